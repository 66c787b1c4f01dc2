/*
 * Static setters that each assign one dependency to a field of a VideoSourceFactory; the abstract
 * class holds nothing else. Each call only writes its argument, null included, so the call order
 * does not matter and a field keeps whatever was passed last.
 */
package app.videoresult.di;

import com.core.app.IPremiumManager;

import media2.LayerManager;
import gallery.VideoGallery;
import dagger.MembersInjector;
import app.media.job.MediaJobBuilder;
import app.player.helpers.VideoPlaylist;
import premium.PremiumRouter;
import videoinfo.VideoInfoProvider;

public abstract class HiltFragmentMembersInjector implements MembersInjector {

	public static void injectVideoPlaylist(VideoSourceFactory instance, VideoPlaylist videoPlaylist) {

		instance.videoPlaylist = videoPlaylist;
	}

	public static void injectMediaJobBuilder(VideoSourceFactory instance, MediaJobBuilder mediaJobBuilder) {

		instance.mediaJobBuilder = mediaJobBuilder;
	}

	public static void injectPremiumRouter(VideoSourceFactory instance, PremiumRouter premiumRouter) {

		instance.premiumRouter = premiumRouter;
	}

	public static void injectPremiumManager(
			VideoSourceFactory instance, IPremiumManager premiumManager) {

		instance.premiumManager = premiumManager;
	}

	/**
	 * The parameter type is written as trash.TrashGallery because no import names it.
	 */
	public static void injectTrashGallery(VideoSourceFactory instance, trash.TrashGallery trashGallery) {

		instance.trashGallery = trashGallery;
	}

	public static void injectLayerManager(VideoSourceFactory instance, LayerManager layerManager) {

		instance.layerManager = layerManager;
	}

	public static void injectVideoGallery(VideoSourceFactory instance, VideoGallery videoGallery) {

		instance.videoGallery = videoGallery;
	}

	public static void injectVideoInfoProvider(VideoSourceFactory instance, VideoInfoProvider videoInfoProvider) {

		instance.videoInfoProvider = videoInfoProvider;
	}

}
