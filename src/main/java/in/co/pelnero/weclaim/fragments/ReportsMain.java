/*
 * Builds a reports screen of bar charts that sum up survey records fetched from three remote
 * endpoints: an individual survey form, a community feature layer and a relief-scheme feature
 * layer. onCreateView inflates the layout, binds every chart, shows the progress bar, zeroes all
 * tally fields and then starts the three requests on one Volley queue. Each success listener walks
 * the returned JSON records and increments Yes/No style counters held as fields. It then turns
 * those counters into single-entry bar data sets, one chart per question. The three loaders write
 * separate counters and charts, so replies may arrive in any order, and onDestroyView cancels
 * whatever is still pending.
 */
package in.co.pelnero.weclaim.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.constant.ConstantValues;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fragment that owns all chart views, the progress bar, the request queue and the tally fields.
 * The tallies live on the instance rather than in locals so each response listener can add to them
 * while looping over records and then read the totals back when it builds its charts. Because they
 * are instance state, they must be zeroed whenever a new view is built for the same fragment.
 */
public class ReportsMain extends Fragment {
    /**
     * Charts one to five show the individual survey: hygiene habits, the awareness and isolation
     * flags, health-worker answers, regular medication and settlement visits. All five are filled
     * by the success listener in getIndividual once every record has been counted.
     */
    private BarChart barChart1;
    private BarChart barChart2;
    private BarChart barChart3;
    private BarChart barChart4;
    private BarChart barChart5;
    /**
     * Four charts for the community layer, filled by getCommunity: test result, contact with
     * health authorities, case status and health-worker visits. Their field names differ in case
     * from some of their layout ids, so search both spellings when renaming.
     */
    private BarChart barchartCommunityCovidTest;
    private BarChart barchartCommunityHealthAuth;
    private BarChart barChartCommunityStatus;
    private BarChart barChartCommunityVisit;
    /**
     * barChart6 to barChart26 show relief-scheme answers from getPmRelief. Each is a two-bar
     * Yes/No pair whose labels come from string resources, and each reads one pair of relief
     * counters.
     */
    private BarChart barChart6;
    private BarChart barChart7;
    private BarChart barChart8;
    private BarChart barChart9;
    private BarChart barChart10;
    private BarChart barChart11;
    private BarChart barChart12;
    private BarChart barChart13;
    private BarChart barChart14;
    private BarChart barChart15;
    private BarChart barChart16;
    private BarChart barChart17;
    private BarChart barChart18;
    private BarChart barChart19;
    private BarChart barChart20;
    private BarChart barChart21;
    private BarChart barChart22;
    private BarChart barChart23;
    private BarChart barChart24;
    private BarChart barChart25;
    private BarChart barChart26;
    /**
     * Shown at the start of onCreateView and hidden by whichever of getIndividual or getCommunity
     * answers first, on success or on failure. Later hides are no-ops because of the isShown
     * checks. getPmRelief never touches it, so relief charts may still be loading after it
     * disappears.
     */
    private ProgressBar progressBar;

    /**
     * Created for each new view in onCreateView and stopped in onDestroyView. All three requests
     * go through this one queue, so cancelling it is enough to keep every listener from running
     * against views that belong to a destroyed layout.
     */
    private RequestQueue requestQueue;

    /**
     * Builds the view and starts loading. Order matters here. The chart and progress-bar fields
     * must be bound and the counters zeroed before the three requests are queued, because each
     * response listener reads those views and adds onto those counters. The requests are
     * asynchronous, so the view is returned at once with empty charts that fill in as the replies
     * come back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_reports_main, container, false);
        // The queue needs a Context, so it is built here, where the fragment is attached, rather
        // than in a field initialiser. Volley.newRequestQueue also starts the queue's dispatch
        // threads, so requests added below begin straight away.
        requestQueue= Volley.newRequestQueue(getContext());


        //Individuals Data
        barChart1 = (BarChart) view.findViewById(R.id.barChart1);
        barChart2 = (BarChart)view.findViewById(R.id.barChart2);
        barChart3 = (BarChart) view.findViewById(R.id.barChart3);
        barChart4 = (BarChart) view.findViewById(R.id.barChart4);
        barChart5 = (BarChart) view.findViewById(R.id.barChart5);


        //Community Data
        barchartCommunityCovidTest = (BarChart)view.findViewById(R.id.barchartCommunityCovidTest);
        barchartCommunityHealthAuth = (BarChart)view.findViewById(R.id.barchartCommunityHealthAuth);
        barChartCommunityStatus = (BarChart)view.findViewById(R.id.barchartCommunityStatus);
        barChartCommunityVisit = (BarChart)view.findViewById(R.id.barchartCommunityVisit);

        //PM Relief Data
        barChart6 = (BarChart)view.findViewById(R.id.barChart6);
        barChart7 = (BarChart)view.findViewById(R.id.barChart7);
        barChart8 = (BarChart)view.findViewById(R.id.barChart8);
        barChart9 = (BarChart)view.findViewById(R.id.barChart9);
        barChart10 = (BarChart)view.findViewById(R.id.barChart10);
        barChart11 = (BarChart)view.findViewById(R.id.barChart11);
        barChart12 = (BarChart)view.findViewById(R.id.barChart12);
        barChart13 = (BarChart)view.findViewById(R.id.barChart13);
        barChart14 = (BarChart)view.findViewById(R.id.barChart14);
        barChart15= (BarChart)view.findViewById(R.id.barChart15);
        barChart16 = (BarChart)view.findViewById(R.id.barChart16);
        barChart17 = (BarChart)view.findViewById(R.id.barChart17);
        barChart18 = (BarChart)view.findViewById(R.id.barChart18);
        barChart19 = (BarChart)view.findViewById(R.id.barChart19);
        barChart20 = (BarChart)view.findViewById(R.id.barChart20);
        barChart21 = (BarChart)view.findViewById(R.id.barChart21);
        barChart22 = (BarChart)view.findViewById(R.id.barChart22);
        barChart23 = (BarChart)view.findViewById(R.id.barChart23);
        barChart24 = (BarChart)view.findViewById(R.id.barChart24);
        barChart25 = (BarChart)view.findViewById(R.id.barChart25);
        barChart26 =(BarChart)view.findViewById(R.id.barChart26);

        // The layout id is progress1. Only this first use is guarded against null; the listeners
        // call isShown on the field directly, so this id must stay in the layout.
        progressBar = (ProgressBar)view.findViewById(R.id.progress1);
        if(progressBar!=null){
            progressBar.setVisibility(View.VISIBLE);
        }

        // Every tally is reset before the requests go out. The field initialisers run only once
        // per fragment instance, but onCreateView can run again on the same instance, for example
        // when the fragment comes back from the back stack. Without this reset the new replies
        // would be added on top of the old totals. Example: 40 Yes answers counted on the first
        // view and the same 40 on the second would plot 80.
        washing_handsYesValue=washing_handsNoValue=using_alcohalYesValue=using_alcohalNoValue=physical_distanceYesValue=physical_distanceNoValue=0;
        arrangingYesValue=arrangingNoValue=soapYesValue=soapNoValue=sanitizerYesValue=sanitizerNoValue=not_awarePhysicalYesValue=not_awarePhysicalNoValue=0;
        nowaterYesValue=nowaterNoValue=health_workersYesValue=health_workersNoValue=soapNotAwareTrue=soapNotAwareFalse=sanitizerNotAwareTrue=sanitizerNotAwareFalse=0;
        healthWorkersIsolationTrue=healthWorkersIsolationFalse=nospaceIsolationTrue=nospaceIsolationFalse=0;
        visitingYesValue=visitingNoValue=medicationYesValue=medicationNoValue=settlementsYesValue=settlementsNoValue=0;
        // Community counters. Test and authority answers are Yes/No pairs, while under treatment,
        // recovered, deceased, quarantine and isolation each count only true values and have no
        // opposite side.
        covidTestYes=covidTestNo=communityHealthAuthYes=communityHealthAuthNo=communityUnderTreatment=communityRecovered=communityDeceased=0;
        communityHealthWorkerVisitYes=communityHealthWorkerVisitNo=communityQuarantine=communityIsolation=0;
        // Relief-scheme counters, one Yes and one No per question. getPmRelief increments them
        // while walking features and reads them back for charts 6 to 26; a pair that no block
        // increments keeps this zero.
        jdenrollYesValue=jdenrollNoValue=jdbankYesValue=jdbankNoValue=jdavailbenefitYesValue=jdavailbenefitNoValue=osregisterYesValue=osregisterNoValue=0;
        osavailbenefitYesValue=osavailbenefitNoValue=seniorbankYesValue=seniorbankNoValue=seniorreceivedYesValue=seniorreceivedNoValue=0;
        cwregisterYesValue=cwregisterNoValue=cwreceivedbenefitYesValue=cwreceivedbenefitNoValue=pmkisanreceivedYesValue=pmkisanreceivedNoValue=0;
        pmkisanbankYesValue=pmkisanbankNoValue=pmKisanregisterYesValue=pmKisanregisterNoValue=pdsrationcardsYesValue=pdsrationcardsNoValue=0;
        pdspastdaysYesValue=pdspastdaysNoValue=uyenrolledschemeYesValue=uyenrolledschemeNoValue=freecylindersYesValue=freecylindersNoValue=0;
        uyreceivedYesValue=uyreceivedNoValue=mgenrolledYesValue=mgenrolledNoValue=mgjobcardYesValue=mgjobcardNoValue=mgreceivedYesValue=mgreceivedNoValue=0;
        // The three loaders are independent. Each one queues its own request and returns at once,
        // so the replies may come back in any order, and each listener fills only its own charts
        // from its own counters.
        getIndividual();
        getCommunity();
        getPmRelief();
        return view;
    }

    /**
     * Tears down network work together with the view. After the superclass call, every queued or
     * running request is cancelled so none of the listeners runs against chart views that no
     * longer belong to a live layout. The queue is then stopped so its threads end; a new one is
     * made by the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The filter returns true for every request it is given, so every request still held by
        // the queue is matched. Volley does not deliver a response or an error to the listeners of
        // a cancelled request.
        requestQueue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return true;
            }
        });
        requestQueue.cancelAll(request -> true);
        // Stopping halts the cache and network dispatchers of this queue. It is never restarted:
        // the next onCreateView builds a fresh queue and assigns it to the same field.
        requestQueue.stop();
    }
    /**
     * Individual survey tallies. Each pair counts, for one question, the records whose answer
     * matched the affirmative text and the records that gave any other non-empty value. Null and
     * empty answers add to neither, so Yes plus No can be less than the number of records.
     * Example: 10 records of which 2 are blank give a pair that sums to 8.
     */
    private int washing_handsYesValue=0;
    private int washing_handsNoValue=0;
    private int using_alcohalYesValue=0;
    private int using_alcohalNoValue=0;
    private int physical_distanceYesValue=0;
    private int physical_distanceNoValue=0;
    /**
     * Isolation-arrangement answers, matched against the text Yes. The pair becomes bars 7 and 8
     * of barChart1.
     */
    private int arrangingYesValue=0;
    private int arrangingNoValue=0;
    /**
     * The soap, sanitizer, no-water and physical-distance awareness flags are matched against the
     * text true rather than Yes. A record holding Yes for one of these keys therefore lands in the
     * No counter.
     */
    private int soapYesValue=0;
    private int soapNoValue=0;
    private int sanitizerYesValue=0;
    private int sanitizerNoValue=0;
    private int not_awarePhysicalYesValue=0;
    private int not_awarePhysicalNoValue=0;
    private int nowaterYesValue=0;
    private int nowaterNoValue=0;
    /**
     * health_workers answers, matched against Yes. This pair, not the visiting pair, is what
     * barChart3 plots under its health-worker visiting labels.
     */
    private int health_workersYesValue=0;
    private int health_workersNoValue=0;
    /**
     * Not-aware flags for soap and sanitizer. Their True counts are bars 2 and 4 of barChart2; the
     * False counts are tallied as well.
     */
    private int soapNotAwareTrue=0;
    private int soapNotAwareFalse=0;
    private int sanitizerNotAwareTrue=0;
    private int sanitizerNotAwareFalse=0;
    /**
     * Isolation flags read from healthworkersisolation and nospaceisolation. Their True counts are
     * plotted as bars 7 and 8 of barChart2.
     */
    private int healthWorkersIsolationTrue=0;
    private int healthWorkersIsolationFalse=0;
    private int nospaceIsolationTrue=0;
    private int nospaceIsolationFalse=0;



    private int visitingYesValue=0;
    private int visitingNoValue=0;
    /**
     * Regular medication answers, matched against Yes; the pair is plotted as the two bars of
     * barChart4.
     */
    private int medicationYesValue=0;
    private int medicationNoValue=0;
    /**
     * settlements answers, matched against Yes; the pair is plotted as the two bars of barChart5.
     */
    private int settlementsYesValue=0;
    private int settlementsNoValue=0;

    /**
     * Community layer tallies from getCommunity. Test and authority answers split into the exact
     * text Yes and any other non-empty text.
     */
    private int covidTestYes=0;
    private int covidTestNo=0;
    private int communityHealthAuthYes=0;
    private int communityHealthAuthNo=0;
    /**
     * Status counts. Only attributes whose trimmed text equals true are counted; false, other text
     * and empty values leave these counters unchanged.
     */
    private int communityUnderTreatment=0;
    private int communityRecovered=0;
    private int communityDeceased=0;
    /**
     * community_settlements answers feed this pair, which is shown as the health-worker visit
     * chart.
     */
    private int communityHealthWorkerVisitYes=0;
    private int communityHealthWorkerVisitNo=0;
    /**
     * Quarantine and isolation counts come from housequarantine and isolation1, and are plotted as
     * bars 4 and 5 of the status chart.
     */
    private int communityQuarantine=0;
    private int communityIsolation=0;





    /**
     * Relief layer tallies from getPmRelief. The Yes side counts the exact text Yes; the No side
     * counts any other value that passes that question's null and empty checks.
     */
    private int jdenrollYesValue=0;
    private int jdenrollNoValue=0;
    private int jdbankYesValue=0;
    private int jdbankNoValue=0;
    private int jdavailbenefitYesValue=0;
    private int jdavailbenefitNoValue=0;
    /**
     * Old age pension registration and benefit answers, plotted in barChart12 and barChart13.
     */
    private int osregisterYesValue=0;
    private int osregisterNoValue=0;
    private int osavailbenefitYesValue=0;
    private int osavailbenefitNoValue=0;
    /**
     * Senior citizen bank and received answers, plotted in barChart22 and barChart23.
     */
    private int seniorbankYesValue=0;
    private int seniorbankNoValue=0;
    private int seniorreceivedYesValue=0;
    private int seniorreceivedNoValue=0;
    /**
     * Construction worker registration and received-benefit answers, plotted in barChart14 and
     * barChart15.
     */
    private int cwregisterYesValue=0;
    private int cwregisterNoValue=0;
    private int cwreceivedbenefitYesValue=0;
    private int cwreceivedbenefitNoValue=0;
    /**
     * pmkisan received answers feed barChart21, bank answers barChart20, and the register pair
     * below feeds barChart19.
     */
    private int pmkisanreceivedYesValue=0;
    private int pmkisanreceivedNoValue=0;
    private int pmkisanbankYesValue=0;
    private int pmkisanbankNoValue=0;
    private int pmKisanregisterYesValue=0;
    private int pmKisanregisterNoValue=0;
    /**
     * Ration card answers and pdspastdays answers, plotted in barChart25 and barChart26.
     */
    private int pdsrationcardsYesValue=0;
    private int pdsrationcardsNoValue=0;
    private int pdspastdaysYesValue=0;
    private int pdspastdaysNoValue=0;

    /**
     * Scheme enrolment answers and free cylinder answers, plotted in barChart6 and barChart7.
     */
    private int uyenrolledschemeYesValue=0;
    private int uyenrolledschemeNoValue=0;
    private int freecylindersYesValue=0;
    private int freecylindersNoValue=0;
    private int uyreceivedYesValue=0;
    private int uyreceivedNoValue=0;
    /**
     * mgenrolled feeds barChart8 and mgjobcard feeds barChart10. mgreceived feeds both barChart9
     * and barChart11, so those two charts always show the same numbers.
     */
    private int mgenrolledYesValue=0;
    private int mgenrolledNoValue=0;
    private int mgjobcardYesValue=0;
    private int mgjobcardNoValue=0;
    private int mgreceivedYesValue=0;
    private int mgreceivedNoValue=0;


    /**
     * Posts to the survey-form endpoint under CLAIMS_SERVER_URL and expects a top-level JSON array
     * with one object per respondent. The success listener first tallies every record, then builds
     * barChart1 to barChart5 from the finished counts. Building after the loop means each bar
     * shows the total over all records, not a running figure. Any exception during parsing or
     * chart setup drops into the catch, which logs it and hides the progress bar.
     */
    protected void getIndividual() {
        // StringRequest hands the raw body to the listener as text on the main thread. Parsing is
        // done by hand with org.json inside the listener, so any shape change on the server side
        // shows up here as a JSONException.
        StringRequest stringRequest= new StringRequest(Request.Method.POST,
                ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/getsurveyform.jsp",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Logs the whole reply body before any parsing, so a reply that later
                        // fails to parse can still be inspected in logcat.
                        Log.d("kcr",response);
                        try{
                            // Hidden before parsing, so the spinner goes away even if the array is
                            // empty or the parse fails. The isShown test makes this a no-op when
                            // getCommunity already hid it.
                            if(progressBar.isShown()){
                                progressBar.setVisibility(View.GONE);
                            }
                            // Throws JSONException when the body is not a JSON array, for instance
                            // an object or an HTML page. Control then goes to the catch and no
                            // chart of this method is drawn.
                            JSONArray jsonArray = new JSONArray(response);

                            // An empty array skips the loop entirely, so all five charts are still
                            // drawn with every bar at zero.
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject individuals = jsonArray.getJSONObject(i);
                            //Symptoms
                                String symptomCoughCold = individuals.getString("cough_cold");
                                String symptomsSoreThroat = individuals.getString("sore_throat");
                                String symptomsRespiratory = individuals.getString("respiratory");

                                //Washing Hands Regularly
                                if(!individuals.isNull("washing_hands")){
                                    if(!individuals.getString("washing_hands").equals("")){
                                        if(individuals.getString("washing_hands").equals("Yes")){
                                            washing_handsYesValue= washing_handsYesValue+1;
                                        }
                                        else{
                                            washing_handsNoValue= washing_handsNoValue+1;
                                        }
                                    }
                                }
                                //Using Alcohol Based Handwash
                                if(!individuals.isNull("using_sanitizers")){
                                    if(!individuals.getString("using_sanitizers").equals("")){
                                        if(individuals.getString("using_sanitizers").equals("Yes")){
                                            using_alcohalYesValue=using_alcohalYesValue+1;
                                        }
                                        else{
                                            using_alcohalNoValue=using_alcohalNoValue+1;
                                        }
                                    }
                                }

                                //Physical Distance
                                if(!individuals.isNull("physical_distance")){
                                    if(!individuals.getString("physical_distance").equals("")){
                                        if(individuals.getString("physical_distance").equals("Yes")){
                                            physical_distanceYesValue=physical_distanceYesValue+1;
                                        }
                                        else{
                                            physical_distanceNoValue=physical_distanceNoValue+1;
                                        }
                                    }
                                }

                                //Arranging For Isolation
                                if(!individuals.isNull("arrangingisolation")){
                                    if(!individuals.getString("arrangingisolation").equals("")){
                                        if(individuals.getString("arrangingisolation").equals("Yes")){
                                            arrangingYesValue=arrangingYesValue+1;
                                        }
                                        else{
                                            arrangingNoValue=arrangingNoValue+1;
                                        }
                                    }
                                }

                                //Soap Yes/No
                                if(!individuals.isNull("soap")){
                                    if(!individuals.getString("soap").equals("")){
                                        if(individuals.getString("soap").equals("true")){
                                            soapYesValue=soapYesValue+1;
                                        }
                                        else{
                                            soapNoValue=soapNoValue+1;
                                        }
                                    }
                                }
                                // soapnotaware is tallied independently of soap, so one record can
                                // raise both a soap counter and a soap-not-aware counter.
                                if(!individuals.isNull("soapnotaware")){
                                    if(!individuals.getString("soapnotaware").equals("")){
                                        if(individuals.getString("soapnotaware").equals("true")){
                                            soapNotAwareTrue=soapNotAwareTrue+1;
                                        }
                                        else{
                                            soapNotAwareFalse=soapNotAwareFalse+1;
                                        }
                                    }
                                }
                                //Sanitizer Yes/No
                                if(!individuals.isNull("sanitizer")){
                                    if(!individuals.getString("sanitizer").equals("")){
                                        if(individuals.getString("sanitizer").equals("true")){
                                            sanitizerYesValue=sanitizerYesValue+1;
                                        }
                                        else{
                                            sanitizerNoValue=sanitizerNoValue+1;
                                        }
                                    }
                                }
                                // sanitizernotaware True count is bar 4 of barChart2.
                                if(!individuals.isNull("sanitizernotaware")){
                                    if(!individuals.getString("sanitizernotaware").equals("")){
                                        if(individuals.getString("sanitizernotaware").equals("true")){
                                            sanitizerNotAwareTrue=sanitizerNotAwareTrue+1;
                                        }
                                        else{
                                            sanitizerNotAwareFalse=sanitizerNotAwareFalse+1;
                                        }
                                    }
                                }
                                // nowater True count is bar 5 of barChart2.
                                if(!individuals.isNull("nowater")){
                                    if(!individuals.getString("nowater").equals("")){
                                        if(individuals.getString("nowater").equals("true")){
                                            nowaterYesValue=nowaterYesValue+1;
                                        }
                                        else{
                                            nowaterNoValue=nowaterNoValue+1;
                                        }
                                    }
                                }
                                //Not Aware of Physical Distance
                                if(!individuals.isNull("notaware_physicaldistance")){
                                    if(!individuals.getString("notaware_physicaldistance").equals("")){
                                        if(individuals.getString("notaware_physicaldistance").equals("true")){
                                            not_awarePhysicalYesValue=not_awarePhysicalYesValue+1;
                                        }
                                        else{
                                            not_awarePhysicalNoValue=not_awarePhysicalNoValue+1;
                                        }
                                    }
                                }
                                // healthworkersisolation True count is bar 7 of barChart2.
                                if(!individuals.isNull("healthworkersisolation")){
                                    if(!individuals.getString("healthworkersisolation").equals("")){
                                        if(individuals.getString("healthworkersisolation").equals("true")){
                                            healthWorkersIsolationTrue=healthWorkersIsolationTrue+1;
                                        }
                                        else{
                                            healthWorkersIsolationFalse=healthWorkersIsolationFalse+1;
                                        }
                                    }
                                }
                                // nospaceisolation True count is bar 8 of barChart2.
                                if(!individuals.isNull("nospaceisolation")){
                                    if(!individuals.getString("nospaceisolation").equals("")){
                                        if(individuals.getString("nospaceisolation").equals("true")){
                                            nospaceIsolationTrue=nospaceIsolationTrue+1;
                                        }
                                        else{
                                            nospaceIsolationFalse=nospaceIsolationFalse+1;
                                        }
                                    }
                                }
                                // health_workers returns to the Yes comparison. Its pair is the
                                // data for barChart3.
                                if(!individuals.isNull("health_workers")){
                                    if(!individuals.getString("health_workers").equals("")){
                                        if(individuals.getString("health_workers").equals("Yes")){
                                            health_workersYesValue=health_workersYesValue+1;
                                        }
                                        else{
                                            health_workersNoValue=health_workersNoValue+1;
                                        }
                                    }
                                }

                                //Regular Medication
                                if(!individuals.isNull("regular_medication")){
                                    if(!individuals.getString("regular_medication").equals("")){
                                        if(individuals.getString("regular_medication").equals("Yes")){
                                            medicationYesValue=medicationYesValue+1;
                                        }
                                        else{
                                            medicationNoValue=medicationNoValue+1;
                                        }
                                    }
                                }

                                //Visiting Any Settlement
                                String settlements = individuals.getString("settlements");
                                if(!individuals.isNull("settlements")){
                                    if(!individuals.getString("settlements").equals("")){
                                        if(individuals.getString("settlements").equals("Yes")){
                                            settlementsYesValue=settlementsYesValue+1;
                                        }
                                        else{
                                            settlementsNoValue=settlementsNoValue+1;
                                        }
                                    }
                                }
                            }

                            //Arraylist of BarEntries
                            barChart1.getAxisLeft().setDrawGridLines(false);
                            barChart1.getXAxis().setDrawGridLines(false);
                            barChart1.getAxisRight().setDrawGridLines(false);
                            barChart1.getAxisLeft().setDrawTopYLabelEntry(false);
                            barChart1.getLegend().setEnabled(false);
                            // Each bar is its own single-entry list and later its own BarDataSet;
                            // that is what lets every bar carry its own label and color. The x
                            // values 1 to 8 place them side by side, in the order Yes then No for
                            // each of the four questions.
                            ArrayList<BarEntry> washingHandYes = new ArrayList<>();
                            // Float.parseFloat(String.valueOf(n)) turns the int count into a float
                            // through its decimal text. Example: 12 becomes the text 12 and then
                            // 12.0f, the value a bar needs as its height.
                            washingHandYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(washing_handsYesValue))));
                            ArrayList<BarEntry> washingHandNo = new ArrayList<>();
                            washingHandNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(washing_handsNoValue))));
                            ArrayList<BarEntry> alcoholYes = new ArrayList<>();
                            alcoholYes.add(new BarEntry(3,Float.parseFloat(String.valueOf(using_alcohalYesValue))));
                            ArrayList<BarEntry> alcoholNo = new ArrayList<>();
                            alcoholNo.add(new BarEntry(4,Float.parseFloat(String.valueOf(using_alcohalNoValue))));
                            ArrayList<BarEntry> physicalYes = new ArrayList<>();
                            physicalYes.add(new BarEntry(5,Float.parseFloat(String.valueOf(physical_distanceYesValue))));
                            ArrayList<BarEntry> physicalNo = new ArrayList<>();
                            physicalNo.add(new BarEntry(6,Float.parseFloat(String.valueOf(physical_distanceNoValue))));
                            ArrayList<BarEntry> arrangingYes = new ArrayList<>();
                            arrangingYes.add(new BarEntry(7,Float.parseFloat(String.valueOf(arrangingYesValue))));
                            ArrayList<BarEntry> arrangingNo = new ArrayList<>();
                            arrangingNo.add(new BarEntry(8,Float.parseFloat(String.valueOf(arrangingNoValue))));

                            //Data Sets
                            BarDataSet washingDataSetYes = new BarDataSet(washingHandYes, "Washing Hands Yes");
                            washingDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet washingDataSetNo = new BarDataSet(washingHandNo, "Washing Hands No");
                            washingDataSetNo.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet alcholDataSetYes = new BarDataSet(alcoholYes,"Using Alchol based Yes");
                            alcholDataSetYes.setColors(new int[]{Color.parseColor("#F7DC6F")});
                            BarDataSet alcholDataSetNo = new BarDataSet(alcoholNo,"Using Alchol based No");
                            alcholDataSetNo.setColors(new int[]{Color.parseColor("#F7DC6F")});
                            BarDataSet physicalDataSetYes = new BarDataSet(physicalYes,"Keeping physical distance Yes");
                            physicalDataSetYes.setColors(new int[]{Color.parseColor("#c80e0f")});
                            BarDataSet physicalDataSetNo = new BarDataSet(physicalNo,"Keeping physical distance No");
                            physicalDataSetNo.setColors(new int[]{Color.parseColor("#c80e0f")});
                            BarDataSet arrangingDataSetYes = new BarDataSet(arrangingYes,"Arranging for isolation Yes");
                            arrangingDataSetYes.setColors(new int[]{Color.parseColor("#a569bd")});
                            BarDataSet arrangingDataSetNo = new BarDataSet(arrangingNo,"Arranging for isolation No");
                            arrangingDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets1= new ArrayList<>();
                            dataSets1.add(washingDataSetYes);
                            dataSets1.add(washingDataSetNo);
                            dataSets1.add(alcholDataSetYes);
                            dataSets1.add(alcholDataSetNo);
                            dataSets1.add(physicalDataSetYes);
                            dataSets1.add(physicalDataSetNo);
                            dataSets1.add(arrangingDataSetYes);
                            dataSets1.add(arrangingDataSetNo);

                            //BarData
                            BarData barData1 = new BarData(dataSets1);
                            barChart1.setData(barData1);
                            barChart1.invalidate();
                            barChart1.animateX(3000);
                            // Caption text used for the individual and community charts; the
                            // relief charts set it to empty.
                            barChart1.getDescription().setText("Value in Numbers");


                            //Arraylist of BarEntries
                            barChart2.getAxisLeft().setDrawGridLines(false);
                            barChart2.getXAxis().setDrawGridLines(false);
                            barChart2.getAxisRight().setDrawGridLines(false);
                            barChart2.getAxisLeft().setDrawTopYLabelEntry(false);
                            barChart2.getLegend().setEnabled(false);
                            // Bars for barChart2 take the True count of each flag: x1
                            // soapYesValue, x2 soapNotAwareTrue, x3 sanitizerYesValue, x4
                            // sanitizerNotAwareTrue, x5 nowaterYesValue, x6
                            // not_awarePhysicalYesValue, x7 healthWorkersIsolationTrue and x8
                            // nospaceIsolationTrue.
                            ArrayList<BarEntry> soapYes = new ArrayList<>();
                            soapYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(soapYesValue))));
                            ArrayList<BarEntry> soapNo = new ArrayList<>();
                            soapNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(soapNotAwareTrue))));
                            ArrayList<BarEntry> sanitizerYes = new ArrayList<>();
                            sanitizerYes.add(new BarEntry(3,Float.parseFloat(String.valueOf(sanitizerYesValue))));
                            ArrayList<BarEntry> sanitizerNo = new ArrayList<>();
                            sanitizerNo.add(new BarEntry(4,Float.parseFloat(String.valueOf(sanitizerNotAwareTrue))));
                            ArrayList<BarEntry> noWaterYes = new ArrayList<>();
                            noWaterYes.add(new BarEntry(5,Float.parseFloat(String.valueOf(nowaterYesValue))));
                            ArrayList<BarEntry> awareDistanceYes = new ArrayList<>();
                            awareDistanceYes.add(new BarEntry(6,Float.parseFloat(String.valueOf(not_awarePhysicalYesValue))));
                            ArrayList<BarEntry> isolationYes = new ArrayList<>();
                            isolationYes.add(new BarEntry(7,Float.parseFloat(String.valueOf(healthWorkersIsolationTrue))));
                            ArrayList<BarEntry> spaceYes = new ArrayList<>();
                            spaceYes.add(new BarEntry(8,Float.parseFloat(String.valueOf(nospaceIsolationTrue))));

                            //Data Sets
                            BarDataSet soapDataSetYes = new BarDataSet(soapYes, "Soap Yes");
                            soapDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet soapDataSetNo = new BarDataSet(soapNo, "Soap No");
                            soapDataSetNo.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet sanitizerDataSetYes = new BarDataSet(sanitizerYes,"Sanitizer Yes");
                            sanitizerDataSetYes.setColors(new int[]{Color.parseColor("#F7DC6F")});
                            BarDataSet sanitizerDataSetNo = new BarDataSet(sanitizerNo,"Sanitizer No");
                            sanitizerDataSetNo.setColors(new int[]{Color.parseColor("#F7DC6F")});
                            BarDataSet awarenessYes = new BarDataSet(noWaterYes,"Not Aware Yes");
                            awarenessYes.setColors(new int[]{Color.parseColor("#c80e0f")});
                            BarDataSet awarenessNo = new BarDataSet(awareDistanceYes,"Not Aware No");
                            awarenessNo.setColors(new int[]{Color.parseColor("#c80e0f")});
                            BarDataSet waterYes = new BarDataSet(isolationYes,"No Water Yes");
                            waterYes.setColors(new int[]{Color.parseColor("#a569bd")});
                            BarDataSet waterNo = new BarDataSet(spaceYes,"No Water No");
                            waterNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets2= new ArrayList<>();
                            dataSets2.add(soapDataSetYes);
                            dataSets2.add(soapDataSetNo);
                            dataSets2.add(sanitizerDataSetYes);
                            dataSets2.add(sanitizerDataSetNo);
                            dataSets2.add(awarenessYes);
                            dataSets2.add(awarenessNo);
                            dataSets2.add(waterYes);
                            dataSets2.add(waterNo);
                            //BarData
                            BarData barData2 = new BarData(dataSets2);
                            barChart2.setData(barData2);
                            barChart2.invalidate();
                            barChart2.animateX(3000);
                            barChart2.getDescription().setText("Value in Numbers");

                            //Arraylist of BarEntries
                            barChart3.getAxisLeft().setDrawGridLines(false);
                            barChart3.getXAxis().setDrawGridLines(false);
                            barChart3.getAxisRight().setDrawGridLines(false);
                            barChart3.getAxisLeft().setDrawTopYLabelEntry(false);
                            // The values are the health_workers counters tallied in the loop;
                            // visiting appears only in the list names.
                            ArrayList<BarEntry> visitingYes = new ArrayList<>();
                            visitingYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(health_workersYesValue))));
                            ArrayList<BarEntry> visitingNo = new ArrayList<>();
                            visitingNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(health_workersNoValue))));

                            //Data Sets
                            BarDataSet visitingDataSetYes = new BarDataSet(visitingYes, "Health worker visiting Yes");
                            visitingDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet visitingDataSetNo = new BarDataSet(visitingNo, "Health worker visiting No");
                            visitingDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});


                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets3= new ArrayList<>();
                            dataSets3.add(visitingDataSetYes);
                            dataSets3.add(visitingDataSetNo);

                            //BarData
                            BarData barData3 = new BarData(dataSets3);
                            barChart3.setData(barData3);
                            barChart3.invalidate();
                            barChart3.animateX(3000);
                            barChart3.getDescription().setText("Value in Numbers");

                            //Arraylist of BarEntries
                            barChart4.getAxisLeft().setDrawGridLines(false);
                            barChart4.getXAxis().setDrawGridLines(false);
                            barChart4.getAxisRight().setDrawGridLines(false);
                            barChart4.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> medicationYes = new ArrayList<>();
                            medicationYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(medicationYesValue))));
                            ArrayList<BarEntry> medicationNo = new ArrayList<>();
                            medicationNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(medicationNoValue))));

                            //Data Sets
                            BarDataSet medicationDataSetYes = new BarDataSet(medicationYes, "Medication Yes");
                            medicationDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet medicationDataSetNo = new BarDataSet(medicationNo, "Medication No");
                            medicationDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});


                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets4= new ArrayList<>();
                            dataSets4.add(medicationDataSetYes);
                            dataSets4.add(medicationDataSetNo);

                            //BarData
                            BarData barData4 = new BarData(dataSets4);
                            barChart4.setData(barData4);
                            barChart4.invalidate();
                            barChart4.animateX(3000);
                            barChart4.getDescription().setText("Value in Numbers");

                            //Arraylist of BarEntries
                            barChart5.getAxisLeft().setDrawGridLines(false);
                            barChart5.getXAxis().setDrawGridLines(false);
                            barChart5.getAxisRight().setDrawGridLines(false);
                            barChart5.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> settlementsYes = new ArrayList<>();
                            settlementsYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(settlementsYesValue))));
                            ArrayList<BarEntry> settlementsNo = new ArrayList<>();
                            settlementsNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(settlementsNoValue))));

                            //Data Sets
                            BarDataSet settlementsDataSetYes = new BarDataSet(settlementsYes, "Settlements Yes");
                            settlementsDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet settlementsDataSetNo = new BarDataSet(settlementsNo, "Settlements No");
                            settlementsDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});


                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets5= new ArrayList<>();
                            dataSets5.add(settlementsDataSetYes);
                            dataSets5.add(settlementsDataSetNo);

                            //BarData
                            BarData barData5 = new BarData(dataSets5);
                            barChart5.setData(barData5);
                            barChart5.invalidate();
                            barChart5.animateX(3000);
                            barChart5.getDescription().setText("Value in Numbers");

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("kcr", "" + e.getMessage());
                            if(progressBar.isShown()){
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            // Network failures, timeouts after the retry policy is used up, and non-success status
            // codes arrive here instead of in onResponse. The spinner is hidden and the counters
            // stay as reset, so the five charts stay empty.
            @Override
            public void onErrorResponse(VolleyError error) {
                if(progressBar.isShown()){
                    progressBar.setVisibility(View.GONE);
                }
                Log.d("kcr",""+error.getMessage());
                Log.d("kcr","Volley ERROR");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<>();
                params.put("where","1=1");

                return params;
            }
        };
        // 10000 ms first timeout with Volley's default retry count and backoff multiplier. With
        // the usual defaults of one retry and multiplier 1, the timeout grows by itself times the
        // multiplier, so the retry waits 20000 ms before the error listener is called.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        // Adding to the queue starts the request on Volley's threads. The listeners above run
        // later on the main thread, which is why they can touch the views directly.
        requestQueue.add(stringRequest);
    }

    /**
     * Queries the community feature layer under GIS_URL and expects a JSON object whose features
     * array holds one object per record, each with an attributes object. The listener tallies
     * test, authority, status and visit fields across all features, then builds the four community
     * charts from the totals. Parsing stops at the first failure, and the catch leaves every chart
     * not yet built empty.
     */
    protected void getCommunity() {
        StringRequest stringRequest= new StringRequest(Request.Method.POST,
                ConstantValues.GIS_URL + "server/rest/services/Hosted/community/FeatureServer/0/query",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Same whole-body log as the individual loader, under the same tag.
                        Log.d("kcr",response);
                        try{
                            // Same shared spinner as getIndividual; whichever reply comes first
                            // hides it.
                            if(progressBar.isShown()){
                                progressBar.setVisibility(View.GONE);
                            }
                            // A body that is not a JSON object, or an object without a features
                            // array, throws here and ends in the catch with no community chart
                            // drawn.
                            JSONObject jsonObj = new JSONObject(response);
                            JSONArray jsonArray = jsonObj.getJSONArray("features");

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject innerObj = jsonArray.getJSONObject(i);
                                // Every feature must carry an attributes object, and each
                                // attribute read below uses getString, so one missing key in any
                                // feature throws. That stops all counting and chart building for
                                // this reply.
                                JSONObject parentObj = innerObj.getJSONObject("attributes");

                                //Covid Test
                                if(!parentObj.getString("tested_positive").equals("") && parentObj.getString("tested_positive") !=null ) {
                                    if (parentObj.getString("tested_positive").equals("Yes")) {
                                        covidTestYes = covidTestYes + 1;

                                    } else {
                                        covidTestNo = covidTestNo + 1;

                                    }
                                }

                                // health_authorities follows the same Yes versus other split,
                                // feeding the health authorities chart.
                                if(!parentObj.getString("health_authorities").equals("") && parentObj.getString("health_authorities") !=null ) {
                                    if (parentObj.getString("health_authorities").equals("Yes")) {
                                        communityHealthAuthYes = communityHealthAuthYes + 1;
                                        Log.d("kcr","auth"+communityHealthAuthYes);
                                    } else {
                                        communityHealthAuthNo = communityHealthAuthNo + 1;

                                    }
                                }
                                // Status flags count only the trimmed text true; the other values
                                // are not counted anywhere. Example: undertreatment values "
                                // true", true and false give communityUnderTreatment 2, because
                                // trim removes the leading space.
                                if(!parentObj.getString("undertreatment").equals("") && parentObj.getString("undertreatment") !=null ) {
                                    if (parentObj.getString("undertreatment").trim().equals("true")) {
                                        communityUnderTreatment = communityUnderTreatment + 1;
                                        Log.d("kcr","count "+communityUnderTreatment);
                                    }
                                }
                                if(!parentObj.getString("housequarantine").equals("") && parentObj.getString("housequarantine") !=null ) {
                                    if (parentObj.getString("housequarantine").trim().equals("true")) {
                                        communityQuarantine = communityQuarantine + 1;

                                    }
                                }
                                // isolation1 is the attribute read for the isolation count, bar 5
                                // of the status chart.
                                if(!parentObj.getString("isolation1").equals("") && parentObj.getString("isolation1") !=null ) {
                                    if (parentObj.getString("isolation1").trim().equals("true")) {
                                        communityIsolation = communityIsolation + 1;

                                    }
                                }
                                if(!parentObj.getString("recovered").equals("") && parentObj.getString("recovered") !=null ) {
                                    if (parentObj.getString("recovered").trim().equals("true")) {
                                        communityRecovered = communityRecovered + 1;

                                    }
                                }
                                if(!parentObj.getString("deceased").equals("") && parentObj.getString("deceased") !=null ) {
                                    if (parentObj.getString("deceased").trim().equals("true")) {
                                        communityDeceased = communityDeceased + 1;

                                    }
                                }

                                // community_settlements drives the health-worker visit pair
                                // plotted in barChartCommunityVisit.
                                if(!parentObj.getString("community_settlements").equals("") && parentObj.getString("community_settlements") !=null ) {
                                    if (parentObj.getString("community_settlements").equals("Yes")) {
                                        communityHealthWorkerVisitYes = communityHealthWorkerVisitYes + 1;

                                    } else {
                                        communityHealthWorkerVisitNo = communityHealthWorkerVisitNo + 1;

                                    }
                                }
                            }

                            //Covid Test
                            //Arraylist of BarEntries
                            barchartCommunityCovidTest.getAxisLeft().setDrawGridLines(false);
                            barchartCommunityCovidTest.getXAxis().setDrawGridLines(false);
                            barchartCommunityCovidTest.getAxisRight().setDrawGridLines(false);
                            barchartCommunityCovidTest.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> covidYes = new ArrayList<>();
                            covidYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(covidTestYes))));
                            ArrayList<BarEntry> covidNo = new ArrayList<>();
                            covidNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(covidTestNo))));


                            //Data Sets
                            BarDataSet covidDataSetYes = new BarDataSet(covidYes, "Covid Test Yes");
                            covidDataSetYes.setColors(new int[]{Color.parseColor("#c80e0f")});
                            BarDataSet covidDataSetNo = new BarDataSet(covidNo, "Covid Test No");
                            covidDataSetNo.setColors(new int[]{Color.parseColor("#2980b9")});


                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets6= new ArrayList<>();
                            dataSets6.add(covidDataSetYes);
                            dataSets6.add(covidDataSetNo);


                            //BarData
                            BarData barData6 = new BarData(dataSets6);
                            barchartCommunityCovidTest.setData(barData6);
                            barchartCommunityCovidTest.invalidate();
                            barchartCommunityCovidTest.animateX(3000);
                            barchartCommunityCovidTest.getDescription().setText("Value in Numbers");

                            //Health Authorities
                            barchartCommunityHealthAuth.getAxisLeft().setDrawGridLines(false);
                            barchartCommunityHealthAuth.getXAxis().setDrawGridLines(false);
                            barchartCommunityHealthAuth.getAxisRight().setDrawGridLines(false);
                            barchartCommunityHealthAuth.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> healthAuthYes = new ArrayList<>();
                            healthAuthYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(communityHealthAuthYes))));
                            ArrayList<BarEntry> healthAuthNo = new ArrayList<>();
                            healthAuthNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(communityHealthAuthNo))));

                            //Data Sets
                            BarDataSet healthAUthDataSetYes = new BarDataSet(healthAuthYes, "Health Authorities Yes");
                            healthAUthDataSetYes.setColors(new int[]{Color.parseColor("#c80e0f")});
                            BarDataSet healthAuthDataSetNo = new BarDataSet(healthAuthNo, "Health Authorities No");
                            healthAuthDataSetNo.setColors(new int[]{Color.parseColor("#2980b9")});


                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets7= new ArrayList<>();
                            dataSets7.add(healthAUthDataSetYes);
                            dataSets7.add(healthAuthDataSetNo);


                            //BarData
                            BarData barData7 = new BarData(dataSets7);
                            barchartCommunityHealthAuth.setData(barData7);
                            barchartCommunityHealthAuth.invalidate();
                            barchartCommunityHealthAuth.animateX(3000);
                            barchartCommunityHealthAuth.getDescription().setText("Value in Numbers");

                            //Covid Status

                            barChartCommunityStatus.getAxisLeft().setDrawGridLines(false);
                            barChartCommunityStatus.getXAxis().setDrawGridLines(false);
                            barChartCommunityStatus.getAxisRight().setDrawGridLines(false);
                            barChartCommunityStatus.getAxisLeft().setDrawTopYLabelEntry(false);
                            barChartCommunityStatus.getLegend().setEnabled(false);
                            // Bar order: x1 under treatment, x2 recovered, x3 deceased, x4
                            // quarantine, x5 isolation.
                            ArrayList<BarEntry> communityUnderTreat = new ArrayList<>();
                            communityUnderTreat.add(new BarEntry(1,Float.parseFloat(String.valueOf(communityUnderTreatment))));
                            ArrayList<BarEntry> communityRecover= new ArrayList<>();
                            communityRecover.add(new BarEntry(2,Float.parseFloat(String.valueOf(communityRecovered))));
                            ArrayList<BarEntry> communityDecease = new ArrayList<>();
                            communityDecease.add(new BarEntry(3,Float.parseFloat(String.valueOf(communityDeceased))));
                            ArrayList<BarEntry> communityQuarantined = new ArrayList<>();
                            communityQuarantined.add(new BarEntry(4,Float.parseFloat(String.valueOf(communityQuarantine))));
                            ArrayList<BarEntry> communityIsolated = new ArrayList<>();
                            communityIsolated.add(new BarEntry(5,Float.parseFloat(String.valueOf(communityIsolation))));


                            //Data Sets
                            BarDataSet underTreatDataSet = new BarDataSet(communityUnderTreat, "Under Treatment");
                            underTreatDataSet.setColors(new int[]{Color.parseColor("#c80e0f")});
                            BarDataSet recoveredDataSet = new BarDataSet(communityRecover, "Recovered");
                            recoveredDataSet.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet decesedDataSet = new BarDataSet(communityDecease,"Deceased");
                            decesedDataSet.setColors(new int[]{Color.parseColor("#a569bd")});
                            BarDataSet quarantineDataSet = new BarDataSet(communityQuarantined,"Quarantine");
                            quarantineDataSet.setColors(new int[]{Color.parseColor("#EC7063")});
                            BarDataSet isolationDataSet = new BarDataSet(communityIsolated,"Isolation");
                            isolationDataSet.setColors(new int[]{Color.parseColor("#F7DC6F")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets8= new ArrayList<>();
                            dataSets8.add(underTreatDataSet);
                            dataSets8.add(recoveredDataSet);
                            dataSets8.add(decesedDataSet);
                            dataSets8.add(quarantineDataSet);
                            dataSets8.add(isolationDataSet);
                            //BarData
                            BarData barData8 = new BarData(dataSets8);
                            barChartCommunityStatus.setData(barData8);
                            barChartCommunityStatus.invalidate();
                            barChartCommunityStatus.animateX(3000);
                            barChartCommunityStatus.getDescription().setText("Value in Numbers");

                           //Health Worker Visit
                            barChartCommunityVisit.getAxisLeft().setDrawGridLines(false);
                            barChartCommunityVisit.getXAxis().setDrawGridLines(false);
                            barChartCommunityVisit.getAxisRight().setDrawGridLines(false);
                            barChartCommunityVisit.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> communityWorkerYes = new ArrayList<>();
                            communityWorkerYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(communityHealthWorkerVisitYes))));
                            ArrayList<BarEntry> communityWorkerNo = new ArrayList<>();
                            communityWorkerNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(communityHealthWorkerVisitNo))));

                            //Data Sets
                            BarDataSet communityWorkerDataSetYes = new BarDataSet(communityWorkerYes, "Visit Yes");
                            communityWorkerDataSetYes.setColors(new int[]{Color.parseColor("#c80e0f")});
                            BarDataSet communityWorkerDataSetNo = new BarDataSet(communityWorkerNo, "Visit No");
                            communityWorkerDataSetNo.setColors(new int[]{Color.parseColor("#2980b9")});


                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets9= new ArrayList<>();
                            dataSets9.add(communityWorkerDataSetYes);
                            dataSets9.add(communityWorkerDataSetNo);


                            //BarData
                            BarData barData9 = new BarData(dataSets9);
                            barChartCommunityVisit.setData(barData9);
                            barChartCommunityVisit.invalidate();
                            barChartCommunityVisit.animateX(3000);
                            barChartCommunityVisit.getDescription().setText("Value in Numbers");

                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("kcr", "" + e.getMessage());
                            if(progressBar.isShown()){
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            // Failure path mirrors getIndividual: it logs and hides the spinner, and the community
            // charts stay empty.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("kcr",""+error.getMessage());
                Log.d("kcr","Volley ERROR");
                if(progressBar.isShown()){
                    progressBar.setVisibility(View.GONE);
                }
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<>();
                params.put("where","1=1");
                params.put("outFields","*");
                params.put("f","pjson");

                return params;
            }
        };
        // Same 10000 ms timeout and default retry settings as the individual request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        // Queued on the shared queue alongside the other two loaders.
        requestQueue.add(stringRequest);
    }
    /**
     * Queries the relief feature layer under GIS_URL and builds barChart6 to barChart26. The
     * listener first reads several header keys of the reply, then walks every feature, reading
     * many attributes and tallying the Yes/No ones into the relief counters. Finally it builds one
     * two-bar chart per question, with Yes and No labels from string resources. It does not touch
     * the progress bar, and its catch only logs.
     */
    protected void getPmRelief() {
        StringRequest stringRequest= new StringRequest(Request.Method.POST,
                ConstantValues.GIS_URL + "server/rest/services/Hosted/PM_Relief_Fund_/FeatureServer/0/query",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Logged under its own tag, kcrr, apart from the other two loaders.
                        Log.d("kcrr",response);
                        try{
                            JSONObject jsonHeader = new JSONObject(response);

                            //Header Object
                            boolean exceededTransferLimit = jsonHeader.getBoolean("exceededTransferLimit");
                            // features is the list of records walked below. An empty array still
                            // draws every relief chart, with both bars at zero.
                            JSONArray featuresArray = jsonHeader.getJSONArray("features");
                            JSONArray fieldsArray = jsonHeader.getJSONArray("fields");
                            String geometryType = jsonHeader.getString("geometryType");
                            JSONObject spatialReferenceObj = jsonHeader.getJSONObject("spatialReference");
                            String globalIdFieldName = jsonHeader.getString("globalIdFieldName");
                            String objectIdFieldName= jsonHeader.getString("objectIdFieldName");
                            boolean hasZ = jsonHeader.getBoolean("hasZ");
                            boolean hasM = jsonHeader.getBoolean("hasM");

                            //Features Arrray contents
                            for(int i=0;i<featuresArray.length();i++){
                                // Each feature needs both an attributes and a geometry object, and
                                // geometry needs x and y, or the read throws and ends the loop.
                                JSONObject featuresJsonObject = featuresArray.getJSONObject(i);
                                JSONObject attribObject = featuresJsonObject.getJSONObject("attributes");
                                JSONObject geometryObject = featuresJsonObject.getJSONObject("geometry");
                                String x =geometryObject.getString("x");
                                String y= geometryObject.getString("y");
                                // The latitude and longitude attributes must also be present in
                                // every feature.
                                String latitude = attribObject.getString("esrignss_latitude");
                                String longitude = attribObject.getString("esrignss_longitude");

                                // These locals are assigned only when the value is non-empty, but
                                // the empty test itself calls getString. name, email, age and
                                // gender must therefore exist in every feature.
                                String name;
                                if(!attribObject.getString("name").equals("")){
                                    name = attribObject.getString("name");
                                }
                                String email;
                                if(!attribObject.getString("email").equals("")){
                                    email = attribObject.getString("email");
                                }

                                String guardianName;
                                if(!attribObject.getString("name").equals("")){
                                    guardianName = attribObject.getString("name");
                                }
                                String age;
                                if(!attribObject.getString("age").equals("")){
                                    age = attribObject.getString("age");
                                }

                                String gender;
                                if(!attribObject.getString("gender").equals("")){
                                    gender = attribObject.getString("gender");
                                }

                                //Schemes
                                String uyaboutscheme = attribObject.getString("uyaboutscheme");
                                // uyenrolledscheme feeds barChart6. Example: Yes, Yes, No and null
                                // give Yes 2 and No 1.
                                if(!attribObject.isNull("uyenrolledscheme")){
                                    if(!attribObject.getString("uyenrolledscheme").equals("")){
                                        if(attribObject.getString("uyenrolledscheme").equals("Yes")){
                                            uyenrolledschemeYesValue= uyenrolledschemeYesValue+1;
                                        }
                                        else{
                                            uyenrolledschemeNoValue= uyenrolledschemeNoValue+1;
                                        }
                                    }
                                }
                                String uyreliefannounced = attribObject.getString("uyreliefannounced");
                                String uyavailbenefit = attribObject.getString("uyavailbenefit");
                                // freecylinders feeds barChart7.
                                if(!attribObject.isNull("freecylinders")){
                                    if(!attribObject.getString("freecylinders").equals("")){
                                        if(attribObject.getString("freecylinders").equals("Yes")){
                                            freecylindersYesValue=freecylindersYesValue+1;
                                        }
                                        else{
                                            freecylindersNoValue=freecylindersNoValue+1;
                                        }
                                    }
                                }
                                // uyreceived is tallied into its own pair with the same null and
                                // empty checks.
                                if(!attribObject.isNull("uyreceived")){
                                    if(!attribObject.getString("uyreceived").equals("")){
                                        if(attribObject.getString("uyreceived").equals("Yes")){
                                            uyreceivedYesValue=uyreceivedYesValue+1;
                                        }
                                        else{
                                            uyreceivedNoValue=uyreceivedNoValue+1;
                                        }
                                    }
                                }
                                //Construction Workers
                                String cwregister = attribObject.getString("cwregister");
                                if(!attribObject.isNull("cwregister")){
                                    if(!attribObject.getString("cwregister").equals("")){
                                        if(attribObject.getString("cwregister").equals("Yes")){
                                            cwregisterYesValue=cwregisterYesValue+1;
                                        }
                                        else{
                                            cwregisterNoValue=cwregisterNoValue+1;
                                        }
                                    }
                                }
                                // cwreceivedbenefit feeds barChart15.
                                if(!attribObject.isNull("cwreceivedbenefit")){
                                    if(!attribObject.getString("cwreceivedbenefit").equals("")){
                                        if(attribObject.getString("cwreceivedbenefit").equals("Yes")){
                                            cwreceivedbenefitYesValue=cwreceivedbenefitYesValue+1;
                                        }
                                        else{
                                            cwreceivedbenefitNoValue=cwreceivedbenefitNoValue+1;
                                        }
                                    }
                                }

                                //Jandhan Yojana
                                if(!attribObject.isNull("jdenroll")){
                                    if(!attribObject.getString("jdenroll").equals("")){
                                        if(attribObject.getString("jdenroll").equals("Yes")){
                                            jdenrollYesValue=jdenrollYesValue+1;
                                        }
                                        else{
                                            jdenrollNoValue=jdenrollNoValue+1;
                                        }
                                    }
                                }
                                String jdaboutscheme = attribObject.getString("jdaboutscheme");
                                String jdreliefannounced = attribObject.getString("jdreliefannounced");
                                if(!attribObject.isNull("jdbank")){
                                    if(!attribObject.getString("jdbank").equals("")){
                                        if(attribObject.getString("jdbank").equals("Yes")){
                                            jdbankYesValue=jdbankYesValue+1;
                                        }
                                        else{
                                            jdbankNoValue=jdbankNoValue+1;
                                        }
                                    }
                                }
                                if(!attribObject.isNull("jdavailbenefit")){
                                    if(!attribObject.getString("jdavailbenefit").equals("")){
                                        if(attribObject.getString("jdavailbenefit").equals("Yes")){
                                            jdavailbenefitYesValue=jdavailbenefitYesValue+1;
                                        }
                                        else{
                                            jdavailbenefitNoValue=jdavailbenefitNoValue+1;
                                        }
                                    }
                                }

                                //MGNREGA
                                if(!attribObject.isNull("mgenrolled")){
                                    if(!attribObject.getString("mgenrolled").equals("")){
                                        if(attribObject.getString("mgenrolled").equals("Yes")){
                                            mgenrolledYesValue=mgenrolledYesValue+1;
                                        }
                                        else{
                                            mgenrolledNoValue=mgenrolledNoValue+1;
                                        }
                                    }
                                }
                                String mgreliefunder = attribObject.getString("mgreliefunder");
                                if(!attribObject.isNull("mgjobcard")){
                                    if(!attribObject.getString("mgjobcard").equals("")){
                                        if(attribObject.getString("mgjobcard").equals("Yes")){
                                            mgjobcardYesValue=mgjobcardYesValue+1;
                                        }
                                        else{
                                            mgjobcardNoValue=mgjobcardNoValue+1;
                                        }
                                    }
                                }
                                String mgjobcardyes = attribObject.getString("mgjobcardyes");
                                // mgreceived skips only null; with no empty-string test here, an
                                // empty value counts as No. Example: Yes, blank and No give Yes 1
                                // and No 2. The pair feeds both barChart9 and barChart11.
                                if(!attribObject.isNull("mgreceived")){
                                    if(attribObject.getString("mgreceived").equals("Yes")){
                                        mgreceivedYesValue= mgreceivedYesValue+1;
                                    }
                                    else{
                                        mgreceivedNoValue= mgreceivedNoValue+1;
                                    }
                                }
                                String mgavailbenifit = attribObject.getString("mgavailbenifit");

                                //OLD AGE PENSION
                                if(!attribObject.isNull("osregister")){
                                    if(!attribObject.getString("osregister").equals("")){
                                        if(attribObject.getString("osregister").equals("Yes")){
                                            osregisterYesValue= osregisterYesValue+1;
                                        }
                                        else{
                                            osregisterNoValue= osregisterNoValue+1;
                                        }
                                    }
                                }
                                String osaboutscheme = attribObject.getString("osaboutscheme");
                                if(!attribObject.isNull("osavailbenefit")){
                                    if(!attribObject.getString("osavailbenefit").equals("")){
                                        if(attribObject.getString("osavailbenefit").equals("Yes")){
                                            osavailbenefitYesValue=osavailbenefitYesValue+1;
                                        }
                                        else{
                                            osavailbenefitNoValue=osavailbenefitNoValue+1;
                                        }
                                    }
                                }
                                String osreliefannounved = attribObject.getString("osreliefannounved");

                                //Pradhan Mantri Kisan Nidhi
                                String pmkisanenroll = attribObject.getString("pmkisanenroll");
                                String pmkisanaboutscheme = attribObject.getString("pmkisanaboutscheme");
                                String pmkisanreliefannounced = attribObject.getString("pmkisanreliefannounced");
                                String pmkisanavailbenefit = attribObject.getString("pmkisanavailbenefit");
                                String pmkisanfarmer = attribObject.getString("pmkisanfarmer");
                                if(!attribObject.isNull("pmkisanbank")){
                                    if(!attribObject.getString("pmkisanbank").equals("")){
                                        if(attribObject.getString("pmkisanbank").equals("Yes")){
                                            pmkisanbankYesValue=pmkisanbankYesValue+1;
                                        }
                                        else{
                                            pmkisanbankNoValue=pmkisanbankNoValue+1;
                                        }
                                    }
                                }
                                if(!attribObject.isNull("pmkisanreceived")){
                                    if(!attribObject.getString("pmkisanreceived").equals("")){
                                        if(attribObject.getString("pmkisanreceived").equals("Yes")){
                                            pmkisanreceivedYesValue=pmkisanreceivedYesValue+1;
                                        }
                                        else{
                                            pmkisanreceivedNoValue=pmkisanreceivedNoValue+1;
                                        }
                                    }
                                }

                                //Senior Citizen Relief
                                String seniorenroll = attribObject.getString("seniorenroll");
                                String senioryouknow = attribObject.getString("senioryouknow");
                                if(!attribObject.isNull("seniorbank")){
                                    if(!attribObject.getString("seniorbank").equals("")){
                                        if(attribObject.getString("seniorbank").equals("Yes")){
                                            seniorbankYesValue=seniorbankYesValue+1;
                                        }
                                        else{
                                            seniorbankNoValue=seniorbankNoValue+1;
                                        }
                                    }
                                }
                                if(!attribObject.isNull("seniorreceived")){
                                    if(!attribObject.getString("seniorreceived").equals("")){
                                        if(attribObject.getString("seniorreceived").equals("Yes")){
                                            seniorreceivedYesValue=seniorreceivedYesValue+1;
                                        }
                                        else{
                                            seniorreceivedNoValue=seniorreceivedNoValue+1;
                                        }
                                    }
                                }
                                String seniorreliefpackage = attribObject.getString("seniorreliefpackage");
                                String senioravailbenefit = attribObject.getString("senioravailbenefit");
                                // Self-help group and insurance attributes are read as text only;
                                // each key must still be present or the feature aborts the loop.
                                String shgmember = attribObject.getString("shgmember");
                                String shgaboutscheme = attribObject.getString("shgaboutscheme");
                                //SHG SCHEME
                                String shgfreeloan = attribObject.getString("shgfreeloan");
                                String shgavailbenifit = attribObject.getString("shgavailbenifit");

                                //Insurance Workers
                                String insuranceworker = attribObject.getString("insuranceworker");
                                String insurancerelief = attribObject.getString("insurancerelief");
                                String insurancehave = attribObject.getString("insurancehave");
                                String insuranceavailbenefit = attribObject.getString("insuranceavailbenefit");

                                //Public Distribution system
                                String pdsshopaccessibility = attribObject.getString("pdsshopaccessibility");
                                // pdsrationcards feeds barChart25.
                                if(!attribObject.isNull("pdsrationcards")){
                                    if(!attribObject.getString("pdsrationcards").equals("")){
                                        if(attribObject.getString("pdsrationcards").equals("Yes")){
                                            pdsrationcardsYesValue=pdsrationcardsYesValue+1;
                                        }
                                        else{
                                            pdsrationcardsNoValue=pdsrationcardsNoValue+1;
                                        }
                                    }
                                }
                                String pdsapproach = attribObject.getString("pdsapproach");
                                String pdsdeniedration = attribObject.getString("pdsdeniedration");
                                String pdsfoodcrisis = attribObject.getString("pdsfoodcrisis");
                                String pdspregnant = attribObject.getString("pdspregnant");
                                String pdschild = attribObject.getString("pdschild");
                                String ifyes = attribObject.getString("ifyes");
                                String pdsshop = attribObject.getString("pdsshop");
                                String pdsbpl = attribObject.getString("pdsbpl");
                                // pdspastdays feeds barChart26.
                                if(!attribObject.isNull("pdspastdays")){
                                    if(!attribObject.getString("pdspastdays").equals("")){
                                        if(attribObject.getString("pdspastdays").equals("Yes")){
                                            pdspastdaysYesValue=pdspastdaysYesValue+1;
                                        }
                                        else{
                                            pdspastdaysNoValue=pdspastdaysNoValue+1;
                                        }
                                    }
                                }
                                String pdshowmuch = attribObject.getString("pdshowmuch");
                                String pdspubliclast = attribObject.getString("pdspubliclast");
                                String pdsnutritiousfood = attribObject.getString("pdsnutritiousfood");

                                //PMJAY
                                String pmjayenroll = attribObject.getString("pmjayenroll");
                                String pmjaytreatment = attribObject.getString("pmjaytreatment");


                            }
                            //Arraylist of BarEntries
                            barChart6.getAxisLeft().setDrawGridLines(false);
                            barChart6.getXAxis().setDrawGridLines(false);
                            barChart6.getAxisRight().setDrawGridLines(false);
                            barChart6.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> uyyojanaenrolledYes = new ArrayList<>();
                            uyyojanaenrolledYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(uyenrolledschemeYesValue))));
                            ArrayList<BarEntry> uyyojanaenrolledNo = new ArrayList<>();
                            uyyojanaenrolledNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(uyenrolledschemeNoValue))));
                            //Data Sets
                            BarDataSet uyyojanaenrolledDataSetYes = new BarDataSet(uyyojanaenrolledYes,getResources().getString(R.string.yes));
                            uyyojanaenrolledDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet uyyojanaenrolledDataSetNo = new BarDataSet(uyyojanaenrolledNo,getResources().getString(R.string.no));
                            uyyojanaenrolledDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets10 = new ArrayList<>();
                            dataSets10.add(uyyojanaenrolledDataSetYes);
                            dataSets10.add(uyyojanaenrolledDataSetNo);

                            //BarData
                            BarData barData10 = new BarData(dataSets10);

                            barChart6.setData(barData10);
                            barChart6.invalidate();
                            barChart6.animateX(3000);
                            // Empty description, so only the legend labels these bars.
                            barChart6.getDescription().setText("");


                            //Arraylist of BarEntries
                            barChart7.getAxisLeft().setDrawGridLines(false);
                            barChart7.getXAxis().setDrawGridLines(false);
                            barChart7.getAxisRight().setDrawGridLines(false);
                            barChart7.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> freecylindersYes = new ArrayList<>();
                            freecylindersYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(freecylindersYesValue))));
                            ArrayList<BarEntry> freecylindersNo = new ArrayList<>();
                            freecylindersNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(freecylindersNoValue))));
                            //Data Sets
                            BarDataSet freecylindersDataSetYes = new BarDataSet(freecylindersYes,getResources().getString(R.string.yes));
                            freecylindersDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet freecylindersDataSetNo = new BarDataSet(freecylindersNo,getResources().getString(R.string.no));
                            freecylindersDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets11 = new ArrayList<>();
                            dataSets11.add(freecylindersDataSetYes);
                            dataSets11.add(freecylindersDataSetNo);

                            //BarData
                            BarData barData11 = new BarData(dataSets11);

                            barChart7.setData(barData11);
                            barChart7.invalidate();
                            barChart7.animateX(3000);
                            barChart7.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart8.getAxisLeft().setDrawGridLines(false);
                            barChart8.getXAxis().setDrawGridLines(false);
                            barChart8.getAxisRight().setDrawGridLines(false);
                            barChart8.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> mgnregayojanaenrolledYes = new ArrayList<>();
                            mgnregayojanaenrolledYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(mgenrolledYesValue))));
                            ArrayList<BarEntry> mgnregayojanaenrolledNo = new ArrayList<>();
                            mgnregayojanaenrolledNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(mgenrolledNoValue))));
                            //Data Sets
                            BarDataSet mgnregayojanaenrolledDataSetYes = new BarDataSet(mgnregayojanaenrolledYes,getResources().getString(R.string.yes));
                            mgnregayojanaenrolledDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet mgnregayojanaenrolledDataSetNo = new BarDataSet(mgnregayojanaenrolledNo,getResources().getString(R.string.no));
                            mgnregayojanaenrolledDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets12 = new ArrayList<>();
                            dataSets12.add(mgnregayojanaenrolledDataSetYes);
                            dataSets12.add(mgnregayojanaenrolledDataSetNo);

                            //BarData
                            BarData barData12 = new BarData(dataSets12);

                            barChart8.setData(barData12);
                            barChart8.invalidate();
                            barChart8.animateX(3000);
                            barChart8.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart9.getAxisLeft().setDrawGridLines(false);
                            barChart9.getXAxis().setDrawGridLines(false);
                            barChart9.getAxisRight().setDrawGridLines(false);
                            barChart9.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> mgnregayojanareceivedYes = new ArrayList<>();
                            mgnregayojanareceivedYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(mgreceivedYesValue))));
                            ArrayList<BarEntry> mgnregayojanareceivedNo = new ArrayList<>();
                            mgnregayojanareceivedNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(mgreceivedNoValue))));
                            //Data Sets
                            BarDataSet mgnregayojanareceivedDataSetYes = new BarDataSet(mgnregayojanareceivedYes,getResources().getString(R.string.yes));
                            mgnregayojanareceivedDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet mgnregayojanareceivedDataSetNo = new BarDataSet(mgnregayojanareceivedNo,getResources().getString(R.string.no));
                            mgnregayojanareceivedDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets13 = new ArrayList<>();
                            dataSets13.add(mgnregayojanareceivedDataSetYes);
                            dataSets13.add(mgnregayojanareceivedDataSetNo);

                            //BarData
                            BarData barData13 = new BarData(dataSets13);

                            barChart9.setData(barData13);
                            barChart9.invalidate();
                            barChart9.animateX(3000);
                            barChart9.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart10.getAxisLeft().setDrawGridLines(false);
                            barChart10.getXAxis().setDrawGridLines(false);
                            barChart10.getAxisRight().setDrawGridLines(false);
                            barChart10.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> mgnregayojanaSecjobCardYes = new ArrayList<>();
                            mgnregayojanaSecjobCardYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(mgjobcardYesValue))));
                            ArrayList<BarEntry> mgnregayojanaSecjobCardNo = new ArrayList<>();
                            mgnregayojanaSecjobCardNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(mgjobcardNoValue))));
                            //Data Sets
                            BarDataSet mgnregayojanaSecjobCardDataSetYes = new BarDataSet(mgnregayojanaSecjobCardYes,getResources().getString(R.string.yes));
                            mgnregayojanaSecjobCardDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet mgnregayojanaSecjobCardDataSetNo = new BarDataSet(mgnregayojanaSecjobCardNo,getResources().getString(R.string.no));
                            mgnregayojanaSecjobCardDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets14 = new ArrayList<>();
                            dataSets14.add(mgnregayojanaSecjobCardDataSetYes);
                            dataSets14.add(mgnregayojanaSecjobCardDataSetNo);

                            //BarData
                            BarData barData14 = new BarData(dataSets14);

                            barChart10.setData(barData14);
                            barChart10.invalidate();
                            barChart10.animateX(3000);
                            barChart10.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart11.getAxisLeft().setDrawGridLines(false);
                            barChart11.getXAxis().setDrawGridLines(false);
                            barChart11.getAxisRight().setDrawGridLines(false);
                            barChart11.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> mgnregayojanaSecReceivedInLast3MonthsYes = new ArrayList<>();
                            mgnregayojanaSecReceivedInLast3MonthsYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(mgreceivedYesValue))));
                            ArrayList<BarEntry> mgnregayojanaSecReceivedInLast3MonthsNo = new ArrayList<>();
                            mgnregayojanaSecReceivedInLast3MonthsNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(mgreceivedNoValue))));
                            //Data Sets
                            BarDataSet mgnregayojanaSecReceivedInLast3MonthsDataSetYes = new BarDataSet(mgnregayojanaSecReceivedInLast3MonthsYes,getResources().getString(R.string.yes));
                            mgnregayojanaSecReceivedInLast3MonthsDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet mgnregayojanaSecReceivedInLast3MonthsDataSetNo = new BarDataSet(mgnregayojanaSecReceivedInLast3MonthsNo,getResources().getString(R.string.no));
                            mgnregayojanaSecReceivedInLast3MonthsDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets15 = new ArrayList<>();
                            dataSets15.add(mgnregayojanaSecReceivedInLast3MonthsDataSetYes);
                            dataSets15.add(mgnregayojanaSecReceivedInLast3MonthsDataSetNo);

                            //BarData
                            BarData barData15 = new BarData(dataSets15);

                            barChart11.setData(barData15);
                            barChart11.invalidate();
                            barChart11.animateX(3000);
                            barChart11.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart12.getAxisLeft().setDrawGridLines(false);
                            barChart12.getXAxis().setDrawGridLines(false);
                            barChart12.getAxisRight().setDrawGridLines(false);
                            barChart12.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> oldageEnrolledYes = new ArrayList<>();
                            oldageEnrolledYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(osregisterYesValue))));
                            ArrayList<BarEntry> oldageEnrolledNo = new ArrayList<>();
                            oldageEnrolledNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(osregisterNoValue))));
                            //Data Sets
                            BarDataSet oldageEnrolledDataSetYes = new BarDataSet(oldageEnrolledYes,getResources().getString(R.string.yes));
                            oldageEnrolledDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet oldageEnrolledSetNo = new BarDataSet(oldageEnrolledNo,getResources().getString(R.string.no));
                            oldageEnrolledSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets16 = new ArrayList<>();
                            dataSets16.add(oldageEnrolledDataSetYes);
                            dataSets16.add(oldageEnrolledSetNo);

                            //BarData
                            BarData barData16 = new BarData(dataSets16);

                            barChart12.setData(barData16);
                            barChart12.invalidate();
                            barChart12.animateX(3000);
                            barChart12.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart13.getAxisLeft().setDrawGridLines(false);
                            barChart13.getXAxis().setDrawGridLines(false);
                            barChart13.getAxisRight().setDrawGridLines(false);
                            barChart13.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> availBenefitYesOldAgePensionYes = new ArrayList<>();
                            availBenefitYesOldAgePensionYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(osavailbenefitYesValue))));
                            ArrayList<BarEntry> availBenefitYesOldAgePensionNo = new ArrayList<>();
                            availBenefitYesOldAgePensionNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(osavailbenefitNoValue))));
                            //Data Sets
                            BarDataSet availBenefitYesOldAgePensionDataSetYes = new BarDataSet(availBenefitYesOldAgePensionYes,getResources().getString(R.string.yes));
                            availBenefitYesOldAgePensionDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet availBenefitYesOldAgePensionDataSetNo = new BarDataSet(availBenefitYesOldAgePensionNo,getResources().getString(R.string.no));
                            availBenefitYesOldAgePensionDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets17 = new ArrayList<>();
                            dataSets17.add(availBenefitYesOldAgePensionDataSetYes);
                            dataSets17.add(availBenefitYesOldAgePensionDataSetNo);

                            //BarData
                            BarData barData17 = new BarData(dataSets17);

                            barChart13.setData(barData17);
                            barChart13.invalidate();
                            barChart13.animateX(3000);
                            barChart13.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart14.getAxisLeft().setDrawGridLines(false);
                            barChart14.getXAxis().setDrawGridLines(false);
                            barChart14.getAxisRight().setDrawGridLines(false);
                            barChart14.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> constructionWorkersMemberOfSchemeRegisteredYes = new ArrayList<>();
                            constructionWorkersMemberOfSchemeRegisteredYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(cwregisterYesValue))));
                            ArrayList<BarEntry> constructionWorkersMemberOfSchemeRegisteredNo = new ArrayList<>();
                            constructionWorkersMemberOfSchemeRegisteredNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(cwregisterNoValue))));
                            //Data Sets
                            BarDataSet constructionWorkersMemberOfSchemeRegisteredDataSetYes = new BarDataSet(constructionWorkersMemberOfSchemeRegisteredYes,getResources().getString(R.string.yes));
                            constructionWorkersMemberOfSchemeRegisteredDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet constructionWorkersMemberOfSchemeRegisteredDataSetNo = new BarDataSet(constructionWorkersMemberOfSchemeRegisteredNo,getResources().getString(R.string.no));
                            constructionWorkersMemberOfSchemeRegisteredDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets18 = new ArrayList<>();
                            dataSets18.add(constructionWorkersMemberOfSchemeRegisteredDataSetYes);
                            dataSets18.add(constructionWorkersMemberOfSchemeRegisteredDataSetNo);

                            //BarData
                            BarData barData18 = new BarData(dataSets18);

                            barChart14.setData(barData18);
                            barChart14.invalidate();
                            barChart14.animateX(3000);
                            barChart14.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart15.getAxisLeft().setDrawGridLines(false);
                            barChart15.getXAxis().setDrawGridLines(false);
                            barChart15.getAxisRight().setDrawGridLines(false);
                            barChart15.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> constructionWorkersReceivedBenYes = new ArrayList<>();
                            constructionWorkersReceivedBenYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(cwreceivedbenefitYesValue))));
                            ArrayList<BarEntry> constructionWorkersReceivedBenNo = new ArrayList<>();
                            constructionWorkersReceivedBenNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(cwreceivedbenefitNoValue))));
                            //Data Sets
                            BarDataSet constructionWorkersReceivedBenDataSetYes = new BarDataSet(constructionWorkersReceivedBenYes,getResources().getString(R.string.yes));
                            constructionWorkersReceivedBenDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet constructionWorkersReceivedBenDataSetNo = new BarDataSet(constructionWorkersReceivedBenNo,getResources().getString(R.string.no));
                            constructionWorkersReceivedBenDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets19 = new ArrayList<>();
                            dataSets19.add(constructionWorkersReceivedBenDataSetYes);
                            dataSets19.add(constructionWorkersReceivedBenDataSetNo);

                            //BarData
                            BarData barData19 = new BarData(dataSets19);

                            barChart15.setData(barData19);
                            barChart15.invalidate();
                            barChart15.animateX(3000);
                            barChart15.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart16.getAxisLeft().setDrawGridLines(false);
                            barChart16.getXAxis().setDrawGridLines(false);
                            barChart16.getAxisRight().setDrawGridLines(false);
                            barChart16.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> jandanhyojanaenrolledYes = new ArrayList<>();
                            jandanhyojanaenrolledYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(jdenrollYesValue))));
                            ArrayList<BarEntry> jandhanyojanaenrolledNo = new ArrayList<>();
                            jandhanyojanaenrolledNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(jdenrollNoValue))));
                            //Data Sets
                            BarDataSet jandanhyojanaenrolledDataSetYes = new BarDataSet(jandanhyojanaenrolledYes,getResources().getString(R.string.yes));
                            jandanhyojanaenrolledDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet jandanhyojanaenrolledDataSetNo = new BarDataSet(jandhanyojanaenrolledNo,getResources().getString(R.string.no));
                            jandanhyojanaenrolledDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets20 = new ArrayList<>();
                            dataSets20.add(jandanhyojanaenrolledDataSetYes);
                            dataSets20.add(jandanhyojanaenrolledDataSetNo);

                            //BarData
                            BarData barData20 = new BarData(dataSets20);

                            barChart16.setData(barData20);
                            barChart16.invalidate();
                            barChart16.animateX(3000);
                            barChart16.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart17.getAxisLeft().setDrawGridLines(false);
                            barChart17.getXAxis().setDrawGridLines(false);
                            barChart17.getAxisRight().setDrawGridLines(false);
                            barChart17.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> bankAccountYojanaYes = new ArrayList<>();
                            bankAccountYojanaYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(jdbankYesValue))));
                            ArrayList<BarEntry> bankAccountYojanaNo = new ArrayList<>();
                            bankAccountYojanaNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(jdbankNoValue))));
                            //Data Sets
                            BarDataSet bankAccountYojanaDataSetYes = new BarDataSet(bankAccountYojanaYes,getResources().getString(R.string.yes));
                            bankAccountYojanaDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet bankAccountYojanaDataSetNo = new BarDataSet(bankAccountYojanaNo,getResources().getString(R.string.no));
                            bankAccountYojanaDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets21 = new ArrayList<>();
                            dataSets21.add(bankAccountYojanaDataSetYes);
                            dataSets21.add(bankAccountYojanaDataSetNo);

                            //BarData
                            BarData barData21 = new BarData(dataSets21);

                            barChart17.setData(barData21);
                            barChart17.invalidate();
                            barChart17.animateX(3000);
                            barChart17.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart18.getAxisLeft().setDrawGridLines(false);
                            barChart18.getXAxis().setDrawGridLines(false);
                            barChart18.getAxisRight().setDrawGridLines(false);
                            barChart18.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> jandanhyojanaavailBenYes = new ArrayList<>();
                            jandanhyojanaavailBenYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(jdavailbenefitYesValue))));
                            ArrayList<BarEntry> jandanhyojanaavailBenNo = new ArrayList<>();
                            jandanhyojanaavailBenNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(jdavailbenefitNoValue))));
                            //Data Sets
                            BarDataSet jandanhyojanaavailBenDataSetYes = new BarDataSet(jandanhyojanaavailBenYes,getResources().getString(R.string.yes));
                            jandanhyojanaavailBenDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet jandanhyojanaavailBenDataSetNo = new BarDataSet(jandanhyojanaavailBenNo,getResources().getString(R.string.no));
                            jandanhyojanaavailBenDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets22 = new ArrayList<>();
                            dataSets22.add(jandanhyojanaavailBenDataSetYes);
                            dataSets22.add(jandanhyojanaavailBenDataSetNo);

                            //BarData
                            BarData barData22 = new BarData(dataSets22);

                            barChart18.setData(barData22);
                            barChart18.invalidate();
                            barChart18.animateX(3000);
                            barChart18.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart19.getAxisLeft().setDrawGridLines(false);
                            barChart19.getXAxis().setDrawGridLines(false);
                            barChart19.getAxisRight().setDrawGridLines(false);
                            barChart19.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> pradhanmantrikisannidhirregisterYes = new ArrayList<>();
                            pradhanmantrikisannidhirregisterYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(pmKisanregisterYesValue))));
                            ArrayList<BarEntry> pradhanmantrikisannidhirregisterNo = new ArrayList<>();
                            pradhanmantrikisannidhirregisterNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(pmKisanregisterNoValue))));
                            //Data Sets
                            BarDataSet pradhanmantrikisannidhirregisterDataSetYes = new BarDataSet(pradhanmantrikisannidhirregisterYes,getResources().getString(R.string.yes));
                            pradhanmantrikisannidhirregisterDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet pradhanmantrikisannidhirregisterDataSetNo = new BarDataSet(pradhanmantrikisannidhirregisterNo,getResources().getString(R.string.no));
                            pradhanmantrikisannidhirregisterDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets23 = new ArrayList<>();
                            dataSets23.add(pradhanmantrikisannidhirregisterDataSetYes);
                            dataSets23.add(pradhanmantrikisannidhirregisterDataSetNo);

                            //BarData
                            BarData barData23 = new BarData(dataSets23);

                            barChart19.setData(barData23);
                            barChart19.invalidate();
                            barChart19.animateX(3000);
                            barChart19.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart20.getAxisLeft().setDrawGridLines(false);
                            barChart20.getXAxis().setDrawGridLines(false);
                            barChart20.getAxisRight().setDrawGridLines(false);
                            barChart20.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> samanitaaccountbankYes = new ArrayList<>();
                            samanitaaccountbankYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(pmkisanbankYesValue))));
                            ArrayList<BarEntry> samanitaaccountbankNo = new ArrayList<>();
                            samanitaaccountbankNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(pmkisanbankNoValue))));
                            //Data Sets
                            BarDataSet samanitaaccountbankDataSetYes = new BarDataSet(samanitaaccountbankYes,getResources().getString(R.string.yes));
                            samanitaaccountbankDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet samanitaaccountbankDataSetNo = new BarDataSet(samanitaaccountbankNo,getResources().getString(R.string.no));
                            samanitaaccountbankDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets24 = new ArrayList<>();
                            dataSets24.add(samanitaaccountbankDataSetYes);
                            dataSets24.add(samanitaaccountbankDataSetNo);

                            //BarData
                            BarData barData24 = new BarData(dataSets24);

                            barChart20.setData(barData24);
                            barChart20.invalidate();
                            barChart20.animateX(3000);
                            barChart20.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart21.getAxisLeft().setDrawGridLines(false);
                            barChart21.getXAxis().setDrawGridLines(false);
                            barChart21.getAxisRight().setDrawGridLines(false);
                            barChart21.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> pradhanmantrikisankisredistributionYes = new ArrayList<>();
                            pradhanmantrikisankisredistributionYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(pmkisanreceivedYesValue))));
                            ArrayList<BarEntry> pradhanmantrikisankisredistributionNo = new ArrayList<>();
                            pradhanmantrikisankisredistributionNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(pmkisanreceivedNoValue))));
                            //Data Sets
                            BarDataSet pradhanmantrikisankisredistributionDataSetYes = new BarDataSet(pradhanmantrikisankisredistributionYes,getResources().getString(R.string.yes));
                            pradhanmantrikisankisredistributionDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet pradhanmantrikisankisredistributionDataSetNo = new BarDataSet(pradhanmantrikisankisredistributionNo,getResources().getString(R.string.no));
                            pradhanmantrikisankisredistributionDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets25 = new ArrayList<>();
                            dataSets25.add(pradhanmantrikisankisredistributionDataSetYes);
                            dataSets25.add(pradhanmantrikisankisredistributionDataSetNo);

                            //BarData
                            BarData barData25 = new BarData(dataSets25);

                            barChart21.setData(barData25);
                            barChart21.invalidate();
                            barChart21.animateX(3000);
                            barChart21.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart22.getAxisLeft().setDrawGridLines(false);
                            barChart22.getXAxis().setDrawGridLines(false);
                            barChart22.getAxisRight().setDrawGridLines(false);
                            barChart22.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> seniorenrollYes = new ArrayList<>();
                            seniorenrollYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(seniorbankYesValue))));
                            ArrayList<BarEntry> seniorNo = new ArrayList<>();
                            seniorNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(seniorbankNoValue))));
                            //Data Sets
                            BarDataSet seniorenrollDataSetYes = new BarDataSet(seniorenrollYes,getResources().getString(R.string.yes));
                            seniorenrollDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet seniorenrollDataSetNo = new BarDataSet(seniorNo,getResources().getString(R.string.no));
                            seniorenrollDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets26 = new ArrayList<>();
                            dataSets26.add(seniorenrollDataSetYes);
                            dataSets26.add(seniorenrollDataSetNo);

                            //BarData
                            BarData barData26 = new BarData(dataSets26);

                            barChart22.setData(barData26);
                            barChart22.invalidate();
                            barChart22.animateX(3000);
                            barChart22.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart23.getAxisLeft().setDrawGridLines(false);
                            barChart23.getXAxis().setDrawGridLines(false);
                            barChart23.getAxisRight().setDrawGridLines(false);
                            barChart23.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> seniorcitizenreliefYes = new ArrayList<>();
                            seniorcitizenreliefYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(seniorreceivedYesValue))));
                            ArrayList<BarEntry> seniorcitizenreliefNo = new ArrayList<>();
                            seniorcitizenreliefNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(seniorreceivedNoValue))));
                            //Data Sets
                            BarDataSet seniorcitizenreliefDataSetYes = new BarDataSet(seniorcitizenreliefYes,getResources().getString(R.string.yes));
                            seniorcitizenreliefDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet seniorcitizenreliefDataSetNo = new BarDataSet(seniorcitizenreliefNo,getResources().getString(R.string.no));
                            seniorcitizenreliefDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets27 = new ArrayList<>();
                            dataSets27.add(seniorcitizenreliefDataSetYes);
                            dataSets27.add(seniorcitizenreliefDataSetNo);

                            //BarData
                            BarData barData27 = new BarData(dataSets27);

                            barChart23.setData(barData27);
                            barChart23.invalidate();
                            barChart23.animateX(3000);
                            barChart23.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart24.getAxisLeft().setDrawGridLines(false);
                            barChart24.getXAxis().setDrawGridLines(false);
                            barChart24.getAxisRight().setDrawGridLines(false);
                            barChart24.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> shgsavailedlasttimeYes = new ArrayList<>();
                            shgsavailedlasttimeYes.add(new BarEntry(1,Float.parseFloat("0")));
                            ArrayList<BarEntry> shgsavailedlasttimeNo = new ArrayList<>();
                            shgsavailedlasttimeNo.add(new BarEntry(2,Float.parseFloat("0")));
                            //Data Sets
                            BarDataSet shgsavailedlasttimeDataSetYes = new BarDataSet(shgsavailedlasttimeYes,getResources().getString(R.string.yes));
                            shgsavailedlasttimeDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet shgsavailedlasttimeDataSetNo = new BarDataSet(shgsavailedlasttimeNo,getResources().getString(R.string.no));
                            shgsavailedlasttimeDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets28 = new ArrayList<>();
                            dataSets28.add(shgsavailedlasttimeDataSetYes);
                            dataSets28.add(shgsavailedlasttimeDataSetNo);

                            //BarData
                            BarData barData28 = new BarData(dataSets28);

                            barChart24.setData(barData28);
                            barChart24.invalidate();
                            barChart24.animateX(3000);
                            barChart24.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart25.getAxisLeft().setDrawGridLines(false);
                            barChart25.getXAxis().setDrawGridLines(false);
                            barChart25.getAxisRight().setDrawGridLines(false);
                            barChart25.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> publicdistributionysmsysYes = new ArrayList<>();
                            publicdistributionysmsysYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(pdsrationcardsYesValue))));
                            ArrayList<BarEntry> publicdistributionysmsysNo = new ArrayList<>();
                            publicdistributionysmsysNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(pdsrationcardsNoValue))));
                            //Data Sets
                            BarDataSet publicdistributionysmsysDataSetYes = new BarDataSet(publicdistributionysmsysYes,getResources().getString(R.string.yes));
                            publicdistributionysmsysDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet publicdistributionysmsysDataSetNo = new BarDataSet(publicdistributionysmsysNo,getResources().getString(R.string.no));
                            publicdistributionysmsysDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets29 = new ArrayList<>();
                            dataSets29.add(publicdistributionysmsysDataSetYes);
                            dataSets29.add(publicdistributionysmsysDataSetNo);

                            //BarData
                            BarData barData29 = new BarData(dataSets29);

                            barChart25.setData(barData29);
                            barChart25.invalidate();
                            barChart25.animateX(3000);
                            barChart25.getDescription().setText("");

                            //Arraylist of BarEntries
                            barChart26.getAxisLeft().setDrawGridLines(false);
                            barChart26.getXAxis().setDrawGridLines(false);
                            barChart26.getAxisRight().setDrawGridLines(false);
                            barChart26.getAxisLeft().setDrawTopYLabelEntry(false);
                            ArrayList<BarEntry> daysifollowintervalbetweenmealsyojanaenrolledYes = new ArrayList<>();
                            daysifollowintervalbetweenmealsyojanaenrolledYes.add(new BarEntry(1,Float.parseFloat(String.valueOf(pdspastdaysYesValue))));
                            ArrayList<BarEntry> daysifollowintervalbetweenmealsyojanaenrolledNo = new ArrayList<>();
                            daysifollowintervalbetweenmealsyojanaenrolledNo.add(new BarEntry(2,Float.parseFloat(String.valueOf(pdspastdaysNoValue))));
                            //Data Sets
                            BarDataSet daysifollowintervalbetweenmealsyojanaenrolledDataSetYes = new BarDataSet(daysifollowintervalbetweenmealsyojanaenrolledYes,getResources().getString(R.string.yes));
                            daysifollowintervalbetweenmealsyojanaenrolledDataSetYes.setColors(new int[]{Color.parseColor("#2980b9")});
                            BarDataSet daysifollowintervalbetweenmealsyojanaenrolledDataSetNo = new BarDataSet(daysifollowintervalbetweenmealsyojanaenrolledNo,getResources().getString(R.string.no));
                            daysifollowintervalbetweenmealsyojanaenrolledDataSetNo.setColors(new int[]{Color.parseColor("#a569bd")});

                            //Adding DataSets to ArrayLIst
                            ArrayList<IBarDataSet> dataSets30 = new ArrayList<>();
                            dataSets30.add(daysifollowintervalbetweenmealsyojanaenrolledDataSetYes);
                            dataSets30.add(daysifollowintervalbetweenmealsyojanaenrolledDataSetNo);

                            //BarData
                            BarData barData30 = new BarData(dataSets30);

                            barChart26.setData(barData30);
                            barChart26.invalidate();
                            barChart26.animateX(3000);
                            barChart26.getDescription().setText("");
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d("kcr3","catch"+e.getMessage());
                        }

                    }
                }, new Response.ErrorListener() {
            // Error path only logs; the relief charts stay empty and nothing on screen signals the
            // failure.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("kcr",""+error.getMessage());
                Log.d("kcr","Volley ERROR");
            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String,String> params = new HashMap<>();
                params.put("where","1=1");
                params.put("outFields","*");
                params.put("f","pjson");
                return params;
            }
        };
        // Same 10000 ms timeout and default retry settings as the other two loaders.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                10000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        // Third request on the shared queue; onDestroyView cancels it along with the others.
        requestQueue.add(stringRequest);
    }
}
