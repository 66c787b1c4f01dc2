/*
 * Loads a micro thumbnail bitmap for one MediaStore video. Callers set the content resolver and
 * video info, then schedule the action on ActionExecutor, whose worker thread runs doAction
 * because isUIAction is false. They later read the bitmap through getImage, which stays null until
 * a load succeeds.
 */
package com.melletro.action;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.melletro.player.PlayerActionEnum;
import com.melletro.util.Log;
import com.melletro.videokit.VideoInfo;

public class ThumbnailLoadAction implements IAction {
	private Bitmap m_Image = null;
	private ContentResolver m_ContentResolver = null;
	private VideoInfo m_VideoInfo = null;

	public Bitmap getImage() {
		return m_Image;
	}

	public void setContentResolver(ContentResolver resolver) {
		m_ContentResolver = resolver;
	}

	public void setVideoInfo(VideoInfo videoInfo) {
		m_VideoInfo = videoInfo;
	}

	public VideoInfo getVideoInfo() {
		return m_VideoInfo;
	}

	@Override
	public PlayerActionEnum getActionType() {
		return PlayerActionEnum.PLAYER_ACTION_LOAD_THUMBNAIL;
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
		// A missing video info or content resolver returns false before any MediaStore query, and
		// nothing is logged.
		if (m_VideoInfo == null)
		{
			return false;	
		}
		if (m_ContentResolver == null)
		{
			return false;
		}

		try
		{
			// m_VideoInfo.m_Id picks the video, and the null options argument leaves decoding at
			// the platform defaults.
			m_Image = MediaStore.Video.Thumbnails.getThumbnail(m_ContentResolver, m_VideoInfo.m_Id, MediaStore.Video.Thumbnails.MICRO_KIND, null);
			success = true;
		} catch (Throwable e) // Can catch OOM Error
		{
			// Catching Throwable also covers OutOfMemoryError, so a failed decode is logged with
			// heap sizes rather than escaping ActionExecutor.run, which catches only
			// InterruptedException.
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
	public void setCanceled(boolean cancelled) {
		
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
	 * false.
	 */
	@Override
	public boolean isFailed() {
		return false;
	}

}
