/*
 * Kinds of liveness detection, each tagged with a numeric index. valueOf(int) scans all constants
 * and returns the first one whose index matches, or null for an unknown index such as 4.
 */
package com.megvii.lv5;

/**
 *
 *功能说明：活体检测的类型
 */
public enum LivenessType {
    Meglive(2),
    Flash(3),
    Initiative_Flash(5),
    Distance_Flash(7) //
    ;
    public int index;

    private LivenessType(int index) {
        this.index = index;
    }


    public static LivenessType valueOf(int index) {
		for (LivenessType livenessType : LivenessType.values()) {
			if (livenessType.getIndex() == index) {
				return livenessType;
			}
		}
		return null;
	}

    /**
     * 获取索引
     */
    public int getIndex() {
        return index;
    }

    /**
     * 设置索引
     */
    public void setIndex(int index) {
        // Changes the shared enum constant for the whole process, which affects later valueOf
        // lookups.
        this.index = index;
    }

}
