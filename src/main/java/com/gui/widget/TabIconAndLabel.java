package com.gui.widget;

import app.resources2.DrawableIds;

import b0.i_2;

import c1.g_2;

import gy.p_2;

import h1.d2_2;

import hy.q_2;

import k0.o0_2;
import k0.z1_2;

import q0.j_2;

import t2.s_2;

import tx.w_2;

import y2.f_2;
import y2.l_2;

import z1.e_2;

/**
 * Content of the constraint layout: it shows either the add icon or the text label.
 */
public final class TabIconAndLabel extends q_2 implements p_2 {
    public final l_2 constraintScope;
    public final gy.a_2 onLayoutChanged;
    public final boolean showIcon;
    public final gy.a_2 colorProvider;
    public final int labelColor;
    public final int colorMask;
    public final int labelSize;
    public final String label;
    public final int labelMask;
    public final int changed;

    public TabIconAndLabel(l_2 constraintScope, int changed, gy.a_2 onLayoutChanged, boolean showIcon, gy.a_2 colorProvider, int labelColor, int colorMask, int labelSize, String label, int labelMask) {
        super(2);
        this.constraintScope = constraintScope;
        this.onLayoutChanged = onLayoutChanged;
        this.showIcon = showIcon;
        this.colorProvider = colorProvider;
        this.labelColor = labelColor;
        this.colorMask = colorMask;
        this.labelSize = labelSize;
        this.label = label;
        this.labelMask = labelMask;
        this.changed = changed;
    }

    public final void buildIconAndLabel(j_2 composer, int changedFlags) {
        // Mask 11 covers the composer's change bits; a result of 2 means nothing changed, so the
        // content is skipped when possible.
        if ((changedFlags & 11) == 2 && composer.l()) {
            composer.K();
            return;
        }
        // The helper hash is recorded before the children are rebuilt; if it differs afterwards,
        // the layout is told to measure again.
        int hashBefore = this.constraintScope.b();
        this.constraintScope.c();
        f_2 ref = this.constraintScope.e();
        if (this.showIcon) {
            composer.z(-294272991);
            o0_2.a(e_2.d(DrawableIds.ic_add, composer, 0), null, this.constraintScope.d(g_2.K0, ref, IconConstraints.INSTANCE), z1.b_2.a(((Number) this.colorProvider.invoke()).intValue(), composer, 0), composer, 56, 0);
            composer.R();
        } else if (!this.showIcon) {
            composer.z(-294272194);
            // Shifting colorMask right by 9 and masking with 14 moves the color argument's change
            // bits into the first parameter slot.
            long color = z1.b_2.a(this.labelColor, composer, this.colorMask >> 9 & 14);
            g_2 modifier = i_2.d(this.constraintScope.d(g_2.K0, ref, TextConstraints.INSTANCE), d2_2.b.g(), null, 2, null);
            long fontSize = s_2.f(this.labelSize);
            z1_2.b(this.label, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, this.labelMask >> 6 & 14, 0, 131056);
            composer.R();
        } else {
            composer.z(-294271361);
            composer.R();
        }
        // Calling onLayoutChanged only when the hash changed avoids extra remeasure passes.
        if (this.constraintScope.b() != hashBefore) {
            this.onLayoutChanged.invoke();
        }
    }

    @Override // gy.p_2
    public Object invoke(Object obj, Object obj2) {
        buildIconAndLabel((j_2) obj, ((Number) obj2).intValue());
        return w_2.a;
    }
}
