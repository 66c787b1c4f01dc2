/*
 * Builds an alert dialog that lists fourteen title and value rows about one video. The creator
 * makes a single inner adapter from the activity when it is constructed. setVideoInfo stores the
 * VideoInfo that the adapter reads while drawing rows, so it must be called before the dialog's
 * list renders. Each row's text is picked by its position: file fields come straight from
 * VideoInfo, and stream details come through its getAVInfo.
 */
package com.melletro.videokit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melletro.R;
import com.melletro.util.Utility;

public class VideoDetailsDialogCreator 
{
	/**
	 * The inner adapter's getView reads this field each time it draws a row, so replacing it
	 * changes every row drawn afterwards.
	 */
	private VideoInfo m_Info;
	private VideoDetailsListAdapter m_Adapter;
	
	public VideoDetailsDialogCreator(Activity activity)
	{
		m_Adapter = new VideoDetailsListAdapter(activity);
	}
	
	public void setVideoInfo(VideoInfo info)
	{
		m_Info = info;
	}
	
	public Dialog createVideoDetailsDialog(Activity activity)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(activity.getText(R.string.VIDEO_DETAILS));
		// The click listener ignores the chosen row, so the list is only for display.
		builder.setAdapter(m_Adapter,
						   new DialogInterface.OnClickListener()
						   {
								public void onClick(DialogInterface dialog, int which) 
								{
								}
						   });
		builder.setInverseBackgroundForced(true);
		AlertDialog dialog = builder.create();
		return dialog;
	}
	
	public class VideoDetailsListAdapter extends BaseAdapter
	{
		private Activity m_Activity = null;
		
		public VideoDetailsListAdapter(Activity activity)
		{
			m_Activity = activity;
		}
		
	    public int getCount() 
	    {
			// Fixed at 14 to match cases 0 to 13 in getView, so a new row needs a higher count and
			// a new case together. Otherwise a position with no case keeps whatever text a
			// recycled view already held.
			return 14;
		}

		public Object getItem(int position) 
		{ 
			// Items are just their positions, and getView picks the row from the position, not
			// from the item.
			return position; 
		}

		public long getItemId(int position) 
		{
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) 
		{	
			View out = convertView;
			
			// Inflates a row only when there is no recycled view; a reused row keeps its old text
			// until the switch below overwrites it.
			if (out == null)
				out = m_Activity.getLayoutInflater().inflate(R.layout.video_details_row, parent, false);
			
			TextView detailItemTitle = (TextView)out.findViewById(R.id.video_detail_item_title);
			TextView detailItemValue = (TextView)out.findViewById(R.id.video_detail_item_value);
			
			switch (position)
			{
				case 0:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_FILE_NAME));
					detailItemValue.setText(m_Info.m_FileNameWithoutExt);
					break;
				case 1:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_FILE_PATH));
					detailItemValue.setText(Utility.getFileDirectory(m_Info.m_FullPath));
					break;
				case 2:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_FORMAT));
					detailItemValue.setText(m_Info.m_Format);
					break;
				case 3:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_FILE_RESOLUTION));
					// Passing true lets a missing or 0x0 stored resolution fall back to the width
					// and height from getAVInfo.
					detailItemValue.setText(m_Info.getResolutionStr(true));
					break;
				case 4:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_FILE_SIZE));
					detailItemValue.setText(Utility.getSizeStr(m_Info.m_Size));
					break;
				case 5:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_DISPLAY_ASPECT_RATIO));
					// Joins the numerator and denominator with x, so 16 and 9 show as 16x9.
					detailItemValue.setText(m_Info.getAVInfo().m_DARNum + "x" + m_Info.getAVInfo().m_DARDen);
					break;
				case 6:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_VIDEO_BIT_RATE));
					detailItemValue.setText(m_Info.getAVInfo().m_VideoBitRate + " kb/s");
					break;
				case 7:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_VIDEO_FRAME_RATE));
					// Rounds to the nearest whole number, so 29.97 shows as 30 fps.
					detailItemValue.setText(Math.round(m_Info.getAVInfo().m_FrameRate) + " fps");
					break;
				case 8:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_VIDEO_CODEC));
					detailItemValue.setText(m_Info.getAVInfo().m_VideoCodecName);
					break;
				case 9:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_PIXEL_FORMAT));
					detailItemValue.setText(m_Info.getAVInfo().m_PixelFormat);
					break;
				case 10:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_AUDIO_SAMPLE_RATE));
					detailItemValue.setText(m_Info.getAVInfo().m_AudioSampleRate + " Hz");
					break;
				case 11:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_AUDIO_BIT_RATE));
					detailItemValue.setText(m_Info.getAVInfo().m_AudioBitRate + " kb/s");
					break;
				case 12:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_AUDIO_CHANNEL_LAYOUT));
					detailItemValue.setText(m_Info.getAVInfo().m_AudioChannelLayout);
					break;
				case 13:
					detailItemTitle.setText(m_Activity.getText(R.string.VD_AUDIO_CODEC));
					detailItemValue.setText(m_Info.getAVInfo().m_AudioCodecName);
					break;
			}
			
			return out;
		}
	}
}
