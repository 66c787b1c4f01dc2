/*
 * Turns a touch point into the crop handle it grabs, and into the offset from the touch to that
 * handle's point. Both take the window sides left, top, right, bottom and a target radius.
 * getPressedHandle tests the corners first, then the inside and the sides in an order set by
 * isFreeformCrop, and returns null when nothing matches.
 */
package crop;

import android.content.Context;
import android.util.Pair;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import com.ixvimex.CropOverlayView;

import app.core.Logger;

import java.util.Locale;

public abstract class HandleUtil {
    public static float getHandleRadius(Context context) {
        // 24 is converted with the display metrics of the context's resources, so the radius in
        // pixels depends on the screen.
        return TypedValue.applyDimension(1, 24.0f, context.getResources().getDisplayMetrics());
    }


    /**
     * f and f2 are the point; f3 to f6 are left, top, right and bottom. The bounds are strict, so
     * a point on a side is not inside.
     */
    public static boolean isInsideRect(float f, float f2, float f3, float f4, float f5, float f6) {
        return f > f3 && f < f5 && f2 > f4 && f2 < f6;
    }

    public static boolean isFreeformCrop() {
        return !CropOverlayView.k();
    }

    @Nullable
    public static CropHandle getPressedHandle(float f, float f2, float f3, float f4, float f5, float f6, float f7) {
        CropHandle cropHandle;
        Logger.verbose("HandleUtil.getPressedHandle, " +  String.format(Locale.US, "x: %.1f y: %.1f left: %.1f top: %.1f right: %.1f bottom: %.1f targetRadius: %.1f ", Float.valueOf(f), Float.valueOf(f2), Float.valueOf(f3), Float.valueOf(f4), Float.valueOf(f5), Float.valueOf(f6), Float.valueOf(f7)));
        // Corner hits use a square box of half-size f7 rather than a circle. They are tested
        // before everything else, so a corner wins where it overlaps a side.
        if (isWithinRadius(f, f2, f3, f4, f7)) {
            cropHandle = CropHandle.TOP_LEFT;
        } else if (isWithinRadius(f, f2, f5, f4, f7)) {
            cropHandle = CropHandle.TOP_RIGHT;
        } else if (isWithinRadius(f, f2, f3, f6, f7)) {
            cropHandle = CropHandle.BOTTOM_LEFT;
        } else if (isWithinRadius(f, f2, f5, f6, f7)) {
            cropHandle = CropHandle.BOTTOM_RIGHT;
        } else if (isInsideRect(f, f2, f3, f4, f5, f6) && isFreeformCrop()) {
            cropHandle = CropHandle.CENTER;
        } else if (isOnHorizontalEdge(f, f2, f3, f5, f4, f7)) {
            cropHandle = CropHandle.TOP;
        } else if (isOnHorizontalEdge(f, f2, f3, f5, f6, f7)) {
            cropHandle = CropHandle.BOTTOM;
        } else if (isOnVerticalEdge(f, f2, f3, f4, f6, f7)) {
            cropHandle = CropHandle.LEFT;
        } else if (isOnVerticalEdge(f, f2, f5, f4, f6, f7)) {
            cropHandle = CropHandle.RIGHT;
        } else if (isInsideRect(f, f2, f3, f4, f5, f6) && !isFreeformCrop()) {
            cropHandle = CropHandle.CENTER;
        } else {
            Logger.error("HandleUtil.getPressedHandle, ELSE case, returning null!");
            cropHandle = null;
        }
        return cropHandle;
    }

    @Nullable
    public static Pair<Float, Float> getHandleOffset(CropHandle cropHandle, float f, float f2, float f3, float f4, float f5, float f6) {
        float f7;
        float f8;

        if (cropHandle == null) {
            return null;
        }
        switch (cropHandle) {
            case TOP_LEFT:
                f8 = f3 - f;
                f7 = f4 - f2;
                break;
            case TOP_RIGHT:
                f8 = f5 - f;
                f7 = f4 - f2;
                break;
            case BOTTOM_LEFT:
                f8 = f3 - f;
                f7 = f6 - f2;
                break;
            case BOTTOM_RIGHT:
                f8 = f5 - f;
                f7 = f6 - f2;
                break;
            case LEFT:
                f8 = f3 - f;
                f7 = 0.0f;
                break;
            case TOP:
                f8 = 0.0f;
                f7 = f4 - f2;
                break;
            case RIGHT:
                f8 = f5 - f;
                f7 = 0.0f;
                break;
            case BOTTOM:
                f8 = 0.0f;
                f7 = f6 - f2;
                break;
            case CENTER:
                f8 = ((f5 + f3) / 2.0f) - f;
                f7 = ((f6 + f4) / 2.0f) - f2;
                break;
            default:
                f7 = 0.0f;
                f8 = 0.0f;
                break;
        }
        return new Pair<>(Float.valueOf(f8), Float.valueOf(f7));
    }

    public static boolean isWithinRadius(float f, float f2, float f3, float f4, float f5) {
        return Math.abs(f - f3) <= f5 && Math.abs(f2 - f4) <= f5;
    }

    public static boolean isOnHorizontalEdge(float f, float f2, float f3, float f4, float f5, float f6) {
        // f3 and f4 bound x strictly, f5 is the side's y and f6 the tolerance.
        return f > f3 && f < f4 && Math.abs(f2 - f5) <= f6;
    }

    public static boolean isOnVerticalEdge(float f, float f2, float f3, float f4, float f5, float f6) {
        // f3 is the side's x, f4 and f5 bound y strictly, and f6 is the tolerance.
        return Math.abs(f - f3) <= f6 && f2 > f4 && f2 < f5;
    }

}
