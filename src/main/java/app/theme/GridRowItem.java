/*
 * Renders one row of the recycle-bin grid in a lazy list: the item at index i draws the videos at
 * positions 2i and 2i+1 side by side in an evenly spaced Row. The row count and the odd-count flag
 * are shared references filled in by RecycleBinTrashScreen, and GridRowsContent builds this lambda
 * and requests rowCount + 1 items. The trailing item, whose index equals rowCount, draws the
 * leftover video beside a fixed-size spacer when the count is odd and emits no layout when it is
 * even. Each group and node opened for a row is closed again in reverse order before the method
 * returns.
 */
package app.theme;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import com.core.media.video.info.IVideoInfo;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recyclebin.RecycleBinViewModel;

import app.resources5.DimenIds;

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import app.trash.VideoGallery;

/**
 * Lambda of arity four that the lazy list calls for each item with its item scope, index, composer
 * and change flags. The Ref fields are read on every call, so a row composed later sees whatever
 * the Refs hold at that moment.
 */
public final class GridRowItem extends Lambda implements Function4 {
    /**
     * Count of complete two-video rows, equal to the video count divided by two; it is also the
     * index of the trailing extra item. Example: 5 videos give 2.
     */
    public final kotlin.jvm.internal.Ref.IntRef $rowCount;
    /**
     * True when the video count is odd, which means the trailing item has exactly one video to
     * draw.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef $hasRemainder;
    /**
     * Supplies the gallery each row reads its videos from, and is handed to every card for click
     * handling and selection state.
     */
    public final RecycleBinViewModel $viewModel;

    /**
     * Stores the three references as given, so values written later through the Refs by their
     * owner are visible here.
     */
    public GridRowItem(kotlin.jvm.internal.Ref.IntRef $rowCount2, kotlin.jvm.internal.Ref.BooleanRef $hasRemainder2, RecycleBinViewModel $viewModel2) {
        super(4);
        this.$rowCount = $rowCount2;
        this.$hasRemainder = $hasRemainder2;
        this.$viewModel = $viewModel2;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        renderItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Draws the row for the given index, or leaves the previous output in place when nothing it
     * depends on has changed; the item scope must be non-null, as checked on the next line.
     */
    public final void renderItem(LazyItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // When the caller leaves the index slot (mask 0x70) empty, the index is compared with the
        // stored one and 32 (changed) or 16 (same) is merged in. Skipping needs the masked flags
        // to equal 144 and the composer to allow it, so a new index, which clears bit 4, or a
        // forced rerun, which sets bit 0, always redraws the row.
        if ((((changed & 0x70) == 0 ? (composer.changed(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144 && composer.getSkipping()) {
            // Skipping jumps past this item's whole group and keeps the nodes it emitted last
            // time.
            composer.skipToGroupEnd();
        } else {
            // Trace markers are emitted only while a trace is recording; the key matches the one
            // GridRowsContent passes to composableLambdaInstance.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1017299282, changed, -1,
                        "com.alvovan.videokit.recycle.composables.RecycleBinTrashScreen.<anonymous>.<anonymous>.<anonymous> (RecycleBinScreen.kt:113)");
            }
            // Selects the trailing item. Example: 5 videos give rowCount 2, so indexes 0 and 1
            // draw the pairs (0,1) and (2,3) and index 2 takes this branch; with 4 videos index 2
            // also lands here, but hasRemainder is false.
            if (this.$rowCount.element == index) {
                // The two branches open groups with different keys, so the composer never matches
                // the slots of a trailing row against those of a full row when an index moves
                // between them.
                composer.startReplaceableGroup(-246558821);
                // With an even count this block is skipped and the item ends up as an empty group
                // that draws nothing.
                if (this.$hasRemainder.element) {
                    VideoGallery videoGallery = this.$viewModel.getDataSource();
                    // Throws a NullPointerException if the view model has no gallery yet; rows
                    // assume the gallery holds every video that was counted when the row count was
                    // computed.
                    Intrinsics.checkNotNull(videoGallery);
                    // index * 2 is the first video not covered by earlier rows: with 5 videos the
                    // trailing index is 2, so this reads position 4, the last one.
                    IVideoInfo videoInfo_single = videoGallery.getVideo(index * 2);
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // Full width with a fixed 4dp below, whereas full rows put the padding_16
                    // dimension resource there.
                    androidx.compose.ui.Modifier rowModifier = ComposeJava.paddingDefault(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0F, 0.0F, 0.0F, DpKt.getDp(4), 7, null);
                    // Even spacing leaves equal gaps around the card and the spacer, the same rule
                    // a full row applies to its two cards.
                    androidx.compose.foundation.layout.Arrangement.Horizontal spaceEvenly = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();
                    RecycleBinViewModel viewModel = this.$viewModel;
                    // Opens the Row group; it is closed by the last of the four end calls after
                    // the children, once the node itself is closed.
                    composer.startReplaceableGroup(693286680);
                    // Measure policy from the even arrangement and top alignment, so both children
                    // line up with the row's top edge.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceEvenly, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                    composer.startReplaceableGroup(-1323940314);
                    // Density, layout direction and view configuration are read from composition
                    // locals at this point of the tree and written to the node below.
                    androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                    androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                    ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                    androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
                    // Node factory, used only when the row is composed for the first time.
                    kotlin.jvm.functions.Function0 rowFactory = uiNode.getConstructor();
                    // Turns rowModifier into the function invoked after the property writes, which
                    // applies the modifier to the node.
                    kotlin.jvm.functions.Function3 rowContent = LayoutKt.materializerOf(rowModifier);
                    // Emitting a UI node requires the composer's applier to be an Applier;
                    // otherwise invalidApplier is called and composition fails.
                    if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On first composition a new node is created; on later passes the node from
                    // the previous pass is reused in place.
                    if (composer.getInserting()) {
                        composer.createNode(rowFactory);
                    } else {
                        composer.useNode();
                    }
                    composer.disableReusing();
                    Composer rowUpdater = ComposeJava.updater(composer);
                    ComposeJava.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
                    ComposeJava.updaterSet(rowUpdater, density, uiNode.getSetDensity());
                    ComposeJava.updaterSet(rowUpdater, layoutDirection, uiNode.getSetLayoutDirection());
                    ComposeJava.updaterSet(rowUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
                    composer.enableReusing();
                    // Applies the full-width and bottom-padding modifier to the node before any
                    // child is emitted.
                    rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                    // Group holding the row's children; it is the first of the four groups closed
                    // below.
                    composer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Throws if getVideo returned null for this position.
                    Intrinsics.checkNotNullExpressionValue(videoInfo_single, "videoInfo_single");
                    // The card reads selection state and wires its clicks through the view model
                    // passed with it.
                    RecycleBinScreenKt.RecycleGridVideoCard(videoInfo_single, viewModel, composer, 72);
                    // A Spacer of size_160 takes the place of the missing second card, so even
                    // spacing still divides the width between two children.
                    SpacerKt.Spacer(ComposeJava.size(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.size_160, composer, 0)), composer, 0);
                    // Closing runs in reverse order of opening: children group, node, layout
                    // group, then Row group; dropping or reordering any of these unbalances the
                    // composer's groups.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                // Closes the trailing-branch group whether or not the single video was drawn.
                composer.endReplaceableGroup();
            } else {
                // Full row: draws the pair of videos that belongs to this index.
                composer.startReplaceableGroup(-246557932);
                // Left video position. Example: index 1 reads videos 2 and 3, and with 5 videos
                // the trailing item handles video 4.
                int videoInfoIndexLeft = index * 2;
                VideoGallery leftGallery = this.$viewModel.getDataSource();
                Intrinsics.checkNotNull(leftGallery);
                IVideoInfo videoInfo_left = leftGallery.getVideo(videoInfoIndexLeft);
                // The gallery is fetched and checked separately for each video; both fetches need
                // a gallery with at least 2*index + 2 videos.
                VideoGallery rightGallery = this.$viewModel.getDataSource();
                Intrinsics.checkNotNull(rightGallery);
                IVideoInfo videoInfo_right = rightGallery.getVideo(videoInfoIndexLeft + 1);
                // Full width with the padding_16 dimension resource below, which separates this
                // row from the next.
                androidx.compose.ui.Modifier rowModifier = ComposeJava.paddingDefault(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0F, 0.0F, 0.0F,
                        androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(DimenIds.padding_16, composer, 0), 7, null);
                androidx.compose.foundation.layout.Arrangement.Horizontal spaceEvenly = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceEvenly();
                RecycleBinViewModel viewModel = this.$viewModel;
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceEvenly, androidx.compose.ui.Alignment.Companion.getTop(), composer, 6);
                composer.startReplaceableGroup(-1323940314);
                androidx.compose.ui.unit.Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                androidx.compose.ui.unit.LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
                ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
                androidx.compose.ui.node.ComposeUiNode.Companion uiNode = androidx.compose.ui.node.ComposeUiNode.Companion;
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
                ComposeJava.updaterSet(rowUpdater, density, uiNode.getSetDensity());
                ComposeJava.updaterSet(rowUpdater, layoutDirection, uiNode.getSetLayoutDirection());
                ComposeJava.updaterSet(rowUpdater, viewConfiguration, uiNode.getSetViewConfiguration());
                composer.enableReusing();
                rowContent.invoke(ComposeJava.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Left card first, then right; the Row lays them out in that order from its start
                // edge.
                Intrinsics.checkNotNullExpressionValue(videoInfo_left, "videoInfo_left");
                RecycleBinScreenKt.RecycleGridVideoCard(videoInfo_left, viewModel, composer, 72);
                Intrinsics.checkNotNullExpressionValue(videoInfo_right, "videoInfo_right");
                RecycleBinScreenKt.RecycleGridVideoCard(videoInfo_right, viewModel, composer, 72);
                // Closes children, node, layout group and Row group, then the full-row branch
                // group opened with key -246557932.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Ends the trace section opened before the branch; it runs only while tracing, as at
            // the start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
