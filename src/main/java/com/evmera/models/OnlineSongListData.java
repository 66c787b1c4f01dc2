/*
 * Holds one version of the online catalogue: its dbVersion, its categories and a flat list of
 * every song, filled by Gson from JSON or rebuilt from a Parcel. getOnlineSongListForCategory
 * splits the flat list by category on demand and memoises each result in songCategoryMap, which is
 * neither parceled nor cleared by setOnlineSongList, so lists built earlier keep being returned
 * after the song list is replaced.
 */
package com.evmera.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NOTE: should be {@link Keep} otherwise won't work in Proguard
 */

@Keep
public class OnlineSongListData implements Parcelable
{
    public static final Creator<OnlineSongListData> CREATOR = new Creator<OnlineSongListData>()
    {
        @Override
        public OnlineSongListData createFromParcel(Parcel in)
        {
            return new OnlineSongListData(in);
        }

        @Override
        public OnlineSongListData[] newArray(int size)
        {
            return new OnlineSongListData[size];
        }
    };
    private       int dbVersion;

    /**
     * List of sound categories.
     */
    private List<SongCategory> songCategoryList;

    /* *
     * Contains all the online songs including all category.
     * */
    private List<OnlineSong> onlineSongList;
    private final Map<String, List<OnlineSong>> songCategoryMap = new HashMap<>();


    public OnlineSongListData()
    {
    }

    public OnlineSongListData(Parcel in)
    {
        // Missing lists come back as empty lists rather than null, unlike data parsed by Gson,
        // where an absent key leaves a field null.
        dbVersion = in.readInt();

        songCategoryList = in.readArrayList(SongCategory.class.getClassLoader());
        if(songCategoryList == null)
        {
            songCategoryList = new ArrayList<>();
        }

        onlineSongList = in.readArrayList(OnlineSong.class.getClassLoader());
        if(onlineSongList == null)
        {
            onlineSongList = new ArrayList<>();
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public int getDbVersion()
    {
        return dbVersion;
    }

    public List<OnlineSong> getOnlineSongList()
    {
        return onlineSongList;
    }

    public List<OnlineSong> getOnlineSongListForCategory(String category)
    {
        // Matching is exact and case sensitive; a category with no songs gets an empty list that
        // is cached, while an empty or missing song list yields null and caches nothing, so a
        // later call tries again.
        if(songCategoryMap.containsKey(category))
            return songCategoryMap.get(category);

        List<OnlineSong> list = null;

        if(onlineSongList != null && !onlineSongList.isEmpty())
        {
            list = new ArrayList<>();

            for(OnlineSong song : onlineSongList)
            {
                if(song.getCategory().contentEquals(category))
                {
                    list.add(song);
                }
            }

            songCategoryMap.put(category, list);
        }

        return list;
    }

    public List<SongCategory> getSongCategoryList()
    {
        return songCategoryList;
    }

    public void setDbVersion(int dbVersion)
    {
        this.dbVersion = dbVersion;
    }

    public void setOnlineSongList(List<OnlineSong> onlineSongList)
    {
        this.onlineSongList = onlineSongList;
    }

    public void setSongCategoryList(List<SongCategory> songCategoryList)
    {
        this.songCategoryList = songCategoryList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Lists are written with writeList, which the constructor reads back with readArrayList in
        // the same order.
        dest.writeInt(dbVersion);
        dest.writeList(songCategoryList);
        dest.writeList(onlineSongList);
    }

}
