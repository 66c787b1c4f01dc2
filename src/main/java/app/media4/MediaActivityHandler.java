/*
 * Contract for running a media action from an activity, which returns an int, and for handling
 * activity results.
 */
package app.media4;

import android.app.Activity;
import android.content.Intent;

import com.core.media.common.info.IMediaInfo;

public interface MediaActivityHandler {

    public int runMediaAction(Activity activityContext, IMediaInfo mediaInfo, String segmentInfo, boolean autoSave);

    public void onActivityResult(int requestCode, int resultCode, Intent data);
}
