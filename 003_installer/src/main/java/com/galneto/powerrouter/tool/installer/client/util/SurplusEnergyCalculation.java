package com.galneto.powerrouter.tool.installer.client.util;

/**
 * Conversions between surplus energy consumer thresholds, load and switch on/off percentages.
 */
public class SurplusEnergyCalculation {

	/**Rising: this function calculates activate consumer rising based on load and switch on
	 * 
	 * @param switchOn
	 * @param load
	 * @return activateRising
	 */
	public Double calculateActivateRising(Double switchOn, Double load){
		Double activateRising = 0.0;
		
		// Example: switchOn 50 and load 1000 give -500 - 1000 = -1500. Null arguments throw
		// NullPointerException on unboxing.
		activateRising = (-(switchOn/100)* load) - load;
		
		return activateRising;
	}

	/** Falling: this function calculates activate consumer falling based on load and switch on
	 * 
	 * @param switchOn
	 * @param load
	 * @return activateFalling
	 */
	public Double calculateActivateFalling(Double switchOn, Double load){
		Double activateFalling = 0.0;
		
		// Example: switchOn 50 and load 1000 give -500.
		activateFalling = -((switchOn/100)* load);
		
		return activateFalling;
	}

	
	/** Rising: this function calculates deactivate consumer rising based on load and switch off
	 * 
	 * @param switchOff
	 * @param load
	 * @return deactivateRising
	 */
	public Double calculateDeactivateRising(Double switchOff, Double load){
		Double deactivateRising = 0.0;
		
		// Example: switchOff 20 and load 1000 give -(-0.8 * 1000) = 800.
		deactivateRising = -(( (switchOff-100) /100)* load);
		return deactivateRising;
		
	}

	/** Falling: this function calculates deactivate consumer falling based on load and switch off
	 * 
	 * @param switchOff
	 * @param load
	 * @return deactivateFalling
	 */
	public Double calculateDeactivateFalling(Double switchOff, Double load){
		Double deactivateFalling = 0.0;
		
		// Same formula as the rising value, so both deactivate thresholds are always equal.
		deactivateFalling = -(( ( (switchOff-100)   /100)* load));
		
		return deactivateFalling;
	}

	/** this function calculates load based on activate rising and activate falling
	 * 
	 * @param activateRising
	 * @param activateFalling
	 * @return load
	 * */
	public Double calculateLoad(Double activateRising, Double activateFalling){
		Double load = 0.0;
		
		// Inverts the activate pair, for example -(-1500 - -500) = 1000.
		load = -(activateRising - activateFalling);
		
		return load;
	}

	/** this function calculates switchOn value based on activate falling and load
	 * 
	 * @param activateFalling
	 * @param load
	 * @return switchOn
	 * */
	public Double calculateSwitchon(Double activateFalling, Double load){
		Double switchOn = 0.0;
		
		// Inverse of the falling value: -(-500 / 1000) * 100 = 50. A zero load gives NaN or
		// Infinity, not an exception.
		switchOn = -(activateFalling/load)*100;
		
		return switchOn;
	}
	
	/** this function calculates switchOff value based on deactivate rising and load
	 * 
	 * @param deactivateRising
	 * @param load
	 * @return switchOff
	 * */
	public Double calculateSwitchoff(Double deactivateRising, Double load){
		Double switchOff = 0.0;
		
		// Inverse of the deactivate value: -(800 / 1000) * 100 + 100 = 20.
		switchOff =  -( (deactivateRising) / load) *100 + 100;
		
		return switchOff;
	}

}
