/*
 * Loads the gallery's videos on one background thread and hands the result to a callback.
 * loadVideos queues a VideoLoadTask on a lazily created single-thread executor, so successive
 * loads run one at a time in the order they were submitted. shutdownExecutor drops that executor,
 * and a later load creates a new one. Each task fills in metadata for videos without a valid
 * duration, and in folder mode it also groups the videos by folder name.
 */
package app.picker.ui2;

import com.core.media.video.info.VideoInfo;
import com.core.media.video.info.VideoMetaData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.media.MediaGroup;
import app.video.gallery.VideoGallery;
import loading.VideoLoadCallback;
import videoinfo.VideoInfoProvider;

/** Loads video metadata asynchronously for the picker. */
public class VideoInfoLoader {
    public final VideoGallery videoRepository;
    public final VideoInfoProvider metadataReader;
    /**
     * Null until the first load, and null again after shutdownExecutor.
     */
    public ExecutorService executor;

    public VideoInfoLoader(VideoGallery videoRepository, VideoInfoProvider metadataReader) {
        this.videoRepository = videoRepository;
        this.metadataReader = metadataReader;
    }

    /** Shuts down the background executor, if one was created. */
    public void shutdownExecutor() {
        if (executor != null) {
            // shutdown lets tasks already queued finish. Clearing the field makes the next
            // loadVideos start a new executor instead of submitting to a stopped one, which would
            // be rejected.
            executor.shutdown();
            executor = null;
        }
    }

    public final ExecutorService getOrCreateExecutor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        return executor;
    }

    public void loadVideos(boolean isFolderMode, VideoLoadCallback callback) {
        VideoLoadTask task = new VideoLoadTask(isFolderMode, callback, videoRepository, metadataReader);
        getOrCreateExecutor().execute(task);
    }

    /** Background task that reads metadata and optionally groups by folder. */
    public class VideoLoadTask implements Runnable {
        public final boolean groupByFolder;
        public final VideoLoadCallback callback;
        public final VideoGallery videoRepository;
        public final VideoInfoProvider metadataReader;

        public VideoLoadTask(boolean groupByFolder, VideoLoadCallback callback,
                      VideoGallery videoRepository, VideoInfoProvider metadataReader) {
            this.groupByFolder = groupByFolder;
            this.callback = callback;
            this.videoRepository = videoRepository;
            this.metadataReader = metadataReader;
        }

        @Override
        public void run() {
            // Pre-sized to the gallery's count; every video is added below.
            ArrayList<VideoInfo> videos = new ArrayList<>(videoRepository.getVideoCount());

            // Built only in folder mode. LinkedHashMap keeps insertion order, so videos in folders
            // A, B, A give group A with two videos, then group B.
            Map<String, MediaGroup> groups = groupByFolder ? new LinkedHashMap<>() : null;
            // The count is read again on each pass, so the loop follows the gallery's current
            // count.
            for (int i = 0; i < videoRepository.getVideoCount(); i++) {
                VideoInfo info = (VideoInfo) videoRepository.getVideo(i);
                // Metadata is read only for videos whose duration is not valid. Other videos are
                // added unchanged.
                if (!info.hasValidDuration()) {
                    VideoMetaData metaData = (VideoMetaData) metadataReader.metaDataFromInfo(info);
                    info.setMetaData(metaData);
                }
                videos.add(info);
                if (groups != null) {
                    MediaGroup group = groups.get(info.getFolderName());
                    if (group == null) {
                        group = new MediaGroup(info.getFolderName());
                        groups.put(info.getFolderName(), group);
                    }
                    group.addItem(info);
                }
            }

            // Groups are null when folder mode is off. No sorting happens beyond first-seen
            // order.
            ArrayList<MediaGroup> folders = groups != null
                    ? new ArrayList<>(groups.values()) : null;
            // Runs on the executor's thread, not the caller's. videos holds every gallery entry,
            // and folders is null unless grouping was requested.
            callback.onVideosLoaded(videos, folders);
        }
    }
}
