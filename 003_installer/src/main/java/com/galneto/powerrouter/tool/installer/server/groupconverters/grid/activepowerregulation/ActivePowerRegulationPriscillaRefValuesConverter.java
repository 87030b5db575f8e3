/*
 * Turns a map of per-country reference values for active power regulation into client dtos keyed
 * by installer country, picking a conversion by country. Every branch starts from
 * convertToClientCommon, which copies most stored values as raw numbers and uses the Germany
 * converter for mode and reactive power. The Germany and Italia branches then overwrite selected
 * fields, using their own converter instance or the inherited helpers. The two converter fields
 * serve only for their helper methods; their toClient and toCore are never called here.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.grid.activepowerregulation;

import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues.ActivePowerRegulationPriscillaRefValues;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.activepowerregulation.ActivePowerRegulationPriscillaGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.grid.country.Country;

import java.util.HashMap;
import java.util.Map;

public class ActivePowerRegulationPriscillaRefValuesConverter
        extends AbstractActivePowerRegulationGroupConverter {

    // Fixed factors shown by the UI
    public static final double UI_FACTOR_POINT0 = 0.0;
    public static final double UI_FACTOR_POINT1 = 0.0;
    public static final double UI_FACTOR_POINT2 = 0.5;
    public static final double UI_FACTOR_POINT3 = 1.0;

    private final ActivePowerRegulationPriscillaGermanyConverter germanyConverter =
            new ActivePowerRegulationPriscillaGermanyConverter();

    private final ActivePowerRegulationPriscillaItaliaConverter italiaConverter =
            new ActivePowerRegulationPriscillaItaliaConverter();

    /**
     * refValues must be non-null. Each key yields the Country from getCountryCode and
     * getCustomCountry. If two keys resolve to the same Country, the entry the given map iterates
     * later replaces the earlier one.
     */
    public Map<Country, ActivePowerRegulationPriscillaGroupDto> toClient(
            Map<DeviceCountry, ActivePowerRegulationPriscillaRefValues> refValues) {

        Map<Country, ActivePowerRegulationPriscillaGroupDto> retMap = new HashMap<>();
        ActivePowerRegulationPriscillaGroupDto refDto;
        for (Map.Entry<DeviceCountry, ActivePowerRegulationPriscillaRefValues> entry : refValues.entrySet()) {
            Country country = Country.getById(entry.getKey().getCountryCode(), entry.getKey().getCustomCountry());
            // The switch is on the DeviceCountry key, not the resolved Country: DENMARK takes the
            // Germany path, ITALY_CEI the Italia path, and any other key the common conversion.
            switch (entry.getKey()) {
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
                    break;
            }
            retMap.put(country, refDto);
        }
        return retMap;
    }

    /**
     * There is no null guard here, so a null refValue, or a null level, factor or cos-phi getter
     * read through doubleValue, throws a NullPointerException.
     */
    public ActivePowerRegulationPriscillaGroupDto convertToClientCommon(ActivePowerRegulationPriscillaRefValues refValue) {
        ActivePowerRegulationPriscillaGroupDto dto = new ActivePowerRegulationPriscillaGroupDto();

        // Fill with germany as base
        dto.setEnable(new ValueDto<>(false));
        // Enable is forced to false whatever is stored. Mode is derived from all four point cos
        // values plus the activate method, using the Germany rules even for countries outside the
        // Germany branch.
        dto.setMode(germanyConverter.convertModeToClient(refValue.getReactivePowerPoint0CosPhi(),
                refValue.getReactivePowerPoint1CosPhi(), refValue.getReactivePowerPoint2CosPhi(),
                refValue.getReactivePowerPoint3CosPhi(), refValue.getReactivePowerActivateMethod()));
        dto.setReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));
        // Fixed cos goes through the inherited cos conversion, while the point cos values below
        // are copied raw.
        dto.setFixedCos(convertCosToClient(refValue.getReactivePowerPoint0CosPhi()));
        // The gradient, over-frequency, activate-method and max VA values are wrapped unchanged,
        // and no branch sets them again.
        dto.setNormalConnectGradient(new ValueDto<>(refValue.getNormalConnectGradient()));
        dto.setTrippedConnectGradient(new ValueDto<>(refValue.getTrippedConnectGradient()));
        dto.setShortTrippedConnectGradient(new ValueDto<>(refValue.getShortTrippedConnectGradient()));
        dto.setOverFrequencyActivateLevel(new ValueDto<>(refValue.getOverFrequencyActivateLevel()));
        dto.setOverFrequencyMethod(new ValueDto<>(refValue.getOverFrequencyMethod()));
        dto.setOverFrequencyMaxValidFrequency(new ValueDto<>(refValue.getOverFrequencyMaxValidFrequency()));
        dto.setOverFrequencyMinValidFrequency(new ValueDto<>(refValue.getOverFrequencyMinValidFrequency()));
        dto.setOverFrequencyValidPeriod(new ValueDto<>(refValue.getOverFrequencyValidPeriod()));
        dto.setOverFrequencyRecoverPercentageA(new ValueDto<>(refValue.getOverFrequencyRecoverPercentageA()));
        dto.setOverFrequencyRecoverSlopeA(new ValueDto<>(refValue.getOverFrequencyRecoverSlopeA()));
        dto.setOverFrequencyRecoverSlopeB(new ValueDto<>(refValue.getOverFrequencyRecoverSlopeB()));
        dto.setReactivePowerActivateMethod(new ValueDto<>(refValue.getReactivePowerActivateMethod()));
        dto.setReactivePowerMaxVa(new ValueDto<>(refValue.getReactivePowerMaxVa()));
        dto.setSlope(germanyConverter.convertSlopeToClient(refValue.getOverFrequencyReductionSlope()));
        // The activate and deactivate levels are only widened to double here, with no scaling; the
        // Italia branch replaces them with convertVoltage.
        dto.setVoltageActivate(
                new ValueDto<>(Double.valueOf(refValue.getReactivePowerActivateLevel().doubleValue())));
        dto.setVoltageDeactivate(
                new ValueDto<>(Double.valueOf(refValue.getReactivePowerDeactivateLevel().doubleValue())));
        dto.setPoint0Factor(
                new ValueDto<>(Double.valueOf(refValue.getReactivePowerPoint0Factor().doubleValue())));
        dto.setPoint0Cos(
                new ValueDto<>(Double.valueOf(refValue.getReactivePowerPoint0CosPhi().doubleValue())));
        dto.setPoint1Factor(
                new ValueDto<>(Double.valueOf(refValue.getReactivePowerPoint1Factor().doubleValue())));
        dto.setPoint1Cos(
                new ValueDto<>(Double.valueOf(refValue.getReactivePowerPoint1CosPhi().doubleValue())));
        dto.setPoint2Factor(
                new ValueDto<>(Double.valueOf(refValue.getReactivePowerPoint2Factor().doubleValue())));
        dto.setPoint2Cos(
                new ValueDto<>(Double.valueOf(refValue.getReactivePowerPoint2CosPhi().doubleValue())));
        dto.setPoint3Factor(
                new ValueDto<>(Double.valueOf(refValue.getReactivePowerPoint3Factor().doubleValue())));
        dto.setPoint3Cos(
                new ValueDto<>(Double.valueOf(refValue.getReactivePowerPoint3CosPhi().doubleValue())));
        dto.setPoint0ReactivePower(
                germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));
        dto.setPoint1ReactivePower(
                germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint1CosPhi()));
        dto.setPoint2ReactivePower(
                germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint2CosPhi()));
        dto.setPoint3ReactivePower(
                germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint3CosPhi()));
        return dto;
    }

    public ActivePowerRegulationPriscillaGroupDto convertToClientGermany(
            ActivePowerRegulationPriscillaRefValues refValue) {

        // A null input gives null, so a null value under GERMANY or DENMARK puts a null dto into
        // the result map.
        if (null == refValue) {
            return null;
        }

        // Starting from the common dto, this branch changes the cos values, the per-point reactive
        // power and the factors. Slope, voltage levels and the other settings stay as the common
        // step produced them.
        ActivePowerRegulationPriscillaGroupDto dto = convertToClientCommon(refValue);

        // Modify some values for Germany

        dto.setMode(germanyConverter.convertModeToClient(refValue.getReactivePowerPoint0CosPhi(),
                refValue.getReactivePowerPoint1CosPhi(), refValue.getReactivePowerPoint2CosPhi(),
                refValue.getReactivePowerPoint3CosPhi(), refValue.getReactivePowerActivateMethod()));
        dto.setReactivePower(germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));

        // Cos values use the Germany converter's own conversion instead of the inherited one, for
        // fixed cos and for all four points.
        dto.setFixedCos(germanyConverter.convertCosToClient(refValue.getReactivePowerPoint0CosPhi()));
        dto.setPoint0Cos(germanyConverter.convertCosToClient(refValue.getReactivePowerPoint0CosPhi()));
        dto.setPoint0ReactivePower(
                germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));

        dto.setPoint1Cos(germanyConverter.convertCosToClient(refValue.getReactivePowerPoint1CosPhi()));
        dto.setPoint1ReactivePower(
                germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint1CosPhi()));

        dto.setPoint2Cos(germanyConverter.convertCosToClient(refValue.getReactivePowerPoint2CosPhi()));
        dto.setPoint2ReactivePower(
                germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint2CosPhi()));

        dto.setPoint3Cos(germanyConverter.convertCosToClient(refValue.getReactivePowerPoint3CosPhi()));
        dto.setPoint3ReactivePower(
                germanyConverter.convertPowerToClient(refValue.getReactivePowerPoint3CosPhi()));

        // Stored point factors are discarded: this branch always shows 0.0, 0.0, 0.5 and 1.0 for
        // points 0 to 3, whatever refValue holds.
        dto.setPoint0Factor(new ValueDto<>(UI_FACTOR_POINT0));
        dto.setPoint1Factor(new ValueDto<>(UI_FACTOR_POINT1));
        dto.setPoint2Factor(new ValueDto<>(UI_FACTOR_POINT2));
        dto.setPoint3Factor(new ValueDto<>(UI_FACTOR_POINT3));

        return dto;
    }

    public ActivePowerRegulationPriscillaGroupDto convertToClientItalia(
            ActivePowerRegulationPriscillaRefValues refValue) {

        if (null == refValue) {
            return null;
        }

        // This branch redoes mode, reactive power, every point field, slope and voltage levels.
        // The gradient, over-frequency, activate-method and max VA values keep the common
        // conversion.
        ActivePowerRegulationPriscillaGroupDto dto = convertToClientCommon(refValue);

        // Modify values for Italia
        dto.setEnable(new ValueDto<>(false));
        // Mode and reactive power come from the Italia converter's helpers instead of the Germany
        // ones, with the same inputs: the four point cos values plus the activate method, and
        // point 0's cos for the power.
        dto.setMode(italiaConverter.convertModeToClient(refValue.getReactivePowerPoint0CosPhi(),
                refValue.getReactivePowerPoint1CosPhi(), refValue.getReactivePowerPoint2CosPhi(),
                refValue.getReactivePowerPoint3CosPhi(), refValue.getReactivePowerActivateMethod()));
        dto.setReactivePower(italiaConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));

        dto.setFixedCos(convertCosToClient(refValue.getReactivePowerPoint0CosPhi()));
        dto.setPoint0Cos(convertCosToClient(refValue.getReactivePowerPoint0CosPhi()));
        // Point factors pass through the inherited factor conversion instead of a raw copy, so
        // they follow the stored values, unlike the fixed factors of the Germany branch.
        dto.setPoint0Factor(convertFactorToClient(refValue.getReactivePowerPoint0Factor()));
        dto.setPoint0ReactivePower(
                italiaConverter.convertPowerToClient(refValue.getReactivePowerPoint0CosPhi()));

        dto.setPoint1Cos(convertCosToClient(refValue.getReactivePowerPoint1CosPhi()));
        dto.setPoint1Factor(convertFactorToClient(refValue.getReactivePowerPoint1Factor()));
        dto.setPoint1ReactivePower(
                italiaConverter.convertPowerToClient(refValue.getReactivePowerPoint1CosPhi()));

        dto.setPoint2Cos(convertCosToClient(refValue.getReactivePowerPoint2CosPhi()));
        dto.setPoint2Factor(convertFactorToClient(refValue.getReactivePowerPoint2Factor()));
        dto.setPoint2ReactivePower(
                italiaConverter.convertPowerToClient(refValue.getReactivePowerPoint2CosPhi()));

        dto.setPoint3Cos(convertCosToClient(refValue.getReactivePowerPoint3CosPhi()));
        dto.setPoint3Factor(convertFactorToClient(refValue.getReactivePowerPoint3Factor()));
        dto.setPoint3ReactivePower(
                italiaConverter.convertPowerToClient(refValue.getReactivePowerPoint3CosPhi()));

        // Slope uses the inherited conversion, replacing the Germany converter's slope conversion
        // applied by the common step.
        dto.setSlope(convertSlopeToClient(refValue.getOverFrequencyReductionSlope()));

        dto.setVoltageActivate(convertVoltage(refValue.getReactivePowerActivateLevel()));
        dto.setVoltageDeactivate(convertVoltage(refValue.getReactivePowerDeactivateLevel()));
        return dto;
    }
}
