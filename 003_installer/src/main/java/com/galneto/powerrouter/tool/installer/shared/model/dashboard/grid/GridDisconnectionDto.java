/*
 * Holds one record of a grid disconnection log as flat nullable fields: an index, a timestamp, a
 * module id, an error number and level, the converter status before and after, and a block of info
 * fields. It has no logic beyond plain accessors, and GridDisconnectionsDto collects these records
 * into a list. Every numeric field is a boxed Long, so an absent value reads back as null rather
 * than zero.
 */
package com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public class GridDisconnectionDto extends AbstractDto
{
	private static final long serialVersionUID = -6581970585307615171L;

	/**
	 * No uniqueness or ordering check is made, so duplicate or missing indexes in a list of
	 * records are not detected here.
	 */
	private Long index;
	/**
	 * Stored as text and never parsed in this class, so its format is whatever the producer
	 * writes. Sorting or comparing records by time needs that text parsed first.
	 */
	private String timestamp;
	private Long moduleId;
	private Long errorNumber;
	/**
	 * The new and old converter status are kept side by side, and this class neither compares them
	 * nor requires them to differ.
	 */
	private Long newConverterStatus;
	private Long oldConverterStatus;
	private Long errorlevel;
	private Long undefined2;
	private Long infoFlags;
	private Long infoCauseVar;
	/**
	 * The twelve info values are numbered fields rather than an array, so code that walks them
	 * must call each of the twelve getters in turn.
	 */
	private Long infoData1;
	private Long infoData2;
	private Long infoData3;
	private Long infoData4;
	private Long infoData5;
	private Long infoData6;
	private Long infoData7;
	private Long infoData8;
	private Long infoData9;
	private Long infoData10;
	private Long infoData11;
	private Long infoData12;

	public Long getIndex()
	{
		return index;
	}

	public void setIndex(Long index)
	{
		this.index = index;
	}

	public String getTimestamp()
	{
		return timestamp;
	}

	public void setTimestamp(String timestamp)
	{
		this.timestamp = timestamp;
	}

	public Long getModuleId()
	{
		return moduleId;
	}

	public void setModuleId(Long moduleId)
	{
		this.moduleId = moduleId;
	}

	public Long getErrorNumber()
	{
		return errorNumber;
	}

	public void setErrorNumber(Long errorNumber)
	{
		this.errorNumber = errorNumber;
	}

	public Long getNewConverterStatus()
	{
		return newConverterStatus;
	}

	public void setNewConverterStatus(Long newConverterStatus)
	{
		this.newConverterStatus = newConverterStatus;
	}

	public Long getOldConverterStatus()
	{
		return oldConverterStatus;
	}

	public void setOldConverterStatus(Long oldConverterStatus)
	{
		this.oldConverterStatus = oldConverterStatus;
	}

	public Long getErrorlevel()
	{
		return errorlevel;
	}

	public void setErrorlevel(Long errorlevel)
	{
		this.errorlevel = errorlevel;
	}

	public Long getUndefined2()
	{
		return undefined2;
	}

	public void setUndefined2(Long undefined2)
	{
		this.undefined2 = undefined2;
	}

	public Long getInfoFlags()
	{
		return infoFlags;
	}

	public void setInfoFlags(Long infoFlags)
	{
		this.infoFlags = infoFlags;
	}

	public Long getInfoCauseVar()
	{
		return infoCauseVar;
	}

	public void setInfoCauseVar(Long infoCauseVar)
	{
		this.infoCauseVar = infoCauseVar;
	}

	public Long getInfoData1()
	{
		return infoData1;
	}

	public void setInfoData1(Long infoData1)
	{
		this.infoData1 = infoData1;
	}

	public Long getInfoData2()
	{
		return infoData2;
	}

	public void setInfoData2(Long infoData2)
	{
		this.infoData2 = infoData2;
	}

	public Long getInfoData3()
	{
		return infoData3;
	}

	public void setInfoData3(Long infoData3)
	{
		this.infoData3 = infoData3;
	}

	public Long getInfoData4()
	{
		return infoData4;
	}

	public void setInfoData4(Long infoData4)
	{
		this.infoData4 = infoData4;
	}

	public Long getInfoData5()
	{
		return infoData5;
	}

	public void setInfoData5(Long infoData5)
	{
		this.infoData5 = infoData5;
	}

	public Long getInfoData6()
	{
		return infoData6;
	}

	public void setInfoData6(Long infoData6)
	{
		this.infoData6 = infoData6;
	}

	public Long getInfoData7()
	{
		return infoData7;
	}

	public void setInfoData7(Long infoData7)
	{
		this.infoData7 = infoData7;
	}

	public Long getInfoData8()
	{
		return infoData8;
	}

	public void setInfoData8(Long infoData8)
	{
		this.infoData8 = infoData8;
	}

	public Long getInfoData9()
	{
		return infoData9;
	}

	public void setInfoData9(Long infoData9)
	{
		this.infoData9 = infoData9;
	}

	public Long getInfoData10()
	{
		return infoData10;
	}

	public void setInfoData10(Long infoData10)
	{
		this.infoData10 = infoData10;
	}

	public Long getInfoData11()
	{
		return infoData11;
	}

	public void setInfoData11(Long infoData11)
	{
		this.infoData11 = infoData11;
	}

	public Long getInfoData12()
	{
		return infoData12;
	}

	public void setInfoData12(Long infoData12)
	{
		this.infoData12 = infoData12;
	}

}
