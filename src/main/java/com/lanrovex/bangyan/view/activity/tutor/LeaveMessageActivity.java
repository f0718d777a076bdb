/*
 * Records one voice message of up to five minutes into a cache MP3, and lets the user pause and
 * resume it, play it back, discard it or save it. Presses on the four buttons go to
 * optionButtonPressed, which drives the recorder wrapper and switches button icons and enabled
 * states. While recording, run posts message 0 to the handler every 100 ms, which draws the volume
 * line, shows elapsed time and stops at 300000 ms. During playback a second loop posts message 1
 * to show playback time. The flags isAlive, isRecording and isPlaying are shared between these
 * background loops and the UI thread, and saving posts the duration on the EventBus as a
 * "recordfinish" event.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.carlos.voiceline.mylibrary.VoiceLineView;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Runnable so that startRecording and resumeRecording can start a Thread on this
 * activity, with run as the recording tick loop.
 */
public class LeaveMessageActivity extends NavBaseActivity implements Runnable {
    @BindView(R.id.btn_record)
    Button btnRecord;
    @BindView(R.id.btn_try_listen)
    Button btnListen;
    @BindView(R.id.btn_record_again)
    Button btnRecordAgain;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.voicLine)
    VoiceLineView voiceLineView;
    private MP3RecorderManager mp3RecorderManager;
    /**
     * True between a start or resume and the next pause or stop; the audio-focus listener pauses
     * only when it is set.
     */
    private boolean isRecording = false;
    private AudioManager audioManager = null;
    /**
     * Milliseconds recorded in the current take, advanced by 100 per tick; it survives pause and
     * resume and is zeroed only by record-again and save.
     */
    protected int mp3Duration = 0;
    /**
     * Milliseconds of playback shown during try-listen; stopPlaying resets it to 0.
     */
    protected int tempMp3Duration = 0;
    /**
     * Keeps the recording tick loop in run going; clearing it ends that thread after its current
     * sleep.
     */
    private boolean isAlive = true;
    /**
     * Keeps the playback tick loop going; that loop only starts once playCurrentMp3File launches
     * it.
     */
    private boolean isPlaying = true;
    private MaterialDialog materialDialog;
    /**
     * Both tick loops post here rather than touching views from their background threads.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                if (mp3RecorderManager != null && mp3RecorderManager.getRecorder() != null) {
                    // The volume is divided by 100 and turned into 40*log10(ratio): a volume of
                    // 1000 gives ratio 10 and 40, while any volume of 100 or less gives 0.
                    double ratio = mp3RecorderManager.getRecorder().getVolume() / 100.0;
                    double db = 0;// 分贝
                    if (ratio > 1)
                        db = 40 * Math.log10(ratio);
                    voiceLineView.setVolume((int) (db));
                    // The label is set before adding 100, so it shows the time as of the previous
                    // tick.
                    tvMinute.setText(convertMilliSecondToMinute(mp3Duration));
                    mp3Duration += 100;
                    // At the 300000 ms (five-minute) cap the recorder is stopped outright, and the
                    // buttons go to the paused layout with a toast.
                    if (mp3Duration > 300000) {
                        stopRecording();
                        setCompnentPauseStatus();
                        showToast("录音时长已达5分钟！");
                    }
                }
            } else if (msg.what == 1) {
                // Message 1 is the playback tick; it only updates the label and never reads the
                // recorder.
                tvMinute.setText(convertMilliSecondToMinute(tempMp3Duration));
                tempMp3Duration += 100;
            }
        }
    };
    /**
     * Playback tick loop started by playCurrentMp3File; it posts message 1 every 100 ms until
     * stopPlaying clears isPlaying.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            while (isPlaying) {
                handler.sendEmptyMessage(1);
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_leave_meaage);
    }

    @Override
    protected void initView() {
        super.initView();

        title.setText("留言");

        // The recorder writes to the same file that getMp3File returns everywhere else, so record,
        // play and delete all act on one file.
        mp3RecorderManager = new MP3RecorderManager(this, getMp3File());

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


        // Asks for microphone access with request code 1001 if it is not yet granted, then for
        // storage access through checkPermission.
        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1001);
        }
        checkPermission();

        // Until something is recorded, only the record button is usable.
        btnListen.setEnabled(false);
        btnRecordAgain.setEnabled(false);
        btnSave.setEnabled(false);

    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE with code 1364, and shows a short toast first when the
     * system says a rationale should be shown.
     */
    private void checkPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请开通相关权限，否则无法正常使用本应用！", Toast.LENGTH_SHORT).show();
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1364);
        }
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        // The record-again dialog is built once here and shown on each btn_record_again press.
        initConfirmRecordAgainDialog();
    }


    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @OnClick({R.id.btn_record, R.id.btn_try_listen, R.id.btn_record_again, R.id.btn_save})
    void optionButtonPressed(View view) {
        switch (view.getId()) {
            case R.id.btn_record:
                // Toggling the selected state is what switches this button between recording and
                // paused.
                btnRecord.setSelected(!btnRecord.isSelected());
                if (btnRecord.isSelected()) {
                    stopPlaying();
                    // Pressing record after the five-minute cap stops instead of resuming, so the
                    // take stays at its limit.
                    if (mp3Duration > 300000) {
                        stopRecording();
                        setCompnentPauseStatus();
                        showToast("录音时长已达5分钟！");
                        break;
                    }
                    // isAlive must be set before start or resume, because the thread they start
                    // runs run, which exits at once if it is false.
                    isAlive = true;
                    File tmpFile = getMp3File();
                    // An existing file means a paused take, so recording resumes into it; after
                    // record-again or back the file is gone and a fresh recording starts.
                    if (tmpFile.exists()) {
                        this.resumeRecording();
                    } else {
                        this.startRecording();
                    }
                    setComponentRecordingStatus();
                } else {
                    // Clearing isAlive stops the tick loop, so mp3Duration does not advance while
                    // paused.
                    isAlive = false;
                    this.pauseRecording();
                    setCompnentPauseStatus();
                }
                break;
            case R.id.btn_record_again:
                materialDialog.show();
                break;
            case R.id.btn_try_listen:
                // isPlaying is set before the playback loop starts, otherwise that loop would exit
                // at once; listen stays disabled until stopPlaying re-enables it.
                isPlaying = true;
                setCompentTryListenStstus();
                btnListen.setEnabled(false);
                playCurrentMp3File(getMp3File());
                break;
            case R.id.btn_save:
                // Only takes over 3000 ms are saved: 3100 ms is accepted, while exactly 3000 ms is
                // refused.
                if (mp3Duration > 3000) {
                    stopPlaying();
                    tvMinute.setText(convertMilliSecondToMinute(mp3Duration));
                    renewCompentTryListenStstus();
                    isPlaying = false;
                    tempMp3Duration = 0;
                    onBackPressed();
                    // Whole seconds by integer division, so 125400 ms is posted as "125"; the file
                    // is not deleted here.
                    EventBus.getDefault().post(new CommonEvent("recordfinish", mp3Duration / 1000 + ""));
                    mp3Duration = 0;
                } else {
                    ToastUtil.show("录音时长超过3秒才能保存哦！");
                }
                break;
        }
    }

    /**
     * Formats milliseconds as minutes'seconds'' with two-digit padding: 125400 ms is 125 s, that
     * is 2 min and 5 s, so "02'05''".
     */
    public String convertMilliSecondToMinute(int mp3Duration) {
        int seceond = mp3Duration / 1000;
        int minute = seceond / 60;
        int mSeceond = seceond - minute * 60;
        return (minute < 10 ? "0" + minute : "" + minute)
                + "'"
                + (mSeceond < 10 ? "0" + mSeceond : "" + mSeceond)
                + "''";
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back from the title bar discards the take: it stops the tick loop and deletes the
            // cache file before leaving, unlike the save path.
            case R.id.back:
                isAlive = false;
                this.deleteMp3File();
                onBackPressed();
                break;
        }
    }

    /**
     * Recording layout: record shows a pause icon, and listen, record-again and save are disabled
     * with dimmed icons.
     */
    private void setComponentRecordingStatus() {
        btnRecord.setBackground(getResourceDrawable(R.drawable.icon_zanting));
        btnListen.setBackground(getResourceDrawable(R.drawable.icon_shiting_d));
        btnRecordAgain.setBackground(getResourceDrawable(R.drawable.icon_chonglu_d));
        btnSave.setBackground(getResourceDrawable(R.drawable.icon_baocun_d));
        btnListen.setEnabled(false);
        btnRecordAgain.setEnabled(false);
        btnSave.setEnabled(false);
    }

    /**
     * Paused layout: record shows its start icon, and listen, record-again and save are enabled.
     */
    private void setCompnentPauseStatus() {
        btnRecord.setBackground(getResourceDrawable(R.drawable.record_begin));
        btnListen.setBackground(getResourceDrawable(R.drawable.icon_shiting_n));
        btnRecordAgain.setBackground(getResourceDrawable(R.drawable.icon_chonglu_n));
        btnSave.setBackground(getResourceDrawable(R.drawable.icon_baocun_n));
        btnListen.setEnabled(true);
        btnRecordAgain.setEnabled(true);
        btnSave.setEnabled(true);
    }

    /**
     * Playback layout changes only the record and listen icons and leaves the other buttons'
     * enabled states as they were.
     */
    public void setCompentTryListenStstus() {
        btnRecord.setBackground(getResourceDrawable(R.drawable.ico_record_black));
        btnRecord.setEnabled(true);
        btnListen.setBackground(getResourceDrawable(R.drawable.ico_listen_red));
    }

    /**
     * Restores the paused icons for record and listen and enables both; stopPlaying calls it, so
     * every end of playback comes here.
     */
    public void renewCompentTryListenStstus() {
        btnRecord.setBackground(getResourceDrawable(R.drawable.record_begin));
        btnRecord.setEnabled(true);
        btnListen.setBackground(getResourceDrawable(R.drawable.icon_shiting_n));
        btnListen.setEnabled(true);
    }


    /**
     * Always the same path, record.mp3 inside the cacheF folder; the File is rebuilt on each call,
     * so exists() sees the current disk state.
     */
    private File getMp3File() {
        File fileDir = GeneralUtils.createFileDir(this, getTmpCacheFileDir());
        String fileName = String.format("%s%s", "record", ".mp3");
        File mp3file = new File(fileDir, fileName);
        mp3file.setWritable(true);
        mp3file.setReadable(true);
        return mp3file;
    }

    /**
     * Deleting this file is what makes the next record press start a new take instead of resuming.
     */
    private void deleteMp3File() {
        File fileDir = GeneralUtils.createFileDir(this, getTmpCacheFileDir());
        String fileName = String.format("%s%s", "record", ".mp3");
        File mp3file = new File(fileDir, fileName);
        if (mp3file.exists()) {
            mp3file.delete();
        }
    }

    private void initConfirmRecordAgainDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext())
                .customView(R.layout.view_dialog_confirm, false);

        materialDialog = builder.build();

        WindowManager.LayoutParams lp = materialDialog.getWindow().getAttributes();
        materialDialog.getWindow().setAttributes(lp);

        materialDialog.getCustomView().findViewById(R.id.cancel_record_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialDialog.dismiss();
            }
        });

        materialDialog.getCustomView().findViewById(R.id.confirm_record_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The old take is stopped and deleted and mp3Duration is zeroed, so the next record
                // press finds no file and starts a new recording counted from 0.
                stopRecording();
                stopPlaying();
                mp3Duration = 0;
                deleteMp3File();
                tvMinute.setText(convertMilliSecondToMinute(mp3Duration));
                // Deselected, so the next record press toggles into recording again.
                btnRecord.setSelected(false);
                btnRecord.setEnabled(true);
                // This disables listen, record-again and save; the record icon is then put back to
                // its start image.
                setComponentRecordingStatus();
                btnRecord.setBackground(getResourceDrawable(R.drawable.record_begin));
                stopPlaying();
                tvMinute.setText(convertMilliSecondToMinute(mp3Duration));
                renewCompentTryListenStstus();
                // Nothing is recorded now, so listen is disabled again after
                // renewCompentTryListenStstus enabled it.
                btnListen.setBackground(getResourceDrawable(R.drawable.icon_shiting_d));
                btnListen.setEnabled(false);
                isPlaying = false;
                tempMp3Duration = 0;
                materialDialog.dismiss();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {

    }

    @Override
    public void showFailureMessage(String msg) {

    }


    private String getTmpCacheFileDir() {
        return "cacheF";
    }

    /**
     * Takes audio focus with the listener, so that a later loss pauses this recording, then starts
     * the recorder and a tick thread.
     */
    protected void startRecording() {
        this.stopPlaying();
        audioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        this.pauseOtherSound();
        isRecording = true;
        mp3RecorderManager.startRecorder();
        Thread thread = new Thread(this);
        thread.start();
    }

    /**
     * Continues a paused take without asking for audio focus again, and starts a new tick thread.
     */
    protected void resumeRecording() {
        isRecording = true;
        mp3RecorderManager.resumeRecorder();
        Thread thread = new Thread(this);
        thread.start();
    }

    /**
     * Does not clear isAlive; callers that need the tick loop to end clear it themselves.
     */
    protected void stopRecording() {

        isRecording = false;
        mp3RecorderManager.stopRecorder();
    }

    protected void pauseRecording() {
        isRecording = false;
        mp3RecorderManager.pauseRecorder();
    }

    protected MediaPlayer mediaPlayer;

    /**
     * Playback is prepared asynchronously: start happens in onPrepared, and completion calls
     * stopPlaying, which releases the player and resets the buttons.
     */
    protected void playCurrentMp3File(File file) {
        if (file != null && file.exists()) {
            File media = file;
            if (media != null && media.exists()) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                try {
                    mediaPlayer.setDataSource(media.getAbsolutePath());
                    mediaPlayer.prepareAsync();
                    mediaPlayer
                            .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    mp.start();
                                }

                            });
                    mediaPlayer
                            .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    stopPlaying();
                                }
                            });

                    // The tick thread starts as soon as preparing is requested, so the label
                    // counts from the press rather than from the first sound.
                    Thread thread = new Thread(runnable);
                    thread.start();
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), R.string.playError,
                            Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    System.out.println(e);
                }
            } else {
                Toast.makeText(getApplicationContext(), R.string.fileError,
                        Toast.LENGTH_LONG).show();
            }
        } else {
            showToast("文件不存在");
        }
    }

    /**
     * Can be called with no player: it always resets the label to the recorded length and the
     * paused buttons, and releases a player only if one exists.
     */
    protected void stopPlaying() {
        tvMinute.setText(convertMilliSecondToMinute(mp3Duration));
        renewCompentTryListenStstus();
        isPlaying = false;
        tempMp3Duration = 0;
        if (GeneralUtils.isNotNull(mediaPlayer)) {
            // stop throws IllegalStateException if the player never reached a playable state; the
            // catch lets reset and release still run.
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only active playback is stopped when the activity leaves the foreground; a recording in
        // progress continues.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stopPlaying();
        }
    }

    @Override
    protected void onDestroy() {
        // Ends both tick loops before stopping playback and the recorder, then gives up both
        // audio-focus requests: the listener's and the null-listener one from pauseOtherSound.
        isAlive = false;
        this.stopPlaying();
        this.stopRecording();
        this.resumeOtherSound();
        if (audioManager != null) {
            audioManager.abandonAudioFocus(mAudioFocusChangeListener);
            audioManager.abandonAudioFocus(null);
        }
        super.onDestroy();
    }

    /**
     * Recording tick loop on a background thread; each 100 ms sleep adds 100 ms to mp3Duration on
     * the UI thread.
     */
    @Override
    public void run() {
        while (isAlive) {
            handler.sendEmptyMessage(0);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests transient focus with no listener; any exception from the request is swallowed.
     */
    protected void pauseOtherSound() {
        if (audioManager != null) {
            try {
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Only a permanent AUDIOFOCUS_LOSS during recording is handled: the take is paused as if
     * record had been pressed, and transient losses are ignored.
     */
    AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (isRecording) {
                        isAlive = false;
                        LeaveMessageActivity.this.pauseRecording();
                        btnRecord.setSelected(false);
                        setCompnentPauseStatus();
                    }
                    break;
            }
        }
    };

    /**
     * Stops MusicService; onDestroy is its only caller.
     */
    private void resumeOtherSound() {
        Intent service = new Intent(this, MusicService.class);
        stopService(service);
    }
}
