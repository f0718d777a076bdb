/*
 * Shows a paged list of comments for one business id and comment type taken from the fragment
 * arguments, and lets the user post a comment or delete a deletable one. obtainData asks
 * SimulatePresenter for page currentPageNo, 20 rows at a time. The presenter answers through
 * showLoading, showData and showFailureMessage. currentPageNo, isRefreshing and isCommentSubmit
 * are shared between the list listeners, the submit button and these callbacks, so each callback
 * resets them. Each successful response posts a CampaignEvent, and a CampaignEvent of the
 * comment-changed type reloads the list from page 1.
 */
package com.lanrovex.bangyan.view.fragment.simulation;

import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailCommentsItem;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailConmmentsEntity;
import com.lanrovex.bangyan.model.eventBus.CampaignEvent;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.adapter.simulation.SiSimulationDetailCommentAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.DialogListView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：剥离的模拟发布评论页面
 **/

public class SiCommentFragment extends BaseFragment<SimulatePresenter> implements IMainView {


    //删除评论对话框
    private MaterialDialog materialDialog = null;


    public static final String PARAM_TYPE = "param_comment_type"; //标签区分是模拟还是监督
    public static final String PARAM_ID = "param_business_id";

    @BindView(R.id.listview_comment)
    protected XListView xListView;

    @BindView(R.id.clv_loading)
    protected CommonLoadingView mClvLoading;

    @BindView(R.id.et_comments)
    protected EditText etComments; //输入评论

    @BindView(R.id.ll_input_replay)
    protected View llReply; //评论

    @BindView(R.id.et_replay)
    protected EditText etReply; //回复评论

    @BindView(R.id.btn_replay_submit)
    protected Button btnReplySubmit;

    @BindView(R.id.ll_input_comment)
    protected View llInputComment;




    //保存全部数据变量
    protected List<SiSimulateDetailCommentsItem> contentDataList = new ArrayList<>();
    /**
     * The page obtainData requests next. Page 1 makes showData replace the list; higher pages are
     * appended.
     */
    protected Integer currentPageNo = 1;
    /**
     * True while a pull-down refresh or load-more is pending. It keeps showLoading from covering
     * the list and lets showFailureMessage step the page back.
     */
    protected boolean isRefreshing = false;

    private SiSimulationDetailCommentAdapter adapter;
    /**
     * The row last tapped in the list. The delete dialog's listener acts on it, so it must be set
     * before the dialog is shown.
     */
    private SiSimulateDetailCommentsItem item;

    protected int mType = -1; //记录评论类型是劝学还是模拟


    //业务id
    protected String mBusinessId = "";
    //用户id
    protected String mMemberId = "";



    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_si_comment;
    }

    @Override
    protected void initView() {



        adapter = new SiSimulationDetailCommentAdapter(getActivity(), contentDataList,R.layout.item_simulation_detail);
        xListView.setAdapter(adapter);
        initDeleteDialog();


    }

    @Override
    protected void obtainData() {

        // The arguments are read on every call, so refreshes reuse them. Bundle.getInt gives 0 if
        // PARAM_TYPE was never put.
        mType = getArguments().getInt(PARAM_TYPE);
        mBusinessId = getArguments().getString(PARAM_ID);


        mPresenter.fetchSimulateDetailCommentsData(currentPageNo, 20, mType, mBusinessId);

    }

    @Override
    protected void initEvent() {
        //下拉刷新，上啦加载
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                currentPageNo = 1;
                isRefreshing = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {
                // The page is bumped before the request. For example, with page 2 loaded this asks
                // for page 3, and a failure brings it back to 2.
                isRefreshing = true;
                currentPageNo++;
                obtainData();
            }
        });

        //列表滑动时，键盘隐藏
        xListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                    hideInput();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // XListView puts a header row at position 0, so list position is shifted by one to
                // index contentDataList; header and footer rows fall outside it and are ignored.
                if (position - 1 < 0 || position - 1 >= contentDataList.size()) {
                    return;
                }
                item = contentDataList.get(position-1);
                // Only rows whose isDel flag is the string "1" open the delete menu; tapping any
                // other row does nothing.
                if(item.getIsDel().equals("1")) {
                    materialDialog.show();
                }


            }
        });


        //防止输入emoji表情
        GeneralUtils.checkEmoji(etComments);
        GeneralUtils.checkEmoji(etReply);

    }
    private boolean isCommentSubmit = false;
    //提交模拟评论
    @OnClick(R.id.btn_submit)
    void submitButtonPressed(){
        // Empty input only shows a toast, and no request is sent.
        if(!GeneralUtils.isNotNullOrZeroLenght(((etComments.getText().toString())))) {
            ToastUtil.show("请输入评论内容");

        }else {
            String token = Common.getmToken();
            boolean tokenDead = token == null || token.length()<=0;
            // With no stored token, the keyboard is hidden and the token flow in Common starts
            // instead of posting. The typed text stays so the user can retry.
            if (tokenDead) {
                hideInput();
                Common.getUserToken(getActivity());
            }else{
                // submitToServer reads etComments, so it must run before the field is cleared on
                // the next line.
                submitToServer();
                etComments.setText("");
                // Makes the reload that follows a successful post scroll the list back to its
                // first row. showData clears the flag after that reload.
                isCommentSubmit = true;
                currentPageNo = 1;

            }
        }
    }


    //如果评论合法则提交至服务器
    protected  void submitToServer(){
        hideInput();
        mPresenter.submitCommentsData(mType, etComments.getText().toString(), mBusinessId);
    }

    @Override
    public void showLoading() {
        // During a refresh or load-more, XListView shows its own indicator, so the full loading
        // view is skipped.
        if(!isRefreshing){
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();

    }

    @Override
    public void showData(Object data, Class clazz) {
        // Only a comments entity is a page of the list. Any other result class is handled as a
        // completed write and triggers a reload from page 1.
        if (clazz.equals(SiSimulateDetailConmmentsEntity.class)) {
            SiSimulateDetailConmmentsEntity entity = (SiSimulateDetailConmmentsEntity) clazz.cast(data);
            //下拉刷新
            if(currentPageNo == 1){
                contentDataList.clear();
            }
            contentDataList.addAll(entity.getDiscuss().getList());

            // Pull-up loading is enabled only while the server reports more pages.
            xListView.setPullLoadEnable(entity.getDiscuss().isHasMore());

            isRefreshing = false;

            // Tells the question detail that its comment data changed.
            EventBus.getDefault().post(new CampaignEvent(CampaignEvent.NOTIFY_DATA_QUE_CHANGED));
            adapter.notifyDataSetChanged();
            if(isCommentSubmit) {
                xListView.setSelection(0);
            }
            isCommentSubmit = false;
            xListView.stopRefresh();
            xListView.stopLoadMore();

        } else {
            //评论成功后
            EventBus.getDefault().post(new CampaignEvent(CampaignEvent.NOTIFY_DATA_QUE_CHANGED));
            etComments.setText("");
            etReply.setText("");
            currentPageNo=1;
            // Page 1 makes the next showData clear the list before refilling it.
            obtainData();
            adapter.notifyDataSetChanged();
        }
    }


    //删除菜单
    public  void initDeleteDialog() {
        DialogListView dialoglistView = new DialogListView(getContext(), new DialogListView.Content("删除评价", R.color.t_black),
                new DialogListView.Content("取消", R.color.nav_blue));
        dialoglistView.addOnItemClickListener(new DialogListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Row 0 is the delete entry and row 1 is cancel. Either one closes the dialog.
                if(position == 0) {
                    if(item.getIsDel().equals("1")) {
                        //网络请求删除评论


                        mPresenter.deleteCampaignComment(item.getCommentId(), 1);
                    }
                    materialDialog.dismiss();
                }else{
                    materialDialog.dismiss();
                }

                materialDialog.dismiss();
            }
        });

        // The dialog is built once in initView and reused for every deletable row.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .customView(dialoglistView, false);

        materialDialog = builder.build();
        WindowManager.LayoutParams lp = materialDialog.getWindow().getAttributes();
        // The dialog window is 520 pt wide, converted to pixels for this screen.
        lp. width = (int) DensityHelper.pt2px(getContext(), 520);
        materialDialog.getWindow().setAttributes(lp);
    }

    @Override
    public void showFailureMessage(String msg) {

        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        xListView.stopRefresh();
        xListView.stopLoadMore();
        // A failed load-more steps the page back, so the next pull asks for the same page again.
        // Page 1 and non-list failures leave the page as it is.
        if (isRefreshing && currentPageNo > 1) {
            currentPageNo--;
        }
        isRefreshing = false;
        ToastUtil.show(msg);

    }


    /**
     * EventBus通知更新UI数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentDataChanged(CampaignEvent event) {
        // This runs on the main thread. Only the comment-changed event type reloads the list;
        // other CampaignEvent types are ignored.
        if(GeneralUtils.isNotNull(event)){
            // Type 5 asks for a reload from page 1, which replaces the list.
            if(event.getEventType() == CampaignEvent.NOTIFY_DATA_COMMENT_CHANGED) {
                currentPageNo = 1;
                obtainData();
            }
        }
    }


}
