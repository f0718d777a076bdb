/*
 * Holds shared public static constants: request codes for camera, photo and crop results, a log
 * tag prefix, image file names, cache directory names and file extensions, and a marker string for
 * staying on mobile data. It has only fields and no logic.
 */
package com.lanrovex.bangyan.library.util;

/**
 * <p>
 * Description  : 常量管理类.
 * </p>
 */

public class ConstantsUtil {

    /**
     * 请求码
     */
    public static final int REQUE_CODE_CAMERA = 0x6e;
    /**
     * The three request codes are consecutive (0x6e, 0x6f, 0x70), so a result handler can tell
     * them apart; any new code must avoid these values.
     */
    public static final int REQUE_CODE_PHOTO = 0x6f;
    public static final int REQUE_CODE_CROP = 0x70;

    /**
     * log TAG前缀
     */
    public static final String TAG_PREFIX = "Bangyan_";


    /**
     * 用户个人资料图片存放的文件名
     */
    public static final String IMAGE_FILE_NAME = "faceImage.jpg";

    /**
     * 用于存储修改用户资料时，压缩裁剪完的图片,传递最终头像到mainActivity
     */
    public static final String IMAGE_FILE_NAME_TEMP = "faceImage_temp.jpg";

    /**
     * 用户身份证图片存放的文件名
     */
    public static final String IMAGE_ID_FILE_NAME = "idImage.jpg";

    /**
     * The tutor image and its crop have separate names, so writing the cropped file leaves the
     * source file in place.
     */
    public static final String IMAGE_TUTOR_FILE_NAME = "tutor.jpg";

    public static final String IMAGE_TUTOR_CROP_FILE_NAME = "tutorcrop.jpg";

    /**
     * 首页数据本地缓存目录
     */
    public static final String HOME_CAMPAIGN_CACHE_DIR = "Campaign";
    public static final String HOME_TUTOR_CACHE_DIR = "Tutor";
    public static final String HOME_ARTICLES_CACHE_DIR = "Articles";
    /**
     * 课程录音识别缓存目录
     */
    public static final String RECORD_CACHE_FILE_DIR_F = "cacheF";
    /**
     * 视频截图等缓存图片扩展名
     */
    public static final String DRAW_CACHE_EXPANDED_N = ".jpg";

    /**
     * 音频缓存扩展名字符串
     */
    public static final String RECORD_CACHE_EXPANDED_N = ".mp3";
    /**
     * 音频缓存目录扩展名字符串
     */
    public static final String RECORD_CACHE_FILE_N = "record";


    /**
     * 一直使用4G的标志(用于无网提示时点击去设置)
     */
    public static final String ALWAYS_USING_4G = "using";
}
