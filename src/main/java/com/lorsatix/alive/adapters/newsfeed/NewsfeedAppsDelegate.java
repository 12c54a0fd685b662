/*
 * Builds the grid of app shortcuts shown as one row of the newsfeed. On construction it loads the
 * alive_apps raw JSON resource into Realm, keeping any app order already stored, and registers
 * itself on the default EventBus. Each bind creates a fresh AppsAdapter on a four-column grid, and
 * ChatAdapter.AddMessage events on the main thread redraw the most recent one.
 */
package com.lorsatix.alive.adapters.newsfeed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.adapters.chat.ChatAdapter;
import com.lorsatix.alive.models.Apps;
import com.lorsatix.alive.models.Permission;

import io.realm.Realm;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class NewsfeedAppsDelegate {

    public final Context mContext;
    public int viewType;
    public NewsfeedBasicAdapterDelegate.NewsfeedBasicAdapterDelegateInterface callback;
    public MainAdapter.MainAdapterType type = MainAdapter.MainAdapterType.NEWSFEED;
    /**
     * Last adapter created by onBindViewHolder. It is null until the first bind, which is why
     * updateNoti checks it.
     */
    AppsAdapter appsAdapter;

    public NewsfeedAppsDelegate(int viewType, Context context, MainAdapter.MainAdapterType type){
        this.viewType = viewType;
        this.mContext = context;
        this.type = type;
        setUpData();
        EventBus.getDefault().register(this);
    }

    /**
     * Reads the whole raw resource into a string in 1024-char chunks, then upserts each entry of
     * its result array in one transaction. Entries are matched to stored apps by title before
     * copyToRealmOrUpdate.
     */
    private void setUpData(){
        Realm realm = Realm.getDefaultInstance();
        Permission permission = realm.where(Permission.class).findFirst();
        InputStream is = mContext.getResources().openRawResource(R.raw.alive_apps);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
            is.close();
            String jsonString = writer.toString();
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray apps = jsonObject.getJSONArray("result");
            realm.beginTransaction();
            for(int i=0; i<apps.length(); i++){
                JSONObject obj = apps.getJSONObject(i);
                Apps app = new Apps(obj);
                Apps appy = realm.where(Apps.class).equalTo("title",app.getTitle()).findFirst();
                // keep the order the user already chose for a known app
                if(appy!=null){
                    app.setApp_order(appy.getApp_order());
                }
                realm.copyToRealmOrUpdate(app);
            }
            realm.commitTransaction();
        } catch (Exception ignored) {
        } finally {
            // An exception after beginTransaction arrives here with the transaction still open.
            // Because exceptions are swallowed, cancelling the transaction is what discards the
            // partial import.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
    }

    private void updateNoti(){
        if(appsAdapter != null) {
            appsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Redraws the app grid whenever a chat message is added. Delivery on the main thread allows
     * the adapter to be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddMessage(ChatAdapter.AddMessage message) {
        updateNoti();
    }

    public int getViewType(){
        return viewType;
    }

    public boolean isForViewType(){
        return true;
    }

    /**
     * Creates a new AppsAdapter on every bind and keeps only the latest in appsAdapter, so
     * event-driven redraws reach the holder bound most recently.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder){
        DefaultHolder defaultHolder = (DefaultHolder) holder;
        appsAdapter = new AppsAdapter(mContext);
        defaultHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        defaultHolder.recyclerView.setAdapter(appsAdapter);
        defaultHolder.recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Inflates row_newsfeed_apps, whose layout must contain rvMain for DefaultHolder.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent){
        View v1 = LayoutInflater.from(mContext).inflate(R.layout.row_newsfeed_apps, parent, false);
        DefaultHolder viewHolder = new DefaultHolder(v1);
        setFont(viewHolder);
        return viewHolder;
    }

    public void setFont(DefaultHolder vh){

    }

    /**
     * Holds the inner RecyclerView found by the id rvMain.
     */
    public static class DefaultHolder extends RecyclerView.ViewHolder{
        RecyclerView recyclerView;
        public DefaultHolder(View v) {
            super(v);
            recyclerView = v.findViewById(R.id.rvMain);
        }
    }
}
