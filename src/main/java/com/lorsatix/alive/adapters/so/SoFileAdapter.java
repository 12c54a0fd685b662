package com.lorsatix.alive.adapters.so;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.SoJobApplyActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Flat list of attached files. Each file is a map whose "name" entry is shown. Tapping a row posts
 * a DeleteSoFile carrying that same map instance, and the receiver decides what to remove.
 */
public class SoFileAdapter extends RecyclerView.Adapter {
    private static final int DEFAULT_VIEW_TYPE = 0;

    private final Context mContext;
    private ArrayList<HashMap> fileArr;

    public SoFileAdapter(Context mContext) {
        this.mContext = mContext;
        fileArr = new ArrayList<>();
    }

    /**
     * @return The quantity of items
     */
    @Override
    public int getItemCount() {
        // updateAndNotify accepts whatever list it is given, including null, so a null list shows
        // no rows.
        if (fileArr != null) {
            return fileArr.size();
        }
        return 0;
    }

    /**
     * This method will determine the view type based on position. This method
     * will give information to the other methods of what to do.
     *
     * @param position position in the dataset
     * @return view type
     */
    @Override
    public int getItemViewType(int position) {
        return DEFAULT_VIEW_TYPE;
    }

    private static class DefaultViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        RelativeLayout mainLayout;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.txtName);
            mainLayout = itemView.findViewById(R.id.rl_main);
        }
    }

    /**
     * Binds the correct data to the ViewHolder
     *
     * @param vh       the holder which should be bound to
     * @param position the position in the dataset
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        int viewType = getItemViewType(position);

        if (viewType == DEFAULT_VIEW_TYPE) {
            final DefaultViewHolder defaultViewHolder = (DefaultViewHolder) vh;
            final HashMap fileMap = fileArr.get(position);
            if (fileMap != null) {
                if (fileMap.containsKey("name")) {
                    defaultViewHolder.nameText.setText((String) fileMap.get("name"));
                }
            }
            // Acts only on ACTION_UP and returns true for every event, so the row consumes the
            // whole gesture. Lifting the finger after any touch on the row posts the delete
            // request.
            defaultViewHolder.mainLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        SoJobApplyActivity.DeleteSoFile deleteSoFile = new SoJobApplyActivity.DeleteSoFile();
                        deleteSoFile.hashMap = fileMap;
                        EventBus.getDefault().post(deleteSoFile);
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Creates a ViewHolder for the correct item
     *
     * @param parent   the parent ViewGroup that will host the newly created view
     * @param viewType is the type of the view
     * @return a ViewHolder for the newly created view
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.so_file_row, parent, false);
        return new DefaultViewHolder(view);
    }

    /**
     * The list is kept by reference, not copied. Later changes the caller makes to it show up only
     * after another notify.
     */
    public void updateAndNotify(ArrayList arrayList) {
        this.fileArr = arrayList;
        notifyDataSetChanged();
    }

}
