package collage.model;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.core.media.image.info.IImageInfo;
import com.telvivo.layout.LayoutInfo;

import java.util.ArrayList;
import java.util.List;

import persist.PersistUtils;

/**
 * The images and the layout picked on the collage selection screen. The selection activity, its
 * picker and its layout list share one instance; the selection travels to CollageManagerActivity
 * as a bundle (saveToBundle / init).
 */
public class CollageViewModel extends ViewModel {

    public static final String KEY_LAYOUT = "layout_info";
    /** The pictures go in a bundle of their own under this key, as the share target writes them (NavigationKt, MediaNavigator). */
    public static final String KEY_IMAGES = "image_list";

    /**
     * Starts as an empty list, and init always sets a non-null list too.
     */
    public final MutableLiveData<List<IImageInfo>> images = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<LayoutInfo> layout = new MutableLiveData<>();

    public MutableLiveData<List<IImageInfo>> getImages() {
        return images;
    }

    public MutableLiveData<LayoutInfo> getLayout() {
        return layout;
    }

    public void updateSelectedImages(List<IImageInfo> selected) {
        // Stores a copy, so later changes to the caller's list do not reach observers. The copy is
        // shallow, and the image objects are shared.
        images.setValue(new ArrayList<>(selected));
    }

    public void setCurrentLayout(LayoutInfo info) {
        layout.setValue(info);
    }

    public void saveToBundle(Bundle bundle) {
        Bundle imageList = new Bundle();
        PersistUtils.saveList(images.getValue(), imageList);
        bundle.putBundle(KEY_IMAGES, imageList);
        bundle.putParcelable(KEY_LAYOUT, layout.getValue());
    }

    /** A null bundle keeps the current selection. */
    public void init(Context context, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        List<IImageInfo> restored = new ArrayList<>();
        // a restored screen's state holds the editor's own pictures, not this list
        Bundle imageList = bundle.getBundle(KEY_IMAGES);
        if (imageList != null) {
            PersistUtils.restoreList(context, restored, imageList);
        }
        // A bundle without the image key clears the selection rather than keeping the old one.
        images.setValue(restored);
        // Set before reading so that the LayoutInfo parcelable can be unmarshalled with its own
        // class loader.
        bundle.setClassLoader(LayoutInfo.class.getClassLoader());
        // A missing key sets the layout to null.
        layout.setValue(bundle.getParcelable(KEY_LAYOUT));
    }
}
