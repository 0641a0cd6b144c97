/*
 * Screen where the user enters or edits the baby's name, birth date and sex. Clicks go to
 * SettingPresenter, which calls back through SettingView to fill the fields and icons and to
 * finish. The screen is started for a result with a flag that says whether a baby is being added.
 * In that mode the saved profile is not preloaded and the back key is swallowed, so only a save
 * that passes every check leaves the screen, returning RESULT_OK.
 */
package com.elrara.apps.babycare.baby.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.common.datepicker.WheelDatePickerPopup;
import com.elrara.libs.common.BaseActivity;
import com.vanchu.libs.common.ui.LengthLimitTextWatcher;

public class SettingActivity extends BaseActivity implements View.OnClickListener, SettingView {

    private static final String ENTER_TYPE = "enter_type";
    /**
     * The request code that the starting activity receives back in onActivityResult.
     */
    private static final int START_TYPE = 18;

    private TextView birthText;
    private EditText nameEdit;
    private ImageView maleIcon;
    private ImageView femaleIcon;

    /**
     * True when started to add a baby. It skips preloading and blocks the back key.
     */
    private boolean enterType;
    /**
     * Package-visible so that BirthDateCallback can reach it.
     */
    SettingPresenter presenter;

    /**
     * The context is cast to Activity for startActivityForResult, so any other Context throws
     * ClassCastException.
     */
    public static void start(Context context, boolean isAddBaby) {
        Intent answerIntent = new Intent(context, SettingActivity.class);
        answerIntent.putExtra(ENTER_TYPE, isAddBaby);
        ((Activity)context).startActivityForResult(answerIntent, START_TYPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting);
        initData();
    }

    private void initData() {
        enterType = getIntent().getBooleanExtra(ENTER_TYPE, false);
        // The presenter is created before initViews, because the listeners wired there call it.
        // loadInitialData runs afterwards, because it writes into the views found there.
        presenter = new SettingPresenter(this);
        initViews();
        
        // Editing an existing baby fills the form from BabyPrefs, while adding one starts blank.
        if(!enterType) {
            presenter.loadInitialData();
        }
    }

    private void initViews() {
        findViewById(R.id.btn_title_right).setOnClickListener(this);
        nameEdit = (EditText) findViewById(R.id.babyname);
        birthText = (TextView) findViewById(R.id.tv_birth_time);
        findViewById(R.id.linear_sex_baby_birth).setOnClickListener(this);
        maleIcon = (ImageView) findViewById(R.id.image_sex_male);
        maleIcon.setOnClickListener(this);
        femaleIcon = (ImageView) findViewById(R.id.image_sex_female);
        femaleIcon.setOnClickListener(this);

        // Caps the name at 6 characters. NameLimitCallback reports any attempt to exceed this.
        nameEdit.addTextChangedListener(new LengthLimitTextWatcher(nameEdit, 6, new NameLimitCallback(this)));
        // Touches that reach the window's decor view hide the soft keyboard.
        getWindow().getDecorView().setOnTouchListener(new TouchHideKeyboardListener(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_right:
                presenter.saveAndFinish();
                break;
            case R.id.linear_sex_baby_birth:
                presenter.openBirthPicker();
                break;
            case R.id.image_sex_male:
                // Sex codes are 0 for male and 1 for female. The presenter holds the choice until
                // save.
                presenter.onSexSelected(0);
                break;
            case R.id.image_sex_female:
                presenter.onSexSelected(1);
                break;
        }
    }

    @Override
    public void showBirthPicker(long date) {
        new WheelDatePickerPopup(this).show(date, new BirthDateCallback(this));
    }

    @Override
    public void setBabyName(String name) {
        nameEdit.setText(name);
    }

    @Override
    public void setBirthText(String text) {
        birthText.setText(text);
    }

    @Override
    public void setSexIcons(int sexType) {
        // 1 selects the female icon and 0 the male icon. Any other code, such as the unset -1,
        // shows both icons neutral.
        switch (sexType) {
            case 1:
                maleIcon.setImageResource(R.drawable.sex_male_gray);
                femaleIcon.setImageResource(R.drawable.sex_female_selected);
                break;
            case 0:
                maleIcon.setImageResource(R.drawable.sex_male_selected);
                femaleIcon.setImageResource(R.drawable.sex_female_gray);
                break;
            default:
                maleIcon.setImageResource(R.drawable.sex_male_standard);
                femaleIcon.setImageResource(R.drawable.sex_female_standard);
                break;
        }
    }

    @Override
    public String getBabyName() {
        // The name is trimmed, so a name of only spaces counts as empty and fails the presenter's
        // check.
        return nameEdit.getText().toString().trim();
    }

    @Override
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In add mode the back press is consumed, so it cannot leave the screen before a profile
        // is saved.
        if(keyCode == KeyEvent.KEYCODE_BACK && enterType) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
