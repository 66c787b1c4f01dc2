/*
 * Fills a tab card's ConstraintLayout with an icon tinted by the color selector and, when
 * showLabel is set, the tab's label positioned by LabelConstraints relative to the icon. The scope
 * is shared with TabCardContent and reset on each pass. After the children are placed, the scope's
 * helper hash is compared with the value taken before the reset, and onHelpersChanged is called
 * when they differ.
 */
package com.gui.widget;

import androidx.compose.foundation.BackgroundKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.ui.compose.ComposeJava;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class TabConstraintContent extends Lambda implements Function2 {
    public final ConstraintLayoutScope $scope;
    public final kotlin.jvm.functions.Function0 $onHelpersChanged;
    public final int $icon;
    public final int $dirtyFlags;
    public final kotlin.jvm.functions.Function0 $colorSelector;
    public final boolean $showLabel;
    public final List $tabLabels;
    public final int $index;
    public final int $labelFontSize;
    public final int $flags;

    public TabConstraintContent(ConstraintLayoutScope scope, int flags, kotlin.jvm.functions.Function0 onHelpersChanged, int icon, int dirtyFlags, kotlin.jvm.functions.Function0 colorSelector, boolean showLabel, List tabLabels, int index, int labelFontSize) {
        super(2);
        $scope = scope;
        $onHelpersChanged = onHelpersChanged;
        $icon = icon;
        $dirtyFlags = dirtyFlags;
        $colorSelector = colorSelector;
        $showLabel = showLabel;
        $tabLabels = tabLabels;
        $index = index;
        $labelFontSize = labelFontSize;
        $flags = flags;
    }

    public final void Content(Composer $composer, int $changed) {
        // Java binds & before ^, so this tests (changed & 0xb) == 2, the same skip rule as
        // TabCardContent.
        if (($changed & 0xb ^ 2) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The hash is taken before the reset, so it reflects the previous pass's helpers.
            int helpersHashCode = $scope.getHelpersHashCode();
            // Resetting empties the remembered scope, so createRefs starts over instead of adding
            // to the references from the previous pass.
            $scope.reset();
            ConstraintLayoutScope scope = $scope;
            // component1 becomes the icon reference and component2 the label reference.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.createRefs();
            ConstrainedLayoutReference iconRef = refs.component1();
            ConstrainedLayoutReference labelRef = refs.component2();
            // $icon is a drawable resource id. The tint is colorResource of the selector's result,
            // so the selector must return color resource ids.
            Painter painter = PainterResources_androidKt.painterResource($icon, $composer, $dirtyFlags >> 6 & 0xe);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier iconModifier = scope.constrainAs(modifier, iconRef, IconAlignConstraints.INSTANCE);
            ComposeJava.icon(painter, null, ComposeJava.backgroundDefault(iconModifier, ComposeJava.transparent(), null, 2, null), androidx.compose.ui.res.ColorResources_androidKt.colorResource(((Number) $colorSelector.invoke()).intValue(), $composer, 0),
                    $composer, 56, 0);
            boolean showLabel = $showLabel;
            $composer.startReplaceableGroup(554106435);
            // When showLabel is true, tabLabels needs an entry at $index, or get throws
            // IndexOutOfBoundsException. The selector is called again so the label matches the
            // icon's color.
            if (showLabel) {
                String label = (String) $tabLabels.get($index);
                long labelColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(((Number) $colorSelector.invoke()).intValue(), $composer, 0);
                $composer.startReplaceableGroup(1157296644);
                // The label's constraint lambda is rebuilt only when iconRef differs from the
                // remembered one; otherwise the same LabelConstraints instance is reused.
                boolean iconRefChanged = $composer.changed(iconRef);
                Object labelConstraints = $composer.rememberedValue();
                if (iconRefChanged || labelConstraints == Composer.Companion.getEmpty()) {
                    labelConstraints = new LabelConstraints(iconRef);
                    $composer.updateRememberedValue(labelConstraints);
                }
                $composer.endReplaceableGroup();
                // The text size is $labelFontSize in sp, so a value of 12 gives 12.sp.
                ComposeJava.text(label, ComposeJava.backgroundDefault(scope.constrainAs(modifier, labelRef, (kotlin.jvm.functions.Function1) labelConstraints), ComposeJava.transparent(), null, 2, null), labelColor, TextUnitKt.getSp($labelFontSize), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131056);
            }
            $composer.endReplaceableGroup();
            // Constraint helpers changed during composition.
            if ($scope.getHelpersHashCode() != helpersHashCode) {
                $onHelpersChanged.invoke();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
