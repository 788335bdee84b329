/*
 * Plain mutable pair with public fields and no accessors or behaviour.
 */
package com.cyrelix.com.bean;

/**
 * One level (province, city or county) of a picked address; read through its public fields.
 */
public class AddressBean {

    public String code;
    public String name;
}
