/*
 * Calls WSHelper.getConfig directly from a bare Robolectric activity against the driver's server
 * and checks how the outcome reaches a WSListener. Without a signed-in token, both onError
 * overloads are invoked. With a token, a listener overriding either onResponse overload gets the
 * reply, and the two-argument one gets the calling activity. Callbacks write into small arrays,
 * and the tests wait on those.
 */
package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.lorsatix.alive.networking.WSHelper;
import com.lorsatix.alive.networking.WSListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rules of WSHelper that every job rests on: the stored token, the overloads callers override, errors. */
@RunWith(RobolectricTestRunner.class)
public class NetworkingTest {
    private AppDriver app;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
        // A plain Activity, not an app screen, so only WSHelper's handling is exercised.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void withoutAStoredTokenTheServerRefusesAndBothErrorOverloadsHearIt() {
        String[] errors = new String[2];
        WSHelper.getConfig(activity, new WSListener() {
            @Override
            public void onError(String error) {
                errors[0] = error;
            }

            @Override
            public void onError(String error, Activity a) {
                errors[1] = error;
            }
        });
        // No signIn, so no stored token: the request fails, and the wait needs both overloads to
        // have been called.
        app.waitFor(() -> errors[0] != null && errors[1] != null);
    }

    @Test
    public void theStoredTokenIsSentAndEachOverloadACallerOverridesIsCalled() throws Exception {
        app.signIn("Ann Lee", "ann@company.example");
        // The reply the config path returns once a token is sent.
        app.server.put("setting-1.0.0/config", "{\"result\":{\"version\":\"7\"}}");
        JSONObject[] replies = new JSONObject[2];
        String[] error = new String[1];
        WSHelper.getConfig(activity, new WSListener() {
            @Override
            public void onResponse(JSONObject response) {
                replies[0] = response;
            }

            @Override
            public void onError(String e) {
                error[0] = e;
            }
        });
        // This listener overrides only the two-argument onResponse, which receives the activity
        // passed to getConfig.
        WSHelper.getConfig(activity, new WSListener() {
            @Override
            public void onResponse(JSONObject response, Activity a) {
                replies[1] = response;
                assertEquals(activity, a);
            }
        });
        // The wait also ends on an error, so a failure is reported by assertNull below rather than
        // by the wait.
        app.waitFor(() -> replies[0] != null && replies[1] != null || error[0] != null);
        assertNull(error[0]);
        // If the second reply is missing, the failure message shows the first reply's JSON.
        assertNotNull(replies[0].toString(), replies[1]);
    }
}
