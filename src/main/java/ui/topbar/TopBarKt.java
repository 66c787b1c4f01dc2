/*
 * Builds a top bar row with a flat drawer button showing the menu icon on the left, then a
 * weighted spacer. On the right sit an upgrade button, shown only while
 * homeViewModel.getProStatus() reads false, a 15 dp gap and a settings icon button. Clicks reach
 * onClickDrawerButton and the HomeEventListener methods onProUpgradeClicked and onSettingsClicked.
 * Both functions emit their layout nodes by hand, so every start call must be matched by an end
 * call in reverse order. Each ends by registering a lambda that re-runs it with the same
 * arguments.
 */
package ui.topbar;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;

import androidx.compose.ui.Modifier;

import com.alvovan.videokit.home.HomeViewModel;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.home.HomeEventListener;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialTheme;

import app.resources5.DimenIds;
import app.resources5.StringResourceIds;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import app.theme2.AppColors;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

public abstract class TopBarKt {

    /**
     * Draws a rounded box with a gradient border that calls onProUpgradeClicked when tapped; an
     * inner box shows the upgrade label while the pro status is false. There is no skip check, so
     * the whole body runs on every call, and $changed only feeds tracing and the re-run.
     */
    public static final void proUpgradeButton(
            HomeEventListener uiEventsListener,
            HomeViewModel homeViewModel,
            Composer $composer,
            int $changed
    ) {
        // Both arguments are checked before any group is opened; a null one throws with the
        // parameter name in the message.
        Intrinsics.checkNotNullParameter(uiEventsListener, "uiEventsListener");
        Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
        // Key 581258653 is also the trace key; endRestartGroup near the end of the method closes
        // this group.
        Composer composer = $composer.startRestartGroup(581258653);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(581258653, $changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.commonComposables.ProUpgradeButton (TopBar.kt:93)");
        }

        // Height comes from the btn_size_medium dimension, the same size topBar gives its drawer
        // and settings buttons.
        float btnSize = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.btn_size_medium, composer, 0);
        // The label below is drawn only when this reads false; topBar makes the same check before
        // calling this method.
        boolean isPro = homeViewModel.getProStatus().getValue();
        boolean showUpgrade = !isPro;

        // The 8 dp radius is reused for the clip, the border shape and the label's side padding;
        // the 4 dp border width also rounds the inner clip.
        float buttonCornerRadius = 8;
        float borderWidth = 4;
        // Sweep gradient with six stops at 0.0, 0.2, 0.4, 0.6, 0.8 and 1.0, drawn as a 4 dp
        // stroke.
        androidx.compose.foundation.BorderStroke border = ComposeJava.borderStrokeBrush(
                DpKt.getDp(borderWidth),
                ComposeJava.sweepGradientDefault(
                        Brush.Companion,
                        new kotlin.Pair[]{
                                new kotlin.Pair(0.0F, ComposeJava.boxColor(ColorKt.Color(4294269273L))),
                                new kotlin.Pair(0.2F, ComposeJava.boxColor(ColorKt.Color(4294107458L))),
                                new kotlin.Pair(0.4F, ComposeJava.boxColor(ColorKt.Color(4286838118L))),
                                new kotlin.Pair(0.6F, ComposeJava.boxColor(ColorKt.Color(4283032826L))),
                                new kotlin.Pair(0.8F, ComposeJava.boxColor(ColorKt.Color(4292182014L))),
                                new kotlin.Pair(1.0F, ComposeJava.boxColor(ColorKt.Color(4294269787L)))
                        },
                        0L,
                        2,
                        null
                )
        );
        // Centered wrapContentSize with a fixed height of btnSize, so the width follows the label.
        Modifier buttonModifier = ComposeJava.height(
                SizeKt.wrapContentSize(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenter(), false),
                btnSize
        );

        // Clipping comes before the background, so the background is cut to the 8 dp rounded
        // corners.
        Modifier bg = ClipKt.clip(
                buttonModifier,
                ComposeJava.roundedCornerShape(DpKt.getDp(buttonCornerRadius))
        );

        // Despite the name, no border is set yet; it is added after the click handler.
        Modifier borderedBg = ComposeJava.backgroundDefault(bg, AppColors.getDividerAlpha(), null, 2, null);

        // Captures uiEventsListener; each click calls onProUpgradeClicked once and returns Unit.
        final class UpgradeClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public UpgradeClick() {
                super(0);
            }

            public final void onClick() {
                uiEventsListener.onProUpgradeClicked();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }

        // The border is the last modifier, drawn over the clipped, clickable background with the
        // same 8 dp rounded shape as the clip.
        Modifier finalBtnModifier = BorderKt.border(
                ComposeJava.clickableDefault(
                        borderedBg,
                        false,
                        null,
                        null,
                        new UpgradeClick(),
                        7,
                        null
                ),
                border,
                ComposeJava.roundedCornerShape(DpKt.getDp(buttonCornerRadius))
        );
        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment centerAlignment = alignments.getCenter();
        // Outer box: group 733328855 wraps its centered measure policy and -1323940314 wraps the
        // node. Both are closed in the block of ends after the label.
        composer.startReplaceableGroup(733328855);
        MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(
                centerAlignment,
                false,
                composer,
                6
        );
        composer.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration come from composition locals and are
        // pushed into the node below.
        androidx.compose.ui.unit.Density btnContentDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection btnContentLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration btnContentViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion btnContentNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 btnContentFactory = btnContentNodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 btnContentMeasure = LayoutKt.materializerOf(finalBtnModifier);

        // Layout nodes need an applier of type Applier, and ComposablesKt.invalidApplier reports the misuse.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }

        // A new node is created from the constructor factory while the composer is inserting;
        // otherwise the node already at this position is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(btnContentFactory);
        } else {
            composer.useNode();
        }

        // Reusing is switched off while the four properties are set and switched back on before
        // the modifier is applied.
        composer.disableReusing();

        // updaterSet writes the measure policy, density, layout direction and view configuration
        // into the node, in that order.
        Composer buttonRowComposer = ComposeJava.updater(composer);
        ComposeJava.updaterSet(
                buttonRowComposer,
                boxMeasurePolicy,
                btnContentNodeCompanion.getSetMeasurePolicy()
        );
        ComposeJava.updaterSet(
                buttonRowComposer,
                btnContentDensity,
                btnContentNodeCompanion.getSetDensity()
        );
        ComposeJava.updaterSet(
                buttonRowComposer,
                btnContentLayoutDirection,
                btnContentNodeCompanion.getSetLayoutDirection()
        );
        ComposeJava.updaterSet(
                buttonRowComposer,
                btnContentViewConfiguration,
                btnContentNodeCompanion.getSetViewConfiguration()
        );
        composer.enableReusing();
        // materializerOf applies finalBtnModifier to the node after its properties are set and
        // before the inner box is emitted.
        btnContentMeasure.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        // Group 2058660585 holds the outer box's content; it is closed right after the inner box.
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance buttonScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Inner area: centered, padded by the 8 dp corner radius on two sides, then stretched to
        // the full height of the outer box.
        Modifier finalTextModifier = SizeKt.fillMaxHeight(
                ComposeJava.paddingDefault(
                        SizeKt.wrapContentSize(Modifier.Companion, androidx.compose.ui.Alignment.Companion.getCenter(), false),
                        DpKt.getDp(buttonCornerRadius),
                        0.0F,
                        DpKt.getDp(buttonCornerRadius),
                        0.0F,
                        10,
                        null
                ), 1.0F
        );

        // The inner clip uses the 4 dp border width as its corner radius, tighter than the 8 dp
        // outer shape.
        finalTextModifier = ClipKt.clip(finalTextModifier, ComposeJava.roundedCornerShape(DpKt.getDp(borderWidth)));
        androidx.compose.ui.Alignment textAlignment = alignments.getCenter();
        // The inner box repeats the outer box's sequence: measure-policy group, locals, node,
        // properties, modifier and content group.
        composer.startReplaceableGroup(733328855);
        MeasurePolicy upgradeTextMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(
                textAlignment,
                false,
                composer,
                6
        );
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density upgradeTextDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection upgradeTextLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration upgradeTextViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        // The node factory and setters come from the same ComposeUiNode companion as the outer
        // box.
        kotlin.jvm.functions.Function0 upgradeTextFactory = btnContentNodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 upgradeTextMeasure = LayoutKt.materializerOf(finalTextModifier);

        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }

        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(upgradeTextFactory);
        } else {
            composer.useNode();
        }

        composer.disableReusing();

        Composer upgradeTextComposer = ComposeJava.updater(composer);
        ComposeJava.updaterSet(
                upgradeTextComposer,
                upgradeTextMeasurePolicy,
                btnContentNodeCompanion.getSetMeasurePolicy()
        );
        ComposeJava.updaterSet(
                upgradeTextComposer,
                upgradeTextDensity,
                btnContentNodeCompanion.getSetDensity()
        );
        ComposeJava.updaterSet(
                upgradeTextComposer,
                upgradeTextLayoutDirection,
                btnContentNodeCompanion.getSetLayoutDirection()
        );
        ComposeJava.updaterSet(
                upgradeTextComposer,
                upgradeTextViewConfiguration,
                btnContentNodeCompanion.getSetViewConfiguration()
        );
        composer.enableReusing();
        upgradeTextMeasure.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // Group -2047977441 wraps the conditional label, so the group structure is the same
        // whether or not the label is drawn.
        composer.startReplaceableGroup(-2047977441);
        if (showUpgrade) {
            // Flags 0x30 set styledText's color bits to 48, and 48 & 112 is nonzero, so the color
            // is not compared. With text and style unchanged, localChanged is 2 | 48 | 128 = 178,
            // which masks with 731 to 146 and can skip.
            StyledTextKt.styledText(
                    androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.UPGRADE_TEXT, composer, 0),
                    ComposeJava.white(),
                    MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBody1(),
                    composer,
                    0x30
            );
        }
        // Nine ends close, in reverse, the label group, the inner content group, the inner node,
        // the inner node and measure-policy groups, the outer content group, the outer node, and
        // the outer node and measure-policy groups. The ends must stay in step with the starts
        // above.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // Closes the trace opened at the start, under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // Re-runs this composable when its scope is invalidated.
        final class UpgradeButtonContent extends Lambda implements kotlin.jvm.functions.Function2 {
            public UpgradeButtonContent() {
                super(2);
            }

            /**
             * updateChangedFlags($changed | 1) sets the lowest bit on the original flags;
             * repeatedChanged is not used.
             */
            public final void drawUpgradeButton(Composer repeatedComposer, int repeatedChanged) {
                proUpgradeButton(uiEventsListener, homeViewModel, repeatedComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                drawUpgradeButton((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // The re-run lambda is registered only when endRestartGroup returns a scope; a null result
        // leaves nothing to update.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpgradeButtonContent());
        }
    }

    /**
     * Draws the bar inside the given modifier. Only modifier is optional, chosen by bit 8 of
     * $default; the other three arguments are required and checked for null. As in
     * proUpgradeButton, there is no skip check, so every call redraws all children.
     */
    public static final void topBar(
            kotlin.jvm.functions.Function0 onClickDrawerButton,
            HomeEventListener uiEventsListener,
            HomeViewModel homeViewModel,
            Modifier modifier,
            Composer $composer,
            int $changed,
            int $default
    ) {
        Intrinsics.checkNotNullParameter(onClickDrawerButton, "onClickDrawerButton");
        Intrinsics.checkNotNullParameter(uiEventsListener, "uiEventsListener");
        Intrinsics.checkNotNullParameter(homeViewModel, "homeViewModel");
        // Key 2004690349 is also the trace key; the re-run lambda calls topBar again with the same
        // $default.
        Composer composer = $composer.startRestartGroup(2004690349);
        // Bit 8 of $default means the caller left out the modifier, so the empty Modifier.Companion modifier
        // is used.
        Modifier effectiveModifier = ($default & 8) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2004690349, $changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.commonComposables.TopBar (TopBar.kt:27)");
        }

        // The same btn_size_medium dimension sizes both the drawer button and the settings button.
        float btnSize = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.btn_size_medium, composer, 0);
        Color.Companion colors = Color.Companion;
        // Modifier order: caller's modifier, transparent background, full width, then a fixed 60
        // dp height.
        Modifier topBarModifier = ComposeJava.height(
                SizeKt.fillMaxWidth(
                        ComposeJava.backgroundDefault(
                                effectiveModifier,
                                ComposeJava.transparent(),
                                null,
                                2,
                                null
                        ),
                        1.0F
                ),
                DpKt.getDp(60)
        );
        float verticalPadding = DpKt.getDp(16);
        // The 19 dp padding and the 16 dp verticalPadding come after the 60 dp height, so they are
        // taken from inside that height rather than added to it.
        Modifier topBarContent = ComposeJava.paddingHV(
                topBarModifier,
                DpKt.getDp(19),
                verticalPadding
        );

        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment.Vertical iconVerticalAlignment = alignments.getCenterVertically();
        // Outer row: start-arranged and vertically centered. Group 693286680 wraps the measure
        // policy and -1323940314 the node; both are closed in the last block of ends.
        composer.startReplaceableGroup(693286680);
        androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        MeasurePolicy iconRowMeasurePolicy = RowKt.rowMeasurePolicy(
                arrangements.getStart(),
                iconVerticalAlignment,
                composer,
                48
        );
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density iconRowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection iconRowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration iconRowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion iconRowNodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 iconRowFactory = iconRowNodeCompanion.getConstructor();
        // topBarContent, carrying the caller's modifier, size and padding, is applied to the outer
        // row only; the inner rows get the empty Modifier.Companion.
        kotlin.jvm.functions.Function3 iconRowMeasure = LayoutKt.materializerOf(topBarContent);

        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }

        // Same node steps as in proUpgradeButton: create while inserting, else reuse, then set the
        // four properties with reusing switched off.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(iconRowFactory);
        } else {
            composer.useNode();
        }

        composer.disableReusing();

        Composer iconRowComposer = ComposeJava.updater(composer);
        ComposeJava.updaterSet(
                iconRowComposer,
                iconRowMeasurePolicy,
                iconRowNodeCompanion.getSetMeasurePolicy()
        );
        ComposeJava.updaterSet(
                iconRowComposer,
                iconRowDensity,
                iconRowNodeCompanion.getSetDensity()
        );
        ComposeJava.updaterSet(
                iconRowComposer,
                iconRowLayoutDirection,
                iconRowNodeCompanion.getSetLayoutDirection()
        );
        ComposeJava.updaterSet(
                iconRowComposer,
                iconRowViewConfiguration,
                iconRowNodeCompanion.getSetViewConfiguration()
        );
        composer.enableReusing();
        // The modifier is applied after the node's properties and before the row's children are
        // emitted.
        iconRowMeasure.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The scope is kept for the weighted spacer that follows the left row.
        RowScopeInstance iconRowScope = RowScopeInstance.INSTANCE;
        androidx.compose.ui.Alignment.Vertical buttonsAndTextVerticalAlignment = alignments.getCenterVertically();
        // Left row, holding only the drawer button, with the same start arrangement and vertical
        // centering as the outer row.
        composer.startReplaceableGroup(693286680);
        Modifier.Companion buttonsAndTextModifier = Modifier.Companion;
        MeasurePolicy buttonsAndTextRowMeasurePolicy = RowKt.rowMeasurePolicy(
                arrangements.getStart(),
                buttonsAndTextVerticalAlignment,
                composer,
                48
        );
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density buttonsAndTextRowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection buttonsAndTextRowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration buttonsAndTextRowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 buttonsAndTextFactory = iconRowNodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 buttonsAndTextMeasure = LayoutKt.materializerOf(buttonsAndTextModifier);

        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }

        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(buttonsAndTextFactory);
        } else {
            composer.useNode();
        }

        composer.disableReusing();

        Composer buttonsAndTextRowComposer = ComposeJava.updater(composer);
        ComposeJava.updaterSet(
                buttonsAndTextRowComposer,
                buttonsAndTextRowMeasurePolicy,
                iconRowNodeCompanion.getSetMeasurePolicy()
        );
        ComposeJava.updaterSet(
                buttonsAndTextRowComposer,
                buttonsAndTextRowDensity,
                iconRowNodeCompanion.getSetDensity()
        );
        ComposeJava.updaterSet(
                buttonsAndTextRowComposer,
                buttonsAndTextRowLayoutDirection,
                iconRowNodeCompanion.getSetLayoutDirection()
        );
        ComposeJava.updaterSet(
                buttonsAndTextRowComposer,
                buttonsAndTextRowViewConfiguration,
                iconRowNodeCompanion.getSetViewConfiguration()
        );
        composer.enableReusing();
        buttonsAndTextMeasure.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The drawer button is flat: transparent background, zero elevation and zero content
        // padding.
        androidx.compose.material.ButtonDefaults buttonDefaults = androidx.compose.material.ButtonDefaults.INSTANCE;
        long buttonBackground = ComposeJava.transparent();
        int buttonDefaultsStable = androidx.compose.material.ButtonDefaults.$stable;
        androidx.compose.material.ButtonColors buttonColors = ComposeJava.buttonColors(buttonBackground, 0L, 0L, 0L, buttonDefaults, composer, buttonDefaultsStable << 12 | 6, 14);
        float zeroSize = 0;
        androidx.compose.material.ButtonElevation buttonElevation = ComposeJava.buttonElevation(DpKt.getDp(zeroSize), DpKt.getDp(zeroSize), 0.0F, 0.0F, 0.0F, buttonDefaults, composer, buttonDefaultsStable << 15 | 0x36, 28);
        PaddingValues buttonPadding = ComposeJava.paddingValues(DpKt.getDp(zeroSize));
        // Square button of btnSize on the empty modifier.
        Modifier drawerButtonModifier = ComposeJava.size(
                buttonsAndTextModifier,
                btnSize
        );
        TopBarComposables composables = TopBarComposables.instance;
        // The click handler is onClickDrawerButton as given, and the content is menuIconContent
        // from TopBarComposables. $changed & 14 forwards just the bits of onClickDrawerButton,
        // which is the first argument of both functions.
        androidx.compose.material.ButtonKt.Button(
                onClickDrawerButton,
                drawerButtonModifier,
                false,
                null,
                buttonElevation,
                null,
                null,
                buttonColors,
                buttonPadding,
                composables.getMenuIconContent(),
                composer,
                $changed & 14 | 0x36000000,
                108
        );

        // Closes the left row in reverse order of opening: content group, node, node group and
        // measure-policy group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // Weight 1 with fill true gives the spacer all the width the two inner rows leave over,
        // which pushes the right row to the end of the bar.
        SpacerKt.Spacer(
                iconRowScope.weight(
                        buttonsAndTextModifier,
                        1.0F,
                        true
                ),
                composer,
                0
        );

        androidx.compose.ui.Alignment.Vertical rightButtonsVerticalAlignment = alignments.getCenterVertically();
        // Right row, built with the same steps as the left row; it holds the upgrade button, a gap
        // and the settings button.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rightButtonsMeasurePolicy = RowKt.rowMeasurePolicy(
                arrangements.getStart(),
                rightButtonsVerticalAlignment,
                composer,
                48
        );
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density rightButtonsDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection rightButtonsLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rightButtonsViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 rightButtonsFactory = iconRowNodeCompanion.getConstructor();
        kotlin.jvm.functions.Function3 rightButtonsMeasure = LayoutKt.materializerOf(buttonsAndTextModifier);

        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }

        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rightButtonsFactory);
        } else {
            composer.useNode();
        }

        composer.disableReusing();

        Composer rightButtonsRowComposer = ComposeJava.updater(composer);
        ComposeJava.updaterSet(
                rightButtonsRowComposer,
                rightButtonsMeasurePolicy,
                iconRowNodeCompanion.getSetMeasurePolicy()
        );
        ComposeJava.updaterSet(
                rightButtonsRowComposer,
                rightButtonsDensity,
                iconRowNodeCompanion.getSetDensity()
        );
        ComposeJava.updaterSet(
                rightButtonsRowComposer,
                rightButtonsLayoutDirection,
                iconRowNodeCompanion.getSetLayoutDirection()
        );
        ComposeJava.updaterSet(
                rightButtonsRowComposer,
                rightButtonsViewConfiguration,
                iconRowNodeCompanion.getSetViewConfiguration()
        );
        composer.enableReusing();
        rightButtonsMeasure.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The upgrade button is emitted only while the pro status is false; proUpgradeButton reads
        // the status again for its label.
        boolean showUpgradeButton = !homeViewModel.getProStatus().getValue();
        // Group -1907648259 keeps the group structure stable whether or not the upgrade button is
        // emitted.
        composer.startReplaceableGroup(-1907648259);
        if (showUpgradeButton) {
            // ($changed >> 3 & 14) moves the listener's bits from topBar's second slot (112) to
            // proUpgradeButton's first (14), and 64 sets a bit in the view model's slot. For
            // example, listener bits 16 become 2, giving 66.
            proUpgradeButton(uiEventsListener, homeViewModel, composer, ($changed >> 3 & 14) | 64);
        }
        composer.endReplaceableGroup();

        // A fixed 15 dp gap between the upgrade button and the settings button; it is emitted even
        // when the upgrade button is not.
        SpacerKt.Spacer(
                ComposeJava.width(
                        buttonsAndTextModifier,
                        DpKt.getDp(15)
                ),
                composer,
                6
        );

        // Settings button: a btnSize square with a transparent background.
        Modifier settingsButtonModifier = ComposeJava.backgroundDefault(
                ComposeJava.size(
                        buttonsAndTextModifier,
                        btnSize
                ),
                ComposeJava.transparent(),
                null,
                2,
                null
        );

        // Captures uiEventsListener; each click calls onSettingsClicked once.
        final class SettingsClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public SettingsClick() {
                super(0);
            }

            public final void onClick() {
                uiEventsListener.onSettingsClicked();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }

        // The content is settingsIconContent, the wrapped SettingsIconComposable; each call
        // creates a new SettingsClick as the click handler.
        IconButtonKt.IconButton(
                new SettingsClick(),
                settingsButtonModifier,
                false,
                null,
                composables.getSettingsIconContent(),
                composer,
                24576,
                12
        );

        // Closes the right row, then the outer row, each as content group, node, node group and
        // measure-policy group. The conditional group was already closed after the upgrade button.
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

        // capturedModifier holds the modifier after defaulting; since $default is passed along, a
        // left-out modifier becomes Modifier.Companion again on re-run.
        Modifier capturedModifier = effectiveModifier;

        // Re-runs this composable when its scope is invalidated.
        final class TopBarContent extends Lambda implements kotlin.jvm.functions.Function2 {
            public TopBarContent() {
                super(2);
            }

            /**
             * The re-run passes the original $changed with its lowest bit set by
             * updateChangedFlags; repeatedChanged is ignored.
             */
            public final void drawTopBar(Composer repeatedComposer, int repeatedChanged) {
                topBar(
                        onClickDrawerButton,
                        uiEventsListener,
                        homeViewModel,
                        capturedModifier,
                        repeatedComposer,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1),
                        $default
                );
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                drawTopBar((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // Closes the restart group opened at the start; the re-run lambda is registered only when
        // a scope comes back.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TopBarContent());
        }
    }
}
