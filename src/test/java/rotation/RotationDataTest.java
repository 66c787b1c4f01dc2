package rotation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;

import com.lormelix.AldaTroData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quarter turns from any multiple of 90 degrees, as the rotate screens and the editor data use them. */
@RunWith(RobolectricTestRunner.class)
public class RotationDataTest {
    @Test
    public void negativeAndFullTurnAnglesNormalize() {
        assertEquals(RotationData.ROTATION_270, RotationData.fromDegrees(-90));
        assertEquals(RotationData.ROTATION_90, RotationData.fromDegrees(450));
        assertEquals(RotationData.NORMAL, RotationData.fromDegrees(360));
    }

    @Test(expected = IllegalStateException.class)
    public void otherAnglesAreRejected() {
        RotationData.fromDegrees(45);
    }

    @Test
    public void editorDataRotatesByTheDegrees() {
        AldaTroData data = new AldaTroData();
        assertFalse(data.isModified());
        data.setRotation(RotationData.fromDegrees(-270));
        assertTrue(data.isModified());
        float[] point = {1f, 0f};
        Matrix matrix = data.buildMatrix();
        matrix.mapPoints(point);
        assertEquals(0f, point[0], 1e-4f);
        assertEquals(1f, point[1], 1e-4f);
    }
}
