/*
 * Collects a test taker's grade, birthday, sex and only-child answer, submits them through the
 * presenter, and then opens the test screen named in the server's reply. The grade dialog and the
 * date picker write their choices into contentModel. The save button checks each field in turn,
 * writes the sex and only-child codes, and then saveInfoData sends all five values. The presenter
 * answers through showData with a CTConfirmInfoData, whose evaluationInfoId and type are copied
 * into the same model before startEvaluation picks the next activity and finishes this one.
 * Failures come back through showFailureMessage.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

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

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTConfirmInfoData;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTConfirmInfoModel;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.mine.datewheelview.TimePickerView;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CTConfirmUserInfoAty extends NavBaseActivity<CareerHomePresenter> {
    @BindView(R.id.girl_rb)
    RadioButton mGirlRb;
    @BindView(R.id.yes_rb)
    RadioButton mYesRb;
    @BindView(R.id.no_rb)
    RadioButton mNoRb;
    @BindView(R.id.save_btn)
    Button mSaveBtn;
    /**
     * Shared form state: the picker callbacks, the save handler and the server reply all write
     * into this one model, and every push method reads its ids from it.
     */
    CTConfirmInfoModel contentModel;
    @BindView(R.id.boy_rb)
    RadioButton mBoyRb;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_class)
    TextView tv_class;
    @BindView(R.id.ll_birthday)
    RelativeLayout ll_birthday;
    @BindView(R.id.ll_class)
    RelativeLayout ll_class;
    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mCvLoading;
    /**
     * Replaced with a fresh adapter each time the grade dialog opens, so no earlier highlight
     * carries over.
     */
    private ClassListAdapter classListAdapter;
    /**
     * Read by both the adapter and the dialog's item click handler, so position n in the list is
     * always the grade string shown in row n.
     */
    private List<String> mClassList;
    /**
     * Holds the grade tapped in the dialog until OK copies it into the model. It is not cleared
     * when the dialog reopens, so pressing OK without tapping applies the last grade tapped.
     */
    String grade = "";

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.dynlcs_info);
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run before the grade dialog can open, because the adapter and the click handler
        // index into mClassList.
        loadClassData();
        title.setText("填写基本信息");
        contentModel = new CTConfirmInfoModel();
        // The evaluationId comes from the launching screen and is sent on to the test screen, so
        // it must be present in the intent.
        final String mEvaluationId = getIntent().getStringExtra("evaluationId");
        contentModel.setEvaluationId(mEvaluationId);
        mSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order (grade, birthday, sex, only child), and the
                // first missing field shows its prompt and stops. Sex is written to the model
                // before the only-child check, so a missing only-child answer leaves sex set but
                // submits nothing.
                if (GeneralUtils.isNullOrZeroLenght(contentModel.getGrade())) {
                    ToastUtil.show("请选择年级");
                } else if (GeneralUtils.isNullOrZeroLenght(contentModel.getBirthday())) {
                    ToastUtil.show("请选择出生日期");
                } else if (!mBoyRb.isChecked() && !mGirlRb.isChecked()) {
                    ToastUtil.show("请选择性别");
                } else {
                    if (mBoyRb.isChecked()) {
                        // Sex is sent as "1" for boy and "2" for girl.
                        contentModel.setSex("1");
                    } else if (mGirlRb.isChecked()) {
                        contentModel.setSex("2");
                    }
                    if (!mYesRb.isChecked() && !mNoRb.isChecked()) {
                        ToastUtil.show("请选择独生子女");
                    } else {
                        if (mYesRb.isChecked()) {
                            // The only-child answer is sent as "1" for yes and "0" for no;
                            // saveInfoData runs only after both radio groups have an answer.
                            contentModel.setSon("1");
                        } else if (mNoRb.isChecked()) {
                            contentModel.setSon("0");
                        }
                        saveInfoData();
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
            public void onClick(View v) {
                selectClassDialog();
            }
        });
    }

    private void saveInfoData() {
        // Only sets the label text; showing and hiding the spinner happen in showLoading and
        // hideLoading.
        mCvLoading.setLoadingText("正在提交个人信息");
        // The argument order is evaluationId, grade, birthday, sex, only-child; the reply arrives
        // later in showData or showFailureMessage.
        mPresenter.saveUserInfo(contentModel.getEvaluationId(), contentModel.getGrade(), contentModel.getBirthday(), contentModel.getSex(), contentModel.getSon());
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void obtainData() {
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the Dagger component with a MainModule bound to this activity and injects it,
        // which fills mPresenter before any call to saveUserInfo.
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() { //显示进度
        mCvLoading.setVisibility(View.VISIBLE);
        mCvLoading.load();
    }

    @Override
    public void hideLoading() {
        mCvLoading.setVisibility(View.GONE);
        // Hides the view and calls complete, so a failure path that calls this stops the animation
        // as well as hiding it.
        mCvLoading.complete();
    }

    @Override
    public void onClick(View v) {
        // Only the back control is handled here; clicks from any other id fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        // Returns false when there is no active network, where info is null, as well as when a
        // network exists but is not connected.
        if (info != null && info.isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public void showData(Object entity, Class clazz) {
        // Only replies of class CTConfirmInfoData are acted on; any other reply class is ignored
        // and the screen stays open.
        if (clazz == CTConfirmInfoData.class) {
            CTConfirmInfoData temp = (CTConfirmInfoData) clazz.cast(entity);
            contentModel.setEvaluationInfoId(temp.getEvaluationInfoId());
            contentModel.setType(temp.getType());
            startEvaluation();
        }
    }

    // Opens the test screen matching the evaluation type, then closes this one
    private void startEvaluation() {
        // Types map as follows: "1" opens the single-choice screen, "2" the star screen, "3" and
        // "4" both open CTWithTitleAty with type extras "1" and "2", "5" opens CTHuoLanDeHomeAty,
        // and "14" opens CTXueQunHomeAty.
        if (contentModel.getType().equals("1")) {
            pushMultiChoice();
        } else if (contentModel.getType().equals("2")) {
            pushStartCellVC();//五角星试题
        } else if (contentModel.getType().equals("3")) {
            pushNoTitleVCAndMusntCoice();
        } else if (contentModel.getType().equals("4")) {
            pushWithTitleVC();
        } else if (contentModel.getType().equals("5")) {
            pushHuoLanDeVC();//霍兰德职业人格
        } else if (contentModel.getType().equals("14")) {
            pushXueQunVC();
        }
        // Runs whatever the type is, so an unmatched type such as "6" closes this screen without
        // opening any test.
        finish();
    }

    private void pushMultiChoice() {
        // Every test screen receives both ids: evaluationId comes from this screen's intent and
        // evaluationInfoId from the server reply.
        Intent intent = new Intent(CTConfirmUserInfoAty.this, CTSingleChoiceAty.class);
        intent.putExtra("evaluationId", contentModel.getEvaluationId());
        intent.putExtra("evaluationInfoId", contentModel.getEvaluationInfoId());
        startActivity(intent);
    }

    private void pushStartCellVC() {
        Intent intent = new Intent(CTConfirmUserInfoAty.this, CTStarAty.class);
        intent.putExtra("evaluationId", contentModel.getEvaluationId());
        intent.putExtra("evaluationInfoId", contentModel.getEvaluationInfoId());
        startActivity(intent);
    }

    private void pushNoTitleVCAndMusntCoice() {
        Intent intent = new Intent(CTConfirmUserInfoAty.this, CTWithTitleAty.class);
        intent.putExtra("evaluationId", contentModel.getEvaluationId());
        intent.putExtra("evaluationInfoId", contentModel.getEvaluationInfoId());
        // CTWithTitleAty serves both type 3 and type 4, and this extra ("1" here, "2" in
        // pushWithTitleVC) is how it tells them apart.
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    private void pushWithTitleVC() {
        Intent intent = new Intent(CTConfirmUserInfoAty.this, CTWithTitleAty.class);
        intent.putExtra("evaluationId", contentModel.getEvaluationId());
        intent.putExtra("evaluationInfoId", contentModel.getEvaluationInfoId());
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    private void pushHuoLanDeVC() {
        Intent intent = new Intent(CTConfirmUserInfoAty.this, CTHuoLanDeHomeAty.class);
        intent.putExtra("evaluationId", contentModel.getEvaluationId());
        intent.putExtra("evaluationInfoId", contentModel.getEvaluationInfoId());
        startActivity(intent);
    }

    private void pushXueQunVC() {
        Intent intent = new Intent(CTConfirmUserInfoAty.this, CTXueQunHomeAty.class);
        intent.putExtra("evaluationId", contentModel.getEvaluationId());
        intent.putExtra("evaluationInfoId", contentModel.getEvaluationInfoId());
        startActivity(intent);
    }

    @Override
    public void showFailureMessage(String message) {
        hideLoading();
        // Only the exact message "请登录" (please log in) triggers the token refresh with an empty
        // string followed by getUserToken. Every other message is shown as a toast, after the
        // spinner has been hidden in both cases.
        if (message.equals("请登录")) {
            Common.refreshLoginToken(CTConfirmUserInfoAty.this, "");
            Common.getUserToken(CTConfirmUserInfoAty.this);
        } else {
            ToastUtil.show(message);
        }
    }


    private void selectDate() {
        TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;
        TimePickerView pvTime = new TimePickerView(this, type);
        // The picker opens on the date already shown if the label has text, parsed back with
        // stringToDate, and otherwise on today's date.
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
                // The same string goes into the model and the label, so reopening the picker
                // parses back the date that was last chosen.
                contentModel.setBirthday(date);
                tvBirthday.setText(date);
                tvBirthday.setTextColor(getResourceColor(R.color.t_black));
            }
        });
        pvTime.setTextSize(16);
        pvTime.show();

    }

    private void selectClassDialog() {
        // A new dialog and adapter are built on each tap of the grade row, and both are dropped on
        // dismiss.
        final Dialog dialog = new Dialog(this, R.style.commom_dialog_style);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_class_new, null);
        final ListView lv_class = view.findViewById(R.id.lv_class);
        TextView btnCancel = view.findViewById(R.id.btnCancel);
        TextView btnOk = view.findViewById(R.id.btnOk);
        classListAdapter = new ClassListAdapter(this);
        lv_class.setAdapter(classListAdapter);
        lv_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap records the pending grade and moves the highlight.
                // notifyDataSetInvalidated makes the list rebind its rows so the check icon moves.
                grade = mClassList.get(position);
                classListAdapter.setSelectedPosition(position);
                classListAdapter.notifyDataSetInvalidated();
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
                // OK applies the grade only when one has been tapped; otherwise the model and
                // label stay as they were. Cancel only dismisses.
                if (GeneralUtils.isNotNullOrZeroLenght(grade)) {
                    contentModel.setGrade(grade);
                    tv_class.setText(grade);
                    tv_class.setTextColor(getResourceColor(R.color.t_black));
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void loadClassData() {
        // Twelve grades in school order: primary years 1 to 6 at positions 0 to 5, junior middle
        // years 1 to 3 at 6 to 8, and senior high years 1 to 3 at 9 to 11.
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
     * Reads the outer activity's mClassList directly, so the count and rows always follow that
     * list.
     */
    class ClassListAdapter extends BaseAdapter {
        private Context context;

        public ClassListAdapter(Context context) {
            this.context = context;
        }

        /**
         * -1 means no row is selected, so a fresh dialog shows no check icon until the user taps a
         * row.
         */
        private int selectedPosition = -1;

        @Override
        public int getCount() {
            return mClassList.size();
        }

        @Override
        public Object getItem(int position) {
            return mClassList.get(position);
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when the list has no view to recycle; otherwise it reuses the
            // holder stored in the view's tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.tests_classlistview_item, null);
                holder.tv = (TextView) convertView.findViewById(R.id.tv);
                holder.iv = (ImageView) convertView.findViewById(R.id.iv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String content = mClassList.get(position);
            holder.tv.setText(content);
            if (position % 2 == 0) {
                // The selected row is marked selected and pressed and shows the check icon. The
                // else branch resets rows that are not selected, because a recycled view may still
                // carry an earlier selected row's state.
                if (selectedPosition == position) {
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
                if (selectedPosition == position) {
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


        class ViewHolder {
            TextView tv;
            ImageView iv;
        }

    }

}
