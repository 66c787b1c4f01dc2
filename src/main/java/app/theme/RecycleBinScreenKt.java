/*
 * Composes the recycle-bin screen: a surface holding a Column with an animated top bar above the
 * deleted videos in grid or list form, plus a bottom-aligned Column whose Restore and Delete row
 * appears only during selection mode. showRecycleBinComposable observes view mode and selection
 * mode from RecycleBinViewModel, RecycleBinTrashScreen observes the video list and sizes the grid,
 * and cards and buttons send clicks back to the view model. Each composable opens a restart group
 * and registers a Restart lambda that reruns it with its captured arguments. Layout nodes are
 * emitted by hand, so every start call needs its matching end in reverse order.
 */
package app.theme;

import androidx.compose.ui.unit.DpKt;
import android.content.Context;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.LiveData;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Modifier;
import androidx.compose.animation.AnimatedVisibilityScope;

import com.core.media.video.info.IVideoInfo;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import app.recyclebin.RecycleBinViewModel;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.text.font.FontFamily;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.ui.compose.ComposeJava;

import app.resources5.ColorIds;
import app.resources5.DimenIds;
import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

/**
 * Static composables for the screen; each takes the composer and its change flags as its last two
 * parameters.
 */
public abstract class RecycleBinScreenKt {
    /**
     * Entry point for the screen: observes the two mode values, then draws a surface whose content
     * holds an upper Column with the top bar and the video list and a lower Column, aligned to the
     * bottom, with the selection-mode buttons.
     */
    public static final void showRecycleBinComposable(final RecycleBinViewModel recycleBinVM, Composer parentComposer, final int changed) {
        // The null check runs before any group is opened, so a null view model fails without
        // leaving an unclosed group behind.
        Intrinsics.checkNotNullParameter(recycleBinVM, "recycleBinVM");
        // The start group key passed here must match the one given to the trace marker and be
        // unique to this function; the matching end is composer.endRestartGroup() further down.
        Composer composer = parentComposer.startRestartGroup(1810349520);
        // Trace markers wrap the whole body and are emitted only while tracing is active; start
        // and end must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1810349520, changed, -1, "com.alvovan.videokit.recycle.composables.showRecycleBinComposable (RecycleBinScreen.kt:45)");
        }
        // observeAsState turns both LiveData values into Compose state; they stay null until each
        // LiveData has a value, and reading them inside ScreenContent makes that content recompose
        // when they change.
        final androidx.compose.runtime.State selectedViewModeState = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(recycleBinVM.getViewMode(), composer, 8);
        final androidx.compose.runtime.State selectionModeState = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(recycleBinVM.getSelectionMode(), composer, 8);
        // Surface content; it captures both states and the view model, so it can only be built
        // after the states exist.
        final class ScreenContent extends Lambda implements kotlin.jvm.functions.Function2 {
            public ScreenContent() {
                super(2);
            }

            public final void render(Composer contentComposer, int contentChanged) {
                // Skips when the masked flags equal 2 and the composer allows it; a forced rerun
                // sets bit 0, which lies in mask 0xb, so it always redraws.
                if ((contentChanged & 0xb) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-56187884, contentChanged, -1, "com.alvovan.videokit.recycle.composables.showRecycleBinComposable.<anonymous> (RecycleBinScreen.kt:55)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The upper Column fills the whole surface and stacks its children from the
                    // top at the start edge.
                    Modifier contentModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0f);
                    // Group for the upper Column; its end is the last of the four end calls after
                    // the list.
                    contentComposer.startReplaceableGroup(-483455358);
                    androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
                    androidx.compose.foundation.layout.Arrangement.Vertical topArrangement = arrangements.getTop();
                    androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(topArrangement, alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    // Locals are read at this node's position and written to the node by the
                    // setters below.
                    androidx.compose.ui.unit.Density columnDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration columnViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 columnFactory = uiNode.getConstructor();
                    kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(contentModifier);
                    // Emitting a node needs an Applier; invalidApplier stops composition
                    // otherwise.
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    // Creates the Column node on first composition and reuses the node from the
                    // previous pass afterwards.
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    // The four setters push measure policy, density, layout direction and view
                    // configuration onto the node; they must run between disableReusing() and enableReusing() of the node
                    // group.
                    Composer columnUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
                    ComposeJava.updaterSet(columnUpdater, columnDensity, uiNode.getSetDensity());
                    ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
                    ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    // Applies the fill-max-size modifier to the Column node before its children
                    // are emitted.
                    columnContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    // Children group of the upper Column; it is the first of four groups closed
                    // after the list.
                    contentComposer.startReplaceableGroup(2058660585);
                    // ColumnScopeInstance is one shared object, so the same reference also serves
                    // as the receiver for AnimatedVisibility in the lower Column.
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // The top bar animates between its variants whenever the selection mode
                    // changes; RecycleBinContentState chooses the bar and also copes with a null
                    // value. The wrapper key 810505395 matches that class's trace key.
                    androidx.compose.animation.AnimatedContentKt.AnimatedContent(selectionModeState.getValue(), null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(contentComposer, 810505395, true, new RecycleBinContentState(recycleBinVM)),
                            contentComposer, 0, 62);
                    // Unlike the top bar, the list needs a non-null view mode: if the view-mode
                    // LiveData has no value at first composition, checkNotNull throws here.
                    Object viewMode = selectedViewModeState.getValue();
                    Intrinsics.checkNotNull(viewMode);
                    // Draws the grid or list below the top bar inside the same Column.
                    RecycleBinScreenKt.RecycleBinTrashScreen(recycleBinVM, (ViewMode) viewMode, contentComposer, 8);
                    // Closes the upper Column: children group, node, layout group, Column group.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // The lower Column also fills the surface, with 42dp below and a bottom
                    // arrangement, so its only child, the button row, sits 42dp above the bottom
                    // edge.
                    Modifier bottomModifier = ComposeJava.paddingDefault(SizeKt.fillMaxSize(modifierCompanion, 1.0f), 0.0F, 0.0F, 0.0F, DpKt.getDp(42), 7, null);
                    androidx.compose.foundation.layout.Arrangement.Vertical bottomArrangement = arrangements.getBottom();
                    contentComposer.startReplaceableGroup(-483455358);
                    // Bottom arrangement packs children against the lower edge; horizontal
                    // alignment stays at the start edge.
                    MeasurePolicy bottomPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(bottomArrangement, alignment.getStart(), contentComposer, 6);
                    contentComposer.startReplaceableGroup(-1323940314);
                    androidx.compose.ui.unit.Density bottomDensity = contentComposer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection bottomLayoutDirection = contentComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration bottomViewConfiguration = contentComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    // The uiNode companion from the upper Column is reused; this node still gets
                    // its own factory and materializer.
                    kotlin.jvm.functions.Function0 bottomFactory = uiNode.getConstructor();
                    kotlin.jvm.functions.Function3 bottomContent = LayoutKt.materializerOf(bottomModifier);
                    if (!(contentComposer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        // Same insert-or-reuse choice as the upper Column, made separately for
                        // this node.
                        contentComposer.createNode(bottomFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Composer bottomUpdater = ComposeJava.updater(contentComposer);
                    ComposeJava.updaterSet(bottomUpdater, bottomPolicy, uiNode.getSetMeasurePolicy());
                    ComposeJava.updaterSet(bottomUpdater, bottomDensity, uiNode.getSetDensity());
                    ComposeJava.updaterSet(bottomUpdater, bottomLayoutDirection, uiNode.getSetLayoutDirection());
                    ComposeJava.updaterSet(bottomUpdater, bottomViewConfiguration, uiNode.getSetViewConfiguration());
                    contentComposer.enableReusing();
                    // Applies the bottom-padded modifier before the animated buttons are emitted.
                    bottomContent.invoke(ComposeJava.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // checkNotNull throws if the selection mode is still null, even though the top
                    // bar tolerates null; both LiveData values must be set before this screen is
                    // first composed.
                    Object selectionMode = selectionModeState.getValue();
                    Intrinsics.checkNotNull(selectionMode);
                    // AnimatedVisibility in ColumnScope shows the bottom buttons only while the
                    // selection mode is true and animates them in and out;
                    // RecycleBinVisibilityContent, wrapped under its trace key 115686425, supplies
                    // them with the view model.
                    androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(columnScope, (Boolean) selectionMode, null, null, null, null,
                            (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(contentComposer, 115686425, true, new RecycleBinVisibilityContent(recycleBinVM)), contentComposer, 1572870, 30);
                    // Closes the lower Column in the same four steps as the upper one.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        // Ends the trace section of ScreenContent; it is reached only on the
                        // drawing path, just as its start.
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The surface paints the md_primary_background colour resource and hosts ScreenContent,
        // wrapped under key -56187884, the trace key ScreenContent uses.
        ComposeJava.surface(androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorIds.md_primary_background, composer, 0), (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -56187884, true, new ScreenContent()), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when this call cannot be restarted on its own; otherwise a
        // Restart lambda is registered that calls showRecycleBinComposable again with the same
        // view model.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int force) {
                    // changed | 1 sets bit 0, which forces the rerun to draw instead of skipping;
                    // the flags pass through updateChangedFlags before the call, and render
                    // ignores its own flag parameter.
                    RecycleBinScreenKt.showRecycleBinComposable(recycleBinVM, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws the grid or the list of deleted videos for viewType. It observes the video list only
     * to size the grid: rowCount and hasRemainder are computed here and shared by reference with
     * GridRowsContent and every GridRowItem.
     */
    public static final void RecycleBinTrashScreen(final RecycleBinViewModel recycleBinVM, final ViewMode viewType, Composer parentComposer, final int changed) {
        // Both parameters are checked before the restart group opens, so a null argument fails
        // without leaving a group open.
        Intrinsics.checkNotNullParameter(recycleBinVM, "recycleBinVM");
        Intrinsics.checkNotNullParameter(viewType, "viewType");
        // Group key 227576795 is also the trace key; the group ends at endRestartGroup after
        // AnimatedContent.
        Composer composer = parentComposer.startRestartGroup(227576795);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(227576795, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleBinTrashScreen (RecycleBinScreen.kt:92)");
        }
        // The videos LiveData and its current list must both be non-null; either being null throws
        // before anything is drawn.
        LiveData videoListData = recycleBinVM.getVideos();
        Intrinsics.checkNotNull(videoListData);
        // Observing the list here recomposes this function when videos are added or removed, which
        // recomputes the row count.
        Object videoList = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(videoListData, composer, 8).getValue();
        Intrinsics.checkNotNull(videoList);
        // Only the size of this list is used; the videos themselves are read later from the view
        // model's gallery.
        int videoItemCount = ((List) videoList).size();
        // Fresh Refs are made on each composition and stay at 0 and false unless the view mode is
        // grid.
        final kotlin.jvm.internal.Ref.IntRef rowCount = new kotlin.jvm.internal.Ref.IntRef();
        final kotlin.jvm.internal.Ref.BooleanRef hasRemainder = new kotlin.jvm.internal.Ref.BooleanRef();
        if (viewType == ViewMode.GRID_VIEW) {
            // Integer division and remainder: 7 videos give rowCount 3 and hasRemainder true, 6
            // give 3 and false, and 0 give 0 and false, which leaves only an empty trailing item.
            rowCount.element = videoItemCount / 2;
            hasRemainder.element = videoItemCount % 2 != 0;
        }
        // Content of the view-mode AnimatedContent; it captures the Refs and the view model so
        // either list can be built.
        final class TrashContent extends Lambda implements Function4 {
            public TrashContent() {
                super(4);
            }

            @Override
            public Object invoke(Object visibilityScope, Object targetState, Object composer, Object changed) {
                render((AnimatedVisibilityScope) visibilityScope, (ViewMode) targetState, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void render(AnimatedVisibilityScope $this$AnimatedContent, ViewMode targetState, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
                // The state handed in by AnimatedContent must be non-null.
                Intrinsics.checkNotNullParameter(targetState, "targetState");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(784125821, contentChanged, -1, "com.alvovan.videokit.recycle.composables.RecycleBinTrashScreen.<anonymous> (RecycleBinScreen.kt:106)");
                }
                // Switches on the state AnimatedContent passes in, not on viewType, so during a
                // transition each side draws the mode it belongs to.
                switch (targetState) {
                    case GRID_VIEW:
                        // Each case opens a group with its own key, so switching modes never
                        // matches grid slots against list slots.
                        contentComposer.startReplaceableGroup(1757506697);
                        // Fills the available space with padding_12 on both sides and padding_12
                        // at the top; the items come from GridRowsContent using the shared Refs.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(ComposeJava.paddingDefault(ComposeJava.paddingHVDefault(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_12, contentComposer, 0), 0.0F,
                                2, null), 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_12, contentComposer, 0), 0.0F, 0.0F, 13, null), null, null,
                                false, null, null, null, false, new GridRowsContent(rowCount, hasRemainder, recycleBinVM), contentComposer, 0, 254);
                        contentComposer.endReplaceableGroup();
                        break;
                    case LIST_VIEW:
                        contentComposer.startReplaceableGroup(1757508989);
                        // Same modifiers as the grid; the items come from ListRowsContent, one per
                        // video.
                        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(ComposeJava.paddingDefault(ComposeJava.paddingHVDefault(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_12, contentComposer, 0), 0.0F,
                                2, null), 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_12, contentComposer, 0), 0.0F, 0.0F, 13, null), null, null,
                                false, null, null, null, false, new ListRowsContent(recycleBinVM), contentComposer, 0, 254);
                        contentComposer.endReplaceableGroup();
                        break;
                    // Any other view mode emits an empty keyed group and draws nothing.
                    default:
                        contentComposer.startReplaceableGroup(1757509617);
                        contentComposer.endReplaceableGroup();
                        break;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Animates between grid and list whenever viewType changes; TrashContent is wrapped under
        // key 784125821, its own trace key.
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(viewType, null, null, null, null, null, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 784125821, true, new TrashContent()), composer, 0, 62);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a restart that reruns this function with the same view model and view mode,
        // forcing a redraw through bit 0.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int force) {
                    RecycleBinScreenKt.RecycleBinTrashScreen(recycleBinVM, viewType, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws one list-mode card: a rounded, coloured Box that takes clicks, holding a Row with a
     * 50dp thumbnail, a details Column with the name above a line of duration, size and date, a
     * weighted spacer and an animated selection indicator at the end.
     */
    public static final void RecycleListVideoCard(final IVideoInfo videoInfo, final RecycleBinViewModel recycleBinVM, Composer parentComposer, final int changed) {
        // Both arguments are checked before the restart group opens.
        Intrinsics.checkNotNullParameter(videoInfo, "videoInfo");
        Intrinsics.checkNotNullParameter(recycleBinVM, "recycleBinVM");
        Composer composer = parentComposer.startRestartGroup(-391043040);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-391043040, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleListVideoCard (RecycleBinScreen.kt:173)");
        }
        // The empty Modifier.Companion is the starting point of every modifier chain in this card.
        Modifier.Companion cardRowModifier = Modifier.Companion;
        // LongClick and Click differ only in the flag passed to onVideoClicked, true and false;
        // both report the video captured when the card was composed.
        final class LongClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public LongClick() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.onVideoClicked(videoInfo, true);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class Click extends Lambda implements kotlin.jvm.functions.Function0 {
            public Click() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.onVideoClicked(videoInfo, false);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        // Height from home_latest_video_frame_size, full width, then clipped to size_10 rounded
        // corners before the click handlers and the recyclebin_main_color background, so the
        // background and touch feedback both stay inside the rounded shape.
        Modifier cardModifier = ComposeJava.backgroundDefault(ComposeJava.combinedClickable(androidx.compose.ui.draw.ClipKt.clip(SizeKt.fillMaxWidth(ComposeJava.height(cardRowModifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.home_latest_video_frame_size, composer, 0)), 1.0f), ComposeJava.roundedCornerShape(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_10, composer, 0))), new LongClick(), new Click()), androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorIds.recyclebin_main_color, composer, 0), null, 2, null);
        // Box group; its end is the last of the closing calls at the bottom of the card.
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        // The Box aligns its single child, the Row, at the top start.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration boxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 boxFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(cardModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // Creates the Box node on first composition and reuses it afterwards.
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer boxUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(boxUpdater, boxDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(boxUpdater, boxLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(boxUpdater, boxViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        // Applies the card modifier to the Box node before the Row is emitted inside it.
        boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The inner Row fills the card, inset horizontally by padding_12 and vertically by size_5.
        Modifier rowModifier = ComposeJava.paddingHVDefault(ComposeJava.paddingHVDefault(SizeKt.fillMaxSize(cardRowModifier, 1.0f), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_12, composer, 0), 0.0F, 2, null), 0.0F,
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_5, composer, 0), 1, null);
        androidx.compose.ui.Alignment.Vertical centerVertically = alignment.getCenterVertically();
        composer.startReplaceableGroup(693286680);
        androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // Children are packed from the start edge and centred vertically within the card height.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), centerVertically, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(rowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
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
        ComposeJava.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(rowUpdater, rowDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Loads the thumbnail from the video URI through a Coil ImageRequest built on the local
        // context, cropped into a 50dp square with 5dp rounded corners.
        ComposeJava.asyncImage(new coil.request.ImageRequest.Builder(composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).data(videoInfo.getUri()).build(), "", androidx.compose.ui.draw.ClipKt.clip(ComposeJava.size(cardRowModifier, DpKt.getDp(50)), ComposeJava.roundedCornerShape(DpKt.getDp(5))), androidx.compose.ui.Alignment.Companion.getCenter(), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 0);
        // The details Column fills the row height with padding_18 before it and size_2 above and
        // below; space-between puts the name at the top and the info line at the bottom.
        Modifier detailsModifier = ComposeJava.paddingHVDefault(ComposeJava.paddingDefault(SizeKt.fillMaxHeight(cardRowModifier, 1.0f), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_18, composer, 0), 0.0F, 0.0F, 0.0F, 14,
                null), 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_2, composer, 0), 1, null);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = arrangements.getSpaceBetween();
        // Column group for the details; it is closed after the info Row, before the weighted
        // spacer.
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spaceBetween, alignment.getStart(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 columnFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(detailsModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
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
        ComposeJava.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(columnUpdater, columnDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        // Children group of the details Column: the name text and the info Row.
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String name = videoInfo.getName();
        int ellipsis = ComposeJava.ellipsis();
        FontFamily nameFont = AppTypography.getRegularFont();
        long nameTextSize = TextUnitKt.getSp(12);
        
        long nameColor = ComposeJava.white();
        // Fixed size_120 width, so a long name is cut with an ellipsis rather than widening the
        // column.
        Modifier nameModifier = ComposeJava.width(cardRowModifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_120, composer, 0));
        // Throws if the video has no name.
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // Name drawn in 12sp white with the regular font.
        ComposeJava.text(name, nameModifier, nameColor, nameTextSize, null, null, nameFont, 0L, null, null, 0L, ellipsis, false, 1, 0, null, null, composer, 1576320, 3120,
                120752);
        // Info line: a Row packing duration, size and date from the start edge with a 20dp gap
        // between each pair.
        composer.startReplaceableGroup(693286680);
        MeasurePolicy infoRowPolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density infoRowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection infoRowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration infoRowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 infoRowFactory = uiNode.getConstructor();
        // The info Row keeps the empty modifier, so it is only as large as its texts and gaps.
        kotlin.jvm.functions.Function3 infoRowContent = LayoutKt.materializerOf(cardRowModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(infoRowFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer infoRowUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(infoRowUpdater, infoRowPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(infoRowUpdater, infoRowDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(infoRowUpdater, infoRowLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(infoRowUpdater, infoRowViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        infoRowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        // The three texts are formatted by the view model from the video; each is 10sp white with
        // no width limit.
        String primaryInfo = recycleBinVM.getDurationText(videoInfo);
        FontFamily primaryFont = AppTypography.getRegularFont();
        long primaryTextSize = TextUnitKt.getSp(10);
        ComposeJava.text(primaryInfo, null, ComposeJava.white(), primaryTextSize, null, null, primaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0,
                130994);
        // One gap value serves both spacers; as a square 20dp Spacer it adds 20dp between
        // neighbouring texts.
        float infoGap = 20;
        SpacerKt.Spacer(ComposeJava.size(cardRowModifier, DpKt.getDp(infoGap)), composer, 6);
        String secondaryInfo = recycleBinVM.getSizeText(videoInfo);
        FontFamily secondaryFont = AppTypography.getRegularFont();
        long secondaryTextSize = TextUnitKt.getSp(10);
        ComposeJava.text(secondaryInfo, null, ComposeJava.white(), secondaryTextSize, null, null, secondaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0,
                130994);
        SpacerKt.Spacer(ComposeJava.size(cardRowModifier, DpKt.getDp(infoGap)), composer, 6);
        String tertiaryInfo = recycleBinVM.getDateText(videoInfo);
        FontFamily tertiaryFont = AppTypography.getRegularFont();
        long tertiaryTextSize = TextUnitKt.getSp(10);
        ComposeJava.text(tertiaryInfo, null, ComposeJava.white(), tertiaryTextSize, null, null, tertiaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0,
                130994);
        // Closes the info Row in four steps, then the details Column in four more.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Weight 1 with fill true takes all remaining width, pushing the selection indicator to
        // the end of the card.
        SpacerKt.Spacer(rowScope.weight(cardRowModifier, 1.0f, true), composer, 0);
        // A video counts as selected only when the selection map has an entry for its id whose
        // MutableState holds true; a missing id means not selected.
        boolean isSelected;
        if (recycleBinVM.getSelectionStates().containsKey(videoInfo.getId())) {
            Object selectionState = recycleBinVM.getSelectionStates().get(videoInfo.getId());
            Intrinsics.checkNotNull(selectionState);
            // Reading the MutableState during composition subscribes this card, so toggling the
            // selection redraws it.
            if ((Boolean) ((androidx.compose.runtime.MutableState) selectionState).getValue()) {
                isSelected = true;
            } else {
                isSelected = false;
            }
        } else {
            isSelected = false;
        }
        // Animates the indicator whenever isSelected flips; its content lambda comes from
        // ComposableSingletons.
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(isSelected, null, null, null, null, null, ComposableSingletons.INSTANCE.getLambda1(), composer, 0, 62);
        // Closes the inner Row and then the outer Box, each with children group, node, layout
        // group and outer group.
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
        // Restart reruns the card with the same video and view model when it must recompose alone.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int force) {
                    RecycleBinScreenKt.RecycleListVideoCard(videoInfo, recycleBinVM, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws one grid card: a rounded Box sized by join_item_image_width that takes clicks and is
     * outlined when selected, showing the thumbnail at full size with an info bar of duration and
     * size along its bottom.
     */
    public static final void RecycleGridVideoCard(final IVideoInfo videoInfo, final RecycleBinViewModel recycleBinVM, Composer parentComposer, final int changed) {
        // Both arguments are checked before the restart group opens.
        Intrinsics.checkNotNullParameter(videoInfo, "videoInfo");
        Intrinsics.checkNotNullParameter(recycleBinVM, "recycleBinVM");
        Composer composer = parentComposer.startRestartGroup(231816904);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(231816904, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleGridVideoCard (RecycleBinScreen.kt:300)");
        }
        Modifier.Companion cardRowModifier = Modifier.Companion;
        // Same pair of callbacks as the list card: LongClick passes true to onVideoClicked, Click
        // passes false.
        final class LongClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public LongClick() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.onVideoClicked(videoInfo, true);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class Click extends Lambda implements kotlin.jvm.functions.Function0 {
            public Click() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.onVideoClicked(videoInfo, false);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        // Sized by join_item_image_width and clipped to size_10 rounded corners before the click
        // handlers, so touch feedback stays inside the shape.
        Modifier cardModifier = ComposeJava.combinedClickable(androidx.compose.ui.draw.ClipKt.clip(ComposeJava.size(cardRowModifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.join_item_image_width, composer, 0)),
                ComposeJava.roundedCornerShape(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_10, composer, 0))), new LongClick(), new Click());
        // Border width is size_2 in every state; only its colour depends on selection.
        float borderWidth = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_2, composer, 0);
        long borderColor;
        // Selected means the selection map has the video id with a true MutableState; the border
        // then takes the same fixed colour literal that tints the active view-mode icon, and is
        // transparent otherwise.
        if (recycleBinVM.getSelectionStates().containsKey(videoInfo.getId())) {
            Object selectionState = recycleBinVM.getSelectionStates().get(videoInfo.getId());
            Intrinsics.checkNotNull(selectionState);
            // Reading the state here subscribes the card, so selecting it redraws the border.
            if ((Boolean) ((androidx.compose.runtime.MutableState) selectionState).getValue()) {
                borderColor = ColorKt.Color(4285132974L);
            } else {
                borderColor = ComposeJava.transparent();
            }
        } else {
            borderColor = ComposeJava.transparent();
        }
        // The border uses the same rounded shape as the clip, so it follows the corners.
        Modifier borderedModifier = androidx.compose.foundation.BorderKt.border(cardModifier, ComposeJava.borderStroke(borderWidth, borderColor), ComposeJava.roundedCornerShape(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_10, composer, 0)));
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        androidx.compose.ui.Alignment center = alignment.getCenter();
        composer.startReplaceableGroup(733328855);
        // The Box centres its children; the thumbnail and the info column both fill it and are
        // drawn in that order, so the column sits over the image.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration boxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 boxFactory = uiNode.getConstructor();
        // Applies the clipped, clickable, bordered modifier to the Box node.
        kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(borderedModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            // Creates the Box node on first composition and reuses it afterwards.
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer boxUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(boxUpdater, boxDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(boxUpdater, boxLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(boxUpdater, boxViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Thumbnail loaded from the video URI through Coil, filling the card and cropped to it.
        ComposeJava.asyncImage(new coil.request.ImageRequest.Builder(composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext())).data(videoInfo.getUri()).build(), "", SizeKt.fillMaxSize(cardRowModifier, 1.0f),
                androidx.compose.ui.Alignment.Companion.getCenter(), androidx.compose.ui.layout.ContentScale.Companion.getCrop(), composer, 0);
        Modifier columnModifier = SizeKt.fillMaxSize(cardRowModifier, 1.0f);
        androidx.compose.foundation.layout.Arrangement arrangements = androidx.compose.foundation.layout.Arrangement.INSTANCE;
        // Bottom arrangement pushes the info bar to the lower edge of the card.
        androidx.compose.foundation.layout.Arrangement.Vertical bottomArrangement = arrangements.getBottom();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(bottomArrangement, alignment.getStart(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 columnFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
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
        ComposeJava.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(columnUpdater, columnDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        // Children group of the info Column, whose only child is the info bar.
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The info bar is 30dp tall across the full width of the card.
        Modifier infoBarSize = SizeKt.fillMaxWidth(ComposeJava.height(cardRowModifier, DpKt.getDp(30)), 1.0f);
        
        // Transparent background and horizontal padding of size_10 keep the texts away from the
        // rounded edges.
        Modifier infoBarModifier = ComposeJava.paddingHVDefault(ComposeJava.backgroundDefault(infoBarSize, ComposeJava.transparent(), null, 2, null), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_10, composer, 0), 0.0F, 2, null);
        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = arrangements.getSpaceBetween();
        composer.startReplaceableGroup(693286680);
        // Space-between puts the duration at the start and the size at the end.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, alignment.getTop(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(infoBarModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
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
        ComposeJava.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(rowUpdater, rowDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        String primaryInfo = recycleBinVM.getDurationText(videoInfo);
        
        int primaryOverflow = ComposeJava.ellipsis();
        FontFamily primaryFont = AppTypography.getRegularFont();
        // Both texts use the small size from TextSizes and a size_60 width with an ellipsis, so
        // long values are cut instead of overlapping.
        long primaryTextSize = TextSizes.getSmallSize();
        long primaryColor = ComposeJava.white();
        Modifier primaryModifier = ComposeJava.width(cardRowModifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_60, composer, 0));
        ComposeJava.text(primaryInfo, primaryModifier, primaryColor, primaryTextSize, null, null, primaryFont, 0L, null, null, 0L, primaryOverflow, false, 1, 0, null, null, composer, 1576320, 3120,
                120752);
        // The size text is formatted by the view model, like the duration before it.
        String gridInfo = recycleBinVM.getSizeText(videoInfo);
        int gridOverflow = ComposeJava.ellipsis();
        FontFamily gridFont = AppTypography.getRegularFont();
        long gridTextSize = TextSizes.getSmallSize();
        long gridColor = ComposeJava.white();
        ComposeJava.text(gridInfo, ComposeJava.width(cardRowModifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_60, composer, 0)), gridColor, gridTextSize, null, null, gridFont, 0L, null, null, 0L, gridOverflow, false,
                1, 0, null, null, composer, 1576320, 3120, 120752);
        // Twelve end calls close, in turn, the info Row, the Column and the Box, each as children
        // group, node, layout group and outer group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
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
        // Restart reruns the card with the same video and view model when it must recompose alone.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int force) {
                    RecycleBinScreenKt.RecycleGridVideoCard(videoInfo, recycleBinVM, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws the selection-mode top bar: a full-width Row with padding_8 above, padding_18 at the
     * end and padding_6 below, packing one select-all button against the end edge. The button asks
     * the view model to toggle selection of all videos, and its label switches between select and
     * deselect.
     */
    public static final void RecycleNavigationSelectionMode(final RecycleBinViewModel recycleBinVM, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(recycleBinVM, "recycleBinVM");
        Composer composer = parentComposer.startRestartGroup(1277040314);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1277040314, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleNavigationSelectionMode (RecycleBinScreen.kt:383)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        float topPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_8, composer, 0);
        float bottomPadding = androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_6, composer, 0);
        Modifier barModifier = ComposeJava.paddingDefault(fullWidth, 0.0F, topPadding, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_18, composer, 0), bottomPadding, 1, null);
        // End arrangement places the button at the end edge, which follows the layout direction.
        androidx.compose.foundation.layout.Arrangement.Horizontal endArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getEnd();
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(endArrangement, alignment.getTop(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();
        // Applies the full-width padded modifier to the bar's Row node.
        kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(barModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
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
        ComposeJava.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(rowUpdater, rowDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Click handler that asks the view model to toggle selection of all videos.
        final class SelectAllClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public SelectAllClick() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.toggleSelectAll();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        // Clipped to size_32 rounded corners, filled with the highlight colour from ColorPalette,
        // padded by padding_8 and then made clickable, so the tap handler is the last modifier in
        // the chain.
        Modifier selectAllModifier = ComposeJava.clickableDefault(ComposeJava.padding(ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(modifierCompanion, ComposeJava.roundedCornerShape(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_32, composer, 0))), ColorPalette.getHighlightColor(), null, 2,
                null), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_8, composer, 0)), false, null, null, new SelectAllClick(), 7, null);
        androidx.compose.ui.Alignment center = alignment.getCenter();
        composer.startReplaceableGroup(733328855);
        // The Box centres the label inside the button.
        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration boxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        kotlin.jvm.functions.Function0 boxFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(selectAllModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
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
        ComposeJava.updaterSet(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(boxUpdater, boxDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(boxUpdater, boxLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(boxUpdater, boxViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        // Children group of the button Box: the remembered state and the label.
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Stores the view model's all-selected state on first composition and returns that stored
        // object on later passes, even if getAllSelected() would return a different one.
        composer.startReplaceableGroup(-492369756);
        Object isAllSelectedState = composer.rememberedValue();
        if (isAllSelectedState == Composer.Companion.getEmpty()) {
            isAllSelectedState = recycleBinVM.getAllSelected();
            composer.updateRememberedValue(isAllSelectedState);
        }
        composer.endReplaceableGroup();
        int labelId;
        // Reading the remembered MutableState subscribes the bar, so the label changes when the
        // all-selected value flips.
        if ((Boolean) ((androidx.compose.runtime.MutableState) isAllSelectedState).getValue()) {
            // Each branch opens its own keyed group; the single endReplaceableGroup after
            // stringResource closes whichever one was opened.
            composer.startReplaceableGroup(-1869165633);
            labelId = StringResourceIds.deselect_all;
        } else {
            composer.startReplaceableGroup(-1869165585);
            labelId = StringResourceIds.select_all;
        }
        String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(labelId, composer, 0);
        composer.endReplaceableGroup();
        FontFamily labelFont = AppTypography.getMediumFont();
        long labelTextSize = TextSizes.getMediumSize();
        // Label drawn in white with the medium font and medium size.
        ComposeJava.text(label, null, ComposeJava.white(), labelTextSize, null, null, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320,
                0, 130994);
        // Closes the Box and then the Row, each in four steps.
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
        // Restart reruns the bar with the same view model when it must recompose alone.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int force) {
                    RecycleBinScreenKt.RecycleNavigationSelectionMode(recycleBinVM, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws the normal top bar: a full-width Row on a fixed background colour with padding_8 above
     * and padding_6 below, holding the grid and list buttons spaced evenly.
     */
    public static final void RecycleNavigationViewMode(final RecycleBinViewModel recycleBinVM, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(recycleBinVM, "recycleBinVM");
        Composer composer = parentComposer.startRestartGroup(308433445);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(308433445, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleNavigationViewMode (RecycleBinScreen.kt:425)");
        }
        // Background comes before padding, so the colour also fills the padded area.
        Modifier barModifier = ComposeJava.paddingDefault(ComposeJava.backgroundDefault(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), ColorKt.Color(4281742902L), null, 2, null), 0.0F,
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_8, composer, 0), 0.0F, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_6, composer, 0), 5, null);
        androidx.compose.foundation.layout.Arrangement.Horizontal spaceEvenly = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();
        composer.startReplaceableGroup(693286680);
        // Even spacing with top alignment gives the two buttons equal gaps around them.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceEvenly, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(barModifier);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            // Creates the Row node on first composition and reuses it afterwards.
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer rowUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(rowUpdater, rowDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Grid button first, list button second; both read and write the same view-mode LiveData.
        RecycleMenuViewButton(ViewMode.GRID_VIEW, recycleBinVM, composer, 70);
        RecycleMenuViewButton(ViewMode.LIST_VIEW, recycleBinVM, composer, 70);
        // Closes the Row: children group, node, layout group, Row group.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int force) {
                    RecycleBinScreenKt.RecycleNavigationViewMode(recycleBinVM, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws one view-mode button: an icon button over a text label in a horizontally centred
     * Column. Tapping it sets the view mode to thisItem; the icon is tinted with a fixed colour
     * literal when the observed mode equals thisItem and white otherwise.
     */
    public static final void RecycleMenuViewButton(final ViewMode thisItem, final RecycleBinViewModel recycleBinVM, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(thisItem, "thisItem");
        Intrinsics.checkNotNullParameter(recycleBinVM, "recycleBinVM");
        Composer composer = parentComposer.startRestartGroup(2052568148);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2052568148, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleMenuViewButton (RecycleBinScreen.kt:444)");
        }
        // Each button observes the view mode itself, so a change recolours both buttons; the state
        // is null until the LiveData has a value, which leaves both icons white.
        final androidx.compose.runtime.State selectedViewMode = androidx.compose.runtime.livedata.LiveDataAdapterKt.observeAsState(recycleBinVM.getViewMode(), composer, 8);
        androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
        composer.startReplaceableGroup(-483455358);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Top arrangement with horizontal centring puts the label under the icon button.
        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density columnDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection columnLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration columnViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 columnFactory = uiNode.getConstructor();
        // The Column has no size modifier, so it wraps the icon button and the label.
        kotlin.jvm.functions.Function3 columnContent = LayoutKt.materializerOf(modifierCompanion);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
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
        ComposeJava.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(columnUpdater, columnDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(columnUpdater, columnLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(columnUpdater, columnViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        columnContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        final class SelectViewMode extends Lambda implements kotlin.jvm.functions.Function0 {
            public SelectViewMode() {
                super(0);
            }

            public final void perform() {
                // Writes the new mode straight into the view model's LiveData;
                // showRecycleBinComposable observes the same LiveData and switches between grid
                // and list with animation.
                recycleBinVM.getViewMode().setValue(thisItem);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class MenuIcon extends Lambda implements kotlin.jvm.functions.Function2 {
            public MenuIcon() {
                super(2);
            }

            public final void render(Composer iconComposer, int iconChanged) {
                // Skip rule like ScreenContent: the masked flags must equal 2 and the composer
                // must allow skipping.
                if ((iconChanged & 0xb) == 2 && iconComposer.getSkipping()) {
                    iconComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2058827546, iconChanged, -1,
                                "com.alvovan.videokit.recycle.composables.RecycleMenuViewButton.<anonymous>.<anonymous> (RecycleBinScreen.kt:452)");
                    }
                    // The drawable is chosen by thisItem: the grid icon for GRID_VIEW and the list
                    // icon for every other mode.
                    ComposeJava.icon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(thisItem == ViewMode.GRID_VIEW ? DrawableIds.sharp_grid_view_24 : DrawableIds.sharp_view_list_24, iconComposer, 0),
                            null, null, selectedViewMode.getValue() == thisItem ? ColorKt.Color(4285132974L) : ComposeJava.white(), iconComposer, 56, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                render((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // IconButton receives a new SelectViewMode on each composition; MenuIcon is wrapped under
        // key -2058827546, its own trace key.
        androidx.compose.material.IconButtonKt.IconButton(new SelectViewMode(), null, false, null, (kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -2058827546, true, new MenuIcon()), composer, 24576, 14);
        String menuText;
        // The label text is grid_view for GRID_VIEW and list_view otherwise, each read inside its
        // own keyed group.
        if (thisItem == ViewMode.GRID_VIEW) {
            composer.startReplaceableGroup(-766642449);
            menuText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.grid_view, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-766642388);
            menuText = androidx.compose.ui.res.StringResources_androidKt.stringResource(StringResourceIds.list_view, composer, 0);
            composer.endReplaceableGroup();
        }
        long menuTextSize = TextSizes.getMediumSize();
        FontFamily menuFont = AppTypography.getMediumFont();
        // Label drawn in white with the medium font and medium size.
        ComposeJava.text(menuText, null, ComposeJava.white(), menuTextSize, null, null, menuFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320,
                0, 130994);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Restart reruns the button with the same mode and view model when it must recompose
        // alone.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int force) {
                    RecycleBinScreenKt.RecycleMenuViewButton(thisItem, recycleBinVM, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws the action row: a full-width Row of height size_48, inset horizontally by padding_42,
     * holding a Restore and a Delete button of equal width with a 16dp gap. Each button calls the
     * matching view-model action for the current selection.
     */
    public static final void BottomButtons(final RecycleBinViewModel recycleBinVM, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(recycleBinVM, "recycleBinVM");
        Composer composer = parentComposer.startRestartGroup(-79800340);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-79800340, changed, -1, "com.alvovan.videokit.recycle.composables.BottomButtons (RecycleBinScreen.kt:474)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier footConstraint = ComposeJava.paddingHVDefault(ComposeJava.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_48, composer, 0)),
                androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_42, composer, 0), 0.0F, 2, null);
        composer.startReplaceableGroup(693286680);
        // Start arrangement with top alignment; the weights below decide the widths.
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        androidx.compose.ui.unit.Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
        androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
        kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();
        kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(footConstraint);
        if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            // Creates the Row node on first composition and reuses it afterwards.
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer rowUpdater = ComposeJava.updater(composer);
        ComposeJava.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
        ComposeJava.updaterSet(rowUpdater, rowDensity, uiNode.getSetDensity());
        ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, uiNode.getSetLayoutDirection());
        ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        final class RestoreClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public RestoreClick() {
                super(0);
            }

            public final void perform() {
                // Restores the selected videos through the view model.
                recycleBinVM.restoreSelected();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        // Weight 1 with fill true for both buttons splits the leftover width evenly: each gets
        // half of the row width minus twice padding_42 and the 16dp spacer.
        BottomButton(rowScope.weight(modifierCompanion, 1.0f, true), DrawableIds.baseline_restore_24, StringResourceIds.RESTORE, ColorIds.md_green_A200, new RestoreClick(),
                composer, 0);
        SpacerKt.Spacer(ComposeJava.size(modifierCompanion, DpKt.getDp(16)), composer, 6);
        final class DeleteClick extends Lambda implements kotlin.jvm.functions.Function0 {
            public DeleteClick() {
                super(0);
            }

            public final void perform() {
                // Deletes the selected videos through the view model.
                recycleBinVM.deleteSelected();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        // Same weight as the Restore button, so both have the same width.
        BottomButton(rowScope.weight(modifierCompanion, 1.0f, true), DrawableIds.ic_delete_trash_24, StringResourceIds.DELETE, ColorIds.recyclebin_delete_color,
                new DeleteClick(), composer, 0);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int force) {
                    RecycleBinScreenKt.BottomButtons(recycleBinVM, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Draws one rounded action button: a background from the tintId colour resource clipped to
     * size_24 corners, made clickable, holding a centred Row with a white icon, a padding_12 gap
     * and a large label. It tracks which of its five parameters changed so recomposition can skip
     * it entirely.
     */
    public static final void BottomButton(final Modifier outModifier, final int iconId, final int textId, final int tintId, final kotlin.jvm.functions.Function0 onClick, Composer parentComposer, final int changed) {
        // dirty starts from the caller's flags and gains a comparison result for each parameter
        // slot the caller left empty.
        int dirty = changed;
        // Both null checks run before the restart group opens.
        Intrinsics.checkNotNullParameter(outModifier, "outModifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(444650277);
        // Each parameter owns a three-bit slot: the modifier bits 1 to 3 (mask 0xe), iconId bits 4
        // to 6, textId 7 to 9, tintId 10 to 12 and onClick 13 to 15. When a slot is empty the
        // composer compares the value with the stored one and writes the higher code for changed
        // and the lower for unchanged, here 4 and 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(outModifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(iconId) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(textId) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(tintId) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            // onClick is compared by instance, not by equals.
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // With no forced bit and all five unchanged, dirty is 2|16|128|1024|8192 = 9362, and 9362
        // & 0xb6db = 9362, so the body is skipped. A changed modifier puts 4 instead of 2 in slot
        // one, and bit 2 lies outside the mask, giving 9360; a forced rerun sets bit 0 and makes
        // the result odd. Either case redraws.
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(444650277, dirty, -1, "com.alvovan.videokit.recycle.composables.BottomButton (RecycleBinScreen.kt:507)");
            }
            // The shift moves tintId's slot, bits 10 to 12, down to bits 1 to 3, where
            // colorResource reads the flags of its first argument.
            Modifier buttonBackground = ComposeJava.backgroundDefault(androidx.compose.ui.draw.ClipKt.clip(outModifier, ComposeJava.roundedCornerShape(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_24, composer, 0))), androidx.compose.ui.res.ColorResources_androidKt.colorResource(tintId, composer, dirty >> 9 & 0xe),
                    null, 2, null);
            // Remembers a click wrapper that is rebuilt only when onClick differs from the last
            // call or nothing has been stored yet, so an unchanged onClick keeps the same wrapper
            // object.
            composer.startReplaceableGroup(1157296644);
            boolean onClickChanged = composer.changed(onClick);
            Object clickHandler = composer.rememberedValue();
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                final class ClickHandler extends Lambda implements kotlin.jvm.functions.Function0 {
                    public ClickHandler() {
                        super(0);
                    }

                    public final void perform() {
                        // Forwards to the onClick captured when this wrapper was built; a new
                        // onClick produces a new wrapper above.
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }
                }
                clickHandler = new ClickHandler();
                composer.updateRememberedValue(clickHandler);
            }
            composer.endReplaceableGroup();
            // Padding from size_4 and padding_12 comes after the click handler, so touches on the
            // padding still reach the button.
            Modifier buttonModifier = ComposeJava.paddingHV(ComposeJava.clickableDefault(buttonBackground, false, null, null, (kotlin.jvm.functions.Function0) clickHandler, 7, null), androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_4, composer, 0),
                    androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_12, composer, 0));
            androidx.compose.ui.Alignment.Companion alignment = androidx.compose.ui.Alignment.Companion;
            androidx.compose.ui.Alignment center = alignment.getCenter();
            composer.startReplaceableGroup(733328855);
            // The Box centres the content Row inside the padded button.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density boxDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection boxLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration boxViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 boxFactory = uiNode.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.materializerOf(buttonModifier);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Creates the Box node on first composition and reuses it afterwards.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Composer boxUpdater = ComposeJava.updater(composer);
            ComposeJava.updaterSet(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(boxUpdater, boxDensity, uiNode.getSetDensity());
            ComposeJava.updaterSet(boxUpdater, boxLayoutDirection, uiNode.getSetLayoutDirection());
            ComposeJava.updaterSet(boxUpdater, boxViewConfiguration, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            boxContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical centerArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter();
            composer.startReplaceableGroup(693286680);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Centre arrangement gathers the icon, the gap and the label in the middle of the Row.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(centerArrangement, alignment.getTop(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            androidx.compose.ui.unit.Density rowDensity = composer.consume(CompositionLocalsKt.getLocalDensity());
            androidx.compose.ui.unit.LayoutDirection rowLayoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration rowViewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();
            // The inner Row keeps the empty modifier, so it wraps its three children.
            kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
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
            ComposeJava.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            ComposeJava.updaterSet(rowUpdater, rowDensity, uiNode.getSetDensity());
            ComposeJava.updaterSet(rowUpdater, rowLayoutDirection, uiNode.getSetLayoutDirection());
            ComposeJava.updaterSet(rowUpdater, rowViewConfiguration, uiNode.getSetViewConfiguration());
            composer.enableReusing();
            rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // iconId's slot, bits 4 to 6, is shifted down by 3 to the first-argument position
            // painterResource reads.
            androidx.compose.ui.graphics.painter.Painter iconPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(iconId, composer, dirty >> 3 & 0xe);
            
            // The icon is always white, whatever the background colour.
            ComposeJava.icon(iconPainter, null, null, ComposeJava.white(), composer, 3128, 4);
            SpacerKt.Spacer(ComposeJava.width(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_12, composer, 0)), composer, 0);
            // textId's slot, bits 7 to 9, is shifted down by 6 in the same way for stringResource.
            String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(textId, composer, dirty >> 6 & 0xe);
            long buttonTextSize = TextSizes.getLargeSize();
            FontFamily buttonFont = AppTypography.getMediumFont();
            ComposeJava.text(buttonText, null, ComposeJava.white(), buttonTextSize, null, null, buttonFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320,
                    0, 130994);
            // Closes the inner Row and then the Box, each in four steps.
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
        // The restart group is closed on both the skipped and the drawn path, and a registered
        // Restart reruns the button with all five captured arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            final class Restart extends Lambda implements kotlin.jvm.functions.Function2 {
                public Restart() {
                    super(2);
                }

                public final void render(Composer restartComposer, int force) {
                    RecycleBinScreenKt.BottomButton(outModifier, iconId, textId, tintId, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    render((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
