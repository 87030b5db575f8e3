/*
 * Converts the battery self-use settings between BatterySelfuseGroup and its DTO. The device has
 * no separate switch for the battery power limit: the value 10000 in the max-power field means the
 * limit is off. Reading therefore derives an enabled flag from that field, and writing folds the
 * flag back into it. The backup-allowed setting travels as an EnableType paired with its raw code,
 * and the maximum depth of discharge passes through the inherited Long conversion.
 */
package com.galneto.powerrouter.tool.installer.server.groupconverters.powerrouter;

import com.galneto.powerrouter.core.device.configuration.group.battery.BatterySelfuseGroup;
import com.galneto.powerrouter.tool.installer.server.groupconverters.BaseGroupConverter;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.EnumValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.BatterySelfuseGroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.EnableType;

public class BatterySelfuseConverter extends BaseGroupConverter {
    
    public BatterySelfuseGroupDto toClient(BatterySelfuseGroup batterySelfuse) {
        if (null == batterySelfuse) {
            return null;
        }
        
        // The max-power value is read twice, once as the shown number and once to derive the flag.
        // It must be non-null, because deriving the flag unboxes it.
        return new BatterySelfuseGroupDto().
                setMaxPowerFromBattery(convertLong(batterySelfuse.getMaxPowerFromBattery())).
                setMaxDodSelfuse(convertLong(batterySelfuse.getMaxDodSelfuse())).
                setSelfuseBackupAllowed(convertSelfuseBackupAllowed(batterySelfuse.getSelfuseBackupAllowed())).
                setEnabledPowerLimitFromBattery(convertEnabledPowerLimitFromBattery(batterySelfuse.getMaxPowerFromBattery()));
    }

    public BatterySelfuseGroup toCore(BatterySelfuseGroupDto batterySelfuseDto) {
        if (null == batterySelfuseDto) {
            return null;
        }
        
        return new BatterySelfuseGroup(
                convertMaxPowerFromBattery(batterySelfuseDto.getMaxPowerFromBattery(), batterySelfuseDto.getEnabledPowerLimitFromBattery()),
                convertLong(batterySelfuseDto.getMaxDodSelfuse()),
                convertSelfuseBackupAllowed(batterySelfuseDto.getSelfuseBackupAllowed())
                );
    }
    
    /*===== SPECIFIC CONVERTERS ====================================================================*/
    
    protected ValueDto<Boolean> convertEnabledPowerLimitFromBattery(Long maxPowerFromBattery) {
        // Example: 10000 gives false (limit off), and 3000 gives true.
        return new ValueDto<Boolean>(maxPowerFromBattery.longValue() == 10000L ? Boolean.FALSE : Boolean.TRUE);
    }
    
    protected Long convertMaxPowerFromBattery(ValueDto<Long> maxPowerFromBattery, ValueDto<Boolean> enabledPowerLimitFromBattery) {
        // With the flag off, the entered number is discarded and 10000 is written, so the limit
        // reads back as off. With the flag on, an entered 10000 also reads back as off.
        return new Long(enabledPowerLimitFromBattery.getValue().booleanValue()
                        ? maxPowerFromBattery.getValue().longValue()
                        : 10000L);
    }
    
    protected EnumValueDto<EnableType> convertSelfuseBackupAllowed(Long selfuseBackupAllowed) {
        return new EnumValueDto<EnableType>(EnableType.getByCode(selfuseBackupAllowed), selfuseBackupAllowed);
    }


    protected Long convertSelfuseBackupAllowed(EnumValueDto<EnableType> selfuseBackupAllowed) {
        // Prefers the resolved enum's code and falls back to the raw code kept from the read, so
        // an unknown value is written back unchanged.
        return new Long(null == selfuseBackupAllowed.getValue() ? selfuseBackupAllowed.getCode() : selfuseBackupAllowed.getValue().getCode());
    }
    
    
}
