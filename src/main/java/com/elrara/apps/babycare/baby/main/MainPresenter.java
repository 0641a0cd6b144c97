/*
 * Drives the main screen from BabyPrefs data. loadContent shows growth info from the cached list
 * or starts a worker thread, replaces the recommendation adapter, and starts the records and
 * summary threads once a baby name exists. Worker tasks write into the package-visible fields
 * growthList, handler and growthLoader, so those fields are shared across threads. Changing the
 * avatar takes two activity results in order: 4097 picks a photo and stores the crop target, then
 * 4099 saves and shows it. Menu items, share content and the circular avatar are also built here
 * and handed to the MainView.
 */
package com.elrara.apps.babycare.baby.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.text.TextUtils;

import com.elrara.apps.babycare.BaseApplication;
import com.elrara.apps.babycare.baby.main.recommend.RecommendApi;
import com.elrara.apps.babycare.baby.main.recommend.RecommendItem;
import com.elrara.apps.babycare.baby.setting.BabyPrefs;
import com.elrara.apps.babycare.common.listpopup.PopupItem;
import com.elrara.apps.babycare.config.WebUrls;
import com.elrara.apps.lib.photowall.PhotoWall;
import com.elrara.libs.common.adapter.AdapterItem;
import com.elrara.libs.common.adapter.MultiTypeAdapter;
import com.vanchu.libs.common.ui.ToastUtil;
import com.vanchu.libs.common.util.LogUtil;
import com.vanchu.libs.common.util.Logger;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Loads growth, records (upcoming vaccines), the summary (upcoming exams) and recommendations for
 * MainView. Background tasks report back through handler as what 0 (growth), what 1 (records) and
 * what 2 (summary).
 */
class MainPresenter {

    /**
     * Stays null until LoadGrowthTask finishes, and also stays null after a parse failure. It is
     * written from the worker thread.
     */
    List<GrowthIndexItem> growthList;
    /**
     * Replaced together with adapterItems on every loadContent. The adapter wraps that list and
     * accepts RecommendItem as its only item type.
     */
    MultiTypeAdapter adapter;
    List<AdapterItem> adapterItems;

    Handler handler = new MainHandler(this);

    GrowthIndexLoader growthLoader;

    MainView view;

    /**
     * Set when a 4097 result arrives and read on the following 4099 result. It is not cleared
     * afterwards.
     */
    private File avatarFile;

    MainPresenter(MainView view) {
        this.view = view;
        growthLoader = new GrowthIndexLoader();
    }

    /**
     * Settings count as missing whenever the stored baby name is null or empty.
     */
    boolean isBabySettingMissing() {
        return TextUtils.isEmpty(BabyPrefs.getBabyName());
    }

    void loadContent() {
        loadGrowthData();

        // A fresh list and adapter are attached to the view before loadRecommends starts, so
        // recommendations from this load go into the new adapter.
        adapterItems = new ArrayList<>();
        adapter = new MultiTypeAdapter<>(adapterItems, new Class[]{RecommendItem.class});
        view.setAdapter(adapter);
        loadRecommends();

        // Growth and recommendations load regardless, but records and summary load only once a
        // baby name exists.
        if (!TextUtils.isEmpty(BabyPrefs.getBabyName())) {
            loadRecords();
            loadSummary();
        }
    }

    private void loadGrowthData() {
        // A cached list is reused and shown synchronously. Otherwise each call starts another
        // thread, so two quick calls can run two loads.
        if (growthList != null) {
            view.setGrowthInfo(buildBabyInfo());
        } else {
            new Thread(new LoadGrowthTask(this)).start();
        }
    }

    private void loadRecords() {
        new Thread(new LoadRecordsTask(this)).start();
    }

    private void loadSummary() {
        new Thread(new SummaryTask(this)).start();
    }

    /**
     * Requires growthList to be non-null, because the loop below dereferences it. It also
     * refreshes the avatar. Rows are matched by exact string equality against the calcBabyAge
     * text, and the first match wins. With no match, the age keeps the computed text and height,
     * weight and detail stay unset.
     */
    final GrowthInfo buildBabyInfo() {

        final String babyHead = BabyPrefs.getBabyHead();
        updateAvatar(babyHead);

        GrowthInfo babyInfo = new GrowthInfo();

        String babyAge = calcBabyAge();
        // A stored sex of 0 means boy, and any other value is treated as girl.
        boolean male = BabyPrefs.getBabySex() == 0;
        babyInfo.setAge(babyAge);
        babyInfo.setName(BabyPrefs.getBabyName());
        babyInfo.setBoy(male);
        babyInfo.setBirthday(formatBirthday(System.currentTimeMillis()));

        for (GrowthIndexItem item : growthList) {
            if (!babyAge.equals(item.getAge())) {
                continue;
            }

            babyInfo.setAge(item.getAge());
            babyInfo.setDetail(item.getDetail());

            String height = male ? item.getBoyHeight() : item.getGirlHeight();
            // An empty column in the matched row leaves height unset instead of showing the label
            // alone.
            if (!TextUtils.isEmpty(height)) {
                babyInfo.setHeight("\u8eab\u9ad8\uff1a" + height);
            }

            String weight = male ? item.getBoyWeight() : item.getGirlWeight();
            if (!TextUtils.isEmpty(weight)) {
                babyInfo.setWeight("\u4f53\u91cd\uff1a" + weight);
            }
            break;
        }

        return babyInfo;
    }

    /**
     * Formats the given millisecond time as month and day without zero padding, in the default
     * locale and time zone. For example, March 5 gives 3月5日.
     */
    public String formatBirthday(long birthday) {
        SimpleDateFormat sdf = new SimpleDateFormat("M月d日");
        return sdf.format(new Date(birthday));
    }

    /**
     * Turns the stored birth time into one of the age texts used as keys in the growth index.
     * Whole days come first, then years as days/365 and months as the remainder over 30.
     */
    private String calcBabyAge() {
        long birthTime = BabyPrefs.getBabyBirth();
        long now = System.currentTimeMillis();
        final int oneDayMills = 1000 * 60 * 60 * 24;
        final int daysPerYear = 365;

        // Integer division truncates partial days, so 23 hours after birth still counts as 0 days.
        long longDays = (now - birthTime) / oneDayMills;
        int days = (int) longDays;
        int years = days / daysPerYear;
        // 365/12 is 30 in integer math, so months range from 0 to 12. For example, 400 days gives
        // years 1 and months 35/30 = 1.
        int months = days % daysPerYear / (daysPerYear / 12);

        //当前宝宝年龄
        String babyAge;
        // Fewer than 30 days gives years 0 and months 0, which selects the fixed text in this
        // branch.
        if (years == 0 && months == 0) {
            //新手宝宝
            babyAge = "\u65b0\u624b\u5b9d\u5b9d";
        } else {
            // Remainders of 360 to 364 days give months 12. For example, 725 days gives years 1
            // and months 12, which rolls over to years 2 and months 0.
            if (months >= 12) {
                years++;
                months = 0;
            }
            // Each part is appended only when it is above zero, so 1 year and 0 months gives the
            // year part alone. A birth time in the future gives negative days. For example, -40
            // days gives months -1, so nothing is appended and the result is an empty string.
            if (years < 2) {
                StringBuilder sb = new StringBuilder();
                if (years > 0) {
                    sb.append(years).append("\u5c81");
                }
                if (months > 0) {
                    sb.append(months).append("\u4e2a\u6708");
                }
                babyAge = sb.toString();
            } else if (years == 2 && months == 0) {
                babyAge = "2\u5c81";
            } else {
                // Two years with any months, or more than two years, all share this single text.
                babyAge = "\u8d85\u8fc72\u5c81";
            }
        }
        return babyAge;
    }

    void showMenu() {
        // The capacity of 3 matches the longest menu, which has the optional third entry.
        List<PopupItem> menuItems = new ArrayList<>(3);
        menuItems.add(new PopupItem(0, "\u5b9d\u5b9d\u4fe1\u606f\u8bbe\u7f6e"));
        menuItems.add(new PopupItem(0, "\u5206\u4eab\u7ed9\u5176\u4ed6\u5b9d\u5988"));
        // The third entry is added only when isScoreOn is true, so positions 0 and 1 never shift.
        if (view.isScoreOn()) {
            menuItems.add(new PopupItem(0, "\u4e94\u5206\u597d\u8bc4"));
        }

        view.showMenu(menuItems, new MenuClickListener(this));
    }

    final void share() {
        // The configured download URL is the link that is shared, together with the fixed title,
        // description and image URL.
        String downloadUrl = WebUrls.downloadUrl;
        String title = "\u5b9d\u5b9d\u4f53\u68c0\u7ba1\u5bb6~\u5475\u62a4\u5b9d\u5b9d\u5065\u5eb7\u6210\u957f";
        String desc = "\u80b2\u513f\u5fc5\u5907\u795e\u5668\uff0c\u5988\u5988\u9996\u9009";
        String imgUrl = "http://img.example/share_icon.png";
        view.share(title, desc, imgUrl, downloadUrl);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // 4097 is the photo-pick result. A null or empty path list shows a failure toast and
        // returns. Otherwise only the first path is cropped.
        if (requestCode == 4097) {

            ArrayList<String> paths = PhotoWall.parseResult(requestCode, resultCode, data);
            if (paths == null || paths.size() == 0) {
                ToastUtil.show(BaseApplication.appContext, "未成功选取图片");
                return;
            }

            String resultPath = paths.get(0);
            // getCropFile may return null, in which case the later 4099 result shows the crop
            // failure toast.
            avatarFile = view.getCropFile(resultPath);
        }

        // On 4099 with RESULT_OK, the crop path from the earlier 4097 result is saved and
        // shown.
        if (requestCode == 4099 && resultCode == Activity.RESULT_OK) {
            // A 4099 result without an earlier 4097 in this presenter also finds avatarFile null
            // and shows the failure toast.
            if (avatarFile != null) {
                BabyPrefs.saveBabyHead(avatarFile.getPath());
                updateAvatar(avatarFile.getPath());
            } else {
                ToastUtil.show(BaseApplication.appContext, "裁剪失败");
            }
        }
    }

    private void updateAvatar(String babyHead) {
        boolean male = BabyPrefs.getBabySex() == 0;
        // A missing path or a path whose file no longer exists both fall back to the sex-based
        // default avatar.
        if (TextUtils.isEmpty(babyHead)) {
            view.setAvatar(male, null);
        } else {
            File headFile = new File(babyHead);
            if (!headFile.exists()) {
                view.setAvatar(male, null);
            } else {
                Bitmap bitmap = BitmapFactory.decodeFile(babyHead);
                // Width is used for both sides, so a 300x400 photo becomes a 300x300 circle from
                // its top 300 rows.
                // A file that does not decode as an image shows the default avatar.
                view.setAvatar(male, bitmap == null ? null : toCircleBitmap(bitmap, bitmap.getWidth()));
            }
        }
    }

    /**
     * Draws a filled circle of diameter pixes in a new square ARGB_8888 bitmap, then draws the
     * source at the origin with SRC_IN, so only source pixels inside the circle survive. Circle
     * pixels outside the source's bounds are not touched by drawBitmap. A 400x300 source therefore
     * leaves the circle's rows below row 300 in the plain circle fill.
     */
    private Bitmap toCircleBitmap(Bitmap bitmap, int pixes) {
        // falls back to the original bitmap if drawing fails
        Bitmap circleBitmap = bitmap;
        try {
            Bitmap output;
            Canvas canvas;
            final Paint paint = new Paint();
            paint.setAntiAlias(true);// 设置画笔无锯齿
            output = Bitmap.createBitmap(pixes, pixes, Bitmap.Config.ARGB_8888); // 建立正方形的输出bitmap
            canvas = new Canvas(output); // 建立画布
            // Center and radius use integer halves. For example, pixes 301 gives center 150 and
            // radius 150, so the last row and column fall outside the circle.
            canvas.drawCircle(pixes / 2, pixes / 2, pixes / 2, paint);
            paint.setXfermode(new PorterDuffXfermode(
                    PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, 0, 0, paint);
            circleBitmap = output;
        } catch (Exception e) {
            LogUtil.printException(e);
        } catch (OutOfMemoryError e) {
            Logger.d("circle", "BitmapHelper.createHeadIconCircleImage.oom");
        }
        return circleBitmap;
    }

    private void loadRecommends() {
        // RecommendListenerImpl is built with this presenter and receives the load result.
        RecommendApi.load(BaseApplication.appContext, "121", new RecommendListenerImpl(this));
    }
}
