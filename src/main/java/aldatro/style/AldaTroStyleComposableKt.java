package aldatro.style;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import b0.i_2;

import c1.g_2;

import e0.f0_2;
import e0.m_2;
import e0.o0_2;
import e0.o_2;
import e0.q0_2;
import e0.r0_2;
import e0.u0_2;

import f0.a0_2;
import f0.f_2;

import hy.p_2;

import java.util.List;

import q0.c2_2;
import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;

import app.resources5.DrawableIds;

import app.style.StyleListenerRegistrar;
import app.style.StyleTransferViewModel;

import t2.d_2;
import t2.q_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

import ya.k_2;

public abstract class AldaTroStyleComposableKt {

    public static final void AldaTroStyleComposable(final StyleListenerRegistrar listener, final StyleTransferViewModel VM, q0.j_2 parentComposer, final int changed) {
        p_2.h(listener, "listener");
        p_2.h(VM, "viewModel");
        q0.j_2 composer = parentComposer.k(1425364213);
        if (l_2.M()) {
            l_2.X(1425364213, changed, -1, "com.mivifen.composables.AldaTroStyleComposable (AldaTroStyleComposable.kt:28)");
        }
        // The list is read once and captured by StyleItem. Both the item count at line 178 and
        // styles.get(index) use this same list, so every index the row asks for is within 0 to
        // styles.size() - 1.
        final List<StyleTransferViewModel.Style> styles = VM.getStyles();
        g_2 columnModifier = i_2.d(g_2.K0, ZoomListener.shape(), null, 2, null);
        composer.z(-483455358);
        e0.c_2 arrangement = e0.c_2.a;
        e0.c_2.l_2 verticalArrangement = arrangement.h();
        c1.b_2.a_2 alignment = c1.b_2.a;
        d0_2 columnPolicy = m_2.a(verticalArrangement, alignment.k(), composer, 0);
        composer.z(-1323940314);
        d_2 density = (d_2) composer.L(w0_2.e());
        q_2 layoutDirection = (q_2) composer.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
        gy.a_2 columnFactory = nodeCompanion.a();
        gy.q_2 columnContent = v_2.b(columnModifier);
        if (!(composer.m() instanceof e_2)) {
            q0.h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(columnFactory);
        } else {
            composer.r();
        }
        composer.I();
        q0.j_2 columnUpdater = h2_2.a(composer);
        h2_2.c(columnUpdater, columnPolicy, nodeCompanion.d());
        h2_2.c(columnUpdater, density, nodeCompanion.b());
        h2_2.c(columnUpdater, layoutDirection, nodeCompanion.c());
        h2_2.c(columnUpdater, viewConfiguration, nodeCompanion.f());
        composer.e();
        columnContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        o_2 columnScope = o_2.a;
        // The initial value Boolean.FALSE is what readBoolean sees before VM.getThumbnails()
        // produces anything. A null emitted later would fail when it is unboxed in readBoolean.
        final c2_2 visibleState = y0.a_2.a(VM.getThumbnails(), Boolean.FALSE, composer, 56);
        composer.z(-492369756);
        // The value is stored only when composer.B() equals the sentinel from q0.j_2.a.a(). Later
        // passes keep the first stored flag, while line 100 reads the state again on every pass.
        if (composer.B() == q0.j_2.a.a()) {
            composer.t(readFlag(visibleState));
        }
        composer.R();
        // This visibility comes from the live state at each pass, unlike the cached value stored
        // at line 97.
        z.b_2.b(readBoolean(visibleState), null, null, null, null, StyleComposableSingletons.INSTANCE.content(), composer, 196608, 30);
        u0_2.a(r0_2.t(g_2.K0, t2.g_2.g(12)), composer, 6);
        composer.z(693286680);
        d0_2 rowPolicy = o0_2.a(arrangement.g(), alignment.l(), composer, 0);
        composer.z(-1323940314);
        d_2 rowDensity = (d_2) composer.L(w0_2.e());
        q_2 rowLayoutDirection = (q_2) composer.L(w0_2.k());
        y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
        gy.a_2 rowFactory = nodeCompanion.a();
        gy.q_2 rowContent = v_2.b(g_2.K0);
        if (!(composer.m() instanceof e_2)) {
            q0.h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(rowFactory);
        } else {
            composer.r();
        }
        composer.I();
        q0.j_2 rowUpdater = h2_2.a(composer);
        h2_2.c(rowUpdater, rowPolicy, nodeCompanion.d());
        h2_2.c(rowUpdater, rowDensity, nodeCompanion.b());
        h2_2.c(rowUpdater, rowLayoutDirection, nodeCompanion.c());
        h2_2.c(rowUpdater, rowViewConfiguration, nodeCompanion.f());
        composer.e();
        rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        q0_2 rowScope = q0_2.a;
        u0_2.a(r0_2.t(g_2.K0, t2.g_2.g(12)), composer, 6);
        final class StyleRow extends hy.q_2 implements gy.l_2 {
            StyleRow() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((a0_2) o);
                return w_2.a;
            }

            public final void invoke(a0_2 LazyRow) {
                p_2.h(LazyRow, "$this$LazyRow");
                final class StyleItem extends hy.q_2 implements gy.r_2 {
                    StyleItem() {
                        super(4);
                    }

                    @Override
                    public Object M(Object o, Object o1, Object o2, Object o3) {
                        invoke((f0.g_2) o, ((Number) o1).intValue(), (q0.j_2) o2, ((Number) o3).intValue());
                        return w_2.a;
                    }

                    public final void invoke(f0.g_2 items, int index, q0.j_2 itemComposer, int itemChanged) {
                        int flags;
                        p_2.h(items, "$this$items");
                        // When bits 112 of itemChanged are clear, bit 32 or bit 16 is set from
                        // itemComposer.f(index). For example, itemChanged = 0 with f returning
                        // false gives flags = 16.
                        if ((itemChanged & 112) == 0) {
                            flags = itemChanged | (itemComposer.f(index) ? 32 : 16);
                        } else {
                            flags = itemChanged;
                        }
                        // Skip recomposition when the index did not change and the composer allows skipping
                        if (((flags & 721) ^ 144) == 0 && itemComposer.l()) {
                            itemComposer.K();
                            return;
                        }
                        if (l_2.M()) {
                            l_2.X(-1446344828, itemChanged, -1, "com.mivifen.composables.AldaTroStyleComposable.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AldaTroStyleComposable.kt:67)");
                        }
                        StyleTransferViewModel.Style style = styles.get(index);
                        StyleTransferViewModel styleTransferViewModel = VM;
                        // The bits of changed are shifted left by 6 and kept within mask 896, then
                        // 72 is added. For example, changed = 2 gives 128 & 896 = 128, and 128 |
                        // 72 = 200.
                        AldaTroStyleComposableKt.StyleCard(style, styleTransferViewModel, listener, itemComposer, ((changed << 6) & 896) | 72);
                        if (l_2.M()) {
                            l_2.W();
                        }
                    }
                }
                // The -1446344828 key here matches the key traced at line 168. Keep them equal if
                // either one changes.
                a0_2.b(LazyRow, styles.size(), null, null, x0.c_2.c(-1446344828, true, new StyleItem()), 6, null);
            }
        }
        f_2.b(f0_2.k(r0_2.B(r0_2.n(g_2.K0, 0.0f, 1, null), null, false, 3, null), 0.0f, t2.g_2.g(10), 1, null), null, null, false, null, null, null, false, new StyleRow(), composer, 6, 254);
        // These closing calls undo, in reverse order, the three z(...) openings of the row and
        // then the three openings of the column. Adding or removing a layout step means keeping
        // both sides matched in count and order.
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
        // A null scope means there is nothing to re-run, so no restart lambda is registered.
        l1_2 scope = composer.n();
        if (scope == null) {
            return;
        }
        final class RestartComposable extends hy.q_2 implements gy.p_2 {
            RestartComposable() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((q0.j_2) o1, ((Number) o2).intValue());
                return w_2.a;
            }

            public final void invoke(q0.j_2 restartComposer, int force) {
                // The restart passes changed | 1, always setting the lowest bit, together with the
                // same listener and VM captured from this call.
                AldaTroStyleComposableKt.AldaTroStyleComposable(listener, VM, restartComposer, f1_2.a(changed | 1));
            }
        }
        scope.a(new RestartComposable());
    }

    public static final boolean readBoolean(c2_2 state) {
        // Unboxing fails if the state holds null. Only a Boolean may be stored in the state.
        return (Boolean) state.getValue();
    }

    public static final void StyleCard(final StyleTransferViewModel.Style style, final StyleTransferViewModel VM, final StyleListenerRegistrar listener, q0.j_2 parentComposer, final int changed) {
        p_2.h(style, "style");
        p_2.h(VM, "VM");
        p_2.h(listener, "listener");
        q0.j_2 composer = parentComposer.k(54593114);
        if (l_2.M()) {
            l_2.X(54593114, changed, -1, "com.mivifen.composables.StyleCard (AldaTroStyleComposable.kt:83)");
        }
        // The corner value 5 here is also used by SelectedBorder at line 236. Change both together
        // so the border keeps the same outline as the card.
        g_2 sized = e1.d_2.a(r0_2.t(f0_2.m(g_2.K0, 0.0f, 0.0f, t2.g_2.g(8), 0.0f, 11, null), t2.g_2.g(60)), h0.g_2.c(t2.g_2.g(5)));
        g_2 cardModifier = sized;
        final class SelectedBorder extends hy.q_2 implements gy.l_2 {
            SelectedBorder() {
                super(1);
            }

            public final g_2 invoke(g_2 conditional) {
                p_2.h(conditional, "$this$conditional");
                // This is applied only through conditional, so unselected cards get no extra
                // modifier.
                return b0.k_2.g(conditional, t2.g_2.g(2), ZoomListener.alignment(), h0.g_2.c(t2.g_2.g(5)));
            }

            @Override
            public Object invoke(Object o) {
                return invoke((g_2) o);
            }
        }
        final class SelectStyle extends hy.q_2 implements gy.a_2 {
            SelectStyle() {
                super(0);
            }

            @Override
            public Object invoke() {
                select();
                return w_2.a;
            }

            /**
             * Clicking only hands the style to the listener. This composable changes no selection
             * state itself, so the border moves only when getSelected() changes on the next pass.
             */
            public final void select() {
                listener.setStyleListener(style);
            }
        }
        // p_2.c(style.getSelected(), Boolean.TRUE) treats null the same as false, so a style with
        // no selection value draws without the border.
        g_2 clickable = b0.p_2.e(conditional(cardModifier, p_2.c(style.getSelected(), Boolean.TRUE), new SelectedBorder()), false, null, null, new SelectStyle(), 7, null);
        c1.b_2.a_2 alignment = c1.b_2.a;
        c1.b_2 contentAlignment = alignment.e();
        composer.z(733328855);
        d0_2 boxPolicy = e0.g_2.h(contentAlignment, false, composer, 6);
        composer.z(-1323940314);
        d_2 density = (d_2) composer.L(w0_2.e());
        q_2 layoutDirection = (q_2) composer.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
        gy.a_2 boxFactory = nodeCompanion.a();
        gy.q_2 boxContent = v_2.b(clickable);
        if (!(composer.m() instanceof e_2)) {
            q0.h_2.c();
        }
        composer.H();
        if (composer.h()) {
            composer.s(boxFactory);
        } else {
            composer.r();
        }
        composer.I();
        q0.j_2 boxUpdater = h2_2.a(composer);
        h2_2.c(boxUpdater, boxPolicy, nodeCompanion.d());
        h2_2.c(boxUpdater, density, nodeCompanion.b());
        h2_2.c(boxUpdater, layoutDirection, nodeCompanion.c());
        h2_2.c(boxUpdater, viewConfiguration, nodeCompanion.f());
        composer.e();
        boxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        e0.h_2 boxScope = e0.i_2.a;
        k_2.a(new hb.h_2.a_2((Context) composer.L(h0_2.g())).d(style.getImagePath()).c(true).a(), "", r0_2.l(g_2.K0, 0.0f, 1, null), null, null, null, u1.f_2.a.a(), 0.0f, null, 0, composer, 1573304, 952);
        composer.z(1950712461);
        // The premium badge appears only when getPremium() equals TRUE. Null and false both leave
        // it out.
        if (p_2.c(style.getPremium(), Boolean.TRUE)) {
            k1.d_2 badge = z1.e_2.d(DrawableIds.ic_premium_badge_dark_bg, composer, 0);
            b0.d0_2.a(badge, "", boxScope.d(r0_2.D(g_2.K0, null, false, 3, null), alignment.n()), null, u1.f_2.a.b(), 0.0f, null, composer, 24632, 104);
        }
        composer.R();
        // These calls close the box groups opened from line 262 onward, plus the one from line 291
        // closed just above. Keep them matched if groups are added or removed.
        composer.R();
        composer.u();
        composer.R();
        composer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 scope = composer.n();
        if (scope == null) {
            return;
        }
        final class RestartCard extends hy.q_2 implements gy.p_2 {
            RestartCard() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((q0.j_2) o1, ((Number) o2).intValue());
                return w_2.a;
            }

            public final void invoke(q0.j_2 restartComposer, int force) {
                // The restart rebuilds the card from the same captured style, VM and listener,
                // with changed | 1.
                AldaTroStyleComposableKt.StyleCard(style, VM, listener, restartComposer, f1_2.a(changed | 1));
            }
        }
        scope.a(new RestartCard());
    }

    public static final boolean readFlag(c2_2 state) {
        // This delegates to readBoolean, so it has the same rule: the state must hold a non-null
        // Boolean.
        return readBoolean(state);
    }

    /**
     * When condition is false, receiver is returned unchanged and modifier is never invoked. When
     * it is true, modifier builds from the empty g_2.K0 and its result is chained after receiver
     * through Z0, so the added modifiers come last.
     */
    public static final g_2 conditional(g_2 receiver, boolean condition, gy.l_2 modifier) {
        p_2.h(receiver, "<this>");
        p_2.h(modifier, "modifier");
        return condition ? receiver.Z0((g_2) modifier.invoke(g_2.K0)) : receiver;
    }
}
