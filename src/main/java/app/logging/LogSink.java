package app.logging;

/** Where app.core.Logger hands each message it lets through, besides logcat or the crash log. */
public interface LogSink {
  void log(LogEntry entry);
}
