// Stand-in for Umeng analytics' MobclickAgent: the served com.umeng.umsdk:common 9.8.9 holds the class,
// but it fails the JVM's bytecode verification here (VerifyError in reportError), so it can't run under
// Robolectric. Analytics is an outside service: sign-in and sign-off are recorded nowhere.
package com.umeng.analytics;

public class MobclickAgent {

    public static void onProfileSignIn(String id) {
    }

    public static void onProfileSignOff() {
    }
}
