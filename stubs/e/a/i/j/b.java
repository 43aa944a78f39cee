/*
 * Stand-in for the VPN SDK's callback, written from the app's calls alone: the SDK itself signs in
 * to its vendor's backend, a service that can't be had here.
 */
package e.a.i.j;

import e.a.i.m.o;

public interface b<T> {
    /** Success, with the result. */
    void a(T data);

    /** Failure. */
    void a(o e);
}
