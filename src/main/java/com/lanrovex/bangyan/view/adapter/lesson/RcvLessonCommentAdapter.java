/*
 * Shows lesson comments with name, time, text, a round avatar and an optional reply block, and
 * opens an action dialog from a row's info icon. The constructor builds one MaterialDialog around
 * a DialogListView with three entries and fixes the dialog's width; every row's info icon shows
 * that same dialog. The adapter may carry a header view for view type 0. Both click paths resolve
 * the row through getRealPosition and do nothing when it reports -1.
 */
package com.lanrovex.bangyan.view.adapter.lesson;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.view.DialogListView;

import java.util.List;

/**
 * 课程详情评论展示适配器
 */
public class RcvLessonCommentAdapter extends RecyclerBaseAdapter<RcvLessonCommentAdapter.Comment> {
    /**
     * Built once in the constructor and shared by every row.
     */
    private MaterialDialog mDialog;


    public RcvLessonCommentAdapter(@NonNull Context context, @NonNull List<Comment>
            mDataList) {
        super(context, mDataList);
        // Each entry is built from its text and a color resource id: the first two use t_black and
        // the third uses nav_blue.
        DialogListView view = new DialogListView(getContext(), new DialogListView.Content("回复评论",
                R.color.t_black), new DialogListView.Content("删除评论", R.color.t_black), new DialogListView
                .Content("取消", R.color.nav_blue));
        view.addOnItemClickListener(new DialogListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        // The false argument to customView stops the dialog from wrapping the list view in its own
        // scroll container.
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .customView(view, false);
        mDialog = builder.build();
        // The width is set after build, on the dialog window's attributes. The value 520 is
        // converted by DensityHelper.pt2px and written back through setAttributes so that the
        // change takes effect.
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = (int) DensityHelper.pt2px(getContext(), 520);
        mDialog.getWindow().setAttributes(params);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, Comment comment, int position) {
        TextView tvName = holder.getView(R.id.iv_item_lesson_comment_name);
        TextView tvTime = holder.getView(R.id.iv_item_lesson_comment_time);
        TextView tvContent = holder.getView(R.id.iv_item_lesson_comment_content);
        TextView tvReplay = holder.getView(R.id.etv_item_lesson_comment_content_replay);
        ImageView ivImage = holder.getView(R.id.iv_item_lesson_comment_head);
        RelativeLayout rlReplay = holder.getView(R.id.rl_item_lesson_comment_content_replay);
        final ImageView ivInfo = holder.getView(R.id.iv_item_lesson_comment_info);
        tvName.setText(comment.mName);
        tvTime.setText(comment.mTime);
        tvContent.setText(comment.mContent);

        // mReplay must be non-null. An empty reply hides the whole reply block and any other text
        // shows it. Visibility is set both ways so that a recycled row does not keep a stale
        // block.
        if (comment.mReplay.length() == 0) {
            rlReplay.setVisibility(View.GONE);
        } else {
            rlReplay.setVisibility(View.VISIBLE);
            tvReplay.setText(comment.mReplay);
        }
        // Avatars load only from mImageUrl; the circle transform makes them round, and a default
        // head image shows until loading ends.
        Glide.with(getContext()).load(comment.mImageUrl)
                .transform(new GlideCircleTransform(mContext))
                .placeholder(R.drawable.img_touxiang_moren).into(ivImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OnRcvViewListener != null) {
                    // The position is computed when the tap happens, and -1 skips the callback.
                    int pos = getRealPosition(holder);
                    if (pos != -1)
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }
            }
        });
        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when a listener is set and the holder still has a valid
                // position.
                if (OnRcvViewListener != null) {
                    int pos = getRealPosition(holder);
                    if (pos == -1) return;
                    mDialog.show();
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;
        // View type 0 yields the header only when one exists; otherwise a comment row is inflated,
        // and the same header object is wrapped each time.
        if (getHeaderView() != null && viewType == 0) {
            holder = new RecyclerViewHolder(getHeaderView());
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson_comment,

                    parent, false);
            holder = new RecyclerViewHolder(view);
        }
        return holder;
    }


    /**
     * The two constructors take the avatar either as a drawable id or as a URL. The reply is a
     * CharSequence, so styled text can be passed in.
     */
    public static class Comment {
        private String mName;
        private String mTime;
        private String mContent;
        private CharSequence mReplay;
        private int mImage;
        private String mImageUrl;

        public Comment(String name, String time, String content, CharSequence replay, @DrawableRes int image) {
            mName = name;
            mContent = content;
            mTime = time;
            mReplay = replay;
            mImage = image;
        }

        public Comment(String name, String time, String content, CharSequence replay, String imageUrl) {
            mName = name;
            mContent = content;
            mTime = time;
            mReplay = replay;
            mImageUrl = imageUrl;
        }
    }
}
