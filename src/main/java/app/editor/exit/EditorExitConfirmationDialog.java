package app.editor.exit;

import androidx.compose.ui.platform.w0_2;
import androidx.compose.ui.platform.y3_2;

import c1.g_2;

import e0.f0_2;
import e0.i_2;
import e0.m_2;
import e0.o0_2;
import e0.o_2;
import e0.p0_2;
import e0.q0_2;
import e0.r0_2;
import e0.u0_2;

import h1.d2_2;

import h2.k_2;

import hy.p_2;

import k0.z1_2;

import q0.e_2;
import q0.f1_2;
import q0.h2_2;
import q0.h_2;
import q0.j_2;
import q0.l1_2;
import q0.l_2;
import q0.n1_2;

import res.DrawableRes;
import app.resources14.StringRes;

import t2.q_2;
import t2.s_2;

import tx.w_2;

import u1.d0_2;
import u1.v_2;

/**
 * Confirmation dialog shown when leaving the editor, offering to save the draft, discard it or
 * cancel. Every function takes a composer and a changed bitmask, and each start call it makes on
 * the composer must be matched by an end call in the same order.
 */
public abstract class EditorExitConfirmationDialog {
    /**
     * Two equal-width buttons side by side, with an 8 dp gap between them, that forward to the
     * listener's save and discard callbacks.
     */
    public static final void DraftButtons(final DraftDialogListener draftDialogListener, j_2 parentComposer, final int changed) {
        int dirty;
        p_2.h(draftDialogListener, "draftDialogListener");
        j_2 composer = parentComposer.k(967560243);
        // Bits 1 to 3 (mask 14) describe the listener. When the caller leaves them zero, the
        // listener is compared here: 4 means it changed and 2 means it is the same.
        if ((changed & 14) == 0) {
            dirty = (composer.S(draftDialogListener) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips the content when nothing changed and the composer allows skipping.
        if (((dirty & 11) ^ 2) != 0 || !composer.l()) {
            if (l_2.M()) {
                l_2.X(967560243, changed, -1, "com.pelrivo.video.editor.ui.DraftButtons (EditorExitConfirmationDialog.kt:111)");
            }
            g_2.a_2 modifierCompanion = g_2.K0;
            g_2 rowModifier = r0_2.n(modifierCompanion, 0.0f, 1, null);
            // These group starts are closed by the matching R and u calls at the end of each
            // child. Adding or removing a child means keeping them balanced.
            composer.z(693286680);
            e0.c_2.d_2 rowArrangement = e0.c_2.a.g();
            c1.b_2.a_2 alignmentCompanion = c1.b_2.a;
            d0_2 rowPolicy = o0_2.a(rowArrangement, alignmentCompanion.l(), composer, 0);
            composer.z(-1323940314);
            t2.d_2 rowDensity = (t2.d_2) composer.L(w0_2.e());
            q_2 rowLayoutDirection = (q_2) composer.L(w0_2.k());
            y3_2 rowViewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
            gy.a_2 rowFactory = nodeCompanion.a();
            gy.q_2 rowContent = v_2.b(rowModifier);
            if (!(composer.m() instanceof e_2)) {
                h_2.c();
            }
            composer.H();
            // The layout node is created on the first pass and reused on later passes.
            if (composer.h()) {
                composer.s(rowFactory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 rowUpdater = h2_2.a(composer);
            h2_2.c(rowUpdater, rowPolicy, nodeCompanion.d());
            h2_2.c(rowUpdater, rowDensity, nodeCompanion.b());
            h2_2.c(rowUpdater, rowLayoutDirection, nodeCompanion.c());
            h2_2.c(rowUpdater, rowViewConfiguration, nodeCompanion.f());
            composer.e();
            rowContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            q0_2 rowScope = q0_2.a;
            // A weight of 1f on both boxes makes them share the row's width equally.
            g_2 saveBoxModifier = p0_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null);
            composer.z(733328855);
            d0_2 saveBoxPolicy = e0.g_2.h(alignmentCompanion.o(), false, composer, 0);
            composer.z(-1323940314);
            t2.d_2 saveBoxDensity = (t2.d_2) composer.L(w0_2.e());
            q_2 saveBoxLayoutDirection = (q_2) composer.L(w0_2.k());
            y3_2 saveBoxViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 saveBoxFactory = nodeCompanion.a();
            gy.q_2 saveBoxContent = v_2.b(saveBoxModifier);
            if (!(composer.m() instanceof e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(saveBoxFactory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 saveBoxUpdater = h2_2.a(composer);
            h2_2.c(saveBoxUpdater, saveBoxPolicy, nodeCompanion.d());
            h2_2.c(saveBoxUpdater, saveBoxDensity, nodeCompanion.b());
            h2_2.c(saveBoxUpdater, saveBoxLayoutDirection, nodeCompanion.c());
            h2_2.c(saveBoxUpdater, saveBoxViewConfiguration, nodeCompanion.f());
            composer.e();
            saveBoxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            i_2 boxScope = i_2.a;
            final class SaveDraftClick extends hy.q_2 implements gy.a_2 {
                SaveDraftClick() {
                    super(0);
                }

                public final void save() {
                    draftDialogListener.onSaveDraft();
                }

                @Override
                public Object invoke() {
                    save();
                    return w_2.a;
                }
            }
            DraftHorizontalButton(new SaveDraftClick(), DrawableRes.ic_draft_dialog_save, StringRes.SAVE_DRAFT, composer, 0);
            // Closes the save box's groups in reverse order of opening.
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            // Fixed 8 dp gap between the two buttons.
            u0_2.a(r0_2.t(modifierCompanion, t2.g_2.g(8)), composer, 6);
            g_2 discardBoxModifier = p0_2.c(rowScope, modifierCompanion, 1.0f, false, 2, null);
            composer.z(733328855);
            d0_2 discardBoxPolicy = e0.g_2.h(alignmentCompanion.o(), false, composer, 0);
            composer.z(-1323940314);
            t2.d_2 discardBoxDensity = (t2.d_2) composer.L(w0_2.e());
            q_2 discardBoxLayoutDirection = (q_2) composer.L(w0_2.k());
            y3_2 discardBoxViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 discardBoxFactory = nodeCompanion.a();
            gy.q_2 discardBoxContent = v_2.b(discardBoxModifier);
            if (!(composer.m() instanceof e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(discardBoxFactory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 discardBoxUpdater = h2_2.a(composer);
            h2_2.c(discardBoxUpdater, discardBoxPolicy, nodeCompanion.d());
            h2_2.c(discardBoxUpdater, discardBoxDensity, nodeCompanion.b());
            h2_2.c(discardBoxUpdater, discardBoxLayoutDirection, nodeCompanion.c());
            h2_2.c(discardBoxUpdater, discardBoxViewConfiguration, nodeCompanion.f());
            composer.e();
            discardBoxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            final class DiscardDraftClick extends hy.q_2 implements gy.a_2 {
                DiscardDraftClick() {
                    super(0);
                }

                public final void discard() {
                    draftDialogListener.onDiscardDraft();
                }

                @Override
                public Object invoke() {
                    discard();
                    return w_2.a;
                }
            }
            DraftHorizontalButton(new DiscardDraftClick(), DrawableRes.ic_draft_dialog_discard, StringRes.DISCARD, composer, 0);
            // Closes the discard box first, then the row. The count must match the z calls above.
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
        } else {
            composer.K();
        }
        // The restart scope is null when nothing read in this call can invalidate it, so no re-run
        // is registered.
        l1_2 restartScope = composer.n();
        if (restartScope != null) {
            // Recomposes this function when its scope is invalidated.
            final class DraftButtonsRestart extends hy.q_2 implements gy.p_2 {
                DraftButtonsRestart() {
                    super(2);
                }

                public final void invoke(j_2 nextComposer, int force) {
                    // Setting bit 0 through changed | 1 makes the skip test above fail, so a
                    // restart always re-runs the body.
                    EditorExitConfirmationDialog.DraftButtons(draftDialogListener, nextComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((j_2) composerArg, ((Number) forceArg).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new DraftButtonsRestart());
        }
    }

    /**
     * Clickable rounded tile with a 40 dp icon above a line of text. iconRes and textRes are
     * resource ids and are resolved at composition time.
     */
    public static final void DraftHorizontalButton(final gy.a_2 onClick, final int iconRes, final int textRes, j_2 parentComposer, final int changed) {
        int dirty;
        p_2.h(onClick, "onClick");
        j_2 composer = parentComposer.k(1384491164);
        if ((changed & 14) == 0) {
            dirty = (composer.D(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 112 holds the icon's bits (32 for changed, 16 for same) and mask 896 holds the
        // text's bits (256 and 128).
        if ((changed & 112) == 0) {
            dirty |= composer.f(iconRes) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.f(textRes) ? 256 : 128;
        }
        // Skips the content when nothing changed and the composer allows skipping.
        if (((dirty & 731) ^ 146) != 0 || !composer.l()) {
            if (l_2.M()) {
                l_2.X(1384491164, dirty, -1, "com.pelrivo.video.editor.ui.DraftHorizontalButton (EditorExitConfirmationDialog.kt:139)");
            }
            g_2.a_2 modifierCompanion = g_2.K0;
            g_2 sizeModifier = r0_2.n(r0_2.B(modifierCompanion, null, false, 3, null), 0.0f, 1, null);
            float padding = t2.g_2.g(8);
            // The same 8 dp value is used for both the outer padding and the corner radius, so
            // changing one changes both.
            g_2 backgroundModifier = b0.i_2.d(e1.d_2.a(f0_2.i(sizeModifier, padding), h0.g_2.c(padding)), DraftDialogColors.getButtonBackgroundColor(), null, 2, null);
            composer.z(1157296644);
            boolean onClickChanged = composer.S(onClick);
            Object clickHandler = composer.B();
            // The wrapper stays in the slot table and is rebuilt only when onClick differs or the
            // slot is still empty. This avoids a new lambda on every pass.
            if (onClickChanged || clickHandler == j_2.a.a()) {
                final class ClickHandler extends hy.q_2 implements gy.a_2 {
                    ClickHandler() {
                        super(0);
                    }

                    public final void run() {
                        onClick.invoke();
                    }

                    @Override
                    public Object invoke() {
                        run();
                        return w_2.a;
                    }
                }
                clickHandler = new ClickHandler();
                composer.t(clickHandler);
            }
            // Ends the group opened just before the remember lookup. It must come before any other
            // group is started.
            composer.R();
            g_2 buttonModifier = b0.p_2.e(backgroundModifier, false, null, null, (gy.a_2) clickHandler, 7, null);
            c1.b_2.a_2 alignmentCompanion = c1.b_2.a;
            c1.b_2 buttonAlignment = alignmentCompanion.e();
            composer.z(733328855);
            d0_2 buttonPolicy = e0.g_2.h(buttonAlignment, false, composer, 6);
            composer.z(-1323940314);
            t2.d_2 buttonDensity = (t2.d_2) composer.L(w0_2.e());
            q_2 buttonLayoutDirection = (q_2) composer.L(w0_2.k());
            y3_2 buttonViewConfiguration = (y3_2) composer.L(w0_2.o());
            w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
            gy.a_2 buttonFactory = nodeCompanion.a();
            gy.q_2 buttonContent = v_2.b(buttonModifier);
            if (!(composer.m() instanceof e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(buttonFactory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 buttonUpdater = h2_2.a(composer);
            h2_2.c(buttonUpdater, buttonPolicy, nodeCompanion.d());
            h2_2.c(buttonUpdater, buttonDensity, nodeCompanion.b());
            h2_2.c(buttonUpdater, buttonLayoutDirection, nodeCompanion.c());
            h2_2.c(buttonUpdater, buttonViewConfiguration, nodeCompanion.f());
            composer.e();
            buttonContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            i_2 boxScope = i_2.a;
            float innerPadding = 8;
            // 8 dp of inner padding, also reused for the gap between icon and text.
            g_2 columnModifier = f0_2.i(r0_2.n(modifierCompanion, 0.0f, 1, null), t2.g_2.g(innerPadding));
            c1.b_2.b_3 columnAlignment = alignmentCompanion.g();
            e0.c_2.e_2 columnArrangement = e0.c_2.a.d();
            composer.z(-483455358);
            d0_2 columnPolicy = m_2.a(columnArrangement, columnAlignment, composer, 54);
            composer.z(-1323940314);
            t2.d_2 columnDensity = (t2.d_2) composer.L(w0_2.e());
            q_2 columnLayoutDirection = (q_2) composer.L(w0_2.k());
            y3_2 columnViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 columnFactory = nodeCompanion.a();
            gy.q_2 columnContent = v_2.b(columnModifier);
            if (!(composer.m() instanceof e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(columnFactory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 columnUpdater = h2_2.a(composer);
            h2_2.c(columnUpdater, columnPolicy, nodeCompanion.d());
            h2_2.c(columnUpdater, columnDensity, nodeCompanion.b());
            h2_2.c(columnUpdater, columnLayoutDirection, nodeCompanion.c());
            h2_2.c(columnUpdater, columnViewConfiguration, nodeCompanion.f());
            composer.e();
            columnContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            o_2 columnScope = o_2.a;
            g_2 iconBoxModifier = r0_2.u(modifierCompanion, t2.g_2.g(40), t2.g_2.g(40));
            c1.b_2 iconAlignment = alignmentCompanion.e();
            composer.z(733328855);
            d0_2 iconBoxPolicy = e0.g_2.h(iconAlignment, false, composer, 6);
            composer.z(-1323940314);
            t2.d_2 iconBoxDensity = (t2.d_2) composer.L(w0_2.e());
            q_2 iconBoxLayoutDirection = (q_2) composer.L(w0_2.k());
            y3_2 iconBoxViewConfiguration = (y3_2) composer.L(w0_2.o());
            gy.a_2 iconBoxFactory = nodeCompanion.a();
            gy.q_2 iconBoxContent = v_2.b(iconBoxModifier);
            if (!(composer.m() instanceof e_2)) {
                h_2.c();
            }
            composer.H();
            if (composer.h()) {
                composer.s(iconBoxFactory);
            } else {
                composer.r();
            }
            composer.I();
            j_2 iconBoxUpdater = h2_2.a(composer);
            h2_2.c(iconBoxUpdater, iconBoxPolicy, nodeCompanion.d());
            h2_2.c(iconBoxUpdater, iconBoxDensity, nodeCompanion.b());
            h2_2.c(iconBoxUpdater, iconBoxLayoutDirection, nodeCompanion.c());
            h2_2.c(iconBoxUpdater, iconBoxViewConfiguration, nodeCompanion.f());
            composer.e();
            iconBoxContent.u0(n1_2.a(n1_2.b(composer)), composer, 0);
            composer.z(2058660585);
            // Shifting right by 3 moves the icon's bits into the first slot for the resource call.
            // For example, dirty 32 becomes 4, meaning changed.
            k1.d_2 icon = z1.e_2.d(iconRes, composer, (dirty >> 3) & 14);
            d2_2.a_2 colorCompanion = d2_2.b;
            // The empty content description leaves the icon without an accessibility label; the
            // text below carries the meaning.
            k0.o0_2.a(icon, "", null, colorCompanion.i(), composer, 3128, 4);
            composer.R();
            composer.u();
            composer.R();
            composer.R();
            u0_2.a(r0_2.t(modifierCompanion, t2.g_2.g(innerPadding)), composer, 6);
            g_2 textModifier = r0_2.n(modifierCompanion, 0.0f, 1, null);
            // Shifting right by 6 moves the text's bits (256 or 128) into the first slot (4 or 2).
            String text = z1.h_2.a(textRes, composer, (dirty >> 6) & 14);
            long fontSize = s_2.f(13);
            k_2 fontFamily = ZoomListener.getFontFamily();
            z1_2.b(text, textModifier, colorCompanion.i(), fontSize, null, null, fontFamily, 0L, null, n2.j_2.g(n2.j_2.b.a()), 0L, 0, false, 2, 2, null, null, composer, 1576368, 27648, 105904);
            // Closes the column, then the icon box, then the outer button box, in that order.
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
        } else {
            composer.K();
        }
        l1_2 restartScope = composer.n();
        if (restartScope != null) {
            // Recomposes this function when its scope is invalidated.
            final class DraftHorizontalButtonRestart extends hy.q_2 implements gy.p_2 {
                DraftHorizontalButtonRestart() {
                    super(2);
                }

                public final void invoke(j_2 nextComposer, int force) {
                    // Re-runs with the same arguments. Bit 0 forces the body past the skip test.
                    EditorExitConfirmationDialog.DraftHorizontalButton(onClick, iconRes, textRes, nextComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((j_2) composerArg, ((Number) forceArg).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new DraftHorizontalButtonRestart());
        }
    }

    /**
     * Entry point. The dialog is composed only while the state's value is true.
     */
    public static final void EditorExitConfirmationDialog(final q0.u0_2 showDialog, final DraftDialogListener draftDialogListener, j_2 parentComposer, final int changed) {
        int dirty;
        p_2.h(showDialog, "showDialog");
        p_2.h(draftDialogListener, "draftDialogListener");
        j_2 composer = parentComposer.k(983988840);
        if ((changed & 14) == 0) {
            dirty = (composer.S(showDialog) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The listener's bits sit in mask 112, next to the state's bits in mask 14.
        if ((changed & 112) == 0) {
            dirty |= composer.S(draftDialogListener) ? 32 : 16;
        }
        // Skips the content when nothing changed and the composer allows skipping.
        if (((dirty & 91) ^ 18) != 0 || !composer.l()) {
            if (l_2.M()) {
                l_2.X(983988840, dirty, -1, "com.pelrivo.video.editor.ui.EditorExitConfirmationDialog (EditorExitConfirmationDialog.kt:23)");
            }
            composer.z(-492369756);
            // The state object is stored on the first pass only. On later passes a different
            // showDialog object passed in is ignored, and the first one is kept and read.
            Object remembered = composer.B();
            if (remembered == j_2.a.a()) {
                remembered = showDialog;
                composer.t(remembered);
            }
            composer.R();
            final q0.u0_2 dialogState = (q0.u0_2) remembered;
            // Reading the value here subscribes this scope, so setting it to false removes the
            // dialog on the next pass.
            if (((Boolean) dialogState.getValue()).booleanValue()) {
                // Keeps the listener's bits in the second slot. Writing 6 into the first slot
                // makes that slot nonzero, so the callee does not compare the state again.
                EditorExitConfirmationDialogContent(dialogState, draftDialogListener, composer, (dirty & 112) | 6);
            }
            if (l_2.M()) {
                l_2.W();
            }
        } else {
            composer.K();
        }
        l1_2 restartScope = composer.n();
        if (restartScope != null) {
            // Recomposes this function when its scope is invalidated.
            final class EditorExitConfirmationDialogRestart extends hy.q_2 implements gy.p_2 {
                EditorExitConfirmationDialogRestart() {
                    super(2);
                }

                public final void invoke(j_2 nextComposer, int force) {
                    EditorExitConfirmationDialog.EditorExitConfirmationDialog(showDialog, draftDialogListener, nextComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((j_2) composerArg, ((Number) forceArg).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new EditorExitConfirmationDialogRestart());
        }
    }

    /**
     * Builds the dialog window: a rounded, bordered surface containing the title, the draft
     * buttons and a cancel button.
     */
    public static final void EditorExitConfirmationDialogContent(final q0.u0_2 showDialog, final DraftDialogListener draftDialogListener, j_2 parentComposer, final int changed) {
        int dirty;
        p_2.h(showDialog, "showDialog");
        p_2.h(draftDialogListener, "draftDialogListener");
        j_2 composer = parentComposer.k(-228418795);
        if ((changed & 14) == 0) {
            dirty = (composer.S(showDialog) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.S(draftDialogListener) ? 32 : 16;
        }
        // Skips the content when nothing changed and the composer allows skipping.
        if (((dirty & 91) ^ 18) != 0 || !composer.l()) {
            if (l_2.M()) {
                l_2.X(-228418795, dirty, -1, "com.pelrivo.video.editor.ui.EditorExitConfirmationDialogContent (EditorExitConfirmationDialog.kt:38)");
            }
            // Copied into a final local so the nested content class can pass the listener's bits
            // down.
            final int contentDirty = dirty;
            final class DismissRequest extends hy.q_2 implements gy.a_2 {
                DismissRequest() {
                    super(0);
                }

                /**
                 * Hides the dialog before notifying the listener, so the state is already false
                 * when onCancel runs.
                 */
                public final void dismiss() {
                    showDialog.setValue(Boolean.FALSE);
                    draftDialogListener.onCancel();
                }

                @Override
                public Object invoke() {
                    dismiss();
                    return w_2.a;
                }
            }
            final class DialogContent extends hy.q_2 implements gy.p_2 {
                DialogContent() {
                    super(2);
                }

                public final void invoke(j_2 contentComposer, int contentChanged) {
                    // Same skip rule as the outer functions, applied to the content lambda's own
                    // changed bits.
                    if (((contentChanged & 11) ^ 2) == 0 && contentComposer.l()) {
                        contentComposer.K();
                        return;
                    }
                    if (l_2.M()) {
                        l_2.X(545361580, contentChanged, -1, "com.pelrivo.video.editor.ui.EditorExitConfirmationDialogContent.<anonymous> (EditorExitConfirmationDialog.kt:46)");
                    }
                    g_2.a_2 modifierCompanion = g_2.K0;
                    // Clips to 20 dp rounded corners before the background is drawn, so the fill
                    // follows the rounded shape.
                    g_2 clippedModifier = e1.d_2.a(r0_2.B(r0_2.n(modifierCompanion, 0.0f, 1, null), null, false, 3, null), h0.g_2.c(t2.g_2.g(20)));
                    d2_2.a_2 colorCompanion = d2_2.b;
                    g_2 surfaceModifier = b0.i_2.d(clippedModifier, colorCompanion.a(), null, 2, null);
                    final DraftDialogListener listener = draftDialogListener;
                    final int outerDirty = contentDirty;
                    contentComposer.z(733328855);
                    c1.b_2.a_2 alignmentCompanion = c1.b_2.a;
                    d0_2 surfacePolicy = e0.g_2.h(alignmentCompanion.o(), false, contentComposer, 0);
                    contentComposer.z(-1323940314);
                    t2.d_2 surfaceDensity = (t2.d_2) contentComposer.L(w0_2.e());
                    q_2 surfaceLayoutDirection = (q_2) contentComposer.L(w0_2.k());
                    y3_2 surfaceViewConfiguration = (y3_2) contentComposer.L(w0_2.o());
                    w1.g_2.a_2 nodeCompanion = w1.g_2.R0;
                    gy.a_2 surfaceFactory = nodeCompanion.a();
                    gy.q_2 surfaceContent = v_2.b(surfaceModifier);
                    if (!(contentComposer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(surfaceFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    j_2 surfaceUpdater = h2_2.a(contentComposer);
                    h2_2.c(surfaceUpdater, surfacePolicy, nodeCompanion.d());
                    h2_2.c(surfaceUpdater, surfaceDensity, nodeCompanion.b());
                    h2_2.c(surfaceUpdater, surfaceLayoutDirection, nodeCompanion.c());
                    h2_2.c(surfaceUpdater, surfaceViewConfiguration, nodeCompanion.f());
                    contentComposer.e();
                    surfaceContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    i_2 boxScope = i_2.a;
                    // The border is drawn on a separate box inside the clipped surface.
                    g_2 borderModifier = b0.i_2.b(r0_2.B(r0_2.n(modifierCompanion, 0.0f, 1, null), null, false, 3, null), DraftDialogColors.getBorderColor(), null, 0.0f, 6, null);
                    contentComposer.z(733328855);
                    d0_2 borderPolicy = e0.g_2.h(alignmentCompanion.o(), false, contentComposer, 0);
                    contentComposer.z(-1323940314);
                    t2.d_2 borderDensity = (t2.d_2) contentComposer.L(w0_2.e());
                    q_2 borderLayoutDirection = (q_2) contentComposer.L(w0_2.k());
                    y3_2 borderViewConfiguration = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 borderFactory = nodeCompanion.a();
                    gy.q_2 borderContent = v_2.b(borderModifier);
                    if (!(contentComposer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(borderFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    j_2 borderUpdater = h2_2.a(contentComposer);
                    h2_2.c(borderUpdater, borderPolicy, nodeCompanion.d());
                    h2_2.c(borderUpdater, borderDensity, nodeCompanion.b());
                    h2_2.c(borderUpdater, borderLayoutDirection, nodeCompanion.c());
                    h2_2.c(borderUpdater, borderViewConfiguration, nodeCompanion.f());
                    contentComposer.e();
                    borderContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    g_2 columnModifier = f0_2.i(r0_2.B(r0_2.n(modifierCompanion, 0.0f, 1, null), null, false, 3, null), t2.g_2.g(8));
                    c1.b_2.b_3 columnAlignment = alignmentCompanion.g();
                    contentComposer.z(-483455358);
                    // 48 is passed for the alignment argument's bits; the column stacks its
                    // children from the top.
                    d0_2 columnPolicy = m_2.a(e0.c_2.a.h(), columnAlignment, contentComposer, 48);
                    contentComposer.z(-1323940314);
                    t2.d_2 columnDensity = (t2.d_2) contentComposer.L(w0_2.e());
                    q_2 columnLayoutDirection = (q_2) contentComposer.L(w0_2.k());
                    y3_2 columnViewConfiguration = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 columnFactory = nodeCompanion.a();
                    gy.q_2 columnContent = v_2.b(columnModifier);
                    if (!(contentComposer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(columnFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    j_2 columnUpdater = h2_2.a(contentComposer);
                    h2_2.c(columnUpdater, columnPolicy, nodeCompanion.d());
                    h2_2.c(columnUpdater, columnDensity, nodeCompanion.b());
                    h2_2.c(columnUpdater, columnLayoutDirection, nodeCompanion.c());
                    h2_2.c(columnUpdater, columnViewConfiguration, nodeCompanion.f());
                    contentComposer.e();
                    columnContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    o_2 columnScope = o_2.a;
                    u0_2.a(r0_2.t(modifierCompanion, t2.g_2.g(16)), contentComposer, 6);
                    g_2 titleModifier = r0_2.n(modifierCompanion, 0.0f, 1, null);
                    // Title text at 16 sp. The 16 dp spacers above and below the title and the
                    // buttons set the vertical rhythm.
                    String title = z1.h_2.a(StringRes.ARE_YOU_SURE_YOU_WANT_TO_EXIT, contentComposer, 0);
                    long titleFontSize = s_2.f(16);
                    k_2 titleFontFamily = ZoomListener.getFontFamily();
                    z1_2.b(title, titleModifier, colorCompanion.i(), titleFontSize, null, null, titleFontFamily, 0L, null, n2.j_2.g(n2.j_2.b.a()), 0L, 0, false, 0, 0, null, null, contentComposer, 1576368, 0, 130480);
                    u0_2.a(r0_2.t(modifierCompanion, t2.g_2.g(16)), contentComposer, 6);
                    // Shifting right by 3 moves the listener's bits from the second slot (mask
                    // 112) into the first (mask 14) for DraftButtons.
                    EditorExitConfirmationDialog.DraftButtons(listener, contentComposer, (outerDirty >> 3) & 14);
                    u0_2.a(r0_2.t(modifierCompanion, t2.g_2.g(16)), contentComposer, 6);
                    final class CancelClick extends hy.q_2 implements gy.a_2 {
                        CancelClick() {
                            super(0);
                        }

                        /**
                         * Only notifies the listener. Unlike the dismiss request, it does not set
                         * showDialog to false.
                         */
                        public final void dismiss() {
                            listener.onCancel();
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return w_2.a;
                        }
                    }
                    // Fixed 120 x 32 dp pill. A 32 dp corner radius is at least half the height,
                    // so the ends are fully rounded.
                    g_2 cancelBoxModifier = b0.p_2.e(b0.i_2.d(e1.d_2.a(r0_2.u(modifierCompanion, t2.g_2.g(120), t2.g_2.g(32)), h0.g_2.c(t2.g_2.g(32))), DraftDialogColors.getBackgroundColor(), null, 2, null), false, null, null, new CancelClick(), 7, null);
                    c1.b_2 cancelAlignment = alignmentCompanion.e();
                    contentComposer.z(733328855);
                    d0_2 cancelBoxPolicy = e0.g_2.h(cancelAlignment, false, contentComposer, 6);
                    contentComposer.z(-1323940314);
                    t2.d_2 cancelBoxDensity = (t2.d_2) contentComposer.L(w0_2.e());
                    q_2 cancelBoxLayoutDirection = (q_2) contentComposer.L(w0_2.k());
                    y3_2 cancelBoxViewConfiguration = (y3_2) contentComposer.L(w0_2.o());
                    gy.a_2 cancelBoxFactory = nodeCompanion.a();
                    gy.q_2 cancelBoxContent = v_2.b(cancelBoxModifier);
                    if (!(contentComposer.m() instanceof e_2)) {
                        h_2.c();
                    }
                    contentComposer.H();
                    if (contentComposer.h()) {
                        contentComposer.s(cancelBoxFactory);
                    } else {
                        contentComposer.r();
                    }
                    contentComposer.I();
                    j_2 cancelBoxUpdater = h2_2.a(contentComposer);
                    h2_2.c(cancelBoxUpdater, cancelBoxPolicy, nodeCompanion.d());
                    h2_2.c(cancelBoxUpdater, cancelBoxDensity, nodeCompanion.b());
                    h2_2.c(cancelBoxUpdater, cancelBoxLayoutDirection, nodeCompanion.c());
                    h2_2.c(cancelBoxUpdater, cancelBoxViewConfiguration, nodeCompanion.f());
                    contentComposer.e();
                    cancelBoxContent.u0(n1_2.a(n1_2.b(contentComposer)), contentComposer, 0);
                    contentComposer.z(2058660585);
                    String cancelText = z1.h_2.a(StringRes.CANCEL, contentComposer, 0);
                    k_2 cancelFontFamily = ZoomListener.getFontFamily();
                    z1_2.b(cancelText, null, colorCompanion.i(), s_2.f(14), null, null, cancelFontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 1576320, 0, 130994);
                    // Closes, from innermost out, the cancel box, the column, the border box and
                    // the surface. Four closing blocks match four boxes.
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.u();
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.R();
                    contentComposer.u();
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

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((j_2) composerArg, ((Number) changedArg).intValue());
                    return w_2.a;
                }
            }
            // The dismiss request runs on outside taps or back presses handled by the dialog. The
            // key 545361580 must stay the same as the one traced inside DialogContent so the
            // content group is matched across passes.
            w2.a_2.a(new DismissRequest(), null, x0.c_2.b(composer, 545361580, true, new DialogContent()), composer, 384, 2);
            if (l_2.M()) {
                l_2.W();
            }
        } else {
            composer.K();
        }
        l1_2 restartScope = composer.n();
        if (restartScope != null) {
            // Recomposes this function when its scope is invalidated.
            final class ContentRestart extends hy.q_2 implements gy.p_2 {
                ContentRestart() {
                    super(2);
                }

                public final void invoke(j_2 nextComposer, int force) {
                    // Re-runs with the original arguments, with bit 0 set to force the body.
                    EditorExitConfirmationDialog.EditorExitConfirmationDialogContent(showDialog, draftDialogListener, nextComposer, f1_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((j_2) composerArg, ((Number) forceArg).intValue());
                    return w_2.a;
                }
            }
            restartScope.a(new ContentRestart());
        }
    }
}
