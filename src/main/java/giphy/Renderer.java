package giphy;

import android.app.Activity;
import android.content.Intent;

import com.pririnex.giphy.OnlineGifsActivity;

/**
 * The video editor's launcher of the GIF search (the animated-stickers menu action): opens the
 * app's online GIF screen for a result.
 */
public class Renderer {
    /**
     * The chosen GIF comes back in the activity's onActivityResult under requestCode.
     */
    public void startSearchActivity(Activity activity, int requestCode) {
        // as a picker: the downloaded GIF is the screen's result
        activity.startActivityForResult(new Intent(activity, OnlineGifsActivity.class).putExtra(OnlineGifsActivity.KEY_START_AS_PICKER, true), requestCode);
    }
}
