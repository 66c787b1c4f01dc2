package giphy;

import android.app.Activity;
import android.content.Intent;

import com.pririnex.giphy.OnlineGifsActivity;

/**
 * The video editor's launcher of the GIF search (the animated-stickers menu action): opens the
 * app's online GIF screen for a result.
 */
public class Renderer {
    public void startSearchActivity(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, OnlineGifsActivity.class), requestCode);
    }
}
