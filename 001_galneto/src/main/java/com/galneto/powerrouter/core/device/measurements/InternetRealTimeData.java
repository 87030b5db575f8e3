/*
 * Holds a network-status snapshot: a MAC address as a String, plus the IP address, both DNS
 * servers, the gateway and a status code as Long values. Any text form of the addresses must be
 * built by the reader.
 */
package com.galneto.powerrouter.core.device.measurements;

public class InternetRealTimeData extends AbstractRealTimeData<InternetRealTimeData> {
	
	private String macAddress;
	private Long ipAddress;
	private Long primaryDNS;
	private Long secondaryDNS;
	private Long gateway;
	private Long status;
	
	public InternetRealTimeData()
	{}
	
	/**
	 * Arguments map one-to-one onto fields in declaration order. The four address arguments share
	 * the Long type, so their order matters.
	 */
	public InternetRealTimeData(String macAddress,
							    Long ipAddress,
							    Long primaryDNS,
							    Long secondaryDNS,
							    Long gateway,
							    Long status)
	{
		this.macAddress = macAddress;
		this.ipAddress = ipAddress;
		this.primaryDNS = primaryDNS;
		this.secondaryDNS = secondaryDNS;
		this.gateway = gateway;
		this.status = status;
	}
	
	public String getMacAddress()
	{
		return macAddress;
	}
	
	public Long getIpAddress()
	{
		return ipAddress;
	}
	
	public Long getPrimaryDNS()
	{
		return primaryDNS;
	}
	
	public Long getSecondaryDNS()
	{
		return secondaryDNS;
	}
	
	public Long getGateway()
	{
		return gateway;
	}
	
	public Long getStatus()
	{
		return status;
	}
}
