/*
 * Detects the soft keyboard by watching global layouts of the window's decor view and comparing
 * the visible display frame with the display height. When the gap grows by more than 150 dp over
 * the first gap seen, the content view gets bottom padding equal to that growth and the listener
 * is told the keyboard is visible. When the gap shrinks back, the padding is cleared and the
 * listener is told the keyboard is hidden. The constructor starts listening, and stopListening and
 * startListening toggle the layout listener; static helpers report screen and navigation bar sizes
 * and hide the keyboard.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import app.core.Logger;

public class KeyboardUtil {
    private static final float KEYBOARD_ESTIMATED_HEIGHT_DP = 150;

    public boolean keyboardVisible = false;
    /**
     * Float.MIN_VALUE, the smallest positive float, marks that no baseline gap has been recorded
     * yet.
     */
    public float keyboardHeightDp = Float.MIN_VALUE;
    public boolean listening = false;
    public KeyboardListener listener = null;

    public final View contentView;
    public final View decorView;

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            int decorViewHeightPx = r.bottom - r.top;
            int screenHeightPx = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
            int diffPx = screenHeightPx - decorViewHeightPx;
            Logger.debug("KeyboardUtil.onGlobalLayout, decorViewHeightPx: " + decorViewHeightPx + " screenHeightPx: " + screenHeightPx + " diffPx: " + diffPx);
            float diffDp = PixelUtils.pxToDp(decorView.getContext(), diffPx);
            // The first layout sets the baseline, which covers whatever bars are present without a
            // keyboard.
            if (keyboardHeightDp == Float.MIN_VALUE) {
                keyboardHeightDp = diffDp;
            }
            // Example at density 2: a 2000 px display with a 1100 px visible frame gives a gap of
            // 900 px, or 450 dp. With a 50 dp baseline the growth is 400 dp, which is above 150,
            // so 800 px of bottom padding is applied.
            if ((diffDp - keyboardHeightDp) > KEYBOARD_ESTIMATED_HEIGHT_DP) {
                Logger.debug("KeyboardUtil.onGlobalLayout, diff  > KEYBOARD_ESTIMATED_HEIGHT_DP: " + (diffDp - keyboardHeightDp) + " padding: " + contentView.getPaddingBottom());
                //keyboard probably just became visible
                if (contentView.getPaddingBottom() == 0) {
                    // setPadding also sets the left, top and right padding of the content view to
                    // zero.
                    contentView.setPadding(0, 0, 0, PixelUtils.dpToPxRounded(contentView.getContext(), diffDp - keyboardHeightDp));
                    keyboardVisible = true;
                    notifyListener();
                    Logger.debug("KeyboardUtil keyboardVisible = true");
                }
            } else {
                Logger.debug("KeyboardUtil.onGlobalLayout, diff  < KEYBOARD_ESTIMATED_HEIGHT_DP: " + (diffDp - keyboardHeightDp) + " padding: " + contentView.getPaddingBottom());
                //keyboard probably just became hidden
                if (contentView.getPaddingBottom() != 0) {
                    contentView.setPadding(0,0,0,0);
                    keyboardVisible = false;
                    notifyListener();
                    Logger.debug("KeyboardUtil keyboardVisible = false");
                }
            }
        }
    };

    public KeyboardUtil(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;

        Logger.debug("KeyboardUtil navigation bar size: " + getNavigationBarSize(activity));
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        this.listening = true;
    }

    /**
     * Removes the listener unconditionally and clears the flag, so startListening can register it
     * again; startListening returns early while already listening, which avoids a second
     * registration.
     */
    public void stopListening() {
        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listening = false;
    }

    public void startListening() {
        if (listening) return;

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        listening = true;
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public void notifyListener(){
            if (listener != null) listener.onKeyboardVisibilityChanged(keyboardVisible);

    }

    public void setListener(KeyboardListener listener) {
            this.listener = listener;
    }

    public interface KeyboardListener{
        void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }

    public static Point getScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    /**
     * Compares the app-usable size with the real display size: a narrower usable width means a
     * side bar, a shorter usable height means a bottom bar, and equal sizes give 0,0.
     */
    public static Point getNavigationBarSize(Context context) {
        Point appUsableSize = getScreenSize(context);
        Point realScreenSize = getRealScreenSize(context);

        // navigation bar on the side
        if (appUsableSize.x < realScreenSize.x) {
            return new Point(realScreenSize.x - appUsableSize.x, appUsableSize.y);
        }

        // navigation bar at the bottom
        if (appUsableSize.y < realScreenSize.y) {
            return new Point(appUsableSize.x, realScreenSize.y - appUsableSize.y);
        }

        // navigation bar is not present
        return new Point();
    }

    public static Point getRealScreenSize(Context context) {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        return size;
    }

    public static void hideKeyboard(Activity activity) {
        // Does nothing without an activity or a focused view, because the focused view's window
        // token is needed to hide the keyboard.
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
