package aldatro.style

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The style panel's shared composable lambdas: the bar shown while a style is being applied. */
object StyleComposableSingletons {
    /**
     * JvmName keeps the Java getter named content() rather than getContent(), for Java callers.
     */
    @get:JvmName("content")
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}
