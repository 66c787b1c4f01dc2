/*
 * Exposes the album and artist lists, a search switch, and registration of search query listeners.
 */
package app.resources13;

public interface AudioPickerDataProvider {
    void setSearchEnabled(boolean enabled);

    AlbumList getAlbumList();

    ArtistList getArtistList();

    void addSearchListener(SearchQueryListener listener);

    void removeSearchListener(SearchQueryListener listener);
}
