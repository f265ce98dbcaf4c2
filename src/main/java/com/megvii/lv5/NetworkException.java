/*
 * Checked exception for network failures that can carry an SdkParams response and a network time
 * in milliseconds. Only the SdkParams constructor sets networkResponse; every other constructor
 * leaves it null. The network time stays zero until setNetworkTimeMs is called.
 */
package com.megvii.lv5;

@SuppressWarnings("serial")
public class NetworkException extends Exception {
    public final SdkParams networkResponse;
    private long networkTimeMs;

    public NetworkException() {
        networkResponse = null;
    }

    public NetworkException(String message) {
        super(message);
        networkResponse = null;
    }

    public NetworkException(Throwable cause) {
        super(cause);
        networkResponse = null;
    }

    public NetworkException(SdkParams response) {
        networkResponse = response;
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
        networkResponse = null;
    }

    public long getNetworkTimeMs() {
        return networkTimeMs;
    }

    public void setNetworkTimeMs(long networkTimeMs) {
        this.networkTimeMs = networkTimeMs;
    }
}
