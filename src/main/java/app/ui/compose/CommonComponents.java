package app.ui.compose;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import b0.i_2;
import b0.k_2;

import c1.g_2;

import c2.g0_2;

import e0.f0_2;
import e0.r0_2;

import gy.p_2;

import h0.f_2;

import h1.d2_2;
import h1.f2_2;
import h1.t1_2;

import k0.s0_2;
import k0.z1_2;

import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;

import t2.d_2;
import t2.q_2;
import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

import ux.r_2;

/**
 * Reusable composable components
 */
public abstract class CommonComponents {

    /**
     * Badge drawn as a RoundedButtonWithColourfulBorder whose content is StyledText. Each bit set
     * in mask means "argument omitted, use the default"; bit 1 is modifier, 2 borderPadding, 4
     * verticalPadding, 8 cornerRadius, 16 fontSize, 32 str. Those defaults are 48x32 dp, 4, 4 and
     * 18 dp, 11 sp and "P R O".
     */
    public static final void ColorfulProBadge(g_2 modifier, float borderPadding, float verticalPadding, float cornerRadius, long fontSize, String str, j_2 composer, final int changed, final int mask) {
        int changed2 = changed;
        j_2 restartComposer = composer.k(1146628147);
        g_2 modifier2 = modifier;
        // changed packs 3 bits per parameter, modifier in bits 0-2 and borderPadding in bits 3-5.
        // A value of 4 means the argument changed and 2 means it is unchanged. The bits are only
        // filled in here when the caller left them unknown (0).
        if ((changed & 14) == 0) {
            if ((mask & 1) == 0) {
                changed2 |= (restartComposer.S(modifier) ? 4 : 2);
            } else {
                changed2 |= 2;
            }
        }
        if ((mask & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= (restartComposer.d(borderPadding) ? 32 : 16);
        }
        if ((mask & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= (restartComposer.d(verticalPadding) ? 256 : 128);
        }
        if ((mask & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= (restartComposer.d(cornerRadius) ? 2048 : 1024);
        }
        if ((mask & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= (restartComposer.g(fontSize) ? 16384 : 8192);
        }
        if ((mask & 32) != 0) {
            changed2 |= 196608;
        } else if ((458752 & changed) == 0) {
            changed2 |= (restartComposer.S(str) ? 131072 : 65536);
        }
        float borderPadding2 = borderPadding;
        float verticalPadding2 = verticalPadding;
        float cornerRadius2 = cornerRadius;
        long fontSize2 = fontSize;
        String str3 = str;
        // 374491 masks the low two bits of every 3-bit slot, and 74898 is "unchanged" (binary 10)
        // in all six slots. Only when every argument is unchanged and the composer allows skipping
        // is the whole body skipped.
        if ((374491 & changed2) == 74898 && restartComposer.l()) {
            restartComposer.K();
        } else {
            restartComposer.E();

            // Bit 0 of changed marks a forced recomposition. If defaults cannot be recomputed at
            // that point, the cached ones are kept. The modifier slot (-15 clears bits 1-3) is
            // then dropped so a fresh default modifier is not compared against the caller's.
            if ((changed & 1) != 0 && !restartComposer.N()) {
                restartComposer.K();
                if ((mask & 1) != 0) {
                    changed2 &= -15;
                }
            } else {
                if ((mask & 1) != 0) {
                    // Default modifier: width 48 dp, height 32 dp, on a background colour taken
                    // from d2_2.b.g().
                    modifier2 = i_2.d(r0_2.o(r0_2.x(g_2.K0, t2.g_2.g(48)), t2.g_2.g(32)), d2_2.b.g(), null, 2, null);
                    changed2 &= -15;
                }

                if ((mask & 2) != 0) {
                    borderPadding2 = t2.g_2.g(4);
                }

                if ((mask & 4) != 0) {
                    verticalPadding2 = t2.g_2.g(4);
                }

                if ((mask & 8) != 0) {
                    cornerRadius2 = t2.g_2.g(18);
                }

                if ((mask & 16) != 0) {
                    fontSize2 = s_2.f(11);
                }

                if ((mask & 32) != 0) {
                    str3 = "P R O";
                }
            }

            // These are copied into finals so the nested content lambda can capture the resolved
            // defaults, not the raw parameters.
            final String badgeText = str3;
            final int badgeChanged = changed2;
            final long badgeFontSize = fontSize2;
            restartComposer.v();
            if (l_2.M()) {
                l_2.X(1146628147, badgeChanged, -1, "com.pelrivo.ui.compose.ColorfulProBadge (CommonComponents.kt:101)");
            }

            int layoutChanged = badgeChanged & 14;
            // The group keys and the H/I/e/R/u calls that follow must stay paired exactly as
            // shown. Removing or reordering one unbalances the composer's slot table.
            restartComposer.z(733328855);
            c1.b_2 alignment = c1.b_2.a.o();
            int shiftedLayoutChanged = layoutChanged >> 3;
            d0_2 measurePolicy = e0.g_2.h(alignment, false, restartComposer, shiftedLayoutChanged & 112 | shiftedLayoutChanged & 14);
            restartComposer.z(-1323940314);
            d_2 density = (d_2) restartComposer.L(w0_2.e());
            q_2 layoutDirection = (q_2) restartComposer.L(w0_2.k());
            y3_2 viewConfiguration = (y3_2) restartComposer.L(w0_2.o());
            w1.g_2.a_2 setters = w1.g_2.R0;
            gy.a_2 constructor = setters.a();
            gy.q_2 materializer = v_2.b(modifier2);
            int baseChanged = (layoutChanged << 3 & 112) << 9 & 7168 | 6;
            // Throws unless the applier is an e_2, so this layout can only be emitted into a
            // matching node tree.
            if (!(restartComposer.m() instanceof e_2)) {
                h_2.c();
            }
            restartComposer.H();
            // While inserting, a new node is built through the constructor. Otherwise the existing
            // node is reused. The updater then pushes the measure policy, density, layout
            // direction and view configuration into it.
            if (restartComposer.h()) {
                restartComposer.s(constructor);
            } else {
                restartComposer.r();
            }
            restartComposer.I();
            j_2 updater = h2_2.a(restartComposer);
            h2_2.c(updater, measurePolicy, setters.d());
            h2_2.c(updater, density, setters.b());
            h2_2.c(updater, layoutDirection, setters.c());
            h2_2.c(updater, viewConfiguration, setters.f());
            restartComposer.e();
            materializer.u0(n1_2.a(n1_2.b(restartComposer)), restartComposer, baseChanged >> 3 & 112);
            restartComposer.z(2058660585);
            e0.i_2 boxScope = e0.i_2.a;
            long badgeBackground = f2_2.d(4282664004L);
            // The badge is not clickable in practice: the click handler is the shared no-op
            // instance.
            NoOpAction clickListener = NoOpAction.instance;

            final class BadgeContent extends hy.q_2 implements p_2 {
                public BadgeContent() {
                    super(2);
                }

                public final void invoke(j_2 composer2, int composable) {
                    if ((composable & 11) == 2 && composer2.l()) {
                        composer2.K();
                    } else {
                        if (l_2.M()) {
                            l_2.X(1660103076, composable, -1, "com.pelrivo.ui.compose.ColorfulProBadge.<anonymous>.<anonymous> (CommonComponents.kt:119)");
                        }
                        // Bits shifted down from badgeChanged hand StyledText the stability of the
                        // text (slot 5 to slot 0) and of fontSize (slot 4 to slot 3). 48 marks the
                        // fixed colour as unchanged.
                        StyledText(badgeText, d2_2.b.i(), s0_2.a.c(composer2, s0_2.b).c(), badgeFontSize, composer2, badgeChanged >> 15 & 14 | 48 | badgeChanged >> 3 & 7168, 0);
                        if (l_2.M()) {
                            l_2.W();
                        }
                    }
                }

                @Override
                public Object invoke(Object composer2, Object composable) {
                    invoke((j_2) composer2, ((Number) composable).intValue());
                    return w_2.a;
                }
            }
            x0.a_2 content = x0.c_2.b(restartComposer, 1660103076, true, new BadgeContent());
            int shiftedChanged = badgeChanged << 3;
            // badgeChanged << 3 moves the padding, vertical padding and corner slots to the
            // callee's positions, which are one slot later because the callee takes a modifier
            // first. mask 2 makes the callee use its own default modifier. 0x1b0006 marks the
            // listener, background and content as unchanged.
            RoundedButtonWithColourfulBorder(clickListener, null, borderPadding2, verticalPadding2, cornerRadius2, badgeBackground, content, restartComposer, shiftedChanged & 896 | 0x1b0006 | shiftedChanged & 7168 | shiftedChanged & 57344, 2);
            restartComposer.R();
            restartComposer.u();
            restartComposer.R();
            restartComposer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }

        // The restart scope is null when nothing in the body read state. When it is present, the
        // scope replays the call with the already-resolved values and forces a recomposition
        // through bit 0 of changed.
        l1_2 endRestartGroup = restartComposer.n();
        if (endRestartGroup != null) {
            final g_2 modifier3 = modifier2;
            final float borderPadding3 = borderPadding2;
            final float verticalPadding3 = verticalPadding2;
            final float cornerRadius3 = cornerRadius2;
            final long fontSize3 = fontSize2;
            final String str4 = str3;

            final class BadgeRestart extends hy.q_2 implements p_2 {
                public BadgeRestart() {
                    super(2);
                }

                public final void invoke(j_2 composer2, int force) {
                    ColorfulProBadge(modifier3, borderPadding3, verticalPadding3, cornerRadius3, fontSize3, str4, composer2, f1_2.a(changed | 1), mask);
                }

                @Override
                public Object invoke(Object composer2, Object force) {
                    invoke((j_2) composer2, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new BadgeRestart());
        }

    }

    /**
     * Box filled with backgroundColor, with a solid border of width borderPadding in borderColor.
     * Both colours default to the translucent white. Corners are rounded by cornerRadius (default
     * 18 dp), and the content is inset by verticalPadding (default 4 dp). The listener and the
     * content must be non-null, otherwise the checks throw. Parameter slots in changed follow
     * argument order, with 3 bits each.
     */
    public static final void RoundedButtonWithBorder(final gy.a_2 buttonClickListener, float borderPadding, float verticalPadding, float cornerRadius, long backgroundColor, long borderColor, final p_2 buttonContent, j_2 composer, final int changed, final int mask) {
        int changed2;
        hy.p_2.h(buttonClickListener, "buttonClickListener");
        hy.p_2.h(buttonContent, "buttonContent");
        j_2 restartComposer = composer.k(-819545077);
        if ((mask & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) == 0) {
            changed2 = changed | (restartComposer.D(buttonClickListener) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((mask & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= (restartComposer.d(borderPadding) ? 32 : 16);
        }
        if ((mask & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= (restartComposer.d(verticalPadding) ? 256 : 128);
        }
        if ((mask & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= (restartComposer.d(cornerRadius) ? 2048 : 1024);
        }
        if ((mask & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= (restartComposer.g(backgroundColor) ? 16384 : 8192);
        }
        if ((mask & 32) != 0) {
            changed2 |= 196608;
        } else if ((458752 & changed) == 0) {
            changed2 |= (restartComposer.g(borderColor) ? 131072 : 65536);
        }
        if ((mask & 64) != 0) {
            changed2 |= 1572864;
        } else if ((3670016 & changed) == 0) {
            changed2 |= (restartComposer.D(buttonContent) ? 1048576 : 524288);
        }
        float borderPadding2 = borderPadding;
        float verticalPadding2 = verticalPadding;
        float cornerRadius2 = cornerRadius;
        long backgroundColor2 = backgroundColor;
        long borderColor2 = borderColor;
        // 2995931 covers seven slots, and 599186 means all seven are unchanged. Only then may the
        // body be skipped.
        if ((2995931 & changed2) == 599186 && restartComposer.l()) {
            restartComposer.K();
        } else {
            if ((mask & 2) != 0) {
                borderPadding2 = t2.g_2.g(4);
            }
            if ((mask & 4) != 0) {
                verticalPadding2 = t2.g_2.g(4);
            }
            if ((mask & 8) != 0) {
                cornerRadius2 = t2.g_2.g(18);
            }
            if ((mask & 16) != 0) {
                backgroundColor2 = CommonColors.getTranslucent();
            }
            if ((mask & 32) != 0) {
                borderColor2 = CommonColors.getTranslucent();
            }
            if (l_2.M()) {
                l_2.X(-819545077, changed2, -1, "com.pelrivo.ui.compose.RoundedButtonWithBorder (CommonComponents.kt:67)");
            }
            g_2.a_2 companion = g_2.K0;
            g_2 borderModifier = z.i_2.b(k_2.g(i_2.d(companion, backgroundColor2, null, 2, null), borderPadding2, borderColor2, h0.g_2.c(cornerRadius2)), null, null, 3, null);
            c1.b_2 alignment = c1.b_2.a.e();
            // The box fills the maximum width and wraps its content height. It is clipped to the
            // rounded shape before the border is applied, so the background does not show past the
            // corners.
            g_2 paddedModifier = f0_2.i(e1.d_2.a(r0_2.B(r0_2.n(companion, 0.0F, 1, null), null, false, 3, null), h0.g_2.c(cornerRadius2)).Z0(borderModifier), verticalPadding2);
            restartComposer.z(1157296644);
            // The click lambda is remembered and rebuilt only when the listener changes or nothing
            // is cached yet. This avoids a new clickable modifier on every recomposition.
            boolean listenerChanged = restartComposer.S(buttonClickListener);
            Object onClick = restartComposer.B();
            if (listenerChanged || onClick == j_2.a.a()) {
                final class BorderClick extends hy.q_2 implements gy.a_2 {
                    public BorderClick() {
                        super(0);
                    }

                    public final void click() {
                        buttonClickListener.invoke();
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return w_2.a;
                    }
                }
                onClick = new BorderClick();
                restartComposer.t(onClick);
            }
            restartComposer.R();
            g_2 clickableModifier = b0.p_2.e(paddedModifier, false, null, null, (gy.a_2) onClick, 7, null);
            restartComposer.z(733328855);
            d0_2 measurePolicy = e0.g_2.h(alignment, false, restartComposer, 6);
            restartComposer.z(-1323940314);
            d_2 density = (d_2) restartComposer.L(w0_2.e());
            q_2 layoutDirection = (q_2) restartComposer.L(w0_2.k());
            y3_2 viewConfiguration = (y3_2) restartComposer.L(w0_2.o());
            w1.g_2.a_2 setters = w1.g_2.R0;
            gy.a_2 constructor = setters.a();
            gy.q_2 materializer = v_2.b(clickableModifier);
            if (!(restartComposer.m() instanceof e_2)) {
                h_2.c();
            }
            restartComposer.H();
            if (restartComposer.h()) {
                restartComposer.s(constructor);
            } else {
                restartComposer.r();
            }
            restartComposer.I();
            j_2 updater = h2_2.a(restartComposer);
            h2_2.c(updater, measurePolicy, setters.d());
            h2_2.c(updater, density, setters.b());
            h2_2.c(updater, layoutDirection, setters.c());
            h2_2.c(updater, viewConfiguration, setters.f());
            restartComposer.e();
            materializer.u0(n1_2.a(n1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            e0.i_2 boxScope = e0.i_2.a;
            // Slot 6 (bits 18-20) holds buttonContent. It is shifted to slot 0 for the content's
            // own changed argument.
            buttonContent.invoke(restartComposer, changed2 >> 18 & 14);
            restartComposer.R();
            restartComposer.u();
            restartComposer.R();
            restartComposer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
        l1_2 endRestartGroup = restartComposer.n();
        if (endRestartGroup != null) {
            final float borderPadding3 = borderPadding2;
            final float verticalPadding3 = verticalPadding2;
            final float cornerRadius3 = cornerRadius2;
            final long backgroundColor3 = backgroundColor2;
            final long borderColor3 = borderColor2;

            final class BorderRestart extends hy.q_2 implements p_2 {
                public BorderRestart() {
                    super(2);
                }

                public final void invoke(j_2 composer2, int force) {
                    RoundedButtonWithBorder(buttonClickListener, borderPadding3, verticalPadding3, cornerRadius3, backgroundColor3, borderColor3, buttonContent, composer2, f1_2.a(changed | 1), mask);
                }

                @Override
                public Object invoke(Object composer2, Object force) {
                    invoke((j_2) composer2, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new BorderRestart());
        }
    }

    /**
     * Same layout as RoundedButtonWithBorder, but it accepts a caller modifier (default: full
     * width with wrapped height). The border is a six-colour horizontal gradient, not a single
     * colour. Slot order is listener, modifier, borderPadding, verticalPadding, cornerRadius,
     * backgroundColor, content.
     */
    public static final void RoundedButtonWithColourfulBorder(final gy.a_2 buttonClickListener, g_2 modifier, float borderPadding, float verticalPadding, float cornerRadius, long backgroundColor, final p_2 buttonContent, j_2 composer, final int changed, final int mask) {
        int changed2;
        hy.p_2.h(buttonClickListener, "buttonClickListener");
        hy.p_2.h(buttonContent, "buttonContent");
        j_2 restartComposer = composer.k(407161724);
        if ((mask & 1) != 0) {
            changed2 = changed | 6;
        } else if ((changed & 14) == 0) {
            changed2 = changed | (restartComposer.D(buttonClickListener) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((mask & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= (restartComposer.S(modifier) ? 32 : 16);
        }
        if ((mask & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= (restartComposer.d(borderPadding) ? 256 : 128);
        }
        if ((mask & 8) != 0) {
            changed2 |= 3072;
        } else if ((changed & 7168) == 0) {
            changed2 |= (restartComposer.d(verticalPadding) ? 2048 : 1024);
        }
        if ((mask & 16) != 0) {
            changed2 |= 24576;
        } else if ((57344 & changed) == 0) {
            changed2 |= (restartComposer.d(cornerRadius) ? 16384 : 8192);
        }
        if ((mask & 32) != 0) {
            changed2 |= 196608;
        } else if ((458752 & changed) == 0) {
            changed2 |= (restartComposer.g(backgroundColor) ? 131072 : 65536);
        }
        if ((mask & 64) != 0) {
            changed2 |= 1572864;
        } else if ((3670016 & changed) == 0) {
            changed2 |= (restartComposer.D(buttonContent) ? 1048576 : 524288);
        }
        g_2 modifier2 = modifier;
        float borderPadding2 = borderPadding;
        float verticalPadding2 = verticalPadding;
        float cornerRadius2 = cornerRadius;
        long backgroundColor2 = backgroundColor;
        if ((2995931 & changed2) == 599186 && restartComposer.l()) {
            restartComposer.K();
        } else {
            if ((mask & 2) != 0) {
                modifier2 = r0_2.B(r0_2.n(g_2.K0, 0.0F, 1, null), null, false, 3, null);
            }
            if ((mask & 4) != 0) {
                borderPadding2 = t2.g_2.g(4);
            }
            if ((mask & 8) != 0) {
                verticalPadding2 = t2.g_2.g(4);
            }
            if ((mask & 16) != 0) {
                cornerRadius2 = t2.g_2.g(18);
            }
            if ((mask & 32) != 0) {
                backgroundColor2 = CommonColors.getTranslucent();
            }
            if (l_2.M()) {
                l_2.X(407161724, changed2, -1, "com.pelrivo.ui.compose.RoundedButtonWithColourfulBorder (CommonComponents.kt:23)");
            }
            g_2 backgroundModifier = i_2.d(g_2.K0, backgroundColor2, null, 2, null);
            f_2 shape = h0.g_2.c(cornerRadius2);
            // border drawn with a horizontal multi-colour gradient
            g_2 borderModifier = z.i_2.b(k_2.h(backgroundModifier, borderPadding2,
                    t1_2.a_2.i(t1_2.b,
                    r_2.n(new d2_2[]{d2_2.j(f2_2.d(4294269273L)), d2_2.j(f2_2.d(4294107458L)),
                    d2_2.j(f2_2.d(4286838118L)), d2_2.j(f2_2.d(4283032826L)), d2_2.j(f2_2.d(4292182014L)),
                    d2_2.j(f2_2.d(4294269787L))}), 0L, 2, null), shape), null, null, 3, null);
            c1.b_2 alignment = c1.b_2.a.e();
            // The caller's modifier is clipped to the rounded shape first, and the border,
            // background and padding are chained after it.
            g_2 paddedModifier = f0_2.i(e1.d_2.a(modifier2, h0.g_2.c(cornerRadius2)).Z0(borderModifier), verticalPadding2);
            restartComposer.z(1157296644);
            boolean listenerChanged = restartComposer.S(buttonClickListener);
            Object onClick = restartComposer.B();
            if (listenerChanged || onClick == j_2.a.a()) {
                final class ColourfulBorderClick extends hy.q_2 implements gy.a_2 {
                    public ColourfulBorderClick() {
                        super(0);
                    }

                    public final void click() {
                        buttonClickListener.invoke();
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return w_2.a;
                    }
                }
                onClick = new ColourfulBorderClick();
                restartComposer.t(onClick);
            }
            restartComposer.R();
            g_2 clickableModifier = b0.p_2.e(paddedModifier, false, null, null, (gy.a_2) onClick, 7, null);
            restartComposer.z(733328855);
            d0_2 measurePolicy = e0.g_2.h(alignment, false, restartComposer, 6);
            restartComposer.z(-1323940314);
            d_2 density = (d_2) restartComposer.L(w0_2.e());
            q_2 layoutDirection = (q_2) restartComposer.L(w0_2.k());
            y3_2 viewConfiguration = (y3_2) restartComposer.L(w0_2.o());
            w1.g_2.a_2 setters = w1.g_2.R0;
            gy.a_2 constructor = setters.a();
            gy.q_2 materializer = v_2.b(clickableModifier);
            if (!(restartComposer.m() instanceof e_2)) {
                h_2.c();
            }
            restartComposer.H();
            if (restartComposer.h()) {
                restartComposer.s(constructor);
            } else {
                restartComposer.r();
            }
            restartComposer.I();
            j_2 updater = h2_2.a(restartComposer);
            h2_2.c(updater, measurePolicy, setters.d());
            h2_2.c(updater, density, setters.b());
            h2_2.c(updater, layoutDirection, setters.c());
            h2_2.c(updater, viewConfiguration, setters.f());
            restartComposer.e();
            materializer.u0(n1_2.a(n1_2.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            e0.i_2 boxScope = e0.i_2.a;
            buttonContent.invoke(restartComposer, changed2 >> 18 & 14);
            restartComposer.R();
            restartComposer.u();
            restartComposer.R();
            restartComposer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
        l1_2 endRestartGroup = restartComposer.n();
        if (endRestartGroup != null) {
            final g_2 modifier3 = modifier2;
            final float borderPadding3 = borderPadding2;
            final float verticalPadding3 = verticalPadding2;
            final float cornerRadius3 = cornerRadius2;
            final long backgroundColor3 = backgroundColor2;

            final class ColourfulBorderRestart extends hy.q_2 implements p_2 {
                public ColourfulBorderRestart() {
                    super(2);
                }

                public final void invoke(j_2 composer2, int force) {
                    RoundedButtonWithColourfulBorder(buttonClickListener, modifier3, borderPadding3, verticalPadding3, cornerRadius3, backgroundColor3, buttonContent, composer2, f1_2.a(changed | 1), mask);
                }

                @Override
                public Object invoke(Object composer2, Object force) {
                    invoke((j_2) composer2, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new ColourfulBorderRestart());
        }
    }

    /**
     * The fontSize argument and its default of 11 sp are resolved but never reach the text call,
     * which always passes 11 sp. Centred alignment is applied. The text and style must be
     * non-null.
     */
    public static final void StyledText(final String str, final long color, final g0_2 textStyle, long fontSize, j_2 composer, final int changed, final int mask) {
        hy.p_2.h(str, "text");
        hy.p_2.h(textStyle, "style");
        j_2 restartComposer = composer.k(681840999);
        int changed2 = changed;
        if ((mask & 1) != 0) {
            changed2 |= 6;
        } else if ((changed & 14) == 0) {
            changed2 |= (restartComposer.S(str) ? 4 : 2);
        }
        if ((mask & 2) != 0) {
            changed2 |= 48;
        } else if ((changed & 112) == 0) {
            changed2 |= (restartComposer.g(color) ? 32 : 16);
        }
        if ((mask & 4) != 0) {
            changed2 |= 384;
        } else if ((changed & 896) == 0) {
            changed2 |= (restartComposer.S(textStyle) ? 256 : 128);
        }
        long fontSize2 = fontSize;
        // 731 covers three slots, and 146 means text, colour and style are all unchanged.
        if ((changed2 & 731) == 146 && restartComposer.l()) {
            restartComposer.K();
        } else {
            if ((mask & 8) != 0) {
                fontSize2 = s_2.f(11);
            }
            if (l_2.M()) {
                l_2.X(681840999, changed2, -1, "com.pelrivo.ui.compose.StyledText (CommonComponents.kt:131)");
            }

            int textAlign = n2.j_2.b.a();
            // The shifts remap the slots to the text composable's own argument order. The text
            // stays in slot 0, 3072 marks the literal font size unchanged, colour moves to slot 2,
            // and the style goes into the second changed word.
            z1_2.b(str, null, color, s_2.f(11), null, null, null, 0L, null, n2.j_2.g(textAlign), 0L, 0, false, 0, 0, null, textStyle, restartComposer, changed2 & 14 | 3072 | changed2 << 3 & 896, changed2 << 12 & 3670016, 65010);
            if (l_2.M()) {
                l_2.W();
            }
        }
        l1_2 endRestartGroup = restartComposer.n();
        if (endRestartGroup != null) {
            final long fontSize3 = fontSize2;

            final class StyledTextRestart extends hy.q_2 implements p_2 {
                public StyledTextRestart() {
                    super(2);
                }

                public final void invoke(j_2 composer2, int force) {
                    StyledText(str, color, textStyle, fontSize3, composer2, f1_2.a(changed | 1), mask);
                }

                @Override
                public Object invoke(Object composer2, Object force) {
                    invoke((j_2) composer2, ((Number) force).intValue());
                    return w_2.a;
                }
            }
            endRestartGroup.a(new StyledTextRestart());
        }
    }
}
