// Stand-in for the UMeng share SDK (service, not served): hands the link to any app through an ACTION_SEND chooser, the thumbnail's address as extra "thumb".
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

  private final Activity activity;
  private UMWeb web;
  private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
  private UMShareListener listener;

  public ShareAction(Activity activity) {
    this.activity = activity;
  }

  public ShareAction withMedia(UMWeb web) {
    this.web = web;
    return this;
  }

  public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
    this.displayList = platforms == null ? new SHARE_MEDIA[0] : platforms;
    return this;
  }

  public ShareAction setCallback(UMShareListener listener) {
    this.listener = listener;
    return this;
  }

  public void open() {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      share();
    } else {
      new Handler(Looper.getMainLooper()).post(this::share);
    }
  }

  private void share() {
    // Only the first platform of the display list is passed to the callbacks, and no platform is
    // targeted, whereas UMeng shows a panel of all the listed platforms.
    SHARE_MEDIA platform = displayList.length > 0 ? displayList[0] : null;
    Intent send = new Intent(Intent.ACTION_SEND);
    send.setType("text/plain");
    String title = web == null ? null : web.getTitle();
    if (!TextUtils.isEmpty(title)) {
      send.putExtra(Intent.EXTRA_SUBJECT, title);
    }
    send.putExtra(Intent.EXTRA_TEXT, shareText());
    if (web != null && web.getThumb() != null) {
      send.putExtra("thumb", web.getThumb().toUrl());
    }
    if (send.resolveActivity(activity.getPackageManager()) == null) {
      fail(platform);
      return;
    }
    if (listener != null) {
      listener.onStart(platform);
    }
    try {
      activity.startActivity(Intent.createChooser(send, title));
    } catch (ActivityNotFoundException e) {
      fail(platform);
      return;
    }
    // onResult comes as soon as the chooser opens, before any share is done, whereas UMeng reports
    // it after the platform confirms.
    if (listener != null) {
      listener.onResult(platform);
    }
  }

  private void fail(SHARE_MEDIA platform) {
    if (listener != null) {
      listener.onError(platform, new Throwable("错误码：2008 没有安装应用"));
    }
  }

  private String shareText() {
    StringBuilder text = new StringBuilder();
    if (web != null) {
      for (String part : new String[] {web.getTitle(), web.getDescription(), web.toUrl()}) {
        if (!TextUtils.isEmpty(part)) {
          if (text.length() > 0) {
            text.append('\n');
          }
          text.append(part);
        }
      }
    }
    return text.toString();
  }
}
