/*
 * Holds shared US-ASCII and Latin-1 charset constants; the static block only looks up UTF-8 and
 * keeps no reference to it.
 */
package com.megvii.lv5;

import java.nio.charset.Charset;

/**
 * Charset constants.
 */
public final class Charsets {

    static {
        Charset.forName("UTF-8");
    }

    /**
     * US-ASCII charset
     */
    public static final Charset ASCII = Charset.forName("US-ASCII");

    /**
     * Latin-1 (ISO-8859-1) charset
     */
    public static final Charset LATIN1 = Charset.forName("ISO-8859-1");
}
