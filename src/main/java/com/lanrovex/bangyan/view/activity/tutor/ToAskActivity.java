/*
 * A screen for asking a tutor a question, with payment when the question is not free. On start it
 * requests the storage and camera permissions, reads tutorId and tutorName from the intent extras,
 * and asks the presenter for ask-init data, which comes back through showData. The user enters a
 * title and description and attaches up to five pictures in a four-column grid whose last cell is
 * an add button; the grid list and the static Bimp.tempSelectBitmap list are kept in step.
 * Submitting posts the text and picture files. For a free question the reply opens the question
 * detail; otherwise it opens the pay dialog, and both payment paths end by asking the server for
 * the order state.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.lanrovex.bangyan.FXApplication;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ConstantsUtil;
import com.lanrovex.bangyan.library.util.NetworkUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.wenda.ToAskInitEntity;
import com.lanrovex.bangyan.presenter.wenda.WendaHomePresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.PayResult;
import com.lanrovex.bangyan.util.WXPayUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyQuestionDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.AlbumActivity;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.Bimp;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.ImageItem;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.Res;
import com.lanrovex.bangyan.view.adapter.tutor.AskRecyclerViewAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the adapter's Callback so that taps on grid cells arrive in itemClick with the
 * adapter position.
 */
public class ToAskActivity extends NavBaseActivity<WendaHomePresenter> implements AskRecyclerViewAdapter.Callback {

    @BindView(R.id.v_cloading)
    CommonLoadingView mCvLoading;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_title_count)
    TextView mTvTitleCount;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.tv_desc_count)
    TextView mTvDescCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recyclerView_ask)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_tutor_name)
    TextView tvTutorName;
    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mDlvLoading;

    /**
     * Null until the init response arrives in showData. The submit reply, the buy dialog price and
     * the pay requests all read it, so the init call must succeed first.
     */
    private ToAskInitEntity entity;
    /**
     * Starts as the intent extra and is replaced by the member id from the init response, so
     * reload and submit then send the server's value.
     */
    private String tutorId;
    /**
     * Grid data: picture items, followed by at most one add-button item while fewer than five
     * pictures are attached.
     */
    private List<ImageItem> imageItemList;
    private AskRecyclerViewAdapter adapter;
    /**
     * Position of the tapped picture. It is kept across the crop activity so that the crop result
     * replaces the item at that same index.
     */
    private int selectedItem;
    private String tutorName;
    /**
     * Camera output target, exposed through FileProvider in showPhotoSourceDialog. cropFile, the
     * next field, receives the cropped image through imageCropUri.
     */
    private File file = new File(Environment.getExternalStorageDirectory(), "faceImage.jpg");
    private File cropFile = new File(Environment.getExternalStorageDirectory(), "faceImage_temp.jpg");
    private Uri imageUri;
    private Uri imageCropUri = Uri.fromFile(cropFile);
    /**
     * Becomes true once init data is shown. showFailureMessage uses it to choose between the
     * full-page error view and a toast.
     */
    private boolean mFirstLoad = false;
    /**
     * 1 selects the WeChat path (the default) and 2 the Alipay path; the dialog's radio rows set
     * it and the pay button reads it.
     */
    private int actionPayType = 1;
    private boolean isAll = false;
    /**
     * Set from either pay-parameter response so that a later result query, from the Alipay handler
     * or the event bus, names the right order.
     */
    private String orderId;
    /**
     * Question id returned by submit; it is sent with the pay requests and passed to the detail
     * screen.
     */
    private String qaId;
    private String message;
    private MaterialDialog mBuyDialog;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_to_ask);
    }

    @Override
    protected void initView() {
        super.initView();

        // Each permission is checked and requested separately, and setup continues without waiting
        // for the user's answer.
        final int MY_PERMISSIONS_REQUEST_WRITE_STORAGE = 110;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_WRITE_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                              != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    1001);
        }


        title.setText("提问");
        // The launching intent must carry extras; a null bundle throws here.
        Bundle bundle = getIntent().getExtras();
        tutorId = bundle.getString("tutorId");
        tutorName = bundle.getString("tutorName");

        //从服务器拉取数据
        mPresenter.fetchAskInit(tutorId);
        tvTutorName.setText("导师：" + tutorName);

        // The list starts with only the add button, so position 0 opens the photo source dialog
        // until a picture is added.
        imageItemList = new ArrayList<ImageItem>();
        addPlusButtonToList();
        adapter = new AskRecyclerViewAdapter(this, imageItemList, this);
        // Four columns, so a fifth cell wraps to a second row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {

            }
        });

        Res.init(this);
    }

    /**
     * Appends the add-button item unless one is already present or the list already holds five
     * items. For example, with four pictures the add button becomes the fifth cell; with five
     * pictures nothing is added.
     */
    public void addPlusButtonToList() {
        for (int i = 0; i < imageItemList.size(); i++) {
            ImageItem item = imageItemList.get(i);
            if (item.getImageId() == "addbutton") {
                return;
            }
        }

        if (imageItemList.size() < 5) {
            Uri uri = GeneralUtils.resourceIdToUri(this, R.drawable.ask_add_icon);
            ImageItem item = new ImageItem();
            item.setImageUri(uri);
            item.setImageId("addbutton");
            imageItemList.add(item);
        }
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void initEvent() {
        GeneralUtils.checkEmoji(etTitle);
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length after every change, including pastes and deletions.
                mTvTitleCount.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        GeneralUtils.checkEmoji(etDesc);
        etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTvDescCount.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    /**
     * Choice 0 opens the album picker for REQUE_CODE_PHOTO. Choice 1 hides the keyboard and starts
     * the camera, keeping the content URI in imageUri because onActivityResult decodes the photo
     * from it.
     */
    private void showPhotoSourceDialog() {
        final String[] items = {"从手机相册选取", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if(which == 0){
                    Intent intent = new Intent(getContext(), AlbumActivity.class);
                    startActivityForResult(intent, ConstantsUtil.REQUE_CODE_PHOTO);
                    overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
                }else{
                    hideInput();
                    imageUri = FileProvider.getUriForFile(getContext(), "com.lanrovex.bangyan.fileprovider", file);
                    GeneralUtils.getImageFromCamer(getContext(), imageUri);
                }
            }
        });
        builder.create().show();
    }

    /**
     * Only RESULT_OK results reach the switch; a cancelled picker, camera or crop leaves the grid
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ConstantsUtil.REQUE_CODE_CAMERA:
                     Bitmap bitmap = null;
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        // Decoding at a quarter of each dimension cuts memory use about
                        // sixteenfold; for example, a 4000×3000 photo becomes 1000×750. If the
                        // stream cannot be opened, bitmap stays null and is still passed to
                        // saveBitmap.
                        options.inSampleSize = 4;
                        bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri), null, options);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    File cacheFileDir = GeneralUtils.createFileDir(this, getTmpCacheFileDir());
                    // The number is the add button's index, which is where the new picture goes.
                    // For example, two pictures plus the add button give size 3 and the name
                    // record2.jpg.
                    String fileName = String.format("%s%d%s", "record", imageItemList.size() - 1, ".jpg");
                    GeneralUtils.saveBitmap(cacheFileDir, fileName, bitmap);
                    File file = new File(cacheFileDir, fileName);
                    Uri uri = Uri.fromFile(file);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(file.getPath().toString());
                    takePhoto.setImageUri(uri);
                    takePhoto.setTakePhoto(true);
                    takePhoto.setTakePhotoPosition(imageItemList.size() - 1);
                    // index equals the list size, so the photo is appended at the end of the
                    // shared selection, including when that list is empty.
                    int index = 0;
                    if (Bimp.tempSelectBitmap.size() > 0) {
                        index = Bimp.tempSelectBitmap.size();
                    }
                    Bimp.tempSelectBitmap.add(index, takePhoto);
                    // Inserted just before the add button, which is always the last element while
                    // fewer than five pictures are attached.
                    imageItemList.add(imageItemList.size() - 1, takePhoto);

                    // At five pictures the last element, the add button, is removed so the grid
                    // shows only pictures; below five, addPlusButtonToList makes sure it is
                    // present.
                    if(Bimp.tempSelectBitmap.size() == 5){
                        isAll = true;
                        imageItemList.remove(imageItemList.size() - 1);
                    }else{
                        isAll = false;
                        addPlusButtonToList();
                    }

                    adapter.notifyDataSetChanged();

                    break;
                case ConstantsUtil.REQUE_CODE_PHOTO:
                    // When the album returns an empty selection, the grid keeps only the add button.
                    if (GeneralUtils.isNotNullOrZeroSize(Bimp.tempSelectBitmap)) {
                        // After the album returns, the shared Bimp list is the full selection, so
                        // the grid is rebuilt from it, and the add button is appended only when
                        // fewer than five are chosen.
                        imageItemList.clear();
                        imageItemList.addAll(Bimp.tempSelectBitmap);

                        if(Bimp.tempSelectBitmap.size() == 5){
                            isAll = true;
                        }else{
                            isAll = false;
                            addPlusButtonToList();
                        }
                    } else {
                        imageItemList.clear();
                        isAll = false;
                        addPlusButtonToList();
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Writes the cropped image to record<selectedItem>.jpg and swaps the old item for
                // the new one at the same index in both lists, which keeps them aligned. Any
                // exception is only printed.
                case ConstantsUtil.REQUE_CODE_CROP:
                    try {
                        Bitmap tempBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageCropUri), null, null);
                        ImageItem item = imageItemList.get(selectedItem);
                        File tempCacheFileDir = GeneralUtils.createFileDir(this, getTmpCacheFileDir());
                        String tempFileName = String.format("%s%d%s", "record", selectedItem, ".jpg");
                        GeneralUtils.saveBitmap(tempCacheFileDir, tempFileName, tempBitmap);
                        File tempFile = new File(tempCacheFileDir, tempFileName);
                        Uri tempUri = Uri.fromFile(tempFile);
                        if(imageItemList.contains(item)){
                            imageItemList.remove(item);
                        }
                        if(Bimp.tempSelectBitmap.contains(item)){
                            Bimp.tempSelectBitmap.remove(item);
                        }
                        ImageItem itemTemp = new ImageItem();
                        itemTemp.setImagePath(tempFile.getPath().toString());
                        itemTemp.setImageUri(tempUri);
                        itemTemp.setIgnoreCache(true);
                        itemTemp.setWhetherCroped(true);
                        itemTemp.setTakePhotoPosition(selectedItem);
                        imageItemList.add(selectedItem ,itemTemp);
                        Bimp.tempSelectBitmap.add(selectedItem ,itemTemp);

                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        // Independent of the request code, a result code of 1 with no data intent re-reads the
        // user token into the inherited token field.
        if(resultCode == 1 && data == null){
            token = Common.getUserToken(this);
        }
    }

    /**
     * Directory name handed to GeneralUtils.createFileDir for the saved camera and crop images.
     */
    public String getTmpCacheFileDir(){
        return "cacheF";
    }

    /**
     * With five pictures there is no add button, so every tap crops the tapped picture. Otherwise
     * the last position is the add button. For example, with three pictures plus the add button
     * (size 4), tapping position 3 opens the source dialog and tapping position 1 starts a crop
     * that writes to imageCropUri.
     */
    @Override
    public void itemClick(int position) {
        if(Bimp.tempSelectBitmap.size() == 5){
            selectedItem = position;
            ImageItem item = imageItemList.get(selectedItem);
            Uri tempuri = FileProvider.getUriForFile(this, "com.lanrovex.bangyan.fileprovider", new File(item.getImagePath()));
            GeneralUtils.startPhotoZoom(this, tempuri, imageCropUri);
        }else{
            if((position + 1) == imageItemList.size()){
                showPhotoSourceDialog();
            }else{
                selectedItem = position;
                ImageItem item = imageItemList.get(selectedItem);
                Uri tempuri = FileProvider.getUriForFile(this, "com.lanrovex.bangyan.fileprovider", new File(item.getImagePath()));
                GeneralUtils.startPhotoZoom(this, tempuri, imageCropUri);
            }
        }
    }


    /**
     * Checks run in order: title not empty, title at least 5 characters, description not empty,
     * description at least 40 characters. The first failure shows a toast and stops. After that
     * come the network check and the token check; with a null or empty token nothing happens.
     */
    @OnClick(R.id.btn_submit)
    void submitQaBtnPressed() {
        if (etTitle.getText().length() <= 0) {
            showToast("请输入标题");
        } else if(etTitle.getText().length() < 5){
            showToast("标题不少于5个字");
        }else if (etDesc.getText().length() <= 0) {
            showToast("请输入问题描述");
        } else if(etDesc.getText().length() < 40){
                showToast("问题描述不少于40个字");
            } else {
                if (!NetworkUtil.isNetWorkAvailable(getContext())) {
                    ToastUtil.show(getResourceString(R.string.networkerror));
                    return;
                }

                token = Common.getUserToken(this);
                if (null != token && token.length() > 0) {
                    submitQa();
                }
            }
        }



    /**
     * Returns an array as long as the grid list. Each slot holds a file only if the item has a
     * non-empty path that exists on disk, so slots can stay null, for example the add-button cell,
     * which is given only a URI in this class.
     */
    private File[] getPics() {
        File[] picFiles = new File[imageItemList.size()];
        for (int i = 0; i < imageItemList.size(); i++) {
            ImageItem imageItem = imageItemList.get(i);
            if(GeneralUtils.isNotNullOrZeroLenght(imageItem.getImagePath())){
                File picFile = new File(imageItem.getImagePath());
                if (picFile.exists()) {
                    picFiles[i] = picFile;
                }
            }
        }
        return picFiles;
    }

    /**
     * Shows the dialog loader, which stays up until a BaseEntity message or a pay dialog button
     * hides it. Then it posts to the configured server base plus the qASubmit path, with the token
     * from Common.getmToken. The reply returns through showData.
     */
    private void submitQa() {
        mDlvLoading.setLoadingText("正在提交问题");
        mDlvLoading.load();
        mPresenter.submitAsk(System.getProperty("app.server", "https://admin.qaservice.example/app/") + "qASubmit", Common.getmToken(), tutorId, etTitle.getText().toString(), etDesc.getText().toString(), getPics());
    }

    @Override
    public void showLoading() {
        // This is the full-page loader for the init fetch, separate from mDlvLoading, which covers
        // submit.
        mCvLoading.setVisibility(View.VISIBLE);
        mCvLoading.load();
    }

    @Override
    public void hideLoading() {
        mCvLoading.setVisibility(View.GONE);
        mCvLoading.complete();
    }

    /**
     * Dispatches on the class token the presenter passes with each result.
     */
    @Override
    public void showData(Object data, Class clazz) {
        if (clazz.equals(ToAskInitEntity.class)) {
            entity = (ToAskInitEntity) clazz.cast(data);
            tutorId = entity.getMemberId();
            String price = entity.getAskPrice();
            // The price is shown only when isFree is not 0 and isVip is not 1. For example, isFree
            // 1 and isVip 0 shows ¥ plus the price, while any VIP user sees a blank field.
            if(entity.getIsFree() != 0 && entity.getIsVip() != 1) {//非0是要付钱。  0是免费提问

                tvMoney.setText("¥" + price);
            }else{
                tvMoney.setText("");
            }

            // The buy dialog is built here because it needs entity's ask price; a reload builds a
            // new one.
            mFirstLoad = true;
            initBuyDialog();
        } else if (clazz.equals(JSONObject.class)) {
            // With the JSONObject class token, the data is the new question id as a String. This
            // branch reads entity, so the init response must already have arrived.
            qaId = (String) data;
            if(entity.getIsFree() == 0){//免费提问直接跳到待回复界面
                onBackPressed();
                Intent intent = new Intent(this, MiMyQuestionDetailActivity.class);
                intent.putExtra("param_question_id", qaId);
                startActivity(intent);
            }else{///非免费提问直接吊起支付界面
                mBuyDialog.show();
            }


        } else if(clazz.equals(PayEntity.class)){//微信支付参数获取
            PayEntity payEntity = (PayEntity) clazz.cast(data);
            // The order id is stored before the payment app opens, because the later result query
            // uses it.
            orderId = payEntity.getOrderId();
            wechatPayAction(payEntity);

        }else if(clazz.equals(AlipayEntity.class)){//支付宝
            AlipayEntity alipayEntity = (AlipayEntity) clazz.cast(data);
            orderId = alipayEntity.getOrderId();
            aliPayAction(alipayEntity.getResult());

        }else if(clazz.equals(PayResultEntity.class)){//支付结果
            PayResultEntity payResultEntity = (PayResultEntity) clazz.cast(data);
            // Order state "2" counts as paid: the detail screen opens with qaId and this screen
            // closes; any other state shows a failure toast.
            if(payResultEntity.getOrderState().equals("2")){
                    showToast("支付成功");
                    Intent intent = new Intent(this, MiMyQuestionDetailActivity.class);
                    intent.putExtra("param_question_id", qaId);
                    startActivity(intent);
                    onBackPressed();
                }else{
                    showToast("支付失败");
                }

        }else if(clazz.equals(BaseEntity.class)){
            // With the BaseEntity class token, the data is a message String; this branch also
            // hides the submit loader.
            message = (String) data;
            mDlvLoading.setVisibility(View.GONE);
            mDlvLoading.complete();
            ToastUtil.show(message);
        }

    }

    /**
     * Before the first successful init, the message appears in the full-page view, whose tv_reload
     * triggers onErrReload; afterwards it is a toast. The exact message 请登录 also refreshes the
     * stored login token with an empty value and leaves the screen.
     */
    @Override
    public void showFailureMessage(String msg) {
        if (!mFirstLoad) {
            mCvLoading.setVisibility(View.VISIBLE);
            mCvLoading.failure(msg);
        } else {
            showToast(msg);
        }
        if(msg.equals("请登录")){
            Common.getUserToken(this);
            Common.refreshLoginToken(this, "");
            onBackPressed();
        }
    }


    /**
     * 支付窗口dialog
     */
    private void initBuyDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .customView(R.layout.view_dialog_buy, false);
        mBuyDialog = builder.build();
        WindowManager.LayoutParams lp = mBuyDialog.getWindow().getAttributes();
        mBuyDialog.getWindow().setAttributes(lp);
        TextView name = mBuyDialog.getCustomView().findViewById(R.id.tv_course_name);
        TextView money = mBuyDialog.getCustomView().findViewById(R.id.tv_course_money);
        name.setText("提问");
        money.setText("¥" + entity.getAskPrice());

        mBuyDialog.getCustomView().findViewById(R.id.bt_view_dialog_buy_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing hides the submit loader and cancels the dialog without any request, so
                // qaId stays as the last submitted question.
                mDlvLoading.setVisibility(View.GONE);
                mDlvLoading.complete();
                mBuyDialog.cancel();
            }
        });
        mBuyDialog.getCustomView().findViewById(R.id.bt_view_dialog_buy_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When offline, this returns before cancel, so the dialog stays open for a retry.
                // Otherwise the parameters come back in showData as PayEntity or AlipayEntity,
                // according to actionPayType.
                mDlvLoading.setVisibility(View.GONE);
                mDlvLoading.complete();
                if (!NetworkUtil.isNetWorkAvailable(getContext())) {
                        ToastUtil.show(getResourceString(R.string.networkerror));
                    return;
                }

                if(1 == actionPayType){
                    mPresenter.fetchWechatPayParam(actionPayType, 3, entity.getAskPrice(), qaId, "");
                }else{
                    mPresenter.fetchAlipayPayParam(actionPayType, 3, entity.getAskPrice(), qaId, "");
                }
                mBuyDialog.cancel();
            }
        });
        //默认为微信支付
        mBuyDialog.getCustomView().findViewById(R.id.ll_wechatpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects the WeChat path and swaps the radio images so only its button shows as
                // checked.
                actionPayType = 1;
                mBuyDialog.getCustomView().findViewById(R.id.btn_weichatpay).setBackgroundResource(R.drawable.ico_radio_checked);
                mBuyDialog.getCustomView().findViewById(R.id.btn_alipay).setBackgroundResource(R.drawable.ico_radio_unchecked);


            }
        });
        //选择支付宝支付
        mBuyDialog.getCustomView().findViewById(R.id.ll_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selects the Alipay path and swaps the radio images the other way.
                actionPayType = 2;
                mBuyDialog.getCustomView().findViewById(R.id.btn_alipay).setBackgroundResource(R.drawable.ico_radio_checked);
                mBuyDialog.getCustomView().findViewById(R.id.btn_weichatpay).setBackgroundResource(R.drawable.ico_radio_unchecked);

            }
        });
        TextView textView1 = mBuyDialog.getCustomView().findViewById(R.id.purchase_considerations_first);
        textView1.setText("1.购买后不支持退款、转让");
        TextView textView2 = mBuyDialog.getCustomView().findViewById(R.id.purchase_considerations_second);
        textView2.setText("2.请确认导师选择无误后再提交订单");
        TextView textView3 = mBuyDialog.getCustomView().findViewById(R.id.purchase_considerations_third);
        textView3.setText("3.若有疑问请联系客服邮箱support@helpdesk.example");
    }

    /**
     * 线上支付成功后服务端上传结果
     * @param orderId
     */
    private void fetchPayResultFromServer(String orderId){
        // The reply arrives in showData as PayResultEntity.
        mPresenter.fetchpayResult(orderId);
    }

    /**
     * 吊起微信API
     * @param payEntity
     */
    private void wechatPayAction(PayEntity payEntity) {
        // Records this class name so that the later CommonEvent can be matched in eventBus, which
        // clears it again.
        FXApplication.fxApplication.setPayRecallActivityN(ToAskActivity.class.getName());
        {
            // Every request field, including the signature, comes from the server's PayEntity.
            WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
                builder.setAppId(payEntity.getAppid())
                    .setPartnerId(payEntity.getPartnerid())
                    .setPrepayId(payEntity.getPrepayid())
                    .setPackageValue(payEntity.getPackage1())
                    .setNonceStr(payEntity.getNoncestr())
                    .setTimeStamp(payEntity.getTimestamp())
                    .setSign(payEntity.getSign())
                    .build().toWXPayNotSign(this, payEntity.getAppid());
        }
    }

    /**
     * 调起支付宝API
     * @param orderInfo
     */
    private void aliPayAction(final String orderInfo) {
        {
            // payV2 blocks until the user finishes, so it runs on a new thread, and the result map
            // is posted to mHandler with what 9966 to be handled on the main thread.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(ToAskActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = 9966;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }
    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and can show toasts. Only what 9966 is handled; other values are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 9966: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // Status 9000 does not finish the flow by itself; the order state from
                    // fetchPayResultFromServer decides what showData shows.
                    String resultInfo = payResult.getResult();

                    Log.i("Pay", "Pay:" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        fetchPayResultFromServer(orderId);
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(ToAskActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(ToAskActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Bimp.tempSelectBitmap is static, so clearing it here keeps the next opened screen from
     * starting with this one's pictures.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();

        Bimp.tempSelectBitmap.clear();

    }

    /**
     * Delivered on the main thread. It acts only on events whose pwd is buy and whose name equals
     * the class name recorded in wechatPayAction. It then clears that record and queries the order
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        if (event.getPwd().equals("buy") && event.getName().equals(ToAskActivity.class.getName())) {
            FXApplication.fxApplication.setPayRecallActivityN("");
            fetchPayResultFromServer(orderId);
        }
    }

    @OnClick(R.id.tv_reload)
    void onErrReload() {
        mCvLoading.load();
        mPresenter.fetchAskInit(tutorId);
    }
}
