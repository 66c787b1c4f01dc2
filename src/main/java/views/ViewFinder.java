package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up the views of a generated-style binding class: a view with the given id below one of the
 * direct children of the root (androidx ViewBindings.findChildViewById). Null when the root is not a
 * ViewGroup or no child holds the id. The binding classes call it under four names.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The root itself is never matched: an id found only on the root gives null.
     */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T find(View rootView, int id) {
        // The three aliases behave the same; changing findChildViewById changes all four.
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findView(View rootView, int id) {
        return findChildViewById(rootView, id);
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return findChildViewById(rootView, id);
    }
}
