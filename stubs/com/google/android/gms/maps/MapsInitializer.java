/*
 * STAND-IN for Google Play services' Maps API: the real library needs Google Play services on the
 * device, which these machines lack. Only the members the app calls, doing the work plainly.
 */
package com.google.android.gms.maps;

import android.content.Context;

/** Nothing needs loading for this map; the call is taken so callers can make it as they must. */
public class MapsInitializer {

    public static void initialize(Context context) {
    }
}
