/*
 * An ImageView that stacks DrawLayer objects over its image and routes touches to them through one
 * shared TouchState. Subclasses register layers with addLayer, and onDraw paints them in the order
 * they were added. onTouchEvent clears the TouchState, fills in the position and an action code,
 * and hands it to dispatchTouch. The view redraws whenever a layer marks the event handled. The
 * measured size comes only from canvasSize and ignores the parent's measure specs.
 */
package com.melletro.gui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melletro.util.AppLog;
import com.melletro.videokit.AppConfig;

import java.util.Vector;

public class CompoundDrawing extends ImageView {
	/**
	 * Layers in the order they are drawn, so index 0 is painted first and ends up at the bottom.
	 */
	private Vector layers = null;
	/**
	 * Size reported by onMeasure; initialize sets it to 320 by 100, and subclasses may change it
	 * later.
	 */
	protected CanvasSize canvasSize = null;
	/**
	 * A single TouchState is reused for every event; layers read it and set handled when they
	 * consume the event.
	 */
	protected TouchState touchState = null;

	public CompoundDrawing(Context context) {
		super(context);
		initialize();
	}

	public CompoundDrawing(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	public CompoundDrawing(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize();
	}

	// ----------------------------------------------------------------------------
	protected final void addLayer(DrawLayer layer) {
		layers.add(layer);
	}

	@SuppressLint("WrongCall")
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int i;
		for (i = 0; i < layers.size(); ++i) {
			if (AppConfig.debug)
				AppLog.log("CompoundDrawing.onDraw, i:" + i);
			((DrawLayer) layers.elementAt(i)).draw(canvas);
		}

	}

	// ----------------------------------------------------------------------------
	@Override
	protected void onMeasure(int wspec, int hspec) {
		// wspec and hspec are never consulted, and the cast truncates, so a canvas 320.7 wide
		// measures as 320.
		setMeasuredDimension((int) canvasSize.width, (int) canvasSize.height);
		if (AppConfig.debug)
			AppLog.log("CompoundDrawing.onMeasure, wspec:" + wspec+ " hspec:" + hspec);
		if (AppConfig.debug)
			AppLog.log("CompoundDrawing.onMeasure, w:" + canvasSize.width + " h:"+ canvasSize.height);
	}

	// ----------------------------------------------------------------------------
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (AppConfig.debug)
			AppLog.log("CompoundDrawing.onTouchEvent, getX: " + event.getX()+ " getY: " + event.getY());

		// Every field is cleared first so that nothing from the previous event, above all handled,
		// carries over.
		touchState.action = 0;
		touchState.flags = 0;
		touchState.pointerCount = 0;
		touchState.x = 0;
		touchState.y = 0;
		touchState.time = 0;
		touchState.duration = 0;
		touchState.handled = false;
		touchState.x = event.getX();
		touchState.y = event.getY();

		// Action codes are 1 for down, 2 for up, 3 for cancel and 4 for move; any other action
		// value leaves 0.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchState.action = 1;
			break;

		case MotionEvent.ACTION_UP:
			touchState.action = 2;
			break;

		case MotionEvent.ACTION_MOVE:
			touchState.action = 4;
			break;

		case MotionEvent.ACTION_CANCEL:
			touchState.action = 3;
			break;
		}

		// Only ACTION_DOWN goes through scoring to pick a single layer; every other event reaches
		// all layers.
		dispatchTouch(event.getAction() == MotionEvent.ACTION_DOWN);

		if (touchState.handled)
			invalidate();

		if (AppConfig.debug)
			AppLog.log("ComoundDrawing, event processed: " + touchState.handled);

		// When a down is not handled and false is returned, Android does not deliver the rest of
		// that gesture to this view.
		return touchState.handled;
	}

	// ----------------------------------------------------------------------------
	private void initialize() {
		if (AppConfig.debug)
			AppLog.log("CompoundDrawing.initialize");
		layers = new Vector();
		canvasSize = new CanvasSize();
		canvasSize.height = 100;
		canvasSize.width = 320;

		touchState = new TouchState();
	}

	// ----------------------------------------------------------------------------
	@Override
	protected void onFinishInflate() {
		if (AppConfig.debug)
			AppLog.log("CompoundDrawing.onFinishInflate");

		setLayoutParams(new LinearLayout.LayoutParams((int) canvasSize.width,
				(int) canvasSize.height));
		requestLayout();
		invalidate();

		super.onFinishInflate();
	}

	// ----------------------------------------------------------------------------
	// on touch down only the layer with the highest score gets the event
	private void dispatchTouch(boolean down) {
		int i;
		if (!down) {
			for (i = 0; i < layers.size(); ++i) {
				((DrawLayer) layers.elementAt(i)).handleTouch(touchState);
			}
			return;
		}

		DrawLayer chosen = null;

		// The -1 start and the score >= 0 test let a layer opt out by returning a negative score.
		// Because the comparison is a strict >, a tie keeps the earlier layer, so scores 0.5, 0.8,
		// 0.8 choose index 1.
		float highscore = -1;
		for (i = 0; i < layers.size(); ++i) {
			float score = ((DrawLayer) layers.elementAt(i)).touchScore(touchState);
			if (score >= 0) {
				if (score > highscore) {
					highscore = score;
					chosen = (DrawLayer) layers.elementAt(i);
				}
			}
		}

		if (AppConfig.debug)
			AppLog.logWarning("CompundDrawing, highest score: " + highscore);

		if (chosen != null) {
			chosen.handleTouch(touchState);
		} else {
			for (i = 0; i < layers.size(); ++i) {
				((DrawLayer) layers.elementAt(i)).handleTouch(touchState);
			}
		}
	}

}
