/*
 * Stand-in for the VPN SDK's exception, written from the app's calls alone: the SDK itself signs in
 * to its vendor's backend, a service that can't be had here.
 */
package com.anchorfree.sdk;

public class VpnException extends Exception {
    public VpnException(String message) {
        super(message);
    }
}
