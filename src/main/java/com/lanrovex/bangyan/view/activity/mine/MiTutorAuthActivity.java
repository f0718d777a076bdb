/*
 * Runs the first screen of tutor certification, where the user enters a real name and an ID number
 * and supplies a photo of the ID card's front side. If the launch extras mark a repeat
 * certification, the presenter fetches the earlier submission, and showData pre-fills the form
 * with it. A photo comes from the gallery or the camera and then goes through a crop step.
 * onActivityResult follows the chain from camera or gallery to crop to decoding, and it marks the
 * image view as selected once a bitmap is decoded. btnNextPressed checks the inputs and passes
 * them in a Bundle to MiTutorAuthNextActivity. An EventBus event closes this screen when repeat
 * certification succeeds.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.util.ConstantsUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.MiTutorAuthAgainEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * The presenter type is SettingPresenter, which both the injector and componentInject supply.
 */
public class MiTutorAuthActivity extends NavBaseActivity<SettingPresenter> {


    /**
     * The image view's selected state is the flag for "a new ID photo was cropped in this
     * session".
     */
    @BindView(R.id.btn_add_phonto)
    ImageView ivIdentifierIcon;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_identifier)
    EditText etIdentifier;
    /**
     * Target file for the camera shot, at the root of external storage; this is why write
     * permission is requested in initView.
     */
    private File file = new File(Environment.getExternalStorageDirectory(), "idImage.jpg");
    /**
     * Set each time the camera option is picked, and read again when the camera result returns so
     * that the same shot is cropped.
     */
    private Uri imageUri;
    private File cropFile = new File(Environment.getExternalStorageDirectory(), "faceImage_temp.jpg");
    /**
     * A plain file Uri that serves both as the crop output and as the source decoded once the crop
     * result arrives.
     */
    private Uri imageCropUri = Uri.fromFile(cropFile);
    /**
     * True only when the launch extras carry needAuthAgain equal to "1". That lets the user
     * continue without a new photo, and the value is sent on to the next screen.
     */
    private boolean authAgain = false;
    /**
     * Stays null on a first certification; on a repeat one it is set by showData when the earlier
     * data arrives.
     */
    private MiTutorAuthAgainEntity entity;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_tutor_auth);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("导师认证");
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // When extras exist, the needAuthAgain string is compared directly, so callers passing
            // extras are expected to include that key.
            if (b.getString("needAuthAgain").equals("1")) {
                mPresenter.fetchAuthAgainInitData();
                authAgain = true;
            } else {
                authAgain = false;
            }
        }
        // Request code 1001 asks for external-storage write access, which the camera and crop
        // files at the storage root need.
        if (ContextCompat.checkSelfPermission(this,
                WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{WRITE_EXTERNAL_STORAGE}, 1001);
        }
    }

    @OnClick(R.id.btn_add_phonto)
    void iconPressed() {
        selectPhotoDialog();
    }

    @OnClick(R.id.btn_next)
    void btnNextPressed() {

        // Checks run in order (name, then ID number, then photo), and only the first failing one
        // is reported in a toast.
        if (etName.getText() != null && etName.getText().length() > 0) {
            if (etIdentifier.getText() != null && etIdentifier.getText().length() > 0) {
                // A first certification needs a freshly cropped photo. A repeat one may reuse the
                // earlier photo, which showData loads without marking the view selected.
                if (authAgain || ivIdentifierIcon.isSelected()) {
                    Bundle b = new Bundle();
                    b.putString("name", etName.getText().toString());
                    b.putString("id", etIdentifier.getText().toString());
                    // The earlier brief, experience, job description and certificate are forwarded
                    // only on a repeat certification. idPhotoChange tells the next screen whether
                    // the user replaced the earlier ID photo.
                    if (entity != null) {
                        b.putString("brief", entity.getBrief());
                        b.putString("exp", entity.getExperience());
                        b.putString("jobDesc", entity.getJobDesc());
                        b.putString("cert", entity.getCertificate());
                        b.putBoolean("idPhotoChange", ivIdentifierIcon.isSelected());
                    }
                    // 1 再次认证进入， 0 初次认证进入
                    if (authAgain) {
                        b.putString("needAuthAgain", "1");
                    } else {
                        b.putString("needAuthAgain", "0");
                    }
                    startActivity(MiTutorAuthNextActivity.class, b);
                } else {
                    showToast("请上传身份证正面照片");
                }
            } else {
                showToast("请填写身份证号");
            }

        } else {
            showToast("请填写真实姓名");
        }

    }

    @Override
    protected void obtainData() {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object o, Class target) {
        // Only a MiTutorAuthAgainEntity result is handled; any other class passed here is ignored.
        if (target.equals(MiTutorAuthAgainEntity.class)) {
            entity = (MiTutorAuthAgainEntity) target.cast(o);
            etName.setText(entity.getRealName());
            etName.requestFocus();
            // Places the cursor after the pre-filled name, for example at 3 for a three-character
            // name.
            etName.setSelection(etName.getText().toString().length());
            etIdentifier.setText(entity.getIdCard());
            // Glide loads the earlier first ID picture without setting the selected flag, so
            // idPhotoChange stays false unless a new crop follows.
            Glide.with(this).load(entity.getIdCardPic1()).into(ivIdentifierIcon);
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    protected void initEvent() {
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // index is the position of the character just before the cursor. For example,
                // typing at the end of "abc" + emoji gives index 4.
                int index = etName.getSelectionStart() - 1;
                if (index > 0 &&
                        GeneralUtils.isEmojiCharacter(editable.charAt(index))) {
                    // When GeneralUtils reports that character as an emoji, the last two chars of
                    // the whole text are removed, which is one surrogate pair when the emoji was
                    // typed at the end.
                    Editable edit = etName.getText();//获取EditText的文字
                    //发现表情则删除末尾两个字符
                    edit.delete(editable.length()-2, editable.length());
                    ToastUtil.show("仅支持数字/汉字/字母");
                }
            }
        });


        etIdentifier.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //光标前一个字符的位置，从0开始
                int index = etIdentifier.getSelectionStart() - 1;
                // The same emoji check as for the name field. Because index must be above 0, a
                // character at position 0 is never checked.
                if (index > 0 &&
                        GeneralUtils.isEmojiCharacter(editable.charAt(index))) {
                    Editable edit = etIdentifier.getText();//获取EditText的文字
                    //发现表情则删除末尾两个字符
                    edit.delete(editable.length()-2, editable.length());
                    ToastUtil.show("仅支持数字/汉字/字母");
                }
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

    private void selectPhotoDialog() {
        final String[] items = new String[]{"从手机相册选取", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes before the chosen source is launched, and the result comes
                // back through onActivityResult.
                dialog.dismiss();
                if (which == 0) {
                    GeneralUtils.getImageFromPhoto(MiTutorAuthActivity.this);
                    dialog.dismiss();
                } else {
                    // From Android N on, file Uris passed to other apps are rejected, so the
                    // camera gets a content Uri from the app's FileProvider; older versions use
                    // the file Uri directly.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        imageUri = Uri.fromFile(file);
                    } else {
                        //通过FileProvider创建一个content类型的Uri
                        imageUri = FileProvider.getUriForFile(getContext(),
                                "com.lanrovex.bangyan.fileprovider", file);
                    }
                    // The Uri is saved in imageUri before the launch, so the REQUE_CODE_CAMERA
                    // branch can crop the same file.
                    GeneralUtils.getImageFromCamer(MiTutorAuthActivity.this, imageUri);
                }
            }
        });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Cancelled or failed results are ignored at every step, so a cancelled crop leaves the
        // previous photo and selected state as they were.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {

                // Both camera and gallery results lead into the same crop into imageCropUri, whose
                // result arrives as REQUE_CODE_CROP.
                case ConstantsUtil.REQUE_CODE_CAMERA://拍照完成后裁剪
                    GeneralUtils.startPhotoZoom43(this, imageUri, imageCropUri);
                    break;

                case ConstantsUtil.REQUE_CODE_PHOTO://相册选取后裁剪

                    // Without an Intent there is no gallery Uri to crop, so the chain ends here.
                    if (data == null) {
                        return;
                    }
                    Uri uri = data.getData();
                    GeneralUtils.startPhotoZoom43(this, uri, imageCropUri);
                    break;

                case ConstantsUtil.REQUE_CODE_CROP:
                    // Matches the name of the camera file, but the bitmap is saved under the app's
                    // files directory rather than external storage.
                    String fileName = "idImage.jpg";
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        // The target size is 260 by 168 pt, converted to pixels for this screen's
                        // density.
                        options.inSampleSize = GeneralUtils.calculateInSampleSize(options, (int) DensityHelper.pt2px(this, 260), (int) DensityHelper.pt2px(this, 168));
                        //读取裁剪后的图片
                        Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageCropUri), null, null);
                        // A null bitmap clears the image view but leaves its selected state
                        // unchanged.
                        ivIdentifierIcon.setImageBitmap(bitmap);
                        // Only a successfully decoded crop marks the photo as supplied.
                        if (bitmap != null) {
                            ivIdentifierIcon.setSelected(true);
                        }
                        // The cropped ID photo is kept in the app's private files, where the next
                        // step reads it.
                        GeneralUtils.saveBitmap(getFilesDir(), fileName, bitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        // Events whose pwd value is anything other than "authagainsuc" are ignored.
        if(event.getPwd().equals("authagainsuc")){
            finish();
        }
    }


}
