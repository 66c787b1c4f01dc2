/*
 * Coordinates one video editing session: an ordered linked list of clips, background music, editor
 * config, output quality settings and a player manager, on top of the sticker, canvas, navigation,
 * session and filter state inherited from AldaTro. Every change to the clip list (add, replace,
 * trim, swap, remove, undo, redo) ends in notifyVideoSourceUpdate, which refreshes transitions
 * before telling the registered listeners, among them the quality manager that init registers.
 * Player callbacks push the playback time into the sticker list, the filter editor and the
 * renderer, and pass play, seek and progress events to the background audio player when one
 * exists. State is written to a Bundle by saveInstance and rebuilt by restoreInstance in a fixed
 * order, ending with the config-dependent parts and the navigation state.
 */
package com.pribelio;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.core.gpu.ITransitionItem;
import com.core.media.av.AVInfo;
import com.core.media.common.info.IMediaInfo;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.data.IVideoSource;
import com.core.media.video.data.VideoQualitySettings;
import com.solreno.NortaRexEditor;
import com.solreno.gpuimage.GPUImageFilter;
import com.solreno.gpuimage.GPUImageFilterGroup;
import com.lormelix.EditorScreen;
import com.lormelix.AldaTro;
import com.lormelix.config.IAldaTroConfig;
import com.evlalor.ISticker;
import com.evlalor.NullStickerView;
import com.pribelio.audio.BackgroundAudioManager;
import com.pribelio.audio.BackgroundAudioPlayer;
import com.pribelio.config.IVideoEditorConfig;
import com.pribelio.model.VideoStickerList;
import com.pribelio.transition.TransitionFiltersEditor;

import app.videoeditor.config.VideoEditorConfigProvider;
import app.editor.flow.NodeSelectorFactory;
import app.player.PlayerManager;
import app.player.ExoPlayerManager;
import app.player.SlideShowPlayerManager;
import app.util.PixelUtils;
import app.dispatch.TaskExecutor;
import app.video.VideoSessionManager;
import app.video.gallery.VideoSourceFactory;
import app.core.CoreLibrary;
import app.core.CrashReporter;
import app.core.Logger;
import app.session.Session;
import app.bitmap.BitmapHolder;
import app.audio.AudioInfoProvider;
import editor.DrawableRes;
import editor.NullVideoViewer;
import editor.PlayerListener;
import editor.ProjectType;
import editor.VideoCropViewer;
import editor.VideoSourceListener;
import editor.VideoViewer;

import gpu.filter.PlayerTimeListener;
import media2.ViewerType;
import videoinfo.VideoInfoProvider;
import app.task.ExportController;
import trim.TrimMode;
import trim.VideoTrimData;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements PlayerListener and PlayerTimeListener so an attached viewer can report playback state
 * and progress back here; init also registers this object as a transition-filters listener so the
 * renderer's layers follow transition changes.
 */
@SuppressWarnings("JavaDoc")
public class VideoEditor extends AldaTro implements IVideoEditor, PlayerListener, PlayerTimeListener {

    /**
     * Value returned by getBundleName.
     */
    public static final String BUNDLE_NAME = "VideoEditor";
    private static final String TAG = "VideoEditor";

    /**
     * Final, so restoreInstance clears and refills this same object instead of replacing it, and
     * the VideoStickerList and listeners that were given this list keep seeing the current clips.
     */
    private final ILinkedVideoSource videoSourceList;
    /**
     * Holds the current VideoViewer; the constructors set a NullVideoViewer, and detaching the
     * current viewer sets a new NullVideoViewer again.
     */
    private final MutableLiveData videoViewerLiveData = new MutableLiveData<>();
    private final MutableLiveData mVideoCropViewer = new MutableLiveData<>();

    /**
     * Kept free of duplicates by addOnVideoSourceUpdateListener and notified in insertion order by
     * notifyVideoSourceUpdate.
     */
    private final List<VideoSourceListener> videoSourceUpdateListeners = new ArrayList<>(4);

    private BackgroundAudioManager backgroundAudioManager = null;
    /**
     * Created only by enableBackgroundAudioPlayback(true); every player callback here checks it
     * for null before forwarding.
     */
    private BackgroundAudioPlayer backgroundAudioPlayer = null;
    private String engineAudioInputFile = null;
    private IVideoEditorConfig editorConfig = null;
    private Bitmap thumbnailHolder = null;
    /**
     * Stored and returned only; applyVideoTrimData works from its own argument, not from this
     * field.
     */
    private VideoTrimData currentTrimData = null;
    private final TransitionFiltersEditor transitionFiltersEditor = new TransitionFiltersEditor();
    private final VideoEditorConfigProvider videoEditorConfigFactory;
    private final VideoSourceFactory videoSourceFactory;
    private final VideoInfoProvider videoInfoProvider;
    private final AudioInfoProvider audioInfoProvider;
    private final ExportController testOptions;
    private final VideoQualityManager qualityManager;
    /**
     * Built by initForNewConfig according to the viewer type, and released and rebuilt each time
     * the config changes.
     */
    private PlayerManager playerManager;
    /**
     * Saved by ordinal under "renderTarget" and read back with VIDEO as the default.
     */
    private ProjectType renderTarget = ProjectType.VIDEO;
    /**
     * Cached result of checkIfRequiresSeparateAudioProcessingInternal; it only changes when
     * checkIfRequiresSeparateAudioProcessing or restoreInstance runs, and restoreInstance falls
     * back to false when the key is absent.
     */
    private boolean separateAudioProcessingRequired = true;

    /**
     * Starts from an empty linked source made by the factory and the default config. Unlike the
     * other constructor it calls neither init nor creates a sticker list; restoreInstance later
     * creates the sticker list when it is null and calls init.
     */
    public VideoEditor(
            Context context,
            VideoEditorConfigProvider videoEditorConfigFactory,
            VideoSourceFactory videoSourceFactory,
            VideoInfoProvider videoInfoProvider,
            ExportController testOptions,
            AudioInfoProvider audioInfoProvider,
            TaskExecutor taskExecutor,
            VideoSessionManager videoSessionManager) {

        super(context, testOptions, taskExecutor, videoSessionManager, true);
        this.testOptions = testOptions;
        this.videoEditorConfigFactory = videoEditorConfigFactory;
        this.videoSourceFactory = videoSourceFactory;
        this.videoInfoProvider = videoInfoProvider;
        this.audioInfoProvider = audioInfoProvider;

        this.videoSourceList = videoSourceFactory.createEmptyLinkedSource();
        this.videoViewerLiveData.setValue(new NullVideoViewer());
        this.backgroundAudioManager = new BackgroundAudioManager(context);

        this.qualityManager = new VideoQualityManager();
        this.editorConfig = this.videoEditorConfigFactory.getDefaultConfig();
    }

    /**
     * Builds the editor around an existing clip list: it binds the sticker list to that list,
     * wires listeners through init, and for a non-empty list sets the canvas aspect ratio and
     * starts loading the thumbnail.
     */
    public VideoEditor(
            Context context,
            ILinkedVideoSource videoSourceList,
            VideoEditorConfigProvider videoEditorConfigFactory,
            VideoSourceFactory videoSourceFactory,
            VideoInfoProvider videoInfoProvider,
            ExportController testOptions,
            AudioInfoProvider audioInfoProvider,
            TaskExecutor taskExecutor,
            VideoSessionManager videoSessionManager
    ) {
        super(context, testOptions, taskExecutor, videoSessionManager, true);
        this.testOptions = testOptions;
        this.videoSourceList = videoSourceList;
        this.videoEditorConfigFactory = videoEditorConfigFactory;
        this.videoSourceFactory = videoSourceFactory;
        this.videoInfoProvider = videoInfoProvider;
        this.audioInfoProvider = audioInfoProvider;

        this.videoViewerLiveData.setValue(new NullVideoViewer());
        this.backgroundAudioManager = new BackgroundAudioManager(context);

        this.qualityManager = new VideoQualityManager();
        this.editorConfig = this.videoEditorConfigFactory.getDefaultConfig();

        this.mStickerList = new VideoStickerList(videoSourceList);

        // The quality manager and sticker list must already exist here, because init registers the
        // quality manager as a canvas and clip-update listener.
        init();
        // a new project's output frame takes its clips' shape (a saved one restores its own)
        if (!videoSourceList.isEmpty()) {
            this.canvasManager.setAspectRatio(editor.SessionUtil.estimateAspectRatio(videoSourceList));
            // Guarded by the non-empty check because loadThumbnailWithGlide reads the clip at
            // index 0.
            this.loadThumbnailWithGlide();
        }
    }

    /**
     * Returns true as soon as one rule matches, in this order: a clip with audio whose volume is
     * below 0.99; any background music; for a single clip, audio at a speed outside 0.99 to 1.01;
     * for several clips with any audio stream, each clip from index 1 compared with the first on
     * AV info, channel count, codec, sample rate and speed. Example: two stereo clips at 44100 Hz
     * with the same codec, full volume and speed 1.0 give false; make the second one 48000 Hz and
     * it gives true.
     */
    private boolean checkIfRequiresSeparateAudioProcessingInternal() {
        for (int i = 0; i < this.videoSourceList.size(); i++) {
            IVideoSource videoSource = this.videoSourceList.get(i);
            if (videoSource.containsAudio() && videoSource.getVolume() < 0.99) {
                Logger.logDebug(TAG, "requiresSeparateAudioProcessing: video volume changed");
                return true;
            }
        }

        if (!this.backgroundAudioManager.getSourceList().isEmpty()) {
            Logger.logDebug(TAG, "requiresSeparateAudioProcessing: user added music");
            return true;
        }

        // With one clip only its speed is left to test, since volume and music were checked above;
        // a clip with audio at 1.5x returns true, a silent clip at any speed returns false.
        if (this.videoSourceList.size() == 1) {
            IVideoSource source = this.videoSourceList.get(0);
            return source.containsAudio() && (source.getPlaybackSpeed() < 0.99f || source.getPlaybackSpeed() > 1.01f);
        }

        // When no clip has an audio stream, the format comparison is skipped and the method
        // returns false.
        if (this.videoSourceList.hasAnyAudioStream()) {
            AVInfo firstAv = this.videoSourceList.get(0).getAVInfo();

            if (firstAv == null) {
                Logger.logDebug(TAG, "requiresSeparateAudioProcessing: firstAv is null");
                return true;
            }

            for (int i = 1; i < this.videoSourceList.size(); i++) {
                IVideoSource mSource = this.videoSourceList.get(i);
                AVInfo av = mSource.getAVInfo();

                if (av == null) {
                    Logger.logDebug(TAG, "requiresSeparateAudioProcessing: av is null");
                    return true;
                }

                if (firstAv.getAudioChannelCount() != av.getAudioChannelCount()) {
                    Logger.logDebug(TAG, "requiresSeparateAudioProcessing: channel count is different");
                    return true;
                }

                // The counts already matched above, so testing the first clip's count covers both;
                // two 6-channel clips return true here.
                if (firstAv.getAudioChannelCount() > 2) {
                    Logger.logDebug(TAG, "requiresSeparateAudioProcessing: channel count is more than 2");
                    return true;
                }

                if (firstAv.m_AudioCodecId != av.m_AudioCodecId) {
                    Logger.logDebug(TAG, "requiresSeparateAudioProcessing: codec is different");
                    return true;
                }

                // Equality is checked before the range, so the range test on the first clip's rate
                // holds for both clips; two clips at 96000 Hz match each other but still return
                // true.
                int sampleRate = firstAv.m_AudioSampleRate;
                if (sampleRate != av.m_AudioSampleRate) {
                    Logger.logDebug(TAG, "requiresSeparateAudioProcessing: sampling rate is different");
                    return true;
                }

                if (sampleRate < 8000 || sampleRate > 48000) {
                    Logger.logDebug(TAG, "requiresSeparateAudioProcessing: sampling rate is not in range");
                    return true;
                }

                if (mSource.containsAudio() && (mSource.getPlaybackSpeed() < 0.99f || mSource.getPlaybackSpeed() > 1.01f)) {
                    Logger.logDebug(TAG, "requiresSeparateAudioProcessing: playback speed is different");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tries a MediaStore mini thumbnail first and falls back to decoding a frame from the clip's
     * path; any exception is logged and reported, and the method then returns null.
     */
    private Bitmap getThumbnailImageBitmap() {
        Logger.logDebug(TAG, "getThumbnailImageBitmap: ");
        IVideoSource source = this.videoSourceList.get(0);
        IMediaInfo videoInfo = null;
        if (source.getUri() != null) {
            videoInfo = this.videoInfoProvider.getVideoInfoByUri(source.getUri());
        } else if (source.hasPath()) {
            videoInfo = this.videoInfoProvider.getVideoInfoForFile(new File(source.getPath()));
        }
        try {
            Bitmap bitmap = null;

            // The MediaStore lookup needs a positive media id, so clips known only by an
            // unregistered file go straight to the frame fallback.
            if (videoInfo != null && videoInfo.getId() > 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // inSampleSize 2 decodes the thumbnail at half its width and height.
                options.inSampleSize = 2;
                bitmap = MediaStore.Video.Thumbnails.getThumbnail(
                        this.mContext.getContentResolver(),
                        videoInfo.getId(),
                        MediaStore.Video.Thumbnails.MINI_KIND,
                        options
                );
            }

            if (bitmap == null) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(source.getPath());

                // take at 20% current time
                long myTime = source.getStartTimeUs() + (long) (source.getDurationUs() * .2f);
                // Example: a start of 2,000,000 us and a duration of 10,000,000 us give 2,000,000
                // + 2,000,000 = 4,000,000 us; OPTION_CLOSEST_SYNC returns the sync frame nearest
                // that time, not the exact frame.
                bitmap = retriever.getFrameAtTime(myTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                retriever.release();
            }
            return bitmap;
        } catch (Throwable e) {
            Logger.error(TAG + ".getThumbnailImage: " + e);
            CrashReporter.reportException(new NullPointerException(source.getSourceStr()));
            return null;
        }
    }

    /**
     * Reapplies everything that depends on the config. It builds a new player manager on every
     * call and releases the previous one; the viewer takes its player from the new manager when
     * it is next set up. Quality init must run against the current source list.
     */
    private void initForNewConfig() {
        // Runs against the current clip list, so in restoreInstance it has to come after the list
        // is refilled.
        this.qualityManager.init(
                videoSourceList,
                this.editorConfig.isVideoQualitySourceOptimizationEnabled(),
                this.editorConfig.isAudioQualitySourceOptimizationEnabled());
        this.navigationManager.setRootNode(editorConfig.getNavigationConfig());
        // Navigation returns to its root on every config change; restoreInstance calls
        // navigationManager.restoreState after this so the saved position replaces the reset.
        this.navigationManager.resetToRoot();
        // The old manager is released before the new one is assigned, so only one player manager
        // holds resources at a time.
        if (this.playerManager != null) {
            this.playerManager.release();
        }
        // The viewer type in the config chooses the manager: the slide-show viewer gets a
        // SlideShowPlayerManager, every other type an ExoPlayerManager.
        if(this.editorConfig.getEditorViewerConfig().getViewerType() == ViewerType.SLIDE_SHOW_VIEWER){
            this.playerManager = new SlideShowPlayerManager(this.mContext);
        } else {
            this.playerManager = new ExoPlayerManager(mContext);
        }
    }

    /**
     * Asks Glide to preload the first clip's URI at 64 dp square and delivers the result only
     * through the listener, which posts to thumbnailImageLiveData; postValue is used because Glide
     * calls back off the caller's thread. Needs a non-empty clip list.
     */
    private void loadThumbnailWithGlide() {
        IVideoSource source = this.videoSourceList.get(0);

        Glide.with(mContext)
                .asBitmap()
                .load(source.getUri())
                .override(PixelUtils.dpToPxInt(mContext, 64), PixelUtils.dpToPxInt(mContext, 64))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Logger.logDebug(TAG, "loadThumbnailWithGlide.onResourceReady: ");
                        // The false flag marks a decoded clip thumbnail; returning false lets
                        // Glide finish its own handling of the request.
                        thumbnailImageLiveData.postValue(new BitmapHolder(bitmap, false));
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Logger.logError(TAG, "loadThumbnailWithGlide.onLoadFailed: " + e);
                        if (e != null) {
                            CrashReporter.reportException(e);
                        }
                        // On failure a bundled drawable is posted instead, flagged true, so
                        // observers still receive an image.
                        Bitmap thumbnail = BitmapFactory.decodeResource(mContext.getResources(), DrawableRes.tr_parrot);
                        thumbnailImageLiveData.postValue(new BitmapHolder(thumbnail, true));
                        return false;
                    }
                })
                .preload();
    }

    /**
     * Transitions are refreshed from the new list before any listener runs, so listeners such as
     * the quality manager see transitions that already match the clips.
     */
    private void notifyVideoSourceUpdate() {
        this.transitionFiltersEditor.refreshTransitionsWith(videoSourceList);
        for (VideoSourceListener listener : videoSourceUpdateListeners) {
            listener.onVideoSourceUpdated(videoSourceList);
        }
    }

    /**
     * Single place that fans a time in milliseconds out to the sticker list, the filter editor and
     * the renderer; setCurrentPlayerTimeMs and onProgressChange both go through it.
     */
    private void processCurrentPlayerTimeMs(final long currentPlayerTimeMs) {
        this.mStickerList.setCurrentPlayerTimeMs(currentPlayerTimeMs);
        this.mNortaRexEditor.setPlayerTimeMs(currentPlayerTimeMs);
        this.playerManager.getRenderer().setCurrentPlayerTimeMs(currentPlayerTimeMs);
    }

    @Override
    public void addOnVideoSourceUpdateListener(VideoSourceListener videoSourceUpdateListener) {
        // The contains check matters because init adds the quality manager every time it runs, and
        // restoreInstance calls init again.
        if (!this.videoSourceUpdateListeners.contains(videoSourceUpdateListener)) {
            this.videoSourceUpdateListeners.add(videoSourceUpdateListener);
        }
    }

    @Override
    public void addUpdateListener(NortaRexEditor.EditorUpdateListener updateListener) {
    }

    /**
     * The list changes first, then listeners are notified, then the primary store is asked to load
     * the new clip; the other add and replace methods keep the same order.
     */
    @Override
    public void addVideoSource(int index, IVideoSource videoSource) {
        this.videoSourceList.add(index, videoSource);
        notifyVideoSourceUpdate();
        CoreLibrary.getPrimaryStore().loadSource(videoSource, null, true);
    }

    @Override
    public void addVideoSource(IVideoSource videoSource) {
        this.videoSourceList.add(videoSource);
        notifyVideoSourceUpdate();
        CoreLibrary.getPrimaryStore().loadSource(videoSource, null, true);
    }

    /**
     * TRIM swaps the clip for a copy limited to start and end. CUTOUT splits it into 0 to start
     * and end to the original duration, inserting the second part just after the first. Example: a
     * 10,000 ms clip with 3,000 to 5,000 cut out becomes 0 to 3,000 and 5,000 to 10,000. Inactive
     * trim data turns a trimmed clip back into a full-length source and leaves an untrimmed one
     * alone. autoNotify false lets callers apply several changes before a single notification.
     */
    @Override
    public void applyVideoTrimData(IVideoSource videoSource, VideoTrimData videoTrimData, boolean autoNotify) {
        if (videoTrimData.isActive()) {
            if (videoTrimData.getTrimMode() == TrimMode.TRIM) {
                IVideoSource trimmedSource = this.videoSourceFactory.createTrimmedSource(videoSource, videoTrimData.getStartTime(), videoTrimData.getEndTime());
                this.videoSourceList.replace(videoSource, trimmedSource);
            } else if (videoTrimData.getTrimMode() == TrimMode.CUTOUT) {
                IVideoSource firstPart = this.videoSourceFactory.createTrimmedSource(videoSource, 0, videoTrimData.getStartTime());
                this.videoSourceList.replace(videoSource, firstPart);

                IVideoSource secondPart = this.videoSourceFactory.createTrimmedSource(videoSource, videoTrimData.getEndTime(), videoSource.getOriginalDurationMs());
                this.videoSourceList.add(videoSource.getIndex() + 1, secondPart);
            }
            if (autoNotify) {
                notifyVideoSourceUpdate();
            }
        } else {
            if (videoSource.isTrimmed()) {
                IVideoSource video = this.videoSourceFactory.createVideoSource(videoSource);
                this.videoSourceList.replace(videoSource, video);
                if (autoNotify) {
                    notifyVideoSourceUpdate();
                }
            }
        }
    }

    @Override
    public void attachVideoViewer(VideoViewer viewer) {
        // The viewer is stored even when null; only a non-null viewer gets this editor as its
        // progress listener.
        this.videoViewerLiveData.setValue(viewer);
        if (viewer != null) {
            viewer.addPlayerProgressListener(this);
        }
    }

    @Override
    public void checkIfRequiresSeparateAudioProcessing() {
        // Callers must run this after changing clips or music, because
        // requiresSeparateAudioProcessing only returns the cached value.
        this.separateAudioProcessingRequired = checkIfRequiresSeparateAudioProcessingInternal();
    }

    @Override
    public void confirmVideoEditorInitialised() {
        onEditorInitialised();
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the player manager, background player and filters are
        // released; a failure while recycling the thumbnail bitmap is reported instead of thrown.
        super.destroy();
        this.playerManager.release();
        if (backgroundAudioPlayer != null) {
            backgroundAudioPlayer.release();
        }
        this.mNortaRexEditor.destroyFilters();
        try {
            if (this.thumbnailHolder != null && !this.thumbnailHolder.isRecycled()) {
                this.thumbnailHolder.recycle();
                this.thumbnailHolder = null;
            }
        } catch (Throwable t) {
            CrashReporter.reportException(t);
        }
    }

    @Override
    public void detachVideoViewer(VideoViewer viewer) {
        VideoViewer currentViewer = (VideoViewer) this.videoViewerLiveData.getValue();
        // Only the viewer that is currently stored is cleared, so a late detach from an older
        // viewer leaves a newer one in place; the sticker view is reset either way.
        if (currentViewer == viewer) {
            this.videoViewerLiveData.setValue(new NullVideoViewer());
        }
        this.stickerView = new NullStickerView();
    }

    @Override
    public void enableBackgroundAudioPlayback(boolean enable) {
        // Enabling always builds a fresh player and registers it with the music manager, releasing
        // any previous one first; disabling releases and unregisters it.
        if (enable) {
            if (this.backgroundAudioPlayer != null) {
                this.backgroundAudioPlayer.release();
            }
            this.backgroundAudioPlayer = new BackgroundAudioPlayer(this.mContext);
            backgroundAudioManager.addAudioSourceUpdateListenerList(this.backgroundAudioPlayer);
        } else {
            if (this.backgroundAudioPlayer != null) {
                this.backgroundAudioPlayer.release();
                this.backgroundAudioManager.removeAudioSourceUpdateListenerList(this.backgroundAudioPlayer);
            }
        }
    }

    @Override
    public GPUImageFilterGroup getAppliedGPUFilters() {
        return this.mNortaRexEditor.getAppliedFiltersCopy();
    }

    @Override
    public BackgroundAudioManager getBackgroundAudioManager() {
        return this.backgroundAudioManager;
    }

    @Override
    public BackgroundAudioPlayer getBackgroundAudioPlayer() {
        return this.backgroundAudioPlayer;
    }

    @Override
    public String getBundleName() {
        return BUNDLE_NAME;
    }

    @Override
    public VideoTrimData getCurrentVideoTrimData() {
        return this.currentTrimData;
    }

    @Override
    public IVideoEditorConfig getEditorConfiguration() {
        // Falls back to the default config when none is set, and keeps that default for later
        // calls.
        if (editorConfig == null) {
            editorConfig = this.videoEditorConfigFactory.getDefaultConfig();
        }
        return editorConfig;
    }

    @Override
    public int getEditorType() {
        return EDITOR_TYPE_VIDEO;
    }

    @Override
    public String getEngineAudioInputFile() {
        return this.engineAudioInputFile;
    }

    @Override
    public IAldaTroConfig getAldaTroConfiguration() {
        return getEditorConfiguration();
    }

    @Override
    public Size getMediaResolution() {
        // Reads the first clip, so the clip list must not be empty.
        return this.videoSourceList.get(0).getResolution();
    }

    @Override
    public Size getOutputResolution() {
        return this.canvasManager.getOutputVideoResolution();
    }

    @Override
    public GPUImageFilter getOverlayFilter(Context context) {

        boolean watermarkEnabled = this.editorConfig.getAdsConfiguration().isWatermarkEnabled();

        // No overlay is needed when there are no stickers and no watermark is due, because the
        // user is premium or watermarks are off. Example: a premium user with one sticker still
        // gets an overlay, and a free user with watermarks on gets one even with no stickers.
        if ((this.isPremiumUser() || !watermarkEnabled) && this.mStickerList.isEmpty()) {
            return null;
        }

        return new VideoStickerOverlayNortaRex(context,
                this.mStickerList.getCanvasSize(),
                getOutputResolution(),
                this.mStickerList,
                this.editorConfig.getAdsConfiguration().getWatermarkDrawableRes());
    }

    @Override
    public PlayerManager getPlayerManager() {
        return this.playerManager;
    }

    @Override
    public ProjectType getRenderTarget() {
        return this.renderTarget;
    }

    @Override
    public LiveData getThumbnailImageLiveData() {
        // Starts a reload when there is no value yet or the held bitmap can't be used; the load
        // finishes later, so observers of the returned LiveData receive the new image afterwards.
        BitmapHolder bitmapHolder = (BitmapHolder) this.thumbnailImageLiveData.getValue();
        if (bitmapHolder == null || !bitmapHolder.isBitmapUsable()) {
            this.loadThumbnailWithGlide();
        }

        return this.thumbnailImageLiveData;
    }

    @Override
    public TransitionFiltersEditor getTransitionFiltersEditor() {
        return this.transitionFiltersEditor;
    }

    @Override
    public LiveData getVideoCropViewer() {
        return this.mVideoCropViewer;
    }

    @Override
    public VideoQualitySettings getVideoQualitySettings() {
        return this.qualityManager.getVideoQualitySettings();
    }

    @Override
    public ILinkedVideoSource getVideoSource() {
        // Indexes are refreshed before the list is handed out, so each clip's getIndex matches its
        // position after inserts, swaps and removals.
        this.videoSourceList.refreshIndexes();
        return this.videoSourceList;
    }

    @Override
    public VideoViewer getVideoViewer() {
        return (VideoViewer) this.videoViewerLiveData.getValue();
    }

    @Override
    public LiveData getVideoViewerLiveData() {
        return this.videoViewerLiveData;
    }

    @Override
    public void init() {
        // Registers the filter editor and this editor for transition changes, and the quality
        // manager for canvas changes and clip updates; apart from the quality manager's clip
        // listener, nothing here checks whether a listener was already added when init runs again.
        super.init();

        this.transitionFiltersEditor.addTransitionFiltersUpdateListener(this.mNortaRexEditor);
        this.canvasManager.addCanvasSettingsChangeListener(this.qualityManager);
        this.transitionFiltersEditor.addTransitionFiltersUpdateListener(this);
        this.addOnVideoSourceUpdateListener(this.qualityManager);
    }

    @Override
    public void onComplete() {
        if (this.backgroundAudioPlayer != null) {
            this.backgroundAudioPlayer.onComplete();
        }
    }

    @Override
    public void onCurrentStickerChanged(ISticker currentSticker) {
        Logger.debug("VideoEditor.onCurrentStickerChanged");
    }

    @Override
    public void onEditorUpdate(int updatedFilterIndex, int updatedFilterCount) {
        // The viewer receives the current filter set before the base class handles the same
        // update.
        VideoViewer videoViewer = (VideoViewer) this.videoViewerLiveData.getValue();
        videoViewer.setFilters(this.mNortaRexEditor.getCurrentFilters());
        super.onEditorUpdate(updatedFilterIndex, updatedFilterCount);
    }

    @Override
    public void onPlayerStateChanged(boolean isPlaying, long currentTimeMs) {
        EditorScreen currentScreen = this.getCurrentScreen();
        // Stickers are forced visible only while paused on the sticker settings, emoji,
        // picture-add or text screens; playing, or any other screen, turns this off.
        this.mStickerList.setAlwaysShowStickers(!isPlaying &&
                (currentScreen == EditorScreen.SCREEN_STICKER_SETTINGS ||
                        currentScreen == EditorScreen.SCREEN_EMOJI ||
                        currentScreen == EditorScreen.SCREEN_PICTURE_ADD ||
                        currentScreen == EditorScreen.SCREEN_TEXT));

        if (this.backgroundAudioPlayer != null)
            this.backgroundAudioPlayer.onPlayerStateChanged(isPlaying, currentTimeMs);
    }

    @Override
    public void onProgressChange(long currentTimeMs, float progressRel, long remainingTimeMs, float speed) {
        processCurrentPlayerTimeMs(remainingTimeMs);

        if (backgroundAudioPlayer != null) {
            backgroundAudioPlayer.onProgressChange(currentTimeMs, progressRel, remainingTimeMs, speed);
        }
    }

    @Override
    public void onSeekProcessed(long currentTimeMs) {
        if (backgroundAudioPlayer != null) {
            backgroundAudioPlayer.onSeekProcessed(currentTimeMs);
        }
    }

    @Override
    public void onStickerDeleted(@NonNull ISticker deletedSticker) {
        Logger.debug("VideoEditor.onStickerDeleted");
    }

    @Override
    public void onStickerListUpdated() {
        Logger.debug("VideoEditor.onStickerListUpdated");
    }

    @Override
    public void onTrackChanged(int newChannelIndex) {
    }

    @Override
    public void onTransitionFiltersUpdated(List<ITransitionItem> transitionFilters) {
        // Transition updates can arrive before initForNewConfig has built a player manager, hence
        // the null check.
        if (this.playerManager != null) {
            this.playerManager.getRenderer().setLayers(transitionFilters);
        }
    }

    @Override
    public void redo() {
        // The base class restores the earlier state, then clip listeners and transitions are
        // refreshed to match it.
        super.redo();
        notifyVideoSourceUpdate();
    }

    @Override
    public void removeOnVideoSourceUpdateListener(VideoSourceListener videoSourceUpdateListener) {
        this.videoSourceUpdateListeners.remove(videoSourceUpdateListener);
    }

    @Override
    public void removeSelectedSources() {
        this.videoSourceList.removeSelectedVideos();
        notifyVideoSourceUpdate();
    }

    @Override
    public void removeUpdateListener(NortaRexEditor.EditorUpdateListener updateListener) {
    }

    @Override
    public void replaceVideoSource(IVideoSource oldVideoSource, IVideoSource newVideoSource) {
        this.videoSourceList.replace(oldVideoSource, newVideoSource);
        notifyVideoSourceUpdate();
        CoreLibrary.getPrimaryStore().loadSource(newVideoSource, null, true);
    }

    @Override
    public boolean requiresSeparateAudioProcessing() {
        return this.separateAudioProcessingRequired;
    }

    @Override
    public void resetVideoTrimData() {
    }

    /**
     * Refills the clip list, music, quality settings, stickers, render target and config from the
     * bundle, finds or recreates the session, then rewires listeners and editors. initForNewConfig
     * runs after the config is restored, and navigation is restored last so it replaces the reset
     * that initForNewConfig makes.
     */
    @Override
    public void restoreInstance(Context context, Bundle bundle) {
        super.restoreInstance(context, bundle);

        this.videoSourceList.clear();
        this.videoSourceList.restoreInstance(context, bundle);
        this.backgroundAudioManager.getSourceList().clear();
        this.backgroundAudioManager.restoreInstance(context, bundle);
        this.qualityManager.restoreInstance(context, bundle);

        // Undo and redo restore into the list the sticker, text and brush editors already hold.
        if (mStickerList == null) mStickerList = new VideoStickerList(videoSourceList); else mStickerList.clear();
        // Stored as an ordinal; a missing key gives VIDEO.
        this.renderTarget = ProjectType.fromIndex(bundle.getInt("renderTarget", ProjectType.VIDEO.ordinal()));

        Bundle editorsConfigBundle = bundle.getBundle("VideoEditorConfig.Bundle.Key");
        if (editorsConfigBundle != null)
            this.editorConfig.restoreInstance(context, editorsConfigBundle);

        // A session key saved in the bundle is used only when no session is set and session saving
        // is enabled in the restored config.
        Session session = (Session) sessionLiveData.getValue();

        if (session == null) {
            if (this.editorConfig.isSessionSaveEnabled()) {
                String sessionKey = bundle.getString("VideoEditor.sessionKey", null);
                if (sessionKey != null) {
                    session = this.sessionManager.createSessionWithKey(sessionKey);
                }
            }
        }

        // Without a session the sticker list is restored with a null directory.
        File sessionDirectory = session != null ? session.getDirectory() : null;

        this.mStickerList.restoreInstance(context, sessionDirectory, bundle);
        if (this.stickerView != null) {
            this.stickerView.setStickerList(this.mStickerList);
        }
        // Runs after the sticker list is restored so the listeners it adds see restored state.
        this.init();
        if (this.stickerView != null) {
            this.enableBrushEditor();
            this.enableStickerEditor();
            this.enableTextEditor();
        }
        this.mNortaRexEditor.restoreInstance(context, bundle);
        this.transitionFiltersEditor.restoreInstance(context, bundle);
        this.initForNewConfig();
        this.navigationManager.restoreState(context, bundle, new NodeSelectorFactory());
        this.separateAudioProcessingRequired = bundle.getBoolean("separateAudioProcessingRequired", false);
    }

    @Override
    public boolean restoreSession(Context context, Session session) {
        super.restoreSession(context, session);
        // Restores the session's own bundle, then reloads the thumbnail because the clip list has
        // been replaced.
        this.restoreInstance(context, session.getData());
        this.loadThumbnailWithGlide();
        return true;
    }

    /**
     * Writes the keys that restoreInstance reads: "renderTarget", "VideoEditor.sessionKey", the
     * nested "VideoEditorConfig.Bundle.Key" bundle and "separateAudioProcessingRequired", along
     * with the state of each part.
     */
    @Override
    public void saveInstance(Bundle bundle) {
        super.saveInstance(bundle);

        this.backgroundAudioManager.saveInstance(bundle);
        this.qualityManager.saveInstance(bundle);

        this.videoSourceList.saveInstance(bundle);

        this.mNortaRexEditor.saveInstance(bundle);
        this.transitionFiltersEditor.saveInstance(bundle);

        bundle.putInt("renderTarget", this.renderTarget.ordinal());

        Session session = (Session) sessionLiveData.getValue();
        File sessionDirectory = session != null ? session.getDirectory() : null;

        this.mStickerList.saveInstance(mContext, sessionDirectory, bundle);

        if (session != null)
            bundle.putString("VideoEditor.sessionKey", session.getKey());

        if (this.editorConfig != null) {
            Bundle editorConfigBundle = new Bundle();
            editorConfig.saveInstance(editorConfigBundle);
            bundle.putBundle("VideoEditorConfig.Bundle.Key", editorConfigBundle);
        }

        this.navigationManager.saveState(bundle);

        bundle.putBoolean("separateAudioProcessingRequired", this.separateAudioProcessingRequired);
    }

    @Override
    public void saveSession() {
        super.saveSession();
    }

    @Override
    public void setCurrentPlayerTimeMs(long currentPlayerPositionMs) {
        processCurrentPlayerTimeMs(currentPlayerPositionMs);
    }

    @Override
    public void setCurrentVideoTrimData(VideoTrimData videoTrimData) {
        this.currentTrimData = videoTrimData;
    }

    /**
     * Changing the config rebuilds the player manager and resets navigation to its root at once.
     */
    @Override
    public void setEditorConfiguration(IVideoEditorConfig videoEditorConfig) {
        this.editorConfig = videoEditorConfig;
        this.initForNewConfig();
    }

    @Override
    public void setEngineAudioInputFile(String engineAudioInputFile) {
        this.engineAudioInputFile = engineAudioInputFile;
    }

    @Override
    public void setOutputQualityMultiplier(float qualityMultiplier) {
        this.qualityManager.setQualityMultiplier(qualityMultiplier);
    }

    @Override
    public void setRenderTarget(ProjectType renderTarget) {
        this.renderTarget = renderTarget;
    }

    @Override
    public void setVideoCropViewer(VideoCropViewer videoCropViewer) {
        this.mVideoCropViewer.setValue(videoCropViewer);
    }

    @Override
    public void swapVideoSources(int videoPosition1, int videoPosition2) {
        // Listeners and transitions are refreshed after the swap so both follow the new clip
        // order.
        this.videoSourceList.swap(videoPosition1, videoPosition2);
        notifyVideoSourceUpdate();
    }

    @Override
    public String toString() {
        return "VideoEditor{" +
                "mStickerList=" + mStickerList +
                ", editorData=" + editorData +
                ", sessionData=" + sessionLiveData.getValue() +
                ", videoSourceList=" + videoSourceList +
                ", engineAudioInputFile='" + engineAudioInputFile + '\'' +
                ", editorConfig=" + editorConfig +
                ", currentTrimData=" + currentTrimData +
                '}';
    }

    @Override
    public void undo() {
        // The base class restores the earlier state, then clip listeners and transitions are
        // refreshed to match it.
        super.undo();
        notifyVideoSourceUpdate();
    }
}
