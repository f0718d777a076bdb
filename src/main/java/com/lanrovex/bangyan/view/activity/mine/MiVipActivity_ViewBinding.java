/*
 * Binds MiVipActivity's tab strip, pager, title divider and right-hand text to their layout ids on
 * top of the base navigation bindings. It also loads the tab titles from the string array
 * resource. unbind clears only the four view fields.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;

public class MiVipActivity_ViewBinding<T extends MiVipActivity> extends NavBaseActivity_ViewBinding<T> {
  @UiThread
  public MiVipActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.topTab = Utils.findRequiredViewAsType(source, R.id.stl_search_detail_title, "field 'topTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_search_detal, "field 'mViewPager'", ViewPager.class);
    // The divider is only hidden, so it is bound as a plain View with no type check.
    target.vCommonTitleLine = Utils.findRequiredView(source, R.id.view_common_title_line, "field 'vCommonTitleLine'");
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);

    // The titles are read once, at bind time, through the root view's resources.
    Resources res = source.getResources();
    target.mTitles = res.getStringArray(R.array.mi_vip_title);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.topTab = null;
    target.mViewPager = null;
    target.vCommonTitleLine = null;
    target.tvRight = null;
  }
}
