/*
 * Shows a grid or list of psychological-test cards in a RecyclerView, each with a title, a
 * participant-count line and a rounded image. Each bind also wires a row click that forwards the
 * item's adapter position to the listener held by the base adapter.
 */
package com.lanrovex.bangyan.view.adapter.mind;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.util.GlideRoundTransform;

import java.util.List;

public class RcvMindEvaluatingAdapter extends RecyclerBaseAdapter<RcvMindEvaluatingAdapter.MindEvaluating> {

    public RcvMindEvaluatingAdapter(@NonNull Context context, @NonNull List<MindEvaluating> mDataList) {
        super(context, mDataList);
    }

    /**
     * Holds text that is ready to display. The participant count is turned into its label once,
     * when the object is built. For example, 120 becomes "120人测试", so binding only copies the
     * fields into views.
     */
    public static  class MindEvaluating{
        private String person;
        private String title;
        private String imageUrl;

        public MindEvaluating(String title, int person, String imageUrl) {
            this.person =person+"人测试";
            this.title = title;
            this.imageUrl = imageUrl;
        }
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, MindEvaluating mindEvaluating, int position) {
        TextView title = holder.getView(R.id.iv_item_mind_test_title);
        TextView person = holder.getView(R.id.iv_item_mind_test_person);
        ImageView image = holder.getView(R.id.iv_item_mind_test_image);

        title.setText(mindEvaluating.title);
        person.setText(mindEvaluating.person);
        // The placeholder drawable shows while the URL loads. The image then passes through
        // GlideRoundTransform with argument 5 before it reaches the ImageView.
        Glide.with(getContext()).load(mindEvaluating.imageUrl).placeholder(R.drawable.imgwangwen_wenqie_morentu).transform(new GlideRoundTransform(getContext(),5)).into(image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up when the click happens, through getRealPosition,
                // rather than taken from the bind-time position parameter. A result of -1 drops
                // the click, and when no listener is set nothing is reported.
                int pos = getRealPosition(holder);
                if(pos==-1){
                    return;
                }
                if (OnRcvViewListener != null) {
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewTypes) {
        // The view is inflated against the parent without attaching it, so the parent's layout
        // params apply and the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mind_test, parent, false);
        return new RecyclerViewHolder(view);
    }
}
