/*
 * Lists school names in rows inflated from item_simulation_sort_school. The highlight comes from
 * each entity's own isSelected flag, not from state in the adapter. Row clicks are sent to the
 * inherited OnRcvViewListener with the holder's position.
 */
package com.lanrovex.bangyan.view.adapter.simulation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateSearchOptionsEntity;

import java.util.List;

public class SiDetailSortListAdapter extends RecyclerBaseAdapter<SiSimulateSearchOptionsEntity.Schools> {
    public SiDetailSortListAdapter(@NonNull Context context, @NonNull List<SiSimulateSearchOptionsEntity.Schools> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, SiSimulateSearchOptionsEntity.Schools item, int position) {
        TextView tvSort = holder.getView(R.id.tv_school_sort);
        tvSort.setText(item.getSchoolName());
        // The colour follows item.isSelected(), so callers change the selection by updating the
        // entities and rebinding. Both branches set a colour, so a recycled row never keeps the
        // previous row's colour.
        if (item.isSelected()) {
            tvSort.setTextColor(mContext.getResources().getColor(R.color.nav_blue));
        } else {
            tvSort.setTextColor(mContext.getResources().getColor(R.color.t_black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up when the click happens; clicks with -1 or no listener
                // are ignored.
                int realPosition = getRealPosition(holder);
                if (realPosition != -1 && OnRcvViewListener != null) {
                    OnRcvViewListener.onItemClick(holder.itemView, realPosition);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the layout params without
        // adding the view; RecyclerView adds it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simulation_sort_school, parent, false);
        return new RecyclerViewHolder(view);
    }
}
