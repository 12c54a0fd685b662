/*
 * Runs a web-based mini game in a WebView and turns game results into server calls. Callers set
 * the static rewardId and miniGameUrl before launching it. setUpNavigation titles the bar from the
 * stored GamificationReward matching rewardId, and setUpView loads miniGameUrl under a progress
 * HUD that closes when the page finishes or a load error arrives. FinishGame,
 * AddGamificationPoints and AddGamificationVoucher events reach it over EventBus only between
 * register in onStart and unregister in onStop. A successful reward call refreshes gamification
 * data, shows the prize in a toast, sets RESULT_OK and finishes the activity.
 */
package com.lorsatix.alive;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.alive.helpers.FontFactory;
import com.lorsatix.alive.helpers.WebAppInterface;
import com.lorsatix.alive.models.GamificationReward;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MiniGameActivity extends AliveBaseActivity {
    /**
     * Static, so a caller sets it before starting the activity and it keeps its value until
     * overwritten. With 0 the title is "Mini Game" unless a reward with seq 0 is stored.
     */
    public static int rewardId = 0;
    /**
     * Read once, by setUpView, when the page is loaded.
     */
    public static String miniGameUrl = null;

    RelativeLayout backLayout;

    TextView titleView;

    /**
     * Created right after loadUrl and hidden by the WebViewClient callbacks.
     */
    KProgressHUD progressHud;

    @BindView(R.id.wvMain)
    WebView wvMain;

    /**
     * Empty marker event; receiving it ends the activity with RESULT_OK.
     */
    public static class FinishGame {}

    /**
     * points goes to the spin-the-wheel request, and item is used only in the congratulation text.
     */
    public static class AddGamificationPoints {
        public int points;
        public String item;
    }

    /**
     * voucherType goes to the reward request, and item is used only in the congratulation text.
     */
    public static class AddGamificationVoucher {
        public String voucherType;
        public String item;
    }

    // UI
    private void setUpData() {

    }

    private void setUpNavigation() {
        Drawable d = getResources().getDrawable(R.drawable.newsfeed_gradient);
        getSupportActionBar().setBackgroundDrawable(d);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(R.layout.general_navbar);

        backLayout = findViewById(R.id.rl_back);
        titleView = findViewById(R.id.txtNavTitle);

        titleView.setTypeface(FontFactory.getInstance().getMontBold(this));

        // A short-lived instance is opened here just to read the title, then closed before the
        // method goes on.
        Realm realm = Realm.getDefaultInstance();
        GamificationReward gamificationReward = realm.where(GamificationReward.class).equalTo("seq", rewardId).findFirst();
        if (gamificationReward != null) {
            titleView.setText(gamificationReward.getTitle());
        } else {
            titleView.setText("Mini Game");
        }
        realm.close();

        // Returning true consumes ACTION_DOWN, which is needed for the listener to receive the
        // matching ACTION_UP that closes the screen.
        backLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        setResult(RESULT_OK);
                        finish();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        break;
                }
                return true;
            }
        });
        // setStatusBarColor only takes effect when the window has
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, hence the flag first.
        Window window = this.getWindow();

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(Color.parseColor("#e9594b"));
    }

    private void setUpView() {
        // Passing true also removes cached files on disk, so the game's resources are fetched
        // again.
        wvMain.clearCache(true);
        wvMain.setWebChromeClient(new WebChromeClient(){
        });
        wvMain.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WSHelper.hideHUD(progressHud);
            }

            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            // On this API the callback fires for any failed resource request, not only the main
            // page, so a failed sub-resource also hides the HUD.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                WSHelper.hideHUD(progressHud);
            }
        });
        WebSettings settings = wvMain.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Exposes WebAppInterface to page scripts as window.appInterface, which needs JavaScript
        // enabled as above.
        wvMain.addJavascriptInterface(new WebAppInterface(this), "appInterface");
        wvMain.loadUrl(miniGameUrl);
        // loadUrl returns before the page loads, so the HUD is shown here and hidden later by the
        // page callbacks.
        this.progressHud = WSHelper.showHUD(this);
    }

    // API
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddGamificationPoints(AddGamificationPoints addPoint){
        // The server call is made with the points from the event; only on success are the monster
        // and profile data reloaded and the activity closed.
        WSHelper.spinTheWheel(addPoint.points, this, new WSListener() {
            @Override
            public void onResponse(JSONObject response, Activity act) {
                super.onResponse(response, act);
                GamificationFragment.getGamificationMyMonster(MiniGameActivity.this);
                GamificationFragment.getMyGamificationProfile(MiniGameActivity.this);
                Toast.makeText(MiniGameActivity.this, "Congratulations, you have won " + addPoint.item + "!", Toast.LENGTH_LONG).show();
                setResult(RESULT_OK);
                finish();

                // force refresh the data on redeem fragment
                Handler handler = new Handler();
                // A Handler made on the main thread posts RefreshData there 500 ms later, after
                // this activity has started finishing, so subscribers such as the redeem screen
                // reload their data.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        RedeemFragment.RefreshData data = new RedeemFragment.RefreshData();
                        EventBus.getDefault().post(data);
                    }
                }, 500);
            }

            @Override
            public void onError(String message, Activity act) {
                super.onError(message, act);
                // On error the activity stays open with only a toast, so the player remains in the
                // game.
                Toast.makeText(MiniGameActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddGamificationVoucher(AddGamificationVoucher addVoucher) {
        WSHelper.addGamificationReward(addVoucher.voucherType, this, new WSListener() {
            @Override
            public void onResponse(JSONObject response, Activity act) {
                super.onResponse(response, act);
                GamificationFragment.getGamificationMyMonster(MiniGameActivity.this);
                GamificationFragment.getMyGamificationProfile(MiniGameActivity.this);
                Toast.makeText(MiniGameActivity.this, "Congratulations, you have won a " + addVoucher.item + "!", Toast.LENGTH_LONG).show();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String message, Activity act) {
                super.onError(message, act);
                Toast.makeText(MiniGameActivity.this, message, Toast.LENGTH_LONG).show();
            }
        });
    }

    // Activity Cycle
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_mini_game);
        // Binding has to come before setUpView, which uses wvMain.
        ButterKnife.bind(this);

        // Order matters: the navigation bar is set up before the page starts loading and the HUD
        // is shown.
        setUpData();
        setUpNavigation();
        setUpView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishGame(FinishGame finish) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so game events arriving while the activity is stopped
        // are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
