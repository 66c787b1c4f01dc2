package hilt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import compress.ResolutionSelectionFragment;

/**
 * The video editor's output-size dialog (HistoryManager.createDialogFragment): the output-size
 * panel in a dialog; "defaultHeight" is the height the picker starts on (720p).
 */
public class InjectableFragment extends DialogFragment {

    /**
     * Keeping the height in the arguments lets it survive the fragment being recreated.
     */
    public static InjectableFragment newInstance(int defaultHeight) {
        InjectableFragment fragment = new InjectableFragment();
        Bundle args = new Bundle();
        args.putInt("defaultHeight", defaultHeight);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // The child fragment needs an id for its container, and this layout has no XML id.
        layout.setId(View.generateViewId());
        // After recreation the child fragment manager restores the panel itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(layout.getId(), ResolutionSelectionFragment.newInstance()).commit();
        }
        return layout;
    }
}
