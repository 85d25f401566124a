/*
 * Logging sink with one method per severity, each taking a finished message.
 */
package com.raltetix.rscommon;

public interface ILogger {

    void debug(String msg);

    void warning(String msg);

    void error(String msg);
}
