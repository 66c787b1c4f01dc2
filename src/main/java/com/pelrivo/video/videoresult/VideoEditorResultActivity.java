/*
 * Shows a finished video, read from the "IVideoInfo" bundle in the saved state or the intent's
 * extras. A split result instead hosts BelroTecResultFragment with the parts; otherwise
 * VideoResultScreen is drawn in a ComposeView. The screen's buttons call back through
 * EditorActionCallbacks. Edit, share and play give other apps the uri from videoUri with read
 * permission. Rename replaces videoInfo and redraws the screen, and delete goes through
 * MediaDeleter, with either a system prompt or a confirmation dialog.
 */
package com.pelrivo.video.videoresult;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.core.app.IPremiumManager;
import com.core.media.video.info.VideoInfo;

import java.io.File;

import app.ads2.AdPresenter;
import app.core.Logger;
import app.feedback.RatingDataManager;
import app.feedback.RatingStateManager;
import app.media.job.MediaJobBuilder;
import app.player.helpers.VideoPlaylist;
import app.resources5.StringResourceIds;
import app.task.ExportController;
import app.video.gallery.VideoGallery;
import app.videoresult.di.EditorActionCallbacks;
import app.videoresult.di.HiltInjectedActivity;
import app.videoresult.ui.VideoResultScreen;
import deletion.MediaDeleter;
import dialog.AlertBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import media2.HistoryManager;
import media2.LayerManager;
import premium.PremiumRouter;
import rating.AppSettings;
import videoengine.MediaPicker;
import videoinfo.VideoInfoProvider;

/**
 * Shows a finished video (the output of a tool or of the editor): play, share, rename, delete,
 * its details, and the way home. The video comes in the "IVideoInfo" extra.
 */
public class VideoEditorResultActivity extends HiltInjectedActivity implements EditorActionCallbacks {

    public VideoPlaylist videoPlaylist;
    public MediaPicker mediaPicker;
    public AppSettings mediaSettings;
    public AdPresenter adPresenter;
    public MediaJobBuilder mediaJobBuilder;
    public PremiumRouter premiumRouter;
    public IPremiumManager premiumManager;
    public RatingStateManager ratingStateManager;
    public RatingDataManager ratingSettings;
    public ExportController exportController;
    public LayerManager layerManager;
    public HistoryManager historyManager;
    public VideoGallery videoGallery;
    public VideoInfoProvider videoInfoProvider;

    public VideoInfo videoInfo;
    public ComposeView composeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved state comes first, so a renamed video survives recreation instead of reverting
        // to the launch extras.
        Bundle state = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        Bundle videoInfoBundle = state != null ? state.getBundle("IVideoInfo") : null;
        if (videoInfoBundle == null) {
            // Without a video bundle there is nothing to show, so the screen closes at once.
            Logger.error("VideoEditorResultActivity.onCreate, no video!");
            finish();
            return;
        }
        videoInfo = new VideoInfo.Builder().build();
        videoInfo.restoreInstance(this, videoInfoBundle);
        // The split parts are always read from the intent, even after recreation.
        Bundle splitParts = getIntent().getBundleExtra("SplitResult");
        if (splitParts != null) {
            // a split's two parts: the split result screen
            android.widget.FrameLayout container = new android.widget.FrameLayout(this);
            container.setId(android.view.View.generateViewId());
            setContentView(container);
            // The fragment is added only on first creation; after recreation the fragment manager
            // restores it.
            if (savedInstanceState == null) {
                java.util.List<com.core.media.video.info.IVideoInfo> parts = new java.util.ArrayList<>();
                persist.PersistUtils.restoreList(this, parts, splitParts);
                getSupportFragmentManager().beginTransaction().replace(container.getId(),
                        injection.videoinfo.BelroTecResultFragment.Companion.newInstance(new java.util.ArrayList<>(parts))).commit();
            }
            return;
        }
        composeView = new ComposeView(this);
        setContentView(composeView);
        showResult();
    }

    public final void showResult() {
        final boolean isPro = premiumManager != null && premiumManager.isPro();
        // The title is the file's name when there is a file, else the info's own name.
        final String name = videoInfo.getFilePath() != null ? videoInfo.getFilePath().getName() : videoInfo.getName();
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1430011530, true,
                new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer, Integer changed) {
                        if ((changed & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // This activity is passed as the callbacks that receive the screen's
                            // button presses.
                            VideoResultScreen.VideoResultScreen(videoInfo, name, VideoEditorResultActivity.this, isPro, composer, 0);
                        }
                        return Unit.INSTANCE;
                    }
                }));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the current videoInfo keeps the result of a rename across recreation.
        if (videoInfo != null) {
            Bundle videoInfoBundle = new Bundle();
            videoInfo.saveInstance(videoInfoBundle);
            outState.putBundle("IVideoInfo", videoInfoBundle);
        }
        super.onSaveInstanceState(outState);
    }

    /** The video for other apps: its media-store uri, else the app's file provider's uri (a file:// uri may not leave the app). */
    public final Uri videoUri() {
        // A content or media uri is handed out as it is; a file uri, or none, falls back to
        // FileProvider under the authority package name plus ".provider", which needs a file path.
        if (videoInfo.getUri() != null && !"file".equals(videoInfo.getUri().getScheme())) {
            return videoInfo.getUri();
        }
        return androidx.core.content.FileProvider.getUriForFile(this, getPackageName() + ".provider", videoInfo.getFilePath());
    }

    @Override
    public void onHomeClicked() {
        // Back to the start of the app (its launcher screen), closing the screens above it.
        Intent home = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // getLaunchIntentForPackage may return null; the screen still finishes.
        if (home != null) {
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
        }
        finish();
    }

    @Override
    public void onEditClicked() {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setDataAndType(videoUri(), "video/*");
        // The read grant lets the chosen app open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(StringResourceIds.EDIT)));
    }

    @Override
    public void onShareClicked() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("video/*");
        share.putExtra(Intent.EXTRA_STREAM, videoUri());
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(StringResourceIds.SHARE)));
    }

    @Override
    public void onPlayClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(videoUri(), "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(intent);
    }

    @Override
    public void onInfoClicked() {
        File file = videoInfo.getFilePath();
        // The size is shown in whole kilobytes by integer division, e.g. 1,500,000 bytes gives
        // 1464 KB; without a file the uri is shown instead.
        String details = (file != null ? file.getAbsolutePath() + "\n" + (file.length() / 1024) + " KB" : String.valueOf(videoInfo.getUri()));
        new AlertDialog.Builder(this).setMessage(details).setPositiveButton(android.R.string.ok, null).show();
    }

    @Override
    public void onDeleteClicked() {
        final MediaDeleter deleter = mediaJobBuilder.add(videoInfo).build();
        // When the deleter needs a system prompt, that prompt replaces the dialog and this screen
        // stays open.
        if (deleter.requiresSystemPrompt()) {
            deleter.trash(this);
            return;
        }
        (new AlertBuilder(this)
                .withMessage(StringResourceIds.ARE_YOU_SURE_YOU_WANT_TO_DELETE))
                .setPositiveButton(StringResourceIds.DELETE, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleter.trash(VideoEditorResultActivity.this);
                        // The screen closes right after trashing, since its video no longer
                        // exists.
                        finish();
                    }
                })
                .setNegativeButton(StringResourceIds.CANCEL, null)
                .create().show();
    }

    @Override
    public void onRenameClicked() {
        final File file = videoInfo.getFilePath();
        if (file == null) {
            return;
        }
        final EditText nameInput = new EditText(this);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension is stripped for editing, e.g. "clip.mp4" becomes "clip"; dot > 0 keeps a
        // name like ".mp4" whole.
        nameInput.setText(dot > 0 ? name.substring(0, dot) : name);
        new AlertDialog.Builder(this)
                .setTitle(StringResourceIds.RENAME)
                .setView(nameInput)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        renameTo(nameInput.getText().toString().trim());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Renames the file in its folder, keeping the extension; an empty or taken name changes nothing. */
    public final boolean renameTo(String newName) {
        File file = videoInfo.getFilePath();
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The new name keeps the old extension in the same folder, e.g. "holiday" gives
        // "holiday.mp4".
        File target = new File(file.getParentFile(), newName + (dot > 0 ? name.substring(dot) : ""));
        // An empty name, an existing target or a failed rename all return false with nothing
        // changed.
        if (newName.isEmpty() || target.exists() || !file.renameTo(target)) {
            return false;
        }
        // The new info carries no uri, so videoUri then serves the renamed file through
        // FileProvider.
        videoInfo = new VideoInfo.Builder().setFilePath(target).setName(target.getName())
                .setDuration(videoInfo.getDuration()).setFileSize(target.length()).setId(videoInfo.getId()).build();
        // Redraws so the screen shows the new name.
        showResult();
        return true;
    }

    @Override
    public void onProClicked() {
        premiumRouter.showUpgradeScreen(this);
    }
}
