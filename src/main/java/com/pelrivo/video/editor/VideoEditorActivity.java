package com.pelrivo.video.editor;

import android.os.Bundle;
import android.view.View;

import com.core.app.ApplicationConfig;
import com.core.app.IPremiumManager;
import com.core.media.video.data.DefaultLinkedVideoSource;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.info.IVideoInfo;

import ads.rewarded.AudioAdHelper;
import ads.rewarded.EditorStateEvent;
import app.ads2.AdPresenter;
import app.audio.AudioInfoProvider;
import app.core.Logger;
import app.dispatch.TaskExecutor;
import app.feedback.RatingStateManager;
import app.media.helpers.AppSettings;
import app.player.helpers.VideoPlaylist;
import app.task.ExportController;
import app.video.VideoSessionManager;
import app.video.gallery.VideoSourceFactory;
import app.videoeditor.config.VideoEditorConfigProvider;
import app.videoeditor.navigation.VideoEditorActivityBase;
import databinding.VideoEditorBinding;
import editing.SaveManager;
import media2.HistoryManager;
import media2.LayerManager;
import premium.PremiumRouter;
import renderer.Renderer;
import timedcache.CacheManager;
import videoengine.MediaPicker;
import videoinfo.VideoInfoProvider;

/**
 * The full video editor screen. The single-video tools (trim, rotate, reverse, split, volume, crop...)
 * extend it through their Hilt-style bases, which override {@link #inject()} with their own injector.
 * Its fields are set by {@link app.videoeditor.navigation.VideoEditorFieldInjector}.
 */
public class VideoEditorActivity extends VideoEditorActivityBase {

    public CacheManager cacheManager;
    public ApplicationConfig applicationConfig;
    public Class activityClass;
    public AudioInfoProvider audioInfoProvider;
    public VideoPlaylist videoPlaylist;
    public TaskExecutor taskExecutor;
    public MediaPicker mediaPicker;
    public AppSettings appSettings;
    public AdPresenter adPresenter;
    public PremiumRouter premiumRouter;
    public IPremiumManager premiumManager;
    public RatingStateManager ratingStateManager;
    public AudioAdHelper audioAdHelper;
    public ExportController exportController;
    public Renderer renderer;
    public LayerManager layerManager;
    public HistoryManager historyManager;
    public SaveManager saveManager;
    public VideoInfoProvider videoInfoProvider;
    public VideoSessionManager videoSessionManager;
    public VideoSourceFactory videoSourceFactory;
    public VideoEditorConfigProvider videoEditorConfigProvider;

    /** The clips being edited: from the saved state, else from the launch intent's "IVideoInfo" bundle. */
    public ILinkedVideoSource videoSource = null;

    public VideoEditorBinding binding = null;

    /* an editor state event from the reward flow (VideoEditorStateObserver) */
    public static void onEditorStateChanged(VideoEditorActivity activity, EditorStateEvent event) {
        activity.onRewardResult(event);
    }

    /* posted by VideoEditorRefreshTask: redraws the editor once the views are laid out */
    public static void refreshEditor(VideoEditorActivity activity) {
        if (activity.binding != null) {
            activity.binding.getRoot().requestLayout();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.info("VideoEditorActivity.onCreate");
        super.onCreate(savedInstanceState);
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getIntent().getBundleExtra(IVideoInfo.BUNDLE_KEY);
        videoSource = new DefaultLinkedVideoSource();
        if (bundle != null) {
            videoSource.restoreInstance(this, bundle);
        }
        binding = VideoEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.cancelButton.setOnClickListener(view -> onBackPressed());
        binding.toolbar.saveButton.setOnClickListener(view -> startExport());
        if (premiumManager != null && premiumManager.isPro()) {
            binding.adLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (videoSource != null) {
            videoSource.saveInstance(outState);
        }
        super.onSaveInstanceState(outState);
    }

    /** The first clip as a video info (the single-video tools' input; its file before its gallery URI); null when there is none. */
    public com.core.media.video.info.VideoInfo firstClipInfo() {
        if (videoSource == null || videoSource.isEmpty()) {
            return null;
        }
        com.core.media.video.data.IVideoSource clip = videoSource.get(0);
        return new com.core.media.video.info.VideoInfo.Builder().setFilePath(clip.hasPath() ? new java.io.File(clip.getPath()) : null)
                .setUri(clip.hasPath() ? null : clip.getUri()).setId(clip.getGalleryId()).setName(clip.getName()).build();
    }

    /**
     * The save action: the project (its clips and settings, as the editor saves it) goes to the runner
     * screen, which has the video engine service render it.
     */
    public void startExport() {
        com.pribelio.VideoEditor project = new com.pribelio.VideoEditor(this, videoSource, videoEditorConfigProvider,
                videoSourceFactory, videoInfoProvider, exportController, audioInfoProvider, taskExecutor, videoSessionManager);
        prepareExport(project);
        project.checkIfRequiresSeparateAudioProcessing();
        Bundle bundle = new Bundle();
        project.saveInstance(bundle);
        android.content.Intent intent = historyManager != null ? historyManager.createRunnerIntent(this)
                : new android.content.Intent(this, com.alvovan.videokit.runner.AlvovanVideoEditorRunnerActivity.class);
        startActivity(intent.putExtras(bundle));
    }

    /** Gives the project to export what this screen adds to the clips (the plain editor: nothing). */
    public void prepareExport(com.pribelio.IVideoEditor project) {
    }

    public void onRewardResult(EditorStateEvent event) {
        Logger.debug("VideoEditorActivity.onRewarded: " + event.getStatus().name());
    }
}
