/*
 * STAND-IN for Google Play services' API exceptions: the real library needs Google Play services on the
 * device, which these machines lack. Only the members the app calls, doing the work plainly.
 */
package com.google.android.gms.common.api;

/** A failed call, with its status code. */
public class ApiException extends Exception {

    private final int statusCode;

    public ApiException(int statusCode) {
        super("status " + statusCode);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
