/*
 * Shows the completed gamification history for one of three months. The server sends it a page at
 * a time, it is stored in Realm, and GamificationHistoryAdapter displays it. getHistory sends
 * pageNumber, month and year to WSHelper; RealmHelper saves a non-empty reply, and the adapter
 * then reloads. The scroll listener, pull-to-refresh, the month arrows and the response handlers
 * all share pageNumber, loading, isNewPost and selectedMonth. Every month change and refresh goes
 * through refreshHistory, which resets the paging state before asking for page 0.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.adapters.gamification.GamificationHistoryAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.GamificationCompletedHistory;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Monthly list of completed history, limited to the current month and the two before it, loaded
 * page by page and cleared when a month's first page is empty.
 */
public class GameHistoryActivity extends AliveBaseActivity {

    @BindView(R.id.rlLeft)
    RelativeLayout rlLeft;
    @BindView(R.id.rlRight)
    RelativeLayout rlRight;
    @BindView(R.id.rvMain)
    RecyclerView rvMain;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Reads the stored history rows. updateAndNotify is called after every change to those rows.
     */
    GamificationHistoryAdapter historyAdapter;
    /**
     * Zero-based page number sent to the server. The scroll listener raises it, a failed request
     * lowers it, and refreshHistory resets it to 0.
     */
    int pageNumber = 0;
    private int lastVisibleItem;
    private int totalItemCount;
    /**
     * A page is requested when the last visible position is within this many rows of the end. With
     * 20 items and row 15 visible, 20 <= 15 + 5 holds, so page 1 is fetched.
     */
    private int visibleThreshold = 5;
    /**
     * Blocks scroll paging while true. It is set when a page is requested and after an empty page,
     * and cleared by a failed request, a non-empty page or refreshHistory.
     */
    public boolean loading = false;
    /**
     * True from refreshHistory until the first successful save. It is passed to the save, and it
     * decides whether an empty first page wipes the stored rows.
     */
    public boolean isNewPost = true;
    /**
     * The month whose history is shown; it starts at the current month.
     */
    HistoryMonth selectedMonth = HistoryMonth.CURRENT;

    /**
     * Declared oldest first, so the arrow handlers move one month by stepping the ordinal: 0 is
     * two months back and 2 is the current month.
     */
    public enum HistoryMonth {
        LAST_LAST,
        LAST,
        CURRENT
    }

    /**
     * Calendar.add carries over into the year, so from January 2020 an offset of -2 gives November
     * 2019. If the target month lacks the day, the day becomes that month's last day.
     */
    public static Date getCurrentDatePlusMonth(int monthsToAdd) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, monthsToAdd);
        return calendar.getTime();
    }

    /**
     * Requests the current page for the selected month. Paging state changes only in the callbacks
     * below.
     */
    private void getHistory() {
        WSHelper.getGamificationCompletedHistory(pageNumber, getMonth(), getYear(), GameHistoryActivity.this, new WSListener() {
            @Override
            public void onError(String message, Activity activity) {
                super.onError(message, activity);
                // Stepping back the page lets the next downward scroll request the same page again.
                if (pageNumber > 0) {
                    pageNumber--;
                }
                loading = false;
                swipeRefreshLayout.setRefreshing(false);
                Toast.makeText(GameHistoryActivity.this, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                super.onResponse(response, activity);
                swipeRefreshLayout.setRefreshing(false);
                JSONArray array = response.optJSONArray("result");
                // An empty page sets loading to true, which stops scroll paging until
                // refreshHistory clears it. On the first page after a refresh it also wipes every
                // stored history row, so the adapter shows an empty list. A missing "result" array
                // skips this and goes on to save.
                if (array != null && array.length() == 0) {
                    loading = true;
                    if (isNewPost) {
                        Realm realm = Realm.getDefaultInstance();
                        RealmResults<GamificationCompletedHistory> realmResults = realm.where(GamificationCompletedHistory.class).findAll();
                        realm.beginTransaction();
                        realmResults.deleteAllFromRealm();
                        realm.commitTransaction();
                        realm.close();
                        historyAdapter.updateAndNotify();
                    }
                    return;
                } else {
                    // A page with rows turns scroll paging back on.
                    loading = false;
                }
                // If the save fails, isNewPost stays true, so the next saved page is still treated
                // as the first page of this refresh.
                RealmHelper.saveGamificationCompletedHistory(isNewPost, response, new RealmListener() {
                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        Toast.makeText(GameHistoryActivity.this, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        historyAdapter.updateAndNotify();
                        isNewPost = false;
                    }
                });
            }
        });
    }

    /**
     * Formats the selected month's date as "MM" and parses it, giving 1 to 12. For LAST viewed in
     * January this yields 12.
     */
    private int getMonth() {
        Date now = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("MM");
        String dateString = selectedMonth == HistoryMonth.LAST_LAST ? dateFormat.format(getCurrentDatePlusMonth(-2)) :
                (selectedMonth == HistoryMonth.LAST ? dateFormat.format(getCurrentDatePlusMonth(-1)) : dateFormat.format(now));
        return Integer.parseInt(dateString);
    }

    /**
     * Uses the same offset as getMonth so the pair stays consistent across a year boundary: LAST
     * viewed in January 2020 gives 2019 here and 12 there.
     */
    private int getYear() {
        Date now = Calendar.getInstance().getTime();
        DateFormat dateFormat = new SimpleDateFormat("yyyy");
        String dateString = selectedMonth == HistoryMonth.LAST_LAST ? dateFormat.format(getCurrentDatePlusMonth(-2)) :
                (selectedMonth == HistoryMonth.LAST ? dateFormat.format(getCurrentDatePlusMonth(-1)) : dateFormat.format(now));
        return Integer.parseInt(dateString);
    }

    /**
     * Clearing loading first lets the request go out even after an empty page has stopped paging.
     * Setting isNewPost makes the next reply replace the stored rows.
     */
    private void refreshHistory() {
        loading = false;
        pageNumber = 0;
        isNewPost = true;
        getHistory();
    }

    private void setUpData() {
        getHistory();
    }

    /**
     * Hides the action bar and lets the window draw the status bar background, so the fixed colour
     * below takes effect.
     */
    private void setUpNavigation() {
        getSupportActionBar().hide();
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#2E4E9B"));
    }

    private void setUpView() {
        txtTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        txtDate.setTypeface(FontFactory.getInstance().getMontBold(this));

        historyAdapter = new GamificationHistoryAdapter(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(historyAdapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The label starts at the current month, matching the initial selectedMonth.
        DateFormat dateFormat = new SimpleDateFormat("MMM yyyy");
        String dateString = dateFormat.format(getCurrentDatePlusMonth(0));
        txtDate.setText(dateString);
        // The current month is the latest one, so there is nothing to its right.
        rlRight.setVisibility(View.INVISIBLE);

        rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one month back: CURRENT becomes LAST, and LAST becomes LAST_LAST.
                // updateMonth hides this arrow at LAST_LAST, which keeps the index from going
                // below 0.
                selectedMonth = HistoryMonth.values()[selectedMonth.ordinal() - 1];
                updateMonth();
            }
        });

        rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one month forward. updateMonth hides this arrow at CURRENT, which keeps
                // the index within the three values.
                selectedMonth = HistoryMonth.values()[selectedMonth.ordinal() + 1];
                updateMonth();
            }
        });

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolling can trigger the next page.
                if (dy > 0) {
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // pageNumber is raised before getHistory reads it. loading is set right
                        // after the call so that further scroll events don't request another page
                        // in the meantime.
                        pageNumber++;
                        getHistory();
                        loading = true;
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshHistory();
            }
        });

        // No month navigation in March and April 2019
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMyyyy");
        if (dateFormat1.format(getCurrentDatePlusMonth(0)).equals("032019") ||
                dateFormat1.format(getCurrentDatePlusMonth(0)).equals("042019")) {
            rlLeft.setVisibility(View.INVISIBLE);
            rlRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the label and arrow visibility for the new month, hiding the arrow that would leave the
     * three-month range. It then reloads from page 0.
     */
    private void updateMonth() {
        DateFormat dateFormat = new SimpleDateFormat("MMM yyyy");
        if (selectedMonth == HistoryMonth.LAST_LAST) {
            rlLeft.setVisibility(View.INVISIBLE);
            rlRight.setVisibility(View.VISIBLE);
            txtDate.setText(dateFormat.format(getCurrentDatePlusMonth(-2)));
        } else if (selectedMonth == HistoryMonth.CURRENT) {
            rlLeft.setVisibility(View.VISIBLE);
            rlRight.setVisibility(View.INVISIBLE);
            txtDate.setText(dateFormat.format(getCurrentDatePlusMonth(0)));
        } else if (selectedMonth == HistoryMonth.LAST) {
            rlLeft.setVisibility(View.VISIBLE);
            rlRight.setVisibility(View.VISIBLE);
            txtDate.setText(dateFormat.format(getCurrentDatePlusMonth(-1)));
        }
        refreshHistory();
    }

    /**
     * ButterKnife.bind must run after setContentView and before any method that touches the bound
     * views. The first page is requested before the view setup.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.addEvent(this, null, "VIEW_GAMIFICATION_ACHIEVEMENT");
        setContentView(R.layout.fragment_history_game);
        ButterKnife.bind(this);
        setUpData();
        setUpNavigation();
        setUpView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
