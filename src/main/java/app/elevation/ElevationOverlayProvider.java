package app.elevation;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.R;

import com.google.android.material.color.MaterialColors;

import androidx.core.graphics.ColorUtils;

/**
 * When enabled, this class applies a colored overlay to a surface color based on a given elevation.
 */
public class ElevationOverlayProvider {
  /**
   * Rounds to 5, a fixed alpha on the 0-255 scale, so the accent tint is always faint whatever the
   * elevation.
   */
  public static final int ACCENT_OVERLAY_ALPHA = (int) Math.round(5.1000000000000005);

  /** Whether the feature is enabled or not. */
  public final boolean enabled;

  /** The overlay color. */
  public final int overlayColor;

  /** The accent color overlay color. */
  public final int accentOverlayColor;

  /** The surface color to apply the overlay on. */
  public final int surfaceColor;

  /** The display density, used to convert dp elevation values to px. */
  public final float displayDensity;

  /** Create a new {@link ElevationOverlayProvider} based on the current theme's values. */
  public ElevationOverlayProvider(Context context) {
    // Missing theme attributes fall back to false and 0, so an unthemed context gives a disabled
    // provider.
    this(
        MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
        MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
        MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
        MaterialColors.getColor(context, R.attr.colorSurface, 0),
        context.getResources().getDisplayMetrics().density);
  }

  public ElevationOverlayProvider(
      boolean enabled,
      int overlayColor,
      int accentOverlayColor,
      int surfaceColor,
      float displayDensity) {
    this.enabled = enabled;
    this.overlayColor = overlayColor;
    this.accentOverlayColor = accentOverlayColor;
    this.surfaceColor = surfaceColor;
    this.displayDensity = displayDensity;
  }

  /**
   * Composites the overlay color, and the accent overlay color if set, over the given background
   * color, with an overlay alpha based on the given elevation. The background's alpha is kept.
   */
  public int compositeOverlay(int backgroundColor, float surfaceAlpha) {
    // The second argument is treated as an elevation in px and converted through the display
    // density.
    float overlayAlphaFraction = calculateOverlayAlphaFraction(surfaceAlpha);
    int backgroundAlpha = Color.alpha(backgroundColor);

    // Compositing runs on an opaque background so the overlay blend is not weakened by the
    // background's own alpha. That alpha is put back on the final result.
    backgroundColor = ColorUtils.setAlphaComponent(backgroundColor, 255);
    int compositeColor = MaterialColors.layer(backgroundColor, overlayColor, overlayAlphaFraction);
    // The accent tint is only added when some overlay applies, so zero elevation leaves the
    // background unchanged apart from alpha.
    if (overlayAlphaFraction > 0.0f && accentOverlayColor != Color.TRANSPARENT) {
      int accentColor = ColorUtils.setAlphaComponent(accentOverlayColor, ACCENT_OVERLAY_ALPHA);
      compositeColor = MaterialColors.layer(compositeColor, accentColor);
    }

    return ColorUtils.setAlphaComponent(compositeColor, backgroundAlpha);
  }

  /** Returns the theme's surface color with the overlay for the given elevation, if needed. */
  public int compositeOverlayWithSurfaceColorIfNeeded(float elevation) {
    return compositeOverlayIfNeeded(surfaceColor, elevation);
  }

  /**
   * Overlays the given {@code backgroundColor} with an alpha relative to {@code elevation} if the
   * feature is enabled and the color is equal to the theme's {@code colorSurface}.
   */
  public int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
    // The overlay applies only to the theme surface color, and the alpha is ignored in that
    // comparison. Any other color is returned as-is.
    boolean shouldApplyOverlay = enabled && isThemeSurfaceColor(backgroundColor);
    if (shouldApplyOverlay) {
      return compositeOverlay(backgroundColor, elevation);
    }

    return backgroundColor;
  }

  /** Calculates an overlay alpha value based on the surface's elevation and the display density. */
  public float calculateOverlayAlphaFraction(float elevation) {
    // A non-positive density or elevation gives no overlay. This also avoids dividing by zero in
    // the px-to-dp step.
    if (displayDensity <= 0 || elevation <= 0) {
      return 0f;
    }

    // Example: 8px at density 2 is 4dp. 4.5 * ln(1 + 4) + 2 is about 9.24%, which gives a fraction
    // of about 0.092.
    float dp = elevation / displayDensity;
    float alphaPercent =
        4.5f * ((float) Math.log1p(dp)) + 2.0f;
    // Capped at 1, although this formula only reaches 100% at very large elevations.
    return Math.min(alphaPercent / 100f, 1f);
  }

  /** Returns true if the base color is equal to the theme's surface color. */
  public final boolean isThemeSurfaceColor(int color) {
    // Callers' colors are compared at full alpha. The stored surface color must itself be opaque
    // to ever match.
    return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
  }

  /** Simple flag to indicate if the feature is enabled or not. */
  public boolean isThemeElevationOverlayEnabled() {
    return enabled;
  }
}
