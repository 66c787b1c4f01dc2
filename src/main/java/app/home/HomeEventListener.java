/*
 * Callback contract for home-screen events: lifecycle stages, refresh, clear, back and done, plus
 * click notifications for tools, galleries and media items, where two methods carry an IMediaInfo
 * and one an index.
 */
package app.home;

import com.core.media.common.info.IMediaInfo;

public interface HomeEventListener {
    void onHomeStart();
    void onHomeIndex(int index);
    void onHomeRefresh();
    void onHomeResume();
    void onHomePause();
    void onHomeStop();
    void onHomeClear();
    void onHomeBack();
    void onMediaSelected(final IMediaInfo mediaInfo);
    void onHomeDone();
    void onProUpgradeClicked();
    void onSettingsClicked();
    void onPhotoClick();
    void onVideoClick();
    void onSlideshowClick();
    void onCollageClick();
    void onMediaItemClick(IMediaInfo mediaInfo);
    void onImageGalleryClick();
    void onVideoGalleryClick();
}
