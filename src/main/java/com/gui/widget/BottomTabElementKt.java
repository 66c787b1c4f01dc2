package com.gui.widget;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.Measurer;

import android.content.res.Configuration;

import androidx.compose.ui.platform.h0_2;

import app.resources5.DimenIds;

import app.resources2.ColorResources;

import b0.i_2;
import b0.o1_2;
import b0.p1_2;

import c1.g_2;

import e0.f0_2;
import e0.r0_2;

import f0.a0_2;
import f0.f_2;

import gy.l_2;

import hy.g0_2;
import hy.p_2;
import hy.q_2;

import java.util.Collection;
import java.util.List;

import k0.k_2;
import k0.z1_2;

import q0.f1_2;
import q0.j_2;
import q0.l1_2;
import q0.u0_2;
import q0.v1_2;

import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

import collections.r_2;
import collections.z_2;

import x0.c_2;

import androidx.constraintlayout.compose.ConstraintLayoutKt;

/**
 * Composable entry points for the bottom panel: an option list with a header, a resolution grid
 * under a title, and a save button. Every method lists its parameters, then a composer, then
 * change masks and, where present, a defaults mask.
 */
public abstract class BottomTabElementKt {
    /**
     * Shows a lazy column with a header item followed by an options item. Bit n of defaults marks
     * parameter n as omitted, from title (0x1) through spacing (0x10000). changed holds 3-bit
     * slots for the first ten parameters, and changed1 holds slots for the rest.
     */
    public static final void BottomTabElement(String title, boolean showTitle, boolean showSubtitle, String subtitle,
            List options, int minItemHeight, int itemHeight, boolean itemsEnabled, boolean showSelection, List styleList,
            int itemBackgroundColor, int backgroundColor, int rippleColor, int textColor, l_2 settingSelected,
            int selectedIndex, int spacing, j_2 composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        int pending1 = changed1;
        p_2.h(settingSelected, "settingSelected");
        j_2 restarted = composer.k(819958069);
        // A defaulted parameter gets the fixed code 6 in its slot, shifted into place (0x30,
        // 0x180, ...). A caller-supplied value is coded 4 or 2 from the check on restarted.
        int titleDefault = defaults & 1;
        if (titleDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restarted.S(title) ? 4 : 2) | changed;
        }
        int showTitleDefault = defaults & 2;
        if (showTitleDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restarted.b(showTitle) ? 32 : 16;
        }
        int showSubtitleDefault = defaults & 4;
        // These two constants are reused below as the high codes for the rippleColor and textColor
        // slots in dirty1.
        int changedFlag256 = 256;
        if (showSubtitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restarted.b(showSubtitle) ? 256 : 128;
        }
        int subtitleDefault = defaults & 8;
        int changedFlag2048 = 2048;
        if (subtitleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restarted.S(subtitle) ? 2048 : 1024;
        }
        // options and styleList are never compared, so only their defaulted form writes a slot
        // value.
        int optionsDefault = defaults & 0x10;
        if (optionsDefault != 0) {
            dirty |= 0x2000;
        }
        int minItemHeightDefault = defaults & 0x20;
        if (minItemHeightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restarted.f(minItemHeight) ? 131072 : 65536;
        }
        int itemHeightDefault = defaults & 0x40;
        if (itemHeightDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= restarted.f(itemHeight) ? 1048576 : 524288;
        }
        int itemsEnabledDefault = defaults & 0x80;
        if (itemsEnabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= restarted.b(itemsEnabled) ? 8388608 : 4194304;
        }
        int showSelectionDefault = defaults & 0x100;
        if (showSelectionDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= restarted.b(showSelection) ? 67108864 : 33554432;
        }
        int styleListDefault = defaults & 0x200;
        if (styleListDefault != 0) {
            dirty |= 0x10000000;
        }
        // Slots in dirty1 restart at bit 1: itemBackgroundColor 0xe, backgroundColor 0x70,
        // rippleColor 0x380, textColor 0x1c00. A defaulted color always gets the low code (2, 16,
        // ...).
        if ((changed1 & 0xe) == 0) {
            pending1 = changed1 | ((defaults & 0x400) == 0 && restarted.f(itemBackgroundColor) ? 4 : 2);
        }
        if ((changed1 & 0x70) == 0) {
            pending1 |= (defaults & 0x800) == 0 && restarted.f(backgroundColor) ? 32 : 16;
        }
        if ((changed1 & 0x380) == 0) {
            // The test is inverted compared with its neighbours, but the result matches: defaulted
            // or false gives 128, anything else gives 256.
            pending1 |= (defaults & 0x1000) != 0 || !restarted.f(rippleColor) ? 128 : changedFlag256;
        }
        int dirty1 = (changed1 & 0x1c00) == 0
                ? pending1 | ((defaults & 0x2000) != 0 || !restarted.f(textColor) ? 1024 : changedFlag2048)
                : pending1;
        if ((defaults & 0x4000) != 0) {
            dirty1 |= 0x6000;
        } else if ((0xe000 & changed1) == 0) {
            dirty1 |= restarted.D(settingSelected) ? 16384 : 8192;
        }
        int selectedIndexDefault = 0x8000 & defaults;
        if (selectedIndexDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= restarted.f(selectedIndex) ? 131072 : 65536;
        }
        int spacingDefault = defaults & 0x10000;
        if (spacingDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= restarted.f(spacing) ? 1048576 : 524288;
        }
        String titleValue;
        String subtitleValue;
        List optionsValue;
        List styleListValue;
        // Skip recomposition when none of the arguments changed
        if ((defaults & 0x210) == 528 && (0x5b6db6db & dirty) == 306783378 && (0x2db6db & dirty1) == 599186
                && restarted.l()) {
            restarted.K();
            titleValue = title;
            subtitleValue = subtitle;
            optionsValue = options;
            styleListValue = styleList;
        } else {
            restarted.E();
            // The low bit of changed is set by the restart path below. The incoming values were
            // already resolved then, so they are kept. Slots of defaulted colors and options are
            // cleared in the same way as on a first call.
            if ((changed & 1) != 0 && !restarted.N()) {
                restarted.K();
                if (optionsDefault != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                if ((defaults & 0x1000) != 0) {
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                    titleValue = title;
                    subtitleValue = subtitle;
                    optionsValue = options;
                    styleListValue = styleList;
                } else {
                    titleValue = title;
                    subtitleValue = subtitle;
                    optionsValue = options;
                    styleListValue = styleList;
                }
            } else {
                // Defaults used on a first call: empty title and subtitle, flags false, empty
                // lists, index 0 and spacing 10.
                titleValue = titleDefault != 0 ? "" : title;
                if (showTitleDefault != 0) {
                    showTitle = false;
                }
                if (showSubtitleDefault != 0) {
                    showSubtitle = false;
                }
                if (subtitleDefault != 0) {
                    subtitleValue = "";
                } else {
                    subtitleValue = subtitle;
                }
                if (optionsDefault != 0) {
                    optionsValue = z_2.P0((Collection) r_2.k());
                    dirty &= ~0xe000;
                } else {
                    optionsValue = options;
                }
                // An item height of 0 is not a size: it makes the list use minItemHeight, which
                // defaults to 48.
                minItemHeight = minItemHeightDefault != 0 ? 48 : minItemHeight;
                itemHeight = itemHeightDefault != 0 ? 0 : itemHeight;
                itemsEnabled = itemsEnabledDefault != 0 ? false : itemsEnabled;
                if (showSelectionDefault != 0) {
                    showSelection = false;
                }
                if (styleListDefault != 0) {
                    styleListValue = r_2.k();
                } else {
                    styleListValue = styleList;
                }
                // Colors taken from resources replace caller values, so their slots are zeroed.
                // That keeps the masks from describing arguments that were never passed.
                if ((defaults & 0x400) != 0) {
                    itemBackgroundColor = ColorResources.alvovan_gray_semi;
                    dirty1 &= ~0xe;
                }
                if ((defaults & 0x800) != 0) {
                    backgroundColor = ColorResources.alvovan_gray_activity_background;
                    dirty1 &= ~0x70;
                }
                if ((defaults & 0x1000) != 0) {
                    rippleColor = ColorResources.alvovan_btn_ripple_color_dark;
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x2000) != 0) {
                    textColor = app.ui4.ColorResources.md_white_1000;
                    dirty1 &= ~0x1c00;
                }
                if (selectedIndexDefault != 0) {
                    selectedIndex = 0;
                }
                if (spacingDefault != 0) {
                    spacing = 10;
                }
            }
            restarted.v();
            if (q0.l_2.M()) {
                q0.l_2.X(819958069, dirty, dirty1, "com.gui.widget.BottomTabElement (BottomTabElement.kt:36)");
            }
            c1.b_2.b_3 horizontalAlignment = c1.b_2.a.g();
            // dirty1 >> 3 & 0xe moves the backgroundColor slot (0x70) down to 0xe. For example,
            // 0x30 becomes 0x6.
            g_2 columnModifier = i_2.d(g_2.K0, z1.b_2.a(backgroundColor, restarted, dirty1 >> 3 & 0xe), null, 2, null);
            // The parameters are reassigned above, but a local class may capture only effectively
            // final locals, so fixed copies are taken here.
            int capturedItemHeight = itemHeight;
            int capturedMinItemHeight = minItemHeight;
            boolean capturedShowTitle = showTitle;
            int capturedTextColor = textColor;
            int capturedDirty1 = dirty1;
            String capturedTitle = titleValue;
            int capturedDirty = dirty;
            int capturedSelectedIndex = selectedIndex;
            boolean capturedShowSubtitle = showSubtitle;
            String capturedSubtitle = subtitleValue;
            boolean capturedItemsEnabled = itemsEnabled;
            List capturedOptions = optionsValue;
            int capturedItemBackgroundColor = itemBackgroundColor;
            int capturedRippleColor = rippleColor;
            int capturedSpacing = spacing;
            List capturedStyleList = styleListValue;
            boolean capturedShowSelection = showSelection;
            final class LazyColumnContent extends q_2 implements l_2 {
                public LazyColumnContent() {
                    super(1);
                }

                public final void build(a0_2 listScope) {
                    p_2.h(listScope, "$this$LazyColumn");
                    int requestedHeight = capturedItemHeight;
                    // A zero item height falls back to the minimum item height
                    int resolvedHeight = requestedHeight == 0 ? capturedMinItemHeight : requestedHeight;
                    // The header is added before the options item, which sets their display order.
                    // With itemHeight 0 and minItemHeight 48, options get 48. Negative heights
                    // pass through unchanged.
                    a0_2.d(listScope, null, null, c_2.c(-1237480159, true, new BottomTabElementKt$HeaderItem(
                            capturedShowTitle, capturedTextColor, capturedDirty1, capturedTitle, capturedDirty)), 3, null);
                    a0_2.d(listScope, null, null,
                            c_2.c(321414090, true, new BottomTabElementKt$OptionsItem(capturedSelectedIndex,
                                    capturedShowSubtitle, capturedTextColor, capturedDirty1, capturedSubtitle,
                                    capturedDirty, capturedItemsEnabled, capturedOptions, capturedMinItemHeight,
                                    resolvedHeight, capturedItemBackgroundColor, capturedRippleColor, settingSelected,
                                    capturedSpacing, capturedStyleList, capturedShowSelection)), 3,
                            null);
                }

                @Override
                public Object invoke(Object arg) {
                    build((a0_2) arg);
                    return w_2.a;
                }
            }
            f_2.a(columnModifier, null, null, false, null, horizontalAlignment, null, false, new LazyColumnContent(),
                    restarted, 196608, 222);
            if (q0.l_2.M()) {
                q0.l_2.W();
            }
        }
        // If no restart scope is returned, nothing is registered and this call is not replayed.
        l1_2 restartScope = restarted.n();
        if (restartScope != null) {
            // These hold the resolved values, defaults included, so a replay draws the same thing.
            String restartTitle = titleValue;
            boolean restartShowTitle = showTitle;
            boolean restartShowSubtitle = showSubtitle;
            String restartSubtitle = subtitleValue;
            List restartOptions = optionsValue;
            int restartMinItemHeight = minItemHeight;
            int restartItemHeight = itemHeight;
            boolean restartItemsEnabled = itemsEnabled;
            boolean restartShowSelection = showSelection;
            List restartStyleList = styleListValue;
            int restartItemBackgroundColor = itemBackgroundColor;
            int restartBackgroundColor = backgroundColor;
            int restartRippleColor = rippleColor;
            int restartTextColor = textColor;
            int restartSelectedIndex = selectedIndex;
            int restartSpacing = spacing;
            final class RestartBottomTabElement extends q_2 implements gy.p_2 {
                public RestartBottomTabElement() {
                    super(2);
                }

                public final void restart(j_2 nextComposer, int changedArg) {
                    // changed | 1 sends the replay into the keep-values branch. The original
                    // defaults mask is passed unchanged, so the same slots are cleared again.
                    BottomTabElementKt.BottomTabElement(restartTitle, restartShowTitle, restartShowSubtitle,
                            restartSubtitle, restartOptions, restartMinItemHeight, restartItemHeight,
                            restartItemsEnabled, restartShowSelection, restartStyleList, restartItemBackgroundColor,
                            restartBackgroundColor, restartRippleColor, restartTextColor, settingSelected,
                            restartSelectedIndex, restartSpacing, nextComposer, f1_2.a(changed | 1),
                            f1_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new RestartBottomTabElement());
        }
    }

    /**
     * Shows a title above a scrolling grid of resolution cells. The defaults bits used are 0x1
     * arrangement, 0x8 cellWidth (120), 0x10 cellHeight (90), 0x20 allowCustom (false) and 0x80
     * labelList (null). The other bits have no effect here.
     */
    public static final void CustomResolutionVerticalGrid(e0.c_2.d_2 arrangement, String title, int initialSelection,
            int cellWidth, int cellHeight, boolean allowCustom, List resolutionList, List labelList,
            int backgroundColor, int selectedColor, int itemColor, int titleColor, l_2 resolutionSelection,
            j_2 composer, int changed, int changed1, int defaults) {
        p_2.h(title, "title");
        p_2.h(resolutionList, "resolutionList");
        p_2.h(resolutionSelection, "resolutionSelection");
        j_2 restarted = composer.k(282182278);
        e0.c_2.d_2 arrangementValue = (defaults & 1) != 0 ? e0.c_2.a.b() : arrangement;
        if ((defaults & 8) != 0) {
            cellWidth = 120;
        }
        int cellHeightValue = (defaults & 0x10) != 0 ? 90 : cellHeight;
        boolean allowCustomValue = (defaults & 0x20) != 0 ? false : allowCustom;
        List labelListValue = (defaults & 0x80) != 0 ? null : labelList;
        if (q0.l_2.M()) {
            q0.l_2.X(282182278, changed, changed1, "com.gui.widget.CustomResolutionVerticalGrid (BottomTabElement.kt:634)");
        }
        // The width and height states are created once with 0, then reused on every recomposition
        // and handed to the grid content.
        g0_2 gridWidth = new g0_2();
        restarted.z(-492369756);
        Object widthState = restarted.B();
        j_2.a_2 composerCompanion = j_2.a;
        if (widthState == composerCompanion.a()) {
            widthState = v1_2.f(0, null, 2, null);
            restarted.t(widthState);
        }
        restarted.R();
        gridWidth.b = widthState;
        g0_2 gridHeight = new g0_2();
        restarted.z(-492369756);
        Object heightState = restarted.B();
        if (heightState == composerCompanion.a()) {
            heightState = v1_2.f(0, null, 2, null);
            restarted.t(heightState);
        }
        restarted.R();
        gridHeight.b = heightState;
        // This uses integer division: 411 dp / 120 = 3 columns. A screen narrower than one cell
        // gives 0. cellWidth must not be 0, or the division throws ArithmeticException.
        int columnCount = ((Configuration) restarted.L(h0_2.f())).screenWidthDp / cellWidth;
        p1_2 scrollState = o1_2.c(0, restarted, 6, 0);
        // changed >> 24 & 0xe selects the backgroundColor slot, which is the ninth parameter at
        // bits 25–27.
        g_2 modifier = i_2.d(r0_2.n(r0_2.B(g_2.K0, null, false, 3, null), 0.0F, 1, null),
                z1.b_2.a(backgroundColor, restarted, changed >> 24 & 0xe),
                null, 2, null);
        // Remembered constraint layout measurer, scope and remeasure flag
        restarted.z(-270267587);
        restarted.z(-3687241);
        Object measurerValue = restarted.B();
        if (measurerValue == composerCompanion.a()) {
            measurerValue = new Measurer();
            restarted.t(measurerValue);
        }
        restarted.R();
        Measurer measurer = (Measurer) measurerValue;
        restarted.z(-3687241);
        Object scopeValue = restarted.B();
        if (scopeValue == composerCompanion.a()) {
            scopeValue = new ConstraintLayoutScope();
            restarted.t(scopeValue);
        }
        restarted.R();
        ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
        restarted.z(-3687241);
        Object remeasureState = restarted.B();
        if (remeasureState == composerCompanion.a()) {
            remeasureState = v1_2.f(Boolean.FALSE, null, 2, null);
            restarted.t(remeasureState);
        }
        restarted.R();
        // The pair yields the measure policy used by the layout call below and the callback fired
        // when the helper hash changes.
        tx.l_2 measurePolicyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, (u0_2) remeasureState, measurer, restarted, 4544);
        d0_2 measurePolicy = (d0_2) measurePolicyPair.b();
        gy.a_2 onHelpersChanged = (gy.a_2) measurePolicyPair.c();
        final class GridSemantics extends q_2 implements l_2 {
            public GridSemantics() {
                super(1);
            }

            public final void apply(SemanticsPropertyReceiver semanticsScope) {
                p_2.h(semanticsScope, "$this$semantics");
                ConstraintLayoutKt.setDesignInfoProvider(semanticsScope, measurer);
            }

            @Override
            public Object invoke(Object arg) {
                apply((SemanticsPropertyReceiver) arg);
                return w_2.a;
            }
        }
        g_2 semanticModifier = a2.l_2.b(modifier, false, new GridSemantics(), 1, null);
        // These are fixed copies for capture by the inner classes and the restart lambda.
        int gridCellWidth = cellWidth;
        int gridCellHeight = cellHeightValue;
        boolean gridAllowCustom = allowCustomValue;
        List gridLabelList = labelListValue;
        final class GridLayoutContent extends q_2 implements gy.p_2 {
            public GridLayoutContent() {
                super(2);
            }

            public final void compose(j_2 innerComposer, int changedArg) {
                // In Java, & binds tighter than ^. The test therefore reads (changedArg & 0xb) ==
                // 2.
                if ((changedArg & 0xb ^ 2) == 0 && innerComposer.l()) {
                    innerComposer.K();
                } else {
                    // The hash is read before scope.reset() and compared once the children are built.
                    // A different value fires onHelpersChanged so the layout is measured again.
                    int helpersHash = scope.getHelpersHashCode();
                    scope.reset();
                    ConstraintLayoutScope layoutScope = scope;
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    ConstrainedLayoutReference titleRef = refs.component1();
                    ConstrainedLayoutReference gridRef = refs.component2();
                    // changed1 >> 3 & 0xe selects the titleColor slot. changed >> 3 & 0xe, used
                    // below, selects the title slot.
                    long titleColorValue = z1.b_2.a(titleColor, innerComposer, changed1 >> 3 & 0xe);
                    long fontSize = s_2.f((int) z1.f_2.a(DimenIds.text_size_medium_xx, innerComposer, 0));
                    g_2.a_2 modifierCompanion = g_2.K0;
                    g_2 titleModifier = layoutScope.constrainAs(modifierCompanion, titleRef,
                            BottomTabElementKt$TitleConstraints.INSTANCE);
                    z1_2.b(title, titleModifier, titleColorValue, fontSize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, innerComposer,
                            changed >> 3 & 0xe, 0, 131056);
                    g_2 gridModifier = i_2.d(r0_2.n(r0_2.B(modifierCompanion, null, false, 3, null), 0.0F, 1, null),
                            z1.b_2.a(backgroundColor, innerComposer, changed >> 24 & 0xe), null, 2, null);
                    // The constraint block is rebuilt only when titleRef changes or nothing is
                    // stored yet. This keeps the grid anchored below the current title reference.
                    innerComposer.z(1157296644);
                    boolean refChanged = innerComposer.S(titleRef);
                    Object constrainBlock = innerComposer.B();
                    if (refChanged || constrainBlock == j_2.a.a()) {
                        constrainBlock = new BottomTabElementKt$GridConstraints(titleRef);
                        innerComposer.t(constrainBlock);
                    }
                    innerComposer.R();
                    f_2.a(o1_2.b(layoutScope.constrainAs(gridModifier, gridRef, (l_2) constrainBlock), scrollState, true, null,
                            false, 12, null), null, null, false, null,
                            c1.b_2.a.g(), null, false,
                            new BottomTabElementKt$GridContent(resolutionList, columnCount, gridWidth, gridHeight,
                                    itemColor, selectedColor, resolutionSelection, gridCellWidth, gridCellHeight,
                                    titleColor, changed1, gridAllowCustom, gridLabelList),
                            innerComposer, 196608,
                            222);
                    if (scope.getHelpersHashCode() != helpersHash) {
                        onHelpersChanged.invoke();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                compose((j_2) composerArg, ((Number) changedArg).intValue());
                return w_2.a;
            }
        }
        v_2.a(semanticModifier, c_2.b(restarted, -819894182, true, new GridLayoutContent()), measurePolicy, restarted,
                48, 0);
        restarted.R();
        if (q0.l_2.M()) {
            q0.l_2.W();
        }
        l1_2 restartScope = restarted.n();
        if (restartScope != null) {
            e0.c_2.d_2 restartArrangement = arrangementValue;
            final class RestartCustomResolutionVerticalGrid extends q_2 implements gy.p_2 {
                public RestartCustomResolutionVerticalGrid() {
                    super(2);
                }

                public final void restart(j_2 nextComposer, int changedArg) {
                    // There is no keep-values branch in this method. The replay passes resolved
                    // cells and flags with the same defaults mask, so defaulted ones are
                    // overwritten again with the same constants.
                    BottomTabElementKt.CustomResolutionVerticalGrid(restartArrangement, title, initialSelection,
                            gridCellWidth, gridCellHeight, gridAllowCustom, resolutionList, gridLabelList,
                            backgroundColor, selectedColor, itemColor, titleColor, resolutionSelection, nextComposer,
                            f1_2.a(changed | 1), f1_2.a(changed1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new RestartCustomResolutionVerticalGrid());
        }
    }

    /**
     * A rounded, clickable button laid out in a constraint layout. changed holds six 3-bit slots,
     * one per parameter from text to onClick.
     */
    public static final void SaveButton(String text, int textColor, int iconRes, int backgroundColor, int iconColor,
            gy.a_2 onClick, j_2 composer, int changed) {
        int pending = changed;
        p_2.h(text, "text");
        p_2.h(onClick, "onClick");
        j_2 restarted = composer.k(-791608440);
        if ((changed & 0xe) == 0) {
            pending = (restarted.S(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            pending |= restarted.f(textColor) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            pending |= restarted.f(iconRes) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            pending |= restarted.f(backgroundColor) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            pending |= restarted.f(iconColor) ? 16384 : 8192;
        }
        // onClick takes the sixth slot, 0x70000, and uses codes 131072 or 65536.
        int dirty = (0x70000 & changed) == 0 ? pending | (restarted.D(onClick) ? 131072 : 65536) : pending;
        // Skip recomposition when none of the arguments changed
        if ((0x5b6db & dirty) == 74898 && restarted.l()) {
            restarted.K();
        } else {
            if (q0.l_2.M()) {
                q0.l_2.X(-791608440, dirty, -1, "com.gui.widget.saveButton (BottomTabElement.kt:210)");
            }
            g_2 modifier = r0_2.B(r0_2.n(g_2.K0, 0.0F, 1, null), null, false, 3, null);
            // Remembered constraint layout measurer, scope and remeasure flag
            restarted.z(-270267587);
            restarted.z(-3687241);
            Object measurerValue = restarted.B();
            j_2.a_2 composerCompanion = j_2.a;
            if (measurerValue == composerCompanion.a()) {
                measurerValue = new Measurer();
                restarted.t(measurerValue);
            }
            restarted.R();
            Measurer measurer = (Measurer) measurerValue;
            restarted.z(-3687241);
            Object scopeValue = restarted.B();
            if (scopeValue == composerCompanion.a()) {
                scopeValue = new ConstraintLayoutScope();
                restarted.t(scopeValue);
            }
            restarted.R();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) scopeValue;
            restarted.z(-3687241);
            Object remeasureState = restarted.B();
            if (remeasureState == composerCompanion.a()) {
                remeasureState = v1_2.f(Boolean.FALSE, null, 2, null);
                restarted.t(remeasureState);
            }
            restarted.R();
            tx.l_2 measurePolicyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, scope, (u0_2) remeasureState, measurer, restarted, 4544);
            d0_2 measurePolicy = (d0_2) measurePolicyPair.b();
            gy.a_2 onHelpersChanged = (gy.a_2) measurePolicyPair.c();
            final class ButtonSemantics extends q_2 implements l_2 {
                public ButtonSemantics() {
                    super(1);
                }

                public final void apply(SemanticsPropertyReceiver semanticsScope) {
                    p_2.h(semanticsScope, "$this$semantics");
                    ConstraintLayoutKt.setDesignInfoProvider(semanticsScope, measurer);
                }

                @Override
                public Object invoke(Object arg) {
                    apply((SemanticsPropertyReceiver) arg);
                    return w_2.a;
                }
            }
            final class ButtonLayoutContent extends q_2 implements gy.p_2 {
                public ButtonLayoutContent() {
                    super(2);
                }

                public final void compose(j_2 innerComposer, int changedArg) {
                    if ((changedArg & 0xb ^ 2) == 0 && innerComposer.l()) {
                        innerComposer.K();
                    } else {
                        int helpersHash = scope.getHelpersHashCode();
                        scope.reset();
                        ConstraintLayoutScope layoutScope = scope;
                        ConstrainedLayoutReference buttonRef = layoutScope.createRef();
                        float marginMedium = z1.f_2.a(DimenIds.margin_medium, innerComposer, 0);
                        float marginSmall = z1.f_2.a(DimenIds.margin_small, innerComposer, 0);
                        // The button fills the width, is 95 dp tall, and is padded by
                        // margin_medium.
                        g_2 paddedModifier = f0_2.i(r0_2.o(r0_2.n(g_2.K0, 0.0F, 1, null), t2.g_2.g(95)), marginMedium);
                        t2.g_2 marginDp = t2.g_2.c(marginMedium);
                        // The constraints are keyed on the margin, so a changed dimension rebuilds
                        // them. Otherwise the stored block is reused.
                        innerComposer.z(1157296644);
                        boolean marginChanged = innerComposer.S(marginDp);
                        Object constrainBlock = innerComposer.B();
                        if (marginChanged || constrainBlock == j_2.a.a()) {
                            constrainBlock = new BottomTabElementKt$ButtonConstraints(marginMedium);
                            innerComposer.t(constrainBlock);
                        }
                        innerComposer.R();
                        g_2 constrainedModifier = layoutScope.constrainAs(paddedModifier, buttonRef, (l_2) constrainBlock);
                        // The click block is rebuilt when onClick changes, so an earlier handler
                        // is not kept.
                        innerComposer.z(1157296644);
                        boolean onClickChanged = innerComposer.S(onClick);
                        Object clickBlock = innerComposer.B();
                        if (onClickChanged || clickBlock == j_2.a.a()) {
                            clickBlock = new BottomTabElementKt$ClickAction(onClick);
                            innerComposer.t(clickBlock);
                        }
                        innerComposer.R();
                        // 0xe & dirty >> 9 selects the backgroundColor slot (0x1c00). Corners are
                        // rounded at 14 dp.
                        k_2.a(b0.p_2.e(constrainedModifier, false, null, null, (gy.a_2) clickBlock, 7, null),
                                h0.g_2.c(t2.g_2.g(14)),
                                z1.b_2.a(backgroundColor, innerComposer, 0xe & dirty >> 9), 0L, null, 0.0F,
                                c_2.b(innerComposer, -1859498608, true, new BottomTabElementKt$ButtonContent(textColor,
                                        dirty, iconRes, text, iconColor, marginSmall)),
                                innerComposer, 1572864, 56);
                        if (scope.getHelpersHashCode() != helpersHash) {
                            onHelpersChanged.invoke();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    compose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            v_2.a(a2.l_2.b(modifier, false, new ButtonSemantics(), 1, null),
                    c_2.b(restarted, -819894182, true, new ButtonLayoutContent()), measurePolicy, restarted, 48, 0);
            restarted.R();
            if (q0.l_2.M()) {
                q0.l_2.W();
            }
        }
        l1_2 restartScope = restarted.n();
        if (restartScope != null) {
            final class RestartSaveButton extends q_2 implements gy.p_2 {
                public RestartSaveButton() {
                    super(2);
                }

                public final void restart(j_2 nextComposer, int changedArg) {
                    // The same arguments are replayed. changed | 1 marks the call as a restart.
                    BottomTabElementKt.SaveButton(text, textColor, iconRes, backgroundColor, iconColor, onClick,
                            nextComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new RestartSaveButton());
        }
    }
}
