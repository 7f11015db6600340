/*
 * STAND-IN for Google Play services' fused location API: the real library needs Google Play services on the
 * device, which these machines lack. Only the members the app calls, doing the work plainly.
 */
package com.google.android.gms.location;

import android.location.LocationManager;

/** How often and how exactly fixes are wanted; high accuracy is served by GPS, the rest by the network. */
public class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval;
    long fastestInterval;
    int priority;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    String provider() {
        return priority == PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
    }
}
