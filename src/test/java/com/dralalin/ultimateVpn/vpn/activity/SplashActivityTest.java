/*
 * Checks what SplashActivity does at launch, with the VpnSdk stub deciding sign-in from the host,
 * the carrier id and the network. There are three cases: a sign-in that succeeds, a failure with
 * no network, and first-launch seeding of the content provider. The stub calls back before
 * returning, so launch() returns after the splash has already started its next screen or shown its
 * toast.
 */
package com.dralalin.ultimateVpn.vpn.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;

import com.dralalin.ultimateVpn.vpn.Extra.MyContentProvider;
import com.dralalin.ultimateVpn.vpn.Globals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetRetries() {
        // The retry count is static and outlives activities, so without this reset a count left by
        // an earlier test would decide whether the splash restarts.
        Globals.retryCount = 0;
    }

    private SplashActivity launch() {
        // setup runs onCreate through onResume, so whatever onCreate starts, finishes or toasts is
        // visible on return.
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private String nextStarted(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // This is null when nothing was started. Each call takes one intent from the queue.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void signInOpensMainActivity() {
        SplashActivity splash = launch();

        assertEquals(MainActivity.class.getName(), nextStarted(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedSignInRestartsOnceThenShowsToast() {
        // With no active network the stub fails sign-in with "No network connection".
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);

        SplashActivity first = launch();
        assertEquals(SplashActivity.class.getName(), nextStarted(first));
        assertTrue(first.isFinishing());

        // This is a new activity built here, not the one the first launch asked for. Because
        // Globals keeps the retry count at 1 from the first launch, the splash stops retrying.
        SplashActivity second = launch();
        assertNull(nextStarted(second));
        assertFalse(second.isFinishing());
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    private Cursor rows() {
        // Null selection and projection, so every row and every column comes back.
        return context.getContentResolver().query(MyContentProvider.CONTENT_URI, null, null, null, null);
    }

    @Test
    public void firstLaunchSeedsOneRowOnce() {
        launch();

        try (Cursor rows = rows()) {
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            // The seeded row holds an empty country and the text "false".
            assertEquals("", rows.getString(rows.getColumnIndexOrThrow("country")));
            assertEquals("false", rows.getString(rows.getColumnIndexOrThrow("connection")));
        }
        // The default is true, so reading false proves the flag was written.
        assertFalse(context.getSharedPreferences("doraVPN", Context.MODE_PRIVATE).getBoolean("firstTime", true));

        // With the flag now false, a second launch must not insert again, so the count stays 1.
        launch();
        try (Cursor rows = rows()) {
            assertEquals(1, rows.getCount());
        }
    }
}
