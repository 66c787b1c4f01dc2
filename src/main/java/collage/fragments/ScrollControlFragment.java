/*
 * Corner-radius panel whose seek bar, ranging from 0 to 95, writes every change straight into the
 * controller's corner radius. The radius in effect when the panel is set up is kept in progress.
 * Cancel restores that value and calls cancelFragmentActions, and apply calls
 * applyFragmentActions. The controller is fetched from the activity in onActivityCreated before
 * the seek bar is wired, so setupSeekBar depends on that order.
 */
package collage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import app.collage.CollageEditorContract;
import app.resources15.ControllerHolder;
import app.resources15.LayoutIds;
import app.resources15.ResourceIds;

public class ScrollControlFragment extends Fragment {
    public CollageEditorContract manager;
    public android.view.View rootView;
    /**
     * Radius at setup time, kept as the value cancel restores.
     */
    public float progress;

    public ScrollControlFragment() {

    }

    private void onCancelClick(android.view.View view) {
        revertChanges();
    }

    private void onApplyClick(android.view.View view) {
        confirmChanges();
    }

    public static ScrollControlFragment newInstance() {
        return new ScrollControlFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity must be a ControllerHolder, otherwise a RuntimeException ends creation.
        if (getActivity() instanceof ControllerHolder) {
            manager = ((ControllerHolder) getActivity()).getController();
        } else {
            throw new RuntimeException(getActivity().toString() +
                    " must implement ICollageManager");
        }
        setupSeekBar();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView =
                inflater.inflate(
                        LayoutIds.clg_fragment_scroll,
                        container,
                        false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        ImageButton btnControlCancel =
                rootView.findViewById(
                        ResourceIds.collage_fragment_control_cancel);
        // Each button is wired only if the layout contains it.
        if (btnControlCancel != null) {
            btnControlCancel.setOnClickListener(
                    this::onCancelClick);
        }

        ImageButton btnControlApply =
                rootView.findViewById(ResourceIds.collage_fragment_control_apply);
        if (btnControlApply != null) {
            btnControlApply.setOnClickListener(
                    this::onApplyClick);
        }
    }

    public final void confirmChanges() {
        manager.applyFragmentActions();
    }

    public final void revertChanges() {
        // The saved radius is written back before the pending actions are cancelled.
        manager.setCornerRadius(progress);

        manager.cancelFragmentActions();
    }

    public final void setupSeekBar() {
        progress = manager.getCornerRadius();

        SeekBar sb = rootView.findViewById(ResourceIds.collage_scroll_progress);
        // The cast drops the fraction, so a radius of 12.7 shows as 12; the listener is attached
        // after this, so the initial set does not write the radius back.
        sb.setProgress((int) progress);
        sb.setMax(95);

        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int prog, boolean fromUser) {
                // fromUser is ignored, so any progress change, not just a drag, updates the
                // radius.
                getManager(ScrollControlFragment.this).setCornerRadius((float) prog);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Static accessor used by the anonymous seek-bar listener.
     */
    public static CollageEditorContract getManager(
            ScrollControlFragment fragment) {
        return fragment.manager;
    }
}
