/*
 * Wraps a GPU image filter in an adapter that lets controls drive it with integer progress values,
 * where 0..100 is the range the wrapper itself treats as normal. The constructor tests the
 * filter's runtime class, creates the matching nested adapter, attaches the filter to it and keeps
 * the result in adapter, or null when no class matches. setParam forwards each change to that
 * adapter, which converts the progress into the filter's own units and calls the matching setter,
 * then records the progress as the stored value. getParam, getParamCount and syncFromFilter
 * delegate the same way, and every public method checks for a null adapter first, so an unmatched
 * filter accepts calls and ignores them.
 */
package app.gpu.params;

import com.core.gpu.IGPUImageFilter;
import com.solreno.gpuimage.GPUImage3x3TextureSamplingFilter;
import com.solreno.gpuimage.GPUImageBilateralFilter;
import com.solreno.gpuimage.GPUImageBillboardFilter;
import com.solreno.gpuimage.GPUImageBoxBlurFilter;
import com.solreno.gpuimage.GPUImageBrightnessFilter;
import com.solreno.gpuimage.GPUImageBulgeDistortionFilter;
import com.solreno.gpuimage.GPUImageChromaticAberrationFilter2;
import com.solreno.gpuimage.GPUImageColorBalanceFilter;
import com.solreno.gpuimage.GPUImageConeFilter;
import com.solreno.gpuimage.GPUImageContrastFilter;
import com.solreno.gpuimage.GPUImageCrosshatchFilter;
import com.solreno.gpuimage.GPUImageDissolveBlendFilter;
import com.solreno.gpuimage.GPUImageEmbossFilter;
import com.solreno.gpuimage.GPUImageExposureFilter;
import com.solreno.gpuimage.GPUImageFrameFilter;
import com.solreno.gpuimage.GPUImageGammaFilter;
import com.solreno.gpuimage.GPUImageGaussianBlurFilter;
import com.solreno.gpuimage.GPUImageGlassSphereFilter;
import com.solreno.gpuimage.GPUImageGlitch2Filter;
import com.solreno.gpuimage.GPUImageHalftoneFilter;
import com.solreno.gpuimage.GPUImageHazeFilter;
import com.solreno.gpuimage.GPUImageHeartFilter;
import com.solreno.gpuimage.GPUImageHighlightFilter;
import com.solreno.gpuimage.GPUImageHorizontalLinesFilter;
import com.solreno.gpuimage.GPUImageHueFilter;
import com.solreno.gpuimage.GPUImageIntersectingFenceFilter;
import com.solreno.gpuimage.GPUImageKuwaharaFilter;
import com.solreno.gpuimage.GPUImageLevelsFilter;
import com.solreno.gpuimage.GPUImageMonochromeFilter;
import com.solreno.gpuimage.GPUImageOpacityFilter;
import com.solreno.gpuimage.GPUImagePixelationFilter;
import com.solreno.gpuimage.GPUImagePosterizeFilter;
import com.solreno.gpuimage.GPUImageRGBFilter;
import com.solreno.gpuimage.GPUImageRainbowFilter;
import com.solreno.gpuimage.GPUImageSaturationFilter;
import com.solreno.gpuimage.GPUImageSepiaFilter;
import com.solreno.gpuimage.GPUImageShadowFilter;
import com.solreno.gpuimage.GPUImageShakeFilter;
import com.solreno.gpuimage.GPUImageSharpenFilter;
import com.solreno.gpuimage.GPUImageSmoothToonFilter;
import com.solreno.gpuimage.GPUImageSobelEdgeDetection;
import com.solreno.gpuimage.GPUImageSphereRefractionFilter;
import com.solreno.gpuimage.GPUImageSwirlFilter;
import com.solreno.gpuimage.GPUImageTemperatureFilter;
import com.solreno.gpuimage.GPUImageTransformFilter;
import com.solreno.gpuimage.GPUImageVignetteFilter;
import com.solreno.gpuimage.GPUImageWaveFilter;
import com.solreno.gpuimage.GPUImageWhiteBalanceFilter;
import com.solreno.gpuimage.groups.GPUBrightnessContrastFilter;
import com.solreno.gpuimage.groups.GPUExposureGammaFilter;

public class FilterAdapter {

    /**
     * Assigned once in the constructor and final afterwards; null means the filter type has no
     * controls, which the wrapper methods report as zero parameters and a reading of 50. Code that
     * reads this field directly has to do its own null check.
     */
    public final ParamAdapter adapter;

    /**
     * Each branch makes a fresh adapter and stores whatever attach returns. The cast inside each
     * adapter's setParam depends on the filter bound here being the type that its branch tested,
     * so an adapter must only be attached from its own branch.
     */
    public FilterAdapter(IGPUImageFilter filter) {
        // The chain stops at the first instanceof that matches, so a filter that belongs to more
        // than one listed class gets the earliest branch's adapter. A new subclass has to be
        // tested above any broader class it extends, such as the 3x3 texture-sampling check
        // further down, or it would be handled by the broader adapter.
        if (filter instanceof GPUImageSharpenFilter) {
            adapter = new SharpenAdapter().attach(filter);
        } else if (filter instanceof GPUImageSepiaFilter) {
            adapter = new SepiaAdapter().attach(filter);
        } else if (filter instanceof GPUImageContrastFilter) {
            adapter = new ContrastAdapter().attach(filter);
        } else if (filter instanceof GPUImageGammaFilter) {
            adapter = new GammaAdapter().attach(filter);
        } else if (filter instanceof GPUImageBrightnessFilter) {
            adapter = new BrightnessAdapter().attach(filter);
        } else if (filter instanceof GPUImageSobelEdgeDetection) {
            adapter = new SobelEdgeAdapter().attach(filter);
        } else if (filter instanceof GPUImageEmbossFilter) {
            adapter = new EmbossAdapter().attach(filter);
        } else if (filter instanceof GPUImage3x3TextureSamplingFilter) {
            // Reached only by a 3x3 texture-sampling filter that matched none of the branches
            // above it.
            adapter = new TextureSamplingAdapter().attach(filter);
        } else if (filter instanceof GPUImageHueFilter) {
            adapter = new HueAdapter().attach(filter);
        } else if (filter instanceof GPUImagePosterizeFilter) {
            adapter = new PosterizeAdapter().attach(filter);
        } else if (filter instanceof GPUImagePixelationFilter) {
            adapter = new PixelationAdapter().attach(filter);
        } else if (filter instanceof GPUImageSaturationFilter) {
            adapter = new SaturationAdapter().attach(filter);
        } else if (filter instanceof GPUImageExposureFilter) {
            adapter = new ExposureAdapter().attach(filter);
        } else if (filter instanceof GPUImageHighlightFilter) {
            adapter = new HighlightAdapter().attach(filter);
        } else if (filter instanceof GPUImageShadowFilter) {
            adapter = new ShadowAdapter().attach(filter);
        } else if (filter instanceof GPUImageMonochromeFilter) {
            adapter = new MonochromeAdapter().attach(filter);
        } else if (filter instanceof GPUImageOpacityFilter) {
            adapter = new OpacityAdapter().attach(filter);
        } else if (filter instanceof GPUImageRGBFilter) {
            adapter = new RgbAdapter().attach(filter);
        } else if (filter instanceof GPUImageWhiteBalanceFilter) {
            adapter = new WhiteBalanceAdapter().attach(filter);
        } else if (filter instanceof GPUImageVignetteFilter) {
            adapter = new VignetteAdapter().attach(filter);
        } else if (filter instanceof GPUImageDissolveBlendFilter) {
            adapter = new DissolveBlendAdapter().attach(filter);
        } else if (filter instanceof GPUImageGaussianBlurFilter) {
            adapter = new GaussianBlurAdapter().attach(filter);
        } else if (filter instanceof GPUImageCrosshatchFilter) {
            adapter = new CrosshatchAdapter().attach(filter);
        } else if (filter instanceof GPUImageBulgeDistortionFilter) {
            adapter = new BulgeDistortionAdapter().attach(filter);
        } else if (filter instanceof GPUImageGlassSphereFilter) {
            adapter = new GlassSphereAdapter().attach(filter);
        } else if (filter instanceof GPUImageHazeFilter) {
            adapter = new HazeAdapter().attach(filter);
        } else if (filter instanceof GPUImageSphereRefractionFilter) {
            adapter = new SphereRefractionAdapter().attach(filter);
        } else if (filter instanceof GPUImageSwirlFilter) {
            adapter = new SwirlAdapter().attach(filter);
        } else if (filter instanceof GPUImageColorBalanceFilter) {
            adapter = new ColorBalanceAdapter().attach(filter);
        } else if (filter instanceof GPUImageLevelsFilter) {
            adapter = new LevelsAdapter().attach(filter);
        } else if (filter instanceof GPUImageBilateralFilter) {
            adapter = new BilateralAdapter().attach(filter);
        } else if (filter instanceof GPUImageTransformFilter) {
            adapter = new TransformAdapter().attach(filter);
        } else if (filter instanceof GPUImageBoxBlurFilter) {
            adapter = new BoxBlurAdapter().attach(filter);
        } else if (filter instanceof GPUBrightnessContrastFilter) {
            adapter = new BrightnessContrastAdapter().attach(filter);
        } else if (filter instanceof GPUExposureGammaFilter) {
            adapter = new ExposureGammaAdapter().attach(filter);
        } else if (filter instanceof GPUImageTemperatureFilter) {
            adapter = new TemperatureAdapter().attach(filter);
        } else if (filter instanceof GPUImageHalftoneFilter) {
            adapter = new HalftoneAdapter().attach(filter);
        } else if (filter instanceof GPUImageSmoothToonFilter) {
            adapter = new SmoothToonAdapter().attach(filter);
        } else if (filter instanceof GPUImageFrameFilter) {
            adapter = new FrameAdapter().attach(filter);
        } else if (filter instanceof GPUImageIntersectingFenceFilter) {
            adapter = new IntersectingFenceAdapter().attach(filter);
        } else if (filter instanceof GPUImageHeartFilter) {
            adapter = new HeartAdapter().attach(filter);
        } else if (filter instanceof GPUImageConeFilter) {
            adapter = new ConeAdapter().attach(filter);
        } else if (filter instanceof GPUImageWaveFilter) {
            adapter = new WaveAdapter().attach(filter);
        } else if (filter instanceof GPUImageKuwaharaFilter) {
            adapter = new KuwaharaAdapter().attach(filter);
        } else if (filter instanceof GPUImageHorizontalLinesFilter) {
            adapter = new HorizontalLinesAdapter().attach(filter);
        } else if (filter instanceof GPUImageShakeFilter) {
            adapter = new ShakeAdapter().attach(filter);
        } else if (filter instanceof GPUImageRainbowFilter) {
            adapter = new RainbowAdapter().attach(filter);
        } else if (filter instanceof GPUImageGlitch2Filter) {
            adapter = new Glitch2Adapter().attach(filter);
        } else if (filter instanceof GPUImageChromaticAberrationFilter2) {
            adapter = new ChromaticAberrationAdapter().attach(filter);
        } else if (filter instanceof GPUImageBillboardFilter) {
            adapter = new BillboardAdapter().attach(filter);
        } else {
            adapter = null;
        }
    }

    /**
     * Pushes the value into the filter first and then records it, so getParam afterwards returns
     * the progress the caller asked for. No range check happens here: progress and index go
     * straight to the adapter, and multi-parameter adapters ignore any index they do not handle,
     * while single-parameter adapters never read it. The stored value is still written even when
     * the adapter did nothing with that index.
     */
    public void setParam(int index, int progress) {
        if (adapter != null) {
            adapter.setParam(index, progress);
            adapter.setStoredValue(index, progress);
        }
    }

    // Unsupported filters report the middle of the 0..100 range
    public int getParam(int index) {
        return adapter != null ? adapter.getParam(index) : 50;
    }

    public int getParamCount() {
        // Zero tells callers to show no controls for an unsupported filter. Adapters that do not
        // override getParamCount take their count from ParamAdapter.
        return adapter != null ? adapter.getParamCount() : 0;
    }

    /**
     * Copies the filter's current values back into stored progress. Only the sharpen, contrast and
     * brightness adapters override this here and read the filter; every other adapter falls back
     * to ParamAdapter's behavior.
     */
    public void syncFromFilter() {
        if (adapter != null) {
            adapter.syncFromFilter();
        }
    }

    /**
     * One slider mapped onto sharpness from -4 to 4. paramIndex is never read, so any index
     * changes sharpness.
     */
    public static class SharpenAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, -4.0f, 4.0f);
            ((GPUImageSharpenFilter) getFilter()).setSharpness(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }

        @Override
        public void syncFromFilter() {
            float sharpness = ((GPUImageSharpenFilter) getFilter()).getSharpness();
            // Uses the same -4..4 bounds as setParam. Changing one range without the other would
            // make a slider restored from the filter sit at a different position from the one that
            // produced the value.
            int progress = mapToProgress(sharpness, -4.0f, 4.0f);
            // Slot 0 is the only one this adapter has, matching its count of 1.
            setStoredValue(0, progress);
        }
    }

    /**
     * Intensity from 0 to 2 on one slider. It does not override syncFromFilter, so reading the
     * filter back is left to ParamAdapter.
     */
    public static class SepiaAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 2.0f);
            ((GPUImageSepiaFilter) getFilter()).setIntensity(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Contrast from 0 to 2. Both directions share the same bounds, so a value set and then synced
     * returns the slider to where it was.
     */
    public static class ContrastAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 2.0f);
            ((GPUImageContrastFilter) getFilter()).setContrast(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }

        @Override
        public void syncFromFilter() {
            float contrast = ((GPUImageContrastFilter) getFilter()).getContrast();
            // Same 0..2 bounds as setParam, written to slot 0.
            setStoredValue(0, mapToProgress(contrast, 0.0f, 2.0f));
        }
    }

    /**
     * Gamma from 0 to 3. It overrides neither getParamCount nor syncFromFilter, so both come from
     * ParamAdapter.
     */
    public static class GammaAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 3.0f);
            ((GPUImageGammaFilter) getFilter()).setGamma(value);
        }
    }

    /**
     * Brightness from -1 to 1, written and read back over the same bounds so syncFromFilter
     * recovers the position setParam used.
     */
    public static class BrightnessAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, -1.0f, 1.0f);
            ((GPUImageBrightnessFilter) getFilter()).setBrightness(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }

        @Override
        public void syncFromFilter() {
            float brightness = ((GPUImageBrightnessFilter) getFilter()).getBrightness();
            setStoredValue(0, mapToProgress(brightness, -1.0f, 1.0f));
        }
    }

    /**
     * Line size from 0 to 5 on one slider. The count and read-back come from ParamAdapter.
     */
    public static class SobelEdgeAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 5.0f);
            ((GPUImageSobelEdgeDetection) getFilter()).setLineSize(value);
        }
    }

    /**
     * Emboss intensity from 0 to 4, exposed as a single parameter.
     */
    public static class EmbossAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 4.0f);
            ((GPUImageEmbossFilter) getFilter()).setIntensity(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Sets the line size from 0 to 5, the same bounds as SobelEdgeAdapter. Its count comes from
     * ParamAdapter.
     */
    public static class TextureSamplingAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 5.0f);
            ((GPUImage3x3TextureSamplingFilter) getFilter()).setLineSize(value);
        }
    }

    /**
     * Hue from 0 to 360. paramIndex is not read, and the count comes from ParamAdapter.
     */
    public static class HueAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 360.0f);
            ((GPUImageHueFilter) getFilter()).setHue(value);
        }
    }

    /**
     * Uses the integer helper because the filter takes a whole number of color levels, with bounds
     * 1 and 50.
     */
    public static class PosterizeAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            int value = mapToIntValue(progress, 1, 50);
            ((GPUImagePosterizeFilter) getFilter()).setColorLevels(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Pixel size from 1 to 100. The lower bound is 1, not 0.
     */
    public static class PixelationAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 1.0f, 100.0f);
            ((GPUImagePixelationFilter) getFilter()).setPixel(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Saturation from 0 to 2 on a single slider.
     */
    public static class SaturationAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 2.0f);
            ((GPUImageSaturationFilter) getFilter()).setSaturation(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Exposure from -2 to 2. This is the same range as index 0 of ExposureGammaAdapter, so a given
     * progress means the same exposure on either filter type.
     */
    public static class ExposureAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, -2.0f, 2.0f);
            ((GPUImageExposureFilter) getFilter()).setExposure(value);
        }
    }

    /**
     * Highlights from 0 to 1 on one slider.
     */
    public static class HighlightAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageHighlightFilter) getFilter()).setHighlights(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Shadows from 0 to 1 on one slider, mirroring HighlightAdapter.
     */
    public static class ShadowAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageShadowFilter) getFilter()).setShadows(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Monochrome intensity from 0 to 1. Its count and read-back come from ParamAdapter.
     */
    public static class MonochromeAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageMonochromeFilter) getFilter()).setIntensity(value);
        }
    }

    /**
     * Opacity from 0 to 1. Its count and read-back come from ParamAdapter.
     */
    public static class OpacityAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageOpacityFilter) getFilter()).setOpacity(value);
        }
    }

    /**
     * Only setRed is called, so this slider changes the red channel alone and the filter's other
     * channels are not touched here.
     */
    public static class RgbAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageRGBFilter) getFilter()).setRed(value);
        }
    }

    /**
     * Temperature from 2000 to 8000, the same bounds TemperatureAdapter uses.
     */
    public static class WhiteBalanceAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 2000.0f, 8000.0f);
            ((GPUImageWhiteBalanceFilter) getFilter()).setTemperature(value);
        }
    }

    /**
     * Drives only the vignette start, from 0 to 1. No other vignette setting is reachable through
     * this adapter.
     */
    public static class VignetteAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageVignetteFilter) getFilter()).setVignetteStart(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Blend mix from 0 to 1. Its count comes from ParamAdapter.
     */
    public static class DissolveBlendAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageDissolveBlendFilter) getFilter()).setMix(value);
        }
    }

    /**
     * Blur size from 0 to 1. This is a much narrower span than BoxBlurAdapter's 0..8.
     */
    public static class GaussianBlurAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageGaussianBlurFilter) getFilter()).setBlurSize(value);
        }
    }

    /**
     * Two sliders. Index 0 sets hatch spacing from 0 to 0.06 and index 1 sets line width from 0 to
     * 0.006, a tenth of the spacing bound. Any other index changes nothing.
     */
    public static class CrosshatchAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            if (paramIndex == 0) {
                float value = mapToValue(progress, 0.0f, 0.06f);
                ((GPUImageCrosshatchFilter) getFilter()).setCrossHatchSpacing(value);
            } else if (paramIndex == 1) {
                float value = mapToValue(progress, 0.0f, 0.006f);
                ((GPUImageCrosshatchFilter) getFilter()).setLineWidth(value);
            }
        }

        @Override
        public int getParamCount() {
            return 2;
        }
    }

    /**
     * Index 0 sets the radius from 0 to 1. Index 1 sets the scale from -1 to 1, so the scale can
     * go negative as well as positive. Other indexes are ignored.
     */
    public static class BulgeDistortionAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            if (paramIndex == 0) {
                float value = mapToValue(progress, 0.0f, 1.0f);
                ((GPUImageBulgeDistortionFilter) getFilter()).setRadius(value);
            } else if (paramIndex == 1) {
                float value = mapToValue(progress, -1.0f, 1.0f);
                ((GPUImageBulgeDistortionFilter) getFilter()).setScale(value);
            }
        }

        @Override
        public int getParamCount() {
            return 2;
        }
    }

    /**
     * Sphere radius from 0 to 1. paramIndex is not read.
     */
    public static class GlassSphereAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageGlassSphereFilter) getFilter()).setRadius(value);
        }
    }

    /**
     * A single progress value drives both distance and slope. paramIndex is not read, so the two
     * always move together.
     */
    public static class HazeAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, -0.3f, 0.3f);
            ((GPUImageHazeFilter) getFilter()).setDistance(value);
            // Recomputed with the same -0.3..0.3 bounds as above, so the slope gets exactly the
            // value just sent as the distance.
            value = mapToValue(progress, -0.3f, 0.3f);
            ((GPUImageHazeFilter) getFilter()).setSlope(value);
        }
    }

    /**
     * Refraction sphere radius from 0 to 1, the same range GlassSphereAdapter uses.
     */
    public static class SphereRefractionAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageSphereRefractionFilter) getFilter()).setRadius(value);
        }
    }

    /**
     * Swirl angle from 0 to 0.6 on one slider.
     */
    public static class SwirlAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 0.6f);
            ((GPUImageSwirlFilter) getFilter()).setAngle(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * One slider fills all three midtone entries. Each entry is mapped onto 0..1 from a smaller
     * share of the same progress, so the second and third entries trail the first.
     */
    public static class ColorBalanceAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value1 = mapToValue(progress, 0.0f, 1.0f);
            // Integer division drops the fraction before mapping: progress 75 gives 75, 37 and 25
            // for the three entries, and progress 99 gives 99, 49 and 33.
            float value2 = mapToValue(progress / 2, 0.0f, 1.0f);
            float value3 = mapToValue(progress / 3, 0.0f, 1.0f);
            ((GPUImageColorBalanceFilter) getFilter()).setMidtones(new float[]{value1, value2, value3});
        }
    }

    /**
     * Only the middle argument of setMin follows the slider, over 0..1; the other two are fixed at
     * 0 and 1 on every call.
     */
    public static class LevelsAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageLevelsFilter) getFilter()).setMin(0.0f, value, 1.0f);
        }
    }

    /**
     * Distance normalization factor from 0 to 15 on one slider.
     */
    public static class BilateralAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 15.0f);
            ((GPUImageBilateralFilter) getFilter()).setDistanceNormalizationFactor(value);
        }
    }

    /**
     * Three sliders: index 0 rotates about the z axis, index 1 scales x and y, and index 2 shifts
     * along x. Each call builds a new matrix and replaces the whole transform, so setting the
     * scale discards an earlier rotation, and the reverse.
     */
    public static class TransformAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            // A fresh zero-filled 4x4 array on each call. For an index other than 0, 1 or 2, no
            // branch fills it, and the all-zero array is still passed to setTransform3D.
            float[] matrix = new float[16];
            if (paramIndex == 0) {
                // The angle is computed in int arithmetic and then widened to float: progress 50
                // gives 18000 / 100 = 180 degrees, and progress 33 gives 11880 / 100 = 118, with
                // the fraction dropped.
                android.opengl.Matrix.setRotateM(matrix, 0, progress * 360 / 100, 0, 0, 1.0f);
            } else if (paramIndex == 1) {
                // A zero-degree rotation about z fills the array with the identity, which gives
                // scaleM a proper base to multiply instead of zeros.
                android.opengl.Matrix.setRotateM(matrix, 0, 0, 0, 0, 1.0f);
                float scale = mapToValue(progress, 0.2f, 2.0f);
                // The z factor stays at 1, so only the image plane is resized.
                android.opengl.Matrix.scaleM(matrix, 0, scale, scale, 1.0f);
            } else if (paramIndex == 2) {
                // Same identity reset as the scale branch, so the translation starts from an
                // untouched matrix.
                android.opengl.Matrix.setRotateM(matrix, 0, 0, 0, 0, 1.0f);
                float trans = mapToValue(progress, 0.0f, 1.0f);
                // The offset goes on x only; the y and z shifts stay 0.
                android.opengl.Matrix.translateM(matrix, 0, trans, 0, 0);
            }
            ((GPUImageTransformFilter) getFilter()).setTransform3D(matrix);
        }

        @Override
        public int getParamCount() {
            return 3;
        }
    }

    /**
     * Blur size from 0 to 8 on a single slider.
     */
    public static class BoxBlurAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 8.0f);
            ((GPUImageBoxBlurFilter) getFilter()).setBlurSize(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Index 0 uses BrightnessAdapter's -1..1 bounds and index 1 uses ContrastAdapter's 0..2, so a
     * given progress means the same thing on this combined filter as on the single ones.
     */
    public static class BrightnessContrastAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            if (paramIndex == 0) {
                float value = mapToValue(progress, -1.0f, 1.0f);
                ((GPUBrightnessContrastFilter) getFilter()).setBrightness(value);
            } else if (paramIndex == 1) {
                float value = mapToValue(progress, 0.0f, 2.0f);
                ((GPUBrightnessContrastFilter) getFilter()).setContrast(value);
            }
        }

        @Override
        public int getParamCount() {
            return 2;
        }
    }

    /**
     * Index 0 uses ExposureAdapter's -2..2 bounds and index 1 uses GammaAdapter's 0..3. Any other
     * index changes nothing.
     */
    public static class ExposureGammaAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            if (paramIndex == 0) {
                float value = mapToValue(progress, -2.0f, 2.0f);
                ((GPUExposureGammaFilter) getFilter()).setExposure(value);
            } else if (paramIndex == 1) {
                float value = mapToValue(progress, 0.0f, 3.0f);
                ((GPUExposureGammaFilter) getFilter()).setGamma(value);
            }
        }

        @Override
        public int getParamCount() {
            return 2;
        }
    }

    /**
     * Temperature from 2000 to 8000 on one slider.
     */
    public static class TemperatureAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 2000.0f, 8000.0f);
            ((GPUImageTemperatureFilter) getFilter()).setTemperature(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Dot width from 0.003 to 0.03, a tenfold span whose low end stays above zero.
     */
    public static class HalftoneAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.003f, 0.03f);
            ((GPUImageHalftoneFilter) getFilter()).setFractionalWidthOfAPixel(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Index 0 sets blur from 0 to 1 and index 1 sets threshold from 0 to 0.7. Index 2 sets the
     * quantization levels as a whole number from 2 to 32 through the integer helper. Other indexes
     * are ignored.
     */
    public static class SmoothToonAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            if (paramIndex == 0) {
                float value = mapToValue(progress, 0.0f, 1.0f);
                ((GPUImageSmoothToonFilter) getFilter()).setBlurSize(value);
            } else if (paramIndex == 1) {
                float value = mapToValue(progress, 0.0f, 0.7f);
                ((GPUImageSmoothToonFilter) getFilter()).setThreshold(value);
            } else if (paramIndex == 2) {
                int value = mapToIntValue(progress, 2, 32);
                ((GPUImageSmoothToonFilter) getFilter()).setQuantizationLevels(value);
            }
        }

        @Override
        public int getParamCount() {
            return 3;
        }
    }

    /**
     * Frame width from 0 to 1 on one slider.
     */
    public static class FrameAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageFrameFilter) getFilter()).setFrameWidth(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Fence ratio from 0 to 1 on one slider.
     */
    public static class IntersectingFenceAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.0f, 1.0f);
            ((GPUImageIntersectingFenceFilter) getFilter()).setRatio(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Ratio from 0.01 to 0.25. The low bound stays above zero.
     */
    public static class HeartAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.01f, 0.25f);
            ((GPUImageHeartFilter) getFilter()).setRatio(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Ratio from 0.1 to 0.8 on one slider.
     */
    public static class ConeAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.1f, 0.8f);
            ((GPUImageConeFilter) getFilter()).setRatio(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Wave strength from 0.05 to 3. The low bound stays above zero.
     */
    public static class WaveAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.05f, 3.0f);
            ((GPUImageWaveFilter) getFilter()).setStrength(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * The integer helper gives a whole-number radius from 1 to 10.
     */
    public static class KuwaharaAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            int value = mapToIntValue(progress, 1, 10);
            ((GPUImageKuwaharaFilter) getFilter()).setRadius(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Index 0 sets rotation from 0 to pi and index 1 sets the row count from 20 to 120. The row
     * count is passed as a float, so it is not rounded to a whole number here.
     */
    public static class HorizontalLinesAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            if (paramIndex == 0) {
                // Math.PI is cast to float to match the float bounds used everywhere else. The
                // span is half a turn in radians.
                float value = mapToValue(progress, 0.0f, (float) Math.PI);
                ((GPUImageHorizontalLinesFilter) getFilter()).setFilterRotation(value);
            } else if (paramIndex == 1) {
                float value = mapToValue(progress, 20.0f, 120.0f);
                ((GPUImageHorizontalLinesFilter) getFilter()).setFilterRows(value);
            }
        }

        @Override
        public int getParamCount() {
            return 2;
        }
    }

    /**
     * Shake amount from 0.01 to 0.25, the same bounds as HeartAdapter.
     */
    public static class ShakeAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.01f, 0.25f);
            ((GPUImageShakeFilter) getFilter()).setAmount(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Rainbow amount from 0.1 to 0.9. Neither end of the range reaches 0 or 1.
     */
    public static class RainbowAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.1f, 0.9f);
            ((GPUImageRainbowFilter) getFilter()).setAmount(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Glitch amplitude from 0.1 to 4 on one slider.
     */
    public static class Glitch2Adapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 0.1f, 4.0f);
            ((GPUImageGlitch2Filter) getFilter()).setGlitchAmplitude(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

    /**
     * Index 0 sets blur from 0.1 to 1 and index 1 sets falloff from 1 to 3. Any other index
     * changes nothing.
     */
    public static class ChromaticAberrationAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            if (paramIndex == 0) {
                float value = mapToValue(progress, 0.1f, 1.0f);
                ((GPUImageChromaticAberrationFilter2) getFilter()).setBlur(value);
            } else if (paramIndex == 1) {
                float value = mapToValue(progress, 1.0f, 3.0f);
                ((GPUImageChromaticAberrationFilter2) getFilter()).setFalloff(value);
            }
        }

        @Override
        public int getParamCount() {
            return 2;
        }
    }

    /**
     * Grid size from 4 to 16, passed as a float with no rounding to whole cells.
     */
    public static class BillboardAdapter extends ParamAdapter {
        @Override
        public void setParam(int paramIndex, int progress) {
            float value = mapToValue(progress, 4.0f, 16.0f);
            ((GPUImageBillboardFilter) getFilter()).setGridSize(value);
        }

        @Override
        public int getParamCount() {
            return 1;
        }
    }

}
