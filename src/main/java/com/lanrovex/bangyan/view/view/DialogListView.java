/*
 * Shows the given Content items, each a string paired with a color resource, as a vertical
 * RecyclerView list inside an inflated layout. Everything is wired in the constructor, so the list
 * is fixed once the view is built. Clicks are reported by position through the listener handed to
 * the adapter.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.adapter.common.RcvDialogListAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceHorizontalDecoration;

import java.util.Arrays;

public class DialogListView extends LinearLayout {

    private Content[] mItems;
    private OnItemClickListener mOnItemClickListener;
    private RcvDialogListAdapter mAdapter;

    private RecyclerView mRecyclerView;

    public DialogListView(Context context, @NonNull Content... items) {
        super(context);
        this.mItems = items;

        LayoutInflater.from(context).inflate(R.layout.view_dialog_list, this, true);
        mRecyclerView = findViewById(R.id.rcv_dialog_list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new SpaceHorizontalDecoration(getContext(), 0f));
        // Arrays.asList wraps the varargs array without copying, so the adapter and mItems refer
        // to the same items.
        mAdapter = new RcvDialogListAdapter(context, Arrays.asList(items));
        mRecyclerView.setAdapter(mAdapter);
    }

    public void addOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
        // The listener is stored here and also passed to the adapter that builds the item views; a
        // later call replaces the stored one.
        this.mAdapter.addOnItemClickListener(l);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 内容对象
     */
    public static final class Content {

        private String mContent;
        private int mColor;

        public Content(String content, @ColorRes int color) {
            this.mColor = color;
            this.mContent = content;
        }

        public String getContent() {
            return mContent;
        }

        public int getColor() {
            return mColor;
        }

    }
}
