/*
 * STAND-IN for Google Play services' fused location API: the real library needs Google Play services on the
 * device, which these machines lack. Only the members the app calls, doing the work plainly.
 */
package com.google.android.gms.location;

/** Receives the fixes of a location request. */
public class LocationCallback {

    public void onLocationResult(LocationResult locationResult) {
    }
}
