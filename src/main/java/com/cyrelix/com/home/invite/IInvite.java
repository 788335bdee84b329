/*
 * View callbacks receiving the invite info, invite detail log and invite rank responses.
 */
package com.cyrelix.com.home.invite;

import com.cyrelix.com.base.IBaseView;

public interface IInvite extends IBaseView {

    void queryInviteFriendInfo(InviteBean data);

    void queryInviteFriendDetailLog(InviteDetailBean data);

    void listInviteRank(InviteList data);
}
