/*
 * Declares eleven system and build property key names, in a fixed order, as one shared public
 * static array.
 */
package com.megvii.lv5;

/**
 * 一些问题手机系统属性
 */
public class SystemPropertyKeys {

    public static final String[] SYSTEM_PROPERTY_KEYS = {
            "RO_SECURE",
            "RO_HARDWARE",
            "RO_BUILD_FLAVOR",
            "RO_BUILD_TAGS",
            "RO_BUILD_TYPE",
            "RO_PRODUCT_MODEL",
            "RO_PRODUCT_MANUFACTURER",
            "RO_PRODUCT_BOARD",
            "RO_BOARD_PLATFORM",
            "GSM_VERSION_BASEBAND",
            "Build_FINGERPRINT"
    };
}
