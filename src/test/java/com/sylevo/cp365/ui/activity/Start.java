/*
 * Runs the launcher activity against a live ApiStubServer and renders it into a real bitmap, so
 * the screen can be inspected. NATIVE graphics mode makes Canvas drawing produce actual pixels,
 * and the w360dp-h800dp qualifier gives the window a fixed size to lay out in.
 */
package com.sylevo.cp365.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylevo.cp365.R;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stub.ApiStubServer;

/**
 * The start (see README): the stub API server, then the manifest's launcher activity in its
 * Application under Robolectric; once its requests have answered, prints the texts it shows and
 * saves target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server listens on the port of the api_host resource, so the app's requests reach it.
        ApiStubServer server = ApiStubServer.start(Uri.parse(app.getString(R.string.api_host)).getPort());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is resolved from the manifest rather than named, and the cast requires it
        // to be AppointmentRegistrationActivity.
        AppointmentRegistrationActivity activity = (AppointmentRegistrationActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Waits up to 400 × 25 ms, about 10 s, until the version check has finished and the
        // profession list has arrived; each pass idles the main looper so that replies posted from
        // network threads run.
        for (int i = 0; i < 400 && !(activity.hasUpdateChecked && activity.proListEntities != null); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        print(root);
        // The bitmap takes the decor view's size after layout.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        FileOutputStream out = new FileOutputStream("target/screen.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("screenshot: target/screen.png");
        server.stop();
    }

    /**
     * Walks the view tree depth first and prints each visible TextView, Buttons and EditTexts
     * included, with its text, or with its hint in brackets when the text is empty; isShown also
     * drops views that sit under hidden parents.
     */
    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0 || text.getHint() != null) {
                System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
