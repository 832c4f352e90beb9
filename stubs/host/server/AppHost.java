package server;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.sun.net.httpserver.HttpServer;
import com.texaminc.nigeria.betwaybet9ja3.sportybetapp.MainActivity;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Robolectric as the app's host here: starts the content server of stubs/data and MainActivity,
 * runs the main looper until the content has loaded, prints what the screen shows and saves a
 * PNG of the window to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    /** Runs the main looper until done holds or millis have passed. */
    public static boolean runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** The start has ended: the content or an error shows. */
    public static boolean started(MainActivity activity) {
        return activity.loadingView.getVisibility() != View.VISIBLE || activity.errorView.getVisibility() == View.VISIBLE;
    }

    @Test
    public void start() throws Exception {
        HttpServer server = ContentServer.start(8642, Path.of("stubs/data"));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            runUntil(() -> started(activity), 10000);
            // the tabs load their own content: tips, the banner image
            runUntil(() -> false, 2000);
            System.out.println("Toolbar title: " + activity.toolbar.getTitle());
            for (int i = 0; i < activity.tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = activity.tabLayout.getTabAt(i);
                System.out.println("Tab " + i + ": " + tab.getText());
            }
            if (activity.errorView.getVisibility() == View.VISIBLE) {
                System.out.println("Error: " + activity.errorTitle.getText() + " " + activity.errorMessage.getText());
            }
            View window = activity.getWindow().getDecorView();
            window.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 720, 1280);
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            window.draw(new android.graphics.Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Window saved to target/screen.png");
        } finally {
            server.stop(0);
        }
    }
}
