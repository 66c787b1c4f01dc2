/*
 * Builds the onboarding start page as a Compose layout tree. The tree is a full-screen box that
 * stacks a gradient, a faded intro image, a top column with the logo and title, and a bottom
 * column with a badge, a continue button and a clickable footer. StartPage drives each layout node
 * by hand through the caller's Composer. For every container it opens groups, creates or reuses a
 * node, stores the measure policy and screen values on it, applies the modifier, emits the
 * children, then closes the node and groups in reverse order. The button writes the next page into
 * the view model, and the footer passes the tapped link's URL to onTextClick.
 */
package onboarding.ui.elements;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import com.alvovan.onboarding.OnboardingViewModel;

import theme.Fonts;
import common.FooterTextKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Pair;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Intrinsics;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;

import app.resources5.DrawableIds;
import app.resources9.StringIds;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.theme3.TextStyles;
import app.theme3.ThemeColors;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.collections.CollectionsKt;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated.
 */
public abstract class StartPageKt {

    /**
     * Both viewModel and onTextClick must be non-null, checked below before any group opens.
     * startPageChanged carries the caller's change flags; it is passed to tracing and, with its
     * low bit set, to the restart lambda registered at the end.
     */
    public static final void StartPage(final OnboardingViewModel viewModel, final Function1 onTextClick, Composer composer, final int startPageChanged) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onTextClick, "onTextClick");
        // The restart group opened here is closed by endRestartGroup near the end; everything
        // emitted in between belongs to this call's recomposition scope.
        Composer composer2 = composer.startRestartGroup(-1813587651);
        // Trace events are emitted only while a trace is running, and the matching traceEventEnd
        // sits just before the restart group is closed.
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventStart(-1813587651, startPageChanged, -1, "com.alvovan.onboarding.ui.elements.StartPage (StartPage.kt:27)");
        }
        // Outer box
        composer2.startReplaceableGroup(733328855);
        Modifier.Companion companion = Modifier.Companion;
        androidx.compose.ui.Alignment.Companion alignments = androidx.compose.ui.Alignment.Companion;
        // A top-start, non-propagating box policy is used, so each child of the outer box is
        // placed by its own modifier, such as fillMaxSize or the align calls on the two columns.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        // Density, layout direction and view configuration are read from composition locals and
        // written onto the node below, so it measures and handles input with the current screen
        // values.
        androidx.compose.ui.unit.Density density = composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 nodeConstructor = uiNode.getConstructor();
        // The outer box gets the empty modifier; its size comes from the policy and its children,
        // which fill the screen.
        kotlin.jvm.functions.Function3 materializer = LayoutKt.materializerOf(companion);
        // Composing a layout node requires the applier to be of type Applier; any other applier makes
        // ComposablesKt.invalidApplier() report the error before node creation.
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // On first composition (inserting) a fresh node is built from the constructor; on later
        // compositions the node already in this slot is reused, which keeps the slot table
        // aligned.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeConstructor);
        } else {
            composer2.useNode();
        }
        // Reusing is switched off while the node's core properties are written and switched back
        // on before the modifier is materialized.
        composer2.disableReusing();
        Composer updater = ComposeJava.updater(composer2);
        ComposeJava.updaterSet(updater, boxPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(updater, density, uiNode.getSetDensity());
        ComposeJava.updaterSet(updater, layoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        composer2.enableReusing();
        // The modifier chain is applied only after the measure policy and locals are set on the
        // node.
        materializer.invoke(ComposeJava.skippableUpdater(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        // boxScope supplies align(), which pins the top and bottom columns to their edges of the
        // outer box.
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // Gradient background
        androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.BackgroundKt.background(SizeKt.fillMaxSize(companion, 1.0F),
                ComposeJava.linearGradientDefault(Brush.Companion, new Pair[]{new Pair<>(0.0F, ComposeJava.boxColor(ThemeColors.getDarkBlue())), new Pair<>(1.0F, ComposeJava.boxColor(ThemeColors.getDarkRed()))}, 0L, 0L, 0, 14, null),
                RectangleShapeKt.getRectangleShape(), 1.0F), composer2, 0);
        // The intro image is emitted after the gradient, so it draws on top of it. At alpha 0.8, a
        // fifth of the gradient shows through. Crop with center alignment scales the image to
        // cover the whole screen and trims the overflow equally on both sides.
        Modifier introModifier = AlphaKt.alpha(SizeKt.fillMaxSize(companion, 1.0F), 0.8F);
        androidx.compose.ui.graphics.painter.Painter introPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.intro_start, composer2, 0);
        androidx.compose.ui.Alignment center = alignments.getCenter();
        ContentScale contentScale = ContentScale.Companion.getCrop();
        androidx.compose.foundation.ImageKt.Image(introPainter, androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.image_content_description, composer2, 0), introModifier, center, contentScale, 0.0F, null, composer2, 28040, 96);

        // Top column with logo and title
        Modifier topModifier = boxScope.align(SizeKt.fillMaxWidth(companion, 1.0f), alignments.getTopCenter());
        // Children of the top column are centred horizontally, while the column itself fills the
        // width and sits at the top centre of the box.
        androidx.compose.ui.Alignment.Horizontal topAlignment = alignments.getCenterHorizontally();
        composer2.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        // The top-arranged column policy stacks children downward from the column's top edge in
        // emission order.
        MeasurePolicy topPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), topAlignment, composer2, 48);
        composer2.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density topDensity = composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection topLayoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration topViewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 topConstructor = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 topMaterializer = LayoutKt.materializerOf(topModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // The same create-or-reuse and property sequence as the outer box follows, now for the top
        // column node.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(topConstructor);
        } else {
            composer2.useNode();
        }
        composer2.disableReusing();
        Composer topUpdater = ComposeJava.updater(composer2);
        ComposeJava.updaterSet(topUpdater, topPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(topUpdater, topDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(topUpdater, topLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(topUpdater, topViewConfiguration, uiNode.getSetViewConfiguration());
        composer2.enableReusing();
        topMaterializer.invoke(ComposeJava.skippableUpdater(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // A 45dp gap keeps the logo clear of the top edge.
        SpacerKt.Spacer(ComposeJava.height(companion, DpKt.getDp(45)), composer2, 6);
        androidx.compose.ui.graphics.painter.Painter logoPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.logo, composer2, 0);
        String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.image_content_description, composer2, 0);
        Modifier logoWidthModifier = ComposeJava.width(companion, DpKt.getDp(177));
        // largeSpace (34dp) is the logo height here and is reused later as the gap between the
        // button and the footer, so changing it moves both.
        float largeSpace = 34;
        androidx.compose.foundation.ImageKt.Image(logoPainter, description, ComposeJava.height(logoWidthModifier, DpKt.getDp(largeSpace)), null, null, 0.0F, null, composer2, 392, 120);
        // An 11dp gap separates the logo from the title.
        SpacerKt.Spacer(ComposeJava.height(companion, DpKt.getDp(11)), composer2, 6);
        // The centre alignment is converted by boxTextAlign before it reaches the title text call.
        int textAlign = ComposeJava.textAlignCenter();
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.VIDEO_AND_PHOTO_EDITOR, composer2, 0);
        long titleColor = ThemeColors.getBlack();
        TextStyle titleStyle = TextStyles.getTitle();
        // The title is drawn in the theme's black with the shared title style and centred text.
        ComposeJava.text(title, null, titleColor, 0L, null, null, null, 0L, null, ComposeJava.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, titleStyle, composer2, 384,
                1572864, 65018);
        // Closing runs in reverse of opening: the content group, then the top column node, then
        // its two enclosing groups. An unbalanced start or end here would corrupt the groups that
        // follow.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();

        // Bottom column with badge, button and footer
        Modifier bottomModifier = boxScope.align(SizeKt.fillMaxWidth(companion, 1.0f), alignments.getBottomCenter());
        // The bottom column centres its children horizontally and, through align, hugs the bottom
        // centre of the box.
        androidx.compose.ui.Alignment.Horizontal bottomAlignment = alignments.getCenterHorizontally();
        composer2.startReplaceableGroup(-483455358);
        // The bottom column reuses the top-arranged policy, so the badge, spacers, button and
        // footer stack downward in the order they are emitted.
        MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), bottomAlignment, composer2, 48);
        composer2.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density bottomDensity = composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection bottomLayoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration bottomViewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 bottomConstructor = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 bottomMaterializer = LayoutKt.materializerOf(bottomModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(bottomConstructor);
        } else {
            composer2.useNode();
        }
        composer2.disableReusing();
        Composer bottomUpdater = ComposeJava.updater(composer2);
        ComposeJava.updaterSet(bottomUpdater, bottomPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(bottomUpdater, bottomDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(bottomUpdater, bottomLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(bottomUpdater, bottomViewConfiguration, uiNode.getSetViewConfiguration());
        composer2.enableReusing();
        bottomMaterializer.invoke(ComposeJava.skippableUpdater(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        // The badge is a fixed 88 x 81 dp box holding an image and a text column that overlap.
        Modifier badgeModifier = ComposeJava.height(ComposeJava.width(companion, DpKt.getDp(88)), DpKt.getDp(81));
        composer2.startReplaceableGroup(733328855);
        // With a top-start policy, both badge children start at the box's top-left corner and
        // overlap, with the image underneath because it is emitted first.
        MeasurePolicy badgePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density badgeDensity = composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection badgeLayoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration badgeViewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 badgeConstructor = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 badgeMaterializer = LayoutKt.materializerOf(badgeModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(badgeConstructor);
        } else {
            composer2.useNode();
        }
        composer2.disableReusing();
        Composer badgeUpdater = ComposeJava.updater(composer2);
        ComposeJava.updaterSet(badgeUpdater, badgePolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(badgeUpdater, badgeDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(badgeUpdater, badgeLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(badgeUpdater, badgeViewConfiguration, uiNode.getSetViewConfiguration());
        composer2.enableReusing();
        badgeMaterializer.invoke(ComposeJava.skippableUpdater(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        // The badge image fills the whole 88 x 81 box and acts as the background for the text
        // column.
        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableIds.start_page_badge, composer2, 0), androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.image_content_description, composer2, 0),
                SizeKt.fillMaxSize(companion, 1.0F), null, null, 0.0F, null, composer2, 392, 120);
        Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0f);
        // smallSpace (18dp) is both the top inset of the badge text and the gap between the badge
        // and the button.
        float smallSpace = 18;
        // Only the top padding is non-zero, so the text column spans the badge width and starts
        // 18dp below the badge's top edge.
        Modifier badgeTextModifier = ComposeJava.paddingDefault(fillWidth, 0.0F, DpKt.getDp(smallSpace), 0.0F, 0.0F, 13, null);
        androidx.compose.ui.Alignment.Horizontal badgeTextAlignment = alignments.getCenterHorizontally();
        composer2.startReplaceableGroup(-483455358);
        // The badge text column stacks its two lines from the top and centres each one across the
        // badge width.
        MeasurePolicy badgeTextPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), badgeTextAlignment, composer2, 48);
        composer2.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density badgeTextDensity = composer2.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection badgeTextLayoutDirection = composer2.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration badgeTextViewConfiguration = composer2.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 badgeTextConstructor = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 badgeTextMaterializer = LayoutKt.materializerOf(badgeTextModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(badgeTextConstructor);
        } else {
            composer2.useNode();
        }
        composer2.disableReusing();
        Composer badgeTextUpdater = ComposeJava.updater(composer2);
        ComposeJava.updaterSet(badgeTextUpdater, badgeTextPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(badgeTextUpdater, badgeTextDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(badgeTextUpdater, badgeTextLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(badgeTextUpdater, badgeTextViewConfiguration, uiNode.getSetViewConfiguration());
        composer2.enableReusing();
        badgeTextMaterializer.invoke(ComposeJava.skippableUpdater(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        // The first badge line is white, semi-bold and set in the medium font at 13sp on an 18sp
        // line height.
        String badgeText1 = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.start_page_badge1, composer2, 0);
        long badgeColor1 = ThemeColors.getWhite();
        FontFamily fontFamily1 = Fonts.getMediumFont();
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight fontWeight1 = fontWeights.getSemiBold();
        long fontSize1 = TextUnitKt.getSp(13);
        long lineHeight1 = TextUnitKt.getSp(18);
        TextStyle badgeStyle1;
        badgeStyle1 = ComposeJava.textStyleDefault(0L, fontSize1, fontWeight1, null, null, fontFamily1, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight1, null,
                null, null, null, null, 4128729, null);
        ComposeJava.text(badgeText1, null, badgeColor1, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle1, composer2, 384, 0, 65530);
        // The second line keeps the same color, font and weight but is smaller, at 9sp on a 12sp
        // line.
        String badgeText2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.start_page_badge2, composer2, 0);
        long badgeColor2 = ThemeColors.getWhite();
        FontFamily fontFamily2 = Fonts.getMediumFont();
        FontWeight fontWeight2 = fontWeights.getSemiBold();
        long fontSize2 = TextUnitKt.getSp(9);
        long lineHeight2 = TextUnitKt.getSp(12);
        TextStyle badgeStyle2;
        badgeStyle2 = ComposeJava.textStyleDefault(0L, fontSize2, fontWeight2, null, null, fontFamily2, null, 0L, null, null, null, 0L, null, null, null, null, lineHeight2, null,
                null, null, null, null, 4128729, null);
        ComposeJava.text(badgeText2, null, badgeColor2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle2, composer2, 384, 0, 65530);
        // This closes the badge text column (content group, node, two groups) and then the badge
        // box (content group, node, two groups). The bottom column stays open for the following
        // children.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // An 18dp gap separates the badge from the continue button.
        SpacerKt.Spacer(ComposeJava.height(companion, DpKt.getDp(smallSpace)), composer2, 6);
        // The click handler for the continue button is constructed fresh on every composition
        // instead of being remembered like the footer handler.
        final class ContinueClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public ContinueClick() {
                super(0);
            }

            public final void onContinue() {
                // Each click sets the view model's current page to Page.Next; no other state is
                // touched here.
                viewModel.getCurrentPage().setValue(OnboardingViewModel.Page.Next.INSTANCE);
            }

            @Override
            public Object invoke() {
                // The Function0 entry point runs onContinue and returns Unit.
                onContinue();
                return Unit.INSTANCE;
            }
        }
        // The button is labelled with the CONTINUE string, and the ContinueClick instance is its
        // click action.
        PrimaryButtonKt.PrimaryButton(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.CONTINUE, composer2, 0), 0.3F, null, new ContinueClick(), composer2, 48, 4);
        // A 34dp gap (largeSpace) separates the button from the footer.
        SpacerKt.Spacer(ComposeJava.height(companion, DpKt.getDp(largeSpace)), composer2, 6);
        // The footer is an annotated string built from the footer resource in white; the click
        // handler below looks up its URL annotations by character offset.
        final AnnotatedString footerText = FooterTextKt.build(androidx.compose.ui.res.StringResources_androidKt.stringResource(StringIds.start_page_footer, composer2, 0), ThemeColors.getWhite());
        TextStyle footerStyle = TextStyles.getSmall();
        composer2.startReplaceableGroup(511388516);
        // A non-short-circuit | is used so that both changed() calls always run. Each call checks
        // its own remembered slot, so skipping the second would shift the slots that follow.
        boolean changed = composer2.changed(footerText) | composer2.changed(onTextClick);
        Object onClick = composer2.rememberedValue();
        // A new handler is built only on first composition, when the slot is empty, or when the
        // footer text or callback changed. Otherwise the stored handler is reused, so
        // clickableText keeps a stable callback.
        if (changed || onClick == Composer.Companion.getEmpty()) {
            // Opens the URL annotated at the clicked offset
            final class FooterClick extends kotlin.jvm.internal.Lambda implements Function1 {
                public FooterClick() {
                    super(1);
                }

                public final void onClick(int offset) {
                    // The lookup asks for "URL" annotations covering the single offset and takes
                    // the first. For example, a tap at offset 12 inside a link annotated over
                    // 10..20 yields that range.
                    AnnotatedString.Range range = (AnnotatedString.Range) CollectionsKt.firstOrNull(footerText.getStringAnnotations("URL", offset, offset));
                    // A tap on plain text finds no annotation, so range is null and the tap is
                    // ignored.
                    if (range != null) {
                        onTextClick.invoke(range.getItem());
                    }
                }

                @Override
                public Object invoke(Object offset) {
                    // The offset arrives boxed as a Number and is unboxed to int before the
                    // lookup.
                    onClick(((Number) offset).intValue());
                    return Unit.INSTANCE;
                }
            }
            onClick = new FooterClick();
            // The new handler is stored in the remembered slot so that later compositions read it
            // back through rememberedValue.
            composer2.updateRememberedValue(onClick);
        }
        composer2.endReplaceableGroup();
        // The footer is drawn with the small text style, and the remembered handler receives the
        // tapped character offset.
        ComposeJava.clickableText(footerText, null, footerStyle, false, 0, 0, null, (Function1) onClick, composer2, 384, 122);
        // A 12dp gap keeps the footer off the bottom edge.
        SpacerKt.Spacer(ComposeJava.height(companion, DpKt.getDp(12)), composer2, 6);
        // This closes the bottom column (content group, node, two groups) and then the outer box
        // the same way, leaving only the restart group open.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
            androidx.compose.runtime.ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null, and then no restart lambda is registered for this call.
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // Re-runs this composable on recomposition
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                public Recompose() {
                    super(2);
                }

                public final void recompose(Composer nestedComposer, int ignored) {
                    // Recomposition calls StartPage again with the same viewModel and callback;
                    // RecomposeScopeImplKt.updateChangedFlags(startPageChanged | 1) sets the low bit of the incoming flags before passing them on.
                    StartPageKt.StartPage(viewModel, onTextClick, nestedComposer, RecomposeScopeImplKt.updateChangedFlags(startPageChanged | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The registered lambda is what the runtime invokes to rerun StartPage when this scope
            // is invalidated.
            restartScope.updateScope(new Recompose());
        }
    }
}
