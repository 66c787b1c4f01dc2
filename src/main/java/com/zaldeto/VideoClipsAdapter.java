/*
 * Binds each clip of the editor's linked video source to a thumbnail card in a RecyclerView,
 * reading the item count and the data live from the editor rather than from a local list. Tapping
 * a card seeks the viewer to that clip and toggles single selection. Transition buttons seek near
 * a clip boundary and report a TransitionPositionIdentifier, and drag moves swap clips in the
 * editor. updateProgress records which clip is playing and how far, and bindClip draws that
 * progress on the matching card.
 */
package com.zaldeto;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.transition.TransitionPositionIdentifier;
import com.google.android.material.card.MaterialCardView;
import com.pribelio.IVideoEditor;
import app.touch.HolderListener;
import app.touch.SwipeMoveListener;
import app.touch.DragStateListener;
import app.core.Logger;

import java.util.ArrayList;
import java.util.List;

public class VideoClipsAdapter extends RecyclerView.Adapter implements SwipeMoveListener {
    public final HolderListener dragListener;
    public final IVideoEditor editor;
    public final ClipsAdapterListener listener;
    public final List items;
    public final boolean showTransitionButtons;
    /**
     * -1 means no clip is playing yet; updateProgress sets it and bindClip reads it together with
     * selectedProgress.
     */
    public int selectedPosition;
    public float selectedProgress;

    public interface ClipsAdapterListener {
        void onClipsChanged();

        void onTransitionSelected(TransitionPositionIdentifier identifier);
    }

    /**
     * The root view is the thumbnail view itself; onItemSelected and onItemClear switch its
     * selected look on and off.
     */
    public static class ClipViewHolder extends RecyclerView.ViewHolder implements DragStateListener {
        public final MaterialCardView cardView;
        public final ImageButton afterTransitionButton;
        public final ImageButton beforeTransitionButton;
        public final VideoThumbnailView thumbnailView;

        public ClipViewHolder(View view) {
            super(view);
            thumbnailView = (VideoThumbnailView)view;
            cardView = (MaterialCardView)thumbnailView.findViewById(ViewIds.video_thumbnail_cardview);
            afterTransitionButton = (ImageButton)thumbnailView.findViewById(ViewIds.after_transition_button);
            beforeTransitionButton = (ImageButton)thumbnailView.findViewById(ViewIds.before_transition_button);
        }

        @Override
        public void onItemClear() {
            thumbnailView.setSelected(false);
        }

        @Override
        public void onItemSelected() {
            thumbnailView.setSelected(true);
        }
    }

    public VideoClipsAdapter(Context context, HolderListener dragListener, ClipsAdapterListener listener, IVideoEditor editor, boolean showTransitionButtons) {
        items = new ArrayList<>();
        selectedPosition = -1;
        selectedProgress = -1.0f;
        this.dragListener = dragListener;
        this.editor = editor;
        this.listener = listener;
        this.showTransitionButtons = showTransitionButtons;
    }

    /**
     * The last clip's outgoing transition uses Integer.MAX_VALUE as its target. With three clips,
     * position 2 gives (2, MAX_VALUE) and position 0 gives (0, 1).
     */
    private void onAfterTransitionClicked(ClipViewHolder holder, View view) {
        int pos = holder.getBindingAdapterPosition();
        TransitionPositionIdentifier identifier;
        
        if (pos == getItemCount() - 1) {
            identifier = new TransitionPositionIdentifier(pos, Integer.MAX_VALUE);
        } else {
            identifier = new TransitionPositionIdentifier(pos, pos + 1);
        }
        
        seekToTransition(identifier);
        listener.onTransitionSelected(identifier);
    }

    /**
     * Only the first clip has an incoming transition, marked by Integer.MIN_VALUE as its source;
     * taps at other positions do nothing.
     */
    private void onBeforeTransitionClicked(ClipViewHolder holder, View view) {
        if (holder.getBindingAdapterPosition() == 0) {
            TransitionPositionIdentifier identifier = new TransitionPositionIdentifier(Integer.MIN_VALUE, 0);
            seekToTransition(identifier);
            listener.onTransitionSelected(identifier);
        }
    }

    public void bindClip(final ClipViewHolder holder, int position) {
        // Data comes from the editor's source list by position, so a reorder in the editor shows
        // on the next bind.
        IVideoSource source = editor.getVideoSource().get(position);
        
        if (position == selectedPosition) {
            holder.thumbnailView.setProgressVisibility(View.VISIBLE);
            // A progress of zero or less leaves the view's previous progress value in place.
            if (selectedProgress > 0.0f) {
                holder.thumbnailView.setProgress(selectedProgress);
            }
        } else {
            holder.thumbnailView.setProgress(0.0f);
            holder.thumbnailView.setProgressVisibility(View.GONE);
        }
        
        holder.thumbnailView.setVideoSource(source);
        holder.thumbnailView.setSelected(source.isSelected());
        // Listeners are replaced on every bind and read the holder's adapter position at click
        // time, so they stay correct after moves.
        holder.afterTransitionButton.setOnClickListener(view -> {
            onAfterTransitionClicked(holder, view);
        });
        holder.beforeTransitionButton.setOnClickListener(view -> {
            onBeforeTransitionClicked(holder, view);
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seekToClipSource(holder.thumbnailView.getVideoSource());
                // Selection is single: selecting a clip first clears every other selection, while
                // tapping a selected clip deselects it.
                if (holder.thumbnailView.getVideoSource().isSelected()) {
                    holder.thumbnailView.getVideoSource().setSelected(false);
                    holder.thumbnailView.setSelected(false);
                } else {
                    editor.getVideoSource().clearSelection();
                    holder.thumbnailView.getVideoSource().setSelected(true);
                    holder.thumbnailView.setSelected(true);
                }
                listener.onClipsChanged();
            }
        });
        holder.cardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    dragListener.onHolderChanged(holder);
                }
                // Returning false lets the click listener still receive the tap after the drag
                // listener has been told about the press.
                return false;
            }
        });
        if (showTransitionButtons) {
            holder.thumbnailView.findViewById(ViewIds.after_transition_button).setVisibility(View.VISIBLE);
            // The before-transition button appears only on the first card, matching the rule in
            // onBeforeTransitionClicked.
            if (position == 0) {
                holder.thumbnailView.findViewById(ViewIds.before_transition_button).setVisibility(View.VISIBLE);
            } else {
                holder.thumbnailView.findViewById(ViewIds.before_transition_button).setVisibility(View.GONE);
            }
        } else {
            holder.thumbnailView.findViewById(ViewIds.after_transition_button).setVisibility(View.GONE);
            holder.thumbnailView.findViewById(ViewIds.before_transition_button).setVisibility(View.GONE);
        }
    }

    @Override
    public ClipViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ClipViewHolder(new VideoThumbnailView(viewGroup.getContext()));
    }

    public final void seekToTransition(TransitionPositionIdentifier identifier) {
        long pos;
        ILinkedVideoSource source = editor.getVideoSource();
        
        // A start transition seeks to 0 and an end transition to one second before the end.
        // Otherwise the seek lands half a second before the target clip starts: an offset of
        // 12,000,000 microseconds becomes 12,000 ms, then 11,500 ms.
        if (identifier.getFromSourceIndex() == Integer.MIN_VALUE) {
            pos = 0L;
        } else if (identifier.getToSourceIndex() == Integer.MAX_VALUE) {
            pos = source.getDurationMs() - 1000L;
        } else {
            pos = source.get(identifier.getToSourceIndex()).getLinkedStartOffsetUs() / 1000L - 500L;
        }
        
        editor.getVideoViewer().seekTo(pos);
    }

    public final void seekToClipSource(IVideoSource videoSource) {
      // Linked start offsets are in microseconds and the viewer seeks in the same milliseconds as
      // getDurationMs, hence the division by 1000.
      editor.getVideoViewer().seekTo(videoSource.getLinkedStartOffsetUs() / 1000L);
    }

    public void updateProgress(int position, float progress) {
        boolean trackChanged = selectedPosition != position;
        selectedPosition = position;
        selectedProgress = progress;
        
        // Within the same clip, only redraw at coarse progress steps
        int scaledProgress = (int)(progress * 200.0f);
        // Progress times 200, truncated, must be a multiple of 5. So 0.125 gives 25 and redraws,
        // while 0.13 gives 26 and does not; redraw bands therefore start every 0.025.
        if (trackChanged || scaledProgress % 5 == 0) {
            if (trackChanged) {
                // A change of clip rebinds everything, so both the old card and the new card
                // update their progress visibility.
                notifyDataSetChanged();
            } else {
                notifyItemChanged(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        return editor.getVideoSource().size();
    }

    @Override
    public void onSwiped(int position) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindClip((ClipViewHolder) viewHolder, position);
    }

    @Override
    public boolean onMoved(int fromPosition, int toPosition) {
        // Negative or equal positions are logged and rejected without touching the editor.
        if (fromPosition < 0 || toPosition < 0 || fromPosition == toPosition) {
            Logger.warn("VideoClipsRecyclerAdapter.onItemMove, invalid positions, from: " + fromPosition + " to: " + toPosition);
            return false;
        }
        
        // The editor swaps first, so the rebinds triggered by notifyItemMoved read the new order.
        editor.swapVideoSources(fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }
}
