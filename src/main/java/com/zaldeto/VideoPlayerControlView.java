/*
 * A frame holding previous, next and play/pause buttons, each passing its tap to one
 * ControlEventsListener that is read at tap time. Both constructors run initView, which inflates
 * the layout and keeps the play/pause button. setPlayerState only swaps that button's icon and
 * never calls the listener, so the host must report the player state itself.
 */
package com.zaldeto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoPlayerControlView extends FrameLayout {

    /**
     * One callback per button. Each is called only when a listener is set.
     */
    public interface ControlEventsListener {
        void onPreviousClick();
        void onNextClick();
        void onPlayPauseClick();
    }

    // ==================================================== //
    //                       Variables                      //
    // ==================================================== //
    public ControlEventsListener eventsListener;
    /**
     * Kept as a field so setPlayerState can change its icon after initView has found it.
     */
    public ImageButton playPauseButton;
    // ==================================================== //
    //                   Constructor methods                //
    // ==================================================== //
    public VideoPlayerControlView(final @NonNull Context context, final @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoPlayerControlView(final @NonNull Context context,
            final @Nullable AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    // ==================================================== //
    //                      Public methods                  //
    // ==================================================== //
    public void setOnVideoPlayerControlEventsListener(final ControlEventsListener listener) {
        this.eventsListener = listener;
    }

    /**
     * The icon shows the action a tap would take: play while stopped, pause while playing.
     */
    public void setPlayerState(boolean playing) {
        if(!playing) {
            playPauseButton.setImageResource(DrawableResources.ic_play);
        } else {
            playPauseButton.setImageResource(DrawableResources.ic_pause);
        }
    }

    // ==================================================== //
    //                      Private methods                 //
    // ==================================================== //
    public final void initView() {
        // The layout is inflated into this frame before any lookup, so the three buttons exist
        // when their listeners are set.
        View.inflate(getContext(), LayoutRes.video_editor_player_control_view, this);

        final ImageButton previousButton = (ImageButton) findViewById(ViewIds.videoPlayerControlSkipPrev);
        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // A null listener turns the tap into a no-op, and the same holds for the other two
                // buttons.
                if (eventsListener != null) {
                    eventsListener.onPreviousClick();
                }
            }
        });

        final ImageButton nextButton = (ImageButton) findViewById(ViewIds.videoPlayerControlSkipNext);
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (eventsListener != null) {
                    eventsListener.onNextClick();
                }
            }
        });

        // This is the only button stored in a field, because setPlayerState needs it later.
        playPauseButton = (ImageButton) findViewById(ViewIds.videoPlayerControlPlayPause);
        playPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (eventsListener != null) {
                    eventsListener.onPlayPauseClick();
                }
            }
        });
    }

}
