/*
 * Handles broadcasts from the push SDK by branching on the intent action in onReceive.
 * Registration, custom message, notification arrival, rich-push and connection actions are only
 * logged. A tapped notification is parsed from its JSON extra into a business id and a type
 * string, and the type picks which detail screen opens with that id. printBundle renders every
 * extra of a bundle as key/value text and expands the JSON extra into its fields.
 */
package com.lanrovex.bangyan.view.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.lanrovex.bangyan.FXApplication;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    /**
     * Shared tag for every log line written by this receiver and printBundle.
     */
    private static final String TAG = "JIGUANG";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception thrown below lands in the empty catch, so the broadcast ends quietly and
        // no screen opens. Examples are a null bundle, a missing businessId or type key, or
        // malformed JSON.
        try {
            Bundle bundle = intent.getExtras();
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // The EXTRA string must be a JSON object carrying both businessId and type.
                // getString throws JSONException if either key is missing, which ends handling
                // here.
                JSONObject jsonObject = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                String busId = jsonObject.getString("businessId");
                String type = jsonObject.getString("type");
                FXApplication fxApplication = FXApplication.fxApplication;
                fxApplication.getApplicationContext();

                // type is compared as a string, so only "1" through "8" select a screen. Any other
                // value, including "01" or " 1", falls through every branch and opens nothing.
                if (type.equals("1")) {

                    Intent intent1 = new Intent(context, LessonDetailActivity.class);
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("albumId", busId);
                    intent1.putExtras(bundle1);
                    // A receiver's context is not an Activity, and starting an activity from a
                    // non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so each branch sets
                    // it. Each branch also passes busId under its own extra key (albumId, tutorId,
                    // qaId, and so on).
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                } else if (type.equals("2")) {
                    Intent intent2 = new Intent(context, TutorDetailAty.class);
                    Bundle b = new Bundle();
                    b.putString("tutorId", busId);
                    intent2.putExtras(b);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                } else if (type.equals("3")) {
                    Intent intent3 = new Intent(context, WendaDetailActivity.class);
                    Bundle b = new Bundle();
                    b.putString("qaId", busId);
                    intent3.putExtras(b);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent3);

                } else if (type.equals("4")) {
                    Intent intent4 = new Intent(context, MindTestActivity.class);
                    intent4.putExtra("param_title", "用户行为测试");
                    // Uri.encode escapes busId so characters such as & or spaces cannot split the
                    // query. The token from Common.getmToken() is appended as returned.
                    intent4.putExtra("param_url", "https://admin.portal.example/h5/evaluationStart?evaluationId="+Uri.encode(busId)+"&token="+ Common.getmToken());
                    intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent4);
                } else if (type.equals("5")) {
                    Intent intent5 = new Intent(context, CampaignDetailActivity.class);
                    intent5.putExtra("campaign_id", busId);
                    intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent5);
                } else if (type.equals("6")) {

                    Intent intent6 = new Intent(context, BooksDetailActivity.class);
                    intent6.putExtra("param_books_id", busId);
                    intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent6);

                } else if (type.equals("7")) {
                    // Items of this type open in the shared web view with type "info" and a page
                    // address built from the encoded busId. The raw busId and share title and
                    // content strings are passed alongside.
                    Intent intent7 = new Intent(context, CommonWebView.class);
                    Bundle b = new Bundle();
                    b.putString("type", "info");
                    b.putString("html", "http://admin.portal.example/h5/infoDetails?infoId=" + Uri.encode(busId));
                    b.putString("busId", busId);
                    b.putString("shareTitle", "资讯");
                    b.putString("shareContent", " ");
                    intent7.putExtras(b);
                    intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent7);
                } else if (type.equals("8")) {

                    Intent intent8 = new Intent(context,SimulationDetailActivity.class );
                    Bundle b = new Bundle();
                    b.putString("exercisesId", busId);
                    intent8.putExtras(b);
                    intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent8);

                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is absent, so a connection broadcast without it
                // is logged as disconnected.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Actions not matched above are only logged, with no other effect.
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }


    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one line per extra, each starting with a newline, so the result is empty for an
        // empty bundle.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // The notification id is read as an int and the connection flag as a boolean. Keys not
            // named here fall to the generic bundle.get in the last branch.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or absent JSON extra adds nothing to the text and is noted in the log
                // instead.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each JSON field becomes its own line under the outer key. For example,
                    // {"type":"1"} yields "key:cn.jpush.android.EXTRA, value: [type - 1]". A parse
                    // error is logged, and the whole extra is left out.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, Bundle bundle) {
    }


}
