package com.obraren.crash.handler;

import android.app.Application;
import android.content.Intent;

/** Handles the intent that a crash leaves behind: opens it again as a new task of the application. */
public final class AppCrashHandler {

    private AppCrashHandler() {
    }

    public static void handle(Application application, Intent intent) {
        application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
