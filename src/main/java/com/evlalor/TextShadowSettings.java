/*
 * Holds mutable text shadow parameters (an enabled flag, x and y offsets, a radius and a color)
 * and copies them to and from an Android Bundle. The fields are public and also exposed through
 * getters and setters, so callers can use either. writeToBundle and readFromBundle use the same
 * five keys, so writing and then reading restores every field.
 */
package com.evlalor;

import android.graphics.Color;
import android.os.Bundle;

/**
 * Stores text shadow settings.
 * Provides support for saving and restoring text shadow settings to and from a bundle.
 */
public class TextShadowSettings {

    /**
     * Color.parseColor gives opaque black as an ARGB int.
     */
    public static final int DEFAULT_COLOR = Color.parseColor("#000000");

    /**
     * readFromBundle repeats these starting values as its fallbacks, so change both places
     * together.
     */
    public boolean shadowEnabled = false;
    public float dx = 0.22f;
    public float dy = 0.22f;
    public float radius = 50.0f;
    public int color = DEFAULT_COLOR;


    public boolean isShadowEnabled() {
        return shadowEnabled;
    }

    public float getDx() {
        return dx;
    }

    public float getDy() {
        return dy;
    }

    public float getRadius() {
        return radius;
    }

    public int getColor() {
        return color;
    }

    public void setShadowEnabled(boolean shadowEnabled) {

        this.shadowEnabled = shadowEnabled;
    }

    public void setDx(float dx) {
        this.dx = dx;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void writeToBundle(Bundle bundle) {
        bundle.putFloat("TextShadowSettings.dx", dx);
        bundle.putFloat("TextShadowSettings.dy", dy);
        bundle.putFloat("TextShadowSettings.radius", radius);
        bundle.putInt("TextShadowSettings.color", color);
        bundle.putBoolean("TextShadowSettings.shadowEnabled", shadowEnabled);
    }

    public void readFromBundle(Bundle bundle) {
        // Each getter falls back to the field's starting value when its key is missing, so an
        // empty bundle resets all five fields to their defaults.
        dx = bundle.getFloat("TextShadowSettings.dx", 0.22f);
        dy = bundle.getFloat("TextShadowSettings.dy", 0.22f);
        radius = bundle.getFloat("TextShadowSettings.radius", 50.0f);
        color = bundle.getInt("TextShadowSettings.color", DEFAULT_COLOR);
        shadowEnabled = bundle.getBoolean("TextShadowSettings.shadowEnabled", false);
    }

    @Override
    public String toString() {
        return "TextShadowSettings{" +
                "shadowEnabled=" + shadowEnabled +
                ", dx=" + dx +
                ", dy=" + dy +
                ", radius=" + radius +
                ", color=" + color + "}";
    }
}
