/*
 * Holds a section heading in a writable public field with a fixed default text.
 */
package com.cyrelix.com.bean.bindbean;

public class NewProductTitle {
    public String title="新品上市";

}
