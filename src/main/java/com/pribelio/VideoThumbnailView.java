/*
 * Shows one clip in a timeline, with a thumbnail loaded from an IVideoSource, a progress bar and a
 * selection highlight. Each constructor calls init, which inflates the layout and caches the
 * progress bar that setProgress and setProgressVisibility rely on. setVideoSource stores the
 * source and starts an asynchronous Glide load, while setSelected keeps its own flag and recolors
 * the card.
 */
package com.pribelio;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.core.media.video.data.IVideoSource;

/**
 * @brief Use to display a timeline of video thumbnail
 */
public class VideoThumbnailView extends FrameLayout {
  public IVideoSource videoSource = null;
  /**
   * Backs isSelected and setSelected in place of View's built-in selected state.
   */
  public boolean selected = false;
  public ProgressBar progressBar = null;

  public VideoThumbnailView(Context context) {
    super(context);
    init(context);
  }

  public final void init(Context context) {
    inflate(getContext(), R.layout.video_clip_item, this);
    progressBar = findViewById(R.id.video_clip_progress);
  }

  public VideoThumbnailView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public VideoThumbnailView(
    Context context,
    AttributeSet attrs,
    int defStyle)
  {
    super(context, attrs, defStyle);
    init(context);
  }

  public IVideoSource getVideoSource() {
    return videoSource;
  }

  @Override
  public boolean isSelected() {
    return selected;
  }

  @Override
  public boolean performClick() {
    // Always reports the click as handled, whatever super returned.
    super.performClick();
    return true;
  }

  /**
   * Expects a fraction that is scaled by 100 and truncated, so 0.5 sets 50 and 0.999 sets 99.
   */
  public void setProgress(float value) {

    progressBar.setProgress((int)(value * 100.0f));
  }

  public void setProgressVisibility(int visibility) {
    progressBar.setVisibility(visibility);
  }

  @Override
  public void setSelected(boolean aSelected) {
    CardView cardView = findViewById(R.id.video_thumbnail_cardview);
    selected = aSelected;
    if (selected) {
      cardView.setCardBackgroundColor(Color.WHITE);
    } else {
      cardView.setCardBackgroundColor(Color.TRANSPARENT);
    }
  }

  public void setVideoSource(IVideoSource aVideoSource) {
    videoSource = aVideoSource;

    // Load thumbnail bitmap from video URI
    loadThumbnail(videoSource);
  }

  /**
   * The image arrives asynchronously, and a newer Glide load into the same ImageView replaces a
   * pending one.
   */
  public final void loadThumbnail(IVideoSource aVideoSource) {
    ImageView imageView = findViewById(R.id.video_thumbnail_image);

    // Load the clip thumbnail into the image view
    Glide
      .with(getContext())
      .asBitmap()
      .load(aVideoSource.getUri())
      .into(imageView);
  }
}
