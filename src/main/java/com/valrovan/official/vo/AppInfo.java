package com.valrovan.official.vo;

/**
 * What the game starts the account SDK with: its app id and secret, version, server address
 * (e.g. http://127.0.0.1:18086) and language.
 */
public class AppInfo {

    private String appId;
    private String appSeceret;
    private String adVer;
    private String host;
    private String language;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSeceret() {
        return appSeceret;
    }

    public void setAppSeceret(String appSeceret) {
        this.appSeceret = appSeceret;
    }

    public String getAdVer() {
        return adVer;
    }

    public void setAdVer(String adVer) {
        this.adVer = adVer;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
