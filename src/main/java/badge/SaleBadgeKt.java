/*
 * Draws a sale badge in Jetpack Compose: a drawable sized by a dimension resource, overlaid with a
 * centred column of two white labels, the percentage and a localized off string. SaleBadge follows
 * the Compose compiler calling convention. It uses the changed bitmask to skip work when percent
 * is unchanged, and it registers a restart lambda so the runtime can run it again. Inside, a Box
 * layout node and a Column layout node are built by hand, each wrapped in start and end groups
 * that must stay balanced.
 */
package badge;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import app.ui.compose.ComposeJava;

import app.resources5.DimenIds;
import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import ui2.Dimens;
import ui2.TextStyles;

public abstract class SaleBadgeKt {
    /**
     * Badge image with the sale percentage and an "off" label stacked on top of it.
     */
    public static final void SaleBadge(int percent, Composer parentComposer, final int changed) {
        int dirty;
        Composer composer = parentComposer.startRestartGroup(-1820161442);
        // Bits 1 to 3 (mask 14) describe percent. Zero there means the caller does not know
        // whether it changed, so the composer compares it with the last value and records 4 for
        // changed or 2 for same.
        if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(percent) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Skips only when percent is known to be unchanged, bit 0 is clear, and the composer
        // allows skipping. Example: changed 0 with an equal percent gives dirty 2, and 2 & 11 = 2,
        // so the body is skipped. A new percent gives 4, and 4 & 11 = 0, so the badge is drawn
        // again.
        if ((dirty & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace event uses the same key as the restart group.
                ComposerKt.traceEventStart(-1820161442, changed, -1, "com.alvovan.videokit.premium.upgrade.ui.elements.SaleBadge (SaleBadge.kt:19)");
            }
            // This one dimension sizes both the Box and the image inside it.
            float badgeSize = PrimitiveResources_androidKt.dimensionResource(DimenIds.btn_size_medium_x, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier boxModifier = ComposeJava.paddingDefault(ComposeJava.size(modifier, badgeSize), Dimens.getSpacingSmall(), 0.0f, 0.0f, 0.0f, 14, null);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            // Top-start alignment, with propagateMinConstraints false, so each child sits at the
            // Box's corner and keeps its own minimum size.
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(boxModifier);
            // Reports an invalid applier before any node is created.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the node constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Reusing stays disabled while the measure policy, density, layout direction and view
            // configuration are written to the node, then is re-enabled.
            Composer boxUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeJava.updaterSet(boxUpdater, density, node.getSetDensity());
            ComposeJava.updaterSet(boxUpdater, layoutDirection, node.getSetLayoutDirection());
            ComposeJava.updaterSet(boxUpdater, viewConfiguration, node.getSetViewConfiguration());
            composer.enableReusing();
            // Applies the Box modifier to the node before the children are emitted.
            boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            final BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Emitted before the column, so the image is drawn beneath the labels.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_sale_badge, composer, 0), "Sale Image", ComposeJava.size(modifier, badgeSize), null, null, 0.0f, null, composer, 56, 120);
            // The column fills the Box and centres its content on both axes, so the labels sit
            // over the middle of the badge.
            Modifier columnModifier = SizeKt.fillMaxSize(modifier, 1.0f);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical vertical = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            androidx.compose.ui.Alignment.Horizontal horizontal = alignment.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            // The column node is built the same way as the Box node above.
            kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer columnUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            ComposeJava.updaterSet(columnUpdater, columnDensity, node.getSetDensity());
            ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, node.getSetLayoutDirection());
            ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, node.getSetViewConfiguration());
            composer.enableReusing();
            columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Adds 2dp of top padding to the percentage label.
            Modifier percentModifier = ComposeJava.paddingDefault(modifier, 0.0f, DpKt.getDp(2), 0.0f, 0.0f, 13, null);
            // Example: percent 25 gives the label text 25%.
            String percentText = percent + "%";
            long textColor = ComposeJava.white();
            TextStyle percentStyle = TextStyles.getLabelStyle();
            ComposeJava.text(percentText, percentModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, percentStyle, composer, 432, 1572864, 65528);
            // The localized off label uses a smaller style and is shifted up by 3dp, toward the
            // percentage label.
            ComposeJava.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.off, composer, 0), ComposeJava.offsetDefault(modifier, 0.0f, DpKt.getDp(-3), 1, null), ComposeJava.white(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.getTinyLabelStyle(), composer, 432, 1572864, 65528);
            // The closing calls mirror the opening ones in reverse: column content group, column
            // node, then the column's layout and outer groups, followed by the same steps for the
            // Box. The composer needs every start to have a matching end.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // Null means the runtime has no scope to restart for this call, so no restart lambda is
        // registered.
        if (scope != null) {
            // Re-runs the composable when its scope is recomposed.
            final class Restart extends kotlin.jvm.internal.Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int ignored) {
                    // Runs again with the captured percent. The caller's changed bits, with bit 0
                    // set, are passed through updateChangedFlags.
                    SaleBadge(percent, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    restart((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
