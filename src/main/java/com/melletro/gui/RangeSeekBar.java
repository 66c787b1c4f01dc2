/*
 * A horizontally scrollable, zoomable range selector built on CompoundDrawing. It stacks a center
 * handle, a slider bar and min and max thumbs as layers, then draws time labels and tick marks
 * over them. setupLayers must run once, after setSplitMode and setScrollView and before drawing,
 * because onDraw, setZoomLevel and the zoom methods use the layers, paints and tickMarks it
 * creates. Zooming rescales canvasSize.width, updateLayout rebuilds the thumb bounds and limits
 * from it, and requestLayout lets the enclosing HorizontalScrollView take the new width. Each
 * label value is zoomLevel times a thumb's relative position.
 */
package com.melletro.gui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.HorizontalScrollView;

import com.melletro.player.SeekCallback;
import com.melletro.util.ActivityActions;
import com.melletro.util.ActivityInitializer;
import com.melletro.util.AppLog;
import com.melletro.videokit.AppConfig;

import java.util.Vector;

public class RangeSeekBar extends CompoundDrawing implements SeekCallback{
	private HorizontalScrollView scrollView = null;
	private boolean dragging = false;
	DrawLayer minThumb = null; 
	DrawLayer maxThumb= null;
	SliderBar sliderBar = null;
	private DrawLayer centerHandle = null;
	/**
	 * Vertical middle of the bar, set in setupLayers and used to center the thumbs and the slider.
	 */
	private float centerY = 0;
	/**
	 * Horizontal inset for thumb, slider and scroll limits; this class never changes it from 0.
	 */
	private int margin = 0;
	SeekListener seekListener = null;
	
	
	/**
	 * Scale that turns relative thumb positions into label values; while it stays negative, onDraw
	 * skips the thumb labels.
	 */
	private int zoomLevel = -1;
	
	/**
	 * Set by zoomToSelection and consumed by the next onDraw. Only values above 0 trigger a
	 * scroll.
	 */
	private int scrollTarget = -1;
	
	// color and text bounds for labels
	private Paint textPaint = null;
	private Paint tickPaint = null;
	private Rect textBounds = null;
	
	// split mode: only the min handle is shown
	private boolean splitMode = false;
	private boolean initialized = false;
	
	boolean leftTextHidden = false;
	boolean rightTextHidden= false;
	
	// the tick marks
	private TickMarks tickMarks = null;
	
	// screen density
	private float density = 1.0f;
	
	
	/**
	 * Width the bar starts with, also used as the visible width in the scroll and zoom checks.
	 */
	private int screenWidth;
	
	// ----------------------------------------------------------------------------
	public RangeSeekBar(Context context) {
		super(context);		
		// The context must be an Activity; any other context fails this cast.
		screenWidth = ActivityActions.getScreenWidth((Activity)context);
		readDensity((Activity)context);
	}
	
	// ----------------------------------------------------------------------------
	public RangeSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		screenWidth = ActivityActions.getScreenWidth((Activity)context);
		readDensity((Activity)context);
	}
	
	// ----------------------------------------------------------------------------
	public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		screenWidth = ActivityActions.getScreenWidth((Activity)context);
		readDensity((Activity)context);
	}
	
	/**
	 * Read screen density
	 * @param activity
	 */
	private void readDensity(Activity activity){
		Display display = activity.getWindowManager().getDefaultDisplay();	
		if(display!=null){
			DisplayMetrics appDisplayMetrics = new DisplayMetrics();
			display.getMetrics(appDisplayMetrics);
			density = appDisplayMetrics.density;
		}
	}
	
	
	// ----------------------------------------------------------------------------
	public final void setSplitMode(boolean splitMode){
		this.splitMode = splitMode;
	
	}
	
	// ----------------------------------------------------------------------------
	@Override
	protected void onDraw(Canvas canvas) {
	
				
		// scrollTarget acts only as a flag: the scroll goes to the min thumb's x, the value
		// zoomToSelection derived it from, and the target is then cleared so this happens once.
		if(scrollTarget>0 && scrollView!=null){
			if(AppConfig.debug)
				AppLog.log("ZZZ RangeSeekBar.onDraw scrollto MIN POS!!!!");
			scrollView.scrollTo((int)minThumb.position.x, 0);
			scrollTarget = -1;
		}
		
		
		
		super.onDraw(canvas);
		
		// draw the time range between thumbs
		if(!splitMode){
			// Midpoint between the min thumb's right edge and the max thumb's x. With min at 100,
			// width 40, and max at 300, this is 140 + 80 = 220.
			float stringLeft = minThumb.position.x +
				minThumb.getSize().width +
				(maxThumb.position.x - minThumb.position.x - minThumb.getSize().width)/2.0f;
			// draw text only if within screen view
			float left = (float)scrollView.getScrollX();
			float right = (float)scrollView.getScrollX() + canvasSize.width- margin;
			if(stringLeft>left && stringLeft<right){
				// The height of a capital A sets the baseline 1.5 text heights below the top.
				textPaint.getTextBounds("A", 0, 1, textBounds);
				final boolean showMs = false;
				// The value is zoomLevel times the relative gap, rounded; zoomLevel 60000 with
				// thumbs at 0.25 and 0.75 gives 30000.
				String timestr = ActivityInitializer.formatTime((int)Math.round(zoomLevel * (maxThumb.getRelativePosition() - minThumb.getRelativePosition())),showMs);
				canvas.drawText(timestr, stringLeft, textBounds.height()*1.5f, textPaint);
			}
		
		}
		
		if (zoomLevel >= 0) {
			// draw the starting time
			int seconds = (int) Math.round(zoomLevel * minThumb.getRelativePosition());
			int secs2 = (int) Math.round(zoomLevel * maxThumb.getRelativePosition());
			final boolean showMs = false;
			String s = (ActivityInitializer.formatTime(seconds,showMs));
			String s2 = (ActivityInitializer.formatTime(secs2,showMs));
			
			textPaint.getTextBounds(s, 0, s.length(), textBounds); 

			// draw the left time value
			float textLeft = minThumb.position.x + minThumb.getSize().width / 2.0f;
			// Both labels are centered on their thumb and share a baseline 5px above the min
			// thumb's top.
			float textTop = minThumb.position.y - 5;
			textPaint.setAntiAlias(true);
			textPaint.setTextAlign(Paint.Align.CENTER);
			if(!leftTextHidden)
				canvas.drawText(s, textLeft, textTop , textPaint);
			
			if(!splitMode){
				// draw the right time value
				float textRight = maxThumb.position.x + maxThumb.getSize().width / 2.0f;
				if(!rightTextHidden)
					canvas.drawText(s2, textRight, textTop, textPaint);
			
			}
		}
		
		// draw the tick marks
		Vector ticks = tickMarks.ticks;
		int i;
		float tickTop = canvasSize.height - 10;
		float tickBottom = canvasSize.height - 2;
		// The loop starts at index 1, so the first tick in the list is never drawn. Lines run from
		// 10px to 2px above the bottom, and labels sit 12px above it.
		for(i=1; i<ticks.size(); ++i){
			Tick tick = (Tick)ticks.elementAt(i);
			canvas.drawLine(tick.x, tickTop, 
				tick.x, tickBottom, tickPaint);
			
			if(tick.showLabel){
				// draw label
				canvas.drawText(ActivityInitializer.formatTime(tick.seconds*1000,false), tick.x, canvasSize.height - 12,
						tickPaint);			
			}
		}
		
	}

	// ----------------------------------------------------------------------------
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
	}
	
	/**
	 * Depends on setupLayers having run, since it uses the thumbs and tickMarks. The tick marks
	 * are rebuilt for the current canvas width.
	 */
	public final void setZoomLevel(int val){
		zoomLevel = val; 
		minThumb.setTimeScale(val);
		maxThumb.setTimeScale(val);
		tickMarks.update(screenWidth, 
				canvasSize.width, zoomLevel);
		invalidate();
	}

	// ----------------------------------------------------------------------------
	public final void setScrollView(HorizontalScrollView view){
		scrollView = view;
	}
	
	public final void enableDragging(){
		dragging=true;
	}
	public final void setupLayers(){
		if(!initialized){		
			if(AppConfig.debug)
				AppLog.logWarning("RangeSeekBar.initialize - splitmode: " + 
					splitMode);
			
			tickMarks = new TickMarks();
			
			// The bar starts exactly one screen wide, so at first there is nothing to scroll.
			canvasSize.height = SeekBarDefaults.barHeight;
			canvasSize.width = screenWidth; 
			centerY = (float)canvasSize.height / 2;
			// setup the text overlay
			textPaint = new Paint();
			textPaint.setColor(android.graphics.Color.WHITE);
			textPaint.setAntiAlias(true);
			textPaint.setTextAlign(Paint.Align.CENTER);
			// Text size scales with density, so 11 becomes 22px at density 2.0.
			textPaint.setTextSize(11*density);
	
			tickPaint = new Paint();
			tickPaint.setColor(android.graphics.Color.LTGRAY);
			tickPaint.setStrokeWidth(2);
			tickPaint.setAntiAlias(true);
			tickPaint.setTextAlign(Paint.Align.CENTER);
			tickPaint.setTextSize(11*density);
			
			textBounds = new Rect();
	
			
			// create the slider bar, the center handle and the left and right handles
			sliderBar = new SliderBar(getContext(), canvasSize);
			sliderBar.setListener(new LeftSliderListener(this));
			centerHandle = new CenterHandle(getContext(), canvasSize);
			minThumb = new Thumb(getContext(), canvasSize, ThumbType.MIN);
			minThumb.setListener(new MinThumbListener(this));
			maxThumb = new Thumb(getContext(), canvasSize, ThumbType.MAX);
			maxThumb.setListener(new MaxThumbListener(this));
	
			// Both thumbs can range from margin to the canvas width minus their own width, and are
			// centered vertically on centerY.
			minThumb.setMinBounds(margin,
					centerY - minThumb.getSize().height / 2.0f);
			minThumb.setMaxBounds(canvasSize.width - minThumb.getSize().width, 0.0f);
			maxThumb.setMinBounds(margin, centerY - maxThumb.getSize().height / 2.0f);
			maxThumb.setMaxBounds(canvasSize.width - maxThumb.getSize().width, 0.0f);
			sliderBar.setMinBounds(margin, centerY - SeekBarDefaults.sliderHeight/2);
			sliderBar.setMaxBounds(canvasSize.width - margin, centerY + SeekBarDefaults.sliderHeight/2);
			centerHandle.setMinBounds(0, 0);
			centerHandle.setMaxBounds(canvasSize.width, canvasSize.height);
			
			// Both offsets use half a thumb width, so the slider's ends meet the thumb centers.
			sliderBar.startOffset = minThumb.getSize().width/2.0f;
			sliderBar.endOffset = minThumb.getSize().width/2.0f;
			// The range starts fully open; updatePosition turns the relative values into pixel
			// positions.
			minThumb.setRelativePosition(0.0f);
			maxThumb.setRelativePosition(1.0f);
			minThumb.updatePosition();
			maxThumb.updatePosition();
	
			minThumb.setLeftLimit(margin, 0);
			// Each thumb receives the other's position object rather than a copy of numbers, tying
			// their inner limits together.
			minThumb.linkRightLimit(maxThumb.position);
			maxThumb.linkLeftLimit(minThumb.position);
			maxThumb.setRightLimit(canvasSize.width - margin, 0);
	
			tickMarks.update(screenWidth, 
					canvasSize.width, zoomLevel);
	
			// add layers, earlier ones are drawn below later ones
			addLayer(centerHandle);
			// splitMode is copied into the slider bar before it is added, because setupLayers runs
			// only once.
			sliderBar.splitMode = splitMode;
			addLayer(sliderBar);
	
			addLayer(minThumb);
			// In split mode the max thumb is still positioned but never becomes a layer, so it is
			// neither drawn nor touched.
			if(!splitMode)
				addLayer(maxThumb);
			
			// set the background color to transparent
			setBackgroundColor(0);
			
			initialized = true;
		}
	}

	// adjust object positions according to the new canvas width
	private void updateLayout() {
		// The bounds change first so that updatePosition maps each thumb's unchanged relative
		// position onto the new width. The thumb links and the right limit are refreshed
		// afterwards from the new positions.
		minThumb.setMaxBounds(canvasSize.width - minThumb.getSize().width, 0.0f);
		maxThumb.setMaxBounds(canvasSize.width - maxThumb.getSize().width, 0.0f);
		sliderBar.setMaxBounds(canvasSize.width - margin, centerY + SeekBarDefaults.sliderHeight/2);
		centerHandle.setMaxBounds(canvasSize.width, canvasSize.height);
		
		minThumb.updatePosition();
		maxThumb.updatePosition();
		minThumb.linkRightLimit(maxThumb.position);
		maxThumb.linkLeftLimit(minThumb.position);
		maxThumb.setRightLimit(canvasSize.width - margin, 0.0f);
		tickMarks.update(screenWidth,
				canvasSize.width, zoomLevel);
	}

	public final void setSeekListener(SeekListener listener){
		seekListener = listener;
	}

	public final void zoomOut(){
		// Factors 0.8 and 1.25 are reciprocal, so 1000 zoomed in becomes 1250 and zoomed out
		// returns to 1000, up to float rounding.
		canvasSize.width *= 0.8;
		updateLayout();
		requestLayout();
		invalidate();
	}
	
	public final boolean isZoomable(){
		double scaleFactor = 0.81;
		// With a 1000px screen, a 1000px bar is zoomable. One zoomOut gives 800, which falls below
		// 810 and stops further zooming out.
		if(canvasSize.width>(float)screenWidth*scaleFactor){
			return true;
		}
		
		return false;
	}
	
	public final void zoomIn(){
		canvasSize.width *= 1.25;
		updateLayout();
		requestLayout();
		invalidate();
	}
	
	/**
	 * The factor makes the current thumb span fill the screen. With margin 0, a 1000px screen and
	 * canvas, 40px thumbs, and min at 200 and max at 400: scale is 960/200 = 4.8, oldWidth is 960,
	 * newWidth is 4608, and the canvas becomes 4648.
	 */
	public final void zoomToSelection(){
		int left = margin;
		int right = screenWidth - margin;
		float curRange = 		
			(maxThumb.position.x- minThumb.position.x);
		float newRange = 
			(right - left - maxThumb.getSize().width);
		float scale = 
			newRange / curRange;
		
		float oldWidth = canvasSize.width - 2*margin - maxThumb.getSize().width;
		float newWidth = oldWidth * scale;

		float maxPixels = newWidth + 2*margin + maxThumb.getSize().width;

		canvasSize.width = (int)maxPixels;
		updateLayout();
		// Computed after updateLayout, so it uses the min thumb's new x; onDraw performs the
		// scroll.
		scrollTarget = (int)(minThumb.position.x - margin);
		
		requestLayout();
		invalidate();		
		
		
	}

	@Override
	public final void setLeftPosition(float pos){
		// Writes the slider's position directly; the thumbs are not moved.
		sliderBar.position = pos;
		invalidate();		
	}

	@Override
	public final void resetRange(){
		sliderBar.position = 100.0f;
		if(seekListener!=null){
			SeekListener listener = seekListener;
		}
		
		invalidate();		
		
	}

	public final boolean canScrollLeft(){
		// Both scroll checks need setScrollView to have been called.
		return (scrollView.getScrollX()>0);
	}
	
	public final boolean canScrollRight(){
		// At scroll offset 3000 on a 1000px screen, a 4648px bar can still scroll right, because
		// 4000 < 4648.
		boolean canscroll = (scrollView.getScrollX() + screenWidth < (int)canvasSize.width);
		if(canscroll && AppConfig.debug)
			AppLog.log("SCROLL X: " + scrollView.getScrollX() + 
				" WIDTH: " + canvasSize.width);
		return canscroll;
	}
	
	public final void scrollRight(float scale){
		if(AppConfig.debug)
			AppLog.log("ZZZ RangeSeekBar.scrollRight");
		// Scrolls by a fraction of the screen width, so a scale of 0.5 on a 1000px screen moves
		// 500px.
		scrollView.scrollBy((int)(screenWidth* scale), 0);
	}

	public final void scrollLeft(float scale){
		if(AppConfig.debug)
			AppLog.log("ZZZ RangeSeekBar.scrollLeft");
		scrollView.scrollBy((int)(screenWidth* -scale), 0);
	}

	public final void moveMinThumb(float pos){
		// Unlike setLeftPosition, neither move method calls invalidate, so the caller must trigger
		// the redraw.
		minThumb.setRelativePosition(pos);
		minThumb.updatePosition();
	}
	
	public final void moveMaxThumb(float pos){
		maxThumb.setRelativePosition(pos);
		maxThumb.updatePosition();
	}

}
