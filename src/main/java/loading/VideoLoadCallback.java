package loading;

import java.util.List;

/** Receives a load's videos and, in folder mode, its folders (else null). */
public interface VideoLoadCallback {
    void onVideosLoaded(List videos, List folders);
}
