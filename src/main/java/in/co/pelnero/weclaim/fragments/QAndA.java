/*
 * Builds a nine-item expandable question-and-answer list. onCreateView inflates the layout and
 * looks up three views per item: a clickable question row, its answer panel and an indicator icon.
 * Each question row gets a click listener that toggles only its own answer panel between GONE and
 * VISIBLE and swaps the icon between the add and remove drawables, so several answers can be open
 * at once. onResume then sets the host activity's action bar title, which requires the fragment to
 * be hosted by MainActivity.
 */
package in.co.pelnero.weclaim.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import in.co.pelnero.weclaim.R;
import in.co.pelnero.weclaim.activities.MainActivity;

public class QAndA extends Fragment {
    /**
     * Indicator icons, one per item; the icon with suffix n always changes together with the
     * answer panel of the same suffix.
     */
    private ImageView imageViewAdd1, imageViewAdd2, imageViewAdd3, imageViewAdd4, imageViewAdd5, imageViewAdd6, imageViewAdd7, imageViewAdd8, imageViewAdd9;
    /**
     * Question rows that receive the clicks; each row only ever affects the answer panel and icon
     * that share its suffix.
     */
    private LinearLayout linearLayoutQ1, linearLayoutQ2, linearLayoutQ3, linearLayoutQ4, linearLayoutQ5, linearLayoutQ6, linearLayoutQ7, linearLayoutQ8, linearLayoutQ9;
    /**
     * Answer panels whose visibility is the only record of whether an item is open; no separate
     * flag is kept.
     */
    private LinearLayout linearLayoutAns1, linearLayoutAns2, linearLayoutAns3, linearLayoutAns4, linearLayoutAns5, linearLayoutAns6, linearLayoutAns7, linearLayoutAns8, linearLayoutAns9;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_q_and_a,container,false);
        // All 27 lookups must find their ids in fragment_q_and_a, because every listener setup
        // below dereferences these fields and a missing id would leave a null field.
        imageViewAdd1=view.findViewById(R.id.imageViewAdd1);
        imageViewAdd2=view.findViewById(R.id.imageViewAdd2);
        imageViewAdd3=view.findViewById(R.id.imageViewAdd3);
        imageViewAdd4=view.findViewById(R.id.imageViewAdd4);
        imageViewAdd5=view.findViewById(R.id.imageViewAdd5);
        imageViewAdd6=view.findViewById(R.id.imageViewAdd6);
        imageViewAdd7=view.findViewById(R.id.imageViewAdd7);
        imageViewAdd8=view.findViewById(R.id.imageViewAdd8);
        imageViewAdd9=view.findViewById(R.id.imageViewAdd9);
        linearLayoutQ1=view.findViewById(R.id.linearLayoutQ1);
        linearLayoutQ2=view.findViewById(R.id.linearLayoutQ2);
        linearLayoutQ3=view.findViewById(R.id.linearLayoutQ3);
        linearLayoutQ4=view.findViewById(R.id.linearLayoutQ4);
        linearLayoutQ5=view.findViewById(R.id.linearLayoutQ5);
        linearLayoutQ6=view.findViewById(R.id.linearLayoutQ6);
        linearLayoutQ7=view.findViewById(R.id.linearLayoutQ7);
        linearLayoutQ8=view.findViewById(R.id.linearLayoutQ8);
        linearLayoutQ9=view.findViewById(R.id.linearLayoutQ9);
        linearLayoutAns1=view.findViewById(R.id.linearLayoutAns1);
        linearLayoutAns2=view.findViewById(R.id.linearLayoutAns2);
        linearLayoutAns3=view.findViewById(R.id.linearLayoutAns3);
        linearLayoutAns4=view.findViewById(R.id.linearLayoutAns4);
        linearLayoutAns5=view.findViewById(R.id.linearLayoutAns5);
        linearLayoutAns6=view.findViewById(R.id.linearLayoutAns6);
        linearLayoutAns7=view.findViewById(R.id.linearLayoutAns7);
        linearLayoutAns8=view.findViewById(R.id.linearLayoutAns8);
        linearLayoutAns9=view.findViewById(R.id.linearLayoutAns9);

        // Each listener repeats the same toggle for its own item; changing the behaviour means
        // editing all nine blocks in step.
        linearLayoutQ1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only GONE counts as closed; VISIBLE, and also INVISIBLE if the layout ever used
                // it, takes the else branch and collapses to GONE. The first click therefore opens
                // the panel only if the layout starts it as GONE.
                if(linearLayoutAns1.getVisibility()==View.GONE){
                    linearLayoutAns1.setVisibility(View.VISIBLE);
                    // The remove icon marks an expanded item, so a second click reads as collapse.
                    imageViewAdd1.setImageResource(R.drawable.ic_remove);
                }
                else{
                    linearLayoutAns1.setVisibility(View.GONE);
                    // Returning to the add icon keeps icon and panel consistent, so the next click
                    // reopens the answer.
                    imageViewAdd1.setImageResource(R.drawable.ic_add);
                }
            }
        });
        // Second item, same toggle as the first but wired to its own panel and icon.
        linearLayoutQ2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayoutAns2.getVisibility()==View.GONE){
                    linearLayoutAns2.setVisibility(View.VISIBLE);
                    imageViewAdd2.setImageResource(R.drawable.ic_remove);
                }
                else{
                    linearLayoutAns2.setVisibility(View.GONE);
                    imageViewAdd2.setImageResource(R.drawable.ic_add);
                }
            }
        });
        linearLayoutQ3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayoutAns3.getVisibility()==View.GONE){
                    linearLayoutAns3.setVisibility(View.VISIBLE);
                    imageViewAdd3.setImageResource(R.drawable.ic_remove);
                }
                else{
                    linearLayoutAns3.setVisibility(View.GONE);
                    imageViewAdd3.setImageResource(R.drawable.ic_add);
                }
            }
        });
        linearLayoutQ4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayoutAns4.getVisibility()==View.GONE){
                    linearLayoutAns4.setVisibility(View.VISIBLE);
                    imageViewAdd4.setImageResource(R.drawable.ic_remove);
                }
                else{
                    linearLayoutAns4.setVisibility(View.GONE);
                    imageViewAdd4.setImageResource(R.drawable.ic_add);
                }
            }
        });
        linearLayoutQ5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayoutAns5.getVisibility()==View.GONE){
                    linearLayoutAns5.setVisibility(View.VISIBLE);
                    imageViewAdd5.setImageResource(R.drawable.ic_remove);
                }
                else{
                    linearLayoutAns5.setVisibility(View.GONE);
                    imageViewAdd5.setImageResource(R.drawable.ic_add);
                }
            }
        });
        linearLayoutQ6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayoutAns6.getVisibility()==View.GONE){
                    linearLayoutAns6.setVisibility(View.VISIBLE);
                    imageViewAdd6.setImageResource(R.drawable.ic_remove);
                }
                else{
                    linearLayoutAns6.setVisibility(View.GONE);
                    imageViewAdd6.setImageResource(R.drawable.ic_add);
                }
            }
        });
        linearLayoutQ7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayoutAns7.getVisibility()==View.GONE){
                    linearLayoutAns7.setVisibility(View.VISIBLE);
                    imageViewAdd7.setImageResource(R.drawable.ic_remove);
                }
                else{
                    linearLayoutAns7.setVisibility(View.GONE);
                    imageViewAdd7.setImageResource(R.drawable.ic_add);
                }
            }
        });
        linearLayoutQ8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayoutAns8.getVisibility()==View.GONE){
                    linearLayoutAns8.setVisibility(View.VISIBLE);
                    imageViewAdd8.setImageResource(R.drawable.ic_remove);
                }
                else{
                    linearLayoutAns8.setVisibility(View.GONE);
                    imageViewAdd8.setImageResource(R.drawable.ic_add);
                }
            }
        });
        // Last item; a tenth would need new fields, lookups and a listener following this pattern.
        linearLayoutQ9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(linearLayoutAns9.getVisibility()==View.GONE){
                    linearLayoutAns9.setVisibility(View.VISIBLE);
                    imageViewAdd9.setImageResource(R.drawable.ic_remove);
                }
                else{
                    linearLayoutAns9.setVisibility(View.GONE);
                    imageViewAdd9.setImageResource(R.drawable.ic_add);
                }
            }
        });
        // The listeners hold the field references, so they act on the views of this inflation
        // only.
        return view;
    }

    @Override
    public void onResume() {
        // Runs on every return to the foreground, including back navigation from another fragment,
        // so the title is restored each time this screen reappears.
        super.onResume();
        // The cast assumes a MainActivity host; any other host throws ClassCastException here.
        MainActivity mainActivity=(MainActivity)getActivity();
        mainActivity.setActionBarTitle(getString(R.string.qa));
    }
}
