/*
 * Static helpers that answer questions about installed modules, alarm settings and localized help
 * text. The four contains methods scan the module map's keys and stop at the first key whose type
 * check passes; a null map gives false. The alarm checks count a group as configured when its
 * alarm id holds a value other than null or OFF.
 */
package com.galneto.powerrouter.tool.installer.client.util;

import com.galneto.powerrouter.tool.installer.shared.ModuleTypeClient;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm1GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.powerrouter.Alarm2GroupDto;
import com.galneto.powerrouter.tool.installer.shared.model.type.AlarmType;

import java.util.HashMap;
import java.util.Map;

public class Util {
	public static boolean contains24Battery(final Map<ModuleTypeClient, String> modules) {

		if (modules == null) {
			return false;
		}

		for (Map.Entry<ModuleTypeClient, String> entry : modules.entrySet()) {
			if (entry.getKey().is24V()) {
				return true;
			}
		}
		return false;
	}

	public static boolean contains48Battery(final Map<ModuleTypeClient, String> modules) {

		if (modules == null) {
			return false;
		}

		for (Map.Entry<ModuleTypeClient, String> entry : modules.entrySet()) {
			if (entry.getKey().is48V()) {
				return true;
			}
		}

		return false;

	}

	public static boolean containsDCAC(final Map<ModuleTypeClient, String> modules) {

		if (modules == null) {
			return false;
		}

		for (Map.Entry<ModuleTypeClient, String> entry : modules.entrySet()) {
			if (entry.getKey().isDCAC()) {
				return true;
			}
		}
		return false;

	}

	public static boolean containsDCAC2(final Map<ModuleTypeClient, String> modules) {

		if (modules == null) {
			return false;
		}

		for (Map.Entry<ModuleTypeClient, String> entry : modules.entrySet()) {
			if (entry.getKey().isDCAC2()) {
				return true;
			}
		}
		return false;

	}
	
  /**
   * Is alarm 1 configured?
   * @param alarm1Group
   * @return
   */
  public static boolean isAlarm1Configured(Alarm1GroupDto alarm1Group)
  {
    if (alarm1Group != null) {
      return isConfigured(alarm1Group.getAlarmId()
          .getValue());
    }
    return false;
  }

  /**
   * Is alarm 2 configured
   * @param alarm2Group
   * @return
   */
  public static boolean isAlarm2Configured(Alarm2GroupDto alarm2Group)
  {
    if (alarm2Group != null) {
      return isConfigured(alarm2Group.getAlarmId().getValue());
    }
    return false;
  }

  /**
   * Is one of the Alarms configured?
   * @param alarm2Group
   * @param alarm1Group
   * @return
   */
  public static boolean isAlarmConfigured(Alarm2GroupDto alarm2Group, Alarm1GroupDto alarm1Group)
  {
    // This is the De Morgan form of an or: true when either alarm group is configured, false only
    // when neither is.
    return !(!isAlarm1Configured(alarm1Group) && !isAlarm2Configured(alarm2Group));
  }

  /**
   * Is the Alarm configured
   * @param alarm
   * @return
   */
  public static boolean isConfigured(AlarmType alarm)
  {
      // Null and OFF both count as not configured; every other alarm type counts as configured.
      return alarm != null && alarm != AlarmType.OFF;
  }
  
  
 /**
  * Looks up help by name, then by locale, and falls back to the "default" entry; every missing
  * level returns the empty string instead of null. Example: entries {default: A} with locale nl
  * give A; with no default entry the result is empty.
  */
 public static String getHelpText(HashMap<String, HashMap<String, String>> help, String helpName, String locale){
	 if(help == null)
		 return "";
	 
	 if(help.get(helpName) == null)
		 return "";
	 
	 
	 if(help.get(helpName).get(locale) == null){
		 if(help.get(helpName).get("default") == null){
			 return "";
		 }else{
			 return help.get(helpName).get("default");
		 }
	 }
	 
	return help.get(helpName).get(locale);
 }
}
