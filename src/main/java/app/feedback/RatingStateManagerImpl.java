/*
 * Drives the rating state machine from events and decides which rating action to offer.
 * onApplicationLaunch stores the config, starts the data manager and observes its LiveData under
 * the process lifecycle. The first snapshot builds the state machine from the stored state and
 * marks the manager initialised, and events that arrive before that are queued and replayed on
 * each data update. After each event, a machine that reports pending is rebuilt through
 * RatingStateFactory from its own state and saved. Every data update also recomputes action from
 * the file-process count.
 */
package app.feedback;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.core.Logger;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedList;
import java.util.Queue;

import rating.RatingFeedbackConfig;

import app.rating.RatingStateFactory;

import kotlin.Unit;

public final class RatingStateManagerImpl implements RatingStateManager {
    public static final Companion Companion = new Companion();

    public final Context context;
    /**
     * Starts as NO_ACTION and is recomputed on every data update.
     */
    public RatingAction action;

    /**
     * Holds events received before initialisation; they are drained in arrival order when data
     * updates arrive.
     */
    public final Queue<RatingEvent> pendingEvents;
    public final RatingStateFactory stateMachineFactory;
    public app.rating.RatingState stateMachine;
    /**
     * Set only by the LiveData handler, after the first state machine has been created.
     */
    public boolean initialised;

    public RatingFeedbackConfig ratingFeedbackConfig;

    public final RatingDataManager ratingDataManager;

    public RatingStateManagerImpl(Context context, RatingDataManager ratingDataManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(ratingDataManager, "ratingDataManager");
        this.context = context;
        this.ratingDataManager = ratingDataManager;
        this.action = RatingAction.NO_ACTION;

        this.pendingEvents = new LinkedList<>();
        this.stateMachineFactory = new RatingStateFactory();
    }

    @Override
    public void processEvent(RatingEvent ratingEvent) {
        Intrinsics.checkNotNullParameter(ratingEvent, "event");

        // Before the first snapshot there is no machine to feed, so the event is kept for replay
        // rather than dropped.
        if (!this.initialised) {
            RatingState state;

            if (this.stateMachine != null) {
                state = this.stateMachine.currentState();
            } else {
                state = null;
            }

            Logger.logWarn("RatingStateManagerImpl", "processEvent NOT INITIALISED: " + ratingEvent + " state: " + state);

            this.pendingEvents.add(ratingEvent);
            return;
        }
        RatingState currentState;
        if (this.stateMachine != null) {
            currentState = this.stateMachine.currentState();
        } else {
            currentState = null;
        }

        Logger.logDebug("RatingStateManagerImpl", "processEvent: " + ratingEvent + " state: " + currentState);
        if (this.stateMachine != null) {
            this.stateMachine.onEvent(ratingEvent);
        }

        boolean pending;
        if (this.stateMachine != null) {
            // Comparing with true through areEqual makes a null result count as not pending.
            pending = Intrinsics.areEqual((Object)this.stateMachine.isPending(), (Object)true);
        } else {
            pending = false;
        }

        // A pending machine is reset and replaced by a new instance built from the state it
        // reports, and the new instance saves that state.
        if (pending) {
            if (this.stateMachine != null) {
                this.stateMachine.onReset();
            }

            RatingStateFactory stateFactory = this.stateMachineFactory;
            RatingState state;

            if (this.stateMachine != null) {
                state = this.stateMachine.getState();
            } else {
                state = null;
            }

            // Both checkNotNull calls throw a NullPointerException if the machine reports no state
            // or if no config has been stored.
            Intrinsics.checkNotNull(state);
            RatingDataManager manager = this.ratingDataManager;

            Intrinsics.checkNotNull(this.ratingFeedbackConfig);

            this.stateMachine = stateFactory.create(state, manager, this.ratingFeedbackConfig);
            if (this.stateMachine != null) {
                this.stateMachine.saveState();
                return;
            }
        }
    }

    @Override
    public RatingAction getAction() {
        return this.action;
    }

    /**
     * Offers the rating dialog only in STATE_READY_FOR_RATING or STATE_RATING_SELECTED, and then
     * only when the file-process count is a multiple of the positive threshold. For example, with
     * a threshold of 5, counts 0, 5 and 10 give SHOW_RATING_DLG and 7 gives NO_ACTION.
     * SHOW_BUY_PRO_DLG is never chosen here.
     */
    public final void updateAction(RatingData ratingData, RatingFeedbackConfig config) {

        // Resetting first makes every other state fall back to NO_ACTION.
        this.action = RatingAction.NO_ACTION;
        RatingState state = ratingData.getState();
        if (state == RatingState.STATE_READY_FOR_RATING || state == RatingState.STATE_RATING_SELECTED) {
            long fpc = ratingData.getFileProcessCount();
            if (fpc % config.getPositiveThreshold() == 0 ) {
                this.action = RatingAction.SHOW_RATING_DLG;
            }
        }
    }

    @Override
    public void onApplicationLaunch(RatingFeedbackConfig ratingFeedbackConfig) {
        Intrinsics.checkNotNullParameter(ratingFeedbackConfig, "ratingFeedbackConfig");
        Logger.logInfo("RatingStateManagerImpl", "RatingStateManager.onApplicationLaunch: "
                + ratingFeedbackConfig);

        // Stored before init and observe, because the handler and later machine rebuilds in
        // processEvent read this field.
        this.ratingFeedbackConfig = ratingFeedbackConfig;

        this.ratingDataManager.init();

        // A function object passed to FunctionObserver; it reaches the enclosing manager through
        // its private accessors and uses the captured config parameter.
        final class RatingDataChangeHandler extends Lambda implements Function1 {

            RatingDataChangeHandler() {
                super(1);
            }

            /**
             * Called with every rating data update published by the LiveData
             */
            public final void handleRatingData(RatingData ratingData) {

                Intrinsics.checkNotNull(ratingData);
                Logger.logDebug("RatingStateManagerImpl", "ratingData changed: "
                        + ratingData.describe(true));

                // Only the first snapshot creates the machine; later snapshots reuse it and pass
                // through updateRatingData.
                if (!isInitialised()) {

                    setStateMachine(getStateMachineFactory().create(ratingData.getState(),
                            getRatingDataManager(), ratingFeedbackConfig));

                    // The action logged here still comes from the previous snapshot, because
                    // updateAction runs at the end of the handler.
                    Logger.logDebug("RatingStateManagerImpl", "ratingData changed, action: "
                            + getAction().name());

                    setInitialised(true);
                }

                // Replays queued events now that initialised is true, so processEvent handles them
                // instead of queueing them again.
                while(!getPendingEvents().isEmpty()) {
                    RatingEvent ratingEvent = getPendingEvents().poll();
                    if (ratingEvent != null) {
                        processEvent(ratingEvent);
                    }
                }

                // The machine receives the snapshot only after the queued events have been
                // applied.
                if (getStateMachine() != null) {
                    getStateMachine().updateRatingData(ratingData);
                }

                applyRatingDataChange(ratingData, ratingFeedbackConfig);
            }

            @Override
            public Object invoke(Object value) {
                handleRatingData((RatingData) value);
                return Unit.INSTANCE;
            }
        }

        RatingDataChangeHandler lifecycleObserver = new RatingDataChangeHandler();
        // Observing under ProcessLifecycleOwner ties delivery to the app process lifecycle rather
        // than to any single screen.
        ratingDataManager.getRatingLiveData().observe(ProcessLifecycleOwner.Companion.get(), new FunctionObserver(lifecycleObserver));
    }

    private RatingDataManager getRatingDataManager() {
        return this.ratingDataManager;
    }

    private Queue<RatingEvent> getPendingEvents() {
        return this.pendingEvents;
    }

    private boolean isInitialised() {
        return this.initialised;
    }

    private void setInitialised(boolean initialised) {
        this.initialised = initialised;
    }

    private app.rating.RatingState getStateMachine() {
        return this.stateMachine;
    }

    private void setStateMachine(app.rating.RatingState stateMachine) {
        this.stateMachine = stateMachine;
    }

    private RatingStateFactory getStateMachineFactory() {
        return this.stateMachineFactory;
    }


    private final void applyRatingDataChange(RatingData ratingData, RatingFeedbackConfig config) {
        this.updateAction(ratingData, config);
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
