/*
 * Builds a watermark-removal dialog by driving the Compose Composer directly. The dialog is a
 * fixed-width rounded panel holding a title, a subscribe button and, only while adLoaded holds
 * true, a watch-ad button. Both buttons forward taps to the WatermarkDialogListener passed in. The
 * one method packs its parameters into three-bit slots of a dirty mask and skips its whole body
 * when every slot reports unchanged. Otherwise it emits nested layout nodes whose start and end
 * calls must mirror each other exactly. A restart lambda registered at the end lets the runtime
 * re-run the method alone, using the strings it already resolved.
 */
package app.watermark;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import app.ui.compose.ComposeJava;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import app.resources5.DimenIds;
import res.DrawableIds;
import app.res.StringIds;
import app.ui.compose.AppTypography;
import app.ui.compose.CommonComponents;

/**
 * Never instantiated, since it is abstract; its only member is the static composable below.
 */
public abstract class WatermarkDialog {

    /**
     * The last three parameters belong to the runtime. changed carries bit 0 plus one three-bit
     * slot per parameter (mask 14 for adLoaded, 112 for the listener, 896 for title, 7168 for
     * watchAdLabel). In defaultBits, bits 4 and 8 make title and watchAdLabel fall back to string
     * resources, while bits 1 and 2 only mark adLoaded and the listener as static. Only adLoaded
     * and the listener are null-checked on entry; a null title or label fails later at
     * checkNotNull.
     */
    public static final void watermarkDialog(MutableState adLoaded, WatermarkDialogListener watermarkDialogListener, String title, String watchAdLabel, Composer parentComposer, int changed, int defaultBits) {
        int dirty;
        String titleText;
        int titleFlag;
        String watchAdText;
        int watchAdFlag;
        Intrinsics.checkNotNullParameter(adLoaded, "adLoaded");
        Intrinsics.checkNotNullParameter(watermarkDialogListener, "watermarkDialogListener");
        // Opens a restart group that endRestartGroup closes on every path, including the skip
        // path.
        Composer composer = parentComposer.startRestartGroup(1421901798);
        // adLoaded slot: 6 marks it static. Otherwise composer.changed gives 4 when the state
        // object differs from the last composition and 2 when it is the same. A value the caller
        // already put in mask 14 is kept as it is.
        if ((defaultBits & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composer.changed(adLoaded) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Same scheme one slot higher for the listener: 48 static, 32 changed, 16 same.
        if ((defaultBits & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.changed(watermarkDialogListener) ? 32 : 16;
        }
        // A defaulted title is marked unchanged (128) without comparing, because its text is only
        // resolved from resources further down. A passed title compares to 256 (changed) or 128
        // (same).
        if ((changed & 896) == 0) {
            if ((defaultBits & 4) == 0) {
                titleText = title;
                if (composer.changed(titleText)) {
                    titleFlag = 256;
                } else {
                    titleFlag = 128;
                }
            } else {
                titleText = title;
                titleFlag = 128;
            }
            dirty |= titleFlag;
        } else {
            titleText = title;
        }
        // Label slot, following the same rule as the title with 2048 and 1024.
        if ((changed & 7168) == 0) {
            if ((defaultBits & 8) == 0) {
                watchAdText = watchAdLabel;
                if (composer.changed(watchAdText)) {
                    watchAdFlag = 2048;
                } else {
                    watchAdFlag = 1024;
                }
            } else {
                watchAdText = watchAdLabel;
                watchAdFlag = 1024;
            }
            dirty |= watchAdFlag;
        } else {
            watchAdText = watchAdLabel;
        }
        // 1170 is 2+16+128+1024, the unchanged value of each slot, and 5851 also covers bit 0 and
        // each slot's top bit. Example: if only the title differs, its slot holds 256 instead of
        // 128, the masked value is 1042 rather than 1170, and the body runs. A static slot (6, 48)
        // still masks to its unchanged bit.
        if ((dirty & 5851) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Inside the defaults group, resources are read only for parameters whose default bit
            // is set. When bit 0 of changed is set and the defaults are still valid, the group is
            // skipped, so the strings handed back by RestartDialog are used as they are.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if ((defaultBits & 4) != 0) {
                    titleText = StringResources_androidKt.stringResource(StringIds.DO_YOU_WANT_TO_REMOVE_WATERMARK, composer, 0);
                }
                if ((defaultBits & 8) != 0) {
                    watchAdText = StringResources_androidKt.stringResource(StringIds.WATCH_FOR_FREE_REMOVAL, composer, 0);
                }
            }
            composer.endDefaults();
            // Tracing runs only while a trace is recorded, and it pairs with traceEventEnd before
            // the restart group closes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1421901798, changed, -1, "com.pelrivo.watermark.ui.WatermarkDialog (WatermarkDialog.kt:30)");
            }
            // Dimension resources in dp. small pads text, medium spaces the rows and the watch-ad
            // icon, and large pads the pro image sideways.
            float small = PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_small, composer, 0);
            float medium = PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_medium, composer, 0);
            float large = PrimitiveResources_androidKt.dimensionResource(DimenIds.margin_large, composer, 0);
            Modifier.Companion modifier = Modifier.Companion;
            // The panel is 360dp wide and as tall as its content, centred vertically in whatever
            // height the parent allows.
            Modifier widthModifier = SizeKt.wrapContentHeight(ComposeJava.width(modifier, DpKt.getDp(360)), Alignment.Companion.getCenterVertically(), false);
            // The same 24dp value serves as the panel's corner radius and as the column's inner
            // padding.
            float outerSpacing = 24;
            // Clipping is applied before the background so the fill is cut to the rounded corners.
            Modifier dialogModifier = ComposeJava.backgroundDefault(ClipKt.clip(widthModifier, ComposeJava.roundedCornerShape(DpKt.getDp(outerSpacing))), WatermarkColors.getColor(), null, 2, null);
            // Box layout written out inline: a replaceable group, a measure policy and one layout
            // node, with the column nested inside that node.
            composer.startReplaceableGroup(733328855);
            Alignment.Companion alignments = Alignment.Companion;
            // Children are aligned top-start, and minimum constraints are not passed down to them.
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Composition locals supply the density, layout direction and view configuration the
            // node lays out with.
            Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0 constructor = uiNode.getConstructor();
            // Turns the panel modifier into a function that applies it to the node once the node
            // exists.
            Function3 materialized = LayoutKt.materializerOf(dialogModifier);
            // Fails through invalidApplier when the composer has no applier for nodes.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // While inserting (first composition of this slot) a new node is built; otherwise the
            // node already in the slot table is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            // Node properties are set after createNode/useNode and before the modifier is
            // materialised, in the same order for every node in this method.
            Composer boxUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(boxUpdater, boxMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(boxUpdater, density, uiNode.getSetDensity());
            ComposeJava.updaterSet(boxUpdater, layoutDirection, uiNode.getSetLayoutDirection());
            ComposeJava.updaterSet(boxUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            materialized.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The column fills the panel's width, wraps its height and is padded 24dp on every
            // side.
            Modifier columnModifier = ComposeJava.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifier, 1.0f), Alignment.Companion.getCenterVertically(), false), DpKt.getDp(outerSpacing));
            Alignment.Horizontal centerHorizontally = alignments.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            // Children are stacked from the top and centred horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            // Same node protocol as the panel box above, now for the column.
            composer.startReplaceableGroup(-1323940314);
            Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            Function0 columnConstructor = uiNode.getConstructor();
            Function3 columnMaterialized = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer columnUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(columnUpdater, columnDensity, uiNode.getSetDensity());
            ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
            ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            columnMaterialized.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // medium gap above the title.
            SpacerKt.Spacer(ComposeJava.size(modifier, medium), composer, 0);
            Modifier titleModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // Throws if title was passed as null without default bit 4, because only a defaulted
            // title is filled from resources.
            Intrinsics.checkNotNull(titleText);
            FontFamily titleFont = AppTypography.titleFontFamily();
            long titleSize = TextUnitKt.getSp(20);
            // Title is white, 20sp, centred across the full width, in the app's title font.
            ComposeJava.text(titleText, titleModifier, ComposeJava.white(), titleSize, null, null, titleFont, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null,
                    null, composer, 1576368, 0, 130480);
            SpacerKt.Spacer(ComposeJava.size(modifier, medium), composer, 0);
            // Function0 adapter given to the subscribe button; each tap calls onSubscribeClick on
            // the listener captured from the method parameter.
            final class SubscribeClick extends Lambda implements Function0 {
                public SubscribeClick() {
                    super(0);
                }

                public final void onClick() {
                    watermarkDialogListener.onSubscribeClick();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return Unit.INSTANCE;
                }
            }
            // Content of the subscribe button, wrapped below under key 448212959, which also
            // serves as its trace key. It captures small and large as they were when the class was
            // created.
            final class SubscribeButtonContent extends Lambda implements Function2 {
                public SubscribeButtonContent() {
                    super(2);
                }

                public final void content(Composer innerComposer, int innerChanged) {
                    // Mask 11 covers bit 0 and the composer slot, and 2 means nothing changed, so
                    // a skipping composer keeps its earlier output.
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(448212959, innerChanged, -1,
                                    "com.pelrivo.watermark.ui.WatermarkDialog.<anonymous>.<anonymous>.<anonymous> (WatermarkDialog.kt:68)");
                        }
                        Modifier.Companion innerModifier = Modifier.Companion;
                        // The inner column fills the button's width and wraps its height; its
                        // children start-align.
                        Modifier contentModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(innerModifier, 1.0f), Alignment.Companion.getCenterVertically(), false);
                        float textPadding = small;
                        float imagePadding = large;
                        innerComposer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), innerComposer, 0);
                        innerComposer.startReplaceableGroup(-1323940314);
                        Density innerDensity = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                        LayoutDirection innerLayoutDirection = innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                        ViewConfiguration innerViewConfiguration = innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                        ComposeUiNode.Companion innerUiNode = ComposeUiNode.Companion;
                        Function0 innerConstructor = innerUiNode.getConstructor();
                        Function3 innerMaterialized = LayoutKt.materializerOf(contentModifier);
                        if (!(innerComposer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(innerConstructor);
                        } else {
                            innerComposer.useNode();
                        }
                        innerComposer.disableReusing();
                        Composer innerUpdater = ComposeJava.updater(innerComposer);
                        ComposeJava.updaterSet(innerUpdater, measurePolicy, innerUiNode.getSetMeasurePolicy());
                        ComposeJava.updaterSet(innerUpdater, innerDensity, innerUiNode.getSetDensity());
                        ComposeJava.updaterSet(innerUpdater, innerLayoutDirection, innerUiNode.getSetLayoutDirection());
                        ComposeJava.updaterSet(innerUpdater, innerViewConfiguration, innerUiNode.getSetViewConfiguration());
                        innerComposer.enableReusing();
                        innerMaterialized.invoke(ComposeJava.skippableUpdater(innerComposer), innerComposer, 0);
                        innerComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance innerColumnScope = ColumnScopeInstance.INSTANCE;
                        // Subscribe text is padded small on every side, drawn at 18sp, white and
                        // centred.
                        Modifier subscribeModifier = ComposeJava.padding(SizeKt.fillMaxWidth(innerModifier, 1.0f), textPadding);
                        String subscribeText = StringResources_androidKt.stringResource(StringIds.SUBSCRIBE, innerComposer, 0);
                        FontFamily subscribeFont = AppTypography.textFontFamily();
                        long subscribeSize = TextUnitKt.getSp(18);
                        Color.Companion colors = Color.Companion;
                        long textColor = ComposeJava.white();
                        TextAlign.Companion textAligns = TextAlign.Companion;
                        ComposeJava.text(subscribeText, subscribeModifier, textColor, subscribeSize, null, null, subscribeFont, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null,
                                null, innerComposer, 1576320, 0, 130480);
                        // The pro image gets large padding at start and end and small padding
                        // below it. The 0 in the top position is flagged by mask 2 to take its
                        // default.
                        Modifier imageModifier = ComposeJava.paddingDefault(innerModifier, imagePadding, 0.0F, imagePadding, textPadding, 2, null);
                        // Painted with ContentScale.Fit and no content description.
                        ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.alvovan_pro_text_as_image, innerComposer, 0), null, imageModifier, null, ContentScale.Companion.getFit(),
                                0.0F, null, innerComposer, 24632, 104);
                        Modifier limitationsModifier = ComposeJava.padding(SizeKt.fillMaxWidth(innerModifier, 1.0f), textPadding);
                        String limitationsText = StringResources_androidKt.stringResource(StringIds.NO_ADS_WATERMARKS_LIMITATIONS, innerComposer, 0);
                        FontFamily limitationsFont = AppTypography.textFontFamily();
                        // The limitations text is the smallest on the panel, at 10sp.
                        long limitationsSize = TextUnitKt.getSp(10);
                        ComposeJava.text(limitationsText, limitationsModifier, ComposeJava.white(), limitationsSize, null, null, limitationsFont, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0,
                                null, null, innerComposer, 1576320, 0, 130480);
                        // Closes the content group, the node and the two layout groups in the
                        // reverse order they were opened.
                        innerComposer.endReplaceableGroup();
                        innerComposer.endNode();
                        innerComposer.endReplaceableGroup();
                        innerComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    // Adapter for the runtime, which passes the composer and a boxed changed mask.
                    content((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda is created with tracking on, so the runtime can recompose just the
            // button content under its key.
            CommonComponents.RoundedButtonWithColourfulBorder(new SubscribeClick(), null, 0.0F, 0.0F, 0.0F, 0L, ComposableLambdaKt.composableLambda(composer, 448212959, true, new SubscribeButtonContent()), composer, 1572864, 62);
            // This replaceable group wraps the conditional so the slot table stays aligned whether
            // or not the watch-ad button is emitted.
            composer.startReplaceableGroup(-959837265);
            // Reading the state during composition subscribes this restart scope to it, so
            // flipping adLoaded re-runs the method. A null value throws at checkNotNull.
            Object value = adLoaded.getValue();
            Intrinsics.checkNotNull(value);
            if ((Boolean) value) {
                // spacing copies medium because medium is assigned again below, and a variable
                // that is reassigned cannot be captured by a local class.
                float spacing = medium;
                SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                // Function0 adapter for the watch-ad button; each tap calls onWatchAdClick on the
                // captured listener.
                final class WatchAdClick extends Lambda implements Function0 {
                    public WatchAdClick() {
                        super(0);
                    }

                    public final void onClick() {
                        watermarkDialogListener.onWatchAdClick();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                WatchAdClick watchAdClick = new WatchAdClick();
                long borderColor = ColorKt.Color(4287993237L);
                // label copies watchAdText for the same capture rule, since watchAdText is
                // reassigned in the defaults group.
                String label = watchAdText;
                // Content of the watch-ad button: a play icon and the label laid out in a row
                // under key 1695507695.
                final class WatchAdButtonContent extends Lambda implements Function2 {
                    public WatchAdButtonContent() {
                        super(2);
                    }

                    public final void content(Composer innerComposer, int innerChanged) {
                        // Same skip test as the subscribe content: bit 0 and the composer slot
                        // must show the unchanged value 2.
                        if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                            innerComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(1695507695, innerChanged, -1,
                                        "com.pelrivo.watermark.ui.WatermarkDialog.<anonymous>.<anonymous>.<anonymous> (WatermarkDialog.kt:111)");
                            }
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            float iconPadding = spacing;
                            float labelPadding = small;
                            String labelText = label;
                            innerComposer.startReplaceableGroup(693286680);
                            Modifier.Companion innerModifier = Modifier.Companion;
                            // The row is packed from the start with children centred vertically,
                            // and the row itself carries no modifier.
                            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, innerComposer, 48);
                            innerComposer.startReplaceableGroup(-1323940314);
                            Density innerDensity = innerComposer.consume(CompositionLocalsKt.getLocalDensity());
                            LayoutDirection innerLayoutDirection = innerComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                            ViewConfiguration innerViewConfiguration = innerComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                            ComposeUiNode.Companion innerUiNode = ComposeUiNode.Companion;
                            Function0 innerConstructor = innerUiNode.getConstructor();
                            Function3 innerMaterialized = LayoutKt.materializerOf(innerModifier);
                            if (!(innerComposer.getApplier() instanceof Applier)) {
                                ComposablesKt.invalidApplier();
                            }
                            innerComposer.startReusableNode();
                            if (innerComposer.getInserting()) {
                                innerComposer.createNode(innerConstructor);
                            } else {
                                innerComposer.useNode();
                            }
                            innerComposer.disableReusing();
                            Composer innerUpdater = ComposeJava.updater(innerComposer);
                            ComposeJava.updaterSet(innerUpdater, measurePolicy, innerUiNode.getSetMeasurePolicy());
                            ComposeJava.updaterSet(innerUpdater, innerDensity, innerUiNode.getSetDensity());
                            ComposeJava.updaterSet(innerUpdater, innerLayoutDirection, innerUiNode.getSetLayoutDirection());
                            ComposeJava.updaterSet(innerUpdater, innerViewConfiguration, innerUiNode.getSetViewConfiguration());
                            innerComposer.enableReusing();
                            innerMaterialized.invoke(ComposeJava.skippableUpdater(innerComposer), innerComposer, 0);
                            innerComposer.startReplaceableGroup(2058660585);
                            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                            // The icon is padded by medium on every side.
                            Modifier iconModifier = ComposeJava.padding(innerModifier, iconPadding);
                            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.ad_play_icon, innerComposer, 0), null, iconModifier, null, null, 0.0F, null, innerComposer, 56,
                                    120);
                            // The label fills the rest of the row with small padding at its end
                            // only. Mask 11 sends the other three positions to their defaults.
                            Modifier labelModifier = ComposeJava.paddingDefault(SizeKt.fillMaxWidth(innerModifier, 1.0f), 0.0F, 0.0F, labelPadding, 0.0F, 11, null);
                            // Throws only when the button is shown and the label was passed as
                            // null without default bit 8.
                            Intrinsics.checkNotNull(labelText);
                            FontFamily labelFont = AppTypography.textFontFamily();
                            long labelSize = TextUnitKt.getSp(14);
                            ComposeJava.text(labelText, labelModifier, ComposeJava.white(), labelSize, null, null, labelFont, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0,
                                    false, 0, 0, null, null, innerComposer, 1576320, 0, 130480);
                            // Closes the row's groups and node in the reverse order of opening.
                            innerComposer.endReplaceableGroup();
                            innerComposer.endNode();
                            innerComposer.endReplaceableGroup();
                            innerComposer.endReplaceableGroup();
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object composer, Object changed) {
                        content((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                    }
                }
                ComposableLambda watchAdContent = ComposableLambdaKt.composableLambda(composer, 1695507695, true, new WatchAdButtonContent());
                medium = spacing;
                // Bordered button with the fixed colour above and the row as its content.
                CommonComponents.RoundedButtonWithBorder(watchAdClick, 0.0F, 0.0F, 0.0F, 0L, borderColor, watchAdContent, composer, 1769472, 30);
            }
            composer.endReplaceableGroup();
            // The bottom gap is emitted whether or not the watch-ad button is.
            SpacerKt.Spacer(ComposeJava.size(modifier, medium), composer, 0);
            // Unwinds the column content group, column node and column groups, then the box's,
            // mirroring each start call. An extra or missing end call leaves the groups
            // mismatched.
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
        }
        // Non-null only when the body read state that can invalidate this scope; the skip path
        // reaches this line too.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved strings are copied so a restart passes them back instead of reading
            // resources again.
            String restartTitle = titleText;
            String restartWatchAdLabel = watchAdText;
            // Registered as the restart action for this scope; the runtime calls it with a fresh
            // composer when the scope is invalidated.
            final class RestartDialog extends Lambda implements Function2 {
                public RestartDialog() {
                    super(2);
                }

                public final void recompose(Composer restartComposer, int restartChanged) {
                    // Setting bit 0 with changed | 1 marks the call as a restart, which lets the
                    // defaults group be skipped. updateChangedFlags adjusts the remaining bits,
                    // and defaultBits is passed on unchanged.
                    WatermarkDialog.watermarkDialog(adLoaded, watermarkDialogListener, restartTitle, restartWatchAdLabel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultBits);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    recompose((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            RestartDialog restartDialog;
            restartDialog = new RestartDialog();
            // Without this registration the scope could not re-run the method when adLoaded
            // changes.
            endRestartGroup.updateScope(restartDialog);
        }
    }
}
