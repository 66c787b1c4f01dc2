/*
 * Holds typed references to the views of the editor_adjust_fragment layout, so callers avoid
 * repeated lookups. inflate builds the view tree from LayoutIds.editor_adjust_fragment, adds it to
 * a parent if asked, and hands the root to bind. bind looks up ten required children by ViewIds
 * constants in a fixed order and stops at the first one that is absent. It then casts the root and
 * passes everything to the constructor. The root must be a LinearLayout and each child must have
 * its declared widget type, or bind throws ClassCastException. All fields are final, so a binding
 * never changes after construction.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.menubar.widget.LoopBarView;

import resources.ViewIds;
import app.resources7.LayoutIds;
import androidx.viewbinding.ViewBindings;

/**
 * Generated ViewBinding for editor_adjust_fragment.xml
 */
public final class AdjustFragmentBinding {
    /**
     * The root view itself, returned by getRoot. bind casts it, so a layout whose root is not a
     * LinearLayout fails there.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Found by ViewIds.adjust_image_compare_with_original_btn. The effects and style bindings use
     * effects_image_compare_with_original_btn instead.
     */
    @NonNull
    public final ImageButton compareButton;
    /**
     * The three seek bars map to effect_filter_seekbar_1, _2 and _3 in that order. Swapping the
     * IDs would swap which bar a caller drives, with no error.
     */
    @NonNull
    public final SeekBar filterSeekBar1;
    @NonNull
    public final SeekBar filterSeekBar2;
    @NonNull
    public final SeekBar filterSeekBar3;
    @NonNull
    public final TextView effectValueText;
    /**
     * Found by ViewIds.tortaRelFragmentControl, the same ID the effects and style bindings bind as
     * a RelativeLayout and the rotate binding wraps in ScreenActionsBinding.
     */
    @NonNull
    public final RelativeLayout controlContainer;
    /**
     * Found by ViewIds.loopbar_menu_view. The layout must declare LoopBarView or a subclass under
     * that ID, or the cast in bind fails.
     */
    @NonNull
    public final LoopBarView loopBarMenu;
    @NonNull
    public final ImageButton screenActionApply;
    @NonNull
    public final ImageButton screenActionCancel;
    /**
     * Found by ViewIds.video_effects_settings_container, an ID also bound by the effects and
     * rotate bindings.
     */
    @NonNull
    public final LinearLayout settingsContainer;

    /**
     * Stores the arguments without any null or type checks. bind is the path that checks every
     * view exists before calling it.
     */
    public AdjustFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton compareButton,
                                 @NonNull SeekBar filterSeekBar1, @NonNull SeekBar filterSeekBar2,
                                 @NonNull SeekBar filterSeekBar3, @NonNull TextView effectValueText,
                                 @NonNull RelativeLayout controlContainer, @NonNull LoopBarView loopBarMenu,
                                 @NonNull ImageButton screenActionApply, @NonNull ImageButton screenActionCancel,
                                 @NonNull LinearLayout settingsContainer) {
        this.rootView = rootView;
        this.compareButton = compareButton;
        this.filterSeekBar1 = filterSeekBar1;
        this.filterSeekBar2 = filterSeekBar2;
        this.filterSeekBar3 = filterSeekBar3;
        this.effectValueText = effectValueText;
        this.controlContainer = controlContainer;
        this.loopBarMenu = loopBarMenu;
        this.screenActionApply = screenActionApply;
        this.screenActionCancel = screenActionCancel;
        this.settingsContainer = settingsContainer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the adjust fragment layout
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup parent
     * @param attachToParent boolean
     * @return AdjustFragmentBinding
     */
    @NonNull
    public static AdjustFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets the inflater use parent to build the
        // root's layout params. Attaching separately below means bind receives the layout's own
        // root; if inflate attached, it would return the parent instead.
        View root = inflater.inflate(LayoutIds.editor_adjust_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind to existing view hierarchy
     *
     * @param rootView View root
     * @return AdjustFragmentBinding
     */
    @NonNull
    public static AdjustFragmentBinding bind(@NonNull View rootView) {
        // A single viewId is reused for every lookup, so each failure message resolves the ID that
        // was just looked up.
        int viewId;

        // Lookups run in this order and end at the first missing view. The exception names only
        // that ID, resolved through getResourceName, and the views after it are never checked.
        viewId = ViewIds.adjust_image_compare_with_original_btn;
        // findChildViewById returns a plain View. The cast throws ClassCastException if the layout
        // gives this ID a different widget type.
        ImageButton compareButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (compareButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.effect_filter_seekbar_1;
        SeekBar filterSeekBar1 = (SeekBar) ViewBindings.findChildViewById(rootView, viewId);
        if (filterSeekBar1 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.effect_filter_seekbar_2;
        SeekBar filterSeekBar2 = (SeekBar) ViewBindings.findChildViewById(rootView, viewId);
        if (filterSeekBar2 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.effect_filter_seekbar_3;
        SeekBar filterSeekBar3 = (SeekBar) ViewBindings.findChildViewById(rootView, viewId);
        if (filterSeekBar3 == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.effect_value_text;
        TextView effectValueText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (effectValueText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Here tortaRelFragmentControl is kept as a plain RelativeLayout, not wrapped the way
        // RotateFragmentBinding wraps it.
        viewId = ViewIds.tortaRelFragmentControl;
        RelativeLayout controlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (controlContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.loopbar_menu_view;
        LoopBarView loopBarMenu = (LoopBarView) ViewBindings.findChildViewById(rootView, viewId);
        if (loopBarMenu == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The apply and cancel buttons are bound directly as fields of this class, so callers
        // reach them without a nested binding.
        viewId = ViewIds.screen_action_apply;
        ImageButton screenActionApply = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (screenActionApply == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.screen_action_cancel;
        ImageButton screenActionCancel = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (screenActionCancel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.video_effects_settings_container;
        LinearLayout settingsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (settingsContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The root is cast only after all ten children are found. A missing child is therefore
        // reported before a wrong root type.
        return new AdjustFragmentBinding((LinearLayout) rootView, compareButton, filterSeekBar1,
                filterSeekBar2, filterSeekBar3, effectValueText, controlContainer, loopBarMenu,
                screenActionApply, screenActionCancel, settingsContainer);
    }
}
