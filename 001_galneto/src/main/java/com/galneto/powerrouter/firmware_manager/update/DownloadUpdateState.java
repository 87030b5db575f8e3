/*
 * Stages that a firmware download run can be reported in.
 */
package com.galneto.powerrouter.firmware_manager.update;

public enum DownloadUpdateState {
	IDLE,
	STARTING,
	RUNNING,
	FINISHED,
	FAILED,
	SHUTDOWN;
}
