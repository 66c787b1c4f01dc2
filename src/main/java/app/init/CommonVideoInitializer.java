/*
 * Prepares the video editor's shared state through three entry points. The service and application
 * paths both fill the ClassRegistry with name-to-class entries for media info, media sources,
 * quality and editor settings, and every transition effect. The activity path refreshes the video
 * and audio galleries instead. Each path sets its own flag only after its work returns, and
 * release does nothing. Registration first delegates to VideoBundleRegistry and then registers an
 * overlapping set of names again, so for names both register, the calls here come second.
 */
package app.init;

import android.content.Context;

import com.core.media.audio.data.TrimmedAudioSource;
import com.core.media.audio.info.AudioInfo;
import com.core.media.slide.DefaultSlideItemSource;
import com.core.media.video.data.DefaultLinkedVideoSource;
import com.core.media.video.data.DefaultVideoSource;
import com.core.media.video.data.LegacyVideoInfo;
import com.core.media.video.data.TrimmedVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.core.media.video.info.VideoInfo;
import com.core.transition.TransitionItem;
import com.core.transition.TransitionPositionIdentifier;
import com.fenvorio.transitions.AngularTransition;
import com.fenvorio.transitions.BounceTransition;
import com.fenvorio.transitions.BowTieHorizontalTransition;
import com.fenvorio.transitions.BowTieVerticalTransition;
import com.fenvorio.transitions.BowTieWithParameter;
import com.fenvorio.transitions.BurnTransition;
import com.fenvorio.transitions.CannabisLeafTransition;
import com.fenvorio.transitions.CircleCropTransition;
import com.fenvorio.transitions.CircleOpenTransition;
import com.fenvorio.transitions.CircleTransition;
import com.fenvorio.transitions.ColorPhaseTransition;
import com.fenvorio.transitions.ColourDistanceTransition;
import com.fenvorio.transitions.CoordFromInTransition;
import com.fenvorio.transitions.CrazyParametricFunTransition;
import com.fenvorio.transitions.CrossHatchTransition;
import com.fenvorio.transitions.CrossWarpTransition;
import com.fenvorio.transitions.CrossZoomTransition;
import com.fenvorio.transitions.CubeTransition;
import com.fenvorio.transitions.DirectionalEasingTransition;
import com.fenvorio.transitions.DirectionalTransition;
import com.fenvorio.transitions.DirectionalWarpTransition;
import com.fenvorio.transitions.DirectionalWipeTransition;
import com.fenvorio.transitions.DoomScreenTransition;
import com.fenvorio.transitions.DoorwayTransition;
import com.fenvorio.transitions.DreamyTransition;
import com.fenvorio.transitions.DreamyZoomTransition;
import com.fenvorio.transitions.FadeColorTransition;
import com.fenvorio.transitions.FadeGrayScaleTransition;
import com.fenvorio.transitions.FadeTransition;
import com.fenvorio.transitions.FilmBurnTransition;
import com.fenvorio.transitions.FlyeyeTransition;
import com.fenvorio.transitions.GlitchDisplaceTransition;
import com.fenvorio.transitions.GlitchMemoriesTransition;
import com.fenvorio.transitions.GridFlipTransition;
import com.fenvorio.transitions.HeartTransition;
import com.fenvorio.transitions.HexagonalizeTransition;
import com.fenvorio.transitions.InvertedPageCurlTransition;
import com.fenvorio.transitions.KaleidoscopeTransition;
import com.fenvorio.transitions.LeftRightTransition;
import com.fenvorio.transitions.LinearBlurTransition;
import com.fenvorio.transitions.LuminanceMeltTransition;
import com.fenvorio.transitions.MorphTransition;
import com.fenvorio.transitions.MosaicTransition;
import com.fenvorio.transitions.MultipleBlendTransition;
import com.fenvorio.transitions.OverExposureTransition;
import com.fenvorio.transitions.PerlinTransition;
import com.fenvorio.transitions.PinWheelTransition;
import com.fenvorio.transitions.PixelizeTransition;
import com.fenvorio.transitions.PolarFunctionTransition;
import com.fenvorio.transitions.PolkaDotsCurtainTransition;
import com.fenvorio.transitions.PowerKaleidoTransition;
import com.fenvorio.transitions.RadialTransition;
import com.fenvorio.transitions.RandomNoiseTransition;
import com.fenvorio.transitions.RandomSquaresTransition;
import com.fenvorio.transitions.RippleTransition;
import com.fenvorio.transitions.RotateScaleFadeTransition;
import com.fenvorio.transitions.RotateTransition;
import com.fenvorio.transitions.ScaleInTransition;
import com.fenvorio.transitions.SimpleZoomTransition;
import com.fenvorio.transitions.SquaresWireTransition;
import com.fenvorio.transitions.SqueezeTransition;
import com.fenvorio.transitions.StereoViewerTransition;
import com.fenvorio.transitions.SwapTransition;
import com.fenvorio.transitions.SwirlTransition;
import com.fenvorio.transitions.TangentMotionBlur;
import com.fenvorio.transitions.TopBottomTransition;
import com.fenvorio.transitions.TvStaticTransition;
import com.fenvorio.transitions.UndulatingBurnOutTransition;
import com.fenvorio.transitions.WaterDropTransition;
import com.fenvorio.transitions.WindTransition;
import com.fenvorio.transitions.WindowBlindsTransition;
import com.fenvorio.transitions.WindowSliceTransition;
import com.fenvorio.transitions.WipeDownTransition;
import com.fenvorio.transitions.WipeLeftTransition;
import com.fenvorio.transitions.WipeRightTransition;
import com.fenvorio.transitions.WipeUpTransition;
import com.fenvorio.transitions.ZoomInCirclesTransition;
import com.fenvorio.transitions.ZoomLeftWipeTransition;
import com.fenvorio.transitions.ZoomRightWipeTransition;
import com.pribelio.VideoQualityManager;
import com.zaldeto.config.VideoEditorConfig;

import app.audio.gallery.AudioGallery;
import app.core.Logger;
import app.video.gallery.VideoGallery;
import persist.ClassRegistry;

/**
 * None of the three initialise methods reads another's flag, so they can be called in any order.
 */
public class CommonVideoInitializer implements VideoInitStep {
    /**
     * Set once initialiseForApp has registered the classes. release does not clear it.
     */
    private boolean appInitialised = false;
    /**
     * Set only after both galleries have refreshed.
     */
    private boolean activityInitialised = false;
    /**
     * Set after the service path's registration finishes.
     */
    private boolean serviceInitialised = false;
    /**
     * The video gallery, refreshed on each initialiseForActivity call before the audio gallery.
     */
    private final VideoGallery helper;
    private final AudioGallery coordinator;
    private final Context context;

    /**
     * The constructor only stores its arguments. It does no registration and no refresh, so
     * nothing happens until an initialise method runs.
     */
    public CommonVideoInitializer(Context context, VideoGallery tracker, AudioGallery coordinatorVideoEditInit) {
        this.context = context;
        this.helper = tracker;
        this.coordinator = coordinatorVideoEditInit;
    }

    /**
     * Holds no state here, so it can run any number of times, and each run repeats every
     * registration: first through VideoBundleRegistry, then with the lines below. Each entry pairs
     * a literal key with a class. Renaming a class leaves its key unchanged, while editing a key
     * string changes the name the class is registered under.
     */
    private static void registerBundleClasses() {
        // The video app's own registrations (with VideoMetaData) run alongside these.
        VideoBundleRegistry.registerVideoBundleClasses();
        // Fetched the same way VideoBundleRegistry fetches its registry, so both sets of entries
        // go to the instance getInstance returns.
        ClassRegistry registry = ClassRegistry.getInstance();
        // The key VideoInfo is written twice in this method, first with VideoInfo and later with
        // LegacyVideoInfo, matching the same pair in VideoBundleRegistry. Which class the name
        // ends up with depends on how ClassRegistry handles a repeated key, so keep these two
        // lines in their current order.
        registry.registerClass("VideoInfo", VideoInfo.class);
        registry.registerClass("AudioInfo", AudioInfo.class);
        registry.registerClass("DefaultLinkedVideoSource", DefaultLinkedVideoSource.class);
        registry.registerClass("DefaultVideoSource", DefaultVideoSource.class);
        // DefaultSlideItemSource is registered only here, not in VideoBundleRegistry, so it gets
        // an entry only when this step runs.
        registry.registerClass("DefaultSlideItemSource", DefaultSlideItemSource.class);
        registry.registerClass("TrimmedVideoSource", TrimmedVideoSource.class);
        // This is the one entry in the method whose key differs from its class's simple name:
        // LegacyVideoInfo goes under VideoInfo.
        registry.registerClass("VideoInfo", LegacyVideoInfo.class);
        registry.registerClass("TrimmedAudioSource", TrimmedAudioSource.class);
        // These three complete the set shared with VideoBundleRegistry. Every entry from there
        // except VideoMetaData is repeated here.
        registry.registerClass("VideoQualityManager", VideoQualityManager.class);
        registry.registerClass("VideoQualitySettings", VideoQualitySettings.class);
        registry.registerClass("VideoEditorConfig", VideoEditorConfig.class);

        // The transition bookkeeping types come first, then the effects. Each effect's key is its
        // simple class name, so an effect missing from this list gets no entry.
        registry.registerClass("TransitionPositionIdentifier", TransitionPositionIdentifier.class);
        registry.registerClass("TransitionItem", TransitionItem.class);
        // A new effect needs both its import and a line here, because only the classes listed are
        // added. The list is mostly, but not strictly, alphabetical.
        registry.registerClass("AngularTransition", AngularTransition.class);
        registry.registerClass("BounceTransition", BounceTransition.class);
        registry.registerClass("BowTieHorizontalTransition", BowTieHorizontalTransition.class);
        registry.registerClass("BowTieVerticalTransition", BowTieVerticalTransition.class);
        // Like TangentMotionBlur below, this class lacks the Transition suffix, and its key
        // matches the class name exactly.
        registry.registerClass("BowTieWithParameter", BowTieWithParameter.class);
        registry.registerClass("BurnTransition", BurnTransition.class);
        registry.registerClass("CannabisLeafTransition", CannabisLeafTransition.class);
        registry.registerClass("CircleCropTransition", CircleCropTransition.class);
        registry.registerClass("CircleOpenTransition", CircleOpenTransition.class);
        registry.registerClass("CircleTransition", CircleTransition.class);
        registry.registerClass("ColorPhaseTransition", ColorPhaseTransition.class);
        registry.registerClass("ColourDistanceTransition", ColourDistanceTransition.class);
        registry.registerClass("CoordFromInTransition", CoordFromInTransition.class);
        registry.registerClass("CrazyParametricFunTransition", CrazyParametricFunTransition.class);
        registry.registerClass("CrossHatchTransition", CrossHatchTransition.class);
        registry.registerClass("CrossWarpTransition", CrossWarpTransition.class);
        registry.registerClass("CrossZoomTransition", CrossZoomTransition.class);
        registry.registerClass("CubeTransition", CubeTransition.class);
        registry.registerClass("DirectionalEasingTransition", DirectionalEasingTransition.class);
        registry.registerClass("DirectionalTransition", DirectionalTransition.class);
        registry.registerClass("DirectionalWarpTransition", DirectionalWarpTransition.class);
        registry.registerClass("DirectionalWipeTransition", DirectionalWipeTransition.class);
        registry.registerClass("DoomScreenTransition", DoomScreenTransition.class);
        registry.registerClass("DoorwayTransition", DoorwayTransition.class);
        registry.registerClass("DreamyTransition", DreamyTransition.class);
        registry.registerClass("DreamyZoomTransition", DreamyZoomTransition.class);
        registry.registerClass("FadeColorTransition", FadeColorTransition.class);
        registry.registerClass("FadeGrayScaleTransition", FadeGrayScaleTransition.class);
        registry.registerClass("FadeTransition", FadeTransition.class);
        registry.registerClass("FilmBurnTransition", FilmBurnTransition.class);
        registry.registerClass("FlyeyeTransition", FlyeyeTransition.class);
        registry.registerClass("GlitchDisplaceTransition", GlitchDisplaceTransition.class);
        registry.registerClass("GlitchMemoriesTransition", GlitchMemoriesTransition.class);
        registry.registerClass("GridFlipTransition", GridFlipTransition.class);
        registry.registerClass("HeartTransition", HeartTransition.class);
        registry.registerClass("HexagonalizeTransition", HexagonalizeTransition.class);
        registry.registerClass("InvertedPageCurlTransition", InvertedPageCurlTransition.class);
        registry.registerClass("KaleidoscopeTransition", KaleidoscopeTransition.class);
        registry.registerClass("LeftRightTransition", LeftRightTransition.class);
        registry.registerClass("LinearBlurTransition", LinearBlurTransition.class);
        registry.registerClass("LuminanceMeltTransition", LuminanceMeltTransition.class);
        registry.registerClass("MorphTransition", MorphTransition.class);
        registry.registerClass("MosaicTransition", MosaicTransition.class);
        registry.registerClass("MultipleBlendTransition", MultipleBlendTransition.class);
        registry.registerClass("OverExposureTransition", OverExposureTransition.class);
        registry.registerClass("PerlinTransition", PerlinTransition.class);
        registry.registerClass("PinWheelTransition", PinWheelTransition.class);
        registry.registerClass("PixelizeTransition", PixelizeTransition.class);
        registry.registerClass("PolarFunctionTransition", PolarFunctionTransition.class);
        registry.registerClass("PolkaDotsCurtainTransition", PolkaDotsCurtainTransition.class);
        registry.registerClass("PowerKaleidoTransition", PowerKaleidoTransition.class);
        registry.registerClass("RadialTransition", RadialTransition.class);
        registry.registerClass("RandomNoiseTransition", RandomNoiseTransition.class);
        registry.registerClass("RandomSquaresTransition", RandomSquaresTransition.class);
        registry.registerClass("RippleTransition", RippleTransition.class);
        registry.registerClass("RotateScaleFadeTransition", RotateScaleFadeTransition.class);
        registry.registerClass("RotateTransition", RotateTransition.class);
        registry.registerClass("ScaleInTransition", ScaleInTransition.class);
        registry.registerClass("SimpleZoomTransition", SimpleZoomTransition.class);
        registry.registerClass("SquaresWireTransition", SquaresWireTransition.class);
        registry.registerClass("SqueezeTransition", SqueezeTransition.class);
        registry.registerClass("StereoViewerTransition", StereoViewerTransition.class);
        registry.registerClass("SwapTransition", SwapTransition.class);
        registry.registerClass("SwirlTransition", SwirlTransition.class);
        registry.registerClass("TangentMotionBlur", TangentMotionBlur.class);
        registry.registerClass("TopBottomTransition", TopBottomTransition.class);
        registry.registerClass("TvStaticTransition", TvStaticTransition.class);
        registry.registerClass("UndulatingBurnOutTransition", UndulatingBurnOutTransition.class);
        registry.registerClass("WaterDropTransition", WaterDropTransition.class);
        // WindowBlinds and WindowSlice are listed before Wind. Each key here is distinct, so none
        // of these three lines writes over another.
        registry.registerClass("WindowBlindsTransition", WindowBlindsTransition.class);
        registry.registerClass("WindowSliceTransition", WindowSliceTransition.class);
        registry.registerClass("WindTransition", WindTransition.class);
        registry.registerClass("WipeDownTransition", WipeDownTransition.class);
        registry.registerClass("WipeLeftTransition", WipeLeftTransition.class);
        registry.registerClass("WipeRightTransition", WipeRightTransition.class);
        registry.registerClass("WipeUpTransition", WipeUpTransition.class);
        registry.registerClass("ZoomInCirclesTransition", ZoomInCirclesTransition.class);
        registry.registerClass("ZoomLeftWipeTransition", ZoomLeftWipeTransition.class);
        // This is the last entry, so the full table has been written once the method returns.
        registry.registerClass("ZoomRightWipeTransition", ZoomRightWipeTransition.class);

    }

    /**
     * The service-side entry registers the classes but does not refresh the galleries.
     */
    @Override
    public void initialiseForService(Context context) {
        Logger.logDebug("CommonVideoApplicationInit", "_INIT_ initialiseForService: ");
        // This runs before the flag is set, so an exception during registration leaves
        // serviceInitialised false.
        registerBundleClasses();
        serviceInitialised = true;
    }

    /**
     * The activity-side entry refreshes the galleries and registers no classes. The registry is
     * filled only by the app and service paths.
     */
    @Override
    public void initialiseForActivity(Context context) {
        Logger.logDebug("CommonVideoApplicationInit", "_INIT_ initialiseForActivity: ");
        // The video gallery refreshes before the audio gallery. If the video refresh throws, the
        // audio gallery is not refreshed and activityInitialised stays false.
        helper.refresh();
        coordinator.refresh();
        activityInitialised = true;
    }

    /**
     * Performs the same registration as the service path, so a process that runs both registers
     * every name twice.
     */
    @Override
    public void initialiseForApp(Context context) {
        Logger.logDebug("CommonVideoApplicationInit", "_INIT_ initialiseForApp: ");
        registerBundleClasses();
        appInitialised = true;
    }

    /**
     * Nothing is torn down: the flags and the registry entries set above remain after release.
     */
    @Override
    public void release() {

    }

}
