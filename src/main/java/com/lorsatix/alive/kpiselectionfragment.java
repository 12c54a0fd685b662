/*
 * Shows five KPI check boxes, fills them from the user's saved choice on the server, and lets the
 * user submit exactly three. onCreate hides the host activity's bottom navigation and action bar,
 * and the close handler shows them again before popping the back stack. The load callback splits
 * the server's semicolon-separated labels and matches each position against fixed labels, ticking
 * boxes and raising selectedCount and the matching flag. Each box click keeps the count and its
 * flag in step. Submit joins the flagged labels with semicolons in a fixed order and posts them
 * only when the count is three.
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

public class kpiselectionfragment extends Fragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set in onAttach and cast to Activity or AppCompatActivity by onCreate and every listener, so
     * the host must be an AppCompatActivity and onAttach must run before onCreate.
     */
    Context hostContext;


    /**
     * Looked up in onCreateView; each box has a click listener and a matching ...Selected flag
     * below.
     */
    CheckBox perfectAttendanceBox;
    CheckBox crossSupportBox;
    CheckBox complimentBox;
    CheckBox auxBox;
    CheckBox crossBuyBox;

    /**
     * Also assigned by the findViewById lookup in onCreateView, and that is the reference the
     * submit listener is attached through.
     */
    @BindView(R.id.submitBtn)
    Button btn;
    TextView closeButton;

    private String mParam1;
    private String mParam2;

    /**
     * The host activity's bar, found in onCreate and hidden while this screen shows; the close
     * handler makes it visible again.
     */
    BottomNavigationView bottomNavigation;
    @BindView(R.id.ivYourTarget)
    ImageView ivYourTarget;


    @BindView(R.id.txtTargetLegend)
    TextView txtTargetLegend;

    /**
     * Decide which labels submit sends. They are set by the server load or by box clicks, and
     * always change together with selectedCount.
     */
    Boolean perfectAttendanceSelected=false;
    Boolean crossSupportSelected=false;
    Boolean complimentSelected=false;
    Boolean auxSelected=false;
    Boolean crossBuySelected=false;
    /**
     * Number of ticked boxes, raised by the load and by each check and lowered by each uncheck;
     * submit compares this value with 3 instead of recounting the flags.
     */
    int selectedCount=0;

    public kpiselectionfragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment kpiselectionfragment.
     */
    public static kpiselectionfragment newInstance(String param1, String param2) {
        kpiselectionfragment fragment = new kpiselectionfragment();
        // Arguments go in a Bundle so that the framework can hand them back when it recreates the
        // fragment; onCreate reads them from there.
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept because onCreate and the listeners reach the host activity's views and action bar
        // through this context.
        hostContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }


        // Runs before this fragment has a view, so it looks in the host activity's layout, which
        // must contain bottom_navigation.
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
        View v=inflater.inflate(R.layout.fragment_kpiselection, container, false);

        closeButton = (TextView)v.findViewById(R.id.txtClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the close before the host's bottom bar and action bar are restored.
                EventTracker.addEvent((Activity) hostContext, null, "CLOSE_KPI_SELECTION");
                bottomNavigation.setVisibility(View.VISIBLE);
                ((AppCompatActivity) hostContext).getSupportActionBar().show();

                // Hides this fragment in one transaction, then pops the back stack so the previous
                // entry returns; both steps run asynchronously on the fragment manager.
                FragmentManager fragmentManager = getFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.hide(kpiselectionfragment.this);
                ft.commit();
                fragmentManager.popBackStack();
            }
        });

        // All five boxes must exist in fragment_kpiselection, because listeners are attached to
        // each of them right below.
        perfectAttendanceBox=(CheckBox) v.findViewById(R.id.PerfectAttendanceCheckBox);
        crossSupportBox = (CheckBox) v.findViewById(R.id.CrossSupportCheckBox);
        complimentBox = (CheckBox) v.findViewById(R.id.ComplimentCheckBox);
        auxBox =(CheckBox) v.findViewById(R.id.AUXCheckBox);
        crossBuyBox =(CheckBox) v.findViewById(R.id.CrossBuyCheckBox);
        btn = (Button) v.findViewById(R.id.submitBtn);


        // Fetches the saved selection. The callback arrives later, so clicks made before it
        // returns are kept when it rebuilds selectedCount from the flags.
        WSHelper.getKPISelection((Activity) hostContext, new WSListener() {
            @Override
            public void onResponse(JSONObject response, Activity mActivity) {
                super.onResponse(response, mActivity);
                // Without a result object no box is ticked and the count stays 0.
                JSONObject result = response.optJSONObject("result");
                if(result==null)
                    return;
                // For example, "Perfect Attendance;Cross Support %;Compliments" splits into three
                // labels, so len is 3.
                String[] arr =result.optString("data").split(";");
                int len =arr.length;
                // Each one-pass loop tests one fixed index; position 0 is checked for Perfect
                // Attendance here and, further down, for Cross Support % and Compliments.
                for(int i=0;i<1;i++) {
                    if (arr[i].equals("Perfect Attendance")) {
                        perfectAttendanceBox.setChecked(true);
                        selectedCount++;
                        perfectAttendanceSelected=true;
                    }

                }

                // With three labels, position 1 may be Cross Support %, Compliments or Aux 7,8,11,
                // and position 2 may be Compliments, Aux 7,8,11 or CrossBuy. The example above
                // ticks Perfect Attendance, Cross Support % and Compliments, leaving selectedCount
                // at 3.
                if(len==3){
                    for(int i=1;i<2;i++) {
                        if (arr[i].equals("Cross Support %")) {
                            crossSupportBox.setChecked(true);
                            selectedCount++;
                            crossSupportSelected=true;
                        }

                    }
                    for(int i=2;i<3;i++) {
                        if (arr[i].equals("Compliments")) {
                            complimentBox.setChecked(true);
                            selectedCount++;
                            complimentSelected=true;
                        }

                    }

                    for(int i=1;i<2;i++) {
                        if (arr[i].equals("Compliments")) {
                            complimentBox.setChecked(true);
                            selectedCount++;
                            complimentSelected=true;
                        }

                    }
                    for(int i=2;i<3;i++) {
                        if (arr[i].equals("Aux 7,8,11")) {
                            auxBox.setChecked(true);
                            selectedCount++;
                            auxSelected=true;
                        }

                    }

                    for(int i=1;i<2;i++) {
                        if (arr[i].equals("Aux 7,8,11")) {
                            auxBox.setChecked(true);
                            selectedCount++;
                            auxSelected=true;
                        }

                    }
                    for(int i=2;i<3;i++) {
                        if (arr[i].equals("CrossBuy")) {
                            crossBuyBox.setChecked(true);
                            selectedCount++;
                            crossBuySelected=true;
                        }

                    }

                    for(int i=0;i<1;i++) {
                        if (arr[i].equals("Cross Support %")) {
                            crossSupportBox.setChecked(true);
                            selectedCount++;
                            crossSupportSelected=true;
                        }

                    }
                    for(int i=0;i<1;i++) {
                        if (arr[i].equals("Compliments")) {
                            complimentBox.setChecked(true);
                            selectedCount++;
                            complimentSelected=true;
                        }

                    }
                }
                else {
                    for(int i=1;i<2 && i<len;i++) {
                        if (arr[i].equals("Compliments")) {
                            crossSupportBox.setChecked(true);
                            selectedCount++;
                            crossSupportSelected=true;
                        }

                    }
                    for(int i=1;i<2 && i<len;i++) {
                        if (arr[i].equals("Aux 7,8,11")) {
                            complimentBox.setChecked(true);
                            selectedCount++;
                            complimentSelected=true;
                        }

                    }

                    for(int i=0;i<1;i++) {
                        if (arr[i].equals("Compliments")) {
                            crossSupportBox.setChecked(true);
                            selectedCount++;
                            crossSupportSelected=true;
                        }

                    }
                }
                // Rebuilt from the flags so a box ticked before this load is counted once.
                selectedCount=(perfectAttendanceSelected?1:0)+(crossSupportSelected?1:0)+(complimentSelected?1:0)+(auxSelected?1:0)+(crossBuySelected?1:0);

            }
        });
        // Every box listener reads the checked state after the click and moves the count and its
        // flag together. Because of this, the count matches the set flags as long as all changes
        // go through these listeners or the load callback.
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

        crossSupportBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((CompoundButton)view).isChecked()){
                    selectedCount++;
                    crossSupportSelected=true;
                }
                else {
                    selectedCount--;
                    crossSupportSelected=false;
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

        crossBuyBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(((CompoundButton)view).isChecked()){
                    selectedCount++;
                    crossBuySelected=true;
                }
                else {
                    crossBuySelected=false;
                    selectedCount--;
                }
            }
        });




        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.addEvent((Activity) hostContext, null, "SUBMIT_KPI_SELECTION");
                // Labels are added in this fixed order whatever the click order. Ticking CrossBuy,
                // then Perfect Attendance, then Compliments sends "Perfect
                // Attendance;Compliments;CrossBuy".
                StringJoiner message = new StringJoiner(";");
                if(perfectAttendanceSelected){
                    message.add("Perfect Attendance");
                }
                if(crossSupportSelected){
                    message.add("Cross Support %");
                }
                if(complimentSelected) {
                    message.add("Compliments");
                }

                if(auxSelected){
                    message.add("Aux 7,8,11");
                }
                if(crossBuySelected){
                    message.add("CrossBuy");
                }

                // Counts ticked boxes, not joined labels; with two or four boxes ticked, only the
                // toast appears and nothing is sent.
                if(selectedCount!=3){
                    Toast.makeText(view.getContext(), "Please choose exactly 3 KPIs" , Toast.LENGTH_LONG).show();
                }
                else{
                    // Posts the joined labels; neither callback closes this fragment or changes
                    // any box.
                    WSHelper.postKPISelection(message.toString(), (Activity) hostContext, new WSListener() {
                        @Override
                        public void onError(String response, Activity mActivity) {
                            super.onError(response, mActivity);
                            // Shows the server's error text unchanged; the Ok button only
                            // dismisses the dialog.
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

                                // Any response that reaches onResponse shows this same
                                // confirmation, whatever its result holds.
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
        // The view is returned with all listeners attached, while the load request may still be in
        // progress.
        return v;
    }
}
