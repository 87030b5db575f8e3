/*
 * Gathers the seven trip limits that the self-test report needs from either of two grid-limit
 * group DTOs into one shape, so SelfTestInfoReportConverter can read them the same way whichever
 * group supplied them. Each constructor reads the matching getters once and stores the returned
 * ValueDto references in final fields. The getters hand these references back unchanged. A null
 * argument to either constructor fails with a NullPointerException on the first getter call.
 */
package com.galneto.powerrouter.tool.installer.server.reportconverters;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.gridlimits.GridLimitsUKRegulationGroupDto;

public class SelfTestGridLimits {

	final ValueDto<Double> maxTripVoltageLevel1;
	final ValueDto<Double> maxTrip10MinuteAverage;
	final ValueDto<Double> minTripVoltageLevel1;
	final ValueDto<Double> maxTripFrequencyLevel1;
	final ValueDto<Double> minTripFrequencyLevel1;
	final ValueDto<Double> maxTripFrequencyLevel2;
	final ValueDto<Double> minTripFrequencyLevel2;

	/**
	 * The UK regulation group puts the level number before Level in its getter names, and its
	 * ten-minute value comes from the average voltage getter; each getter maps to exactly one
	 * field.
	 */
	public SelfTestGridLimits(GridLimitsUKRegulationGroupDto gridLimits) {
		maxTripVoltageLevel1 = gridLimits.getMaxTripVoltage1Level();
		minTripVoltageLevel1 = gridLimits.getMinTripVoltage1Level();
		maxTripFrequencyLevel1 = gridLimits.getMaxTripFrequency1Level();
		minTripFrequencyLevel1 = gridLimits.getMinTripFrequency1Level();
		maxTripFrequencyLevel2 = gridLimits.getMaxTripFrequency2Level();
		minTripFrequencyLevel2 = gridLimits.getMinTripFrequency2Level();
		maxTrip10MinuteAverage = gridLimits.getMaxTrip10MinAverageVoltageLevel();
	}

	/**
	 * Same mapping for the other group, whose getter names already match the field names.
	 */
	public SelfTestGridLimits(GridLimitsPriscillaGroupDto gridLimits) {
		maxTripVoltageLevel1 = gridLimits.getMaxTripVoltageLevel1();
		minTripVoltageLevel1 = gridLimits.getMinTripVoltageLevel1();
		maxTripFrequencyLevel1 = gridLimits.getMaxTripFrequencyLevel1();
		minTripFrequencyLevel1 = gridLimits.getMinTripFrequencyLevel1();
		maxTripFrequencyLevel2 = gridLimits.getMaxTripFrequencyLevel2();
		minTripFrequencyLevel2 = gridLimits.getMinTripFrequencyLevel2();
		maxTrip10MinuteAverage = gridLimits.getMaxTrip10MinuteAverage();
	}

	public ValueDto<Double> getMaxTripVoltageLevel1() {
		return maxTripVoltageLevel1;
	}

	public ValueDto<Double> getMaxTrip10MinuteAverage() {
		return maxTrip10MinuteAverage;
	}

	public ValueDto<Double> getMinTripVoltageLevel1() {
		return minTripVoltageLevel1;
	}

	public ValueDto<Double> getMaxTripFrequencyLevel1() {
		return maxTripFrequencyLevel1;
	}

	public ValueDto<Double> getMinTripFrequencyLevel1() {
		return minTripFrequencyLevel1;
	}

	public ValueDto<Double> getMaxTripFrequencyLevel2() {
		return maxTripFrequencyLevel2;
	}

	public ValueDto<Double> getMinTripFrequencyLevel2() {
		return minTripFrequencyLevel2;
	}
}
