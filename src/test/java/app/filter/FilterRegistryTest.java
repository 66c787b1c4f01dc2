package app.filter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.gpu.params.FilterAdapter;

import com.solreno.gpuimage.GPUImageContrastFilter;
import com.solreno.gpuimage.GPUImageFilter;
import com.solreno.gpuimage.GPUImageHorizontalLinesFilter;
import com.solreno.gpuimage.GPUImageSwirlFilter;
import com.solreno.gpuimage.GPUImageTransformFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Filters saved to a Bundle come back through the registry; sliders drive filter parameters. */
@RunWith(RobolectricTestRunner.class)
public class FilterRegistryTest {

    /**
     * The Bundle carries the class name and parameters; createFromBundle finds the class through
     * the registry.
     */
    private static GPUImageFilter roundTrip(GPUImageFilter filter) {
        Bundle b = new Bundle();
        filter.saveInstance(b);
        return GPUImageFilter.createFromBundle(b);
    }

    @Test
    public void savedFiltersComeBackWithTheirClassAndParameters() {
        GPUImageSwirlFilter swirl = new GPUImageSwirlFilter();
        swirl.setAngle(0.4f);
        // The start time is kept by the base filter and round-trips too.
        swirl.setFilterStartTimeMs(1000f);
        GPUImageFilter back = roundTrip(swirl);
        assertEquals(GPUImageSwirlFilter.class, back.getClass());
        assertEquals(0.4f, ((GPUImageSwirlFilter) back).getAngle(), 0f);
        assertEquals(1000f, back.getFilterStartTimeMs(), 0f);

        GPUImageHorizontalLinesFilter lines = new GPUImageHorizontalLinesFilter();
        lines.setFilterRows(80f);
        assertEquals(80f, ((GPUImageHorizontalLinesFilter) roundTrip(lines)).getFilterRows(), 0f);

        GPUImageTransformFilter transform = new GPUImageTransformFilter();
        // A flip toggles: once puts -1 in matrix[0], twice restores the identity.
        transform.flipHorizontal();
        float[] matrix = ((GPUImageTransformFilter) roundTrip(transform)).getTransform3D();
        assertEquals(-1f, matrix[0], 0f);
        transform.flipHorizontal();
        assertArrayEquals(new float[]{1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f}, transform.getTransform3D(), 0f);
    }

    @Test
    public void unknownOrMissingNameGivesNoFilter() {
        Bundle b = new Bundle();
        // An unknown class name and a missing name both give null, not an exception.
        b.putString("classname", "NoSuchFilter");
        assertNull(GPUImageFilter.createFromBundle(b));
        assertNull(GPUImageFilter.createFromBundle(new Bundle()));
        assertNull(FilterRegistry.getInstance().getFilterClass("GPUImageChromaticAberrationFilter2"));
    }

    @Test
    public void sliderProgressMapsOntoTheFilter() {
        GPUImageContrastFilter contrast = new GPUImageContrastFilter();
        FilterAdapter params = new FilterAdapter(contrast);
        // Slider progress maps onto contrast: 75 sets 1.5, and 0.5 set on the filter reads back as
        // 25.
        params.setParam(0, 75);
        assertEquals(1.5f, contrast.getContrast(), 1e-6f);
        assertEquals(75, params.getParam(0));
        contrast.setContrast(0.5f);
        // Reads values changed on the filter directly back into the slider state.
        params.syncFromFilter();
        assertEquals(25, params.getParam(0));

        // A plain filter has no parameters: the count is 0, getParam still gives 50 and there is
        // no adapter.
        FilterAdapter none = new FilterAdapter(new GPUImageFilter());
        assertEquals(0, none.getParamCount());
        assertEquals(50, none.getParam(0));
        assertTrue(none.adapter == null);
    }
}
