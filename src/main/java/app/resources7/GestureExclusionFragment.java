package app.resources7;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.util.GestureExclusionUtils;

/**
 * Base of the editor panels: keeps the system back gesture off the edges of the panel, so its
 * sliders and timelines can be dragged from the screen edge (Android 10 and newer).
 */
public abstract class GestureExclusionFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, once the view exists. Subclasses that override onViewCreated must call
        // super to keep the exclusion.
        GestureExclusionUtils.setGestureExclusion(view, true, true, true, true, 0.125f, 0.125f);
    }
}
