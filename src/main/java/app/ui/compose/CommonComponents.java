/*
 * Composable building blocks written directly against the Compose runtime. Each function opens a
 * restart group and folds its arguments into a per-parameter change bitmask. It skips when the
 * composer allows and nothing differs; otherwise it fills omitted arguments from the mask, emits
 * one Box layout node and closes its groups in reverse order. ColorfulProBadge nests
 * RoundedButtonWithColourfulBorder inside its own Box and passes it a content lambda that draws
 * StyledText. RoundedButtonWithBorder is the same button with a solid-colour border. When
 * endRestartGroup returns a scope, each function registers a lambda there that calls it again.
 */
package app.ui.compose;

import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Brush;

import androidx.compose.material.MaterialTheme;
import app.ui.compose.ComposeJava;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SkippableUpdater;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.collections.CollectionsKt;

/**
 * Reusable composable components
 */
public abstract class CommonComponents {

    /**
     * Badge drawn as a RoundedButtonWithColourfulBorder whose content is StyledText. Each bit set
     * in mask means "argument omitted, use the default"; bit 1 is modifier, 2 borderPadding, 4
     * verticalPadding, 8 cornerRadius, 16 fontSize, 32 text. Those defaults are 48x32 dp, 4, 4 and
     * 18 dp, 11 sp and "P R O".
     */
    public static final void ColorfulProBadge(Modifier modifier, float borderPadding, float verticalPadding, float cornerRadius, long fontSize, String text, Composer composer, final int changed, final int mask) {
        // changed2 holds one 3-bit field per parameter, starting at bit 1: modifier at bits 1-3,
        // borderPadding at 4-6, and so on up to text at 16-18. For a parameter the caller left
        // undetermined, the field gets 4 when composer.changed reports a difference and 2 when it
        // doesn't.
        int changed2 = changed;
        Composer restartComposer = composer.startRestartGroup(1146628147);
        Modifier modifier2 = modifier;
        // Unlike the other parameters, an omitted modifier is marked 2 rather than both bits, and
        // its field is cleared again once the default modifier is built.
        if ((changed & 14) == 0) {
            if ((mask & 1) == 0) {
                changed2 |= (restartComposer.changed(modifier) ? 4 : 2);
            } else {
                changed2 |= 2;
            }
        }
        // An omitted argument gets both bits of its field (48 is 3 << 4), which the skip test
        // below treats the same as an unchanged one.
        if ((mask & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= (restartComposer.changed(borderPadding) ? 32 : 16);
        }
        if ((mask & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= (restartComposer.changed(verticalPadding) ? 256 : 128);
        }
        if ((mask & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= (restartComposer.changed(cornerRadius) ? 2048 : 1024);
        }
        if ((mask & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= (restartComposer.changed(fontSize) ? 16384 : 8192);
        }
        if ((mask & 32) != 0) {
            changed2 |= 196608;
        } else if ((458752 & changed) == 0) {
            changed2 |= (restartComposer.changed(text) ? 131072 : 65536);
        }
        float borderPadding2 = borderPadding;
        float verticalPadding2 = verticalPadding;
        float cornerRadius2 = cornerRadius;
        long fontSize2 = fontSize;
        String text2 = text;
        // 374491 keeps bit 0 plus the lowest and highest bit of each field, and 74898 expects only
        // the lowest bit of each field. Skipping therefore needs bit 0 clear and no field marked
        // 4. Example: with every argument omitted and changed 0, changed2 is
        // 2|48|384|3072|24576|196608. Masked, that gives 2+16+128+1024+8192+65536 = 74898, so the
        // call skips whenever the composer is skipping.
        if ((374491 & changed2) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // startDefaults and endDefaults bracket the default resolution, so on a restart the
            // composer can report through getDefaultsInvalid whether the defaults computed last
            // time still hold.
            restartComposer.startDefaults();

            // Bit 0 set means a re-run from BadgeRestart, which passes in the values resolved last
            // time. While those defaults stay valid, the defaults group is skipped instead of
            // rebuilt.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((mask & 1) != 0) {
                    // -15 is ~14, so this zeroes the modifier field. For a defaulted modifier,
                    // layoutChanged below then reads 0.
                    changed2 &= -15;
                }
            } else {
                if ((mask & 1) != 0) {
                    // Default modifier: width 48 dp, height 32 dp, on a background colour taken
                    // from ComposeJava.transparent().
                    modifier2 = ComposeJava.backgroundDefault(ComposeJava.height(ComposeJava.width(Modifier.Companion, DpKt.getDp(48)), DpKt.getDp(32)), ComposeJava.transparent(), null, 2, null);
                    changed2 &= -15;
                }

                if ((mask & 2) != 0) {
                    borderPadding2 = DpKt.getDp(4);
                }

                if ((mask & 4) != 0) {
                    verticalPadding2 = DpKt.getDp(4);
                }

                if ((mask & 8) != 0) {
                    cornerRadius2 = DpKt.getDp(18);
                }

                if ((mask & 16) != 0) {
                    fontSize2 = TextUnitKt.getSp(11);
                }

                if ((mask & 32) != 0) {
                    text2 = "P R O";
                }
            }

            // Copied into finals so BadgeContent can capture the resolved text, flags and size.
            final String badgeText = text2;
            final int badgeChanged = changed2;
            final long badgeFontSize = fontSize2;
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1146628147, badgeChanged, -1, "com.pelrivo.ui.compose.ColorfulProBadge (CommonComponents.kt:101)");
            }

            // Only the modifier's field feeds the Box flags, and the shifts below always reduce it
            // to 0 for rememberBoxMeasurePolicy. For example, 4 >> 3 is 0, and even 14 >> 3 = 1 is
            // removed by both the 112 and the 14 masks.
            int layoutChanged = badgeChanged & 14;
            // Groups must close in the reverse of this opening order: 733328855, -1323940314, the
            // node, then 2058660585. The ends near the bottom of this branch mirror it, and a
            // missing or swapped end would misalign the composer's slot table.
            restartComposer.startReplaceableGroup(733328855);
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopStart();
            int shiftedLayoutChanged = layoutChanged >> 3;
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, restartComposer, shiftedLayoutChanged & 112 | shiftedLayoutChanged & 14);
            restartComposer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from the composition
            // locals and written onto the node below, so the Box lays out with the surrounding
            // values.
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion setters = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = setters.getConstructor();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.materializerOf(modifier2);
            // Shifting by 9 moves any value of layoutChanged past the bits of 7168, so baseChanged
            // is always 6 and the materializer receives 6 >> 3 & 112 = 0.
            int baseChanged = (layoutChanged << 3 & 112) << 9 & 7168 | 6;
            // Throws unless the applier is an Applier, so this layout can only be emitted into a
            // matching node tree.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.updaterSet(updater, measurePolicy, setters.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, density, setters.getSetDensity());
            ComposeJava.updaterSet(updater, layoutDirection, setters.getSetLayoutDirection());
            ComposeJava.updaterSet(updater, viewConfiguration, setters.getSetViewConfiguration());
            restartComposer.enableReusing();
            // The modifier is materialised onto the node after its measure policy and locals are
            // set, so the Box takes modifier2's size and background.
            materializer.invoke(ComposeJava.skippableUpdater(restartComposer), restartComposer, baseChanged >> 3 & 112);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // badgeBackground fills the button behind its gradient border. The click listener is
            // the shared NoOpAction, so tapping the badge runs no action.
            long badgeBackground = ColorKt.Color(4282664004L);
            NoOpAction clickListener = NoOpAction.instance;

            // The button's content: the badge text in white with the theme's body1 style at the
            // resolved font size. composableLambda wraps it under key 1660103076 so the composer
            // can track it as a group.
            final class BadgeContent extends kotlin.jvm.internal.Lambda implements Function2 {
                public BadgeContent() {
                    super(2);
                }

                public final void invoke(Composer composer2, int composable) {
                    // 11 keeps bit 0 plus the lowest and highest bit of the single parameter
                    // field. A value of 2 means unchanged and not forced, so drawing is skipped
                    // when possible.
                    if ((composable & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1660103076, composable, -1, "com.pelrivo.ui.compose.ColorfulProBadge.<anonymous>.<anonymous> (CommonComponents.kt:119)");
                        }
                        // badgeChanged >> 15 & 14 moves text's field from bits 16-18 to
                        // StyledText's bits 1-3. 48 marks the white colour static. >> 3 & 7168
                        // moves fontSize from bits 13-15 to bits 10-12. Mask 0 means every
                        // argument is supplied.
                        StyledText(badgeText, ComposeJava.white(), MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBody1(), badgeFontSize, composer2, badgeChanged >> 15 & 14 | 48 | badgeChanged >> 3 & 7168, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer2, Object composable) {
                    // Boxes the generic call: the flags arrive as a Number and the result is
                    // always Unit.
                    invoke((Composer) composer2, ((Number) composable).intValue());
                    return Unit.INSTANCE;
                }
            }
            androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(restartComposer, 1660103076, true, new BadgeContent());
            int shiftedChanged = badgeChanged << 3;
            // Passing null with mask 2 makes the button build its own default modifier. Shifting
            // by 3 moves borderPadding, verticalPadding and cornerRadius from the badge's fields
            // into the button's fields at 896, 7168 and 57344. 0x1b0006 marks the listener,
            // background and content static (6, 3 << 16 and 3 << 19).
            RoundedButtonWithColourfulBorder(clickListener, null, borderPadding2, verticalPadding2, cornerRadius2, badgeBackground, content, restartComposer, shiftedChanged & 896 | 0x1b0006 | shiftedChanged & 7168 | shiftedChanged & 57344, 2);
            // Closes the groups opened above in reverse order, with endNode between the inner and
            // outer replaceable groups.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A non-null scope receives a lambda that re-runs the badge with the values resolved in
        // this pass and the original mask.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final float borderPadding3 = borderPadding2;
            final float verticalPadding3 = verticalPadding2;
            final float cornerRadius3 = cornerRadius2;
            final long fontSize3 = fontSize2;
            final String text3 = text2;

            final class BadgeRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                public BadgeRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int force) {
                    // changed | 1 sets bit 0 before updateChangedFlags, which lets the defaults
                    // block at the top keep the resolved values passed here.
                    ColorfulProBadge(modifier3, borderPadding3, verticalPadding3, cornerRadius3, fontSize3, text3, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
                }

                @Override
                public Object invoke(Object composer2, Object force) {
                    invoke((Composer) composer2, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BadgeRestart());
        }

    }

    /**
     * Clickable rounded button: a full-width, wrap-height Box clipped to a rounded shape, filled
     * with backgroundColor and outlined by a borderPadding-wide stroke in borderColor. It is
     * padded by verticalPadding and centres buttonContent. Mask bits 1 to 64 mark omitted
     * arguments in parameter order. The defaults are 4 dp border width and padding, 18 dp corners,
     * and the translucent colour for both fill and border.
     */
    public static final void RoundedButtonWithBorder(final kotlin.jvm.functions.Function0 buttonClickListener, float borderPadding, float verticalPadding, float cornerRadius, long backgroundColor, long borderColor, final Function2 buttonContent, Composer composer, final int changed, final int mask) {
        int changed2;
        // Both lambdas are checked before any group is opened, so a null throws without leaving a
        // started group behind.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonClickListener, "buttonClickListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonContent, "buttonContent");
        Composer restartComposer = composer.startRestartGroup(-819545077);
        // The listener and content are compared with changedInstance, by identity, while the
        // numbers use changed.
        if ((mask & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) == 0) {
            changed2 = changed | (restartComposer.changedInstance(buttonClickListener) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((mask & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= (restartComposer.changed(borderPadding) ? 32 : 16);
        }
        if ((mask & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= (restartComposer.changed(verticalPadding) ? 256 : 128);
        }
        if ((mask & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= (restartComposer.changed(cornerRadius) ? 2048 : 1024);
        }
        if ((mask & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= (restartComposer.changed(backgroundColor) ? 16384 : 8192);
        }
        if ((mask & 32) != 0) {
            changed2 |= 196608;
        } else if ((458752 & changed) == 0) {
            changed2 |= (restartComposer.changed(borderColor) ? 131072 : 65536);
        }
        // The content field sits at bits 19-21 (1572864 is 3 << 19), one field beyond the six used
        // by ColorfulProBadge.
        if ((mask & 64) != 0) {
            changed2 |= 1572864;
        } else if ((3670016 & changed) == 0) {
            changed2 |= (restartComposer.changedInstance(buttonContent) ? 1048576 : 524288);
        }
        float borderPadding2 = borderPadding;
        float verticalPadding2 = verticalPadding;
        float cornerRadius2 = cornerRadius;
        long backgroundColor2 = backgroundColor;
        long borderColor2 = borderColor;
        // This is the badge's skip test extended to a seventh field. 2995931 is 374491 plus bits
        // 19 and 21, and 599186 is 74898 plus bit 19.
        if ((2995931 & changed2) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Without startDefaults, the defaults are re-applied from the mask on every run,
            // restarts included, so the captured restart values for defaulted arguments are
            // overwritten.
            if ((mask & 2) != 0) {
                borderPadding2 = DpKt.getDp(4);
            }
            if ((mask & 4) != 0) {
                verticalPadding2 = DpKt.getDp(4);
            }
            if ((mask & 8) != 0) {
                cornerRadius2 = DpKt.getDp(18);
            }
            if ((mask & 16) != 0) {
                backgroundColor2 = CommonColors.getTranslucent();
            }
            if ((mask & 32) != 0) {
                borderColor2 = CommonColors.getTranslucent();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-819545077, changed2, -1, "com.pelrivo.ui.compose.RoundedButtonWithBorder (CommonComponents.kt:67)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The background is laid down first, then a border of the same rounded shape over it,
            // then animateContentSize, so later size changes are animated.
            Modifier borderModifier = ComposeJava.animateContentSize(ComposeJava.border(ComposeJava.backgroundDefault(companion, backgroundColor2, null, 2, null), borderPadding2, borderColor2, ComposeJava.roundedCornerShape(cornerRadius2)));
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            // clip comes before borderModifier so the fill is cut to the rounded corners. The
            // padding follows, so the content sits verticalPadding inside the border.
            Modifier paddedModifier = ComposeJava.padding(androidx.compose.ui.draw.ClipKt.clip(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false), ComposeJava.roundedCornerShape(cornerRadius2)).then(borderModifier), verticalPadding2);
            // The wrapper around buttonClickListener is remembered under this group and rebuilt
            // only when the listener differs or nothing is stored yet. With an unchanged listener,
            // clickable therefore receives the same lambda on every recomposition.
            restartComposer.startReplaceableGroup(1157296644);
            boolean listenerChanged = restartComposer.changed(buttonClickListener);
            Object onClick = restartComposer.rememberedValue();
            if (listenerChanged || onClick == Composer.Companion.getEmpty()) {
                final class BorderClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public BorderClick() {
                        super(0);
                    }

                    public final void click() {
                        buttonClickListener.invoke();
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }
                }
                onClick = new BorderClick();
                restartComposer.updateRememberedValue(onClick);
            }
            restartComposer.endReplaceableGroup();
            // clickable is appended after the padding, so the tappable region is the area inside
            // that padding.
            Modifier clickableModifier = ComposeJava.clickableDefault(paddedModifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 7, null);
            restartComposer.startReplaceableGroup(733328855);
            // 6 marks the alignment argument static, so the measure policy is not recomputed from
            // it.
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion setters = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = setters.getConstructor();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.materializerOf(clickableModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.updaterSet(updater, measurePolicy, setters.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, density, setters.getSetDensity());
            ComposeJava.updaterSet(updater, layoutDirection, setters.getSetLayoutDirection());
            ComposeJava.updaterSet(updater, viewConfiguration, setters.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer.invoke(ComposeJava.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // changed2 >> 18 & 14 hands buttonContent its own field, moved from bits 19-21 to bits
            // 1-3.
            buttonContent.invoke(restartComposer, changed2 >> 18 & 14);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope receives a lambda that re-runs this button with the listener, content
        // and mask it was given.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final float borderPadding3 = borderPadding2;
            final float verticalPadding3 = verticalPadding2;
            final float cornerRadius3 = cornerRadius2;
            final long backgroundColor3 = backgroundColor2;
            final long borderColor3 = borderColor2;

            final class BorderRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                public BorderRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int force) {
                    RoundedButtonWithBorder(buttonClickListener, borderPadding3, verticalPadding3, cornerRadius3, backgroundColor3, borderColor3, buttonContent, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
                }

                @Override
                public Object invoke(Object composer2, Object force) {
                    invoke((Composer) composer2, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new BorderRestart());
        }
    }

    /**
     * Same button as RoundedButtonWithBorder, but the border is a sweep gradient over six fixed
     * colours, and the caller may pass a modifier that the rounded clip wraps. Mask bits run 1
     * listener, 2 modifier, 4 borderPadding, 8 verticalPadding, 16 cornerRadius, 32
     * backgroundColor and 64 content. The default modifier is full width with wrapped height
     * centred vertically.
     */
    public static final void RoundedButtonWithColourfulBorder(final kotlin.jvm.functions.Function0 buttonClickListener, Modifier modifier, float borderPadding, float verticalPadding, float cornerRadius, long backgroundColor, final Function2 buttonContent, Composer composer, final int changed, final int mask) {
        int changed2;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonClickListener, "buttonClickListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buttonContent, "buttonContent");
        Composer restartComposer = composer.startRestartGroup(407161724);
        if ((mask & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) == 0) {
            changed2 = changed | (restartComposer.changedInstance(buttonClickListener) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((mask & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= (restartComposer.changed(modifier) ? 32 : 16);
        }
        if ((mask & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= (restartComposer.changed(borderPadding) ? 256 : 128);
        }
        if ((mask & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= (restartComposer.changed(verticalPadding) ? 2048 : 1024);
        }
        if ((mask & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= (restartComposer.changed(cornerRadius) ? 16384 : 8192);
        }
        if ((mask & 32) != 0) {
            changed2 |= 196608;
        } else if ((458752 & changed) == 0) {
            changed2 |= (restartComposer.changed(backgroundColor) ? 131072 : 65536);
        }
        if ((mask & 64) != 0) {
            changed2 |= 1572864;
        } else if ((3670016 & changed) == 0) {
            changed2 |= (restartComposer.changedInstance(buttonContent) ? 1048576 : 524288);
        }
        Modifier modifier2 = modifier;
        float borderPadding2 = borderPadding;
        float verticalPadding2 = verticalPadding;
        float cornerRadius2 = cornerRadius;
        long backgroundColor2 = backgroundColor;
        if ((2995931 & changed2) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // A caller's modifier replaces this default entirely, so it also decides the button's
            // width and height.
            if ((mask & 2) != 0) {
                modifier2 = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), androidx.compose.ui.Alignment.Companion.getCenterVertically(), false);
            }
            if ((mask & 4) != 0) {
                borderPadding2 = DpKt.getDp(4);
            }
            if ((mask & 8) != 0) {
                verticalPadding2 = DpKt.getDp(4);
            }
            if ((mask & 16) != 0) {
                cornerRadius2 = DpKt.getDp(18);
            }
            if ((mask & 32) != 0) {
                backgroundColor2 = CommonColors.getTranslucent();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(407161724, changed2, -1, "com.pelrivo.ui.compose.RoundedButtonWithColourfulBorder (CommonComponents.kt:23)");
            }
            Modifier backgroundModifier = ComposeJava.backgroundDefault(Modifier.Companion, backgroundColor2, null, 2, null);
            // This shape outlines the border. The clip below builds another shape from the same
            // radius, so the outline follows the clipped corners.
            RoundedCornerShape shape = ComposeJava.roundedCornerShape(cornerRadius2);
            // border drawn with a sweeping multi-colour gradient
            Modifier borderModifier = ComposeJava.animateContentSize(BorderKt.border(backgroundModifier, ComposeJava.borderStrokeBrush(borderPadding2,
                    ComposeJava.sweepGradient(Brush.Companion,
                    CollectionsKt.listOf(new Color[]{ComposeJava.boxColor(ColorKt.Color(4294269273L)), ComposeJava.boxColor(ColorKt.Color(4294107458L)),
                    ComposeJava.boxColor(ColorKt.Color(4286838118L)), ComposeJava.boxColor(ColorKt.Color(4283032826L)), ComposeJava.boxColor(ColorKt.Color(4292182014L)),
                    ComposeJava.boxColor(ColorKt.Color(4294269787L))}))), shape));
            androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getCenter();
            // The rounded clip wraps the caller's modifier before the background and border are
            // appended, so the border stays within the caller's bounds.
            Modifier paddedModifier = ComposeJava.padding(androidx.compose.ui.draw.ClipKt.clip(modifier2, ComposeJava.roundedCornerShape(cornerRadius2)).then(borderModifier), verticalPadding2);
            // The remembered click wrapper is rebuilt only when the listener changes or nothing is
            // stored yet.
            restartComposer.startReplaceableGroup(1157296644);
            boolean listenerChanged = restartComposer.changed(buttonClickListener);
            Object onClick = restartComposer.rememberedValue();
            if (listenerChanged || onClick == Composer.Companion.getEmpty()) {
                final class ColourfulBorderClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
                    public ColourfulBorderClick() {
                        super(0);
                    }

                    public final void click() {
                        buttonClickListener.invoke();
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }
                }
                onClick = new ColourfulBorderClick();
                restartComposer.updateRememberedValue(onClick);
            }
            restartComposer.endReplaceableGroup();
            Modifier clickableModifier = ComposeJava.clickableDefault(paddedModifier, false, null, null, (kotlin.jvm.functions.Function0) onClick, 7, null);
            restartComposer.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            Density density = restartComposer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = restartComposer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            ViewConfiguration viewConfiguration = restartComposer.consume(CompositionLocalsKt.getLocalViewConfiguration());
            androidx.compose.ui.node.ComposeUiNode.Companion setters = androidx.compose.ui.node.ComposeUiNode.Companion;
            kotlin.jvm.functions.Function0 constructor = setters.getConstructor();
            kotlin.jvm.functions.Function3 materializer = LayoutKt.materializerOf(clickableModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            restartComposer.disableReusing();
            Composer updater = ComposeJava.updater(restartComposer);
            ComposeJava.updaterSet(updater, measurePolicy, setters.getSetMeasurePolicy());
            ComposeJava.updaterSet(updater, density, setters.getSetDensity());
            ComposeJava.updaterSet(updater, layoutDirection, setters.getSetLayoutDirection());
            ComposeJava.updaterSet(updater, viewConfiguration, setters.getSetViewConfiguration());
            restartComposer.enableReusing();
            materializer.invoke(ComposeJava.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The content field at bits 19-21 is handed down as bits 1-3, as in
            // RoundedButtonWithBorder.
            buttonContent.invoke(restartComposer, changed2 >> 18 & 14);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope receives a lambda that re-runs this button with the resolved values and
        // the original mask.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier modifier3 = modifier2;
            final float borderPadding3 = borderPadding2;
            final float verticalPadding3 = verticalPadding2;
            final float cornerRadius3 = cornerRadius2;
            final long backgroundColor3 = backgroundColor2;

            final class ColourfulBorderRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                public ColourfulBorderRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int force) {
                    RoundedButtonWithColourfulBorder(buttonClickListener, modifier3, borderPadding3, verticalPadding3, cornerRadius3, backgroundColor3, buttonContent, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
                }

                @Override
                public Object invoke(Object composer2, Object force) {
                    invoke((Composer) composer2, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new ColourfulBorderRestart());
        }
    }

    /**
     * Centred text in the given colour and style. text and textStyle must be non-null, and mask
     * bit 8 selects the 11 sp default for fontSize.
     */
    public static final void StyledText(final String text, final long color, final TextStyle textStyle, long fontSize, Composer composer, final int changed, final int mask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textStyle, "style");
        Composer restartComposer = composer.startRestartGroup(681840999);
        int changed2 = changed;
        if ((mask & 1) != 0) {
            changed2 |= 6;
        } else if ((changed & 14) == 0) {
            changed2 |= (restartComposer.changed(text) ? 4 : 2);
        }
        if ((mask & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= (restartComposer.changed(color) ? 32 : 16);
        }
        if ((mask & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= (restartComposer.changed(textStyle) ? 256 : 128);
        }
        long fontSize2 = fontSize;
        // This is the three-field form of the skip test: 731 keeps bit 0 plus the lowest and
        // highest bit of each field, and 146 requires text, color and style each marked unchanged
        // or static.
        if ((changed2 & 731) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((mask & 8) != 0) {
                fontSize2 = TextUnitKt.getSp(11);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(681840999, changed2, -1, "com.pelrivo.ui.compose.StyledText (CommonComponents.kt:131)");
            }

            int textAlign = ComposeJava.textAlignCenter();
            // The flags move text's field unchanged, mark the fourth argument static with 3072,
            // and shift color from bits 4-6 to 7-9. The second int receives style's field, moved
            // from bits 7-9 to bits 19-21.
            ComposeJava.text(text, null, color, TextUnitKt.getSp(11), null, null, null, 0L, null, ComposeJava.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, textStyle, restartComposer, changed2 & 14 | 3072 | changed2 << 3 & 896, changed2 << 12 & 3670016, 65010);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope receives a lambda that redraws the text with the resolved size and the
        // original mask.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            final long fontSize3 = fontSize2;

            final class StyledTextRestart extends kotlin.jvm.internal.Lambda implements Function2 {
                public StyledTextRestart() {
                    super(2);
                }

                public final void invoke(Composer composer2, int force) {
                    StyledText(text, color, textStyle, fontSize3, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), mask);
                }

                @Override
                public Object invoke(Object composer2, Object force) {
                    invoke((Composer) composer2, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new StyledTextRestart());
        }
    }
}
