package app.appcommon.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dialog.AlertBuilder;
import app.core.CrashReporter;
import app.core.Logger;
import app.io.FileUtils;
import app.player.helpers.AVInfoListener;
import app.res.LayoutIds;
import app.res.StringIds;
import app.res.ViewIds;
import com.core.media.av.AVInfo;
import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;
import dialog.SafeDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog displaying the details of an image.
 * The list is refreshed when the media info changes.
 */
public class ImageDetailsDialog extends SafeDialogFragment implements AVInfoListener {

  /**
   * The adapter to use when displaying the list of image details.
   */
  public ImageDetailsAdapter adapter = null;

  /**
   * The image info object to use when displaying the list of image details.
   */
  public IImageInfo imageInfo = null;


  /**
   * Creates a new instance of the dialog with the specified image information.
   *
   * @param iImageInfo The image info to use.
   * @return ImageDetailsDialog - the new image details dialog object with the specified arguments.
   */
  public static ImageDetailsDialog newInstance(IImageInfo iImageInfo) {
    ImageDetailsDialog dialog = new ImageDetailsDialog();
    Bundle args = new Bundle();
    // The image info travels in the arguments bundle so that onCreateDialog can rebuild it after
    // recreation.
    iImageInfo.saveInstance(args);
    dialog.setArguments(args);
    return dialog;
  }

  @Override
  public void onAVInfoReady(int i, AVInfo info) {
    // The adapter is null until onCreateDialog runs; earlier notifications are dropped.
    if (adapter != null) {
      adapter.notifyDataSetInvalidated();
    }
  }


  /**
   * Displays the current dialog over the specified activity.
   *
   * @param activity The host activity for which to display the dialog.
   */
  public void showDialog(FragmentActivity activity) {
    Logger.debug("ImageDetailsDialog.showDialog");
    try {
      FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

      // Any dialog already shown under the same tag is removed first, so at most one copy is on
      // screen.
      Fragment frag = activity.getSupportFragmentManager().findFragmentByTag("ImageDetailsDialog");
      if (frag != null)
        transaction.remove(frag);

      transaction.addToBackStack(null);
      // State loss is allowed so that the call does not throw after the activity has saved its
      // state.
      transaction.commitAllowingStateLoss();
    } catch (Throwable ex) {
      CrashReporter.reportException(ex);
    }
    try {
      // Pops the whole back stack, including the removal just pushed, before the new dialog is
      // shown.
      activity.getSupportFragmentManager().popBackStackImmediate(null,
          FragmentManager.POP_BACK_STACK_INCLUSIVE);
    } catch (Throwable ex) {
      CrashReporter.reportException(ex);
    }



    // Showing on a finishing or destroyed activity would fail, so the dialog is skipped and only a
    // warning is logged.
    if (!activity.isFinishing() && !activity.isDestroyed()) {
      show(activity.getSupportFragmentManager(), "ImageDetailsDialog");
    } else {
      Logger.warn("ImageDetailsDialog.showDialog, activity is not active! Cannot show dialog!");
    }
  }

  /**
   * Callback to instantiate a dialog.
   *
   * @param savedInstanceState The optional-saved state.
   * @return An instance of an Alert Dialog.
   */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // On first creation there is no saved state, so the info comes from the arguments set in
    // newInstance.
    if (savedInstanceState == null)
      savedInstanceState = getArguments();

    // Always starts from an empty info and fills it from the bundle, so the dialog never keeps a
    // reference to the caller's object.
    this.imageInfo = new ImageInfo.Builder().build();
    imageInfo.restoreInstance(getContext(), savedInstanceState);

    // Kept across recreations once built, so its rows reflect the info it was first created with.
    if (this.adapter == null) {
      adapter = new ImageDetailsAdapter(getSafeActivity(), this.imageInfo);
    }

    AlertBuilder alertBuilder = new AlertBuilder(getSafeActivity());
    alertBuilder.setTitle("Image Details");
    alertBuilder.setAdapter(adapter, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        //Optional action to take.
      }
    });

    Dialog dialog = alertBuilder.create();
    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public void onShow(DialogInterface dialog) {
      }
    });
    return dialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }


  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Writes the same keys newInstance used, so onCreateDialog reads both sources in the same way.
    if (outState != null) {
      imageInfo.saveInstance(outState);
    }
    super.onSaveInstanceState(outState);
  }


  /**
   * Adapter providing the rows of the image details list.
   */
  public class ImageDetailsAdapter extends BaseAdapter {

    /**
     * The list of rows to display in this list.
     */
    public final List<Pair<String, String>> rows = new ArrayList<>();

    /**
     * The host activity to use for this adapter.
     */
    public final Activity activity;

    /**
     * The current image information for which to display details.
     */
    public final IImageInfo imageInfo;

    /**
     * Creates a new instance of the adapter used to display a list of image details.
     *
     * @param activity  The current activity.
     * @param imageInfo An object containing the information of this image. These will be used to populate the dialog.
     */
    public ImageDetailsAdapter(Activity activity, IImageInfo imageInfo) {
      this.activity = activity;
      this.imageInfo = imageInfo;
      buildRows();
    }

    /**
     * Populates the list rows with data.
     */
    public final void buildRows() {
      //Image Name
      rows.add(new Pair<>(activity.getText(StringIds.BYNAME).toString(),
          imageInfo.getName()));

      // Rows are added in a fixed order: name, path, resolution, file size. Each optional row
      // appears only when its check passes.
      if (imageInfo.hasFilePath()) {

        rows.add(new Pair<>(activity.getText(StringIds.VD_FILE_PATH).toString(),
            imageInfo.getFilePath().getAbsolutePath()));
      }

      if (imageInfo.hasValidSize()) {
        //Image Resolution
        rows.add(new Pair<>(activity.getText(StringIds.VD_FILE_RESOLUTION).toString(),
            imageInfo.getResolution().getSizeStr()));
      }
      if (imageInfo.hasFileSize()) {

        //File Size
        rows.add(new Pair<>(activity.getText(StringIds.VD_FILE_SIZE).toString(),
            FileUtils.formatFileSize(imageInfo.getFileSize())));
      }

    }

    @Override
    public int getCount() {
      // Must match buildRows: one for the name plus one for each optional row. With a path and a
      // size but no resolution the count is 3.
      int count = 1;
      if (imageInfo.hasFilePath())
      {
        count++;
      }
      if (imageInfo.hasValidSize())
      {
        count++;
      }
      if (imageInfo.hasFileSize())
      {
        count++;
      }
      return count;
    }

    @Override
    public Object getItem(int position) {
      // The item and its id are both just the position. Row data comes from rows.
      return position;
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
      if (this.imageInfo == null) {
        Logger.error("ImageDetailsDialogCreator.getView, m_Info is NULL!");
        return null;
      }

      if (this.activity == null) {
        Logger.error("ImageDetailsDialogCreator.getView, m_Activity is NULL!");
        return null;
      }

      // Recycled row views are reused and only their texts are reset.
      if (view == null) {
        LayoutInflater inflater = activity.getLayoutInflater();
        view = inflater.inflate(LayoutIds.image_details_row, parent, false);
      }

      TextView key = (TextView) view.findViewById(ViewIds.image_detail_item_title);
      TextView value = (TextView) view.findViewById(ViewIds.image_detail_item_value);

      key.setText(rows.get(position).first);
      value.setText(rows.get(position).second);

      return view;
    }
  }
}
