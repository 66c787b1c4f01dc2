/*
 * A VideoView that lets an optional VideoTouchHandler see each touch event before the standard
 * handling. Key and trackball events go straight to the superclass.
 */
package com.alvovan.videokit.videoplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.VideoView;

import touch.VideoTouchHandler;

public class MyVideoView extends VideoView {

  public VideoTouchHandler touchHandler = null;

  public MyVideoView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
  }

  public MyVideoView(final Context context, final AttributeSet attrs, final int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
	return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onTouchEvent(final MotionEvent event) {
	// The handler only observes. Its result is ignored, the event always reaches VideoView's own
	// onTouchEvent, and that method's return value is used.
	if(touchHandler != null) {
	  touchHandler.handleTouch(event);
	}
    return super.onTouchEvent(event);
  }

  @Override
  public boolean onTrackballEvent(final MotionEvent event) {	
    return super.onTrackballEvent(event);
  }

}
