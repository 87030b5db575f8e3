/*
 * Provides shared relay conversions between the core Relay1Group/Relay2Group and their client
 * DTOs, built from three field helpers: relay type, pulse duration and alarm number. The core side
 * holds these fields as Long codes. The client side wraps them in EnumValueDto, which holds the
 * enum and the raw code, or in ValueDto. Each public relay method returns null for null input and
 * otherwise builds its result from the helpers.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter.relay;

import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay1Group;
import com.galneto.powerrouter.core.device.configuration.group.powerrouter.Relay2Group;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Relay1GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Relay2GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmNumberType;
import com.galneto.powerrouter.tool.installer.shared.model.type.RelayType;

public abstract class AbstractRelayConverter extends BaseGroupConverter {
	/**
	 * The core pulse duration is ten times the client value. For example, core 25 becomes 2.5 on
	 * the client, and 2.5 becomes 25 again.
	 */
	private static final double PULSE_DURATION_MODIFIER = 10.0d;

	public Relay1GroupDto relay1ToClient(Relay1Group relay1) {
		if (null == relay1) {
			return null;
		}
		return new Relay1GroupDto().setAlarmNr(convertAlarmNumber(relay1.getAlarmNumber()))
				.setPulseDuration(convertPulseDuration(relay1.getPulseDuration()))
				.setType(convertType(relay1.getType()));
	}

	public Relay2GroupDto relay2ToClient(Relay2Group relay2) {
		if (null == relay2) {
			return null;
		}
		return new Relay2GroupDto().setAlarmNr(convertAlarmNumber(relay2.getAlarmNumber()))
				.setPulseDuration(convertPulseDuration(relay2.getPulseDuration())).setType(convertType(relay2.getType()));
	}

	public Relay1Group relay1ToCore(Relay1GroupDto relay1Dto) {
		if (null == relay1Dto) {
			return null;
		}
		return new Relay1Group(convertType(relay1Dto.getType()), convertPulseDuration(relay1Dto.getPulseDuration()),
				convertAlarmNumber(relay1Dto.getAlarmNr()), Relay1Group.RELAY_NUMBER);
	}

	public Relay2Group relay2ToCore(Relay2GroupDto relay2Dto) {
		if (null == relay2Dto) {
			return null;
		}
		return new Relay2Group(convertType(relay2Dto.getType()), convertPulseDuration(relay2Dto.getPulseDuration()),
				convertAlarmNumber(relay2Dto.getAlarmNr()), Relay2Group.RELAY_NUMBER);
	}

	/**
	 * Keeps the raw code beside the looked-up RelayType, so the number is still available when the
	 * lookup finds no enum.
	 */
	protected EnumValueDto<RelayType> convertType(Long type) {
		return new EnumValueDto<>(RelayType.getById(type), type);
	}

	/**
	 * Writes back the enum's code when the DTO holds one. Otherwise it writes back the raw code
	 * stored in the DTO.
	 */
	protected Long convertType(EnumValueDto<RelayType> type) {
		return new Long(null == type.getValue() ? type.getCode() : type.getValue().getCode());
	}

	/**
	 * Dividing by a double keeps the fraction. A null pulseDuration throws a NullPointerException
	 * when it is unboxed.
	 */
	protected ValueDto<Double> convertPulseDuration(Long pulseDuration) {
		return new ValueDto<>(new Double(pulseDuration / PULSE_DURATION_MODIFIER));
	}

	/**
	 * longValue() truncates toward zero. For example, a client value of 2.57 gives 25.7, which is
	 * stored as 25.
	 */
	protected Long convertPulseDuration(ValueDto<Double> pulseDuration) {
		return new Long(new Double(pulseDuration.getValue() * PULSE_DURATION_MODIFIER).longValue());
	}

	/**
	 * The alarm number is looked up with getByCode, whereas relay type uses getById. The raw
	 * number is kept alongside the enum either way.
	 */
	protected EnumValueDto<AlarmNumberType> convertAlarmNumber(Long alarmNumber) {
		return new EnumValueDto<>(AlarmNumberType.getByCode(alarmNumber), alarmNumber);
	}

	/**
	 * Uses the same fallback as the relay type: the enum's code if the DTO has an enum, otherwise
	 * the stored raw code.
	 */
	protected Long convertAlarmNumber(EnumValueDto<AlarmNumberType> alarmNumber) {
		return new Long(null == alarmNumber.getValue() ? alarmNumber.getCode() : alarmNumber.getValue().getCode());
	}
}
