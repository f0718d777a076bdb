/*
 * Lets the user view and edit profile fields (avatar, nickname, sex, birthday, address, brief) and
 * submit them through the presenter. obtainData asks the presenter for the current values. They
 * come back through showData, which fills the labels and the nickName, userPref and selectSex
 * fields; if that first request fails, showFailureMessage fills placeholders instead, and firstIn
 * tells that case apart from a failed save. Each row opens a dialog, picker or popup that writes
 * its choice straight into the matching label, so the labels hold the edited state that
 * saveMessage later reads back together with selectSex. The avatar runs from camera or gallery,
 * through crop into faceImage_temp.jpg, to upload, all driven from onActivityResult.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ConstantsUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.mine.MiEditInfoInitEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.mine.datewheelview.TimePickerView;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Form screen whose presenter answers through showData on success and showFailureMessage on error.
 */
public class MiEditUserInfoActivity extends NavBaseActivity<SettingPresenter> {





    @BindView(R.id.iv_user_icon)
    ImageView ivUserIcon;

    @BindView(R.id.tv_user_nick)
    TextView tvNickName;

    @BindView(R.id.tv_user_sex)
    TextView tvSex;

    @BindView(R.id.tv_user_birthday)
    TextView tvBirthday;

    @BindView(R.id.tv_user_addr)
    TextView tvAddress;

    @BindView(R.id.tv_user_pref)
    TextView tvPref;

    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mDlvLoading;

    /**
     * Camera output target in the root of external storage, handed to the camera as a content URI
     * in uploadPhotoDialog.
     */
    private File file = new File(Environment.getExternalStorageDirectory(), "faceImage.jpg");
    /**
     * Crop output file; uploadUserPhoto and onActivityResult rebuild this same path by name, so
     * the name must stay the same in all three places.
     */
    private File cropFile = new File(Environment.getExternalStorageDirectory(), "faceImage_temp.jpg");
    /**
     * Destination passed to every crop request, whether the source is the camera or the gallery.
     */
    private Uri imageCropUri = Uri.fromFile(cropFile);
    /**
     * Assigned only when the user picks the camera, then reused as the crop source when the camera
     * result arrives.
     */
    private Uri imageUri;
    /**
     * Seed text for UserInfoDialog; the row handler copies nickName or userPref, as loaded by
     * showData, here just before opening the dialog.
     */
    private String tempStr = "";
    /**
     * Last address parts chosen in the popup, used to preset it on the next open; they stay empty
     * until the user picks an address on this screen, because showData fills only the label.
     */
    private String strProvince = "";
    private String strCity = "";
    private String strArea = "";
    /**
     * Sex code: 0 means unset, 1 is male and 2 is female. The dialog's OK sets it.
     */
    private Integer selectSex = 0;
    /**
     * Set from the server reply in showData and read only as dialog seeds; userPref stays null
     * when the brief is empty, and both stay null if no reply arrived.
     */
    private String userPref;
    private String nickName;
    /**
     * True until the first presenter reply of either kind, so showFailureMessage can tell a failed
     * initial fetch from a failed save.
     */
    private boolean firstIn = true;


    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_edit_user_info);
    }

    @Override
    protected void initView() {
        super.initView();

        title.setText("编辑资料");
        rightText.setText(getResourceString(R.string.save) + " ");
        rightText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        rightText.setTextColor(getResourceColor(R.color.nav_blue));

        //判断在magshmallow动态申请存储读取权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Storage and camera each get their own request and request code, so a user lacking
            // both may see two prompts.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1002);
        }
        // Hides the navigation bar's right icon, leaving only the save text on that side.
        findViewById(R.id.icon_right).setVisibility(View.GONE);
    }


    @Override
    protected void obtainData() {
        // The reply arrives in showData with MiEditInfoInitEntity, or in showFailureMessage while
        // firstIn is still true.
        mPresenter.fetchEditInfoInitData();
    }

    @Override
    protected void initEvent() {

        // Only the save text goes through onClick below; the form rows are routed through the
        // @OnClick binding instead.
        rightText.setOnClickListener(this);
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_right:
                // Save is refused while the birthday still shows the unset placeholder that
                // showData writes, which makes a birthday required.
                if (tvBirthday.getText().toString().equals("未填写")) {
                    ToastUtil.show("请填写生日");
                    return;
                }

                // The network check comes before the loading overlay, so an offline tap shows only
                // a toast.
                if (!isNetworkConnected()) {
                    ToastUtil.show(getResourceString(R.string.networkerror));
                    return;
                }
                mDlvLoading.setLoadingText("正在提交个人资料");
                // The overlay is closed by showData on a BaseEntity reply, or by
                // showFailureMessage once firstIn is false.
                mDlvLoading.load();
                saveMessage();

                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ll_user_icon, R.id.ll_user_nick, R.id.ll_user_sex, R.id.ll_user_birthday,
            R.id.ll_user_addr, R.id.ll_user_pref})
    void itemSectionPressed(View v) {
        switch (v.getId()) {
            case R.id.ll_user_icon:
                uploadPhotoDialog();
                break;
            case R.id.ll_user_nick:

                // tempStr must be set before the dialog opens; 15 is both the input length cap and
                // the key the OK handler uses to pick the nickname label.
                tempStr = nickName;
                UserInfoDialog("请填写您的昵称", 15);
                break;
            case R.id.ll_user_sex:
                selectSexDialog();
                break;
            case R.id.ll_user_birthday:
                selectDate();
                break;
            case R.id.ll_user_addr:
                selectAddressPopWindow();
                break;
            case R.id.ll_user_pref:
                // Same pattern as the nickname: 280 caps the length and selects the brief label in
                // the OK handler.
                tempStr = userPref;
                UserInfoDialog("请填写您的简介", 280);
                break;
            default:
                break;
        }
    }

    /**
     * 上传用户头像
     */
    private void uploadUserPhoto() {

        // Reads the file that the crop step and saveBitmap wrote in onActivityResult; if no file
        // is there, only a toast is shown and nothing is uploaded.
        String fileName = "faceImage_temp.jpg";
        File nfile = new File(Environment.getExternalStorageDirectory(), fileName);
        if (nfile.exists()) {
            List<File> files = new ArrayList<>();
            files.add(nfile);
            mPresenter.uploadUserPhoto(files);
        } else {
            showToast("文件不存在");
        }
    }

    private void uploadPhotoDialog() {
        // The order matters: index 0 opens the gallery and any other index opens the camera.
        final String[] items = {"从手机相册选取", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    GeneralUtils.getImageFromPhoto(MiEditUserInfoActivity.this);
                    dialog.dismiss();
                } else {


                    // The camera writes into file through this content URI; the authority must
                    // match the FileProvider declared for the app, and imageUri is kept for the
                    // crop step.
                    imageUri = FileProvider.getUriForFile(getContext(),
                            "com.lanrovex.bangyan.fileprovider", file);

                    GeneralUtils.getImageFromCamer(MiEditUserInfoActivity.this, imageUri);
                }
            }
        });
        builder.create().show();
    }

    private void selectAddressPopWindow() {
        final MiSelectAddressPopWindow popWindow = new MiSelectAddressPopWindow(this);
        // Presets the popup with the last choice made on this screen, or with a fixed default when
        // none has been made yet.
        if (GeneralUtils.isNotNullOrZeroLenght(strProvince)) {
            popWindow.setAddress(strProvince, strCity, strArea);
        } else {
            popWindow.setAddress("辽宁", "沈阳市", "和平区");
        }

        popWindow.showAtLocation(tvAddress, Gravity.BOTTOM, 0, 0);
        // The callback writes both the label and the three parts, so the next open starts from
        // this choice.
        popWindow.setAddresskListener(new MiSelectAddressPopWindow.OnAddressCListener() {
            @Override
            public void onClick(String province, String city, String area) {
                tvAddress.setText(province + city + area);
                strProvince = province;
                strCity = city;
                strArea = area;
                tvAddress.setTextColor(getResourceColor(R.color.t_black));
            }
        });
        // Focusable and outside-touchable together let the popup receive ACTION_OUTSIDE, which the
        // interceptor below turns into a dismiss.
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    popWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
    }


    private void selectSexDialog() {
        // Boy and girl act as a two-button radio group through their selected state; the label and
        // code change only on OK.
        final Dialog dialog = new Dialog(this, R.style.commom_dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_sex_new, null);
        final Button boy = view.findViewById(R.id.iv_boy_checkbox);
        final Button girl = view.findViewById(R.id.iv_girl_checkbox);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        TextView btnOk = view.findViewById(R.id.btnOk);
        // Preselects girl only for code 2, and boy for any other value, including 0.
        if (selectSex == 2) {
            boy.setSelected(false);
            girl.setSelected(true);
        } else {
            boy.setSelected(true);
            girl.setSelected(false);
        }


        boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boy.setSelected(true);
                girl.setSelected(false);
            }
        });
        girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                girl.setSelected(true);
                boy.setSelected(false);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The code and the label change together here, so cancel keeps both as they were.
                if (boy.isSelected()) {
                    //1:男2:女
                    selectSex = 1;
                    tvSex.setText("男");
                } else {
                    selectSex = 2;
                    tvSex.setText("女");
                }
                tvSex.setTextColor(getResourceColor(R.color.t_black));

                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    private void selectDate() {
        TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
        final TimePickerView pvTime = new TimePickerView(this, type);

        // Any non-empty label text, including the placeholder, is passed to stringToDate; only
        // empty text falls back to today.
        if (GeneralUtils.isNotNullOrZeroLenght(tvBirthday.getText().toString())) {
            Date date = GeneralUtils.stringToDate(tvBirthday.getText().toString());
            pvTime.setTime(date);
        } else {
            pvTime.setTime(new Date());
        }

        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                // The chosen string goes straight into the label, which saveMessage sends as the
                // birthday and the save check compares against the placeholder.
                tvBirthday.setText(date);
                tvBirthday.setTextColor(getResourceColor(R.color.t_black));
            }
        });
        pvTime.setTextSize(16);
        pvTime.show();
    }

    /**
     * num is both the length cap and a mode key: 15 writes to the nickname label, 280 to the brief
     * label, 0 hides the counter and caps input at 1000 characters, and any other value writes
     * nothing on OK.
     */
    private void UserInfoDialog(String hint, final int num) {
        final Dialog dialog = new Dialog(this, R.style.commom_dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_info_new, null);
        final EditText contentEt = view.findViewById(R.id.contentEt);
        final TextView countTv = view.findViewById(R.id.countTv);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        TextView btnOk = view.findViewById(R.id.btnOk);
        if (num == 0) {
            countTv.setVisibility(View.GONE);
            contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});
        } else {
            contentEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(num)});
        }

        contentEt.setHint(hint);
        // The existing value is shown with the cursor at its end, so typing appends to it.
        if (GeneralUtils.isNotNullOrZeroLenght(tempStr)) {

            contentEt.setText(tempStr);
            contentEt.requestFocus();
            contentEt.setSelection(tempStr.length());
        }

        countTv.setText(String.format("0/%d", num));
        // This call overrides the one above with the seeded length, e.g. a 6-character nickname
        // shows 6/15.
        countTv.setText(contentEt.getText().toString().length() + "/" + num);

        contentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the counter tracks both typing and the emoji removal
                // below.
                countTv.setText(s.length() + "/" + num);

            }

            @Override
            public void afterTextChanged(Editable s) {

                // index is the character just before the cursor; because the test is index > 0,
                // position 0 is never checked. When that character is an emoji, the last two chars
                // of the whole text are removed, and this removal fires the watcher again.
                int index = contentEt.getSelectionStart() - 1;
                if (index > 0) {
                    if (GeneralUtils.isEmojiCharacter(s.charAt(index))) {
                        Editable edit = contentEt.getText();
                        edit.delete(s.length() - 2, s.length());
                        ToastUtil.show("仅支持数字/汉字/字母");
                    }
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text passes straight into the chosen label; only the brief label changes to the
                // filled colour here.
                if (num == 15) {
                    tvNickName.setText(contentEt.getText().toString());
                    if (tvNickName.getText().toString().equals(contentEt.getText().toString())) {

                    }
                } else if (num == 280) {
                    tvPref.setText(contentEt.getText().toString());
                    if (tvPref.getText().toString().equals(contentEt.getText().toString())) {

                    }
                    tvPref.setTextColor(getResourceColor(R.color.t_black));
                }
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK does nothing, so a cancelled pick or crop leaves the old
        // avatar and uploads nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ConstantsUtil.REQUE_CODE_CAMERA:
                    /**
                     * 拿到图片执行裁剪
                     */
                    GeneralUtils.startUserPhotoZoom(MiEditUserInfoActivity.this, imageUri, imageCropUri);
                    break;
                case ConstantsUtil.REQUE_CODE_PHOTO://如果是直接从相册获取
                    if (data != null) {
                        Uri uri = data.getData();
                        // Gallery results carry their own content URI, which goes to the same crop
                        // destination as the camera path.
                        GeneralUtils.startUserPhotoZoom(MiEditUserInfoActivity.this, uri, imageCropUri);
                    }
                    break;
                case ConstantsUtil.REQUE_CODE_CROP:

                    String fileName = "faceImage_temp.jpg";

                    /**
                     * 读取uri所在的图片
                     */
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        options.inSampleSize = GeneralUtils.calculateInSampleSize(options, 200, 200);
                        // Decodes the cropped image from the crop file so saveBitmap can write it
                        // back under the same name in the same folder.
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver()
                                .openInputStream(imageCropUri), null, options);
                        /**
                         * 展示
                         */
                        Glide.with(this)
                                .load(imageCropUri)
                                .transform(new GlideCircleTransform(this))
                                .signature(new StringSignature(GeneralUtils.getRightNowDateString()))
                                .into(ivUserIcon);

                        /**
                         * 保存成临时文件
                         */
                        GeneralUtils.saveBitmap(Environment.getExternalStorageDirectory(), fileName, bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    /**
                     * 上传用户头像
                     */
                    uploadUserPhoto();
                    break;
                default:
                    break;
            }
        }
    }



    /**
     * Glide's disk cache must be cleared off the main thread, so a call from the main looper
     * starts a new thread for it.
     */
    public void clearImageDiskCache(final Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Glide's memory cache must be cleared on the main thread, so a call from any other thread
     * does nothing.
     */
    public void clearImageMemoryCache(Context context) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Dispatches on clazz: MiEditInfoInitEntity fills the form and BaseEntity confirms a save.
     */
    @Override
    public void showData(Object data, Class clazz) {
        // Cleared first, so any later failure takes the toast path in showFailureMessage.
        firstIn = false;
        if (clazz == MiEditInfoInitEntity.class) {
            MiEditInfoInitEntity entity = (MiEditInfoInitEntity) clazz.cast(data);

            Glide.with(this).load(entity.getPhoto()).transform(new GlideCircleTransform(this)).placeholder(R.drawable.img_touxiang_moren)
                    .into(ivUserIcon);
            tvNickName.setText(entity.getNickName());
            nickName = entity.getNickName();
            //1:男2:女
            if (TextUtils.isEmpty(entity.getSex())) {
                tvSex.setText("未填写");
                tvSex.setTextColor(getResourceColor(R.color.nav_blue));
            } else {
                if (entity.getSex().equals("0")) {
                    tvSex.setText("未填写");
                    tvSex.setTextColor(getResourceColor(R.color.nav_blue));
                } else if (entity.getSex().equals("1")) {
                    tvSex.setText("男");
                    selectSex = 1;
                    tvSex.setTextColor(getResourceColor(R.color.t_black));
                } else if (entity.getSex().equals("2")) {
                    tvSex.setText("女");
                    selectSex = 2;
                    tvSex.setTextColor(getResourceColor(R.color.t_black));
                }

            }
            // Each empty field gets the placeholder in the blue colour; filled fields get black
            // text.
            if (TextUtils.isEmpty(entity.getBirthday())) {
                tvBirthday.setText("未填写");
                tvBirthday.setTextColor(getResourceColor(R.color.nav_blue));
            } else {
                tvBirthday.setText(entity.getBirthday());
                tvBirthday.setTextColor(getResourceColor(R.color.t_black));
            }
            if (TextUtils.isEmpty(entity.getAddress())) {
                tvAddress.setText("未填写");
                tvAddress.setTextColor(getResourceColor(R.color.nav_blue));
            } else {
                tvAddress.setText(entity.getAddress());
                tvAddress.setTextColor(getResourceColor(R.color.t_black));
            }
            if (TextUtils.isEmpty(entity.getBrief())) {
                tvPref.setText("未填写");
                tvPref.setTextColor(getResourceColor(R.color.nav_blue));
            } else {
                // userPref is set only for a non-empty brief, so the brief dialog opens blank when
                // the server sent none.
                userPref = entity.getBrief();
                tvPref.setText(entity.getBrief());
                tvPref.setTextColor(getResourceColor(R.color.t_black));
            }
        } else if (clazz == BaseEntity.class) {
            ToastUtil.show("保存成功");
            mDlvLoading.complete();
            // Tells other screens to reload their profile data before this one closes.
            EventBus.getDefault().post(new CommonEvent("eventkey", "refreshminedata"));
            finish();
        } else if (clazz.equals(JSONObject.class)) {
        }
    }


    private void saveMessage() {
        // Sends the label texts as they are, so an unset address or brief goes out as the
        // placeholder text, and sex goes out as selectSex, which can be 0.
        mPresenter.myEditSubmit(tvNickName.getText().toString(), selectSex, tvBirthday.getText().toString(),
                tvAddress.getText().toString(), tvPref.getText().toString());

    }


    @Override
    public void showFailureMessage(String msg) {
        // A failure before any reply means the initial fetch failed: the nickname comes from the
        // launching intent and the other fields get placeholders. Later failures close the overlay
        // and show the message.
        if (firstIn) {
            getIntent().getStringExtra("head");
            String nikename = getIntent().getStringExtra("nikename");
            tvNickName.setText(nikename);
            tvSex.setText("未填写");
            tvSex.setTextColor(getResourceColor(R.color.nav_blue));
            tvBirthday.setText("未填写");
            tvBirthday.setTextColor(getResourceColor(R.color.nav_blue));
            tvAddress.setText("未填写");
            tvAddress.setTextColor(getResourceColor(R.color.nav_blue));
            tvPref.setText("未填写");
            tvPref.setTextColor(getResourceColor(R.color.nav_blue));

        } else {
            mDlvLoading.complete();
            showToast(msg);
        }
        firstIn = false;
    }


    /**
     * Removes the camera file and the crop file from the root of external storage when they exist.
     */
    private void deleteTmpFile() {
        File file = new File(Environment.getExternalStorageDirectory(), "faceImage.jpg");
        if (file.exists()) {
            file.delete();
        }
        File cropFile = new File(Environment.getExternalStorageDirectory(), "faceImage_temp.jpg");
        if (cropFile.exists()) {
            cropFile.delete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the image view reference after the base teardown has run.
        ivUserIcon = null;

    }

    /**
     * Checks only the active network; returns false when there is none or it is not connected.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = mgr.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }
}
