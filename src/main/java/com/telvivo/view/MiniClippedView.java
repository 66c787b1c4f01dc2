/*
 * Draws one shape outline chosen by an id. setClipPath builds the path for the view's current size
 * and records the id. onDraw then fills that path with the primary background color and strokes it
 * in white.
 */
package com.telvivo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import app.resources15.ColorRes;
import app.collage2.ShapePaths;

public class MiniClippedView extends View {

	public Context context;
	public Path clipPath;
	public Paint paint;
	public int pathId = -1;

	public MiniClippedView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public MiniClippedView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public final void init(Context context) {
		this.context = context;

		setLayerType(LAYER_TYPE_SOFTWARE, null);

		clipPath = new Path();
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStrokeWidth(7);
		paint.setAntiAlias(true);

	}
	public int getPathId(){
		return pathId;
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The fill goes first so the white stroke, 7 px wide, is drawn on top of it.
		paint.setColor(ContextCompat.getColor(context, ColorRes.md_primary_background));
		paint.setStyle(Paint.Style.FILL);
		canvas.drawPath(clipPath, paint);


		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.STROKE);
		canvas.drawPath(clipPath, paint);
	}

	public void setClipPath(int id) {
		// Width and height are 0 until the view is laid out, so call this only after the view has
		// been measured.
		clipPath = ShapePaths.createShapePath(getContext(), id, getWidth(), getHeight(), 10);
		pathId = id;
		invalidate();
	}


}
