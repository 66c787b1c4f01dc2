/*
 * Draws text in a given color and style, centered and fixed at 11 sp. styledText first compares
 * each argument with the previous composition to build its changed flags. It skips the body when
 * all three are unchanged and otherwise forwards to ComposeJava.text. Finally it registers a
 * lambda that calls styledText again with the same arguments.
 */
package ui.topbar;

import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

public abstract class StyledTextKt {

    public static final void styledText(
            String text,
            long textColor,
            TextStyle style,
            Composer $composer,
            int $changed
    ) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(style, "style");
        // The group key doubles as the trace key below; endRestartGroup at the end closes this
        // group.
        Composer composer = $composer.startRestartGroup(2024358559);
        int localChanged = $changed;
        // Each argument owns three flag bits (14, 112, 896). When the caller left them at zero,
        // the composer is asked and sets the same value (2, 16, 128) or the changed value (4, 32,
        // 256).
        if (($changed & 14) == 0) {
            localChanged |= composer.changed(text) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            localChanged |= composer.changed(textColor) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            localChanged |= composer.changed(style) ? 256 : 128;
        }

        // Skip when no argument changed and the composer allows it.
        if ((localChanged & 731) == 146 && composer.getSkipping()) {
            // With $changed 0 and nothing changed, localChanged is 2 | 16 | 128 = 146, which
            // matches the mask; a changed text gives 148, which masks to 144 and redraws.
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2024358559, localChanged, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.commonComposables.StyledText (StyledText.kt:9)");
            }

            int textAlign = ComposeJava.textAlignCenter();
            int fontSize = 11;

            // The flags move each argument's bits to its slot in the text call. Text keeps bits
            // 14, color shifts up three (16 becomes 128), and style shifts up twelve into the
            // 3670016 field of the second word.
            ComposeJava.text(
                    text,
                    null,
                    textColor,
                    TextUnitKt.getSp(fontSize),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    ComposeJava.boxTextAlign(textAlign),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    (localChanged & 14) | 3072 | (localChanged << 3 & 896),
                    localChanged << 12 & 3670016,
                    65010
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Re-runs this composable when its scope is invalidated.
        final class StyledTextRecompose extends Lambda implements kotlin.jvm.functions.Function2 {
            public StyledTextRecompose() {
                super(2);
            }

            public final void drawStyledText(Composer repeatedComposer, int repeatedChanged) {
                // repeatedChanged is ignored; the re-run uses the original $changed with its
                // lowest bit set through updateChangedFlags.
                StyledTextKt.styledText(text, textColor, style, repeatedComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                drawStyledText((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            StyledTextRecompose block = new StyledTextRecompose();
            scope.updateScope(block);
        }
    }
}
