/*
 * Contract for objects that take their dependencies from an AppComponent.
 */
package com.lanrovex.bangyan.library.di;

import com.lanrovex.bangyan.library.di.component.AppComponent;

public interface IInject {

    void componentInject(AppComponent appComponent);
}
