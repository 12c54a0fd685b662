/*
 * Shows the users who endorsed one Endorsement record, or a single placeholder row when there is
 * no record or nobody endorsed it. updateAndNotify loads the record by id from the default Realm,
 * keeps a detached copy and triggers a full rebind. The item count, view type and binding all read
 * that copy. User rows are built and bound by an EndorsementDelegate registered for view type 0,
 * and this class inflates the placeholder row itself.
 */
package com.lorsatix.alive.adapters.endorsement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.Endorsement;

import io.realm.Realm;

public class EndorsementAdapter extends RecyclerView.Adapter {

    private static final int DEFAULT_VIEW_TYPE = 0;
    private static final int EMPTY_VIEW_TYPE = 1;
    /**
     * Holds the last id passed to updateAndNotify; it is -1 until the first call.
     */
    int endorsementId = -1;
    Endorsement endorsement;
    private final Context mContext;
    EndorsementDelegate userDelegate;

    public EndorsementAdapter(Context context) {
        mContext = context;
        userDelegate = new EndorsementDelegate(DEFAULT_VIEW_TYPE, mContext);
    }

    @Override
    public int getItemCount() {
        // A missing record and an empty endorser list both give exactly one row, the placeholder.
        if (endorsement != null && endorsement.getEndorsedBy().size() > 0) {
            return endorsement.getEndorsedBy().size();
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether endorsers exist, not on position, so a list never mixes
        // user rows with the placeholder.
        if (endorsement != null && endorsement.getEndorsedBy().size() > 0) {
            return DEFAULT_VIEW_TYPE;
        }
        return EMPTY_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);

        if (userDelegate.getViewType() == viewType) {
            userDelegate.onBindViewHolder(holder, endorsement.getEndorsedBy().get(position));
        }

        if (viewType == EMPTY_VIEW_TYPE) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (userDelegate.getViewType() == viewType) {
            return userDelegate.onCreateViewHolder(parent);
        }
        if (viewType == EMPTY_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.row_endorsement_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        throw new IllegalArgumentException("No delegate found");
    }

    public void updateAndNotify(int endorsementId) {
        this.endorsementId = endorsementId;
        Realm realm = Realm.getDefaultInstance();
        try {
            Endorsement managed = realm.where(Endorsement.class).equalTo("id", endorsementId).findFirst();
            // copyFromRealm gives an unmanaged copy, so the adapter can keep reading it after the
            // Realm is closed below. An unknown id leaves endorsement null, and the list falls
            // back to the placeholder row.
            endorsement = managed != null ? realm.copyFromRealm(managed) : null;
        } finally {
            realm.close();
        }

        notifyDataSetChanged();
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtEmpty;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            txtEmpty = (TextView) itemView.findViewById(R.id.txtEmpty);
        }
    }

}
