/*
 * Shows categories as a row of Buttons built in code and keeps one remembered selection that
 * decides which button is drawn with white text on a blue background. The remembered index in
 * mSelectedPositon is written only by select; bindDataForView compares each bound holder against
 * it, and onBindViewHolder highlights position 0 while nothing has been stored yet. Clicks are
 * passed to OnRcvViewListener with the holder's current position, so it is up to the listener to
 * call select or disSelect.
 */
package com.lanrovex.bangyan.view.adapter.campaign;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;

import java.util.List;

public class RcvCampaignClassifyTypeAdapter extends RecyclerBaseAdapter<RcvCampaignClassifyTypeAdapter.Category>{

    /**
     * Index taken from getRealPosition of the last holder passed to select. The value -1 means
     * nothing has been chosen yet, and onBindViewHolder uses that state to highlight position 0.
     */
    private int mSelectedPositon=-1;

    public RcvCampaignClassifyTypeAdapter(@NonNull Context context, @NonNull List<Category> dataList) {
        super(context, dataList);
    }


    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, final Category category, int position) {
       // The cast holds because onCreateViewHolder makes every item view a Button.
       Button button=(Button)holder.itemView;
        if (button!=null){
            button.setText(category.mName);
        }
        // Both branches are needed because holders are recycled: without disSelect, a reused
        // button would keep the blue background of the row it showed before.
        if (mSelectedPositon!=-1 && getRealPosition(holder)==mSelectedPositon){
            select(holder);
        }else {
            disSelect(holder);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, so a
                // holder that has moved since binding reports its current row. A value of -1 is
                // not reported.
                int pos = getRealPosition(holder);
                if (pos != -1 && OnRcvViewListener != null) {
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Button button=new Button(getContext());
        // Size 26 is given to DensityHelper.pt2sp, and the result goes to setTextSize as the
        // button's text size.
        button.setTextSize(DensityHelper.pt2sp(getContext(),26));
        button.setTextColor(getContext().getResources().getColor(R.color.c_black));
        button.setBackgroundResource(R.drawable.shape_gray_border);
        return new RecyclerViewHolder(button);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Only the first bind of position 0 highlights it by default; once anything is selected,
        // bindDataForView paints each rebound item from mSelectedPositon.
        if (mSelectedPositon==-1){
            if (position==0){
                select(holder);
            }
        }
    }

    /**
     * Stores the position before repainting, so later binds see the new selection. The button
     * selected before is not repainted here and keeps its blue look until it is rebound or passed
     * to disSelect.
     */
    public void select(RecyclerViewHolder viewHolder){
        if (viewHolder!=null){
            mSelectedPositon=getRealPosition(viewHolder);
            Button button=(Button)viewHolder.itemView;
            if (button!=null){
                button.setTextColor(getContext().getResources().getColor(R.color.white));
                button.setBackgroundResource(R.drawable.shape_solid_blue_bg);
            }
        }
    }

    /**
     * Only restores the default black text and gray border. mSelectedPositon is left as it is, so
     * rebinding the stored position highlights that row again.
     */
    public void disSelect(RecyclerViewHolder viewHolder){
        if (viewHolder!=null){
            Button button=(Button)viewHolder.itemView;
            if (button!=null){
                button.setTextColor(getContext().getResources().getColor(R.color.c_black));
                button.setBackgroundResource(R.drawable.shape_gray_border);
            }
        }
    }

    /**
     * The adapter reads only mName, directly as the button text; mId is not used in this file.
     */
    public static class Category {

        private String mId;
        private String mName;

        public Category(String id, String name) {
            mId = id;
            mName = name;
        }

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

    }




}
