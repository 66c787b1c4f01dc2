package feedback.screens;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import e0.f0_2;
import e0.m_2;
import e0.o0_2;
import e0.o_2;
import e0.q0_2;
import e0.r0_2;
import e0.u0_2;

import e1.n_2;

import app.res2.StringResources;

import h1.d2_2;
import h1.f2_2;
import h1.t1_2;

import hy.p_2;

import java.util.Arrays;
import java.util.Collection;

import o0.h0_2;

import q0.f1_2;
import q0.h2_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;

import t2.q_2;
import t2.s_2;

import tx.r_2;
import tx.w_2;

import u1.d0_2;
import u1.v_2;

public abstract class FeedbackDoneKt {
    public static final void FeedbackDone(gy.a_2 onDismiss, j_2 parentComposer, int changed) {
        int dirty = changed;
        p_2.h(onDismiss, "onDismiss");
        j_2 composer = parentComposer.k(-1543317954);
        // Bits 1-3 of changed describe onDismiss; when unset, its state is worked out here as 4
        // when the composer reports it changed, else 2.
        if ((changed & 0xe) == 0) {
            dirty = (composer.D(onDismiss) ? 4 : 2) | changed;
        }
        // When onDismiss is unchanged and the composer allows skipping, the whole body is skipped
        // and the previous output is kept.
        if ((dirty & 0xb) == 2 && composer.l()) {
            composer.K();
        } else {
            if (l_2.M()) {
                l_2.X(-1543317954, dirty, -1, "com.dramenia.screens.FeedbackDone (FeedcbackDone.kt:35)");
            }
            // Colour stops of the card background gradient
            tx.l_2[] colorStops = (tx.l_2[]) ((Collection) ux.r_2.n(new tx.l_2[]{r_2.a(0.01F, d2_2.j(f2_2.d(4294269273L))),
                    r_2.a(0.2F, d2_2.j(f2_2.d(4294107458L))), r_2.a(0.39F, d2_2.j(f2_2.d(4286838118L))),
                    r_2.a(0.58F, d2_2.j(f2_2.d(4283032826L))), r_2.a(0.77F, d2_2.j(f2_2.d(4292182014L))),
                    r_2.a(1.0F, d2_2.j(f2_2.d(4294269787L)))})).toArray(new tx.l_2[0]);
            // The card background is a single brush built from the six stops above; stop positions
            // must stay ascending from 0.01 to 1.0.
            t1_2 gradientBrush = t1_2.a_2.j(t1_2.b, Arrays.copyOf(colorStops, colorStops.length), 0L, 2, null);
            c1.g_2.a_2 modifier = c1.g_2.K0;
            float cornerRadius = 16;
            // Background and clip use the same 16dp rounded shape, so the gradient does not show
            // past the rounded corners.
            c1.g_2 clippedBackground = e1.d_2.a(b0.i_2.b(modifier, gradientBrush, h0.g_2.c(t2.g_2.g(cornerRadius)), 0.0F, 4, null), h0.g_2.c(t2.g_2.g(cornerRadius)));
            float shadowElevation = t2.g_2.g(152);
            d2_2.a_2 colors = d2_2.b;
            // The shadow of 152dp elevation is drawn on the already clipped background.
            c1.g_2 boxModifier = n_2.b(clippedBackground, shadowElevation, null, false, colors.a(), 0L, 22, null);
            composer.z(733328855);
            d0_2 boxMeasurePolicy = e0.g_2.h(c1.b_2.a.o(), false, composer, 0);
            composer.z(-1323940314);
            t2.d_2 density = (t2.d_2) composer.L(w0_2.e());
            q_2 layoutDirection = (q_2) composer.L(w0_2.k());
            y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 node = w1.g_2.R0;
            gy.a_2 nodeFactory = node.a();
            gy.q_2 boxContent = v_2.b(boxModifier);
            // Node emission requires the expected applier type; otherwise the failure call runs
            // before any node is created.
            if (!(composer.m() instanceof q0.e_2)) {
                q0.h_2.c();
            }
            composer.H();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.h()) {
                composer.s(nodeFactory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 boxUpdater = h2_2.a(composer);
            // Measure policy, density, layout direction and view configuration are pushed onto the
            // node after creation or reuse, so changes reach existing nodes too.
            h2_2.c(boxUpdater, boxMeasurePolicy, node.d());
            h2_2.c(boxUpdater, density, node.b());
            h2_2.c(boxUpdater, layoutDirection, node.c());
            h2_2.c(boxUpdater, viewConfiguration, node.f());
            composer.e();
            boxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            composer.z(-2137368960);
            e0.i_2 boxScope = e0.i_2.a;
            h0.f_2 cardShape = h0.g_2.c(t2.g_2.g(cornerRadius));
            // Copy of the dirty flags kept for the card content lambda.
            int capturedDirty = dirty;
            // Content of the card: a column with the thank-you text, a spacer and a row holding
            // the dismiss button.
            final class CardContent extends hy.q_2 implements gy.q_2 {
                public CardContent() {
                    super(3);
                }

                public final void content(e0.n_2 $this$Card, j_2 cardComposer, int cardChanged) {
                    p_2.h($this$Card, "$this$Card");
                    // The card content is skipped only when its scope argument is unchanged and
                    // the composer allows skipping.
                    if ((cardChanged & 0x51) == 16 && cardComposer.l()) {
                        cardComposer.K();
                    } else {
                        if (l_2.M()) {
                            l_2.X(-821417914, cardChanged, -1,
                                    "com.dramenia.screens.FeedbackDone.<anonymous>.<anonymous> (FeedcbackDone.kt:59)");
                        }
                        c1.g_2.a_2 cardModifier = c1.g_2.K0;
                        c1.g_2 fullWidth = r0_2.n(cardModifier, 0.0F, 1, null);
                        float padding = 8;
                        c1.g_2 columnModifier = f0_2.i(fullWidth, t2.g_2.g(padding));
                        e0.c_2 arrangement = e0.c_2.a;
                        e0.c_2.e_2 columnArrangement = arrangement.b();
                        c1.b_2.a_2 alignment = c1.b_2.a;
                        c1.b_2.b_3 columnAlignment = alignment.g();
                        gy.a_2 dismissCallback = onDismiss;
                        cardComposer.z(-483455358);
                        // The column is full width with 8dp padding; the 54 flag value is passed
                        // with the arrangement and alignment arguments.
                        d0_2 columnMeasurePolicy = m_2.a(columnArrangement, columnAlignment, cardComposer, 54);
                        cardComposer.z(-1323940314);
                        t2.d_2 columnDensity = (t2.d_2) cardComposer.L(w0_2.e());
                        q_2 columnLayoutDirection = (q_2) cardComposer.L(w0_2.k());
                        y3_2 columnViewConfiguration = (y3_2) cardComposer.L(w0_2.o());
                        w1.g_2.a_2 cardNode = w1.g_2.R0;
                        gy.a_2 columnNodeFactory = cardNode.a();
                        gy.q_2 columnContent = v_2.b(columnModifier);
                        if (!(cardComposer.m() instanceof q0.e_2)) {
                            q0.h_2.c();
                        }
                        cardComposer.H();
                        if (cardComposer.h()) {
                            cardComposer.s(columnNodeFactory);
                        } else {
                            cardComposer.r();
                        }
                        cardComposer.I();
                        j_2 columnUpdater = h2_2.a(cardComposer);
                        h2_2.c(columnUpdater, columnMeasurePolicy, cardNode.d());
                        h2_2.c(columnUpdater, columnDensity, cardNode.b());
                        h2_2.c(columnUpdater, columnLayoutDirection, cardNode.c());
                        h2_2.c(columnUpdater, columnViewConfiguration, cardNode.f());
                        cardComposer.e();
                        columnContent.u0(n1_2.a(n1_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.z(2058660585);
                        cardComposer.z(-1163856341);
                        o_2 columnScope = o_2.a;
                        // Text comes from the string resource, so it follows the current locale.
                        String thankYouText = z1.h_2.a(StringResources.FEEDBACK_THANK_YOU, cardComposer, 0);
                        d2_2.a_2 cardColors = d2_2.b;
                        h0_2.b(thankYouText, null, cardColors.i(), s_2.f(24), null, null, null, 0L, null, n2.j_2.g(n2.j_2.b.a()),
                                s_2.f(28), 0, false, 0, null, null, cardComposer, 3456, 6, 63986);
                        // A spacer with 218dp bottom padding separates the text from the button
                        // row.
                        u0_2.a(f0_2.m(cardModifier, 0.0F, 0.0F, 0.0F, t2.g_2.g(218), 7, null), cardComposer, 6);
                        e0.c_2.e_2 rowArrangement = arrangement.b();
                        c1.b_2.c_2 rowAlignment = alignment.i();
                        c1.g_2 rowModifier = r0_2.n(cardModifier, 0.0F, 1, null);
                        cardComposer.z(693286680);
                        d0_2 rowMeasurePolicy = o0_2.a(rowArrangement, rowAlignment, cardComposer, 54);
                        cardComposer.z(-1323940314);
                        t2.d_2 rowDensity = (t2.d_2) cardComposer.L(w0_2.e());
                        q_2 rowLayoutDirection = (q_2) cardComposer.L(w0_2.k());
                        y3_2 rowViewConfiguration = (y3_2) cardComposer.L(w0_2.o());
                        gy.a_2 rowNodeFactory = cardNode.a();
                        gy.q_2 rowContent = v_2.b(rowModifier);
                        if (!(cardComposer.m() instanceof q0.e_2)) {
                            q0.h_2.c();
                        }
                        cardComposer.H();
                        if (cardComposer.h()) {
                            cardComposer.s(rowNodeFactory);
                        } else {
                            cardComposer.r();
                        }
                        cardComposer.I();
                        j_2 rowUpdater = h2_2.a(cardComposer);
                        h2_2.c(rowUpdater, rowMeasurePolicy, cardNode.d());
                        h2_2.c(rowUpdater, rowDensity, cardNode.b());
                        h2_2.c(rowUpdater, rowLayoutDirection, cardNode.c());
                        h2_2.c(rowUpdater, rowViewConfiguration, cardNode.f());
                        cardComposer.e();
                        rowContent.u0(n1_2.a(n1_2.b(cardComposer)), cardComposer, 0);
                        cardComposer.z(2058660585);
                        cardComposer.z(-678309503);
                        q0_2 rowScope = q0_2.a;
                        // The click action is remembered and rebuilt only when dismissCallback
                        // changes, so recompositions reuse the same instance.
                        cardComposer.z(1157296644);
                        boolean callbackChanged = cardComposer.S(dismissCallback);
                        Object onClick = cardComposer.B();
                        // The empty sentinel means nothing has been stored yet in this slot.
                        if (callbackChanged || onClick == j_2.a.a()) {
                            onClick = new FeedbackDoneDismissAction(dismissCallback);
                            cardComposer.t(onClick);
                        }
                        cardComposer.R();
                        // The button has 8dp top padding and a 120dp minimum width, is centered
                        // horizontally, and uses FeedbackDoneComposables lambda 1 as its label.
                        o0.d_2.a((gy.a_2) onClick,
                                r0_2.F(r0_2.h(f0_2.m(cardModifier, 0.0F, t2.g_2.g(padding), 0.0F, 0.0F, 13, null), t2.g_2.g(120), 0.0F,
                                2, null), alignment.g(), false, 2, null), false, null,
                                o0.b_2.a.a(cardColors.i(), 0L, 0L, 0L, cardComposer, o0.b_2.m << 12 | 6, 14), null, null, null, null,
                                FeedbackDoneComposables.INSTANCE.getLambda1(), cardComposer, 805306416, 492);
                        // Each R and u call closes a group opened above, in reverse order: row,
                        // column, and their nested groups. The count must match the z and H calls.
                        cardComposer.R();
                        cardComposer.R();
                        cardComposer.u();
                        cardComposer.R();
                        cardComposer.R();
                        cardComposer.R();
                        cardComposer.R();
                        cardComposer.u();
                        cardComposer.R();
                        cardComposer.R();
                        if (l_2.M()) {
                            l_2.W();
                        }
                    }
                }

                @Override
                public Object u0(Object scope, Object cardComposer, Object cardChanged) {
                    content((e0.n_2) scope, (j_2) cardComposer, ((Number) cardChanged).intValue());
                    return w_2.a;
                }
            }
            // The card fills the full width and 44% of the available height, with the 16dp shape,
            // and composes CardContent under the same key passed to the trace call.
            o0.h_2.a(r0_2.i(r0_2.m(modifier, 1.0F), 0.44F), cardShape, o0.f_2.a.a(colors.g(), 0L, 0L, 0L, composer, 6 | o0.f_2.b << 12, 14),
                    null, null, x0.c_2.b(composer, -821417914, true, new CardContent()), composer, 196614, 24);
            // These calls close the box groups opened before the card, in reverse order.
            composer.R();
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            if (l_2.M()) {
                l_2.W();
            }
        }
        // A scope exists only when the body read state that can be invalidated; without one no
        // restart is registered.
        l1_2 scope = composer.n();
        if (scope != null) {
            // Re-runs this composable with the same arguments when its scope is invalidated
            final class Restart extends hy.q_2 implements gy.p_2 {
                public Restart() {
                    super(2);
                }

                public final void restart(j_2 restartComposer, int restartChanged) {
                    // The original changed flags are reused with bit 0 forced on.
                    FeedbackDoneKt.FeedbackDone(onDismiss, restartComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    restart((j_2) restartComposer, ((Number) restartChanged).intValue());
                    return w_2.a;
                }
            }
            scope.a(new Restart());
        }
    }
}
