package videoengine;

/**
 * Maintains multiple sub-progress states into a single progress value.
 */
public class ProgressTracker {

    public final ProgressSegment[] slots;

    /**
     * Slots are indexed by segment id, so ids must lie in 0..slotCount-1; a negative id throws in
     * addSlot.
     */
    public ProgressTracker(int slotCount) {
        slots = new ProgressSegment[slotCount];
    }

    // slots whose id is beyond the tracker's size are ignored
    public void addSlot(ProgressSegment slot) {
        if (slot.getId() < slots.length) {
            slots[slot.getId()] = slot;
        }
    }

    /**
     * Sums weight times progress per slot, e.g. weights 0.5 and 0.5 at 40 and 80 give 60.
     */
    public float totalProgress() {
        float total = 0;
        for (ProgressSegment slot : slots) {
            total += slot.getWeightedProgress();
        }
        return total;
    }

    public void setSlotProgress(int slotId, float progress) {
        slots[slotId].setProgress(progress);
    }
}
