package menubar;

import a1.s_2;

import e0.r0_2;

import f0.g_2;

import gy.r_2;

import hy.p_2;
import hy.q_2;

import menu.MenuItem2;
import menu.MenuItemListener;

import q0.j_2;
import q0.l_2;
import q0.u0_2;

import tx.w_2;

/**
 * Per-index content of the horizontal menu row: one menu item plus a trailing spacer.
 */
public final class MenuBarItemsContent extends q_2 implements r_2 {
    public final s_2 items;
    public final MenuItemListener itemListener;
    public final u0_2 visible;
    public final u0_2 curFuncText;
    /**
     * Change bits of the outer MenuBar call, forwarded to each item so unchanged arguments can be
     * skipped.
     */
    public final int changed;
    public final float margin;

    public MenuBarItemsContent(s_2 items, MenuItemListener menuItemListener, u0_2 visible, u0_2 curFuncText, int changed, float margin) {
        super(4);
        this.items = items;
        this.itemListener = menuItemListener;
        this.visible = visible;
        this.curFuncText = curFuncText;
        this.changed = changed;
        this.margin = margin;
    }

    @Override
    public Object M(Object o, Object o1, Object o2, Object o3) {
        invoke((g_2) o, ((Number) o1).intValue(), (j_2) o2, ((Number) o3).intValue());
        return w_2.a;
    }

    public final void invoke(g_2 $receiver, int index, j_2 $composer, int $changed) {
        int dirty;
        p_2.h($receiver, "$this$items");
        // Marks the index as changed when the caller did not say otherwise
        if (($changed & 112) == 0) {
            // 32 means the index differs from the last composition, 16 means it is the same.
            dirty = ($composer.f(index) ? 32 : 16) | $changed;
        } else {
            dirty = $changed;
        }
        // Skips the body only when the index is unchanged and the composer allows skipping,
        // reusing the previous output.
        if ((dirty & 721) == 144 && $composer.l()) {
            $composer.K();
            return;
        }
        if (l_2.M()) {
            l_2.X(1093690730, $changed, -1, "com.alvovan.videokit.home.homeScreens.uiComposables.screenDark.menubar.MenuBarWidget.<anonymous>.<anonymous> (MenuBarWidget.kt:33)");
        }
        MenuItem2 item = (MenuItem2) this.items.get(index);
        // Items that are not clickable take no space at all, not even a spacer.
        if (item.isClickable()) {
            MenuItemWidget.MenuItem(item, this.itemListener, this.visible, this.curFuncText, null, $composer, (this.changed & 112) | 8 | (this.changed & 896) | (this.changed & 7168), 16);
            // A spacer follows every item but the last, so for 3 items there are 2 gaps of margin
            // width.
            if (index != this.items.size() - 1) {
                e0.u0_2.a(r0_2.t(c1.g_2.K0, this.margin), $composer, 0);
            }
        }
        if (l_2.M()) {
            l_2.W();
        }
    }
}
