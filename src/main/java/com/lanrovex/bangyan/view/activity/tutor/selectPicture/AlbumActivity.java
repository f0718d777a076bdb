/*
 * Lists the device's images in a grid and toggles each tapped one in or out of the shared
 * Bimp.tempSelectBitmap, which the opening screen reads afterwards. A copy of that list taken when
 * the activity is created lets back and cancel undo every toggle, while the finish button keeps
 * them. Selection is matched by file path, and the finish label shows the count against
 * PublicWay.num after each change.
 */
package com.lanrovex.bangyan.view.activity.tutor.selectPicture;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.Bimp;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.ImageItem;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.PublicWay;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures from the device's images. The choice is kept in Bimp.tempSelectBitmap (at most
 * PublicWay.num pictures, counting those already there); "完成" returns RESULT_OK, back or "取消"
 * leaves with RESULT_CANCELED and the choice as it was when the picker opened.
 */
public class AlbumActivity extends Activity {
    private final List<ImageItem> mImages = new ArrayList<>();
    /**
     * Filled when the activity object is constructed, before onCreate, so it holds the choice as
     * the picker opened; only the list is copied, the ImageItem objects are shared.
     */
    private final List<ImageItem> mChosenBefore = new ArrayList<>(Bimp.tempSelectBitmap);
    private TextView mTvFinish;
    private AlbumAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        GridView gridView = findViewById(R.id.gv_album);
        mTvFinish = findViewById(R.id.tv_album_finish);

        // Images are loaded before the adapter is set, so the grid starts with the full list.
        loadImages();
        mAdapter = new AlbumAdapter();
        gridView.setAdapter(mAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(mImages.get(position));
            }
        });
        findViewById(R.id.tv_album_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel goes through onBackPressed so it restores the earlier choice the same way
                // the back key does.
                onBackPressed();
            }
        });
        mTvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edited Bimp list is the result; nothing is put in an intent.
                setResult(RESULT_OK);
                finish();
            }
        });
        showCount();
    }

    @Override
    public void onBackPressed() {
        // The list is refilled in place from the snapshot, undoing every toggle made here.
        Bimp.tempSelectBitmap.clear();
        Bimp.tempSelectBitmap.addAll(mChosenBefore);
        super.onBackPressed();
    }

    /**
     * Reads the device's images, newest first.
     */
    private void loadImages() {
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        // Sorted by DATE_ADDED descending; a null cursor leaves the grid empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 is _ID, 1 is DATA.
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                // Rows whose path is null or whose file no longer exists are skipped, so every
                // grid cell has a file to load.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                ImageItem item = new ImageItem();
                item.setImageId(String.valueOf(id));
                item.setImagePath(path);
                item.setImageUri(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
                mImages.add(item);
            }
        } finally {
            // Closed in finally so an exception while reading rows does not leak the cursor.
            cursor.close();
        }
    }

    /**
     * The chosen entry of this picture in Bimp, matched by path, or null.
     */
    private ImageItem findSelected(ImageItem item) {
        for (ImageItem selected : Bimp.tempSelectBitmap) {
            // Path match rather than object identity, because an entry chosen in an earlier
            // session is a different ImageItem from the one loaded now.
            if (item.getImagePath().equals(selected.getImagePath())) {
                return selected;
            }
        }
        return null;
    }

    private void toggle(ImageItem item) {
        ImageItem selected = findSelected(item);
        if (selected != null) {
            Bimp.tempSelectBitmap.remove(selected);
        } else if (Bimp.tempSelectBitmap.size() >= PublicWay.num) {
            ToastUtil.show("最多选择" + PublicWay.num + "张图片");
            return;
        } else {
            Bimp.tempSelectBitmap.add(item);
        }
        // The whole grid is redrawn so each cell's check mark is recomputed from Bimp.
        mAdapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        mTvFinish.setText("完成(" + Bimp.tempSelectBitmap.size() + "/" + PublicWay.num + ")");
    }

    /**
     * Square cells of picture plus a check mark, built in code.
     */
    private class AlbumAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                // Cell height is a quarter of the grid's width, or WRAP_CONTENT if the grid has no
                // width yet; recycled cells keep the height they were built with.
                int size = parent.getWidth() > 0 ? parent.getWidth() / 4 : AbsListView.LayoutParams.WRAP_CONTENT;
                cell = new FrameLayout(AlbumActivity.this);
                cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
                ImageView picture = new ImageView(AlbumActivity.this);
                picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(picture, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                ImageView check = new ImageView(AlbumActivity.this);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.TOP | android.view.Gravity.END);
                // The picture is child 0 and the check mark child 1; getView reads them back by
                // these indexes.
                cell.addView(check, lp);
            }
            ImageItem item = mImages.get(position);
            ImageView picture = (ImageView) cell.getChildAt(0);
            ImageView check = (ImageView) cell.getChildAt(1);
            // Loaded from the file path with a placeholder shown meanwhile; a recycled cell gets
            // its new picture through the same call.
            Glide.with(AlbumActivity.this).load(new File(item.getImagePath())).centerCrop()
                    .placeholder(R.drawable.bg_kecheng_liebiao_morentu).into(picture);
            check.setImageResource(findSelected(item) != null ? R.drawable.ico_radio_checked : R.drawable.ico_radio_unchecked);
            return cell;
        }
    }
}
