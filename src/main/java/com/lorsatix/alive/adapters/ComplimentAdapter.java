/*
 * Lists compliments from parallel lists indexed by position: compliment text, letters, timestamps,
 * compliment ids, sender ids and user ids. Each row shows "R E D" with the letters in the row's
 * words entry coloured red, along with the compliment, its timestamp and the user's name. The name
 * comes from the local user store or, failing that, from the stored own profile, and tapping the
 * row opens that profile. When the current user sent the compliment, a delete control asks for
 * confirmation, calls the web service, and on success posts a RefreshCompliment event. Every call
 * to getView inflates a new row and queries Realm.
 */
package com.lorsatix.alive.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.lorsatix.alive.ComplimentActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.MyProfile;
import com.lorsatix.alive.models.User;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ComplimentAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    Realm realm;
    /**
     * The count comes from compliments, so every other list needs at least as many entries or
     * getView throws.
     */
    ArrayList<String> compliments;
    ArrayList<String> timestamps;
    ArrayList<Integer> complimentIds;
    ArrayList<String> words;
    ArrayList<String> senderIds;
    ArrayList<String> userIds;
    final Activity context;

    public ComplimentAdapter(Activity context, ArrayList<String> compliments, ArrayList<String> words, ArrayList<String> timestamps, ArrayList<Integer> complimentIds, ArrayList<String> senderIds, ArrayList<String> userIds) {
        this.context = context;

        this.compliments = compliments;
        this.words = words;
        this.timestamps = timestamps;
        this.complimentIds = complimentIds;
        this.senderIds = senderIds;
        this.userIds = userIds;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return compliments.size();
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return the position itself, not the compliment or its id.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        TextView redText;
        TextView compliment;
        TextView timestamp, name;
        ImageView deleteIcon;
        RelativeLayout deleteLayout, mainLayout;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // There is no recycling here: convertView is ignored and a new row and holder are built on
        // every call.
        Holder holder = new Holder();
        View rowView;

        rowView = inflater.inflate(R.layout.compliment_list, null);

        holder.redText = (TextView) rowView.findViewById(R.id.txtRed);
        holder.timestamp = (TextView) rowView.findViewById(R.id.txtTimestamp);
        holder.compliment = (TextView) rowView.findViewById(R.id.txtCompliment);
        holder.name = (TextView) rowView.findViewById(R.id.txtName);
        holder.deleteIcon = (ImageView) rowView.findViewById(R.id.imgDelete);
        holder.deleteLayout = (RelativeLayout) rowView.findViewById(R.id.rl_delete);
        holder.mainLayout = (RelativeLayout) rowView.findViewById(R.id.rlMain);

        holder.redText.setTypeface(FontFactory.getInstance().getMontReg(context));
        holder.timestamp.setTypeface(FontFactory.getInstance().getMontReg(context));
        holder.compliment.setTypeface(FontFactory.getInstance().getMontReg(context));
        holder.name.setTypeface(FontFactory.getInstance().getMontBold(context));

        // Each letter is checked on its own, and the check is case-sensitive. For example, words
        // "RD" colours R at index 0 and D at index 4 red, while E at index 2 keeps the default
        // colour.
        SpannableStringBuilder textRed = new SpannableStringBuilder("R E D");
        if (words.get(position).contains("R")) {
            Matcher redWords = Pattern.compile("R").matcher("R E D");
            while (redWords.find()) {
                int start = redWords.start();
                int end = redWords.end();
                textRed.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (words.get(position).contains("E")) {
            Matcher redWords = Pattern.compile("E").matcher("R E D");
            while (redWords.find()) {
                int start = redWords.start();
                int end = redWords.end();
                textRed.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (words.get(position).contains("D")) {
            Matcher redWords = Pattern.compile("D").matcher("R E D");
            while (redWords.find()) {
                int start = redWords.start();
                int end = redWords.end();
                textRed.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        holder.redText.setText(textRed);

        holder.compliment.setText(compliments.get(position).toString());

        // The name is taken from the locally stored user if one is found, then from the own
        // profile when the ids match; otherwise it is hidden with GONE.
        final User user = UserHelper.getInstance().queryOneUser(userIds.get(position));
        // A stored MyProfile is required, because both the name fallback and the delete check read
        // its id.
        final MyProfile profile = Realm.getDefaultInstance().where(MyProfile.class).findFirst();
        holder.name.setVisibility(View.VISIBLE);

        if (user != null) {
            holder.name.setText(user.getName());
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isMyProfile = false;
                    NewsfeedHelper.goToProfile(user.getId(), user.getName(), isMyProfile, context);
                }
            });
        } else if (profile.getId().equals(userIds.get(position))) {
            holder.name.setText(profile.getName());
            holder.mainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isMyProfile = false;
                    NewsfeedHelper.goToProfile(profile.getId(), profile.getName(), isMyProfile, context);
                }
            });
        } else {
            holder.name.setVisibility(View.GONE);
        }

        holder.timestamp.setText(timestamps.get(position).toString());
        holder.deleteIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.three_dot));

        // Making the icon non-clickable leaves taps on it unconsumed, so they can reach the
        // enclosing view's listener.
        holder.deleteIcon.setClickable(false);

        realm = Realm.getDefaultInstance();

        // The delete control is shown only when the current profile sent this compliment.
        if (profile.getId().equals(senderIds.get(position))) {
            holder.deleteLayout.setVisibility(View.VISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.GONE);
        }

        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

                // set title
                alertDialogBuilder.setTitle("Alive");
                // set dialog message
                alertDialogBuilder.setMessage("Would you like to delete this compliment?")
                        .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Do Nothing
                            }
                        });
                alertDialogBuilder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The compliment id is read at the position captured when the row was
                        // bound.
                        WSHelper.deleteCompliment(complimentIds.get(position), context, new WSListener() {
                            @Override
                            public void onError(String error) {

                                Toast.makeText(context, "Fail to Delete.", Toast.LENGTH_LONG).show();

                            }

                            @Override
                            public void onResponse(JSONObject result) {
                                Toast.makeText(context, "Compliment successfully deleted.", Toast.LENGTH_LONG).show();

                                // The row is not removed here; the posted event lets a subscriber
                                // reload the compliments.
                                EventBus.getDefault().post(new ComplimentActivity.RefreshCompliment());

                            }
                        });
                    }
                });
                // show alert dialog
                alertDialogBuilder.show();
            }
        });
        return rowView;
    }
}
