/*
 * STAND-IN for Google Play services' fused location API: the real library needs Google Play services on the
 * device, which these machines lack. Only the members the app calls, doing the work plainly.
 */
package com.google.android.gms.location;

/** Status codes of a failed settings check. */
public class LocationSettingsStatusCodes {

    /** A setting is off and the user can turn it on. */
    public static final int RESOLUTION_REQUIRED = 6;
    /** The settings cannot be changed by the user. */
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;
}
