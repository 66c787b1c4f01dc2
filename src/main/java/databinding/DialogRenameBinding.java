package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melletro.R;

/** ViewBinding for the {@code dialog_rename} layout: the new name's field. */
public final class DialogRenameBinding {
    public final LinearLayout rootView;
    public final EditText nameInput;

    public DialogRenameBinding(LinearLayout rootView, EditText nameInput) {
        this.rootView = rootView;
        this.nameInput = nameInput;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogRenameBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the dialog that shows it supplies the layout params.
        View root = inflater.inflate(R.layout.dialog_rename, null, false);
        // The root must be a LinearLayout. If name_input is absent, nameInput is null.
        return new DialogRenameBinding((LinearLayout) root, root.findViewById(R.id.name_input));
    }
}
