/*
 * Checks the two report screens. Reports draws fixed data: a pie of four slices of 20 and a bar
 * chart of four one-bar sets at x 1 to 4, each 200 high. The second test posts three surveys to
 * surveyform.jsp over HTTP, as the state screens would, then shows ReportsMain. It compares each
 * bar chart's heights with counts taken from those answers or from the layers' features, where
 * count() splits a field into Yes and any other non-empty answer.
 */
package in.co.pelnero.weclaim.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.json.JSONObject;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;
import in.co.pelnero.weclaim.constant.ConstantValues;

public class ReportsTest extends AppTest {

    @Test
    public void reportsShowsItsTwoChartsWithTheirFixedEntries() {
        logIn();
        MainActivity activity = showInMain(new Reports());
        assertEquals("Partners", activity.getSupportActionBar().getTitle());

        PieChart pie = activity.findViewById(R.id.pieChart);
        List<PieEntry> slices = pie.getData().getDataSet().getEntries();
        assertEquals(4, slices.size());
        String[] labels = {"Health", "Pds", "Financial Help", "Pm Relief Fund"};
        for (int i = 0; i < 4; i++) {
            assertEquals(labels[i], slices.get(i).getLabel());
            assertEquals(20f, slices.get(i).getValue(), 0);
        }
        // Only the first slice's colour is checked against darkblue.
        assertEquals(activity.getResources().getColor(R.color.darkblue), pie.getData().getDataSet().getColors()[0]);

        BarChart bars = activity.findViewById(R.id.barChart);
        List<IBarDataSet> sets = bars.getData().getDataSets();
        // The bar labels spell "PM Relief Fund" while the pie uses "Pm Relief Fund".
        assertEquals(Arrays.asList("Health", "Pds", "Financial Help", "PM Relief Fund"),
                Arrays.asList(sets.get(0).getLabel(), sets.get(1).getLabel(), sets.get(2).getLabel(), sets.get(3).getLabel()));
        for (int i = 0; i < 4; i++) {
            // Each set holds one bar, placed at x = index + 1.
            assertEquals(i + 1, sets.get(i).getEntries().get(0).getX(), 0);
            assertEquals(200f, sets.get(i).getEntries().get(0).getY(), 0);
        }
    }

    @Test
    public void reportsMainCountsTheSurveysAndTheLayersIntoItsCharts() throws Exception {
        // Surveys as the state screens post them: washing hands, sanitizers, distance, isolation.
        // HealthIndividual posts the no-water box as "true"/"false".
        Map<String, String> noWater = survey("Ramesh", "Yes", "No", "Yes", "No");
        // survey() sets every flag to "false", so nowater is switched on afterwards for two of the
        // three respondents.
        noWater.put("nowater", "true");
        post(noWater);
        noWater = survey("Sunita", "Yes", "Yes", "No", "No");
        noWater.put("nowater", "true");
        post(noWater);
        post(survey("Irfan", "No", "No", "Yes", "Yes"));
        // Surveys are posted before the screen is shown, so its first load already includes them.
        logIn();
        final MainActivity activity = showInMain(new ReportsMain());
        final BarChart individuals = activity.findViewById(R.id.barChart1);
        final BarChart covidTest = activity.findViewById(R.id.barchartCommunityCovidTest);
        final BarChart jdEnrolled = activity.findViewById(R.id.barChart16);
        // The charts have no data until loaded, so all three must be filled before any is read.
        waitFor(() -> individuals.getData() != null && covidTest.getData() != null && jdEnrolled.getData() != null);

        // Pairs are {Yes, other} per question: washing Yes,Yes,No gives 2,1; sanitizers No,Yes,No
        // gives 1,2; distance Yes,No,Yes gives 2,1; isolation No,No,Yes gives 1,2.
        assertArrayEquals(new float[]{2, 1, 1, 2, 2, 1, 1, 2}, values(individuals), 0);
        // The fifth bar is 2, matching the two surveys posted with nowater "true".
        assertEquals(2, values(activity.findViewById(R.id.barChart2))[4], 0);
        assertArrayEquals(count(server.features("Hosted/community"), "tested_positive"), values(covidTest), 0);
        assertArrayEquals(count(server.features("Hosted/community"), "health_authorities"),
                values(activity.findViewById(R.id.barchartCommunityHealthAuth)), 0);
        assertArrayEquals(count(server.features("Hosted/PM_Relief_Fund_"), "jdenroll"), values(jdEnrolled), 0);
        // MGNREGA received (barChart9) plots the received answers, as barChart11 does, not the enrolled ones.
        float[] received = values(activity.findViewById(R.id.barChart9));
        assertArrayEquals(values(activity.findViewById(R.id.barChart11)), received, 0);
        assertArrayEquals(count(server.features("Hosted/PM_Relief_Fund_"), "mgreceived"), received, 0);
        // The enrolled chart must differ from the received one.
        assertFalse(Arrays.equals(values(activity.findViewById(R.id.barChart8)), received));
    }

    /**
     * Builds one survey in insertion order: fixed state Bihar, every symptom and awareness flag
     * "false", the four given answers, and "No" for the last three questions.
     */
    private static Map<String, String> survey(String name, String washing, String sanitizers, String distance, String isolation) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("respondentname", name);
        params.put("respondentstate", "Bihar");
        for (String key : new String[]{"cough_cold", "sore_throat", "respiratory", "soap", "soapnotaware", "sanitizer",
                "sanitizernotaware", "notaware_physicaldistance", "nowater", "healthworkersisolation", "nospaceisolation"}) {
            params.put(key, "false");
        }
        params.put("washing_hands", washing);
        params.put("using_sanitizers", sanitizers);
        params.put("physical_distance", distance);
        params.put("arrangingisolation", isolation);
        for (String key : new String[]{"health_workers", "regular_medication", "settlements"}) {
            params.put(key, "No");
        }
        return params;
    }

    private static void post(Map<String, String> params) throws Exception {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            // An "&" goes before every pair except the first, and keys and values are URL-encoded
            // as UTF-8.
            body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                    .append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        // The survey goes to the same server path the app posts to, built from CLAIMS_SERVER_URL.
        HttpURLConnection connection = (HttpURLConnection) new URL(ConstantValues.CLAIMS_SERVER_URL + "weclaimv2/surveyform.jsp").openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        // Reading the response code completes the request, and anything but 200 fails the test.
        assertEquals(200, connection.getResponseCode());
    }

    /** The height of each data set's bar, in order. */
    private static float[] values(BarChart chart) {
        List<IBarDataSet> sets = chart.getData().getDataSets();
        float[] values = new float[sets.size()];
        for (int i = 0; i < values.length; i++) {
            // Only the first entry is read, as each set holds a single bar.
            values[i] = sets.get(i).getEntries().get(0).getY();
        }
        return values;
    }

    /** {answers "Yes", other answers} of the features' attribute. */
    private static float[] count(List<JSONObject> features, String key) throws Exception {
        float[] counts = new float[2];
        for (JSONObject feature : features) {
            String answer = feature.getJSONObject("attributes").getString(key);
            // Empty answers are not counted, and any non-empty answer other than "Yes", such as
            // "No", goes in slot 1.
            if (!answer.isEmpty()) {
                counts[answer.equals("Yes") ? 0 : 1]++;
            }
        }
        return counts;
    }
}
