/*
 * Shows a video's properties as label/value rows inside an alert dialog. The dialog restores an
 * IVideoInfo from saved state or arguments and hands it to a VideoInfoAdapter. When the dialog
 * appears, it asks the injected VideoPlaylist for cached AVInfo; if there is none, it passes
 * itself to loadVideo, and onAVInfoReady later stores the AVInfo in the adapter and refreshes it.
 * Rows built from IVideoInfo alone show at once, while stream rows show a progress view until
 * AVInfo arrives. presenter must be injected before the dialog is shown.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.AlertBuilder;

import com.core.Resolution;
import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import databinding.DialogDetailsBinding;
import databinding.RowDetailsBinding;

import app.io.FileUtils;

import app.resources2.TimeFormatter;

import app.core.CrashReporter;
import app.core.Logger;

import app.player.helpers.AVInfoListener;
import app.player.helpers.VideoPlaylist;

import app.resources6.StringResources;

public class VideoDetailsDialog
  extends HiltBaseFragment
  implements AVInfoListener
{
	/**
	 * Filled during injection on attach; onShow and onAVInfoReady dereference it, so it must be
	 * set by then.
	 */
	public VideoPlaylist presenter;
	public VideoInfoAdapter adapter = null;
	public IVideoInfo videoInfo = null;

	/**
	 * Holds one inflated row binding plus the context used to look up label strings.
	 */
	public static class DetailRowHolder
		extends RecyclerView.ViewHolder
	{
		public final RowDetailsBinding binding;
		public final Context context;

		public DetailRowHolder(Context context, RowDetailsBinding binding)
		{
			super(binding.getRoot());
			this.context = context;
			this.binding = binding;
		}

		/**
		 * Each position maps to one fixed row: 0-6 come from IVideoInfo and always show a value,
		 * while 7-15 need AVInfo and show a progress view while it is null. Visibility and text
		 * are reset first because a recycled holder keeps the previous row's state. Example:
		 * position 3 shows IVideoInfo's duration until AVInfo arrives, and then m_Duration
		 * replaces it.
		 */
		public void bindRow(int pos, IVideoInfo videoInfo, AVInfo avInfo)
		{
			/* AVInfo can be null */
			binding.value.setVisibility(View.VISIBLE);
			binding.value.setText("");
			binding.progress.setVisibility(View.GONE);   
			String finalString;
			switch (pos) {
				case 0: {
					binding.label.setText(context.getText(StringResources.BYNAME));
					binding.value.setText(videoInfo.getName());
					break;
				}
				case 1: {
					// Without a file path, the row falls back to the name under a file-name label.
					if (videoInfo.hasFilePath()) {
						binding.label.setText(context.getText(StringResources.VD_FILE_PATH));
						binding.value.setText(videoInfo.getFilePath().getAbsolutePath());
					} else {
						binding.label.setText(context.getText(StringResources.FILE_NAME));
						binding.value.setText(videoInfo.getName());
					}
					break;
				}
				case 2: {
					binding.label.setText(context.getText(StringResources.FORMAT));
					binding.value.setText(videoInfo.getMimeType());
					break;
				}
				case 3: {
					binding.label.setText(context.getText(StringResources.VD_DURATION));
					int duration = videoInfo.getDuration();
					if (avInfo != null) {
						duration = avInfo.m_Duration;
					}
					finalString = TimeFormatter.formatDuration(duration, false);
					binding.value.setText(finalString);
					break;
				}
				case 4: {
					binding.label.setText(context.getText(StringResources.VD_FILE_RESOLUTION));
					binding.value.setText(videoInfo.getResolution().getSizeStr());
					break;
				}
				case 5: {
					binding.label.setText(context.getText(StringResources.ROTATE));
					Resolution res = videoInfo.getResolution();
					// An invalid rotation is shown as 0.
					String rotation = (res.hasValidRotation() ? String.valueOf(res.getRotation()) : "0");
					binding.value.setText(rotation);
					break;
				}
				case 6: {
					binding.label.setText(context.getText(StringResources.VD_FILE_SIZE));
					finalString = FileUtils.formatFileSize(videoInfo.getFileSize());
					binding.value.setText(finalString);
					break;
				}
				case 7: {
					// With AVInfo absent, the value view is hidden and left empty, so only the
					// progress view shows.
					showAvInfoState(avInfo);
					binding.label.setText(context.getText(StringResources.VD_DISPLAY_ASPECT_RATIO));
					if (avInfo != null) binding.value.setText(avInfo.m_DARNum + "x" + avInfo.m_DARDen);
					break;
				}
				case 8: {
					showAvInfoState(avInfo);
					binding.label.setText(context.getText(StringResources.VD_VIDEO_BIT_RATE));
					if (avInfo != null) binding.value.setText(avInfo.m_VideoBitRate + " kb/s");
					break;
				}
				case 9: {
					showAvInfoState(avInfo);
					binding.label.setText(context.getText(StringResources.VD_VIDEO_FRAME_RATE));
					if (avInfo != null) binding.value.setText(Math.round(avInfo.m_FrameRate) + " fps");
					break;
				}
				case 10: {
					showAvInfoState(avInfo);
					binding.label.setText(context.getText(StringResources.VD_VIDEO_CODEC));
					if (avInfo != null) binding.value.setText(avInfo.m_VideoCodecName);
					break;
				}
				case 11: {
					showAvInfoState(avInfo);
					binding.label.setText(context.getText(StringResources.VD_PIXEL_FORMAT));
					if (avInfo != null) binding.value.setText(avInfo.m_PixelFormat);
					break;
				}
				case 12: {
					showAvInfoState(avInfo);
					binding.label.setText(context.getText(StringResources.VD_AUDIO_SAMPLE_RATE));
					if (avInfo != null) binding.value.setText(avInfo.m_AudioSampleRate + " Hz");
					break;
				}
				case 13: {
					showAvInfoState(avInfo);
					binding.label.setText(context.getText(StringResources.VD_AUDIO_BIT_RATE));
					if (avInfo != null) binding.value.setText(avInfo.m_AudioBitRate + " kb/s");
					break;
				}
				case 14: {
					showAvInfoState(avInfo);
					binding.label.setText(context.getText(StringResources.VD_AUDIO_CHANNEL_LAYOUT));
					if (avInfo != null) {
						// The channel count maps to text: 0 gives an empty value, 1 gives mono, 2
						// gives stereo, and any other count gives multiple.
						if (avInfo.m_AudioChannelCount == 0) {
							binding.value.setText("");
						} else if (avInfo.m_AudioChannelCount == 1) {
							binding.value.setText("mono");
						} else if (avInfo.m_AudioChannelCount == 2) {
							binding.value.setText("stereo");
						} else {
							binding.value.setText("multiple");
						}
					}
					break;
				}
				case 15: {
					showAvInfoState(avInfo);
					binding.label.setText(context.getText(StringResources.VD_AUDIO_CODEC));
					if (avInfo != null) binding.value.setText(avInfo.m_AudioCodecName);
					break;
				}
			}
		}

		public final void showAvInfoState(AVInfo avInfo)
		{
			if (avInfo != null) {
				binding.value.setVisibility(View.VISIBLE);
				binding.progress.setVisibility(View.GONE);
			} else {
				binding.value.setVisibility(View.GONE);
				binding.progress.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Feeds DetailRowHolder the same IVideoInfo and the current AVInfo; setAvInfo alone does not
	 * redraw, so callers follow it with notifyDataSetChanged.
	 */
	public static class VideoInfoAdapter
		extends RecyclerView.Adapter
	{
		public final IVideoInfo videoInfo;
		public AVInfo avInfo = null;

		public VideoInfoAdapter(IVideoInfo videoInfo)
		{
			this.videoInfo = videoInfo;
		}

		@Override
		public int getItemCount()
		{
			// Positions 12-15 are the audio rows, so returning 12 drops them. Example: an
			// m_NumOfAudioStreams of 0 gives 12 rows, while before AVInfo loads all 16 rows show.
			return hasAudioStreams() ? 16 : 12;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
		{
			bindRow((DetailRowHolder)holder, position);
		}

		public final boolean hasAudioStreams()
		{
			if (avInfo != null) return avInfo.m_NumOfAudioStreams > 0;
			return true; //assume it has
		}

		public void bindRow(DetailRowHolder holder, int pos)
		{
			holder.bindRow(pos, videoInfo, avInfo);
		}

		@Override
		public DetailRowHolder onCreateViewHolder(ViewGroup parent, int viewType)
		{
			RowDetailsBinding binding = RowDetailsBinding.inflate(LayoutInflater.from(parent.getContext()));
			return new DetailRowHolder(parent.getContext(), binding);
		}

		public void setAvInfo(AVInfo avInfo)
		{
			this.avInfo = avInfo;
		}
	}

	/**
	 * Static accessors used by the anonymous OnShowListener in onCreateDialog.
	 */
	public static VideoInfoAdapter getAdapter(VideoDetailsDialog envelope)
	{
		return envelope.adapter;
	}

	public static IVideoInfo getVideoInfo(VideoDetailsDialog envelope)
	{
		return envelope.videoInfo;
	}

	/**
	 * Create a new instance of VideoDetailsDialog
	 * @param videoInfo The info for the video to display details of
	 * @return a new instance of fragment VideoDetailsDialog
	 */
	public static VideoDetailsDialog newInstance(IVideoInfo videoInfo)
	{
		VideoDetailsDialog fragment = new VideoDetailsDialog();

		// The video info travels in the arguments bundle so onCreateDialog can rebuild it when the
		// fragment is recreated.
		Bundle args = new Bundle();
		videoInfo.saveInstance(args);
		fragment.setArguments(args);

		return fragment;
	}

	// AVInfo listener callback
	@Override
	public void onAVInfoReady(int id, AVInfo avInfo)
	{
		/* Only process it if we are actually ready */
		if (isAdded()) {
			// The adapter is only created in onCreateDialog, so a callback that arrives before
			// that point only unregisters.
			if (adapter != null) {
				adapter.setAvInfo(avInfo);
				adapter.notifyDataSetChanged();
			}
		}

		// The listener is removed even when the dialog is not added.
		presenter.removeListener(this);
	}

	/**
	 * Rebuilds IVideoInfo from saved state when present, otherwise from the arguments written by
	 * newInstance. It then puts the adapter in a vertical RecyclerView inside an AlertBuilder
	 * dialog. An adapter that already exists is reused together with its AVInfo.
	 */
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		// Use the Builder class for convenient dialog construction
		Bundle bundleToRestoreFrom = (savedInstanceState == null ? getArguments() : savedInstanceState);

		videoInfo = new VideoInfo.Builder().build();
		videoInfo.restoreInstance(getContext(), bundleToRestoreFrom);

		if (adapter == null) {
			adapter = new VideoInfoAdapter(videoInfo);
		}

		DialogDetailsBinding detailsBinding = DialogDetailsBinding.inflate(getLayoutInflater());

		detailsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
		detailsBinding.recyclerView.setAdapter(adapter);

		AlertBuilder alertBuilder = new AlertBuilder(getSafeActivity());

		alertBuilder.setTitle(getSafeActivity().getText(StringResources.VIDEO_DETAILS));
		alertBuilder.setView(detailsBinding.getRoot());

		Dialog dialog = alertBuilder.create();

		dialog.setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface dialog)
			{
				// Cached AVInfo is applied at once; otherwise this dialog is passed to loadVideo
				// so the result comes back through onAVInfoReady.
				AVInfo avInfo = presenter.getVideoAVInfo(getVideoInfo(VideoDetailsDialog.this));
				if (avInfo == null) {
					presenter.loadVideo(getVideoInfo(VideoDetailsDialog.this), VideoDetailsDialog.this, true);
				} else {
					getAdapter(VideoDetailsDialog.this).setAvInfo(avInfo);
					getAdapter(VideoDetailsDialog.this).notifyDataSetChanged();
				}
			}
		});

		return dialog;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// Writing the IVideoInfo here lets onCreateDialog prefer it over the arguments on
		// re-creation.
		if (outState != null) {
			videoInfo.saveInstance(outState);
		}
		super.onSaveInstanceState(outState);
	}

	/**
	 * Removes any fragment already under the tag and pops the whole back stack before showing.
	 * Each step reports failures to CrashReporter instead of throwing, and showing is skipped when
	 * the activity is finishing or destroyed.
	 */
	public void showDialog(FragmentActivity activity)
	{
		Logger.debug("VideoDetailsDialog.showDialog");
		try {
			FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
			Fragment prev = activity.getSupportFragmentManager().findFragmentByTag("VideoDetailsDialog");
			if (prev != null) {
				ft.remove(prev);
			}
			ft.addToBackStack(null);
			ft.commitAllowingStateLoss();
		} catch (Throwable t) {
			CrashReporter.reportException(t);
		}

		try {
			activity.getSupportFragmentManager().popBackStackImmediate(null,
				FragmentManager.POP_BACK_STACK_INCLUSIVE);
		} catch (Throwable t) {
			CrashReporter.reportException(t);
		}

		// Create and show the dialog
		if (!activity.isFinishing() && !activity.isDestroyed())
			show(activity.getSupportFragmentManager(), "VideoDetailsDialog");
		else Logger.warn("VideoDetailsDialog.showDialog, activity is not active! Cannot show dialog!");
	}
}
