/*
 * Plain serializable holder for two file paths, a local file path and a screen frame image path,
 * each set and read through its own setter and getter.
 */
package com.megvii.lv5.sdk.bean;

import java.io.Serializable;

/**
 * 本地文件基本信息
 */
public class MegliveLocalFileInfo implements Serializable
{
    private String filePath;
    /**
     * Null until setScreenFilePath is called.
     */
    private String screenFilePath;

    public String getFilePath()
    {
        return filePath;
    }

    /**
     * 获取截帧图片位置
     */
    public String getScreenFilePath()
    {
        return screenFilePath;
    }

    public void setFilePath(String filePath)
    {
        this.filePath = filePath;
    }

    /**
     * 设置截帧图片位置
     */
    public void setScreenFilePath(String screenFilePath)
    {
        this.screenFilePath = screenFilePath;
    }


}
