/*
 * Serves VideoApi on port 8080, which matches ApiClient's default BASE_URL, and then walks the
 * app's screens. show builds the activity an intent names, waits through AppTest.waitForAnswer for
 * any progress dialog to close, and then prints the texts of the view tree.
 */
package com.si.cutevideostatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.view.*;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import server.VideoApi;

// The app's start, not a test: the API stand-in, the launcher, the list; prints each screen's texts.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        HttpServer server = VideoApi.start(8080);
        try {
            Context context = RuntimeEnvironment.getApplication();
            Activity main = show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            main.findViewById(R.id.btnVideos).performClick();
            show(shadowOf(main).getNextStartedActivity());
        } finally {
            // stop(0) frees the port without delay, even when a screen throws.
            server.stop(0);
        }
    }

    static Activity show(Intent intent) throws Exception {
        // The class comes from the intent's component name, and the intent is passed on so its
        // extras reach the activity.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        AppTest.waitForAnswer();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    static void print(View view) {
        if (view instanceof TextView) System.out.println(((TextView) view).getText());
        // Depth-first in child order: buttons print too, since Button is a TextView, and the
        // instanceof test in the loop condition ends the recursion at leaves.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
