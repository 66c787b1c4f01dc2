/*
 * Holds one composable lambda in a static field and exposes it through a getter on the singleton.
 * The lambda wraps TrialLabelContent, whose typed invoke draws a localized free-trial string as
 * white, centered text in the body-large style with a -2dp offset. Function3 callers reach the
 * Object-typed invoke, which forwards to the typed one.
 */
package ui2;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.text.TextStyle;


import kotlin.jvm.functions.Function3;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import app.resources5.StringResourceIds;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.ui.res.StringResources_androidKt;

public final class UpgradeScreenSingletons {
    public static final UpgradeScreenSingletons INSTANCE = new UpgradeScreenSingletons();

    /**
     * Keyed 794892593, the same number the trace calls inside TrialLabelContent use; the false
     * argument marks the lambda as untracked.
     */
    public static Function3 upgradeLabelContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(794892593, false, TrialLabelContent.INSTANCE);

    public final Function3 getUpgradeLabelContent() {
        return upgradeLabelContent;
    }

    // Seven-day free trial label shown inside an animated visibility scope
    public static final class TrialLabelContent extends kotlin.jvm.internal.Lambda implements Function3 {
        public static final TrialLabelContent INSTANCE = new TrialLabelContent();

        public TrialLabelContent() {
            super(3);
        }

        public final void invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int changed) {
            // Trace events are written only while tracing runs, and the end call is guarded the
            // same way so each start gets its end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(794892593, changed, -1, "com.example.videoeditor.premium.upgrade.ui.ComposableSingletons$UpgradeScreenKt.lambda-1.<anonymous> (UpgradeScreen.kt:184)");
            }
            androidx.compose.ui.Modifier modifier = ComposeJava.offsetDefault(androidx.compose.ui.Modifier.Companion, 0.0F, DpKt.getDp(-2), 1, null);
            String sevenDayFreeTrial = StringResources_androidKt.stringResource(StringResourceIds.SEVEN_DAY_FREE_TRIAL_TEXT, composer, 0);
            long white = Colors.getWhite();
            int center = ComposeJava.textAlignCenter();
            TextStyle bodyLargeStyle = TextStyles.getBodyLargeStyle();
            ComposeJava.text(sevenDayFreeTrial, modifier, white, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(center), 0L, 0, false, 0, 0, null, bodyLargeStyle, composer, 432, 1572864, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // Casts the scope and composer, unboxes the change flags from a Number, then returns
            // Unit since the typed call returns nothing.
            invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }
}
