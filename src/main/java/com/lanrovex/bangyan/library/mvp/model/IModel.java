/*
 * Contract for model classes that run their own dependency injection.
 */
package com.lanrovex.bangyan.library.mvp.model;

public interface IModel {
    void componentInject();
}
