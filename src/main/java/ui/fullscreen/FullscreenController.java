package ui.fullscreen;

/**
 * The app-wide full-screen controller the application module builds from the premium manager and
 * hands to CoreLibrary.init; the code calls none of its members.
 */
public interface FullscreenController {
}
