package app.theme;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;
import androidx.lifecycle.LiveData;

import b0.i_2;
import b0.m_2;

import c1.g_2;

import com.core.media.video.info.IVideoInfo;

import e0.f0_2;
import e0.o0_2;
import e0.o_2;
import e0.p0_2;
import e0.q0_2;
import e0.r0_2;
import e0.u0_2;

import app.recyclebin.RecycleBinViewModel;

import gy.r_2;

import h1.d2_2;
import h1.f2_2;

import h2.k_2;

import hy.c0_2;
import hy.e0_2;
import hy.p_2;
import hy.q_2;

import java.util.List;

import k0.n0_2;
import k0.s1_2;
import k0.z1_2;

import app.resources5.ColorIds;
import app.resources.DimenIds;
import app.resources5.DrawableIds;
import app.resources5.StringResourceIds;

import n2.t_2;

import q0.c2_2;
import q0.f1_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;

import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

public abstract class RecycleBinScreenKt {
    /**
     * Root recycle-bin screen: a surface holding a column with the animated top bar and the trash
     * list, plus a second column that slides the bottom restore/delete buttons in while selection
     * mode is on.
     */
    public static final void showRecycleBinComposable(final RecycleBinViewModel recycleBinVM, j_2 parentComposer, final int changed) {
        p_2.h(recycleBinVM, "recycleBinVM");
        // The start group key passed here must match the one given to the trace marker and be
        // unique to this function; the matching end is composer.n() further down.
        j_2 composer = parentComposer.k(1810349520);
        if (l_2.M()) {
            l_2.X(1810349520, changed, -1, "com.alvovan.videokit.recycle.composables.showRecycleBinComposable (RecycleBinScreen.kt:45)");
        }
        // Both LiveData values are observed as state so a change in view mode or selection mode
        // recomposes this screen.
        final c2_2 selectedViewModeState = y0.a_2.b(recycleBinVM.getViewMode(), composer, 8);
        final c2_2 selectionModeState = y0.a_2.b(recycleBinVM.getSelectionMode(), composer, 8);
        // Body of the surface; it reads the two observed states, so it recomposes when either
        // changes.
        final class ScreenContent extends q_2 implements gy.p_2 {
            public ScreenContent() {
                super(2);
            }

            public final void render(j_2 contentComposer, int contentChanged) {
                // Bits 0xb equal 2 means nothing this lambda depends on changed, so a skippable
                // composer may skip the whole body.
                if ((contentChanged & 0xb) == 2 && contentComposer.l()) {
                    contentComposer.K();
                } else {
                    if (l_2.M()) {
                        l_2.X(-56187884, contentChanged, -1, "com.alvovan.videokit.recycle.composables.showRecycleBinComposable.<anonymous> (RecycleBinScreen.kt:55)");
                    }
                    g_2.a_2 modifierCompanion = g_2.K0;
                    g_2 contentModifier = r0_2.l(modifierCompanion, 0.0F, 1, null);
                    contentComposer.z(-483455358);
                    e0.c_2 arrangements = e0.c_2.a;
                    e0.c_2.l_2 topArrangement = arrangements.h();
                    c1.b_2.a_2 alignment = c1.b_2.a;
                    d0_2 columnPolicy = e0.m_2.a(topArrangement, alignment.k(), contentComposer, 0);
                    contentComposer.z(-1323940314);
                    t2.d_2 columnDensity = (t2.d_2) contentComposer.L(w0_2.e());
                    t2.q_2 columnLayoutDirection = (t2.q_2) contentComposer.L(w0_2.k());
                    y3_2 columnViewConfiguration = (y3_2) contentComposer.L(w0_2.o());
                    w1.g_2.a_2 uiNode = w1.g_2.R0;
                    gy.a_2 columnFactory = uiNode.a();
                    gy.q_2 columnContent = v_2.b(contentModifier);
                    // Layout nodes may only be emitted into the expected applier type; any other
                    // applier is rejected before the node is created.
                    if (!(contentComposer.m() instanceof q0.e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    // While inserting, a new layout node is created from the factory; otherwise
                    // the existing node is reused.
                    if (contentComposer.h()) {
                        contentComposer.s(columnFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    // The four setters push measure policy, density, layout direction and view
                    // configuration onto the node; they must run between I() and e() of the node
                    // group.
                    j_2 columnUpdater = h2_2.a(contentComposer);
                    h2_2.c(columnUpdater, columnPolicy, uiNode.d());
                    h2_2.c(columnUpdater, columnDensity, uiNode.b());
                    h2_2.c(columnUpdater, columnLayoutDirection, uiNode.c());
                    h2_2.c(columnUpdater, columnViewConfiguration, uiNode.f());
                    contentComposer.e();
                    columnContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    o_2 columnScope = o_2.a;
                    // Animated switch of the top bar on the selection-mode value;
                    // RecycleBinContentState picks the bar for true, false or null.
                    z.b_2.b(selectionModeState.getValue(), null, null, null, null, x0.c_2.b(contentComposer, 810505395, true, new RecycleBinContentState(recycleBinVM)),
                            contentComposer, 196608, 30);
                    Object viewMode = selectedViewModeState.getValue();
                    // The view mode must be non-null here; RecycleBinTrashScreen rejects a null
                    // mode.
                    p_2.e(viewMode);
                    RecycleBinScreenKt.RecycleBinTrashScreen(recycleBinVM, (ViewMode) viewMode, contentComposer, 8);
                    // These four calls close, in reverse order, the groups opened for the column;
                    // dropping or reordering one corrupts the slot table.
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    // Second full-size column, bottom-aligned with 42 dp bottom padding, so the
                    // buttons sit above the screen edge over the list.
                    g_2 bottomModifier = f0_2.m(r0_2.l(modifierCompanion, 0.0F, 1, null), 0.0F, 0.0F, 0.0F, t2.g_2.g(42), 7, null);
                    e0.c_2.l_2 bottomArrangement = arrangements.a();
                    contentComposer.z(-483455358);
                    d0_2 bottomPolicy = e0.m_2.a(bottomArrangement, alignment.k(), contentComposer, 6);
                    contentComposer.z(-1323940314);
                    t2.d_2 bottomDensity = (t2.d_2) contentComposer.L(w0_2.e());
                    t2.q_2 bottomLayoutDirection = (t2.q_2) contentComposer.L(w0_2.k());
                    y3_2 bottomViewConfiguration = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 bottomFactory = uiNode.a();
                    gy.q_2 bottomContent = v_2.b(bottomModifier);
                    if (!(contentComposer.m() instanceof q0.e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(bottomFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    j_2 bottomUpdater = h2_2.a(contentComposer);
                    h2_2.c(bottomUpdater, bottomPolicy, uiNode.d());
                    h2_2.c(bottomUpdater, bottomDensity, uiNode.b());
                    h2_2.c(bottomUpdater, bottomLayoutDirection, uiNode.c());
                    h2_2.c(bottomUpdater, bottomViewConfiguration, uiNode.f());
                    contentComposer.e();
                    bottomContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    Object selectionMode = selectionModeState.getValue();
                    // The selection mode must be non-null before it is cast to Boolean for the
                    // visibility flag.
                    p_2.e(selectionMode);
                    z.f_2.c(columnScope, (Boolean) selectionMode, null, null, null, null,
                            x0.c_2.b(contentComposer, 115686425, true, new RecycleBinVisibilityContent(recycleBinVM)), contentComposer, 1572870, 30);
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
            public Object invoke(Object obj, Object obj1) {
                render((j_2) obj, ((Number) obj1).intValue());
                return w_2.a;
            }
        }
        // Surface filled with the primary background colour; the content lambda key matches the
        // trace key used inside it.
        s1_2.a(null, null, z1.b_2.a(ColorIds.md_primary_background, composer, 0), 0L, null, 0.0F, x0.c_2.b(composer, -56187884, true, new ScreenContent()), composer, 1572864, 59);
        if (l_2.M()) {
            l_2.W();
        }
        // A non-null scope means this call can be restarted alone; the restart re-invokes the
        // function with the same arguments and the force bit set.
        l1_2 endRestartGroup = composer.n();
        if (endRestartGroup != null) {
            final class Restart extends q_2 implements gy.p_2 {
                public Restart() {
                    super(2);
                }

                public final void render(j_2 restartComposer, int force) {
                    RecycleBinScreenKt.showRecycleBinComposable(recycleBinVM, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    render((j_2) obj, ((Number) obj1).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Trash list that animates between the grid and list layouts of viewType, reading the video
     * list from the view model.
     */
    public static final void RecycleBinTrashScreen(final RecycleBinViewModel recycleBinVM, final ViewMode viewType, j_2 parentComposer, final int changed) {
        p_2.h(recycleBinVM, "recycleBinVM");
        p_2.h(viewType, "viewType");
        j_2 composer = parentComposer.k(227576795);
        if (l_2.M()) {
            l_2.X(227576795, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleBinTrashScreen (RecycleBinScreen.kt:92)");
        }
        LiveData videoListData = recycleBinVM.getVideoListData();
        p_2.e(videoListData);
        // The observed list drives recomposition when its content changes; a null list fails the
        // non-null check.
        Object videoList = y0.a_2.b(videoListData, composer, 8).getValue();
        p_2.e(videoList);
        int videoItemCount = ((List) videoList).size();
        // Row count and remainder are mutable holders so the lazy grid lambdas read the values set
        // below. In list mode they stay 0 and false.
        final e0_2 rowCount = new e0_2();
        final c0_2 hasRemainder = new c0_2();
        if (viewType == ViewMode.GRID_VIEW) {
            // Grid shows two videos per row: 5 videos give 2 full rows and a remainder of 1.
            rowCount.b = videoItemCount / 2;
            hasRemainder.b = videoItemCount % 2 != 0;
        }
        final class TrashContent extends q_2 implements r_2 {
            public TrashContent() {
                super(4);
            }

            @Override
            public Object M(Object o1, Object o2, Object o3, Object o4) {
                render((z.g_2) o1, (ViewMode) o2, (j_2) o3, ((Number) o4).intValue());
                return w_2.a;
            }

            public final void render(z.g_2 $this$AnimatedContent, ViewMode targetState, j_2 contentComposer, int contentChanged) {
                p_2.h($this$AnimatedContent, "$this$AnimatedContent");
                p_2.h(targetState, "targetState");
                if (l_2.M()) {
                    l_2.X(784125821, contentChanged, -1, "com.alvovan.videokit.recycle.composables.RecycleBinTrashScreen.<anonymous> (RecycleBinScreen.kt:106)");
                }
                // Grid and list use the same padding: 12 dp on both sides and 12 dp at the top.
                switch (targetState) {
                    case GRID_VIEW:
                        contentComposer.z(1757506697);
                        f0.f_2.a(f0_2.m(f0_2.k(r0_2.l(g_2.K0, 0.0F, 1, null), z1.f_2.a(DimenIds.padding_12, contentComposer, 0), 0.0F,
                                2, null), 0.0F, z1.f_2.a(DimenIds.padding_12, contentComposer, 0), 0.0F, 0.0F, 13, null), null, null,
                                false, null, null, null, false, new GridRowsContent(rowCount, hasRemainder, recycleBinVM), contentComposer, 0, 254);
                        contentComposer.R();
                        break;
                    case LIST_VIEW:
                        contentComposer.z(1757508989);
                        f0.f_2.a(f0_2.m(f0_2.k(r0_2.l(g_2.K0, 0.0F, 1, null), z1.f_2.a(DimenIds.padding_12, contentComposer, 0), 0.0F,
                                2, null), 0.0F, z1.f_2.a(DimenIds.padding_12, contentComposer, 0), 0.0F, 0.0F, 13, null), null, null,
                                false, null, null, null, false, new ListRowsContent(recycleBinVM), contentComposer, 0, 254);
                        contentComposer.R();
                        break;
                    // Any other mode draws nothing but still opens and closes its own group so
                    // slot positions stay stable.
                    default:
                        contentComposer.z(1757509617);
                        contentComposer.R();
                        break;
                }
                if (l_2.M()) {
                    l_2.W();
                }
            }
        }
        // The view-mode change bits are shifted from the caller's flags into the animated
        // content's first parameter slot.
        z.b_2.b(viewType, null, null, null, null, x0.c_2.b(composer, 784125821, true, new TrashContent()), composer, changed >> 3 & 0xe | 0x30000, 30);
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 endRestartGroup = composer.n();
        if (endRestartGroup != null) {
            final class Restart extends q_2 implements gy.p_2 {
                public Restart() {
                    super(2);
                }

                public final void render(j_2 restartComposer, int force) {
                    RecycleBinScreenKt.RecycleBinTrashScreen(recycleBinVM, viewType, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    render((j_2) obj, ((Number) obj1).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * One full-width list row for a trashed video: thumbnail, name, three info lines and a
     * selection indicator at the end.
     */
    public static final void RecycleListVideoCard(final IVideoInfo videoInfo, final RecycleBinViewModel recycleBinVM, j_2 parentComposer, final int changed) {
        p_2.h(videoInfo, "videoInfo");
        p_2.h(recycleBinVM, "recycleBinVM");
        j_2 composer = parentComposer.k(-391043040);
        if (l_2.M()) {
            l_2.X(-391043040, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleListVideoCard (RecycleBinScreen.kt:173)");
        }
        g_2.a_2 cardRowModifier = g_2.K0;
        // A long press tells the view model the click is long (true), which can start selection
        // mode; a plain tap passes false.
        final class LongClick extends q_2 implements gy.a_2 {
            public LongClick() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.onVideoClick(videoInfo, true);
            }

            @Override
            public Object invoke() {
                perform();
                return w_2.a;
            }
        }
        final class Click extends q_2 implements gy.a_2 {
            public Click() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.onVideoClick(videoInfo, false);
            }

            @Override
            public Object invoke() {
                perform();
                return w_2.a;
            }
        }
        // Card is full width, with a fixed height from the frame-size dimension, clipped to
        // 10-radius corners, clickable for both gestures, then filled with the bin colour.
        g_2 cardModifier = i_2.d(b0.p_2.h(e1.d_2.a(r0_2.n(r0_2.o(cardRowModifier, z1.f_2.a(DimenIds.home_latest_video_frame_size, composer, 0)), 0.0F,
                1, null), h0.g_2.c(z1.f_2.a(DimenIds.size_10, composer, 0))), false, null, null, null, new LongClick(), null, new Click(),
                47, null), z1.b_2.a(ColorIds.recyclebin_main_color, composer, 0), null, 2, null);
        composer.z(733328855);
        c1.b_2.a_2 alignment = c1.b_2.a;
        d0_2 boxPolicy = e0.g_2.h(alignment.o(), false, composer, 0);
        composer.z(-1323940314);
        t2.d_2 boxDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 boxLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 boxViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 boxFactory = uiNode.a();
        gy.q_2 boxContent = v_2.b(cardModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(boxFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 boxUpdater = h2_2.a(composer);
        h2_2.c(boxUpdater, boxPolicy, uiNode.d());
        h2_2.c(boxUpdater, boxDensity, uiNode.b());
        h2_2.c(boxUpdater, boxLayoutDirection, uiNode.c());
        h2_2.c(boxUpdater, boxViewConfiguration, uiNode.f());
        composer.e();
        boxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        e0.i_2 boxScope = e0.i_2.a;
        g_2 rowModifier = f0_2.k(f0_2.k(r0_2.l(cardRowModifier, 0.0F, 1, null), z1.f_2.a(DimenIds.padding_12, composer, 0), 0.0F, 2, null), 0.0F,
                z1.f_2.a(DimenIds.size_5, composer, 0), 1, null);
        c1.b_2.c_2 centerVertically = alignment.i();
        composer.z(693286680);
        e0.c_2 arrangements = e0.c_2.a;
        d0_2 rowPolicy = o0_2.a(arrangements.g(), centerVertically, composer, 48);
        composer.z(-1323940314);
        t2.d_2 rowDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 rowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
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
        h2_2.c(rowUpdater, rowDensity, uiNode.b());
        h2_2.c(rowUpdater, rowLayoutDirection, uiNode.c());
        h2_2.c(rowUpdater, rowViewConfiguration, uiNode.f());
        composer.e();
        rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 rowScope = q0_2.a;
        // Thumbnail is loaded from the video URI with the current Android Context; it is 50 dp
        // wide with 5 dp rounded corners.
        ya.k_2.a(new hb.h_2.a_2((Context) composer.L(h0_2.g())).d(videoInfo.getUri()).a(), "",
                e1.d_2.a(r0_2.t(cardRowModifier, t2.g_2.g(50)), h0.g_2.c(t2.g_2.g(5))), null, null, null, u1.f_2.a.a(), 0.0F, null,
                0, composer, 1572920, 952);
        // Details column fills the row height and spreads the name and info rows apart vertically.
        g_2 detailsModifier = f0_2.k(f0_2.m(r0_2.j(cardRowModifier, 0.0F, 1, null), z1.f_2.a(DimenIds.padding_18, composer, 0), 0.0F, 0.0F, 0.0F, 14,
                null), 0.0F, z1.f_2.a(DimenIds.size_2, composer, 0), 1, null);
        e0.c_2.e_2 spaceBetween = arrangements.e();
        composer.z(-483455358);
        d0_2 columnPolicy = e0.m_2.a(spaceBetween, alignment.k(), composer, 6);
        composer.z(-1323940314);
        t2.d_2 columnDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 columnLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 columnViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 columnFactory = uiNode.a();
        gy.q_2 columnContent = v_2.b(detailsModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(columnFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 columnUpdater = h2_2.a(composer);
        h2_2.c(columnUpdater, columnPolicy, uiNode.d());
        h2_2.c(columnUpdater, columnDensity, uiNode.b());
        h2_2.c(columnUpdater, columnLayoutDirection, uiNode.c());
        h2_2.c(columnUpdater, columnViewConfiguration, uiNode.f());
        composer.e();
        columnContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        o_2 columnScope = o_2.a;
        String name = videoInfo.getName();
        int ellipsis = t_2.a.b();
        k_2 nameFont = FontFamilies.cardFontFamily();
        long nameTextSize = s_2.f(12);
        d2_2.a_2 colors = d2_2.b;
        long nameColor = colors.i();
        g_2 nameModifier = r0_2.x(cardRowModifier, z1.f_2.a(DimenIds.size_120, composer, 0));
        p_2.g(name, "name");
        // The name is limited to one line and ellipsized at the given width so long names cannot
        // push the indicator off the card.
        z1_2.b(name, nameModifier, nameColor, nameTextSize, null, null, nameFont, 0L, null, null, 0L, ellipsis, false, 1, 0, null, null, composer, 1576320, 3120,
                120752);
        composer.z(693286680);
        d0_2 infoRowPolicy = o0_2.a(arrangements.g(), alignment.l(), composer, 0);
        composer.z(-1323940314);
        t2.d_2 infoRowDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 infoRowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 infoRowViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 infoRowFactory = uiNode.a();
        gy.q_2 infoRowContent = v_2.b(cardRowModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(infoRowFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 infoRowUpdater = h2_2.a(composer);
        h2_2.c(infoRowUpdater, infoRowPolicy, uiNode.d());
        h2_2.c(infoRowUpdater, infoRowDensity, uiNode.b());
        h2_2.c(infoRowUpdater, infoRowLayoutDirection, uiNode.c());
        h2_2.c(infoRowUpdater, infoRowViewConfiguration, uiNode.f());
        composer.e();
        infoRowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        String primaryInfo = recycleBinVM.getPrimaryInfoText(videoInfo);
        k_2 primaryFont = FontFamilies.cardFontFamily();
        long primaryTextSize = s_2.f(10);
        z1_2.b(primaryInfo, null, colors.i(), primaryTextSize, null, null, primaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0,
                130994);
        // 20 dp gap between each pair of info texts.
        float infoGap = 20;
        u0_2.a(r0_2.t(cardRowModifier, t2.g_2.g(infoGap)), composer, 6);
        String secondaryInfo = recycleBinVM.getSecondaryInfoText(videoInfo);
        k_2 secondaryFont = FontFamilies.cardFontFamily();
        long secondaryTextSize = s_2.f(10);
        z1_2.b(secondaryInfo, null, colors.i(), secondaryTextSize, null, null, secondaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0,
                130994);
        u0_2.a(r0_2.t(cardRowModifier, t2.g_2.g(infoGap)), composer, 6);
        String tertiaryInfo = recycleBinVM.getTertiaryInfoText(videoInfo);
        k_2 tertiaryFont = FontFamilies.cardFontFamily();
        long tertiaryTextSize = s_2.f(10);
        z1_2.b(tertiaryInfo, null, colors.i(), tertiaryTextSize, null, null, tertiaryFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320, 0,
                130994);
        // Closes the info row and then the details column, four calls each, in reverse order of
        // opening.
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        // Weighted spacer takes the remaining row width, which pushes the indicator to the end.
        u0_2.a(p0_2.c(rowScope, cardRowModifier, 1.0F, false, 2, null), composer, 0);
        boolean isSelected;
        // A video with no entry in the selection map counts as not selected.
        if (recycleBinVM.getSelectionStates().containsKey(videoInfo.getId())) {
            Object selectionState = recycleBinVM.getSelectionStates().get(videoInfo.getId());
            p_2.e(selectionState);
            if ((Boolean) ((q0.u0_2) selectionState).getValue()) {
                isSelected = true;
            } else {
                isSelected = false;
            }
        } else {
            isSelected = false;
        }
        z.b_2.b(isSelected, null, null, null, null, RecycleBinScreenSingletons.INSTANCE.selectionIndicator(), composer, 196608, 30);
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 endRestartGroup = composer.n();
        if (endRestartGroup != null) {
            final class Restart extends q_2 implements gy.p_2 {
                public Restart() {
                    super(2);
                }

                public final void render(j_2 restartComposer, int force) {
                    RecycleBinScreenKt.RecycleListVideoCard(videoInfo, recycleBinVM, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    render((j_2) obj, ((Number) obj1).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Square-ish grid card for one video: thumbnail under a bottom info bar, with a coloured
     * border when selected.
     */
    public static final void RecycleGridVideoCard(final IVideoInfo videoInfo, final RecycleBinViewModel recycleBinVM, j_2 parentComposer, final int changed) {
        p_2.h(videoInfo, "videoInfo");
        p_2.h(recycleBinVM, "recycleBinVM");
        j_2 composer = parentComposer.k(231816904);
        if (l_2.M()) {
            l_2.X(231816904, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleGridVideoCard (RecycleBinScreen.kt:300)");
        }
        g_2.a_2 cardRowModifier = g_2.K0;
        final class LongClick extends q_2 implements gy.a_2 {
            public LongClick() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.onVideoClick(videoInfo, true);
            }

            @Override
            public Object invoke() {
                perform();
                return w_2.a;
            }
        }
        final class Click extends q_2 implements gy.a_2 {
            public Click() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.onVideoClick(videoInfo, false);
            }

            @Override
            public Object invoke() {
                perform();
                return w_2.a;
            }
        }
        // Width comes from the join-item width dimension; clicks follow the same long/short rule
        // as the list card.
        g_2 cardModifier = b0.p_2.h(e1.d_2.a(r0_2.t(cardRowModifier, z1.f_2.a(DimenIds.join_item_image_width, composer, 0)),
                h0.g_2.c(z1.f_2.a(DimenIds.size_10, composer, 0))), false, null, null, null, new LongClick(), null, new Click(), 47, null);
        float borderWidth = z1.f_2.a(DimenIds.size_2, composer, 0);
        long borderColor;
        // Selected videos get a highlight border; unselected or unknown videos get the other
        // default colour.
        if (recycleBinVM.getSelectionStates().containsKey(videoInfo.getId())) {
            Object selectionState = recycleBinVM.getSelectionStates().get(videoInfo.getId());
            p_2.e(selectionState);
            if ((Boolean) ((q0.u0_2) selectionState).getValue()) {
                borderColor = f2_2.d(4285132974L);
            } else {
                borderColor = d2_2.b.g();
            }
        } else {
            borderColor = d2_2.b.g();
        }
        // The border uses the same 10-radius corners as the clip so the outline follows the card
        // shape.
        g_2 borderedModifier = b0.k_2.e(cardModifier, m_2.a(borderWidth, borderColor), h0.g_2.c(z1.f_2.a(DimenIds.size_10, composer, 0)));
        c1.b_2.a_2 alignment = c1.b_2.a;
        c1.b_2 center = alignment.e();
        composer.z(733328855);
        d0_2 boxPolicy = e0.g_2.h(center, false, composer, 6);
        composer.z(-1323940314);
        t2.d_2 boxDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 boxLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 boxViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 boxFactory = uiNode.a();
        gy.q_2 boxContent = v_2.b(borderedModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(boxFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 boxUpdater = h2_2.a(composer);
        h2_2.c(boxUpdater, boxPolicy, uiNode.d());
        h2_2.c(boxUpdater, boxDensity, uiNode.b());
        h2_2.c(boxUpdater, boxLayoutDirection, uiNode.c());
        h2_2.c(boxUpdater, boxViewConfiguration, uiNode.f());
        composer.e();
        boxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        e0.i_2 boxScope = e0.i_2.a;
        ya.k_2.a(new hb.h_2.a_2((Context) composer.L(h0_2.g())).d(videoInfo.getUri()).a(), "", r0_2.l(cardRowModifier, 0.0F, 1, null), null, null,
                null, u1.f_2.a.a(), 0.0F, null, 0, composer, 1573304, 952);
        g_2 columnModifier = r0_2.l(cardRowModifier, 0.0F, 1, null);
        e0.c_2 arrangements = e0.c_2.a;
        e0.c_2.l_2 bottomArrangement = arrangements.a();
        composer.z(-483455358);
        d0_2 columnPolicy = e0.m_2.a(bottomArrangement, alignment.k(), composer, 6);
        composer.z(-1323940314);
        t2.d_2 columnDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 columnLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 columnViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 columnFactory = uiNode.a();
        gy.q_2 columnContent = v_2.b(columnModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(columnFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 columnUpdater = h2_2.a(composer);
        h2_2.c(columnUpdater, columnPolicy, uiNode.d());
        h2_2.c(columnUpdater, columnDensity, uiNode.b());
        h2_2.c(columnUpdater, columnLayoutDirection, uiNode.c());
        h2_2.c(columnUpdater, columnViewConfiguration, uiNode.f());
        composer.e();
        columnContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        o_2 columnScope = o_2.a;
        // Info bar is 30 dp tall across the card bottom, with a background and horizontal padding
        // of 10.
        g_2 infoBarSize = r0_2.n(r0_2.o(cardRowModifier, t2.g_2.g(30)), 0.0F, 1, null);
        d2_2.a_2 colors = d2_2.b;
        g_2 infoBarModifier = f0_2.k(i_2.d(infoBarSize, colors.g(), null, 2, null), z1.f_2.a(DimenIds.size_10, composer, 0), 0.0F, 2, null);
        e0.c_2.e_2 spaceBetween = arrangements.e();
        composer.z(693286680);
        d0_2 rowPolicy = o0_2.a(spaceBetween, alignment.l(), composer, 6);
        composer.z(-1323940314);
        t2.d_2 rowDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 rowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 rowFactory = uiNode.a();
        gy.q_2 rowContent = v_2.b(infoBarModifier);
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
        h2_2.c(rowUpdater, rowDensity, uiNode.b());
        h2_2.c(rowUpdater, rowLayoutDirection, uiNode.c());
        h2_2.c(rowUpdater, rowViewConfiguration, uiNode.f());
        composer.e();
        rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 rowScope = q0_2.a;
        String primaryInfo = recycleBinVM.getPrimaryInfoText(videoInfo);
        t_2.a_2 overflow = t_2.a;
        int primaryOverflow = overflow.b();
        k_2 primaryFont = FontFamilies.cardFontFamily();
        long primaryTextSize = TextSizes.cardTextSize();
        long primaryColor = colors.i();
        g_2 primaryModifier = r0_2.x(cardRowModifier, z1.f_2.a(DimenIds.size_60, composer, 0));
        // Each info text is one line, 60 wide, ellipsized.
        z1_2.b(primaryInfo, primaryModifier, primaryColor, primaryTextSize, null, null, primaryFont, 0L, null, null, 0L, primaryOverflow, false, 1, 0, null, null, composer, 1576320, 3120,
                120752);
        String gridInfo = recycleBinVM.getGridInfoText(videoInfo);
        int gridOverflow = overflow.b();
        k_2 gridFont = FontFamilies.cardFontFamily();
        long gridTextSize = TextSizes.cardTextSize();
        long gridColor = colors.i();
        z1_2.b(gridInfo, r0_2.x(cardRowModifier, z1.f_2.a(DimenIds.size_60, composer, 0)), gridColor, gridTextSize, null, null, gridFont, 0L, null, null, 0L, gridOverflow, false,
                1, 0, null, null, composer, 1576320, 3120, 120752);
        // Closes row, column and box, four calls each, innermost first.
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 endRestartGroup = composer.n();
        if (endRestartGroup != null) {
            final class Restart extends q_2 implements gy.p_2 {
                public Restart() {
                    super(2);
                }

                public final void render(j_2 restartComposer, int force) {
                    RecycleBinScreenKt.RecycleGridVideoCard(videoInfo, recycleBinVM, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    render((j_2) obj, ((Number) obj1).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Top bar in selection mode: a single rounded select-all button at the end of the row.
     */
    public static final void RecycleNavigationSelectionMode(final RecycleBinViewModel recycleBinVM, j_2 parentComposer, final int changed) {
        p_2.h(recycleBinVM, "recycleBinVM");
        j_2 composer = parentComposer.k(1277040314);
        if (l_2.M()) {
            l_2.X(1277040314, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleNavigationSelectionMode (RecycleBinScreen.kt:383)");
        }
        g_2.a_2 modifierCompanion = g_2.K0;
        g_2 fullWidth = r0_2.n(modifierCompanion, 0.0F, 1, null);
        float topPadding = z1.f_2.a(DimenIds.padding_8, composer, 0);
        float bottomPadding = z1.f_2.a(DimenIds.padding_6, composer, 0);
        g_2 barModifier = f0_2.m(fullWidth, 0.0F, topPadding, z1.f_2.a(DimenIds.padding_18, composer, 0), bottomPadding, 1, null);
        e0.c_2.d_2 endArrangement = e0.c_2.a.c();
        composer.z(693286680);
        c1.b_2.a_2 alignment = c1.b_2.a;
        d0_2 rowPolicy = o0_2.a(endArrangement, alignment.l(), composer, 6);
        composer.z(-1323940314);
        t2.d_2 rowDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 rowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 rowFactory = uiNode.a();
        gy.q_2 rowContent = v_2.b(barModifier);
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
        h2_2.c(rowUpdater, rowDensity, uiNode.b());
        h2_2.c(rowUpdater, rowLayoutDirection, uiNode.c());
        h2_2.c(rowUpdater, rowViewConfiguration, uiNode.f());
        composer.e();
        rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 rowScope = q0_2.a;
        final class SelectAllClick extends q_2 implements gy.a_2 {
            public SelectAllClick() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.toggleSelectAll();
            }

            @Override
            public Object invoke() {
                perform();
                return w_2.a;
            }
        }
        g_2 selectAllModifier = b0.p_2.e(f0_2.i(i_2.d(e1.d_2.a(modifierCompanion, h0.g_2.c(z1.f_2.a(DimenIds.size_32, composer, 0))), RecycleBinColors.selectAllBackground(), null, 2,
                null), z1.f_2.a(DimenIds.padding_8, composer, 0)), false, null, null, new SelectAllClick(), 7, null);
        c1.b_2 center = alignment.e();
        composer.z(733328855);
        d0_2 boxPolicy = e0.g_2.h(center, false, composer, 6);
        composer.z(-1323940314);
        t2.d_2 boxDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 boxLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 boxViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 boxFactory = uiNode.a();
        gy.q_2 boxContent = v_2.b(selectAllModifier);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(boxFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 boxUpdater = h2_2.a(composer);
        h2_2.c(boxUpdater, boxPolicy, uiNode.d());
        h2_2.c(boxUpdater, boxDensity, uiNode.b());
        h2_2.c(boxUpdater, boxLayoutDirection, uiNode.c());
        h2_2.c(boxUpdater, boxViewConfiguration, uiNode.f());
        composer.e();
        boxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        e0.i_2 boxScope = e0.i_2.a;
        // The all-selected state is taken from the view model once and remembered; later
        // recompositions reuse that same object.
        composer.z(-492369756);
        Object isAllSelectedState = composer.B();
        if (isAllSelectedState == j_2.a.a()) {
            isAllSelectedState = recycleBinVM.getAllSelectedState();
            composer.t(isAllSelectedState);
        }
        composer.R();
        int labelId;
        // The label flips between deselect-all and select-all as the remembered state changes.
        if ((Boolean) ((q0.u0_2) isAllSelectedState).getValue()) {
            composer.z(-1869165633);
            labelId = StringResourceIds.deselect_all;
        } else {
            composer.z(-1869165585);
            labelId = StringResourceIds.select_all;
        }
        String label = z1.h_2.a(labelId, composer, 0);
        composer.R();
        k_2 labelFont = FontFamilies.labelFontFamily();
        long labelTextSize = TextSizes.labelTextSize();
        z1_2.b(label, null, d2_2.b.i(), labelTextSize, null, null, labelFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320,
                0, 130994);
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 endRestartGroup = composer.n();
        if (endRestartGroup != null) {
            final class Restart extends q_2 implements gy.p_2 {
                public Restart() {
                    super(2);
                }

                public final void render(j_2 restartComposer, int force) {
                    RecycleBinScreenKt.RecycleNavigationSelectionMode(recycleBinVM, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    render((j_2) obj, ((Number) obj1).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Top bar in normal mode: grid and list buttons spaced evenly on a fixed background.
     */
    public static final void RecycleNavigationViewMode(final RecycleBinViewModel recycleBinVM, j_2 parentComposer, final int changed) {
        p_2.h(recycleBinVM, "recycleBinVM");
        j_2 composer = parentComposer.k(308433445);
        if (l_2.M()) {
            l_2.X(308433445, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleNavigationViewMode (RecycleBinScreen.kt:425)");
        }
        g_2 barModifier = f0_2.m(i_2.d(r0_2.n(g_2.K0, 0.0F, 1, null), f2_2.d(4281742902L), null, 2, null), 0.0F,
                z1.f_2.a(DimenIds.padding_8, composer, 0), 0.0F, z1.f_2.a(DimenIds.padding_6, composer, 0), 5, null);
        e0.c_2.e_2 spaceEvenly = e0.c_2.a.f();
        composer.z(693286680);
        d0_2 rowPolicy = o0_2.a(spaceEvenly, c1.b_2.a.l(), composer, 6);
        composer.z(-1323940314);
        t2.d_2 rowDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 rowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 rowFactory = uiNode.a();
        gy.q_2 rowContent = v_2.b(barModifier);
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
        h2_2.c(rowUpdater, rowDensity, uiNode.b());
        h2_2.c(rowUpdater, rowLayoutDirection, uiNode.c());
        h2_2.c(rowUpdater, rowViewConfiguration, uiNode.f());
        composer.e();
        rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 rowScope = q0_2.a;
        RecycleMenuViewButton(ViewMode.GRID_VIEW, recycleBinVM, composer, 70);
        RecycleMenuViewButton(ViewMode.LIST_VIEW, recycleBinVM, composer, 70);
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 endRestartGroup = composer.n();
        if (endRestartGroup != null) {
            final class Restart extends q_2 implements gy.p_2 {
                public Restart() {
                    super(2);
                }

                public final void render(j_2 restartComposer, int force) {
                    RecycleBinScreenKt.RecycleNavigationViewMode(recycleBinVM, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    render((j_2) obj, ((Number) obj1).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * One view-mode button; the icon is highlighted when the observed mode equals thisItem.
     */
    public static final void RecycleMenuViewButton(final ViewMode thisItem, final RecycleBinViewModel recycleBinVM, j_2 parentComposer, final int changed) {
        p_2.h(thisItem, "thisItem");
        p_2.h(recycleBinVM, "recycleBinVM");
        j_2 composer = parentComposer.k(2052568148);
        if (l_2.M()) {
            l_2.X(2052568148, changed, -1, "com.alvovan.videokit.recycle.composables.RecycleMenuViewButton (RecycleBinScreen.kt:444)");
        }
        final c2_2 selectedViewMode = y0.a_2.b(recycleBinVM.getViewMode(), composer, 8);
        c1.b_2.b_3 centerHorizontally = c1.b_2.a.g();
        composer.z(-483455358);
        g_2.a_2 modifierCompanion = g_2.K0;
        d0_2 columnPolicy = e0.m_2.a(e0.c_2.a.h(), centerHorizontally, composer, 48);
        composer.z(-1323940314);
        t2.d_2 columnDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 columnLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 columnViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 columnFactory = uiNode.a();
        gy.q_2 columnContent = v_2.b(modifierCompanion);
        if (!(composer.m() instanceof q0.e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(columnFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 columnUpdater = h2_2.a(composer);
        h2_2.c(columnUpdater, columnPolicy, uiNode.d());
        h2_2.c(columnUpdater, columnDensity, uiNode.b());
        h2_2.c(columnUpdater, columnLayoutDirection, uiNode.c());
        h2_2.c(columnUpdater, columnViewConfiguration, uiNode.f());
        composer.e();
        columnContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        o_2 columnScope = o_2.a;
        final class SelectViewMode extends q_2 implements gy.a_2 {
            public SelectViewMode() {
                super(0);
            }

            public final void perform() {
                // Posting the new mode to the LiveData is what switches the trash list layout and
                // the highlight.
                recycleBinVM.getViewMode().p(thisItem);
            }

            @Override
            public Object invoke() {
                perform();
                return w_2.a;
            }
        }
        final class MenuIcon extends q_2 implements gy.p_2 {
            public MenuIcon() {
                super(2);
            }

            public final void render(j_2 iconComposer, int iconChanged) {
                if ((iconChanged & 0xb) == 2 && iconComposer.l()) {
                    iconComposer.K();
                } else {
                    if (l_2.M()) {
                        l_2.X(-2058827546, iconChanged, -1,
                                "com.alvovan.videokit.recycle.composables.RecycleMenuViewButton.<anonymous>.<anonymous> (RecycleBinScreen.kt:452)");
                    }
                    k0.o0_2.a(z1.e_2.d(thisItem == ViewMode.GRID_VIEW ? DrawableIds.sharp_grid_view_24 : DrawableIds.sharp_view_list_24, iconComposer, 0),
                            null, null, selectedViewMode.getValue() == thisItem ? f2_2.d(4285132974L) : d2_2.b.i(), iconComposer, 56, 4);
                    if (l_2.M()) {
                        l_2.W();
                    }
                }
            }

            @Override
            public Object invoke(Object obj, Object obj1) {
                render((j_2) obj, ((Number) obj1).intValue());
                return w_2.a;
            }
        }
        n0_2.a(new SelectViewMode(), null, false, null, x0.c_2.b(composer, -2058827546, true, new MenuIcon()), composer, 24576, 14);
        String menuText;
        if (thisItem == ViewMode.GRID_VIEW) {
            composer.z(-766642449);
            menuText = z1.h_2.a(StringResourceIds.grid_view, composer, 0);
            composer.R();
        } else {
            composer.z(-766642388);
            menuText = z1.h_2.a(StringResourceIds.list_view, composer, 0);
            composer.R();
        }
        long menuTextSize = TextSizes.labelTextSize();
        k_2 menuFont = FontFamilies.labelFontFamily();
        z1_2.b(menuText, null, d2_2.b.i(), menuTextSize, null, null, menuFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320,
                0, 130994);
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 endRestartGroup = composer.n();
        if (endRestartGroup != null) {
            final class Restart extends q_2 implements gy.p_2 {
                public Restart() {
                    super(2);
                }

                public final void render(j_2 restartComposer, int force) {
                    RecycleBinScreenKt.RecycleMenuViewButton(thisItem, recycleBinVM, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    render((j_2) obj, ((Number) obj1).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Bottom row with equal-width restore and delete buttons separated by a 16 dp spacer; both act
     * on the current selection.
     */
    public static final void BottomButtons(final RecycleBinViewModel recycleBinVM, j_2 parentComposer, final int changed) {
        p_2.h(recycleBinVM, "recycleBinVM");
        j_2 composer = parentComposer.k(-79800340);
        if (l_2.M()) {
            l_2.X(-79800340, changed, -1, "com.alvovan.videokit.recycle.composables.BottomButtons (RecycleBinScreen.kt:474)");
        }
        g_2.a_2 modifierCompanion = g_2.K0;
        g_2 footConstraint = f0_2.k(r0_2.o(r0_2.n(modifierCompanion, 0.0F, 1, null), z1.f_2.a(DimenIds.size_48, composer, 0)),
                z1.f_2.a(DimenIds.padding_42, composer, 0), 0.0F, 2, null);
        composer.z(693286680);
        d0_2 rowPolicy = o0_2.a(e0.c_2.a.g(), c1.b_2.a.l(), composer, 0);
        composer.z(-1323940314);
        t2.d_2 rowDensity = (t2.d_2) composer.L(w0_2.e());
        t2.q_2 rowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 uiNode = w1.g_2.R0;
        gy.a_2 rowFactory = uiNode.a();
        gy.q_2 rowContent = v_2.b(footConstraint);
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
        h2_2.c(rowUpdater, rowDensity, uiNode.b());
        h2_2.c(rowUpdater, rowLayoutDirection, uiNode.c());
        h2_2.c(rowUpdater, rowViewConfiguration, uiNode.f());
        composer.e();
        rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 rowScope = q0_2.a;
        final class RestoreClick extends q_2 implements gy.a_2 {
            public RestoreClick() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.restoreSelected();
            }

            @Override
            public Object invoke() {
                perform();
                return w_2.a;
            }
        }
        BottomButton(p0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), DrawableIds.baseline_restore_24, StringResourceIds.RESTORE, ColorIds.md_green_A200, new RestoreClick(),
                composer, 0);
        u0_2.a(r0_2.t(modifierCompanion, t2.g_2.g(16)), composer, 6);
        final class DeleteClick extends q_2 implements gy.a_2 {
            public DeleteClick() {
                super(0);
            }

            public final void perform() {
                recycleBinVM.deleteSelected();
            }

            @Override
            public Object invoke() {
                perform();
                return w_2.a;
            }
        }
        BottomButton(p0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), DrawableIds.ic_delete_trash_24, StringResourceIds.DELETE, ColorIds.recyclebin_delete_color,
                new DeleteClick(), composer, 0);
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 endRestartGroup = composer.n();
        if (endRestartGroup != null) {
            final class Restart extends q_2 implements gy.p_2 {
                public Restart() {
                    super(2);
                }

                public final void render(j_2 restartComposer, int force) {
                    RecycleBinScreenKt.BottomButtons(recycleBinVM, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    render((j_2) obj, ((Number) obj1).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }

    /**
     * Rounded, tinted, clickable button with an icon and text, centred in its box.
     */
    public static final void BottomButton(final g_2 outModifier, final int iconId, final int textId, final int tintId, final gy.a_2 onClick, j_2 parentComposer, final int changed) {
        int dirty = changed;
        p_2.h(outModifier, "outModifier");
        p_2.h(onClick, "onClick");
        j_2 composer = parentComposer.k(444650277);
        // Each parameter gets three change bits; if the caller did not supply them, the value is
        // compared with the stored one (4 or 32... means changed, 2 or 16... unchanged).
        if ((changed & 0xe) == 0) {
            dirty = (composer.S(outModifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(iconId) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(textId) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(tintId) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.D(onClick) ? 16384 : 8192;
        }
        // 9362 means every parameter is known unchanged, so the body may be skipped when the
        // composer allows it.
        if ((0xb6db & dirty) == 9362 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(444650277, dirty, -1, "com.alvovan.videokit.recycle.composables.BottomButton (RecycleBinScreen.kt:507)");
            }
            g_2 buttonBackground = i_2.d(e1.d_2.a(outModifier, h0.g_2.c(z1.f_2.a(DimenIds.size_24, composer, 0))), z1.b_2.a(tintId, composer, dirty >> 9 & 0xe),
                    null, 2, null);
            // The click wrapper is remembered and rebuilt only when onClick changes, so the
            // clickable modifier stays stable across recompositions.
            composer.z(1157296644);
            boolean onClickChanged = composer.S(onClick);
            Object clickHandler = composer.B();
            if (onClickChanged || clickHandler == j_2.a.a()) {
                final class ClickHandler extends q_2 implements gy.a_2 {
                    public ClickHandler() {
                        super(0);
                    }

                    public final void perform() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return w_2.a;
                    }
                }
                clickHandler = new ClickHandler();
                composer.t(clickHandler);
            }
            composer.R();
            g_2 buttonModifier = f0_2.j(b0.p_2.e(buttonBackground, false, null, null, (gy.a_2) clickHandler, 7, null), z1.f_2.a(DimenIds.size_4, composer, 0),
                    z1.f_2.a(DimenIds.padding_12, composer, 0));
            c1.b_2.a_2 alignment = c1.b_2.a;
            c1.b_2 center = alignment.e();
            composer.z(733328855);
            d0_2 boxPolicy = e0.g_2.h(center, false, composer, 6);
            composer.z(-1323940314);
            t2.d_2 boxDensity = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 boxLayoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 boxViewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 uiNode = w1.g_2.R0;
            gy.a_2 boxFactory = uiNode.a();
            gy.q_2 boxContent = v_2.b(buttonModifier);
            if (!(composer.m() instanceof q0.e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(boxFactory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 boxUpdater = h2_2.a(composer);
            h2_2.c(boxUpdater, boxPolicy, uiNode.d());
            h2_2.c(boxUpdater, boxDensity, uiNode.b());
            h2_2.c(boxUpdater, boxLayoutDirection, uiNode.c());
            h2_2.c(boxUpdater, boxViewConfiguration, uiNode.f());
            composer.e();
            boxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            e0.i_2 boxScope = e0.i_2.a;
            e0.c_2.e_2 centerArrangement = e0.c_2.a.b();
            composer.z(693286680);
            g_2.a_2 modifierCompanion = g_2.K0;
            d0_2 rowPolicy = o0_2.a(centerArrangement, alignment.l(), composer, 6);
            composer.z(-1323940314);
            t2.d_2 rowDensity = (t2.d_2) composer.L(w0_2.e());
            t2.q_2 rowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
            y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 rowFactory = uiNode.a();
            gy.q_2 rowContent = v_2.b(modifierCompanion);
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
            h2_2.c(rowUpdater, rowDensity, uiNode.b());
            h2_2.c(rowUpdater, rowLayoutDirection, uiNode.c());
            h2_2.c(rowUpdater, rowViewConfiguration, uiNode.f());
            composer.e();
            rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            q0_2 rowScope = q0_2.a;
            k1.d_2 iconPainter = z1.e_2.d(iconId, composer, dirty >> 3 & 0xe);
            d2_2.a_2 colors = d2_2.b;
            k0.o0_2.a(iconPainter, null, null, colors.i(), composer, 3128, 4);
            u0_2.a(r0_2.x(modifierCompanion, z1.f_2.a(DimenIds.padding_12, composer, 0)), composer, 0);
            String buttonText = z1.h_2.a(textId, composer, dirty >> 6 & 0xe);
            long buttonTextSize = TextSizes.buttonTextSize();
            k_2 buttonFont = FontFamilies.labelFontFamily();
            z1_2.b(buttonText, null, colors.i(), buttonTextSize, null, null, buttonFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1576320,
                    0, 130994);
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
        l1_2 endRestartGroup = composer.n();
        if (endRestartGroup != null) {
            final class Restart extends q_2 implements gy.p_2 {
                public Restart() {
                    super(2);
                }

                public final void render(j_2 restartComposer, int force) {
                    // Restart passes the original change flags, not the computed dirty bits, so
                    // comparisons run again.
                    RecycleBinScreenKt.BottomButton(outModifier, iconId, textId, tintId, onClick, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    render((j_2) obj, ((Number) obj1).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new Restart());
        }
    }
}
