/*
 * Image view that, once given a sticker, draws that sticker scaled to a fixed tiny button size in
 * place of its own drawable, and otherwise draws like a plain image view.
 */
package com.pelrivo.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.evlalor.ISticker;

import app.resources5.DimenIds;

public class StickerImageView extends AppCompatImageView
{
	public ISticker sticker = null;
	
	public StickerImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public StickerImageView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
	
	@Override
	public void onDraw(Canvas canvas)
	{
		int px = (int) getResources().getDimension(DimenIds.btn_size_tiny_xx);
		if (sticker == null)
		{
			super.onDraw(canvas);
		}
		else
		{
			canvas.drawColor(Color.TRANSPARENT);
			// Each axis is scaled on its own, so the aspect ratio can change. For example, px 48
			// with a 96×192 sticker gives scaleX 0.5 and scaleY 0.25.
			float scaleX = (float) px / sticker.getWidth();
			float scaleY = (float) px / sticker.getHeight();
			
			Matrix baseMatrix = new Matrix();
			sticker.matrixCopyBaseMatrixTo(baseMatrix);
			
			float[] values = new float[9];
			baseMatrix.getValues(values);
			
			// Zeroing the translation keeps the base matrix's scale and rotation but moves the
			// sticker to the view's origin before scaling.
			values[Matrix.MTRANS_X] = 0f;
			values[Matrix.MTRANS_Y] = 0f;
			
			Matrix dstMatrix = new Matrix();
			dstMatrix.setValues(values);
			dstMatrix.postScale(scaleX, scaleY);
			
			sticker.draw(canvas, dstMatrix);
		}
	}
	
	
	public void setSticker(ISticker sticker)
	{
		this.sticker = sticker;
	}
}
