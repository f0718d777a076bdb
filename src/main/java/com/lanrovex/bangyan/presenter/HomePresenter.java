/*
 * Loads home-page data by first showing a copy cached on the SD card under the key
 * "articlesCache", then requesting fresh data through HomeModel. On success the fresh result is
 * displayed and written back under the same key, so the next call starts from it. The view's
 * lifecycle subject goes to the model with the request.
 */
package com.lanrovex.bangyan.presenter;

import android.util.Log;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.HomeModel;
import com.lanrovex.bangyan.model.entity.HomeRes;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GsonHelper;
import com.lanrovex.bangyan.util.InputUtil;
import com.lanrovex.bangyan.util.OutputUtil;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<IMainView,HomeModel> {

    private static final String TAG = "Bangyan_"+HomePresenter.class.getSimpleName();

    @Inject
    public HomePresenter(IMainView rootView) {
        super(rootView, HomeModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * The order matters: the spinner is shown, then any cached data is displayed (which also hides
     * the spinner), then the network result replaces it. On error the cached view, if any, stays
     * on screen.
     */
    public void getHomeData(String moreTime){

        mIView.showLoading();
        loadNativeCacheData();
        mIModel.getHomeData(moreTime,new CommonHttpObserver<HomeRes, HeadEntity>() {
            @Override
            public void onError(String _msg) {
                mIView.hideLoading();
                mIView.showFailureMessage(_msg);

            }

            @Override
            public void onResult(HomeRes res, String _msg) {
                mIView.hideLoading();
                mIView.showData(res,HomeRes.class);
                // The response is serialized to JSON and overwrites the same "articlesCache" entry
                // that loadNativeCacheData reads; nothing is written if the JSON is empty.
                String json = GsonHelper.toJson(res);
                if (GeneralUtils.isNotNullOrZeroLenght(json)){
                    boolean isSuccess = new OutputUtil<>().writeObjectIntoSDcard("articlesCache", json);
                    if (isSuccess) {
                        Log.e("TAG ", "onSuccessful: " );
                    }
                }

            }
        }, mIView.getLifeSubject());
    }

    /**
     * Nothing is shown unless the stored string passes the non-empty check and GsonHelper returns
     * a non-null HomeRes, so on a first run the spinner stays until the network answers.
     */
    private void loadNativeCacheData() {
        InputUtil<String> mInputStream = new InputUtil<>();
        String json = mInputStream.readObjectFromSdCard("articlesCache");
        if (GeneralUtils.isNotNullOrZeroLenght(json)){
            HomeRes entity = GsonHelper.toType(json, HomeRes.class);
            if (GeneralUtils.isNotNull(entity)){
                mIView.hideLoading();
                mIView.showData(entity,HomeRes.class);

            }
        }
    }


}
