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

import com.anchorfree.partner.api.auth.AuthMethod;
import com.anchorfree.partner.api.response.User;

public final class VpnSdk {
    private static VpnSdk instance;

    private final Backend backend;

    private VpnSdk(Backend backend) {
        this.backend = backend;
    }

    /** Sets the SDK up with the backend host and carrier id; a later call sets it up again. */
    public static void init(Context context, String host, String carrierId) {
        instance = new VpnSdk(new Backend(context, host, carrierId));
    }

    /** The SDK as last set up. */
    public static VpnSdk getInstance() {
        return instance;
    }

    public Backend getBackend() {
        return backend;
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
        public void login(AuthMethod method, Callback<User> callback) {
            // This stub decides sign-in locally, with no request to the host. An empty host or
            // carrier id fails first, then a missing or unconnected network, and otherwise the
            // call succeeds with an empty User. The real SDK signs in over the network with its
            // backend.
            ConnectivityManager manager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = manager.getActiveNetworkInfo();
            if (TextUtils.isEmpty(host) || TextUtils.isEmpty(carrierId)) {
                callback.failure(new VpnException("The SDK has no host or carrier id"));
            } else if (network == null || !network.isConnected()) {
                callback.failure(new VpnException("No network connection"));
            } else {
                callback.success(new User());
            }
        }
    }
}
