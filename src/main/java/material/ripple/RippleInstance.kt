package material.ripple

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws a configurable [RippleAnimation] on press. If [bounded] is true the ripple will
 * be clipped to a bounding rectangle. If false, it is unbounded.
 *
 * @param bounded if true, the ripple will be clipped to the bounds of the component
 * @param radius the desired size of the ripple in its final state
 * @param color the color of the ripple
 * @param rippleAlpha the alpha to use for the ripple
 */
class RippleInstance(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val rippleAlpha: State<RippleAlpha>
) : RippleIndicationInstance(bounded, rippleAlpha), RememberObserver {
    /**
     * One animation per press. A snapshot map makes drawing react when entries are added or
     * removed.
     */
    private val ripples: SnapshotStateMap<PressInteraction.Press, RippleAnimation> =
        mutableStateMapOf()

    override fun ContentDrawScope.drawIndication() {
        val rippleColor = color.value

        // Content is drawn first so the background and ripples sit on top.
        drawContent()
        drawRippleBackground(this, radius, rippleColor)
        drawRipples(this, rippleColor)
    }

    override fun onRemembered() = Unit

    override fun onForgotten() {
        ripples.clear()
    }

    override fun onAbandoned() {
        ripples.clear()
    }

    override fun addRipple(interaction: PressInteraction.Press, scope: CoroutineScope) {
        // A new press finishes every earlier ripple, so only the newest one keeps expanding.
        ripples.forEach { (_, animation) -> animation.finish() }
        // Only bounded ripples start from the touch point. Unbounded ones get a null origin.
        val origin = if (bounded) interaction.pressPosition else null

        val animation = RippleAnimation(origin, radius, bounded)
        ripples[interaction] = animation

        scope.launch {
            try {
                animation.animate()
            } finally {
                ripples.remove(interaction)
            }
        }
    }

    override fun removeRipple(interaction: PressInteraction.Press) {
        // Finishes rather than removes. The entry leaves the map when animate() returns.
        ripples[interaction]?.finish()
    }

    private fun drawRipples(drawScope: DrawScope, rippleColor: Color) {
        ripples.forEach { (_, ripple) ->
            val alpha = rippleAlpha.value.pressedAlpha
            // A zero pressed alpha skips drawing entirely.
            if (alpha != 0f) {
                with(ripple) { drawScope.draw(rippleColor.copy(alpha = alpha)) }
            }
        }
    }
}
