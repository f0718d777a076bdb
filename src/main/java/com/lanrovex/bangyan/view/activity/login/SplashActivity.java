/*
 * Shows a splash layout for a short timed delay, then sends the user to the welcome screen on
 * first start or to the main screen otherwise. When the screen is opened from a link, onCreate
 * reads the evaluationId query parameter, saves it to private preferences and keeps it for the
 * main screen's extra. A posted runnable starts the countdown whose finish calls pushNextPage.
 * onDestroy cancels the timer and removes the runnable.
 */
package com.lanrovex.bangyan.view.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.MainActivity;

public class SplashActivity extends Activity {

    private SharedPreferences mPreference;
    private ImageView advIcon;
    private TextView timeTv;
    private Handler handler = new Handler();
    //闪屏页等待时长
    private int time = 200;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout();
        //接收传入数据
        Intent intent = getIntent();
        Uri uri = intent.getData();
        // The id is saved before the brought-to-front check, so it is stored even when this launch
        // finishes at once.
        if(uri != null){
            evaluationId = uri.getQueryParameter("evaluationId");
            getSharedPreferences("bangyan_test",Activity.MODE_PRIVATE).edit().putString("bangyan_test_resultid", evaluationId).commit();
        }
        // If the launch only brought an existing task forward, the splash closes without
        // navigating again.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        } else {
            initView();
            obtainData();
        }
    }

    protected void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mPreference = PreferenceManager.getDefaultSharedPreferences(this);
        advIcon = findViewById(R.id.advIcon);
        timeTv = findViewById(R.id.timeTv);
    }

    protected void obtainData() {
        // Posting defers the timer start until after onCreate returns.
        handler.post(runnable);
    }

    protected void setContentLayout() {
        setContentView(R.layout.activity_splash);
    }


    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    pushNextPage();
                }
            }.start();
        }
    };

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Removing the runnable covers a destroy that happens before it ran, so no timer starts
        // afterwards.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    /**
     * Tapping the icon only halts the countdown and leaves the user on the splash; tapping the
     * time label halts it and moves on at once.
     */
    protected void initEvent() {
        advIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countDownTimer.cancel();
                handler.removeCallbacks(runnable);
            }
        });
        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countDownTimer.cancel();
                handler.removeCallbacks(runnable);
                pushNextPage();
            }
        });
    }


    /**
     * Replaced by the link's query parameter when a link is received; otherwise it stays empty.
     */
    String evaluationId = "";
    private void pushNextPage() {
        // A missing key counts as a first start.
        boolean isFirstStart = mPreference.getBoolean("first_start", true);
        if (isFirstStart) {
            //首次进入
            Intent intent = new Intent(this, WelcomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("mind_info_id_param",evaluationId);
            startActivity(intent);
            finish();
        }
    }
}
