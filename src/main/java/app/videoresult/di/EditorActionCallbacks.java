package app.videoresult.di;

/**
 * Callbacks for editor lifecycle and actions; implementers receive no arguments.
 */
public interface EditorActionCallbacks {
	void onInit();

	void onRelease();

	void onToggle();

	void onActionOne();

	void onActionTwo();

	void onActionThree();

	void onExit();

	void onRefresh();
}
