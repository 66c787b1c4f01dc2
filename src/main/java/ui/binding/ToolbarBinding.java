/*
 * Binds an editor toolbar whose root is a ConstraintLayout to eight typed child views. There is
 * only bind and no inflate or getRoot, so callers pass an existing toolbar view and read rootView
 * directly. bind resolves each child by a ViewIds constant in a fixed order, throws a
 * NullPointerException naming the first ID it cannot find, and then casts the root. Each child
 * must have its declared type or a subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the editor toolbar.
 */
public final class ToolbarBinding {
    /**
     * Read directly, since there is no getRoot accessor. bind casts the given view to
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Found by ViewIds.editor_toolbar_center_container and must be a FrameLayout.
     */
    @NonNull
    public final FrameLayout centerContainer;
    /**
     * Found by ViewIds.editor_toolbar_custom_view_container, a second FrameLayout distinct from
     * centerContainer.
     */
    @NonNull
    public final FrameLayout customViewContainer;
    @NonNull
    public final TextView titleText;
    /**
     * Found by ViewIds.editor_toolbar_undo_redo_container. The undo and redo buttons are bound as
     * separate fields, not through this container.
     */
    @NonNull
    public final LinearLayout undoRedoContainer;
    @NonNull
    public final ImageButton cancelButton;
    @NonNull
    public final ImageButton redoButton;
    /**
     * Typed as MaterialButton, so a plain Button under toolbar_btn_save fails the cast in bind.
     */
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final ImageButton undoButton;

    /**
     * Stores the arguments without checks. Only bind verifies each view exists.
     */
    public ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout centerContainer,
                          @NonNull FrameLayout customViewContainer, @NonNull TextView titleText,
                          @NonNull LinearLayout undoRedoContainer, @NonNull ImageButton cancelButton,
                          @NonNull ImageButton redoButton, @NonNull MaterialButton saveButton,
                          @NonNull ImageButton undoButton) {
        this.rootView = rootView;
        this.centerContainer = centerContainer;
        this.customViewContainer = customViewContainer;
        this.titleText = titleText;
        this.undoRedoContainer = undoRedoContainer;
        this.cancelButton = cancelButton;
        this.redoButton = redoButton;
        this.saveButton = saveButton;
        this.undoButton = undoButton;
    }

    /**
     * Bind to existing view hierarchy
     *
     * @param rootView View root
     * @return ToolbarBinding
     */
    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Reused across lookups so each exception resolves the ID that was just searched.
        int viewId;

        // The containers and the title are resolved first, then the four toolbar_btn IDs in the
        // order cancel, redo, save, undo.
        viewId = ViewIds.editor_toolbar_center_container;
        FrameLayout centerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (centerContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.editor_toolbar_custom_view_container;
        FrameLayout customViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (customViewContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.editor_toolbar_title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.editor_toolbar_undo_redo_container;
        LinearLayout undoRedoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (undoRedoContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.toolbar_btn_cancel;
        ImageButton cancelButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.toolbar_btn_redo;
        ImageButton redoButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (redoButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Only the save control is cast to MaterialButton. The cancel, redo and undo controls are
        // ImageButtons.
        viewId = ViewIds.toolbar_btn_save;
        MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.toolbar_btn_undo;
        ImageButton undoButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (undoButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The ConstraintLayout cast runs last, so a wrong root type surfaces only after all eight
        // children are found.
        return new ToolbarBinding((ConstraintLayout) rootView, centerContainer, customViewContainer, titleText,
                undoRedoContainer, cancelButton, redoButton, saveButton, undoButton);
    }
}
