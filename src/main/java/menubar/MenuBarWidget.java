package menubar;

import a1.s_2;

import c1.g_2;

import f0.a0_2;

import hy.p_2;
import hy.q_2;

import menu.MenuBuilder;
import menu.MenuItemListener;
import menu.MenuType;

import q0.f1_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.u0_2;

import resources.DimenIds;

import tx.w_2;

import z1.f_2;

/**
 * Composable entry points for a menu bar; the MenuBar method only draws anything when the menu
 * type is HorizontalMenu.
 */
public abstract class MenuBarWidget {

    public static final void MenuBar(
            final MenuBuilder menu,
            MenuItemListener menuItemListener,
            final u0_2 visible,
            final u0_2 curFuncText,
            g_2 modifier,
            j_2 composer,
            final int changed,
            final int defaults) {
        p_2.h(menu, "menu");
        p_2.h(visible, "visible");
        p_2.h(curFuncText, "curFuncText");
        j_2 restartComposer = composer.k(-1261912521);
        // Bit 2 of defaults means the caller omitted the listener, so items are drawn with no
        // click callback.
        final MenuItemListener itemListener = (defaults & 2) != 0 ? null : menuItemListener;
        // Bit 16 of defaults means the caller omitted the modifier, so the empty modifier g_2.K0
        // is used.
        final g_2 rowModifier = (defaults & 16) != 0 ? g_2.K0 : modifier;
        if (l_2.M()) {
            l_2.X(-1261912521, changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.screenDark.menubar.MenuBarWidget (MenuBarWidget.kt:21)");
        }
        // Items are read once per composition and captured by the row content, so a changed list
        // only shows after recomposition.
        final s_2 items = menu.getItems();
        // The margin is resolved here, inside composition, because the dimension lookup needs the
        // composer.
        final float margin = f_2.a(DimenIds.margin_small_x, restartComposer, 0);
        // Any other menu type emits no row at all, yet still registers the recompose scope below.
        if (menu.getMenuType() == MenuType.HorizontalMenu) {
            c1.b_2.c_2 verticalAlignment = c1.b_2.a.i();
            final class ItemsBuilder extends q_2 implements gy.l_2 {
                ItemsBuilder() {
                    super(1);
                }

                public final void build(a0_2 receiver) {
                    p_2.h(receiver, "$this$LazyRow");
                    int itemCount = items.size();
                    MenuBarItemsContent itemContent = new MenuBarItemsContent(items, itemListener, visible, curFuncText, changed, margin);
                    // One lazy slot per item; each slot's content is built by MenuBarItemsContent
                    // with the same key 1093690730 that its own trace uses.
                    a0_2.b(receiver, itemCount, null, null, x0.c_2.c(1093690730, true, itemContent), 6, null);
                }

                @Override
                public Object invoke(Object o) {
                    build((a0_2) o);
                    return w_2.a;
                }
            }
            // The flags pass the caller's modifier bits down alongside fixed bits for the
            // arguments given here; 222 marks the parameters left at their defaults.
            f0.f_2.b(rowModifier, null, null, false, null, verticalAlignment, null, false, new ItemsBuilder(), restartComposer, (changed >> 12) & 14 | 0x30000, 222);
        }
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
                    // Passes itemListener and rowModifier as already resolved, with the same
                    // defaults mask, so a restart rebuilds the same row.
                    MenuBarWidget.MenuBar(menu, itemListener, visible, curFuncText, rowModifier, composer2, f1_2.a(changed | 1), defaults);
                }
            }
            recomposeScope.a(new Recompose());
        }
    }
}
