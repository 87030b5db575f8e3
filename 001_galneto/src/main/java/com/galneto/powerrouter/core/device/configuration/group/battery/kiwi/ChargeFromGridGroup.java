/*
 * Holds whether the device may charge from the grid as one nullable Long value and exchanges it
 * with the device. fetch sends a request tagged with the device version and stores the value from
 * the reply; apply sends the stored value in a change message. apply skips an empty group and
 * throws when the base class reports an invalid state, and both calls wrap a CommunicatorException
 * in a DeviceConfigurationException.
 */
package com.galneto.powerrouter.core.device.configuration.group.battery.kiwi;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_CHARGE_FROM_GRID;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChargeFromGridGroup extends AbstractConfigurationGroup<ChargeFromGridGroup> {

    /**
     * getDefaultInstance passes this constant to the one-argument constructor; the flag is kept as
     * a Long, so the device's number is stored and sent without turning it into a boolean.
     */
    public final static long DEFAULT_CHARGE_FROM_GRID_ALLOWED = 1;

    /**
     * The same number is returned for fetch and apply ordering, and it is higher than the 4015 and
     * 4017 used by the battery pack groups here.
     */
    private final static int ORDER = 4020;

    private static final Logger LOGGER = LoggerFactory.getLogger(ChargeFromGridGroup.class);

    // -------------------------------------------------------------------------
    // 	Members
    // -------------------------------------------------------------------------

    private Long chargeFromGridAllowed;

    // -------------------------------------------------------------------------
    // 	Constructors
    // -------------------------------------------------------------------------

    public ChargeFromGridGroup() {
        // The field stays null until the setter, the one-argument constructor or fetch sets it.
        super(EGroupType.CHARGE_FROM_GRID);
    }

    public ChargeFromGridGroup(Long chargeFromGridAllowed) {
        super(EGroupType.CHARGE_FROM_GRID);
        this.setChargeFromGridAllowed(chargeFromGridAllowed);
    }

    public static ChargeFromGridGroup getDefaultInstance(){
        return new ChargeFromGridGroup(
                DEFAULT_CHARGE_FROM_GRID_ALLOWED
        );
    }

    // -------------------------------------------------------------------------
    // 	Getters and setters
    // -------------------------------------------------------------------------

    public Long getChargeFromGridAllowed() {
        return chargeFromGridAllowed;
    }

    public void setChargeFromGridAllowed(Long chargeFromGridAllowed) {
        this.chargeFromGridAllowed = chargeFromGridAllowed;
    }

    // -------------------------------------------------------------------------
    // 	Communication methods
    // -------------------------------------------------------------------------

    @Override
    public void fetch(
            Collection<AbstractConfigurationGroup<?>> fetchingGroups,
            IConfigurationTransportService transportService
    ) throws DeviceConfigurationException {

        try {

            CONFIG_CHARGE_FROM_GRID.Response response =
                    transportService.sendFetchMessage(
                            new CONFIG_CHARGE_FROM_GRID.Request(transportService.getDeviceVersion()));

            // A null reply keeps the current value instead of clearing it.
            if (null != response) {
                this.setChargeFromGridAllowed(response.getChargeFromGridAllowed());
            }
        } catch (CommunicatorException e) {
            LOGGER.error("Failed to fetch group {}, communication error occurred", this.getGroupType(), e.getMessage());
            // The transport exception becomes the cause of the configuration error.
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * applyingGroups is not read; only this group's value and the device version go into the
     * message.
     */
    @Override
    public void apply(
            Collection<AbstractConfigurationGroup<?>> applyingGroups,
            IConfigurationTransportService transportService
    ) throws DeviceConfigurationException {

        // A group with nothing set is skipped with an info log and no exception.
        if (this.isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", this.getGroupType());

        } else if (this.isValidToApply()) {

            try {

                // The stored Long goes into the message as it is, with no range check here.
                CONFIG_CHARGE_FROM_GRID.Change message =
                        new CONFIG_CHARGE_FROM_GRID.Change(transportService.getDeviceVersion(),
                        this.getChargeFromGridAllowed());

                transportService.sendApplyMessage(message);

            } catch (CommunicatorException e) {
                LOGGER.error("Failed to apply group {}, communication error occurred", this.getGroupType(), e.getMessage());
                throw new DeviceConfigurationException("Communication with a device failed", e);
            }
        } else {
            // Not empty and not valid: nothing is sent and the caller gets an exception.
            LOGGER.error("Failed to apply group {}, group not in valid state", this.getGroupType());
            throw new DeviceConfigurationException("Cannot apply group because it is not in a valid state");
        }
    }

	/**
	 * Fetch and apply both use ORDER, so the group keeps one position in both sequences.
	 */
	@Override
	public int getFetchOrderNumber() {
		return ORDER;
	}

	@Override
	public int getApplyOrderNumber() {
		return ORDER;
	}

}
