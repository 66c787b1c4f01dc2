/*
 * Contract for a diagnostics collector: device identity, the last playback action, input media,
 * output video and exception, with setters to record them and a call that writes the collected
 * values as key/value pairs.
 */
package com.core.app;

import androidx.annotation.Keep;

import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;

import app.playback.PlaybackController;

@Keep
public interface IAppDataCollector {

  String getDeviceId();

  String getDeviceModelStr();

  PlaybackController getLastAction();

  Throwable getLastException();

  String getLastFFMPEGCommand(boolean base64Encoded);

  AVInfo[] getLastMediaIn();

  IVideoInfo getLastOutputVideo();

  void onLastAction(PlaybackController playbackController);

  void sendCrashlyticsData();

  void setLastException(Throwable throwable);

  void setLastMediaIn(AVInfo[] info);

  void setLastOutputVideo(IVideoInfo videoInfo);
}
