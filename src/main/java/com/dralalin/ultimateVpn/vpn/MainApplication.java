package com.dralalin.ultimateVpn.vpn;

import android.app.Application;

import com.anchorfree.sdk.p5;

public class MainApplication extends Application {

    /**
     * Sets the VPN SDK up for this application with the backend host and carrier id. Called on
     * every onCreate of the splash, so each call sets it up again.
     */
    public void initSdk(String host, String carrierId) {
        p5.a(this, host, carrierId);
    }
}
