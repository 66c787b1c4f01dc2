/*
 * Assigns six collaborators (video and audio playlists, settings, request registry, application
 * config and metadata loader) onto a BelroTecActivity by direct field assignment, so an injector
 * can fill the activity's fields one call at a time. The class is abstract and itself implements
 * none of MembersInjector's methods.
 */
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
 * Static setters write straight into the activity's fields; each is named after the field it sets.
 */
public abstract class BelroTecFieldSetter implements MembersInjector {
/**
 * Each setter overwrites its field without any check, so a repeated call keeps only the last value
 * and passing null clears the field.
 */
public static void setVideoPlaylist(BelroTecActivity f, VideoPlaylist videoPlaylist) {
 f.videoPlaylist = videoPlaylist;
}

public static void setAudioPlaylist(BelroTecActivity f, AudioPlaylist audioPlaylist) {
 f.audioPlaylist = audioPlaylist;
}

public static void setAppSettings(BelroTecActivity f, AppSettings appSettings) {
 f.appSettings = appSettings;
}

public static void setRequestRegistry(BelroTecActivity f, RequestRegistry requestRegistry) {
 f.requestRegistry = requestRegistry;
}

public static void setApplicationConfig(BelroTecActivity f, ApplicationConfig applicationConfig) {
 f.applicationConfig = applicationConfig;
}

public static void setMetadataLoader(BelroTecActivity f, MetadataLoader metadataLoader) {
 f.metadataLoader = metadataLoader;
}

}
