/*
 * Presenter for binding a parent to a student in the growth evaluation. The flow is to request a
 * verification code for a phone number, then submit the phone, the code, the student number and a
 * type. Both methods pass their arguments straight to MindModel, together with an observer built
 * from the view and a response entity class and the view's lifecycle subject. No state is kept
 * between the two calls.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.MindModel;
import com.lanrovex.bangyan.model.entity.mind.MindBindStudent;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class MindBindPresenter extends BasePresenter<IMainView, MindModel> {
    private static final String TAG = "Bangyan_" + MindBindPresenter.class.getSimpleName();

    @Inject
    public MindBindPresenter(IMainView rootView) {
        super(rootView, MindModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * 获取验证码
     */
    public void getVerCode(String phoneNumber) {
        // Every code request from this presenter passes the fixed value 6 as the second argument,
        // next to the phone number.
        mIModel.getVerCode(phoneNumber, 6,
                CommonHttpObserver.getCommonObserver(mIView, VerifyCode.class),
                mIView.getLifeSubject());
    }

    /**
     * 心理成长测评绑定 家长关联学生接口
     * @param phone 手机
     * @param vCode 校验码
     * @param stuNum 学生编号
     * @param type 类型
     */
    public void evaluationBindStudent(String phone, String vCode, String stuNum, Integer type) {
        // type is a boxed Integer and is forwarded unchanged, so a null here reaches the model as
        // null.
        mIModel.evaluationBindStudent(phone, vCode, stuNum, type,
                CommonHttpObserver.getCommonObserver(mIView, MindBindStudent.class),
                mIView.getLifeSubject());
    }

}
