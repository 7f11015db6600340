/*
 * STAND-IN for Google Play services' API exceptions: the real library needs Google Play services on the
 * device, which these machines lack. Only the members the app calls, doing the work plainly.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.provider.Settings;

/** A failure the user can fix: here, location turned off, fixed on the system's location settings screen. */
public class ResolvableApiException extends ApiException {

    public ResolvableApiException(int statusCode) {
        super(statusCode);
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCode);
    }
}
