package outputresolution;

import c1.g_2;

import e0.f0_2;
import e0.h_2;

import h1.d2_2;

import hy.q_2;

import q0.j_2;

import tx.w_2;

/**
 * Draws a badged box whose badge content is the Pro badge lambda.
 */
public final class BadgeIconLambda extends q_2 implements gy.q_2 {
    public static final BadgeIconLambda INSTANCE = new BadgeIconLambda();

    public BadgeIconLambda() {
        super(3);
    }

    public final void renderBadgedBoxIcon(h_2 boxScope, j_2 composer, int changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed & 81) == 16L && composer.l()) {
            composer.K();
        } else {

            // The box is offset by 1 unit on its first edge. The mask 14 leaves the other three
            // offsets at their defaults, and 4 marks the defaulted arguments.
            k0.b_2.a(f0_2.m(g_2.K0, t2.g_2.g(1), 0.0F, 0.0F, 0.0F, 14, null), d2_2.b.g(), 0L, ResolutionComposables.INSTANCE.getBadgeProLambda(), composer, 3126, 4);

        }
    }

    @Override
    public Object u0(Object first, Object second, Object third) {
        // The arguments are cast to their real types, and the third one unboxes to the changed
        // mask.
        this.renderBadgedBoxIcon((h_2)first, (j_2)second, ((Number)third).intValue());
        return w_2.a;
    }
}
