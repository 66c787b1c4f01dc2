package pipeline;

/**
 * A stage that a codec hands its output to (the muxer): it takes the data and is released with
 * the pipeline.
 */
public interface PipelineStage extends MediaDataListener {
    /**
     * Frees what the stage holds, as the pipeline is released.
     */
    void release();
}
