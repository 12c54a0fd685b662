package com.lorsatix.alive.adapters.engagement;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.EngagementFragment;
import com.lorsatix.alive.EventPopUpFragment;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.models.AllStarReward;
import com.lorsatix.alive.models.Event;
import com.lorsatix.alive.models.MonthlyBirthday;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Header row of the engagement list. It shows a month selector limited to one month either side of
 * the current month, plus buttons that open the birthday or all-star popup for the selected month
 * and year.
 */
public class EngagementEventHeaderDelegate {

    private final Context mContext;
    private int viewType; // View type for this view holder

    public int selectedMonth = -1;
    public int currentMonth = -1;
    public int selectedYear = -1;
    public int currentYear = -1;

    /**
     * Months are 1-based (January = 1) because they come from the "MM" pattern, so "03" parses to
     * 3. The selected values start equal to the current ones, and the current ones never change
     * after construction.
     */
    public EngagementEventHeaderDelegate(int viewType, Context context) {
        this.viewType = viewType;
        mContext = context;

        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("MM");
        String formattedMonth = df.format(c);
        selectedMonth = Integer.parseInt(formattedMonth);
        currentMonth = Integer.parseInt(formattedMonth);

        df = new SimpleDateFormat("yyyy");
        String formattedYear = df.format(c);
        selectedYear = Integer.parseInt(formattedYear);
        currentYear = Integer.parseInt(formattedYear);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parentView) {
        // Create view holder to hold reference to inflated views
        View cellView = LayoutInflater.from(mContext).inflate(R.layout.event_option_row, parentView, false);
        return new DefaultViewHolder(cellView);
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType(int position) {
        return true;
    }

    /**
     * Date text and listeners are set again on every bind, and each new listener replaces the
     * previous one on that view.
     */
    public void onBindViewHolder(int position, RecyclerView.ViewHolder holder) {
        final DefaultViewHolder eventHolder = (DefaultViewHolder) holder;

        eventHolder.monthText.setText(getMonth(selectedMonth));
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("MMM yyyy");
        String formattedDate = df.format(c);

        SimpleDateFormat nowDate = new SimpleDateFormat("dd");
        String today = nowDate.format(c);


        // The day is parsed to an int before Event.ordinal, so "05" is passed as 5.
        eventHolder.dateText.setText("Today: " + Event.ordinal(Integer.parseInt(today)) + " " + formattedDate);

        eventHolder.allStarImage.setBorderWidth(4);
        eventHolder.birthdayImage.setBorderWidth(4);
        eventHolder.allStarImage.setBorderColor(Color.parseColor("#bb94e7"));
        eventHolder.birthdayImage.setBorderColor(Color.parseColor("#bb94e7"));
        eventHolder.birthdayImage.setClickable(true);
        eventHolder.allStarImage.setClickable(true);


        // Returning true for every action, ACTION_DOWN included, is what lets this view receive
        // the later ACTION_UP. The month only changes on ACTION_UP.
        eventHolder.leftContainer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Normalising must happen before getMonth, because 0 is not a valid month
                    // there and would index months[-1].
                    selectedMonth = selectedMonth - 1;
                    updateSelectedMonthAndYear();

                    eventHolder.monthText.setText(getMonth(selectedMonth));
                    updateArrowHolder(eventHolder);
                    // Posted after month, year, label and arrows are updated, so subscribers see
                    // the new selection.
                    EventBus.getDefault().post(new EngagementFragment.updateUI());

                }
                return true;
            }
        });

        eventHolder.rightContainer.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Stepping past December gives 13, which the normaliser turns into January of
                    // the next year.
                    selectedMonth = selectedMonth + 1;
                    updateSelectedMonthAndYear();

                    eventHolder.monthText.setText(getMonth(selectedMonth));
                    updateArrowHolder(eventHolder);
                    EventBus.getDefault().post(new EngagementFragment.updateUI());
                }
                return true;
            }
        });


        eventHolder.birthdayImage.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                    // The month and year are read from the fields at tap time, not bind time, so
                    // they follow arrow changes.
                    EventTracker.addEvent((Activity) mContext, null, "ENGAGEMENT_VIEW_BIRTHDAY");

                    // mContext must be an AppCompatActivity whose layout has R.id.container. It is
                    // cast without a check here and in the success path.
                    WSHelper.getMonthlyBaby(selectedMonth, selectedYear, (Activity) mContext, new WSListener() {
                        @Override
                        public void onError(String errorMessage, Activity instance) {
                            super.onError(errorMessage, instance);
                            // A network failure and an empty result both show this toast. A failed
                            // Realm save shows nothing.
                            Toast.makeText(mContext, "Coming Soon!", Toast.LENGTH_LONG).show();

                        }

                        @Override
                        public void onResponse(JSONObject response, Activity instance) {
                            super.onResponse(response, instance);
                            RealmHelper.saveMonthlyBirthday(response, new RealmListener() {
                                @Override
                                public void onError(String errorMessage) {
                                    super.onError(errorMessage);
                                }

                                @Override
                                public void onSuccess(Realm realm) {
                                    super.onSuccess(realm);
                                    // Reads the first MonthlyBirthday in the default Realm once
                                    // the save reports success. The popup opens only if that
                                    // record has at least one image.
                                    Realm defaultRealm = Realm.getDefaultInstance();
                                    MonthlyBirthday monthlyBirthday = defaultRealm.where(MonthlyBirthday.class).findFirst();

                                    if (monthlyBirthday != null && monthlyBirthday.getMonthlyBirthdayImages() != null && monthlyBirthday.getMonthlyBirthdayImages().size() > 0) {
                                        FragmentTransaction monthlyBirthdayTransaction = ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction();
                                        monthlyBirthdayTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                        EventPopUpFragment monthlyBirthdayFragment = new EventPopUpFragment();
                                        monthlyBirthdayTransaction.add(R.id.container, monthlyBirthdayFragment.newInstance("MONTHLY_BIRTHDAY", "", monthlyBirthday.getSeq()));
                                        // Because the transaction is on the back stack, Back
                                        // removes the popup and returns to the list.
                                        monthlyBirthdayTransaction.addToBackStack(NavigationHelper.FROM_ENGAGEMENT_TO_EVENTPOPUP);
                                        monthlyBirthdayTransaction.commitAllowingStateLoss();
                                    } else {
                                        Toast.makeText(mContext, "Coming Soon!", Toast.LENGTH_LONG).show();
                                    }
                                    defaultRealm.close();

                                }
                            });


                        }
                    });


                }
                return true;
            }
        });

        eventHolder.allStarImage.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

                    EventTracker.addEvent((Activity) mContext, null, "ENGAGEMENT_VIEW_ALL_STAR");
                    // Same flow as the birthday button, using AllStarReward and the
                    // "ALL_STAR_REWARD" popup type.
                    WSHelper.getAllStarRewards(selectedMonth, selectedYear, (Activity) mContext, new WSListener() {
                        @Override
                        public void onError(String errorMessage, Activity instance) {
                            super.onError(errorMessage, instance);
                            Toast.makeText(mContext, "Coming Soon!", Toast.LENGTH_LONG).show();

                        }

                        @Override
                        public void onResponse(JSONObject response, Activity instance) {
                            super.onResponse(response, instance);
                            RealmHelper.saveAllStarReward(response, new RealmListener() {
                                @Override
                                public void onError(String errorMessage) {
                                    super.onError(errorMessage);
                                }

                                @Override
                                public void onSuccess(Realm realm) {
                                    super.onSuccess(realm);
                                    Realm defaultRealm = Realm.getDefaultInstance();
                                    AllStarReward allStarReward = defaultRealm.where(AllStarReward.class).findFirst();
                                    if (allStarReward != null && allStarReward.getAllStarRewardImages() != null && allStarReward.getAllStarRewardImages().size() > 0) {
                                        FragmentTransaction monthlyBirthdayTransaction = ((AppCompatActivity) mContext).getSupportFragmentManager().beginTransaction();
                                        monthlyBirthdayTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                                        EventPopUpFragment monthlyBirthdayFragment = new EventPopUpFragment();
                                        monthlyBirthdayTransaction.add(R.id.container, monthlyBirthdayFragment.newInstance("ALL_STAR_REWARD", "", allStarReward.getSeq()));
                                        monthlyBirthdayTransaction.addToBackStack(NavigationHelper.FROM_ENGAGEMENT_TO_EVENTPOPUP);
                                        monthlyBirthdayTransaction.commitAllowingStateLoss();
                                    } else {
                                        Toast.makeText(mContext, "Coming Soon!", Toast.LENGTH_LONG).show();
                                    }
                                    defaultRealm.close();

                                }
                            });

                        }
                    });
                }
                return true;
            }
        });
    }


    private void hideLeft(DefaultViewHolder holder) {
        holder.leftArrow.setVisibility(View.INVISIBLE);
        holder.leftContainer.setVisibility(View.INVISIBLE);
    }

    private void hideRight(DefaultViewHolder holder) {
        holder.rightArrow.setVisibility(View.INVISIBLE);
        holder.rightContainer.setVisibility(View.INVISIBLE);
    }


    private void showAll(DefaultViewHolder holder) {
        holder.leftArrow.setVisibility(View.VISIBLE);
        holder.leftContainer.setVisibility(View.VISIBLE);
        holder.rightArrow.setVisibility(View.VISIBLE);
        holder.rightContainer.setVisibility(View.VISIBLE);
    }


    /**
     * Expects a 1-based month: 1 gives months[0] and 12 gives months[11]. A value below 1 throws,
     * so callers normalise first.
     */
    public String getMonth(int month) {
        if (new DateFormatSymbols().getMonths().length == month - 1) {
            return new DateFormatSymbols().getMonths()[0];
        } else {
            return new DateFormatSymbols().getMonths()[month - 1];
        }
    }

    /**
     * Shows both arrows, then hides whichever would move more than one month from the current
     * month. With current month 6 in the same year, selecting 5 hides left and selecting 7 hides
     * right. With current month 1, selecting 12 of the previous year hides left through the year
     * branch, since currentMonth - 1 is 0 and never matches.
     */
    public void updateArrowHolder(DefaultViewHolder holder) {
        showAll(holder);
        if (selectedYear == currentYear) {
            if (selectedMonth == currentMonth - 1) {
                hideLeft(holder);
            }
            if (selectedMonth == currentMonth + 1) {
                hideRight(holder);
            }
        } else if (selectedYear > currentYear) {
            hideRight(holder);
        } else if (selectedYear < currentYear) {
            hideLeft(holder);
        }

    }

    /**
     * Wraps 0 to 12 of the previous year and 13 to 1 of the next year. Any month left in 1..12 is
     * assumed to be in the current year. That holds only because the arrows allow one step either
     * side. For example, with current month 12, right gives 13, then 1 with year + 1; left again
     * gives 0, then 12 with year - 1, back to the current year.
     */
    public void updateSelectedMonthAndYear() {

        if (selectedMonth <= 0) {
            selectedMonth = 12;
            selectedYear = selectedYear - 1;

        } else if (selectedMonth > 12) {
            selectedMonth = 1;
            selectedYear = selectedYear + 1;
        } else {
            selectedYear = currentYear;
        }
    }

    /**
     * Caches the row's views once so binding does not repeat findViewById.
     */
    private static class DefaultViewHolder extends RecyclerView.ViewHolder {

        CircularNetworkImageView birthdayImage, allStarImage;
        TextView monthText, dateText;
        ImageView leftArrow, rightArrow;
        RelativeLayout leftContainer, rightContainer;

        public DefaultViewHolder(View cellView) {
            super(cellView);

            birthdayImage = (CircularNetworkImageView) cellView.findViewById(R.id.ivBirthday);
            allStarImage = (CircularNetworkImageView) cellView.findViewById(R.id.ivAllStar);

            leftContainer = (RelativeLayout) cellView.findViewById(R.id.rlLeft);
            rightContainer = (RelativeLayout) cellView.findViewById(R.id.rlRight);

            monthText = (TextView) cellView.findViewById(R.id.txtMonth);
            dateText = (TextView) cellView.findViewById(R.id.txtDate);
            leftArrow = (ImageView) cellView.findViewById(R.id.ivLeft);
            rightArrow = (ImageView) cellView.findViewById(R.id.ivRight);

        }
    }
}
