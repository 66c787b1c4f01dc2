/*
 * Pairs a category's display name with its id, filled by Gson from the catalogue JSON or rebuilt
 * from a Parcel in the order category then category_id.
 */
package com.evmera.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * NOTE: should be {@link Keep} otherwise won't work in Proguard
 */

@Keep
public class SongCategory implements Parcelable
{

    public static final Creator<SongCategory> CREATOR = new Creator<SongCategory>()
    {
        @Override
        public SongCategory createFromParcel(Parcel in)
        {
            return new SongCategory(in);
        }

        @Override
        public SongCategory[] newArray(int size)
        {
            return new SongCategory[size];
        }
    };
    /**
     * The catalogue loader rejects the whole database if any category has a null name, while a
     * null id is accepted.
     */
    private String category;
    private String category_id;

    public SongCategory()
    {
    }

    public SongCategory(Parcel in)
    {
        category = in.readString();
        category_id = in.readString();
    }

    /**
     * Either string may be null; writeString and readString carry null through a Parcel unchanged.
     */
    public SongCategory(String category, String category_id)
    {
        this.category = category;
        this.category_id = category_id;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public String getCategory()
    {
        return category;
    }

    public String getCategory_id()
    {
        return category_id;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public void setCategory_id(String category_id)
    {
        this.category_id = category_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(category);
        dest.writeString(category_id);
    }
}
