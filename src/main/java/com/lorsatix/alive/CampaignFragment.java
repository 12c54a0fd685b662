/*
 * Shows campaigns from a web service as a list, with an active/closed tab pair, a sort popup and
 * buttons to other screens. getCampaignList sends the current status and filter to WSHelper and
 * hands the reply to RealmHelper, which stores rows tagged "campaign". It then re-queries those
 * rows into campaignResults, which CampaignAdapter reads through getData(), and rebuilds ten
 * parallel string lists in the same order. A row tap reads those lists by position and copies the
 * values into static fields of IdeaActivity before starting it. Tab and popup handlers change sort
 * or filter and then fetch again. An EventBus delete event, registered only between onStart and
 * onStop, also triggers a fetch.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorsatix.alive.adapters.CampaignAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RecyclerItemClickListener;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.Campaign;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class CampaignFragment extends Fragment implements CampaignAdapter.CampaignAdapterInterface {

    /**
     * Built in setUpFragment; it gets its rows from this fragment through getData() rather than
     * holding its own copy.
     */
    CampaignAdapter campaignAdapter;
    TextView newsfeedTitle;
    ArrayList<String> items = new ArrayList<>();
    Context context;
    RecyclerView activeListView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to false after each successful save and rebuild; this class never sets it to true.
     */
    public boolean loading = false;
    /**
     * Set to true when a fetch starts and passed to RealmHelper.saveCampaign; cleared once the
     * saved rows have been read back.
     */
    public boolean isNewPost = true;
    ImageButton activeButton;
    ImageButton closedButton;
    ImageButton recordButton;
    ImageButton voucherButton;
    TextView activeTabText;
    TextView closedTabText;

    /**
     * These lists and the ones declared below are index-aligned with campaignResults: entry i of
     * each describes row i of the query. The row tap handler depends on that alignment.
     */
    ArrayList<String> minsDiffs;
    ArrayList<String> profileImages;
    ArrayList<String> totalFundedList;

    private String mParam1;
    private String mParam2;
    FloatingActionButton createCampaignFab;
    ImageView detailCancelView;
    TextView liveYourLifeText;
    ImageView threeDotsView;
    private TextView emptyView;
    /**
     * The defaults match the initial tab styling in onCreateView: active tab selected, most-recent
     * order.
     */
    IdeaCampaignSort sort = IdeaCampaignSort.OPEN;
    IdeaCampaignFilter filter = IdeaCampaignFilter.MOSTRECENT;

    /**
     * Rows tagged "campaign", sorted by id ascending. Stays null until the first successful save.
     */
    RealmResults<CommonResult> campaignResults;
    ArrayList<String> campaignIds;
    ArrayList<String> authorIds;
    ArrayList<String> authorNames;
    ArrayList<String> deadLines;
    ArrayList<String> titles;
    ArrayList<String> fundings;
    ArrayList<String> mainContents;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    /**
     * The two strings are stored as fragment arguments, so they survive recreation, and are read
     * back in onCreate.
     */
    public static CampaignFragment newInstance(String param1, String param2) {
        CampaignFragment fragment = new CampaignFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Converted to the numeric status sent to the server by getStatus: OPEN is 1, CLOSE is 2.
     */
    public enum IdeaCampaignSort {
        OPEN, CLOSE
    }

    /**
     * Converted by getFilter to the filter string sent with the request.
     */
    public enum IdeaCampaignFilter {
        MOSTRECENT, MOSTFUNDED, MOSTSUPPORTED, TIMELEFT
    }

    /**
     * Each call starts a new request with the current sort and filter. A successful reply is saved
     * to Realm and then read back to rebuild the list. On error, an error message is shown.
     */
    public void getCampaignList(Activity activity) {
        isNewPost = true;
        WSHelper.getCampaigns(getStatus(), getFilter(), activity, new WSListener() {
            @Override
            public void onResponse(JSONObject json, Activity context) {
                RealmHelper realmHelper = new RealmHelper();
                // The "campaign" tag here must match the tag filter in the read-back query below,
                // or the saved rows would not be found.
                realmHelper.saveCampaign(json, activity, "", isNewPost, "campaign", new RealmListener() {
                    @Override
                    public void onError(String error) {
                        Log.d(error.toString(), error);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        // The query is sorted by id so row positions come back in a fixed order.
                        // The parallel lists are rebuilt in that same order.
                        RealmQuery query1 = realm.where(CommonResult.class).equalTo("tag", "campaign");
                        campaignResults = query1.sort("id", Sort.ASCENDING).findAll();
                        // The adapter reads the new results through getData(), so it sees them as
                        // soon as campaignResults is reassigned.
                        campaignAdapter.notifyDataSetChanged();
                        loading = false;
                        isNewPost = false;
                        // Each list is cleared before it is refilled. Without this, a second fetch
                        // would append after the old entries, and the position from a row tap
                        // would point at stale data.
                        deadLines.clear();
                        titles.clear();
                        minsDiffs.clear();
                        fundings.clear();
                        mainContents.clear();
                        profileImages.clear();
                        totalFundedList.clear();
                        authorIds.clear();
                        authorNames.clear();
                        campaignIds.clear();
                        for (int i = 0; i < campaignResults.size(); i++) {
                            CommonResult result = campaignResults.get(i);
                            Campaign campaign = result.getCampaign();
                            campaignIds.add(campaign.getId());
                            // A campaign with no author still gets empty strings, so the author
                            // lists stay the same length as the other lists.
                            if (campaign.getAuthor() != null) {
                                authorIds.add(campaign.getAuthor().getId());
                                authorNames.add(campaign.getAuthor().getName());
                            } else {
                                authorIds.add("");
                                authorNames.add("");
                            }
                            deadLines.add(campaign.getDeadLine());
                            titles.add(campaign.getTitle());
                            minsDiffs.add(campaign.getMinsDiff());
                            fundings.add(campaign.getFunding());
                            mainContents.add(campaign.getMainContent());
                            profileImages.add(campaign.getProfileImage());
                            totalFundedList.add(campaign.getTotalFunded());
                        }
                        // With zero rows the list is hidden and the "No campaign yet" text is
                        // shown instead.
                        if (campaignResults.size() == 0) {
                            activeListView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            activeListView.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        }
                    }
                });
                // The refresh spinner stops as soon as saveCampaign returns, in the same step that
                // received the response.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(String error, Activity context) {
                Log.d(error.toString(), error);
                swipeRefreshLayout.setRefreshing(false);
                NewsfeedHelper.showErrorMessage(error, CampaignFragment.this.context);
            }
        });
    }

    /**
     * Returns null until the first fetch has been saved and read back.
     */
    @Override
    public RealmResults<CommonResult> getData() {
        return campaignResults;
    }

    /**
     * Example: MOSTFUNDED gives "MOST_FUNDED". MOSTRECENT and the fall-through both give an empty
     * string.
     */
    public String getFilter() {
        if (filter == IdeaCampaignFilter.MOSTRECENT) {
            return "";
        } else if (filter == IdeaCampaignFilter.MOSTFUNDED) {
            return "MOST_FUNDED";
        } else if (filter == IdeaCampaignFilter.MOSTSUPPORTED) {
            return "MOST_SUPPORTED";
        } else if (filter == IdeaCampaignFilter.TIMELEFT) {
            return "TIME_LEFT";
        }
        return "";
    }

    /**
     * Starts at 1, so any sort value other than CLOSE is sent as status 1.
     */
    public int getStatus() {
        int status = 1;
        if (sort == IdeaCampaignSort.OPEN) {
            status = 1;
        } else if (sort == IdeaCampaignSort.CLOSE) {
            status = 2;
        }
        return status;
    }

    public CampaignFragment() {
        // Required empty public constructor
    }

    /**
     * This context is reused throughout as an Activity or AppCompatActivity, for findViewById,
     * fonts, intents and event tracking.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Order matters here. The lists are created before the first fetch fills them, and
     * setUpFragment runs only after every view it wires up has been found.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_campaign, container, false);

        // Created here, before getCampaignList, because the success callback clears and refills
        // these lists.
        campaignIds = new ArrayList<String>();
        authorIds = new ArrayList<String>();
        authorNames = new ArrayList<String>();
        deadLines = new ArrayList<String>();
        titles = new ArrayList<String>();
        minsDiffs = new ArrayList<String>();
        fundings = new ArrayList<String>();
        mainContents = new ArrayList<String>();
        profileImages = new ArrayList<String>();
        totalFundedList = new ArrayList<String>();

        getCampaignList((AppCompatActivity)context);
        // The title and cancel views belong to the host activity's layout, not this fragment's, so
        // either may be absent.
        newsfeedTitle = ((AppCompatActivity)context).findViewById(R.id.tit_newsfeed);
        detailCancelView = ((AppCompatActivity)context).findViewById(R.id.detail_cancel);
        threeDotsView = view.findViewById(R.id.campaign_threedots);
        if (detailCancelView != null) {
            detailCancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cancel view is hidden before going back, so it does not stay visible on
                    // the previous screen.
                    detailCancelView.setVisibility(View.GONE);
                    ((AppCompatActivity)context).onBackPressed();
                }
            });
        }
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe-down simply runs the same fetch with the current sort and filter.
                refreshItems();
            }
        });
        createCampaignFab = view.findViewById(R.id.fabCampaign);
        // The FAB is shown only if the first stored Permission row allows CREATE_CAMPAIGN.
        // setUpFragment repeats this check and also attaches the click handler.
        Realm realm = Realm.getDefaultInstance();
        Permission permission = realm.where(Permission.class).findFirst();
        if (permission != null && permission.getCREATE_CAMPAIGN()) {
            createCampaignFab.show();
        } else {
            createCampaignFab.hide();
        }
        // The Realm instance is closed once the permission has been read; the read happens before
        // the close.
        realm.close();
        liveYourLifeText = view.findViewById(R.id.liveyourlife);
        liveYourLifeText.setTypeface(FontFactory.getInstance().getMontBold((Activity) context));

        // The framework's empty-view id; this view is toggled against the list after each
        // successful fetch.
        emptyView = (TextView) view.findViewById(android.R.id.empty);
        emptyView.setTypeface(FontFactory.getInstance().getMontLight((Activity) context));
        emptyView.setText("No campaign yet. Be the first!");

        recordButton = view.findViewById(R.id.buttonRecord);
        voucherButton = view.findViewById(R.id.btnVoucher);

        // The active tab starts styled as selected (bold, green), matching the OPEN default of
        // sort.
        activeTabText = view.findViewById(R.id.txtActive);
        activeTabText.setTypeface(FontFactory.getInstance().getMontBold((Activity) context));
        activeTabText.setTextColor(Color.parseColor("#36b76c"));
        closedTabText = view.findViewById(R.id.txtClosed);
        closedTabText.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
        activeButton = view.findViewById(R.id.buttonActive);
        closedButton = view.findViewById(R.id.buttonClosed);
        activeListView = (RecyclerView) view.findViewById(R.id.activeList);
        activeListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        setUpFragment();

        EventTracker.addEvent((Activity) context, null, "VIEW_CAMPAIGN");
        return view;
    }

    /**
     * An empty marker event; posting it on the default EventBus makes a started fragment reload
     * its list.
     */
    public static class deleteCampaignEvent { }

    /**
     * Runs on the main thread because refreshItems touches views and starts a request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(deleteCampaignEvent event){
        refreshItems();
    }

    @Override
    public void onStart() {
        // Registering in onStart and unregistering in onStop means delete events are handled only
        // while the fragment is started.
        super.onStart(); EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop(); EventBus.getDefault().unregister(this);
    }

    public void refreshItems() {
        getCampaignList((AppCompatActivity)context);
    }

    /**
     * Wires every button and the list. It expects the views found in onCreateView and creates the
     * adapter that the fetch callback notifies.
     */
    public void setUpFragment() {
        Realm realm = Realm.getDefaultInstance();
        Permission permission = realm.where(Permission.class).findFirst();
        if (permission != null && permission.getCREATE_CAMPAIGN()) {
            createCampaignFab.show();
            createCampaignFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, PostCampaignActivity.class);
                    getActivity().startActivityForResult(i, RequestCodes.ADD_CAMPAIGNS);
                }
            });
        } else {
            createCampaignFab.hide();
        }
        realm.close();
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile is fetched first because SupportedIdeasActivity gets the user id
                // through its static Id field, which must be set before the activity starts.
                WSHelper.getMyProfile((AppCompatActivity)context, new WSListener() {
                    @Override
                    public void onResponse(JSONObject json, Activity context) {
                        final String id = json.optString("id");
                        Intent i = new Intent(CampaignFragment.this.context, SupportedIdeasActivity.class);
                        SupportedIdeasActivity.Id = id;
                        startActivityForResult(i, 3006);
                    }
                    @Override
                    public void onError(String error) {
                        NewsfeedHelper.showErrorMessage(error, CampaignFragment.this.context);
                    }
                });
            }
        });
        voucherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, VoucherListActivity.class);
                startActivityForResult(i, RequestCodes.VOUCHER_LIST);
            }
        });
        // The voucher button is hidden only when a stored profile has a non-null region other than
        // "sgp", compared case-insensitively. With no profile or no region it stays visible.
        Realm realm1 = Realm.getDefaultInstance();
        MyProfile myProfile = realm1.where(MyProfile.class).findFirst();
        if (myProfile != null) {
            String region = myProfile.getRegion();
            if (region != null && !region.toLowerCase().equals("sgp")) {
                voucherButton.setVisibility(View.GONE);
            }
        }

        realm1.close();
        threeDotsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // R.id.one selects most recent and R.id.two selects time left. Any other item
                // falls back to most recent. Every choice triggers a new fetch.
                PopupMenu popup = new PopupMenu(context, threeDotsView);
                popup.getMenuInflater().inflate(R.menu.campaign_menu, popup.getMenu());
                popup.setOnMenuItemClickListener(new android.widget.PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        int id = item.getItemId();
                        switch (id) {
                            case R.id.one:
                                filter = IdeaCampaignFilter.MOSTRECENT;
                                getCampaignList((AppCompatActivity)context);
                                return true;
                            case R.id.two:
                                filter = IdeaCampaignFilter.TIMELEFT;
                                getCampaignList((AppCompatActivity)context);
                                return true;
                        }
                        filter = IdeaCampaignFilter.MOSTRECENT;
                        getCampaignList((AppCompatActivity)context);
                        return true;
                    }
                });
                popup.show();
            }
        });

        ArrayList<Integer> mArray = new ArrayList<>();
        mArray.add(R.drawable.bg_activity_ideas);

        // Swaps the tab styling, sets CLOSE (status 2), logs the tap and fetches closed campaigns.
        closedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activeTabText.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
                closedTabText.setTypeface(FontFactory.getInstance().getMontBold((Activity) context));
                closedTabText.setTextColor(Color.parseColor("#36b76c"));
                activeTabText.setTextColor(Color.BLACK);
                sort = IdeaCampaignSort.CLOSE;
                EventTracker.addEvent((Activity) context, null, "TAP_CLOSED_CAMPAIGN");
                getCampaignList((AppCompatActivity)context);
            }
        });
        // Mirror of the closed tab. Here the fetch is started before the tap event is logged.
        activeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closedTabText.setTypeface(FontFactory.getInstance().getMontReg((Activity) context));
                activeTabText.setTypeface(FontFactory.getInstance().getMontBold((Activity) context));
                activeTabText.setTextColor(Color.parseColor("#36b76c"));
                closedTabText.setTextColor(Color.BLACK);
                sort = IdeaCampaignSort.OPEN;
                getCampaignList((AppCompatActivity)context);
                EventTracker.addEvent((Activity) context, null, "TAP_ACTIVE_CAMPAIGN");
            }
        });
        // This fragment is passed both to the constructor and as the callback interface, so the
        // adapter can reach getData().
        campaignAdapter = new CampaignAdapter(getContext(), this);
        campaignAdapter.setCallbackAdapterInterface(this);
        activeListView.setAdapter(campaignAdapter);
        // The tapped position indexes all the parallel lists, which stay aligned with the rows the
        // adapter shows. Values are passed through IdeaActivity's static fields. The activity is
        // started from the host activity, so the IDEA result goes to that activity rather than to
        // this fragment.
        activeListView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), activeListView,
            new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent i = new Intent(getContext(), IdeaActivity.class);
                    IdeaActivity.campaignId = campaignIds.get(position);
                    IdeaActivity.campaignUserId = authorIds.get(position);
                    IdeaActivity.imageUrl = profileImages.get(position);
                    IdeaActivity.campaignname = authorNames.get(position);

                    IdeaActivity.campaigntitle = titles.get(position);
                    IdeaActivity.campaignDeadLine = deadLines.get(position);
                    IdeaActivity.campaignMinsDiff = minsDiffs.get(position);
                    IdeaActivity.campaignIDollars = fundings.get(position);
                    IdeaActivity.campaignContent = mainContents.get(position);
                    IdeaActivity.campaignTotalFunded = totalFundedList.get(position);

                    ((Activity) getContext()).startActivityForResult(i, RequestCodes.IDEA);
                }

                @Override
                public void onLongItemClick(View view, int position) { }
        }));
        // Nested scrolling is turned off so the list does not claim scroll events from a parent
        // scrolling container.
        activeListView.setNestedScrollingEnabled(false);
    }

}
