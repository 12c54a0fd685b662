/*
 * Feeds a RecyclerView of mixed rows by routing each row to one of seventeen delegate objects
 * keyed by integer view types. Posts come from a RealmResults list supplied by the
 * NewsFeedAdapterInterface callback. In NEWSFEED mode a list of leading row types, rebuilt by
 * updateAndNotify, sits in front of the posts and shifts every post index. getItemViewType picks a
 * type, onCreateViewHolder asks the matching delegate for a holder, and onBindViewHolder hands the
 * holder, plus the post it maps to, back to that same delegate. The callback must be set before
 * the RecyclerView queries the adapter, and post delegates call back into this adapter to redraw
 * the list or to forward a refresh after posting.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.CustomVolleyRequestQueue;
import com.lorsatix.alive.R;
import com.lorsatix.alive.models.CommonResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

/**
 * Acts as the callback for the post delegates wired in the constructor, so they can ask this
 * adapter to redraw or to forward a refresh after a post.
 */
public class MainAdapter extends RecyclerView.Adapter implements NewsfeedBasicAdapterDelegate.NewsfeedBasicAdapterDelegateInterface {

    /**
     * View type ids handed to the delegates and compared by equality when routing. Each must stay
     * distinct, or both row kinds would go to whichever delegate is checked first.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int NEWSFEED_SLIDER_VIEW_TYPE = 1;
    private static final int NEWSFEED_BASIC_VIEW_TYPE = 2;
    private static final int NEWSFEED_SINGLE_VIEW_TYPE = 3;
    private static final int NEWSFEED_MULTIPLE_VIEW_TYPE = 4;
    private static final int NEWSFEED_URL_PREVIEW_VIEW_TYPE = 5;
    private static final int NEWSFEED_SHARED_BASIC_VIEW_TYPE = 6;
    private static final int NEWSFEED_SHARED_SINGLE_VIEW_TYPE = 7;
    private static final int NEWSFEED_SHARED_MULTIPLE_VIEW_TYPE = 8;
    private static final int NEWSFEED_SHARED_URL_PREVIEW_VIEW_TYPE = 9;
    private static final int NEWSFEED_SHARED_CAMPAIGN_VIEW_TYPE = 10;
    private static final int NEWSFEED_SHARED_IDEA_VIEW_TYPE = 11;
    private static final int IDEA_VIEW_TYPE = 12;
    private static final int NEWSFEED_PROFILE = 13;
    private static final int NEWSFEED_STORY = 14;
    private static final int NEWSFEED_APPS = 15;
    private static final int NEWSFEED_BANNER = 16;

    /**
     * View types of the leading NEWSFEED rows in display order. It stays empty until
     * updateAndNotify runs, so until then the list shows posts only.
     */
    private ArrayList<Integer> typeCollection = new ArrayList<>();

    /**
     * NEWSFEED puts the leading rows above the posts; SEARCH and HASHTAG show posts alone, with
     * adapter position equal to post index.
     */
    public enum MainAdapterType {
        NEWSFEED,
        SEARCH,
        HASHTAG
    }

    public MainAdapterType type = MainAdapterType.NEWSFEED;
    public final Context mContext;
    private ImageLoader mImageLoader;
    /**
     * Data source for every row lookup. getItemCount dereferences it, so it has to be set through
     * setNewsFeedAdapterInterface before the adapter is attached.
     */
    public NewsFeedAdapterInterface callback;
    NewsfeedHeaderAdapterDelegate headerDelegate;
    NewsfeedSliderDelegate sliderDelegate;
    NewsfeedBasicAdapterDelegate basicDelegate;
    NewsfeedSingleAdapterDelegate singleDelegate;
    NewsfeedMultipleAdapterDelegate multipleDelegate;
    NewsfeedURLPreviewAdapterDelegate urlPreviewDelegate;
    NewsfeedSharedBasicAdapterDelegate sharedBasicDelegate;
    NewsfeedSharedSingleAdapterDelegate sharedSingleDelegate;
    NewsfeedSharedMultipleAdapterDelegate sharedMultipleDelegate;
    NewsfeedSharedURLPreviewAdapterDelegate sharedUrlPreviewDelegate;
    NewsfeedSharedCampaignAdapterDelegate sharedCampaignDelegate;
    NewsfeedSharedIdeaAdapterDelegate sharedIdeaDelegate;
    IdeaAdapterDelegate ideaDelegate;
    NewsfeedProfileDelegate profileDelegate;
    NewsfeedStoryDelegate storyDelegate;
    NewsfeedAppsDelegate appsDelegate;
    NewsfeedBannerDelegate bannerDelegate;
    BottomNavigationView bottomNavigation;
    TextView titleNewsfeed;
    ImageView detailCancel;

    /**
     * The context must be an AppCompatActivity, because the constructor casts it to look up views
     * in the activity layout; a plain Context throws ClassCastException. Each delegate receives
     * its own view type constant, which it later reports through getViewType.
     */
    public MainAdapter(Context context, MainAdapterType type) {
        mContext = context;
        mImageLoader = CustomVolleyRequestQueue.getInstance(this.mContext)
                .getImageLoader();
        this.type = type;
        bottomNavigation = ( (AppCompatActivity) context).findViewById(R.id.bottom_navigation);
        titleNewsfeed = ( (AppCompatActivity) context).findViewById(R.id.tit_newsfeed);
        detailCancel = ( (AppCompatActivity) context).findViewById(R.id.detail_cancel);
        headerDelegate = new NewsfeedHeaderAdapterDelegate(HEADER_VIEW_TYPE, context);
        sliderDelegate = new NewsfeedSliderDelegate(NEWSFEED_SLIDER_VIEW_TYPE, context);
        // The ten post delegates registered with setNewsfeedBasicAdapterDelegateInterface use this
        // adapter to trigger notifyDataSetChangedFromDelegate and refreshAfterPost.
        basicDelegate = new NewsfeedBasicAdapterDelegate(NEWSFEED_BASIC_VIEW_TYPE, context, type);
        basicDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
        singleDelegate = new NewsfeedSingleAdapterDelegate(NEWSFEED_SINGLE_VIEW_TYPE, context, type);
        singleDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
        multipleDelegate = new NewsfeedMultipleAdapterDelegate(NEWSFEED_MULTIPLE_VIEW_TYPE, context, type);
        multipleDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
        urlPreviewDelegate = new NewsfeedURLPreviewAdapterDelegate(NEWSFEED_URL_PREVIEW_VIEW_TYPE, context, type);
        urlPreviewDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
        sharedBasicDelegate = new NewsfeedSharedBasicAdapterDelegate(NEWSFEED_SHARED_BASIC_VIEW_TYPE, context, type);
        sharedBasicDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
        sharedSingleDelegate = new NewsfeedSharedSingleAdapterDelegate(NEWSFEED_SHARED_SINGLE_VIEW_TYPE, context, type);
        sharedSingleDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
        sharedMultipleDelegate = new NewsfeedSharedMultipleAdapterDelegate(NEWSFEED_SHARED_MULTIPLE_VIEW_TYPE, context, type);
        sharedMultipleDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
        sharedUrlPreviewDelegate = new NewsfeedSharedURLPreviewAdapterDelegate(NEWSFEED_SHARED_URL_PREVIEW_VIEW_TYPE, context, type);
        sharedUrlPreviewDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
        sharedCampaignDelegate = new NewsfeedSharedCampaignAdapterDelegate(NEWSFEED_SHARED_CAMPAIGN_VIEW_TYPE, context, type);
        sharedCampaignDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
        sharedIdeaDelegate = new NewsfeedSharedIdeaAdapterDelegate(NEWSFEED_SHARED_IDEA_VIEW_TYPE, context, type);
        sharedIdeaDelegate.setNewsfeedBasicAdapterDelegateInterface(this);
        ideaDelegate = new IdeaAdapterDelegate(IDEA_VIEW_TYPE, context);
        profileDelegate = new NewsfeedProfileDelegate(NEWSFEED_PROFILE, context, type);
        storyDelegate = new NewsfeedStoryDelegate(NEWSFEED_STORY, context, type);
        appsDelegate = new NewsfeedAppsDelegate(NEWSFEED_APPS, context, type);
        bannerDelegate = new NewsfeedBannerDelegate(NEWSFEED_BANNER, context);
    }

    @Override
    public int getItemCount() {
        // A null result set means there is no data yet, which gives an empty list whatever the
        // mode.
        if(callback.getData()==null){
            return 0;
        }
        else {
            // SEARCH and HASHTAG count posts only, because they add no leading rows.
            if (type == MainAdapterType.SEARCH) {
                return callback.getData().size();
            } else if (type == MainAdapterType.HASHTAG) {
                return callback.getData().size();
            } else if (type == MainAdapterType.NEWSFEED) {
                // Leading rows plus posts: 5 leading rows and 10 posts give 15.
                return callback.getData().size() + typeCollection.size();
            } else return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(type == MainAdapterType.NEWSFEED){
            // Example with leading rows [PROFILE, STORY, APPS, BANNER, SLIDER]: position 3 returns
            // the banner type, position 4 the slider, and position 5 falls through to the first
            // post. Without a story row, position 3 is already the slider.
            if(position < typeCollection.size()) {
                return typeCollection.get(position);
            }else return getItemViewTypeForPost(position);
        }else return getItemViewTypeForPost(position);
    }

    /**
     * Chooses the row type of a post by asking delegates in a fixed order, and the first that
     * accepts the item wins. An item with an idea always gets IDEA_VIEW_TYPE, and the shared
     * variants are tried before the plain ones, so reordering the chain can change the layout a
     * post receives. A post that no delegate accepts throws IllegalArgumentException.
     */
    public int getItemViewTypeForPost(int position){
        // getPosition removes the leading-row offset and is overridable, so subclasses with their
        // own header rows reuse this lookup unchanged.
        CommonResult data = callback.getData().get(getPosition(position));
        if (data.getIdea() != null) {
            return ideaDelegate.getViewType();
        } else if (sharedIdeaDelegate.isForViewType(data)) {
            return sharedIdeaDelegate.getViewType();
        } else if (sharedCampaignDelegate.isForViewType(data)) {
            return sharedCampaignDelegate.getViewType();
        } else if (sharedUrlPreviewDelegate.isForViewType(data)) {
            return sharedUrlPreviewDelegate.getViewType();
        } else if (sharedMultipleDelegate.isForViewType(data)) {
            return sharedMultipleDelegate.getViewType();
        } else if (sharedSingleDelegate.isForViewType(data)) {
            return sharedSingleDelegate.getViewType();
        } else if (sharedBasicDelegate.isForViewType(data)) {
            return sharedBasicDelegate.getViewType();
        } else if (urlPreviewDelegate.isForViewType(data)) {
            return urlPreviewDelegate.getViewType();
        } else if (multipleDelegate.isForViewType(data)) {
            return multipleDelegate.getViewType();
        } else if (singleDelegate.isForViewType(data)) {
            return singleDelegate.getViewType();
        } else if (basicDelegate.isForViewType(data)) {
            return basicDelegate.getViewType();
        } else{
            throw new IllegalArgumentException("No delegate found");
        }
    }

    /**
     * Turns an adapter position into an index into getData(). With leading rows [profile, story,
     * apps, banner, slider], position 5 maps to post 0. Subclasses override this to shift by
     * their own leading rows.
     */
    public int getPosition(int position){
        if(type == MainAdapterType.NEWSFEED){
            return position - typeCollection.size();
        }else{
            return position;
        }
    }

    /**
     * Called by post delegates after they change data, and redraws the whole list.
     */
    @Override
    public void notifyDataSetChangedFromDelegate() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding is skipped only when a callback exists and has no data yet. Otherwise the four
        // leading-row delegates that take no post are checked here, and every other type goes
        // through onBindViewHolderShared.
        if(callback!=null
                && callback.getData()==null){}
        else {
            int viewType = getItemViewType(position);
            // Profile, story, apps and banner bind only in this method, so a subclass that calls
            // onBindViewHolderShared directly does not bind them.
            if(profileDelegate.getViewType() == viewType){
                profileDelegate.onBindViewHolder(holder);
            }
            if(storyDelegate.getViewType() == viewType){
                storyDelegate.onBindViewHolder(holder);
            }
            if(appsDelegate.getViewType() == viewType){
                appsDelegate.onBindViewHolder(holder);
            }
            if(bannerDelegate.getViewType() == viewType){
                bannerDelegate.onBindViewHolder(holder);
            }
            onBindViewHolderShared(holder, position);
        }
    }

    /**
     * Binds header, slider and post rows. Each check is a separate if rather than an else-if, but
     * since the constants differ, at most one matches. Post delegates receive the CommonResult at
     * getPosition(position) together with the raw adapter position, while the idea delegate
     * receives only the item's idea object.
     */
    public void onBindViewHolderShared(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // Header and slider take only the position, because they are not backed by a post.
        if (headerDelegate.getViewType() == viewType) {
            headerDelegate.onBindViewHolder(position, holder);
        }

        if (sliderDelegate.getViewType() == viewType) {
            sliderDelegate.onBindViewHolder(position, holder);
        }

        if (sharedIdeaDelegate.getViewType() == viewType) {
            CommonResult o = callback.getData().get(getPosition(position));
            sharedIdeaDelegate.onBindViewHolder(o, position, holder);
        }

        if (sharedCampaignDelegate.getViewType() == viewType) {
            CommonResult o = callback.getData().get(getPosition(position));
            sharedCampaignDelegate.onBindViewHolder(o, position, holder);
        }

        if (sharedUrlPreviewDelegate.getViewType() == viewType) {
            CommonResult o = callback.getData().get(getPosition(position));
            sharedUrlPreviewDelegate.onBindViewHolder(o, position, holder);
        }

        if (sharedMultipleDelegate.getViewType() == viewType) {
            CommonResult o = callback.getData().get(getPosition(position));
            sharedMultipleDelegate.onBindViewHolder(o, position, holder);
        }

        if (sharedSingleDelegate.getViewType() == viewType) {
            CommonResult o = callback.getData().get(getPosition(position));
            sharedSingleDelegate.onBindViewHolder(o, position, holder);
        }

        if (sharedBasicDelegate.getViewType() == viewType) {
            CommonResult o = callback.getData().get(getPosition(position));
            sharedBasicDelegate.onBindViewHolder(o, position, holder);
        }

        if (urlPreviewDelegate.getViewType() == viewType) {
            CommonResult o = callback.getData().get(getPosition(position));
            urlPreviewDelegate.onBindViewHolder(o, position, holder);
        }

        if (multipleDelegate.getViewType() == viewType) {
            CommonResult o = callback.getData().get(getPosition(position));
            multipleDelegate.onBindViewHolder(o, position, holder);
        }

        if (singleDelegate.getViewType() == viewType) {
            CommonResult o = callback.getData().get(getPosition(position));
            singleDelegate.onBindViewHolder(o, position, holder);
        }

        if (basicDelegate.getViewType() == viewType) {
            CommonResult o = callback.getData().get(getPosition(position));
            basicDelegate.onBindViewHolder(o, position, holder);
        }

        if (ideaDelegate.getViewType() == viewType) {
            CommonResult o = callback.getData().get(getPosition(position));
            ideaDelegate.onBindViewHolder(o.getIdea(), position, holder);
        }
    }

    /**
     * Creates a holder from the delegate whose view type matches, checking the leading-row
     * delegates first. A type that no delegate owns throws IllegalArgumentException.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(profileDelegate.getViewType() == viewType){
            return profileDelegate.onCreateViewHolder(parent);
        }
        else if(storyDelegate.getViewType() == viewType){
            return storyDelegate.onCreateViewHolder(parent);
        }
        else if(appsDelegate.getViewType() == viewType){
            return appsDelegate.onCreateViewHolder(parent);
        }
        else if(bannerDelegate.getViewType() == viewType){
            return bannerDelegate.onCreateViewHolder(parent);
        }
        else if (headerDelegate.getViewType() == viewType) {
            return headerDelegate.onCreateViewHolder(parent);
        } else if (sliderDelegate.getViewType() == viewType) {
            return sliderDelegate.onCreateViewHolder(parent);
        } else if (sharedIdeaDelegate.getViewType() == viewType) {
            return sharedIdeaDelegate.onCreateViewHolder(parent);
        } else if (sharedCampaignDelegate.getViewType() == viewType) {
            return sharedCampaignDelegate.onCreateViewHolder(parent);
        } else if (sharedUrlPreviewDelegate.getViewType() == viewType) {
            return sharedUrlPreviewDelegate.onCreateViewHolder(parent);
        } else if (sharedMultipleDelegate.getViewType() == viewType) {
            return sharedMultipleDelegate.onCreateViewHolder(parent);
        } else if (sharedSingleDelegate.getViewType() == viewType) {
            return sharedSingleDelegate.onCreateViewHolder(parent);
        } else if (sharedBasicDelegate.getViewType() == viewType) {
            return sharedBasicDelegate.onCreateViewHolder(parent);
        } else if (urlPreviewDelegate.getViewType() == viewType) {
            return urlPreviewDelegate.onCreateViewHolder(parent);
        } else if (multipleDelegate.getViewType() == viewType) {
            return multipleDelegate.onCreateViewHolder(parent);
        } else if (singleDelegate.getViewType() == viewType) {
            return singleDelegate.onCreateViewHolder(parent);
        } else if (basicDelegate.getViewType() == viewType) {
            return basicDelegate.onCreateViewHolder(parent);
        } else if (ideaDelegate.getViewType() == viewType) {
            return ideaDelegate.onCreateViewHolder(parent);
        } else {
            throw new IllegalArgumentException("No delegate found");
        }
    }

    /**
     * Forwards a post delegate's refresh request to the owner of the data.
     */
    @Override
    public void refreshAfterPost() {
        callback.refreshAfterPost();
    }

    /**
     * Must run before the RecyclerView first asks for the item count.
     */
    public void setNewsFeedAdapterInterface(NewsFeedAdapterInterface callback){
        this.callback = callback;
    }

    /**
     * Rebuilds the leading rows. Profile, apps, banner and slider are always added, and story only
     * when Realm holds at least one CommonResult tagged "TOP_STORY_TAG", so there are 4 or 5
     * leading rows. Reads Realm on the calling thread, then redraws the whole list.
     */
    public void updateAndNotify(){
        // Clearing first lets repeated calls replace the leading rows instead of appending another
        // set.
        typeCollection.clear();
        typeCollection.add(NEWSFEED_PROFILE);
        Realm realm = Realm.getDefaultInstance();
        RealmResults<CommonResult> mResults = realm.where(CommonResult.class).equalTo("tag","TOP_STORY_TAG").findAll();
        if(mResults != null && mResults.size() > 0) {
            typeCollection.add(NEWSFEED_STORY);
        }
        // The result size is read before closing, because Realm results can't be used once their
        // instance is closed.
        realm.close();
        typeCollection.add(NEWSFEED_APPS);
        typeCollection.add(NEWSFEED_BANNER);
        // The slider goes last, so it sits directly above the first post.
        typeCollection.add(NEWSFEED_SLIDER_VIEW_TYPE);
        notifyDataSetChanged();
    }

    /**
     * Supplies the live post list and handles refresh requests after a new post. getData may
     * return null, which getItemCount treats as an empty list.
     */
    public interface NewsFeedAdapterInterface{
        RealmResults<CommonResult> getData();
        void refreshAfterPost();
    }
}
