/*
 * Keeps a CollageView square: the parent measures it first, then both sides are cut down to the
 * smaller measured side.
 */
package com.telvivo.view;

import android.content.Context;
import android.util.AttributeSet;

/** Class definition for a CollageView that draws itself squared to its container */
public class MiniCollageView extends CollageView {

	public MiniCollageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public MiniCollageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// For example, a measured 400 by 300 becomes 300 by 300, leaving the extra width unused.
		int p = Math.min(width, height);
		setMeasuredDimension(p, p);


	}
}
