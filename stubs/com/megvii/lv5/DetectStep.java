// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's detection steps (com.megvii.lv5.DetectStep), which no registry serves: the one step LiveDetectorSession names.
package com.megvii.lv5;

public enum DetectStep {
    DetectStepFarLookMirror
}
