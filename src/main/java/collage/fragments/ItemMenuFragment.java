/*
 * Shows the action bar for a single collage piece. A LoopBarView is filled from the clg_item_menu
 * resource, and this fragment turns each selection into a call on the hosting activity, used as
 * FragmentCallbacks. The activity is checked and stored in onActivityCreated, after the view is
 * inflated. Only then is the bar built and this fragment registered as its listener, so no
 * selection can arrive before manager is set.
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

public class ItemMenuFragment extends Fragment implements CategoryListener {

	public View rootView;
	public FragmentCallbacks manager;

	public static ItemMenuFragment newInstance() {
		ItemMenuFragment f = new ItemMenuFragment();
		return f;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The host must implement FragmentCallbacks; otherwise setup stops here with an exception
		// instead of failing on the first tap.
		if (!(getActivity() instanceof FragmentCallbacks)) throw new RuntimeException(getActivity().toString()
				+ " must implement ICollageManager");

		manager = (FragmentCallbacks) getActivity();
		setupMenu();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return rootView = inflater.inflate(LayoutIds.clg_fragment_item_menu, container, false);
	}

	public final void setupMenu() {
		LoopBarView category = (LoopBarView) rootView.findViewById(ResourceIds.collage_item_menu_loopbar_view);
		// The entries and their ids come from the menu resource, and onCategorySelected matches
		// against those ids.
		category.setCategoriesAdapterFromMenu(MenuIds.clg_item_menu);
		category.addCategoryListener(this);
	}

	@Override
	public void onCategorySelected(int position, CategoryItem item) {
		// Dispatch goes by the item's id, not its position, so reordering the menu keeps each
		// action; an id matching no branch does nothing.
		final int itemId = item.getId();
		if (itemId == ResourceIds.btn_rotate) {
			manager.openRotateMenu();
		} else if (itemId == ResourceIds.btn_flip_horizontal) {
			manager.flipPieceHorizontal();
		} else if (itemId == ResourceIds.btn_flip_vertical) {
			manager.flipPieceVertical();
		} else if (itemId == ResourceIds.btn_replace) {
			manager.openImagePicker();
		} else if (itemId == ResourceIds.btn_remove) {
			manager.removePiece();
		} else if (itemId == ResourceIds.btn_filter) {
			manager.openFilterMenu();
		} else if (itemId == ResourceIds.btn_effect) {
			manager.openEffectMenu();
		} else if (itemId == ResourceIds.btn_adjust) {
			manager.openAdjustMenu();
		}
	}
}
