package com.lorsatix.alive;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start (README): starts the backend replacement on 127.0.0.1, points the app at it,
 * launches MainActivity under Robolectric, lets its start run, then saves a PNG screenshot and the
 * visible texts of the screen reached in target/start/. Run with -Dtest=StartApp; with
 * -Dalive.data=DIR the server is first loaded from a folder of JSON files.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        if (System.getProperty("alive.data") != null) app.server.load(Paths.get(System.getProperty("alive.data")));
        System.out.println("backend replacement at " + app.server.url());
        app.launch();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            app.settle();
            Thread.sleep(50);
        }
        File dir = new File("target/start");
        app.screenshot(new File(dir, "screen.png"));
        String texts = app.top().getClass().getName() + "\n" + String.join("\n", app.texts()) + "\n";
        Files.write(new File(dir, "texts.txt").toPath(), texts.getBytes("UTF-8"));
        System.out.println("screen reached: " + texts);
        app.stop();
    }
}
