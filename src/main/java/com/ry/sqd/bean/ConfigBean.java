package com.ry.sqd.bean;

/**
 * 启动时下发的配置：验证码通道、客服联系方式、横幅、H5 地址
 */
public class ConfigBean {

    public String smsItem;
    public String loginBanner;
    public String topBanner;
    public String csFacebook;
    public String csInstagram;
    public String csEmail;
    public String csPhone;
    public String csWhatsapp;
    public int couponFlag;

    public String agreementUrl;
    public String helpUrl;
    public String helpPath;
    public String tipsUrl;
    public String smsTipsUrl;
    public String pageUrl;
    public String privacyUrl;
    public String msgUrl;
    public String webHead;
    public String homeUrl;
    public String host;
    public String serverUrl;
    public String pushToken;
    public String config;

    /** 服务器要求更新时下发（强制更新弹窗的文案与地址），否则为空 */
    public UpgradeBean upgrade;
}
