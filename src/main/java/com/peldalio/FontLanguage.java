/*
 * Parcelable holder for a single language id string. The parcel holds only that one string, and
 * CREATOR rebuilds the object from it. The no-arg constructor leaves the id null.
 */
package com.peldalio;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class FontLanguage implements Parcelable {
    public static final Creator<FontLanguage> CREATOR = new Creator<FontLanguage>() {
        @Override
        public FontLanguage createFromParcel(Parcel in) {
            return new FontLanguage(in);
        }

        @Override
        public FontLanguage[] newArray(int size) {
            return new FontLanguage[size];
        }
    };

    private String languageId;

    public FontLanguage(String id){
        languageId = id;
    }

    public FontLanguage(){

    }

    public FontLanguage(final Parcel in) {
        // Reads the one string that writeToParcel writes; a null id comes back null.
        languageId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLanguageId(){
        return languageId;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(languageId);
    }

    public void setLanguageId(String id){
        languageId = id;
    }
}
