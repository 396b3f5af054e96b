/*
 * Plays the host's part under Robolectric. It reads the launcher activity from the package's
 * launch intent, drives it through setup (create, start, resume and visible), and renders its
 * window into a PNG. If that start left a dialog showing, the dialog's window is rendered too.
 * Native graphics mode makes view.draw paint real pixels, so the images match what the views would
 * draw.
 */
package com.cocos.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: does the host's part, launching what the manifest names as launcher, and saves what
 * the screen shows under target/. Run it with mvn -q test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void launch() throws Exception {
        // Sends android.util.Log output to the console, so logs from the started activity and the
        // SDK stubs appear alongside the saved paths.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        // This is null when no activity declares the launcher category, and the next line then
        // fails with a NullPointerException.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, intent).setup().get();
        save(activity.getWindow().getDecorView(), "activity");
        // This holds the most recently shown dialog, or null if none was shown. A dialog already
        // dismissed is skipped by the isShowing check.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            save(dialog.getWindow().getDecorView(), "dialog");
        }
    }

    private static void save(View view, String name) throws Exception {
        // The view must already be laid out, which setup's visible step ensures; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // This is relative to the working directory, which is the project root under Maven, and
        // target/ must exist or the stream fails to open.
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(file.getAbsolutePath());
    }
}
