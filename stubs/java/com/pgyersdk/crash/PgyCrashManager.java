// Stand-in for the Pgyer SDK (not served): crash reporting registration; reports nothing.
package com.pgyersdk.crash;

public class PgyCrashManager {
    public static void register() {
    }
}
