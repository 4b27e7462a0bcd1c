/*
 * Robolectric tests that drive the app's screens: the about screen opens the merchant agreement in
 * a WebActivity, and the scanner opened from the home tab is fed fake camera preview frames
 * carrying QR codes. webView finds the page's WebView, and pressBack sends the back key. qr and
 * frame turn text or an image into an NV21 preview buffer. openScanner answers the camera
 * permission request, and camera reaches the scanner's private Camera by reflection so the tests
 * can push frames through its shadow. start, follow, settle, waitUntil, texts and server are
 * inherited from AppTestBase.
 */
package com.garnobex.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.union.features.main.MainActivity;
import com.garnobex.union.features.mine.AboutActivity;
import com.garnobex.union.features.qrcode.ScannerActivity;
import com.garnobex.union.features.shop.ShopDetailActivity;
import com.garnobex.union.features.web.WebActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class WebScanTest extends AppTestBase {

  /**
   * Depth-first search that checks the view itself first, then its children in index order, and
   * returns the first WebView met; null when the tree holds none.
   */
  private static WebView webView(View view) {
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView found = webView(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static void pressBack(Activity activity) {
    // Down and up are both sent, so a handler that acts on either event sees a whole key press.
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
  }

  @Test public void agreementPageLoadsShowsTitleAndBackCloses() {
    AboutActivity about = start(AboutActivity.class, new Intent());
    about.findViewById(R.id.ec).performClick();
    WebActivity page = follow(about, WebActivity.class);
    Toolbar toolbar = page.findViewById(R.id.eq);
    assertEquals("商家协议", toolbar.getTitle());
    // webView is used because R.id.ga may be the WebView itself or a container around it.
    WebView web = webView(page.findViewById(R.id.ga));
    // The shadow records the last URL given to loadUrl, so this checks the address without loading
    // the page.
    assertEquals(server.root() + "web/agreement.html", shadowOf(web).getLastLoadedUrl());
    pressBack(page);
    assertTrue(page.isFinishing());
  }

  /** A preview frame showing the image at the given scale, centred, as the camera sees it. */
  private static byte[] frame(Camera camera, BufferedImage image, double scale) {
    Camera.Size size = camera.getParameters().getPreviewSize();
    // NV21 is a full-size luma plane followed by interleaved chroma at a quarter size per channel,
    // so 1.5 bytes per pixel; a 640x480 preview gives 307200 + 153600 = 460800 bytes.
    byte[] nv21 = new byte[size.width * size.height * 3 / 2];
    // Every byte is first set to 0xff, white luma; the next line then sets the chroma part to 128,
    // which is neutral, so the frame is grey-scale on white.
    Arrays.fill(nv21, (byte) 0xff);
    Arrays.fill(nv21, size.width * size.height, nv21.length, (byte) 128);
    // Only the width is used, so the image must be square. side must not exceed the preview's
    // width or height, or the indices fall outside the buffer. For example, 240 at scale 1.5 gives
    // 360, and on a 640-wide preview left = (640 - 360) / 2 = 140.
    int side = (int) (image.getWidth() * scale);
    int left = (size.width - side) / 2, top = (size.height - side) / 2;
    for (int y = 0; y < side; y++) {
      for (int x = 0; x < side; x++) {
        // Nearest-neighbour sampling: x / scale maps each frame pixel back into the image. The low
        // byte of the RGB value, the blue channel, is taken as luma, which holds for
        // black-and-white images.
        nv21[(top + y) * size.width + left + x] =
            (byte) (image.getRGB((int) (x / scale), (int) (y / scale)) & 0xff);
      }
    }
    return nv21;
  }

  private static BufferedImage qr(String text) throws Exception {
    // The UTF-8 hint makes non-ASCII text such as "会员卡" encode as UTF-8 bytes.
    BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240,
        Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
    BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
    // Dark modules become black (0) and light ones white, matching the luma that frame reads.
    for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) image.setRGB(x, y, bits.get(x, y) ? 0 : 0xffffff);
    return image;
  }

  /** The scanner from the home tab's scan button, after the system answered its camera request. */
  private static ScannerActivity openScanner(boolean grant) {
    MainActivity main = start(MainActivity.class, new Intent());
    settle(0);
    // getNextStartedActivity removes intents from the queue, so this drains everything
    // MainActivity started on launch; follow then finds the scanner rather than an earlier screen.
    while (shadowOf(main).getNextStartedActivity() != null) { }
    main.findViewById(R.id.nb).performClick();
    ScannerActivity scanner = follow(main, ScannerActivity.class);
    settle(0);
    ShadowActivity.PermissionsRequest asked = shadowOf(scanner).getLastRequestedPermission();
    assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(asked.requestedPermissions));
    if (grant) {
      // The grant is made before the callback, so the scanner sees CAMERA as granted if it checks
      // again.
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }
    // Robolectric does not answer permission requests itself, so the result is delivered by hand
    // with the request's own code.
    scanner.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
        new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
    settle(0);
    return scanner;
  }

  private static Camera camera(ScannerActivity scanner) throws Exception {
    // Tied to the private field name "camera"; renaming it makes this throw NoSuchFieldException.
    Field field = ScannerActivity.class.getDeclaredField("camera");
    field.setAccessible(true);
    return (Camera) field.get(scanner);
  }

  @Test public void scanningAShopsCodeOpensTheShop() throws Exception {
    ScannerActivity scanner = openScanner(true);
    Camera camera = camera(scanner);
    BufferedImage code = ImageIO.read(new URL(server.root() + "api/shop_qrcode/7"));
    // The camera sees the code from a few distances, as a hand-held phone would.
    for (double scale : new double[] {1, 1.25, 0.8, 1.5}) {
      // Frames stop once a decode has finished the scanner; at least one of the four scales must
      // decode.
      if (!scanner.isFinishing()) {
        shadowOf(camera).invokePreviewCallback(frame(camera, code, scale));
      }
    }
    assertTrue(scanner.isFinishing());
    ShopDetailActivity shop = follow(scanner, ShopDetailActivity.class);
    String name = server.store().shop(7).name;
    // Polled with waitUntil rather than checked once, so the shop's name may appear after a later
    // load.
    waitUntil(() -> texts(shop.getWindow().getDecorView()).contains(name));
  }

  @Test public void refusedCameraEndsAndOtherTextShowsInDialog() throws Exception {
    ScannerActivity refused = openScanner(false);
    MaterialDialog failure = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertTrue(texts(failure.getWindow().getDecorView()).contains("没有相机权限,无法扫一扫"));
    failure.getActionButton(DialogAction.POSITIVE).performClick();
    assertTrue(refused.isFinishing());

    ScannerActivity scanner = openScanner(true);
    Camera camera = camera(scanner);
    // Text that is not a shop code, which the scanner shows in a dialog instead of opening a page.
    byte[] card = frame(camera, qr("会员卡 0042"), 1);
    shadowOf(camera).invokePreviewCallback(card);
    MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertTrue(texts(dialog.getWindow().getDecorView()).contains("会员卡 0042"));
    // A second frame while the dialog shows must not open another dialog.
    shadowOf(camera).invokePreviewCallback(card);
    assertEquals(dialog, ShadowDialog.getLatestDialog());
    // The negative button dismisses the dialog and scanning goes on, so the next frame shows a
    // dialog again.
    dialog.getActionButton(DialogAction.NEGATIVE).performClick();
    shadowOf(camera).invokePreviewCallback(card);
    dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    // The positive button copies the decoded text to the clipboard and finishes the scanner.
    dialog.getActionButton(DialogAction.POSITIVE).performClick();
    ClipboardManager clipboard = (ClipboardManager) scanner.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("会员卡 0042", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    assertTrue(scanner.isFinishing());
  }
}
