/*
 * Shows the filter editor's filters as removable rows. Each row has a thumbnail of the filter
 * applied to the editor's thumbnail bitmap and a range bar that sets when the filter starts and
 * ends. Row count and binding read the editor's live list. The filters field keeps a local copy,
 * used only to decide whether a deletion can be shown as a single-row removal. Dragging a handle
 * seeks the video viewer. Releasing it stores the new time in the filter, refreshes the filter
 * editor and seeks 250 ms before that point.
 */
package app.videoeditor.navigation;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bitmap.BitmapHolder;
import app.core.CrashReporter;
import app.core.Logger;
import app.resources5.LayoutIds;
import app.resources14.ViewIds;
import com.core.gpu.IGPUImageFilter;
import com.core.media.video.data.ILinkedVideoSource;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import com.pribelio.IVideoEditor;
import com.zaldeto.MediaSourceRangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class VideoEditorFiltersAdapter extends RecyclerView.Adapter {
    /**
     * Local copy filled by populateFilters; its size is compared with the editor's list when a row
     * is deleted.
     */
    public final List<IGPUImageFilter> filters;
    public final IVideoEditor editor;
    public final Context context;

    public VideoEditorFiltersAdapter(IVideoEditor editor, Context context) {
        this.editor = editor;
        this.context = context;
        this.filters = new ArrayList<IGPUImageFilter>();
        this.populateFilters();
    }

    @Override
    public int getItemCount() {
        // Counts the editor's live list rather than the local copy, so the two can differ once the
        // editor changes elsewhere.
        return this.editor.getFilterEditor().getAllFilters().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseholder, int position) {
        // Any failure while binding, such as a position past the end of the list, is caught and
        // logged at debug level instead of crashing the list.
        try {
            final List<IGPUImageFilter> editorFilterList = editor.getFilterEditor().getAllFilters() ;
            final IGPUImageFilter filter = editorFilterList.get(position);

            if ( filter != null) {
                if(baseholder instanceof FilterViewHolder) {
                    ((FilterViewHolder)baseholder).bindFilter(filter);
                }
            }
        } catch (final Throwable e) {
            Logger.debug("VideoEditorFiltersManagementAdapterOnBind" + e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(
                        LayoutIds.video_editor_filter_management_list_item,
                        parent,
                        false
                );

        // The thumbnail source is read once, when the holder is created; a null live-data value
        // reaches the holder as null, and its thumbnails then stay empty.
        return new FilterViewHolder(view, context, (BitmapHolder) editor.getThumbnailImageLiveData().getValue());
    }

    public final void populateFilters() {
        // Appends every editor filter to the local copy in the editor's order, then asks the view
        // to rebind all rows.
        final List<IGPUImageFilter> editorFilterList = this.editor.getFilterEditor().getAllFilters();

        for (final IGPUImageFilter filter : editorFilterList) {
            this.filters.add(filter);
        }

        this.notifyDataSetChanged();
    }


    public class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final Context context;
        /**
         * Bitmap taken from the editor when the holder was created; every thumbnail of this holder
         * is rendered onto it.
         */
        public final BitmapHolder thumbnailSource;
        public final ImageButton deleteButton;
        /**
         * Last rendered thumbnail, owned by this holder and recycled before the next bind replaces
         * it.
         */
        public Bitmap thumbnail = null;
        /**
         * Created on first use and reused for every later thumbnail of this holder.
         */
        public GPUImage nortaRexRenderer;

        public FilterViewHolder(View view, Context context, BitmapHolder thumbnailSource) {
            super(view);
            this.thumbnailSource = thumbnailSource;
            this.context = context;
            deleteButton = itemView.findViewById(ViewIds.deleteFilter);
            this.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Returns NO_POSITION (-1) when the row is being removed or is not yet laid
                    // out; the range check below rejects that value.
                    final int position = getAdapterPosition();

                    final List<IGPUImageFilter> editorFilterList = editor.getFilterEditor().getAllFilters();
                    // Measured before the removal. If both lists hold 3 entries, the local entry
                    // at the same position is dropped and only that row animates out; otherwise
                    // the local copy is refilled.
                    final boolean isSynced = editorFilterList.size() == filters.size();

                    // An out-of-range position means the row no longer matches the editor, so the
                    // click is logged, reported and otherwise ignored.
                    if (position < 0 || position >= editorFilterList.size()) {
                        Logger.warn("Adapter is not synced with the filter editor, editorFilterList size: " + editorFilterList.size() + " adapter filter list: " + filters.size());
                        CrashReporter.reportException(new IllegalStateException("Adapter is not synced with the filter editor"));
                        return;
                    }

                    // The filter removed is the one the editor holds at this position, not the
                    // local copy's entry.
                    editor.getFilterEditor().removeFilter(editorFilterList.get(position));
                    if (isSynced) {
                        filters.remove(position);
                        notifyItemRemoved(position);
                    } else {
                        Logger.warn("Adapter is not synced with the filter editor");
                        populateFilters();
                    }

                }
            });
        }

        public final Bitmap renderThumbnail(IGPUImageFilter filter) {
            // Without a usable source bitmap no thumbnail is made, and the caller shows an empty
            // image.
            if ( this.thumbnailSource == null || !this.thumbnailSource.isBitmapUsable()) {
                return null;
            }

            // The source stays locked only while GPUImage reads it; the finally block unlocks it
            // even when rendering throws.
            this.thumbnailSource.lockBitmap();
            try {
                if ( this.nortaRexRenderer == null ) {
                    // Uses the application context, so the renderer holds no reference to the
                    // activity context.
                    this.nortaRexRenderer = new GPUImage(this.context.getApplicationContext());
                }
                // Throws ClassCastException for a filter of any other type; bindFilter does not
                // catch it, so it reaches onBindViewHolder's catch after the bitmap has been
                // unlocked.
                nortaRexRenderer.setFilter((com.solreno.gpuimage.GPUImageFilter) filter);
                return nortaRexRenderer.getBitmapWithFilterApplied(this.thumbnailSource.getBitmap());
            } finally {
                this.thumbnailSource.unlockBitmap();
            }
        }


        public void recycleThumbnail() {
            // A bitmap that is already recycled stays in the field, and the next bind overwrites
            // it.
            if ( this.thumbnail != null && ! this.thumbnail.isRecycled() ) {
                thumbnail.recycle();
                this.thumbnail = null;
            }
        }

        @Override
        public void onClick(View v) {
        }

        public void bindFilter(final IGPUImageFilter filter) {
            final MediaSourceRangeSeekBar rangeSeekBar = itemView.findViewById(ViewIds.stickerSettingsVideoRangeBar);
            final ILinkedVideoSource videoSource = editor.getVideoSource();

            rangeSeekBar.setVideoSource(videoSource);

            // A start of -1 means unset, and the left handle is then not moved; otherwise the
            // start becomes a fraction of the playback duration.
            if (filter.getFilterStartTimeMs() != -1) {

                rangeSeekBar.setLeftProgress(filter.getFilterStartTimeMs() / videoSource.getPlaybackDurationMs());
                editor.getFilterEditor().refresh();
            }
            // Float.MAX_VALUE marks an open end; an end of 15000 ms on a 20000 ms video puts the
            // right handle at 0.75.
            if (filter.getFilterEndTimeMs() != Float.MAX_VALUE) {
                rangeSeekBar.setRightProgress(filter.getFilterEndTimeMs() / videoSource.getPlaybackDurationMs());
                editor.getFilterEditor().refresh();
            }
            rangeSeekBar.setEventsListener(new MediaSourceRangeSeekBar.MediaSourceRangeSeekBarListener() {
                @Override
                public void onRightTouchStart() {

                }

                @Override
                public void onRightProgressEnd(float progress) {
                    // Progress is the handle's fraction of the playback duration: 0.5 on a 20000
                    // ms video gives 10000 ms, which is mapped to source time before it is stored.
                    long timestamp = ((long) (progress * videoSource.getPlaybackDurationMs()));
                    timestamp = editor.getVideoSource().playbackTimeToSourceTimeMs(timestamp);

                    if (filter != null) {
                        //filter ends at the selected position
                        filter.setFilterEndTimeMs(timestamp);
                        editor.getFilterEditor().refresh();
                    }
                    // The viewer seeks 250 ms before the new end, clamped at 0, so a source time
                    // of 100 ms seeks to 0.
                    timestamp -= 250L;
                    if (timestamp <= 0L) {
                        timestamp = 0L;
                    }
                    editor.getVideoViewer().seekTo(timestamp);
                }

                @Override
                public void onLeftProgressEnd(float progress) {

                    long timestamp = ((long) (progress * videoSource.getPlaybackDurationMs()));
                    timestamp = editor.getVideoSource().playbackTimeToSourceTimeMs(timestamp);

                    if (filter != null) {
                        // Releasing the left handle sets the filter's start the same way releasing
                        // the right handle sets its end.
                        filter.setFilterStartTimeMs(timestamp);
                        editor.getFilterEditor().refresh();
                    }
                    timestamp -= 250L;
                    if (timestamp <= 0L) {
                        timestamp = 0L;
                    }
                    editor.getVideoViewer().seekTo(timestamp);
                }

                @Override
                public void onLeftTouchStart() {

                }

                @Override
                public void onLeftProgressChanged(float progress) {
                    // While the handle is dragged, the viewer follows it and the filter editor
                    // refreshes, but the filter's start is written only on release.
                    long timestamp = ((long) (progress * videoSource.getPlaybackDurationMs()));
                    timestamp = editor.getVideoSource().playbackTimeToSourceTimeMs(timestamp);

                    editor.getVideoViewer().seekTo(timestamp);
                    editor.getFilterEditor().refresh();
                }

                @Override
                public void onRightProgressChanged(float progress) {
                    Logger.verbose("VideoEditorFiltersManagementAdapter.onRightProgressChanged: " + progress);

                    // Dragging the right handle only seeks; unlike the left handle, it does not
                    // refresh the filter editor.
                    long timestamp = ((long) (progress * videoSource.getPlaybackDurationMs()));
                    timestamp = editor.getVideoSource().playbackTimeToSourceTimeMs(timestamp);
                    editor.getVideoViewer().seekTo(timestamp);
                }
            });
            ImageView imageView = (ImageView) itemView.findViewById(ViewIds.filterImage);
            this.recycleThumbnail();
            // Holders are reused across rows, so the old bitmap is freed first; the new thumbnail
            // is rendered from cloneFilter()'s result, not from the filter the editor holds.
            this.thumbnail = this.renderThumbnail(filter.cloneFilter());
            imageView.setImageBitmap(this.thumbnail);

            TextView textView = (TextView) itemView.findViewById(ViewIds.filterText);
            textView.setVisibility(View.GONE);

            // Records the adapter position at bind time; the tag is not updated when rows move.
            itemView.setTag(getAdapterPosition());
        }
    }
}
