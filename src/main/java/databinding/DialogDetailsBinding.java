package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melletro.R;

/** ViewBinding for the {@code dialog_details} layout: the list of a video's details. */
public final class DialogDetailsBinding {
    public final FrameLayout rootView;
    public final RecyclerView recyclerView;

    public DialogDetailsBinding(FrameLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent. The caller that shows the view, such as a dialog, supplies its
        // layout params.
        View root = inflater.inflate(R.layout.dialog_details, null, false);
        // The root must be a FrameLayout or the cast throws. If details_list is absent,
        // findViewById gives null.
        return new DialogDetailsBinding((FrameLayout) root, root.findViewById(R.id.details_list));
    }
}
