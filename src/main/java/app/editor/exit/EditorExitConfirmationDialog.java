/*
 * Builds a Jetpack Compose dialog that asks whether to leave the editor and offers save-draft,
 * discard and cancel choices. EditorExitConfirmationDialog keeps the first MutableState it
 * receives. While that state holds true, it composes EditorExitConfirmationDialogContent, which
 * opens a platform Dialog whose body nests a clipped black surface, a bordered box and a column
 * holding the title, DraftButtons and a cancel pill. DraftButtons splits a row into two
 * equal-weight boxes, each filled by DraftHorizontalButton with an icon and a label. Each button
 * click reaches the caller only through DraftDialogListener, while dismissing the dialog also
 * writes false into the shared state before calling onCancel.
 */
package app.editor.exit;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.graphics.Color;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Intrinsics;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import app.resources14.DrawableIds;
import app.resources14.StringRes;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Holds only static composable functions and declares no fields, so calls share nothing beyond
 * their arguments and the composer's slots.
 */
public abstract class EditorExitConfirmationDialog {
    /**
     * Composes a full-width row holding the save-draft button and the discard button, each in a
     * box of weight 1, with an 8dp spacer between them. For example, a 300dp row leaves 292dp,
     * giving each box 146dp. The listener's change bits sit in bits 1 to 3 of changed.
     */
    public static final void DraftButtons(final DraftDialogListener draftDialogListener, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(draftDialogListener, "draftDialogListener");
        // Opens a restart group so this call can later be re-run on its own; endRestartGroup below
        // closes it on both the run path and the skip path, so no early return may bypass it.
        Composer composer = parentComposer.startRestartGroup(967560243);
        // When the caller left the listener's bits 1 to 3 clear, the listener is compared with the
        // value stored last time: 4 marks it different, 2 marks it the same.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(draftDialogListener) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the content when nothing changed and the composer allows skipping.
        if (((dirty & 11) ^ 2) != 0 || !composer.getSkipping()) {
            // Trace events bracket the body only while a trace is recording; the traceEventEnd
            // near the end of the branch must stay paired with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(967560243, changed, -1, "com.pelrivo.video.editor.ui.DraftButtons (EditorExitConfirmationDialog.kt:111)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The row fills the whole width so the two weighted boxes inside it have a defined
            // width to share.
            Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // Each layout node in this file follows one bracket: an outer replaceable group, a
            // group around reading the composition locals, a reusable node, and an inner content
            // group. The end calls must mirror that nesting exactly, or the composer's group
            // structure no longer lines up.
            composer.startReplaceableGroup(693286680);
            androidx.compose.foundation.layout.Arrangement.Horizontal rowArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
            // Children are placed from the start edge and aligned to the top of the row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignmentCompanion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composition
            // locals here, then pushed onto the node once it exists.
            androidx.compose.ui.unit.Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 rowFactory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(rowModifier);
            // Checks that the current applier is an Applier before a node is emitted, and calls
            // invalidApplier otherwise.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition the composer is inserting, so a fresh node is built from
            // the node constructor; on later passes the node already at this position is reused
            // through useNode.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            // Reusing is switched off while the measure policy and locals are written to the node,
            // then switched back on right after.
            composer.disableReusing();
            Composer rowUpdater = ComposeJava.updater(composer);
            // Writes the measure policy, density, layout direction and view configuration onto the
            // row node through the ComposeJava updater helpers.
            ComposeJava.updaterSet(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(rowUpdater, rowDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            // Runs the materializer built from the row modifier so that modifier is attached to
            // this node before its children are composed.
            rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            // Inner group around the row's children; it is the first of the four groups closed
            // when the row ends.
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill set to true makes this box take exactly one equal share of the
            // width left after the fixed spacer.
            Modifier saveBoxModifier = rowScope.weight(modifierCompanion, 1.0f, true);
            composer.startReplaceableGroup(733328855);
            // The box aligns its child to the top start, and the tile inside fills the box width.
            MeasurePolicy saveBoxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density saveBoxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection saveBoxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration saveBoxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 saveBoxFactory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 saveBoxContent = LayoutKt.materializerOf(saveBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(saveBoxFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer saveBoxUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(saveBoxUpdater, saveBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(saveBoxUpdater, saveBoxDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(saveBoxUpdater, saveBoxLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(saveBoxUpdater, saveBoxViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            saveBoxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Click callback for the save tile; it forwards the tap to the listener's onSaveDraft
            // and returns Unit.
            final class SaveDraftClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                SaveDraftClick() {
                    super(0);
                }

                public final void save() {
                    draftDialogListener.onSaveDraft();
                }

                @Override
                public Object invoke() {
                    save();
                    return Unit.INSTANCE;
                }
            }
            // Passing 0 as changed leaves every argument slot clear, so DraftHorizontalButton
            // compares the callback, the icon id and the text id itself.
            DraftHorizontalButton(new SaveDraftClick(), DrawableIds.ic_draft_dialog_save, StringRes.SAVE_DRAFT, composer, 0);
            // Closes the save box in reverse order of its opening: content group, node, locals
            // group, then outer group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // Fixed 8dp gap between the two tiles; the weighted boxes share the rest of the width.
            SpacerKt.Spacer(ComposeJava.size(modifierCompanion, DpKt.getDp(8)), composer, 6);
            // Same weight as the save box, so the discard box receives the other equal share.
            Modifier discardBoxModifier = rowScope.weight(modifierCompanion, 1.0f, true);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy discardBoxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density discardBoxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection discardBoxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration discardBoxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 discardBoxFactory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 discardBoxContent = LayoutKt.materializerOf(discardBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(discardBoxFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer discardBoxUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(discardBoxUpdater, discardBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(discardBoxUpdater, discardBoxDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(discardBoxUpdater, discardBoxLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(discardBoxUpdater, discardBoxViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            discardBoxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Click callback for the discard tile; it forwards the tap to the listener's
            // onDiscardDraft.
            final class DiscardDraftClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                DiscardDraftClick() {
                    super(0);
                }

                public final void discard() {
                    draftDialogListener.onDiscardDraft();
                }

                @Override
                public Object invoke() {
                    discard();
                    return Unit.INSTANCE;
                }
            }
            // Icon and label resource ids select the discard artwork and text for the second tile.
            DraftHorizontalButton(new DiscardDraftClick(), DrawableIds.ic_draft_dialog_discard, StringRes.DISCARD, composer, 0);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // After both boxes are closed, these four calls close the row itself: content group,
            // node, locals group, outer group.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skip path: the composer jumps past this group's stored content, and the nodes
            // emitted earlier stay as they are.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be invalidated; a null result
        // means no restart lambda is registered.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this function when its scope is invalidated.
            final class DraftButtonsRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                DraftButtonsRestart() {
                    super(2);
                }

                /**
                 * Re-enters DraftButtons with the same listener and the original changed value
                 * with bit 0 set, passed through updateChangedFlags. Bit 0 is inside the skip mask
                 * 11, so a call carrying it runs the body.
                 */
                public final void invoke(Composer nextComposer, int force) {
                    EditorExitConfirmationDialog.DraftButtons(draftDialogListener, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    // Untyped entry the runtime calls; it unpacks the composer and the numeric
                    // argument and delegates to the typed invoke.
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Registers the restart lambda, which captures the listener and the caller's changed
            // value rather than dirty.
            restartScope.updateScope(new DraftButtonsRestart());
        }
    }

    /**
     * Composes one tappable tile: a padded, rounded, coloured box centring a column that holds a
     * 40dp icon box, an 8dp gap and a 13sp centred label. In changed, onClick uses bits 1 to 3,
     * iconRes bits 4 to 6 and textRes bits 7 to 9.
     */
    public static final void DraftHorizontalButton(final kotlin.jvm.functions.Function0 onClick, final int iconRes, final int textRes, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(1384491164);
        if ((changed & 14) == 0) {
            // changedInstance compares the callback by identity: 4 marks a new instance, 2 marks
            // the same one.
            dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same pattern for iconRes in the second slot, mask 112: 32 means changed and 16 means
        // unchanged. The comparison is skipped when the caller already filled those bits.
        if ((changed & 112) == 0) {
            dirty |= composer.changed(iconRes) ? 32 : 16;
        }
        // textRes uses the third slot, mask 896: 256 means changed and 128 means unchanged.
        if ((changed & 896) == 0) {
            dirty |= composer.changed(textRes) ? 256 : 128;
        }
        // Skips the content when nothing changed and the composer allows skipping.
        if (((dirty & 731) ^ 146) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1384491164, dirty, -1, "com.pelrivo.video.editor.ui.DraftHorizontalButton (EditorExitConfirmationDialog.kt:139)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The height wraps its content, centred vertically, and the tile fills the width of
            // the weighted box it sits in.
            Modifier sizeModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifierCompanion, androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), 1.0f);
            float padding = DpKt.getDp(8);
            // Padding comes before the clip and background, so the 8dp margin stays outside the
            // rounded, coloured area; the same 8dp value also sets the corner radius. The fill
            // colour comes from DraftDialogColors.getButtonBackgroundColor.
            Modifier backgroundModifier = ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(ComposeJava.padding(sizeModifier, padding), ComposeJava.roundedCornerShape(padding)), DraftDialogColors.getButtonBackgroundColor(), null, 2, null);
            // Remembers the click handler in its own group. A new ClickHandler is stored only when
            // onClick differs from the last pass or the slot still holds the Empty marker;
            // otherwise the clickable modifier receives the stored instance again.
            composer.startReplaceableGroup(1157296644);
            boolean onClickChanged = composer.changed(onClick);
            Object clickHandler = composer.rememberedValue();
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                // Wrapper that calls the onClick captured when it was created; it is rebuilt
                // whenever onClick changes, so the stored handler follows the latest callback.
                final class ClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    ClickHandler() {
                        super(0);
                    }

                    public final void run() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return Unit.INSTANCE;
                    }
                }
                clickHandler = new ClickHandler();
                // Stores the new handler in the slot so the next pass finds it through
                // rememberedValue.
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            // Clickable is appended after padding, clip and background, so its bounds are the area
            // inside the 8dp padding.
            Modifier buttonModifier = ComposeJava.clickableDefault(backgroundModifier, false, null, null, (kotlin.jvm.functions.Function0) clickHandler, 7, null);
            androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment buttonAlignment = alignmentCompanion.getCenter();
            composer.startReplaceableGroup(733328855);
            // Centre alignment places the column in the middle of the tile.
            MeasurePolicy buttonPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(buttonAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density buttonDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection buttonLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration buttonViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 buttonFactory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 buttonContent = LayoutKt.materializerOf(buttonModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer buttonUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(buttonUpdater, buttonPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(buttonUpdater, buttonDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(buttonUpdater, buttonLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(buttonUpdater, buttonViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            buttonContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // innerPadding is a plain float that becomes 8dp both for the column padding and for
            // the gap between icon and label.
            float innerPadding = 8;
            Modifier columnModifier = ComposeJava.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), DpKt.getDp(innerPadding));
            androidx.compose.ui.Alignment.Horizontal columnAlignment = alignmentCompanion.getCenterHorizontally();
            // Centre arrangement combined with horizontal centring stacks the icon and the label
            // in the middle of the column.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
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
            ComposeJava.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(columnUpdater, columnDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A fixed 40dp by 40dp box with its content centred holds the icon.
            Modifier iconBoxModifier = ComposeJava.height(ComposeJava.width(modifierCompanion, DpKt.getDp(40)), DpKt.getDp(40));
            androidx.compose.ui.Alignment iconAlignment = alignmentCompanion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy iconBoxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(iconAlignment, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density iconBoxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection iconBoxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration iconBoxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 iconBoxFactory = nodeCompanion.getConstructor();
            kotlin.jvm.functions.Function3 iconBoxContent = LayoutKt.materializerOf(iconBoxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Same create-or-reuse step as for the other nodes: a fresh node while inserting, the
            // existing one otherwise.
            if (composer.getInserting()) {
                composer.createNode(iconBoxFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer iconBoxUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(iconBoxUpdater, iconBoxPolicy, nodeCompanion.getSetMeasurePolicy());
            ComposeJava.updaterSet(iconBoxUpdater, iconBoxDensity, nodeCompanion.getSetDensity());
            ComposeJava.updaterSet(iconBoxUpdater, iconBoxLayoutDirection, nodeCompanion.getSetLayoutDirection());
            ComposeJava.updaterSet(iconBoxUpdater, iconBoxViewConfiguration, nodeCompanion.getSetViewConfiguration());
            composer.enableReusing();
            iconBoxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // Shifts iconRes's change bits from bits 4 to 6 down to 1 to 3, so painterResource
            // reads them as its first argument: an unchanged 16 becomes 2 and a changed 32 becomes
            // 4.
            androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconRes, composer, (dirty >> 3) & 14);
            Color.Companion colorCompanion = Color.Companion;
            // Draws the painter through ComposeJava's icon helper, using the white colour from
            // ComposeJava.
            ComposeJava.icon(icon, "", null, ComposeJava.white(), composer, 3128, 4);
            // Closes the icon box with the usual four calls, in reverse order of its opening.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // 8dp gap between the icon box and the label.
            SpacerKt.Spacer(ComposeJava.size(modifierCompanion, DpKt.getDp(innerPadding)), composer, 6);
            Modifier textModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // The same shift for textRes: (dirty >> 6) & 14 turns 128 into 2 and 256 into 4 for
            // stringResource.
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(textRes, composer, (dirty >> 6) & 14);
            long fontSize = TextUnitKt.getSp(13);
            // The font family comes from ZoomListener, as it does for every text in this file.
            FontFamily fontFamily = ZoomListener.getFontFamily();
            // White 13sp label, full width and centre-aligned.
            ComposeJava.text(text, textModifier, ComposeJava.white(), fontSize, null, null, fontFamily, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 2, 2, null, null, composer, 1576368, 27648, 105904);
            // These four calls close the column, and the next four close the outer tile box,
            // mirroring the order in which they were opened.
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
            composer.skipToGroupEnd();
        }
        // Same restart registration as in DraftButtons; the lambda captures all three arguments
        // and the caller's changed value.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this function when its scope is invalidated.
            final class DraftHorizontalButtonRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                DraftHorizontalButtonRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-enters with the captured callback and ids, setting bit 0, which the skip
                    // mask 731 includes.
                    EditorExitConfirmationDialog.DraftHorizontalButton(onClick, iconRes, textRes, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new DraftHorizontalButtonRestart());
        }
    }

    /**
     * Entry point: it shows the dialog content only while the remembered state holds true. In
     * changed, showDialog uses bits 1 to 3 and draftDialogListener bits 4 to 6.
     */
    public static final void EditorExitConfirmationDialog(final androidx.compose.runtime.MutableState showDialog, final DraftDialogListener draftDialogListener, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(showDialog, "showDialog");
        Intrinsics.checkNotNullParameter(draftDialogListener, "draftDialogListener");
        Composer composer = parentComposer.startRestartGroup(983988840);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(showDialog) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(draftDialogListener) ? 32 : 16;
        }
        // Skips the content when nothing changed and the composer allows skipping.
        if (((dirty & 91) ^ 18) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(983988840, dirty, -1, "com.pelrivo.video.editor.ui.EditorExitConfirmationDialog (EditorExitConfirmationDialog.kt:23)");
            }
            // Remembers the showDialog object passed on the first composition. Later passes read
            // the stored instance from the slot and keep using it even if a different MutableState
            // object arrives.
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = showDialog;
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The cast holds because this group only ever stores the showDialog argument.
            final androidx.compose.runtime.MutableState dialogState = (androidx.compose.runtime.MutableState) remembered;
            // Reading the value here ties this scope to the state, so writing false recomposes it
            // and the content is left out. The value must be a non-null Boolean, or the cast or
            // the unboxing fails.
            if (((Boolean) dialogState.getValue()).booleanValue()) {
                // (dirty & 112) keeps the listener's bits, and 6 sets bits 1 and 2 of the first
                // slot. In the callee, (changed & 14) is then nonzero, so it skips comparing the
                // state, and 6 & 91 = 2 counts as unchanged in its skip test.
                EditorExitConfirmationDialogContent(dialogState, draftDialogListener, composer, (dirty & 112) | 6);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this function when its scope is invalidated.
            final class EditorExitConfirmationDialogRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                EditorExitConfirmationDialogRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-runs with the showDialog first passed to this call; the remembered slot
                    // still decides which state object is read.
                    EditorExitConfirmationDialog.EditorExitConfirmationDialog(showDialog, draftDialogListener, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new EditorExitConfirmationDialogRestart());
        }
    }

    /**
     * Opens a platform Dialog whose dismissal writes false into showDialog and then calls
     * onCancel, and whose body is the DialogContent lambda. Slots match
     * EditorExitConfirmationDialog: the state in bits 1 to 3, the listener in bits 4 to 6.
     */
    public static final void EditorExitConfirmationDialogContent(final androidx.compose.runtime.MutableState showDialog, final DraftDialogListener draftDialogListener, Composer parentComposer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(showDialog, "showDialog");
        Intrinsics.checkNotNullParameter(draftDialogListener, "draftDialogListener");
        Composer composer = parentComposer.startRestartGroup(-228418795);
        if ((changed & 14) == 0) {
            dirty = (composer.changed(showDialog) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.changed(draftDialogListener) ? 32 : 16;
        }
        // Skips the content when nothing changed and the composer allows skipping.
        if (((dirty & 91) ^ 18) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-228418795, dirty, -1, "com.pelrivo.video.editor.ui.EditorExitConfirmationDialogContent (EditorExitConfirmationDialog.kt:38)");
            }
            // Copies dirty into a final local so DialogContent can later read the listener's
            // change bits from it.
            final int contentDirty = dirty;
            // Dismiss handler given to Dialog. It writes false into showDialog, which removes the
            // content on the caller's next pass, and then calls the listener's onCancel.
            final class DismissRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                DismissRequest() {
                    super(0);
                }

                public final void dismiss() {
                    showDialog.setValue(Boolean.FALSE);
                    draftDialogListener.onCancel();
                }

                @Override
                public Object invoke() {
                    dismiss();
                    return Unit.INSTANCE;
                }
            }
            // Composable body of the dialog, wrapped by composableLambda further down. It builds a
            // black rounded surface, a bordered box inside it, and a column holding the title, the
            // tile row and the cancel pill.
            final class DialogContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                DialogContent() {
                    super(2);
                }

                public final void invoke(Composer contentComposer, int contentChanged) {
                    // The body's own skip test with mask 11: it skips only when its slot reads as
                    // unchanged (2) and the composer allows skipping.
                    if (((contentChanged & 11) ^ 2) == 0 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(545361580, contentChanged, -1, "com.pelrivo.video.editor.ui.EditorExitConfirmationDialogContent.<anonymous> (EditorExitConfirmationDialog.kt:46)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The surface fills the width and wraps its height. It is clipped to 20dp
                    // rounded corners before the black background, so the fill follows the rounded
                    // shape.
                    Modifier clippedModifier = androidx.compose.ui.draw.ClipKt.clip(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), ComposeJava.roundedCornerShape(DpKt.getDp(20)));
                    Color.Companion colorCompanion = Color.Companion;
                    Modifier surfaceModifier = ComposeJava.backgroundDefault(clippedModifier, ComposeJava.black(), null, 2, null);
                    // Local copies captured by CancelClick and by the DraftButtons call inside
                    // this body.
                    final DraftDialogListener listener = draftDialogListener;
                    final int outerDirty = contentDirty;
                    contentComposer.startReplaceableGroup(733328855);
                    androidx.compose.ui.Alignment.Companion alignmentCompanion = androidx.compose.ui.Alignment.Companion;
                    MeasurePolicy surfacePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density surfaceDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection surfaceLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration surfaceViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 surfaceFactory = nodeCompanion.getConstructor();
                    kotlin.jvm.functions.Function3 surfaceContent = LayoutKt.materializerOf(surfaceModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(surfaceFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Composer surfaceUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(surfaceUpdater, surfacePolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJava.updaterSet(surfaceUpdater, surfaceDensity, nodeCompanion.getSetDensity());
                    ComposeJava.updaterSet(surfaceUpdater, surfaceLayoutDirection, nodeCompanion.getSetLayoutDirection());
                    ComposeJava.updaterSet(surfaceUpdater, surfaceViewConfiguration, nodeCompanion.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    surfaceContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // 1dp border in the DraftDialogColors border colour, using the same 20dp
                    // corner radius as the surface clip so the outline matches its shape.
                    Modifier borderModifier = ComposeJava.border(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), DpKt.getDp(1), DraftDialogColors.getBorderColor(), ComposeJava.roundedCornerShape(DpKt.getDp(20)));
                    contentComposer.startReplaceableGroup(733328855);
                    MeasurePolicy borderPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density borderDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection borderLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration borderViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 borderFactory = nodeCompanion.getConstructor();
                    kotlin.jvm.functions.Function3 borderContent = LayoutKt.materializerOf(borderModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(borderFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Composer borderUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(borderUpdater, borderPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJava.updaterSet(borderUpdater, borderDensity, nodeCompanion.getSetDensity());
                    ComposeJava.updaterSet(borderUpdater, borderLayoutDirection, nodeCompanion.getSetLayoutDirection());
                    ComposeJava.updaterSet(borderUpdater, borderViewConfiguration, nodeCompanion.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    borderContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // The column is padded 8dp inside the border, with children centred
                    // horizontally and stacked from the top.
                    Modifier columnModifier = ComposeJava.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), DpKt.getDp(8));
                    androidx.compose.ui.Alignment.Horizontal columnAlignment = alignmentCompanion.getCenterHorizontally();
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), columnAlignment, contentComposer, 48);
                    contentComposer.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density columnDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection columnLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration columnViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 columnFactory = nodeCompanion.getConstructor();
                    kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(columnModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Composer columnUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJava.updaterSet(columnUpdater, columnDensity, nodeCompanion.getSetDensity());
                    ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, nodeCompanion.getSetLayoutDirection());
                    ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, nodeCompanion.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    columnContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // 16dp spacers separate the top padding, the title, the tile row and the
                    // cancel pill.
                    SpacerKt.Spacer(ComposeJava.size(modifierCompanion, DpKt.getDp(16)), contentComposer, 6);
                    Modifier titleModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    // The title comes from the ARE_YOU_SURE_YOU_WANT_TO_EXIT string resource and
                    // is drawn white at 16sp, centred across the full width.
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.ARE_YOU_SURE_YOU_WANT_TO_EXIT, contentComposer, 0);
                    long titleFontSize = TextUnitKt.getSp(16);
                    FontFamily titleFontFamily = ZoomListener.getFontFamily();
                    ComposeJava.text(title, titleModifier, ComposeJava.white(), titleFontSize, null, null, titleFontFamily, 0L, null, ComposeJava.boxTextAlign(ComposeJava.textAlignCenter()), 0L, 0, false, 0, 0, null, null, contentComposer, 1576368, 0, 130480);
                    SpacerKt.Spacer(ComposeJava.size(modifierCompanion, DpKt.getDp(16)), contentComposer, 6);
                    // (outerDirty >> 3) & 14 moves the listener's bits 4 to 6 of the outer dirty
                    // into bits 1 to 3: an unchanged 16 becomes 2 and a changed 32 becomes 4,
                    // which DraftButtons' own test then reads.
                    EditorExitConfirmationDialog.DraftButtons(listener, contentComposer, (outerDirty >> 3) & 14);
                    SpacerKt.Spacer(ComposeJava.size(modifierCompanion, DpKt.getDp(16)), contentComposer, 6);
                    // Tap handler for the cancel pill; it calls onCancel on the listener.
                    final class CancelClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                        CancelClick() {
                            super(0);
                        }

                        public final void dismiss() {
                            listener.onCancel();
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return Unit.INSTANCE;
                        }
                    }
                    // Cancel pill, 120dp by 32dp. Its 32dp corner radius is at least half its
                    // height, so both ends are fully round. It is then filled with the
                    // DraftDialogColors background colour and made clickable with CancelClick.
                    Modifier cancelBoxModifier = ComposeJava.clickableDefault(ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(ComposeJava.height(ComposeJava.width(modifierCompanion, DpKt.getDp(120)), DpKt.getDp(32)), ComposeJava.roundedCornerShape(DpKt.getDp(32))), DraftDialogColors.getBackgroundColor(), null, 2, null), false, null, null, new CancelClick(), 7, null);
                    androidx.compose.ui.Alignment cancelAlignment = alignmentCompanion.getCenter();
                    contentComposer.startReplaceableGroup(733328855);
                    MeasurePolicy cancelBoxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(cancelAlignment, false, contentComposer, 6);
                    contentComposer.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density cancelBoxDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    LayoutDirection cancelBoxLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration cancelBoxViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    kotlin.jvm.functions.Function0 cancelBoxFactory = nodeCompanion.getConstructor();
                    kotlin.jvm.functions.Function3 cancelBoxContent = LayoutKt.materializerOf(cancelBoxModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(cancelBoxFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Composer cancelBoxUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(cancelBoxUpdater, cancelBoxPolicy, nodeCompanion.getSetMeasurePolicy());
                    ComposeJava.updaterSet(cancelBoxUpdater, cancelBoxDensity, nodeCompanion.getSetDensity());
                    ComposeJava.updaterSet(cancelBoxUpdater, cancelBoxLayoutDirection, nodeCompanion.getSetLayoutDirection());
                    ComposeJava.updaterSet(cancelBoxUpdater, cancelBoxViewConfiguration, nodeCompanion.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    cancelBoxContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // White 14sp Cancel label, placed in the middle by the pill's centre
                    // alignment.
                    String cancelText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringRes.CANCEL, contentComposer, 0);
                    FontFamily cancelFontFamily = ZoomListener.getFontFamily();
                    ComposeJava.text(cancelText, null, ComposeJava.white(), TextUnitKt.getSp(14), null, null, cancelFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1576320, 0, 130994);
                    // Sixteen end calls unwind, innermost first, the cancel box, the column, the
                    // border box and the surface, four calls each.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Shows the platform Dialog with DismissRequest as its dismiss handler and
            // DialogContent as its body; composableLambda wraps the body under its own key with
            // tracking switched on.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(new DismissRequest(), null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 545361580, true, new DialogContent()), composer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The same restart registration as the other functions, capturing the state, the listener
        // and the caller's changed value.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposes this function when its scope is invalidated.
            final class ContentRestart extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                ContentRestart() {
                    super(2);
                }

                public final void invoke(Composer nextComposer, int force) {
                    // Re-enters the content function with bit 0 set, which the skip mask 91
                    // includes, so the restarted call composes the Dialog again.
                    EditorExitConfirmationDialog.EditorExitConfirmationDialogContent(showDialog, draftDialogListener, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            restartScope.updateScope(new ContentRestart());
        }
    }
}
