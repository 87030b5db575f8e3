/*
 * Holds one extended active power regulation group of the installer configuration as a set of
 * ValueDto fields and plugs them into the change tracking inherited from
 * AbstractActivePowerRegulationGroupDto. setValues copies values from another instance. revert and
 * isChanged let the superclass handle its own state first, then pass every field declared here to
 * the inherited varargs helpers. revertToRefvalues picks a per-country reference instance to copy
 * from. The two Boolean flags share state with frequencyConfig: the setter of frequencyConfig
 * splits bits 0 and 8 into the flags, and its getter writes the flags back into those bits before
 * returning.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

import java.util.Map;

/**
 * The self type parameter lets the overridden setValues and the reference map use this concrete
 * class directly instead of a base type.
 */
public class ActivePowerRegulationPriscillaExtGroupDto extends AbstractActivePowerRegulationGroupDto<ActivePowerRegulationPriscillaExtGroupDto> {

	/**
	 * Mirrors bit 0 of frequencyConfig: it is replaced with a fresh ValueDto whenever
	 * setFrequencyConfig runs, and getFrequencyConfig reads it back into that bit.
	 */
	private ValueDto<Boolean> powerAbsorptionOnOverFrequency;
	/**
	 * Mirrors bit 8 (value 256) of frequencyConfig and is kept in step the same way as
	 * powerAbsorptionOnOverFrequency.
	 */
	private ValueDto<Boolean> powerSupplyOnUnderFrequency;
	private ValueDto<Long> normalConnectGradient;
	private ValueDto<Long> trippedConnectGradient;
	private ValueDto<Long> shortTrippedConnectGradient;
	private ValueDto<Double> voltageActivate;
	private ValueDto<Double> voltageDeactivate;
	private ValueDto<Long> reactivePowerActivateMethod;
	private ValueDto<Long> reactivePowerMaxVa;
	/**
	 * Packed flag word whose bits 0 and 8 follow the two Boolean fields above; getFrequencyConfig
	 * leaves all its other bits untouched.
	 */
	private ValueDto<Long> frequencyConfig;
	private ValueDto<Long> frequencyValidMin;
	private ValueDto<Long> frequencyValidMax;
	private ValueDto<Long> frequencyValidPeriod;
	private ValueDto<Long> overFrequencyRecoverPercentageA;
	private ValueDto<Long> overFrequencyRecoverSlopeA;
	private ValueDto<Long> overFrequencyRecoverSlopeB;
	private ValueDto<Double> overFrequencyFActivate;
	private ValueDto<Long> overFrequencyFEndpoint;
	private ValueDto<Long> overFrequencyPEndpoint;
	private ValueDto<Double> overFrequencyActivationDelay;
	private ValueDto<Long> overFrequencyReductionSlope;
	private ValueDto<Double> slope;
	private ValueDto<Long> underFrequencyRecoverPercentageA;
	private ValueDto<Long> underFrequencyRecoverSlopeA;
	private ValueDto<Long> underFrequencyRecoverSlopeB;
	private ValueDto<Double> underFrequencyFActivate;
	private ValueDto<Long> underFrequencyFEndpoint;
	private ValueDto<Long> underFrequencyPEndpoint;
	private ValueDto<Double> underFrequencyActivationDelay;

	/**
	 * Reference instances keyed by country, read only by revertToRefvalues; the map must be set
	 * before that call, because the lookup dereferences it without a null check.
	 */
	private Map<Country, ActivePowerRegulationPriscillaExtGroupDto> activePowerRegulationRefValues;

	public ActivePowerRegulationPriscillaExtGroupDto() {
		super(true, GroupType.ACTIVE_POWER_REGULATION_PRISCILLA_EXT);
	}

	//
	// Methods
	//

	@Override
	public void setValues(final ActivePowerRegulationPriscillaExtGroupDto newValue) {
		// The superclass receives newValue even when it is null; only the copies of the fields
		// declared here are skipped in that case.
		super.setValues(newValue);

		if (newValue != null) {
			setValue(powerAbsorptionOnOverFrequency, newValue.getPowerAbsorptionOnOverFrequency());
			setValue(powerSupplyOnUnderFrequency, newValue.getPowerSupplyOnUnderFrequency());
			setValue(normalConnectGradient, newValue.getNormalConnectGradient());
			setValue(trippedConnectGradient, newValue.getTrippedConnectGradient());
			setValue(shortTrippedConnectGradient, newValue.getShortTrippedConnectGradient());
			setValue(voltageActivate, newValue.getVoltageActivate());
			setValue(voltageDeactivate, newValue.getVoltageDeactivate());
			setValue(slope, newValue.getSlope());
			setValue(reactivePowerActivateMethod, newValue.getReactivePowerActivateMethod());
			setValue(reactivePowerMaxVa, newValue.getReactivePowerMaxVa());
			// Calling newValue.getFrequencyConfig() first rewrites bits 0 and 8 of newValue's own
			// word from its two flags, so the copied word agrees with the flags copied above. It
			// throws if newValue's word or flag values are null, since they are unboxed.
			setValue(frequencyConfig, newValue.getFrequencyConfig());
			setValue(frequencyValidMin, newValue.getFrequencyValidMin());
			setValue(frequencyValidMax, newValue.getFrequencyValidMax());
			setValue(frequencyValidPeriod, newValue.getFrequencyValidPeriod());
			setValue(overFrequencyRecoverPercentageA, newValue.getOverFrequencyRecoverPercentageA());
			setValue(overFrequencyRecoverSlopeA, newValue.getOverFrequencyRecoverSlopeA());
			setValue(overFrequencyRecoverSlopeB, newValue.getOverFrequencyRecoverSlopeB());
			setValue(overFrequencyFActivate, newValue.getOverFrequencyFActivate());
			setValue(overFrequencyFEndpoint, newValue.getOverFrequencyFEndpoint());
			setValue(overFrequencyPEndpoint, newValue.getOverFrequencyPEndpoint());
			setValue(overFrequencyActivationDelay, newValue.getOverFrequencyActivationDelay());
			setValue(overFrequencyReductionSlope, newValue.getOverFrequencyReductionSlope());
			setValue(underFrequencyRecoverPercentageA, newValue.getUnderFrequencyRecoverPercentageA());
			setValue(underFrequencyRecoverSlopeA, newValue.getUnderFrequencyRecoverSlopeA());
			setValue(underFrequencyRecoverSlopeB, newValue.getUnderFrequencyRecoverSlopeB());
			setValue(underFrequencyFActivate, newValue.getUnderFrequencyFActivate());
			setValue(underFrequencyFEndpoint, newValue.getUnderFrequencyFEndpoint());
			setValue(underFrequencyPEndpoint, newValue.getUnderFrequencyPEndpoint());
			setValue(underFrequencyActivationDelay, newValue.getUnderFrequencyActivationDelay());
		}
	}

	@Override
	public void revert() {
		super.revert();

		// Each field declared here goes through the inherited varargs revert. A new field must be
		// added to this list, to isChanged and to setValues, or those methods will pass over it.
		revert(powerAbsorptionOnOverFrequency, powerSupplyOnUnderFrequency, normalConnectGradient, trippedConnectGradient,
				shortTrippedConnectGradient, voltageActivate, voltageDeactivate, slope, reactivePowerActivateMethod, reactivePowerMaxVa,
				frequencyConfig, frequencyValidMin, frequencyValidMax, frequencyValidPeriod, overFrequencyRecoverPercentageA,
				overFrequencyRecoverSlopeA, overFrequencyRecoverSlopeB, overFrequencyFActivate, overFrequencyFEndpoint, overFrequencyPEndpoint,
				overFrequencyActivationDelay, overFrequencyReductionSlope, underFrequencyRecoverPercentageA, underFrequencyRecoverSlopeA,
				underFrequencyRecoverSlopeB, underFrequencyFActivate, underFrequencyFEndpoint, underFrequencyPEndpoint,
				underFrequencyActivationDelay);
	}

	@Override
	public boolean isChanged() {
		// Short-circuits: if the superclass already reports a change, none of the fields listed
		// below are checked.
		return super.isChanged()
				|| isChanged(powerAbsorptionOnOverFrequency, powerSupplyOnUnderFrequency, normalConnectGradient, trippedConnectGradient,
						shortTrippedConnectGradient, voltageActivate, voltageDeactivate, slope, reactivePowerActivateMethod, reactivePowerMaxVa,
						frequencyConfig, frequencyValidMin, frequencyValidMax, frequencyValidPeriod, overFrequencyRecoverPercentageA,
						overFrequencyRecoverSlopeA, overFrequencyRecoverSlopeB, overFrequencyFActivate, overFrequencyFEndpoint,
						overFrequencyPEndpoint, overFrequencyActivationDelay, overFrequencyReductionSlope, underFrequencyRecoverPercentageA,
						underFrequencyRecoverSlopeA, underFrequencyRecoverSlopeB, underFrequencyFActivate, underFrequencyFEndpoint,
						underFrequencyPEndpoint, underFrequencyActivationDelay);
	}

	/**
	 * Resets the group to the reference values for the given country. If the map holds an entry
	 * for it, every field is copied through setValues. If not, only the inherited enable value is
	 * set to false, and all other fields keep their current values.
	 */
	public void revertToRefvalues(Country country) {
		final ActivePowerRegulationPriscillaExtGroupDto newValue = activePowerRegulationRefValues.get(country);
		if (newValue != null) {
			setValues(newValue);
		} else {
			setValue(enable, new ValueDto<Boolean>(false));
		}
	}

	//
	// Getters & setters
	//

	public ValueDto<Boolean> getPowerAbsorptionOnOverFrequency() {
		return powerAbsorptionOnOverFrequency;
	}

	/**
	 * Replacing this flag changes bit 0 of the word the next time getFrequencyConfig is called;
	 * the stored frequencyConfig is not updated until then.
	 */
	public void setPowerAbsorptionOnOverFrequency(final ValueDto<Boolean> powerAbsorptionOnOverFrequency) {
		this.powerAbsorptionOnOverFrequency = powerAbsorptionOnOverFrequency;
	}

	public ValueDto<Boolean> getPowerSupplyOnUnderFrequency() {
		return powerSupplyOnUnderFrequency;
	}

	/**
	 * Replacing this flag changes bit 8 of the word the next time getFrequencyConfig is called;
	 * the stored frequencyConfig is not updated until then.
	 */
	public void setPowerSupplyOnUnderFrequency(final ValueDto<Boolean> powerSupplyOnUnderFrequency) {
		this.powerSupplyOnUnderFrequency = powerSupplyOnUnderFrequency;
	}

	public ValueDto<Long> getNormalConnectGradient() {
		return normalConnectGradient;
	}

	public void setNormalConnectGradient(final ValueDto<Long> normalConnectGradient) {
		this.normalConnectGradient = normalConnectGradient;
	}

	public ValueDto<Long> getTrippedConnectGradient() {
		return trippedConnectGradient;
	}

	public void setTrippedConnectGradient(final ValueDto<Long> trippedConnectGradient) {
		this.trippedConnectGradient = trippedConnectGradient;
	}

	public ValueDto<Long> getShortTrippedConnectGradient() {
		return shortTrippedConnectGradient;
	}

	public void setShortTrippedConnectGradient(final ValueDto<Long> shortTrippedConnectGradient) {
		this.shortTrippedConnectGradient = shortTrippedConnectGradient;
	}

	public ValueDto<Double> getVoltageActivate() {
		return voltageActivate;
	}

	public void setVoltageActivate(final ValueDto<Double> voltageActivate) {
		this.voltageActivate = voltageActivate;
	}

	public ValueDto<Double> getVoltageDeactivate() {
		return voltageDeactivate;
	}

	public void setVoltageDeactivate(final ValueDto<Double> voltageDeactivate) {
		this.voltageDeactivate = voltageDeactivate;
	}

	public ValueDto<Long> getReactivePowerActivateMethod() {
		return reactivePowerActivateMethod;
	}

	public void setReactivePowerActivateMethod(final ValueDto<Long> reactivePowerActivateMethod) {
		this.reactivePowerActivateMethod = reactivePowerActivateMethod;
	}

	public ValueDto<Long> getReactivePowerMaxVa() {
		return reactivePowerMaxVa;
	}

	public void setReactivePowerMaxVa(final ValueDto<Long> reactivePowerMaxVa) {
		this.reactivePowerMaxVa = reactivePowerMaxVa;
	}

	// Bit 0 holds power absorption on over-frequency, bit 8 power supply on under-frequency
	public ValueDto<Long> getFrequencyConfig() {
		// Rebuilds the word from the flags by clearing bits 8 and 0 when set, then ORing in each
		// flag. Example: a stored 257 with absorption false and supply true goes 257-256=1, 1-1=0,
		// 0|0=0, 0|256=256. A stored 6 with absorption true and supply false stays 6 and becomes
		// 6|1=7. The word and both flag values must be non-null, since they are unboxed.
		Long config = frequencyConfig.getValue();
		// Subtracting after the bit test clears the bit without touching other bits, because the
		// subtraction only runs when that bit is set.
		if ((config & 256L) == 256L) {
			config = config - 256L;
		}
		if ((config & 1L) == 1L) {
			config = config - 1L;
		}
		config = config | (powerAbsorptionOnOverFrequency.getValue() ? 1L : 0L);
		config = config | (powerSupplyOnUnderFrequency.getValue() ? 256L : 0L);
		// The result is written back into the held ValueDto, so this getter changes state, and it
		// returns that same object rather than a new one.
		frequencyConfig.setValue(config);
		return frequencyConfig;
	}

	public void setFrequencyConfig(final ValueDto<Long> frequencyConfig) {
		// Both flag objects are replaced with values taken from the incoming word. Example: 257
		// makes both flags true, 1 makes only absorption true, and 256 makes only supply true. The
		// incoming value must not be null.
		powerAbsorptionOnOverFrequency = new ValueDto<>((((frequencyConfig.getValue() & 1) == 1) ? true : false));
		powerSupplyOnUnderFrequency = new ValueDto<>((((frequencyConfig.getValue() & 256) == 256) ? true : false));
		// The word is stored as given; if a flag setter is called afterwards, its bits 0 and 8 can
		// disagree with the flags until getFrequencyConfig brings them back in step.
		this.frequencyConfig = frequencyConfig;
	}

	public ValueDto<Long> getFrequencyValidMin() {
		return frequencyValidMin;
	}

	public void setFrequencyValidMin(final ValueDto<Long> frequencyValidMin) {
		this.frequencyValidMin = frequencyValidMin;
	}

	public ValueDto<Long> getFrequencyValidMax() {
		return frequencyValidMax;
	}

	public void setFrequencyValidMax(final ValueDto<Long> frequencyValidMax) {
		this.frequencyValidMax = frequencyValidMax;
	}

	public ValueDto<Long> getFrequencyValidPeriod() {
		return frequencyValidPeriod;
	}

	public void setFrequencyValidPeriod(final ValueDto<Long> frequencyValidPeriod) {
		this.frequencyValidPeriod = frequencyValidPeriod;
	}

	public ValueDto<Long> getOverFrequencyRecoverPercentageA() {
		return overFrequencyRecoverPercentageA;
	}

	public void setOverFrequencyRecoverPercentageA(final ValueDto<Long> overFrequencyRecoverPercentageA) {
		this.overFrequencyRecoverPercentageA = overFrequencyRecoverPercentageA;
	}

	public ValueDto<Long> getOverFrequencyRecoverSlopeA() {
		return overFrequencyRecoverSlopeA;
	}

	public void setOverFrequencyRecoverSlopeA(final ValueDto<Long> overFrequencyRecoverSlopeA) {
		this.overFrequencyRecoverSlopeA = overFrequencyRecoverSlopeA;
	}

	public ValueDto<Long> getOverFrequencyRecoverSlopeB() {
		return overFrequencyRecoverSlopeB;
	}

	public void setOverFrequencyRecoverSlopeB(final ValueDto<Long> overFrequencyRecoverSlopeB) {
		this.overFrequencyRecoverSlopeB = overFrequencyRecoverSlopeB;
	}

	public ValueDto<Double> getOverFrequencyFActivate() {
		return overFrequencyFActivate;
	}

	public void setOverFrequencyFActivate(final ValueDto<Double> overFrequencyFActivate) {
		this.overFrequencyFActivate = overFrequencyFActivate;
	}

	public ValueDto<Long> getOverFrequencyFEndpoint() {
		return overFrequencyFEndpoint;
	}

	public void setOverFrequencyFEndpoint(final ValueDto<Long> overFrequencyFEndpoint) {
		this.overFrequencyFEndpoint = overFrequencyFEndpoint;
	}

	public ValueDto<Long> getOverFrequencyPEndpoint() {
		return overFrequencyPEndpoint;
	}

	public void setOverFrequencyPEndpoint(final ValueDto<Long> overFrequencyPEndpoint) {
		this.overFrequencyPEndpoint = overFrequencyPEndpoint;
	}

	public ValueDto<Double> getOverFrequencyActivationDelay() {
		return overFrequencyActivationDelay;
	}

	public void setOverFrequencyActivationDelay(final ValueDto<Double> overFrequencyActivationDelay) {
		this.overFrequencyActivationDelay = overFrequencyActivationDelay;
	}

	public ValueDto<Long> getOverFrequencyReductionSlope() {
		return overFrequencyReductionSlope;
	}

	public void setOverFrequencyReductionSlope(final ValueDto<Long> overFrequencyReductionSlope) {
		this.overFrequencyReductionSlope = overFrequencyReductionSlope;
	}


	public ValueDto<Double> getSlope() {
		return slope;
	}

	public void setSlope(final ValueDto<Double> slope) {
		this.slope = slope;
	}

	public ValueDto<Long> getUnderFrequencyRecoverPercentageA() {
		return underFrequencyRecoverPercentageA;
	}

	public void setUnderFrequencyRecoverPercentageA(final ValueDto<Long> underFrequencyRecoverPercentageA) {
		this.underFrequencyRecoverPercentageA = underFrequencyRecoverPercentageA;
	}

	public ValueDto<Long> getUnderFrequencyRecoverSlopeA() {
		return underFrequencyRecoverSlopeA;
	}

	public void setUnderFrequencyRecoverSlopeA(final ValueDto<Long> underFrequencyRecoverSlopeA) {
		this.underFrequencyRecoverSlopeA = underFrequencyRecoverSlopeA;
	}

	public ValueDto<Long> getUnderFrequencyRecoverSlopeB() {
		return underFrequencyRecoverSlopeB;
	}

	public void setUnderFrequencyRecoverSlopeB(final ValueDto<Long> underFrequencyRecoverSlopeB) {
		this.underFrequencyRecoverSlopeB = underFrequencyRecoverSlopeB;
	}

	public ValueDto<Double> getUnderFrequencyFActivate() {
		return underFrequencyFActivate;
	}

	public void setUnderFrequencyFActivate(final ValueDto<Double> underFrequencyFActivate) {
		this.underFrequencyFActivate = underFrequencyFActivate;
	}

	public ValueDto<Long> getUnderFrequencyFEndpoint() {
		return underFrequencyFEndpoint;
	}

	public void setUnderFrequencyFEndpoint(final ValueDto<Long> underFrequencyFEndpoint) {
		this.underFrequencyFEndpoint = underFrequencyFEndpoint;
	}

	public ValueDto<Long> getUnderFrequencyPEndpoint() {
		return underFrequencyPEndpoint;
	}

	public void setUnderFrequencyPEndpoint(final ValueDto<Long> underFrequencyPEndpoint) {
		this.underFrequencyPEndpoint = underFrequencyPEndpoint;
	}

	public ValueDto<Double> getUnderFrequencyActivationDelay() {
		return underFrequencyActivationDelay;
	}

	public void setUnderFrequencyActivationDelay(final ValueDto<Double> underFrequencyActivationDelay) {
		this.underFrequencyActivationDelay = underFrequencyActivationDelay;
	}

	/**
	 * Returns the map itself, so entries changed through it affect later revertToRefvalues calls.
	 */
	public Map<Country, ActivePowerRegulationPriscillaExtGroupDto> getActivePowerRegulationRefValues() {
		return activePowerRegulationRefValues;
	}

	/**
	 * Keeps the caller's map by reference. Each entry is a whole group instance, and setValues
	 * copies its values when revertToRefvalues selects it.
	 */
	public void setActivePowerRegulationRefValues(Map<Country, ActivePowerRegulationPriscillaExtGroupDto> activePowerRegulationRefValues) {
		this.activePowerRegulationRefValues = activePowerRegulationRefValues;
	}
}
