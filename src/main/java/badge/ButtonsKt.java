/*
 * Builds the premium upgrade purchase row with Compose. UpgradeButtons lays out a tall yearly card
 * beside a column that holds a monthly card and a one-time card, and ButtonLarge and ButtonNormal
 * draw those cards. Each card shows a label and its product's price. When tapped, a card hands its
 * product to listener.onProductDetailsLoaded. The products, the discount and the subtitle come
 * from the view model, and the row stays empty until hasProducts returns true. Each method writes
 * its own balanced run of group and node calls against the passed Composer. When endRestartGroup
 * returns a scope, the method registers a lambda that re-runs it with the same arguments.
 */
package badge;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.Indication;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import com.alvovan.videokit.premium.common.UpgradePurchaseOptionsViewModel;
import com.billing.IProductDetails;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.draw.ClipKt;

import app.premium.PremiumUpgradeView;

import androidx.compose.ui.geometry.OffsetKt;

import ui2.AppColors;
import ui2.Colors;
import ui2.Dimens;
import ui2.TextStyles;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.TextKt;

import app.resources5.StringResourceIds;

import androidx.compose.material.ripple.RippleKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.node.ComposeUiNode;

import app.ui.compose.CommonColors;

import androidx.compose.ui.res.StringResources_androidKt;

/**
 * Holds only static composable methods and no state. Each method takes the Composer and its change
 * flags as its last two parameters, so it can only be called from inside a running composition.
 */
public abstract class ButtonsKt {
    /**
     * Draws the yearly card: an outer top-start box holds the clickable gradient card and, after
     * it, the sale badge for discount. The changed argument packs per-parameter change bits from
     * the caller, and slices of it are handed on to the label and to SaleBadge so those calls can
     * skip work when their input is unchanged.
     */
    public static final void ButtonLarge(IProductDetails item, UpgradePurchaseOptionsViewModel viewModel, String buttonText, int discount, Function0 onClick, Composer composer, int changed) {
        // Opens the restart group that is closed by endRestartGroup at the bottom; every group and
        // node opened in between must be closed before that call, or the composer's slot table
        // goes out of step.
        Composer composerStartRestartGroup = composer.startRestartGroup(-1232329432);
        // Tracing runs only while a trace is active and is paired with traceEventEnd just before
        // the restart group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1232329432, changed, -1, "com.alvovan.videokit.premium.upgrade.ui.elements.ButtonLarge (Buttons.kt:89)");
        }
        // This group and the node below form the outer box that stacks the card and the badge; its
        // four closing calls are the last ones before tracing ends.
        composerStartRestartGroup.startReplaceableGroup(733328855);
        Modifier.Companion companion = Modifier.Companion;
        androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
        // TopStart alignment with false means children are placed at the top-left in left-to-right
        // layouts and the box's minimum constraints are not passed down to them.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        // The density, layout direction and view configuration read here are written onto the node
        // below so it measures and lays out with the current screen settings.
        Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = uiNodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(companion);
        // getApplier is typed as Applier, so this test fails only when it returns null, and that
        // case is sent to invalidApplier.
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        // On the first composition the layout node is built from the constructor; on later passes
        // the node already at this position is reused, so the same node survives recomposition.
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        // The node's measure policy and the three screen settings are written between
        // disableReusing and enableReusing, in the same order for every node in this class.
        composerStartRestartGroup.disableReusing();
        Composer updaterComposer = ComposeJava.updater(composerStartRestartGroup);
        ComposeJava.updaterSet(updaterComposer, measurePolicy, uiNodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(updaterComposer, density, uiNodeCompanion.getSetDensity());
        ComposeJava.updaterSet(updaterComposer, layoutDirection, uiNodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(updaterComposer, viewConfiguration, uiNodeCompanion.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        // The materializer applies the modifier to the node; here it is the bare companion, so the
        // outer box adds no size or drawing of its own.
        materializer.invoke(ComposeJava.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Gradient centre, in pixels
        float centerX = ComposeJava.toPx(composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity()), DpKt.getDp(73));
        float centerY = ComposeJava.toPx(composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity()), DpKt.getDp(70));
        // The card is 146dp wide and 200dp tall with 22dp of padding above it. That gap matches
        // the 22dp spacer at the top of the right-hand column in UpgradeButtons, so the tops of
        // the cards line up, and it leaves space above the card inside the outer box.
        Modifier cardModifier = ComposeJava.width(ComposeJava.height(ComposeJava.paddingDefault(companion, 0.0F, DpKt.getDp(22), 0.0F, 0.0F, 13, null), DpKt.getDp(200)), DpKt.getDp(146));
        // The same 18dp radius shapes both the clip and the border, so the 4dp border follows the
        // clipped corners; change both uses together.
        float cornerRadius = 18;
        Modifier clippedModifier = ClipKt.clip(cardModifier, ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius)));
        Brush.Companion brushCompanion = Brush.Companion;
        // The centre is 73dp across and 70dp down, converted to pixels with the current density;
        // at density 3 that is (219, 210).
        long center = OffsetKt.Offset(centerX, centerY);
        // The radial radius is twice centerX, which is 146dp, the card's width; at density 3 that
        // is 438px. The colors run from warning at the centre to error at the edge. The background
        // is drawn as a rectangle, but the earlier clip rounds it, and the translucent 4dp border
        // is drawn on top.
        Modifier borderedModifier = ComposeJava.border(BackgroundKt.background(clippedModifier,
                ComposeJava.radialGradientColorsDefault(brushCompanion, CollectionsKt.listOf(new Color[]{ComposeJava.boxColor(Colors.getWarning()), ComposeJava.boxColor(Colors.getError())}), center, centerX * 2, 0, 8, null), RectangleShapeKt.getRectangleShape(),
                1.0F), DpKt.getDp(4), CommonColors.getTranslucent(), ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius)));
        // Reads the slot: the interaction source is created only while the slot is empty and is
        // read back on later passes, so press state survives recomposition. This group must wrap
        // exactly this read and update pair.
        composerStartRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue = composerStartRestartGroup.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = InteractionSourceKt.MutableInteractionSource();
            composerStartRestartGroup.updateRememberedValue(rememberedValue);
        }
        composerStartRestartGroup.endReplaceableGroup();
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue;
        // The ripple indication is also remembered, so the same indication object is passed to
        // clickable on every pass.
        Indication indicationRememberRipple = ComposeJava.rememberRippleDefault(composerStartRestartGroup, 0);
        // The wrapper is rebuilt only when onClick differs from the stored one or the slot is
        // still empty; otherwise the stored instance is reused, so clickable receives the same
        // lambda.
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        boolean changedOnClick = composerStartRestartGroup.changed(onClick);
        Object rememberedOnClick = composerStartRestartGroup.rememberedValue();
        if (changedOnClick || rememberedOnClick == composerCompanion.getEmpty()) {
            // Calls the caller's onClick and returns Unit, because a Function0 must yield a value.
            rememberedOnClick = new Function0() {
                @Override
                public Object invoke() {
                    onClick.invoke();
                    return Unit.INSTANCE;
                }
            };
            composerStartRestartGroup.updateRememberedValue(rememberedOnClick);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // Clickable comes after padding in the chain, so the touch area is only the 146 by 200dp
        // card and not the 22dp gap above it; the ripple is confined by the earlier clip.
        Modifier clickableModifier = ComposeJava.clickableIndicationDefault(borderedModifier, mutableInteractionSource, indicationRememberRipple, false, null, null, (Function0) rememberedOnClick, 28, null);
        // The inner box carries the full card modifier and holds the text column.
        composerStartRestartGroup.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density density2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0 constructor2 = uiNodeCompanion.getConstructor();
        Function3 materializer2 = LayoutKt.materializerOf(clickableModifier);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor2);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer updaterComposer2 = ComposeJava.updater(composerStartRestartGroup);
        ComposeJava.updaterSet(updaterComposer2, measurePolicy2, uiNodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(updaterComposer2, density2, uiNodeCompanion.getSetDensity());
        ComposeJava.updaterSet(updaterComposer2, layoutDirection2, uiNodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(updaterComposer2, viewConfiguration2, uiNodeCompanion.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializer2.invoke(ComposeJava.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        // The column stacks its children from the top and centres each one horizontally within the
        // column's own width.
        Alignment.Horizontal centerHorizontally = alignmentCompanion.getCenterHorizontally();
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerStartRestartGroup, 48);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density density3 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection3 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration3 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0 constructor3 = uiNodeCompanion.getConstructor();
        // The column has no modifier of its own; because of the weighted spacer below, it takes
        // the full height the 200dp box allows.
        Function3 materializer3 = LayoutKt.materializerOf(companion);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor3);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer updaterComposer3 = ComposeJava.updater(composerStartRestartGroup);
        ComposeJava.updaterSet(updaterComposer3, measurePolicyColumnMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(updaterComposer3, density3, uiNodeCompanion.getSetDensity());
        ComposeJava.updaterSet(updaterComposer3, layoutDirection3, uiNodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(updaterComposer3, viewConfiguration3, uiNodeCompanion.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializer3.invoke(ComposeJava.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // A 30dp gap separates the top of the card from the label.
        SpacerKt.Spacer(ComposeJava.height(companion, DpKt.getDp(30)), composerStartRestartGroup, 6);
        long white = Colors.getWhite();
        TextAlign.Companion textAlignCompanion = TextAlign.Companion;
        // The label is drawn in title style, white and centred. buttonText is the third parameter,
        // so its change bits sit six places higher than the text call's first-argument slot, and
        // the shift with the 0xe mask moves them there.
        ComposeJava.text(buttonText, null, white, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null, TextStyles.getTitleStyle(), composerStartRestartGroup,
                changed >> 6 & 0xe | 0x180, 1572864, 65018);
        SpacerKt.Spacer(ComposeJava.height(companion, Dimens.getSpacingMedium()), composerStartRestartGroup, 6);
        // The free-trial line is a fixed resource string and does not depend on item, so it
        // appears on this card whatever product is passed.
        ComposeJava.text(StringResources_androidKt.stringResource(StringResourceIds.SEVEN_DAY_FREE_TRIAL_TEXT, composerStartRestartGroup, 0), null, Colors.getWhite(), 0L, null, null, null, 0L, null,
                ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null, TextStyles.getSubtitleStyle(), composerStartRestartGroup, 384, 1572864, 65018);
        // A weight of 1 with fill true gives this spacer all the height the other children leave,
        // which pushes the price and subtitle down to the bottom of the card.
        SpacerKt.Spacer(columnScopeInstance.weight(companion, 1.0F, true), composerStartRestartGroup, 0);
        // The price text is shown exactly as item returns it; no formatting is done here.
        String price = item.getPrice();
        ComposeJava.text(price, null, Colors.getSuccess(), 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null,
                TextStyles.getBodyLargeStyle(), composerStartRestartGroup, 384, 1572864, 65018);
        // The subtitle comes from the view model rather than from item and uses a fixed ARGB color
        // given as a long literal.
        ComposeJava.text(viewModel.getSubtitle(), null, ColorKt.Color(4283979864L), 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0,
                null, TextStyles.getBodyStyle(), composerStartRestartGroup, 384, 1572864, 65018);
        // A small bottom gap keeps the subtitle off the card's lower edge.
        SpacerKt.Spacer(ComposeJava.height(companion, Dimens.getSpacingSmall()), composerStartRestartGroup, 6);
        // Closes, in reverse order of opening, the column's content group, node, layout group and
        // column group, then the same four for the inner box.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // SaleBadge is the outer box's second child, so it is drawn over the card, which starts
        // 22dp lower. discount is the fourth parameter, so its change bits are shifted down by
        // nine into the badge's first slot.
        SaleBadgeKt.SaleBadge(discount, composerStartRestartGroup, changed >> 9 & 0xe);
        // Closes the outer box's content group, node, layout group and box group.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this call can invalidate it; otherwise
        // the lambda re-runs ButtonLarge with the captured arguments on the composer it is given.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer, Object ignoredChanged) {
                    // The original flags are passed again with bit 0 set, through
                    // updateChangedFlags, so the re-run is not skipped.
                    ButtonsKt.ButtonLarge(item, viewModel, buttonText, discount, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws a 170 by 94dp card with the label at the top-left and the price at the bottom edge,
     * filled with a linear gradient and edged with the caller's borderBrush. Unlike ButtonLarge
     * there is no outer box and no badge: the clickable box is the root node.
     */
    public static final void ButtonNormal(IProductDetails item, String buttonText, Brush borderBrush, Function0 onClick, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(944728786);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(944728786, changed, -1, "com.alvovan.videokit.premium.upgrade.ui.elements.ButtonNormal (Buttons.kt:164)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // Two of these cards plus the 12dp gap between them come to 94 + 12 + 94 = 200dp, the
        // height of the large card.
        Modifier sizeModifier = ComposeJava.width(ComposeJava.height(companion, DpKt.getDp(94)), DpKt.getDp(170));
        float cornerRadius = 18;
        // The chain is clip, then background, then border, all using the same 18dp radius. The
        // background goes from scrim to overlay with the default gradient start and end. The
        // border brush comes from the caller, so each plan can have its own gradient edge.
        Modifier borderedModifier = ComposeJava.borderBrush(BackgroundKt.background(ClipKt.clip(sizeModifier, ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius))),
                ComposeJava.linearGradientColorsDefault(Brush.Companion, CollectionsKt.listOf(new Color[]{ComposeJava.boxColor(Colors.getScrim()), ComposeJava.boxColor(Colors.getOverlay())}), 0L, 0L, 0, 14, null),
                RectangleShapeKt.getRectangleShape(), 1.0F), DpKt.getDp(4), borderBrush, ComposeJava.roundedCornerShape(DpKt.getDp(cornerRadius)));
        // The same remember pattern as in ButtonLarge keeps one interaction source per call site
        // across passes.
        composerStartRestartGroup.startReplaceableGroup(-492369756);
        Object rememberedValue = composerStartRestartGroup.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = InteractionSourceKt.MutableInteractionSource();
            composerStartRestartGroup.updateRememberedValue(rememberedValue);
        }
        composerStartRestartGroup.endReplaceableGroup();
        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) rememberedValue;
        Indication indicationRememberRipple = ComposeJava.rememberRippleDefault(composerStartRestartGroup, 0);
        // The click wrapper is kept until a different onClick arrives.
        composerStartRestartGroup.startReplaceableGroup(1157296644);
        boolean changedOnClick = composerStartRestartGroup.changed(onClick);
        Object rememberedOnClick = composerStartRestartGroup.rememberedValue();
        if (changedOnClick || rememberedOnClick == composerCompanion.getEmpty()) {
            rememberedOnClick = new Function0() {
                @Override
                public Object invoke() {
                    onClick.invoke();
                    return Unit.INSTANCE;
                }
            };
            composerStartRestartGroup.updateRememberedValue(rememberedOnClick);
        }
        composerStartRestartGroup.endReplaceableGroup();
        // No padding precedes clickable here, so the whole 170 by 94dp card responds to touch.
        Modifier clickableModifier = ComposeJava.clickableIndicationDefault(borderedModifier, mutableInteractionSource, indicationRememberRipple, false, null, null, (Function0) rememberedOnClick, 28, null);
        // This box takes the clickable card modifier and holds the single column.
        composerStartRestartGroup.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = uiNodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(clickableModifier);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer updaterComposer = ComposeJava.updater(composerStartRestartGroup);
        ComposeJava.updaterSet(updaterComposer, measurePolicyRememberBoxMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(updaterComposer, density, uiNodeCompanion.getSetDensity());
        ComposeJava.updaterSet(updaterComposer, layoutDirection, uiNodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(updaterComposer, viewConfiguration, uiNodeCompanion.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializer.invoke(ComposeJava.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // The column gets spacingMedium of padding on the left and right and none above or below,
        // so its text never touches the side borders.
        Modifier columnModifier = ComposeJava.paddingHVDefault(companion, Dimens.getSpacingMedium(), 0.0F, 2, null);
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        // The column is top-arranged and start-aligned, so the label hugs the leading edge inside
        // the padding.
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density density2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0 constructor2 = uiNodeCompanion.getConstructor();
        Function3 materializer2 = LayoutKt.materializerOf(columnModifier);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor2);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer updaterComposer2 = ComposeJava.updater(composerStartRestartGroup);
        ComposeJava.updaterSet(updaterComposer2, measurePolicyColumnMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(updaterComposer2, density2, uiNodeCompanion.getSetDensity());
        ComposeJava.updaterSet(updaterComposer2, layoutDirection2, uiNodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(updaterComposer2, viewConfiguration2, uiNodeCompanion.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializer2.invoke(ComposeJava.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // A top gap of spacingMedium sits above the label.
        SpacerKt.Spacer(ComposeJava.height(companion, Dimens.getSpacingMedium()), composerStartRestartGroup, 6);
        // The label has no alignment argument and is white in subtitle style. buttonText is the
        // second parameter, so a shift of three moves its change bits into the first slot.
        ComposeJava.text(buttonText, null, Colors.getWhite(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.getSubtitleStyle(), composerStartRestartGroup,
                changed >> 3 & 0xe | 0x180, 1572864, 65530);
        // The weighted spacer takes the leftover height and pushes the price down until it sits
        // 12dp above the bottom edge.
        SpacerKt.Spacer(columnScopeInstance.weight(companion, 1.0F, true), composerStartRestartGroup, 0);
        // The price is given the full column width so that end alignment can place it against the
        // trailing padding: flush right in left-to-right layouts and flush left in right-to-left
        // ones.
        Modifier fillWidthModifier = SizeKt.fillMaxWidth(companion, 1.0F);
        int priceAlign = ComposeJava.textAlignEnd();
        String price = item.getPrice();
        long white = Colors.getWhite();
        TextStyle priceStyle = TextStyles.getBodyLargeStyle();
        ComposeJava.text(price, fillWidthModifier, white, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(priceAlign), 0L, 0, false, 0, 0, null, priceStyle, composerStartRestartGroup, 432,
                1572864, 65016);
        // A 12dp gap separates the price from the bottom border.
        SpacerKt.Spacer(ComposeJava.height(companion, DpKt.getDp(12)), composerStartRestartGroup, 6);
        // Closes the column's content group, node, layout group and column group, then the box's
        // four, mirroring the opening order.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in ButtonLarge, a returned scope gets a lambda that re-runs ButtonNormal with the
        // same arguments and with bit 0 set.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer, Object ignoredChanged) {
                    ButtonsKt.ButtonNormal(item, buttonText, borderBrush, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Composes the full purchase row: ButtonLarge for the yearly product, a 12dp gap, then a
     * column holding ButtonNormal for the monthly and one-time products. Each card's tap passes
     * its product to listener.onProductDetailsLoaded. When the view model reports no products,
     * only the empty padded row is emitted.
     */
    public static final void UpgradeButtons(UpgradePurchaseOptionsViewModel viewModel, PremiumUpgradeView listener, Composer composer, int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(2019218810);
        // The marker is taken right after the restart group opens, so the early exit can close
        // everything opened after it in one call.
        int currentMarker = composerStartRestartGroup.getCurrentMarker();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2019218810, changed, -1, "com.alvovan.videokit.premium.upgrade.ui.elements.UpgradeButtons (Buttons.kt:30)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The row fills the width minus spacingMedium on each side, centres its children as a
        // block and aligns them to the top. The content is 146 + 12 + 170 = 328dp wide.
        Modifier modifierPadding = ComposeJava.paddingHVDefault(SizeKt.fillMaxWidth(companion, 1.0F), Dimens.getSpacingMedium(), 0.0F, 2, null);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal horizontalArrangement = arrangement.getCenter();
        composerStartRestartGroup.startReplaceableGroup(693286680);
        androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.getTop(), composerStartRestartGroup, 6);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density density = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion uiNodeCompanion = ComposeUiNode.Companion;
        Function0 constructor = uiNodeCompanion.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(modifierPadding);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer updaterComposer = ComposeJava.updater(composerStartRestartGroup);
        ComposeJava.updaterSet(updaterComposer, measurePolicyRowMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(updaterComposer, density, uiNodeCompanion.getSetDensity());
        ComposeJava.updaterSet(updaterComposer, layoutDirection, uiNodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(updaterComposer, viewConfiguration, uiNodeCompanion.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializer.invoke(ComposeJava.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // All three products are read before the availability check; the lambdas below capture the
        // values read in this pass.
        IProductDetails yearlyProduct = viewModel.getYearlyProduct().getValue();
        IProductDetails monthlyProduct = viewModel.getMonthlyProduct().getValue();
        IProductDetails oneTimeProduct = viewModel.getOneTimeProduct().getValue();
        // Nothing is shown until the products are available
        if (!viewModel.hasProducts()) {
            // endToMarker closes the row's content group, node, layout group and row group that
            // were opened since the marker, so the composer stays balanced; the row node already
            // emitted stays in the tree with no children.
            composerStartRestartGroup.endToMarker(currentMarker);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The early path registers the same re-run lambda as the normal exit, so either path
            // can be recomposed the same way.
            ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
            if (scopeUpdateScopeEndRestartGroup != null) {
                scopeUpdateScopeEndRestartGroup.updateScope(new Function2() {
                    @Override
                    public Object invoke(Object composer, Object ignoredChanged) {
                        ButtonsKt.UpgradeButtons(viewModel, listener, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                        return Unit.INSTANCE;
                    }
                });
            }
            // Returning here emits no cards and no gap.
            return;
        }
        // This relies on hasProducts being true only when the yearly product is present; if it is
        // null, checkNotNull throws a NullPointerException during composition.
        Intrinsics.checkNotNull(yearlyProduct);
        String yearlyText = StringResources_androidKt.stringResource(StringResourceIds.YEARLY_SUBSCRIPTION, composerStartRestartGroup, 0);
        // The discount reaches ButtonLarge, which uses it only for the sale badge.
        int discountPercent = viewModel.getDiscountPercent();
        // A new lambda object is created on every pass, so ButtonLarge's changed check on onClick
        // sees a different instance each time and rebuilds its click wrapper.
        Function0 onYearlyClick = new Function0() {
            @Override
            public Object invoke() {
                listener.onProductDetailsLoaded(yearlyProduct);
                return Unit.INSTANCE;
            }
        };
        // Composes the yearly card as the row's first child, with the localised yearly label.
        ButtonLarge(yearlyProduct, viewModel, yearlyText, discountPercent, onYearlyClick, composerStartRestartGroup, 72);
        // The same 12dp serves as the gap between the large card and the column and as the gap
        // between the two small cards.
        float spacing = 12;
        SpacerKt.Spacer(ComposeJava.width(companion, DpKt.getDp(spacing)), composerStartRestartGroup, 6);
        // The right-hand column is top-arranged and start-aligned and has no modifier, so its size
        // follows its two cards.
        composerStartRestartGroup.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(-1323940314);
        Density density2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration2 = composerStartRestartGroup.consume(CompositionLocalsKt.getLocalViewConfiguration());
        Function0 constructor2 = uiNodeCompanion.getConstructor();
        Function3 materializer2 = LayoutKt.materializerOf(companion);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor2);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Composer updaterComposer2 = ComposeJava.updater(composerStartRestartGroup);
        ComposeJava.updaterSet(updaterComposer2, measurePolicyColumnMeasurePolicy, uiNodeCompanion.getSetMeasurePolicy());
        ComposeJava.updaterSet(updaterComposer2, density2, uiNodeCompanion.getSetDensity());
        ComposeJava.updaterSet(updaterComposer2, layoutDirection2, uiNodeCompanion.getSetLayoutDirection());
        ComposeJava.updaterSet(updaterComposer2, viewConfiguration2, uiNodeCompanion.getSetViewConfiguration());
        composerStartRestartGroup.enableReusing();
        materializer2.invoke(ComposeJava.skippableUpdater(composerStartRestartGroup), composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // This 22dp spacer matches the large card's top padding. With it the column is 22 + 94 +
        // 12 + 94 = 222dp tall, equal to 22 + 200, so the tops and bottoms of both sides line up.
        SpacerKt.Spacer(ComposeJava.height(companion, DpKt.getDp(22)), composerStartRestartGroup, 6);
        // The monthly product must also be present once hasProducts is true, or checkNotNull
        // throws here.
        Intrinsics.checkNotNull(monthlyProduct);
        String monthlyText = StringResources_androidKt.stringResource(StringResourceIds.MONTHLY_SUBSCRIPTION, composerStartRestartGroup, 0);
        Brush.Companion brushCompanion = Brush.Companion;
        // The monthly card's border is a linear gradient between the two monthly colors, using the
        // default start and end offsets.
        ButtonNormal(monthlyProduct, monthlyText,
                ComposeJava.linearGradientColorsDefault(brushCompanion, CollectionsKt.listOf(new Color[]{ComposeJava.boxColor(AppColors.getMonthlyGradientStart()), ComposeJava.boxColor(AppColors.getMonthlyGradientEnd())}), 0L, 0L, 0, 14, null),
                new Function0() {
                    @Override
                    public Object invoke() {
                        listener.onProductDetailsLoaded(monthlyProduct);
                        return Unit.INSTANCE;
                    }
                }, composerStartRestartGroup, 392);
        // The vertical gap between the two small cards.
        SpacerKt.Spacer(ComposeJava.height(companion, DpKt.getDp(spacing)), composerStartRestartGroup, 6);
        // The same presence rule applies to the one-time product.
        Intrinsics.checkNotNull(oneTimeProduct);
        // The one-time card uses its own pair of gradient colors for the border, and its tap hands
        // the one-time product to the listener.
        ButtonNormal(oneTimeProduct, StringResources_androidKt.stringResource(StringResourceIds.ONE_TIME_PAYMENT, composerStartRestartGroup, 0),
                ComposeJava.linearGradientColorsDefault(brushCompanion, CollectionsKt.listOf(new Color[]{ComposeJava.boxColor(AppColors.getOneTimeGradientStart()), ComposeJava.boxColor(AppColors.getOneTimeGradientEnd())}), 0L, 0L, 0, 14, null),
                new Function0() {
                    @Override
                    public Object invoke() {
                        listener.onProductDetailsLoaded(oneTimeProduct);
                        return Unit.INSTANCE;
                    }
                }, composerStartRestartGroup, 392);
        // Closes the column's content group, node, layout group and column group, then the row's
        // four, in reverse order of opening.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // On the normal exit a returned scope gets the lambda that re-runs UpgradeButtons with the
        // same view model and listener and with bit 0 set.
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup2 = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup2 != null) {
            scopeUpdateScopeEndRestartGroup2.updateScope(new Function2() {
                @Override
                public Object invoke(Object composer, Object ignoredChanged) {
                    ButtonsKt.UpgradeButtons(viewModel, listener, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
