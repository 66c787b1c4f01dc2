/*
 * Builds a card for one video: every constructor inflates the layout and wires the four action
 * buttons, and bind fills in the thumbnail, name and info text and wires play. All clicks go to
 * one optional listener that is read when the click happens, so it can be set before or after
 * binding. bind looks its views up in the inflated layout, so it works only once construction has
 * finished.
 */
package com.zaldeto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import base.editor.R;
import base.media.common.transform.CornerRoundingTransformation;
import base.util.DisplayUtils;

import com.media.common.widget.SafeImageView;
import com.media.video.data.VideoInfo;

public class VideoResultCardView extends FrameLayout {
    /**
     * While null, every button and the thumbnail ignore clicks.
     */
    public OnEventsListener eventsListener = null;

    public interface OnEventsListener {
        void onPlay();
        void onEdit();
        void onDelete();
        void onShare();
        void onDetails();
    }

    public VideoResultCardView(Context context) {
        super(context);
        setupButtons();
    }

    public VideoResultCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupButtons();
    }

    public VideoResultCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupButtons();
    }

    public VideoResultCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupButtons();
    }

    public void setOnEventsListener(OnEventsListener listener) {
        this.eventsListener = listener;
    }

    /**
     * Inflating with this as the root adds the layout as children of the card, so the findViewById
     * calls below search only this card.
     */
    public final void setupButtons() {
        inflate(getContext(), R.layout.video_result_card_view, this);
        ImageButton editButton = findViewById(R.id.editButton);
        editButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventsListener != null) {
                    eventsListener.onEdit();
                }
            }
        });

        ImageButton deleteButton = findViewById(R.id.deleteButton);
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventsListener != null) {
                    eventsListener.onDelete();
                }
            }
        });

        ImageButton shareButton = findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventsListener != null) {
                    eventsListener.onShare();
                }
            }
        });

        ImageButton detailsButton = findViewById(R.id.detailsButton);
        detailsButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventsListener != null) {
                    eventsListener.onDetails();
                }
            }
        });
    }

    /**
     * Each call replaces the earlier click handlers instead of adding to them, so the card can be
     * bound again when reused. The context is used only for converting dp to pixels.
     */
    public void bind(Context context, VideoInfo videoInfo) {
        final SafeImageView photoView = findViewById(R.id.photo_frame_photo);
        int radiusInPixels = DisplayUtils.dpToPx(context, 4);
        // The image is centre-cropped before its corners are rounded by 4 dp, so the rounding
        // lands on the visible frame; with is given this view, so the load follows the view's host
        // lifecycle.
        Glide.with(this)
                .asBitmap()
                .load(videoInfo.uri)
                .apply(new RequestOptions().transform(
                        new com.bumptech.glide.load.MultiTransformation<>(
                                new CenterCrop(),
                                new CornerRoundingTransformation(radiusInPixels, 0, CornerRoundingTransformation.CornerType.ALL)
                        )))
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade())
                .into(photoView);

        photoView.setPressEffectEnabled(true);

        // The overlay button and the thumbnail both start playback through onPlay.
        final SafeImageView playBtn = findViewById(R.id.overlayPlayButton);
        playBtn.setPressEffectEnabled(true);
        playBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventsListener != null) {
                    eventsListener.onPlay();
                }
            }
        });

        photoView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (eventsListener != null) {
                    eventsListener.onPlay();
                }
            }
        });

        //set text views
        TextView nameView = findViewById(R.id.video_file_name);
        nameView.setText(videoInfo.displayName);

        TextView infoView = findViewById(R.id.row_duration);
        infoView.setText(videoInfo.buildInfoString(true, true, false, true));

        final View infoLayoutBackground = findViewById(R.id.video_info_layout);
        // Set again on every bind, so a reused card always gets this background.
        infoLayoutBackground.setBackgroundResource(base.ui.R.drawable.alvovan_transparent_background);
    }
}
