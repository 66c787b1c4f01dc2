/*
 * Carries a picker state of path, selected names and list position through a Parcel. writeToParcel
 * and the private Parcel constructor must keep the same order, string, string list, then int, or
 * every later read misaligns.
 */
package com.melletro.videokit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ExFilePickerParcelObject implements Parcelable {
    public String path = "";

    public ArrayList selectedNames = new ArrayList();

    public int position = 0;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeStringList(selectedNames);
        dest.writeInt(position);
    }

    // -- an object implementing the Parcelable.Creator interface
    public static final Parcelable.Creator CREATOR =
            new ParcelObjectCreator();

    private ExFilePickerParcelObject(Parcel in) {
        path = in.readString();
        // readStringList fills the list that the field declaration already created.
        in.readStringList(selectedNames);
        position = in.readInt();
    }

    /**
     * Reached through CREATOR to rebuild single objects and typed arrays from a Parcel.
     */
    private static class ParcelObjectCreator implements Parcelable.Creator<ExFilePickerParcelObject> {
        public ExFilePickerParcelObject createFromParcel(Parcel in) {
            return new ExFilePickerParcelObject(in);
        }

        public ExFilePickerParcelObject[] newArray(int size) {
            return new ExFilePickerParcelObject[size];
        }
    }
}
