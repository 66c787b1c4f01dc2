package app.collage2;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.graphics.RectF;

import com.telvivo.layout.LayoutInfo;

import layout.presets.BaseLayout;
import layout.presets.LayoutCell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every preset the layout list offers for n pictures has n cells that tile the whole collage. */
@RunWith(RobolectricTestRunner.class)
public class LayoutFactoryTest {

    /**
     * Shoelace formula over the four corners in order; abs makes either winding give the positive
     * area. A 300 x 200 rectangle gives 60000.
     */
    private static float area(LayoutCell c) {
        PointF[] p = {c.leftTop(), c.rightTop(), c.rightBottom(), c.leftBottom()};
        float sum = 0;
        for (int i = 0; i < 4; i++) {
            PointF a = p[i], b = p[(i + 1) % 4];
            sum += a.x * b.y - b.x * a.y;
        }
        return Math.abs(sum) / 2;
    }

    @Test
    public void everyPresetTilesTheCollageWithOneCellPerPicture() {
        for (int n = 2; n <= 10; n++) {
            for (LayoutInfo info : LayoutInfoFactory.createAllInfos(n)) {
                BaseLayout layout = (BaseLayout) LayoutFactory.createLayout(info);
                // 300 x 200 is 60000 in all; cells summing to more or less than that overlap or
                // leave gaps.
                layout.setOuterBounds(new RectF(0, 0, 300, 200));
                assertEquals(info.toString(), n, layout.getCellCount());
                float total = 0;
                for (LayoutCell cell : layout.cells) {
                    total += area(cell);
                }
                assertEquals(info.toString(), 60000f, total, 1f);
            }
        }
        // Four pictures offer 25 presets, with a slanted one first.
        assertEquals(25, LayoutInfoFactory.createAllInfos(4).size());
        assertEquals(LayoutInfo.MODE_SLANT, LayoutInfoFactory.createAllInfos(4).get(0).getMode());
    }
}
