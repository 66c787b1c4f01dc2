/*
 * A non-cancelable fragment that reverses one video source into a randomly named mp4 in the cache
 * directory, shows progress on a wheel and reports the outcome to its host activity. newInstance
 * stores the source in the arguments and onCreateView restores it. onActivityCreated takes the
 * listener and editor from the activity, and onStart builds and starts the reverser with the
 * editor's quality, filter and overlay settings. Reverser callbacks post their work to the view's
 * thread: completion passes the old and new sources to onReverseFinished, while failure and cancel
 * call onReverseCanceled, and each of these dismisses the dialog.
 */
package com.zaldeto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.videoeditor.binding.ReverseDialogFragmentBinding;
import com.core.media.common.data.OutputCanvasSettings;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.info.IVideoInfo;
import com.pribelio.IVideoEditor;
import app.core.Logger;
import dagger.hilt.android.AndroidEntryPoint;
import editor.EditableCropViewer;
import app.video.gallery.VideoSourceFactory;
import videoinfo.VideoInfoProvider;
import persist.PersistUtils;
import rating.DirectoryConfig;
import video.reverse.VideoReverser;
import app.util.StringUtils;

import java.io.File;

import javax.inject.Inject;

/**
 * Hilt fills the two injected fields, which are read only in the completion callback.
 */
@AndroidEntryPoint
public class VideoReverseDialog extends HiltFragmentBase {
    @Inject
    public VideoSourceFactory sourceConverter;

    @Inject
    public VideoInfoProvider infoReader;

    public ReverseDialogFragmentBinding binding;

    public IVideoSource source;

    public ReverseListener listener;
    public VideoReverser reverser;
    public IVideoEditor editor = null;

    /**
     * Set to true only in the posted completion step and reset in onStart; it stops the cancel
     * button and onStop from canceling a finished job.
     */
    public boolean completed = false;

    public static VideoReverseDialog newInstance(IVideoSource source) {
        VideoReverseDialog dlg = new VideoReverseDialog();
        // With this set, back presses and outside touches cannot close the dialog, so it closes
        // only through the reverser callbacks.
        dlg.setCancelable(false);
        Bundle args = new Bundle();
        PersistUtils.saveObject(args, source);
        dlg.setArguments(args);
        return dlg;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must implement ReverseListener, or this cast throws
        // ClassCastException.
        this.listener = (ReverseListener) getActivity();
        // The host must also implement EditableCropViewer, because onStart reads the quality,
        // filter and overlay settings from this editor.
        this.editor = ((EditableCropViewer) getActivity()).getVideoEditor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReverseDialogFragmentBinding.inflate(inflater, container, false);

        // The original arguments are used, as they survive recreation of the fragment.
        Bundle restoreFrom = getArguments();

        // A null result is handled in onStart, which then dismisses the dialog without starting
        // any work.
        this.source = (IVideoSource) PersistUtils.restoreObject(getContext(), restoreFrom);

        binding.progressWheel.setText("0%");

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only asks the reverser to stop; the dialog is dismissed later, in the
                // onCanceled callback.
                if (reverser != null && !completed) {
                    reverser.cancel();
                }
            }
        });

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.reverser != null) {
            // Detaches the callbacks below, which call getView() and touch binding, both of which
            // are unusable once the view is gone.
            reverser.setListener(null);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.source == null) {
            dismissAllowingStateLoss();
            return;
        }


        OutputCanvasSettings outputCanvasSettings =
                OutputCanvasSettings.from(this.source);


        // The name is five random characters plus ".mp4"; existing files are not checked for, and
        // every onStart picks a new name.
        File outputVideoFile = new File(DirectoryConfig.getInstance().getCacheDir(),
                StringUtils.randomString(5) + ".mp4");

        String outputVideoPath = outputVideoFile.getAbsolutePath();

        // A new reverser is built on every start, so a job canceled in onStop begins again from
        // zero when the fragment starts again.
        this.reverser = new VideoReverser(getContext().getApplicationContext(), outputVideoPath)
                .setSource(this.source).setOutputSettings(outputCanvasSettings)
                .setVideoQuality(editor.getVideoQualitySettings())
                .setFilterEditor(editor.getFilterEditor())
                .setOverlayFilter(editor.getOverlayFilter(getContext()))
                .setListener(new VideoReverser.ReverserListener() {
                    @Override
                    public void onProgress(double progress, long unitsDone, long unitsTotal) {
                        // progress is a fraction; for example, 0.25 gives percent 25.0, so the
                        // wheel shows "25%" and its arc is set to Math.round(0.25 * 360) = 90.
                        float percent = (float) progress * 100;
                        // Skips the UI update while the fragment is detached or being removed.
                        if (!(isDetached() || isRemoving())) {
                            // The Runnable runs on the view's UI thread, so views are changed only
                            // there.
                            getView().post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.progressWheel.setProgress((int) Math.round(progress * 360));
                                    binding.progressWheel.setText((int) percent + "%");
                                }
                            });

                        }
                    }

                    @Override
                    public void onFailed(Exception ex) {
                        // Failure is logged, the host is told through onReverseCanceled and the
                        // dialog is dismissed.
                        Logger.logDebug("VideoReverser", "onFailed(): " + ex);
                        if (!(isDetached() || isRemoving())) {
                            getView().post(new Runnable() {
                                @Override
                                public void run() {
                                    // A failure is reported to the host the same way as a cancel.
                                    listener.onReverseCanceled();
                                    dismissAllowingStateLoss();
                                }
                            });
                        }
                    }

                    @Override
                    public void onCompleted() {
                        Logger.logDebug("VideoReverser", "onCompleted()");
                        if (!(isDetached() || isRemoving())) {
                            getView().post(new Runnable() {
                                @Override
                                public void run() {
                                    binding.progressWheel.setProgress(360);
                                    binding.progressWheel.setText("100%");
                                    // Set before the host is notified, so the onStop that follows
                                    // the dismissal does not cancel the finished reverser.
                                    completed = true;


                                    // Reads the output file through the path captured in onStart,
                                    // and wraps it as the new source for the host.
                                    IVideoInfo info = infoReader.getVideoInfoForFile(new File(outputVideoPath));

                                    listener.onReverseFinished(source, sourceConverter.createVideoSourceFromInfo(info));


                                    dismissAllowingStateLoss();
                                }
                            });

                        }

                    }

                    @Override
                    public void onCanceled() {
                        Logger.logDebug("VideoReverser", "onCanceled()");
                        getView().post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onReverseCanceled();
                                dismissAllowingStateLoss();
                            }
                        });

                    }
                });


        // Reset before starting, so the cancel checks apply to the new job.
        this.completed = false;

        this.reverser.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaving the screen stops an unfinished job; a completed one is left alone.
        if (!completed && this.reverser != null) {
            this.reverser.cancel();
        }


    }

    /**
     * The host activity implements this; onActivityCreated casts the activity to it.
     */
    public interface ReverseListener {
        public void onReverseFinished(IVideoSource oldSource, IVideoSource newSource);

        public void onReverseCanceled();

    }

}
