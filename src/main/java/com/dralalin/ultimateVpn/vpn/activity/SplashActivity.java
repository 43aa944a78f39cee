/*
 * Shows the splash layout, seeds a content-provider row on the first launch, then sets up the VPN
 * SDK and logs in anonymously. A successful login opens MainActivity and closes this screen. On
 * the first failure the activity relaunches itself to try again. Any later failure only shows a
 * toast. The shared Globals.retryCount counter links these launches.
 */
package com.dralalin.ultimateVpn.vpn.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.response.User;
import com.anchorfree.sdk.Callback;
import com.anchorfree.sdk.VpnException;
import com.anchorfree.sdk.VpnSdk;
import com.dralalin.ultimateVpn.vpn.Extra.MyContentProvider;
import com.dralalin.ultimateVpn.vpn.Globals;
import com.dralalin.ultimateVpn.vpn.MainApplication;
import com.dralalin.ultimateVpn.vpn.R;

public class SplashActivity extends AppCompatActivity {

    /**
     * Calls initSdk with the fixed host and carrier id before every login attempt, including
     * attempts after a retry relaunch.
     */
    private void connect() {

        ((MainApplication) getApplication()).initSdk(
                "https://backend.northghost.com/",
                "YOUR_CARRIER_ID"
        );

        VpnSdk.getInstance().getBackend().login(AuthMethod.anonymous(), new Callback<User>() {
            @Override public void success(User data) {
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
            @Override public void failure(VpnException e) {
                // Retry once by restarting this activity, then report the failure
                if (Globals.retryCount == 0) {
                    Globals.retryCount++;
                    Intent intent = new Intent(SplashActivity.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    // The screen stays open after this toast, and nothing starts another login.
                    Toast.makeText(SplashActivity.this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // A missing "firstTime" key counts as a first launch.
        boolean firstTime = getSharedPreferences("doraVPN", MODE_PRIVATE).getBoolean("firstTime", true);

        if (firstTime) {

            // Seeds one row with an empty country and the string "false" rather than a boolean.
            ContentValues values = new ContentValues();
            values.put("country", "");
            values.put("connection", "false");
            getContentResolver().insert(MyContentProvider.CONTENT_URI, values);

            // The flag is written only after the insert, so the flag stays unset if the insert
            // throws, and the next launch seeds again.
            SharedPreferences.Editor editor = getSharedPreferences("doraVPN", MODE_PRIVATE).edit();
            editor.putBoolean("firstTime", false);
            editor.apply();

        }

        // Runs on every creation, including relaunches from the retry path.
        connect();

    }
}
