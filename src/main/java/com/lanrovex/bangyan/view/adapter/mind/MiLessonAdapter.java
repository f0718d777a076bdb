/*
 * Binds the adapter's own Lesson values into item_lesson rows of a RecyclerView. A price of zero
 * or less shows the grey free label, and any higher price shows a red formatted price. The image
 * comes from a local drawable when the lesson was built with one, and from Glide with a URL
 * otherwise. Clicks report the holder's layout position to the listener kept by
 * RecyclerBaseAdapter.
 */
package com.lanrovex.bangyan.view.adapter.mind;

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

import java.text.DecimalFormat;
import java.util.List;

public class MiLessonAdapter extends RecyclerBaseAdapter<MiLessonAdapter.Lesson>{

    public MiLessonAdapter(@NonNull Context context, @NonNull List<Lesson> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, Lesson lesson, int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_lesson_title);
        TextView tvEpisodes = holder.getView(R.id.tv_item_lesson_episodes);
        TextView tvContent = holder.getView(R.id.tv_item_lesson_content);
        TextView tvTeacher = holder.getView(R.id.tv_item_lesson_teacher);
        TextView tvPerson = holder.getView(R.id.tv_item_lesson_person);
        TextView tvState = holder.getView(R.id.tv_item_lesson_state);
        ImageView ivImage = holder.getView(R.id.iv_item_lesson_image);

        tvTitle.setText(lesson.mTitle);
        tvEpisodes.setText(lesson.mEpisodes);
        tvContent.setText(lesson.mContent);
        tvTeacher.setText(lesson.mTeacher);
        tvPerson.setText(lesson.mPerson + "人学习");
        // The label is made visible on every bind, whatever the layout's default.
        tvState.setVisibility(View.VISIBLE);

        // Zero and negatives both count as free; lessons from the drawable constructor never set
        // mPrice, so they keep 0 and show as free.
        if(lesson.mPrice <= 0) {
            // 免费
            tvState.setText("免费");
            tvState.setTextColor(getContext().getResources().getColor(R.color.placeholder_gray));
        }else {
            // 显示价格
            DecimalFormat decimalFormat=new DecimalFormat("¥##0.00");
            // The pattern "¥##0.00" adds no grouping separator and always two decimals: 9.5f gives
            // "¥9.50", 0.5f gives "¥0.50" and 1234.5f gives "¥1234.50".
            tvState.setText(decimalFormat.format(lesson.mPrice));
            tvState.setTextColor(getContext().getResources().getColor(R.color.red));
        }

        // mImage keeps its -1 initializer unless the drawable constructor overwrites it, so -1
        // marks a URL lesson.
        if(lesson.mImage != -1) {
            // 使用本地图片
            ivImage.setImageResource(lesson.mImage);
        }else {
            // 使用网络图片
            Glide.with(getContext())
                    .load(lesson.mImageUrl)
                    .transform(new CenterCrop(getContext()), new GlideRoundTransform(getContext(), 5))
                    .placeholder(R.drawable.img_xinwen_liebiao_morentu)
                    .into(ivImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(OnRcvViewListener != null){
                    // The position is read when tapped and passed on without a -1 check.
                    int pos = holder.getLayoutPosition();
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates item_lesson; no header slot is handled here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    /**
     * Value holder read directly by the adapter, which as the enclosing class can reach these
     * private fields.
     */
    public static class Lesson {
        private String mTitle;
        private String mContent;
        private String mTeacher;
        private int mPerson;
        private String mEpisodes;
        private float mPrice;
        private int mImage = -1;

        private String mImageUrl;

        /**
         * The episode count is wrapped into text, so 12 becomes "共12集"; mImageUrl and mPrice stay
         * unset.
         */
        public Lesson(String title, String content, String teacher, int person, int episodes, @DrawableRes int image) {
            mTitle = title;
            mContent = content;
            mTeacher = teacher;
            mPerson = person;
            mEpisodes = "共" + episodes + "集";
            mImage = image;
        }

        /**
         * The episode string is wrapped the same way, "12" becoming "共12集"; mImage keeps -1, so
         * binding loads imageUrl.
         */
        public Lesson( String title,  String content,  String teacher,  int person,  String episodes,  float price,  String imageUrl) {
            mTitle = title;
            mContent = content;
            mTeacher = teacher;
            mPerson = person;
            mEpisodes = "共" + episodes + "集";
            mPrice = price;
            mImageUrl = imageUrl;
        }
    }
}
