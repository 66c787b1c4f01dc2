package com.alvovan.videokit.runner;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.MutableLiveData;

import com.core.activity.NoStatusBarActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.core.media.video.info.VideoInfo;
import com.pelrivo.video.videoresult.VideoEditorResultActivity;

import java.io.File;

import app.ads2.AdPresenter;
import app.audio.AudioInfoProvider;
import app.binding.VideoEditorRunnerActivityBinding;
import app.core.Logger;
import app.dispatch.TaskExecutor;
import app.feedback.RatingDataManager;
import app.feedback.RatingNavigator;
import app.feedback.RatingStateManager;
import app.resources14.StringRes;
import app.runner.callbacks.RunnerEditorActivityListener;
import app.runner.callbacks.RunnerEditorDialogClickListener;
import app.runner.callbacks.RunnerEditorPostedRunnable;
import app.runner.callbacks.RunnerFailureCardListener;
import app.task.ExportController;
import app.video.VideoSessionManager;
import app.video.gallery.VideoGallery;
import app.video.gallery.VideoSourceFactory;
import app.videoeditor.config.VideoEditorConfigProvider;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import media2.HistoryManager;
import media2.LayerManager;
import preparing.ui.PreparingController;
import preparing.ui.PreparingScreenKt;
import rating.AppSettings;
import videoengine.MediaPicker;
import videoengine.VideoEngineListener;
import videoinfo.VideoInfoProvider;

/**
 * Progress screen of the video editor's export: the video engine renders the project the intent
 * describes; the preparing screen shows its progress; when the output is ready the result screen
 * opens, and when it fails the failure card offers to send feedback.
 */
public class AlvovanVideoEditorRunnerActivity extends NoStatusBarActivity
        implements GeneratedComponentManagerHolder, VideoEngineListener, PreparingController {

    public ApplicationConfig appConfig;
    public AudioInfoProvider audioInfoProvider;
    public TaskExecutor taskExecutor;
    public RatingNavigator ratingNavigator;
    public AppSettings appSettings;
    public AdPresenter adPresenter;
    public IPremiumManager premiumManager;
    public RatingStateManager ratingStateManager;
    public RatingDataManager ratingSettings;
    public MediaPicker mediaPicker;
    public ExportController exportController;
    public VideoEditorConfigProvider videoEditorConfigProvider;
    public LayerManager layerManager;
    public HistoryManager historyManager;
    public VideoGallery videoGallery;
    public VideoInfoProvider videoInfoProvider;
    public VideoSessionManager videoSessionManager;
    public VideoSourceFactory videoSourceFactory;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public VideoEditorRunnerActivityBinding binding;
    public final MutableLiveData<Float> progressState = new MutableLiveData<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Uri outputUri = null;
    public boolean finished = false;

    public AlvovanVideoEditorRunnerActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((RunnerEditorActivityListener) generatedComponent()).onEditorActivityReady(UnsafeCasts.<AlvovanVideoEditorRunnerActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoEditorRunnerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The progress starts at 0 before the preparing screen first reads it.
        progressState.setValue(0.0f);

        ComposeView composeView = new ComposeView(this);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1708858471, true,
                new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer, Integer changed) {
                        if ((changed & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            PreparingScreenKt.PreparingScreen(AlvovanVideoEditorRunnerActivity.this, composer, 0);
                        }
                        return Unit.INSTANCE;
                    }
                }));
        binding.progressResultContainer.addView(composeView);
        // The failure card stays hidden until onVideoProcessingFailed shows it in place of the
        // progress.
        binding.videoFailureCard.setVisibility(View.GONE);
        binding.videoFailureCard.setOnEventsListener(new RunnerFailureCardListener(this));

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showCancelDialog();
            }
        });

        // Registered before the export starts or the service binds, so the first progress is not
        // missed.
        mediaPicker.registerListener(this);
        mediaPicker.sendRunnerActivityInfo(getIntent());
        if (savedInstanceState == null && getIntent().getExtras() != null && getIntent().getIntExtra("runnerAction", 0) != 1) {
            // A fresh screen starts the export the intent describes; a recreated one, or one opened from the
            // export's notification (runnerAction 1), only listens.
            mediaPicker.runAction(getIntent().getExtras());
        } else {
            mediaPicker.bindService();
        }
    }

    /* while the export runs out of sight, the engine shows its progress, then its completion, as a notification */
    @Override
    public void onStop() {
        super.onStop();
        // Once the export has an outcome no notification is shown; the screen has already moved on
        // or is closing.
        if (!finished && mediaPicker != null) {
            mediaPicker.showNotification();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mediaPicker != null) {
            // Back in sight, the preparing screen shows the progress, so the notification goes
            // away.
            mediaPicker.hideNotification();
        }
    }

    @Override
    public void onDestroy() {
        if (mediaPicker != null) {
            // Unregistered so the engine no longer calls back into a destroyed screen.
            mediaPicker.unregisterListener(this);
        }
        super.onDestroy();
    }

    /** Opens the result screen for the exported video. */
    public static void runEditorPostedTask(AlvovanVideoEditorRunnerActivity activity) {
        if (activity.outputUri == null) {
            activity.finish();
            return;
        }
        VideoInfo.Builder builder = new VideoInfo.Builder().setUri(activity.outputUri);
        // Only a file URI has a path to read the name and size from; any other URI goes to the
        // result screen as the URI alone.
        if ("file".equals(activity.outputUri.getScheme())) {
            File outFile = new File(activity.outputUri.getPath());
            builder.setFilePath(outFile).setName(outFile.getName()).setFileSize(outFile.length());
        }
        Bundle videoInfoBundle = new Bundle();
        // The id is the URI's hash, so the same output always gets the same id.
        builder.setId(activity.outputUri.hashCode()).build().saveInstance(videoInfoBundle);
        Intent intent = new Intent(activity, VideoEditorResultActivity.class);
        intent.putExtra("IVideoInfo", videoInfoBundle);
        activity.startActivity(intent);
        activity.finish();
    }

    /** The user confirmed: the export stops and the screen closes. */
    public static void onEditorDialogClick(AlvovanVideoEditorRunnerActivity activity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        // The screen closes without waiting for onVideoProcessingCanceled.
        activity.mediaPicker.cancelVideoProcessing();
        activity.finish();
    }

    /** Feedback on a failed export goes to the feedback page; the screen closes. */
    public static void onFailureFeedbackClick(AlvovanVideoEditorRunnerActivity activity) {
        activity.ratingNavigator.openRatingPage(activity, "com.melletro", activity.appConfig.getAppName(),
                activity.appConfig.getAppFeedbackEmail(), activity.appConfig.getAppName());
        activity.finish();
    }

    public void showCancelDialog() {
        // Once the export has an outcome there is nothing to cancel, and back just closes the
        // screen.
        if (finished) {
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(StringRes.CANCEL_CONFIRMATION)
                .setPositiveButton(StringRes.YES, new RunnerEditorDialogClickListener(this))
                .setNegativeButton(StringRes.NO, null)
                .show();
    }

    @Override
    public MutableLiveData getProgressState() {
        return progressState;
    }

    @Override
    public void cancelPreparing() {
        showCancelDialog();
    }

    @Override
    public void onServiceConnected() {
        // the screen's intent, which the notification opens (sent at creation, before a connection, it was dropped)
        mediaPicker.sendRunnerActivityInfo(getIntent());
        // Asks the engine for the export's current state, so a screen that only listens catches up
        // on progress or an outcome it missed.
        mediaPicker.getStatus();
    }

    @Override
    public void onVideoProgressChanged(int progress) {
        // postValue can be called from any thread. Capped at 99, so 100 only shows on completion.
        progressState.postValue((float) Math.min(progress, 99));
    }

    @Override
    public void onVideoProcessingCompleted(Uri outputVideoUri) {
        outputUri = outputVideoUri;
        // Set before posting, so from now on back closes the screen at once and no notification is
        // shown.
        finished = true;
        progressState.postValue(100.0f);
        // The result screen opens on the main thread after this callback has returned.
        handler.post(new RunnerEditorPostedRunnable(this));
    }

    @Override
    public void onVideoProcessingCanceled() {
        finished = true;
        // The finish runs on the main thread after this callback has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @Override
    public void onVideoProcessingFailed() {
        Logger.error("AlvovanVideoEditorRunnerActivity.onVideoProcessingFailed");
        finished = true;
        // The views change on the main thread; the screen stays open so the card can offer
        // feedback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // the failure card takes the progress screen's place (its percentage, text and Cancel)
                binding.progressResultContainer.setVisibility(View.GONE);
                binding.videoFailureCard.setVisibility(View.VISIBLE);
            }
        });
    }
}
