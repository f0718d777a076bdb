/*
 * Binds headline rows in a RecyclerView from Parent items, each holding a title, content, a name,
 * a secondary line, a date and either a drawable resource id or an image URL. bindDataForView
 * looks up the item_parent_top views, copies the Parent's text into them and chooses how to show
 * the image. The item click listener reports the position the holder has when it is tapped, not
 * the one it had when bound. onCreateViewHolder inflates the row layout that bindDataForView later
 * fills.
 */
package com.lanrovex.bangyan.view.adapter.parent;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.view.EmsTextView;

import java.util.List;

/**
 * 头条列表Adapter
 */

public class RcvParentTopAdapter extends RecyclerBaseAdapter<RcvParentTopAdapter.Parent> {

    public RcvParentTopAdapter(@NonNull Context context, @NonNull List<Parent>
            mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, final Parent parent, int position) {

        final EmsTextView tvTitle = holder.getView(R.id.etv_item_parent_top_title);
        EmsTextView tvContent = holder.getView(R.id.etv_item_parent_top_content);
        TextView tvBName = holder.getView(R.id.tv_item_parent_top_name);
        TextView tvBText = holder.getView(R.id.tv_item_parent_top_people);
        TextView tvBDateText = holder.getView(R.id.tv_item_parent_top_date);
        ImageView ivImage = holder.getView(R.id.iv_item_parent_top_image);

        tvTitle.setText(parent.mTitle);
        tvContent.setText(parent.mContent);
        tvBName.setText(parent.mName);

        tvBText.setText(parent.mBText);
        tvBDateText.setText(parent.mBDateText);
        // mLeftImage defaults to -1, so items built with the URL constructor take the Glide branch
        // and items built with a resource id are set directly.
        if (parent.mLeftImage != -1) {
            ivImage.setImageResource(parent.mLeftImage);
        } else {
            // Glide center-crops the picture, then rounds its corners with a radius of 5, and
            // shows the default list image until the load finishes.
            Glide.with(getContext()).load(parent.mLeftImageUrl)
                    .placeholder(R.drawable.img_xinwen_liebiao_morentu)
                    .transform(new CenterCrop(getContext()), new GlideRoundTransform
                            (getContext(), 5))
                    .into(ivImage);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken from the holder when the tap happens, so a row that has
                // moved since binding still reports where it is now; a result of -1, or no
                // listener registered, drops the click.
                int position = getRealPosition(holder);
                if (position == -1 || OnRcvViewListener == null) return;
                OnRcvViewListener.onItemClick(holder.itemView, position);
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parent_top,
                parent, false);
        return new RecyclerViewHolder(view);
    }

    /**
     * Row data for the adapter; which constructor is used decides whether the image comes from a
     * resource or a URL.
     */
    public static class Parent {
        private String mName;
        private String mTitle;
        private String mBText;
        private String mContent;
        private String mBDateText;
        private int mLeftImage = -1;
        private String mLeftImageUrl;

        /**
         * The read count becomes the secondary text, e.g. 120 gives "120人阅读"; mLeftImage stays -1,
         * so the adapter loads leftImageUrl.
         */
        public Parent(String name, String title, String content, int readPerson, String bDate, String leftImageUrl) {
            this.mName = name;
            this.mTitle = title;
            this.mBText = readPerson + "人阅读";
            this.mContent = content;
            this.mBDateText = bDate;
            this.mLeftImageUrl = leftImageUrl;
        }

        /**
         * bText is shown exactly as given; passing -1 as leftImage sends the row to the Glide
         * branch with a null URL.
         */
        public Parent(String name, String title, String content, String bText, String bDate, @DrawableRes int leftImage) {
            this.mName = name;
            this.mTitle = title;
            this.mBText = bText;
            this.mBDateText = bDate;
            this.mContent = content;
            this.mLeftImage = leftImage;
        }
    }
}
