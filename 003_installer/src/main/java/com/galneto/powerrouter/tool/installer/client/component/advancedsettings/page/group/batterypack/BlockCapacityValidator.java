package com.galneto.powerrouter.tool.installer.client.component.advancedsettings.page.group.batterypack;

import com.galneto.powerrouter.tool.installer.client.Installer;
import com.galneto.powerrouter.tool.installer.client.widget.dropdownlight.DropDownLight;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.TextBoxWithValidation;
import com.galneto.powerrouter.tool.installer.client.widget.validationtextbox.validator.Validator;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.BatteryVoltage;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;

/**
 * Validator for the block capacity
 * 
 */
public class BlockCapacityValidator implements Validator<String> {

    /**
     * Validator for the block capacity field. It checks that block capacity times the derived
     * parallel count reaches MIN_TOTAL_CAPACITY.
     */
    private final TextBoxWithValidation count;
    private final TextBoxWithValidation capacity;

    private final DropDownLight<BatteryVoltage> batteryVoltage;
    private final PowerRouterSystemInformationDto sysInfo;

    /**
     * Constructor for the validator
     * 
     * @param batteryVoltage
     *            - dropdown from which the battery voltage can be retrieved
     * @param count
     *            - widget containing the count of the block
     * @param capacity
     *            - widget containing the capacity of the batteries
     * @param sysInfo
     *            - system information dto from which the multiplier for voltage calculation can be retrieved
     */
    public BlockCapacityValidator(DropDownLight<BatteryVoltage> batteryVoltage, TextBoxWithValidation count,
            TextBoxWithValidation capacity, PowerRouterSystemInformationDto sysInfo) {
        this.count = count;
        this.capacity = capacity;
        this.batteryVoltage = batteryVoltage;
        this.sysInfo = sysInfo;
    }

    @Override
    public boolean validate(String value) {
        try {
            // Both this value and the count text must parse as longs. An empty or non-numeric text
            // throws and ends in false.
            long blockCapacity = Long.valueOf(value);
            long countValue = Long.valueOf(count.getTrimmedText());
            // The parallel count is derived from the selected voltage, the block count and the
            // system info.
            Long parallelValue = BatteryPackGroupDto.calculateParallel(batteryVoltage.getValue(), countValue, sysInfo);
            if (BatteryPackGroupDto.calculateTotalCapacity(blockCapacity, parallelValue) >= BatteryPackGroupDto.MIN_TOTAL_CAPACITY) {
                return true;
            }
            // On a too-small total, only count is marked as an error, but both boxes get the
            // minimum in their hint. A later pass does not clear those hints here.
            String message = Installer.messages.capacityTooltip() + " " + BatteryPackGroupDto.MIN_TOTAL_CAPACITY;

            count.setError();
            count.updateHintTextManually(message);
            capacity.updateHintTextManually(message);

        }
        catch (Exception e) {
            // Any failure while parsing or calculating counts as invalid.
            return false;
        }
        return false;
    }

}
