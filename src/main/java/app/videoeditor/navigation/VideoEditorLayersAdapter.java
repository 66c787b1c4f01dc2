/*
 * Lists the sticker editor's stickers as rows in reverse order, so the last sticker comes first.
 * Each row has a preview image, a lock toggle, a drag handle for reordering through an
 * ItemTouchHelper, and a range bar that sets when the sticker plays. Watermark stickers get view
 * type -1 and show a text label instead of the range bar. Row count and binding read the sticker
 * editor directly. The stickers field is a reversed copy taken when the adapter is built, and it
 * is consulted only for view types.
 */
package app.videoeditor.navigation;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.core.Logger;
import app.resources14.DrawableIds;
import app.resources5.LayoutIds;
import app.resources14.ViewIds;
import com.pelrivo.activity.StickerImageView;
import com.core.media.video.data.ILinkedVideoSource;
import com.lormelix.StickerEditor;
import com.lormelix.StickerEventListener;
import com.evlalor.ISticker;
import com.pribelio.IVideoEditor;
import com.zaldeto.MediaSourceRangeSeekBar;

import java.util.ArrayList;
import java.util.List;

public class VideoEditorLayersAdapter extends RecyclerView.Adapter {
    /**
     * Reversed copy: with 3 stickers, entries 0, 1 and 2 hold stickers 2, 1 and 0.
     */
    public final List<ISticker> stickers;
    public final StickerEditor stickerManager;
    public final IVideoEditor videoEditor;
    public final Context context;
    /**
     * Null until setTouchHelper is called; the drag handle uses it to start drags.
     */
    public ItemTouchHelper touchHelper;

    public VideoEditorLayersAdapter(IVideoEditor videoEditor, StickerEditor stickerManager, Context context) {
        this.videoEditor = videoEditor;
        this.stickerManager = stickerManager;
        this.context = context;
        this.stickers = new ArrayList<ISticker>();
        this.populateStickers();
    }

    @Override
    public int getItemCount() {
        // Counts the sticker editor's live stickers, not the size of the copy.
        return this.stickerManager.getStickerCount();
    }

    @Override
    public int getItemViewType(int position) {
        final ISticker sticker;
        // Positions outside the copy, including stickers added after the adapter was built, fall
        // back to the normal type 0.
        if (position >= 0 && position < stickers.size()) {
            sticker = stickers.get(position);

            if (sticker.isWatermark()) {
                return -1;
            }
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseholder, int position) {
        try {
            // Both lookups use the index count - 1 - position, so with 4 stickers, position 1
            // binds sticker 2 as both arguments.
            ISticker sticker = this.stickerManager.getStickerAt(this.stickerManager.getStickerCount() - position - 1);
            ISticker otherSticker = this.stickerManager.getStickerAt(this.stickerManager.getStickerCount() - 1 - position);

            if (sticker != null) {
                if (baseholder instanceof LayerViewHolder) {
                    ((LayerViewHolder) baseholder).bindSticker(sticker, otherSticker);
                }
            }
        } catch (final Throwable e) {
            // Binding failures are logged at debug level and swallowed, leaving the row only
            // partly bound.
            Logger.debug("VideoEditorLayerManagementAdapterOnBind" + e);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater
                .from(parent.getContext())
                .inflate(
                        LayoutIds.video_editor_layer_management_list_item,
                        parent,
                        false
                );

        return new LayerViewHolder(view);
    }

    public final void populateStickers() {
        for (int i = 0; i < this.stickerManager.getStickerCount(); i++) {
            // Entry i receives sticker count - i - 1, which reverses the editor's order.
            this.stickers.add(i, this.stickerManager.getStickerAt(this.stickerManager.getStickerCount() - i - 1));
        }

        this.notifyDataSetChanged();
    }

    public class LayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private boolean stickerListenerAttached;

        public LayerViewHolder(View view) {
            super(view);
        }

        //toggle lock state of selected sticker
        public final void toggleLock(ISticker sticker) {
            boolean currentLockState = sticker.isLocked();
            // After each toggle, locking or unlocking, the editor is refreshed and this sticker
            // becomes the current one.
            sticker.setLocked(!currentLockState);
            stickerManager.refresh();
            stickerManager.setCurrentSticker(sticker);
        }

        //set correct icon depending on sticker lock state
        public final void updateLockIcon(ISticker sticker, ImageButton b) {
            // Called on bind and after each toggle, so a reused row always shows the lock state of
            // the sticker it is bound to.
            if (sticker.isLocked()) {
                b.setImageResource(DrawableIds.ic_lock_closed);
            } else {
                b.setImageResource(DrawableIds.ic_lock_open);
            }
        }

        @Override
        public void onClick(View v) {
        }

        public void bindSticker(final ISticker sticker, final ISticker otherSticker) {
            // The listener is attached once per holder; later binds reuse it.
            if (!stickerListenerAttached) stickerManager.attachListener(new StickerEventListener() {
                @Override
                public void onStickerListUpdated() {

                }

                @Override
                public void onCurrentStickerChanged(ISticker sticker) {


                }

                @Override
                public void onStickerDeleted(ISticker sticker) {
                    // Uses the holder's current position and skips the update once the row has
                    // left the list.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        notifyItemChanged(position);
                    }
                }

                @Override
                public void onStickerSettingsRequested(ISticker sticker) {

                }

                @Override
                public void onStickerEditingRequested(ISticker sticker) {

                }
            });
            stickerListenerAttached = true;

            // A null sticker still gets the listener attached, but the rest of the row is left
            // unbound.
            if (sticker == null) {
                return;
            }

            itemView.setTag(getAdapterPosition());
            Logger.debug("VideoEditorStickerSettingsFragment.configureViewForSticker");
            StickerImageView iv = (StickerImageView) itemView.findViewById(ViewIds.stickerImage);

            // Bitmap drawables and any other non-null drawable are shown directly; only a sticker
            // without a drawable is handed to the view to draw itself.
            final Drawable drawable = sticker.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                iv.setImageDrawable(drawable);
            } else if (drawable == null) {
                iv.setSticker(sticker);
            } else {
                iv.setImageDrawable(sticker.getDrawable());
            }

            //watermark layer text vs seek bar
            MediaSourceRangeSeekBar rangeSeekBar = itemView.findViewById(ViewIds.layer_management_range_seek_bar);
            TextView tv = itemView.findViewById(ViewIds.layer_management_layer_text);

            // Uses the view type fixed when this holder was created: -1 for a watermark.
            if (this.getItemViewType() == -1) {
                rangeSeekBar.setVisibility(View.GONE);
                tv.setVisibility(View.VISIBLE);
            } else {
                rangeSeekBar.setVisibility(View.VISIBLE);
                tv.setVisibility(View.GONE);
            }

            final ILinkedVideoSource videoSource = videoEditor.getVideoSource();
            rangeSeekBar.setVideoSource(videoSource);

            if (sticker.getPlayStartTime() != Long.MIN_VALUE) {

                // The float cast makes this a fractional division even when both values are longs,
                // so a start of 3000 ms on a 12000 ms video gives 0.25; Long.MIN_VALUE marks an
                // unset start.
                rangeSeekBar.setLeftProgress((float) sticker.getPlayStartTime() / videoSource.getPlaybackDurationMs());
            }
            // Long.MAX_VALUE marks a sticker that plays to the end, and the right handle is then
            // not moved.
            if (sticker.getPlayEndTime() != Long.MAX_VALUE) {
                rangeSeekBar.setRightProgress((float) sticker.getPlayEndTime() / videoSource.getPlaybackDurationMs());
            }
            rangeSeekBar.setEventsListener(new MediaSourceRangeSeekBar.MediaSourceRangeSeekBarListener() {
                @Override
                public void onRightTouchStart() {

                }

                @Override
                public void onRightProgressEnd(float progress) {

                }

                @Override
                public void onLeftProgressEnd(float progress) {

                }

                @Override
                public void onLeftTouchStart() {

                }

                @Override
                public void onLeftProgressChanged(float progress) {
                    // Times are written to otherSticker, the second sticker passed in at bind
                    // time.
                    if (otherSticker == null) {
                        Logger.warn("VideoEditorLayerManagementAdapter.onLeftProgressChanged, sticker is Null! ");
                        return;
                    }

                    long timestamp = ((long) (progress * videoSource.getPlaybackDurationMs()));
                    timestamp = videoEditor.getVideoSource().playbackTimeToSourceTimeMs(timestamp);

                    videoEditor.getVideoViewer().seekTo(timestamp);

                    // The seek uses the converted source time, but the stored start is the
                    // unconverted playback time.
                    otherSticker.setPlayStartTime(((long) (progress * videoSource.getPlaybackDurationMs())));
                }

                @Override
                public void onRightProgressChanged(float progress) {
                    Logger.verbose("VideoEditorLayerManagementAdapter.onRightProgressChanged: " + progress);
                    if (otherSticker == null) {
                        Logger.warn("VideoEditorLayerManagementAdapter.onRightProgressChanged, sticker is Null! ");
                        return;
                    }
                    long timestamp = ((long) (progress * videoSource.getPlaybackDurationMs()));
                    timestamp = videoEditor.getVideoSource().playbackTimeToSourceTimeMs(timestamp);
                    videoEditor.getVideoViewer().seekTo(timestamp);
                    // Above 0.99 the end is treated as open: 0.995 stores Long.MAX_VALUE, while
                    // 0.5 on a 12000 ms video stores 6000.
                    if (progress > 0.99f) {
                        otherSticker.setPlayEndTime(Long.MAX_VALUE);
                    } else {
                        otherSticker.setPlayEndTime(((long) (progress * videoSource.getPlaybackDurationMs())));
                    }

                }
            });

            //handle lock button
            ImageButton lockUnlockButton = (ImageButton) itemView.findViewById(ViewIds.sticker_lock_unlock_button);

            lockUnlockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleLock(sticker);
                    updateLockIcon(sticker, lockUnlockButton);
                }
            });
            updateLockIcon(sticker, lockUnlockButton);

            //drag and drop
            ImageView sticker_swipe = itemView.findViewById(ViewIds.layer_management_sticker_swipe);

            sticker_swipe.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // A press, or a release once a touch helper is set, starts dragging this
                    // holder.
                    if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN || (motionEvent.getActionMasked() == MotionEvent.ACTION_UP && touchHelper != null)) {
                        touchHelper.startDrag(LayerViewHolder.this);
                    }
                    // Returning false leaves the event unconsumed, so the view still receives it.
                    return false;
                }
            });

        }
    }

    /**
     * Must be set before a drag handle is pressed, because the handle calls startDrag on it.
     */
    public void setTouchHelper(ItemTouchHelper touchHelper) {
        this.touchHelper = touchHelper;
    }
}
