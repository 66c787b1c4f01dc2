package com.evmera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.CrashReporter;
import app.resources13.AlbumList;
import app.resources13.LayoutRes;
import app.resources13.StringIds;
import app.resources5.ViewIds;

import com.evmera.models.AlbumInfo;

/**
 * Adapter over an AlbumList, like ArtistAdapter: every row keeps its album id as its tag and
 * reports it through AlbumClickListener when tapped.
 */
public class AlbumAdapter extends RecyclerView.Adapter {

    public interface AlbumClickListener {
        void onAlbumClick(long albumId);
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public AlbumViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(AlbumInfo album) {
            // The click listener casts this tag to long, so the id has to be stored as a boxed
            // Long or the click throws ClassCastException.
            itemView.setTag(album.getAlbum_Id());
            ((TextView) itemView.findViewById(ViewIds.name_Of_The_Album)).setText(album.getAlbumName());
            ((TextView) itemView.findViewById(ViewIds.number_Of_Songs)).setText(album.getNumberOfSongs() + " "
                    + itemView.getContext().getResources().getString(StringIds.apick_Songs));
        }
    }

    public final AlbumList dataSource;
    public final View.OnClickListener clickListener;
    public AlbumClickListener listener = null;

    public AlbumAdapter(AlbumList source) {
        this.dataSource = source;
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set, and on a row that was never bound.
                if (listener != null && v.getTag() != null) {
                    listener.onAlbumClick((long) v.getTag());
                }
            }
        };
    }

    public void setOnAlbumClickListener(AlbumClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the album list; getAlbum may still return null for a
        // position.
        return dataSource.getCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A failure while binding is reported instead of crashing the list; the row keeps whatever
        // it showed before.
        try {
            AlbumInfo album = dataSource.getAlbum(position);
            // For a null album the recycled row keeps its previous text and tag.
            if (album != null) {
                ((AlbumViewHolder) holder).bind(album);
            }
        } catch (Throwable ex) {
            CrashReporter.reportException(ex);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.apick_album_audio_list_item, parent, false);
        // All rows share one listener, which tells them apart only by the tag set in bind.
        view.setOnClickListener(clickListener);
        return new AlbumViewHolder(view);
    }
}
