/*
 * Shows four relief-scheme pages under an icon tab strip and can open on a chosen page.
 * onCreateView attaches the inner Tabs adapter to the ViewPager and lets the TabLayout build its
 * tabs from it. It then adds icons and applies the optional "position" argument. Tabs supplies
 * each page's fragment, its title and the page count, and these must stay in step. A Volley queue
 * lives from view creation to view destruction.
 */
package in.co.pelnero.weclaim.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.material.tabs.TabLayout;

import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;
import in.co.pelnero.weclaim.customs.SessionManager;

public class HomeTabs extends Fragment {

    private TabLayout tabLayout;

    RequestQueue requestQueue;
    SessionManager sessionManager;

    private ViewPager viewPager;
    Tabs viewPagerAdapterKAP;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_home_tabs, container, false);

        // A new queue is made each time the view is created, and onDestroyView stops it, so its
        // life follows the view rather than the fragment.
        requestQueue = Volley.newRequestQueue(getContext());

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The child fragment manager makes the pages children of this fragment, so they are saved
        // and removed along with it.
        viewPagerAdapterKAP = new Tabs(getChildFragmentManager());
        viewPager.setAdapter(viewPagerAdapterKAP);

        tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        // This creates one tab per adapter page and takes each tab's text from getPageTitle, so
        // icons can only be set after this call.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(0).setIcon(R.drawable.ic_health_individual);
        tabLayout.getTabAt(1).setIcon(R.drawable.ic_relief_package);
        tabLayout.getTabAt(2).setIcon(R.drawable.ic_relief_package_ii);
        tabLayout.getTabAt(3).setIcon(R.drawable.ic_other_barriers);


        if (getArguments() != null){

            // Select the tab given by the "position" argument (1-based)
            if (getArguments().getString("position").equals("1")){

                // The argument is 1-based and tabs are 0-based, so "3" selects index 2, the
                // ReliefPackageTwo page. A value outside "1" to "4" matches no branch and leaves
                // the first page showing.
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
        ((MainActivity) getActivity()).setTitle(getString(R.string.app_name));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        requestQueue.stop();
    }


    /**
     * Pages far from the current one are dropped with only their saved state kept, and getItem is
     * called again to rebuild them, so it must return a new fragment each time.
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
                return new OtherBarriers();
            }
            return null;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position==0)
                return getResources().getString(R.string.individual);
            else if (position==1)
                return getResources().getString(R.string.pmrelieffund);
            else if (position==2)
                return getResources().getString(R.string.pmrelieffundtwo);
            else if (position==3)
                return getResources().getString(R.string.otherbarriers);

            return null;
        }

        @Override
        public int getCount() {
            // Fixed page count; the icon calls in onCreateView rely on tabs 0 to 3 existing
            // because of this value.
            return 4;
        }
    }

}
