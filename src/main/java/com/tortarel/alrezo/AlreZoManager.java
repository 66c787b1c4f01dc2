package com.tortarel.alrezo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.FaceDetector;
import android.os.Bundle;

import com.solreno.NortaRexEditor;

import app.core.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Face blur: finds the faces of the image (Android's face detector), keeps which of them are
 * blurred and the blur size, and tells the viewers when that changes.
 */
public class AlreZoManager {

    /**
     * Most faces the detector reports for one image.
     */
    static final int MAX_FACES = 16;
    private static final String KEY_RECTS = "AlreZoManager.rects";
    private static final String KEY_BLURRED = "AlreZoManager.blurred";
    private static final String KEY_BLUR_SIZE = "AlreZoManager.blurSize";

    private final NortaRexEditor filterEditor;
    private final List<AlreZoRect> rects = new ArrayList<>();
    /**
     * Copy-on-write, so a listener can add or remove listeners while it is being notified.
     */
    private final List<AlreZoUpdateListener> listeners = new CopyOnWriteArrayList<>();
    private int blurSize = 50;

    public AlreZoManager(Context context, NortaRexEditor filterEditor) {
        this.filterEditor = filterEditor;
    }

    public void addAlreZoUpdateListener(AlreZoUpdateListener listener) {
        // A listener added twice is kept once, so it hears each change once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAlreZoUpdateListener(AlreZoUpdateListener listener) {
        listeners.remove(listener);
    }

    /** Finds the faces of the bitmap; each one starts blurred. */
    public void detectFaces(Bitmap bitmap) {
        // Old faces go even when the bitmap is null or recycled, and the listeners are still told.
        rects.clear();
        if (bitmap != null && !bitmap.isRecycled()) {
            // the detector needs an even width and an RGB_565 bitmap
            int width = bitmap.getWidth() & ~1;
            // The detector works on a converted copy, so the caller's bitmap is left as it is.
            Bitmap input = Bitmap.createBitmap(bitmap, 0, 0, width, bitmap.getHeight()).copy(Bitmap.Config.RGB_565, false);
            FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
            int count = 0;
            // If the detector throws, count stays 0: no faces are added, but the listeners are
            // still told.
            try {
                count = new FaceDetector(width, input.getHeight(), MAX_FACES).findFaces(input, faces);
            } catch (RuntimeException e) {
                Logger.warn("AlreZoManager.detectFaces: " + e);
            }
            PointF mid = new PointF();
            for (int i = 0; i < count; i++) {
                // Only the first count entries are filled; the rest of the array stays null.
                faces[i].getMidPoint(mid);
                // a face spans about twice the distance between the eyes
                float half = faces[i].eyesDistance();
                // The box extends eyesDistance to each side and above the midpoint, and 1.4 times
                // that below it. Example: midpoint (500, 400) with the eyes 100 apart in a 1000 by
                // 800 image gives 0.4, 0.375, 0.6, 0.675.
                rects.add(new AlreZoRect(normalized(mid.x - half, mid.y - half, mid.x + half, mid.y + 1.4f * half, width, input.getHeight())));
            }
        }
        notifyListeners();
    }

    /**
     * Divides by the image size and clamps to 0..1, so a face at the border keeps only its part
     * inside the image.
     */
    static RectF normalized(float left, float top, float right, float bottom, int width, int height) {
        return new RectF(Math.max(0f, left / width), Math.max(0f, top / height),
                Math.min(1f, right / width), Math.min(1f, bottom / height));
    }

    public void clearFaces() {
        // With nothing to clear, the listeners are not told and the editor is not refreshed.
        if (rects.isEmpty()) {
            return;
        }
        rects.clear();
        notifyListeners();
    }

    public void toggleAlreZoRectState(AlreZoRect rect) {
        rect.setBlurred(!rect.isBlurred());
        notifyListeners();
    }

    public void setBlurSize(int blurSize) {
        this.blurSize = blurSize;
        notifyListeners();
    }

    public int getBlurSize() {
        return blurSize;
    }

    public List<AlreZoRect> getAlreZoRects() {
        // A copy, so callers can't change this list; the rects in it are the same objects.
        return new ArrayList<>(rects);
    }

    private void notifyListeners() {
        // One snapshot, taken before any listener runs, is shared by all of them.
        List<AlreZoRect> copy = getAlreZoRects();
        for (AlreZoUpdateListener l : listeners) {
            l.onAlreZoRectsUpdated(copy);
        }
        // The editor refreshes after every listener has been told.
        filterEditor.refresh();
    }

    public void saveInstance(Bundle bundle) {
        // Stores four floats per face (left, top, right, bottom) in list order, and one blurred
        // flag per face at the same index.
        float[] values = new float[rects.size() * 4];
        boolean[] blurred = new boolean[rects.size()];
        for (int i = 0; i < rects.size(); i++) {
            RectF r = rects.get(i).getNormalizedRect();
            values[i * 4] = r.left;
            values[i * 4 + 1] = r.top;
            values[i * 4 + 2] = r.right;
            values[i * 4 + 3] = r.bottom;
            blurred[i] = rects.get(i).isBlurred();
        }
        bundle.putFloatArray(KEY_RECTS, values);
        bundle.putBooleanArray(KEY_BLURRED, blurred);
        bundle.putInt(KEY_BLUR_SIZE, blurSize);
    }

    public void restoreInstance(Context context, Bundle bundle) {
        rects.clear();
        float[] values = bundle.getFloatArray(KEY_RECTS);
        boolean[] blurred = bundle.getBooleanArray(KEY_BLURRED);
        // Nothing is restored if either array is missing. There must be four floats for each flag.
        // The listeners are not told here.
        if (values != null && blurred != null) {
            for (int i = 0; i < blurred.length; i++) {
                AlreZoRect rect = new AlreZoRect(new RectF(values[i * 4], values[i * 4 + 1], values[i * 4 + 2], values[i * 4 + 3]));
                rect.setBlurred(blurred[i]);
                rects.add(rect);
            }
        }
        // Keeps the current blur size when the bundle has none.
        blurSize = bundle.getInt(KEY_BLUR_SIZE, blurSize);
    }
}
