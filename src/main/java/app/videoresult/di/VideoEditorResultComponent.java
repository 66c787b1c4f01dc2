/*
 * Component whose injectActivity is called once by HiltInjectedActivity.inject.
 */
package app.videoresult.di;

import com.pelrivo.video.videoresult.VideoEditorResultActivity;

public interface VideoEditorResultComponent {

	void injectActivity(VideoEditorResultActivity videoEditorResultActivity);
}
