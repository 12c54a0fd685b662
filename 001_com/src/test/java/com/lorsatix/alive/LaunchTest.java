package com.lorsatix.alive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Area A01: launch, registration and activation, splash, tabs, notifications. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        app = new AppDriver();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void newInstallOpensRegistration() {
        app.launch();
        assertEquals(RegistrationActivity1.class, app.top().getClass());
        assertTrue(app.texts().contains("Already have your QR Code? Skip"));
    }
}
