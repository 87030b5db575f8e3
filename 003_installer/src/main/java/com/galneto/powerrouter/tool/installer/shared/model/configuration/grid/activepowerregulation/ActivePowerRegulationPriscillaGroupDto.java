package com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

import java.util.Map;

/**
 * Active power regulation group DTO for the Priscilla settings.
 */
public class ActivePowerRegulationPriscillaGroupDto extends AbstractActivePowerRegulationGroupDto<ActivePowerRegulationPriscillaGroupDto> {

   /**
    * Voltage activate.
    */
   public static final String VOLTAGE_ACTIVATE = "voltageActivate";

   /**
    * Voltage deactivate.
    */
   public static final String VOLTAGE_DEACTIVATE = "voltageDeactivate";

   /**
    * Voltage slope.
    */
   public static final String SLOPE = "slope";

   /**
    * Normal connect gradient.
    */
   public static final String NORMAL_CONNECT_GRADIENT = "normalConnectGradient";

   /**
    * Tripped connect gradient.
    */
   public static final String TRIPPED_CONNECT_GRADIENT = "trippedConnectGradient";

   /**
    * Short tripped connect gradient.
    */
   public static final String SHORT_TRIPPED_CONNECT_GRADIENT = "shortTrippedConnectGradient";

   /**
    * Over frequency activate level.
    */
   public static final String OVER_FREQUENCY_ACTIVATE_LEVEL = "overFrequencyActivateLevel";

   /**
    * Over frequency method.
    */
   public static final String OVER_FREQUENCY_METHOD = "overFrequencyMethod";

   /**
    * Over frequency max valid frequency.
    */
   public static final String OVER_FREQUENCY_MAX_VALID_FREQUENCY = "overFrequencyMaxValidFrequency";

   /**
    * Over frequency min valid frequency.
    */
   public static final String OVER_FREQUENCY_MIN_VALID_FREQUENCY = "overFrequencyMinValidFrequency";

   /**
    * Over frequency valid period.
    */
   public static final String OVER_FREQUENCY_VALID_PERIOD = "overFrequencyValidPeriod";

   /**
    * Over frequency recover percentage A.
    */
   public static final String OVER_FREQUENCY_RECOVER_PERCENTAGE_A = "overFrequencyRecoverPercentageA";

   /**
    * Over frequency recover slope A.
    */
   public static final String OVER_FREQUENCY_RECOVER_SLOPE_A = "overFrequencyRecoverSlopeA";

   /**
    * Over frequency recover slope B.
    */
   public static final String OVER_FREQUENCY_RECOVER_SLOPE_B = "overFrequencyRecoverSlopeB";

   /**
    * Reactive power activate method.
    */
   public static final String REACTIVE_POWER_ACTIVATE_METHOD = "reactivePowerActivateMethod";

   /**
    * Reactive power max VA.
    */
   public static final String REACTIVE_POWER_MAX_VA = "reactivePowerMaxVa";

   /**
    * Reference values per country
    */
   public static final String ACTIVE_POWER_REGULATION_REF_VALUES = "activePowerRegulationRefValues";

   /**
    * Reference settings keyed by country, each held as a complete group of this same type.
    * setValues does not copy this map, so it stays with the instance it was set on, and only
    * revertToRefvalues reads it.
    */
   private static final long serialVersionUID = 8248014290333678551L;

   private ValueDto<Double> voltageActivate;

   private ValueDto<Double> voltageDeactivate;

   private ValueDto<Double> slope;

   private ValueDto<Long> normalConnectGradient;

   private ValueDto<Long> trippedConnectGradient;

   private ValueDto<Long> shortTrippedConnectGradient;

   private ValueDto<Long> overFrequencyActivateLevel;

   private ValueDto<Long> overFrequencyMethod;

   private ValueDto<Long> overFrequencyMaxValidFrequency;

   private ValueDto<Long> overFrequencyMinValidFrequency;

   private ValueDto<Long> overFrequencyValidPeriod;

   private ValueDto<Long> overFrequencyRecoverPercentageA;

   private ValueDto<Long> overFrequencyRecoverSlopeA;

   private ValueDto<Long> overFrequencyRecoverSlopeB;

   private ValueDto<Long> reactivePowerActivateMethod;

   private ValueDto<Long> reactivePowerMaxVa;

   private Map<Country, ActivePowerRegulationPriscillaGroupDto> activePowerRegulationRefValues;

   /**
    * Creates a new active power regulation Priscilla group.
    */

   public ActivePowerRegulationPriscillaGroupDto() {
      // Registers this group under GroupType.ACTIVE_POWER_REGULATION_PRISCILLA. The rest of the
      // shared group state is set up by the superclass constructor.
      super(true, GroupType.ACTIVE_POWER_REGULATION_PRISCILLA);
   }

   @Override
   public void setValues(
         final ActivePowerRegulationPriscillaGroupDto newValue) {
      // The base-class values are applied first and before the null check, so the superclass
      // handles a null argument on its own terms.
      super.setValues(newValue);
      // A null argument leaves every field declared here unchanged. Only the sixteen setting
      // values are taken over. The reference value map is not.
      if (null != newValue) {
         setValue(voltageActivate, newValue.getVoltageActivate());
         setValue(voltageDeactivate, newValue.getVoltageDeactivate());
         setValue(slope, newValue.getSlope());
         setValue(normalConnectGradient, newValue.getNormalConnectGradient());
         setValue(trippedConnectGradient, newValue.getTrippedConnectGradient());
         setValue(shortTrippedConnectGradient,
               newValue.getShortTrippedConnectGradient());
         setValue(overFrequencyActivateLevel,
               newValue.getOverFrequencyActivateLevel());
         setValue(overFrequencyMethod, newValue.getOverFrequencyMethod());
         setValue(overFrequencyMaxValidFrequency,
               newValue.getOverFrequencyMaxValidFrequency());
         setValue(overFrequencyMinValidFrequency,
               newValue.getOverFrequencyMinValidFrequency());
         setValue(overFrequencyValidPeriod,
               newValue.getOverFrequencyValidPeriod());
         setValue(overFrequencyRecoverPercentageA,
               newValue.getOverFrequencyRecoverPercentageA());
         setValue(overFrequencyRecoverSlopeA,
               newValue.getOverFrequencyRecoverSlopeA());
         setValue(overFrequencyRecoverSlopeB,
               newValue.getOverFrequencyRecoverSlopeB());
         setValue(reactivePowerActivateMethod,
               newValue.getReactivePowerActivateMethod());
         setValue(reactivePowerMaxVa, newValue.getReactivePowerMaxVa());
      }
   }

   @Override
   public void revert() {
      super.revert();
      // Reverts the base-class values, then the three voltage settings. This list and the one in
      // isChanged name the same fields. Keep them in step so that every change reported can also
      // be reverted.
      revert(voltageActivate, voltageDeactivate, slope);
   }

   @Override
   public boolean isChanged() {
      // Short-circuits: once the base class reports a change, the voltage settings are not
      // examined.
      return super.isChanged()
            || isChanged(voltageActivate, voltageDeactivate, slope);
   }

   /**
    * Update this ActivePowerRegulationPriscillaGroupDto with its reference values based on the supplied
    * country.
    *
    * @param country country for which reference values are applied to the country specific settings.
    */
   public void revertToRefvalues(final Country country) {
      // The reference map must be set before this call. While it is still null, get throws a
      // NullPointerException.
      final ActivePowerRegulationPriscillaGroupDto newValue =
            activePowerRegulationRefValues.get(country);
      // With reference values for the country, every setting is taken over from them through
      // setValues, base-class values included. Without them, the other settings keep their current
      // values and only the inherited enable value is set to false, so regulation ends up switched
      // off.
      if (null != newValue) {
         setValues(newValue);
      }
      else {
         // default if data is not available
         setValue(enable, new ValueDto<Boolean>(false));
      }
   }

   /**
    * Returns the voltageActivate.
    *
    * @return voltageActivate
    */
   public ValueDto<Double> getVoltageActivate() {
      return voltageActivate;
   }

   /**
    * Sets the voltageActivate.
    *
    * @param voltageActivate the voltageActivate to set
    */
   public void setVoltageActivate(final ValueDto<Double> voltageActivate) {
      this.voltageActivate = voltageActivate;
   }

   /**
    * Returns the voltageDeactivate.
    *
    * @return voltageDeactivate
    */
   public ValueDto<Double> getVoltageDeactivate() {
      return voltageDeactivate;
   }

   /**
    * Sets the voltageDeactivate.
    *
    * @param voltageDeactivate the voltageDeactivate to set
    */
   public void setVoltageDeactivate(
         final ValueDto<Double> voltageDeactivate) {
      this.voltageDeactivate = voltageDeactivate;
   }

   /**
    * Returns the slope.
    *
    * @return slope
    */
   public ValueDto<Double> getSlope() {
      return slope;
   }

   /**
    * Sets the slope.
    *
    * @param slope the slope to set
    */
   public void setSlope(final ValueDto<Double> slope) {
      this.slope = slope;
   }

   /**
    * @return the normalConnectGradient
    */
   public ValueDto<Long> getNormalConnectGradient() {
      return normalConnectGradient;
   }

   /**
    * @param normalConnectGradient the normalConnectGradient to set
    */
   public void setNormalConnectGradient(final ValueDto<Long> normalConnectGradient) {
      this.normalConnectGradient = normalConnectGradient;
   }

   /**
    * @return the trippedConnectGradient
    */
   public ValueDto<Long> getTrippedConnectGradient() {
      return trippedConnectGradient;
   }

   /**
    * @param trippedConnectGradient the trippedConnectGradient to set
    */
   public void setTrippedConnectGradient(final ValueDto<Long> trippedConnectGradient) {
      this.trippedConnectGradient = trippedConnectGradient;
   }

   /**
    * @return the shortTrippedConnectGradient
    */
   public ValueDto<Long> getShortTrippedConnectGradient() {
      return shortTrippedConnectGradient;
   }

   /**
    * @param shortTrippedConnectGradient the shortTrippedConnectGradient to set
    */
   public void setShortTrippedConnectGradient(
         final ValueDto<Long> shortTrippedConnectGradient) {
      this.shortTrippedConnectGradient = shortTrippedConnectGradient;
   }

   /**
    * @return the overFrequencyActivateLevel
    */
   public ValueDto<Long> getOverFrequencyActivateLevel() {
      return overFrequencyActivateLevel;
   }

   /**
    * @param overFrequencyActivateLevel the overFrequencyActivateLevel to set
    */
   public void setOverFrequencyActivateLevel(
         final ValueDto<Long> overFrequencyActivateLevel) {
      this.overFrequencyActivateLevel = overFrequencyActivateLevel;
   }

   /**
    * @return the overFrequencyMethod
    */
   public ValueDto<Long> getOverFrequencyMethod() {
      return overFrequencyMethod;
   }

   /**
    * @param overFrequencyMethod the overFrequencyMethod to set
    */
   public void setOverFrequencyMethod(final ValueDto<Long> overFrequencyMethod) {
      this.overFrequencyMethod = overFrequencyMethod;
   }

   /**
    * @return the overFrequencyMaxValidFrequency
    */
   public ValueDto<Long> getOverFrequencyMaxValidFrequency() {
      return overFrequencyMaxValidFrequency;
   }

   /**
    * @param overFrequencyMaxValidFrequency the overFrequencyMaxValidFrequency
    *           to set
    */
   public void setOverFrequencyMaxValidFrequency(
         final ValueDto<Long> overFrequencyMaxValidFrequency) {
      this.overFrequencyMaxValidFrequency = overFrequencyMaxValidFrequency;
   }

   /**
    * @return the overFrequencyMinValidFrequency
    */
   public ValueDto<Long> getOverFrequencyMinValidFrequency() {
      return overFrequencyMinValidFrequency;
   }

   /**
    * @param overFrequencyMinValidFrequency the overFrequencyMinValidFrequency
    *           to set
    */
   public void setOverFrequencyMinValidFrequency(
         final ValueDto<Long> overFrequencyMinValidFrequency) {
      this.overFrequencyMinValidFrequency = overFrequencyMinValidFrequency;
   }

   /**
    * @return the overFrequencyValidPeriod
    */
   public ValueDto<Long> getOverFrequencyValidPeriod() {
      return overFrequencyValidPeriod;
   }

   /**
    * @param overFrequencyValidPeriod the overFrequencyValidPeriod to set
    */
   public void setOverFrequencyValidPeriod(
         final ValueDto<Long> overFrequencyValidPeriod) {
      this.overFrequencyValidPeriod = overFrequencyValidPeriod;
   }

   /**
    * @return the overFrequencyRecoverPercentageA
    */
   public ValueDto<Long> getOverFrequencyRecoverPercentageA() {
      return overFrequencyRecoverPercentageA;
   }

   /**
    * @param overFrequencyRecoverPercentageA the overFrequencyRecoverPercentageA
    *           to set
    */
   public void setOverFrequencyRecoverPercentageA(
         final ValueDto<Long> overFrequencyRecoverPercentageA) {
      this.overFrequencyRecoverPercentageA = overFrequencyRecoverPercentageA;
   }

   /**
    * @return the overFrequencyRecoverSlopeA
    */
   public ValueDto<Long> getOverFrequencyRecoverSlopeA() {
      return overFrequencyRecoverSlopeA;
   }

   /**
    * @param overFrequencyRecoverSlopeA the overFrequencyRecoverSlopeA to set
    */
   public void setOverFrequencyRecoverSlopeA(
         final ValueDto<Long> overFrequencyRecoverSlopeA) {
      this.overFrequencyRecoverSlopeA = overFrequencyRecoverSlopeA;
   }

   /**
    * @return the overFrequencyRecoverSlopeB
    */
   public ValueDto<Long> getOverFrequencyRecoverSlopeB() {
      return overFrequencyRecoverSlopeB;
   }

   /**
    * @param overFrequencyRecoverSlopeB the overFrequencyRecoverSlopeB to set
    */
   public void setOverFrequencyRecoverSlopeB(
         final ValueDto<Long> overFrequencyRecoverSlopeB) {
      this.overFrequencyRecoverSlopeB = overFrequencyRecoverSlopeB;
   }

   /**
    * @return the reactivePowerActivateMethod
    */
   public ValueDto<Long> getReactivePowerActivateMethod() {
      return reactivePowerActivateMethod;
   }

   /**
    * @param reactivePowerActivateMethod the reactivePowerActivateMethod to set
    */
   public void setReactivePowerActivateMethod(
         final ValueDto<Long> reactivePowerActivateMethod) {
      this.reactivePowerActivateMethod = reactivePowerActivateMethod;
   }

   /**
    * @return the reactivePowerMaxVa
    */
   public ValueDto<Long> getReactivePowerMaxVa() {
      return reactivePowerMaxVa;
   }

   /**
    * @param reactivePowerMaxVa the reactivePowerMaxVa to set
    */
   public void setReactivePowerMaxVa(final ValueDto<Long> reactivePowerMaxVa) {
      this.reactivePowerMaxVa = reactivePowerMaxVa;
   }

   /**
    * Returns the reference values.
    *
    * @return reference values per country
    */
   public Map<Country, ActivePowerRegulationPriscillaGroupDto> getActivePowerRegulationRefValues() {
      return activePowerRegulationRefValues;
   }

   /**
    * Sets the reference values.
    *
    * @param activePowerRegulationRefValues the reference values for different countries
    */
   public void setActivePowerRegulationRefValues(
         final Map<Country, ActivePowerRegulationPriscillaGroupDto> activePowerRegulationRefValues) {
      this.activePowerRegulationRefValues = activePowerRegulationRefValues;
   }

   /**
    * Returns the values.
    *
    * @return the text representation of the values.
    */
   @Override
   public String toString() {
      // The output is the base-class text followed by one line for each voltage setting, for
      // example "slope = " with the slope value's own text and a newline.
      final StringBuilder sb = new StringBuilder();
      sb.append(super.toString());
      sb.append("voltage activate = ").append(voltageActivate).append("\n");
      sb.append("voltage deactivate = ").append(voltageDeactivate)
            .append("\n");
      sb.append("slope = ").append(slope).append("\n");
      return sb.toString();
   }

}
