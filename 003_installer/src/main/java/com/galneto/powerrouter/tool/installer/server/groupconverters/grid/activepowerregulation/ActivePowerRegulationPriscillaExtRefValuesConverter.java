/*
 * Converts per-country reference values of the extended active power regulation group from core
 * form into client DTOs keyed by Country. toClient walks the input map, picks a conversion by
 * device country and stores one DTO per resolved Country. convertToClientCommon fills every field
 * of a fresh DTO. The Germany and Italia variants run it first and then overwrite the mode,
 * reactive power, cos phi, factor and, for Italia only, voltage fields with their own conversions,
 * so the common values survive only where no override follows. The two country helpers are held as
 * fields and reused across calls.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.APRVersion5RefValues;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaExtGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

import java.util.HashMap;
import java.util.Map;

/**
 * Inherited helpers from the abstract group converter (convertCosToClient, convertFactorToClient,
 * convertCentis, convertMillis, convertVoltage) are used alongside the Germany and Italia helpers
 * below.
 */
public class ActivePowerRegulationPriscillaExtRefValuesConverter extends AbstractActivePowerRegulationGroupConverter {

    /**
     * Created once per instance; convertToClientCommon uses it for mode, reactive power and slope
     * for every country, not only Germany.
     */
    private final ActivePowerRegulationPriscillaExtGermanyConverter germanyConverter = new ActivePowerRegulationPriscillaExtGermanyConverter();
    private final ActivePowerRegulationPriscillaExtItaliaConverter italiaConverter = new ActivePowerRegulationPriscillaExtItaliaConverter();
    /**
     * Fixed point factors of 0, 0, 0.5 and 1 that convertToClientGermany writes over the factors
     * read from the core values; no other method here uses them.
     */
    public static final double UI_FACTOR_POINT0 = 0D;
    public static final double UI_FACTOR_POINT1 = 0D;
    public static final double UI_FACTOR_POINT2 = 0.5D;
    public static final double UI_FACTOR_POINT3 = 1D;

    /**
     * Each entry's Country comes from the key's country code and custom country. If two device
     * countries resolve to the same Country, only one DTO is kept: the one visited last in the
     * input map's iteration order. An empty map yields an empty map.
     */
    public Map<Country, ActivePowerRegulationPriscillaExtGroupDto> toClient(Map<DeviceCountry, APRVersion5RefValues> refValues) {
        Map<Country, ActivePowerRegulationPriscillaExtGroupDto> retMap = new HashMap<>();
        for (Map.Entry<DeviceCountry, APRVersion5RefValues> entry : refValues.entrySet()) {
            Country country = Country.getById(entry.getKey().getCountryCode(), entry.getKey().getCustomCountry());
            ActivePowerRegulationPriscillaExtGroupDto refDto;
            // Germany and Denmark share the Germany conversion, and Italy and Italy CEI share the
            // Italia one; every other device country gets the common DTO without overrides.
            switch(entry.getKey()) {
                case GERMANY:
                case DENMARK:
                    refDto = convertToClientGermany(entry.getValue());
                    break;
                case ITALY:
                case ITALY_CEI:
                    refDto = convertToClientItalia(entry.getValue());
                    break;
                default:
                    refDto = convertToClientCommon(entry.getValue());
            }
            // A null value reaching the Germany or Italia branch is stored as a null DTO, whereas
            // the default branch dereferences it and throws a NullPointerException.
            retMap.put(country, refDto);
        }

        return retMap;
    }

    /**
     * Builds a full DTO from one reference value set, which must be non-null, as must every point
     * factor, cos phi and level read through doubleValue below. The per-point cos phi and factor
     * are copied as plain doubles of the core numbers, while fixed cos, frequency activation and
     * delays pass through the inherited converters.
     */
    public ActivePowerRegulationPriscillaExtGroupDto convertToClientCommon(APRVersion5RefValues refValue) {
        ActivePowerRegulationPriscillaExtGroupDto dto = new ActivePowerRegulationPriscillaExtGroupDto();
        // The group always starts disabled, whatever the reference values hold.
        dto.setEnable(new ValueDto<>(false));

        // point 0
        dto.setReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));
        dto.setFixedCos(convertCosToClient(refValue.getReactivePowerPoint0CosPhi()));
        // Mode is derived from all four point cos phi values plus the activation method, using the
        // Germany rules even for countries that go through the default branch.
        dto.setMode(germanyConverter.convertModeToClient(refValue.getReactivePowerPoint0CosPhi(), refValue
                .getReactivePowerPoint1CosPhi(), refValue.getReactivePowerPoint2CosPhi(), refValue
                .getReactivePowerPoint3CosPhi(), refValue.getReactivePowerActivateMethod()));

        // other extended params
        dto.setNormalConnectGradient(new ValueDto<>(refValue.getNormalConnectGradient()));
        dto.setTrippedConnectGradient(new ValueDto<>(refValue.getTrippedConnectGradient()));
        dto.setShortTrippedConnectGradient(new ValueDto<>(refValue.getShortTrippedConnectGradient()));

        // Raw copy with no scaling: for example, a core factor of 500 becomes 500.0, unlike the
        // Germany and Italia paths, which replace it.
        dto.setPoint0Factor(new ValueDto<>(new Double(refValue.getReactivePowerPoint0Factor().doubleValue())));
        dto.setPoint0Cos(new ValueDto<>(new Double(refValue.getReactivePowerPoint0CosPhi().doubleValue())));
        dto.setPoint0ReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));

        dto.setPoint1Factor(new ValueDto<>(new Double(refValue.getReactivePowerPoint1Factor().doubleValue())));
        dto.setPoint1Cos(new ValueDto<>(new Double(refValue.getReactivePowerPoint1CosPhi().doubleValue())));
        dto.setPoint1ReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint1CosPhi()));

        dto.setPoint2Factor(new ValueDto<>(new Double(refValue.getReactivePowerPoint2Factor().doubleValue())));
        dto.setPoint2Cos(new ValueDto<>(new Double(refValue.getReactivePowerPoint2CosPhi().doubleValue())));
        dto.setPoint2ReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint2CosPhi()));

        dto.setPoint3Factor(new ValueDto<>(new Double(refValue.getReactivePowerPoint3Factor().doubleValue())));
        dto.setPoint3Cos(new ValueDto<>(new Double(refValue.getReactivePowerPoint3CosPhi().doubleValue())));
        dto.setPoint3ReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint3CosPhi()));

        dto.setVoltageActivate(new ValueDto<>(new Double(refValue.getReactivePowerActivateLevel().doubleValue())));
        dto.setVoltageDeactivate(new ValueDto<>(new Double(refValue.getReactivePowerDeactivateLevel().doubleValue())));
        dto.setReactivePowerActivateMethod(new ValueDto<>(refValue.getReactivePowerActivateMethod()));

        dto.setReactivePowerMaxVa(new ValueDto<>(refValue.getReactivePowerMaxVa()));

        // Frequency
        dto.setFrequencyConfig(new ValueDto<>(refValue.getFrequencyConfig()));
        dto.setFrequencyValidMin(new ValueDto<>(refValue.getFrequencyValidMin()));
        dto.setFrequencyValidMax(new ValueDto<>(refValue.getFrequencyValidMax()));
        dto.setFrequencyValidPeriod(new ValueDto<>(refValue.getFrequencyValidPeriod()));
        dto.setOverFrequencyRecoverPercentageA(new ValueDto<>(refValue.getOverFrequencyRecoverPercentageA()));
        dto.setOverFrequencyRecoverSlopeA(new ValueDto<>(refValue.getOverFrequencyRecoverSlopeA()));
        dto.setOverFrequencyRecoverSlopeB(new ValueDto<>(refValue.getOverFrequencyRecoverSlopeB()));
        // Activation frequencies go through convertCentis and activation delays through
        // convertMillis; the endpoints, slopes and recover percentages next to them are copied
        // unchanged.
        dto.setOverFrequencyFActivate(convertCentis(refValue.getOverFrequencyFActivate()));
        dto.setOverFrequencyFEndpoint(new ValueDto<>(refValue.getOverFrequencyFEndpoint()));
        dto.setOverFrequencyPEndpoint(new ValueDto<>(refValue.getOverFrequencyPEndpoint()));
        dto.setOverFrequencyActivationDelay(convertMillis(refValue.getOverFrequencyActivationDelay()));
        dto.setOverFrequencyReductionSlope(new ValueDto<>(refValue.getOverFrequencyReductionSlope()));
        dto.setUnderFrequencyRecoverPercentageA(new ValueDto<>(refValue.getUnderFrequencyRecoverPercentageA()));
        dto.setUnderFrequencyRecoverSlopeA(new ValueDto<>(refValue.getUnderFrequencyRecoverSlopeA()));
        dto.setUnderFrequencyRecoverSlopeB(new ValueDto<>(refValue.getUnderFrequencyRecoverSlopeB()));
        dto.setUnderFrequencyFActivate(convertCentis(refValue.getUnderFrequencyFActivate()));
        dto.setUnderFrequencyFEndpoint(new ValueDto<>(refValue.getUnderFrequencyFEndpoint()));
        dto.setUnderFrequencyPEndpoint(new ValueDto<>(refValue.getUnderFrequencyPEndpoint()));
        dto.setUnderFrequencyActivationDelay(convertMillis(refValue.getUnderFrequencyActivationDelay()));

        // A second, converted view of the over-frequency reduction slope, which is also stored raw
        // in the reduction slope field.
        dto.setSlope(germanyConverter.convertSlopeToClient(refValue.getOverFrequencyReductionSlope()));

        return dto;

    }

    /**
     * Returns null for null input; otherwise starts from the common DTO and replaces its cos phi
     * and factor fields. The mode and reactive power are recomputed with the same Germany calls
     * the common path already made.
     */
    public ActivePowerRegulationPriscillaExtGroupDto convertToClientGermany(APRVersion5RefValues refValue) {
        if (null == refValue) {
            return null;
        }

        ActivePowerRegulationPriscillaExtGroupDto dto = convertToClientCommon(refValue);
        dto.setMode(germanyConverter.convertModeToClient(refValue.getReactivePowerPoint0CosPhi(), refValue
                .getReactivePowerPoint1CosPhi(), refValue.getReactivePowerPoint2CosPhi(), refValue
                .getReactivePowerPoint3CosPhi(), refValue.getReactivePowerActivateMethod()));

        dto.setReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));
        // Fixed cos and the point cos phi values use the Germany cos conversion instead of the
        // inherited convertCosToClient or the raw doubles the common path wrote.
        dto.setFixedCos(germanyConverter.convertCosToClient(refValue.getReactivePowerPoint0CosPhi()));
        // cosPhi and reactive power per point from the core values
        dto.setPoint0Cos(germanyConverter.convertCosToClient(refValue.getReactivePowerPoint0CosPhi()));
        dto.setPoint0ReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));

        dto.setPoint1Cos(germanyConverter.convertCosToClient(refValue.getReactivePowerPoint1CosPhi()));
        dto.setPoint1ReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint1CosPhi()));

        dto.setPoint2Cos(germanyConverter.convertCosToClient(refValue.getReactivePowerPoint2CosPhi()));
        dto.setPoint2ReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint2CosPhi()));

        dto.setPoint3Cos(germanyConverter.convertCosToClient(refValue.getReactivePowerPoint3CosPhi()));
        dto.setPoint3ReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint3CosPhi()));

        // hardcoded factors for germany
        dto.setPoint0Factor(new ValueDto<>(UI_FACTOR_POINT0));
        dto.setPoint1Factor(new ValueDto<>(UI_FACTOR_POINT1));
        dto.setPoint2Factor(new ValueDto<>(UI_FACTOR_POINT2));
        dto.setPoint3Factor(new ValueDto<>(UI_FACTOR_POINT3));

        return dto;
    }

    /**
     * Returns null for null input; otherwise keeps the common DTO's gradient and frequency fields
     * and replaces mode, reactive power, cos phi, factors and the two voltage levels.
     */
    public ActivePowerRegulationPriscillaExtGroupDto convertToClientItalia(APRVersion5RefValues refValue) {
        if (null == refValue) {
            return null;
        }

        ActivePowerRegulationPriscillaExtGroupDto dto = convertToClientCommon(refValue);

        // Repeats the disabled state already set by the common path.
        dto.setEnable(new ValueDto<>(false));
        dto.setMode(italiaConverter.convertModeToClient(refValue.getReactivePowerPoint0CosPhi(), refValue
                .getReactivePowerPoint1CosPhi(), refValue.getReactivePowerPoint2CosPhi(), refValue
                .getReactivePowerPoint3CosPhi(), refValue.getReactivePowerActivateMethod()));

        dto.setReactivePower(italiaConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));
        // Cos phi goes through the inherited convertCosToClient and factors through the inherited
        // convertFactorToClient, while mode and reactive power use the Italia helper.
        dto.setFixedCos(convertCosToClient(refValue.getReactivePowerPoint0CosPhi()));
        dto.setPoint0Cos(convertCosToClient(refValue.getReactivePowerPoint0CosPhi()));
        dto.setPoint0Factor(convertFactorToClient(refValue.getReactivePowerPoint0Factor()));
        dto.setPoint0ReactivePower(italiaConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));

        dto.setPoint1Cos(convertCosToClient(refValue.getReactivePowerPoint1CosPhi()));
        dto.setPoint1Factor(convertFactorToClient(refValue.getReactivePowerPoint1Factor()));
        dto.setPoint1ReactivePower(italiaConverter.convertPowerToClient(refValue.getReactivePowerPoint1CosPhi()));

        dto.setPoint2Cos(convertCosToClient(refValue.getReactivePowerPoint2CosPhi()));
        dto.setPoint2Factor(convertFactorToClient(refValue.getReactivePowerPoint2Factor()));
        dto.setPoint2ReactivePower(italiaConverter.convertPowerToClient(refValue.getReactivePowerPoint2CosPhi()));

        dto.setPoint3Cos(convertCosToClient(refValue.getReactivePowerPoint3CosPhi()));
        dto.setPoint3Factor(convertFactorToClient(refValue.getReactivePowerPoint3Factor()));
        dto.setPoint3ReactivePower(italiaConverter.convertPowerToClient(refValue.getReactivePowerPoint3CosPhi()));

        // Activation and deactivation levels pass through convertVoltage here instead of the plain
        // double copy made by the common path.
        dto.setVoltageActivate(convertVoltage(refValue.getReactivePowerActivateLevel()));
        dto.setVoltageDeactivate(convertVoltage(refValue.getReactivePowerDeactivateLevel()));

        return dto;
    }
}
