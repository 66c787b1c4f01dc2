/*
 * Shows the collage editor's main action bar. A LoopBarView is built from the clg_menu resource,
 * and each selected entry becomes a call on the hosting activity through FragmentCallbacks. The
 * activity is checked and stored in onActivityCreated, after the view exists. The bar and listener
 * are set up only after that, so taps always find manager assigned.
 */
package collage.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.menubar.widget.LoopBarView;

import app.categories.CategoryItem;

import app.resources15.FragmentCallbacks;
import app.resources15.LayoutIds;
import app.resources15.MenuIds;
import app.resources15.ResourceIds;

import menu.listener.CategoryListener;

public class MenuFragment extends Fragment implements CategoryListener {

	public View rootView;
	public FragmentCallbacks manager;

	public static MenuFragment newInstance() {
		MenuFragment f = new MenuFragment();
		return f;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A host that does not implement FragmentCallbacks makes setup fail here, before any entry
		// can be tapped.
		if (!(getActivity() instanceof FragmentCallbacks)) throw new RuntimeException(getActivity().toString()
				+ " must implement ICollageManager");

		manager = (FragmentCallbacks) getActivity();
		setupMenu();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return rootView = inflater.inflate(LayoutIds.clg_fragment_menu, container, false);
	}

	public final void setupMenu() {
		LoopBarView category = (LoopBarView) rootView.findViewById(ResourceIds.collage_menu_loopbar_view);
		// Fills the bar from the clg_menu resource; the ids of its entries are the ones compared
		// in onCategorySelected.
		category.setCategoriesAdapterFromMenu(MenuIds.clg_menu);
		category.addCategoryListener(this);
	}

	@Override
	public void onCategorySelected(int position, CategoryItem item) {
		// The branch is chosen by the entry's id rather than its place in the bar, so the menu can
		// be reordered freely; ids without a branch are ignored.
		final int itemId = item.getId();
		if (itemId == ResourceIds.btn_corner) {
			manager.openCornerMenu();
		} else if (itemId == ResourceIds.btn_border) {
			manager.openBorderMenu();
		} else if (itemId == ResourceIds.btn_background) {
			manager.openBackgroundMenu();
		} else if (itemId == ResourceIds.btn_layout) {
			manager.openLayoutMenu();
		} else if (itemId == ResourceIds.photo_add) {
			manager.scrollToTop();
		} else if (itemId == ResourceIds.btn_brush) {
			manager.openBrushMenu();
		} else if (itemId == ResourceIds.btn_sticker) {
			manager.openStickerMenu();
		} else if (itemId == ResourceIds.btn_text) {
			manager.openTextMenu();
		} else if (itemId == ResourceIds.btn_aspect_ratio) {
			manager.openAspectRatioMenu();
		} else if (itemId == ResourceIds.btn_clip) {
			manager.openClipMenu();
		}
	}
}
