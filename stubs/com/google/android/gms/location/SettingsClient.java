/*
 * STAND-IN for Google Play services' fused location API: the real library needs Google Play services on the
 * device, which these machines lack. Only the members the app calls, doing the work plainly.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.Task;

/** Checks the platform's location providers against location requests. */
public class SettingsClient {

    private final LocationManager locationManager;

    SettingsClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Passes when the provider of every request is on; otherwise the user can turn it on. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        for (LocationRequest locationRequest : request.requests) {
            if (!locationManager.isProviderEnabled(locationRequest.provider())) {
                return new Task<LocationSettingsResponse>(null, new ResolvableApiException(LocationSettingsStatusCodes.RESOLUTION_REQUIRED));
            }
        }
        return new Task<LocationSettingsResponse>(new LocationSettingsResponse(), null);
    }
}
