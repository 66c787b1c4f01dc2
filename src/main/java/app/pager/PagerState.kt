/*
 * Wraps a LazyListState so a pager can treat each list item as a page: scroll calls are forwarded
 * to it, and page count, current page and page offset are read through Compose snapshot state.
 * currentPage changes only when assigned, for example by settleCurrentPage, which picks the
 * visible item covering most of the viewport. currentPageOffset then measures how far that page
 * has shifted. Only the current page survives saving and restoring.
 */
package app.pager

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import kotlin.math.max
import kotlin.math.min

/**
 * A state object that can be hoisted to control and observe scrolling.
 */
class PagerState(
    currentPage: Int
) : ScrollableState {
    /**
     * Starts at the given page with no scroll offset, so item index and page index are the same.
     */
    internal val layoutState = LazyListState(currentPage, 0)

    var currentPageState: Int by mutableStateOf(currentPage)

    var currentPage: Int
        get() = currentPageState
        set(value) {
            if (value != currentPageState) {
                currentPageState = value
            }
        }

    val pageCount: Int by derivedStateOf {
        layoutState.layoutInfo.totalItemsCount
    }

    /**
     * Fraction of a page, spacing included, that the current page has scrolled past its start. For
     * example, offset -60, size 300 and spacing 20 give 60/320 = 0.1875, while offset -200 gives
     * 0.625 and is clamped to 0.5. It is 0 when the current page is not visible.
     */
    val currentPageOffset: Float by derivedStateOf {
        val currentPageInfo = currentPageInfo

        if (currentPageInfo != null) {
            val offsetSize = -currentPageInfo.offset
            val pageSize = currentPageInfo.size + pageSpacing
            (offsetSize.toFloat() / pageSize).coerceIn(-0.5f, 0.5f)
        } else 0f
    }

    private var scrollTarget: Int? by mutableStateOf(null)

    private var scrollCallback: (() -> Unit)? by mutableStateOf(null)

    var pageSpacing: Int by mutableStateOf(0)

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        layoutState.scroll(scrollPriority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return layoutState.dispatchRawDelta(delta)
    }

    override val isScrollInProgress: Boolean
        get() = layoutState.isScrollInProgress

    /**
     * Null whenever the current page is outside the visible items.
     */
    private val currentPageInfo: LazyListItemInfo?
        get() = layoutState.layoutInfo.visibleItemsInfo.lastOrNull {
            it.index == currentPage
        }

    /**
     * Ranks visible items by the pixels they show inside the viewport, clipping each to 0 and the
     * viewport length. With a 1000 px viewport, an item at -200 of size 600 shows 400 px and one
     * at 420 of size 600 shows 580, so the second wins. Null when nothing is visible.
     */
    internal fun findMostVisiblePage(): LazyListItemInfo? = layoutState.layoutInfo.run {
        visibleItemsInfo.maxByOrNull {
            val start = max(it.offset, 0)
            val end = min(it.offset + it.size, viewportEndOffset - viewportStartOffset)
            end - start
        }
    }

    internal fun clearScrollTarget() = setScrollTarget(page = null)

    internal fun setScrollTarget(page: Int?) {
        scrollTarget = page
    }

    internal fun setScrollCallback(callback: () -> Unit) {
        scrollCallback = callback
    }

    internal fun settleCurrentPage() {
        findMostVisiblePage()?.apply { currentPage = index }
    }

    override fun toString(): String =
        "PagerState(pageCount=$pageCount, currentPage=$currentPage, currentPageOffset=$currentPageOffset)"

    companion object {
        /**
         * Saves only currentPage, so pageSpacing returns to 0 and the restored list starts at that
         * page's beginning.
         */
        val Saver: Saver<PagerState, *> = listSaver(
            save = { listOf(it.currentPage) },
            restore = {
                PagerState(
                    currentPage = it[0]
                )
            }
        )
    }
}
