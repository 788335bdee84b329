/*
 * A single callback taking three AddressBean values, in the order province, city and county.
 */
package com.cyrelix.com.myview;

import com.cyrelix.com.bean.AddressBean;

/**
 * Told the region picked in AddressSelector: province, city and district (county).
 */
public interface OnAddressSelectedListener {
    void onAddressSelected(AddressBean province, AddressBean city, AddressBean county);
}
