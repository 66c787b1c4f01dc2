/*
 * Takes the BlockingAVInfoReader completion callback and passes the finished file path, with the
 * activity captured at construction, to the static ZalneNiaActivity.onAVInfoReadFinished.
 */
package zalnenia.ui;

import com.alvovan.videokit.joiner.ZalneNiaActivity;
import com.welnorel.cache.BlockingAVInfoReader;

public final class JoinerReadErrorListener implements BlockingAVInfoReader.ReadCallback {

    public final ZalneNiaActivity activity;

    public JoinerReadErrorListener(ZalneNiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReadFinished(String filePath) {
        ZalneNiaActivity.onAVInfoReadFinished(activity, filePath);
    }
}
