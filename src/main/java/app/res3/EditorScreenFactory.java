/*
 * Supplies the fragment for each editor slot. The edit slot gets a MenuFragment with the face-blur
 * option marked as premium, the crop and share slots get an image viewer, the trim slot gets
 * CropFragment, the preview slot gets a segmentation fragment and the save slot gets
 * AdjustFragment.
 */
package app.res3;

import androidx.fragment.app.Fragment;

import app.resources5.VideoEditorFragmentFactory;
import app.ui.SegmentationFragment;
import java.util.ArrayList;

public abstract class EditorScreenFactory extends VideoEditorFragmentFactory implements media.export.FragmentFactory {

  @Override
  public Fragment createEditFragment() {
    ArrayList<Integer> premiumMenuIds = new ArrayList<>();
    // MenuFragment locks every listed id for users who are not pro.
    premiumMenuIds.add(EditorViewIds.option_alrezo);
    return MenuFragment.newInstance(premiumMenuIds);
  }

  @Override
  public Fragment createCropFragment() {
    return ImageEditorViewerFragment.newInstance();
  }

  @Override
  public Fragment createTrimFragment() {
    return CropFragment.newInstance();
  }

  @Override
  public Fragment createPreviewFragment() {
    return SegmentationFragment.newInstance(true, true);
  }

  @Override
  public Fragment createSaveFragment() {
    return new AdjustFragment();
  }

  @Override
  public Fragment createShareFragment() {
    // The style transfer viewer: no separate one exists, the style panel works on the image viewer.
    return ImageEditorViewerFragment.newInstance();
  }

}
