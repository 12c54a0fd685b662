/*
 * Binds a user's claimed rewards into RecyclerView rows and runs the dialogs that act on them.
 * onCreateViewHolder inflates a row into a DefaultViewHolder, and onBindViewHolder fills in the
 * title, icon and date labels, then picks a handler by category: grand prizes ask to be marked
 * collected, sustainability rewards open a redemption fragment, and other rewards open the action
 * dialog from openDialog, sometimes after an expiry alert. Every server action goes through
 * WSHelper, the response is stored through RealmHelper, and then an EventBus event or the optional
 * MyRewardsFragment reloads the list. The handlers cast mContext to Activity and
 * AppCompatActivity, so it must be an AppCompatActivity.
 */
package com.lorsatix.alive.adapters.redeem;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.MyRewardsFragment;
import com.lorsatix.alive.R;
import com.lorsatix.alive.RedeemFragment;
import com.lorsatix.alive.SustainabilityRedemptionRewardFragment;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.GamificationMyReward;
import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MyRewardDelegate {
    public int viewType;
    /**
     * Shared formatter for every date label in this class: a two-digit day, a short month name and
     * a four-digit year, in the default locale. The inputs are epoch milliseconds from the
     * reward's getters.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
    /**
     * The category value that sends a row into the sustainability branch of onBindViewHolder.
     */
    public static String REWARD_SUSTAINABILITY = "REWARD_SUSTAINABILITY";
    /**
     * Null when the two-argument constructor is used. In that case sendVoucherSeenStatus posts
     * RedeemFragment.RefreshData on the EventBus instead of calling the fragment directly.
     */
    MyRewardsFragment rewardsFragment;
    /**
     * Used for layout inflation, Glide, dialogs, toasts and system services. Click handlers also
     * cast it to Activity and AppCompatActivity.
     */
    public final Context mContext;



    /**
     * Leaves rewardsFragment null, so seen-status refreshes go through the EventBus.
     */
    public MyRewardDelegate(int viewType, Context context) {
        this.viewType = viewType;
        this.mContext = context;

    }

    /**
     * Keeps the fragment so a seen-status response can call refreshMyRewardsData on it directly.
     */
    public MyRewardDelegate(int viewType, Context context, MyRewardsFragment rewardsFragment) {
        this.viewType = viewType;
        this.mContext = context;
        this.rewardsFragment = rewardsFragment;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Always returns true, so this delegate claims every item it is asked about, whatever its
     * type.
     */
    public boolean isForViewType(CommonResult item) {
        return true;
    }

    /**
     * Fills one row and attaches its interaction. The holder must come from onCreateViewHolder,
     * because the cast below fails for any other ViewHolder type. Rows are recycled, so each
     * branch sets the visibility of txtDate and txtExpire again.
     */
    public void onBindViewHolder(final GamificationMyReward reward, int position, RecyclerView.ViewHolder holder) {

        final DefaultViewHolder viewHolder = (DefaultViewHolder) holder;


        viewHolder.txtTitle.setText(reward.getTitle());

        // Only vouchers show an expiry label. For every other category the text is cleared, so a
        // recycled row does not keep a previous voucher's date.
        if (reward.getCategory().equals(GamificationReward.REWARD_VOUCHER)) {
            String date = dateFormat.format(new Date(reward.getExpiryDate()));
            viewHolder.txtExpire.setText("Expires: " + date);
        } else {
            viewHolder.txtExpire.setText("");
        }


        // The placeholder drawable is shown in the image view while the icon is loading.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.voucher_placeholder);
        // The icon name from the reward is appended to a fixed media base path.
        Glide.with(mContext).load("https://www.rewards-app.example/media/gamification/" + reward.getIcon()).apply(options).into(viewHolder.ivMain);
        // Clears a touch listener left over from an earlier grand-prize binding of this recycled
        // row. Only the grand-prize branch sets one again.
        viewHolder.rlMain.setOnTouchListener(null);
        // Grand-prize branch. The expiry text is made INVISIBLE rather than GONE, so it still
        // takes up its layout space.
        if(reward.getCategory()!=null && reward.getCategory().equals(GamificationMyReward.REWARD_GRAND_PRIZE)){
            viewHolder.txtDate.setVisibility(View.VISIBLE);
            viewHolder.txtExpire.setVisibility(View.INVISIBLE);
            // A used date of 0 means the prize has not been collected yet. In that case the
            // redeemed date is shown; for example, usedDate 0 gives "Redeemed: <formatted redeemed
            // date>".
            if(reward.getUsedDate()!=0) {
                viewHolder.txtDate.setVisibility(View.VISIBLE);
                Date usedDate = new Date(reward.getUsedDate());
                String uDate = dateFormat.format(usedDate);
                viewHolder.txtDate.setText("Collected On: " + uDate);
            }else{
                Date date = new Date(reward.getRedeemedDate());
                String expiryDate = dateFormat.format(date);
                viewHolder.txtDate.setText("Redeemed: "+expiryDate);
            }

            // Returning true for every event consumes the whole gesture, including ACTION_DOWN.
            // That is what lets ACTION_UP reach this listener, and it acts as the row's tap.
            viewHolder.rlMain.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Once a prize has the COLLECTED status, taps are swallowed and no dialog
                        // opens.
                        if(reward.getStatus().equals(GamificationMyReward.COLLECTED)){
                            return true;
                        }
                        androidx.appcompat.app.AlertDialog.Builder builglt = new androidx.appcompat.app.AlertDialog.Builder(mContext);
                        builglt.setMessage("Would you like to mark as 'Collected'?")
                                .setNegativeButton("Cancel", null);
                        builglt.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                // The tracking event is logged before the request is sent, whether
                                // the request later succeeds or not.
                                EventTracker.addEvent((Activity) mContext,null,"COLLECT_GRANDPRIZE");
                                // On success, the grand-prize response is saved together with the
                                // reward seq and the grand-prize seq. ReloadRewards is then posted
                                // so the list rebinds and this row shows its collected state. Both
                                // the request failure and the save failure only show a toast.
                                WSHelper.collectGrandPrize(reward.getGrandPrizeSeq(), (Activity)mContext, new WSListener(){
                                    @Override
                                    public void onError(String result, Activity activity) {
                                        super.onError(result, activity);
                                        Toast.makeText(mContext,result, Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onResponse(JSONObject jsonObject, Activity activity) {
                                        super.onResponse(jsonObject, activity);
                                        RealmHelper.saveMyGrandPrize(reward.getSeq(), reward.getGrandPrizeSeq(), jsonObject, new RealmListener(){
                                            @Override
                                            public void onError(String msg) {
                                                super.onError(msg);
                                                Toast.makeText(mContext,msg,Toast.LENGTH_LONG).show();
                                            }

                                            @Override
                                            public void onSuccess(Realm realm) {
                                                super.onSuccess(realm);
                                                EventBus.getDefault().post(new RedeemFragment.ReloadRewards());
                                            }
                                        });
                                    }
                                });
                            }
                        });

                        // The dialog is created before show() so the OnShowListener can reach its
                        // buttons. getButton only returns the buttons after the dialog has been
                        // shown.
                        final androidx.appcompat.app.AlertDialog alertDialog2 = builglt.create();
                        alertDialog2.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialogInterface) {
                                alertDialog2.getButton(alertDialog2.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#BA3E4A"));
                                alertDialog2.getButton(alertDialog2.BUTTON_POSITIVE).setTextColor(Color.parseColor("#BA3E4A"));
                            }
                        });
                        alertDialog2.show();
                    }

                    return true;
                }
            });
        }else if(reward.getCategory()!=null && reward.getCategory().equals(REWARD_SUSTAINABILITY)){
            viewHolder.txtDate.setVisibility(View.VISIBLE);
            viewHolder.txtExpire.setVisibility(View.VISIBLE);
            // Only a REDEEMED reward gets a click listener, and that tap opens the collection
            // screen.
            if (reward.getStatus().equals(GamificationMyReward.REDEEMED)) {
                    viewHolder.txtDate.setText("Ready for Collection");
                    viewHolder.rlMain.setClickable(true);
                    viewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tap does nothing unless reward.isValid() returns true.
                                if(reward.isValid()){
                                    EventTracker.addEvent((Activity) mContext,null,"TAP_SUSTAINABILITY_REWARD");
                                    FragmentTransaction ft = ((AppCompatActivity)mContext).getSupportFragmentManager().beginTransaction();
                                    // The fragment is added over R.id.container rather than
                                    // replacing it. No back-stack entry is recorded.
                                    ft.add(R.id.container, SustainabilityRedemptionRewardFragment.newInstance(reward.getSeq()));
                                    ft.commit();
                                }

                            }
                    });
            }else if(reward.getStatus().equals(GamificationMyReward.USED)){
                    // The row is made non-clickable, and txtDate shows the collected date taken
                    // from getUsedDate().
                    viewHolder.rlMain.setClickable(false);
                    Date usedDate = new Date(reward.getUsedDate());
                    String uDate = dateFormat.format(usedDate);
                    viewHolder.txtDate.setText("Collected On: " + uDate);
            }
        }
        else {
            // Vouchers and every other category land here. The date label shows the redeemed date
            // or the used date depending on status, and a tap opens the action dialog.
            viewHolder.txtDate.setVisibility(View.VISIBLE);
            viewHolder.txtExpire.setVisibility(View.VISIBLE);
            if (reward.getStatus().equals(GamificationMyReward.REDEEMED)) {
                Date date = new Date(reward.getRedeemedDate());
                String expiryDate = dateFormat.format(date);
                viewHolder.txtDate.setText("Redeemed: "+expiryDate);

            }else if(reward.getStatus().equals(GamificationMyReward.USED)){
                Date date = new Date(reward.getUsedDate());
                String expiryDate = dateFormat.format(date);
                viewHolder.txtDate.setText("Used Date: " + expiryDate);
            }
            // For this branch the row is always clickable, whatever the status.
            viewHolder.rlMain.setClickable(true);
            viewHolder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The expiry warning appears only for a voucher whose redemption-to-expiry gap
                    // is within the threshold and which has not been seen yet. For example,
                    // redeemed on day 0 with expiry on day 20 gives 20 days, which is at most 30,
                    // so the alert shows. A gap of 45 days opens the action dialog directly.
                    if (reward.getCategory().equals(GamificationReward.REWARD_VOUCHER) && checkVoucherExpiryLessthanMonth(reward.getExpiryDate(), reward.getRedeemedDate()) && !reward.getSeen()) {
                        showExchangeAlert(viewHolder, reward);
                    } else {
                        openDialog(reward, false);
                    }

                }
            });
        }

    }
    /**
     * Returns true when the gap between redemption and expiry, not between now and expiry, is at
     * most 30 days, or 28 when the current month is February. Math.abs makes the order of the two
     * dates irrelevant. TimeUnit.convert truncates to whole days, so 30 days and 23 hours counts
     * as 30 and passes, while 31 days fails.
     */
    private boolean checkVoucherExpiryLessthanMonth(long expiredDate, long redeemedDate) {
        boolean isLastMonth = false;
        long difference = Math.abs(redeemedDate - expiredDate); // This resultant is in milliseconds
        long days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        Log.d("checkexpiry current", "expiredDate" + expiredDate + "- redeemedDate" + redeemedDate);
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to make February equal 2.
        int month = cal.get(Calendar.MONTH)+1;

        int comparedaysWith = 30;

        if (month == 2) {
            comparedaysWith = 28;
        }

        Log.d("checkexpiry", "current month" + month+"- comparedaysWith"+comparedaysWith+"-difference-"+days);

        if (days <= comparedaysWith) {
            isLastMonth = true;
        }
        return isLastMonth;
    }

    /**
     * Warns that the voucher is about to expire. "Yes" opens openDialog with shouldOpenMenu true,
     * so copying a code or PIN afterwards reports the voucher as seen. "No" shows the email
     * instructions with the same formatted expiry date.
     */
    private void showExchangeAlert(DefaultViewHolder viewHolder, GamificationMyReward reward) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Add the buttons

        String date = dateFormat.format(new Date(reward.getExpiryDate()));
        builder.setMessage(reward.getTitle() + " is going to expire on " + date + ". Would you like to Use this Voucher?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // The captured date string is the expiry date formatted above, so both
                        // alerts quote the same day.
                        showSendEmailAlert(date);
                    }
                });
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                openDialog(reward, true);
                dialog.dismiss();
            }
        });

        // Create the AlertDialog
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * Reports to the server that the voucher has been seen. On a response, the list is refreshed
     * through the fragment when one was given, and through a RefreshData EventBus event otherwise.
     * After that refresh the reward's seen flag stops the expiry alert from showing again.
     */
    public void sendVoucherSeenStatus(AppCompatActivity activity,int seq) {
        WSHelper.sendVoucherSeenStatus(seq, activity, new WSListener() {
            @Override
            public void onResponse(JSONObject jsonObject, Activity activity) {
                super.onResponse(jsonObject, activity);
                Log.d("SendVoucherstatus","response received and event bus triggered -"+jsonObject);

                if(rewardsFragment!=null){
                    rewardsFragment.refreshMyRewardsData();
                }else {
                    EventBus.getDefault().post(new RedeemFragment.RefreshData());
                }
            }
        });
    }

    /**
     * Single-button alert that tells the user to email the team before the given expiry date.
     */
    private void showSendEmailAlert(String date) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        // Add the buttons

        builder.setMessage("Please email Alive Team before the voucher expires on " + date + " and attach this screenshot.")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        // Create the AlertDialog
        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches item views itself.
     * setFont runs once for each new holder, not on every bind.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        final View cellView = LayoutInflater.from(mContext).inflate(R.layout.row_myreward, viewGroup, false);
        DefaultViewHolder realHolder = new DefaultViewHolder(cellView);
        setFont(realHolder);
        return realHolder;
    }


    /**
     * Caches the row's child views so they are looked up once per holder and not on every bind.
     */
    public static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private TextView txtQty;
        private TextView txtDate;
        private RelativeLayout rlMain;
        private ImageView ivMain;
        private TextView txtExpire;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtQty = (TextView) itemView.findViewById(R.id.txtQty);
            txtDate = (TextView) itemView.findViewById(R.id.txtDate);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
            ivMain = (ImageView) itemView.findViewById(R.id.ivMain);
            txtExpire = (TextView) itemView.findViewById(R.id.txtExpire);
        }
    }

    /**
     * Empty body. It is called for each holder created in onCreateViewHolder.
     */
    public void setFont(DefaultViewHolder holder) {
    }



    /**
     * Shows a dialog with the reward's title and instructions, plus a list of voucher actions.
     * Clicks are dispatched by matching the item's label text, so the strings in stringArray must
     * match the case labels below exactly. shouldOpenMenu is true only when this is reached
     * through showExchangeAlert's "Yes", and only then do the copy actions report the voucher as
     * seen.
     */
    public void openDialog(GamificationMyReward reward, boolean shouldOpenMenu) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        ListView modeList;
        String[] stringArray = null;

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.voucher_menu_list, null);

        TextView txtInstructions = (TextView) layout.findViewById(R.id.txtRedeemInstructions);
        TextView txtTitle = (TextView) layout.findViewById(R.id.txtItemTitle);

        modeList = (ListView) layout.findViewById(R.id.listView);
        Button btnCancel = (Button) layout.findViewById(R.id.btnCancel);

        if (reward.getCategory().equals(GamificationReward.REWARD_VOUCHER)) {
            if (reward.getStatus().equals(GamificationMyReward.USED)) {

                // A PIN counts as absent when it is null or is the literal text "null". In that
                // case the "Copy Pin" option is left out.
                if(reward.getVoucherPin() != null && !reward.getVoucherPin().equals("null")){
                    stringArray = new String[]{"Copy Pin","Copy Code/URL","Mark as Unused"};
                }else{
                    stringArray = new String[]{"Copy Code/URL","Mark as Unused"};
                }


            } else {
                // Same PIN rule as above, but the last option offered here is "Mark as Used".
                if(reward.getVoucherPin() != null && !reward.getVoucherPin().equals("null")){
                    stringArray = new String[]{"Copy Pin","Copy Code/URL","Mark as Used"};
                }else{
                    stringArray = new String[]{"Copy Code/URL","Mark as Used"};
                }
            }
        } else {
            // Categories other than vouchers get no actions. The empty list is hidden and the
            // cancel button is relabelled "OK", so the dialog only shows the title and
            // instructions.
            stringArray = new String[]{};
            modeList.setVisibility(View.GONE);
            btnCancel.setText("OK");
        }


        txtTitle.setText(reward.getTitle());
        // Instructions are skipped when they are null or the literal text "null". Otherwise every
        // line gets a bullet: "A\nB" becomes "•A\n•B".
        if (reward.getInstruction() != null && !reward.getInstruction().equalsIgnoreCase("null")) {
            txtInstructions.setText("\u2022" + reward.getInstruction().replaceAll("\n","\n\u2022"));
        }

        ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(mContext, R.layout.simple_listitem_centered, stringArray);
        modeList.setAdapter(modeAdapter);

        modeAdapter.notifyDataSetChanged();

        builder.setView(layout);

        // The dialog reference is final so the button and list listeners below can dismiss it.
        final AlertDialog dialog = builder.create();

        dialog.show();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        modeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The clicked item's label picks the action, which is why the labels double as
                // keys.
                switch (adapterView.getAdapter().getItem(position).toString()) {
                    // Sends useGamificationMyReward for this reward. The response is saved with
                    // saveMyReward, and ReloadRewards is posted so the list shows the new state.
                    // The dialog is dismissed whether the request or the save succeeds or fails.
                    case "Mark as Unused":
                        WSHelper.useGamificationMyReward(reward.getSeq(), (Activity) mContext, new WSListener() {
                            @Override
                            public void onError(String result, Activity activity) {
                                super.onError(result, activity);
                                Toast.makeText(mContext,result,Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            }

                            @Override
                            public void onResponse(JSONObject jsonObject, Activity activity) {
                                super.onResponse(jsonObject, activity);
                                RealmHelper.saveMyReward(jsonObject, new RealmListener() {
                                    @Override
                                    public void onError(String msg) {
                                        super.onError(msg);
                                        Toast.makeText(mContext,msg,Toast.LENGTH_LONG).show();
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onSuccess(Realm realm) {
                                        super.onSuccess(realm);
                                        EventBus.getDefault().post(new RedeemFragment.ReloadRewards());
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });

                        break;
                    // Sends the same request as the unused case, and handles the save, reload and
                    // dismissal in the same way.
                    case "Mark as Used":
                        WSHelper.useGamificationMyReward(reward.getSeq(), (Activity) mContext, new WSListener() {
                            @Override
                            public void onError(String result, Activity activity) {
                                super.onError(result, activity);
                                Toast.makeText(mContext,result,Toast.LENGTH_LONG).show();
                                dialog.dismiss();
                            }

                            @Override
                            public void onResponse(JSONObject jsonObject, Activity activity) {
                                super.onResponse(jsonObject, activity);
                                RealmHelper.saveMyReward(jsonObject, new RealmListener() {
                                    @Override
                                    public void onError(String msg) {
                                        super.onError(msg);
                                        Toast.makeText(mContext,msg,Toast.LENGTH_LONG).show();
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onSuccess(Realm realm) {
                                        super.onSuccess(realm);
                                        EventBus.getDefault().post(new RedeemFragment.ReloadRewards());
                                        dialog.dismiss();
                                    }
                                });
                            }
                        });
                        break;
                    case "Copy Code/URL":
                        // Copies the voucher code or URL to the clipboard under the label
                        // "voucher", logs a tracking event and shows the copied value in a toast.
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("voucher", reward.getVoucherCode());
                        clipboard.setPrimaryClip(clip);
                        EventTracker.addEvent((Activity) mContext,null,"COPY_GAMIFICATION_VOUCHER");
                        Toast.makeText(mContext,"Voucher code/URL - "+reward.getVoucherCode()+" has been copied.",Toast.LENGTH_SHORT).show();
                        // The seen status is sent only on the expiry-alert path. That is what
                        // stops the alert from coming back after a later reload.
                        if(shouldOpenMenu){
                            sendVoucherSeenStatus((AppCompatActivity)mContext,reward.getSeq());

                        }
                        dialog.dismiss();

                        break;
                    case "Copy Pin":
                        // Same as the code copy above, but for the PIN. This option only appears
                        // when a PIN is present.
                        ClipboardManager clipboardpin = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clippin = android.content.ClipData.newPlainText("voucher", reward.getVoucherPin());
                        clipboardpin.setPrimaryClip(clippin);
                        EventTracker.addEvent((Activity) mContext,null,"COPY_GAMIFICATION_VOUCHER");
                        Toast.makeText(mContext,"Voucher Pin - "+reward.getVoucherPin()+" has been copied.",Toast.LENGTH_SHORT).show();
                        if(shouldOpenMenu){
                            sendVoucherSeenStatus((AppCompatActivity)mContext,reward.getSeq());

                        }
                        dialog.dismiss();
                        break;
                }
            }
        });
    }



    /**
     * Popup-menu version of the voucher actions, anchored on the row. R.id.zero copies the PIN and
     * is visible only when a PIN exists. R.id.one copies the code. R.id.two and R.id.three both
     * send useGamificationMyReward.
     */
    private void showVoucherPinCodeMenu(DefaultViewHolder viewHolder, GamificationMyReward reward,boolean shouldShowpopup) {

        PopupMenu popup = new PopupMenu(mContext, viewHolder.rlMain);
        popup.getMenuInflater()
                .inflate(R.menu.voucher_item_menu, popup.getMenu());

        if(reward.getVoucherPin() != null && !reward.getVoucherPin().equals("null")){
            popup.getMenu().findItem(R.id.zero).setVisible(true);
        }else{
            popup.getMenu().findItem(R.id.zero).setVisible(false);
        }
        // For a USED voucher, R.id.two is hidden and R.id.three is shown.
        if(reward.getStatus().equals(GamificationMyReward.USED)){
            popup.getMenu().findItem(R.id.two).setVisible(false);
            popup.getMenu().findItem(R.id.three).setVisible(true);
        }else if(reward.getStatus().equals(GamificationMyReward.REDEEMED)){
            popup.getMenu().findItem(R.id.three).setVisible(true);
            popup.getMenu().findItem(R.id.three).setVisible(false);
        }

        // Every branch returns true, so each menu click counts as handled. There is no dialog to
        // dismiss here, and the popup closes on its own.
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.zero:
                        ClipboardManager clipboardpin = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clippin = android.content.ClipData.newPlainText("voucher", reward.getVoucherPin());
                        clipboardpin.setPrimaryClip(clippin);
                        EventTracker.addEvent((Activity) mContext,null,"COPY_GAMIFICATION_VOUCHER");
                        Toast.makeText(mContext,"Voucher Pin - "+reward.getVoucherPin()+" has been copied.",Toast.LENGTH_SHORT).show();
                        // As in openDialog, the seen status is reported only when the flag is set.
                        if(shouldShowpopup){
                            sendVoucherSeenStatus((AppCompatActivity)mContext,reward.getSeq());

                        }
                        return true;

                    case R.id.one:
                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        android.content.ClipData clip = android.content.ClipData.newPlainText("voucher", reward.getVoucherCode());
                        clipboard.setPrimaryClip(clip);
                        EventTracker.addEvent((Activity) mContext,null,"COPY_GAMIFICATION_VOUCHER");
                        Toast.makeText(mContext,"Voucher code/URL - "+reward.getVoucherCode()+" has been copied.",Toast.LENGTH_SHORT).show();
                        if(shouldShowpopup){
                            sendVoucherSeenStatus((AppCompatActivity)mContext,reward.getSeq());

                        }
                        return true;
                    case R.id.two:

                        // Failures only show a toast. On success, ReloadRewards makes the list
                        // rebind with the updated status.
                        WSHelper.useGamificationMyReward(reward.getSeq(), (Activity) mContext, new WSListener() {
                            @Override
                            public void onError(String result, Activity activity) {
                                super.onError(result, activity);
                                Toast.makeText(mContext,result,Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onResponse(JSONObject jsonObject, Activity activity) {
                                super.onResponse(jsonObject, activity);
                                RealmHelper.saveMyReward(jsonObject, new RealmListener() {
                                    @Override
                                    public void onError(String msg) {
                                        super.onError(msg);
                                        Toast.makeText(mContext,msg,Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(Realm realm) {
                                        super.onSuccess(realm);
                                        EventBus.getDefault().post(new RedeemFragment.ReloadRewards());
                                    }
                                });
                            }
                        });
                        return true;
                    case R.id.three:

                        // Same request and the same save-then-reload flow as R.id.two.
                        WSHelper.useGamificationMyReward(reward.getSeq(), (Activity) mContext, new WSListener() {
                            @Override
                            public void onError(String result, Activity activity) {
                                super.onError(result, activity);
                                Toast.makeText(mContext,result,Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onResponse(JSONObject jsonObject, Activity activity) {
                                super.onResponse(jsonObject, activity);
                                RealmHelper.saveMyReward(jsonObject, new RealmListener() {
                                    @Override
                                    public void onError(String msg) {
                                        super.onError(msg);
                                        Toast.makeText(mContext,msg,Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(Realm realm) {
                                        super.onSuccess(realm);
                                        EventBus.getDefault().post(new RedeemFragment.ReloadRewards());
                                    }
                                });
                            }
                        });
                        return true;

                }
                return true;
            }
        });
        popup.show();


    }

}
