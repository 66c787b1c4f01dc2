/*
 * Binds a watermark bar from an existing LinearLayout root. There is no inflate. bind finds four
 * required children by ViewIds constants and, at the first absent one, throws the
 * NullPointerException built by missingId. It uses the root both as rootView and as
 * watermarkContainer.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import resources.ViewIds;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the watermark bar.
 */
public final class WatermarkBinding {
    /**
     * The root view. bind passes the same object as watermarkContainer.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Found by ViewIds.btn_remove_watermark, the first lookup.
     */
    @NonNull
    public final ImageButton removeWatermarkButton;
    @NonNull
    public final LinearLayout watermarkButtonLayout;
    @NonNull
    public final TextView watermarkClickText;
    /**
     * The same view as rootView when built by bind, not a separate child.
     */
    @NonNull
    public final LinearLayout watermarkContainer;
    /**
     * Found by ViewIds.watermark_text but typed as ImageView, so the layout must give that ID an
     * ImageView or subclass.
     */
    @NonNull
    public final ImageView watermarkImage;

    public WatermarkBinding(@NonNull LinearLayout rootView,
                            @NonNull ImageButton removeWatermarkButton,
                            @NonNull LinearLayout watermarkButtonLayout,
                            @NonNull TextView watermarkClickText,
                            @NonNull LinearLayout watermarkContainer,
                            @NonNull ImageView watermarkImage) {
        this.rootView = rootView;
        this.removeWatermarkButton = removeWatermarkButton;
        this.watermarkButtonLayout = watermarkButtonLayout;
        this.watermarkClickText = watermarkClickText;
        this.watermarkContainer = watermarkContainer;
        this.watermarkImage = watermarkImage;
    }

    /**
     * Lookups run in the order btn_remove_watermark, watermark_btn_layout, watermark_click_text,
     * watermark_text. The root cast falls between the third and fourth.
     */
    @NonNull
    public static WatermarkBinding bind(@NonNull View view) {
        int viewId;

        // Each missing view ends bind through missingId, which builds the same message as the
        // inline throws in the other bindings.
        viewId = ViewIds.btn_remove_watermark;
        ImageButton removeWatermarkButton = (ImageButton) ViewBindings.findChildViewById(view, viewId);
        if (removeWatermarkButton == null) {
            throw missingId(view, viewId);
        }

        viewId = ViewIds.watermark_btn_layout;
        LinearLayout watermarkButtonLayout = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
        if (watermarkButtonLayout == null) {
            throw missingId(view, viewId);
        }

        viewId = ViewIds.watermark_click_text;
        TextView watermarkClickText = (TextView) ViewBindings.findChildViewById(view, viewId);
        if (watermarkClickText == null) {
            throw missingId(view, viewId);
        }

        // Cast between lookups, so a root that is not a LinearLayout fails after the first three
        // children are found but before watermark_text is checked.
        LinearLayout watermarkContainer = (LinearLayout) view;

        viewId = ViewIds.watermark_text;
        ImageView watermarkImage = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (watermarkImage == null) {
            throw missingId(view, viewId);
        }

        // watermarkContainer is passed for both the root and the container slot.
        return new WatermarkBinding(watermarkContainer, removeWatermarkButton, watermarkButtonLayout,
                watermarkClickText, watermarkContainer, watermarkImage);
    }

    /**
     * Returns the exception instead of throwing it, so each call site writes throw and the
     * compiler sees that the branch ends. The message is the fixed prefix plus the ID's resource
     * name.
     */
    @NonNull
    private static NullPointerException missingId(@NonNull View view, int viewId) {
        return new NullPointerException("Missing required view with ID: " +
                view.getResources().getResourceName(viewId));
    }
}
