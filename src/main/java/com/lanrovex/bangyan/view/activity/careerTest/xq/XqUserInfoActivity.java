/*
 * Collects a user's grade, birth date, sex and only-child answer, then opens XqPartActivity at
 * part one and closes itself. obtainView wires the save button and two selector rows. The rows
 * open a date picker and a grade dialog that write the choice into tvBirthday and tv_class, where
 * the save handler reads it. The save handler checks the answers in a fixed order and passes each
 * result on through the isSelectSex and isSelectSingleChild fields.
 */
package com.lanrovex.bangyan.view.activity.careerTest.xq;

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
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.activity.mine.datewheelview.TimePickerView;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;

import java.util.Date;

public class XqUserInfoActivity extends LoadingActivity<CareerHomePresenter> {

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

    /**
     * These flags are fields rather than locals, so a value set by one click of the save button
     * stays in place until a later click reassigns it.
     */
    boolean isSelectSex = false;
    boolean isSelectSingleChild = false;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.dynlcs_info);
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText("填写基本信息");
        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A grade counts as missing when the text is empty or still equals the prompt
                // shown before any choice; the birthday below is tested the same way.
                if (tv_class.getText().toString().equals("") || tv_class.getText().toString().equals("请选择年级")) {
                    ToastUtil.show("请选择年级");
                } else {
                    if (tvBirthday.getText().toString().equals("") || tvBirthday.getText().toString().equals("请选择出生日期")) {
                        ToastUtil.show("请选择出生日期");
                    } else {
                        //判断性别是否选择
                        if (mBoyRb.isChecked()) {
                            ToastUtil.show("男");
                            isSelectSex = true;
                        } else if (mGirlRb.isChecked()) {
                            ToastUtil.show("女");
                            isSelectSex = true;
                        } else {
                            // With neither sex button checked, isSelectSex is set false, so the
                            // only-child check below is skipped.
                            ToastUtil.show("请选择性别");
                            isSelectSex = false;
                        }
                    }

                }
                //判断是否选择性别
                if (isSelectSex) {
                    //判断独生子女是否选择
                    if (mYesRb.isChecked()) {
                        // Reached only while isSelectSex is true; whichever only-child button is
                        // checked sets isSelectSingleChild, and that flag alone decides whether
                        // navigation happens.
                        ToastUtil.show("是");
                        isSelectSingleChild = true;
                    } else if (mNoRb.isChecked()) {
                        ToastUtil.show("否");
                        isSelectSingleChild = true;
                    } else {
                        ToastUtil.show("请选择独生子女");
                        isSelectSingleChild = false;
                    }
                }

                //跳转第一部分页面
                if (isSelectSingleChild) {
                    // Example: with a grade and birthday filled and the boy and yes buttons
                    // checked, one click shows two toasts, opens XqPartActivity with
                    // currentPageNum 1 and the part-one titles and instructions, and finish
                    // removes this screen from the back stack.
                    Intent intent = new Intent(XqUserInfoActivity.this, XqPartActivity.class);
                    intent.putExtra("title1", "第一部分");
                    intent.putExtra("title2", "你所感兴趣的活动");
                    intent.putExtra("currentPageNum", 1);
                    intent.putExtra("content", "\t\t\t\t下面列举了一些十分具体的活动。这些活动无所谓好坏，如果你喜欢去参加（包括过去、现在或将来），就请选择。\n" +
                            "\t\t\t\t注意，这一部分测验主要想确定你所“感兴趣”的某种活动，而不是你“要从事”的活动。即：答题时不必考虑你过去是否干过和是否擅长这种活动，只根据你的兴趣直接做出判断。请务必做完每一个题目。");
                    startActivity(intent);
                    finish();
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
    protected void initEvent() {

    }

    /**
     * The binding class wires the back view to this package-private method and calls it directly.
     */
    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void inject() {
        // Passes this activity to the Dagger component, which fills in injected members such as
        // the presenter.
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        return null;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return null;
    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {

    }

    @Override
    public void display(Object data, Class clS) {

    }


    private void selectDate() {

        TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
        final TimePickerView pvTime = new TimePickerView(this, type);

        // If the birthday text is non-empty, it is parsed back into a Date so the picker opens on
        // the earlier choice; otherwise the picker opens on today.
        if (GeneralUtils.isNotNullOrZeroLenght(tvBirthday.getText().toString())) {
            final Date date = GeneralUtils.stringToDate(tvBirthday.getText().toString());
            pvTime.setTime(date);
        } else {
            pvTime.setTime(new Date());
        }
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                // The picker's string is stored as-is in tvBirthday, where the save handler and
                // the next selectDate call read it back.
                tvBirthday.setText(date);
                tvBirthday.setTextColor(getResourceColor(R.color.t_black));
            }
        });
        pvTime.setTextSize(16f);
        pvTime.show();
    }

    private void selectClassDialog() {
        // A new dialog is built from dialog_class_new on every call. The cancel and OK buttons
        // both only dismiss it, so a grade is recorded only by tapping a list row.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast requires each row of the grade list to be a TextView. The row text is
                // shown in a toast, copied into tv_class for the save check, and then the dialog
                // closes.
                TextView textView = (TextView) view;
                Toast.makeText(XqUserInfoActivity.this, textView.getText().toString(), Toast.LENGTH_SHORT).show();
                tv_class.setText(textView.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

}
