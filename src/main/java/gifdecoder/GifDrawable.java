package gifdecoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

/**
 * Draws the frame of a {@link GifImage} that belongs to the time given to {@link #seekToTime},
 * decoded with Glide's GIF decoder.
 */
public class GifDrawable extends Drawable {

    /**
     * Both callbacks run on the caller's thread: onFrameDrawn after every draw, even one with no
     * bitmap, and onNextFrameReady only when a seek changes the frame, before invalidateSelf.
     */
    public interface FrameListener {
        void onFrameDrawn();

        void onNextFrameReady();
    }

    private final StandardGifDecoder decoder;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int width;
    private final int height;
    private final long duration;
    private boolean looping;
    private FrameListener frameListener;
    private Bitmap frame;
    private int frameIndex = -1;

    public GifDrawable(GifImage image, final Bitmap.Config config) {
        // Every buffer is newly allocated and the release methods do nothing, so nothing is pooled
        // and the garbage collector reclaims what the decoder drops.
        decoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
            @NonNull
            @Override
            public Bitmap obtain(int w, int h, @NonNull Bitmap.Config c) {
                return Bitmap.createBitmap(w, h, c);
            }

            @Override
            public void release(@NonNull Bitmap bitmap) {
            }

            @NonNull
            @Override
            public byte[] obtainByteArray(int size) {
                return new byte[size];
            }

            @Override
            public void release(@NonNull byte[] bytes) {
            }

            @NonNull
            @Override
            public int[] obtainIntArray(int size) {
                return new int[size];
            }

            @Override
            public void release(@NonNull int[] array) {
            }
        }, image.header, java.nio.ByteBuffer.wrap(image.data));
        decoder.setDefaultBitmapConfig(config);
        width = decoder.getWidth();
        height = decoder.getHeight();
        // Negative delays count as zero, so frame delays of 100, 100 and 50 ms give a duration of
        // 250 ms.
        long total = 0;
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            total += Math.max(decoder.getDelay(i), 0);
        }
        duration = total;
        // Frame 0 is decoded here so that draw has a bitmap before the first seek.
        showFrame(0);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setFrameListener(FrameListener listener) {
        this.frameListener = listener;
    }

    /** Shows the frame that plays at timeMs from the start (wrapping round when looping). */
    public void seekToTime(long timeMs) {
        // Negative times act as 0. With a duration of 250 ms, looping maps 600 to 100; not looping
        // caps at 249 so the last frame holds.
        long t = Math.max(timeMs, 0);
        if (duration > 0) {
            t = looping ? t % duration : Math.min(t, duration - 1);
        }
        int index = 0;
        long end = 0;
        // This picks the first frame whose end time is past t. Frames with zero delay never match,
        // and when nothing matches (for example every delay is 0) the last frame is used.
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            end += Math.max(decoder.getDelay(i), 0);
            index = i;
            if (t < end) {
                break;
            }
        }
        // Decoding, the callback and the redraw happen only when the frame changes, so seeking to
        // the same frame repeatedly is cheap.
        if (index != frameIndex) {
            showFrame(index);
            if (frameListener != null) {
                frameListener.onNextFrameReady();
            }
            invalidateSelf();
        }
    }

    /**
     * A backward seek starts again from the first frame, so showing frame n after a later frame
     * costs n + 1 decodes.
     */
    private void showFrame(int index) {
        // The decoder draws each frame over the previous ones, so frames are decoded in order.
        if (index < frameIndex || frameIndex < 0) {
            decoder.resetFrameIndex();
            frameIndex = -1;
        }
        while (frameIndex < index) {
            decoder.advance();
            frame = decoder.getNextFrame();
            frameIndex++;
        }
    }

    /**
     * After this, draw paints nothing because frame is null.
     */
    public void recycle() {
        decoder.clear();
        if (frame != null) {
            frame.recycle();
            frame = null;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // This skips a bitmap that was recycled through another reference.
        if (frame != null && !frame.isRecycled()) {
            canvas.drawBitmap(frame, null, getBounds(), paint);
        }
        if (frameListener != null) {
            frameListener.onFrameDrawn();
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // GIF frames can have transparent pixels, and setAlpha can fade the whole drawable.
        return PixelFormat.TRANSLUCENT;
    }
}
