package ui2;

import c2.g0_2;

import e0.b0_2;

import gy.q_2;

import k0.z1_2;

import q0.j_2;
import q0.l_2;

import tx.w_2;

import app.resources5.StringResourceIds;

import z.g_2;

import z1.h_2;

public final class UpgradeScreenSingletons {
    public static final UpgradeScreenSingletons INSTANCE = new UpgradeScreenSingletons();

    public static q_2 upgradeLabelContent = x0.c_2.c(794892593, false, TrialLabelContent.INSTANCE);

    public final q_2 getUpgradeLabelContent() {
        return upgradeLabelContent;
    }

    // Seven-day free trial label shown inside an animated visibility scope
    public static final class TrialLabelContent extends hy.q_2 implements q_2 {
        public static final TrialLabelContent INSTANCE = new TrialLabelContent();

        public TrialLabelContent() {
            super(3);
        }

        public final void invoke(g_2 animatedVisibilityScope, j_2 composer, int changed) {
            if (l_2.M()) {
                l_2.X(794892593, changed, -1, "com.example.videoeditor.premium.upgrade.ui.ComposableSingletons$UpgradeScreenKt.lambda-1.<anonymous> (UpgradeScreen.kt:184)");
            }
            c1.g_2 modifier = b0_2.c(c1.g_2.K0, 0.0F, t2.g_2.g(-2), 1, null);
            String sevenDayFreeTrial = h_2.a(StringResourceIds.SEVEN_DAY_FREE_TRIAL_TEXT, composer, 0);
            long white = Colors.getWhite();
            int center = n2.j_2.b.a();
            g0_2 bodyLargeStyle = TextStyles.getBodyLargeStyle();
            z1_2.b(sevenDayFreeTrial, modifier, white, 0L, null, null, null, 0L, null, n2.j_2.g(center), 0L, 0, false, 0, 0, null, bodyLargeStyle, composer, 432, 1572864, 65016);
            if (l_2.M()) {
                l_2.W();
            }
        }

        @Override
        public Object u0(Object scope, Object composer, Object changed) {
            invoke((g_2) scope, (j_2) composer, ((Number) changed).intValue());
            return w_2.a;
        }
    }
}
