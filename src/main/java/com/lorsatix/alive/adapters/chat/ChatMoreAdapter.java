/*
 * Fills a list of "more" options from the bundled raw JSON resource chat_more. The constructor
 * reads and parses that resource once and flattens every array in it into chatMoreArr.
 * getItemCount and onBindViewHolder then read that list by position. Each row shows the item's
 * "name" as text and the drawable named by its "image" field, and all rows share one layout and
 * view type.
 */
package com.lorsatix.alive.adapters.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatMoreAdapter extends RecyclerView.Adapter {

    private static final int DEFAULT_VIEW_TYPE = 0;
    private final Context mContext;
    /**
     * Flattened items from every array in the resource, kept in the order they were read;
     * positions run across all arrays.
     */
    private List<JSONObject> chatMoreArr = new ArrayList<>();
    private String conversationID;

    public ChatMoreAdapter(Context context, String conversationID) {
        this.mContext = context;
        this.conversationID = conversationID;

        InputStream is = mContext.getResources().openRawResource(R.raw.chat_more);
        Writer writer = new StringWriter();
        // Copies the stream in chunks of up to 1024 chars. Each read returns how many chars it
        // filled (n), and only those n are written, so a final partial chunk of 300 chars adds
        // 300, not 1024.
        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }

            is.close();
            String jsonString = writer.toString();

            JSONObject obj = new JSONObject(jsonString);
            // The top level is an object whose values are arrays; names() lists its keys so each
            // array can be visited in turn.
            JSONArray array = obj.names();
            for (int i = 0; i < array.length(); i++) {
                String name = array.getString(i);

                // getString returns the array value in its text form, which is parsed back into a
                // JSONArray on the next line.
                String arrayData = obj.getString(name);
                JSONArray mArr = new JSONArray(arrayData);
                for (int j = 0; j < mArr.length(); j++) {
                    // Each element must be a JSON object for this cast. Items from every key go
                    // into one list, so arrays of 3 and 2 items give positions 0 to 4.
                    chatMoreArr.add((JSONObject) mArr.get(j));
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return chatMoreArr.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        JSONObject dict = chatMoreArr.get(position);
        ChatMoreAdapter.ChatMoreHolder chatMoreHolder = (ChatMoreAdapter.ChatMoreHolder) holder;

        chatMoreHolder.ivMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Turns the "image" string into a drawable id by name within this app's package;
        // Resources.getIdentifier gives 0 when no drawable has that name.
        int drawableId = mContext.getResources().getIdentifier(dict.optString("image"), "drawable", mContext.getPackageName());
        String name = dict.optString("name");

        chatMoreHolder.txtDesc.setText(name);
        // Picasso loads the resolved resource id into the row's image view.
        Picasso.get()
                .load(drawableId)
                .into(chatMoreHolder.ivMain);

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View row = inflater.inflate(R.layout.chat_more, parent, false);
        return new ChatMoreAdapter.ChatMoreHolder(row);
    }


    /**
     * Holds the row's image and label views, looked up once per inflated row so binding does no
     * view searches.
     */
    private static class ChatMoreHolder extends RecyclerView.ViewHolder {

        private final ImageView ivMain;
        private final TextView txtDesc;

        public ChatMoreHolder(View view) {
            super(view);

            ivMain = (ImageView) view.findViewById(R.id.ivMain);
            txtDesc = (TextView) view.findViewById(R.id.txtDesc);

        }
    }
}
