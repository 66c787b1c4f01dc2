/*
 * Fetches a list of images through Glide and hands the decoded drawables to a LoadCallback in one
 * call, once every request has delivered. The two entry points share the loadedDrawables list.
 * loadDrawables decodes at screen size and keeps input order through the drawables array and
 * loadedCount, while loadDrawableList decodes at a 150dp square and keeps arrival order. Each
 * request caches the transformed resource on disk and prefers RGB_565 decoding.
 */
package app.collage2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.core.media.image.info.IImageInfo;

import app.util.PixelUtils;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageLoader {

    /**
     * Handed to the callback as is, not copied, so the next call to either loader clears the list
     * the previous callback received.
     */
    private final List<Drawable> loadedDrawables = new ArrayList();
    private Drawable[] drawables;
    private int loadedCount = 0;

    public void loadDrawables(Context context, final List<IImageInfo> infos, final LoadCallback callback) {

        // A fresh array is made per call and a slot stays null until its image arrives; an empty
        // infos list means the callback is never called.
        drawables = new Drawable[infos.size()];
        loadedCount = 0;

        // The target size is the whole physical screen in pixels, read from system resources
        // rather than from the given context.
        int width = Resources.getSystem()
                .getDisplayMetrics().widthPixels;
        int height = Resources.getSystem()
                .getDisplayMetrics().heightPixels;

        for (int i = 0; i < infos.size(); i++) {

            // Copied into a final local so each anonymous target remembers which array slot it
            // fills.
            final int position = i;
            Glide
                    .with(context)
                    .applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(
                            DiskCacheStrategy.RESOURCE)
                            .format(DecodeFormat.PREFER_RGB_565))
                    .load(infos.get(i).getUri())
                    .into(
                            new CustomTarget<Drawable>(width, height) {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    onDrawableReady(resource, transition);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }

                                public void onDrawableReady(Drawable resource, Transition<? super Drawable> transition) {
                                    // Only onResourceReady reaches this counter, so a request that
                                    // fails leaves loadedCount below infos.size() and the callback
                                    // does not fire.
                                    drawables[position] = resource;
                                    loadedCount++;

                                    // report only once every image has arrived, in input order
                                    if (loadedCount == infos.size()) {
                                        loadedDrawables.clear();
                                        loadedDrawables.addAll(Arrays.asList(drawables));
                                        callback.onImagesLoaded(loadedDrawables);
                                    }
                                }
                            }
                    );


        }


    }


    public void loadDrawableList(final Context context, final List<IImageInfo> infos, final LoadCallback callback) {

        loadedDrawables.clear();

        // A square target of 150dp converted to pixels, for example 450 px at a density of 3.
        int size=PixelUtils.dpToPxInt(context,150);

        for (IImageInfo info : infos) {

            Glide
                    .with(context)
                    .applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(
                            DiskCacheStrategy.RESOURCE)
                            .format(DecodeFormat.PREFER_RGB_565))
                    .load(info.getUri())
                    .into(
                            new CustomTarget<Drawable>(size , size) {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    onDrawableReady(resource, transition);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }

                                public void onDrawableReady(Drawable resource, Transition<? super Drawable> transition) {
                                   // If three infos finish third, first, second, the list holds
                                   // them in that order, so a position here no longer matches the
                                   // input index.
                                   loadedDrawables.add(resource);

                                    // drawables are collected in completion order
                                    if (loadedDrawables.size() == infos.size()) {
                                        callback.onImagesLoaded(loadedDrawables);
                                    }
                                }
                            }
                    );


        }


    }


    public interface LoadCallback {

        void onImagesLoaded(List<Drawable> drawables);
    }


}
