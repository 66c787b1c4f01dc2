/*
 * Persists the rating counters and state in the private "apprater" shared preferences and
 * republishes a fresh RatingData snapshot after each change. The public mutators only log and post
 * work to the TaskExecutor's background side. The static do* methods then read the whole record,
 * change one part, write it back with a synchronous commit and post the result to ratingLiveData.
 * init is skipped once initialised is set, which happens only at the end of the background
 * doInitialise step. Every step starts from readRatingData, the single loader.
 */
package app.feedback;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.core.app.SessionTimer;

import app.core.CrashReporter;
import app.core.Logger;
import app.dispatch.TaskExecutor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the rating counters and state in shared preferences and publishes every change through LiveData.
 */
public final class RatingDataManagerImpl implements RatingDataManager {

    public static final Companion Companion = new Companion();

    public final Context context;

    public final TaskExecutor coroutineExecutor;

    /**
     * Set only at the end of doInitialise on the background side, so an init call made before that
     * step finishes still posts another initialisation.
     */
    public boolean initialised;
    /**
     * Set when checkVersionChange finds a different version code; nothing in this class clears it.
     */
    public boolean versionChanged;

    /**
     * Hold the rating data
     */
    public final MutableLiveData ratingLiveData;

    public RatingDataManagerImpl(Context context, TaskExecutor coroutineExecutor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(coroutineExecutor, "coroutineExecutor");

        this.context = context;
        this.coroutineExecutor = coroutineExecutor;

        this.ratingLiveData = new MutableLiveData();
    }

    @Override
    public void setState(RatingState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        Logger.debug("RatingDataManager.updateState, state: " + state);
        // The change is applied later on the background side, and doUpdateState ignores it when
        // the stored state already has the same value.
        coroutineExecutor.postToBackground(() -> doUpdateState(this, state));
    }

    @Override
    public void incrementFileProcessCount() {
        Logger.logDebug("RatingDataManagerImpl", "incrementFileProcessCount");
        // SessionTimer.increment runs on the calling thread, before the persisted count is updated
        // in the background.
        SessionTimer.increment();
        coroutineExecutor.postToBackground(() -> doIncrementFileProcessCount(this));
    }

    @Override
    public void incrementCrashCount() {
        Logger.logDebug("RatingDataManagerImpl", "incrementCrashCount");
        coroutineExecutor.postToBackground(() -> doIncrementCrashCount(this));
    }

    @Override
    public LiveData<RatingData> getRatingLiveData() {
        return this.ratingLiveData;
    }

    @Override
    public void resetCounters() {
        Logger.logDebug("RatingDataManagerImpl", "resetCounters: ");
        // Only the per-period counters are zeroed; see doResetAll for the fields that are kept.
        coroutineExecutor.postToBackground(() -> doResetAll(this));
    }

    @Override
    public RatingData readRatingData() {
        Logger.logDebug("RatingDataManagerImpl", "readRatingDataSync: ");
        // A new object is built on each call, so snapshots already posted are not altered by later
        // updates made through this class.
        RatingData ratingData = new RatingData();
        try {
            // Missing keys fall back to defaults: zero counters, STATE_INITIAL, version code 0 and
            // a state-change date equal to the install time.
            SharedPreferences sharedPreferences = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
            ratingData.setTotalLaunchCount(sharedPreferences.getLong(RatingData.Companion.getTotalLaunchCountKey(), 0));
            ratingData.setLaunchCount(sharedPreferences.getLong(RatingData.Companion.getLaunchCountKey(), 0));
            ratingData.setFileProcessCount(sharedPreferences.getLong(RatingData.Companion.getFileProcessCountKey(), 0));
            ratingData.setCrashCount(sharedPreferences.getLong(RatingData.Companion.getCrashCountKey(), 0));
            // The state is stored as its int value; fromValue maps any unknown number back to
            // STATE_INITIAL.
            ratingData.setState(RatingState.Companion.fromValue(sharedPreferences.getInt(RatingData.Companion.getRatingStateKey(), RatingState.STATE_INITIAL.getValue())));
            ratingData.setVersionCode(sharedPreferences.getLong(RatingData.Companion.getVersionCodeKey(), 0));
            // Install and update times come from the package manager rather than preferences,
            // which is why writeRatingData does not store them.
            ratingData.setFirstInstallTime(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime);
            ratingData.setLastUpdateTime(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
            // This read comes after the install time is set so that a missing change date defaults
            // to the install time.
            ratingData.setLastStateChangeDate(sharedPreferences.getLong(RatingData.Companion.getLastStateChangeDateKey(), ratingData.getFirstInstallTime()));
        } catch (Throwable ex) {
            // On failure the partly filled object is still returned: fields loaded before the
            // failure keep their values, the rest keep their defaults, and the install time
            // becomes the current time.
            CrashReporter.reportException(ex);
            ratingData.setFirstInstallTime(System.currentTimeMillis());
        }

        return ratingData;
    }

    @Override
    public void init() {
        // A repeated init after the first background initialisation has finished is a no-op.
        if (this.initialised) {
            return;
        }
        coroutineExecutor.postToBackground(() -> doInitialise(this));
    }

    /**
     * Compares the installed versionCode with the stored one. On a mismatch, which includes a
     * first run where the stored value defaults to 0, it sets versionChanged and persists the
     * snapshot with the new code. For example, stored 0 and installed 42 gives versionChanged true
     * and 42 written. A failed package lookup is logged and reported, and the snapshot is left
     * unchanged.
     */
    public final void checkVersionChange(RatingData ratingData) {
        try {
            int versionCode = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode;
            if (((long)versionCode) != ratingData.getVersionCode()) {
                Logger.logInfo("RatingDataManagerImpl", "checkVersionChange, Version change detected! " +
                        "Previous: " + ratingData.getVersionCode() + " Current: " + versionCode);
                versionChanged = true;
                ratingData.setVersionCode(((long)versionCode));
                // The full record is written, not only the version code, so the counters read just
                // before are written back as well.
                writeRatingData(ratingData);
            }

        } catch (Throwable ex) {
            Logger.error("RatingDataManager.checkVersionChange, exception: " + ex);
            CrashReporter.reportException(ex);
            ex.printStackTrace();
        }
    }

    public final void incrementLaunchCount() {
        Logger.logDebug("RatingDataManagerImpl", "incrementLaunchCount: ");
        // Posts a further background task instead of incrementing inline.
        coroutineExecutor.postToBackground(() -> doIncrementLaunchCount(this));
    }

    public final void logRatingData(RatingData ratingData) {
        Logger.logDebug("RatingDataManagerImpl", ratingData.describe(true));
    }

    /**
     * Writes counters, state, version code and the change date. The install and update times are
     * left out.
     */
    public final void writeRatingData(RatingData ratingData) {
        try {

            SharedPreferences sharedPreferences = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong(RatingData.Companion.getCrashCountKey(), ratingData.getCrashCount());
            editor.putLong(RatingData.Companion.getLaunchCountKey(), ratingData.getLaunchCount());
            editor.putLong(RatingData.Companion.getTotalLaunchCountKey(), ratingData.getTotalLaunchCount());
            editor.putLong(RatingData.Companion.getFileProcessCountKey(), ratingData.getFileProcessCount());
            editor.putInt(RatingData.Companion.getRatingStateKey(), ratingData.getState().getValue());
            editor.putLong(RatingData.Companion.getVersionCodeKey(), ratingData.getVersionCode());
            editor.putLong(RatingData.Companion.getLastStateChangeDateKey(), ratingData.getLastStateChangeDate());
            // commit writes synchronously before returning, so a readRatingData that follows on
            // the same thread sees the new values.
            editor.commit();

        } catch (Throwable ex) {
            Logger.error("RatingDataManager.writeRatingData, exception: " + ex);
            CrashReporter.reportException(ex);
        }
    }

    /**
     * Performs a read-modify-write of the crash counter; the updated snapshot is persisted first,
     * then posted to observers and logged.
     */
    public static final void doIncrementCrashCount(RatingDataManagerImpl manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        try {
            RatingData ratingData = manager.readRatingData();
            ratingData.setCrashCount(ratingData.getCrashCount() + 1);
            manager.writeRatingData(ratingData);
            manager.ratingLiveData.postValue(ratingData);
            manager.logRatingData(ratingData);
        } catch (Throwable ex) {
            Logger.logError("RatingDataManagerImpl", "incrementCrashCount, exception: " + ex);
            CrashReporter.reportException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Uses the same read, increment, write and post sequence for the file-process counter, but
     * does not log the snapshot.
     */
    public static final void doIncrementFileProcessCount(RatingDataManagerImpl manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        try {
            RatingData ratingData = manager.readRatingData();
            ratingData.setFileProcessCount(ratingData.getFileProcessCount() + 1);
            manager.writeRatingData(ratingData);
            manager.ratingLiveData.postValue(ratingData);
        } catch (Throwable ex) {
            Logger.logError("RatingDataManagerImpl", "incrementFileProcessCount, exception: " + ex);
            CrashReporter.reportException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Increments both launch counters by one: launchCount, which doResetAll zeroes, and
     * totalLaunchCount, which it keeps. For example, 3 and 10 become 4 and 11.
     */
    public static final void doIncrementLaunchCount(RatingDataManagerImpl manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        try {
            RatingData ratingData = manager.readRatingData();
            ratingData.setLaunchCount(ratingData.getLaunchCount() + 1);
            ratingData.setTotalLaunchCount(ratingData.getTotalLaunchCount() + 1);
            manager.writeRatingData(ratingData);
            manager.ratingLiveData.postValue(ratingData);
            manager.logRatingData(ratingData);
        } catch (Throwable ex) {
            Logger.error("RatingDataManager.incrementCrashCount, exception: " + ex);
            CrashReporter.reportException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * Runs on the background side. It loads the snapshot, lets checkVersionChange update the
     * stored version, queues the launch increment, publishes the loaded snapshot and only then
     * marks the manager initialised.
     */
    public static final void doInitialise(RatingDataManagerImpl manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");

        RatingData ratingData = manager.readRatingData();
        manager.checkVersionChange(ratingData);
        manager.incrementLaunchCount();
        // This snapshot was read before the launch increment task ran, so it carries the earlier
        // launch counts; the increment task posts its own snapshot later.
        manager.ratingLiveData.postValue(ratingData);
        manager.initialised = true;

        Logger.logDebug("RatingDataManagerImpl", "Initialised!");
    }

    /**
     * Zeroes the crash, launch and file-process counters, leaving totalLaunchCount, state, version
     * code and change date as stored.
     */
    public static final void doResetAll(RatingDataManagerImpl manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");

        try {
            SharedPreferences sharedPreferences = manager.context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
            android.content.SharedPreferences.Editor editor = sharedPreferences.edit();

            // Do not reset the version code
            editor.putLong(RatingData.Companion.getCrashCountKey(), 0);
            editor.putLong(RatingData.Companion.getLaunchCountKey(), 0);
            editor.putLong(RatingData.Companion.getFileProcessCountKey(), 0);

            editor.commit();

            // Re-read after the commit so the posted snapshot combines the zeroed counters with
            // the untouched fields.
            RatingData ratingData = manager.readRatingData();
            manager.ratingLiveData.postValue(ratingData);
            manager.logRatingData(ratingData);

        } catch (Throwable ex) {
            Logger.logError("RatingDataManagerImpl", "resetAll, exception: " + ex);
            CrashReporter.reportException(ex);
            ex.printStackTrace();
        }
    }

    /**
     * States are compared by int value. Only an actual change stamps lastStateChangeDate with the
     * current time and then persists and publishes, so repeating the current state leaves the date
     * as it was.
     */
    public static final void doUpdateState(RatingDataManagerImpl manager, RatingState state) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(state, "$state");

        try {

            RatingData ratingData = manager.readRatingData();
            if (ratingData.getState().getValue() != state.getValue()) {
                ratingData.setState(state);
                ratingData.setLastStateChangeDate(System.currentTimeMillis());
                manager.writeRatingData(ratingData);
                manager.ratingLiveData.postValue(ratingData);
                manager.logRatingData(ratingData);
            }

        } catch (Throwable ex) {
            Logger.error("RatingDataManager.updateState, exception: " + ex);
            CrashReporter.reportException(ex);
            ex.printStackTrace();
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
