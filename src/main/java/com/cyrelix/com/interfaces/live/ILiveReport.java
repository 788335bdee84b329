/*
 * Single view callback receiving a message string after a report.
 */
package com.cyrelix.com.interfaces.live;

import com.cyrelix.com.base.IBaseView;

public interface ILiveReport extends IBaseView {
    void liveReport(String msg);
}
