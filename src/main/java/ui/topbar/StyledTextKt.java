package ui.topbar;

import c2.g0_2;

import hy.p_2;
import hy.q_2;

import k0.z1_2;

import q0.f1_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;

import t2.s_2;

import tx.w_2;

public abstract class StyledTextKt {

    /**
     * Draws text at a fixed 11 sp size with a fixed alignment. Only the text, color and style come
     * from the caller.
     */
    public static final void styledText(
            String text,
            long textColor,
            g0_2 style,
            j_2 $composer,
            int $changed
    ) {
        p_2.h(text, "text");
        p_2.h(style, "style");
        j_2 composer = $composer.k(2024358559);
        int localChanged = $changed;
        // Each parameter has a 3-bit slot in $changed: bits 1-3 for text, 4-6 for color, 7-9 for
        // style. An empty slot is filled by comparing with the last value, giving 4 for changed
        // and 2 for same.
        if (($changed & 14) == 0) {
            localChanged |= composer.S(text) ? 4 : 2;
        }

        if (($changed & 112) == 0) {
            localChanged |= composer.g(textColor) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            localChanged |= composer.S(style) ? 256 : 128;
        }

        // Skip when no argument changed and the composer allows it.
        if ((localChanged & 731) == 146 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(2024358559, localChanged, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.commonComposables.StyledText (StyledText.kt:9)");
            }

            // Ignores any alignment the style may carry, because the alignment passed below always
            // wins.
            int textAlign = n2.j_2.b.a();
            int fontSize = 11;

            z1_2.b(
                    text,
                    null,
                    textColor,
                    s_2.f(fontSize),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    n2.j_2.g(textAlign),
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
            if (l_2.M()) {
                l_2.W();
            }
        }

        // Re-runs this composable when its scope is invalidated.
        final class StyledTextRecompose extends q_2 implements gy.p_2 {
            public StyledTextRecompose() {
                super(2);
            }

            public final void drawStyledText(j_2 repeatedComposer, int repeatedChanged) {
                // The | 1 marks this call as a forced recomposition, so the skip check above
                // cannot bypass it.
                StyledTextKt.styledText(text, textColor, style, repeatedComposer, f1_2.a($changed | 1));
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                drawStyledText((j_2) p1, ((Number) p2).intValue());
                return w_2.a;
            }
        }

        // The scope is null when nothing read during this call can invalidate it, and then no
        // restart lambda is needed.
        l1_2 scope = composer.n();
        if (scope != null) {
            StyledTextRecompose block = new StyledTextRecompose();
            scope.a(block);
        }
    }
}
