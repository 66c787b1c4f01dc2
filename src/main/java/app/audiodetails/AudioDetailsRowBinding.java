/*
 * Gives typed access to the audio-details row layout: a LinearLayout root holding a title
 * TextView, a value TextView and a ProgressBar. Both inflate overloads create the view detached,
 * add it to the parent only when asked, and then hand it to bind. bind looks up each child by ID
 * and fails at once if any is absent.
 */
package app.audiodetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class AudioDetailsRowBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView value;
    @NonNull
    public final ProgressBar loadingProgress;
    public AudioDetailsRowBinding(@NonNull LinearLayout root,@NonNull TextView title,@NonNull TextView value,@NonNull ProgressBar loadingProgress){
        this.root=root;
        this.title=title;
        this.value=value;
        this.loadingProgress=loadingProgress;
    }
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AudioDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return AudioDetailsRowBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AudioDetailsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed as false so that inflate returns the row itself rather than the
        // parent. When attachToRoot is true, root must be non-null, or addView throws.
        View view = inflater.inflate(LayoutIds.audio_details_row, root, false);
        if(attachToRoot) {
            root.addView(view);
        }
        return AudioDetailsRowBinding.bind(view);
    }

    @NonNull
    public static AudioDetailsRowBinding bind(@NonNull View view) {
        // id ends up holding the first view that could not be found
        int id=ViewIds.audio_details_title;
        // The lookups run in order: title, then value, then progress. Each success moves id on, so
        // a failure at the value view reports the value's resource name, not the title's.
        TextView titleView = (TextView)ViewBindings.findChildViewById(view, id);
        if(titleView!=null) {
            id=ViewIds.audio_details_value;
            TextView valueView = (TextView)ViewBindings.findChildViewById(view, id);
            if(valueView!=null) {
                id=ViewIds.audio_details_value_loading_progress;
                ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
                if(progressBar!=null) {
                    // The cast requires the layout's root to be a LinearLayout; any other root
                    // type throws ClassCastException here.
                    return new AudioDetailsRowBinding(((LinearLayout)view), titleView, valueView, progressBar);
                }
            }
        }
        // getResourceName turns the failing ID into its full resource name for the exception
        // message.
        String s = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
}
