/*
 * Holds the shared settings for a power-router relay: its relay type, a pulse duration and the
 * alarm number that drives it. The self-referencing type parameter lets the chained setters return
 * the concrete relay class, which is why each setter casts this to T under the unchecked-warning
 * suppression. setValues, revert and isChanged cover the same three fields through the GroupDto
 * helpers, and subclasses only supply their group type.
 */
package com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter;

import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.GroupType;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsCategory;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmNumberType;
import com.galneto.powerrouter.tool.installer.shared.model.type.RelayType;

@SuppressWarnings("unchecked")
public abstract class RelayGroupDto<T extends RelayGroupDto<?>> extends GroupDto<T> {

	private static final long serialVersionUID = 6749033918750074425L;

	private EnumValueDto<RelayType> type;

	private ValueDto<Double> pulseDuration;

	private EnumValueDto<AlarmNumberType> alarmNr;

	public RelayGroupDto(GroupType groupType) {
		super(SettingsCategory.POWER_ROUTER, groupType);
	}

	@Override
	public void setValues(T newValue) {
		if (newValue != null) {
			setValue(type, newValue.getType());
			setValue(pulseDuration, newValue.getPulseDuration());
			setValue(alarmNr, newValue.getAlarmNr());
		}
	}

	@Override
	public void revert() {
		revert(type, pulseDuration, alarmNr);
	}

	@Override
	public boolean isChanged() {
		return isChanged(type, pulseDuration, alarmNr);
	}

	/**
	 * Switches the relay off by writing OFF straight into the alarm number value rather than going
	 * through setValue. isConnected treats OFF as not connected.
	 */
	public void disableRelay() {
		this.alarmNr.setValue(AlarmNumberType.OFF);
	}

	/**
	 * Returns false when the alarmNr field or its value is missing. Every value other than OFF
	 * counts as connected.
	 */
	public boolean isConnected() {
		if (null == alarmNr || null == alarmNr.getValue()) {
			return false;
		}

		return AlarmNumberType.OFF != alarmNr.getValue();
	}

	/**
	 * Returns true only when the relay type is PULSE, and false when the type field or its value
	 * is missing.
	 */
	public boolean isPulseDuration() {
		if (null == type || null == type.getValue()) {
			return false;
		}

		return RelayType.PULSE == type.getValue();
	}

	public EnumValueDto<RelayType> getType() {
		return type;
	}

	public T setType(EnumValueDto<RelayType> type) {
		this.type = type;
		return (T) this;
	}

	public ValueDto<Double> getPulseDuration() {
		return pulseDuration;
	}

	public T setPulseDuration(ValueDto<Double> pulseDuration) {
		this.pulseDuration = pulseDuration;
		return (T) this;
	}

	public EnumValueDto<AlarmNumberType> getAlarmNr() {
		return alarmNr;
	}

	public T setAlarmNr(EnumValueDto<AlarmNumberType> alarmNr) {
		this.alarmNr = alarmNr;
		return (T) this;
	}
}
