package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alvovan.videokit.videoplay.ExoPlayerActivity;
import com.core.media.video.info.IVideoInfo;

/** Plays a video in the app's player (ExoPlayerActivity): its gallery uri, else its file. */
public class VideoInfoLauncher {
    public static void launch(Activity activity, IVideoInfo videoInfo, Bundle options) {
        // The file uri is used only when the info has no gallery uri.
        Uri uri = videoInfo.getUri() != null ? videoInfo.getUri() : Uri.fromFile(videoInfo.getFilePath());
        // options go to startActivity unchanged; null gives the default transition.
        activity.startActivity(new Intent(activity, ExoPlayerActivity.class).setDataAndType(uri, "video/*"), options);
    }
}
