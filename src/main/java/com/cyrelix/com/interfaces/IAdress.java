/*
 * Callbacks for address requests: the query receives a list of AddressList entries, while add,
 * edit and delete each receive a string.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;
import com.cyrelix.com.bean.respones.AddressList;

import java.util.List;

public interface IAdress extends IBaseView {

    //查询收货地址
    void queryAddressList(List<AddressList> response);

    //增加收货地址
    void addAddress(String response);

    //编辑地址
    void editAddress(String response);

    //删除地址
    void delAddress(String response);

}
