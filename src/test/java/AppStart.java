/*
 * Drives the app from its launcher activity under Robolectric against a local ApiServer and
 * follows each started activity in turn. For every screen it builds the activity and lets real
 * time and the main looper run so server replies arrive. It then prints the screen's class and
 * visible texts and saves a PNG of its decor view. After that it advances the looper in 100 ms
 * steps until the activity starts another one, finishes, or 20 s of looper time have passed. The
 * server's base URL is set before any activity is built, and the server is stopped on every exit
 * path.
 */
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

/**
 * Starts the app under Robolectric from its launcher activity, with the replacement server
 * running, and prints each screen it reaches with the texts it shows; a PNG of each goes to
 * target/screens. Not a test: run it through main().
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * The looper time advanced per poll. Smaller steps spot the next started activity sooner but
     * take more iterations.
     */
    private static final long STEP_MILLIS = 100;
    /**
     * A cap on simulated time for the whole run. time is never reset per screen, so later screens
     * get only what is left.
     */
    private static final long RUN_MILLIS = 20_000;
    private static final File SCREENS = new File("target/screens");

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The app's and Robolectric's worker threads never end; exit rather than wait for them.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        ApiServer server = new ApiServer(ApiServer.DEFAULT_DATA);
        // Set before the first activity is built, so code that reads this property during startup
        // already sees the local server.
        System.setProperty("api.base.url", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // This is null when the package has no launcher activity; the loop then never runs and
            // only the stop line prints.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            long time = 0;
            int screen = 0;
            while (intent != null) {
                Class<? extends Activity> type =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the activity through create, start, resume and visible, so its
                // layout exists before its texts are read.
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Lets the screen's first requests to the server answer.
                for (int i = 0; i < 20; i++) {
                    Thread.sleep(25);
                    shadowOf(getMainLooper()).idle();
                }
                screen++;
                System.out.println("Screen " + screen + " at " + time + " ms: " + type.getName());
                System.out.println("  shows: " + visibleTexts(activity.getWindow().getDecorView()));
                savePng(activity, screen);
                // Cleared so that the polling below looks only for activities started by this
                // screen.
                intent = null;
                // Ends once a start is seen, the activity is finishing, or the cap is reached.
                // After the cap, later screens are printed but never polled.
                while (intent == null && !activity.isFinishing() && time < RUN_MILLIS) {
                    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
                    time += STEP_MILLIS;
                    intent = shadowOf(activity).getNextStartedActivity();
                }
                // An activity that started another and finished during setup never enters the loop
                // above, so its start is read here; otherwise the run would stop at this screen.
                if (intent == null && activity.isFinishing()) {
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
            System.out.println("Stopped at " + time + " ms");
        } finally {
            server.stop();
        }
    }

    /**
     * Depth first, in child order. It collects the non-empty text of every TextView, subclasses
     * included, whose view and ancestors are all visible.
     */
    private static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void savePng(Activity activity, int screen) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws for a zero width or height, so such a screen is reported and
        // skipped.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            System.out.println("  no PNG: the screen has no size");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        // The screen-number prefix keeps separate visits to the same activity class apart and
        // sorts the files in the order they were reached.
        File file = new File(SCREENS, screen + "-" + activity.getClass().getSimpleName() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved: " + file);
    }
}
