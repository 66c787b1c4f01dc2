// Stand-in for androidx.constraintlayout:constraintlayout-compose (not served by Maven Central):
// the inline-DSL scope, references and anchors the app calls. Each link is recorded as a task on
// constraintlayout-core's State (as the real library does) and solved by Measurer.
package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.core.state.ConstraintReference
import androidx.constraintlayout.core.state.State as CoreState

/** Common scope of the inline DSL: holds the tasks that helpers add to the state. */
abstract class ConstraintLayoutBaseScope {
    protected val tasks = mutableListOf<(State) -> Unit>()

    fun applyTo(state: State) = tasks.forEach { it(state) }

    /** Changes when helpers are added, so the layout knows to rebuild its constraint set. */
    var helpersHashCode: Int = 0
        private set

    protected fun updateHelpersHashCode(value: Int) {
        helpersHashCode = (helpersHashCode * 1009 + value) % 1000000007
    }

    open fun reset() {
        tasks.clear()
        helpersHashCode = 0
    }

    /** A vertical line of a layout or helper (start, end, left or right), by reference id and side index. */
    data class VerticalAnchor internal constructor(internal val id: Any, internal val index: Int)

    /** A horizontal line of a layout or helper (top or bottom), by reference id and side index. */
    data class HorizontalAnchor internal constructor(internal val id: Any, internal val index: Int)

    /** The baseline of a layout. */
    data class BaselineAnchor internal constructor(internal val id: Any)
}

/** Identifies a layout (or the parent) in a ConstraintLayout, with its anchors. */
open class ConstrainedLayoutReference(val id: Any) {
    val start = ConstraintLayoutBaseScope.VerticalAnchor(id, -2)
    val absoluteLeft = ConstraintLayoutBaseScope.VerticalAnchor(id, 0)
    val top = ConstraintLayoutBaseScope.HorizontalAnchor(id, 0)
    val end = ConstraintLayoutBaseScope.VerticalAnchor(id, -1)
    val absoluteRight = ConstraintLayoutBaseScope.VerticalAnchor(id, 1)
    val bottom = ConstraintLayoutBaseScope.HorizontalAnchor(id, 1)
    val baseline = ConstraintLayoutBaseScope.BaselineAnchor(id)
}

/** A side of a layout that can be linked to a vertical anchor. */
interface VerticalAnchorable {
    fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp)
}

/** A side of a layout that can be linked to a horizontal anchor. */
interface HorizontalAnchorable {
    fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp)
}

// Vertical sides as indices: start -2, end -1, left 0, right 1. Start/end become left/right by
// layout direction, then the pair picks the core link (e.g. left to right = leftToRight).
private fun absoluteIndex(index: Int, layoutDirection: LayoutDirection): Int = when {
    index >= 0 -> index
    layoutDirection == LayoutDirection.Ltr -> index + 2
    else -> 1 - (index + 2)
}

private val verticalLinks: Array<Array<ConstraintReference.(Any) -> ConstraintReference>> = arrayOf(
    arrayOf({ other -> leftToLeft(other) }, { other -> leftToRight(other) }),
    arrayOf({ other -> rightToLeft(other) }, { other -> rightToRight(other) }))

private val horizontalLinks: Array<Array<ConstraintReference.(Any) -> ConstraintReference>> = arrayOf(
    arrayOf({ other -> topToTop(other) }, { other -> topToBottom(other) }),
    arrayOf({ other -> bottomToTop(other) }, { other -> bottomToBottom(other) }))

internal class BaseVerticalAnchorable(private val tasks: MutableList<(State) -> Unit>, private val id: Any, private val index: Int) :
    VerticalAnchorable {
    override fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, goneMargin: Dp) {
        tasks.add { state ->
            val from = absoluteIndex(index, state.layoutDirection)
            val to = absoluteIndex(anchor.index, state.layoutDirection)
            val reference = state.constraints(id)
            verticalLinks[from][to].invoke(reference, anchor.id)
            reference.margin(state.convertDimension(margin)).marginGone(state.convertDimension(goneMargin))
        }
    }
}

internal class BaseHorizontalAnchorable(private val tasks: MutableList<(State) -> Unit>, private val id: Any, private val index: Int) :
    HorizontalAnchorable {
    override fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, goneMargin: Dp) {
        tasks.add { state ->
            val reference = state.constraints(id)
            horizontalLinks[index][anchor.index].invoke(reference, anchor.id)
            reference.margin(state.convertDimension(margin)).marginGone(state.convertDimension(goneMargin))
        }
    }
}

/** Receiver of a constrainAs block: the sides of one layout and its parent. */
class ConstrainScope internal constructor(internal val id: Any) {
    internal val tasks = mutableListOf<(State) -> Unit>()

    internal fun applyTo(state: State) = tasks.forEach { it(state) }

    val parent = ConstrainedLayoutReference(CoreState.PARENT)
    val start: VerticalAnchorable = BaseVerticalAnchorable(tasks, id, -2)
    val absoluteLeft: VerticalAnchorable = BaseVerticalAnchorable(tasks, id, 0)
    val top: HorizontalAnchorable = BaseHorizontalAnchorable(tasks, id, 0)
    val end: VerticalAnchorable = BaseVerticalAnchorable(tasks, id, -1)
    val absoluteRight: VerticalAnchorable = BaseVerticalAnchorable(tasks, id, 1)
    val bottom: HorizontalAnchorable = BaseHorizontalAnchorable(tasks, id, 1)
}
