/*
 * Exposes the editor's video viewer as playback controls and feeds its progress into a
 * VideoThumbProgressView. bindProgressView sets everything up: it takes the IVideoEditor from the
 * host activity, binds the progress view to the editor's source, registers for source updates, and
 * observes the viewer LiveData. Through that LiveData it tracks the current viewer and subscribes
 * to its progress. onResume and onPause add and remove the progress listener on the tracked
 * viewer. onDestroyView drops the source listener, and onDetach detaches the progress view and
 * clears the editor reference.
 */
package com.zaldeto;

import androidx.lifecycle.Observer;
import app.core.Logger;
import com.core.media.video.data.ILinkedVideoSource;
import com.gui.video.landerex.VideoThumbProgressView;
import com.lormelix.EditorScreen;
import com.pribelio.IVideoEditor;
import editor.EditableCropViewer;
import editor.PlayerListener;
import editor.VideoSourceListener;
import editor.VideoViewer;
import playback.NullPlayerControls;
import playback.PlayerControls;

public class VideoEditorBaseFragment extends AbstractVideoEditorFragment implements PlayerControls, PlayerListener, VideoSourceListener {

   /**
    * Null until bindProgressView runs and null again after onDetach; isPlaying and seekTo check
    * for null, while resume, pause, onStart, onDestroyView and onVideoSourceUpdated need it set.
    */
   public IVideoEditor videoEditor2 = null;
   public VideoThumbProgressView progressView;
   /**
    * The latest viewer delivered by the editor's LiveData; onResume and onPause register and
    * unregister this fragment's progress listener on it.
    */
   public VideoViewer videoViewerController = null;
   
   public VideoEditorBaseFragment() {
    
   }
   
   /**
    * Static setter the anonymous observer in bindProgressView uses to store the viewer on the
    * outer fragment.
    */
   public static void setVideoViewerController(VideoEditorBaseFragment videoEditorFragment, VideoViewer videoViewer) {
      videoEditorFragment.videoViewerController = videoViewer;
   }
   
   /**
    * Calls resume() on the viewer.
    */
   @Override
   public void resume() {
      videoEditor2.getVideoViewer().resume();
   }

   @Override
   public boolean isPlaying() {
      // Reports not playing while no editor is bound.
      if (videoEditor2 != null) {
         return videoEditor2.getVideoViewer().isPlaying();
      } else {
         Logger.debug("isPlaying - NULLLLLLLLL!!!!!");
         return false;
      }
   }

   @Override
   public void onComplete() {
      Logger.logDebug("VideoEditorBaseFragment", "onComplete: ");
      
   }

   @Override
   public void onDestroyView() {
      // Pairs with addOnVideoSourceUpdateListener in bindProgressView, so source updates stop
      // before the view goes away.
      videoEditor2.removeOnVideoSourceUpdateListener(this);
      super.onDestroyView();
   }

   @Override
   public void onDetach() {
      // Gives the progress view no-op controls so it stops driving this fragment once the editor
      // reference below is cleared.
      if (progressView != null) {
         progressView.setMediaController(new NullPlayerControls());
      }
      
      videoEditor2 = null;
      super.onDetach();
   }
   
   @Override
   public void onPause() {
      super.onPause();

      // Null until the LiveData has delivered a viewer.
      if (videoViewerController != null) {
         videoViewerController.removePlayerProgressListener(this);
      }
   }

   @Override
   public void onPlayerStateChanged(boolean isPlaying, long videoPositionUs) {
      
   }

   @Override
   public void onProgressChange(long timeUs, float currentTrackPositionMs, long videoPositionUs, float currentVideoPositionMs) {
      // Only the video position arguments are forwarded; timeUs and the track position are not
      // used.
      progressView.onPlaybackProgress(videoPositionUs, currentVideoPositionMs);
   }
   
   @Override
   public void onResume() {
      super.onResume();
      
      if (videoViewerController != null) {
         videoViewerController.addPlayerProgressListener(this);
      }
   }

   @Override
   public void onSeekProcessed(long positionUs) {
      Logger.logDebug("VideoEditorBaseFragment", "onSeekProcessed: ");
   }

   @Override
   public void onStart() {
      super.onStart();
      
      // Reads videoEditor2, so bindProgressView must have run before onStart.
      videoEditor2.setCurrentScreen(EditorScreen.SCREEN_EDITOR);
   }

   @Override
   public void onTrackChanged(int position) {
      Logger.logDebug("VideoEditorBaseFragment", "onTrackChanged: ");
   }

   @Override
   public void onVideoSourceUpdated(ILinkedVideoSource source) {
      Logger.logDebug("VideoEditorBaseFragment", "onVideoSourceUpdated: ");
      // Rebinds using the editor's current source, not the source argument.
      progressView.bindVideoSource(videoEditor2.getVideoSource(), this);
   }

   @Override
   public void pause() {
      videoEditor2.getVideoViewer().pause();
   }

   @Override
   public void seekTo(long millis) {
      // Does nothing when no editor is bound.
      if (videoEditor2 != null) {
         videoEditor2.getVideoViewer().seekTo(millis);
      }
   }

   public void bindProgressView(VideoThumbProgressView _progressView) {
      progressView = _progressView;
    
      // The host activity must implement EditableCropViewer, and the view must already exist
      // because getViewLifecycleOwner is used below.
      videoEditor2 = ((EditableCropViewer) getActivity()).getVideoEditor();
      progressView.bindVideoSource(videoEditor2.getVideoSource(), this);
      progressView.setMediaController(this);
      videoEditor2.addOnVideoSourceUpdateListener(this);
      
      // Tied to the view lifecycle, so updates stop when the view is destroyed; each delivery
      // replaces videoViewerController, and a null viewer clears it without registering a
      // listener.
      videoEditor2.getVideoViewerLiveData().observe(getViewLifecycleOwner(), new Observer<VideoViewer>() {

         @Override
         public void onChanged(VideoViewer viewer) {
            VideoEditorBaseFragment.setVideoViewerController(VideoEditorBaseFragment.this, viewer);
            if (viewer != null) {
               viewer.addPlayerProgressListener(VideoEditorBaseFragment.this);
            }
         }
         
      });
      
   }
}
