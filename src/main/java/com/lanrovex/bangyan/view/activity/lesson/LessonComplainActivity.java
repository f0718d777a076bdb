/*
 * Lets the user file a complaint about a course: pick one listed problem, enter a phone number or
 * an email, add optional details, then submit. initView reads courseId and type from the intent,
 * and obtainData asks the presenter for the complaint options. showData turns a FeedbackEntity
 * result into radio buttons; a result of any other class is treated as a finished submit, which
 * shows a toast and closes the screen. On failure the loading dialog is hidden, and the message is
 * either shown as a toast or, for one specific text, handled through Common's token calls.
 */
package com.lanrovex.bangyan.view.activity.lesson;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.tutor.FeedbackEntity;
import com.lanrovex.bangyan.presenter.tutor.TutorHomePresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LessonComplainActivity extends NavBaseActivity<TutorHomePresenter> {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;

    @BindView(R.id.rg_radio)
    RadioGroup radioGroup;

    @BindView(R.id.et_contact)
    EditText etContact;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mDlvLoading;

    /**
     * Complaint options from the last FeedbackEntity result; the radio listener indexes into this
     * list.
     */
    private FeedbackEntity feedbackEntity;

    /**
     * The option picked in the radio group. It stays null until the user checks one, and while it
     * is null submit is blocked.
     */
    private FeedbackEntity.Complaint selectItem;

    /**
     * Sent with the submit request; it stays empty unless the intent has extras.
     */
    private String courseId = "";

    private String type = "";

    /**
     * True until the first showLoading call, so that first call shows no dialog and every later
     * call shows the submit dialog.
     */
    private boolean isIn = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the component with this activity as the module argument; injecting fills
        // mPresenter through LessonComplainActivity_MembersInjector.
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_lesson_complain);
    }

    @Override
    protected void initView() {
        title.setText(R.string.title_activity_lesson_complain);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            // A bundle that lacks these keys sets the fields to null, not to the empty default.
            courseId = b.getString("courseId");
            type = b.getString("type");
        }
    }

    @Override
    protected void obtainData() {
        // Loads the complaint options for this course; showData builds the radio buttons from the
        // FeedbackEntity that comes back.
        mPresenter.fetchFeedbackInitData(courseId);
    }

    @Override
    protected void initEvent() {

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                // Maps the checked button onto the option list by its place in the group, which
                // holds a button and a line per option; modulo keeps the index within the list.
                // It needs feedbackEntity to be loaded first.
                selectItem = feedbackEntity.getComplaint().get(radioGroup.indexOfChild(radioGroup.findViewById(checkedId)) / 2 % feedbackEntity.getComplaint().size());
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        GeneralUtils.checkEmoji(etContact);
        GeneralUtils.checkEmoji(etContent);
    }

    @Override
    public void showLoading() {
        if (!isIn) {
            mDlvLoading.setLoadingText("正在提交反馈");
            mDlvLoading.load();
        }

        isIn = false;
    }

    @Override
    public void hideLoading() {
        mDlvLoading.setVisibility(View.GONE);
        mDlvLoading.complete();
    }

    @Override
    public void showData(Object data, final Class clazz) {
        // Any class other than FeedbackEntity counts as a completed submit.
        if (clazz.equals(FeedbackEntity.class)) {
            feedbackEntity = FeedbackEntity.class.cast(data);
            // Each option adds a button and then a divider line, so option k's button sits at
            // child index 2k. With three options the buttons are children 0, 2 and 4, which the
            // check listener halves back to 0, 1 and 2. A repeated result appends more children to
            // the group.
            for (FeedbackEntity.Complaint item : feedbackEntity.getComplaint()) {
                RadioButton radioButton = new RadioButton(this);

                RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        (int) DensityHelper.pt2px(this, 102));
                // The side margins are converted from pt, while the 10 above and below are raw
                // pixels.
                lp.setMargins((int) DensityHelper.pt2px(this, 33), 10, (int) DensityHelper.pt2px(this, 33), 10);
                radioButton.setLayoutParams(lp);

                radioButton.setText(item.getValue());
                radioButton.setTextSize(DensityHelper.pt2sp(this, 28));
                radioButton.setButtonDrawable(0);//remove the default drawable
                radioButton.setBackgroundColor(getResourceColor(R.color.transparent));
                radioButton.setGravity(Gravity.CENTER_VERTICAL);
                radioButton.setPadding(10, 10, 10, 10);
                radioButton.setTextColor(getResourceColor(R.color.t_black));

                Drawable drawable = getResources().getDrawable(R.drawable.selector_radio_button);
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's minimum size before it is placed on the right.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radioButton.setCompoundDrawables(null, null, drawable, null);// left,top,right,bottom

                View line = new View(this);
                LinearLayout.LayoutParams vlp = new LinearLayout.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, (int) DensityHelper.pt2px(this, 1));
                vlp.setMargins((int) DensityHelper.pt2px(this, 32), 0, (int) DensityHelper.pt2px(this, 320), 0);
                line.setBackgroundColor(getResourceColor(R.color.line_gray));
                // These replace the left and right margins set above, so the line ends up inset
                // 32pt on each side.
                vlp.leftMargin = (int) DensityHelper.pt2px(this, 32);
                vlp.rightMargin = (int) DensityHelper.pt2px(this, 32);
                line.setLayoutParams(vlp);

                radioGroup.addView(radioButton);
                radioGroup.addView(line);
            }
        } else {
            ToastUtil.show("反馈提交成功");
            onBackPressed();
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        mDlvLoading.setVisibility(View.GONE);
        mDlvLoading.complete();
        // A failure message equal to this exact login text is passed to Common's token calls
        // instead of being shown as a toast.
        if (msg.equals("请登录")) {
            Common.refreshLoginToken(LessonComplainActivity.this, "");
            Common.getUserToken(this);
        } else {
            ToastUtil.show(msg);
        }
    }

    @OnClick(R.id.btn_submit_complaint)
    void submitButtonPressed() {
        // The checks run in order: the contact must not be empty, it must pass the email or phone
        // check, and an option must be chosen. The first check that fails shows its toast, and
        // nothing is sent.
        if (etContact.getText() != null && etContact.getText().length() > 0) {
            if (GeneralUtils.isEmail(etContact.getText().toString()) || GeneralUtils.isTel(etContact.getText().toString())) {
                if (GeneralUtils.isNotNull(selectItem)) {
                    // Sends the type, the contact, the course id, the free text, and the chosen
                    // option's dictionary id and value.
                    mPresenter.submitFeedbackData(type, etContact.getText().toString(), courseId, etContent.getText().toString(), selectItem.getDictionaryId(), selectItem.getValue());
                } else {
                    ToastUtil.show("请选择您所遇到的问题");
                }
            } else {
                ToastUtil.show("请输入正确的手机号/QQ邮箱");
            }
        } else {
            ToastUtil.show("请输入您的手机号/QQ邮箱");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        // A CommonEvent whose getPwd is "refreshminedata" reloads the options; all other events
        // are ignored.
        if (event.getPwd().equals("refreshminedata")) {
            obtainData();
        }
    }

}
