/*
 * STAND-IN for Google Play services' fused location API: the real library needs Google Play services on the
 * device, which these machines lack. Only the members the app calls, doing the work plainly.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** The fixes delivered at once, oldest first. */
public class LocationResult {

    private final List<Location> locations;

    LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public List<Location> getLocations() {
        return locations;
    }
}
