/*
 * Stand-in for the VPN SDK's signed-in user, written from the app's calls alone: the SDK itself
 * signs in to its vendor's backend, a service that can't be had here.
 */
package com.anchorfree.partner.api.response;

public class User {
}
