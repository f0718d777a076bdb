/*
 * Callback for a click on a list item, given its view and position.
 */
package com.lanrovex.bangyan.library.mvp.view.adapter;

import android.view.View;

public interface OnRecyclerViewListener {
    void onItemClick(View view, int position);
}
