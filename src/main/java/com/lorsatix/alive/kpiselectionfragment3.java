/*
 * Shows a screen where the user picks exactly one of two KPIs, loads the stored choice from the
 * server and posts a new one. onAttach saves the host context, onCreate hides the host's bottom
 * bar and action bar, and onCreateView sets up the close link, the load request, two checkbox
 * listeners and the submit button. The two flags and selectedCount are shared state, changed
 * together by the load callback and the box listeners and read by submit. Closing or onDestroy
 * restores the host bars.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.StringJoiner;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class kpiselectionfragment3 extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.txtTargetLegend)
    TextView txtTargetLegend;
    @BindView(R.id.ivYourTarget)
    ImageView ivYourTarget;
/**
 * onCreateView also assigns btn with findViewById, and the submit listener is attached to that
 * reference.
 */
@BindView(R.id.submitBtn)
    Button btn;
    private String mParam1;
    private String mParam2;
    CheckBox perfectAttendanceCheckBox,additionalCasesCheckBox;
    BottomNavigationView bottomNavigation;
    TextView closeView;
    Context context;
    /**
     * Each flag tracks whether its box is ticked and decides whether its name is put into the
     * submitted string.
     */
    Boolean perfectAttendanceChecked=false,additionalCasesChecked=false;
    /**
     * Count of ticked boxes, kept in step with the flags; submit only posts when it is exactly 1.
     */
    int selectedCount=0;

    public kpiselectionfragment3() {
        // Required empty public constructor
    }

    /**
     * Arguments go into a bundle so they survive the framework recreating the fragment; onCreate
     * reads them back.
     */
    public static kpiselectionfragment3 newInstance(String param1, String param2) {
        kpiselectionfragment3 fragment = new kpiselectionfragment3();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the Activity and AppCompatActivity casts used in onCreate, onDestroy and the
        // listeners, which need an AppCompatActivity host.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Relies on onAttach having run first. The bottom bar lives in the host activity and stays
        // hidden until the close handler or onDestroy shows it again.
        bottomNavigation = ((Activity) context).findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.GONE);
        ((AppCompatActivity) context).getSupportActionBar().hide();
    }

    @Override
    public void onDestroy() {
        // Shows the bars hidden in onCreate again, covering the case where the fragment is
        // destroyed without the close link being used.
        bottomNavigation.setVisibility(View.VISIBLE);
        ((AppCompatActivity) context).getSupportActionBar().show();
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_kpiselection3, container, false);
        closeView = rootView.findViewById(R.id.txtClose);
        // Logs the close, shows the bars right away, hides this fragment and pops the back stack.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent((Activity) context, null, "CLOSE_KPI_SELECTION");
                bottomNavigation.setVisibility(View.VISIBLE);
                ((AppCompatActivity) context).getSupportActionBar().show();
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.hide(kpiselectionfragment3.this);
                transaction.commit();
                fragmentManager.popBackStack();
            }
        });
        perfectAttendanceCheckBox=rootView.findViewById(R.id.PerfectAttendanceCheckBox);
         additionalCasesCheckBox=rootView.findViewById(R.id.AdditionalcasesCheckBox);
        btn=rootView.findViewById(R.id.submitBtn);
        // get the saved KPI selection from the server and check the matching box

        WSHelper.getKPISelection((Activity)context, new WSListener(){

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                JSONObject data = response.optJSONObject("result");
                // Without a "result" object no box is ticked and the count stays as it is.
                if(data == null) return;
                String result = data.optString("data");
                // Only index 0 is read, since a valid saved choice holds a single name; for
                // example "Additional Cases" gives a one-element array, ticks that box and raises
                // selectedCount from 0 to 1.
                String[] kpiSelections =  result.split(";");
                if(kpiSelections[0].equals("Perfect Attendance")){
                    perfectAttendanceCheckBox.setChecked(true);
                    // setChecked does not trigger the click listener, so the count is raised here;
                    // the guard stops a double count if the user already ticked this box before
                    // the response came back.
                    if(!perfectAttendanceChecked) selectedCount++;
                    perfectAttendanceChecked=true;
                }
                if(kpiSelections[0].equals("Additional Cases")){
                    additionalCasesCheckBox.setChecked(true);
                    if(!additionalCasesChecked) selectedCount++;
                    additionalCasesChecked=true;
                }
                if(!perfectAttendanceChecked && !additionalCasesChecked) {
                }
            }
        });

        // The listener sees the state after the toggle; ticking adds one and unticking subtracts
        // one, so ticking both gives 2 and submit refuses it.
        perfectAttendanceCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((CompoundButton)v).isChecked();
                if(isChecked){
                    selectedCount++;
                   perfectAttendanceChecked=true;

                }
              else{
                    selectedCount--;
                    perfectAttendanceChecked=false;

                }
            }
        });
        additionalCasesCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isChecked = ((CompoundButton)v).isChecked();
                if(isChecked){
                    selectedCount++;
                    additionalCasesChecked=true;

                }
                else{
                    selectedCount--;
                    additionalCasesChecked=false;

                }
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View viewB) {
                EventTracker.addEvent((Activity) context, null, "SUBMIT_KPI_SELECTION");
                // With exactly one box ticked the joiner holds one name and no separator, for
                // example "Perfect Attendance".
                StringJoiner sj = new StringJoiner(";");
                if(perfectAttendanceChecked) {
                    sj.add("Perfect Attendance");
                }
                if(additionalCasesChecked){
                    sj.add("Additional Cases");

                }
                // Anything other than one ticked box shows a toast and posts nothing.
                if(selectedCount!=1){
                    Toast.makeText(viewB.getContext(),"Please choose exactly 1 KPIs",Toast.LENGTH_LONG).show();
                }
                else {
                    // viewB is final so the dialogs in these callbacks can use the button's
                    // context.
                    WSHelper.postKPISelection(sj.toString(), (Activity) context, new WSListener() {
                        @Override
                        public void onError(String errStr, Activity activity) {
                            super.onError(errStr, activity);
                            // Displays the server's error text; the empty OK handler just closes
                            // the dialog.
                            new AlertDialog.Builder(viewB.getContext())
                                    .setTitle("Alive")
                                    .setMessage(errStr)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .show();

                        }

                        @Override
                        public void onResponse(JSONObject response, Activity activity) {
                            super.onResponse(response, activity);
                            response.optJSONObject("result");
                            // A fixed confirmation is shown and the fragment stays open; no field
                            // of the response is displayed.
                            new AlertDialog.Builder(viewB.getContext())
                                    .setTitle("Alive")
                                    .setMessage("KPI Set Successfully")
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                        }
                                    })
                                    .show();
                        }
                    });
                }

            }
        });

        return rootView;
    }
}
