package app.touch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.core.Logger;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public final SwipeMoveListener listener;

    public SimpleItemTouchHelperCallback(SwipeMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    /**
     * Grid layouts get different drag flags and zero swipe flags, so their items can be dragged
     * but never swiped.
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //set movement flags based on the layout manager
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = 15;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = 12;
            final int swipeFlags = 48;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    /**
     * Items may only move within the same view type. Otherwise true is returned whatever onMoved
     * reports.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        Logger.debug("SimpleItemTouchHelperCallback.onMove");
        //if the two items are not the same view type, do not allow the action
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        //notify the listener of the move
        listener.onMoved(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Logger.debug("SimpleItemTouchHelperCallback.onSwiped");
        //notify the listener of the dismissal
        listener.onSwiped(viewHolder.getAdapterPosition());
    }

    /**
     * While swiping, alpha falls linearly with distance. For example, width 400 and dX -100 give
     * alpha 0.75. Other states use the default drawing.
     */
    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            //fade out views the more they are moved
            final float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /**
     * Holders hear onItemSelected only for non-idle states. The idle transition is handled in c.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        Logger.debug("SimpleItemTouchHelperCallback.onSelectedChanged, actionState: " + actionState);

        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //notify the holder that it was selected
            if(viewHolder instanceof DragStateListener) {
                ((DragStateListener) viewHolder).onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Alpha is reset after the super call because u may have faded the view during a swipe.
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Logger.debug("SimpleItemTouchHelperCallback.clearView");
        super.clearView(recyclerView, viewHolder);

        //un-fade the view since this may have been faded in onChildDraw
        viewHolder.itemView.setAlpha(1.0f);
        //notify the holder that it was released
        if(viewHolder instanceof DragStateListener) {
            ((DragStateListener) viewHolder).onItemClear();
        }
    }

}
