/*
 * A grid cell that shows an ImageInfo's bitmap at a fixed size. Tapping the cell or its image
 * opens ViewImageActivity for that file, and a long press on the image is passed to an optional
 * listener. initialize builds the ImageView and wires the handlers once. setImage binds the
 * ImageInfo that later clicks and long presses refer to.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;

import com.alvovan.videokit.imageview.ViewImageActivity;
import com.melletro.util.Log;
import com.melletro.util.Utility;

public class ImageGridItem extends FrameLayout
{
	/**
	 * Read only in initialize, so a change affects only items created afterwards.
	 */
	public static int IMAGE_WIDTH_DP = 100;
	
	private ImageView m_Image = null;
	private CheckBox m_CheckBox = null;
	private Activity m_Context = null;
	
	private ImageInfo m_ImageInfo = null;
	private IOnLongClickListener m_OnLongClickListener = null;
	private int m_Width = 100;
	private int m_Height;
	

	public ImageGridItem(Activity context)
	{
		super(context);
		this.m_Context = context;
		initialize();
	}
	
	public void setOnLongClickListener(IOnLongClickListener listener)
	{
		this.m_OnLongClickListener = listener;
	}

	private void initialize()
	{
		float aspectRatio = 3.0f / 4.0f;
		
		m_Image = new ImageView(m_Context);
		// Keep the width of image constant and ajust its height based on aspect ratio
		m_Width = Utility.dpTopx(m_Context, IMAGE_WIDTH_DP);
		// The height is three quarters of the pixel width: if dpTopx returns 300, the height is
		// round(300 * 0.75) = 225.
		m_Height = Math.round( m_Width * aspectRatio );
		
		// FIT_XY stretches the bitmap to exactly width by height, whatever its own aspect ratio.
		m_Image.setScaleType( ImageView.ScaleType.FIT_XY );
		
		this.m_Image.setLayoutParams( new FrameLayout.LayoutParams( m_Width, m_Height, Gravity.CENTER ));
		
		addView(this.m_Image);
		
		// Both the item and the image open the viewer when clicked
		this.setOnClickListener(new View.OnClickListener()
        {
			@Override
			public void onClick(View v)
			{
				Log.v("ImageGridItem.this.onClick");
				ImageGridItem.this.performOnClick();
			}
        });
		
		this.m_Image.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Log.v("ImageGridItem.m_Image.onClick");
				ImageGridItem.this.performOnClick();
			}
		});
		
		// Only the image handles long presses. Returning true consumes the press, so no click
		// follows it.
		this.m_Image.setOnLongClickListener(new OnLongClickListener()
		{
			@Override
			public boolean onLongClick(View v)
			{
				if (ImageGridItem.this.m_OnLongClickListener != null)
				{
					ImageGridItem.this.m_OnLongClickListener.onLongClick(ImageGridItem.this.m_ImageInfo);
				}
				return true;
			}
		});
	}

	public void setImage(ImageInfo img)
	{
		this.m_ImageInfo = img;
		// img must be non-null, because its bitmap is read directly.
		this.m_Image.setImageBitmap(img.m_Image);
	}
	
	/**
	 * Invoked when the image is clicked
	 */
	private void performOnClick()
	{
		// A tap before setImage does nothing.
		if ((m_Context != null) && (m_ImageInfo != null))
		{
			Intent intent = new Intent( m_Context, ViewImageActivity.class );
			intent.setData(Uri.fromFile(new File(m_ImageInfo.m_FullPath)));
			intent.putExtra("filename", m_ImageInfo.m_FullPath);
			intent.putExtra( "ImgId", m_ImageInfo.m_Id );
			
			intent.putExtra("m_bSaveMenuButtonExist", false);
			intent.putExtra( "m_bDeleteMenuButtonExist", true );
			// Request code 1 sends the viewer's result to the hosting activity's onActivityResult.
			// The extras pass the path, the id, and the two menu flags.
			m_Context.startActivityForResult( intent, 1 );
		}
	}
	
	
	public interface IOnLongClickListener
	{
		void onLongClick(ImageInfo img);
	}
}
