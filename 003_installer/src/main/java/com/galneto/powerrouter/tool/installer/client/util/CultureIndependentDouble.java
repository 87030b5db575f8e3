/*
 * Trims the text and turns commas into dots before Double.valueOf; null input returns null.
 */
package com.galneto.powerrouter.tool.installer.client.util;

public class CultureIndependentDouble {
	public static Double parse(String text){
		if(text == null) return null;
		
		text = text.trim().replaceAll(",", ".");
		
		return Double.valueOf(text);
	}
}
