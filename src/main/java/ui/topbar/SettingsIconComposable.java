package ui.topbar;

import c1.g_2;

import e0.r0_2;

import gy.p_2;

import h1.d2_2;

import hy.q_2;

import k0.o0_2;

import k1.d_2;

import app.resources5.DrawableIds;

import q0.j_2;
import q0.l_2;

import tx.w_2;

import z1.e_2;

/**
 * Icon content lambda with two arguments: the composer and the change flags.
 */
public final class SettingsIconComposable extends q_2 implements p_2 {

    public static final SettingsIconComposable instance = new SettingsIconComposable();

    public SettingsIconComposable() {
        super(2);
    }

    /**
     * Mask 11 isolates the change bits for this lambda. The value 2 means unchanged, so it may
     * skip when the composer allows.
     */
    public final void drawSettingsIcon(j_2 $composer, int $changed) {
        if ((($changed & 11) == 2) && $composer.l()) {
            $composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(1916078088, $changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.commonComposables.ComposableSingletons$TopBarKt.lambda-2.<anonymous> (TopBar.kt:78)");
            }

            d_2 iconPainter = e_2.d(DrawableIds.ic_baseline_settings_24, $composer, 0);
            long iconTint = d2_2.b.i();
            o0_2.a(
                    iconPainter,
                    "",
                    r0_2.l(g_2.K0, 0, 1, null),
                    iconTint,
                    $composer,
                    3512,
                    0
            );

            if (l_2.M()) {
                l_2.W();
            }
        }
    }

    /**
     * Generic two-argument entry point. Casts the composer, unboxes the flags and returns w_2.a.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        drawSettingsIcon((j_2) p1, ((Number) p2).intValue());
        return w_2.a;
    }
}
