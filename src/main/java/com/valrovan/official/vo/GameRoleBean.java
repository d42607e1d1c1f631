/*
 * Holds one role's fields, all as strings with no checks, so the game formats each value itself
 * and any field it never sets stays null.
 */
package com.valrovan.official.vo;

/**
 * A game role as the game reports it (setRoleData); type "1" is a new role.
 */
public class GameRoleBean {

    /**
     * Numbers go in as text, e.g. a balance of 100 is set as "100".
     */
    private String balance;
    private String channel;
    private String level;
    private String mount;
    private String partyname;
    /**
     * Because the id is text, an id of any length or form passes through unchanged.
     */
    private String roleid;
    private String rolename;
    /**
     * Unlike the other fields, this one has an underscore in its name, and so do its accessors,
     * getServer_id and setServer_id; renaming the field also renames the methods that callers use.
     */
    private String server_id;
    private String sex;
    private String sword;
    /**
     * Compared as text, so a new role needs the string "1", not a number.
     */
    private String type;
    private String vip;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMount() {
        return mount;
    }

    public void setMount(String mount) {
        this.mount = mount;
    }

    public String getPartyname() {
        return partyname;
    }

    public void setPartyname(String partyname) {
        this.partyname = partyname;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSword() {
        return sword;
    }

    public void setSword(String sword) {
        this.sword = sword;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
