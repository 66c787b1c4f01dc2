/*
 * Represents a chain of WorkManager requests that share a name, an existing-work policy and
 * optional parent chains. The constructor collects each request's id, and allIds also gathers
 * every ancestor id through the parents' own allIds. enqueue hands the chain to an EnqueueRunnable
 * on the task executor. hasCycles walks the parent graph looking for a request that depends on
 * itself.
 */
package app.work;

import android.text.TextUtils;

import androidx.work.ExistingWorkPolicy;
import androidx.work.Logger;
import androidx.work.Operation;
import androidx.work.WorkRequest;

import c8.EnqueueRunnable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WorkContinuationImpl extends androidx.work.WorkContinuation {
    public static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");
    /**
     * Ids of this chain plus all ancestors, with parent ids first, in parent list order.
     */
    public final List<String> allIds;
    /**
     * Only markEnqueued sets this. Until it is called, each enqueue schedules a fresh runnable.
     */
    public boolean enqueued;
    public final ExistingWorkPolicy existingWorkPolicy;
    public final List<String> ids;
    public final String name;
    public Operation operation;
    /**
     * May be null for a chain with no prerequisites.
     */
    public final List<? extends WorkContinuationImpl> parents;
    public final List<? extends WorkRequest> work;
    public final WorkManagerImpl workManagerImpl;

    public WorkContinuationImpl(WorkManagerImpl workManagerImpl, String name, ExistingWorkPolicy existingWorkPolicy, List<? extends WorkRequest> work) {
        this(workManagerImpl, name, existingWorkPolicy, work, null);
    }

    public WorkContinuationImpl(WorkManagerImpl workManagerImpl, List<? extends WorkRequest> work) {
        // Unnamed chain with KEEP policy and no parents.
        this(workManagerImpl, null, ExistingWorkPolicy.KEEP, work, null);
    }

    public WorkContinuationImpl(WorkManagerImpl workManagerImpl, String name, ExistingWorkPolicy existingWorkPolicy, List<? extends WorkRequest> work, List<? extends WorkContinuationImpl> parents) {
        this.workManagerImpl = workManagerImpl;
        this.name = name;
        this.existingWorkPolicy = existingWorkPolicy;
        this.work = work;
        this.parents = parents;
        this.ids = new ArrayList(work.size());
        this.allIds = new ArrayList();
        if (parents != null) {
            Iterator<? extends WorkContinuationImpl> it = parents.iterator();
            while (it.hasNext()) {
                // Each parent's allIds is already complete, so copying it gives the full ancestor
                // set without recursion.
                this.allIds.addAll(it.next().allIds);
            }
        }
        for (int i = 0; i < work.size(); i++) {
            String stringId = work.get(i).getStringId();
            this.ids.add(stringId);
            this.allIds.add(stringId);
        }
    }

    public ExistingWorkPolicy getExistingWorkPolicy() {
        return this.existingWorkPolicy;
    }

    public List<String> getIds() {
        return this.ids;
    }

    public String getName() {
        return this.name;
    }

    public List<? extends WorkContinuationImpl> getParents() {
        return this.parents;
    }

    public List<? extends WorkRequest> getWork() {
        return this.work;
    }

    public WorkManagerImpl getWorkManagerImpl() {
        return this.workManagerImpl;
    }

    public boolean isEnqueued() {
        return this.enqueued;
    }

    @Override
    public Operation enqueue() {
        if (!this.enqueued) {
            EnqueueRunnable enqueueRunnable = new EnqueueRunnable(this);
            this.workManagerImpl.getWorkTaskExecutor().execute(enqueueRunnable);
            // The operation is read right after scheduling, so later calls return this same object
            // once the chain is marked enqueued.
            this.operation = enqueueRunnable.getOperation();
        } else {
            // A repeat call returns the operation stored by the first call.
            Logger.get().warning(TAG, "Already enqueued work ids (" + TextUtils.join(", ", this.ids) + ")");
        }
        return this.operation;
    }

    public void markEnqueued() {
        this.enqueued = true;
    }

    public boolean hasCycles() {
        return hasCycle(this, new HashSet());
    }

    /**
     * Depth-first search in which visited holds the ids on the current path from the starting
     * chain. A cycle exists when any path id is also an id of this chain's parents. Example: chain
     * A has id a and a parent B whose ids include a; visited is {a}, the prerequisites contain a,
     * so the result is true.
     */
    public static boolean hasCycle(WorkContinuationImpl continuation, Set<String> visited) {
        visited.addAll(continuation.getIds());
        Set<String> prerequisiteIds = getPrerequisiteIds(continuation);
        Iterator<String> it = visited.iterator();
        while (it.hasNext()) {
            if (prerequisiteIds.contains(it.next())) {
                return true;
            }
        }
        List<? extends WorkContinuationImpl> parents = continuation.getParents();
        if (parents != null && !parents.isEmpty()) {
            for (WorkContinuationImpl continuation2 : parents) {
                if (hasCycle(continuation2, visited)) {
                    return true;
                }
            }
        }
        // Backtracking step: removing this chain's ids lets a sibling branch reach the same
        // ancestor without a false cycle.
        visited.removeAll(continuation.getIds());
        return false;
    }

    /**
     * Collects only the direct parents' ids; hasCycle's recursion checks deeper ancestors. Returns
     * an empty set when there are no parents.
     */
    public static Set<String> getPrerequisiteIds(WorkContinuationImpl continuation) {
        Set<String> prerequisiteIds = new HashSet<>();
        List<? extends WorkContinuationImpl> parents = continuation.getParents();
        if (parents != null && !parents.isEmpty()) {
            Iterator<? extends WorkContinuationImpl> it = parents.iterator();
            while (it.hasNext()) {
                prerequisiteIds.addAll(it.next().getIds());
            }
        }
        return prerequisiteIds;
    }
}
