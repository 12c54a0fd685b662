/*
 * Lists users from UserHelper for picking chat participants and hands each row to a
 * ChatComposeDelegate. Selections live in the public lists field and are toggled by the SelectUser
 * events that rows post, while SearchUser events replace the user set and RemoveUser events drop a
 * selection. setGetParticipant must be called before rows are bound, because each bind asks the
 * participant callback whether a user is already included.
 */
package com.lorsatix.alive.adapters.chat;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.helpers.UserHelper;
import com.lorsatix.alive.models.User;

import io.realm.RealmResults;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatComposeAdapter extends RecyclerView.Adapter {

    private static final int COMPOSE_VIEW_TYPE = 0;
    /**
     * Users currently selected; a row is drawn as selected when its user is in this list.
     */
    public ArrayList lists = new ArrayList();
    private final Context mContext;
    private String type;
    ChatComposeDelegate composeDelegate;
    private RealmResults<User> users;
    GetParticipant participant;

    public ChatComposeAdapter(Context context, String type) {
        mContext = context;
        this.type = type;
        composeDelegate = new ChatComposeDelegate(COMPOSE_VIEW_TYPE, context, type);
        // Starts from the query with an empty string; onSearchUser later swaps in a new result,
        // and getItemCount follows whichever result is current.
        users = UserHelper.getInstance().queryUser("");
        EventBus.getDefault().register(this);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public int getItemViewType(int position) {
        return COMPOSE_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        User user = users.get(position);
        if (composeDelegate.getViewType() == viewType)
            composeDelegate.onBindViewHolder(position, holder, user, lists.contains(user), participant.isIncluded(user.getId()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (composeDelegate.getViewType() == viewType) {
            viewHolder = composeDelegate.onCreateViewHolder(parent);
        } else {
            throw new IllegalArgumentException("No delegate found");
        }
        return viewHolder;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveUser(ChatSelectedAdapter.RemoveUser event) {
        lists.remove(event.user);
        notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchUser(SearchUser event) {
        // A null search string leaves the current results in place.
        if (event.searchUserStr != null) {
            users = UserHelper.getInstance().queryUser(event.searchUserStr, event.searchUserStr);
            notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectUser(ChatSelectedAdapter.SelectUser event) {
        // Acts as a toggle: a repeated selection is turned into a RemoveUser event instead of
        // being removed here, so every RemoveUser subscriber, this adapter's onRemoveUser
        // included, drops the user.
        if (lists.contains(event.user)) {
            ChatSelectedAdapter.RemoveUser user = new ChatSelectedAdapter.RemoveUser();
            user.user = event.user;
            EventBus.getDefault().post(user);
        } else {
            lists.add(event.user);
        }
        notifyDataSetChanged();
    }

    public void setGetParticipant(GetParticipant participant) {
        this.participant = participant;
    }

    public static class SearchUser {
        public String searchUserStr;
    }

    /**
     * Supplied by the host to mark users who are already in the conversation; the delegate shows
     * those rows with their note visible and ignores taps on them.
     */
    public interface GetParticipant {
        Boolean isIncluded(String id);
    }
}
