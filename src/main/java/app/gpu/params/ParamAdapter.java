package app.gpu.params;

import com.core.gpu.IGPUImageFilter;

import java.util.HashMap;
import java.util.Map;

/**
 * Drives one filter's parameters from slider progress (0 to 100): subclasses map the progress
 * of each parameter index onto the filter's setter. The last progress set under each index is
 * kept, so a slider shows it again; an index never set reads 50, the slider's middle.
 */
public abstract class ParamAdapter {

    private IGPUImageFilter filter;
    /**
     * Kept across attach calls, so a new filter starts from the previous sliders' progress.
     */
    private final Map<Integer, Integer> storedValues = new HashMap<>();

    public ParamAdapter attach(IGPUImageFilter filter) {
        // Returns this so attach can be chained after construction.
        this.filter = filter;
        return this;
    }

    public IGPUImageFilter getFilter() {
        return filter;
    }

    public abstract void setParam(int paramIndex, int progress);

    /**
     * One slider unless the subclass has more.
     */
    public int getParamCount() {
        return 1;
    }

    public int getParam(int paramIndex) {
        Integer value = storedValues.get(paramIndex);
        return value != null ? value : 50;
    }

    public void setStoredValue(int paramIndex, int progress) {
        storedValues.put(paramIndex, progress);
    }

    /**
     * Keeps the stored progress; subclasses whose filter can report its value read it back.
     */
    public void syncFromFilter() {
    }

    /**
     * Progress 0 gives min and 100 gives max, linearly between.
     */
    protected float mapToValue(int progress, float min, float max) {
        // Progress is not clamped here: 25 between -1 and 1 gives -0.5, and 150 would go past max.
        return min + (max - min) * progress / 100.0f;
    }

    protected int mapToIntValue(int progress, int min, int max) {
        // Rounds half up: progress 50 between 0 and 5 gives 2.5, then 3.
        return Math.round(mapToValue(progress, min, max));
    }

    /**
     * The inverse of mapToValue, rounded and clamped to 0..100.
     */
    protected int mapToProgress(float value, float min, float max) {
        // A value outside min..max is clamped to 0 or 100, e.g. 1.5 in 0..1 gives 100.
        int progress = Math.round((value - min) * 100.0f / (max - min));
        return Math.max(0, Math.min(100, progress));
    }
}
