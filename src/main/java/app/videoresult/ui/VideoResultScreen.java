package app.videoresult.ui;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import appcommon.R;

import b0.i_2;
import b0.o1_2;
import b0.p1_2;

import com.core.media.video.info.IVideoInfo;

import e0.f0_2;
import e0.m_2;
import e0.n_2;
import e0.o0_2;
import e0.o_2;
import e0.p0_2;
import e0.q0_2;
import e0.r0_2;
import e0.u0_2;

import h1.f2_2;

import hy.p_2;
import hy.q_2;

import k0.t0_2;
import k0.z1_2;

import app.videoresult.di.EditorActionCallbacks;

import resultwidgets.ResultActionButtons;

import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.h_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;

import t2.d_2;
import t2.g_2;
import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

import videoinfo.VideoInfoFormatter;

import ya.k_2;

import z1.f_2;

/**
 * Holds the composable screen shown after a video is produced, plus the edit bar, info badge and
 * rename row it is built from. Each function follows the same shape: open a restart group with a
 * fixed key, emit layout nodes, then register a restart lambda that calls the function again with
 * the same arguments.
 */
public abstract class VideoResultScreen {
    /**
     * Draws the result screen: a rounded preview area with a thumbnail and a play button, an info
     * badge, a rename row and a bottom edit bar. videoName and videoResultListener must be
     * non-null and are checked before anything is emitted. videoInfo may be null, and the
     * thumbnail request then gets a null data source.
     */
    public static final void VideoResultScreen(IVideoInfo videoInfo, String videoName, EditorActionCallbacks videoResultListener, boolean isPro, q0.j_2 composer, int changed) {
        p_2.h(videoName, "videoName");
        p_2.h(videoResultListener, "videoResultListener");
        // The group key passed here must match the one given to the trace call below and stay
        // stable across recompositions, or the runtime cannot match this group with its previous
        // state.
        q0.j_2 screenComposer = composer.k(-1181667957);
        if (l_2.M()) {
            l_2.X(-1181667957, changed, -1, "com.pelrivo.video.videoresult.ui.VideoResultScreen (VideoResultScreen.kt:33)");
        }
        d_2 density = (d_2) screenComposer.L(w0_2.e());
        float playButtonSize = f_2.a(R.dimen.btn_size_large, screenComposer, 0);
        // The same radius rounds the top corners of the preview and the bottom corners of the edit
        // bar, so together they read as one rounded card.
        float cornerRadius = g_2.g(20);
        final class ScreenContent extends q_2 implements gy.p_2 {
            public ScreenContent() {
                super(2);
            }

            public final void content(q0.j_2 contentComposer, int contentChanged) {
                // Mask 0xb covers the low flag bits. A value of 2 means nothing relevant changed,
                // and when the composer also allows skipping, the whole body is skipped.
                if ((contentChanged & 0xb) == 2 && contentComposer.l()) {
                    contentComposer.K();
                } else {
                    if (l_2.M()) {
                        l_2.X(1860180575, contentChanged, -1,
                                "com.pelrivo.video.videoresult.ui.VideoResultScreen.<anonymous> (VideoResultScreen.kt:44)");
                    }
                    c1.g_2.a_2 modifier = c1.g_2.K0;
                    c1.g_2 fillModifier = r0_2.l(modifier, 0.0F, 1, null);
                    float largePadding = 16;
                    c1.g_2 rootModifier = i_2.d(f0_2.i(fillModifier, g_2.g(largePadding)),
                            z1.b_2.a(R.color.md_primary_background, contentComposer, 0), null, 2, null);
                    // The captured parameters are copied into locals so the lambda body reads them
                    // as plain values.
                    float corner = cornerRadius;
                    EditorActionCallbacks listener = videoResultListener;
                    int screenChanged = changed;
                    IVideoInfo info = videoInfo;
                    float buttonSize = playButtonSize;
                    String name = videoName;
                    boolean pro = isPro;
                    // Each z(...) start call here is paired with a later R() or u() end call in
                    // reverse order. Adding or removing a node without keeping that pairing
                    // corrupts the slot table.
                    contentComposer.z(-483455358);
                    e0.c_2 arrangement = e0.c_2.a;
                    e0.c_2.l_2 verticalArrangement = arrangement.h();
                    c1.b_2.a_2 alignment = c1.b_2.a;
                    d0_2 rootPolicy = m_2.a(verticalArrangement, alignment.k(), contentComposer, 0);
                    contentComposer.z(-1323940314);
                    d_2 rootDensity = (d_2) contentComposer.L(w0_2.e());
                    t2.q_2 rootDirection = (t2.q_2) contentComposer.L(w0_2.k());
                    y3_2 rootViewConfig = (y3_2) contentComposer.L(w0_2.o());
                    w1.g_2.a_2 node = w1.g_2.R0;
                    gy.a_2 rootFactory = node.a();
                    gy.q_2 rootContent = v_2.b(rootModifier);
                    // Layout nodes can only be emitted into the node applier type checked here.
                    // With any other applier the helper call reports an error instead.
                    if (!(contentComposer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    // While inserting, a new node is created through the factory. Otherwise the
                    // existing node is reused and only its properties are updated below.
                    if (contentComposer.h()) {
                        contentComposer.s(rootFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    q0.j_2 rootUpdater = h2_2.a(contentComposer);
                    // Measure policy, density, layout direction and view configuration are pushed
                    // to the node in this fixed order, the same as in every other node block in
                    // this file.
                    h2_2.c(rootUpdater, rootPolicy, node.d());
                    h2_2.c(rootUpdater, rootDensity, node.b());
                    h2_2.c(rootUpdater, rootDirection, node.c());
                    h2_2.c(rootUpdater, rootViewConfig, node.f());
                    contentComposer.e();
                    rootContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    o_2 columnScope = o_2.a;
                    c1.g_2 columnModifier = r0_2.l(modifier, 0.0F, 1, null);
                    contentComposer.z(-483455358);
                    d0_2 columnPolicy = m_2.a(arrangement.h(), alignment.k(), contentComposer, 0);
                    contentComposer.z(-1323940314);
                    d_2 columnDensity = (d_2) contentComposer.L(w0_2.e());
                    t2.q_2 columnDirection = (t2.q_2) contentComposer.L(w0_2.k());
                    y3_2 columnViewConfig = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 columnFactory = node.a();
                    gy.q_2 columnContent = v_2.b(columnModifier);
                    if (!(contentComposer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(columnFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    q0.j_2 columnUpdater = h2_2.a(contentComposer);
                    h2_2.c(columnUpdater, columnPolicy, node.d());
                    h2_2.c(columnUpdater, columnDensity, node.b());
                    h2_2.c(columnUpdater, columnDirection, node.c());
                    h2_2.c(columnUpdater, columnViewConfig, node.f());
                    contentComposer.e();
                    columnContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    // Inside the column, the preview has weight 5.8 and the edit bar below has
                    // weight 1. The preview therefore takes 5.8/6.8, about 85%, of the leftover
                    // height.
                    c1.g_2 videoModifier = n_2.c(columnScope,
                            e1.d_2.a(modifier, h0.g_2.e(corner, corner, 0.0F, 0.0F, 12, null)), 5.8F, false, 2, null);
                    contentComposer.z(733328855);
                    d0_2 videoPolicy = e0.g_2.h(alignment.o(), false, contentComposer, 0);
                    contentComposer.z(-1323940314);
                    d_2 videoDensity = (d_2) contentComposer.L(w0_2.e());
                    t2.q_2 videoDirection = (t2.q_2) contentComposer.L(w0_2.k());
                    y3_2 videoViewConfig = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 videoFactory = node.a();
                    gy.q_2 videoContent = v_2.b(videoModifier);
                    if (!(contentComposer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(videoFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    q0.j_2 videoUpdater = h2_2.a(contentComposer);
                    h2_2.c(videoUpdater, videoPolicy, node.d());
                    h2_2.c(videoUpdater, videoDensity, node.b());
                    h2_2.c(videoUpdater, videoDirection, node.c());
                    h2_2.c(videoUpdater, videoViewConfig, node.f());
                    contentComposer.e();
                    videoContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    e0.h_2 boxScope = e0.i_2.a;
                    // The image loader needs an Android Context, so it is read from the
                    // composition local here. The empty string passed below is the content
                    // description.
                    hb.h_2 imageRequest = new hb.h_2.a_2((Context) contentComposer.L(h0_2.g()))
                            .d(info != null ? info.getUri() : null).a();
                    c1.b_2 center = alignment.e();
                    u1.f_2 contentScale = u1.f_2.a.a();
                    k_2.a(imageRequest, "", r0_2.l(modifier, 0.0F, 1, null), null, null, center, contentScale, 0.0F, null, 0,
                            contentComposer, 1769912, 920);
                    c1.g_2 playAlignModifier = boxScope.d(modifier, alignment.e());
                    float smallPadding = 8;
                    EditorActionCallbacks playListener;
                    // Modifier order matters: padding is applied first, then the fixed square size
                    // from btn_size_large, then circular clipping, and only then the click
                    // handler. The tap area is therefore the clipped circle.
                    c1.g_2 playModifier = b0.p_2.e(e1.d_2.a(r0_2.o(r0_2.x(f0_2.i(playAlignModifier, g_2.g(smallPadding)),
                            buttonSize), buttonSize), h0.g_2.f()), false,
                            null, null, new VideoResultClickAction(playListener = listener), 7, null);
                    contentComposer.z(733328855);
                    d0_2 playPolicy = e0.g_2.h(alignment.o(), false, contentComposer, 0);
                    contentComposer.z(-1323940314);
                    d_2 playDensity = (d_2) contentComposer.L(w0_2.e());
                    t2.q_2 playDirection = (t2.q_2) contentComposer.L(w0_2.k());
                    y3_2 playViewConfig = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 playFactory = node.a();
                    gy.q_2 playContent = v_2.b(playModifier);
                    if (!(contentComposer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(playFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    q0.j_2 playUpdater = h2_2.a(contentComposer);
                    h2_2.c(playUpdater, playPolicy, node.d());
                    h2_2.c(playUpdater, playDensity, node.b());
                    h2_2.c(playUpdater, playDirection, node.c());
                    h2_2.c(playUpdater, playViewConfig, node.f());
                    contentComposer.e();
                    playContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    c1.g_2 playIconModifier = r0_2.l(modifier, 0.0F, 1, null);
                    b0.d0_2.a(z1.e_2.d(R.drawable.player_button, contentComposer, 0), "", playIconModifier, null, null, 0.0F,
                            null, contentComposer, 440, 120);
                    // Closes the play button box, then the preview box, in reverse order of
                    // opening.
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    // The info badge sits at the top start of the preview and wraps its content
                    // instead of filling it.
                    c1.g_2 infoModifier = r0_2.F(boxScope.d(f0_2.i(modifier, g_2.g(largePadding)), alignment.o()), null,
                            false, 3, null);
                    contentComposer.z(733328855);
                    d0_2 infoPolicy = e0.g_2.h(alignment.o(), false, contentComposer, 0);
                    contentComposer.z(-1323940314);
                    d_2 infoDensity = (d_2) contentComposer.L(w0_2.e());
                    t2.q_2 infoDirection = (t2.q_2) contentComposer.L(w0_2.k());
                    y3_2 infoViewConfig = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 infoFactory = node.a();
                    gy.q_2 infoContent = v_2.b(infoModifier);
                    if (!(contentComposer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(infoFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    q0.j_2 infoUpdater = h2_2.a(contentComposer);
                    h2_2.c(infoUpdater, infoPolicy, node.d());
                    h2_2.c(infoUpdater, infoDensity, node.b());
                    h2_2.c(infoUpdater, infoDirection, node.c());
                    h2_2.c(infoUpdater, infoViewConfig, node.f());
                    contentComposer.e();
                    infoContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    // The value 8 is the changed flag passed on for the info-info argument. It is
                    // the only argument of showVideoInfo.
                    VideoResultScreen.showVideoInfo(info, contentComposer, 8);
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    // The rename row is anchored with a different alignment from the info badge,
                    // so the two do not overlap inside the preview.
                    c1.g_2 renameModifier = r0_2.F(boxScope.d(f0_2.i(modifier, g_2.g(smallPadding)), alignment.d()), null,
                            false, 3, null);
                    contentComposer.z(733328855);
                    d0_2 renamePolicy = e0.g_2.h(alignment.o(), false, contentComposer, 0);
                    contentComposer.z(-1323940314);
                    d_2 renameDensity = (d_2) contentComposer.L(w0_2.e());
                    t2.q_2 renameDirection = (t2.q_2) contentComposer.L(w0_2.k());
                    y3_2 renameViewConfig = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 renameFactory = node.a();
                    gy.q_2 renameContent = v_2.b(renameModifier);
                    if (!(contentComposer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(renameFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    q0.j_2 renameUpdater = h2_2.a(contentComposer);
                    h2_2.c(renameUpdater, renamePolicy, node.d());
                    h2_2.c(renameUpdater, renameDensity, node.b());
                    h2_2.c(renameUpdater, renameDirection, node.c());
                    h2_2.c(renameUpdater, renameViewConfig, node.f());
                    contentComposer.e();
                    renameContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    // Shifting the caller's flags by 3 drops one parameter slot. The bits for
                    // videoName, the listener and isPro then line up with slots 0, 1 and 2 of
                    // showVideoRename. For example, bits 0x70 of screenChanged (videoName) become
                    // 0xe.
                    int shiftedChanged = screenChanged >> 3;
                    VideoResultScreen.showVideoRename(name, playListener, pro, contentComposer,
                            shiftedChanged & 0x380 | (shiftedChanged & 0xe | shiftedChanged & 0x70));
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    // The edit bar receives the listener flag bits (screenChanged >> 6 & 0xe) so
                    // it can skip recomposition when the listener is unchanged.
                    VideoResultScreen.showEditBar(playListener,
                            i_2.d(e1.d_2.a(r0_2.n(n_2.c(columnScope, modifier, 1.0F, false, 2, null), 0.0F, 1, null),
                            h0.g_2.e(0.0F, 0.0F, corner, corner, 3, null)), ResultColors.getEditBarBackground(), null, 2, null),
                            contentComposer, screenChanged >> 6 & 0xe);
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    if (l_2.M()) {
                        l_2.W();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((q0.j_2) composerArg, ((Number) changedArg).intValue());
                return w_2.a;
            }
        }
        // Only the surface around the content is given here. The content lambda is remembered
        // under key 1860180575 so it keeps its identity across recompositions.
        t0_2.a(null, null, null, x0.c_2.b(screenComposer, 1860180575, true, new ScreenContent()), screenComposer, 3072, 7);
        if (l_2.M()) {
            l_2.W();
        }
        // The restart scope is null when nothing was read that can invalidate it. A non-null scope
        // must be given a lambda that recomposes this exact function.
        l1_2 restartScope = screenComposer.n();
        if (restartScope != null) {
            final class RecomposeScreen extends q_2 implements gy.p_2 {
                public RecomposeScreen() {
                    super(2);
                }

                public final void restart(q0.j_2 restartComposer, int restartChanged) {
                    VideoResultScreen.VideoResultScreen(videoInfo, videoName, videoResultListener, isPro, restartComposer,
                            f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((q0.j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new RecomposeScreen());
        }
    }

    /**
     * Draws the bottom bar: a half-weight spacer, a row of five equal-weight action buttons (home,
     * edit, share, info, delete), then another half-weight spacer, which centers the row
     * vertically. Both arguments must be non-null.
     */
    public static final void showEditBar(EditorActionCallbacks videoResultListener, c1.g_2 modifier, q0.j_2 composer, int changed) {
        int dirty;
        p_2.h(videoResultListener, "videoResultListener");
        p_2.h(modifier, "modifier");
        q0.j_2 barComposer = composer.k(-503292635);
        // For each parameter, 0 in its bit slot means "unknown", so it is compared with the stored
        // value. The result is 4 when it differs and 2 when it is the same.
        if ((changed & 14) == 0) {
            if (barComposer.S(videoResultListener)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            dirty |= changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            if (barComposer.S(modifier)) {
                dirty |= 32;
            } else {
                dirty |= 16;
            }
        }
        // Mask 91 (0x5b) covers the two parameter slots. 18 means both are known to be unchanged,
        // so the body can be skipped if the composer allows it.
        if ((dirty & 91) != 18 || !barComposer.l()) {
            if (l_2.M()) {
                l_2.X(-503292635, dirty, -1, "com.pelrivo.video.videoresult.ui.showEditBar (VideoResultScreen.kt:122)");
            }
            int modifierChanged = dirty >> 3 & 14;
            barComposer.z(-483455358);
            e0.c_2 arrangement = e0.c_2.a;
            e0.c_2.l_2 verticalArrangement = arrangement.h();
            c1.b_2.a_2 alignment = c1.b_2.a;
            c1.b_2.b_3 horizontalAlignment = alignment.k();
            int policyFlags = modifierChanged >> 3;
            d0_2 columnPolicy = m_2.a(verticalArrangement, horizontalAlignment, barComposer, (policyFlags & 112) | (policyFlags & 14));
            barComposer.z(-1323940314);
            d_2 columnDensity = (d_2) barComposer.L(w0_2.e());
            t2.q_2 columnDirection = (t2.q_2) barComposer.L(w0_2.k());
            y3_2 columnViewConfig = (y3_2) barComposer.L(w0_2.o());
            w1.g_2.a_2 node = w1.g_2.R0;
            gy.a_2 columnFactory = node.a();
            gy.q_2 columnContent = v_2.b(modifier);
            // The modifier flags are shifted into the slot the layout content expects, and 6 marks
            // the scope argument as static.
            int columnFlags = (modifierChanged << 3 & 112) << 9 & 0x1c00 | 6;
            if (!(barComposer.m() instanceof e_2)) {
                h_2.c();
            }
            barComposer.H();
            if (barComposer.h()) {
                barComposer.s(columnFactory);
            } else {
                barComposer.r();
            }
            barComposer.I();
            q0.j_2 columnUpdater = h2_2.a(barComposer);
            h2_2.c(columnUpdater, columnPolicy, node.d());
            h2_2.c(columnUpdater, columnDensity, node.b());
            h2_2.c(columnUpdater, columnDirection, node.c());
            h2_2.c(columnUpdater, columnViewConfig, node.f());
            barComposer.e();
            columnContent.u0(n1_2.a(n1_2.b(barComposer)), barComposer, columnFlags >> 3 & 112);
            barComposer.z(2058660585);
            o_2 columnScope = o_2.a;
            c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
            // This spacer and the matching one after the row each take weight 0.5, against weight
            // 1 for the button row.
            float spacerWeight = (float) 0.5d;
            u0_2.a(n_2.c(columnScope, modifierCompanion, spacerWeight, false, 2, null), barComposer, 0);
            c1.g_2 rowModifier = r0_2.n(n_2.c(columnScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1, null);
            e0.c_2.e_2 horizontalArrangement = arrangement.d();
            barComposer.z(693286680);
            d0_2 rowPolicy = o0_2.a(horizontalArrangement, alignment.l(), barComposer, 6);
            barComposer.z(-1323940314);
            d_2 rowDensity = (d_2) barComposer.L(w0_2.e());
            t2.q_2 rowDirection = (t2.q_2) barComposer.L(w0_2.k());
            y3_2 rowViewConfig = (y3_2) barComposer.L(w0_2.o());
            gy.a_2 rowFactory = node.a();
            gy.q_2 rowContent = v_2.b(rowModifier);
            if (!(barComposer.m() instanceof e_2)) {
                h_2.c();
            }
            barComposer.H();
            if (barComposer.h()) {
                barComposer.s(rowFactory);
            } else {
                barComposer.r();
            }
            barComposer.I();
            q0.j_2 rowUpdater = h2_2.a(barComposer);
            h2_2.c(rowUpdater, rowPolicy, node.d());
            h2_2.c(rowUpdater, rowDensity, node.b());
            h2_2.c(rowUpdater, rowDirection, node.c());
            h2_2.c(rowUpdater, rowViewConfig, node.f());
            barComposer.e();
            rowContent.u0(n1_2.a(n1_2.b(barComposer)), barComposer, 0);
            barComposer.z(2058660585);
            q0_2 rowScope = q0_2.a;
            final class HomeClick extends q_2 implements gy.a_2 {
                public HomeClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onHomeClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return w_2.a;
                }
            }
            // Each button fills the height and takes weight 1 within the row, so the five buttons
            // share the width equally.
            ResultActionButtons.ResultActionButton(e0.d_2.b(r0_2.j(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null),
                    R.drawable.ic_result_home, new HomeClick(), barComposer, 6);
            final class EditClick extends q_2 implements gy.a_2 {
                public EditClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onEditClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return w_2.a;
                }
            }
            ResultActionButtons.ResultActionButton(e0.d_2.b(r0_2.j(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null),
                    R.drawable.ic_result_edit, new EditClick(), barComposer, 6);
            final class ShareClick extends q_2 implements gy.a_2 {
                public ShareClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onShareClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return w_2.a;
                }
            }
            ResultActionButtons.ResultActionButton(e0.d_2.b(r0_2.j(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null),
                    R.drawable.ic_result_share, new ShareClick(), barComposer, 6);
            final class InfoClick extends q_2 implements gy.a_2 {
                public InfoClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onInfoClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return w_2.a;
                }
            }
            ResultActionButtons.ResultActionButton(e0.d_2.b(r0_2.j(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null),
                    R.drawable.ic_result_info, new InfoClick(), barComposer, 6);
            final class DeleteClick extends q_2 implements gy.a_2 {
                public DeleteClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onDeleteClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return w_2.a;
                }
            }
            ResultActionButtons.ResultActionButton(e0.d_2.b(r0_2.j(modifierCompanion, 0.0f, 1, null), 1.0f, false, 2, null),
                    R.drawable.ic_result_delete, new DeleteClick(), barComposer, 6);
            barComposer.R();
            barComposer.u();
            barComposer.R();
            barComposer.R();
            u0_2.a(n_2.c(columnScope, modifierCompanion, spacerWeight, false, 2, null), barComposer, 0);
            barComposer.R();
            barComposer.u();
            barComposer.R();
            barComposer.R();
            if (l_2.M()) {
                l_2.W();
            }
        } else {
            // Skipping still falls through to register the restart scope below.
            barComposer.K();
        }
        l1_2 restartScope = barComposer.n();
        if (restartScope != null) {
            final class RecomposeEditBar extends q_2 implements gy.p_2 {
                public RecomposeEditBar() {
                    super(2);
                }

                public final void restart(q0.j_2 restartComposer, int restartChanged) {
                    VideoResultScreen.showEditBar(videoResultListener, modifier, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((q0.j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new RecomposeEditBar());
        }
    }

    /**
     * Draws a pill-shaped, translucent badge with a formatted summary of videoInfo. videoInfo is
     * not checked here and is passed directly to the formatter, including when it is null.
     */
    public static final void showVideoInfo(IVideoInfo videoInfo, q0.j_2 composer, int changed) {
        q0.j_2 infoComposer = composer.k(-1408770546);
        if (l_2.M()) {
            l_2.X(-1408770546, changed, -1, "com.pelrivo.video.videoresult.ui.showVideoInfo (VideoResultScreen.kt:182)");
        }
        // The boolean flags choose which fields the formatter includes. Changing them changes the
        // badge text.
        String videoInfoText = VideoInfoFormatter.buildInfoText(videoInfo, true, true, false, true);
        c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
        // Clipping to a 50 dp radius with wrapped content gives rounded ends for typical text
        // heights.
        c1.g_2 boxModifier = i_2.d(e1.d_2.a(r0_2.F(modifierCompanion, null, false, 3, null), h0.g_2.c(g_2.g(50))),
                ResultColors.getOverlayBackground(), null, 2, null);
        c1.b_2.a_2 alignment = c1.b_2.a;
        c1.b_2 boxAlignment = alignment.o();
        infoComposer.z(733328855);
        d0_2 boxPolicy = e0.g_2.h(boxAlignment, false, infoComposer, 6);
        infoComposer.z(-1323940314);
        d_2 boxDensity = (d_2) infoComposer.L(w0_2.e());
        t2.q_2 boxDirection = (t2.q_2) infoComposer.L(w0_2.k());
        y3_2 boxViewConfig = (y3_2) infoComposer.L(w0_2.o());
        w1.g_2.a_2 node = w1.g_2.R0;
        gy.a_2 boxFactory = node.a();
        gy.q_2 boxContent = v_2.b(boxModifier);
        if (!(infoComposer.m() instanceof e_2)) {
            h_2.c();
        }
        infoComposer.H();
        if (infoComposer.h()) {
            infoComposer.s(boxFactory);
        } else {
            infoComposer.r();
        }
        infoComposer.I();
        q0.j_2 boxUpdater = h2_2.a(infoComposer);
        h2_2.c(boxUpdater, boxPolicy, node.d());
        h2_2.c(boxUpdater, boxDensity, node.b());
        h2_2.c(boxUpdater, boxDirection, node.c());
        h2_2.c(boxUpdater, boxViewConfig, node.f());
        infoComposer.e();
        boxContent.u0(n1_2.a(n1_2.b(infoComposer)), infoComposer, 0);
        infoComposer.z(2058660585);
        e0.i_2 boxScope = e0.i_2.a;
        long textColor = ResultColors.getInfoTextColor();
        h2.k_2 fontFamily = ResultTypography.getFontFamily();
        long fontSize = s_2.f(12);
        int textAlign = n2.j_2.b.a();
        c1.g_2 textModifier = f0_2.j(r0_2.F(modifierCompanion, alignment.g(), false, 2, null), g_2.g(8), g_2.g(4));
        z1_2.b(videoInfoText, textModifier, textColor, fontSize, null, null, fontFamily, 0L, null, n2.j_2.g(textAlign), 0L, 0,
                false, 0, 0, null, null, infoComposer, 1576368, 0, 130480);
        infoComposer.R();
        infoComposer.u();
        infoComposer.R();
        infoComposer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 restartScope = infoComposer.n();
        if (restartScope != null) {
            final class RecomposeVideoInfo extends q_2 implements gy.p_2 {
                public RecomposeVideoInfo() {
                    super(2);
                }

                public final void restart(q0.j_2 restartComposer, int restartChanged) {
                    VideoResultScreen.showVideoInfo(videoInfo, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((q0.j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new RecomposeVideoInfo());
        }
    }

    /**
     * Draws the name row: a column with weight 5 holding a rename button and a horizontally
     * scrollable name, plus a column with weight 1 holding a crown button when isPro is false.
     * videoName and the listener must be non-null.
     */
    public static final void showVideoRename(String videoName, EditorActionCallbacks videoResultListener, boolean isPro, q0.j_2 composer, int changed) {
        int dirty = changed;
        p_2.h(videoName, "videoName");
        p_2.h(videoResultListener, "videoResultListener");
        q0.j_2 renameComposer = composer.k(1070897355);
        if ((changed & 0xe) == 0) {
            dirty = (renameComposer.S(videoName) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= renameComposer.S(videoResultListener) ? 32 : 16;
        }
        // The isPro slot is checked with a boolean comparison (256 when changed, 128 when the
        // same), as part of the three-slot dirty mask.
        int flags = (changed & 0x380) == 0 ? dirty | (renameComposer.b(isPro) ? 256 : 128) : dirty;
        // Mask 0x2db covers the three parameter slots. 146 (0x92) means all three are known to be
        // unchanged.
        if ((flags & 0x2db) == 146 && renameComposer.l()) {
            renameComposer.K();
        } else {
            if (l_2.M()) {
                l_2.X(1070897355, flags, -1, "com.pelrivo.video.videoresult.ui.showVideoRename (VideoResultScreen.kt:207)");
            }
            float buttonSize = f_2.a(R.dimen.btn_size_small, renameComposer, 0);
            // The scroll state is remembered, so the scroll position of a long name survives
            // recomposition.
            p1_2 scrollState = o1_2.c(0, renameComposer, 6, 0);
            e0.c_2 arrangement = e0.c_2.a;
            e0.c_2.e_2 rowArrangement = arrangement.f();
            renameComposer.z(693286680);
            c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
            c1.b_2.a_2 alignment = c1.b_2.a;
            d0_2 rowPolicy = o0_2.a(rowArrangement, alignment.l(), renameComposer, 6);
            renameComposer.z(-1323940314);
            d_2 rowDensity = (d_2) renameComposer.L(w0_2.e());
            t2.q_2 rowDirection = (t2.q_2) renameComposer.L(w0_2.k());
            y3_2 rowViewConfig = (y3_2) renameComposer.L(w0_2.o());
            w1.g_2.a_2 node = w1.g_2.R0;
            gy.a_2 rowFactory = node.a();
            gy.q_2 rowContent = v_2.b(modifierCompanion);
            if (!(renameComposer.m() instanceof e_2)) {
                h_2.c();
            }
            renameComposer.H();
            if (renameComposer.h()) {
                renameComposer.s(rowFactory);
            } else {
                renameComposer.r();
            }
            renameComposer.I();
            q0.j_2 rowUpdater = h2_2.a(renameComposer);
            h2_2.c(rowUpdater, rowPolicy, node.d());
            h2_2.c(rowUpdater, rowDensity, node.b());
            h2_2.c(rowUpdater, rowDirection, node.c());
            h2_2.c(rowUpdater, rowViewConfig, node.f());
            renameComposer.e();
            rowContent.u0(n1_2.a(n1_2.b(renameComposer)), renameComposer, 0);
            renameComposer.z(2058660585);
            p0_2 rowScope = q0_2.a;
            c1.g_2 nameColumnModifier = p0_2.c(rowScope, modifierCompanion, 5.0f, false, 2, null);
            renameComposer.z(-483455358);
            d0_2 nameColumnPolicy = m_2.a(arrangement.h(), alignment.k(), renameComposer, 0);
            renameComposer.z(-1323940314);
            d_2 nameColumnDensity = (d_2) renameComposer.L(w0_2.e());
            t2.q_2 nameColumnDirection = (t2.q_2) renameComposer.L(w0_2.k());
            y3_2 nameColumnViewConfig = (y3_2) renameComposer.L(w0_2.o());
            gy.a_2 nameColumnFactory = node.a();
            gy.q_2 nameColumnContent = v_2.b(nameColumnModifier);
            if (!(renameComposer.m() instanceof e_2)) {
                h_2.c();
            }
            renameComposer.H();
            if (renameComposer.h()) {
                renameComposer.s(nameColumnFactory);
            } else {
                renameComposer.r();
            }
            renameComposer.I();
            q0.j_2 nameColumnUpdater = h2_2.a(renameComposer);
            h2_2.c(nameColumnUpdater, nameColumnPolicy, node.d());
            h2_2.c(nameColumnUpdater, nameColumnDensity, node.b());
            h2_2.c(nameColumnUpdater, nameColumnDirection, node.c());
            h2_2.c(nameColumnUpdater, nameColumnViewConfig, node.f());
            renameComposer.e();
            nameColumnContent.u0(n1_2.a(n1_2.b(renameComposer)), renameComposer, 0);
            renameComposer.z(2058660585);
            n_2 columnScope = o_2.a;
            e0.c_2.d_2 nameRowArrangement = arrangement.g();
            renameComposer.z(693286680);
            d0_2 nameRowPolicy = o0_2.a(nameRowArrangement, alignment.l(), renameComposer, 6);
            renameComposer.z(-1323940314);
            d_2 nameRowDensity = (d_2) renameComposer.L(w0_2.e());
            t2.q_2 nameRowDirection = (t2.q_2) renameComposer.L(w0_2.k());
            y3_2 nameRowViewConfig = (y3_2) renameComposer.L(w0_2.o());
            gy.a_2 nameRowFactory = node.a();
            gy.q_2 nameRowContent = v_2.b(modifierCompanion);
            if (!(renameComposer.m() instanceof e_2)) {
                h_2.c();
            }
            renameComposer.H();
            if (renameComposer.h()) {
                renameComposer.s(nameRowFactory);
            } else {
                renameComposer.r();
            }
            renameComposer.I();
            q0.j_2 nameRowUpdater = h2_2.a(renameComposer);
            h2_2.c(nameRowUpdater, nameRowPolicy, node.d());
            h2_2.c(nameRowUpdater, nameRowDensity, node.b());
            h2_2.c(nameRowUpdater, nameRowDirection, node.c());
            h2_2.c(nameRowUpdater, nameRowViewConfig, node.f());
            renameComposer.e();
            nameRowContent.u0(n1_2.a(n1_2.b(renameComposer)), renameComposer, 0);
            renameComposer.z(2058660585);
            final class RenameClick extends q_2 implements gy.a_2 {
                public RenameClick() {
                    super(0);
                }

                public final void onClick() {
                    videoResultListener.onRenameClicked();
                }

                @Override
                public Object invoke() {
                    onClick();
                    return w_2.a;
                }
            }
            // The click is attached before sizing and clipping, so the whole padded button area is
            // clickable.
            c1.g_2 renameButtonModifier = i_2.d(e1.d_2.a(r0_2.o(r0_2.x(b0.p_2.e(modifierCompanion, false, null, null,
                    new RenameClick(), 7, null), buttonSize), buttonSize), h0.g_2.f()), ResultColors.getOverlayBackground(),
                    null, 2, null);
            c1.b_2 renameAlignment = alignment.h();
            renameComposer.z(733328855);
            d0_2 renameBoxPolicy = e0.g_2.h(renameAlignment, false, renameComposer, 6);
            renameComposer.z(-1323940314);
            d_2 renameBoxDensity = (d_2) renameComposer.L(w0_2.e());
            t2.q_2 renameBoxDirection = (t2.q_2) renameComposer.L(w0_2.k());
            y3_2 renameBoxViewConfig = (y3_2) renameComposer.L(w0_2.o());
            gy.a_2 renameBoxFactory = node.a();
            gy.q_2 renameBoxContent = v_2.b(renameButtonModifier);
            if (!(renameComposer.m() instanceof e_2)) {
                h_2.c();
            }
            renameComposer.H();
            if (renameComposer.h()) {
                renameComposer.s(renameBoxFactory);
            } else {
                renameComposer.r();
            }
            renameComposer.I();
            q0.j_2 renameBoxUpdater = h2_2.a(renameComposer);
            h2_2.c(renameBoxUpdater, renameBoxPolicy, node.d());
            h2_2.c(renameBoxUpdater, renameBoxDensity, node.b());
            h2_2.c(renameBoxUpdater, renameBoxDirection, node.c());
            h2_2.c(renameBoxUpdater, renameBoxViewConfig, node.f());
            renameComposer.e();
            renameBoxContent.u0(n1_2.a(n1_2.b(renameComposer)), renameComposer, 0);
            renameComposer.z(2058660585);
            e0.i_2 boxScope = e0.i_2.a;
            float iconPadding = 6;
            c1.g_2 renameIconModifier = r0_2.l(f0_2.i(modifierCompanion, g_2.g(iconPadding)), 0.0F, 1, null);
            b0.d0_2.a(z1.e_2.d(R.drawable.ic_result_rename, renameComposer, 0), "", renameIconModifier, null, null, 0.0F,
                    null, renameComposer, 440, 120);
            renameComposer.R();
            renameComposer.u();
            renameComposer.R();
            renameComposer.R();
            // Opaque white name text, written as a packed ARGB value.
            long textColor = f2_2.d(4294967295L);
            h2.k_2 fontFamily = ResultTypography.getFontFamily();
            long fontSize = s_2.f(12);
            int textAlign = n2.j_2.b.a();
            z1_2.b(videoName,
                    f0_2.j(r0_2.F(o1_2.b(rowScope.b(modifierCompanion, alignment.i()), scrollState, false, null, false, 14,
                    null), alignment.k(), false, 2, null), g_2.g(8), g_2.g(4)), textColor, fontSize, null, null, fontFamily,
                    0L, null, n2.j_2.g(textAlign), 0L, 0, false, 0, 0, null, null,
                    renameComposer, flags & 0xe | 0x180d80, 0, 130480);
            renameComposer.R();
            renameComposer.u();
            renameComposer.R();
            renameComposer.R();
            renameComposer.R();
            renameComposer.u();
            renameComposer.R();
            renameComposer.R();
            // This group wraps the conditional crown block so that toggling isPro inserts or
            // removes the block as a whole, without shifting the group positions after it.
            renameComposer.z(-10897998);
            // The crown button is only shown to users without the pro version
            if (!isPro) {
                c1.g_2 proColumnModifier = p0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null);
                renameComposer.z(-483455358);
                d0_2 proColumnPolicy = m_2.a(arrangement.h(), alignment.k(), renameComposer, 0);
                renameComposer.z(-1323940314);
                d_2 proColumnDensity = (d_2) renameComposer.L(w0_2.e());
                t2.q_2 proColumnDirection = (t2.q_2) renameComposer.L(w0_2.k());
                y3_2 proColumnViewConfig = (y3_2) renameComposer.L(w0_2.o());
                gy.a_2 proColumnFactory = node.a();
                gy.q_2 proColumnContent = v_2.b(proColumnModifier);
                if (!(renameComposer.m() instanceof e_2)) {
                    h_2.c();
                }
                renameComposer.H();
                if (renameComposer.h()) {
                    renameComposer.s(proColumnFactory);
                } else {
                    renameComposer.r();
                }
                renameComposer.I();
                q0.j_2 proColumnUpdater = h2_2.a(renameComposer);
                h2_2.c(proColumnUpdater, proColumnPolicy, node.d());
                h2_2.c(proColumnUpdater, proColumnDensity, node.b());
                h2_2.c(proColumnUpdater, proColumnDirection, node.c());
                h2_2.c(proColumnUpdater, proColumnViewConfig, node.f());
                renameComposer.e();
                proColumnContent.u0(n1_2.a(n1_2.b(renameComposer)), renameComposer, 0);
                renameComposer.z(2058660585);
                final class ProClick extends q_2 implements gy.a_2 {
                    public ProClick() {
                        super(0);
                    }

                    public final void onClick() {
                        videoResultListener.onProClicked();
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return w_2.a;
                    }
                }
                c1.g_2 proButtonModifier = i_2.d(e1.d_2.a(r0_2.o(r0_2.x(columnScope.b(b0.p_2.e(modifierCompanion, false,
                        null, null, new ProClick(), 7, null), alignment.j()), buttonSize), buttonSize), h0.g_2.f()),
                        f2_2.d(2147483648L), null, 2, null);
                c1.b_2 proAlignment = alignment.f();
                renameComposer.z(733328855);
                d0_2 proBoxPolicy = e0.g_2.h(proAlignment, false, renameComposer, 6);
                renameComposer.z(-1323940314);
                d_2 proBoxDensity = (d_2) renameComposer.L(w0_2.e());
                t2.q_2 proBoxDirection = (t2.q_2) renameComposer.L(w0_2.k());
                y3_2 proBoxViewConfig = (y3_2) renameComposer.L(w0_2.o());
                gy.a_2 proBoxFactory = node.a();
                gy.q_2 proBoxContent = v_2.b(proButtonModifier);
                if (!(renameComposer.m() instanceof e_2)) {
                    h_2.c();
                }
                renameComposer.H();
                if (renameComposer.h()) {
                    renameComposer.s(proBoxFactory);
                } else {
                    renameComposer.r();
                }
                renameComposer.I();
                q0.j_2 proBoxUpdater = h2_2.a(renameComposer);
                h2_2.c(proBoxUpdater, proBoxPolicy, node.d());
                h2_2.c(proBoxUpdater, proBoxDensity, node.b());
                h2_2.c(proBoxUpdater, proBoxDirection, node.c());
                h2_2.c(proBoxUpdater, proBoxViewConfig, node.f());
                renameComposer.e();
                proBoxContent.u0(n1_2.a(n1_2.b(renameComposer)), renameComposer, 0);
                renameComposer.z(2058660585);
                c1.g_2 proIconModifier = r0_2.l(f0_2.i(modifierCompanion, g_2.g(iconPadding)), 0.0F, 1, null);
                b0.d0_2.a(z1.e_2.d(R.drawable.ic_result_pro_crown, renameComposer, 0), "", proIconModifier, null, null,
                        0.0F, null, renameComposer, 440, 120);
                renameComposer.R();
                renameComposer.u();
                renameComposer.R();
                renameComposer.R();
                renameComposer.R();
                renameComposer.u();
                renameComposer.R();
                renameComposer.R();
            }
            renameComposer.R();
            renameComposer.R();
            renameComposer.u();
            renameComposer.R();
            renameComposer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
        l1_2 restartScope = renameComposer.n();
        if (restartScope != null) {
            final class RecomposeVideoRename extends q_2 implements gy.p_2 {
                public RecomposeVideoRename() {
                    super(2);
                }

                public final void restart(q0.j_2 restartComposer, int restartChanged) {
                    VideoResultScreen.showVideoRename(videoName, videoResultListener, isPro, restartComposer,
                            f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((q0.j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new RecomposeVideoRename());
        }
    }
}
