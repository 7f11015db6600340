/*
 * STAND-IN for Google Play services' Maps API: the real library needs Google Play services on the
 * device, which these machines lack. Only the members the app calls, doing the work plainly.
 */
package com.google.android.gms.maps.model;

/** A marker image: the default pin in a hue (degrees, 0 to 360). */
public class BitmapDescriptor {

    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
