/*
 * Models one alarm settings group of the power router category: an alarm type plus activation and
 * deactivation limits, delays and active and inactive times, each wrapped in a ValueDto.
 * setValues, revert and isChanged pass the same eleven fields to the inherited GroupDto helpers,
 * so a new field must be added to all three. On top of that it derives grid connection state and
 * hysteresis load figures from the four limit values, and disableAlarm resets the group to the
 * zero values in AlarmConstants. Subclasses such as Alarm1GroupDto only choose the GroupType.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmType;

/**
 * T is the concrete subclass itself (Alarm1GroupDto passes Alarm1GroupDto), which lets setValues
 * take that type and the setters return it for chaining.
 */
public abstract class AlarmGroupDto<T extends AlarmGroupDto<?>> extends GroupDto<T> {

    private static final long serialVersionUID = 3444980210500590121L;
    
    /**
     * Scales the limit-to-load ratio in the load support calculations; the deactivate variant also
     * adds it as an offset.
     */
    private static final double LOAD_MODIFIER = 100.0d;

    private EnumValueDto<AlarmType> alarmId;
    /* Activation limits. */
    private ValueDto<Double> activateFallingLimit;
    private ValueDto<Double> activateRisingLimit;
    private ValueDto<Double> activateDelay;
    private ValueDto<Long> maximumActiveTime;
    private ValueDto<Long> minimumActiveTime;
    /* Deactivation limits. */
    private ValueDto<Double> deactivateFallingLimit;
    private ValueDto<Double> deactivateRisingLimit;
    private ValueDto<Double> deactiveDelay;
    private ValueDto<Long> maximumInactiveTime;
    /**
     * The inactive times are copied, reverted and compared like the other fields, but disableAlarm
     * leaves them as they are.
     */
    private ValueDto<Long> minimumInactiveTime;  
    
    public AlarmGroupDto(GroupType groupType) {
        // Every alarm group is filed under the POWER_ROUTER category; only the group type varies
        // per subclass.
        super(SettingsCategory.POWER_ROUTER, groupType);
    }

    @Override
    public void setValues(T newValue) {
        // A null source group is ignored; otherwise each field is copied one by one through the
        // inherited setValue helper.
        if (newValue != null) {
            setValue(alarmId, newValue.getAlarmId());
            setValue(activateDelay, newValue.getActivateDelay());
            setValue(deactiveDelay, newValue.getDeactiveDelay());
            setValue(maximumActiveTime, newValue.getMaximumActiveTime());
            setValue(minimumActiveTime, newValue.getMinimumActiveTime());
            setValue(activateRisingLimit, newValue.getActivateRisingLimit());
            setValue(activateFallingLimit, newValue.getActivateFallingLimit());
            setValue(deactivateRisingLimit, newValue.getDeactivateRisingLimit());
            setValue(deactivateFallingLimit, newValue.getDeactivateFallingLimit());
            setValue(maximumInactiveTime, newValue.getMaximumInactiveTime());
            setValue(minimumInactiveTime, newValue.getMinimumInactiveTime());
        }
    }

    @Override
    public void revert() {
        revert(alarmId, activateDelay, deactiveDelay, maximumActiveTime, minimumActiveTime, activateRisingLimit,
            activateFallingLimit, deactivateRisingLimit, deactivateFallingLimit, maximumInactiveTime,
            minimumInactiveTime);
    }

    @Override
    public boolean isChanged() {
        return isChanged(alarmId, activateDelay, deactiveDelay, maximumActiveTime, minimumActiveTime, 
            activateRisingLimit, activateFallingLimit, deactivateRisingLimit, deactivateFallingLimit, 
            maximumInactiveTime, minimumInactiveTime);
    }
    
    public boolean isAlarmConfigured() {
        // Both the wrapper and its value are checked, so a group whose alarm id is unset or empty
        // counts as not configured; any type other than OFF counts as configured.
        if (null != alarmId && null != alarmId.getValue()) {
            return AlarmType.OFF != alarmId.getValue();
        } else {
            return false;
        }
    }
    
    public boolean isGridConnected() {
        // Delegates to the parameterised form with this group; that form reads only its argument,
        // never this instance's fields.
        return isGridConnected(this);
    }
    
    /**
     * Calculates if the values of the given group indicate a connected (1) or disconnected (0) state.
     * 
     * @param group The group to check
     * @return true if grid is detected as connected, false if grid is detected as not connected.
     */
    public boolean isGridConnected(AlarmGroupDto<?> group) {
        
        // Each limit is unboxed and truncated by longValue, so 1.0 and 1.9 both count as 1 and 0.5
        // counts as 0; a null ValueDto or null value throws NullPointerException.
        boolean activateRisingConnected =
            1L == (group.getActivateRisingLimit().getValue().longValue()) ? true : false;
            
        boolean activateFallingConnected =
            1L == (group.getActivateFallingLimit().getValue().longValue()) ? true : false;
        
        boolean deactivateRisingConnected =
            0L == (group.getDeactivateRisingLimit().getValue().longValue()) ? true : false;
        
        boolean deactivateFallingConnected =
            0L == (group.getDeactivateFallingLimit().getValue().longValue()) ? true : false;
           
        // Only the connected pattern in AlarmConstants (activate 1 and 1, deactivate 0 and 0)
        // yields true; the disconnected pattern or any mix yields false.
        return activateRisingConnected && activateFallingConnected && 
            deactivateRisingConnected && deactivateFallingConnected;
    }
    
    /**
     * Returns calculated load for hysteresis adjustment.
     * 
     * @return the Double representing the hysteresis activate limits.
     */
    public Double calculateLoad() {
        return calculateLoad(this);
    }
    
    /**
     * Returns calculated load for hysteresis adjustment.
     * 
     * @return the Double representing the hysteresis activate limits.
     */
    public Double calculateLoad(AlarmGroupDto<?> group) {
        // Negating rising minus falling gives falling minus rising, e.g. activate rising 100.0 and
        // falling 600.0 give a load of 500.0. Equal limits give zero, and the all-zero limits left
        // by disableAlarm give -0.0.
        return -(group.getActivateRisingLimit().getValue() - group.getActivateFallingLimit().getValue());
    }
    
    /**
     * Returns calculated activate on load support for hysteresis adjustment.
     * 
     * @return the Double representing the hysteresis activate on load support.
     */
    public Double calculateActivateOnLoadSupport() {
        // Uses this group's limits through the parameterised overload, which calls calculateLoad
        // on the same group.
        return calculateActivateOnLoadSupport(this);
    }
    
    /**
     * Returns calculated activate on load support for hysteresis adjustment.
     * 
     * @param group The group to calculate with
     * @return the Double representing the hysteresis activate on load support.
     */
    public Double calculateActivateOnLoadSupport(AlarmGroupDto<?> group) {
        // Divides the activate falling limit by the load, negates and scales by 100: with falling
        // 600.0 and load 500.0 the result is -(1.2) * 100 = -120.0. Double division does not
        // throw, so a zero load yields an infinite value, or NaN when the falling limit is zero
        // too.
        return -(group.getActivateFallingLimit().getValue() / calculateLoad(group)) * LOAD_MODIFIER;
    }
    
    /**
     * Returns calculated deactivate on load support for hysteresis adjustment.
     * 
     * @return the Double representing the hysteresis deactivate on load support.
     */
    public Double calculateDeactivateOnLoadSupport() {
        return calculateDeactivateOnLoadSupport(this);
    }
    
    /**
     * Returns calculated deactivate on load support for hysteresis adjustment.
     * 
     * @param group The group to calculate with
     * @return the Double representing the hysteresis deactivate on load support.
     */
    public Double calculateDeactivateOnLoadSupport(AlarmGroupDto<?> group) {
        // Same ratio but on the deactivate rising limit, plus 100: with deactivate rising 200.0
        // and load 500.0, -(0.4) * 100 + 100 = 60.0. A zero load gives an infinite value or NaN as
        // above.
        return (-(group.getDeactivateRisingLimit().getValue() / calculateLoad(group)) * LOAD_MODIFIER) + LOAD_MODIFIER;
    }
    
    /**
     * Disable Alarm related to this group.
     * The alarm id will be set to off, all limits will be set to zero.
     */
    public void disableAlarm() {
        // Writes into the existing ValueDto objects, so every field touched here must already be
        // assigned.
        this.alarmId.setValue(AlarmType.OFF);
        
        this.activateDelay.setValue(AlarmConstants.OFF_ACTIVATION_DELAY);
        this.deactiveDelay.setValue(AlarmConstants.OFF_DEACTIVATION_DELAY);
        this.maximumActiveTime.setValue(AlarmConstants.OFF_MAXIMUM_ACTIVE_TIME);
        this.minimumActiveTime.setValue(AlarmConstants.OFF_MINIMUM_ACTIVE_TIME);
        this.activateRisingLimit.setValue(AlarmConstants.OFF_ACTIVATE_RISING_LIMIT);
        this.activateFallingLimit.setValue(AlarmConstants.OFF_ACTIVATE_FALLING_LIMIT);
        this.deactivateRisingLimit.setValue(AlarmConstants.OFF_DEACTIVATE_RISING_LIMIT);
        this.deactivateFallingLimit.setValue(AlarmConstants.OFF_DEACTIVATE_FALLING_LIMIT);
    }

    /**
     * Returns true if this group has currently configured a battery related alarm.
     * False otherwise.
     * 
     * @return true if battery alarm is set, false otherwise.
     */
    public boolean isBatteryTypeAlarm() {
        // alarmId itself must be non-null because its value is read directly; a null value falls
        // into the false branch, and only the three battery types return true.
        if (this.alarmId.getValue() != AlarmType.BATTERY_SOC && this.alarmId.getValue() != AlarmType.BATTERY_TEMPERATURE
            && this.alarmId.getValue() != AlarmType.BATTERY_VOLTAGE) {
            return false;
        } else {
            return true;
        }
    }

    /* Getters and setters. */
    public EnumValueDto<AlarmType> getAlarmId() {
        return alarmId;
    }

    @SuppressWarnings("unchecked")
    public T setAlarmId(EnumValueDto<AlarmType> alarmId) {
        this.alarmId = alarmId;
        // Unchecked cast that matches only when the runtime class is T, which holds when a
        // subclass names itself as T; every setter below follows this pattern.
        return (T) this;
    }
    
    public ValueDto<Double> getActivateDelay() {
        return activateDelay;
    }

    @SuppressWarnings("unchecked")
    public T setActivateDelay(ValueDto<Double> activateDelay) {
        this.activateDelay = activateDelay;
        return (T) this;
    }

    public ValueDto<Double> getDeactiveDelay() {
        return deactiveDelay;
    }

    @SuppressWarnings("unchecked")
    public T setDeactiveDelay(ValueDto<Double> deactiveDelay) {
        this.deactiveDelay = deactiveDelay;
        return (T) this;
    }

    public ValueDto<Long> getMaximumActiveTime() {
        return maximumActiveTime;
    }

    @SuppressWarnings("unchecked")
    public T setMaximumActiveTime(ValueDto<Long> maximumActiveTime) {
        this.maximumActiveTime = maximumActiveTime;
        return (T) this;
    }

    public ValueDto<Long> getMinimumActiveTime() {
        return minimumActiveTime;
    }

    @SuppressWarnings("unchecked")
    public T setMinimumActiveTime(ValueDto<Long> minimumActiveTime) {
        this.minimumActiveTime = minimumActiveTime;
        return (T) this;
    }

    public ValueDto<Double> getActivateRisingLimit() {
        return activateRisingLimit;
    }

    @SuppressWarnings("unchecked")
    public T setActivateRisingLimit(ValueDto<Double> activateRisingLimit) {
        this.activateRisingLimit = activateRisingLimit;
        return (T) this;
    }

    public ValueDto<Double> getActivateFallingLimit() {
        return activateFallingLimit;
    }

    @SuppressWarnings("unchecked")
    public T setActivateFallingLimit(ValueDto<Double> activateFallingLimit) {
        this.activateFallingLimit = activateFallingLimit;
        return (T) this;
    }

    public ValueDto<Double> getDeactivateRisingLimit() {
        return deactivateRisingLimit;
    }

    @SuppressWarnings("unchecked")
    public T setDeactivateRisingLimit(ValueDto<Double> deactivateRisingLimit) {
        this.deactivateRisingLimit = deactivateRisingLimit;
        return (T) this;
    }

    public ValueDto<Double> getDeactivateFallingLimit() {
        return deactivateFallingLimit;
    }

    @SuppressWarnings("unchecked")
    public T setDeactivateFallingLimit(ValueDto<Double> deactivateFallingLimit) {
        this.deactivateFallingLimit = deactivateFallingLimit;
        return (T) this;
    }

    public ValueDto<Long> getMaximumInactiveTime() {
        return maximumInactiveTime;
    }

    @SuppressWarnings("unchecked")
    public T setMaximumInactiveTime(ValueDto<Long> maximumInactiveTime) {
        this.maximumInactiveTime = maximumInactiveTime;
        return (T) this;
    }

    public ValueDto<Long> getMinimumInactiveTime() {
        return minimumInactiveTime;
    }

    @SuppressWarnings("unchecked")
    public T setMinimumInactiveTime(ValueDto<Long> minimumInactiveTime) {
        this.minimumInactiveTime = minimumInactiveTime;
        return (T) this;
    }

    @Override
    public String toString() {
        // Lists every field as a label, an equals sign and the value followed by a comma, inactive
        // times included, so the text ends with a separator; StringBuilder prints a null field as
        // null.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("alarm id = ").append(alarmId).append(", ");
        strBuilder.append("activate falling limit = ").append(activateFallingLimit).append(", ");
        strBuilder.append("activate rising limit = ").append(activateRisingLimit).append(", ");
        strBuilder.append("activate delay = ").append(activateDelay).append(", ");
        strBuilder.append("maximum active time = ").append(maximumActiveTime).append(", ");
        strBuilder.append("minimum acite time = ").append(minimumActiveTime).append(", ");
        strBuilder.append("deactivate falling limit = ").append(deactivateFallingLimit).append(", ");
        strBuilder.append("deactivate rising limit = ").append(deactivateRisingLimit).append(", ");
        strBuilder.append("deactive delay = ").append(deactiveDelay).append(", ");
        strBuilder.append("maximum inactive time = ").append(maximumInactiveTime).append(", ");
        strBuilder.append("minimum inactive time = ").append(minimumInactiveTime).append(", ");
        return strBuilder.toString();
    }

}
