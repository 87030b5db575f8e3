/*
 * Holds one country's reference values for active and reactive power regulation as a configuration
 * group that is only read from the device. fetch sends a CONFIG_AI_COUNTRY_REFVALUES_APR request
 * with the device version and the country code through the transport service, then copies the
 * twenty-four Long values of the response into the fields. apply sends nothing. setGroupParameters
 * copies the same twenty-four values from another instance, and the getters and setters expose
 * each one, so an instance holds the last values read, copied or set. The country is fixed at
 * construction and is the only key used when fetching.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Every value starts null and is filled only by fetch, setGroupParameters or the setters. apply
 * never writes these values back to the device.
 */
public class ActivePowerRegulationPriscillaRefValues extends AbstractConfigurationGroup<ActivePowerRegulationPriscillaRefValues> {

    /**
     * Both getFetchOrderNumber and getApplyOrderNumber return this number, so the group reports
     * the same position when fetching and when applying, and changing it moves the group in both.
     */
    private static final int ORDER = 3570;

    /**
     * Used only for the communication failure in fetch, before that exception is wrapped.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(ActivePowerRegulationPriscillaRefValues.class);
    /**
     * Set once in the constructor and never replaced. fetch reads its country code for every
     * request, so it must be non-null before fetch is called. setGroupParameters does not copy it,
     * so each instance keeps its own country.
     */
    private final DeviceCountry country;
    /**
     * Each of the twenty-four Long values below stays null until fetch gets a non-null response,
     * setGroupParameters copies it, or its setter runs. Values are stored as received, with no
     * scaling or range check in this class.
     */
    private Long normalConnectGradient;
    private Long trippedConnectGradient;
    private Long shortTrippedConnectGradient;
    private Long overFrequencyActivateLevel;
    private Long overFrequencyMethod;
    private Long overFrequencyReductionSlope;
    private Long overFrequencyMaxValidFrequency;
    private Long overFrequencyMinValidFrequency;
    private Long overFrequencyValidPeriod;
    private Long overFrequencyRecoverPercentageA;
    private Long overFrequencyRecoverSlopeA;
    private Long overFrequencyRecoverSlopeB;
    /**
     * The reactive power values are kept as four points, numbered 0 to 3, each pairing a factor
     * with a cos-phi value.
     */
    private Long reactivePowerPoint0Factor;
    private Long reactivePowerPoint0CosPhi;
    private Long reactivePowerPoint1Factor;
    private Long reactivePowerPoint1CosPhi;
    private Long reactivePowerPoint2Factor;
    private Long reactivePowerPoint2CosPhi;
    private Long reactivePowerPoint3Factor;
    private Long reactivePowerPoint3CosPhi;
    private Long reactivePowerActivateLevel;
    private Long reactivePowerDeactivateLevel;
    private Long reactivePowerActivateMethod;
    private Long reactivePowerMaxVa;

    /**
     * The group type passed to the base constructor is the same for every instance; only the
     * country differs between instances.
     */
    public ActivePowerRegulationPriscillaRefValues(final DeviceCountry country) {
        super(EGroupType.ACTIVE_POWER_REGULATION_REFVALUES_PRISCILLA);
        this.country = country;
    }

    /**
     * Replaces all twenty-four values with those of group, nulls included, so a partly filled
     * source clears the matching values here. The country is left as it was. group must be
     * non-null, since every line calls a getter on it. The Long references are shared, but Long is
     * immutable, so a later setter on either object replaces a reference and leaves the other
     * object unchanged.
     */
    public void setGroupParameters(final ActivePowerRegulationPriscillaRefValues group) {
        this.normalConnectGradient = group.getNormalConnectGradient();
        this.trippedConnectGradient = group.getTrippedConnectGradient();
        this.shortTrippedConnectGradient = group.getShortTrippedConnectGradient();
        this.overFrequencyActivateLevel = group.getOverFrequencyActivateLevel();
        this.overFrequencyMethod = group.getOverFrequencyMethod();
        this.overFrequencyReductionSlope = group.getOverFrequencyReductionSlope();
        this.overFrequencyMaxValidFrequency = group.getOverFrequencyMaxValidFrequency();
        this.overFrequencyMinValidFrequency = group.getOverFrequencyMinValidFrequency();
        this.overFrequencyValidPeriod = group.getOverFrequencyValidPeriod();
        this.overFrequencyRecoverPercentageA = group.getOverFrequencyRecoverPercentageA();
        this.overFrequencyRecoverSlopeA = group.getOverFrequencyRecoverSlopeA();
        this.overFrequencyRecoverSlopeB = group.getOverFrequencyRecoverSlopeB();
        this.reactivePowerPoint0Factor = group.getReactivePowerPoint0Factor();
        this.reactivePowerPoint0CosPhi = group.getReactivePowerPoint0CosPhi();
        this.reactivePowerPoint1Factor = group.getReactivePowerPoint1Factor();
        this.reactivePowerPoint1CosPhi = group.getReactivePowerPoint1CosPhi();
        this.reactivePowerPoint2Factor = group.getReactivePowerPoint2Factor();
        this.reactivePowerPoint2CosPhi = group.getReactivePowerPoint2CosPhi();
        this.reactivePowerPoint3Factor = group.getReactivePowerPoint3Factor();
        this.reactivePowerPoint3CosPhi = group.getReactivePowerPoint3CosPhi();
        this.reactivePowerActivateLevel = group.getReactivePowerActivateLevel();
        this.reactivePowerDeactivateLevel = group.getReactivePowerDeactivateLevel();
        this.reactivePowerActivateMethod = group.getReactivePowerActivateMethod();
        this.reactivePowerMaxVa = group.getReactivePowerMaxVa();
    }

    @Override
    public int getFetchOrderNumber() {
        return ORDER;
    }

    @Override
    public int getApplyOrderNumber() {
        return ORDER;
    }

    /**
     * Reads this group's values from the device through the transport service. A null response
     * leaves every field as it was, so values from an earlier fetch or copy remain. A
     * CommunicatorException raised while building or sending the request is logged with the group
     * type and its message, then rethrown as DeviceConfigurationException with the original as the
     * cause. Other exceptions pass through unchanged.
     */
    @Override
    public void fetch(
            final Collection<AbstractConfigurationGroup<?>> groupList,
            final IConfigurationTransportService powerManagerTransport
    ) throws DeviceConfigurationException {
        try {
            // The request is built from the device version reported by the transport and this
            // group's country code boxed as a Long. This is where country is dereferenced.
            final CONFIG_AI_COUNTRY_REFVALUES_APR.Request request = new CONFIG_AI_COUNTRY_REFVALUES_APR.Request(
                powerManagerTransport.getDeviceVersion(),
                Long.valueOf(country.getCountryCode())
            );
            final CONFIG_AI_COUNTRY_REFVALUES_APR.Response response = powerManagerTransport.sendFetchMessage(request);
            // A null response counts as no data: nothing is overwritten and no exception is
            // raised.
            if (null != response) {
                // Each field takes the response getter of the same name, and each value is stored
                // exactly as the response returns it.
                this.normalConnectGradient = response.getNormalConnectGradient();
                this.trippedConnectGradient = response.getTrippedConnectGradient();
                this.shortTrippedConnectGradient = response.getShortTrippedConnectGradient();
                this.overFrequencyActivateLevel = response.getOverFrequencyActivateLevel();
                this.overFrequencyMethod = response.getOverFrequencyMethod();
                this.overFrequencyReductionSlope = response.getOverFrequencyReductionSlope();
                this.overFrequencyMaxValidFrequency = response.getOverFrequencyMaxValidFrequency();
                this.overFrequencyMinValidFrequency = response.getOverFrequencyMinValidFrequency();
                this.overFrequencyValidPeriod = response.getOverFrequencyValidPeriod();
                this.overFrequencyRecoverPercentageA = response.getOverFrequencyRecoverPercentageA();
                this.overFrequencyRecoverSlopeA = response.getOverFrequencyRecoverSlopeA();
                this.overFrequencyRecoverSlopeB = response.getOverFrequencyRecoverSlopeB();
                this.reactivePowerPoint0Factor = response.getReactivePowerPoint0Factor();
                this.reactivePowerPoint0CosPhi = response.getReactivePowerPoint0CosPhi();
                this.reactivePowerPoint1Factor = response.getReactivePowerPoint1Factor();
                this.reactivePowerPoint1CosPhi = response.getReactivePowerPoint1CosPhi();
                this.reactivePowerPoint2Factor = response.getReactivePowerPoint2Factor();
                this.reactivePowerPoint2CosPhi = response.getReactivePowerPoint2CosPhi();
                this.reactivePowerPoint3Factor = response.getReactivePowerPoint3Factor();
                this.reactivePowerPoint3CosPhi = response.getReactivePowerPoint3CosPhi();
                this.reactivePowerActivateLevel = response.getReactivePowerActivateLevel();
                this.reactivePowerDeactivateLevel = response.getReactivePowerDeactivateLevel();
                this.reactivePowerActivateMethod = response.getReactivePowerActivateMethod();
                this.reactivePowerMaxVa = response.getReactivePowerMaxVa();
            } 
        } catch (final CommunicatorException exception) {
            LOGGER.error("Failed to fetch group {}, communication error occurred: {}", getGroupType(), exception.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", exception);
        }
    }

    /**
     * Writes nothing to the device, so these reference values flow only from the device into this
     * object. Changes made through the setters stay local to the instance.
     */
    @Override
    public void apply(
            final Collection<AbstractConfigurationGroup<?>> groupList,
            final IConfigurationTransportService powerManagerTransport
    ) throws DeviceConfigurationException {
        // no applying of this type of group
    }

    /**
     * Each getter returns the stored Long, which is null until the value has been fetched, copied
     * or set.
     */
    public Long getNormalConnectGradient() {
        return normalConnectGradient;
    }

    /**
     * Setters store the value as given, null included, with no validation. They change only this
     * object, because apply sends nothing.
     */
    public void setNormalConnectGradient(final Long normalConnectGradient) {
        this.normalConnectGradient = normalConnectGradient;
    }

    public Long getTrippedConnectGradient() {
        return trippedConnectGradient;
    }

    public void setTrippedConnectGradient(final Long trippedConnectGradient) {
        this.trippedConnectGradient = trippedConnectGradient;
    }

    public Long getShortTrippedConnectGradient() {
        return shortTrippedConnectGradient;
    }

    public void setShortTrippedConnectGradient(final Long shortTrippedConnectGradient) {
        this.shortTrippedConnectGradient = shortTrippedConnectGradient;
    }

    /**
     * The nine over-frequency properties from here through the recover slope B accessors are
     * independent. Each is filled from the response getter of the same name in fetch.
     */
    public Long getOverFrequencyActivateLevel() {
        return overFrequencyActivateLevel;
    }

    public void setOverFrequencyActivateLevel(final Long overFrequencyActivateLevel) {
        this.overFrequencyActivateLevel = overFrequencyActivateLevel;
    }

    public Long getOverFrequencyMethod() {
        return overFrequencyMethod;
    }

    public void setOverFrequencyMethod(final Long overFrequencyMethod) {
        this.overFrequencyMethod = overFrequencyMethod;
    }

    public Long getOverFrequencyReductionSlope() {
        return overFrequencyReductionSlope;
    }

    public void setOverFrequencyReductionSlope(final Long overFrequencyReductionSlope) {
        this.overFrequencyReductionSlope = overFrequencyReductionSlope;
    }

    public Long getOverFrequencyMaxValidFrequency() {
        return overFrequencyMaxValidFrequency;
    }

    public void setOverFrequencyMaxValidFrequency(final Long overFrequencyMaxValidFrequency) {
        this.overFrequencyMaxValidFrequency = overFrequencyMaxValidFrequency;
    }

    public Long getOverFrequencyMinValidFrequency() {
        return overFrequencyMinValidFrequency;
    }

    public void setOverFrequencyMinValidFrequency(final Long overFrequencyMinValidFrequency) {
        this.overFrequencyMinValidFrequency = overFrequencyMinValidFrequency;
    }

    public Long getOverFrequencyValidPeriod() {
        return overFrequencyValidPeriod;
    }

    public void setOverFrequencyValidPeriod(final Long overFrequencyValidPeriod) {
        this.overFrequencyValidPeriod = overFrequencyValidPeriod;
    }

    public Long getOverFrequencyRecoverPercentageA() {
        return overFrequencyRecoverPercentageA;
    }

    public void setOverFrequencyRecoverPercentageA(final Long overFrequencyRecoverPercentageA) {
        this.overFrequencyRecoverPercentageA = overFrequencyRecoverPercentageA;
    }

    public Long getOverFrequencyRecoverSlopeA() {
        return overFrequencyRecoverSlopeA;
    }

    public void setOverFrequencyRecoverSlopeA(final Long overFrequencyRecoverSlopeA) {
        this.overFrequencyRecoverSlopeA = overFrequencyRecoverSlopeA;
    }

    public Long getOverFrequencyRecoverSlopeB() {
        return overFrequencyRecoverSlopeB;
    }

    public void setOverFrequencyRecoverSlopeB(final Long overFrequencyRecoverSlopeB) {
        this.overFrequencyRecoverSlopeB = overFrequencyRecoverSlopeB;
    }

    /**
     * Point accessors come in factor and cos-phi pairs for points 0 to 3. Nothing here keeps the
     * points ordered or checks that both parts of a pair are set.
     */
    public Long getReactivePowerPoint0Factor() {
        return reactivePowerPoint0Factor;
    }

    public void setReactivePowerPoint0Factor(final Long reactivePowerPoint0Factor) {
        this.reactivePowerPoint0Factor = reactivePowerPoint0Factor;
    }

    public Long getReactivePowerPoint0CosPhi() {
        return reactivePowerPoint0CosPhi;
    }

    public void setReactivePowerPoint0CosPhi(final Long reactivePowerPoint0CosPhi) {
        this.reactivePowerPoint0CosPhi = reactivePowerPoint0CosPhi;
    }

    public Long getReactivePowerPoint1Factor() {
        return reactivePowerPoint1Factor;
    }

    public void setReactivePowerPoint1Factor(final Long reactivePowerPoint1Factor) {
        this.reactivePowerPoint1Factor = reactivePowerPoint1Factor;
    }

    public Long getReactivePowerPoint1CosPhi() {
        return reactivePowerPoint1CosPhi;
    }

    public void setReactivePowerPoint1CosPhi(final Long reactivePowerPoint1CosPhi) {
        this.reactivePowerPoint1CosPhi = reactivePowerPoint1CosPhi;
    }

    public Long getReactivePowerPoint2Factor() {
        return reactivePowerPoint2Factor;
    }

    public void setReactivePowerPoint2Factor(final Long reactivePowerPoint2Factor) {
        this.reactivePowerPoint2Factor = reactivePowerPoint2Factor;
    }

    public Long getReactivePowerPoint2CosPhi() {
        return reactivePowerPoint2CosPhi;
    }

    public void setReactivePowerPoint2CosPhi(final Long reactivePowerPoint2CosPhi) {
        this.reactivePowerPoint2CosPhi = reactivePowerPoint2CosPhi;
    }

    public Long getReactivePowerPoint3Factor() {
        return reactivePowerPoint3Factor;
    }

    public void setReactivePowerPoint3Factor(final Long reactivePowerPoint3Factor) {
        this.reactivePowerPoint3Factor = reactivePowerPoint3Factor;
    }

    public Long getReactivePowerPoint3CosPhi() {
        return reactivePowerPoint3CosPhi;
    }

    public void setReactivePowerPoint3CosPhi(final Long reactivePowerPoint3CosPhi) {
        this.reactivePowerPoint3CosPhi = reactivePowerPoint3CosPhi;
    }

    /**
     * The activate and deactivate levels are separate fields, and no relation between them is
     * enforced here.
     */
    public Long getReactivePowerActivateLevel() {
        return reactivePowerActivateLevel;
    }

    public void setReactivePowerActivateLevel(final Long reactivePowerActivateLevel) {
        this.reactivePowerActivateLevel = reactivePowerActivateLevel;
    }

    public Long getReactivePowerDeactivateLevel() {
        return reactivePowerDeactivateLevel;
    }

    public void setReactivePowerDeactivateLevel(final Long reactivePowerDeactivateLevel) {
        this.reactivePowerDeactivateLevel = reactivePowerDeactivateLevel;
    }

    /**
     * The companion Consts class keeps PR50, PR37 and PR30 variants of the activate method and max
     * VA. This group holds a single activate method and a single max VA, whichever values the
     * device returned.
     */
    public Long getReactivePowerActivateMethod() {
        return reactivePowerActivateMethod;
    }

    public void setReactivePowerActivateMethod(final Long reactivePowerActivateMethod) {
        this.reactivePowerActivateMethod = reactivePowerActivateMethod;
    }

    public Long getReactivePowerMaxVa() {
        return reactivePowerMaxVa;
    }

    public void setReactivePowerMaxVa(final Long reactivePowerMaxVa) {
        this.reactivePowerMaxVa = reactivePowerMaxVa;
    }

    /**
     * Returns the country given at construction, whose country code fetch puts in the request.
     */
    public DeviceCountry getCountry() {
        return this.country;
    }
}
