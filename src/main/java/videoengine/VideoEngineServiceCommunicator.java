/*
 * Drives a bound Android video-processing service through Messenger IPC: binding, sending work and
 * control requests, and turning the service's numeric status replies into calls on one registered
 * VideoEngineListener. A processing request made before the connection exists is parked in
 * pendingBundle with pendingAction set to 1, and onServiceConnected sends it after registering the
 * reply messenger. Replies arrive on IncomingHandler, which records each code in lastStatus so
 * onServiceDisconnected can tell a cancel from a crash. Each processing request is preceded by a
 * clear-status message to the service.
 */
package videoengine;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.core.CrashReporter;
import app.core.Logger;
import app.media.helpers.AVInfoListener;
import app.playback.PlaybackController;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import app.util.StringUtils;
import com.core.exp.FFMPEGFailException;
import com.core.gson.BundleTypeAdapterFactory;
import com.google.gson.Gson;
import com.pribelio.service.VideoEngineService;
import media.action.ActionUtils;

public class VideoEngineServiceCommunicator implements MediaPicker {

  /**
   * Set true in onServiceConnected and false on disconnect or in unbindService; the control
   * methods send nothing while it is false.
   */
  public boolean isBound;
  public final Context context;
  /**
   * Null until the first connection and again after a disconnect; most senders check it before
   * use.
   */
  public Messenger serviceMessenger = null;
  /**
   * True from a bind request until either connection callback runs; bindService only raises it
   * when not already bound.
   */
  public boolean isConnecting = false;
  public VideoEngineListener listener = null;
  public final AVInfoListener progressCallback = null;
  /**
   * 1 means pendingBundle still has to be sent once the connection arrives; 0 means nothing is
   * queued.
   */
  public int pendingAction = 0;
  /**
   * Handler() binds to the Looper of the constructing thread, so the communicator must be created
   * on a thread that has one; replies then run on that thread.
   */
  public final Messenger replyMessenger = new Messenger(new IncomingHandler());
  public Bundle pendingBundle = null;
  /**
   * Last status code seen by IncomingHandler: 100 done, 101 failed, 102 canceled, 103 progress; -1
   * until any reply arrives.
   */
  public int lastStatus = -1;

  public final ServiceConnection serviceConnection = new ServiceConnection() {
    @Override public void onServiceConnected(ComponentName className, IBinder service) {
      serviceMessenger = new Messenger(service);
      isBound = true;
      isConnecting = false;

      Logger.debug("VideoEngineServiceCommunicator.onServiceConnected");

      try {
        // The client is registered before the queued request goes out, so replies to that request
        // already have a target.
        Message apiUserRequestMsg = Message.obtain(null, VideoEngineService.MSG_REGISTER_CLIENT);
        apiUserRequestMsg.replyTo = replyMessenger;
        serviceMessenger.send(apiUserRequestMsg);

        // If either send above throws, pendingAction stays 1 and the request is retried on the
        // next connection.
        if (pendingAction == 1) {
          clearVideoEngineState();

          Message msg = Message.obtain(null, VideoEngineService.MSG_PROCESS_VIDEO, this.hashCode(), 0);
          msg.setData(pendingBundle);
          serviceMessenger.send(msg);
          // Reset only after a successful send, so a later reconnect does not resend the same
          // bundle.
          pendingAction = 0;
        }
      } catch (RemoteException e) {
        Logger.error("VideoEngineServiceCommunicator.onServiceConnected, exception: " + e);
        CrashReporter.reportException(e);
      }

      if (listener != null) {
        listener.onServiceConnected();
      }
    }

    // Android calls this when the service's process goes away, not after our own unbindService. A
    // drop during work, e.g. lastStatus 103 mid-progress, is reported as a failure; after a cancel
    // (102) it stays silent.
    @Override public void onServiceDisconnected(ComponentName className) {
      Logger.debug("VideoEngineServiceCommunicator.onServiceDisconnected");
      serviceMessenger = null;
      isBound = false;
      isConnecting = false;

      // 102: processing was canceled
      if (listener != null && lastStatus != 102) {
        listener.onVideoProcessingFailed();
      }

      Logger.debug("VideoEngineServiceCommunicator.onServiceDisconnected, action set to NULL!");
    }
  };

  /**
   * Dispatches replies by msg.what; each branch records lastStatus before notifying the listener,
   * and a missing listener only produces a log line.
   */
  public class IncomingHandler extends Handler {
    @Override public void handleMessage(Message msg) {
      PlaybackController action;
      switch (msg.what) {
        case 100: {
          lastStatus = 100;
          Logger.info("VideoEngineServiceCommunicator.handleMessage, STATUS_VIDEO_PROCESSING_SUCCESSFULLY_COMPLETED");
          // The reply bundle must carry the result string under this key, since Uri.parse rejects
          // null.
          Uri resultMediaItemUri = Uri.parse(msg.getData().getString("video_uri_bundle_key"));
          if (listener != null) {
            listener.onVideoProcessingCompleted(resultMediaItemUri);
          } else {
            Logger.verbose("VideoEngineServiceCommunicator.handleMessage, no registered listener!");
          }
          // Analytics are logged after the listener is told, for both completion and failure.
          reportRenderingAnalytics(msg.getData());
          break;
        }
        case 101: {
          Logger.error("VideoEngineServiceCommunicator.handleMessage, STATUS_VIDEO_PROCESSING_FAILED");
          lastStatus = 101;
          // The action is rebuilt from the reply bundle only to put its track ids into the crash
          // report.
          action = ActionUtils.createAction(msg.getData());
          if (listener != null) {
            listener.onVideoProcessingFailed();
          } else {
            Logger.debug("VideoEngineServiceCommunicator.handleMessage, no registered listener!");
          }
          // Anything thrown while building the report is caught, so the failure path still reaches
          // the analytics log and the unbind.
          try {
            if (action != null) {
              String exceptionMessage = "FFMPEG FAILURE: " + StringUtils.join(action.getTrackIds());
              CrashReporter.reportException(new FFMPEGFailException(exceptionMessage));
            } else {
              Logger.debug("VideoEngineServiceCommunicator.handleMessage, action is NULL!");
              CrashReporter.reportException(new FFMPEGFailException());
            }
          } catch (Throwable exception) {
            Logger.error("VideoEngineServiceCommunicator.handleMessage, STATUS_FFMPEG_COMMAND_FAILED: " + exception);
            CrashReporter.reportException(exception);
          }
          Logger.debug("VideoEngineServiceCommunicator.handleMessage, action set to NULL!");
          reportRenderingAnalytics(msg.getData());
          // Only the failure path unbinds here; completion and cancel leave the connection open.
          unbindService();
          break;
        }
        case 102: {
          lastStatus = 102;
          Logger.warn("VideoEngineServiceCommunicator.handleMessage, STATUS_VIDEO_PROCESSING_CANCELED");
          // Cancel does not log analytics or unbind.
          notifyCanceled();
          break;
        }
        case 103: {
          // progress update, value in arg1
          lastStatus = 103;
          if (listener != null) {
            listener.onVideoProgressChanged(msg.arg1);
          } else {
            Logger.verbose("VideoEngineServiceCommunicator.handleMessage, no registered listener!");
          }
          break;
        }
        default: {
          Logger.warn("VideoEngineServiceCommunicator.handleMessage, UNHANDLED message!");
          // Handler's default handleMessage does nothing, so unknown codes are only logged.
          super.handleMessage(msg);
        }
      }
    }

  }

  public VideoEngineServiceCommunicator(Context context) {
    this.context = context;
  }


  /**
   * BIND_AUTO_CREATE starts the service if needed. The bind call is made even when already bound,
   * but isConnecting is raised only when not yet bound.
   */
  @Override public void bindService() {
    Logger.debug("VideoEngineServiceCommunicator.bindService, context: " + context.toString());
    Intent intent = new Intent(context, VideoEngineService.class);
    if (!isBound) {
      isConnecting = true;
    }
    context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
  }

  /**
   * The unregister message goes first so the service drops our reply messenger before the binding
   * ends. isBound is cleared here because onServiceDisconnected does not run for a voluntary
   * unbind.
   */
  @Override public void unbindService() {
    Logger.debug("VideoEngineServiceCommunicator.unbindService, isBound: " + isBound);
    if (isBound) {
      if (serviceMessenger != null) {
        try {
          Message msg = Message.obtain(null, VideoEngineService.MSG_UNREGISTER_CLIENT);
          // Give Service something it can use to return a reply.
          msg.replyTo = replyMessenger;
          serviceMessenger.send(msg);
        } catch (RemoteException e) {
          Logger.error("VideoEngineServiceCommunicator.unbindService, exception: " + e);
          CrashReporter.reportException(e);
        }
      }
      context.unbindService(serviceConnection);
      isBound = false;
    } else {
      Logger.warn("VideoEngineServiceCommunicator.unbindService, not bound!");
    }
  }

  @Override public boolean isBound() {
    return isBound;
  }

  @Override public boolean isConnecting() {
    return isConnecting;
  }

  /**
   * Unbound: the bundle is queued and a bind is started. Bound: the service state is cleared and
   * then the bundle is sent directly, in the same order onServiceConnected uses.
   */
  @Override public void runAction(Bundle actionBundle) {
    Logger.debug("VideoEngineServiceCommunicator.runAction");
    if (!isBound) {
      Logger.warn("VideoEngineServiceCommunicator.runAction, service not bound!");
      bindAndRunAction(actionBundle);
    } else {
      try {
        clearVideoEngineState();
        Message msg = Message.obtain(null, VideoEngineService.MSG_PROCESS_VIDEO, this.hashCode(), 0);
        msg.setData(actionBundle);
        serviceMessenger.send(msg);
      } catch (RemoteException e) {
        Logger.error("VideoEngineServiceCommunicator.onServiceConnected, exception: " + e);
        CrashReporter.reportException(e);
      }
    }
  }

  /**
   * A second call before the connection arrives overwrites pendingBundle, so only the latest
   * request is sent. Connection callbacks arrive on the main thread, so when called there,
   * pendingAction is set before onServiceConnected reads it.
   */
  public final void bindAndRunAction(Bundle actionBundle) {
    Logger.debug("VideoEngineServiceCommunicator.bindAndRunAction...");
    pendingBundle = actionBundle;
    Intent intent = new Intent(context, VideoEngineService.class);
    isConnecting = true;
    context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    pendingAction = 1;
  }

  /**
   * A non-null listener replaces any earlier one. If the service is already bound it gets
   * onServiceConnected at once, just as it would have when the connection arrived.
   */
  @Override public void registerListener(VideoEngineListener listener) {
    if (listener != null) {
      Logger.debug("VideoEngineServiceCommunicator.registerVideoEngineServiceEventsListener:  " + listener);
      this.listener = listener;
      if (isBound) {
        listener.onServiceConnected();
      }
    } else {
      Logger.warn("VideoEngineServiceCommunicator.registerVideoEngineServiceEventsListener, listener is null!  ");
    }
  }

  /**
   * Clears the field only when the same instance is passed, so a stale caller cannot remove a
   * newer listener.
   */
  @Override public void unregisterListener(VideoEngineListener listener) {
    if (listener != null) {
      Logger.debug("VideoEngineServiceCommunicator.unregisterVideoEngineServiceEventsListener: " + listener);
    }
    if (this.listener == listener) {
      this.listener = null;
    } else {
      Logger.warn("VideoEngineServiceCommunicator.unregisterVideoEngineServiceEventsListener, different listener!");
    }
  }

  /**
   * Checks only the messenger, not isBound. The intent travels as a Parcelable in a fresh bundle,
   * and no replyTo is attached.
   */
  @Override public void sendRunnerActivityInfo(Intent data) {
    Logger.debug("VideoEngineServiceCommunicator.sendRunnerActivityInfo:  ");
    if (data == null) {
      Logger.error("VideoEngineServiceCommunicator.sendRunnerActivityInfo, data is NULL!");
      return;
    }
    if (serviceMessenger == null) {
      Logger.error("VideoEngineServiceCommunicator.sendRunnerActivityInfo, m_MessengerService is NULL!");
      return;
    }
    try {
      Message msg = Message.obtain(null, VideoEngineService.MSG_RUNNER_ACTIVITY_INFO, this.hashCode(), 0);
      Bundle bundle = new Bundle();
      bundle.putParcelable("runner_intent_bundle_key", data);
      msg.setData(bundle);
      serviceMessenger.send(msg);
    } catch (Throwable e) {
      Logger.error("VideoEngineServiceCommunicator.sendRunnerActivityInfo, exception: " + e);
      CrashReporter.reportException(e);
    }
  }

  /**
   * Same path as sendRunnerActivityInfo, with the intent stored under the result key and the
   * result message code.
   */
  @Override public void sendResultActivityInfo(Intent data) {
    Logger.debug("VideoEngineServiceCommunicator.sendResultActivityInfo:  ");
    if (data == null) {
      Logger.error("VideoEngineServiceCommunicator.sendResultActivityInfo, data is NULL!");
      return;
    }
    if (serviceMessenger == null) {
      Logger.error("VideoEngineServiceCommunicator.sendResultActivityInfo, m_MessengerService is NULL!");
      return;
    }
    try {
      Message msg = Message.obtain(null, VideoEngineService.MSG_RESULT_ACTIVITY_INFO, this.hashCode(), 0);
      Bundle bundle = new Bundle();
      bundle.putParcelable("result_intent_bundle_key", data);
      msg.setData(bundle);
      serviceMessenger.send(msg);
    } catch (Throwable e) {
      Logger.error("VideoEngineServiceCommunicator.sendResultActivityInfo, exception: " + e);
      CrashReporter.reportException(e);
    }
  }

  /**
   * Sends a status request with replyTo set; the answer, if any, comes back through
   * IncomingHandler like the other status codes.
   */
  @Override public void getStatus() {
    if (isBound) {
      Logger.debug("VideoEngineServiceCommunicator.getStatus");
      if (serviceMessenger != null) {
        Logger.debug("VideoEngineServiceCommunicator.getStatus, bound, sending cancel message");
        try {
          Message msg = Message.obtain(null, VideoEngineService.MSG_GET_STATUS);
          msg.replyTo = replyMessenger;
          serviceMessenger.send(msg);
        } catch (RemoteException e) {
          Logger.error("VideoEngineServiceCommunicator.getStatus, exception: " + e);
          CrashReporter.reportException(e);
        }
      } else {
        Logger.debug("VideoEngineServiceCommunicator.getStatus, bound, m_MessengerService is null");
      }
    }
  }

  /**
   * Sends nothing unless bound with a live messenger; failures to send are logged and reported,
   * not thrown.
   */
  @Override public void showNotification() {
    if (isBound) {
      Logger.debug("VideoEngineServiceCommunicator.showNotification");
      if (serviceMessenger != null) {
        Logger.debug("VideoEngineServiceCommunicator.showNotification, bound, sending cancel message");
        try {
          Message msg = Message.obtain(null, VideoEngineService.MSG_SHOW_NOTIFICATION);
          msg.replyTo = replyMessenger;
          serviceMessenger.send(msg);
        } catch (RemoteException e) {
          Logger.error("VideoEngineServiceCommunicator.showNotification, exception: " + e);
          CrashReporter.reportException(e);
        }
      } else {
        Logger.debug("VideoEngineServiceCommunicator.showNotification, bound, m_MessengerService is null");
      }
    }
  }

  /**
   * Same guards as showNotification, sending the hide request instead.
   */
  @Override public void hideNotification() {
    if (isBound) {
      Logger.debug("VideoEngineServiceCommunicator.hideNotification");
      if (serviceMessenger != null) {
        Logger.debug("VideoEngineServiceCommunicator.hideNotification, bound, sending cancel message");
        try {
          Message msg = Message.obtain(null, VideoEngineService.MSG_HIDE_NOTIFICATION);
          msg.replyTo = replyMessenger;
          serviceMessenger.send(msg);
        } catch (RemoteException e) {
          Logger.error("VideoEngineServiceCommunicator.hideNotification, exception: " + e);
          CrashReporter.reportException(e);
        }
      } else {
        Logger.debug("VideoEngineServiceCommunicator.hideNotification, bound, m_MessengerService is null");
      }
    }
  }

  /**
   * When bound, the service's 102 reply reaches notifyCanceled through IncomingHandler. When not
   * bound, nothing is sent and the listener is told at once, so the caller gets the callback
   * either way.
   */
  @Override public void cancelVideoProcessing() {
    if (isBound) {
      Logger.debug("VideoEngineServiceCommunicator.cancelVideoProcessing, bound");
      if (serviceMessenger != null) {
        Logger.debug("VideoEngineServiceCommunicator.cancelVideoProcessing, bound, sending cancel message");
        try {
          Message msg = Message.obtain(null, VideoEngineService.MSG_CANCEL_CURRENT_VIDEO_PROCESSING);
          msg.replyTo = replyMessenger;
          serviceMessenger.send(msg);
        } catch (RemoteException e) {
          Logger.error("VideoEngineServiceCommunicator.cancelAction, exception: " + e);
          CrashReporter.reportException(e);
        }
      } else {
        Logger.debug("VideoEngineServiceCommunicator.cancelVideoProcessing, bound, m_MessengerService is null");
      }
    } else {
      Logger.debug("VideoEngineServiceCommunicator.cancelVideoProcessing, not bound");
      notifyCanceled();
    }
  }

  /**
   * The messenger is not checked; if it is null, the resulting exception lands in the catch, which
   * logs and reports it instead of stopping the caller.
   */
  public final void clearVideoEngineState() {
    try {
      Message msg = Message.obtain(null, VideoEngineService.MSG_CLEAR_STATUS, this.hashCode(), 0);
      serviceMessenger.send(msg);
    } catch (Throwable e) {
      Logger.error("VideoEngineServiceCommunicator.clearVideoEngineState, exception: " + e);
      CrashReporter.reportException(e);
    }
  }

  /**
   * Shared by the 102 reply and the unbound cancel path, so both reach the listener the same way.
   */
  public final void notifyCanceled() {
    if (listener != null) {
      listener.onVideoProcessingCanceled();
    } else {
      Logger.debug("VideoEngineServiceCommunicator.handleMessage, no registered listener!");
    }
  }

  /**
   * Works only when the bundle has a nested "rendering_analysis" bundle; empty or null input is
   * skipped without logging.
   */
  public final void reportRenderingAnalytics(Bundle renderingAnalytics) {
    if (renderingAnalytics != null
        && !renderingAnalytics.isEmpty()
        && renderingAnalytics.containsKey("rendering_analysis")) {
      Bundle info = renderingAnalytics.getBundle("rendering_analysis");
      info.isEmpty();

      GsonBuilder builder = new GsonBuilder();
      BundleTypeAdapterFactory factory = new BundleTypeAdapterFactory();
      // A Bundle adapter from the factory lets Gson walk the bundle's keys, and pretty printing
      // produces the indented JSON that is written to the debug log.
      builder.registerTypeAdapter(Bundle.class, factory.create(new Gson(), new TypeToken<Bundle>() {
      }));
      builder.setPrettyPrinting();

      Gson gson = builder.create();
      Logger.logDebug("VideoEngineServiceCommu", "reportRenderAnalytics: " + gson.toJson(renderingAnalytics.getBundle("rendering_analysis")));
    }
  }
}
