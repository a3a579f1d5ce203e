/*
 * Runs one smoke test under Robolectric on a 360 by 640 dp xhdpi screen with native graphics, so
 * the activity is laid out and can be drawn into a real bitmap. Every run prints the texts and
 * writes a screenshot; only a run of MainActivity goes on to check MyApplication's ad state, the
 * tracked activity and two labels.
 */
package com.raltevio.prolightfa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does: the manifest's Application, then the launcher activity (or the
 * activity named by -Dstart.activity), prints the texts on its screen and writes a screenshot to
 * target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    @Test
    @SuppressWarnings("unchecked")
    public void startsApplicationThenLauncherActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Used only when start.activity is unset or empty; it comes from the manifest's launcher
        // entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) name = launch.getComponent().getClassName();
        // setup drives the activity through create, start, resume and making it visible;
        // Class.forName throws if the name is not a class on the test classpath.
        Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), new Intent().setClassName(app, name)).setup().get();
        // Runs the work posted during setup, so the screen and callbacks have settled before
        // anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen of " + name + ":\n" + texts);
        // At xhdpi one dp is two pixels, so the 360 dp wide screen gives a bitmap about 720 pixels
        // wide.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named by the activity's simple class name, so each run overwrites the previous
        // screenshot of that screen.
        File png = new File("target/screenshots/" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());

        // The remaining checks hold only for MainActivity; another start.activity ends the test
        // here.
        if (!name.equals(MainActivity.class.getName())) return;
        MyApplication application = (MyApplication) app;
        // The app-open ad and the interstitial were requested and answered "no fill".
        assertFalse(application.isLoadingAd);
        assertNull(application.appOpenAd);
        assertNull(((MainActivity) activity).interstitialAd);
        // The callbacks registered in MyApplication.onCreate must hold the activity now on screen.
        assertEquals(activity, application.lifecycleCallbacks.currentActivity);
        // Labels are looked up by resource id, so the checks follow the current locale's strings.
        assertTrue(texts.toString().contains(activity.getString(R.string.torch)));
        assertTrue(texts.toString().contains(activity.getString(R.string.more)));
    }

    /**
     * Walks the tree depth-first, parents before children, appending each non-empty TextView text
     * (buttons included) on its own indented line; a view that is INVISIBLE or GONE is skipped
     * with all its children.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append("  ").append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
