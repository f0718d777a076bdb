/*
 * Base model that builds the shared common API component on construction and then calls the
 * subclass's inject hook.
 */
package com.lanrovex.bangyan.model.imodel;

import com.lanrovex.bangyan.di.component.api.CommonApiComponent;
import com.lanrovex.bangyan.di.component.api.DaggerCommonApiComponent;
import com.lanrovex.bangyan.di.module.api.CommonNetApiModule;
import com.lanrovex.bangyan.library.mvp.model.IModel;

/**
 * Model基类
 */

public abstract class AbstractModel implements IModel {

    protected CommonApiComponent mCommonApiComponent;

    /**
     * inject() runs here, before subclass field initializers, so a subclass field given an
     * initializer would overwrite whatever inject assigned.
     */
    public AbstractModel() {
        componentInject();
    }

    @Override
    public void componentInject() {
        mCommonApiComponent = DaggerCommonApiComponent.builder().commonNetApiModule(new CommonNetApiModule()).build();
        inject();
    }

    /**
     * 由子类完成各自的依赖注入
     */
    public abstract void inject();
}
