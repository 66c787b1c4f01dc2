/*
 * Shows extracted video frames in a grid and lets the user pick one. showDialog saves an ExportJob
 * and a rotation flag into the arguments. onCreateDialog restores them as a ProgressTask and takes
 * its frame paths for the grid adapter. A click passes the chosen path to the host activity and
 * dismisses. The bitmaps in frameBitmaps are recycled when the view is destroyed.
 */
package com.melletro.gui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.util.SparseArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.melletro.R;
import com.melletro.jobs.ExportJob;
import com.melletro.jobs.ProgressTask;
import com.melletro.util.ActivityInitializer;
import com.melletro.util.AppLog;
import com.melletro.videokit.FrameSelectionListener;

import java.util.List;

public class VideoGrabFrameSelectionDialog extends DialogFragment implements AdapterView.OnItemClickListener {
    /**
     * Frame paths from onCreateDialog; onItemClick indexes this list by grid position.
     */
    private List frames = null;
    /**
     * Package-private, so other code in the package can store bitmaps here; this class only
     * recycles and clears them in onDestroyView.
     */
    SparseArray frameBitmaps;

    public VideoGrabFrameSelectionDialog() {
        this.frameBitmaps = null;
        this.frameBitmaps = new SparseArray();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        ProgressTask progressTask = new ProgressTask();
        progressTask.restoreFromBundle(arguments);
        boolean rotatedImg = arguments.getBoolean("bRotatedImg", false);
        this.frames = progressTask.getFramePaths();
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.video_grab_frame_selection_dialog, null);
        GridView grid = (GridView) contentView.findViewById(R.id.frame_selection_grid);
        grid.setDrawSelectorOnTop(true);
        grid.setOnItemClickListener(this);
        // The adapter also gets this fragment, the grid itself, a 4 dp value converted to pixels
        // and the rotation flag.
        grid.setAdapter(new FrameGridAdapter(this, getActivity(), progressTask.getFramePaths(), grid, ActivityInitializer.dpToPx(getActivity(), 4), rotatedImg));
        contentView.requestLayout();
        return new AlertDialog.Builder(getActivity()).setView(contentView).setTitle("Select Frame").create();
    }

    public final void showDialog(FragmentActivity activity, ExportJob exportJob, boolean rotatedImg) {
        Bundle bundle = new Bundle();
        exportJob.saveToBundle(bundle);
        bundle.putBoolean("bRotatedImg", rotatedImg);
        setArguments(bundle);
        activity.getSupportFragmentManager().popBackStackImmediate(null, 1);
        show(activity.getSupportFragmentManager(), "VideoGrabFrameSelectionDialog");
    }

    @Override
    public void onDestroyView() {
        AppLog.info("VideoGrabFrameSelectionDialog.onDestroyView");
        try {
            // Looks up keys 0 through size minus 1 and recycles each bitmap found that is not
            // already recycled. Any Throwable is logged, so super.onDestroyView still runs.
            for (int i = 0; i < this.frameBitmaps.size(); i++) {
                Bitmap bmp = (Bitmap) this.frameBitmaps.get(i);
                if (!(bmp == null || bmp.isRecycled())) {
                    bmp.recycle();
                }
            }
            this.frameBitmaps.clear();
        } catch (Throwable e) {
            AppLog.error(e.toString());
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int pos, long id) {
        // frames stays null until onCreateDialog has run, and a click before that is ignored.
        if (this.frames != null) {
            AppLog.debug("VideoGrabFrameSelectionDialog.onItemClick, pos: " + pos);
            AppLog.debug("FRAME: " + ((String) this.frames.get(pos)));
            String framePath = (String) this.frames.get(pos);
            ((FrameSelectionListener) getActivity()).onFrameSelected(framePath);
            // dismissAllowingStateLoss dismisses even if the activity's state has already been
            // saved.
            dismissAllowingStateLoss();
        }
    }
}
