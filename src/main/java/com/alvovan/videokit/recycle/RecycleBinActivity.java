package com.alvovan.videokit.recycle;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import app.launcher.ActivityUtils;
import app.media.job.MediaJobBuilder;
import app.recyclebin.RecycleBinViewModel;
import app.recyclebin.RecycleBinViewModelFactory;
import app.recyclebin.VideoInfoListener;
import app.request.RequestRegistry;
import app.startup.ActivityInitializer;
import app.theme.RecycleBinScreenKt;
import app.video.gallery.VideoGallery;
import com.core.app.IAppDataCollector;
import com.core.app.IPremiumManager;
import com.core.media.video.info.IVideoInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import recycle.RecycleBin;

/**
 * The recycle bin: the trashed videos in a grid or list (RecycleBinScreenKt); a tap plays one in
 * the bin's player, a long press selects, and the selection is restored or deleted for good.
 */
public class RecycleBinActivity extends Hilt_RecycleBinActivity implements VideoInfoListener {
    public ActivityUtils activityUtils;
    public ActivityInitializer activityInitializer;
    public IAppDataCollector appDataCollector;
    public MediaJobBuilder mediaJobBuilder;
    public RequestRegistry requestRegistry;
    public IPremiumManager premiumManager;
    public RecycleBin recycleBin;
    public app.trash.VideoGallery trashVideoGallery;
    public VideoGallery videoGallery;

    public RecycleBinViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The trash list is reloaded before the screen is built, so the first frame does not show
        // a stale bin.
        trashVideoGallery.refresh();
        // The factory receives this activity, which also handles taps through onVideoInfo.
        viewModel = new ViewModelProvider(this, new RecycleBinViewModelFactory(this)).get(RecycleBinViewModel.class);
        ComposeView view = new ComposeView(this);
        view.setContent((Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
                -1810349520, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    if ((changed & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        RecycleBinScreenKt.showRecycleBinComposable(viewModel, composer, 8);
                    }
                    return Unit.INSTANCE;
                }));
        setContentView(view);
    }

    /** A tap outside selection mode plays the video in the bin's player. */
    @Override
    public void onVideoInfo(IVideoInfo videoInfo) {
        // The video opens in the bin's player, not in the regular one.
        activityUtils.openRecycleBin(this, videoInfo);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // back from the bin's player, which may have restored or deleted the video
        trashVideoGallery.refresh();
    }

    /** The system prompt of a restore or delete (API 30+) was allowed: the lists change. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled prompt changes nothing. An allowed one changes both lists, because a
        // restored video leaves the bin and returns to the gallery.
        if (resultCode == RESULT_OK) {
            trashVideoGallery.refresh();
            videoGallery.refresh();
        }
    }
}
