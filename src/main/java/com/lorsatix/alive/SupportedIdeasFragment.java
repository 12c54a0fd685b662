/*
 * Fragment form of the supported-ideas listing: it shows in a RecyclerView the ideas for the id
 * stored in its arguments under "id", using the same layout and adapter as the activity. onAttach
 * keeps the host context, onCreate reads the arguments and wires a cancel button that lives in the
 * host's layout, and onCreateView inflates the list and starts the web-service request. The
 * adapter is installed only when the response comes back.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.lorsatix.alive.adapters.SupportedIdeasAdapter;
import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.models.CommonResult;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SupportedIdeasFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SupportedIdeasFragment extends Fragment implements SupportedIdeasAdapter.SupportedIdeasAdapterInterface {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Host context captured in onAttach; it is cast to AppCompatActivity throughout, so the host
     * has to be one.
     */
    Context context;
    TextView titleText;
    ArrayList<String> items = new ArrayList<>();
    RealmResults<CommonResult> results;
    SupportedIdeasAdapter adapter;
    ImageLoader imageLoader;
    LinearLayout activeLayout;
    RecyclerView activeList;
    ImageView cancelButton;
    /**
     * Read from the "id" argument in onCreate and sent to getMyIdeas.
     */
    String ideaId;
    public boolean loading = false;
    public boolean isNewPost = true;

    public SupportedIdeasFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SupportedIdeasFragment.
     */
    public static SupportedIdeasFragment newInstance(String param1, String param2) {
        // Only param1 and param2 are stored here; onCreate reads the idea id from a separate "id"
        // key.
        SupportedIdeasFragment fragment = new SupportedIdeasFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public void callIdeas(Activity sender)
    {
        // The listing view is logged before the request is sent.
        EventTracker.addEvent(sender, null, "VIEW_IDEAS_LISTING");
        // Errors are ignored; each response replaces the adapter with one built from the whole
        // JSON object, and getContext() is read at that moment.
        WSHelper.getMyIdeas(ideaId, sender, new WSListener() {
            @Override
            public void onError(String message, Activity activity) {

            }

            @Override
            public void onResponse(JSONObject response, Activity activity) {
                adapter = new SupportedIdeasAdapter(getContext(), response);
                adapter.setCallbackAdapterInterface(SupportedIdeasFragment.this);
                activeList.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
       });
    }

    @Override
    public RealmResults<CommonResult> getData()
    {
        return results;
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);

        context = ctx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two params are read only when arguments exist.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // Relies on the context saved in onAttach, which runs before onCreate.
        imageLoader = CustomVolleyRequestQueue.getInstance(context).getImageLoader();
        ideaId = getArguments().getString("id");

        // The cancel button belongs to the host activity's layout, not this fragment's, so it may
        // be absent; when present it is shown, and a click hides it again before the host handles
        // back.
        cancelButton = ((AppCompatActivity)context).findViewById(R.id.detail_cancel);
        if(cancelButton != null)
        {
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelButton.setVisibility(View.GONE);
                    ((AppCompatActivity)context).onBackPressed();
                }
            });
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_supported_ideas, container, false);

        // callIdeas starts the request here; its response callback reads activeList, which is
        // assigned just below.
        callIdeas((AppCompatActivity)context);
        titleText = ((AppCompatActivity)context).findViewById(R.id.tit_newsfeed);

        activeLayout = (LinearLayout)view.findViewById(R.id.activeLayout);

        activeList = (RecyclerView)view.findViewById(R.id.activeList);
        // Vertical and not reversed; nested scrolling is turned off so an enclosing scroll
        // container handles scrolling.
        activeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        activeList.setNestedScrollingEnabled(false);

        return view;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
