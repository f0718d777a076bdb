/*
 * Forwards a request for one page of book lists in a category to the book model. The reply comes
 * back as a BooksHomeRes through a common observer bound to the view, with the view's life subject
 * passed along.
 */
package com.lanrovex.bangyan.presenter.book;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.BookModel;
import com.lanrovex.bangyan.model.entity.book.BooksHomeRes;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class BooksPresenter extends BasePresenter<IMainView, BookModel> {


    private static final String TAG = "Bangyan_" + BooksPresenter.class.getSimpleName();

    @Inject
    public BooksPresenter(IMainView view) {
        super(view, BookModel.class);
    }



    @Override
    public void onStart() {


    }

    /**
     * The type, pageNo and pageSize values are passed through untouched, so the model and server
     * define how paging is counted.
     */
    public void getBookList(String type,int pageNo,int pageSize){
        mIModel.getBookListOfCategory(type,pageNo,pageSize,CommonHttpObserver.getCommonObserver(mIView,BooksHomeRes.class),mIView.getLifeSubject());
    }
}
