/*
 * Checks, describes and sizes a saved editing session by rebuilding its video and audio source
 * lists from the session's data Bundle. validateSession runs a fixed sequence of checks and
 * returns the first failure, or success, as a SessionCheckResult. describeSession renders the same
 * lists plus every Bundle entry as text, and loadVideoSources returns the rebuilt video list.
 * estimateAspectRatio first asks uniformAspectRatio, which compares rotation-corrected sizes from
 * getDisplaySize, and otherwise averages the videos' ratios.
 */
package editor;

import android.content.Context;
import android.os.Bundle;
import android.util.Size;

import com.core.media.audio.data.IAudioSource;
import com.core.media.audio.data.ILinkedAudioSource;
import com.core.media.common.data.AspectRatio;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.pribelio.audio.BackgroundAudioManager;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import app.audio.AudioInfoProvider;
import app.core.Logger;
import app.session.Session;
import app.video.SessionCheckResult;
import app.video.SessionValidity;
import app.video.gallery.VideoSourceFactory;
import videoinfo.VideoInfoProvider;

public abstract class SessionUtil {
    /**
     * Targets, as width over height, that estimateAspectRatio measures against: 9/16 is 0.5625 for
     * portrait and 1 for square. Both are public and not final, so changing either moves the
     * boundaries between the presets for every caller.
     */
    public static float portraitRatio = 9f / 16f;
    public static float squareRatio = 1f;
    /**
     * Returns at the first failure, in this order: session present, Bundle present, at least one
     * video, every video reachable, every audio reachable. An empty audio list passes, because its
     * loop runs zero times. Only the per-source loops sit inside try blocks, so an exception from
     * restoreInstance or the factory reaches the caller instead of becoming a failure result.
     */
    public static SessionCheckResult validateSession(Context context, Session session, VideoSourceFactory videoSourceFactory, VideoInfoProvider videoInfoProvider, AudioInfoProvider audioInfoProvider) {

        if (session == null) {
            return sessionFailure("session data is null");
        }

        // check if Data is Available

        Bundle dataBundle = session.getData();
        if (dataBundle == null) {
            return sessionFailure("dataBundle is null");
        }

        // check if Video Source List is Empty
        ILinkedVideoSource videoSourceList = videoSourceFactory.createEmptyLinkedSource();
        videoSourceList.restoreInstance(context, dataBundle);
        if (videoSourceList.isEmpty()) {
            return sessionFailure("video source list is empty!");
        }

        // check if Video Source exist in File System
        try {
            for (int i=0;i< videoSourceList.size();i++) {
                IVideoSource videoSource = videoSourceList.get(i);
                // Sources with a path are checked on disk and the rest by URI through
                // videoInfoProvider. The existence test comes before the length test because
                // File.length also returns 0 for a missing file, so this order keeps the two
                // messages apart.
                if (videoSource.hasPath()) {
                    File videoFile = new File(videoSource.getPath());
                    if (!videoFile.exists()) {
                        return sessionFailure("video source file path does not exist: " + videoSource.getPath());
                    }
                    if (videoFile.length() == 0) {
                        return sessionFailure("video source file exist but Zero length : " + videoSource.getPath());
                    }
                } else {
                    if (!videoInfoProvider.videoExists(videoSource.getUri())) {
                        return sessionFailure("video source Uri does not exist: " + videoSource.getUri());
                    }
                }
            }
        } catch (Throwable e) {
            Logger.errorWithThrowable("VideoEditorUtil", "isVideoSessionValid: ", e);
            return sessionFailure("Video Reading Exception : " + e);
        }

        // check if Audio Source exist in File System
        BackgroundAudioManager backgroundAudioManager = new BackgroundAudioManager(context);
        backgroundAudioManager.restoreInstance(context, dataBundle);
        ILinkedAudioSource audioSourceList = backgroundAudioManager.getSourceList();
        try {
            for (int i=0;i< audioSourceList.size();i++) {
                IAudioSource audioSource = audioSourceList.get(i);
                if (audioSource.hasPath()) {
                    File audioFile = new File(audioSource.getPath());
                    if (!audioFile.exists()) {
                        return sessionFailure("audio source file path does not exist: " + audioSource.getPath());
                    }
                    if (audioFile.length() == 0) {
                        return sessionFailure("audio source file exist but Zero length : " + audioSource.getPath());
                    }
                } else {
                    if (!audioInfoProvider.isAvailable(audioSource.getUri())) {
                        return sessionFailure("audio source Uri does not exist : " + audioSource.getUri());
                    }
                }
            }
        } catch (Throwable e) {
            Logger.errorWithThrowable("VideoEditorUtil", "isVideoSessionValid: ", e);
            return sessionFailure("Audio Reading Exception : " + e);
        }
        return new SessionCheckResult("Success", SessionValidity.SESSION_VALIDITY_SUCCESS);
    }

    /**
     * Every failure in validateSession is built through here.
     */
    public static SessionCheckResult sessionFailure(String message) {
        return new SessionCheckResult(message, SessionValidity.SESSION_VALIDITY_FAILURE);
    }

    /**
     * Returns the first video's rotation-corrected size only when every video has that same
     * display size, and null otherwise. For example, a 1920x1080 clip at rotation 0 and a
     * 1080x1920 clip at rotation 90 both give 1920x1080, so an AspectRatio of 1920 by 1080 comes
     * back. Element 0 is read before the size is checked.
     */
    public static AspectRatio uniformAspectRatio(ILinkedVideoSource videoSourceList) {

        Size firstVideoSize = getDisplaySize(videoSourceList.get(0));

        if (videoSourceList.size() == 1) { // Uniform Only Single Video Present
            return new AspectRatio(firstVideoSize.getWidth(), firstVideoSize.getHeight());
        }

        // all videos must share the display size of the first one
        for (int i = 1; i < videoSourceList.size(); i++) {
            Size videoSize =getDisplaySize(videoSourceList.get(i));
            if (!firstVideoSize.equals(videoSize)) {
                return null;
            }
        }
        return new AspectRatio(firstVideoSize.getWidth(), firstVideoSize.getHeight());
    }

    /**
     * Swaps width and height only for a rotation of exactly 90 or 270, so a 1280x720 source at 90
     * comes back as 720x1280; 0, 180 and any other value, such as -90, keep the stored order.
     */
    public static Size getDisplaySize(IVideoSource videoSource) {
        Size videoSize = videoSource.getResolution();
        int videoRotation = videoSource.getRotation();
        int videoWidth = videoSize.getWidth();
        int videoHeight = videoSize.getHeight();

        if (videoRotation == 90 || videoRotation == 270) {
            videoWidth = videoSize.getHeight();
            videoHeight = videoSize.getWidth();
        }
        return new Size(videoWidth, videoHeight);
    }

    /**
     * Lists each video and audio source by index using its toString, then every Bundle entry as
     * one JSON object. Unlike validateSession, it checks neither the session nor the Bundle for
     * null. A JSONException for a key appends its text with no line break, and the loop goes on to
     * the next key.
     */
    public static String describeSession(Context context, Session session, VideoSourceFactory videoSourceFactory) {
        StringBuilder description = new StringBuilder();

        Bundle dataBundle = session.getData();

        // Video Source List Details
        ILinkedVideoSource videoSourceList = videoSourceFactory.createEmptyLinkedSource();
        videoSourceList.restoreInstance(context, dataBundle);

        description.append("VIDEO SOURCE LIST: ").append(System.lineSeparator());
        for (int i=0;i< videoSourceList.size();i++) {
            IVideoSource videoSource = videoSourceList.get(i);
            description.append("Video [").append(i).append("]: ").append(videoSource.toString()).append(System.lineSeparator());
        }

        // Audio Source List Details
        BackgroundAudioManager backgroundAudioManager = new BackgroundAudioManager(context);
        backgroundAudioManager.restoreInstance(context, dataBundle);
        ILinkedAudioSource audioSourceList = backgroundAudioManager.getSourceList();
        for (int i=0;i< audioSourceList.size();i++) {
            IAudioSource audioSource = audioSourceList.get(i);
            description.append("Audio [").append(i).append("]: ").append(audioSource.toString()).append(System.lineSeparator());
        }

        // Data bundle Details
        JSONObject dataJSON = new JSONObject();
        for (String key : dataBundle.keySet()) {
            try {
                dataJSON.put(key, JSONObject.wrap(dataBundle.get(key)));
            } catch (JSONException e) {
                description.append("Bundle to Json exception: ").append(e);
            }
        }
        description.append("Bundle: ").append(dataJSON);

        return description.toString();
    }

    /**
     * Returns null when the session or its Bundle is null; otherwise it returns the restored list
     * without validateSession's checks, so the list may be empty.
     */
    public static ILinkedVideoSource loadVideoSources(Context context, Session session, VideoSourceFactory videoSourceFactory) {
        if (session == null)
            return null;

        Bundle dataBundle = session.getData();
        if (dataBundle == null)
            return null;

        ILinkedVideoSource linkedSource = videoSourceFactory.createEmptyLinkedSource();
        linkedSource.restoreInstance(context, dataBundle);
        return linkedSource;
    }

    /**
     * When sizes differ, weights each video's width over height by its duration divided by the
     * list's getDurationMs, then picks the nearest preset, with landscape measured against 2.
     * Example: 10-second clips of 1920x1080 and 720x720, with the list reporting 20000 ms, give
     * 1.778 x 0.5 + 1.0 x 0.5 = 1.389. That is 0.826 from portrait, 0.611 from 2 and 0.389 from
     * square, so the result is 1:1.
     */
    public static AspectRatio estimateAspectRatio(ILinkedVideoSource videoSources) {
        AspectRatio aspectRatio = uniformAspectRatio(videoSources);
        if (aspectRatio != null)
            return aspectRatio;


        float duration = videoSources.getDurationMs();
        float estimatedRatio = 0;
        for (int i=0;i<videoSources.size();i++) {
            IVideoSource videoSource = videoSources.get(i);
            Size videoSize = videoSource.getResolution();
            int videoRotation = videoSource.getRotation();
            int videoWidth = videoSize.getWidth();
            int videoHeight = videoSize.getHeight();

            // Same swap as getDisplaySize, repeated inline, so a clip stored as 1920x1080 at
            // rotation 90 counts as 1080/1920 = 0.5625.
            if (videoRotation == 90 || videoRotation == 270) {
                videoWidth = videoSize.getHeight();
                videoHeight = videoSize.getWidth();
            }
            float currentRatio = (float) videoWidth / videoHeight;
            float durationFactor = videoSource.getDurationMs() / duration;
            estimatedRatio += currentRatio * durationFactor;
        }

        float ratioDiffPort = Math.abs(estimatedRatio - portraitRatio);
        float ratioDiffLand = Math.abs(estimatedRatio - 2);
        float ratioDiffSquare = Math.abs(estimatedRatio - squareRatio);

        // pick the closest preset: portrait, landscape or square
        if (ratioDiffPort < ratioDiffLand && ratioDiffPort < ratioDiffSquare) {
            return new AspectRatio(AspectRatio.ASPECT_RATIO_9_16);
        } else if (ratioDiffLand < ratioDiffPort && ratioDiffLand < ratioDiffSquare) {
            return new AspectRatio(AspectRatio.ASPECT_RATIO_16_9);
        }
        else {
            // Reached when square is strictly nearest and also on any tie; an average of 0.78125,
            // exactly between 0.5625 and 1, lands here.
            return new AspectRatio(AspectRatio.ASPECT_RATIO_1_1);
        }

    }

}
