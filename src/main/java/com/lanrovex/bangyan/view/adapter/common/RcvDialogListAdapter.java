/*
 * Fills a dialog's list with DialogListView.Content rows: text drawn in each entry's own color,
 * plus a divider under every row except the last. A click reports only the row position, to the
 * single listener stored by addOnItemClickListener.
 */
package com.lanrovex.bangyan.view.adapter.common;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.view.view.DialogListView;

import java.util.List;

public class RcvDialogListAdapter extends RecyclerBaseAdapter<DialogListView.Content>{

    private DialogListView.OnItemClickListener mOnItemClickListener;

    public RcvDialogListAdapter(@NonNull Context context, @NonNull List<DialogListView.Content> dataList) {
        super(context, dataList);
    }

    /**
     * Replaces any listener set earlier instead of adding another; passing null stops click
     * reporting.
     */
    public void addOnItemClickListener(DialogListView.OnItemClickListener onItemClickListener){
        mOnItemClickListener=onItemClickListener;
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, DialogListView.Content content, int position) {
        TextView tvContent=holder.getView(R.id.tv_item_dialog_list_content);
        View vwLine=holder.getView(R.id.vw_item_dl_line);
        tvContent.setText(content.getContent());
        // The value from getColor is passed to Resources.getColor, so it must be a color resource
        // id, not a packed color value.
        tvContent.setTextColor(getContext().getResources().getColor(content.getColor()));
        // With 3 items, only position 2 hides its divider. The else branch shows it again on
        // recycled rows that were last used as the final row.
        if(position==getItemCount()-1){
            vwLine.setVisibility(View.GONE);
        } else {
            vwLine.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up at click time; -1 is not reported.
                int pos=getRealPosition(holder);
                if (pos!=-1&&mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_list,parent,false);
        return new RecyclerViewHolder(view);
    }
}
