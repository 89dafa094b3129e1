/*
 * Stand-in for Adobe's mobile analytics SDK (com.adobe.marketing.mobile), which no registry here
 * serves: the members the app calls, with no network. Every tracked state is written to the log
 * under the tag "MobileCore", where a run or a test reads it.
 */
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public final class MobileCore {
    static final String TAG = "MobileCore";
    private static Application application;
    private static LoggingMode logLevel = LoggingMode.ERROR;

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    /** Extensions register only after setApplication, as in the SDK. */
    static void register(String extension) throws InvalidInitException {
        if (application == null) {
            throw new InvalidInitException(extension + " registered before MobileCore.setApplication");
        }
        if (logLevel != LoggingMode.ERROR) {
            Log.d(TAG, "registered " + extension);
        }
    }

    public static void start(Runnable onStarted) {
        if (onStarted != null) {
            onStarted.run();
        }
    }

    public static void configureWithAppID(String appId) {
        Log.d(TAG, "configured with " + appId);
    }

    /** Logs the state with a sorted copy of its context data. */
    public static void trackState(String state, Map<String, String> contextData) {
        Log.i(TAG, "trackState " + state + " " + new TreeMap<>(contextData));
    }
}
