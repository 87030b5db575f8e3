package com.galneto.powerrouter.core.device.measurements;

/**
 * Console check that measurement objects built with no-argument parts return null values.
 */
public class TempMetric {

	public static void main(String[] args)
	{
		//grid metric
		//plain default build of dummy real time data
		GridMeasurement gridMetric = new GridMeasurement(new GridRealTimeData(),new GridRealTimeEnergy());
		// A null result prints to standard output, and a present value prints to standard error.
		Long busVoltage = gridMetric.getRealTimeData().getBusVoltage();
		//if no data is set, it is null --> no mock or dummy values included.
		
		if(null == busVoltage)
			System.out.println("Bus voltage empty.");
		else
			System.err.println("Bus voltage present: "+busVoltage);
		
		//battery metric
		BatteryMeasurement batteryMetric = new BatteryMeasurement(new BatteryRealTimeData(),new BatteryRealTimeEnergy(),new BatteryConfigurationData());
		batteryMetric.getRealTimeData();
		Long packTemperature = batteryMetric.getConfigurationData().getBatteryType();
		batteryMetric.getRealTimeEnergy();	
		
		
		// Same split as above: an empty value goes to standard output, a present one to standard
		// error.
		if(null == packTemperature)
			System.out.println("Pack Temperature empty.");
		else
			System.err.println("Pack Temperatur present: "+packTemperature);

	}
}
