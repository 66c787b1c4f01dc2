package app.appcommon.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BoolRes;
import app.resources5.DimenIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.resources10.ResourceProvider;
import com.lormelix.EditorScreen;

/**
 * Allows managing multiple image filters.
 */
public class ImageFiltersFragment extends HiltFragmentBase {


  /**
   * Textview used to display the fact that there are no filter layers added.
   */
  public TextView emptyView;

  /**
   * Provides the dimension and boolean resources used to lay out the list.
   */
  public ResourceProvider screenHelper;

  /**
   * Adapter used to bind the applied filters to the recyclerview.
   */
  public FilterListAdapter adapter = null;

  /**
   * Creates a new instance of the filter management fragment.
   *
   * @param nextScreen The screen to switch to after this one.
   * @return The newly minted fragment.
   */
  public static ImageFiltersFragment newInstance(EditorScreen nextScreen) {
    ImageFiltersFragment fragment = new ImageFiltersFragment();

    Bundle args = new Bundle();
    // The screen is stored as its ordinal, so reordering EditorScreen changes which screen a saved
    // value restores.
    args.putInt("nextScreen", nextScreen.ordinal());

    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Only created once. A recreated view keeps the same adapter.
    if (adapter == null) {
      adapter = new FilterListAdapter(imageEditor, getContext());
    }

    restoreScreen(savedInstanceState);

    // With no filters only the empty view is shown, and the list is never set up or given the
    // adapter.
    if (imageEditor.getFilterEditor().getAllFilters().size() == 0) {
      emptyView.setVisibility(View.VISIBLE);
    } else {
      setupRecyclerView();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(LayoutIds.fragment_video_editor_filters_management, container, false);
    emptyView = rootView.findViewById(ViewIds.no_layer);


    return rootView;
  }


  /**
   * Sets up the filter layer recyclerview which is used for displaying a list of the filters applied
   * to the editing canvas.
   */
  public final void setupRecyclerView() {



    RecyclerView recyclerView = rootView.findViewById(ViewIds.filters_layer_management_recyclerView);

    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
    // Fixes the list height to the btn_size_ultra_large_x dimension.
    layoutParams.height = screenHelper.getDimensionPixels(DimenIds.btn_size_ultra_large_x);
    recyclerView.setLayoutParams(layoutParams);

    recyclerView.setAdapter(adapter);

    //Use GridLayoutManager for large screens and LinearLayoutManager for small screens.
    if (screenHelper.getBoolean(BoolRes.is_large_screen)) {
      // Two columns on large screens.
      recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

    } else {
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }
  }


  /**
   * Restores the state of the editor, based on the saved instance.
   *
   * @param savedInstanceState The saved instance bundle.
   */
  public final void restoreScreen(Bundle savedInstanceState) {
    //Restore the current and the next screen value.
    // The arguments, written by newInstance, survive recreation; the saved state holds no
    // "nextScreen".
    Bundle bundle = getArguments();

    //Restore the value of the next screen.
    int nextScreenValue = bundle.getInt("nextScreen", EditorScreen.SCREEN_NONE.ordinal());
    EditorScreen nextScreen = EditorScreen.fromIndex(nextScreenValue);

    //Set the current and the next screens.
    imageEditor.setCurrentScreen(EditorScreen.SCREEN_FILTER_MANAGEMENT);
    imageEditor.setNextScreen(nextScreen);
  }
}
