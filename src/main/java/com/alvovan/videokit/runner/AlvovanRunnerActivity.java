package com.alvovan.videokit.runner;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.MutableLiveData;

import com.core.activity.NoStatusBarActivity;
import com.core.app.ApplicationConfig;
import com.core.app.IAppDataCollector;
import com.core.app.IPremiumManager;
import com.core.Resolution;
import com.core.media.av.AVInfo;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;
import com.pelrivo.video.videoresult.VideoEditorResultActivity;
import com.pelrivo.video.audioresult.AlvovanAudioResultActivity;
import com.core.media.audio.info.AudioInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ads2.AdPresenter;
import app.ads4.ThumbnailLoader;
import app.audio.AudioInfoProvider;
import app.audio.gallery.AudioGallery;
import app.binding.RunnerActivityBinding;
import app.core.FileTypes;
import app.core.Logger;
import app.feedback.RatingDataManager;
import app.feedback.RatingStateManager;
import app.holder.ContentLoader;
import app.launcher.ActivityUtils;
import app.media.helpers.AppSettings;
import app.media.helpers.FFMPEGServiceListener;
import app.media.helpers.RemoteServiceCommunicator;
import app.ffmpeg2.AVInfoReader;
import app.ffmpeg2.FfmpegArgs;
import app.playback.PlaybackController;
import app.request.RequestRegistry;
import app.resources14.StringRes;
import app.runner.callbacks.RunnerActivityListener;
import app.runner.callbacks.RunnerDialogClickListener;
import app.runner.callbacks.RunnerDialogDismissListener;
import app.runner.callbacks.RunnerPendingRunnable;
import app.runner.callbacks.RunnerPostedRunnable;
import app.runner.callbacks.RunnerStartRunnable;
import app.task.ExportController;
import app.video.gallery.VideoGallery;
import audio.AudioNavigator;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import media.action.ActionUtils;
import media.action.MultipleFileProcessAction;
import persist.PersistUtils;
import preparing.ui.PreparingController;
import preparing.ui.PreparingScreenKt;
import premium.PremiumRouter;
import premium.analytics.PurchaseEvents;
import recycle.RecycleBin;
import timedcache.CacheManager;
import videoinfo.VideoInfoProvider;

/**
 * Runs one FFmpeg action (trim, split, rotate, volume...) on the FFmpeg service and shows its
 * progress on the preparing screen. The action comes in the intent extras as saved by
 * {@link PlaybackController#saveInstance(Bundle)}; when it completes, the result screen opens with
 * the output video.
 */
public class AlvovanRunnerActivity extends NoStatusBarActivity
        implements GeneratedComponentManagerHolder, FFMPEGServiceListener, PreparingController {

    public ActivityUtils activityUtils;
    public ThumbnailLoader thumbnailLoader;
    public CacheManager cacheManager;
    public PurchaseEvents purchaseEvents;
    public ApplicationConfig appConfig;
    public IAppDataCollector appDataCollector;
    public AudioGallery audioGallery;
    public AudioInfoProvider audioInfoProvider;
    public rating.AppSettings appSettings;
    public AdPresenter adPresenter;
    public PremiumRouter premiumRouter;
    public ContentLoader contentLoader;
    public AudioNavigator audioNavigator;
    public IPremiumManager premiumManager;
    public RatingStateManager ratingStateManager;
    public RecycleBin recycleBin;
    public RatingDataManager ratingSettings;
    public ExportController exportController;
    public VideoGallery videoGallery;
    public VideoInfoProvider videoInfoProvider;
    public RequestRegistry requestRegistry;

    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RunnerActivityBinding binding;
    public AppSettings ffmpegService;
    public PlaybackController action;
    /** Set once the action was handed to the service; saved so a recreated screen never reruns it. */
    public boolean started = false;
    /**
     * Set once the service reported completion, failure or cancel; after that, back closes the
     * screen without asking.
     */
    public boolean finished = false;
    public final MutableLiveData<Float> progressState = new MutableLiveData<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Opens the runner for an FFmpeg action (the tools' way to run their command). */
    public static void start(android.app.Activity caller, PlaybackController action) {
        Bundle extras = new Bundle();
        action.saveInstance(extras);
        // The action travels only as saved extras; the runner rebuilds it with
        // ActionUtils.createAction.
        caller.startActivity(new Intent(caller, AlvovanRunnerActivity.class).putExtras(extras));
    }

    public AlvovanRunnerActivity() {
        super();
        // The listener runs inside super.onCreate, so the injected fields are set before the rest
        // of onCreate uses them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked with a volatile field, so one component manager is made per activity even if
     * two threads ask at once.
     */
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
        // Injects only once per instance, however many times the context becomes available.
        if (!injected) {
            injected = true;
            ((RunnerActivityListener) generatedComponent()).onActivityReady(UnsafeCasts.<AlvovanRunnerActivity>unsafeCast(this));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RunnerActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRootView());

        // A recreated screen rebuilds the action from the state saved in onSaveInstanceState,
        // which may be newer than the intent's extras.
        Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (savedInstanceState != null) {
            // Restored so a recreated screen only listens and never hands the same action to the
            // service twice.
            started = savedInstanceState.getBoolean("m_bStarted", false);
        }
        action = ActionUtils.createAction(extras);
        progressState.setValue(0.0f);

        ComposeView composeView = new ComposeView(this);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1708858470, true,
                new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer, Integer changed) {
                        if ((changed & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            PreparingScreenKt.PreparingScreen(AlvovanRunnerActivity.this, composer, 0);
                        }
                        return Unit.INSTANCE;
                    }
                }));
        binding.progressResultContainer.addView(composeView);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showCancelDialog();
            }
        });

        // The listener is registered before the start is posted, so no progress or outcome is
        // missed.
        ffmpegService = new RemoteServiceCommunicator(getApplicationContext());
        ffmpegService.registerListener(this, true);
        // Posted so the start runs after onCreate returns; it may finish the screen when there is
        // no action.
        handler.post(new RunnerStartRunnable(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key must match the one read back in onCreate.
        outState.putBoolean("m_bStarted", started);
        if (action != null) {
            action.saveInstance(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (ffmpegService != null) {
            // Unregistered so the service no longer calls back into a destroyed screen.
            ffmpegService.unregisterListener(this);
        }
        super.onDestroy();
    }

    /** Hands the action to the FFmpeg service once; without an action there is nothing to run. */
    public static void runStartTask(AlvovanRunnerActivity activity) {
        if (activity.action == null) {
            Logger.error("AlvovanRunnerActivity.runStartTask, no action defined!");
            activity.finish();
            return;
        }
        if (!activity.started) {
            activity.started = true;
            activity.ffmpegService.runAction(activity.getApplicationContext(), activity.action);
        }
    }

    /** Opens the result screen for the single output of the completed action. */
    public static void runPostedTask(AlvovanRunnerActivity activity) {
        // The output is the action's output argument; without one there is nothing to show and the
        // screen closes.
        String output = activity.action.getArtist();
        if (output == null) {
            activity.finish();
            return;
        }
        List outputs = new ArrayList();
        outputs.add(output);
        // Quotes are stripped on both sides before comparing. A split whose output is step A's,
        // with steps A, B and C, gives outputs A, B and C.
        if (activity.action instanceof MultipleFileProcessAction && output.replace("\"", "").equals(((MultipleFileProcessAction) activity.action).getAction(0).getArtist().replace("\"", ""))) {
            // its output is its first step's (a split): each step's file is a result
            MultipleFileProcessAction steps = (MultipleFileProcessAction) activity.action;
            for (int i = 1; i < steps.getActionCount(); i++) {
                outputs.add(steps.getAction(i).getArtist());
            }
        }
        runListTask(activity, outputs);
    }

    /** Opens the result screen with the first output file; a split's two parts go to the split result screen, a sound alone to the audio result screen. */
    public static void runListTask(AlvovanRunnerActivity activity, List items) {
        // An action's output is kept as its FFmpeg argument: quoted when it has spaces, or "OUTPUT:" and a URI.
        List<IVideoInfo> videos = new ArrayList<>();
        for (Object item : items) {
            // For example, "\"/v/my clip.mp4\"" becomes /v/my clip.mp4, and stripArgPrefix removes
            // an "OUTPUT:" prefix.
            File outFile = new File(FfmpegArgs.stripArgPrefix(String.valueOf(item).replace("\"", "")));
            // its length and picture, read by ffprobe as the tools read their inputs
            AVInfo avInfo = AVInfoReader.getInstance().probePath(outFile.getAbsolutePath());
            // Only the first output can open the audio result screen. An output that could not be
            // probed still counts as a video, with duration 0 and no resolution.
            if (videos.isEmpty() && avInfo != null && avInfo.m_NumOfVideoStreams == 0 && avInfo.m_NumOfAudioStreams > 0) {
                // sound alone (extract audio): the audio result screen
                Bundle audioBundle = new Bundle();
                new AudioInfo.AudioInfoBuilder().withFilePath(outFile).withName(outFile.getName()).withFileSize(outFile.length()).withMimeType(FileTypes.getMimeType(outFile.getName()))
                        .withDuration(avInfo.m_Duration).withId(outFile.getAbsolutePath().hashCode()).build().saveInstance(audioBundle);
                activity.startActivity(new Intent(activity, AlvovanAudioResultActivity.class).putExtra(AudioInfo.BUNDLE_NAME, audioBundle));
                activity.finish();
                return;
            }
            videos.add(new VideoInfo.Builder()
                    .setFilePath(outFile)
                    .setName(outFile.getName())
                    .setFileSize(outFile.length())
                    .setDuration(avInfo != null ? avInfo.m_Duration : 0)
                    .setResolution(avInfo != null ? new Resolution(avInfo.m_RotationAngle, avInfo.m_Width, avInfo.m_Height) : null)
                    .setId(outFile.getAbsolutePath().hashCode())
                    .build());
        }
        Bundle videoInfoBundle = new Bundle();
        // From runPostedTask, items always holds at least the action's own output, so there is a
        // first video.
        videos.get(0).saveInstance(videoInfoBundle);
        Intent intent = new Intent(activity, VideoEditorResultActivity.class);
        intent.putExtra("IVideoInfo", videoInfoBundle);
        // Only exactly two parts go to the split screen; more parts open the plain result screen
        // with the first one alone.
        if (videos.size() == 2 && activity.action instanceof MultipleFileProcessAction) {
            // a split's two parts: the split result screen shows both
            Bundle parts = new Bundle();
            PersistUtils.saveList(videos, parts);
            intent.putExtra("SplitResult", parts);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /** The action failed or was canceled: the screen closes. */
    public static void runPendingTask(AlvovanRunnerActivity activity) {
        activity.finish();
    }

    /** Cancels the running action; the service answers with onActionCanceled. */
    public static void runDeferredTask(AlvovanRunnerActivity activity) {
        // The screen does not close here; it closes when onActionCanceled arrives.
        activity.ffmpegService.cancelAction();
    }

    public static void onDialogClick(AlvovanRunnerActivity activity, DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
        runDeferredTask(activity);
    }

    public static void onDismissDialogClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    public void showCancelDialog() {
        // Once the action has an outcome there is nothing to cancel, and back just closes the
        // screen.
        if (finished) {
            finish();
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(StringRes.CANCEL_CONFIRMATION)
                .setPositiveButton(StringRes.YES, new RunnerDialogClickListener(this))
                .setNegativeButton(StringRes.NO, new RunnerDialogDismissListener())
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
    public void onActionProgress(int progress) {
        // Capped at 99, so 100 only shows from onActionCompleted. A reported 100 stays at 99 until
        // then.
        progressState.setValue((float) Math.min(progress, 99));
    }

    @Override
    public void onActionCompleted(PlaybackController completed) {
        // Unregistered at once, so no later callback reaches this screen.
        ffmpegService.unregisterListener(this);
        finished = true;
        progressState.setValue(100.0f);
        // a split's steps each report their own completion: the split stays the runner's action
        if (completed != null && !(action instanceof MultipleFileProcessAction && completed != action)) {
            action = completed;
        }
        // The result screen opens after this callback has returned.
        handler.post(new RunnerPostedRunnable(this));
    }

    @Override
    public void onActionFailed(PlaybackController failed) {
        Logger.error("AlvovanRunnerActivity.onActionFailed");
        ffmpegService.unregisterListener(this);
        finished = true;
        handler.post(new RunnerPendingRunnable(this));
    }

    @Override
    public void onActionCanceled(PlaybackController canceled) {
        ffmpegService.unregisterListener(this);
        finished = true;
        handler.post(new RunnerPendingRunnable(this));
    }
}
