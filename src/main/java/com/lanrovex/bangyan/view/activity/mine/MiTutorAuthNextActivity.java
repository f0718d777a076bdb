/*
 * Runs the second step of tutor verification. It collects the specialties, teaching years, a job
 * description, a short intro and a certificate photo, then submits them with the name and ID
 * number passed in from the previous screen. initView sets up the character counters and, on a
 * re-verification, pre-fills fields from the intent extras. obtainData asks the presenter for the
 * specialty list, which arrives in showData and fills mBeGoodAtData; the specialty dialog and its
 * adapter flip the isChoice flag on those same items, and submitBtnPressed reads those flags to
 * build the id string. The photo goes through selectPhotoDialog, then onActivityResult (camera or
 * gallery, then crop, then decode and save).
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.util.ConstantsUtil;
import com.lanrovex.bangyan.library.util.NetworkUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.tutor.MiTutorBegoodatEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 导师认证下一页
 */

public class MiTutorAuthNextActivity extends NavBaseActivity<SettingPresenter> {
    @BindView(R.id.tv_selected_sc)
    TextView tvBeGoodAt;
    @BindView(R.id.et_input_age)
    EditText etInputAge;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_pref)
    EditText etBrief;
    @BindView(R.id.iv_add_photo)
    ImageView ivAddPhoto;
    @BindView(R.id.tv_brief_count)
    TextView tvBriefCount;
    @BindView(R.id.tv_content_count)
    TextView tvContentCount;
    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mDlvLoading;
    /**
     * Holds the last specialty response; its category items are also copied by reference into
     * mBeGoodAtData.
     */
    private MiTutorBegoodatEntity baEntity;
    private ListView listView;
    /**
     * Shared by showData, the specialty dialog, CustomAdapter and submitBtnPressed. Each item's
     * isChoice value (1 means chosen) is the only record of the selection.
     */
    private ArrayList<MiTutorBegoodatEntity.CategoryItem> mBeGoodAtData;
    /**
     * The camera writes its full-size shot here through the FileProvider Uri stored in imageUri.
     */
    private File file = new File(Environment.getExternalStorageDirectory(), "tutor.jpg");
    /**
     * The crop output goes here; onActivityResult decodes it from imageCropUri after cropping.
     */
    private File cropFile = new File(Environment.getExternalStorageDirectory(), "tutorcrop.jpg");
    private Uri imageUri;
    private Uri imageCropUri = Uri.fromFile(cropFile);
    private String tutorName;
    private String tutorIdNo;
    private boolean authAgain = false;//重新认证（导师资料审核失败）
    /**
     * Read from the extras only on re-verification. When false, the ID image is sent as null.
     */
    private boolean idPhotoChanged = false;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_tutor_auth_next);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("导师认证");
        mBeGoodAtData = new ArrayList<>();

        // Puts the cursor after any text already in the field.
        etInputAge.setSelection(etInputAge.getText().length());
        //初始化
        tvContentCount.setText(String.format("0/%d", 20));
        tvBriefCount.setText(String.format("0/%d", 300));
        // These length caps match the counter denominators, so the counters stay within 0/20 and
        // 0/300.
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        etBrief.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});

        // Also fires on the setText calls in the re-verification prefill, so a 12-character job
        // description shows "12/20" at once.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvContentCount.setText(s.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etBrief.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvBriefCount.setText(s.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // When extras exist, "needAuthAgain" must be present, because equals is called on its
        // value directly.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("needAuthAgain").equals("1")) {//需要重新认证
                authAgain = true;
            } else {
                authAgain = false;
            }
            // Name and ID number are not shown here; they are passed unchanged to
            // submitAuthInfoData.
            tutorName = bundle.getString("name");
            tutorIdNo = bundle.getString("id");
            if (authAgain) {//导师被驳回重新认证
                String brief = bundle.getString("brief");
                String experience = bundle.getString("exp");
                String jobDesc = bundle.getString("jobDesc");
                String cert = bundle.getString("cert");//教师证书
                idPhotoChanged = bundle.getBoolean("idPhotoChange");//身份证有无变化

                // Fields are pre-filled only when all four strings are non-empty; otherwise the
                // form stays blank. None of them may be null.
                if (brief.length() > 0 && experience.length() > 0 && jobDesc.length() > 0 && cert.length() > 0) {
                    etInputAge.setText(experience);
                    etBrief.setText(brief);
                    etContent.setText(jobDesc);
                    etContent.requestFocus();
                    etContent.setSelection(jobDesc.length());
                    // Loading the old certificate does not mark ivAddPhoto as selected, so a
                    // re-submit sends a null certificate file unless a new photo is cropped.
                    Glide.with(this).load(cert).into(ivAddPhoto);
                }
            }
        }
    }

    @Override
    protected void obtainData() {
        // The result comes back through showData with MiTutorBegoodatEntity.class as the class
        // token.
        mPresenter.fetchAuthBeGoodAtData();
    }

    @Override
    protected void initEvent() {
        // These watchers are added after the counter watchers from initView, and both sets run on
        // every change.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is the position of the character just before the cursor; for example, a
                // cursor at 5 checks index 4. Index 0 is never checked.
                int index = etContent.getSelectionStart() - 1;
                if (index > 0 && GeneralUtils.isEmojiCharacter(s.charAt(index))) {
                    Editable edit = etContent.getText();//获取EditText的文字
                    // The delete itself fires the watchers again, so the counter watcher from
                    // initView shows the shortened length.
                    edit.delete(s.length() - 2, s.length());//删除末尾两个字符

                    ToastUtil.show("仅支持数字/汉字/字母");
                }
            }
        });
        etBrief.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same check as for the job description, applied to the intro field.
                int index = etBrief.getSelectionStart() - 1;
                if (index > 0 && GeneralUtils.isEmojiCharacter(s.charAt(index))) {
                    Editable edit = etBrief.getText();//获取EditText的文字
                    edit.delete(s.length() - 2, s.length());//删除末尾两个字符

                    ToastUtil.show("仅支持数字/汉字/字母");
                }
            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        // Dagger injection supplies mPresenter, which obtainData and submitBtnPressed use.
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    /**
     * No-op; the visible progress overlay is driven by load and complete instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {
        // The class token picks the branch: the specialty list, a submission success as
        // JSONObject, or a server message as BaseEntity.
        if (clazz.equals(MiTutorBegoodatEntity.class))//擅长受数据
        {
            baEntity = (MiTutorBegoodatEntity) clazz.cast(data);
            if (baEntity != null && baEntity.getCategorys() != null) {
                // The items are kept by reference, so the dialog's flag changes edit the same
                // objects that the response holds.
                mBeGoodAtData.addAll(baEntity.getCategorys());
            }
            // Builds the label from the items already chosen on the server, each name followed by
            // a space, for example "Math Physics ". If none are chosen, the label keeps its layout
            // text.
            StringBuffer str = new StringBuffer();
            if (baEntity != null && baEntity.getCategorys() != null) {
                for (MiTutorBegoodatEntity.CategoryItem item : baEntity.getCategorys()) {
                    if (item.getIsChoice() == 1) {
                        str.append(item.getCategoryName());
                        str.append(" ");
                    }
                }
            }
            if (str.length() > 0) {
                tvBeGoodAt.setText(str.toString());
            }
        } else if (clazz.equals(JSONObject.class))//提交导师资料成功
        {
            // Broadcasts the success so other listeners can refresh, then closes this screen.
            EventBus.getDefault().post(new CommonEvent("eventkey", "authagainsuc"));
            ToastUtil.show("认证信息审核中");
            onBackPressed();
        } else if (clazz.equals(BaseEntity.class))//服务端返回的提示信息
        {
            // In this branch the presenter is expected to pass the message text as a String, not
            // the entity.
            String message = (String) data;
            if (GeneralUtils.isNotNullOrZeroLenght(message)) {
                ToastUtil.show(message);
            }
        }
    }

    /**
     * Failures get no handling on this screen.
     */
    @Override
    public void showFailureMessage(String msg) {

    }

    @OnClick(R.id.ll_select_be_good_at)
    void selectBegoodatPressed() {
        selectBegoodatDialog();
    }

    /**
     * 上传教师资格证明照片
     */
    @OnClick(R.id.iv_add_photo)
    void selectPhoto() {
        selectPhotoDialog();
    }

    /**
     * The item index is what onClick receives as which: 0 opens the gallery, 1 opens the camera.
     */
    private void selectPhotoDialog() {
        // 选择图片来源
        final String[] items = new String[]{"从手机相册选取", "拍照"};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0)//本地选择
                {
                    GeneralUtils.getImageFromPhoto(MiTutorAuthNextActivity.this);
                    dialog.dismiss();
                } else {
                    //拍照
                    imageUri = FileProvider.getUriForFile(getContext(), "com.lanrovex.bangyan.fileprovider", file);
                    // The FileProvider authority must match the provider declared by the app.
                    // imageUri is kept so the camera result can be cropped from it.
                    GeneralUtils.getImageFromCamer(MiTutorAuthNextActivity.this, imageUri);
                }
            }
        });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so any earlier photo stays in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ConstantsUtil.REQUE_CODE_CAMERA://照相后裁剪
                    // Crops the camera shot at imageUri and writes the result to imageCropUri.
                    GeneralUtils.startPhotoZoom43(MiTutorAuthNextActivity.this, imageUri, imageCropUri);
                    break;
                case ConstantsUtil.REQUE_CODE_PHOTO://选在照片后裁剪
                    // A gallery pick delivers its content Uri in the result intent; with no data,
                    // nothing is cropped.
                    if (data != null) {
                        Uri uri = data.getData();
                        GeneralUtils.startPhotoZoom43(MiTutorAuthNextActivity.this, uri, imageCropUri);
                    }
                    break;
                case ConstantsUtil.REQUE_CODE_CROP://处理裁剪后的照片
                    // The name and folder match tutorFile in submitBtnPressed, so the saved crop
                    // is what gets uploaded. It overwrites the camera file at the same path.
                    String fileName = "tutor.jpg";
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        // The target size is 260 by 168 pt, converted to pixels for this screen's
                        // density.
                        options.inSampleSize = GeneralUtils.calculateInSampleSize(options, (int) DensityHelper.pt2px(this, 260.0F)
                                , (int) DensityHelper.pt2px(this, 168.0F));
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageCropUri), null, options);
                        ivAddPhoto.setImageBitmap(bitmap);
                        if (bitmap != null) {
                            // The selected state is the flag submitBtnPressed uses to know a new
                            // certificate exists.
                            ivAddPhoto.setSelected(true);
                        }
                        //保存图片到本地
                        GeneralUtils.saveBitmap(Environment.getExternalStorageDirectory(), fileName, bitmap);
                    } catch (Exception e) {
                        // Errors are only printed; the user sees no message.
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    //选择擅长受弹窗
    private void selectBegoodatDialog() {
        // A new dialog is built on each open, and the listView field is rebound to its list.
        // CustomAdapter reads that field.
        final Dialog dialog = new Dialog(this, R.style.commom_dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_begoodat_select, null);
        listView = view.findViewById(R.id.listView_dialog);
        listView.setAdapter(new CustomAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the list's own checked-position state and copies it into the item's
                // isChoice flag after each tap.
                SparseBooleanArray checkedItemPositions = listView.getCheckedItemPositions();
                boolean isChecked = checkedItemPositions.get(position);
                MiTutorBegoodatEntity.CategoryItem item = mBeGoodAtData.get(position);
                if (isChecked) {
                    item.setIsChoice(1);
                } else {
                    item.setIsChoice(0);
                }
            }
        });

        // Cancel only closes the dialog. Flags already changed by taps stay changed and still
        // count on submit.
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the chosen names with trailing spaces; for example, choosing two items
                // gives "Math Physics ".
                StringBuffer str = new StringBuffer();
                for (MiTutorBegoodatEntity.CategoryItem item : mBeGoodAtData) {
                    if (item.getIsChoice() == 1) {
                        str.append(item.getCategoryName());
                        str.append(" ");
                    } else {
                        item.setIsChoice(0);
                    }
                }
                // If nothing is chosen, the label keeps its previous text.
                if (GeneralUtils.isNotNullOrZeroLenght(String.valueOf(str))) {
                    tvBeGoodAt.setText(str);
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Lists mBeGoodAtData in order, so a list position maps directly to the item at the same
     * index.
     */
    private class CustomAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mBeGoodAtData.size();
        }

        @Override
        public String getItem(int position) {
            return mBeGoodAtData.get(position).getCategoryName();
        }

        @Override
        public long getItemId(int position) {
            // Item ids come from each entity's hashCode.
            return mBeGoodAtData.get(position).hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled rows and inflates a new row only when none is given.
            if (null == convertView) {
                convertView = getLayoutInflater().inflate(
                        R.layout.item_lv_multiple_choice, parent, false);
            }
            MiTutorBegoodatEntity.CategoryItem item = mBeGoodAtData.get(position);
            ((TextView) convertView.findViewById(R.id.tv_content)).setText(item.getCategoryName());
            // Rows with isChoice 1 are checked while they are drawn; this code never unchecks a
            // row.
            if (item.getIsChoice() == 1)
                listView.setItemChecked(position, true);
            return convertView;
        }
    }

    /**
     * 提交导师资料
     */
    @OnClick(R.id.btn_submit)
    void submitBtnPressed() {
        // The ID photo comes from the app's internal files folder, while the certificate comes
        // from external storage where onActivityResult saved it.
        File idFile = new File(getFilesDir(), "idImage.jpg");
        File tutorFile = new File(Environment.getExternalStorageDirectory(), "tutor.jpg");
        StringBuffer str = new StringBuffer();
        // Category ids are joined with a trailing comma; for example, ids 3 and 7 give "3,7,".
        for (MiTutorBegoodatEntity.CategoryItem item : mBeGoodAtData) {
            if (item.getIsChoice() == 1) {
                str.append(item.getCategoryId());
                str.append(",");
            }
        }
        // Checks run in this order; the first one that fails shows its message, and nothing is
        // sent.
        if (str.length() <= 0) {
            showToast("请选择擅长");
        } else if (etInputAge.getText().length() <= 0) {
            showToast("请输入教龄");
        } else if (etContent.getText().length() <= 0) {
            showToast("请输入职业描述");
        } else if (etBrief.getText().length() <= 0) {
            showToast("请输入简介");
        } else if (!authAgain && !ivAddPhoto.isSelected()) {
            showToast("请上传教师资格证明");
        } else if (!NetworkUtil.isNetWorkAvailable(getContext())) {
            ToastUtil.show(getResourceString(R.string.networkerror));
        } else {
            //网络请求
            if (authAgain)//重新认证
            {
                // A null file tells the re-verification request that this image is unchanged.
                if (!idPhotoChanged) {
                    idFile = null;
                }
                if (!ivAddPhoto.isSelected()) {
                    tutorFile = null;
                }
                // The base URL comes from the "app.server" system property, with a built-in
                // default, followed by the endpoint name.
                mPresenter.submitAuthInfoData(System.getProperty("app.server", "http://admin.tutorapp.example/app/") + "teacherAgainAuthentication", Common.getmToken(), tutorName, tutorIdNo, idFile, str
                        , etInputAge.getText().toString(), etContent.getText().toString(), etBrief.getText().toString(), tutorFile);
            } else {
                // A first verification always sends both image files.
                mPresenter.submitAuthInfoData(System.getProperty("app.server", "http://admin.tutorapp.example/app/") + "teacherAuthentication", Common.getmToken(), tutorName, tutorIdNo, idFile, str
                        , etInputAge.getText().toString(), etContent.getText().toString(), etBrief.getText().toString(), tutorFile);
            }
        }
    }

    /**
     * Shows the loading overlay with the submission text.
     */
    public void load() {
        mDlvLoading.setLoadingText("正在提交导师资料");
        mDlvLoading.load();
    }

    /**
     * Hides the loading overlay.
     */
    public void complete() {
        mDlvLoading.complete();
    }
}
