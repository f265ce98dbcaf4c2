// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's risk model description (com.megvii.lv5.ModelConfig), which no registry serves.
package com.megvii.lv5;

import org.json.JSONObject;

public class ModelConfig {
    public final JSONObject data;

    public ModelConfig(JSONObject data) {
        this.data = data;
    }
}
