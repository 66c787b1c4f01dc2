package collage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/** View binding of clg_fragment_layout_select, the list of collage layouts (LayoutListFragment). */
public final class LayoutListBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public LayoutListBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the parent still supplies the root's layout params.
        // It is added by hand below when asked.
        View root = inflater.inflate(LayoutIds.clg_fragment_layout_select, parent, false);
        if (attachToParent) {
            // attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutListBinding bind(@NonNull View root) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, ViewIds.recyclerView);
        if (recyclerView == null) {
            // A layout without the list fails here at once, naming the missing id, rather than at
            // a later use of the field.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ViewIds.recyclerView));
        }
        return new LayoutListBinding(root, recyclerView);
    }
}
