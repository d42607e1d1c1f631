package com.valrovan.sdk.vo;

/**
 * The game's role, as the game reports it with setRoleData: the official SDK's role, with the
 * server's name and the role's creation time.
 */
public class GameRoleBean extends com.valrovan.official.vo.GameRoleBean {

    private String server_name;
    private String roleCreateTime;

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }
}
