/*
 * Holds two anti-islanding settings, a custom-enabled flag and a custom country code, and
 * exchanges them with a device through CONFIG_AI_CUSTOM_COUNTRY messages. fetch copies the flag
 * and code from the response, and apply sends them back after the inherited emptiness and validity
 * checks. getDefaultInstance creates one default object on first use and returns that same object
 * on every later call.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_COUNTRY;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration group for the custom country settings of anti islanding.
 */
public class AiCustomCountryGroup extends AbstractConfigurationGroup<AiCustomCountryGroup> {

    /**
     * String names equal to the two field names.
     */
    public static final String CUSTOM_ENABLED = "customEnabled";
    public static final String CUSTOM_COUNTRY_CODE = "customCountryCode";

    /**
     * The same value as AiCustomConnGroup, so the two groups tie in fetch and apply ordering.
     */
    private static final int ORDER = 3060;

    private Boolean customEnabled;
    private Long customCountryCode;

    /**
     * By default the custom setting is off and the country code is 0.
     */
    public static final boolean DEFAULT_CUSTOM_ENABLED = false;
    public static final long DEFAULT_CUSTOM_COUNTRY_CODE = 0;

    private static final Logger LOGGER = LoggerFactory.getLogger(AiCustomCountryGroup.class);

    /**
     * Static cache for getDefaultInstance, filled on first call and then reused.
     */
    private static AiCustomCountryGroup defaultInstance = null;

    public AiCustomCountryGroup() {
        super(EGroupType.AI_CUSTOM_COUNTRY);
    }

    /**
     * Every caller gets the same mutable instance, so a setter called on it changes the defaults
     * that all later callers see.
     */
    public static AiCustomCountryGroup getDefaultInstance() {
        if (null == defaultInstance) {
            defaultInstance = new AiCustomCountryGroup();
            defaultInstance.setCustomCountryCode(DEFAULT_CUSTOM_COUNTRY_CODE);
            defaultInstance.setCustomEnabled(DEFAULT_CUSTOM_ENABLED);
        }
        return defaultInstance;
    }

    @Override
    public int getFetchOrderNumber() {
        return ORDER;
    }

    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService
            transportService) throws DeviceConfigurationException {
        // The fetching group collection is unused; only this group's request is sent.
        try {

            CONFIG_AI_CUSTOM_COUNTRY.Response response =
                    transportService.sendFetchMessage(new CONFIG_AI_CUSTOM_COUNTRY.Request(transportService.getDeviceVersion()));

            // If the response is null, both fields keep their earlier values.
            if (null != response) {
                this.setCustomEnabled(response.getCustomEnabled());
                this.setCustomCountryCode(response.getCustomCountryCode());
            }

        } catch (CommunicatorException e) {
            LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
            // Wraps the communication error without an added message, unlike apply, which adds
            // one.
            throw new DeviceConfigurationException(e);
        }
    }

    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
            throws DeviceConfigurationException {
        // An empty group is skipped with an info log and nothing is sent.
        if (this.isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", getGroupType());
            return;
        }

        // A non-empty group must pass the inherited validity check, or apply throws before any
        // message is built.
        if (!this.isValidToApply()) {
            LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
            throw new DeviceConfigurationException(
                    "Cannot apply group because it is not in a valid state");
        }

        try {
            // The Change arguments are positional: device version, then the enabled flag, then the
            // country code.
            transportService.sendApplyMessage(
                    new CONFIG_AI_CUSTOM_COUNTRY.Change(transportService.getDeviceVersion(),
                            this.getCustomEnabled(), this.getCustomCountryCode()));
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * Plain accessors; fetch and getDefaultInstance write through these setters.
     */
    public Boolean getCustomEnabled() {
        return customEnabled;
    }

    public void setCustomEnabled(Boolean customEnabled) {
        this.customEnabled = customEnabled;
    }

    public Long getCustomCountryCode() {
        return customCountryCode;
    }

    public void setCustomCountryCode(Long customCountryCode) {
        this.customCountryCode = customCountryCode;
    }
}
