package app.videoresult.di;

/**
 * Clicks on the video result screen; implementers receive no arguments.
 */
public interface EditorActionCallbacks {
	void onHomeClicked();

	void onEditClicked();

	void onShareClicked();

	void onInfoClicked();

	void onDeleteClicked();

	void onRenameClicked();

	void onProClicked();

	void onPlayClicked();
}
