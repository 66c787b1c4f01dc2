/*
 * Hands out unique filtergraph labels such as "[ABCD]" from one process-wide instance created on
 * first use. Labels are generated at random and recorded in usedLabels, so none is returned twice
 * for the life of the pool. They are queued in batches of five whenever the queue runs empty.
 */
package ffmpeg.edit;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

public class TempLabelPool {

    public static TempLabelPool instance;
    public static TempLabelPool getInstance(){
        if(instance==null){
            instance=new TempLabelPool();
        }
        return instance;
    }

    /**
     * With 24 usable letters and length 4, there are 331,776 possible labels.
     */
    public int labelLength=4;
    public final Set<String> usedLabels=new HashSet<>();
    public final Queue<String> pendingLabels=new LinkedList<>();

    public final StringBuilder buffer=new StringBuilder(8);

    /**
     * Adds exactly "more" new labels, discarding any random label that was already used.
     */
    public final void fillPending(int more){
        final int size=pendingLabels.size()+more;
        while(pendingLabels.size()<size){
            String label=generateLabel(labelLength);
            if(!usedLabels.contains(label)){
                usedLabels.add(label);
                pendingLabels.add(label);
            }
        }
    }

    private static final String LABEL_CHARS="ABCDEFGHIJKLMNOPRSTUQWXYZ";

    public final String generateLabel(int len){
        buffer.setLength(0);
        buffer.append("[");
        for(int i=0;i<len;i++){
            // only the first 24 characters are picked
            buffer.append(LABEL_CHARS.charAt((int)(Math.random()*24.0)));
        }
        buffer.append("]");

        return buffer.toString();
    }

    public String takeLabel(){
        if(pendingLabels.size()==0) {
            fillPending(5);
        }
        return pendingLabels.remove();
    }



}
