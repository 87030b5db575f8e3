package com.galneto.powerrouter.tool.installer.server.groupconverters;

import com.galneto.powerrouter.core.device.configuration.AbstractConfiguration;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;
import com.galneto.powerrouter.tool.installer.server.groupfactory.NotConfigurationGroupException;
import com.galneto.powerrouter.tool.installer.shared.PowerRouterSystemInformationDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.UnsupportedPowerTypeException;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.batterydefaults.BatteryPackInfoDto;

/**
 * The four-argument toClient initialises the group factory before converting. The two-argument one
 * converts with whatever state the factory already holds. toCore works on a copy of the original
 * configuration and returns it with updated groups. The JSON methods round-trip only current
 * values: old values are not written, and on reading they are set equal to the value.
 */
public interface ISettingsConverter {

    /**
     * Converts the given powerrouter configuration to a settings dto object
     *
     * @throws NotConfigurationGroupException
     * @throws NotSupportedConfigurationVersionException
     * @throws UnsupportedPowerTypeException
     */
    SettingsDto toClient(AbstractConfiguration powerRouterConfiguration, long maxPnom, PowerRouterSystemInformationDto sysInfo, BatteryPackInfoDto batteryPackInfo) throws NotConfigurationGroupException, NotSupportedConfigurationVersionException, UnsupportedPowerTypeException;
    
    /**
     * Simplified converter which does not initialize the group factory
     * 
     * @throws NotConfigurationGroupException
     * @throws NotSupportedConfigurationVersionException
     * @throws UnsupportedPowerTypeException
     */
    SettingsDto toClient(AbstractConfiguration powerRouterConfiguration, BatteryPackInfoDto batteryPackInfo) throws NotConfigurationGroupException, NotSupportedConfigurationVersionException, UnsupportedPowerTypeException;
    

    /**
     * Updates a powerrouter configuration with the given settings dto
     *
     * @return a new configuration with changed fields updated by the given settingsDto
     * @throws DeviceConfigurationException
     * @throws NotConfigurationGroupException
     * @throws NotSupportedConfigurationVersionException
     * @throws UnsupportedPowerTypeException
     */
    AbstractConfiguration toCore(SettingsDto settingsDto, AbstractConfiguration originalConfiguration,
                                 PowerRouterSystemInformationDto sysInfo)
            throws DeviceConfigurationException, NotConfigurationGroupException,
            NotSupportedConfigurationVersionException, UnsupportedPowerTypeException;

    /**
     * Converts a json-formatted string to a settings dto object
     */
    SettingsDto fromJson(String fromString);

    /**
     * Converts the given dto object to a json-formatted string
     */
    String toJson(SettingsDto dto);
}
