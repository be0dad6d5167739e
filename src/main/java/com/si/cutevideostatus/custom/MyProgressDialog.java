/*
 * Keeps one static progress dialog so show and a later dismiss reach the same dialog; dismiss
 * needs an earlier show.
 */
package com.si.cutevideostatus.custom;

import android.app.ProgressDialog;
import android.content.Context;

public class MyProgressDialog {
    static ProgressDialog dialog;

    public static void show(Context context, String title, String message) {
        dialog = ProgressDialog.show(context, title, message);
    }

    public static void dismiss() {
        dialog.dismiss();
    }
}
