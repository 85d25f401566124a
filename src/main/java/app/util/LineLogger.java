/*
 * Static Android logging helper that puts the given tag and the caller's source line in front of
 * each message and writes it to Logcat under one fixed tag. Every public method leads into log,
 * which does nothing while enabled is false and picks the Log call from the numeric level;
 * exceptions are first turned into text by stackTraceOf. The fixed tag and the separator strings
 * are all values returned by Native.a.
 */
package app.util;

import android.util.Log;

import com.goggles.Native;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;

public class LineLogger {
  public static final int VERBOSE = 0;
  public static final int DEBUG = 1;
  public static final int INFO = 2;
  public static final int WARN = 3;
  public static final int ERROR = 4;
  public static final String TAG = Native.a("00003e7348aba970db89ed4c76b4a53ebd879312");
  public static boolean enabled = true;
  
  public LineLogger() {
    // Always throws, so the class is used only through its static members.
    throw new RuntimeException();
  }

  public static String stackTraceOf(Exception ex) {
    String tag = Native.a("00003e7348aba970db89ed4c76b4a53ebd879312");
    PrintStream ps = null;
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    String result = null;
    try {
      baos.reset();
      ps = new PrintStream(baos);
      // printStackTrace writes into the in-memory stream, whose contents become the returned
      // string; if that fails the error is logged and null is returned.
      ex.printStackTrace(ps);
      ps.flush();
      result = baos.toString();
    } catch (Exception exception) {
      Log.e(tag, Log.getStackTraceString(exception));
    } finally {
      try {
        baos.close();
      } catch (IOException e) {
        Log.e(tag, Log.getStackTraceString(e));
      }
      if (ps != null) {
        ps.close();
      }
    }
    
    return result;
  }
  
  public static void log(final int level, final String tag, final String message){
    if (!enabled) return;

    final String PREFIX = Native.a("000027f76f583f6c6ed97dacdf37f3028cbf06be");

    final String BEFORE_LINE = Native.a("000027f8f154bf69e08630a2b88d934fa0bd2eb9");
    final String BEFORE_MSG = Native.a("00003e74ccd71a80b4c69f2e253817ba9a1b135f");
    final StringBuffer buffer = new StringBuffer(PREFIX);

    // element 2 is the caller of the public logging method
    StackTraceElement caller = new Throwable().getStackTrace()[2];
    // The tag argument goes into the message text, not the Logcat tag; when log itself is called
    // directly, index 2 is one frame further out, so the line reported is that of log's caller's
    // caller.
    buffer.append(tag).append(BEFORE_LINE).append(caller.getLineNumber()).append(BEFORE_MSG).append(message);

    String DEFAULT_TAG = Native.a("00003e7348aba970db89ed4c76b4a53ebd879312");
    // Levels outside 0 to 4 match no case, so the message is built but not written.
    switch (level) {
      case VERBOSE:
        Log.v(DEFAULT_TAG, buffer.toString());
        break;
      case DEBUG:
        Log.d(DEFAULT_TAG, buffer.toString());
        break;
      case INFO:
        Log.i(DEFAULT_TAG, buffer.toString());
        break;
      case WARN:
        Log.w(DEFAULT_TAG, buffer.toString());
        break;
      case ERROR:
        Log.e(DEFAULT_TAG, buffer.toString());
        break;
    }
  }

  public static void debug(String tag, String message){
    log(DEBUG, tag, message);
  }

  public static void debug(String tag, int value){
    log(DEBUG, tag, String.valueOf(value));
  }

  public static void debug(String tag, Exception ex){
    log(DEBUG, tag, stackTraceOf(ex));
  }

    public static void debug(String tag, Object[] value){
        if (value != null) for (int i = 0, cnt = value.length; i < cnt; i++) {
            // Logs one line per element, each carrying its index; a null array logs nothing.
            log(DEBUG, tag, Native.a("00003e7570b94cc2cd2b9cedafde060169f2e297") + i + Native.a("00003e769cd3998477cc8ffefc8859c465dd9c25") + value[i]);
        }
    }
    /**
     * Same as the Object[] debug overload but at the given level.
     */
    public static void logEach(int level, String tag, Object[] value){
        if (value != null) for (int i = 0, cnt = value.length; i < cnt; i++) {
            log(level, tag, Native.a("00003e7570b94cc2cd2b9cedafde060169f2e297") + i + Native.a("00003e769cd3998477cc8ffefc8859c465dd9c25") + value[i]);
        }
    }

    public static void info(String tag, String message){
    log(INFO, tag, message);
  }
  
  public static void info(String tag, int value){
    log(INFO, tag, String.valueOf(value));
  }
  
  public static void info(String tag, Exception ex){
    log(INFO, tag, stackTraceOf(ex));
  }
  
  public static void verbose(String tag, String message){
    log(VERBOSE, tag, message);
  }
  
  public static void verbose(String tag, int value){
    log(VERBOSE, tag, String.valueOf(value));
  }
  
  public static void verbose(String tag, Exception ex){
    log(VERBOSE, tag, stackTraceOf(ex));
  }
  
  public static void warn(String tag, String message){
    log(WARN, tag, message);
  }
  
  public static void warn(String tag, int value){
    log(WARN, tag, String.valueOf(value));
  }
  
  public static void warn(String tag, Exception ex){
    log(WARN, tag, stackTraceOf(ex));
  }
  
  public static void error(String tag, String message){
    log(ERROR, tag, message);
  }
  
  public static void error(String tag, int value){
    log(ERROR, tag, String.valueOf(value));
  }
  
  public static void error(String tag, Exception ex){
    log(ERROR, tag, stackTraceOf(ex));
  }

  /**
   * With this off, every method returns before building a message, though the Exception overloads
   * still run stackTraceOf, since its result is an argument.
   */
  public static void setEnabled(boolean value) {
    enabled = value;
  }
}
