/*
 * Holds static state that lasts for the whole process, which the tests reset before each run.
 */
package com.dralalin.ultimateVpn.vpn;

public class Globals {
    /** How many times the splash has restarted itself after a failed sign-in. */
    public static int retryCount = 0;
}
