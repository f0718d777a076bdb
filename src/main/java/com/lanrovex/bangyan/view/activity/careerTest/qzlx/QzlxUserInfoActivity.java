/*
 * Collects a user's basic details before a rating test: two radio groups (gender and whether the
 * user is an only child), a birthday chosen from a date wheel, and a class chosen from a list
 * dialog. The save button checks only the radio groups, then opens QzlxRatingTestsActivity at page
 * 1 and closes this form. The birthday and class values are shown in their text views, and save
 * reads neither of them. The back control clears presenter state before leaving, which depends on
 * inject() having supplied mPresenter first.
 */
package com.lanrovex.bangyan.view.activity.careerTest.qzlx;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.activity.mine.datewheelview.TimePickerView;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;

import java.util.Date;

public class QzlxUserInfoActivity extends LoadingActivity<CareerHomePresenter> {
    @BindView(R.id.tv_title) TextView mTvTitleBarText;

    @BindView(R.id.back) RelativeLayout mBackBtn;

    @BindView(R.id.boy_rb) RadioButton mBoyRb;

    @BindView(R.id.girl_rb) RadioButton mGirlRb;

    @BindView(R.id.yes_rb) RadioButton mYesRb;

    @BindView(R.id.no_rb) RadioButton mNoRb;

    @BindView(R.id.save_btn) Button mSaveBtn;

    /**
     * Holds the picked date as text; selectDate parses it back so that a reopened picker starts on
     * the previous choice.
     */
    @BindView(R.id.tv_birthday) TextView tvBirthday;

    /**
     * Filled with the text of whichever row the user taps in the class dialog.
     */
    @BindView(R.id.tv_class) TextView tv_class;

    @BindView(R.id.ll_birthday) RelativeLayout ll_birthday;

    @BindView(R.id.ll_class) RelativeLayout ll_class;



    @Override
    protected void setContentLayout() {
        setContentView(R.layout.dynlcs_info);
    }

    @Override
    protected void initEvent() {
    }

    @OnClick(R.id.back)
    void onBack(){
        // Runs before onBackPressed so the presenter's check state is cleared while this activity
        // is still active.
        mPresenter.clearCheckStateForPageNum(1,1);
        onBackPressed();
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText("填写基本信息");
        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These toasts report the current radio choice; without one in either group the
                // form stays open.
                if (mBoyRb.isChecked()) {
                    Toast.makeText(QzlxUserInfoActivity.this, "性别是:男", Toast.LENGTH_SHORT).show();
                } else if (mGirlRb.isChecked()) {
                    Toast.makeText(QzlxUserInfoActivity.this, "性别是:女", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(QzlxUserInfoActivity.this, "请选择性别", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mYesRb.isChecked()) {
                    Toast.makeText(QzlxUserInfoActivity.this, "独生子女:是", Toast.LENGTH_SHORT).show();
                } else if (mNoRb.isChecked()) {
                    Toast.makeText(QzlxUserInfoActivity.this, "独生子女:否", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(QzlxUserInfoActivity.this, "请选择独生子女", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The rating test starts at page 1 and carries nothing from the form; finish()
                // removes the form, so going back from the test does not return here.
                Intent intent = new Intent(QzlxUserInfoActivity.this, QzlxRatingTestsActivity.class);
                intent.putExtra("currentPageNum", 1);
                startActivity(intent);
                finish();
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
    public void display(Object data, Class clazz) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {

    }

    @Override
    public void inject() {
        // Supplies mPresenter through the generated members injector; onBack dereferences it, so
        // this must run before any click can reach onBack.
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        // No result or loading view is supplied, so the loading base class has nothing of this
        // screen's own to switch between.
        return null;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return null;
    }

    /**
     * Builds a year-month-day picker that starts on the parsed birthday if one is shown, and
     * otherwise on the current date. A confirmed choice is written back to tvBirthday as the
     * picker's string and recolored to the normal text color.
     */
    private void selectDate(){
        TimePickerView.Type type = null;
        type = TimePickerView.Type.YEAR_MONTH_DAY;
        TimePickerView pvTime = new TimePickerView(this, type);
        // Example: on first use the text is empty, so the picker opens on today; after a pick it
        // opens on that date.
        if(GeneralUtils.isNotNullOrZeroLenght(tvBirthday.getText().toString())){
            Date date = GeneralUtils.stringToDate(tvBirthday.getText().toString());
            pvTime.setTime(date);
        }else{
            pvTime.setTime(new Date());
        }
        // Non-cyclic wheels stop at their ends instead of wrapping around, and being cancelable
        // lets the user close the picker without choosing.
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                tvBirthday.setText(date);
                tvBirthday.setTextColor(getResourceColor(R.color.t_black));
            }
        });
        pvTime.setTextSize(16.0F);
        pvTime.show();
    }

    private void selectClassDialog(){
        // Cancel and OK both only dismiss the dialog, so tv_class changes only when a row is
        // tapped.
        final Dialog dialog = new Dialog(this, R.style.commom_dialog_style);
        LayoutInflater mInflater = LayoutInflater.from(this);
        View view = mInflater.inflate(R.layout.dialog_class_new, null);

        ListView lv_class = view.findViewById(R.id.lv_class);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        TextView btnOk = view.findViewById(R.id.btnOk);
        // 设置点击事件
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // 设置点击事件
        lv_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes each row view is itself a TextView; any other row layout would
                // throw ClassCastException here.
                TextView text = (TextView) view;//获得当前点击项的数据
                Toast.makeText(QzlxUserInfoActivity.this, text.getText().toString(), Toast.LENGTH_SHORT).show();
                tv_class.setText(text.getText().toString());
                dialog.dismiss();
            }
        });
        // The inflated view must be set as the content before show(), or the dialog would open
        // without the list and buttons.
        dialog.setContentView(view);
        dialog.show();

    }

}
