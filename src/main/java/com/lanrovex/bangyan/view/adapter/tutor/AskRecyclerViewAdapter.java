/*
 * Shows a row of picked or downloaded images for a question or reply form, each cell with a close
 * control that deletes it. onBindViewHolder decides for each item whether the close area shows,
 * then hands off to ListHolder.setData, which writes the position into view tags and loads the
 * picture with Glide. Taps on a cell read that tag and pass it to the Callback. Taps on a close
 * control remove the item from the shared list and from Bimp.tempSelectBitmap, ask the host
 * activity to re-add its plus entry, and rebind every cell.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.mine.MiTutorReplyActivity;
import com.lanrovex.bangyan.view.activity.tutor.ToAskActivity;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.Bimp;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.ImageItem;

import java.io.File;
import java.util.List;

public class AskRecyclerViewAdapter extends RecyclerView.Adapter<AskRecyclerViewAdapter.ListHolder> {

    /**
     * This is the caller's own list instance, so removals made by the close listener are also seen
     * by the host.
     */
    private List<ImageItem> icons;
    private Context mContext;
    private Callback mCallBack;


    public AskRecyclerViewAdapter(Context context, List<ImageItem> icons , Callback callback) {
        this.mContext = context;
        this.icons = icons;
        this.mCallBack = callback;
    }


    @Override
    public AskRecyclerViewAdapter.ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_snapshot, null);
        AskRecyclerViewAdapter.ListHolder vh = new AskRecyclerViewAdapter.ListHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {



        boolean isShowClose =true;
        // Only an item whose image id is the very "addbutton" literal hides its close area.
        if(icons.get(position).getImageId() == "addbutton"){
            isShowClose =false;
        }
        holder.setData(position,isShowClose);
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    /**
     * One listener is shared by every cell; it reads the position from the itemView tag that
     * setData wrote at the last bind.
     */
    View.OnClickListener onClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position =(int) v.getTag();
            Log.d("已被点击","位置:"+position);
            mCallBack.itemClick(position);
        }
    };

    class ListHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        RelativeLayout closeBtn;
        Button mIvIcoClose;

        public ListHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_snapshot_icon);
            closeBtn = itemView.findViewById(R.id.btn_snapshot_close);
            mIvIcoClose = itemView.findViewById(R.id.ico_snapshot_close);
            itemView.setOnClickListener(onClickListener);


            // The close listener works by position tag and falls back to index 0 when no tag is
            // set.
            View.OnClickListener imageClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int tag = 0;
                    if (GeneralUtils.isNotNull(view.getTag())) {
                        tag = (int) view.getTag();
                    }
                    ImageItem item = icons.get(tag);
                    // A photo taken or cropped in the app has its file deleted from storage while
                    // the item is still at hand, before it leaves the list.
                    if (item.isTakePhoto() || item.isWhetherCroped()) {
                        File f = new File(GeneralUtils.getPhotoPathFromContentUri(mContext, item.getImageUri()));
                        if (f.exists()) {
                            f.delete();
                        }
                    }
                    // A network image is dropped from the list alone. A local one is dropped only
                    // if Bimp.tempSelectBitmap still holds it, and then from both lists, so the
                    // two stay in step.
                    if (GeneralUtils.isNotNullOrZeroLenght(item.getNetUrl())) {
                        icons.remove(tag);
                    }else if (Bimp.tempSelectBitmap.contains(item)) {
                        Bimp.tempSelectBitmap.remove(item);
                        icons.remove(tag);
                    }
                    // Only these two host activities are told to re-add their plus entry; any
                    // other context skips this step.
                    if (mContext instanceof ToAskActivity) {
                        ((ToAskActivity) mContext).addPlusButtonToList();
                    } else if (mContext instanceof MiTutorReplyActivity) {
                        ((MiTutorReplyActivity) mContext).addPlusButtonToList();
                    }
                    // A full rebind is needed because every later item's position tag is now one
                    // too high; e.g. after removing index 1 of 4, the old index 2 sits at index 1
                    // but stays tagged 2 until it is rebound.
                    notifyDataSetChanged();
                }
            };
            closeBtn.setOnClickListener(imageClickListener);
            mIvIcoClose.setOnClickListener(imageClickListener);

        }

        /**
         * When showAddImg is false, the close area is made INVISIBLE, which keeps its layout space
         * so the cell size does not change.
         */
        public void setData(int position, boolean showAddImg) {

            if(showAddImg){
                closeBtn.setVisibility(View.VISIBLE);
            }else {
                closeBtn.setVisibility(View.INVISIBLE);
            }
            // All three views carry the position so that both listeners can find the item to act
            // on.
            itemView.setTag(position);
            closeBtn.setTag(position);
            mIvIcoClose.setTag(position);

            // A non-empty network URL wins over the local URI. Either way Glide skips its memory
            // and disk caches, so each bind reads the image again from its source.
            if (GeneralUtils.isNotNullOrZeroLenght(icons.get(position).getNetUrl())){
                Glide.with(mContext).load(icons.get(position).getNetUrl()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().placeholder(R.drawable.bg_kecheng_liebiao_morentu).into(icon);
            }else {
                Glide.with(mContext).load(icons.get(position).getImageUri()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.bg_kecheng_liebiao_morentu).dontAnimate().into(icon);
            }
        }
    }


    /**
     * Implemented by the host to react to a tap on a cell, given its adapter position.
     */
    public interface Callback {
        void itemClick(int position);

    }

}
