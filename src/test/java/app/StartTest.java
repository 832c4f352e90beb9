/*
 * Tests start-up loading: a working server fills the toolbar, the tabs and the stored base URL,
 * while each kind of failure shows its own error title and Retry loads again.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;

import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;

import server.AppHost;

public class StartTest extends AppTest {

    @Test public void loadsFromTheFirstBaseThatAnswers() throws Exception {
        serve("", "");
        MainActivity a = start();
        assertEquals("Today's Tips", a.toolbar.getTitle().toString());
        assertEquals(3, a.tabLayout.getTabCount());
        assertEquals("Live", a.tabLayout.getTabAt(2).getText().toString());
        assertEquals(View.GONE, a.errorView.getVisibility());
        // The base that answered is saved under "base".
        assertEquals("http://localhost:8642/", a.prefs.getString("base", null));
    }

    @Test public void errorsShowAndRetryLoads() throws Exception {
        MainActivity a = start();
        // No server is running yet, so the first start fails as offline.
        assertEquals("Sorry!...", a.errorTitle.getText().toString());
        assertTrue(a.errorMessage.getText().toString().contains("offline"));
        // a 404 from the last base URL counts as its failure
        Files.delete(serve("", "").resolve("config.json"));
        a.retryButton.performClick();
        // The message names the failing server once the missing config is reported.
        assertTrue(AppHost.runUntil(() -> a.errorMessage.getText().toString().contains("localhost:8642"), 10000));
        assertEquals("Sorry!...", a.errorTitle.getText().toString());
        serve("", "");
        a.retryButton.performClick();
        assertTrue(AppHost.runUntil(() -> a.tabLayout.getTabCount() == 3, 10000));

        // (?s) lets . span newlines, so the whole config becomes the literal null.
        serve("(?s).*", "null");
        assertEquals("Mmmh!...", start().errorTitle.getText().toString());
        stop();
        server = HttpServer.create(new InetSocketAddress("localhost", 8642), 0);
        // Every path answers 500 with no body, which the -1 tells sendResponseHeaders.
        server.createContext("/", e -> { e.sendResponseHeaders(500, -1); e.close(); });
        server.start();
        assertEquals("Ooops!...", start().errorTitle.getText().toString());
    }
}
