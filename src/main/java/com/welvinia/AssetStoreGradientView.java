/*
 * Frame layout that inflates a gradient banner into itself. When XML attributes are given, it sets
 * the banner title and can replace the background of its button container with a referenced
 * drawable. Both constructors call applyAttributes, so inflation happens once per instance.
 */
package com.welvinia;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import app.resources11.LayoutResources;
import store.Styleables;
import app.resources11.ViewIds;

public class AssetStoreGradientView extends FrameLayout {
    public AssetStoreGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public AssetStoreGradientView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        applyAttributes(context, attrs);
    }

    /**
     * Inflating with attachToRoot true makes the banner views children of this layout, which is
     * why the later findViewById calls can find text_id and button_main_layout.
     */
    public final void applyAttributes(Context context, AttributeSet attrs) {
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutResources.home_gradient, this, true);
        // @formatter:off
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.AssetStoreGradientView, 0, 0);
            String titleText = typedArray.getString(Styleables.AssetStoreGradientView_titleText);
            Drawable drawable = null;
            // A missing btnBackground gives -1, and the > 0 check also rejects 0, so only a real
            // resource id loads a drawable.
            int btnResId = typedArray.getResourceId(Styleables.AssetStoreGradientView_btnBackground, -1);
            if (btnResId > 0){
                drawable = ContextCompat.getDrawable(context, btnResId);
            }

            typedArray.recycle();
            ((TextView) findViewById(ViewIds.text_id)).setText(titleText);

            if (null != drawable){
                ((ViewGroup) findViewById(ViewIds.button_main_layout)).setBackground(drawable);
            }
        }
        // @formatter:on
    }
}
