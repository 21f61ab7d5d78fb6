// Stand-in for the Pgyer SDK (not served): holds the crash observers; nothing ever notifies them.
package com.pgyersdk.crash;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PgyerCrashObservable {
    private static final PgyerCrashObservable INSTANCE = new PgyerCrashObservable();
    private final List<PgyerObserver> observers = new CopyOnWriteArrayList<>();

    public static PgyerCrashObservable get() {
        return INSTANCE;
    }

    public void attach(PgyerObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }
}
