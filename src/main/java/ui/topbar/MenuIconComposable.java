package ui.topbar;

import c1.g_2;

import e0.p0_2;
import e0.r0_2;

import h1.d2_2;

import hy.p_2;
import hy.q_2;

import k0.o0_2;

import k1.d_2;

import app.resources5.DrawableIds;

import q0.j_2;
import q0.l_2;

import tx.w_2;

import z1.e_2;

/**
 * Button content lambda with three arguments: the button scope, the composer and the change flags.
 */
public final class MenuIconComposable extends q_2 implements gy.q_2 {

    public static final MenuIconComposable instance = new MenuIconComposable();

    public MenuIconComposable() {
        super(3);
    }

    /**
     * Mask 81 covers the change bits of the scope and the $changed argument. The result 16 means
     * neither changed, so drawing can be skipped.
     */
    public final void drawMenuIcon(p0_2 Button, j_2 $composer, int $changed) {
        p_2.h(Button, "$this$Button");
        if ((($changed & 81) == 16) && $composer.l()) {
            $composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(312365925, $changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.commonComposables.ComposableSingletons$TopBarKt.lambda-1.<anonymous> (TopBar.kt:53)");
            }

            // An empty content description makes accessibility services treat the icon as having
            // no label.
            d_2 iconPainter = e_2.d(DrawableIds.ic_baseline_menu_24, $composer, 0);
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
     * Generic three-argument entry point. Unboxes the flags from a Number and returns the unit
     * value w_2.a.
     */
    @Override
    public Object u0(Object p1, Object p2, Object p3) {
        drawMenuIcon((p0_2) p1, (j_2) p2, ((Number) p3).intValue());
        return w_2.a;
    }
}
