/*
 * Wraps one TaskBean as item and is Serializable; serializing it with a non-null item needs
 * TaskBean to be Serializable, otherwise NotSerializableException is thrown.
 */
package com.ry.sqd.ui.authentication.bean;

import java.io.Serializable;

public class LiveTaskBean implements Serializable{


    private TaskBean item;

    public TaskBean getItem() {
        return item;
    }

    public void setItem(TaskBean item) {
        this.item = item;
    }


}
