/*
 * Drives the settings panel for the selected video sticker, showing its icon, opacity, time range,
 * animations and lock state and writing user edits back. setUpViews wires the views after activity
 * creation. Sticker and brush editors then arrive through observers, and sticker changes through
 * StickerEventListener, each refreshing all controls via configureViewForSticker. Player progress
 * and the range bar share playback time, and seeks convert it to source time. Animation changes
 * swap a newly decorated sticker into the editor, so currentSticker can change identity during
 * editing.
 */
package com.zaldeto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import javax.inject.Inject;

import app.core.Logger;
import app.resources10.ResourceProvider;
import com.gui.ColorToggleImageButton;
import com.gui.colorpicker.ColorPickerScrollView;
import com.gui.video.landerex.VideoRangeSeekBar;
import com.lormelix.BrushEditor;
import com.lormelix.EditorScreen;
import com.lormelix.NoOpBrushEditor;
import com.lormelix.NoOpStickerEditor;
import com.lormelix.StickerEditor;
import com.lormelix.StickerEventListener;
import com.evlalor.ISticker;
import com.evlalor.anim.BasicStickerAnimationFactory;
import com.evlalor.anim.StickerAnimationProvider;
import com.evlalor.anim.StickerDecorator;
import com.evlalor.anim.TextStickerAnimationFactory;
import editor.PlayerListener;
import app.resources5.DrawableIds;
import app.resources5.LayoutIds;

public class VideoEditorStickerSettingsFragment extends HiltTrimBaseFragment
        implements PlayerListener, VideoRangeSeekBar.EventsListener, StickerEventListener
{

    /**
     * True when the current sticker is a text sticker; it decides which animation factory
     * configureViewForSticker installs.
     */
    private boolean textSticker = false;
    /**
     * The sticker being edited, possibly wrapped in animation decorators; reconfigureSticker
     * replaces it with a new wrapper.
     */
    private ISticker currentSticker;

    private ImageView lockIcon;
    private TextView lockText;

    private View lockView;
    private VideoPlayerControlView playerControlView;
    private SeekBar opacitySeekBar;
    private ColorPickerScrollView colorPicker;
    private VideoRangeSeekBar rangeSeekBar;
    /**
     * Playback duration read once in setUpViews; range bar fractions multiply or divide by it to
     * get playback milliseconds.
     */
    private long durationMs;
    private ColorToggleImageButton rotateButton = null;
    private ColorToggleImageButton scaleVerticalButton = null;
    private ColorToggleImageButton scaleHorizontalButton = null;
    private ColorToggleImageButton scaleBothButton = null;
    private ColorToggleImageButton fadeInButton = null;
    private ColorToggleImageButton fadeOutButton = null;

    /**
     * Lazily created square icon bitmap and its canvas, reused for every sticker without a
     * drawable and recycled in onDestroy.
     */
    private Bitmap iconBitmap = null;
    private Canvas iconCanvas = null;

    /**
     * Chosen per sticker in configureViewForSticker; reconfigureSticker relies on it being set for
     * the current sticker.
     */
    private StickerAnimationProvider stickerAnimator;

    /**
     * Start as the NoOp implementations so both fields are non-null before the observers deliver
     * the real editors.
     */
    private StickerEditor stickerEditor = new NoOpStickerEditor();
    private BrushEditor brushEditor = new NoOpBrushEditor();

    @Inject
    ResourceProvider dimenResolver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState)
    {
        // Stores the view in rootView, which setUpViews later searches for every control.
        rootView = inflater.inflate(
                LayoutIds.video_editor_sticker_settings_fragment,
                container,
                false);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rootView and the view lifecycle owner used by the observers
        // already exist.
        setUpViews(savedInstanceState);
    }


    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }

    @Override
    public void onComplete()
    {
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Recycles the shared icon bitmap and drops the reference so it is not drawn or reused
        // afterwards.
        Bitmap bitmap = iconBitmap;
        if (bitmap != null && !bitmap.isRecycled())
        {
            iconBitmap.recycle();
            iconBitmap = null;
        }
        Logger.debug("VideoEditorStickerSettingsFragment.onDestroy");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Registered here and removed in onPause, so player and sticker callbacks only reach this
        // fragment while it is resumed.
        videoEditor.getVideoViewer().addPlayerProgressListener(this);
        stickerEditor.attachListener(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        videoEditor.getVideoViewer().removePlayerProgressListener(this);
        stickerEditor.detachListener(this);
    }

    @Override
    public void onTrackChanged(int index)
    {

    }

    @Override
    public void onPlayerStateChanged(boolean isPlaying, long positionMs)
    {
        playerControlView.setPlayerState(isPlaying);
    }

    @Override
    public void onProgressChange(
            long sourcePositionMs,
            float sourceProgressPercent,
            long playbackPositionMs,
            float playbackProgressPercent)
    {
        // Keeps the range bar's playhead in step with playback position as a fraction.
        rangeSeekBar.setProgress(playbackProgressPercent);
        Logger.verbose("VideoEditorStickerSettingsFragment.onProgressChange: " + playbackProgressPercent);
    }

    @Override
    public void onSeekProcessed(long l)
    {

    }

    @Override
    public void onLeftProgressChanged(float progress)
    {
        if (null == currentSticker)
        {
            Logger.warn("VideoEditorStickerSettingsFragment.onLeftProgressChanged, sticker is Null! ");
            return;
        }

        // Progress is a fraction of the playback duration; with durationMs 20000 and progress 0.25
        // the playback time is 5000 ms. The seek uses that time converted to source time, but the
        // sticker start is stored in playback time.
        long timeRequested = videoEditor.getVideoSource().playbackTimeToSourceTimeMs(
                (long) (progress * durationMs));
        videoEditor.getVideoViewer().seekTo(timeRequested);
        currentSticker.setPlayStartTime((long) (progress * durationMs));
    }

    @Override
    public void onLeftDragStart()
    {

    }

    @Override
    public void onLeftDragEnd(float progress)
    {

    }

    @Override
    public void onRightDragStart()
    {
    }

    @Override
    public void onRightProgressChanged(float progress)
    {
        Logger.verbose("VideoEditorStickerSettingsFragment.onRightProgressChanged: " + progress);
        if (null == currentSticker)
        {
            Logger.warn("VideoEditorStickerSettingsFragment.onRightProgressChanged, sticker is Null! ");
            return;
        }

        long timeRequested = videoEditor.getVideoSource().playbackTimeToSourceTimeMs(
                (long) (progress * durationMs));
        videoEditor.getVideoViewer().seekTo(timeRequested);

        // Any value above 0.99 counts as the end of the video and stores Long.MAX_VALUE as an open
        // end; for example 0.995 gives MAX_VALUE, while 0.5 of 20000 gives 10000 ms.
        if (0.99f < progress)
        {
            currentSticker.setPlayEndTime(Long.MAX_VALUE);
        }
        else
        {
            currentSticker.setPlayEndTime((long) (progress * durationMs));
        }
    }

    @Override
    public void onRightDragEnd(float progress)
    {
    }

    @Override
    public void onStickerListUpdated()
    {
    }

    @Override
    public void onStickerSettingsRequested(@NonNull final ISticker sticker)
    {

    }

    @Override
    public void onStickerEditingRequested(@NonNull final ISticker sticker)
    {

    }

    @Override
    public void onStickerDeleted(@NonNull final ISticker sticker)
    {
        // Closes the panel when the sticker being edited is the one removed.
        if (currentSticker == sticker)
        {
            cancelFragment();
        }
    }

    @Override
    public void onCurrentStickerChanged(@Nullable final ISticker sticker)
    {
        if (!isFragmentActive())
        {
            return;
        }

        // A null selection only logs, leaving currentSticker and the controls as they are; a
        // sticker with the same id as the current one is also ignored.
        if (null == sticker)
        {
            Logger.debug("VideoEditorStickerSettingsFragment.onCurrentStickerChanged- NUll");
        }
        else if (null == currentSticker ||
                currentSticker.getId() != sticker.getId())
        {
            Logger.debug("VideoEditorStickerSettingsFragment.onCurrentStickerChanged");
            currentSticker = sticker;
            configureViewForSticker();
        }
    }

    private void setUpViews(@Nullable Bundle savedInstanceState)
    {
        // Each newly delivered sticker editor replaces the field, but the sticker and controls are
        // only reloaded when that editor is enabled.
        videoEditor.getStickerEditor().observe(getViewLifecycleOwner(),
                (new Observer<StickerEditor>()
                {
                    @Override
                    public void onChanged(StickerEditor editor)
                    {
                        stickerEditor = editor;

                        if (editor.isEnabled())
                        {
                            currentSticker = stickerEditor.getCurrentSticker();
                            configureViewForSticker();

                            updateLockUnlockView();
                        }
                    }
                }));


        // The brush editor is kept only to receive colour picks; the lock view is refreshed when
        // an enabled one arrives.
        videoEditor.getBrushEditor().observe(
                getViewLifecycleOwner(),
                new Observer<BrushEditor>()
                {
                    @Override
                    public void onChanged(final BrushEditor brushEditor)
                    {
                        VideoEditorStickerSettingsFragment.this.brushEditor =
                                brushEditor;
                        if (brushEditor.isEnabled())
                        {
                            updateLockUnlockView();
                        }
                    }
                });

        rangeSeekBar = rootView.findViewById(ViewIds2.stickerSettingsVideoRangeBar);
        rangeSeekBar.setEventsListener(this);

        colorPicker = rootView.findViewById(ViewIds2.tortaRelColorPicker);
        colorPicker.setColorSelectionListener(new ColorPickerScrollView.ColorSelectionListener()
        {
            @Override
            public void onColorSelected(final int color)
            {
                brushEditor.setBrushColor(color);
            }
        });

        opacitySeekBar = rootView.findViewById(ViewIds2.tortaRelStickerOpacityProgress);
        // The progress value is applied directly as the sticker's alpha, and the editor is
        // refreshed to redraw it; fromUser is not checked, so programmatic progress changes also
        // write the alpha.
        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(
                    final SeekBar seekBar,
                    final int progress,
                    final boolean fromUser)
            {
                if (currentSticker != null)
                {
                    currentSticker.setAlpha(progress);
                    stickerEditor.refresh();
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar)
            {

            }
        });

        playerControlView = rootView.findViewById(ViewIds2.videoEditorPlayerControlView);
        playerControlView.setOnVideoPlayerControlEventsListener(
                new VideoPlayerControlView.ControlEventsListener()
                {
                    @Override
                    public void onPreviousClick()
                    {
                        // Previous always jumps to the start of the source.
                        videoEditor.getVideoViewer().seekTo(0);
                    }

                    @Override
                    public void onNextClick()
                    {
                        if (null == currentSticker)
                        {
                            return;
                        }

                        final long sourcePosition =
                                videoEditor.getVideoViewer().getCurrentPlayerPosMs();
                        long playbackPos = videoEditor.getVideoSource()
                                .sourceTimeToPlaybackTimeMs(sourcePosition);
                        // Next jumps to the sticker's start when the playhead is before it,
                        // otherwise to one second before its end; both times are playback times
                        // converted to source times for the seek.
                        if (playbackPos < currentSticker.getPlayStartTime())
                        {
                            long timeRequested = videoEditor.getVideoSource()
                                    .playbackTimeToSourceTimeMs(currentSticker.getPlayStartTime());
                            videoEditor.getVideoViewer().seekTo(timeRequested);
                        }
                        else
                        {
                            long timeRequested = videoEditor.getVideoSource()
                                    .playbackTimeToSourceTimeMs(currentSticker.getPlayEndTime());
                            videoEditor.getVideoViewer().seekTo(timeRequested - 1000);
                        }
                    }

                    @Override
                    public void onPlayPauseClick()
                    {
                        if (videoEditor.getVideoViewer().isPlaying())
                        {
                            videoEditor.getVideoViewer().pause();
                        }
                        else
                        {
                            videoEditor.getVideoViewer().resume();
                        }
                    }
                });

        // Read before the range bar gets its video source so progress fractions map onto this
        // duration.
        durationMs = videoEditor.getVideoSource().getPlaybackDurationMs();

        rotateButton = rootView.findViewById(ViewIds2.video_editor_sticker_anim_rotate_btn);
        // Rotate and the three scale buttons form one group: selecting any of them clears the
        // others before the sticker is rebuilt.
        rotateButton.setOnSelectionChangeListener(new ColorToggleImageButton.OnSelectionChangeListener()
        {
            @Override
            public void onSelectionChanged(boolean isSelected)
            {
                deselectOtherButtons(rotateButton);
                reconfigureSticker();
            }
        });

        scaleVerticalButton = rootView.findViewById(ViewIds2.video_editor_sticker_anim_scale_vertical_btn);
        scaleVerticalButton.setOnSelectionChangeListener(new ColorToggleImageButton.OnSelectionChangeListener()
        {
            @Override
            public void onSelectionChanged(boolean isSelected)
            {
                deselectOtherButtons(scaleVerticalButton);
                reconfigureSticker();
            }
        });

        scaleHorizontalButton = rootView.findViewById(ViewIds2.video_editor_sticker_anim_scale_horizontal_btn);
        scaleHorizontalButton.setOnSelectionChangeListener(new ColorToggleImageButton.OnSelectionChangeListener()
        {
            @Override
            public void onSelectionChanged(boolean isSelected)
            {
                deselectOtherButtons(scaleHorizontalButton);
                reconfigureSticker();
            }
        });

        scaleBothButton = rootView.findViewById(ViewIds2.video_editor_sticker_anim_scale_both_btn);
        scaleBothButton.setOnSelectionChangeListener(new ColorToggleImageButton.OnSelectionChangeListener()
        {
            @Override
            public void onSelectionChanged(boolean isSelected)
            {
                deselectOtherButtons(scaleBothButton);
                reconfigureSticker();
            }
        });

        // The fade buttons are outside that group, so fade in and fade out can be combined with
        // each other and with a motion.
        fadeInButton = rootView.findViewById(ViewIds2.video_editor_sticker_anim_fadein_btn);
        fadeInButton.setOnSelectionChangeListener(new ColorToggleImageButton.OnSelectionChangeListener()
        {
            @Override
            public void onSelectionChanged(boolean isSelected)
            {
                reconfigureSticker();
            }
        });

        fadeOutButton = rootView.findViewById(ViewIds2.video_editor_sticker_anim_fadeout_btn);
        fadeOutButton.setOnSelectionChangeListener(new ColorToggleImageButton.OnSelectionChangeListener()
        {
            @Override
            public void onSelectionChanged(boolean isSelected)
            {
                reconfigureSticker();
            }
        });

        lockIcon = rootView.findViewById(ViewIds2.sticker_lock_unlock_icon);
        lockText = rootView.findViewById(ViewIds2.sticker_lock_unlock_text);

        // A click toggles the lock state and redraws the lock icon and label.
        lockView = rootView.findViewById(ViewIds2.viewStickerLock);
        lockView.setOnClickListener(view -> onLockViewClicked(view));

        rangeSeekBar.setVideoSource(videoEditor.getVideoSource());

        playerControlView.setPlayerState(videoEditor.getVideoViewer().isPlaying());

        // Marks the sticker settings screen as current once all controls are wired.
        videoEditor.setCurrentScreen(EditorScreen.SCREEN_STICKER_SETTINGS);
    }

    private void configureViewForSticker()
    {
        Logger.debug("VideoEditorStickerSettingsFragment.configureViewForSticker");
        if (null == currentSticker)
        {
            Logger.debug(
                    "VideoEditorStickerSettingsFragment.configureViewForSticker, sticker is NULL!");
            return;
        }
        // Text stickers get the text animation factory and all others the basic one, so later
        // decorators match the sticker type.
        textSticker = StickerDecorator.isTextSticker(currentSticker);

        if (textSticker)
        {
            stickerAnimator =
                    new StickerAnimationProvider(new TextStickerAnimationFactory());
        }
        else
        {
            stickerAnimator =
                    new StickerAnimationProvider(new BasicStickerAnimationFactory());
        }

        ImageView iconView = rootView.findViewById(ViewIds2.stickerSettingsStickerIcon);

        Drawable drawable = currentSticker.getDrawable();
        // A bitmap drawable is shown as is; a sticker with no drawable is rendered into the shared
        // icon bitmap; any other drawable is set directly.
        if (drawable instanceof BitmapDrawable)
        {
            iconView.setImageBitmap(((BitmapDrawable) drawable).getBitmap());
        }
        else if (drawable == null)
        {
            renderStickerIcon(currentSticker);
            iconView.setImageBitmap(iconBitmap);
        }
        else
        {
            iconView.setImageDrawable(currentSticker.getDrawable());
        }
        // Setting the progress also fires the opacity listener, which writes the same alpha back
        // and refreshes the editor.
        opacitySeekBar.setProgress(currentSticker.getAlpha());
        updateAnimationButtons();
        updateRangeSeekBar();
        updateLockUnlockView();
    }

    private void updateAnimationButtons()
    {
        // Reads the selection state back from the decorators on the sticker, so the buttons show
        // what was actually applied.
        rotateButton.setSelected(StickerDecorator.isRotating(currentSticker));
        scaleVerticalButton.setSelected(StickerDecorator.isScalingVertical(currentSticker));
        scaleHorizontalButton.setSelected(StickerDecorator.isScalingHorizontal(currentSticker));
        scaleBothButton.setSelected(StickerDecorator.isScalingBoth(currentSticker));

        fadeInButton.setSelected(StickerDecorator.isFadingIn(currentSticker));
        fadeOutButton.setSelected(StickerDecorator.isFadingOut(currentSticker));
    }

    private void updateRangeSeekBar()
    {
        float position = 0;

        // Long.MIN_VALUE and Long.MAX_VALUE mean an unset start or end, and the matching thumb is
        // left where it was; a start of 5000 ms with durationMs 20000 puts the left thumb at 0.25.
        if (currentSticker.getPlayStartTime() != Long.MIN_VALUE)
        {
            position = (float) currentSticker.getPlayStartTime() / durationMs;

            rangeSeekBar.setLeftProgress(position);
        }

        if (currentSticker.getPlayEndTime() != Long.MAX_VALUE)
        {
            position = (float) currentSticker.getPlayEndTime() / durationMs;
            rangeSeekBar.setRightProgress(position);
        }
    }

    private void reconfigureSticker()
    {
        Logger.debug("VideoEditorStickerSettingsFragment.reconfigureSticker");
        if (null == currentSticker)
        {
            Logger.error(
                    "VideoEditorStickerSettingsFragment.reconfigureSticker - sticker is null!");
            return;
        }

        // Rebuild the animation decorators on top of the undecorated sticker
        final ISticker previousSticker = currentSticker;
        // Decorators are stripped and the matrix reset, so toggled-off animations vanish and
        // nothing is stacked twice.
        currentSticker = StickerDecorator.getInnerSticker(currentSticker);

        currentSticker.resetMatrix();
        // Only one motion is applied, checked in the order rotate, vertical, horizontal, both.
        if (rotateButton.isSelected())
        {
            currentSticker =
                    stickerAnimator.createRotating(currentSticker);
        }
        else if (scaleVerticalButton.isSelected())
        {
            currentSticker = stickerAnimator.createScaling(currentSticker, false, true);
        }
        else if (scaleHorizontalButton.isSelected())
        {
            currentSticker = stickerAnimator.createScaling(currentSticker, true, false);
        }
        else if (scaleBothButton.isSelected())
        {
            currentSticker = stickerAnimator.createScaling(currentSticker, true, true);
        }

        // Fades wrap outside the motion, fade out outermost; with rotate and fade out selected the
        // result is FadingOut(Rotating(inner)).
        if (fadeInButton.isSelected())
        {
            currentSticker = stickerAnimator.createFadingIn(currentSticker);
        }
        if (fadeOutButton.isSelected())
        {
            currentSticker = stickerAnimator.createFadingOut(currentSticker);
        }

        // Puts the rebuilt sticker into the editor in place of the old wrapper, then resyncs the
        // buttons from the result.
        stickerEditor.swapStickers(previousSticker, currentSticker);

        updateAnimationButtons();
    }

    private void deselectOtherButtons(View view)
    {
        // Clears only the motion buttons other than the one passed in; fade buttons are left
        // alone.
        if ((view != rotateButton) && rotateButton.isSelected())
        {
            rotateButton.setSelected(false);
        }
        if ((view != scaleVerticalButton) && scaleVerticalButton.isSelected())
        {
            scaleVerticalButton.setSelected(false);
        }
        if ((view != scaleHorizontalButton) && scaleHorizontalButton.isSelected())
        {
            scaleHorizontalButton.setSelected(false);
        }
        if ((view != scaleBothButton) && scaleBothButton.isSelected())
        {
            scaleBothButton.setSelected(false);
        }
    }

    @Override
    public void applyFragment()
    {
        // Selection is cleared before the superclass applies or cancels, in both paths.
        stickerEditor.clearSelection();
        super.applyFragment();
    }

    @Override
    public void cancelFragment()
    {
        stickerEditor.clearSelection();
        super.cancelFragment();
    }

    private void renderStickerIcon(final ISticker sticker)
    {
        // The icon is a square of this dimension in pixels; the bitmap is created at that size
        // only on first use.
        final int d = this.dimenResolver.getDimensionPixels(DimenIds.btn_size_tiny_xx);

        if (null == iconBitmap)
        {
            iconBitmap = Bitmap.createBitmap(d, d, Bitmap.Config.ARGB_8888);
            iconCanvas = new Canvas(iconBitmap);
        }

        // Cleared first because the bitmap is shared and may still hold the previous sticker.
        iconCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // Width and height are scaled independently to fill the square; with d 48 and a 200 by 100
        // sticker, scaleX is 0.24 and scaleY 0.48.
        final float scaleX = (float) d / sticker.getWidth();
        final float scaleY = (float) d / sticker.getHeight();

        final Matrix stickerM = new Matrix();
        sticker.matrixCopyBaseMatrixTo(stickerM);

        float[] stickerValues = new float[9];
        stickerM.getValues(stickerValues);
        // Translation is zeroed so the sticker draws from the icon's origin rather than its
        // position in the video.
        stickerValues[Matrix.MTRANS_X] = 0;
        stickerValues[Matrix.MTRANS_Y] = 0;

        final Matrix m = new Matrix();
        m.setValues(stickerValues);
        // The fit-to-square scale is applied after the sticker's own base transform.
        m.postScale(scaleX, scaleY);

        sticker.draw(iconCanvas, m);
    }

    private void updateLockUnlockView()
    {
        if (currentSticker == null)
        {
            Logger.warn(
                    "VideoEditorStickerSettingsFragment.updateLockUnlockView, sticker is Null! ");
            // INVISIBLE hides the lock control while still reserving its space in the layout.
            lockView.setVisibility(View.INVISIBLE);
            return;
        }

        lockView.setVisibility(View.VISIBLE);
        // The label names the action a click will perform: a locked sticker shows the closed icon
        // with the unlock text.
        if (currentSticker.isLocked())
        {
            lockIcon.setImageResource(DrawableIds.ic_lock_closed);
            lockText.setText(StringResourceIds.UNLOCK_TEXT);
        }
        else
        {
            lockIcon.setImageResource(DrawableIds.ic_lock_open);
            lockText.setText(StringResourceIds.LOCK_TEXT);
        }
    }

    private void onLockViewClicked(View v)
    {
        toggleStickerLockState();
        updateLockUnlockView();
    }

    private void toggleStickerLockState()
    {
        if (currentSticker == null)
        {
            Logger.warn(
                    "VideoEditorStickerSettingsFragment.toggleStickerLockState, sticker is Null! ");
            return;
        }
        // Flips the lock flag and refreshes the editor so the new state takes effect;
        // onLockViewClicked then updates the icon and label.
        currentSticker.setLocked(!currentSticker.isLocked());
        stickerEditor.refresh();
    }
}
