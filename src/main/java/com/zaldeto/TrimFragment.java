/*
 * Lets the user trim one source of a linked video sequence. It picks that source from arguments or
 * saved state, loads it into a timeline control, and keeps the player's start, end and position in
 * step with drag events and the chosen trim mode. Start, end and mode live in trimData. The drag,
 * mode, button and progress handlers guard trimData with its own monitor, and each change is
 * pushed to videoEditor. While the panel is open the player gets a linked source built from a
 * clone of the current source. Apply hands trimData to videoEditor, and cancel puts the editor's
 * own source back on the player.
 */
package com.zaldeto;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.videoeditor.binding.TrimFragmentBinding;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.gui.video.trim.VideoTrimControlView;
import com.gui.video.trim.VideoTrimEventsListener;
import com.lormelix.EditorScreen;
import com.pribelio.config.IVideoEditorTrimConfig;
import editor.PlayerListener;
import app.video.gallery.VideoSourceFactory;
import app.core.Logger;
import trim.TrimMode;
import trim.VideoTrimData;
import app.undo.Undoable;
import app.undo.UndoableHost;
import viewmodel.TrimViewModel;

public class TrimFragment extends HiltVideoEditorFragment implements PlayerListener, Undoable {

    /**
     * MIN_VALUE and MAX_VALUE act as "no bound chosen"; applyFragment checks for both.
     */
    public long                 trimStartMs        = Long.MIN_VALUE;
    public long                 trimEndMs          = Long.MAX_VALUE;
    public IVideoSource         currentSource      = null;
    public TrimViewModel        trimViewModel;
    public VideoSourceFactory   trimSourceHelper;
    /**
     * Field initializers run in declaration order, so trimData starts with the two sentinel values
     * in TRIM mode.
     */
    public final VideoTrimData  trimData           = new VideoTrimData(trimStartMs, trimEndMs, TrimMode.TRIM);
    /**
     * Position in microseconds within the linked sequence. It locates the source when the index
     * argument is out of range.
     */
    public long                 linkedTimeUs       = 0;
    public TrimFragmentBinding  trimBinding;

  /**
   * The editor's next screen changes only when the config names one.
   */
  public final void applyTrimConfig(final IVideoEditorTrimConfig videoEditorTrimConfig) {
     configureControls(videoEditorTrimConfig);
     trimBinding.trimControlView.setTrimControlSettings(videoEditorTrimConfig.getTrimControlSettings());

     if (videoEditorTrimConfig.hasNextScreen()) {
        videoEditor.setNextScreen(videoEditorTrimConfig.getNextScreen());
     }

  }

  /**
   * A trimmed source keeps its own bounds, while an untrimmed one spans the whole clip; for
   * example, a 12000 ms clip gives 0 to 12000. With no source, the method logs and leaves the
   * times and trimData untouched.
   */
  public final void initTrimTimes() {
     if (currentSource == null) {
        Logger.error("initStartEndTimes videoSource is Null!");
        return;
     }
     if (currentSource.isTrimmed()) {
        this.trimStartMs = currentSource.getStartTimeMs();
        this.trimEndMs = currentSource.getEndTimeMs();
     } else {
        this.trimStartMs = 0;
        this.trimEndMs = currentSource.getDurationMs();
     }

     // Both times and the push to videoEditor happen under one lock, so the synchronized handlers
     // never see a new start paired with an old end.
     synchronized (trimData) {
        trimData.setStartTime(trimStartMs);
        trimData.setEndTime(trimEndMs);
        this.videoEditor.setCurrentVideoTrimData(trimData);
     }
  }

  /**
   * Each key is optional and read separately, so the newInstance argument bundle, which holds none
   * of them, changes nothing. The timeline handles move and videoEditor is updated only when the
   * mode key exists; onSaveInstanceState writes that key together with both times.
   */
  public final void restoreTrimState(Bundle savedInstanceState) {

     if (savedInstanceState.containsKey("trimStartTime")) {
        trimStartMs = savedInstanceState.getLong("trimStartTime");
        this.trimData.setStartTime(trimStartMs);

     }

     if (savedInstanceState.containsKey("trimEndTime")) {
        trimEndMs = savedInstanceState.getLong("trimEndTime");
        this.trimData.setEndTime(trimEndMs);
     }

     if (savedInstanceState.containsKey("trimMode")) {
        this.trimData.setTrimMode(TrimMode.fromOrdinal(savedInstanceState.getInt("trimMode")));
        this.videoEditor.setCurrentVideoTrimData(trimData);
        this.trimBinding.trimControlView.getTrimTimelineControl().setLeftTime((int) this.trimData.getStartTime(),
           true);
        this.trimBinding.trimControlView.getTrimTimelineControl().setRightTime((int) this.trimData.getEndTime(), true);

     }

  }

   /**
    * Without saved state, the arguments bundle takes its place. The source index and linked time
    * are read from whichever bundle is used, defaulting to 0 when absent.
    */
   public final void setupTrimFragment(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
           // trimData restores its own fields first; restoreTrimState later overrides the times
           // and mode from the keys this fragment wrote.
           trimData.restoreInstance(savedInstanceState);
        } else {
           savedInstanceState = this.getArguments();
        }

      applyTrimConfig(videoEditor.getEditorConfiguration().getVideoEditorTrimConfig());

        int currentPos = savedInstanceState.getInt("currentSourceIndex", 0);
        linkedTimeUs   = savedInstanceState.getLong("currentLinkedTimeUs", 0);

        ILinkedVideoSource linkedVideoSource = videoEditor.getVideoSource();
        // With more than one source, an in-range index picks the source directly, while an
        // out-of-range one such as -1 falls back to the source at linkedTimeUs. A single-source
        // sequence always uses index 0.
        if (linkedVideoSource.size() > 1) {
           if (currentPos >= 0 && currentPos < linkedVideoSource.size()) {
              currentSource = linkedVideoSource.get(currentPos);
           } else {
              currentSource = linkedVideoSource.getVideoSourceAt(linkedTimeUs);
           }
        } else {
           currentSource = linkedVideoSource.get(0);
        }

        // Times are taken from the source before restoreTrimState runs, so saved values win over
        // the source's own bounds.
        initTrimTimes();
        trimBinding.trimControlView.getTrimTimelineControl().loadVideo(currentSource, this);

        // A trimmed source also moves the timeline handles to its start and end.
        if (currentSource.isTrimmed()) {
           trimBinding.trimControlView.getTrimTimelineControl().setLeftTime((int) currentSource.getStartTimeMs(), true);
           trimBinding.trimControlView.getTrimTimelineControl().setRightTime((int) currentSource.getEndTimeMs(), true);
        }

        restoreTrimState(savedInstanceState);

      trimBinding.trimControlView.addVideoTrimTimelinePlayViewEventsListener(new VideoTrimEventsListener() {

            @Override
            public void didStartDraggingPlayTime() {
               videoEditor.getVideoViewer().pause();
            }

            @Override
            public void didStopDraggingLeftTime(int leftTime) {
               // In TRIM mode the left edge becomes the player start. In other modes the player
               // only seeks, one second early when it can: 5000 seeks to 4000, while 800 stays at
               // 800.
               trimStartMs = leftTime;
               synchronized (trimData) {
                  if (trimData.getTrimMode() == TrimMode.TRIM) {
                     videoEditor.getVideoViewer().setVideoStartTimeMs(trimStartMs);
                  } else {
                     videoEditor.getVideoViewer().seekTo(
                        leftTime > 1000 ? leftTime - 1000 : leftTime);
                  }
                  trimData.setStartTime(leftTime);
                  videoEditor.setCurrentVideoTrimData(trimData);
               }
            }

            @Override
            public void didStopDraggingPlayTime(int time) {
               // Seeks and then resumes, so playback continues from where the thumb was released.
               videoEditor.getVideoViewer().seekTo(time);
               videoEditor.getVideoViewer().resume();
            }

            @Override
            public void didStopDraggingRightTime(int rightTime) {
               // Mirrors the left edge: in TRIM mode the player end is set, in other modes the
               // player seeks to the edge, and playback resumes in both cases.
               trimEndMs = rightTime;
               synchronized (trimData) {
                  if (trimData.getTrimMode() == TrimMode.TRIM) {
                     videoEditor.getVideoViewer().setVideoEndTimeMs(trimEndMs);
                  } else {
                     videoEditor.getVideoViewer().seekTo(rightTime);
                  }
                  videoEditor.getVideoViewer().resume();
                  trimData.setEndTime(rightTime);
                  videoEditor.setCurrentVideoTrimData(trimData);
              }
            }

            @Override
            public void onTrimModeChanged(TrimMode mode) {
               synchronized (trimData) {
                  trimData.setTrimMode(mode);
                  videoEditor.setCurrentVideoTrimData(trimData);
                  // CUTOUT and SPLIT show the whole clip from 0 to its duration; TRIM limits the
                  // player to the stored range and seeks to its start.
                  if (trimData.getTrimMode() == TrimMode.CUTOUT ||
                     trimData.getTrimMode() == TrimMode.SPLIT) {
                     videoEditor.getVideoViewer().setVideoStartTimeMs(0);
                     videoEditor.getVideoViewer().setVideoEndTimeMs(currentSource.getDurationMs());
                     videoEditor.getVideoViewer().seekTo(0);
                  } else {
                     videoEditor.getVideoViewer().setVideoStartTimeMs(trimData.getStartTime());
                     videoEditor.getVideoViewer().setVideoEndTimeMs(trimData.getEndTime());
                     videoEditor.getVideoViewer().seekTo(trimData.getStartTime());
                  }
               }
            }
        });

      trimBinding.trimControlView.setOnPlayerButtonsClickListener(new VideoTrimControlView.PlayerButtonsClickListener() {
         @Override
         public void onPlayPauseClicked() {
            if (videoEditor.getVideoViewer().isPlaying()) {
               videoEditor.getVideoViewer().pause();
            } else {
               videoEditor.getVideoViewer().resume();
            }
         }

         @Override
         public void onSeekToStartClicked() {
            synchronized (trimData) {
               // Jumping to the start applies only in TRIM mode; other modes ignore the click.
               if (trimData.getTrimMode() == TrimMode.TRIM) {
                  videoEditor.getVideoViewer().seekTo(trimData.getStartTime());
               }
            }
         }

         @Override
         public void onPreviewEndClicked() {
            synchronized (trimData) {
               if (trimData.getTrimMode() == TrimMode.TRIM) {
                  // play the last 250 ms before the trim end
                  videoEditor.getVideoViewer().seekTo(trimData.getEndTime() - 250L);
                  videoEditor.getVideoViewer().resume();
               }
            }
         }
      });

        // A trimmed source is passed through trimSourceHelper.createVideoSource, and the result
        // becomes currentSource, which applyFragment later hands to videoEditor.
        if (currentSource.isTrimmed()) {
           currentSource = trimSourceHelper.createVideoSource(currentSource);
        }

        // The player receives a linked source built from currentSource.cloneSource();
        // cancelFragment puts videoEditor's own source back.
        this.videoEditor.getVideoViewer().setVideoSource(trimSourceHelper
           .createLinkedSource(currentSource.cloneSource()));

        // Undo and redo availability is forwarded to the activity-scoped view model whenever it
        // exists.
        trimBinding.trimControlView.setTrimUndoRedoStatusListener((undo, redo) -> {
           if (trimViewModel != null) {
              trimViewModel.setUndoEnabled(undo);
              trimViewModel.setRedoEnabled(redo);
           }
        });

        // The cast requires the activity to be an UndoableHost; any throwable, including a
        // ClassCastException, is logged and setup still finishes.
        try {
           ((UndoableHost) getActivity()).attach(this);
        } catch (Throwable e) {
           Logger.errorWithThrowable("TrimFragment", "setupFragmentComponents: ", e);
        }

  }

    public TrimFragment() {
    }

    /**
     * Stores the source index and linked time that setupTrimFragment reads when there is no saved
     * state.
     */
    public static TrimFragment newInstance(int currentVideoSourceIdx, long linkedTimeUs) {
        TrimFragment fragment = new TrimFragment();
        Bundle       bundle   = new Bundle();
        bundle.putInt("currentSourceIndex", currentVideoSourceIdx);
        bundle.putLong("currentLinkedTimeUs", linkedTimeUs);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void undo() {
        this.trimBinding.trimControlView.undoTrimState();

    }

    @Override
    public void redo() {
        this.trimBinding.trimControlView.redoTrimState();

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Setup needs the binding from onCreateView and an activity for the UndoableHost cast.
        setupTrimFragment(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so other readers of TrimViewModel in that
        // activity share this instance.
        trimViewModel  = new ViewModelProvider(getActivity()).get(TrimViewModel.class);
        applyFlag = true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Logger.debug("VideoEditorTrimFragment.onCreateView");

      trimBinding = TrimFragmentBinding.inflate(inflater, container, false);
      rootView = trimBinding.getRoot();
      return trimBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the attach done in setupTrimFragment; a failed cast is logged the same way.
        try {
           ((UndoableHost) getActivity()).detach(this);
        } catch (Throwable e) {
           Logger.errorWithThrowable("TrimFragment", "setupFragmentComponents: ", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Progress callbacks stop while paused and are added again in onResume.
        videoEditor.getVideoViewer().removePlayerProgressListener(this);
    }

    @Override
    public void onPlayerStateChanged(boolean isPlaying, long closestTrackTime) {
       this.trimBinding.trimControlView.setCurrentPlayerState(isPlaying);
    }

    @Override
    public void onProgressChange(long progressMs, float progress, long fullLengthMs, float positionX) {
       synchronized (trimData) {
          // In CUTOUT mode, progress strictly inside the range jumps to its end. For example, with
          // start 3000 and end 7000, progress 4500 seeks to 7000, while exactly 3000 or 7000 just
          // updates the play time.
          if (trimData.getTrimMode() == TrimMode.CUTOUT) {
             // jump over the cut-out range
             if (progressMs > trimData.getStartTime() && progressMs < trimData.getEndTime()) {
                this.videoEditor.getVideoViewer().seekTo(trimData.getEndTime());
             } else {
                this.trimBinding.trimControlView.getTrimTimelineControl().setPlayTime((int) progressMs);
             }
          } else {
             this.trimBinding.trimControlView.getTrimTimelineControl().setPlayTime((int) progressMs);
          }
       }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reapplies the stored range to the player and rewinds to trimStartMs,
        // whatever the mode.
        this.videoEditor.getVideoViewer().setVideoStartTimeMs(trimStartMs);
        this.videoEditor.getVideoViewer().setVideoEndTimeMs(trimEndMs);
        this.videoEditor.getVideoViewer().seekTo(trimStartMs);
        this.videoEditor.getVideoViewer().addPlayerProgressListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
       // The times and the mode ordinal go under the keys that restoreTrimState reads; trimData
       // then adds its own fields.
       outState.putLong("trimStartTime", this.trimStartMs);
       outState.putLong("trimEndTime", this.trimEndMs);
       outState.putInt("trimMode", this.trimData.getTrimMode().ordinal());
       super.onSaveInstanceState(outState);
       this.trimData.saveInstance(outState);
    }

    @Override
    public void onSeekProcessed(long closestTrackTime) {
    }

    @Override
    public void onStart() {
        super.onStart();
        videoEditor.setCurrentScreen(EditorScreen.SCREEN_TRIM);
        videoEditor.getVideoViewer().resume();
    }

    @Override
    public void onTrackChanged(int closestTrackNumber) {
    }

    @Override
    public void applyFragment() {
      // The trim is sent only when at least one bound has left its sentinel; if both still hold
      // MIN_VALUE and MAX_VALUE, nothing is applied.
      if (trimStartMs != Long.MIN_VALUE || trimEndMs != Long.MAX_VALUE) {
         videoEditor.applyVideoTrimData(currentSource, this.trimData, true);
      }

        super.applyFragment();
    }

    @Override
    public void cancelFragment() {
        // The editor's own source goes back on the player before the base cancel runs, replacing
        // the cloned source set during setup.
        this.videoEditor.getVideoViewer().setVideoSource(this.videoEditor.getVideoSource());
        super.cancelFragment();
    }

}
