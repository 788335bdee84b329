/*
 * Callbacks with string results for adding and deleting arrival reminders.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;

public interface IReminder extends IBaseView {
    //添加到货提醒
    void addReminder(String response);

    //删除到货提醒
    void deleteReminder(String response);

}
