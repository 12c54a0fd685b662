package com.lorsatix.alive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import alive.backend.Server;

import com.google.firebase.messaging.RemoteMessage;
import com.lorsatix.alive.helpers.MyFirebasaeMessagingService;
import com.lorsatix.alive.networking.RealmHelper;
import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Test driver: runs the app under Robolectric against the backend replacement (alive.backend.Server,
 * started in-process on 127.0.0.1, port 0), and plays the part of Android's activity stack: a screen
 * that an activity starts is created with its Intent, and a screen that finishes hands its result
 * back to the one that started it.
 */
public class AppDriver {
    public final Server server = new Server();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> requests = new ArrayList<>();
    /** Whether a splash screen has started since pastSplash launched the program. */
    private boolean splashStarted;

    public AppDriver() throws Exception {
        // each frame that a screen asks for moves Robolectric's clock on by this delay (15 ms by default): while a
        // test waits for the server, the screens' own timers (the splash's one second) would run out early
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(1));
        server.start(0);
        System.setProperty("alive.server", server.url());
        // Android starts the manifest's content providers with the app; Robolectric leaves that to the test
        Context context = RuntimeEnvironment.getApplication();
        for (ProviderInfo p : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
    }

    public void stop() {
        // screens left open would stay on the app's event bus and answer the next test's events
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                stack.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that has gone through its end already
            }
        }
        // requests still on their way would answer into the next test's screens
        com.android.volley.RequestQueue queue = CustomVolleyRequestQueue.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue();
        queue.cancelAll(request -> true);
        queue.stop();
        server.stop();
    }

    /** Starts the launcher, MainActivity, as Android does, and lets its start run. */
    public MainActivity launch() {
        return start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    /** Starts the program (launch), waits until ready holds while the splash shows, and taps the splash away as a user does. */
    public void pastSplash(Runnable launch, BooleanSupplier ready) {
        splashStarted = false;
        launch.run();
        // no frames meanwhile, so the clock stands and the splash's own one-second timer waits for the user's tap
        ShadowChoreographer.setPaused(true);
        try {
            // on a slow machine the splash may still close itself first, even while the program starts, as it does for a user who waits
            waitFor(() -> splashStarted && ready.getAsBoolean());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        if (top() instanceof SplashActivity) top().findViewById(R.id.splashImg).performClick();
        waitFor(() -> !(top() instanceof SplashActivity));
    }

    /** Sends a push (data as key, value, ...) through the app's messaging service as FCM does; returns the notification it shows. */
    public Notification push(String... data) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancelAll();
        RemoteMessage.Builder message = new RemoteMessage.Builder("alive");
        for (int i = 0; i < data.length; i += 2) message.addData(data[i], data[i + 1]);
        Robolectric.setupService(MyFirebasaeMessagingService.class).onMessageReceived(message.build());
        return shadowOf(nm).getAllNotifications().get(0);
    }

    /** The user allows what the screen's last permission request asked for; Android hands the answer to the screen. */
    public void allow(Activity a, int requestCode) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (r == null || r.requestCode != requestCode) throw new AssertionError("no permission request " + requestCode + " on " + a.getClass().getSimpleName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", r.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[r.requestedPermissions.length]);
        try {
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(a, requestCode, data);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        settle();
    }

    /** Starts a screen with the Intent its caller builds. */
    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        stack.add(c);
        requests.add(intent);
        settle();
        return c.get();
    }

    /**
     * Registers and activates an account as the registration screens do (WSHelper.registerUser, the
     * code that the server sent to the outbox, WSHelper.activateUserWithCode, then
     * RealmHelper.saveResponseAfterActivate stores the token), without the screens. Returns the token.
     */
    public String signIn(String name, String email) {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        JSONObject[] reply = new JSONObject[1];
        WSHelper.registerUser(name, email, "", a, new WSListener() {
            @Override
            public void onResponse(JSONObject response) {
                reply[0] = response;
            }
        });
        waitFor(() -> reply[0] != null);
        reply[0] = null;
        WSHelper.activateUserWithCode(server.lastCode(email), "", a, new WSListener() {
            @Override
            public void onResponse(JSONObject response) {
                reply[0] = response;
            }
        });
        waitFor(() -> reply[0] != null);
        RealmHelper.saveResponseAfterActivate(reply[0], a);
        return RealmHelper.getToken(a);
    }

    /** The screen on top. */
    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Idles the main looper (network replies arrive there) and follows started and finished screens. */
    public void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!step()) return;
        }
    }

    /**
     * Waits up to thirty seconds until the condition holds, following the screens meanwhile. A
     * condition that throws (a row or view not there yet) counts as not holding yet; the last such
     * exception is the cause of the time-out.
     */
    public void waitFor(BooleanSupplier condition) {
        await(() -> condition.getAsBoolean() ? Boolean.TRUE : null);
    }

    /** Waits as waitFor does until the value (the row, the view, the stored item) is there, and returns it. */
    public <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 30_000;
        RuntimeException last = null;
        while (true) {
            settle();
            try {
                T v = value.get();
                if (v != null) return v;
            } catch (RuntimeException notYet) {
                last = notYet;
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; top screen: " + (stack.isEmpty() ? "none" : top().getClass().getSimpleName()), last);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private boolean step() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (a.isFinishing() && i == stack.size() - 1 && i > 0) {
                ShadowActivity child = shadowOf(a);
                Intent request = requests.remove(i);
                stack.remove(i).pause().stop().destroy();
                try {
                    shadowOf(stack.get(i - 1).get()).receiveResult(request, child.getResultCode(), child.getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started with startActivity: no result goes back
                }
                return true;
            }
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    stack.add(Robolectric.buildActivity(cls, next).setup());
                    requests.add(next);
                    splashStarted |= cls == SplashActivity.class;
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
                return true;
            }
        }
        return false;
    }

    /** The texts of the visible TextViews (buttons and fields included) of the top screen. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(top().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** Draws the top screen at 720x1280 into a PNG file. */
    public void screenshot(File file) throws IOException {
        View root = top().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bmp = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The first shown TextView under v whose text is text, or null. */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Taps an app of the news feed's apps grid, as a user does. */
    public void openApp(String title) {
        waitFor(() -> {
            View root = top().getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 4000);
            return find(root, title) != null;
        });
        View v = find(top().getWindow().getDecorView(), title);
        while (v.getId() != R.id.rlMain) v = (View) v.getParent();
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        settle();
    }
}
