/*
 * Binds a list of GIF files into grid cells, each with a checkbox, and tracks which positions are
 * checked. Tapping a cell flips its checkbox and its position in selectedList, then passes the
 * whole set to the listener. setDataset swaps in a new list and empties the selection, since old
 * positions mean nothing against a different list.
 */
package com.pririnex.giphy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.resources4.LayoutResources;
import app.resources4.ViewIds;

public class DownloadedGifsAdapter extends RecyclerView.Adapter<DownloadedGifsAdapter.ViewHolder> {

    private final Context context;
    private final IGifListListener listener;
    /**
     * Adapter positions currently checked. onBindViewHolder and the click handler keep it in step
     * with the checkboxes, and setDataset empties it.
     */
    private final Set<Integer> selectedList=new HashSet<>();
    private List<File> fileList;
    public DownloadedGifsAdapter(Context context, List<File> fileList, IGifListListener listener) {
        this.context = context;
        this.fileList = fileList;
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    /**
     * Returns the live set rather than a copy, so later taps change what the caller holds; the
     * activity copies it before deleting.
     */
    public Set<Integer> getSelectedList(){
        return selectedList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Holders are recycled, so the check state is reset from selectedList on every bind;
        // without this, a reused cell would show the previous item's check.
        holder.getCheckBox().setChecked(selectedList.contains(position));
        // The handler captures the position passed to this bind call; the next bind of this holder
        // replaces it.
        holder.getView().setOnClickListener(v -> {
            holder.getCheckBox().setChecked(!holder.getCheckBox().isChecked());

                // Toggles membership to match the checkbox: tapping position 4 while {1} is
                // selected gives {1, 4}, and tapping it again gives {1}.
                if (selectedList.contains(position))
                    selectedList.remove(position);
                else
                    selectedList.add(position);



            listener.onClick(selectedList);
        });


        ((RequestBuilder) Glide.with(context).asGif().load(fileList.get(position)).centerCrop()).into(holder.getGifView());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.spick_downloaded_gifs_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void setDataset(List<File> fileList) {
        this.fileList = fileList;
        selectedList.clear();
        // Rebinds every visible cell, so all checkboxes clear to match the emptied selection.
        notifyDataSetChanged();
    }

    /**
     * Implemented by the hosting screen to react to selection changes; it is handed the adapter's
     * live set.
     */
    public interface IGifListListener
    {
        void onClick(Set<Integer> list);

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView gifView;
        private final MaterialCheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            gifView = view.findViewById(ViewIds.gif_image);
            checkBox = view.findViewById(ViewIds.image_check);

        }

        public MaterialCheckBox getCheckBox() {
            return checkBox;
        }

        public ImageView getGifView() {
            return gifView;
        }

        public View getView(){return itemView;}



    }
}
