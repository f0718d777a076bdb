/*
 * Reuses the parent's paged category grid, but sends taps to WendaCategoryListAty instead.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lanrovex.bangyan.view.activity.tutor.WendaCategoryListAty;

import java.io.Serializable;

public class BangyanCateGridViewAdapter extends TutorCateGridViewAdapter {

    public BangyanCateGridViewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Passes the whole category list plus the absolute index page * 10 + position; e.g. the fourth
     * cell (position 3) on page 1 gives 13.
     */
    @Override
    protected void setItemClickListener(View view, final int position) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WendaCategoryListAty.class);
                Bundle b = new Bundle();
                b.putSerializable("topdataList", (Serializable) list);
                b.putInt("selectedItem", position + page * 10);
                intent.putExtras(b);
                context.startActivity(intent);
            }
        });
    }

}
