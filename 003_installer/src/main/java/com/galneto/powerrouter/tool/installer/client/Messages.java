/*
 * Declares the installer client's user-interface strings as a GWT Messages interface. Each method
 * maps one lookup key, named by @Key, to a text, and @DefaultMessage supplies the wording used
 * when a locale has no entry for that key. GWT builds the implementation at compile time, so a
 * call such as back() returns the current locale's string with no lookup by method name at run
 * time. No method takes an argument, so each string comes back whole, and any number or name shown
 * beside it must be joined on outside this interface. Some defaults carry HTML markup or entities,
 * others carry the same symbols raw.
 */
package com.galneto.powerrouter.tool.installer.client;

/**
 * Extending Messages rather than Constants makes every default a MessageFormat pattern. A lone
 * ASCII apostrophe opens a quoted run and is dropped from the output, and a brace opens an
 * argument slot. New defaults must therefore double any apostrophe or use a typographic quote, as
 * several texts further down do.
 */
public interface Messages extends com.google.gwt.i18n.client.Messages {

	////////////////////////////////////////////////////////////////////////////
	// PLATFORM INFORMATION
	////////////////////////////////////////////////////////////////////////////
	@Key("platformInformation")
	@DefaultMessage("System information")
	String platformInformation();

	@Key("macAddress")
	@DefaultMessage("MAC address")
	String macAddress();

	@Key("gateway")
	@DefaultMessage("Gateway")
	String gateway();

	@Key("ipAddress")
	@DefaultMessage("IP address")
	String ipAddress();

	@Key("firmwareVersion")
	@DefaultMessage("Firmware version")
	String firmwareVersion();

	@Key("softwareVersion")
	@DefaultMessage("Software version")
	String softwareVersion();

	@Key("boardSupplyVoltage")
	@DefaultMessage("Board supply voltage")
	String boardSupplyVoltage();

	@Key("busPower")
	@DefaultMessage("Bus power")
	String busPower();

	@Key("busVoltage")
	@DefaultMessage("Bus voltage")
	String busVoltage();

	////////////////////////////////////////////////////////////////////////////
	// INTERNET INFORMATION
	////////////////////////////////////////////////////////////////////////////
	@Key("internetInfromation")
	@DefaultMessage("Internet information")
	String internetInfromation();

	/**
	 * Translation files must spell each key exactly as written, including internetInfromation just
	 * above. A key spelled differently in a properties file is never matched, and that locale
	 * silently shows the default instead.
	 */
	@Key("primaryDNS")
	@DefaultMessage("Primary DNS")
	String primaryDNS();

	@Key("secondaryDNS")
	@DefaultMessage("Secondary DNS")
	String secondaryDNS();

	/**
	 * Each of the five connection states has its own key, so each can be worded freely per
	 * language. Picking which one to show depends on a status value that this interface never
	 * sees.
	 */
	@Key("internetStatusIdle")
	@DefaultMessage("Idle")
	String internetStatusIdle();

	@Key("internetStatusConnecting")
	@DefaultMessage("Connecting")
	String internetStatusConnecting();

	@Key("internetStatusConnected")
	@DefaultMessage("Connected")
	String internetStatusConnected();

	@Key("internetStatusFailed")
	@DefaultMessage("Failed")
	String internetStatusFailed();

	@Key("internetStatusNoResponse")
	@DefaultMessage("No response")
	String internetStatusNoResponse();

	////////////////////////////////////////////////////////////////////////////
	// DISPLAY PAGE
	////////////////////////////////////////////////////////////////////////////
	@Key("displayLineGridPower")
	@DefaultMessage("Grid Power")
	String displayLineGridPower();

	@Key("displayLineProducedWh")
	@DefaultMessage("Produced Wh on grid")
	String displayLineProducedWh();

	@Key("back")
	@DefaultMessage("Back")
	String back();

	@Key("displayPageTitle")
	@DefaultMessage("Status display")
	String displayPageTitle();

	@Key("displaySettings")
	@DefaultMessage("Display settings")
	String displaySettings();

	////////////////////////////////////////////////////////////////////////////
	// SOLAR INFORMATION
	////////////////////////////////////////////////////////////////////////////
	@Key("solarInverter")
	@DefaultMessage("Solar inverter")
	String solarInverter();

	@Key("outputPerString")
	@DefaultMessage("Output per string")
	String outputPerString();

	/**
	 * This key has the same wording as outputPerString but with the unit folded into the label.
	 * The two are translated independently, so an edit to one does not carry over to the other.
	 */
	@Key("outputPerStringWp")
	@DefaultMessage("Output per string (Wp)")
	String outputPerStringWp();

	@Key("installedSolar")
	@DefaultMessage("Installed solar power")
	String installedSolar();
	
	@Key("pvModuleBrand")
	@DefaultMessage("PV module brand")
	String pvModuleBrand();
	
	@Key("pvModuleType")
	@DefaultMessage("PV module type")
	String pvModuleType();

	@Key("microCHP")
	@DefaultMessage("micro-CHP")
	String microCHP();

	@Key("fuelCell")
	@DefaultMessage("Fuel generator")
	String fuelCell();

	@Key("externalWind")
	@DefaultMessage("External wind")
	String externalWind();

	@Key("solar")
	@DefaultMessage("Solar")
	String solar();

	@Key("wind")
	@DefaultMessage("Wind")
	String wind();

	@Key("other")
	@DefaultMessage("Other")
	String other();
	
	/**
	 * Only two numbered inputs are covered, each by a label key and an energy key. With no index
	 * parameter, a third would need its own new pair of keys.
	 */
	@Key("string1")
	@DefaultMessage("String 1")
	String string1();
	
	@Key("string1EnergyProduced")
	@DefaultMessage("Energy produced 1")
	String string1EnergyProduced();	
	
	@Key("string2")
	@DefaultMessage("String 2")
	String string2();
	
	@Key("string2EnergyProduced")
	@DefaultMessage("Energy produced 2")
	String string2EnergyProduced();
	
	@Key("solarMonitoring")
	@DefaultMessage("Monitoring")
	String solarMonitoring();
	
	@Key("solarGenerator")
	@DefaultMessage("Solar generator")
	String solarGenerator();	


	////////////////////////////////////////////////////////////////////////////
	// SOLAR WIZARD
	////////////////////////////////////////////////////////////////////////////
	@Key("solarInformation")
	@DefaultMessage("Solar information")
	String solarInformation();

	/**
	 * These upper-case results are separate from yesOption and noOption further down, which read
	 * "Yes" and "No". Pick the key by screen, because translations of the two pairs may differ.
	 */
	@Key("testResultYes")
	@DefaultMessage("YES")
	String testResultYes();

	@Key("testResultNo")
	@DefaultMessage("NO")
	String testResultNo();

	@Key("testResultNP")
	@DefaultMessage("NP")
	String testResultNP();

	@Key("selfuseSensor")
	@DefaultMessage("Self consumption sensor")
	String selfuseSensor();

	@Key("gridSensorDirection")
	@DefaultMessage("Sensor direction")
	String gridSensorDirection();

	@Key("selfuseBackup")
	@DefaultMessage("External backup relay")
	String selfuseBackup();

	@Key("enableGridSensorDetection")
	@DefaultMessage("Enable sensor detection")
	String enableGridSensorDetection();

	@Key("backlight")
	@DefaultMessage("Backlight")
	String backlight();

	/**
	 * This key and normal() further down both default to "Normal" but are separate entries. A
	 * locale can word the sensor direction differently from the general setting.
	 */
	@Key("gridSensorInverted")
	@DefaultMessage("Inverted")
	String gridSensorInverted();

	@Key("gridSensorNormal")
	@DefaultMessage("Normal")
	String gridSensorNormal();

	@Key("gridSensorPhase")
	@DefaultMessage("Feed-in phase")
	String gridSensorPhase();

	/**
	 * These three phase labels repeat the defaults of phase1() to phase3() further down under
	 * different keys. Changing one set does not change the other.
	 */
	@Key("gridSensorPhase1")
	@DefaultMessage("Phase 1")
	String gridSensorPhase1();

	@Key("gridSensorPhase2")
	@DefaultMessage("Phase 2")
	String gridSensorPhase2();

	@Key("gridSensorPhase3")
	@DefaultMessage("Phase 3")
	String gridSensorPhase3();

	@Key("gridSensorType")
	@DefaultMessage("Sensor type")
	String gridSensorType();

	/**
	 * Both wordings exist for the sensor kind: "1-phase sensor" here and "One phase" under
	 * gridSensorOnePhase below. The key chosen decides which wording appears.
	 */
	@Key("onePhaseSensor")
	@DefaultMessage("1-phase sensor")
	String onePhaseSensor();

	@Key("threePhaseSensor")
	@DefaultMessage("3-phase sensor")
	String threePhaseSensor();

	@Key("scenario")
	@DefaultMessage("Scenario")
	String scenario();

	/**
	 * This default matches selfUse() in the alphabetical block further down. The two keys resolve
	 * independently per locale.
	 */
	@Key("scenarioSelfUse")
	@DefaultMessage("Self consumption")
	String scenarioSelfUse();

	@Key("scenarioUnifit")
	@DefaultMessage("Unifit")
	String scenarioUnifit();

	@Key("scenarioFeedIn")
	@DefaultMessage("Feed-in")
	String scenarioFeedIn();

	@Key("scenarioBackup")
	@DefaultMessage("Backup")
	String scenarioBackup();

	@Key("scenarioOffGrid")
	@DefaultMessage("Off-grid")
	String scenarioOffGrid();

	@Key("scenarioRemoteControl")
	@DefaultMessage("Remote control")
	String scenarioRemoteControl();

	@Key("gridSensorOnePhase")
	@DefaultMessage("One phase")
	String gridSensorOnePhase();

	@Key("gridSensorThreePhase")
	@DefaultMessage("Three phase")
	String gridSensorThreePhase();

	@Key("gridSensorNoSensor")
	@DefaultMessage("No sensor")
	String gridSensorNoSensor();

	@Key("selfTestedTitle")
	@DefaultMessage("CEI-021 self-test results")
	String selfTestedTitle();

	@Key("selfTestTripTime")
	@DefaultMessage("Trip time")
	String selfTestTripTime();

	/**
	 * Despite the key name, the default is a fixed fallback phrase. It carries no reason built
	 * from test data, since the method takes no argument.
	 */
	@Key("selfTestFailureReason")
	@DefaultMessage("Information not available")
	String selfTestFailureReason();

	/**
	 * This sentence differs from notTested(), whose default reads "Not executed". The two are
	 * separate keys for different contexts.
	 */
	@Key("selfTestNotPerfomed")
	@DefaultMessage("Self-test was not executed")
	String selfTestNotPerfomed();
	
	@Key("temperature")
	@DefaultMessage("Temperature")
	String temperature();
	
	/**
	 * Only two numbered temperature labels exist, matching the two numbered string labels above.
	 */
	@Key("temperatureString1")
	@DefaultMessage("Temperature 1")
	String temperatureString1();
	
	@Key("temperatureString2")
	@DefaultMessage("Temperature 2")
	String temperatureString2();
	
	/**
	 * These lowercase texts are separate from gridLimitsConnect and gridLimitsDisconnect, which
	 * are capitalised. Choose by where the word sits in the sentence or layout.
	 */
	@Key("connect")
	@DefaultMessage("connect")
	String connect();
	
	@Key("disconnect")
	@DefaultMessage("disconnect")
	String disconnect();
	
	
	

	////////////////////////////////////////////////////////////////////////////
	// PASSWORD PAGE
	////////////////////////////////////////////////////////////////////////////
	@Key("enterPassword")
	@DefaultMessage("Authorization")
	String enterPassword();

	/**
	 * The key is password, but the text shown by default is "Code". Screens display the default
	 * wording, not the key.
	 */
	@Key("password")
	@DefaultMessage("Code")
	String password();

	@Key("yesOption")
	@DefaultMessage("Yes")
	String yesOption();

	@Key("noOption")
	@DefaultMessage("No")
	String noOption();

	////////////////////////////////////////////////////////////////////////////
	// PASSWORD PAGE DIALOG
	////////////////////////////////////////////////////////////////////////////
	@Key("wrongPassword")
	@DefaultMessage("Wrong code")
	String wrongPassword();

	////////////////////////////////////////////////////////////////////////////
	// LOAD CONFIGURATION PAGE
	////////////////////////////////////////////////////////////////////////////
	@Key("loadConfigurationTitle")
	@DefaultMessage("Select a file")
	String loadConfigurationTitle();

	/**
	 * This is a lowercase single word, separate from loadConfigurationTitle. It reads naturally
	 * only when placed after other text.
	 */
	@Key("loadConfigurationFile")
	@DefaultMessage("file")
	String loadConfigurationFile();

	////////////////////////////////////////////////////////////////////////////
	// CHECK INSTALLATION PAGE
	////////////////////////////////////////////////////////////////////////////
	@Key("activePowerControl")
	@DefaultMessage("Active power control")
	String activePowerControl();

	@Key("reactivePowerControl")
	@DefaultMessage("Reactive power control")
	String reactivePowerControl();

	@Key("none")
	@DefaultMessage("None")
	String none();

	@Key("overFrequency")
	@DefaultMessage("Over frequency")
	String overFrequency();

	@Key("underFrequency")
	@DefaultMessage("Under frequency")
	String underFrequency();

	@Key("frequency")
	@DefaultMessage("Frequency")
	String frequency();

	@Key("overVoltage")
	@DefaultMessage("Over voltage")
	String overVoltage();

	@Key("underVoltage")
	@DefaultMessage("Under voltage")
	String underVoltage();

	@Key("voltage")
	@DefaultMessage("Voltage")
	String voltage();

	/**
	 * The key says powerLimit, but the label shown defaults to "Dynamic Feed-in Limiter". Go by
	 * the default text when matching a screen to its key.
	 */
	@Key("powerLimit")
	@DefaultMessage("Dynamic Feed-in Limiter")
	String powerLimit();

	/**
	 * This spells the angle out as ASCII "phi". The cos() key further down uses the Greek letter
	 * phi through a Unicode escape. Both render as plain text, and the key chosen decides which
	 * form appears.
	 */
	@Key("cosPhi")
	@DefaultMessage("cos(phi)")
	String cosPhi();

	@Key("fixedCosPhi")
	@DefaultMessage("Fixed cos(phi)")
	String fixedCosPhi();

	/**
	 * The four points, 0 to 3, each have a title key plus factor, cos phi and reactive power keys,
	 * sixteen keys in all. With no index argument, adding a fifth point needs four new methods and
	 * four new translations per locale.
	 */
	@Key("point0")
	@DefaultMessage("Point 0")
	String point0();

	@Key("point1")
	@DefaultMessage("Point 1")
	String point1();

	@Key("point2")
	@DefaultMessage("Point 2")
	String point2();

	@Key("point3")
	@DefaultMessage("Point 3")
	String point3();

	@Key("point0Factor")
	@DefaultMessage("Point 0 factor")
	String point0Factor();

	@Key("point0CosPhi")
	@DefaultMessage("Point 0 cos phi")
	String point0CosPhi();

	@Key("point0ReactivePower")
	@DefaultMessage("Point 0 reactive power")
	String point0ReactivePower();

	@Key("point1Factor")
	@DefaultMessage("Point 1 factor")
	String point1Factor();

	@Key("point1CosPhi")
	@DefaultMessage("Point 1 cos phi")
	String point1CosPhi();

	@Key("point1ReactivePower")
	@DefaultMessage("Point 1 reactive power")
	String point1ReactivePower();

	@Key("point2Factor")
	@DefaultMessage("Point 2 factor")
	String point2Factor();

	@Key("point2CosPhi")
	@DefaultMessage("Point 2 cos phi")
	String point2CosPhi();

	@Key("point2ReactivePower")
	@DefaultMessage("Point 2 reactive power")
	String point2ReactivePower();

	@Key("point3Factor")
	@DefaultMessage("Point 3 factor")
	String point3Factor();

	@Key("point3CosPhi")
	@DefaultMessage("Point 3 cos phi")
	String point3CosPhi();

	@Key("point3ReactivePower")
	@DefaultMessage("Point 3 reactive power")
	String point3ReactivePower();

	/**
	 * These two words are a pair of labels for one choice. Each is translated on its own, so a
	 * locale can use different terms without touching the other.
	 */
	@Key("inductive")
	@DefaultMessage("Inductive")
	String inductive();

	@Key("curve")
	@DefaultMessage("Curve")
	String curve();

	@Key("capacitive")
	@DefaultMessage("Capacitive")
	String capacitive();

	@Key("power")
	@DefaultMessage("Power")
	String power();

	@Key("limit")
	@DefaultMessage("Limit")
	String limit();

	@Key("limitBattery")
	@DefaultMessage("Limit battery")
	String limitBattery();

	@Key("fixed")
	@DefaultMessage("Fixed")
	String fixed();

	/**
	 * Despite its name, this is simply the lowercase counterpart of frequency(). The text carries
	 * no case styling; the key holds a separate lowercase word.
	 */
	@Key("frequencySmallCaps")
	@DefaultMessage("frequency")
	String frequencySmallCaps();

	@Key("voltageSmallCaps")
	@DefaultMessage("voltage")
	String voltageSmallCaps();

	/**
	 * This lowercase single word has no matching capitalised key. It is meant to follow other
	 * words in a composed label.
	 */
	@Key("dischargeValue")
	@DefaultMessage("discharge")
	String dischargeValue();

	@Key("maxFeedIn")
	@DefaultMessage("Max feed-in")
	String maxFeedIn();

	/**
	 * This sits beside maxFeedIn but has its own wording and capitalisation. The two keys do not
	 * share a translation.
	 */
	@Key("maxFeedInPower")
	@DefaultMessage("Max Feedin Power")
	String maxFeedInPower();

	/**
	 * The default reads "Max discharge power", while maxPowerFromBattery further down reads "Max
	 * power from battery". The key chosen decides the wording.
	 */
	@Key("powerLimitFromBattery")
	@DefaultMessage("Max discharge power")
	String powerLimitFromBattery();

	@Key("chargeMode")
	@DefaultMessage("Charge mode")
	String chargeMode();

	@Key("fail")
	@DefaultMessage("Fail")
	String fail();

	@Key("failedToReadInfoFromDevice")
	@DefaultMessage("Failed to read system information")
	String failedToReadInfoFromDevice();

	@Key("reinstall")
	@DefaultMessage("Reinstall")
	String reinstall();

	@Key("supportBackupDuringSelfuse")
	@DefaultMessage("Support backup")
	String supportBackupDuringSelfuse();

	////////////////////////////////////////////////////////////////////////////
	// MAIN PAGE
	////////////////////////////////////////////////////////////////////////////
	@Key("brand")
	@DefaultMessage("Brand")
	String brand();

	@Key("ok")
	@DefaultMessage("Ok")
	String ok();
	
	/**
	 * Both this key and date() default to "Date". They stay separate so a report field and a
	 * settings field can be worded apart.
	 */
	@Key("testDate")
	@DefaultMessage("Date")
	String testDate();

	@Key("moduleStatus")
	@DefaultMessage("Module status")
	String moduleStatus();

	@Key("serialNumber")
	@DefaultMessage("Serial number")
	String serialNumber();

	@Key("insulationResistance")
	@DefaultMessage("Insulation resistance")
	String insulationResistance();

	/**
	 * The capacity unit in parentheses is part of the text, as in capacity() further down. A
	 * locale can change it only by translating the whole label.
	 */
	@Key("totalCapacity")
	@DefaultMessage("Total capacity (C10)")
	String totalCapacity();

	@Key("maxDischargeCurrent")
	@DefaultMessage("Max discharge current")
	String maxDischargeCurrent();

	@Key("maxDischargeFactor")
	@DefaultMessage("Max discharge factor")
	String maxDischargeFactor();

	@Key("maxDischargeI10")
	@DefaultMessage("Max discharge I10")
	String maxDischargeI10();

	/**
	 * The three maximum depth-of-discharge labels differ only in their text. maxDODDuringSelfuse
	 * spells the term out, while this key and maxDODCyclic use the abbreviation.
	 */
	@Key("maxDOD")
	@DefaultMessage("Max DOD backup")
	String maxDOD();

	@Key("maxDODCyclic")
	@DefaultMessage("Max DOD cyclic")
	String maxDODCyclic();

	@Key("maxDODDuringSelfuse")
	@DefaultMessage("Max depth of discharge")
	String maxDODDuringSelfuse();

	@Key("maxDODSelfuse")
	@DefaultMessage("Max DOD Self consumption")
	String maxDODSelfuse();

	@Key("signature")
	@DefaultMessage("Signature")
	String signature();

	@Key("createReport")
	@DefaultMessage("Create report")
	String createReport();

	/**
	 * There are three ten-minute-average labels: this key, max10MinAvg and tenMinAvg further down.
	 * They differ in length and wording, and each translates separately.
	 */
	@Key("max10MinuteAverage")
	@DefaultMessage("Max 10 minute average")
	String max10MinuteAverage();

	@Key("ireland")
	@DefaultMessage("Ireland")
	String ireland();

	/**
	 * This duplicates languagePageTitle further down under another key. A title change on one page
	 * does not reach the other.
	 */
	@Key("yourLanguage")
	@DefaultMessage("Your language")
	String yourLanguage();

	@Key("english")
	@DefaultMessage("English")
	String english();

	@Key("french")
	@DefaultMessage("French")
	String french();

	/**
	 * Country names and language names sit under separate keys. germany() gives the country while
	 * german() further down gives the language, so pick by what is being named.
	 */
	@Key("germany")
	@DefaultMessage("Germany")
	String germany();

	@Key("dutch")
	@DefaultMessage("Dutch")
	String dutch();

	@Key("spain")
	@DefaultMessage("Spain")
	String spain();

	@Key("gridVoltage")
	@DefaultMessage("Grid voltage")
	String gridVoltage();

	@Key("currentPhase1")
	@DefaultMessage("Current phase 1")
	String currentPhase1();

	@Key("currentPhase2")
	@DefaultMessage("Current phase 2")
	String currentPhase2();

	@Key("currentPhase3")
	@DefaultMessage("Current phase 3")
	String currentPhase3();

	@Key("pulse")
	@DefaultMessage("Pulse")
	String pulse();

	@Key("absorptionToFloat")
	@DefaultMessage("Absorption to float")
	String absorptionToFloat();

	/**
	 * The key is activeDelay, but the default reads "Activation delay". Its partner deactiveDelay
	 * further down reads "Deactivation delay".
	 */
	@Key("activeDelay")
	@DefaultMessage("Activation delay")
	String activeDelay();

	@Key("noOfBatteries")
	@DefaultMessage("No. of batteries")
	String noOfBatteries();

	@Key("batteryPackUVP")
	@DefaultMessage("Undervoltage protection")
	String batteryPackUVP();

	@Key("autonomyTime")
	@DefaultMessage("Autonomy time")
	String autonomyTime();

	@Key("parallel")
	@DefaultMessage("Parallel")
	String parallel();

	/**
	 * This lowercase word is separate from current(), which is capitalised. It fits mid-phrase, as
	 * dischargeValue does.
	 */
	@Key("currentValue")
	@DefaultMessage("current")
	String currentValue();

	@Key("depthOfDishcharge")
	@DefaultMessage("Depth of discharge")
	String depthOfDishcharge();

	@Key("batteryCapacity")
	@DefaultMessage("Battery capacity")
	String batteryCapacity();

	@Key("maintenanceCharge")
	@DefaultMessage("Maintenance charge")
	String maintenanceCharge();

	/**
	 * The text stops at "of" because the frequency value comes after it. No argument exists to
	 * carry that value, so the caller must place the number next to this label.
	 */
	@Key("activateAtFrequency")
	@DefaultMessage("Activate at a frequency of")
	String activateAtFrequency();

	@Key("floatVoltage")
	@DefaultMessage("Float voltage")
	String floatVoltage();

	@Key("absorptionVoltage")
	@DefaultMessage("Absorption voltage")
	String absorptionVoltage();

	/**
	 * The key is count, but the default reads "Total block count". The key alone does not tell
	 * what appears on screen.
	 */
	@Key("count")
	@DefaultMessage("Total block count")
	String count();

	@Key("bankSize")
	@DefaultMessage("Bank size")
	String bankSize();

	@Key("threeStage")
	@DefaultMessage("Three stage")
	String threeStage();

	@Key("method")
	@DefaultMessage("Method")
	String method();

	@Key("grid")
	@DefaultMessage("Grid")
	String grid();

	@Key("disabled")
	@DefaultMessage("Disabled")
	String disabled();

	@Key("pulseDuration")
	@DefaultMessage("Pulse duration")
	String pulseDuration();

	@Key("period")
	@DefaultMessage("Period")
	String period();

	/**
	 * Although the key names maintenance, the default is the bare verb "Enable". Any locale text
	 * must read on its own as a checkbox-style word.
	 */
	@Key("maintenanceEnabled")
	@DefaultMessage("Enable")
	String maintenanceEnabled();

	@Key("date")
	@DefaultMessage("Date")
	String date();

	@Key("time")
	@DefaultMessage("Time")
	String time();

	@Key("checkForUpdates")
	@DefaultMessage("Check for updates")
	String checkForUpdates();

	@Key("language")
	@DefaultMessage("Language")
	String language();

	@Key("platform")
	@DefaultMessage("Platform")
	String platform();

	/**
	 * This capitalised word is separate from currentValue() above. The two may be worded
	 * differently per language.
	 */
	@Key("current")
	@DefaultMessage("Current")
	String current();
	
	////////////////////////////////////////////////////////////////////////////
	// LIMITS PAGE
	////////////////////////////////////////////////////////////////////////////
	@Key("port")
	@DefaultMessage("Port")
	String port();

	/**
	 * The limits-page keys start here after a section header. The same header title appears again
	 * further down for the grid-limit labels.
	 */
	@Key("model")
	@DefaultMessage("Model")
	String model();

	@Key("serial")
	@DefaultMessage("Serial")
	String serial();

	/**
	 * These defaults hold HTML entities, not the characters themselves. Messages returns them
	 * undecoded, so "F&lt;&lt;" shows as F<< only where the string is set as HTML; set as plain
	 * text, the entity itself is shown. Translations for all keys in this block must use the same
	 * encoding.
	 */
	@Key("fMin")
	@DefaultMessage("F&lt;&lt;")
	String fMin();

	/**
	 * The frequency symbols pair up by sign count. fMin shows two less-than signs and fLess one;
	 * fMax shows two greater-than signs and fGreater one.
	 */
	@Key("fMax")
	@DefaultMessage("F&gt;&gt;")
	String fMax();

	@Key("fLess")
	@DefaultMessage("F&lt;")
	String fLess();

	@Key("fGreater")
	@DefaultMessage("F&gt;")
	String fGreater();

	/**
	 * The U keys do not pair the way the F keys do. uMin shows one less-than sign, u10Min one
	 * greater-than sign and uMax two, while the double less-than form is uLessLess further down.
	 */
	@Key("uMin")
	@DefaultMessage("U&lt;")
	String uMin();

	@Key("uMax")
	@DefaultMessage("U&gt;&gt;")
	String uMax();

	@Key("u10Min")
	@DefaultMessage("U&gt;")
	String u10Min();

	/**
	 * The code labels are entity-encoded like the symbols above. "(81&lt;.S2)" reads as (81<.S2)
	 * only when rendered as HTML.
	 */
	@Key("fMinCode")
	@DefaultMessage("(81&lt;.S2)")
	String fMinCode();

	@Key("fMaxCode")
	@DefaultMessage("(81&gt;.S2)")
	String fMaxCode();

	@Key("fLessCode")
	@DefaultMessage("(81&lt;.S1)")
	String fLessCode();

	@Key("fGreaterCode")
	@DefaultMessage("(81&gt;.S1)")
	String fGreaterCode();

	/**
	 * Codes without a less-than or greater-than sign need no entities. These read the same whether
	 * set as HTML or as plain text.
	 */
	@Key("uMinCode")
	@DefaultMessage("(27.S1)")
	String uMinCode();

	@Key("u10MinCode")
	@DefaultMessage("(59.S1)")
	String u10MinCode();

	@Key("uMaxCode")
	@DefaultMessage("(59.S2)")
	String uMaxCode();

	/**
	 * This key and its code complete the voltage set. Their entity rule matches uMin and uMinCode
	 * above.
	 */
	@Key("uLessLess")
	@DefaultMessage("U&lt;&lt;")
	String uLessLess();

	@Key("uLessLessCode")
	@DefaultMessage("(27.S2)")
	String uLessLessCode();

	////////////////////////////////////////////////////////////////////////////
	// LIMITS PAGE TOOLTIPS
	////////////////////////////////////////////////////////////////////////////
	@Key("minValue")
	@DefaultMessage("Minimum")
	String minValue();

	@Key("maxValue")
	@DefaultMessage("Maximum")
	String maxValue();

	/**
	 * These eight tooltip keys cover four limits, each in a connected and a disconnected form.
	 * Each text is fixed, with no value inside it.
	 */
	@Key("connectedFrequencyMin")
	@DefaultMessage("Connected frequency min")
	String connectedFrequencyMin();

	@Key("disconnectedFrequencyMin")
	@DefaultMessage("Disconnected frequency min")
	String disconnectedFrequencyMin();

	@Key("connectedFrequencyMax")
	@DefaultMessage("Connected frequency max")
	String connectedFrequencyMax();

	@Key("disconnectedFrequencyMax")
	@DefaultMessage("Disconnected frequency max")
	String disconnectedFrequencyMax();

	@Key("connectedVoltageMin")
	@DefaultMessage("Connected voltage min")
	String connectedVoltageMin();

	@Key("disconnectedVoltageMin")
	@DefaultMessage("Disconnected voltage min")
	String disconnectedVoltageMin();

	@Key("connectedVoltageMax")
	@DefaultMessage("Connected voltage max")
	String connectedVoltageMax();

	@Key("disconnectedVoltageMax")
	@DefaultMessage("Disconnected voltage max")
	String disconnectedVoltageMax();

	////////////////////////////////////////////////////////////////////////////
	// LIMITS PAGE
	////////////////////////////////////////////////////////////////////////////
	@Key("gridLimits")
	@DefaultMessage("Grid limits")
	String gridLimits();

	/**
	 * The ".S1" to ".S3" suffixes are part of the text, not arguments. The lowercase set further
	 * down repeats them under separate keys.
	 */
	@Key("gridLimitsFrequency")
	@DefaultMessage("Frequency(.S1)")
	String gridLimitsFrequency();

	@Key("gridLimitsFrequency2")
	@DefaultMessage("Frequency(.S2)")
	String gridLimitsFrequency2();

	@Key("gridLimitsFrequency3")
	@DefaultMessage("Frequency(.S3)")
	String gridLimitsFrequency3();

	@Key("gridLimitsFrequencyHz")
	@DefaultMessage("Frequency (Hz)")
	String gridLimitsFrequencyHz();

	@Key("gridLimitsTripTime")
	@DefaultMessage("Trip time")
	String gridLimitsTripTime();

	/**
	 * This default is the single letter "S", with no surrounding words. A translation that
	 * lengthens it may not fit where a short column header is expected.
	 */
	@Key("gridLimitsS")
	@DefaultMessage("S")
	String gridLimitsS();

	@Key("gridLimitsVoltage")
	@DefaultMessage("Voltage")
	String gridLimitsVoltage();

	@Key("gridLimitsVoltageV")
	@DefaultMessage("Voltage (V)")
	String gridLimitsVoltageV();

	@Key("gridLimitsFrequencySmallCaps")
	@DefaultMessage("frequency(.S1)")
	String gridLimitsFrequencySmallCaps();

	@Key("gridLimitsFrequency2SmallCaps")
	@DefaultMessage("frequency(.S2)")
	String gridLimitsFrequency2SmallCaps();

	@Key("gridLimitsFrequency3SmallCaps")
	@DefaultMessage("frequency(.S3)")
	String gridLimitsFrequency3SmallCaps();

	@Key("gridLimitsReconnectTime")
	@DefaultMessage("Reconnect time")
	String gridLimitsReconnectTime();
	
	/**
	 * These capitalised texts are separate from connect() and disconnect() above. Choose the key
	 * that matches the case needed.
	 */
	@Key("gridLimitsConnect")
	@DefaultMessage("Connect")
	String gridLimitsConnect();
	
	@Key("gridLimitsDisconnect")
	@DefaultMessage("Disconnect")
	String gridLimitsDisconnect();

	@Key("gridLimitsConnectTime")
	@DefaultMessage("Connect time")
	String gridLimitsConnectTime();
	
	@Key("gridLimitsLocalControl")
	@DefaultMessage("Local control")
	String gridLimitsLocalControl();

	@Key("enabled")
	@DefaultMessage("Enabled")
	String enabled();

	@Key("disconnectFrequency")
	@DefaultMessage("Disconnect (Hz)")
	String disconnectFrequency();

	/**
	 * These row labels carry their comparison signs raw, unlike the entity-encoded code keys
	 * above. They read correctly as plain text. Their wording matches _81S2max, _81S2min, _81S1max
	 * and _81S1min further down, which are separate keys.
	 */
	@Key("disconnectFrequencyRow1")
	@DefaultMessage("81>.S2 (Hz)")
	String disconnectFrequencyRow1();

	@Key("disconnectFrequencyRow2")
	@DefaultMessage("81<.S2 (Hz)")
	String disconnectFrequencyRow2();

	@Key("disconnectFrequencyRow3")
	@DefaultMessage("81>.S1 (Hz)")
	String disconnectFrequencyRow3();

	@Key("disconnectFrequencyRow4")
	@DefaultMessage("81<.S1 (Hz)")
	String disconnectFrequencyRow4();

	@Key("disconnectVoltage")
	@DefaultMessage("Disconnect (V)")
	String disconnectVoltage();

	@Key("gridLimitsValueHz")
	@DefaultMessage("Value(Hz)")
	String gridLimitsValueHz();

	@Key("gridLimitsValueV")
	@DefaultMessage("Value(V)")
	String gridLimitsValueV();

	/**
	 * These labels have a space before the unit, while _59S2, _59S1 and _27S1 further down have
	 * none. The screen shows whichever key is called.
	 */
	@Key("disconnectVoltageRow1")
	@DefaultMessage("59.S2 (V)")
	String disconnectVoltageRow1();

	@Key("disconnectVoltageRow2")
	@DefaultMessage("59.S1 (V)")
	String disconnectVoltageRow2();

	@Key("disconnectVoltageRow3")
	@DefaultMessage("27.S1 (V)")
	String disconnectVoltageRow3();

	@Key("tripDelay")
	@DefaultMessage("Trip delay")
	String tripDelay();

	@Key("advancedSettings")
	@DefaultMessage("Settings")
	String advancedSettings();

	@Key("status")
	@DefaultMessage("Status")
	String status();

	@Key("windInverter")
	@DefaultMessage("Wind inverter")
	String windInverter();

	@Key("generator")
	@DefaultMessage("Generator")
	String generator();

	@Key("maxPackTemperature")
	@DefaultMessage("Max pack temperature")
	String maxPackTemperature();

	@Key("batteryPack")
	@DefaultMessage("Battery pack")
	String batteryPack();

	/**
	 * The method names start with an underscore because a Java identifier cannot begin with a
	 * digit. The keys keep the same underscore, and translation files must include it.
	 */
	@Key("_27S1")
	@DefaultMessage("27.S1(V)")
	String _27S1();

	@Key("_59S1")
	@DefaultMessage("59.S1(V)")
	String _59S1();

	@Key("_59S2")
	@DefaultMessage("59.S2(V)")
	String _59S2();

	@Key("_81S1max")
	@DefaultMessage("81>.S1 (Hz)")
	String _81S1max();

	@Key("_81S1min")
	@DefaultMessage("81<.S1 (Hz)")
	String _81S1min();

	@Key("_81S2max")
	@DefaultMessage("81>.S2 (Hz)")
	String _81S2max();

	@Key("_81S2min")
	@DefaultMessage("81<.S2 (Hz)")
	String _81S2min();

	/**
	 * From here to the end, keys appear in character-code order, with upper case before lower, as
	 * aMaximumOf before ac shows. New keys can be placed at their sorted position to keep lookups
	 * by eye simple.
	 */
	@Key("aMaximumOf")
	@DefaultMessage("And a maximum of")
	String aMaximumOf();

	@Key("ac")
	@DefaultMessage("AC")
	String ac();

	@Key("activate")
	@DefaultMessage("activate")
	String activate();

	@Key("activateFallingLimit")
	@DefaultMessage("Activate falling limit")
	String activateFallingLimit();

	/**
	 * Raw "<" here and "&lt;" in activateIfSOCBelowReport give the same wording in two encodings.
	 * Both keys must be kept in step in every translation, each in its own encoding.
	 */
	@Key("activateIfSOCBelow")
	@DefaultMessage("Activate if SOC <")
	String activateIfSOCBelow();

	@Key("activateIfSOCBelowReport")
	@DefaultMessage("Activate if SOC &lt;")
	String activateIfSOCBelowReport();

	@Key("activateOnLoadSupport")
	@DefaultMessage("Activate on load support")
	String activateOnLoadSupport();

	@Key("activateRisingLimit")
	@DefaultMessage("Activate rising limit")
	String activateRisingLimit();

	/**
	 * Lowercase "activate (V)" is separate from voltageActivate further down, which is capitalised
	 * and longer. Both keys exist to fit different layouts.
	 */
	@Key("activateVoltage")
	@DefaultMessage("activate (V)")
	String activateVoltage();

	@Key("additionalInfoDialogTitle")
	@DefaultMessage("Installation description")
	String additionalInfoDialogTitle();

	/**
	 * The figure in this hint is fixed text, not a parameter. A different length limit needs a new
	 * default and an updated translation in every locale.
	 */
	@Key("additionalInfoFieldHint")
	@DefaultMessage("Max length 33 characters")
	String additionalInfoFieldHint();

	@Key("advanced")
	@DefaultMessage("Advanced")
	String advanced();

	@Key("afterXHours")
	@DefaultMessage("After X hours")
	String afterXHours();

	@Key("akasol")
	@DefaultMessage("Akasol")
	String akasol();

	@Key("alarm1")
	@DefaultMessage("Alarm 1")
	String alarm1();

	@Key("alarm2")
	@DefaultMessage("Alarm 2")
	String alarm2();

	/**
	 * These keys say Id and Number, but their defaults read "Alarm function" and "Connect relay
	 * to". Go by the text, not the key, when matching them to fields.
	 */
	@Key("alarmId")
	@DefaultMessage("Alarm function")
	String alarmId();

	@Key("alarmNumber")
	@DefaultMessage("Connect relay to")
	String alarmNumber();

	@Key("alarmOn")
	@DefaultMessage("Alarm on")
	String alarmOn();

	@Key("alarmReleis")
	@DefaultMessage("Alarm relays")
	String alarmReleis();

	@Key("alarmTemperature")
	@DefaultMessage("Alarm temperature")
	String alarmTemperature();

	@Key("allowed")
	@DefaultMessage("Allowed")
	String allowed();

	/**
	 * Apart from the added "(Default)", this is the same wording as allowed(). The two keys let a
	 * default option be marked without changing the plain label.
	 */
	@Key("allowedDefault")
	@DefaultMessage("Allowed(Default)")
	String allowedDefault();

	@Key("alwaysOn")
	@DefaultMessage("Always on")
	String alwaysOn();

	@Key("applyFailed")
	@DefaultMessage("Apply configuration failed.")
	String applyFailed();

	@Key("applyFailedRetry")
	@DefaultMessage("Apply failed. Retry?")
	String applyFailedRetry();

	/**
	 * Despite the key name, the text reports success and asks for a manual reset. It is not a
	 * failure message like the two keys above.
	 */
	@Key("applyResetFailed")
	@DefaultMessage("Configuration applied successfully. System requires a manual reset.")
	String applyResetFailed();

	/**
	 * Each of the twelve month names has its own key, placed by spelling rather than calendar
	 * order. A locale must supply all twelve for full translation, or the missing ones fall back
	 * to English.
	 */
	@Key("april")
	@DefaultMessage("April")
	String april();

	@Key("august")
	@DefaultMessage("August")
	String august();

	@Key("australia")
	@DefaultMessage("Australia")
	String australia();

	@Key("austria")
	@DefaultMessage("Austria")
	String austria();

	@Key("authorizationFailed")
	@DefaultMessage("Authorization failed")
	String authorizationFailed();

	@Key("auto")
	@DefaultMessage("Auto")
	String auto();

	@Key("availableUpdate")
	@DefaultMessage("There are available firmware updates")
	String availableUpdate();

	/**
	 * The battery model labels keep each model code as written in the default. The key spells the
	 * same code in lower case with underscores, so translations normally leave the text unchanged.
	 */
	@Key("bae_6v_4_pvv_280")
	@DefaultMessage("BAE 6V 4 PVV 280")
	String bae_6v_4_pvv_280();

	@Key("bae_6v_5_pvv_350")
	@DefaultMessage("BAE 6V 5 PVV 350")
	String bae_6v_5_pvv_350();

	@Key("bae_6v_6_pvv_420")
	@DefaultMessage("BAE 6V 6 PVV 420")
	String bae_6v_6_pvv_420();

	@Key("battery")
	@DefaultMessage("Battery")
	String battery();

	@Key("batteryBrand")
	@DefaultMessage("Battery brand")
	String batteryBrand();

	@Key("batteryCharging")
	@DefaultMessage("Battery charging")
	String batteryCharging();

	@Key("batteryChargingFactor")
	@DefaultMessage("Max charge factor")
	String batteryChargingFactor();

	@Key("batteryChargingI10")
	@DefaultMessage("Max charge I10")
	String batteryChargingI10();

	@Key("batteryExtensionPackId")
	@DefaultMessage("Batt. ext. pack ID")
	String batteryExtensionPackId();

	@Key("batteryExtensionPackInstallDate")
	@DefaultMessage("Batt. ext. pack installed on")
	String batteryExtensionPackInstallDate();

	@Key("batteryExtern")
	@DefaultMessage("Battery external")
	String batteryExtern();

	@Key("batteryInformation")
	@DefaultMessage("Battery information")
	String batteryInformation();

	@Key("batteryMc24V")
	@DefaultMessage("Battery MC 24V")
	String batteryMc24V();

	@Key("batteryMc48V")
	@DefaultMessage("Battery MC 48V")
	String batteryMc48V();

	@Key("batterySoc")
	@DefaultMessage("Battery state of charge")
	String batterySoc();

	@Key("batteryTemperature")
	@DefaultMessage("Battery temperature")
	String batteryTemperature();

	@Key("batteryTi24V")
	@DefaultMessage("Battery TI 24V")
	String batteryTi24V();

	@Key("batteryTi48V")
	@DefaultMessage("Battery TI 48V")
	String batteryTi48V();

	@Key("batteryType")
	@DefaultMessage("Battery type")
	String batteryType();

	/**
	 * This long sentence has no apostrophe or brace, so the MessageFormat rules leave it as
	 * written. Translations that add an apostrophe must double it.
	 */
	@Key("batteryTypeWarning")
	@DefaultMessage("If your brand is not in the list, please leave it as not configured and configure your battery in the advanced menu after completing the wizard")
	String batteryTypeWarning();

	@Key("batteryVoltage")
	@DefaultMessage("Battery voltage")
	String batteryVoltage();

	@Key("belgium")
	@DefaultMessage("Belgium")
	String belgium();

	@Key("block")
	@DefaultMessage("Block")
	String block();

	/**
	 * The key says bmsVersion, but the default shows "BMM version". Screens show the default text.
	 */
	@Key("bmsVersion")
	@DefaultMessage("BMM version")
	String bmsVersion();

	@Key("bulgary")
	@DefaultMessage("Bulgary")
	String bulgary();

	@Key("cancel")
	@DefaultMessage("Cancel")
	String cancel();

	@Key("capacity")
	@DefaultMessage("Capacity (C10)")
	String capacity();

	/**
	 * The text ends without the limit value, which no argument carries. The value must be placed
	 * after this string by whoever shows it, and the same holds for countTooltip below.
	 */
	@Key("capacityTooltip")
	@DefaultMessage("The total capacity is lower than")
	String capacityTooltip();

	@Key("characters")
	@DefaultMessage("characters")
	String characters();

	@Key("charge")
	@DefaultMessage("Charge")
	String charge();

	@Key("chargeEfficiency")
	@DefaultMessage("Charge efficiency")
	String chargeEfficiency();

	@Key("chargeFromGrid")
	@DefaultMessage("Charge from grid")
	String chargeFromGrid();

	@Key("client")
	@DefaultMessage("Client")
	String client();

	@Key("close")
	@DefaultMessage("Close")
	String close();

	/**
	 * This lowercase word sits beside configuration() and configurationTitle(), which both default
	 * to "Configuration". That gives three keys for one word in two cases.
	 */
	@Key("configuraionText")
	@DefaultMessage("configuration")
	String configuraionText();

	@Key("configuration")
	@DefaultMessage("Configuration")
	String configuration();

	@Key("configurationTitle")
	@DefaultMessage("Configuration")
	String configurationTitle();

	@Key("connectFrequency")
	@DefaultMessage("Connect (Hz)")
	String connectFrequency();

	@Key("connectVoltage")
	@DefaultMessage("Connect (V)")
	String connectVoltage();

	@Key("connected")
	@DefaultMessage("Connected")
	String connected();

	@Key("connectedLoad")
	@DefaultMessage("Connected load")
	String connectedLoad();

	@Key("continueText")
	@DefaultMessage("Continue")
	String continueText();

	/**
	 * The Unicode escape gives the Greek letter phi in "cos(φ)". cosPhi() further up spells it
	 * "phi" in ASCII, and endCos and fixedCos further down follow this Greek form.
	 */
	@Key("cos")
	@DefaultMessage("cos(\u03c6)")
	String cos();

	@Key("countTooltip")
	@DefaultMessage("Count shall be multiple of")
	String countTooltip();

	@Key("country")
	@DefaultMessage("Country")
	String country();

	@Key("currentLimitValue")
	@DefaultMessage("Current limit")
	String currentLimitValue();

	@Key("custom")
	@DefaultMessage("Custom")
	String custom();

	@Key("czech")
	@DefaultMessage("Czech republic")
	String czech();

	@Key("dateTime")
	@DefaultMessage("Date/Time")
	String dateTime();

	@Key("dcac")
	@DefaultMessage("DCAC")
	String dcac();

	@Key("dcac2")
	@DefaultMessage("DCAC 2")
	String dcac2();

	@Key("deactivate")
	@DefaultMessage("deactivate")
	String deactivate();

	@Key("deactivateFallingLimit")
	@DefaultMessage("Deactivate falling limit")
	String deactivateFallingLimit();

	/**
	 * Raw ">" here and "&gt;" in deactivateIfSOCAboveReport give the same wording twice. Keep both
	 * in step, each in its own encoding.
	 */
	@Key("deactivateIfSOCAbove")
	@DefaultMessage("Deactivate if SOC >")
	String deactivateIfSOCAbove();

	@Key("deactivateIfSOCAboveReport")
	@DefaultMessage("Deactivate if SOC &gt;")
	String deactivateIfSOCAboveReport();

	@Key("deactivateOnLoadSupport")
	@DefaultMessage("Deactivate on load support")
	String deactivateOnLoadSupport();

	@Key("deactivateRisingLimit")
	@DefaultMessage("Deactivate rising limit")
	String deactivateRisingLimit();

	@Key("deactivateVoltage")
	@DefaultMessage("deactivate (V)")
	String deactivateVoltage();

	@Key("deactiveDelay")
	@DefaultMessage("Deactivation delay")
	String deactiveDelay();

	@Key("december")
	@DefaultMessage("December")
	String december();

	@Key("denmark")
	@DefaultMessage("Denmark")
	String denmark();

	@Key("dischargeHighCurrent")
	@DefaultMessage("High current")
	String dischargeHighCurrent();

	@Key("dischargeHighFactor")
	@DefaultMessage("High factor")
	String dischargeHighFactor();

	@Key("dischargeHighI10")
	@DefaultMessage("High I10")
	String dischargeHighI10();

	@Key("dischargeHighTripVoltage")
	@DefaultMessage("High trip voltage")
	String dischargeHighTripVoltage();

	@Key("dischargeLimits")
	@DefaultMessage("Discharge limits")
	String dischargeLimits();

	@Key("dischargeLowCurrent")
	@DefaultMessage("Low current")
	String dischargeLowCurrent();

	@Key("dischargeLowFactor")
	@DefaultMessage("Low factor")
	String dischargeLowFactor();

	@Key("dischargeLowI10")
	@DefaultMessage("Low I10")
	String dischargeLowI10();

	@Key("dischargeLowTripVoltage")
	@DefaultMessage("Low trip voltage")
	String dischargeLowTripVoltage();

	/**
	 * The default embeds HTML line breaks. Set as HTML, it shows two paragraph breaks; set as
	 * plain text, the break tags appear literally.
	 */
	@Key("disclaimerPageText")
	@DefaultMessage("This tool is designed to modify settings of your system.<br/><br/>WARNING: some settings applied in the wrong way may cause the system to malfunction or can even cause damage. Please read the manual carefully and consult your supplier in case of doubt.")
	String disclaimerPageText();

	@Key("disconnected")
	@DefaultMessage("Disconnected")
	String disconnected();

	@Key("display")
	@DefaultMessage("Display")
	String display();

	@Key("dontShowThisAgain")
	@DefaultMessage("I have read this text, please do not show it again.")
	String dontShowThisAgain();

	@Key("durationValue")
	@DefaultMessage("Duration")
	String durationValue();

	@Key("eeg2012")
	@DefaultMessage("EEG2012")
	String eeg2012();

	@Key("enableEditing")
	@DefaultMessage("Enable editing")
	String enableEditing();

	@Key("enableGridSensor")
	@DefaultMessage("Enable sensor")
	String enableGridSensor();

	@Key("enablePowerAbsorption")
	@DefaultMessage("Absorb power from the grid")
	String enablePowerAbsorption();

	@Key("enablePowerSupply")
	@DefaultMessage("Supply power to the grid")
	String enablePowerSupply();

	@Key("enabledSmallCaps")
	@DefaultMessage("enabled")
	String enabledSmallCaps();

	@Key("endCos")
	@DefaultMessage("End cos(\u03c6)")
	String endCos();

	/**
	 * This ASCII "phi" form matches cosPhi(), while endCos just above uses the Greek letter. Both
	 * keys are kept and translated separately.
	 */
	@Key("endCosPhi")
	@DefaultMessage("End cos(phi)")
	String endCosPhi();

	@Key("endDate")
	@DefaultMessage("End date")
	String endDate();

	/**
	 * Together with startPEMax further down, this label carries the ratio notation inside its
	 * text. Translations must keep that notation readable, as no unit key is joined on here.
	 */
	@Key("endPEMax")
	@DefaultMessage("End (P/PEmax)")
	String endPEMax();

	@Key("endTime")
	@DefaultMessage("End time")
	String endTime();

	@Key("energyConsumed")
	@DefaultMessage("Energy consumed")
	String energyConsumed();

	@Key("energyProduced")
	@DefaultMessage("Energy produced")
	String energyProduced();

	@Key("enter")
	@DefaultMessage("Enter")
	String enter();

	@Key("factor")
	@DefaultMessage("Factor")
	String factor();

	@Key("factorySettingsButton")
	@DefaultMessage("Factory settings")
	String factorySettingsButton();

	@Key("factorySettingsDialogMessage")
	@DefaultMessage("Are you sure that you want to restore factory settings?")
	String factorySettingsDialogMessage();

	@Key("factorySettingsDialogTitle")
	@DefaultMessage("Restore factory settings?")
	String factorySettingsDialogTitle();

	@Key("factorySettingsPageText")
	@DefaultMessage("Restoring factory settings...")
	String factorySettingsPageText();

	/**
	 * The typographic right quotes around Retry and Close come from Unicode escapes, not ASCII
	 * apostrophes. That avoids MessageFormat treating them as quote markers and dropping them.
	 */
	@Key("factorySettingsRestoringFailedText")
	@DefaultMessage("Restoring factory settings failed. Click on \u2019Retry\u2019 to start restoring again. Click on \u2019Close\u2019 to give up restoring.")
	String factorySettingsRestoringFailedText();

	@Key("factorySettingsRestoringFailedTitle")
	@DefaultMessage("Restore failed")
	String factorySettingsRestoringFailedTitle();

	@Key("fast")
	@DefaultMessage("Fast")
	String fast();

	@Key("february")
	@DefaultMessage("February")
	String february();

	@Key("firmwareCustomUpdate")
	@DefaultMessage("Are you sure you would like to update these modules to test versions?")
	String firmwareCustomUpdate();

	@Key("firmwareToUpdateConfirm")
	@DefaultMessage("Install new Firmware")
	String firmwareToUpdateConfirm();

	@Key("firmwareToUpdateTitle")
	@DefaultMessage("Firmware Update available")
	String firmwareToUpdateTitle();

	@Key("firmwareUpToDate")
	@DefaultMessage("Firmware up to date")
	String firmwareUpToDate();

	@Key("firmwareUpdateFailedTitle")
	@DefaultMessage("Firmware Update Failed")
	String firmwareUpdateFailedTitle();

	/**
	 * The text opens with "But," and ends with a colon. It reads correctly only after the
	 * update-installed message, with an error list placed after it.
	 */
	@Key("firmwareUpdatedFewErrors")
	@DefaultMessage("But, following errors occurred:")
	String firmwareUpdatedFewErrors();

	@Key("firmwareUpdatedTitle")
	@DefaultMessage("Firmware Update Installed")
	String firmwareUpdatedTitle();

	@Key("firmwareUpdatingDistributing")
	@DefaultMessage("Distributing")
	String firmwareUpdatingDistributing();

	@Key("firmwareUpdatingNotification")
	@DefaultMessage("Updating Modules")
	String firmwareUpdatingNotification();

	@Key("firmwareUpdatingPerformingCrcCheck")
	@DefaultMessage("Performing CRC check")
	String firmwareUpdatingPerformingCrcCheck();

	@Key("firmwareUpdatingTitle")
	@DefaultMessage("Installing Firmware")
	String firmwareUpdatingTitle();

	@Key("firmwareUpdatingUploadingFirmware")
	@DefaultMessage("Uploading firmware")
	String firmwareUpdatingUploadingFirmware();

	/**
	 * This is the Greek-letter counterpart of fixedCosPhi() further up. The two keys hold the same
	 * label in two spellings.
	 */
	@Key("fixedCos")
	@DefaultMessage("Fixed cos(\u03c6)")
	String fixedCos();

	@Key("forcedFloat")
	@DefaultMessage("Forced float")
	String forcedFloat();

	@Key("france")
	@DefaultMessage("France")
	String france();

	@Key("franceCorsica")
	@DefaultMessage("France Corsica")
	String franceCorsica();

	@Key("frequencyPowerControl")
	@DefaultMessage("Frequency power control")
	String frequencyPowerControl();

	@Key("frequencyReductionSlope")
	@DefaultMessage("Frequency reduction slope")
	String frequencyReductionSlope();

	@Key("generalSettings")
	@DefaultMessage("General settings")
	String generalSettings();

	@Key("generatePDF")
	@DefaultMessage("Generating PDF report")
	String generatePDF();

	@Key("generationPlant")
	@DefaultMessage("Generation plant")
	String generationPlant();

	@Key("generationSensor")
	@DefaultMessage("Generation sensor")
	String generationSensor();

	@Key("german")
	@DefaultMessage("German")
	String german();

	@Key("greece")
	@DefaultMessage("Greece")
	String greece();

	@Key("gridConnection")
	@DefaultMessage("Grid connection")
	String gridConnection();

	@Key("gridCurrentLimiter")
	@DefaultMessage("Grid current limiter")
	String gridCurrentLimiter();

	@Key("gridCurrentSensor")
	@DefaultMessage("Grid current sensor")
	String gridCurrentSensor();

	@Key("gridDisconnectionsTitle")
	@DefaultMessage("Grid disconnections")
	String gridDisconnectionsTitle();

	@Key("gridEnergyConsumed")
	@DefaultMessage("Grid energy consumed")
	String gridEnergyConsumed();

	@Key("gridEnergyProduced")
	@DefaultMessage("Grid energy produced")
	String gridEnergyProduced();

	@Key("gridInformation")
	@DefaultMessage("Grid information")
	String gridInformation();

	@Key("gridPower")
	@DefaultMessage("Grid power")
	String gridPower();

	@Key("highValue")
	@DefaultMessage("high")
	String highValue();

	@Key("hoppecke_6v_4_opzv_250")
	@DefaultMessage("Hoppecke 6V 4 OPzV 250")
	String hoppecke_6v_4_opzv_250();

	@Key("hoppecke_6v_5_opzv_300")
	@DefaultMessage("Hoppecke 6V 5 OPzV 300")
	String hoppecke_6v_5_opzv_300();

	@Key("hoppecke_6v_6_opzv_370")
	@DefaultMessage("Hoppecke 6V 6 OPzV 370")
	String hoppecke_6v_6_opzv_370();

	@Key("i10")
	@DefaultMessage("I10")
	String i10();

	@Key("iAgree")
	@DefaultMessage("I agree")
	String iAgree();

	@Key("incrementRate")
	@DefaultMessage("Increment rate")
	String incrementRate();

	@Key("install")
	@DefaultMessage("Install")
	String install();

	@Key("installAndReset")
	@DefaultMessage("Apply and reset")
	String installAndReset();

	@Key("installMessage")
	@DefaultMessage("Installing and restarting")
	String installMessage();

	@Key("installationCompany")
	@DefaultMessage("Name installation company")
	String installationCompany();

	@Key("installationError")
	@DefaultMessage("Installation failed, please re-install application.")
	String installationError();

	@Key("installedSolarPowerEnabled")
	@DefaultMessage("Limit on")
	String installedSolarPowerEnabled();

	@Key("installer")
	@DefaultMessage("Name installer")
	String installer();

	@Key("installerAssistance")
	@DefaultMessage("This PowerRouter needs service assistance before upgrading and configuring. Please contact PowerRouter support at helpdesk@vendor.example or +00 (0) 000 000 000 for assistance (reference: IT001).")
	String installerAssistance();

	/**
	 * The possessive uses a Unicode right quote rather than an ASCII apostrophe. Under
	 * MessageFormat rules, a single ASCII apostrophe here would start a quoted run and vanish from
	 * the output.
	 */
	@Key("installerNotice")
	@DefaultMessage("The undersigned installer hereby confirms that the following product was installed according to the client\u2019s wishes and local grid requirements:")
	String installerNotice();

	@Key("instantTripVoltage")
	@DefaultMessage("Instant trip voltage")
	String instantTripVoltage();

	@Key("internalError")
	@DefaultMessage("Internal error. Please restart the application.")
	String internalError();

	@Key("internet")
	@DefaultMessage("Internet")
	String internet();

	@Key("italian")
	@DefaultMessage("Italian")
	String italian();

	@Key("italy")
	@DefaultMessage("Italy")
	String italy();

	@Key("italyCei")
	@DefaultMessage("Italy CEI 2015")
	String italyCei();

	@Key("italyObsolete")
	@DefaultMessage("Italy obsolete")
	String italyObsolete();

	@Key("january")
	@DefaultMessage("January")
	String january();

	@Key("july")
	@DefaultMessage("July")
	String july();

	@Key("june")
	@DefaultMessage("June")
	String june();

	@Key("languagePageTitle")
	@DefaultMessage("Your language")
	String languagePageTitle();

	@Key("latestFirmwareVersionMessage")
	@DefaultMessage("You have the latest firmware version")
	String latestFirmwareVersionMessage();

	/**
	 * Three lead-acid labels exist: plain, and with the voltage placed before the chemistry. Each
	 * is its own key, so the voltage forms cannot be built from this one.
	 */
	@Key("lead_acid")
	@DefaultMessage("Lead acid")
	String lead_acid();

	@Key("lead_acid_24_V")
	@DefaultMessage("24 V lead acid")
	String lead_acid_24_V();

	@Key("lead_acid_48_V")
	@DefaultMessage("48 V lead acid")
	String lead_acid_48_V();

	@Key("lg")
	@DefaultMessage("LG")
	String lg();

	/**
	 * Only four line labels exist, numbered 1 to 4. With no index argument, another line needs a
	 * new key.
	 */
	@Key("line1")
	@DefaultMessage("Line 1")
	String line1();

	@Key("line2")
	@DefaultMessage("Line 2")
	String line2();

	@Key("line3")
	@DefaultMessage("Line 3")
	String line3();

	@Key("line4")
	@DefaultMessage("Line 4")
	String line4();

	@Key("lithium_ion")
	@DefaultMessage("Lithium ion")
	String lithium_ion();

	@Key("load")
	@DefaultMessage("Load")
	String load();

	@Key("loadConfiguration")
	@DefaultMessage("load configuration")
	String loadConfiguration();

	@Key("loadConfigurationErrorTitle")
	@DefaultMessage("File loading failed")
	String loadConfigurationErrorTitle();

	@Key("loadManagment")
	@DefaultMessage("Energy management")
	String loadManagment();

	@Key("local")
	@DefaultMessage("Local")
	String local();

	@Key("localAcPowerOut")
	@DefaultMessage("Local AC power out")
	String localAcPowerOut();

	@Key("localEnergyConsumed")
	@DefaultMessage("Local energy consumed")
	String localEnergyConsumed();

	@Key("localInformation")
	@DefaultMessage("Local connection information")
	String localInformation();

	@Key("localOut")
	@DefaultMessage("Local connection")
	String localOut();

	/**
	 * The key is localPower, but the default is the bare word "Power", the same as power(). The
	 * two keys can still differ per locale.
	 */
	@Key("localPower")
	@DefaultMessage("Power")
	String localPower();

	@Key("location")
	@DefaultMessage("Location")
	String location();

	@Key("lowValue")
	@DefaultMessage("low")
	String lowValue();

	@Key("lowVoltageAlarm")
	@DefaultMessage("Low voltage alarm")
	String lowVoltageAlarm();

	@Key("maintenance")
	@DefaultMessage("Maintenance")
	String maintenance();

	@Key("march")
	@DefaultMessage("March")
	String march();

	@Key("max10MinAvg")
	@DefaultMessage("Max 10 min avg")
	String max10MinAvg();

	@Key("maxChargeCurrent")
	@DefaultMessage("Max charge current")
	String maxChargeCurrent();

	@Key("maxChargeVoltage")
	@DefaultMessage("Max charge voltage")
	String maxChargeVoltage();

	@Key("maxCurrentFromGrid")
	@DefaultMessage("Max current from grid")
	String maxCurrentFromGrid();

	@Key("maxCurrentToGrid")
	@DefaultMessage("Max current to grid")
	String maxCurrentToGrid();

	@Key("maxLength")
	@DefaultMessage("Max length")
	String maxLength();

	@Key("maxPowerFromBattery")
	@DefaultMessage("Max power from battery")
	String maxPowerFromBattery();

	@Key("maximumActiveTime")
	@DefaultMessage("Maximum active time")
	String maximumActiveTime();

	@Key("may")
	@DefaultMessage("May")
	String may();

	@Key("minimumActiveTime")
	@DefaultMessage("Minimum active time")
	String minimumActiveTime();

	@Key("mode")
	@DefaultMessage("Mode")
	String mode();

	@Key("moduleTemperature")
	@DefaultMessage("Module temperature")
	String moduleTemperature();

	@Key("name")
	@DefaultMessage("Name")
	String name();

	@Key("netherlands")
	@DefaultMessage("Netherlands")
	String netherlands();

	@Key("newText")
	@DefaultMessage("New")
	String newText();

	/**
	 * The sentence ends with a colon and no location. The location must be shown after this text,
	 * since no argument carries it.
	 */
	@Key("newToolVersionAvailableText")
	@DefaultMessage("A new Install Tool version is available. Please download and install it from:")
	String newToolVersionAvailableText();

	@Key("newToolVersionAvailableTitle")
	@DefaultMessage("New Install Tool")
	String newToolVersionAvailableTitle();

	@Key("norm")
	@DefaultMessage("Norm")
	String norm();

	@Key("normal")
	@DefaultMessage("Normal")
	String normal();

	@Key("notAllowed")
	@DefaultMessage("Not allowed")
	String notAllowed();

	@Key("notConfigured")
	@DefaultMessage("Not configured")
	String notConfigured();

	@Key("notNow")
	@DefaultMessage("Not now")
	String notNow();

	/**
	 * Despite the key name, the default reads "Not executed". It matches the wording of
	 * selfTestNotPerfomed above rather than the word "tested".
	 */
	@Key("notTested")
	@DefaultMessage("Not executed")
	String notTested();

	@Key("november")
	@DefaultMessage("November")
	String november();

	@Key("october")
	@DefaultMessage("October")
	String october();

	@Key("off")
	@DefaultMessage("Off")
	String off();

	@Key("oldSoftwareVersionError")
	@DefaultMessage("You have an old version of the software. Please update your software.")
	String oldSoftwareVersionError();

	@Key("on")
	@DefaultMessage("On")
	String on();

	@Key("others")
	@DefaultMessage("Others")
	String others();

	@Key("packTemperature")
	@DefaultMessage("Pack temperature")
	String packTemperature();

	@Key("partNumber")
	@DefaultMessage("Part nr")
	String partNumber();

	@Key("passwordAuthorisationWarning")
	@DefaultMessage("After entering your password, you can adjust settings which may impact the acceptance related to local laws or regulations. Adjusting battery settings may affect your battery warranty.")
	String passwordAuthorisationWarning();

	@Key("pdfErrorContent")
	@DefaultMessage("Error happened while trying to generate PDF report.")
	String pdfErrorContent();

	@Key("pdfErrorTitle")
	@DefaultMessage("Generating PDF report error")
	String pdfErrorTitle();

	@Key("phase1")
	@DefaultMessage("Phase 1")
	String phase1();

	@Key("phase2")
	@DefaultMessage("Phase 2")
	String phase2();

	@Key("phase3")
	@DefaultMessage("Phase 3")
	String phase3();

	@Key("phases")
	@DefaultMessage("Phases")
	String phases();

	@Key("poland")
	@DefaultMessage("Poland")
	String poland();

	@Key("portugal")
	@DefaultMessage("Portugal")
	String portugal();

	@Key("powerPhase1")
	@DefaultMessage("Power phase 1")
	String powerPhase1();

	@Key("powerPhase2")
	@DefaultMessage("Power phase 2")
	String powerPhase2();

	@Key("powerPhase3")
	@DefaultMessage("Power phase 3")
	String powerPhase3();

	@Key("processingConfigurationFileError")
	@DefaultMessage("Invalid file format")
	String processingConfigurationFileError();

	@Key("product")
	@DefaultMessage("Product")
	String product();

	@Key("productType")
	@DefaultMessage("Product type")
	String productType();

	@Key("productionBatteryConTotal")
	@DefaultMessage("Production battery con total")
	String productionBatteryConTotal();

	@Key("productionBatteryProTotal")
	@DefaultMessage("Production battery pro total")
	String productionBatteryProTotal();

	@Key("productionFromGridTotal")
	@DefaultMessage("Production from grid total")
	String productionFromGridTotal();

	/**
	 * The key has a 1 in it, but the default reads "Production solar total" with no number.
	 * Screens show the text, not the key.
	 */
	@Key("productionSolar1Total")
	@DefaultMessage("Production solar total")
	String productionSolar1Total();

	@Key("productionToGridLastMonth")
	@DefaultMessage("Production to grid last month")
	String productionToGridLastMonth();

	@Key("productionToGridLastWeek")
	@DefaultMessage("Production to grid last week")
	String productionToGridLastWeek();

	@Key("productionToGridLastYear")
	@DefaultMessage("Production to grid last year")
	String productionToGridLastYear();

	@Key("productionToGridMonth")
	@DefaultMessage("Production to grid month")
	String productionToGridMonth();

	@Key("productionToGridToday")
	@DefaultMessage("Production to grid today")
	String productionToGridToday();

	/**
	 * The grid-production labels differ only by period. Each period has its own key, so adding a
	 * period means adding a key and translating it.
	 */
	@Key("productionToGridTotal")
	@DefaultMessage("Production to grid total")
	String productionToGridTotal();

	@Key("productionToGridWeek")
	@DefaultMessage("Production to grid week")
	String productionToGridWeek();

	@Key("productionToGridYear")
	@DefaultMessage("Production to grid year")
	String productionToGridYear();

	@Key("productionToGridYesterday")
	@DefaultMessage("Production to grid yesterday")
	String productionToGridYesterday();

	@Key("protection")
	@DefaultMessage("Protection")
	String protection();

	@Key("protectionVoltageValue")
	@DefaultMessage("protection voltage")
	String protectionVoltageValue();

	@Key("reactivePower")
	@DefaultMessage("Reactive power")
	String reactivePower();

	@Key("readingSystemInformation")
	@DefaultMessage("Reading system identification")
	String readingSystemInformation();

	@Key("readingUserConfiguration")
	@DefaultMessage("Reading configuration")
	String readingUserConfiguration();

	/**
	 * These two defaults are relay designators, not words. A locale that leaves them out falls
	 * back to the same designators.
	 */
	@Key("relay1")
	@DefaultMessage("K201")
	String relay1();

	@Key("relay2")
	@DefaultMessage("K202")
	String relay2();

	@Key("result")
	@DefaultMessage("Result")
	String result();

	@Key("retry")
	@DefaultMessage("Retry")
	String retry();

	@Key("revert")
	@DefaultMessage("Revert")
	String revert();

	@Key("safeTemperature")
	@DefaultMessage("Safe temperature")
	String safeTemperature();

	@Key("safeVoltage")
	@DefaultMessage("Safe voltage")
	String safeVoltage();

	@Key("saft_li_ion_4kWh")
	@DefaultMessage("Saft Li-ion 4 kWh")
	String saft_li_ion_4kWh();

	@Key("saveConfiguration")
	@DefaultMessage("save configuration")
	String saveConfiguration();

	@Key("selfUse")
	@DefaultMessage("Self consumption")
	String selfUse();

	@Key("selfusePower")
	@DefaultMessage("Self consumption power")
	String selfusePower();

	@Key("sensor")
	@DefaultMessage("Sensor")
	String sensor();

	@Key("sensorStatus")
	@DefaultMessage("Sensor status")
	String sensorStatus();

	@Key("september")
	@DefaultMessage("September")
	String september();

	@Key("slope")
	@DefaultMessage("Slope")
	String slope();

	@Key("slow")
	@DefaultMessage("Slow")
	String slow();

	@Key("soc100LongCurrentLimit")
	@DefaultMessage("SOC 100% long")
	String soc100LongCurrentLimit();

	@Key("soc100LongDuration")
	@DefaultMessage("SOC 100% long duration")
	String soc100LongDuration();

	@Key("soc100ShortCurrentLimit")
	@DefaultMessage("SOC 100% short")
	String soc100ShortCurrentLimit();

	@Key("soc100ShortDuration")
	@DefaultMessage("SOC 100 short duration")
	String soc100ShortDuration();

	/**
	 * The Java escapes put literal double quotes around the inner phrase. MessageFormat gives
	 * double quotes no special meaning, so they display as written.
	 */
	@Key("soc95CurrentLimit")
	@DefaultMessage("Clear \"empty batt\" at")
	String soc95CurrentLimit();

	@Key("socChargeLimits")
	@DefaultMessage("SOC charge limits")
	String socChargeLimits();

	@Key("solarpowerUsed")
	@DefaultMessage("Solar power used")
	String solarpowerUsed();

	@Key("spiVersion")
	@DefaultMessage("SPI version")
	String spiVersion();

	@Key("standby")
	@DefaultMessage("Standby")
	String standby();

	@Key("standbyTimer")
	@DefaultMessage("Standby timer")
	String standbyTimer();

	@Key("start")
	@DefaultMessage("Start")
	String start();

	@Key("startDate")
	@DefaultMessage("Start date")
	String startDate();

	@Key("startPEMax")
	@DefaultMessage("Start (P/PEmax)")
	String startPEMax();

	@Key("startTime")
	@DefaultMessage("Start time")
	String startTime();

	@Key("stateOfCharge")
	@DefaultMessage("State of charge")
	String stateOfCharge();

	@Key("switzerland")
	@DefaultMessage("Switzerland")
	String switzerland();

	@Key("tenMinAvg")
	@DefaultMessage("10 minute average")
	String tenMinAvg();

	@Key("test")
	@DefaultMessage("Test")
	String test();

	@Key("testResult")
	@DefaultMessage("Test result")
	String testResult();

	@Key("tooOldConfigurationFileError")
	@DefaultMessage("This configuration version is too old.")
	String tooOldConfigurationFileError();

	@Key("toolingVersion")
	@DefaultMessage("Tooling version")
	String toolingVersion();

	@Key("tripLevel")
	@DefaultMessage("Trip level")
	String tripLevel();

	@Key("tripTime")
	@DefaultMessage("trip time")
	String tripTime();

	@Key("tripTimeLimit")
	@DefaultMessage("Trip time limit")
	String tripTimeLimit();

	@Key("tryAgain")
	@DefaultMessage("Try again")
	String tryAgain();

	@Key("turkey")
	@DefaultMessage("Turkey")
	String turkey();

	@Key("type")
	@DefaultMessage("Type")
	String type();

	@Key("uk")
	@DefaultMessage("United Kingdom")
	String uk();

	/**
	 * Unit symbols are separate keys so a locale can change a symbol without editing any label.
	 * Each returns only the symbol, which the caller places after a value.
	 */
	@Key("unit_amper")
	@DefaultMessage("A")
	String unit_amper();

	@Key("unit_amper_per_100_amper_hour")
	@DefaultMessage("A/100 Ah")
	String unit_amper_per_100_amper_hour();

	@Key("unit_ampereHour")
	@DefaultMessage("Ah")
	String unit_ampereHour();

	/**
	 * The escape produces the degree sign followed by C. Writing the raw character instead would
	 * depend on the encoding of the source and the translation files.
	 */
	@Key("unit_celizious")
	@DefaultMessage("\u00b0C")
	String unit_celizious();

	@Key("unit_hertz")
	@DefaultMessage("Hz")
	String unit_hertz();

	@Key("unit_mili_second")
	@DefaultMessage("ms")
	String unit_mili_second();

	@Key("unit_minute")
	@DefaultMessage("min")
	String unit_minute();

	/**
	 * A percent sign has no special meaning in MessageFormat, so this returns exactly "%".
	 */
	@Key("unit_percent")
	@DefaultMessage("%")
	String unit_percent();

	@Key("unit_second")
	@DefaultMessage("sec")
	String unit_second();

	/**
	 * This one-letter "s" is kept apart from unit_second, which reads "sec". The key chosen sets
	 * the displayed width.
	 */
	@Key("unit_second_short")
	@DefaultMessage("s")
	String unit_second_short();

	@Key("unit_volt")
	@DefaultMessage("V")
	String unit_volt();

	@Key("unit_volt_norm")
	@DefaultMessage("Vn")
	String unit_volt_norm();

	@Key("unit_volt_per_sec")
	@DefaultMessage("V/s")
	String unit_volt_per_sec();

	@Key("unit_watt")
	@DefaultMessage("W")
	String unit_watt();

	@Key("unit_wattHour")
	@DefaultMessage("Wh")
	String unit_wattHour();

	@Key("unit_wattP")
	@DefaultMessage("Wp")
	String unit_wattP();

	@Key("unit_weeks")
	@DefaultMessage("Week(s)")
	String unit_weeks();

	@Key("unknown")
	@DefaultMessage("Unknown")
	String unknown();

	@Key("unlimited")
	@DefaultMessage("Unlimited")
	String unlimited();

	@Key("unsupportedFileFormatError")
	@DefaultMessage("Unsupported file format")
	String unsupportedFileFormatError();

	@Key("updateFirmware")
	@DefaultMessage("Update firmware")
	String updateFirmware();

	@Key("updatesDownloadConfirm")
	@DefaultMessage("Download Updates")
	String updatesDownloadConfirm();

	@Key("updatesDownloadFailedNotification")
	@DefaultMessage("Connection could not be established, please try again later.")
	String updatesDownloadFailedNotification();

	@Key("updatesDownloadFailedTitle")
	@DefaultMessage("Download update failed")
	String updatesDownloadFailedTitle();

	@Key("updatesDownloadedTitle")
	@DefaultMessage("Downloading updates completed")
	String updatesDownloadedTitle();

	/**
	 * The method takes no argument, so the returned text still contains the literal "%s". GWT
	 * Messages does not fill that form of placeholder; its own argument slots use braces.
	 */
	@Key("updatesDownloadingNotification")
	@DefaultMessage("Downloading updates %s")
	String updatesDownloadingNotification();

	@Key("updatesDownloadingTitle")
	@DefaultMessage("Downloading...")
	String updatesDownloadingTitle();

	@Key("updatesUpToDateTitle")
	@DefaultMessage("No updates available")
	String updatesUpToDateTitle();

	@Key("url")
	@DefaultMessage("URL")
	String url();

	@Key("validRange")
	@DefaultMessage("Valid range")
	String validRange();

	@Key("value")
	@DefaultMessage("Value")
	String value();

	@Key("viewErrorLog")
	@DefaultMessage("View error log")
	String viewErrorLog();

	@Key("voltageActivate")
	@DefaultMessage("Voltage activate")
	String voltageActivate();

	@Key("voltageDeactivate")
	@DefaultMessage("Voltage deactivate")
	String voltageDeactivate();

	/**
	 * The key names island mode, but the default is just "Voltage", the same as voltage(). It
	 * stays a separate entry so it can be translated apart.
	 */
	@Key("voltageIslandMode")
	@DefaultMessage("Voltage")
	String voltageIslandMode();

	@Key("voltagePhase1")
	@DefaultMessage("Voltage phase 1")
	String voltagePhase1();

	@Key("voltagePhase2")
	@DefaultMessage("Voltage phase 2")
	String voltagePhase2();

	@Key("voltagePhase3")
	@DefaultMessage("Voltage phase 3")
	String voltagePhase3();

	@Key("voltagePowerControl")
	@DefaultMessage("Voltage power control")
	String voltagePowerControl();

	@Key("weekday")
	@DefaultMessage("Weekday")
	String weekday();

	@Key("whenGridConnected")
	@DefaultMessage("When grid connected")
	String whenGridConnected();

	@Key("whenGridDisconnected")
	@DefaultMessage("When grid disconnected")
	String whenGridDisconnected();

	@Key("winterMode")
	@DefaultMessage("Winter mode")
	String winterMode();

	/**
	 * This text, like aMaximumOf, ends mid-phrase. The delay value and its unit must follow it,
	 * and the unit can come from one of the unit_ keys above.
	 */
	@Key("withDelayOf")
	@DefaultMessage("With a delay of")
	String withDelayOf();
	
}
