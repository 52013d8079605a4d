/*
 * Sets up the application process. Before any resources load, the base context is passed through
 * AppLocale.wrap. On start, a startup line is logged and a CoroutineGuard is installed as the
 * native core's logger.
 */
package com.ixrovo.vpn;

import android.app.Application;
import android.content.Context;

import core.Core;

import unnamed.AppLocale;
import unnamed.CoroutineGuard;
import unnamed.TesterLog;

public final class App extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(AppLocale.wrap(base));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        TesterLog.log("I", "Ixrovo 0.1.39 started");
        // Логгер для сообщений ядра.
        Core.setLogger(new CoroutineGuard((byte) 8));
    }
}
