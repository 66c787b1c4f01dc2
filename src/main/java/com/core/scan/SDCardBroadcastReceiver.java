package com.core.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import helpers.CompositionListenerHelper;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import app.core.Logger;

/**
 * SDCardBroadcastReceiver receives sdcard / media related broadcasts and
 * hands them to the globally queued pending items.
 */
public class SDCardBroadcastReceiver extends BroadcastReceiver {

    /*
     * The pendingItems set globally queues pending broadcast receiver
     * callback items.
     */
    public static final Set pendingItems = new LinkedHashSet<>();

    /**
     * Runs for every sdcard or media broadcast this receiver is registered for, whether or not any
     * item is queued.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("SDCardBroadcastReceiver.onReceive, Intent received" + intent.getAction());
        Set items = SDCardBroadcastReceiver.pendingItems;
        // Locks on the shared set, so code that adds or removes items must hold the same lock.
        // Only the first item in insertion order is looked at; with an empty set nothing happens.
        synchronized (items) {
            Iterator iterator = items.iterator();
            if (iterator.hasNext()) {
                // The first pending item is taken off the queue and handled.
                Object item = iterator.next();
                iterator.remove();
                CompositionListenerHelper.handle(item);
            }
            return;
        }
    }
}
