package app.event;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.Logger;

/**
 * Wraps each observer so a value set through setValue() reaches it once; a later re-subscribe or
 * lifecycle restart does not replay it.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    // Flag to ensure the event is delivered only once
    public final AtomicBoolean pending = new AtomicBoolean(false);

    /**
     * This method is used to register an observer with the LiveData.
     *
     * @param owner   The LifecycleOwner which controls the observer.
     * @param observer The observer that will receive the event.
     */
    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // Typically, only one observer can observe the event.  Warn if multiple are registered.
        if (hasObservers()) {
            // Only the first wrapped observer to run clears the pending flag, so the others skip
            // the same value.
            Logger.logWarn("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }

        // Wrap the observer so it only receives a pending value
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T t) {
                // compareAndSet consumes the flag atomically, so one delivery happens per setValue() call
                // even with several wrappers.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(t);
                }
            }
        });
    }

    /**
     * Marks the value as pending and passes it on.
     *
     * @param value The value to be passed to the observers.
     */
    @Override
    public void setValue(T value) {
        // The flag is set before the value is passed on so the wrapper sees it as pending when it
        // runs.
        pending.set(true);
        super.setValue(value);
    }

}
