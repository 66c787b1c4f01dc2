package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melletro.R;

/** ViewBinding for the {@code row_details} layout: one detail's label and value (or its progress). */
public final class RowDetailsBinding {
    public final LinearLayout rootView;
    public final TextView label;
    public final TextView value;
    public final ProgressBar progress;

    public RowDetailsBinding(LinearLayout rootView, TextView label, TextView value, ProgressBar progress) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
        this.progress = progress;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflated with no parent, so the list that holds the row supplies its layout params.
     */
    public static RowDetailsBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.row_details, null, false);
        // Only the root cast fails loudly. A child whose id is missing from the layout becomes a
        // null field.
        return new RowDetailsBinding((LinearLayout) root, root.findViewById(R.id.detail_label),
                root.findViewById(R.id.detail_value), root.findViewById(R.id.detail_progress));
    }
}
