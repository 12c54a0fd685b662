/*
 * Shows a detail popup for one badge, named by the "badgeName" argument, across its bronze, silver
 * and gold levels. onAttach keeps the host context. onCreateView then hides the host's bottom
 * navigation and action bar, binds the three level panels and wires the small level images to
 * switch between them. Last, it calls fetchDetailBadges, which asks WSHelper for KPI data and
 * fills in the descriptions and images of the matching badge. The user's own level in the response
 * picks which panel shows first. The close text and onDestroyView restore the hidden navigation
 * and action bar.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.lorsatix.alive.helpers.DownloadImageTaskForImageView;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BadgeFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    BottomNavigationView bottomNavigation;
    LinearLayout bronzeLayout, silverLayout, goldLayout;
    TextView bronzeTitle, bronzeLevel, bronzeRule, bronzeDesc;
    TextView silverTitle, silverLevel, silverRule, silverDesc;
    TextView goldTitle, goldLevel, goldRule, goldDesc;
    TextView closeText;
    ImageView bronzeBadgeImage, silverBadgeImage, goldBadgeImage;
    ImageView smallBronzeImage, smallSilverImage, smallGoldImage;
    /**
     * Set in onAttach and cast to Activity or AppCompatActivity wherever it is used, so the host
     * must be an AppCompatActivity.
     */
    Context hostContext;
    String badgeName;
    /**
     * myLevel, level, description and imagePath are scratch state: the response loop overwrites
     * them on every badge and level entry, and only the current iteration's values matter.
     */
    String myLevel;
    String level;
    String description;
    String imagePath;


    /**
     * Stores only param1 and param2. onCreateView reads a separate "badgeName" argument and calls
     * equals on it during the fetch, so a caller must add that key to the arguments before the
     * fragment is shown.
     */
    public static BadgeFragment newInstance(String param1, String param2) {
        BadgeFragment fragment = new BadgeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getIdentifier resolves "drawable/<name>" in the app's own package and returns 0 when no
     * drawable of that name exists, so a missing resource name gives id 0 rather than an
     * exception.
     */
    public static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }


    /**
     * The view passed in must be the one inflated by onCreateView, and every view field must
     * already be bound, because the callback writes to those fields and looks up images in that
     * view. The callback scans every badge but updates the UI only for the one whose "name" equals
     * badgeName. For that badge, each level entry writes its description and image into the
     * matching panel.
     */
    public void fetchDetailBadges(View view) {
        WSHelper.getMyKPI(((AppCompatActivity) hostContext), new WSListener() {
            @Override
            public void onResponse(JSONObject response) {
                List<JSONObject> badgeDetailsList = new ArrayList<>();
                // The response must carry a "badges" array and each badge a "levelList" array,
                // since optJSONArray yields null when a key is missing and length() is called on
                // the result straight away.
                JSONArray badgeArray = response.optJSONArray("badges");
                for (int i = 0; i < badgeArray.length(); i++) {
                    // myLevel is the user's level for this badge. Together with each entry's level
                    // it selects which branch below runs.
                    myLevel = badgeArray.optJSONObject(i).optString("myLevel");
                    JSONArray levelList = badgeArray.optJSONObject(i).optJSONArray("levelList");
                    for (int j = 0; j < levelList.length(); j++) {
                        level = levelList.optJSONObject(j).optString("level");
                        imagePath = levelList.optJSONObject(j).optString("img");
                        description = levelList.optJSONObject(j).optString("description");

                        // Sets fixed level labels on each inner iteration, whatever the entry
                        // holds.
                        bronzeLevel.setText("Bronze");
                        silverLevel.setText("Silver");
                        goldLevel.setText("Gold");

                        // Only the case of "images/" is normalised. For example
                        // "Images/badge-one.png" becomes "images/badge-one.png", so the later
                        // literal replace("images/", "") can strip it.
                        String imageUrl = imagePath.replaceAll("(?i)images/", "images/");
                        // Entries of other badges fall through with no UI change, though the
                        // scratch fields above still get overwritten.
                        if (badgeName.equals(badgeArray.optJSONObject(i).optString("name"))) {

                            // Populate the badge layouts based on myLevel

                            // My level is bronze: show the bronze layout, silver and gold get the placeholder image

                            if (myLevel.equals("bronze")) {

                                // Setting visibility again for each matching entry is harmless,
                                // because every entry of the same badge carries the same myLevel.
                                bronzeLayout.setVisibility(View.VISIBLE);
                                silverLayout.setVisibility(View.GONE);
                                goldLayout.setVisibility(View.GONE);

                                // At bronze, only the bronze entry gets its real image, while
                                // silver and gold keep their descriptions but show the "unknown"
                                // drawable, so higher levels look locked.
                                if (level.equals("bronze")) {
                                    bronzeDesc.setText(description);

                                    // Any path that contains "images/" anywhere, in any case, is
                                    // treated as a bundled drawable. Only paths without it are
                                    // handed to DownloadImageTaskForImageView, once for the large
                                    // image and once for the small one.
                                    if (!imageUrl.toLowerCase().contains("images/")) {
                                        ImageView imageView = (ImageView) view.findViewById(R.id.bronzeBadgeImage);
                                        new DownloadImageTaskForImageView(imageView).execute(imageUrl);
                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.smallBronze);
                                        new DownloadImageTaskForImageView(imageView2).execute(imageUrl);
                                    } else {
                                        // Turns the path into a resource name, for example
                                        // "images/badge-one.png" becomes "badge-one" and then
                                        // "badge_one", because Android resource names cannot hold
                                        // hyphens.
                                        String drawableName = imageUrl.replace("images/", "");
                                        drawableName = drawableName.replace(".png", "");
                                        drawableName = drawableName.replace("-", "_");
                                        bronzeBadgeImage.setImageResource(getImageId(hostContext, drawableName));
                                        smallBronzeImage.setImageResource(getImageId(hostContext, drawableName));
                                    }
                                } else if (level.equals("silver")) {
                                    silverDesc.setText(description);
                                    // "unknown" must exist as a drawable, or getImageId returns 0.
                                    silverBadgeImage.setImageResource(getImageId(hostContext, "unknown"));
                                    smallSilverImage.setImageResource(getImageId(hostContext, "unknown"));
                                } else if (level.equals("gold")) {
                                    goldDesc.setText(description);
                                    goldBadgeImage.setImageResource(getImageId(hostContext, "unknown"));
                                    smallGoldImage.setImageResource(getImageId(hostContext, "unknown"));
                                }
                            }

                            // My level is silver: show the silver layout, bronze and silver images, gold gets the placeholder image

                            if (myLevel.equals("silver")) {

                                // At silver, bronze and silver show their real images and only
                                // gold gets the "unknown" drawable.
                                bronzeLayout.setVisibility(View.GONE);
                                silverLayout.setVisibility(View.VISIBLE);
                                goldLayout.setVisibility(View.GONE);

                                if (level.equals("bronze")) {
                                    bronzeDesc.setText(description);

                                    if (!imageUrl.toLowerCase().contains("images/")) {
                                        ImageView imageView = (ImageView) view.findViewById(R.id.bronzeBadgeImage);
                                        new DownloadImageTaskForImageView(imageView).execute(imageUrl);
                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.smallBronze);
                                        new DownloadImageTaskForImageView(imageView2).execute(imageUrl);
                                    } else {
                                        String drawableName = imageUrl.replace("images/", "");
                                        drawableName = drawableName.replace(".png", "");
                                        drawableName = drawableName.replace("-", "_");
                                        bronzeBadgeImage.setImageResource(getImageId(hostContext, drawableName));
                                        smallBronzeImage.setImageResource(getImageId(hostContext, drawableName));
                                    }
                                } else if (level.equals("silver")) {
                                    silverDesc.setText(description);

                                    // Same rule as for bronze: download when the path lacks
                                    // "images/", otherwise resolve it as a drawable.
                                    if (!imageUrl.toLowerCase().contains("images/")) {
                                        ImageView imageView = (ImageView) view.findViewById(R.id.silverBadgeImage);
                                        new DownloadImageTaskForImageView(imageView).execute(imageUrl);
                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.smallSilver);
                                        new DownloadImageTaskForImageView(imageView2).execute(imageUrl);
                                    } else {
                                        String drawableName = imageUrl.replace("images/", "");
                                        drawableName = drawableName.replace(".png", "");
                                        drawableName = drawableName.replace("-", "_");
                                        silverBadgeImage.setImageResource(getImageId(hostContext, drawableName));
                                        smallSilverImage.setImageResource(getImageId(hostContext, drawableName));
                                    }
                                } else if (level.equals("gold")) {
                                    goldDesc.setText(description);
                                    goldBadgeImage.setImageResource(getImageId(hostContext, "unknown"));
                                    smallGoldImage.setImageResource(getImageId(hostContext, "unknown"));
                                }
                            }

                            // If my level is gold show bronze badge details & silver details and gold images

                            if (myLevel.equals("gold")) {

                                // At gold, all three levels show their real images. Here the three
                                // level tests are separate ifs, which acts the same as else-if
                                // because an entry has only one level value.
                                bronzeLayout.setVisibility(View.GONE);
                                silverLayout.setVisibility(View.GONE);
                                goldLayout.setVisibility(View.VISIBLE);

                                if (level.equals("bronze")) {
                                    bronzeDesc.setText(description);
                                    if (!imageUrl.toLowerCase().contains("images/")) {
                                        ImageView imageView = (ImageView) view.findViewById(R.id.bronzeBadgeImage);
                                        new DownloadImageTaskForImageView(imageView).execute(imageUrl);
                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.smallBronze);
                                        new DownloadImageTaskForImageView(imageView2).execute(imageUrl);
                                    } else {
                                        String drawableName = imageUrl.replace("images/", "");
                                        drawableName = drawableName.replace(".png", "");
                                        drawableName = drawableName.replace("-", "_");
                                        bronzeBadgeImage.setImageResource(getImageId(hostContext, drawableName));
                                        smallBronzeImage.setImageResource(getImageId(hostContext, drawableName));
                                    }
                                }
                                if (level.equals("silver")) {
                                    silverDesc.setText(description);

                                    if (!imageUrl.toLowerCase().contains("images/")) {
                                        ImageView imageView = (ImageView) view.findViewById(R.id.silverBadgeImage);
                                        new DownloadImageTaskForImageView(imageView).execute(imageUrl);
                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.smallSilver);
                                        new DownloadImageTaskForImageView(imageView2).execute(imageUrl);
                                    } else {
                                        String drawableName = imageUrl.replace("images/", "");
                                        drawableName = drawableName.replace(".png", "");
                                        drawableName = drawableName.replace("-", "_");
                                        silverBadgeImage.setImageResource(getImageId(hostContext, drawableName));
                                        smallSilverImage.setImageResource(getImageId(hostContext, drawableName));
                                    }
                                }
                                if (level.equals("gold")) {
                                    goldDesc.setText(description);

                                    if (!imageUrl.toLowerCase().contains("images/")) {
                                        ImageView imageView = (ImageView) view.findViewById(R.id.goldBadgeImage);
                                        new DownloadImageTaskForImageView(imageView).execute(imageUrl);
                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.smallGold);
                                        new DownloadImageTaskForImageView(imageView2).execute(imageUrl);
                                    } else {
                                        String drawableName = imageUrl.replace("images/", "");
                                        drawableName = drawableName.replace(".png", "");
                                        drawableName = drawableName.replace("-", "_");
                                        goldBadgeImage.setImageResource(getImageId(hostContext, drawableName));
                                        smallGoldImage.setImageResource(getImageId(hostContext, drawableName));
                                    }
                                }
                            }

                            // If my level is unknown show all three levels descriptions, with the unknown image on every level

                            if (myLevel.equals("unknown")) {

                                // With no earned level, the bronze panel opens first. The small
                                // level images still let the user switch to silver or gold.
                                bronzeLayout.setVisibility(View.VISIBLE);
                                silverLayout.setVisibility(View.GONE);
                                goldLayout.setVisibility(View.GONE);

                                // An entry whose level is "unknown" supplies a single image that
                                // is applied to all six image views, large and small, for the
                                // three levels.
                                if (level.equals("unknown")) {
                                    if (!imageUrl.toLowerCase().contains("images/")) {
                                        ImageView imageView = (ImageView) view.findViewById(R.id.bronzeBadgeImage);
                                        new DownloadImageTaskForImageView(imageView).execute(imageUrl);
                                        ImageView imageView2 = (ImageView) view.findViewById(R.id.smallBronze);
                                        new DownloadImageTaskForImageView(imageView2).execute(imageUrl);

                                        ImageView imageView3 = (ImageView) view.findViewById(R.id.silverBadgeImage);
                                        new DownloadImageTaskForImageView(imageView3).execute(imageUrl);
                                        ImageView imageView4 = (ImageView) view.findViewById(R.id.smallSilver);
                                        new DownloadImageTaskForImageView(imageView4).execute(imageUrl);

                                        ImageView imageView5 = (ImageView) view.findViewById(R.id.goldBadgeImage);
                                        new DownloadImageTaskForImageView(imageView5).execute(imageUrl);
                                        ImageView imageView6 = (ImageView) view.findViewById(R.id.smallGold);
                                        new DownloadImageTaskForImageView(imageView6).execute(imageUrl);
                                    } else {
                                        String drawableName = imageUrl.replace("images/", "");
                                        drawableName = drawableName.replace(".png", "");
                                        drawableName = drawableName.replace("-", "_");

                                        bronzeBadgeImage.setImageResource(getImageId(hostContext, drawableName));
                                        smallBronzeImage.setImageResource(getImageId(hostContext, drawableName));
                                        silverBadgeImage.setImageResource(getImageId(hostContext, drawableName));
                                        smallSilverImage.setImageResource(getImageId(hostContext, drawableName));
                                        goldBadgeImage.setImageResource(getImageId(hostContext, drawableName));
                                        smallGoldImage.setImageResource(getImageId(hostContext, drawableName));
                                    }
                                } else if (level.equals("bronze")) {
                                    bronzeDesc.setText(description);
                                } else if (level.equals("silver")) {
                                    silverDesc.setText(description);
                                } else if (level.equals("gold")) {
                                    goldDesc.setText(description);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(final String anError) {
                // On failure the popup keeps the inflated layout's default texts and images.
                // Nothing is shown to the user.
                return;
            }
        });
    }

    /**
     * Reads the asset "json/kpiTest2.json" into a string through the host's AssetManager, which
     * needs hostContext set, so it can run only after onAttach.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = ((AppCompatActivity) hostContext).getAssets().open("json/kpiTest2.json");

            // The buffer is sized from available() and filled by a single read call.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            // The bytes are decoded as UTF-8.
            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
            // Any IOException from open, read or close is printed and turned into a null return,
            // so callers must check for null.
            return null;
        }
        return json;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because onCreateView, which runs after onAttach, needs it to reach the host's
        // views.
        hostContext = context;
    }

    /**
     * The framework recreates fragments through this no-argument constructor, so arguments must
     * travel in the Bundle set by newInstance.
     */
    public BadgeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // param1 and param2 are optional here, while onCreateView reads "badgeName" from the
        // arguments without a null check.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes what onCreateView hid, so the navigation and action bar come back however the
        // view is torn down, not only through the close text.
        bottomNavigation.setVisibility(View.VISIBLE);
        ((AppCompatActivity) hostContext).getSupportActionBar().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_badge, container, false);
        // The navigation view belongs to the host's layout, so it is looked up on the activity.
        // The close text's handler and onDestroyView show it again.
        bottomNavigation = ((Activity) hostContext).findViewById(R.id.bottom_navigation);
        bottomNavigation.setVisibility(View.GONE);
        ((AppCompatActivity) hostContext).getSupportActionBar().hide();
        // The title of all three panels, and the key that picks the badge out of the response.
        badgeName = getArguments().getString("badgeName");

        bronzeLayout = (LinearLayout) view.findViewById(R.id.bronzeLayout);
        bronzeTitle = (TextView) view.findViewById(R.id.bronzeBadgeTitle);
        // Every text view in the three panels gets the same bold font from the FontFactory
        // singleton.
        bronzeTitle.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        bronzeTitle.setText(badgeName);
        bronzeLevel = (TextView) view.findViewById(R.id.bronzeBadgeLevel);
        bronzeLevel.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        bronzeBadgeImage = (ImageView) view.findViewById(R.id.bronzeBadgeImage);
        bronzeRule = (TextView) view.findViewById(R.id.bronzeBadgeRule);
        bronzeRule.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        bronzeDesc = (TextView) view.findViewById(R.id.bronzeBadgeDesc);
        bronzeDesc.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        smallBronzeImage = view.findViewById(R.id.smallBronze);
        // The three small images act as tabs: a tap on one shows only its level's panel and hides
        // the other two.
        smallBronzeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bronzeLayout.setVisibility(View.VISIBLE);
                silverLayout.setVisibility(View.GONE);
                goldLayout.setVisibility(View.GONE);
            }
        });

        silverLayout = (LinearLayout) view.findViewById(R.id.silverLayout);
        silverTitle = (TextView) view.findViewById(R.id.silverBadgeTitle);
        silverTitle.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        silverTitle.setText(badgeName);
        silverLevel = (TextView) view.findViewById(R.id.silverBadgeLevel);
        silverLevel.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        silverBadgeImage = (ImageView) view.findViewById(R.id.silverBadgeImage);
        silverRule = (TextView) view.findViewById(R.id.silverBadgeRule);
        silverRule.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        silverDesc = (TextView) view.findViewById(R.id.silverBadgeDesc);
        silverDesc.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        smallSilverImage = view.findViewById(R.id.smallSilver);
        smallSilverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bronzeLayout.setVisibility(View.GONE);
                silverLayout.setVisibility(View.VISIBLE);
                goldLayout.setVisibility(View.GONE);
            }
        });

        goldLayout = (LinearLayout) view.findViewById(R.id.goldLayout);
        goldTitle = (TextView) view.findViewById(R.id.goldBadgeTitle);
        goldTitle.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        goldTitle.setText(badgeName);
        goldLevel = (TextView) view.findViewById(R.id.goldBadgeLevel);
        goldLevel.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        goldBadgeImage = (ImageView) view.findViewById(R.id.goldBadgeImage);
        goldRule = (TextView) view.findViewById(R.id.goldBadgeRule);
        goldRule.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        goldDesc = (TextView) view.findViewById(R.id.goldBadgeDesc);
        goldDesc.setTypeface(FontFactory.getInstance().getMontBold(((AppCompatActivity) hostContext)));
        smallGoldImage = view.findViewById(R.id.smallGold);
        smallGoldImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bronzeLayout.setVisibility(View.GONE);
                silverLayout.setVisibility(View.GONE);
                goldLayout.setVisibility(View.VISIBLE);
            }
        });

        closeText = (TextView) view.findViewById(R.id.txtClose);
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores what onCreateView hid before leaving. The fragment is hidden in a committed
                // transaction, then the back stack is popped.
                bottomNavigation.setVisibility(View.VISIBLE);
                ((AppCompatActivity) hostContext).getSupportActionBar().show();
                FragmentManager fm = BadgeFragment.this.getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.hide(BadgeFragment.this);
                ft.commit();
                fm.popBackStack();
            }
        });
        // Runs last, after every view field is bound, because the response callback writes to
        // those fields.
        fetchDetailBadges(view);
        return view;
    }
}
