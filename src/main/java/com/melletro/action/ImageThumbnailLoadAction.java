/*
 * Loads a micro thumbnail bitmap for one MediaStore image. A caller sets the content resolver and
 * image info, then hands the action to ActionExecutor. Because isUIAction is false, the executor
 * calls doAction on its worker thread, and the caller afterwards reads the bitmap with getImage.
 * Both setters must run before doAction.
 */
package com.melletro.action;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.melletro.player.PlayerActionEnum;
import com.melletro.util.Log;
import com.melletro.videokit.ImageInfo;

public class ImageThumbnailLoadAction implements IAction {
	private Bitmap m_Image = null;
	private ContentResolver m_ContentResolver = null;
	private ImageInfo m_ImageInfo = null;

	public Bitmap getImage() {
		return m_Image;
	}

	public void setContentResolver(ContentResolver resolver) {
		m_ContentResolver = resolver;
	}

	public void setImageInfo(ImageInfo imageInfo) {
		m_ImageInfo = imageInfo;
	}

	public ImageInfo getImageInfo() {
		return m_ImageInfo;
	}

	@Override
	public PlayerActionEnum getActionType() {
		return PlayerActionEnum.PLAYER_ACTION_LOAD_IMAGE_THUMBNAIL;
	}

	@Override
	public boolean isPlayerAction() {
		return false;
	}

	@Override
	public int getPriority() {
		return 0;
	}

	@Override
	public void setPriority(int priority) {
	}

	@Override
	public boolean doAction() {
		boolean success = false;
		try
		{
			// m_ImageInfo.m_Id selects the image; a null m_ImageInfo throws here and is caught
			// below, leaving success false.
			m_Image = MediaStore.Images.Thumbnails.getThumbnail(m_ContentResolver, m_ImageInfo.m_Id, MediaStore.Images.Thumbnails.MICRO_KIND, null);
			success = true;
		} catch (Throwable e) // Can catch OOM Error
		{
			// Catching Throwable also covers OutOfMemoryError, so the failure is logged with heap
			// figures instead of escaping ActionExecutor.run, which catches only
			// InterruptedException and would otherwise end its thread.
			Log.e("ThumbnailLoadAction.doAction - Exception caught");
			Log.e(e.toString());
			Log.e("VM MAX MEMORY: " + Runtime.getRuntime().maxMemory() + " VM TOTAL MEMORY: " + Runtime.getRuntime().totalMemory() +
					" VM FREE MEMORY: " + Runtime.getRuntime().freeMemory());
		}
		return  success;
	}

	@Override
	public boolean undoAction() {
		return false;
	}

	@Override
	public boolean cancelAction() {
		return false;
	}

	@Override
	public boolean canUndo() {
		return false;
	}

	@Override
	public boolean canCancel() {
		return false;
	}

	@Override
	public boolean isALongAction() {
		return false;
	}

	@Override
	public boolean isNull() {
		return false;
	}

	@Override
	public boolean isUIAction() {
		return false;
	}

	@Override
	public boolean resumeImmediately() {
		return true;
	}

	@Override
	public void setCanceled(boolean isCanceled) {
	}

	@Override
	public boolean isCanceled() {
		return false;
	}



	@Override
	public void setFailed(boolean isFailed) {
	}

	/**
	 * This is always false, so ActionExecutor reports completion even when doAction returned
	 * false, and a failed load shows up only as m_Image left unchanged.
	 */
	@Override
	public boolean isFailed() {
		return false;
	}

}
