/*
 * Saves the default uncaught-exception handler before App's setup and restores it afterwards, so
 * any default handler that setup installs does not stay in place during tests.
 */
package com.vt.projectionscreen;

import com.vt.projectionscreen.common.App;

/** App as the tests run it: App's whole setup, then the JVM's own uncaught-exception handler back. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
