/*
 * Shows one question the user asked. initView reads the question id from the intent, and
 * obtainData asks the WendaHomePresenter to fetch it. The presenter answers through showLoading,
 * hideLoading, showData or showFailureMessage. showData draws only WendaDetailEntity results,
 * filling the title, time, text, avatar and up to five thumbnails. Tapping a thumbnail opens
 * PhotoViewActivity with the full picture list and that thumbnail's index. mPresenter is supplied
 * by the Dagger injection in componentInject.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.model.entity.wenda.WendaDetailEntity;
import com.lanrovex.bangyan.presenter.wenda.WendaHomePresenter;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.tutor.PhotoViewActivity;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

public class MiMyQuestionDetailActivity extends NavBaseActivity<WendaHomePresenter> {
    /**
     * This intent extra key carries the question id. If the caller leaves it out, questionID is
     * null and null is passed to fetchWendaDetailData.
     */
    public static final String PARAM_QUESTION_ID = "param_question_id";
    private String questionID;
    /**
     * Assigned in drawQaUIAbout before setQaImage attaches the thumbnail listeners, so each click
     * sends the list from the most recently loaded entity.
     */
    private ArrayList<String> quePhotolist;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_my_question_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        questionID = getIntent().getStringExtra(PARAM_QUESTION_ID);
        title.setText("我的提问");
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchWendaDetailData(questionID);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    /**
     * 根据返回的数据加载UI
     */
    private void drawQaUIAbout(WendaDetailEntity object) {

        // The cast requires getPics to return an ArrayList or null; any other List implementation
        // throws ClassCastException here.
        quePhotolist = (ArrayList<String>) object.getPics();
        setQaUserImage(object.getPhoto());
        setQaTitle(object.getqTitle());
        setQaTime(object.getQuizTime());
        setQaContent(object.getDesc());
        setQaImage(object.getPics());
    }

    private void setQaTitle(String title) {
        TextView qaTitle = findViewById(R.id.tv_qa_title);
        qaTitle.setText(title);
    }

    /**
     * Glide loads the avatar with the default head image as placeholder and applies a circular
     * crop.
     */
    private void setQaUserImage(String pic) {
        ImageView icon = findViewById(R.id.iv_asker_icon);
        Glide.with(this)
                .load(pic)
                .placeholder(R.drawable.img_touxiang_moren)
                .transform(new GlideCircleTransform(this))
                .into(icon);

    }

    private void setQaTime(String time) {
        TextView tvTime = findViewById(R.id.tv_ask_time);
        tvTime.setText(time);

    }

    private void setQaContent(String content) {
        TextView tvContent = findViewById(R.id.tv_qa_content);
        tvContent.setText(content);
    }

    /**
     * A null or empty list leaves the image row untouched. For one to five pictures, the row is
     * shown, each of the five slots gets a listener with its index, and the first n slots are
     * loaded and made visible; for example, three pictures fill and show slots 0, 1 and 2. With
     * more than five pictures, the row and listeners are set, but no branch loads any image.
     */
    private void setQaImage(List<String> pics) {
        if (pics != null) {
            if (pics.size() > 0) {
                findViewById(R.id.ll_qa_images).setVisibility(View.VISIBLE);
                ImageView ivAskOne = findViewById(R.id.iv_ask_one);
                ImageView ivAskTwo = findViewById(R.id.iv_ask_two);
                ImageView ivAskThree = findViewById(R.id.iv_ask_three);
                ImageView ivAskFour = findViewById(R.id.iv_ask_four);
                ImageView ivAskFive = findViewById(R.id.iv_ask_five);
                setQueImageClickListener(ivAskOne, 0);
                setQueImageClickListener(ivAskTwo, 1);
                setQueImageClickListener(ivAskThree, 2);
                setQueImageClickListener(ivAskFour, 3);
                setQueImageClickListener(ivAskFive, 4);
                if (pics.size() == 1) {
                    Glide.with(this).load(pics.get(0)).into(ivAskOne);
                    ivAskOne.setVisibility(View.VISIBLE);
                } else if (pics.size() == 2) {
                    Glide.with(this).load(pics.get(1)).into(ivAskTwo);
                    Glide.with(this).load(pics.get(0)).into(ivAskOne);
                    ivAskOne.setVisibility(View.VISIBLE);
                    ivAskTwo.setVisibility(View.VISIBLE);
                } else if (pics.size() == 3) {
                    Glide.with(this).load(pics.get(2)).into(ivAskThree);
                    Glide.with(this).load(pics.get(1)).into(ivAskTwo);
                    Glide.with(this).load(pics.get(0)).into(ivAskOne);
                    ivAskOne.setVisibility(View.VISIBLE);
                    ivAskTwo.setVisibility(View.VISIBLE);
                    ivAskThree.setVisibility(View.VISIBLE);
                } else if (pics.size() == 4) {
                    Glide.with(this).load(pics.get(3)).into(ivAskFour);
                    Glide.with(this).load(pics.get(2)).into(ivAskThree);
                    Glide.with(this).load(pics.get(1)).into(ivAskTwo);
                    Glide.with(this).load(pics.get(0)).into(ivAskOne);
                    ivAskOne.setVisibility(View.VISIBLE);
                    ivAskTwo.setVisibility(View.VISIBLE);
                    ivAskThree.setVisibility(View.VISIBLE);
                    ivAskFour.setVisibility(View.VISIBLE);
                } else if (pics.size() == 5) {
                    Glide.with(this).load(pics.get(4)).into(ivAskFive);
                    Glide.with(this).load(pics.get(3)).into(ivAskFour);
                    Glide.with(this).load(pics.get(2)).into(ivAskThree);
                    Glide.with(this).load(pics.get(1)).into(ivAskTwo);
                    Glide.with(this).load(pics.get(0)).into(ivAskOne);
                    ivAskOne.setVisibility(View.VISIBLE);
                    ivAskTwo.setVisibility(View.VISIBLE);
                    ivAskThree.setVisibility(View.VISIBLE);
                    ivAskFour.setVisibility(View.VISIBLE);
                    ivAskFive.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * pos is sent as "showphoto" so the viewer opens on the tapped picture. The list travels in a
     * Bundle under "photolist", which is attached under "photoListBunble"; the receiving side must
     * read these keys exactly as spelled.
     */
    public void setQueImageClickListener(ImageView imageView, final int pos) {

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("photolist", quePhotolist);
                Intent intentPhoto = new Intent(MiMyQuestionDetailActivity.this, PhotoViewActivity.class);
                intentPhoto.putExtra("photoListBunble", bundle);
                intentPhoto.putExtra("showphoto", pos);
                startActivity(intentPhoto);
            }
        });

    }


    /**
     * This override handles only the back id and does not call the base onClick.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void showLoading() {
        // isRefreshing comes from the base class; while it is set, the full loading view is not
        // shown.
        if (!isRefreshing) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        mClvLoading.complete();
        mClvLoading.setVisibility(View.GONE);
    }

    /**
     * Results of any other class are ignored, so this screen reacts only to the detail entity.
     */
    @Override
    public void showData(Object data, Class clazz) {
        if (clazz.equals(WendaDetailEntity.class)) {
            WendaDetailEntity wendaDetailEntity = (WendaDetailEntity) clazz.cast(data);
            drawQaUIAbout(wendaDetailEntity);
        }
    }

    /**
     * Hides the loading view and resets isRefreshing so the next showLoading displays it again.
     * The message itself is not shown.
     */
    @Override
    public void showFailureMessage(String msg) {
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        isRefreshing = false;
    }
}
