/*
 * Holds one set of grid limit reference values as a mutable bean. Each field is a boxed Long,
 * Double or Boolean with a plain getter and setter, and there is no validation, conversion or
 * cross-field check. A new instance starts with every field null, so null marks a value that was
 * never set, and callers must check for it before unboxing. The sibling map class keys instances
 * of this bean by Country. Setters can be called in any order, since no field is derived from
 * another.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

/**
 * Only toString is overridden here, so equality, hashing and any serialization behaviour come from
 * AbstractDto or Object.
 */
public class GridLimitsPriscillaRefValueDto  extends AbstractDto {

	/**
	 * Java serialization compares this value with the one stored in the stream when reading an
	 * instance back. Changing it makes instances written before the change fail to deserialize.
	 */
	private static final long serialVersionUID = -4577381510160494583L;

	/**
	 * The connect and reconnect timing values are whole numbers held as Long. Like every field
	 * here, they stay null until their setter runs.
	 */
	private Long normalConnectTime;

	private Long trippedConnectTime;

	private Long maxShortTripTime;

	private Long shortTrippedConnectTime;

	/**
	 * The DC current limits come as two level/time pairs, one named Fine and one named Coarse, and
	 * all four are stored as Long.
	 */
	private Long maxDCCurrentLevelFine;

	private Long maxDCCurrentTimeFine;

	private Long maxDCCurrentLevelCoarse;

	private Long maxDCCurrentTimeCoarse;

	/**
	 * The period values for the 10-minute average and the stage-1 trips are Double. The matching
	 * stage-1 level fields are declared further down, next to the connect bounds.
	 */
	private Double trip10MinuteAveragePeriod;

	private Double minTripVoltagePeriod1;

	private Double maxTripFrequencyPeriod1;

	private Double maxTripVoltagePeriod1;

	private Double minTripFrequencyPeriod1;

	/**
	 * Each trip frequency stage (1, 2, 3) carries a Long method value alongside its Double levels
	 * and periods. This class gives those numbers no meaning of its own.
	 */
	private Long tripFrequencyMethod1;

	/**
	 * Stage 2 and stage 3 declare their max/min frequency levels and periods together, unlike
	 * stage 1, whose levels sit lower in the class.
	 */
	private Double maxTripFrequencyLevel2;

	private Double maxTripFrequencyPeriod2;

	private Double minTripFrequencyLevel2;

	private Double minTripFrequencyPeriod2;

	private Long tripFrequencyMethod2;

	private Double maxTripFrequencyLevel3;

	private Double maxTripFrequencyPeriod3;

	private Double minTripFrequencyLevel3;

	private Double minTripFrequencyPeriod3;

	private Long tripFrequencyMethod3;

	/**
	 * Remote tripping is stored as a Long while local control is a Boolean, so callers cannot read
	 * the two flags the same way.
	 */
	private Long remoteTrippingEnabled;

	private Boolean localControlEnabled;

	private Long tripTimeMethod;

	/**
	 * These are the connect window bounds, a min and a max for voltage and for frequency. The
	 * class does not check that min is at most max, so callers that need a valid range must
	 * enforce it themselves.
	 */
	private Double minConnectVoltage;

	private Double maxConnectVoltage;

	private Double minConnectFrequency;

	private Double maxConnectFrequency;

	/**
	 * These are the stage-1 trip levels for voltage and frequency, paired with the period fields
	 * declared above. Together with the connect bounds, they are the only fields whose accessors
	 * carry Javadoc.
	 */
	private Double minTripVoltageLevel1;

	private Double maxTripVoltageLevel1;

	private Double minTripFrequencyLevel1;

	private Double maxTripFrequencyLevel1;

	/**
	 * This is the level counterpart to trip10MinuteAveragePeriod, kept as a separate Double field.
	 */
	private Double maxTrip10MinuteAverage;

	/**
	 * The public no-argument constructor leaves every field null. It lets reflection-based tools
	 * create the bean before calling its setters.
	 */
	public GridLimitsPriscillaRefValueDto() {
		super();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		return sb.toString();
	}

	/**
	 * Returns the minConnectVoltage.
	 * @return the minConnectVoltage
	 */
	public Double getMinConnectVoltage() {
		// The stored reference is returned as is, so null comes back when the setter was never
		// called.
		return this.minConnectVoltage;
	}

	/**
	 * Set the minConnectVoltage.
	 * @param minConnectVoltage the minConnectVoltage to set
	 */
	public void setMinConnectVoltage(final Double minConnectVoltage) {
		// Passing null is accepted and returns the value to the unset state.
		this.minConnectVoltage = minConnectVoltage;
	}

	/**
	 * Returns the maxConnectVoltage.
	 * @return the maxConnectVoltage
	 */
	public Double getMaxConnectVoltage() {
		return this.maxConnectVoltage;
	}

	/**
	 * Set the maxConnectVoltage.
	 * @param maxConnectVoltage the maxConnectVoltage to set
	 */
	public void setMaxConnectVoltage(final Double maxConnectVoltage) {
		this.maxConnectVoltage = maxConnectVoltage;
	}

	/**
	 * Returns the minConnectFrequency.
	 * @return the minConnectFrequency
	 */
	public Double getMinConnectFrequency() {
		return this.minConnectFrequency;
	}

	/**
	 * Set the minConnectFrequency.
	 * @param minConnectFrequency the minConnectFrequency to set
	 */
	public void setMinConnectFrequency(final Double minConnectFrequency) {
		this.minConnectFrequency = minConnectFrequency;
	}

	/**
	 * Returns the maxConnectFrequency.
	 * @return the maxConnectFrequency
	 */
	public Double getMaxConnectFrequency() {
		return this.maxConnectFrequency;
	}

	/**
	 * Set the maxConnectFrequency.
	 * @param maxConnectFrequency the maxConnectFrequency to set
	 */
	public void setMaxConnectFrequency(final Double maxConnectFrequency) {
		this.maxConnectFrequency = maxConnectFrequency;
	}

	/**
	 * Returns the minTripVoltageLevel1.
	 * @return the minTripVoltageLevel1
	 */
	public Double getMinTripVoltageLevel1() {
		return this.minTripVoltageLevel1;
	}

	/**
	 * Set the minTripVoltageLevel1.
	 * @param minTripVoltageLevel1 the minTripVoltageLevel1 to set
	 */
	public void setMinTripVoltageLevel1(final Double minTripVoltageLevel1) {
		this.minTripVoltageLevel1 = minTripVoltageLevel1;
	}

	/**
	 * Returns the maxTripVoltageLevel1.
	 * @return the maxTripVoltageLevel1
	 */
	public Double getMaxTripVoltageLevel1() {
		return this.maxTripVoltageLevel1;
	}

	/**
	 * Set the maxTripVoltageLevel1.
	 * @param maxTripVoltageLevel1 the maxTripVoltageLevel1 to set
	 */
	public void setMaxTripVoltageLevel1(final Double maxTripVoltageLevel1) {
		this.maxTripVoltageLevel1 = maxTripVoltageLevel1;
	}

	/**
	 * Returns the minTripFrequencyLevel1.
	 * @return the minTripFrequencyLevel1
	 */
	public Double getMinTripFrequencyLevel1() {
		return this.minTripFrequencyLevel1;
	}

	/**
	 * Set the minTripFrequencyLevel1.
	 * @param minTripFrequencyLevel1 the minTripFrequencyLevel1 to set
	 */
	public void setMinTripFrequencyLevel1(final Double minTripFrequencyLevel1) {
		this.minTripFrequencyLevel1 = minTripFrequencyLevel1;
	}

	/**
	 * Returns the maxTripFrequencyLevel1.
	 * @return the maxTripFrequencyLevel1
	 */
	public Double getMaxTripFrequencyLevel1() {
		return this.maxTripFrequencyLevel1;
	}

	/**
	 * Set the maxTripFrequencyLevel1.
	 * @param maxTripFrequencyLevel1 the maxTripFrequencyLevel1 to set
	 */
	public void setMaxTripFrequencyLevel1(final Double maxTripFrequencyLevel1) {
		this.maxTripFrequencyLevel1 = maxTripFrequencyLevel1;
	}

	/**
	 * Returns the maxTrip10MinuteAverage.
	 * @return the maxTrip10MinuteAverage
	 */
	public Double getMaxTrip10MinuteAverage() {
		return this.maxTrip10MinuteAverage;
	}

	/**
	 * Set the maxTrip10MinuteAverage.
	 * @param maxTrip10MinuteAverage the maxTrip10MinuteAverage to set
	 */
	public void setMaxTrip10MinuteAverage(final Double maxTrip10MinuteAverage) {
		this.maxTrip10MinuteAverage = maxTrip10MinuteAverage;
	}

	/**
	 * Unboxing this result into a primitive long throws NullPointerException when the value is
	 * unset.
	 */
	public Long getNormalConnectTime() {
		return this.normalConnectTime;
	}
	public void setNormalConnectTime(final Long normalConnectTime) {
		this.normalConnectTime = normalConnectTime;
	}

	public Long getTrippedConnectTime() {
		return this.trippedConnectTime;
	}
	public void setTrippedConnectTime(final Long trippedConnectTime) {
		this.trippedConnectTime = trippedConnectTime;
	}

	public Long getMaxShortTripTime() {
		return this.maxShortTripTime;
	}
	public void setMaxShortTripTime(final Long maxShortTripTime) {
		this.maxShortTripTime = maxShortTripTime;
	}

	public Long getShortTrippedConnectTime() {
		return this.shortTrippedConnectTime;
	}
	public void setShortTrippedConnectTime(final Long shortTrippedConnectTime) {
		this.shortTrippedConnectTime = shortTrippedConnectTime;
	}

	public Long getMaxDCCurrentLevelFine() {
		return this.maxDCCurrentLevelFine;
	}
	/**
	 * The parameter name differs from the field, but the value is stored in maxDCCurrentLevelFine
	 * unchanged.
	 */
	public void setMaxDCCurrentLevelFine(final Long levelFine) {
		this.maxDCCurrentLevelFine = levelFine;
	}

	public Long getMaxDCCurrentTimeFine() {
		return this.maxDCCurrentTimeFine;
	}
	public void setMaxDCCurrentTimeFine(final Long timeFine) {
		this.maxDCCurrentTimeFine = timeFine;
	}

	public Long getMaxDCCurrentLevelCoarse() {
		return this.maxDCCurrentLevelCoarse;
	}
	public void setMaxDCCurrentLevelCoarse(final Long levelCoarse) {
		this.maxDCCurrentLevelCoarse = levelCoarse;
	}
	public Long getMaxDCCurrentTimeCoarse() {
		return this.maxDCCurrentTimeCoarse;
	}
	public void setMaxDCCurrentTimeCoarse(final Long timeCoarse) {
		this.maxDCCurrentTimeCoarse = timeCoarse;
	}

	public Double getTrip10MinuteAveragePeriod() {
		return this.trip10MinuteAveragePeriod;
	}
	/**
	 * The given period is stored with no range or sign check, so zero or negative values are kept
	 * as given.
	 */
	public void setTrip10MinuteAveragePeriod(final Double period) {
		this.trip10MinuteAveragePeriod = period;
	}

	public Double getMinTripVoltagePeriod1() {
		return this.minTripVoltagePeriod1;
	}
	public void setMinTripVoltagePeriod1(final Double period) {
		this.minTripVoltagePeriod1 = period;
	}

	public Double getMaxTripFrequencyPeriod1() {
		return this.maxTripFrequencyPeriod1;
	}
	public void setMaxTripFrequencyPeriod1(final Double period) {
		this.maxTripFrequencyPeriod1 = period;
	}

	public Double getMaxTripVoltagePeriod1() {
		return this.maxTripVoltagePeriod1;
	}
	public void setMaxTripVoltagePeriod1(final Double period) {
		this.maxTripVoltagePeriod1 = period;
	}

	public Double getMinTripFrequencyPeriod1() {
		return this.minTripFrequencyPeriod1;
	}
	public void setMinTripFrequencyPeriod1(final Double period) {
		this.minTripFrequencyPeriod1 = period;
	}

	/**
	 * Method values are passed through untouched, with no range or enum check.
	 */
	public Long getTripFrequencyMethod1() {
		return this.tripFrequencyMethod1;
	}
	public void setTripFrequencyMethod1(final Long method) {
		this.tripFrequencyMethod1 = method;
	}

	public Double getMaxTripFrequencyLevel2() {
		return this.maxTripFrequencyLevel2;
	}
	public void setMaxTripFrequencyLevel2(final Double level) {
		this.maxTripFrequencyLevel2 = level;
	}

	public Double getMaxTripFrequencyPeriod2() {
		return this.maxTripFrequencyPeriod2;
	}
	public void setMaxTripFrequencyPeriod2(final Double period) {
		this.maxTripFrequencyPeriod2 = period;
	}

	public Double getMinTripFrequencyLevel2() {
		return this.minTripFrequencyLevel2;
	}
	public void setMinTripFrequencyLevel2(final Double level) {
		this.minTripFrequencyLevel2 = level;
	}

	public Double getMinTripFrequencyPeriod2() {
		return this.minTripFrequencyPeriod2;
	}
	public void setMinTripFrequencyPeriod2(final Double period) {
		this.minTripFrequencyPeriod2 = period;
	}

	public Long getTripFrequencyMethod2() {
		return this.tripFrequencyMethod2;
	}
	public void setTripFrequencyMethod2(final Long method) {
		this.tripFrequencyMethod2 = method;
	}

	public Double getMaxTripFrequencyLevel3() {
		return this.maxTripFrequencyLevel3;
	}
	public void setMaxTripFrequencyLevel3(final Double level) {
		this.maxTripFrequencyLevel3 = level;
	}

	public Double getMaxTripFrequencyPeriod3() {
		return this.maxTripFrequencyPeriod3;
	}
	public void setMaxTripFrequencyPeriod3(final Double period) {
		this.maxTripFrequencyPeriod3 = period;
	}

	public Double getMinTripFrequencyLevel3() {
		return this.minTripFrequencyLevel3;
	}
	public void setMinTripFrequencyLevel3(final Double level) {
		this.minTripFrequencyLevel3 = level;
	}

	public Double getMinTripFrequencyPeriod3() {
		return this.minTripFrequencyPeriod3;
	}
	public void setMinTripFrequencyPeriod3(final Double period) {
		this.minTripFrequencyPeriod3 = period;
	}

	public Long getTripFrequencyMethod3() {
		return this.tripFrequencyMethod3;
	}
	public void setTripFrequencyMethod3(final Long method) {
		this.tripFrequencyMethod3 = method;
	}

	/**
	 * This returns a Long, not a Boolean, so how its number maps to on or off is up to the caller.
	 */
	public Long getRemoteTrippingEnabled() {
		return this.remoteTrippingEnabled;
	}
	public void setRemoteTrippingEnabled(final Long enabled) {
		this.remoteTrippingEnabled = enabled;
	}

	/**
	 * The result has three states: TRUE, FALSE, or null when never set.
	 */
	public Boolean getLocalControlEnabled() {
		return this.localControlEnabled;
	}
	public void setLocalControlEnabled(final Boolean enabled) {
		this.localControlEnabled = enabled;
	}

	public Long getTripTimeMethod() {
		return this.tripTimeMethod;
	}
	/**
	 * The class has no bulk copy or reset method, so copying an instance means calling each setter
	 * in turn.
	 */
	public void setTripTimeMethod(final Long method) {
		this.tripTimeMethod = method;
	}

}
