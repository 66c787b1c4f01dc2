package app.picker.ui2;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import e0.f0_2;
import e0.m_2;
import e0.o_2;
import e0.r0_2;

import f0.a0_2;

import h1.d2_2;

import hy.p_2;

import java.util.List;

import k0.o0_2;
import k0.z1_2;

import menu.MenuItem;

import q0.f1_2;
import q0.h2_2;
import q0.l1_2;
import q0.n1_2;
import q0.u0_2;
import q0.v1_2;

import t2.q_2;
import t2.s_2;

import theme.Dimens;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

/**
 * Draws the video picker's menu bar: a vertical layout holding one horizontal row of menu items,
 * chosen by how many items are selected.
 */
public abstract class VideoPickerMenuBarKt {

    /**
     * selectedItem holds the id of the chosen menu item, or null. selectedNumber holds an Integer
     * count. Both are read and written here, so callers share them with the items.
     */
    public static final void VideoPickerMenuBar(
        final List multipleIdList,
        final List menuItemList,
        final List menuItemMultipleList,
        final u0_2 selectedItem,
        final u0_2 selectedNumber,
        q0.j_2 composer,
        final int changed
    ) {
        hy.p_2.h(multipleIdList, "multipleIdList");
        hy.p_2.h(menuItemList, "menuItemList");
        hy.p_2.h(menuItemMultipleList, "menuItemMultipleList");
        hy.p_2.h(selectedItem, "selectedItem");
        hy.p_2.h(selectedNumber, "selectedNumber");
        // Every start call below is paired with a later end call in reverse order. Adding or
        // removing one without its partner unbalances the groups.
        q0.j_2 restartComposer = composer.k(-219855180);

        if (q0.l_2.M())
            q0.l_2.X(-219855180, changed, -1, "com.evverex.ui.VideoPickerMenuBar (VideoPickerMenuBar.kt:32)");

        c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
        // The bar starts a small margin from the top (the other three paddings are 0), fills the
        // width and is painted with a fixed background colour.
        c1.g_2 barModifier = b0.i_2.d(r0_2.B(
            r0_2.n(f0_2.m(modifierCompanion, z1.f_2.a(Dimens.margin_small_xx, restartComposer, 0), 0.0f, 0.0f, 0.0f, 14, null), 0.0f, 1, null),
        null, false, 3, null), d2_2.b.g(), null, 2, null);

        restartComposer.z(-483455358);
        d0_2 measurePolicy = m_2.a(e0.c_2.a.h(), c1.b_2.a.k(), restartComposer, 0);
        restartComposer.z(-1323940314);
        t2.d_2 density = (t2.d_2) restartComposer.L(w0_2.e());
        q_2 layoutDirection = (q_2) restartComposer.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) restartComposer.L(w0_2.o());
        w1.g_2.a_2 node = w1.g_2.R0;
        gy.a_2 factory = node.a();
        gy.q_2 skippableUpdate = v_2.b(barModifier);
        // The layout node can only be built when the current applier has the expected type.
        // Otherwise this fails at once.
        if (!(restartComposer.m() instanceof q0.e_2))
            q0.h_2.c();

        restartComposer.H();
        // A new node is created only on the first composition. Later passes reuse the existing
        // node and only update it.
        if (restartComposer.h())
            restartComposer.s(factory);
        else
            restartComposer.r();

        restartComposer.I();
        q0.j_2 updater = h2_2.a(restartComposer);
        // These four setters push the measure policy, density, layout direction and view
        // configuration into the node. They must run before the modifier update.
        h2_2.c(updater, measurePolicy, node.d());
        h2_2.c(updater, density, node.b());
        h2_2.c(updater, layoutDirection, node.c());
        h2_2.c(updater, viewConfiguration, node.f());
        restartComposer.e();
        skippableUpdate.u0(n1_2.a(n1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.z(2058660585);
        o_2 columnScope = o_2.a;
        e0.u0_2.a(r0_2.t(modifierCompanion, z1.f_2.a(Dimens.margin_medium_xx, restartComposer, 0)), restartComposer, 0);
        restartComposer.z(-492369756);
        // selectedNumber is remembered once, on the first composition. Later passes keep the
        // cached slot as it is.
        if (restartComposer.B() == q0.j_2.a.a()) {
            restartComposer.t(selectedNumber);
        }
        restartComposer.R();

        // More than one selected video switches the bar to the multiple-selection menu. A count of
        // 0 or 1 shows the normal menu.
        if (((Number) selectedNumber.getValue()).intValue() > 1) {
            restartComposer.z(1112312241);
            // A selection that is not valid in multiple mode is cleared. This stops an item that
            // is no longer shown from staying highlighted.
            if (!multipleIdList.contains(selectedItem.getValue())) {
                selectedItem.setValue(null);
            }

            // Fills the lazy row with one entry per element of menuItemMultipleList, each followed
            // by a tiny spacer.
            class MultipleItemsRow extends hy.q_2 implements gy.l_2 {
                MultipleItemsRow() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    lazyRowContent((a0_2) o1);
                    return w_2.a;
                }

                public final void lazyRowContent(a0_2 $this$LazyRow) {
                    hy.p_2.h($this$LazyRow, "$this$LazyRow");
                    a0_2.b($this$LazyRow, menuItemMultipleList.size(), (gy.l_2) null, (gy.l_2) null, x0.c_2.c(-1949758866,
                        true, (gy.r_2) (itemScopeArg, indexArg, composerArg, changedArg) -> {
                            f0.g_2 itemScope = (f0.g_2) itemScopeArg;
                            int index = ((Number) indexArg).intValue();
                            q0.j_2 itemComposer = (q0.j_2) composerArg;
                            int itemChanged = ((Number) changedArg).intValue();
                            hy.p_2.h(itemScope, "$this$items");
                            int $dirty = itemChanged;
                            // If the caller gave no stability bits for index, they are derived by
                            // comparing it with the previous index.
                            if ((itemChanged & 112) == 0)
                                $dirty = itemChanged | (itemComposer.f(index) ? 32 : 16);

                            // The item is skipped only when nothing changed and the composer
                            // allows skipping. Otherwise it is redrawn.
                            if (($dirty & 721) != 144 || !itemComposer.l()) {
                                if (q0.l_2.M())
                                    q0.l_2.X(-1949758866, itemChanged, -1, "com.evverex.ui.VideoPickerMenuBar.<anonymous>.<anonymous>.<anonymous> (VideoPickerMenuBar.kt:62)");

                                // The mask keeps only the parent's bits that belong to
                                // selectedItem, shifted into the slot for this call's second
                                // argument.
                                VideoPickerMenuItem((MenuItem) menuItemMultipleList.get(index),
                                        selectedItem, itemComposer, changed >> 6 & 112 | 8);
                                e0.u0_2.a(r0_2.t(c1.g_2.K0, z1.f_2.a(Dimens.margin_tiny_xx,
                                    itemComposer, 0)), itemComposer, 0);
                                if (q0.l_2.M())
                                    q0.l_2.W();
                            } else
                                itemComposer.K();
                            return w_2.a;
                        }), 6, (Object) null);
                }
            }

            f0.f_2.b(r0_2.n(r0_2.B(modifierCompanion, null, false,
                3, null), 0.0f, 1, null), null, null, false, null,
                null, null, false, new MultipleItemsRow(), restartComposer,
                6, 254);
            restartComposer.R();
        } else {
            restartComposer.z(1112312842);

            // The same row as the multiple-selection row, but built from menuItemList.
            class MenuItemsRow extends hy.q_2 implements gy.l_2 {
                MenuItemsRow() {
                    super(1);
                }

                @Override
                public Object invoke(Object o1) {
                    lazyRowContent((a0_2) o1);
                    return w_2.a;
                }

                public final void lazyRowContent(a0_2 $this$LazyRow) {
                    hy.p_2.h($this$LazyRow, "$this$LazyRow");
                    a0_2.b($this$LazyRow, menuItemList.size(), (gy.l_2) null, (gy.l_2) null, x0.c_2.c(78778501,
                        true, (gy.r_2) (itemScopeArg, indexArg, composerArg, changedArg) -> {
                            f0.g_2 itemScope = (f0.g_2) itemScopeArg;
                            int index = ((Number) indexArg).intValue();
                            q0.j_2 itemComposer = (q0.j_2) composerArg;
                            int itemChanged = ((Number) changedArg).intValue();
                            hy.p_2.h(itemScope, "$this$items");
                            int $dirty = itemChanged;
                            if ((itemChanged & 112) == 0)
                                $dirty = itemChanged | (itemComposer.f(index) ? 32 : 16);

                            if (($dirty & 721) != 144 || !itemComposer.l()) {
                                if (q0.l_2.M())
                                    q0.l_2.X(78778501, itemChanged, -1, "com.evverex.ui.VideoPickerMenuBar.<anonymous>.<anonymous>.<anonymous> (VideoPickerMenuBar.kt:77)");

                                VideoPickerMenuItem((MenuItem) menuItemList.get(index),
                                        selectedItem, itemComposer, changed >> 6 & 112 | 8);
                                e0.u0_2.a(r0_2.t(c1.g_2.K0, z1.f_2.a(Dimens.margin_tiny_xx,
                                    itemComposer, 0)), itemComposer, 0);
                                if (q0.l_2.M())
                                    q0.l_2.W();
                            } else
                                itemComposer.K();
                            return w_2.a;
                        }), 6, (Object) null);
                }
            }

            f0.f_2.b(r0_2.n(r0_2.B(modifierCompanion, null, false,
                3, null), 0.0f, 1, null), null, null, false, null,
                null, null, false, new MenuItemsRow(), restartComposer,
                6, 254);
            restartComposer.R();
        }

        // A trailing small spacer below the row, matching the top margin.
        e0.u0_2.a(r0_2.t(modifierCompanion, z1.f_2.a(Dimens.margin_small_xx, restartComposer, 0)), restartComposer, 0);
        restartComposer.R();
        restartComposer.u();
        restartComposer.R();
        restartComposer.R();
        if (q0.l_2.M())
            q0.l_2.W();

        // Re-runs the whole bar with the same arguments when its scope is invalidated. Setting the
        // low bit of changed marks the call as forced.
        class RecomposeBar extends hy.q_2 implements gy.p_2 {
            RecomposeBar() {
                super(2);
            }

            public final void invoke(q0.j_2 scopeComposer, int ignoredChanged) {
                VideoPickerMenuBar(multipleIdList, menuItemList, menuItemMultipleList, selectedItem, selectedNumber, scopeComposer, f1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                this.invoke((q0.j_2) o1, ((Number) o2).intValue());
                return w_2.a;
            }
        }

        // The scope is null when this call cannot be restarted. In that case no recompose callback
        // is registered.
        l1_2 scope = restartComposer.n();
        if (scope != null)
            scope.a(new RecomposeBar());
    }

    /**
     * Draws one menu item: a tinted icon inside a rounded, clickable 70x50 box, with the title in
     * small text underneath.
     */
    public static final void VideoPickerMenuItem(final MenuItem menuItem, final u0_2 selectedItem, q0.j_2 composer, final int changed) {
        hy.p_2.h(menuItem, "menuItem");
        hy.p_2.h(selectedItem, "selectedItem");
        q0.j_2 restartComposer = composer.k(-954299561);
        if (q0.l_2.M()) {
            q0.l_2.X(-954299561, changed, -1, "com.evverex.ui.VideoPickerMenuItem (VideoPickerMenuBar.kt:92)");
        }

        Object currentValue = selectedItem.getValue();
        restartComposer.z(1157296644);
        // The selected flag is recomputed only when selectedItem's value changes. Otherwise the
        // cached state is reused across recompositions.
        boolean valueChanged = restartComposer.S(currentValue);
        Object cached = restartComposer.B();
        if (valueChanged || cached == q0.j_2.a.a()) {
            boolean isSelected = hy.p_2.c(menuItem.getId(), selectedItem.getValue());
            cached = v1_2.f(isSelected, null, 2, null);
            restartComposer.t(cached);
        }

        restartComposer.R();
        u0_2 isSelectedState = (u0_2) cached;
        // Selected and unselected items swap the primary and secondary colours for the background.
        // Text and icon fall back to one fixed colour when unselected.
        long textColor = ((Boolean) isSelectedState.getValue()).booleanValue() ? PickerColors.getPickerColorSecondary() : d2_2.b.i();
        long iconTint = ((Boolean) isSelectedState.getValue()).booleanValue() ? PickerColors.getPickerColorPrimary() : d2_2.b.i();
        long backgroundColor = ((Boolean) isSelectedState.getValue()).booleanValue() ? PickerColors.getPickerColorSecondary() : PickerColors.getPickerColorPrimary();
        c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
        c1.g_2 columnModifier = r0_2.D(modifierCompanion, null, false, 3, null);
        c1.b_2.a_2 alignmentCompanion = c1.b_2.a;
        c1.b_2.b_3 horizontalAlignment = alignmentCompanion.g();
        restartComposer.z(-483455358);
        d0_2 columnMeasurePolicy = m_2.a(e0.c_2.a.h(), horizontalAlignment, restartComposer, 48);
        restartComposer.z(-1323940314);
        t2.d_2 density = (t2.d_2) restartComposer.L(w0_2.e());
        q_2 layoutDirection = (q_2) restartComposer.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) restartComposer.L(w0_2.o());
        w1.g_2.a_2 node = w1.g_2.R0;
        gy.a_2 columnFactory = node.a();
        gy.q_2 columnUpdate = v_2.b(columnModifier);
        if (!(restartComposer.m() instanceof q0.e_2))
            q0.h_2.c();

        restartComposer.H();
        if (restartComposer.h())
            restartComposer.s(columnFactory);
        else
            restartComposer.r();

        restartComposer.I();
        q0.j_2 columnUpdater = h2_2.a(restartComposer);
        h2_2.c(columnUpdater, columnMeasurePolicy, node.d());
        h2_2.c(columnUpdater, density, node.b());
        h2_2.c(columnUpdater, layoutDirection, node.c());
        h2_2.c(columnUpdater, viewConfiguration, node.f());
        restartComposer.e();
        columnUpdate.u0(n1_2.a(n1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.z(2058660585);
        o_2 columnScope = o_2.a;

        // Selects this item, or clears the selection when it is already selected
        class ToggleSelection extends hy.q_2 implements gy.a_2 {
            ToggleSelection() {
                super(0);
            }

            @Override
            public Object invoke() {
                this.toggleSelection();
                return w_2.a;
            }

            /**
             * Clicking the selected item sets selectedItem to null. Clicking any other item makes
             * it the selection, so at most one id is ever held.
             */
            public final void toggleSelection() {
                if (!p_2.c(selectedItem.getValue(), menuItem.getId())) {
                    selectedItem.setValue(menuItem.getId());
                } else {
                    selectedItem.setValue(null);
                }
            }
        }

        ToggleSelection selectVideo = new ToggleSelection();
        // Order matters here: size 70x50, then clip to 8-radius rounded corners, then background,
        // then click. The background is therefore clipped, and the click area covers the whole
        // box.
        c1.g_2 itmModifier = b0.p_2.e(b0.i_2.d(e1.d_2.a(r0_2.u(modifierCompanion, t2.g_2.g(70), t2.g_2.g(50)), h0.g_2.c(t2.g_2.g(8))), backgroundColor, null, 2, null), false, null, null, selectVideo, 7, null);
        c1.b_2 boxAlignment = alignmentCompanion.e();
        restartComposer.z(733328855);
        d0_2 boxMeasurePolicy = e0.g_2.h(boxAlignment, false, restartComposer, 6);
        restartComposer.z(-1323940314);
        t2.d_2 boxDensity = (t2.d_2) restartComposer.L(w0_2.e());
        q_2 boxLayoutDirection = (q_2) restartComposer.L(w0_2.k());
        y3_2 boxViewConfiguration = (y3_2) restartComposer.L(w0_2.o());
        gy.a_2 boxFactory = node.a();
        gy.q_2 boxUpdate = v_2.b(itmModifier);
        if (!(restartComposer.m() instanceof q0.e_2))
            q0.h_2.c();

        restartComposer.H();
        if (restartComposer.h())
            restartComposer.s(boxFactory);
        else
            restartComposer.r();

        restartComposer.I();
        q0.j_2 boxUpdater = h2_2.a(restartComposer);
        h2_2.c(boxUpdater, boxMeasurePolicy, node.d());
        h2_2.c(boxUpdater, boxDensity, node.b());
        h2_2.c(boxUpdater, boxLayoutDirection, node.c());
        h2_2.c(boxUpdater, boxViewConfiguration, node.f());
        restartComposer.e();
        boxUpdate.u0(n1_2.a(n1_2.b(restartComposer)), restartComposer, 0);
        restartComposer.z(2058660585);
        e0.i_2 boxScope = e0.i_2.a;
        c1.g_2 iconModifier = r0_2.t(modifierCompanion, z1.f_2.a(Dimens.btn_size_tiny_xx, restartComposer, 0));

        o0_2.a(z1.e_2.d(menuItem.getIconRes(), restartComposer, 0), menuItem.getTitle(), iconModifier, iconTint, restartComposer, 8, 0);
        // These calls close the box groups in reverse order of opening before the title below is
        // added to the column.
        restartComposer.R();
        restartComposer.u();
        restartComposer.R();
        restartComposer.R();
        e0.u0_2.a(r0_2.t(modifierCompanion, z1.f_2.a(Dimens.margin_micro_x, restartComposer, 0)), restartComposer, 0);
        // The title is drawn at 8sp in the Montserrat medium family.
        z1_2.b(menuItem.getTitle(), null, textColor, s_2.f(8), null, null, VideoPickerTypographyKt.getMontserratMediumFamily(), 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 1575936, 0, 130994);
        restartComposer.R();
        restartComposer.u();
        restartComposer.R();
        restartComposer.R();
        if (q0.l_2.M())
            q0.l_2.W();

        class RecomposeItem extends hy.q_2 implements gy.p_2 {
            RecomposeItem() {
                super(2);
            }

            public final void invoke(q0.j_2 scopeComposer, int ignoredChanged) {
                VideoPickerMenuItem(menuItem, selectedItem, scopeComposer, f1_2.a(changed | 1));
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                this.invoke((q0.j_2) o1, ((Number) o2).intValue());
                return w_2.a;
            }
        }

        l1_2 scope = restartComposer.n();
        if (scope != null)
            scope.a(new RecomposeItem());

    }
}
