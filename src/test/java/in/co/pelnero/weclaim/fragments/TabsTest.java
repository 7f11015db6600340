/*
 * Checks the tab hosts and two single screens shown in MainActivity. HomeTabs and HomeTabsSub
 * build a TabLayout over a ViewPager and choose the page from a "position" argument or from the
 * saved state. HealthCommunity saves its answers and then moves the host's tab selection, and
 * QAndA opens and closes answers. currentPage finds which child fragment the pager shows, so tests
 * can assert on the fragment type rather than only on an index.
 */
package in.co.pelnero.weclaim.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import in.co.pelnero.weclaim.AppTest;
import in.co.pelnero.weclaim.MyPreferenceManager.ValuesSessionManager;
import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

public class TabsTest extends AppTest {

    /**
     * Reads and writes the same stored answers the screens use, so setting the state before
     * showInMain decides what a screen shows.
     */
    private final ValuesSessionManager values = new ValuesSessionManager(RuntimeEnvironment.getApplication());

    /**
     * Generic so the caller keeps the fragment's own type. The position is passed as a string.
     */
    private static <F extends Fragment> F withPosition(F fragment, String position) {
        Bundle args = new Bundle();
        args.putString("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /** The fragment the pager shows on its current page; the pages are the tab host's children. */
    private static Fragment currentPage(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Runs pending fragment transactions so the pager's page fragments exist before the
        // search.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            // The pager also holds the neighbouring pages it keeps ready, so parent alone is not
            // enough. With user-visible-hint behaviour, only the current page's fragment has its
            // hint set to true. Returns null when no page matches.
            if (f.getView() != null && f.getView().getParent() == pager && f.getUserVisibleHint()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void homeTabsShowsFourTabsAndPositionSelectsOne() {
        // Position "3" selects tab index 2, one less than the argument, which shows
        // ReliefPackageTwo.
        MainActivity activity = showInMain(withPosition(new HomeTabs(), "3"));
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Health Individual", tabs.getTabAt(0).getText().toString());
        assertEquals("Other Barriers", tabs.getTabAt(3).getText().toString());
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(currentPage(activity) instanceof ReliefPackageTwo);
    }

    @Test
    public void homeTabsSubFifthTabShowsTheSavedStatesScreen() {
        // The fifth tab's page is chosen from the saved state: "Tamil Nadu" gives a TamilNadu
        // fragment.
        values.setState("Tamil Nadu");
        MainActivity activity = showInMain(new HomeTabsSub());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(5, tabs.getTabCount());
        assertEquals("State Relief Packages", tabs.getTabAt(4).getText().toString());
        tabs.getTabAt(4).select();
        assertTrue(currentPage(activity) instanceof TamilNadu);
    }

    @Test
    public void homeTabsSubFifthTabStaysEmptyForAStateWithoutItsOwnScreen() {
        // Goa has no screen of its own; the fifth tab can still be selected and the pager moves to
        // item 4.
        values.setState("Goa");
        MainActivity activity = showInMain(new HomeTabsSub());
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(4).select();
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void healthCommunitySavesTheAnswersAndSelectsTheThirdTab() {
        MainActivity activity = showInMain(new HomeTabs());
        HealthCommunity community = new HealthCommunity();
        // Added into the host's main container so its submit can reach the host's tabs. commitNow
        // makes its view exist before the next line.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_fragment, community).commitNow();
        View form = community.getView();
        ((RadioGroup) form.findViewById(R.id.radioGroupTestedPositive)).check(R.id.radioButtonTestedPositiveYes);
        // A "Yes" to tested positive reveals the case section.
        assertEquals(View.VISIBLE, form.findViewById(R.id.linearCovidCase).getVisibility());
        ((CheckBox) form.findViewById(R.id.checkBoxPositive)).setChecked(true);
        form.findViewById(R.id.buttonSubmit).performClick();
        // Positive is checked but no count is given, so the submit saves nothing and
        // tested_positive stays empty.
        assertEquals("", values.getTested_positive());
        ((EditText) form.findViewById(R.id.editTextPositive)).setText(" 4 ");
        ((CheckBox) form.findViewById(R.id.checkBoxIsolation)).setChecked(true);
        ((RadioGroup) form.findViewById(R.id.radioGroupHealthAuthorities)).check(R.id.radioButtonHealthAuthoritiesNo);
        ((RadioGroup) form.findViewById(R.id.radioGroupCommunitySettelements)).check(R.id.radioButtonCommunitySettelementsYes);
        form.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Yes", values.getTested_positive());
        assertEquals("true", values.getPositive());
        assertEquals("4", values.getPositivenumber());
        // Unchecked boxes are saved as the string "false".
        assertEquals("false", values.getSuspected());
        assertEquals("true", values.getIsolation1());
        assertEquals("false", values.getDeceased());
        assertEquals("No", values.getHealth_authorities());
        assertEquals("Yes", values.getCommunity_settlements());
        // A successful save selects the host's third tab, index 2.
        assertEquals(2, ((TabLayout) activity.findViewById(R.id.tabs)).getSelectedTabPosition());
    }

    @Test
    public void qAndAShowsAndHidesAnAnswer() {
        MainActivity activity = showInMain(new QAndA());
        View answer = activity.findViewById(R.id.linearLayoutAns5);
        assertEquals(View.GONE, answer.getVisibility());
        // Clicking a question row toggles its own answer, and the answer to Q4 stays hidden.
        activity.findViewById(R.id.linearLayoutQ5).performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linearLayoutAns4).getVisibility());
        activity.findViewById(R.id.linearLayoutQ5).performClick();
        assertEquals(View.GONE, answer.getVisibility());
        assertEquals("Q & A", activity.getSupportActionBar().getTitle().toString());
    }
}
