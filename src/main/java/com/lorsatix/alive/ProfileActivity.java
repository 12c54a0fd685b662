/*
 * Shows one user's profile screen: a paged list of that user's posts and, for users from
 * Singapore, a themed block of expandable sections for work places, education, awards, languages
 * and hobbies. onCreate opens Realm, reads the intent extras, binds the views, sets up the action
 * bar and list, then calls callNewsfeed for the first page. Each server response is saved into
 * Realm through RealmHelper, after which commonResults is queried again and the adapter is told to
 * redraw. The adapter reads its rows through getData. The loading and isNewPost flags are shared
 * by the scroll listener, the refresh paths and the save callbacks. EventBus delivers ChatNow and
 * RefreshProfile events only between onStart and onStop.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.adapters.newsfeed.MainAdapter;
import com.lorsatix.alive.adapters.newsfeed.MainAdapterP;
import com.lorsatix.alive.helpers.ChatHelper;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.Permission;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.models.SnapCategory;
import com.lorsatix.alive.models.SoAward;
import com.lorsatix.alive.models.SoEducation;
import com.lorsatix.alive.models.SoHobby;
import com.lorsatix.alive.models.SoLanguage;
import com.lorsatix.alive.models.SoSNAPProfile;
import com.lorsatix.alive.models.SoTheme;
import com.lorsatix.alive.models.SoWorkPlace;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class ProfileActivity extends AliveBaseActivity implements MainAdapter.NewsFeedAdapterInterface {

    /**
     * Live Realm query of the CommonResult rows tagged with profileid, sorted by ascending id. It
     * is queried again after each successful post save, and the adapter reads it through getData.
     */
    private RealmResults<CommonResult> commonResults;
    private ImageLoader mImageLoader;
    /**
     * Created in viewSetup before the first callNewsfeed, because every network callback calls
     * notifyDataSetChanged on it.
     */
    private MainAdapterP mAdapter;
    /**
     * Opened first in onCreate and closed in onDestroy; the post-save callback checks isClosed
     * before querying it.
     */
    private Realm mRealm;
    @BindView(R.id.rlSegmentContainer)
    LinearLayout rlSegmentContainer;

    @BindView(R.id.rlFirst)
    RelativeLayout rlFirst;

    @BindView(R.id.rlSecond)
    RelativeLayout rlSecond;

    @BindView(R.id.txtFirst)
    TextView txtFirst;

    @BindView(R.id.txtSecond)
    TextView txtSecond;

    @BindView(R.id.rlBarFirst)
    RelativeLayout rlBarFirst;

    @BindView(R.id.rlBarSecond)
    RelativeLayout rlBarSecond;

    /**
     * Pull-to-refresh on the SNAP side; pulling it only stops the spinner, and the spinner is also
     * stopped when a SNAP details response arrives.
     */
    @BindView(R.id.swipeRefreshLayout_right)
    SwipeRefreshLayout mSwipeRefreshLayoutRight;

    /**
     * Section indices, used both as positions in sectionTitles and, plus one, as the icon suffix;
     * for example SNAP_AWARDS (2) gives the title "My Colourful Wins" and icon suffix "03".
     */
    private static final int SNAP_WORK_PLACE = 0;
    private static final int SNAP_EDUCATION = 1;
    private static final int SNAP_AWARDS = 2;
    private static final int SNAP_LANGUAGE = 3;
    private static final int SNAP_HOBBIES = 4;

    /**
     * Must stay in the same order as the SNAP_* constants, because getSection indexes it with
     * them.
     */
    String[] sectionTitles = {"My Work Place", "Learning Milestones", "My Colourful Wins", "I Am Fluent In", "During My Free Time"};
    /**
     * Set by setupExpendView from Realm; getSection reads it, so it must be non-null before any
     * section is built.
     */
    SoSNAPProfile snapProfile = null;
    /**
     * Theme row for profileid; supplies the font name and background number and is passed to each
     * SnapCategory.
     */
    SoTheme theme = null;

    /**
     * Left pull-to-refresh; pulling it reloads the first page through refreshProfile, and it is
     * stopped when the newsfeed request succeeds or fails.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.lst_listing)
    RecyclerView lstProfileNewsFeed;

    // The minimum amount of items to have below your current scroll position
    // before loading more
    private int visibleThreshold = 2;
    /**
     * Filled in by the scroll listener on each downward scroll and compared with visibleThreshold
     * to decide whether to request the next page.
     */
    private int lastVisibleItem, totalItemCount;

    // Set while a page is loading or when no more posts remain
    public boolean loading = false;

    // Refresh data if new post add
    public boolean isNewPost = true;

    /**
     * Looked up with findViewById in viewSetup rather than bound, and each is null-checked before
     * use.
     */
    BottomNavigationView bottomNavigation;
    TextView newsfeedTitle;
    Button detailCancelButton;
    ImageView detailCancelIcon;
    RelativeLayout backLayout;
    TextView navTitle;

    @BindView(R.id.imvTitle)
    ImageView imvTitle;

    /**
     * Read from intent extras in onCreate and left null when an extra is missing; profileid keys
     * every Realm query and request here.
     */
    private String profileid, profilename, profileicon;
    /**
     * When true, the action bar shows the edit button instead of the chat button, even for another
     * user's profile.
     */
    private boolean fromChat = false;

    /**
     * Default fonts from FontFactory; setupExpendView replaces both with the theme's font, and the
     * section renderers read these fields at draw time, so later draws use the latest fonts.
     */
    Typeface montRegularFont = FontFactory.getInstance().getMontReg(this);
    Typeface montBoldFont = FontFactory.getInstance().getMontBold(this);
    /**
     * Guards the one-time background and section setup, so repeated SNAP responses do not add the
     * same sections again.
     */
    private boolean isSetSNAPView = false;

    /**
     * Hides the soft keyboard; when nothing has focus, a fresh View is used so there is always a
     * view to ask for a window token.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)
                activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(((activity.getCurrentFocus() == null) ? new View(activity) : activity.getCurrentFocus()).getWindowToken()
                , 0);
    }

    /**
     * Puts the custom general_navbar layout into the gradient action bar and sets the status bar
     * colour. It is called again from onActivityResult and onBackPressed to put the bar back. The
     * right-hand button is chosen by comparing the stored MyProfile id with profileid.
     */
    private void setUpNavigation() {
        getSupportActionBar().show();
        Drawable layers = getResources().getDrawable(R.drawable.newsfeed_gradient);
        getSupportActionBar().setBackgroundDrawable(layers);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
        navTitle.setText("Profile");

        // Finishes with RESULT_OK only on ACTION_UP, and returns true so the whole touch sequence
        // is consumed by the back area.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, android.view.MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_OK);
                    finish();
                }
                return true;
            }
        });

        ImageView setting = findViewById(R.id.ivRight);
        RelativeLayout setting_layout = findViewById(R.id.rl_right);
        // This comparison needs a MyProfile row to be stored, because getId is called on the
        // result.
        MyProfile myProfile = mRealm.where(MyProfile.class).findFirst();
        // Another user's profile, not opened from chat, gets the chat button; the else branch is
        // the user's own profile or a profile opened from chat, and shows the edit button.
        if (setting_layout != null && setting != null && myProfile.getId().equals(profileid) == false && fromChat == false) {
            if (!UserHelper.isUserFromChina()) {
                setting.setImageResource(R.drawable.chat_w);
                setting.setVisibility(View.VISIBLE);
                setting_layout.setVisibility(View.VISIBLE);
                setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tap goes through EventBus to onChatNow, so it only takes effect
                        // while the activity is registered, between onStart and onStop.
                        EventBus.getDefault().post(new ChatNow());
                    }
                });
                setting_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ChatNow());
                    }
                });
            } else {
                // For users from China, the chat button is hidden but still takes up its space
                // (INVISIBLE rather than GONE).
                setting.setVisibility(View.INVISIBLE);
                setting_layout.setVisibility(View.INVISIBLE);
            }
        } else {
            setting.setImageResource(R.drawable.profile_edit);
            setting.setVisibility(View.VISIBLE);
            setting_layout.setVisibility(View.VISIBLE);
            setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.addEvent(ProfileActivity.this, null, "VIEW_PROFILE_SETTING");
                    Intent intent = new Intent(ProfileActivity.this, ProfileEditActivity.class);
                    startActivity(intent);
                }
            });
            setting_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventTracker.addEvent(ProfileActivity.this, null, "VIEW_PROFILE_SETTING");
                    Intent intent = new Intent(ProfileActivity.this, ProfileEditActivity.class);
                    startActivity(intent);
                }
            });
        }

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    /**
     * Builds the SNAP side from Realm once the SNAP details have been saved. It returns early
     * while no SoSNAPProfile with seq equal to profileid exists. On the first call that finds one,
     * it sets the themed backgrounds and adds the five expandable sections. Later calls only
     * reload the theme fonts.
     */
    private void setupExpendView() {
        snapProfile = mRealm.where(SoSNAPProfile.class).equalTo("seq", profileid).findFirst();
        if (snapProfile == null) return;

        // Assumes a theme row for profileid was saved alongside the SNAP details, because its font
        // name and background are read below.
        theme = mRealm.where(SoTheme.class).equalTo("profileId", profileid).findFirst();

        // Loads the asset "fonts/<fontName>.ttf" and derives the bold face from it; this runs on
        // every call, even after the views are built.
        montRegularFont = Typeface.createFromAsset(getAssets(), "fonts/" + theme.getFontName() + ".ttf");
        montBoldFont = Typeface.create(montRegularFont, Typeface.BOLD);

        if (!isSetSNAPView) {
            Resources resources = getResources();
            // Background values 1 to 5 each pick one drawable for both the SNAP container and the
            // post list; any other value leaves the current backgrounds as they are.
            switch (theme.getBg()) {
                case 1:
                    findViewById(R.id.container_right).setBackground(resources.getDrawable(R.drawable.bg_snap_profile));
                    findViewById(R.id.lst_listing).setBackground(resources.getDrawable(R.drawable.bg_snap_profile));
                    break;
                case 2:
                    findViewById(R.id.container_right).setBackground(resources.getDrawable(R.drawable.bg_snap_food));
                    findViewById(R.id.lst_listing).setBackground(resources.getDrawable(R.drawable.bg_snap_food));
                    break;
                case 3:
                    findViewById(R.id.container_right).setBackground(resources.getDrawable(R.drawable.bg_snap_fantasy));
                    findViewById(R.id.lst_listing).setBackground(resources.getDrawable(R.drawable.bg_snap_fantasy));
                    break;
                case 4:
                    findViewById(R.id.container_right).setBackground(resources.getDrawable(R.drawable.bg_snap_safari));
                    findViewById(R.id.lst_listing).setBackground(resources.getDrawable(R.drawable.bg_snap_safari));
                    break;
                case 5:
                    findViewById(R.id.container_right).setBackground(resources.getDrawable(R.drawable.bg_snap_travel));
                    findViewById(R.id.lst_listing).setBackground(resources.getDrawable(R.drawable.bg_snap_travel));
                    break;
            }

            ExpandableLayout ex1 = findViewById(R.id.elWorkSpace);
            ex1.setRenderer(new ExpandableLayout.Renderer<SnapCategory, SoWorkPlace>() {
                @Override
                public void renderParent(View view, SnapCategory model, boolean isExpanded, int parentPosition) {
                    ((TextView) view.findViewById(R.id.tvParent)).setText(model.name);
                    ((TextView) view.findViewById(R.id.tvParent)).setTypeface(montBoldFont);

                    // The icon resource name is the category's imageFrontName, then "0", then the
                    // section number; for the work place section that is the prefix followed by
                    // "01".
                    String iconNo = String.valueOf(SNAP_WORK_PLACE + 1);
                    String packageName = getPackageName();
                    String iconName = model.imageFrontName + "0" + iconNo;
                    // getIdentifier looks the drawable up by name at runtime and returns 0 when no
                    // resource has that name.
                    int rid = resources.getIdentifier(iconName, "drawable", packageName);
                    ((ImageView) view.findViewById(R.id.imvParent)).setImageDrawable(getResources().getDrawable(rid));
                    view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.snap_arrow_up : R.drawable.snap_arrow_down);
                }

                @Override
                public void renderChild(View view, SoWorkPlace model, int parentPosition, int childPosition) {
                    String suffix_year = "", suffix_month = "";
                    // Splits the total months into years and leftover months; for example 27
                    // months gives duration 2 and monthDuration 3, shown as " (2 years 3 months)".
                    int duration = model.monthsBetweenDates() / 12;
                    int monthDuration = model.monthsBetweenDates() - duration * 12;
                    // A plural "s" is added only for values above 1, so 12 months reads " (1 year
                    // 0 month)" and 1 month reads " (1 month)".
                    suffix_month = monthDuration > 1 ? "s" : "";
                    suffix_year = duration > 1 ? "s" : "";
                    String durationWithMonth = "";
                    // Zero or negative month counts add no bracketed duration, leaving only
                    // getDurationStr.
                    if (model.monthsBetweenDates() > 0) {
                        if (duration > 0)
                            durationWithMonth = " (" + duration + " year" + suffix_year + " " + monthDuration + " month" + suffix_month + ")";
                        else
                            durationWithMonth = " (" + monthDuration + " month" + suffix_month + ")";
                    }

                    ((TextView) view.findViewById(R.id.tvCompany)).setText(model.getCompany());
                    ((TextView) view.findViewById(R.id.tvCompany)).setTypeface(montRegularFont);
                    ((TextView) view.findViewById(R.id.tvDestination)).setText(model.getDesignation());
                    ((TextView) view.findViewById(R.id.tvDestination)).setTypeface(montRegularFont);
                    ((TextView) view.findViewById(R.id.tvDate)).setText(model.getDurationStr() + durationWithMonth);
                    ((TextView) view.findViewById(R.id.tvDate)).setTypeface(montRegularFont);
                    ((ImageView) view.findViewById(R.id.btnEdit)).setVisibility(View.GONE);
                }
            });
            // The expand and collapse listeners swap the arrow at once; renderParent sets the same
            // arrow from isExpanded when the header is redrawn.
            ex1.setExpandListener((position, item, view) -> {
                view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.snap_arrow_up);
            });
            ex1.setCollapseListener((position, item, view) -> {
                view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.snap_arrow_down);
            });
            ex1.addSection(getSection(SNAP_WORK_PLACE));

            ExpandableLayout ex2 = findViewById(R.id.elEducation);
            // These two lookups are not read in this method; whether the education section shows
            // depends only on isHiringManager.
            Permission p = mRealm.where(Permission.class).findFirst();
            MyProfile profile = mRealm.where(MyProfile.class).findFirst();
            // The education section is shown only when the SNAP profile is flagged as a hiring
            // manager; otherwise it is hidden and no section is added.
            if (!snapProfile.isHiringManager()) {
                ex2.setVisibility(View.GONE);
            } else {
                ex2.setRenderer(new ExpandableLayout.Renderer<SnapCategory, SoEducation>() {
                    @Override
                    public void renderParent(View view, SnapCategory model, boolean isExpanded, int parentPosition) {
                        ((TextView) view.findViewById(R.id.tvParent)).setText(model.name);
                        ((TextView) view.findViewById(R.id.tvParent)).setTypeface(montBoldFont);
                        String iconNo = String.valueOf(SNAP_EDUCATION + 1);
                        String packageName = getPackageName();
                        String iconName = model.imageFrontName + "0" + iconNo;
                        int rid = resources.getIdentifier(iconName, "drawable", packageName);
                        ((ImageView) view.findViewById(R.id.imvParent)).setImageDrawable(getResources().getDrawable(rid));
                        view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.snap_arrow_up : R.drawable.snap_arrow_down);
                    }

                    @Override
                    public void renderChild(View view, SoEducation model, int parentPosition, int childPosition) {
                        // Shows the major after the school only when the major is not empty, as
                        // "School - Major".
                        if (model.getMajor().length() == 0)
                            ((TextView) view.findViewById(R.id.tvCompany)).setText(model.getSchool());
                        else
                            ((TextView) view.findViewById(R.id.tvCompany)).setText(model.getSchool() + " - " + model.getMajor());
                        ((TextView) view.findViewById(R.id.tvCompany)).setTypeface(montRegularFont);
                        ((TextView) view.findViewById(R.id.tvDestination)).setText(model.getEducationLevel());
                        ((TextView) view.findViewById(R.id.tvDestination)).setTypeface(montRegularFont);
                        ((TextView) view.findViewById(R.id.tvDate)).setText(model.getDurationStr());
                        ((TextView) view.findViewById(R.id.tvDate)).setTypeface(montRegularFont);
                        ((ImageView) view.findViewById(R.id.btnEdit)).setVisibility(View.GONE);
                    }
                });
                ex2.setExpandListener((position, item, view) -> {
                    view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.snap_arrow_up);
                });
                ex2.setCollapseListener((position, item, view) -> {
                    view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.snap_arrow_down);
                });
                ex2.addSection(getSection(SNAP_EDUCATION));
            }

            ExpandableLayout ex3 = findViewById(R.id.elAward);
            ex3.setRenderer(new ExpandableLayout.Renderer<SnapCategory, SoAward>() {
                @Override
                public void renderParent(View view, SnapCategory model, boolean isExpanded, int parentPosition) {
                    ((TextView) view.findViewById(R.id.tvParent)).setText(model.name);
                    ((TextView) view.findViewById(R.id.tvParent)).setTypeface(montBoldFont);
                    String iconNo = String.valueOf(SNAP_AWARDS + 1);
                    String packageName = getPackageName();
                    String iconName = model.imageFrontName + "0" + iconNo;
                    int rid = resources.getIdentifier(iconName, "drawable", packageName);
                    ((ImageView) view.findViewById(R.id.imvParent)).setImageDrawable(getResources().getDrawable(rid));
                    view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.snap_arrow_up : R.drawable.snap_arrow_down);
                }

                @Override
                public void renderChild(View view, SoAward model, int parentPosition, int childPosition) {
                    String info;
                    // The Internal and External marker rows that getSection inserts are drawn bold
                    // with the title alone; real awards are drawn as the date, then " - ", then
                    // the title.
                    if (model.getTitle() == "Internal" || model.getTitle() == "External") {
                        ((TextView) view.findViewById(R.id.tvChild)).setText(model.getTitle());
                        ((TextView) view.findViewById(R.id.tvChild)).setTypeface(montBoldFont);
                        ((ImageView) view.findViewById(R.id.btnEdit)).setVisibility(View.GONE);
                    } else {
                        info = model.getDateStr() + " - " + model.getTitle();
                        ((TextView) view.findViewById(R.id.tvChild)).setText(info);
                        ((TextView) view.findViewById(R.id.tvChild)).setTypeface(montRegularFont);
                        ((ImageView) view.findViewById(R.id.btnEdit)).setVisibility(View.GONE);
                    }
                }
            });
            ex3.setExpandListener((position, item, view) -> {
                view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.snap_arrow_up);
            });
            ex3.setCollapseListener((position, item, view) -> {
                view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.snap_arrow_down);
            });
            ex3.addSection(getSection(SNAP_AWARDS));

            ExpandableLayout ex4 = findViewById(R.id.elLanguage);
            ex4.setRenderer(new ExpandableLayout.Renderer<SnapCategory, SoLanguage>() {
                @Override
                public void renderParent(View view, SnapCategory model, boolean isExpanded, int parentPosition) {
                    ((TextView) view.findViewById(R.id.tvParent)).setText(model.name);
                    ((TextView) view.findViewById(R.id.tvParent)).setTypeface(montBoldFont);
                    String iconNo = String.valueOf(SNAP_LANGUAGE + 1);
                    String packageName = getPackageName();
                    String iconName = model.imageFrontName + "0" + iconNo;
                    int rid = resources.getIdentifier(iconName, "drawable", packageName);
                    ((ImageView) view.findViewById(R.id.imvParent)).setImageDrawable(getResources().getDrawable(rid));
                    view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.snap_arrow_up : R.drawable.snap_arrow_down);
                }

                @Override
                public void renderChild(View view, SoLanguage model, int parentPosition, int childPosition) {
                    ((TextView) view.findViewById(R.id.tvChild)).setText(model.getName());
                    ((TextView) view.findViewById(R.id.tvChild)).setTypeface(montRegularFont);
                    ((ImageView) view.findViewById(R.id.btnEdit)).setVisibility(View.GONE);
                }
            });
            ex4.setExpandListener((position, item, view) -> {
                view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.snap_arrow_up);
            });
            ex4.setCollapseListener((position, item, view) -> {
                view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.snap_arrow_down);
            });
            ex4.addSection(getSection(SNAP_LANGUAGE));

            ExpandableLayout ex5 = findViewById(R.id.elHobby);
            ex5.setRenderer(new ExpandableLayout.Renderer<SnapCategory, SoHobby>() {
                @Override
                public void renderParent(View view, SnapCategory model, boolean isExpanded, int parentPosition) {
                    ((TextView) view.findViewById(R.id.tvParent)).setText(model.name);
                    ((TextView) view.findViewById(R.id.tvParent)).setTypeface(montBoldFont);
                    String iconNo = String.valueOf(SNAP_HOBBIES + 1);
                    String packageName = getPackageName();
                    String mImageName = model.imageFrontName + "0" + iconNo;
                    int rid = resources.getIdentifier(mImageName, "drawable", packageName);
                    ((ImageView) view.findViewById(R.id.imvParent)).setImageDrawable(getResources().getDrawable(rid));
                    view.findViewById(R.id.arrow).setBackgroundResource(isExpanded ? R.drawable.snap_arrow_up : R.drawable.snap_arrow_down);
                }

                @Override
                public void renderChild(View view, SoHobby model, int parentPosition, int childPosition) {
                    ((TextView) view.findViewById(R.id.tvChild)).setText(model.getName());
                    ((TextView) view.findViewById(R.id.tvChild)).setTypeface(montRegularFont);
                    ((ImageView) view.findViewById(R.id.btnEdit)).setVisibility(View.GONE);
                }
            });
            ex5.setExpandListener((position, item, view) -> {
                view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.snap_arrow_up);
            });
            ex5.setCollapseListener((position, item, view) -> {
                view.findViewById(R.id.arrow).setBackgroundResource(R.drawable.snap_arrow_down);
            });
            ex5.addSection(getSection(SNAP_HOBBIES));
            // Set only after all five sections are added, so a call that returned early above will
            // try the full setup again next time.
            isSetSNAPView = true;
        }
    }

    /**
     * Sets up the list screen. It wires both pull-to-refresh views, fills in whichever header
     * views this layout has, and attaches the infinite-scroll listener. It then creates the
     * adapter and the first commonResults query, both of which callNewsfeed needs.
     */
    private void viewSetup() {
        imvTitle.setVisibility(View.GONE);
        rlSegmentContainer.setVisibility(View.GONE);
        mImageLoader = CustomVolleyRequestQueue.getInstance(this).getImageLoader();

        //region Swiper refresh feature code
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                ProfileActivity.this.refreshProfile();
            }
        });
        mSwipeRefreshLayoutRight.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The SNAP side has no refresh action of its own; pulling it only stops the
                // spinner.
                mSwipeRefreshLayoutRight.setRefreshing(false);
            }
        });
        //endregion

        bottomNavigation = findViewById(R.id.bottom_navigation);
        newsfeedTitle = findViewById(R.id.tit_newsfeed);
        detailCancelIcon = findViewById(R.id.detail_cancel);
        detailCancelButton = findViewById(R.id.btn_detail_cancel);

        //region setup header and navigation based on activity
        NavigationHelper.hideNewsfeedNavigation(this);

        if (bottomNavigation != null) {
            bottomNavigation.setBackgroundResource(R.drawable.newsfeed_gradient);
        }

        if (newsfeedTitle != null) {
            newsfeedTitle.setTypeface(FontFactory.getInstance().getMontBold(this));
            newsfeedTitle.setText("Profile");
        }

        if (detailCancelIcon != null) {
            detailCancelIcon.setVisibility(View.VISIBLE);
            detailCancelIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        if (detailCancelButton != null) {
            detailCancelButton.setVisibility(View.VISIBLE);
            detailCancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        //endregion

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lstProfileNewsFeed.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Paging is checked only on downward scrolls.
                if (dy > 0) {
                    totalItemCount = layoutManager.getItemCount();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    // The next page is keyed by the seq of the post in the last stored row, since
                    // the rows are sorted by ascending id.
                    if (commonResults.size() != 0) {
                        CommonResult item = commonResults.get(commonResults.size() - 1);
                        if (item != null) {
                            Post post = item.getPost();
                            // Loads more when the last visible position is within visibleThreshold
                            // of the end; for example 20 items with the last visible at 18 gives
                            // 20 <= 20, so the next page is requested.
                            if (!loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                                callNewsfeed(post.getSeq(), ProfileActivity.this, mAdapter);
                                // Set right after the asynchronous request starts, so further
                                // scroll events do not send the same request again; the save
                                // callback clears it.
                                loading = true;
                            }
                        }
                    }
                }
            }
        });
        lstProfileNewsFeed.setLayoutManager(layoutManager);

        mAdapter = new MainAdapterP(this, MainAdapter.MainAdapterType.NEWSFEED, profileid, profilename, profileicon);
        mAdapter.setNewsFeedAdapterInterface(ProfileActivity.this);
        // Created before setAdapter so that getData already has results when the adapter first
        // asks.
        commonResults = mRealm.where(CommonResult.class).equalTo("tag", profileid).sort("id", Sort.ASCENDING).findAll();

        lstProfileNewsFeed.setAdapter(mAdapter);
    }

    /**
     * Starts the requests for one page of this profile's posts. previous is 0 for the first page
     * or a refresh, and the last post's seq when paging. Only users from Singapore also fetch the
     * gamification profile and SNAP details in parallel. Every response is saved into Realm before
     * the adapter redraws. The activity and adapter parameters are passed through, but the
     * callbacks use mAdapter directly.
     */
    public void callNewsfeed(Integer previous, final Activity activity, final RecyclerView.Adapter adapter) {
        if (UserHelper.isUserFromSingapore()) {
            WSHelper.getGamificationProfile(profileid, activity, new WSListener() {
                @Override
                public void onError(String error, Activity activity) {
                    super.onError(error, activity);

                    Toast.makeText(ProfileActivity.this, error, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    super.onResponse(response, activity);

                    RealmHelper.saveGamificationProfile(profileid, response, new RealmListener() {
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            Toast.makeText(ProfileActivity.this, error, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });

            WSHelper.profileSNAPDetails(profileid, ProfileActivity.this, new WSListener() {
                @Override
                public void onError(String error, Activity activity) {
                    super.onError(error, activity);
                    Toast.makeText(ProfileActivity.this, error, Toast.LENGTH_LONG).show();
                }

                @Override
                public void onResponse(JSONObject response, Activity activity) {
                    super.onResponse(response, activity);
                    mSwipeRefreshLayoutRight.setRefreshing(false);
                    // The theme is nested under result.profileTheme and is saved separately from
                    // the rest of the SNAP details.
                    JSONObject themeResult = response.optJSONObject("result").optJSONObject("profileTheme");
                    RealmHelper.saveOtherUserTheme(profileid, themeResult, new RealmListener() {
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            Toast.makeText(ProfileActivity.this, error, Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                        }
                    });
                    RealmHelper.saveOtherUserSnapDetails(profileid, response, new RealmListener() {
                        @Override
                        public void onError(String error) {
                            super.onError(error);
                            Toast.makeText(ProfileActivity.this, error, Toast.LENGTH_LONG).show();
                            mSwipeRefreshLayoutRight.setRefreshing(false);
                        }

                        @Override
                        public void onSuccess(Realm realm) {
                            super.onSuccess(realm);
                            // The dashboard image address is built from profileid and passed
                            // through CustomVolleyRequestQueue.media.
                            String imageURL = CustomVolleyRequestQueue.media("https://www.media-host.example/media/dashboard/" + profileid + "-dashboard.png");

                            // Disk and memory caching are both turned off, so the dashboard image
                            // is fetched again on every load instead of showing an older copy.
                            Glide.with(ProfileActivity.this).load(imageURL).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).dontAnimate()
                                    .centerCrop().dontTransform().placeholder(R.drawable.img_default_title)).into(imvTitle);
                            mAdapter.notifyDataSetChanged();
                            // Runs only after the SNAP details are saved, so setupExpendView can
                            // find the SoSNAPProfile row.
                            setupExpendView();
                        }
                    });
                }
            });
        }

        // The newsfeed request is sent for every user; previous picks the page, and the zeros are
        // passed as they stand.
        WSHelper.getOtherPeopleNewsfeed(0, previous, 0, profileid, activity, new WSListener() {

            @Override
            public void onError(String error) {
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(JSONObject response, final Activity activity) {
                RealmHelper.saveHDIcon(profileid, response, ProfileActivity.this, new RealmListener() {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                        Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                    }
                });

                // The spinner is stopped as soon as the response arrives, before the posts are
                // saved.
                mSwipeRefreshLayout.setRefreshing(false);
                final JSONArray array = response.optJSONArray("newsfeedList");

                RealmHelper realmHelper = new RealmHelper();
                realmHelper.context = activity;
                // isNewPost is passed to savePost; it is true for the first page and after
                // refreshes, and false for later pages.
                realmHelper.savePost(response, activity, profileid, isNewPost, profileid, new RealmListener() {

                    @Override
                    public void onSuccess(Realm realm) {
                        // The activity may already be destroyed when the save finishes; querying a
                        // closed Realm would throw, so the callback stops here.
                        if (mRealm.isClosed()) return;
                        commonResults = mRealm.where(CommonResult.class).equalTo("tag", profileid).sort("id", Sort.ASCENDING).findAll();

                        // An empty newsfeedList leaves loading true, which stops any further
                        // scroll paging until a refresh resets it; a non-empty page re-enables
                        // paging.
                        if (array != null && array.length() == 0) {
                            loading = true;
                            isNewPost = false;
                        } else {
                            loading = false;
                            isNewPost = false;
                        }

                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(String message) {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    }
                });

            }
        });
    }

    @Override
    public RealmResults<CommonResult> getData() {
        return commonResults;
    }

    /**
     * Builds one expanded section for index: the parent is a themed SnapCategory with the matching
     * title, and the children come from snapProfile. It needs snapProfile to be set. An index
     * outside the five constants gives a header with no children.
     */
    public Section<SnapCategory, RealmObject> getSection(int index) {
        RealmResults<SoAward> soAwards;
        RealmResults<SoEducation> soEducations;
        RealmResults<SoWorkPlace> soWorkSpaces;
        Section<SnapCategory, RealmObject> section = new Section<>();
        section.parent = new SnapCategory(sectionTitles[index], theme);
        section.expanded = true;

        switch (index) {
            case SNAP_WORK_PLACE:
                // Current jobs come first, then the rest by latest end date, with start date
                // breaking ties, all descending.
                soWorkSpaces = snapProfile.getWorkplace().sort(new String[]{"isCurrent", "endDate", "startDate"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.DESCENDING});
                for (int j = 0; j < soWorkSpaces.size(); j++)
                    section.children.add(soWorkSpaces.get(j));
                break;
            case SNAP_EDUCATION:
                // Education is ordered by newest end year, then newest start year.
                soEducations = snapProfile.getEducation().sort(new String[]{"endYear", "startYear"}, new Sort[]{Sort.DESCENDING, Sort.DESCENDING});
                for (int j = 0; j < soEducations.size(); j++)
                    section.children.add(soEducations.get(j));
                break;
            case SNAP_AWARDS:
                // Awards are sorted newest first and then split into two groups, each after a
                // marker row; for example internal A and C with external B gives Internal, A, C,
                // External, B. Each marker is added even when its group is empty.
                soAwards = snapProfile.getAward().sort("awardDate", Sort.DESCENDING);
                section.children.add(new SoAward("Internal"));
                for (int j = 0; j < soAwards.size(); j++) {
                    if (soAwards.get(j).isInternal())
                        section.children.add(soAwards.get(j));
                }
                section.children.add(new SoAward("External"));
                for (int j = 0; j < soAwards.size(); j++) {
                    if (!soAwards.get(j).isInternal())
                        section.children.add(soAwards.get(j));
                }
                break;
            case SNAP_LANGUAGE:
                // Languages and hobbies keep the order stored in the SNAP profile.
                for (int j = 0; j < snapProfile.getLanguage().size(); j++)
                    section.children.add(snapProfile.getLanguage().get(j));
                break;
            case SNAP_HOBBIES:
                for (int j = 0; j < snapProfile.getHobby().size(); j++)
                    section.children.add(snapProfile.getHobby().get(j));
                break;
        }

        return section;
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        setUpNavigation();

        switch (requestCode) {
            case RequestCodes.COMPLIMENT_LIST:
                refreshProfile();
                break;
            case RequestCodes.COMPLIMENT_POST_LIST:
                if (resultCode == RESULT_OK && intent != null && intent.hasExtra("refresh")) {
                    refreshProfile();
                }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setUpNavigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatNow(ChatNow chatNow) {
        final JSONArray array = new JSONArray();
        array.put(profileid);
        MyProfile profile = mRealm.where(MyProfile.class).findFirst();
        if (profile != null)
            array.put(profile.getId());

        ChatHelper.chatNow(array, this, new Runnable() {
            @Override
            public void run() {
                EventTracker.addEvent(ProfileActivity.this, null, "VIEW_CHAT_DETAIL");

                // Go to Chat Detail
                Intent intent = new Intent(ProfileActivity.this, ChatDetailActivity.class);
                intent.putExtra("conversationID", ChatHelper.getInstance().chatDetailID);
                intent.putExtra("type", "single");

                startActivityForResult(intent, RequestCodes.CHAT_DETAIL);
            }
        });


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRealm = Realm.getDefaultInstance();

        if (getIntent().hasExtra("profileid"))
            profileid = getIntent().getStringExtra("profileid");

        if (getIntent().hasExtra("profilename"))
            profilename = getIntent().getStringExtra("profilename");

        if (getIntent().hasExtra("profileicon"))
            profileicon = getIntent().getStringExtra("profileicon");

        if (getIntent().hasExtra("fromChat"))
            fromChat = getIntent().getBooleanExtra("fromChat", false);

        //Load xml file
        setContentView(R.layout.fragment_profile);

        // Bind controls with UI
        ButterKnife.bind(this);

        setUpNavigation();

        viewSetup();

        // Loads the first page, with isNewPost still at its initial true.
        callNewsfeed(0, ProfileActivity.this, mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshProfile(RefreshProfile refreshProfile) {
        refreshProfile();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The keyboard is hidden 500 ms after each resume; the Handler posts on the thread that
        // created it, which here is the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // hide keyboard
                hideKeyboard(ProfileActivity.this);
            }
        }, 500);


    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration is kept between onStart and onStop, so ChatNow and RefreshProfile are
        // delivered only while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in onCreate; late save callbacks check isClosed before querying
        // it.
        mRealm.close();
    }

    @Override
    public void refreshAfterPost() {
        this.isNewPost = true;
        callNewsfeed(0, ProfileActivity.this, mAdapter);
    }

    /**
     * Reloads the first page. loading is set to true first so the scroll listener sends no page
     * request during the reload, and the save callback clears it again.
     */
    public void refreshProfile() {
        this.isNewPost = true;

        // Get the newsfeed data
        loading = true;

        callNewsfeed(0, ProfileActivity.this, mAdapter);
    }

    /**
     * Empty EventBus event posted by the chat button and handled by onChatNow.
     */
    public static class ChatNow {
    }

    /**
     * Empty EventBus event that makes onRefreshProfile reload this screen.
     */
    public static class RefreshProfile {
    }

}
