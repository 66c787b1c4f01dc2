package app.alrezo;

import com.tortarel.alrezo.AlreZoRect;

public interface FaceRectCallback {
    /**
     * Called with one AlreZoRect per call; nothing here rules out a null argument.
     */
    void onFaceRect(AlreZoRect alreZoRect);
}
