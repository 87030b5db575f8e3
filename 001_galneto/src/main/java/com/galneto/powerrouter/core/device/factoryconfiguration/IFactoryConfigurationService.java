package com.galneto.powerrouter.core.device.factoryconfiguration;

import com.galneto.powerrouter.core.device.factoryconfiguration.model.FactorySettingsConfiguration;

/**
 * Interface of service to read, adjust and restore factory settings configuration.
 * 
 * Client can use this interface to adjust and apply correct configuration values basing 
 * on connected type of PowerRouter or read current factory settings configuration if needed.
 * 
 */
public interface IFactoryConfigurationService {

    /**
     * Identifies connected type of PowerRouter and updates device configuration to apply factory settings.
     * Steps performed:
     * <ul>
     * <li>identify connected PowerRouter</li>
     * <li>send commands to update values for detected PowerRouter type</li>
     * <li>send command to save new configuration to EEPROM</li>
     * <li>restart PowerRouter</li>
     * </ul>
     *  
     * @throws FactoryConfigurationException if one of the factory settings configurations could not be collected, communication failed or when 
     * a combination of hardware (type of PowerRouter) could not be identified correctly.
     */
    void applyFactoryConfiguration() throws FactoryConfigurationException;

    /**
     * Reads and returns factory configuration currently applied to configuration of PowerRouter.
     * 
     * @return factory configuration with all values.
     * @throws FactoryConfigurationException if one of the factory settings configuration values could not be read, communication failed or when 
     * a combination of hardware (type of PowerRouter) could not be identified correctly.
     */
    FactorySettingsConfiguration readFactoryConfiguration() throws FactoryConfigurationException;
}
