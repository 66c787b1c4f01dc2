// Stand-in for Google's User Messaging Platform (com.google.android.ump:user-messaging-platform), which
// Maven Central does not serve. There is no consent server here: an update finds that consent is
// not required (as outside the EEA), and no consent form is available.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
