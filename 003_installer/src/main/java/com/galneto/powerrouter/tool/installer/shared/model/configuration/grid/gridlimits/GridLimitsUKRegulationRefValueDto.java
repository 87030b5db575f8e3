/*
 * Holds one set of grid connection and trip limit values as plain nullable properties, with no
 * behaviour beyond storing and returning them. The values fall into groups: connect window bounds,
 * connect delays, fine and coarse DC current limits, two control flags, and six trip stages. The
 * stages are two voltage stages, one ten-minute average voltage stage and three frequency stages,
 * and each pairs a max and min level with a period and carries a Long method value. Callers fill
 * an instance through setters in any order and read it back through getters. No setter validates,
 * converts or cross-checks its argument, so keeping a min below its max is up to whoever fills the
 * object.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

/**
 * Inherits whatever AbstractDto provides and adds only private fields with one public getter and
 * setter each. This pairing is what lets bean-style tools find every value by property name.
 */
public class GridLimitsUKRegulationRefValueDto extends AbstractDto {
	/**
	 * Java serialization compares this value when reading a stored instance back, if the type is
	 * serializable through its superclass. Changing it makes earlier serialized forms unreadable,
	 * so keep it fixed unless the stored layout is meant to break.
	 */
	private static final long serialVersionUID = -4623784623784623781L;
	/**
	 * Lower and upper bounds of the connect window for voltage and frequency. Each is a boxed
	 * Double that starts as null, so an unset bound is distinguishable from a real zero and must
	 * be null-checked before unboxing.
	 */
	private Double minConnectVoltage;
	private Double maxConnectVoltage;
	private Double minConnectFrequency;
	private Double maxConnectFrequency;	
	
	/**
	 * Connect delays are whole-number Longs, unlike the trip periods further down, which are
	 * Doubles. Code converting between the two groups must handle that type difference.
	 */
	private Long normalConnectTime;
	private Long trippedConnectTime;
	private Long maxShortTripTime;
	private Long shortTrippedConnectTime;

	/**
	 * DC current limits come as a fine pair and a coarse pair, each a level plus a time. Both
	 * pairs are independent fields, so setting one pair leaves the other null.
	 */
	private Double maxDcCurrentLevelFine;
	private Double maxDcCurrentTimeFine;
	private Double maxDcCurrentLevelCoarse;
	private Double maxDcCurrentTimeCoarse;

	/**
	 * Boxed Booleans, so each flag has three states: true, false and null for never set. Unboxing
	 * a null one with an if statement or a primitive assignment throws a NullPointerException.
	 */
	private Boolean remoteTrippingEnabled;
	private Boolean localControlEnabled;
	
	/**
	 * A Long selector kept apart from the per-stage method fields below. This class assigns no
	 * meaning to its values.
	 */
	private Long tripTimeMethod;

	/**
	 * First voltage trip stage: max and min level, each with its own period, plus a method value.
	 * The four groups that follow repeat this five-field shape, so code that walks stages can
	 * treat them alike.
	 */
	private Double maxTripVoltage1Level;
	private Double maxTripVoltage1Period;
	private Double minTripVoltage1Level;
	private Double minTripVoltage1Period;
	private Long tripVoltage1Method;

	/**
	 * Second voltage trip stage, with the same shape as the first but stored in separate fields,
	 * so the two stages can hold different limits.
	 */
	private Double maxTripVoltage2Level;
	private Double maxTripVoltage2Period;
	private Double minTripVoltage2Level;
	private Double minTripVoltage2Period;
	private Long tripVoltage2Method;

	/**
	 * Stage on the ten-minute average voltage, stored separately from the two instantaneous
	 * voltage stages above.
	 */
	private Double maxTrip10MinAverageVoltageLevel;
	private Double maxTrip10MinAverageVoltagePeriod;
	private Double minTrip10MinAverageVoltageLevel;
	private Double minTrip10MinAverageVoltagePeriod;
	private Long trip10MinAverageVoltageMethod;

	/**
	 * First frequency trip stage, with the same level, period and method layout as the voltage
	 * stages.
	 */
	private Double maxTripFrequency1Level;
	private Double maxTripFrequency1Period;
	private Double minTripFrequency1Level;
	private Double minTripFrequency1Period;
	/**
	 * The method field of this stage carries a trailing 1 that its siblings lack, and its
	 * accessors are named to match. The bean property is therefore tripFrequency1Method1, and any
	 * mapping by name must use that exact spelling.
	 */
	private Long tripFrequency1Method1;

	/**
	 * Second frequency trip stage, independent of the first.
	 */
	private Double maxTripFrequency2Level;
	private Double maxTripFrequency2Period;
	private Double minTripFrequency2Level;
	private Double minTripFrequency2Period;
	private Long tripFrequency2Method;
	
	/**
	 * Third frequency trip stage, the last of the six stages.
	 */
	private Double maxTripFrequency3Level;
	private Double maxTripFrequency3Period;
	private Double minTripFrequency3Level;
	private Double minTripFrequency3Period;
	private Long tripFrequency3Method;
	
	
	/**
	 * Each accessor below only reads or writes its own field. A getter returns null until its
	 * setter has been called with a value, and a setter accepts null to clear a value again.
	 */
	public Double getMinConnectVoltage() {
		return minConnectVoltage;
	}
	public void setMinConnectVoltage(Double minConnectVoltage) {
		this.minConnectVoltage = minConnectVoltage;
	}
	public Double getMaxConnectVoltage() {
		return maxConnectVoltage;
	}
	public void setMaxConnectVoltage(Double maxConnectVoltage) {
		this.maxConnectVoltage = maxConnectVoltage;
	}
	public Double getMinConnectFrequency() {
		return minConnectFrequency;
	}
	public void setMinConnectFrequency(Double minConnectFrequency) {
		this.minConnectFrequency = minConnectFrequency;
	}
	public Double getMaxConnectFrequency() {
		return maxConnectFrequency;
	}
	public void setMaxConnectFrequency(Double maxConnectFrequency) {
		this.maxConnectFrequency = maxConnectFrequency;
	}
	public Long getNormalConnectTime() {
		return normalConnectTime;
	}
	public void setNormalConnectTime(Long normalConnectTime) {
		this.normalConnectTime = normalConnectTime;
	}
	public Long getTrippedConnectTime() {
		return trippedConnectTime;
	}
	public void setTrippedConnectTime(Long trippedConnectTime) {
		this.trippedConnectTime = trippedConnectTime;
	}
	public Long getMaxShortTripTime() {
		return maxShortTripTime;
	}
	public void setMaxShortTripTime(Long maxShortTripTime) {
		this.maxShortTripTime = maxShortTripTime;
	}
	public Long getShortTrippedConnectTime() {
		return shortTrippedConnectTime;
	}
	public void setShortTrippedConnectTime(Long shortTrippedConnectTime) {
		this.shortTrippedConnectTime = shortTrippedConnectTime;
	}
	public Double getMaxDcCurrentLevelFine() {
		return maxDcCurrentLevelFine;
	}
	public void setMaxDcCurrentLevelFine(Double maxDcCurrentLevelFine) {
		this.maxDcCurrentLevelFine = maxDcCurrentLevelFine;
	}
	public Double getMaxDcCurrentTimeFine() {
		return maxDcCurrentTimeFine;
	}
	public void setMaxDcCurrentTimeFine(Double maxDcCurrentTimeFine) {
		this.maxDcCurrentTimeFine = maxDcCurrentTimeFine;
	}
	public Double getMaxDcCurrentLevelCoarse() {
		return maxDcCurrentLevelCoarse;
	}
	public void setMaxDcCurrentLevelCoarse(Double maxDcCurrentLevelCoarse) {
		this.maxDcCurrentLevelCoarse = maxDcCurrentLevelCoarse;
	}
	public Double getMaxDcCurrentTimeCoarse() {
		return maxDcCurrentTimeCoarse;
	}
	public void setMaxDcCurrentTimeCoarse(Double maxDcCurrentTimeCoarse) {
		this.maxDcCurrentTimeCoarse = maxDcCurrentTimeCoarse;
	}
	/**
	 * The Boolean getters use the get prefix rather than is. Bean introspection still maps them to
	 * the properties remoteTrippingEnabled and localControlEnabled.
	 */
	public Boolean getRemoteTrippingEnabled() {
		return remoteTrippingEnabled;
	}
	public void setRemoteTrippingEnabled(Boolean remoteTrippingEnabled) {
		this.remoteTrippingEnabled = remoteTrippingEnabled;
	}
	public Boolean getLocalControlEnabled() {
		return localControlEnabled;
	}
	public void setLocalControlEnabled(Boolean localControlEnabled) {
		this.localControlEnabled = localControlEnabled;
	}
	public Long getTripTimeMethod() {
		return tripTimeMethod;
	}
	public void setTripTimeMethod(Long tripTimeMethod) {
		this.tripTimeMethod = tripTimeMethod;
	}
	public Double getMaxTripVoltage1Level() {
		return maxTripVoltage1Level;
	}
	public void setMaxTripVoltage1Level(Double maxTripVoltage1Level) {
		this.maxTripVoltage1Level = maxTripVoltage1Level;
	}
	public Double getMaxTripVoltage1Period() {
		return maxTripVoltage1Period;
	}
	public void setMaxTripVoltage1Period(Double maxTripVoltage1Period) {
		this.maxTripVoltage1Period = maxTripVoltage1Period;
	}
	public Double getMinTripVoltage1Level() {
		return minTripVoltage1Level;
	}
	public void setMinTripVoltage1Level(Double minTripVoltage1Level) {
		this.minTripVoltage1Level = minTripVoltage1Level;
	}
	public Double getMinTripVoltage1Period() {
		return minTripVoltage1Period;
	}
	public void setMinTripVoltage1Period(Double minTripVoltage1Period) {
		this.minTripVoltage1Period = minTripVoltage1Period;
	}
	public Long getTripVoltage1Method() {
		return tripVoltage1Method;
	}
	public void setTripVoltage1Method(Long tripVoltage1Method) {
		this.tripVoltage1Method = tripVoltage1Method;
	}
	public Double getMaxTripVoltage2Level() {
		return maxTripVoltage2Level;
	}
	public void setMaxTripVoltage2Level(Double maxTripVoltage2Level) {
		this.maxTripVoltage2Level = maxTripVoltage2Level;
	}
	public Double getMaxTripVoltage2Period() {
		return maxTripVoltage2Period;
	}
	public void setMaxTripVoltage2Period(Double maxTripVoltage2Period) {
		this.maxTripVoltage2Period = maxTripVoltage2Period;
	}
	public Double getMinTripVoltage2Level() {
		return minTripVoltage2Level;
	}
	public void setMinTripVoltage2Level(Double minTripVoltage2Level) {
		this.minTripVoltage2Level = minTripVoltage2Level;
	}
	public Double getMinTripVoltage2Period() {
		return minTripVoltage2Period;
	}
	public void setMinTripVoltage2Period(Double minTripVoltage2Period) {
		this.minTripVoltage2Period = minTripVoltage2Period;
	}
	public Long getTripVoltage2Method() {
		return tripVoltage2Method;
	}
	public void setTripVoltage2Method(Long tripVoltage2Method) {
		this.tripVoltage2Method = tripVoltage2Method;
	}
	public Double getMaxTrip10MinAverageVoltageLevel() {
		return maxTrip10MinAverageVoltageLevel;
	}
	public void setMaxTrip10MinAverageVoltageLevel(Double maxTrip10MinAverageVoltageLevel) {
		this.maxTrip10MinAverageVoltageLevel = maxTrip10MinAverageVoltageLevel;
	}
	public Double getMaxTrip10MinAverageVoltagePeriod() {
		return maxTrip10MinAverageVoltagePeriod;
	}
	public void setMaxTrip10MinAverageVoltagePeriod(Double maxTrip10MinAverageVoltagePeriod) {
		this.maxTrip10MinAverageVoltagePeriod = maxTrip10MinAverageVoltagePeriod;
	}
	public Double getMinTrip10MinAverageVoltageLevel() {
		return minTrip10MinAverageVoltageLevel;
	}
	public void setMinTrip10MinAverageVoltageLevel(Double minTrip10MinAverageVoltageLevel) {
		this.minTrip10MinAverageVoltageLevel = minTrip10MinAverageVoltageLevel;
	}
	public Double getMinTrip10MinAverageVoltagePeriod() {
		return minTrip10MinAverageVoltagePeriod;
	}
	public void setMinTrip10MinAverageVoltagePeriod(Double minTrip10MinAverageVoltagePeriod) {
		this.minTrip10MinAverageVoltagePeriod = minTrip10MinAverageVoltagePeriod;
	}
	public Long getTrip10MinAverageVoltageMethod() {
		return trip10MinAverageVoltageMethod;
	}
	public void setTrip10MinAverageVoltageMethod(Long trip10MinAverageVoltageMethod) {
		this.trip10MinAverageVoltageMethod = trip10MinAverageVoltageMethod;
	}
	public Double getMaxTripFrequency1Level() {
		return maxTripFrequency1Level;
	}
	public void setMaxTripFrequency1Level(Double maxTripFrequency1Level) {
		this.maxTripFrequency1Level = maxTripFrequency1Level;
	}
	public Double getMaxTripFrequency1Period() {
		return maxTripFrequency1Period;
	}
	public void setMaxTripFrequency1Period(Double maxTripFrequency1Period) {
		this.maxTripFrequency1Period = maxTripFrequency1Period;
	}
	public Double getMinTripFrequency1Level() {
		return minTripFrequency1Level;
	}
	public void setMinTripFrequency1Level(Double minTripFrequency1Level) {
		this.minTripFrequency1Level = minTripFrequency1Level;
	}
	public Double getMinTripFrequency1Period() {
		return minTripFrequency1Period;
	}
	public void setMinTripFrequency1Period(Double minTripFrequency1Period) {
		this.minTripFrequency1Period = minTripFrequency1Period;
	}
	/**
	 * The accessor pair for the oddly suffixed field. Renaming either method changes the property
	 * name that name-based mapping sees.
	 */
	public Long getTripFrequency1Method1() {
		return tripFrequency1Method1;
	}
	public void setTripFrequency1Method1(Long tripFrequency1Method1) {
		this.tripFrequency1Method1 = tripFrequency1Method1;
	}
	public Double getMaxTripFrequency2Level() {
		return maxTripFrequency2Level;
	}
	public void setMaxTripFrequency2Level(Double maxTripFrequency2Level) {
		this.maxTripFrequency2Level = maxTripFrequency2Level;
	}
	public Double getMaxTripFrequency2Period() {
		return maxTripFrequency2Period;
	}
	public void setMaxTripFrequency2Period(Double maxTripFrequency2Period) {
		this.maxTripFrequency2Period = maxTripFrequency2Period;
	}
	public Double getMinTripFrequency2Level() {
		return minTripFrequency2Level;
	}
	public void setMinTripFrequency2Level(Double minTripFrequency2Level) {
		this.minTripFrequency2Level = minTripFrequency2Level;
	}
	public Double getMinTripFrequency2Period() {
		return minTripFrequency2Period;
	}
	public void setMinTripFrequency2Period(Double minTripFrequency2Period) {
		this.minTripFrequency2Period = minTripFrequency2Period;
	}
	public Long getTripFrequency2Method() {
		return tripFrequency2Method;
	}
	public void setTripFrequency2Method(Long tripFrequency2Method) {
		this.tripFrequency2Method = tripFrequency2Method;
	}
	public Double getMaxTripFrequency3Level() {
		return maxTripFrequency3Level;
	}
	public void setMaxTripFrequency3Level(Double maxTripFrequency3Level) {
		this.maxTripFrequency3Level = maxTripFrequency3Level;
	}
	public Double getMaxTripFrequency3Period() {
		return maxTripFrequency3Period;
	}
	public void setMaxTripFrequency3Period(Double maxTripFrequency3Period) {
		this.maxTripFrequency3Period = maxTripFrequency3Period;
	}
	public Double getMinTripFrequency3Level() {
		return minTripFrequency3Level;
	}
	public void setMinTripFrequency3Level(Double minTripFrequency3Level) {
		this.minTripFrequency3Level = minTripFrequency3Level;
	}
	public Double getMinTripFrequency3Period() {
		return minTripFrequency3Period;
	}
	public void setMinTripFrequency3Period(Double minTripFrequency3Period) {
		this.minTripFrequency3Period = minTripFrequency3Period;
	}
	/**
	 * Last accessor pair. Since Long is immutable, storing the caller's reference directly cannot
	 * let later outside changes alter this value.
	 */
	public Long getTripFrequency3Method() {
		return tripFrequency3Method;
	}
	public void setTripFrequency3Method(Long tripFrequency3Method) {
		this.tripFrequency3Method = tripFrequency3Method;
	}
}
