/*
 * Shows the editor's main menu bar and passes item taps to the hosting activity. newInstance
 * stores the list of premium menu ids in the arguments, and onCreateView reads it back from the
 * saved state or the arguments. onActivityCreated then inflates the menu items from the editor
 * configuration and locks premium items for non-pro users. It also installs the adapter and adds
 * the activity as the bar's listener. premiumManager must already be injected by BaseHiltFragment
 * on attach before onActivityCreated reads it.
 */
package app.res3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.categories.CategoryAdapter;
import app.categories.CategoryItem;
import app.categories.MenuCategoryAdapter;
import com.core.app.IPremiumManager;
import com.tortarel.IImageEditor;
import com.lormelix.EditorScreen;
import com.menubar.widget.LoopBarView;
import menu.listener.CategoryListener;
import app.editor.EditorActivity;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends BaseHiltFragment
{
  // Premium manager for Premium features.
  public IPremiumManager premiumManager;

  public LoopBarView menuView;
  public IImageEditor imageEditor;
  public CategoryListener menuListener = null;
  public ArrayList premiumMenuIds = null;

  public MenuFragment() {}

  public static MenuFragment newInstance(ArrayList premiumMenuIds) {
    MenuFragment fragment = new MenuFragment();

    // Supply inputs as an argument.
    Bundle args = new Bundle();
    // A null list leaves the key absent, and onCreateView then falls back to an empty list, so no
    // item is locked.
    if(premiumMenuIds != null) {
      args.putIntegerArrayList("premiumMenuList", premiumMenuIds);
    }
    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    EditorActivity editorActivity = (EditorActivity) getActivity();

    imageEditor = editorActivity.getImageEditor();
    // The host activity must implement CategoryListener; it receives every menu tap.
    menuListener = (CategoryListener) getActivity();

    List<CategoryItem> items = MenuCategoryAdapter.inflateMenuItems(getContext(), imageEditor.getEditorConfiguration().getEditorMenuRes());

    // premiumManager is injected during onAttach, so it is set before this runs.
    if(!premiumManager.isPro()) {
      for (CategoryItem item : items) {
        // premiumMenuIds always holds a list here, because onCreateView sets one before
        // onActivityCreated runs.
        if(premiumMenuIds.contains(item.getId())) {
          item.setUnlocked(false);
        }
      }
    }

    CategoryAdapter menuCategoryAdapter =  new CategoryAdapter(items, false, false);
    menuCategoryAdapter.setPremiumIconRes(DrawableIds.ic_crown_orange);
    // menuView exists because onCreateView returns it before onActivityCreated is called.
    menuView.setCategoriesAdapter(menuCategoryAdapter);
    menuView.addCategoryListener(menuListener);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    menuView = (LoopBarView) inflater.inflate(LayoutIds.image_editor_menu_fragment, container, false);

    // Gather inputs from argument.
    Bundle inputs = savedInstanceState != null ? savedInstanceState : getArguments();
    if(inputs.containsKey("premiumMenuList")) {
      premiumMenuIds = inputs.getIntegerArrayList("premiumMenuList");
    } else {
      premiumMenuIds = new ArrayList();
    }

    return menuView;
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
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // onCreateView reads the premium list back from the saved state
    if(premiumMenuIds != null) {
      outState.putIntegerArrayList("premiumMenuList", premiumMenuIds);
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Tells the editor it is on the main menu screen each time this fragment starts.
    imageEditor.setCurrentScreen(EditorScreen.SCREEN_EDITOR);
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
