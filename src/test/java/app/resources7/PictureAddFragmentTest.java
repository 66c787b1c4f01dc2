package app.resources7;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The picture-add panel's circle crop keeps the pixels inside the circle only. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureAddFragmentTest {

    @Test
    public void circleCropClearsTheCorners() {
        Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        Bitmap circle = new PictureAddFragment().cropToCircle(square);
        assertEquals(100, circle.getWidth());
        // (2,2) lies about 68 px from the center (50,50), outside the circle's radius of 50, so it
        // must be fully transparent. The center keeps its red.
        assertEquals(0, Color.alpha(circle.getPixel(2, 2)));
        assertEquals(Color.RED, circle.getPixel(50, 50));
    }
}
