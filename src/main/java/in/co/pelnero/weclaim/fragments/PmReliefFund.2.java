package in.co.pelnero.weclaim.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import in.co.pelnero.weclaim.MyPreferenceManager.MyAppPrefsManager;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;

/**
 * Fragment whose view wires up the relief scheme tiles and the submit button.
 * Each tile opens its scheme dialog when it has not been set up yet, and the
 * submit button moves on to the next screen only once every scheme has been set up.
 */
public class PmReliefFund extends Fragment {

    private RequestQueue requestQueue;
    private FragmentManager fragmentManager;
    private MyAppPrefsManager myAppPrefsManager;
    private ValuesSessionManager valuesSessionManager;

    private RelativeLayout relativeHomelessMigrant, relativeUjjwala, relativeConstruction,
                            relativeJanDhan, relativeMGNREA, relativeOrganised, relativePmKisan,
                            relativeSenior, relativeSHGs, relativePds, relativeIcds;

    private TextView textViewUjjwalaValue, textViewConstructionValue, textViewJanDhanValue,
                        textViewMGNREGA, textViewOrganised, textViewPmKisan, textViewSeniorCitizen,
                        textViewSHGs;

    private Button buttonSubmit;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_pm_relief_fund, container, false);
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached. The activity's manager is used so the later replace targets the activity's
        // main_fragment container.
        fragmentManager = getActivity().getSupportFragmentManager();
        // Both preference managers and the Volley queue are created again on every view creation,
        // not once per fragment instance.
        valuesSessionManager = new ValuesSessionManager(getContext());
        myAppPrefsManager = new MyAppPrefsManager(getContext());
        requestQueue = Volley.newRequestQueue(getContext());

        relativeHomelessMigrant = (RelativeLayout) view.findViewById(R.id.relativeHomelessMigrant);
        relativeUjjwala = (RelativeLayout) view.findViewById(R.id.relativeUjjwala);
        relativeConstruction = (RelativeLayout) view.findViewById(R.id.relativeConstruction);
        relativeJanDhan = (RelativeLayout) view.findViewById(R.id.relativeJanDhan);
        relativeMGNREA = (RelativeLayout) view.findViewById(R.id.relativeMGNREA);
        relativeOrganised = (RelativeLayout) view.findViewById(R.id.relativeOrganised);
        relativePmKisan = (RelativeLayout) view.findViewById(R.id.relativePmKisan);
        relativeSenior = (RelativeLayout) view.findViewById(R.id.relativeSenior);
        relativeSHGs = (RelativeLayout) view.findViewById(R.id.relativeSHGs);
        relativePds = (RelativeLayout) view.findViewById(R.id.relativePds);
        relativeIcds = (RelativeLayout) view.findViewById(R.id.relativeIcds);

        textViewUjjwalaValue = (TextView) view.findViewById(R.id.textViewUjjwalaValue);
        textViewConstructionValue = (TextView) view.findViewById(R.id.textViewConstructionValue);
        textViewJanDhanValue = (TextView) view.findViewById(R.id.textViewJanDhanValue);
        textViewMGNREGA = (TextView) view.findViewById(R.id.textViewMGNREGA);
        textViewOrganised = (TextView) view.findViewById(R.id.textViewOrganised);
        textViewPmKisan = (TextView) view.findViewById(R.id.textViewPmKisan);
        textViewSeniorCitizen = (TextView) view.findViewById(R.id.textViewSeniorCitizen);
        textViewSHGs = (TextView) view.findViewById(R.id.textViewSHGs);

        buttonSubmit = (Button) view.findViewById(R.id.buttonSubmit);

        relativeHomelessMigrant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing once the flag is false, so a scheme that has been set up
                // cannot be reopened from its tile.
                if (valuesSessionManager.isFirstTimeHomeLess()) {
                    // The last argument is different for each tile, 0 through 7, following the
                    // same order the submit check uses. Keep the values distinct when adding a
                    // tile.
                    showCustomDialogHomelessMigrants(v, getResources().getString(R.string.homeless_amp_migrants), 0);
                }
            }
        });

        relativeUjjwala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimeUjwala()) {
                    showCustomDialogUjjwalaYojana(v, getResources().getString(R.string.ujjwala_yojana), 1);
                }
            }
        });

        relativeMGNREA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimeMgnregs()) {
                    showCustomMGNREGADialog(v, getResources().getString(R.string.mgnrega), 2);
                }
            }
        });

        relativeJanDhan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimeJhandhan()) {
                    showCustomJanDhanDialog(v, getResources().getString(R.string.jan_dhan), 3);
                }
            }
        });

        relativePmKisan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimePmKisan()) {
                    showCustomPMKissanDialog(v, getResources().getString(R.string.pm_kisan_samman_yojana), 4);
                }
            }
        });

        relativeSenior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimePension()) {
                    showCustomSeniorCitizenDialog(v, getResources().getString(R.string.senior_citizen), 5);
                }
            }
        });

        relativePds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimePds()) {
                    showCustomPds(v, getResources().getString(R.string.pds_scheme), 6);
                }
            }
        });

        relativeIcds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (valuesSessionManager.isFirstTimeIcds()) {
                    showCustomIcds(v, getResources().getString(R.string.icds), 7);
                }
            }
        });

        buttonSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first scheme still marked first-time is reported, so with several unset
                // the user clears them one tap at a time. The checks use the same isFirstTime
                // flags and the same order as the tile listeners above. Adding a scheme means
                // adding both a tile branch and a branch here.
                if (valuesSessionManager.isFirstTimeHomeLess()) {
                    Toast.makeText(getContext(), "Select Homeless & Migrants", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimeUjwala()) {
                    Toast.makeText(getContext(), "Select Pradhan Mantri Ujjwala Yojana", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimeMgnregs()) {
                    Toast.makeText(getContext(), "Select MGNREGS", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimeJhandhan()) {
                    Toast.makeText(getContext(), "Select Pradhan Mantri Jan Dhan Yojana", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimePmKisan()) {
                    Toast.makeText(getContext(), "Select PM Kisan Samman Nidhi", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimePension()) {
                    Toast.makeText(getContext(), "Select Pensions", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimePds()) {
                    Toast.makeText(getContext(), "Select PDS", Toast.LENGTH_SHORT).show();
                } else if (valuesSessionManager.isFirstTimeIcds()) {
                    Toast.makeText(getContext(), "Select ICDS", Toast.LENGTH_SHORT).show();
                } else {
                    // Reached only when all eight flags read false.
                    ReliefPackageTwo reliefPackageTwo = new ReliefPackageTwo();
                    // replace removes this fragment from main_fragment. addToBackStack(null) lets
                    // Back return here, and onCreateView then runs again, rebuilding every
                    // listener against the current flag values.
                    fragmentManager.beginTransaction().replace(R.id.main_fragment, reliefPackageTwo).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).addToBackStack(null).commit();
                }
            }
        });

        return view;
    }

}
