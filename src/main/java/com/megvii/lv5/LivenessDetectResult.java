/*
 * Mutable holder for one liveness detection step's state, with currentStep starting at -1 until a
 * step is set, and a debug string of its fields.
 */
package com.megvii.lv5;

public class LivenessDetectResult {

    public int currentStep = -1;
    public int qualityResult;
    public int currentActionIndex;
    public int selectedAction;
    public int detectResult;
    public int actionFailType;
    public float progress;
    public boolean stopped;

    @Override
    public String toString() {
        // actionTimeout, actionCount and detectTime always print as 0 because no fields back them,
        // and stopped is not printed.
        return "LivenessDetectResult{"
                + "currentSetp="
                + currentStep
                + ", qualityResult="
                + qualityResult
                + ", currentActionIndex="
                + currentActionIndex
                + ", seletedAction="
                + selectedAction
                + ", actionTimeout="
                + 0
                + ", actionCount="
                + 0
                + ", detectTime="
                + 0
                + ", detectResult="
                + detectResult
                + ", actionFailType="
                + actionFailType
                + ", progress="
                + progress
                + "}";
    }
}
