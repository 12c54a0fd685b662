/*
 * Feeds a horizontal RecyclerView with top stories read from Realm: CommonResult records tagged
 * "TOP_STORY_TAG", sorted by ascending id. Each item shows the owner's name and profile picture
 * plus the first media image, and a tap opens the post detail. The adapter owns one Realm
 * instance. updateAndNotify opens it when needed and reloads the results,
 * onDetachedFromRecyclerView drops the results and closes it, and onAttachedToRecyclerView reloads
 * only if that close has happened. While results is null, getItemCount reports 0, so nothing is
 * bound from a closed Realm.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.alive.R;
import com.lorsatix.alive.helpers.CircularNetworkImageView;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.NewsfeedHelper;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.models.Post;
import com.lorsatix.alive.networking.RealmHelper;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class StoryAdapter extends RecyclerView.Adapter {
    public final Context mContext;
    /**
     * Backed by the realm field; null after detachment, and the item count is then 0.
     */
    RealmResults<CommonResult> results;
    /**
     * Opened in updateAndNotify and closed only in onDetachedFromRecyclerView. A null value means
     * a reload is needed.
     */
    private Realm realm;
    private static final int DEFAULT_VIEW_TYPE = 0;


    public StoryAdapter(Context mContext) {
        this.mContext = mContext;

        // Loading in the constructor gives a valid count before attachment. The first
        // onAttachedToRecyclerView then skips reloading because realm is already set.
        updateAndNotify();

    }

    @Override
    public int getItemCount() {
        return results != null ? results.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // realm is null here only after an earlier detach closed it, for example when the list is
        // detached and reattached.
        if (realm == null) {
            updateAndNotify();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Results from a closed Realm cannot be read, so the reference is dropped together with
        // the instance.
        results = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public int getItemViewType(int position) {

        return DEFAULT_VIEW_TYPE;
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DefaultViewHolder defaultHolder = (DefaultViewHolder) holder;

        // Requires the result to have a post with an owner and at least one media entry; get(0)
        // throws on an empty media list.
        final Post post = results.get(position).getPost();

        defaultHolder.txtName.setText(post.getPostOwner().getName());

        // One centre-crop option object is shared by the profile load and the main image load.
        BaseRequestOptions options = new RequestOptions();
        options.centerCrop();

        Glide
                .with(mContext)
                .load(RealmHelper.getUserProfileUrl(post.getPostOwner().getId()))
                .apply(options)
                .into(defaultHolder.ivProfile);

        // A thumbnail path longer than 4 characters counts as present. For example, "" or "a.jp"
        // falls through to the media path. Even with a thumbnail, a media path containing ".gif"
        // loads the full media.
        if (post.getMedias().get(0).getThumbnailPath().length() > 4) {
            if (post.getMedias().get(0).getMediaPath().contains(".gif")) {
                Glide
                        .with(mContext)
                        .load(RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(0).getMediaPath()))
                        .apply(options)
                        .into(defaultHolder.ivMain);
            } else {
                Glide
                        .with(mContext)
                        .load(RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(0).getThumbnailPath()))
                        .apply(options)
                        .into(defaultHolder.ivMain);
            }

        } else {
            Glide
                    .with(mContext)
                    .load(RealmHelper.getNewsfeedUrlForImage(post.getMedias().get(0).getMediaPath()))
                    .apply(options)
                    .into(defaultHolder.ivMain);
        }

        defaultHolder.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is logged before navigating. Both calls cast mContext, so it must be an
                // Activity.
                EventTracker.addEvent((Activity)mContext, null, "TAP_TOP_STORY");
                NewsfeedHelper.goToDetail(post.getSeq(),"TOP_STORY_TAG", (Activity) mContext,null);
            }

        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.row_story, parent, false);
        DefaultViewHolder holder = new DefaultViewHolder(view);

        // The font is set once per holder at creation rather than on every bind.
        holder.txtName.setTypeface(FontFactory.getInstance().getMontReg((Activity)mContext));
        return holder;

    }

    public void updateAndNotify() {


        if (realm == null) {
            realm = Realm.getDefaultInstance();
        }
        // The query runs again on each call and replaces the previous results.
        results = realm.where(CommonResult.class).equalTo("tag", "TOP_STORY_TAG").findAll().sort("id", Sort.ASCENDING);


        // A full refresh, since the new result set can differ in size and order.
        notifyDataSetChanged();
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        private TextView txtName;

        private ImageView ivMain;
        private CircularNetworkImageView ivProfile;
        private RelativeLayout rlMain;

        public DefaultViewHolder(View itemView) {
            super(itemView);

            txtName = (TextView) itemView.findViewById(R.id.txtName);
            ivMain = (ImageView) itemView.findViewById(R.id.ivMain);
            ivProfile = (CircularNetworkImageView) itemView.findViewById(R.id.ivProfile);
            rlMain = (RelativeLayout) itemView.findViewById(R.id.rlMain);
        }
    }

}
