package ui.fullscreen;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Puts an activity into an immersive fullscreen mode with hidden system bars and a hidden
 * action bar.
 */
public abstract class FullscreenHelper
{
	/** Convenience method for hiding system UI. */
	static public void hideSystemUi(AppCompatActivity activity)
	{
		View decorView = activity.getWindow().getDecorView();
		if (decorView != null)
		{
			// LAYOUT_STABLE together with LAYOUT_FULLSCREEN lays the content out as if the status
			// bar were absent. The layout therefore does not jump when the bars hide or reappear.
			int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				  | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				  | View.SYSTEM_UI_FLAG_FULLSCREEN
				  | View.SYSTEM_UI_FLAG_IMMERSIVE;
			decorView.setSystemUiVisibility(flags);
		}

		// getSupportActionBar returns null when the activity has no support action bar, so the
		// null check is required.
		ActionBar actionBar = activity.getSupportActionBar();
		if (actionBar != null)
			actionBar.hide();
	}
}
