package com.lanrovex.bangyan.view.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.MainActivity;

/**
 * Shown once, on the first start: a short welcome, then the main screen, either after a moment
 * or at once on "立即体验". The evaluation id of a deep link that opened the app (saved by the
 * splash screen) is passed on as on later starts.
 */
public class WelcomeActivity extends Activity {
    private static final long WELCOME_TIME = 1500;
    private final Handler mHandler = new Handler();
    private boolean mPushed = false;

    private final Runnable mPushRunnable = new Runnable() {
        @Override
        public void run() {
            pushMainPage();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.btn_welcome_enter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pushMainPage();
            }
        });
        mHandler.postDelayed(mPushRunnable, WELCOME_TIME);
    }

    private void pushMainPage() {
        if (mPushed) {
            return;
        }
        mPushed = true;
        mHandler.removeCallbacks(mPushRunnable);
        String evaluationId = getSharedPreferences("bangyan_test", Activity.MODE_PRIVATE)
                .getString("bangyan_test_resultid", "");
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("mind_info_id_param", evaluationId == null ? "" : evaluationId);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mPushRunnable);
        super.onDestroy();
    }
}
