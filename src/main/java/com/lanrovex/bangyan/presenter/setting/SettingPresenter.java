/*
 * Acts as the presenter behind the user's personal-area screens: it turns screen actions into
 * network requests and hands each result to the IMainView through showData together with a class
 * token naming the payload type. Three methods send multipart uploads through RetrofitClient and
 * parse the raw JSON reply themselves. Every other public method calls a matching SettingModel
 * method through the inherited mIModel and passes an observer plus the view's life subject. Apart
 * from the injected view and model, the presenter holds no state of its own, so its methods can be
 * called in any order.
 */
package com.lanrovex.bangyan.presenter.setting;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.util.log.LogUtil;
import com.lanrovex.bangyan.model.SettingModel;
import com.lanrovex.bangyan.model.entity.album.DownloadState;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.mine.DeleteDownloadEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBankCardEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtCaEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtEvaluationEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtLessonEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtQaEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtSmEntity;
import com.lanrovex.bangyan.model.entity.mine.MiCollectionEntity;
import com.lanrovex.bangyan.model.entity.mine.MiConcernEntity;
import com.lanrovex.bangyan.model.entity.mine.MiDownloadedEntity;
import com.lanrovex.bangyan.model.entity.mine.MiEditInfoInitEntity;
import com.lanrovex.bangyan.model.entity.mine.MiLearnedLessonEntity;
import com.lanrovex.bangyan.model.entity.mine.MiLearnedQaEntity;
import com.lanrovex.bangyan.model.entity.mine.MiLessonEvaluationEntity;
import com.lanrovex.bangyan.model.entity.mine.MiMessageEntity;
import com.lanrovex.bangyan.model.entity.mine.MiMyListenEntity;
import com.lanrovex.bangyan.model.entity.mine.MiMyQuestionEntity;
import com.lanrovex.bangyan.model.entity.mine.MiRecordDetailD1Entity;
import com.lanrovex.bangyan.model.entity.mine.MiRecordDetailEntity;
import com.lanrovex.bangyan.model.entity.mine.MiRemainMoneyEntity;
import com.lanrovex.bangyan.model.entity.mine.MiTradeRecordEntity;
import com.lanrovex.bangyan.model.entity.mine.MiTradeRecordNEntity;
import com.lanrovex.bangyan.model.entity.mine.MiTutorAuthAgainEntity;
import com.lanrovex.bangyan.model.entity.mine.MiTutorSectionHomeEntity;
import com.lanrovex.bangyan.model.entity.mine.MiVerifyCardNoEntity;
import com.lanrovex.bangyan.model.entity.mine.MiVerifyWithdrawPwdEntity;
import com.lanrovex.bangyan.model.entity.mine.MiVipEvaluationEntity;
import com.lanrovex.bangyan.model.entity.mine.MiVipLessonEntity;
import com.lanrovex.bangyan.model.entity.mine.MiVipQaListEntity;
import com.lanrovex.bangyan.model.entity.mine.MiWithDrawInitEntity;
import com.lanrovex.bangyan.model.entity.mine.MineHomeEntity;
import com.lanrovex.bangyan.model.entity.mine.TutorLMDetailEntity;
import com.lanrovex.bangyan.model.entity.mine.TutorQaManageEntity;
import com.lanrovex.bangyan.model.entity.mine.TutorReplyInitEntity;
import com.lanrovex.bangyan.model.entity.tutor.MiTutorBegoodatEntity;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.model.parameter.user.TutorLessonManageEntity;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.net.uploadFile.FileUploadObserver;
import com.lanrovex.bangyan.net.uploadFile.RetrofitClient;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GsonHelper;
import com.lanrovex.bangyan.util.InputUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The type arguments bind the inherited mIView to IMainView and mIModel to SettingModel, which is
 * what lets the methods below call the model's request methods directly.
 */
public class SettingPresenter extends BasePresenter<IMainView, SettingModel> {
    /**
     * The view is supplied by injection, and SettingModel.class is handed to the base presenter,
     * which provides the mIModel used by every delegating method.
     */
    @Inject
    public SettingPresenter(IMainView iView) {
        super(iView, SettingModel.class);
    }

    /**
     * Left empty, so nothing is requested when the presenter starts; each request begins only when
     * a screen calls one of the methods below.
     */
    @Override
    public void onStart() {

    }

    /**
     * Sends a reply as a multipart upload, passing every argument through unchanged, including the
     * picture files, the audio file and its time string. No loading indicator is shown or hidden
     * here, and progress callbacks are ignored.
     */
    public void submitReplyData(String url, String qaId, String ansContent, List<File> ansPics, File ansAudio, String ansAudioTime, String origAnsPic) {
        RetrofitClient.getInstance().submitReply(url, qaId, ansContent, ansPics, ansAudio, ansAudioTime, origAnsPic, new FileUploadObserver<ResponseBody>() {

            @Override
            public void onUploadSuccess(ResponseBody responseBody) {
                // A null body is only logged, and the view receives neither data nor a failure
                // message for it.
                if (responseBody == null) {
                    LogUtil.e("responseBody null");
                } else {
                    JSONObject jsobj;
                    // Starts empty so the JSONException handler can tell whether the head was
                    // parsed before parsing failed.
                    String message = "";
                    try {
                        // string() reads the whole body at once. A read error lands in the
                        // IOException branch, which only prints the stack trace and leaves the
                        // view without a result.
                        jsobj = new JSONObject(responseBody.string());
                        JSONObject jsonObject = jsobj.getJSONObject("head");
                        message = jsonObject.getString("message");
                        // The returned object is not used, but the call throws JSONException when
                        // "body" is missing or is not an object, which skips the showData below
                        // and moves control to the handler that reports the head message.
                        jsobj.getJSONObject("body");
                        // Unlike the tutor-auth upload, this passes the whole response object,
                        // head included, to the view.
                        mIView.showData(jsobj, JSONObject.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        // If the head was parsed before the failure, the view gets that message as
                        // a String tagged with BaseEntity.class. For example, a reply carrying a
                        // head message of "x" but no body object reaches showData("x",
                        // BaseEntity.class). If the head itself was missing, message stays empty
                        // and the view gets nothing.
                        if (GeneralUtils.isNotNullOrZeroLenght(message)) {
                            mIView.showData(message, BaseEntity.class);
                        }
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                // Shows a fixed message about a poor network connection instead of the exception's
                // own text.
                mIView.showFailureMessage("您的网络状况不佳，请检查网络连接");
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }


    /**
     * Submits tutor authentication as a multipart upload with the identity file and the tutor's
     * photo file. specialty is a StringBuffer handed on as is, so the caller must build it in the
     * form the upload client expects.
     */
    public void submitAuthInfoData(String url, String token, String tutorName, String tutorIdNo, File idFile, StringBuffer specialty, String age, String position, String brief, File tutorFile) {
        RetrofitClient.getInstance().authTutor(url, token, tutorName, tutorIdNo, idFile, specialty, age, position, brief, tutorFile, new FileUploadObserver<ResponseBody>() {

            @Override
            public void onUploadSuccess(ResponseBody responseBody) {
                if (responseBody == null) {
                    LogUtil.e("responseBody null");
                } else {
                    JSONObject jsobj;
                    String message = "";
                    try {
                        jsobj = new JSONObject(responseBody.string());
                        // Same two-stage parse as the reply upload: read the head message first,
                        // so that a missing body can still be reported through the message.
                        JSONObject jsonObject = jsobj.getJSONObject("head");
                        message = jsonObject.getString("message");
                        JSONObject jsonObj = jsobj.getJSONObject("body");
                        // Only the body object is delivered here, so a view that handles both
                        // uploads receives differently shaped JSONObjects under the same class
                        // token.
                        mIView.showData(jsonObj, JSONObject.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        if (GeneralUtils.isNotNullOrZeroLenght(message)) {
                            mIView.showData(message, BaseEntity.class);
                        }
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onUploadFail(Throwable e) {
                // Passes the exception's own text, which Throwable.getMessage returns as null when
                // the exception carries no message.
                mIView.showFailureMessage(e.getMessage());
            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    //上传用户头像
    public void uploadUserPhoto(List<File> fileList) {
        // The upload endpoint is the "app.server" system property, or a built-in default when the
        // property is unset, with "my/uploadPhoto" appended. The base value must therefore end
        // with a slash.
        RetrofitClient.getInstance().upLoadFiles(System.getProperty("app.server", "http://admin.upload.example/app/") + "my/uploadPhoto", fileList, new FileUploadObserver<ResponseBody>() {

            @Override
            public void onUploadSuccess(ResponseBody responseBody) {
                if (responseBody == null) {
                    LogUtil.e("responseBody null");
                } else {
                    try {
                        // The reply is read as a flat JSON object with no head and body split,
                        // unlike the two uploads above.
                        JSONObject jsobj = new JSONObject(responseBody.string());
                        List<String> stringList = new ArrayList<>();
                        // getString throws JSONException when "fileId" is absent, so a reply
                        // without it never reaches showData.
                        stringList.add(jsobj.getString("fileId"));
                        mIView.showData(jsobj, JSONObject.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Upload failures are not reported to the view.
            @Override
            public void onUploadFail(Throwable e) {

            }

            @Override
            public void onProgress(int progress) {
                // Progress is only logged, so the screen shows no progress for photo uploads.
                LogUtil.d("stringprogress:" + String.valueOf(progress));
            }

        });
    }

    /**
     * The only delegating method that manages the loading indicator itself. It shows the indicator
     * before the request and hides it in both the error and the result callbacks, so the indicator
     * stays up until the model calls one of them.
     */
    public void fetchMineHomeData() {
        mIView.showLoading();
        mIModel.getMineHomeData(new CommonHttpObserver<MineHomeEntity, HeadEntity>() {
            @Override
            public void onError(String errorMessage) {
                mIView.hideLoading();
                mIView.showFailureMessage(errorMessage);
            }

            // The head message is ignored; only the body goes to the view, tagged as
            // MineHomeEntity.
            @Override
            public void onResult(MineHomeEntity body, String headMessage) {
                mIView.hideLoading();
                mIView.showData(body, MineHomeEntity.class);
            }

        },mIView.getLifeSubject());
    }

    /**
     * Reads the "mineCache" entry from the SD card as a string and, if it parses into a
     * MineHomeEntity, shows it the same way a network result would be shown. It also hides the
     * loading indicator, in case fetchMineHomeData had shown it.
     */
    private void loadNativeCacheData() {
        InputUtil<String> inputUtil = new InputUtil<>();
        String cacheStr = inputUtil.readObjectFromSdCard("mineCache");
        // An empty or null cache string means there is nothing cached, and the method returns
        // without touching the view.
        if (GeneralUtils.isNotNullOrZeroLenght(cacheStr)) {
            MineHomeEntity mineHomeEntity = GsonHelper.toType(cacheStr, MineHomeEntity.class);
            // Guards against text that Gson could not turn into an entity.
            if (GeneralUtils.isNotNull(mineHomeEntity)) {
                mIView.hideLoading();
                mIView.showData(mineHomeEntity, MineHomeEntity.class);
            }
        }
    }

    public void fetchEditInfoInitData() {
        // From here on, each method hands the model a shared observer built from the view and the
        // entity class. The class token is how the view tells one response from another in
        // showData, so two calls that share a token cannot be told apart by it alone.
        mIModel.getEditInfoInitData(CommonHttpObserver.getCommonObserver(mIView, MiEditInfoInitEntity.class),mIView.getLifeSubject());
    }

    public void myEditSubmit(String nick, Integer sex, String birthday, String add, String remark) {
        // sex is a boxed Integer, so a caller may pass null, and it goes to the model as is.
        mIModel.submitEditInfoData(nick, sex, birthday, add, remark, CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),mIView.getLifeSubject());
    }

    /**
     * Paging arguments, here and in the other list methods, go to the model unchanged. Neither
     * page number nor page size is checked.
     */
    public void fetchConcernData(int currentPageNo, int commonPageSize) {
        mIModel.getConcernData(currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiConcernEntity.class),mIView.getLifeSubject());
    }

    /**
     * currentType picks which subset of purchases to list. The lesson, Q&A, Ca, Sm and evaluation
     * variants differ only in model method and entity type.
     */
    public void fetchHaveBoughtLessonData(int currentType, int currentPageNo, int commonPageSize) {
        mIModel.getHaveBoughtLessonData(currentType, currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiBoughtLessonEntity.class),mIView.getLifeSubject());
    }

    public void fetchHaveBoughtQaData(int currentType, int currentPageNo, int commonPageSize) {
        mIModel.getHaveBoughtQaData(currentType, currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiBoughtQaEntity.class),mIView.getLifeSubject());
    }

    public void fetchHaveBoughtCaData(int currentType, int currentPageNo, int commonPageSize) {
        mIModel.getHaveBoughtCaData(currentType, currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiBoughtCaEntity.class),mIView.getLifeSubject());
    }

    /**
     * Tagged with MiTradeRecordNEntity, unlike fetchTradeRecordData further down, which uses a
     * different model method and MiTradeRecordEntity, so the view can tell the two lists apart.
     */
    public void fetchMiTradeRecordData(int currentPageNo, int commonPageSize) {
        mIModel.getMiTradeRecord(currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiTradeRecordNEntity.class),mIView.getLifeSubject());
    }
    public void fetchHaveBoughtSmData(int currentType, int currentPageNo, int commonPageSize) {
        mIModel.getHaveBoughtSmData(currentType, currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiBoughtSmEntity.class),mIView.getLifeSubject());
    }

    public void fetchHaveBoughtEvaluationData(int currentType, int currentPageNo, int commonPageSize) {
        mIModel.getHaveBoughtEvaluationData(currentType, currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiBoughtEvaluationEntity.class),mIView.getLifeSubject());
    }

    public void fetchHaveLearnedLessonData(int type, int currentPageNo, int commonPageSize) {
        mIModel.getHaveLearnedLessonData(type, currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiLearnedLessonEntity.class),mIView.getLifeSubject());
    }

    public void fetchMiMyListenData(int currentPageNo, int commonPageSize) {
        mIModel.getMiMyListenData(currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiMyListenEntity.class),mIView.getLifeSubject());
    }

    public void fetchMiMyQuestionData(int currentPageNo, int commonPageSize) {
        mIModel.getMiMyQuestionData(currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiMyQuestionEntity.class),mIView.getLifeSubject());
    }

    public void fetchHaveLearnedQaData(int type, int currentPageNo, int commonPageSize) {
        mIModel.getHaveLearnedQaData(type, currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiLearnedQaEntity.class),mIView.getLifeSubject());
    }

    public void fetchHaveLearnedEvaluationData(int type, int currentPageNo, int commonPageSize) {
        mIModel.getHaveLearnedEvaluationData(type, currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiLessonEvaluationEntity.class),mIView.getLifeSubject());
    }

    /**
     * qaIds is a StringBuffer of ids that the caller builds and the model receives unchanged. The
     * result is tagged only as BaseEntity, shared with several other actions.
     */
    public void deleteLearnedData(int type, StringBuffer qaIds) {
        mIModel.deleteLearnedData(type, qaIds, CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),mIView.getLifeSubject());
    }

    public void deleteMiMyListenData(int type, StringBuffer recordId) {
        mIModel.deleteMiMyListenData(type, recordId, CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),mIView.getLifeSubject());
    }

    public void deleteMiMyQuestionData(int type, StringBuffer recordId) {
        mIModel.deleteMiMyQuestionData(type, recordId, CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),mIView.getLifeSubject());
    }

    public void fetchMiVipLessonData(int currentPageNo, int commonPageSize) {
        mIModel.getMiVipLessonData(currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiVipLessonEntity.class),mIView.getLifeSubject());
    }

    public void fetchMiVipEvaluationData(int currentPageNo, int commonPageSize) {
        mIModel.getMiVipEvaluationData(currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiVipEvaluationEntity.class),mIView.getLifeSubject());
    }

    public void fetchMiVipQaData(int currentPageNo, int commonPageSize) {
        mIModel.getMiVipQaData(currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiVipQaListEntity.class),mIView.getLifeSubject());
    }

    public void fetchHaveDownloadData(int currentType, int currentPageNo, int commonPageSize) {
        mIModel.getHaveDownloadData(currentType, currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiDownloadedEntity.class),mIView.getLifeSubject());
    }

    /**
     * Unlike the other deletes, this one returns its result as DeleteDownloadEntity rather than
     * BaseEntity.
     */
    public void deleteDownloadData(String downloadId) {
        mIModel.deleteDownloadData(downloadId, CommonHttpObserver.getCommonObserver(mIView, DeleteDownloadEntity.class),mIView.getLifeSubject());
    }

    public void fetchMyCollectionData(int currentPageNo, int commonPageSize) {
        mIModel.getMyCollectionData(currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiCollectionEntity.class),mIView.getLifeSubject());
    }

    public void fetchSectionHomeData() {
        mIModel.getSectionHomeData(CommonHttpObserver.getCommonObserver(mIView, MiTutorSectionHomeEntity.class),mIView.getLifeSubject());
    }

    /**
     * type is passed straight to the model to select the kind of verification code requested. The
     * code comes back as VerifyCode, while the bindPhoneNo step below reports only BaseEntity.
     */
    public void fetchValidCode(String phoneNo, int type) {
        mIModel.getVerCode(phoneNo, type, CommonHttpObserver.getCommonObserver(mIView, VerifyCode.class),mIView.getLifeSubject());
    }

    public void bindPhoneNo(String phoneNo, String validcode) {
        mIModel.bindPhoneNo(phoneNo, validcode, CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),mIView.getLifeSubject());
    }

    public void fetchAuthBeGoodAtData() {
        mIModel.getAuthBeGoodAtData(CommonHttpObserver.getCommonObserver(mIView, MiTutorBegoodatEntity.class),mIView.getLifeSubject());
    }

    /**
     * Setting and resetting the withdrawal password take the same arguments and both report
     * BaseEntity, so the view distinguishes them only by which one it called.
     */
    public void setWithdrawPwd(String pwd, String validcode) {
        mIModel.setWithdrawPwd(pwd, validcode, CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),mIView.getLifeSubject());
    }

    public void setBackWithdrawPwd(String pwd, String validcode) {
        mIModel.setBackWithdrawPwd(pwd, validcode, CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),mIView.getLifeSubject());
    }

    /**
     * Calls the model's setVerifyWithdrawPwd, and the result comes back as
     * MiVerifyWithdrawPwdEntity.
     */
    public void verifyWithdrawPwd(String pwd) {
        mIModel.setVerifyWithdrawPwd(pwd, CommonHttpObserver.getCommonObserver(mIView, MiVerifyWithdrawPwdEntity.class),mIView.getLifeSubject());
    }

    public void verifyCardNo(String ownerName, String cardNo) {
        mIModel.verifyCardNo(ownerName, cardNo, CommonHttpObserver.getCommonObserver(mIView, MiVerifyCardNoEntity.class),mIView.getLifeSubject());
    }

    /**
     * Binding a card and fetching the bank card below both report MiBankCardEntity, so one handler
     * in the view receives both results.
     */
    public void bindCard(String ownerName, String cardNo, String phoneNum) {
        mIModel.bindCardNo(ownerName, cardNo, phoneNum, CommonHttpObserver.getCommonObserver(mIView, MiBankCardEntity.class),mIView.getLifeSubject());
    }

    public void fetchMyBankCardData() {
        mIModel.myBankCard(CommonHttpObserver.getCommonObserver(mIView, MiBankCardEntity.class),mIView.getLifeSubject());

    }

    public void fetchAuthAgainInitData() {
        mIModel.tutorAuthAgain(CommonHttpObserver.getCommonObserver(mIView, MiTutorAuthAgainEntity.class),mIView.getLifeSubject());
    }

    public void fetchRemainMoneyData() {
        mIModel.getRemainMoney(CommonHttpObserver.getCommonObserver(mIView, MiRemainMoneyEntity.class),mIView.getLifeSubject());

    }

    public void fetchTradeRecordData(int currentPageNo, int commonPageSize) {
        mIModel.getTradeRecord(currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiTradeRecordEntity.class),mIView.getLifeSubject());
    }

    public void fetchWithdrawInitData() {
        mIModel.getWithdrawInitData(CommonHttpObserver.getCommonObserver(mIView, MiWithDrawInitEntity.class),mIView.getLifeSubject());
    }

    /**
     * The withdrawal amount travels as a String, unparsed here, together with the card number and
     * bank name.
     */
    public void withdrawRightNow(String drawBalance, String cardNo, String bankName) {
        mIModel.withdrawNow(drawBalance, cardNo, bankName, CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),mIView.getLifeSubject());
    }

    public void fetchLessonManageData(int currentPageNo, int commonPageSize) {
        mIModel.getLessonManageData(currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, TutorLessonManageEntity.class),mIView.getLifeSubject());
    }

    /**
     * Besides paging, this passes tutorId and type to select whose Q&A entries are managed and
     * which kind.
     */
    public void fetchQaManageData(int currentPageNo, int commonPageSize, String tutorId, int type) {
        mIModel.getQaManageData(currentPageNo, commonPageSize, tutorId, type, CommonHttpObserver.getCommonObserver(mIView, TutorQaManageEntity.class),mIView.getLifeSubject());
    }

    public void fetchLessonManageDetailData(String albumId) {
        mIModel.getDetailData(albumId, CommonHttpObserver.getCommonObserver(mIView, TutorLMDetailEntity.class),mIView.getLifeSubject());
    }

    public void fetchReplyInitData(String qaId) {
        mIModel.getReplyInitData(qaId, CommonHttpObserver.getCommonObserver(mIView, TutorReplyInitEntity.class),mIView.getLifeSubject());
    }

    /**
     * The same id and type pair can be sent to two endpoints. This one yields MiRecordDetailEntity
     * and fetchRecordDetailD1Data yields MiRecordDetailD1Entity.
     */
    public void fetchRecordDetailData(String id, int type) {
        mIModel.getRecordDetailData(id, type, CommonHttpObserver.getCommonObserver(mIView, MiRecordDetailEntity.class),mIView.getLifeSubject());

    }

    public void fetchRecordDetailD1Data(String id, int type) {
        mIModel.getRecordDetailD1Data(id, type, CommonHttpObserver.getCommonObserver(mIView, MiRecordDetailD1Entity.class),mIView.getLifeSubject());
    }

    public void fetchNotificationData(int currentPageNo, int commonPageSize) {
        mIModel.getMessageData(currentPageNo, commonPageSize, CommonHttpObserver.getCommonObserver(mIView, MiMessageEntity.class),mIView.getLifeSubject());
    }

    /**
     * Marks one message as read and reports only BaseEntity back.
     */
    public void messageRead(String messageId) {
        mIModel.messageRead(messageId, CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),mIView.getLifeSubject());
    }

    /**
     * Reports download state for a course item with its current size as a string. Unlike the other
     * delegates, it uses the not-show-loading observer factory and tags the result as
     * DownloadState.
     */
    public void downloadVideo(String downloadId, int type, String courseId, String cursize) {
        mIModel.reportDownloadState(downloadId, type, courseId, cursize, CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, DownloadState.class),mIView.getLifeSubject());
    }

    /**
     * Uses the same not-show-loading observer and DownloadState token as the progress report
     * above, so completion and progress results reach the view under one class.
     */
    public void downloadCompleted(String downloadId) {
        mIModel.reportDownloadCompleted(downloadId, CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, DownloadState.class),mIView.getLifeSubject());
    }
}
