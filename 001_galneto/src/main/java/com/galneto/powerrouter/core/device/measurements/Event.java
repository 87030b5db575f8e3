/*
 * Holds one record read from the device: an index fixed at construction plus boxed Long fields
 * that stay null until set, with getters and setters generated by Lombok.
 */
package com.galneto.powerrouter.core.device.measurements;

import lombok.Getter;
import lombok.Setter;

/**
 * One entry of the device's error history.
 */
@Getter
@Setter
public class Event {

	/**
	 * Final, so Lombok generates only a getter for it; the other fields also get setters.
	 */
	private final long index;
	private Long timestamp;
	private Long moduleId;
	private Long errorNumber;
	private Long moduleState;
	private Long oldModuleState;
	private Long errorLevel;
	private Long infoFlags;
	private Long causeVar;
	private Long data1;
	private Long data2;
	private Long data3;
	private Long data4;
	private Long data5;
	private Long data6;
	private Long data7;
	private Long data8;
	private Long data9;
	private Long data10;
	private Long data11;
	private Long data12;
	private Long undefined2;

	public Event(long index) {
		this.index = index;
	}
}
