/*
 * Checks that the map fragment marks the device's last known location and centres the camera on
 * it, then adds markers for each layer ticked below the map. The test grants fine location
 * permission and plants a GPS fix in the shadow LocationManager before showing the fragment, so
 * the first marker comes from that fix. Ticking hospitals and then users raises the marker count
 * from 1 to 3 to 5. The final check compares the marker positions with the coordinates of both
 * layers' stored features.
 */
package in.co.pelnero.weclaim.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.R;

public class MapTest extends AppTest {

    @Test
    public void tickedLayersAndTheDeviceLocationBecomeMarkers() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.9352);
        here.setLongitude(77.6245);
        here.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        final Map map = new Map();
        showInMain(map);
        // gMap is tested for null before its markers are counted, because the map object is read
        // while the fragment may still be loading.
        waitFor(() -> map.gMap != null && map.gMap.getMarkers().size() == 1);
        // positions() joins each latitude and longitude with a comma, and List.toString wraps the
        // single entry in brackets, giving "[12.9352,77.6245]".
        assertEquals("[12.9352,77.6245]", positions(map.gMap.getMarkers()).toString());
        assertEquals(12.9352, map.gMap.getCameraPosition().target.latitude, 0);

        map.getView().findViewById(R.id.checkBoxHospitals).performClick();
        waitFor(() -> map.gMap.getMarkers().size() == 3);
        map.getView().findViewById(R.id.checkBoxUsers).performClick();
        waitFor(() -> map.gMap.getMarkers().size() == 5);

        List<String> stored = new ArrayList<>();
        // The two layers keep coordinates under different attribute names: latitude/longitude
        // here, esrignss_latitude/esrignss_longitude for registrations.
        for (JSONObject feature : server.features("COVID19/Medical_test_centers25032020")) {
            JSONObject a = feature.getJSONObject("attributes");
            stored.add(a.getDouble("latitude") + "," + a.getDouble("longitude"));
        }
        for (JSONObject feature : server.features("Hosted/Registration_Form")) {
            JSONObject a = feature.getJSONObject("attributes");
            stored.add(a.getDouble("esrignss_latitude") + "," + a.getDouble("esrignss_longitude"));
        }
        List<String> shown = positions(map.gMap.getMarkers());
        // Both lists are sorted so marker order and feature order do not affect the comparison.
        shown.sort(null);
        stored.sort(null);
        assertEquals(stored, shown);
    }

    /**
     * Builds one "lat,lng" string per marker from plain double concatenation, the same form the
     * stored list uses.
     */
    private static List<String> positions(List<Marker> markers) {
        List<String> list = new ArrayList<>();
        for (Marker marker : markers) {
            LatLng p = marker.getPosition();
            list.add(p.latitude + "," + p.longitude);
        }
        return list;
    }
}
