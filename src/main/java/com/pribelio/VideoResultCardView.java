/*
 * Shows a finished video as a card with a rounded thumbnail, a file name and an info line, and
 * turns taps on its buttons into listener events. The constructors call init, which inflates the
 * layout and wires the edit, delete, share and details buttons. bind then fills the card from a
 * VideoInfo and wires the play overlay and the thumbnail, so play events reach the listener only
 * after bind has run. bind can be called again to reuse the card for another video, which replaces
 * the thumbnail, the text and the play handlers.
 */
package com.pribelio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import app.util.PixelUtils;

import com.media.common.widget.SafeImageView;
import com.media.video.data.VideoInfo;

/**
 * @brief Manage display of the results of video edit operation
 *
 *
 */
public class VideoResultCardView extends FrameLayout {

  public interface ResultCardListener {
    void onEdit();
    void onDelete();
    void onShare();
    void onDetails();
    void onPlay();
  }

  /**
   * Every click handler reads this field at click time, so it may be set before or after bind.
   */
  public ResultCardListener listener = null;

  public VideoResultCardView(Context context) {
    super(context);
    init();
  }

  public void setOnEventsListener(ResultCardListener listener) {
    this.listener = listener;
  }

  public final void init() {
    inflate(getContext(), R.layout.video_result_card_view, this);

    ImageButton editButton = findViewById(R.id.editButton);
    editButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onEdit();
        }
      }
    });

    ImageButton deleteButton = findViewById(R.id.deleteButton);
    deleteButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onDelete();
        }
      }
    });

    ImageButton shareButton = findViewById(R.id.shareButton);
    shareButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onShare();
        }
      }
    });

    ImageButton detailsButton = findViewById(R.id.detailsButton);
    detailsButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onDetails();
        }
      }
    });
  }

  public  VideoResultCardView(
    Context context,
    AttributeSet attrs,
    int defStyle)
  {
    super(context, attrs, defStyle);
    init();
  }

  public VideoResultCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public VideoResultCardView(
    Context context,
    AttributeSet attrs,
    int defStyle,
    int defStyleRes)
  {
    super(context, attrs, defStyle, defStyleRes);
    init();
  }

  /**
   * The context argument is used only for the radius conversion. The Glide request is started with
   * this view, which scopes the load to the view's host screen.
   */
  public void bind(final Context context, VideoInfo videoInfo) {
    // thumbnail
    SafeImageView thumbnail = findViewById(R.id.photo_frame_photo);

    // RoundedCorners takes a pixel radius, so the value 4 is passed through PixelUtils.dpToPx
    // first, and CenterCrop runs before the corners are rounded.
    final int radius = PixelUtils.dpToPx(context, 4);

    // load the thumbnail with rounded corners
    Glide
      .with(this)
      .asBitmap()
      .load(videoInfo.uri)
      .apply(
        new RequestOptions().transform(
          new MultiTransformation<>(
            new CenterCrop(),
            new RoundedCorners(radius)
          )
        )
      )
      .transition(BitmapTransitionOptions.withCrossFade())
           .into(thumbnail);

    thumbnail.setPressEffectEnabled(true);

    {
      // Both the overlay button and the thumbnail raise onPlay, which gives a larger tap target.
      // setOnClickListener replaces any earlier handler, so repeated bind calls do not stack them.
      SafeImageView playButton = findViewById(R.id.overlayPlayButton);
      playButton.setPressEffectEnabled(true);
      playButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) {
            listener.onPlay();
          }
        }
      });

      // any click on the thumbnail will also trigger the play event
      thumbnail.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view) {
          if (listener != null) {
            listener.onPlay();
          }
        }
      });
    }

    TextView fileNameView = findViewById(R.id.video_file_name);
    fileNameView.setText(videoInfo.fileName);

    TextView durationView = findViewById(R.id.row_duration);
    // The flag pattern true, true, false, true is passed unchanged to VideoInfo.buildInfoString,
    // and the string it returns becomes the text of the row_duration view.
    String durationStr = videoInfo.buildInfoString(true, true, false, true);
    durationView.setText(durationStr);

    findViewById(R.id.video_info_layout).setBackgroundResource(R.drawable.alvovan_transparent_background);
  }
}
