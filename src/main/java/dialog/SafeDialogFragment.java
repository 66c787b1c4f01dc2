/*
 * DialogFragment base that keeps its own reference to the host activity and to the application
 * context. onAttach captures both, onActivityCreated fills in the activity if attach did not, and
 * onDetach clears both. getSafeActivity can therefore return the cached activity only between
 * those calls.
 */
package dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.core.Logger;

public class SafeDialogFragment extends DialogFragment {
    /**
     * Set in onAttach only when the attaching context is an Activity, or later from getActivity();
     * reset to null in onDetach.
     */
    public Activity activity = null;
    public Context context = null;

    // Falls back to the activity captured on attach when the fragment is detached
    public Activity getSafeActivity() {
        Activity activityObject = getActivity();
        // Gives null when neither getActivity() nor the cached field holds an activity.
        return (activityObject != null)?(activityObject):((activity != null)?(activity):(activityObject));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (activity == null)
            activity = getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity)context;
            Logger.debug("SafeDialogFragment.onAttach: "+activity.getLocalClassName());
        } else
            Logger.error("SafeDialogFragment.onAttach, context is not instanceOf Activity!");

        // Stored as the application context, so holding it does not keep the attaching activity
        // alive.
        if (context != null)
            this.context = context.getApplicationContext();
    }

    @Override
    public void onDetach() {
        if (activity != null)
            Logger.debug("SafeDialogFragment.onDetach: "+activity.getLocalClassName());
        // Both references are cleared before super.onDetach, so getSafeActivity stops handing out
        // this activity once the fragment is detached.
        activity = null;
        context = null;
        super.onDetach();
    }
}
