/*
 * Keeps an activity's system UI hidden by calling FullscreenHelper.hideSystemUi on every resume
 * and window focus change, and again whenever a system UI visibility change reports that the
 * fullscreen flag has been cleared.
 */
package com.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import ui.fullscreen.FullscreenHelper;

public class NoStatusBarActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final View decorView = getWindow().getDecorView();
    if (null == decorView) {
      return;
    }
    decorView.setOnSystemUiVisibilityChangeListener(visibility -> {
      // A zero bit means the status bar has come back, so it is hidden again.
      if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
        FullscreenHelper.hideSystemUi(NoStatusBarActivity.this);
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
    FullscreenHelper.hideSystemUi(this);
  }
}
