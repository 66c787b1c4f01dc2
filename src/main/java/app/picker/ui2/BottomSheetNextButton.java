package app.picker.ui2;

import b0.d0_2;

import e0.p0_2;
import e0.r0_2;

import h1.d2_2;

import app.res5.DrawableIds;
import app.res5.StringResourceIds;

import hy.q_2;

import k0.z1_2;

import t2.s_2;

import tx.w_2;

/**
 * Three-argument composable lambda (button scope, composer, change flags); super(3) declares that
 * arity.
 */
public final class BottomSheetNextButton extends q_2 implements gy.q_2 {
    public static final BottomSheetNextButton INSTANCE = new BottomSheetNextButton();

    public BottomSheetNextButton() {
        super(3);
    }

    public final void renderNextButton(p0_2 button, q0.j_2 composer, int changed) {
        // When the change flags show no relevant input changed and the composer can skip,
        // rendering is skipped entirely.
        if ((changed & 0x51) == 16 && composer.l()) {
            composer.K();
        } else {
            // Trace begin and end calls are made only when tracing is active and must stay paired.
            if (q0.l_2.M()) {
                q0.l_2.X(764864160, changed, -1, "com.evverex.ui.ComposableSingletons$VideoPickerBottomSheetFragmentKt.lambda-1.<anonymous> (VideoPickerBottomSheetFragment.kt:352)");
            }
            c1.g_2.a_2 companion = c1.g_2.K0;
            c1.g_2 modifier = r0_2.F(companion, null, false, 3, null);
            String text = z1.h_2.a(StringResourceIds.NEXT_TEXT, composer, 0);
            long color = d2_2.b.i();
            h2.k_2 contentColor = VideoPickerTypographyKt.getMontserratMediumFamily();
            // Draws the localized "Next" label at 24sp in the medium Montserrat family.
            z1_2.b(text, modifier, color, s_2.f(24), null, null, contentColor, 0L, null, n2.j_2.g(n2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, composer, 1576368, 0, 130480);
            // Chevron icon sized 32dp, placed after the label.
            d0_2.a(z1.e_2.d(DrawableIds.ic_chevron_right, composer, 0), "Next", r0_2.t(companion, t2.g_2.g(32)), null, null, 0.0f, null, composer, 440, 120);
            if (q0.l_2.M()) {
                q0.l_2.W();
            }
        }
    }

    @Override
    public Object u0(Object p1, Object p2, Object p3) {
        // Unpacks the generic invoke arguments; the third argument is the change bitmask.
        this.renderNextButton((p0_2) p1, (q0.j_2) p2, ((Number) p3).intValue());
        return w_2.a;
    }
}
