/*
 * A circular progress indicator made of a filled center, a rim ring, two thin contour rings and a
 * bar arc, with optional multi-line text centered over them. The constructor reads colors and
 * widths from styled attributes. onMeasure forces the view to a square. onSizeChanged turns the
 * final size into padding offsets, bounding rectangles and configured Paints for onDraw, so
 * nothing drawn before the first size change has real bounds or colors. setProgress sets the bar
 * angle and leaves spinning mode; in spinning mode progress rotates a fixed-length arc instead of
 * setting the sweep.
 */
package com.melletro.gui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.melletro.Styleable;

/**
 * A Progress wheel
 * <p>
 * Width should equal to Height, or the result will be a ellipse
 * </p>
 */
public class ProgressWheel extends View {

	// Sizes (with defaults)
	private int viewHeight = 0;
	private int viewWidth = 0;
	private int radius = 100;
	private int innerRadius = 80;

	// Padding (with defaults)
	private int paddingTopOffset = 5;
	private int paddingBottomOffset = 5;
	private int paddingLeftOffset = 5;
	private int paddingRightOffset = 5;

	// Colors (with defaults)
	private int barColor = 0xAA000000;
	private int contourColor = 0xAA000000;
	private int centerColor = 0x00000000;
	private int rimColor = 0xAADDDDDD;
	private int textColor = 0xFF000000;

	// Sizes (with defaults)
	private int barWidth = 20;
	private int rimWidth = 20;
	private int textSize = 20;
	private float contourSize = 0f;

	// Paints
	private Paint barPaint = new Paint();
	private Paint centerPaint = new Paint();
	private Paint rimPaint = new Paint();
	private Paint textPaint = new Paint();
	private Paint contourPaint = new Paint();

	// Rectangles
	private RectF outerBounds = new RectF();
	private RectF barBounds = new RectF();
	private RectF outerCircleBounds = new RectF();
	private RectF innerCircleBounds = new RectF();

	// Animation
	int spinSpeed = 2;
	/**
	 * Clamped to zero or more in the constructor.
	 */
	int spinDelay = 0;
	/**
	 * Length in degrees of the arc drawn while isSpinning is set.
	 */
	private int spinSweep = 60;
	Handler spinHandler = new SpinHandler(this);

	// Other
	int progress = 0;
	boolean isSpinning = false;

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Get the attributes from the resource
		TypedArray a = context.obtainStyledAttributes(attrs,
				Styleable.ProgressWheel);

		// Each index is a position in Styleable.ProgressWheel, and an absent attribute falls back
		// to the field's initial value. getDimension returns pixels and the int cast truncates, so
		// 20.6px becomes 20.
		barWidth = (int) a.getDimension(10, barWidth);
		rimWidth = (int) a.getDimension(5, rimWidth);
		// spinSpeed is read as a dimension, so it is scaled by density like a length.
		spinSpeed = (int) a.getDimension(6, spinSpeed);
		spinDelay = a.getInteger(7, spinDelay);

		if (spinDelay < 0)
			spinDelay = 0;

		barColor = a.getColor(3, barColor);
		spinSweep = (int) a.getDimension(11, spinSweep);
		textSize = (int) a.getDimension(2, textSize);
		textColor = a.getColor(1, textColor);
		// Without this attribute textLines stays an empty array and onDraw draws no text.
		if (a.hasValue(0))
			setText(a.getString(0));
		rimColor = a.getColor(4, rimColor);
		centerColor = a.getColor(8, centerColor);
		contourColor = a.getColor(12, contourColor);
		contourSize = a.getDimension(13, contourSize);

		a.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The padding getters are overridden here, so this step subtracts the offsets and not the
		// raw padding. With the default offsets of 5, a 300x200 view has an inner area of 290x190,
		// takes the smaller side 190, and measures as 200x200.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int height = getMeasuredHeight();
		int width = getMeasuredWidth();

		int min;

		height = height - getPaddingTop() - getPaddingBottom();
		width = width - getPaddingLeft() - getPaddingRight();

		min = width <= height ? width : height;

		setMeasuredDimension(min + getPaddingLeft() + getPaddingRight(), min
				+ getPaddingTop() + getPaddingBottom());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		this.viewWidth = w;
		this.viewHeight = h;

		/**
		 * Width should equal to Height, find the min value to steup the circle
		 * */
		int minValue = Math.min(this.viewWidth, this.viewHeight);

		/**
		 * Calc the Offset if needed
		 * */
		int xOffset = this.viewWidth - minValue;
		int yOffset = this.viewHeight - minValue;

		// Half of the extra length in the longer side goes to each side, and super returns the
		// view's real padding. A 300x200 view with no padding gets left and right offsets of 50,
		// leaving a 200x200 circle area. An odd difference loses one pixel to integer division.
		this.paddingTopOffset = super.getPaddingTop() + (yOffset / 2);
		this.paddingBottomOffset = super.getPaddingBottom() + (yOffset / 2);
		this.paddingLeftOffset = super.getPaddingLeft() + (xOffset / 2);
		this.paddingRightOffset = super.getPaddingRight() + (xOffset / 2);

		int width = getWidth();
		int height = getHeight();

		this.outerBounds = new RectF(paddingLeftOffset, paddingTopOffset, width
				- paddingRightOffset, height - paddingBottomOffset);

		// The bar stroke is centered on this rectangle's edge, which is inset by barWidth from
		// outerBounds.
		this.barBounds = new RectF(paddingLeftOffset + barWidth,
				paddingTopOffset + barWidth, width - paddingRightOffset
						- barWidth, height - paddingBottomOffset - barWidth);

		// The contour rings sit half a rim width plus half a contour width inside and outside the
		// bar path, which traces the rim's inner and outer edges. With rimWidth 20 and contourSize
		// 2, they lie 11px on each side of it.
		this.innerCircleBounds = new RectF(barBounds.left + this.rimWidth / 2.0f
				+ this.contourSize / 2.0f, barBounds.top + this.rimWidth / 2.0f
				+ this.contourSize / 2.0f, barBounds.right - this.rimWidth
				/ 2.0f - this.contourSize / 2.0f, barBounds.bottom
				- this.rimWidth / 2.0f - this.contourSize / 2.0f);

		this.outerCircleBounds = new RectF(barBounds.left - this.rimWidth
				/ 2.0f - this.contourSize / 2.0f, barBounds.top - this.rimWidth
				/ 2.0f - this.contourSize / 2.0f, barBounds.right + this.rimWidth
				/ 2.0f + this.contourSize / 2.0f, barBounds.bottom
				+ this.rimWidth / 2.0f + this.contourSize / 2.0f);

		radius = (width - paddingRightOffset - barWidth) / 2;
		innerRadius = radius - barWidth + 1;

		// The Paints are configured only here, so attribute colors and widths take effect at the
		// first size change and not before.
		barPaint.setColor(barColor);
		barPaint.setAntiAlias(true);
		barPaint.setStyle(Paint.Style.STROKE);
		barPaint.setStrokeWidth(barWidth);

		rimPaint.setColor(rimColor);
		rimPaint.setAntiAlias(true);
		rimPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStrokeWidth(rimWidth);

		centerPaint.setColor(centerColor);
		centerPaint.setAntiAlias(true);
		centerPaint.setStyle(Paint.Style.FILL);

		textPaint.setColor(textColor);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textSize);

		contourPaint.setColor(contourColor);
		contourPaint.setAntiAlias(true);
		contourPaint.setStyle(Paint.Style.STROKE);
		contourPaint.setStrokeWidth(contourSize);

		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Layers are painted from the bottom up: filled center, rim, two contour rings, then the
		// bar. A 360 sweep draws a full circle. The bar starts at -90, which is twelve o'clock,
		// and reads progress as degrees, so 90 fills a quarter turn clockwise. While spinning,
		// progress instead rotates a spinSweep-long arc.
		super.onDraw(canvas);

		// Draw the inner circle
		canvas.drawArc(barBounds, 360, 360, false, centerPaint);

		// Draw the rim
		canvas.drawArc(barBounds, 360, 360, false, rimPaint);

		// Draw the outer contour
		canvas.drawArc(outerCircleBounds, 360, 360, false, contourPaint);

		// Draw the inner circle border
		canvas.drawArc(innerCircleBounds, 360, 360, false, contourPaint);

		// Draw the bar
		if (isSpinning)
			canvas.drawArc(barBounds, progress - 90, spinSweep, false, barPaint);
		else
			canvas.drawArc(barBounds, -90, progress, false, barPaint);

		// Draw the text, one line at a time
		float textHeight = textPaint.descent() - textPaint.ascent();
		// Distance from a line's vertical middle to its baseline, which puts a single line on the
		// view's center.
		float verticalTextOffset = (textHeight / 2) - textPaint.descent();

		float firstLineOffset = verticalTextOffset - (textLines.length - 1) * textHeight / 2;
		for (int i = 0; i < textLines.length; i++) {
			String line = textLines[i];
			// Half the rendered width, subtracted so each line is centered on its own.
			float horizontalTextOffset = textPaint.measureText(line) / 2;
			canvas.drawText(line, this.getWidth() / 2 - horizontalTextOffset,
					this.getHeight() / 2 + firstLineOffset + i * textHeight, textPaint);
		}
	}

	/**
	 * Set the progress to a specific value
	 */
	public final void setProgress(int progress) {
		// No invalidate happens here; the method only sends an empty message 0 to spinHandler.
		isSpinning = false;
		this.progress = progress;
		spinHandler.sendEmptyMessage(0);
	}

	private String text = "";
	private String[] textLines = new String[0];

	public final void setText(String text) {
		this.text = text;
		// String.split drops trailing empty strings, so "a\n" gives one line and "" gives one
		// empty line. A null text fails here.
		textLines = this.text.split("\n");
	}

	// ----------------------------------------------------------------------------

	@Override
	public int getPaddingTop() {
		// The padding getters return the computed centering offsets, and onMeasure relies on that;
		// onSizeChanged reads the real padding through super.
		return paddingTopOffset;
	}

	@Override
	public int getPaddingBottom() {
		return paddingBottomOffset;
	}

	@Override
	public int getPaddingLeft() {
		return paddingLeftOffset;
	}

	@Override
	public int getPaddingRight() {
		return paddingRightOffset;
	}

}
