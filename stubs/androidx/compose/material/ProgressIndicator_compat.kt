// Stand-in for the two indeterminate progress indicators of Compose Material (M2) that the code shows
// (the image picker's thumbnail loading, the style panel's progress). androidx's M2 is not served here and
// JetBrains' material-desktop 1.6.0, which stands in for it, calls animation-core's older keyframes API
// (KeyframesSpecConfig.at), which androidx animation-core 1.6.0 no longer has, so its indicators throw
// NoSuchMethodError. This file takes the place of material-desktop's ProgressIndicatorKt (the compiler
// and the test run read the project's classes first) with the two indicators the code calls.
@file:JvmName("ProgressIndicatorKt")

package androidx.compose.material

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The indeterminate circle: an arc that turns and grows and shrinks. */
@JvmName("CircularProgressIndicator-LxG7B9w")
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    strokeWidth: Dp = 4.dp,
    backgroundColor: Color = Color.Transparent,
    strokeCap: StrokeCap = StrokeCap.Square,
) {
    val transition = rememberInfiniteTransition()
    // Turns and sweeps at a constant rate, unlike Material's indicator, whose arc grows and
    // shrinks on eased keyframes.
    val turn = transition.animateFloat(0f, 360f, infiniteRepeatable(tween(1332, easing = LinearEasing)))
    val sweep = transition.animateFloat(10f, 280f, infiniteRepeatable(tween(666, easing = LinearEasing)))
    Canvas(modifier.progressSemantics().size(40.dp)) {
        val stroke = Stroke(strokeWidth.toPx(), cap = strokeCap)
        val inset = stroke.width / 2
        val arcSize = androidx.compose.ui.geometry.Size(size.width - 2 * inset, size.height - 2 * inset)
        if (backgroundColor != Color.Transparent) {
            drawArc(backgroundColor, 0f, 360f, false, Offset(inset, inset), arcSize, style = stroke)
        }
        drawArc(color, turn.value, sweep.value, false, Offset(inset, inset), arcSize, style = stroke)
    }
}

/** The indeterminate bar: a segment that runs along the track. */
@JvmName("LinearProgressIndicator-2cYBFYY")
@Composable
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    backgroundColor: Color = color.copy(alpha = 0.24f),
    strokeCap: StrokeCap = StrokeCap.Butt,
) {
    val head = rememberInfiniteTransition().animateFloat(0f, 1.5f, infiniteRepeatable(tween(1800, easing = LinearEasing)))
    // Fills the width and runs one segment, unlike Material's bar, which is 240 dp wide and runs
    // two.
    Canvas(modifier.progressSemantics().height(4.dp).fillMaxWidth()) {
        val y = size.height / 2
        drawLine(backgroundColor, Offset(0f, y), Offset(size.width, y), size.height, strokeCap)
        val end = head.value.coerceAtMost(1f) * size.width
        val start = (head.value - 0.5f).coerceAtLeast(0f) * size.width
        if (end > start) drawLine(color, Offset(start, y), Offset(end, y), size.height, strokeCap)
    }
}
