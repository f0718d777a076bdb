/*
 * Collects a grade, birth date, sex and only-child answer for one evaluation, sends them through
 * the presenter's saveMemberInfo, and on success opens ZyzqRatingTestsActivity at page 1 and
 * finishes. The evaluationId read from the launching intent is both sent with the save and
 * forwarded to the next screen together with the evaluationInfoId the server returns. The save
 * handler checks in a fixed order (grade, date, sex, only-child, network) and shows a toast at the
 * first gap. The loading dialog started before the request is closed in showData on success or in
 * showFailureMessage on failure.
 */
package com.lanrovex.bangyan.view.activity.careerTest.zyzq;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.tutor.TestsSaveMeberResultEntity;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.mine.datewheelview.TimePickerView;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

import java.util.Date;

public class ZyzqUserInfoActivity extends NavBaseActivity<CareerHomePresenter>{

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.back)
    RelativeLayout mBackBtn;
    @BindView(R.id.boy_rb)
    RadioButton mBoyRb;
    @BindView(R.id.girl_rb)
    RadioButton mGirlRb;
    @BindView(R.id.yes_rb)
    RadioButton mYesRb;
    @BindView(R.id.no_rb)
    RadioButton mNoRb;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.ll_birthday)
    RelativeLayout ll_birthday;
    @BindView(R.id.ll_class)
    RelativeLayout ll_class;
    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mDlvLoading;
    String mEvaluationId;
    /**
     * Both flags are written only by the save handler and decide whether its later steps run.
     */
    boolean isSelectSex = false;
    boolean isSelectSingleChild = false;

    /**
     * Encoded as sent to the presenter: isOneChild is 1 for yes and 0 for no, sex is 1 for boy and
     * 2 for girl.
     */
    int isOneChild;
    int sex;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.dynlcs_info);
    }

    @Override
    protected void initView() {
        super.initView();
        mTvTitleBarText.setText("填写基本信息");
        // getStringExtra returns null when the launcher set no "evaluationId", and that null would
        // then be passed to the save and the next screen.
        mEvaluationId = getIntent().getStringExtra("evaluationId");

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholder text counts as no choice, so a grade is valid only after a list
                // item has been copied into tv_class.
                if(tv_class.getText().toString().equals("")||tv_class.getText().toString().equals("请选择年级")){
                    ToastUtil.show("请选择年级");
                }else{
                    if(tvBirthday.getText().toString().equals("")||tvBirthday.getText().toString().equals("请选择出生日期")){
                        ToastUtil.show("请选择出生日期");
                    }else{
                        if (mBoyRb.isChecked()) {
                            sex = 1;
                            isSelectSex = true;
                        } else if (mGirlRb.isChecked()) {
                            sex = 2;
                            isSelectSex = true;
                        } else {
                            ToastUtil.show("请选择性别");
                            isSelectSex = false;
                        }
                    }
                }

                // Reached only when sex was set just above; if grade or date were missing, no sex
                // toast is shown and the code falls through to here.
                if (isSelectSex) {
                    if (mYesRb.isChecked()) {
                        isSelectSingleChild = true;
                        isOneChild = 1;
                    } else if (mNoRb.isChecked()) {
                        isSelectSingleChild = true;
                        isOneChild = 0;
                    } else {
                        ToastUtil.show("请选择独生子女");
                        isSelectSingleChild = false;
                    }
                }

                // Sending happens only when every answer was given; with no network the user gets
                // a toast and no loading dialog.
                if (isSelectSingleChild) {
                    if (!isNetworkConnected()) {
                        ToastUtil.show(getResourceString(R.string.networkerror));
                    } else {
                        mDlvLoading.setLoadingText("正在提交个人资料");
                        mDlvLoading.load();
                        // Argument order: grade text, isOneChild, sex, birthday text as shown,
                        // then evaluationId; the reply comes back through showData or
                        // showFailureMessage.
                        mPresenter.saveMemberInfo(tv_class.getText().toString(), isOneChild, sex, tvBirthday.getText().toString(), mEvaluationId);
                    }
                }
            }
        });

        ll_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate();
            }
        });

        ll_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectClassDialog();
            }
        });
    }



    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the Dagger component with a MainModule for this activity and injects it, which
        // sets mPresenter through ZyzqUserInfoActivity_MembersInjector.
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returns true only when an active network exists and reports connected; a null from
     * getActiveNetworkInfo, meaning no network, gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public void showData(Object data, Class clazz) {
        // Only the save result is handled; data of any other class is ignored and leaves the
        // loading dialog as it is.
        if (clazz == TestsSaveMeberResultEntity.class) {
            TestsSaveMeberResultEntity entity = (TestsSaveMeberResultEntity) clazz.cast(data);
            mDlvLoading.complete();
            Intent intent = new Intent(this, ZyzqRatingTestsActivity.class);
            // The test screen starts at page 1 and gets the evaluationInfoId created by this save.
            intent.putExtra("currentPageNum", 1);
            intent.putExtra("evaluationId", mEvaluationId);
            intent.putExtra("evaluationInfoId", entity.getEvaluationInfoId());
            startActivity(intent);
            // Finishing removes the form from the back stack, so leaving the test does not return
            // to it.
            finish();
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        // Closing the dialog on failure leaves the form filled, so the user can tap save again.
        mDlvLoading.complete();
        showToast(msg);
    }

    @OnClick(R.id.back)
    void onBack() {
        mPresenter.clearCheckStateForPageNum(1, 1);
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

            default:
                break;
        }
    }


    private void selectDate() {
        // 时间选择器
        TimePickerView pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);

            // A non-empty birthday text is parsed to preselect that date in the picker; an empty
            // one starts it at today.
            if (GeneralUtils.isNotNullOrZeroLenght(tvBirthday.getText().toString())) {
                Date date = GeneralUtils.stringToDate(tvBirthday.getText().toString());
                pvTime.setTime(date);
            } else {
                pvTime.setTime(new Date());
            }

        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(String date) {
                    // The picker's formatted string becomes the birthday value that the save
                    // handler sends, and the text switches to the t_black color.
                    tvBirthday.setText(date);
                    tvBirthday.setTextColor(getResourceColor(R.color.t_black));
            }
        });
        pvTime.setTextSize(16);
        pvTime.show();
    }


    /**
     * Shows a list dialog for the grade; only tapping a row changes tv_class, while OK and Cancel
     * both just dismiss it.
     */
    private void selectClassDialog() {
        final Dialog dialog = new Dialog(this, R.style.commom_dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_class_new, null);
        ListView lv_class = view.findViewById(R.id.lv_class);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        TextView btnOk = view.findViewById(R.id.btnOk);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        lv_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Casting assumes each list row is a TextView; a row of another type would throw
                // ClassCastException here.
                TextView textView = (TextView) view;
                tv_class.setText(textView.getText().toString());
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

}
