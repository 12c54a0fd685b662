/*
 * Lets the user pick one of five backgrounds, one of five icons and one of four fonts for their
 * profile theme, then sends the choice to the server. onCreate binds the views first. setUpData
 * then fetches the current theme, stores it through RealmHelper and, on success, calls updateView,
 * which reads the user's theme back from Realm and marks the stored choices. Taps move the
 * highlight and record the 1-based choice in bgIndex, iconIndex and fontIndex, which the save
 * button posts with WSHelper. The Realm opened by updateView is held in a field and closed in
 * onDestroy.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.EventTracker;
import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.models.SoTheme;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.RealmListener;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import io.realm.Realm;

import java.util.List;

import org.json.JSONObject;

public class ChangeThemeActivity extends AliveBaseActivity {

    TextView navTitle;
    RelativeLayout rlBack;

    public static String redeemType = "";

    @BindView(R.id.rlChangeThemeActivity)
    RelativeLayout rlChangeThemeActivity;
    @BindView(R.id.txtSave)
    TextView btnSave;
    @BindViews({R.id.imvBG1, R.id.imvBG2, R.id.imvBG3, R.id.imvBG4, R.id.imvBG5})
    List<ImageView> imvBGs;
    @BindViews({R.id.imvIcon1, R.id.imvIcon2, R.id.imvIcon3, R.id.imvIcon4, R.id.imvIcon5})
    List<ImageView> imvIcons;
    @BindViews({R.id.rlBGOverlay1, R.id.rlBGOverlay2, R.id.rlBGOverlay3, R.id.rlBGOverlay4, R.id.rlBGOverlay5})
    List<RelativeLayout> rlBGOverLays;
    @BindViews({R.id.rlIconOverlay1, R.id.rlIconOverlay2, R.id.rlIconOverlay3, R.id.rlIconOverlay4, R.id.rlIconOverlay5})
    List<RelativeLayout> rlIconOverLays;
    @BindViews({R.id.radioFont1, R.id.radioFont2, R.id.radioFont3, R.id.radioFont4})
    List<RadioButton> rdFonts;

    /**
     * Set by updateView and null until the fetch has been stored, so save checks it before passing
     * the new choices on.
     */
    SoTheme theme;
    /**
     * Opened on the first updateView and reused after that; onDestroy closes it.
     */
    private Realm themeRealm;
    /**
     * These are 1-based choices. They stay 0 until updateView or a tap sets them, and save sends
     * them only once all three are set.
     */
    int bgIndex, iconIndex, fontIndex;

    /**
     * Runs asynchronously, and updateView runs only after RealmHelper reports success. If the
     * request fails, a toast is shown and the choices stay 0, so saving is blocked until one
     * option is tapped in each group.
     */
    private void setUpData() {
        WSHelper.profileTheme(this, new WSListener() {
            @Override
            public void onError(String error) {
                Toast.makeText(ChangeThemeActivity.this, "Fail to get profile theme.", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(JSONObject result, Activity act) {
                RealmHelper.saveProfileTheme(result, new RealmListener() {
                    @Override
                    public void onError(String error) {
                        super.onError(error);
                    }

                    @Override
                    public void onSuccess(Realm realm) {
                        super.onSuccess(realm);
                        updateView();
                    }
                });
            }
        });
    }

    private void setUpNavigation() {
        Drawable drawable = getResources().getDrawable(R.drawable.settings_gradient);
        getSupportActionBar().setBackgroundDrawable(drawable);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);
        rlBack = findViewById(R.id.rl_back);
        navTitle = findViewById(R.id.txtNavTitle);
        navTitle.setTypeface(FontFactory.getInstance().getMontBold(ChangeThemeActivity.this));

        navTitle.setText("Change Theme");

        // Returning true consumes the whole gesture so that ACTION_UP is delivered. Leaving always
        // reports RESULT_CANCELED, even after a successful save.
        rlBack.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setResult(RESULT_CANCELED);
                    finish();
                }
                return true;
            }
        });

        // change Status bar color
        Window window = getWindow();
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds,
        // so the flag is added first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#1a1a1a"));
    }

    private void setUpView() {
        // Each listener finds its own position in imvBGs, which lines up with rlBGOverLays.
        // Tapping the third image hides all five overlays, shows overlay index 2 and sets bgIndex
        // to 3.
        for (ImageView imvBg : imvBGs) {
            imvBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (RelativeLayout overlay: rlBGOverLays) {
                        overlay.setVisibility(View.INVISIBLE);
                    }
                    rlBGOverLays.get(imvBGs.indexOf(imvBg)).setVisibility(View.VISIBLE);
                    bgIndex = imvBGs.indexOf(imvBg)+1;
                }
            });
        }

        // Follows the same pattern as the backgrounds: tapping icon 5 shows rlIconOverLays index 4
        // and sets iconIndex to 5.
        for (ImageView imvIcon : imvIcons) {
            imvIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (RelativeLayout rlIconOverLay : rlIconOverLays) {
                        rlIconOverLay.setVisibility(View.INVISIBLE);
                    }
                    rlIconOverLays.get(imvIcons.indexOf(imvIcon)).setVisibility(View.VISIBLE);
                    iconIndex = imvIcons.indexOf(imvIcon)+1;
                }
            });
        }

        // The buttons are managed by hand: every button is unchecked, then the tapped one is
        // toggled back on, so it is the only one checked. Tapping the second font sets fontIndex
        // to 2.
        for (RadioButton rdFont: rdFonts) {
            rdFont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (RadioButton rdButtonFont : rdFonts) {
                        rdButtonFont.setChecked(false);
                    }
                    rdFont.toggle();
                    fontIndex = rdFonts.indexOf(rdFont) + 1;
                }
            });
        }

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the check, so it is recorded even when the save is
                // rejected.
                EventTracker.addEvent(ChangeThemeActivity.this, null, "SAVE_PROFILE_THEME");
                if (bgIndex == 0 || iconIndex == 0 || fontIndex == 0) {
                    Toast.makeText(ChangeThemeActivity.this, "Fail to save profile theme.", Toast.LENGTH_LONG).show();
                    return;
                }

                WSHelper.saveProfileTheme(bgIndex, iconIndex, fontIndex, ChangeThemeActivity.this, new WSListener() {
                    @Override
                    public void onError(String error, Activity act) {
                        super.onError(error, act);
                        Toast.makeText(ChangeThemeActivity.this, "Fail to save profile theme.", Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(JSONObject result, Activity act) {
                        super.onResponse(result, act);
                        Toast.makeText(ChangeThemeActivity.this, "Profile Theme Saved.", Toast.LENGTH_LONG).show();
                        // A save can succeed before the fetch has filled theme, so the model is
                        // only updated when it is loaded.
                        if (theme != null) {
                            theme.updateModel(bgIndex, iconIndex, fontIndex);
                        }
                    }
                });
            }
        });
    }

    private void updateView() {
        if (themeRealm == null) {
            themeRealm = Realm.getDefaultInstance();
        }
        // Takes the first SoTheme with isMine set to true. The lines below dereference it, so that
        // row must exist once saveProfileTheme succeeds.
        theme = themeRealm.where(SoTheme.class).equalTo("isMine", Boolean.TRUE).findFirst();

        bgIndex = theme.getBg();
        fontIndex = theme.getFont();
        iconIndex = theme.getImage();

        // The stored values must be 1-based and within the list sizes: 1 to 5 for background and
        // icon, 1 to 4 for font. A stored background of 2 shows rlBGOverLays index 1.
        rlBGOverLays.get(theme.getBg() - 1).setVisibility(View.VISIBLE);
        rlIconOverLays.get(theme.getImage() - 1).setVisibility(View.VISIBLE);
        rdFonts.get(theme.getFont() - 1).toggle();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come after setContentView and before the set-up methods, because their
        // listeners and updateView read the bound fields.
        setContentView(R.layout.fragment_change_profile_theme);
        ButterKnife.bind(this);

        setUpData();
        setUpNavigation();
        setUpView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the field to null after closing marks the Realm as closed, so a later updateView
        // would open a new instance instead of reusing this one.
        if (themeRealm != null) {
            themeRealm.close();
            themeRealm = null;
        }
    }
}
