/*
 * Stand-in for the VPN SDK's callback, written from the app's calls alone: the SDK itself signs in
 * to its vendor's backend, a service that can't be had here.
 */
package com.anchorfree.sdk;

public interface Callback<T> {
    /** Success, with the result. */
    void success(T data);

    /** Failure. */
    void failure(VpnException e);
}
