/*
 * Hosts the app's fragments in main_fragment, starting with Home. On each creation it refreshes
 * the device's last known position in MyAppPrefsManager and schedules the job that runs
 * NetworkSchedulerService. getLocation asks for location permission when neither fine nor coarse
 * is granted, and onRequestPermissionsResult calls it again once the grant arrives.
 * setActionBarTitle lets callers change the bar title when a bar exists.
 */
package in.co.pelnero.weclaim.activities;

import android.Manifest;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.fragments.Home;
import in.co.pelnero.weclaim.services.NetworkSchedulerService;

public class MainActivity extends AppCompatActivity {

    private MyAppPrefsManager myAppPrefsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        myAppPrefsManager = new MyAppPrefsManager(getApplicationContext());

        // On recreation the fragment manager restores the shown fragment itself, and replacing it
        // here would discard that fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, new Home()).commit();
        }
        getLocation();
        // Sends the PDS records queued offline once a network is there.
        ((JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(new JobInfo.Builder(0, new ComponentName(this, NetworkSchedulerService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build());
    }

    public void setActionBarTitle(String title) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    // Keeps the device's last known position in MyAppPrefsManager, where every submission reads it.
    private void getLocation() {
        // Permission is requested only when both fine and coarse are denied; request code 1 is the
        // value that onRequestPermissionsResult matches.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS first, then the network provider; if neither has a fix, the coordinates stored
        // earlier stay as they are.
        Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            // Stored as text through String.valueOf, so 25.61 becomes the string 25.61.
            myAppPrefsManager.setLatitude(String.valueOf(location.getLatitude()));
            myAppPrefsManager.setLongitude(String.valueOf(location.getLongitude()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }
    }
}
