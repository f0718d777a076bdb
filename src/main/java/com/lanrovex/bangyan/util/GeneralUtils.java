/*
 * Static helpers with no shared mutable state: the only fields are compiled patterns and a date
 * format string. The photo helpers start system activities for results, and their request codes
 * come from ConstantsUtil, so the caller's onActivityResult must tell them apart. A typical chain
 * is camera or gallery, then crop into an output Uri, then a path lookup or bitmap decoding with
 * calculateInSampleSize.
 */
package com.lanrovex.bangyan.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.util.ConstantsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具：判空、文本格式化、日期、表情过滤、拍照/相册/裁剪和图片文件.
 */
public class GeneralUtils {

    /**
     * Eleven digits: a 1, then 3 to 9, then nine more digits. matches() needs the whole string, so
     * spaces or a country prefix are rejected.
     */
    private static final Pattern TEL_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A local part of word characters and . % + -, then a domain of letters, digits, dots and
     * hyphens, then a final label of at least two letters.
     */
    private static final Pattern EMAIL_PATTERN = Pattern.compile("^[\\w.%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    private static final String DATE_FORMAT = "yyyy-MM-dd";

    public static boolean isNotNullOrZeroLenght(String text) {
        // Only null and "" count as empty; a string of spaces is not empty.
        return text != null && text.length() > 0;
    }

    public static boolean isNullOrZeroLenght(String text) {
        return !isNotNullOrZeroLenght(text);
    }

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean isNotNullOrZeroSize(List<?> list) {
        // A list holding only null elements still counts as non-empty.
        return list != null && list.size() > 0;
    }

    public static boolean isNullOrZeroSize(List<?> list) {
        return !isNotNullOrZeroSize(list);
    }

    /** null显示为空串 */
    public static String getNotNUllText(Object text) {
        // Non-strings are turned into text with String.valueOf, so 5 gives "5".
        return text == null ? "" : String.valueOf(text);
    }

    /** 空值显示为"0" */
    public static String getDefaultZeroData(String data) {
        return isNullOrZeroLenght(data) ? "0" : data;
    }

    public static boolean isTel(String text) {
        return text != null && TEL_PATTERN.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL_PATTERN.matcher(text).matches();
    }

    /** 人数，过万时以“万人”为单位，如 12345 为 "1.2万人" */
    public static String processBusinessApproximate_people(int people) {
        if (people >= 10000) {
            // Divides as float and rounds to one decimal, so 15000 gives "1.5万人" and 99999 gives
            // "10.0万人". The decimal mark follows the device locale.
            return String.format(Locale.getDefault(), "%.1f万人", people / 10000f);
        }
        return people + "人";
    }

    /** 文件大小，如 1536 为 "1.5K" */
    public static String sizeFormatNum2String(long size) {
        if (size < 1024) {
            // Each band starts at 1024 times the previous unit; for example, 5242880 reaches the M
            // branch and prints "5.0M". Negative sizes fall into the B branch.
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1fK", size / 1024f);
        } else if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1fM", size / (1024f * 1024f));
        }
        return String.format(Locale.getDefault(), "%.1fG", size / (1024f * 1024f * 1024f));
    }

    /** 音频时长（秒），如 "65" 为 1'05" */
    public static String strToTime(String seconds) {
        // Throws NumberFormatException for null or non-numeric text. 3600 gives 60'00" because
        // minutes are not carried into hours.
        int total = Integer.parseInt(seconds);
        if (total < 60) {
            return total + "\"";
        }
        return String.format(Locale.getDefault(), "%d'%02d\"", total / 60, total % 60);
    }

    /** 解析 yyyy-MM-dd；不是日期的文字（如未填写时的提示）得到当前日期 */
    public static Date stringToDate(String text) {
        try {
            // A new formatter is made per call, so no SimpleDateFormat instance is shared between
            // threads. Parsing is lenient, so a month of 13 rolls into the next year.
            return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /** 当前时间，精确到秒，用作图片缓存签名 */
    public static String getRightNowDateString() {
        // Changes once per second, so two calls within the same second give the same signature.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date());
    }

    public static boolean isEmojiCharacter(char c) {
        // Any surrogate char counts, that is, either half of a character beyond the Basic
        // Multilingual Plane, as does the U+2600 to U+27BF range.
        return Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF);
    }

    /** 输入框不接受表情 */
    public static void checkEmoji(EditText editText) {
        InputFilter emojiFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" drops the whole inserted chunk, so a paste with one emoji among
                // plain text inserts nothing.
                for (int i = start; i < end; i++) {
                    if (isEmojiCharacter(source.charAt(i))) {
                        return "";
                    }
                }
                // null tells the framework to keep the input unchanged.
                return null;
            }
        };
        InputFilter[] filters = editText.getFilters();
        // Appends instead of replacing, so existing filters such as a length limit stay active.
        // Each call adds one more filter.
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = emojiFilter;
        editText.setFilters(newFilters);
    }

    /** 把src的元素追加到dest */
    @SuppressWarnings("unchecked")
    public static void deepCopy(List src, List dest) {
        // Adds references only: the elements are shared between both lists, and dest keeps its own
        // earlier elements.
        dest.addAll(src);
    }

    /** 应用外部文件目录下的子目录，不存在时创建 */
    public static File createFileDir(Context context, String dirName) {
        // Relative to getExternalFilesDir(null), the app-specific external storage.
        File dir = new File(context.getExternalFilesDir(null), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static void saveBitmap(File dir, String fileName, Bitmap bitmap) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(new File(dir, fileName));
            // Writes JPEG at quality 90 whatever the file name's extension. Failures are printed
            // and not reported to the caller.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    // Closed in finally so the stream is released even when compress or flush
                    // throws.
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int halfHeight = options.outHeight / 2;
        int halfWidth = options.outWidth / 2;
        // Doubles while the halved size still meets both targets, so the decoded image stays at
        // least the requested size. Example: 4000x3000 with 500x500 requested goes 1, 2, 4, then
        // stops because 1500/4 = 375 < 500. Decoding at 4 gives 1000x750.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    public static Uri resourceIdToUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }

    /** 文件或媒体库图片Uri对应的文件路径 */
    public static String getPhotoPathFromContentUri(Context context, Uri uri) {
        // Only content Uris are queried. File Uris, and content Uris whose DATA value is missing
        // or null, fall back to the Uri's path.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst() && cursor.getString(0) != null) {
                        return cursor.getString(0);
                    }
                } finally {
                    // Runs even on the early return, so the cursor is always closed.
                    cursor.close();
                }
            }
        }
        return uri.getPath();
    }

    /** 从相册选图，结果请求码111 */
    public static void getImageFromPhoto(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, ConstantsUtil.REQUE_CODE_PHOTO);
    }

    /** 拍照存到imageUri，结果请求码110；context须是Activity */
    public static void getImageFromCamer(Context context, Uri imageUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app read and write imageUri, which matters when it is a content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        ((Activity) context).startActivityForResult(intent, ConstantsUtil.REQUE_CODE_CAMERA);
    }

    /** 自由比例裁剪，结果请求码112 */
    public static void startPhotoZoom(Activity activity, Uri uri, Uri outUri) {
        crop(activity, uri, outUri, 0, 0, 0);
    }

    /** 4:3裁剪（证件照），结果请求码112 */
    public static void startPhotoZoom43(Activity activity, Uri uri, Uri outUri) {
        crop(activity, uri, outUri, 4, 3, 0);
    }

    /** 1:1裁剪成200x200的头像，结果请求码112 */
    public static void startUserPhotoZoom(Activity activity, Uri uri, Uri outUri) {
        crop(activity, uri, outUri, 1, 1, 200);
    }

    private static void crop(Activity activity, Uri uri, Uri outUri, int aspectX, int aspectY, int outSize) {
        // Needs an installed activity that handles this action; otherwise startActivityForResult
        // throws ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("scale", true);
        // 0 means no ratio extras, which leaves the crop box free; startPhotoZoom passes 0 and 0.
        if (aspectX > 0) {
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
        }
        // 0 skips outputX and outputY, so the cropped size follows the selection; the avatar path
        // passes 200.
        if (outSize > 0) {
            intent.putExtra("outputX", outSize);
            intent.putExtra("outputY", outSize);
        }
        // false asks for the result in outUri rather than as a Bitmap in the returned Intent,
        // which keeps large images out of the Intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, ConstantsUtil.REQUE_CODE_CROP);
    }

    /** 页面的内容根视图，用于弹出窗口定位 */
    public static View getRootView(Activity activity) {
        // android.R.id.content is the frame that holds the layout set with setContentView.
        return activity.findViewById(android.R.id.content);
    }

    /** 开关：打开为主题蓝色，关闭为灰色 */
    public static void setSwitchColor(SwitchCompat switchCompat) {
        // Order matters: ColorStateList uses the first matching entry, and the empty set matches
        // every state, so the checked entry must come first.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
        int onColor = ContextCompat.getColor(switchCompat.getContext(), R.color.nav_blue);
        ColorStateList thumb = new ColorStateList(states, new int[]{onColor, Color.parseColor("#F1F1F1")});
        ColorStateList track = new ColorStateList(states,
                new int[]{(onColor & 0x00FFFFFF) | 0x80000000, Color.parseColor("#B3B3B3")});
        // Wrapping lets DrawableCompat apply the tint list on older platform versions too. The
        // wrapped drawable must be set back for the tint to show.
        Drawable thumbDrawable = DrawableCompat.wrap(switchCompat.getThumbDrawable());
        DrawableCompat.setTintList(thumbDrawable, thumb);
        switchCompat.setThumbDrawable(thumbDrawable);
        Drawable trackDrawable = DrawableCompat.wrap(switchCompat.getTrackDrawable());
        DrawableCompat.setTintList(trackDrawable, track);
        switchCompat.setTrackDrawable(trackDrawable);
    }
}
