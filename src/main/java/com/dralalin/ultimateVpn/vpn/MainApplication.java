/*
 * Hands the backend host and carrier id to VpnSdk.init, with this application as the context the
 * SDK keeps.
 */
package com.dralalin.ultimateVpn.vpn;

import android.app.Application;

import com.anchorfree.sdk.VpnSdk;

public class MainApplication extends Application {

    /**
     * Sets the VPN SDK up for this application with the backend host and carrier id. Called on
     * every onCreate of the splash, so each call sets it up again.
     */
    public void initSdk(String host, String carrierId) {
        VpnSdk.init(this, host, carrierId);
    }
}
