/*
 * Draws the screen shown after feedback is sent: a box with a rounded sweep-gradient background, a
 * clip and a shadow holds a transparent card that fills the full width and 44% of the available
 * height. Inside the card, a centred, padded column shows the thank-you string, a tall spacer and
 * a row with one white button. The button calls the caller's onDismiss through a remembered
 * FeedbackDoneDismissAction. The Compose runtime is driven directly, so each layout node is opened
 * with start groups and a reusable node and closed by matching end calls in reverse order. When
 * the composer returns a restart scope, the function is re-entered with the same onDismiss.
 */
package feedback.screens;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import app.res2.StringResources;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public abstract class FeedbackDoneKt {
    /**
     * Emits the screen into parentComposer; changed carries the caller's change flags for
     * onDismiss, and the function either skips the whole body or rebuilds it from them.
     */
    public static final void FeedbackDone(kotlin.jvm.functions.Function0 onDismiss, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer composer = parentComposer.startRestartGroup(-1543317954);
        // When the caller gives no information about onDismiss (all bits of 0xe clear), the
        // composer decides: 4 is ORed in if the instance changed, 2 if it did not.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        }
        // Example: an unchanged callback leaves 2 in the low bits, and 2 & 0xb is 2, so a skipping
        // composer jumps to the group end; a changed one gives 4, 4 & 0xb is 0, and the body runs.
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end sit under the same check, one at the top of this branch and one
            // at its end, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1543317954, dirty, -1, "com.dramenia.screens.FeedbackDone (FeedcbackDone.kt:35)");
            }
            // Colour stops of the card background gradient
            kotlin.Pair[] colorStops = (kotlin.Pair[]) ((Collection) kotlin.collections.CollectionsKt.listOf(new kotlin.Pair[]{TuplesKt.to(0.01F, ComposeJava.boxColor(ColorKt.Color(4294269273L))),
                    TuplesKt.to(0.2F, ComposeJava.boxColor(ColorKt.Color(4294107458L))), TuplesKt.to(0.39F, ComposeJava.boxColor(ColorKt.Color(4286838118L))),
                    TuplesKt.to(0.58F, ComposeJava.boxColor(ColorKt.Color(4283032826L))), TuplesKt.to(0.77F, ComposeJava.boxColor(ColorKt.Color(4292182014L))),
                    TuplesKt.to(1.0F, ComposeJava.boxColor(ColorKt.Color(4294269787L)))})).toArray(new kotlin.Pair[0]);
            // Each stop pairs a fraction of the sweep with a boxed colour; the fractions rise from
            // 0.01 in steps of 0.19 up to 0.77, then jump 0.23 to 1.0, and a copy of the array is
            // passed as the varargs.
            Brush gradientBrush = ComposeJava.sweepGradientDefault(Brush.Companion, Arrays.copyOf(colorStops, colorStops.length), 0L, 2, null);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The same 16 dp radius shapes the background, the clip and the card, so their corners
            // line up.
            float cornerRadius = 16;
            // The clip comes after the background in the chain, so it cuts the box's content at
            // the corners while the background is already drawn in the rounded shape at full
            // alpha.
            androidx.compose.ui.Modifier clippedBackground = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.BackgroundKt.background(modifier, gradientBrush, ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius)), 1.0F), ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius)));
            float shadowElevation = DpKt.getDp(152);
            Color.Companion colors = Color.Companion;
            // The shadow wraps the clipped background, making it the outermost modifier of the
            // box, with a 152 dp elevation.
            androidx.compose.ui.Modifier boxModifier = ComposeJava.shadowDefault(clippedBackground, shadowElevation, null, false, ColorKt.Color(0xFF000000L), 0L, 22, null);
            // Opens the box's groups; they are closed at the end of this branch in reverse order
            // (two replaceable groups, the node, then two more), so any added step must keep
            // starts and ends balanced.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from the current composition
            // locals, so the node picks up values provided higher in the tree.
            androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 nodeFactory = node.getConstructor();
            // The materializer applies the box modifier to the node; it is invoked only after the
            // node has been created or reused and its properties set.
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(boxModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new layout node is built from the factory; on later passes
            // the existing node is reused, so it survives recomposition.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer boxUpdater = ComposeJava.updater(composer);
            // Each updaterSet writes one value into the node through the given setter: measure
            // policy, then density, layout direction and view configuration.
            ComposeJava.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
            ComposeJava.updaterSet(boxUpdater, density, node.getSetDensity());
            ComposeJava.updaterSet(boxUpdater, layoutDirection, node.getSetLayoutDirection());
            ComposeJava.updaterSet(boxUpdater, viewConfiguration, node.getSetViewConfiguration());
            composer.enableReusing();
            boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            // These two groups wrap the box's children and are the first of the box's groups to be
            // closed after the card is emitted.
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Rebuilt from the same 16 dp radius so the card edge matches the clipped gradient
            // background.
            androidx.compose.foundation.shape.RoundedCornerShape cardShape = ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius));
            int capturedDirty = dirty;
            // Card body taking the column scope, a composer and change flags; it reads onDismiss
            // from the enclosing method and builds the column, the text, the spacer and the button
            // row.
            final class CardContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
                public CardContent() {
                    super(3);
                }

                public final void content(androidx.compose.foundation.layout.ColumnScope $this$Card, Composer cardComposer, int cardChanged) {
                    Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                    // When the flags from Card, masked with 0x51, equal 16 and the composer may
                    // skip, the body's previous output is kept unchanged.
                    if ((cardChanged & 0x51) == 16 && cardComposer.getSkipping()) {
                        cardComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-821417914, cardChanged, -1,
                                    "com.dramenia.screens.FeedbackDone.<anonymous>.<anonymous> (FeedcbackDone.kt:59)");
                        }
                        androidx.compose.ui.Modifier.Companion cardModifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(cardModifier, 1.0f);
                        // 8 dp pads the column on every side and is reused below as the button's
                        // top padding.
                        float padding = 8;
                        androidx.compose.ui.Modifier columnModifier = ComposeJava.padding(fullWidth, DpKt.getDp(padding));
                        androidx.compose.foundation.layout.Arrangement arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                        // The column centres its children vertically and horizontally.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = arrangement.getCenter();
                        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                        androidx.compose.ui.Alignment.Horizontal columnAlignment = alignment.getCenterHorizontally();
                        // Captured locally so the remember block further down can compare it
                        // across recompositions.
                        kotlin.jvm.functions.Function0 dismissCallback = onDismiss;
                        // Column groups open in the same pattern as the box: two replaceable
                        // groups, then a reusable node, each closed near the end of this method.
                        cardComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, cardComposer, 54);
                        cardComposer.startReplaceableGroup(-1323940314);
                        androidx.compose.ui.unit.Density columnDensity = cardComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection columnLayoutDirection = cardComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration columnViewConfiguration = cardComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        androidx.compose.ui.node.ComposeUiNode.Companion cardNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                        kotlin.jvm.functions.Function0 columnNodeFactory = cardNode.getConstructor();
                        kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(columnModifier);
                        if (!(cardComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(columnNodeFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        cardComposer.disableReusing();
                        Composer columnUpdater = ComposeJava.updater(cardComposer);
                        ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, cardNode.getSetMeasurePolicy());
                        ComposeJava.updaterSet(columnUpdater, columnDensity, cardNode.getSetDensity());
                        ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, cardNode.getSetLayoutDirection());
                        ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, cardNode.getSetViewConfiguration());
                        cardComposer.enableReusing();
                        columnContent.invoke(ComposeJava.skippableUpdater(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        cardComposer.startReplaceableGroup(-1163856341);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        String thankYouText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResources.FEEDBACK_THANK_YOU, cardComposer, 0);
                        Color.Companion cardColors = Color.Companion;
                        // Draws the thank-you string in white at 24 sp with a 28 sp line height,
                        // centred in the full-width column.
                        ComposeJava.text3(thankYouText, null, ComposeJava.white(), TextUnitKt.getSp(24), null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()),
                                TextUnitKt.getSp(28), 0, false, 0, null, null, cardComposer, 3456, 6, 63986);
                        // The spacer carries only padding: 218 dp is passed as the last padding
                        // value and 0 for the others, which pushes the button row well below the
                        // text.
                        SpacerKt.Spacer(ComposeJava.paddingDefault(cardModifier, 0.0F, 0.0F, 0.0F, DpKt.getDp(218), 7, null), cardComposer, 6);
                        // The row spans the full width and centres its content both ways, so the
                        // single button sits in the middle.
                        androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = arrangement.getCenter();
                        androidx.compose.ui.Alignment.Vertical rowAlignment = alignment.getCenterVertically();
                        androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(cardModifier, 1.0f);
                        // Row groups and node follow the same open and close pattern as the column
                        // and box.
                        cardComposer.startReplaceableGroup(693286680);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, cardComposer, 54);
                        cardComposer.startReplaceableGroup(-1323940314);
                        androidx.compose.ui.unit.Density rowDensity = cardComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection rowLayoutDirection = cardComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration rowViewConfiguration = cardComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        kotlin.jvm.functions.Function0 rowNodeFactory = cardNode.getConstructor();
                        kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(rowModifier);
                        if (!(cardComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        cardComposer.startReusableNode();
                        if (cardComposer.getInserting()) {
                            cardComposer.createNode(rowNodeFactory);
                        } else {
                            cardComposer.useNode();
                        }
                        cardComposer.disableReusing();
                        Composer rowUpdater = ComposeJava.updater(cardComposer);
                        ComposeJava.updaterSet(rowUpdater, rowMeasurePolicy, cardNode.getSetMeasurePolicy());
                        ComposeJava.updaterSet(rowUpdater, rowDensity, cardNode.getSetDensity());
                        ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, cardNode.getSetLayoutDirection());
                        ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, cardNode.getSetViewConfiguration());
                        cardComposer.enableReusing();
                        rowContent.invoke(ComposeJava.skippableUpdater(cardComposer), cardComposer, 0);
                        cardComposer.startReplaceableGroup(2058660585);
                        cardComposer.startReplaceableGroup(-678309503);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Remembers the click action: a new FeedbackDoneDismissAction is created
                        // only when the slot is empty (first composition) or dismissCallback
                        // changed, so Button gets the same instance on other recompositions.
                        cardComposer.startReplaceableGroup(1157296644);
                        boolean callbackChanged = cardComposer.changed(dismissCallback);
                        Object onClick = cardComposer.rememberedValue();
                        if (callbackChanged || onClick == Composer.Companion.getEmpty()) {
                            onClick = new FeedbackDoneDismissAction(dismissCallback);
                            cardComposer.updateRememberedValue(onClick);
                        }
                        cardComposer.endReplaceableGroup();
                        // Button modifier chain: 8 dp as the second padding value, a 120 dp
                        // minimum width, then wrap-content width centred horizontally. White is
                        // passed as the first colour argument and the label comes from
                        // FeedbackDoneComposables.
                        androidx.compose.material3.ButtonKt.Button((kotlin.jvm.functions.Function0) onClick,
                                SizeKt.wrapContentWidth(ComposeJava.defaultMinSizeDefault(ComposeJava.paddingDefault(cardModifier, 0.0F, DpKt.getDp(padding), 0.0F, 0.0F, 13, null), DpKt.getDp(120), 0.0F,
                                2, null), alignment.getCenterHorizontally(), false), false, null,
                                ComposeJava.buttonColors3(ComposeJava.white(), 0L, 0L, 0L, androidx.compose.material3.ButtonDefaults.INSTANCE, cardComposer, androidx.compose.material3.ButtonDefaults.$stable << 12 | 6, 14), null, null, null, null,
                                FeedbackDoneComposables.INSTANCE.getDoneButtonContent(), cardComposer, 805306416, 492);
                        // Ends unwind in reverse: the row's two inner groups, its node and its two
                        // outer groups, then the column's in the same pattern; each must stay
                        // paired with a start above.
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endNode();
                        cardComposer.endReplaceableGroup();
                        cardComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object cardComposer, Object cardChanged) {
                    content((androidx.compose.foundation.layout.ColumnScope) scope, (Composer) cardComposer, ((Number) cardChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The card fills the full width and 44% of the height it is given, e.g. 352 px out of
            // 800 px. Its colours are transparent, so the gradient box behind shows through.
            // composableLambda wraps CardContent under the same key its trace call uses.
            androidx.compose.material3.CardKt.Card(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, 1.0F), 0.44F), cardShape, ComposeJava.cardColors3(ComposeJava.transparent(), 0L, 0L, 0L, androidx.compose.material3.CardDefaults.INSTANCE, composer, 6 | androidx.compose.material3.CardDefaults.$stable << 12, 14),
                    null, null, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -821417914, true, new CardContent()), composer, 196614, 24);
            // Closes the box's groups, mirroring the order in which they were opened.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the scope gets
        // a Restart lambda.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments when its scope is invalidated
            final class Restart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void restart(Composer restartComposer, int restartChanged) {
                    // Re-enters with the original onDismiss and with changed ORed with 1, passed
                    // through updateChangedFlags.
                    FeedbackDoneKt.FeedbackDone(onDismiss, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    restart((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
