/*
 * Calls the presenter makes into the main screen: it pushes growth info, texts, the avatar, the
 * adapter and visibility changes, asks for crop files and the score switch, and opens the
 * settings, share and menu UI. MainActivity implements it.
 */
package com.elrara.apps.babycare.baby.main;

import android.graphics.Bitmap;
import android.widget.BaseAdapter;

import com.elrara.apps.babycare.common.listpopup.ItemClickListener;
import com.elrara.apps.babycare.common.listpopup.PopupItem;

import java.io.File;
import java.util.List;

interface MainView {
    void setGrowthInfo(GrowthInfo info);

    boolean isActivityGone();

    void setAdapter(BaseAdapter adapter);

    void setLoadingVisible(boolean show);

    void showRecords(String records);

    void showSummary(String summary);

    void showMenu(List<PopupItem> menuItems, ItemClickListener menuClickListener);

    void openSettings(boolean isNewBaby);

    void share(String title, String desc, String imgUrl, String shareUrl);

    File getCropFile(String resultPath);

    void setAvatar(boolean male, Bitmap bitmap);

    boolean isScoreOn();

    void setRecommendVisible(boolean visible);
}
