/*
 * Shows five relief-scheme pages under an icon tab strip, the fifth being the package for the
 * state saved in ValuesSessionManager. onCreateView creates the preference helpers and attaches
 * the inner Tabs adapter to the ViewPager. It lets the TabLayout create its tabs from that
 * adapter, then sets icons and applies the optional 1-based "position" argument. Tabs.getItem
 * reads the saved state whenever the fifth page is built and falls back to a blank Fragment when
 * nothing matches. A Volley queue lives from view creation to view destruction.
 */
package in.co.pelnero.weclaim.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;

public class HomeTabsSub extends Fragment {

    private TabLayout tabLayout;

    RequestQueue requestQueue;
    private MyAppPrefsManager myAppPrefsManager;

    private ViewPager viewPager;
    Tabs viewPagerAdapterKAP;
    /**
     * Source of the saved state name that Tabs.getItem reads when it builds the fifth page.
     */
    private ValuesSessionManager valuesSessionManager;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_home_tabs_sub, container, false);

        // Made again on each view creation and stopped in onDestroyView, so each view has its own
        // queue.
        requestQueue = Volley.newRequestQueue(getContext());
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        // Must exist before the pager builds its fifth page, because Tabs.getItem reads this
        // field.
        valuesSessionManager = new ValuesSessionManager(getContext());

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPagerAdapterKAP = new Tabs(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapterKAP);

        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        // Builds five tabs, one per adapter page, with text from getPageTitle; the icons below can
        // only be set after this.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(0).setIcon(R.drawable.ic_health_individual);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_relief_package);
        tabLayout.getTabAt(2).setIcon(R.drawable.ic_relief_package_ii);
        tabLayout.getTabAt(3).setIcon(R.drawable.ic_other_barriers);
        // Icon for the state page; getTabAt(4) exists only because getCount returns 5.
        tabLayout.getTabAt(4).setIcon(R.drawable.ic_state_package);

        if (getArguments() != null){

            // Select the tab given by the "position" argument (1-based)
            if (getArguments().getString("position").equals("1")){

                // The strings "1" to "4" map to indexes 0 to 3, so this argument can choose only
                // the first four pages. An unmatched value leaves the first page selected.
                tabLayout.getTabAt(0).select();

            }
            else if (getArguments().getString("position").equals("2")){

                tabLayout.getTabAt(1).select();

            }
            else if (getArguments().getString("position").equals("3")){

                tabLayout.getTabAt(2).select();

            }
            else if (getArguments().getString("position").equals("4")){

                tabLayout.getTabAt(3).select();

            }

        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the title on every resume, so a title set by a screen shown on top is replaced
        // when the user returns.
        getActivity().setTitle(getString(R.string.app_name));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.stop();
    }




    /**
     * Pages far from the current one keep only their saved state and are rebuilt through getItem.
     * That is why getItem builds a new fragment on every call.
     */
    public class Tabs extends FragmentStatePagerAdapter {

        public Tabs(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0){
                return new HealthIndividual();
            }
            else if (position == 1){
                return new PmReliefFund();
            }
            else if (position == 2){
                return new ReliefPackageTwo();
            }
            else if (position == 3){
                // Positions 0 to 3 give the same pages as HomeTabs; only position 4 depends on the
                // saved state.
                return new OtherBarriers();
            }
            else if (position == 4){

                // The fifth tab shows the relief package of the user's saved state
                if (!valuesSessionManager.getState().equals("")){
                    // State names are compared exactly and case-sensitively. A saved state missing
                    // from this list gives an empty page. The pager rebuilds pages through
                    // getItem, so a state saved after the pager opened is picked up when this page
                    // is next built.
                    if (valuesSessionManager.getState().equals("Andhra Pradesh")){
                        // Each stored name maps to one state fragment, so supporting another state
                        // means adding a branch that uses the exact stored spelling.
                        return new AndhraPradesh();
                    }
                    else if (valuesSessionManager.getState().equals("Telangana")){
                        return new Telangana();
                    }
                    else if (valuesSessionManager.getState().equals("Delhi")){
                        return new Delhi();
                    }
                    else if (valuesSessionManager.getState().equals("Uttar Pradesh")){
                        return new UttarPradesh();
                    }
                    else if (valuesSessionManager.getState().equals("Madhya Pradesh")){
                        return new MadhyaPradesh();
                    }
                    else if (valuesSessionManager.getState().equals("Tamil Nadu")){
                        return new TamilNadu();
                    }
                    else if (valuesSessionManager.getState().equals("Odisha")){
                        return new Odisha();
                    }
                }
                else {
                    // With an empty saved state, this message is shown and control falls through
                    // to the blank page below. The pager also builds the page next to the current
                    // one, so the toast can appear while the user is still on the fourth tab.
                    Toast.makeText(getContext(), "State not set", Toast.LENGTH_SHORT).show();
                }
            }
            // Reached for position 4 when the state is empty or unlisted, and for any index above
            // 4; the result is a blank page.
            return new Fragment();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The fifth title is the same whichever state is saved; only the page content varies.
            if (position==0)
                return getResources().getString(R.string.individual);
            else if (position==1)
                return getResources().getString(R.string.pmrelieffund);
            else if (position==2)
                return getResources().getString(R.string.pmrelieffundtwo);
            else if (position==3)
                return getResources().getString(R.string.otherbarriers);
            else if (position==4)
                return getResources().getString(R.string.statesreliefPackages);

            return null;
        }

        @Override
        public int getCount() {
            // Fixed page count; the icon call for index 4 in onCreateView relies on this value
            // being 5.
            return 5;
        }
    }
}
