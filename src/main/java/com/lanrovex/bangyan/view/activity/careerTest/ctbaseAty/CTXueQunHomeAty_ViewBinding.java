/*
 * ButterKnife view binding for CTXueQunHomeAty: the constructor finds the three text views and the
 * enter button in source, failing if one is missing, and wires the button to enterAction. unbind
 * clears those references and the listener.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

public class CTXueQunHomeAty_ViewBinding<T extends CTXueQunHomeAty> extends CTBaseActivity_ViewBinding<T> {
    private View viewBtnEnter;

    @UiThread
    public CTXueQunHomeAty_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvContenttitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContenttitle'", TextView.class);
        target.tvContentSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_content__sub_title, "field 'tvContentSubTitle'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);

        View view;
        // 给按钮添加事件
        view = Utils.findRequiredView(source, R.id.btn_enter, "method 'enterAction'");
        viewBtnEnter = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not open two question pages.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.enterAction();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local first so its fields can still be cleared after the base
        // class unbinds.
        T target = this.target;
        super.unbind();

        target.tvContenttitle = null;
        target.tvContentSubTitle = null;
        target.textView = null;

        viewBtnEnter.setOnClickListener(null);
        viewBtnEnter = null;
    }
}
