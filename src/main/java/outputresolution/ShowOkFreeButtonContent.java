/*
 * Composable content of the free user's unlock button: a start-aligned column with an
 * UNLOCK_ALL_FEATURES title and a subtitle naming the pro feature that the current choice needs.
 * It holds only the shared resolution state and reads it each time it runs, so a change of
 * selection swaps the subtitle. The frame rate is not consulted; the resolution alone decides
 * which subtitle is shown.
 */
package outputresolution;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.Modifier;

import app.ui.compose.AppTypography;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.MutableState;

import resolution.StandardResolution;

import app.resources5.StringResourceIds;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * A Function2 that takes the Composer and changed flags, the form composableLambda needs for
 * content blocks. ShowOkButtonForFreeUsers builds one inside the unlock button.
 */
public final class ShowOkFreeButtonContent extends Lambda implements Function2 {
    public final MutableState selectedResolution;

    public ShowOkFreeButtonContent(MutableState selectedResolution) {
        super(2);
        this.selectedResolution = selectedResolution;
    }

    public final void Content(Composer composer, int changedFlags) {
        // 0xb keeps the force bit and the low and high bits of the lambda's slot. 2 means
        // unchanged and not forced, so the previous column is reused.
        if ((changedFlags & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(767969110, changedFlags, -1,
                        "com.alvovan.videokit.resolution.ui.ShowOkButtonForFreeUsers.<anonymous>.<anonymous> (OutputResolutionSelection.kt:174)");
            }
            MutableState resolutionState = selectedResolution;
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeConstructor = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.materializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, density, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(updater, layoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(updater, viewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            materializer.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title is 18 sp semi-bold white text from the UNLOCK_ALL_FEATURES resource,
            // followed by a 4 dp gap.
            String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.UNLOCK_ALL_FEATURES, composer, 0);
            FontFamily titleFont = AppTypography.getMontserratSemiBoldTextStyle();
            long titleSize = TextUnitKt.getSp(18);
            Color.Companion colorCompanion = Color.Companion;
            ComposeJava.text(title, null, ComposeJava.white(), titleSize, null, null, titleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    130994);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.height(modifierCompanion, DpKt.getDp(4)), composer, 6);
            String subtitle;
            // 4K and 8K selections get FEATURE_4K_AVAILABLE_FOR_PRO, and any other resolution gets
            // SIXTY_FPS_AVAILABLE_FOR_PRO. This button is only visible while isProNeeded is true,
            // which needs 4K or FPS_60, so a non-4K selection here means 60 FPS was picked.
            // Example: 720p at 60 FPS shows the 60 FPS subtitle, and 4K at 30 FPS shows the 4K
            // one.
            if (resolutionState.getValue() != StandardResolution.RESOLUTION_2160P_4KUHD && resolutionState.getValue() != StandardResolution.RESOLUTION_4320P_8KUHD) {
                // Each branch wraps its stringResource call in a group with its own key, so
                // switching branches replaces the slots instead of reusing them.
                composer.startReplaceableGroup(176140173);
                subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.SIXTY_FPS_AVAILABLE_FOR_PRO, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(176140061);
                subtitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.FEATURE_4K_AVAILABLE_FOR_PRO, composer, 0);
                composer.endReplaceableGroup();
            }
            FontFamily subtitleFont = AppTypography.getMontserratRegularTextStyle();
            long subtitleSize = TextUnitKt.getSp(10);
            // The subtitle is 10 sp regular white text, smaller than the title above it.
            ComposeJava.text(subtitle, null, ComposeJava.white(), subtitleSize, null, null, subtitleFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    130994);
            // These end calls close the content group, the column node and the two layout groups,
            // in reverse of the order they were started.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Content((Composer) value, ((Number) value2).intValue());
        return Unit.INSTANCE;
    }
}
