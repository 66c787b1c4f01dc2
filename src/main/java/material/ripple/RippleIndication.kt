/*
 * Turns press interactions into ripples: it resolves the ripple color and alpha from the current
 * theme, asks a subclass for the drawing instance, and feeds that instance from the interaction
 * source's stream. Presses start ripples, releases and cancels end them, and every other
 * interaction goes to the state layer. Equality and hashing use the same three constructor values.
 */
package material.ripple

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp

/**
 * Base indication that draws ripples based on the current theme's configuration.
 * Subclasses provide the [RippleIndicationInstance] that does the drawing.
 */
abstract class RippleIndication(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>
) : Indication {
    @Composable
    override fun rememberUpdatedInstance(
        interactionSource: InteractionSource
    ): IndicationInstance {
        val theme = LocalRippleTheme.current
        // An unspecified color falls back to the theme default; rememberUpdatedState keeps a
        // single State whose value follows recomposition, so the instance sees new colors without
        // being recreated.
        val colorState = rememberUpdatedState(
            if (color.value.isSpecified) color.value else theme.defaultColor()
        )
        val rippleAlpha = rememberUpdatedState(theme.rippleAlpha())
        val instance = rememberUpdatedRippleInstance(
            interactionSource,
            bounded,
            radius,
            colorState,
            rippleAlpha
        )

        // Keyed on the instance and the source, so a change to either cancels the old collector
        // and starts a new one.
        LaunchedEffect(instance, interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> {
                        instance.addRipple(interaction, this)
                    }
                    is PressInteraction.Release -> {
                        // Release and Cancel both end the ripple of the press they refer to, since
                        // ripples are looked up by that press.
                        instance.removeRipple(interaction.press)
                    }
                    is PressInteraction.Cancel -> {
                        instance.removeRipple(interaction.press)
                    }
                    else -> {
                        // Any other interaction, such as hover or focus, only updates the state
                        // layer.
                        instance.updateStateLayer(interaction, this)
                    }
                }
            }
        }

        return instance
    }

    @Composable
    abstract fun rememberUpdatedRippleInstance(
        interactionSource: InteractionSource,
        bounded: Boolean,
        radius: Dp,
        color: State<Color>,
        rippleAlpha: State<RippleAlpha>
    ): RippleIndicationInstance

    /**
     * Equal when bounded, radius and the color State compare equal, the same values hashCode
     * combines below.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        !is RippleIndication -> false
        else -> bounded == other.bounded && radius == other.radius && color == other.color
    }

    override fun hashCode(): Int {
        var result = bounded.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }
}
