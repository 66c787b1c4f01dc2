/*
 * Thread-safe registry that maps each generational work id to one StartStopToken, with every
 * access guarded by the same lock. getOrCreate atomically returns the existing token or makes and
 * stores one, so concurrent callers for one id share a token. The remove methods drop tokens
 * either by exact id or by work spec id across all generations.
 */
package app.work;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WorkRegistry {
    public final Object lock = new Object();

    /**
     * LinkedHashMap keeps insertion order, and removeByWorkSpecId keeps that order in its result.
     */
    public final Map<WorkGenerationalId, StartStopToken> workMap = new LinkedHashMap<>();

    public WorkRegistry() {
    }

    public final boolean contains(WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        boolean containsKey;
        synchronized (this.lock) {
            containsKey = this.workMap.containsKey(id);
        }
        return containsKey;
    }

    public final StartStopToken remove(WorkGenerationalId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        StartStopToken workRecord;
        synchronized (this.lock) {
            // Returns null when the id was not registered.
            workRecord = this.workMap.remove(id);
        }
        return workRecord;
    }

    public final List<StartStopToken> removeByWorkSpecId(String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        List<StartStopToken> removed;
        synchronized (this.lock) {
            Map<WorkGenerationalId, StartStopToken> matching = new LinkedHashMap<>();
            // Matches are gathered first and removed afterwards, because removing while iterating
            // the entry set would throw ConcurrentModificationException. Returns an empty list
            // when nothing matches.
            for (Map.Entry<WorkGenerationalId, StartStopToken> entry : this.workMap.entrySet()) {
                if (Intrinsics.areEqual(entry.getKey().getWorkSpecId(), workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkGenerationalId matchingId : matching.keySet()) {
                this.workMap.remove(matchingId);
            }
            removed = CollectionsKt.toList(matching.values());
        }
        return removed;
    }

    public final StartStopToken getOrCreate(WorkGenerationalId id) {
        StartStopToken workRecord;
        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (this.lock) {
            workRecord = this.workMap.get(id);
            if (workRecord == null) {
                workRecord = new StartStopToken(id);
                this.workMap.put(id, workRecord);
            }
        }
        return workRecord;
    }

    public final StartStopToken getOrCreateForSpec(WorkSpec spec) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        // Converts the spec to its generational id, so each generation of a spec gets its own
        // token.
        return getOrCreate(androidx.work.impl.model.WorkSpecKt.generationalId(spec));
    }
}
