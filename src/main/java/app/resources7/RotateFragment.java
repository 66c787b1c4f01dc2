/*
 * Lets the user rotate the media in quarter turns and flip it horizontally or vertically. The
 * rotate button updates the rotation field and applies it through aldaTro at once. The flip
 * buttons toggle a flag and the matching flip on one GPUImageTransformFilter, then hand that
 * filter to the filter editor. applyActions passes the rotation as RotationData, plus both flip
 * flags, to aldaTro before the base class finishes.
 */
package app.resources7;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.solreno.gpuimage.GPUImageTransformFilter;
import com.lormelix.EditorScreen;
import gpu.filter.RotationData;
import app.resources5.ViewIds;

public class RotateFragment extends BaseEditorFragment {

    /**
     * Degrees. Starting at 0 and stepped by 90 with wraparound in this class, it takes only 0, 90,
     * 180 or 270.
     */
    public int rotation = 0;
    public boolean flippedHorizontal = false;
    public boolean flippedVertical = false;

    public GPUImageTransformFilter transformFilter;

    @Override
    public void onAttach( Context context ) {
        super.onAttach(context);
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // One filter lives for the fragment's lifetime, and flips accumulate on it. onCreate runs
        // before onCreateView, so the flip handlers find it already created.
        transformFilter = new GPUImageTransformFilter();
    }

    @Override
    public View onCreateView( LayoutInflater layoutInflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(LayoutIds.editor_rotate_fragment, container, false);
        final ImageButton rotateButton = rootView.findViewById(ViewIds.tortaRelRotateButton);
        rotateButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With exactly one flip active, the step goes the other way: from 0 with a
                        // horizontal flip, 0 - 90 = -90 wraps to 270. With no flip or both flips
                        // it adds 90, so 270 + 90 = 360 wraps to 0.
                        if (flippedHorizontal && !flippedVertical
                                || flippedVertical && !flippedHorizontal) {
                            rotation -= 90;
                            if (rotation < 0) {
                                rotation += 360;
                            }
                        } else {
                            rotation += 90;
                            if (rotation >= 360) {
                                rotation -= 360;
                            }
                        }
                        // The new rotation is pushed on every click, while the flip flags reach
                        // aldaTro only in applyActions.
                        aldaTro.rotate(rotation);
                    }
                });

        final ImageButton flipHorizontalButton = rootView.findViewById(ViewIds.tortaRelFlipHorizontalButton);
        flipHorizontalButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        flippedHorizontal = !flippedHorizontal;
                        // Each click toggles both the flag and the filter, keeping the two in
                        // step.
                        transformFilter.flipHorizontal();
                        aldaTro.getFilterEditor()
                                .setTransformFilter(transformFilter);
                    }
                });

        final ImageButton flipVerticalButton = rootView.findViewById(ViewIds.tortaRelFlipVerticalButton);
        flipVerticalButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        flippedVertical = !flippedVertical;
                        transformFilter.flipVertical();
                        aldaTro.getFilterEditor()
                                .setTransformFilter(transformFilter);
                    }
                });

        hideCancelButton();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState( Bundle outState ) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        aldaTro.setCurrentScreen(EditorScreen.SCREEN_ROTATE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void applyActions() {
        // RotationData is built from the rotation in degrees; the flip flags are passed as they
        // stand.
        aldaTro.setRotationData(RotationData.create(rotation),
                flippedHorizontal,
                flippedVertical);
        super.applyActions();
    }

    @Override
    public void cancelActions() {
        // Only the base cancel runs; the rotation and flip fields keep their values.
        super.cancelActions();
    }
}
