/*
 * Shows a list of video infos. Each row is bound to a VideoListRowBinding with the name, the
 * formatted duration, a Glide thumbnail and, in the view model's choose mode, a check mark for its
 * selection. Holders read the adapter's list and view model directly. A tap opens the video, or
 * toggles it in choose mode, and a long press always toggles it. Both then rebind every row.
 */
package com.alvovan.videokit.videolist.fragments;

import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.VideoListRowBinding;
import app.resources5.DrawableIds;
import app.util.TimeUtils;
import com.alvovan.videokit.videolist.model.VideoListActivityViewModel;
import com.bumptech.glide.Glide;
import com.core.media.video.info.IVideoInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows (list tab) or cells (grid tab and a folder's videos) of the video list: thumbnail,
 * name and duration; a tap plays the video or, in choose mode, toggles it, a long press toggles it.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoHolder> {
    public final FragmentActivity activity;
    public final VideoListActivityViewModel viewModel;
    /**
     * Replaced wholesale by setVideos; holders look videos up here by their current adapter
     * position.
     */
    public final List<IVideoInfo> videos = new ArrayList<>();

    public VideoListAdapter(FragmentActivity activity, VideoListActivityViewModel viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    /**
     * A null list empties the adapter instead of failing.
     */
    public void setVideos(List<IVideoInfo> list) {
        videos.clear();
        if (list != null) {
            videos.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater and not attached, since RecyclerView attaches the
        // row itself.
        return new VideoHolder(VideoListRowBinding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        IVideoInfo video = videos.get(position);
        holder.binding.filePath.setText(video.getName());
        holder.binding.rowDuration.setText(TimeUtils.formatDuration(video.getDuration()));
        // Glide refuses loads for a destroyed activity, so a late bind after destruction skips the
        // thumbnail.
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(video.getUri()).centerCrop().into(holder.binding.photoFrame);
        }
        // The check mark is set on every bind, so a reused row never keeps another video's mark.
        if (viewModel.isInChooseMode()) {
            holder.binding.imageCheck.setVisibility(View.VISIBLE);
            holder.binding.imageCheck.setImageResource(viewModel.isVideoSelected(video)
                    ? DrawableIds.check_circle_outline : DrawableIds.checkbox_blank_circle_outline);
        } else {
            // INVISIBLE rather than GONE keeps the row layout the same in and out of choose mode.
            holder.binding.imageCheck.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * An inner class, so holders can reach the adapter's list, its view model and its notify
     * calls.
     */
    public class VideoHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final VideoListRowBinding binding;

        public VideoHolder(VideoListRowBinding binding) {
            super(binding.getRootView());
            this.binding = binding;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION means the row is being removed, or the data changed and no layout has
            // run since, so the tap is ignored.
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            IVideoInfo video = videos.get(position);
            if (viewModel.isInChooseMode()) {
                viewModel.toggleVideoSelection(video);
                // All rows are rebound because a selection change may alter more check marks than
                // this one.
                notifyDataSetChanged();
            } else {
                viewModel.openVideo(video);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                // Returning false leaves the press unhandled when the row has no position.
                return false;
            }
            v.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            viewModel.toggleVideoSelection(videos.get(position));
            notifyDataSetChanged();
            // Returning true consumes the long press, so no tap follows it.
            return true;
        }
    }
}
