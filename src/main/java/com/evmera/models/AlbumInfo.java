/*
 * Plain holder for an album's name, song count and numeric id, set through the constructor or the
 * setters.
 */
package com.evmera.models;

public class AlbumInfo
{
    /**
     * The song count is kept as a String, so it comes back exactly as stored, with no numeric
     * check.
     */
    private String albumName, numberOfSongs;
    private long album_Id;


    public AlbumInfo(String albumName, String numberOfSongs, long album_Id)
    {
        this.albumName = albumName;
        this.numberOfSongs = numberOfSongs;
        this.album_Id = album_Id;
    }

    public String getAlbumName()
    {
        return albumName;
    }

    public long getAlbum_Id()
    {
        return album_Id;
    }

    public String getNumberOfSongs()
    {
        return numberOfSongs;
    }

    public void setAlbumName(String albumName)
    {
        this.albumName = albumName;
    }

    public void setAlbum_Id(long album_Id)
    {
        this.album_Id = album_Id;
    }

    public void setNumberOfSongs(String numberOfSongs)
    {
        this.numberOfSongs = numberOfSongs;
    }
}
