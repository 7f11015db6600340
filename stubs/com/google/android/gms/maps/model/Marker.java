/*
 * STAND-IN for Google Play services' Maps API: the real library needs Google Play services on the
 * device, which these machines lack. Only the members the app calls, doing the work plainly.
 */
package com.google.android.gms.maps.model;

/** A marker on a map, with the object it is tagged with. */
public class Marker {

    private final LatLng position;
    private final String title;
    final BitmapDescriptor icon;
    private Object tag;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
        icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
