/*
 * Timeout variant of NetworkException; its only constructor leaves the message and the response
 * null.
 */
package com.megvii.lv5;

@SuppressWarnings("serial")
public class TimeoutException extends NetworkException {
}
