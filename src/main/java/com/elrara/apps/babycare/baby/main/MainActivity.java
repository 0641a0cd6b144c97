/*
 * Main screen that wires its views, ad, services and click targets to a MainPresenter, and
 * implements MainView so the presenter can push growth info, record and summary text, the avatar
 * and recommendations back into the views. onCreate sets the layout and then runs initPresenter,
 * which binds views before loading data because loading immediately hands the new adapter to the
 * bound list. Taps are routed through onClick by view id. Activity results go to the presenter
 * first, and a successful request 18 then reloads all content.
 */
package com.elrara.apps.babycare.baby.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrara.apps.babycare.LinkFactory;
import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.baby.milestone.BabyMilestoneActivity;
import com.elrara.apps.babycare.baby.setting.SettingActivity;
import com.elrara.apps.babycare.browser.BrowserActivity;
import com.elrara.apps.babycare.common.listpopup.ItemClickListener;
import com.elrara.apps.babycare.common.listpopup.PopupItem;
import com.elrara.apps.babycare.common.listpopup.StatusBarAnchoredPopup;
import com.elrara.apps.babycare.config.WebUrls;
import com.elrara.apps.babycare.detail.NotifyScheduler;
import com.elrara.apps.babycare.push.PushManager;
import com.elrara.apps.babycare.timetable.TimetableActivity;
import com.elrara.apps.lib.photowall.PhotoWall;
import com.elrara.dsp.dtdsp.DspIconDescView;
import com.elrara.libs.notice.NoticeManager;
import com.elrara.libs.notice.NoticeRecord;
import com.elrara.libs.onlineconfig.OnlineSwitch;
import com.elrara.libs.push.PushJumpHandleActivity;
import com.elrara.libs.share.ShareDialog;
import com.elrara.libs.share.content.ShareContentHelper;
import com.elrara.libs.stat.StatAgent;
import com.elrara.libs.upgrade.UpgradeChecker;
import com.elrara.libs.util.StatusBarUtil;
import com.vanchu.libs.common.ui.ToastUtil;
import com.vanchu.libs.common.util.AppInfo;

import java.io.File;
import java.util.List;

public class MainActivity extends PushJumpHandleActivity implements View.OnClickListener, MainView {

    private TextView titleText;
    private TextView dayText;
    private TextView heightText;
    private TextView weightText;
    private TextView detailText;
    private TextView nameText;
    private TextView recordsText;
    private TextView summaryText;
    private ImageView avatarView;
    private ListView recommendList;
    private View loadingView;
    private ImageView messageDot;
    private ImageView menuAnchor;

    /**
     * Created in initPresenter during onCreate. onClick and onActivityResult both rely on it being
     * set.
     */
    private MainPresenter presenter;

    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always fall outside the 2000 ms window.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130968581);

        initPresenter();
    }

    @Override
    protected void setStatusBarColor() {
        int colorPrimary = getResources().getColor(2131165217);
        StatusBarUtil.setColor(this, colorPrimary);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // StatAgent is initialised in initServices during onCreate, which always runs before the
        // first onResume.
        StatAgent.onResume(getApplicationContext());
        NoticeManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        NoticeManager.onPause();
    }

    private void initPresenter() {
        presenter = new MainPresenter(this);
        // An empty baby name launches settings as a new baby, but setup still continues below, so
        // the main screen binds and loads behind the settings screen.
        if (presenter.isBabySettingMissing()) {
            openSettings(true);
        }

        // bindViews must come before loadData, because loadContent calls setAdapter synchronously
        // on recommendList.
        bindViews();
        loadData();

        initServices();
        initDetail();
    }

    private void initDetail() {
        // Sends the reset broadcast through NotifyScheduler on every creation of this screen.
        NotifyScheduler.sendResetBroadcast();
    }

    private void initServices() {
        StatAgent.init(this);
        PushManager.start(this, System.currentTimeMillis());
        NoticeManager.init(this);
        // The upgrade check runs only when online switch 2 is off. UpgradeLinkListener receives
        // its result with this activity.
        if (!OnlineSwitch.isOn(this, 2)) {
            new UpgradeChecker(this).check(new UpgradeLinkListener(this));
        }
    }

    private void bindViews() {
        messageDot = (ImageView) findViewById(R.id.iv_main_message);
        // Called right after messageDot is assigned, since refreshMessageDot writes that view's
        // visibility.
        refreshMessageDot();
        messageDot.setOnClickListener(this);

        menuAnchor = (ImageView) findViewById(R.id.iv_main_menu);
        menuAnchor.setOnClickListener(this);

        // These three buttons keep no fields, because only their clicks are used.
        View record = findViewById(R.id.iv_main_record);
        record.setOnClickListener(this);
        View milestone = findViewById(R.id.iv_main_milestone);
        milestone.setOnClickListener(this);
        View health = findViewById(R.id.iv_main_health);
        health.setOnClickListener(this);

        avatarView = (ImageView) findViewById(R.id.iv_main_header);
        avatarView.setOnClickListener(this);

        titleText = (TextView) findViewById(R.id.tv_main_state);
        dayText = (TextView) findViewById(R.id.tv_main_day);
        heightText = (TextView) findViewById(R.id.tv_grid_length);
        weightText = (TextView) findViewById(R.id.tv_grid_sleep);
        detailText = (TextView) findViewById(R.id.tv_grid_feed);
        nameText = (TextView) findViewById(R.id.tv_grid_diaper);
        recordsText = (TextView) findViewById(R.id.tv_baby_age);
        summaryText = (TextView) findViewById(R.id.tv_baby_weight);
        recommendList = (ListView) findViewById(R.id.lv_baby_information);

        loadingView = findViewById(R.id.fl_main_loading);

        renderAd();
    }

    private void renderAd() {
        DspIconDescView iconDescView = (DspIconDescView) findViewById(R.id.idv_main_ad);
        // AdRenderCallback shows or hides the divider depending on whether this render succeeds.
        iconDescView.render(10,
                new AdRenderCallback(this));
    }

    private void loadData() {
        presenter.loadContent();
    }

    @Override
    protected void handleJump(String url) {
        LinkFactory.execute(this, url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currTime = System.currentTimeMillis();
            // Presses more than 2000 ms apart only show the toast. For example, presses at T and
            // T+1500 exit, while presses at T and T+2500 show the toast twice.
            if (currTime - lastBackPressTime > 2000) {
                lastBackPressTime = currTime;
                // Records this press and consumes the key, so the activity stays open.
                ToastUtil.show(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528");
                return true;
            }
            // A second press within the window finishes the activity, and the event still falls
            // through to super.onKeyDown.
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_main_message:
                openRecommend();
                break;
            case R.id.iv_main_menu:
                presenter.showMenu();
                break;
            case R.id.iv_main_header:
                openPhotoWall();
                break;
            case R.id.iv_main_milestone:
                BabyMilestoneActivity.start(this);
                break;
            case R.id.iv_main_record:
                // The record and health buttons open the same timetable activity, told apart only
                // by the int argument.
                TimetableActivity.start(this, 1);
                break;
            case R.id.iv_main_health:
                TimetableActivity.start(this, 2);
                break;
            default:
                break;
        }
    }

    private void openPhotoWall() {
        PhotoWall.open(this, 1);
    }

    private void openRecommend() {
        BrowserActivity.start(this, "\u7cbe\u54c1\u63a8\u8350", WebUrls.appWallUrl);
    }

    @Override
    public void setGrowthInfo(GrowthInfo info) {
        // Height, weight and detail stay null when no growth row matched the baby's age, and
        // TextView shows null as empty text.
        dayText.setText(info.getBirthday());
        titleText.setText(info.getAge());
        heightText.setText(info.getHeight());
        weightText.setText(info.getWeight());
        detailText.setText(info.getDetail());
        nameText.setText(info.getName());
    }

    @Override
    public void showRecords(String records) {
        recordsText.setText(records);
    }

    @Override
    public void showSummary(String summary) {
        summaryText.setText(summary);
    }

    public void refreshMessageDot() {
        // The dot is visible whenever the current version name is absent from the notice keys
        // marked read. INVISIBLE keeps its layout space while hidden.
        boolean hasUnread = !NoticeRecord.getReadKeys(this).contains(AppInfo.getVersionName(this));

        if (hasUnread) {
            messageDot.setVisibility(View.VISIBLE);
        } else {
            messageDot.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMenu(List<PopupItem> items, ItemClickListener listener) {
        // The popup is anchored to the menu icon, so it opens next to the view that was tapped.
        new StatusBarAnchoredPopup(this, menuAnchor, items, listener).show();
    }

    @Override
    public void openSettings(boolean isNewBaby) {
        SettingActivity.start(this, isNewBaby);
    }

    @Override
    public void share(final String title, final String desc, final String imgUrl, final String url) {
        ShareDialog dialog = new ShareDialog(this, "");
        ShareContentHelper.apply(dialog, title, desc, imgUrl, url);
        dialog.show();
    }

    @Override
    public File getCropFile(String path) {
        // Crops the picked image to 200 by 200. The presenter keeps the returned file until the
        // 4099 result arrives.
        return PhotoWall.crop(this, path, 200, 200);
    }

    @Override
    public void setAvatar(boolean male, Bitmap bitmap) {
        // A decoded bitmap gets 4 px of padding. The fallback resource icon gets 20 px and is
        // chosen by sex.
        if (bitmap != null) {
            avatarView.setPadding(4, 4, 4, 4);
            avatarView.setImageBitmap(bitmap);
        } else {
            avatarView.setPadding(20, 20, 20, 20);
            if (male) {
                avatarView.setImageResource(2130837566);
            } else {
                avatarView.setImageResource(2130837576);
            }
        }
    }

    @Override
    public boolean isActivityGone() {
        // Either finishing or destroyed counts as gone, so callers can skip view updates during
        // teardown.
        return isFinishing() || isActivityDestroyed();
    }

    @Override
    public void setAdapter(BaseAdapter adapter) {
        recommendList.setAdapter(adapter);
    }

    @Override
    public void setRecommendVisible(boolean visible) {
        // GONE removes the list from layout entirely, unlike the INVISIBLE used for the message
        // dot.
        recommendList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean isScoreOn() {
        // The presenter uses it only to decide whether the menu gets its third entry.
        return OnlineSwitch.isScoreOn(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter sees every result first, so the avatar pick (4097) and crop (4099)
        // handling runs before the request-18 reload check.
        presenter.handleActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 18 reloads. loadContent builds a new adapter and
        // restarts the growth, records and summary loads.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            presenter.loadContent();
        }
    }
}
