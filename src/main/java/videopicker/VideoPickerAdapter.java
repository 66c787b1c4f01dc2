/*
 * Shows a grid of videos with duration labels and keeps an ordered list of selected videos,
 * passing the whole selection to a SelectionChangedListener after each change. Rows come from
 * videos through setVideos; the selection starts from the constructor's list and changes through
 * row clicks and the select, deselect, clear and move methods. A click first asks
 * selectionListener, and a video that is not selected is added only when that call returns true.
 * No locking is done, and a video counts as selected when selectedVideos contains an equal object.
 */
package videopicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.core.media.video.info.VideoInfo;

import app.listener.ViewEventListener;
import app.res4.Drawables;
import app.res4.LayoutIds;
import app.res4.ResourceIds;
import app.ui.holder.BaseListAdapter;
import app.util.TimeUtils;
import selection.SelectionChangedListener;
import config.RemoteConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class VideoPickerAdapter extends BaseListAdapter {
    /**
     * Rows shown in the grid; positions passed to bindVideo index into this list.
     */
    public final List videos = new ArrayList<>();
    /**
     * Ordered selection that moveVideo reorders; the listener receives this same list, not a copy.
     */
    public final List selectedVideos = new ArrayList<>();
    public SelectionChangedListener listener;
    public final ViewEventListener selectionListener;

    public VideoPickerAdapter(
            Context context,
            @NonNull RemoteConfig config,
            List videosData,
            ViewEventListener listener
    ) {
        super(context, config);

        this.selectionListener = listener;

        // A null or empty list leaves nothing selected; otherwise these videos start out selected
        // while videos stays empty until setVideos.
        if (videosData != null && !videosData.isEmpty()) {
            selectedVideos.addAll(videosData);
        }
    }

    /**
     * Notify listener with the current selection.
     */
    public final void notifySelectionChanged() {
        if (listener != null) {
            listener.onSelectionChanged(selectedVideos);
        }
    }


    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindVideo((VideoViewHolder) holder, position);
    }

    public void bindVideo(@NonNull VideoViewHolder holder, int position) {
        VideoInfo videoData = (VideoInfo) videos.get(position);
        // Read once and captured by the click handler, so a click toggles from the state at bind
        // time.
        boolean isSelected = isSelected(videoData);


        // Load thumbnail
        getConfig().loadImage(
                videoData.getUri(),
                holder.thumbnail
        );

        // Show video duration
        holder.durationText.setText(
                TimeUtils.formatTimeCode(videoData.getDuration(), false)
        );

        // Hide GIF indicator for videos
        holder.gifIndicator.setVisibility(View.GONE);

        // Dim the item with a semi-transparent overlay while it is selected
        holder.alphaOverlay.setAlpha(isSelected ? 0.7f : 0);
        // The duration label is dimmed along with the overlay so it stays readable over the darker
        // tile.
        holder.durationText.setAlpha(isSelected ? 0.4f : 1f);

        // Show/hide tick overlay
        holder.container.setForeground(isSelected ? androidx.core.content.ContextCompat.getDrawable(getContext(), Drawables.imagepicker_ic_check_bold) : null);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected video is removed whatever this returns; an unselected one is added
                // only when upstream returns true.
                boolean handled = selectionListener.onItemClick(v, holder.getAdapterPosition(), !isSelected);

                // Call selection change for the specific video
                if (isSelected) {
                    deselectVideo(videoData, position);
                } else {
                    // The handled var represents if the call was handled up stream or not.
                    // If not handled, the video is not shown as selected
                    if (handled) {
                        selectVideo(videoData, position);
                    }
                }
            }
        });
    }


    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // Reuses the image item layout; VideoViewHolder reveals its duration label.
        View view = getInflater().inflate(LayoutIds.imagepicker_item_image, parent, false);
        return new VideoViewHolder(view);
    }

    public void clearSelection() {
        // Sends one callback with the empty selection and no per-video reports.
        selectedVideos.clear();

        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public void deselectVideo(VideoInfo videoData, int adapterPosition) {
        // Removes the first entry equal to videoData; an absent video still refreshes the rows and
        // notifies the listener.
        selectedVideos.remove(videoData);

        // Also remove the first entry with the same video id
        Iterator iterator = selectedVideos.iterator();
        while (iterator.hasNext()) {
            VideoInfo selected_video = (VideoInfo) iterator.next();
            if (selected_video.getId() == videoData.getId()) {
                iterator.remove();
                break;
            }
        }

        notifyItemChanged(adapterPosition);
        notifyDataSetChanged();
        notifySelectionChanged();
    }

    public void setVideos(List videosData) {
        if (videosData != null) {
            this.videos.clear();
            this.videos.addAll(videosData);
        }

        notifyDataSetChanged();
    }

    public void setListener(SelectionChangedListener listener) {
        this.listener = listener;
    }


    /**
     * There is no check for an existing entry, so selecting the same video twice adds it twice.
     */
    public void selectVideo(VideoInfo videoData, int position) {

        selectedVideos.add(videoData);

        notifyItemChanged(position);
        notifySelectionChanged();
    }


    public void moveVideo(int startIndex, int endIndex) {
        // Swaps rather than shifts: [A, B, C] with 0 and 2 becomes [C, B, A]. Both indexes must
        // lie within the selection or Collections.swap throws. No rows are refreshed.
        Collections.swap(selectedVideos, startIndex, endIndex);

        notifySelectionChanged();
    }

    public List getSelectedVideos() {
        // Returns the live list, so edits through it send no notifications.
        return selectedVideos;
    }

    public final boolean isSelected(VideoInfo video) {
        return selectedVideos.contains(video);
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout container;
        public final ImageView thumbnail;
        public final View alphaOverlay;
        public final View gifIndicator;
        public final TextView durationText;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);

            // The root must be a FrameLayout; it carries the check-mark foreground.
            container = (FrameLayout) itemView;
            thumbnail = itemView.findViewById(ResourceIds.image_thumbnail);
            alphaOverlay = itemView.findViewById(ResourceIds.view_alpha);
            gifIndicator = itemView.findViewById(ResourceIds.gif_indicator);
            durationText = itemView.findViewById(ResourceIds.video_picker_duration_text);

            // Show duration text for videos
            durationText.setVisibility(View.VISIBLE);
        }
    }
}
