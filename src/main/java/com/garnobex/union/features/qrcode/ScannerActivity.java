/*
 * Scans QR codes from the camera preview. The camera opens only once the CAMERA permission is
 * granted and the activity is resumed, and the preview starts only once the surface also exists.
 * openCamera, startPreview and the surface callbacks each check the other flags, so these events
 * may arrive in any order. Each frame is decoded with ZXing. A hit sets paused and either opens
 * the shop screen or shows a dialog, and the dialog callbacks either finish the activity or clear
 * paused to resume scanning.
 */
package com.garnobex.union.features.qrcode;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.garnobex.lib.alpha.router.Router;
import com.garnobex.union.ApiUrls;
import com.garnobex.union.AppConfig;
import com.garnobex.union.R;
import com.garnobex.union.base.BaseActivity;
import com.garnobex.union.features.shop.ShopDetailActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.IOException;
import java.util.List;

/**
 * Decodes QR codes from the camera preview. A shop's own code opens the shop; any other text is
 * shown in a dialog.
 */
public class ScannerActivity extends BaseActivity
    implements Camera.PreviewCallback, SurfaceHolder.Callback {

  private final QRCodeReader reader = new QRCodeReader();

  private SurfaceHolder holder;
  private Camera camera;
  /**
   * Read in openCamera; decode needs them to interpret the raw frame bytes.
   */
  private int previewWidth;
  private int previewHeight;
  private boolean permitted;
  private boolean resumed;
  private boolean surfaceReady;
  // Set while a result is being handled, so further frames are ignored.
  private boolean paused;

  @Override public void initView(Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    SurfaceView preview = new SurfaceView(context);
    addContentView(preview, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    holder = preview.getHolder();
    holder.addCallback(this);
    // The result can arrive before or after onResume, so the camera is opened here only if the
    // activity is already resumed. Otherwise onResume opens it.
    new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
      if (granted) {
        permitted = true;
        if (resumed) {
          openCamera();
        }
      } else {
        showFailure("没有相机权限,无法扫一扫");
      }
    });
  }

  @Override protected void onResume() {
    super.onResume();
    resumed = true;
    if (permitted) {
      openCamera();
    }
  }

  @Override protected void onPause() {
    resumed = false;
    releaseCamera();
    super.onPause();
  }

  private void openCamera() {
    // Both the permission callback and onResume can reach here, so this check prevents opening the
    // camera twice.
    if (camera != null) {
      return;
    }
    try {
      // Camera.open throws if the camera is busy or unavailable, and returns null when there is no
      // back-facing camera. Both cases lead to the failure dialog.
      camera = Camera.open();
    } catch (RuntimeException e) {
      camera = null;
    }
    if (camera == null) {
      showFailure("无法打开相机");
      return;
    }
    Camera.Parameters parameters = camera.getParameters();
    List<String> focusModes = parameters.getSupportedFocusModes();
    if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
      parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
      camera.setParameters(parameters);
    }
    Camera.Size size = parameters.getPreviewSize();
    previewWidth = size.width;
    previewHeight = size.height;
    // Rotates only the on-screen preview; the bytes delivered to onPreviewFrame keep the sensor's
    // orientation.
    camera.setDisplayOrientation(90);
    camera.setPreviewCallback(this);
    if (surfaceReady) {
      startPreview();
    }
  }

  private void startPreview() {
    try {
      camera.setPreviewDisplay(holder);
      camera.startPreview();
    } catch (IOException e) {
      showFailure("无法打开相机");
    }
  }

  private void releaseCamera() {
    if (camera != null) {
      // The callback is removed before stopping so that no frame arrives after the camera is
      // released.
      camera.setPreviewCallback(null);
      camera.stopPreview();
      camera.release();
      camera = null;
    }
  }

  @Override public void surfaceCreated(SurfaceHolder holder) {
    surfaceReady = true;
    if (camera != null) {
      startPreview();
    }
  }

  @Override public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  @Override public void surfaceDestroyed(SurfaceHolder holder) {
    surfaceReady = false;
  }

  @Override public void onPreviewFrame(byte[] data, Camera camera) {
    // Frames keep arriving while a dialog is open, so this check is what stops a second result
    // from being handled.
    if (paused || data == null) {
      return;
    }
    String text = decode(data);
    if (text != null) {
      onScanned(text);
    }
  }

  private String decode(byte[] nv21) {
    // The whole frame is the scan area, and ZXing reads only the leading luminance plane of the
    // NV21 data.
    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(nv21, previewWidth,
        previewHeight, 0, 0, previewWidth, previewHeight, false);
    try {
      return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    } catch (ReaderException e) {
      return null;
    } finally {
      reader.reset();
    }
  }

  private void onScanned(String text) {
    paused = true;
    String shopPrefix = ApiUrls.userApiUrl + AppConfig.qrCodeApiPath;
    // Text without the prefix yields an empty rest, which then fails the digit check below.
    String rest = text.startsWith(shopPrefix) ? text.substring(shopPrefix.length()) : "";
    // One to nine digits always fits in an int, so parseInt cannot overflow. For example, prefix +
    // "123" opens shop 123, while prefix + "12a" or a ten-digit id falls through to the text
    // dialog.
    if (rest.matches("\\d{1,9}")) {
      Router.with(context)
          .putInt("shopId", Integer.parseInt(rest))
          .to(ShopDetailActivity.class)
          .launch();
      finish();
      return;
    }
    new MaterialDialog.Builder(context)
        .title("扫描结果")
        .content(text)
        .positiveText("复制")
        .negativeText("继续扫描")
        .onAny(ScannerDialogTextListener.newInstance(this, text))
        .cancelListener(ScannerSecondaryCancelListener.newInstance(this))
        .show();
  }

  private void showFailure(String message) {
    paused = true;
    new MaterialDialog.Builder(context)
        .content(message)
        .positiveText("确定")
        .onAny(ScannerDialogButtonListener.newInstance(this))
        .cancelListener(ScannerCancelListener.newInstance(this))
        .show();
  }

  void onDialogAction(MaterialDialog dialog, DialogAction action) {
    finish();
  }

  void onDialogCanceled(DialogInterface dialog) {
    finish();
  }

  void onTextDialogAction(String text, MaterialDialog dialog, DialogAction action) {
    if (action == DialogAction.POSITIVE) {
      ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
      clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
      Toast.makeText(getApplicationContext(), "已复制", Toast.LENGTH_SHORT).show();
      finish();
    } else {
      // Choosing to continue clears paused, so the next frame is decoded again.
      paused = false;
    }
  }

  void onSecondaryDialogCanceled(DialogInterface dialog) {
    paused = false;
  }

  @Override public int getLayoutId() {
    return R.layout.activity_scanner;
  }

  @Override public Object createPresenter() {
    return null;
  }
}
