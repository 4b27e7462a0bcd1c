/*
 * Carries version information as BaseModel's payload and decides whether an update exists by
 * comparing the payload's versionCode with the installed one. Version exposes its fields through
 * getters and prints itself as JSON.
 */
package com.garnobex.union.model.net;

import com.garnobex.lib.alpha.util.JsonHelper;

public class VersionModel extends BaseModel<VersionModel.Version> {

    /**
     * The isNull and hasData checks come first, so single() is only dereferenced when there is
     * data. Example: payload code 12 and current 11 gives true, while 11 and 11 gives false.
     */
    public boolean hasNewVersion(int currentVersionCode) {
        return !isNull() && hasData() && single().versionCode > currentVersionCode;
    }

    public static class Version {
        private String remark;
        private int type;
        private String url;
        private int versionCode;
        private String versionName;
        private int enforce;
        private String createdAt;

        public String getRemark() {
            return remark;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getEnforce() {
            return enforce;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        @Override
        public String toString() {
            // Serializes this Version with the Gson from JsonHelper.LOVE, so the printed form
            // lists the fields as JSON.
            return JsonHelper.LOVE.getGson().toJson(this);
        }
    }
}
