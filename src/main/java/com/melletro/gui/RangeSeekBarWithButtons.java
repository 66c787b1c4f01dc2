/*
 * A vertical LinearLayout that inflates the seek bar layout and wires up its children: a
 * RangeSeekBar inside a SeekBarScrollView, plus play/pause, zoom and scroll buttons.
 * onFinishInflate looks the children up by id and links the seek bar and scroll view both ways. It
 * passes on the splitMode read from attributes and only then calls setupLayers. The static helpers
 * show or enable buttons based on the seek bar's scroll and zoom checks. onPlayerStateChanged
 * switches the play/pause icon.
 */
package com.melletro.gui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.melletro.R;
import com.melletro.Styleable;
import com.melletro.player.PlayerCallback;
import com.melletro.player.PlayerControls;
import com.melletro.player.PlayerState;
import com.melletro.videokit.SeekBarScrollView;

public class RangeSeekBarWithButtons extends LinearLayout implements
		PlayerControls {
	RangeSeekBar seekBar = null;
	ScrollButtonController scrollController = null;

	SeekBarScrollView scrollView = null;
	ImageButton leftScrollButton = null;
	ImageButton rightScrollButton = null;
	ImageButton playPauseButton = null;
	ImageButton zoomDownButton;

	// the alpha value for the buttons
	private int buttonAlpha = 180;

	// split mode, passed on to the seek bar
	private boolean splitMode = false;
	PlayerCallback playerListener = null;

	// ----------------------------------------------------------------------------
	public RangeSeekBarWithButtons(Context context) {
		// Inflating into an existing parent does not trigger the parent's onFinishInflate, so this
		// constructor calls it explicitly once the children exist and the attributes are read.
		super(context);

		// inflate the layout explicitly from XML
		this.setOrientation(LinearLayout.VERTICAL);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.seekbar_with_buttons, this);

		readAttributes(null);
		onFinishInflate();
	}

	// ----------------------------------------------------------------------------
	public RangeSeekBarWithButtons(Context context, AttributeSet attrs) {
		// Attributes are read before inflating so that splitMode is known by the time
		// onFinishInflate wires the seek bar.
		super(context, attrs);

		readAttributes(attrs);

		this.setOrientation(LinearLayout.VERTICAL);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(SeekBarDefaults.layoutId, this);
	}

	// ----------------------------------------------------------------------------
	private void readAttributes(AttributeSet attrs) {
		TypedArray br = null;
		// With no attrs, values come only from the theme, falling back to the defaults below.
		if (attrs == null)
			br = getContext().obtainStyledAttributes(
					Styleable.RangeSeekBarWithButtons);
		else
			br = getContext().obtainStyledAttributes(attrs,
					Styleable.RangeSeekBarWithButtons);

		// try to read alpha value
		buttonAlpha = br.getInteger(1, 180);

		splitMode = br.getBoolean(0, false);
		br.recycle();
	}

	// ----------------------------------------------------------------------------
	public final void hideTableLayout() {
		findViewById(R.id.forTableLayout1).setVisibility(GONE);
	}

	// ----------------------------------------------------------------------------
	public final void setPlayerListener(PlayerCallback listener) {
		playerListener = listener;
	}

	// ----------------------------------------------------------------------------
	public final RangeSeekBar getSeekBar() {

		return seekBar;
	}

	// ----------------------------------------------------------------------------
	@Override
	protected void onFinishInflate() {
		// Each findViewById assumes the inflated layout contains that id; a missing view fails at
		// the first call on it.
		playPauseButton = (ImageButton) findViewById(R.id.buttonPausePlay);
		playPauseButton.setAlpha(buttonAlpha);
		playPauseButton.setOnClickListener(new PlayClickListener(this));

		seekBar = (RangeSeekBar) findViewById(R.id.rangeseekbar);

		scrollController = new ScrollButtonController(seekBar);
		seekBar.enableDragging();
		// This must happen before setupLayers, which reads splitMode only once.
		seekBar.setSplitMode(splitMode);

		scrollView = (SeekBarScrollView) findViewById(R.id.scrollView);
		scrollView.setSmoothScrollingEnabled(true);

		// Both links must exist before setupLayers and before any drawing, because the seek bar's
		// onDraw uses the scroll view.
		scrollView.setSeekBar(seekBar);
		seekBar.setScrollView(scrollView);
		seekBar.setupLayers();

		zoomDownButton = (ImageButton) findViewById(R.id.buttonZoomDown);
		zoomDownButton.setAlpha(buttonAlpha);
		zoomDownButton.setOnClickListener(new ZoomDownClickListener(this));

		ImageButton button = (ImageButton) findViewById(R.id.buttonZoomUp);
		button.setAlpha(buttonAlpha);
		button.setOnClickListener(new ZoomUpClickListener(this));

		button = (ImageButton) findViewById(R.id.buttonResetZoom);
		button.setAlpha(buttonAlpha);
		button.setOnClickListener(new ResetZoomClickListener(this));

		leftScrollButton = (ImageButton) findViewById(R.id.buttonLeftScroll);
		// The scroll buttons start hidden and disabled until updateScrollButtons finds room to
		// scroll.
		leftScrollButton.setEnabled(false);
		leftScrollButton.setVisibility(INVISIBLE);
		leftScrollButton.setAlpha(buttonAlpha);
		leftScrollButton.setOnTouchListener(new LeftScrollTouchListener(this));

		rightScrollButton = (ImageButton) findViewById(R.id.buttonRightScroll);
		rightScrollButton.setEnabled(false);
		rightScrollButton.setVisibility(INVISIBLE);
		rightScrollButton.setAlpha(buttonAlpha);
		rightScrollButton.setOnTouchListener(new RightScrollTouchListener(this));

		// assign views to the scroll button controller
		scrollController.leftButton = leftScrollButton;
		scrollController.rightButton = rightScrollButton;

		super.onFinishInflate();
	}

	// ----------------------------------------------------------------------------
	// shows the scroll buttons only when the seek bar can scroll that way
	static void updateScrollButtons(RangeSeekBarWithButtons buttons) {
		// The else branches only hide the buttons, so a button enabled once stays enabled while
		// invisible.
		if (buttons.seekBar.canScrollLeft()) {
			buttons.leftScrollButton.setVisibility(VISIBLE);
			buttons.leftScrollButton.setEnabled(true);
		} else {
			buttons.leftScrollButton.setVisibility(INVISIBLE);
		}
		if (buttons.seekBar.canScrollRight()) {
			buttons.rightScrollButton.setVisibility(VISIBLE);
			buttons.rightScrollButton.setEnabled(true);
		} else {
			buttons.rightScrollButton.setVisibility(INVISIBLE);
		}
	}

	// ----------------------------------------------------------------------------
	static void updateZoomDownButton(RangeSeekBarWithButtons buttons) {
		// Zoom-out is enabled only while the bar is wider than 0.81 of the screen width.
		if (buttons.seekBar.isZoomable()) {
			buttons.zoomDownButton.setEnabled(true);
		} else {
			buttons.zoomDownButton.setEnabled(false);
		}
	}

	// ----------------------------------------------------------------------------
	@Override
	public final void onPlayerStateChanged(PlayerState state) {
		// Any state other than playing shows the play icon.
		if (state == PlayerState.PLAYER_STATE_PLAYING) {
			playPauseButton.setImageResource(R.drawable.btn_pause);
		} else {
			playPauseButton.setImageResource(R.drawable.btn_play);
		}
	}

	// ----------------------------------------------------------------------------
	public final void hideResetZoom() {
		// The null check lets layouts without a reset-zoom button call this safely.
		ImageButton button = (ImageButton) findViewById(R.id.buttonResetZoom);
		if (button != null) {
			button.setVisibility(INVISIBLE);
		}
	}

}
