/*
 * Wraps the book-list endpoints of BookApiService. Each public method builds a BaseParameter whose
 * body is a request object made from its arguments, and asks mBookService for the matching
 * Observable of ResultEntity. It then passes that observable, the caller's CommonHttpObserver and
 * the lifecycle PublishSubject to RetrofitUtil.composeToSubscribe. No method returns a value, so
 * results reach the caller only through the observer it supplies. mBookService must be set through
 * inject() or BookModel_MembersInjector before any request method runs.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.book.BooksHomeRes;
import com.lanrovex.bangyan.model.entity.book.BooksRes;
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.book.BooksCategoryParameter;
import com.lanrovex.bangyan.model.parameter.book.BooksParameter;
import com.lanrovex.bangyan.model.parameter.book.BooksPayNumParameter;
import com.lanrovex.bangyan.net.BookApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class BookModel extends AbstractModel {

    /**
     * Package-private so BookModel_MembersInjector, in the same package, can assign it directly.
     * It stays null until injection, and every request method dereferences it, so an early call
     * throws NullPointerException.
     */
    @Inject
    BookApiService mBookService;

    @Override
    public void inject() {
        // Fills the @Inject field above through the component inherited from AbstractModel. This
        // class has no @Inject constructor, so an instance made with the plain constructor has no
        // service until this or the members injector runs.
        mCommonApiComponent.inject(this);
    }

    /** 获取书单分类 */
    public void getBookListOfCategory(String category, int pageNo, int pageSize, CommonHttpObserver<BooksHomeRes, HeadEntity> request, PublishSubject<LifeCycleEvent> lifeCycleEventPublishSubject) {

        // Built with the no-argument constructor, so unlike the campaign requests no HeadParameter
        // is passed in. Only the body is set.
        BaseParameter<BooksCategoryParameter> parameter = new BaseParameter<>();
        // Category, pageNo and pageSize are forwarded as given, with no range or null check.
        BooksCategoryParameter categoryParameter = new BooksCategoryParameter(category,pageNo, pageSize);
        parameter.setBody(categoryParameter);
        Observable<ResultEntity<BooksHomeRes, HeadEntity>> observable = mBookService.getBookListOfCategory(parameter);
        RetrofitUtil.composeToSubscribe(observable, request, lifeCycleEventPublishSubject);
    }


    /** 获取书单详情 */
    public void getBookListDetail(String bookListId, CommonHttpObserver<BooksRes, HeadEntity> request, PublishSubject<LifeCycleEvent> lifeCycleEventPublishSubject) {

        BaseParameter<BooksParameter> parameter = new BaseParameter<>();
        BooksParameter booksParameter = new BooksParameter(bookListId);
        parameter.setBody(booksParameter);
        Observable<ResultEntity<BooksRes, HeadEntity>> observable = mBookService.getBookListDetail(parameter);
        RetrofitUtil.composeToSubscribe(observable, request, lifeCycleEventPublishSubject);
    }


    /** 设置书单支付人数 */
    public void setBookPayNum(String bookList, CommonHttpObserver<BaseEntity, HeadEntity> request, PublishSubject<LifeCycleEvent> lifeCycleEventPublishSubject) {

        BaseParameter<BooksPayNumParameter> parameter = new BaseParameter<>();
        BooksPayNumParameter booksParameter = new BooksPayNumParameter(bookList);
        parameter.setBody(booksParameter);
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mBookService.setBookListPayNum(parameter);
        RetrofitUtil.composeToSubscribe(observable, request, lifeCycleEventPublishSubject);
    }
}
