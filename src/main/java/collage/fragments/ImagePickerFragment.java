/*
 * Configures a photo picker for building a collage and forwards picks to the host activity, which
 * must implement ICollageManager. initPresenter fills config for multi-select folder browsing
 * without the camera, capped at 10 images, with a selection list that rejects duplicates.
 * initComponents captures the host and installs listeners, so each added or updated image is
 * reported to it. A back-press callback shows the folder list again while a result is pending, and
 * otherwise passes the back press to the activity.
 */
package collage.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.Nullable;

import com.core.media.image.info.IImageInfo;
import com.nguyenhoanglam.imagepicker.model.Config;
import com.nguyenhoanglam.imagepicker.model.SavePath;

import java.util.ArrayList;
import java.util.List;

import app.resources15.ResourceIds;
import app.listener.ImageListListener;
import app.res4.StringIds;

public class ImagePickerFragment extends PhotoAddFragment
{

    public interface ICollageManager
    {

        void onImageSelected(IImageInfo info, List<IImageInfo> list);

        void onImageUpdated(IImageInfo info, int imageCount, int selectCount, List<IImageInfo> list);
    }

    public ICollageManager collageManager;

    @Override
    public void initPresenter()
    {
        final Resources resources = getContext().getResources();
        config = new Config();
        config.setCameraOnly(false);
        config.setMultipleMode(true);
        config.setFolderMode(true);
        config.setShowCamera(false);
        config.setDoneTitle(resources.getString(StringIds.imagepicker_action_done));
        config.setFolderTitle(resources.getString(StringIds.imagepicker_title_folder));
        config.setImageTitle(resources.getString(StringIds.imagepicker_title_image));
        config.setLimitMessage(resources.getString(StringIds.imagepicker_msg_limit_images));
        config.setSavePath(SavePath.DEFAULT);
        config.setAlwaysShowDoneButton(false);
        config.setKeepScreenOn(false);
        // Selected images go into a SelectedImageList, so a picture chosen twice is kept only
        // once.
        config.setSelectedImages(new SelectedImageList());
        config.setMaxSize(10);
    }

    @Override
    public void findViews()
    {
        super.findViews();
        // After the inherited views are found, the add-picture bar is hidden on this screen.
        rootView.findViewById(ResourceIds.collage_picture_add_bar).setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        OnBackPressedDispatcher dispatcher = getActivity().getOnBackPressedDispatcher();
        // The callback is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed.
        dispatcher.addCallback(getViewLifecycleOwner(),
            new OnBackPressedCallback(true)
            {
                @Override
                public void handleOnBackPressed()
                {
                    // setEnabled(false) comes before onBackPressed because the activity dispatches
                    // back presses through the same dispatcher; if left enabled, this callback
                    // would catch its own call again.
                    if (resultPending)
                    { showFolders(pendingFolders); }
                    else { setEnabled(false); getActivity().onBackPressed(); }
                }
            });
    }

    @Override
    public void initComponents()
    {
        super.initComponents();
        if(!(getActivity() instanceof ICollageManager))
        { throw new RuntimeException(getActivity().toString() + " must implement ICollageManager"); }
        collageManager = (ICollageManager)getActivity();
        touchListener = (view, index, isSelected) -> onItemTouch(view, index, isSelected);
        photoPicker.setItemListeners(touchListener, itemClickListener);
        // onImagesLoaded is ignored. Additions go to onImageSelected on the host, and updates go
        // to onImageUpdated along with the image and selection counts.
        photoPicker.setImageListListener(new ImageListListener(){
            @Override public void onImagesLoaded(List list) { }

            @Override
            public void onImageAdded(IImageInfo imageInfo, List list)
            { ImagePickerFragment.getCollageManager(ImagePickerFragment.this).onImageSelected(imageInfo, list); }

            @Override
            public void onImageUpdated(IImageInfo imageInfo, int imageCount, int selectCount, List list)
            {
                ImagePickerFragment.getCollageManager(ImagePickerFragment.this)
                    .onImageUpdated(imageInfo, imageCount, selectCount, list);
            }
        });
    }

    /**
     * The isSelected argument is overwritten: the result is photoPicker.canSelectImage(), and
     * rootView is made non-clickable on each touch.
     */
    private boolean onItemTouch(View view, int index, boolean isSelected)
    {
        isSelected = photoPicker.canSelectImage();
        rootView.setClickable(false);
        return isSelected;
    }

    public static ICollageManager getCollageManager(ImagePickerFragment fragment)
    { return(fragment.collageManager); }

    public static ImagePickerFragment newInstance()
    { return(new ImagePickerFragment());  }

    // List that ignores entries it already contains.
    public class SelectedImageList extends ArrayList
    {
        @Override
        public boolean add(Object info)
        {
            // Duplicates are detected with contains, so adding an item already present returns
            // false and leaves the size unchanged; adding the same info twice gives a size of 1.
            if(contains(info)) { return(false); }
            return(super.add(info));
        }
    }
}
