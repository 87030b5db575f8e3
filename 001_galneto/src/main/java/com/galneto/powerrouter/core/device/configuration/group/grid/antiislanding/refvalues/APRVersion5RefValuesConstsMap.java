/*
 * Builds a fixed table of V5 anti-islanding reference values, one APRVersion5RefValuesConsts per
 * DeviceCountry, and turns a chosen entry into an APRVersion5RefValues for one DevicePowerType. A
 * static initializer creates each entry, fills it through setters and puts it in REFVALUES_MAP;
 * after class initialization the getRefValues methods only read that map. The one-argument
 * getRefValues hands off to the two-argument one with PR50. That method creates a new result
 * object and sets each value from the country's entry. A switch picks the activation method and
 * maximum VA for PR50, PR37 or PR30, and any other power type ends in a
 * DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.powertype.DevicePowerType;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.HashMap;
import java.util.Map;

/**
 * Provides the reference values of the anti-islanding protection of V5 devices, depending on
 * the country and the desired PR power type.
 */
public final class APRVersion5RefValuesConstsMap {

	// Helpers: disallow instantiation
	private APRVersion5RefValuesConstsMap() {		
	}

	
	/** The default power type: PR50 */
	private static final DevicePowerType DEFAULT_POWER_TYPE = DevicePowerType.PR50;
	
	
	/** The reference values map, indexed by the country */
	public static final Map<DeviceCountry, APRVersion5RefValuesConsts> REFVALUES_MAP = new HashMap<DeviceCountry, APRVersion5RefValuesConsts>();
	
	
	// Initialization of the reference values
	static {
		
		
		// ----- Germany -----
		
		APRVersion5RefValuesConsts germanyRefValues = new APRVersion5RefValuesConsts(DeviceCountry.GERMANY);
		
		// Connect gradients are stored in hundredths of a percent per minute, so 900 / 100 =
		// 9%/min. Here the normal gradient is 0 while both tripped variants hold 900, so only the
		// two tripped values are nonzero in this entry.
		germanyRefValues.setNormalConnectGradient(0L);		// 0%/min
		germanyRefValues.setTrippedConnectGradient(900);	// 9%/min
		germanyRefValues.setShortTrippedConnectGradient(900);	// 9%/min
		
		// Each of the four reactive power points pairs a factor with a cos phi. Factors use tenths
		// of a percent (437 / 10 = 43.7%, 874 / 10 = 87.4%) and cos phi uses hundredths (100 / 100
		// = 1). Points 0 to 2 keep cos phi at 100, and only point 3 moves away from it, to -95.
		germanyRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		germanyRefValues.setReactivePowerPoint0CosPhi(100L);	// 1
		germanyRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		germanyRefValues.setReactivePowerPoint1CosPhi(100L);	// 1
		germanyRefValues.setReactivePowerPoint2Factor(437L);	// 43.7%
		germanyRefValues.setReactivePowerPoint2CosPhi(100L);	// 1
		germanyRefValues.setReactivePowerPoint3Factor(874L);	// 87.4%
		germanyRefValues.setReactivePowerPoint3CosPhi(-95L);	// -95%	
		// Germany leaves both levels at 0, unlike the Italy and CEI021 entries, which store
		// voltage thresholds here.
		germanyRefValues.setReactivePowerActivateLevel(0L);	// 0%
		germanyRefValues.setReactivePowerDeactivateLevel(0L);	// 0%
		
		// Activate method and max VA are the only values kept per power type; getRefValues keeps
		// one pair and drops the other two in its switch. For Germany, PR50 gets method 1 while
		// PR37 and PR30 get 0, so the same country gives a different method depending on the power
		// type requested.
		germanyRefValues.setReactivePowerActivateMethodPR50(1L);	// phase ref = L1
		germanyRefValues.setReactivePowerActivateMethodPR37(0L);	// phase ref = L1L2L3
		germanyRefValues.setReactivePowerActivateMethodPR30(0L);	// phase ref = L1L2L3
		// Germany's PR50 maximum is 4600 VA, while every other entry in this table sets 5000 VA
		// for PR50. PR37 and PR30 are 3700 and 3000 VA in all entries.
		germanyRefValues.setReactivePowerMaxVaPR50(4600L);	// 4600 VA
		germanyRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700 VA
		germanyRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000 VA
		
		// Frequency limits use hundredths of a hertz: 4750 / 100 = 47.50 Hz and 5020 / 100 = 50.20
		// Hz. Germany and Belgium share frequency config 8 and these two limits. The valid period
		// of 0 here contrasts with the 300 used by Italy and CEI021.
		germanyRefValues.setFrequencyConfig(8);			// 2Hz/0,1seg
		germanyRefValues.setFrequencyValidMin(4750L);				// 47.5 Hz
		germanyRefValues.setFrequencyValidMax(5020);				// 50.20 Hz
		germanyRefValues.setFrequencyValidPeriod(0);		// seg
		
		// Over-frequency recovery percentage A and slope A stay at 0 and only slope B is set, at
		// 900 (9%/min). The activation frequency 5020 equals FrequencyValidMax, so both thresholds
		// sit at 50.20 Hz.
		germanyRefValues.setOverFrequencyRecoverPercentageA(0L);	// 0%/min
		germanyRefValues.setOverFrequencyRecoverSlopeA(0L);		// 0%/min
		germanyRefValues.setOverFrequencyRecoverSlopeB(900);		// 9%/min
		germanyRefValues.setOverFrequencyFActivate(5020L);		// 50,20 Hz
		// Both endpoints are 0 here. Of all entries, only CEI021 stores nonzero over-frequency
		// endpoints.
		germanyRefValues.setOverFrequencyFEndpoint(0L);
		germanyRefValues.setOverFrequencyPEndpoint(0L);
		germanyRefValues.setOverFrequencyActivationDelay(0L);	// 0 s
		// The reduction slope is in hundredths of a percent per hertz: 4000 / 100 = 40%/Hz.
		// Belgium uses the same value, and Italy and CEI021 use 8330.
		germanyRefValues.setOverFrequencyReductionSlope(4000L);	// 40%/Hz
		
		// Every under-frequency value is 0 for Germany. In the whole table, only the CEI021 entry
		// fills the under-frequency block.
		germanyRefValues.setUnderFrequencyRecoverPercentageA(0L);	// 0%/min
		germanyRefValues.setUnderFrequencyRecoverSlopeA(0L);		// 0%/min
		germanyRefValues.setUnderFrequencyRecoverSlopeB(0L);		// 0%/min
		germanyRefValues.setUnderFrequencyFActivate(0L);		// Hz
		germanyRefValues.setUnderFrequencyFEndpoint(0L);		//  Hz
		germanyRefValues.setUnderFrequencyPEndpoint(0L);			// 0%
		germanyRefValues.setUnderFrequencyActivationDelay(0L);
		
		// The entry is stored under GERMANY, the key getRefValues later looks up. A later put with
		// the same key would replace it, as happens for ITALY_CEI at the end of this block.
		REFVALUES_MAP.put(DeviceCountry.GERMANY, germanyRefValues);
		

		// ----- Italy -----		

		APRVersion5RefValuesConsts italyRefValues = new APRVersion5RefValuesConsts(DeviceCountry.ITALY);
		
		// Italy sets all three connect gradients to 2000, which is 20%/min on the hundredths
		// scale. Normal and tripped connections therefore share one gradient, unlike Germany's 0 /
		// 900 / 900.
		italyRefValues.setNormalConnectGradient(2000L);		// 20%/min
		italyRefValues.setTrippedConnectGradient(2000L);	// 20%/min
		italyRefValues.setShortTrippedConnectGradient(2000L);	// 20%/min
		
		italyRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		italyRefValues.setReactivePowerPoint0CosPhi(100L);	// 1
		italyRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		italyRefValues.setReactivePowerPoint1CosPhi(100L);	// 1
		// Italy's curve differs from Germany's only in its factors: point 2 is 500 (50%) and point
		// 3 is 1000 (100%), against 437 and 874. The cos phi values 100, 100, 100 and -95 are
		// identical.
		italyRefValues.setReactivePowerPoint2Factor(500L);	// 50%
		italyRefValues.setReactivePowerPoint2CosPhi(100L);	// 1
		italyRefValues.setReactivePowerPoint3Factor(1000L);	// 100%
		italyRefValues.setReactivePowerPoint3CosPhi(-95L);	// -95%	
		// These levels are voltages in tenths of a volt rather than percentages: 2415 / 10 = 241.5
		// V and 2300 / 10 = 230 V. Activation sits 11.5 V above deactivation. The CEI021 entry
		// repeats this exact pair.
		italyRefValues.setReactivePowerActivateLevel(2415L);	// 241.5 V or 1.05 Vn
		italyRefValues.setReactivePowerDeactivateLevel(2300);	// 230 V or 1.00 Vn
		
		// All three power types share method 2 for Italy. The power type therefore only changes
		// the max VA that getRefValues returns: 5000, 3700 or 3000.
		italyRefValues.setReactivePowerActivateMethodPR50(2L);	// phase ref = L1L2L3
		italyRefValues.setReactivePowerActivateMethodPR37(2);	// phase ref = L1L2L3
		italyRefValues.setReactivePowerActivateMethodPR30(2);	// phase ref = L1L2L3
		italyRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		italyRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		italyRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Italy uses frequency config 10 instead of Germany's 8, and a narrower valid window.
		italyRefValues.setFrequencyConfig(10);			// 1Hz/0,1seg
		// 4990 to 5010 hundredths of a hertz gives 49.90 to 50.10 Hz, a band of 0.20 Hz centred on
		// 50 Hz, compared with Germany's 47.50 to 50.20 Hz.
		italyRefValues.setFrequencyValidMin(4990L);				// 49.90 Hz
		italyRefValues.setFrequencyValidMax(5010);				// 50.10 Hz
		// The valid period is in milliseconds: 300 ms matches the 0.3 s in the comment.
		italyRefValues.setFrequencyValidPeriod(300);		// 0,3 seg
		
		// Over-frequency recovery is set in full here: percentage A 2000 (20%/min), slope A 500
		// (5%/min) and slope B 2000 (20%/min). Germany sets only slope B.
		italyRefValues.setOverFrequencyRecoverPercentageA(2000L);	// 20%/min
		italyRefValues.setOverFrequencyRecoverSlopeA(500L);		// 5%/min
		italyRefValues.setOverFrequencyRecoverSlopeB(2000);		// 20%/min
		// The activation frequency 5030 (50.30 Hz) is 0.20 Hz above this entry's FrequencyValidMax
		// of 5010, whereas Germany's activation equals its maximum.
		italyRefValues.setOverFrequencyFActivate(5030L);		// 50,30 Hz			
		italyRefValues.setOverFrequencyFEndpoint(0L);
		italyRefValues.setOverFrequencyPEndpoint(0L);
		italyRefValues.setOverFrequencyActivationDelay(0L);	// 0 s
		// 8330 on the hundredths scale is 83.30%/Hz, more than twice Germany's 4000 (40%/Hz).
		// CEI021 keeps the same slope.
		italyRefValues.setOverFrequencyReductionSlope(8330L);	// 83.3%/Hz
		
		// Italy leaves the whole under-frequency block at 0. Only its CEI021 counterpart below
		// sets these values.
		italyRefValues.setUnderFrequencyRecoverPercentageA(0L);	// 0%/min
		italyRefValues.setUnderFrequencyRecoverSlopeA(0L);		// 0%/min
		italyRefValues.setUnderFrequencyRecoverSlopeB(0L);		// 0%/min
		italyRefValues.setUnderFrequencyFActivate(0L);
		italyRefValues.setUnderFrequencyFEndpoint(0L);
		italyRefValues.setUnderFrequencyPEndpoint(0L);			// 0%
		italyRefValues.setUnderFrequencyActivationDelay(0L);		// s
		
		// This object, built with DeviceCountry.ITALY, stays the final entry for ITALY. The next
		// put stores the same instance under ITALY_CEI as well, until the CEI021 put replaces it.
		REFVALUES_MAP.put(DeviceCountry.ITALY, italyRefValues);		

		
		// Italy CEI first gets the Italy reference values; they are replaced by the CEI021 values below
		REFVALUES_MAP.put(DeviceCountry.ITALY_CEI, italyRefValues);	
		
		
		// ----- Austria -----		

		APRVersion5RefValuesConsts austriaRefValues = new APRVersion5RefValuesConsts(DeviceCountry.AUSTRIA);
		
		// Austria sets every gradient, curve point, level, method, frequency and protection value
		// to 0. Its only nonzero values are the per-power-type max VA figures 5000, 3700 and 3000.
		austriaRefValues.setNormalConnectGradient(0L);		// %/min
		austriaRefValues.setTrippedConnectGradient(0L);	// %/min
		austriaRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		austriaRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		// Cos phi is 0 here rather than the 100 used in the Germany, Italy and Denmark curves, so
		// all four points read as factor 0 with cos phi 0.
		austriaRefValues.setReactivePowerPoint0CosPhi(0L);
		austriaRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		austriaRefValues.setReactivePowerPoint1CosPhi(0L);
		austriaRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		austriaRefValues.setReactivePowerPoint2CosPhi(0L);
		austriaRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		austriaRefValues.setReactivePowerPoint3CosPhi(0L);
		austriaRefValues.setReactivePowerActivateLevel(0L);	// %
		austriaRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		// With every activate method at 0, getRefValues returns method 0 for any of the three
		// power types; only the max VA depends on the power type.
		austriaRefValues.setReactivePowerActivateMethodPR50(0L);
		austriaRefValues.setReactivePowerActivateMethodPR37(0L);
		austriaRefValues.setReactivePowerActivateMethodPR30(0L);
		austriaRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		austriaRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		austriaRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency config and both limits are 0, so FrequencyValidMin and FrequencyValidMax are
		// equal for this entry.
		austriaRefValues.setFrequencyConfig(0);			// Hz/seg
		austriaRefValues.setFrequencyValidMin(0L);				// Hz
		austriaRefValues.setFrequencyValidMax(0);				// Hz
		austriaRefValues.setFrequencyValidPeriod(0);		// seg
		
		// All over-frequency fields are 0, including the reduction slope and activation frequency.
		austriaRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		austriaRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		austriaRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		austriaRefValues.setOverFrequencyFActivate(0L);		// Hz
		austriaRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		austriaRefValues.setOverFrequencyPEndpoint(0L);			// %
		austriaRefValues.setOverFrequencyActivationDelay(0L);	// ms
		austriaRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		// The under-frequency fields are 0 as well, so this part of the entry matches Germany and
		// Italy.
		austriaRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		austriaRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		austriaRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		austriaRefValues.setUnderFrequencyFActivate(0L);		// Hz
		austriaRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		austriaRefValues.setUnderFrequencyPEndpoint(0L);			// %
		austriaRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under AUSTRIA as its own instance; no other key points to this object.
		REFVALUES_MAP.put(DeviceCountry.AUSTRIA, austriaRefValues);	
		
		
		// ----- Belgium -----		

		APRVersion5RefValuesConsts belgiumRefValues = new APRVersion5RefValuesConsts(DeviceCountry.BELGIUM);
		
		// Belgium matches Austria in its gradients, reactive curve, levels and activate methods,
		// which are all 0. Its frequency part follows Germany instead.
		belgiumRefValues.setNormalConnectGradient(0L);		// 0%/min
		belgiumRefValues.setTrippedConnectGradient(0L);	// 0%/min
		belgiumRefValues.setShortTrippedConnectGradient(0L);	// 0%/min
		
		belgiumRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		belgiumRefValues.setReactivePowerPoint0CosPhi(0L);
		belgiumRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		belgiumRefValues.setReactivePowerPoint1CosPhi(0L);
		belgiumRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		belgiumRefValues.setReactivePowerPoint2CosPhi(0L);
		belgiumRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		belgiumRefValues.setReactivePowerPoint3CosPhi(0L);
		belgiumRefValues.setReactivePowerActivateLevel(0L);	// 0%
		belgiumRefValues.setReactivePowerDeactivateLevel(0L);	// 0%
		
		belgiumRefValues.setReactivePowerActivateMethodPR50(0L);
		belgiumRefValues.setReactivePowerActivateMethodPR37(0L);
		belgiumRefValues.setReactivePowerActivateMethodPR30(0L);
		belgiumRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		belgiumRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		belgiumRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency config 8 and limits 4750 and 5020 (47.50 to 50.20 Hz) are the same as
		// Germany's, with valid period 0.
		belgiumRefValues.setFrequencyConfig(8);			// 2Hz/0,1seg
		belgiumRefValues.setFrequencyValidMin(4750L);				// Hz
		belgiumRefValues.setFrequencyValidMax(5020);				// Hz
		belgiumRefValues.setFrequencyValidPeriod(0);		// seg
		
		belgiumRefValues.setOverFrequencyRecoverPercentageA(0L);	// 0%/min
		belgiumRefValues.setOverFrequencyRecoverSlopeA(0L);		// 0%/min
		// Slope B is 1000, i.e. 10%/min, one point above Germany's 900. Activation at 5020 (50.20
		// Hz) and reduction slope 4000 (40%/Hz) match Germany, and percentage A and slope A stay
		// at 0.
		belgiumRefValues.setOverFrequencyRecoverSlopeB(1000);		// 10%/min
		belgiumRefValues.setOverFrequencyFActivate(5020L);		// 50,20 Hz
		belgiumRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		belgiumRefValues.setOverFrequencyPEndpoint(0L);			// %
		belgiumRefValues.setOverFrequencyActivationDelay(0L);	// ms
		belgiumRefValues.setOverFrequencyReductionSlope(4000L);	// 40%/Hz
		
		// Belgium's under-frequency block is all 0, like Germany's.
		belgiumRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		belgiumRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		belgiumRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		belgiumRefValues.setUnderFrequencyFActivate(0L);		// Hz
		belgiumRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		belgiumRefValues.setUnderFrequencyPEndpoint(0L);			// %
		belgiumRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under BELGIUM; getRefValues(BELGIUM, PR30) would return activate method 0 and max
		// VA 3000.
		REFVALUES_MAP.put(DeviceCountry.BELGIUM, belgiumRefValues);	
		
		
		// ----- Spain -----		

		APRVersion5RefValuesConsts spainRefValues = new APRVersion5RefValuesConsts(DeviceCountry.SPAIN);
		
		// Spain, France, Corsica, the Netherlands, the United Kingdom, Switzerland, Greece,
		// Turkey, Portugal, Bulgaria, the Czech Republic, Ireland, Australia, Others and Poland
		// all hold the same values as Austria. Every value is 0 except the 5000 / 3700 / 3000 VA
		// maxima.
		spainRefValues.setNormalConnectGradient(0L);		// %/min
		spainRefValues.setTrippedConnectGradient(0L);	// %/min
		spainRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		// All curve factors and cos phi values are 0, so the reactive curve collapses to four
		// identical points.
		spainRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		spainRefValues.setReactivePowerPoint0CosPhi(0L);
		spainRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		spainRefValues.setReactivePowerPoint1CosPhi(0L);
		spainRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		spainRefValues.setReactivePowerPoint2CosPhi(0L);
		spainRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		spainRefValues.setReactivePowerPoint3CosPhi(0L);
		spainRefValues.setReactivePowerActivateLevel(0L);	// %
		spainRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		spainRefValues.setReactivePowerActivateMethodPR50(0L);
		spainRefValues.setReactivePowerActivateMethodPR37(0L);
		spainRefValues.setReactivePowerActivateMethodPR30(0L);
		// These three maxima are the only nonzero values in Spain's entry.
		spainRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		spainRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		spainRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// The zero frequency config and limits pass through getRefValues unchanged.
		spainRefValues.setFrequencyConfig(0);			// Hz/seg
		spainRefValues.setFrequencyValidMin(0L);				// Hz
		spainRefValues.setFrequencyValidMax(0);				// Hz
		spainRefValues.setFrequencyValidPeriod(0);		// seg
		
		// Over-frequency recovery, activation, endpoints, delay and slope are all 0.
		spainRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		spainRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		spainRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		spainRefValues.setOverFrequencyFActivate(0L);		// Hz
		spainRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		spainRefValues.setOverFrequencyPEndpoint(0L);			// %
		spainRefValues.setOverFrequencyActivationDelay(0L);	// ms
		spainRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		// The under-frequency fields are all 0 as well.
		spainRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		spainRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		spainRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		spainRefValues.setUnderFrequencyFActivate(0L);		// Hz
		spainRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		spainRefValues.setUnderFrequencyPEndpoint(0L);			// %
		spainRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		
		// Stored under SPAIN.
		REFVALUES_MAP.put(DeviceCountry.SPAIN, spainRefValues);	
		
		// ----- France -----		

		APRVersion5RefValuesConsts franceRefValues = new APRVersion5RefValuesConsts(DeviceCountry.FRANCE);
		
		// France uses the same zero pattern as Spain. It is a separate instance, so editing this
		// block leaves every other country unchanged.
		franceRefValues.setNormalConnectGradient(0L);		// %/min
		franceRefValues.setTrippedConnectGradient(0L);	// %/min
		franceRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		franceRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		franceRefValues.setReactivePowerPoint0CosPhi(0L);
		franceRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		franceRefValues.setReactivePowerPoint1CosPhi(0L);
		franceRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		franceRefValues.setReactivePowerPoint2CosPhi(0L);
		franceRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		franceRefValues.setReactivePowerPoint3CosPhi(0L);
		franceRefValues.setReactivePowerActivateLevel(0L);	// %
		franceRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		franceRefValues.setReactivePowerActivateMethodPR50(0L);
		franceRefValues.setReactivePowerActivateMethodPR37(0L);
		franceRefValues.setReactivePowerActivateMethodPR30(0L);
		// France's only nonzero values are these three maxima.
		franceRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		franceRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		franceRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency config and limits are 0, as in Spain.
		franceRefValues.setFrequencyConfig(0);			// Hz/seg
		franceRefValues.setFrequencyValidMin(0L);				// Hz
		franceRefValues.setFrequencyValidMax(0);				// Hz
		franceRefValues.setFrequencyValidPeriod(0);		// seg
		
		// The over- and under-frequency blocks below are 0 throughout.
		franceRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		franceRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		franceRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		franceRefValues.setOverFrequencyFActivate(0L);		// Hz
		franceRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		franceRefValues.setOverFrequencyPEndpoint(0L);			// %
		franceRefValues.setOverFrequencyActivationDelay(0L);	// ms
		franceRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		franceRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		franceRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		franceRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		franceRefValues.setUnderFrequencyFActivate(0L);		// Hz
		franceRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		franceRefValues.setUnderFrequencyPEndpoint(0L);			// %
		franceRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under FRANCE.
		REFVALUES_MAP.put(DeviceCountry.FRANCE, franceRefValues);	
	
		
		// ----- Corsica -----		

		APRVersion5RefValuesConsts corsicaRefValues = new APRVersion5RefValuesConsts(DeviceCountry.FRANCE_CORSICA);
		
		// The FRANCE_CORSICA entry holds the same values as France but in its own object, so
		// France and Corsica can be changed independently.
		corsicaRefValues.setNormalConnectGradient(0L);		// %/min
		corsicaRefValues.setTrippedConnectGradient(0L);	// %/min
		corsicaRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		corsicaRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		corsicaRefValues.setReactivePowerPoint0CosPhi(0L);
		corsicaRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		corsicaRefValues.setReactivePowerPoint1CosPhi(0L);
		corsicaRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		corsicaRefValues.setReactivePowerPoint2CosPhi(0L);
		corsicaRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		corsicaRefValues.setReactivePowerPoint3CosPhi(0L);
		corsicaRefValues.setReactivePowerActivateLevel(0L);	// %
		corsicaRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		corsicaRefValues.setReactivePowerActivateMethodPR50(0L);
		corsicaRefValues.setReactivePowerActivateMethodPR37(0L);
		corsicaRefValues.setReactivePowerActivateMethodPR30(0L);
		// Corsica's max VA values repeat the common 5000 / 3700 / 3000.
		corsicaRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		corsicaRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		corsicaRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// The frequency and protection values that follow are 0.
		corsicaRefValues.setFrequencyConfig(0);			// Hz/seg
		corsicaRefValues.setFrequencyValidMin(0L);				// Hz
		corsicaRefValues.setFrequencyValidMax(0);				// Hz
		corsicaRefValues.setFrequencyValidPeriod(0);		// seg
		
		corsicaRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		corsicaRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		corsicaRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		corsicaRefValues.setOverFrequencyFActivate(0L);		// Hz
		corsicaRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		corsicaRefValues.setOverFrequencyPEndpoint(0L);			// %
		corsicaRefValues.setOverFrequencyActivationDelay(0L);	// ms
		corsicaRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		corsicaRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		corsicaRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		corsicaRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		corsicaRefValues.setUnderFrequencyFActivate(0L);		// Hz
		corsicaRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		corsicaRefValues.setUnderFrequencyPEndpoint(0L);			// %
		corsicaRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under FRANCE_CORSICA, a different key from FRANCE.
		REFVALUES_MAP.put(DeviceCountry.FRANCE_CORSICA, corsicaRefValues);	
	
		// ----- Netherlands -----		

		APRVersion5RefValuesConsts netherlandsRefValues = new APRVersion5RefValuesConsts(DeviceCountry.NETHERLANDS);
		
		// The Netherlands entry follows the same zero pattern, with nonzero values only in the max
		// VA fields.
		netherlandsRefValues.setNormalConnectGradient(0L);		// %/min
		netherlandsRefValues.setTrippedConnectGradient(0L);	// %/min
		netherlandsRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		netherlandsRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		netherlandsRefValues.setReactivePowerPoint0CosPhi(0L);
		netherlandsRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		netherlandsRefValues.setReactivePowerPoint1CosPhi(0L);
		netherlandsRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		netherlandsRefValues.setReactivePowerPoint2CosPhi(0L);
		netherlandsRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		netherlandsRefValues.setReactivePowerPoint3CosPhi(0L);
		netherlandsRefValues.setReactivePowerActivateLevel(0L);	// %
		netherlandsRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		netherlandsRefValues.setReactivePowerActivateMethodPR50(0L);
		netherlandsRefValues.setReactivePowerActivateMethodPR37(0L);
		netherlandsRefValues.setReactivePowerActivateMethodPR30(0L);
		// The common per-power-type maxima.
		netherlandsRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		netherlandsRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		netherlandsRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency config, limits, period and both protection blocks are 0.
		netherlandsRefValues.setFrequencyConfig(0);			// Hz/seg
		netherlandsRefValues.setFrequencyValidMin(0L);				// Hz
		netherlandsRefValues.setFrequencyValidMax(0);				// Hz
		netherlandsRefValues.setFrequencyValidPeriod(0);		// seg
		
		netherlandsRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		netherlandsRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		netherlandsRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		netherlandsRefValues.setOverFrequencyFActivate(0L);		// Hz
		netherlandsRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		netherlandsRefValues.setOverFrequencyPEndpoint(0L);			// %
		netherlandsRefValues.setOverFrequencyActivationDelay(0L);	// ms
		netherlandsRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		netherlandsRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		netherlandsRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		netherlandsRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		netherlandsRefValues.setUnderFrequencyFActivate(0L);		// Hz
		netherlandsRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		netherlandsRefValues.setUnderFrequencyPEndpoint(0L);			// %
		netherlandsRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under NETHERLANDS.
		REFVALUES_MAP.put(DeviceCountry.NETHERLANDS, netherlandsRefValues);	
	

		// ----- United Kingdom -----		

		APRVersion5RefValuesConsts ukRefValues = new APRVersion5RefValuesConsts(DeviceCountry.UNITED_KINGDOM);
		
		// The United Kingdom entry follows the same zero pattern as Spain.
		ukRefValues.setNormalConnectGradient(0L);		// %/min
		ukRefValues.setTrippedConnectGradient(0L);	// %/min
		ukRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		ukRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		ukRefValues.setReactivePowerPoint0CosPhi(0L);
		ukRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		ukRefValues.setReactivePowerPoint1CosPhi(0L);
		ukRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		ukRefValues.setReactivePowerPoint2CosPhi(0L);
		ukRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		ukRefValues.setReactivePowerPoint3CosPhi(0L);
		ukRefValues.setReactivePowerActivateLevel(0L);	// %
		ukRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		ukRefValues.setReactivePowerActivateMethodPR50(0L);
		ukRefValues.setReactivePowerActivateMethodPR37(0L);
		ukRefValues.setReactivePowerActivateMethodPR30(0L);
		// Its only nonzero values are 5000, 3700 and 3000 VA.
		ukRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		ukRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		ukRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency and protection values are 0.
		ukRefValues.setFrequencyConfig(0);			// Hz/seg
		ukRefValues.setFrequencyValidMin(0L);				// Hz
		ukRefValues.setFrequencyValidMax(0);				// Hz
		ukRefValues.setFrequencyValidPeriod(0);		// seg
		
		ukRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		ukRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		ukRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		ukRefValues.setOverFrequencyFActivate(0L);		// Hz
		ukRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		ukRefValues.setOverFrequencyPEndpoint(0L);			// %
		ukRefValues.setOverFrequencyActivationDelay(0L);	// ms
		ukRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		ukRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		ukRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		ukRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		ukRefValues.setUnderFrequencyFActivate(0L);		// Hz
		ukRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		ukRefValues.setUnderFrequencyPEndpoint(0L);			// %
		ukRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under UNITED_KINGDOM.
		REFVALUES_MAP.put(DeviceCountry.UNITED_KINGDOM, ukRefValues);	
		

		// ----- Switzerland -----		

		APRVersion5RefValuesConsts switzerlandRefValues = new APRVersion5RefValuesConsts(DeviceCountry.SWITZERLAND);
		
		// The Switzerland entry follows the same zero pattern, with its own instance.
		switzerlandRefValues.setNormalConnectGradient(0L);		// %/min
		switzerlandRefValues.setTrippedConnectGradient(0L);	// %/min
		switzerlandRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		switzerlandRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		switzerlandRefValues.setReactivePowerPoint0CosPhi(0L);
		switzerlandRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		switzerlandRefValues.setReactivePowerPoint1CosPhi(0L);
		switzerlandRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		switzerlandRefValues.setReactivePowerPoint2CosPhi(0L);
		switzerlandRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		switzerlandRefValues.setReactivePowerPoint3CosPhi(0L);
		switzerlandRefValues.setReactivePowerActivateLevel(0L);	// %
		switzerlandRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		switzerlandRefValues.setReactivePowerActivateMethodPR50(0L);
		switzerlandRefValues.setReactivePowerActivateMethodPR37(0L);
		switzerlandRefValues.setReactivePowerActivateMethodPR30(0L);
		// The common max VA figures.
		switzerlandRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		switzerlandRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		switzerlandRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency and protection fields are all 0.
		switzerlandRefValues.setFrequencyConfig(0);			// Hz/seg
		switzerlandRefValues.setFrequencyValidMin(0L);				// Hz
		switzerlandRefValues.setFrequencyValidMax(0);				// Hz
		switzerlandRefValues.setFrequencyValidPeriod(0);		// seg
		
		switzerlandRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		switzerlandRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		switzerlandRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		switzerlandRefValues.setOverFrequencyFActivate(0L);		// Hz
		switzerlandRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		switzerlandRefValues.setOverFrequencyPEndpoint(0L);			// %
		switzerlandRefValues.setOverFrequencyActivationDelay(0L);	// ms
		switzerlandRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		switzerlandRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		switzerlandRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		switzerlandRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		switzerlandRefValues.setUnderFrequencyFActivate(0L);		// Hz
		switzerlandRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		switzerlandRefValues.setUnderFrequencyPEndpoint(0L);			// %
		switzerlandRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under SWITZERLAND.
		REFVALUES_MAP.put(DeviceCountry.SWITZERLAND, switzerlandRefValues);	
	

		// ----- Greece -----		

		APRVersion5RefValuesConsts greeceRefValues = new APRVersion5RefValuesConsts(DeviceCountry.GREECE);
		
		// The Greece entry follows the same zero pattern.
		greeceRefValues.setNormalConnectGradient(0L);		// %/min
		greeceRefValues.setTrippedConnectGradient(0L);	// %/min
		greeceRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		greeceRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		greeceRefValues.setReactivePowerPoint0CosPhi(0L);
		greeceRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		greeceRefValues.setReactivePowerPoint1CosPhi(0L);
		greeceRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		greeceRefValues.setReactivePowerPoint2CosPhi(0L);
		greeceRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		greeceRefValues.setReactivePowerPoint3CosPhi(0L);
		greeceRefValues.setReactivePowerActivateLevel(0L);	// %
		greeceRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		greeceRefValues.setReactivePowerActivateMethodPR50(0L);
		greeceRefValues.setReactivePowerActivateMethodPR37(0L);
		greeceRefValues.setReactivePowerActivateMethodPR30(0L);
		// The common max VA figures.
		greeceRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		greeceRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		greeceRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency and protection values are 0.
		greeceRefValues.setFrequencyConfig(0);			// Hz/seg
		greeceRefValues.setFrequencyValidMin(0L);				// Hz
		greeceRefValues.setFrequencyValidMax(0);				// Hz
		greeceRefValues.setFrequencyValidPeriod(0);		// seg
		
		greeceRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		greeceRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		greeceRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		greeceRefValues.setOverFrequencyFActivate(0L);		// Hz
		greeceRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		greeceRefValues.setOverFrequencyPEndpoint(0L);			// %
		greeceRefValues.setOverFrequencyActivationDelay(0L);	// ms
		greeceRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		greeceRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		greeceRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		greeceRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		greeceRefValues.setUnderFrequencyFActivate(0L);		// Hz
		greeceRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		greeceRefValues.setUnderFrequencyPEndpoint(0L);			// %
		greeceRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under GREECE.
		REFVALUES_MAP.put(DeviceCountry.GREECE, greeceRefValues);	
	

		// ----- Turkey -----		

		APRVersion5RefValuesConsts turkeyRefValues = new APRVersion5RefValuesConsts(DeviceCountry.TURKEY);
		
		// The Turkey entry follows the same zero pattern.
		turkeyRefValues.setNormalConnectGradient(0L);		// %/min
		turkeyRefValues.setTrippedConnectGradient(0L);	// %/min
		turkeyRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		turkeyRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		turkeyRefValues.setReactivePowerPoint0CosPhi(0L);
		turkeyRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		turkeyRefValues.setReactivePowerPoint1CosPhi(0L);
		turkeyRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		turkeyRefValues.setReactivePowerPoint2CosPhi(0L);
		turkeyRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		turkeyRefValues.setReactivePowerPoint3CosPhi(0L);
		turkeyRefValues.setReactivePowerActivateLevel(0L);	// %
		turkeyRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		turkeyRefValues.setReactivePowerActivateMethodPR50(0L);
		turkeyRefValues.setReactivePowerActivateMethodPR37(0L);
		turkeyRefValues.setReactivePowerActivateMethodPR30(0L);
		// The common max VA figures.
		turkeyRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		turkeyRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		turkeyRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency and protection values are 0.
		turkeyRefValues.setFrequencyConfig(0);			// Hz/seg
		turkeyRefValues.setFrequencyValidMin(0L);				// Hz
		turkeyRefValues.setFrequencyValidMax(0);				// Hz
		turkeyRefValues.setFrequencyValidPeriod(0);		// seg
		
		turkeyRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		turkeyRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		turkeyRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		turkeyRefValues.setOverFrequencyFActivate(0L);		// Hz
		turkeyRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		turkeyRefValues.setOverFrequencyPEndpoint(0L);			// %
		turkeyRefValues.setOverFrequencyActivationDelay(0L);	// ms
		turkeyRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		turkeyRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		turkeyRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		turkeyRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		turkeyRefValues.setUnderFrequencyFActivate(0L);		// Hz
		turkeyRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		turkeyRefValues.setUnderFrequencyPEndpoint(0L);			// %
		turkeyRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under TURKEY.
		REFVALUES_MAP.put(DeviceCountry.TURKEY, turkeyRefValues);	
	

		// ----- Portugal -----		

		APRVersion5RefValuesConsts portugalRefValues = new APRVersion5RefValuesConsts(DeviceCountry.PORTUGAL);
		
		// The Portugal entry follows the same zero pattern.
		portugalRefValues.setNormalConnectGradient(0L);		// %/min
		portugalRefValues.setTrippedConnectGradient(0L);	// %/min
		portugalRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		portugalRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		portugalRefValues.setReactivePowerPoint0CosPhi(0L);
		portugalRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		portugalRefValues.setReactivePowerPoint1CosPhi(0L);
		portugalRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		portugalRefValues.setReactivePowerPoint2CosPhi(0L);
		portugalRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		portugalRefValues.setReactivePowerPoint3CosPhi(0L);
		portugalRefValues.setReactivePowerActivateLevel(0L);	// %
		portugalRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		portugalRefValues.setReactivePowerActivateMethodPR50(0L);
		portugalRefValues.setReactivePowerActivateMethodPR37(0L);
		portugalRefValues.setReactivePowerActivateMethodPR30(0L);
		// The common max VA figures.
		portugalRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		portugalRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		portugalRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency and protection values are 0.
		portugalRefValues.setFrequencyConfig(0);			// Hz/seg
		portugalRefValues.setFrequencyValidMin(0L);				// Hz
		portugalRefValues.setFrequencyValidMax(0);				// Hz
		portugalRefValues.setFrequencyValidPeriod(0);		// seg
		
		portugalRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		portugalRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		portugalRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		portugalRefValues.setOverFrequencyFActivate(0L);		// Hz
		portugalRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		portugalRefValues.setOverFrequencyPEndpoint(0L);			// %
		portugalRefValues.setOverFrequencyActivationDelay(0L);	// ms
		portugalRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		portugalRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		portugalRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		portugalRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		portugalRefValues.setUnderFrequencyFActivate(0L);		// Hz
		portugalRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		portugalRefValues.setUnderFrequencyPEndpoint(0L);			// %
		portugalRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under PORTUGAL.
		REFVALUES_MAP.put(DeviceCountry.PORTUGAL, portugalRefValues);	
		
		
		// ----- Bulgaria -----		

		APRVersion5RefValuesConsts bulgariaRefValues = new APRVersion5RefValuesConsts(DeviceCountry.BULGARIA);
		
		// The Bulgaria entry follows the same zero pattern.
		bulgariaRefValues.setNormalConnectGradient(0L);		// %/min
		bulgariaRefValues.setTrippedConnectGradient(0L);	// %/min
		bulgariaRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		bulgariaRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		bulgariaRefValues.setReactivePowerPoint0CosPhi(0L);
		bulgariaRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		bulgariaRefValues.setReactivePowerPoint1CosPhi(0L);
		bulgariaRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		bulgariaRefValues.setReactivePowerPoint2CosPhi(0L);
		bulgariaRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		bulgariaRefValues.setReactivePowerPoint3CosPhi(0L);
		bulgariaRefValues.setReactivePowerActivateLevel(0L);	// %
		bulgariaRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		bulgariaRefValues.setReactivePowerActivateMethodPR50(0L);
		bulgariaRefValues.setReactivePowerActivateMethodPR37(0L);
		bulgariaRefValues.setReactivePowerActivateMethodPR30(0L);
		// The common max VA figures.
		bulgariaRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		bulgariaRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		bulgariaRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency and protection values are 0.
		bulgariaRefValues.setFrequencyConfig(0);			// Hz/seg
		bulgariaRefValues.setFrequencyValidMin(0L);				// Hz
		bulgariaRefValues.setFrequencyValidMax(0);				// Hz
		bulgariaRefValues.setFrequencyValidPeriod(0);		// seg
		
		bulgariaRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		bulgariaRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		bulgariaRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		bulgariaRefValues.setOverFrequencyFActivate(0L);		// Hz
		bulgariaRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		bulgariaRefValues.setOverFrequencyPEndpoint(0L);			// %
		bulgariaRefValues.setOverFrequencyActivationDelay(0L);	// ms
		bulgariaRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		bulgariaRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		bulgariaRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		bulgariaRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		bulgariaRefValues.setUnderFrequencyFActivate(0L);		// Hz
		bulgariaRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		bulgariaRefValues.setUnderFrequencyPEndpoint(0L);			// %
		bulgariaRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under BULGARIA.
		REFVALUES_MAP.put(DeviceCountry.BULGARIA, bulgariaRefValues);	

		
		// ----- Czech Republic -----		

		APRVersion5RefValuesConsts czechRefValues = new APRVersion5RefValuesConsts(DeviceCountry.CZECH_REPUBLIC);
		
		// The Czech Republic entry follows the same zero pattern.
		czechRefValues.setNormalConnectGradient(0L);		// %/min
		czechRefValues.setTrippedConnectGradient(0L);	// %/min
		czechRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		czechRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		czechRefValues.setReactivePowerPoint0CosPhi(0L);
		czechRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		czechRefValues.setReactivePowerPoint1CosPhi(0L);
		czechRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		czechRefValues.setReactivePowerPoint2CosPhi(0L);
		czechRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		czechRefValues.setReactivePowerPoint3CosPhi(0L);
		czechRefValues.setReactivePowerActivateLevel(0L);	// %
		czechRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		czechRefValues.setReactivePowerActivateMethodPR50(0L);
		czechRefValues.setReactivePowerActivateMethodPR37(0L);
		czechRefValues.setReactivePowerActivateMethodPR30(0L);
		// The common max VA figures.
		czechRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		czechRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		czechRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency and protection values are 0.
		czechRefValues.setFrequencyConfig(0);			// Hz/seg
		czechRefValues.setFrequencyValidMin(0L);				// Hz
		czechRefValues.setFrequencyValidMax(0);				// Hz
		czechRefValues.setFrequencyValidPeriod(0);		// seg
		
		czechRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		czechRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		czechRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		czechRefValues.setOverFrequencyFActivate(0L);		// Hz
		czechRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		czechRefValues.setOverFrequencyPEndpoint(0L);			// %
		czechRefValues.setOverFrequencyActivationDelay(0L);	// ms
		czechRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		czechRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		czechRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		czechRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		czechRefValues.setUnderFrequencyFActivate(0L);		// Hz
		czechRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		czechRefValues.setUnderFrequencyPEndpoint(0L);			// %
		czechRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under CZECH_REPUBLIC.
		REFVALUES_MAP.put(DeviceCountry.CZECH_REPUBLIC, czechRefValues);	
		
		
		// ----- Ireland -----		

		APRVersion5RefValuesConsts irelandRefValues = new APRVersion5RefValuesConsts(DeviceCountry.IRELAND);
		
		// The Ireland entry follows the same zero pattern.
		irelandRefValues.setNormalConnectGradient(0L);		// %/min
		irelandRefValues.setTrippedConnectGradient(0L);	// %/min
		irelandRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		irelandRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		irelandRefValues.setReactivePowerPoint0CosPhi(0L);
		irelandRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		irelandRefValues.setReactivePowerPoint1CosPhi(0L);
		irelandRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		irelandRefValues.setReactivePowerPoint2CosPhi(0L);
		irelandRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		irelandRefValues.setReactivePowerPoint3CosPhi(0L);
		irelandRefValues.setReactivePowerActivateLevel(0L);	// %
		irelandRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		irelandRefValues.setReactivePowerActivateMethodPR50(0L);
		irelandRefValues.setReactivePowerActivateMethodPR37(0L);
		irelandRefValues.setReactivePowerActivateMethodPR30(0L);
		// The common max VA figures.
		irelandRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		irelandRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		irelandRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency and protection values are 0.
		irelandRefValues.setFrequencyConfig(0);			// Hz/seg
		irelandRefValues.setFrequencyValidMin(0L);				// Hz
		irelandRefValues.setFrequencyValidMax(0);				// Hz
		irelandRefValues.setFrequencyValidPeriod(0);		// seg
		
		irelandRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		irelandRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		irelandRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		irelandRefValues.setOverFrequencyFActivate(0L);		// Hz
		irelandRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		irelandRefValues.setOverFrequencyPEndpoint(0L);			// %
		irelandRefValues.setOverFrequencyActivationDelay(0L);	// ms
		irelandRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		irelandRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		irelandRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		irelandRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		irelandRefValues.setUnderFrequencyFActivate(0L);		// Hz
		irelandRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		irelandRefValues.setUnderFrequencyPEndpoint(0L);			// %
		irelandRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under IRELAND.
		REFVALUES_MAP.put(DeviceCountry.IRELAND, irelandRefValues);	
		
		
		// ----- Australia -----		

		APRVersion5RefValuesConsts australiaRefValues = new APRVersion5RefValuesConsts(DeviceCountry.AUSTRALIA);
		
		// The Australia entry follows the same zero pattern.
		australiaRefValues.setNormalConnectGradient(0L);		// %/min
		australiaRefValues.setTrippedConnectGradient(0L);	// %/min
		australiaRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		australiaRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		australiaRefValues.setReactivePowerPoint0CosPhi(0L);
		australiaRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		australiaRefValues.setReactivePowerPoint1CosPhi(0L);
		australiaRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		australiaRefValues.setReactivePowerPoint2CosPhi(0L);
		australiaRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		australiaRefValues.setReactivePowerPoint3CosPhi(0L);
		australiaRefValues.setReactivePowerActivateLevel(0L);	// %
		australiaRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		australiaRefValues.setReactivePowerActivateMethodPR50(0L);
		australiaRefValues.setReactivePowerActivateMethodPR37(0L);
		australiaRefValues.setReactivePowerActivateMethodPR30(0L);
		// The common max VA figures.
		australiaRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		australiaRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		australiaRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency and protection values are 0.
		australiaRefValues.setFrequencyConfig(0);			// Hz/seg
		australiaRefValues.setFrequencyValidMin(0L);				// Hz
		australiaRefValues.setFrequencyValidMax(0);				// Hz
		australiaRefValues.setFrequencyValidPeriod(0);		// seg
		
		australiaRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		australiaRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		australiaRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		australiaRefValues.setOverFrequencyFActivate(0L);		// Hz
		australiaRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		australiaRefValues.setOverFrequencyPEndpoint(0L);			// %
		australiaRefValues.setOverFrequencyActivationDelay(0L);	// ms
		australiaRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		australiaRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		australiaRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		australiaRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		australiaRefValues.setUnderFrequencyFActivate(0L);		// Hz
		australiaRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		australiaRefValues.setUnderFrequencyPEndpoint(0L);			// %
		australiaRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under AUSTRALIA.
		REFVALUES_MAP.put(DeviceCountry.AUSTRALIA, australiaRefValues);	
		
		
		// ----- Others -----		

		APRVersion5RefValuesConsts othersRefValues = new APRVersion5RefValuesConsts(DeviceCountry.OTHERS);
		
		// The OTHERS entry uses the same zero pattern as Spain.
		othersRefValues.setNormalConnectGradient(0L);		// %/min
		othersRefValues.setTrippedConnectGradient(0L);	// %/min
		othersRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		othersRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		othersRefValues.setReactivePowerPoint0CosPhi(0L);
		othersRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		othersRefValues.setReactivePowerPoint1CosPhi(0L);
		othersRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		othersRefValues.setReactivePowerPoint2CosPhi(0L);
		othersRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		othersRefValues.setReactivePowerPoint3CosPhi(0L);
		othersRefValues.setReactivePowerActivateLevel(0L);	// %
		othersRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		othersRefValues.setReactivePowerActivateMethodPR50(0L);
		othersRefValues.setReactivePowerActivateMethodPR37(0L);
		othersRefValues.setReactivePowerActivateMethodPR30(0L);
		// The common max VA figures.
		othersRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		othersRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		othersRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency and protection values are 0.
		othersRefValues.setFrequencyConfig(0);			// Hz/seg
		othersRefValues.setFrequencyValidMin(0L);				// Hz
		othersRefValues.setFrequencyValidMax(0);				// Hz
		othersRefValues.setFrequencyValidPeriod(0);		// seg
		
		othersRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		othersRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		othersRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		othersRefValues.setOverFrequencyFActivate(0L);		// Hz
		othersRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		othersRefValues.setOverFrequencyPEndpoint(0L);			// %
		othersRefValues.setOverFrequencyActivationDelay(0L);	// ms
		othersRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		othersRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		othersRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		othersRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		othersRefValues.setUnderFrequencyFActivate(0L);		// Hz
		othersRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		othersRefValues.setUnderFrequencyPEndpoint(0L);			// %
		othersRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// OTHERS is an ordinary key. getRefValues looks up exactly the country it is given and
		// does not fall back to this entry when a country has no entry of its own.
		REFVALUES_MAP.put(DeviceCountry.OTHERS, othersRefValues);	
		
		// ----- Denmark -----		

		APRVersion5RefValuesConsts denmarkRefValues = new APRVersion5RefValuesConsts(DeviceCountry.DENMARK);
		
		// Denmark reuses Germany's gradients 0, 900 and 900, its reactive curve (factors 437 and
		// 874, cos phi 100, 100, 100 and -95) and its activate methods (1 for PR50, 0 for PR37 and
		// PR30).
		denmarkRefValues.setNormalConnectGradient(0L);		// 0%/min
		denmarkRefValues.setTrippedConnectGradient(900);	// 9%/min
		denmarkRefValues.setShortTrippedConnectGradient(900);	// 9%/min
		
		denmarkRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		denmarkRefValues.setReactivePowerPoint0CosPhi(100L);	// 1
		denmarkRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		denmarkRefValues.setReactivePowerPoint1CosPhi(100L);	// 1
		denmarkRefValues.setReactivePowerPoint2Factor(437L);	// 43.7%
		denmarkRefValues.setReactivePowerPoint2CosPhi(100L);	// 1
		denmarkRefValues.setReactivePowerPoint3Factor(874L);	// 87.4%
		denmarkRefValues.setReactivePowerPoint3CosPhi(-95L);	// -95%	
		denmarkRefValues.setReactivePowerActivateLevel(0L);	// 0%
		denmarkRefValues.setReactivePowerDeactivateLevel(0L);	// 0%
		
		denmarkRefValues.setReactivePowerActivateMethodPR50(1L);	// phase ref = L1
		denmarkRefValues.setReactivePowerActivateMethodPR37(0L);	// phase ref = L1L2L3
		denmarkRefValues.setReactivePowerActivateMethodPR30(0L);	// phase ref = L1L2L3
		// Unlike Germany's 4600 VA, Denmark's PR50 maximum is 5000 VA. getRefValues(DENMARK)
		// therefore returns method 1 with 5000, while getRefValues(GERMANY) returns method 1 with
		// 4600.
		denmarkRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000 VA
		denmarkRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700 VA
		denmarkRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000 VA
		
		// From here on, Denmark's values are all 0: frequency config, limits and period, and both
		// protection blocks. This is where it differs from Germany's 8 / 4750 / 5020 settings.
		denmarkRefValues.setFrequencyConfig(0);			// Hz/seg
		denmarkRefValues.setFrequencyValidMin(0L);				// Hz
		denmarkRefValues.setFrequencyValidMax(0);				// Hz
		denmarkRefValues.setFrequencyValidPeriod(0);		// seg
		
		// Over-frequency slope B is 0 here, whereas Germany uses 900, so no over-frequency value
		// is nonzero for Denmark.
		denmarkRefValues.setOverFrequencyRecoverPercentageA(0L);	// 0%/min
		denmarkRefValues.setOverFrequencyRecoverSlopeA(0L);		// 0%/min
		denmarkRefValues.setOverFrequencyRecoverSlopeB(0L);		// 0%/min
		denmarkRefValues.setOverFrequencyFActivate(0L);		// Hz
		denmarkRefValues.setOverFrequencyFEndpoint(0L);
		denmarkRefValues.setOverFrequencyPEndpoint(0L);
		denmarkRefValues.setOverFrequencyActivationDelay(0L);	// 0 s
		denmarkRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		denmarkRefValues.setUnderFrequencyRecoverPercentageA(0L);	// 0%/min
		denmarkRefValues.setUnderFrequencyRecoverSlopeA(0L);		// 0%/min
		denmarkRefValues.setUnderFrequencyRecoverSlopeB(0L);		// 0%/min
		denmarkRefValues.setUnderFrequencyFActivate(0L);		// Hz
		denmarkRefValues.setUnderFrequencyFEndpoint(0L);		//  Hz
		denmarkRefValues.setUnderFrequencyPEndpoint(0L);			// 0%
		denmarkRefValues.setUnderFrequencyActivationDelay(0L);
		
		// Stored under DENMARK.
		REFVALUES_MAP.put(DeviceCountry.DENMARK, denmarkRefValues);
		
		// ----- Poland -----		

		APRVersion5RefValuesConsts polandRefValues = new APRVersion5RefValuesConsts(DeviceCountry.POLAND);
		
		// The Poland entry follows the same zero pattern as Spain.
		polandRefValues.setNormalConnectGradient(0L);		// %/min
		polandRefValues.setTrippedConnectGradient(0L);	// %/min
		polandRefValues.setShortTrippedConnectGradient(0L);	// %/min
		
		polandRefValues.setReactivePowerPoint0Factor(0L);	// 0%
		polandRefValues.setReactivePowerPoint0CosPhi(0L);
		polandRefValues.setReactivePowerPoint1Factor(0L);	// 0%
		polandRefValues.setReactivePowerPoint1CosPhi(0L);
		polandRefValues.setReactivePowerPoint2Factor(0L);	// 0%
		polandRefValues.setReactivePowerPoint2CosPhi(0L);
		polandRefValues.setReactivePowerPoint3Factor(0L);	// 0%
		polandRefValues.setReactivePowerPoint3CosPhi(0L);
		polandRefValues.setReactivePowerActivateLevel(0L);	// %
		polandRefValues.setReactivePowerDeactivateLevel(0L);	// %
		
		polandRefValues.setReactivePowerActivateMethodPR50(0L);
		polandRefValues.setReactivePowerActivateMethodPR37(0L);
		polandRefValues.setReactivePowerActivateMethodPR30(0L);
		// The common max VA figures.
		polandRefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		polandRefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		polandRefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency and protection values are 0.
		polandRefValues.setFrequencyConfig(0);			// Hz/seg
		polandRefValues.setFrequencyValidMin(0L);				// Hz
		polandRefValues.setFrequencyValidMax(0);				// Hz
		polandRefValues.setFrequencyValidPeriod(0);		// seg
		
		polandRefValues.setOverFrequencyRecoverPercentageA(0L);	// %/min
		polandRefValues.setOverFrequencyRecoverSlopeA(0L);		// %/min
		polandRefValues.setOverFrequencyRecoverSlopeB(0L);		// %/min
		polandRefValues.setOverFrequencyFActivate(0L);		// Hz
		polandRefValues.setOverFrequencyFEndpoint(0L);		// Hz 
		polandRefValues.setOverFrequencyPEndpoint(0L);			// %
		polandRefValues.setOverFrequencyActivationDelay(0L);	// ms
		polandRefValues.setOverFrequencyReductionSlope(0L);	// %/Hz
		
		polandRefValues.setUnderFrequencyRecoverPercentageA(0L);	// %/min
		polandRefValues.setUnderFrequencyRecoverSlopeA(0L);		// %/min
		polandRefValues.setUnderFrequencyRecoverSlopeB(0L);		// %/min
		polandRefValues.setUnderFrequencyFActivate(0L);		// Hz
		polandRefValues.setUnderFrequencyFEndpoint(0L);		// Hz 
		polandRefValues.setUnderFrequencyPEndpoint(0L);			// %
		polandRefValues.setUnderFrequencyActivationDelay(0L);	// ms
		
		// Stored under POLAND.
		REFVALUES_MAP.put(DeviceCountry.POLAND, polandRefValues);
		
		// ----- Italy CEI021 -----		

		APRVersion5RefValuesConsts CEI021RefValues = new APRVersion5RefValuesConsts(DeviceCountry.ITALY_CEI);
		
		// CEI021 shares Italy's gradients, reactive curve, levels, methods, max VA, frequency
		// limits, valid period and over-frequency recovery. It differs in its frequency config,
		// its over-frequency endpoints and its under-frequency block.
		CEI021RefValues.setNormalConnectGradient(2000L);		// 20%/min
		CEI021RefValues.setTrippedConnectGradient(2000L);	// 20%/min
		CEI021RefValues.setShortTrippedConnectGradient(2000L);	// 20%/min
		
		CEI021RefValues.setReactivePowerPoint0Factor(0L);	// 0%
		CEI021RefValues.setReactivePowerPoint0CosPhi(100L);	// 1
		CEI021RefValues.setReactivePowerPoint1Factor(0L);	// 0%
		CEI021RefValues.setReactivePowerPoint1CosPhi(100L);	// 1
		CEI021RefValues.setReactivePowerPoint2Factor(500L);	// 50%
		CEI021RefValues.setReactivePowerPoint2CosPhi(100L);	// 1
		CEI021RefValues.setReactivePowerPoint3Factor(1000L);	// 100%
		CEI021RefValues.setReactivePowerPoint3CosPhi(-95L);	// -95%	
		// The same tenths-of-a-volt thresholds as Italy: 241.5 V to activate and 230 V to
		// deactivate.
		CEI021RefValues.setReactivePowerActivateLevel(2415L);	// 241.5 V or 1.05 Vn
		CEI021RefValues.setReactivePowerDeactivateLevel(2300);	// 230 V or 1.00 Vn
		
		CEI021RefValues.setReactivePowerActivateMethodPR50(2L);	// phase ref = L1L2L3
		CEI021RefValues.setReactivePowerActivateMethodPR37(2);	// phase ref = L1L2L3
		CEI021RefValues.setReactivePowerActivateMethodPR30(2);	// phase ref = L1L2L3
		CEI021RefValues.setReactivePowerMaxVaPR50(5000L);	// 5000VA
		CEI021RefValues.setReactivePowerMaxVaPR37(3700L);	// 3700VA
		CEI021RefValues.setReactivePowerMaxVaPR30(3000L);	// 3000VA
		
		// Frequency config 1799 replaces Italy's 10. getRefValues passes the number through as it
		// is stored here.
		CEI021RefValues.setFrequencyConfig(1799);
		CEI021RefValues.setFrequencyValidMin(4990L);				// 49.90 Hz
		CEI021RefValues.setFrequencyValidMax(5010);				// 50.10 Hz
		CEI021RefValues.setFrequencyValidPeriod(300);		// 0,3 seg
		
		CEI021RefValues.setOverFrequencyRecoverPercentageA(2000L);	// 20%/min
		CEI021RefValues.setOverFrequencyRecoverSlopeA(500L);		// 5%/min
		CEI021RefValues.setOverFrequencyRecoverSlopeB(2000);		// 20%/min
		CEI021RefValues.setOverFrequencyFActivate(5030L);		// 50,30 Hz			
		// The frequency endpoint 5150 (51.50 Hz) lies 1.20 Hz above the activation frequency 5030
		// (50.30 Hz). The power endpoint -3000 on the next line is the only negative endpoint in
		// the table.
		CEI021RefValues.setOverFrequencyFEndpoint(5150L);		// 51.50 Hz
		CEI021RefValues.setOverFrequencyPEndpoint(-3000L);
		CEI021RefValues.setOverFrequencyActivationDelay(0L);	// 0 s
		// 8330 (83.30%/Hz) is the same reduction slope as Italy's.
		CEI021RefValues.setOverFrequencyReductionSlope(8330L);	// 83.3%/Hz
		
		// The under-frequency recovery values 2000, 500 and 2000 mirror this entry's
		// over-frequency recovery values.
		CEI021RefValues.setUnderFrequencyRecoverPercentageA(2000L);	// 20%/min
		CEI021RefValues.setUnderFrequencyRecoverSlopeA(500L);		// 5%/min
		CEI021RefValues.setUnderFrequencyRecoverSlopeB(2000L);		// 20%/min
		// Under-frequency activation at 4970 (49.70 Hz) lies above its endpoint 4910 (49.10 Hz), a
		// 0.60 Hz band. It sits 0.20 Hz below the valid minimum 4990, just as over-frequency
		// activation sits 0.20 Hz above the valid maximum 5010.
		CEI021RefValues.setUnderFrequencyFActivate(4970L);		// 	49.70 Hz	
		CEI021RefValues.setUnderFrequencyFEndpoint(4910L);		//  49.10 Hz
		// The under-frequency power endpoint is 5000, positive and opposite in sign to the
		// over-frequency endpoint of -3000.
		CEI021RefValues.setUnderFrequencyPEndpoint(5000L);
		CEI021RefValues.setUnderFrequencyActivationDelay(0L);		// 0 s
		
		// This uses the same key as the earlier put of italyRefValues, so HashMap.put overwrites
		// it: after initialization ITALY_CEI maps to this object and ITALY still maps to
		// italyRefValues. Swapping the order of the two puts would leave ITALY_CEI holding the
		// plain Italy values.
		REFVALUES_MAP.put(DeviceCountry.ITALY_CEI, CEI021RefValues);	
		
		
	}

	/**
	 * Returns the reference values for a given Country for V5 devices and default power
	 * @param country the desired country
	 * @return the reference values
	 * @throws DeviceConfigurationException if the power type is not supported
	 */
	public static APRVersion5RefValues getRefValues( DeviceCountry country) throws DeviceConfigurationException {
		// DEFAULT_POWER_TYPE is PR50, a case the switch handles, so this overload never reaches
		// the unsupported-type branch. For example, getRefValues(GERMANY) returns activate method
		// 1 and max VA 4600.
		return getRefValues(country, DEFAULT_POWER_TYPE);
	}
	
	
	/**
	 * Returns the reference values for a given Country for V5 devices and a power
	 * @param country the desired country
	 * @param powerType the power type
	 * @return the reference values
	 * @throws DeviceConfigurationException if the power type is not supported
	 */
	public static APRVersion5RefValues getRefValues( DeviceCountry country, 
			DevicePowerType powerType) throws DeviceConfigurationException {
		
		
		// Reference values to return
		APRVersion5RefValues refValues = new APRVersion5RefValues(country);
		
		// Reference values constants for the requested country
		APRVersion5RefValuesConsts refValueConsts = REFVALUES_MAP.get(country);

		// Set every reference values which are common for every power type and update those which
		// depend on the power type
		refValues.setNormalConnectGradient(refValueConsts.getNormalConnectGradient());
		// Every getter call here needs a map entry for the country. HashMap.get returns null for
		// an absent or null key, so such a country ends in a NullPointerException on the first
		// getter call rather than in a DeviceConfigurationException.
		refValues.setTrippedConnectGradient(refValueConsts.getTrippedConnectGradient());
		refValues.setShortTrippedConnectGradient(refValueConsts.getShortTrippedConnectGradient());
		// The curve points are set one at a time from getters of the same name. A field added to
		// APRVersion5RefValuesConsts reaches the result only if a matching setter/getter pair is
		// added here.
		refValues.setReactivePowerPoint0Factor(refValueConsts.getReactivePowerPoint0Factor());
		refValues.setReactivePowerPoint0CosPhi(refValueConsts.getReactivePowerPoint0CosPhi());
		refValues.setReactivePowerPoint1Factor(refValueConsts.getReactivePowerPoint1Factor());
		refValues.setReactivePowerPoint1CosPhi(refValueConsts.getReactivePowerPoint1CosPhi());
		refValues.setReactivePowerPoint2Factor(refValueConsts.getReactivePowerPoint2Factor());
		refValues.setReactivePowerPoint2CosPhi(refValueConsts.getReactivePowerPoint2CosPhi());
		refValues.setReactivePowerPoint3Factor(refValueConsts.getReactivePowerPoint3Factor());
		refValues.setReactivePowerPoint3CosPhi(refValueConsts.getReactivePowerPoint3CosPhi());
		// The levels pass through unchanged: 0 for most countries, and 2415 and 2300 (tenths of a
		// volt) for ITALY and ITALY_CEI.
		refValues.setReactivePowerActivateLevel(refValueConsts.getReactivePowerActivateLevel());
		refValues.setReactivePowerDeactivateLevel(refValueConsts.getReactivePowerDeactivateLevel());
		
		// Depends on the power type
		switch(powerType) {
			// Switching on a null powerType throws NullPointerException before any case runs. For
			// PR50 with ITALY this sets method 2 and max VA 5000.
			case PR50:
				refValues.setReactivePowerActivateMethod(refValueConsts.getReactivePowerActivateMethodPR50());
				refValues.setReactivePowerMaxVa(refValueConsts.getReactivePowerMaxVaPR50());
				break;
			// For PR37 every entry yields 3700 VA; the method is 2 for Italy and CEI021 and 0
			// elsewhere.
			case PR37:
				refValues.setReactivePowerActivateMethod(refValueConsts.getReactivePowerActivateMethodPR37());
				refValues.setReactivePowerMaxVa(refValueConsts.getReactivePowerMaxVaPR37());
				break;
			// For PR30 every entry yields 3000 VA, paired with the same methods as PR37.
			case PR30:
				refValues.setReactivePowerActivateMethod(refValueConsts.getReactivePowerActivateMethodPR30());
				refValues.setReactivePowerMaxVa(refValueConsts.getReactivePowerMaxVaPR30());
				break;
			// Any other DevicePowerType value ends here. The common fields have already been set,
			// but refValues is local, so the partly filled object is dropped and never returned.
			default: // Unsupported power type
				throw new DeviceConfigurationException("Reference values requested for unsupported power type");
		}
		
		// Set every reference values which are common for every power type
		refValues.setFrequencyConfig(refValueConsts.getFrequencyConfig());
		// The frequency limits are in hundredths of a hertz, e.g. 4990 and 5010 for ITALY, giving
		// 49.90 and 50.10 Hz.
		refValues.setFrequencyValidMin(refValueConsts.getFrequencyValidMin());
		refValues.setFrequencyValidMax(refValueConsts.getFrequencyValidMax());
		refValues.setFrequencyValidPeriod(refValueConsts.getFrequencyValidPeriod());
		// The over-frequency recovery values, thresholds, endpoints, delay and slope are set from
		// the entry with no scaling, so the result keeps the hundredths units used in the static
		// block.
		refValues.setOverFrequencyRecoverPercentageA(refValueConsts.getOverFrequencyRecoverPercentageA());
		refValues.setOverFrequencyRecoverSlopeA(refValueConsts.getOverFrequencyRecoverSlopeA());
		refValues.setOverFrequencyRecoverSlopeB(refValueConsts.getOverFrequencyRecoverSlopeB());
		refValues.setOverFrequencyFActivate(refValueConsts.getOverFrequencyFActivate());
		// Endpoints are nonzero only for ITALY_CEI: 5150 and -3000.
		refValues.setOverFrequencyFEndpoint(refValueConsts.getOverFrequencyFEndpoint());
		refValues.setOverFrequencyPEndpoint(refValueConsts.getOverFrequencyPEndpoint());
		refValues.setOverFrequencyActivationDelay(refValueConsts.getOverFrequencyActivationDelay());
		refValues.setOverFrequencyReductionSlope(refValueConsts.getOverFrequencyReductionSlope());
		// The under-frequency values are set the same way; they are nonzero only for ITALY_CEI
		// (2000, 500, 2000, 4970, 4910, 5000).
		refValues.setUnderFrequencyRecoverPercentageA(refValueConsts.getUnderFrequencyRecoverPercentageA());
		refValues.setUnderFrequencyRecoverSlopeA(refValueConsts.getUnderFrequencyRecoverSlopeA());
		refValues.setUnderFrequencyRecoverSlopeB(refValueConsts.getUnderFrequencyRecoverSlopeB());
		refValues.setUnderFrequencyFActivate(refValueConsts.getUnderFrequencyFActivate());
		refValues.setUnderFrequencyFEndpoint(refValueConsts.getUnderFrequencyFEndpoint());
		refValues.setUnderFrequencyPEndpoint(refValueConsts.getUnderFrequencyPEndpoint());
		// After this last setter the result holds every value the static block sets, with the
		// three per-power-type pairs reduced to one activate method and one max VA. Each call
		// creates a new object, so callers never receive the map entry itself.
		refValues.setUnderFrequencyActivationDelay(refValueConsts.getUnderFrequencyActivationDelay());
		
		// Return the in-memory object
		return refValues;
		
	}
	
}
