// Stand-in for the scrollbar style of Compose Multiplatform's desktop foundation
// (org.jetbrains.compose.foundation:foundation-desktop), which material-desktop's MaterialTheme
// (PlatformMaterialTheme) puts into the composition for its content. The Android foundation used
// here draws no desktop scrollbars, so the style is only kept in its composition local.
@file:JvmName("Scrollbar_desktopKt")

package androidx.compose.foundation

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ScrollbarStyle(
    val minimalHeight: Dp,
    val thickness: Dp,
    val shape: Shape,
    val hoverDurationMillis: Int,
    val unhoverColor: Color,
    val hoverColor: Color
)

val LocalScrollbarStyle = staticCompositionLocalOf { defaultScrollbarStyle() }

fun defaultScrollbarStyle() = ScrollbarStyle(
    minimalHeight = 16.dp,
    thickness = 8.dp,
    shape = RoundedCornerShape(4.dp),
    hoverDurationMillis = 300,
    unhoverColor = Color.Black.copy(alpha = 0.12f),
    hoverColor = Color.Black.copy(alpha = 0.50f)
)
