package com.telvivo.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageInfo;
import com.telvivo.layout.LayoutInfo;
import com.telvivo.util.matrix.MatrixOpFlipHorizontally;
import com.telvivo.util.matrix.MatrixOpRotate;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.piece.CollagePiece;

/**
 * Three pictures made by ffmpeg go into a three-band layout; one piece is swapped by a drag, one
 * flipped and one rotated with the collage's matrix ops, and the collage is drawn into one image
 * of the layout's size, as CollageEditor.saveCollage does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageViewTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Needs ffmpeg on the PATH; the lavfi filter renders one frame of plain colour into a PNG.
     */
    private IImageInfo picture(String name, String filter, int id) throws Exception {
        File out = new File(tmp.getRoot(), name + ".png");
        Process p = new ProcessBuilder("ffmpeg", "-nostdin", "-y", "-f", "lavfi", "-i", filter,
                "-frames:v", "1", out.getPath()).redirectErrorStream(true).start();
        // The merged output is drained before waitFor; otherwise ffmpeg could block on a full pipe
        // and never exit.
        p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        return new ImageInfo.Builder().withUri(Uri.fromFile(out)).withId(id).build();
    }

    private CollageView collage(List<IImageInfo> images) {
        CollageView view = new CollageView(context, null);
        view.setLayoutInfo(new LayoutInfo(LayoutInfo.MODE_STRAIGHT, 3, 0));
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // At 300 × 300 each of the three bands is 100 px tall, so taps at y 50, 150 and 250 hit
        // the top, middle and bottom band.
        view.layout(0, 0, 300, 300);
        view.setImageList(images);
        // Pictures load asynchronously; the main looper is idled until every drawable is there or
        // 20 s pass, and the assertion then fails on a short count.
        long end = SystemClock.uptimeMillis() + 20000;
        while (view.drawables.size() < images.size()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (SystemClock.uptimeMillis() > end) break;
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        assertEquals(images.size(), view.drawables.size());
        return view;
    }

    private Bitmap save(CollageView view) throws Exception {
        view.reset();
        Bitmap bmp = Bitmap.createBitmap(view.getCollageWidth(), view.getCollageHeight(), Bitmap.Config.ARGB_8888);
        view.drawCollage(new Canvas(bmp));
        File out = new File(tmp.getRoot(), "collage.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 80 is ignored; decoding the file checks the
            // pixels as saved, not just as drawn.
            bmp.compress(Bitmap.CompressFormat.PNG, 80, os);
        }
        byte[] png = java.nio.file.Files.readAllBytes(out.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertNotNull(saved);
        return saved;
    }

    private static void assertColor(int expected, int actual) {
        // Each RGB channel may differ by up to 39 and alpha is not compared, which leaves room for
        // blending where pictures are scaled.
        assertTrue(String.format("expected %08x, got %08x", expected, actual),
                Math.abs(Color.red(expected) - Color.red(actual)) < 40
                        && Math.abs(Color.green(expected) - Color.green(actual)) < 40
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 40);
    }

    private static void tap(View view, float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    @Test
    public void picturesFillTheLayoutAndAreSwappedFlippedRotatedAndSaved() throws Exception {
        List<IImageInfo> images = new ArrayList<>();
        images.add(picture("red", "color=c=red:s=60x40", 1));
        // left half yellow, right half blue: a horizontal flip shows
        images.add(picture("halves", "color=c=blue:s=60x40,drawbox=x=0:y=0:w=30:h=40:color=yellow:t=fill", 2));
        // ffmpeg's "green" is a dark green; "lime" is the full green that Color.GREEN is compared
        // against.
        images.add(picture("green", "color=c=lime:s=60x40", 3));
        CollageView view = collage(images);
        assertEquals(3, view.getICollagePieces().size());

        int[] swapped = new int[2];
        view.setActionListener((i, j) -> { swapped[0] = i; swapped[1] = j; });
        tap(view, 150, 50, 150, 250);   // drag the top band's picture onto the bottom band
        assertEquals(0, swapped[0]);
        assertEquals(2, swapped[1]);

        int[] selected = {-1};
        view.setOnPieceSelectedListener(index -> selected[0] = index);
        tap(view, 150, 150, 150, 150);
        assertEquals(1, selected[0]);
        CollagePiece middle = view.getHandlingPiece();
        new MatrixOpFlipHorizontally().apply(middle);

        Bitmap saved = save(view);
        assertEquals(300, saved.getWidth());
        assertEquals(300, saved.getHeight());
        assertColor(Color.GREEN, saved.getPixel(150, 50));
        assertColor(Color.RED, saved.getPixel(150, 250));
        // A 60 × 40 picture filling a 300 × 100 band is scaled 5×, so each half spans 150 px: x 60
        // falls in the left half and x 240 in the right.
        assertColor(Color.BLUE, saved.getPixel(60, 150));    // flipped: blue now on the left
        assertColor(Color.YELLOW, saved.getPixel(240, 150));

        // a quarter turn leaves the wide band's ends uncovered: the background (none until one is set) shows there
        new MatrixOpRotate(90).apply((CollagePiece) view.getICollagePieces().get(2));
        saved = save(view);
        // Turned, the 5× picture is 200 px wide and centred over x 50 to 250, so x 10 is bare and
        // fully transparent.
        assertEquals(0, Color.alpha(saved.getPixel(10, 250)));
        assertColor(Color.RED, saved.getPixel(150, 250));
    }

    @Test
    public void aCellWithoutPictureShowsTheBackground() throws Exception {
        List<IImageInfo> images = new ArrayList<>();
        images.add(picture("red", "color=c=red:s=60x40", 1));
        images.add(picture("green", "color=c=lime:s=60x40", 2));
        CollageView view = collage(images);
        // With black set, the empty third band can be told apart from an undrawn one.
        view.setCollageBackgroundColor(Color.BLACK);
        int[] swapped = {-1};
        view.setActionListener((i, j) -> swapped[0] = i);
        tap(view, 150, 50, 150, 250);   // the empty bottom cell takes no swap
        assertEquals(-1, swapped[0]);
        view.removeImage(5);            // outside the pictures: nothing changes

        Bitmap saved = save(view);
        assertColor(Color.RED, saved.getPixel(150, 50));
        assertColor(Color.GREEN, saved.getPixel(150, 150));
        assertColor(Color.BLACK, saved.getPixel(150, 250));
    }
}
