package app.theme;

import com.core.media.video.info.IVideoInfo;

import e0.r0_2;
import e0.u0_2;

import f0.g_2;

import gy.r_2;

import hy.p_2;
import hy.q_2;

import app.recyclebin.RecycleBinViewModel;

import app.trash.VideoGallery;

import q0.j_2;
import q0.l_2;

import tx.w_2;

/**
 * Draws one list row: the video at this index followed by an 8 dp spacer.
 */
public final class ListRowItem extends q_2 implements r_2 {
    public final RecycleBinViewModel $viewModel;

    public ListRowItem(RecycleBinViewModel $viewModel2) {
        super(4);
        this.$viewModel = $viewModel2;
    }

    @Override
    public Object M(Object o, Object o1, Object o2, Object o3) {
        renderListItem((g_2) o, ((Number) o1).intValue(), (j_2) o2, ((Number) o3).intValue());
        return w_2.a;
    }

    public final void renderListItem(g_2 $this$items, int index, j_2 composer, int changed) {
        p_2.h($this$items, "$this$items");
        // Index change bits are computed if not supplied; 144 under mask 0x2d1 means the row may
        // be skipped.
        if ((((changed & 0x70) == 0 ? (composer.f(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(647346683, changed, -1,
                        "com.alvovan.videokit.recycle.composables.RecycleBinTrashScreen.<anonymous>.<anonymous>.<anonymous> (RecycleBinScreen.kt:160)");
            }
            VideoGallery videoGallery = this.$viewModel.getVideoList();
            p_2.e(videoGallery);
            // The index must be within the gallery count used when the items were added.
            IVideoInfo videoInfo = videoGallery.getVideo(index);
            p_2.g(videoInfo, "videoInfo");
            RecycleBinScreenKt.RecycleListVideoCard(videoInfo, this.$viewModel, composer, 72);
            u0_2.a(r0_2.o(c1.g_2.K0, t2.g_2.g(8)), composer, 6);
            if (l_2.M()) {
                l_2.W();
            }
        }
    }
}
