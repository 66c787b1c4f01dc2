// Stand-in for the Mintegral SDK (com.mbridge.msdk), which Maven Central does not serve: the
// callback of its ad feedback dialog, which the tree's copy of its countdown helper implements.
package com.mbridge.msdk.foundation.feedback;

public interface FeedbackListener {
    void onShow();

    void onSubmit(String content);

    void onClose();
}
