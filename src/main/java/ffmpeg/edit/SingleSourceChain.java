/*
 * Handles a single source with no concat step: it builds the first list entry's fragment and
 * passes its output label and expression through unchanged.
 */
package ffmpeg.edit;

import java.util.List;

public class SingleSourceChain implements FilterChain {

    public String outputLabel;
    public String filterExpression;

    @Override
    public String getOutputLabel() {
        return outputLabel;
    }

    @Override
    public String getFilterExpression() {
        return filterExpression;
    }

    @Override
    public void buildFilter(List<AudioSourceFilter> filters) {

        // The list must hold at least one entry; later entries are ignored. A null expression
        // means the output label is the raw input label.
        AudioSourceFilter asourceFilter=filters.get(0);
        asourceFilter.buildFilterExpression();

        this.outputLabel=asourceFilter.getOutputLabel();
        this.filterExpression=asourceFilter.getFilterExpression();
    }

}
