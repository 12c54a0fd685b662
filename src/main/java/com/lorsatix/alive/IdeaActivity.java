/*
 * Displays one campaign, read from static fields, keeps its deadline countdown ticking and lists
 * the ideas posted to it. onCreate binds the views and builds the action bar. viewSetup then
 * starts a network fetch of ideas, styles the views and calls setUpFragment, which fills the
 * header through updateData and creates the adapter. Each fetch path (initial load, swipe refresh,
 * event bus refresh, menu Refresh and Top Items) saves the JSON through RealmHelper.saveIdea and
 * then re-queries CommonResult rows tagged "idea-" plus campaignId into ideas, which getData
 * returns. The overflow menu adds delete and edit for the campaign owner, and a finished edit or
 * post-idea screen makes onActivityResult reload the campaign and rebuild the view.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.adapters.CampIdeasAdapter;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Seconds;
import org.json.JSONObject;

/**
 * Shows a campaign and the list of ideas posted to it.
 */
public class IdeaActivity extends AliveBaseActivity implements CampIdeasAdapter.CampIdeasAdapterInterface {
  /**
   * The campaign fields are static, so they are shared by every instance and must be filled before
   * onCreate; updateData needs imageUrl to be non-null and campaignDeadLine to parse as a long.
   * Within this class only onActivityResult reassigns them, after it fetches the campaign again.
   */
  public static String campaignId;
  public static String imageUrl;
  public static String campaignname;
  public static String campaigntitle;
  /**
   * Holds the deadline as epoch milliseconds in decimal text; both updateData and setUpTimeLeft
   * pass it to Long.parseLong, which throws NumberFormatException for text that is not a number.
   */
  public static String campaignDeadLine;
  public static String campaignMinsDiff;
  public static String campaignIDollars;
  public static String campaignContent;
  public static String campaignTotalFunded;
  public static String campaignUserId;
  @BindView(R.id.fabIdeas) FloatingActionButton fabIdeas;
  TextView navTitle;
  @BindView(R.id.camp_image) ImageView campaignImage;
  @BindView(R.id.camp_ideas_title) TextView campaignTitle;
  @BindView(R.id.posterName) TextView posterName;
  @BindView(R.id.posterTimestamp) TextView posterTimestamp;
  @BindView(R.id.iDollars) TextView iDollars;
  @BindView(R.id.iD_desc) TextView idollarsDesc;
  @BindView(R.id.iD_current) TextView iDollarsCurrent;
  @BindView(R.id.iD_current_desc)
  TextView idollarsCurrentDesc;
  /**
   * Each successful fetch replaces this with a new query result instead of changing it in place;
   * it stays null until the first fetch succeeds.
   */
  RealmResults<CommonResult> ideas;
  @BindView(R.id.activeList)
  RecyclerView activeList;
  @BindView(R.id.camp_idea_img_avatar) CircularNetworkImageView campProfileImage;
  @BindView(R.id.body) TextView campaignBody;
  @BindView(R.id.camp_ideas_timestamp) TextView campaignTimestamp;
  @BindView(R.id.camp_ideas_timeleft) TextView campaignTimeLeft;
  RelativeLayout backLayout;
  RelativeLayout rightLayout;
  @BindView(R.id.activeLayout)
  LinearLayout activeLayout;
  @BindView(android.R.id.empty) TextView emptyView;
  /**
   * Created in setUpFragment; every fetch callback calls notifyDataSetChanged on it after
   * reassigning ideas.
   */
  CampIdeasAdapter ideasAdapter;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout mSwipeRefreshLayout;
  public static ArrayList<String> name;
  /**
   * A Handler built with no arguments binds to the Looper of the thread that constructs the
   * activity, which is the main thread, so messages posted from the Timer thread run setUpTimeLeft
   * where views may be changed.
   */
  public Handler mHandler = new Handler() {
    @Override public void handleMessage(Message msg1) {
      setUpTimeLeft();
    }
  };
  public boolean loading = false;
  /**
   * Starts true and is passed to saveIdea; every successful save sets it to false, so only the
   * first save made by this instance passes true.
   */
  public boolean isNewPost = true;
  /**
   * At most one Timer is kept: updateData cancels the old one before it creates a new one, and
   * onDestroy cancels the last one.
   */
  private Timer timer;
  @BindView(R.id.btnTapThreeDots)
  Button btnThreeDots;
  @BindView(R.id.ideas_threedots)
  ImageView threedots;

  public IdeaActivity() {
  }

  private void requestData(ArrayList<Integer> stNames) {
  }


  /**
   * Replaces the action bar content with the custom navbar layout and looks up its views
   * afterwards, because findViewById can only find rl_back and txtNavTitle once setCustomView has
   * inflated them. It runs again from onActivityResult and onBackPressed.
   */
  private void setUpNavigation() {
    getSupportActionBar().show();
    Drawable drawable =
        getResources().getDrawable(R.drawable.activity_gradient_green);
    getSupportActionBar().setBackgroundDrawable(drawable);
    getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    getSupportActionBar().setCustomView(R.layout.general_navbar);
    backLayout = (RelativeLayout) findViewById(R.id.rl_back);
    navTitle = (TextView) findViewById(R.id.txtNavTitle);
    rightLayout = (RelativeLayout) findViewById(R.id.rl_right);
    navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
    navTitle.setText("Ideas@Live");
    // The listener returns true for every event, including ACTION_DOWN, and that is what makes the
    // view deliver the later ACTION_UP; the activity closes with RESULT_OK only when the finger is
    // released.
    backLayout.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
          setResult(RESULT_OK);
          finish();

        }
        return true;
      }
    });

    Window window = getWindow();
    // setStatusBarColor only takes effect while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    window.setStatusBarColor(Color.parseColor("#36b76c"));
  }

  /**
   * Called once from updateData and then on every timer tick. A past deadline shows an all-zero
   * countdown and hides the add-idea button; otherwise the remaining time is split into whole days
   * plus the leftover hours, minutes and seconds.
   */
  private void setUpTimeLeft() {
    Date dateOld = new Date(Long.parseLong(campaignDeadLine));
    Date dateNow = Calendar.getInstance().getTime();

    // before() is strict, so a deadline exactly equal to now goes on to the countdown, which then
    // shows all zeros while the button stays visible.
    if (dateOld.before(dateNow)) {
      campaignTimeLeft.setText("Time Left - 0 Day 0 Hr 0 Min 0 Sec");
      fabIdeas.setVisibility(View.INVISIBLE);
      return;
    }

    DateTime dateOld1 = new DateTime(dateOld);
    DateTime dateNow1 = new DateTime(dateNow);
    // The counts run from the deadline to now, so each Joda result is zero or negative; the
    // remainder keeps that sign and Math.abs removes it. For a deadline 1 day 2 h 3 min 4 s away:
    // days -1, hours -26 % 24 = -2, minutes -1563 % 60 = -3, seconds -93784 % 60 = -4, shown as 1
    // Day 2 Hr 3 Min 4 Sec.
    int days = Math.abs(Days.daysBetween(dateOld1, dateNow1).getDays());
    int hours =
        Math.abs(Hours.hoursBetween(dateOld1, dateNow1).getHours() % 24);
    int mins =
        Math.abs(Minutes.minutesBetween(dateOld1, dateNow1).getMinutes() % 60);
    int seconds = Math.abs(
        Seconds.secondsBetween(dateOld1, dateNow1).getSeconds() % 60);

    // The plural is used only above one, so both 0 and 1 read "Day".
    String dActive = days > 1 ? "Days" : "Day";

    campaignTimeLeft.setText(
        "Time Left - " + days + " " + dActive + " " + hours + " Hr " + mins
            + " Min " + seconds + " Sec");
  }

  /**
   * Builds the overflow popup anchored on the three-dots image; both the image and the separate
   * button call this.
   */
  private void tapThreeDot() {
    // Reads the single stored MyProfile to decide ownership; the id is compared before
    // realm.close() because a managed Realm object cannot be read once its Realm instance is
    // closed.
    Realm realm = Realm.getDefaultInstance();
    final MyProfile myProfile = realm.where(MyProfile.class).findFirst();

    PopupMenu popup = new PopupMenu(this, threedots);
    //inflating menu from xml resource
    popup.getMenuInflater().inflate(R.menu.ideas_menu, popup.getMenu());

    // Ownership is an exact string match between the profile id and campaignUserId. Only the owner
    // sees Delete and Edit, while Refresh, Top Items and Share are shown to everyone.
    if (myProfile.getId().equals(campaignUserId)) {
      popup.getMenu().findItem(R.id.one).setVisible(true); // Refresh
      popup.getMenu().findItem(R.id.two).setVisible(true); // Top Items
      popup.getMenu().findItem(R.id.four).setVisible(true); // Delete
      popup.getMenu().findItem(R.id.five).setVisible(true); // Edit
      popup.getMenu().findItem(R.id.six).setVisible(true); // Share
    } else {
      popup.getMenu().findItem(R.id.one).setVisible(true); // Refresh
      popup.getMenu().findItem(R.id.two).setVisible(true); // Top Items
      popup.getMenu().findItem(R.id.four).setVisible(false); // Delete
      popup.getMenu().findItem(R.id.five).setVisible(false); // Edit
      popup.getMenu().findItem(R.id.six).setVisible(true); // Share
    }

    realm.close();

    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
          case R.id.one:
            // Refresh fetches the ideas again, saves them, and re-queries the tagged rows ordered
            // by id ascending, the same order as the first load.
            WSHelper.getIdeas(campaignId, IdeaActivity.this, new WSListener() {
              @Override
              public void onError(String errorMessage, Activity activity) {
                NewsfeedHelper.showErrorMessage(errorMessage,
                    IdeaActivity.this);
              }

              @Override public void onResponse(JSONObject response, Activity context) {
                RealmHelper realmHelper = new RealmHelper();

                realmHelper.saveIdea(response, context, campaignId, isNewPost, "idea",
                    new RealmListener() {
                      @Override public void onError(String errorMessage) {
                        Log.d(errorMessage.toString(), errorMessage);
                        Toast.makeText(IdeaActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                      }

                      @Override public void onSuccess(Realm realm) {
                        // Rows are matched by tag, so campaignId 42 selects rows tagged "idea-42"
                        // and the list shows only ideas saved under this campaign.
                        RealmQuery<CommonResult> query =
                            realm.where(CommonResult.class).equalTo("tag", "idea-" + campaignId);
                        ideas = query.sort("id", Sort.ASCENDING).findAll();
                        ideasAdapter.notifyDataSetChanged();
                        loading = false;
                        isNewPost = false;
                        // An empty result hides the list and shows the empty-state text, and a
                        // non-empty one does the reverse, so exactly one of the two is visible
                        // after each fetch.
                        if (ideas.size() == 0) {
                          activeList.setVisibility(View.GONE);
                          emptyView.setVisibility(View.VISIBLE);
                        } else {
                          activeList.setVisibility(View.VISIBLE);
                          emptyView.setVisibility(View.GONE);
                        }
                      }
                    });
              }
            });
            return true;

          // Top Items repeats the Refresh fetch but orders by the linked idea.currentSupporters
          // field, descending, so the most-supported idea comes first until a later fetch sorts by
          // id again.
          case R.id.two:
            WSHelper.getIdeas(campaignId, IdeaActivity.this, new WSListener() {
              @Override
              public void onError(String errorMessage, Activity activity) {
                NewsfeedHelper.showErrorMessage(errorMessage,
                    IdeaActivity.this);
              }

              @Override public void onResponse(JSONObject response, Activity context) {
                RealmHelper realmHelper = new RealmHelper();

                realmHelper.saveIdea(response, context, campaignId, isNewPost, "idea",
                    new RealmListener() {
                      @Override public void onError(String errorMessage) {
                        Log.d(errorMessage.toString(), errorMessage);
                        Toast.makeText(IdeaActivity.this, errorMessage, Toast.LENGTH_LONG).show();
                      }

                      @Override public void onSuccess(Realm realm) {
                        RealmQuery<CommonResult> query =
                            realm.where(CommonResult.class).equalTo("tag", "idea-" + campaignId);
                        ideas = query.sort("idea.currentSupporters", Sort.DESCENDING).findAll();
                        ideasAdapter.notifyDataSetChanged();
                        loading = false;
                        isNewPost = false;
                        if (ideas.size() == 0) {
                          activeList.setVisibility(View.GONE);
                          emptyView.setVisibility(View.VISIBLE);
                        } else {
                          activeList.setVisibility(View.VISIBLE);
                          emptyView.setVisibility(View.GONE);
                        }
                      }
                    });
              }
            });
            return true;

          case R.id.four:
            // The Cancel listener does nothing; the dialog closes by itself when either button is
            // pressed.
            DialogInterface.OnClickListener negativeClickListener =
                new DialogInterface.OnClickListener() {
                  @Override public void onClick(DialogInterface dialog, int which) {
                  }
                };
            final AlertDialog.Builder deleteCampaignBuilder =
                new AlertDialog.Builder(IdeaActivity.this);
            deleteCampaignBuilder.setTitle("Report post");
            deleteCampaignBuilder.setMessage("Would you like to delete this campaign?")
                .setNegativeButton("Cancel", negativeClickListener);
            deleteCampaignBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {

                // The delete request is sent only after OK. On success the activity returns
                // RESULT_OK with a "finish" extra and closes; this is the same marker
                // onActivityResult here looks for from child screens.
                WSHelper.deleteCampaign(campaignId, IdeaActivity.this, new WSListener() {
                  @Override
                  public void onError(String errorMessage) {
                    Toast.makeText(IdeaActivity.this, "Fail to Delete.", Toast.LENGTH_LONG).show();
                  }

                  @Override public void onResponse(JSONObject response) {
                    Toast.makeText(IdeaActivity.this, "Campaign successfully deleted.",
                        Toast.LENGTH_LONG).show();
                    Intent intent = new Intent();
                    intent.putExtra("finish", "finish");
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                  }
                });
              }
            });
            deleteCampaignBuilder.show();

            return true;

          case R.id.five:
            // Edit passes the current static campaign fields as extras and waits for
            // EDIT_CAMPAIGNS; onActivityResult reloads the campaign only if the editor returns a
            // "finish" extra.
            Intent intent = new Intent(IdeaActivity.this, PostCampaignEditActivity.class);
            intent.putExtra("title", campaigntitle);
            intent.putExtra("mainContent", campaignContent);
            intent.putExtra("deadline", campaignDeadLine);
            intent.putExtra("id", campaignId);
            intent.putExtra("funding", campaignIDollars);
            intent.putExtra("image", "https://www.campaign-host.example/media/idea/" + imageUrl);
            startActivityForResult(intent, RequestCodes.EDIT_CAMPAIGNS);
            return true;

          case R.id.six:
            DialogInterface.OnClickListener posClickListener =
                new DialogInterface.OnClickListener() {

                  @Override public void onClick(DialogInterface dialog, int which) {
                  }
                };

            final AlertDialog.Builder alertBuilder =
                new AlertDialog.Builder(IdeaActivity.this);
            alertBuilder.setTitle("Share post");

            // The EditText becomes the dialog body. Its text is read only when OK is pressed and
            // is sent with campaignId to shareCampaign, so a blank message goes out as an empty
            // string.
            final EditText input = new EditText(IdeaActivity.this);
            input.setLayoutParams(
                new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            alertBuilder.setView(input);
            alertBuilder.setMessage("Input Message")
                .setNegativeButton("Cancel", posClickListener);
            alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

              public void onClick(DialogInterface dialog, int id) {
                WSHelper.shareCampaign(input.getText().toString(), campaignId,
                    IdeaActivity.this, new WSListener() {
                      @Override public void onError(String errorMessage) {
                        NewsfeedHelper.showErrorMessage(errorMessage,
                            IdeaActivity.this);
                      }

                      @Override public void onResponse(JSONObject response) {
                        Toast.makeText(IdeaActivity.this,
                            "Campaign successfully shared.",
                            Toast.LENGTH_LONG).show();
                      }
                    });
              }
            });

            alertBuilder.show();
            return true;

          // Items that no case matches are still reported as handled.
          default:
            return true;
        }
      }
    });

    popup.show();
  }

  /**
   * Copies the static campaign fields into the header views and starts the countdown timer again.
   * It runs from setUpFragment and, after a reload, also directly from onActivityResult.
   */
  private void updateData() {
    ArrayList<Integer> listOfImages = new ArrayList<Integer>();
    listOfImages.add(R.drawable.bg_activity_ideas);

    // An empty imageUrl skips the media base path entirely; both branches use the same placeholder
    // and centerCrop.
    if (imageUrl.equals("")) {
      RequestOptions options = new RequestOptions().placeholder(R.drawable.default_campaign);
      options.centerCrop();
      Glide.with(this).load("").apply(options).into(campaignImage);
    } else {
      RequestOptions options = new RequestOptions().placeholder(R.drawable.default_campaign);
      options.centerCrop();
      Glide.with(this).load("https://www.campaign-host.example/media/idea/" + imageUrl).apply(options).into(campaignImage);
    }


    campaignTitle.setText(campaigntitle);
    posterName.setText(campaignname);

    posterTimestamp.setText(campaignMinsDiff);
    RequestOptions options = new RequestOptions().placeholder(R.drawable.placeholder);
    options.fitCenter();
    // The poster avatar comes from the URL RealmHelper.getUserProfileUrl builds for
    // campaignUserId, fit-centered with its own placeholder.
    Glide.with(this).load(RealmHelper.getUserProfileUrl(campaignUserId)).apply(options).into(campProfileImage);

    Date dateOld = new Date(Long.parseLong(campaignDeadLine));
    // SimpleDateFormat uses the device's default time zone and locale, so the deadline appears in
    // local time as day, short month name, year and 24-hour time.
    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm");
    String dateString = sdf.format(dateOld);
    campaignTimestamp.setText("Deadline - " + dateString);

    setUpTimeLeft();

    // refresh the remaining time once per second
    if (timer != null) {
      timer.cancel();
    }
    timer = new Timer();
    TimerTask task = new TimerTask() {
      @Override public void run() {
        // A TimerTask runs on the Timer's own background thread, so it only posts an empty
        // message; mHandler then updates the countdown on the main thread.
        mHandler
            .obtainMessage()
            .sendToTarget();
      }
    };
    // The first run is immediate (delay 0), then every 1000 ms. Every call to updateData replaces
    // the previous Timer.
    timer.scheduleAtFixedRate(task, 0, 1000);
    campaignBody.setText(campaignContent);

    iDollars.setText("$" + campaignIDollars + " " + "iDollars");

    iDollarsCurrent.setText("$" + campaignTotalFunded + " " + "iDollars");
    // Both iDollars amounts are filled in but set INVISIBLE, so they keep their layout space while
    // hidden.
    iDollars.setVisibility(View.INVISIBLE);
    iDollarsCurrent.setVisibility(View.INVISIBLE);
  }

  /**
   * Starts the idea fetch first, then sets up the list, fonts, swipe refresh and empty text, and
   * calls setUpFragment, which creates ideasAdapter. The fetch callback uses ideasAdapter, so it
   * depends on the response arriving after viewSetup has returned.
   */
  private void viewSetup() {
    callIdeas(this);

    activeList.setLayoutManager(new LinearLayoutManager(IdeaActivity.this, RecyclerView.VERTICAL,
        false));

    campaignTitle.setTypeface(FontFactory.getInstance().getMontBold(this));

    campaignTimestamp.setTypeface(FontFactory.getInstance().getMontLight(this));
    campaignTimeLeft.setTypeface(FontFactory.getInstance().getMontLight(this));
    posterName.setTypeface(FontFactory.getInstance().getMontBold(this));
    posterTimestamp.setTypeface(FontFactory.getInstance().getMontLight(this));
    iDollars.setTypeface(FontFactory.getInstance().getMontBold(this));
    idollarsDesc.setTypeface(FontFactory.getInstance().getMontReg(this));
    iDollarsCurrent.setTypeface(FontFactory.getInstance().getMontBold(this));
    idollarsCurrentDesc.setTypeface(FontFactory.getInstance().getMontReg(this));
    campaignBody.setTypeface(FontFactory.getInstance().getMontReg(this));

    // Pull-to-refresh goes through refreshIdeasAfterPost, which stops the spinner whether the call
    // succeeds or fails.
    mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        refreshIdeasAfterPost();
      }
    });

    emptyView.setTypeface(FontFactory.getInstance().getMontLight(this));
    emptyView.setText("No idea yet. Be the first!");
    setUpFragment();

    EventTracker.addEvent(this, null, "VIEW_IDEA");

    campaignImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        NewsfeedHelper.presentIdeaFullImage("https://www.campaign-host.example/media/idea/" + imageUrl,
            IdeaActivity.this, NavigationHelper.FROM_CAMPAIGN_TO_FULL_IAMGE);
      }
    });
  }

  /**
   * Logs a listing event, fetches the campaign's ideas, stores them through saveIdea with the
   * current isNewPost flag, then re-queries by tag in id order. Unlike the other fetch paths, a
   * save error here is only logged, not shown to the user.
   */
  public void callIdeas(final Activity context) {
    EventTracker.addEvent(context, null, "VIEW_IDEAS_LISTING");

    WSHelper.getIdeas(campaignId, context, new WSListener() {
      @Override
      public void onError(String errorMessage, Activity activity) {
        NewsfeedHelper.showErrorMessage(errorMessage,
            IdeaActivity.this);
      }

      @Override public void onResponse(JSONObject response, Activity activity) {
        RealmHelper realmHelper = new RealmHelper();

        realmHelper.saveIdea(response, context, campaignId, isNewPost, "idea",
            new RealmListener() {
              @Override public void onError(String errorMessage) {
                Log.d(errorMessage.toString(), errorMessage);
              }

              @Override public void onSuccess(Realm realm) {
                RealmQuery<CommonResult> query =
                    realm.where(CommonResult.class).equalTo("tag", "idea-" + campaignId);
                ideas = query.sort("id", Sort.ASCENDING).findAll();
                ideasAdapter.notifyDataSetChanged();
                loading = false;
                isNewPost = false;
                if (ideas.size() == 0) {
                  activeList.setVisibility(View.GONE);
                  emptyView.setVisibility(View.VISIBLE);
                } else {
                  activeList.setVisibility(View.VISIBLE);
                  emptyView.setVisibility(View.GONE);
                }
              }
            });
      }
    });
  }

  /**
   * Returns the most recent query result, or null before the first successful fetch, since ideas
   * has no initial value.
   */
  @Override public RealmResults<CommonResult> getData() {
    return ideas;
  }

  public interface OnFragmentInteractionListener {
    void onFragmentInteraction(Uri uri);
  }

  /**
   * Rebuilds the action bar, then reloads the campaign for the post-idea or edit request codes
   * when the result carries a "finish" extra. Any other result, including one with null data, only
   * restores the navbar.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    setUpNavigation();

    // 820 is the post-idea screen. The campaign is re-fetched only when
    // the child returned a "finish" extra.
    if (requestCode == 820 || requestCode == RequestCodes.EDIT_CAMPAIGNS) {
      if (data != null && data.hasExtra("finish")) {
        WSHelper.getCampaignForOne(campaignId, this, new WSListener() {
              @Override
              public void onError(String errorMessage, Activity activity) {
                NewsfeedHelper.showErrorMessage(errorMessage,
                    IdeaActivity.this);
              }

              @Override public void onResponse(JSONObject response, Activity context) {
                // Every field is read from the "result" object; optString returns an empty string
                // for a missing key instead of throwing.
                campaignname =
                    response.optJSONObject("result").optJSONObject("author").optString("name");
                imageUrl =
                    response.optJSONObject("result").optString("profileImage");
                campaigntitle =
                    response.optJSONObject("result").optString("title");
                campaignDeadLine =
                    response.optJSONObject("result").optString("deadLine");
                campaignMinsDiff =
                    response.optJSONObject("result").optString("minsDiff");
                campaignIDollars =
                    response.optJSONObject("result").optString("funding");
                campaignTotalFunded =
                    response.optJSONObject("result").optString("totalFunded");
                campaignContent =
                    response.optJSONObject("result").optString("mainContent");

                // updateData refreshes the header and restarts the timer; viewSetup then fetches
                // the ideas again and, through setUpFragment, runs updateData a second time and
                // replaces the adapter.
                updateData();
                viewSetup();
              }
            }

        );
      }
    }
  }

  @Override
  public void onBackPressed() {
    // By default super.onBackPressed finishes the activity; setUpNavigation still runs after it.
    super.onBackPressed();

    setUpNavigation();
  }

  /**
   * ButterKnife must bind the views before setUpNavigation and viewSetup use them.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.fragment_ideas_campaign);

    ButterKnife.bind(this);
    setUpNavigation();
    viewSetup();
  }

  /**
   * Receives HashTagActivity.RefreshData posts on the main thread, but only while registered,
   * which is between onStart and onStop.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshData(HashTagActivity.RefreshData events) {
    refreshIdeasAfterPost();
  }

  @Override public void onStart() {
    super.onStart();
    // Registering in onStart and unregistering in onStop keeps the calls paired; EventBus throws
    // if the same subscriber registers twice.
    EventBus.getDefault().register(this);
  }

  @Override public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
  }

  @Override protected void onDestroy() {
    // Cancelling stops further ticks, so the Timer thread no longer posts countdown messages to
    // mHandler once the activity is destroyed.
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroy();
  }

  /**
   * Runs the same fetch, save and re-query as callIdeas, but stops the swipe spinner as soon as
   * the network call ends, shows save errors to the user, and passes this activity instead of a
   * caller-supplied one.
   */
  @Override public void refreshIdeasAfterPost() {
    WSHelper.getIdeas(campaignId, this, new WSListener() {
      @Override
      public void onError(String errorMessage, Activity activity) {
        mSwipeRefreshLayout.setRefreshing(false);
        Toast.makeText(IdeaActivity.this, errorMessage, Toast.LENGTH_LONG).show();
      }

      @Override public void onResponse(JSONObject response, Activity activity) {
        mSwipeRefreshLayout.setRefreshing(false);

        RealmHelper realmHelper = new RealmHelper();

        realmHelper.saveIdea(response, IdeaActivity.this, campaignId, isNewPost, "idea",
            new RealmListener() {
              @Override public void onError(String errorMessage) {
                NewsfeedHelper.showErrorMessage(errorMessage,
                    IdeaActivity.this);
              }

              @Override public void onSuccess(Realm realm) {
                RealmQuery<CommonResult> query =
                    realm.where(CommonResult.class).equalTo("tag", "idea-" + campaignId);
                ideas = query.sort("id", Sort.ASCENDING).findAll();
                ideasAdapter.notifyDataSetChanged();
                loading = false;
                isNewPost = false;
                if (ideas.size() == 0) {
                  activeList.setVisibility(View.GONE);
                  emptyView.setVisibility(View.VISIBLE);
                } else {
                  activeList.setVisibility(View.VISIBLE);
                  emptyView.setVisibility(View.GONE);
                }
              }
            });
      }
    });
  }

  /**
   * Shows the add-idea button, fills the header, wires the button and both three-dots controls,
   * and installs a new CampIdeasAdapter that calls back into this activity.
   */
  public void setUpFragment() {
    fabIdeas.show();
    updateData();
    fabIdeas.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The add-idea button opens PostIdeaActivity with the campaign id under request code 820.
        Intent intent = new Intent(IdeaActivity.this, PostIdeaActivity.class);
        intent.putExtra("id", campaignId);
        startActivityForResult(intent, 820);
      }
    });

    threedots.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        tapThreeDot();
      }
    });

    btnThreeDots.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        tapThreeDot();
      }
    });

    ideasAdapter =
        new CampIdeasAdapter(this);
    ideasAdapter.setCallbackAdapterInterface(this);
    activeList
        .setAdapter(ideasAdapter);
    // Nested scrolling is turned off, so the RecyclerView does not start nested scrolls with its
    // parent.
    activeList.setNestedScrollingEnabled(false);
  }
}
