/*
 * Declares one callback, which receives the invite token result as a string.
 */
package com.cyrelix.com.interfaces;

import com.cyrelix.com.base.IBaseView;

public interface IShare extends IBaseView {

    void queryInviteToken(String response);

}
