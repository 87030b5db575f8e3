/*
 * Carries live network data: five address strings kept as display text without parsing, plus a
 * status code.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.internet;

import com.galneto.powerrouter.tool.installer.shared.model.dashboard.AbstractRealTimeDataDto;

/**
 * Network addresses as display text and the connection status code.
 */
public class InternetRealTimeDataDto extends AbstractRealTimeDataDto
{
	private static final long serialVersionUID = 2918460617431985623L;
	/**
	 * Each address is kept exactly as set, with no format check.
	 */
	private String macAddress;
	private String gateway;
	private String ipAddress;
	private String primaryDNS;
	private String secondaryDNS;
	private Integer status;

	public String getMacAddress()
	{
		return macAddress;
	}

	public void setMacAddress(String macAddress)
	{
		this.macAddress = macAddress;
	}

	public String getGateway()
	{
		return gateway;
	}

	public void setGateway(String gateway)
	{
		this.gateway = gateway;
	}

	public String getIpAddress()
	{
		return ipAddress;
	}

	public void setIpAddress(String ipAddress)
	{
		this.ipAddress = ipAddress;
	}

	public String getPrimaryDNS()
	{
		return primaryDNS;
	}

	public void setPrimaryDNS(String primaryDNS)
	{
		this.primaryDNS = primaryDNS;
	}

	public String getSecondaryDNS()
	{
		return secondaryDNS;
	}

	public void setSecondaryDNS(String secondaryDNS)
	{
		this.secondaryDNS = secondaryDNS;
	}

	public Integer getStatus()
	{
		return status;
	}

	/**
	 * The setter takes a Long while the field and getter use Integer; intValue narrows it, so only
	 * the low 32 bits are kept.
	 */
	public void setStatus(Long status)
	{
		this.status = status.intValue();
	}
}
