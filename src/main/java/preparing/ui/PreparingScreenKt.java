package preparing.ui;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import app.resources5.StringResourceIds;

import theme.AppFonts;

import e0.c_2;
import e0.f0_2;
import e0.i_2;
import e0.m_2;
import e0.n_2;
import e0.o0_2;
import e0.o_2;
import e0.q0_2;
import e0.r0_2;

import h1.d2_2;
import h1.f2_2;

import h2.k_2;

import hy.p_2;
import hy.q_2;

import k0.t0_2;
import k0.z1_2;

import q0.c2_2;
import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;
import q0.u0_2;
import q0.v1_2;

import t2.d_2;
import t2.g_2;
import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.p0_2;
import u1.v_2;

public abstract class PreparingScreenKt {
    /**
     * Root preparing screen: a full-size padded column holding a progress ring, the percent text
     * and a label with an optional Cancel button.
     */
    public static final void PreparingScreen(final PreparingController controller, j_2 composer, final int changed) {
        int dirty;
        p_2.h(controller, "preparingScreenListener");
        j_2 screenComposer = composer.k(-1708858473);
        // Bits 1..3 of changed describe the controller argument; when they are 0 the controller is
        // compared with the stored one here, giving 4 if it changed and 2 if not.
        if ((changed & 14) == 0) {
            dirty = (screenComposer.S(controller) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Low bits equal to 2 mean the controller is unchanged, so the body can be skipped if the
        // composer allows it.
        if ((dirty & 11) != 2 || !screenComposer.l()) {
            if (l_2.M()) {
                l_2.X(-1708858473, changed, -1, "com.sampleapp.videokit.runner.ui.PreparingScreen (PreparingScreen.kt:32)");
            }
            // Density is read once here and captured, so the resize callback can turn pixels into
            // dp without a composition read.
            final float density = ((d_2) screenComposer.L(w0_2.e())).getDensity();

            t0_2.a(null, null, null, x0.c_2.b(screenComposer, 1782511427, true, new PreparingContent(controller, density)), screenComposer, 3072, 7);
            if (l_2.M()) {
                l_2.W();
            }
        } else {
            screenComposer.K();
        }
        // The restart scope reruns this function with the same controller when state read inside
        // it changes.
        l1_2 scope = screenComposer.n();
        if (scope != null) {
            scope.a(new PreparingRestartLambda(controller, changed));
        }
    }

    /**
     * Body of the screen, run as the content lambda with fixed group key 1782511427.
     */
    static final class PreparingContent extends q_2 implements gy.p_2 {
        private final PreparingController controller;
        private final float density;

        PreparingContent(PreparingController controller, float density) {
            super(2);
            this.controller = controller;
            this.density = density;
        }

        /**
         * Reads the ring size in dp held in sizeState; shared with ProgressSizeLambda and
         * RingDrawLambda.
         */
        public static final float getSize(u0_2 sizeState) {
            return readSize(sizeState);
        }

        public static final void setSize(u0_2 sizeState, float size) {
            writeSize(sizeState, size);
        }

        public static final float readSize(u0_2 sizeState) {
            return ((g_2) sizeState.getValue()).l();
        }

        public static final void writeSize(u0_2 sizeState, float size) {
            sizeState.setValue(g_2.c(size));
        }

        @Override // gy.p_2
        public Object invoke(Object obj, Object obj2) {
            invoke((j_2) obj, ((Number) obj2).intValue());
            return w_2.a;
        }

        public final void invoke(j_2 composer, int changed) {
            if ((changed & 11) == 2 && composer.l()) {
                composer.K();
            } else {
                if (l_2.M()) {
                    l_2.X(1782511427, changed, -1, "com.sampleapp.videokit.runner.ui.PreparingScreen.<anonymous> (PreparingScreen.kt:34)");
                }
                c1.g_2.a_2 modifier = c1.g_2.K0;
                // Fills the available size, then adds 16dp of padding on every side.
                c1.g_2 screenModifier = f0_2.i(r0_2.l(modifier, 0.0f, 1, null), g_2.g(16));
                c1.b_2.a_2 alignment = c1.b_2.a;
                c1.b_2.b_3 screenAlignment = alignment.g();
                PreparingController preparingController = controller;
                float screenDensity = density;
                // Every start group key below must be closed by a matching end call in the same
                // nesting order, or the composer's slot table becomes inconsistent.
                composer.z(-483455358);
                c_2 arrangement = c_2.a;
                d0_2 screenPolicy = m_2.a(arrangement.h(), screenAlignment, composer, 48);
                composer.z(-1323940314);
                d_2 screenLocalDensity = (d_2) composer.L(w0_2.e());
                t2.q_2 screenDirection = (t2.q_2) composer.L(w0_2.k());
                y3_2 screenViewConfig = (y3_2) composer.L(w0_2.o());
                w1.g_2.a_2 node = w1.g_2.R0;
                gy.a_2 screenFactory = node.a();
                gy.q_2 screenSkippable = v_2.b(screenModifier);
                // Layout nodes can only be emitted into the expected applier type; anything else
                // is an error.
                if (!(composer.m() instanceof e_2)) {
                    h_2.c();
                }
                composer.H();
                // Creates the node on first composition and reuses it on later passes.
                if (composer.h()) {
                    composer.s(screenFactory);
                } else {
                    composer.r();
                }
                composer.I();
                j_2 screenUpdater = h2_2.a(composer);
                h2_2.c(screenUpdater, screenPolicy, node.d());
                h2_2.c(screenUpdater, screenLocalDensity, node.b());
                h2_2.c(screenUpdater, screenDirection, node.c());
                h2_2.c(screenUpdater, screenViewConfig, node.f());
                composer.e();
                screenSkippable.u0(n1_2.a(n1_2.b(composer)), composer, 0);
                composer.z(2058660585);
                o_2 columnScope = o_2.a;
                // Takes all remaining height in the outer column with weight 1.
                c1.g_2 contentModifier = n_2.c(columnScope, modifier, 1.0f, false, 2, null);
                c1.b_2.b_3 contentAlignment = alignment.g();
                composer.z(-483455358);
                d0_2 contentPolicy = m_2.a(arrangement.h(), contentAlignment, composer, 48);
                composer.z(-1323940314);
                d_2 contentLocalDensity = (d_2) composer.L(w0_2.e());
                t2.q_2 contentDirection = (t2.q_2) composer.L(w0_2.k());
                y3_2 contentViewConfig = (y3_2) composer.L(w0_2.o());
                gy.a_2 contentFactory = node.a();
                gy.q_2 contentSkippable = v_2.b(contentModifier);
                if (!(composer.m() instanceof e_2)) {
                    h_2.c();
                }
                composer.H();
                if (composer.h()) {
                    composer.s(contentFactory);
                } else {
                    composer.r();
                }
                composer.I();
                j_2 contentUpdater = h2_2.a(composer);
                h2_2.c(contentUpdater, contentPolicy, node.d());
                h2_2.c(contentUpdater, contentLocalDensity, node.b());
                h2_2.c(contentUpdater, contentDirection, node.c());
                h2_2.c(contentUpdater, contentViewConfig, node.f());
                composer.e();
                contentSkippable.u0(n1_2.a(n1_2.b(composer)), composer, 0);
                composer.z(2058660585);
                // Ring width starts at 20dp and is rescaled by the resize callback once the real
                // size is known.
                final hy.d0_2 ringWidth = new hy.d0_2();
                ringWidth.b = g_2.g(20);
                // Percent text starts at 32sp and is rescaled alongside the ring width.
                final hy.f0_2 fontSize = new hy.f0_2();
                fontSize.b = s_2.f(32);
                composer.z(-492369756);
                // Size state is remembered across recompositions, starting at 0dp until the first
                // layout reports a size.
                Object sizeValue = composer.B();
                if (sizeValue == j_2.a.a()) {
                    sizeValue = v1_2.f(g_2.c(g_2.g(0)), null, 2, null);
                    composer.t(sizeValue);
                }
                composer.R();
                u0_2 sizeState = (u0_2) sizeValue;
                // Observes the controller's progress so changes trigger recomposition.
                c2_2 progress = y0.a_2.b(preparingController.getProgressState(), composer, 8);
                composer.z(345190257);
                // Nothing under the outer column is drawn until progress is non-null.
                if (progress.getValue() != null) {
                    Object value = progress.getValue();
                    p_2.e(value);
                    // Animates toward each new progress value over 1000ms.
                    c2_2 animatedProgress = a0.c_2.f(((Number) value).floatValue(), a0.j_2.i(1000, 0, null, 6, null), 0.0f, null, null, composer, 48, 28);
                    // Maps a percent to degrees; for example 25 gives a 90 degree sweep.
                    float sweepAngle = (((Number) animatedProgress.getValue()).floatValue() * 360) / 100;
                    // The ring area takes half the width and reports its measured size to
                    // ProgressSizeLambda.
                    c1.g_2 ringModifier = p0_2.a(r0_2.m(n_2.c(columnScope, modifier, 1.0f, false, 2, null), 0.5f), new ProgressSizeLambda(screenDensity, ringWidth, fontSize, sizeState));
                    c1.b_2 ringAlignment = alignment.e();
                    composer.z(733328855);
                    d0_2 ringPolicy = e0.g_2.h(ringAlignment, false, composer, 6);
                    composer.z(-1323940314);
                    d_2 ringLocalDensity = (d_2) composer.L(w0_2.e());
                    t2.q_2 ringDirection = (t2.q_2) composer.L(w0_2.k());
                    y3_2 ringViewConfig = (y3_2) composer.L(w0_2.o());
                    gy.a_2 ringFactory = node.a();
                    gy.q_2 ringSkippable = v_2.b(ringModifier);
                    if (!(composer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    composer.H();
                    if (composer.h()) {
                        composer.s(ringFactory);
                    } else {
                        composer.r();
                    }
                    composer.I();
                    j_2 ringUpdater = h2_2.a(composer);
                    h2_2.c(ringUpdater, ringPolicy, node.d());
                    h2_2.c(ringUpdater, ringLocalDensity, node.b());
                    h2_2.c(ringUpdater, ringDirection, node.c());
                    h2_2.c(ringUpdater, ringViewConfig, node.f());
                    composer.e();
                    ringSkippable.u0(n1_2.a(n1_2.b(composer)), composer, 0);
                    composer.z(2058660585);
                    i_2 boxScope = i_2.a;
                    // The canvas is a square of the size last reported by the resize callback.
                    float ringSize = readSize(sizeState);
                    b0.n_2.a(r0_2.t(modifier, ringSize), new RingDrawLambda(ringWidth, sweepAngle, sizeState), composer, 0);
                    // Percent row is 80% of the box width, centred over the ring.
                    c1.g_2 rowModifier = r0_2.m(modifier, 0.8f);
                    composer.z(693286680);
                    d0_2 rowPolicy = o0_2.a(arrangement.g(), alignment.l(), composer, 0);
                    composer.z(-1323940314);
                    d_2 rowLocalDensity = (d_2) composer.L(w0_2.e());
                    t2.q_2 rowDirection = (t2.q_2) composer.L(w0_2.k());
                    y3_2 rowViewConfig = (y3_2) composer.L(w0_2.o());
                    gy.a_2 rowFactory = node.a();
                    gy.q_2 rowSkippable = v_2.b(rowModifier);
                    if (!(composer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    composer.H();
                    if (composer.h()) {
                        composer.s(rowFactory);
                    } else {
                        composer.r();
                    }
                    composer.I();
                    j_2 rowUpdater = h2_2.a(composer);
                    h2_2.c(rowUpdater, rowPolicy, node.d());
                    h2_2.c(rowUpdater, rowLocalDensity, node.b());
                    h2_2.c(rowUpdater, rowDirection, node.c());
                    h2_2.c(rowUpdater, rowViewConfig, node.f());
                    composer.e();
                    rowSkippable.u0(n1_2.a(n1_2.b(composer)), composer, 0);
                    composer.z(2058660585);
                    q0_2 rowScope = q0_2.a;
                    // The number and the percent sign each get half the row; the number is aligned
                    // to one side and the sign to the other so they meet at the middle.
                    c1.g_2 percentModifier = r0_2.n(e0.p0_2.c(rowScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null);
                    // Truncates toward zero, so 99.9 shows as 99.
                    String percentText = String.valueOf((int) ((Number) animatedProgress.getValue()).floatValue());
                    k_2 percentFont = AppFonts.percentFont();
                    long percentSize = fontSize.b;
                    d2_2.a_2 color = d2_2.b;
                    long textColor = color.i();
                    n2.j_2.a_2 textAlign = n2.j_2.b;
                    z1_2.b(percentText,
                        percentModifier,
                        textColor,
                        percentSize,
                        null,
                        null,
                        percentFont,
                        0L,
                        null,
                        n2.j_2.g(textAlign.b()),
                        0L, 0, false, 0, 0, null, null,
                        composer, 1573248, 0, 130480);
                    // 8dp gap between the number and the percent sign.
                    e0.u0_2.a(r0_2.t(modifier, g_2.g(8)), composer, 6);
                    c1.g_2 percentSignModifier = r0_2.n(e0.p0_2.c(rowScope, modifier, 1.0f, false, 2, null), 0.0f, 1, null);
                    k_2 percentSignFont = AppFonts.percentFont();
                    long percentSignSize = fontSize.b;
                    z1_2.b(
                        "%",
                        percentSignModifier,
                        color.i(),
                        percentSignSize,
                        null,
                        null,
                        percentSignFont,
                        0L,
                        null,
                        n2.j_2.g(textAlign.f()),
                        0L, 0, false, 0, 0, null, null,
                        composer, 1573254, 0, 130480);
                    // Closes the row, then the ring box, in reverse order of opening.
                    composer.R();
                    composer.u();
                    composer.R();
                    composer.R();
                    composer.R();
                    composer.u();
                    composer.R();
                    composer.R();
                    float spacing = 10;
                    e0.u0_2.a(r0_2.t(modifier, g_2.g(spacing)), composer, 6);
                    c_2.l_2 labelArrangement = arrangement.h();
                    c1.b_2.b_3 labelAlignment = alignment.g();
                    composer.z(-483455358);
                    d0_2 labelPolicy = m_2.a(labelArrangement, labelAlignment, composer, 54);
                    composer.z(-1323940314);
                    d_2 labelLocalDensity = (d_2) composer.L(w0_2.e());
                    t2.q_2 labelDirection = (t2.q_2) composer.L(w0_2.k());
                    y3_2 labelViewConfig = (y3_2) composer.L(w0_2.o());
                    gy.a_2 labelFactory = node.a();
                    gy.q_2 labelSkippable = v_2.b(modifier);
                    if (!(composer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    composer.H();
                    if (composer.h()) {
                        composer.s(labelFactory);
                    } else {
                        composer.r();
                    }
                    composer.I();
                    j_2 labelUpdater = h2_2.a(composer);
                    h2_2.c(labelUpdater, labelPolicy, node.d());
                    h2_2.c(labelUpdater, labelLocalDensity, node.b());
                    h2_2.c(labelUpdater, labelDirection, node.c());
                    h2_2.c(labelUpdater, labelViewConfig, node.f());
                    composer.e();
                    labelSkippable.u0(n1_2.a(n1_2.b(composer)), composer, 0);
                    composer.z(2058660585);
                    // Exactly 100 switches the label to Saving and hides Cancel; any lower value
                    // shows the preparing message and Cancel.
                    if (p_2.b((Float) progress.getValue(), 100.0f)) {
                        composer.z(489019745);
                        z1_2.b("Saving", null, color.i(), 0L, null, null, AppFonts.labelFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573254, 0, 131002);
                        composer.R();
                    } else {
                        composer.z(489020055);
                        z1_2.b(z1.h_2.a(StringResourceIds.PREPARING_YOUR_MASTERPIECE, composer, 0), null, color.i(), 0L, null, null, AppFonts.labelFont(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 131002);
                        e0.u0_2.a(r0_2.t(modifier, g_2.g(spacing)), composer, 6);
                        // Cancel is a 116 by 28dp pill with 32dp corner radius and a translucent
                        // white fill, clickable to cancel via the controller.
                        c1.g_2 cancelModifier = b0.i_2.d(e1.d_2.a(r0_2.o(r0_2.x(b0.p_2.e(modifier, false, null, null, new CancelClickLambda(preparingController), 7, null), g_2.g(116)), g_2.g(28)), h0.g_2.c(g_2.g(32))), f2_2.b(738197503), null, 2, null);
                        c1.b_2 cancelAlignment = alignment.e();
                        composer.z(733328855);
                        d0_2 cancelPolicy = e0.g_2.h(cancelAlignment, false, composer, 6);
                        composer.z(-1323940314);
                        d_2 cancelLocalDensity = (d_2) composer.L(w0_2.e());
                        t2.q_2 cancelDirection = (t2.q_2) composer.L(w0_2.k());
                        y3_2 cancelViewConfig = (y3_2) composer.L(w0_2.o());
                        gy.a_2 cancelFactory = node.a();
                        gy.q_2 cancelSkippable = v_2.b(cancelModifier);
                        if (!(composer.m() instanceof e_2)) {
                            h_2.c();
                        }
                        composer.H();
                        if (composer.h()) {
                            composer.s(cancelFactory);
                        } else {
                            composer.r();
                        }
                        composer.I();
                        j_2 cancelUpdater = h2_2.a(composer);
                        h2_2.c(cancelUpdater, cancelPolicy, node.d());
                        h2_2.c(cancelUpdater, cancelLocalDensity, node.b());
                        h2_2.c(cancelUpdater, cancelDirection, node.c());
                        h2_2.c(cancelUpdater, cancelViewConfig, node.f());
                        composer.e();
                        cancelSkippable.u0(n1_2.a(n1_2.b(composer)), composer, 0);
                        composer.z(2058660585);
                        z1_2.b(z1.h_2.a(StringResourceIds.CANCEL, composer, 0), null, color.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                        // Closes the Cancel box before the else branch's own group ends.
                        composer.R();
                        composer.u();
                        composer.R();
                        composer.R();
                        composer.R();
                    }
                    // Closes the label column.
                    composer.R();
                    composer.u();
                    composer.R();
                    composer.R();
                    e0.u0_2.a(r0_2.t(modifier, g_2.g(spacing)), composer, 6);
                }
                // Closes the progress group, the inner column and the outer column in reverse
                // order of opening.
                composer.R();
                composer.R();
                composer.u();
                composer.R();
                composer.R();
                composer.R();
                composer.u();
                composer.R();
                composer.R();
                if (l_2.M()) {
                    l_2.W();
                }
            }
        }
    }

    /**
     * Reruns PreparingScreen on recomposition with the saved controller and flags.
     */
    static final class PreparingRestartLambda extends q_2 implements gy.p_2 {
        private final PreparingController controller;
        private final int changed;

        PreparingRestartLambda(PreparingController controller, int changed) {
            super(2);
            this.controller = controller;
            this.changed = changed;
        }

        public final void invoke(j_2 composer, int ignoredFlags) {
            // Setting bit 0 forces the rerun to recompose instead of skipping.
            PreparingScreen(controller, composer, f1_2.a(changed | 1));
        }

        @Override // gy.p_2
        public Object invoke(Object obj, Object obj2) {
            invoke((j_2) obj, ((Number) obj2).intValue());
            return w_2.a;
        }
    }
}
