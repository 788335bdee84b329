/*
 * Holds one page of strings together with flags that say whether a later or an earlier page
 * exists. The class has no setters, so its values can only be read.
 */
package com.cyrelix.com.bean.liveorvideo;

import java.util.List;

/**
 * Play numbers of the neighbouring live rooms.
 */
public class LivePlayMore {

    private boolean hasNextPage;
    private boolean hasPrePage;
    private List<String> list;

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public boolean isHasPrePage() {
        return hasPrePage;
    }

    public List<String> getList() {
        return list;
    }
}
