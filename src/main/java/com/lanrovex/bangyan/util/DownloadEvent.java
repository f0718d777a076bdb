/*
 * Immutable event pairing a name with a DownInfo record. Subscribers get the same record reference
 * the poster passed in.
 */
package com.lanrovex.bangyan.util;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.download.DownInfo;

/**
 * 下载事件：name为"deletedownload"或"downloadfinish"，item为对应的下载记录.
 */
public class DownloadEvent {

    private final String mName;

    private final DownInfo mItem;

    public DownloadEvent(String name, DownInfo item) {
        mName = name;
        mItem = item;
    }

    public String getName() {
        return mName;
    }

    public DownInfo getItem() {
        return mItem;
    }
}
