package com.pelrivo.video.audioresult;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.core.activity.NoStatusBarActivity;
import com.core.media.audio.info.AudioInfo;
import com.core.media.audio.info.IAudioInfo;
import com.evmera.player.AudioPlayerActivity;


import app.audioresult.AudioInfoProvider;
import app.resources3.AudioDetailsDialog;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.audioresult.ui.AudioResultScreenKt;
import app.core.Logger;
import app.resources5.StringResourceIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shows a finished audio file (the extract-audio tool's output) on the audio result screen: play,
 * home, trim (open in an editing app), share, its details and delete. The audio comes in the
 * "AudioInfo" extra.
 */
public class AlvovanAudioResultActivity extends NoStatusBarActivity implements AudioInfoProvider, GeneratedComponentManagerHolder {

    /**
     * This is null when the intent had no audio. The activity then finishes before any content is
     * set.
     */
    public AudioInfo audioInfo;
    /**
     * The synchronized accessor below guards this field's creation.
     */
    private ActivityComponentManager componentManager;

    /* the details dialog's fragment component hangs under this activity's component */
    @Override
    public synchronized ActivityComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the bundle there is nothing to show. Returning before setContentView means no
        // click handler can run with a null audioInfo.
        Bundle audioBundle = getIntent().getBundleExtra(AudioInfo.BUNDLE_NAME);
        if (audioBundle == null) {
            Logger.error("AlvovanAudioResultActivity.onCreate, no audio!");
            finish();
            return;
        }
        audioInfo = new AudioInfo();
        audioInfo.restoreInstance(this, audioBundle);
        ComposeView composeView = new ComposeView(this);
        setContentView(composeView);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1430011531, true,
                new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer, Integer changed) {
                        if ((changed & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            // The screen reads its audio and click actions through this activity
                            // (AudioInfoProvider).
                            AudioResultScreenKt.AudioResultScreen(AlvovanAudioResultActivity.this, composer, 0);
                        }
                        return Unit.INSTANCE;
                    }
                }));
    }

    /** The audio for other apps and the player: the app's file provider's uri (a file:// uri may not leave the app, and has no name to show). */
    public final Uri audioUri() {
        // The authority must match the file provider declared for the app. FileProvider throws
        // IllegalArgumentException for a file outside its configured paths.
        return androidx.core.content.FileProvider.getUriForFile(this, getPackageName() + ".provider", audioInfo.getFilePath());
    }

    @Override
    public IAudioInfo getAudioInfo() {
        return audioInfo;
    }

    @Override
    public void onPlayClick() {
        startActivity(new Intent(this, AudioPlayerActivity.class).putExtra("audioFile", audioUri()));
    }

    @Override
    public void onHomeClick() {
        // Back to the start of the app (its launcher screen), closing the screens above it.
        Intent home = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (home != null) {
            // The launcher screen is reused and the screens above it are closed. Without a launch
            // intent this screen just closes.
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
        }
        finish();
    }

    @Override
    public void onTrimClick() {
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setDataAndType(audioUri(), "audio/*");
        // The read grant lets the chosen app open the content uri, and the chooser passes it on.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(StringResourceIds.EDIT)));
    }

    @Override
    public void onShareClick() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("audio/*");
        share.putExtra(Intent.EXTRA_STREAM, audioUri());
        // The read grant lets the receiving app read the shared uri.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(StringResourceIds.SHARE)));
    }

    @Override
    public void onInfoClick() {
        AudioDetailsDialog.newInstance(audioInfo).showDialog(this);
    }

    @Override
    public void onDeleteClick() {
        new AlertDialog.Builder(this)
                .setMessage(StringResourceIds.ARE_YOU_SURE_YOU_WANT_TO_DELETE)
                .setPositiveButton(StringResourceIds.DELETE, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The screen closes whether or not the delete succeeded.
                        audioInfo.getFilePath().delete();
                        finish();
                    }
                })
                .setNegativeButton(StringResourceIds.CANCEL, null)
                .show();
    }
}
