/*
 * Displays a map that centres on the device's last known position and overlays markers loaded from
 * feature-service queries. onCreateView builds the map, a Volley queue, a speech engine and six
 * checkbox listeners. Toggling any box clears the map and re-requests every layer whose box is
 * still ticked. Each layer loader posts a query for all rows, parses the JSON features and adds
 * one hue-tinted marker per feature. The permission, settings-check and location-update paths
 * write the device position into SessionManager, which getAddress reads back to title the position
 * marker.
 */
package in.co.pelnero.weclaim.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.customs.SessionManager;
import in.co.pelnero.weclaim.models.CommunityModel;
import in.co.pelnero.weclaim.models.CovidHospitalModel;
import in.co.pelnero.weclaim.models.FinancialHelpModel;
import in.co.pelnero.weclaim.models.FoodModel;
import in.co.pelnero.weclaim.models.IndividualModel;
import in.co.pelnero.weclaim.models.OtherBarriersModel;
import in.co.pelnero.weclaim.models.PmReliefModel;
import in.co.pelnero.weclaim.models.PrivateHelpModel;
import in.co.pelnero.weclaim.models.RegistrationUserModel;
import in.co.pelnero.weclaim.constant.ConstantValues;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fields below outlive the view when the fragment is kept but its view is destroyed and
 * rebuilt. That is why onCreateView stops an earlier queue and speech engine before creating new
 * ones. The hosted MapView only works if every fragment lifecycle call is forwarded to it, which
 * onCreateView, onResume, onPause, onDestroy and onLowMemory each do in turn.
 */
public class Map extends Fragment {

    //Map Related attributes
    MapView mapView;
    /**
     * Set in onMapReady before the permission check, so it is non-null once the map is ready even
     * when location permission is missing. It stays null if the network check in onCreateView
     * skipped loadMap. The layer response handlers and onActivityResult use it without a null
     * check. The checkbox listeners clear it only when it is non-null.
     */
    GoogleMap gMap;
    /**
     * Assigned by getLocation and again by displayLocationSettings. onResume and onPause act on
     * whichever instance was assigned last, so the session updates are always started and stopped
     * on the same client that registered them.
     */
    FusedLocationProviderClient mFusedLocationProviderClient;
    /**
     * Built with the default locale in onCreateView. getAddress asks it for a single address, so
     * the language of the marker title follows that locale.
     */
    Geocoder geocoder;

    /**
     * Last device position in degrees. It is written by getLocation, by the grant branch of
     * onRequestPermissionsResult and by mLocationCallback. Both values stay 0.0 until one of those
     * paths receives a location.
     */
    double currentLatitude;
    double currentLongitude;
    /**
     * Paired with sessionLocationCallback. Both are set together in displayLocationSettings so
     * that onResume can register the same request again after a pause. It stays null until the
     * settings check succeeds with fine permission granted.
     */
    private LocationRequest locationRequest;
    /**
     * Writes each location update into SessionManager. onResume subscribes it only when it is
     * non-null, so continuous updates begin only after displayLocationSettings has run once with
     * fine permission granted.
     */
    private LocationCallback sessionLocationCallback;
    /**
     * Shared scratch position. getLocation and every layer handler overwrite it, once per feature.
     * After a response it holds the last marker placed, not the device position, so it should not
     * be read as the user's location.
     */
    LatLng latLng;
    /**
     * Passed to requestPermissions in getLocation and onMapReady. It must differ from
     * REQUEST_CHECK_LOCATION_SETTINGS and from the 1000 used when opening the settings screen.
     */
    private static final int PERMISSION_REQUEST_CODE= 1;
    /**
     * Request code for the location-settings resolution dialog. onActivityResult reacts only to
     * this code, so results carrying any other code, including the app-settings screen, pass
     * through without action there.
     */
    private static final int REQUEST_CHECK_LOCATION_SETTINGS = 100;

    //Checkboxes
    private CheckBox checkBoxIndividual;
    /**
     * Each box selects one layer. Every listener reads the checked state of all the other boxes,
     * so the markers on screen are rebuilt from all six states on every toggle rather than added
     * or removed one layer at a time.
     */
    private CheckBox checkBoxCommunity;
    private CheckBox checkBoxHospitals;
    private CheckBox checkBoxPmReliefFund;
    private CheckBox checkBoxUsers;
    private CheckBox checkBoxOtherBarriers;

    /**
     * Scratch models. Each layer handler replaces its own field with a fresh object per feature,
     * so after a load a field holds only the last feature parsed. The instances made in
     * onCreateView are placeholders until a response arrives.
     */
    private IndividualModel individualModel;
    private FoodModel foodModel;
    private OtherBarriersModel otherBarriersModel;
    private CovidHospitalModel covidHospitalModel;
    private PmReliefModel pmReliefModel;
    private PrivateHelpModel privateHelpModel;
    private RegistrationUserModel registrationUserModel;
    private CommunityModel communityModel;
    private FinancialHelpModel financialHelpModel;

    /**
     * Owned by this fragment. It is created in onCreateView and every layer request is added to
     * it. onDestroy cancels every pending request and stops it, so cancelled requests deliver no
     * response afterwards.
     */
    private RequestQueue requestQueue;
    /**
     * Holds the device latitude and longitude as strings. getLocation, the permission handler and
     * the session callback write them. getAddress parses them back with Double.parseDouble, so
     * they must hold numeric text when it runs.
     */
    private SessionManager sessionManager;

    /**
     * Speech engine shared by the fragment and the dialogs. onCreateView and each dialog builder
     * assign a new instance. onResume, onPause and onDestroy stop whichever instance is current at
     * that moment.
     */
    TextToSpeech t1;

    public Map() {
        // Required empty public constructor
    }

    /**
     * Builds the view and its helpers, then wires the six checkbox listeners. The order is needed:
     * the MapView must get onCreate before loadMap calls getMapAsync, and the checkboxes must be
     * looked up before their listeners are set. Everything a listener touches (queue, models,
     * gMap) is prepared or requested above those listeners, so a toggle right after the view
     * appears already has a queue to post to.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View  view=inflater.inflate(R.layout.fragment_map, container, false);

        // getLocation, getAddress and the permission handler all rely on this instance. It must
        // therefore exist before loadMap can lead to getLocation.
        sessionManager=new SessionManager(getContext());
        // The fragment instance can outlive its view, so a queue left from an earlier onCreateView
        // is stopped before the field is replaced by a new one.
        if(requestQueue!=null){
            requestQueue.stop();
        }
        // Every layer loader adds to this queue, so it has to exist before any checkbox listener
        // can fire.
        requestQueue= Volley.newRequestQueue(getContext());
        financialHelpModel=new FinancialHelpModel();
        covidHospitalModel=new CovidHospitalModel();
        registrationUserModel=new RegistrationUserModel();
        pmReliefModel=new PmReliefModel();
        privateHelpModel=new PrivateHelpModel();
        communityModel=new CommunityModel();
        individualModel=new IndividualModel();
        foodModel=new FoodModel();
        otherBarriersModel=new OtherBarriersModel();

        geocoder = new Geocoder(getContext(), Locale.getDefault());

        checkBoxIndividual=view.findViewById(R.id.checkBoxIndividual);
        checkBoxCommunity=view.findViewById(R.id.checkBoxCommunity);
        checkBoxHospitals=view.findViewById(R.id.checkBoxHospitals);
        checkBoxPmReliefFund=view.findViewById(R.id.checkBoxPmRelief);
        checkBoxUsers=view.findViewById(R.id.checkBoxUsers);
        checkBoxOtherBarriers=view.findViewById(R.id.checkBoxOtherBarriers);

        mapView=view.findViewById(R.id.map);
        // MapView needs onCreate forwarded with the saved state before getMapAsync is called in
        // loadMap. The remaining lifecycle calls are forwarded in onResume, onPause, onDestroy and
        // onLowMemory.
        mapView.onCreate(savedInstanceState);
        try {
            // Initialising the maps library lets BitmapDescriptorFactory work, which getMarkerIcon
            // and getLocation use. A failure is only printed and the fragment carries on without
            // it.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a connection loadMap is skipped for this view, so gMap stays null until the view
        // is created again. isNetworkAvailable answers true when no activity is attached, so in
        // that case the map is still requested.
        if(isNetworkAvailable()) {
            loadMap();
        }else{
            Toast.makeText(getContext(), "Internet Not Available", Toast.LENGTH_SHORT).show();
        }

        // As with the queue, an engine left from a previous view is shut down to release it before
        // a new one is created.
        if(t1!=null){
            t1.shutdown();
        }
        // Initialisation is asynchronous. onInit runs later, and the UK locale is applied only
        // when the status it reports is not ERROR.
        t1=new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });

        // Every toggle starts from an empty map, because clear() removes all markers, including
        // the position marker from getLocation, and then requests each layer whose box is ticked.
        // Example: with Community and Hospitals ticked, ticking Individual sends three requests
        // (Individual, Community, Hospitals); unticking it sends the other two. Requests from an
        // earlier toggle are not cancelled here, so their responses can still add markers to the
        // cleared map.
        checkBoxIndividual.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // gMap is null until onMapReady, so the clear is skipped then. The requests below
                // are still sent.
                if(gMap!=null){
                    gMap.clear();
                }
                // Shown on both ticking and unticking, even when no box remains ticked and nothing
                // will load.
                Toast.makeText(getContext(), "Loading Please wait... ", Toast.LENGTH_LONG).show();
                // isChecked is the new state. When ticked, this box's own layer is requested first
                // and the others follow in a fixed order. The two branches differ only in that
                // first call.
                if(isChecked){
                    getIndividual();

                    if(checkBoxCommunity.isChecked()){
                        getCommunity();
                    }

                    if(checkBoxPmReliefFund.isChecked()){
                        getPmRelief();
                    }

                    if(checkBoxUsers.isChecked()){
                        getRegistrationUsers();
                    }

                    if(checkBoxHospitals.isChecked()){
                        getCovidHospitals();
                    }

                    if(checkBoxOtherBarriers.isChecked()){
                        getOtherBarriers();
                    }
                }else{
                    // Unticked: only the other ticked layers are requested again, so this layer's
                    // markers are gone once the clear above has run.
                    if(checkBoxCommunity.isChecked()){
                        getCommunity();
                    }

                    if(checkBoxPmReliefFund.isChecked()){
                        getPmRelief();
                    }

                    if(checkBoxUsers.isChecked()){
                        getRegistrationUsers();
                    }

                    if(checkBoxHospitals.isChecked()){
                        getCovidHospitals();
                    }
                    if(checkBoxOtherBarriers.isChecked()){
                        getOtherBarriers();
                    }
                }
            }
        });

        // Same clear-then-refetch rule, with Community requested first when ticked. The call order
        // only sets the order in which requests enter the queue. Markers are added as each
        // response completes, so the layers can appear in any order.
        checkBoxCommunity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(gMap!=null){
                    gMap.clear();
                }
                Toast.makeText(getContext(), "Loading Please wait... ", Toast.LENGTH_LONG).show();
                // When ticked, the community request is queued before the others.
                if(isChecked){
                    getCommunity();

                    if(checkBoxIndividual.isChecked()){
                        getIndividual();
                    }

                    if(checkBoxPmReliefFund.isChecked()){
                        getPmRelief();
                    }

                    if(checkBoxUsers.isChecked()){
                        getRegistrationUsers();
                    }

                    if(checkBoxHospitals.isChecked()){
                        getCovidHospitals();
                    }
                    if(checkBoxOtherBarriers.isChecked()){
                        getOtherBarriers();
                    }
                }else{
                    // Unticked: community markers vanish with the clear above and are not
                    // requested again.
                    if(checkBoxIndividual.isChecked()){
                        getIndividual();
                    }

                    if(checkBoxPmReliefFund.isChecked()){
                        getPmRelief();
                    }

                    if(checkBoxUsers.isChecked()){
                        getRegistrationUsers();
                    }

                    if(checkBoxHospitals.isChecked()){
                        getCovidHospitals();
                    }
                    if(checkBoxOtherBarriers.isChecked()){
                        getOtherBarriers();
                    }
                }
            }
        });

        // Same rule, with PM relief first when ticked. Its handler and the hospital and
        // other-barrier handlers zoom the camera to 5 rather than 8. Whichever feature is
        // processed last therefore decides the final camera position and zoom.
        checkBoxPmReliefFund.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(gMap!=null){
                    gMap.clear();
                }
                Toast.makeText(getContext(), "Loading Please wait... ", Toast.LENGTH_LONG).show();
                if(isChecked){
                    getPmRelief();
                    if(checkBoxIndividual.isChecked()){
                        getIndividual();
                    }
                    if(checkBoxCommunity.isChecked()){
                        getCommunity();
                    }

                    if(checkBoxUsers.isChecked()){
                        getRegistrationUsers();
                    }

                    if(checkBoxHospitals.isChecked()){
                        getCovidHospitals();
                    }

                    if(checkBoxOtherBarriers.isChecked()){
                        getOtherBarriers();
                    }

                }else{
                    if(checkBoxIndividual.isChecked()){
                        getIndividual();
                    }

                    if(checkBoxCommunity.isChecked()){
                        getCommunity();
                    }

                    // This box is unticked in this branch, so the check is false and the PM relief
                    // layer is not requested.
                    if(checkBoxPmReliefFund.isChecked()){
                        getPmRelief();
                    }
                    if(checkBoxUsers.isChecked()){
                        getRegistrationUsers();
                    }
                    if(checkBoxHospitals.isChecked()){
                        getCovidHospitals();
                    }
                    if(checkBoxOtherBarriers.isChecked()){
                        getOtherBarriers();
                    }
                }
            }
        });

        // Same rule, with Other Barriers first when ticked. Its markers carry their model as a
        // tag, but no info window is opened for them.
        checkBoxOtherBarriers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(gMap!=null){
                    gMap.clear();
                }
                Toast.makeText(getContext(), "Loading Please wait... ", Toast.LENGTH_LONG).show();
                if(isChecked){
                    getOtherBarriers();
                    if(checkBoxIndividual.isChecked()){
                        getIndividual();
                    }
                    if(checkBoxCommunity.isChecked()){
                        getCommunity();
                    }
                    if(checkBoxPmReliefFund.isChecked()){
                        getPmRelief();
                    }

                    if(checkBoxUsers.isChecked()){
                        getRegistrationUsers();
                    }

                    if(checkBoxHospitals.isChecked()){
                        getCovidHospitals();
                    }

                }else{
                    // Unticked: each of the other five boxes is checked and its layer requested
                    // again if ticked.
                    if(checkBoxIndividual.isChecked()){
                        getIndividual();
                    }

                    if(checkBoxCommunity.isChecked()){
                        getCommunity();
                    }

                    if(checkBoxPmReliefFund.isChecked()){
                        getPmRelief();
                    }
                    if(checkBoxUsers.isChecked()){
                        getRegistrationUsers();
                    }
                    if(checkBoxHospitals.isChecked()){
                        getCovidHospitals();
                    }
                }
            }
        });

        // Same rule, with registration users first when ticked. These markers also get their
        // RegistrationUserModel as a tag.
        checkBoxUsers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(gMap!=null){
                    gMap.clear();
                }
                Toast.makeText(getContext(), "Loading Please wait... ", Toast.LENGTH_LONG).show();
                if(isChecked){
                   getRegistrationUsers();

                    if(checkBoxIndividual.isChecked()){
                        getIndividual();
                    }

                    if(checkBoxCommunity.isChecked()){
                        getCommunity();
                    }

                    if(checkBoxPmReliefFund.isChecked()){
                        getPmRelief();
                    }

                    if(checkBoxHospitals.isChecked()){
                        getCovidHospitals();
                    }
                    if(checkBoxOtherBarriers.isChecked()){
                        getOtherBarriers();
                    }
                }else{
                    // Unticked: every other ticked layer is requested again, and the users layer
                    // is left off.
                    if(checkBoxIndividual.isChecked()){
                        getIndividual();
                    }

                    if(checkBoxCommunity.isChecked()){
                        getCommunity();
                    }

                    if(checkBoxPmReliefFund.isChecked()){
                        getPmRelief();
                    }

                    if(checkBoxHospitals.isChecked()){
                        getCovidHospitals();
                    }
                    if(checkBoxOtherBarriers.isChecked()){
                        getOtherBarriers();
                    }
                }
            }
        });

        // Same rule, with the medical test centres layer first when ticked. That layer is read
        // from plain latitude and longitude attributes rather than the esrignss_ pair that the
        // other layers use.
        checkBoxHospitals.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(gMap!=null){
                    gMap.clear();
                }
                Toast.makeText(getContext(), "Loading Please wait... ", Toast.LENGTH_LONG).show();
                if(isChecked){
                    getCovidHospitals();

                    if(checkBoxIndividual.isChecked()){
                        getIndividual();
                    }

                    if(checkBoxCommunity.isChecked()){
                        getCommunity();
                    }

                    if(checkBoxPmReliefFund.isChecked()){
                        getPmRelief();
                    }
                    if(checkBoxUsers.isChecked()){
                        getRegistrationUsers();
                    }
                    if(checkBoxOtherBarriers.isChecked()){
                        getOtherBarriers();
                    }

                }else{
                    if(checkBoxIndividual.isChecked()){
                        getIndividual();
                    }

                    if(checkBoxCommunity.isChecked()){
                        getCommunity();
                    }

                    if(checkBoxPmReliefFund.isChecked()){
                        getPmRelief();
                    }
                    if(checkBoxUsers.isChecked()){
                        getRegistrationUsers();
                    }
                    if(checkBoxOtherBarriers.isChecked()){
                        getOtherBarriers();
                    }
                }
            }
        });



        // The view is returned before the map is ready. onMapReady fills gMap later, on the main
        // thread.
        return view;
    }

    /**
     * Requests the GoogleMap asynchronously. It is called from onCreateView and again after a
     * permission grant. Each call registers the callback anew, so onMapReady runs again and
     * reapplies the same settings and listeners.
     */
    private void loadMap() {
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap googleMap) {
                // Stored before the permission check so that layer markers can be drawn even when
                // location permission is missing.
                gMap=googleMap;
                // setMyLocationEnabled needs fine or coarse location permission. With neither
                // granted, the callback asks for fine location and returns. Zoom controls, display
                // layers and click listeners then stay unset until a later onMapReady runs after
                // the grant.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
                    return;
                }
                // Turns on the built-in my-location layer. getLocation adds its own marker and
                // camera move on top of it.
                googleMap.setMyLocationEnabled(true);
                googleMap.getUiSettings().setZoomControlsEnabled(true);
                getLocation(googleMap);

                // Indoor maps, 3D buildings and traffic only change how the map is drawn. They do
                // not affect markers or the camera.
                gMap.setIndoorEnabled(true);
                gMap.setBuildingsEnabled(true);
                gMap.setTrafficEnabled(true);

                // Returning false keeps the default behaviour: the camera centres on the tapped
                // marker and its info window opens.
                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {

                    @Override
                    public boolean onMarkerClick(Marker marker) {

                        return false;
                    }
                });

                // The handler body is empty, so tapping an info window does nothing.
                googleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

                    @Override
                    public void onInfoWindowClick(Marker marker) {
                    }
                });
            }
        });
    }

    /**
     * Reads the fused provider's cached last location once. If there is one, it stores the
     * location in the fields and in SessionManager, drops a default marker titled with the
     * geocoded address and animates to zoom 12. It does not start continuous updates;
     * displayLocationSettings does that. The googleMap argument must be non-null because the
     * success listener uses it.
     */
    private void getLocation(final GoogleMap googleMap) {


        // check for permission
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // onRequestPermissionsResult matches only PERMISSION_REQUEST_CODE. Only fine location
            // is requested. The call returns at once, so the lookup below runs before the user
            // answers.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
        }
        // A fresh client on each call. This assignment is also what later lets onPause call
        // removeLocationUpdates on it.
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());

        // Scoping the listener to the activity removes it when the activity stops, so a result
        // that arrives after that is not delivered.
        mFusedLocationProviderClient.getLastLocation().addOnSuccessListener(getActivity(), new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                // getLastLocation yields null when no location is cached, for example right after
                // location was switched on. Nothing is drawn then, and nothing here retries.
                if (location != null) {
                    // change the latitude and longitude
                    currentLatitude = location.getLatitude();
                    currentLongitude = location.getLongitude();
                    // The session must be written before getAddress below, which reads these
                    // stored strings rather than the local fields.
                    sessionManager.setLatitude(String.valueOf(currentLatitude));
                    sessionManager.setLongitude(String.valueOf(currentLongitude));

                    latLng = new LatLng(currentLatitude, currentLongitude);


                    // getAddress runs the geocoder synchronously, so the marker is added only
                    // after the lookup returns. An empty title is used when the lookup finds
                    // nothing. Example: a location of 12.5, 76.25 is stored as "12.5" and "76.25",
                    // getAddress parses them back, and the first address line it gets, if any,
                    // titles the marker.
                    googleMap.addMarker(new MarkerOptions().position(latLng).title(getAddress()).icon(BitmapDescriptorFactory.defaultMarker())).showInfoWindow();
                    // Zoom 12 frames the device position more closely than the 8 or 5 used by the
                    // layer loaders.
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(12).build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                }
            }
        });
    }

    /**
     * Forwards resume to the MapView, silences any speech and registers the session updates again
     * after onPause removed them. All three conditions are needed: the client and callback exist
     * only after displayLocationSettings succeeded, and requestLocationUpdates requires fine
     * permission to still be granted.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        // t1 is set in onCreateView, which runs before onResume, so this call has an engine to
        // stop.
        t1.stop();
        if(mFusedLocationProviderClient!=null && sessionLocationCallback!=null && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
            mFusedLocationProviderClient.requestLocationUpdates(locationRequest, sessionLocationCallback, null);
        }
    }

    /**
     * Pauses map rendering, stops speech and unregisters the location callbacks. onResume restores
     * only the session callback.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        t1.stop();
        // The client exists only after getLocation or displayLocationSettings has run. Before
        // either has run there is nothing to remove.
        if(mFusedLocationProviderClient!=null){
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
            if(sessionLocationCallback!=null){
                mFusedLocationProviderClient.removeLocationUpdates(sessionLocationCallback);
            }
        }
    }


    /**
     * Releases what this fragment owns: the MapView, the speech engine and the Volley queue.
     * cancelAll with a filter that returns true for every request cancels them all, so their
     * listeners are not called against a destroyed map. stop then halts the queue's dispatchers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        t1.stop();
        t1.shutdown();
        requestQueue.cancelAll(request -> true);
        requestQueue.stop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The MapView expects this call forwarded along with the other lifecycle calls.
        mapView.onLowMemory();
    }

    /**
     * Handles only the fine-location request made in getLocation or onMapReady. On grant it turns
     * on location settings, reloads the map and seeds the session. On denial it sends the user to
     * the system settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Any other request code falls through with no action.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {

                // An empty grantResults array, which the system delivers when the request is
                // interrupted, counts as a denial and leads to the settings dialog.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED)  {
                    // Order on grant: the settings check starts asynchronously, then loadMap runs
                    // onMapReady again, which now passes its permission check and calls
                    // getLocation. The network-provider reading below is taken synchronously,
                    // before either asynchronous step finishes.
                    displayLocationSettings();
                    loadMap();

                    LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                    Location location;
                    double latitude,longitude;
                    // This second check is the form the platform requires before
                    // getLastKnownLocation. With fine location just granted, it passes.
                    if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                        return;
                    }
                    // Only the network provider's cached location is read. A null result means
                    // none is cached, and the stored session values stay as they were. Example: a
                    // cached 12.5, 76.25 is written to the fields and stored as the strings "12.5"
                    // and "76.25".
                    location=lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if(location!=null){
                        latitude=location.getLatitude();
                        longitude=location.getLongitude();
                        currentLatitude=latitude;
                        currentLongitude=longitude;
                        sessionManager.setLatitude(String.valueOf(currentLatitude));
                        sessionManager.setLongitude(String.valueOf(currentLongitude));
                    }
                } else {
                    // Permission Denied
                    AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(getContext());
                    // The dialog cannot be cancelled, so the only way out is the SETTINGS button,
                    // which opens this app's details page where the permission can be switched on.
                    alertDialog2.setTitle("Change Permissions in Settings");
                    alertDialog2
                            .setMessage("\nClick SETTINGS to Manually Set\n" + "Permissions to Access Location")
                            .setCancelable(false)
                            .setPositiveButton("SETTINGS",
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                                            // The package URI selects this app's details screen.
                                            // Request code 1000 has no case in onActivityResult,
                                            // so returning from settings does not reload the map
                                            // here. A later onCreateView does.
                                            startActivityForResult(i, 1000);
                                        }
                                    });

                    alertDialog2.create().show();
                }
            }

        }
    }


    /**
     * Asks the settings client whether the device settings can satisfy a high-accuracy request
     * with a 10 s interval. On success with fine permission, it starts the session updates that
     * keep SessionManager current. Otherwise it either launches the system resolution dialog or
     * shows a toast.
     */
    private void displayLocationSettings() {

        LocationRequest mLocationRequest = LocationRequest.create();
        // Both intervals are in milliseconds. Updates are wanted about every 10000 ms, but
        // locations requested by other apps may be passed on as often as every 5000 ms.
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);

        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(getContext()).checkLocationSettings(builder.build());

        // The listener has no executor, so onComplete runs on the main thread, where the toast and
        // the resolution launch below must happen.
        result.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                try {
                    // getResult rethrows a failed check as ApiException, which routes an unmet
                    // settings check to the catch below. The response value itself is not read.
                    LocationSettingsResponse response = task.getResult(ApiException.class);
                    // All location settings are satisfied. The client can initialize location
                    // requests here.
                    if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        // Created from the activity and replacing the client that getLocation set,
                        // so onPause and onResume act on this instance from now on.
                        mFusedLocationProviderClient=LocationServices.getFusedLocationProviderClient(getActivity());
                        // Each permission grant calls this method again. Removing the earlier
                        // callback first keeps at most one session callback registered, instead of
                        // one per call.
                        if(sessionLocationCallback!=null){
                            mFusedLocationProviderClient.removeLocationUpdates(sessionLocationCallback);
                        }
                        locationRequest=mLocationRequest;
                        // Unlike mLocationCallback, this callback writes to SessionManager and
                        // leaves currentLatitude and currentLongitude unchanged. A result can
                        // batch several locations ordered oldest to newest. The loop writes each
                        // in turn, so the newest is what remains stored.
                        sessionLocationCallback=new LocationCallback() {

                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                for (Location location : locationResult.getLocations()) {
                                    sessionManager.setLatitude(String.valueOf(location.getLatitude()));
                                    sessionManager.setLongitude(String.valueOf(location.getLongitude()));
                                }
                            }
                        };
                        // A null looper makes the callback run on the calling thread's looper,
                        // which here is the main thread.
                        mFusedLocationProviderClient.requestLocationUpdates(mLocationRequest, sessionLocationCallback, null);
                    }
                } catch (ApiException exception) {
                    // Status codes other than the two handled cases fall through, so no updates
                    // start and no message is shown.
                    switch (exception.getStatusCode()) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // Location settings are not satisfied. But could be fixed by showing the user a dialog.
                            try {
                                // Cast to a resolvable exception.
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Show the dialog by calling startResolutionForResult(), and check the result
                                // in onActivityResult().
                                resolvable.startResolutionForResult(getActivity(), REQUEST_CHECK_LOCATION_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            } catch (ClassCastException e) {
                                // Ignore, should be an impossible error.
                            }
                            // A failed or impossible resolution launch is swallowed, so the user
                            // then gets neither the dialog nor a toast.
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // Location settings are not satisfied and cannot be fixed by a dialog,
                            // so ask the user to enable location.
                            Toast.makeText(getContext(),"Please Enable Location",Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }
        });
    }

    /**
     * Reacts only to the location-settings resolution. When the user accepts, location has just
     * been switched on, so getLocation is retried on the existing map; gMap must already have been
     * set by onMapReady. Declining shows the same prompt as an unresolvable settings state.
     * Session updates are not started here. They start only when displayLocationSettings succeeds.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check for the integer request code originally supplied to startResolutionForResult().
        switch (requestCode) {
            case REQUEST_CHECK_LOCATION_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        getLocation(gMap);
                        break;
                    case Activity.RESULT_CANCELED:
                        Toast.makeText(getContext(),"Please Enable Location",Toast.LENGTH_SHORT).show();
                        break;
                }
                break;
        }
    }



    /**
     * Keeps only currentLatitude and currentLongitude in step with each update, with the last
     * location in a batch winning. It never writes to SessionManager. onPause passes it to
     * removeLocationUpdates.
     */
    LocationCallback mLocationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            for (Location location : locationResult.getLocations()) {
                // change the latitude and longitude
                currentLatitude = location.getLatitude();
                currentLongitude = location.getLongitude();
            }
        }
    };


    /**
     * Reports true when the fragment has no activity, because connectivity cannot be checked then.
     * Otherwise it reports false when there is no active network or the network is not connected.
     * Example: with no active network getActiveNetworkInfo returns null, the result is false, and
     * onCreateView skips loadMap.
     */
    private boolean isNetworkAvailable() {
        boolean outcome = true;
        if (getActivity() != null) {
            ConnectivityManager cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = cm.getActiveNetworkInfo();

            // if no network is available networkInfo will be null, otherwise check if we are connected
            if (networkInfo == null || !networkInfo.isConnected()) {
                outcome = false;

            }
        }
        return outcome;
    }



    private String getAddress() {

        String address = "";
        List<Address> addresses = null;

        try {
            addresses = geocoder.getFromLocation(Double.parseDouble(sessionManager.getLatitude()), Double.parseDouble(sessionManager.getLongitude()), 1);

            if (addresses != null && !addresses.isEmpty()) {
                address = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            return "";
        }

        return address;
    }



    /**
     * Posts a query for every row of the Health layer. For each returned feature it adds a marker
     * at esrignss_latitude and esrignss_longitude, tinted by getMarkerIcon, and moves the camera
     * to it at zoom 8. Each attribute read with getString throws JSONException when its key is
     * absent, and that ends the loop at that feature.
     */
    protected void getIndividual() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_URL + "server/rest/services/Hosted/Health/FeatureServer/0/query",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {
                            JSONObject ob = new JSONObject(response);
                            // These top-level reads act as a schema check. getBoolean and
                            // getString throw when any of the keys read here (flags, fields,
                            // geometry type, spatial reference and id field names) is absent. The
                            // catch then only logs the error, before any marker is drawn.
                            Boolean exceededTransferLimit = ob.getBoolean("exceededTransferLimit");
                            JSONArray jsonArray = ob.getJSONArray("features");
                            JSONArray fields = ob.getJSONArray("fields");

                            String geometryType = ob.getString("geometryType");
                            JSONObject spatialReference = ob.getJSONObject("spatialReference");
                            String globalIdFieldName = ob.getString("globalIdFieldName");
                            String objectIdFieldName = ob.getString("objectIdFieldName");
                            Boolean hasZ = ob.getBoolean("hasZ");
                            Boolean hasM = ob.getBoolean("hasM");

                            // Features are handled in array order. If one fails to parse, the
                            // markers already added for earlier features stay on the map and the
                            // later features are skipped.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                JSONObject attributes = object.getJSONObject("attributes");
                                // The geometry object and its x and y must be present for a
                                // feature to parse, but the marker position comes from the
                                // attribute coordinates.
                                JSONObject geometry = object.getJSONObject("geometry");
                                String x = geometry.getString("x");
                                String y = geometry.getString("y");

                                String objectid = attributes.getString("objectid");

                                String esrignss_receiver = attributes.getString("esrignss_receiver");
                                String esrignss_h_rms = attributes.getString("esrignss_h_rms");
                                String esrignss_v_rms = attributes.getString("esrignss_v_rms");
                                String esrignss_latitude = attributes.getString("esrignss_latitude");
                                String esrignss_longitude = attributes.getString("esrignss_longitude");
                                String esrignss_altitude = attributes.getString("esrignss_altitude");
                                String esrignss_pdop = attributes.getString("esrignss_pdop");
                                String esrignss_hdop = attributes.getString("esrignss_hdop");
                                String esrignss_vdop = attributes.getString("esrignss_vdop");
                                String esrignss_fixtype = attributes.getString("esrignss_fixtype");
                                String esrignss_cor = attributes.getString("esrignss_correctionage");
                                String esrignss_sid = attributes.getString("esrignss_stationid");
                                String esrignss_nsat = attributes.getString("esrignss_numsats");
                                String esrignss_fixdate = attributes.getString("esrignss_fixdatetime");
                                String esrignss_avg_h_rms = attributes.getString("esrignss_avg_h_rms");
                                String esrignss_avg_v_rms = attributes.getString("esrignss_avg_v_rms");
                                String esrignss_avg_positions = attributes.getString("esrignss_avg_positions");
                                String esrignss_h_std = attributes.getString("esrignss_h_stddev");
                                String globalid = attributes.getString("globalid");
                                String created_user = attributes.getString("created_user");
                                String created_date = attributes.getString("created_date");
                                String last_edited_user = attributes.getString("last_edited_user");
                                String last_edited_date = attributes.getString("last_edited_date");



                                // A fresh model for each feature. Only latitude and longitude are
                                // copied into it, so the name used as the marker title is not set
                                // by this method.
                                individualModel=new IndividualModel();

                                individualModel.setLatitude(attributes.getString("esrignss_latitude"));
                                individualModel.setLongitude(attributes.getString("esrignss_longitude"));


                                // getString returns a numeric value as its text, which parseDouble
                                // turns back into degrees. Example: attributes with
                                // esrignss_latitude 12.5 and esrignss_longitude 76.25 give
                                // LatLng(12.5, 76.25). A JSON null becomes the string "null",
                                // parseDouble throws NumberFormatException, and the catch ends the
                                // loop.
                                latLng = new LatLng(Double.parseDouble(individualModel.getLatitude()), Double.parseDouble(individualModel.getLongitude()));
                                // Calling showInfoWindow on every marker leaves only the last
                                // one's window open, because the map shows one info window at a
                                // time.
                                gMap.addMarker(new MarkerOptions().position(latLng).title(individualModel.getName()).icon(getMarkerIcon("#F44336"))).showInfoWindow();
                                // Each animation replaces the one before it, so the camera settles
                                // on the last feature processed, at zoom 8.
                                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(8).build();
                                gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                            }

                        } catch (Exception e) {
                            // Any parse or map error, including a null gMap, is only printed and
                            // logged. The user sees nothing beyond the earlier loading toast.
                            e.printStackTrace();
                            Log.d("kcr", "" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors and timeouts end here after Volley's retries. getMessage() can be
                // null, so it is prefixed with an empty string; Log.d is then given a non-null
                // message, the text "null".
                Log.d("kcr", "" + error.getMessage());
                Log.d("kcr", "Volley ERROR");

            }
        }) {
            // Volley sends this map as the form-encoded POST body. where=1=1 matches every row and
            // outFields=* returns every attribute, so each load fetches the whole layer. f selects
            // the JSON output that onResponse parses.
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new HashMap<String, String>();
                params.put("where", "1=1");
                params.put("outFields", "*");
                params.put("f", "pjson");
                return params;
            }
        };
        // Raises the initial timeout to 10000 ms while keeping Volley's default retry count and
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding the request starts it on Volley's worker threads. The listeners are called back
        // on the main thread, where it is allowed to touch gMap.
        requestQueue.add(stringRequest);
    }

    /**
     * Sends the same request and makes the same top-level checks as getIndividual, for the
     * community layer. The model here takes the full set of survey attributes, so every one of
     * those keys must be present in each feature, or that feature and all after it are skipped.
     * Markers are titled with the name attribute, and the camera zooms to 8.
     */
    protected void getCommunity() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_URL + "server/rest/services/Hosted/community/FeatureServer/0/query",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {
                            JSONObject ob = new JSONObject(response);
                            Boolean exceededTransferLimit = ob.getBoolean("exceededTransferLimit");
                            JSONArray jsonArray = ob.getJSONArray("features");
                            JSONArray fields = ob.getJSONArray("fields");

                            String geometryType = ob.getString("geometryType");
                            JSONObject spatialReference = ob.getJSONObject("spatialReference");
                            String globalIdFieldName = ob.getString("globalIdFieldName");
                            String objectIdFieldName = ob.getString("objectIdFieldName");
                            Boolean hasZ = ob.getBoolean("hasZ");
                            Boolean hasM = ob.getBoolean("hasM");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                JSONObject attributes = object.getJSONObject("attributes");
                                JSONObject geometry = object.getJSONObject("geometry");
                                String x = geometry.getString("x");
                                String y = geometry.getString("y");

                                String objectid = attributes.getString("objectid");

                                String esrignss_receiver = attributes.getString("esrignss_receiver");
                                String esrignss_h_rms = attributes.getString("esrignss_h_rms");
                                String esrignss_v_rms = attributes.getString("esrignss_v_rms");
                                String esrignss_latitude = attributes.getString("esrignss_latitude");
                                String esrignss_longitude = attributes.getString("esrignss_longitude");
                                String esrignss_altitude = attributes.getString("esrignss_altitude");
                                String esrignss_pdop = attributes.getString("esrignss_pdop");
                                String esrignss_hdop = attributes.getString("esrignss_hdop");
                                String esrignss_vdop = attributes.getString("esrignss_vdop");
                                String esrignss_fixtype = attributes.getString("esrignss_fixtype");
                                String esrignss_cor = attributes.getString("esrignss_correctionage");
                                String esrignss_sid = attributes.getString("esrignss_stationid");
                                String esrignss_nsat = attributes.getString("esrignss_numsats");
                                String esrignss_fixdate = attributes.getString("esrignss_fixdatetime");
                                String esrignss_avg_h_rms = attributes.getString("esrignss_avg_h_rms");
                                String esrignss_avg_v_rms = attributes.getString("esrignss_avg_v_rms");
                                String esrignss_avg_positions = attributes.getString("esrignss_avg_positions");
                                String esrignss_h_std = attributes.getString("esrignss_h_stddev");
                                String globalid = attributes.getString("globalid");
                                String created_user = attributes.getString("created_user");
                                String created_date = attributes.getString("created_date");
                                String last_edited_user = attributes.getString("last_edited_user");
                                String last_edited_date = attributes.getString("last_edited_date");



                                communityModel=new CommunityModel();

                                communityModel.setName(attributes.getString("name"));
                                communityModel.setMobile(attributes.getString("mobile"));
                                communityModel.setEmail(attributes.getString("email"));
                                communityModel.setAge(attributes.getString("age"));
                                communityModel.setGender(attributes.getString("gender"));
                                communityModel.setSocialstatus(attributes.getString("socialstatus"));
                                communityModel.setVulnerablegroups(attributes.getString("vulnerablegroups"));
                                communityModel.setState(attributes.getString("state"));
                                communityModel.setDistrict(attributes.getString("district"));
                                communityModel.setBlock(attributes.getString("block"));
                                communityModel.setAadhar(attributes.getString("aadhar"));
                                communityModel.setTested_positive(attributes.getString("tested_positive"));
                                communityModel.setIf_yes(attributes.getString("if_yes"));
                                communityModel.setHealth_authorities(attributes.getString("health_authorities"));
                                // The status attribute goes into setUnder_treatment.
                                // communityDialog later shows it under textUndertreatment and
                                // shares it as Status.
                                communityModel.setUnder_treatment(attributes.getString("status"));
                                communityModel.setVisiting(attributes.getString("visiting"));
                                communityModel.setCommunity_settlements(attributes.getString("community_settlements"));
                                communityModel.setLatitude(attributes.getString("esrignss_latitude"));
                                communityModel.setLongitude(attributes.getString("esrignss_longitude"));


                                latLng = new LatLng(Double.parseDouble(communityModel.getLatitude()), Double.parseDouble(communityModel.getLongitude()));
                                // This layer's markers open their info window, so the last
                                // community feature processed keeps the visible window unless a
                                // later layer's response opens another one.
                                gMap.addMarker(new MarkerOptions().position(latLng).title(communityModel.getName()).icon(getMarkerIcon("#03A9F4"))).showInfoWindow();
                                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(8).build();
                                gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("kcr", "" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("kcr", "" + error.getMessage());
                Log.d("kcr", "Volley ERROR");

            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new HashMap<String, String>();
                params.put("where", "1=1");
                params.put("outFields", "*");
                params.put("f", "pjson");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the Food_Shelter layer the same way as getIndividual. It copies only coordinates into
     * a FoodModel for each feature and gives the markers their own hue.
     */
    protected void getFoodShelter() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_URL + "server/rest/services/Hosted/Food_Shelter/FeatureServer/0/query",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {
                            JSONObject ob = new JSONObject(response);
                            // Same schema check as getIndividual. A missing top-level key means no
                            // marker is drawn for this layer.
                            Boolean exceededTransferLimit = ob.getBoolean("exceededTransferLimit");
                            JSONArray jsonArray = ob.getJSONArray("features");
                            JSONArray fields = ob.getJSONArray("fields");

                            String geometryType = ob.getString("geometryType");
                            JSONObject spatialReference = ob.getJSONObject("spatialReference");
                            String globalIdFieldName = ob.getString("globalIdFieldName");
                            String objectIdFieldName = ob.getString("objectIdFieldName");
                            Boolean hasZ = ob.getBoolean("hasZ");
                            Boolean hasM = ob.getBoolean("hasM");

                            // Same per-feature requirements as getIndividual. Geometry x and y
                            // must exist, but the marker uses the attribute coordinates.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                JSONObject attributes = object.getJSONObject("attributes");
                                JSONObject geometry = object.getJSONObject("geometry");
                                String x = geometry.getString("x");
                                String y = geometry.getString("y");

                                String objectid = attributes.getString("objectid");

                                String esrignss_receiver = attributes.getString("esrignss_receiver");
                                String esrignss_h_rms = attributes.getString("esrignss_h_rms");
                                String esrignss_v_rms = attributes.getString("esrignss_v_rms");
                                String esrignss_latitude = attributes.getString("esrignss_latitude");
                                String esrignss_longitude = attributes.getString("esrignss_longitude");
                                String esrignss_altitude = attributes.getString("esrignss_altitude");
                                String esrignss_pdop = attributes.getString("esrignss_pdop");
                                String esrignss_hdop = attributes.getString("esrignss_hdop");
                                String esrignss_vdop = attributes.getString("esrignss_vdop");
                                String esrignss_fixtype = attributes.getString("esrignss_fixtype");
                                String esrignss_cor = attributes.getString("esrignss_correctionage");
                                String esrignss_sid = attributes.getString("esrignss_stationid");
                                String esrignss_nsat = attributes.getString("esrignss_numsats");
                                String esrignss_fixdate = attributes.getString("esrignss_fixdatetime");
                                String esrignss_avg_h_rms = attributes.getString("esrignss_avg_h_rms");
                                String esrignss_avg_v_rms = attributes.getString("esrignss_avg_v_rms");
                                String esrignss_avg_positions = attributes.getString("esrignss_avg_positions");
                                String esrignss_h_std = attributes.getString("esrignss_h_stddev");
                                String globalid = attributes.getString("globalid");
                                String created_user = attributes.getString("created_user");
                                String created_date = attributes.getString("created_date");
                                String last_edited_user = attributes.getString("last_edited_user");
                                String last_edited_date = attributes.getString("last_edited_date");



                                // Only latitude and longitude are filled in, so the marker title
                                // comes from a model field this method never sets.
                                foodModel=new FoodModel();

                                foodModel.setLatitude(attributes.getString("esrignss_latitude"));
                                foodModel.setLongitude(attributes.getString("esrignss_longitude"));


                                latLng = new LatLng(Double.parseDouble(foodModel.getLatitude()), Double.parseDouble(foodModel.getLongitude()));
                                gMap.addMarker(new MarkerOptions().position(latLng).title(foodModel.getName()).icon(getMarkerIcon("#673AB7"))).showInfoWindow();
                                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(8).build();
                                gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("kcr", "" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("kcr", "" + error.getMessage());
                Log.d("kcr", "Volley ERROR");

            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new HashMap<String, String>();
                params.put("where", "1=1");
                params.put("outFields", "*");
                params.put("f", "pjson");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the private_help layer. Beyond coordinates, it copies identity, location and help
     * attributes for each feature. Each of those keys must exist, or the loop stops at that
     * feature.
     */
    protected void getPrivateHelp() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_URL + "server/rest/services/Hosted/private_help/FeatureServer/0/query",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {
                            JSONObject ob = new JSONObject(response);
                            Boolean exceededTransferLimit = ob.getBoolean("exceededTransferLimit");
                            JSONArray jsonArray = ob.getJSONArray("features");
                            JSONArray fields = ob.getJSONArray("fields");

                            String geometryType = ob.getString("geometryType");
                            JSONObject spatialReference = ob.getJSONObject("spatialReference");
                            String globalIdFieldName = ob.getString("globalIdFieldName");
                            String objectIdFieldName = ob.getString("objectIdFieldName");
                            Boolean hasZ = ob.getBoolean("hasZ");
                            Boolean hasM = ob.getBoolean("hasM");

                            // Per feature, the common attributes and the help attributes below are
                            // all required. The first absent key ends the loop and leaves the
                            // markers placed so far.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                JSONObject attributes = object.getJSONObject("attributes");
                                JSONObject geometry = object.getJSONObject("geometry");
                                String x = geometry.getString("x");
                                String y = geometry.getString("y");

                                String objectid = attributes.getString("objectid");

                                String esrignss_receiver = attributes.getString("esrignss_receiver");
                                String esrignss_h_rms = attributes.getString("esrignss_h_rms");
                                String esrignss_v_rms = attributes.getString("esrignss_v_rms");
                                String esrignss_latitude = attributes.getString("esrignss_latitude");
                                String esrignss_longitude = attributes.getString("esrignss_longitude");
                                String esrignss_altitude = attributes.getString("esrignss_altitude");
                                String esrignss_pdop = attributes.getString("esrignss_pdop");
                                String esrignss_hdop = attributes.getString("esrignss_hdop");
                                String esrignss_vdop = attributes.getString("esrignss_vdop");
                                String esrignss_fixtype = attributes.getString("esrignss_fixtype");
                                String esrignss_cor = attributes.getString("esrignss_correctionage");
                                String esrignss_sid = attributes.getString("esrignss_stationid");
                                String esrignss_nsat = attributes.getString("esrignss_numsats");
                                String esrignss_fixdate = attributes.getString("esrignss_fixdatetime");
                                String esrignss_avg_h_rms = attributes.getString("esrignss_avg_h_rms");
                                String esrignss_avg_v_rms = attributes.getString("esrignss_avg_v_rms");
                                String esrignss_avg_positions = attributes.getString("esrignss_avg_positions");
                                String esrignss_h_std = attributes.getString("esrignss_h_stddev");
                                String globalid = attributes.getString("globalid");
                                String created_user = attributes.getString("created_user");
                                String created_date = attributes.getString("created_date");
                                String last_edited_user = attributes.getString("last_edited_user");
                                String last_edited_date = attributes.getString("last_edited_date");



                                privateHelpModel=new PrivateHelpModel();

                                privateHelpModel.setName(attributes.getString("name"));
                                privateHelpModel.setMobile(attributes.getString("mobile"));
                                privateHelpModel.setEmail(attributes.getString("email"));
                                privateHelpModel.setAge(attributes.getString("age"));
                                privateHelpModel.setGender(attributes.getString("gender"));
                                privateHelpModel.setSocialstatus(attributes.getString("socialstatus"));
                                privateHelpModel.setVulnerablegroups(attributes.getString("vulnerablegroups"));
                                privateHelpModel.setState(attributes.getString("state"));
                                privateHelpModel.setDistrict(attributes.getString("district"));
                                privateHelpModel.setBlock(attributes.getString("block"));
                                privateHelpModel.setAadhar(attributes.getString("aadhar"));
                                privateHelpModel.setHelpreceived(attributes.getString("helpreceived"));
                                privateHelpModel.setIfyes(attributes.getString("ifyes"));
                                privateHelpModel.setHelptype(attributes.getString("helptype"));


                                privateHelpModel.setLatitude(attributes.getString("esrignss_latitude"));
                                privateHelpModel.setLongitude(attributes.getString("esrignss_longitude"));


                                latLng = new LatLng(Double.parseDouble(privateHelpModel.getLatitude()), Double.parseDouble(privateHelpModel.getLongitude()));
                                // Uses the same colour string as getOtherBarriers, so the markers
                                // of these two layers share one hue.
                                gMap.addMarker(new MarkerOptions().position(latLng).title(privateHelpModel.getName()).icon(getMarkerIcon("#FFEB3B"))).showInfoWindow();
                                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(8).build();
                                gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("kcr", "" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("kcr", "" + error.getMessage());
                Log.d("kcr", "Volley ERROR");

            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new HashMap<String, String>();
                params.put("where", "1=1");
                params.put("outFields", "*");
                params.put("f", "pjson");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the Registration_Form layer. Besides the common attributes it requires email and name
     * in each feature, titles the marker with the name and attaches the model as the marker tag.
     */
    protected void getRegistrationUsers() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_URL + "server/rest/services/Hosted/Registration_Form/FeatureServer/0/query",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {
                            JSONObject ob = new JSONObject(response);
                            Boolean exceededTransferLimit = ob.getBoolean("exceededTransferLimit");
                            JSONArray jsonArray = ob.getJSONArray("features");
                            JSONArray fields = ob.getJSONArray("fields");

                            String geometryType = ob.getString("geometryType");
                            JSONObject spatialReference = ob.getJSONObject("spatialReference");
                            String globalIdFieldName = ob.getString("globalIdFieldName");
                            String objectIdFieldName = ob.getString("objectIdFieldName");
                            Boolean hasZ = ob.getBoolean("hasZ");
                            Boolean hasM = ob.getBoolean("hasM");

                            // Each registration feature must carry every common attribute plus
                            // email and name. A missing one stops the loop at that feature.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                JSONObject attributes = object.getJSONObject("attributes");
                                JSONObject geometry = object.getJSONObject("geometry");
                                String x = geometry.getString("x");
                                String y = geometry.getString("y");

                                String objectid = attributes.getString("objectid");

                                String esrignss_receiver = attributes.getString("esrignss_receiver");
                                String esrignss_h_rms = attributes.getString("esrignss_h_rms");
                                String esrignss_v_rms = attributes.getString("esrignss_v_rms");
                                String esrignss_latitude = attributes.getString("esrignss_latitude");
                                String esrignss_longitude = attributes.getString("esrignss_longitude");
                                String esrignss_altitude = attributes.getString("esrignss_altitude");
                                String esrignss_pdop = attributes.getString("esrignss_pdop");
                                String esrignss_hdop = attributes.getString("esrignss_hdop");
                                String esrignss_vdop = attributes.getString("esrignss_vdop");
                                String esrignss_fixtype = attributes.getString("esrignss_fixtype");
                                String esrignss_cor = attributes.getString("esrignss_correctionage");
                                String esrignss_sid = attributes.getString("esrignss_stationid");
                                String esrignss_nsat = attributes.getString("esrignss_numsats");
                                String esrignss_fixdate = attributes.getString("esrignss_fixdatetime");
                                String esrignss_avg_h_rms = attributes.getString("esrignss_avg_h_rms");
                                String esrignss_avg_v_rms = attributes.getString("esrignss_avg_v_rms");
                                String esrignss_avg_positions = attributes.getString("esrignss_avg_positions");
                                String esrignss_h_std = attributes.getString("esrignss_h_stddev");
                                String globalid = attributes.getString("globalid");
                                String created_user = attributes.getString("created_user");
                                String created_date = attributes.getString("created_date");
                                String last_edited_user = attributes.getString("last_edited_user");
                                String last_edited_date = attributes.getString("last_edited_date");
                                String email = attributes.getString("email");
                                String name =attributes.getString("name");



                                registrationUserModel=new RegistrationUserModel();
                                registrationUserModel.setName(attributes.getString("name"));
                                registrationUserModel.setEmail(attributes.getString("email"));
                                registrationUserModel.setLatitude(attributes.getString("esrignss_latitude"));
                                registrationUserModel.setLongitude(attributes.getString("esrignss_longitude"));


                                latLng = new LatLng(Double.parseDouble(registrationUserModel.getLatitude()), Double.parseDouble(registrationUserModel.getLongitude()));
                                // The marker is kept in a local so that it can both open its info
                                // window and carry the model as its tag. getTag on that marker
                                // returns this RegistrationUserModel.
                                Marker marker= gMap.addMarker(new MarkerOptions().position(latLng).title(registrationUserModel.getName()).icon(getMarkerIcon("#05a635")));
                                marker.showInfoWindow();
                                marker.setTag(registrationUserModel);
                                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(8).build();
                                gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("kcr", "" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("kcr", "" + error.getMessage());
                Log.d("kcr", "Volley ERROR");

            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new HashMap<String, String>();
                params.put("where", "1=1");
                params.put("outFields", "*");
                params.put("f", "pjson");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the PM relief layer with lighter per-feature parsing: only geometry x and y and the
     * two esrignss_ coordinates are read. The same top-level keys are still required. The camera
     * zooms out to 5 rather than 8.
     */
    protected void getPmRelief() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_URL + "server/rest/services/Hosted/PM_Relief_Fund_/FeatureServer/0/query",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {
                            JSONObject ob = new JSONObject(response);
                            Boolean exceededTransferLimit = ob.getBoolean("exceededTransferLimit");
                            JSONArray jsonArray = ob.getJSONArray("features");
                            JSONArray fields = ob.getJSONArray("fields");

                            String geometryType = ob.getString("geometryType");
                            JSONObject spatialReference = ob.getJSONObject("spatialReference");
                            String globalIdFieldName = ob.getString("globalIdFieldName");
                            String objectIdFieldName = ob.getString("objectIdFieldName");
                            Boolean hasZ = ob.getBoolean("hasZ");
                            Boolean hasM = ob.getBoolean("hasM");

                            // For each feature only the attributes and geometry objects, x, y and
                            // the coordinate pair are read. x and y must be present even though
                            // the marker uses the attribute coordinates.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                JSONObject attributes = object.getJSONObject("attributes");
                                JSONObject geometry = object.getJSONObject("geometry");
                                String x = geometry.getString("x");
                                String y = geometry.getString("y");
                                String esrignss_latitude = attributes.getString("esrignss_latitude");
                                String esrignss_longitude = attributes.getString("esrignss_longitude");



                                pmReliefModel=new PmReliefModel();

                                pmReliefModel.setLatitude(attributes.getString("esrignss_latitude"));
                                pmReliefModel.setLongitude(attributes.getString("esrignss_longitude"));


                                latLng = new LatLng(Double.parseDouble(pmReliefModel.getLatitude()), Double.parseDouble(pmReliefModel.getLongitude()));
                                gMap.addMarker(new MarkerOptions().position(latLng).title(pmReliefModel.getName()).icon(getMarkerIcon("#E91E63"))).showInfoWindow();
                                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(5).build();
                                gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // The logged text starts with catch, which sets this handler's parse
                            // failures apart from those of the other layers in the log.
                            Log.d("kcr", "catch"+e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("kcr", "" + error.getMessage());
                Log.d("kcr", "Volley ERROR");

            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new HashMap<String, String>();
                params.put("where", "1=1");
                params.put("outFields", "*");
                params.put("f", "pjson");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the Other_Barriers layer with the lightest parsing. Only the features array is
     * required at the top level, and each feature needs name, esrignss_latitude and
     * esrignss_longitude. No info window is opened; the model is attached as the marker tag
     * instead, and the camera ends at zoom 5.
     */
    protected void getOtherBarriers() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_URL + "server/rest/services/Hosted/Other_Barriers/FeatureServer/0/query",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {

                            JSONObject ob = new JSONObject(response);
                            // Unlike the hosted-layer loaders above, no other top-level keys are
                            // read, so a response that has only a features array still draws
                            // markers.
                            JSONArray jsonArray = ob.getJSONArray("features");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                JSONObject attributes = object.getJSONObject("attributes");

                                otherBarriersModel=new OtherBarriersModel();

                                // The name is logged before it is stored, so a feature without one
                                // fails at this line and ends the loop.
                                Log.d("kcr",attributes.getString("name"));
                                otherBarriersModel.setName(attributes.getString("name"));

                                otherBarriersModel.setLatitude(attributes.getString("esrignss_latitude"));
                                otherBarriersModel.setLongitude(attributes.getString("esrignss_longitude"));


                                latLng = new LatLng(Double.parseDouble(otherBarriersModel.getLatitude()), Double.parseDouble(otherBarriersModel.getLongitude()));
                                // setTag is chained directly onto addMarker; showInfoWindow is not
                                // called for this layer.
                                gMap.addMarker(new MarkerOptions().position(latLng).title(otherBarriersModel.getName()).icon(getMarkerIcon("#FFEB3B"))).setTag(otherBarriersModel);
                                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(5).build();
                                gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("kcr", "" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("kcr", "" + error.getMessage());
                Log.d("kcr", "Volley ERROR");

            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new HashMap<String, String>();
                params.put("where", "1=1");
                params.put("outFields", "*");
                params.put("f", "pjson");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the medical test centres layer, which uses different attribute names from the hosted
     * layers: latitude and longitude instead of the esrignss_ pair, and snippet for the address.
     * Only features is required at the top level. name, snippet, state, city, latitude and
     * longitude are required in each feature.
     */
    protected void getCovidHospitals() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, ConstantValues.GIS_URL + "server/rest/services/COVID19/Medical_test_centers25032020/FeatureServer/0/query",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("kcr", response);
                        try {

                            JSONObject ob = new JSONObject(response);

                            // No geometry is read for this layer, so features without a geometry
                            // object still parse as long as their attributes are complete.
                            JSONArray jsonArray = ob.getJSONArray("features");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                JSONObject attributes = object.getJSONObject("attributes");

                                covidHospitalModel=new CovidHospitalModel();

                                Log.d("kcr",attributes.getString("name"));
                                covidHospitalModel.setName(attributes.getString("name"));
                                // snippet is stored as the address. covidHospitalsDialog shows and
                                // shares it under that label.
                                covidHospitalModel.setAddress(attributes.getString("snippet"));
                                covidHospitalModel.setState(attributes.getString("state"));
                                covidHospitalModel.setCity(attributes.getString("city"));
                                covidHospitalModel.setLatitude(attributes.getString("latitude"));
                                covidHospitalModel.setLongitude(attributes.getString("longitude"));


                                latLng = new LatLng(Double.parseDouble(covidHospitalModel.getLatitude()), Double.parseDouble(covidHospitalModel.getLongitude()));
                                // The model is attached as the marker tag. Unlike the community or
                                // individual layers, no info window is opened here.
                                gMap.addMarker(new MarkerOptions().position(latLng).title(covidHospitalModel.getName()).icon(getMarkerIcon("#ff7300"))).setTag(covidHospitalModel);
                                CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(5).build();
                                gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("kcr", "" + e.getMessage());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("kcr", "" + error.getMessage());
                Log.d("kcr", "Volley ERROR");

            }
        }) {
            @Override
            protected java.util.Map<String, String> getParams() {
                java.util.Map<String, String> params = new HashMap<String, String>();
                params.put("where", "1=1");
                params.put("outFields", "*");
                params.put("f", "pjson");
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    /**
     * Builds and shows a dialog from individual_item, filled from the given model, with buttons to
     * speak the name, stop speech, share the details as text and close. It creates a new speech
     * engine and stores it in t1, so the fragment's onPause and onDestroy then act on this engine.
     */
    private void individualDialog(Context context, final IndividualModel individualModel) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the AlertDialog supplies the container once setView is
        // called.
        View dialogView = inflater.inflate(R.layout.individual_item, null);
        dialogBuilder.setView(dialogView);

        //Dialog Attributes

        TextView dialog_title=(TextView)dialogView.findViewById(R.id.dialog_title);
        TextView textName = (TextView)dialogView.findViewById(R.id.textName);
        TextView textEmailAddress=(TextView)dialogView.findViewById(R.id.textEmailAddress);
        TextView textMobileNumber=(TextView)dialogView.findViewById(R.id.textMobileNumber);
        TextView textAge=(TextView)dialogView.findViewById(R.id.textViewAge);
        TextView textGender=(TextView)dialogView.findViewById(R.id.textGender);
        TextView textStatus=(TextView)dialogView.findViewById(R.id.textStatus);
        TextView textVulnerableGroup=(TextView)dialogView.findViewById(R.id.textVulnerableGroup);
        TextView textState=(TextView)dialogView.findViewById(R.id.textState);
        TextView textDistrict=(TextView)dialogView.findViewById(R.id.textDistrict);
        TextView textBlock=(TextView)dialogView.findViewById(R.id.textBlock);

        ImageView imageShare=(ImageView)dialogView.findViewById(R.id.share);
        ImageView imageSpeak=(ImageView)dialogView.findViewById(R.id.speak);
        ImageView imageStop=(ImageView)dialogView.findViewById(R.id.stop);
        Button buttonClose= (Button)dialogView.findViewById(R.id.close);

        // The dialog is created after setView and shown before its fields are filled. The views
        // belong to dialogView, so text set afterwards still updates the visible dialog.
        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        //Set Values

        dialog_title.setText(individualModel.getName());
        // A null getter result shows as empty text in the TextView.
        textName.setText(individualModel.getName());
        textEmailAddress.setText(individualModel.getEmail());
        textMobileNumber.setText(individualModel.getMobile());
        textAge.setText(individualModel.getAge());
        textGender.setText(individualModel.getGender());
        textStatus.setText(individualModel.getSocialstatus());
        textVulnerableGroup.setText(individualModel.getVulnerablegroups());
        textState.setText(individualModel.getState());
        textDistrict.setText(individualModel.getDistrict());
        textBlock.setText(individualModel.getBlock());

        // Created for each dialog. The UK locale is applied only after onInit reports a status
        // other than ERROR.
        t1=new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });

        imageSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String o=individualModel.getName();

                // Both branches make the same four-argument call. QUEUE_FLUSH drops any speech
                // still queued, so repeated taps restart the name instead of stacking it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    t1.speak(o, TextToSpeech.QUEUE_FLUSH, null, null);} else {
                    t1.speak(o,TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });

        imageStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops only the current utterance. The engine stays usable for another tap on
                // speak.
                t1.stop();
            }
        });

        buttonClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Speech is stopped before dismissing, because the engine is not tied to the
                // dialog and would otherwise keep talking after it closes.
                t1.stop();
                alertDialog.dismiss();
            }
        });

        imageShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_SEND with EXTRA_TEXT hands plain text to any app that accepts it. String
                // concatenation prints an unset field as null. createChooser shows the app picker
                // every time rather than a remembered default.
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/*");
                intent.putExtra(Intent.EXTRA_TEXT,"Private Help Details :\n" +"Name: "+individualModel.getName() + "\nEmail Address : "+individualModel.getEmail() + "\nMobile No: "+individualModel.getMobile() + "\nGender: "+individualModel.getGender() +"\nAge: "+ individualModel.getAge() + "\nSocial Status: "+individualModel.getSocialstatus()+ "\nVulnerable Group: "+individualModel.getVulnerablegroups() +"\nState: "+ individualModel.getState() + "\nDistrict: "+individualModel.getDistrict() + "\nBlock: "+individualModel.getBlock() + "\nGet the CLAIM App from Play Store \nhttps://play.google.com/store/apps/details?id="+getActivity().getPackageName());
                startActivity(Intent.createChooser(intent, "Share Via"));
            }
        });




    }

    /**
     * Follows the same pattern as individualDialog on the community_item layout, adding the test,
     * authority, treatment, visiting and settlement fields that getCommunity copies from the
     * layer.
     */
    private void communityDialog(Context context, final CommunityModel communityModel) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.community_item, null);
        dialogBuilder.setView(dialogView);

        //Dialog Attributes

        TextView dialog_title=(TextView)dialogView.findViewById(R.id.dialog_title);
        TextView textName = (TextView)dialogView.findViewById(R.id.textName);
        TextView textEmailAddress=(TextView)dialogView.findViewById(R.id.textEmailAddress);
        TextView textMobileNumber=(TextView)dialogView.findViewById(R.id.textMobileNumber);
        TextView textAge=(TextView)dialogView.findViewById(R.id.textViewAge);
        TextView textGender=(TextView)dialogView.findViewById(R.id.textGender);
        TextView textStatus=(TextView)dialogView.findViewById(R.id.textStatus);
        TextView textVulnerableGroup=(TextView)dialogView.findViewById(R.id.textVulnerableGroup);
        TextView textState=(TextView)dialogView.findViewById(R.id.textState);
        TextView textDistrict=(TextView)dialogView.findViewById(R.id.textDistrict);
        TextView textBlock=(TextView)dialogView.findViewById(R.id.textBlock);
        TextView textTestedPositive=(TextView)dialogView.findViewById(R.id.textTestedPositive);
        TextView textIfYes=(TextView)dialogView.findViewById(R.id.textIfYes);
        TextView textHealthAuthorities=(TextView)dialogView.findViewById(R.id.textHealthAuthorities);
        TextView textUndertreatment=(TextView)dialogView.findViewById(R.id.textUndertreatment);
        TextView textRecovered=(TextView)dialogView.findViewById(R.id.textRecovered);
        TextView textDeceased=(TextView)dialogView.findViewById(R.id.textDeceased);
        TextView textVisiting=(TextView)dialogView.findViewById(R.id.textVisiting);
        TextView textCommunitySettlements=(TextView)dialogView.findViewById(R.id.textCommunitySettlements);

        ImageView imageShare=(ImageView)dialogView.findViewById(R.id.share);
        ImageView imageSpeak=(ImageView)dialogView.findViewById(R.id.speak);
        ImageView imageStop=(ImageView)dialogView.findViewById(R.id.stop);
        Button buttonClose= (Button)dialogView.findViewById(R.id.close);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        //Set Values

        dialog_title.setText(communityModel.getName());
        textName.setText(communityModel.getName());
        textEmailAddress.setText(communityModel.getEmail());
        textMobileNumber.setText(communityModel.getMobile());
        textAge.setText(communityModel.getAge());
        textGender.setText(communityModel.getGender());
        textStatus.setText(communityModel.getSocialstatus());
        textVulnerableGroup.setText(communityModel.getVulnerablegroups());
        textState.setText(communityModel.getState());
        textDistrict.setText(communityModel.getDistrict());
        textBlock.setText(communityModel.getBlock());
        textTestedPositive.setText(communityModel.getTested_positive());
        textIfYes.setText(communityModel.getIf_yes());
        textHealthAuthorities.setText(communityModel.getHealth_authorities());
        // getUnder_treatment holds the status attribute copied in getCommunity.
        textUndertreatment.setText(communityModel.getUnder_treatment());
        textVisiting.setText(communityModel.getVisiting());
        textCommunitySettlements.setText(communityModel.getCommunity_settlements());

        // Replaces t1 again. From here on the lifecycle methods and this dialog's buttons share
        // this engine.
        t1=new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });

        imageSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String o=communityModel.getName();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    t1.speak(o, TextToSpeech.QUEUE_FLUSH, null, null);} else {
                    t1.speak(o,TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });

        imageStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.stop();
            }
        });

        buttonClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                t1.stop();
                alertDialog.dismiss();
            }
        });

        imageShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/*");
                // Each value is appended after its label, so a missing value reads as null rather
                // than dropping the line from the shared text.
                intent.putExtra(Intent.EXTRA_TEXT,"Private Help Details :\n" +"Name: "+communityModel.getName() + "\nEmail Address : "+communityModel.getEmail() + "\nMobile No: "+communityModel.getMobile() + "\nGender: "+communityModel.getGender() +"\nAge: "+ communityModel.getAge() + "\nSocial Status: "+communityModel.getSocialstatus()+ "\nVulnerable Group: "+communityModel.getVulnerablegroups() +"\nState: "+ communityModel.getState() + "\nDistrict: "+communityModel.getDistrict() + "\nBlock: "+communityModel.getBlock() + "\nTest Positive: "+communityModel.getTested_positive() +"\nIf Yes: "+ communityModel.getIf_yes() + "\nHealth Authorities: "+communityModel.getHealth_authorities() + "\nStatus: "+communityModel.getUnder_treatment() + "\nHealth Workers Visiting: "+communityModel.getVisiting() + "\nCommunitySettlements Visiting: "+communityModel.getCommunity_settlements() + "\nGet the CLAIM App from Play Store \nhttps://play.google.com/store/apps/details?id="+getActivity().getPackageName());
                startActivity(Intent.createChooser(intent, "Share Via"));
            }
        });




    }

    /**
     * Builds the food_item dialog. Beyond the common personal fields it shows nine shelter,
     * migrant and meal fields, and the share text lists them in the same order.
     */
    private void foodDialog(Context context, final FoodModel foodModel) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.food_item, null);
        dialogBuilder.setView(dialogView);

        //Dialog Attributes

        TextView dialog_title=(TextView)dialogView.findViewById(R.id.dialog_title);
        TextView textName = (TextView)dialogView.findViewById(R.id.textName);
        TextView textEmailAddress=(TextView)dialogView.findViewById(R.id.textEmailAddress);
        TextView textMobileNumber=(TextView)dialogView.findViewById(R.id.textMobileNumber);
        TextView textAge=(TextView)dialogView.findViewById(R.id.textViewAge);
        TextView textGender=(TextView)dialogView.findViewById(R.id.textGender);
        TextView textStatus=(TextView)dialogView.findViewById(R.id.textStatus);
        TextView textVulnerableGroup=(TextView)dialogView.findViewById(R.id.textVulnerableGroup);
        TextView textState=(TextView)dialogView.findViewById(R.id.textState);
        TextView textDistrict=(TextView)dialogView.findViewById(R.id.textDistrict);
        TextView textBlock=(TextView)dialogView.findViewById(R.id.textBlock);
        TextView textHomelessPerson=(TextView)dialogView.findViewById(R.id.textHomelessPerson);
        TextView textHomelessShelterAvail=(TextView)dialogView.findViewById(R.id.textHomelessShelterAvail);
        TextView textHomelessLiving=(TextView)dialogView.findViewById(R.id.textHomelessShelterLiving);
        TextView textThreeMeals=(TextView)dialogView.findViewById(R.id.textThreeMeals);
        TextView textMigrantWorker=(TextView)dialogView.findViewById(R.id.textMigrantWorker);
        TextView textMigrantLabour=(TextView)dialogView.findViewById(R.id.textMigrantWorkerShelter);
        TextView textMigrantType=(TextView)dialogView.findViewById(R.id.textMigrantShelterType);
        TextView textLivingShelter=(TextView)dialogView.findViewById(R.id.textLivingShelter);
        TextView textMealProvided=(TextView)dialogView.findViewById(R.id.textMealsProvided);


        ImageView imageShare=(ImageView)dialogView.findViewById(R.id.share);
        ImageView imageSpeak=(ImageView)dialogView.findViewById(R.id.speak);
        ImageView imageStop=(ImageView)dialogView.findViewById(R.id.stop);
        Button buttonClose= (Button)dialogView.findViewById(R.id.close);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        //Set Values

        dialog_title.setText(foodModel.getName());
        textName.setText(foodModel.getName());
        textEmailAddress.setText(foodModel.getEmail());
        textMobileNumber.setText(foodModel.getMobile());
        textAge.setText(foodModel.getAge());
        textGender.setText(foodModel.getGender());
        textStatus.setText(foodModel.getSocialstatus());
        textVulnerableGroup.setText(foodModel.getVulnerablegroups());
        textState.setText(foodModel.getState());
        textDistrict.setText(foodModel.getDistrict());
        textBlock.setText(foodModel.getBlock());
        textHomelessPerson.setText(foodModel.getHomeless_person());
        textHomelessShelterAvail.setText(foodModel.getHomeless_shelter_avail());
        textHomelessLiving.setText(foodModel.getHomeless_shelter_living());
        textThreeMeals.setText(foodModel.getThree_meals());
        textMigrantWorker.setText(foodModel.getMigrant());
        textMigrantLabour.setText(foodModel.getMigrant_shelter());
        textMigrantType.setText(foodModel.getMigrant_shelter_type());
        textLivingShelter.setText(foodModel.getLiving_shelter());
        textMealProvided.setText(foodModel.getMeals_provided());


        // Each dialog replaces t1, so after this the speak, stop and close buttons of this dialog
        // and the fragment's lifecycle methods all use this engine.
        t1=new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });

        imageSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String o=foodModel.getName();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    t1.speak(o, TextToSpeech.QUEUE_FLUSH, null, null);} else {
                    t1.speak(o,TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });

        imageStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.stop();
            }
        });

        buttonClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                t1.stop();
                alertDialog.dismiss();
            }
        });

        imageShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/*");
                // getActivity() must be attached when Share is tapped, because the package name is
                // read at that moment.
                intent.putExtra(Intent.EXTRA_TEXT,"Private Help Details :\n" +"Name: "+foodModel.getName() + "\nEmail Address : "+foodModel.getEmail() + "\nMobile No: "+foodModel.getMobile() + "\nGender: "+foodModel.getGender() +"\nAge: "+ foodModel.getAge() + "\nSocial Status: "+foodModel.getSocialstatus()+ "\nVulnerable Group: "+foodModel.getVulnerablegroups() +"\nState: "+ foodModel.getState() + "\nDistrict: "+foodModel.getDistrict() + "\nBlock: "+foodModel.getBlock() + "\nHomeless Person: "+foodModel.getHomeless_person() +"\nHomeless Shelter Availability: "+ foodModel.getHomeless_shelter_avail() + "\nHomeless Shelter Living: "+foodModel.getHomeless_shelter_living() + "\nThree Meals: "+foodModel.getThree_meals() + "\nMigrant Worker: "+foodModel.getMigrant() + "\nMigrant Worker Shelter: "+foodModel.getMigrant_shelter() + "\nMigrant Worker Shelter Type : "+foodModel.getMigrant_shelter_type() + "\nLiving Shelter: "+foodModel.getLiving_shelter() + "\nMeals Provided: "+foodModel.getMeals_provided() + "\nGet the CLAIM App from Play Store \nhttps://play.google.com/store/apps/details?id="+getActivity().getPackageName());
                startActivity(Intent.createChooser(intent, "Share Via"));
            }
        });




    }

    /**
     * Builds the private_help_item dialog. Its three extra fields come from helpreceived, ifyes
     * and helptype, which getPrivateHelp copies from the layer.
     */
    private void privateHelpDialog(Context context, final PrivateHelpModel privateHelpModel) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.private_help_item, null);
        dialogBuilder.setView(dialogView);

        //Dialog Attributes

        TextView dialog_title=(TextView)dialogView.findViewById(R.id.dialog_title);
        TextView textName = (TextView)dialogView.findViewById(R.id.textName);
        TextView textEmailAddress=(TextView)dialogView.findViewById(R.id.textEmailAddress);
        TextView textMobileNumber=(TextView)dialogView.findViewById(R.id.textMobileNumber);
        TextView textAge=(TextView)dialogView.findViewById(R.id.textViewAge);
        TextView textGender=(TextView)dialogView.findViewById(R.id.textGender);
        TextView textStatus=(TextView)dialogView.findViewById(R.id.textStatus);
        TextView textVulnerableGroup=(TextView)dialogView.findViewById(R.id.textVulnerableGroup);
        TextView textState=(TextView)dialogView.findViewById(R.id.textState);
        TextView textDistrict=(TextView)dialogView.findViewById(R.id.textDistrict);
        TextView textBlock=(TextView)dialogView.findViewById(R.id.textBlock);
        TextView textHelpReceived=(TextView)dialogView.findViewById(R.id.textHelp);
        TextView textIfYes=(TextView)dialogView.findViewById(R.id.textIfYes);
        TextView textHelpType=(TextView)dialogView.findViewById(R.id.texthelpType);


        ImageView imageShare=(ImageView)dialogView.findViewById(R.id.share);
        ImageView imageSpeak=(ImageView)dialogView.findViewById(R.id.speak);
        ImageView imageStop=(ImageView)dialogView.findViewById(R.id.stop);
        Button buttonClose= (Button)dialogView.findViewById(R.id.close);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        //Set Values

        dialog_title.setText(privateHelpModel.getName());
        textName.setText(privateHelpModel.getName());
        textEmailAddress.setText(privateHelpModel.getEmail());
        textMobileNumber.setText(privateHelpModel.getMobile());
        textAge.setText(privateHelpModel.getAge());
        textGender.setText(privateHelpModel.getGender());
        textStatus.setText(privateHelpModel.getSocialstatus());
        textVulnerableGroup.setText(privateHelpModel.getVulnerablegroups());
        textState.setText(privateHelpModel.getState());
        textDistrict.setText(privateHelpModel.getDistrict());
        textBlock.setText(privateHelpModel.getBlock());
        // The layout ids for these three fields are textHelp, textIfYes and texthelpType, so a
        // renamed id must be changed here as well.
        textHelpReceived.setText(privateHelpModel.getHelpreceived());
        textIfYes.setText(privateHelpModel.getIfyes());
        textHelpType.setText(privateHelpModel.getHelptype());


        t1=new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });

        imageSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String o=privateHelpModel.getName();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    t1.speak(o, TextToSpeech.QUEUE_FLUSH, null, null);} else {
                    t1.speak(o,TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });

        imageStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.stop();
            }
        });

        buttonClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                t1.stop();
                alertDialog.dismiss();
            }
        });

        imageShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/*");
                // The shared text ends with the help fields in the same order as the dialog shows
                // them.
                intent.putExtra(Intent.EXTRA_TEXT,"Private Help Details :\n" +"Name: "+privateHelpModel.getName() + "\nEmail Address : "+privateHelpModel.getEmail() + "\nMobile No: "+privateHelpModel.getMobile() + "\nGender: "+privateHelpModel.getGender() +"\nAge: "+ privateHelpModel.getAge() + "\nSocial Status: "+privateHelpModel.getSocialstatus()+ "\nVulnerable Group: "+privateHelpModel.getVulnerablegroups() +"\nState: "+ privateHelpModel.getState() + "\nDistrict: "+privateHelpModel.getDistrict() + "\nBlock: "+privateHelpModel.getBlock() + "\nHelp Received: "+privateHelpModel.getHelpreceived() +"\nIf Yes: "+ privateHelpModel.getIfyes() + "\nHelp Type: "+privateHelpModel.getHelptype() + "\nGet the CLAIM App from Play Store \nhttps://play.google.com/store/apps/details?id="+getActivity().getPackageName());
                startActivity(Intent.createChooser(intent, "Share Via"));
            }
        });




    }


    /**
     * Builds the financial_item dialog from a FinancialHelpModel. Its view ids are short names
     * such as name and amount rather than the text-prefixed ids of the other dialogs. It also
     * shows the coordinate strings as text.
     */
    private void financialHelpDialog(Context context, final FinancialHelpModel financialHelpModel) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.financial_item, null);
        dialogBuilder.setView(dialogView);

        //Dialog Attributes

        TextView dialog_title=(android.widget.TextView)dialogView.findViewById(R.id.dialog_title);
        TextView textName = (android.widget.TextView)dialogView.findViewById(R.id.name);
        TextView textEmailAddress=(android.widget.TextView)dialogView.findViewById(R.id.emailAddress);
        TextView textAmount=(android.widget.TextView)dialogView.findViewById(R.id.amount);
        TextView textContactNo=(android.widget.TextView)dialogView.findViewById(R.id.contactNo);
        TextView textCommunication=(android.widget.TextView)dialogView.findViewById(R.id.communication);
        TextView textPreferences=(android.widget.TextView)dialogView.findViewById(R.id.preferences);
        TextView textLatitude=(android.widget.TextView)dialogView.findViewById(R.id.latitude);
        TextView textLongitude=(android.widget.TextView)dialogView.findViewById(R.id.longitude);

        ImageView imageShare=(android.widget.ImageView)dialogView.findViewById(R.id.share);
        ImageView imageSpeak=(android.widget.ImageView)dialogView.findViewById(R.id.speak);
        ImageView imageStop=(android.widget.ImageView)dialogView.findViewById(R.id.stop);
        Button buttonClose= (Button)dialogView.findViewById(R.id.close);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        //Set Values

        dialog_title.setText(financialHelpModel.getName());
        textName.setText(financialHelpModel.getName());
        textEmailAddress.setText(financialHelpModel.getEmailAddress());
        // The amount is shown exactly as stored in the model, with no formatting or currency
        // applied.
        textAmount.setText(financialHelpModel.getAmount());
        textContactNo.setText(financialHelpModel.getContactNo());
        textCommunication.setText(financialHelpModel.getCommunication());
        textPreferences.setText(financialHelpModel.getPreferences());
        textLatitude.setText(financialHelpModel.getLatitude());
        textLongitude.setText(financialHelpModel.getLongitude());

        t1=new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });

        imageSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String o=financialHelpModel.getName();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    t1.speak(o, TextToSpeech.QUEUE_FLUSH, null, null);} else {
                    t1.speak(o,TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });

        imageStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.stop();
            }
        });

        buttonClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                t1.stop();
                alertDialog.dismiss();
            }
        });

        imageShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/*");
                // The share text labels the amount as per month and includes the raw coordinate
                // strings.
                intent.putExtra(Intent.EXTRA_TEXT,"Financial Help Details :\n" +"Name: "+financialHelpModel.getName() + "\nEmail Address : "+financialHelpModel.getEmailAddress() + "\nContact No: "+financialHelpModel.getContactNo() + "\nAmount per Month: "+financialHelpModel.getAmount() +"\nMode Of Communication: "+ financialHelpModel.getCommunication() + "\nPreferences/Limitations: "+financialHelpModel.getPreferences() + "\nLatitude: "+financialHelpModel.getLatitude() + "\nLongitude: "+financialHelpModel.getLongitude() +"\nGet the CLAIM App from Play Store \nhttps://play.google.com/store/apps/details?id="+getActivity().getPackageName());
                startActivity(Intent.createChooser(intent, "Share Via"));
            }
        });




    }

    /**
     * Builds the covid_hospital_item dialog with name, address, state, city and the coordinate
     * strings exactly as getCovidHospitals stored them.
     */
    private void covidHospitalsDialog(Context context, final CovidHospitalModel covidHospitalModel) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.covid_hospital_item, null);
        dialogBuilder.setView(dialogView);

        //Dialog Attributes

        TextView dialog_title=(android.widget.TextView)dialogView.findViewById(R.id.dialog_title);
        TextView textName = (android.widget.TextView)dialogView.findViewById(R.id.name);
        TextView textAddress=(android.widget.TextView)dialogView.findViewById(R.id.address);
        TextView textState=(android.widget.TextView)dialogView.findViewById(R.id.state);
        TextView textCity=(android.widget.TextView)dialogView.findViewById(R.id.city);
        TextView textLatitude=(android.widget.TextView)dialogView.findViewById(R.id.latitude);
        TextView textLongitude=(android.widget.TextView)dialogView.findViewById(R.id.longitude);


        ImageView imageShare=(android.widget.ImageView)dialogView.findViewById(R.id.share);
        ImageView imageSpeak=(android.widget.ImageView)dialogView.findViewById(R.id.speak);
        ImageView imageStop=(android.widget.ImageView)dialogView.findViewById(R.id.stop);
        Button buttonClose= (Button)dialogView.findViewById(R.id.close);

        final AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        //Set Values

        dialog_title.setText(covidHospitalModel.getName());
        textName.setText(covidHospitalModel.getName());
        // getAddress here returns the snippet attribute copied in getCovidHospitals, not a
        // geocoded address.
        textAddress.setText(covidHospitalModel.getAddress());
        textState.setText(covidHospitalModel.getState());
        textCity.setText(covidHospitalModel.getCity());
        textLatitude.setText(covidHospitalModel.getLatitude());
        textLongitude.setText(covidHospitalModel.getLongitude());

        t1=new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.UK);
                }
            }
        });

        imageSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String o=covidHospitalModel.getName();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    t1.speak(o, TextToSpeech.QUEUE_FLUSH, null, null);} else {
                    t1.speak(o,TextToSpeech.QUEUE_FLUSH, null, null);
                }
            }
        });

        imageStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                t1.stop();
            }
        });

        buttonClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                t1.stop();
                alertDialog.dismiss();
            }
        });

        imageShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/*");
                // The coordinates are shared as the same strings the layer returned, with no
                // rounding.
                intent.putExtra(Intent.EXTRA_TEXT,"Covid Hospital Details :\n" +"Name: "+covidHospitalModel.getName() + "\nAddress : "+covidHospitalModel.getAddress() + "\nState: "+covidHospitalModel.getState() + "\nCity: "+covidHospitalModel.getCity() +"\nLatitude: "+ covidHospitalModel.getLatitude() + "\nLongitude: "+covidHospitalModel.getLongitude() + "\nGet the Help App from Play Store \nhttps://play.google.com/store/apps/details?id="+getActivity().getPackageName());
                startActivity(Intent.createChooser(intent, "Share Via"));
            }
        });




    }

    // Default marker tinted with the hue of the given hex colour
    public BitmapDescriptor getMarkerIcon(String color) {
        // Only the hue survives. colorToHSV fills hue, saturation and value, and defaultMarker
        // takes just hsv[0], in degrees from 0 up to 360. Example: "#0000FF" gives hue 240.0, so
        // the pin keeps the default shape at hue 240 whatever the saturation or brightness of the
        // input.
        float[] hsv = new float[3];
        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else. Inside the layer handlers that exception is
        // caught, and it ends the loop.
        Color.colorToHSV(Color.parseColor(color), hsv);
        return BitmapDescriptorFactory.defaultMarker(hsv[0]);
    }

}
