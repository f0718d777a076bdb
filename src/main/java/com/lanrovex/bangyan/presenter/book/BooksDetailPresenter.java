/*
 * Forwards two book requests to the book model: fetching a book list's detail and marking a book
 * list as bought. Each result reaches the view through a common observer built for BooksRes or
 * BaseEntity, and the view's life subject is passed with each call.
 */
package com.lanrovex.bangyan.presenter.book;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.BookModel;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.book.BooksRes;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class BooksDetailPresenter extends BasePresenter<IMainView, BookModel> {


    private static final String TAG = "Bangyan_" + BooksDetailPresenter.class.getSimpleName();

    @Inject
    public BooksDetailPresenter(IMainView view) {
        super(view, BookModel.class);
    }



    /**
     * Left empty, so nothing is fetched until the view asks.
     */
    @Override
    public void onStart() {


    }

    /**
     * The booksId value is forwarded unchanged, and the reply is parsed as a BooksRes.
     */
    public void getBookListDetail(String booksId){
        mIModel.getBookListDetail(booksId,CommonHttpObserver.getCommonObserver(mIView,BooksRes.class),mIView.getLifeSubject());
    }
    /**
     * 设置课本已购买
     */
    public void setBookPayNum(String bookListId){
        mIModel.setBookPayNum(bookListId,CommonHttpObserver.getCommonObserver(mIView,BaseEntity.class),mIView.getLifeSubject());
    }
}
