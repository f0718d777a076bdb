/*
 * Shows a row of one-line Button chips, one per subject name, and tracks a single highlighted
 * position in mSelectedPositon. Each bind styles a chip by comparing its position with that field,
 * and clicks go to the inherited OnRcvViewListener. Position 0 is highlighted automatically until
 * a choice exists; after that, select and disSelect change the styling.
 */
package com.lanrovex.bangyan.view.adapter.simulation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateSearchOptionsEntity;

import java.util.List;

public class SiSorGridSubjectAdapter extends RecyclerBaseAdapter<SiSimulateSearchOptionsEntity.Subjects> {
    /**
     * -1 means no subject chosen yet; only select assigns it.
     */
    private int mSelectedPositon = -1;

    public SiSorGridSubjectAdapter(@NonNull Context context, @NonNull List<SiSimulateSearchOptionsEntity.Subjects> mDataList) {
        super(context, mDataList);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The chip is built in code: pt2px 70 high, pt2sp 26 text, one ellipsized line, c_black
        // text on shape_gray_border.
        Button view = new Button(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) DensityHelper.pt2px(getContext(), 70));
        view.setTextSize(DensityHelper.pt2sp(getContext(), 26));
        view.setLayoutParams(layoutParams);
        view.setTextColor(getContext().getResources().getColor(R.color.c_black));
        view.setBackgroundResource(R.drawable.shape_gray_border);
        view.setMaxLines(1);
        view.setEllipsize(TextUtils.TruncateAt.END);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // This runs only while mSelectedPositon is -1. Binding position 0 selects it and stores
        // its position, so it happens once. Because it follows super.onBindViewHolder, its styling
        // is applied last.
        if (mSelectedPositon == -1 && position == 0) {
            select(holder);
        }
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, SiSimulateSearchOptionsEntity.Subjects item, int position) {
        Button button = (Button) holder.itemView;
        if (button != null) {
            button.setText(item.getSubjectName());
            // For example, if mSelectedPositon is 1, chip 1 gets white text on shape_solid_blue_bg
            // and every other chip is reset by disSelect. A recycled highlighted button is cleared
            // this way.
            if (position == mSelectedPositon) {
                button.setTextColor(getContext().getResources().getColor(R.color.white));
                button.setBackgroundResource(R.drawable.shape_solid_blue_bg);
            } else {
                disSelect(holder);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up when the click happens; -1 or a null listener means
                // nothing is reported.
                int realPosition = getRealPosition(holder);
                if (realPosition != -1 && OnRcvViewListener != null) {
                    OnRcvViewListener.onItemClick(holder.itemView, realPosition);
                }
            }
        });
    }

    /**
     * 选中
     *
     * @param viewHolder
     */
    public void select(final RecyclerViewHolder viewHolder) {
        if (viewHolder != null) {
            // Stores the holder's current position and restyles only this holder. Another chip
            // that was highlighted keeps its look until it is rebound or passed to disSelect.
            mSelectedPositon = getRealPosition(viewHolder);
            Button button = (Button) viewHolder.itemView;
            if (button != null) {
                button.setTextColor(getContext().getResources().getColor(R.color.white));
                button.setBackgroundResource(R.drawable.shape_solid_blue_bg);
            }
        }
    }

    /**
     * 反选
     *
     * @param viewHolder
     */
    public void disSelect(RecyclerViewHolder viewHolder) {

        // Restores the plain style only. mSelectedPositon stays as it is, so rebinding that
        // position highlights it again.
        if (viewHolder != null) {
            Button button = (Button) viewHolder.itemView;
            if (button != null) {
                button.setTextColor(getContext().getResources().getColor(R.color.c_black));
                button.setBackgroundResource(R.drawable.shape_gray_border);
            }
        }
    }
}
