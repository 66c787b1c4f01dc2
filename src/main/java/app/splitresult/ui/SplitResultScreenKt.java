/*
 * Draws a result screen showing two videos stacked vertically. The user picks one by tapping it,
 * and actions on the picked video go to a VideoInfoCallbacks listener. SplitResultScreen remembers
 * the selection in a MutableState seeded with videoInfo1 and renders each video through
 * showSplitVideoItem. It then passes the current selection and the same listener to
 * showSplitEditBar. A tap on an item's background writes that item into the state through
 * SetFirstVideoAction or SetSecondVideoAction; because the screen content reads the state, the
 * border and the edit bar's target update on the next recomposition. Each of the three composables
 * brackets its work in a restart group and, when Compose returns a scope, registers a lambda that
 * calls itself again with the same arguments.
 */
package app.splitresult.ui;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;

import com.core.media.video.info.IVideoInfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.AspectRatioKt;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconButtonKt;
import androidx.compose.material.MaterialThemeKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;

import app.videoresult.ui.VideoResultColors;
import app.videoresult.ui.VideoResultScreen;
import injection.videoinfo.VideoInfoCallbacks;
import app.resources5.DrawableIds;
import app.theme2.AppColors;
import resultwidgets.ResultActionButtons;

/**
 * Holds the screen's composables as static methods; it is abstract and has no fields, so it keeps
 * no state between calls.
 */
public abstract class SplitResultScreenKt {
   /**
    * Emits the whole screen inside MaterialTheme. All three object arguments must be non-null, or
    * checkNotNullParameter throws before any group is opened. changed carries the caller's Compose
    * change bits; here it feeds the trace call, the shifted flags given to the child composables
    * and the restart lambda.
    */
   public static final void SplitResultScreen(final IVideoInfo videoInfo1, final IVideoInfo videoInfo2, final VideoInfoCallbacks splitResultListener, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(videoInfo1, "videoInfo1");
      Intrinsics.checkNotNullParameter(videoInfo2, "videoInfo2");
      Intrinsics.checkNotNullParameter(splitResultListener, "splitResultListener");
      // Opens a restart group under this key; it is closed by endRestartGroup at the end, and
      // Compose can re-run just this function when state it read changes.
      composer = composer.startRestartGroup(717292331);
      // Tracing is paired: traceEventStart here and traceEventEnd before the restart group closes,
      // both only while a trace is active.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(717292331, changed, -1, "com.alvovan.videokit.splitresult.ui.SplitResultScreen (SplitResultScreen.kt:35)");
      }

      final Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
      // Remembered state that holds the currently selected video
      final Ref.ObjectRef selectedVideo = new Ref.ObjectRef();
      // Remember pattern: on the first composition rememberedValue returns the empty sentinel, so
      // a new MutableState seeded with videoInfo1 is stored in the slot. Later compositions get
      // the same state object back, which keeps the user's pick across recompositions. No key is
      // involved, so a different videoInfo1 passed later does not reset the selection.
      composer.startReplaceableGroup(-492369756);
      Object state = composer.rememberedValue();
      if (state == Composer.Companion.getEmpty()) {
         // With structural equality, setting a value that equals the current one is not a change,
         // so tapping the already selected item triggers no recomposition.
         state = SnapshotStateKt.mutableStateOf(videoInfo1, SnapshotStateKt.structuralEqualityPolicy());
         composer.updateRememberedValue(state);
      }

      composer.endReplaceableGroup();
      // The state goes into an ObjectRef so the content class and both action classes share and
      // read one holder.
      selectedVideo.element = state;
      // The 20dp radius rounds only the first item's top corners and the edit bar's bottom
      // corners; the second item and the joins between the parts stay square.
      final float cornerRadius = DpKt.getDp((float)20);
      // Content lambda given to MaterialTheme. It closes over the arguments, the selection holder
      // and cornerRadius, and rebuilds the whole layout tree each time it runs.
      final class ScreenContent extends Lambda implements kotlin.jvm.functions.Function2 {
         public ScreenContent() {
            super(2);
         }

         public final void compose(Composer composer, int changedFlags) {
            // Skip check: when changedFlags & 11 equals 2 and the composer allows skipping, the
            // body is skipped; otherwise the layout is emitted. Example: changedFlags 2 with
            // skipping on goes to the else branch, while changedFlags 0 gives 0 & 11 = 0, which is
            // not 2, so the body runs.
            if ((changedFlags & 11) != 2 || !composer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1295182593, changedFlags, -1, "com.alvovan.videokit.splitresult.ui.SplitResultScreen.<anonymous> (SplitResultScreen.kt:41)");
               }

               androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
               // Outer column: it fills the screen, paints the default gradient on a rectangle,
               // then insets its content by 16dp. Because padding comes after background in the
               // chain, the gradient reaches the screen edges while the children are inset.
               androidx.compose.ui.Modifier columnModifier = ComposeJava.padding(BackgroundKt.background(SizeKt.fillMaxSize(modifierCompanion, 1.0F), AppColors.getDefaultGradient(), RectangleShapeKt.getRectangleShape(), 1.0F), DpKt.getDp(16));
               // Every layout below repeats one inline pattern. It opens a replaceable group,
               // builds a measure policy, and reads density, layout direction and view
               // configuration from composition locals. It then creates or reuses a node, sets
               // those four values on it, applies the modifier through the materializer, and emits
               // the children between a further group and endNode. The closing calls must mirror
               // the opens in exact reverse order.
               composer.startReplaceableGroup(-483455358);
               Arrangement arrangement = Arrangement.INSTANCE;
               Arrangement.Vertical verticalArrangement = arrangement.getTop();
               androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
               androidx.compose.ui.unit.LayoutDirection columnDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
               ViewConfiguration columnViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
               androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
               kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
               kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(columnModifier);
               // invalidApplier raises an error when the composer's applier is not a Compose
               // Applier, so the node calls below only run on a proper layout tree.
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               // getInserting is true the first time this slot is composed, so a fresh layout node
               // is built from the constructor factory; on recomposition the existing node at this
               // position is reused.
               if (composer.getInserting()) {
                  composer.createNode(columnFactory);
               } else {
                  composer.useNode();
               }

               composer.disableReusing();
               // The four values go onto the node through its setters while reuse is disabled,
               // before any child is emitted.
               Composer columnUpdater = ComposeJava.updater(composer);
               ComposeJava.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
               ComposeJava.updaterSet(columnUpdater, columnDensity, node.getSetDensity());
               ComposeJava.updaterSet(columnUpdater, columnDirection, node.getSetLayoutDirection());
               ComposeJava.updaterSet(columnUpdater, columnViewConfig, node.getSetViewConfiguration());
               composer.enableReusing();
               // The materializer applies columnModifier to the node that now exists, using a
               // skippable updater over the same composer.
               columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
               composer.startReplaceableGroup(2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // The main column is the outer column's only child, and weight 1 gives it all the
               // height left after the 16dp padding.
               androidx.compose.ui.Modifier mainModifier = columnScope.weight(modifierCompanion, 1.0F, true);
               composer.startReplaceableGroup(-483455358);
               MeasurePolicy mainPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               Density mainDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
               androidx.compose.ui.unit.LayoutDirection mainDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
               ViewConfiguration mainViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
               kotlin.jvm.functions.Function0 mainFactory = node.getConstructor();
               kotlin.jvm.functions.Function3 mainContent = LayoutKt.materializerOf(mainModifier);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(mainFactory);
               } else {
                  composer.useNode();
               }

               composer.disableReusing();
               Composer mainUpdater = ComposeJava.updater(composer);
               ComposeJava.updaterSet(mainUpdater, mainPolicy, node.getSetMeasurePolicy());
               ComposeJava.updaterSet(mainUpdater, mainDensity, node.getSetDensity());
               ComposeJava.updaterSet(mainUpdater, mainDirection, node.getSetLayoutDirection());
               ComposeJava.updaterSet(mainUpdater, mainViewConfig, node.getSetViewConfiguration());
               composer.enableReusing();
               mainContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
               composer.startReplaceableGroup(2058660585);
               // Weight 5.8 here against the edit bar's weight 1 in the same column splits the
               // height 5.8 : 1. For example, a 680dp column gives the items 580dp and the bar
               // 100dp.
               androidx.compose.ui.Modifier itemsBoxModifier = columnScope.weight(modifierCompanion, 5.8F, true);
               androidx.compose.ui.Alignment center = alignment.getCenter();
               composer.startReplaceableGroup(733328855);
               // The items box centres its children, but its only child fills it, so the centring
               // has no visible effect.
               MeasurePolicy itemsBoxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
               composer.startReplaceableGroup(-1323940314);
               Density itemsBoxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
               androidx.compose.ui.unit.LayoutDirection itemsBoxDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
               ViewConfiguration itemsBoxViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
               kotlin.jvm.functions.Function0 itemsBoxFactory = node.getConstructor();
               kotlin.jvm.functions.Function3 itemsBoxContent = LayoutKt.materializerOf(itemsBoxModifier);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(itemsBoxFactory);
               } else {
                  composer.useNode();
               }

               composer.disableReusing();
               Composer itemsBoxUpdater = ComposeJava.updater(composer);
               ComposeJava.updaterSet(itemsBoxUpdater, itemsBoxPolicy, node.getSetMeasurePolicy());
               ComposeJava.updaterSet(itemsBoxUpdater, itemsBoxDensity, node.getSetDensity());
               ComposeJava.updaterSet(itemsBoxUpdater, itemsBoxDirection, node.getSetLayoutDirection());
               ComposeJava.updaterSet(itemsBoxUpdater, itemsBoxViewConfig, node.getSetViewConfiguration());
               composer.enableReusing();
               itemsBoxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
               composer.startReplaceableGroup(2058660585);
               androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
               // The items column fills the box; its two rows and the spacer between them stack
               // from the top.
               androidx.compose.ui.Modifier itemsColumnModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
               composer.startReplaceableGroup(-483455358);
               MeasurePolicy itemsColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               Density itemsColumnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
               androidx.compose.ui.unit.LayoutDirection itemsColumnDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
               ViewConfiguration itemsColumnViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
               kotlin.jvm.functions.Function0 itemsColumnFactory = node.getConstructor();
               kotlin.jvm.functions.Function3 itemsColumnContent = LayoutKt.materializerOf(itemsColumnModifier);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(itemsColumnFactory);
               } else {
                  composer.useNode();
               }

               composer.disableReusing();
               Composer itemsColumnUpdater = ComposeJava.updater(composer);
               ComposeJava.updaterSet(itemsColumnUpdater, itemsColumnPolicy, node.getSetMeasurePolicy());
               ComposeJava.updaterSet(itemsColumnUpdater, itemsColumnDensity, node.getSetDensity());
               ComposeJava.updaterSet(itemsColumnUpdater, itemsColumnDirection, node.getSetLayoutDirection());
               ComposeJava.updaterSet(itemsColumnUpdater, itemsColumnViewConfig, node.getSetViewConfiguration());
               composer.enableReusing();
               itemsColumnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
               composer.startReplaceableGroup(2058660585);
               // Both rows have weight 1 in the items column. The 8dp spacer is measured first and
               // the rest is split evenly, so 580dp gives each row 286dp.
               androidx.compose.ui.Modifier firstRowModifier = columnScope.weight(modifierCompanion, 1.0F, true);
               composer.startReplaceableGroup(693286680);
               // Each row lays out from the start with top alignment and holds a single item box
               // that fills its width.
               MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               Density firstRowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
               androidx.compose.ui.unit.LayoutDirection firstRowDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
               ViewConfiguration firstRowViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
               kotlin.jvm.functions.Function0 firstRowFactory = node.getConstructor();
               kotlin.jvm.functions.Function3 firstRowContent = LayoutKt.materializerOf(firstRowModifier);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(firstRowFactory);
               } else {
                  composer.useNode();
               }

               composer.disableReusing();
               Composer firstRowUpdater = ComposeJava.updater(composer);
               ComposeJava.updaterSet(firstRowUpdater, firstRowPolicy, node.getSetMeasurePolicy());
               ComposeJava.updaterSet(firstRowUpdater, firstRowDensity, node.getSetDensity());
               ComposeJava.updaterSet(firstRowUpdater, firstRowDirection, node.getSetLayoutDirection());
               ComposeJava.updaterSet(firstRowUpdater, firstRowViewConfig, node.getSetViewConfiguration());
               composer.enableReusing();
               firstRowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
               composer.startReplaceableGroup(2058660585);
               // The first item's modifier works in this order: fill the width, clip to a shape
               // rounded only at the top, paint teal inside that clip, and become clickable with
               // SetFirstVideoAction. It then appends a 3dp border in the same shape only while
               // the state equals videoInfo1, and appends plain Modifier otherwise. Reading the
               // state here subscribes this lambda, so a tap recomposes it and moves the border.
               // The test uses equals, so two equal infos would both be bordered.
               RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
               // The selected video gets a border
               androidx.compose.ui.Modifier firstItemModifier = ComposeJava.clickableDefault(ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0f),
                     ComposeJava.roundedCornerShape4(cornerRadius, cornerRadius, 0.0F, 0.0F)), AppColors.tealColor, null, 2, null), false, null, null,
                     new SetFirstVideoAction(selectedVideo, videoInfo1), 7, null)
                     .then(Intrinsics.areEqual(((MutableState)selectedVideo.element).getValue(), videoInfo1)
                     ? BorderKt.border(modifierCompanion, ComposeJava.borderStroke(DpKt.getDp(3), ColorKt.Color(4285132974L)), ComposeJava.roundedCornerShape4(cornerRadius, cornerRadius, 0.0F, 0.0F))
                     : modifierCompanion);
               composer.startReplaceableGroup(733328855);
               // Inner box of the item with top-start alignment; the video item composable is its
               // only child.
               MeasurePolicy firstItemPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
               composer.startReplaceableGroup(-1323940314);
               Density firstItemDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
               androidx.compose.ui.unit.LayoutDirection firstItemDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
               ViewConfiguration firstItemViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
               kotlin.jvm.functions.Function0 firstItemFactory = node.getConstructor();
               kotlin.jvm.functions.Function3 firstItemContent = LayoutKt.materializerOf(firstItemModifier);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(firstItemFactory);
               } else {
                  composer.useNode();
               }

               composer.disableReusing();
               Composer firstItemUpdater = ComposeJava.updater(composer);
               ComposeJava.updaterSet(firstItemUpdater, firstItemPolicy, node.getSetMeasurePolicy());
               ComposeJava.updaterSet(firstItemUpdater, firstItemDensity, node.getSetDensity());
               ComposeJava.updaterSet(firstItemUpdater, firstItemDirection, node.getSetLayoutDirection());
               ComposeJava.updaterSet(firstItemUpdater, firstItemViewConfig, node.getSetViewConfiguration());
               composer.enableReusing();
               firstItemContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
               composer.startReplaceableGroup(2058660585);
               // Child flags come from changed shifted right by 3, masked with 112, with 8 ORed
               // in. Example: changed 0 gives 8, and changed 896 gives 896 >> 3 = 112, & 112 =
               // 112, | 8 = 120. The same value is reused for the second item and the edit bar.
               int itemChanged = changed >> 3 & 112 | 8;
               // The item's own icon button inside this box reports details, while a tap elsewhere
               // on the box reaches the selection click.
               SplitResultScreenKt.showSplitVideoItem(videoInfo1, splitResultListener, composer, itemChanged);
               // Closes the first item box, then the first row, in reverse order of their opens.
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               // Gap of 8dp between the two rows, counted before the weighted rows share the
               // remaining height.
               androidx.compose.foundation.layout.SpacerKt.Spacer(ComposeJava.size(modifierCompanion, DpKt.getDp(8)), composer, 6);
               // The second row takes the other weight-1 share of the items column.
               androidx.compose.ui.Modifier secondRowModifier = columnScope.weight(modifierCompanion, 1.0F, true);
               composer.startReplaceableGroup(693286680);
               MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               Density secondRowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
               androidx.compose.ui.unit.LayoutDirection secondRowDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
               ViewConfiguration secondRowViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
               kotlin.jvm.functions.Function0 secondRowFactory = node.getConstructor();
               kotlin.jvm.functions.Function3 secondRowContent = LayoutKt.materializerOf(secondRowModifier);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(secondRowFactory);
               } else {
                  composer.useNode();
               }

               composer.disableReusing();
               Composer secondRowUpdater = ComposeJava.updater(composer);
               ComposeJava.updaterSet(secondRowUpdater, secondRowPolicy, node.getSetMeasurePolicy());
               ComposeJava.updaterSet(secondRowUpdater, secondRowDensity, node.getSetDensity());
               ComposeJava.updaterSet(secondRowUpdater, secondRowDirection, node.getSetLayoutDirection());
               ComposeJava.updaterSet(secondRowUpdater, secondRowViewConfig, node.getSetViewConfiguration());
               composer.enableReusing();
               secondRowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
               composer.startReplaceableGroup(2058660585);
               // The second item's modifier builds the same chain as the first but skips the clip
               // and uses a rectangular border, so it has square corners. Its click runs
               // SetSecondVideoAction, which writes videoInfo2 into the shared state.
               androidx.compose.ui.Modifier secondItemModifier = ComposeJava.clickableDefault(ComposeJava.backgroundDefault(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), AppColors.tealColor, null, 2, null), false, null,
                     null, new SetSecondVideoAction(selectedVideo, videoInfo2), 7, null)
                     .then(Intrinsics.areEqual(((MutableState)selectedVideo.element).getValue(), videoInfo2)
                     ? BorderKt.border(modifierCompanion, ComposeJava.borderStroke(DpKt.getDp(3), ColorKt.Color(4285132974L)), RectangleShapeKt.getRectangleShape()) : modifierCompanion);
               composer.startReplaceableGroup(733328855);
               MeasurePolicy secondItemPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
               composer.startReplaceableGroup(-1323940314);
               Density secondItemDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
               androidx.compose.ui.unit.LayoutDirection secondItemDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
               ViewConfiguration secondItemViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
               kotlin.jvm.functions.Function0 secondItemFactory = node.getConstructor();
               kotlin.jvm.functions.Function3 secondItemContent = LayoutKt.materializerOf(secondItemModifier);
               if (!(composer.getApplier() instanceof Applier)) {
                  ComposablesKt.invalidApplier();
               }

               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(secondItemFactory);
               } else {
                  composer.useNode();
               }

               composer.disableReusing();
               Composer secondItemUpdater = ComposeJava.updater(composer);
               ComposeJava.updaterSet(secondItemUpdater, secondItemPolicy, node.getSetMeasurePolicy());
               ComposeJava.updaterSet(secondItemUpdater, secondItemDensity, node.getSetDensity());
               ComposeJava.updaterSet(secondItemUpdater, secondItemDirection, node.getSetLayoutDirection());
               ComposeJava.updaterSet(secondItemUpdater, secondItemViewConfig, node.getSetViewConfiguration());
               composer.enableReusing();
               secondItemContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
               composer.startReplaceableGroup(2058660585);
               // The second item reuses itemChanged computed for the first, since both receive the
               // same listener and position in the tree.
               SplitResultScreenKt.showSplitVideoItem(videoInfo2, splitResultListener, composer, itemChanged);
               // Closes the second item box and the second row.
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               // Closes the items column, then the items box, so the next child lands in the main
               // column.
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               composer.endNode();
               composer.endReplaceableGroup();
               composer.endReplaceableGroup();
               // The edit bar is the main column's second child, below the items box. It gets the
               // state's current value, so its buttons act on whichever item is selected. Its
               // modifier applies weight 1 and full width, then a clip rounding only the bottom
               // corners, then the edit-bar background drawn inside that clip.
               SplitResultScreenKt.showSplitEditBar((IVideoInfo)((MutableState)selectedVideo.element).getValue(), splitResultListener,
                     ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0F, true), 1.0f),
                     ComposeJava.roundedCornerShape4(0.0F, 0.0F, cornerRadius, cornerRadius)), VideoResultColors.getEditBarBackground(), null, 2, null), composer, itemChanged);
               // Closes the main column and then the outer column, ending the nesting opened at
               // the top of this lambda.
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
               // Inputs are unchanged and skipping is allowed, so the composer jumps over this
               // group and keeps the earlier output.
               composer.skipToGroupEnd();
            }
         }

         /**
          * Bridges the generic Function2 call: it casts the composer, unboxes the flags, runs
          * compose and returns Unit.
          */
         @Override
         public Object invoke(Object composer, Object changedFlags) {
            this.compose((Composer)composer, ((Number)changedFlags).intValue());
            return Unit.INSTANCE;
         }
      }
      // Wraps the content in MaterialTheme. The default mask 7 makes MaterialTheme use its own
      // defaults for its three leading parameters, so the three nulls are not used.
      // composableLambda stores the content as a tracked composable under the same key that its
      // trace event uses.
      MaterialThemeKt.MaterialTheme(null, null, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1295182593, true, new ScreenContent()), composer, 3072, 7);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when Compose has nothing to restart here; then no restart
      // lambda is registered.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Restart lambda: it calls SplitResultScreen again with the captured arguments. changed |
         // 1 sets the lowest bit, which marks the rerun as forced, and updateChangedFlags adapts
         // the flags for the restart.
         final class RestartScreen extends Lambda implements kotlin.jvm.functions.Function2 {
            public RestartScreen() {
               super(2);
            }

            public final void compose(Composer composer, int changedFlags) {
               SplitResultScreenKt.SplitResultScreen(videoInfo1, videoInfo2, splitResultListener, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               this.compose((Composer)composer, ((Number)changedFlags).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RestartScreen());
      }
   }

   /**
    * Draws the edit bar as a column holding a row of five square action buttons that call the
    * listener. Home calls onDismiss with no argument, and the other four pass selectedVideo. All
    * three object arguments must be non-null. The column takes the caller's modifier, so the bar's
    * weight, shape and background come from the caller.
    */
   public static final void showSplitEditBar(final IVideoInfo selectedVideo, final VideoInfoCallbacks splitResultListener, final androidx.compose.ui.Modifier modifier, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(selectedVideo, "selectedVideo");
      Intrinsics.checkNotNullParameter(splitResultListener, "splitResultListener");
      Intrinsics.checkNotNullParameter(modifier, "modifier");
      // Own restart group, so the bar can recompose on its own when its inputs change.
      composer = composer.startRestartGroup(1398436393);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1398436393, changed, -1, "com.alvovan.videokit.splitresult.ui.showSplitEditBar (SplitResultScreen.kt:149)");
      }

      // Takes bits 7 to 9 of changed and keeps the ones masked by 14. Example: changed 448 gives
      // 448 >> 6 = 7, and 7 & 14 = 6.
      int modifierChanged = changed >> 6 & 14;
      composer.startReplaceableGroup(-483455358);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Vertical verticalArrangement = arrangement.getTop();
      androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
      androidx.compose.ui.Alignment.Horizontal horizontalAlignment = alignment.getStart();
      // modifierChanged is at most 14, so this shift leaves 0 or 1, and both masks on the next
      // line clear it. For 14: 14 >> 3 = 1, 1 & 112 = 0 and 1 & 14 = 0, so columnMeasurePolicy
      // receives 0.
      int shiftedChanged = modifierChanged >> 3;
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, shiftedChanged & 112 | shiftedChanged & 14);
      composer.startReplaceableGroup(-1323940314);
      Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
      androidx.compose.ui.unit.LayoutDirection columnDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration columnViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 columnFactory = node.getConstructor();
      // The caller's modifier is materialized on this column, so the weight, clip and background
      // chosen in SplitResultScreen apply to the bar.
      kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(modifier);
      // Example with modifierChanged 14: 14 << 3 = 112, & 112 = 112, << 9 = 57344, & 7168 = 0, | 6
      // = 6. The materializer call below then gets 6 >> 3 & 112 = 0.
      int contentChanged = (modifierChanged << 3 & 112) << 9 & 7168 | 6;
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
      ComposeJava.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
      ComposeJava.updaterSet(columnUpdater, columnDensity, node.getSetDensity());
      ComposeJava.updaterSet(columnUpdater, columnDirection, node.getSetLayoutDirection());
      ComposeJava.updaterSet(columnUpdater, columnViewConfig, node.getSetViewConfiguration());
      composer.enableReusing();
      columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, contentChanged >> 3 & 112);
      composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      // Spacers of weight 0.5 above and below a weight-1 row centre the buttons vertically and
      // give the row half the bar's height. For example, a 100dp bar splits into 25dp, 50dp and
      // 25dp.
      androidx.compose.foundation.layout.SpacerKt.Spacer(columnScope.weight(modifierCompanion, 0.5F, true), composer, 0);
      // The row spans the full width so that SpaceAround can spread the buttons across the bar.
      androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(columnScope.weight(modifierCompanion, 1.0F, true), 1.0f);
      // SpaceAround gives each button equal space on both sides, so the gaps at the ends are half
      // the gaps between buttons.
      Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceAround();
      composer.startReplaceableGroup(693286680);
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, alignment.getTop(), composer, 6);
      composer.startReplaceableGroup(-1323940314);
      Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
      androidx.compose.ui.unit.LayoutDirection rowDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration rowViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      kotlin.jvm.functions.Function0 rowFactory = node.getConstructor();
      kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(rowModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(rowFactory);
      } else {
         composer.useNode();
      }

      composer.disableReusing();
      Composer rowUpdater = ComposeJava.updater(composer);
      ComposeJava.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
      ComposeJava.updaterSet(rowUpdater, rowDensity, node.getSetDensity());
      ComposeJava.updaterSet(rowUpdater, rowDirection, node.getSetLayoutDirection());
      ComposeJava.updaterSet(rowUpdater, rowViewConfig, node.getSetViewConfiguration());
      composer.enableReusing();
      rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // Home handler: it calls onDismiss and is the only button that does not pass the selected
      // video.
      final class HomeAction extends Lambda implements kotlin.jvm.functions.Function0 {
         public HomeAction() {
            super(0);
         }

         public final void run() {
            splitResultListener.onDismiss();
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }
      // Each button fills the row height and keeps a 1:1 aspect ratio, so on a 50dp row every
      // button is 50dp square.
      ResultActionButtons.ResultActionButton(AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), 1.0F, false), DrawableIds.ic_result_home, new HomeAction(), composer, 6);
      // Edit handler: it passes the selected video to onRename. After the selection changes, the
      // screen recomposes with the new value, so the new handlers see it.
      final class EditAction extends Lambda implements kotlin.jvm.functions.Function0 {
         public EditAction() {
            super(0);
         }

         public final void run() {
            splitResultListener.onRename(selectedVideo);
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }
      ResultActionButtons.ResultActionButton(AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), 1.0F, false), DrawableIds.ic_result_edit, new EditAction(), composer, 6);
      // Share handler: it passes the selected video to onShare.
      final class ShareAction extends Lambda implements kotlin.jvm.functions.Function0 {
         public ShareAction() {
            super(0);
         }

         public final void run() {
            splitResultListener.onShare(selectedVideo);
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }
      ResultActionButtons.ResultActionButton(AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), 1.0F, false), DrawableIds.ic_result_share, new ShareAction(), composer, 6);
      // Handler for the info icon: it passes the selected video to onOpen.
      final class InfoAction extends Lambda implements kotlin.jvm.functions.Function0 {
         public InfoAction() {
            super(0);
         }

         public final void run() {
            splitResultListener.onOpen(selectedVideo);
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }
      ResultActionButtons.ResultActionButton(AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), 1.0F, false), DrawableIds.ic_result_info, new InfoAction(), composer, 6);
      // Delete handler: it passes the selected video to onDelete.
      final class DeleteAction extends Lambda implements kotlin.jvm.functions.Function0 {
         public DeleteAction() {
            super(0);
         }

         public final void run() {
            splitResultListener.onDelete(selectedVideo);
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }
      ResultActionButtons.ResultActionButton(AspectRatioKt.aspectRatio(SizeKt.fillMaxHeight(modifierCompanion, 1.0F), 1.0F, false), DrawableIds.ic_result_delete, new DeleteAction(), composer, 6);
      // Closes the row; the bottom spacer that follows belongs to the column.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      androidx.compose.foundation.layout.SpacerKt.Spacer(columnScope.weight(modifierCompanion, 0.5F, true), composer, 0);
      // Closes the column opened at the top of this function.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // As in the screen, a restart lambda is only registered when Compose returns a scope.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Re-invokes showSplitEditBar with the same video, listener and modifier, and marks the
         // rerun as forced through the lowest bit of changed.
         final class RestartEditBar extends Lambda implements kotlin.jvm.functions.Function2 {
            public RestartEditBar() {
               super(2);
            }

            public final void compose(Composer composer, int changedFlags) {
               SplitResultScreenKt.showSplitEditBar(selectedVideo, splitResultListener, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               this.compose((Composer)composer, ((Number)changedFlags).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RestartEditBar());
      }
   }

   /**
    * Draws one video. A full-size cropped thumbnail has a centred icon button that reports
    * onDetails, and an info overlay is pinned to the top-start with 8dp padding. Both object
    * arguments must be non-null. The outer box fills only the width, and its height follows the
    * space the item's row provides.
    */
   public static final void showSplitVideoItem(final IVideoInfo videoInfo, final VideoInfoCallbacks splitResultListener, Composer composer, final int changed) {
      Intrinsics.checkNotNullParameter(videoInfo, "videoInfo");
      Intrinsics.checkNotNullParameter(splitResultListener, "splitResultListener");
      composer = composer.startRestartGroup(4377435);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(4377435, changed, -1, "com.alvovan.videokit.splitresult.ui.showSplitVideoItem (SplitResultScreen.kt:106)");
      }

      androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
      // The outer box aligns its children to the top-start; the thumbnail fills it and the overlay
      // is placed by its own alignment.
      androidx.compose.ui.Modifier boxModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
      composer.startReplaceableGroup(733328855);
      androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
      MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
      androidx.compose.ui.unit.LayoutDirection boxDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration boxViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      androidx.compose.ui.node.ComposeUiNode.Companion node = androidx.compose.ui.node.ComposeUiNode.Companion;
      kotlin.jvm.functions.Function0 boxFactory = node.getConstructor();
      kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(boxModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(boxFactory);
      } else {
         composer.useNode();
      }

      composer.disableReusing();
      Composer boxUpdater = ComposeJava.updater(composer);
      ComposeJava.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
      ComposeJava.updaterSet(boxUpdater, boxDensity, node.getSetDensity());
      ComposeJava.updaterSet(boxUpdater, boxDirection, node.getSetLayoutDirection());
      ComposeJava.updaterSet(boxUpdater, boxViewConfig, node.getSetViewConfiguration());
      composer.enableReusing();
      // The outer box's modifier is applied only after the node and its four properties are set.
      boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
      // The thumbnail box fills the item and centres its children, so the image and the icon
      // button share the middle.
      androidx.compose.ui.Modifier thumbnailModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
      androidx.compose.ui.Alignment center = alignment.getCenter();
      composer.startReplaceableGroup(733328855);
      MeasurePolicy thumbnailPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
      composer.startReplaceableGroup(-1323940314);
      Density thumbnailDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
      androidx.compose.ui.unit.LayoutDirection thumbnailDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration thumbnailViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      kotlin.jvm.functions.Function0 thumbnailFactory = node.getConstructor();
      kotlin.jvm.functions.Function3 thumbnailContent = LayoutKt.materializerOf(thumbnailModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(thumbnailFactory);
      } else {
         composer.useNode();
      }

      composer.disableReusing();
      Composer thumbnailUpdater = ComposeJava.updater(composer);
      ComposeJava.updaterSet(thumbnailUpdater, thumbnailPolicy, node.getSetMeasurePolicy());
      ComposeJava.updaterSet(thumbnailUpdater, thumbnailDensity, node.getSetDensity());
      ComposeJava.updaterSet(thumbnailUpdater, thumbnailDirection, node.getSetLayoutDirection());
      ComposeJava.updaterSet(thumbnailUpdater, thumbnailViewConfig, node.getSetViewConfiguration());
      composer.enableReusing();
      thumbnailContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      // Thumbnail image loaded from the video's uri
      coil.request.ImageRequest request = new coil.request.ImageRequest.Builder(composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).data(videoInfo.getUri()).build();
      // Crop scales the image uniformly until both sides cover the box. With centre alignment, the
      // overflow is trimmed equally from each side. A new request is built on every composition of
      // this item.
      androidx.compose.ui.Alignment imageAlignment = alignment.getCenter();
      ContentScale contentScale = ContentScale.Companion.getCrop();
      ComposeJava.asyncImage(request, "", SizeKt.fillMaxSize(modifierCompanion, 1.0F), imageAlignment, contentScale, composer, 0);
      // Details handler: it passes this item's own video to onDetails, whichever video is
      // currently selected.
      final class VideoClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
         public VideoClickAction() {
            super(0);
         }

         public final void run() {
            splitResultListener.onDetails(videoInfo);
         }

         @Override
         public Object invoke() {
            this.run();
            return Unit.INSTANCE;
         }
      }
      // The icon button is composed after the image, so it is drawn above it. The default mask 14
      // leaves the modifier, enabled and interaction-source parameters at IconButton's defaults,
      // and the button's content comes from SplitResultComposables.
      IconButtonKt.IconButton(new VideoClickAction(), null, false, null, SplitResultComposables.INSTANCE.getButtonLambda(), composer, 24576, 14);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // The overlay is padded by 8dp, pinned to the outer box's top-start through BoxScope.align,
      // then wrapped to its content size. As the outer box's later child, it is drawn above the
      // thumbnail.
      androidx.compose.ui.Modifier infoModifier = SizeKt.wrapContentSize(boxScope.align(ComposeJava.padding(modifierCompanion, DpKt.getDp(8)), alignment.getTopStart()), androidx.compose.ui.Alignment.Companion.getCenter(), false);
      composer.startReplaceableGroup(733328855);
      MeasurePolicy infoPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
      composer.startReplaceableGroup(-1323940314);
      Density infoDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
      androidx.compose.ui.unit.LayoutDirection infoDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
      ViewConfiguration infoViewConfig = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
      kotlin.jvm.functions.Function0 infoFactory = node.getConstructor();
      kotlin.jvm.functions.Function3 infoContent = LayoutKt.materializerOf(infoModifier);
      if (!(composer.getApplier() instanceof Applier)) {
         ComposablesKt.invalidApplier();
      }

      composer.startReusableNode();
      if (composer.getInserting()) {
         composer.createNode(infoFactory);
      } else {
         composer.useNode();
      }

      composer.disableReusing();
      Composer infoUpdater = ComposeJava.updater(composer);
      ComposeJava.updaterSet(infoUpdater, infoPolicy, node.getSetMeasurePolicy());
      ComposeJava.updaterSet(infoUpdater, infoDensity, node.getSetDensity());
      ComposeJava.updaterSet(infoUpdater, infoDirection, node.getSetLayoutDirection());
      ComposeJava.updaterSet(infoUpdater, infoViewConfig, node.getSetViewConfiguration());
      composer.enableReusing();
      infoContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
      composer.startReplaceableGroup(2058660585);
      // The info is drawn by VideoResultScreen.showVideoInfo, so both result screens use the same
      // info block.
      VideoResultScreen.showVideoInfo(videoInfo, composer, 8);
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      // Closes the info box and then the outer box.
      composer.endReplaceableGroup();
      composer.endNode();
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A restart lambda is registered only when Compose returns a scope.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Calls showSplitVideoItem again with the same video and listener, marking the rerun as
         // forced through the lowest bit of changed.
         final class RestartVideoItem extends Lambda implements kotlin.jvm.functions.Function2 {
            public RestartVideoItem() {
               super(2);
            }

            public final void compose(Composer composer, int changedFlags) {
               SplitResultScreenKt.showSplitVideoItem(videoInfo, splitResultListener, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               this.compose((Composer)composer, ((Number)changedFlags).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RestartVideoItem());
      }
   }
}
