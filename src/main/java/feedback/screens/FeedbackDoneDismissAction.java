package feedback.screens;

import app.res2.FeedbackFlags;

import hy.q_2;

import tx.w_2;

public final class FeedbackDoneDismissAction extends q_2 implements gy.a_2 {
    public final gy.a_2 onDismiss;

    public FeedbackDoneDismissAction(gy.a_2 onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    /**
     * The caller's callback runs first, then the completed flag is set; if the callback throws,
     * the flag stays unset.
     */
    public final void dismiss() {
        onDismiss.invoke();
        FeedbackFlags.INSTANCE.setCompleted(true);
    }

    @Override
    public Object invoke() {
        dismiss();
        return w_2.a;
    }
}
