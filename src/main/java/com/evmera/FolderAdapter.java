/*
 * Lists the distinct folders that hold the gallery's tracks and reports a folder's path when its
 * row is tapped. buildFolderList reads every gallery item, derives a folder name and path, and
 * keeps each folder once unless the current filter text hides it. Filtering is a case-insensitive
 * substring match on the folder name; reloading clears the filter.
 */
package com.evmera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.audio.gallery.AudioGallery;
import app.resources13.LayoutRes;
import app.resources13.ResourceIds2;

import com.evmera.models.FolderInfo;
import com.core.media.common.info.IMediaInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class FolderAdapter extends RecyclerView.Adapter {

    /**
     * Rebuilt in place by buildFolderList; the adapter shows these entries in order.
     */
    private final List folders;
    private final AudioGallery repository;

    public interface FolderClickListener {
        void onFolderClick(String filePath);
    }

    private FolderClickListener folderClickListener = null;
    /**
     * Null or empty means no filtering.
     */
    private String filterText = null;

    public FolderAdapter(AudioGallery repository) {
        super();

        this.repository = repository;
        this.folders = new ArrayList();

        buildFolderList();
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FolderViewHolder(View parent) {
            super(parent);
        }

        public void bindFolder(FolderInfo info) {
            if (info == null) {
                return;
            }

            TextView folderText = (TextView) itemView.findViewById(ResourceIds2.folder_Name);
            String name = info.getFolderName();
            folderText.setText(name);

            // The path is carried in the tag so the click listener can report it. Items without a
            // file path carry their folder name as the path.
            itemView.setTag(info.getFolderPath());

            TextView pathText = (TextView) itemView.findViewById(ResourceIds2.folder_Path);
            pathText.setText(info.getFolderPath());
        }

        @Override
        public void onClick(View view) {
        }
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            FolderInfo folderInfo = (FolderInfo) folders.get(position);
            // Failures while binding are swallowed, leaving the row unchanged.
            if (holder instanceof FolderViewHolder) {
                final FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
                folderViewHolder.bindFolder(folderInfo);
            }
        } catch (Throwable ignore) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(LayoutRes.apick_folder_audio_list_item,
                parent, false);

        itemView.setOnClickListener(itemClickListener);

        RecyclerView.ViewHolder result = new FolderAdapter.FolderViewHolder(itemView);
        return result;
    }

    /**
     * Drops the filter and rebuilds the list from the gallery.
     */
    public void reloadFolders(Context context) {
        filterText = null;
        buildFolderList();
        notifyDataSetChanged();
    }

    /**
     * Example: "/storage/music/rock/a.mp3" gives path "/storage/music/rock" and name "rock", the
     * element before the file name.
     */
    public void buildFolderList() {

        folders.clear();

        for (int index = 0; index < repository.getCount(); index++) {

            IMediaInfo audioInfo = repository.getAudioInfo(index);

            String path = "";
            String name = "";

            if (audioInfo.hasFilePath()) {
                path = audioInfo.getFilePath().getAbsolutePath();

                if (path == null)
                    continue;

                String folderPath = path.substring(0, path.lastIndexOf(File.separator));

                String[] split = path.split(File.separator);
                if (split.length > 1) {
                    name = split[split.length - 2];
                }

                FolderInfo folderInfo = new FolderInfo(name, folderPath);

                // contains uses FolderInfo.equals, so tracks sharing a folder add it once; a
                // folder hidden by the filter is skipped each time it comes up.
                if (!folders.contains(folderInfo)) {
                    if (!isFilteredOut(name))
                        folders.add(folderInfo);
                }

            } else {

                name = audioInfo.getFolderName();
                // Items without a file path (MediaStore's from Q on) are grouped by folder name, with
                // "audio" used when the name is missing; the name stands for the path.
                if (name == null || name.isEmpty())
                    name = "audio";

                FolderInfo folderInfo = new FolderInfo(name, name);

                if (!folders.contains(folderInfo)) {
                    if (!isFilteredOut(name)) {
                        folders.add(folderInfo);
                    }
                }
            }

        }
    }

    /**
     * Example: filter "ROCK" keeps "Hard rock" and hides "Jazz", since find matches anywhere in
     * the name regardless of case.
     */
    private boolean isFilteredOut(String name) {
        if (filterText == null)
            return false;

        if (filterText.isEmpty())
            return false;

        int flags = Pattern.CASE_INSENSITIVE;
        // The filter is quoted, so characters such as "." or "*" match themselves.
        Pattern pat = Pattern.compile(Pattern.quote(filterText), flags);

        // if does not match ==>> filter out
        return !pat.matcher(name).find();
    }

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps do nothing until a listener is set, and rows without a path tag are ignored.
            if (folderClickListener != null) {
                Object tag = v.getTag();
                if (tag != null)
                    folderClickListener.onFolderClick((String) tag);
            }
        }
    };

    public void setFolderClickListener(FolderClickListener listener) {
        this.folderClickListener = listener;
    }

    /**
     * The text is trimmed, so spaces alone count as an empty filter and show every folder.
     */
    public void applyFilter(Context getActivity, String text) {

        this.filterText = text.trim();
        buildFolderList();

        notifyDataSetChanged();
    }
}
