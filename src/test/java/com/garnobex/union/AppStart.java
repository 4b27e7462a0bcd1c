/*
 * Runs one launch for a person to look at rather than to check. It fails only if a wait in
 * AppTestBase passes its 15-second limit or the picture cannot be written. It calls AppTestBase's
 * static helpers without extending that class, so the per-test resets and the end-of-test activity
 * teardown there do not run here.
 */
package com.garnobex.union;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garnobex.union.features.main.MainActivity;
import com.garnobex.union.features.main.SplashActivity;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ApiServer;

/**
 * The README's start command: starts the API stand-in server, launches the app from its launcher
 * intent under Robolectric, follows the splash to the main screen, prints the texts it shows and
 * writes a picture of it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  @Test public void start() throws IOException {
    // The port comes from the stub.port system property, or 8080 when that is unset or not a
    // number, so the printed address is predictable.
    ApiServer server = ApiServer.start(Integer.getInteger("stub.port", 8080));
    System.setProperty("api.root", server.root());
    System.out.println("API stand-in listening on " + server.root());

    Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    // Advances the clock in 500 ms steps until the splash asks for its next screen. peek leaves
    // that intent queued for follow to take.
    AppTestBase.waitUntil(() -> {
      AppTestBase.settle(500);
      return shadowOf(splash).peekNextStartedActivity() != null;
    });
    MainActivity main = AppTestBase.follow(splash, MainActivity.class);
    RecyclerView home = main.findViewById(R.id.id);
    // Requiring more than 3 adapter items keeps the screen from being read before the feed has
    // arrived.
    AppTestBase.waitUntil(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 3);
    AppTestBase.settle(1000);

    View screen = main.getWindow().getDecorView();
    System.out.println("Main screen shows:");
    for (String text : AppTestBase.texts(screen)) {
      System.out.println("  " + text);
    }
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
        Bitmap.Config.ARGB_8888);
    // NATIVE graphics mode is what makes this draw real pixels. setup already measured the decor
    // view, so its size is nonzero.
    screen.draw(new Canvas(bitmap));
    // The path is relative to the working directory, and the target folder must already exist or
    // the stream fails to open.
    try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Picture of the screen: target/main-screen.png");
    server.stop();
  }
}
