/*
 * Gathers static helpers that activities share: building and preparing the app's dialogs, choosing
 * output resolutions and audio formats, formatting a one-line video summary, and launching other
 * screens. Dialogs are keyed by the DIALOG_* ids, which callers pass to the Activity's showDialog
 * and removeDialog. The create* methods build a dialog, and the matching prepare* methods fill it
 * for the current file or video, so each prepare call expects a dialog from its create partner.
 * The three size-list getters share getClosestAspectRatio, so for one video their results stay
 * index-aligned. getVideoInfoStr and createVideoSavingOptionsContextMenu keep state in static
 * fields shared by every caller.
 */
package com.melletro.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.melletro.R;
import com.melletro.ffmpeg.IFileProcessAction;
import com.melletro.gui.IconContextMenu;
import com.melletro.videokit.AlvovanManualActivity;
import com.melletro.videokit.AppPreferencesActivity;
import com.melletro.videokit.FFMPEGActionProcessor;
import com.melletro.videokit.FileProcessManager;
import com.melletro.videokit.IAudioFormatSelectionListener;
import com.melletro.videokit.SaveAsDialog;
import com.melletro.videokit.VideoInfo;
import com.melletro.videokit.VideoListManager;
import com.melletro.videokit.VideoPlayerMenuActivity;

import java.io.File;
import java.util.Locale;

import org.acra.ACRA;

public class ActivityUtils 
{
	//
	// Menu related constants
	//
	public static final int DIALOG_MENU_LIST = 8;
	/**
	 * Ids chain from DIALOG_MENU_LIST, so this one is 9 and the next two are 10 and 11.
	 * DIALOG_SAVE_AS restarts at 13, and the rest run from 14 to 19. Each id must stay distinct,
	 * because the activity's dialog callbacks select a dialog by this number alone.
	 */
	public static final int DIALOG_VIDEO_PLAYER = DIALOG_MENU_LIST + 1;
	public static final int DIALOG_YES_NO_DELETE_CONFIRMATION = DIALOG_VIDEO_PLAYER + 1;
	public static final int DIALOG_VIDEO_RENAME = DIALOG_YES_NO_DELETE_CONFIRMATION + 1;
	public static final int DIALOG_SAVE_AS = 13;
	public static final int DIALOG_AUDIO_FORMAT_LIST = DIALOG_SAVE_AS + 1;
	public static final int DIALOG_VIDEO_DETAILS = DIALOG_AUDIO_FORMAT_LIST + 1;
	public static final int DIALOG_PROGRESS = DIALOG_VIDEO_DETAILS + 1;
	public static final int DIALOG_ROTATION_MENU_LIST = DIALOG_PROGRESS + 1;
	public static final int DIALOG_SAVE_OPTIONS = DIALOG_ROTATION_MENU_LIST + 1;
	public static final int DIALOG_TRIM_TYPE_SELECTION = DIALOG_SAVE_OPTIONS + 1;
	public static final int DIALOG_ROTATION_TYPE_MENU_LIST = DIALOG_TRIM_TYPE_SELECTION + 1;
	
	/**
	 * Menu ids handed to IconContextMenu and matched in the saving-options click switch; they only
	 * need to differ from each other.
	 */
	private static final int MENU_ITEM_OVERWRITE_ORIGINAL =1;
	private static final int MENU_ITEM_SAVE_AS_NEW =2;
	
	
	// Request Codes for Activity for result
	public static final int ACTION_TAKE_VIDEO = 333;
	/**
	 * Request codes for startActivityForResult run from 333 to 341, so a result handler can tell
	 * which request returned; ACTION_TAKE_VIDEO is the one used by shootNewVideo.
	 */
	public static final int ACTION_PICK_VIDEO_PRE = 334;
	public static final int ACTION_PICK_VIDEO = 335;	
	public static final int ACTION_PICK_VIDEO_POST = 336;
	public static final int ACTION_PICK_VIDEO_FOR_CONVERT = 337;
	public static final int ACTION_PICK_VIDEO_FOR_FRAME_GRAB = 338;
	public static final int ACTION_PICK_VIDEO_FOR_EFFECTS = 339;
	public static final int ACTION_PICK_VIDEO_FOR_TRIM = 340;
	public static final int ACTION_PICK_AUDIO = 341;
	
	// Audio format selection related constants and variables
	public final static CharSequence[] formatDispayList = {".MP3",".ASF", ".FLAC", ".M4A", ".WAV", ".WMA"};
	/**
	 * Parallel to formatDispayList: the entry at the same index is the lowercase extension
	 * reported when that label is picked, and isMusicFormat checks formats against this list.
	 */
	public final static CharSequence[] formatValueList = {"mp3", "asf", "flac", "m4a", "wav", "wma"};	
	

	/**
	 * Each aspect ratio has three parallel arrays of equal length: a label for the user, the plain
	 * WxH size, and the value handed on for that choice. An index chosen in one list must be used
	 * in the other two.
	 */
	private final static String[] m_VideoSizeDisplayListAR1_78 = new String[] {"284x160","568x320","852x480 (HD480)", "1280x720 (HD720)", "1920x1080 (HD1080)" };
	private final static String[] m_ActualVideoSizeListAR1_78 = new String[] {"284x160","568x320","852x480", "1280x720", "1920x1080" };
	private final static String[] m_VideoSizeValueListAR1_78= new String[] {"284x160","568x320","hd480", "hd720", "hd1080" };
	
	private final static String[] m_VideoSizeDisplayListAR1_60 = new String[] { "320x200", "640x400", "1600x1024","1920x1200", "2560x1600"};
	private final static String[] m_ActualVideoSizeListAR1_60 = new String[] { "320x200", "640x400", "1600x1024","1920x1200", "2560x1600"};
	/**
	 * Here the value list mixes names and a plain size, so callers must take the value at the
	 * chosen index rather than parse it.
	 */
	private final static String[] m_VideoSizeValueListAR1_60= new String[] {"cga","640x400", "wsxga", "wuxga", "woxga" };
	
	private final static String[] m_VideoSizeDisplayListAR1_33 = new String[] {"128x96 (SQCIF)", "160x120 (QQVGA)", "320x240 (QVGA)", "640x480 (VGA)", "800x600 (SVGA)", "1024x768 (XGA)","1600x1200 (UXGA)", "2048x1536 (QXGA)"};
	private final static String[] m_ActualVideoSizeListAR1_33 = new String[] { "128x96", "160x120", "320x240", "640x480", "800x600", "1024x768","1600x1200", "2048x1536" };
	private final static String[] m_VideoSizeValueListAR1_33=  new String[] {"sqcif","qqvga", "qvga", "vga", "svga", "xga", "uxga", "qxga" };
	
	private final static String[] m_VideoSizeDisplayListAR1_22 = new String[] { "176x144 (QCIF)", "352x288 (CIF)", "704x576 (4CIF)", "1408x1152 (16CIF)"};
	private final static String[] m_ActualVideoSizeListAR1_22 = new String[] { "176x144", "352x288", "704x576", "1408x1152" };
	private final static String[] m_VideoSizeValueListAR1_22= new String[] {"qcif","cif", "4cif", "16cif" };
	

	// Used to build strings
	private static StringBuilder m_StringBuilder = new StringBuilder(256);
	
	// Used Context Menu
	private static IconContextMenu m_ContextMenu = null;
	


	/**
	 * Returns the label list for the video's nearest aspect ratio, starting from the 4:3 list. The
	 * switch covers every EnumVideoAspectRatio value, so the default branch never changes the
	 * result. For a 1280x720 video this gives the 1.78 list, where index 2 reads "852x480
	 * (HD480)".
	 */
	public static String[] getVideoSizeDisplayList(VideoInfo videoInfo)
	{
		String[]displaySize = m_VideoSizeDisplayListAR1_33;
		
		EnumVideoAspectRatio arType = getClosestAspectRatio(videoInfo);
		
		switch (arType)
		{
			case VIDEO_ASPECT_RATIO_1_78:
				displaySize = m_VideoSizeDisplayListAR1_78;
				break;
				
			case VIDEO_ASPECT_RATIO_1_60:
				displaySize = m_VideoSizeDisplayListAR1_60;
				break;	
				
			case VIDEO_ASPECT_RATIO_1_33:
				displaySize = m_VideoSizeDisplayListAR1_33;
				break;
				
			case VIDEO_ASPECT_RATIO_1_22:	
				displaySize = m_VideoSizeDisplayListAR1_22;
				break;
			
			default:
				break;
		}
		
		return displaySize;
	}	
	
	/**
	 * Makes the same choice as getVideoSizeDisplayList but returns bare WxH strings, so index 2
	 * for a 1.78 video is "852x480" with no label.
	 */
	public static String[] getActualVideoSizeList(VideoInfo videoInfo)
	{
		String[]displaySize = m_ActualVideoSizeListAR1_33;
		
		EnumVideoAspectRatio arType = getClosestAspectRatio(videoInfo);
		
		switch (arType)
		{
			case VIDEO_ASPECT_RATIO_1_78:
				displaySize = m_ActualVideoSizeListAR1_78;
				break;
				
			case VIDEO_ASPECT_RATIO_1_60:
				displaySize = m_ActualVideoSizeListAR1_60;
				break;	
				
			case VIDEO_ASPECT_RATIO_1_33:
				displaySize = m_ActualVideoSizeListAR1_33;
				break;
				
			case VIDEO_ASPECT_RATIO_1_22:	
				displaySize = m_ActualVideoSizeListAR1_22;
				break;
			
			default:
				break;
		}
		
		return displaySize;
	}	
	
	/**
	 * Makes the same choice again and returns the values to pass on. For a 1.78 video index 2 is
	 * "hd480", matching the label and size at index 2 of the other two lists.
	 */
	public static String[] getVideoSizeValueList(VideoInfo videoInfo)
	{
		String[]displaySize = m_VideoSizeValueListAR1_33;
		
		EnumVideoAspectRatio arType = getClosestAspectRatio(videoInfo);
		
		switch (arType)
		{
			case VIDEO_ASPECT_RATIO_1_78:
				displaySize = m_VideoSizeValueListAR1_78;
				break;
				
			case VIDEO_ASPECT_RATIO_1_60:
				displaySize = m_VideoSizeValueListAR1_60;
				break;	
				
			case VIDEO_ASPECT_RATIO_1_33:
				displaySize = m_VideoSizeValueListAR1_33;
				break;
				
			case VIDEO_ASPECT_RATIO_1_22:	
				displaySize = m_VideoSizeValueListAR1_22;
				break;
			
			default:
				break;
		}
		
		return displaySize;
	}	
	
	/**
	 * The four shapes the size tables cover, each compared in getClosestAspectRatio as its
	 * width-to-height ratio scaled by 100.
	 */
	public enum EnumVideoAspectRatio
	{
		VIDEO_ASPECT_RATIO_1_78, //16:9
		VIDEO_ASPECT_RATIO_1_60, //16:10
		VIDEO_ASPECT_RATIO_1_33, //4:3
		VIDEO_ASPECT_RATIO_1_22  //11:9
	}
	
	/**
	 * Scales width/height by 100, floors it, and picks whichever of 178, 160, 133 or 122 has the
	 * smallest absolute difference. For example, 640x480 gives 133 with a difference of 0, so
	 * 1.33, and 1280x720 gives 177 with a difference of 1, so 1.78. Only a strictly smaller
	 * difference replaces the current choice, so a tie keeps the earlier ratio: 169 is 9 away from
	 * both 178 and 160 and stays 1.78.
	 */
	public static EnumVideoAspectRatio getClosestAspectRatio(VideoInfo videoInfo)
	{
		// Fallback used if the division throws, for instance on a null videoInfo, which makes the
		// result 1.78.
		int actualRatio = 178;
		
		try
		{
			// The division is done in double, so a zero height does not throw. A positive width
			// gives infinity, which casts to Integer.MAX_VALUE and ends at 1.78. A 0x0 size gives
			// NaN, which casts to 0 and ends at 1.22.
			actualRatio = (int)Math.floor((videoInfo.getWidth() * 100.)/videoInfo.getHeight()); 
		}
		catch (Throwable t)
		{
			Log.e("ActivityUtils.getClosestAspectRatio - exception");
		}

		// The absolute difference is written out with a conditional, and the same pattern repeats
		// for each reference value below.
		int dRatio = actualRatio - 178;
		int minVal = dRatio >= 0 ? dRatio : -dRatio;
		EnumVideoAspectRatio ar = EnumVideoAspectRatio.VIDEO_ASPECT_RATIO_1_78;
		
		dRatio = actualRatio - 160;
		if ((dRatio >= 0 ? dRatio : -dRatio) < minVal )
		{
			minVal = dRatio >= 0 ? dRatio : -dRatio;
			ar = EnumVideoAspectRatio.VIDEO_ASPECT_RATIO_1_60;
		}
		
		dRatio = actualRatio - 133;
		if ((dRatio >= 0 ? dRatio : -dRatio) < minVal )
		{
			minVal = dRatio >= 0 ? dRatio : -dRatio;
			ar = EnumVideoAspectRatio.VIDEO_ASPECT_RATIO_1_33;
		}
		
		dRatio = actualRatio - 122;
		if ((dRatio >= 0 ? dRatio : -dRatio) < minVal )
		{
			minVal = dRatio >= 0 ? dRatio : -dRatio;
			ar = EnumVideoAspectRatio.VIDEO_ASPECT_RATIO_1_22;
		}
		
		return ar;
	}
	
	/**
	 * Matches a bare extension without the dot, ignoring case, so "MP4" is true and ".mp4" is
	 * false. A null format throws NullPointerException at the first equalsIgnoreCase call.
	 */
	public static boolean isFormatSupportedByMediaScanner(String format)
	{
		boolean res = false;
		if (format.equalsIgnoreCase("mp4") || 
			format.equalsIgnoreCase("avi") ||
			format.equalsIgnoreCase("flv") ||
			format.equalsIgnoreCase("mp3") ||
			format.equalsIgnoreCase("flac") ||
			format.equalsIgnoreCase("asf") ||
			format.equalsIgnoreCase("m4a") ||
			format.equalsIgnoreCase("wav") ||
			format.equalsIgnoreCase("wma"))
		{
			res = true;
		}
						
		return res;
	}
	
	/**
	 * Does a linear search of formatValueList, ignoring case. A null format returns false, since
	 * equalsIgnoreCase(null) is false for each entry.
	 */
	public static boolean isMusicFormat(String format)
	{
		boolean res = false;
		for (int i=0; i<formatValueList.length; i++) 
		{
		    if (formatValueList[i].toString().equalsIgnoreCase(format)) 
		    {
		    	res = true;
		    	break;
		    }
		}
		return res;		
	}
	
	/**
	 * Fills a dialog built by createSaveAsDialog from the action's output file: the path, the name
	 * without extension, and a music flag set when the output extension matches formatValueList.
	 * Nothing happens if any argument is null, and a dlg that is not a SaveAsDialog throws
	 * ClassCastException at the cast.
	 */
	public static void prepareSaveAsDialog(final Activity activity, final Dialog dlg, final IFileProcessAction action, boolean bEnablePlayAfterSavingOption)
	{
		if (activity != null && dlg != null && action != null)
		{
			SaveAsDialog rdlg = (SaveAsDialog) dlg;
			if (rdlg != null && action != null)
			{
				rdlg.setFilePath(action.getOutputFile());	
				rdlg.setDisplayName(Utility.getFileNameWithoutExtension(action.getOutputFile()));
				rdlg.setIsMusic(ActivityUtils.isMusicFormat(Utility.getFileExtension(action.getOutputFile())));
				rdlg.enablePlayAfterSavingOption(bEnablePlayAfterSavingOption);
			}
			else
				Log.w("VideoThumbnailList.onPrepareDialog, SaveAsDialog in NULL");			
		}		
	}
	
	/**
	 * Builds the save-as dialog. The given wake lock may be null; on dismiss it is released only
	 * if still held, so an unheld lock is never released, which for a reference-counted WakeLock
	 * would throw.
	 */
	public static Dialog createSaveAsDialog(final Activity activity,final boolean bFinishActivityAfterSave, boolean bEnablePlayAfterSavingOption, final PowerManager.WakeLock wl)
	{
	
		final SaveAsDialog dlg =new SaveAsDialog(activity);
	
		dlg.setFinishActivityAfterSave(bFinishActivityAfterSave);
		
		dlg.enablePlayAfterSavingOption(bEnablePlayAfterSavingOption);
		
		dlg.setCancelable(true);
		dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) 
            {
            	if (wl != null && wl.isHeld())
            	{
            		wl.release();
            		Log.d("ActivityUtils.createSaveAsDialog.onDismiss, released WAKE_LOCK");
            	}
            }
			
		});
	
		return dlg;
	}
	
	/**
	 * The clicked row index selects the value at the same position in formatValueList, so row 3
	 * (".M4A") reports "m4a" to the listener before the dialog is removed. The listener must be
	 * non-null, or the click throws.
	 */
	public static Dialog createAudioFormatSelectionDialog(final Activity activity, final IAudioFormatSelectionListener listener)
	{
		AlertDialog.Builder dialog;
		
		dialog = new AlertDialog.Builder(activity);
		dialog.setTitle(activity.getText(R.string.CONVERT_TO_AUDIO));
		dialog.setItems(formatDispayList,  new DialogInterface.OnClickListener() {
	           public void onClick(DialogInterface dialog, int which) {
	        	   
	        	   String selectedFormat = formatValueList[which].toString();
	    		  
	        	   listener.audioFormatSelected(selectedFormat);
	    		   
	    		   activity.removeDialog(DIALOG_AUDIO_FORMAT_LIST);
	           }
	        }); 

		
		
		return dialog.create();
		
	}
	
	
	/**
	 * The OK action first deletes the currently selected video from disk. It removes the video
	 * from VideoListManager only when that delete succeeds, so a failed delete leaves the list
	 * unchanged and shows a toast. With no selection, OK does nothing.
	 */
	public static Dialog createDeleteSelectedVideoConfirmationDialog(final Activity activity)
	{
        return new AlertDialog.Builder(activity)
        .setIcon(R.drawable.ic_delete)
        .setTitle(activity.getText(R.string.DELETE_VIDEO_TITLE))
        .setMessage(activity.getText(R.string.DELETE_VIDEO_TITLE)+" ?")
        .setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            	
            	VideoInfo v = VideoListManager.getInstance(activity).getSelectedVideo();
            	if (null != v)
				{
            		boolean ret = Utility.deleteFile(v.m_FullPath);
            		if (!ret)
            		{
            			Toast.makeText(activity.getApplicationContext(),"Cannot delete!", 3).show();
            		}
            		else
            		{
            			Log.i("Video file deleted: " + v.m_FullPath);
            			VideoListManager.getInstance(activity).deleteVideo(v);

            		}
				}
            }
        })
        .setNegativeButton(R.string.CANCEL, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        })
        .create();
	}
	
	/**
	 * Returns null if either argument is null. The dialog is shown here because AlertDialog
	 * creates its buttons only on show, and getButton would return null before that.
	 */
	public static Dialog createVideoRenameDialog(final Activity activity, final VideoInfo selectedVideoInfo)
	{
		Dialog dlg = null;
		
		
		if (activity != null
				&& selectedVideoInfo != null)
		{
			LayoutInflater factory = LayoutInflater.from(activity);
			final View textEntryView = factory.inflate(R.layout.video_rename_text_entry, null);
			final EditText videoRenameEdit = (EditText) textEntryView.findViewById(R.id.video_rename_edit);
			
			dlg = new AlertDialog.Builder(activity)
			.setTitle(R.string.rename_video)
			.setView(textEntryView)
			.setIcon(R.drawable.ic_rename)
			.setPositiveButton(R.string.APPLY, new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int whichButton) 
				{
					// Left empty: the Apply button gets its own listener after show(),
					// so the dialog is closed only if rename was successful
				}
			})
			.setNegativeButton(R.string.CANCEL, new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int whichButton) 
				{
					activity.removeDialog(DIALOG_VIDEO_RENAME);
				}
			})
			.create();
			
			dlg.show();
			
			View button = ((AlertDialog) dlg).getButton(AlertDialog.BUTTON_POSITIVE);
			// A final copy lets the inner listener dismiss the dialog it belongs to.
			final Dialog renameDialog = dlg;
			button.setOnClickListener(new View.OnClickListener() 
			{
				@Override
				public void onClick(View view) 
				{
					// By default Dialog closes on every 'onclick'. All the code for validation goes here.
					
					String extension = Utility.getFileExtension(selectedVideoInfo.m_FullPath);
					String dir = Utility.getFileDirectory(selectedVideoInfo.m_FullPath);
					// The new path keeps the old directory and extension and takes only the base
					// name from the text field. Typing "b" therefore gives dir + "/b." + the old
					// extension.
					String newFilePath = dir + "/" + videoRenameEdit.getText() + "." + extension;
					
					// If the target already exists, a toast appears and the dialog stays open, so
					// the user can type another name.
					if (Utility.fileExists(newFilePath))
					{
						Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.error_file_exists), 3).show();
					}
					else
					{
						// The file is renamed on disk first, then the list entry is updated with
						// the new path and file name. Only after that is the dialog removed and
						// dismissed.
						Utility.renameFile(selectedVideoInfo.m_FullPath,newFilePath);
						// Also rename the video 
						VideoListManager.getInstance(activity).renameVideo(selectedVideoInfo, newFilePath,Utility.getFileNameWithExtension(newFilePath));
						activity.removeDialog(DIALOG_VIDEO_RENAME);
						renameDialog.dismiss();
					}
				}
			});
		}
		
		return dlg;
	}
	
	/**
	 * Prefills the rename field of a dialog from createVideoRenameDialog with the video's name
	 * without extension, then focuses it. The field is found through the window's decor view, so
	 * dlg must be an AlertDialog that already holds that layout.
	 */
	public static void prepareVideoRenameDialog(final Activity activity, final Dialog dlg, final VideoInfo selectedVideoInfo)
	{
		if (activity != null
			&& dlg != null
			&& selectedVideoInfo != null)
		{
			AlertDialog renameDlg = (AlertDialog) dlg;
			
			EditText videoRenameEdit = (EditText) renameDlg.getWindow().getDecorView().findViewById(R.id.video_rename_edit);
			
			if (selectedVideoInfo != null)
				videoRenameEdit.setText(selectedVideoInfo.m_FileNameWithoutExt);
			videoRenameEdit.requestFocus();
		}
	}
	
	/**
	 * Joins the duration, the optional size, the optional non-empty resolution and the upper-cased
	 * format with " | "; with both flags set it gives duration | size | resolution | MP4. On any
	 * Throwable it falls back to duration | size | format, which adds the size even when
	 * bIncludeSize is false and leaves out the resolution.
	 */
	public static String getVideoInfoStr(VideoInfo videoInfo, boolean bIncludeResolution, boolean bIncludeSize)
	{
		Log.v("ActivityUtils.getVideoInfoStr");
		String videoInfoStr = "";
		
		try
		{
			
			// The shared builder may still hold the previous call's text, so it is emptied first.
			if (m_StringBuilder.length() > 0)
			{
				m_StringBuilder.delete(0, m_StringBuilder.length());
			}

			m_StringBuilder.append(Utility.ConvertDurationToTimeStr(videoInfo.m_Duration, false));
			
			
			
			if (bIncludeSize)
			{
				m_StringBuilder.append(" | ");
				m_StringBuilder.append(Utility.getSizeStr(videoInfo.m_Size));
			}
			if (bIncludeResolution)
			{
				String resolutionStr = videoInfo.getResolutionStr(true);
				if (resolutionStr != null && resolutionStr.length() > 0)
				{
					m_StringBuilder.append(" | ");
					m_StringBuilder.append(resolutionStr);
				}
			}
			
			m_StringBuilder.append(" | ");
			// Locale.US keeps the upper-casing independent of the device language, so "mp4"
			// becomes "MP4".
			m_StringBuilder.append(videoInfo.m_Format.toUpperCase(Locale.US));
			
			
			videoInfoStr = m_StringBuilder.toString();
		}
		catch (Throwable e)
		{
			Log.e("ActivityUtils.getVideoInfoStr - Exception : " + e.toString());
			videoInfoStr = Utility.ConvertDurationToTimeStr(videoInfo.m_Duration, false);
			videoInfoStr += " | ";
			videoInfoStr += Utility.getSizeStr(videoInfo.m_Size);
			videoInfoStr += " | ";
			videoInfoStr += videoInfo.m_Format.toUpperCase(Locale.US);
		}
		
		return videoInfoStr;
	}	
	
	
    /**
     * Builds a two-item menu and stores it in m_ContextMenu. Overwrite runs FileProcessManager's
     * overwrite and then removes the menu. Save as new removes the menu before showing
     * DIALOG_SAVE_AS. Cancelling removes the menu and cancels the pending action.
     */
    public static Dialog createVideoSavingOptionsContextMenu(final Activity activity) 
    {
    	Log.d("ActivityUtils.createVideoSavingOptionsContextMenu");
		m_ContextMenu = new IconContextMenu(activity, DIALOG_SAVE_OPTIONS);
		
	
		m_ContextMenu.addItem(activity.getResources(), activity.getString(R.string.OVERWRITE_ORIGINAL), R.drawable.ic_save, MENU_ITEM_OVERWRITE_ORIGINAL);
		m_ContextMenu.addItem(activity.getResources(), activity.getString(R.string.SAVE_AS_NEW), R.drawable.ic_save_as, MENU_ITEM_SAVE_AS_NEW);
		
	
		
		m_ContextMenu.setOnClickListener(new IconContextMenu.IconContextMenuOnClickListener() {
		    public void onClick(int menuId) {
		        switch (menuId)
		            {
			        	case MENU_ITEM_OVERWRITE_ORIGINAL:
			        	{
			        		FileProcessManager.getInstance().overwriteOriginalFile();
				        	activity.removeDialog(DIALOG_SAVE_OPTIONS);
			        		break;
			        	}
			        	case MENU_ITEM_SAVE_AS_NEW:
			        	{
			        		activity.removeDialog(DIALOG_SAVE_OPTIONS);
			        		activity.showDialog(DIALOG_SAVE_AS);			        		
			        		break;
			        	}			        	
			        	default:
			        		break;					    
		            }
		        }
		});

		m_ContextMenu.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel( DialogInterface dialog){
				activity.removeDialog(DIALOG_SAVE_OPTIONS);
				FileProcessManager.getInstance().cancelAction();
	        }
        });
		
		m_ContextMenu.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) 
            {
            	IFileProcessAction action = FFMPEGActionProcessor.getInstance().getAction(); 
            	if (action != null)
            	{
            		PowerManager.WakeLock wl = action.getWakeLock();
            	
	            	if (wl != null && wl.isHeld())
	            	{
	            		Log.d("ActivityUtils.IconContextMenu.onDismiss, released WAKE_LOCK");
	            	}
            	}
            }
			
		});
		
		return m_ContextMenu.createMenu(activity.getString(R.string.SAVING_OPTIONS));
    }	
    
	public static Dialog createAudioPlayDialog(final Activity activity, final String audioFile)
	{
        return new AlertDialog.Builder(activity)
        .setIcon(R.drawable.ic_delete)
        .setTitle("Play created file ?")
        .setMessage(audioFile)
        .setPositiveButton(R.string.PLAY, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) 
            {
            	Intent intent = new Intent();
            	intent.setAction(android.content.Intent.ACTION_VIEW);
                File file = new File(audioFile);
            	intent.setDataAndType(Uri.fromFile(file), "audio/*");
            	activity.startActivity(intent);
            }
        })
        .setNegativeButton(R.string.CANCEL, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        })
        .create();
	}
    
	/**
	 * Wraps the capture intent in a chooser and waits for the result under ACTION_TAKE_VIDEO. If
	 * starting fails, it shows a toast and sends a silent ACRA report instead of letting the error
	 * escape.
	 */
	public static void shootNewVideo(Activity activity) 
	{
		Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		try
		{
			activity.startActivityForResult(Intent.createChooser(intent, "Select Application"),ACTION_TAKE_VIDEO);
		}
		catch (Throwable ex)
		{
			Toast.makeText(activity, "Cannot find video capture application!", 0).show();
			// Send an explicit error report (silently).
			ACRA.getErrorReporter().handleSilentException(ex);
		}
	}	
	
	/**
	 * Opens the player menu screen with an explicit intent; nothing is passed and no result is
	 * awaited.
	 */
	public static void startPlayerMenuActivity(Activity activity)
	{
		Intent nextPage = new Intent();
        nextPage.setClass(activity, VideoPlayerMenuActivity.class);
        activity.startActivity(nextPage);
	}
	
	/**
	 * Uses the same explicit launch for the preferences screen.
	 */
	public static void startPreferencesActivity(Activity activity)
	{
		Intent nextPage = new Intent();
        nextPage.setClass(activity, AppPreferencesActivity.class);
        activity.startActivity(nextPage);
	}
	
	/**
	 * Uses the same explicit launch for the manual screen.
	 */
	public static void showUserManual(final Activity activity)
	{
		Intent intent = new Intent();
		intent.setClass(activity, AlvovanManualActivity.class);
		activity.startActivity(intent);
	}	
	
};
