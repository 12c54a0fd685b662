/*
 * Shows one topic's screen: the topic name, a list from QiraDashboardAdapter filtered by the
 * static topic and data type, and four fixed rows of name, percentage text and progress bar. The
 * four rows take their data from the first four QiraSelection records stored in Realm. Nothing is
 * fetched here, so the screen reflects only what is already stored and what the static fields hold
 * when onCreate runs. The back area closes the screen with RESULT_OK.
 */
package com.lorsatix.alive;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.qiralearn.QiraDashboardAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.QiraSelection;

import io.realm.Realm;
import io.realm.RealmResults;

public class QiraLearnCategoryActivity extends AliveBaseActivity {

    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.lst_listing)
    RecyclerView lst_listing;
    TextView navTitle;
    @BindView(R.id.txtPercent1)
    TextView txtPercent1;
    @BindView(R.id.txtPercent2)
    TextView txtPercent2;
    @BindView(R.id.txtPercent3)
    TextView txtPercent3;
    @BindView(R.id.txtPercent4)
    TextView txtPercent4;
    @BindView(R.id.txtQira1)
    TextView txtQira1;
    @BindView(R.id.txtQira2)
    TextView txtQira2;
    @BindView(R.id.txtQira3)
    TextView txtQira3;
    @BindView(R.id.txtQira4)
    TextView txtQira4;
    @BindView(R.id.txtCategory)
    TextView txtCategory;
    @BindView(R.id.rlBar1)
    ProgressBar rlBar1;
    @BindView(R.id.rlBar2)
    ProgressBar rlBar2;
    @BindView(R.id.rlBar3)
    ProgressBar rlBar3;
    @BindView(R.id.rlBar4)
    ProgressBar rlBar4;
    RelativeLayout backLayout;
    String currentTopic = "";
    /**
     * Built at field initialisation and attached to the list in setUpView.
     */
    QiraDashboardAdapter dashboardAdapter = new QiraDashboardAdapter(this, 1);

    /**
     * Static, so the values are shared by every instance; setUpView reads them once, which means
     * their values at onCreate time decide the title and the list contents.
     */
    public static String qiraTopic = "";
    public static String qiraDataType;


    private void setUpNavigation( ) {
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable( Color.parseColor("#F2DDE4")));
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        backLayout = findViewById(R.id.rl_back);

        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Qira Learn");

        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP){
                    setResult( RESULT_OK );
                    finish();
                }
                return true;
            }
        });

        Window window = getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void setUpView() {
        EventTracker.addEvent(this, null, "VIEW_QIRALEARN_SELECTEDTOPIC");
        txtCategory.setText(qiraTopic);
        lst_listing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lst_listing.setAdapter(dashboardAdapter);
        // The adapter filters by the same topic that is shown in txtCategory.
        dashboardAdapter.updateAndNotify(qiraTopic, qiraDataType);

        // This instance stays open until every selection field has been read, and is closed at the
        // end.
        Realm realm = Realm.getDefaultInstance();
        RealmResults<QiraSelection> selections = realm.where(QiraSelection.class).findAll();
        // RealmResults.get throws for a missing index, so this screen needs at least four stored
        // selections.
        QiraSelection selection1 = selections.get(0);
        txtQira1.setText(selection1.getName());
        // "NA" maps to 0.0 and anything else is parsed as a double, e.g. "72.46" gives the text
        // "72.5%" and a bar at 72, since intValue truncates; a non-numeric string other than "NA"
        // throws NumberFormatException.
        Double percent1 = selection1.getPercentage().equals("NA") ? 0.0 : Double.parseDouble(selection1.getPercentage());
        txtPercent1.setText(selection1.getPercentage().equals("NA") ? "0.0%":String.format("%.1f", percent1) + "%");
        rlBar1.setProgress(percent1.intValue());
        QiraSelection selection2 = selections.get(1);
        txtQira2.setText(selection2.getName());
        Double percent2 = selection2.getPercentage().equals("NA") ? 0.0 : Double.parseDouble(selection2.getPercentage());
        txtPercent2.setText(selection2.getPercentage().equals("NA") ? "0.0%": String.format("%.1f", percent2) + "%");
        rlBar2.setProgress(percent2.intValue());
        QiraSelection selection3 = selections.get(2);
        txtQira3.setText(selection3.getName());
        Double percent3 = selection3.getPercentage().equals("NA") ? 0.0 : Double.parseDouble(selection3.getPercentage());
        txtPercent3.setText(selection3.getPercentage().equals("NA") ? "0.0%" : String.format("%.1f", percent3) + "%");
        rlBar3.setProgress(percent3.intValue());
        QiraSelection selection4 = selections.get(3);
        txtQira4.setText(selection4.getName());
        Double percent4 = selection4.getPercentage().equals("NA") ? 0.0 : Double.parseDouble(selection4.getPercentage());
        txtPercent4.setText(selection4.getPercentage().equals("NA") ? "0.0%" : String.format("%.1f", percent4) + "%");
        rlBar4.setProgress(percent4.intValue());
        // Closed only after the last selection has been read, because Realm objects cannot be read
        // once their instance is closed.
        realm.close();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.qira_learn_category );
        ButterKnife.bind(this);

        // setUpView needs the views that ButterKnife.bind has just filled in.
        setUpNavigation();
        setUpView();
    }
}
