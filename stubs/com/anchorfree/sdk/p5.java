/*
 * Stand-in for the VPN SDK's entry point, written from the app's calls alone: the SDK itself signs
 * in to its vendor's backend, a service that can't be had here. This one decides the sign-in from
 * its set-up and the device's network.
 */
package com.anchorfree.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.anchorfree.partner.api.d.a;
import com.anchorfree.partner.api.i.f_2;

import e.a.i.j.b;
import e.a.i.m.o;

public final class p5 {
    private static Sdk sdk;

    private p5() {
    }

    /** Sets the SDK up with the backend host and carrier id; a later call sets it up again. */
    public static void a(Context context, String host, String carrierId) {
        sdk = new Sdk(new Backend(context, host, carrierId));
    }

    /** The SDK as last set up. */
    public static Sdk a() {
        return sdk;
    }

    public static final class Sdk {
        private final Backend backend;

        Sdk(Backend backend) {
            this.backend = backend;
        }

        public Backend a() {
            return backend;
        }
    }

    public static final class Backend {
        private final Context context;
        private final String host;
        private final String carrierId;

        Backend(Context context, String host, String carrierId) {
            this.context = context;
            this.host = host;
            this.carrierId = carrierId;
        }

        /** Signs in with the given method and calls back with the user or the failure. */
        public void a(a request, b<f_2> callback) {
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(carrierId)) {
                callback.a(new o("The SDK has no host or carrier id"));
            } else if (network == null || !network.isConnected()) {
                callback.a(new o("No network connection"));
            } else {
                callback.a(new f_2());
            }
        }
    }
}
