package com.gui.video.trim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pribelio.config.ITrimControlSettings;
import app.util.PixelUtils;

import trim.TrimMode;

/**
 * The trim screen's controls: the trim timeline (VideoTrimTimelinePlayView) above a row with play
 * or pause, seek to the start, preview the end, zoom and one button per trim mode the settings
 * allow (trim, cut out, split). Undo and redo act on the timeline's history.
 */
public class VideoTrimControlView extends LinearLayout {

    public interface PlayerButtonsClickListener {
        void onPlayPauseClicked();

        void onSeekToStartClicked();

        void onPreviewEndClicked();
    }

    public interface TrimUndoRedoStatusListener {
        void onUndoRedoStatusChanged(boolean canUndo, boolean canRedo);
    }

    public final VideoTrimTimelinePlayView timelineView;
    public final ImageButton playPauseButton;
    public final ImageButton seekToStartButton;
    public final ImageButton previewEndButton;
    public final ImageButton zoomInButton;
    public final ImageButton zoomOutButton;
    public final Button trimModeButton;
    public final Button cutoutModeButton;
    public final Button splitModeButton;
    public PlayerButtonsClickListener playerButtonsClickListener = null;
    public TrimUndoRedoStatusListener undoRedoStatusListener = null;

    public VideoTrimControlView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        timelineView = new VideoTrimTimelinePlayView(context, null);
        // made in code, it reads no attributes: what its attribute path sets (the sizes, colours and paints), at their defaults
        timelineView.setVerticalPadding(PixelUtils.dpToPx(context, 4.0F));
        timelineView.setThumbWidth(PixelUtils.dpToPx(context, 16.0F));
        timelineView.setBorderSize(PixelUtils.dpToPx(context, 4.0F));
        timelineView.setFrameHeight(PixelUtils.dpToPx(context, 56.0F));
        // The field, the view's text size and labelTextPaint all take this one value; change them
        // together.
        timelineView.trimTextSize = PixelUtils.dpToPx(context, 12.0F);
        timelineView.setTextSize(timelineView.trimTextSize);
        timelineView.labelTextPaint.setTextSize(timelineView.trimTextSize);
        timelineView.progressLineWidth = PixelUtils.dpToPx(context, 2.0F);
        timelineView.setTrimThumbBorderColor(android.graphics.Color.parseColor("#FF0dda94"));
        timelineView.setTrimOverlayColor(android.graphics.Color.parseColor("#A0000000"));
        timelineView.setCutoutOverlayColor(android.graphics.Color.parseColor("#A0000000"));
        // Runs after the three colour setters, so it sees all of them.
        timelineView.updateColors();
        addView(timelineView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        // Starts on the play icon; setCurrentPlayerState swaps it to pause and back.
        playPauseButton = addImageButton(row, android.R.drawable.ic_media_play);
        seekToStartButton = addImageButton(row, android.R.drawable.ic_media_previous);
        previewEndButton = addImageButton(row, android.R.drawable.ic_media_next);
        zoomInButton = addImageButton(row, android.R.drawable.btn_plus);
        zoomOutButton = addImageButton(row, android.R.drawable.btn_minus);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // the modes on a row of their own: beside the five player buttons they would get no width on a phone
        row = new LinearLayout(context);
        // The row keeps LinearLayout's default horizontal orientation; each button calls
        // setTrimMode(mode, true).
        trimModeButton = addModeButton(row, "Trim", TrimMode.TRIM);
        cutoutModeButton = addModeButton(row, "Cut", TrimMode.CUTOUT);
        splitModeButton = addModeButton(row, "Split", TrimMode.SPLIT);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The listener is read at click time, so one set later is used; clicks before any is set
        // do nothing.
        playPauseButton.setOnClickListener(v -> {
            if (playerButtonsClickListener != null) {
                playerButtonsClickListener.onPlayPauseClicked();
            }
        });
        seekToStartButton.setOnClickListener(v -> {
            if (playerButtonsClickListener != null) {
                playerButtonsClickListener.onSeekToStartClicked();
            }
        });
        previewEndButton.setOnClickListener(v -> {
            if (playerButtonsClickListener != null) {
                playerButtonsClickListener.onPreviewEndClicked();
            }
        });
        zoomInButton.setOnClickListener(v -> timelineView.zoomIn());
        zoomOutButton.setOnClickListener(v -> timelineView.zoomOut());
        // onZoomStatusChanged and onZoomOutEnabledChanged both set the zoom-out button, so the
        // last call wins.
        timelineView.setZoomStatusListener(new ZoomStatusListener() {
            @Override
            public void onZoomStatusChanged(boolean canZoomOut) {
                zoomOutButton.setEnabled(canZoomOut);
            }

            @Override
            public void onZoomInEnabledChanged(boolean enabled) {
                zoomInButton.setEnabled(enabled);
            }

            @Override
            public void onZoomOutEnabledChanged(boolean enabled) {
                zoomOutButton.setEnabled(enabled);
            }
        });
        // Added here, before any caller's listener; an undo/redo change arriving while
        // undoRedoStatusListener is null is dropped and not replayed.
        timelineView.addListener(new VideoTrimEventsListener() {
            @Override
            public void onUndoRedoStacksChanged(boolean canUndo, boolean canRedo) {
                if (undoRedoStatusListener != null) {
                    undoRedoStatusListener.onUndoRedoStatusChanged(canUndo, canRedo);
                }
            }
        });
    }

    /**
     * Added with the row's default layout params, so each button wraps its content.
     */
    private ImageButton addImageButton(LinearLayout row, int icon) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(icon);
        row.addView(button);
        return button;
    }

    /**
     * The labels are fixed English strings, not resources.
     */
    private Button addModeButton(LinearLayout row, String label, TrimMode mode) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> timelineView.setTrimMode(mode, true));
        row.addView(button);
        return button;
    }

    /**
     * Returns timelineView itself, typed down to the calls the trim screen makes.
     */
    public TrimTimelineControl getTrimTimelineControl() {
        return timelineView;
    }

    /**
     * Adds rather than replaces; the constructor's undo/redo listener stays registered.
     */
    public void addVideoTrimTimelinePlayViewEventsListener(VideoTrimEventsListener listener) {
        timelineView.addListener(listener);
    }

    /**
     * Replaces any earlier listener; null silences the three player buttons.
     */
    public void setOnPlayerButtonsClickListener(PlayerButtonsClickListener listener) {
        playerButtonsClickListener = listener;
    }

    public void setTrimUndoRedoStatusListener(TrimUndoRedoStatusListener listener) {
        undoRedoStatusListener = listener;
    }

    /** Shows pause while playing, play otherwise. */
    public void setCurrentPlayerState(boolean playing) {
        playPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** Shows only the modes (and the zoom buttons) the settings allow. */
    public void setTrimControlSettings(ITrimControlSettings settings) {
        // GONE, not INVISIBLE, so a hidden mode leaves no gap in its row.
        trimModeButton.setVisibility(settings.isTrimModeEnabled() ? View.VISIBLE : View.GONE);
        cutoutModeButton.setVisibility(settings.isCutoutModeEnabled() ? View.VISIBLE : View.GONE);
        splitModeButton.setVisibility(settings.isSplitModeEnabled() ? View.VISIBLE : View.GONE);
        // Both zoom buttons are shown or hidden together; their enabled state is left as the
        // timeline last set it.
        int zoom = settings.isZoomButtonEnabled() ? View.VISIBLE : View.GONE;
        zoomInButton.setVisibility(zoom);
        zoomOutButton.setVisibility(zoom);
    }

    public void undoTrimState() {
        timelineView.undo();
    }

    public void redoTrimState() {
        timelineView.redo();
    }
}
