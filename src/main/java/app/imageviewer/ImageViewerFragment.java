/*
 * Displays one image inside a pager page. newInstance saves the image's state into the fragment
 * arguments; onCreateView rebuilds an ImageInfo from saved state, arguments, or both, inflates the
 * layout and loads the image's uri with Glide, using a separate request chain for GIF mime types.
 * onSaveInstanceState writes the current image back, so a recreated fragment restores it without
 * the pager having to pass it again.
 */
package app.imageviewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.core.CrashReporter;
import app.core.Logger;
import app.image.ImageLoaderOptions;
import app.imagecache.DiskCacheStrategy;
import app.imageoptions.ImageOptions;
import app.signature.ImageTransformation;
import app.launcher.ImageTransformProvider;
import app.resources5.LayoutIds;
import app.resources5.ViewIds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;

public class ImageViewerFragment extends Fragment {

    /**
     * Filled in onCreateView and saved again in onSaveInstanceState.
     */
    public IImageInfo imageInfo = null;
    public ImageView imageView = null;

    public static ImageViewerFragment newInstance(@NonNull IImageInfo imageInfo) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        Bundle bundle = new Bundle();
        // The image writes its own state into the bundle, which onCreateView reads back with
        // restoreInstance.
        imageInfo.saveInstance(bundle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Three sources: saved state plus arguments, saved state alone, or arguments alone on a
        // first creation.
        if (savedInstanceState != null && getArguments() != null) {
            ImageInfo savedImageInfo = new ImageInfo.Builder().build();
            savedImageInfo.restoreInstance(getContext(), savedInstanceState);
            ImageInfo restoredImageInfo = new ImageInfo.Builder().build();
            restoredImageInfo.restoreInstance(getContext(), bundle);
            // use the arguments' image only when both uris are set and differ
            final boolean useRestoredInfo = savedImageInfo.getUri() != null && restoredImageInfo.getUri() != null && !savedImageInfo.getUri().toString().contentEquals(restoredImageInfo.getUri().toString());
            // Example: the saved uri ends in /1 and the argument uri ends in /2, so the arguments'
            // image is used; if either uri is null or both match, the saved one is kept.
            if (useRestoredInfo) {
                imageInfo = restoredImageInfo;
            } else {
                imageInfo = savedImageInfo;
            }
        } else if (savedInstanceState != null) {
            imageInfo = new ImageInfo.Builder().build();
            imageInfo.restoreInstance(getContext(), savedInstanceState);
        } else {
            imageInfo = new ImageInfo.Builder().build();
            imageInfo.restoreInstance(getContext(), bundle);
        }

        // Inflated without a parent, so the container's layout params are not applied to the root
        // view.
        final View view = inflater.inflate(LayoutIds.image_viewer, null, false);
        imageView = view.findViewById(ViewIds.image_view_activity_image);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // hasMimeType guards the lower-casing, and lower-casing lets a type such as image/GIF
        // match.
        if (imageInfo.hasMimeType() && imageInfo.getMimeType().toLowerCase().contains("gif")) {
            try {
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(this)
                        .e()
                        .load(imageInfo.getUri())
                        .j(DiskCacheStrategy.ALL))
                        .m0(true))
                        .k0(new ImageTransformation(ImageTransformProvider.create())))
                        .P0(ImageOptions.defaults())
                        .into(imageView);
            } catch (Throwable t) {
                // Failures in the GIF chain go to the crash reporter; failures in the plain chain
                // below are only logged.
                CrashReporter.reportException(t);
            }
        } else {
            try {
                // just image
                Glide.with(this)
                        .c()
                        .load(imageInfo.getUri())
                        .P0(ImageLoaderOptions.defaults())
                        .into(imageView);
            } catch (Throwable t) {
                Logger.error("ViewImageFragment.onCreateView.Glide.with exception: " + t);
            }
        }
        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes long presses on the image.
                return true;
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.info("ViewImageFragment.onStart");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Null when no view was created, in which case nothing is saved.
        if (imageInfo != null) {
            imageInfo.saveInstance(outState);
        }
        super.onSaveInstanceState(outState);
    }
}
