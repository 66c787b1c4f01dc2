/*
 * Maps string names to filter Class objects from the com.solreno.gpuimage packages so a filter
 * type can be looked up by name. A shared registry is created lazily by getInstance, and the
 * constructor calls initFilters, which builds a fresh HashMap and fills it with the built-in
 * name-to-class pairs. getFilterClass reads that map and gives null for names it lacks.
 * registerFilter adds or replaces entries afterwards. Because initFilters swaps in a whole new
 * map, entries added through registerFilter last only until it runs again. The instance and the
 * map are public fields, so any code can also read or change them directly.
 */
package app.filter;

import com.solreno.gpuimage.GPUImage3x3ConvolutionFilter;
import com.solreno.gpuimage.GPUImage3x3TextureSamplingFilter;
import com.solreno.gpuimage.GPUImageAddBlendFilter;
import com.solreno.gpuimage.GPUImageAlphaBlendFilter;
import com.solreno.gpuimage.GPUImageAsciiArtFilter;
import com.solreno.gpuimage.GPUImageBarrelBlurFilter;
import com.solreno.gpuimage.GPUImageBilateralFilter;
import com.solreno.gpuimage.GPUImageBillboardFilter;
import com.solreno.gpuimage.GPUImageBoxBlurFilter;
import com.solreno.gpuimage.GPUImageBrightnessFilter;
import com.solreno.gpuimage.GPUImageBulgeDistortionFilter;
import com.solreno.gpuimage.GPUImageCGAColorspaceFilter;
import com.solreno.gpuimage.GPUImageCRTFilter1;
import com.solreno.gpuimage.GPUImageChromaKeyBlendFilter;
import com.solreno.gpuimage.GPUImageChromaticAberrationFilter;
import com.solreno.gpuimage.GPUImageChromaticAberrationFilter2;
import com.solreno.gpuimage.GPUImageColorBalanceFilter;
import com.solreno.gpuimage.GPUImageColorBlendFilter;
import com.solreno.gpuimage.GPUImageColorBurnBlendFilter;
import com.solreno.gpuimage.GPUImageColorDodgeBlendFilter;
import com.solreno.gpuimage.GPUImageColorInvertFilter;
import com.solreno.gpuimage.GPUImageColorMatrixFilter;
import com.solreno.gpuimage.GPUImageConeFilter;
import com.solreno.gpuimage.GPUImageContrastFilter;
import com.solreno.gpuimage.GPUImageCropTextureFilter;
import com.solreno.gpuimage.GPUImageCrosshatchFilter;
import com.solreno.gpuimage.GPUImageDarkenBlendFilter;
import com.solreno.gpuimage.GPUImageDifferenceBlendFilter;
import com.solreno.gpuimage.GPUImageDilationFilter;
import com.solreno.gpuimage.GPUImageDirectionalSobelEdgeDetectionFilter;
import com.solreno.gpuimage.GPUImageDiscoFilter;
import com.solreno.gpuimage.GPUImageDissolveBlendFilter;
import com.solreno.gpuimage.GPUImageDivideBlendFilter;
import com.solreno.gpuimage.GPUImageEmbossFilter;
import com.solreno.gpuimage.GPUImageExclusionBlendFilter;
import com.solreno.gpuimage.GPUImageExposureFilter;
import com.solreno.gpuimage.GPUImageFalseColorFilter;
import com.solreno.gpuimage.GPUImageFastGaussianBlurFilter;
import com.solreno.gpuimage.GPUImageFilter;
import com.solreno.gpuimage.GPUImageFilterGroup;
import com.solreno.gpuimage.GPUImageFrameFilter;
import com.solreno.gpuimage.GPUImageGammaFilter;
import com.solreno.gpuimage.GPUImageGaussianBlurFilter;
import com.solreno.gpuimage.GPUImageGlassSphereFilter;
import com.solreno.gpuimage.GPUImageGlitch1Filter;
import com.solreno.gpuimage.GPUImageGlitch2Filter;
import com.solreno.gpuimage.GPUImageGrayscaleFilter;
import com.solreno.gpuimage.GPUImageGridFourFilter;
import com.solreno.gpuimage.GPUImageHalftoneFilter;
import com.solreno.gpuimage.GPUImageHardLightBlendFilter;
import com.solreno.gpuimage.GPUImageHazeFilter;
import com.solreno.gpuimage.GPUImageHeartFilter;
import com.solreno.gpuimage.GPUImageHighlightFilter;
import com.solreno.gpuimage.GPUImageHighlightShadowFilter;
import com.solreno.gpuimage.GPUImageHorizontalLinesFilter;
import com.solreno.gpuimage.GPUImageHueBlendFilter;
import com.solreno.gpuimage.GPUImageHueFilter;
import com.solreno.gpuimage.GPUImageIntersectingFenceFilter;
import com.solreno.gpuimage.GPUImageKuwaharaFilter;
import com.solreno.gpuimage.GPUImageLaplacianFilter;
import com.solreno.gpuimage.GPUImageLevelsFilter;
import com.solreno.gpuimage.GPUImageLightenBlendFilter;
import com.solreno.gpuimage.GPUImageLinearBurnBlendFilter;
import com.solreno.gpuimage.GPUImageLookupFilter;
import com.solreno.gpuimage.GPUImageLuminosityBlendFilter;
import com.solreno.gpuimage.GPUImageMirrorFilter;
import com.solreno.gpuimage.GPUImageMixBlendFilter;
import com.solreno.gpuimage.GPUImageMonochromeFilter;
import com.solreno.gpuimage.GPUImageMultiplyBlendFilter;
import com.solreno.gpuimage.GPUImageNightVisionFilter;
import com.solreno.gpuimage.GPUImageNonMaximumSuppressionFilter;
import com.solreno.gpuimage.GPUImageNormalBlendFilter;
import com.solreno.gpuimage.GPUImageOpacityFilter;
import com.solreno.gpuimage.GPUImageOverlayBlendFilter;
import com.solreno.gpuimage.GPUImagePixelationFilter;
import com.solreno.gpuimage.GPUImagePosterizeFilter;
import com.solreno.gpuimage.GPUImageRGBDilationFilter;
import com.solreno.gpuimage.GPUImageRGBFilter;
import com.solreno.gpuimage.GPUImageRainbowFilter;
import com.solreno.gpuimage.GPUImageSaturationBlendFilter;
import com.solreno.gpuimage.GPUImageSaturationFilter;
import com.solreno.gpuimage.GPUImageScreenBlendFilter;
import com.solreno.gpuimage.GPUImageSepiaFilter;
import com.solreno.gpuimage.GPUImageShadowFilter;
import com.solreno.gpuimage.GPUImageShakeFilter;
import com.solreno.gpuimage.GPUImageSharpenFilter;
import com.solreno.gpuimage.GPUImageSketchFilter;
import com.solreno.gpuimage.GPUImageSmoothToonFilter;
import com.solreno.gpuimage.GPUImageSobelEdgeDetection;
import com.solreno.gpuimage.GPUImageSobelThresholdFilter;
import com.solreno.gpuimage.GPUImageSoftLightBlendFilter;
import com.solreno.gpuimage.GPUImageSourceOverBlendFilter;
import com.solreno.gpuimage.GPUImageSphereRefractionFilter;
import com.solreno.gpuimage.GPUImageSubtractBlendFilter;
import com.solreno.gpuimage.GPUImageSwirlFilter;
import com.solreno.gpuimage.GPUImageTV1Filter;
import com.solreno.gpuimage.GPUImageTV2Filter;
import com.solreno.gpuimage.GPUImageTemperatureFilter;
import com.solreno.gpuimage.GPUImageThresholdEdgeDetection;
import com.solreno.gpuimage.GPUImageToneCurveFilter;
import com.solreno.gpuimage.GPUImageToonFilter;
import com.solreno.gpuimage.GPUImageTransformFilter;
import com.solreno.gpuimage.GPUImageTwoInputFilter;
import com.solreno.gpuimage.GPUImageTwoPassTextureSamplingFilter;
import com.solreno.gpuimage.GPUImageVHS1Filter;
import com.solreno.gpuimage.GPUImageVignetteFilter;
import com.solreno.gpuimage.GPUImageWaveFilter;
import com.solreno.gpuimage.GPUImageWeakPixelInclusionFilter;
import com.solreno.gpuimage.GPUImageWhiteBalanceFilter;
import com.solreno.gpuimage.groups.GPUBrightnessContrastFilter;
import com.solreno.gpuimage.groups.GPUExposureGammaFilter;
import com.solreno.gpuimage.tonefilters.GPUImageBlueishFilter;
import com.solreno.gpuimage.tonefilters.GPUImageCoffeeFilter;
import com.solreno.gpuimage.tonefilters.GPUImageColdFilter;
import com.solreno.gpuimage.tonefilters.GPUImageDiamondFilter;
import com.solreno.gpuimage.tonefilters.GPUImageFallFilter;
import com.solreno.gpuimage.tonefilters.GPUImageFoggyBlueFilter;
import com.solreno.gpuimage.tonefilters.GPUImageGoldFilter;
import com.solreno.gpuimage.tonefilters.GPUImageGreeneryFilter;
import com.solreno.gpuimage.tonefilters.GPUImageNatureFilter;
import com.solreno.gpuimage.tonefilters.GPUImagePinkyFilter;
import com.solreno.gpuimage.tonefilters.GPUImagePurpleHazeFilter;
import com.solreno.gpuimage.tonefilters.GPUImageRagingMistFilter;
import com.solreno.gpuimage.tonefilters.GPUImageRainyFilter;
import com.solreno.gpuimage.tonefilters.GPUImageShineFilter;
import com.solreno.gpuimage.tonefilters.GPUImageSkyFilter;
import com.solreno.gpuimage.tonefilters.GPUImageSoftFilter;
import com.solreno.gpuimage.tonefilters.GPUImageThermoFilter;
import com.solreno.gpuimage.tonefilters.GPUImageUnderwaterFilter;
import com.solreno.gpuimage.tonefilters.GPUImageVintageFilter;
import com.solreno.gpuimage.tonefilters.GPUImageWarmFilter;

import java.util.HashMap;
import java.util.Map;

public class FilterRegistry {

    /**
     * Null until the first getInstance call. Being public and non-final, other code may set it
     * back to null, and the next getInstance then builds a new registry holding only the built-in
     * entries.
     */
    public static FilterRegistry instance;
    /**
     * Lazily creates the shared registry and then keeps returning that same object, so a filter
     * registered through it is visible to every later caller of getInstance.
     */
    public static FilterRegistry getInstance() {
        // Only the first call, or a call after the field was cleared, pays the cost of building
        // the full map.
        if(instance == null) instance = new FilterRegistry();
        return instance;
    }

    /**
     * Raw Map whose keys are name strings and whose values are Class objects. Keys match exactly
     * and case-sensitively. It is assigned only in initFilters, and because the constructor calls
     * that first, a constructed registry starts with it filled.
     */
    public Map filterClasses;

    /**
     * Public as well, so new FilterRegistry() gives an independent registry with its own map,
     * separate from the one returned by getInstance.
     */
    public FilterRegistry() {
        // Filling the map here means getFilterClass and registerFilter find a map ready on any
        // newly constructed registry.
        initFilters();
    }

    /**
     * Returns the class stored under key, or null when key is absent. A name registered with a
     * null class also gives null, so callers cannot tell the two cases apart. Example:
     * "GPUImageSepiaFilter" yields GPUImageSepiaFilter.class, while "gpuimagesepiafilter" yields
     * null because HashMap compares keys exactly.
     */
    public Class getFilterClass(String key) {
        if(filterClasses.containsKey(key)) {
            // The cast is needed because the map is raw. It holds while every value is a Class,
            // which the puts in initFilters and the Class parameter of registerFilter keep. A
            // non-Class value written straight into the public map would throw ClassCastException
            // here.
            return (Class) filterClasses.get(key);
        } else {
            return null;
        }
    }

    /**
     * Builds the built-in table. Being final, it cannot be overridden, so the constructor's call
     * always runs this body. Each put stores a class under a string key, and if a key appears
     * twice, HashMap keeps the class from the later put.
     */
    public final void initFilters() {

        // A new map replaces any earlier one, so calling initFilters again drops every entry added
        // by registerFilter and restores only the built-ins.
        filterClasses = new HashMap<>();
        // Keys are simple class names without their package. Classes from the groups and
        // tonefilters subpackages therefore share one flat name space with the core classes.
        filterClasses.put("GPUImage3x3ConvolutionFilter", GPUImage3x3ConvolutionFilter.class);
        filterClasses.put("GPUImage3x3TextureSamplingFilter", GPUImage3x3TextureSamplingFilter.class);
        filterClasses.put("GPUImageAddBlendFilter", GPUImageAddBlendFilter.class);
        filterClasses.put("GPUImageAlphaBlendFilter", GPUImageAlphaBlendFilter.class);
        filterClasses.put("GPUImageBilateralFilter", GPUImageBilateralFilter.class);
        filterClasses.put("GPUImageBillboardFilter", GPUImageBillboardFilter.class);
        filterClasses.put("GPUImageBoxBlurFilter", GPUImageBoxBlurFilter.class);
        filterClasses.put("GPUImageBrightnessFilter", GPUImageBrightnessFilter.class);
        // This class comes from the groups subpackage, yet its key carries no package prefix, the
        // same as the core filters.
        filterClasses.put("GPUBrightnessContrastFilter", GPUBrightnessContrastFilter.class);
        filterClasses.put("GPUImageBulgeDistortionFilter", GPUImageBulgeDistortionFilter.class);
        filterClasses.put("GPUImageCGAColorspaceFilter", GPUImageCGAColorspaceFilter.class);
        filterClasses.put("GPUImageChromaticAberrationFilter", GPUImageChromaticAberrationFilter.class);
        // This key leaves out the word Filter and so differs from the class name
        // GPUImageChromaticAberrationFilter2. Lookups must use the key exactly as written here.
        // Asking for "GPUImageChromaticAberrationFilter2" returns null unless it is added through
        // registerFilter.
        filterClasses.put("GPUImageChromaticAberration2", GPUImageChromaticAberrationFilter2.class);
        filterClasses.put("GPUImageChromaKeyBlendFilter", GPUImageChromaKeyBlendFilter.class);
        filterClasses.put("GPUImageColorBalanceFilter", GPUImageColorBalanceFilter.class);
        filterClasses.put("GPUImageColorBlendFilter", GPUImageColorBlendFilter.class);
        filterClasses.put("GPUImageColorBurnBlendFilter", GPUImageColorBurnBlendFilter.class);
        filterClasses.put("GPUImageColorDodgeBlendFilter", GPUImageColorDodgeBlendFilter.class);
        filterClasses.put("GPUImageColorInvertFilter", GPUImageColorInvertFilter.class);
        filterClasses.put("GPUImageColorMatrixFilter", GPUImageColorMatrixFilter.class);
        filterClasses.put("GPUImageConeFilter", GPUImageConeFilter.class);
        filterClasses.put("GPUImageContrastFilter", GPUImageContrastFilter.class);
        filterClasses.put("GPUImageCropTextureFilter", GPUImageCropTextureFilter.class);
        filterClasses.put("GPUImageCrosshatchFilter", GPUImageCrosshatchFilter.class);
        filterClasses.put("GPUImageDarkenBlendFilter", GPUImageDarkenBlendFilter.class);
        filterClasses.put("GPUImageDifferenceBlendFilter", GPUImageDifferenceBlendFilter.class);
        filterClasses.put("GPUImageDilationFilter", GPUImageDilationFilter.class);
        filterClasses.put("GPUImageDirectionalSobelEdgeDetectionFilter", GPUImageDirectionalSobelEdgeDetectionFilter.class);
        filterClasses.put("GPUImageDissolveBlendFilter", GPUImageDissolveBlendFilter.class);
        filterClasses.put("GPUImageDivideBlendFilter", GPUImageDivideBlendFilter.class);
        filterClasses.put("GPUImageEmbossFilter", GPUImageEmbossFilter.class);
        filterClasses.put("GPUImageExclusionBlendFilter", GPUImageExclusionBlendFilter.class);
        filterClasses.put("GPUImageExposureFilter", GPUImageExposureFilter.class);
        // The second entry from the groups subpackage, again keyed by its simple class name only.
        filterClasses.put("GPUExposureGammaFilter", GPUExposureGammaFilter.class);
        filterClasses.put("GPUImageFalseColorFilter", GPUImageFalseColorFilter.class);
        filterClasses.put("GPUImageFastGaussianBlurFilter", GPUImageFastGaussianBlurFilter.class);
        // The generic GPUImageFilter and GPUImageFilterGroup types are registered too, so their
        // names resolve just like any specific effect.
        filterClasses.put("GPUImageFilter", GPUImageFilter.class);
        filterClasses.put("GPUImageFilterGroup", GPUImageFilterGroup.class);
        filterClasses.put("GPUImageFrameFilter", GPUImageFrameFilter.class);
        filterClasses.put("GPUImageGammaFilter", GPUImageGammaFilter.class);
        filterClasses.put("GPUImageGaussianBlurFilter", GPUImageGaussianBlurFilter.class);
        filterClasses.put("GPUImageGlassSphereFilter", GPUImageGlassSphereFilter.class);
        filterClasses.put("GPUImageGrayscaleFilter", GPUImageGrayscaleFilter.class);
        filterClasses.put("GPUImageHalftoneFilter", GPUImageHalftoneFilter.class);
        filterClasses.put("GPUImageHardLightBlendFilter", GPUImageHardLightBlendFilter.class);
        filterClasses.put("GPUImageHazeFilter", GPUImageHazeFilter.class);
        filterClasses.put("GPUImageHeartFilter", GPUImageHeartFilter.class);
        filterClasses.put("GPUImageHighlightFilter", GPUImageHighlightFilter.class);
        filterClasses.put("GPUImageHighlightShadowFilter", GPUImageHighlightShadowFilter.class);
        filterClasses.put("GPUImageHueBlendFilter", GPUImageHueBlendFilter.class);
        filterClasses.put("GPUImageHueFilter", GPUImageHueFilter.class);
        filterClasses.put("GPUImageIntersectingFenceFilter", GPUImageIntersectingFenceFilter.class);
        filterClasses.put("GPUImageKuwaharaFilter", GPUImageKuwaharaFilter.class);
        filterClasses.put("GPUImageLaplacianFilter", GPUImageLaplacianFilter.class);
        filterClasses.put("GPUImageLevelsFilter", GPUImageLevelsFilter.class);
        filterClasses.put("GPUImageLightenBlendFilter", GPUImageLightenBlendFilter.class);
        filterClasses.put("GPUImageLinearBurnBlendFilter", GPUImageLinearBurnBlendFilter.class);
        filterClasses.put("GPUImageLookupFilter", GPUImageLookupFilter.class);
        filterClasses.put("GPUImageLuminosityBlendFilter", GPUImageLuminosityBlendFilter.class);
        filterClasses.put("GPUImageMixBlendFilter", GPUImageMixBlendFilter.class);
        filterClasses.put("GPUImageMonochromeFilter", GPUImageMonochromeFilter.class);
        filterClasses.put("GPUImageMultiplyBlendFilter", GPUImageMultiplyBlendFilter.class);
        filterClasses.put("GPUImageNonMaximumSuppressionFilter", GPUImageNonMaximumSuppressionFilter.class);
        filterClasses.put("GPUImageNormalBlendFilter", GPUImageNormalBlendFilter.class);
        filterClasses.put("GPUImageOpacityFilter", GPUImageOpacityFilter.class);
        filterClasses.put("GPUImageOverlayBlendFilter", GPUImageOverlayBlendFilter.class);
        filterClasses.put("GPUImagePixelationFilter", GPUImagePixelationFilter.class);
        filterClasses.put("GPUImagePosterizeFilter", GPUImagePosterizeFilter.class);
        filterClasses.put("GPUImageRGBDilationFilter", GPUImageRGBDilationFilter.class);
        filterClasses.put("GPUImageRGBFilter", GPUImageRGBFilter.class);
        filterClasses.put("GPUImageSaturationBlendFilter", GPUImageSaturationBlendFilter.class);
        filterClasses.put("GPUImageSaturationFilter", GPUImageSaturationFilter.class);
        filterClasses.put("GPUImageScreenBlendFilter", GPUImageScreenBlendFilter.class);
        filterClasses.put("GPUImageSepiaFilter", GPUImageSepiaFilter.class);
        filterClasses.put("GPUImageShadowFilter", GPUImageShadowFilter.class);
        filterClasses.put("GPUImageSharpenFilter", GPUImageSharpenFilter.class);
        filterClasses.put("GPUImageSketchFilter", GPUImageSketchFilter.class);
        filterClasses.put("GPUImageSmoothToonFilter", GPUImageSmoothToonFilter.class);
        filterClasses.put("GPUImageSobelEdgeDetection", GPUImageSobelEdgeDetection.class);
        filterClasses.put("GPUImageSobelThresholdFilter", GPUImageSobelThresholdFilter.class);
        filterClasses.put("GPUImageSoftLightBlendFilter", GPUImageSoftLightBlendFilter.class);
        filterClasses.put("GPUImageSourceOverBlendFilter", GPUImageSourceOverBlendFilter.class);
        filterClasses.put("GPUImageSphereRefractionFilter", GPUImageSphereRefractionFilter.class);
        filterClasses.put("GPUImageSubtractBlendFilter", GPUImageSubtractBlendFilter.class);
        filterClasses.put("GPUImageSwirlFilter", GPUImageSwirlFilter.class);
        filterClasses.put("GPUImageTemperatureFilter", GPUImageTemperatureFilter.class);
        filterClasses.put("GPUImageThresholdEdgeDetection", GPUImageThresholdEdgeDetection.class);
        filterClasses.put("GPUImageToneCurveFilter", GPUImageToneCurveFilter.class);
        filterClasses.put("GPUImageToonFilter", GPUImageToonFilter.class);
        filterClasses.put("GPUImageTransformFilter", GPUImageTransformFilter.class);
        // The two-input and two-pass texture sampling types are stored like any other entry. The
        // registry keeps only classes and knows nothing about how many inputs or passes a filter
        // needs.
        filterClasses.put("GPUImageTwoInputFilter", GPUImageTwoInputFilter.class);
        filterClasses.put("GPUImageTwoPassTextureSamplingFilter", GPUImageTwoPassTextureSamplingFilter.class);
        filterClasses.put("GPUImageVignetteFilter", GPUImageVignetteFilter.class);
        filterClasses.put("GPUImageWaveFilter", GPUImageWaveFilter.class);
        filterClasses.put("GPUImageWeakPixelInclusionFilter", GPUImageWeakPixelInclusionFilter.class);
        filterClasses.put("GPUImageWhiteBalanceFilter", GPUImageWhiteBalanceFilter.class);
        // From here the entries are no longer in alphabetical order. That has no effect on
        // lookups, since a HashMap does not use insertion order.
        filterClasses.put("GPUImageNightVisionFilter",GPUImageNightVisionFilter.class);
        filterClasses.put("GPUImageCRTFilter1",GPUImageCRTFilter1.class);
        filterClasses.put("GPUImageAsciiArtFilter",GPUImageAsciiArtFilter.class);
        filterClasses.put("GPUImageHorizontalLinesFilter",GPUImageHorizontalLinesFilter.class);
        filterClasses.put("GPUImageTV1Filter",GPUImageTV1Filter.class);
        filterClasses.put("GPUImageTV2Filter",GPUImageTV2Filter.class);
        filterClasses.put("GPUImageBarrelBlurFilter",GPUImageBarrelBlurFilter.class);
        filterClasses.put("GPUImageDiscoFilter",GPUImageDiscoFilter.class);
        filterClasses.put("GPUImageGridFourFilter",GPUImageGridFourFilter.class);
        filterClasses.put("GPUImageShakeFilter",GPUImageShakeFilter.class);
        filterClasses.put("GPUImageMirrorFilter",GPUImageMirrorFilter.class);
        filterClasses.put("GPUImageRainbowFilter",GPUImageRainbowFilter.class);
        filterClasses.put("GPUImageGlitch1Filter",GPUImageGlitch1Filter.class);
        filterClasses.put("GPUImageGlitch2Filter",GPUImageGlitch2Filter.class);
        filterClasses.put("GPUImageVHS1Filter",GPUImageVHS1Filter.class);
        // The entries from the tonefilters subpackage start here. As with the rest, each key is
        // the bare simple class name.
        filterClasses.put("GPUImageBlueishFilter",GPUImageBlueishFilter.class);
        filterClasses.put("GPUImageCoffeeFilter",GPUImageCoffeeFilter.class);
        filterClasses.put("GPUImageColdFilter",GPUImageColdFilter.class);
        filterClasses.put("GPUImageDiamondFilter",GPUImageDiamondFilter.class);
        filterClasses.put("GPUImageFallFilter",GPUImageFallFilter.class);
        filterClasses.put("GPUImageFoggyBlueFilter",GPUImageFoggyBlueFilter.class);
        filterClasses.put("GPUImageGoldFilter",GPUImageGoldFilter.class);
        filterClasses.put("GPUImageGreeneryFilter",GPUImageGreeneryFilter.class);
        filterClasses.put("GPUImageNatureFilter",GPUImageNatureFilter.class);
        filterClasses.put("GPUImagePinkyFilter",GPUImagePinkyFilter.class);
        filterClasses.put("GPUImagePurpleHazeFilter",GPUImagePurpleHazeFilter.class);
        filterClasses.put("GPUImageRagingMistFilter",GPUImageRagingMistFilter.class);
        filterClasses.put("GPUImageRainyFilter",GPUImageRainyFilter.class);
        filterClasses.put("GPUImageShineFilter",GPUImageShineFilter.class);
        filterClasses.put("GPUImageSkyFilter",GPUImageSkyFilter.class);
        filterClasses.put("GPUImageSoftFilter",GPUImageSoftFilter.class);
        filterClasses.put("GPUImageThermoFilter",GPUImageThermoFilter.class);
        filterClasses.put("GPUImageUnderwaterFilter",GPUImageUnderwaterFilter.class);
        filterClasses.put("GPUImageVintageFilter",GPUImageVintageFilter.class);
        // A new built-in filter needs both an import and a put in this method. A name not listed
        // here resolves only after registerFilter adds it.
        filterClasses.put("GPUImageWarmFilter",GPUImageWarmFilter.class);

    }

    /**
     * Adds name to the current map or, if it is already there, replaces its class. Registering
     * "GPUImageSepiaFilter" with another class therefore makes every later getFilterClass for that
     * name return the new class. HashMap accepts a null name or a null class. A null class then
     * looks to getFilterClass the same as a name that was never registered.
     */
    public void registerFilter(String name, Class filterClass) {
        // Writes into whichever map is current, so the entry lasts only until initFilters next
        // replaces the map.
        filterClasses.put(name, filterClass);
    }

}
