/*
 * A frame that shows one video source as a card, with a thumbnail loaded by Glide and a progress
 * bar. Selection is drawn as the card's background color. Every constructor calls initView, which
 * inflates the clip item layout and finds the progress bar, so the progress setters work from
 * construction. Selection lives in this class's own field: isSelected and setSelected are
 * overridden without calling the View versions.
 */
package com.zaldeto;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.core.media.video.data.IVideoSource;

public class VideoThumbnailView extends FrameLayout {

    // ==================================================== //
    //                       Variables                      //
    // ==================================================== //
    public IVideoSource videoSource = null;
    /**
     * Read by isSelected in place of View's own selected state.
     */
    public boolean selected = false;
    public ProgressBar progressBar = null;
    // ==================================================== //
    //                   Constructor methods                //
    // ==================================================== //
    public VideoThumbnailView(Context context) {
        super(context);
        initView(context);
    }

    public VideoThumbnailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoThumbnailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // ==================================================== //
    //                      Public methods                  //
    // ==================================================== //
    public IVideoSource getVideoSource() {
        return videoSource;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean performClick() {
        // Runs the base click handling but returns true regardless of whether a click listener
        // existed.
        super.performClick();
        return true;
    }

    public void setProgress(float progress) {
        // A fraction from 0 to 1 becomes a whole percent by truncation. Example: 0.42 gives 42,
        // and 0.999 gives 99.
        progressBar.setProgress((int) (100.f * progress));
    }

    public void setProgressVisibility(int visibility) {
        progressBar.setVisibility(visibility);
    }

    @Override
    public void setSelected(boolean selected) {
        // Selected cards get the design orange background, and unselected cards go transparent.
        // The card view must exist in the inflated layout.
        CardView child = (CardView) findViewById(ViewIds.video_thumbnail_cardview);
        this.selected = selected;
        if (selected) {
            child.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), ColorResources.design_orange));
        } else {
            child.setCardBackgroundColor(Color.TRANSPARENT);
        }

    }

    public void setVideoSource(IVideoSource videoSource) {
        this.videoSource = videoSource;
        // The thumbnail loads at once for the new source. A null source would reach
        // loadThumbnail's getUri call.
        loadThumbnail(videoSource);
    }

    // ==================================================== //
    //                      Private methods                 //
    // ==================================================== //
    public final void initView(Context context) {
        // Inflates into this frame and keeps the progress bar reference that the progress setters
        // use.
        inflate(getContext(), LayoutRes.video_clip_item,
                        this);
        progressBar = findViewById(ViewIds.video_clip_progress);
    }

    public final void loadThumbnail(IVideoSource videoSource) {
        final ImageView imageView = findViewById(ViewIds.video_thumbnail_image);
        // Glide decodes the source's URI as a bitmap into the thumbnail image. The request is
        // bound to this view's context, so Glide manages its lifecycle.
        Glide
                        .with(getContext())
                        .asBitmap()
                        .load(videoSource.getUri())
                        .into(imageView);
    }
}
