package com.evmera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.CrashReporter;
import app.resources13.ArtistList;
import app.resources13.LayoutRes;
import app.resources13.StringIds;
import app.resources5.ViewIds;

import com.evmera.models.ArtistInfo;

/**
 * Adapter over an ArtistList; every row reports its artist id through ArtistSelectListener when
 * the row is tapped.
 */
public class ArtistAdapter extends RecyclerView.Adapter {

    // Interface to handle item clicks
    public interface ArtistSelectListener {
        void onArtistSelected(long artistId);
    }

    // ViewHolder to represent each artist item in the list
    public class ArtistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        // Constructor to initialize the ViewHolder
        public ArtistViewHolder(View itemView) {
            super(itemView);
        }

        // Method to bind artist data to views
        public void bind(ArtistInfo artist) {
            // Check if artist is null and skip if so
            if (artist == null)
                return;

            // Get the View to load the artist image
            ImageView icon = (ImageView) itemView.findViewById(ViewIds.artist_list_item_icon);
            // The click listener reads this tag and casts it to long, so the tag has to hold the
            // artist id as a Long; any other tag type would throw when the row is tapped.
            itemView.setTag(artist.getArtistId());
            // Holds the adapter position taken at bind time, which can be stale or NO_POSITION if
            // the holder is bound while detached.
            icon.setTag(getAdapterPosition());

            // Set artist name
            TextView name = (TextView) itemView.findViewById(ViewIds.name_Of_The_Artist);
            name.setText(artist.getArtistName());

            // Set number of albums
            TextView album = (TextView) itemView.findViewById(ViewIds.number_Of_Albums);
            // Builds the text from the count plus the localized word, for example 3 albums gives
            // "3 " followed by the ALBUMS string.
            album.setText(artist.getNumberOfAlbums() + " " + itemView.getContext().getResources().getString(StringIds.ALBUMS));

            // Set number of tracks
            TextView song = (TextView) itemView.findViewById(ViewIds.number_Of_Tracks);
            song.setText(artist.getNumberOfTracks() + " " + itemView.getContext().getResources().getString(StringIds.apick_Songs));
        }

        /**
         * Left empty; taps go to the adapter's clickListener, which onCreateViewHolder sets on the
         * item view, not to this method.
         */
        @Override
        public void onClick(View v) {
        }
    }

    public ArtistList dataSource; // Data source for loading artists
    public View.OnClickListener clickListener; // Click listener for items
    public ArtistSelectListener listener = null;

    // Constructor to initialize the Adapter with the data source
    public ArtistAdapter(ArtistList source) {
        this.dataSource = source; // Set the data source
        // Set click listener for artist items
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If listener exists and item has a tag, trigger selection callback
                if (listener != null && v.getTag() != null) {
                    // The unboxing cast only works because bind stored the artist id on itemView
                    // as a Long; a row that was never bound has no tag and is skipped.
                    listener.onArtistSelected((long) v.getTag());
                }
            }
        };
    }

    // Method to get the total count of artists from the data source
    @Override
    public int getItemCount() {
        // Counts come straight from the source, so the source has to be reloaded or filtered
        // before notifyDataSetChanged is called.
        return dataSource.getCount();
    }

    // Method to bind data to a ViewHolder at a specific position
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Errors from the source or from binding are reported and swallowed, leaving the row with
        // whatever the recycled view last showed.
        try {
            ArtistInfo artist = dataSource.getArtist(position);
            // Check if artist is not null and holder is an instance of ArtistViewHolder
            if (artist != null && holder instanceof ArtistAdapter.ArtistViewHolder) {
                ((ArtistAdapter.ArtistViewHolder) holder).bind(artist); // Bind the artist data to the ViewHolder
            }
        } catch (Throwable ex) {
            CrashReporter.reportException(ex);
        }
    }

    // Method to inflate the layout for a new ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout for each artist item
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutRes.apick_artists_audio_list_item, parent, false);
        // A single listener instance is shared by all rows; the row's tag is what tells it which
        // artist was tapped.
        view.setOnClickListener(clickListener); // Set click listener for the item
        return new ArtistAdapter.ArtistViewHolder(view);
    }

    public void setListener(ArtistSelectListener listener) {
        this.listener = listener;
    }
}
