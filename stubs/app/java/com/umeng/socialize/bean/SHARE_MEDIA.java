// Stand-in for the UMeng share SDK (service, not served): the platforms a share can go to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
  /**
   * Fewer than UMeng's platforms.
   */
  WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE
}
