/*
 * Adds nothing to NetworkException; both constructors just delegate to its matching constructors.
 */
package com.megvii.lv5;

public class LivenessActivityBase extends NetworkException {
    public LivenessActivityBase() {
    }

    public LivenessActivityBase(SdkParams sdkParams) {
        super(sdkParams);
    }

}
