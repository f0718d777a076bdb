/*
 * Loads the campaign home screen with a local cache in front of the network. getCampaignHomeData
 * shows loading, then loadNativeCacheData reads the JSON stored under activityCache and shows it
 * at once if it parses. The network request follows, and a successful reply is shown and written
 * back under the same key for the next load. Both methods must use the same key.
 */
package com.lanrovex.bangyan.presenter.campaign;

import android.util.Log;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.CampaignModel;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.campaign.Campaign;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GsonHelper;
import com.lanrovex.bangyan.util.InputUtil;
import com.lanrovex.bangyan.util.OutputUtil;

import javax.inject.Inject;

public class CampaignPresenter extends BasePresenter<IMainView, CampaignModel> {

    private static final String TAG = "Bangyan_" + CampaignPresenter.class.getSimpleName();

    @Inject
    public CampaignPresenter(IMainView rootView) {
        super(rootView, CampaignModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * Loading is shown before the cache read so that a cache hit can hide it; on a miss it stays
     * until the network reply or error arrives.
     */
    public void getCampaignHomeData() {
        mIView.showLoading();
        loadNativeCacheData();
        mIModel.getCampaignHomeData(new CommonHttpObserver<Campaign, HeadEntity>() {
            @Override
            public void onError(String msg) {
                mIView.hideLoading();
                mIView.showFailureMessage(msg);
            }

            // A fresh reply replaces any cached data already shown; if the JSON comes out empty,
            // the write is skipped and the old cache is kept.
            @Override
            public void onResult(Campaign object, String msg) {
                mIView.hideLoading();
                mIView.showData(object, Campaign.class);
                String campaignJson = GsonHelper.toJson(object);
                if (GeneralUtils.isNotNullOrZeroLenght(campaignJson)) {
                    if (new OutputUtil<>().writeObjectIntoSDcard("activityCache", campaignJson)) {
                        Log.e("TAG ", "onSuccessful: ");
                    }
                }
            }
        }, mIView.getLifeSubject());
    }

    /**
     * 缓存到本地的数据
     */
    private void loadNativeCacheData() {
        String json = (String) new InputUtil<>().readObjectFromSdCard("activityCache");
        if (GeneralUtils.isNotNullOrZeroLenght(json)) {
            Campaign entity = GsonHelper.toType(json, Campaign.class);
            if (GeneralUtils.isNotNull(entity)) {
                mIView.hideLoading();
                mIView.showData(entity, Campaign.class);
            }
        }
    }
}
