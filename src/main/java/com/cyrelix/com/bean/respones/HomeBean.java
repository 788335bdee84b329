/*
 * Wraps only a nested category entry type; the outer class itself holds no fields.
 */
package com.cyrelix.com.bean.respones;

/**
 * Old home page data; only its category entries are read.
 */
public class HomeBean {

    /**
     * One category: an int id, a picture address and a display name, all read-only.
     */
    public static class ClassListBean {
        private int classId;
        private String defaultPic;
        private String name;

        public int getClassId() {
            return classId;
        }

        public String getDefaultPic() {
            return defaultPic;
        }

        public String getName() {
            return name;
        }
    }
}
