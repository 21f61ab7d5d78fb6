// Stand-in for the Pgyer SDK (not served): listener told about crashes.
package com.pgyersdk.crash;

public interface PgyerObserver {
    void receivedCrash(Thread thread, Throwable throwable);
}
