package com.cocos.game.view;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A modal loading view with a line of text; one at a time.
 */
public class ViewLoading {

    private static ProgressDialog dialog;

    public static void show(Activity activity, String text) {
        dismiss(activity);
        dialog = ProgressDialog.show(activity, null, text, true, false);
    }

    public static void dismiss(Activity activity) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
