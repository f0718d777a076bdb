/*
 * Adds nothing to IMainView; implementers satisfy only the IMainView contract.
 */
package com.lanrovex.bangyan.presenter.iview;

public interface IHomeView extends IMainView {
}
