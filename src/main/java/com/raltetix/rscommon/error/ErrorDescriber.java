/*
 * Strategy that turns an RsException into a message for display.
 */
package com.raltetix.rscommon.error;

public interface ErrorDescriber {
  String describe(RsException error);
}
