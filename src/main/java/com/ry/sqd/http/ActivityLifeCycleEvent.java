/*
 * Names six activity lifecycle stages, from creation through destruction.
 */
package com.ry.sqd.http;

public enum ActivityLifeCycleEvent {

	CREATE,

	START,

	RESUME,

	PAUSE,

	STOP,

	DESTROY,
}
