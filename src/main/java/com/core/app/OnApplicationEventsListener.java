/*
 * Callback that receives a Context when application initialization is requested.
 */
package com.core.app;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public interface OnApplicationEventsListener {

  void onAppInitializationRequested(Context context);
}
