/*
 * Keeps one country's anti-islanding reference values, both connection limits and trip limits, as
 * a single configuration group that can be read from a device but is never written back. At
 * construction it builds two delegate objects from the same country: one holds the connection
 * values and the other the trip values. Every getter and setter forwards to one of these
 * delegates, so the class stores nothing itself except the country. A fetch fills both delegates
 * in turn through the same transport service, and setGroup copies all values from another instance
 * through the same forwarding accessors.
 */
package com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.refvalues;

import com.galneto.powerrouter.core.device.configuration.group.AbstractConfigurationGroup;
import com.galneto.powerrouter.core.device.configuration.group.EGroupType;
import com.galneto.powerrouter.core.device.configuration.group.grid.antiislanding.DeviceCountry;
import com.galneto.powerrouter.core.device.configuration.service.IConfigurationTransportService;
import com.galneto.powerrouter.core.exception.DeviceConfigurationException;

import java.util.Collection;

public class GridLimitsPriscillaRefValues extends AbstractConfigurationGroup<GridLimitsPriscillaRefValues>
{
    /**
     * Returned by both getFetchOrderNumber and getApplyOrderNumber, so this group takes the same
     * position in the fetch sequence and in the apply sequence. Changing it moves the group in
     * both at once.
     */
    private static final int ORDER = 3560;

    /**
     * Set once in the constructor and never reassigned. The same value is passed to both
     * delegates, so they always describe the same country as this group.
     */
    private final DeviceCountry country;

    /**
     * Holds the connection values: the voltage and frequency windows and the connect and reconnect
     * times. The first eight getter and setter pairs below read and write this object.
     */
    private final AiCountryRefValuesConn aiCountryRefValuesConn;

    /**
     * Holds the trip values: the DC current limits, the ten-minute average, three voltage and
     * frequency trip stages, and the enable flags. Every accessor from getMaxDcCurrentLevelFine
     * onward reads or writes this object.
     */
    private final AiCountryRefValuesTrip aiCountryRefValuesTrip;

    /**
     * The country fixes which values the delegates refer to for the life of the instance. Nothing
     * in this class can change it later.
     */
    public GridLimitsPriscillaRefValues(DeviceCountry country)
    {
        // The group type must be passed to the superclass before the fields are set. Java requires
        // the super call to be the constructor's first statement.
        super(EGroupType.GRID_LIMITS_REFVALUES_PRISCILLA);
        this.country = country;
        // Both delegates are built eagerly here, so the forwarding accessors never find a null
        // delegate. A getter can still return null if its delegate holds no value for that field.
        this.aiCountryRefValuesConn = new AiCountryRefValuesConn(country);
        this.aiCountryRefValuesTrip = new AiCountryRefValuesTrip(country);
        
    }

    /**
     * Copies all 36 values from group into this instance, 8 connection values followed by 28 trip
     * values. Each one is read through the source's getter and written through this instance's
     * setter, so both sides go through the delegates. The country and the delegate objects stay as
     * they were built; only the values inside them change. A null group throws
     * NullPointerException at the first getter call, before anything has been written.
     */
    public void setGroup(GridLimitsPriscillaRefValues group)
    {
        setMinConnectVoltage(group.getMinConnectVoltage());
        setMaxConnectVoltage(group.getMaxConnectVoltage());
        setMinConnectFrequency(group.getMinConnectFrequency());
        setMaxConnectFrequency(group.getMaxConnectFrequency());
        setNormalConnectTime(group.getNormalConnectTime());
        setTrippedConnectTime(group.getTrippedConnectTime());
        setMaxShortTripTime(group.getMaxShortTripTime());
        setShortTrippedConnectTime(group.getShortTrippedConnectTime());

        // The copying moves from the connection delegate to the trip delegate here. Each call from
        // this point reads and writes the trip values.
        setMaxDcCurrentLevelFine(group.getMaxDcCurrentLevelFine());
        setMaxDcCurrentTimeFine(group.getMaxDcCurrentTimeFine());
        setMaxDcCurrentLevelCoarse(group.getMaxDcCurrentLevelCoarse());
        setMaxDcCurrentTimeCoarse(group.getMaxDcCurrentTimeCoarse());
        setMaxTrip10MinuteAverage(group.getMaxTrip10MinuteAverage());
        setTrip10MinuteAveragePeriod(group
            .getTrip10MinuteAveragePeriod());

        // These calls copy the trip stages. There is one voltage stage with max and min levels and
        // periods. There are three frequency stages, each with max and min levels and periods plus
        // a method value, and then the three trailing flag and method values.
        setMaxTripVoltageLevel1(group.getMaxTripVoltageLevel1());
        setMaxTripVoltagePeriod1(group.getMaxTripVoltagePeriod1());
        setMinTripVoltageLevel1(group.getMinTripVoltageLevel1());
        setMinTripVoltagePeriod1(group.getMinTripVoltagePeriod1());
        setMaxTripFrequencyLevel1(group.getMaxTripFrequencyLevel1());
        setMaxTripFrequencyPeriod1(group.getMaxTripFrequencyPeriod1());
        setMinTripFrequencyLevel1(group.getMinTripFrequencyLevel1());
        setMinTripFrequencyPeriod1(group.getMinTripFrequencyPeriod1());
        setTripFrequencyMethod1(group.getTripFrequencyMethod1());
        setMaxTripFrequencyLevel2(group.getMaxTripFrequencyLevel2());
        setMaxTripFrequencyPeriod2(group.getMaxTripFrequencyPeriod2());
        setMinTripFrequencyLevel2(group.getMinTripFrequencyLevel2());
        setMinTripFrequencyPeriod2(group.getMinTripFrequencyPeriod2());
        setTripFrequencyMethod2(group.getTripFrequencyMethod2());
        setMaxTripFrequencyLevel3(group.getMaxTripFrequencyLevel3());
        setMaxTripFrequencyPeriod3(group.getMaxTripFrequencyPeriod3());
        setMinTripFrequencyLevel3(group.getMinTripFrequencyLevel3());
        setMinTripFrequencyPeriod3(group.getMinTripFrequencyPeriod3());
        setTripFrequencyMethod3(group.getTripFrequencyMethod3());
        setRemoteTrippingEnabled(group.getRemoteTrippingEnabled());
        setLocalControlEnabled(group.getLocalControlEnabled());
        setTripTimeMethod(group.getTripTimeMethod());

    }

    /**
     * Uses the same constant as getApplyOrderNumber. A different fetch position needs its own
     * value here.
     */
    @Override
    public int getFetchOrderNumber()
    {
        return ORDER;
    }

    @Override
    public int getApplyOrderNumber()
    {
        return ORDER;
    }

    /**
     * Fetches the connection delegate first and then the trip delegate, passing each the same
     * collection and transport service. If the first fetch throws DeviceConfigurationException,
     * the exception propagates and the trip delegate is not fetched, so its values stay as they
     * were.
     */
    @Override
    public void fetch(Collection<AbstractConfigurationGroup<?>> fetchingGroups,
        IConfigurationTransportService transportService)
            throws DeviceConfigurationException
    {
        aiCountryRefValuesConn.fetch(fetchingGroups, transportService);
        // Runs only after the connection fetch has returned normally.
        aiCountryRefValuesTrip.fetch(fetchingGroups, transportService);
    }

    /**
     * Leaves the device untouched, so values set through the setters or through setGroup stay
     * local to this object. The group can still appear among the applying groups and take part in
     * the apply order.
     */
    @Override
    public void apply(
        Collection<AbstractConfigurationGroup<?>> applyingGroups,
        IConfigurationTransportService transportService)
            throws DeviceConfigurationException
    {
    	//not pushed to inverter
    }

    /**
     * Returns the country given at construction, which is also the one both delegates were built
     * with.
     */
    public DeviceCountry getCountry()
    {
        return country;
    }

    /**
     * From here to getShortTrippedConnectTime, each accessor forwards to the connection delegate.
     * None of them converts, checks or caches a value.
     */
    public Long getMinConnectVoltage()
    {
        return aiCountryRefValuesConn.getMinConnectVoltage();
    }

    /**
     * Writes straight into the connection delegate. This class adds no range or null check, so any
     * limits on the value depend on the delegate.
     */
    public void setMinConnectVoltage(Long minConnectVoltage)
    {
    	aiCountryRefValuesConn.setMinConnectVoltage(minConnectVoltage);
    }

    public Long getMaxConnectVoltage()
    {
        return aiCountryRefValuesConn.getMaxConnectVoltage();
    }

    public void setMaxConnectVoltage(Long maxConnectVoltage)
    {
    	aiCountryRefValuesConn.setMaxConnectVoltage(maxConnectVoltage);
    }

    public Long getMinConnectFrequency()
    {
        return aiCountryRefValuesConn.getMinConnectFrequency();
    }

    public void setMinConnectFrequency(Long minConnectFrequency)
    {
    	aiCountryRefValuesConn.setMinConnectFrequency(minConnectFrequency);
    }

    public Long getMaxConnectFrequency()
    {
        return aiCountryRefValuesConn.getMaxConnectFrequency();
    }

    public void setMaxConnectFrequency(Long maxConnectFrequency)
    {
    	aiCountryRefValuesConn.setMaxConnectFrequency(maxConnectFrequency);
    }

    public Long getNormalConnectTime()
    {
        return aiCountryRefValuesConn.getNormalConnectTime();
    }

    public void setNormalConnectTime(Long normalConnectTime)
    {
    	aiCountryRefValuesConn.setNormalConnectTime(normalConnectTime);
    }

    public Long getTrippedConnectTime()
    {
        return aiCountryRefValuesConn.getTrippedConnectTime();
    }

    public void setTrippedConnectTime(Long trippedConnectTime)
    {
    	aiCountryRefValuesConn.setTrippedConnectTime(trippedConnectTime);
    }

    public Long getMaxShortTripTime()
    {
        return aiCountryRefValuesConn.getMaxShortTripTime();
    }

    public void setMaxShortTripTime(Long maxShortTripTime)
    {
    	aiCountryRefValuesConn.setMaxShortTripTime(maxShortTripTime);
    }

    /**
     * The last accessor that uses the connection delegate. Every accessor after this one uses the
     * trip delegate.
     */
    public Long getShortTrippedConnectTime()
    {
        return aiCountryRefValuesConn.getShortTrippedConnectTime();
    }

    public void setShortTrippedConnectTime(Long shortTrippedConnectTime)
    {
    	aiCountryRefValuesConn.setShortTrippedConnectTime(shortTrippedConnectTime);
    }


   /**
    * The trip getters are grouped here, ahead of all trip setters. Each getter returns whatever
    * the trip delegate holds, which is the last value fetched or set, and nothing is read from the
    * device on each call.
    */
   public Long getMaxDcCurrentLevelFine()
   {
       return aiCountryRefValuesTrip.getMaxDcCurrentLevelFine();
   }

   public Long getMaxDcCurrentTimeFine()
   {
       return aiCountryRefValuesTrip.getMaxDcCurrentTimeFine();
   }

   public Long getMaxDcCurrentLevelCoarse()
   {
       return aiCountryRefValuesTrip.getMaxDcCurrentLevelCoarse();
   }

   public Long getMaxDcCurrentTimeCoarse()
   {
       return aiCountryRefValuesTrip.getMaxDcCurrentTimeCoarse();
   }

   public Long getMaxTrip10MinuteAverage()
   {
       return aiCountryRefValuesTrip.getMaxTrip10MinuteAverage();
   }

   public Long getTrip10MinuteAveragePeriod()
   {
       return aiCountryRefValuesTrip.getTrip10MinuteAveragePeriod();
   }

   /**
    * Voltage has only one trip stage, with suffix 1, while frequency has three stages, 1 to 3.
    * Each stage has a max and a min level and a max and a min period.
    */
   public Long getMaxTripVoltageLevel1()
   {
       return aiCountryRefValuesTrip.getMaxTripVoltageLevel1();
   }

   public Long getMaxTripVoltagePeriod1()
   {
       return aiCountryRefValuesTrip.getMaxTripVoltagePeriod1();
   }

   public Long getMinTripVoltageLevel1()
   {
       return aiCountryRefValuesTrip.getMinTripVoltageLevel1();
   }

   public Long getMinTripVoltagePeriod1()
   {
       return aiCountryRefValuesTrip.getMinTripVoltagePeriod1();
   }

   public Long getMaxTripFrequencyLevel1()
   {
       return aiCountryRefValuesTrip.getMaxTripFrequencyLevel1();
   }

   public Long getMaxTripFrequencyPeriod1()
   {
       return aiCountryRefValuesTrip.getMaxTripFrequencyPeriod1();
   }

   public Long getMinTripFrequencyLevel1()
   {
       return aiCountryRefValuesTrip.getMinTripFrequencyLevel1();
   }

   public Long getMinTripFrequencyPeriod1()
   {
       return aiCountryRefValuesTrip.getMinTripFrequencyPeriod1();
   }

   /**
    * Each frequency stage has its own method value alongside its levels and periods. It is read
    * and written like the other stage fields, as a Long.
    */
   public Long getTripFrequencyMethod1()
   {
       return aiCountryRefValuesTrip.getTripFrequencyMethod1();
   }

   public Long getMaxTripFrequencyLevel2()
   {
       return aiCountryRefValuesTrip.getMaxTripFrequencyLevel2();
   }

   public Long getMaxTripFrequencyPeriod2()
   {
       return aiCountryRefValuesTrip.getMaxTripFrequencyPeriod2();
   }

   public Long getMinTripFrequencyLevel2()
   {
       return aiCountryRefValuesTrip.getMinTripFrequencyLevel2();
   }

   public Long getMinTripFrequencyPeriod2()
   {
       return aiCountryRefValuesTrip.getMinTripFrequencyPeriod2();
   }

   public Long getTripFrequencyMethod2()
   {
       return aiCountryRefValuesTrip.getTripFrequencyMethod2();
   }

   public Long getMaxTripFrequencyLevel3()
   {
       return aiCountryRefValuesTrip.getMaxTripFrequencyLevel3();
   }

   public Long getMaxTripFrequencyPeriod3()
   {
       return aiCountryRefValuesTrip.getMaxTripFrequencyPeriod3();
   }

   public Long getMinTripFrequencyLevel3()
   {
       return aiCountryRefValuesTrip.getMinTripFrequencyLevel3();
   }

   public Long getMinTripFrequencyPeriod3()
   {
       return aiCountryRefValuesTrip.getMinTripFrequencyPeriod3();
   }

   public Long getTripFrequencyMethod3()
   {
       return aiCountryRefValuesTrip.getTripFrequencyMethod3();
   }

   /**
    * This flag and getLocalControlEnabled below are carried as Long values like the numeric
    * limits. This class does not interpret them.
    */
   public Long getRemoteTrippingEnabled()
   {
       return aiCountryRefValuesTrip.getRemoteTrippingEnabled();
   }

   public Long getLocalControlEnabled()
   {
       return aiCountryRefValuesTrip.getLocalControlEnabled();
   }

   public Long getTripTimeMethod()
   {
       return aiCountryRefValuesTrip.getTripTimeMethod();
   }

   /**
    * The trip setters follow in the same order as the trip getters above. Each one writes only
    * into the trip delegate.
    */
   public void setMaxDcCurrentLevelFine(Long maxDcCurrentLevelFine)
   {
	   aiCountryRefValuesTrip.setMaxDcCurrentLevelFine(maxDcCurrentLevelFine);
   }

   public void setMaxDcCurrentTimeFine(Long maxDcCurrentTimeFine)
   {
	   aiCountryRefValuesTrip.setMaxDcCurrentTimeFine(maxDcCurrentTimeFine);
   }

   public void setMaxDcCurrentLevelCoarse(Long maxDcCurrentLevelCoarse)
   {
	   aiCountryRefValuesTrip.setMaxDcCurrentLevelCoarse(maxDcCurrentLevelCoarse);
   }

   public void setMaxDcCurrentTimeCoarse(Long maxDcCurrentTimeCoarse)
   {
	   aiCountryRefValuesTrip.setMaxDcCurrentTimeCoarse(maxDcCurrentTimeCoarse);
   }

   public void setMaxTrip10MinuteAverage(Long maxTrip10MinuteAverage)
   {
	   aiCountryRefValuesTrip.setMaxTrip10MinuteAverage(maxTrip10MinuteAverage);
   }

   public void setTrip10MinuteAveragePeriod(Long trip10MinuteAveragePeriod)
   {
	   aiCountryRefValuesTrip.setTrip10MinuteAveragePeriod(trip10MinuteAveragePeriod);
   }

   /**
    * These values live only in memory until the next fetch replaces them, because apply never
    * sends them to the device.
    */
   public void setMaxTripVoltageLevel1(Long maxTripVoltageLevel1)
   {
	   aiCountryRefValuesTrip.setMaxTripVoltageLevel1(maxTripVoltageLevel1);
   }

   public void setMaxTripVoltagePeriod1(Long maxTripVoltagePeriod1)
   {
	   aiCountryRefValuesTrip.setMaxTripVoltagePeriod1(maxTripVoltagePeriod1);
   }

   public void setMinTripVoltageLevel1(Long minTripVoltageLevel1)
   {
	   aiCountryRefValuesTrip.setMinTripVoltageLevel1(minTripVoltageLevel1);
   }

   public void setMinTripVoltagePeriod1(Long minTripVoltagePeriod1)
   {
	   aiCountryRefValuesTrip.setMinTripVoltagePeriod1(minTripVoltagePeriod1);
   }

   public void setMaxTripFrequencyLevel1(Long maxTripFrequencyLevel1)
   {
	   aiCountryRefValuesTrip.setMaxTripFrequencyLevel1(maxTripFrequencyLevel1);
   }

   public void setMaxTripFrequencyPeriod1(Long maxTripFrequencyPeriod1)
   {
	   aiCountryRefValuesTrip.setMaxTripFrequencyPeriod1(maxTripFrequencyPeriod1);
   }

   public void setMinTripFrequencyLevel1(Long minTripFrequencyLevel1)
   {
	   aiCountryRefValuesTrip.setMinTripFrequencyLevel1(minTripFrequencyLevel1);
   }

   public void setMinTripFrequencyPeriod1(Long minTripFrequencyPeriod1)
   {
	   aiCountryRefValuesTrip.setMinTripFrequencyPeriod1(minTripFrequencyPeriod1);
   }

   public void setTripFrequencyMethod1(Long tripFrequencyMethod1)
   {
	   aiCountryRefValuesTrip.setTripFrequencyMethod1(tripFrequencyMethod1);
   }

   public void setMaxTripFrequencyLevel2(Long maxTripFrequencyLevel2)
   {
	   aiCountryRefValuesTrip.setMaxTripFrequencyLevel2(maxTripFrequencyLevel2);
   }

   public void setMaxTripFrequencyPeriod2(Long maxTripFrequencyPeriod2)
   {
	   aiCountryRefValuesTrip.setMaxTripFrequencyPeriod2(maxTripFrequencyPeriod2);
   }

   public void setMinTripFrequencyLevel2(Long minTripFrequencyLevel2)
   {
	   aiCountryRefValuesTrip.setMinTripFrequencyLevel2(minTripFrequencyLevel2);
   }

   public void setMinTripFrequencyPeriod2(Long minTripFrequencyPeriod2)
   {
	   aiCountryRefValuesTrip.setMinTripFrequencyPeriod2(minTripFrequencyPeriod2);
   }

   public void setTripFrequencyMethod2(Long tripFrequencyMethod2)
   {
	   aiCountryRefValuesTrip.setTripFrequencyMethod2(tripFrequencyMethod2);
   }

   public void setMaxTripFrequencyLevel3(Long maxTripFrequencyLevel3)
   {
	   aiCountryRefValuesTrip.setMaxTripFrequencyLevel3(maxTripFrequencyLevel3);
   }

   public void setMaxTripFrequencyPeriod3(Long maxTripFrequencyPeriod3)
   {
	   aiCountryRefValuesTrip.setMaxTripFrequencyPeriod3(maxTripFrequencyPeriod3);
   }

   public void setMinTripFrequencyLevel3(Long minTripFrequencyLevel3)
   {
	   aiCountryRefValuesTrip.setMinTripFrequencyLevel3(minTripFrequencyLevel3);
   }

   public void setMinTripFrequencyPeriod3(Long minTripFrequencyPeriod3)
   {
	   aiCountryRefValuesTrip.setMinTripFrequencyPeriod3(minTripFrequencyPeriod3);
   }

   public void setTripFrequencyMethod3(Long tripFrequencyMethod3)
   {
	   aiCountryRefValuesTrip.setTripFrequencyMethod3(tripFrequencyMethod3);
   }

   /**
    * Passes the Long through unchanged, so whatever encodes "enabled" is decided by the trip
    * delegate and the fetched data, not here.
    */
   public void setRemoteTrippingEnabled(Long remoteTrippingEnabled)
   {
	   aiCountryRefValuesTrip.setRemoteTrippingEnabled(remoteTrippingEnabled);
   }

   public void setLocalControlEnabled(Long localControlEnabled)
   {
	   aiCountryRefValuesTrip.setLocalControlEnabled(localControlEnabled);
   }

   /**
    * The last of the forwarders that setGroup calls for trip values. Any new value added to either
    * delegate needs a getter and setter pair here and a matching line in setGroup, or copying
    * would leave it behind.
    */
   public void setTripTimeMethod(Long tripTimeMethod)
   {
	   aiCountryRefValuesTrip.setTripTimeMethod(tripTimeMethod);
   }
}
