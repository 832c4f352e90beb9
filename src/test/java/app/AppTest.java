/*
 * Base for the app's Robolectric tests. Each test starts with ad state cleared, can serve an
 * edited copy of stubs/data on local port 8642, starts MainActivity and waits for its start-up,
 * and has its server stopped afterwards.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import ads.AdsRegistry;

import com.sun.net.httpserver.HttpServer;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppHost;
import server.ContentServer;

/** Starts MainActivity against the content server of stubs/, with the config changed as a test needs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    public HttpServer server;

    @Before public void noAds() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // AdsRegistry's fields are static, so without this reset one test's networks and slots
        // would carry into the next.
        AdsRegistry.bannerNetwork = AdsRegistry.interstitialNetwork = 0;
        AdsRegistry.maxSlot = null;
        AdsRegistry.unitySlot = null;
    }

    @After public void stop() {
        if (server != null) server.stop(0);
    }

    /** Serves stubs/data, config.json's first match of regex replaced. */
    public Path serve(String regex, String replacement) throws Exception {
        Path dir = folder.newFolder().toPath();
        // The path is relative to the working directory; listFiles returns null when stubs/data is
        // absent there, and the loop then throws.
        for (File f : new File("stubs/data").listFiles()) Files.copy(f.toPath(), dir.resolve(f.getName()));
        Path config = dir.resolve("config.json");
        // An empty regex matches at the start, so serve("", "") leaves config.json unchanged.
        Files.writeString(config, Files.readString(config).replaceFirst(regex, replacement));
        // Port 8642 must be freed before the new server binds it.
        stop();
        server = ContentServer.start(8642, dir);
        return dir;
    }

    public static MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait's result is ignored, so tests of failed starts still get the activity after at
        // most 10 seconds.
        AppHost.runUntil(() -> AppHost.started(activity), 10000);
        return activity;
    }

    public static <T> T fragment(MainActivity activity, Class<T> type) {
        // get throws when no fragment of the type is attached.
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }
}
