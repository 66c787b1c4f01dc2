/*
 * Shows the editor's current image in a crop view and answers the cropper calls from the editor.
 * In onActivityCreated it takes the editor from EditorActivity, registers itself as the image
 * cropper and begins observing the current bitmap LiveData. Each new bitmap is either shown as is
 * or replaced by a copy transformed with the editor's matrix. setAspectRatio and getCroppedImage
 * forward to the crop view, and on detach the editor gets a NullImageRenderer in place of this
 * fragment.
 */
package app.res3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.gui.cropper.CropImageView;
import com.tortarel.IImageEditor;
import com.lormelix.AldaTroData;
import app.editor.EditorActivity;
import app.editor.ImageCropperListener;
import app.editor.NullImageRenderer;

public class CropFragment extends Fragment implements ImageCropperListener
{
  public IImageEditor imageEditor = null;
  public View cropRootView;

  public CropImageView cropImageView = null;
  public ProgressBar progressBar = null;

  public final Handler mainHandler = new Handler(Looper.getMainLooper());

  // Transformed copy of the current bitmap
  public Bitmap lastBitmap = null;

  /**
   * Only lastBitmap is owned by this fragment and recycled in onDestroyView; the bitmap from the
   * LiveData is shown but never recycled here.
   */
  private void applyBitmapToView(Bitmap bitmap) {
    AldaTroData editorData = imageEditor.getEditorData();
    // Builds a copy with the editor's matrix only when the data is modified; if not, the given
    // bitmap is shown as is.
    if (editorData.isModified()) {
      // Creates a new full-size bitmap with the editor's matrix applied; the last argument is
      // false, so no filtering is used when it is transformed.
      lastBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), editorData.buildMatrix(), false);
    } else {
      lastBitmap = null;
    }
    if (lastBitmap != null) {
      cropImageView.setImageBitmap(lastBitmap);
    } else {
      cropImageView.setImageBitmap(bitmap);
    }
  }

  public static CropFragment newInstance() {
    CropFragment fragment = new CropFragment();
    Bundle args = new Bundle();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setAspectRatio(int width, int height) {
    // A positive width fixes the crop box to width:height, for example 16,9. A width of 0 or less
    // makes the crop free, and the height is then ignored.
    if(width > 0) {
      cropImageView.setAspectRatio(width, height);
      cropImageView.setFixedAspectRatio(true);
    } else {
      cropImageView.setFixedAspectRatio(false);
    }
  }

  public final void bindViews(Bundle savedInstanceState)
  {
    cropImageView = cropRootView.findViewById(EditorViewIds.crop_image_view);
    progressBar = cropRootView.findViewById(EditorViewIds.image_process_spinner_progress);
    // Observing with the view lifecycle owner stops updates once the view is destroyed. It must
    // run after onCreateView, because the owner and the crop view exist only then.
    imageEditor.getCurrentBitmapLiveData().observe(getViewLifecycleOwner(), bitmap -> applyBitmapToView((Bitmap) bitmap));
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    EditorActivity editorActivity = (EditorActivity) getActivity();
    imageEditor = editorActivity.getImageEditor();
    // Registering here routes the editor's cropper calls, such as setAspectRatio from
    // AdjustFragment, to this fragment until onDetach replaces it.
    imageEditor.setImageCropper(this);
    bindViews(savedInstanceState);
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

    cropRootView = inflater.inflate(LayoutIds.image_editor_crop_fragment, container, false);
    return cropRootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // A new bitmap from the observer may replace lastBitmap before this, so only the last copy
    // made is recycled here.
    if(lastBitmap != null && !lastBitmap.isRecycled()) {
      lastBitmap.recycle();
    }
    lastBitmap = null;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    if(imageEditor != null) {
      imageEditor.setImageCropper(new NullImageRenderer());
      imageEditor = null;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public Bitmap getCroppedImage() {
    Bitmap result = null;

    progressBar.setVisibility(View.VISIBLE);

    // The crop runs synchronously, so the progress bar is shown and hidden within this one call.
    result = cropImageView.getCroppedImage();

    progressBar.setVisibility(View.INVISIBLE);

    return result;
  }
}
