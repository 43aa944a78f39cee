/*
 * Stand-in for the VPN SDK's sign-in method, written from the app's calls alone: the SDK itself
 * signs in to its vendor's backend, a service that can't be had here.
 */
package com.anchorfree.partner.api.d;

public class a {
    private a() {
    }

    /** The anonymous sign-in. */
    public static a c() {
        return new a();
    }
}
