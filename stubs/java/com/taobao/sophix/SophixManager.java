// Stand-in for Sophix hot fix (not served here): fetches and loads code patches from Aliyun. Not rebuilt: there are no
// patches here, so asking for one does nothing.
package com.taobao.sophix;

public class SophixManager {

    private static final SophixManager INSTANCE = new SophixManager();

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    /**
     * No-op: no patch service here.
     */
    public void queryAndLoadNewPatch() {
    }
}
