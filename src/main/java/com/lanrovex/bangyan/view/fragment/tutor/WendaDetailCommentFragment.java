/*
 * Shows and manages the comments under a Q&A detail screen, reusing the comment list, input rows
 * and presenter of SiCommentFragment. initView reads the question id and member id from the host
 * WendaDetailActivity and builds two popup menus once. A tap on a comment stores it in item and
 * commentId, then picks a menu by whether the user is the author, whether the comment has a reply,
 * and whether it can be deleted. Comments, replies and deletions go through the presenter with
 * type 2. A comment-changed event or refresh fetches the page again.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.util.CommonUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailCommentsItem;
import com.lanrovex.bangyan.model.eventBus.CampaignEvent;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.fragment.simulation.SiCommentFragment;
import com.lanrovex.bangyan.view.view.DialogListView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WendaDetailCommentFragment extends SiCommentFragment {

    /**
     * Host activity, set in initView; it supplies the question id, the member id and the author
     * flag.
     */
    WendaDetailActivity activity;
    /**
     * Comment picked by the last tap. Both dialogs delete this comment and replyComment answers
     * its commentId, so a tap must come before either action.
     */
    private SiSimulateDetailCommentsItem item;
    private String commentId;
    /**
     * Reply, delete and cancel menu, shown to the author for comments that have no reply yet.
     */
    private MaterialDialog mDialog = null;
    /**
     * Delete and cancel menu, shown to the author for replied comments and to others when the
     * comment is deletable.
     */
    private MaterialDialog materialDialog = null;

    @Override
    protected void initView() {
        super.initView();

        // Works only inside WendaDetailActivity; under any other host this cast throws
        // ClassCastException.
        activity = (WendaDetailActivity) getActivity();
        mType=2;
        mBusinessId = activity.getQaId();
        mMemberId = activity.getMemberId();

        // Both dialogs are built here, once, because the item click listener only calls show() on
        // them and needs them to exist before the first tap.
        showDeleteAndReplyDialog();
        showDeleteDialog();
    }

    @Override
    protected void obtainData() {
        // Requests page currentPageNo with 20 comments per page, for type 2 and the current
        // question id.
        mPresenter.fetchSimulateDetailCommentsData(currentPageNo, 20, mType, mBusinessId);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        //点击评价
        xListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                hideInput();
                // List positions are one ahead of contentDataList, so a tap on position 1 selects
                // the first comment.
                item = (SiSimulateDetailCommentsItem) contentDataList.get(i - 1);
                commentId = item.getCommentId();
                if (activity.isAuthor()) {
                    String reply = item.getReplyContent();
                    // A non-empty reply means the comment is already answered, so the author gets
                    // only the delete menu; a null or empty reply opens the reply-and-delete menu.
                    if (reply != null && reply.length() > 0) {
                        materialDialog.show();
                    } else {
                        mDialog.show();
                    }
                } else {
                    //非作者端，评论是否可删除
                    if (item.getIsDel().equals("1")) {
                        materialDialog.show();
                    }
                }

            }
        });
    }

    @Override
    protected void submitToServer() {
        hideInput();
        mPresenter.submitCommentsData(mType,etComments.getText().toString(), mBusinessId, mMemberId);
    }

    /**
     * 点击自己评价显示删除
     */
    private void showDeleteDialog() {
        DialogListView dialoglistView = new DialogListView(getContext(),
                new DialogListView.Content("删除评价", R.color.t_black),
                new DialogListView.Content("取消", R.color.nav_blue));

        dialoglistView.addOnItemClickListener(new DialogListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 deletes the selected comment through the presenter, cast to
                // SimulatePresenter; every tap, cancel included, ends with the dialog dismissed.
                if (position == 0) {
                    ((SimulatePresenter) mPresenter).deleteCampaignComment(item.getCommentId(), 1);
                    materialDialog.dismiss();
                } else if (position == 1) {
                    materialDialog.dismiss();
                }
                materialDialog.dismiss();
            }
        });

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).customView(dialoglistView, false);

        materialDialog = builder.build();
        // The window attributes are read only after build(), once the dialog has a window.
        WindowManager.LayoutParams lp = materialDialog.getWindow().getAttributes();

        //只能用像素来设置宽度，单位是 px
        lp.width = (int) DensityHelper.pt2px(getContext(), 520);
        materialDialog.getWindow().setAttributes(lp);

    }

    /**
     * 点击评论
     */
    private void showDeleteAndReplyDialog() {
        DialogListView listView = new DialogListView(getContext(),
                new DialogListView.Content("回复评价", R.color.t_black),
                new DialogListView.Content("删除评价", R.color.t_black),
                new DialogListView.Content("取消", R.color.nav_blue));

        listView.addOnItemClickListener(new DialogListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //回复
                if (position == 0) {
                    // Reply hides the normal input row, shows the reply row, focuses etReply and
                    // toggles the soft keyboard so the author can type at once.
                    llReply.setVisibility(View.VISIBLE);
                    llInputComment.setVisibility(View.GONE);
                    etReply.setFocusable(true);
                    etReply.setFocusableInTouchMode(true);
                    etReply.requestFocus();
                    CommonUtil.toggleSoftInput(getActivity());
                    mDialog.dismiss();
                } else if (position == 1) {
                    ((SimulatePresenter) mPresenter).deleteCampaignComment(item.getCommentId(), 1);
                    materialDialog.dismiss();
                }

                mDialog.dismiss();
            }
        });
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).customView(listView, false);

        mDialog = builder.build();

        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        //只能用像素来设置宽度，单位是 px
        lp.width = (int) DensityHelper.pt2px(getContext(), 520);

        mDialog.getWindow().setAttributes(lp);
    }


    private void showConfirmDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定要删除该条评论么？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    @OnClick(R.id.btn_replay_submit)
    void replyComment() {

        // Empty text only shows a toast and keeps the reply row open. Otherwise the reply goes out
        // for commentId, the comment from the last tap, and the normal input row comes back.
        if (!GeneralUtils.isNotNullOrZeroLenght(etReply.getText().toString())) {
            ToastUtil.show("请输入评价内容");
        } else {
            hideInput();
            mPresenter.replyComments(mType, etReply.getText().toString(), mMemberId, mBusinessId,commentId);
            llReply.setVisibility(View.GONE);
            llInputComment.setVisibility(View.VISIBLE);
        }
    }


    /**
     * EventBus calls this on the main thread; only NOTIFY_DATA_COMMENT_CHANGED reloads, and other
     * event types or a null event are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void commentDataChanged(CampaignEvent campaignEvent) {
        if (GeneralUtils.isNotNull(campaignEvent) && campaignEvent.getEventType() == CampaignEvent.NOTIFY_DATA_COMMENT_CHANGED) {
            obtainData();
        }
    }

    /**
     * Lets the host reload the comments; it fetches the same currentPageNo that obtainData uses.
     */
    public void refresh(){
        obtainData();
    }


}
