package com.alvovan.videokit.joiner;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import com.core.app.ApplicationConfig;
import com.core.media.av.AVInfo;
import com.core.media.video.data.DefaultLinkedVideoSource;
import com.core.media.video.data.ILinkedVideoSource;
import com.core.media.video.info.IVideoInfo;
import com.core.media.video.info.VideoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.core.Logger;
import app.file.PathResolver;
import com.alvovan.videokit.runner.AlvovanRunnerActivity;
import app.ffmpeg.MergeUtils;
import app.io.OutputDestination;
import app.io.OutputFileNameGenerator;
import app.media.helpers.AppSettings;
import app.playback.PlaybackController;
import app.player.helpers.AudioPlaylist;
import app.player.helpers.VideoPlaylist;
import app.request.RequestEntry;
import app.request.RequestRegistry;
import app.resources5.StringResourceIds;
import app.scan.MediaNotifier;
import app.video.gallery.VideoSourceFactory;
import joiner.ui.MergeBottomSheetListener;
import joiner.ui.MergeOptionsSheet;
import premium.PremiumRouter;
import rating.DirectoryConfig;
import zalnenia.ui.JoinCancelListener;
import zalnenia.ui.JoinerReadErrorListener;
import zalnenia.ui.MergeTask;
import zalnenia.ui.TrackIdFilter;
import zalnenia.ui.TrackIndexFilter;
import zalnenia.ui.TrackNameFilter;
import zalnenia.ui.TrackRangeFilter;
import zalnenia.ui.TrackTypeFilter;

/**
 * The merge tool: the video editor opened with the joiner configuration (clips arranged in the
 * editor); "merge" in the merge sheet joins the clips into one video with FFmpeg's concat demuxer.
 */
public class ZalneNiaActivity extends Hilt_ZalneNiaActivity implements MergeBottomSheetListener {

    public ApplicationConfig appConfig;
    public AudioPlaylist audioPlaylist;
    public VideoPlaylist videoPlaylist;
    public AppSettings appSettings;
    public RequestRegistry requestRegistry;
    public PremiumRouter premiumRouter;
    public VideoSourceFactory videoSourceFactory;

    /** The clips to join, in order. */
    public ILinkedVideoSource clips = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the intent's "IVideoInfo" bundle; with neither, the
        // clip list stays empty.
        Bundle bundle = savedInstanceState != null ? savedInstanceState : getIntent().getBundleExtra("IVideoInfo");
        clips = new DefaultLinkedVideoSource();
        if (bundle != null) {
            clips.restoreInstance(this, bundle);
        }
        // the editor reads each clip's streams as it opens; the merge takes them from the cache
        for (IVideoInfo video : clipInfos()) {
            videoPlaylist.loadVideo(video, null, false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The clips are written before super saves the rest of the state.
        clips.saveInstance(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Rebuilt on every call. Clips without a path get their file path resolved from their uri.
     */
    public final List<IVideoInfo> clipInfos() {
        List<IVideoInfo> videos = new ArrayList<>();
        for (int i = 0; i < clips.size(); i++) {
            VideoInfo.Builder video = new VideoInfo.Builder().fromSource(clips.get(i));
            if (!clips.get(i).hasPath()) {
                // a gallery clip (a content uri): its file, as the media store keeps it
                video.setFilePath(new File(PathResolver.resolvePath(this, clips.get(i).getUri())));
            }
            videos.add(video.build());
        }
        return videos;
    }

    /** Set by the sheet's true merge: the next save is the editor's export of the clips, at the size chosen on the size panel. */
    public boolean trueMerge = false;

    /* the arrange panel and its size panel are the editor's, as the launcher configures them */
    @Override
    protected boolean showsPanels() {
        return true;
    }

    /** The toolbar's save (the joiner's link button) opens the merge sheet: the clips' total size, the first clip's resolution. */
    @Override
    public void startExport() {
        // After onSelectResolution sets the flag, save goes to the editor's export instead of the
        // sheet.
        if (trueMerge) {
            super.startExport();
            return;
        }
        // The total is a long, so large sums don't overflow. For example, three 1.5 GB clips make
        // 4.5 GB, beyond the int range.
        long totalFileSize = 0;
        for (int i = 0; i < clips.size(); i++) {
            totalFileSize += clips.get(i).getFileSize();
        }
        // With no clips the sheet gets a -1 by -1 resolution.
        MergeOptionsSheet.newInstance(totalFileSize, clips.isEmpty() ? new android.util.Size(-1, -1) : clips.get(0).getResolution())
                .show(getSupportFragmentManager(), "MergeOptionsSheet");
    }

    /** Merge chosen in the sheet: refused below two clips, else runs off the main thread. */
    @Override
    public void onMerge() {
        List<IVideoInfo> videos = clipInfos();
        // At least two clips are needed: none shows the no-video warning, one shows the one-video
        // warning.
        if (videos.size() < 2) {
            Toast.makeText(this, videos.isEmpty() ? StringResourceIds.video_joiner_no_video_warning
                    : StringResourceIds.video_joiner_one_video_warning, Toast.LENGTH_LONG).show();
            return;
        }
        ProgressDialog progress = new ProgressDialog(this);
        progress.setMessage(getString(StringResourceIds.MERGE_PROGRESS_MSG));
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setOnCancelListener(new JoinCancelListener(this));
        progress.show();
        // The output name comes from the first clip's path, placed in the configured video
        // directory.
        String outputPath = OutputFileNameGenerator.generateFileName(videos.get(0).getFilePath().getAbsolutePath(),
                DirectoryConfig.getInstance().getVideoPath(), null);
        // Reading every clip's streams happens off the main thread; the UI work goes back through
        // runOnUiThread.
        new Thread(new MergeTask(this, videos, progress, new OutputDestination(outputPath), null)).start();
    }

    @Override
    public void onSelectResolution() {
        // a true merge re-encodes the clips at one size: the size panel, then save exports them
        ((androidx.fragment.app.DialogFragment) getSupportFragmentManager().findFragmentByTag("MergeOptionsSheet")).dismiss();
        // Set before navigating, so the save after the size panel takes the export path.
        trueMerge = true;
        navigationController.navigateToIndex(app.resources5.ViewIds.screen_action_video_size, null);
    }

    @Override
    public void onUnlockAllFeatures() {
        premiumRouter.showUpgradeScreen(this);
    }

    /** Stream copy needs the same frame size, codec, rotation and audio layout in every clip. */
    public static boolean canJoinByCopy(List<AVInfo> infos) {
        // The first clip is the reference, so the list needs at least one element. Every clip must
        // match its frame size, codec name, rotation, audio stream count and sample rate.
        AVInfo first = infos.get(0);
        return infos.stream().allMatch(new TrackRangeFilter(first.m_Width, first.m_Height)
                .and(new TrackNameFilter(first.m_VideoCodecName))
                .and(new TrackIndexFilter(first.m_RotationAngle))
                .and(new TrackTypeFilter(first.m_NumOfAudioStreams))
                .and(new TrackIdFilter(first.m_AudioSampleRate)));
    }

    public static boolean matchesTrackRange(int width, int height, AVInfo avInfo) {
        return avInfo.m_Width == width && avInfo.m_Height == height;
    }

    public static boolean matchesTrackName(String codecName, AVInfo avInfo) {
        // The reference codec name must be non-null, since equals is called on it.
        return codecName.equals(avInfo.m_VideoCodecName);
    }

    public static boolean matchesTrackIndex(int rotation, AVInfo avInfo) {
        return avInfo.m_RotationAngle == rotation;
    }

    public static boolean matchesTrackType(int audioStreams, AVInfo avInfo) {
        return avInfo.m_NumOfAudioStreams == audioStreams;
    }

    public static boolean matchesTrackId(int sampleRate, AVInfo avInfo) {
        return avInfo.m_AudioSampleRate == sampleRate;
    }

    /** Reads every clip's streams, then starts the join (or reports clips that can't be joined). */
    public static void runMergeTask(ZalneNiaActivity activity, List files, ProgressDialog progress,
                                    OutputDestination dest, RequestEntry entry) {
        // The raw list holds the IVideoInfo items built by clipInfos.
        List<IVideoInfo> videos = (List<IVideoInfo>) files;
        List<AVInfo> infos = new ArrayList<>();
        for (IVideoInfo video : videos) {
            AVInfo info = activity.videoPlaylist.getVideoAVInfo(video);
            // One unreadable clip stops the whole join. The error and the dismissal both run on
            // the UI thread.
            if (info == null) {
                activity.runOnUiThread(() -> new JoinerReadErrorListener(activity).onReadFinished(video.getFilePath().getAbsolutePath()));
                activity.runOnUiThread(progress::dismiss);
                return;
            }
            infos.add(info);
        }
        // A format mismatch is only logged; the join goes ahead.
        if (!canJoinByCopy(infos)) {
            Logger.warn("ZalneNiaActivity.runMergeTask, the clips differ in format: the join keeps the first clip's streams");
        }
        PlaybackController action = MergeUtils.generateConcatJoinVideoAction(activity, videos, infos,
                videos.get(0).getName(), false, dest);
        // the runner runs the join and opens the result
        activity.runOnUiThread(() -> {
            progress.dismiss();
            AlvovanRunnerActivity.start(activity, action);
        });
    }

    /** After the join: closes the progress, saves the entry and shows the new video in the gallery. */
    public static void runPostMergeTask(ZalneNiaActivity activity, ProgressDialog progress, List files,
                                        OutputDestination dest, RequestEntry entry) {
        progress.dismiss();
        // With an entry, its session is finished. Otherwise the output is scanned only if a
        // destination path was set and the file exists.
        if (entry != null) {
            entry.getPayload().finishSessionSync();
        } else if (dest.hasDestPath() && new File(dest.getDestPath()).exists()) {
            MediaNotifier notifier = new MediaNotifier(activity);
            notifier.setDeleteAfterScan(true);
            notifier.scanFile(dest.getDestPath());
        }
        // The activity finishes in every case, whether or not a file was scanned.
        activity.finish();
    }

    public static void onAVInfoReadFinished(ZalneNiaActivity activity, String filePath) {
        Logger.error("ZalneNiaActivity, cannot read the video: " + filePath);
        Toast.makeText(activity, StringResourceIds.FAILURE_MESSAGE, Toast.LENGTH_LONG).show();
    }

    public static void onJoinCanceled(ZalneNiaActivity activity, DialogInterface dialog) {
        activity.appSettings.cancelAction();
    }
}
