package processor;

/** One export run of the video engine service: started once, canceled on request. */
public interface VideoProcessor {
    /**
     * Called once for each run.
     */
    void start();

    void cancel();
}
