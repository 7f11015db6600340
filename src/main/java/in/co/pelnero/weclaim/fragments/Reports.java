/*
 * Shows two charts built from values fixed in the code: a pie chart with four equal slices and a
 * bar chart with one bar per category. Each category gets its own data set and color, so the
 * legends name the categories. A Volley request queue shares the view's lifetime: it is created in
 * onCreateView and stopped in onDestroyView. onResume sets the action bar title through the
 * MainActivity host.
 */
package in.co.pelnero.weclaim.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class Reports extends Fragment {

    private RequestQueue requestQueue;
    PieChart pieChart;
    private PieDataSet pieDataSet;
    private PieData pieData;
    private BarChart barChart;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reports, container, false);
        // A fresh queue is made on every view creation and is paired with the stop in
        // onDestroyView.
        requestQueue = Volley.newRequestQueue(getContext());
        pieChart = view.findViewById(R.id.pieChart);

        // Four entries of 20 each, so every slice gets a quarter of the circle (20 of 80 total).
        // The trailing integer is stored as each entry's data object.
        ArrayList<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(Float.parseFloat("20"), "Health", 0));
        values.add(new PieEntry(Float.parseFloat("20"), "Pds", 1));
        values.add(new PieEntry(Float.parseFloat("20"), "Financial Help", 2));
        values.add(new PieEntry(Float.parseFloat("20"), "Pm Relief Fund", 3));

        Legend l = pieChart.getLegend();
        l.setEnabled(true);

        pieDataSet = new PieDataSet(values, "");
        // Slice labels are hidden, so categories are identified only through the legend and slice
        // colors.
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setText("values in m³");
        pieChart.getDescription().setTextSize(13f);
        pieDataSet.setValueTextSize(13f);
        // Colors are applied to entries by position: Health gets the first, Pds the second, and so
        // on. Keep this array aligned with the entry order.
        int[] multipleColors = {

                getResources().getColor(R.color.darkblue),
                getResources().getColor(R.color.darkpurple),
                getResources().getColor(R.color.yellow),
                getResources().getColor(R.color.colorAccent)
        };
        pieDataSet.setColors(multipleColors);
        pieDataSet.setSliceSpace(5f);

        // The chart draws from this PieData, so dataset styling must be set before it is handed
        // over.
        pieData = new PieData(pieDataSet);
        pieChart.setData(pieData);
        // The three-second vertical animation also triggers the pie chart's draw.
        pieChart.animateY(3000);


        barChart = view.findViewById(R.id.barChart);
        barChart.getAxisLeft().setDrawGridLines(false);
        barChart.getXAxis().setDrawGridLines(false);
        barChart.getAxisRight().setDrawGridLines(false);
        barChart.getAxisLeft().setDrawTopYLabelEntry(false);
        // Each category is a separate data set with one bar at x 1 to 4, all of height 200. This
        // yields one legend entry per category and keeps the bars from overlapping.
        final ArrayList<BarEntry> yValues1 = new ArrayList<>();
        yValues1.add(new BarEntry(1, 200));
        final ArrayList<BarEntry> yValues2 = new ArrayList<>();
        yValues2.add(new BarEntry(2, 200));
        final ArrayList<BarEntry> yValues3 = new ArrayList<>();
        yValues3.add(new BarEntry(3, 200));
        final ArrayList<BarEntry> yValues4 = new ArrayList<>();
        yValues4.add(new BarEntry(4, 200));

        BarDataSet h = new BarDataSet(yValues1, "Health");
        h.setColors(new int[]{Color.parseColor("#2980b9")});
        BarDataSet p = new BarDataSet(yValues2, "Pds");
        p.setColors(new int[]{Color.parseColor("#a569bd")});
        BarDataSet f = new BarDataSet(yValues3, "Financial Help");
        f.setColors(new int[]{Color.parseColor("#F7DC6F")});
        BarDataSet pr = new BarDataSet(yValues4, "PM Relief Fund");
        pr.setColors(new int[]{Color.parseColor("#c80e0f")});


        List<IBarDataSet> bardataSets = null;
        bardataSets = new ArrayList<>();
        bardataSets.add(h);
        bardataSets.add(p);
        bardataSets.add(f);
        bardataSets.add(pr);


        // The four sets are combined in list order, which is also the order of the legend entries.
        BarData barData = new BarData(bardataSets);
        barChart.setData(barData);
        barChart.invalidate();
        barChart.animateX(3000);
        barChart.getDescription().setText("Value (m³)");


        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the queue ends its dispatcher threads once the view is gone; the next
        // onCreateView builds a new queue.
        requestQueue.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires a MainActivity host; the title is reapplied on each resume.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setActionBarTitle(getString(R.string.partners));
    }
}
