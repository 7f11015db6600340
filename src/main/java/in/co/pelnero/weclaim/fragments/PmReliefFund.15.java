package in.co.pelnero.weclaim.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

public class PmReliefFund extends Fragment {


    private ValuesSessionManager valuesSessionManager;

    private String pdspregnant = "";
    private String pdschild = "";
    private String fooddeliverApril = "";
    private String fooddeliverMay = "";
    private String fooddeliverJune = "";

    private RadioGroup radioGroupFoodDeliverApril;

    private RadioGroup radioGroupFoodDeliverMay;

    private RadioGroup radioGroupFoodDeliverJune;


    // Requires an answer for April, May and June, then stores the answers and closes the dialog.
    private void foodDevliver(AlertDialog alertDialog) {
        // Only whether each month has a selection matters here. The Yes and No branches below
        // store and dismiss the same way, so the months are checked in order April, May, June, and
        // the first unanswered one is named in the toast. RadioGroup reports -1 when nothing is
        // checked.
        if (radioGroupFoodDeliverApril.getCheckedRadioButtonId() != -1) {
            if (radioGroupFoodDeliverApril.getCheckedRadioButtonId() == R.id.radioButtonFoodDeliverAprilYes) {
                if (radioGroupFoodDeliverMay.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFoodDeliverMay.getCheckedRadioButtonId() == R.id.radioButtonFoodDeliverMayYes) {
                        if (radioGroupFoodDeliverJune.getCheckedRadioButtonId() != -1) {
                            // These are the fields' current values, not values read from the radio
                            // groups here. Any field never assigned is stored as an empty string.
                            valuesSessionManager.setPdspregnant(pdspregnant);
                            valuesSessionManager.setPdschild(pdschild);
                            valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                            valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                            valuesSessionManager.setFoodDeliverJune(fooddeliverJune);
                            // This runs after the answers are written, so the first-time flag is
                            // cleared only once a full set has been stored.
                            valuesSessionManager.setIsFirstTimeIcds(false);

                            alertDialog.dismiss();
                        } else {
                            // The dialog stays open after every failed check, so the user can
                            // answer and submit again.
                            Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in June", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (radioGroupFoodDeliverJune.getCheckedRadioButtonId() != -1) {
                            valuesSessionManager.setPdspregnant(pdspregnant);
                            valuesSessionManager.setPdschild(pdschild);
                            valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                            valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                            valuesSessionManager.setFoodDeliverJune(fooddeliverJune);
                            valuesSessionManager.setIsFirstTimeIcds(false);

                            alertDialog.dismiss();
                        } else {
                            Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in June", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in May", Toast.LENGTH_SHORT).show();
                }

            } else {

                if (radioGroupFoodDeliverMay.getCheckedRadioButtonId() != -1) {
                    if (radioGroupFoodDeliverMay.getCheckedRadioButtonId() == R.id.radioButtonFoodDeliverMayYes) {
                        if (radioGroupFoodDeliverJune.getCheckedRadioButtonId() != -1) {
                            valuesSessionManager.setPdspregnant(pdspregnant);
                            valuesSessionManager.setPdschild(pdschild);
                            valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                            valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                            valuesSessionManager.setFoodDeliverJune(fooddeliverJune);
                            valuesSessionManager.setIsFirstTimeIcds(false);

                            alertDialog.dismiss();
                        } else {
                            Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in June", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (radioGroupFoodDeliverJune.getCheckedRadioButtonId() != -1) {
                            valuesSessionManager.setPdspregnant(pdspregnant);
                            valuesSessionManager.setPdschild(pdschild);
                            valuesSessionManager.setFoodDeliverApril(fooddeliverApril);
                            valuesSessionManager.setFoodDeliverMay(fooddeliverMay);
                            valuesSessionManager.setFoodDeliverJune(fooddeliverJune);
                            valuesSessionManager.setIsFirstTimeIcds(false);

                            alertDialog.dismiss();
                        } else {
                            Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in June", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in May", Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            Toast.makeText(getContext(), "Did the Anganwadi worker deliver food and raw materials in April", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean isNetworkAvailable() {
        // This needs the fragment to be attached, since getActivity() is null otherwise. It
        // returns false when there is no active network.
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onResume() {
        // The title call below casts the host to MainActivity, so this fragment must be hosted by
        // that activity or the cast throws.
        super.onResume();


        ((MainActivity) getActivity()).setActionBarTitle(getResources().getString(R.string.pmrelieffund));
        // The key listener only receives events while the view holds focus, so the view is made
        // focusable and focus is requested first.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // This consumes both the down and the up event of every Back press, so Back does
                // not leave this screen while the view has focus. Other keys return false and pass
                // through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }
}
