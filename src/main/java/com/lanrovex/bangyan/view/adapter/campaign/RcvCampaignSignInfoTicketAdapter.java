/*
 * Fills rows from item_campaign_sign_info_ticket, each with a ticket name and an icon that shows
 * whether the ticket is used. No click listener is set, so the rows are display only.
 */
package com.lanrovex.bangyan.view.adapter.campaign;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;

import java.util.List;

public class RcvCampaignSignInfoTicketAdapter extends RecyclerBaseAdapter<RcvCampaignSignInfoTicketAdapter.Ticket> {

    public RcvCampaignSignInfoTicketAdapter(@NonNull Context context, @NonNull List<Ticket> dataList) {
        super(context, dataList);
    }

    @Override
    protected void bindDataForView(RecyclerViewHolder holder, Ticket ticket, int position) {
        TextView tvTicket=holder.getView(R.id.tv_item_csit_ticket);
        ImageView ivTicketState=holder.getView(R.id.iv_item_csit_state);
        tvTicket.setText(ticket.mName);
        // Both branches set an icon, so a recycled row never keeps the state of the ticket it
        // showed before.
        if(ticket.mIsUsed){
            ivTicketState.setImageResource(R.drawable.ico_ticket_used);
        } else {
            ivTicketState.setImageResource(R.drawable.ico_ticket_unused);
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_campaign_sign_info_ticket,parent,false);
        return new RecyclerViewHolder(view);
    }


    /**
     * The fields have no getters or setters; the adapter reads them directly, and they can only be
     * set through the constructor.
     */
    public static class Ticket{
        private boolean mIsUsed;
        private String mName;

        public Ticket(boolean isUsed, String name) {
            mIsUsed = isUsed;
            mName = name;
        }
    }
}
