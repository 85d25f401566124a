package com.raltetix.library.rs.manager;

import android.content.Context;

import app.util.SystemUtils;

/** Holds the application context of the current service binding. */
public final class ContextContainer {
    private static final ContextContainer INSTANCE = new ContextContainer();

    private Context applicationContext;

    public static ContextContainer getInstance() {
        return INSTANCE;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void setApplicationContext(Context applicationContext) {
        this.applicationContext = applicationContext;
        SystemUtils.appContext = applicationContext;
    }
}
