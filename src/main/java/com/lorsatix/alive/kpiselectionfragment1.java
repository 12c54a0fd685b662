/*
 * Shows three KPI check boxes (Perfect Attendance, Compliments, Aux 7,8,11), fills them from the
 * user's saved choice on the server, and submits exactly two. onCreate hides the host activity's
 * bottom navigation and action bar, and the close handler restores them before popping the back
 * stack. The load callback splits the semicolon-separated labels and matches them by position,
 * ticking boxes and raising selectedCount and the flags. Each box click keeps count and flag in
 * step. Submit joins the set flags in fixed order and posts them only when the count is two.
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

public class kpiselectionfragment1 extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Captured in onAttach; every use casts it to Activity or AppCompatActivity, so the host must
     * be an AppCompatActivity.
     */
    Context hostContext;


    CheckBox perfectAttendanceBox;

    CheckBox complimentBox;
    CheckBox auxBox;

    /**
     * Also assigned through findViewById in onCreateView, and the submit listener is attached
     * through that reference.
     */
    @BindView(R.id.submitBtn)
    Button btn;
    TextView closeButton;

    private String mParam1;
    private String mParam2;

    /**
     * Found in the host layout during onCreate; it is hidden there and shown again by the close
     * handler and in onDestroy.
     */
    BottomNavigationView bottomNavigation;
    @BindView(R.id.ivYourTarget)
    ImageView ivYourTarget;


    @BindView(R.id.txtTargetLegend)
    TextView txtTargetLegend;

    /**
     * Decide which labels submit sends and must move together with selectedCount, which is checked
     * against 2.
     */
    Boolean perfectAttendanceSelected=false;

    Boolean complimentSelected=false;
    Boolean auxSelected=false;

    /**
     * Count of ticked boxes, raised by the load and by checks and lowered by unchecks; submit
     * compares it, not the flags, with 2.
     */
    int selectedCount=0;

    public kpiselectionfragment1() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment kpiselectionfragment1.
     */
    public static kpiselectionfragment1 newInstance(String param1, String param2) {
        kpiselectionfragment1 fragment = new kpiselectionfragment1();
        // Stored as arguments so the framework can return them when it recreates the fragment;
        // onCreate copies them into mParam1 and mParam2.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


        // Runs before this fragment's view exists, so it reaches into the host layout, which must
        // contain bottom_navigation.
        bottomNavigation = ((Activity)hostContext).findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.GONE);
        ((AppCompatActivity) hostContext).getSupportActionBar().hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bottomNavigation.setVisibility(View.VISIBLE);
        ((AppCompatActivity) hostContext).getSupportActionBar().show();
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v=inflater.inflate(R.layout.fragment_kpiselection1, container, false);

        closeButton = (TextView)v.findViewById(R.id.txtClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.addEvent((Activity) hostContext, null, "CLOSE_KPI_SELECTION");
                bottomNavigation.setVisibility(View.VISIBLE);
                ((AppCompatActivity) hostContext).getSupportActionBar().show();

                // Hides this fragment, then pops the back stack to return to the previous entry;
                // both steps are queued on the fragment manager.
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.hide(kpiselectionfragment1.this);
                ft.commit();
                fragmentManager.popBackStack();
            }
        });

        // Only these three boxes are looked up, so fragment_kpiselection1 must contain all three
        // ids.
        perfectAttendanceBox=(CheckBox) v.findViewById(R.id.PerfectAttendanceCheckBox);
        complimentBox = (CheckBox) v.findViewById(R.id.ComplimentCheckBox);
        auxBox =(CheckBox) v.findViewById(R.id.AUXCheckBox);
        btn = (Button) v.findViewById(R.id.submitBtn);


        // Loads the saved selection asynchronously; a box clicked before the reply arrives is
        // already in selectedCount, so the callback skips it.
        WSHelper.getKPISelection((Activity) hostContext, new WSListener() {
            @Override
            public void onResponse(JSONObject response, Activity mActivity) {
                super.onResponse(response, mActivity);
                // A missing result object leaves every box unticked and the count at 0.
                JSONObject result = response.optJSONObject("result");
                if(result==null)
                    return;
                // For example, "Compliments;Aux 7,8,11" splits so that arr[0] matches Compliments
                // and arr[1] matches Aux, which ticks two boxes and sets selectedCount to 2.
                String[] arr =result.optString("data").split(";");

                // Each one-pass loop tests a single fixed index. Position 0 may be Perfect
                // Attendance or Compliments, and position 1 may be Compliments or Aux 7,8,11.
                for(int i=0;i<1;i++) {
                    if (arr[i].equals("Perfect Attendance") && !perfectAttendanceSelected) {
                        perfectAttendanceBox.setChecked(true);
                        selectedCount++;
                        perfectAttendanceSelected=true;
                    }

                }


                    for(int i=1;i<2 && i<arr.length;i++) {
                        if (arr[i].equals("Compliments") && !complimentSelected) {
                            complimentBox.setChecked(true);
                            selectedCount++;
                            complimentSelected=true;
                        }

                    }
                    for(int i=1;i<2 && i<arr.length;i++) {
                        if (arr[i].equals("Aux 7,8,11") && !auxSelected) {
                            auxBox.setChecked(true);
                            selectedCount++;
                            auxSelected=true;
                        }

                    }


                    for(int i=0;i<1;i++) {
                        if (arr[i].equals("Compliments") && !complimentSelected) {
                            complimentBox.setChecked(true);
                            selectedCount++;
                            complimentSelected=true;
                        }

                    }



                // no action is taken when neither KPI came back from the server
                if(!perfectAttendanceSelected && !complimentSelected) {
                }

            }
        });

        // Each box listener reads the state after the click and moves count and flag together,
        // keeping them equal to the number of ticked boxes.
        perfectAttendanceBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((CompoundButton)view).isChecked()){
                    selectedCount++;
                    perfectAttendanceSelected=true;
                }
                else {
                    selectedCount--;
                    perfectAttendanceSelected=false;
                }
            }
        });



        complimentBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((CompoundButton)view).isChecked()){
                    selectedCount++;
                    complimentSelected=true;
                }
                else {
                    complimentSelected=false;
                    selectedCount--;
                }
            }
        });

        auxBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((CompoundButton)view).isChecked()){
                    selectedCount++;
                    auxSelected=true;
                }
                else {
                    auxSelected=false;
                    selectedCount--;
                }
            }
        });





        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.addEvent((Activity) hostContext, null, "SUBMIT_KPI_SELECTION");
                // Labels are added in box order, not click order. Ticking Aux and then Perfect
                // Attendance sends "Perfect Attendance;Aux 7,8,11".
                StringJoiner message = new StringJoiner(";");
                if(perfectAttendanceSelected){
                    message.add("Perfect Attendance");
                }

                if(complimentSelected) {
                    message.add("Compliments");
                }

                if(auxSelected){
                    message.add("Aux 7,8,11");
                }

                // With one or three boxes ticked, only the toast appears and no request is sent.
                if(selectedCount!=2){
                    Toast.makeText(view.getContext(), "Please choose exactly 2 KPIs" , Toast.LENGTH_LONG).show();
                }
                else{
                    // Posts the joined labels; both callbacks only show a dialog and leave the
                    // boxes and this fragment as they are.
                    WSHelper.postKPISelection(message.toString(), (Activity) hostContext, new WSListener() {
                        @Override
                        public void onError(String response, Activity mActivity) {
                            super.onError(response, mActivity);
                            // Shows the server's error text unchanged; Ok only dismisses the
                            // dialog.
                            new AlertDialog.Builder(view.getContext())
                                    .setTitle("Alive")
                                    .setMessage(response)
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })

                                    .show();
                        }

                        @Override
                        public void onResponse(JSONObject response, Activity mActivity) {
                            super.onResponse(response, mActivity);
                            response.optJSONObject("result");

                            // Every response that reaches onResponse shows this same confirmation,
                            // whatever its result contains.
                            new AlertDialog.Builder(view.getContext())
                                    .setTitle("Alive")
                                    .setMessage("KPI Set Successfully")
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {

                                        }
                                    })

                                    .show();
                        }
                    });
                }

            }
        });
        // Listeners are attached before returning, while the load reply may still be pending.
        return v;
    }

}
