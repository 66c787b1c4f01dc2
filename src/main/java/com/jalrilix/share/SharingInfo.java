/*
 * Carries a piece of shared text together with either one stream URI or a list of URIs as a
 * Parcelable, and turns that content into a share Intent. In both toString and createShareIntent,
 * a non-null, non-empty uris list takes precedence and singleUri is used only otherwise.
 * writeToParcel and the Parcel constructor must read and write the fields in the same order: text,
 * then singleUri, then the typed list.
 */
package com.jalrilix.share;

import androidx.core.app.ShareCompat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SharingInfo implements Parcelable {
    public String text = null;
    public Uri singleUri = null;
    /**
     * Starts as an empty list, so a newly constructed instance falls back to singleUri until
     * setUris supplies a non-empty list.
     */
    public List<Uri> uris = new ArrayList<>();

    public SharingInfo(String text, Uri singleUri) {
        this.text = text;
        this.singleUri = singleUri;
    }

    public void setUris(List<Uri> uris) {
        this.uris = uris;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SharingInfo: ");
        sb.append(text);
        sb.append(" | ");

        if (uris != null && !uris.isEmpty()) {
            for (Uri uri : uris) {
                sb.append(uri.toString());
                sb.append(" | ");
            }
        } else {
            sb.append(singleUri.toString());
        }
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        parcel.writeParcelable(singleUri, flags);
        // This must stay the last write because the Parcel constructor reads the list after text
        // and singleUri.
        parcel.writeTypedList(uris);
    }

    public static final Creator<SharingInfo> CREATOR = new Creator<SharingInfo>() {
        @Override
        public SharingInfo createFromParcel(Parcel parcel) {
            return new SharingInfo(parcel);
        }

        @Override
        public SharingInfo[] newArray(int size) {
            return new SharingInfo[size];
        }
    };

    public Intent createShareIntent(Activity activity) {
        ShareCompat.IntentBuilder builder = new ShareCompat.IntentBuilder(activity);
        builder.setText(text);

        if (uris != null && !uris.isEmpty()) {
            // Each URI is added as a separate stream, and with more than one stream ShareCompat
            // builds a multiple-send intent instead of a single-send one.
            for (Uri uri : uris) {
                builder.addStream(uri);
            }
        } else {
            builder.setStream(singleUri);
        }
        return builder.getIntent();
    }

    public SharingInfo(Parcel parcel) {
        text = parcel.readString();
        singleUri = parcel.readParcelable(Uri.class.getClassLoader());

        // A list written as null comes back as null, which the null checks in toString and
        // createShareIntent allow for.
        uris = parcel.createTypedArrayList(Uri.CREATOR);
    }
}
