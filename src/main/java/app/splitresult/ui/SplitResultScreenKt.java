package app.splitresult.ui;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import b0.i_2;
import b0.k_2;

import com.core.media.video.info.IVideoInfo;

import e0.c_2;
import e0.f0_2;
import e0.m_2;
import e0.n_2;
import e0.o0_2;
import e0.o_2;
import e0.q0_2;
import e0.r0_2;

import h1.f2_2;

import hy.g0_2;
import hy.p_2;
import hy.q_2;

import k0.n0_2;
import k0.t0_2;

import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;
import q0.u0_2;
import q0.v1_2;

import t2.d_2;
import t2.g_2;

import tx.w_2;

import u1.d0_2;
import u1.f_2;
import u1.v_2;

import app.videoresult.ui.VideoResultColors;
import app.videoresult.ui.VideoResultScreen;
import injection.videoinfo.VideoInfoCallbacks;
import res.Drawables;
import app.theme2.AppColors;
import widgets.ActionButtonKt;

public abstract class SplitResultScreenKt {
   /**
    * Draws two split videos stacked vertically, then an edit bar whose actions apply to whichever
    * of the two is currently selected. All three arguments are checked for null before anything is
    * composed.
    */
   public static final void SplitResultScreen(final IVideoInfo videoInfo1, final IVideoInfo videoInfo2, final VideoInfoCallbacks splitResultListener, j_2 composer, final int changed) {
      p_2.h(videoInfo1, "videoInfo1");
      p_2.h(videoInfo2, "videoInfo2");
      p_2.h(splitResultListener, "splitResultListener");
      composer = composer.k(717292331);
      if (l_2.M()) {
         l_2.X(717292331, changed, -1, "com.alvovan.videokit.splitresult.ui.SplitResultScreen (SplitResultScreen.kt:35)");
      }

      final d_2 density = (d_2)composer.L(w0_2.e());
      // Remembered state that holds the currently selected video
      final g0_2 selectedVideo = new g0_2();
      composer.z(-492369756);
      Object state = composer.B();
      if (state == j_2.a.a()) {
         // This only runs on the first composition, so the selection starts on videoInfo1. On
         // later recompositions the same state object is read back, so a tap on the second item
         // survives them.
         state = v1_2.f(videoInfo1, null, 2, null);
         composer.t(state);
      }

      composer.R();
      // The state is kept in a holder because the content lambda and the click actions must share
      // one instance. If they each had their own copy, a tap would not move the border.
      selectedVideo.b = state;
      // The same 20 dp radius rounds the top corners of the first item and the bottom corners of
      // the edit bar. Together they make the stack look like one rounded card.
      final float cornerRadius = g_2.g((float)20);
      final class ScreenContent extends q_2 implements gy.p_2 {
         public ScreenContent() {
            super(2);
         }

         public final void compose(j_2 composer, int changedFlags) {
            // When the low flag bits show that nothing changed and the composer can skip, the
            // whole body is skipped.
            if ((changedFlags & 11) != 2 || !composer.l()) {
               if (l_2.M()) {
                  l_2.X(-1295182593, changedFlags, -1, "com.alvovan.videokit.splitresult.ui.SplitResultScreen.<anonymous> (SplitResultScreen.kt:41)");
               }

               c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
               // The screen fills the available space, paints the background and applies 16 dp
               // padding on all sides.
               c1.g_2 columnModifier = f0_2.i(i_2.b(r0_2.l(modifierCompanion, 0.0F, 1, null), AppColors.screenBackground(), null, 0.0F, 6, null), g_2.g(16));
               composer.z(-483455358);
               c_2 arrangement = c_2.a;
               c_2.l_2 verticalArrangement = arrangement.h();
               c1.b_2.a_2 alignment = c1.b_2.a;
               d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), composer, 0);
               composer.z(-1323940314);
               d_2 columnDensity = (d_2)composer.L(w0_2.e());
               t2.q_2 columnDirection = (t2.q_2)composer.L(w0_2.k());
               y3_2 columnViewConfig = (y3_2)composer.L(w0_2.o());
               w1.g_2.a_2 node = w1.g_2.R0;
               gy.a_2 columnFactory = node.a();
               gy.q_2 columnContent = v_2.b(columnModifier);
               if (!(composer.m() instanceof e_2)) {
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
               h2_2.c(columnUpdater, columnPolicy, node.d());
               h2_2.c(columnUpdater, columnDensity, node.b());
               h2_2.c(columnUpdater, columnDirection, node.c());
               h2_2.c(columnUpdater, columnViewConfig, node.f());
               composer.e();
               columnContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
               composer.z(2058660585);
               o_2 columnScope = o_2.a;
               // Weight 1 in the outer column gives this area all of the height the edit bar
               // leaves free.
               c1.g_2 mainModifier = n_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null);
               composer.z(-483455358);
               d0_2 mainPolicy = m_2.a(arrangement.h(), alignment.k(), composer, 0);
               composer.z(-1323940314);
               d_2 mainDensity = (d_2)composer.L(w0_2.e());
               t2.q_2 mainDirection = (t2.q_2)composer.L(w0_2.k());
               y3_2 mainViewConfig = (y3_2)composer.L(w0_2.o());
               gy.a_2 mainFactory = node.a();
               gy.q_2 mainContent = v_2.b(mainModifier);
               if (!(composer.m() instanceof e_2)) {
                  h_2.c();
               }

               composer.H();
               if (composer.h()) {
                  composer.s(mainFactory);
               } else {
                  composer.r();
               }

               composer.I();
               j_2 mainUpdater = h2_2.a(composer);
               h2_2.c(mainUpdater, mainPolicy, node.d());
               h2_2.c(mainUpdater, mainDensity, node.b());
               h2_2.c(mainUpdater, mainDirection, node.c());
               h2_2.c(mainUpdater, mainViewConfig, node.f());
               composer.e();
               mainContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
               composer.z(2058660585);
               // The items box gets weight 5.8 against the edit bar's weight 1. For example, with
               // 680 dp free, the box gets about 580 dp and the bar about 100 dp.
               c1.g_2 itemsBoxModifier = n_2.c(columnScope, modifierCompanion, 5.8F, false, 2, null);
               c1.b_2 center = alignment.e();
               composer.z(733328855);
               d0_2 itemsBoxPolicy = e0.g_2.h(center, false, composer, 6);
               composer.z(-1323940314);
               d_2 itemsBoxDensity = (d_2)composer.L(w0_2.e());
               t2.q_2 itemsBoxDirection = (t2.q_2)composer.L(w0_2.k());
               y3_2 itemsBoxViewConfig = (y3_2)composer.L(w0_2.o());
               gy.a_2 itemsBoxFactory = node.a();
               gy.q_2 itemsBoxContent = v_2.b(itemsBoxModifier);
               if (!(composer.m() instanceof e_2)) {
                  h_2.c();
               }

               composer.H();
               if (composer.h()) {
                  composer.s(itemsBoxFactory);
               } else {
                  composer.r();
               }

               composer.I();
               j_2 itemsBoxUpdater = h2_2.a(composer);
               h2_2.c(itemsBoxUpdater, itemsBoxPolicy, node.d());
               h2_2.c(itemsBoxUpdater, itemsBoxDensity, node.b());
               h2_2.c(itemsBoxUpdater, itemsBoxDirection, node.c());
               h2_2.c(itemsBoxUpdater, itemsBoxViewConfig, node.f());
               composer.e();
               itemsBoxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
               composer.z(2058660585);
               e0.i_2 boxScope = e0.i_2.a;
               c1.g_2 itemsColumnModifier = r0_2.l(modifierCompanion, 0.0F, 1, null);
               composer.z(-483455358);
               d0_2 itemsColumnPolicy = m_2.a(arrangement.h(), alignment.k(), composer, 0);
               composer.z(-1323940314);
               d_2 itemsColumnDensity = (d_2)composer.L(w0_2.e());
               t2.q_2 itemsColumnDirection = (t2.q_2)composer.L(w0_2.k());
               y3_2 itemsColumnViewConfig = (y3_2)composer.L(w0_2.o());
               gy.a_2 itemsColumnFactory = node.a();
               gy.q_2 itemsColumnContent = v_2.b(itemsColumnModifier);
               if (!(composer.m() instanceof e_2)) {
                  h_2.c();
               }

               composer.H();
               if (composer.h()) {
                  composer.s(itemsColumnFactory);
               } else {
                  composer.r();
               }

               composer.I();
               j_2 itemsColumnUpdater = h2_2.a(composer);
               h2_2.c(itemsColumnUpdater, itemsColumnPolicy, node.d());
               h2_2.c(itemsColumnUpdater, itemsColumnDensity, node.b());
               h2_2.c(itemsColumnUpdater, itemsColumnDirection, node.c());
               h2_2.c(itemsColumnUpdater, itemsColumnViewConfig, node.f());
               composer.e();
               itemsColumnContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
               composer.z(2058660585);
               // Both rows get weight 1, so after the 8 dp spacer the two videos split the
               // remaining height equally.
               c1.g_2 firstRowModifier = n_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null);
               composer.z(693286680);
               d0_2 firstRowPolicy = o0_2.a(arrangement.g(), alignment.l(), composer, 0);
               composer.z(-1323940314);
               d_2 firstRowDensity = (d_2)composer.L(w0_2.e());
               t2.q_2 firstRowDirection = (t2.q_2)composer.L(w0_2.k());
               y3_2 firstRowViewConfig = (y3_2)composer.L(w0_2.o());
               gy.a_2 firstRowFactory = node.a();
               gy.q_2 firstRowContent = v_2.b(firstRowModifier);
               if (!(composer.m() instanceof e_2)) {
                  h_2.c();
               }

               composer.H();
               if (composer.h()) {
                  composer.s(firstRowFactory);
               } else {
                  composer.r();
               }

               composer.I();
               j_2 firstRowUpdater = h2_2.a(composer);
               h2_2.c(firstRowUpdater, firstRowPolicy, node.d());
               h2_2.c(firstRowUpdater, firstRowDensity, node.b());
               h2_2.c(firstRowUpdater, firstRowDirection, node.c());
               h2_2.c(firstRowUpdater, firstRowViewConfig, node.f());
               composer.e();
               firstRowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
               composer.z(2058660585);
               q0_2 rowScope = q0_2.a;
               // The selected video gets a border
               c1.g_2 firstItemModifier = b0.p_2.e(i_2.d(e1.d_2.a(r0_2.n(modifierCompanion, 0.0F, 1, null),
                     h0.g_2.e(cornerRadius, cornerRadius, 0.0F, 0.0F, 12, null)), AppColors.videoItemBackground(), null, 2, null), false, null, null,
                     new SetFirstVideoAction(selectedVideo, videoInfo1), 7, null)
                     .Z0(p_2.c(((u0_2)selectedVideo.b).getValue(), videoInfo1)
                     ? k_2.e(modifierCompanion, b0.m_2.a(g_2.g(3), f2_2.d(4285132974L)), h0.g_2.e(cornerRadius, cornerRadius, 0.0F, 0.0F, 12, null))
                     : modifierCompanion);
               composer.z(733328855);
               d0_2 firstItemPolicy = e0.g_2.h(alignment.o(), false, composer, 0);
               composer.z(-1323940314);
               d_2 firstItemDensity = (d_2)composer.L(w0_2.e());
               t2.q_2 firstItemDirection = (t2.q_2)composer.L(w0_2.k());
               y3_2 firstItemViewConfig = (y3_2)composer.L(w0_2.o());
               gy.a_2 firstItemFactory = node.a();
               gy.q_2 firstItemContent = v_2.b(firstItemModifier);
               if (!(composer.m() instanceof e_2)) {
                  h_2.c();
               }

               composer.H();
               if (composer.h()) {
                  composer.s(firstItemFactory);
               } else {
                  composer.r();
               }

               composer.I();
               j_2 firstItemUpdater = h2_2.a(composer);
               h2_2.c(firstItemUpdater, firstItemPolicy, node.d());
               h2_2.c(firstItemUpdater, firstItemDensity, node.b());
               h2_2.c(firstItemUpdater, firstItemDirection, node.c());
               h2_2.c(firstItemUpdater, firstItemViewConfig, node.f());
               composer.e();
               firstItemContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
               composer.z(2058660585);
               // The same flags are passed to both video items and the edit bar.
               int itemChanged = changed >> 3 & 112 | 8;
               SplitResultScreenKt.showSplitVideoItem(videoInfo1, splitResultListener, composer, itemChanged);
               composer.R();
               composer.u();
               composer.R();
               composer.R();
               composer.R();
               composer.u();
               composer.R();
               composer.R();
               // The 8 dp spacer separates the two video rows.
               e0.u0_2.a(r0_2.t(modifierCompanion, g_2.g(8)), composer, 6);
               c1.g_2 secondRowModifier = n_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null);
               composer.z(693286680);
               d0_2 secondRowPolicy = o0_2.a(arrangement.g(), alignment.l(), composer, 0);
               composer.z(-1323940314);
               d_2 secondRowDensity = (d_2)composer.L(w0_2.e());
               t2.q_2 secondRowDirection = (t2.q_2)composer.L(w0_2.k());
               y3_2 secondRowViewConfig = (y3_2)composer.L(w0_2.o());
               gy.a_2 secondRowFactory = node.a();
               gy.q_2 secondRowContent = v_2.b(secondRowModifier);
               if (!(composer.m() instanceof e_2)) {
                  h_2.c();
               }

               composer.H();
               if (composer.h()) {
                  composer.s(secondRowFactory);
               } else {
                  composer.r();
               }

               composer.I();
               j_2 secondRowUpdater = h2_2.a(composer);
               h2_2.c(secondRowUpdater, secondRowPolicy, node.d());
               h2_2.c(secondRowUpdater, secondRowDensity, node.b());
               h2_2.c(secondRowUpdater, secondRowDirection, node.c());
               h2_2.c(secondRowUpdater, secondRowViewConfig, node.f());
               composer.e();
               secondRowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
               composer.z(2058660585);
               c1.g_2 secondItemModifier = b0.p_2.e(i_2.d(r0_2.n(modifierCompanion, 0.0F, 1, null), AppColors.videoItemBackground(), null, 2, null), false, null,
                     null, new SetSecondVideoAction(selectedVideo, videoInfo2), 7, null)
                     .Z0(p_2.c(((u0_2)selectedVideo.b).getValue(), videoInfo2)
                     ? k_2.f(modifierCompanion, b0.m_2.a(g_2.g(3), f2_2.d(4285132974L)), null, 2, null) : modifierCompanion);
               composer.z(733328855);
               d0_2 secondItemPolicy = e0.g_2.h(alignment.o(), false, composer, 0);
               composer.z(-1323940314);
               d_2 secondItemDensity = (d_2)composer.L(w0_2.e());
               t2.q_2 secondItemDirection = (t2.q_2)composer.L(w0_2.k());
               y3_2 secondItemViewConfig = (y3_2)composer.L(w0_2.o());
               gy.a_2 secondItemFactory = node.a();
               gy.q_2 secondItemContent = v_2.b(secondItemModifier);
               if (!(composer.m() instanceof e_2)) {
                  h_2.c();
               }

               composer.H();
               if (composer.h()) {
                  composer.s(secondItemFactory);
               } else {
                  composer.r();
               }

               composer.I();
               j_2 secondItemUpdater = h2_2.a(composer);
               h2_2.c(secondItemUpdater, secondItemPolicy, node.d());
               h2_2.c(secondItemUpdater, secondItemDensity, node.b());
               h2_2.c(secondItemUpdater, secondItemDirection, node.c());
               h2_2.c(secondItemUpdater, secondItemViewConfig, node.f());
               composer.e();
               secondItemContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
               composer.z(2058660585);
               // The second item reuses the same renderer as the first item, with videoInfo2 in
               // place of videoInfo1.
               SplitResultScreenKt.showSplitVideoItem(videoInfo2, splitResultListener, composer, itemChanged);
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
               composer.R();
               composer.u();
               composer.R();
               composer.R();
               // The state is read here during composition, so changing the selection recomposes
               // the bar. Edit, share, info and delete then act on the newly selected video.
               SplitResultScreenKt.showSplitEditBar((IVideoInfo)((u0_2)selectedVideo.b).getValue(), splitResultListener,
                     i_2.d(e1.d_2.a(r0_2.n(n_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null),
                     h0.g_2.e(0.0F, 0.0F, cornerRadius, cornerRadius, 3, null)), VideoResultColors.editBarBackground(), null, 2, null), composer, itemChanged);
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

            } else {
               composer.K();
            }
         }

         @Override
         public Object invoke(Object composer, Object changedFlags) {
            this.compose((j_2)composer, ((Number)changedFlags).intValue());
            return w_2.a;
         }
      }
      t0_2.a(null, null, null, x0.c_2.b(composer, -1295182593, true, new ScreenContent()), composer, 3072, 7);
      if (l_2.M()) {
         l_2.W();
      }

      // When the scope is present, the screen is registered to restart itself with the same
      // arguments. The changed flag is forced on so the restart does not skip.
      l1_2 scope = composer.n();
      if (scope != null) {
         final class RestartScreen extends q_2 implements gy.p_2 {
            public RestartScreen() {
               super(2);
            }

            public final void compose(j_2 composer, int changedFlags) {
               SplitResultScreenKt.SplitResultScreen(videoInfo1, videoInfo2, splitResultListener, composer, f1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               this.compose((j_2)composer, ((Number)changedFlags).intValue());
               return w_2.a;
            }
         }
         scope.a(new RestartScreen());
      }
   }

   /**
    * Draws a bar of five equal-width action buttons, vertically centred between two spacers of
    * weight 0.5. Home ignores the selected video; the other four buttons pass it to the listener.
    */
   public static final void showSplitEditBar(final IVideoInfo selectedVideo, final VideoInfoCallbacks splitResultListener, final c1.g_2 modifier, j_2 composer, final int changed) {
      p_2.h(selectedVideo, "selectedVideo");
      p_2.h(splitResultListener, "splitResultListener");
      p_2.h(modifier, "modifier");
      composer = composer.k(1398436393);
      if (l_2.M()) {
         l_2.X(1398436393, changed, -1, "com.alvovan.videokit.splitresult.ui.showSplitEditBar (SplitResultScreen.kt:149)");
      }

      int modifierChanged = changed >> 6 & 14;
      composer.z(-483455358);
      c_2 arrangement = c_2.a;
      c_2.l_2 verticalArrangement = arrangement.h();
      c1.b_2.a_2 alignment = c1.b_2.a;
      c1.b_2.b_3 horizontalAlignment = alignment.k();
      int shiftedChanged = modifierChanged >> 3;
      d0_2 columnPolicy = m_2.a(verticalArrangement, horizontalAlignment, composer, shiftedChanged & 112 | shiftedChanged & 14);
      composer.z(-1323940314);
      d_2 columnDensity = (d_2)composer.L(w0_2.e());
      t2.q_2 columnDirection = (t2.q_2)composer.L(w0_2.k());
      y3_2 columnViewConfig = (y3_2)composer.L(w0_2.o());
      w1.g_2.a_2 node = w1.g_2.R0;
      gy.a_2 columnFactory = node.a();
      gy.q_2 columnContent = v_2.b(modifier);
      // This moves the caller's modifier bits into the slot the column content lambda expects. The
      // low bit 6 is always set.
      int contentChanged = (modifierChanged << 3 & 112) << 9 & 7168 | 6;
      if (!(composer.m() instanceof e_2)) {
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
      h2_2.c(columnUpdater, columnPolicy, node.d());
      h2_2.c(columnUpdater, columnDensity, node.b());
      h2_2.c(columnUpdater, columnDirection, node.c());
      h2_2.c(columnUpdater, columnViewConfig, node.f());
      composer.e();
      columnContent.u0(n1_2.a(n1_2.b(composer)), composer, contentChanged >> 3 & 112);
      composer.z(2058660585);
      o_2 columnScope = o_2.a;
      c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
      // Together with the spacer below, this splits the height around the button row as 0.5 / 1 /
      // 0.5. The buttons end up vertically centred.
      e0.u0_2.a(n_2.c(columnScope, modifierCompanion, 0.5F, false, 2, null), composer, 0);
      c1.g_2 rowModifier = r0_2.n(n_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), 0.0F, 1, null);
      // Each button gets weight 1, so the five buttons share the row width equally.
      c_2.e_2 rowArrangement = arrangement.d();
      composer.z(693286680);
      d0_2 rowPolicy = o0_2.a(rowArrangement, alignment.l(), composer, 6);
      composer.z(-1323940314);
      d_2 rowDensity = (d_2)composer.L(w0_2.e());
      t2.q_2 rowDirection = (t2.q_2)composer.L(w0_2.k());
      y3_2 rowViewConfig = (y3_2)composer.L(w0_2.o());
      gy.a_2 rowFactory = node.a();
      gy.q_2 rowContent = v_2.b(rowModifier);
      if (!(composer.m() instanceof e_2)) {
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
      h2_2.c(rowUpdater, rowPolicy, node.d());
      h2_2.c(rowUpdater, rowDensity, node.b());
      h2_2.c(rowUpdater, rowDirection, node.c());
      h2_2.c(rowUpdater, rowViewConfig, node.f());
      composer.e();
      rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
      composer.z(2058660585);
      q0_2 rowScope = q0_2.a;
      final class HomeAction extends q_2 implements gy.a_2 {
         public HomeAction() {
            super(0);
         }

         public final void run() {
            splitResultListener.onHomeSelected();
         }

         @Override
         public Object invoke() {
            this.run();
            return w_2.a;
         }
      }
      ActionButtonKt.ActionButton(e0.d_2.b(r0_2.j(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null), Drawables.ic_result_home, new HomeAction(), composer, 6);
      final class EditAction extends q_2 implements gy.a_2 {
         public EditAction() {
            super(0);
         }

         public final void run() {
            // This uses the video captured at this composition. After a selection change, the
            // recomposition builds a new action with the new video.
            splitResultListener.onEditSelected(selectedVideo);
         }

         @Override
         public Object invoke() {
            this.run();
            return w_2.a;
         }
      }
      ActionButtonKt.ActionButton(e0.d_2.b(r0_2.j(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null), Drawables.ic_result_edit, new EditAction(), composer, 6);
      final class ShareAction extends q_2 implements gy.a_2 {
         public ShareAction() {
            super(0);
         }

         public final void run() {
            splitResultListener.onShareSelected(selectedVideo);
         }

         @Override
         public Object invoke() {
            this.run();
            return w_2.a;
         }
      }
      ActionButtonKt.ActionButton(e0.d_2.b(r0_2.j(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null), Drawables.ic_result_share, new ShareAction(), composer, 6);
      final class InfoAction extends q_2 implements gy.a_2 {
         public InfoAction() {
            super(0);
         }

         public final void run() {
            splitResultListener.onInfoSelected(selectedVideo);
         }

         @Override
         public Object invoke() {
            this.run();
            return w_2.a;
         }
      }
      ActionButtonKt.ActionButton(e0.d_2.b(r0_2.j(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null), Drawables.ic_result_info, new InfoAction(), composer, 6);
      final class DeleteAction extends q_2 implements gy.a_2 {
         public DeleteAction() {
            super(0);
         }

         public final void run() {
            splitResultListener.onDeleteSelected(selectedVideo);
         }

         @Override
         public Object invoke() {
            this.run();
            return w_2.a;
         }
      }
      ActionButtonKt.ActionButton(e0.d_2.b(r0_2.j(modifierCompanion, 0.0F, 1, null), 1.0F, false, 2, null), Drawables.ic_result_delete, new DeleteAction(), composer, 6);
      composer.R();
      composer.u();
      composer.R();
      composer.R();
      e0.u0_2.a(n_2.c(columnScope, modifierCompanion, 0.5F, false, 2, null), composer, 0);
      composer.R();
      composer.u();
      composer.R();
      composer.R();
      if (l_2.M()) {
         l_2.W();
      }

      l1_2 scope = composer.n();
      if (scope != null) {
         final class RestartEditBar extends q_2 implements gy.p_2 {
            public RestartEditBar() {
               super(2);
            }

            public final void compose(j_2 composer, int changedFlags) {
               SplitResultScreenKt.showSplitEditBar(selectedVideo, splitResultListener, modifier, composer, f1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               this.compose((j_2)composer, ((Number)changedFlags).intValue());
               return w_2.a;
            }
         }
         scope.a(new RestartEditBar());
      }
   }

   /**
    * Draws one video tile. The thumbnail fills the tile, a full-size icon button is layered over
    * it and reports clicks to the listener, and the video info sits at the top-start corner, inset
    * by 8 dp.
    */
   public static final void showSplitVideoItem(final IVideoInfo videoInfo, final VideoInfoCallbacks splitResultListener, j_2 composer, final int changed) {
      p_2.h(videoInfo, "videoInfo");
      p_2.h(splitResultListener, "splitResultListener");
      composer = composer.k(4377435);
      if (l_2.M()) {
         l_2.X(4377435, changed, -1, "com.alvovan.videokit.splitresult.ui.showSplitVideoItem (SplitResultScreen.kt:106)");
      }

      c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
      c1.g_2 boxModifier = r0_2.n(modifierCompanion, 0.0F, 1, null);
      composer.z(733328855);
      c1.b_2.a_2 alignment = c1.b_2.a;
      d0_2 boxPolicy = e0.g_2.h(alignment.o(), false, composer, 0);
      composer.z(-1323940314);
      d_2 boxDensity = (d_2)composer.L(w0_2.e());
      t2.q_2 boxDirection = (t2.q_2)composer.L(w0_2.k());
      y3_2 boxViewConfig = (y3_2)composer.L(w0_2.o());
      w1.g_2.a_2 node = w1.g_2.R0;
      gy.a_2 boxFactory = node.a();
      gy.q_2 boxContent = v_2.b(boxModifier);
      if (!(composer.m() instanceof e_2)) {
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
      h2_2.c(boxUpdater, boxPolicy, node.d());
      h2_2.c(boxUpdater, boxDensity, node.b());
      h2_2.c(boxUpdater, boxDirection, node.c());
      h2_2.c(boxUpdater, boxViewConfig, node.f());
      composer.e();
      boxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
      composer.z(2058660585);
      e0.h_2 boxScope = e0.i_2.a;
      c1.g_2 thumbnailModifier = r0_2.l(modifierCompanion, 0.0F, 1, null);
      c1.b_2 center = alignment.e();
      composer.z(733328855);
      d0_2 thumbnailPolicy = e0.g_2.h(center, false, composer, 6);
      composer.z(-1323940314);
      d_2 thumbnailDensity = (d_2)composer.L(w0_2.e());
      t2.q_2 thumbnailDirection = (t2.q_2)composer.L(w0_2.k());
      y3_2 thumbnailViewConfig = (y3_2)composer.L(w0_2.o());
      gy.a_2 thumbnailFactory = node.a();
      gy.q_2 thumbnailContent = v_2.b(thumbnailModifier);
      if (!(composer.m() instanceof e_2)) {
         h_2.c();
      }

      composer.H();
      if (composer.h()) {
         composer.s(thumbnailFactory);
      } else {
         composer.r();
      }

      composer.I();
      j_2 thumbnailUpdater = h2_2.a(composer);
      h2_2.c(thumbnailUpdater, thumbnailPolicy, node.d());
      h2_2.c(thumbnailUpdater, thumbnailDensity, node.b());
      h2_2.c(thumbnailUpdater, thumbnailDirection, node.c());
      h2_2.c(thumbnailUpdater, thumbnailViewConfig, node.f());
      composer.e();
      thumbnailContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
      composer.z(2058660585);
      // Thumbnail image loaded from the video's uri
      hb.h_2 request = new hb.h_2.a_2((Context)composer.L(h0_2.g())).d(videoInfo.getUri()).a();
      c1.b_2 imageAlignment = alignment.e();
      f_2 contentScale = f_2.a.a();
      // The empty content description means accessibility services do not announce the thumbnail.
      ya.k_2.a(request, "", r0_2.l(modifierCompanion, 0.0F, 1, null), null, null, imageAlignment, contentScale, 0.0F, null, 0, composer, 1769912, 920);
      final class VideoClickAction extends q_2 implements gy.a_2 {
         public VideoClickAction() {
            super(0);
         }

         public final void run() {
            splitResultListener.onVideoClicked(videoInfo);
         }

         @Override
         public Object invoke() {
            this.run();
            return w_2.a;
         }
      }
      // The icon button is drawn after the thumbnail, so it sits on top of it within the centred
      // box.
      n0_2.a(new VideoClickAction(), null, false, null, SplitResultScreenSingletons.INSTANCE.iconButtonContent(), composer, 24576, 14);
      composer.R();
      composer.u();
      composer.R();
      composer.R();
      // This box is aligned to the outer box, not to the thumbnail box. Its size follows its
      // content without being limited to the tile bounds.
      c1.g_2 infoModifier = r0_2.F(boxScope.d(f0_2.i(modifierCompanion, g_2.g(8)), alignment.o()), null, false, 3, null);
      composer.z(733328855);
      d0_2 infoPolicy = e0.g_2.h(alignment.o(), false, composer, 0);
      composer.z(-1323940314);
      d_2 infoDensity = (d_2)composer.L(w0_2.e());
      t2.q_2 infoDirection = (t2.q_2)composer.L(w0_2.k());
      y3_2 infoViewConfig = (y3_2)composer.L(w0_2.o());
      gy.a_2 infoFactory = node.a();
      gy.q_2 infoContent = v_2.b(infoModifier);
      if (!(composer.m() instanceof e_2)) {
         h_2.c();
      }

      composer.H();
      if (composer.h()) {
         composer.s(infoFactory);
      } else {
         composer.r();
      }

      composer.I();
      j_2 infoUpdater = h2_2.a(composer);
      h2_2.c(infoUpdater, infoPolicy, node.d());
      h2_2.c(infoUpdater, infoDensity, node.b());
      h2_2.c(infoUpdater, infoDirection, node.c());
      h2_2.c(infoUpdater, infoViewConfig, node.f());
      composer.e();
      infoContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
      composer.z(2058660585);
      VideoResultScreen.showVideoInfo(videoInfo, composer, 8);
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

      l1_2 scope = composer.n();
      if (scope != null) {
         final class RestartVideoItem extends q_2 implements gy.p_2 {
            public RestartVideoItem() {
               super(2);
            }

            public final void compose(j_2 composer, int changedFlags) {
               SplitResultScreenKt.showSplitVideoItem(videoInfo, splitResultListener, composer, f1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object composer, Object changedFlags) {
               this.compose((j_2)composer, ((Number)changedFlags).intValue());
               return w_2.a;
            }
         }
         scope.a(new RestartVideoItem());
      }
   }
}
