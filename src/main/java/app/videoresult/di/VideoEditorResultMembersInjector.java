/*
 * Static setters, one per dependency, that each assign their argument to a field of a
 * VideoEditorResultActivity. They cover playlist, media picking, settings, ads, jobs, premium,
 * rating, export, layers, history, gallery and video info. The abstract class holds no state. Each
 * setter writes only its own field, so call order does not matter and a repeated call replaces the
 * earlier value.
 */
package app.videoresult.di;

import com.pelrivo.video.videoresult.VideoEditorResultActivity;
import com.core.app.IPremiumManager;

import app.ads2.AdPresenter;
import app.feedback.RatingStateManager;
import app.video.gallery.VideoGallery;
import dagger.MembersInjector;
import app.media.job.MediaJobBuilder;
import rating.AppSettings;
import videoengine.MediaPicker;
import app.player.helpers.VideoPlaylist;
import premium.PremiumRouter;

public abstract class VideoEditorResultMembersInjector implements MembersInjector {

	public static void injectVideoPlaylist(
			VideoEditorResultActivity instance, VideoPlaylist videoPlaylist) {

		instance.videoPlaylist = videoPlaylist;
	}

	public static void injectMediaPicker(
			VideoEditorResultActivity instance, MediaPicker mediaPicker) {

		instance.mediaPicker = mediaPicker;
	}

	/**
	 * The AppSettings argument is stored in the field named mediaSettings.
	 */
	public static void injectMediaSettings(
			VideoEditorResultActivity instance, AppSettings mediaSettings) {

		instance.mediaSettings = mediaSettings;
	}

	public static void injectAdPresenter(
			VideoEditorResultActivity instance, AdPresenter adPresenter) {

		instance.adPresenter = adPresenter;
	}

	public static void injectMediaJobBuilder(
			VideoEditorResultActivity instance, MediaJobBuilder mediaJobBuilder) {

		instance.mediaJobBuilder = mediaJobBuilder;
	}

	public static void injectPremiumRouter(
			VideoEditorResultActivity instance, PremiumRouter premiumRouter) {

		instance.premiumRouter = premiumRouter;
	}

	public static void injectPremiumManager(
			VideoEditorResultActivity instance, IPremiumManager premiumManager) {

		instance.premiumManager = premiumManager;
	}

	public static void injectRatingStateManager(
			VideoEditorResultActivity instance, RatingStateManager ratingStateManager) {
		instance.ratingStateManager = ratingStateManager;
	}

	/**
	 * Stores a RatingDataManager in ratingSettings, a different field from the ratingStateManager
	 * set above.
	 */
	public static void injectRatingSettings(VideoEditorResultActivity instance, app.feedback.RatingDataManager ratingSettings) {

		instance.ratingSettings = ratingSettings;
	}

	public static void injectExportController(VideoEditorResultActivity instance, app.task.ExportController exportController) {

		instance.exportController = exportController;
	}

	/**
	 * LayerManager and the HistoryManager below are written with their media2 package because no
	 * import covers them here.
	 */
	public static void injectLayerManager(VideoEditorResultActivity instance, media2.LayerManager layerManager) {

		instance.layerManager = layerManager;
	}

	public static void injectHistoryManager(VideoEditorResultActivity instance, media2.HistoryManager historyManager) {

		instance.historyManager = historyManager;
	}


	public static void injectVideoGallery(
			VideoEditorResultActivity instance, VideoGallery videoGallery) {

		instance.videoGallery = videoGallery;
	}

	public static void injectVideoInfoProvider(VideoEditorResultActivity instance,
							   videoinfo.VideoInfoProvider videoInfoProvider) {

		instance.videoInfoProvider = videoInfoProvider;
	}
}
