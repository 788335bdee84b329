/*
 * Holds one public, mutable String supplied to its only constructor.
 */
package com.cyrelix.com.event;

public class Detail {
    public String prodCode;

    public Detail(String prodCode) {
        this.prodCode = prodCode;
    }
}
