/*
 * Callbacks for actions on one video info item, each given that item, plus a dismissal that takes
 * none.
 */
package injection.videoinfo;

import com.core.media.video.info.IVideoInfo;

public interface VideoInfoCallbacks {

    void onOpen(final IVideoInfo output);

    void onShare(final IVideoInfo output);

    void onDelete(final IVideoInfo output);

    void onRename(final IVideoInfo output);

    void onDetails(final IVideoInfo output);

    void onDismiss();

}
