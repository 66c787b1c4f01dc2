package feedback.screens;

import android.content.Context;

import androidx.compose.ui.platform.h0_2;
import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import b0.k_2;

import com.dramenia.viewmodel.FeedbackDialogViewModel;

import e0.f0_2;
import e0.m_2;
import e0.o0_2;
import e0.o_2;
import e0.q0_2;
import e0.r0_2;

import e1.n_2;

import h1.d2_2;
import h1.t1_2;

import hy.p_2;

import java.util.Arrays;
import java.util.Collection;

import app.res2.StringResources;

import o0.a0_2;

import q0.f1_2;
import q0.h2_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;
import q0.u0_2;
import q0.v1_2;

import t2.q_2;
import t2.s_2;

import theme.AppColors;

import tx.r_2;
import tx.w_2;

import u1.d0_2;
import u1.v_2;

public abstract class FeedbackNotDoneKt {

    /**
     * Draws the feedback card with four category buttons, a text field, and Dismiss and Submit
     * buttons. onDismiss and viewModel must not be null; both are checked before anything is
     * drawn.
     */
    public static final void FeedbackNotDone(final gy.a_2 onDismiss, final FeedbackDialogViewModel viewModel, j_2 $composer, final int $changed) {
        p_2.h(onDismiss, "onDismiss");
        p_2.h(viewModel, "viewModel");
        j_2 composer = $composer.k(-1160130476);
        if (l_2.M()) {
            l_2.X(-1160130476, $changed, -1, "com.dramenia.screens.FeedbackNotDone (FeedbackNotDone.kt:60)");
        }
        Context context = (Context) composer.L(h0_2.g());
        // Remembered background colors of the four category buttons
        composer.z(-492369756);
        Object value$iv$iv2 = composer.B();
        j_2.a_2 composerCompanion = j_2.a;
        // Each color state is created only when the slot holds the empty marker. Later passes
        // reuse the same state, so a color chosen by a button click survives recomposition.
        if (value$iv$iv2 == composerCompanion.a()) {
            // General is the only category that starts highlighted. This matches the colors
            // SelectGeneralAction writes and the default subject set just below.
            value$iv$iv2 = v1_2.f(d2_2.j(d2_2.b.i()), null, 2, null);
            composer.t(value$iv$iv2);
        }
        composer.R();
        final u0_2 generalColor$delegate = (u0_2) value$iv$iv2;
        composer.z(-492369756);
        Object value$iv$iv3 = composer.B();
        if (value$iv$iv3 == composerCompanion.a()) {
            // Bug, Missing Feature and Other start in the surface color, which shows them as
            // unselected.
            value$iv$iv3 = v1_2.f(d2_2.j(AppColors.surfaceColor()), null, 2, null);
            composer.t(value$iv$iv3);
        }
        composer.R();
        final u0_2 bugColor$delegate = (u0_2) value$iv$iv3;
        composer.z(-492369756);
        Object value$iv$iv4 = composer.B();
        if (value$iv$iv4 == composerCompanion.a()) {
            value$iv$iv4 = v1_2.f(d2_2.j(AppColors.surfaceColor()), null, 2, null);
            composer.t(value$iv$iv4);
        }
        composer.R();
        final u0_2 missingFeatureColor$delegate = (u0_2) value$iv$iv4;
        composer.z(-492369756);
        Object value$iv$iv5 = composer.B();
        if (value$iv$iv5 == composerCompanion.a()) {
            value$iv$iv5 = v1_2.f(d2_2.j(AppColors.surfaceColor()), null, 2, null);
            composer.t(value$iv$iv5);
        }
        composer.R();
        final u0_2 otherColor$delegate = (u0_2) value$iv$iv5;
        // This runs on every pass of this function, not only the first. Any recomposition of this
        // function resets the view model's subject category to the localized General string, even
        // after the user picked another button. The button actions pass fixed English names to a
        // different method, selectSubjectCategory.
        viewModel.setSubjectCategory(z1.h_2.a(StringResources.FEEDBACK_GENERAL, composer, 0));
        // Vertical gradient behind the card
        tx.l_2[] stops$iv$iv = (tx.l_2[]) ((Collection) ux.r_2.n(new tx.l_2[]{r_2.a(0.01F, d2_2.j(AppColors.gradientTop())),
                r_2.a(0.2F, d2_2.j(AppColors.gradientUpper())), r_2.a(0.39F, d2_2.j(AppColors.gradientUpperMiddle())),
                r_2.a(0.58F, d2_2.j(AppColors.gradientLowerMiddle())), r_2.a(0.77F, d2_2.j(AppColors.gradientLower())),
                r_2.a(1.0F, d2_2.j(AppColors.gradientBottom()))})).toArray(new tx.l_2[0]);
        // The stop array is copied so the gradient builder gets its own array as varargs.
        t1_2 gradient$iv$iv = t1_2.a_2.j(t1_2.b, Arrays.copyOf(stops$iv$iv, stops$iv$iv.length), 0L, 2, null);
        c1.g_2.a_2 modifierCompanion = c1.g_2.K0;
        // The same 16-unit corner radius is used for the gradient clip and for the card shape
        // below. Change them together or the gradient corners will not match the card.
        float cornerRadius = 16;
        c1.g_2 backgroundModifier = e1.d_2.a(b0.i_2.b(modifierCompanion, gradient$iv$iv, h0.g_2.c(t2.g_2.g(cornerRadius)), 0.0F, 4, null),
                h0.g_2.c(t2.g_2.g(cornerRadius)));
        float shadowSize = 150;
        float shadowElevation = t2.g_2.g(shadowSize);
        d2_2.a_2 colorCompanion = d2_2.b;
        // The 150-unit shadow is applied three times in a row on top of the gradient modifier.
        // Each layer uses the same elevation and color argument.
        c1.g_2 shadowedModifier = n_2.b(n_2.b(n_2.b(backgroundModifier, shadowElevation, null, false, colorCompanion.a(), 0L, 22, null),
                t2.g_2.g(shadowSize), null, false, colorCompanion.a(), 0L, 22, null), t2.g_2.g(shadowSize), null, false,
                colorCompanion.a(), 0L, 22, null);
        composer.z(733328855);
        d0_2 boxMeasurePolicy = e0.g_2.h(c1.b_2.a.o(), false, composer, 0);
        composer.z(-1323940314);
        t2.d_2 density = (t2.d_2) composer.L(w0_2.e());
        q_2 layoutDirection = (q_2) composer.L(w0_2.k());
        y3_2 viewConfiguration = (y3_2) composer.L(w0_2.o());
        w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
        gy.a_2 nodeFactory = nodeCompanion.a();
        gy.q_2 materializer = v_2.b(shadowedModifier);
        // Guard that the current applier has the expected type before a layout node is emitted.
        // Otherwise the helper is called instead.
        if (!(composer.m() instanceof q0.e_2)) {
            q0.h_2.c();
        }
        composer.H();
        // A new node is created only while inserting. On later passes the existing node is reused.
        if (composer.h()) {
            composer.s(nodeFactory);
        } else {
            composer.r();
        }
        composer.I();
        // Measure policy, density, layout direction and view configuration are pushed into the
        // node. This keeps it in sync with the current locals on every pass.
        j_2 updater = h2_2.a(composer);
        h2_2.c(updater, boxMeasurePolicy, nodeCompanion.d());
        h2_2.c(updater, density, nodeCompanion.b());
        h2_2.c(updater, layoutDirection, nodeCompanion.c());
        h2_2.c(updater, viewConfiguration, nodeCompanion.f());
        composer.e();
        materializer.u0(n1_2.a(n1_2.b(composer)), composer, 0);
        composer.z(2058660585);
        composer.z(-2137368960);
        e0.i_2 boxScope = e0.i_2.a;
        h0.f_2 cardShape = h0.g_2.c(t2.g_2.g(cornerRadius));
        j_2 cardComposer;
        // Content of the feedback card: title, category buttons, text field and actions
        final class FeedbackCardContent extends hy.q_2 implements gy.q_2 {
            public FeedbackCardContent() {
                super(3);
            }

            public final void content(e0.n_2 $this$Card, j_2 contentComposer, int changed) {
                p_2.h($this$Card, "$this$Card");
                // Skips the whole body when the flags show no relevant change and the composer
                // allows skipping.
                if ((changed & 0x51) == 16 && contentComposer.l()) {
                    contentComposer.K();
                } else {
                    if (l_2.M()) {
                        l_2.X(1972443980, changed, -1,
                                "com.dramenia.screens.FeedbackNotDone.<anonymous>.<anonymous> (FeedbackNotDone.kt:107)");
                    }
                    c1.g_2.a_2 modifierBase = c1.g_2.K0;
                    c1.g_2 columnModifier = r0_2.n(modifierBase, 0.0F, 1, null);
                    e0.c_2 arrangement = e0.c_2.a;
                    e0.c_2.e_2 columnArrangement = arrangement.b();
                    // Captured values are copied into locals so the rows below read them from one
                    // place.
                    FeedbackDialogViewModel model = viewModel;
                    u0_2 generalColor = generalColor$delegate;
                    u0_2 bugColor = bugColor$delegate;
                    u0_2 missingFeatureColor = missingFeatureColor$delegate;
                    u0_2 otherColor = otherColor$delegate;
                    gy.a_2 dismiss = onDismiss;
                    Context toastContext = context;
                    contentComposer.z(-483455358);
                    c1.b_2.a_2 alignment = c1.b_2.a;
                    d0_2 columnMeasurePolicy = m_2.a(columnArrangement, alignment.k(), contentComposer, 6);
                    contentComposer.z(-1323940314);
                    t2.d_2 columnDensity = (t2.d_2) contentComposer.L(w0_2.e());
                    q_2 columnLayoutDirection = (q_2) contentComposer.L(w0_2.k());
                    y3_2 columnViewConfiguration = (y3_2) contentComposer.L(w0_2.o());
                    w1.g_2.a_2 node = w1.g_2.R0;
                    gy.a_2 columnFactory = node.a();
                    gy.q_2 columnMaterializer = v_2.b(columnModifier);
                    if (!(contentComposer.m() instanceof q0.e_2)) {
                        q0.h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(columnFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    j_2 columnUpdater = h2_2.a(contentComposer);
                    h2_2.c(columnUpdater, columnMeasurePolicy, node.d());
                    h2_2.c(columnUpdater, columnDensity, node.b());
                    h2_2.c(columnUpdater, columnLayoutDirection, node.c());
                    h2_2.c(columnUpdater, columnViewConfiguration, node.f());
                    contentComposer.e();
                    columnMaterializer.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    contentComposer.z(-1163856341);
                    o_2 columnScope = o_2.a;
                    float smallSpace = 5;
                    // A 5-unit spacer separates the top edge from the question title.
                    e0.u0_2.a(f0_2.i(modifierBase, t2.g_2.g(smallSpace)), contentComposer, 6);
                    String feedbackQuestionTitle = z1.h_2.a(StringResources.FEEDBACK_QUESTION, contentComposer, 0);
                    d2_2.a_2 palette = d2_2.b;
                    long questionColor = palette.i();
                    long questionFontSize = s_2.f(24);
                    n2.j_2.a_2 textAlignCompanion = n2.j_2.b;
                    // The title is 24 sp on a 28 sp line, in the palette color the code also uses
                    // for the selected category.
                    o0.h0_2.b(feedbackQuestionTitle, null, questionColor, questionFontSize, null, null, null, 0L, null,
                            n2.j_2.g(textAlignCompanion.a()), s_2.f(28), 0, false, 0,
                            null, null, contentComposer, 3456, 6, 63986);
                    float mediumSpace = 8;
                    c1.g_2 categoryTextModifier = f0_2.i(modifierBase, t2.g_2.g(mediumSpace));
                    String chooseCategoryText = z1.h_2.a(StringResources.FEEDBACK_CHOOSE_CATEGORY, contentComposer, 0);
                    int categoryTextAlign = textAlignCompanion.f();
                    o0.h0_2.b(chooseCategoryText, categoryTextModifier, AppColors.subtitleColor(), 0L, null, null, null, 0L, null,
                            n2.j_2.g(categoryTextAlign), 0L, 0, false, 0, null,
                            null, contentComposer, 432, 0, 65016);
                    e0.u0_2.a(f0_2.i(modifierBase, t2.g_2.g(smallSpace)), contentComposer, 6);
                    // Row of category buttons
                    e0.c_2.e_2 categoryRowArrangement = arrangement.b();
                    c1.b_2.c_2 categoryRowAlignment = alignment.i();
                    c1.g_2 categoryRowWidth = r0_2.n(modifierBase, 0.0F, 1, null);
                    float rowPadding = 10;
                    // 10 units of horizontal padding are applied to both the start and the end of
                    // the button row.
                    c1.g_2 categoryRowModifier = f0_2.m(categoryRowWidth, t2.g_2.g(rowPadding), 0.0F, t2.g_2.g(rowPadding), 0.0F, 10, null);
                    contentComposer.z(693286680);
                    d0_2 categoryRowMeasurePolicy = o0_2.a(categoryRowArrangement, categoryRowAlignment, contentComposer, 54);
                    contentComposer.z(-1323940314);
                    t2.d_2 categoryRowDensity = (t2.d_2) contentComposer.L(w0_2.e());
                    q_2 categoryRowLayoutDirection = (q_2) contentComposer.L(w0_2.k());
                    y3_2 categoryRowViewConfiguration = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 categoryRowFactory = node.a();
                    gy.q_2 categoryRowMaterializer = v_2.b(categoryRowModifier);
                    if (!(contentComposer.m() instanceof q0.e_2)) {
                        q0.h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(categoryRowFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    j_2 categoryRowUpdater = h2_2.a(contentComposer);
                    h2_2.c(categoryRowUpdater, categoryRowMeasurePolicy, node.d());
                    h2_2.c(categoryRowUpdater, categoryRowDensity, node.b());
                    h2_2.c(categoryRowUpdater, categoryRowLayoutDirection, node.c());
                    h2_2.c(categoryRowUpdater, categoryRowViewConfiguration, node.f());
                    contentComposer.e();
                    categoryRowMaterializer.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    contentComposer.z(-678309503);
                    q0_2 rowScope = q0_2.a;
                    // Each action gets all four color states so it can highlight its own button
                    // and reset the other three. Only one button is highlighted at a time.
                    SelectGeneralAction selectGeneral = new SelectGeneralAction(model, generalColor, bugColor, missingFeatureColor, otherColor);
                    // Button widths are 80, 64, 128 and 56 units, with a 10-unit spacer after each
                    // of the first three. In total that is 328 units plus the row padding, so long
                    // labels may not fit.
                    c1.g_2 generalWidth = r0_2.x(modifierBase, t2.g_2.g(80));
                    float buttonHeight = 32;
                    c1.g_2 generalSize = r0_2.t(generalWidth, t2.g_2.g(buttonHeight));
                    float buttonElevation = 24;
                    float buttonElevationDp = t2.g_2.g(buttonElevation);
                    float buttonCorner = 16;
                    c1.g_2 generalModifier = n_2.b(generalSize, buttonElevationDp, h0.g_2.c(t2.g_2.g(buttonCorner)), false, 0L, 0L, 28, null);
                    o0.b_2 buttonDefaults = o0.b_2.a;
                    // The background is read from the state on each pass, so a write from a click
                    // triggers a redraw with the new color.
                    long generalBackground = FeedbackNotDoneKt.readGeneralColor(generalColor);
                    int buttonDefaultsFlags = o0.b_2.m;
                    o0.a_2 generalButtonColors = buttonDefaults.a(generalBackground, 0L, 0L, 0L, contentComposer, buttonDefaultsFlags << 12, 14);
                    float noPadding = 0;
                    e0.h0_2 generalPadding = f0_2.a(t2.g_2.g(noPadding));
                    FeedbackButtonLabels buttonLabels = FeedbackButtonLabels.INSTANCE;
                    o0.d_2.a(selectGeneral, generalModifier, false, null, generalButtonColors, null, null, generalPadding, null,
                            buttonLabels.generalLabel(), contentComposer, 817889280, 364);
                    e0.u0_2.a(f0_2.m(modifierBase, 0.0F, 0.0F, t2.g_2.g(rowPadding), 0.0F, 11, null), contentComposer, 6);
                    o0.a_2 bugButtonColors = buttonDefaults.a(FeedbackNotDoneKt.readBugColor(bugColor), 0L, 0L, 0L, contentComposer,
                            buttonDefaultsFlags << 12, 14);
                    c1.g_2 bugModifier = n_2.b(r0_2.t(r0_2.x(modifierBase, t2.g_2.g(64)), t2.g_2.g(buttonHeight)), t2.g_2.g(buttonElevation),
                            h0.g_2.c(t2.g_2.g(buttonCorner)), false, 0L, 0L, 28, null);
                    e0.h0_2 bugPadding = f0_2.a(t2.g_2.g(noPadding));
                    o0.d_2.a(new SelectBugAction(model, generalColor, bugColor, missingFeatureColor, otherColor), bugModifier, false,
                            null, bugButtonColors, null, null, bugPadding, null,
                            buttonLabels.bugLabel(), contentComposer, 817889280, 364);
                    e0.u0_2.a(f0_2.m(modifierBase, 0.0F, 0.0F, t2.g_2.g(rowPadding), 0.0F, 11, null), contentComposer, 6);
                    o0.d_2.a(new SelectMissingFeatureAction(model, generalColor, bugColor, missingFeatureColor, otherColor),
                            n_2.b(r0_2.t(r0_2.x(modifierBase, t2.g_2.g(128)), t2.g_2.g(buttonHeight)), t2.g_2.g(buttonElevation),
                            h0.g_2.c(t2.g_2.g(buttonCorner)), false, 0L, 0L, 28, null), false, null,
                            buttonDefaults.a(FeedbackNotDoneKt.readMissingFeatureColor(missingFeatureColor), 0L, 0L, 0L, contentComposer,
                            buttonDefaultsFlags << 12, 14), null, null, f0_2.a(t2.g_2.g(noPadding)), null,
                            buttonLabels.missingFeatureLabel(), contentComposer, 817889280, 364);
                    e0.u0_2.a(f0_2.m(modifierBase, 0.0F, 0.0F, t2.g_2.g(rowPadding), 0.0F, 11, null), contentComposer, 6);
                    o0.a_2 otherButtonColors = buttonDefaults.a(FeedbackNotDoneKt.readOtherColor(otherColor), 0L, 0L, 0L, contentComposer,
                            buttonDefaultsFlags << 12, 14);
                    c1.g_2 otherModifier = n_2.b(r0_2.t(r0_2.x(modifierBase, t2.g_2.g(56)), t2.g_2.g(buttonHeight)), t2.g_2.g(buttonElevation),
                            h0.g_2.c(t2.g_2.g(buttonCorner)), false, 0L, 0L, 28, null);
                    e0.h0_2 otherPadding = f0_2.a(t2.g_2.g(noPadding));
                    o0.d_2.a(new SelectOtherAction(model, generalColor, bugColor, missingFeatureColor, otherColor), otherModifier, false,
                            null, otherButtonColors, null, null, otherPadding, null,
                            buttonLabels.otherLabel(), contentComposer, 817889280, 364);
                    // These calls close the groups and node opened for the category row. Their
                    // count and order must mirror the opening calls above.
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    // Row with the feedback text field
                    e0.c_2.e_2 fieldRowArrangement = arrangement.b();
                    c1.b_2.c_2 fieldRowAlignment = alignment.i();
                    c1.g_2 fieldRowModifier = f0_2.i(r0_2.n(modifierBase, 0.0F, 1, null), t2.g_2.g(mediumSpace));
                    contentComposer.z(693286680);
                    d0_2 fieldRowMeasurePolicy = o0_2.a(fieldRowArrangement, fieldRowAlignment, contentComposer, 54);
                    contentComposer.z(-1323940314);
                    t2.d_2 fieldRowDensity = (t2.d_2) contentComposer.L(w0_2.e());
                    q_2 fieldRowLayoutDirection = (q_2) contentComposer.L(w0_2.k());
                    y3_2 fieldRowViewConfiguration = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 fieldRowFactory = node.a();
                    gy.q_2 fieldRowMaterializer = v_2.b(fieldRowModifier);
                    if (!(contentComposer.m() instanceof q0.e_2)) {
                        q0.h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(fieldRowFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    j_2 fieldRowUpdater = h2_2.a(contentComposer);
                    h2_2.c(fieldRowUpdater, fieldRowMeasurePolicy, node.d());
                    h2_2.c(fieldRowUpdater, fieldRowDensity, node.b());
                    h2_2.c(fieldRowUpdater, fieldRowLayoutDirection, node.c());
                    h2_2.c(fieldRowUpdater, fieldRowViewConfiguration, node.f());
                    contentComposer.e();
                    fieldRowMaterializer.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    contentComposer.z(-678309503);
                    FeedbackDialogViewModel feedbackModel;
                    // The field shows getFeedbackText() and writes every edit back through
                    // QueryChangeAction. The field keeps no text of its own, so the view model is
                    // the only holder of the text.
                    o0.q_2.a(model.getFeedbackText(), new QueryChangeAction(feedbackModel = model),
                            k_2.e(r0_2.u(b0.i_2.c(modifierBase, AppColors.surfaceColor(), h0.g_2.c(t2.g_2.g(15))), t2.g_2.g(360),
                            t2.g_2.g(125)), b0.m_2.a(t2.g_2.g(1), palette.d()), h0.g_2.c(t2.g_2.g(16))), false, false, null,
                            null, null, null, null, null, false, null, null, null, false, 0, null, null,
                            a0_2.a.f(0L, 0L, 0L, 0L, 0L, null, palette.g(), palette.g(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                            0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, contentComposer, 14155776, 0, 100663296, 268435263), contentComposer, 0, 0,
                            524280);
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    // Row with the dismiss and submit buttons
                    e0.c_2.e_2 actionRowArrangement = arrangement.b();
                    c1.b_2.c_2 actionRowAlignment = alignment.i();
                    c1.g_2 actionRowModifier = r0_2.n(modifierBase, 0.0F, 1, null);
                    contentComposer.z(693286680);
                    d0_2 actionRowMeasurePolicy = o0_2.a(actionRowArrangement, actionRowAlignment, contentComposer, 54);
                    contentComposer.z(-1323940314);
                    t2.d_2 actionRowDensity = (t2.d_2) contentComposer.L(w0_2.e());
                    q_2 actionRowLayoutDirection = (q_2) contentComposer.L(w0_2.k());
                    y3_2 actionRowViewConfiguration = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 actionRowFactory = node.a();
                    gy.q_2 actionRowMaterializer = v_2.b(actionRowModifier);
                    if (!(contentComposer.m() instanceof q0.e_2)) {
                        q0.h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(actionRowFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    j_2 actionRowUpdater = h2_2.a(contentComposer);
                    h2_2.c(actionRowUpdater, actionRowMeasurePolicy, node.d());
                    h2_2.c(actionRowUpdater, actionRowDensity, node.b());
                    h2_2.c(actionRowUpdater, actionRowLayoutDirection, node.c());
                    h2_2.c(actionRowUpdater, actionRowViewConfiguration, node.f());
                    contentComposer.e();
                    actionRowMaterializer.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    contentComposer.z(-678309503);
                    // Dismiss action is remembered per onDismiss instance
                    contentComposer.z(1157296644);
                    // The cached DismissAction is rebuilt only when onDismiss differs from the one
                    // stored earlier or nothing is stored yet.
                    boolean dismissChanged = contentComposer.S(dismiss);
                    Object dismissValue = contentComposer.B();
                    if (dismissChanged || dismissValue == j_2.a.a()) {
                        dismissValue = new DismissAction(dismiss);
                        contentComposer.t(dismissValue);
                    }
                    contentComposer.R();
                    gy.a_2 dismissAction = (gy.a_2) dismissValue;
                    float actionWidth = 120;
                    o0.d_2.a(dismissAction, r0_2.x(modifierBase, t2.g_2.g(actionWidth)), false, null,
                            buttonDefaults.a(palette.g(), 0L, 0L, 0L, contentComposer, buttonDefaultsFlags << 12 | 6, 14), null, null, null, null,
                            buttonLabels.dismissLabel(), contentComposer,
                            805306416, 492);
                    // Submit is a new action object on every pass. It gets the same view model
                    // that the text field writes to.
                    o0.d_2.a(new SubmitFeedbackAction(feedbackModel, toastContext), r0_2.t(r0_2.x(modifierBase, t2.g_2.g(actionWidth)),
                            t2.g_2.g(32)), false,
                            null, buttonDefaults.a(palette.i(), 0L, 0L, 0L, contentComposer, buttonDefaultsFlags << 12 | 6, 14), null, null,
                            f0_2.a(t2.g_2.g(0)), null,
                            buttonLabels.submitLabel(), contentComposer, 817889328, 364);
                    // These calls close the action row, then the column and the card content
                    // groups. They must stay balanced with the openings above.
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    if (l_2.M()) {
                        l_2.W();
                    }
                }
            }

            @Override
            public Object u0(Object scope, Object composerArg, Object changedArg) {
                content((e0.n_2) scope, (j_2) composerArg, ((Number) changedArg).intValue());
                return w_2.a;
            }
        }
        // The card fills the full width and 44% of the available height, using the same 16-unit
        // rounded shape.
        o0.h_2.a(r0_2.i(r0_2.m(modifierCompanion, 1.0F), 0.44F), cardShape,
                o0.f_2.a.a(colorCompanion.g(), 0L, 0L, 0L, composer, o0.f_2.b << 12 | 6, 14), null,
                null, x0.c_2.b(cardComposer = composer, 1972443980, true, new FeedbackCardContent()), cardComposer, 196614, 24);
        cardComposer.R();
        cardComposer.R();
        cardComposer.u();
        cardComposer.R();
        cardComposer.R();
        if (l_2.M()) {
            l_2.W();
        }
        // The restart scope is null when there is nothing to restart, and then no recompose
        // callback is registered.
        l1_2 $this$updateScope = cardComposer.n();
        if ($this$updateScope != null) {
            // Restarts this composable on recomposition
            final class FeedbackNotDoneContent extends hy.q_2 implements gy.p_2 {
                public FeedbackNotDoneContent() {
                    super(2);
                }

                public final void recompose(j_2 restartComposer, int changedFlags) {
                    // The restart reuses the original arguments. It sets the lowest bit of
                    // $changed so the call forces a fresh pass.
                    FeedbackNotDoneKt.FeedbackNotDone(onDismiss, viewModel, restartComposer, f1_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    recompose((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            $this$updateScope.a(new FeedbackNotDoneContent());
        }
    }

    public static final long getGeneralColor(u0_2 state) {
        // Unwraps the stored color value to its packed long form. The state must hold this color
        // type or the cast fails.
        return ((d2_2) state.getValue()).x();
    }

    public static final long getOtherColor(u0_2 state) {
        return ((d2_2) state.getValue()).x();
    }

    public static final void setOtherColor(u0_2 state, long color) {
        // Wraps the long back into the color value type before storing, to match what the getters
        // cast to.
        state.setValue(d2_2.j(color));
    }

    public static final void setGeneralColor(u0_2 state, long color) {
        state.setValue(d2_2.j(color));
    }

    public static final long getBugColor(u0_2 state) {
        return ((d2_2) state.getValue()).x();
    }

    public static final void setBugColor(u0_2 state, long color) {
        state.setValue(d2_2.j(color));
    }

    public static final long getMissingFeatureColor(u0_2 state) {
        return ((d2_2) state.getValue()).x();
    }

    public static final void setMissingFeatureColor(u0_2 state, long color) {
        state.setValue(d2_2.j(color));
    }

    /**
     * Thin wrapper so action classes outside this file can read a color through this class.
     */
    public static final long readGeneralColor(u0_2 generalColor$delegate) {
        return getGeneralColor(generalColor$delegate);
    }

    public static final long readOtherColor(u0_2 otherColor$delegate) {
        return getOtherColor(otherColor$delegate);
    }

    /**
     * Thin wrapper used by the action classes to write a color state through this class.
     */
    public static final void writeOtherColor(u0_2 otherColor$delegate, long color) {
        setOtherColor(otherColor$delegate, color);
    }

    public static final void writeGeneralColor(u0_2 generalColor$delegate, long color) {
        setGeneralColor(generalColor$delegate, color);
    }

    public static final long readBugColor(u0_2 bugColor$delegate) {
        return getBugColor(bugColor$delegate);
    }

    public static final void writeBugColor(u0_2 bugColor$delegate, long color) {
        setBugColor(bugColor$delegate, color);
    }

    public static final long readMissingFeatureColor(u0_2 missingFeatureColor$delegate) {
        return getMissingFeatureColor(missingFeatureColor$delegate);
    }

    public static final void writeMissingFeatureColor(u0_2 missingFeatureColor$delegate, long color) {
        setMissingFeatureColor(missingFeatureColor$delegate, color);
    }
}
