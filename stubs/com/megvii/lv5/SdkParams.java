// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's network response that its NetworkException carries (com.megvii.lv5.SdkParams), which no registry serves. No caller reads a member of it.
package com.megvii.lv5;

public class SdkParams {
}
