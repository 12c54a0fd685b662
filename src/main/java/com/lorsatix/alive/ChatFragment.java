/*
 * Builds the chat list on a vertical RecyclerView and wires three floating buttons. Two of them
 * log an event, close the menu and start ChatComposeActivity with a "type" extra and request code
 * 860. The third logs and shows a toast. The list is redrawn on each start, and the menu is closed
 * on each stop.
 */
package com.lorsatix.alive;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.lorsatix.alive.adapters.chat.ChatAdapter;
import com.lorsatix.alive.helpers.EventTracker;

/**
 * Chat tab: the tab form of ChatActivity, on the same fragment_chat layout and ChatAdapter. The
 * menu's buttons start a new chat, a group chat, or show the broadcast notice.
 */
public class ChatFragment extends Fragment {

    RecyclerView lstChat;
    FloatingActionMenu fabChat;
    private ChatAdapter mAdapter;

    public static ChatFragment newInstance(String param1, String param2) {
        return new ChatFragment();
    }

    /**
     * The activity's startActivityForResult is used, so the result with code 860 reaches the host
     * activity's onActivityResult, not this fragment's.
     */
    private void compose(String type, String event) {
        EventTracker.addEvent(getActivity(), null, event);
        fabChat.close(true);
        Intent intent = new Intent(getActivity(), ChatComposeActivity.class);
        intent.putExtra("type", type);
        getActivity().startActivityForResult(intent, 860);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chat, container, false);
        lstChat = v.findViewById(R.id.lst_chat);
        // onStop closes this menu, so it must be assigned here before the fragment can stop.
        fabChat = v.findViewById(R.id.fabChat);
        mAdapter = new ChatAdapter(getActivity());
        lstChat.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        lstChat.setAdapter(mAdapter);
        ((FloatingActionButton) v.findViewById(R.id.fab1)).setOnClickListener(b -> compose("compose", "TAP_COMPOSE"));
        ((FloatingActionButton) v.findViewById(R.id.fab2)).setOnClickListener(b -> compose("group_chat", "TAP_GROUP_CHAT"));
        ((FloatingActionButton) v.findViewById(R.id.fab3)).setOnClickListener(b -> {
            EventTracker.addEvent(getActivity(), null, "TAP_BROADCAST");
            Toast.makeText(getActivity(), "Coming Soon", Toast.LENGTH_SHORT).show();
        });
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Redraws with whatever data the adapter currently holds each time the fragment becomes
        // visible.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closing the menu with its animation means it is not still open when the user comes back.
        fabChat.close(true);
    }
}
