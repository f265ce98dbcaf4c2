/*
 * Maps each tip kind to a fixed integer index that is read through getIndex; the indexes run from
 * 1 to 9, with 3 unused.
 */
package com.megvii.lv5;

/**
 * 提示类型
 */
public enum TipType {
    TYPE_OTHER_ACTION(1),
    TYPE_INCONTINUOUS_IMAGE(2),
    TYPE_NO_FACE_FOUND(4),
    TYPE_NO_FACE_SOMETIMES(5),
    TYPE_FACE_LOST(6), // 活体过程中的人脸消失
    TYPE_ACTION_TOO_FAST(7),
    TYPE_FACE_OCCLUSION(8),
    TYPE_MASK(9)
    ;
	private int index;
	  private TipType(int index) {
	            this.index = index;
	  }
	  
	  /**
	     * 获取索引
	     */
	    public int getIndex() {
	        return index;
	    }
}
