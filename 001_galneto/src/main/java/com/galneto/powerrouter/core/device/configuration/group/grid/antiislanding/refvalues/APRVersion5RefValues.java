/*
 * Holds one country's reference values read from a device, filled in two request and response
 * rounds. The fetch method sends a base request for the connect-gradient and reactive-power
 * values, then an extended request for the frequency values. Both requests are keyed by the device
 * version and by the country given at construction. Each round copies its response into this
 * object's fields only when that response is non-null, so values from an earlier fetch or from
 * setGroupParameters survive a missing reply. Apply sends nothing, so values flow one way from the
 * device into this group and are read back through the getters.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.exception.CommunicatorException;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR_EXT;
import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Configuration group of type APR_VERSION_5_REFVALUES. The self-type parameter lets
 * setGroupParameters take this exact class. Every value field is a boxed Long that starts null, so
 * null means no fetch, copy or setter has supplied a value yet.
 */
public class APRVersion5RefValues extends AbstractConfigurationGroup<APRVersion5RefValues> {

    /**
     * Returned by both getFetchOrderNumber and getApplyOrderNumber, so this group sits at the same
     * position, 3570, in the fetch sequence and the apply sequence. Changing it moves the group in
     * both at once.
     */
    private final static int ORDER = 3570;
    
    private final static Logger LOGGER = LoggerFactory.getLogger(APRVersion5RefValues.class);

    /**
     * Fixed at construction and never replaced. Its country code is converted to a Long and sent
     * in both fetch requests. A null country therefore makes fetch throw a NullPointerException,
     * which the catch block does not handle because it only catches CommunicatorException.
     */
    private final DeviceCountry country;
    /**
     * Filled, together with the reactive power fields below, only from the base response. A null
     * base response leaves all fifteen of these fields at their previous values.
     */
    private Long normalConnectGradient;	
    private Long trippedConnectGradient;	
    private Long shortTrippedConnectGradient;	
    /**
     * Four numbered points, 0 to 3, each stored as a factor paired with a cos phi value. Both
     * fetch and setGroupParameters copy each pair together, while the setters can change one half
     * of a pair alone.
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
     * Filled, together with the rest of the nineteen fields down to underFrequencyActivationDelay,
     * only from the extended response. That response is requested after the base one.
     */
    private Long frequencyConfig;	
    private Long frequencyValidMin;	
    private Long frequencyValidMax;	
    private Long frequencyValidPeriod;	
    private Long overFrequencyRecoverPercentageA;
    private Long overFrequencyRecoverSlopeA;	
    private Long overFrequencyRecoverSlopeB;	
    private Long overFrequencyFActivate;	
    private Long overFrequencyFEndpoint;	
    private Long overFrequencyPEndpoint;	
    private Long overFrequencyActivationDelay;	
    private Long overFrequencyReductionSlope;	
    private Long underFrequencyRecoverPercentageA;
    private Long underFrequencyRecoverSlopeA;	
    private Long underFrequencyRecoverSlopeB;	
    private Long underFrequencyFEndpoint;	
    private Long underFrequencyFActivate;	
    private Long underFrequencyPEndpoint;	
    private Long underFrequencyActivationDelay;
	
    /**
     * Does not check country for null. The value fields stay null until fetch, setGroupParameters
     * or a setter fills them.
     */
    public APRVersion5RefValues(DeviceCountry country) {
        super(EGroupType.APR_VERSION_5_REFVALUES);
        this.country = country;
    }
    /**
     * Copies every value field from group, nulls included, so a field that is null in the source
     * overwrites any value held here. The country is not copied because it is final, so after the
     * copy this object still requests its own country on the next fetch. A null group throws a
     * NullPointerException on the first getter call.
     */
    public void setGroupParameters(APRVersion5RefValues group) {
        this.normalConnectGradient = group.getNormalConnectGradient();
        this.trippedConnectGradient = group.getTrippedConnectGradient();
        this.shortTrippedConnectGradient = group.getShortTrippedConnectGradient();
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

        this.frequencyConfig = group.getFrequencyConfig();
        this.frequencyValidMin = group.getFrequencyValidMin();
        this.frequencyValidMax = group.getFrequencyValidMax();
        this.frequencyValidPeriod = group.getFrequencyValidPeriod();
        this.overFrequencyRecoverPercentageA = group.getOverFrequencyRecoverPercentageA();
        this.overFrequencyRecoverSlopeA = group.getOverFrequencyRecoverSlopeA();
        this.overFrequencyRecoverSlopeB = group.getOverFrequencyRecoverSlopeB();
        this.overFrequencyFActivate = group.getOverFrequencyFActivate();
        this.overFrequencyFEndpoint = group.getOverFrequencyFEndpoint();
        this.overFrequencyPEndpoint = group.getOverFrequencyPEndpoint();
        this.overFrequencyActivationDelay = group.getOverFrequencyActivationDelay();
        this.overFrequencyReductionSlope = group.getOverFrequencyReductionSlope();
        this.underFrequencyRecoverPercentageA = group.getUnderFrequencyRecoverPercentageA();
        this.underFrequencyRecoverSlopeA = group.getUnderFrequencyRecoverSlopeA();
        this.underFrequencyRecoverSlopeB = group.getUnderFrequencyRecoverSlopeB();
        this.underFrequencyFEndpoint = group.getUnderFrequencyFEndpoint();
        this.underFrequencyFActivate = group.getUnderFrequencyFActivate();
        this.underFrequencyPEndpoint = group.getUnderFrequencyPEndpoint();
        this.underFrequencyActivationDelay = group.getUnderFrequencyActivationDelay();
    }
    
    @Override
    public int getFetchOrderNumber() {
        return (ORDER);
    }

    /**
     * Returns the same number as the fetch order, since both methods return ORDER.
     */
    @Override
    public int getApplyOrderNumber() {
        return (ORDER);
    }

    /**
     * Runs two rounds in a fixed order: base request first, then extended request. Example: if the
     * base response arrives and the extended send throws CommunicatorException, the fifteen base
     * fields already hold new values. The nineteen frequency fields keep their old ones, and the
     * caller sees a DeviceConfigurationException.
     */
    @Override
    public void fetch(final Collection<AbstractConfigurationGroup<?>> fetchingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException {
        try {

        	// The device version is read from the transport for each request rather than stored.
        	// Each of the two requests therefore carries the version reported at the moment it is
        	// built.
        	CONFIG_AI_COUNTRY_REFVALUES_APR.Response response = transportService.sendFetchMessage(
                    new CONFIG_AI_COUNTRY_REFVALUES_APR.Request(transportService.getDeviceVersion(),
                                Long.valueOf(country.getCountryCode())));	
    		// A null response raises no exception here. The base fields simply keep whatever they
    		// held before.
    		if (null != response) {
		        normalConnectGradient = response.getNormalConnectGradient();
		        trippedConnectGradient = response.getTrippedConnectGradient();
		        shortTrippedConnectGradient = response.getShortTrippedConnectGradient();
		        reactivePowerPoint0Factor = response.getReactivePowerPoint0Factor();
		        reactivePowerPoint0CosPhi = response.getReactivePowerPoint0CosPhi();
		        reactivePowerPoint1Factor = response.getReactivePowerPoint1Factor();
		        reactivePowerPoint1CosPhi = response.getReactivePowerPoint1CosPhi();
		        reactivePowerPoint2Factor = response.getReactivePowerPoint2Factor();
		        reactivePowerPoint2CosPhi = response.getReactivePowerPoint2CosPhi();
		        reactivePowerPoint3Factor = response.getReactivePowerPoint3Factor();
		        reactivePowerPoint3CosPhi = response.getReactivePowerPoint3CosPhi();
		        reactivePowerActivateLevel = response.getReactivePowerActivateLevel();
		        reactivePowerDeactivateLevel = response.getReactivePowerDeactivateLevel();
		        reactivePowerActivateMethod = response.getReactivePowerActivateMethod();
		        reactivePowerMaxVa = response.getReactivePowerMaxVa();
    		}
    		
    		// Sent even when the base response was null, so the two rounds fill their fields
    		// independently of each other.
    		CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response response_ext = transportService.sendFetchMessage(
    				new CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Request(transportService.getDeviceVersion(),
    						Long.valueOf(country.getCountryCode())));	
    		// Same rule as the base round: a null extended response leaves all frequency fields
    		// unchanged.
    		if (null != response_ext) {
		        frequencyConfig = response_ext.getFrequencyConfig();
		        frequencyValidMin = response_ext.getFrequencyValidMin();
		        frequencyValidMax = response_ext.getFrequencyValidMax();
		        frequencyValidPeriod = response_ext.getFrequencyValidPeriod();
		        overFrequencyRecoverPercentageA = response_ext.getOverFrequencyRecoverPercentageA();
		        overFrequencyRecoverSlopeA = response_ext.getOverFrequencyRecoverSlopeA();
		        overFrequencyRecoverSlopeB = response_ext.getOverFrequencyRecoverSlopeB();
		        overFrequencyFActivate = response_ext.getOverFrequencyFActivate();
		        overFrequencyFEndpoint = response_ext.getOverFrequencyFEndpoint();
		        overFrequencyPEndpoint = response_ext.getOverFrequencyPEndpoint();
		        overFrequencyActivationDelay = response_ext.getOverFrequencyActivationDelay();
		        overFrequencyReductionSlope = response_ext.getOverFrequencyReductionSlope();
		        underFrequencyRecoverPercentageA = response_ext.getUnderFrequencyRecoverPercentageA();
		        underFrequencyRecoverSlopeA = response_ext.getUnderFrequencyRecoverSlopeA();
		        underFrequencyRecoverSlopeB = response_ext.getUnderFrequencyRecoverSlopeB();
		        underFrequencyFEndpoint = response_ext.getUnderFrequencyFEndpoint();
		        underFrequencyFActivate = response_ext.getUnderFrequencyFActivate();
		        underFrequencyPEndpoint = response_ext.getUnderFrequencyPEndpoint();
		        underFrequencyActivationDelay = response_ext.getUnderFrequencyActivationDelay();
    		}
        } catch (CommunicatorException e) {
            // Logs the group type, then wraps the CommunicatorException as the cause. Callers get
            // one exception type for transport failures from either round.
            LOGGER.error("Failed to fetch group {}, communication error occurred", getGroupType(), e.getMessage());
            throw new DeviceConfigurationException("Communication with a device failed", e);
        }  	
    }

    /**
     * The empty body makes this group fetch-only. Values changed through setters or
     * setGroupParameters are never sent to the device by this class.
     */
    @Override
    public void apply(final Collection<AbstractConfigurationGroup<?>> applyingGroups, IConfigurationTransportService transportService) throws DeviceConfigurationException { 	// nothing to apply
    }	

    /***
     * Getters and setters
     ***/	
	public Long getNormalConnectGradient() {
		return normalConnectGradient;
	}
	/**
	 * Each setter stores the value as given, with no range or null check. A later fetch overwrites
	 * it whenever the matching response is non-null.
	 */
	public void setNormalConnectGradient(Long normalConnectGradient) {
		this.normalConnectGradient = normalConnectGradient;
	}
	
	public Long getTrippedConnectGradient() {
		return trippedConnectGradient;
	}
	public void setTrippedConnectGradient(Long trippedConnectGradient) {
		this.trippedConnectGradient = trippedConnectGradient;
	}
	
	public Long getShortTrippedConnectGradient() {
		return shortTrippedConnectGradient;
	}
	public void setShortTrippedConnectGradient(Long shortTrippedConnectGradient) {
		this.shortTrippedConnectGradient = shortTrippedConnectGradient;
	}
	
	public Long getReactivePowerPoint0Factor() {
		return reactivePowerPoint0Factor;
	}
	public void setReactivePowerPoint0Factor(Long reactivePowerPoint0Factor) {
		this.reactivePowerPoint0Factor = reactivePowerPoint0Factor;
	}
	
	public Long getReactivePowerPoint0CosPhi() {
		return reactivePowerPoint0CosPhi;
	}
	public void setReactivePowerPoint0CosPhi(Long reactivePowerPoint0CosPhi) {
		this.reactivePowerPoint0CosPhi = reactivePowerPoint0CosPhi;
	}
	
	public Long getReactivePowerPoint1Factor() {
		return reactivePowerPoint1Factor;
	}
	public void setReactivePowerPoint1Factor(Long reactivePowerPoint1Factor) {
		this.reactivePowerPoint1Factor = reactivePowerPoint1Factor;
	}
	
	public Long getReactivePowerPoint1CosPhi() {
		return reactivePowerPoint1CosPhi;
	}
	public void setReactivePowerPoint1CosPhi(Long reactivePowerPoint1CosPhi) {
		this.reactivePowerPoint1CosPhi = reactivePowerPoint1CosPhi;
	}
	
	public Long getReactivePowerPoint2Factor() {
		return reactivePowerPoint2Factor;
	}
	public void setReactivePowerPoint2Factor(Long reactivePowerPoint2Factor) {
		this.reactivePowerPoint2Factor = reactivePowerPoint2Factor;
	}
	
	public Long getReactivePowerPoint2CosPhi() {
		return reactivePowerPoint2CosPhi;
	}
	public void setReactivePowerPoint2CosPhi(Long reactivePowerPoint2CosPhi) {
		this.reactivePowerPoint2CosPhi = reactivePowerPoint2CosPhi;
	}
	
	public Long getReactivePowerPoint3Factor() {
		return reactivePowerPoint3Factor;
	}
	public void setReactivePowerPoint3Factor(Long reactivePowerPoint3Factor) {
		this.reactivePowerPoint3Factor = reactivePowerPoint3Factor;
	}
	
	public Long getReactivePowerPoint3CosPhi() {
		return reactivePowerPoint3CosPhi;
	}
	public void setReactivePowerPoint3CosPhi(Long reactivePowerPoint3CosPhi) {
		this.reactivePowerPoint3CosPhi = reactivePowerPoint3CosPhi;
	}
	
	public Long getReactivePowerActivateLevel() {
		return reactivePowerActivateLevel;
	}
	public void setReactivePowerActivateLevel(Long reactivePowerActivateLevel) {
		this.reactivePowerActivateLevel = reactivePowerActivateLevel;
	}
	
	public Long getReactivePowerDeactivateLevel() {
		return reactivePowerDeactivateLevel;
	}
	public void setReactivePowerDeactivateLevel(Long reactivePowerDeactivateLevel) {
		this.reactivePowerDeactivateLevel = reactivePowerDeactivateLevel;
	}
	
	public Long getReactivePowerActivateMethod() {
		return reactivePowerActivateMethod;
	}
	public void setReactivePowerActivateMethod(Long reactivePowerActivateMethod) {
		this.reactivePowerActivateMethod = reactivePowerActivateMethod;
	}

	public Long getReactivePowerMaxVa() {
		return reactivePowerMaxVa;
	}
	public void setReactivePowerMaxVa(Long reactivePowerMaxVa) {
		this.reactivePowerMaxVa = reactivePowerMaxVa;
	}
	/**
	 * Read-only accessor: there is no setter because the field is final and assigned only in the
	 * constructor.
	 */
	public DeviceCountry getCountry() {
		return country;
	}
	
	/**
	 * From here on, the accessors cover the nineteen fields filled by the extended response. fetch
	 * assigns those fields by name directly, so the order of these methods has no effect on it.
	 */
	public Long getFrequencyConfig() {
		return frequencyConfig;
	}
	public void setFrequencyConfig(Long frequencyConfig) {
		this.frequencyConfig = frequencyConfig;
	}
	
	public Long getFrequencyValidMin() {
		return frequencyValidMin;
	}
	public void setFrequencyValidMin(Long frequencyValidMin) {
		this.frequencyValidMin = frequencyValidMin;
	}
	public Long getFrequencyValidMax() {
		return frequencyValidMax;
	}
	public void setFrequencyValidMax(Long frequencyValidMax) {
		this.frequencyValidMax = frequencyValidMax;
	}
	public Long getFrequencyValidPeriod() {
		return frequencyValidPeriod;
	}
	public void setFrequencyValidPeriod(Long frequencyValidPeriod) {
		this.frequencyValidPeriod = frequencyValidPeriod;
	}
	public Long getOverFrequencyActivationDelay() {
		return overFrequencyActivationDelay;
	}
	public void setOverFrequencyActivationDelay(Long overFrequencyActivationDelay) {
		this.overFrequencyActivationDelay = overFrequencyActivationDelay;
	}
	public Long getOverFrequencyFActivate() {
		return overFrequencyFActivate;
	}
	public void setOverFrequencyFActivate(Long overFrequencyFActivate) {
		this.overFrequencyFActivate = overFrequencyFActivate;
	}
	public Long getOverFrequencyFEndpoint() {
		return overFrequencyFEndpoint;
	}
	public void setOverFrequencyFEndpoint(Long overFrequencyFEndpoint) {
		this.overFrequencyFEndpoint = overFrequencyFEndpoint;
	}
	public Long getOverFrequencyPEndpoint() {
		return overFrequencyPEndpoint;
	}
	public void setOverFrequencyPEndpoint(Long overFrequencyPEndpoint) {
		this.overFrequencyPEndpoint = overFrequencyPEndpoint;
	}
	public Long getOverFrequencyRecoverPercentageA() {
		return overFrequencyRecoverPercentageA;
	}
	/**
	 * Like every setter, this one also accepts null. The getter then reports the field as not
	 * supplied until a fetch or copy fills it again.
	 */
	public void setOverFrequencyRecoverPercentageA(
			Long overFrequencyRecoverPercentageA) {
		this.overFrequencyRecoverPercentageA = overFrequencyRecoverPercentageA;
	}
	public Long getOverFrequencyRecoverSlopeA() {
		return overFrequencyRecoverSlopeA;
	}
	public void setOverFrequencyRecoverSlopeA(Long overFrequencyRecoverSlopeA) {
		this.overFrequencyRecoverSlopeA = overFrequencyRecoverSlopeA;
	}
	public Long getOverFrequencyRecoverSlopeB() {
		return overFrequencyRecoverSlopeB;
	}
	public void setOverFrequencyRecoverSlopeB(Long overFrequencyRecoverSlopeB) {
		this.overFrequencyRecoverSlopeB = overFrequencyRecoverSlopeB;
	}
	public Long getOverFrequencyReductionSlope() {
		return overFrequencyReductionSlope;
	}
	public void setOverFrequencyReductionSlope(Long overFrequencyReductionSlope) {
		this.overFrequencyReductionSlope = overFrequencyReductionSlope;
	}
	/**
	 * This is the last field handled by both fetch and setGroupParameters. A new field must be
	 * added to the matching response block in fetch, to the copy list in setGroupParameters, and
	 * given its own getter and setter, or it will not be carried along.
	 */
	public Long getUnderFrequencyActivationDelay() {
		return underFrequencyActivationDelay;
	}
	public void setUnderFrequencyActivationDelay(
			Long underFrequencyActivationDelay) {
		this.underFrequencyActivationDelay = underFrequencyActivationDelay;
	}
	public Long getUnderFrequencyFEndpoint() {
		return underFrequencyFEndpoint;
	}
	public void setUnderFrequencyFEndpoint(Long underFrequencyFEndpoint) {
		this.underFrequencyFEndpoint = underFrequencyFEndpoint;
	}
	public Long getUnderFrequencyFActivate() {
		return underFrequencyFActivate;
	}
	public void setUnderFrequencyFActivate(Long underFrequencyFActivate) {
		this.underFrequencyFActivate = underFrequencyFActivate;
	}
	public Long getUnderFrequencyPEndpoint() {
		return underFrequencyPEndpoint;
	}
	public void setUnderFrequencyPEndpoint(Long underFrequencyPEndpoint) {
		this.underFrequencyPEndpoint = underFrequencyPEndpoint;
	}
	public Long getUnderFrequencyRecoverPercentageA() {
		return underFrequencyRecoverPercentageA;
	}
	public void setUnderFrequencyRecoverPercentageA(
			Long underFrequencyRecoverPercentageA) {
		this.underFrequencyRecoverPercentageA = underFrequencyRecoverPercentageA;
	}
	public Long getUnderFrequencyRecoverSlopeA() {
		return underFrequencyRecoverSlopeA;
	}
	public void setUnderFrequencyRecoverSlopeA(Long underFrequencyRecoverSlopeA) {
		this.underFrequencyRecoverSlopeA = underFrequencyRecoverSlopeA;
	}
	public Long getUnderFrequencyRecoverSlopeB() {
		return underFrequencyRecoverSlopeB;
	}
	public void setUnderFrequencyRecoverSlopeB(Long underFrequencyRecoverSlopeB) {
		this.underFrequencyRecoverSlopeB = underFrequencyRecoverSlopeB;
	}
}
