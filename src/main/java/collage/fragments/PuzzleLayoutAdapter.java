/*
 * RecyclerView adapter that shows collage layouts as small, touch-disabled MiniCollageView
 * previews filled with the currently selected images. setData replaces both lists and rebinds
 * every row, while selectLayout moves the highlight and rebinds only the old and new rows. A row
 * click reports that row's layout to the listener. In the default mode the click is first refused
 * with a toast unless at least two images are selected. Only when that check is off does the
 * adapter also recolour the preview background and lines to mark the selected row.
 */
package collage.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.resources15.ColorRes;
import app.resources15.DrawableIds;
import app.resources15.LayoutIds;
import app.resources15.ResourceIds;
import app.resources15.StringResourceIds;

import com.telvivo.layout.LayoutInfo;
import com.telvivo.view.MiniCollageView;

import java.util.ArrayList;
import java.util.List;

public final class PuzzleLayoutAdapter extends RecyclerView.Adapter {
    public List layoutInfos = new ArrayList();
    public List selectedImages = new ArrayList();
    public Context context;
    public OnLayoutSelectedListener listener;
    /**
     * True in the default constructor; turns on the two-image click check and turns off the
     * per-row colouring.
     */
    public boolean requireMinSelection;
    /**
     * -1 means no row is highlighted.
     */
    public int selectedPosition = -1;

    @Override
    public PuzzleViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        Context parentContext = parent.getContext();
        // Saved for resource lookups and toasts in bindItem; RecyclerView creates a holder before
        // binding it, so context is set by then.
        this.context = parentContext;
        View itemView =
                LayoutInflater.from(parentContext).inflate(
                        LayoutIds.clg_layout_select_item,
                        parent,
                        false);
        return new PuzzleViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        List infos = layoutInfos;
        // A null list is treated as empty.
        return infos == null ? 0 : infos.size();
    }

    public void bindItem(PuzzleViewHolder holder, int position) {
        // The selected row gets the rounded-corner drawable on its holder view, and every other
        // row gets a transparent background.
        if (position == selectedPosition) {
            Drawable background = context.getResources().getDrawable(
                    DrawableIds.rounded_corner);
            holder.itemView.findViewById(
                    ResourceIds.puzzle_holder).setBackground(background);
        } else {
            holder.itemView.findViewById(
                    ResourceIds.puzzle_holder).setBackgroundColor(
                    Color.TRANSPARENT);
        }

        final LayoutInfo layoutInfo = (LayoutInfo) layoutInfos.get(position);
        MiniCollageView puzzleView = holder.getPuzzleView();
        puzzleView.setTouchEnable(false);
        puzzleView.setLayoutInfo(layoutInfo);
        puzzleView.setNeedDrawLine(true);
        puzzleView.setNeedDrawOuterLine(true);
        puzzleView.setLineSize(10);

        // Colouring applies only without the minimum-selection check: the selected row draws
        // orange lines, the others white.
        if (!requireMinSelection) {
            holder.getPuzzleView().setBackgroundColor(
                    context.getResources().getColor(
                            ColorRes.md_primary_background));
            if (position == selectedPosition) {
                holder.getPuzzleView().setLineColor(
                        context.getResources().getColor(
                                ColorRes.md_orange_700));
            } else {
                holder.getPuzzleView().setLineColor(
                        Color.WHITE);
            }
        }
        // A new listener is set on each bind and captures this row's layoutInfo, so a recycled
        // view reports its current row.
        holder.itemView.setOnClickListener(view -> {
            // At least two selected images are needed before a layout can be chosen
            if (requireMinSelection) {
                // A null list and a list smaller than two get the same toast and drop the click;
                // e.g. one selected image gives size 1, which is below 2.
                if (selectedImages == null) {
                    Toast.makeText(context,
                            context.getText(StringResourceIds.PHOTO_SELECTION_RANGE),
                            Toast.LENGTH_SHORT).show();
                    return;
                } else if (selectedImages.size() < 2) {
                    Toast.makeText(context,
                            context.getText(StringResourceIds.PHOTO_SELECTION_RANGE),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (listener != null) {
                listener.onLayoutSelected(layoutInfo);
            }
        });
        // Preview images are set only for a non-null list; otherwise the view keeps whatever it
        // already had.
        if (selectedImages != null) {
            holder.getPuzzleView().setPreviewImages(selectedImages);
        }
        holder.getPuzzleView().invalidate();
    }

    public final void setData(List layoutInfos, List selectedImages) {
        this.layoutInfos = layoutInfos;
        this.selectedImages = selectedImages;
        notifyDataSetChanged();
    }

    public final void setOnLayoutSelectedListener(OnLayoutSelectedListener listener) {
        this.listener = listener;
    }

    public PuzzleLayoutAdapter() {
        requireMinSelection = true;
    }

    public PuzzleLayoutAdapter(boolean requireMinSelection) {
        this.requireMinSelection = requireMinSelection;
    }

    public final void selectLayout(LayoutInfo selectedLayoutInfo) {
        boolean contains;
        // A null list or an absent layout leaves the selection unchanged.
        if (layoutInfos != null && layoutInfos.contains(selectedLayoutInfo)) {
            contains = true;
        } else {
            contains = false;
        }

        if (contains) {
            int prevSelectedPosition = selectedPosition;
            // indexOf takes the first equal entry; e.g. moving from row 2 to row 5 rebinds rows 5
            // and 2, and choosing row 2 again notifies it twice.
            selectedPosition = layoutInfos.indexOf(
                    selectedLayoutInfo);

            notifyItemChanged(selectedPosition);
            notifyItemChanged(prevSelectedPosition);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so the cast to PuzzleViewHolder holds.
        bindItem((PuzzleLayoutAdapter.PuzzleViewHolder) holder, position);
    }

    public static final class PuzzleViewHolder extends RecyclerView.ViewHolder {
        public MiniCollageView puzzleView;

        public PuzzleViewHolder(View itemView) {
            super(itemView);
            View view =
                    itemView.findViewById(
                            ResourceIds.puzzle);
            this.puzzleView = (MiniCollageView) view;
        }

        public final MiniCollageView getPuzzleView() {
            return this.puzzleView;
        }
    }

    public interface OnLayoutSelectedListener {
        void onLayoutSelected(LayoutInfo layoutInfo);
    }
}
