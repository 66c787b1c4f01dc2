package app.launcher;

import android.app.Activity;

import com.core.media.image.info.IImageInfo;
import com.core.media.image.info.ImageSelection;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.VideoSelection;
import com.core.media.video.info.IVideoInfo;

/**
 * Routes to the tool screens; {@link VideoEditorLauncher} implements it.
 */
public interface ActivityUtils {
    /**
     * Every screen is started from the caller activity; inputs are an ILinkedVideoSource, a
     * selection (VideoSelection, ImageSelection), or a single IVideoInfo or IImageInfo.
     */
    void startVideoEditor(Activity caller, ILinkedVideoSource input, String mediaSessionKey);

    void startCompress(Activity caller, ILinkedVideoSource input);

    void startJoiner(Activity caller, ILinkedVideoSource source);

    void pickMusic(Activity caller);

    void showAbout(Activity activity);

    void openVideoEditor(Activity caller, IVideoInfo videoInfo);

    void openEditorFromSource(Activity caller, VideoSelection videoSource);

    /**
     * Takes the grid's whole image selection; openSlideshowFromImage starts a slideshow from one
     * image instead.
     */
    void openSlideshow(Activity caller, ImageSelection iiGridResult);

    void openSlideshowFromImage(Activity caller, IImageInfo imageInfo);

    void openVolumeAdjust(Activity caller, IVideoInfo videoInfo);

    void openJoinerFromSource(Activity caller, VideoSelection videoSource);

    void openRotate(Activity caller, IVideoInfo videoInfo);

    void openColorAdjust(Activity caller, IVideoInfo videoInfo);

    void openJoiner(Activity caller, IVideoInfo videoInfo);

    void openReverse(Activity caller, IVideoInfo videoInfo);

    void openTrim(Activity caller, IVideoInfo videoInfo);

    void openAddMusic(Activity caller, IVideoInfo videoInfo);

    void openAudioExtract(Activity caller, IVideoInfo videoInfo);

    void openFrameGrabber(Activity caller, IVideoInfo videoInfo);

    void openSplit(Activity caller, IVideoInfo videoInfo);

    void openCompress(Activity caller, IVideoInfo videoInfo);

    void openCrop(Activity caller, IVideoInfo videoInfo);

    void openTranscode(Activity caller, IVideoInfo videoInfo);

    void openRecycleBin(Activity caller, IVideoInfo videoInfo);

    void openDranoTo(Activity caller, IVideoInfo videoInfo);
}
