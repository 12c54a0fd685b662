/*
 * Binds the "create post" row at the top of the newsfeed for the signed-in user. On bind, the
 * stored MyProfile is read from Realm, the avatar is loaded with Glide, and touch listeners are
 * set: the main area opens PostActivity for a result, while the avatar and the tap area open the
 * user's profile settings. If no profile is stored, binding stops before any image or listener is
 * set. The context must be an Activity, because fonts, event tracking and navigation all cast it.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lorsatix.alive.PostActivity;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NavigationHelper;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.helpers.RequestCodes;
import com.lorsatix.alive.models.MyProfile;

import io.realm.Realm;

public class NewsfeedProfileDelegate {
    /**
     * The callback's type comes from NewsfeedBasicAdapterDelegate, and the field is set only
     * through setNewsfeedBasicAdapterDelegateInterface.
     */
    public NewsfeedBasicAdapterDelegate.NewsfeedBasicAdapterDelegateInterface callback;

    public interface NewsfeedBasicAdapterDelegateInterface {
        void notifyDataSetChangedFromDelegate();
        void refreshAfterPost();
    }

    public int viewType;
    public final Context mContext;
    /**
     * The NEWSFEED default is replaced by whatever type the constructor receives.
     */
    public MainAdapter.MainAdapterType type = MainAdapter.MainAdapterType.NEWSFEED;

    public NewsfeedProfileDelegate(int viewType, Context context, MainAdapter.MainAdapterType type) {
        this.viewType = viewType;
        mContext = context;
        this.type = type;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isForViewType() {
        return true;
      }

    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        final DefaultHolder tempHolder = (DefaultHolder) holder;

        final RequestOptions options = new RequestOptions().placeholder(R.drawable.usericon);
        // The first MyProfile is copied out of Realm so it can still be read after the instance is
        // closed, including later inside the touch listeners.
        final Realm realm = Realm.getDefaultInstance();
        final MyProfile storedProfile = realm.where(MyProfile.class).findFirst();
        final MyProfile myProfile = storedProfile != null ? realm.copyFromRealm(storedProfile) : null;
        realm.close();
        // With no stored profile, binding returns early, and a recycled holder keeps whatever
        // image and listeners it had before.
        if (myProfile == null) {
            return;
        }
        // The avatar URL is built from the profile id with a .png suffix.
        String url = "https://app.example/media/icon/" + myProfile.getId() + ".png";
        // SIZE_ORIGINAL loads the image at its full resolution instead of the view's size.
        options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        // Always reload the avatar so a changed profile picture shows up
        Glide.with(mContext).load(url).apply(options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(tempHolder.avatar);

        tempHolder.mainLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    EventTracker.addEvent((Activity) mContext, null, "VIEW_CREATE_POST");
                    Intent intent = new Intent(mContext, PostActivity.class);
                    // The id and name extras are added only when both are non-null, so
                    // PostActivity can receive an intent without them.
                    if (myProfile != null && myProfile.getName() != null && myProfile.getId() != null) {
                        intent.putExtra("id", myProfile.getId());
                        intent.putExtra("name", myProfile.getName());
                    }
                    ((Activity)mContext).startActivityForResult(intent, RequestCodes.ADD_POST);
                }
                return true;
            }
        });

        tempHolder.avatar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // The avatar and the tap area both open the same profile settings screen, with
                    // the same id and name.
                    NewsfeedHelper.goToSettingsProfile(myProfile.getId(), myProfile.getName(), (Activity)mContext, NavigationHelper.FROM_SETTINGS_TO_PROFILE);
                }
                return true;
            }
        });


        tempHolder.tapLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    NewsfeedHelper.goToSettingsProfile(myProfile.getId(), myProfile.getName(), (Activity)mContext, NavigationHelper.FROM_SETTINGS_TO_PROFILE);
                }
                return true;
            }
        });
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated unattached and fonts are applied once when the holder is created.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_newsfeed_profile, parent, false);
        RecyclerView.ViewHolder viewHolder = new DefaultHolder(view);
        setFont((DefaultHolder) viewHolder);
        return viewHolder;
    }

    /**
     * Caches the two tap targets, the title text and the circular avatar view.
     */
    public static class DefaultHolder extends RecyclerView.ViewHolder {
        RelativeLayout tapLayout, mainLayout;
        TextView title;
        CircularNetworkImageView avatar;

        public DefaultHolder(View view) {
            super(view);

            tapLayout = (RelativeLayout) view.findViewById(R.id.rlTap);
            title = (TextView) view.findViewById(R.id.txtTitle);

            avatar = (CircularNetworkImageView) view.findViewById(R.id.ivMain);
            mainLayout = (RelativeLayout) view.findViewById(R.id.rlMain);
        }
    }

    public void setFont(DefaultHolder holder) {
        // The cast requires the stored context to be an Activity.
        holder.title.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
    }

    public void setNewsfeedBasicAdapterDelegateInterface(NewsfeedBasicAdapterDelegate.NewsfeedBasicAdapterDelegateInterface callback) {
        this.callback = callback;
    }
}
