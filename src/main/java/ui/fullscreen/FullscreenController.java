package ui.fullscreen;

/**
 * The fullscreen controller CoreLibrary keeps (its provider builds it from the premium manager).
 */
public interface FullscreenController {
}
