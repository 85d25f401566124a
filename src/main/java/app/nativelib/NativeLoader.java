/*
 * Loads a native library with System.load, falling back to System.loadLibrary, after trimming the
 * path at a separator obtained from Native.a. On success it returns one of two codes that tell
 * whether the path was trimmed. On failure it logs through Logger with a prefix and then throws a
 * RuntimeException.
 */
package app.nativelib;

import android.util.AndroidException;

import com.goggles.Native;
import com.raltetix.android.remotecall.sdk.core.logger.Logger;

import app.text.TextBuilder;

public class NativeLoader {
    public static final int RESULT_LOADED = 1;
    public static final int RESULT_LOADED_PATH = 2;

    public static int loadNativeLibrary(String label, String libraryPath) {
        String errorPrefix = Native.a("0000120d51f12b88a264824211e28afbc5969ce9");
        // Everything from the last occurrence of the separator onward is dropped. An index of 0 or
        // -1 leaves the path whole, so only a cut further along yields RESULT_LOADED_PATH.
        int separatorIndex = libraryPath.lastIndexOf(Native.a("0000120ef1112cb37cfd199e600aa4a057cfa8a9"));
        if (separatorIndex > 0) {
            libraryPath = libraryPath.substring(0, separatorIndex);
        }

        String errorMessage;
        if (libraryPath != null) {
            try {
                // System.load expects a full file path; on UnsatisfiedLinkError the same string is
                // retried as a bare library name.
                System.load(libraryPath);
                if (separatorIndex > 0) {
                    return RESULT_LOADED_PATH;
                } else {
                    return RESULT_LOADED;
                }
            } catch (UnsatisfiedLinkError linkError) {
                try {
                    System.loadLibrary(libraryPath);
                    if (separatorIndex > 0) {
                        return RESULT_LOADED_PATH;
                    } else {
                        return RESULT_LOADED;
                    }
                } catch (Exception loadError) {
                    // Both failures are joined into one message, which also becomes the message of
                    // the RuntimeException thrown below.
                    errorMessage = (new StringBuilder()).append(linkError.toString()).append(Native.a("00000260a69283c19bf2be7bc3f30ba8749ef142")).append(loadError.toString()).toString();
                    Logger.e((new StringBuilder()).append(errorPrefix).append(errorMessage).toString());
                }
            } catch (Exception exception) {
                errorMessage = exception.toString();
                Logger.e((new StringBuilder()).append(errorPrefix).append(errorMessage).toString());
            }
        } else {
            return -1;
        }

        String logSuffix = Native.a("00000063f154bf69e08630a2b88d934fa0bd2eb9");
        if (label == null) {
            try {
                throw new AndroidException();
            } catch (AndroidException e) {
                ;
            } catch (Exception e) {
                Logger.e(TextBuilder.start(label, logSuffix).append(e.toString()).toString());
            }
        }

        // Every path reaching this point has failed to load, so both branches throw; a null label
        // also logs first.
        if (label == null) {
            try {
                throw new AndroidException();
            } catch (AndroidException e) {
                Logger.e(TextBuilder.start(label, logSuffix).append(e.toString()).toString());
                throw new RuntimeException(errorMessage);
            }
        } else {
            throw new RuntimeException(errorMessage);
        }
    }
}
