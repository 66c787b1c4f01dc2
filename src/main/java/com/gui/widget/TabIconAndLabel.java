/*
 * Content lambda of a ConstraintLayout that draws a single child for each tab: a tinted icon when
 * showIcon is set, and the label text otherwise. TabItemLayout builds it with the remembered
 * ConstraintLayoutScope and with the callback returned by rememberConstraintLayoutMeasurePolicy.
 * The body compares the scope's helpers hash before and after it runs, so that callback fires only
 * when the helpers changed.
 */
package com.gui.widget;

import app.resources2.DrawableIds;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class TabIconAndLabel extends Lambda implements Function2 {
    public final ConstraintLayoutScope constraintScope;
    public final kotlin.jvm.functions.Function0 onLayoutChanged;
    public final boolean showIcon;
    public final kotlin.jvm.functions.Function0 colorProvider;
    public final int labelColor;
    public final int colorMask;
    public final int labelSize;
    public final String label;
    public final int labelMask;
    public final int changed;

    public TabIconAndLabel(ConstraintLayoutScope constraintScope, int changed, kotlin.jvm.functions.Function0 onLayoutChanged, boolean showIcon, kotlin.jvm.functions.Function0 colorProvider, int labelColor, int colorMask, int labelSize, String label, int labelMask) {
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

    public final void buildIconAndLabel(Composer composer, int changedFlags) {
        // When the flag bits under 11 equal 2 and the composer allows skipping, the previous icon
        // or text is kept.
        if ((changedFlags & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The hash is taken before reset, so the check at the end compares this pass's helpers
        // with the previous pass's.
        int hashBefore = this.constraintScope.getHelpersHashCode();
        // The scope is reset before createRef so each pass starts from scratch; the one ref
        // created here serves whichever child is drawn.
        this.constraintScope.reset();
        ConstrainedLayoutReference ref = this.constraintScope.createRef();
        if (this.showIcon) {
            composer.startReplaceableGroup(-294272991);
            // The icon gets the same colour resource id as the card, read from colorProvider, and
            // IconConstraints pins it to all four parent edges.
            ComposeJava.icon(PainterResources_androidKt.painterResource(DrawableIds.ic_add, composer, 0), null, this.constraintScope.constrainAs(Modifier.Companion, ref, IconConstraints.INSTANCE), androidx.compose.ui.res.ColorResources_androidKt.colorResource(((Number) this.colorProvider.invoke()).intValue(), composer, 0), composer, 56, 0);
            composer.endReplaceableGroup();
        } else if (!this.showIcon) {
            composer.startReplaceableGroup(-294272194);
            // colorMask >> 9 & 14 moves the caller's bits for the colour into the slot
            // colorResource reads; for example, 1024 becomes 2.
            long color = androidx.compose.ui.res.ColorResources_androidKt.colorResource(this.labelColor, composer, this.colorMask >> 9 & 14);
            // The text gets a transparent background, and TextConstraints pins it to all four
            // parent edges, so it takes the place an icon would.
            Modifier modifier = ComposeJava.backgroundDefault(this.constraintScope.constrainAs(Modifier.Companion, ref, TextConstraints.INSTANCE), ComposeJava.transparent(), null, 2, null);
            long fontSize = TextUnitKt.getSp(this.labelSize);
            ComposeJava.text(this.label, modifier, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, this.labelMask >> 6 & 14, 0, 131056);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-294271361);
            composer.endReplaceableGroup();
        }
        // onLayoutChanged runs only when the hash differs, so the layout's callback is not invoked
        // on passes that rebuilt identical helpers.
        if (this.constraintScope.getHelpersHashCode() != hashBefore) {
            this.onLayoutChanged.invoke();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        buildIconAndLabel((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
