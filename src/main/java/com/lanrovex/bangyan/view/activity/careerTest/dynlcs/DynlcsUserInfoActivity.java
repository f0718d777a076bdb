/*
 * Collects a test-taker's grade, birth date, sex and only-child status before a test and passes
 * them to the presenter to be saved. The grade comes from a dialog over the fixed list in
 * mClassList, drawn by the inner ClassListAdapter. The date comes from a TimePickerView and the
 * two choices from radio buttons. The save button checks the fields in order and shows a toast for
 * the first one that is missing; only when all are set and a network is active does it show the
 * loading view and call saveMemberInfo. A TestsSaveMeberResultEntity arriving in showData opens
 * DynlcsTestsActivity at page 1 and finishes this screen, while errors arrive in
 * showFailureMessage.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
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

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DynlcsUserInfoActivity extends NavBaseActivity<CareerHomePresenter> {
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


    /**
     * Grade labels filled by loadClassData; ClassListAdapter reads this list directly, so it must
     * be filled before the grade dialog can open.
     */
    private List<String> mClassList;
    private ClassListAdapter classListAdapter;

    /**
     * Gate flags set by the save handler and read later in that same handler; they are fields, so
     * they keep their values between clicks.
     */
    boolean isSelectSex = false;
    boolean isSelectSingleChild = false;
    String mEvaluationId;
    /**
     * sex is 1 for boy and 2 for girl, and isOneChild is 1 for yes and 0 for no, as assigned in
     * the save handler.
     */
    int sex;
    int isOneChild;
    /**
     * Position last tapped in the grade dialog, -1 until the first tap; handed to each new adapter
     * so the check mark reappears when the dialog is reopened.
     */
    int mSelectId = -1;
    /**
     * Label of the tapped grade row; it is copied to tv_class only when OK is pressed, so Cancel
     * leaves the shown grade unchanged.
     */
    String className = "";

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.dynlcs_info);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initView() {
        super.initView();
        // Runs before any click listener exists, so mClassList is ready whenever the grade dialog
        // is opened.
        loadClassData();

        mTvTitleBarText.setText("填写基本信息");

        // Read from the launching intent, sent with the save request and forwarded to the next
        // screen; it is null if the extra is absent.
        mEvaluationId = getIntent().getStringExtra("evaluationId");
        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A field counts as filled when its text is neither empty nor its prompt string.
                // The grade is checked first, then the birth date, then the sex, and the first
                // miss shows a toast naming that field.
                if (!tv_class.getText().toString().equals("") && !tv_class.getText().toString().equals("请选择年级")) {

                    if (!tvBirthday.getText().toString().equals("") && !tvBirthday.getText().toString().equals("请选择出生日期")) {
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
                    } else {
                        ToastUtil.show("请选择出生日期");
                    }
                } else {
                    ToastUtil.show("请选择年级");
                }
                // Only reached with a sex chosen; for example, boy and yes checked gives sex 1 and
                // isOneChild 1 and allows the request below.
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

                // The loading view started here stays up until showData or showFailureMessage
                // calls complete().
                if (isSelectSingleChild) {
                    if (!isNetworkConnected()) {
                        ToastUtil.show(getResourceString(R.string.networkerror));
                    } else {
                        mDlvLoading.load();
                        // Grade and birthday are sent as the exact text shown in their TextViews.
                        mPresenter.saveMemberInfo(tv_class.getText().toString(), isOneChild, sex, tvBirthday.getText().toString(), mEvaluationId);
                    }

                }
            }
        });

        ll_birthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the component with a MainModule bound to this activity and injects mPresenter,
        // which the save handler and onBack depend on.
        DaggerMainComponent
                .builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @

            OnClick(R.id.back)
    void onBack() {
        // Passes 1, 1 to the presenter's clearCheckStateForPageNum before the usual back
        // navigation.
        mPresenter.clearCheckStateForPageNum(1, 1);
        onBackPressed();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * 判断网络是否连接
     */

    private boolean isNetworkConnected() {
        // Returns true only when an active network exists and reports connected; with no active
        // network, getActiveNetworkInfo gives null and the result is false.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public void showData(Object data, Class clazz) {
        // Presenter results of every type arrive here; only the save result is handled, and any
        // other type is ignored.
        if (clazz == TestsSaveMeberResultEntity.class) {
            final TestsSaveMeberResultEntity testsSaveMeberResultEntity = (TestsSaveMeberResultEntity) TestsSaveMeberResultEntity.class.cast(data);
            mDlvLoading.complete();
            // The next screen receives currentPageNum 1, the same evaluationId and the
            // evaluationInfoId from the save result; finish() removes this form from the back
            // stack.
            Intent intent = new Intent(DynlcsUserInfoActivity.this, DynlcsTestsActivity.class);
            intent.putExtra("currentPageNum", 1);
            intent.putExtra("evaluationId",mEvaluationId);
            intent.putExtra("evaluationInfoId",testsSaveMeberResultEntity.getEvaluationInfoId());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {

        }
    }

    private void selectDate() {
        TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
        TimePickerView pvTime = new TimePickerView(this, type);

        // The picker opens on the date currently shown when the text is non-empty, otherwise on
        // today.
        if (GeneralUtils.isNotNullOrZeroLenght(tvBirthday.getText().toString())) {
            Date date = GeneralUtils.stringToDate(tvBirthday.getText().toString());
            pvTime.setTime(date);
        } else {
            Date date = new Date();
            pvTime.setTime(date);
        }

        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String birthDay) {
                // The chosen string is what the save check and saveMemberInfo later read; the
                // colour change replaces the prompt's colour.
                tvBirthday.setText(birthDay);
                tvBirthday.setTextColor(getResourceColor(R.color.t_black));
            }
        });
        pvTime.setTextSize(16);
        pvTime.show();
    }


    @Override
    public void showFailureMessage(String msg) {
        // The loading view is completed first in both branches, so it never stays up after a
        // failure.
        mDlvLoading.complete();
        // The message "请登录" triggers a token refresh with an empty string followed by
        // getUserToken; any other message is shown as a toast.
        if (msg.equals("请登录")) {
            Common.refreshLoginToken(DynlcsUserInfoActivity.this, "");
            Common.getUserToken(DynlcsUserInfoActivity.this);
        } else {
            ToastUtil.show(msg);
        }
    }


    private void selectClassDialog() {
        final Dialog dialog = new Dialog(this, R.style.commom_dialog_style);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_class_new, null);
        ListView lv_class = dialogView.findViewById(R.id.lv_class);
        TextView btnCancel = dialogView.findViewById(R.id.btnCancel);
        TextView btnOk = dialogView.findViewById(R.id.btnOk);
        // A fresh adapter is made each time the dialog opens; restoring mSelectId keeps the
        // earlier choice marked.
        classListAdapter = new ClassListAdapter(this);
        if (mSelectId != -1) {
            classListAdapter.setSelectedPosition(mSelectId);
        }
        lv_class.setAdapter(classListAdapter);

        lv_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap only records the position and label; notifyDataSetInvalidated makes the
                // list redraw so the check icon moves to the tapped row.
                mSelectId = position;
                classListAdapter.setSelectedPosition(position);
                classListAdapter.notifyDataSetInvalidated();
                className = mClassList.get(position);

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no row tapped yet className is empty, so OK leaves tv_class on its prompt.
                if (GeneralUtils.isNotNullOrZeroLenght(className)) {
                    tv_class.setText(className);
                    tv_class.setTextColor(getResourceColor(R.color.t_black));
                }

                dialog.dismiss();
            }
        });
        dialog.setContentView(dialogView);

        dialog.show();

    }

    /**
     * 年级类别数据
     */
    private void loadClassData() {
        // Twelve grades in school order: six primary, three junior high, three senior high; the
        // list index is the position stored in mSelectId.
        mClassList = new ArrayList<>();
        mClassList.add("小学一年级");
        mClassList.add("小学二年级");
        mClassList.add("小学三年级");
        mClassList.add("小学四年级");
        mClassList.add("小学五年级");
        mClassList.add("小学六年级");
        mClassList.add("初中一年级");
        mClassList.add("初中二年级");
        mClassList.add("初中三年级");
        mClassList.add("高中一年级");
        mClassList.add("高中二年级");
        mClassList.add("高中三年级");
    }

    /**
     * 年级类别Adatper
     */
    class ClassListAdapter extends BaseAdapter {
        /**
         * Used only to inflate row layouts.
         */
        private Context context;
        /**
         * -1 means no row shows the check mark.
         */
        private int selectedPosition = -1;

        public ClassListAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Count comes from the outer activity's mClassList, so the adapter follows that list.
            return mClassList.size();
        }

        @Override
        public Object getItem(int pos) {
            return mClassList.get(pos);
        }

        public void setSelectedPosition(int pos) {
            selectedPosition = pos;
        }

        @Override
        public long getItemId(int pos) {
            // A row's id is simply its position.
            return pos;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Rows are recycled: a layout is inflated and its two child views cached in a
            // ViewHolder tag only when convertView is null, and otherwise reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.tests_classlistview_item, null);
                holder.tv = (TextView) convertView.findViewById(R.id.tv);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            String mCountry = mClassList.get(pos);

            holder.tv.setText(mCountry);

            if ((pos % 2) == 0) {

                // Because rows are reused, both outcomes set the selected and pressed state and
                // the icon visibility, so a recycled row never keeps an old check mark; GONE also
                // removes the icon's space.
                if (selectedPosition == pos) {
                    convertView.setSelected(true);
                    convertView.setPressed(true);
                    holder.iv.setImageResource(R.drawable.class_chose);
                    holder.iv.setVisibility(View.VISIBLE);
                } else {
                    convertView.setSelected(false);
                    convertView.setPressed(false);
                    holder.iv.setVisibility(View.GONE);
                }
            } else {

                if (selectedPosition == pos) {
                    convertView.setSelected(true);
                    convertView.setPressed(true);
                    holder.iv.setImageResource(R.drawable.class_chose);
                    holder.iv.setVisibility(View.VISIBLE);
                } else {
                    convertView.setSelected(false);
                    convertView.setPressed(false);
                    holder.iv.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        /**
         * Caches the row's label and check icon so getView skips findViewById on reused rows.
         */
        class ViewHolder {
            TextView tv;
            ImageView iv;
        }
    }


}
