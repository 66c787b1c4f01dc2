package app.theme;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import com.core.media.video.info.IVideoInfo;

import e0.f0_2;
import e0.o0_2;
import e0.q0_2;
import e0.r0_2;
import e0.u0_2;

import f0.g_2;

import gy.r_2;

import hy.c0_2;
import hy.e0_2;
import hy.p_2;
import hy.q_2;

import app.recyclebin.RecycleBinViewModel;

import app.resources.DimenIds;

import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l_2;
import q0.n1_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

import app.trash.VideoGallery;

/**
 * Draws one grid row: two cards, or on the final index a single leftover card or nothing.
 */
public final class GridRowItem extends q_2 implements r_2 {
    public final e0_2 $rowCount;
    public final c0_2 $hasRemainder;
    public final RecycleBinViewModel $viewModel;

    public GridRowItem(e0_2 $rowCount2, c0_2 $hasRemainder2, RecycleBinViewModel $viewModel2) {
        super(4);
        this.$rowCount = $rowCount2;
        this.$hasRemainder = $hasRemainder2;
        this.$viewModel = $viewModel2;
    }

    @Override
    public Object M(Object o, Object o1, Object o2, Object o3) {
        renderItem((g_2) o, ((Number) o1).intValue(), (j_2) o2, ((Number) o3).intValue());
        return w_2.a;
    }

    public final void renderItem(g_2 $this$items, int index, j_2 composer, int changed) {
        p_2.h($this$items, "$this$items");
        // Index change bits are computed if not supplied; 144 under mask 0x2d1 means nothing
        // changed and the row may be skipped.
        if ((((changed & 0x70) == 0 ? (composer.f(index) ? 32 : 16) | changed : changed) & 0x2d1) == 144 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(1017299282, changed, -1,
                        "com.alvovan.videokit.recycle.composables.RecycleBinTrashScreen.<anonymous>.<anonymous>.<anonymous> (RecycleBinScreen.kt:113)");
            }
            // The final index equals rowCount; with 5 videos rowCount is 2, so index 2 shows video
            // 4 alone. With an even count this row is empty.
            if (this.$rowCount.b == index) {
                composer.z(-246558821);
                if (this.$hasRemainder.b) {
                    VideoGallery videoGallery = this.$viewModel.getVideoList();
                    p_2.e(videoGallery);
                    IVideoInfo videoInfo_single = videoGallery.getVideo(index * 2);
                    c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
                    c1.g_2 rowModifier = f0_2.m(r0_2.n(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, t2.g_2.g(4), 7, null);
                    e0.c_2.e_2 spaceEvenly = e0.c_2.a.f();
                    RecycleBinViewModel viewModel = this.$viewModel;
                    composer.z(693286680);
                    d0_2 rowPolicy = o0_2.a(spaceEvenly, c1.b_2.a.l(), composer, 6);
                    composer.z(-1323940314);
                    t2.d_2 density = (t2.d_2) composer.L(w0_2.e());
                    t2.q_2 layoutDirection = (t2.q_2) composer.L(w0_2.k());
                    y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
                    w1.g_2.a_2 uiNode = w1.g_2.R0;
                    gy.a_2 rowFactory = uiNode.a();
                    gy.q_2 rowContent = v_2.b(rowModifier);
                    if (!(composer.m() instanceof q0.e_2)) {
                        h_2.c();
                    }
                    composer.H();
                    if (composer.h()) {
                        composer.s(rowFactory);
                    } else {
                        composer.r();
                    }
                    composer.I();
                    j_2 rowUpdater = h2_2.a(composer);
                    h2_2.c(rowUpdater, rowPolicy, uiNode.d());
                    h2_2.c(rowUpdater, density, uiNode.b());
                    h2_2.c(rowUpdater, layoutDirection, uiNode.c());
                    h2_2.c(rowUpdater, viewConfiguration, uiNode.f());
                    composer.e();
                    rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
                    composer.z(2058660585);
                    q0_2 rowScope = q0_2.a;
                    p_2.g(videoInfo_single, "videoInfo_single");
                    RecycleBinScreenKt.RecycleGridVideoCard(videoInfo_single, viewModel, composer, 72);
                    // Spacer in place of the missing right card keeps the single card at the
                    // left-hand position.
                    u0_2.a(r0_2.t(modifierCompanion, z1.f_2.a(DimenIds.size_160, composer, 0)), composer, 0);
                    composer.R();
                    composer.u();
                    composer.R();
                    composer.R();
                }
                composer.R();
            } else {
                composer.z(-246557932);
                // Row i holds videos 2i and 2i+1; row 1 shows videos 2 and 3.
                int videoInfoIndexLeft = index * 2;
                VideoGallery leftGallery = this.$viewModel.getVideoList();
                p_2.e(leftGallery);
                IVideoInfo videoInfo_left = leftGallery.getVideo(videoInfoIndexLeft);
                VideoGallery rightGallery = this.$viewModel.getVideoList();
                p_2.e(rightGallery);
                IVideoInfo videoInfo_right = rightGallery.getVideo(videoInfoIndexLeft + 1);
                c1.g_2 rowModifier = f0_2.m(r0_2.n(c1.g_2.K0, 0.0F, 1, null), 0.0F, 0.0F, 0.0F,
                        z1.f_2.a(DimenIds.padding_16, composer, 0), 7, null);
                e0.c_2.e_2 spaceEvenly = e0.c_2.a.f();
                RecycleBinViewModel viewModel = this.$viewModel;
                composer.z(693286680);
                d0_2 rowPolicy = o0_2.a(spaceEvenly, c1.b_2.a.l(), composer, 6);
                composer.z(-1323940314);
                t2.d_2 density = (t2.d_2) composer.L(w0_2.e());
                t2.q_2 layoutDirection = (t2.q_2) composer.L(w0_2.k());
                y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
                w1.g_2.a_2 uiNode = w1.g_2.R0;
                gy.a_2 rowFactory = uiNode.a();
                gy.q_2 rowContent = v_2.b(rowModifier);
                if (!(composer.m() instanceof q0.e_2)) {
                    h_2.c();
                }
                composer.H();
                if (composer.h()) {
                    composer.s(rowFactory);
                } else {
                    composer.r();
                }
                composer.I();
                j_2 rowUpdater = h2_2.a(composer);
                h2_2.c(rowUpdater, rowPolicy, uiNode.d());
                h2_2.c(rowUpdater, density, uiNode.b());
                h2_2.c(rowUpdater, layoutDirection, uiNode.c());
                h2_2.c(rowUpdater, viewConfiguration, uiNode.f());
                composer.e();
                rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
                composer.z(2058660585);
                q0_2 rowScope = q0_2.a;
                p_2.g(videoInfo_left, "videoInfo_left");
                RecycleBinScreenKt.RecycleGridVideoCard(videoInfo_left, viewModel, composer, 72);
                p_2.g(videoInfo_right, "videoInfo_right");
                RecycleBinScreenKt.RecycleGridVideoCard(videoInfo_right, viewModel, composer, 72);
                composer.R();
                composer.u();
                composer.R();
                composer.R();
                composer.R();
            }
            if (l_2.M()) {
                l_2.W();
            }
        }
    }
}
