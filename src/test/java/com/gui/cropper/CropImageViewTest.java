package com.gui.cropper;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image editor's crop: the window over the fitted image and the part of the bitmap it cuts out. */
@RunWith(RobolectricTestRunner.class)
public class CropImageViewTest {

    /**
     * 200x100 bitmap: columns 0..99 are red and 100..199 are blue, so a crop's edge columns show
     * where it was cut.
     */
    private static Bitmap halves() {
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                bitmap.setPixel(x, y, x < 100 ? Color.RED : Color.BLUE);
            }
        }
        return bitmap;
    }

    private static CropImageView view(Bitmap bitmap) {
        CropImageView view = new CropImageView(RuntimeEnvironment.getApplication());
        view.setImageBitmap(bitmap);
        // The crop window needs a laid-out view. The 200x100 image is fitted into 400x400.
        view.layout(0, 0, 400, 400);
        return view;
    }

    @Test
    public void freeCropKeepsTheWholeImage() {
        Bitmap cropped = view(halves()).getCroppedImage();
        // The size is in bitmap pixels, not the 400x200 the image fills on screen.
        assertEquals(200, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
    }

    @Test
    public void fixedRatioCutsTheCentredSquare() {
        CropImageView view = view(halves());
        view.setAspectRatio(1, 1);
        view.setFixedAspectRatio(true);
        Bitmap cropped = view.getCroppedImage();
        // A centred 1:1 crop of 200x100 takes x 50..149. Column 0 is bitmap x 50, which is red,
        // and column 99 is x 149, which is blue.
        assertEquals(100, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(0, 50));
        assertEquals(Color.BLUE, cropped.getPixel(99, 50));
    }
}
