/*
 * Shows the selected media as a horizontal strip that can be reordered by long-press drag, along
 * with a header with the selection count and total duration and a thumbnail card for each item.
 * PickerSelectionBottomView picks the video or image list and routes the row's drag gestures into
 * a drag state built with onMove. That state supplies the dragged index and offset that shift one
 * card, and the auto-scroll distance that drives a coroutine scrolling its lazyListState. Each
 * item is drawn by VideoImageCard, whose close icon hands a VideoInfo back, and the row adds the
 * item's index before calling onDelete.
 */
package com.nguyenhoanglam.imagepicker.widget

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.core.media.common.info.IMediaInfo
import com.core.media.image.info.IImageInfo
import com.core.media.video.info.VideoInfo
import java.text.DecimalFormat
import java.text.Format
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.resources5.ColorIds
import app.resources5.DimenIds
import app.resources5.DrawableIds
import app.res4.StringIds

/**
 * showVideos picks both the list and the card variant. Items must be VideoInfo when it is true and
 * IImageInfo otherwise, or the cast in the item lambda throws ClassCastException. A null list
 * gives an empty row.
 */
@Composable
fun PickerSelectionBottomView(
    showVideos: Boolean = false,
    showProgress: Boolean = false,
    videos: List<IMediaInfo?>? = null,
    images: List<IMediaInfo?>? = null,
    onMove: (Int, Int) -> Unit,
    onDelete: (VideoInfo, Int) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Holds the latest auto-scroll coroutine, kept across recompositions by remember. onDrag
    // checks it to see whether a scroll is still running and cancels it when the distance drops to
    // zero.
    var overscrollJob by remember { mutableStateOf<Job?>(null) }
    // The drag state is SelectionState; its factory takes the composer itself (bit 0: a new list state).
    val dragDropListState = SelectionStateFactory.rememberBottomDragDropListState(null, onMove, currentComposer, 0, 1)
    // Copied into a new snapshot list on each composition from whichever list showVideos picks; a
    // null list yields an empty one.
    val items =
        when (showVideos) {
            true -> videos?.toMutableStateList() ?: SnapshotStateList()
            false -> images?.toMutableStateList() ?: SnapshotStateList()
        }

    LazyRow(
        modifier =
            Modifier
                .pointerInput(Unit) {
                    // Dragging starts only after a long press, so plain swipes still scroll the
                    // LazyRow. The start point and each delta go to the drag state packed into a
                    // Long. Cancel is handled like end, so both paths call onDragEnd.
                    detectDragGesturesAfterLongPress(
                        onDragStart = { offset -> dragDropListState.onDragStart(offset.packed()) },
                        onDragEnd = { dragDropListState.onDragEnd() },
                        onDragCancel = { dragDropListState.onDragEnd() },
                        onDrag = { change, offset ->
                            change.consume()
                            dragDropListState.onDrag(offset.packed())
                            if (overscrollJob?.isActive == true) {
                                // While an earlier scroll job is active, the delta is still passed
                                // to onDrag above, but no new scroll is launched. So at most one
                                // scroll coroutine from this handler runs at a time.
                                return@detectDragGesturesAfterLongPress
                            }
                            // Keep scrolling while the dragged item is held past the row's edge
                            dragDropListState
                                .calculateAutoScrollDistance()
                                .takeIf { it != 0f }
                                ?.let {
                                    // A non-zero distance launches one scrollBy of that amount,
                                    // for example 12f scrolls the row by 12 pixels. A zero
                                    // distance becomes null and falls into run, which cancels any
                                    // job still held.
                                    overscrollJob =
                                        scope.launch { dragDropListState.lazyListState.scrollBy(it) }
                                } ?: run { overscrollJob?.cancel() }
                        },
                    )
                }
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 10.dp, top = 10.dp, end = 10.dp),
        state = dragDropListState.lazyListState,
    ) {
        // index is the item's position in items. It is compared with draggedIndex to decide which
        // card follows the finger, and it is the index passed to onDelete.
        itemsIndexed(items) { index, item ->
            Column(
                modifier =
                    Modifier
                        .composed {
                            // Only the card whose index equals draggedIndex gets the drag offset.
                            // Every other card, and every card when the offset is null, gets a
                            // translation of 0. graphicsLayer moves only where the card is drawn,
                            // so the row's layout is unchanged by it.
                            val offset =
                                dragDropListState.draggedItemOffset.takeIf {
                                    index == dragDropListState.draggedIndex
                                }
                            Modifier.graphicsLayer { translationX = offset ?: 0f }
                        }
                        .background(Color.Transparent, RoundedCornerShape(8.dp))
                        .fillMaxWidth(),
            ) {
                // Video items are passed as item, so tapping the close icon calls onDelete with
                // that video and its row index.
                if (showVideos) {
                    VideoImageCard(
                        item = item as VideoInfo,
                        deleted = { videoInfo -> onDelete(videoInfo, index) },
                    )
                } else {
                    // This card gets no VideoInfo, so its close icon's handler does nothing
                    // when tapped.
                    VideoImageCard(
                        item2 = item as IImageInfo,
                        deleted = { videoInfo -> onDelete(videoInfo, index) },
                    )
                }
            }
            // The gap follows every item, including the last.
            Spacer(modifier = Modifier.width(dimensionResource(id = DimenIds.margin_medium)))
        }
    }
}

/** The Offset as SelectionState reads it: x in the high 32 bits, y in the low. */
private fun Offset.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * Header showing the selection count and a total duration. Both are read from MutableState, so
 * changing their values recomposes this view. When they are not supplied, the defaults are new
 * states holding 0, which show 0 and 0:00.
 */
@Composable
fun SelectionVideoTopView(
    duration: MutableState<Int> = mutableStateOf(0),
    selectedCount: MutableState<Int> = mutableStateOf(0),
) {
    // m and s come from a millisecond count. For 125000 ms, 125 s gives m = 2 and s = 5, shown as
    // 2:05. Minutes are never folded into hours, so 3900000 ms shows 65:00.
    val m = duration.value / 1000 / 60
    val s = duration.value / 1000 % 60
    // DecimalFormat("00") pads to at least two digits, so 7 seconds becomes "07".
    val formatter: Format = DecimalFormat("00")
    val fontSize = dimensionResource(id = DimenIds.text_size_small_x).value.sp
    Row(
        Modifier
            .wrapContentWidth()
            .fillMaxHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = "${selectedCount.value}  ${stringResource(id = StringIds.selected)}",
            color = Color.White,
            fontSize = fontSize,
        )
        Spacer(modifier = Modifier.size(5.dp))
        // A 1dp-wide white vertical bar separating the count from the duration.
        TabRowDefaults.Divider(
            modifier =
                Modifier
                    .height(16.dp)
                    .padding(2.dp)
                    .width(1.dp),
            color = Color.White,
        )
        Spacer(modifier = Modifier.size(5.dp))
        // Total duration as m:ss
        Text(
            text = "$m:${formatter.format(s)}",
            color = Color.White,
            fontSize = fontSize,
        )
    }
}

/**
 * Thumbnail card for one item, with a duration label and a close icon. If both item and item2 are
 * given, item supplies the uri; with neither, uri is null. The duration label and the close action
 * exist only when item is set.
 */
@Composable
fun VideoImageCard(
    item: VideoInfo? = null,
    item2: IImageInfo? = null,
    deleted: (VideoInfo) -> Unit,
) {
    dimensionResource(id = DimenIds.margin_small)
    val textSize = dimensionResource(id = DimenIds.text_size_small)
    val uri: Uri? =
        if (item == null) {
            item2?.uri
        } else {
            item.uri
        }
    val formatter: Format = DecimalFormat("00")
    val context = LocalContext.current
    // Uses the same m:ss rule as SelectionVideoTopView, so 61000 ms gives 1:01. Images get an
    // empty label.
    val durationText =
        if (item == null) "" else "${item.duration / 1000 / 60}:${formatter.format(item.duration / 1000 % 60)}"
    // The outer layout exists so the close icon can be placed relative to the card's corner.
    ConstraintLayout(modifier = Modifier.wrapContentSize()) {
        val (cardRef, closeRef) = createRefs()
        Card(
            modifier =
                Modifier
                    .wrapContentSize()
                    .constrainAs(cardRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
            backgroundColor = colorResource(id = ColorIds.design_green),
            shape = RoundedCornerShape(dimensionResource(id = DimenIds.margin_small)),
        ) {
            val tinyX = dimensionResource(id = DimenIds.margin_tiny_x)
            ConstraintLayout(modifier = Modifier.wrapContentSize()) {
                val (textRef, imageRef, thirdRef) = createRefs()
                // Coil loads the uri with a crossfade into a 75dp square, cropped to fill it. A
                // spinner shows while the image loads.
                SubcomposeAsyncImage(
                    model =
                        ImageRequest
                            .Builder(LocalContext.current)
                            .data(uri)
                            .crossfade(true)
                            .build(),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .constrainAs(imageRef) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .size(75.dp),
                    loading = { CircularProgressIndicator() },
                    contentScale = ContentScale.Crop,
                )
                // The label is pinned to the bottom-end corner of the inner layout, which wraps
                // the image, and inset by tinyX on both sides.
                Text(
                    text = durationText,
                    modifier =
                        Modifier.constrainAs(textRef) {
                            bottom.linkTo(parent.bottom, margin = tinyX)
                            end.linkTo(parent.end, margin = tinyX)
                        },
                    color = Color.White,
                    fontSize = textSize.value.sp,
                )
            }
        }
        val closeMargin = dimensionResource(id = DimenIds.margin_small_xx)
        Icon(
            painter = painterResource(id = DrawableIds.ic_close),
            contentDescription = "",
            modifier =
                Modifier
                    .constrainAs(closeRef) {
                        // Negative margins push the icon outward by closeMargin past the card's
                        // top and end edges, so it overlaps the corner. Its click calls deleted
                        // only when item is non-null.
                        top.linkTo(cardRef.top, margin = -closeMargin)
                        end.linkTo(cardRef.end, margin = -closeMargin)
                    }
                    .clickable { item?.let { deleted(it) } }
                    .background(colorResource(id = ColorIds.md_accent), CircleShape),
            tint = Color.White,
        )
    }
}
