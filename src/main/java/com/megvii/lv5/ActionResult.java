/*
 * Holds a name, an array of record files and a type code that defaults to zero.
 */
package com.megvii.lv5;

public class ActionResult {

    public String name;
    public RecordFile[] items;
    public int type = 0;

    public ActionResult() {
    }

    public ActionResult(int type) {
        this.type = type;
    }
}
