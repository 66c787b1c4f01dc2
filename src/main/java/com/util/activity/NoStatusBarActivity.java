/*
 * Tries to keep the window fullscreen by calling FullscreenHelper.hideSystemUi on resume, on every
 * window focus change, and from a listener set in onCreate whenever the fullscreen flag is
 * cleared.
 */
package com.util.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.melletro.util.AppLog;
import ui.fullscreen.FullscreenHelper;

public class NoStatusBarActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View mView = getWindow().getDecorView();
        // With no decor view, onCreate returns before the listener is set, leaving only onResume
        // and focus changes to make the call.
        if(mView == null){
            return;
        }
        // Hide the system bars again whenever they become visible
        mView.setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // A zero fullscreen bit means the status bar is showing, so a visibility
                        // of 0 takes this branch, while a value with that bit set only logs.
                        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                            AppLog.log("AlvovanNoStatusBarActivity.onSystemUiVisibilityChange, System Bar VISIBLE");
                            FullscreenHelper.hideSystemUi(NoStatusBarActivity.this);
                        } else {
                            AppLog.log("AlvovanNoStatusBarActivity.onSystemUiVisibilityChange, System Bar NOT VISIBLE");
                        }
                    }
                });
    }

        @Override
        public void onResume() {
            super.onResume();
            FullscreenHelper.hideSystemUi(this);
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
            // Runs whether focus is gained or lost, because hasFocus is never checked.
            FullscreenHelper.hideSystemUi(this);
        }
    }
