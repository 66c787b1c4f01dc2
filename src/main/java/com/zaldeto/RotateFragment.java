/*
 * Lets the user rotate the current clip in 90-degree steps and flip it horizontally or vertically,
 * with a live preview through the editor's canvas manager. newInstance stores a clip index and a
 * linked time as arguments. setupViews runs from onActivityCreated, after onCreateView has set
 * rootView and binding. It picks the clip, snapshots its canvas state and shows only that clip in
 * the viewer. applyFragment commits the angle and flip flags to the editor, while cancelFragment
 * restores the snapshot; both then put the full linked source back in the viewer.
 */
package com.zaldeto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.solreno.gpuimage.GPUImageTransformFilter;
import com.lormelix.EditorScreen;
import app.video.gallery.VideoSourceFactory;
import gpu.filter.RotationData;
import ui.binding.RotateFragmentBinding;

public class RotateFragment extends HiltVideoEditorFragmentBase {
    public RotateFragmentBinding binding;
    public GPUImageTransformFilter rotationFilter;
    /**
     * Stays at 0, 90, 180 or 270, because the rotate click handler, the only code here that
     * changes it, wraps it.
     */
    public int rotationAngle = 0;
    public boolean flippedHorizontal = false;
    public boolean flippedVertical = false;
    public VideoSourceFactory transformer;
    public IVideoSource currentSource = null;

    public static RotateFragment newInstance(int trackIndex, long currentLinkedTimeUs) {
        RotateFragment fragment = new RotateFragment();
        Bundle args = new Bundle();
        args.putInt("currentSourceIndex", trackIndex);
        args.putLong("currentLinkedTimeUs", currentLinkedTimeUs);
        fragment.setArguments(args);
        return fragment;
    }

    public final void setupViews(Bundle savedInstanceBundle) {
        ((ImageButton) rootView.findViewById(ViewIds.tortaRelRotateButton)).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Wraps at a full turn: 270 plus 90 gives 360, which becomes 0. The canvas manager
                // receives the negated angle, so 90 here is sent as -90.
                rotationAngle += 90;
                if (rotationAngle >= 360) {
                    rotationAngle -= 360;
                }
                videoEditor.getCanvasManager().setRotationAngle(currentSource, -rotationAngle);
            }
        });
        binding.flipHorizontalButton.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View view) {
                // The flag only records the toggled state for applyFragment; the canvas manager
                // flips the preview itself on each click.
                flippedHorizontal = !flippedHorizontal;
                videoEditor.getCanvasManager().flipHorizontal(currentSource);
            }
        });
        binding.flipVerticalButton.setOnClickListener(new View.OnClickListener() {
            @Override 
            public void onClick(View view) {
                flippedVertical = !flippedVertical;
                videoEditor.getCanvasManager().flipVertical(currentSource);
            }
        });
        configureControls(videoEditor.getEditorConfiguration().getRotateFragmentConfig());
        // The index and time passed to newInstance survive recreation; the saved state lacks them.
        Bundle bundleToRestore = getArguments();
        int sourceIndex = bundleToRestore.getInt("currentSourceIndex", 0);
        long linkedTimeUs = bundleToRestore.getLong("currentLinkedTimeUs", 0L);
        ILinkedVideoSource videoSource = videoEditor.getVideoSource();
        // With several clips, a valid argument index wins, and the linked time is used only when
        // the index is out of range, such as -1; a single-clip source always uses clip 0.
        if (videoSource.size() > 1) {
            if (sourceIndex >= 0 && sourceIndex < videoSource.size()) {
                currentSource = videoSource.get(sourceIndex);
            } else {
                currentSource = videoSource.getVideoSourceAt(linkedTimeUs);
            }
        } else {
            currentSource = videoSource.get(0);
        }
        // The preview shows only the chosen clip, wrapped by the injected factory, until apply or
        // cancel puts the full source back.
        videoEditor.getVideoViewer().setVideoSource(transformer.createLinkedSource(currentSource));
        // The snapshot is taken before any edit, so cancelFragment can restore it.
        videoEditor.getCanvasManager().saveSourceState(currentSource);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setupViews(bundle);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        rotationFilter = new GPUImageTransformFilter();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = RotateFragmentBinding.inflate(layoutInflater, viewGroup, false);
        // setupViews finds the rotate button through rootView, so it must be set here, before
        // onActivityCreated runs.
        rootView = binding.getRoot();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        videoEditor.setCurrentScreen(EditorScreen.SCREEN_ROTATE);
    }

    @Override
    public void applyFragment() {
        videoEditor.setRotationData(RotationData.fromAngle(rotationAngle), flippedHorizontal, flippedVertical);
        videoEditor.getVideoViewer().setVideoSource(videoEditor.getVideoSource());
        super.applyFragment();
    }

    @Override
    public void cancelFragment() {
        videoEditor.getCanvasManager().restoreSourceState(getContext(), currentSource);
        videoEditor.getVideoViewer().setVideoSource(videoEditor.getVideoSource());
        super.cancelFragment();
    }
}
