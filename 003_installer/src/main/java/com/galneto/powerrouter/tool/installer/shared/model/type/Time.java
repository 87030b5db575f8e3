/*
 * Stores a time of day as one minute count and derives the hour and minute from it.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

/**
 * A time of day, kept as minutes since midnight (the device's format, 0 to 1439).
 */
public class Time extends AbstractDto {

	private static final long serialVersionUID = -4620385309924768342L;

	private static final int MINUTES_PER_HOUR = 60;

	private Long minutes;

	/**
	 * GWT serialization needs a public no-argument constructor.
	 */
	public Time() {
	}

	public Time(Long minutesOfDay) {
		this.minutes = minutesOfDay;
	}

	public Time(int hour, int minute) {
		// E.g. Time(13, 5) stores 13*60+5 = 785; getHour gives 785/60 = 13 and getMinute gives
		// 785%60 = 5. Inputs are not range-checked.
		this.minutes = Long.valueOf(hour * MINUTES_PER_HOUR + minute);
	}

	public Long getMinutes() {
		return minutes;
	}

	public int getHour() {
		return (int) (minutes / MINUTES_PER_HOUR);
	}

	public int getMinute() {
		return (int) (minutes % MINUTES_PER_HOUR);
	}

	@Override
	public boolean equals(Object obj) {
		// Classes must match exactly, and two Times are equal only when their minute counts are
		// equal or both null.
		if (obj == null || obj.getClass() != getClass()) {
			return false;
		}
		Long other = ((Time) obj).minutes;
		return minutes == null ? other == null : minutes.equals(other);
	}

	@Override
	public int hashCode() {
		return minutes == null ? 0 : minutes.hashCode();
	}
}
