/*
 * Gathers basic answers before the interest test: a grade picked from a list dialog, a birth date
 * from a date wheel, and sex and whether the user is an only child from radio buttons. obtainView
 * wires up the click handlers. The save handler checks the answers in a fixed order and shows a
 * toast naming the first missing one. Only when every check passes does it start HldPartActivity
 * with the first part's titles, page number 1 and intro text, and then finish this screen. The
 * presenter and loading-view callbacks do nothing here.
 */
package com.lanrovex.bangyan.view.activity.careerTest.hld;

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

public class HldUserInfoActivity extends LoadingActivity<CareerHomePresenter> {

    @BindView(R.id.tv_title)
    TextView             mTvTitleBarText;
    @BindView(R.id.back)
    RelativeLayout       mBackBtn;
    @BindView(R.id.boy_rb)
    RadioButton          mBoyRb;
    @BindView(R.id.girl_rb)
    RadioButton          mGirlRb;
    @BindView(R.id.yes_rb)
    RadioButton          mYesRb;
    @BindView(R.id.no_rb)
    RadioButton          mNoRb;
    @BindView(R.id.save_btn)
    Button               mSaveBtn;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_class)
    TextView             tv_class;
    @BindView(R.id.ll_birthday)
    RelativeLayout       ll_birthday;
    @BindView(R.id.ll_class)
    RelativeLayout       ll_class;
    /**
     * The save handler sets these flags. The first gates the only-child check and the second gates
     * leaving the screen. Because they are fields, each keeps its value from an earlier click
     * whenever the branch that assigns it is skipped.
     */
    boolean isSelectSex         = false;
    boolean isSelectSingleChild = false;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.dynlcs_info);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void inject() {
        // Dagger fills the presenter through HldUserInfoActivity_MembersInjector during this call.
        mMainComponent.inject(this);
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText("填写基本信息");

        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A label counts as filled only when its text is neither empty nor its prompt
                // text. For example, if tv_class still shows the grade prompt, the handler stops
                // here and toasts that prompt. Grade is checked first, then birth date, then sex,
                // so only the first missing answer is reported.
                if (!tv_class.getText().toString().equals("") && !tv_class.getText().toString().equals("请选择年级")) {
                    if (!tvBirthday.getText().toString().equals("") && !tvBirthday.getText().toString().equals("请选择出生日期")) {
                        if (mBoyRb.isChecked()) {
                            ToastUtil.show("男");
                            isSelectSex = true;
                        } else if (mGirlRb.isChecked()) {
                            ToastUtil.show("女");
                            isSelectSex = true;
                        } else {
                            ToastUtil.show("请选择性别");
                            isSelectSex = false;
                        }
                    } else {
                        ToastUtil.show("请选择出生日期");
                    }
                } else {
                    ToastUtil.show("请选择年级");
                }
                // This check runs on every click, even after an earlier check failed, so it reads
                // isSelectSex as set by this click or left over from a previous one.
                if (isSelectSex) {//判断有没有选性别，如果选了，则接着判断是否独生子女
                    if (mYesRb.isChecked()) {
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
                // Navigation needs isSelectSingleChild to be true, and the same carry-over between
                // clicks applies to it.
                if (isSelectSingleChild) {
                    Intent intent = new Intent(HldUserInfoActivity.this, HldPartActivity.class);
                    intent.putExtra("title1", "第一部分");//部分标题名
                    intent.putExtra("title2", "你所感兴趣的活动");//部分标题名
                    // The next screen's page counter starts at 1 for the first part.
                    intent.putExtra("currentPageNum", 1);
                    intent.putExtra("content", "\t\t\t\t下面列举了一些十分具体的活动。这些活动无所谓好坏，如果你喜欢去参加（包括过去、现在或将来），就请选择。\n" +
                            "\t\t\t\t注意，这一部分测验主要想确定你所“感兴趣”的某种活动，而不是你“要从事”的活动。即：答题时不必考虑你过去是否干过和是否擅长这种活动，只根据你的兴趣直接做出判断。请务必做完每一个题目。");
                    startActivity(intent);
                    // Finishing removes this screen from the back stack, so pressing back in the
                    // test does not return here.
                    finish();
                }
            }
        });

        ll_birthday.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                selectDate();
            }
        });

        ll_class.setOnClickListener(new View.OnClickListener(){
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
    public View getResultView() {
        return null;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return null;
    }


    private void selectDate() {
        TimePickerView pvTime = null;

        TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
        pvTime = new TimePickerView(this, type);

        // An empty label opens the picker on today's date. Otherwise the label text is parsed with
        // GeneralUtils.stringToDate, so the text written by onTimeSelect must be in a form that
        // parser reads.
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
                // The picker passes the chosen date as a string, which becomes the label text that
                // later opens and checks of this screen read back.
                tvBirthday.setText(date);
                tvBirthday.setTextColor(getResourceColor(R.color.t_black));
            }
        });

        pvTime.setTextSize(16);
        pvTime.show();
    }

    private void selectClassDialog(){
        // No adapter is attached in this method, so the list shows whatever rows the
        // dialog_class_new layout supplies.
        final Dialog dialog = new Dialog(this, R.style.commom_dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_class_new, null);
        final ListView lv_class = view.findViewById(R.id.lv_class);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        TextView btnOk = view.findViewById(R.id.btnOk);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Cancel and OK both only dismiss the dialog; a grade is stored only by tapping a list
        // row.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        lv_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each row view is cast to TextView, so if the row layout is anything else this
                // throws ClassCastException.
                TextView textView = (TextView) view;
                Toast.makeText(HldUserInfoActivity.this, textView.getText().toString(), Toast.LENGTH_SHORT).show();
                tv_class.setText(textView.getText().toString());
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
