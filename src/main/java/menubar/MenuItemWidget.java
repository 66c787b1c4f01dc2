package menubar;

import android.view.MotionEvent;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import b0.i_2;

import b10.m0_2;

import c1.g_2;

import e0.f0_2;
import e0.o0_2;
import e0.q0_2;
import e0.r0_2;

import h1.f2_2;

import h2.a0_2;
import h2.k_2;

import hy.p_2;
import hy.q_2;

import k0.z1_2;

import menu.MenuItem2;
import menu.MenuItemListener;

import modifier.ConditionalModifierKt;

import q0.d0_2;
import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;
import q0.t_2;
import q0.u0_2;

import r1.h0_2;

import resources.DimenIds;
import app.resources5.ViewIds;

import t2.s_2;

import tx.w_2;

import u1.v_2;

import xx.h_2;

import z1.f_2;

public abstract class MenuItemWidget {

    public static final void MenuItem(
            final MenuItem2 menuItem,
            MenuItemListener menuItemListener,
            final u0_2 visible,
            final u0_2 curFuncText,
            g_2 modifier,
            j_2 composer,
            final int changed,
            final int defaults) {
        p_2.h(menuItem, "menuItem");
        p_2.h(visible, "visible");
        p_2.h(curFuncText, "curFuncText");
        j_2 restartComposer = composer.k(-967210416);
        // Same default bits as MenuBar: 2 drops the listener, 16 substitutes the empty modifier.
        final MenuItemListener itemListener = (defaults & 2) != 0 ? null : menuItemListener;
        final g_2 modifier2 = (defaults & 16) != 0 ? g_2.K0 : modifier;
        if (l_2.M()) {
            l_2.X(-967210416, changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.screenDark.menubar.MenuItemWidget (MenuItemWidget.kt:39)");
        }
        // Remembered coroutine scope
        restartComposer.z(773894976);
        restartComposer.z(-492369756);
        Object remembered = restartComposer.B();
        j_2.a_2 composerCompanion = j_2.a;
        if (remembered == composerCompanion.a()) {
            m0_2 scope = d0_2.i(h_2.b, restartComposer);
            t_2 scopeHolder = new t_2(scope);
            restartComposer.t(scopeHolder);
            remembered = scopeHolder;
        }
        restartComposer.R();
        ((t_2) remembered).a();
        restartComposer.R();
        final float menuItemSize = f_2.a(DimenIds.btn_size_small_xx, restartComposer, 0);
        final class TouchHandler extends q_2 implements gy.l_2 {
            TouchHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return onTouch((MotionEvent) o);
            }

            public final Boolean onTouch(MotionEvent it) {
                p_2.h(it, "it");
                // Action 0 is ACTION_DOWN; the function label is only updated on the first touch
                // of an unchecked item.
                if (it.getAction() == 0 && !menuItem.isChecked()) {
                    curFuncText.setValue(menuItem.getText());
                }
                // Returning false leaves the event unconsumed, so the click handler still receives
                // it.
                return Boolean.FALSE;
            }
        }
        final class ClickHandler extends q_2 implements gy.a_2 {
            ClickHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                onClick();
                return w_2.a;
            }

            public final void onClick() {
                // A null listener makes the click a no-op.
                MenuItemListener menuItemListener3 = itemListener;
                if (menuItemListener3 != null) {
                    menuItemListener3.onMenuItemClick(menuItem);
                }
            }
        }
        // The touch filter runs before the click handler, and both share a square size of
        // btn_size_small_xx.
        g_2 sizedModifier = r0_2.o(b0.p_2.e(h0_2.c(modifier2, null, new TouchHandler(), 1, null), false, null, null, new ClickHandler(), 7, null), menuItemSize);
        boolean notChecked = !menuItem.isChecked();
        t2.g_2 sizeKey = t2.g_2.c(menuItemSize);
        // The width modifier is cached and only rebuilt when the resolved size changes.
        restartComposer.z(1157296644);
        boolean sizeChanged = restartComposer.S(sizeKey);
        Object widthModifier = restartComposer.B();
        if (sizeChanged || widthModifier == composerCompanion.a()) {
            final class WidthModifier extends q_2 implements gy.l_2 {
                WidthModifier() {
                    super(1);
                }

                public final g_2 apply(g_2 receiver) {
                    p_2.h(receiver, "$this$conditional");
                    return r0_2.x(receiver, menuItemSize);
                }

                @Override
                public Object invoke(Object o) {
                    return apply((g_2) o);
                }
            }
            widthModifier = new WidthModifier();
            restartComposer.t(widthModifier);
        }
        restartComposer.R();
        // Unchecked items are forced to the fixed width, while checked ones widen to fit their
        // text; the result is clipped to 8 dp rounded corners, filled with a translucent
        // background and given 6 dp padding.
        g_2 modifier3 = f0_2.i(i_2.d(e1.d_2.a(ConditionalModifierKt.applyIf(sizedModifier, notChecked, (gy.l_2) widthModifier), h0.g_2.c(t2.g_2.g(8))), f2_2.b(872415231), null, 2, null), t2.g_2.g(6));
        c1.b_2.a_2 alignmentCompanion = c1.b_2.a;
        c1.b_2 centerAlignment = alignmentCompanion.e();
        restartComposer.z(733328855);
        u1.d0_2 boxMeasurePolicy = e0.g_2.h(centerAlignment, false, restartComposer, 6);
        restartComposer.z(-1323940314);
        t2.d_2 boxDensity = (t2.d_2) restartComposer.L(w0_2.e());
        t2.q_2 boxLayoutDirection = (t2.q_2) restartComposer.L(w0_2.k());
        y3_2 boxViewConfiguration = (y3_2) restartComposer.L(w0_2.o());
        w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
        gy.a_2 boxFactory = nodeCompanion.a();
        gy.q_2 boxContent = v_2.b(modifier3);
        // Nodes can only be emitted when the applier is the expected one; otherwise this call
        // reports the error.
        if (!(restartComposer.m() instanceof e_2)) {
            q0.h_2.c();
        }
        restartComposer.H();
        // Inserting creates a new node; otherwise the existing node is reused and only its
        // properties are updated.
        if (restartComposer.h()) {
            restartComposer.s(boxFactory);
        } else {
            restartComposer.r();
        }
        restartComposer.I();
        j_2 boxUpdater = h2_2.a(restartComposer);
        // Measure policy, density, layout direction and view configuration are written to the node
        // on each composition.
        h2_2.c(boxUpdater, boxMeasurePolicy, nodeCompanion.d());
        h2_2.c(boxUpdater, boxDensity, nodeCompanion.b());
        h2_2.c(boxUpdater, boxLayoutDirection, nodeCompanion.c());
        h2_2.c(boxUpdater, boxViewConfiguration, nodeCompanion.f());
        restartComposer.e();
        boxContent.u0(n1_2.a(n1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.z(2058660585);
        e0.i_2 boxScope = e0.i_2.a;
        e0.c_2.e_2 horizontalArrangement = e0.c_2.a.b();
        c1.b_2.c_2 verticalAlignment = alignmentCompanion.i();
        restartComposer.z(693286680);
        g_2.a_2 emptyModifier = g_2.K0;
        u1.d0_2 rowMeasurePolicy = o0_2.a(horizontalArrangement, verticalAlignment, restartComposer, 54);
        restartComposer.z(-1323940314);
        t2.d_2 rowDensity = (t2.d_2) restartComposer.L(w0_2.e());
        t2.q_2 rowLayoutDirection = (t2.q_2) restartComposer.L(w0_2.k());
        y3_2 rowViewConfiguration = (y3_2) restartComposer.L(w0_2.o());
        gy.a_2 rowFactory = nodeCompanion.a();
        gy.q_2 rowContent = v_2.b(emptyModifier);
        if (!(restartComposer.m() instanceof e_2)) {
            q0.h_2.c();
        }
        restartComposer.H();
        if (restartComposer.h()) {
            restartComposer.s(rowFactory);
        } else {
            restartComposer.r();
        }
        restartComposer.I();
        j_2 rowUpdater = h2_2.a(restartComposer);
        h2_2.c(rowUpdater, rowMeasurePolicy, nodeCompanion.d());
        h2_2.c(rowUpdater, rowDensity, nodeCompanion.b());
        h2_2.c(rowUpdater, rowLayoutDirection, nodeCompanion.c());
        h2_2.c(rowUpdater, rowViewConfiguration, nodeCompanion.f());
        restartComposer.e();
        rowContent.u0(n1_2.a(n1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.z(2058660585);
        q0_2 rowScope = q0_2.a;
        Integer badge = menuItem.getBadge();
        int home_menu_item_asset_store = ViewIds.home_menu_item_asset_store;
        // Items whose badge is not the asset store id get a tinted icon, while the asset store
        // item keeps its own colours via the untinted image.
        if (badge == null || badge.intValue() != home_menu_item_asset_store) {
            restartComposer.z(348886131);
            k0.o0_2.a(z1.e_2.d(menuItem.getIconResId(), restartComposer, 0), "", r0_2.t(emptyModifier, t2.g_2.g(24)), menuItem.getWidthPx(), restartComposer, 440, 0);
            restartComposer.R();
        } else {
            restartComposer.z(348885862);
            b0.d0_2.a(z1.e_2.d(menuItem.getIconResId(), restartComposer, 0), null, r0_2.t(emptyModifier, t2.g_2.g(24)), null, null, 0.0f, null, restartComposer, 440, 120);
            restartComposer.R();
        }
        restartComposer.z(-34699829);
        // Only the checked item shows its label, placed between 9 dp and 10 dp spacers, which is
        // why its width is not fixed.
        if (menuItem.isChecked()) {
            e0.u0_2.a(r0_2.t(emptyModifier, t2.g_2.g(9)), restartComposer, 6);
            String text;
            // The null check throws if a checked item has no text.
            p_2.e(text = menuItem.getText());
            z1_2.b(text, null, menuItem.getHeightPx(), s_2.f(11), null, new a0_2(500), k_2.c.b(), s_2.d(0.5d), null, n2.j_2.g(n2.j_2.b.c()), s_2.f(16), 0, false, 0, 0, null, null, restartComposer, 12782592, 6, 129298);
            e0.u0_2.a(r0_2.t(emptyModifier, t2.g_2.g(10)), restartComposer, 6);
        }
        // These end calls must close, in reverse order, every group and node opened above; a
        // mismatch corrupts the composition.
        restartComposer.R();
        restartComposer.R();
        restartComposer.u();
        restartComposer.R();
        restartComposer.R();
        restartComposer.R();
        restartComposer.u();
        restartComposer.R();
        restartComposer.R();
        if (l_2.M()) {
            l_2.W();
        }
        l1_2 recomposeScope = restartComposer.n();
        if (recomposeScope != null) {
            // Re-invokes this composable when its scope is recomposed
            final class Recompose extends q_2 implements gy.p_2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    render((j_2) o, ((Number) o1).intValue());
                    return w_2.a;
                }

                public final void render(j_2 composer2, int ignoredChanged) {
                    // Re-runs with the already resolved listener and modifier and the same
                    // defaults mask.
                    MenuItemWidget.MenuItem(menuItem, itemListener, visible, curFuncText, modifier2, composer2, f1_2.a(changed | 1), defaults);
                }
            }
            recomposeScope.a(new Recompose());
        }
    }
}
