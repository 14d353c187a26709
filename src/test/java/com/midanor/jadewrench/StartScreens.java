/*
 * Walks the app's start path under Robolectric with native graphics and records each screen twice:
 * as an indented tree of shown views on standard output, and as a PNG. show drives the sequence
 * through AppStart, settle lets queued main-looper work finish between steps, and screen prints
 * and draws the decor view. The qualifiers fix the window at 360x640dp xhdpi, so every PNG is 720
 * by 1280 pixels.
 */
package com.midanor.jadewrench;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midanor.jadewrench.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The README's start command, not part of the normal test run (no *Test name):
 * {@code mvn test -Dtest=StartScreens [-Dstart.out=DIR]}. Launches the app from the manifest's
 * launcher against the stand-in server (data: src/test/resources/standin/start), follows the ad
 * screen into MainActivity and each of its tabs, prints every screen's shown views (class, id,
 * text) and writes a PNG of each into DIR (default target/start).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreens {

    /**
     * Resolved once per test instance. -Dstart.out overrides the default, and a relative path is
     * taken from the working directory.
     */
    private final File out = new File(System.getProperty("start.out", "target/start"));

    @Test
    public void show() throws IOException {
        // The result of mkdirs is not checked. If the directory cannot be made, the first
        // FileOutputStream throws.
        out.mkdirs();
        StandIn.use("start");
        Activity ad = AppStart.launch();
        settle();
        screen(ad, "1-ad");
        // Four seconds of looper time let the ad screen open MainActivity. next fails if nothing
        // has been started by then.
        Activity main = AppStart.next(ad, Duration.ofSeconds(4));
        settle();
        screen(main, "2-home");
        // An offset far beyond any content aims at the end of the home page, for the "2-home-end"
        // shot.
        main.findViewById(R.id.scroll_home).scrollTo(0, 100000);
        settle();
        screen(main, "2-home-end");
        // AppStart.tap matches these labels by exact text, so they must equal the bottom bar's
        // shown strings.
        String[] tabs = {"功能包", "发布", "消息", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            AppStart.tap(main.findViewById(R.id.main_view), tabs[i]);
            settle();
            // Numbering starts at 3, after the 1- and 2- shots, so the files sort in visit order;
            // the first tab gives "3-功能包.png".
            screen(main, (i + 3) + "-" + tabs[i]);
        }
    }

    /**
     * Runs the main looper while replies and images from the stand-in arrive. The clock stays:
     * under Robolectric a ViewSwitcher shows the wrong child after a flip, and the home notice
     * line flips 500 ms after its data.
     */
    private static void settle() {
        // Each of the 40 rounds runs what is due now and then sleeps 25 ms of real time. That
        // gives background threads about one second to post their replies without moving the
        // looper clock.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void screen(Activity activity, String name) throws IOException {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        print(decor, "");
        // Uses the decor's laid-out size, so setup must already have measured the window. A width
        // or height of 0 would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(out, name + ".png");
        try (FileOutputStream png = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("-> " + file.getPath());
    }

    private static void print(View view, String indent) {
        // isShown also checks every ancestor, so a hidden parent drops its whole subtree from the
        // printout.
        if (!view.isShown()) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Escaping newlines keeps each view on one output line.
            line.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
