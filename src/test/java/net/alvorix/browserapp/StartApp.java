package net.alvorix.browserapp;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the plain test run): launches MainActivity, optionally
 * with an address as a VIEW intent (-Durl=...), then clicks the texts given in -Dclicks (separated
 * by "|") and types -Dtype into the address field; prints the texts on the screen after each step
 * and writes a picture of the window to target/screen.png. A click that opens Android's document
 * picker gets the file -Dpick=path back as the picked document.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        String url = System.getProperty("url", "");
        Intent intent = url.isEmpty() ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        Screen.settle();
        System.out.println("SCREEN: " + Screen.texts(activity));
        String type = System.getProperty("type", "");
        if (!type.isEmpty()) {
            Screen.typeAndSubmit(activity, type);
            System.out.println("SCREEN after typing " + type + ": " + Screen.texts(activity));
        }
        for (String text : System.getProperty("clicks", "").split("\\|")) {
            if (!text.isEmpty()) {
                Screen.click(activity, text);
                org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivityForResult();
                if (picker != null && !System.getProperty("pick", "").isEmpty()) {
                    Uri picked = Uri.fromFile(new java.io.File(System.getProperty("pick")).getAbsoluteFile());
                    org.robolectric.Shadows.shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent().setData(picked));
                    Screen.settle();
                }
                System.out.println("SCREEN after clicking " + text + ": " + Screen.texts(activity));
            }
        }
        Screen.picture(activity, "target/screen.png");
        System.out.println("PICTURE: target/screen.png");
        controller.pause().stop();
    }
}
