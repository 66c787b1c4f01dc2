/*
 * Shares and deletes images for an activity, taking the selection from ImageListManager. Sharing
 * one image copies it to a temporary file registered with TempFileManager and opens a chooser.
 * Sharing several sends the original files in one ACTION_SEND_MULTIPLE intent. Both delete methods
 * ask for confirmation before ImageListManager removes anything.
 */
package com.melletro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.melletro.R;
import com.melletro.videokit.ConfigurationManager;
import com.melletro.videokit.ImageInfo;
import com.melletro.videokit.ImageListManager;

import java.io.File;
import java.util.ArrayList;

/**
 * 
 * Utility class to work with/process images
 * e.g. share, delete
 *
 */
public class ImageUtility 
{
	public static void shareCheckedImages(Activity activity)
	{
		Log.d("ImageUtility.shareCheckedImages");
		ArrayList<ImageInfo> imgList = ImageListManager.getInstance(activity).getCheckedImageList();
		// An empty selection does nothing; a single image goes through shareImage so it gets the
		// temp copy and the chooser.
		if(imgList.size() == 0)
		{
			return;
		}
		else if(imgList.size() == 1)
		{
			ImageUtility.shareImage(activity, imgList.get(0).m_FullPath);			
		}
		else
		{
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);            
			// For several images the type is set to "image/*".
			emailIntent.setType("image/*");
			ArrayList<Uri> uris =   new ArrayList<Uri>();
			for (ImageInfo img : imgList) 
			{ 
				//convert from paths to Android friendly Parcelable Uri's 
				File fileIn = new File(img.m_FullPath); 
				Uri u = Uri.fromFile(fileIn); 
				uris.add(u);
			}
			emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
			// Started directly, without a chooser, and with the original paths rather than
			// temporary copies.
			activity.startActivity(emailIntent);
		}
	}
	
    public static void shareImage(Activity activity, String imgPath) 
    {
    	String imgExt = Utility.getFileExtension(imgPath);
    	// The temp name is a random number below 1,000,000 plus the source extension, for example
    	// "523817.jpg" in the temp directory.
    	String tmpFile = ConfigurationManager.getInstance().getTempDir() + "/" + (int)(Math.random()*1000000) + "." + imgExt;
    	String shareImgPath;
    	boolean copyResult = Utility.copyFile(imgPath, tmpFile);
    	// If the copy fails, the original path is shared and nothing is registered for deletion.
    	if(copyResult)
    	{
    		shareImgPath = tmpFile;
    		TempFileManager.getInstance().registerForDeletion(shareImgPath);
    	}
    	else
    	{
    		shareImgPath = imgPath;
    	}    	
    	
    	Log.d("ImageUtility.shareImage: " + shareImgPath);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        Uri screenshotUri = Uri.fromFile(new File(shareImgPath));
        // Only a "png" extension, in any letter case, gets image/png; every other extension,
        // including an empty one, is sent as image/jpeg.
        if(imgExt.equalsIgnoreCase("png"))
        {
        	sharingIntent.setType("image/png");
        }
        else
        {
        	sharingIntent.setType("image/jpeg");
        }        
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share image using"));
    }
    
    public static void deleteImage(final Activity activity, 
    		final ImageInfo img, final boolean exitActivityOnSuccess)
    {
    	Log.d("ImageUtility.deleteImage: " + img.m_FullPath);
    	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Cancelable, so the back key dismisses the dialog without deleting.
		builder.setMessage(activity.getString(R.string.IMAGE_DELETE_CONFIRMATION))
			.setCancelable(true)
		       .setPositiveButton(activity.getString(R.string.YES), new DialogInterface.OnClickListener() 
		       {
		           public void onClick(DialogInterface dialog, int id) 
		           {
		        	   ImageListManager.getInstance(activity).deleteImage(img);
		        	   if(exitActivityOnSuccess)
		        	   {
		        		   //result code: image deleted
		        		   activity.setResult(1000);
		        		   // Closes only after the delete has run; with exitActivityOnSuccess
		        		   // false the activity stays open.
		        		   activity.finish();
		        	   }
		           }
		       })
		       .setNegativeButton(activity.getString(R.string.NO), new DialogInterface.OnClickListener() 
		       {
		           public void onClick(DialogInterface dialog, int id) 
		           {
		        	   dialog.cancel();
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();
    }
    
    public static void deleteCheckedImages(final Activity activity)
    {
    	Log.d("ImageUtility.deleteCheckedImages");
    	AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// Not cancelable, so the user must answer; yes deletes every checked image in one call.
		builder.setMessage(activity.getString(R.string.SELECTED_IMAGES_DELETE_CONFIRMATION))
		    .setCancelable(false)
		    .setPositiveButton(activity.getString(R.string.YES), new DialogInterface.OnClickListener() 
		    {
		        public void onClick(DialogInterface dialog, int id) 
		        {
		        	ImageListManager.getInstance(activity).deleteCheckedImages();
		        }
		    })
		       .setNegativeButton(activity.getString(R.string.NO), new DialogInterface.OnClickListener() 
		       {
		           public void onClick(DialogInterface dialog, int id) 
		           {
		        	   dialog.cancel();
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();
    }
}
