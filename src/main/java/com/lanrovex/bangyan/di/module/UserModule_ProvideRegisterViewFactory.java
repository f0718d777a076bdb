/*
 * Factory for UserModule's provideRegisterView. get uses the module captured at construction,
 * while proxyProvideRegisterView takes a module on each call.
 */
package com.lanrovex.bangyan.di.module;

import com.lanrovex.bangyan.presenter.iview.IRegisterView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideRegisterViewFactory implements Factory<IRegisterView> {
    private final UserModule module;

    public UserModule_ProvideRegisterViewFactory(UserModule module) {

        this.module = module;
    }

    @Override
    public IRegisterView get() {
        // Both paths reject a null view: if UserModule was built with null, this throws a
        // NullPointerException carrying this message instead of returning null.
        return Preconditions.checkNotNull(
                module.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static UserModule_ProvideRegisterViewFactory create(UserModule module) {
        return new UserModule_ProvideRegisterViewFactory(module);
    }

    public static IRegisterView proxyProvideRegisterView(UserModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
