/*
 * Turns a list of per-source filters into one filtergraph expression and its output label.
 */
package ffmpeg.edit;

import java.util.List;

public interface FilterChain{
    String getOutputLabel();
    String getFilterExpression();
    void buildFilter(List<AudioSourceFilter> chain);
}
