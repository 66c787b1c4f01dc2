/*
 * Renders one entry of the recycle-bin list view: the item at index i shows the video at position
 * i of the view model's gallery as a list card with an 8dp gap below it. ListRowsContent creates
 * this lambda and sets the item count to the gallery size, so valid indexes run from zero to count
 * minus one.
 */
package app.theme;

import app.ui.compose.ComposeJava;
import androidx.compose.ui.unit.DpKt;
import com.core.media.video.info.IVideoInfo;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recyclebin.RecycleBinViewModel;

import app.trash.VideoGallery;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/**
 * Lambda of arity four called by the lazy list for each item; it keeps only the view model.
 */
public final class ListRowItem extends Lambda implements Function4 {
    public final RecycleBinViewModel $viewModel;

    public ListRowItem(RecycleBinViewModel $viewModel2) {
        super(4);
        this.$viewModel = $viewModel2;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        renderListItem((LazyItemScope) itemScope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void renderListItem(LazyItemScope $this$items, int index, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$items, "$this$items");
        // Same skip rule as the grid rows: a changed index or a forced rerun always redraws, and
        // otherwise the item is skipped only when the masked flags equal 144 and the composer
        // allows it.
        if ((((changed & 0x70) == 0 ? (composer.changed(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(647346683, changed, -1,
                        "com.alvovan.videokit.recycle.composables.RecycleBinTrashScreen.<anonymous>.<anonymous>.<anonymous> (RecycleBinScreen.kt:160)");
            }
            // Throws a NullPointerException if the view model has no gallery.
            VideoGallery videoGallery = this.$viewModel.getDataSource();
            Intrinsics.checkNotNull(videoGallery);
            // Unlike the grid, one item maps to one video, so the gallery position equals the item
            // index.
            IVideoInfo videoInfo = videoGallery.getVideo(index);
            Intrinsics.checkNotNullExpressionValue(videoInfo, "videoInfo");
            // The card handles its own clicks and selection display through the view model.
            RecycleBinScreenKt.RecycleListVideoCard(videoInfo, this.$viewModel, composer, 72);
            // The gap follows every card, including the last one in the list.
            SpacerKt.Spacer(ComposeJava.height(androidx.compose.ui.Modifier.Companion, DpKt.getDp(8)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
