/*
 * Shows the applied filters so they can be adjusted or removed, or a no-layer message when there
 * are none. It also records which editor screen comes next. newInstance stores that screen's
 * ordinal in the arguments. When the activity is created, the adapter is built once, the current
 * screen is set to filter management, and the next screen is read back from the arguments.
 */
package app.videoeditor.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BoolRes;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.lormelix.EditorScreen;
import com.zaldeto.AbstractVideoEditorFragment;

public class VideoEditorFiltersFragment extends AbstractVideoEditorFragment {

    public TextView noLayerText;

    /**
     * Created once per fragment instance and kept when only the view is recreated.
     */
    public VideoEditorFiltersAdapter adapter = null;

    public static VideoEditorFiltersFragment newInstance(EditorScreen nextScreen) {
        VideoEditorFiltersFragment fragment = new VideoEditorFiltersFragment();
        Bundle args = new Bundle();
        args.putInt("nextScreen", nextScreen.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (adapter == null) {
            adapter = new VideoEditorFiltersAdapter(videoEditor, getContext());
        }
        this.restoreNextScreen(savedInstanceState);
        // With no filters, the message is shown and the list gets no adapter or layout manager in
        // this call.
        if (videoEditor.getFilterEditor().getAllFilters().size() == 0) {
            this.noLayerText.setVisibility(View.VISIBLE);
        } else {
            this.setupRecyclerView();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(LayoutIds.fragment_video_editor_filters_management, container, false);
        this.noLayerText = this.rootView.findViewById(ViewIds.no_layer);
        return this.rootView;
    }

    public final void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) this.rootView.findViewById(ViewIds.filters_layer_management_recyclerView);

        recyclerView.setAdapter(this.adapter);

        // Large screens get a two-column grid; all others get a single vertical list.
        if ( getResources().getBoolean(BoolRes.is_large_screen) ) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    public final void restoreNextScreen(Bundle savedInstanceState) {
        // The arguments survive recreation. When they lack the key, the screen falls back to
        // SCREEN_NONE; a null arguments bundle would throw.
        Bundle bundle = this.getArguments();
        EditorScreen nextScreen = EditorScreen.fromIndex(bundle.getInt("nextScreen", EditorScreen.SCREEN_NONE.ordinal()));
        // The current screen is always set to filter management, whatever the arguments hold.
        this.videoEditor.setCurrentScreen(EditorScreen.SCREEN_FILTER_MANAGEMENT);
        this.videoEditor.setNextScreen(nextScreen);
    }
}
