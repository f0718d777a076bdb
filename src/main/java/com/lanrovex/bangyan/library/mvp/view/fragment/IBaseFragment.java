package com.lanrovex.bangyan.library.mvp.view.fragment;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * @description 接口，Fragment的基类
 */

public interface IBaseFragment {

    /**
     * 获取资源中的string字符串
     *
     * @param id 资源id
     * @return id对应的字符串
     */
    String getResourceString(@StringRes int id);

    /**
     * 获取资源中的颜色
     *
     * @param id 资源颜色的id
     */
    int getResourceColor(@ColorRes int id, Resources.Theme theme);

    /**
     * 获取资源中的Drawable对象
     *
     * @param id 资源id
     * @return id对应的drawable
     */
    Drawable getResourceDrawable(@DrawableRes int id);

}
