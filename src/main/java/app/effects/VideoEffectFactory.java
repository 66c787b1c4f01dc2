/*
 * Builds video effect objects from two kinds of input: an existing GPU image filter, matched on
 * the exact string its getName() returns, or a display name chosen by the caller. Both methods
 * test the input against a fixed chain of string literals, where the first equal literal picks the
 * effect class, and return null after logging an error when nothing matches. The only state is the
 * playlist passed to the constructor, which just the name path reads, for the two effects that
 * take it. The name path also calls release() on every effect it creates before returning it; the
 * filter path does not.
 */
package app.effects;

import com.core.gpu.IGPUImageFilter;

import app.core.Logger;
import app.player.helpers.VideoPlaylist;
import effects.AsciiEffect;
import effects.BillboardEffect;
import effects.BlueNatureEffect;
import effects.BlueishEffect;
import effects.BlurEffect;
import effects.BrightnessContrastEffect;
import effects.BrightnessEffect;
import effects.CRT1Effect;
import effects.CannyEffect;
import effects.ChromaticAberration2Effect;
import effects.ChromaticAberrationEffect;
import effects.CoffeeEffect;
import effects.ColdEffect;
import effects.ColorsEffect;
import effects.ContrastEffect;
import effects.ConeEffect;
import effects.CrossHatchEffect;
import effects.DiamondEffect;
import effects.DistortEffect;
import effects.EditMetadataEffect;
import effects.EmbossEffect;
import effects.ExposureEffect;
import effects.FadeEffect;
import effects.FallEffect;
import effects.FenceEffect;
import effects.FilterEffect;
import effects.FilterFactory;
import effects.FoggyEffect;
import effects.FrameEffect;
import effects.Glitch1Effect;
import effects.Glitch2Filter;
import effects.GoldEffect;
import effects.GrayEffect;
import effects.Grid4Effect;
import effects.GreeneryEffect;
import effects.HalftoneEffect;
import effects.HeartEffect;
import effects.HighlightsEffect;
import effects.HistEqEffect;
import effects.HorizontalLinesEffect;
import effects.KuwaharaEffect;
import effects.LumaEffect;
import effects.MirrorEffect;
import effects.MuteEffect;
import effects.NegateEffect;
import effects.NightVisionEffect;
import effects.NoiseEffect;
import effects.OriginalEffect;
import effects.PaintEffect;
import effects.PinkyEffect;
import effects.PixelationEffect;
import effects.PosterizeEffect;
import effects.PurpleHazeEffect;
import effects.RagingMistEffect;
import effects.RainyEffect;
import effects.SaturationEffect;
import effects.SepiaEffect;
import effects.ShadowsEffect;
import effects.ShakeEffect;
import effects.ShinyEffect;
import effects.SharpenEffect;
import effects.SkyEffect;
import effects.SketchEffect;
import effects.SlowMotionEffect;
import effects.SoftEffect;
import effects.SwapUvEffect;
import effects.SwirlEffect;
import effects.Tv1Effect;
import effects.Tv2Effect;
import effects.TemperatureEffect;
import effects.ThermoEffect;
import effects.ToonEffect;
import effects.TransformTestEffect;
import effects.UnderwaterEffect;
import effects.VhsEffect;
import effects.VignetteEffect;
import effects.VintageEffect;
import effects.WarmEffect;
import effects.WaveEffect;
import video.filter.VideoFilter;

/**
 * Creates Video Effects by GPU Image Filters and by effect names
 */
public class VideoEffectFactory implements FilterFactory {

    /**
     * Playlist handed to SlowMotionEffect and MuteEffect in createFromName; createFromFilter never
     * reads it. It may be null, and then those two names fall through to the not-found branch.
     */
    public final VideoPlaylist host;

    /**
     * Stores the playlist as given, with no null check; a null playlist only makes "Slow / Fast"
     * and "Mute" unavailable by name.
     */
    public VideoEffectFactory(VideoPlaylist videoPlaylist) {
        host = videoPlaylist;
    }

    /**
     * Create Video Effect by an existing GPUImageFilter object
     *
     * @param gpuImageFilter object
     * @return VideoEffect object, or null if the filter is unknown
     */
    @Override
    public VideoFilter createFromFilter(IGPUImageFilter gpuImageFilter) {
        // Declared as FilterEffect, so every class built in this method must be assignable to
        // FilterEffect, while createFromName's broader VideoFilter local also allows the effects
        // that only that method builds.
        FilterEffect result;
        // A null filter, or a null value from getName(), throws NullPointerException here before
        // any branch runs. getName() is called again for each test until one matches, so an
        // unknown filter is asked for its name once per branch plus once more for the log message.
        // Matching is exact and case-sensitive; each literal must equal what getName() returns,
        // including irregular forms such as "GPUBrightnessContrastFilter" or "GPUImageCRTFilter1".
        if (gpuImageFilter.getName().equals("GPUImageColorInvertFilter")) {
            result = new NegateEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageFrameFilter")) {
            result = new FrameEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageMirrorFilter")) {
            result = new MirrorEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageGrayscaleFilter")) {
            result = new GrayEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageBoxBlurFilter")) {
            result = new BlurEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageSharpenFilter")) {
            result = new SharpenEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageSepiaFilter")) {
            result = new SepiaEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageVintageFilter")) {
            result = new VintageEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageVignetteFilter")) {
            result = new VignetteEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageThermoFilter")) {
            result = new ThermoEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageWarmFilter")) {
            result = new WarmEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageBlueishFilter")) {
            result = new BlueishEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageCoffeeFilter")) {
            result = new CoffeeEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageColdFilter")) {
            result = new ColdEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageDiamondFilter")) {
            result = new DiamondEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageFallFilter")) {
            result = new FallEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageFoggyBlueFilter")) {
            result = new FoggyEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageGoldFilter")) {
            result = new GoldEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageGreeneryFilter")) {
            result = new GreeneryEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageNatureFilter")) {
            result = new BlueNatureEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImagePinkyFilter")) {
            result = new PinkyEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImagePurpleHazeFilter")) {
            result = new PurpleHazeEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageRagingMistFilter")) {
            result = new RagingMistEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageRainyFilter")) {
            result = new RainyEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageShineFilter")) {
            result = new ShinyEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageSkyFilter")) {
            result = new SkyEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageSoftFilter")) {
            result = new SoftEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageUnderwaterFilter")) {
            result = new UnderwaterEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageColorMatrixFilter")) {
            // A filter named "GPUImageColorMatrixFilter" becomes OriginalEffect; the effect class
            // need not share the filter's name.
            result = new OriginalEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUBrightnessContrastFilter")) {
            result = new BrightnessContrastEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageBrightnessFilter")) {
            result = new BrightnessEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageContrastFilter")) {
            result = new ContrastEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUExposureGammaFilter")) {
            result = new ExposureEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageHighlightFilter")) {
            result = new HighlightsEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageShadowFilter")) {
            result = new ShadowsEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageTemperatureFilter")) {
            result = new TemperatureEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageCrosshatchFilter")) {
            result = new CrossHatchEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageHalftoneFilter")) {
            result = new HalftoneEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImagePixelationFilter")) {
            result = new PixelationEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageEmbossFilter")) {
            result = new EmbossEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageSketchFilter")) {
            result = new SketchEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageSmoothToonFilter")) {
            result = new ToonEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImagePosterizeFilter")) {
            result = new PosterizeEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageSwirlFilter")) {
            result = new SwirlEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageBulgeDistortionFilter")) {
            result = new DistortEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageIntersectingFenceFilter")) {
            result = new FenceEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageHeartFilter")) {
            result = new HeartEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageConeFilter")) {
            result = new ConeEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageWaveFilter")) {
            result = new WaveEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageNightVisionFilter")) {
            result = new NightVisionEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageKuwaharaFilter")) {
            result = new KuwaharaEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageCRTFilter1")) {
            result = new CRT1Effect();
        } else if (gpuImageFilter.getName().equals("GPUImageTV1Filter")) {
            result = new Tv1Effect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageAsciiArtFilter")) {
            result = new AsciiEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageHorizontalLinesFilter")) {
            result = new HorizontalLinesEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageTV2Filter")) {
            result = new Tv2Effect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageGridFourFilter")) {
            result = new Grid4Effect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageShakeFilter")) {
            result = new ShakeEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageRainbowFilter")) {
            result = new ColorsEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageGlitch1Filter")) {
            result = new Glitch1Effect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageGlitch2Filter")) {
            result = new Glitch2Filter(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageVHS1Filter")) {
            result = new VhsEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageTransformFilter")) {
            result = new TransformTestEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageChromaticAberrationFilter")) {
            result = new ChromaticAberrationEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageChromaticAberration2")) {
            result = new ChromaticAberration2Effect();
        } else if (gpuImageFilter.getName().equals("GPUImageBillboardFilter")) {
            result = new BillboardEffect(gpuImageFilter);
        } else if (gpuImageFilter.getName().equals("GPUImageSaturationFilter")) {
            result = new SaturationEffect(gpuImageFilter);
        } else {
            result = null;
            // The log text names the method createByExistingFilter, so that is the string to
            // search for in logs.
            Logger.error("VideoEffectFactory.createByExistingFilter - filter cannot be created : " + gpuImageFilter.getName());
        }
        // Unlike createFromName, no release() call is made here before the effect is returned.
        return result;
    }

    /**
     * Create new Video Effect by Video Effect name
     *
     * @param calName the name of the Video Effect
     * @return VideoEffect object, or null if the name is unknown
     */
    @Override
    public VideoFilter createFromName(String calName) {
        // Typed as VideoFilter rather than FilterEffect because this chain also builds effects
        // that createFromFilter never does: Fade, SlowMotion, SwapUv, Mute, Canny, Luma, Noise,
        // Paint, HistEq and EditMetadata.
        VideoFilter result;
        // A null calName throws NullPointerException here. Names are exact, case-sensitive display
        // strings, so "gray" or "Gray " with a trailing space match nothing and give null.
        if (calName.equals("Fade")) {
            result = new FadeEffect();
        } else if ((host != null) && calName.equals("Slow / Fast")) {
            result = new SlowMotionEffect(host);
        } else if (calName.equals("Negate")) {
            result = new NegateEffect();
        } else if (calName.equals("Frame")) {
            result = new FrameEffect();
        } else if (calName.equals("Mirror")) {
            result = new MirrorEffect();
        } else if (calName.equals("SwapUV")) {
            result = new SwapUvEffect();
        } else if (calName.equals("Gray")) {
            result = new GrayEffect();
        } else if ((host != null) && calName.equals("Mute")) {
            result = new MuteEffect(host);
        } else if (calName.equals("Canny")) {
            result = new CannyEffect();
        } else if (calName.equals("Luma")) {
            result = new LumaEffect();
        } else if (calName.equals("Blur")) {
            result = new BlurEffect();
        } else if (calName.equals("Sharpen")) {
            result = new SharpenEffect();
        } else if (calName.equals("Noise")) {
            result = new NoiseEffect();
        } else if (calName.equals("Sepia")) {
            result = new SepiaEffect();
        } else if (calName.equals("Vintage")) {
            result = new VintageEffect();
        } else if (calName.equals("Vignette")) {
            result = new VignetteEffect();
        } else if (calName.equals("Paint")) {
            result = new PaintEffect();
        } else if (calName.equals("Thermo")) {
            result = new ThermoEffect();
        } else if (calName.equals("Warm")) {
            result = new WarmEffect();
        } else if (calName.equals("Blueish")) {
            result = new BlueishEffect();
        } else if (calName.equals("Coffee")) {
            result = new CoffeeEffect();
        } else if (calName.equals("Cold")) {
            result = new ColdEffect();
        } else if (calName.equals("Diamond")) {
            result = new DiamondEffect();
        } else if (calName.equals("Fall")) {
            result = new FallEffect();
        } else if (calName.equals("Foggy")) {
            result = new FoggyEffect();
        } else if (calName.equals("Gold")) {
            result = new GoldEffect();
        } else if (calName.equals("Greenery")) {
            result = new GreeneryEffect();
        } else if (calName.equals("Blue Nature")) {
            result = new BlueNatureEffect();
        } else if (calName.equals("Pinky")) {
            result = new PinkyEffect();
        } else if (calName.equals("Purple Haze")) {
            result = new PurpleHazeEffect();
        } else if (calName.equals("Raging Mist")) {
            result = new RagingMistEffect();
        } else if (calName.equals("Rainy")) {
            result = new RainyEffect();
        } else if (calName.equals("Shiny")) {
            result = new ShinyEffect();
        } else if (calName.equals("Sky")) {
            result = new SkyEffect();
        } else if (calName.equals("Soft")) {
            result = new SoftEffect();
        } else if (calName.equals("Underwater")) {
            result = new UnderwaterEffect();
        } else if (calName.equals("Original")) {
            result = new OriginalEffect();
        } else if (calName.equals("B/C")) {
            result = new BrightnessContrastEffect();
        } else if (calName.equals("Brightness")) {
            result = new BrightnessEffect();
        } else if (calName.equals("Contrast")) {
            result = new ContrastEffect();
        } else if (calName.equals("Hist Eq")) {
            result = new HistEqEffect();
        } else if (calName.equals("Edit Metadata")) {
            result = new EditMetadataEffect();
        } else if (calName.equals("Exp")) {
            result = new ExposureEffect();
        } else if (calName.equals("Highlights")) {
            result = new HighlightsEffect();
        } else if (calName.equals("Shadows")) {
            result = new ShadowsEffect();
        } else if (calName.equals("Temp")) {
            result = new TemperatureEffect();
        } else if (calName.equals("Cross Hatch")) {
            result = new CrossHatchEffect();
        } else if (calName.equals("Halftone")) {
            result = new HalftoneEffect();
        } else if (calName.equals("Pixelation")) {
            result = new PixelationEffect();
        } else if (calName.equals("Emboss")) {
            result = new EmbossEffect();
        } else if (calName.equals("Sketch")) {
            result = new SketchEffect();
        } else if (calName.equals("Toon")) {
            result = new ToonEffect();
        } else if (calName.equals("Posterize")) {
            result = new PosterizeEffect();
        } else if (calName.equals("Swirl")) {
            result = new SwirlEffect();
        } else if (calName.equals("Distort")) {
            result = new DistortEffect();
        } else if (calName.equals("Fence")) {
            result = new FenceEffect();
        } else if (calName.equals("Heart")) {
            result = new HeartEffect();
        } else if (calName.equals("Cone")) {
            result = new ConeEffect();
        } else if (calName.equals("Wave")) {
            result = new WaveEffect();
        } else if (calName.equals("NV")) {
            result = new NightVisionEffect();
        } else if (calName.equals("Oil")) {
            result = new KuwaharaEffect();
        } else if (calName.equals("CRT1")) {
            result = new CRT1Effect();
        } else if (calName.equals("TV1")) {
            result = new Tv1Effect();
        } else if (calName.equals("Ascii")) {
            result = new AsciiEffect();
        } else if (calName.equals("H-Lines")) {
            result = new HorizontalLinesEffect();
        } else if (calName.equals("TV2")) {
            result = new Tv2Effect();
        } else if (calName.equals("Grid4")) {
            result = new Grid4Effect();
        } else if (calName.equals("Shake")) {
            result = new ShakeEffect();
        } else if (calName.equals("Colors")) {
            result = new ColorsEffect();
        } else if (calName.equals("Glitch-1")) {
            result = new Glitch1Effect();
        } else if (calName.equals("Glitch-2")) {
            result = new Glitch2Filter();
        } else if (calName.equals("VHS-1")) {
            result = new VhsEffect();
        } else if (calName.equals("Test")) {
            result = new TransformTestEffect();
        } else if (calName.equals("Aberr1")) {
            result = new ChromaticAberrationEffect();
        } else if (calName.equals("Aberr2")) {
            result = new ChromaticAberration2Effect();
        } else if (calName.equals("Billboard")) {
            result = new BillboardEffect();
        } else if (calName.equals("Saturation")) {
            result = new SaturationEffect();
        } else {
            result = null;
            Logger.error("VideoEffectFactory.createByName - Video Effect not FOUND : " + calName);
        }
        // release() runs on every effect this method creates, including FadeEffect and the two
        // host-bound effects, so callers always receive an effect on which release() has already
        // been called once.
        if (result != null) {
            result.release();
        }
        // Null only in the not-found case, after the error is logged.
        return result;
    }
}
