/*
 * Gives typed access to the audio_details_dialog layout: a FrameLayout root holding one
 * RecyclerView. inflate creates the view detached and attaches it to the parent only on request.
 * bind resolves the list by ID and throws a NullPointerException naming the missing resource if it
 * is not found.
 */
package app.audiodetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import androidx.viewbinding.ViewBindings;

public final class AudioListBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final RecyclerView audioList;
    public AudioListBinding(@NonNull FrameLayout root,@NonNull RecyclerView audioList){
        this.root=root;
        this.audioList=audioList;
    }
    @NonNull
    public FrameLayout getRoot() {
        return this.root;
    }
    @NonNull
    public static AudioListBinding inflate(@NonNull LayoutInflater inflater) {
        return AudioListBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AudioListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. With attachToParent true and a null
        // parent, addView throws.
        View view = inflater.inflate(LayoutIds.audio_details_dialog, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }
        return AudioListBinding.bind(view);
    }

    @NonNull
    public static AudioListBinding bind(@NonNull View view) {
        int id=ViewIds.audio_list_view;
        RecyclerView listView = (RecyclerView)ViewBindings.findChildViewById(view, id);
        if(listView==null) {
            String s = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(s));
        }
        // Throws ClassCastException if the layout root is not a FrameLayout.
        return new AudioListBinding(((FrameLayout)view), listView);
    }
}
