/*
 * Binds the editor_effects_fragment layout, whose root is a FrameLayout, to thirteen typed child
 * fields plus the root. inflate builds the tree from LayoutIds.editor_effects_fragment, attaches
 * it to a parent if asked, and passes the root to bind. bind resolves each child by a ViewIds
 * constant in a fixed order and throws a NullPointerException naming the first ID that is absent.
 * It then casts the root and calls the constructor. The layout carries two pairs of confirm and
 * cancel buttons plus a third screen action, and each is a separate field. Several IDs are the
 * same ones the adjust, style and rotate bindings resolve.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gpumenubar.GPUMenuBarView;

import resources.ViewIds;
import app.resources7.LayoutIds;
import androidx.viewbinding.ViewBindings;

/**
 * Generated ViewBinding for editor_effects_fragment.xml
 */
public final class EffectsFragmentBinding {
    /**
     * A FrameLayout root, unlike the LinearLayout roots of the adjust, ads, rotate and style
     * bindings. A different root type fails the cast at the end of bind.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final SeekBar filterSeekBar1;
    @NonNull
    public final SeekBar filterSeekBar2;
    @NonNull
    public final SeekBar filterSeekBar3;
    /**
     * Found by ViewIds.effectSettingsCancelButton. This pair is separate from screenActionApply
     * and screenActionCancel, and the layout must contain all four buttons.
     */
    @NonNull
    public final ImageButton effectSettingsCancelButton;
    /**
     * Mapped from ViewIds.effectSettingsOKButton. Note the capital OK in the ID against Ok in the
     * field name when searching.
     */
    @NonNull
    public final ImageButton effectSettingsOkButton;
    @NonNull
    public final TextView effectValueText;
    /**
     * Uses effects_image_compare_with_original_btn, the same ID as StyleFragmentBinding, not the
     * adjust-specific compare ID.
     */
    @NonNull
    public final ImageButton compareButton;
    /**
     * Found by ViewIds.gpu_menu_bar_view. The layout must declare GPUMenuBarView or a subclass
     * there.
     */
    @NonNull
    public final GPUMenuBarView gpuMenuBar;
    /**
     * Bound from tortaRelFragmentControl as a plain RelativeLayout, as in the adjust and style
     * bindings.
     */
    @NonNull
    public final RelativeLayout controlContainer;
    @NonNull
    public final ImageButton screenActionApply;
    @NonNull
    public final ImageButton screenActionCancel;
    /**
     * A third screen action, found by ViewIds.screen_action_effects_management.
     * AdjustFragmentBinding has no field for this ID.
     */
    @NonNull
    public final ImageButton screenActionEffectsManagement;
    /**
     * Found by ViewIds.video_effects_settings_container, shared with the adjust and rotate
     * bindings.
     */
    @NonNull
    public final LinearLayout settingsContainer;

    /**
     * Stores the arguments as given, with no checks. Direct callers must follow this parameter
     * order, in which compareButton comes after effectValueText.
     */
    public EffectsFragmentBinding(@NonNull FrameLayout rootView, @NonNull SeekBar filterSeekBar1,
                                  @NonNull SeekBar filterSeekBar2, @NonNull SeekBar filterSeekBar3,
                                  @NonNull ImageButton effectSettingsCancelButton,
                                  @NonNull ImageButton effectSettingsOkButton,
                                  @NonNull TextView effectValueText,
                                  @NonNull ImageButton compareButton,
                                  @NonNull GPUMenuBarView gpuMenuBar,
                                  @NonNull RelativeLayout controlContainer,
                                  @NonNull ImageButton screenActionApply,
                                  @NonNull ImageButton screenActionCancel,
                                  @NonNull ImageButton screenActionEffectsManagement,
                                  @NonNull LinearLayout settingsContainer) {
        this.rootView = rootView;
        this.filterSeekBar1 = filterSeekBar1;
        this.filterSeekBar2 = filterSeekBar2;
        this.filterSeekBar3 = filterSeekBar3;
        this.effectSettingsCancelButton = effectSettingsCancelButton;
        this.effectSettingsOkButton = effectSettingsOkButton;
        this.effectValueText = effectValueText;
        this.compareButton = compareButton;
        this.gpuMenuBar = gpuMenuBar;
        this.controlContainer = controlContainer;
        this.screenActionApply = screenActionApply;
        this.screenActionCancel = screenActionCancel;
        this.screenActionEffectsManagement = screenActionEffectsManagement;
        this.settingsContainer = settingsContainer;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the effects fragment layout
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup parent
     * @param attachToParent boolean
     * @return EffectsFragmentBinding
     */
    @NonNull
    public static EffectsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own FrameLayout root reaches bind. If inflate
        // attached it, the parent would be returned instead.
        View root = inflater.inflate(LayoutIds.editor_effects_fragment, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind to existing view hierarchy
     *
     * @param rootView View root
     * @return EffectsFragmentBinding
     */
    @NonNull
    public static EffectsFragmentBinding bind(@NonNull View rootView) {
        // Reused for every lookup so each exception resolves the ID just searched.
        int viewId;

        // These are the same three seek bar IDs AdjustFragmentBinding resolves, looked up in the
        // order 1, 2, 3.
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

        // Lookups stop at the first missing ID. Views found before it are dropped along with the
        // exception, and the ones after it are never checked.
        viewId = ViewIds.effectSettingsCancelButton;
        ImageButton effectSettingsCancelButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (effectSettingsCancelButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // The ID constant is effectSettingsOKButton, with OK in capitals.
        viewId = ViewIds.effectSettingsOKButton;
        ImageButton effectSettingsOkButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (effectSettingsOkButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.effect_value_text;
        TextView effectValueText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (effectValueText == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // A view of another type under this ID fails the ImageButton cast here.
        viewId = ViewIds.effects_image_compare_with_original_btn;
        ImageButton compareButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (compareButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // A failed cast here means the layout's view under gpu_menu_bar_view is not a
        // GPUMenuBarView.
        viewId = ViewIds.gpu_menu_bar_view;
        GPUMenuBarView gpuMenuBar = (GPUMenuBarView) ViewBindings.findChildViewById(rootView, viewId);
        if (gpuMenuBar == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Bound as a RelativeLayout here. RotateFragmentBinding treats the same ID as a
        // ScreenActionsBinding root.
        viewId = ViewIds.tortaRelFragmentControl;
        RelativeLayout controlContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (controlContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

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

        // Last of the three image buttons in the action area, after apply and cancel.
        viewId = ViewIds.screen_action_effects_management;
        ImageButton screenActionEffectsManagement = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
        if (screenActionEffectsManagement == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        viewId = ViewIds.video_effects_settings_container;
        LinearLayout settingsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (settingsContainer == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    rootView.getResources().getResourceName(viewId));
        }

        // Arguments follow the constructor's order exactly. The root cast comes only after all
        // thirteen children are found.
        return new EffectsFragmentBinding((FrameLayout) rootView, filterSeekBar1, filterSeekBar2,
                filterSeekBar3, effectSettingsCancelButton, effectSettingsOkButton,
                effectValueText, compareButton, gpuMenuBar, controlContainer,
                screenActionApply, screenActionCancel, screenActionEffectsManagement,
                settingsContainer);
    }
}
