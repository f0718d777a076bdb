/*
 * Presenter for the growth section's home screen. It issues three independent requests: the home
 * data, further pages of courses, and whether the evaluation is already bound to a student. Each
 * one goes to MindModel with an observer typed to its response entity and the view's lifecycle
 * subject. Nothing is stored between calls, so they can be issued in any order.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.MindModel;
import com.lanrovex.bangyan.model.entity.mind.MindEvaluatingIsBind;
import com.lanrovex.bangyan.model.entity.mind.MindHomeRes;
import com.lanrovex.bangyan.model.entity.mind.MindMoreCourseEntity;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class MindPresenter extends BasePresenter<IMainView, MindModel> {
    private static final String TAG = "Bangyan_" + MindPresenter.class.getSimpleName();

    @Inject
    public MindPresenter(IMainView rootView) {
        super(rootView, MindModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * 心理成长首页----数据展示
     */
    public void getMindHomeData() {
        mIModel.getMindHomeData(
                CommonHttpObserver.getCommonObserver(mIView, MindHomeRes.class),
                mIView.getLifeSubject());
    }

    /**
     * 心理成长首页课程加载更多
     * @param page 页码
     * @param rows 每页行数
     */
    public void getMindHomeCurriculumData(int page, int rows) {
        // page and rows pass through unchecked; the reply is typed as MindMoreCourseEntity, not
        // MindHomeRes like the home request.
        mIModel.getMindHomeCurriculumData(page, rows,
                CommonHttpObserver.getCommonObserver(mIView, MindMoreCourseEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * 查询测评是否已绑定学生
     */
    public void isEvaluationBindStudent() {
        // Takes no arguments, so nothing identifying the parent or student is passed from this
        // presenter.
        mIModel.isEvaluationBindStudent(
                CommonHttpObserver.getCommonObserver(mIView, MindEvaluatingIsBind.class),
                mIView.getLifeSubject());
    }
}
