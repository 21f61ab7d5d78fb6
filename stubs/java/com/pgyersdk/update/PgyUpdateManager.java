// Stand-in for the Pgyer SDK (not served): update checks; none are made.
package com.pgyersdk.update;

public class PgyUpdateManager {
    public static void unRegister() {
    }
}
