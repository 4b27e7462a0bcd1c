// Stand-in for the debug.log helper (not served): writes a debug line to logcat and never throws.
package debug.log;

public final class Log {

  private Log() {
  }

  public static void log(String message) {
    try {
      android.util.Log.d("debug", String.valueOf(message));
    } catch (RuntimeException ignored) {
      // Logging must never break the caller.
    }
  }
}
