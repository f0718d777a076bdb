/*
 * Shows a row of locally picked images for a form, each cell tagged with its position. Cell taps
 * go to the Callback. The close area deletes the file of a camera or cropped photo, drops the item
 * from both Bimp.tempSelectBitmap and the list, asks ToAskActivity to re-add its plus entry, and
 * rebinds all cells. Images are set straight from each item's URI, without Glide.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.tutor.ToAskActivity;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.Bimp;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.ImageItem;

import java.io.File;
import java.util.List;

public class ReplyRecyclerViewAdapter extends RecyclerView.Adapter<ReplyRecyclerViewAdapter.ListHolder> {

    /**
     * This is the same list instance as the caller's, so removals made here are visible to it.
     */
    private List<ImageItem> icons;
    private Context mContext;
    private Callback mCallBack;


    public ReplyRecyclerViewAdapter(Context context,List<ImageItem> icons,Callback callback) {
        this.mContext = context;
        this.icons = icons;
        this.mCallBack = callback;
    }


    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_snapshot, null);
        ListHolder vh = new ListHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        boolean isShowClose =true;
        // Only an image id that is the exact "addbutton" literal hides the close area.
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
     * Shared by all cells; it reads the position tag written in setData.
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

        public ListHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_snapshot_icon);
            closeBtn = itemView.findViewById(R.id.btn_snapshot_close);
            itemView.setOnClickListener(onClickListener);
            // In this close handler, the context must be a ToAskActivity, since it is cast to one
            // unconditionally after the removal.
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tag must hold the int position set in setData, or the cast fails.
                    int tag =  (int)view.getTag();
                    ImageItem item = icons.get(tag);
                    if(item.isTakePhoto()||item.isWhetherCroped()){
                        File f = new File(GeneralUtils.getPhotoPathFromContentUri(mContext,item.getImageUri()));
                        if (f.exists()) {
                            f.delete();
                        }
                    }
                    // Removal from the list happens only together with removal from
                    // Bimp.tempSelectBitmap, which keeps the two in step.
                    if(Bimp.tempSelectBitmap.contains(item)){
                        Bimp.tempSelectBitmap.remove(item);
                        icons.remove(tag);
                    }
                    ((ToAskActivity)mContext).addPlusButtonToList();
                    // A full rebind refreshes every position tag, since all later positions shift
                    // by one after a removal.
                    notifyDataSetChanged();
                }
            });

        }

        public void setData(int position,boolean showAddImg) {

            if(showAddImg){
                closeBtn.setVisibility(View.VISIBLE);
            }else {
                closeBtn.setVisibility(View.INVISIBLE);
            }
            itemView.setTag(position);
            closeBtn.setTag(position);


            // The image comes from the local URI only; no network URL is considered here.
            icon.setImageURI(icons.get(position).getImageUri());
        }
    }


    public interface Callback {
        void itemClick(int position);

    }

}
