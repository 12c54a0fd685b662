/*
 * Binds one profile header row in a RecyclerView: name, job title, quote, avatar, totals, a badge
 * strip, an endorsement strip with counts and a compliment list, all read from Realm records keyed
 * by the profile id given at construction. onCreateViewHolder inflates the row, and DefaultHolder
 * looks up its views and builds layout params once per holder. onBindViewHolder clears the dynamic
 * children and rebuilds them from the stored ProfileDetail on each bind. Taps on endorsements and
 * compliment menus call WSHelper, save the fetched feed through RealmHelper, then post
 * ProfileActivity.RefreshProfile on EventBus. The context must be an AppCompatActivity, because it
 * is cast to one for fonts, fragments, dialogs and display metrics.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.ProfileActivity;
import com.lorsatix.alive.ProfileEditActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.adapters.EndorsementListFragment;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Event;
import com.lorsatix.alive.models.GamificationProfile;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.ProfileDetail;
import com.lorsatix.alive.models.SoSNAPProfile;
import com.lorsatix.alive.models.SoWorkPlace;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * Holds the row's view type, the Volley image loader and the three values of the profile being
 * shown. The profile id is the key for every Realm lookup in onBindViewHolder, so one delegate
 * instance always shows one profile.
 */
public class ProfileAdapterDelegate{

    /**
     * Returned unchanged by getViewType; it is set only by the constructor.
     */
    public int viewType;

    /**
     * Shared loader taken from the CustomVolleyRequestQueue singleton for this context. It is used
     * only to fetch the NetworkImageView avatar.
     */
    public ImageLoader mImageLoader;
    public final Context mContext;

    /**
     * Matched against ProfileDetail.id, SoSNAPProfile.seq and MyProfile.getId(), so all three
     * records must use the same id form.
     */
    String profileId;
    String avatarUrl;
    String profileName;

    /**
     * Stored by setProfileAdapterDelegateInterface; nothing in this class reads it.
     */
    public ProfileAdapterDelegateInterface callback;

    /**
     * Maps a file name to a drawable resource id in this app's package by name lookup.
     * Resources.getIdentifier returns 0 when no drawable has that name, and that 0 is passed
     * straight to setImageResource.
     */
    public static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }
    /**
     * Keeps the passed values as given and fetches the image loader once, so every bind reuses it.
     * profileName and avatarUrl are shown as given, not reread from Realm.
     */
    public ProfileAdapterDelegate(int paramViewType, Context context, String profileId, String profileName, String avatarUrl) {
        this.viewType = paramViewType;
        mContext = context;
        mImageLoader = CustomVolleyRequestQueue.getInstance(mContext).getImageLoader();
        this.profileId = profileId;
        this.profileName = profileName;
        this.avatarUrl = avatarUrl;
    }
    public int getViewType() {
        return viewType;
    }
    /**
     * Accepts every result, so this delegate claims any CommonResult it is asked about.
     */
    public boolean isForViewType(CommonResult result) {
        return true;
    }

    /**
     * Rebuilds the whole row from Realm each time it is called. Dynamic children are added anew on
     * every pass, so the removeAllViews calls must come before anything is added. The viewer's own
     * profile is found through MyProfile.findFirst(), which this method reads without a null check
     * in several places.
     */
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder) {
        ProfileAdapterDelegate.DefaultHolder vh = (ProfileAdapterDelegate.DefaultHolder) viewHolder;

        // A recycled holder still carries the badge, endorsement and compliment views from its
        // previous bind. Clearing the four containers first stops those children from piling up.
        vh.badgeContainer.removeAllViews();
        vh.endorseContainer.removeAllViews();
        vh.complimentList.removeAllViews();
        vh.badgeZeroContainer.removeAllViews();

        // Gamification data is read before the ProfileDetail check, so points and position can
        // show even when the detail is not stored yet.
        GamificationProfile gProfile = RealmHelper.getGamificationProfile(profileId);

        if(gProfile != null) {
            // Appending "" turns the numeric points into a String, so setText shows the number
            // instead of treating it as a resource id.
            vh.txtEarned.setText(gProfile.getPointsEarnedInMonth() + "");

            // Position 0 means no ranking and shows a dash; any other value is formatted by
            // Event.ordinal.
            if(gProfile.getPosition() == 0)
                vh.txtPPosition.setText("-");
            else
                vh.txtPPosition.setText(Event.ordinal(gProfile.getPosition()));
        }

        // The two records use different key fields: ProfileDetail matches "id" and SoSNAPProfile
        // matches "seq", both against the same profileId.
        final ProfileDetail detail = Realm.getDefaultInstance().where(ProfileDetail.class).equalTo("id", profileId).findFirst();
        final SoSNAPProfile profile = Realm.getDefaultInstance().where(SoSNAPProfile.class).equalTo("seq", profileId).findFirst();
        // The first bind comes before the profile's page is stored; the reply binds again.
        if (detail == null) return;

        // The edit icon always opens ProfileEditActivity with no extras, whichever profile is on
        // screen.
        vh.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent _intent = new Intent(mContext, ProfileEditActivity.class);
                mContext.startActivity(_intent);
            }
        });

        // The name comes from the constructor, not from ProfileDetail.
        vh.txtHello.setText(profileName);

        // The staff info split is the default title line; the current workplace below may
        // overwrite it.
        vh.txtLets.setText(detail.getStaffInfoSplit());

        // Sorting isCurrent DESCENDING puts any current workplace first. The designation replaces
        // the title only when that first entry really is current, so a profile whose workplaces
        // are all past keeps the staff info text.
        if(profile != null) {
            RealmResults<SoWorkPlace> workplaces = profile.getWorkplace().sort("isCurrent", Sort.DESCENDING);
            if (workplaces.size() > 0) {
                SoWorkPlace place = workplaces.first();
                if (place.isCurrent()) {
                    vh.txtLets.setText(place.getDesignation());
                }
            }
        }

        // Wraps the description in quote marks with a space on each side; a null description
        // appears as the text "null" between them.
        vh.txtDesc.setText("\" " +  detail.getStaffInfoDescription() + " \"");

        // NetworkImageView shows the default resource while the URL loads or when it cannot be
        // fetched.
        vh.profileAvatar.setImageUrl(avatarUrl, mImageLoader);
        vh.profileAvatar.setDefaultImageResId(R.drawable.usericon);

        // Opens a full-size avatar, preferring an HD image and falling back to the row's
        // avatarUrl.
        vh.profileAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Realm instance is opened for the tap, since the click runs long after
                // the bind; it is closed at the end of onClick.
                Realm tapRealm = Realm.getDefaultInstance();
                MyProfile myProfile = tapRealm.where(MyProfile.class).findFirst();
                // For the viewer's own profile, the HD path is built from the profile id with the
                // suffix "-HD.png", but only when MyProfile says a profile image exists.
                if(myProfile.getId().equals(profileId)) {
                    if(myProfile.getHasProfileImage()) {
                        String hdImg = "https://www.app-host.example/media/icon/" + myProfile.getId() + "-HD.png";
                        NewsfeedHelper.presentFullAvatar(hdImg, (AppCompatActivity) mContext, NavigationHelper.FROM_PROFILE_TO_PHOTO);
                    } else
                        NewsfeedHelper.presentFullAvatar(avatarUrl, (AppCompatActivity) mContext, NavigationHelper.FROM_PROFILE_TO_PHOTO);
                } else { // normal profile
                    // For anyone else, the HD file name comes from the cached User record; if
                    // there is no user or no HD icon, the plain avatar URL is used.
                    User user = UserHelper.getInstance().queryOneUser(profileId);
                    if(user != null && user.getHdUserIcon() != null) {
                        String hdImg = "https://www.app-host.example/media/icon/" + user.getHdUserIcon();
                        NewsfeedHelper.presentFullAvatar(hdImg, (AppCompatActivity) mContext, NavigationHelper.FROM_PROFILE_TO_PHOTO);
                    } else
                        NewsfeedHelper.presentFullAvatar(avatarUrl, (AppCompatActivity) mContext, NavigationHelper.FROM_PROFILE_TO_PHOTO);
                }
                tapRealm.close();
            }
        });

        // Totals are passed as strings from ProfileDetail, so they are shown as stored, without
        // any formatting.
        vh.totalBadges.setText(detail.getTotalBadges());
        vh.totalEndorsements.setText(detail.getTotalEndorsement());
        vh.totalCompliments.setText(detail.getTotalCompliment());
        vh.totalPosts.setText(detail.getTotalPost());

        vh.txtEndorsements.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        vh.txtCompliments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        vh.txtBadges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // The view-more link and the submit label get the regular font on each bind, not once in
        // the holder.
        vh.viewMore.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) mContext));
        vh.viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the full compliment list for this profile inside R.id.newsfeed_layout.
                NewsfeedHelper.goToCompliment(detail.getId(),R.id.newsfeed_layout, (AppCompatActivity) mContext, NavigationHelper.FROM_PROFILE_TO_FULL_COMPLIMENT);
            }
        });

        vh.submitCompliment.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) mContext));

        // One ImageView per stored badge. Names that contain "images/" in any case are bundled
        // drawables; any other path is loaded from the network.
        if( detail.getProfileBadges().size() > 0) {
            for (int i = 0; i < detail.getProfileBadges().size(); i++) {
                // Every badge shares the holder's one badgeParams object, so these margins and
                // this gravity apply to all badge images at once.
                vh.badgeParams.setMargins(5, 5, 5, 5);
                vh.badgeParams.gravity = Gravity.CENTER;

                // The holder field only keeps the last badge view created; earlier ones stay
                // reachable only through badgeContainer.
                vh.badgeImage = new ImageView(mContext);
                vh.badgeImage.setAdjustViewBounds(true);
                vh.badgeImage.setScaleType(ImageView.ScaleType.FIT_CENTER);

                String imgPath = detail.getProfileBadges().get(i).getImg();

                if (imgPath.toLowerCase().contains("images/")) {
                    // The path is turned into a resource name. For example, "Images/gold-star.png"
                    // becomes "gold-star.png", then "gold-star", then "gold_star". The ".png"
                    // removal is case-sensitive, unlike the "images/" match.
                    String imgName = imgPath.replaceAll("(?i)images/", "").replace(".png", "").replace("-", "_");
                    vh.badgeImage.setImageResource(getImageId(mContext, imgName));
                    vh.badgeContainer.addView(vh.badgeImage);
                    vh.badgeContainer.setVisibility(View.VISIBLE);
                    vh.badgeImage.setLayoutParams(vh.badgeParams);
                } else {
                    vh.badgeContainer.addView(vh.badgeImage);
                    vh.badgeContainer.setVisibility(View.VISIBLE);
                    vh.badgeImage.setLayoutParams(vh.badgeParams);

                    // Remote badges show the placeholder until Glide finishes, and are scaled with
                    // fitCenter like the local ones.
                    RequestOptions temp = new RequestOptions()
                            .placeholder(R.drawable.placeholderr);
                    temp.fitCenter();

                    Glide.with(mContext).load(imgPath).apply(temp).into(vh.badgeImage);
                }
            }
        }
        else {
            // With no badges, a single unknown-badge image goes into the separate zero container
            // instead of the badge strip.
            vh.badgeZeroParams.setMargins(5, 5, 5, 5);
            vh.badgeZeroParams.gravity = Gravity.CENTER;

            vh.badgeImage = new ImageView(mContext);
            vh.badgeImage.setAdjustViewBounds(true);
            vh.badgeImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.personal_kpi_unkown_v2));

            vh.badgeZeroContainer.addView(vh.badgeImage);
            vh.badgeZeroContainer.setVisibility(View.VISIBLE);
            vh.badgeImage.setLayoutParams(vh.badgeZeroParams);
        }

        vh.badgeContainer.removeViews(0,0);

        // Kept in step with the loop below: endorseIcons.get(i) is the image for endorsement i.
        // Click handlers are attached afterwards by that same index.
        ArrayList<ImageView> endorseIcons = new ArrayList<ImageView>();
        ArrayList<Badge> floatCountings = new ArrayList<Badge>();

        // Each endorsement becomes a vertical cell with its icon above its name, added to
        // endorseContainer in stored order.
        if(detail.getEndorsements().size() > 0){
            for (int i = 0; i < detail.getEndorsements().size(); i++) {

                LinearLayout childEndorseLayout = new LinearLayout(mContext);
                childEndorseLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                childEndorseLayout.setOrientation(LinearLayout.VERTICAL);

                // As with badges, the name and image params are shared holder objects, reused for
                // every cell.
                vh.endorseParams.setMargins(0,5,0,5);
                vh.endorseParams.gravity = Gravity.CENTER;

                vh.endorseImageParams.setMargins(30,10,30,0);
                vh.endorseImageParams.gravity = Gravity.CENTER;

                vh.endorseImage = new ImageView(mContext);
                vh.endorseImage.setAdjustViewBounds(true);

                vh.endorseName = new TextView(mContext);
                vh.endorseName.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity) mContext));
                vh.endorseName.setTextSize(11);

                String endorsementImgPath = detail.getEndorsements().get(i).getEndorsement().getMediaPath();

                // The cell is attached before its children are added and before the params are
                // set; the final layout is the same either way.
                vh.endorseContainer.addView(childEndorseLayout);

                childEndorseLayout.addView(vh.endorseImage);
                childEndorseLayout.addView(vh.endorseName);

                endorseIcons.add(vh.endorseImage);

                vh.endorseContainer.setVisibility(View.VISIBLE);
                vh.endorseImage.setLayoutParams(vh.endorseImageParams);
                vh.endorseName.setLayoutParams(vh.endorseParams);

                // A QBadgeView bound to the icon shows the endorsement count at its corner.
                // getCountEndorsement is an object here, since toString is called on it.
                Badge floatCount = new QBadgeView(mContext);
                floatCount.bindTarget(vh.endorseImage)
                        .setShowShadow(false)
                        .setBadgeText(detail.getEndorsements().get(i).getCountEndorsement().toString());

                floatCountings.add(floatCount);

                // The image size comes from the square endorseImageParams built in the holder;
                // CENTER_CROP fills that square.
                vh.endorseImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // Endorsements the viewer has already given get the selected background.
                if(detail.getEndorsements().get(i).getEndorsement().getEndorseByMyself())
                    vh.endorseImage.setBackground(mContext.getDrawable(R.drawable.endorsement_selected_color));

                // A count of 0 hides the count badge, without animation, so only endorsed items
                // show a number.
                if(detail.getEndorsements().get(i).getCountEndorsement() == 0)
                    floatCount.hide(false);

                vh.endorseName.setText(detail.getEndorsements().get(i).getEndorsement().getName());

                // The stored media path goes through RealmHelper.getSplashUrlForImage before
                // loading.
                Glide.with(mContext)
                        .load(RealmHelper.getSplashUrlForImage(endorsementImgPath))
                        .into(vh.endorseImage);
            }
        }

        // Each listener captures its index in a final local, because the loop variable cannot be
        // read inside the anonymous class.
        for(int i = 0; i < endorseIcons.size(); i++){
            final int index = i;
            endorseIcons.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ownProfile is worked out before the Realm is closed, because the managed
                    // MyProfile cannot be read after close.
                    Realm tapRealm = Realm.getDefaultInstance();
                    MyProfile profile = tapRealm.where(MyProfile.class).findFirst();
                    boolean ownProfile = detail.getId().equals(profile.getId());
                    tapRealm.close();

                    // The owner sees who gave an endorsement. The list is fetched, saved to Realm
                    // under the endorsement row id, and only then is EndorsementListFragment added
                    // to R.id.container, so the fragment can read what was just saved.
                    if(ownProfile) {
                        // This is the id of the profile's endorsement entry, not the id of the
                        // endorsement type used in the other branch.
                        final int id = detail.getEndorsements().get(index).getId();
                        WSHelper.getEndorsementUserList(id, (Activity) mContext, new WSListener() {
                            @Override
                            public void onError(String str,Activity act) {
                                Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
                                super.onError(str,act);
                            }

                            @Override
                            public void onResponse(JSONObject result, Activity act) {
                                super.onResponse(result,act);
                                RealmHelper.saveEndorsementUserList(id, result, new RealmListener() {
                                    @Override
                                    public void onError(String str) {
                                        super.onError(str);

                                    }

                                    @Override
                                    public void onSuccess(Realm realm) {
                                        super.onSuccess(realm);
                                        FragmentTransaction ft = ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction();

                                        // add, not replace: the fragment is stacked over whatever
                                        // R.id.container already holds, and no back stack entry is
                                        // recorded.
                                        ft.add(R.id.container, EndorsementListFragment.newInstance(id,""));

                                        ft.commit();
                                    }
                                });
                            }
                        });
                    } else {
                        // On someone else's profile, updateEndorsement is sent for this profile
                        // and endorsement type. The profile's feed is then fetched again, saved
                        // with savePost, and RefreshProfile is posted once the save succeeds.
                        if(!detail.getEndorsements().get(index).getEndorsement().getEndorseByMyself()) {
                            WSHelper.updateEndorsement(detail.getId(), detail.getEndorsements().get(index).getEndorsement().getId(), (AppCompatActivity) mContext, new WSListener() {
                                @Override
                                public void onError(String str) {
                                    Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResponse(JSONObject result) {
                                    // The three zeros and the profile id are passed unchanged to
                                    // getOtherPeopleNewsfeed; the reply goes to savePost with this
                                    // profile's id.
                                    WSHelper.getOtherPeopleNewsfeed(0, 0, 0, detail.getId(), (AppCompatActivity) mContext, new WSListener() {
                                        @Override
                                        public void onError(String str) {
                                            Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onResponse(JSONObject result, Activity act) {
                                            // A new RealmHelper is made per save, and the reply's
                                            // activity is set as its context before savePost is
                                            // called.
                                            RealmHelper rm = new RealmHelper();
                                            rm.context = act;
                                            rm.savePost(result, act, detail.getId(), Boolean.TRUE, detail.getId(), new RealmListener() {
                                                @Override
                                                public void onError(String str) {
                                                    Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onSuccess(Realm realm) {
                                                // Posted only after the save succeeds, so a
                                                // subscriber that redraws reads the saved data.
                                                EventBus.getDefault().post(new ProfileActivity.RefreshProfile());
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        } else {
                            // Same request chain as the branch above, taken when the viewer has
                            // already given this endorsement.
                            WSHelper.updateEndorsement(detail.getId(), detail.getEndorsements().get(index).getEndorsement().getId(), (AppCompatActivity) mContext, new WSListener() {
                                @Override
                                public void onError(String str) {
                                    Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
                                }

                                @Override
                                public void onResponse(JSONObject result) {
                                    WSHelper.getOtherPeopleNewsfeed(0, 0, 0, detail.getId(), (AppCompatActivity) mContext, new WSListener() {
                                        @Override
                                        public void onError(String str) {
                                            Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
                                        }

                                        @Override
                                        public void onResponse(JSONObject result, Activity act) {
                                            RealmHelper rm = new RealmHelper();
                                            rm.context = act;
                                            rm.savePost(result, act, detail.getId(), Boolean.TRUE, detail.getId(), new RealmListener() {
                                                @Override
                                                public void onError(String str) {
                                                    Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
                                                }

                                                @Override
                                                public void onSuccess(Realm realm) {
                                                    EventBus.getDefault().post(new ProfileActivity.RefreshProfile());
                                                }
                                            });
                                        }
                                    });
                                }
                            });

                        }
                    }
                }
            });
        }

        vh.endorseContainer.removeViews(0,0);

        // Compliment fields are copied into parallel lists indexed alike, so index i in each list
        // describes the same compliment.
        ArrayList<String> complimentUserId = new ArrayList<String>();
        ArrayList<String> complimentCreateBy = new ArrayList<String>();
        ArrayList<String> complimentMsg = new ArrayList<String>();
        ArrayList<String> complimentCore = new ArrayList<String>();
        ArrayList<String> complimentCreateDate = new ArrayList<String>();
        ArrayList<ImageView> complimentFunction = new ArrayList<ImageView>();

        if(detail.getCompliments().size() > 0){
            for (int i = 0; i < detail.getCompliments().size(); i++) {
                complimentUserId.add(detail.getCompliments().get(i).getUserid());
                complimentCreateBy.add(detail.getCompliments().get(i).getCreatedBy());
                complimentMsg.add(detail.getCompliments().get(i).getMessage());
                complimentCore.add(detail.getCompliments().get(i).getCore());

                // The created date is stored as epoch milliseconds in string form. Long.parseLong
                // throws NumberFormatException if the text is not a plain integer, and the value
                // is shown as day/month/two-digit year.
                Date date = new Date(Long.parseLong(detail.getCompliments().get(i).getCreatedDate().toString()));
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");

                complimentCreateDate.add(sdf.format(date));
            }
        }

        if(complimentMsg.size() > 0) {
            // This Realm stays open for the whole row-building loop, because the managed MyProfile
            // is read inside it; it is closed right after.
            Realm complimentRealm = Realm.getDefaultInstance();
            MyProfile myProfile = complimentRealm.where(MyProfile.class).findFirst();

            vh.complimentList.setVisibility(View.VISIBLE);

            for (int i = 0; i < complimentMsg.size(); i++) {
                // Each compliment gets its own RelativeLayout holding message, date, core letters
                // and a menu icon, positioned by the holder's shared params.
                RelativeLayout rlTL = new RelativeLayout(mContext);
                ViewGroup.MarginLayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);

                rlTL.setLayoutParams(lp);

                // These margins and the right alignment rule are set again on every pass on the
                // same shared objects, so every row ends up with the same values.
                vh.msgParams.setMargins(310, 10, 50, 0);
                vh.nameParams.setMargins(55, 60, 0, 10);
                vh.coreParams.setMargins(70, 0, 0, 0);
                vh.actionParams.setMargins(70, 10, 20, 0);
                vh.actionParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                // Fresh arrays are made on each pass, and only slot i is filled; the views
                // themselves are kept by rlTL and complimentFunction.
                TextView[] msg = new TextView[complimentMsg.size()];
                TextView[] msgTime = new TextView[complimentCreateDate.size()];
                TextView[] msgcore = new TextView[complimentCore.size()];
                ImageView[] action = new ImageView[complimentMsg.size()];

                msg[i] = new TextView(mContext);
                msg[i].setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) mContext));
                msg[i].setTextSize(12);
                msg[i].setEllipsize(TextUtils.TruncateAt.END);
                msg[i].setMaxLines(2);
                msg[i].setText(complimentMsg.get(i).toString());

                msgTime[i] = new TextView(mContext);
                msgTime[i].setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) mContext));
                msgTime[i].setTextSize(12);
                msgTime[i].setText(complimentCreateDate.get(i).toString());

                msgcore[i] = new TextView(mContext);
                msgcore[i].setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity) mContext));
                msgcore[i].setTextSize(15);

                action[i] = new ImageView(mContext);
                action[i].setImageDrawable(mContext.getResources().getDrawable(R.drawable.three_dot_extend));
                // The row index is stored as the tag; the click handler reads it back to pick the
                // compliment to delete.
                action[i].setTag(i);
                complimentFunction.add(action[i]);

                // The fixed text "R E D" has its letters at offsets 0, 2 and 4. Each letter found
                // in the compliment's core string is colored. For example, core "RD" colors
                // offsets 0 to 1 and 4 to 5 and leaves E in the default color.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("R E D");

                if(complimentCore.get(i).contains("R")){
                    // The pattern runs over the fixed "R E D", not over the core, so it matches
                    // exactly once.
                    Pattern WORD_PATTERN = Pattern.compile("R");
                    Matcher matcher = WORD_PATTERN.matcher("R E D");
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if(complimentCore.get(i).contains("E")){
                    Pattern WORD_PATTERN = Pattern.compile("E");
                    Matcher matcher = WORD_PATTERN.matcher("R E D");
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), start, end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                if(complimentCore.get(i).contains("D")){
                    Pattern WORD_PATTERN = Pattern.compile("D");
                    Matcher matcher = WORD_PATTERN.matcher("R E D");
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                msgcore[i].setText(spannableStringBuilder);
                msgcore[i].setTag(i);

                // Views are added with the shared params objects, so all rows share one set of
                // params.
                rlTL.addView(msg[i], vh.msgParams);
                rlTL.addView(msgTime[i], vh.nameParams);
                rlTL.addView(msgcore[i], vh.coreParams);
                rlTL.addView(action[i], vh.actionParams);

                // The menu icon only appears on compliments the viewer wrote, so only those can be
                // deleted.
                if(myProfile.getId().equals(complimentCreateBy.get(i)))
                    action[i].setVisibility(View.VISIBLE);
                else
                    action[i].setVisibility(View.GONE);

                vh.complimentList.addView(rlTL);
            }
            complimentRealm.close();

            // Handlers are attached after all rows exist; each one finds its compliment through
            // the view's tag, not through a captured loop index.
            for(int i = 0; i < complimentFunction.size(); i++) {
                complimentFunction.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag was boxed from an int when it was set, so the cast back to int
                        // unboxes it.
                        final int msgIndex = (int) v.getTag();

                        // Cancel does nothing beyond the dialog's own dismiss on button press.
                        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {

                            }
                        };

                        AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(mContext);
                        myAlertDialog.setTitle("Alive");
                        myAlertDialog.setMessage("Would you like to delete this compliment?").setNegativeButton("Cancel", listener);
                        myAlertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                // Deletes by the compliment's seq at the tagged index of the
                                // current detail list. This assumes that list is still in the
                                // order it had when the rows were built.
                                WSHelper.deleteCompliment(detail.getCompliments().get(msgIndex).getSeq(), (AppCompatActivity) mContext, new WSListener() {
                                    @Override
                                    public void onError(String str) {
                                // The server's message is not shown; a fixed failure text is shown
                                // instead.
                                Toast.makeText(mContext, "Fail to Delete.", Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onResponse(JSONObject result) {
                                // On success the feed is fetched and saved again, and
                                // RefreshProfile is posted, so the deleted compliment disappears
                                // once the screen redraws.
                                Toast.makeText(mContext, "Compliment successfully deleted.", Toast.LENGTH_LONG).show();

                                WSHelper.getOtherPeopleNewsfeed(0, 0, 0, detail.getId(), (AppCompatActivity) mContext, new WSListener() {
                                    @Override
                                    public void onError(String str) {
                                        Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onResponse(JSONObject result, Activity act) {
                                        RealmHelper rm = new RealmHelper();
                                        rm.context = act;
                                        rm.savePost(result, act,detail.getId(), Boolean.TRUE, detail.getId(), new RealmListener() {
                                            @Override
                                            public void onError(String str) {
                                                Toast.makeText(mContext, str, Toast.LENGTH_LONG).show();
                                            }

                                            @Override
                                            public void onSuccess(Realm realm) {
                                                EventBus.getDefault().post(new ProfileActivity.RefreshProfile());
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });

                        // show is called inside the click, so a dialog is built each time the menu
                        // icon is tapped.
                        myAlertDialog.show();
                    }
                });
            }
        }

        vh.complimentList.removeViews(0,0);

        // A third short-lived Realm is opened, only to compare the viewer's id with this profile.
        Realm viewerRealm = Realm.getDefaultInstance();
        MyProfile myProfile = viewerRealm.where(MyProfile.class).findFirst();

        // Influencer views are always hidden on bind. INVISIBLE keeps their layout space, unlike
        // GONE.
        vh.heartIcon.setVisibility(View.INVISIBLE);
        vh.txtInfluencer.setVisibility(View.INVISIBLE);
        vh.txtInfluencerLevel.setVisibility(View.INVISIBLE);
        vh.txtInfluencerHint.setVisibility(View.INVISIBLE);

        Date today = Calendar.getInstance().getTime();
        // The month abbreviation follows the device's default locale and is uppercased, for
        // example "Earned in " followed by the three-letter month.
        String month = new SimpleDateFormat("MMM").format(today);
        vh.txtEarnedHint.setText("Earned in " + month.toUpperCase());

        // The compliment entry box is hidden on the viewer's own profile, so people cannot
        // compliment themselves.
        if(myProfile.getId().equals(profileId)) {
            vh.complimentMsgLayout.setVisibility(View.GONE);
        }
        else
            vh.complimentMsgLayout.setVisibility(View.VISIBLE);
        viewerRealm.close();

        // Points, position and their icons show only for users who pass isUserFromSingapore.
        // Elsewhere they are made INVISIBLE, not removed.
        if(!UserHelper.isUserFromSingapore()) {
            vh.gamificationHint.setVisibility(View.INVISIBLE);
            vh.coinIcon.setVisibility(View.INVISIBLE);
            vh.trophyIcon.setVisibility(View.INVISIBLE);
            vh.heartIcon.setVisibility(View.INVISIBLE);
            vh.txtEarned.setVisibility(View.INVISIBLE);
            vh.txtEarnedHint.setVisibility(View.INVISIBLE);
            vh.txtPPosition.setVisibility(View.INVISIBLE);
            vh.txtPositionHint.setVisibility(View.INVISIBLE);
        }

        // Tapping the compliment box opens the compliment composer in newsfeed_layout instead of
        // typing in the row.
        vh.complimentBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsfeedHelper.goToPostCompliment(detail.getId(), profileName, R.id.newsfeed_layout, (AppCompatActivity) mContext, NavigationHelper.FROM_PROFILE_TO_POST_COMPLIMENT);
            }
        });
    }

    /**
     * Inflates row_profile without attaching it, because RecyclerView adds the view itself, and
     * then gives setFont a chance to style the new holder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.row_profile, parent, false);
        ProfileAdapterDelegate.DefaultHolder vh = new ProfileAdapterDelegate.DefaultHolder(v);

        setFont(vh);



        return vh;

    }

    /**
     * A hook that runs once per new holder, after all its views are looked up. It does nothing
     * here.
     */
    public void setFont(ProfileAdapterDelegate.DefaultHolder vh) {
        // no-op by default
    }

    /**
     * Inner, not static, so the constructor can read mContext for fonts and display metrics. The
     * LayoutParams objects made here are shared by every dynamic child built during binds.
     */
    public class DefaultHolder extends RecyclerView.ViewHolder {

        private final TextView txtHello;
        private final TextView txtLets;
        private final TextView txtDesc;
        private final TextView txtEndorsements;
        private final TextView txtCompliments;
        private final TextView txtBadges;
        private final TextView txtPosts;
        private final TextView totalEndorsements;
        private final TextView totalCompliments;
        private final TextView totalBadges;
        private final TextView totalPosts;
        private final TextView badgeTitle;
        private final TextView endorsementTitle;
        private final TextView complimentTitle;
        /**
         * Fields without private or final are written from onBindViewHolder: badgeImage,
         * endorseImage and endorseName are replaced on each dynamic child. The rest are set once
         * here.
         */
        TextView viewMore;
        TextView submitCompliment;
        TextView gamificationHint;
        ImageView coinIcon;
        ImageView trophyIcon;
        ImageView heartIcon;
        private final TextView txtInfluencer;
        private final TextView txtInfluencerLevel;
        private final TextView txtEarned;
        private final TextView txtEarnedHint;
        private final TextView txtPPosition;
        private final TextView txtInfluencerHint;
        private final TextView txtPositionHint;
        private final ImageView ivEdit;

        private final NetworkImageView profileAvatar;

        EditText complimentBox;

        LinearLayout complimentList;
        RelativeLayout.LayoutParams msgParams;
        RelativeLayout.LayoutParams nameParams;
        RelativeLayout.LayoutParams coreParams;
        RelativeLayout.LayoutParams actionParams;

        private final LinearLayout badgeContainer;
        private final LinearLayout.LayoutParams badgeParams;
        ImageView badgeImage;

        private final LinearLayout badgeZeroContainer;
        private final LinearLayout.LayoutParams badgeZeroParams;

        private final LinearLayout endorseContainer;

        private final LinearLayout.LayoutParams endorseParams;
        private final LinearLayout.LayoutParams endorseImageParams;
        ImageView endorseImage;
        TextView endorseName;

        RelativeLayout complimentMsgLayout;

        private final HorizontalScrollView horiScrollView;

        private final HorizontalScrollView endorseScrollView;

        public DefaultHolder(View container) {
            super(container);

             // findViewById returns null if row_profile lacks an id, and later setTypeface or
             // setText calls would then throw.
             gamificationHint = (TextView)container.findViewById(R.id.txtGamificationHint);
             coinIcon = (ImageView)container.findViewById(R.id.ivCoin);
             trophyIcon = (ImageView)container.findViewById(R.id.ivTrophy);
             heartIcon = (ImageView)container.findViewById(R.id.ivHeart);

            txtInfluencer = (TextView)container.findViewById(R.id.txtInfluencer);
            txtInfluencerLevel = (TextView)container.findViewById(R.id.txtInfluencerLevel);

            txtEarned = (TextView)container.findViewById(R.id.txtEarned);
            txtEarnedHint = (TextView)container.findViewById(R.id.txtEarnedHint);

            txtPPosition = (TextView)container.findViewById(R.id.txtPPosition);

            txtInfluencerHint= (TextView)container.findViewById(R.id.txtInfluencerHint);
            txtPositionHint = (TextView)container.findViewById(R.id.txtPositionHint);

            ivEdit = (ImageView)container.findViewById(R.id.ivEdit);

            viewMore = (TextView) container.findViewById(R.id.viewMore);

            submitCompliment = (TextView)container.findViewById(R.id.submitCompliment);

            complimentBox = (EditText)container.findViewById(R.id.complimentBox);
            complimentList = (LinearLayout)container.findViewById(R.id.complimentList);

            complimentMsgLayout = (RelativeLayout)container.findViewById(R.id.compliMsgLayout);
            // Message params span the full width. Date and core are 200 pixels wide and the menu
            // icon is 100 by 50, all raw pixel sizes.
            msgParams = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            nameParams = new RelativeLayout.LayoutParams( 200, RelativeLayout.LayoutParams.WRAP_CONTENT);
            coreParams = new RelativeLayout.LayoutParams( 200, RelativeLayout.LayoutParams.WRAP_CONTENT);
            actionParams = new RelativeLayout.LayoutParams( 100, 50);

            badgeContainer = (LinearLayout)container.findViewById(R.id.linear);
            badgeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

            badgeZeroContainer = (LinearLayout)container.findViewById(R.id.linearZero);
            badgeZeroParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

            endorseContainer = (LinearLayout)container.findViewById(R.id.endorsementLinear);
            endorseParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);

            // Reads the window's display size through the activity, so the context must be an
            // AppCompatActivity.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((AppCompatActivity)mContext).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            // Endorsement icons are square at one fifth of the screen width. For example, a
            // 1080-pixel-wide display gives 216 by 216.
            int width = displaymetrics.widthPixels / 5;
            int height = width;

            endorseImageParams = new LinearLayout.LayoutParams(width,height);

            horiScrollView = (HorizontalScrollView)container.findViewById(R.id.horizontalScrollView);
            endorseScrollView = (HorizontalScrollView)container.findViewById(R.id.endorsementScrollView);

            txtHello = (TextView) container.findViewById(R.id.hello);
            txtLets = (TextView) container.findViewById(R.id.lets);
            txtDesc = (TextView) container.findViewById(R.id.desc);

            txtEndorsements = (TextView) container.findViewById(R.id.eDesc);
            txtCompliments = (TextView) container.findViewById(R.id.cDesc);
            txtBadges = (TextView) container.findViewById(R.id.bDesc);
            txtPosts = (TextView) container.findViewById(R.id.pDesc);

            totalEndorsements = (TextView) container.findViewById(R.id.eTotal);
            totalCompliments = (TextView) container.findViewById(R.id.cTotal);
            totalBadges = (TextView) container.findViewById(R.id.bTotal);
            totalPosts = (TextView) container.findViewById(R.id.pTotal);
            badgeTitle = (TextView) container.findViewById(R.id.badgeTitle);
            endorsementTitle = (TextView) container.findViewById(R.id.endorseTitle);
            complimentTitle = (TextView) container.findViewById(R.id.complimentTitle);

            // Fonts for fixed views are set once per holder here. Views created during binds get
            // their fonts in onBindViewHolder.
            txtHello.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            txtLets.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            txtDesc.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            txtInfluencer.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            txtInfluencerLevel.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            txtInfluencerHint.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)mContext));
            txtEarned.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            txtEarnedHint.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            txtPPosition.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            txtPositionHint.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));

            profileAvatar = (NetworkImageView) container.findViewById(R.id.profile_avatar);

            txtEndorsements.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            txtCompliments.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            txtBadges.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            txtPosts.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            totalEndorsements.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)mContext));
            totalCompliments.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)mContext));
            totalBadges.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)mContext));
            totalPosts.setTypeface(FontFactory.getInstance().getMontBold((AppCompatActivity)mContext));

            badgeTitle.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            endorsementTitle.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));
            complimentTitle.setTypeface(FontFactory.getInstance().getMontReg((AppCompatActivity)mContext));

        }

    }

    /**
     * Only stores the callback; nothing in this class calls it.
     */
    public void setProfileAdapterDelegateInterface(ProfileAdapterDelegateInterface profileAdapterDelegateInterface) {
        this.callback = profileAdapterDelegateInterface;
    }

    /**
     * Declares no methods, so any implementation can be passed to
     * setProfileAdapterDelegateInterface.
     */
    public interface ProfileAdapterDelegateInterface {

    }
}
