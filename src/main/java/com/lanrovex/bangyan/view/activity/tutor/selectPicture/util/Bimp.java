/*
 * Being static, the list outlives any one screen and keeps its entries until some screen clears or
 * edits it.
 */
package com.lanrovex.bangyan.view.activity.tutor.selectPicture.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked so far, shared by the album picker and the screens that start it; the
 * picker adds and removes entries here and the caller reads them back on its result.
 */
public class Bimp {
    public static List<ImageItem> tempSelectBitmap = new ArrayList<ImageItem>();
}
