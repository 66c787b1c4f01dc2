/*
 * Shows a video's details as a list in an AlertDialog. showDialog writes the VideoInfo into the
 * arguments, and onCreateDialog rebuilds a fresh VideoInfo from them for the adapter and the show
 * listener. The fragment is an AVInfoListener: when info changes, it invalidates the adapter so
 * the list redraws.
 */
package com.melletro.gui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.melletro.R;
import com.melletro.util.AVInfoListener;
import com.core.media.av.AVInfo;
import com.melletro.videokit.VideoInfo;

public class VideoDetailsDialog extends DialogFragment implements AVInfoListener {
    private VideoDetailsAdapter detailsAdapter = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.restoreFromBundle(arguments);
        // The adapter is made once per fragment instance. A later onCreateDialog on the same
        // instance reuses it together with the VideoInfo it was first built with, while the show
        // listener gets the newly restored one.
        if (this.detailsAdapter == null) {
            this.detailsAdapter = new VideoDetailsAdapter(this, getActivity(), videoInfo);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getActivity().getText(R.string.VIDEO_DETAILS));
        builder.setAdapter(this.detailsAdapter, new VideoDetailsClickListener(this));
        builder.setInverseBackgroundForced(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(new VideoDetailsShowListener(this, videoInfo));
        return alertDialog;
    }

    /**
     * The arguments are set before show because onCreateDialog builds everything from them.
     */
    public final void showDialog(FragmentActivity activity, VideoInfo videoInfo) {
        Bundle bundle = new Bundle();
        videoInfo.saveToBundle(bundle);
        setArguments(bundle);
        activity.getSupportFragmentManager().popBackStackImmediate(null, 1);
        show(activity.getSupportFragmentManager(), "VideoDetailsDialog");
    }

    @Override
    public final void onInfoChanged(int requestCode, AVInfo info) {
        if (this.detailsAdapter != null) {
            this.detailsAdapter.notifyDataSetInvalidated();
        }
    }
}
