/*
 * Loads department rows from Realm into the departments field through updateAndNotify, and
 * getItemCount, getItemViewType and onBindViewHolder all read that field. Position 0 binds the
 * department header, and each later position binds the department at index position minus one.
 * Until updateAndNotify runs, or while the results are invalid or empty, the list shows no rows at
 * all. Checkbox listeners capture the bound department and save every change through their own
 * short-lived Realm instance.
 */
package com.lorsatix.alive.adapters.so;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.alive.R;
import com.lorsatix.alive.models.SoDepartment;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Shows the departments stored in Realm as checkboxes under a single header row. Each tick is
 * written straight back to Realm.
 */
public class SoJobFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int READINESS_HEADER_VIEW_TYPE = 0;
    private static final int DEPARTMENT_HEADER_VIEW_TYPE = 1;
    private static final int DEPARTMENT_VIEW_TYPE = 2;
    private final Context mContext;
    /**
     * Null until updateAndNotify first runs, and the list is empty until then.
     */
    RealmResults<SoDepartment> departments;

    /**
     * The context is used only to get a LayoutInflater for the three row layouts.
     */
    public SoJobFilterAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // Nothing is shown, header included, when the results are missing, invalidated or empty.
        if (departments == null || !departments.isValid() || !(departments.size() > 0)) {
            return 0;
        }

        // +1 for the header row
        return 1 + departments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getItemCount counts the header plus each department, so a list of three departments
        // gives positions 0 to 3.
        if (position == 0) {
            return DEPARTMENT_HEADER_VIEW_TYPE;
        }
        return DEPARTMENT_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The type is recomputed from the position rather than read from the holder, so it always
        // matches what getItemViewType reports for this position.
        int viewType = getItemViewType(position);

        if (viewType == READINESS_HEADER_VIEW_TYPE) {
            ReadinessViewHolder viewHolder = (ReadinessViewHolder) holder;
            // not in use
        }

        if (viewType == DEPARTMENT_HEADER_VIEW_TYPE) {
            DepartmentHeaderViewHolder viewHolder = (DepartmentHeaderViewHolder) holder;
        }

        if (viewType == DEPARTMENT_VIEW_TYPE) {
            final DepartmentViewHolder viewHolder = (DepartmentViewHolder) holder;
            if (departments != null && departments.isValid()) {
                // The header takes position 0, so position 3 binds departments.get(2).
                final SoDepartment department = departments.get(position - 1);
                if (department != null) {
                    viewHolder.checkBox.setText(department.getName());
                    // Recycled boxes still carry the previous row's listener, so it is removed
                    // before setChecked restores this department's state. Without this, restoring
                    // the state would write into Realm for the wrong department.
                    viewHolder.checkBox.setOnCheckedChangeListener(null);
                    viewHolder.checkBox.setChecked(department.getSelected());
                    viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Each change is saved in its own write transaction on the default
                            // Realm, so the selection persists as soon as the box changes.
                            Realm realm = Realm.getDefaultInstance();
                            // The finally block closes the Realm instance opened for this change,
                            // even when the write throws.
                            try {
                                realm.beginTransaction();
                                department.setSelected(isChecked);
                                // The department is the object captured when the row was bound, so
                                // the saved value belongs to the row that was ticked, not whatever
                                // row the holder shows later.
                                realm.copyToRealmOrUpdate(department);
                                realm.commitTransaction();
                            } finally {
                                realm.close();
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Each constant has its own layout and holder type, and onBindViewHolder casts the holder
        // according to the same constant.
        if (type == READINESS_HEADER_VIEW_TYPE) {
            View root = LayoutInflater.from(mContext).inflate(R.layout.so_readiness_header, parent, false);
            return new ReadinessViewHolder(root);
        } else if (type == DEPARTMENT_HEADER_VIEW_TYPE) {
            View root = LayoutInflater.from(mContext).inflate(R.layout.so_department_header, parent, false);
            return new DepartmentHeaderViewHolder(root);
        } else if (type == DEPARTMENT_VIEW_TYPE) {
            View root = LayoutInflater.from(mContext).inflate(R.layout.so_department_row, parent, false);
            return new DepartmentViewHolder(root);
        } else {
            // Any view type other than the three constants has no layout.
            throw new IllegalArgumentException("No delegate found");
        }
    }

    private static class ReadinessViewHolder extends RecyclerView.ViewHolder {

        public ReadinessViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class DepartmentHeaderViewHolder extends RecyclerView.ViewHolder {

        public DepartmentHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    private static class DepartmentViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public DepartmentViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }
    }

    /**
     * Reloads every department, sorted by seq ascending, and redraws all rows.
     */
    public void updateAndNotify() {
        // findAll returns live results from an instance that stays open. getItemCount checks
        // isValid because these results become unusable once that Realm is closed.
        departments = Realm.getDefaultInstance().where(SoDepartment.class).sort("seq", Sort.ASCENDING).findAll();
        notifyDataSetChanged();
    }
}
