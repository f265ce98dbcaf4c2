/*
 * Pairs two strings, faceidKey and taskId, each with its own getter and setter. Nothing checks or
 * links their values, and both read null until set.
 */
package com.ry.sqd.ui.authentication.bean;

public class CheckLiveBean {
    private String faceidKey;
    private String taskId;

    public String getFaceidKey() {
        return faceidKey;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setFaceidKey(String faceidKey) {
        this.faceidKey = faceidKey;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
