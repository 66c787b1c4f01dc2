/*
 * Draws the content of an AnimatedContent block driven by a boolean state. When the state is true
 * it stacks a check icon in the success colour over a 24-size ellipse image; when false it shows
 * the ellipse alone at 24dp. Each branch builds a Box layout node by hand through the Composer. It
 * opens nested groups, prepares the measure policy and local values, creates or reuses the node,
 * writes its properties, applies the modifier and emits the children. It then closes the groups in
 * reverse order. invoke adapts the generic four-argument call to renderContent.
 */
package app.theme;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import app.resources5.ColorIds;
import app.resources5.DimenIds;
import app.resources5.DrawableIds;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.animation.AnimatedVisibilityScope;

/**
 * Arity 4 matches Function4. The single INSTANCE is the one ComposableSingletons wraps.
 */
public final class RecycleBinAnimatedContent extends Lambda implements Function4 {
    public static final RecycleBinAnimatedContent INSTANCE = new RecycleBinAnimatedContent();

    public RecycleBinAnimatedContent() {
        super(4);
    }

    @Override
    public Object invoke(Object $this$AnimatedContent, Object targetState, Object $composer, Object $changed) {
        renderContent((AnimatedVisibilityScope) $this$AnimatedContent, (Boolean) targetState, (Composer) $composer,
                ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderContent(AnimatedVisibilityScope AnimatedContent, boolean targetState, Composer composer, int changed) {
        // Fails fast when the AnimatedContent receiver is null.
        Intrinsics.checkNotNullParameter(AnimatedContent, "$this$AnimatedContent");
        // Tracing runs only while a trace is active; traceEventEnd at the bottom closes it under
        // the same condition.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1607389043, changed, -1, "com.alvovan.videokit.recycle.composables.ComposableSingletons$RecycleBinScreenKt.lambda-1.<anonymous> (RecycleBinScreen.kt:265)");
        }
        if (targetState) {
            // The two branches open groups with different keys, so flipping the state swaps in the
            // other branch's group instead of reusing this one's contents.
            composer.startReplaceableGroup(-318776527);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // Top-start alignment, with minimum constraints not passed on to children. Remembering
            // the policy lets recompositions reuse it.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from the current composition
            // locals and are written into the node below.
            androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory = companion.getConstructor();
            kotlin.jvm.functions.Function3 content = LayoutKt.materializerOf(modifier);
            // Node creation needs a proper applier; invalidApplier is called when the composer's
            // applier is not one.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // When the composer is inserting this group for the first time it builds a new node
            // through the constructor factory; otherwise it reuses the node already at this
            // position.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater = ComposeJava.updater(composer);
            // These four writes give the node its measure policy and the local values read above,
            // through the setters ComposeUiNode exposes.
            ComposeJava.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, density, companion.getSetDensity());
            ComposeJava.updaterSet(updater, layoutDirection, companion.getSetLayoutDirection());
            ComposeJava.updaterSet(updater, viewConfiguration, companion.getSetViewConfiguration());
            composer.enableReusing();
            // The materializer applies the plain Modifier to the node through a skippable updater
            // before the children are emitted.
            content.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // This branch takes its size from the size_24 dimension resource, while the false
            // branch uses a literal 24dp; only this branch changes if the resource does.
            androidx.compose.ui.Modifier ellipseModifier = ComposeJava.size(modifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_24, composer, 0));
            // A null content description marks the ellipse as decorative, so accessibility
            // services do not announce it.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ellipse_24, composer, 0), null, ellipseModifier, null, null, 0.0f, null,
                    composer, 56, 120);
            androidx.compose.ui.Modifier checkModifier = ComposeJava.size(modifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_24, composer, 0));
            // Emitted after the ellipse, so inside the Box it is drawn on top of it at the same
            // top-start position, tinted with the success text colour.
            ComposeJava.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ic_check, composer, 0),
                    null, checkModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorIds.result_success_text_color, composer, 0), composer,
                    48, 0);
            // The ends mirror the starts in reverse: content group, node, then the three outer
            // groups. They must stay balanced with the starts above for the composer's group
            // structure to hold.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // The false branch repeats the same Box setup but emits only the ellipse.
            composer.startReplaceableGroup(-318775737);
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density density2 = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection layoutDirection2 = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration2 = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion companion2 = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 factory2 = companion2.getConstructor();
            kotlin.jvm.functions.Function3 content2 = LayoutKt.materializerOf(modifier2);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer updater2 = ComposeJava.updater(composer);
            ComposeJava.updaterSet(updater2, measurePolicy2, companion2.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater2, density2, companion2.getSetDensity());
            ComposeJava.updaterSet(updater2, layoutDirection2, companion2.getSetLayoutDirection());
            ComposeJava.updaterSet(updater2, viewConfiguration2, companion2.getSetViewConfiguration());
            composer.enableReusing();
            content2.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope2 = BoxScopeInstance.INSTANCE;
            // A fixed 24dp size here, not the dimension resource.
            androidx.compose.ui.Modifier ellipseModifier2 = ComposeJava.size(modifier2, DpKt.getDp(24));
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.ellipse_24, composer, 0), null, ellipseModifier2, null, null, 0.0f, null,
                    composer, 440, 120);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Pairs with traceEventStart above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
