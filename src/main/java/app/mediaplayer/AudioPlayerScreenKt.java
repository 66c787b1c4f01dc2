package app.mediaplayer;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;
import androidx.lifecycle.p0_2;

import b0.i_2;

import b10.m0_2;

import c1.g_2;

import c2.g0_2;

import app.core.Logger;

import e0.c_2;
import e0.f0_2;
import e0.m_2;
import e0.n_2;
import e0.o0_2;
import e0.o_2;
import e0.q0_2;
import e0.r0_2;
import e0.u0_2;

import h1.d2_2;
import h1.e2_2;

import h2.a0_2;

import hy.p_2;
import hy.q_2;

import k0.h1_2;
import k0.i1_2;
import k0.k1_2;
import k0.s0_2;
import k0.z1_2;

import k5.v_2;

import n2.t_2;

import q0.c2_2;
import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;

import app.resources13.DrawableIds;

import t2.d_2;

import theme.AppColors;

import tx.w_2;

import u1.d0_2;
import u1.f_2;

/**
 * Composable screens for the audio player, built with Compose. Each function opens its own restart
 * group keyed by a fixed integer, and each start call must be matched by the end calls in the same
 * order, or the slot table falls out of step on recomposition.
 */
public abstract class AudioPlayerScreenKt {
    /**
     * Shows the title on a single line with overflow handling, in the theme's text style. Bit 0xe
     * of changed carries the stability state of title; when it is zero the composer is asked
     * whether title changed, giving 4 if it did and 2 if it did not.
     */
    public static final void AudioName(String title, j_2 parentComposer, int changed) {
        int dirty = changed;
        p_2.h(title, "title");
        j_2 composer = parentComposer.k(-855505004);
        if ((changed & 0xe) == 0) {
            dirty = (composer.S(title) ? 4 : 2) | changed;
        }
        // When the masked bits equal 2, title is unchanged and no other bits are set, so the body
        // is skipped if the composer allows skipping.
        if ((dirty & 0xb) == 2 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(-855505004, dirty, -1, "com.evmera.player.AudioName (AudioPlayerActivity.kt:230)");
            }
            g0_2 textStyle = s0_2.a.c(composer, s0_2.b).d();
            int overflow = t_2.a.b();
            // The maxLines argument is 1, so long titles are cut off using the overflow mode read
            // just above rather than wrapping.
            z1_2.b(title, null, d2_2.b.i(), 0L, null, a0_2.c.a(), null, 0L, null, null, 0L, overflow, false, 1, 0, null, textStyle, composer,
                    dirty & 0xe | 0x30180, 3120, 55258);
            if (l_2.M()) {
                l_2.W();
            }
        }
        // The scope is null when nothing read here can trigger a recomposition, and then no
        // restart lambda is registered.
        l1_2 scope = composer.n();
        if (scope != null) {
            // Re-invokes this composable when the scope is recomposed
            final class AudioNameRestart extends q_2 implements gy.p_2 {
                public AudioNameRestart() {
                    super(2);
                }

                public final void restart(j_2 nextComposer, int force) {
                    // Setting bit 1 on changed marks the call as forced, so the restarted call
                    // never skips.
                    AudioPlayerScreenKt.AudioName(title, nextComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((j_2) o1, ((Number) o2).intValue());
                    return w_2.a;
                }
            }
            scope.a(new AudioNameRestart());
        }
    }

    /**
     * Lays out the screen as nested columns: an outer column with the theme background, an inner
     * centered column, and within it weighted spacers around the banner, the title and the
     * controls. The context is read from the composition so the view model can resolve the display
     * name of the file.
     */
    public static final void HomeScreen(Uri audioFile, v_2 exoPlayer, MediaPlayerViewModel viewModel, j_2 parentComposer, int changed) {
        p_2.h(audioFile, "audioFile");
        p_2.h(exoPlayer, "exoPlayer");
        p_2.h(viewModel, "viewModel");
        j_2 composer = parentComposer.k(1578749131);
        if (l_2.M()) {
            l_2.X(1578749131, changed, -1, "com.evmera.player.HomeScreen (AudioPlayerActivity.kt:144)");
        }
        Context context = (Context) composer.L(h0_2.g());
        g_2.a_2 modifierCompanion = g_2.K0;
        g_2 backgroundModifier = i_2.d(r0_2.l(modifierCompanion, 0.0F, 1, null), AppColors.background(), null, 2, null);
        float horizontalPadding = 10;
        g_2 rootModifier = f0_2.k(backgroundModifier, t2.g_2.g(horizontalPadding), 0.0F, 2, null);
        composer.z(-483455358);
        c_2 arrangement = c_2.a;
        c_2.l_2 verticalArrangement = arrangement.h();
        c1.b_2.a_2 alignment = c1.b_2.a;
        d0_2 rootPolicy = m_2.a(verticalArrangement, alignment.k(), composer, 0);
        composer.z(-1323940314);
        d_2 rootDensity = (d_2) composer.L(w0_2.e());
        t2.q_2 rootLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 rootViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
        gy.a_2 rootFactory = nodeCompanion.a();
        gy.q_2 rootContent = u1.v_2.b(rootModifier);
        // A node may only be emitted when the applier is of the expected kind; any other applier
        // makes this call raise an error.
        if (!(composer.m() instanceof e_2)) {
            h_2.c();
        }
        composer.H();
        // When inserting, the layout node is created from the factory; when not inserting, the
        // existing node is reused. The updater calls that follow then set the measure policy,
        // density, layout direction and view configuration on it.
        if (composer.h()) {
            composer.s(rootFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 rootUpdater = h2_2.a(composer);
        h2_2.c(rootUpdater, rootPolicy, nodeCompanion.d());
        h2_2.c(rootUpdater, rootDensity, nodeCompanion.b());
        h2_2.c(rootUpdater, rootLayoutDirection, nodeCompanion.c());
        h2_2.c(rootUpdater, rootViewConfiguration, nodeCompanion.f());
        composer.e();
        rootContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        o_2 columnScope = o_2.a;
        c1.b_2.b_3 innerAlignment = alignment.g();
        g_2 innerModifier = f0_2.k(modifierCompanion, t2.g_2.g(horizontalPadding), 0.0F, 2, null);
        composer.z(-483455358);
        d0_2 innerPolicy = m_2.a(arrangement.h(), innerAlignment, composer, 48);
        composer.z(-1323940314);
        d_2 innerDensity = (d_2) composer.L(w0_2.e());
        t2.q_2 innerLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 innerViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 innerFactory = nodeCompanion.a();
        gy.q_2 innerContent = u1.v_2.b(innerModifier);
        if (!(composer.m() instanceof e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(innerFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 innerUpdater = h2_2.a(composer);
        h2_2.c(innerUpdater, innerPolicy, nodeCompanion.d());
        h2_2.c(innerUpdater, innerDensity, nodeCompanion.b());
        h2_2.c(innerUpdater, innerLayoutDirection, nodeCompanion.c());
        h2_2.c(innerUpdater, innerViewConfiguration, nodeCompanion.f());
        composer.e();
        innerContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        // This spacer and the one below closing the inner column both have weight 1, and the
        // controls column has weight 10. Spare height is therefore split about 1 : 10 : 1, so for
        // example 1200 px of spare space gives 100, 1000 and 100 px.
        u0_2.a(n_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
        float bannerSpacing = 30;
        u0_2.a(r0_2.o(modifierCompanion, t2.g_2.g(bannerSpacing)), composer, 6);
        k1.d_2 soundwave = z1.e_2.d(DrawableIds.player_soundwave, composer, 0);
        f_2 bannerScale = f_2.a.c();
        b0.d0_2.a(soundwave, "Image Banner", r0_2.n(f0_2.i(modifierCompanion, t2.g_2.g(32)), 0.0F, 1, null), null, bannerScale, 0.0F, null, composer,
                25016, 104);
        u0_2.a(r0_2.o(modifierCompanion, t2.g_2.g(bannerSpacing)), composer, 6);
        // The display name is looked up again on every recomposition of this screen.
        AudioName(viewModel.getDisplayName(context, audioFile), composer, 0);
        u0_2.a(r0_2.o(modifierCompanion, t2.g_2.g(35)), composer, 6);
        c1.b_2.b_3 controlsAlignment = alignment.g();
        g_2 controlsModifier = n_2.c(columnScope, modifierCompanion, 10.0F, false, 2, null);
        composer.z(-483455358);
        d0_2 controlsPolicy = m_2.a(arrangement.h(), controlsAlignment, composer, 48);
        composer.z(-1323940314);
        d_2 controlsDensity = (d_2) composer.L(w0_2.e());
        t2.q_2 controlsLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 controlsViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 controlsFactory = nodeCompanion.a();
        gy.q_2 controlsContent = u1.v_2.b(controlsModifier);
        if (!(composer.m() instanceof e_2)) {
            h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(controlsFactory);
        } else {
            composer.r();
        }
        composer.I();
        j_2 controlsUpdater = h2_2.a(composer);
        h2_2.c(controlsUpdater, controlsPolicy, nodeCompanion.d());
        h2_2.c(controlsUpdater, controlsDensity, nodeCompanion.b());
        h2_2.c(controlsUpdater, controlsLayoutDirection, nodeCompanion.c());
        h2_2.c(controlsUpdater, controlsViewConfiguration, nodeCompanion.f());
        composer.e();
        controlsContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        // The value 72 is the changed mask passed on for the player and view model arguments.
        PlayerSlider(exoPlayer, viewModel, composer, 72);
        u0_2.a(r0_2.o(modifierCompanion, t2.g_2.g(40)), composer, 6);
        PlayerButtons(f0_2.k(modifierCompanion, 0.0F, t2.g_2.g(8), 1, null), exoPlayer, 0.0F, 0.0F, composer, 70, 12);
        // The closing calls must mirror the nested start calls, innermost first: controls column,
        // then inner column, then root.
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        u0_2.a(n_2.c(columnScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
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
            // Re-invokes this composable when the scope is recomposed
            final class HomeScreenRestart extends q_2 implements gy.p_2 {
                public HomeScreenRestart() {
                    super(2);
                }

                public final void restart(j_2 nextComposer, int force) {
                    AudioPlayerScreenKt.HomeScreen(audioFile, exoPlayer, viewModel, nextComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((j_2) o1, ((Number) o2).intValue());
                    return w_2.a;
                }
            }
            scope.a(new HomeScreenRestart());
        }
    }

    /**
     * Play and skip controls in a single row. In defaults, bit 1 means use the empty modifier, bit
     * 4 means a default play size of 72 dp, and bit 8 means a default skip size of 42 dp. Those
     * defaults are resolved before the restart lambda captures the sizes, so a restart passes the
     * same resolved values back in.
     */
    public static final void PlayerButtons(g_2 modifier, v_2 exoPlayer, float playSize, float skipSize, j_2 parentComposer, int changed, int defaults) {
        p_2.h(exoPlayer, "exoPlayer");
        j_2 composer = parentComposer.k(-1998532948);
        g_2 actualModifier = (defaults & 1) != 0 ? g_2.K0 : modifier;
        if ((defaults & 4) != 0) {
            playSize = t2.g_2.g(72);
        }
        if ((defaults & 8) != 0) {
            skipSize = t2.g_2.g(42);
        }
        if (l_2.M()) {
            l_2.X(-1998532948, changed, -1, "com.evmera.player.PlayerButtons (AudioPlayerActivity.kt:244)");
        }
        composer.z(1729797275);
        // Gets the view model from the nearest store owner rather than taking it as a parameter,
        // so it is the same instance as the one the screen uses only if both resolve to the same
        // store owner.
        androidx.lifecycle.u0_2 storeOwner = x4.a_2.a_5.a(composer, 6);
        if (storeOwner == null) {
            // Without a store owner in the composition, no view model can be obtained, so this
            // call fails immediately.
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    .toString());
        }
        w4.a_2 creationExtras = storeOwner instanceof androidx.lifecycle.l_2
                ? ((androidx.lifecycle.l_2) storeOwner).getDefaultViewModelCreationExtras() : w4.a_2.a_3.b;
        p0_2 createdViewModel = x4.b_2.b(MediaPlayerViewModel.class, storeOwner, null, null, creationExtras, composer, 36936, 0);
        composer.R();
        MediaPlayerViewModel viewModel = (MediaPlayerViewModel) createdViewModel;
        composer.z(773894976);
        composer.z(-492369756);
        // A coroutine scope is remembered once per composition slot and is not used again in this
        // function.
        Object remembered = composer.B();
        if (remembered == j_2.a.a()) {
            m0_2 coroutineScope = q0.d0_2.i(xx.h_2.b, composer);
            q0.t_2 scopeHolder = new q0.t_2(coroutineScope);
            composer.t(scopeHolder);
            remembered = scopeHolder;
        }
        composer.R();
        ((q0.t_2) remembered).a();
        composer.R();
        // Collects the playing state so that this function recomposes whenever it changes.
        c2_2 isPlaying = y0.a_2.b(viewModel.getPlayingState(), composer, 8);
        g_2.a_2 modifierCompanion = g_2.K0;
        g_2 rowModifier = r0_2.n(modifierCompanion, 0.0F, 1, null);
        c1.b_2.c_2 verticalAlignment = c1.b_2.a.i();
        c_2.e_2 horizontalArrangement = c_2.a.f();
        composer.z(693286680);
        d0_2 rowPolicy = o0_2.a(horizontalArrangement, verticalAlignment, composer, 54);
        composer.z(-1323940314);
        d_2 rowDensity = (d_2) composer.L(w0_2.e());
        t2.q_2 rowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
        gy.a_2 rowFactory = nodeCompanion.a();
        gy.q_2 rowContent = u1.v_2.b(rowModifier);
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
        h2_2.c(rowUpdater, rowPolicy, nodeCompanion.d());
        h2_2.c(rowUpdater, rowDensity, nodeCompanion.b());
        h2_2.c(rowUpdater, rowLayoutDirection, nodeCompanion.c());
        h2_2.c(rowUpdater, rowViewConfiguration, nodeCompanion.f());
        composer.e();
        rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 rowScope = q0_2.a;
        // The semantics are attached to the next button's modifier. That button has no click
        // handler, and its tint uses colors.d() rather than the color used for the other icons.
        g_2 nextModifier = a2.l_2.b(r0_2.t(modifierCompanion, skipSize), false, NextSemantics.INSTANCE, 1, null);
        l0.a_2.a_3 filledIcons = l0.a_2.a_3.a;
        l1.c_2 skipIcon = m0.h_2.a(filledIcons);
        f_2.a_2 contentScales = f_2.a;
        f_2 skipScale = contentScales.d();
        e2_2.a_2 colorFilters = e2_2.b;
        d2_2.a_2 colors = d2_2.b;
        e2_2 skipTint = e2_2.a_2.b(colorFilters, colors.i(), 0, 2, null);
        final class SkipClick extends q_2 implements gy.a_2 {
            public SkipClick() {
                super(0);
            }

            public final void onClick() {
                viewModel.skip(exoPlayer);
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }
        }
        g_2 skipModifier = b0.p_2.e(r0_2.t(modifierCompanion, skipSize), false, null, null, new SkipClick(), 7, null);
        c2_2 playingState = isPlaying;
        b0.d0_2.b(skipIcon, "Skip Icon", skipModifier, null, skipScale, 0.0F, skipTint, composer, 1597488, 40);
        l1.c_2 rewindIcon = m0.f_2.a(filledIcons);
        f_2 rewindScale = contentScales.d();
        e2_2 rewindTint = e2_2.a_2.b(colorFilters, colors.i(), 0, 2, null);
        final class RewindClick extends q_2 implements gy.a_2 {
            public RewindClick() {
                super(0);
            }

            public final void onClick() {
                // Skips back by 10; the unit is whatever the view model expects.
                viewModel.rewind(exoPlayer, 10);
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }
        }
        g_2 rewindModifier = b0.p_2.e(r0_2.t(modifierCompanion, skipSize), false, null, null, new RewindClick(), 7, null);
        g_2 restartModifier = actualModifier;
        b0.d0_2.b(rewindIcon, "Reply 10 Sec Icon", rewindModifier, null, rewindScale, 0.0F, rewindTint, composer, 1597488, 40);
        // A value of null counts as "not playing", because only an exact FALSE chooses the first
        // icon. The click handler uses the same test, so the icon shown always matches the action
        // the tap will take.
        l1.c_2 playPauseIcon = p_2.c(playingState.getValue(), Boolean.FALSE) ? m0.d_2.a(filledIcons) : m0.c_2.a(filledIcons);
        f_2 playPauseScale = contentScales.d();
        e2_2 playPauseTint = e2_2.a_2.b(colorFilters, colors.i(), 0, 2, null);
        final class PlayPauseClick extends q_2 implements gy.a_2 {
            public PlayPauseClick() {
                super(0);
            }

            public final void onClick() {
                if (p_2.c(playingState.getValue(), Boolean.FALSE)) {
                    exoPlayer.play();
                } else {
                    exoPlayer.pause();
                }
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }
        }
        b0.d0_2.b(playPauseIcon, "Play / Pause Icon",
                b0.p_2.e(a2.l_2.b(r0_2.t(modifierCompanion, playSize), false, PlayPauseSemantics.INSTANCE, 1, null), false, null, null, new PlayPauseClick(), 7, null),
                null, playPauseScale, 0.0F, playPauseTint, composer, 1597488, 40);
        l1.c_2 forwardIcon = m0.b_2.a(filledIcons);
        f_2 forwardScale = contentScales.d();
        e2_2 forwardTint = e2_2.a_2.b(colorFilters, colors.i(), 0, 2, null);
        final class ForwardClick extends q_2 implements gy.a_2 {
            public ForwardClick() {
                super(0);
            }

            public final void onClick() {
                viewModel.forward(exoPlayer, 10);
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }
        }
        b0.d0_2.b(forwardIcon, "Forward Icon", b0.p_2.e(r0_2.t(modifierCompanion, skipSize), false, null, null, new ForwardClick(), 7, null), null, forwardScale, 0.0F,
                forwardTint, composer, 1597488, 40);
        b0.d0_2.b(m0.g_2.a(filledIcons), "Next Icon", nextModifier, null, contentScales.d(), 0.0F, e2_2.a_2.b(colorFilters, colors.d(), 0, 2, null), composer, 1597488,
                40);
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = composer.n();
        if (scope != null) {
            float restartPlaySize = playSize;
            float restartSkipSize = skipSize;
            // Re-invokes this composable when the scope is recomposed
            final class PlayerButtonsRestart extends q_2 implements gy.p_2 {
                public PlayerButtonsRestart() {
                    super(2);
                }

                public final void restart(j_2 nextComposer, int force) {
                    AudioPlayerScreenKt.PlayerButtons(restartModifier, exoPlayer, restartPlaySize, restartSkipSize, nextComposer, f1_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((j_2) o1, ((Number) o2).intValue());
                    return w_2.a;
                }
            }
            scope.a(new PlayerButtonsRestart());
        }
    }

    /**
     * Seek bar with elapsed and total time below it. The slider value is the current position, and
     * its range runs from 0 to the duration, which becomes 0 when the duration is not yet known.
     */
    public static final void PlayerSlider(v_2 exoPlayer, MediaPlayerViewModel viewModel, j_2 parentComposer, int changed) {
        p_2.h(exoPlayer, "exoPlayer");
        p_2.h(viewModel, "viewModel");
        j_2 composer = parentComposer.k(-756245484);
        if (l_2.M()) {
            l_2.X(-756245484, changed, -1, "com.evmera.player.PlayerSlider (AudioPlayerActivity.kt:190)");
        }
        c2_2 currentPosition = y0.a_2.b(viewModel.getCurrentPosition(), composer, 8);
        g_2.a_2 modifierCompanion = g_2.K0;
        g_2 columnModifier = r0_2.n(modifierCompanion, 0.0F, 1, null);
        composer.z(-483455358);
        c_2 arrangement = c_2.a;
        c_2.l_2 verticalArrangement = arrangement.h();
        c1.b_2.a_2 alignment = c1.b_2.a;
        d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), composer, 0);
        composer.z(-1323940314);
        d_2 columnDensity = (d_2) composer.L(w0_2.e());
        t2.q_2 columnLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 columnViewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
        gy.a_2 columnFactory = nodeCompanion.a();
        gy.q_2 columnContent = u1.v_2.b(columnModifier);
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
        h2_2.c(columnUpdater, columnPolicy, nodeCompanion.d());
        h2_2.c(columnUpdater, columnDensity, nodeCompanion.b());
        h2_2.c(columnUpdater, columnLayoutDirection, nodeCompanion.c());
        h2_2.c(columnUpdater, columnViewConfiguration, nodeCompanion.f());
        composer.e();
        columnContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        o_2 columnScope = o_2.a;
        Object position = currentPosition.getValue();
        // The position must not be null here; a null value fails this check.
        p_2.e(position);
        float sliderValue = ((Number) position).intValue();
        Long duration = (Long) viewModel.getDuration().e();
        // A duration of null gives the range 0..0.
        ny.b_2 valueRange = ny.g_2.b(0.0F, (duration == null ? Long.valueOf(0L) : duration).longValue());
        i1_2 sliderDefaults = i1_2.a;
        d2_2.a_2 colors = d2_2.b;
        h1_2 sliderColors = sliderDefaults.a(colors.i(), 0L, colors.i(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, composer, 390, i1_2.b, 1018);
        final class SliderValueChange extends q_2 implements gy.l_2 {
            public SliderValueChange() {
                super(1);
            }

            /**
             * While dragging, playback is paused and each change seeks to the truncated integer
             * value. Playback resumes only in the finished callback below, so a drag that never
             * finishes leaves the player paused.
             */
            public final void onValueChange(float value) {
                Log.d(Logger.defaultTag, "PlayerSlider: onValueChange");
                exoPlayer.pause();
                viewModel.seekTo((int) value, exoPlayer);
            }

            @Override
            public Object invoke(Object o1) {
                onValueChange(((Number) o1).floatValue());
                return w_2.a;
            }
        }
        final class SliderValueChangeFinished extends q_2 implements gy.a_2 {
            public SliderValueChangeFinished() {
                super(0);
            }

            public final void onFinished() {
                exoPlayer.play();
            }

            @Override
            public Object invoke() {
                onFinished();
                return w_2.a;
            }
        }
        k1_2.b(sliderValue, new SliderValueChange(), null, false, valueRange, 0, new SliderValueChangeFinished(), null, sliderColors, composer, 0, 172);
        g_2 rowModifier = r0_2.n(modifierCompanion, 0.0F, 1, null);
        composer.z(693286680);
        d0_2 rowPolicy = o0_2.a(arrangement.g(), alignment.l(), composer, 0);
        composer.z(-1323940314);
        d_2 rowDensity = (d_2) composer.L(w0_2.e());
        t2.q_2 rowLayoutDirection = (t2.q_2) composer.L(w0_2.k());
        y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 rowFactory = nodeCompanion.a();
        gy.q_2 rowContent = u1.v_2.b(rowModifier);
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
        h2_2.c(rowUpdater, rowPolicy, nodeCompanion.d());
        h2_2.c(rowUpdater, rowDensity, nodeCompanion.b());
        h2_2.c(rowUpdater, rowLayoutDirection, nodeCompanion.c());
        h2_2.c(rowUpdater, rowViewConfiguration, nodeCompanion.f());
        composer.e();
        rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 rowScope = q0_2.a;
        Object elapsed = currentPosition.getValue();
        p_2.e(elapsed);
        // The end time shows 0 until the duration is known. It is cast to int, so a duration
        // longer than the int range would wrap around.
        z1_2.b(String.valueOf(viewModel.formatTime(((Number) elapsed).intValue())), null, colors.i(), 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
        u0_2.a(e0.p0_2.c(rowScope, modifierCompanion, 1.0F, false, 2, null), composer, 0);
        Long total = (Long) viewModel.getDuration().e();
        z1_2.b(viewModel.formatTime((int) (total == null ? Long.valueOf(0L) : total).longValue()) + " ", null, colors.i(), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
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
            // Re-invokes this composable when the scope is recomposed
            final class PlayerSliderRestart extends q_2 implements gy.p_2 {
                public PlayerSliderRestart() {
                    super(2);
                }

                public final void restart(j_2 nextComposer, int force) {
                    AudioPlayerScreenKt.PlayerSlider(exoPlayer, viewModel, nextComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    restart((j_2) o1, ((Number) o2).intValue());
                    return w_2.a;
                }
            }
            scope.a(new PlayerSliderRestart());
        }
    }
}
