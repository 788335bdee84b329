/*
 * Pairs an app name with a flag recording whether it is installed.
 */
package com.cyrelix.com.bean.bindbean;

public class AppBean {
    public String appName;

    public boolean isInstall;

    public AppBean(String appName, boolean isInstall) {
        this.appName = appName;
        this.isInstall = isInstall;
    }
}
