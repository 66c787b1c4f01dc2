/*
 * Draws a title row in a constraint layout: a text centred by CenterConstraint and an icon placed
 * by OffsetConstraint at iconSize from the parent end. It resets the scope, creates two
 * references, and at the end compares the scope's helpers hash with the value taken before reset,
 * invoking onLayoutChanged when they differ. The icon's constraint object is remembered and
 * rebuilt only when iconSize changes.
 */
package com.gui.widget;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.ui.compose.ComposeJava;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import app.resources2.ColorResources;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class TitleRowRenderer extends Lambda implements Function2 {
    public final ConstraintLayoutScope scope;
    public final kotlin.jvm.functions.Function0 onLayoutChanged;
    public final int colorId;
    public final int colorFlags;
    /**
     * Converted directly to sp without a resource lookup; for example, 16 gives 16 sp.
     */
    public final int fontSize;
    public final String title;
    public final int iconId;
    public final float iconSize;
    public final int index;

    public TitleRowRenderer(ConstraintLayoutScope scope, int index, kotlin.jvm.functions.Function0 onLayoutChanged, int colorId, int colorFlags, int fontSize, String title, int iconId, float iconSize) {
        super(2);
        this.scope = scope;
        this.onLayoutChanged = onLayoutChanged;
        this.colorId = colorId;
        this.colorFlags = colorFlags;
        this.fontSize = fontSize;
        this.title = title;
        this.iconId = iconId;
        this.iconSize = iconSize;
        this.index = index;
    }

    public final void drawTitleRow(Composer composer, int changed) {
        // When the body is skipped, the hash check and callback below are skipped too.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            int scopeId = this.scope.getHelpersHashCode();
            this.scope.reset();
            ConstraintLayoutScope layoutScope = this.scope;
            // The first reference is used for the text and the second for the icon.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
            ConstrainedLayoutReference textRef = refs.component1();
            ConstrainedLayoutReference iconRef = refs.component2();
            long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(this.colorId, composer, (this.colorFlags >> 3) & 14);
            long textSize = TextUnitKt.getSp(this.fontSize);
            Modifier textModifier = layoutScope.constrainAs(Modifier.Companion, textRef, CenterConstraint.instance);
            ComposeJava.text(this.title, textModifier, textColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, this.colorFlags & 14, 0, 131056);
            Painter iconPainter = PainterResources_androidKt.painterResource(this.iconId, composer, (this.colorFlags >> 12) & 14);
            // The icon tint is the fixed resource ColorResources.md_white_1000, independent of
            // colorId.
            long iconColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(ColorResources.md_white_1000, composer, 0);
            androidx.compose.ui.unit.Dp iconWidth = ComposeJava.boxDp(this.iconSize);
            // Re-create the icon constraint only when the size changes
            composer.startReplaceableGroup(1157296644);
            // The change test uses the Dp from boxDp(iconSize), while the OffsetConstraint
            // receives the raw iconSize float.
            boolean widthChanged = composer.changed(iconWidth);
            Object cachedConstraint = composer.rememberedValue();
            // The constraint is rebuilt when the width changed or on first composition, where the
            // slot holds Empty; otherwise constrainAs receives the remembered instance.
            if (widthChanged || cachedConstraint == Composer.Companion.getEmpty()) {
                cachedConstraint = new OffsetConstraint(this.iconSize);
                composer.updateRememberedValue(cachedConstraint);
            }

            composer.endReplaceableGroup();
            ComposeJava.icon(iconPainter, null, layoutScope.constrainAs(Modifier.Companion, iconRef, (kotlin.jvm.functions.Function1) cachedConstraint), iconColor, composer, 56, 0);
            // Compared after both children are constrained, so references created during this pass
            // are reflected in the hash.
            if (this.scope.getHelpersHashCode() != scopeId) {
                this.onLayoutChanged.invoke();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.drawTitleRow((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
