/*
 * Logs in, plants a cache file and walks the settings screen. The cache size is shown and then
 * cleared after a confirm dialog, and mobile-data playback is switched on after a confirm. An
 * update check shows a dialog that closes when no update is found, and the about page opens.
 */
package com.lanrovex.bangyan;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.mine.AboutUsActivity;
import com.lanrovex.bangyan.view.activity.mine.MiSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J44: settings show and clear the image cache, switch mobile-data playback, check for updates, open about. */
public class J44SettingsTest extends AppTestBase {

    @Test
    public void cacheIsClearedMobileDataSwitchedUpdateCheckedAndAboutOpened() throws Exception {
        loginAs("13800000001", "123456");
        // A 1536-byte file in the image disk cache folder: 1536 / 1024 = 1.5, shown as "1.50KB".
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(cache, "img.0"))) {
            out.write(new byte[1536]);
        }
        MiSettingActivity a = start(MiSettingActivity.class);
        TextView size = a.findViewById(R.id.tvCacheSize);
        assertEquals("1.50KB", size.getText().toString());

        a.findViewById(R.id.btnClear).performClick();
        AlertDialog clear = ShadowAlertDialog.getLatestAlertDialog();
        // Clearing asks first; the file is removed only after the positive button is pressed here.
        assertEquals("是否清除缓存？", shadowOf(clear).getMessage().toString());
        clear.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(cache, "img.0").exists());
        // Glide clears its own journal on a thread of its own, so only bytes may be left.
        assertTrue(size.getText().toString(), size.getText().toString().matches("\\d+\\.\\dB"));

        SwitchCompat play = a.findViewById(R.id.swPlay);
        // Switching asks for confirmation first. The positive button then stores the choice both
        // in default preferences under "using" and in the application's whetherUsing4G flag.
        play.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("2G/3G/4G播放和下载会消耗流量，确定使用？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("using", false));
        assertTrue(FXApplication.fxApplication.whetherUsing4G);

        a.findViewById(R.id.btnUpdate).performClick();
        // The check shows a dialog at once. It is still open before idle and closed after it.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertFalse("no update: the check ends", ShadowDialog.getLatestDialog().isShowing());

        a.findViewById(R.id.ll_about).performClick();
        // The about row starts its own screen, identified by its title text.
        AboutUsActivity about = follow(a, AboutUsActivity.class);
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
    }
}
