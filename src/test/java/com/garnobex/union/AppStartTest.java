/*
 * Starts the app from the manifest's launcher intent, as the home screen would, and checks two
 * paths. The first goes from the splash to a home list filled from the server's store. The second
 * is a later launch that shows the splash ad the first launch cached and then leaves for the main
 * screen once its countdown runs out.
 */
package com.garnobex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garnobex.union.features.main.MainActivity;
import com.garnobex.union.features.main.SplashActivity;
import com.garnobex.union.features.main.SplashAdCache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

public class AppStartTest extends AppTestBase {

  private static Intent launcherIntent() {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    // Fails with this message instead of a null-pointer error when no activity in the manifest
    // declares the launcher category.
    assertNotNull("the manifest names a launcher", intent);
    return intent;
  }

  @Test public void launchReachesHomeFilledFromServer() {
    SplashActivity splash = start(SplashActivity.class, launcherIntent());
    waitUntil(() -> {
      settle(500);
      return shadowOf(splash).peekNextStartedActivity() != null;
    });
    MainActivity main = follow(splash, MainActivity.class);

    RecyclerView home = main.findViewById(R.id.id);
    waitUntil(() -> home.getAdapter() != null && home.getAdapter().getItemCount() > 3);
    String screen = String.join("|", texts(main.getWindow().getDecorView()));
    // Only laid-out rows reach the screen text, so the check asks for any one recommended shop
    // name rather than all of them. The joined text serves as the failure message.
    assertTrue(screen, server.store().recommends.stream()
        .anyMatch(r -> screen.contains(server.store().shop(r.shopId).name)));
    assertTrue(screen, screen.contains(server.store().categories.get(0).name));
  }

  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  @Test public void cachedSplashAdShowsThenCountdownLeadsToMain() {
    SplashActivity first = start(SplashActivity.class, launcherIntent());
    // This first launch only has to fill SplashAdCache. The launch below is the one expected to
    // show the cached ad.
    waitUntil(() -> SplashAdCache.getSplashAd() != null);
    first.finish();

    SplashActivity splash = start(SplashActivity.class, launcherIntent());
    View adView = splash.findViewById(R.id.g8);
    settle(600);
    waitUntil(() -> { settle(100); return adView.getVisibility() == View.VISIBLE; });
    settle(600);
    Glide.get(splash).clearMemory(); // low memory: the pool recycles what it holds
    View screen = splash.getWindow().getDecorView();
    Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(drawn));
    ImageView adImage = splash.findViewById(R.id.g9);
    // The ad bitmap's corner pixel must equal the pixel drawn at the screen's centre even after
    // Glide's memory is cleared, so the drawn ad must still carry its own image.
    assertEquals(((BitmapDrawable) adImage.getDrawable()).getBitmap().getPixel(0, 0),
        drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
    assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    // Nothing may be started while the ad shows. Another 3500 ms of clock runs the countdown out,
    // after which MainActivity must have been requested.
    settle(3500);
    assertNotNull(follow(splash, MainActivity.class));
  }
}
