/*
 * Runs a withdrawal screen. It loads balances and the bound bank card, checks an entered amount,
 * asks for a password in a bottom sheet and then submits. showData dispatches on the response
 * class. The init response fills the views and stores entity and useableMoney, which the submit
 * button depends on. A passed password check sends the withdrawal. Any other class is treated as a
 * finished submission and closes the screen. mDlvLoading is started only when the withdrawal is
 * sent.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.icu.math.BigDecimal;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.NetworkUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.MiVerifyWithdrawPwdEntity;
import com.lanrovex.bangyan.model.entity.mine.MiWithDrawInitEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.DialogLoadingView;
import com.lanrovex.bangyan.view.view.WithDrawActionsheetView;

public class MiWithDrawActivity extends NavBaseActivity<SettingPresenter> {
    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mDlvLoading;
    @BindView(R.id.et_input_money)
    EditText etInputMoney;

    @BindView(R.id.tv_money_all)
    TextView tvMoneyAll;
    @BindView(R.id.tv_money_useable)
    TextView tvMoneyUseable;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;


    /**
     * The selected state of this icon is the bank choice; it starts selected, and submit stops
     * while it is off.
     */
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    /**
     * Null until the init response arrives; submit ignores taps while it is null.
     */
    private MiWithDrawInitEntity entity;

    /**
     * Withdrawable balance text from the init response. Before that arrives, the empty value is
     * read as zero, so any positive amount fails the balance check.
     */
    private String useableMoney = "";
    /**
     * Kept in a field so the sheet's click listener can read the password from it.
     */
    private WithDrawActionsheetView actionsheetView;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_with_draw);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText(R.string.withdraw);
        ivCheck.setSelected(true);
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchWithdrawInitData();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @OnClick(R.id.tv_submit)
    void withDrawButtonPressed() {
        // Empty text is read as zero before parsing. Entered text that is not a number, such as
        // ".", is also read as zero.
        double money = Double.parseDouble(GeneralUtils.getDefaultZeroData(useableMoney));
        double inputMoney;
        try {
            inputMoney = Double.parseDouble(GeneralUtils.getDefaultZeroData(etInputMoney.getText().toString()));
        } catch (NumberFormatException e) {
            inputMoney = 0;
        }
        // The negated comparison rejects zero and negative amounts, and also NaN, which fails
        // every > test.
        if (! (inputMoney > 0)) {
            showToast("请输入提现金额");
        } else if (!NetworkUtil.isNetWorkAvailable(getContext())) {
            ToastUtil.show(getResourceString(R.string.networkerror));
        } else if (inputMoney > money) {
            ToastUtil.show("提现金额不能大于可提现余额");
        } else if (!ivCheck.isSelected()) {
            showToast("请选择银行");
        } else {
            if (entity != null) {
                String bank = entity.getBankName();
                String cardNo = GeneralUtils.getNotNUllText(entity.getCardNo());
                // The sheet gets the amount as typed, not the parsed number, together with the
                // bank name and card number.
                actionsheetView = new WithDrawActionsheetView(this,etInputMoney.getText().toString(),bank,cardNo, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.verifyWithdrawPwd(actionsheetView.getPwd());
                        actionsheetView.dismiss();
                    }
                });
                actionsheetView.showAtLocation(GeneralUtils.getRootView(this), Gravity.BOTTOM, 0, 0);
            }

        }

    }

    @OnClick(R.id.ll_parent_bank)
    void checkButtonPressed(){
        // Toggles the bank choice and swaps the radio icon to match.
        ivCheck.setSelected(!ivCheck.isSelected());
        if (ivCheck.isSelected()) {
            ivCheck.setImageResource(R.drawable.ico_radio_checked);
        } else {
            ivCheck.setImageResource(R.drawable.ico_radio_unchecked);
        }
    }

    @OnClick(R.id.tv_foo_all)
    void withDrawAllMonty() {
        etInputMoney.setText(useableMoney);
        etInputMoney.requestFocus();
        etInputMoney.setSelection(etInputMoney.getText().toString().length());
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        mDlvLoading.complete();
    }

    /**
     * android.icu.math.BigDecimal, used below, exists only from API level 24, which this
     * annotation declares.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void showData(Object data, Class clazz) {
        if (clazz.equals(MiWithDrawInitEntity.class)) {
            entity = (MiWithDrawInitEntity) clazz.cast(data);
            if (entity != null) {
                tvMoneyAll.setText("¥"+GeneralUtils.getDefaultZeroData(entity.getAllBalance()));
                tvMoneyUseable.setText("¥"+GeneralUtils.getDefaultZeroData(entity.getTeacherBalance()));
                tvBank.setText(entity.getBankName());
                useableMoney = GeneralUtils.getDefaultZeroData(entity.getTeacherBalance());
                // Card type "1" gets the debit card label; any other value gets the credit card
                // label.
                if (entity.getCardType().equals("1")) {
                    tvCardType.setText("储蓄卡");
                } else {
                    tvCardType.setText("信用卡");
                }
                if (GeneralUtils.isNotNullOrZeroLenght(entity.getCardNo())) {
                    // Only the last four characters are shown, so "12345678" becomes "**** ****
                    // **** 5678".
                    tvCardNo.setText("**** **** **** "+ GeneralUtils.getNotNUllText(entity.getCardNo()).substring(entity.getCardNo().length() - 4));
                }
            }
        } else if (clazz.equals(MiVerifyWithdrawPwdEntity.class)) {
            MiVerifyWithdrawPwdEntity miVerifyWithdrawPwdEntity = (MiVerifyWithdrawPwdEntity) clazz.cast(data);
            if (miVerifyWithdrawPwdEntity.getFlag()) {
                showToast("验证成功");
                BigDecimal bigDecimal = new BigDecimal(etInputMoney.getText().toString());
                bigDecimal=bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP);
                // Sends the entered text with the card number and bank name from the init
                // response, then starts the loading dialog until a reply.
                mPresenter.withdrawRightNow(etInputMoney.getText().toString(),entity.getCardNo(),entity.getBankName());
                mDlvLoading.setLoadingText("正在提交提现申请");
                mDlvLoading.load();
            } else {
                // A wrong password only shows a toast; the sheet is not reopened.
                ToastUtil.show("提现密码输入错误");
            }
        } else {
            // Any class other than the two above counts as an accepted submission: show a toast,
            // close the dialog and leave the screen.
            showToast("成功提交,等待审核");
            mDlvLoading.complete();
            onBackPressed();
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        // A failure only completes the loading dialog; msg is not shown here.
        mDlvLoading.complete();
    }
}
