/*
 * Single view callback for added likes, given as a boxed Integer.
 */
package com.cyrelix.com.interfaces.live;

import com.cyrelix.com.base.IBaseView;

public interface ILiveLike extends IBaseView {
    void liveAddLike(Integer num);
}
