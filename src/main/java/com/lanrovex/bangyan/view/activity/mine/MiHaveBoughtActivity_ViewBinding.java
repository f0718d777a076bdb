/*
 * Binds the have-bought layout: the tab strip, pager, title divider and right-hand text come from
 * the view tree, and the tab titles from a string array resource. No click listeners are set, so
 * unbind only nulls the four view fields and leaves mTitles in place.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;

public class MiHaveBoughtActivity_ViewBinding<T extends MiHaveBoughtActivity> extends
  NavBaseActivity_ViewBinding<T> {
  @UiThread
  public MiHaveBoughtActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.topTab = Utils
      .findRequiredViewAsType(source, R.id.stl_search_detail_title, "field 'topTab'",
        SmartTabLayout.class);
    target.mViewPager = Utils
      .findRequiredViewAsType(source, R.id.vp_search_detal, "field 'mViewPager'",
        ViewPager.class);
    target.vCommonTitleLine = Utils
      .findRequiredView(source, R.id.view_common_title_line, "field 'vCommonTitleLine'");
    target.tvRight = Utils
      .findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The titles are read from source's resources at bind time, so they follow the current
    // configuration's language.
    target.mTitles = source.getResources().getStringArray(R.array.have_bought_title);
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
