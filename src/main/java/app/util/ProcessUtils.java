package app.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.FileInputStream;

/**
 * Which process this code runs in. The services that run in their own process (":ffmpegsvc",
 * ":enginesvc") name it on creation; otherwise the name is read from the system once. The main
 * process is the one whose name has no ":" suffix.
 */
public final class ProcessUtils {

  private static volatile String processName;

  private ProcessUtils() {
  }

  /** Records the name of the current process; services call it first thing in onCreate. */
  public static void init(String name) {
    processName = name;
  }

  public static void setCurrentProcessName(String name) {
    init(name);
  }

  /** The context is not needed to find the name, so callers may pass null. */
  public static String getProcessName(Context context) {
    String name = processName;
    if (name == null) {
      name = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : readCmdline();
      if (name == null && context != null) {
        name = context.getPackageName();
      }
      processName = name;
    }
    return name;
  }

  public static boolean isMainProcess(Context context) {
    String name = getProcessName(context);
    return name == null || name.indexOf(':') < 0;
  }

  private static String readCmdline() {
    try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
      byte[] buf = new byte[256];
      int n = in.read(buf);
      int end = 0;
      while (end < n && buf[end] != 0) {
        end++;
      }
      return end > 0 ? new String(buf, 0, end, "UTF-8") : null;
    } catch (Exception e) {
      return null;
    }
  }
}
