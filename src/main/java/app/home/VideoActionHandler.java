/*
 * Maps a video selection plus an action id to an editing screen opened through ActivityUtils. The
 * whole list is first merged into one linked video source by VideoSourceFactory; compress,
 * join/merge, edit and the fallback receive that source, while every other action receives only
 * the first IVideoInfo. Ids are tested in a fixed order, literal numbers before ResourceIds
 * constants, and an id that matches none of them opens the video editor. A null or empty list
 * opens nothing.
 */
package app.home;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import app.launcher.ActivityUtils;
import app.video.gallery.VideoSourceFactory;
import app.res5.ResourceIds;
import videopicker.VideoSelectionListener;

import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.info.IVideoInfo;

import java.util.ArrayList;
import java.util.List;

public final class VideoActionHandler implements VideoSelectionListener {

    /**
     * Every branch below makes exactly one call on it.
     */
    public final ActivityUtils activityUtils;
    /**
     * Called once per non-empty selection to merge the list into a single linked source.
     */
    public final VideoSourceFactory videoSourceFactory;

    public VideoActionHandler(
            ActivityUtils activityUtils,
            VideoSourceFactory videoSourceFactory
    ) {
        Intrinsics.checkNotNullParameter(activityUtils, "activityUtils");
        Intrinsics.checkNotNullParameter(videoSourceFactory, "videoSourceFactory");
        this.activityUtils = activityUtils;
        this.videoSourceFactory = videoSourceFactory;
    }

    @Override
    public void onVideosSelected(
            Activity a,
            List<? extends IVideoInfo> videoInfoList,
            int actionId
    ) {
        // Returning early on null or empty input also keeps the get(0) below from throwing.
        if (videoInfoList != null && !videoInfoList.isEmpty()) {
            // The copy gives the factory a List<IVideoInfo>, which the wildcard-typed parameter
            // cannot be passed as directly, and a list separate from the caller's.
            List<IVideoInfo> videoInfos = new ArrayList<>(videoInfoList);

            // The linked source is built for every action, even those that end up using only the
            // first video.
            ILinkedVideoSource linkedVideoSource = videoSourceFactory.createLinkedFromInfos(videoInfos);

            // select the first item
            IVideoInfo videoInfo = videoInfoList.get(0);

            // numeric action ids, handled like the matching resource ids below
            if (actionId == 351) {
                // Example: an id of 339 matches no literal here and, unless it equals one of the
                // ResourceIds constants, falls through to startVideoEditor with the linked source.
                activityUtils.startCompress(a, linkedVideoSource);

            } else if (actionId == 345) {
                // Ids 345, ResourceIds.videopicker_toolbox and ResourceIds.videopicker_adjust all
                // open the same color adjust screen.
                activityUtils.openColorAdjust(a, videoInfo);

            } else if (actionId == 346) {
                activityUtils.openReverse(a, videoInfo);

            } else if (actionId == 337) {
                activityUtils.openTranscode(a, videoInfo);

            } else if (actionId == 340) {
                activityUtils.openTrim(a, videoInfo);

            } else if (actionId == 338) {
                activityUtils.openFrameGrabber(a, videoInfo);

            } else if (actionId == 347) {
                activityUtils.openCrop(a, videoInfo);

            } else if (actionId == 341) {
                activityUtils.openAddMusic(a, videoInfo);

            } else if (actionId == 352) {
                activityUtils.openDranoTo(a, videoInfo);

            } else if (actionId == 353) {
                activityUtils.openAudioExtract(a, videoInfo);

            } else if (actionId == 354) {
                // Like compress, joining gets the linked source so all selected clips reach the
                // joiner. Because literals are tested first, a ResourceIds constant equal to one
                // of these numbers would take the literal branch instead of its own.
                activityUtils.startJoiner(a, linkedVideoSource);

            } else if (actionId == 355) {
                activityUtils.openSplit(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_edit) {
                // edit video
                activityUtils.startVideoEditor(a, linkedVideoSource, null);

            } else if (actionId == ResourceIds.videopicker_compress) {
                // compress video
                activityUtils.startCompress(a, linkedVideoSource);

            } else if (actionId == ResourceIds.videopicker_toolbox) {
                // video tools
                activityUtils.openColorAdjust(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_reverse) {
                // video reverse
                activityUtils.openReverse(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_convert) {
                // video conversion
                activityUtils.openTranscode(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_trim) {
                // video trim
                activityUtils.openTrim(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_framegrab) {
                // video frames
                activityUtils.openFrameGrabber(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_crop) {
                // video crop
                activityUtils.openCrop(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_addmusic) {
                // video music
                activityUtils.openAddMusic(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_dranoto) {
                // video gif
                activityUtils.openDranoTo(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_extractaudio) {
                // video audio
                activityUtils.openAudioExtract(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_merge) {
                // video merge
                activityUtils.startJoiner(a, linkedVideoSource);

            } else if (actionId == ResourceIds.videopicker_split) {
                // video split
                activityUtils.openSplit(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_volume) {
                // video volume
                activityUtils.openVolumeAdjust(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_adjust) {
                // video adjustments
                activityUtils.openColorAdjust(a, videoInfo);

            } else if (actionId == ResourceIds.videopicker_rotate) {
                // video transpose
                activityUtils.openRotate(a, videoInfo);

            } else {
                // any other action opens the editor
                activityUtils.startVideoEditor(a, linkedVideoSource, null);
            }
        }
    }
}
