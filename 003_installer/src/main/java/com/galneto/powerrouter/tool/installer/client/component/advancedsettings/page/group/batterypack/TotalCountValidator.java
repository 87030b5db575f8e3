package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterypack;

import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.Validator;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;

/**
 * Validator for the total count of the battery pack
 * 
 */
public class TotalCountValidator implements Validator<String> {

    /**
     * Validator for the block count. It needs the voltage dropdown and the capacity box because
     * the count decides the parallel strings.
     */
    private final DropDownLight<BatteryVoltage> batteryVoltage;
    private final PowerRouterSystemInformationDto sysInfo;
    private final TextBoxWithValidation capacity;

    /**
     * Constructor for the validator
     * 
     * @param batteryVoltage
     *            - dropdown from which the battery voltage can be retrieved
     * @param capacity
     *            - widget containing the capacity of the batteries
     * @param sysInfo
     *            - system information dto from which the multiplier for voltage calculation can be retrieved
     */
    public TotalCountValidator(DropDownLight<BatteryVoltage> batteryVoltage, TextBoxWithValidation capacity,
            PowerRouterSystemInformationDto sysInfo) {
        this.batteryVoltage = batteryVoltage;
        this.sysInfo = sysInfo;
        this.capacity = capacity;
    }

    @Override
    public boolean validate(String value) {
        try {
            // Parsing the capacity text too means an empty capacity box also makes the count
            // invalid.
            Long countValue = Long.valueOf(value);
            Long blockCapacity = Long.valueOf(capacity.getTrimmedText());
            // The parallel count is computed before the simple checks, so an exception here
            // rejects the count even when it is below MIN_SERIES.
            Long parallelValue = BatteryPackGroupDto.calculateParallel(batteryVoltage.getValue(), countValue, sysInfo);
            if (countValue < BatteryPackGroupDto.MIN_SERIES) {
                return false;
            }
            // The count must be a whole number of series strings for the selected voltage. For
            // example, with 4 in series, 10 is rejected and 8 passes.
            if ((countValue % batteryVoltage.getValue().getSeries(sysInfo)) != 0) {
                return false;
            }
            // Unlike BlockCapacityValidator, this sets no error or hint text when the total
            // capacity is too small.
            if (BatteryPackGroupDto.calculateTotalCapacity(blockCapacity, parallelValue) >= BatteryPackGroupDto.MIN_TOTAL_CAPACITY) {
                return true;
            }
        }
        catch (Exception e) {
            return false;
        }
        return false;
    }

}
