/*
 * Describes one audio clip: where it lives (a URI and/or a file path), its identity (name, title,
 * gallery id, file size), its length, volume and playback speed, and where it starts on a linked
 * timeline. It also owns fade-in and fade-out shapers. Instances can be built empty, from a video
 * source, from another audio source, from an audio info record, or from a file. Every constructor
 * except the empty one and the File one calls configureShapers, which pins the fade-in to time 0
 * and ends the fade-out at the clip's duration. State round-trips through a Bundle, and
 * cloneSource uses that same round trip.
 */
package com.core.media.audio.data;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.media3.MediaType;
import app.util.StringUtils;
import com.core.media.audio.effect.FadeInVolumeShaper;
import com.core.media.audio.effect.FadeOutVolumeShaper;
import com.core.media.audio.effect.IAudioVolumeShaper;
import com.core.media.audio.info.IAudioInfo;
import com.core.media.video.data.IVideoSource;
import persist.PersistUtils;

import java.io.File;
import java.util.Objects;

public class DefaultAudioSource implements IAudioSource {
    public static final String BUNDLE_NAME = "DefaultAudioSource";
    public static final float MAX_VOLUME = 1.0F;
    /**
     * Either of audioUri and audioPath may be null. getSourceStr prefers the URI.
     */
    @Nullable
    protected Uri audioUri = null;
    @Nullable
    protected String audioPath = null;
    /**
     * -1 marks an unknown duration. The duration and end-time getters return it unscaled or
     * multiplied by 1000.
     */
    protected long originalDurationMs = -1L;
    protected String title;
    protected float volume = 1f;
    /**
     * Start of this clip on the linked timeline, in microseconds. It is normally assigned by the
     * owning linked list.
     */
    protected long linkedStartOffsetUs = 0;
    private float playbackSpeed = 1.0f;
    /**
     * Position within a linked list. Unlike most fields, it takes part in equals and hashCode.
     */
    private int index = 0;
    private boolean selected = false;
    /**
     * The default of -1 fails hasValidGalleryId, which requires a value above 0.
     */
    private int galleryId = -1;
    private long fileSize = 0;
    private String name = "";
    /**
     * Both shapers are final and owned by this source. Other sources' settings are copied into
     * them, never shared.
     */
    private final IAudioVolumeShaper fadeInVolumeShaper = new FadeInVolumeShaper();
    private final IAudioVolumeShaper fadeOutVolumeShaper = new FadeOutVolumeShaper();

    public DefaultAudioSource() {
    }

    public DefaultAudioSource(IVideoSource r) {
        name = r.getName();
        galleryId = r.getGalleryId();
        audioUri = r.getUri();
        audioPath = r.getPath();
        linkedStartOffsetUs = r.getLinkedStartOffsetUs();
        originalDurationMs = r.getOriginalDurationMs();
        selected = r.isSelected();
        // The title is set to empty rather than copied, and the video's fades are not copied; the
        // shapers are only positioned.
        title = "";
        volume = r.getVolume();
        playbackSpeed = r.getPlaybackSpeed();
        fileSize = r.getFileSize();
        configureShapers();
    }

    public DefaultAudioSource(@NonNull IAudioSource source) {
        this.name = source.getName();
        this.galleryId = source.getGalleryId();
        this.audioUri = source.getUri();
        this.audioPath = source.getPath();
        this.linkedStartOffsetUs = source.getLinkedStartOffsetUs();
        this.originalDurationMs = source.getOriginalDurationMs();
        this.selected = source.isSelected();
        this.title = source.getTitle();
        this.volume = source.getVolume();
        this.playbackSpeed = source.getPlaybackSpeed();
        this.fileSize = source.getFileSize();
        // Fade settings are copied first, then configureShapers resets both start times for this
        // clip's duration.
        fadeInVolumeShaper.copyFrom(source.getFadeInVolumeShaper());
        fadeOutVolumeShaper.copyFrom(source.getFadeOutVolumeShaper());
        configureShapers();
    }

    public DefaultAudioSource(@NonNull IAudioInfo audioInfo) {
        // With no file path, audioPath stays null and the clip relies on the URI. Volume and speed
        // keep their defaults.
        if (audioInfo.hasFilePath()) {
            this.audioPath = audioInfo.getFilePath().getAbsolutePath();
        }

        this.audioUri = audioInfo.getUri();
        this.originalDurationMs = audioInfo.getDuration();
        this.title = audioInfo.getTitle();
        this.galleryId = audioInfo.getId();
        this.name = audioInfo.getName();
        this.fileSize = audioInfo.getFileSize();
        configureShapers();
    }

    /**
     * No duration is known here, so originalDurationMs stays -1, title stays null and
     * configureShapers is not called.
     */
    public DefaultAudioSource(@NonNull File file) {
        name = file.getName();
        audioPath = file.getAbsolutePath();
        fileSize = file.length();
        galleryId = StringUtils.randomInt();
    }

    @NonNull
    @Override
    public IAudioSource cloneSource() {
        // Cloning through a Bundle copies every persisted field, including index and both shapers.
        // restoreInstance receives a null Context.
        DefaultAudioSource result = new DefaultAudioSource();
        final Bundle cloneData = new Bundle();
        saveInstance(cloneData);
        result.restoreInstance(null, cloneData);
        return result;
    }

    public void configureShapers() {
        fadeInVolumeShaper.setStartTimeMs(0);
        // The fade-out starts early enough to end at the duration. For example, a 10000 ms clip
        // with a 2000 ms fade starts it at 8000 ms. An unknown duration (-1) yields a negative
        // start.
        fadeOutVolumeShaper.setStartTimeMs(getDurationMs() - fadeOutVolumeShaper.getDurationMs());
    }

    @Override
    public boolean containsAudio() {
        return true;
    }

    @Override
    public boolean containsVideo() {
        return false;
    }


    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }


    @Override
    public long getChildTimeForLinkedTimeUs(long linkedTimeUs) {
        // Maps linked-timeline time to time within this clip. For example, an offset of 5,000,000
        // µs and a linked time of 7,000,000 µs give 2,000,000 µs.
        return linkedTimeUs - linkedStartOffsetUs;
    }


    @Override
    public long getDurationMs() {
        return originalDurationMs;
    }

    @Override
    public long getDurationUs() {
        // Microseconds are derived from milliseconds, so precision never goes below whole
        // milliseconds.
        return originalDurationMs * 1000L;
    }


    @Override
    public long getEndTimeMs() {
        // The end time is the full original duration, since the start time is always 0 and
        // isTrimmed returns false.
        return getOriginalDurationMs();
    }

    @Override
    public long getEndTimeUs() {
        return getOriginalDurationMs() * 1000L;
    }


    @Override
    public IAudioVolumeShaper getFadeInVolumeShaper() {
        return fadeInVolumeShaper;
    }


    @Override
    public IAudioVolumeShaper getFadeOutVolumeShaper() {
        return fadeOutVolumeShaper;
    }


    @Override
    public long getFileSize() {
        return fileSize;
    }


    @Override
    public int getGalleryId() {
        return galleryId;
    }


    @Override
    public int getIndex() {
        return index;
    }


    @Override
    public long getLinkedStartOffsetUs() {
        return linkedStartOffsetUs;
    }


    @Override
    public MediaType getMediaType() {
        return MediaType.AUDIO;
    }


    @Override
    public String getName() {
        return name;
    }


    @Override
    public long getOriginalDurationMs() {
        return originalDurationMs;
    }

    @Override
    public long getOriginalDurationUs() {
        return originalDurationMs * 1000L;
    }


    @Override
    public String getPath() {
        return audioPath;
    }

    @Override
    public long getPlaybackDurationMs() {
        // Playback length is the source length divided by speed, so 10000 ms at speed 2 gives 5000
        // ms. A speed of 0 makes the float division infinite, which the cast turns into
        // Long.MAX_VALUE for a positive duration.
        return (long) (getDurationMs() / playbackSpeed);
    }

    @Override
    public long getPlaybackDurationUs() {
        return (long) (getDurationUs() / playbackSpeed);
    }


    @Override
    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    @Override
    public float getShapedVolume(long linkedTimeMs) {
        // Fade-in is checked first, so where both shapers are active it wins. The multiplier
        // scales the base volume: volume 0.8 with multiplier 0.5 gives 0.4.
        if (fadeInVolumeShaper.isActiveAt(linkedTimeMs)) {
            return volume * fadeInVolumeShaper.getVolumeMultiplierAt(linkedTimeMs);
        }
        else if (fadeOutVolumeShaper.isActiveAt(linkedTimeMs)) {
            return volume * fadeOutVolumeShaper.getVolumeMultiplierAt(linkedTimeMs);
        }
        return volume;
    }


    @Override
    public String getSourceStr() {
        // Yields the URI text when one is set, otherwise the path, which may also be null.
        return audioUri != null ? audioUri.toString() : audioPath;
    }

    @Override
    public long getStartTimeUs() {
        return 0L;
    }

    @Override
    public long getStartTimeMs() {
        return 0L;
    }


    @Override
    public String getTitle() {
        return title;
    }


    @Override
    public Uri getUri() {
        return audioUri;
    }


    @Override
    public float getVolume() {
        return volume;
    }


    @Override
    public boolean hasPath() {
        return audioPath != null;
    }


    @Override
    public boolean hasUri() {
        return audioUri != null;
    }


    @Override
    public boolean hasValidGalleryId() {
        return galleryId > 0;
    }


    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean isTrimmed() {
        return false;
    }

    @Override
    public boolean isVolumeShaperActiveAt(long linkedTimeMs) {

        if (fadeInVolumeShaper.isActiveAt(linkedTimeMs)) {
            return true;
        }
        return fadeOutVolumeShaper.isActiveAt(linkedTimeMs);
    }

    @Override
    public long playbackTimeToSourceTimeMs(long playbackTimeMs) {
        // The inverse of sourceTimeToPlaybackTimeMs. For example, 3000 ms of playback at speed 1.5
        // covers 4500 ms of source, and 4500 / 1.5 maps back to 3000. Both directions truncate.
        return (long) (playbackTimeMs * playbackSpeed);
    }


    @Override
    public void restoreInstance(Context context, @NonNull Bundle data) {
        // These defaults match the field initializers, so missing keys leave a freshly constructed
        // state. A shaper without a saved bundle keeps whatever state it already had.
        this.audioUri = PersistUtils.restoreUri(data, "audioUri");
        this.audioPath = data.getString("audioPath", null);
        this.name = data.getString("name", "");
        this.title = data.getString("title", "");
        this.index = data.getInt("index", 0);
        this.galleryId = data.getInt("galleryId", -1);
        this.volume = data.getFloat("volume", 1f);
        this.playbackSpeed = data.getFloat("playbackSpeed", 1f);
        this.originalDurationMs = data.getLong("originalDurationMs", -1L);
        this.linkedStartOffsetUs = data.getLong("linkedStartOffsetUs", 0L);
        this.fileSize = data.getLong("fileSize", 0L);
        this.selected = data.getBoolean("selected", false);

        final Bundle fadeInBundle = data.getBundle("fadeInVolumeShaper");
        if (fadeInBundle != null) {
            fadeInVolumeShaper.restoreInstance(context, fadeInBundle);
        }

        final Bundle fadeOutBundle = data.getBundle("fadeOutVolumeShaper");
        if (fadeOutBundle != null) {
            fadeOutVolumeShaper.restoreInstance(context, fadeOutBundle);
        }
    }


    @Override
    public void saveInstance(@NonNull Bundle outState) {
        // The keys here must match those read in restoreInstance. Both shaper bundles are always
        // written, even for default shapers.
        PersistUtils.putUri(audioUri, outState, "audioUri");
        outState.putString("audioPath", audioPath);
        outState.putString("title", title);
        outState.putString("name", name);
        outState.putInt("index", index);
        outState.putInt("galleryId", galleryId);
        outState.putFloat("volume", volume);
        outState.putFloat("playbackSpeed", playbackSpeed);
        outState.putLong("originalDurationMs", originalDurationMs);
        outState.putLong("linkedStartOffsetUs", linkedStartOffsetUs);
        outState.putLong("fileSize", fileSize);
        outState.putBoolean("selected", selected);


        final Bundle fadeInBundle = new Bundle();
        fadeInVolumeShaper.saveInstance(fadeInBundle);
        outState.putBundle("fadeInVolumeShaper", fadeInBundle);

        final Bundle fadeOutBundle = new Bundle();
        fadeOutVolumeShaper.saveInstance(fadeOutBundle);
        outState.putBundle("fadeOutVolumeShaper", fadeOutBundle);
    }


    @Override
    public void setIndex(int index) {
        this.index = index;
    }


    @Override
    public void setLinkedStartOffsetUs(long offsetUs) {
        // Changing the offset also re-runs configureShapers, so the fade start times are
        // recomputed.
        linkedStartOffsetUs = offsetUs;
        configureShapers();
    }

    @Override
    public void setPlaybackSpeed(float playbackSpeed) {
        // Changing the speed does not reposition the shapers or check the value. Later speed
        // conversions divide by it.
        this.playbackSpeed = playbackSpeed;
    }


    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    @Override
    public void setVolume(float volume) {
        this.volume = volume;
    }


    @Override
    public long sourceTimeToPlaybackTimeMs(long sourceTimeMs) {
        return (long) (sourceTimeMs / playbackSpeed);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DefaultAudioSource that = (DefaultAudioSource) o;
        // Only URI, path and index decide equality, so the same file at two positions is unequal.
        // hashCodeForSource drops the index, so both positions hash alike there.
        return index == that.index && Objects.equals(audioUri, that.audioUri) && Objects.equals(audioPath, that.audioPath);
    }

    @Override
    public int hashCode() {
        return Objects.hash(audioUri, audioPath, index);
    }

    @Override
    public int hashCodeForSource() {
        return Objects.hash(audioUri, audioPath);
    }

    @NonNull
    @Override
    public String toString() {
        return "DefaultAudioSource{" +
                "audioUri=" + audioUri +
                ", audioPath='" + audioPath + '\'' +
                ", originalDurationMs=" + originalDurationMs +
                ", title='" + title + '\'' +
                ", volume=" + volume +
                ", playbackSpeed=" + playbackSpeed +
                ", index=" + index +
                ", selected=" + selected +
                ", galleryId=" + galleryId +
                ", fileSize=" + fileSize +
                ", name='" + name + '\'' +
                ", fadeInVolumeShaper=" + fadeInVolumeShaper +
                ", fadeOutVolumeShaper=" + fadeOutVolumeShaper +
                ", linkedStartOffsetUs=" + linkedStartOffsetUs +
                '}';
    }

}
