/*
 * Resolves an activity to show from system properties and builds it through Robolectric's full
 * lifecycle. It lets the main looper run, then renders the decor view into a PNG and walks the
 * view tree for visible text. The intent is either the package manager's launch intent or an
 * explicit class name, and the class to build is loaded from that intent's component.
 */
package com.vt.projectionscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): boots App under Robolectric, starts the manifest's launcher activity,
 * or -Dactivity=<class> with -Dextras=key=value;key=value, runs the main looper, writes the window to
 * target/start.png and prints the texts on screen. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        Intent intent = name.isEmpty() ? ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())
                : new Intent().setClassName(ctx, name);
        // Pairs are split on ';' and then on the first '='; a pair with no '=' or an empty key is
        // skipped, so "a=1;b;=2" adds only a=1. Values always go in as strings.
        for (String pair : System.getProperty("extras", "").split(";")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // The condition never holds, so this runs the main looper for 1.5 s of wall time and
        // advances the fake clock 10 ms per pass, letting delayed UI work run before the capture.
        TestFiles.idleMainUntil(() -> false, 1500, 10);
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; drawing the root into it captures the
        // whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + cls.getName() + "; picture: " + png.getAbsolutePath());
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden view, or one with no on-screen area, is skipped together with all of its
        // children.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
