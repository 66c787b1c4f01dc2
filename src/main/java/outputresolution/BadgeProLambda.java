package outputresolution;

import c1.g_2;

import e0.p0_2;
import e0.r0_2;

import hy.q_2;

import q0.j_2;

import t2.s_2;

import app.ui.compose.CommonComponents;

import tx.w_2;

/**
 * A three-argument lambda that draws the small colorful "Pro" badge inside a row scope.
 */
public final class BadgeProLambda extends q_2 implements gy.q_2 {
    public static final BadgeProLambda INSTANCE = new BadgeProLambda();

    public BadgeProLambda() {
        super(3);
    }

    public final void renderProBadge(p0_2 rowScope, j_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16 && composer.l()) {
            composer.K();
        } else {

            // The sizes are 24 wide, 16 tall, corner 2 and padding 4, with "Pro" in 7-unit text.
            // 224694 is the changed mask for the call.
            CommonComponents.ColorfulProBadge(r0_2.o(r0_2.x(g_2.K0, t2.g_2.g(24)), t2.g_2.g(16)), t2.g_2.g(2), t2.g_2.g(0), t2.g_2.g(4), s_2.f(7), "Pro", composer, 224694, 0);

        }
    }

    @Override
    public Object u0(Object p1, Object p2, Object p3) {
        this.renderProBadge((p0_2)p1, (j_2)p2, ((Number)p3).intValue());
        // The lambda returns the shared unit value w_2.a.
        return w_2.a;
    }
}
