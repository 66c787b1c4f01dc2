/*
 * Builds video sources from video infos, URIs, images, lists and selections. Most methods wrap a
 * single constructor. createVideoSourceFromInfo does the real work, and the list, linked and URI
 * paths all go through it. It first uses AV info already held by the playlist. Otherwise it starts
 * a load, waits up to 500 ms for metadata, checks the playlist again, and finally builds a source
 * from the bare info.
 */
package app.video.gallery;

import android.net.Uri;

import com.core.media.av.AVInfo;
import com.core.media.image.info.IImageInfo;
import com.core.media.slide.DefaultSlideItemSource;
import com.core.media.video.data.DefaultLinkedVideoSource;
import com.core.media.video.data.DefaultVideoSource;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.data.TrimmedVideoSource;
import com.core.media.video.data.VideoSelection;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoMetaData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.core.CrashReporter;
import app.player.helpers.VideoPlaylist;

import videoinfo.MetadataLoader;
import videoinfo.VideoInfoProvider;

public class DefaultVideoSourceFactory implements VideoSourceFactory {

    public final VideoInfoProvider videoInfoLoader;
    public final VideoPlaylist avInfoProvider;
    public final MetadataLoader metadataLoader;

    public DefaultVideoSourceFactory(VideoInfoProvider videoInfoLoader,
                                     VideoPlaylist avInfoLoader, MetadataLoader metadataLoader) {
         this.videoInfoLoader = videoInfoLoader;
         this.avInfoProvider = avInfoLoader;
         this.metadataLoader = metadataLoader;
    }

    @Override
    public IVideoSource createTrimmedSource(IVideoSource videoSource, long startOffset, long find) {
        return new TrimmedVideoSource(videoSource, startOffset, find);
    }

    @Override
    public IVideoSource createSlideSource(IImageInfo imageInfo) {
        // Uses a fixed 5000L duration; createSlideSourceWithDuration takes the length from the
        // caller.
        return new DefaultSlideItemSource(imageInfo, 5000L);
    }

    @Override
    public ILinkedVideoSource createLinkedSource(IVideoSource videoSource) {
        return new DefaultLinkedVideoSource(videoSource);
    }

    @Override
    public ILinkedVideoSource createLinkedFromInfo(IVideoInfo item) {
        IVideoSource videoSource = createVideoSourceFromInfo(item);
        return new DefaultLinkedVideoSource(videoSource);
    }

    @Override
    public ILinkedVideoSource createLinkedFromList(List uriList) {
        ILinkedVideoSource linkedVideoSource = new DefaultLinkedVideoSource(uriList);
        return linkedVideoSource;
    }

    @Override
    public IVideoSource createSlideSourceWithDuration(IImageInfo imageInfo, long slideDuration) {
        return new DefaultSlideItemSource(imageInfo, slideDuration);
    }

    @Override
    public IVideoSource createVideoSource(IVideoSource videoSource) {
        return new DefaultVideoSource(videoSource);
    }

    @Override
    public ILinkedVideoSource createLinkedFromLinked(VideoSelection linked) {
        // The selection's raw item list is copied into a typed list; every element must be an
        // IVideoInfo, or the loop in toVideoSources throws ClassCastException.
        List videoSourceList = linked.getItems();
        List<IVideoInfo> uriList = new ArrayList<>();
        uriList.addAll(videoSourceList);

        List<IVideoSource> videoSources = toVideoSources(uriList);
        ILinkedVideoSource linkedVideoSource = new DefaultLinkedVideoSource(videoSources);
        return linkedVideoSource;
    }

    @Override
    public IVideoSource createTrimmedFromInfo(IVideoInfo videoInfo, long startOffset, long endOffset) {
        return new TrimmedVideoSource(videoInfo, startOffset, endOffset);
    }

    /**
     * Keeps input order and resolves each info through createVideoSourceFromInfo. Each uncached
     * info can block for up to the 500 ms metadata wait, so three of them can take about 1.5 s on
     * the calling thread.
     */
    public final List<IVideoSource> toVideoSources(List videoInfos) {
        List<IVideoSource> videoSources = new ArrayList<>();
        for (IVideoInfo videoInfo : (List<IVideoInfo>) videoInfos) {
            IVideoSource videoSource = createVideoSourceFromInfo(videoInfo);
            videoSources.add(videoSource);
        }
        return videoSources;
    }

    @Override
    public ILinkedVideoSource createLinkedFromInfos(List videoInfos) {
        return new DefaultLinkedVideoSource(toVideoSources(videoInfos));
    }

    @Override
    public IVideoSource createVideoSourceFromInfo(IVideoInfo videoInfo) {
        // Fast path: AV info the playlist already has is used without any waiting.
        AVInfo avInfo = avInfoProvider.getVideoAVInfo(videoInfo);
        if (avInfo != null) {
            return new DefaultVideoSource(videoInfo, avInfo);
        }

        avInfoProvider.loadVideo(videoInfo, null, true);
        VideoMetaData videoMetaData = null;

        // Wait briefly for the metadata, then fall back to the AV info again
        Future videoMetaDataData = metadataLoader.loadForInfo(videoInfo);
        try {
            // Blocks for at most 500 ms; a timeout, interruption or load failure is reported and
            // leaves videoMetaData null, so the fallbacks below run.
            videoMetaData = (VideoMetaData) videoMetaDataData.get(500,
                    TimeUnit.MILLISECONDS);
        } catch (Throwable throwable) {
            CrashReporter.reportException(throwable);
        }

        if (videoMetaData != null) {
            return new DefaultVideoSource(videoInfo, videoMetaData);
        }

        // Checked again because the load started above may have produced AV info during the wait.
        avInfo = avInfoProvider.getVideoAVInfo(videoInfo);
        if (avInfo != null) {
            return new DefaultVideoSource(videoInfo, avInfo);
        }

        // Last fallback: a source built from the info alone.
        return new DefaultVideoSource(videoInfo);
    }

    @Override
    public IVideoSource createVideoSourceFromUri(Uri selectedVideo) {
        // Returns null when the provider knows no video for the URI, so callers must check the
        // result.
        IVideoInfo videoInfo = videoInfoLoader.getVideoInfoByUri(selectedVideo);
        if (videoInfo != null) {
            return  createVideoSourceFromInfo(videoInfo);
        }
        return null;
    }

    @Override
    public ILinkedVideoSource createEmptyLinkedSource() {
        return new DefaultLinkedVideoSource();
    }

}
