/*
 * Tutor-zone home screen that loads a MiTutorSectionHomeEntity through SettingPresenter. It shows
 * either an apply button or the tutor's status panel, depending on the entity's status string, and
 * routes menu taps by that status. The entity and the isTeacher flag are set in showData, then
 * read by every click handler and by the EventBus subscriber. Events from the phone-binding,
 * re-authentication and withdrawal-password screens trigger a reload through obtainData.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.mine.MiTutorSectionHomeEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiTutorSectionActivity extends NavBaseActivity<SettingPresenter> {

    @BindView(R.id.btn_open_tutor)
    Button btnOpen;
    @BindView(R.id.rl_auth)
    RelativeLayout rlAuth;
    @BindView(R.id.btn_auth_again)
    Button btnAuthAgain;
    @BindView(R.id.iv_tutor_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_tutor_name)
    TextView tvTutorName;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_tutor_section_detail)
    LinearLayout llTutorSectionDetail;
    /**
     * Becomes true only when a loaded entity has status "2". While it is false, menu taps fall
     * back to the apply flow in openTutorButtonPressed.
     */
    private boolean isTeacher = false;
    /**
     * Null until the first successful load; openTutorButtonPressed checks for null, while
     * itemClick reads it directly.
     */
    private MiTutorSectionHomeEntity entity;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_tutor_section);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("导师专区");
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchSectionHomeData();
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.btn_open_tutor)
    void openTutorButtonPressed() {
        // A tap before the home data has loaded does nothing.
        if(entity != null) {
            //如果IsBind等于0 说明没有绑定手机号.。如果等于1 说明绑定了手机号
            if (entity.getIsBind().equals("0")) {
                startActivity(MiBindPhoneNoActivity.class, null);
            } else {
                startActivity(MiTutorAuthActivity.class, null);
            }
        }

    }

    @OnClick(R.id.btn_auth_again)
    void authAgainButtonPressed() {
        // The extra "needAuthAgain" = "1" is passed so MiTutorAuthActivity can tell a resubmission
        // from a first application.
        Bundle b = new Bundle();
        b.putString("needAuthAgain", "1");
        startActivity(MiTutorAuthActivity.class,b);
    }

    @OnClick({R.id.ll_class_manage,R.id.ll_my_account_remain, R.id.ll_my_credit_card, R.id.ll_question_manage})
    void itemClick(View view) {
        // Status "1" blocks every menu item with a toast. For example, with status "3" and IsBind
        // "1", isTeacher is false, so a tap goes through openTutorButtonPressed to
        // MiTutorAuthActivity.
        if (entity.getStatus().equals("1")) {
            ToastUtil.show("认证信息审核中");

        } else {
            if(!isTeacher){
                openTutorButtonPressed();
            }else{
                switch (view.getId()) {
                    case R.id.ll_class_manage:
                        startActivity(MiLessonManageActivity.class, null);
                        break;
                    case R.id.ll_question_manage:
                        Bundle b = new Bundle();
                        b.putString("tutorId",entity.getMemberId());
                        startActivity(MiAskAnswerManageActivity.class, b);
                        break;
                    case R.id.ll_my_account_remain:
                        startActivity(MiAccountRemainActivity.class, null);
                        break;
                    case R.id.ll_my_credit_card:
                        // IsCardPassword "0" sends the user to MiTutorCardSeSetActivity with the
                        // account as "phoneNo"; that screen posts a "finish" event when the
                        // password is saved.
                        if (entity.getIsCardPassword().equals("0")) {
                            Bundle b2 = new Bundle();
                            b2.putString("phoneNo",entity.getAccount());
                            startActivity(MiTutorCardSeSetActivity.class, b2);
                        } else {
                            Bundle b1 = new Bundle();
                            b1.putString("phoneNo",entity.getAccount());
                            startActivity(MiAddCardActivity.class, null);
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {
        // Only a MiTutorSectionHomeEntity result updates the screen; other result classes are
        // ignored.
        if (clazz.equals(MiTutorSectionHomeEntity.class)) {
            entity = MiTutorSectionHomeEntity.class.cast(data);
            // Status "0" shows only the apply button. Any other status shows the status panel with
            // photo, name and level, and the text and buttons depend on "1", "2" or "3".
            if(entity.getStatus().equals("0")){
                btnOpen.setVisibility(View.VISIBLE);
                rlAuth.setVisibility(View.GONE);
                isTeacher = false;
            }else{
                btnOpen.setVisibility(View.GONE);
                rlAuth.setVisibility(View.VISIBLE);

                // Loads the photo as a circle, with the default avatar drawable shown until it
                // arrives.
                Glide.with(this)
                        .load(entity.getPhoto())
                        .transform(new GlideCircleTransform(this))
                        .placeholder(R.drawable.img_touxiang_moren)
                        .into(ivIcon);

                tvTutorName.setText(entity.getRealName() + "，祝贺您成为榜眼导师");

                if(entity.getStatus().equals("1")){
                    tvCheck.setText("认证信息审核中");
                    btnAuthAgain.setVisibility(View.VISIBLE);
                }else if(entity.getStatus().equals("2")){
                    tvCheck.setText("审核已通过");
                    // Only this branch grants access to the tutor menu items in itemClick.
                    isTeacher = true;
                }else if(entity.getStatus().equals("3")){
                    btnAuthAgain.setVisibility(View.VISIBLE);
                    tvCheck.setText("认证信息审核失败");
                }
                tvLevel.setText("当前等级：" + entity.getLevel() + "级");

            }
            // The detail area is revealed only after a successful load and hidden again on
            // failure.
            llTutorSectionDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        // INVISIBLE hides the details but keeps their layout space.
        llTutorSectionDetail.setVisibility(View.INVISIBLE);
        showToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        // "bind_phone_no" both reloads the data and continues straight to authentication;
        // "authagainsuc" and "finish" only reload.
        if (event.getPwd().equals("bind_phone_no")) {
            obtainData();  //刷新homedata数据
            startActivity(MiTutorAuthActivity.class, null);
        }else if(event.getPwd().equals("authagainsuc")) {
            obtainData();
        }else if(event.getPwd().equals("finish")){
            obtainData();
        }
    }
}
