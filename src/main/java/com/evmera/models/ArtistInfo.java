package com.evmera.models;

/** One artist row of the audio picker's artist tab. */
public class ArtistInfo {
    private final String artistName;
    /**
     * Both counts are kept as text and shown as given; nothing here parses or checks them.
     */
    private final String numberOfAlbums;
    private final String numberOfTracks;
    private final long artistId;

    public ArtistInfo(String artistName, String numberOfAlbums, String numberOfTracks, long artistId) {
        this.artistName = artistName;
        this.numberOfAlbums = numberOfAlbums;
        this.numberOfTracks = numberOfTracks;
        this.artistId = artistId;
    }

    public String getArtistName() {
        return artistName;
    }

    public String getNumberOfAlbums() {
        return numberOfAlbums;
    }

    public String getNumberOfTracks() {
        return numberOfTracks;
    }

    public long getArtistId() {
        return artistId;
    }
}
