/*
 * Runs the screen where a tutor writes a reply to a question, attaches up to five photos and one
 * voice recording, and submits them together through the presenter. obtainData asks the presenter
 * for the question and any earlier reply, and showData receives every presenter result,
 * dispatching on the result class. Photos arrive through onActivityResult into imageItemList,
 * which the grid adapter shares, and are kept in step with the static list Bimp.tempSelectBitmap;
 * a trailing item tagged "addbutton" acts as the plus tile while fewer than five are held. The
 * recording sits at the fixed path cacheF/record.mp3, and its end is reported by a "recordfinish"
 * event carrying the duration. qaId is read in initView, so initView must run before obtainData.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ConstantsUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.mine.TutorReplyInitEntity;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.tutor.LeaveMessageActivity;
import com.lanrovex.bangyan.view.activity.tutor.PhotoViewActivity;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.AlbumActivity;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.Bimp;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.ImageItem;
import com.lanrovex.bangyan.view.activity.tutor.selectPicture.util.Res;
import com.lanrovex.bangyan.view.adapter.tutor.AskRecyclerViewAdapter;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 老师回复页面
 */

public class MiTutorReplyActivity extends NavBaseActivity<SettingPresenter> implements AskRecyclerViewAdapter.Callback {
    /**
     * 回复输入框
     */
    @BindView(R.id.et_reply)
    EditText etReply;
    /**
     * 问答的拍照图片布局
     */
    @BindView(R.id.recyclerView_ask)
    RecyclerView mRecyclerView;
    /**
     * 加载对话框
     */
    @BindView(R.id.dlv_dialog_loading)
    DialogLoadingView mDlvLoading;
    /**
     * 回复字数
     */
    @BindView(R.id.tv_title_count)
    TextView mTnTitleCount;
    /**
     * 录音按钮
     */
    @BindView(R.id.btn_recording)
    Button btnRecording;
    /**
     * Items shown in the photo grid, in order: any network photos from an earlier reply, local
     * photos, and last the plus tile when fewer than five are held. The adapter holds this same
     * list object, so each change must be followed by notifyDataSetChanged.
     */
    private List<ImageItem> imageItemList;
    private AskRecyclerViewAdapter adapter;

    /**
     * Last text received with a BaseEntity result; it is only shown as a toast.
     */
    private String message;
    //选择照片和拍照
    private File file = new File(Environment.getExternalStorageDirectory(), "faceImage.jpg");
    /**
     * Output file of the crop screen. Every crop reuses it, so each crop overwrites the previous
     * one before it is copied into the cache directory.
     */
    private File cropFile = new File(Environment.getExternalStorageDirectory(), "faceImage_temp.jpg");
    /**
     * Set just before the camera is launched and read when the camera result arrives; null until
     * the camera has been chosen once.
     */
    private Uri imageUri;
    private Uri imageCropUri = Uri.fromFile(cropFile);

    // 播放录音
    private MediaPlayer mediaPlayer;
    /**
     * Frame animation on the sound icon while playback runs. It is taken from the icon background,
     * so stopPlaying checks it for null.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Play toggle; its selected state decides whether a tap starts or stops playback.
     */
    @BindView(R.id.rl_sound)
    RelativeLayout rlPlaySound;
    /**
     * Playback bar, shown in place of the record button once a recording exists.
     */
    @BindView(R.id.rl_sound_bg)
    RelativeLayout rlsound;
    @BindView(R.id.iv_sound_icon)
    ImageView ivSound;
    /**
     * Shows the recording length formatted by GeneralUtils.strToTime.
     */
    @BindView(R.id.tv_audio_time)
    TextView tvAudioTime;
    /**
     * Question id from the "qaId" extra; when absent, obtainData fetches nothing and the submit
     * sends null.
     */
    private String qaId;
    /**
     * Set true when the selection reaches five and the plus tile is dropped, false otherwise.
     */
    private boolean isAll = false;
    /**
     * Grid position of the photo sent to cropping; the crop result replaces the item at this
     * position.
     */
    private int selectedItem;

    @BindView(R.id.tv_asker_question_title)
    TextView tvQaTitle;//回答问题的标题
    @BindView(R.id.tv_ask_question_time)
    TextView tvQaTime;//回答问题的时间
    @BindView(R.id.tv_ask_question_content)
    TextView tvQaContent;//回答问题的内容
    @BindView(R.id.iv_ask_question_shot1)
    ImageView ivQa1;//问题中的照片1
    @BindView(R.id.iv_ask_question_shot2)
    ImageView ivQa2;//问题中的照片2
    @BindView(R.id.iv_ask_question_shot3)
    ImageView ivQa3;//问题中的照片3
    @BindView(R.id.iv_ask_question_shot4)
    ImageView ivQa4;//问题中的照片4
    @BindView(R.id.iv_ask_question_shot5)
    ImageView ivQa5;//问题中的照片5
    @BindView(R.id.iv_asker_icon)
    ImageView ivAskerIcon;//提问者的头像
    /**
     * Filled in showData from the question pictures and passed whole to the photo viewer with the
     * tapped index.
     */
    private ArrayList<String> photoList;//存放问题的图片链接
    /**
     * Duration text from the last "recordfinish" event; playCurrentMp3File plays the local file
     * only when this is non-empty.
     */
    private String audioDuration;
    /**
     * Duration sent with the submit: taken from the saved answer's audio time or from the
     * recording event, and 0 when neither arrived.
     */
    private int mp3Duration;
    /**
     * URL of a recording already saved with the answer; playback falls back to it when no fresh
     * local recording applies.
     */
    private String ansAudioUrl;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_tutor_reply);
    }

    @Override
    protected void initView() {
        super.initView();
        //请求SD卡权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission requests run asynchronously, so the screen goes on building whether or
            // not they are granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 110);
        }
        //请求SD卡读写权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
        }
        //请求拍照权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1002);
        }
        title.setText("回复");
        imageItemList = new ArrayList<>();
        // The adapter gets imageItemList itself and this activity as its Callback, so a tap on a
        // grid cell comes back to itemClick. The grid has four columns.
        adapter = new AskRecyclerViewAdapter(this, imageItemList, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
            }
        });
        // Extras may be missing; then qaId stays null and obtainData makes no request.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            qaId = b.getString("qaId");//问题ID
        }
        //添加一个添加按钮
        addPlusButtonToList();
        Res.init(this);
        photoList = new ArrayList<>();
        // A recording left by an earlier reply is not this reply's voice.
        deleteMp3File();
    }

    /**
     * 添加一个添加图片按钮
     */
    public void addPlusButtonToList() {
        //判断是否存其中一个为加号的ImageItem
        for (int i = 0; i < imageItemList.size(); i++) {
            // The plus tile is the item tagged with the literal id "addbutton"; if one is already
            // present the method returns, so repeated calls add at most one.
            ImageItem item = imageItemList.get(i);
            if (item.getImageId() == "addbutton") {
                return;
            }
        }
        //如果列表里没有加号照片，同时总数少于5个，就添加个加号照片。
        if (imageItemList.size() < 5) {
            // The tile image is the ask_add_icon drawable, held as a URI like the other items.
            // With four photos (size 4 < 5) a tile is added; with five none is.
            Uri uri = GeneralUtils.resourceIdToUri(this, R.drawable.ask_add_icon);
            ImageItem item = new ImageItem();
            item.setImageUri(uri);
            item.setImageId("addbutton");
            imageItemList.add(item);
        }
    }

    @Override
    protected void obtainData() {
        // The result returns through showData as a TutorReplyInitEntity.
        if (qaId != null)
            mPresenter.fetchReplyInitData(qaId);//请求网络数据的方法
    }

    @Override
    protected void initEvent() {
        // The counter shows the current text length on every change, including text put in by
        // setText when showData restores an earlier reply.
        etReply.requestFocus();
        etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mTnTitleCount.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        GeneralUtils.checkEmoji(etReply);
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to MainModule and injects this
        // activity's dependencies.
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    /**
     * 录音按钮
     */
    @OnClick(R.id.btn_recording)
    void recordButtonPressed() {
        //开启录音
        deleteMp3File();
        // The old record.mp3 is deleted first, so a file at that path afterwards can only come
        // from the new recording.
        startActivity(LeaveMessageActivity.class, null);
    }

    /**
     * 提交回复
     */
    @OnClick(R.id.tv_submit)
    void submitButtonPressed() {
        // Empty text shows one message and 1 to 99 characters another; e.g. 99 characters are
        // rejected and 100 are submitted.
        if (etReply.getText().toString().length() <= 0) {
            ToastUtil.show("请输入问题回复");
        } else if (etReply.getText().toString().length() < 100) {
            ToastUtil.show("问题回复不少于100个字");
        } else {
            // The loading dialog stays until hideLoading, showFailureMessage or showData completes
            // it.
            mDlvLoading.setLoadingText("正在提交回复");
            mDlvLoading.load();
            // The duration is sent as text and is 0 when nothing was recorded. The mp3 file exists
            // only when a voice was recorded on this page, and is sent only then.
            mPresenter.submitReplyData(System.getProperty("app.server", "https://admin.qa-service.example/app/") + "qATeacherAnswer", qaId, etReply.getText().toString(), getPics(), getMp3File(), mp3Duration + "", "");
        }
    }

    /**
     * 播放音频
     */
    @OnClick(R.id.rl_sound)
    void playSoundFile() {
        // Each tap flips the selected state: selected starts the animation and playback,
        // unselected stops both.
        rlPlaySound.setSelected(!rlPlaySound.isSelected());
        if (rlPlaySound.isSelected()) {
            ivSound.setBackgroundResource(R.drawable.animation_list);
            // The drawable is read from the background just set, so this must follow
            // setBackgroundResource.
            animationDrawable = (AnimationDrawable) ivSound.getBackground();
            animationDrawable.setOneShot(false);
            animationDrawable.start();
            // getMp3File only builds the path; playCurrentMp3File chooses between that file and
            // the server URL.
            playCurrentMp3File(getMp3File());
        } else {
            animationDrawable.stop();
            stopPlaying();
            ivSound.setBackgroundResource(R.drawable.sound_icon3);
        }
    }

    /**
     * 删除音频文件
     */
    @OnClick(R.id.iv_delete_new_recording)
    void deleteSoundPressed() {
        // Removes the local recording and puts the record button back in place of the playback
        // bar.
        deleteMp3File();
        rlsound.setVisibility(View.GONE);
        btnRecording.setVisibility(View.VISIBLE);
        //删除音频的时候停止正在播放的音频
        stopPlaying();
    }

    /**
     * 获取音频文件
     */
    private File getMp3File() {
        // Returns the same path every time, record.mp3 in the cacheF directory made by
        // createFileDir; the file may not exist yet. The format just joins "record" and ".mp3".
        File fileDir = GeneralUtils.createFileDir(this, getTmpCacheFileDir());
        String fileName = String.format("%s%s", "record", ".mp3");
        File mp3file = new File(fileDir, fileName);
        return mp3file;
    }

    private void deleteMp3File() {
        // Builds the same path as getMp3File; the two must agree or deletion would miss the file
        // used for playback and upload.
        File fileDir = GeneralUtils.createFileDir(this, getTmpCacheFileDir());
        String fileName = String.format("%s%s", "record", ".mp3");
        File mp3file = new File(fileDir, fileName);
        if (mp3file.exists())
            mp3file.delete();
    }

    /**
     * 停止播放音频
     */
    protected void stopPlaying() {
        // MediaPlayer.stop throws IllegalStateException when the player is not in a stoppable
        // state; catching it lets reset and release still run and the field be cleared, so a later
        // tap builds a fresh player.
        if (GeneralUtils.isNotNull(mediaPlayer)) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (GeneralUtils.isNotNull(animationDrawable)) {
            animationDrawable.stop();
        }
        // The icon is reset to the still image even when no player existed.
        ivSound.setBackgroundResource(R.drawable.sound_icon3);
    }

    /**
     * 播放音频：优先播放本地录音，否则播放服务器上的录音
     */
    protected void playCurrentMp3File(File file) {
        // A new player is made on each call; stopPlaying releases it when playback ends or is
        // stopped.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Playback goes ahead when either a local file exists or a server URL is known; otherwise
        // the fileError toast is shown.
        if (file != null && file.exists() || GeneralUtils.isNotNullOrZeroLenght(ansAudioUrl)) {
            try {
                // The local file is chosen only when it exists and audioDuration is set, that is,
                // after a recording finished on this page. E.g. an existing file with no
                // "recordfinish" event falls through to the server URL.
                if (file != null && file.exists() && GeneralUtils.isNotNullOrZeroLenght(audioDuration)) {
                    mediaPlayer.setDataSource(file.getAbsolutePath());
                    // prepareAsync returns at once; the listeners below are set in the same call,
                    // before preparation can report back, and onPrepared starts playback.
                    mediaPlayer.prepareAsync();
                } else if (GeneralUtils.isNotNullOrZeroLenght(ansAudioUrl)) {
                    mediaPlayer.setDataSource(ansAudioUrl);
                    mediaPlayer.prepareAsync();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.fileError, Toast.LENGTH_LONG).show();
                }
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                // On completion stopPlaying releases the player and restores the still icon.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        stopPlaying();
                    }
                });
            } catch (Exception e) {
                // Any failure in setting the source or preparing shows the playError toast.
                Toast.makeText(getApplicationContext(), R.string.playError,
                        Toast.LENGTH_LONG).show();
                e.printStackTrace();
                System.out.println(e);
            }
        } else {
            Toast.makeText(getApplicationContext(), R.string.fileError, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Item 0 opens the album for REQUE_CODE_PHOTO. Item 1 points imageUri at a FileProvider URI
     * for the camera file; the camera result is handled under REQUE_CODE_CAMERA, which reads
     * imageUri.
     */
    private void showPhotoSourceDialog() {
        String[] items = new String[]{"从手机相册选取", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (which == 0) {
                    Intent intent = new Intent(getContext(), AlbumActivity.class);
                    startActivityForResult(intent, ConstantsUtil.REQUE_CODE_PHOTO);
                    overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
                } else {
                    //拍照
                    imageUri = FileProvider.getUriForFile(getContext(), "com.lanrovex.bangyan.fileprovider", file);
                    GeneralUtils.getImageFromCamer(getContext(), imageUri);
                }
            }
        });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are ignored here.
        if (resultCode == RESULT_OK) {
            // Each branch keeps imageItemList and Bimp.tempSelectBitmap in step and then refreshes
            // the adapter.
            switch (requestCode) {
                case ConstantsUtil.REQUE_CODE_CAMERA: {
                    // bm stays null if the camera file cannot be opened.
                    Bitmap bm = null;

                    // 外界的程序访问ContentProvider所提供数据 可以通过ContentResolver接口
                    ContentResolver resolver = getContentResolver();
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = false;
                        // A sample size of 4 decodes a quarter of the width and height; e.g.
                        // 4000x3000 becomes 1000x750, one sixteenth of the pixels.
                        options.inSampleSize = 4;
                        bm = BitmapFactory.decodeStream(resolver.openInputStream(imageUri), null, options); // 得到bitmap图片
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    File cacheFileDir = GeneralUtils.createFileDir(this, getTmpCacheFileDir());
                    // The camera is reached only from the plus tile, which is last, so size - 1 is
                    // its index and the new photo's slot. E.g. two photos and the tile (size 3)
                    // give record2.jpg, inserted at index 2 before the tile.
                    String fileName = String.format("%s%d%s", "record", imageItemList.size() - 1, ".jpg");
                    GeneralUtils.saveBitmap(cacheFileDir, fileName, bm);
                    File file = new File(cacheFileDir, fileName);
                    Uri uri = Uri.fromFile(file);
                    ImageItem takePhoto = new ImageItem();
                    takePhoto.setImagePath(file.getPath().toString());
                    takePhoto.setImageUri(uri);
                    takePhoto.setTakePhoto(true);
                    takePhoto.setTakePhotoPosition(imageItemList.size() - 1);
                    int index = 0;
                    // index always ends up equal to the list size, so the photo is appended to the
                    // shared list.
                    if (Bimp.tempSelectBitmap.size() > 0) {
                        index = Bimp.tempSelectBitmap.size();
                    }
                    Bimp.tempSelectBitmap.add(index, takePhoto);
                    imageItemList.add(imageItemList.size() - 1, takePhoto);
                    // At five shared photos the last item, the plus tile, is removed; e.g. four
                    // photos and tile become five photos and tile, then the tile is dropped.
                    if (Bimp.tempSelectBitmap.size() == 5) {
                        isAll = true;
                        imageItemList.remove(imageItemList.size() - 1);
                    } else {
                        isAll = false;
                        addPlusButtonToList();
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }
                // The album result comes entirely from Bimp.tempSelectBitmap: the grid is rebuilt
                // from it, so items not in that list, such as network photos added in showData,
                // are not kept.
                case ConstantsUtil.REQUE_CODE_PHOTO:
                    if (GeneralUtils.isNotNullOrZeroSize(Bimp.tempSelectBitmap)) {
                        imageItemList.clear();
                        imageItemList.addAll(Bimp.tempSelectBitmap);
                        if (Bimp.tempSelectBitmap.size() == 5) {
                            isAll = true;
                        } else {
                            isAll = false;
                            addPlusButtonToList();
                        }
                    } else {
                        imageItemList.clear();
                        isAll = false;
                        addPlusButtonToList();
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // The cropped image is saved as record<selectedItem>.jpg, overwriting any earlier
                // file for that position.
                case ConstantsUtil.REQUE_CODE_CROP:
                    try {
                        //经过了裁剪
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageCropUri), null, null); // 得到bitmap图片
                            ImageItem item = imageItemList.get(selectedItem);
                            File cacheFileDir = GeneralUtils.createFileDir(this, getTmpCacheFileDir());
                            String fileName = String.format("%s%d%s", "record", selectedItem, ".jpg");
                            GeneralUtils.saveBitmap(cacheFileDir, fileName, bitmap);
                            File file = new File(cacheFileDir, fileName);
                            Uri uri = Uri.fromFile(file);

                            // The old item is removed and the new one is inserted at the old
                            // item's position in each list, so the order of the grid and the shared
                            // selection stays aligned.
                            if (imageItemList.contains(item))
                                imageItemList.remove(item);
                            // indexOf gives -1 when the item was not in the shared list, such as a
                            // network photo; the new item is then appended there.
                            int bimpIndex = Bimp.tempSelectBitmap.indexOf(item);
                            if (bimpIndex >= 0)
                                Bimp.tempSelectBitmap.remove(bimpIndex);
                            ImageItem newItem = new ImageItem();
                            newItem.setImagePath(file.getPath().toString());
                            newItem.setImageUri(uri);
                            // The file name is reused for a position, so the item is marked to
                            // ignore the cache.
                            newItem.setIgnoreCache(true);
                            newItem.setWhetherCroped(true);
                            newItem.setTakePhotoPosition(selectedItem);
                            imageItemList.add(selectedItem, newItem);
                            Bimp.tempSelectBitmap.add(bimpIndex >= 0 ? bimpIndex : Bimp.tempSelectBitmap.size(), newItem);
                            adapter.notifyDataSetChanged();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
        // Checked for every request code: a result of 1 with no data makes this screen reload the
        // user token. RESULT_OK is -1, so this never overlaps the branch above.
        if (resultCode == 1 && data == null) {
            token = Common.getUserToken(this);
        }
    }

    /**
     * Subdirectory name passed to createFileDir for both the photos and the recording.
     */
    public String getTmpCacheFileDir() {
        return "cacheF";
    }

    @Override
    public void itemClick(int position) {
        // With 5 photos selected there is no plus tile, so every position is a photo and a tap
        // on a local photo opens cropping. Otherwise the last position is the plus tile.
        if (Bimp.tempSelectBitmap.size() == 5) {
            selectedItem = position;
            ImageItem item = imageItemList.get(selectedItem);
            // Items without a local path, such as network photos or the plus tile, do nothing on
            // tap.
            if (GeneralUtils.isNotNull(item.getImagePath())) {
                Uri uri = FileProvider.getUriForFile(getContext(), "com.lanrovex.bangyan.fileprovider", new File(item.getImagePath()));
                GeneralUtils.startPhotoZoom(this, uri, imageCropUri);
            }
        } else if ((position + 1) == imageItemList.size()) {
            //添加照片
            showPhotoSourceDialog();
        } else {
            // E.g. three photos and the tile (size 4): position 3 opens the source dialog and
            // positions 0 to 2 open cropping.
            selectedItem = position;
            ImageItem item = imageItemList.get(selectedItem);
            if (GeneralUtils.isNotNull(item.getImagePath())) {
                Uri uri = FileProvider.getUriForFile(getContext(), "com.lanrovex.bangyan.fileprovider", new File(item.getImagePath()));
                GeneralUtils.startPhotoZoom(this, uri, imageCropUri);
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog opened by the submit.
        mDlvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        // Any class other than the two checked here is taken as a successful submit: the shared
        // selection is cleared, the screen closes and a "record"/"refreshdata" event is posted.
        if (clazz.equals(TutorReplyInitEntity.class)) {
            TutorReplyInitEntity entity = (TutorReplyInitEntity) clazz.cast(data);
            if (entity != null) {
                // The signature keys Glide's cache on the current date string, so a new string
                // loads the avatar again instead of reusing the cached one.
                Glide.with(this).load(entity.getPhoto())
                        .transform(new GlideCircleTransform(this))
                        .placeholder(R.drawable.img_touxiang_moren)
                        .signature(new StringSignature(GeneralUtils.getRightNowDateString()))
                        .into(ivAskerIcon);
                tvQaTitle.setText(entity.getqTitle());
                tvQaTime.setText(entity.getQuizTime());
                tvQaContent.setText(entity.getDesc());
                setQaImageView(entity.getPics());
                // photoList is refilled so the question-picture click listeners pass the current
                // URLs.
                if (entity.getPics() != null) {
                    photoList.clear();
                    for (String photoUrl : entity.getPics()) {
                        photoList.add(photoUrl);
                    }
                }
                // An earlier reply's text is restored with the caret at its end.
                if (GeneralUtils.isNotNullOrZeroLenght(entity.getAnsContent())) {
                    etReply.setText(entity.getAnsContent());
                    etReply.setSelection(etReply.getText().length());
                }
                // 老师上传的录音文件URL
                ansAudioUrl = entity.getAnsAudio();
                // Saved answer photos become network items, followed by any local photos already
                // in the shared list, then the plus tile. E.g. two saved photos and no local ones
                // give two items plus the tile, size 3.
                if (GeneralUtils.isNotNullOrZeroSize(entity.getAnsPics())) {
                    imageItemList.clear();
                    for (String url : entity.getAnsPics()) {
                        ImageItem newItem = new ImageItem();
                        newItem.setNetUrl(url);
                        newItem.setIgnoreCache(true);
                        newItem.setWhetherCroped(true);
                        imageItemList.add(newItem);
                    }
                    imageItemList.addAll(Bimp.tempSelectBitmap);
                    addPlusButtonToList();
                    adapter.notifyDataSetChanged();
                }
                // The bar is shown only for a saved URL with a non-"0" time. The time is parsed as
                // a decimal integer into mp3Duration, so a resubmit without re-recording sends the
                // same duration.
                if (GeneralUtils.isNotNullOrZeroLenght(entity.getAnsAudio()) && GeneralUtils.isNotNullOrZeroLenght(entity.getAnsAudioTime()) && !entity.getAnsAudioTime().equals("0")) {
                    // 已有上传的录音，显示播放栏
                    rlsound.setVisibility(View.VISIBLE);
                    btnRecording.setVisibility(View.GONE);
                    tvAudioTime.setText(GeneralUtils.strToTime(entity.getAnsAudioTime()));
                    mp3Duration = Integer.parseInt(entity.getAnsAudioTime());
                } else if (GeneralUtils.isNotNull(getMp3File())) {
                    rlsound.setVisibility(View.GONE);
                    btnRecording.setVisibility(View.VISIBLE);
                }
            }
        } else if (clazz.equals(BaseEntity.class)) {
            // For BaseEntity the data is expected to be the message string.
            message = (String) data;
            mDlvLoading.setVisibility(View.GONE);
            mDlvLoading.complete();
            ToastUtil.show(message);
        } else {
            mDlvLoading.complete();
            Bimp.tempSelectBitmap.clear();
            onBackPressed();
            EventBus.getDefault().post(new CommonEvent("record", "refreshdata"));
        }
    }

    /**
     * All five views are hidden and wired first, then the first pics.size() are shown and loaded
     * in order; e.g. three URLs show shots 1 to 3. An empty list or more than five URLs leaves all
     * hidden, and null leaves the views untouched.
     */
    private void setQaImageView(List<String> pics) {
        if (pics != null) {
            ivQa1.setVisibility(View.GONE);
            ivQa2.setVisibility(View.GONE);
            ivQa3.setVisibility(View.GONE);
            ivQa4.setVisibility(View.GONE);
            ivQa5.setVisibility(View.GONE);
            // Each view's index matches photoList, which showData fills from the same list.
            setAnsImageClickListener(ivQa1, 0);
            setAnsImageClickListener(ivQa2, 1);
            setAnsImageClickListener(ivQa3, 2);
            setAnsImageClickListener(ivQa4, 3);
            setAnsImageClickListener(ivQa5, 4);
            if (pics.size() == 1) {
                ivQa1.setVisibility(View.VISIBLE);
                Glide.with(this).load(pics.get(0)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa1);
            } else if (pics.size() == 2) {
                ivQa1.setVisibility(View.VISIBLE);
                ivQa2.setVisibility(View.VISIBLE);
                Glide.with(this).load(pics.get(0)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa1);
                Glide.with(this).load(pics.get(1)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa2);
            } else if (pics.size() == 3) {
                ivQa1.setVisibility(View.VISIBLE);
                ivQa2.setVisibility(View.VISIBLE);
                ivQa3.setVisibility(View.VISIBLE);
                Glide.with(this).load(pics.get(0)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa1);
                Glide.with(this).load(pics.get(1)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa2);
                Glide.with(this).load(pics.get(2)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa3);
            } else if (pics.size() == 4) {
                ivQa1.setVisibility(View.VISIBLE);
                ivQa2.setVisibility(View.VISIBLE);
                ivQa3.setVisibility(View.VISIBLE);
                ivQa4.setVisibility(View.VISIBLE);
                Glide.with(this).load(pics.get(0)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa1);
                Glide.with(this).load(pics.get(1)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa2);
                Glide.with(this).load(pics.get(2)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa3);
                Glide.with(this).load(pics.get(3)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa4);
            } else if (pics.size() == 5) {
                ivQa1.setVisibility(View.VISIBLE);
                ivQa2.setVisibility(View.VISIBLE);
                ivQa3.setVisibility(View.VISIBLE);
                ivQa4.setVisibility(View.VISIBLE);
                ivQa5.setVisibility(View.VISIBLE);
                Glide.with(this).load(pics.get(0)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa1);
                Glide.with(this).load(pics.get(1)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa2);
                Glide.with(this).load(pics.get(2)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa3);
                Glide.with(this).load(pics.get(3)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa4);
                Glide.with(this).load(pics.get(4)).placeholder(R.drawable.bg_shiti_morentu).dontAnimate().into(ivQa5);
            }
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        // Closes the loading dialog and shows the failure text.
        mDlvLoading.complete();
        showToast(msg);
    }

    private List<File> getPics() {
        // Only items with a non-empty path to an existing file are sent. The plus tile and network
        // items get no path set in this class.
        List<File> file = new ArrayList<>();
        for (int i = 0; i < imageItemList.size(); i++) {
            ImageItem entity = imageItemList.get(i);
            if (GeneralUtils.isNotNullOrZeroLenght(entity.getImagePath())) {
                File f = new File(entity.getImagePath());
                if (f.exists()) {
                    file.add(f);
                }
            }
        }
        return file;
    }

    /**
     * 结束录音时的状态刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        // The event's pwd field carries the duration text. It fills both duration fields and must
        // be a decimal integer for parseInt.
        if (event.getName().equals("recordfinish")) {
            rlsound.setVisibility(View.VISIBLE);
            //获取录音时长
            audioDuration = event.getPwd();
            tvAudioTime.setText(GeneralUtils.strToTime(event.getPwd()));
            btnRecording.setVisibility(View.GONE);
            //获取录音时长
            mp3Duration = Integer.parseInt(event.getPwd());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static selection is cleared so the next screen starts empty, and any playing player
        // is released.
        Bimp.tempSelectBitmap.clear();
        stopPlaying();
    }

    public void setAnsImageClickListener(ImageView imageView, int pos) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The bundle is built at click time, so it carries photoList as it is then,
                // together with the tapped index.
                bundle.putStringArrayList("photolist", photoList);
                Intent intentPhoto = new Intent(getContext(), PhotoViewActivity.class);
                intentPhoto.putExtra("photoListBunble", bundle);
                intentPhoto.putExtra("showphoto", pos);
                startActivity(intentPhoto);
            }
        });
    }
}
