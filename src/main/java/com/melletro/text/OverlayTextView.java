/*
 * Draws a rectangular crop window over an image area and renders a text overlay anchored at its
 * top-left corner. Edge positions are read and written through CropEdge rather than stored in this
 * view. onSizeChanged places the window inside bitmapRect, onTouchEvent moves it when the center
 * handle is dragged, and onDraw paints the border, the optional thirds guidelines and the text.
 * ACTION_DOWN records a handle and a grip offset that later ACTION_MOVE events depend on, and
 * ACTION_UP or ACTION_CANCEL clear them.
 */
package com.melletro.text;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melletro.gui.crop.CropEdge;
import com.melletro.gui.crop.CropHandle;
import com.melletro.gui.crop.CropHelper;
import com.melletro.gui.crop.CropPaints;
import com.melletro.gui.crop.CropRatio;
import com.melletro.util.AppLog;

import java.util.Locale;

public class OverlayTextView extends View
{

	private static final float handleSize;
	private static final float handleStroke;
	private static final float handleOffset;
	private static final float handleLimit;

	/**
	 * With size 5 and stroke 3, handleOffset = 2.5 - 1.5 = 1.0 and handleLimit = 2.5 + 1.0 = 3.5;
	 * these are dp values, which the constructor turns into pixels.
	 */
	static
	{
		handleSize = 5.0f;
		handleStroke = 3.0f;
		handleOffset = handleSize / 2.0f - handleStroke / 2.0f;
		handleLimit = handleSize / 2.0f + handleOffset;
	}
	
	private TextData textData = null;
	
	/**
	 * The handle grabbed on ACTION_DOWN, or null when no drag is in progress; onDraw also reads it
	 * to decide whether mode 1 shows the guidelines.
	 */
	private CropHandle pressedHandle;
	private float touchSlop;
	private float touchRadius;
	/**
	 * Distance from the touch point to the handle at press time, stored as a Pair of Float; each
	 * ACTION_MOVE adds it back so the window keeps its grip instead of jumping to the finger.
	 */
	private Pair pressOffset;
    private Paint borderPaint;
    private Paint gridPaint;
    private Paint handlePaint;
    private Paint handleFillPaint;
    private float handleInset;
    private float handleInsetOuter;
    /**
     * Bounds the crop window is fitted to and moved within; onSizeChanged does nothing until this
     * is set.
     */
    private Rect bitmapRect;
    /**
     * Off-screen container for textView; it is not attached to a window here, so onDraw measures,
     * lays out and draws it by hand.
     */
    FrameLayout textContainer =  null;
    TextView textView = null;
    
    private float textOffset;
    
    private boolean fixedAspect = false;
    private int aspectX = 1;
    private int aspectY = 1;
    /**
     * Width over height that the fixed-aspect layout keeps; it starts from aspectX/aspectY and may
     * be replaced in onSizeChanged when the 40-pixel minimum applies.
     */
    private float aspectRatio = (float)aspectX/aspectY;

    private boolean cropWindowInitialized = false;
    /**
     * Guideline mode tested in onDraw; the constructor sets it to 1.
     */
    private int cropMode;
    
    public OverlayTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		
		Resources r = context.getResources();
		
		//resources for the crop window
        DisplayMetrics dm = r.getDisplayMetrics();
        // touchSlop is the hit distance for picking a handle on ACTION_DOWN; touchRadius (6 dp) is
        // passed to the handle's window update on each move.
        touchSlop = CropHelper.getTargetRadius(context);
        touchRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, dm);
        borderPaint = CropPaints.newBorderPaint(context);
        gridPaint = CropPaints.newGuidelinePaint();
        handlePaint = CropPaints.newHandlePaint();
        handleFillPaint = CropPaints.newHandleFillPaint(context);
        // The dp constants from the static block become pixels for the current screen density
        // here; for example, handleInsetOuter is 3.5 dp.
        handleInset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, handleOffset, dm);
        handleInsetOuter = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, handleLimit, dm);
        
        textOffset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, dm);
		
        cropMode = 1;

        textContainer = new FrameLayout(context);
        textView = new TextView(context);
		
		textContainer.addView(textView);
	}
	
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // This is the only place the window is laid out, so without bitmapRect the CropEdge
        // coordinates keep whatever values they already had.
        if (bitmapRect == null) {
            AppLog.warning("OverlayTextView.initCropWindow, bitmapRect is null!");
            return;
        }

        if(cropWindowInitialized == false)
        {
        	cropWindowInitialized = true;
        }
        
        
        // Fixed aspect spans one full dimension of bitmapRect and centers the other on the view;
        // free mode insets every edge by 10%.
        if(fixedAspect)
        {
	    	//If the image aspect ratio is wider than the crop, pad the left and right bounds.
	    	if(CropRatio.calculateAspectRatio(bitmapRect) > aspectRatio)
	    	{
	    		CropEdge.TOP.setCoordinate(bitmapRect.top);
	    		CropEdge.BOTTOM.setCoordinate(bitmapRect.bottom);
	    		
	    		float centerX = getWidth() / 2f;
	    		// Despite its name this holds the top coordinate, so the expression below is
	    		// bottom minus top, which is the crop height.
	    		float height = CropEdge.TOP.getCoordinate();
	    		// Example: bitmapRect 0,0,1000,500 with aspectRatio 1 gives width max(40, 500 × 1)
	    		// = 500, centered on half the view's width rather than on bitmapRect.
	    		float width = Math.max(40.0f, (CropEdge.BOTTOM.getCoordinate() - height) * aspectRatio);
	    		
	    		// When the 40-pixel floor wins, aspectRatio is recomputed so later
	    		// ratio-constrained moves match the narrow window that was actually set.
	    		if(width == 40.0f)
	    			aspectRatio = 40.0f / (CropEdge.BOTTOM.getCoordinate() - CropEdge.TOP.getCoordinate());
	    		
	    		float halfWidth = width / 2f;
	    		CropEdge.LEFT.setCoordinate(centerX - halfWidth);
	    		CropEdge.RIGHT.setCoordinate(centerX + halfWidth);
	    	}
	    	//Otherwise, pad the top and bottom bounds.
	    	else
	    	{
	    		CropEdge.LEFT.setCoordinate(bitmapRect.left);
	    		CropEdge.RIGHT.setCoordinate(bitmapRect.right);
	    		
	    		float centerY = getHeight() / 2f;
	    		// This holds the left coordinate, so right minus it below is the crop width; the
	    		// height is floored at 40 pixels just as the width is in the other branch.
	    		float width = CropEdge.LEFT.getCoordinate();
	    		float height = Math.max(40.0f, (CropEdge.RIGHT.getCoordinate() - width) / aspectRatio);
	    		
	    		if(height == 40.0f)
	    			aspectRatio = (CropEdge.RIGHT.getCoordinate() - CropEdge.LEFT.getCoordinate()) / 40.0f;
	    		
	    		float halfHeight = height / 2f;
	    		CropEdge.TOP.setCoordinate(centerY - halfHeight);
	    		CropEdge.BOTTOM.setCoordinate(centerY + halfHeight);
	    	}
        }
        else
        {
	    	// Example: bitmapRect 0,0,1000,500 gives margins of 100 and 50, so the window runs
	    	// from (100,50) to (900,450).
	    	float horizMargin = bitmapRect.width() * 0.1f;
	    	float vertMargin = bitmapRect.height() * 0.1f;
	    	
	    	CropEdge.LEFT.setCoordinate(bitmapRect.left + horizMargin);
	    	CropEdge.TOP.setCoordinate(bitmapRect.top + vertMargin);
	    	CropEdge.RIGHT.setCoordinate(bitmapRect.right - horizMargin);
	    	CropEdge.BOTTOM.setCoordinate(bitmapRect.bottom - vertMargin);
        }
	}
	
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        
        // Draw guidelines
        boolean shouldGuidelineBeVisible = 
        		Math.abs(CropEdge.LEFT.getCoordinate()-CropEdge.RIGHT.getCoordinate()) < 100 ||
        		Math.abs(CropEdge.TOP.getCoordinate()-CropEdge.BOTTOM.getCoordinate()) < 100 ? false : true;
        
        if (shouldGuidelineBeVisible) {
	        // mode 2 always shows the guidelines, mode 1 only while a handle is pressed
	        if(cropMode == 2)
	        {
				drawGuidelines(canvas);
	        }
	        else if(cropMode == 1)
	        {
	            if (pressedHandle != null) {
					drawGuidelines(canvas);
				}
	        }
        }

    
        //Draw rectangle
        canvas.drawRect(CropEdge.LEFT.getCoordinate(), CropEdge.TOP.getCoordinate(), 
        		CropEdge.RIGHT.getCoordinate(), CropEdge.BOTTOM.getCoordinate(), borderPaint);
    
        // The border is drawn before this check, so a missing textData still leaves the crop
        // rectangle visible.
        if(textData == null)
        {
        	AppLog.warning("OverlayTextView.drawText, textdata is null!");
        	return;
        }
        
        //Text overlay
        textView.setVisibility(View.VISIBLE);
        textView.setText(textData.text);
        textView.setTextColor(textData.textColor);
        textView.setTypeface(textData.typeface);
        // Size is applied in sp, so textData.textSize follows the user's font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textData.textSize);
        
        textView.invalidate();

        //measure the container first!
        textContainer.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.EXACTLY),
        		View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.EXACTLY));
        textContainer.layout(0, 0, canvas.getWidth(), canvas.getHeight());
        
        // Translating the canvas to the window's top-left corner puts the text's origin there.
        canvas.translate(CropEdge.LEFT.getCoordinate(), CropEdge.TOP.getCoordinate());
        textContainer.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	
    	AppLog.debug("OverlayTextView.onTouchEvent");
    	
        // A disabled view returns false, so the gesture is not consumed here.
        if (!isEnabled()) {
        	AppLog.warning("OverlayTextView.onTouchEvent, not enabled!");
            return false;
        }

        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) 
        {
            case MotionEvent.ACTION_DOWN:
            	AppLog.verbose("OverlayTextView.onActionDown");
                // If CropHelper finds no handle within touchSlop, pressedHandle stays null and
                // later moves only log.
                pressedHandle = CropHelper.getPressedHandle(x, y, CropEdge.LEFT.getCoordinate(), CropEdge.TOP.getCoordinate(), 
                		CropEdge.RIGHT.getCoordinate(), CropEdge.BOTTOM.getCoordinate(), touchSlop);
                
                if(pressedHandle != null)
                {
                	pressOffset = CropHelper.getOffset(pressedHandle, x, y, CropEdge.LEFT.getCoordinate(), 
                			CropEdge.TOP.getCoordinate(), CropEdge.RIGHT.getCoordinate(), CropEdge.BOTTOM.getCoordinate());
                	invalidate();
                }
                
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands intercept control back to the parent once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                
                if (pressedHandle != null) {
                    pressedHandle = null;
                    invalidate();
                }
                
                break;

            case MotionEvent.ACTION_MOVE:
                AppLog.debug("OverlayTextView.onActionMove, "
                        + String.format(Locale.US, "x: %.1f y: %.1f", x, y));
                
                if(pressedHandle == null)
                {
                	AppLog.warning("OverlayTextView.onActionMove, mPressedHandle is NULL!");
                }
                else
                {
                	// Unboxing as Float requires the Pair from CropHelper.getOffset to hold Float
                	// values.
                	x += (Float) pressOffset.first;
                	y += (Float) pressOffset.second;

                	if(fixedAspect)
                	{
                		// compareTo equal to 0 means the pressed handle is CENTER, the only handle
                		// that updates the window here; other handles leave the edges unchanged,
                		// and fixed aspect uses the ratio-aware update with aspectRatio.
                		if(pressedHandle.compareTo(CropHandle.CENTER) == 0)
                			pressedHandle.updateCropWindowWithRatio(x, y, aspectRatio, bitmapRect, touchRadius);
                	}
                	else
                	{
                		if(pressedHandle.compareTo(CropHandle.CENTER) == 0)
                			pressedHandle.updateCropWindow(x, y, bitmapRect, touchRadius);
                	}
                	
                	invalidate();
                }
                
                // This runs for every move, even with no pressed handle, so a parent such as a
                // scroller cannot take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
            	
                break;

            default:
                // Any other action value is reported as not handled.
                return false;
        }

        return true;
    }
    
    /**
     * Splits the window into thirds with two vertical and two horizontal lines. Example: left 50,
     * right 350 and a CropEdge.getWidth() of 300 put the vertical lines at x = 150 and x = 250.
     */
    private void drawGuidelines(Canvas canvas) {

            // Draw vertical guidelines.
            final float leftLeftCoord = CropEdge.LEFT.getCoordinate();
            final float topTopCoord = CropEdge.TOP.getCoordinate();
        	final float rightRightCoord = CropEdge.RIGHT.getCoordinate();
        	final float bottomBottomCoord = CropEdge.BOTTOM.getCoordinate();
        	
            final float oneThirdCropWidth = CropEdge.getWidth() / 3;

            final float x1 = leftLeftCoord + oneThirdCropWidth;
            canvas.drawLine(x1, topTopCoord, x1, bottomBottomCoord, gridPaint);
            final float x2 = rightRightCoord - oneThirdCropWidth;
            canvas.drawLine(x2, topTopCoord, x2, bottomBottomCoord, gridPaint);

            // Draw horizontal guidelines.
            final float oneThirdCropHeight = CropEdge.getHeight() / 3;

            final float y1 = topTopCoord + oneThirdCropHeight;
            canvas.drawLine(leftLeftCoord, y1, rightRightCoord, y1, gridPaint);
            final float y2 = bottomBottomCoord - oneThirdCropHeight;
            canvas.drawLine(leftLeftCoord, y2, rightRightCoord, y2, gridPaint);
    }
    
    
}
