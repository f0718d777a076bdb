/*
 * Reads a list of picture URLs and a start index from the launching intent, gives the list to a
 * PhotoViewAdapter inside a ViewPager, and keeps a "position/total" label matched to the page
 * shown. The page-change listener updates the label, and it is also set once directly after the
 * start page.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.adapter.tutor.PhotoViewAdapter;

import java.util.ArrayList;

/**
 * Full-screen viewer for question and answer pictures: one zoomable page per picture, opened at
 * the picture that was tapped. Extras: Bundle "photoListBunble" holding the "photolist" URLs, and
 * int "showphoto", the index to open at.
 */
public class PhotoViewActivity extends Activity {
    private ViewPager mViewPager;
    private TextView mTvIndex;
    private ArrayList<String> mPhotoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        mViewPager = findViewById(R.id.vp_photo_view);
        mTvIndex = findViewById(R.id.tv_photo_index);

        Bundle bundle = getIntent().getBundleExtra("photoListBunble");
        if (bundle != null) {
            mPhotoList = bundle.getStringArrayList("photolist");
        }
        // A missing bundle or list becomes an empty list, so the adapter and showIndex never see
        // null and the label stays blank.
        if (mPhotoList == null) {
            mPhotoList = new ArrayList<>();
        }
        int showPhoto = getIntent().getIntExtra("showphoto", 0);

        mViewPager.setAdapter(new PhotoViewAdapter(this, mPhotoList));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An out-of-range index, say 7 with five pictures, is ignored and the pager stays on the
        // first page.
        if (showPhoto >= 0 && showPhoto < mPhotoList.size()) {
            mViewPager.setCurrentItem(showPhoto);
        }
        // Called directly because opening on page 0 selects no new page, so the listener would not
        // fire.
        showIndex(mViewPager.getCurrentItem());

        findViewById(R.id.rl_photo_view_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Shows "n/total", e.g. "2/5" on the second of five pictures.
     */
    private void showIndex(int position) {
        if (mPhotoList.isEmpty()) {
            mTvIndex.setText("");
        } else {
            mTvIndex.setText((position + 1) + "/" + mPhotoList.size());
        }
    }
}
