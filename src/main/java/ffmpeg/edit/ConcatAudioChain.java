/*
 * Joins several sources' audio end to end with ffmpeg's concat filter. Each source's fragment is
 * built first and the fragments are joined with ";". Then every source's output label is listed in
 * chain order, followed by "concat=n=K:v=0:a=1" and a fresh output label. durationMs is the sum of
 * the trim items' durations.
 */
package ffmpeg.edit;

import android.text.TextUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class ConcatAudioChain implements FilterChain {

    public int durationMs=0;
    public String outputLabel;
    public String filterExpression;

    public final StringBuilder filterBuilder=new StringBuilder(256);

    @Override
    public String getOutputLabel() {
        return outputLabel;
    }

    @Override
    public String getFilterExpression() {
        return filterExpression;
    }

    @Override
    public void buildFilter(List<AudioSourceFilter> chain) {

        // Reset on each call, so the duration and text reflect only the latest chain.
        durationMs=0;
        filterBuilder.setLength(0);

        List<String> filters=new LinkedList<>();
        //apply parsed filters
        for(AudioSourceFilter asFilter:chain){
            asFilter.buildFilterExpression();
            if(asFilter.getFilterExpression()!=null){
                filters.add(asFilter.getFilterExpression());
            }
        }

        String expression=null;
        if(filters.size()>1){
            expression= TextUtils.join(";",filters);
        }else if(filters.size()==1){
            expression=filters.get(0);
        }
        if(expression!=null){
            filterBuilder.append(expression);
            filterBuilder.append(";");
        }

        //build and concat
        for(AudioSourceFilter asFilter:chain){

            durationMs+=asFilter.getTrim().getDurationMs();

            // Falls back to the raw input label when a source has no output label, so concat still
            // receives one input per source.
            if(asFilter.getOutputLabel()!=null) {
                filterBuilder.append(asFilter.getOutputLabel());
            }else{
                filterBuilder.append(asFilter.getSourceLabel());
            }
        }

        //concat
        String concatLabel=String.format(Locale.US,"concat=n=%d:v=0:a=1",chain.size());
        // With two sources the tail reads "[AAAA][BBBB]concat=n=2:v=0:a=1[CCCC]"; the first two
        // labels come from the sources and the last from the pool.
        filterBuilder.append(concatLabel);

        String outLabel= TempLabelPool.getInstance().takeLabel();
        filterBuilder.append(outLabel);

        this.outputLabel=outLabel;
        filterExpression=filterBuilder.toString();
    }

}
