/*
 * Stand-in for the VPN SDK's sign-in method, written from the app's calls alone: the SDK itself
 * signs in to its vendor's backend, a service that can't be had here.
 */
package com.anchorfree.partner.api.auth;

public class AuthMethod {
    private AuthMethod() {
    }

    /** The anonymous sign-in. */
    public static AuthMethod anonymous() {
        return new AuthMethod();
    }
}
