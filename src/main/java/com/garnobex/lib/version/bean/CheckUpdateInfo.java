/*
 * Builder collects values through chained setters, and build hands the builder to the private
 * constructor, which copies them into final fields. After that the object only offers getters.
 * Each build makes a new object, so one builder can produce several snapshots.
 */
package com.garnobex.lib.version.bean;

/**
 * What the server says about the newest build. isForceUpdate is 1 for a forced update, 0 for an
 * optional one; newAppSize is in MB, 0 when unknown.
 */
public class CheckUpdateInfo {

  private final String appName;
  private final String newAppVersionName;
  private final String newAppUrl;
  private final String newAppUpdateDesc;
  private final int isForceUpdate;
  private final String newAppReleaseTime;
  private float newAppSize;

  /**
   * Copies field by field; a value the builder never received stays null or 0.
   */
  private CheckUpdateInfo(Builder builder) {
    appName = builder.appName;
    newAppVersionName = builder.newAppVersionName;
    newAppUrl = builder.newAppUrl;
    newAppUpdateDesc = builder.newAppUpdateDesc;
    isForceUpdate = builder.isForceUpdate;
    newAppReleaseTime = builder.newAppReleaseTime;
  }

  /**
   * The only way to get a Builder, since its constructor is private.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  public String getAppName() {
    return appName;
  }

  public String getNewAppVersionName() {
    return newAppVersionName;
  }

  public String getNewAppUrl() {
    return newAppUrl;
  }

  public String getNewAppUpdateDesc() {
    return newAppUpdateDesc;
  }

  /**
   * Returns the flag as received; nothing here limits it to 0 or 1.
   */
  public int getIsForceUpdate() {
    return isForceUpdate;
  }

  public String getNewAppReleaseTime() {
    return newAppReleaseTime;
  }

  public float getNewAppSize() {
    return newAppSize;
  }

  /**
   * Setters overwrite and return the same builder, so calls chain and the last value set wins.
   */
  public static final class Builder {
    private String appName;
    private String newAppVersionName;
    private int newAppVersionCode;
    private String newAppUrl;
    private String newAppUpdateDesc;
    private int isForceUpdate;
    private String newAppReleaseTime;

    private Builder() {
    }

    public Builder setAppName(String appName) {
      this.appName = appName;
      return this;
    }

    public Builder setNewAppVersionName(String newAppVersionName) {
      this.newAppVersionName = newAppVersionName;
      return this;
    }

    public Builder setNewAppVersionCode(int newAppVersionCode) {
      this.newAppVersionCode = newAppVersionCode;
      return this;
    }

    public Builder setNewAppUrl(String newAppUrl) {
      this.newAppUrl = newAppUrl;
      return this;
    }

    public Builder setNewAppUpdateDesc(String newAppUpdateDesc) {
      this.newAppUpdateDesc = newAppUpdateDesc;
      return this;
    }

    public Builder setIsForceUpdate(int isForceUpdate) {
      this.isForceUpdate = isForceUpdate;
      return this;
    }

    public Builder setNewAppReleaseTime(String newAppReleaseTime) {
      this.newAppReleaseTime = newAppReleaseTime;
      return this;
    }

    /**
     * May be called more than once; each call snapshots the builder's current values into a new
     * object.
     */
    public CheckUpdateInfo build() {
      return new CheckUpdateInfo(this);
    }
  }
}
