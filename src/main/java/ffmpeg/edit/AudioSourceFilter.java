/*
 * Builds the ffmpeg filtergraph fragment for one input's audio stream: an input label, a chain of
 * filter expressions, and a fresh output label taken from TempLabelPool. SourceFilterBuilder
 * assembles the filter list, and buildFilterExpression later turns that list into text. The chain
 * classes call buildFilterExpression and then read sourceLabel, outputLabel and filterExpression.
 * Those fields hold only the results of the most recent call.
 */
package ffmpeg.edit;

import audiofilter.AudioFilter;
import audiofilter.DefaultFilter;
import audiofilter.SpeedFilter;
import audiofilter.TrimFilter;
import audiofilter.VolumeFilter;

import com.core.media.audio.data.IAudioSource;

import app.media3.MediaItem;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class AudioSourceFilter {

    /**
     * When true, removeDisabledFilters leaves SpeedFilter entries out of the list.
     */
    public boolean skipSpeedFilter=false;
    public String sourceLabel;
    public String outputLabel;
    public String filterExpression;

    /**
     * Supplies the input index and the trim times. build and buildFilterExpression both
     * dereference it, so it must be set first.
     */
    public MediaItem trim=null;
    public List<AudioFilter> filters;

    public final StringBuilder builder=new StringBuilder(128);

    /**
     * Added to the trim item's index to form the input label, e.g. index 2 with item index 1 gives
     * "[3:a:0]".
     */
    public int index=0;

    public String getFilterExpression() {
        return filterExpression;
    }

    public MediaItem getTrim() {
        return trim;
    }

    public String getSourceLabel() {
        return sourceLabel;
    }

    public String getOutputLabel() {
        return outputLabel;
    }

    public boolean isSkipSpeedFilter() {
        return skipSpeedFilter;
    }

    public void buildFilterExpression(){
        final String srcLabel=String.format(Locale.US,"[%d:a:0]",index+trim.getIndex());

        this.sourceLabel=srcLabel;

        // With no filters the input label doubles as the output label, and no expression is added
        // to the graph.
        if(filters.isEmpty()){
            this.outputLabel=srcLabel;
            filterExpression=null;

            return;
        }
        builder.setLength(0);
        builder.append(srcLabel);
        // Example: unlabelled filters A then B give "[0:a:0]A,B[XXXX]"; if A has label "[L]" the
        // text is "[0:a:0]A[L];[L]B[XXXX]".
        if(filters.size()>1){
            AudioFilter prev=null;
            for(AudioFilter f:filters){
                if(prev!=null){
                    // a labelled filter closes its chain and the next chain starts from that label
                    if(prev.getLabel()!=null){
                        builder.append(prev.getLabel());
                        builder.append(";");
                        builder.append(prev.getLabel());
                    }else{
                        builder.append(",");
                    }
                }
                builder.append(f.getExpression());
                prev=f;
            }
        }else{
            AudioFilter filter=filters.get(0);
            builder.append(filter.getExpression());
        }

        // A fresh label is taken on every call, so building twice yields two different output
        // labels.
        String outLabel=TempLabelPool.getInstance().takeLabel();
        this.outputLabel=outLabel;
        builder.append(outLabel);

        filterExpression=builder.toString();
    }

    public static class SourceFilterBuilder{

        public final AudioSourceFilter result=new AudioSourceFilter();
        public final List<AudioFilter> filters =new LinkedList<>();

        public List<AudioFilter> sourceFilters=null;

        /**
         * The resulting order is: the trim filter if the item is trimmed, filters from addFilter,
         * enabled source filters, a unity VolumeFilter only if nothing else was added, then
         * DefaultFilter. The list is therefore never empty, and the list object itself is handed
         * to result.
         */
        public AudioSourceFilter build(){

            addTrimFilter();
            removeDisabledFilters();

            if(filters.size()==0){
                filters.add(new VolumeFilter(1.0f));
            }

            if(filters.size()>0) {
                addDefaultVolumeFilter();
            }
            result.setFilters(filters);
            return result;
        }

        public final void addDefaultVolumeFilter(){
            filters.add(new DefaultFilter());
        }

        public final void addTrimFilter(){
            MediaItem trim=result.getTrim();
            if(trim.isTrimmed()){
                filters.add(0,new TrimFilter(trim.getStartTimeMs(),trim.getEndTimeMs()));
            }
        }

        /**
         * Copies into filters the sourceFilters entries that are non-null, enabled and, when
         * skipSpeedFilter is set, not a SpeedFilter. A null sourceFilters adds nothing.
         */
        public final void removeDisabledFilters(){
            if(sourceFilters==null){
                return;
            }
            for(AudioFilter filter:sourceFilters){
                if(filter==null){
                    continue;
                }
                if(!filter.isEnabled()){
                    continue;
                }
                if(filter instanceof SpeedFilter){
                    if(result.isSkipSpeedFilter()){
                        continue;
                    }
                }
                this.filters.add(filter);
            }
        }

        public SourceFilterBuilder addFilter(AudioFilter filter){
            this.filters.add(filter);
            return this;
        }

        public SourceFilterBuilder setIndex(int index){
            result.setIndex(index);
            return this;
        }

        public SourceFilterBuilder setTrim(MediaItem trim){
            result.setTrim(trim);
            return this;
        }

        /**
         * The audio source itself serves as the trim item, so its index and start/end times drive
         * the input label and the TrimFilter.
         */
        public SourceFilterBuilder setAudioSource(IAudioSource source){
            result.setTrim(source);
            return this;
        }
    }

    public void setFilters(List<AudioFilter> filters){
        this.filters=filters;
    }

    public void setIndex(int index){
        this.index=index;
    }

    public void setTrim(MediaItem trim){
        this.trim=trim;
    }

}
