/*
 * Connects a LessonDetailActivity to the views of its layout. The constructor looks up each view
 * by resource id under the given root, casts it to the type the activity field expects and stores
 * it on the activity. It also attaches click listeners that forward to no-argument methods on the
 * activity. Each view that gets a listener is also kept in a private field of this binder, so
 * unbind can detach that listener after the activity's view fields are cleared. The constructor
 * must run on the UI thread once the layout holding every listed id exists, and unbind succeeds
 * only once; a second call throws.
 */
package com.lanrovex.bangyan.view.activity.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

/**
 * Holds the bound activity in target between construction and unbind. The type parameter is
 * bounded by LessonDetailActivity, so a binder for a subclass of the activity can extend this one;
 * unbind is marked CallSuper for that case.
 */
public class LessonDetailActivity_ViewBinding<T extends LessonDetailActivity> implements Unbinder {
    protected T target;

    /**
     * One field per view that received a click listener, whether or not the activity also keeps
     * that view. unbind uses them to clear listeners. Views such as the share, close and feedback
     * icons have no activity field, so these fields are their only references here.
     */
    private View relateView;
    private View documentsView;
    private View downloadView;
    private View collectView;
    private View chapterHintView;
    private View concernView;
    private View remOneView;
    private View remTwoView;
    private View commentOneView;
    private View commentTwoView;
    private View commentThreeView;
    private View buyView;
    private View briefDownloadView;
    private View replySubmitView;
    private View failureBackView;
    private View shareView;
    private View briefShareView;
    private View briefCloseView;
    private View briefOpenView;
    private View chapterCloseView;
    private View feedbackView;
    private View briefFeedbackView;
    private View summaryOpenView;
    private View summaryCloseView;
    private View commentOpenView;
    private View commentCloseView;
    private View tutorView;
    private View relatedCloseView;
    private View commentSubmitView;

    /**
     * Fails fast. Each findRequired call throws IllegalStateException when the id is absent under
     * source, and the cast helpers throw when the view has another class. The quoted field and
     * method names are used only in those error messages. The listeners capture the final
     * parameter target, not this.target, so they keep calling the activity after unbind nulls the
     * binder's field; that is why unbind removes every listener explicitly.
     */
    @UiThread
    public LessonDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Reused scratch variable. Each clickable view is found into it, cast if the activity
        // keeps it, copied into its own binder field and then given its listener, in that order.
        View view;
        // Non-clickable views use findRequiredViewAsType, which finds and casts in one call, so no
        // binder field is needed for them.
        target.mRcvLessonChapter = Utils.findRequiredViewAsType(source, R.id.rcv_lesson_chapter, "field 'mRcvLessonChapter'", RecyclerView.class);
        target.mRcvLessonChapterList = Utils.findRequiredViewAsType(source, R.id.rcv_lesson_chapters, "field 'mRcvLessonChapterList'", RecyclerView.class);
        target.mLlLessonSummary = Utils.findRequiredViewAsType(source, R.id.ll_lesson_summary, "field 'mLlLessonSummary'", LinearLayout.class);
        target.mLlLessonDetail = Utils.findRequiredViewAsType(source, R.id.ll_lesson_detail, "field 'mLlLessonDetail'", LinearLayout.class);
        // findRequiredView is used here instead of findRequiredViewAsType because the uncast View
        // is needed for the listener and the binder field, while castView separately checks that
        // it is a RelativeLayout for the activity.
        view = Utils.findRequiredView(source, R.id.lesson_detail_relate, "field 'mRlLessonRelated' and method 'onRelateOpen'");
        target.mRlLessonRelated = Utils.castView(view, R.id.lesson_detail_relate, "field 'mRlLessonRelated'", RelativeLayout.class);
        relateView = view;
        // DebouncingOnClickListener calls doClick for a click. In that library one enabled flag is
        // shared by all its instances and re-enabled by a post to the main thread, so a second tap
        // on any bound view before that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRelateOpen();
            }
        });
        target.tvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_no, "field 'tvLessonTitle'", TextView.class);
        target.tvLessondesc = Utils.findRequiredViewAsType(source, R.id.tv_lesson_content, "field 'tvLessondesc'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_lesson_document, "field 'ivDocuments' and method 'documentsButtonPressed'");
        target.ivDocuments = Utils.castView(view, R.id.iv_lesson_document, "field 'ivDocuments'", ImageView.class);
        documentsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.documentsButtonPressed();
            }
        });
        //					download button
        view = Utils.findRequiredView(source, R.id.iv_lesson_download, "field 'ivDownload' and method 'downloadButtonPressed'");
        // downloadButtonPressed is also wired to the brief panel's download icon further down, so
        // both icons trigger the same handler.
        target.ivDownload = Utils.castView(view, R.id.iv_lesson_download, "field 'ivDownload'", ImageView.class);
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadButtonPressed();
            }
        });
        //					collection
        view = Utils.findRequiredView(source, R.id.iv_lesson_praise, "field 'ivCollect' and method 'collectButtonPressed'");
        target.ivCollect = Utils.castView(view, R.id.iv_lesson_praise, "field 'ivCollect'", ImageView.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.collectButtonPressed();
            }
        });

        //		album summary
        view = Utils.findRequiredView(source, R.id.bt_lesson_chapter_hint, "field 'btnChapter' and method 'onChapterListOpen'");
        // btnChapter is cast to Button; if the layout makes this id another widget type, castView
        // throws while binding.
        target.btnChapter = Utils.castView(view, R.id.bt_lesson_chapter_hint, "field 'btnChapter'", Button.class);
        chapterHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChapterListOpen();
            }
        });
        // These album fields are only stored, with no listener, so unbind clears them on the
        // activity but keeps no binder field for them.
        target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_lesson_summary_title1, "field 'tvAlbumName'", TextView.class);
        target.tvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_lesson_summary_episodes, "field 'tvAlbumCount'", TextView.class);
        target.tvAlbumPrice = Utils.findRequiredViewAsType(source, R.id.tv_lesson_summary_price, "field 'tvAlbumPrice'", TextView.class);
        target.tvHaveBought = Utils.findRequiredViewAsType(source, R.id.tv_have_bought, "field 'tvHaveBought'", TextView.class);
        target.tvAlbumPerson = Utils.findRequiredViewAsType(source, R.id.tv_lesson_summary_person, "field 'tvAlbumPerson'", TextView.class);
        target.tvAlbumContent = Utils.findRequiredViewAsType(source, R.id.tv_lesson_summary_content, "field 'tvAlbumContent'", TextView.class);


        //					tutor
        target.ivTutorIcon = Utils.findRequiredViewAsType(source, R.id.iv_lesson_detail_mentor_head, "field 'ivTutorIcon'", ImageView.class);
        target.tvTutorName = Utils.findRequiredViewAsType(source, R.id.iv_lesson_detail_mentor_name, "field 'tvTutorName'", TextView.class);
        target.tvTutorPosition = Utils.findRequiredViewAsType(source, R.id.iv_lesson_detail_mentor_role, "field 'tvTutorPosition'", TextView.class);
        target.tvTutorSkill = Utils.findRequiredViewAsType(source, R.id.iv_lesson_detail_mentor_skill, "field 'tvTutorSkill'", TextView.class);
        target.tvTutorFans = Utils.findRequiredViewAsType(source, R.id.tv_tutor_fans, "field 'tvTutorFans'", TextView.class);

        view = Utils.findRequiredView(source, R.id.iv_lesson_detail_mentor_interest, "field 'tvAttention' and method 'concernButtonPressed'");
        // tvAttention is cast to ImageView here, so a layout change that makes this id a TextView
        // would make castView throw at bind time.
        target.tvAttention = Utils.castView(view, R.id.iv_lesson_detail_mentor_interest, "field 'tvAttention'", ImageView.class);
        concernView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.concernButtonPressed();
            }
        });
        //					recommend
        target.vRemOne = view = Utils.findRequiredView(source, R.id.lo_item_lesson_free_one, "field 'vRemOne' and method 'recommendOneClick'");
        remOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recommendOneClick();
            }
        });
        // Same pattern as the first recommendation slot; each slot calls its own handler rather
        // than passing an index.
        target.vRemTwo = view = Utils.findRequiredView(source, R.id.lo_item_lesson_free_two, "field 'vRemTwo' and method 'recommendTwoClick'");
        remTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.recommendTwoClick();
            }
        });
        //					Comment
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        // Two separate EditTexts are bound here; a third, etCommentsInput, is bound further down
        // next to the reply button.
        target.commentAllEtInput = Utils.findRequiredViewAsType(source, R.id.et_comments_input, "field 'commentAllEtInput'", EditText.class);

        // Three fixed comment slots, each stored uncast as View and each calling its own handler.
        // Adding a slot means a new id, field, handler, binder field and matching lines in unbind.
        target.vCommentOne = view = Utils.findRequiredView(source, R.id.lo_item_lesson_comment_one, "field 'vCommentOne' and method 'commentOneClick'");
        commentOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentOneClick();
            }
        });
        target.vCommentTwo = view = Utils.findRequiredView(source, R.id.lo_item_lesson_comment_two, "field 'vCommentTwo' and method 'commentTwoClick'");
        commentTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentTwoClick();
            }
        });
        target.vCommentThree = view = Utils.findRequiredView(source, R.id.lo_item_lesson_comment_three, "field 'vCommentThree' and method 'commentThreeClick'");
        commentThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.commentThreeClick();
            }
        });
        //					price buy area
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_lesson_detail_price, "field 'tvPrice'", TextView.class);
        // The find is nested inside castView's argument list, so view is assigned before the cast
        // runs; buyView on the next line relies on that assignment.
        target.btnBuy = Utils.castView(view = Utils.findRequiredView(source, R.id.bt_lesson_detail_buy, "field 'btnBuy' and method 'onBuyClick'")
                , R.id.bt_lesson_detail_buy, "field 'btnBuy'", Button.class);
        buyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBuyClick();
            }
        });
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);

        //        brief
        target.mLlLdContent = Utils.findRequiredViewAsType(source, R.id.ll_ld_content, "field 'mLlLdContent'", LinearLayout.class);
        target.tvBriefTitle = Utils.findRequiredViewAsType(source, R.id.tv_lesson_summary_page_no, "field 'tvBriefTitle'", TextView.class);
        target.tvBriefCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_lesson_summary_page_praise, "field 'tvBriefCommentCount'", TextView.class);
        // Same nesting as btnBuy. This second download icon forwards to downloadButtonPressed, the
        // handler of ivDownload above.
        target.ivBriefDownload = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_lesson_summary_page_download, "field 'ivBriefDownload' and method 'downloadButtonPressed'")
                , R.id.iv_lesson_summary_page_download, "field 'ivBriefDownload'", ImageView.class);
        briefDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.downloadButtonPressed();
            }
        });
        target.tvBriefContent = Utils.findRequiredViewAsType(source, R.id.tv_brief_content, "field 'tvBriefContent'", TextView.class);

        //        summary
        target.tvSummaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_view_lesson_summary_page_name, "field 'tvSummaryTitle'", TextView.class);
        // The summary fields mirror the album fields above but use different ids, so updating one
        // set does not update the other.
        target.tvSummaryJi = Utils.findRequiredViewAsType(source, R.id.tv_view_lesson_summary_episodes, "field 'tvSummaryJi'", TextView.class);
        target.tvSummaryPrice = Utils.findRequiredViewAsType(source, R.id.tv_view_lesson_summary_page_price, "field 'tvSummaryPrice'", TextView.class);
        target.tvSummaryPerson = Utils.findRequiredViewAsType(source, R.id.tv_view_lesson_summary_page_person, "field 'tvSummaryPerson'", TextView.class);
        target.tvSummaryDesc = Utils.findRequiredViewAsType(source, R.id.tv_lesson_summary_desc, "field 'tvSummaryDesc'", TextView.class);

        //        top info
        target.tvAllCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_lesson_detail_comment_num, "field 'tvAllCommentNum'", TextView.class);
        target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_lesson_comment, "field 'tvCommentCount'", TextView.class);
        target.tvChapterListHeader = Utils.findRequiredViewAsType(source, R.id.tv_lesson_chapters_now, "field 'tvChapterListHeader'", TextView.class);

        target.mSvBase = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mSvBase'", NestedScrollView.class);
        // The four panel containers are stored as plain View, so no type is checked for them, and
        // none gets a listener here.
        target.mViewLessonChapters = Utils.findRequiredView(source, R.id.view_lesson_chapters, "field 'mViewLessonChapters'");
        target.mViewLessonSummary = Utils.findRequiredView(source, R.id.view_lesson_summary, "field 'mViewLessonSummary'");
        target.mViewLessonRelateds = Utils.findRequiredView(source, R.id.view_lesson_relateds, "field 'mViewLessonRelateds'");
        target.mViewLessonComments = Utils.findRequiredView(source, R.id.view_lesson_comments, "field 'mViewLessonComments'");

        // Both the refresh layout and the loading view are checked against their project classes
        // by findRequiredViewAsType.
        target.mSllLessonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sll_lesson_detail_refresh, "field 'mSllLessonRefreshLayout'", SwipeToLoadLayout.class);
        target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);

        target.llInput = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'llInput'", LinearLayout.class);
        target.etCommentsInput = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etCommentsInput'", EditText.class);
        // Same nested find-and-cast as btnBuy; the button calls replyButtonClick on the activity.
        target.btnReplySubmit = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnReplySubmit' and method 'replyButtonClick'")
                , R.id.btn_submit, "field 'btnReplySubmit'", Button.class);
        replySubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.replyButtonClick();
            }
        });
        target.ivCommentsBg = Utils.findRequiredViewAsType(source, R.id.iv_lesson_comment_bgimage, "field 'ivCommentsBg'", ImageView.class);
        //				failure view
        target.failureBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_lesson_detail_back
                , "field 'failureBack', method 'failureBackPressed', and method 'onBackClick'"), R.id.iv_lesson_detail_back, "field 'failureBack'", ImageView.class);
        // The description string names two methods because one tap runs both, in the order of the
        // calls in doClick below.
        failureBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both handlers run on one tap, failureBackPressed before onBackClick; an
                // exception thrown by the first skips the second.
                target.failureBackPressed();
                target.onBackClick();
            }
        });

        //				share
        target.videoBg = Utils.findRequiredViewAsType(source, R.id.rl_video_bg, "field 'videoBg'", RelativeLayout.class);

        // The share icons are bound only for their click, with no activity field, so the binder
        // fields are the only references used to clear them later.
        view = Utils.findRequiredView(source, R.id.iv_lesson_share, "method 'shareCoursePressed'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareCoursePressed();
            }
        });
        // A second view calling the same shareCoursePressed, so sharing works from either place.
        view = Utils.findRequiredView(source, R.id.rl_lesson_share, "method 'shareCoursePressed'");
        briefShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareCoursePressed();
            }
        });
        // The brief panel has a separate close control and open control below, each with its own
        // handler, rather than one toggle.
        view = Utils.findRequiredView(source, R.id.iv_lesson_summary_page_no, "method 'onBriefClose'");
        briefCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBriefClose();
            }
        });
        //		简介
        view = Utils.findRequiredView(source, R.id.lesson_detail_summary, "method 'onBriefOpen'");
        // onBriefOpen is bound to lesson_detail_summary, while onBriefClose is bound to the icon
        // above.
        briefOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBriefOpen();
            }
        });
        //					close album chapters
        view = Utils.findRequiredView(source, R.id.iv_view_lesson_chapter_close, "method 'onChapterListClose'");
        // Closing the chapter list has its own handler; opening it goes through btnChapter's
        // onChapterListOpen above.
        chapterCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChapterListClose();
            }
        });
        //				Feed back
        view = Utils.findRequiredView(source, R.id.iv_lesson_detail_chapter_feed, "method 'onFeedBack'");
        // The feedback icon calls onFeedBack; the brief panel's feedback view below calls
        // summaryFeedBack, a different handler.
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFeedBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lesson_summary_page_feed, "method 'summaryFeedBack'");
        briefFeedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.summaryFeedBack();
            }
        });
        //		album summary
        view = Utils.findRequiredView(source, R.id.rl_lesson_summary, "method 'onSummaryOpen'");
        // The album summary panel has its own open and close pair, separate from the brief panel's
        // pair.
        summaryOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSummaryOpen();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_view_lesson_summary_delete, "method 'onSummaryClose'");
        summaryCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSummaryClose();
            }
        });
        //					course comment
        view = Utils.findRequiredView(source, R.id.ll_lesson_comments, "method 'onCommentOpen'");
        // The comment panel is opened from the comments row and closed from its delete icon, each
        // with a separate handler.
        commentOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentOpen();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_view_lesson_comment_delete, "method 'onCommentClose'");
        commentCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentClose();
            }
        });
        //					tutor
        view = Utils.findRequiredView(source, R.id.ll_lesson_instructor, "method 'onTutorDetai'");
        // The instructor row's click calls onTutorDetai; the follow icon inside the tutor area is
        // bound separately to concernButtonPressed.
        tutorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTutorDetai();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_view_lesson_reply_delete, "method 'onCommentListClose'");
        // Kept in relatedCloseView; the reply-delete icon calls onCommentListClose.
        relatedCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentListClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_view_lesson_submit, "method 'addCommentOnList'");
        // The last listener bound. unbind clears the listener fields in the same order they are
        // assigned here.
        commentSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCommentOnList();
            }
        });
    }

    /**
     * Reverses the constructor. It nulls every view field the constructor set on the activity,
     * detaches each stored listener, then drops the activity. A subclass that overrides it must
     * call super, as CallSuper marks.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Read once into a local, so the null check and all the clearing below use the same
        // reference.
        T target = this.target;
        // Guards against a second unbind. this.target is nulled at the end, so any later call
        // throws here instead of failing on the already cleared binder fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field assigned in the constructor is reset here. A field added to the constructor
        // needs a matching line, or the activity keeps its reference to that view after unbind.
        target.mRcvLessonChapter = null;
        target.mRcvLessonChapterList = null;
        target.mLlLessonSummary = null;
        target.mLlLessonDetail = null;
        target.mRlLessonRelated = null;
        target.tvLessonTitle = null;
        target.tvLessondesc = null;
        target.ivDocuments = null;
        target.ivDownload = null;
        target.ivCollect = null;
        target.btnChapter = null;
        target.tvAlbumName = null;
        target.tvAlbumCount = null;
        target.tvAlbumPrice = null;
        target.tvHaveBought = null;
        target.tvAlbumPerson = null;
        target.tvAlbumContent = null;
        target.ivTutorIcon = null;
        target.tvTutorName = null;
        target.tvTutorPosition = null;
        target.tvTutorSkill = null;
        target.tvTutorFans = null;
        target.tvAttention = null;
        target.vRemOne = null;
        target.vRemTwo = null;
        target.etInput = null;
        target.commentAllEtInput = null;
        target.vCommentOne = null;
        target.vCommentTwo = null;
        target.vCommentThree = null;
        target.tvPrice = null;
        target.btnBuy = null;
        target.rlBottom = null;
        target.mLlLdContent = null;
        target.tvBriefTitle = null;
        target.tvBriefCommentCount = null;
        target.ivBriefDownload = null;
        target.tvBriefContent = null;
        target.tvSummaryTitle = null;
        target.tvSummaryJi = null;
        target.tvSummaryPrice = null;
        target.tvSummaryPerson = null;
        target.tvSummaryDesc = null;
        target.tvAllCommentNum = null;
        target.tvCommentCount = null;
        target.tvChapterListHeader = null;
        target.mSvBase = null;
        target.mViewLessonChapters = null;
        target.mViewLessonSummary = null;
        target.mViewLessonRelateds = null;
        target.mViewLessonComments = null;
        target.mSllLessonRefreshLayout = null;
        target.mClvLoading = null;
        target.llInput = null;
        target.etCommentsInput = null;
        target.btnReplySubmit = null;
        target.ivCommentsBg = null;
        target.failureBack = null;
        target.videoBg = null;

        // setOnClickListener(null) detaches the listener that captured the activity. These fields
        // are dereferenced without checks because the constructor assigns every one of them before
        // it returns, and a missing id would have thrown there.
        relateView.setOnClickListener(null);
        relateView = null;
        documentsView.setOnClickListener(null);
        documentsView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
        collectView.setOnClickListener(null);
        collectView = null;
        chapterHintView.setOnClickListener(null);
        chapterHintView = null;
        concernView.setOnClickListener(null);
        concernView = null;
        remOneView.setOnClickListener(null);
        remOneView = null;
        remTwoView.setOnClickListener(null);
        remTwoView = null;
        commentOneView.setOnClickListener(null);
        commentOneView = null;
        commentTwoView.setOnClickListener(null);
        commentTwoView = null;
        commentThreeView.setOnClickListener(null);
        commentThreeView = null;
        buyView.setOnClickListener(null);
        buyView = null;
        briefDownloadView.setOnClickListener(null);
        briefDownloadView = null;
        replySubmitView.setOnClickListener(null);
        replySubmitView = null;
        failureBackView.setOnClickListener(null);
        failureBackView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        briefShareView.setOnClickListener(null);
        briefShareView = null;
        briefCloseView.setOnClickListener(null);
        briefCloseView = null;
        briefOpenView.setOnClickListener(null);
        briefOpenView = null;
        chapterCloseView.setOnClickListener(null);
        chapterCloseView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        briefFeedbackView.setOnClickListener(null);
        briefFeedbackView = null;
        summaryOpenView.setOnClickListener(null);
        summaryOpenView = null;
        summaryCloseView.setOnClickListener(null);
        summaryCloseView = null;
        commentOpenView.setOnClickListener(null);
        commentOpenView = null;
        commentCloseView.setOnClickListener(null);
        commentCloseView = null;
        tutorView.setOnClickListener(null);
        tutorView = null;
        relatedCloseView.setOnClickListener(null);
        relatedCloseView = null;
        commentSubmitView.setOnClickListener(null);
        commentSubmitView = null;

        // Clearing target last marks the binder as unbound for the guard above.
        this.target = null;
    }
}
