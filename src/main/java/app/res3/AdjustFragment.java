/*
 * Turns taps on the crop option bar into aspect-ratio changes on the editor's image cropper.
 * onCreateView inflates the panel, fills its LoopBarView from the crop options menu and registers
 * this fragment as the bar's listener, so each tap arrives in onCategorySelected. That method
 * compares the chosen item's id with each aspect-ratio id in turn and passes the matching width
 * and height pair to the cropper. onStart tells the editor it is on the crop screen, and onCreate
 * sets applyOnConfirm so the inherited apply step passes true to the editor.
 */
package app.res3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.categories.CategoryItem;
import com.lormelix.EditorScreen;
import com.menubar.widget.LoopBarView;
import menu.listener.CategoryListener;

public class AdjustFragment extends BaseEditorFragment implements CategoryListener
{

  public AdjustFragment() {}

  @Override
  public void onCategorySelected(int position, CategoryItem item)
  {
    // An id that matches none of the listed options falls through every branch and leaves the
    // cropper's ratio as it was.
    if( item.getId() == EditorViewIds.option_aspect_ratio_free )
    {
      // The pair 0,0 means free cropping: in CropFragment.setAspectRatio a width of 0 turns the
      // fixed ratio off instead of setting a ratio.
      imageEditor.getImageCropper().setAspectRatio(0, 0);
    } else if( item.getId() == EditorViewIds.option_aspect_ratio_1_1 )
    {
      imageEditor.getImageCropper().setAspectRatio(1, 1);
    } else if( item.getId() == EditorViewIds.option_aspect_ratio_4_5 )
    {
      imageEditor.getImageCropper().setAspectRatio(4, 5);
    } else if( item.getId() == EditorViewIds.option_aspect_ratio_16_9 )
    {
      imageEditor.getImageCropper().setAspectRatio(16, 9);
    } else if( item.getId() == EditorViewIds.option_aspect_ratio_9_16 )
    {
      imageEditor.getImageCropper().setAspectRatio(9, 16);
    } else if( item.getId() == EditorViewIds.option_aspect_ratio_4_3 )
    {
      imageEditor.getImageCropper().setAspectRatio(4, 3);
    }  else if( item.getId() == EditorViewIds.option_aspect_ratio_3_4 )
    {
      imageEditor.getImageCropper().setAspectRatio(3, 4);
    }  else if( item.getId() == EditorViewIds.option_aspect_ratio_3_2 )
    {
      imageEditor.getImageCropper().setAspectRatio(3, 2);
    }  else if( item.getId() == EditorViewIds.option_aspect_ratio_2_3 )
    {
      imageEditor.getImageCropper().setAspectRatio(2, 3);
    }  else if( item.getId() == EditorViewIds.option_aspect_ratio_2_1 )
    {
      imageEditor.getImageCropper().setAspectRatio(2, 1);
    }  else if( item.getId() == EditorViewIds.option_aspect_ratio_1_2 )
    {
      imageEditor.getImageCropper().setAspectRatio(1, 2);
    }  else if( item.getId() == EditorViewIds.option_aspect_ratio_5_4 )
    {
      imageEditor.getImageCropper().setAspectRatio(5, 4);
    }  else if( item.getId() == EditorViewIds.option_aspect_ratio_7_5 )
    {
      imageEditor.getImageCropper().setAspectRatio(7, 5);
    }
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // BaseEditorFragment.applyChanges passes this flag to imageEditor.applyFragmentActions, so
    // this panel asks for its actions to be applied when the user confirms.
    applyOnConfirm = true;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {

    // The view must be stored in rootView here, because BaseEditorFragment.onStart and
    // disableApplyButton look up the cancel and apply buttons inside it.
    rootView = inflater.inflate(LayoutIds.editor_adjust_fragment, container, false);

    LoopBarView crop_loopbar_menu_view = rootView.findViewById(EditorViewIds.loopbar_menu_view);
    crop_loopbar_menu_view.setCategoriesAdapterFromMenu(MenuIds.image_crop_options_menu);
    crop_loopbar_menu_view.addCategoryListener(this); // receive the selected crop option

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
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();

    // Runs after super.onStart, so the cancel and apply buttons are already wired when the editor
    // switches to the crop screen.
    imageEditor.setCurrentScreen(EditorScreen.SCREEN_CROP);
  }

  @Override
  public void onStop() {
    super.onStop();
  }
}
