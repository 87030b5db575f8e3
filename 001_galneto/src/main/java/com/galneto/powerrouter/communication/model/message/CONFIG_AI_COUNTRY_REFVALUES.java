/*
 * Defines the messages of one command and converts values between raw byte arrays and typed Long
 * values: a request with one country-code field, a data response with 26 UINT16_T fields, an
 * acknowledge with no fields, and an error message with one UINT8_T code. Each nested class builds
 * a static MessageDef, adds its AttributeDefs in a static initializer and registers most
 * definitions on the shared static command, so registration happens only when that nested class is
 * first initialized. Instances store values as attributes looked up by name, and typed getters and
 * setters convert them through each definition's converter. Request.parseResponse turns reply
 * bytes into a Response, falling back to an error message.
 */
package com.galneto.powerrouter.communication.model.message;

import com.galneto.exception.ParsingException;
import com.galneto.powerrouter.communication.Attribute;
import com.galneto.powerrouter.communication.AttributeDef;
import com.galneto.powerrouter.communication.CommandDef;
import com.galneto.powerrouter.communication.InterfaceVersionNumber;
import com.galneto.powerrouter.communication.MessageDef;
import com.galneto.powerrouter.communication.MessageType;
import com.galneto.powerrouter.communication.PowerRouterMessage;
import com.galneto.powerrouter.communication.PowerRouterMessageWithError;
import com.galneto.powerrouter.communication.PowerRouterMessageWithResponse;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Groups the four message classes of one command around the static command field that each of
 * their definitions is built with.
 */
public class CONFIG_AI_COUNTRY_REFVALUES {
  /**
   * Shared by all four nested classes: Request, Response and Acknowledge each hand their
   * MessageDef to this object through a different setter, and ErrorResponse only passes it to its
   * MessageDef constructor. The field is public and not final, so each definition keeps whichever
   * CommandDef object the field held when that nested class was initialized.
   */
  public static CommandDef command = new CommandDef(5637, "USB_CONFIG_AI_COUNTRY_REFVALUES");
  private static final Logger logger = LoggerFactory.getLogger(CONFIG_AI_COUNTRY_REFVALUES.class);

  /**
   * Request side of the command; its only field is the country code, and its type parameter makes
   * parseResponse return a Response.
   */
  public static class Request extends PowerRouterMessageWithResponse<Response> {
    /**
     * Created once when Request is initialized and passed to every Request constructor, so all
     * Request instances share this one definition.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
    /**
     * Declared UINT16_T with a NumericConverter and no validator, since the third argument is
     * null. It is a separate object from Response.CountryCode even though both use the name
     * CountryCode, so the Request getter and setter convert only through this one.
     */
    public static AttributeDef<Long> CountryCode = new AttributeDef<>("CountryCode", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    static {
      // Runs once, the first time Request is initialized; until then the command has no
      // request-data definition from this class.
      messageDef.addAttribute(CountryCode);
      command.setUsbRequestData(messageDef);
    }

    /**
     * Builds an empty request bound to the given interface version; parse uses this form so the
     * decoded request keeps the caller's version.
     */
    public Request(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    /**
     * No-version form; the one-argument convenience constructor below delegates here, so a request
     * built from only a country code takes whatever version the base class gives when none is
     * passed.
     */
    public Request() {
      super(messageDef);
    }

    /**
     * A null country code leaves the attribute unset, because setCountryCode returns early on null
     * instead of throwing.
     */
    public Request(Long CountryCode) {
      this();
      setCountryCode(CountryCode);
    }

    /**
     * Same as the constructor above but keeps the given version; it calls super directly rather
     * than going through this(version), with the same result.
     */
    public Request(InterfaceVersionNumber version, Long CountryCode) {
      super(version, messageDef);
      setCountryCode(CountryCode);
    }

    /**
     * Decodes reply bytes in up to two attempts, both with this request's version: first as a data
     * Response, then as an ErrorResponse. A ParsingException leaves this method only when both
     * attempts fail.
     */
    @Override
    public Response parseResponse(byte[] data) throws com.galneto.exception.ParsingException {
      try {
        // The fully qualified name refers to the nested Response class of this file; any
        // ParsingException raised while filling it sends control to the error path below.
        return com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES.Response.parse(getVersion(), data);
      } catch ( ParsingException e ) {
        // not a data response: try to read it as an error message instead
        try {
          // Uses the same version as the first attempt; if this also fails, the catch below keeps
          // only this second failure as the cause.
          ErrorResponse errorResponse = ErrorResponse.parse(getVersion(), data);
          // The error is carried inside a Response made with the no-argument constructor, so the
          // success paths always return a Response and the caller tells them apart through its
          // error message, not through the data getters.
          Response result = new Response();
          result.setErrorMessage(errorResponse);
          return result;
        } catch ( com.galneto.exception.ParsingException e1 ) {
          // Wraps the error-message failure e1; the data-response failure e caught above is not
          // attached to the new exception.
          throw new com.galneto.exception.ParsingException("Unknown command error message parsing failed!", e1);
        }
      }
    }

    /**
     * Creates the instance with the version first, then fills its attributes from data; a
     * ParsingException from fromBytes propagates directly, with no error-message fallback as in
     * parseResponse.
     */
    public static Request parse(InterfaceVersionNumber version, byte[] data) throws com.galneto.exception.ParsingException {
      Request result = new Request(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Returns null when the attribute is missing or reports itself empty, and otherwise converts
     * the stored raw value to a Long through this class's UINT16_T definition.
     */
    public Long getCountryCode() {
      Attribute attribute = getAttribute("CountryCode");
      try {
        // isNotEmpty is negated here, so an attribute that exists but holds nothing also reads as
        // null rather than 0; callers that unbox the result must test for null first.
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        // The cast assumes NumericConverter returns a Long for UINT16_T; any other type would
        // raise a ClassCastException, which this method does not catch.
        return (Long)CountryCode.getConverter().toJavaValue(attribute.getValue(), CountryCode.getType());
      } catch (ConversionException e) {
        // ConversionException is checked, so it is rethrown unchecked with the raw value in the
        // message; callers never see a ConversionException from this getter.
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Writes the country code into this request; a null value is ignored rather than clearing the
     * field, so once set it can only be replaced by another number.
     */
    public void setCountryCode(Long value) {
      // The lookup guards against a message whose attributes lack CountryCode; in that case the
      // call silently does nothing.
      if (null == value || null == getAttribute("CountryCode")) {
        return;
      }
      try{
        // Looks the attribute up a second time by name and stores the converter's raw form.
        // fromJavaValue runs before setValue, so a conversion failure throws without touching the
        // stored value; what a Long outside the unsigned 16-bit span of 0 to 65535 does is up to
        // NumericConverter.
        getAttribute("CountryCode").setValue(CountryCode.getConverter().fromJavaValue(value, CountryCode.getType()));
      } catch (ConversionException e) {
        // The message names the Long that failed to convert, not a raw form, since none was
        // produced.
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

  }

  /**
   * Data reply for this command: 26 UINT16_T fields, each with a getter and setter of the same
   * shape as Request.getCountryCode and setCountryCode. Extending PowerRouterMessageWithError lets
   * a reply that was really an ErrorResponse be carried through setErrorMessage, as
   * Request.parseResponse does.
   */
  public static class Response extends PowerRouterMessageWithError<ErrorResponse> {
    /**
     * Shared by every Response; the static block below fills its attribute list, and because
     * static initialization finishes before any instance is created, the list is complete before
     * any constructor here runs.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
    /**
     * Every field definition in this class has the same shape: UINT16_T, no validator, its own new
     * NumericConverter and the same last three arguments; only the name differs. The name string
     * must match the one the getter and setter pass to getAttribute, since attributes are found by
     * string.
     */
    public static AttributeDef<Long> CountryCode = new AttributeDef<>("CountryCode", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> GridValidDelay = new AttributeDef<>("GridValidDelay", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> GridValidDelayShortInterrupt = new AttributeDef<>("GridValidDelayShortInterrupt", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> FrequencyValidMin = new AttributeDef<>("FrequencyValidMin", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> FrequencyValidMax = new AttributeDef<>("FrequencyValidMax", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> VoltageValidMin = new AttributeDef<>("VoltageValidMin", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> VoltageValidMax = new AttributeDef<>("VoltageValidMax", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> FrequencyInvalidMin = new AttributeDef<>("FrequencyInvalidMin", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> FrequencyInvalidMax = new AttributeDef<>("FrequencyInvalidMax", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> VoltageInvalidMin = new AttributeDef<>("VoltageInvalidMin", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> VoltageInvalidMax = new AttributeDef<>("VoltageInvalidMax", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> VoltageInvalid10MinuteAverage = new AttributeDef<>("VoltageInvalid10MinuteAverage", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> FrequencyInvalidMaxTime = new AttributeDef<>("FrequencyInvalidMaxTime", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> VoltageInvalidMaxTime = new AttributeDef<>("VoltageInvalidMaxTime", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> VoltageTolerance = new AttributeDef<>("VoltageTolerance", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> FrequencyTolerance = new AttributeDef<>("FrequencyTolerance", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> ShortInterruptLimit = new AttributeDef<>("ShortInterruptLimit", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> MaxDcCurrentCoarse = new AttributeDef<>("MaxDcCurrentCoarse", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> MaxDcCurrentFine = new AttributeDef<>("MaxDcCurrentFine", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> DcCurrentSwitchOffTimeCoarse = new AttributeDef<>("DcCurrentSwitchOffTimeCoarse", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> DcCurrentSwitchOffTimeFine = new AttributeDef<>("DcCurrentSwitchOffTimeFine", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> OutputFrequencyIslandMode = new AttributeDef<>("OutputFrequencyIslandMode", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> OutputVoltageIslandMode = new AttributeDef<>("OutputVoltageIslandMode", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> ReactivePowerEnable = new AttributeDef<>("ReactivePowerEnable", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    public static AttributeDef<Long> PowerLimit = new AttributeDef<>("PowerLimit", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    /**
     * Last of the 26 definitions; a new field needs a definition here, a matching addAttribute
     * call below, a getter and setter, and a new parameter in both long constructors.
     */
    public static AttributeDef<Long> VdeSettingsEnable = new AttributeDef<>("VdeSettingsEnable", ValueType.UINT16_T, null, new NumericConverter(), Integer.valueOf(1), "", "");
    static {
      // Adds the 26 definitions in declaration order; both long constructors call the setters in
      // this same order, so PowerLimit, the 25th call here, is argument 25 of the no-version
      // constructor.
      messageDef.addAttribute(CountryCode);
      messageDef.addAttribute(GridValidDelay);
      messageDef.addAttribute(GridValidDelayShortInterrupt);
      messageDef.addAttribute(FrequencyValidMin);
      messageDef.addAttribute(FrequencyValidMax);
      messageDef.addAttribute(VoltageValidMin);
      messageDef.addAttribute(VoltageValidMax);
      messageDef.addAttribute(FrequencyInvalidMin);
      messageDef.addAttribute(FrequencyInvalidMax);
      messageDef.addAttribute(VoltageInvalidMin);
      messageDef.addAttribute(VoltageInvalidMax);
      messageDef.addAttribute(VoltageInvalid10MinuteAverage);
      messageDef.addAttribute(FrequencyInvalidMaxTime);
      messageDef.addAttribute(VoltageInvalidMaxTime);
      messageDef.addAttribute(VoltageTolerance);
      messageDef.addAttribute(FrequencyTolerance);
      messageDef.addAttribute(ShortInterruptLimit);
      messageDef.addAttribute(MaxDcCurrentCoarse);
      messageDef.addAttribute(MaxDcCurrentFine);
      messageDef.addAttribute(DcCurrentSwitchOffTimeCoarse);
      messageDef.addAttribute(DcCurrentSwitchOffTimeFine);
      messageDef.addAttribute(OutputFrequencyIslandMode);
      messageDef.addAttribute(OutputVoltageIslandMode);
      messageDef.addAttribute(ReactivePowerEnable);
      messageDef.addAttribute(PowerLimit);
      messageDef.addAttribute(VdeSettingsEnable);
      // Registered only after all 26 attributes are added, and only once Response is first
      // initialized.
      command.setUsbDataResponse(messageDef);
    }

    /**
     * Version-bound empty reply; Response.parse uses it before filling attributes from bytes.
     */
    public Response(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    /**
     * Used by the error path of Request.parseResponse and by the first long constructor; no
     * attribute is set here.
     */
    public Response() {
      super(messageDef);
    }

    /**
     * Sets each field from its matching argument in addAttribute order; a null argument is skipped
     * by its setter, so new Response(5L, null, ...) stores 5 for CountryCode and leaves
     * GridValidDelay unset.
     */
    public Response(Long CountryCode, Long GridValidDelay, Long GridValidDelayShortInterrupt, Long FrequencyValidMin, Long FrequencyValidMax, Long VoltageValidMin, Long VoltageValidMax, Long FrequencyInvalidMin, Long FrequencyInvalidMax, Long VoltageInvalidMin, Long VoltageInvalidMax, Long VoltageInvalid10MinuteAverage, Long FrequencyInvalidMaxTime, Long VoltageInvalidMaxTime, Long VoltageTolerance, Long FrequencyTolerance, Long ShortInterruptLimit, Long MaxDcCurrentCoarse, Long MaxDcCurrentFine, Long DcCurrentSwitchOffTimeCoarse, Long DcCurrentSwitchOffTimeFine, Long OutputFrequencyIslandMode, Long OutputVoltageIslandMode, Long ReactivePowerEnable, Long PowerLimit, Long VdeSettingsEnable) {
      // Delegates to the no-version constructor before any setter runs, since each setter looks
      // its attribute up on the constructed object.
      this();
      setCountryCode(CountryCode);
      setGridValidDelay(GridValidDelay);
      setGridValidDelayShortInterrupt(GridValidDelayShortInterrupt);
      setFrequencyValidMin(FrequencyValidMin);
      setFrequencyValidMax(FrequencyValidMax);
      setVoltageValidMin(VoltageValidMin);
      setVoltageValidMax(VoltageValidMax);
      setFrequencyInvalidMin(FrequencyInvalidMin);
      setFrequencyInvalidMax(FrequencyInvalidMax);
      setVoltageInvalidMin(VoltageInvalidMin);
      setVoltageInvalidMax(VoltageInvalidMax);
      setVoltageInvalid10MinuteAverage(VoltageInvalid10MinuteAverage);
      setFrequencyInvalidMaxTime(FrequencyInvalidMaxTime);
      setVoltageInvalidMaxTime(VoltageInvalidMaxTime);
      setVoltageTolerance(VoltageTolerance);
      setFrequencyTolerance(FrequencyTolerance);
      setShortInterruptLimit(ShortInterruptLimit);
      setMaxDcCurrentCoarse(MaxDcCurrentCoarse);
      setMaxDcCurrentFine(MaxDcCurrentFine);
      setDcCurrentSwitchOffTimeCoarse(DcCurrentSwitchOffTimeCoarse);
      setDcCurrentSwitchOffTimeFine(DcCurrentSwitchOffTimeFine);
      setOutputFrequencyIslandMode(OutputFrequencyIslandMode);
      setOutputVoltageIslandMode(OutputVoltageIslandMode);
      setReactivePowerEnable(ReactivePowerEnable);
      setPowerLimit(PowerLimit);
      setVdeSettingsEnable(VdeSettingsEnable);
    }

    /**
     * Same as the constructor above with the version as an extra first argument, so every field
     * sits one position later: PowerLimit is argument 26 here and argument 25 there.
     */
    public Response(InterfaceVersionNumber version, Long CountryCode, Long GridValidDelay, Long GridValidDelayShortInterrupt, Long FrequencyValidMin, Long FrequencyValidMax, Long VoltageValidMin, Long VoltageValidMax, Long FrequencyInvalidMin, Long FrequencyInvalidMax, Long VoltageInvalidMin, Long VoltageInvalidMax, Long VoltageInvalid10MinuteAverage, Long FrequencyInvalidMaxTime, Long VoltageInvalidMaxTime, Long VoltageTolerance, Long FrequencyTolerance, Long ShortInterruptLimit, Long MaxDcCurrentCoarse, Long MaxDcCurrentFine, Long DcCurrentSwitchOffTimeCoarse, Long DcCurrentSwitchOffTimeFine, Long OutputFrequencyIslandMode, Long OutputVoltageIslandMode, Long ReactivePowerEnable, Long PowerLimit, Long VdeSettingsEnable) {
      super(version, messageDef);
      setCountryCode(CountryCode);
      setGridValidDelay(GridValidDelay);
      setGridValidDelayShortInterrupt(GridValidDelayShortInterrupt);
      setFrequencyValidMin(FrequencyValidMin);
      setFrequencyValidMax(FrequencyValidMax);
      setVoltageValidMin(VoltageValidMin);
      setVoltageValidMax(VoltageValidMax);
      setFrequencyInvalidMin(FrequencyInvalidMin);
      setFrequencyInvalidMax(FrequencyInvalidMax);
      setVoltageInvalidMin(VoltageInvalidMin);
      setVoltageInvalidMax(VoltageInvalidMax);
      setVoltageInvalid10MinuteAverage(VoltageInvalid10MinuteAverage);
      setFrequencyInvalidMaxTime(FrequencyInvalidMaxTime);
      setVoltageInvalidMaxTime(VoltageInvalidMaxTime);
      setVoltageTolerance(VoltageTolerance);
      setFrequencyTolerance(FrequencyTolerance);
      setShortInterruptLimit(ShortInterruptLimit);
      setMaxDcCurrentCoarse(MaxDcCurrentCoarse);
      setMaxDcCurrentFine(MaxDcCurrentFine);
      setDcCurrentSwitchOffTimeCoarse(DcCurrentSwitchOffTimeCoarse);
      setDcCurrentSwitchOffTimeFine(DcCurrentSwitchOffTimeFine);
      setOutputFrequencyIslandMode(OutputFrequencyIslandMode);
      setOutputVoltageIslandMode(OutputVoltageIslandMode);
      setReactivePowerEnable(ReactivePowerEnable);
      setPowerLimit(PowerLimit);
      setVdeSettingsEnable(VdeSettingsEnable);
    }

    /**
     * Builds a version-bound empty reply and lets fromBytes fill it; there is no error fallback
     * here, so a ParsingException goes straight to the caller, and Request.parseResponse is what
     * catches it.
     */
    public static Response parse(InterfaceVersionNumber version, byte[] data) throws com.galneto.exception.ParsingException {
      Response result = new Response(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Converts through Response.CountryCode, not Request.CountryCode; both are UINT16_T, but they
     * are separate definition objects.
     */
    public Long getCountryCode() {
      Attribute attribute = getAttribute("CountryCode");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)CountryCode.getConverter().toJavaValue(attribute.getValue(), CountryCode.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 1 of the no-version long constructor and argument 2 of the versioned one; a null
     * keeps whatever value fromBytes or an earlier call stored.
     */
    public void setCountryCode(Long value) {
      if (null == value || null == getAttribute("CountryCode")) {
        return;
      }
      try{
        getAttribute("CountryCode").setValue(CountryCode.getConverter().fromJavaValue(value, CountryCode.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Returns null rather than 0 when the attribute is absent or empty, so unboxing the result
     * without a null check would throw NullPointerException.
     */
    public Long getGridValidDelay() {
      Attribute attribute = getAttribute("GridValidDelay");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)GridValidDelay.getConverter().toJavaValue(attribute.getValue(), GridValidDelay.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 2 of the no-version long constructor and argument 3 of the versioned one; a
     * conversion failure becomes IllegalStateException.
     */
    public void setGridValidDelay(Long value) {
      if (null == value || null == getAttribute("GridValidDelay")) {
        return;
      }
      try{
        getAttribute("GridValidDelay").setValue(GridValidDelay.getConverter().fromJavaValue(value, GridValidDelay.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Same lookup-then-convert steps as getGridValidDelay; if getAttribute returns null for this
     * name string, the method returns null rather than throwing.
     */
    public Long getGridValidDelayShortInterrupt() {
      Attribute attribute = getAttribute("GridValidDelayShortInterrupt");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)GridValidDelayShortInterrupt.getConverter().toJavaValue(attribute.getValue(), GridValidDelayShortInterrupt.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 3 (versioned: 4). The value passes through NumericConverter.fromJavaValue with
     * UINT16_T before being stored under this name.
     */
    public void setGridValidDelayShortInterrupt(Long value) {
      if (null == value || null == getAttribute("GridValidDelayShortInterrupt")) {
        return;
      }
      try{
        getAttribute("GridValidDelayShortInterrupt").setValue(GridValidDelayShortInterrupt.getConverter().fromJavaValue(value, GridValidDelayShortInterrupt.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * A stored raw value that the converter rejects surfaces as IllegalStateException, which
     * callers need not declare.
     */
    public Long getFrequencyValidMin() {
      Attribute attribute = getAttribute("FrequencyValidMin");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)FrequencyValidMin.getConverter().toJavaValue(attribute.getValue(), FrequencyValidMin.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 4 (versioned: 5); a null leaves any earlier value in place.
     */
    public void setFrequencyValidMin(Long value) {
      if (null == value || null == getAttribute("FrequencyValidMin")) {
        return;
      }
      try{
        getAttribute("FrequencyValidMin").setValue(FrequencyValidMin.getConverter().fromJavaValue(value, FrequencyValidMin.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Nothing here ties this value to FrequencyValidMin; each field is read and converted on its
     * own, so an order between the two is not checked.
     */
    public Long getFrequencyValidMax() {
      Attribute attribute = getAttribute("FrequencyValidMax");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)FrequencyValidMax.getConverter().toJavaValue(attribute.getValue(), FrequencyValidMax.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 5 (versioned: 6); setting it does not check it against FrequencyValidMin.
     */
    public void setFrequencyValidMax(Long value) {
      if (null == value || null == getAttribute("FrequencyValidMax")) {
        return;
      }
      try{
        getAttribute("FrequencyValidMax").setValue(FrequencyValidMax.getConverter().fromJavaValue(value, FrequencyValidMax.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Looks the attribute up once and reuses that reference both for conversion and for the error
     * message.
     */
    public Long getVoltageValidMin() {
      Attribute attribute = getAttribute("VoltageValidMin");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)VoltageValidMin.getConverter().toJavaValue(attribute.getValue(), VoltageValidMin.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 6 (versioned: 7); the early return covers both a null value and a missing
     * attribute.
     */
    public void setVoltageValidMin(Long value) {
      if (null == value || null == getAttribute("VoltageValidMin")) {
        return;
      }
      try{
        getAttribute("VoltageValidMin").setValue(VoltageValidMin.getConverter().fromJavaValue(value, VoltageValidMin.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Like every getter here, it never returns a default; absent or empty means null.
     */
    public Long getVoltageValidMax() {
      Attribute attribute = getAttribute("VoltageValidMax");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)VoltageValidMax.getConverter().toJavaValue(attribute.getValue(), VoltageValidMax.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 7 (versioned: 8); no check against VoltageValidMin is made here.
     */
    public void setVoltageValidMax(Long value) {
      if (null == value || null == getAttribute("VoltageValidMax")) {
        return;
      }
      try{
        getAttribute("VoltageValidMax").setValue(VoltageValidMax.getConverter().fromJavaValue(value, VoltageValidMax.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Converted independently of FrequencyInvalidMax; the two are separate UINT16_T attributes
     * with separate converters.
     */
    public Long getFrequencyInvalidMin() {
      Attribute attribute = getAttribute("FrequencyInvalidMin");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)FrequencyInvalidMin.getConverter().toJavaValue(attribute.getValue(), FrequencyInvalidMin.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 8 (versioned: 9); fromJavaValue runs before setValue, so a failed conversion leaves
     * the old value.
     */
    public void setFrequencyInvalidMin(Long value) {
      if (null == value || null == getAttribute("FrequencyInvalidMin")) {
        return;
      }
      try{
        getAttribute("FrequencyInvalidMin").setValue(FrequencyInvalidMin.getConverter().fromJavaValue(value, FrequencyInvalidMin.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Returns null for an unset attribute, the same way as the other UINT16_T getters.
     */
    public Long getFrequencyInvalidMax() {
      Attribute attribute = getAttribute("FrequencyInvalidMax");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)FrequencyInvalidMax.getConverter().toJavaValue(attribute.getValue(), FrequencyInvalidMax.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 9 (versioned: 10).
     */
    public void setFrequencyInvalidMax(Long value) {
      if (null == value || null == getAttribute("FrequencyInvalidMax")) {
        return;
      }
      try{
        getAttribute("FrequencyInvalidMax").setValue(FrequencyInvalidMax.getConverter().fromJavaValue(value, FrequencyInvalidMax.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * The (Long) cast relies on the converter result type; a non-Long would raise
     * ClassCastException outside the try block's catch.
     */
    public Long getVoltageInvalidMin() {
      Attribute attribute = getAttribute("VoltageInvalidMin");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)VoltageInvalidMin.getConverter().toJavaValue(attribute.getValue(), VoltageInvalidMin.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 10 (versioned: 11).
     */
    public void setVoltageInvalidMin(Long value) {
      if (null == value || null == getAttribute("VoltageInvalidMin")) {
        return;
      }
      try{
        getAttribute("VoltageInvalidMin").setValue(VoltageInvalidMin.getConverter().fromJavaValue(value, VoltageInvalidMin.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Null when the attribute is missing or empty, otherwise the converted Long.
     */
    public Long getVoltageInvalidMax() {
      Attribute attribute = getAttribute("VoltageInvalidMax");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)VoltageInvalidMax.getConverter().toJavaValue(attribute.getValue(), VoltageInvalidMax.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 11 (versioned: 12).
     */
    public void setVoltageInvalidMax(Long value) {
      if (null == value || null == getAttribute("VoltageInvalidMax")) {
        return;
      }
      try{
        getAttribute("VoltageInvalidMax").setValue(VoltageInvalidMax.getConverter().fromJavaValue(value, VoltageInvalidMax.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Read like the other fields; no averaging or arithmetic happens in this class, the value is
     * only converted.
     */
    public Long getVoltageInvalid10MinuteAverage() {
      Attribute attribute = getAttribute("VoltageInvalid10MinuteAverage");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)VoltageInvalid10MinuteAverage.getConverter().toJavaValue(attribute.getValue(), VoltageInvalid10MinuteAverage.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 12 (versioned: 13); the value is stored as given after conversion, with no
     * arithmetic applied.
     */
    public void setVoltageInvalid10MinuteAverage(Long value) {
      if (null == value || null == getAttribute("VoltageInvalid10MinuteAverage")) {
        return;
      }
      try{
        getAttribute("VoltageInvalid10MinuteAverage").setValue(VoltageInvalid10MinuteAverage.getConverter().fromJavaValue(value, VoltageInvalid10MinuteAverage.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Converted through its own definition's NumericConverter and UINT16_T type.
     */
    public Long getFrequencyInvalidMaxTime() {
      Attribute attribute = getAttribute("FrequencyInvalidMaxTime");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)FrequencyInvalidMaxTime.getConverter().toJavaValue(attribute.getValue(), FrequencyInvalidMaxTime.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 13 (versioned: 14).
     */
    public void setFrequencyInvalidMaxTime(Long value) {
      if (null == value || null == getAttribute("FrequencyInvalidMaxTime")) {
        return;
      }
      try{
        getAttribute("FrequencyInvalidMaxTime").setValue(FrequencyInvalidMaxTime.getConverter().fromJavaValue(value, FrequencyInvalidMaxTime.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Null-on-empty, convert-otherwise, as for every field of this reply.
     */
    public Long getVoltageInvalidMaxTime() {
      Attribute attribute = getAttribute("VoltageInvalidMaxTime");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)VoltageInvalidMaxTime.getConverter().toJavaValue(attribute.getValue(), VoltageInvalidMaxTime.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 14 (versioned: 15).
     */
    public void setVoltageInvalidMaxTime(Long value) {
      if (null == value || null == getAttribute("VoltageInvalidMaxTime")) {
        return;
      }
      try{
        getAttribute("VoltageInvalidMaxTime").setValue(VoltageInvalidMaxTime.getConverter().fromJavaValue(value, VoltageInvalidMaxTime.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * The error message includes the raw attribute value that failed conversion.
     */
    public Long getVoltageTolerance() {
      Attribute attribute = getAttribute("VoltageTolerance");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)VoltageTolerance.getConverter().toJavaValue(attribute.getValue(), VoltageTolerance.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 15 (versioned: 16).
     */
    public void setVoltageTolerance(Long value) {
      if (null == value || null == getAttribute("VoltageTolerance")) {
        return;
      }
      try{
        getAttribute("VoltageTolerance").setValue(VoltageTolerance.getConverter().fromJavaValue(value, VoltageTolerance.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Returns null when unset, so callers comparing it with VoltageTolerance must handle null on
     * either side.
     */
    public Long getFrequencyTolerance() {
      Attribute attribute = getAttribute("FrequencyTolerance");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)FrequencyTolerance.getConverter().toJavaValue(attribute.getValue(), FrequencyTolerance.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 16 (versioned: 17).
     */
    public void setFrequencyTolerance(Long value) {
      if (null == value || null == getAttribute("FrequencyTolerance")) {
        return;
      }
      try{
        getAttribute("FrequencyTolerance").setValue(FrequencyTolerance.getConverter().fromJavaValue(value, FrequencyTolerance.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Converted through its own UINT16_T definition, with no link to the other fields.
     */
    public Long getShortInterruptLimit() {
      Attribute attribute = getAttribute("ShortInterruptLimit");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)ShortInterruptLimit.getConverter().toJavaValue(attribute.getValue(), ShortInterruptLimit.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 17 (versioned: 18).
     */
    public void setShortInterruptLimit(Long value) {
      if (null == value || null == getAttribute("ShortInterruptLimit")) {
        return;
      }
      try{
        getAttribute("ShortInterruptLimit").setValue(ShortInterruptLimit.getConverter().fromJavaValue(value, ShortInterruptLimit.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * The coarse and fine values are separate attributes; neither getter reads the other.
     */
    public Long getMaxDcCurrentCoarse() {
      Attribute attribute = getAttribute("MaxDcCurrentCoarse");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)MaxDcCurrentCoarse.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentCoarse.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 18 (versioned: 19); setting it leaves MaxDcCurrentFine untouched.
     */
    public void setMaxDcCurrentCoarse(Long value) {
      if (null == value || null == getAttribute("MaxDcCurrentCoarse")) {
        return;
      }
      try{
        getAttribute("MaxDcCurrentCoarse").setValue(MaxDcCurrentCoarse.getConverter().fromJavaValue(value, MaxDcCurrentCoarse.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Read independently of MaxDcCurrentCoarse.
     */
    public Long getMaxDcCurrentFine() {
      Attribute attribute = getAttribute("MaxDcCurrentFine");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)MaxDcCurrentFine.getConverter().toJavaValue(attribute.getValue(), MaxDcCurrentFine.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 19 (versioned: 20).
     */
    public void setMaxDcCurrentFine(Long value) {
      if (null == value || null == getAttribute("MaxDcCurrentFine")) {
        return;
      }
      try{
        getAttribute("MaxDcCurrentFine").setValue(MaxDcCurrentFine.getConverter().fromJavaValue(value, MaxDcCurrentFine.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Null when the attribute is absent or empty.
     */
    public Long getDcCurrentSwitchOffTimeCoarse() {
      Attribute attribute = getAttribute("DcCurrentSwitchOffTimeCoarse");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)DcCurrentSwitchOffTimeCoarse.getConverter().toJavaValue(attribute.getValue(), DcCurrentSwitchOffTimeCoarse.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 20 (versioned: 21).
     */
    public void setDcCurrentSwitchOffTimeCoarse(Long value) {
      if (null == value || null == getAttribute("DcCurrentSwitchOffTimeCoarse")) {
        return;
      }
      try{
        getAttribute("DcCurrentSwitchOffTimeCoarse").setValue(DcCurrentSwitchOffTimeCoarse.getConverter().fromJavaValue(value, DcCurrentSwitchOffTimeCoarse.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Same conversion path as the coarse value, through its own definition.
     */
    public Long getDcCurrentSwitchOffTimeFine() {
      Attribute attribute = getAttribute("DcCurrentSwitchOffTimeFine");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)DcCurrentSwitchOffTimeFine.getConverter().toJavaValue(attribute.getValue(), DcCurrentSwitchOffTimeFine.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 21 (versioned: 22).
     */
    public void setDcCurrentSwitchOffTimeFine(Long value) {
      if (null == value || null == getAttribute("DcCurrentSwitchOffTimeFine")) {
        return;
      }
      try{
        getAttribute("DcCurrentSwitchOffTimeFine").setValue(DcCurrentSwitchOffTimeFine.getConverter().fromJavaValue(value, DcCurrentSwitchOffTimeFine.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Returns the converted Long or null; no unit conversion is applied here.
     */
    public Long getOutputFrequencyIslandMode() {
      Attribute attribute = getAttribute("OutputFrequencyIslandMode");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)OutputFrequencyIslandMode.getConverter().toJavaValue(attribute.getValue(), OutputFrequencyIslandMode.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 22 (versioned: 23).
     */
    public void setOutputFrequencyIslandMode(Long value) {
      if (null == value || null == getAttribute("OutputFrequencyIslandMode")) {
        return;
      }
      try{
        getAttribute("OutputFrequencyIslandMode").setValue(OutputFrequencyIslandMode.getConverter().fromJavaValue(value, OutputFrequencyIslandMode.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Null-on-empty, like OutputFrequencyIslandMode.
     */
    public Long getOutputVoltageIslandMode() {
      Attribute attribute = getAttribute("OutputVoltageIslandMode");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)OutputVoltageIslandMode.getConverter().toJavaValue(attribute.getValue(), OutputVoltageIslandMode.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 23 (versioned: 24).
     */
    public void setOutputVoltageIslandMode(Long value) {
      if (null == value || null == getAttribute("OutputVoltageIslandMode")) {
        return;
      }
      try{
        getAttribute("OutputVoltageIslandMode").setValue(OutputVoltageIslandMode.getConverter().fromJavaValue(value, OutputVoltageIslandMode.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Declared UINT16_T like the numeric fields, so it is returned as a Long, not a boolean;
     * callers decide how to read it.
     */
    public Long getReactivePowerEnable() {
      Attribute attribute = getAttribute("ReactivePowerEnable");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)ReactivePowerEnable.getConverter().toJavaValue(attribute.getValue(), ReactivePowerEnable.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 24 (versioned: 25); pass a Long, since no boolean form exists here.
     */
    public void setReactivePowerEnable(Long value) {
      if (null == value || null == getAttribute("ReactivePowerEnable")) {
        return;
      }
      try{
        getAttribute("ReactivePowerEnable").setValue(ReactivePowerEnable.getConverter().fromJavaValue(value, ReactivePowerEnable.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Null when unset; otherwise the converted UINT16_T value as a Long.
     */
    public Long getPowerLimit() {
      Attribute attribute = getAttribute("PowerLimit");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)PowerLimit.getConverter().toJavaValue(attribute.getValue(), PowerLimit.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 25 (versioned: 26).
     */
    public void setPowerLimit(Long value) {
      if (null == value || null == getAttribute("PowerLimit")) {
        return;
      }
      try{
        getAttribute("PowerLimit").setValue(PowerLimit.getConverter().fromJavaValue(value, PowerLimit.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

    /**
     * Also a UINT16_T Long rather than a boolean, converted like every other field.
     */
    public Long getVdeSettingsEnable() {
      Attribute attribute = getAttribute("VdeSettingsEnable");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        return (Long)VdeSettingsEnable.getConverter().toJavaValue(attribute.getValue(), VdeSettingsEnable.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * Argument 26 of the no-version long constructor and 27 of the versioned one, the last setter
     * each calls.
     */
    public void setVdeSettingsEnable(Long value) {
      if (null == value || null == getAttribute("VdeSettingsEnable")) {
        return;
      }
      try{
        getAttribute("VdeSettingsEnable").setValue(VdeSettingsEnable.getConverter().fromJavaValue(value, VdeSettingsEnable.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

  }

  /**
   * Acknowledge message with no attributes; like Response it extends PowerRouterMessageWithError,
   * so it can carry an ErrorResponse.
   */
  public static class Acknowledge extends PowerRouterMessageWithError<ErrorResponse> {
    /**
     * Gets no addAttribute call, so an acknowledge has no typed fields; its definition is only
     * registered on the command.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
    static {
      command.setAcknowledge(messageDef);
    }

    /**
     * Version-bound empty acknowledge, used by parse below.
     */
    public Acknowledge(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    /**
     * No-version empty acknowledge.
     */
    public Acknowledge() {
      super(messageDef);
    }

    /**
     * Builds the acknowledge with the version and fills it from bytes; a ParsingException
     * propagates with no fallback.
     */
    public static Acknowledge parse(InterfaceVersionNumber version, byte[] data) throws com.galneto.exception.ParsingException {
      Acknowledge result = new Acknowledge(version);
      result.fromBytes(data);
      return result;
    }
  }

  /**
   * Error message with a single UINT8_T code. It extends plain PowerRouterMessage, so unlike
   * Response and Acknowledge it has no nested error slot of its own.
   */
  public static class ErrorResponse extends PowerRouterMessage {
    /**
     * Built with the same command, but unlike the other three definitions it is never passed to a
     * command setter in this class.
     */
    public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
    /**
     * The only definition in this file with a validator, a MinMaxValidator constructed from 1.0
     * and 6.0, and the only one whose sixth argument is not an empty string.
     */
    public static AttributeDef<Long> ErrorCode = new AttributeDef<>("ErrorCode", ValueType.UINT8_T, new MinMaxValidator(1.0, 6.0), new NumericConverter(), Integer.valueOf(1), "4.0.0", "");
    static {
      // Runs when ErrorResponse is first initialized, which can be inside Request.parseResponse on
      // the first failed data parse.
      messageDef.addAttribute(ErrorCode);
    }

    /**
     * Both parse and the error path of Request.parseResponse reach this constructor with the
     * request's version.
     */
    public ErrorResponse(InterfaceVersionNumber version) {
      super(version, messageDef);
    }

    /**
     * No-version empty error message.
     */
    public ErrorResponse() {
      super(messageDef);
    }

    /**
     * Delegates to the no-version constructor; a null code leaves the attribute unset.
     */
    public ErrorResponse(Long ErrorCode) {
      this();
      setErrorCode(ErrorCode);
    }

    /**
     * Version-bound form; the code is set after super has run so the attribute lookup can find it.
     */
    public ErrorResponse(InterfaceVersionNumber version, Long ErrorCode) {
      super(version, messageDef);
      setErrorCode(ErrorCode);
    }

    /**
     * Called by Request.parseResponse only after Response.parse has failed; a ParsingException
     * thrown here is wrapped there.
     */
    public static ErrorResponse parse(InterfaceVersionNumber version, byte[] data) throws com.galneto.exception.ParsingException {
      ErrorResponse result = new ErrorResponse(version);
      result.fromBytes(data);
      return result;
    }

    /**
     * Null when the code attribute is missing or empty, otherwise the converted Long.
     */
    public Long getErrorCode() {
      Attribute attribute = getAttribute("ErrorCode");
      try {
        if (attribute == null || !attribute.isNotEmpty()) {
          return null;
        }
        // Uses the same (Long) cast as the UINT16_T getters, here applied to a UINT8_T value.
        return (Long)ErrorCode.getConverter().toJavaValue(attribute.getValue(), ErrorCode.getType());
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + attribute.getValue(), e);
      }
    }

    /**
     * The setter itself performs no range check: a value such as 9L reaches fromJavaValue
     * unchanged, and a null is ignored.
     */
    public void setErrorCode(Long value) {
      if (null == value || null == getAttribute("ErrorCode")) {
        return;
      }
      try{
        getAttribute("ErrorCode").setValue(ErrorCode.getConverter().fromJavaValue(value, ErrorCode.getType()));
      } catch (ConversionException e) {
        throw new IllegalStateException("Error occurred during conversion of " + value, e);
      }
    }

  }

}
