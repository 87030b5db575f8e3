/*
 * Holds an enable flag and four points, each a factor and a cos-phi value, and moves them between
 * this object and a device. fetch sends a CONFIG_VDE4105_REACTIVE_POWER request through the
 * transport service and copies the nine response values into the fields. apply sends the same nine
 * values back as a Change message, but only after the inherited emptiness and validity checks
 * pass. getDefaultInstance builds a fully filled object from the private defaults. One order
 * number serves both fetch and apply, so the group holds the same place in both sequences.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_VDE4105_REACTIVE_POWER;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration group for anti-islanding settings: active power regulation
 * Contains only Cartman specific values.
 */
public class ActivePowerRegulationCartmanGroup extends AbstractConfigurationGroup<ActivePowerRegulationCartmanGroup> {

    /**
     * Public string names, one per property, each equal to the name of the matching field;
     * DEFAULT_INSTANCE follows the same pattern for the default object.
     */
    public static final String ENABLE = "enable";
    public static final String POINT0_FACTOR = "point0Factor";
    public static final String POINT0_COS_PHI = "point0CosPhi";
    public static final String POINT1_FACTOR = "point1Factor";
    public static final String POINT1_COS_PHI = "point1CosPhi";
    public static final String POINT2_FACTOR = "point2Factor";
    public static final String POINT2_COS_PHI = "point2CosPhi";
    public static final String POINT3_FACTOR = "point3Factor";
    public static final String POINT3_COS_PHI = "point3CosPhi";
    public static final String DEFAULT_INSTANCE = "defaultInstance";

    /**
     * Shared by getFetchOrderNumber and getApplyOrderNumber; 3070 is above the 3060 used by the
     * custom anti-islanding groups and the 3020 used by the power limit group.
     */
    private static final int ORDER = 3070;
    private static final Logger LOGGER = LoggerFactory.getLogger(GridLimitsCartmanGroup.class);

    /**
     * Every one of the four points gets the same default pair (factor 1000, cos-phi 90), so the
     * default points are all identical.
     */
    private static final boolean DEFAULT_ENABLE = true;
    private static final long DEFAULT_POINT_0_FACTOR = 1000;
    private static final long DEFAULT_POINT_0_COS_PHI = 90;
    private static final long DEFAULT_POINT_1_FACTOR = 1000;
    private static final long DEFAULT_POINT_1_COS_PHI = 90;
    private static final long DEFAULT_POINT_2_FACTOR = 1000;
    private static final long DEFAULT_POINT_2_COS_PHI = 90;
    private static final long DEFAULT_POINT_3_FACTOR = 1000;
    private static final long DEFAULT_POINT_3_COS_PHI = 90;

    /**
     * Boxed types so a field can stay null until a fetch or a setter fills it.
     */
    private Boolean enable;
    private Long point0Factor;
    private Long point0CosPhi;
    private Long point1Factor;
    private Long point1CosPhi;
    private Long point2Factor;
    private Long point2CosPhi;
    private Long point3Factor;
    private Long point3CosPhi;


    /**
     * Leaves all nine fields null; only the group type is passed to the superclass.
     */
    public ActivePowerRegulationCartmanGroup() {
        super(EGroupType.ACTIVE_POWER_REGULATION_CARTMAN);
    }

    /**
     * Returns a new object on each call, so callers may change it without affecting one another.
     */
    public static ActivePowerRegulationCartmanGroup getDefaultInstance() {
        ActivePowerRegulationCartmanGroup defaultActivePowerRegulationCartman = new ActivePowerRegulationCartmanGroup();

        defaultActivePowerRegulationCartman.setEnable(DEFAULT_ENABLE);
        defaultActivePowerRegulationCartman.setPoint0Factor(DEFAULT_POINT_0_FACTOR);
        defaultActivePowerRegulationCartman.setPoint0CosPhi(DEFAULT_POINT_0_COS_PHI);
        defaultActivePowerRegulationCartman.setPoint1Factor(DEFAULT_POINT_1_FACTOR);
        defaultActivePowerRegulationCartman.setPoint1CosPhi(DEFAULT_POINT_1_COS_PHI);
        defaultActivePowerRegulationCartman.setPoint2Factor(DEFAULT_POINT_2_FACTOR);
        defaultActivePowerRegulationCartman.setPoint2CosPhi(DEFAULT_POINT_2_COS_PHI);
        defaultActivePowerRegulationCartman.setPoint3Factor(DEFAULT_POINT_3_FACTOR);
        defaultActivePowerRegulationCartman.setPoint3CosPhi(DEFAULT_POINT_3_COS_PHI);

        return defaultActivePowerRegulationCartman;
    }

    /**
     * The fetching group collection is not read here; only the single request and response for
     * this group are exchanged.
     */
    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService)
            throws DeviceConfigurationException {
        try {
            CONFIG_VDE4105_REACTIVE_POWER.Response response =
                    transportService.sendFetchMessage(new CONFIG_VDE4105_REACTIVE_POWER.Request(transportService.getDeviceVersion()));

            // On a null response the fields keep their earlier values instead of being cleared.
            if (null != response) {
                this.enable = response.getEnable();
                this.point0Factor = response.getPoint0Factor();
                this.point0CosPhi = response.getPoint0CosPhi();
                this.point1Factor = response.getPoint1Factor();
                this.point1CosPhi = response.getPoint1CosPhi();
                this.point2Factor = response.getPoint2Factor();
                this.point2CosPhi = response.getPoint2CosPhi();
                this.point3Factor = response.getPoint3Factor();
                this.point3CosPhi = response.getPoint3CosPhi();
            }
        } catch (CommunicatorException e) {
            // Unlike apply, no log line is written here; the communication error is only wrapped
            // and rethrown.
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * The applying group collection is not read; only this group's own fields are sent.
     */
    @Override
    public void apply(Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService)
            throws DeviceConfigurationException {
        // An empty group is skipped with an info log and no message is sent, so apply on a fresh,
        // unfilled object does nothing.
        if (this.isEmpty()) {
            LOGGER.info("Group {} not applied, group is empty", getGroupType());
            return;
        }

        // This check runs only after the emptiness check, so an empty group never reaches this
        // exception.
        if (!this.isValidToApply()) {
            LOGGER.error("Failed to apply group {}, group not in valid state", getGroupType());
            throw new DeviceConfigurationException(
                    "Cannot apply group because it is not in a valid state");
        }

        try {
            // The Change constructor is positional: the enable flag comes first, then factor and
            // cos-phi for points 0, 1, 2 and 3 in turn, and swapping any two arguments would send
            // values to the wrong point.
            transportService.sendApplyMessage(new CONFIG_VDE4105_REACTIVE_POWER.Change(transportService.getDeviceVersion(),
                    this.enable, this.point0Factor, this.point0CosPhi, this.point1Factor, this.point1CosPhi, this.point2Factor,
                    this.point2CosPhi, this.point3Factor, this.point3CosPhi));
        } catch (CommunicatorException e) {
            // The error is logged and then wrapped, so callers see a DeviceConfigurationException
            // with the CommunicatorException as its cause.
            LOGGER.error("Failed to apply group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }
    }

    /**
     * Method returns number determining an order of fetch of different groups.
     */
    @Override
    public int getFetchOrderNumber() {
        return ORDER;
    }

    /**
     * Method returns number determining an order of apply of different groups.
     */
    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

    /**
     * Plain accessors; getDefaultInstance uses the setters, while fetch assigns the fields
     * directly.
     */
    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Long getPoint0Factor() {
        return point0Factor;
    }

    public void setPoint0Factor(Long point0Factor) {
        this.point0Factor = point0Factor;
    }

    public Long getPoint0CosPhi() {
        return point0CosPhi;
    }

    public void setPoint0CosPhi(Long point0CosPhi) {
        this.point0CosPhi = point0CosPhi;
    }

    public Long getPoint1Factor() {
        return point1Factor;
    }

    public void setPoint1Factor(Long point1Factor) {
        this.point1Factor = point1Factor;
    }

    public Long getPoint1CosPhi() {
        return point1CosPhi;
    }

    public void setPoint1CosPhi(Long point1CosPhi) {
        this.point1CosPhi = point1CosPhi;
    }

    public Long getPoint2Factor() {
        return point2Factor;
    }

    public void setPoint2Factor(Long point2Factor) {
        this.point2Factor = point2Factor;
    }

    public Long getPoint2CosPhi() {
        return point2CosPhi;
    }

    public void setPoint2CosPhi(Long point2CosPhi) {
        this.point2CosPhi = point2CosPhi;
    }

    public Long getPoint3Factor() {
        return point3Factor;
    }

    public void setPoint3Factor(Long point3Factor) {
        this.point3Factor = point3Factor;
    }

    public Long getPoint3CosPhi() {
        return point3CosPhi;
    }

    public void setPoint3CosPhi(Long point3CosPhi) {
        this.point3CosPhi = point3CosPhi;
    }
}
