/*
 * Walks the app's chain of screens under Robolectric. It starts from the package's launch intent
 * and fully sets up each activity. Then it prints the activity's name and the latest toast, and
 * follows the intent that activity started. It stops at the first activity that starts nothing.
 */
package com.dralalin.ultimateVpn.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in its host, Robolectric, as a launcher would: the manifest's launch activity,
 * then each activity that the one on screen starts, printing what is shown. Asserts nothing; run
 * it with {@code mvn -B test -Dtest=AppLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null when the manifest has no launcher activity, and then the loop never runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("On screen: " + type.getSimpleName());
            // The latest toast is kept across screens, so one shown earlier prints again under
            // each later screen.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
            // The intent is taken from the queue. With no network, for example, the splash
            // restarts itself once, so SplashActivity prints twice before the loop ends.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
