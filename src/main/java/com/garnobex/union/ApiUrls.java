package com.garnobex.union;

/**
 * Every root comes from the system property "api.root", so one setting points the app at a server.
 */
public final class ApiUrls {

  private static final String ROOT = root();

  public static String userApiUrl = ROOT;
  public static String payApiUrl = ROOT + "pay/";
  public static String imageUrl = ROOT + "images/";
  public static String webUrl = ROOT + "web/";
  public static String agreementUrl = ROOT + "web/agreement.html";
  public static String userAgreementUrl = ROOT + "web/user_agreement.html";
  public static String servicePhone = "400-000-0000";

  private ApiUrls() {}

  private static String root() {
    String root = System.getProperty("api.root", "http://127.0.0.1:8080/");
    return root.endsWith("/") ? root : root + "/";
  }
}
