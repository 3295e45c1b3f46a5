// Stand-in for the ad SDK's dialog helper (com.xm.ark, not to be had): a plain "loading" dialog.
package com.xm.ark.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ProgressBar;

public final class DialogUtils {

    private DialogUtils() {
    }

    /** A dialog showing a spinning progress bar; the caller shows it. */
    public static AlertDialog createProcessDialog(Activity activity) {
        return new AlertDialog.Builder(activity).setView(new ProgressBar(activity)).setCancelable(false).create();
    }
}
