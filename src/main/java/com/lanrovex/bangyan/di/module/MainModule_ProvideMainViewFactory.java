/*
 * Dagger factory for MainModule's provideMainView. It works either as a Factory object bound to
 * one module or through the static proxy call, which takes the module as an argument.
 */
package com.lanrovex.bangyan.di.module;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideMainViewFactory implements Factory<IMainView> {
    private final MainModule module;

    public MainModule_ProvideMainViewFactory(MainModule module) {

        this.module = module;
    }

    @Override
    public IMainView get() {
        // The view is returned as is, but a null from the module, such as when MainModule was
        // built with a null view, throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MainModule_ProvideMainViewFactory create(MainModule module) {
        return new MainModule_ProvideMainViewFactory(module);
    }

    public static IMainView proxyProvideMainView(MainModule instance) {
        return Preconditions.checkNotNull(
                instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
