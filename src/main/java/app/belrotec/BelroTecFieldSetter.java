package app.belrotec;

import dagger.MembersInjector;

import app.media.helpers.AppSettings;

import videoinfo.MetadataLoader;

import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;

import app.request.RequestRegistry;

import com.alvovan.videokit.split.BelroTecActivity;
import com.core.app.ApplicationConfig;

/**
 * Static setters write straight into the activity's fields; the method names do not match the
 * field types they set.
 */
public abstract class BelroTecFieldSetter implements MembersInjector {
/**
 * Stores the instance as given, null included, with no check.
 */
public static void setPlayback(BelroTecActivity f, VideoPlaylist instance) {
 f.videoPlaylist = instance;
}

public static void setNavigator(BelroTecActivity f, AudioPlaylist instance) {
 f.audioPlaylist = instance;
}

public static void setMediaLibrary(BelroTecActivity f, AppSettings instance) {
 f.appSettings = instance;
}

public static void setAds(BelroTecActivity f, RequestRegistry instance) {
 f.requestRegistry = instance;
}

public static void setConfig(BelroTecActivity f, ApplicationConfig instance) {
 f.applicationConfig = instance;
}

public static void setExport(BelroTecActivity f, MetadataLoader instance) {
 f.metadataLoader = instance;
}

}
