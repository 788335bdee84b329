/*
 * Holds an update response, namely a download link, text content, an integer flag and a version
 * string, with plain accessors and no defaults or checks.
 */
package com.cyrelix.com.bean.respones;

public class UpdateBean {
    public String getAndroidApkUrl() {
        return androidApkUrl;
    }

    public void setAndroidApkUrl(String androidApkUrl) {
        this.androidApkUrl = androidApkUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getUpgradeFlag() {
        return upgradeFlag;
    }

    public void setUpgradeFlag(int upgradeFlag) {
        this.upgradeFlag = upgradeFlag;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Package-private, so classes in this package can read and write them directly without the
     * accessors.
     */
    String androidApkUrl;
    String content;
    /**
     * Primitive int, 0 until set.
     */
    int upgradeFlag;
    String version;
}
