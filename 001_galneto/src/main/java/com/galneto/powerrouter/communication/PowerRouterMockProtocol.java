package com.galneto.powerrouter.communication;

import com.galneto.common.InputStreamBuffer;
import com.galneto.exception.FrameException;
import com.galneto.exception.ParsingException;
import com.galneto.mock.AbstractCommunicationProtocolMock;
import com.galneto.powerrouter.communication.exceptions.ByteConversionException;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ByteConversions;
import com.galneto.powerrouter.communication.utils.CRC16;
import com.galneto.powerrouter.communication.utils.FrameByteWriter;
import com.galneto.powerrouter.communication.utils.RawMessage;
import com.galneto.protocol.AbstractProtocolUtil;
import com.galneto.protocol.api.IMessage;
import com.galneto.protocol.api.IMessageWithResponse;
import com.galneto.protocol.api.IResponse;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR_EXT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR_EXT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_DCCURRENT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_LIMIT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP_REMOTETRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_CHARGER;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_CUSTOM;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_DISCHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_MAINTENANCE_CHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_PEUKERT;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_TEMP_COMPENSATION;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_UVP;
import com.galneto.powerrouter.communication.model.message.CONFIG_CHARGE_FROM_GRID;
import com.galneto.powerrouter.communication.exceptions.ErrorResponseException;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERYPACK_SOC_LEVELS;
import com.galneto.powerrouter.communication.model.message.DATASET_LOAD;
import com.galneto.powerrouter.communication.model.message.DATASET_PARAMETER;
import com.galneto.powerrouter.communication.model.message.DATASET_REINIT;
import com.galneto.powerrouter.communication.model.message.DATASET_RESET;
import com.galneto.powerrouter.communication.model.message.DATASET_SAVE;
import com.galneto.powerrouter.communication.model.message.FCONFIG_LOG_SERVER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_MAC_ADDRESS;
import com.galneto.powerrouter.communication.model.message.FCONFIG_POWERROUTER_ID;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SAVE;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SYSTEM;
import com.galneto.powerrouter.communication.model.message.PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE;
import com.galneto.powerrouter.communication.model.message.PLATFORM_SAVE_CALIBRATION;
import com.galneto.powerrouter.communication.model.message.PLATFORM_START_OFFSET_CALIBRATION;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_ERROR;
import com.galneto.powerrouter.communication.model.message.SERVICE_GET_TRIPEVENT;
import com.galneto.powerrouter.communication.model.message.SERVICE_HISTORY_DATA_CLEAR;
import com.galneto.powerrouter.communication.model.message.SERVICE_INTERNET_STATUS;
import com.galneto.powerrouter.communication.model.message.SERVICE_LIFETIMECOUNTER_BATT;
import com.galneto.powerrouter.communication.model.message.SERVICE_LIFETIMECOUNTER_DCAC;
import com.galneto.powerrouter.communication.model.message.SERVICE_LIFETIMECOUNTER_SOLR;
import com.galneto.powerrouter.communication.model.message.SERVICE_RESET_ERROR_HISTORY;
import com.galneto.powerrouter.communication.model.message.SERVICE_RESET_TRIPEVENT_HISTORY;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_INFO_MAIN;
import com.galneto.powerrouter.communication.model.message.SERVICE_SELFTEST_STEP_RESULT;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_BATT;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_DCAC;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_PLTF;
import com.galneto.powerrouter.communication.model.message.SERVICE_SERVICEFIELD_SOLR;
import com.galneto.powerrouter.communication.model.message.SERVICE_USERCOUNTER_BATT_CLEAR;
import com.galneto.powerrouter.communication.model.message.SERVICE_USERCOUNTER_DCAC_CLEAR;
import com.galneto.powerrouter.communication.model.message.SERVICE_USERCOUNTER_SOLR_CLEAR;
import com.galneto.powerrouter.communication.model.message.DATASET_LOAD_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_PARAMETER_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_REINIT_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_RESET_OBS;
import com.galneto.powerrouter.communication.model.message.DATASET_SAVE_OBS;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_FULLCYCLE_CHARGE;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_DCAC_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_PLATFORM_POWER;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SOLAR_POWER;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_FORCEDISTRIBUTE;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STARTUPLOAD;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STATUS;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_UPLOAD;
import com.galneto.powerrouter.communication.model.message.POWERROUTER_ID;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_FROM_BUS;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_FROM_GRID;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_MAX_DOD;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_TO_BUS;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EL_TO_GRID;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EP_APPLY;
import com.galneto.powerrouter.communication.model.message.REMOTE_CONTROL_EP_SELECT;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_DATA;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_DATA;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_DATA;
import com.galneto.powerrouter.communication.model.message.SYSTEM_HEARTBEAT;
import com.galneto.powerrouter.communication.model.message.SYSTEM_RESET;
import com.galneto.powerrouter.communication.model.message.SYSTEM_WAKEUP;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_BL;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_HWREV;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MAIN;
import com.galneto.powerrouter.communication.model.message.VERSION_INFO_MODULETYPE;
import com.galneto.powerrouter.communication.model.message.CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_CONN;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_REFVALUES_TRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_COUNTRY_SAVE;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_APR;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_CONN;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_FREQUENCY;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_LOCAL_OUT;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_SETTINGS;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_TRIP;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_CUSTOM_VOLTAGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_AI_VERIFY_COUNTRY;
import com.galneto.powerrouter.communication.model.message.CONFIG_ALARM;
import com.galneto.powerrouter.communication.model.message.CONFIG_BACKLIGHT;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_CHARGER;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_MAINTENANCE_CHARGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_BATTERY_PACK;
import com.galneto.powerrouter.communication.model.message.CONFIG_DATE_TIME;
import com.galneto.powerrouter.communication.model.message.CONFIG_DISPLAY_ITEMS;
import com.galneto.powerrouter.communication.model.message.CONFIG_EEG2012;
import com.galneto.powerrouter.communication.model.message.CONFIG_GRID_CURRENT_LIMITER;
import com.galneto.powerrouter.communication.model.message.CONFIG_GRID_POWER_LIMITER;
import com.galneto.powerrouter.communication.model.message.CONFIG_INSTALL_COMPLETE;
import com.galneto.powerrouter.communication.model.message.CONFIG_LANGUAGE;
import com.galneto.powerrouter.communication.model.message.CONFIG_LOCAL_OUT;
import com.galneto.powerrouter.communication.model.message.CONFIG_RELAY;
import com.galneto.powerrouter.communication.model.message.CONFIG_SAVE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SCENARIO;
import com.galneto.powerrouter.communication.model.message.CONFIG_SELFUSE;
import com.galneto.powerrouter.communication.model.message.CONFIG_SELFUSE_BACKUP;
import com.galneto.powerrouter.communication.model.message.CONFIG_SENSOR_DETECTION;
import com.galneto.powerrouter.communication.model.message.CONFIG_SOLAR_RLEAK_MONITORING;
import com.galneto.powerrouter.communication.model.message.CONFIG_STANDBY_ALLOWED;
import com.galneto.powerrouter.communication.model.message.CONFIG_STANDBY_TIMER;
import com.galneto.powerrouter.communication.model.message.CONFIG_VDE4105_REACTIVE_POWER;
import com.galneto.powerrouter.communication.model.message.CONFIG_VERSION;
import com.galneto.powerrouter.communication.model.message.CONFIG_WINTERMODE;
import com.galneto.powerrouter.communication.model.message.DEBUG_CAN_DL;
import com.galneto.powerrouter.communication.model.message.DEBUG_CLEAR_EEPROM;
import com.galneto.powerrouter.communication.model.message.DEBUG_FILL_TEST_ERROR;
import com.galneto.powerrouter.communication.model.message.DEBUG_FORCE_MODULE_OFF;
import com.galneto.powerrouter.communication.model.message.DEBUG_GRID_STATE;
import com.galneto.powerrouter.communication.model.message.DEBUG_GRID_TRIP_ENABLE;
import com.galneto.powerrouter.communication.model.message.DEBUG_HARD_ERROR;
import com.galneto.powerrouter.communication.model.message.DEBUG_ON_COMMAND_ENABLED;
import com.galneto.powerrouter.communication.model.message.DEBUG_OSDATA;
import com.galneto.powerrouter.communication.model.message.DEBUG_SCENARIO_STATE;
import com.galneto.powerrouter.communication.model.message.DEBUG_STAND_ALONE_RETRY_TIME;
import com.galneto.powerrouter.communication.model.message.DEBUG_UART2;
import com.galneto.powerrouter.communication.model.message.DEBUG_VALUES;
import com.galneto.powerrouter.communication.model.message.DEBUG_VIRTUAL_LOAD;
import com.galneto.powerrouter.communication.model.message.FCONFIG_BATTERY_MODULE_ID;
import com.galneto.powerrouter.communication.model.message.FCONFIG_SUPPORTED_PACK_TYPES;
import com.galneto.powerrouter.communication.model.message.FIRMWAREUPDATE_STARTCHECK;
import com.galneto.powerrouter.communication.model.message.RT_BATTERY_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_DCAC_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GENSENSOR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_DATA;
import com.galneto.powerrouter.communication.model.message.RT_GRIDSENSOR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_DATA;
import com.galneto.powerrouter.communication.model.message.RT_PLATFORM_ENERGIES;
import com.galneto.powerrouter.communication.model.message.RT_SOLAR_ENERGIES;
import com.galneto.powerrouter.communication.model.message.SERVICE_CONFIG_DATE_BATT;
import com.galneto.powerrouter.communication.model.message.SYSTEM_MODULES;

/**
 * Communication mock that replicates behaviour of PowerRouter. Messages that are passed to this
 * protocol mock are intended to be generated by tests, either directly or through e.g. some
 * PowerRouter library which we want to test. Responses from the mock can be overridden in child
 * classes to allow for custom responses based on received message content.
 */
@SuppressWarnings("javadoc")
public class PowerRouterMockProtocol extends AbstractCommunicationProtocolMock {

	/**
	 * Mark limit for one frame read: if the parser returns null partway through a frame, reset
	 * must still reach back to the frame start, so this has to cover every byte it may read first.
	 */
	private final static int READ_LIMIT = 250 + 6;

	private RawMessage messageParser = new RawMessage();

	private final CRC16 crc16;

	protected InterfaceVersionNumber interfaceVersion;

	private final List<Class<? extends IMessage>> powerRouterMessages;

	/**
	 * Creates instance of communication mock for <code>PowerRouterMessage</code>s
	 * 
	 * @param mockPort identification of port to listen to
	 * @param version version of the PowerRouter interface to be used by mock
	 */
	public PowerRouterMockProtocol(String mockPort, InterfaceVersionNumber version) {
		super(false);
		this.interfaceVersion = version;

		this.addConnectionDetails(mockPort);

		this.crc16 = new CRC16();

		this.powerRouterMessages = getAllMessagesTypes();
	}

	@Override
	protected List<byte[]> onMessageReceived(byte[] message) {

		IMessage receivedMessage = parseToMessage(message);

		// Unparseable input gets no reply; subclasses react in onNotRecognizableMessage.
		if (receivedMessage == null) {
			logger.warn("Message bytes {} can not be parsed by any message type known to this mock. Method that deals with this kind of problem will be called.", AbstractProtocolUtil.toHexString(message));

			onNotRecognizableMessage(message);

			return null;
		}

		List<byte[]> responses = null;

		if (receivedMessage instanceof IMessageWithResponse<?>) {
			IMessageWithResponse<?> receivedMessageWithResponse = (IMessageWithResponse<?>) receivedMessage;
			responses = respondToMessage(receivedMessageWithResponse);
		} else {
			onMessageWithoutResponse(receivedMessage);
		}

		return responses;
	}

	private List<byte[]> respondToMessage(IMessageWithResponse<? extends IResponse> message) {

		IResponse response = onMessageWithResponse(message);

		// A null response from a subclass means nothing is sent back.
		if (response == null) {
			return null;
		}

		byte[] responseBytes;
		try {
			responseBytes = response.convertToBytes();

			List<byte[]> responses = new ArrayList<>();
			responses.add(responseBytes);
			return responses;

		} catch (FrameException e) {
			throw new IllegalStateException("Error converting response to bytes. This is probably a bug that needs to be fixed so no point continuing with test.");
		}
	}

	private IMessage parseToMessage(byte[] rawMessage) {

		IMessage result = null;

		// The first type whose fromBytes throws no ParsingException wins, so the order of this
		// list decides between types that accept the same bytes.
		for (Class<? extends IMessage> messageType : this.powerRouterMessages) {

			try {
				// Each attempt uses a fresh instance built for the mock's interface version.
				IMessage potentialResult = messageType.getDeclaredConstructor(InterfaceVersionNumber.class).newInstance(this.interfaceVersion);
				potentialResult.fromBytes(rawMessage);
				result = potentialResult;
				break;
			} catch (InstantiationException e) {
				// Reflection failures are setup errors, not bad input, so the connection is closed
				// and the test is aborted.
				this.closeConnection();
				throw new IllegalStateException("In order for communication mock to work all messages must have default no argument constructor!", e);
			} catch (IllegalAccessException e) {
				this.closeConnection();
				throw new IllegalStateException("Unable to instantiate message of type " + messageType.getName() + " using default constructor!", e);
			} catch (InvocationTargetException e) {
				this.closeConnection();
				throw new IllegalStateException("Unable to instantiate message of type " + messageType.getName() + " using default constructor!", e);
			} catch (ParsingException e) {
				// not an exception, just means that the message was not
				// successfully parsed and we should continue with
				// next message
			} catch (NoSuchMethodException e) {
				this.closeConnection();
				throw new IllegalStateException("In order for communication mock to work all messages must have default no argument constructor!", e);
			}
		}

		return result;
	}

	@Override
	public List<byte[]> extractRawMessages(InputStreamBuffer rawMessagesStream) throws IOException {
		List<byte[]> result = new ArrayList<>();

		while (true) {
			try {
				byte[] rawMessage = getNextRawMessageBytes(rawMessagesStream);
				if (null == rawMessage) {
					// Stops at the first incomplete frame; the list may be empty and keeps frames
					// in stream order.
					return result;
				}
				result.add(rawMessage);
			} catch (FrameException e) {
				// skip the broken frame and keep reading from the next frame start
				cleanInputStream(rawMessagesStream);
			}
		}
	}

	private void cleanInputStream(InputStreamBuffer istream) throws IOException {

		int bytesDiscarded = 0;
		do {
			// remember current position
			istream.mark(1);
			// try to read new byte
			int nextByte = istream.read();

			if (0x5A == nextByte) {// frame start flag found
				istream.reset(); // get back to start of frame
				break;
			}

			if (-1 == nextByte) { // end of the stream is reached
				break;
			}
			bytesDiscarded++;
		} while (true);

		logger.debug("Input stream cleaned: {} bytes discarded.", bytesDiscarded);

	}

	private byte[] getNextRawMessageBytes(InputStream istream) throws FrameException, IOException {

		istream.mark(READ_LIMIT);

		byte[] result = this.messageParser.parseRawMessage(istream);

		if (null == result) {
			// Incomplete frame: rewind so its bytes are parsed again once more input arrives.
			istream.reset();
		}

		return result;
	}

	@Override
	public byte[] postProcessMessage(byte[] message) throws FrameException {

		FrameByteWriter messageByteWriter = new FrameByteWriter(message);
		final byte frameStartFlag = 0x5A;

		// The frame start flag goes in first so the CRC also covers it. An n-byte message leaves
		// as n + 4 bytes: flag, message, two checksum bytes, end byte 0xA5.
		messageByteWriter.insertByte(0, frameStartFlag);
		byte[] checksumBytes;
		int checksum = CRC16.getModbus(messageByteWriter.toByteArray());
		try {
			checksumBytes = ByteConversions.uint16ToBytes(checksum);
		} catch (ByteConversionException e) {
			logger.error("Failed to convert checksum {} to byte array.", checksum);
			throw new FrameException(e);
		}

		// The checksum is appended before the end byte, so the end byte is outside the CRC.
		messageByteWriter.addBytes(checksumBytes);
		try {
			messageByteWriter.addByte(ByteConversions.uint8ToBytes(0xA5L));
		} catch (ConversionException e) {
			logger.error("Failed to convert frame start flag, {}, to byte array.", (short) 0xA5);
			throw new FrameException(e);
		}
		return messageByteWriter.toByteArray();
	}

	/*
	 * Each public method answers one message type from the PowerRouter model with a fixed reply built
	 * in place. Request handlers fill every field of the Response with 1L, and Change handlers return
	 * an empty Acknowledge. No handler reads its argument, so the reply never depends on what was sent
	 * or on any earlier Change.
	 */

	/**
	 * Request handler for CONFIG_CHARGE_FROM_GRID message
	 */
	public CONFIG_CHARGE_FROM_GRID.Response on_CONFIG_CHARGE_FROM_GRID_Request(
			CONFIG_CHARGE_FROM_GRID.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// A new Response is built on every call, so no handler shares state with another. A caller
		// that alters a returned object does not affect later replies.
		CONFIG_CHARGE_FROM_GRID.Response response = new CONFIG_CHARGE_FROM_GRID.Response();
		// Every value in this class is the long literal 1L. Keep the L suffix when editing so the
		// literal stays a long for these setters.
		response.setChargeFromGridAllowed(1L);
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_CUSTOM_TRIP_LIMIT message
	 */
	public CONFIG_AI_CUSTOM_TRIP_LIMIT.Response on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Request(
			CONFIG_AI_CUSTOM_TRIP_LIMIT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// Nothing in this body throws ErrorResponseException, so every Request here ends in a
		// Response. The same holds for every other handler in the class.
		CONFIG_AI_CUSTOM_TRIP_LIMIT.Response response = new CONFIG_AI_CUSTOM_TRIP_LIMIT.Response();
		// Max and min trip level are both 1, and so are both trip periods. A check that min is at
		// most max passes with equality, and the range between them is empty (1 - 1 = 0).
		response.setMaxTripLevel(1L);
		response.setMaxTripPeriod(1L);
		response.setMinTripLevel(1L);
		response.setMinTripPeriod(1L);
		response.setTripMethod(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_AI_CUSTOM_TRIP_LIMIT message
	 */
	public CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Change(
			CONFIG_AI_CUSTOM_TRIP_LIMIT.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The Change message is accepted without inspection. Nothing is stored, so a following
		// Request still returns the 1L values, not the values the Change carried.
		CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge response = new CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_CUSTOM_TRIP_DCCURRENT message
	 */
	public CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Request(
			CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The fine and coarse DC current levels and times are all 1, so comparing fine against
		// coarse finds them equal.
		CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response response = new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response();
		response.setMaxDcCurrentLevelFine(1L);
		response.setMaxDcCurrentTimeFine(1L);
		response.setMaxDcCurrentLevelCoarse(1L);
		response.setMaxDcCurrentTimeCoarse(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_AI_CUSTOM_TRIP_DCCURRENT message
	 */
	public CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Change(
			CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge response = new CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_CUSTOM_TRIP_REMOTETRIP message
	 */
	public CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Request(
			CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The remote trip flags and the trip time method are set to the same value, 1, like every
		// other field here.
		CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response response = new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response();
		response.setRemoteTrippingEnabled(1L);
		response.setLocalControlEnabled(1L);
		response.setTripTimeMethod(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_AI_CUSTOM_TRIP_REMOTETRIP message
	 */
	public CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Change(
			CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge response = new CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT message
	 */
	public CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Request(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The country reference values match the custom values field for field, all 1. A
		// comparison of custom settings against country reference values reports no difference.
		CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response response = new CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response();
		response.setMaxTripLevel(1L);
		response.setMaxTripPeriod(1L);
		response.setMinTripLevel(1L);
		response.setMinTripPeriod(1L);
		response.setTripMethod(1L);
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT message
	 */
	public CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Request(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response response = new CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response();
		// These four fields have the same names and values as the custom DC current reply above.
		// The two replies must change together if they are to stay equal.
		response.setMaxDcCurrentLevelFine(1L);
		response.setMaxDcCurrentTimeFine(1L);
		response.setMaxDcCurrentLevelCoarse(1L);
		response.setMaxDcCurrentTimeCoarse(1L);
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP message
	 */
	public CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Request(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The country reference handlers for trip limit, DC current, remote trip and APR_EXT
		// answer Requests only. This class defines no Change handler for any of them.
		CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response response = new CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response();
		response.setRemoteTrippingEnabled(1L);
		response.setLocalControlEnabled(1L);
		response.setTripTimeMethod(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_AI_CUSTOM_APR_EXT message
	 */
	public CONFIG_AI_CUSTOM_APR_EXT.Acknowledge on_CONFIG_AI_CUSTOM_APR_EXT_Change(
			CONFIG_AI_CUSTOM_APR_EXT.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// This Change handler comes before its Request handler, the reverse of the trip handlers
		// above. Order within the class does not affect behaviour.
		CONFIG_AI_CUSTOM_APR_EXT.Acknowledge response = new CONFIG_AI_CUSTOM_APR_EXT.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_CUSTOM_APR_EXT message
	 */
	public CONFIG_AI_CUSTOM_APR_EXT.Response on_CONFIG_AI_CUSTOM_APR_EXT_Request(
			CONFIG_AI_CUSTOM_APR_EXT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// All nineteen fields are set, so no field is left at the default of the Response type.
		CONFIG_AI_CUSTOM_APR_EXT.Response response = new CONFIG_AI_CUSTOM_APR_EXT.Response();
		response.setFrequencyConfig(1L);
		// FrequencyValidMin and FrequencyValidMax are both 1, so the valid frequency band has zero
		// width (1 - 1 = 0).
		response.setFrequencyValidMin(1L);
		response.setFrequencyValidMax(1L);
		response.setFrequencyValidPeriod(1L);
		response.setOverFrequencyRecoverPercentageA(1L);
		response.setOverFrequencyRecoverSlopeA(1L);
		response.setOverFrequencyRecoverSlopeB(1L);
		// Over-frequency activation and endpoint frequencies are both 1, so the span between them
		// is 0. The under-frequency pair below is the same.
		response.setOverFrequencyFActivate(1L);
		response.setOverFrequencyFEndpoint(1L);
		response.setOverFrequencyPEndpoint(1L);
		response.setOverFrequencyActivationDelay(1L);
		response.setOverFrequencyReductionSlope(1L);
		response.setUnderFrequencyRecoverPercentageA(1L);
		response.setUnderFrequencyRecoverSlopeA(1L);
		response.setUnderFrequencyRecoverSlopeB(1L);
		response.setUnderFrequencyFActivate(1L);
		response.setUnderFrequencyFEndpoint(1L);
		response.setUnderFrequencyPEndpoint(1L);
		response.setUnderFrequencyActivationDelay(1L);
		return response;
	}

	/**
	 * Request handler for CONFIG_AI_COUNTRY_REFVALUES_APR_EXT message
	 */
	public CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Request(
			CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// This is the same nineteen-field list as the custom APR_EXT reply, with the same value in
		// each field. Keep the two lists in step when a field is added.
		CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response response = new CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response();
		response.setFrequencyConfig(1L);
		response.setFrequencyValidMin(1L);
		response.setFrequencyValidMax(1L);
		response.setFrequencyValidPeriod(1L);
		response.setOverFrequencyRecoverPercentageA(1L);
		response.setOverFrequencyRecoverSlopeA(1L);
		response.setOverFrequencyRecoverSlopeB(1L);
		response.setOverFrequencyFActivate(1L);
		response.setOverFrequencyFEndpoint(1L);
		response.setOverFrequencyPEndpoint(1L);
		response.setOverFrequencyActivationDelay(1L);
		response.setOverFrequencyReductionSlope(1L);
		response.setUnderFrequencyRecoverPercentageA(1L);
		response.setUnderFrequencyRecoverSlopeA(1L);
		response.setUnderFrequencyRecoverSlopeB(1L);
		response.setUnderFrequencyFActivate(1L);
		response.setUnderFrequencyFEndpoint(1L);
		response.setUnderFrequencyPEndpoint(1L);
		response.setUnderFrequencyActivationDelay(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK message
	 */
	public CONFIG_BATTERYPACK.Acknowledge on_CONFIG_BATTERYPACK_Change(
			CONFIG_BATTERYPACK.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		// The battery pack Change handlers below all follow the same rule: they accept the Change,
		// keep nothing and return an empty Acknowledge.
		CONFIG_BATTERYPACK.Acknowledge response = new CONFIG_BATTERYPACK.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK message
	 */
	public CONFIG_BATTERYPACK.Response on_CONFIG_BATTERYPACK_Request(
			CONFIG_BATTERYPACK.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK.Response response = new CONFIG_BATTERYPACK.Response();
		// Capacity, block capacity and block count are all 1. Block count times block capacity
		// gives 1 × 1 = 1, which equals the stated capacity.
		response.setType(1L);
		response.setCapacity(1L);
		response.setBlockVoltage(1L);
		response.setBlockCapacity(1L);
		response.setBlockCount(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_CUSTOM message
	 */
	public CONFIG_BATTERYPACK_CUSTOM.Acknowledge on_CONFIG_BATTERYPACK_CUSTOM_Change(
			CONFIG_BATTERYPACK_CUSTOM.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_CUSTOM.Acknowledge response = new CONFIG_BATTERYPACK_CUSTOM.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_CUSTOM message
	 */
	public CONFIG_BATTERYPACK_CUSTOM.Response on_CONFIG_BATTERYPACK_CUSTOM_Request(
			CONFIG_BATTERYPACK_CUSTOM.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_CUSTOM.Response response = new CONFIG_BATTERYPACK_CUSTOM.Response(interfaceVersion);
		// The custom, extended custom and preset fields are all 1, so no field here differs from
		// the others.
		response.setCustomEnabled(1L);
		response.setExtendedCustomEnabled(1L);
		response.setIdCustomPreset(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_CHARGER message
	 */
	public CONFIG_BATTERYPACK_CHARGER.Acknowledge on_CONFIG_BATTERYPACK_CHARGER_Change(
			CONFIG_BATTERYPACK_CHARGER.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_CHARGER.Acknowledge response = new CONFIG_BATTERYPACK_CHARGER.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_CHARGER message
	 */
	public CONFIG_BATTERYPACK_CHARGER.Response on_CONFIG_BATTERYPACK_CHARGER_Request(
			CONFIG_BATTERYPACK_CHARGER.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_CHARGER.Response response = new CONFIG_BATTERYPACK_CHARGER.Response();
		// Absorption and float voltages are both 1, and so are the max charge and max float
		// currents. Each pair compares as equal.
		response.setChargeMethod(1L);
		response.setAbsorptionVoltage(1L);
		response.setFloatVoltage(1L);
		response.setMaxChargeCurrent(1L);
		response.setMaxFloatCurrent(1L);
		response.setAbsToFloatCurrentLimit(1L);
		response.setPackTemperatureLimit(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_DISCHARGE message
	 */
	public CONFIG_BATTERYPACK_DISCHARGE.Acknowledge on_CONFIG_BATTERYPACK_DISCHARGE_Change(
			CONFIG_BATTERYPACK_DISCHARGE.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_DISCHARGE.Acknowledge response = new CONFIG_BATTERYPACK_DISCHARGE.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_DISCHARGE message
	 */
	public CONFIG_BATTERYPACK_DISCHARGE.Response on_CONFIG_BATTERYPACK_DISCHARGE_Request(
			CONFIG_BATTERYPACK_DISCHARGE.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_DISCHARGE.Response response = new CONFIG_BATTERYPACK_DISCHARGE.Response();
		// Dodmax and DodmaxCyclic are both 1, so the cyclic limit and the general limit are equal.
		response.setMaxDischargeCurrent(1L);
		response.setDodmax(1L);
		response.setDodmaxCyclic(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS message
	 */
	public CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Change(
			CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge response = new CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS message
	 */
	public CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Request(
			CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response response = new CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response();
		// Long and short limits at 100 percent state of charge are both 1, and so are their time
		// limits. The two tiers are therefore indistinguishable.
		response.setSoc95CurrentLimit(1L);
		response.setSoc100LongCurrentLimit(1L);
		response.setSoc100LongCurrentTimeLimit(1L);
		response.setSoc100ShortCurrentLimit(1L);
		response.setSoc100ShortCurrentTimeLimit(1L);
		response.setChargeEfficiency(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_TEMP_COMPENSATION message
	 */
	public CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Change(
			CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge response = new CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_TEMP_COMPENSATION message
	 */
	public CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Request(
			CONFIG_BATTERYPACK_TEMP_COMPENSATION.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response response = new CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response();
		// Temperature1 and Temperature2 are both 1, so the span between them is 0. VMax and VMin
		// are also both 1, giving an output range of 0.
		response.setTemperature1(1L);
		response.setTemperature2(1L);
		response.setSlopeLow(1L);
		response.setSlopeHigh(1L);
		response.setVMax(1L);
		response.setVMin(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_UVP message
	 */
	public CONFIG_BATTERYPACK_UVP.Acknowledge on_CONFIG_BATTERYPACK_UVP_Change(
			CONFIG_BATTERYPACK_UVP.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_UVP.Acknowledge response = new CONFIG_BATTERYPACK_UVP.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_UVP message
	 */
	public CONFIG_BATTERYPACK_UVP.Response on_CONFIG_BATTERYPACK_UVP_Request(
			CONFIG_BATTERYPACK_UVP.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_UVP.Response response = new CONFIG_BATTERYPACK_UVP.Response();
		// The two (current, voltage) points are identical, (1, 1) and (1, 1). A line through them
		// has no defined slope, since both differences are 0.
		response.setDischargeCurrent1(1L);
		response.setTripVoltage1(1L);
		response.setDischargeCurrent2(1L);
		response.setTripVoltage2(1L);
		response.setThresholdTime(1L);
		response.setMaxIncrementRate(1L);
		response.setInstantTripVoltage(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_MAINTENANCE_CHARGE message
	 */
	public CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Change(
			CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge response = new CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_MAINTENANCE_CHARGE message
	 */
	public CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Request(
			CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response response = new CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response();
		// Enable, period and the charge limits all share the value 1, like every other field here.
		response.setEnable(1L);
		response.setPeriod(1L);
		response.setMaxChargeVoltage(1L);
		response.setMaxChargeCurrent(1L);
		response.setHoursToChargeRequired(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_PEUKERT message
	 */
	public CONFIG_BATTERYPACK_PEUKERT.Acknowledge on_CONFIG_BATTERYPACK_PEUKERT_Change(
			CONFIG_BATTERYPACK_PEUKERT.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_PEUKERT.Acknowledge response = new CONFIG_BATTERYPACK_PEUKERT.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_PEUKERT message
	 */
	public CONFIG_BATTERYPACK_PEUKERT.Response on_CONFIG_BATTERYPACK_PEUKERT_Request(
			CONFIG_BATTERYPACK_PEUKERT.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_PEUKERT.Response response = new CONFIG_BATTERYPACK_PEUKERT.Response();
		// The exponent is 1, and raising any value to the power 1 leaves it unchanged.
		response.setExponent(1L);
		return response;
	}

	/**
	 * Change handler for CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION message
	 */
	public CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Change(
			CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Change message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge response = new CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge();
		return response;
	}

	/**
	 * Request handler for CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION message
	 */
	public CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Request(
			CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Request message)
			throws com.galneto.powerrouter.communication.exceptions.ErrorResponseException {
		CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response response = new CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response();
		// MinTemperature and MaxTemperature are both 1, so the allowed band is a single value, and
		// the hysteresis is 1 as well.
		response.setMinTemperature(1L);
		response.setMaxTemperature(1L);
		response.setHysteresis(1L);
		response.setSocLimitTemperature(1L);
		return response;
	}

	/*
	 * Mock protocol that answers incoming messages with canned mock
	 * responses and acknowledgements.
	 */
    
    /**
     * Change handlers never read rxMsg and keep no state. A later Request therefore still answers
     * with the fixed values, not with what was just sent.
     */
    public CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge on_CONFIG_BATTERYPACK_SOC_LEVELS_Change (CONFIG_BATTERYPACK_SOC_LEVELS.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of CONFIG_BATTERYPACK_SOC_LEVELS_Change         
        CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge txMsg = new CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge();
        // A new Acknowledge is built on each call, so no instance is shared between calls or
        // threads.
        return txMsg;
    }

    /**
     * Storage, maintenance and full SOC are all 1, so the three levels are equal rather than
     * ordered, whatever a preceding Change sent.
     */
    public CONFIG_BATTERYPACK_SOC_LEVELS.Response on_CONFIG_BATTERYPACK_SOC_LEVELS_Request (CONFIG_BATTERYPACK_SOC_LEVELS.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of CONFIG_BATTERYPACK_SOC_LEVELS_Request         
        CONFIG_BATTERYPACK_SOC_LEVELS.Response txMsg = new CONFIG_BATTERYPACK_SOC_LEVELS.Response();
        // The cast makes each literal a long. A plain int 1 would widen to a long parameter, but
        // it would not box to Long if a setter takes a boxed value.
        txMsg.setStorageSoc((long) 1);
        txMsg.setMaintenanceSoc((long) 1);
        txMsg.setBatteryFullSoc((long) 1);
        return txMsg;
    }

    public SERVICE_GET_ERROR.Response on_SERVICE_GET_ERROR_Request (SERVICE_GET_ERROR.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_GET_ERROR_Request         
        SERVICE_GET_ERROR.Response txMsg = new SERVICE_GET_ERROR.Response();
        // rxMsg is never read, so every call returns the same record. All twenty-one fields, from
        // timestamp through the twelve info data slots, hold 1.
        txMsg.setTimestamp((long) 1);
        txMsg.setModuleId((long) 1);
        txMsg.setErrorNumber((long) 1);
        txMsg.setNewConverterStatus((long) 1);
        txMsg.setOldConverterStatus((long) 1);
        txMsg.setErrorlevel((long) 1);
        txMsg.setUndefined2((long) 1);
        txMsg.setInfoFlags((long) 1);
        txMsg.setInfoCauseVar((long) 1);
        txMsg.setInfoData1((long) 1);
        txMsg.setInfoData2((long) 1);
        txMsg.setInfoData3((long) 1);
        txMsg.setInfoData4((long) 1);
        txMsg.setInfoData5((long) 1);
        txMsg.setInfoData6((long) 1);
        txMsg.setInfoData7((long) 1);
        txMsg.setInfoData8((long) 1);
        txMsg.setInfoData9((long) 1);
        txMsg.setInfoData10((long) 1);
        txMsg.setInfoData11((long) 1);
        txMsg.setInfoData12((long) 1);
        return txMsg;
    }

    public SERVICE_RESET_ERROR_HISTORY.Acknowledge on_SERVICE_RESET_ERROR_HISTORY_Change (SERVICE_RESET_ERROR_HISTORY.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_RESET_ERROR_HISTORY_Change         
        SERVICE_RESET_ERROR_HISTORY.Acknowledge txMsg = new SERVICE_RESET_ERROR_HISTORY.Acknowledge();
        return txMsg;
    }

    public SERVICE_GET_TRIPEVENT.Response on_SERVICE_GET_TRIPEVENT_Request (SERVICE_GET_TRIPEVENT.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_GET_TRIPEVENT_Request         
        SERVICE_GET_TRIPEVENT.Response txMsg = new SERVICE_GET_TRIPEVENT.Response();
        // This fills the same twenty-one fields as the error response, in the same order and each
        // with 1. A trip event and an error read back identically.
        txMsg.setTimestamp((long) 1);
        txMsg.setModuleId((long) 1);
        txMsg.setErrorNumber((long) 1);
        txMsg.setNewConverterStatus((long) 1);
        txMsg.setOldConverterStatus((long) 1);
        txMsg.setErrorlevel((long) 1);
        txMsg.setUndefined2((long) 1);
        txMsg.setInfoFlags((long) 1);
        txMsg.setInfoCauseVar((long) 1);
        txMsg.setInfoData1((long) 1);
        txMsg.setInfoData2((long) 1);
        txMsg.setInfoData3((long) 1);
        txMsg.setInfoData4((long) 1);
        txMsg.setInfoData5((long) 1);
        txMsg.setInfoData6((long) 1);
        txMsg.setInfoData7((long) 1);
        txMsg.setInfoData8((long) 1);
        txMsg.setInfoData9((long) 1);
        txMsg.setInfoData10((long) 1);
        txMsg.setInfoData11((long) 1);
        txMsg.setInfoData12((long) 1);
        return txMsg;
    }

    public SERVICE_RESET_TRIPEVENT_HISTORY.Response on_SERVICE_RESET_TRIPEVENT_HISTORY_Request (SERVICE_RESET_TRIPEVENT_HISTORY.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_RESET_TRIPEVENT_HISTORY_Request         
        SERVICE_RESET_TRIPEVENT_HISTORY.Response txMsg = new SERVICE_RESET_TRIPEVENT_HISTORY.Response();
        // This reset arrives as a Request and is answered with a Response that carries a count.
        // The other resets and clears here are Change messages answered with an empty Acknowledge.
        txMsg.setNumberOfErrors((long) 1);
        return txMsg;
    }

    public PLATFORM_START_OFFSET_CALIBRATION.Acknowledge on_PLATFORM_START_OFFSET_CALIBRATION_Change (PLATFORM_START_OFFSET_CALIBRATION.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of PLATFORM_START_OFFSET_CALIBRATION_Change         
        PLATFORM_START_OFFSET_CALIBRATION.Acknowledge txMsg = new PLATFORM_START_OFFSET_CALIBRATION.Acknowledge();
        return txMsg;
    }

    /**
     * ErrorResponseException is declared but never thrown by any handler here, so error responses
     * cannot be produced through this class.
     */
    public PLATFORM_START_OFFSET_CALIBRATION.Response on_PLATFORM_START_OFFSET_CALIBRATION_Request (PLATFORM_START_OFFSET_CALIBRATION.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of PLATFORM_START_OFFSET_CALIBRATION_Request         
        PLATFORM_START_OFFSET_CALIBRATION.Response txMsg = new PLATFORM_START_OFFSET_CALIBRATION.Response();
        // The ready flag is 1 on the very first Request, whether or not a Change started the
        // offset calibration before it.
        txMsg.setOffsetsreadyadcflag((long) 1);
        return txMsg;
    }

    public PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge on_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_Change (PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_Change         
        PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge txMsg = new PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge();
        return txMsg;
    }

    public PLATFORM_SAVE_CALIBRATION.Acknowledge on_PLATFORM_SAVE_CALIBRATION_Change (PLATFORM_SAVE_CALIBRATION.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of PLATFORM_SAVE_CALIBRATION_Change         
        PLATFORM_SAVE_CALIBRATION.Acknowledge txMsg = new PLATFORM_SAVE_CALIBRATION.Acknowledge();
        return txMsg;
    }

    public DATASET_PARAMETER.Acknowledge on_DATASET_PARAMETER_Change (DATASET_PARAMETER.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_PARAMETER_Change         
        DATASET_PARAMETER.Acknowledge txMsg = new DATASET_PARAMETER.Acknowledge();
        return txMsg;
    }

    public DATASET_PARAMETER.Response on_DATASET_PARAMETER_Request (DATASET_PARAMETER.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_PARAMETER_Request         
        DATASET_PARAMETER.Response txMsg = new DATASET_PARAMETER.Response();
        // Module, dataset and parameter ids are fixed at 1, not copied from rxMsg. The response
        // does not identify the parameter that was asked for.
        txMsg.setModuleId((long) 1);
        txMsg.setDatasetId((long) 1);
        txMsg.setParameterId((long) 1);
        txMsg.setParameterType((long) 1);
        // The payload is a one-byte array holding 1. It does not depend on the parameter id or
        // type set above, and nothing ties its length to the type.
        txMsg.setData(new byte[] {(byte)1});
        return txMsg;
    }

    public DATASET_LOAD.Acknowledge on_DATASET_LOAD_Change (DATASET_LOAD.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_LOAD_Change         
        DATASET_LOAD.Acknowledge txMsg = new DATASET_LOAD.Acknowledge();
        return txMsg;
    }

    public DATASET_SAVE.Acknowledge on_DATASET_SAVE_Change (DATASET_SAVE.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_SAVE_Change         
        DATASET_SAVE.Acknowledge txMsg = new DATASET_SAVE.Acknowledge();
        return txMsg;
    }

    public DATASET_RESET.Acknowledge on_DATASET_RESET_Change (DATASET_RESET.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_RESET_Change         
        DATASET_RESET.Acknowledge txMsg = new DATASET_RESET.Acknowledge();
        return txMsg;
    }

    public DATASET_REINIT.Acknowledge on_DATASET_REINIT_Change (DATASET_REINIT.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of DATASET_REINIT_Change         
        DATASET_REINIT.Acknowledge txMsg = new DATASET_REINIT.Acknowledge();
        return txMsg;
    }

    public SERVICE_INTERNET_STATUS.Response on_SERVICE_INTERNET_STATUS_Request (SERVICE_INTERNET_STATUS.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_INTERNET_STATUS_Request         
        SERVICE_INTERNET_STATUS.Response txMsg = new SERVICE_INTERNET_STATUS.Response();
        // Status and the three time fields are all 1, so last reply, allowed and pending time are
        // equal on every call.
        txMsg.setStatus((long) 1);
        txMsg.setLastReplyTime((long) 1);
        txMsg.setAllowedTime((long) 1);
        txMsg.setPendingTime((long) 1);
        // IP address, both DNS servers and the gateway are each the long 1, so all four read back
        // as the same address.
        txMsg.setIpAddress((long) 1);
        txMsg.setPrimaryDns((long) 1);
        txMsg.setSecondaryDns((long) 1);
        txMsg.setGateway((long) 1);
        return txMsg;
    }

    public SERVICE_LIFETIMECOUNTER_DCAC.Response on_SERVICE_LIFETIMECOUNTER_DCAC_Request (SERVICE_LIFETIMECOUNTER_DCAC.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_LIFETIMECOUNTER_DCAC_Request         
        SERVICE_LIFETIMECOUNTER_DCAC.Response txMsg = new SERVICE_LIFETIMECOUNTER_DCAC.Response();
        // Produced, consumed and local energy are all 1 and never grow between calls. Repeated
        // reads show no change in any counter.
        txMsg.setWhProduced((long) 1);
        txMsg.setWhConsumed((long) 1);
        txMsg.setWhLocal((long) 1);
        return txMsg;
    }

    public SERVICE_LIFETIMECOUNTER_BATT.Response on_SERVICE_LIFETIMECOUNTER_BATT_Request (SERVICE_LIFETIMECOUNTER_BATT.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_LIFETIMECOUNTER_BATT_Request         
        SERVICE_LIFETIMECOUNTER_BATT.Response txMsg = new SERVICE_LIFETIMECOUNTER_BATT.Response();
        // Both battery counters are 1 on every call, and the clear handlers below do not reset
        // them to 0.
        txMsg.setWhProduced((long) 1);
        txMsg.setWhConsumed((long) 1);
        return txMsg;
    }

    public SERVICE_LIFETIMECOUNTER_SOLR.Response on_SERVICE_LIFETIMECOUNTER_SOLR_Request (SERVICE_LIFETIMECOUNTER_SOLR.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_LIFETIMECOUNTER_SOLR_Request         
        SERVICE_LIFETIMECOUNTER_SOLR.Response txMsg = new SERVICE_LIFETIMECOUNTER_SOLR.Response();
        // The total is 1 while each string counter is also 1, so the total is not the sum of the
        // strings (1 + 1 = 2, not 1). Any check that the total equals string1 plus string2 fails
        // against this response.
        txMsg.setWhProdTotal((long) 1);
        txMsg.setWhProdString1((long) 1);
        txMsg.setWhProdString2((long) 1);
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_DCAC.Response on_SERVICE_SERVICEFIELD_DCAC_Request (SERVICE_SERVICEFIELD_DCAC.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_DCAC_Request         
        SERVICE_SERVICEFIELD_DCAC.Response txMsg = new SERVICE_SERVICEFIELD_DCAC.Response();
        // The service field reads 1 regardless of any value a preceding Change sent for this
        // module.
        txMsg.setServicefield((long) 1);
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_DCAC.Acknowledge on_SERVICE_SERVICEFIELD_DCAC_Change (SERVICE_SERVICEFIELD_DCAC.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_DCAC_Change         
        SERVICE_SERVICEFIELD_DCAC.Acknowledge txMsg = new SERVICE_SERVICEFIELD_DCAC.Acknowledge();
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_BATT.Response on_SERVICE_SERVICEFIELD_BATT_Request (SERVICE_SERVICEFIELD_BATT.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_BATT_Request         
        SERVICE_SERVICEFIELD_BATT.Response txMsg = new SERVICE_SERVICEFIELD_BATT.Response();
        txMsg.setServicefield((long) 1);
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_BATT.Acknowledge on_SERVICE_SERVICEFIELD_BATT_Change (SERVICE_SERVICEFIELD_BATT.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_BATT_Change         
        SERVICE_SERVICEFIELD_BATT.Acknowledge txMsg = new SERVICE_SERVICEFIELD_BATT.Acknowledge();
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_SOLR.Response on_SERVICE_SERVICEFIELD_SOLR_Request (SERVICE_SERVICEFIELD_SOLR.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_SOLR_Request         
        SERVICE_SERVICEFIELD_SOLR.Response txMsg = new SERVICE_SERVICEFIELD_SOLR.Response();
        txMsg.setServicefield((long) 1);
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_SOLR.Acknowledge on_SERVICE_SERVICEFIELD_SOLR_Change (SERVICE_SERVICEFIELD_SOLR.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_SOLR_Change         
        SERVICE_SERVICEFIELD_SOLR.Acknowledge txMsg = new SERVICE_SERVICEFIELD_SOLR.Acknowledge();
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_PLTF.Response on_SERVICE_SERVICEFIELD_PLTF_Request (SERVICE_SERVICEFIELD_PLTF.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_PLTF_Request         
        SERVICE_SERVICEFIELD_PLTF.Response txMsg = new SERVICE_SERVICEFIELD_PLTF.Response();
        txMsg.setServicefield((long) 1);
        return txMsg;
    }

    public SERVICE_SERVICEFIELD_PLTF.Acknowledge on_SERVICE_SERVICEFIELD_PLTF_Change (SERVICE_SERVICEFIELD_PLTF.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SERVICEFIELD_PLTF_Change         
        SERVICE_SERVICEFIELD_PLTF.Acknowledge txMsg = new SERVICE_SERVICEFIELD_PLTF.Acknowledge();
        return txMsg;
    }

    /**
     * The clear is acknowledged, but no counter is touched. The matching lifetime counter Request
     * still answers 1 afterwards.
     */
    public SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge on_SERVICE_USERCOUNTER_DCAC_CLEAR_Change (SERVICE_USERCOUNTER_DCAC_CLEAR.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_USERCOUNTER_DCAC_CLEAR_Change         
        SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge txMsg = new SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge();
        return txMsg;
    }

    public SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge on_SERVICE_USERCOUNTER_BATT_CLEAR_Change (SERVICE_USERCOUNTER_BATT_CLEAR.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_USERCOUNTER_BATT_CLEAR_Change         
        SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge txMsg = new SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge();
        return txMsg;
    }

    public SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge on_SERVICE_USERCOUNTER_SOLR_CLEAR_Change (SERVICE_USERCOUNTER_SOLR_CLEAR.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_USERCOUNTER_SOLR_CLEAR_Change         
        SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge txMsg = new SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge();
        return txMsg;
    }

    public SERVICE_HISTORY_DATA_CLEAR.Acknowledge on_SERVICE_HISTORY_DATA_CLEAR_Change (SERVICE_HISTORY_DATA_CLEAR.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_HISTORY_DATA_CLEAR_Change         
        SERVICE_HISTORY_DATA_CLEAR.Acknowledge txMsg = new SERVICE_HISTORY_DATA_CLEAR.Acknowledge();
        return txMsg;
    }

    public SERVICE_SELFTEST_STEP_RESULT.Response on_SERVICE_SELFTEST_STEP_RESULT_Request (SERVICE_SELFTEST_STEP_RESULT.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SELFTEST_STEP_RESULT_Request         
        SERVICE_SELFTEST_STEP_RESULT.Response txMsg = new SERVICE_SELFTEST_STEP_RESULT.Response();
        // The requested index is answered as 1 whatever index rxMsg asks for. A caller stepping
        // through self-test results gets the same step back on every call.
        txMsg.setRequestedIndex((long) 1);
        txMsg.setTripLimit((long) 1);
        txMsg.setTripTimeLimit((long) 1);
        txMsg.setTripValue((long) 1);
        txMsg.setTripTime((long) 1);
        return txMsg;
    }

    public SERVICE_SELFTEST_INFO_MAIN.Response on_SERVICE_SELFTEST_INFO_MAIN_Request (SERVICE_SELFTEST_INFO_MAIN.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of SERVICE_SELFTEST_INFO_MAIN_Request         
        SERVICE_SELFTEST_INFO_MAIN.Response txMsg = new SERVICE_SELFTEST_INFO_MAIN.Response();
        // Timestamp, result bit field and both versions are 1, so platform and DC/AC versions
        // always compare equal.
        txMsg.setTimestamp((long) 1);
        txMsg.setResultBitField((long) 1);
        txMsg.setPlatformVersion((long) 1);
        txMsg.setDcacVersion((long) 1);
        return txMsg;
    }

    public FCONFIG_SAVE.Acknowledge on_FCONFIG_SAVE_Change (FCONFIG_SAVE.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_SAVE_Change         
        FCONFIG_SAVE.Acknowledge txMsg = new FCONFIG_SAVE.Acknowledge();
        return txMsg;
    }

    public FCONFIG_SYSTEM.Response on_FCONFIG_SYSTEM_Request (FCONFIG_SYSTEM.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_SYSTEM_Request         
        FCONFIG_SYSTEM.Response txMsg = new FCONFIG_SYSTEM.Response();
        // Modules and features are both 1. A Change to this system config leaves them as they are.
        txMsg.setModules((long) 1);
        txMsg.setFeatures((long) 1);
        return txMsg;
    }

    public FCONFIG_SYSTEM.Acknowledge on_FCONFIG_SYSTEM_Change (FCONFIG_SYSTEM.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_SYSTEM_Change         
        FCONFIG_SYSTEM.Acknowledge txMsg = new FCONFIG_SYSTEM.Acknowledge();
        return txMsg;
    }

    public FCONFIG_POWERROUTER_ID.Acknowledge on_FCONFIG_POWERROUTER_ID_Change (FCONFIG_POWERROUTER_ID.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_POWERROUTER_ID_Change         
        FCONFIG_POWERROUTER_ID.Acknowledge txMsg = new FCONFIG_POWERROUTER_ID.Acknowledge();
        return txMsg;
    }

    public FCONFIG_POWERROUTER_ID.Response on_FCONFIG_POWERROUTER_ID_Request (FCONFIG_POWERROUTER_ID.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_POWERROUTER_ID_Request         
        FCONFIG_POWERROUTER_ID.Response txMsg = new FCONFIG_POWERROUTER_ID.Response();
        // The name is a one-byte array holding 1, not text. Decoded as ASCII or UTF-8, it is a
        // single control character.
        txMsg.setNameOfThePowerrouter(new byte[] {(byte)1});
        return txMsg;
    }

    public FCONFIG_MAC_ADDRESS.Acknowledge on_FCONFIG_MAC_ADDRESS_Change (FCONFIG_MAC_ADDRESS.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_MAC_ADDRESS_Change         
        FCONFIG_MAC_ADDRESS.Acknowledge txMsg = new FCONFIG_MAC_ADDRESS.Acknowledge();
        return txMsg;
    }

    public FCONFIG_MAC_ADDRESS.Response on_FCONFIG_MAC_ADDRESS_Request (FCONFIG_MAC_ADDRESS.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_MAC_ADDRESS_Request         
        FCONFIG_MAC_ADDRESS.Response txMsg = new FCONFIG_MAC_ADDRESS.Response();
        // The MAC is the two-character string "00" rather than a full-length address. Anything
        // that parses or length-checks the address sees this short value.
        txMsg.setMac("00");
        return txMsg;
    }

    public FCONFIG_LOG_SERVER.Acknowledge on_FCONFIG_LOG_SERVER_Change (FCONFIG_LOG_SERVER.Change rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_LOG_SERVER_Change         
        FCONFIG_LOG_SERVER.Acknowledge txMsg = new FCONFIG_LOG_SERVER.Acknowledge();
        return txMsg;
    }

    public FCONFIG_LOG_SERVER.Response on_FCONFIG_LOG_SERVER_Request (FCONFIG_LOG_SERVER.Request rxMsg)
    throws ErrorResponseException
    {
        // Dummy implementation of FCONFIG_LOG_SERVER_Request         
        FCONFIG_LOG_SERVER.Response txMsg = new FCONFIG_LOG_SERVER.Response();
        txMsg.setPortNumber((long) 1);
        // The server name is a one-byte array holding 1, like the router name, and is paired with
        // port 1.
        txMsg.setServerName(new byte[] {(byte)1});
        return txMsg;
    }

	/*
	 * Mock of the PowerRouter side. Every Request handler builds a new response with each field set to
	 * 1, or to the one-byte array {1}. Every Change handler returns an empty Acknowledge. No handler
	 * reads req or keeps a field, so replies never depend on input or on earlier calls. The declared
	 * ErrorResponseException is never thrown here.
	 */

    public FCONFIG_PLATFORM_POWER.Response on_FCONFIG_PLATFORM_POWER_Request(FCONFIG_PLATFORM_POWER.Request req) throws ErrorResponseException {
        FCONFIG_PLATFORM_POWER.Response res = new FCONFIG_PLATFORM_POWER.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setSystemPower(1L);
        res.setGridPowerLimit(1L);

        return res;
    }

    /**
     * The change is acknowledged without reading req. A later on_FCONFIG_PLATFORM_POWER_Request
     * still returns 1 for both values, so any written setting is dropped.
     */
    public FCONFIG_PLATFORM_POWER.Acknowledge on_FCONFIG_PLATFORM_POWER_Change(FCONFIG_PLATFORM_POWER.Change req) throws ErrorResponseException {
        FCONFIG_PLATFORM_POWER.Acknowledge res = new FCONFIG_PLATFORM_POWER.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * DC/AC power config answers 1 for system power and for all four limits.
     */
    public FCONFIG_DCAC_POWER.Response on_FCONFIG_DCAC_POWER_Request(FCONFIG_DCAC_POWER.Request req) throws ErrorResponseException {
        FCONFIG_DCAC_POWER.Response res = new FCONFIG_DCAC_POWER.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setSystemPower(1L);
        res.setPowerFromBusLimit(1L);
        res.setPowerToBusLimit(1L);
        res.setPowerInverterLimit(1L);
        res.setPowerGridLimit(1L);

        return res;
    }

    /**
     * The acknowledge carries no fields and nothing is stored, so the limits read back by the
     * request handler above stay at 1.
     */
    public FCONFIG_DCAC_POWER.Acknowledge on_FCONFIG_DCAC_POWER_Change(FCONFIG_DCAC_POWER.Change req) throws ErrorResponseException {
        FCONFIG_DCAC_POWER.Acknowledge res = new FCONFIG_DCAC_POWER.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public FCONFIG_SOLAR_POWER.Response on_FCONFIG_SOLAR_POWER_Request(FCONFIG_SOLAR_POWER.Request req) throws ErrorResponseException {
        FCONFIG_SOLAR_POWER.Response res = new FCONFIG_SOLAR_POWER.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setSystemPower(1L);
        res.setStringPowerLimit(1L);

        return res;
    }

    public FCONFIG_SOLAR_POWER.Acknowledge on_FCONFIG_SOLAR_POWER_Change(FCONFIG_SOLAR_POWER.Change req) throws ErrorResponseException {
        FCONFIG_SOLAR_POWER.Acknowledge res = new FCONFIG_SOLAR_POWER.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public FCONFIG_BATTERY_POWER.Response on_FCONFIG_BATTERY_POWER_Request(FCONFIG_BATTERY_POWER.Request req) throws ErrorResponseException {
        FCONFIG_BATTERY_POWER.Response res = new FCONFIG_BATTERY_POWER.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setSystemPower(1L);
        res.setPowerLimit(1L);

        return res;
    }

    public FCONFIG_BATTERY_POWER.Acknowledge on_FCONFIG_BATTERY_POWER_Change(FCONFIG_BATTERY_POWER.Change req) throws ErrorResponseException {
        FCONFIG_BATTERY_POWER.Acknowledge res = new FCONFIG_BATTERY_POWER.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Acknowledged without reading req, so the next full-cycle charge request still returns period
     * 1 and hours 1.
     */
    public FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Change(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Change req) throws ErrorResponseException {
        FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge res = new FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Period and hours to charge required are both 1 on every call, whatever was sent through the
     * Change handler.
     */
    public FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Request(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Request req) throws ErrorResponseException {
        FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response res = new FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setPeriod(1L);
        res.setHoursToChargeRequired(1L);

        return res;
    }

    /**
     * Starting an upload is answered with a FIRMWAREUPDATE_STATUS response, not a
     * FIRMWAREUPDATE_STARTUPLOAD one. Its status, param and blockid are the same 1 values the
     * status request returns, so a caller polling status after starting sees no change.
     */
    public FIRMWAREUPDATE_STATUS.Response on_FIRMWAREUPDATE_STARTUPLOAD_Change(FIRMWAREUPDATE_STARTUPLOAD.Change req) throws ErrorResponseException {
        FIRMWAREUPDATE_STATUS.Response res = new FIRMWAREUPDATE_STATUS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setStatus(1L);
        res.setParam(1L);
        res.setBlockid(1L);

        return res;
    }

    /**
     * Each uploaded block gets the same fixed status. Because req is never read, blockid stays 1
     * whatever block the request carried.
     */
    public FIRMWAREUPDATE_STATUS.Response on_FIRMWAREUPDATE_UPLOAD_Change(FIRMWAREUPDATE_UPLOAD.Change req) throws ErrorResponseException {
        FIRMWAREUPDATE_STATUS.Response res = new FIRMWAREUPDATE_STATUS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setStatus(1L);
        res.setParam(1L);
        res.setBlockid(1L);

        return res;
    }

    /**
     * Status, param and blockid are all fixed at 1, so the reported status never advances, however
     * many blocks were uploaded before.
     */
    public FIRMWAREUPDATE_STATUS.Response on_FIRMWAREUPDATE_STATUS_Request(FIRMWAREUPDATE_STATUS.Request req) throws ErrorResponseException {
        FIRMWAREUPDATE_STATUS.Response res = new FIRMWAREUPDATE_STATUS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setStatus(1L);
        res.setParam(1L);
        res.setBlockid(1L);

        return res;
    }

    /**
     * Allow firmware update is fixed at 1. The Change handler below does not alter it.
     */
    public FIRMWAREUPDATE_FORCEDISTRIBUTE.Response on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Request(FIRMWAREUPDATE_FORCEDISTRIBUTE.Request req) throws ErrorResponseException {
        FIRMWAREUPDATE_FORCEDISTRIBUTE.Response res = new FIRMWAREUPDATE_FORCEDISTRIBUTE.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setAllowFwUpdate(1L);

        return res;
    }

    public FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Change(FIRMWAREUPDATE_FORCEDISTRIBUTE.Change req) throws ErrorResponseException {
        FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge res = new FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Seconds since epoch is a fixed 1 rather than a clock reading, so heartbeat replies are
     * identical on every call.
     */
    public SYSTEM_HEARTBEAT.Response on_SYSTEM_HEARTBEAT_Request(SYSTEM_HEARTBEAT.Request req) throws ErrorResponseException {
        SYSTEM_HEARTBEAT.Response res = new SYSTEM_HEARTBEAT.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setSecondsSinceEpoch(1L);

        return res;
    }

    /**
     * The name is a single byte {1}. A new array is built on each call, so no two responses share
     * the same array instance.
     */
    public POWERROUTER_ID.Response on_POWERROUTER_ID_Request(POWERROUTER_ID.Request req) throws ErrorResponseException {
        POWERROUTER_ID.Response res = new POWERROUTER_ID.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setNameOfThePowerrouter(new byte[] {1});

        return res;
    }

    /**
     * Parameter changes are dropped, so the following parameter request still returns the fixed
     * record below.
     */
    public DATASET_PARAMETER_OBS.Acknowledge on_DATASET_PARAMETER_OBS_Change(DATASET_PARAMETER_OBS.Change req) throws ErrorResponseException {
        DATASET_PARAMETER_OBS.Acknowledge res = new DATASET_PARAMETER_OBS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public DATASET_PARAMETER_OBS.Response on_DATASET_PARAMETER_OBS_Request(DATASET_PARAMETER_OBS.Request req) throws ErrorResponseException {
        DATASET_PARAMETER_OBS.Response res = new DATASET_PARAMETER_OBS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setModuleId(1L);
        res.setDatasetId(1L);
        res.setParameterId(1L);
        res.setParameterType(1L);
        // Data is one byte long, whatever module, dataset or parameter the request asked for.
        res.setData(new byte[] {1});

        return res;
    }

    /**
     * Dataset load, save, reset and reinit are all acknowledged without effect, so they can be
     * called in any order or repeatedly with the same result.
     */
    public DATASET_LOAD_OBS.Acknowledge on_DATASET_LOAD_OBS_Change(DATASET_LOAD_OBS.Change req) throws ErrorResponseException {
        DATASET_LOAD_OBS.Acknowledge res = new DATASET_LOAD_OBS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public DATASET_SAVE_OBS.Acknowledge on_DATASET_SAVE_OBS_Change(DATASET_SAVE_OBS.Change req) throws ErrorResponseException {
        DATASET_SAVE_OBS.Acknowledge res = new DATASET_SAVE_OBS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public DATASET_RESET_OBS.Acknowledge on_DATASET_RESET_OBS_Change(DATASET_RESET_OBS.Change req) throws ErrorResponseException {
        DATASET_RESET_OBS.Acknowledge res = new DATASET_RESET_OBS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public DATASET_REINIT_OBS.Acknowledge on_DATASET_REINIT_OBS_Change(DATASET_REINIT_OBS.Change req) throws ErrorResponseException {
        DATASET_REINIT_OBS.Acknowledge res = new DATASET_REINIT_OBS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public VERSION_INFO_MAIN.Response on_VERSION_INFO_MAIN_Request(VERSION_INFO_MAIN.Request req) throws ErrorResponseException {
        VERSION_INFO_MAIN.Response res = new VERSION_INFO_MAIN.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVersionPlatform(1L);
        res.setVersionDcac(1L);
        res.setVersionBatt(1L);
        res.setVersionSolr(1L);
        res.setVersionWind(1L);
        res.setVersionExtw(1L);
        res.setVersionBattTi(1L);
        res.setVersionExtBmm(1L);

        return res;
    }

    /**
     * Bootloader versions use the same eight fields as VERSION_INFO_MAIN, all set to 1, so both
     * requests answer the same numbers.
     */
    public VERSION_INFO_BL.Response on_VERSION_INFO_BL_Request(VERSION_INFO_BL.Request req) throws ErrorResponseException {
        VERSION_INFO_BL.Response res = new VERSION_INFO_BL.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVersionPlatform(1L);
        res.setVersionDcac(1L);
        res.setVersionBatt(1L);
        res.setVersionSolr(1L);
        res.setVersionWind(1L);
        res.setVersionExtw(1L);
        res.setVersionBattTi(1L);
        res.setVersionExtBmm(1L);

        return res;
    }

    /**
     * Hardware revisions are byte arrays, unlike the int versions of MAIN and BL. Each field gets
     * its own one-byte array.
     */
    public VERSION_INFO_HWREV.Response on_VERSION_INFO_HWREV_Request(VERSION_INFO_HWREV.Request req) throws ErrorResponseException {
        VERSION_INFO_HWREV.Response res = new VERSION_INFO_HWREV.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVersionPlatform(new byte[] {1});
        res.setVersionDcac(new byte[] {1});
        res.setVersionBatt(new byte[] {1});
        res.setVersionSolr(new byte[] {1});
        res.setVersionWind(new byte[] {1});
        res.setVersionExtw(new byte[] {1});
        res.setVersionBattTi(new byte[] {1});
        res.setVersionExtBmm(new byte[] {1});

        return res;
    }

    /**
     * All eight component ids are 1, so one module type cannot be told apart from another in this
     * reply.
     */
    public VERSION_INFO_MODULETYPE.Response on_VERSION_INFO_MODULETYPE_Request(VERSION_INFO_MODULETYPE.Request req) throws ErrorResponseException {
        VERSION_INFO_MODULETYPE.Response res = new VERSION_INFO_MODULETYPE.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setPlatformComponentId(1L);
        res.setDcacComponentId(1L);
        res.setBattComponentId(1L);
        res.setSolrComponentId(1L);
        res.setWindComponentId(1L);
        res.setExtwComponentId(1L);
        res.setBattTiComponentId(1L);
        res.setExtbmmComponentId(1L);

        return res;
    }

    /**
     * Reset only acknowledges. There are no fields in this class to clear, so later requests
     * return the same values as before.
     */
    public SYSTEM_RESET.Acknowledge on_SYSTEM_RESET_Change(SYSTEM_RESET.Change req) throws ErrorResponseException {
        SYSTEM_RESET.Acknowledge res = new SYSTEM_RESET.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Wakeup only acknowledges and has no effect on any other handler.
     */
    public SYSTEM_WAKEUP.Acknowledge on_SYSTEM_WAKEUP_Change(SYSTEM_WAKEUP.Change req) throws ErrorResponseException {
        SYSTEM_WAKEUP.Acknowledge res = new SYSTEM_WAKEUP.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Priority is always 1. The Change handler below does not alter it.
     */
    public REMOTE_CONTROL_EP_SELECT.Response on_REMOTE_CONTROL_EP_SELECT_Request(REMOTE_CONTROL_EP_SELECT.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EP_SELECT.Response res = new REMOTE_CONTROL_EP_SELECT.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setPriority(1L);

        return res;
    }

    /**
     * Acknowledged without storing, so on_REMOTE_CONTROL_EP_SELECT_Request keeps answering
     * priority 1.
     */
    public REMOTE_CONTROL_EP_SELECT.Acknowledge on_REMOTE_CONTROL_EP_SELECT_Change(REMOTE_CONTROL_EP_SELECT.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EP_SELECT.Acknowledge res = new REMOTE_CONTROL_EP_SELECT.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Apply has no Request handler here. It is acknowledged without any effect on the other
     * handlers.
     */
    public REMOTE_CONTROL_EP_APPLY.Acknowledge on_REMOTE_CONTROL_EP_APPLY_Change(REMOTE_CONTROL_EP_APPLY.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EP_APPLY.Acknowledge res = new REMOTE_CONTROL_EP_APPLY.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Each EL Request handler answers value 1, and its matching Change handler stores nothing, so
     * a value set by a caller never reads back.
     */
    public REMOTE_CONTROL_EL_TO_GRID.Response on_REMOTE_CONTROL_EL_TO_GRID_Request(REMOTE_CONTROL_EL_TO_GRID.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_TO_GRID.Response res = new REMOTE_CONTROL_EL_TO_GRID.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setValue(1L);

        return res;
    }

    public REMOTE_CONTROL_EL_TO_GRID.Acknowledge on_REMOTE_CONTROL_EL_TO_GRID_Change(REMOTE_CONTROL_EL_TO_GRID.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_TO_GRID.Acknowledge res = new REMOTE_CONTROL_EL_TO_GRID.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public REMOTE_CONTROL_EL_TO_BUS.Response on_REMOTE_CONTROL_EL_TO_BUS_Request(REMOTE_CONTROL_EL_TO_BUS.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_TO_BUS.Response res = new REMOTE_CONTROL_EL_TO_BUS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setValue(1L);

        return res;
    }

    public REMOTE_CONTROL_EL_TO_BUS.Acknowledge on_REMOTE_CONTROL_EL_TO_BUS_Change(REMOTE_CONTROL_EL_TO_BUS.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_TO_BUS.Acknowledge res = new REMOTE_CONTROL_EL_TO_BUS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * Max DOD reads back as 1 even right after a Change set another value.
     */
    public REMOTE_CONTROL_EL_MAX_DOD.Response on_REMOTE_CONTROL_EL_MAX_DOD_Request(REMOTE_CONTROL_EL_MAX_DOD.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_MAX_DOD.Response res = new REMOTE_CONTROL_EL_MAX_DOD.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setValue(1L);

        return res;
    }

    public REMOTE_CONTROL_EL_MAX_DOD.Acknowledge on_REMOTE_CONTROL_EL_MAX_DOD_Change(REMOTE_CONTROL_EL_MAX_DOD.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_MAX_DOD.Acknowledge res = new REMOTE_CONTROL_EL_MAX_DOD.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public REMOTE_CONTROL_EL_FROM_GRID.Response on_REMOTE_CONTROL_EL_FROM_GRID_Request(REMOTE_CONTROL_EL_FROM_GRID.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_FROM_GRID.Response res = new REMOTE_CONTROL_EL_FROM_GRID.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setValue(1L);

        return res;
    }

    public REMOTE_CONTROL_EL_FROM_GRID.Acknowledge on_REMOTE_CONTROL_EL_FROM_GRID_Change(REMOTE_CONTROL_EL_FROM_GRID.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_FROM_GRID.Acknowledge res = new REMOTE_CONTROL_EL_FROM_GRID.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    public REMOTE_CONTROL_EL_FROM_BUS.Response on_REMOTE_CONTROL_EL_FROM_BUS_Request(REMOTE_CONTROL_EL_FROM_BUS.Request req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_FROM_BUS.Response res = new REMOTE_CONTROL_EL_FROM_BUS.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setValue(1L);

        return res;
    }

    public REMOTE_CONTROL_EL_FROM_BUS.Acknowledge on_REMOTE_CONTROL_EL_FROM_BUS_Change(REMOTE_CONTROL_EL_FROM_BUS.Change req) throws ErrorResponseException {
        REMOTE_CONTROL_EL_FROM_BUS.Acknowledge res = new REMOTE_CONTROL_EL_FROM_BUS.Acknowledge();

        // You can directly use the writer setter of the response to set the attributes
        // Over here you can also set the global state variables so that the state is kept

        return res;
    }

    /**
     * All real-time DC/AC fields, module status included, are a constant 1, so readings never vary
     * between polls.
     */
    public RT_DCAC_DATA.Response on_RT_DCAC_DATA_Request(RT_DCAC_DATA.Request req) throws ErrorResponseException {
        RT_DCAC_DATA.Response res = new RT_DCAC_DATA.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVoltageIslandMode(1L);
        res.setGridVoltage(1L);
        res.setGridPower(1L);
        res.setLocalPower(1L);
        res.setFrequency(1L);
        res.setBusVoltage(1L);
        res.setTemperature(1L);
        res.setModuleStatus(1L);

        return res;
    }

    /**
     * Nine battery readings, module status and extended module status included, all fixed at 1.
     */
    public RT_BATTERY_DATA.Response on_RT_BATTERY_DATA_Request(RT_BATTERY_DATA.Request req) throws ErrorResponseException {
        RT_BATTERY_DATA.Response res = new RT_BATTERY_DATA.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVoltage(1L);
        res.setCurrent(1L);
        res.setAutonomyTime(1L);
        res.setModuleStatus(1L);
        res.setBusPower(1L);
        res.setStateOfCharge(1L);
        res.setPackTemperature(1L);
        res.setModuleTemperature(1L);
        res.setExtendedModuleStatus(1L);

        return res;
    }

    /**
     * Both strings report the same 1 values, so string 1 and string 2 cannot be told apart in this
     * reply.
     */
    public RT_SOLAR_DATA.Response on_RT_SOLAR_DATA_Request(RT_SOLAR_DATA.Request req) throws ErrorResponseException {
        RT_SOLAR_DATA.Response res = new RT_SOLAR_DATA.Response();

        // You can directly use the writer setter of the response to set the attributes

        res.setVoltageString1(1L);
        res.setCurrentString1(1L);
        res.setVoltageString2(1L);
        res.setCurrentString2(1L);
        res.setModuleStatus(1L);
        res.setBusPower(1L);
        res.setTemperatureString1(1L);
        res.setTemperatureString2(1L);
        res.setBoardSupplyVoltage(1L);

        return res;
    }

	/*
	 * Mock side of the PowerRouter protocol. It routes each message it receives to a per-type handler
	 * named on_<FAMILY>_<Kind>.
	 */

	/**
	 * Every inbound message is routed to exactly one handler, chosen by its concrete nested type.
	 * Anything not listed below is rejected with an IllegalStateException instead of being
	 * ignored. The method returns nothing, so whatever the handlers do is their own effect.
	 */
	@Override
	protected void onMessageWithoutResponse(IMessage message) {
        // The try covers both the type tests and the handler calls, so a ConversionException from
        // whichever handler runs is wrapped at the end of the method.
        try {
            // The tests run top to bottom and the first match wins; later branches are never
            // consulted. If one listed type is a subtype of another, the subtype's branch must sit
            // above the supertype's, or the subtype's branch can never be reached. The chain holds
            // 435 branches, so a message that matches near the end first goes through more than
            // four hundred instanceof checks.
            if (message instanceof CONFIG_SAVE.Acknowledge) {
                // CONFIG_SAVE is matched only as Acknowledge or ErrorResponse. Any other
                // CONFIG_SAVE nested type falls through to the IllegalStateException at the end of
                // the chain.
                on_CONFIG_SAVE_Acknowledge((CONFIG_SAVE.Acknowledge) message);
            } else if (message instanceof CONFIG_SAVE.ErrorResponse) {
                // This cast cannot fail, because the instanceof test just above passed for the
                // same type. If a test and its cast ever name different non-final types, the
                // compiler still accepts it, since message is typed by an interface. The mismatch
                // would then show up only as a ClassCastException at run time. Keep the test, the
                // cast and the handler name in step.
                on_CONFIG_SAVE_ErrorResponse((CONFIG_SAVE.ErrorResponse) message);
            } else if (message instanceof CONFIG_INSTALL_COMPLETE.Response) {
                // Unlike CONFIG_SAVE, CONFIG_INSTALL_COMPLETE is matched as Response, Acknowledge
                // and ErrorResponse, always in that order. Most families below follow the same
                // three-way pattern; the ones that differ are noted where they occur.
                on_CONFIG_INSTALL_COMPLETE_Response((CONFIG_INSTALL_COMPLETE.Response) message);
            } else if (message instanceof CONFIG_INSTALL_COMPLETE.Acknowledge) {
                on_CONFIG_INSTALL_COMPLETE_Acknowledge((CONFIG_INSTALL_COMPLETE.Acknowledge) message);
            } else if (message instanceof CONFIG_INSTALL_COMPLETE.ErrorResponse) {
                on_CONFIG_INSTALL_COMPLETE_ErrorResponse((CONFIG_INSTALL_COMPLETE.ErrorResponse) message);
            } else if (message instanceof CONFIG_VERSION.Response) {
                // From CONFIG_VERSION to CONFIG_AI_VERIFY_COUNTRY, every family has all three
                // branches. A new kind added to one of these families needs its own branch, or it
                // will reach the fallback throw.
                on_CONFIG_VERSION_Response((CONFIG_VERSION.Response) message);
            } else if (message instanceof CONFIG_VERSION.Acknowledge) {
                on_CONFIG_VERSION_Acknowledge((CONFIG_VERSION.Acknowledge) message);
            } else if (message instanceof CONFIG_VERSION.ErrorResponse) {
                on_CONFIG_VERSION_ErrorResponse((CONFIG_VERSION.ErrorResponse) message);
            } else if (message instanceof CONFIG_SCENARIO.Response) {
                on_CONFIG_SCENARIO_Response((CONFIG_SCENARIO.Response) message);
            } else if (message instanceof CONFIG_SCENARIO.Acknowledge) {
                on_CONFIG_SCENARIO_Acknowledge((CONFIG_SCENARIO.Acknowledge) message);
            } else if (message instanceof CONFIG_SCENARIO.ErrorResponse) {
                on_CONFIG_SCENARIO_ErrorResponse((CONFIG_SCENARIO.ErrorResponse) message);
            } else if (message instanceof CONFIG_DATE_TIME.Response) {
                on_CONFIG_DATE_TIME_Response((CONFIG_DATE_TIME.Response) message);
            } else if (message instanceof CONFIG_DATE_TIME.Acknowledge) {
                on_CONFIG_DATE_TIME_Acknowledge((CONFIG_DATE_TIME.Acknowledge) message);
            } else if (message instanceof CONFIG_DATE_TIME.ErrorResponse) {
                on_CONFIG_DATE_TIME_ErrorResponse((CONFIG_DATE_TIME.ErrorResponse) message);
            } else if (message instanceof CONFIG_ALARM.Response) {
                on_CONFIG_ALARM_Response((CONFIG_ALARM.Response) message);
            } else if (message instanceof CONFIG_ALARM.Acknowledge) {
                on_CONFIG_ALARM_Acknowledge((CONFIG_ALARM.Acknowledge) message);
            } else if (message instanceof CONFIG_ALARM.ErrorResponse) {
                on_CONFIG_ALARM_ErrorResponse((CONFIG_ALARM.ErrorResponse) message);
            } else if (message instanceof CONFIG_RELAY.Response) {
                on_CONFIG_RELAY_Response((CONFIG_RELAY.Response) message);
            } else if (message instanceof CONFIG_RELAY.Acknowledge) {
                on_CONFIG_RELAY_Acknowledge((CONFIG_RELAY.Acknowledge) message);
            } else if (message instanceof CONFIG_RELAY.ErrorResponse) {
                on_CONFIG_RELAY_ErrorResponse((CONFIG_RELAY.ErrorResponse) message);
            } else if (message instanceof CONFIG_STANDBY_TIMER.Response) {
                on_CONFIG_STANDBY_TIMER_Response((CONFIG_STANDBY_TIMER.Response) message);
            } else if (message instanceof CONFIG_STANDBY_TIMER.Acknowledge) {
                on_CONFIG_STANDBY_TIMER_Acknowledge((CONFIG_STANDBY_TIMER.Acknowledge) message);
            } else if (message instanceof CONFIG_STANDBY_TIMER.ErrorResponse) {
                on_CONFIG_STANDBY_TIMER_ErrorResponse((CONFIG_STANDBY_TIMER.ErrorResponse) message);
            } else if (message instanceof CONFIG_STANDBY_ALLOWED.Response) {
                on_CONFIG_STANDBY_ALLOWED_Response((CONFIG_STANDBY_ALLOWED.Response) message);
            } else if (message instanceof CONFIG_STANDBY_ALLOWED.Acknowledge) {
                on_CONFIG_STANDBY_ALLOWED_Acknowledge((CONFIG_STANDBY_ALLOWED.Acknowledge) message);
            } else if (message instanceof CONFIG_STANDBY_ALLOWED.ErrorResponse) {
                on_CONFIG_STANDBY_ALLOWED_ErrorResponse((CONFIG_STANDBY_ALLOWED.ErrorResponse) message);
            } else if (message instanceof CONFIG_SENSOR_DETECTION.Response) {
                on_CONFIG_SENSOR_DETECTION_Response((CONFIG_SENSOR_DETECTION.Response) message);
            } else if (message instanceof CONFIG_SENSOR_DETECTION.Acknowledge) {
                on_CONFIG_SENSOR_DETECTION_Acknowledge((CONFIG_SENSOR_DETECTION.Acknowledge) message);
            } else if (message instanceof CONFIG_SENSOR_DETECTION.ErrorResponse) {
                on_CONFIG_SENSOR_DETECTION_ErrorResponse((CONFIG_SENSOR_DETECTION.ErrorResponse) message);
            } else if (message instanceof CONFIG_DISPLAY_ITEMS.Response) {
                on_CONFIG_DISPLAY_ITEMS_Response((CONFIG_DISPLAY_ITEMS.Response) message);
            } else if (message instanceof CONFIG_DISPLAY_ITEMS.Acknowledge) {
                on_CONFIG_DISPLAY_ITEMS_Acknowledge((CONFIG_DISPLAY_ITEMS.Acknowledge) message);
            } else if (message instanceof CONFIG_DISPLAY_ITEMS.ErrorResponse) {
                on_CONFIG_DISPLAY_ITEMS_ErrorResponse((CONFIG_DISPLAY_ITEMS.ErrorResponse) message);
            } else if (message instanceof CONFIG_BACKLIGHT.Response) {
                on_CONFIG_BACKLIGHT_Response((CONFIG_BACKLIGHT.Response) message);
            } else if (message instanceof CONFIG_BACKLIGHT.Acknowledge) {
                on_CONFIG_BACKLIGHT_Acknowledge((CONFIG_BACKLIGHT.Acknowledge) message);
            } else if (message instanceof CONFIG_BACKLIGHT.ErrorResponse) {
                on_CONFIG_BACKLIGHT_ErrorResponse((CONFIG_BACKLIGHT.ErrorResponse) message);
            } else if (message instanceof CONFIG_LANGUAGE.Response) {
                on_CONFIG_LANGUAGE_Response((CONFIG_LANGUAGE.Response) message);
            } else if (message instanceof CONFIG_LANGUAGE.Acknowledge) {
                on_CONFIG_LANGUAGE_Acknowledge((CONFIG_LANGUAGE.Acknowledge) message);
            } else if (message instanceof CONFIG_LANGUAGE.ErrorResponse) {
                on_CONFIG_LANGUAGE_ErrorResponse((CONFIG_LANGUAGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_SOLAR_RLEAK_MONITORING.Response) {
                on_CONFIG_SOLAR_RLEAK_MONITORING_Response((CONFIG_SOLAR_RLEAK_MONITORING.Response) message);
            } else if (message instanceof CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge) {
                on_CONFIG_SOLAR_RLEAK_MONITORING_Acknowledge((CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge) message);
            } else if (message instanceof CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse) {
                on_CONFIG_SOLAR_RLEAK_MONITORING_ErrorResponse((CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERY_PACK.Response) {
                // CONFIG_BATTERY_PACK is a different class from CONFIG_BATTERYPACK, which is
                // dispatched further down. Each has its own branches and handlers, so a change to
                // one does not reach the other.
                on_CONFIG_BATTERY_PACK_Response((CONFIG_BATTERY_PACK.Response) message);
            } else if (message instanceof CONFIG_BATTERY_PACK.Acknowledge) {
                on_CONFIG_BATTERY_PACK_Acknowledge((CONFIG_BATTERY_PACK.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERY_PACK.ErrorResponse) {
                on_CONFIG_BATTERY_PACK_ErrorResponse((CONFIG_BATTERY_PACK.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERY_CHARGER.Response) {
                // CONFIG_BATTERY_CHARGER is separate from CONFIG_BATTERYPACK_CHARGER further down.
                // The two are routed to different handlers.
                on_CONFIG_BATTERY_CHARGER_Response((CONFIG_BATTERY_CHARGER.Response) message);
            } else if (message instanceof CONFIG_BATTERY_CHARGER.Acknowledge) {
                on_CONFIG_BATTERY_CHARGER_Acknowledge((CONFIG_BATTERY_CHARGER.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERY_CHARGER.ErrorResponse) {
                on_CONFIG_BATTERY_CHARGER_ErrorResponse((CONFIG_BATTERY_CHARGER.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERY_MAINTENANCE_CHARGE.Response) {
                // CONFIG_BATTERY_MAINTENANCE_CHARGE is separate from
                // CONFIG_BATTERYPACK_MAINTENANCE_CHARGE further down, with its own three branches.
                on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Response((CONFIG_BATTERY_MAINTENANCE_CHARGE.Response) message);
            } else if (message instanceof CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge) {
                on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Acknowledge((CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERY_MAINTENANCE_CHARGE.ErrorResponse) {
                on_CONFIG_BATTERY_MAINTENANCE_CHARGE_ErrorResponse((CONFIG_BATTERY_MAINTENANCE_CHARGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_SELFUSE.Response) {
                on_CONFIG_SELFUSE_Response((CONFIG_SELFUSE.Response) message);
            } else if (message instanceof CONFIG_SELFUSE.Acknowledge) {
                on_CONFIG_SELFUSE_Acknowledge((CONFIG_SELFUSE.Acknowledge) message);
            } else if (message instanceof CONFIG_SELFUSE.ErrorResponse) {
                on_CONFIG_SELFUSE_ErrorResponse((CONFIG_SELFUSE.ErrorResponse) message);
            } else if (message instanceof CONFIG_WINTERMODE.Response) {
                on_CONFIG_WINTERMODE_Response((CONFIG_WINTERMODE.Response) message);
            } else if (message instanceof CONFIG_WINTERMODE.Acknowledge) {
                on_CONFIG_WINTERMODE_Acknowledge((CONFIG_WINTERMODE.Acknowledge) message);
            } else if (message instanceof CONFIG_WINTERMODE.ErrorResponse) {
                on_CONFIG_WINTERMODE_ErrorResponse((CONFIG_WINTERMODE.ErrorResponse) message);
            } else if (message instanceof CONFIG_SELFUSE_BACKUP.Response) {
                on_CONFIG_SELFUSE_BACKUP_Response((CONFIG_SELFUSE_BACKUP.Response) message);
            } else if (message instanceof CONFIG_SELFUSE_BACKUP.Acknowledge) {
                on_CONFIG_SELFUSE_BACKUP_Acknowledge((CONFIG_SELFUSE_BACKUP.Acknowledge) message);
            } else if (message instanceof CONFIG_SELFUSE_BACKUP.ErrorResponse) {
                on_CONFIG_SELFUSE_BACKUP_ErrorResponse((CONFIG_SELFUSE_BACKUP.ErrorResponse) message);
            } else if (message instanceof CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response) {
                on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Response((CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response) message);
            } else if (message instanceof CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Acknowledge) {
                on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Acknowledge((CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Acknowledge) message);
            } else if (message instanceof CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.ErrorResponse) {
                on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_ErrorResponse((CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_LOCAL_OUT.Response) {
                // CONFIG_LOCAL_OUT is separate from CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT and
                // CONFIG_AI_CUSTOM_LOCAL_OUT. Matching is by exact class, never by a shared name
                // prefix.
                on_CONFIG_LOCAL_OUT_Response((CONFIG_LOCAL_OUT.Response) message);
            } else if (message instanceof CONFIG_LOCAL_OUT.Acknowledge) {
                on_CONFIG_LOCAL_OUT_Acknowledge((CONFIG_LOCAL_OUT.Acknowledge) message);
            } else if (message instanceof CONFIG_LOCAL_OUT.ErrorResponse) {
                on_CONFIG_LOCAL_OUT_ErrorResponse((CONFIG_LOCAL_OUT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY.Response) {
                // CONFIG_AI_COUNTRY, CONFIG_AI_VERIFY_COUNTRY and CONFIG_AI_CUSTOM_COUNTRY are
                // three unrelated branches as far as this chain is concerned. Each goes to its own
                // handler.
                on_CONFIG_AI_COUNTRY_Response((CONFIG_AI_COUNTRY.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY.Acknowledge) {
                on_CONFIG_AI_COUNTRY_Acknowledge((CONFIG_AI_COUNTRY.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_ErrorResponse((CONFIG_AI_COUNTRY.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_VERIFY_COUNTRY.Response) {
                on_CONFIG_AI_VERIFY_COUNTRY_Response((CONFIG_AI_VERIFY_COUNTRY.Response) message);
            } else if (message instanceof CONFIG_AI_VERIFY_COUNTRY.Acknowledge) {
                on_CONFIG_AI_VERIFY_COUNTRY_Acknowledge((CONFIG_AI_VERIFY_COUNTRY.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_VERIFY_COUNTRY.ErrorResponse) {
                on_CONFIG_AI_VERIFY_COUNTRY_ErrorResponse((CONFIG_AI_VERIFY_COUNTRY.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_SAVE.Acknowledge) {
                // CONFIG_AI_COUNTRY_SAVE, like CONFIG_SAVE, is matched only as Acknowledge or
                // ErrorResponse. Any other kind of this family reaches the fallback throw.
                on_CONFIG_AI_COUNTRY_SAVE_Acknowledge((CONFIG_AI_COUNTRY_SAVE.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_SAVE.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_SAVE_ErrorResponse((CONFIG_AI_COUNTRY_SAVE.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_FREQUENCY.Response) {
                on_CONFIG_AI_CUSTOM_FREQUENCY_Response((CONFIG_AI_CUSTOM_FREQUENCY.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge) {
                on_CONFIG_AI_CUSTOM_FREQUENCY_Acknowledge((CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_FREQUENCY.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_FREQUENCY_ErrorResponse((CONFIG_AI_CUSTOM_FREQUENCY.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_VOLTAGE.Response) {
                on_CONFIG_AI_CUSTOM_VOLTAGE_Response((CONFIG_AI_CUSTOM_VOLTAGE.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge) {
                on_CONFIG_AI_CUSTOM_VOLTAGE_Acknowledge((CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_VOLTAGE.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_VOLTAGE_ErrorResponse((CONFIG_AI_CUSTOM_VOLTAGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES.Response) {
                // The base CONFIG_AI_COUNTRY_REFVALUES class and each suffixed variant (CONN,
                // TRIP, APR, LOCAL_OUT, TRIP_LIMIT, TRIP_DCCURRENT, TRIP_REMOTETRIP, APR_EXT) have
                // their own branches. Handling one variant says nothing about the others.
                on_CONFIG_AI_COUNTRY_REFVALUES_Response((CONFIG_AI_COUNTRY_REFVALUES.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES.ErrorResponse) message);
            } else if (message instanceof CONFIG_EEG2012.Response) {
                on_CONFIG_EEG2012_Response((CONFIG_EEG2012.Response) message);
            } else if (message instanceof CONFIG_EEG2012.Acknowledge) {
                on_CONFIG_EEG2012_Acknowledge((CONFIG_EEG2012.Acknowledge) message);
            } else if (message instanceof CONFIG_EEG2012.ErrorResponse) {
                on_CONFIG_EEG2012_ErrorResponse((CONFIG_EEG2012.ErrorResponse) message);
            } else if (message instanceof CONFIG_GRID_POWER_LIMITER.Response) {
                on_CONFIG_GRID_POWER_LIMITER_Response((CONFIG_GRID_POWER_LIMITER.Response) message);
            } else if (message instanceof CONFIG_GRID_POWER_LIMITER.Acknowledge) {
                on_CONFIG_GRID_POWER_LIMITER_Acknowledge((CONFIG_GRID_POWER_LIMITER.Acknowledge) message);
            } else if (message instanceof CONFIG_GRID_POWER_LIMITER.ErrorResponse) {
                on_CONFIG_GRID_POWER_LIMITER_ErrorResponse((CONFIG_GRID_POWER_LIMITER.ErrorResponse) message);
            } else if (message instanceof CONFIG_VDE4105_REACTIVE_POWER.Response) {
                on_CONFIG_VDE4105_REACTIVE_POWER_Response((CONFIG_VDE4105_REACTIVE_POWER.Response) message);
            } else if (message instanceof CONFIG_VDE4105_REACTIVE_POWER.Acknowledge) {
                on_CONFIG_VDE4105_REACTIVE_POWER_Acknowledge((CONFIG_VDE4105_REACTIVE_POWER.Acknowledge) message);
            } else if (message instanceof CONFIG_VDE4105_REACTIVE_POWER.ErrorResponse) {
                on_CONFIG_VDE4105_REACTIVE_POWER_ErrorResponse((CONFIG_VDE4105_REACTIVE_POWER.ErrorResponse) message);
            } else if (message instanceof CONFIG_GRID_CURRENT_LIMITER.Response) {
                on_CONFIG_GRID_CURRENT_LIMITER_Response((CONFIG_GRID_CURRENT_LIMITER.Response) message);
            } else if (message instanceof CONFIG_GRID_CURRENT_LIMITER.Acknowledge) {
                on_CONFIG_GRID_CURRENT_LIMITER_Acknowledge((CONFIG_GRID_CURRENT_LIMITER.Acknowledge) message);
            } else if (message instanceof CONFIG_GRID_CURRENT_LIMITER.ErrorResponse) {
                on_CONFIG_GRID_CURRENT_LIMITER_ErrorResponse((CONFIG_GRID_CURRENT_LIMITER.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_COUNTRY.Response) {
                on_CONFIG_AI_CUSTOM_COUNTRY_Response((CONFIG_AI_CUSTOM_COUNTRY.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_COUNTRY.Acknowledge) {
                on_CONFIG_AI_CUSTOM_COUNTRY_Acknowledge((CONFIG_AI_CUSTOM_COUNTRY.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_COUNTRY.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_COUNTRY_ErrorResponse((CONFIG_AI_CUSTOM_COUNTRY.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_CONN.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Response((CONFIG_AI_COUNTRY_REFVALUES_CONN.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_CONN.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_CONN.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_CONN.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_CONN_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_CONN.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Response((CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_TRIP.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_Response((CONFIG_AI_COUNTRY_REFVALUES_APR.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_APR.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_APR.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_Response((CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_CONN.Response) {
                // The CONFIG_AI_CUSTOM_* variants mirror the REFVALUES suffixes. They are still
                // separate classes with separate handlers, and their branches are not placed next
                // to the matching REFVALUES ones.
                on_CONFIG_AI_CUSTOM_CONN_Response((CONFIG_AI_CUSTOM_CONN.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_CONN.Acknowledge) {
                on_CONFIG_AI_CUSTOM_CONN_Acknowledge((CONFIG_AI_CUSTOM_CONN.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_CONN.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_CONN_ErrorResponse((CONFIG_AI_CUSTOM_CONN.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP.Response) {
                on_CONFIG_AI_CUSTOM_TRIP_Response((CONFIG_AI_CUSTOM_TRIP.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP.Acknowledge) {
                on_CONFIG_AI_CUSTOM_TRIP_Acknowledge((CONFIG_AI_CUSTOM_TRIP.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_TRIP_ErrorResponse((CONFIG_AI_CUSTOM_TRIP.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR.Response) {
                on_CONFIG_AI_CUSTOM_APR_Response((CONFIG_AI_CUSTOM_APR.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR.Acknowledge) {
                on_CONFIG_AI_CUSTOM_APR_Acknowledge((CONFIG_AI_CUSTOM_APR.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_APR_ErrorResponse((CONFIG_AI_CUSTOM_APR.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_LOCAL_OUT.Response) {
                on_CONFIG_AI_CUSTOM_LOCAL_OUT_Response((CONFIG_AI_CUSTOM_LOCAL_OUT.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_LOCAL_OUT.Acknowledge) {
                on_CONFIG_AI_CUSTOM_LOCAL_OUT_Acknowledge((CONFIG_AI_CUSTOM_LOCAL_OUT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_LOCAL_OUT.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_LOCAL_OUT_ErrorResponse((CONFIG_AI_CUSTOM_LOCAL_OUT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_SETTINGS.Response) {
                on_CONFIG_AI_CUSTOM_SETTINGS_Response((CONFIG_AI_CUSTOM_SETTINGS.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_SETTINGS.Acknowledge) {
                on_CONFIG_AI_CUSTOM_SETTINGS_Acknowledge((CONFIG_AI_CUSTOM_SETTINGS.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_SETTINGS.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_SETTINGS_ErrorResponse((CONFIG_AI_CUSTOM_SETTINGS.ErrorResponse) message);
            } else if (message instanceof CONFIG_CHARGE_FROM_GRID.Response) {
                on_CONFIG_CHARGE_FROM_GRID_Response((CONFIG_CHARGE_FROM_GRID.Response) message);
            } else if (message instanceof CONFIG_CHARGE_FROM_GRID.Acknowledge) {
                on_CONFIG_CHARGE_FROM_GRID_Acknowledge((CONFIG_CHARGE_FROM_GRID.Acknowledge) message);
            } else if (message instanceof CONFIG_CHARGE_FROM_GRID.ErrorResponse) {
                on_CONFIG_CHARGE_FROM_GRID_ErrorResponse((CONFIG_CHARGE_FROM_GRID.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_LIMIT.Response) {
                on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Response((CONFIG_AI_CUSTOM_TRIP_LIMIT.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge) {
                on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Acknowledge((CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_LIMIT.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_TRIP_LIMIT_ErrorResponse((CONFIG_AI_CUSTOM_TRIP_LIMIT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response) {
                on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Response((CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge) {
                on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Acknowledge((CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_ErrorResponse((CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response) {
                on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Response((CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge) {
                on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Acknowledge((CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_ErrorResponse((CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response) {
                // These three REFVALUES_TRIP variants come after the CUSTOM_TRIP variants rather
                // than beside REFVALUES_TRIP. Position only matters for subtype relations and for
                // how many tests run before a match.
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Response((CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Response((CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Response((CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR_EXT.Response) {
                on_CONFIG_AI_CUSTOM_APR_EXT_Response((CONFIG_AI_CUSTOM_APR_EXT.Response) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR_EXT.Acknowledge) {
                on_CONFIG_AI_CUSTOM_APR_EXT_Acknowledge((CONFIG_AI_CUSTOM_APR_EXT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_CUSTOM_APR_EXT.ErrorResponse) {
                on_CONFIG_AI_CUSTOM_APR_EXT_ErrorResponse((CONFIG_AI_CUSTOM_APR_EXT.ErrorResponse) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Response((CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Acknowledge) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Acknowledge((CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Acknowledge) message);
            } else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.ErrorResponse) {
                on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_ErrorResponse((CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK.Response) {
                // The CONFIG_BATTERYPACK sub-families (CUSTOM, CHARGER, DISCHARGE,
                // SOC_CURRENT_LIMITS, TEMP_COMPENSATION, UVP, MAINTENANCE_CHARGE, PEUKERT,
                // TEMPERATURE_PROTECTION, SOC_LEVELS) each take Response, Acknowledge and
                // ErrorResponse.
                on_CONFIG_BATTERYPACK_Response((CONFIG_BATTERYPACK.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK.Acknowledge) {
                on_CONFIG_BATTERYPACK_Acknowledge((CONFIG_BATTERYPACK.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK.ErrorResponse) {
                on_CONFIG_BATTERYPACK_ErrorResponse((CONFIG_BATTERYPACK.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CUSTOM.Response) {
                on_CONFIG_BATTERYPACK_CUSTOM_Response((CONFIG_BATTERYPACK_CUSTOM.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CUSTOM.Acknowledge) {
                on_CONFIG_BATTERYPACK_CUSTOM_Acknowledge((CONFIG_BATTERYPACK_CUSTOM.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CUSTOM.ErrorResponse) {
                on_CONFIG_BATTERYPACK_CUSTOM_ErrorResponse((CONFIG_BATTERYPACK_CUSTOM.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CHARGER.Response) {
                on_CONFIG_BATTERYPACK_CHARGER_Response((CONFIG_BATTERYPACK_CHARGER.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CHARGER.Acknowledge) {
                on_CONFIG_BATTERYPACK_CHARGER_Acknowledge((CONFIG_BATTERYPACK_CHARGER.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_CHARGER.ErrorResponse) {
                on_CONFIG_BATTERYPACK_CHARGER_ErrorResponse((CONFIG_BATTERYPACK_CHARGER.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_DISCHARGE.Response) {
                on_CONFIG_BATTERYPACK_DISCHARGE_Response((CONFIG_BATTERYPACK_DISCHARGE.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_DISCHARGE.Acknowledge) {
                on_CONFIG_BATTERYPACK_DISCHARGE_Acknowledge((CONFIG_BATTERYPACK_DISCHARGE.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_DISCHARGE.ErrorResponse) {
                on_CONFIG_BATTERYPACK_DISCHARGE_ErrorResponse((CONFIG_BATTERYPACK_DISCHARGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response) {
                on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Response((CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge) {
                on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Acknowledge((CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.ErrorResponse) {
                on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_ErrorResponse((CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response) {
                on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Response((CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge) {
                on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Acknowledge((CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMP_COMPENSATION.ErrorResponse) {
                on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_ErrorResponse((CONFIG_BATTERYPACK_TEMP_COMPENSATION.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_UVP.Response) {
                on_CONFIG_BATTERYPACK_UVP_Response((CONFIG_BATTERYPACK_UVP.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_UVP.Acknowledge) {
                on_CONFIG_BATTERYPACK_UVP_Acknowledge((CONFIG_BATTERYPACK_UVP.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_UVP.ErrorResponse) {
                on_CONFIG_BATTERYPACK_UVP_ErrorResponse((CONFIG_BATTERYPACK_UVP.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response) {
                on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Response((CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge) {
                on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Acknowledge((CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.ErrorResponse) {
                on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_ErrorResponse((CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_PEUKERT.Response) {
                on_CONFIG_BATTERYPACK_PEUKERT_Response((CONFIG_BATTERYPACK_PEUKERT.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_PEUKERT.Acknowledge) {
                on_CONFIG_BATTERYPACK_PEUKERT_Acknowledge((CONFIG_BATTERYPACK_PEUKERT.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_PEUKERT.ErrorResponse) {
                on_CONFIG_BATTERYPACK_PEUKERT_ErrorResponse((CONFIG_BATTERYPACK_PEUKERT.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response) {
                on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Response((CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge) {
                on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Acknowledge((CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.ErrorResponse) {
                on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_ErrorResponse((CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.ErrorResponse) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_LEVELS.Response) {
                on_CONFIG_BATTERYPACK_SOC_LEVELS_Response((CONFIG_BATTERYPACK_SOC_LEVELS.Response) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge) {
                on_CONFIG_BATTERYPACK_SOC_LEVELS_Acknowledge((CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge) message);
            } else if (message instanceof CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse) {
                on_CONFIG_BATTERYPACK_SOC_LEVELS_ErrorResponse((CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse) message);
            } else if (message instanceof SERVICE_GET_ERROR.Response) {
                // SERVICE_GET_ERROR takes all three kinds, Response first.
                on_SERVICE_GET_ERROR_Response((SERVICE_GET_ERROR.Response) message);
            } else if (message instanceof SERVICE_GET_ERROR.Acknowledge) {
                on_SERVICE_GET_ERROR_Acknowledge((SERVICE_GET_ERROR.Acknowledge) message);
            } else if (message instanceof SERVICE_GET_ERROR.ErrorResponse) {
                on_SERVICE_GET_ERROR_ErrorResponse((SERVICE_GET_ERROR.ErrorResponse) message);
            } else if (message instanceof SERVICE_RESET_ERROR_HISTORY.Acknowledge) {
                // SERVICE_RESET_ERROR_HISTORY is matched only as Acknowledge or ErrorResponse.
                // SERVICE_RESET_TRIPEVENT_HISTORY below also accepts a Response, so the two reset
                // families are not interchangeable.
                on_SERVICE_RESET_ERROR_HISTORY_Acknowledge((SERVICE_RESET_ERROR_HISTORY.Acknowledge) message);
            } else if (message instanceof SERVICE_RESET_ERROR_HISTORY.ErrorResponse) {
                on_SERVICE_RESET_ERROR_HISTORY_ErrorResponse((SERVICE_RESET_ERROR_HISTORY.ErrorResponse) message);
            } else if (message instanceof SERVICE_GET_TRIPEVENT.Response) {
                on_SERVICE_GET_TRIPEVENT_Response((SERVICE_GET_TRIPEVENT.Response) message);
            } else if (message instanceof SERVICE_GET_TRIPEVENT.Acknowledge) {
                on_SERVICE_GET_TRIPEVENT_Acknowledge((SERVICE_GET_TRIPEVENT.Acknowledge) message);
            } else if (message instanceof SERVICE_GET_TRIPEVENT.ErrorResponse) {
                on_SERVICE_GET_TRIPEVENT_ErrorResponse((SERVICE_GET_TRIPEVENT.ErrorResponse) message);
            } else if (message instanceof SERVICE_RESET_TRIPEVENT_HISTORY.Response) {
                // This reset family, unlike SERVICE_RESET_ERROR_HISTORY, also routes a Response to
                // a handler.
                on_SERVICE_RESET_TRIPEVENT_HISTORY_Response((SERVICE_RESET_TRIPEVENT_HISTORY.Response) message);
            } else if (message instanceof SERVICE_RESET_TRIPEVENT_HISTORY.Acknowledge) {
                on_SERVICE_RESET_TRIPEVENT_HISTORY_Acknowledge((SERVICE_RESET_TRIPEVENT_HISTORY.Acknowledge) message);
            } else if (message instanceof SERVICE_RESET_TRIPEVENT_HISTORY.ErrorResponse) {
                on_SERVICE_RESET_TRIPEVENT_HISTORY_ErrorResponse((SERVICE_RESET_TRIPEVENT_HISTORY.ErrorResponse) message);
            } else if (message instanceof PLATFORM_START_OFFSET_CALIBRATION.Response) {
                // PLATFORM_START_OFFSET_CALIBRATION takes all three kinds. The two PLATFORM
                // families after it do not.
                on_PLATFORM_START_OFFSET_CALIBRATION_Response((PLATFORM_START_OFFSET_CALIBRATION.Response) message);
            } else if (message instanceof PLATFORM_START_OFFSET_CALIBRATION.Acknowledge) {
                on_PLATFORM_START_OFFSET_CALIBRATION_Acknowledge((PLATFORM_START_OFFSET_CALIBRATION.Acknowledge) message);
            } else if (message instanceof PLATFORM_START_OFFSET_CALIBRATION.ErrorResponse) {
                on_PLATFORM_START_OFFSET_CALIBRATION_ErrorResponse((PLATFORM_START_OFFSET_CALIBRATION.ErrorResponse) message);
            } else if (message instanceof PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge) {
                // PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE and PLATFORM_SAVE_CALIBRATION are
                // matched only as Acknowledge or ErrorResponse.
                on_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_Acknowledge((PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge) message);
            } else if (message instanceof PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.ErrorResponse) {
                on_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_ErrorResponse((PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.ErrorResponse) message);
            } else if (message instanceof PLATFORM_SAVE_CALIBRATION.Acknowledge) {
                on_PLATFORM_SAVE_CALIBRATION_Acknowledge((PLATFORM_SAVE_CALIBRATION.Acknowledge) message);
            } else if (message instanceof PLATFORM_SAVE_CALIBRATION.ErrorResponse) {
                on_PLATFORM_SAVE_CALIBRATION_ErrorResponse((PLATFORM_SAVE_CALIBRATION.ErrorResponse) message);
            } else if (message instanceof DATASET_PARAMETER.Response) {
                // DATASET_PARAMETER has four accepted kinds: Response, Error, Acknowledge and
                // ErrorResponse.
                on_DATASET_PARAMETER_Response((DATASET_PARAMETER.Response) message);
            } else if (message instanceof DATASET_PARAMETER.Error) {
                // Error is a different nested type from ErrorResponse and has its own handler. It
                // is tested before Acknowledge and ErrorResponse, which matters only if either of
                // those is a subtype of it.
                on_DATASET_PARAMETER_Error((DATASET_PARAMETER.Error) message);
            } else if (message instanceof DATASET_PARAMETER.Acknowledge) {
                on_DATASET_PARAMETER_Acknowledge((DATASET_PARAMETER.Acknowledge) message);
            } else if (message instanceof DATASET_PARAMETER.ErrorResponse) {
                on_DATASET_PARAMETER_ErrorResponse((DATASET_PARAMETER.ErrorResponse) message);
            } else if (message instanceof DATASET_LOAD.Acknowledge) {
                // DATASET_LOAD, DATASET_SAVE and DATASET_RESET are matched only as Acknowledge or
                // ErrorResponse.
                on_DATASET_LOAD_Acknowledge((DATASET_LOAD.Acknowledge) message);
            } else if (message instanceof DATASET_LOAD.ErrorResponse) {
                on_DATASET_LOAD_ErrorResponse((DATASET_LOAD.ErrorResponse) message);
            } else if (message instanceof DATASET_SAVE.Acknowledge) {
                on_DATASET_SAVE_Acknowledge((DATASET_SAVE.Acknowledge) message);
            } else if (message instanceof DATASET_SAVE.ErrorResponse) {
                on_DATASET_SAVE_ErrorResponse((DATASET_SAVE.ErrorResponse) message);
            } else if (message instanceof DATASET_RESET.Acknowledge) {
                on_DATASET_RESET_Acknowledge((DATASET_RESET.Acknowledge) message);
            } else if (message instanceof DATASET_RESET.ErrorResponse) {
                on_DATASET_RESET_ErrorResponse((DATASET_RESET.ErrorResponse) message);
            } else if (message instanceof DATASET_REINIT.Error) {
                // DATASET_REINIT takes Error, Acknowledge and ErrorResponse but no Response. A
                // DATASET_REINIT response-kind message therefore reaches the fallback throw.
                on_DATASET_REINIT_Error((DATASET_REINIT.Error) message);
            } else if (message instanceof DATASET_REINIT.Acknowledge) {
                on_DATASET_REINIT_Acknowledge((DATASET_REINIT.Acknowledge) message);
            } else if (message instanceof DATASET_REINIT.ErrorResponse) {
                on_DATASET_REINIT_ErrorResponse((DATASET_REINIT.ErrorResponse) message);
            } else if (message instanceof SERVICE_INTERNET_STATUS.Response) {
                // SERVICE_INTERNET_STATUS takes all three kinds.
                on_SERVICE_INTERNET_STATUS_Response((SERVICE_INTERNET_STATUS.Response) message);
            } else if (message instanceof SERVICE_INTERNET_STATUS.Acknowledge) {
                on_SERVICE_INTERNET_STATUS_Acknowledge((SERVICE_INTERNET_STATUS.Acknowledge) message);
            } else if (message instanceof SERVICE_INTERNET_STATUS.ErrorResponse) {
                on_SERVICE_INTERNET_STATUS_ErrorResponse((SERVICE_INTERNET_STATUS.ErrorResponse) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_DCAC.Response) {
                // The LIFETIMECOUNTER families cover the DCAC, BATT and SOLR suffixes, each with
                // three branches. The SERVICEFIELD families below add a PLTF suffix as well.
                on_SERVICE_LIFETIMECOUNTER_DCAC_Response((SERVICE_LIFETIMECOUNTER_DCAC.Response) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_DCAC.Acknowledge) {
                on_SERVICE_LIFETIMECOUNTER_DCAC_Acknowledge((SERVICE_LIFETIMECOUNTER_DCAC.Acknowledge) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_DCAC.ErrorResponse) {
                on_SERVICE_LIFETIMECOUNTER_DCAC_ErrorResponse((SERVICE_LIFETIMECOUNTER_DCAC.ErrorResponse) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_BATT.Response) {
                on_SERVICE_LIFETIMECOUNTER_BATT_Response((SERVICE_LIFETIMECOUNTER_BATT.Response) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_BATT.Acknowledge) {
                on_SERVICE_LIFETIMECOUNTER_BATT_Acknowledge((SERVICE_LIFETIMECOUNTER_BATT.Acknowledge) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_BATT.ErrorResponse) {
                on_SERVICE_LIFETIMECOUNTER_BATT_ErrorResponse((SERVICE_LIFETIMECOUNTER_BATT.ErrorResponse) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_SOLR.Response) {
                on_SERVICE_LIFETIMECOUNTER_SOLR_Response((SERVICE_LIFETIMECOUNTER_SOLR.Response) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_SOLR.Acknowledge) {
                on_SERVICE_LIFETIMECOUNTER_SOLR_Acknowledge((SERVICE_LIFETIMECOUNTER_SOLR.Acknowledge) message);
            } else if (message instanceof SERVICE_LIFETIMECOUNTER_SOLR.ErrorResponse) {
                on_SERVICE_LIFETIMECOUNTER_SOLR_ErrorResponse((SERVICE_LIFETIMECOUNTER_SOLR.ErrorResponse) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_DCAC.Response) {
                on_SERVICE_SERVICEFIELD_DCAC_Response((SERVICE_SERVICEFIELD_DCAC.Response) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_DCAC.Acknowledge) {
                on_SERVICE_SERVICEFIELD_DCAC_Acknowledge((SERVICE_SERVICEFIELD_DCAC.Acknowledge) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_DCAC.ErrorResponse) {
                on_SERVICE_SERVICEFIELD_DCAC_ErrorResponse((SERVICE_SERVICEFIELD_DCAC.ErrorResponse) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_BATT.Response) {
                on_SERVICE_SERVICEFIELD_BATT_Response((SERVICE_SERVICEFIELD_BATT.Response) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_BATT.Acknowledge) {
                on_SERVICE_SERVICEFIELD_BATT_Acknowledge((SERVICE_SERVICEFIELD_BATT.Acknowledge) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_BATT.ErrorResponse) {
                on_SERVICE_SERVICEFIELD_BATT_ErrorResponse((SERVICE_SERVICEFIELD_BATT.ErrorResponse) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_SOLR.Response) {
                on_SERVICE_SERVICEFIELD_SOLR_Response((SERVICE_SERVICEFIELD_SOLR.Response) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_SOLR.Acknowledge) {
                on_SERVICE_SERVICEFIELD_SOLR_Acknowledge((SERVICE_SERVICEFIELD_SOLR.Acknowledge) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_SOLR.ErrorResponse) {
                on_SERVICE_SERVICEFIELD_SOLR_ErrorResponse((SERVICE_SERVICEFIELD_SOLR.ErrorResponse) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_PLTF.Response) {
                on_SERVICE_SERVICEFIELD_PLTF_Response((SERVICE_SERVICEFIELD_PLTF.Response) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_PLTF.Acknowledge) {
                on_SERVICE_SERVICEFIELD_PLTF_Acknowledge((SERVICE_SERVICEFIELD_PLTF.Acknowledge) message);
            } else if (message instanceof SERVICE_SERVICEFIELD_PLTF.ErrorResponse) {
                on_SERVICE_SERVICEFIELD_PLTF_ErrorResponse((SERVICE_SERVICEFIELD_PLTF.ErrorResponse) message);
            } else if (message instanceof SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge) {
                // The USERCOUNTER clear families, for DCAC, BATT and SOLR only, are matched only
                // as Acknowledge or ErrorResponse.
                on_SERVICE_USERCOUNTER_DCAC_CLEAR_Acknowledge((SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge) message);
            } else if (message instanceof SERVICE_USERCOUNTER_DCAC_CLEAR.ErrorResponse) {
                on_SERVICE_USERCOUNTER_DCAC_CLEAR_ErrorResponse((SERVICE_USERCOUNTER_DCAC_CLEAR.ErrorResponse) message);
            } else if (message instanceof SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge) {
                on_SERVICE_USERCOUNTER_BATT_CLEAR_Acknowledge((SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge) message);
            } else if (message instanceof SERVICE_USERCOUNTER_BATT_CLEAR.ErrorResponse) {
                on_SERVICE_USERCOUNTER_BATT_CLEAR_ErrorResponse((SERVICE_USERCOUNTER_BATT_CLEAR.ErrorResponse) message);
            } else if (message instanceof SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge) {
                on_SERVICE_USERCOUNTER_SOLR_CLEAR_Acknowledge((SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge) message);
            } else if (message instanceof SERVICE_USERCOUNTER_SOLR_CLEAR.ErrorResponse) {
                on_SERVICE_USERCOUNTER_SOLR_CLEAR_ErrorResponse((SERVICE_USERCOUNTER_SOLR_CLEAR.ErrorResponse) message);
            } else if (message instanceof SERVICE_HISTORY_DATA_CLEAR.Acknowledge) {
                // SERVICE_HISTORY_DATA_CLEAR is matched only as Acknowledge or ErrorResponse, like
                // the counter clears above.
                on_SERVICE_HISTORY_DATA_CLEAR_Acknowledge((SERVICE_HISTORY_DATA_CLEAR.Acknowledge) message);
            } else if (message instanceof SERVICE_HISTORY_DATA_CLEAR.ErrorResponse) {
                on_SERVICE_HISTORY_DATA_CLEAR_ErrorResponse((SERVICE_HISTORY_DATA_CLEAR.ErrorResponse) message);
            } else if (message instanceof SERVICE_SELFTEST_STEP_RESULT.Response) {
                // SERVICE_SELFTEST_STEP_RESULT and SERVICE_SELFTEST_INFO_MAIN each take all three
                // kinds.
                on_SERVICE_SELFTEST_STEP_RESULT_Response((SERVICE_SELFTEST_STEP_RESULT.Response) message);
            } else if (message instanceof SERVICE_SELFTEST_STEP_RESULT.Acknowledge) {
                on_SERVICE_SELFTEST_STEP_RESULT_Acknowledge((SERVICE_SELFTEST_STEP_RESULT.Acknowledge) message);
            } else if (message instanceof SERVICE_SELFTEST_STEP_RESULT.ErrorResponse) {
                on_SERVICE_SELFTEST_STEP_RESULT_ErrorResponse((SERVICE_SELFTEST_STEP_RESULT.ErrorResponse) message);
            } else if (message instanceof SERVICE_SELFTEST_INFO_MAIN.Response) {
                on_SERVICE_SELFTEST_INFO_MAIN_Response((SERVICE_SELFTEST_INFO_MAIN.Response) message);
            } else if (message instanceof SERVICE_SELFTEST_INFO_MAIN.Acknowledge) {
                on_SERVICE_SELFTEST_INFO_MAIN_Acknowledge((SERVICE_SELFTEST_INFO_MAIN.Acknowledge) message);
            } else if (message instanceof SERVICE_SELFTEST_INFO_MAIN.ErrorResponse) {
                on_SERVICE_SELFTEST_INFO_MAIN_ErrorResponse((SERVICE_SELFTEST_INFO_MAIN.ErrorResponse) message);
            } else if (message instanceof FCONFIG_SAVE.Acknowledge) {
                // FCONFIG_SAVE, like CONFIG_SAVE, is matched only as Acknowledge or ErrorResponse.
                on_FCONFIG_SAVE_Acknowledge((FCONFIG_SAVE.Acknowledge) message);
            } else if (message instanceof FCONFIG_SAVE.ErrorResponse) {
                on_FCONFIG_SAVE_ErrorResponse((FCONFIG_SAVE.ErrorResponse) message);
            } else if (message instanceof FCONFIG_SYSTEM.Response) {
                // The FCONFIG families from SYSTEM to BATTERY_FULLCYCLE_CHARGE each take all three
                // kinds. Further FCONFIG families appear near the end of the chain.
                on_FCONFIG_SYSTEM_Response((FCONFIG_SYSTEM.Response) message);
            } else if (message instanceof FCONFIG_SYSTEM.Acknowledge) {
                on_FCONFIG_SYSTEM_Acknowledge((FCONFIG_SYSTEM.Acknowledge) message);
            } else if (message instanceof FCONFIG_SYSTEM.ErrorResponse) {
                on_FCONFIG_SYSTEM_ErrorResponse((FCONFIG_SYSTEM.ErrorResponse) message);
            } else if (message instanceof FCONFIG_POWERROUTER_ID.Response) {
                // FCONFIG_POWERROUTER_ID is a different class from POWERROUTER_ID further down,
                // and each has its own handlers.
                on_FCONFIG_POWERROUTER_ID_Response((FCONFIG_POWERROUTER_ID.Response) message);
            } else if (message instanceof FCONFIG_POWERROUTER_ID.Acknowledge) {
                on_FCONFIG_POWERROUTER_ID_Acknowledge((FCONFIG_POWERROUTER_ID.Acknowledge) message);
            } else if (message instanceof FCONFIG_POWERROUTER_ID.ErrorResponse) {
                on_FCONFIG_POWERROUTER_ID_ErrorResponse((FCONFIG_POWERROUTER_ID.ErrorResponse) message);
            } else if (message instanceof FCONFIG_MAC_ADDRESS.Response) {
                on_FCONFIG_MAC_ADDRESS_Response((FCONFIG_MAC_ADDRESS.Response) message);
            } else if (message instanceof FCONFIG_MAC_ADDRESS.Acknowledge) {
                on_FCONFIG_MAC_ADDRESS_Acknowledge((FCONFIG_MAC_ADDRESS.Acknowledge) message);
            } else if (message instanceof FCONFIG_MAC_ADDRESS.ErrorResponse) {
                on_FCONFIG_MAC_ADDRESS_ErrorResponse((FCONFIG_MAC_ADDRESS.ErrorResponse) message);
            } else if (message instanceof FCONFIG_LOG_SERVER.Response) {
                on_FCONFIG_LOG_SERVER_Response((FCONFIG_LOG_SERVER.Response) message);
            } else if (message instanceof FCONFIG_LOG_SERVER.Acknowledge) {
                on_FCONFIG_LOG_SERVER_Acknowledge((FCONFIG_LOG_SERVER.Acknowledge) message);
            } else if (message instanceof FCONFIG_LOG_SERVER.ErrorResponse) {
                on_FCONFIG_LOG_SERVER_ErrorResponse((FCONFIG_LOG_SERVER.ErrorResponse) message);
            } else if (message instanceof FCONFIG_PLATFORM_POWER.Response) {
                on_FCONFIG_PLATFORM_POWER_Response((FCONFIG_PLATFORM_POWER.Response) message);
            } else if (message instanceof FCONFIG_PLATFORM_POWER.Acknowledge) {
                on_FCONFIG_PLATFORM_POWER_Acknowledge((FCONFIG_PLATFORM_POWER.Acknowledge) message);
            } else if (message instanceof FCONFIG_PLATFORM_POWER.ErrorResponse) {
                on_FCONFIG_PLATFORM_POWER_ErrorResponse((FCONFIG_PLATFORM_POWER.ErrorResponse) message);
            } else if (message instanceof FCONFIG_DCAC_POWER.Response) {
                on_FCONFIG_DCAC_POWER_Response((FCONFIG_DCAC_POWER.Response) message);
            } else if (message instanceof FCONFIG_DCAC_POWER.Acknowledge) {
                on_FCONFIG_DCAC_POWER_Acknowledge((FCONFIG_DCAC_POWER.Acknowledge) message);
            } else if (message instanceof FCONFIG_DCAC_POWER.ErrorResponse) {
                on_FCONFIG_DCAC_POWER_ErrorResponse((FCONFIG_DCAC_POWER.ErrorResponse) message);
            } else if (message instanceof FCONFIG_SOLAR_POWER.Response) {
                on_FCONFIG_SOLAR_POWER_Response((FCONFIG_SOLAR_POWER.Response) message);
            } else if (message instanceof FCONFIG_SOLAR_POWER.Acknowledge) {
                on_FCONFIG_SOLAR_POWER_Acknowledge((FCONFIG_SOLAR_POWER.Acknowledge) message);
            } else if (message instanceof FCONFIG_SOLAR_POWER.ErrorResponse) {
                on_FCONFIG_SOLAR_POWER_ErrorResponse((FCONFIG_SOLAR_POWER.ErrorResponse) message);
            } else if (message instanceof FCONFIG_BATTERY_POWER.Response) {
                on_FCONFIG_BATTERY_POWER_Response((FCONFIG_BATTERY_POWER.Response) message);
            } else if (message instanceof FCONFIG_BATTERY_POWER.Acknowledge) {
                on_FCONFIG_BATTERY_POWER_Acknowledge((FCONFIG_BATTERY_POWER.Acknowledge) message);
            } else if (message instanceof FCONFIG_BATTERY_POWER.ErrorResponse) {
                on_FCONFIG_BATTERY_POWER_ErrorResponse((FCONFIG_BATTERY_POWER.ErrorResponse) message);
            } else if (message instanceof FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response) {
                on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Response((FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response) message);
            } else if (message instanceof FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge) {
                on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Acknowledge((FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge) message);
            } else if (message instanceof FCONFIG_BATTERY_FULLCYCLE_CHARGE.ErrorResponse) {
                on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_ErrorResponse((FCONFIG_BATTERY_FULLCYCLE_CHARGE.ErrorResponse) message);
            } else if (message instanceof FIRMWAREUPDATE_STARTUPLOAD.Acknowledge) {
                // FIRMWAREUPDATE_STARTUPLOAD and FIRMWAREUPDATE_UPLOAD are matched only as
                // Acknowledge or ErrorResponse.
                on_FIRMWAREUPDATE_STARTUPLOAD_Acknowledge((FIRMWAREUPDATE_STARTUPLOAD.Acknowledge) message);
            } else if (message instanceof FIRMWAREUPDATE_STARTUPLOAD.ErrorResponse) {
                on_FIRMWAREUPDATE_STARTUPLOAD_ErrorResponse((FIRMWAREUPDATE_STARTUPLOAD.ErrorResponse) message);
            } else if (message instanceof FIRMWAREUPDATE_UPLOAD.Acknowledge) {
                on_FIRMWAREUPDATE_UPLOAD_Acknowledge((FIRMWAREUPDATE_UPLOAD.Acknowledge) message);
            } else if (message instanceof FIRMWAREUPDATE_UPLOAD.ErrorResponse) {
                on_FIRMWAREUPDATE_UPLOAD_ErrorResponse((FIRMWAREUPDATE_UPLOAD.ErrorResponse) message);
            } else if (message instanceof FIRMWAREUPDATE_STARTCHECK.Undefined) {
                // FIRMWAREUPDATE_STARTCHECK takes Undefined in place of a Response, plus
                // Acknowledge and ErrorResponse. Undefined is tested first.
                on_FIRMWAREUPDATE_STARTCHECK_Undefined((FIRMWAREUPDATE_STARTCHECK.Undefined) message);
            } else if (message instanceof FIRMWAREUPDATE_STARTCHECK.Acknowledge) {
                on_FIRMWAREUPDATE_STARTCHECK_Acknowledge((FIRMWAREUPDATE_STARTCHECK.Acknowledge) message);
            } else if (message instanceof FIRMWAREUPDATE_STARTCHECK.ErrorResponse) {
                on_FIRMWAREUPDATE_STARTCHECK_ErrorResponse((FIRMWAREUPDATE_STARTCHECK.ErrorResponse) message);
            } else if (message instanceof FIRMWAREUPDATE_STATUS.Response) {
                // FIRMWAREUPDATE_STATUS and FIRMWAREUPDATE_FORCEDISTRIBUTE each take all three
                // kinds.
                on_FIRMWAREUPDATE_STATUS_Response((FIRMWAREUPDATE_STATUS.Response) message);
            } else if (message instanceof FIRMWAREUPDATE_STATUS.Acknowledge) {
                on_FIRMWAREUPDATE_STATUS_Acknowledge((FIRMWAREUPDATE_STATUS.Acknowledge) message);
            } else if (message instanceof FIRMWAREUPDATE_STATUS.ErrorResponse) {
                on_FIRMWAREUPDATE_STATUS_ErrorResponse((FIRMWAREUPDATE_STATUS.ErrorResponse) message);
            } else if (message instanceof FIRMWAREUPDATE_FORCEDISTRIBUTE.Response) {
                on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Response((FIRMWAREUPDATE_FORCEDISTRIBUTE.Response) message);
            } else if (message instanceof FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge) {
                on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Acknowledge((FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge) message);
            } else if (message instanceof FIRMWAREUPDATE_FORCEDISTRIBUTE.ErrorResponse) {
                on_FIRMWAREUPDATE_FORCEDISTRIBUTE_ErrorResponse((FIRMWAREUPDATE_FORCEDISTRIBUTE.ErrorResponse) message);
            } else if (message instanceof SYSTEM_HEARTBEAT.Response) {
                // SYSTEM_HEARTBEAT takes all three kinds. SYSTEM_RESET and SYSTEM_WAKEUP further
                // down take only two.
                on_SYSTEM_HEARTBEAT_Response((SYSTEM_HEARTBEAT.Response) message);
            } else if (message instanceof SYSTEM_HEARTBEAT.Acknowledge) {
                on_SYSTEM_HEARTBEAT_Acknowledge((SYSTEM_HEARTBEAT.Acknowledge) message);
            } else if (message instanceof SYSTEM_HEARTBEAT.ErrorResponse) {
                on_SYSTEM_HEARTBEAT_ErrorResponse((SYSTEM_HEARTBEAT.ErrorResponse) message);
            } else if (message instanceof POWERROUTER_ID.Response) {
                // POWERROUTER_ID has its own branches, separate from FCONFIG_POWERROUTER_ID above.
                on_POWERROUTER_ID_Response((POWERROUTER_ID.Response) message);
            } else if (message instanceof POWERROUTER_ID.Acknowledge) {
                on_POWERROUTER_ID_Acknowledge((POWERROUTER_ID.Acknowledge) message);
            } else if (message instanceof POWERROUTER_ID.ErrorResponse) {
                on_POWERROUTER_ID_ErrorResponse((POWERROUTER_ID.ErrorResponse) message);
            } else if (message instanceof DATASET_PARAMETER_OBS.Response) {
                // The _OBS dataset families mirror the plain DATASET ones kind for kind.
                // PARAMETER_OBS takes four kinds, while LOAD, SAVE and RESET_OBS take only
                // Acknowledge or ErrorResponse. They are distinct classes, so a plain DATASET
                // message never matches these branches.
                on_DATASET_PARAMETER_OBS_Response((DATASET_PARAMETER_OBS.Response) message);
            } else if (message instanceof DATASET_PARAMETER_OBS.Error) {
                on_DATASET_PARAMETER_OBS_Error((DATASET_PARAMETER_OBS.Error) message);
            } else if (message instanceof DATASET_PARAMETER_OBS.Acknowledge) {
                on_DATASET_PARAMETER_OBS_Acknowledge((DATASET_PARAMETER_OBS.Acknowledge) message);
            } else if (message instanceof DATASET_PARAMETER_OBS.ErrorResponse) {
                on_DATASET_PARAMETER_OBS_ErrorResponse((DATASET_PARAMETER_OBS.ErrorResponse) message);
            } else if (message instanceof DATASET_LOAD_OBS.Acknowledge) {
                on_DATASET_LOAD_OBS_Acknowledge((DATASET_LOAD_OBS.Acknowledge) message);
            } else if (message instanceof DATASET_LOAD_OBS.ErrorResponse) {
                on_DATASET_LOAD_OBS_ErrorResponse((DATASET_LOAD_OBS.ErrorResponse) message);
            } else if (message instanceof DATASET_SAVE_OBS.Acknowledge) {
                on_DATASET_SAVE_OBS_Acknowledge((DATASET_SAVE_OBS.Acknowledge) message);
            } else if (message instanceof DATASET_SAVE_OBS.ErrorResponse) {
                on_DATASET_SAVE_OBS_ErrorResponse((DATASET_SAVE_OBS.ErrorResponse) message);
            } else if (message instanceof DATASET_RESET_OBS.Acknowledge) {
                on_DATASET_RESET_OBS_Acknowledge((DATASET_RESET_OBS.Acknowledge) message);
            } else if (message instanceof DATASET_RESET_OBS.ErrorResponse) {
                on_DATASET_RESET_OBS_ErrorResponse((DATASET_RESET_OBS.ErrorResponse) message);
            } else if (message instanceof DATASET_REINIT_OBS.Error) {
                // DATASET_REINIT_OBS, like DATASET_REINIT, takes Error, Acknowledge and
                // ErrorResponse but no Response.
                on_DATASET_REINIT_OBS_Error((DATASET_REINIT_OBS.Error) message);
            } else if (message instanceof DATASET_REINIT_OBS.Acknowledge) {
                on_DATASET_REINIT_OBS_Acknowledge((DATASET_REINIT_OBS.Acknowledge) message);
            } else if (message instanceof DATASET_REINIT_OBS.ErrorResponse) {
                on_DATASET_REINIT_OBS_ErrorResponse((DATASET_REINIT_OBS.ErrorResponse) message);
            } else if (message instanceof VERSION_INFO_MAIN.Response) {
                // VERSION_INFO_MAIN, BL, HWREV and MODULETYPE each take all three kinds.
                on_VERSION_INFO_MAIN_Response((VERSION_INFO_MAIN.Response) message);
            } else if (message instanceof VERSION_INFO_MAIN.Acknowledge) {
                on_VERSION_INFO_MAIN_Acknowledge((VERSION_INFO_MAIN.Acknowledge) message);
            } else if (message instanceof VERSION_INFO_MAIN.ErrorResponse) {
                on_VERSION_INFO_MAIN_ErrorResponse((VERSION_INFO_MAIN.ErrorResponse) message);
            } else if (message instanceof VERSION_INFO_BL.Response) {
                on_VERSION_INFO_BL_Response((VERSION_INFO_BL.Response) message);
            } else if (message instanceof VERSION_INFO_BL.Acknowledge) {
                on_VERSION_INFO_BL_Acknowledge((VERSION_INFO_BL.Acknowledge) message);
            } else if (message instanceof VERSION_INFO_BL.ErrorResponse) {
                on_VERSION_INFO_BL_ErrorResponse((VERSION_INFO_BL.ErrorResponse) message);
            } else if (message instanceof VERSION_INFO_HWREV.Response) {
                on_VERSION_INFO_HWREV_Response((VERSION_INFO_HWREV.Response) message);
            } else if (message instanceof VERSION_INFO_HWREV.Acknowledge) {
                on_VERSION_INFO_HWREV_Acknowledge((VERSION_INFO_HWREV.Acknowledge) message);
            } else if (message instanceof VERSION_INFO_HWREV.ErrorResponse) {
                on_VERSION_INFO_HWREV_ErrorResponse((VERSION_INFO_HWREV.ErrorResponse) message);
            } else if (message instanceof VERSION_INFO_MODULETYPE.Response) {
                on_VERSION_INFO_MODULETYPE_Response((VERSION_INFO_MODULETYPE.Response) message);
            } else if (message instanceof VERSION_INFO_MODULETYPE.Acknowledge) {
                on_VERSION_INFO_MODULETYPE_Acknowledge((VERSION_INFO_MODULETYPE.Acknowledge) message);
            } else if (message instanceof VERSION_INFO_MODULETYPE.ErrorResponse) {
                on_VERSION_INFO_MODULETYPE_ErrorResponse((VERSION_INFO_MODULETYPE.ErrorResponse) message);
            } else if (message instanceof SYSTEM_RESET.Acknowledge) {
                // SYSTEM_RESET and SYSTEM_WAKEUP are matched only as Acknowledge or ErrorResponse.
                on_SYSTEM_RESET_Acknowledge((SYSTEM_RESET.Acknowledge) message);
            } else if (message instanceof SYSTEM_RESET.ErrorResponse) {
                on_SYSTEM_RESET_ErrorResponse((SYSTEM_RESET.ErrorResponse) message);
            } else if (message instanceof SYSTEM_WAKEUP.Acknowledge) {
                on_SYSTEM_WAKEUP_Acknowledge((SYSTEM_WAKEUP.Acknowledge) message);
            } else if (message instanceof SYSTEM_WAKEUP.ErrorResponse) {
                on_SYSTEM_WAKEUP_ErrorResponse((SYSTEM_WAKEUP.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EP_SELECT.Response) {
                // REMOTE_CONTROL_EP_SELECT takes all three kinds. REMOTE_CONTROL_EP_APPLY, right
                // after it, takes only two.
                on_REMOTE_CONTROL_EP_SELECT_Response((REMOTE_CONTROL_EP_SELECT.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EP_SELECT.Acknowledge) {
                on_REMOTE_CONTROL_EP_SELECT_Acknowledge((REMOTE_CONTROL_EP_SELECT.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EP_SELECT.ErrorResponse) {
                on_REMOTE_CONTROL_EP_SELECT_ErrorResponse((REMOTE_CONTROL_EP_SELECT.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EP_APPLY.Acknowledge) {
                // REMOTE_CONTROL_EP_APPLY is matched only as Acknowledge or ErrorResponse.
                on_REMOTE_CONTROL_EP_APPLY_Acknowledge((REMOTE_CONTROL_EP_APPLY.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EP_APPLY.ErrorResponse) {
                on_REMOTE_CONTROL_EP_APPLY_ErrorResponse((REMOTE_CONTROL_EP_APPLY.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_GRID.Response) {
                // The REMOTE_CONTROL_EL_ families (TO_GRID, TO_BUS, MAX_DOD, FROM_GRID, FROM_BUS)
                // each take all three kinds.
                on_REMOTE_CONTROL_EL_TO_GRID_Response((REMOTE_CONTROL_EL_TO_GRID.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_GRID.Acknowledge) {
                on_REMOTE_CONTROL_EL_TO_GRID_Acknowledge((REMOTE_CONTROL_EL_TO_GRID.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_GRID.ErrorResponse) {
                on_REMOTE_CONTROL_EL_TO_GRID_ErrorResponse((REMOTE_CONTROL_EL_TO_GRID.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_BUS.Response) {
                on_REMOTE_CONTROL_EL_TO_BUS_Response((REMOTE_CONTROL_EL_TO_BUS.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_BUS.Acknowledge) {
                on_REMOTE_CONTROL_EL_TO_BUS_Acknowledge((REMOTE_CONTROL_EL_TO_BUS.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EL_TO_BUS.ErrorResponse) {
                on_REMOTE_CONTROL_EL_TO_BUS_ErrorResponse((REMOTE_CONTROL_EL_TO_BUS.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EL_MAX_DOD.Response) {
                on_REMOTE_CONTROL_EL_MAX_DOD_Response((REMOTE_CONTROL_EL_MAX_DOD.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EL_MAX_DOD.Acknowledge) {
                on_REMOTE_CONTROL_EL_MAX_DOD_Acknowledge((REMOTE_CONTROL_EL_MAX_DOD.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EL_MAX_DOD.ErrorResponse) {
                on_REMOTE_CONTROL_EL_MAX_DOD_ErrorResponse((REMOTE_CONTROL_EL_MAX_DOD.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_GRID.Response) {
                on_REMOTE_CONTROL_EL_FROM_GRID_Response((REMOTE_CONTROL_EL_FROM_GRID.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_GRID.Acknowledge) {
                on_REMOTE_CONTROL_EL_FROM_GRID_Acknowledge((REMOTE_CONTROL_EL_FROM_GRID.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_GRID.ErrorResponse) {
                on_REMOTE_CONTROL_EL_FROM_GRID_ErrorResponse((REMOTE_CONTROL_EL_FROM_GRID.ErrorResponse) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_BUS.Response) {
                on_REMOTE_CONTROL_EL_FROM_BUS_Response((REMOTE_CONTROL_EL_FROM_BUS.Response) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_BUS.Acknowledge) {
                on_REMOTE_CONTROL_EL_FROM_BUS_Acknowledge((REMOTE_CONTROL_EL_FROM_BUS.Acknowledge) message);
            } else if (message instanceof REMOTE_CONTROL_EL_FROM_BUS.ErrorResponse) {
                on_REMOTE_CONTROL_EL_FROM_BUS_ErrorResponse((REMOTE_CONTROL_EL_FROM_BUS.ErrorResponse) message);
            } else if (message instanceof RT_DCAC_DATA.Response) {
                // The RT_*_DATA families cover DCAC, BATTERY, SOLAR, PLATFORM, GRIDSENSOR and
                // GENSENSOR, each with three branches.
                on_RT_DCAC_DATA_Response((RT_DCAC_DATA.Response) message);
            } else if (message instanceof RT_DCAC_DATA.Acknowledge) {
                on_RT_DCAC_DATA_Acknowledge((RT_DCAC_DATA.Acknowledge) message);
            } else if (message instanceof RT_DCAC_DATA.ErrorResponse) {
                on_RT_DCAC_DATA_ErrorResponse((RT_DCAC_DATA.ErrorResponse) message);
            } else if (message instanceof RT_BATTERY_DATA.Response) {
                on_RT_BATTERY_DATA_Response((RT_BATTERY_DATA.Response) message);
            } else if (message instanceof RT_BATTERY_DATA.Acknowledge) {
                on_RT_BATTERY_DATA_Acknowledge((RT_BATTERY_DATA.Acknowledge) message);
            } else if (message instanceof RT_BATTERY_DATA.ErrorResponse) {
                on_RT_BATTERY_DATA_ErrorResponse((RT_BATTERY_DATA.ErrorResponse) message);
            } else if (message instanceof RT_SOLAR_DATA.Response) {
                on_RT_SOLAR_DATA_Response((RT_SOLAR_DATA.Response) message);
            } else if (message instanceof RT_SOLAR_DATA.Acknowledge) {
                on_RT_SOLAR_DATA_Acknowledge((RT_SOLAR_DATA.Acknowledge) message);
            } else if (message instanceof RT_SOLAR_DATA.ErrorResponse) {
                on_RT_SOLAR_DATA_ErrorResponse((RT_SOLAR_DATA.ErrorResponse) message);
            } else if (message instanceof RT_PLATFORM_DATA.Response) {
                on_RT_PLATFORM_DATA_Response((RT_PLATFORM_DATA.Response) message);
            } else if (message instanceof RT_PLATFORM_DATA.Acknowledge) {
                on_RT_PLATFORM_DATA_Acknowledge((RT_PLATFORM_DATA.Acknowledge) message);
            } else if (message instanceof RT_PLATFORM_DATA.ErrorResponse) {
                on_RT_PLATFORM_DATA_ErrorResponse((RT_PLATFORM_DATA.ErrorResponse) message);
            } else if (message instanceof RT_GRIDSENSOR_DATA.Response) {
                on_RT_GRIDSENSOR_DATA_Response((RT_GRIDSENSOR_DATA.Response) message);
            } else if (message instanceof RT_GRIDSENSOR_DATA.Acknowledge) {
                on_RT_GRIDSENSOR_DATA_Acknowledge((RT_GRIDSENSOR_DATA.Acknowledge) message);
            } else if (message instanceof RT_GRIDSENSOR_DATA.ErrorResponse) {
                on_RT_GRIDSENSOR_DATA_ErrorResponse((RT_GRIDSENSOR_DATA.ErrorResponse) message);
            } else if (message instanceof RT_GENSENSOR_DATA.Response) {
                on_RT_GENSENSOR_DATA_Response((RT_GENSENSOR_DATA.Response) message);
            } else if (message instanceof RT_GENSENSOR_DATA.Acknowledge) {
                on_RT_GENSENSOR_DATA_Acknowledge((RT_GENSENSOR_DATA.Acknowledge) message);
            } else if (message instanceof RT_GENSENSOR_DATA.ErrorResponse) {
                on_RT_GENSENSOR_DATA_ErrorResponse((RT_GENSENSOR_DATA.ErrorResponse) message);
            } else if (message instanceof RT_DCAC_ENERGIES.Response) {
                // The RT_*_ENERGIES families repeat the same six module names as the DATA
                // families. They are separate classes with separate handlers.
                on_RT_DCAC_ENERGIES_Response((RT_DCAC_ENERGIES.Response) message);
            } else if (message instanceof RT_DCAC_ENERGIES.Acknowledge) {
                on_RT_DCAC_ENERGIES_Acknowledge((RT_DCAC_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_DCAC_ENERGIES.ErrorResponse) {
                on_RT_DCAC_ENERGIES_ErrorResponse((RT_DCAC_ENERGIES.ErrorResponse) message);
            } else if (message instanceof RT_BATTERY_ENERGIES.Response) {
                on_RT_BATTERY_ENERGIES_Response((RT_BATTERY_ENERGIES.Response) message);
            } else if (message instanceof RT_BATTERY_ENERGIES.Acknowledge) {
                on_RT_BATTERY_ENERGIES_Acknowledge((RT_BATTERY_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_BATTERY_ENERGIES.ErrorResponse) {
                on_RT_BATTERY_ENERGIES_ErrorResponse((RT_BATTERY_ENERGIES.ErrorResponse) message);
            } else if (message instanceof RT_SOLAR_ENERGIES.Response) {
                on_RT_SOLAR_ENERGIES_Response((RT_SOLAR_ENERGIES.Response) message);
            } else if (message instanceof RT_SOLAR_ENERGIES.Acknowledge) {
                on_RT_SOLAR_ENERGIES_Acknowledge((RT_SOLAR_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_SOLAR_ENERGIES.ErrorResponse) {
                on_RT_SOLAR_ENERGIES_ErrorResponse((RT_SOLAR_ENERGIES.ErrorResponse) message);
            } else if (message instanceof RT_PLATFORM_ENERGIES.Response) {
                on_RT_PLATFORM_ENERGIES_Response((RT_PLATFORM_ENERGIES.Response) message);
            } else if (message instanceof RT_PLATFORM_ENERGIES.Acknowledge) {
                on_RT_PLATFORM_ENERGIES_Acknowledge((RT_PLATFORM_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_PLATFORM_ENERGIES.ErrorResponse) {
                on_RT_PLATFORM_ENERGIES_ErrorResponse((RT_PLATFORM_ENERGIES.ErrorResponse) message);
            } else if (message instanceof RT_GRIDSENSOR_ENERGIES.Response) {
                on_RT_GRIDSENSOR_ENERGIES_Response((RT_GRIDSENSOR_ENERGIES.Response) message);
            } else if (message instanceof RT_GRIDSENSOR_ENERGIES.Acknowledge) {
                on_RT_GRIDSENSOR_ENERGIES_Acknowledge((RT_GRIDSENSOR_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_GRIDSENSOR_ENERGIES.ErrorResponse) {
                on_RT_GRIDSENSOR_ENERGIES_ErrorResponse((RT_GRIDSENSOR_ENERGIES.ErrorResponse) message);
            } else if (message instanceof RT_GENSENSOR_ENERGIES.Response) {
                on_RT_GENSENSOR_ENERGIES_Response((RT_GENSENSOR_ENERGIES.Response) message);
            } else if (message instanceof RT_GENSENSOR_ENERGIES.Acknowledge) {
                on_RT_GENSENSOR_ENERGIES_Acknowledge((RT_GENSENSOR_ENERGIES.Acknowledge) message);
            } else if (message instanceof RT_GENSENSOR_ENERGIES.ErrorResponse) {
                on_RT_GENSENSOR_ENERGIES_ErrorResponse((RT_GENSENSOR_ENERGIES.ErrorResponse) message);
            } else if (message instanceof DEBUG_FILL_TEST_ERROR.Acknowledge) {
                // DEBUG_FILL_TEST_ERROR is matched only as Acknowledge or ErrorResponse.
                on_DEBUG_FILL_TEST_ERROR_Acknowledge((DEBUG_FILL_TEST_ERROR.Acknowledge) message);
            } else if (message instanceof DEBUG_FILL_TEST_ERROR.ErrorResponse) {
                on_DEBUG_FILL_TEST_ERROR_ErrorResponse((DEBUG_FILL_TEST_ERROR.ErrorResponse) message);
            } else if (message instanceof DEBUG_ON_COMMAND_ENABLED.Response) {
                // DEBUG_ON_COMMAND_ENABLED, DEBUG_FORCE_MODULE_OFF and DEBUG_CAN_DL each take all
                // three kinds.
                on_DEBUG_ON_COMMAND_ENABLED_Response((DEBUG_ON_COMMAND_ENABLED.Response) message);
            } else if (message instanceof DEBUG_ON_COMMAND_ENABLED.Acknowledge) {
                on_DEBUG_ON_COMMAND_ENABLED_Acknowledge((DEBUG_ON_COMMAND_ENABLED.Acknowledge) message);
            } else if (message instanceof DEBUG_ON_COMMAND_ENABLED.ErrorResponse) {
                on_DEBUG_ON_COMMAND_ENABLED_ErrorResponse((DEBUG_ON_COMMAND_ENABLED.ErrorResponse) message);
            } else if (message instanceof DEBUG_FORCE_MODULE_OFF.Response) {
                on_DEBUG_FORCE_MODULE_OFF_Response((DEBUG_FORCE_MODULE_OFF.Response) message);
            } else if (message instanceof DEBUG_FORCE_MODULE_OFF.Acknowledge) {
                on_DEBUG_FORCE_MODULE_OFF_Acknowledge((DEBUG_FORCE_MODULE_OFF.Acknowledge) message);
            } else if (message instanceof DEBUG_FORCE_MODULE_OFF.ErrorResponse) {
                on_DEBUG_FORCE_MODULE_OFF_ErrorResponse((DEBUG_FORCE_MODULE_OFF.ErrorResponse) message);
            } else if (message instanceof DEBUG_CAN_DL.Response) {
                on_DEBUG_CAN_DL_Response((DEBUG_CAN_DL.Response) message);
            } else if (message instanceof DEBUG_CAN_DL.Acknowledge) {
                on_DEBUG_CAN_DL_Acknowledge((DEBUG_CAN_DL.Acknowledge) message);
            } else if (message instanceof DEBUG_CAN_DL.ErrorResponse) {
                on_DEBUG_CAN_DL_ErrorResponse((DEBUG_CAN_DL.ErrorResponse) message);
            } else if (message instanceof DEBUG_OSDATA.Response) {
                // DEBUG_OSDATA, like DATASET_PARAMETER, takes an Error kind as well as the usual
                // three. Error is tested second.
                on_DEBUG_OSDATA_Response((DEBUG_OSDATA.Response) message);
            } else if (message instanceof DEBUG_OSDATA.Error) {
                on_DEBUG_OSDATA_Error((DEBUG_OSDATA.Error) message);
            } else if (message instanceof DEBUG_OSDATA.Acknowledge) {
                on_DEBUG_OSDATA_Acknowledge((DEBUG_OSDATA.Acknowledge) message);
            } else if (message instanceof DEBUG_OSDATA.ErrorResponse) {
                on_DEBUG_OSDATA_ErrorResponse((DEBUG_OSDATA.ErrorResponse) message);
            } else if (message instanceof DEBUG_CLEAR_EEPROM.Acknowledge) {
                // DEBUG_CLEAR_EEPROM, DEBUG_STAND_ALONE_RETRY_TIME and DEBUG_HARD_ERROR are
                // matched only as Acknowledge or ErrorResponse.
                on_DEBUG_CLEAR_EEPROM_Acknowledge((DEBUG_CLEAR_EEPROM.Acknowledge) message);
            } else if (message instanceof DEBUG_CLEAR_EEPROM.ErrorResponse) {
                on_DEBUG_CLEAR_EEPROM_ErrorResponse((DEBUG_CLEAR_EEPROM.ErrorResponse) message);
            } else if (message instanceof DEBUG_STAND_ALONE_RETRY_TIME.Acknowledge) {
                on_DEBUG_STAND_ALONE_RETRY_TIME_Acknowledge((DEBUG_STAND_ALONE_RETRY_TIME.Acknowledge) message);
            } else if (message instanceof DEBUG_STAND_ALONE_RETRY_TIME.ErrorResponse) {
                on_DEBUG_STAND_ALONE_RETRY_TIME_ErrorResponse((DEBUG_STAND_ALONE_RETRY_TIME.ErrorResponse) message);
            } else if (message instanceof DEBUG_HARD_ERROR.Acknowledge) {
                on_DEBUG_HARD_ERROR_Acknowledge((DEBUG_HARD_ERROR.Acknowledge) message);
            } else if (message instanceof DEBUG_HARD_ERROR.ErrorResponse) {
                on_DEBUG_HARD_ERROR_ErrorResponse((DEBUG_HARD_ERROR.ErrorResponse) message);
            } else if (message instanceof DEBUG_GRID_STATE.Response) {
                // DEBUG_GRID_STATE, DEBUG_SCENARIO_STATE, DEBUG_VALUES and DEBUG_UART2 each take
                // all three kinds.
                on_DEBUG_GRID_STATE_Response((DEBUG_GRID_STATE.Response) message);
            } else if (message instanceof DEBUG_GRID_STATE.Acknowledge) {
                on_DEBUG_GRID_STATE_Acknowledge((DEBUG_GRID_STATE.Acknowledge) message);
            } else if (message instanceof DEBUG_GRID_STATE.ErrorResponse) {
                on_DEBUG_GRID_STATE_ErrorResponse((DEBUG_GRID_STATE.ErrorResponse) message);
            } else if (message instanceof DEBUG_SCENARIO_STATE.Response) {
                on_DEBUG_SCENARIO_STATE_Response((DEBUG_SCENARIO_STATE.Response) message);
            } else if (message instanceof DEBUG_SCENARIO_STATE.Acknowledge) {
                on_DEBUG_SCENARIO_STATE_Acknowledge((DEBUG_SCENARIO_STATE.Acknowledge) message);
            } else if (message instanceof DEBUG_SCENARIO_STATE.ErrorResponse) {
                on_DEBUG_SCENARIO_STATE_ErrorResponse((DEBUG_SCENARIO_STATE.ErrorResponse) message);
            } else if (message instanceof DEBUG_VALUES.Response) {
                on_DEBUG_VALUES_Response((DEBUG_VALUES.Response) message);
            } else if (message instanceof DEBUG_VALUES.Acknowledge) {
                on_DEBUG_VALUES_Acknowledge((DEBUG_VALUES.Acknowledge) message);
            } else if (message instanceof DEBUG_VALUES.ErrorResponse) {
                on_DEBUG_VALUES_ErrorResponse((DEBUG_VALUES.ErrorResponse) message);
            } else if (message instanceof DEBUG_UART2.Response) {
                on_DEBUG_UART2_Response((DEBUG_UART2.Response) message);
            } else if (message instanceof DEBUG_UART2.Acknowledge) {
                on_DEBUG_UART2_Acknowledge((DEBUG_UART2.Acknowledge) message);
            } else if (message instanceof DEBUG_UART2.ErrorResponse) {
                on_DEBUG_UART2_ErrorResponse((DEBUG_UART2.ErrorResponse) message);
            } else if (message instanceof DEBUG_GRID_TRIP_ENABLE.Acknowledge) {
                // DEBUG_GRID_TRIP_ENABLE is matched only as Acknowledge or ErrorResponse.
                on_DEBUG_GRID_TRIP_ENABLE_Acknowledge((DEBUG_GRID_TRIP_ENABLE.Acknowledge) message);
            } else if (message instanceof DEBUG_GRID_TRIP_ENABLE.ErrorResponse) {
                on_DEBUG_GRID_TRIP_ENABLE_ErrorResponse((DEBUG_GRID_TRIP_ENABLE.ErrorResponse) message);
            } else if (message instanceof SYSTEM_MODULES.Response) {
                // SYSTEM_MODULES sits here rather than next to the other SYSTEM families. Moving
                // it changes nothing, unless a subtype relation between listed types depends on
                // the order.
                on_SYSTEM_MODULES_Response((SYSTEM_MODULES.Response) message);
            } else if (message instanceof SYSTEM_MODULES.Acknowledge) {
                on_SYSTEM_MODULES_Acknowledge((SYSTEM_MODULES.Acknowledge) message);
            } else if (message instanceof SYSTEM_MODULES.ErrorResponse) {
                on_SYSTEM_MODULES_ErrorResponse((SYSTEM_MODULES.ErrorResponse) message);
            } else if (message instanceof FCONFIG_BATTERY_MODULE_ID.Response) {
                // FCONFIG_BATTERY_MODULE_ID and FCONFIG_SUPPORTED_PACK_TYPES are FCONFIG families
                // handled apart from the main FCONFIG block. Each takes all three kinds.
                on_FCONFIG_BATTERY_MODULE_ID_Response((FCONFIG_BATTERY_MODULE_ID.Response) message);
            } else if (message instanceof FCONFIG_BATTERY_MODULE_ID.Acknowledge) {
                on_FCONFIG_BATTERY_MODULE_ID_Acknowledge((FCONFIG_BATTERY_MODULE_ID.Acknowledge) message);
            } else if (message instanceof FCONFIG_BATTERY_MODULE_ID.ErrorResponse) {
                on_FCONFIG_BATTERY_MODULE_ID_ErrorResponse((FCONFIG_BATTERY_MODULE_ID.ErrorResponse) message);
            } else if (message instanceof SERVICE_CONFIG_DATE_BATT.Response) {
                // SERVICE_CONFIG_DATE_BATT takes all three kinds.
                on_SERVICE_CONFIG_DATE_BATT_Response((SERVICE_CONFIG_DATE_BATT.Response) message);
            } else if (message instanceof SERVICE_CONFIG_DATE_BATT.Acknowledge) {
                on_SERVICE_CONFIG_DATE_BATT_Acknowledge((SERVICE_CONFIG_DATE_BATT.Acknowledge) message);
            } else if (message instanceof SERVICE_CONFIG_DATE_BATT.ErrorResponse) {
                on_SERVICE_CONFIG_DATE_BATT_ErrorResponse((SERVICE_CONFIG_DATE_BATT.ErrorResponse) message);
            } else if (message instanceof FCONFIG_SUPPORTED_PACK_TYPES.Response) {
                on_FCONFIG_SUPPORTED_PACK_TYPES_Response((FCONFIG_SUPPORTED_PACK_TYPES.Response) message);
            } else if (message instanceof FCONFIG_SUPPORTED_PACK_TYPES.Acknowledge) {
                on_FCONFIG_SUPPORTED_PACK_TYPES_Acknowledge((FCONFIG_SUPPORTED_PACK_TYPES.Acknowledge) message);
            } else if (message instanceof FCONFIG_SUPPORTED_PACK_TYPES.ErrorResponse) {
                on_FCONFIG_SUPPORTED_PACK_TYPES_ErrorResponse((FCONFIG_SUPPORTED_PACK_TYPES.ErrorResponse) message);
            } else if (message instanceof DEBUG_VIRTUAL_LOAD.Acknowledge) {
                // DEBUG_VIRTUAL_LOAD is matched only as Acknowledge or ErrorResponse. It is the
                // last branch before the fallback throw.
                on_DEBUG_VIRTUAL_LOAD_Acknowledge((DEBUG_VIRTUAL_LOAD.Acknowledge) message);
            } else if (message instanceof DEBUG_VIRTUAL_LOAD.ErrorResponse) {
                on_DEBUG_VIRTUAL_LOAD_ErrorResponse((DEBUG_VIRTUAL_LOAD.ErrorResponse) message);
            } else {
                // Null also ends up here, because instanceof is false for null and so null passes
                // every test. For null, message.getClass() throws a NullPointerException before
                // this IllegalStateException is built. For any other message, the exception text
                // names the runtime class. The throw sits inside the try, but it is not a
                // ConversionException, so it leaves the method as it is.
                throw new IllegalStateException("Unsupported message type" + message.getClass());
            }
        } catch (ConversionException e){
            // A ConversionException from any handler leaves this method as an
            // IllegalStateException, with the original kept as its cause. Callers therefore never
            // see ConversionException directly. They must inspect getCause() to tell a conversion
            // failure from an unsupported message type. Other runtime exceptions thrown by
            // handlers are not caught here and pass through unchanged.
            throw new IllegalStateException(e);
        }
		}

	/*
	 * Mock protocol whose handlers all have empty bodies. Every reply type listed below is accepted
	 * and dropped, with no state kept and nothing sent back. Since no handler reads its message, a
	 * null message passes through without error. The same is true of repeated or out-of-order replies:
	 * calling a handler any number of times, in any order, leaves the object unchanged. Each handler
	 * is public and non-final, so a subclass can override only the replies a test cares about. Each
	 * still declares ConversionException, although none of the bodies throws it, so an override may
	 * throw that checked exception without changing the signature.
	 */

	// ======================================== CONFIG::Main =========================================

    public void on_CONFIG_SAVE_Acknowledge(final CONFIG_SAVE.Acknowledge message) throws ConversionException {
    }

    /**
     * An error reply to a save is dropped just like the acknowledgement above. Nothing here
     * records that the save failed, so a test that needs to see the failure must override this
     * method.
     */
    public void on_CONFIG_SAVE_ErrorResponse(final CONFIG_SAVE.ErrorResponse message)
            throws ConversionException {
    }

    /**
     * Install-complete replies come in three kinds: Response, Acknowledge and ErrorResponse. Each
     * kind has its own handler, and all three are empty, so which kind arrives makes no difference
     * to this class.
     */
    public void on_CONFIG_INSTALL_COMPLETE_Response(final CONFIG_INSTALL_COMPLETE.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_INSTALL_COMPLETE_Acknowledge(final CONFIG_INSTALL_COMPLETE.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_INSTALL_COMPLETE_ErrorResponse(final CONFIG_INSTALL_COMPLETE.ErrorResponse message)
            throws ConversionException {
    }

    /**
     * The version reply is not inspected, so no field of it is checked or converted here. Any
     * version-dependent behaviour in a test has to come from an override.
     */
    public void on_CONFIG_VERSION_Response(final CONFIG_VERSION.Response message) throws ConversionException {
    }

    public void on_CONFIG_VERSION_Acknowledge(final CONFIG_VERSION.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_VERSION_ErrorResponse(final CONFIG_VERSION.ErrorResponse message)
            throws ConversionException {
    }

	// ============================ CONFIG::Scenario =================================================

    public void on_CONFIG_SCENARIO_Response(final CONFIG_SCENARIO.Response message) throws ConversionException {
    }

    /**
     * Acknowledge and ErrorResponse are handled separately from Response for every message in this
     * class. Overriding only the Response handler leaves the other two silently ignoring their
     * replies.
     */
    public void on_CONFIG_SCENARIO_Acknowledge(final CONFIG_SCENARIO.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_SCENARIO_ErrorResponse(final CONFIG_SCENARIO.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_DATE_TIME_Response(final CONFIG_DATE_TIME.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_DATE_TIME_Acknowledge(final CONFIG_DATE_TIME.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_DATE_TIME_ErrorResponse(final CONFIG_DATE_TIME.ErrorResponse message)
            throws ConversionException {
    }

	// ============================================= CONFIG::Relay =======================================

    public void on_CONFIG_ALARM_Response(final CONFIG_ALARM.Response message) throws ConversionException {
    }

    public void on_CONFIG_ALARM_Acknowledge(final CONFIG_ALARM.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_ALARM_ErrorResponse(final CONFIG_ALARM.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_RELAY_Response(final CONFIG_RELAY.Response message) throws ConversionException {
    }

    public void on_CONFIG_RELAY_Acknowledge(final CONFIG_RELAY.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_RELAY_ErrorResponse(final CONFIG_RELAY.ErrorResponse message)
            throws ConversionException {
    }

	// ============================================= CONFIG::Standby =======================================

    public void on_CONFIG_STANDBY_TIMER_Response(final CONFIG_STANDBY_TIMER.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_STANDBY_TIMER_Acknowledge(final CONFIG_STANDBY_TIMER.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_STANDBY_TIMER_ErrorResponse(final CONFIG_STANDBY_TIMER.ErrorResponse message)
            throws ConversionException {
    }

    /**
     * Standby-allowed replies are handled separately from the standby-timer replies above.
     * Overriding one group does not affect the other.
     */
    public void on_CONFIG_STANDBY_ALLOWED_Response(final CONFIG_STANDBY_ALLOWED.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_STANDBY_ALLOWED_Acknowledge(final CONFIG_STANDBY_ALLOWED.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_STANDBY_ALLOWED_ErrorResponse(final CONFIG_STANDBY_ALLOWED.ErrorResponse message)
            throws ConversionException {
    }

    // ======================================  CONFIG::SensorDetection ======================================

    public void on_CONFIG_SENSOR_DETECTION_Response(final CONFIG_SENSOR_DETECTION.Response message) throws ConversionException {
    }

    public void on_CONFIG_SENSOR_DETECTION_Acknowledge(final CONFIG_SENSOR_DETECTION.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_SENSOR_DETECTION_ErrorResponse(final CONFIG_SENSOR_DETECTION.ErrorResponse message)
            throws ConversionException {
    }

	// ============================================= CONFIG::Display =======================================

    public void on_CONFIG_DISPLAY_ITEMS_Response(final CONFIG_DISPLAY_ITEMS.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_DISPLAY_ITEMS_Acknowledge(final CONFIG_DISPLAY_ITEMS.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_DISPLAY_ITEMS_ErrorResponse(final CONFIG_DISPLAY_ITEMS.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_BACKLIGHT_Response(final CONFIG_BACKLIGHT.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_BACKLIGHT_Acknowledge(final CONFIG_BACKLIGHT.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_BACKLIGHT_ErrorResponse(final CONFIG_BACKLIGHT.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_LANGUAGE_Response(final CONFIG_LANGUAGE.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_LANGUAGE_Acknowledge(final CONFIG_LANGUAGE.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_LANGUAGE_ErrorResponse(final CONFIG_LANGUAGE.ErrorResponse message)
            throws ConversionException {
    }

    // =================================== CONFIG::Solar ============================================

    public void on_CONFIG_SOLAR_RLEAK_MONITORING_Response(final CONFIG_SOLAR_RLEAK_MONITORING.Response message)
            throws ConversionException {
    }

    /**
     * Acknowledge for leak monitoring carries its own message type,
     * CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge. It is not shared with any other configuration
     * message, so each message needs its own override.
     */
    public void on_CONFIG_SOLAR_RLEAK_MONITORING_Acknowledge(final CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_SOLAR_RLEAK_MONITORING_ErrorResponse(final CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse message)
            throws ConversionException {
    }

	// =============================================================================================
	// ================================== CONFIG::Battery ==========================================
	// =============================================================================================

    public void on_CONFIG_BATTERY_PACK_Response(final CONFIG_BATTERY_PACK.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_PACK_Acknowledge(final CONFIG_BATTERY_PACK.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_PACK_ErrorResponse(final CONFIG_BATTERY_PACK.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_CHARGER_Response(final CONFIG_BATTERY_CHARGER.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_CHARGER_Acknowledge(final CONFIG_BATTERY_CHARGER.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_CHARGER_ErrorResponse(final CONFIG_BATTERY_CHARGER.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Response(final CONFIG_BATTERY_MAINTENANCE_CHARGE.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Acknowledge(final CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_BATTERY_MAINTENANCE_CHARGE_ErrorResponse(final CONFIG_BATTERY_MAINTENANCE_CHARGE.ErrorResponse message)
            throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_Response(final CONFIG_SELFUSE.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_Acknowledge(final CONFIG_SELFUSE.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_ErrorResponse(final CONFIG_SELFUSE.ErrorResponse message)
            throws ConversionException {
    }

    // ===================================== CONFIG::System ===============================================

    public void on_CONFIG_WINTERMODE_Response(final CONFIG_WINTERMODE.Response message) throws ConversionException {
    }

    public void on_CONFIG_WINTERMODE_Acknowledge(final CONFIG_WINTERMODE.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_WINTERMODE_ErrorResponse(final CONFIG_WINTERMODE.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_BACKUP_Response(final CONFIG_SELFUSE_BACKUP.Response message)
            throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_BACKUP_Acknowledge(final CONFIG_SELFUSE_BACKUP.Acknowledge message)
            throws ConversionException {
    }

    public void on_CONFIG_SELFUSE_BACKUP_ErrorResponse(final CONFIG_SELFUSE_BACKUP.ErrorResponse message)
            throws ConversionException {
    }

	// =====================   CONFIG::Battery ======================================================================

    public void on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Response(final CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response message) throws ConversionException {

    }

    /**
     * The blank line inside this body and the one below has no effect; the handler is as empty as
     * the rest.
     */
    public void on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Acknowledge(final CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Acknowledge message) throws ConversionException {

    }

    public void on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_ErrorResponse(final CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.ErrorResponse message) throws ConversionException {

    }

	// =====================   CONFIG::LocalOut =========================================================

    public void on_CONFIG_LOCAL_OUT_Response(final CONFIG_LOCAL_OUT.Response message) throws ConversionException {
    }

    public void on_CONFIG_LOCAL_OUT_Acknowledge(final CONFIG_LOCAL_OUT.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_LOCAL_OUT_ErrorResponse(final CONFIG_LOCAL_OUT.ErrorResponse message) throws ConversionException {
    }

    // =====================   CONFIG::AI Commissioning ===========================================

    public void on_CONFIG_AI_COUNTRY_Response(final CONFIG_AI_COUNTRY.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_Acknowledge(final CONFIG_AI_COUNTRY.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_ErrorResponse(final CONFIG_AI_COUNTRY.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_VERIFY_COUNTRY_Response(final CONFIG_AI_VERIFY_COUNTRY.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_VERIFY_COUNTRY_Acknowledge(final CONFIG_AI_VERIFY_COUNTRY.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_VERIFY_COUNTRY_ErrorResponse(final CONFIG_AI_VERIFY_COUNTRY.ErrorResponse message) throws ConversionException {
    }

    /**
     * Country save has only Acknowledge and ErrorResponse handlers here, matching CONFIG_SAVE at
     * the top of the class. No Response handler exists for either save message.
     */
    public void on_CONFIG_AI_COUNTRY_SAVE_Acknowledge(final CONFIG_AI_COUNTRY_SAVE.Acknowledge message) throws ConversionException {
    }

    /**
     * A failed country save is dropped without trace. As with CONFIG_SAVE, a test that must
     * observe the failure has to override this method.
     */
    public void on_CONFIG_AI_COUNTRY_SAVE_ErrorResponse(final CONFIG_AI_COUNTRY_SAVE.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_FREQUENCY_Response(final CONFIG_AI_CUSTOM_FREQUENCY.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_FREQUENCY_Acknowledge(final CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_FREQUENCY_ErrorResponse(final CONFIG_AI_CUSTOM_FREQUENCY.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_VOLTAGE_Response(final CONFIG_AI_CUSTOM_VOLTAGE.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_VOLTAGE_Acknowledge(final CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_VOLTAGE_ErrorResponse(final CONFIG_AI_CUSTOM_VOLTAGE.ErrorResponse message) throws ConversionException {
    }

    /**
     * The reference-value replies that follow are split into several message types: the general
     * set, CONN, TRIP, APR and LOCAL_OUT. Each has its own trio of handlers, so covering all of
     * them in a test means overriding each type separately.
     */
    public void on_CONFIG_AI_COUNTRY_REFVALUES_Response(final CONFIG_AI_COUNTRY_REFVALUES.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_Acknowledge(final CONFIG_AI_COUNTRY_REFVALUES.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_ErrorResponse(final CONFIG_AI_COUNTRY_REFVALUES.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_EEG2012_Response(final CONFIG_EEG2012.Response message) throws ConversionException {
    }

    public void on_CONFIG_EEG2012_Acknowledge(final CONFIG_EEG2012.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_EEG2012_ErrorResponse(final CONFIG_EEG2012.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_GRID_POWER_LIMITER_Response(final CONFIG_GRID_POWER_LIMITER.Response message) throws ConversionException {
    }

    public void on_CONFIG_GRID_POWER_LIMITER_Acknowledge(final CONFIG_GRID_POWER_LIMITER.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_GRID_POWER_LIMITER_ErrorResponse(final CONFIG_GRID_POWER_LIMITER.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_VDE4105_REACTIVE_POWER_Response(final CONFIG_VDE4105_REACTIVE_POWER.Response message) throws ConversionException {
    }

    public void on_CONFIG_VDE4105_REACTIVE_POWER_Acknowledge(final CONFIG_VDE4105_REACTIVE_POWER.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_VDE4105_REACTIVE_POWER_ErrorResponse(final CONFIG_VDE4105_REACTIVE_POWER.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_GRID_CURRENT_LIMITER_Response(final CONFIG_GRID_CURRENT_LIMITER.Response message) throws ConversionException {
    }

    public void on_CONFIG_GRID_CURRENT_LIMITER_Acknowledge(final CONFIG_GRID_CURRENT_LIMITER.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_GRID_CURRENT_LIMITER_ErrorResponse(final CONFIG_GRID_CURRENT_LIMITER.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_COUNTRY_Response(final CONFIG_AI_CUSTOM_COUNTRY.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_COUNTRY_Acknowledge(final CONFIG_AI_CUSTOM_COUNTRY.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_CUSTOM_COUNTRY_ErrorResponse(final CONFIG_AI_CUSTOM_COUNTRY.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Response(final CONFIG_AI_COUNTRY_REFVALUES_CONN.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Acknowledge(final CONFIG_AI_COUNTRY_REFVALUES_CONN.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_CONN_ErrorResponse(final CONFIG_AI_COUNTRY_REFVALUES_CONN.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Response(final CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Acknowledge(final CONFIG_AI_COUNTRY_REFVALUES_TRIP.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_ErrorResponse(final CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_Response(final CONFIG_AI_COUNTRY_REFVALUES_APR.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_Acknowledge(final CONFIG_AI_COUNTRY_REFVALUES_APR.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_ErrorResponse(final CONFIG_AI_COUNTRY_REFVALUES_APR.ErrorResponse message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_Response(final CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_Acknowledge(final CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge message) throws ConversionException {
    }

    public void on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_ErrorResponse(final CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse message) throws ConversionException {
    }

    /**
     * This handler takes a CONFIG_AI_CUSTOM_CONN.Response and ignores it, like every other handler
     * in the class.
     */
    public void on_CONFIG_AI_CUSTOM_CONN_Response(final CONFIG_AI_CUSTOM_CONN.Response message) throws ConversionException {
    }

	/*
	 * Every handler in this class has an empty body, so each received message is accepted and dropped.
	 * No state is kept, nothing is answered and no exception is raised. Code that needs to observe
	 * traffic has to add that behaviour itself, since this class records nothing.
	 */

	/**
	 * Each handler keeps the "throws ConversionException" clause although its body cannot throw,
	 * so a subclass that converts the message may throw ConversionException.
	 */
	public void on_CONFIG_AI_CUSTOM_CONN_Acknowledge(CONFIG_AI_CUSTOM_CONN.Acknowledge message) throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_CONN_ErrorResponse(CONFIG_AI_CUSTOM_CONN.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * From here most message types follow a fixed three-handler pattern: Response, Acknowledge,
	 * ErrorResponse. Each variant is its own nested type, so each needs its own handler.
	 */
	public void on_CONFIG_AI_CUSTOM_TRIP_Response(CONFIG_AI_CUSTOM_TRIP.Response message) throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_TRIP_Acknowledge(CONFIG_AI_CUSTOM_TRIP.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_TRIP_ErrorResponse(CONFIG_AI_CUSTOM_TRIP.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_APR_Response(CONFIG_AI_CUSTOM_APR.Response message) throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_APR_Acknowledge(CONFIG_AI_CUSTOM_APR.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_APR_ErrorResponse(CONFIG_AI_CUSTOM_APR.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_LOCAL_OUT_Response(CONFIG_AI_CUSTOM_LOCAL_OUT.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_LOCAL_OUT_Acknowledge(CONFIG_AI_CUSTOM_LOCAL_OUT.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_LOCAL_OUT_ErrorResponse(CONFIG_AI_CUSTOM_LOCAL_OUT.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_SETTINGS_Response(CONFIG_AI_CUSTOM_SETTINGS.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_SETTINGS_Acknowledge(CONFIG_AI_CUSTOM_SETTINGS.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_SETTINGS_ErrorResponse(CONFIG_AI_CUSTOM_SETTINGS.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_CHARGE_FROM_GRID_Response(CONFIG_CHARGE_FROM_GRID.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_CHARGE_FROM_GRID_Acknowledge(CONFIG_CHARGE_FROM_GRID.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_CHARGE_FROM_GRID_ErrorResponse(CONFIG_CHARGE_FROM_GRID.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Response(CONFIG_AI_CUSTOM_TRIP_LIMIT.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Acknowledge(CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_TRIP_LIMIT_ErrorResponse(CONFIG_AI_CUSTOM_TRIP_LIMIT.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Response(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Acknowledge(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_ErrorResponse(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Response(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Acknowledge(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_ErrorResponse(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * The COUNTRY_REFVALUES messages mirror the CUSTOM trip messages (TRIP_LIMIT, TRIP_DCCURRENT,
	 * TRIP_REMOTETRIP, APR_EXT) but are separate types. A stub for one never receives the other,
	 * so any behaviour added to one family has to be repeated in the other.
	 */
	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Response(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response message) throws ConversionException {
	}

	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Acknowledge(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Acknowledge message) throws ConversionException {
	}

	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_ErrorResponse(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.ErrorResponse message) throws ConversionException {
	}

	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Response(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response message) throws ConversionException {
	}

	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Acknowledge(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Acknowledge message) throws ConversionException {
	}

	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_ErrorResponse(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.ErrorResponse message) throws ConversionException {
	}

	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Response(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response message) throws ConversionException {
	}

	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Acknowledge(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Acknowledge message) throws ConversionException {
	}

	public void on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_ErrorResponse(
			CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.ErrorResponse message) throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_APR_EXT_Response(CONFIG_AI_CUSTOM_APR_EXT.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_APR_EXT_Acknowledge(CONFIG_AI_CUSTOM_APR_EXT.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_CUSTOM_APR_EXT_ErrorResponse(CONFIG_AI_CUSTOM_APR_EXT.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Response(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Acknowledge(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_ErrorResponse(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * The battery pack handlers also use the three-variant pattern. Changes to one sub-message,
	 * such as SOC levels or temperature protection, do not affect the others.
	 */
	public void on_CONFIG_BATTERYPACK_Response(CONFIG_BATTERYPACK.Response message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_Acknowledge(CONFIG_BATTERYPACK.Acknowledge message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_ErrorResponse(CONFIG_BATTERYPACK.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_CUSTOM_Response(CONFIG_BATTERYPACK_CUSTOM.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_CUSTOM_Acknowledge(CONFIG_BATTERYPACK_CUSTOM.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_CUSTOM_ErrorResponse(CONFIG_BATTERYPACK_CUSTOM.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_CHARGER_Response(CONFIG_BATTERYPACK_CHARGER.Response message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_CHARGER_Acknowledge(CONFIG_BATTERYPACK_CHARGER.Acknowledge message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_CHARGER_ErrorResponse(CONFIG_BATTERYPACK_CHARGER.ErrorResponse message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_DISCHARGE_Response(CONFIG_BATTERYPACK_DISCHARGE.Response message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_DISCHARGE_Acknowledge(CONFIG_BATTERYPACK_DISCHARGE.Acknowledge message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_DISCHARGE_ErrorResponse(CONFIG_BATTERYPACK_DISCHARGE.ErrorResponse message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Response(
			CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Acknowledge(
			CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_ErrorResponse(
			CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.ErrorResponse message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Response(
			CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Acknowledge(
			CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_ErrorResponse(
			CONFIG_BATTERYPACK_TEMP_COMPENSATION.ErrorResponse message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_UVP_Response(CONFIG_BATTERYPACK_UVP.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_UVP_Acknowledge(CONFIG_BATTERYPACK_UVP.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_UVP_ErrorResponse(CONFIG_BATTERYPACK_UVP.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Response(
			CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Acknowledge(
			CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_ErrorResponse(
			CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.ErrorResponse message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_PEUKERT_Response(CONFIG_BATTERYPACK_PEUKERT.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_PEUKERT_Acknowledge(CONFIG_BATTERYPACK_PEUKERT.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_PEUKERT_ErrorResponse(CONFIG_BATTERYPACK_PEUKERT.ErrorResponse message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Response(
			CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Acknowledge(
			CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_ErrorResponse(
			CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.ErrorResponse message) throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_SOC_LEVELS_Response(CONFIG_BATTERYPACK_SOC_LEVELS.Response message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_SOC_LEVELS_Acknowledge(CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge message)
			throws ConversionException {
	}

	public void on_CONFIG_BATTERYPACK_SOC_LEVELS_ErrorResponse(CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * The service handlers are not uniform. SERVICE_GET_ERROR, SERVICE_GET_TRIPEVENT and
	 * SERVICE_RESET_TRIPEVENT_HISTORY have all three variants here. SERVICE_RESET_ERROR_HISTORY
	 * has only Acknowledge and ErrorResponse.
	 */
	public void on_SERVICE_GET_ERROR_Response(SERVICE_GET_ERROR.Response message) throws ConversionException {
	}

	public void on_SERVICE_GET_ERROR_Acknowledge(SERVICE_GET_ERROR.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_GET_ERROR_ErrorResponse(SERVICE_GET_ERROR.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * Only Acknowledge and ErrorResponse are handled for SERVICE_RESET_ERROR_HISTORY. This
	 * differs from SERVICE_RESET_TRIPEVENT_HISTORY further down, which also takes a Response.
	 */
	public void on_SERVICE_RESET_ERROR_HISTORY_Acknowledge(SERVICE_RESET_ERROR_HISTORY.Acknowledge message)
			throws ConversionException {
	}

	public void on_SERVICE_RESET_ERROR_HISTORY_ErrorResponse(SERVICE_RESET_ERROR_HISTORY.ErrorResponse message)
			throws ConversionException {
	}

	public void on_SERVICE_GET_TRIPEVENT_Response(SERVICE_GET_TRIPEVENT.Response message) throws ConversionException {
	}

	public void on_SERVICE_GET_TRIPEVENT_Acknowledge(SERVICE_GET_TRIPEVENT.Acknowledge message)
			throws ConversionException {
	}

	public void on_SERVICE_GET_TRIPEVENT_ErrorResponse(SERVICE_GET_TRIPEVENT.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * Unlike the error history reset above, this reset has a Response handler as well as
	 * Acknowledge and ErrorResponse.
	 */
	public void on_SERVICE_RESET_TRIPEVENT_HISTORY_Response(SERVICE_RESET_TRIPEVENT_HISTORY.Response message)
			throws ConversionException {
	}

	public void on_SERVICE_RESET_TRIPEVENT_HISTORY_Acknowledge(SERVICE_RESET_TRIPEVENT_HISTORY.Acknowledge message)
			throws ConversionException {
	}

	public void on_SERVICE_RESET_TRIPEVENT_HISTORY_ErrorResponse(SERVICE_RESET_TRIPEVENT_HISTORY.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * Of the platform calibration messages, only PLATFORM_START_OFFSET_CALIBRATION has a Response
	 * handler here. The line-neutral voltage and save calibration messages have only Acknowledge
	 * and ErrorResponse.
	 */
	public void on_PLATFORM_START_OFFSET_CALIBRATION_Response(PLATFORM_START_OFFSET_CALIBRATION.Response message)
			throws ConversionException {
	}

	public void on_PLATFORM_START_OFFSET_CALIBRATION_Acknowledge(PLATFORM_START_OFFSET_CALIBRATION.Acknowledge message)
			throws ConversionException {
	}

	public void on_PLATFORM_START_OFFSET_CALIBRATION_ErrorResponse(PLATFORM_START_OFFSET_CALIBRATION.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * Only the Acknowledge and ErrorResponse variants are handled for this calibration message.
	 */
	public void on_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_Acknowledge(
			PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge message) throws ConversionException {
	}

	public void on_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_ErrorResponse(
			PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.ErrorResponse message) throws ConversionException {
	}

	/**
	 * As with line-neutral calibration, saving calibration is handled here only through
	 * Acknowledge and ErrorResponse.
	 */
	public void on_PLATFORM_SAVE_CALIBRATION_Acknowledge(PLATFORM_SAVE_CALIBRATION.Acknowledge message)
			throws ConversionException {
	}

	public void on_PLATFORM_SAVE_CALIBRATION_ErrorResponse(PLATFORM_SAVE_CALIBRATION.ErrorResponse message)
			throws ConversionException {
	}

	/**
	 * DATASET_PARAMETER is the one message with four handlers. Error and ErrorResponse are
	 * distinct nested types with distinct handler methods. Behaviour added to one is not reached
	 * by messages of the other.
	 */
	public void on_DATASET_PARAMETER_Response(DATASET_PARAMETER.Response message) throws ConversionException {
	}

	/**
	 * This handles DATASET_PARAMETER.Error, not DATASET_PARAMETER.ErrorResponse; the latter has
	 * its own handler below.
	 */
	public void on_DATASET_PARAMETER_Error(DATASET_PARAMETER.Error message) throws ConversionException {
	}

	public void on_DATASET_PARAMETER_Acknowledge(DATASET_PARAMETER.Acknowledge message) throws ConversionException {
	}

	public void on_DATASET_PARAMETER_ErrorResponse(DATASET_PARAMETER.ErrorResponse message)
			throws ConversionException {
	}

	/*
	 * Mock protocol for the PowerRouter message set. It supplies the full list of message classes the
	 * mock handles, and a connect step that always succeeds without opening anything. A message class
	 * left out of the list is not known to this mock, even if it is imported here.
	 */

    /**
     * Builds the registry of every message class, grouped by message family. Each family registers
     * its nested variants one by one. Acknowledge and ErrorResponse are present for every family.
     * Request, Response, Change, Error or Undefined appear only where that family has them, so the
     * set of variants differs from family to family. To add a new family, import it and add each
     * of its variants here. A variant left out is simply absent from the list; nothing here
     * reports the gap.
     */
    @Override
    protected List<Class<? extends IMessage>> getAllMessagesTypes() {
    	// The element type is Class<? extends IMessage>, so the compiler rejects any added class
    	// that does not implement IMessage. ArrayList keeps insertion order and does not remove
    	// duplicates: adding a class twice gives two entries.
    	List<Class<? extends IMessage>> messageTypes = new ArrayList<Class<? extends IMessage>>();
    	// Write-only command family: it has Change plus its Acknowledge and ErrorResponse, with no
    	// Request/Response pair to read a value back.
    	messageTypes.add(CONFIG_SAVE.Change.class);
    	messageTypes.add(CONFIG_SAVE.Acknowledge.class);
    	messageTypes.add(CONFIG_SAVE.ErrorResponse.class);
    	messageTypes.add(CONFIG_INSTALL_COMPLETE.Request.class);
    	messageTypes.add(CONFIG_INSTALL_COMPLETE.Response.class);
    	messageTypes.add(CONFIG_INSTALL_COMPLETE.Change.class);
    	messageTypes.add(CONFIG_INSTALL_COMPLETE.Acknowledge.class);
    	messageTypes.add(CONFIG_INSTALL_COMPLETE.ErrorResponse.class);
    	// Read-only family: Request/Response with no Change variant, so the mock has no message
    	// class for setting this value.
    	messageTypes.add(CONFIG_VERSION.Request.class);
    	messageTypes.add(CONFIG_VERSION.Response.class);
    	messageTypes.add(CONFIG_VERSION.Acknowledge.class);
    	messageTypes.add(CONFIG_VERSION.ErrorResponse.class);
    	messageTypes.add(CONFIG_SCENARIO.Request.class);
    	messageTypes.add(CONFIG_SCENARIO.Response.class);
    	messageTypes.add(CONFIG_SCENARIO.Change.class);
    	messageTypes.add(CONFIG_SCENARIO.Acknowledge.class);
    	messageTypes.add(CONFIG_SCENARIO.ErrorResponse.class);
    	messageTypes.add(CONFIG_DATE_TIME.Request.class);
    	messageTypes.add(CONFIG_DATE_TIME.Response.class);
    	messageTypes.add(CONFIG_DATE_TIME.Change.class);
    	messageTypes.add(CONFIG_DATE_TIME.Acknowledge.class);
    	messageTypes.add(CONFIG_DATE_TIME.ErrorResponse.class);
    	messageTypes.add(CONFIG_ALARM.Change.class);
    	messageTypes.add(CONFIG_ALARM.Request.class);
    	messageTypes.add(CONFIG_ALARM.Response.class);
    	messageTypes.add(CONFIG_ALARM.Acknowledge.class);
    	messageTypes.add(CONFIG_ALARM.ErrorResponse.class);
    	messageTypes.add(CONFIG_RELAY.Change.class);
    	messageTypes.add(CONFIG_RELAY.Request.class);
    	messageTypes.add(CONFIG_RELAY.Response.class);
    	messageTypes.add(CONFIG_RELAY.Acknowledge.class);
    	messageTypes.add(CONFIG_RELAY.ErrorResponse.class);
    	messageTypes.add(CONFIG_STANDBY_TIMER.Change.class);
    	messageTypes.add(CONFIG_STANDBY_TIMER.Request.class);
    	messageTypes.add(CONFIG_STANDBY_TIMER.Response.class);
    	messageTypes.add(CONFIG_STANDBY_TIMER.Acknowledge.class);
    	messageTypes.add(CONFIG_STANDBY_TIMER.ErrorResponse.class);
    	messageTypes.add(CONFIG_STANDBY_ALLOWED.Change.class);
    	messageTypes.add(CONFIG_STANDBY_ALLOWED.Request.class);
    	messageTypes.add(CONFIG_STANDBY_ALLOWED.Response.class);
    	messageTypes.add(CONFIG_STANDBY_ALLOWED.Acknowledge.class);
    	messageTypes.add(CONFIG_STANDBY_ALLOWED.ErrorResponse.class);
    	messageTypes.add(CONFIG_SENSOR_DETECTION.Change.class);
    	messageTypes.add(CONFIG_SENSOR_DETECTION.Request.class);
    	messageTypes.add(CONFIG_SENSOR_DETECTION.Response.class);
    	messageTypes.add(CONFIG_SENSOR_DETECTION.Acknowledge.class);
    	messageTypes.add(CONFIG_SENSOR_DETECTION.ErrorResponse.class);
    	messageTypes.add(CONFIG_DISPLAY_ITEMS.Request.class);
    	messageTypes.add(CONFIG_DISPLAY_ITEMS.Response.class);
    	messageTypes.add(CONFIG_DISPLAY_ITEMS.Change.class);
    	messageTypes.add(CONFIG_DISPLAY_ITEMS.Acknowledge.class);
    	messageTypes.add(CONFIG_DISPLAY_ITEMS.ErrorResponse.class);
    	messageTypes.add(CONFIG_BACKLIGHT.Change.class);
    	messageTypes.add(CONFIG_BACKLIGHT.Request.class);
    	messageTypes.add(CONFIG_BACKLIGHT.Response.class);
    	messageTypes.add(CONFIG_BACKLIGHT.Acknowledge.class);
    	messageTypes.add(CONFIG_BACKLIGHT.ErrorResponse.class);
    	messageTypes.add(CONFIG_LANGUAGE.Change.class);
    	messageTypes.add(CONFIG_LANGUAGE.Request.class);
    	messageTypes.add(CONFIG_LANGUAGE.Response.class);
    	messageTypes.add(CONFIG_LANGUAGE.Acknowledge.class);
    	messageTypes.add(CONFIG_LANGUAGE.ErrorResponse.class);
    	messageTypes.add(CONFIG_SOLAR_RLEAK_MONITORING.Request.class);
    	messageTypes.add(CONFIG_SOLAR_RLEAK_MONITORING.Response.class);
    	messageTypes.add(CONFIG_SOLAR_RLEAK_MONITORING.Change.class);
    	messageTypes.add(CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge.class);
    	messageTypes.add(CONFIG_SOLAR_RLEAK_MONITORING.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERY_PACK.Change.class);
    	messageTypes.add(CONFIG_BATTERY_PACK.Request.class);
    	messageTypes.add(CONFIG_BATTERY_PACK.Response.class);
    	messageTypes.add(CONFIG_BATTERY_PACK.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERY_PACK.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERY_CHARGER.Change.class);
    	messageTypes.add(CONFIG_BATTERY_CHARGER.Request.class);
    	messageTypes.add(CONFIG_BATTERY_CHARGER.Response.class);
    	messageTypes.add(CONFIG_BATTERY_CHARGER.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERY_CHARGER.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERY_MAINTENANCE_CHARGE.Change.class);
    	messageTypes.add(CONFIG_BATTERY_MAINTENANCE_CHARGE.Request.class);
    	messageTypes.add(CONFIG_BATTERY_MAINTENANCE_CHARGE.Response.class);
    	messageTypes.add(CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERY_MAINTENANCE_CHARGE.ErrorResponse.class);
    	messageTypes.add(CONFIG_SELFUSE.Change.class);
    	messageTypes.add(CONFIG_SELFUSE.Request.class);
    	messageTypes.add(CONFIG_SELFUSE.Response.class);
    	messageTypes.add(CONFIG_SELFUSE.Acknowledge.class);
    	messageTypes.add(CONFIG_SELFUSE.ErrorResponse.class);
    	messageTypes.add(CONFIG_WINTERMODE.Change.class);
    	messageTypes.add(CONFIG_WINTERMODE.Request.class);
    	messageTypes.add(CONFIG_WINTERMODE.Response.class);
    	messageTypes.add(CONFIG_WINTERMODE.Acknowledge.class);
    	messageTypes.add(CONFIG_WINTERMODE.ErrorResponse.class);
    	messageTypes.add(CONFIG_SELFUSE_BACKUP.Change.class);
    	messageTypes.add(CONFIG_SELFUSE_BACKUP.Request.class);
    	messageTypes.add(CONFIG_SELFUSE_BACKUP.Response.class);
    	messageTypes.add(CONFIG_SELFUSE_BACKUP.Acknowledge.class);
    	messageTypes.add(CONFIG_SELFUSE_BACKUP.ErrorResponse.class);
    	messageTypes.add(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Change.class);
    	messageTypes.add(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Request.class);
    	messageTypes.add(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response.class);
    	messageTypes.add(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Acknowledge.class);
    	messageTypes.add(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.ErrorResponse.class);
    	messageTypes.add(CONFIG_LOCAL_OUT.Change.class);
    	messageTypes.add(CONFIG_LOCAL_OUT.Request.class);
    	messageTypes.add(CONFIG_LOCAL_OUT.Response.class);
    	messageTypes.add(CONFIG_LOCAL_OUT.Acknowledge.class);
    	messageTypes.add(CONFIG_LOCAL_OUT.ErrorResponse.class);
    	// Country selection family with full read and write variants. The verify and save families
    	// that follow are narrower.
    	messageTypes.add(CONFIG_AI_COUNTRY.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY.Change.class);
    	messageTypes.add(CONFIG_AI_COUNTRY.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY.ErrorResponse.class);
    	// Read-only: the verify family has Request/Response but no Change.
    	messageTypes.add(CONFIG_AI_VERIFY_COUNTRY.Request.class);
    	messageTypes.add(CONFIG_AI_VERIFY_COUNTRY.Response.class);
    	messageTypes.add(CONFIG_AI_VERIFY_COUNTRY.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_VERIFY_COUNTRY.ErrorResponse.class);
    	// Write-only save command, registered with the same three variants as CONFIG_SAVE.
    	messageTypes.add(CONFIG_AI_COUNTRY_SAVE.Change.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_SAVE.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_SAVE.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_FREQUENCY.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_FREQUENCY.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_FREQUENCY.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_FREQUENCY.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_VOLTAGE.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_VOLTAGE.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_VOLTAGE.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_VOLTAGE.ErrorResponse.class);
    	// The COUNTRY_REFVALUES families, here and below, register only Request/Response with
    	// Acknowledge and ErrorResponse, never Change. Their CUSTOM counterparts are the ones that
    	// carry a Change variant.
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES.ErrorResponse.class);
    	messageTypes.add(CONFIG_EEG2012.Change.class);
    	messageTypes.add(CONFIG_EEG2012.Request.class);
    	messageTypes.add(CONFIG_EEG2012.Response.class);
    	messageTypes.add(CONFIG_EEG2012.Acknowledge.class);
    	messageTypes.add(CONFIG_EEG2012.ErrorResponse.class);
    	messageTypes.add(CONFIG_GRID_POWER_LIMITER.Change.class);
    	messageTypes.add(CONFIG_GRID_POWER_LIMITER.Request.class);
    	messageTypes.add(CONFIG_GRID_POWER_LIMITER.Response.class);
    	messageTypes.add(CONFIG_GRID_POWER_LIMITER.Acknowledge.class);
    	messageTypes.add(CONFIG_GRID_POWER_LIMITER.ErrorResponse.class);
    	messageTypes.add(CONFIG_VDE4105_REACTIVE_POWER.Change.class);
    	messageTypes.add(CONFIG_VDE4105_REACTIVE_POWER.Request.class);
    	messageTypes.add(CONFIG_VDE4105_REACTIVE_POWER.Response.class);
    	messageTypes.add(CONFIG_VDE4105_REACTIVE_POWER.Acknowledge.class);
    	messageTypes.add(CONFIG_VDE4105_REACTIVE_POWER.ErrorResponse.class);
    	messageTypes.add(CONFIG_GRID_CURRENT_LIMITER.Change.class);
    	messageTypes.add(CONFIG_GRID_CURRENT_LIMITER.Request.class);
    	messageTypes.add(CONFIG_GRID_CURRENT_LIMITER.Response.class);
    	messageTypes.add(CONFIG_GRID_CURRENT_LIMITER.Acknowledge.class);
    	messageTypes.add(CONFIG_GRID_CURRENT_LIMITER.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_COUNTRY.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_COUNTRY.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_COUNTRY.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_COUNTRY.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_COUNTRY.ErrorResponse.class);
    	// Each REFVALUES sub-family (CONN, TRIP, APR, LOCAL_OUT, and later TRIP_LIMIT,
    	// TRIP_DCCURRENT, TRIP_REMOTETRIP, APR_EXT) is its own class. Each must be listed
    	// separately; registering the parent REFVALUES family does not cover them.
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_CONN.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_CONN.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_CONN.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_CONN.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.ErrorResponse.class);
    	// CUSTOM families take all five variants, including Change, in contrast with the read-only
    	// REFVALUES families.
    	messageTypes.add(CONFIG_AI_CUSTOM_CONN.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_CONN.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_CONN.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_CONN.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_CONN.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_LOCAL_OUT.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_LOCAL_OUT.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_LOCAL_OUT.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_LOCAL_OUT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_LOCAL_OUT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_SETTINGS.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_SETTINGS.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_SETTINGS.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_SETTINGS.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_SETTINGS.ErrorResponse.class);
    	messageTypes.add(CONFIG_CHARGE_FROM_GRID.Change.class);
    	messageTypes.add(CONFIG_CHARGE_FROM_GRID.Request.class);
    	messageTypes.add(CONFIG_CHARGE_FROM_GRID.Response.class);
    	messageTypes.add(CONFIG_CHARGE_FROM_GRID.Acknowledge.class);
    	messageTypes.add(CONFIG_CHARGE_FROM_GRID.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_LIMIT.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_LIMIT.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_LIMIT.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_LIMIT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_LIMIT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_DCCURRENT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR_EXT.Change.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR_EXT.Request.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR_EXT.Response.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR_EXT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_CUSTOM_APR_EXT.ErrorResponse.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Request.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Response.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Acknowledge.class);
    	messageTypes.add(CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.ErrorResponse.class);
    	// CONFIG_BATTERYPACK and the earlier CONFIG_BATTERY_PACK are distinct imported classes and
    	// are both registered. Their names differ only by the underscore, so check the import when
    	// adding or removing either one.
    	messageTypes.add(CONFIG_BATTERYPACK.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CUSTOM.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CUSTOM.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CUSTOM.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CUSTOM.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CUSTOM.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CHARGER.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CHARGER.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CHARGER.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CHARGER.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_CHARGER.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_DISCHARGE.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_DISCHARGE.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_DISCHARGE.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_DISCHARGE.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_DISCHARGE.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMP_COMPENSATION.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMP_COMPENSATION.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMP_COMPENSATION.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMP_COMPENSATION.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_UVP.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_UVP.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_UVP.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_UVP.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_UVP.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_PEUKERT.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_PEUKERT.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_PEUKERT.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_PEUKERT.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_PEUKERT.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.ErrorResponse.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_LEVELS.Change.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_LEVELS.Request.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_LEVELS.Response.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_LEVELS.Acknowledge.class);
    	messageTypes.add(CONFIG_BATTERYPACK_SOC_LEVELS.ErrorResponse.class);
    	// Read-only service query: Request/Response with no Change.
    	messageTypes.add(SERVICE_GET_ERROR.Request.class);
    	messageTypes.add(SERVICE_GET_ERROR.Response.class);
    	messageTypes.add(SERVICE_GET_ERROR.Acknowledge.class);
    	messageTypes.add(SERVICE_GET_ERROR.ErrorResponse.class);
    	// Write-only: the reset is sent as a Change with no Request/Response.
    	messageTypes.add(SERVICE_RESET_ERROR_HISTORY.Change.class);
    	messageTypes.add(SERVICE_RESET_ERROR_HISTORY.Acknowledge.class);
    	messageTypes.add(SERVICE_RESET_ERROR_HISTORY.ErrorResponse.class);
    	// Read-only service query, registered like SERVICE_GET_ERROR.
    	messageTypes.add(SERVICE_GET_TRIPEVENT.Request.class);
    	messageTypes.add(SERVICE_GET_TRIPEVENT.Response.class);
    	messageTypes.add(SERVICE_GET_TRIPEVENT.Acknowledge.class);
    	messageTypes.add(SERVICE_GET_TRIPEVENT.ErrorResponse.class);
    	messageTypes.add(SERVICE_RESET_TRIPEVENT_HISTORY.Request.class);
    	messageTypes.add(SERVICE_RESET_TRIPEVENT_HISTORY.Response.class);
    	messageTypes.add(SERVICE_RESET_TRIPEVENT_HISTORY.Acknowledge.class);
    	messageTypes.add(SERVICE_RESET_TRIPEVENT_HISTORY.ErrorResponse.class);
    	// Unlike the two calibration families after it, this one registers both a Request/Response
    	// pair and a Change. The others are Change-only.
    	messageTypes.add(PLATFORM_START_OFFSET_CALIBRATION.Change.class);
    	messageTypes.add(PLATFORM_START_OFFSET_CALIBRATION.Request.class);
    	messageTypes.add(PLATFORM_START_OFFSET_CALIBRATION.Response.class);
    	messageTypes.add(PLATFORM_START_OFFSET_CALIBRATION.Acknowledge.class);
    	messageTypes.add(PLATFORM_START_OFFSET_CALIBRATION.ErrorResponse.class);
    	messageTypes.add(PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Change.class);
    	messageTypes.add(PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Acknowledge.class);
    	messageTypes.add(PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.ErrorResponse.class);
    	messageTypes.add(PLATFORM_SAVE_CALIBRATION.Change.class);
    	messageTypes.add(PLATFORM_SAVE_CALIBRATION.Acknowledge.class);
    	messageTypes.add(PLATFORM_SAVE_CALIBRATION.ErrorResponse.class);
    	// Besides ErrorResponse, this family has a separate Error variant. Both are distinct
    	// classes and each must be registered.
    	messageTypes.add(DATASET_PARAMETER.Change.class);
    	messageTypes.add(DATASET_PARAMETER.Request.class);
    	messageTypes.add(DATASET_PARAMETER.Response.class);
    	messageTypes.add(DATASET_PARAMETER.Error.class);
    	messageTypes.add(DATASET_PARAMETER.Acknowledge.class);
    	messageTypes.add(DATASET_PARAMETER.ErrorResponse.class);
    	// The LOAD, SAVE and RESET dataset commands are write-only, with Change, Acknowledge and
    	// ErrorResponse.
    	messageTypes.add(DATASET_LOAD.Change.class);
    	messageTypes.add(DATASET_LOAD.Acknowledge.class);
    	messageTypes.add(DATASET_LOAD.ErrorResponse.class);
    	messageTypes.add(DATASET_SAVE.Change.class);
    	messageTypes.add(DATASET_SAVE.Acknowledge.class);
    	messageTypes.add(DATASET_SAVE.ErrorResponse.class);
    	messageTypes.add(DATASET_RESET.Change.class);
    	messageTypes.add(DATASET_RESET.Acknowledge.class);
    	messageTypes.add(DATASET_RESET.ErrorResponse.class);
    	// REINIT is write-only like LOAD, SAVE and RESET, but it also has the extra Error variant
    	// that DATASET_PARAMETER carries.
    	messageTypes.add(DATASET_REINIT.Change.class);
    	messageTypes.add(DATASET_REINIT.Error.class);
    	messageTypes.add(DATASET_REINIT.Acknowledge.class);
    	messageTypes.add(DATASET_REINIT.ErrorResponse.class);
    	// Status and lifetime counter families are read-only, with Request/Response and no Change.
    	messageTypes.add(SERVICE_INTERNET_STATUS.Request.class);
    	messageTypes.add(SERVICE_INTERNET_STATUS.Response.class);
    	messageTypes.add(SERVICE_INTERNET_STATUS.Acknowledge.class);
    	messageTypes.add(SERVICE_INTERNET_STATUS.ErrorResponse.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_DCAC.Request.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_DCAC.Response.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_DCAC.Acknowledge.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_DCAC.ErrorResponse.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_BATT.Request.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_BATT.Response.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_BATT.Acknowledge.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_BATT.ErrorResponse.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_SOLR.Request.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_SOLR.Response.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_SOLR.Acknowledge.class);
    	messageTypes.add(SERVICE_LIFETIMECOUNTER_SOLR.ErrorResponse.class);
    	// Service field families have both read and write variants, one family per module.
    	messageTypes.add(SERVICE_SERVICEFIELD_DCAC.Request.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_DCAC.Response.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_DCAC.Change.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_DCAC.Acknowledge.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_DCAC.ErrorResponse.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_BATT.Request.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_BATT.Response.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_BATT.Change.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_BATT.Acknowledge.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_BATT.ErrorResponse.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_SOLR.Request.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_SOLR.Response.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_SOLR.Change.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_SOLR.Acknowledge.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_SOLR.ErrorResponse.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_PLTF.Request.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_PLTF.Response.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_PLTF.Change.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_PLTF.Acknowledge.class);
    	messageTypes.add(SERVICE_SERVICEFIELD_PLTF.ErrorResponse.class);
    	// Counter and history clear commands are write-only: Change, Acknowledge and ErrorResponse
    	// only.
    	messageTypes.add(SERVICE_USERCOUNTER_DCAC_CLEAR.Change.class);
    	messageTypes.add(SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge.class);
    	messageTypes.add(SERVICE_USERCOUNTER_DCAC_CLEAR.ErrorResponse.class);
    	messageTypes.add(SERVICE_USERCOUNTER_BATT_CLEAR.Change.class);
    	messageTypes.add(SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge.class);
    	messageTypes.add(SERVICE_USERCOUNTER_BATT_CLEAR.ErrorResponse.class);
    	messageTypes.add(SERVICE_USERCOUNTER_SOLR_CLEAR.Change.class);
    	messageTypes.add(SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge.class);
    	messageTypes.add(SERVICE_USERCOUNTER_SOLR_CLEAR.ErrorResponse.class);
    	messageTypes.add(SERVICE_HISTORY_DATA_CLEAR.Change.class);
    	messageTypes.add(SERVICE_HISTORY_DATA_CLEAR.Acknowledge.class);
    	messageTypes.add(SERVICE_HISTORY_DATA_CLEAR.ErrorResponse.class);
    	// Self-test results are read-only.
    	messageTypes.add(SERVICE_SELFTEST_STEP_RESULT.Request.class);
    	messageTypes.add(SERVICE_SELFTEST_STEP_RESULT.Response.class);
    	messageTypes.add(SERVICE_SELFTEST_STEP_RESULT.Acknowledge.class);
    	messageTypes.add(SERVICE_SELFTEST_STEP_RESULT.ErrorResponse.class);
    	messageTypes.add(SERVICE_SELFTEST_INFO_MAIN.Request.class);
    	messageTypes.add(SERVICE_SELFTEST_INFO_MAIN.Response.class);
    	messageTypes.add(SERVICE_SELFTEST_INFO_MAIN.Acknowledge.class);
    	messageTypes.add(SERVICE_SELFTEST_INFO_MAIN.ErrorResponse.class);
    	// Write-only factory config save, with the same shape as CONFIG_SAVE and
    	// CONFIG_AI_COUNTRY_SAVE.
    	messageTypes.add(FCONFIG_SAVE.Change.class);
    	messageTypes.add(FCONFIG_SAVE.Acknowledge.class);
    	messageTypes.add(FCONFIG_SAVE.ErrorResponse.class);
    	// FCONFIG value families below all register the full set of read and write variants.
    	messageTypes.add(FCONFIG_SYSTEM.Request.class);
    	messageTypes.add(FCONFIG_SYSTEM.Response.class);
    	messageTypes.add(FCONFIG_SYSTEM.Change.class);
    	messageTypes.add(FCONFIG_SYSTEM.Acknowledge.class);
    	messageTypes.add(FCONFIG_SYSTEM.ErrorResponse.class);
    	messageTypes.add(FCONFIG_POWERROUTER_ID.Change.class);
    	messageTypes.add(FCONFIG_POWERROUTER_ID.Request.class);
    	messageTypes.add(FCONFIG_POWERROUTER_ID.Response.class);
    	messageTypes.add(FCONFIG_POWERROUTER_ID.Acknowledge.class);
    	messageTypes.add(FCONFIG_POWERROUTER_ID.ErrorResponse.class);
    	messageTypes.add(FCONFIG_MAC_ADDRESS.Change.class);
    	messageTypes.add(FCONFIG_MAC_ADDRESS.Request.class);
    	messageTypes.add(FCONFIG_MAC_ADDRESS.Response.class);
    	messageTypes.add(FCONFIG_MAC_ADDRESS.Acknowledge.class);
    	messageTypes.add(FCONFIG_MAC_ADDRESS.ErrorResponse.class);
    	messageTypes.add(FCONFIG_LOG_SERVER.Change.class);
    	messageTypes.add(FCONFIG_LOG_SERVER.Request.class);
    	messageTypes.add(FCONFIG_LOG_SERVER.Response.class);
    	messageTypes.add(FCONFIG_LOG_SERVER.Acknowledge.class);
    	messageTypes.add(FCONFIG_LOG_SERVER.ErrorResponse.class);
    	messageTypes.add(FCONFIG_PLATFORM_POWER.Request.class);
    	messageTypes.add(FCONFIG_PLATFORM_POWER.Response.class);
    	messageTypes.add(FCONFIG_PLATFORM_POWER.Change.class);
    	messageTypes.add(FCONFIG_PLATFORM_POWER.Acknowledge.class);
    	messageTypes.add(FCONFIG_PLATFORM_POWER.ErrorResponse.class);
    	messageTypes.add(FCONFIG_DCAC_POWER.Request.class);
    	messageTypes.add(FCONFIG_DCAC_POWER.Response.class);
    	messageTypes.add(FCONFIG_DCAC_POWER.Change.class);
    	messageTypes.add(FCONFIG_DCAC_POWER.Acknowledge.class);
    	messageTypes.add(FCONFIG_DCAC_POWER.ErrorResponse.class);
    	messageTypes.add(FCONFIG_SOLAR_POWER.Request.class);
    	messageTypes.add(FCONFIG_SOLAR_POWER.Response.class);
    	messageTypes.add(FCONFIG_SOLAR_POWER.Change.class);
    	messageTypes.add(FCONFIG_SOLAR_POWER.Acknowledge.class);
    	messageTypes.add(FCONFIG_SOLAR_POWER.ErrorResponse.class);
    	messageTypes.add(FCONFIG_BATTERY_POWER.Request.class);
    	messageTypes.add(FCONFIG_BATTERY_POWER.Response.class);
    	messageTypes.add(FCONFIG_BATTERY_POWER.Change.class);
    	messageTypes.add(FCONFIG_BATTERY_POWER.Acknowledge.class);
    	messageTypes.add(FCONFIG_BATTERY_POWER.ErrorResponse.class);
    	messageTypes.add(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Change.class);
    	messageTypes.add(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Request.class);
    	messageTypes.add(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response.class);
    	messageTypes.add(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge.class);
    	messageTypes.add(FCONFIG_BATTERY_FULLCYCLE_CHARGE.ErrorResponse.class);
    	// Both upload commands are write-only: Change with Acknowledge and ErrorResponse.
    	messageTypes.add(FIRMWAREUPDATE_STARTUPLOAD.Change.class);
    	messageTypes.add(FIRMWAREUPDATE_STARTUPLOAD.Acknowledge.class);
    	messageTypes.add(FIRMWAREUPDATE_STARTUPLOAD.ErrorResponse.class);
    	messageTypes.add(FIRMWAREUPDATE_UPLOAD.Change.class);
    	messageTypes.add(FIRMWAREUPDATE_UPLOAD.Acknowledge.class);
    	messageTypes.add(FIRMWAREUPDATE_UPLOAD.ErrorResponse.class);
    	// This family uses an Undefined variant where the other write-only families use Change,
    	// and it has no Request/Response.
    	messageTypes.add(FIRMWAREUPDATE_STARTCHECK.Undefined.class);
    	messageTypes.add(FIRMWAREUPDATE_STARTCHECK.Acknowledge.class);
    	messageTypes.add(FIRMWAREUPDATE_STARTCHECK.ErrorResponse.class);
    	// Read-only status query.
    	messageTypes.add(FIRMWAREUPDATE_STATUS.Request.class);
    	messageTypes.add(FIRMWAREUPDATE_STATUS.Response.class);
    	messageTypes.add(FIRMWAREUPDATE_STATUS.Acknowledge.class);
    	messageTypes.add(FIRMWAREUPDATE_STATUS.ErrorResponse.class);
    	// Force-distribute has both read and write variants, unlike the other firmware update
    	// commands.
    	messageTypes.add(FIRMWAREUPDATE_FORCEDISTRIBUTE.Request.class);
    	messageTypes.add(FIRMWAREUPDATE_FORCEDISTRIBUTE.Response.class);
    	messageTypes.add(FIRMWAREUPDATE_FORCEDISTRIBUTE.Change.class);
    	messageTypes.add(FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge.class);
    	messageTypes.add(FIRMWAREUPDATE_FORCEDISTRIBUTE.ErrorResponse.class);
    	// Heartbeat and id queries are read-only.
    	messageTypes.add(SYSTEM_HEARTBEAT.Request.class);
    	messageTypes.add(SYSTEM_HEARTBEAT.Response.class);
    	messageTypes.add(SYSTEM_HEARTBEAT.Acknowledge.class);
    	messageTypes.add(SYSTEM_HEARTBEAT.ErrorResponse.class);
    	messageTypes.add(POWERROUTER_ID.Request.class);
    	messageTypes.add(POWERROUTER_ID.Response.class);
    	messageTypes.add(POWERROUTER_ID.Acknowledge.class);
    	messageTypes.add(POWERROUTER_ID.ErrorResponse.class);
    	// The _OBS dataset families register exactly the same variants as the DATASET families
    	// above, including the extra Error variant on PARAMETER and REINIT.
    	messageTypes.add(DATASET_PARAMETER_OBS.Change.class);
    	messageTypes.add(DATASET_PARAMETER_OBS.Request.class);
    	messageTypes.add(DATASET_PARAMETER_OBS.Response.class);
    	messageTypes.add(DATASET_PARAMETER_OBS.Error.class);
    	messageTypes.add(DATASET_PARAMETER_OBS.Acknowledge.class);
    	messageTypes.add(DATASET_PARAMETER_OBS.ErrorResponse.class);
    	messageTypes.add(DATASET_LOAD_OBS.Change.class);
    	messageTypes.add(DATASET_LOAD_OBS.Acknowledge.class);
    	messageTypes.add(DATASET_LOAD_OBS.ErrorResponse.class);
    	messageTypes.add(DATASET_SAVE_OBS.Change.class);
    	messageTypes.add(DATASET_SAVE_OBS.Acknowledge.class);
    	messageTypes.add(DATASET_SAVE_OBS.ErrorResponse.class);
    	messageTypes.add(DATASET_RESET_OBS.Change.class);
    	messageTypes.add(DATASET_RESET_OBS.Acknowledge.class);
    	messageTypes.add(DATASET_RESET_OBS.ErrorResponse.class);
    	messageTypes.add(DATASET_REINIT_OBS.Change.class);
    	messageTypes.add(DATASET_REINIT_OBS.Error.class);
    	messageTypes.add(DATASET_REINIT_OBS.Acknowledge.class);
    	messageTypes.add(DATASET_REINIT_OBS.ErrorResponse.class);
    	// Version info families are read-only, one per kind of version data.
    	messageTypes.add(VERSION_INFO_MAIN.Request.class);
    	messageTypes.add(VERSION_INFO_MAIN.Response.class);
    	messageTypes.add(VERSION_INFO_MAIN.Acknowledge.class);
    	messageTypes.add(VERSION_INFO_MAIN.ErrorResponse.class);
    	messageTypes.add(VERSION_INFO_BL.Request.class);
    	messageTypes.add(VERSION_INFO_BL.Response.class);
    	messageTypes.add(VERSION_INFO_BL.Acknowledge.class);
    	messageTypes.add(VERSION_INFO_BL.ErrorResponse.class);
    	messageTypes.add(VERSION_INFO_HWREV.Request.class);
    	messageTypes.add(VERSION_INFO_HWREV.Response.class);
    	messageTypes.add(VERSION_INFO_HWREV.Acknowledge.class);
    	messageTypes.add(VERSION_INFO_HWREV.ErrorResponse.class);
    	messageTypes.add(VERSION_INFO_MODULETYPE.Request.class);
    	messageTypes.add(VERSION_INFO_MODULETYPE.Response.class);
    	messageTypes.add(VERSION_INFO_MODULETYPE.Acknowledge.class);
    	messageTypes.add(VERSION_INFO_MODULETYPE.ErrorResponse.class);
    	// Reset and wakeup are write-only commands.
    	messageTypes.add(SYSTEM_RESET.Change.class);
    	messageTypes.add(SYSTEM_RESET.Acknowledge.class);
    	messageTypes.add(SYSTEM_RESET.ErrorResponse.class);
    	messageTypes.add(SYSTEM_WAKEUP.Change.class);
    	messageTypes.add(SYSTEM_WAKEUP.Acknowledge.class);
    	messageTypes.add(SYSTEM_WAKEUP.ErrorResponse.class);
    	// Selection can be read and written. The APPLY family after it is write-only.
    	messageTypes.add(REMOTE_CONTROL_EP_SELECT.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EP_SELECT.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EP_SELECT.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EP_SELECT.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EP_SELECT.ErrorResponse.class);
    	messageTypes.add(REMOTE_CONTROL_EP_APPLY.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EP_APPLY.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EP_APPLY.ErrorResponse.class);
    	// Each EL family registers all five variants.
    	messageTypes.add(REMOTE_CONTROL_EL_TO_GRID.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_GRID.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_GRID.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_GRID.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_GRID.ErrorResponse.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_BUS.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_BUS.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_BUS.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_BUS.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EL_TO_BUS.ErrorResponse.class);
    	messageTypes.add(REMOTE_CONTROL_EL_MAX_DOD.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EL_MAX_DOD.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EL_MAX_DOD.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EL_MAX_DOD.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EL_MAX_DOD.ErrorResponse.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_GRID.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_GRID.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_GRID.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_GRID.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_GRID.ErrorResponse.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_BUS.Request.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_BUS.Response.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_BUS.Change.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_BUS.Acknowledge.class);
    	messageTypes.add(REMOTE_CONTROL_EL_FROM_BUS.ErrorResponse.class);
    	// Real-time data and energy families, one per module, are read-only: Request/Response with
    	// no Change.
    	messageTypes.add(RT_DCAC_DATA.Request.class);
    	messageTypes.add(RT_DCAC_DATA.Response.class);
    	messageTypes.add(RT_DCAC_DATA.Acknowledge.class);
    	messageTypes.add(RT_DCAC_DATA.ErrorResponse.class);
    	messageTypes.add(RT_BATTERY_DATA.Request.class);
    	messageTypes.add(RT_BATTERY_DATA.Response.class);
    	messageTypes.add(RT_BATTERY_DATA.Acknowledge.class);
    	messageTypes.add(RT_BATTERY_DATA.ErrorResponse.class);
    	messageTypes.add(RT_SOLAR_DATA.Request.class);
    	messageTypes.add(RT_SOLAR_DATA.Response.class);
    	messageTypes.add(RT_SOLAR_DATA.Acknowledge.class);
    	messageTypes.add(RT_SOLAR_DATA.ErrorResponse.class);
    	messageTypes.add(RT_PLATFORM_DATA.Request.class);
    	messageTypes.add(RT_PLATFORM_DATA.Response.class);
    	messageTypes.add(RT_PLATFORM_DATA.Acknowledge.class);
    	messageTypes.add(RT_PLATFORM_DATA.ErrorResponse.class);
    	messageTypes.add(RT_GRIDSENSOR_DATA.Request.class);
    	messageTypes.add(RT_GRIDSENSOR_DATA.Response.class);
    	messageTypes.add(RT_GRIDSENSOR_DATA.Acknowledge.class);
    	messageTypes.add(RT_GRIDSENSOR_DATA.ErrorResponse.class);
    	messageTypes.add(RT_GENSENSOR_DATA.Request.class);
    	messageTypes.add(RT_GENSENSOR_DATA.Response.class);
    	messageTypes.add(RT_GENSENSOR_DATA.Acknowledge.class);
    	messageTypes.add(RT_GENSENSOR_DATA.ErrorResponse.class);
    	messageTypes.add(RT_DCAC_ENERGIES.Request.class);
    	messageTypes.add(RT_DCAC_ENERGIES.Response.class);
    	messageTypes.add(RT_DCAC_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_DCAC_ENERGIES.ErrorResponse.class);
    	messageTypes.add(RT_BATTERY_ENERGIES.Request.class);
    	messageTypes.add(RT_BATTERY_ENERGIES.Response.class);
    	messageTypes.add(RT_BATTERY_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_BATTERY_ENERGIES.ErrorResponse.class);
    	messageTypes.add(RT_SOLAR_ENERGIES.Request.class);
    	messageTypes.add(RT_SOLAR_ENERGIES.Response.class);
    	messageTypes.add(RT_SOLAR_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_SOLAR_ENERGIES.ErrorResponse.class);
    	messageTypes.add(RT_PLATFORM_ENERGIES.Request.class);
    	messageTypes.add(RT_PLATFORM_ENERGIES.Response.class);
    	messageTypes.add(RT_PLATFORM_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_PLATFORM_ENERGIES.ErrorResponse.class);
    	messageTypes.add(RT_GRIDSENSOR_ENERGIES.Request.class);
    	messageTypes.add(RT_GRIDSENSOR_ENERGIES.Response.class);
    	messageTypes.add(RT_GRIDSENSOR_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_GRIDSENSOR_ENERGIES.ErrorResponse.class);
    	messageTypes.add(RT_GENSENSOR_ENERGIES.Request.class);
    	messageTypes.add(RT_GENSENSOR_ENERGIES.Response.class);
    	messageTypes.add(RT_GENSENSOR_ENERGIES.Acknowledge.class);
    	messageTypes.add(RT_GENSENSOR_ENERGIES.ErrorResponse.class);
    	// Write-only debug command.
    	messageTypes.add(DEBUG_FILL_TEST_ERROR.Change.class);
    	messageTypes.add(DEBUG_FILL_TEST_ERROR.Acknowledge.class);
    	messageTypes.add(DEBUG_FILL_TEST_ERROR.ErrorResponse.class);
    	// These two debug families have both read and write variants.
    	messageTypes.add(DEBUG_ON_COMMAND_ENABLED.Change.class);
    	messageTypes.add(DEBUG_ON_COMMAND_ENABLED.Request.class);
    	messageTypes.add(DEBUG_ON_COMMAND_ENABLED.Response.class);
    	messageTypes.add(DEBUG_ON_COMMAND_ENABLED.Acknowledge.class);
    	messageTypes.add(DEBUG_ON_COMMAND_ENABLED.ErrorResponse.class);
    	messageTypes.add(DEBUG_FORCE_MODULE_OFF.Change.class);
    	messageTypes.add(DEBUG_FORCE_MODULE_OFF.Request.class);
    	messageTypes.add(DEBUG_FORCE_MODULE_OFF.Response.class);
    	messageTypes.add(DEBUG_FORCE_MODULE_OFF.Acknowledge.class);
    	messageTypes.add(DEBUG_FORCE_MODULE_OFF.ErrorResponse.class);
    	// Read-only debug query.
    	messageTypes.add(DEBUG_CAN_DL.Request.class);
    	messageTypes.add(DEBUG_CAN_DL.Response.class);
    	messageTypes.add(DEBUG_CAN_DL.Acknowledge.class);
    	messageTypes.add(DEBUG_CAN_DL.ErrorResponse.class);
    	// Read-only, but with the extra Error variant also seen on the dataset families.
    	messageTypes.add(DEBUG_OSDATA.Request.class);
    	messageTypes.add(DEBUG_OSDATA.Response.class);
    	messageTypes.add(DEBUG_OSDATA.Error.class);
    	messageTypes.add(DEBUG_OSDATA.Acknowledge.class);
    	messageTypes.add(DEBUG_OSDATA.ErrorResponse.class);
    	// The debug commands from here to the grid state query are write-only.
    	messageTypes.add(DEBUG_CLEAR_EEPROM.Change.class);
    	messageTypes.add(DEBUG_CLEAR_EEPROM.Acknowledge.class);
    	messageTypes.add(DEBUG_CLEAR_EEPROM.ErrorResponse.class);
    	messageTypes.add(DEBUG_STAND_ALONE_RETRY_TIME.Change.class);
    	messageTypes.add(DEBUG_STAND_ALONE_RETRY_TIME.Acknowledge.class);
    	messageTypes.add(DEBUG_STAND_ALONE_RETRY_TIME.ErrorResponse.class);
    	messageTypes.add(DEBUG_HARD_ERROR.Change.class);
    	messageTypes.add(DEBUG_HARD_ERROR.Acknowledge.class);
    	messageTypes.add(DEBUG_HARD_ERROR.ErrorResponse.class);
    	// The debug queries from here to UART2 are read-only.
    	messageTypes.add(DEBUG_GRID_STATE.Request.class);
    	messageTypes.add(DEBUG_GRID_STATE.Response.class);
    	messageTypes.add(DEBUG_GRID_STATE.Acknowledge.class);
    	messageTypes.add(DEBUG_GRID_STATE.ErrorResponse.class);
    	messageTypes.add(DEBUG_SCENARIO_STATE.Request.class);
    	messageTypes.add(DEBUG_SCENARIO_STATE.Response.class);
    	messageTypes.add(DEBUG_SCENARIO_STATE.Acknowledge.class);
    	messageTypes.add(DEBUG_SCENARIO_STATE.ErrorResponse.class);
    	messageTypes.add(DEBUG_VALUES.Request.class);
    	messageTypes.add(DEBUG_VALUES.Response.class);
    	messageTypes.add(DEBUG_VALUES.Acknowledge.class);
    	messageTypes.add(DEBUG_VALUES.ErrorResponse.class);
    	messageTypes.add(DEBUG_UART2.Request.class);
    	messageTypes.add(DEBUG_UART2.Response.class);
    	messageTypes.add(DEBUG_UART2.Acknowledge.class);
    	messageTypes.add(DEBUG_UART2.ErrorResponse.class);
    	// Write-only debug command.
    	messageTypes.add(DEBUG_GRID_TRIP_ENABLE.Change.class);
    	messageTypes.add(DEBUG_GRID_TRIP_ENABLE.Acknowledge.class);
    	messageTypes.add(DEBUG_GRID_TRIP_ENABLE.ErrorResponse.class);
    	// Read-only module listing.
    	messageTypes.add(SYSTEM_MODULES.Request.class);
    	messageTypes.add(SYSTEM_MODULES.Response.class);
    	messageTypes.add(SYSTEM_MODULES.Acknowledge.class);
    	messageTypes.add(SYSTEM_MODULES.ErrorResponse.class);
    	// Battery module id has both read and write variants.
    	messageTypes.add(FCONFIG_BATTERY_MODULE_ID.Change.class);
    	messageTypes.add(FCONFIG_BATTERY_MODULE_ID.Request.class);
    	messageTypes.add(FCONFIG_BATTERY_MODULE_ID.Response.class);
    	messageTypes.add(FCONFIG_BATTERY_MODULE_ID.Acknowledge.class);
    	messageTypes.add(FCONFIG_BATTERY_MODULE_ID.ErrorResponse.class);
    	// Read-only service query.
    	messageTypes.add(SERVICE_CONFIG_DATE_BATT.Request.class);
    	messageTypes.add(SERVICE_CONFIG_DATE_BATT.Response.class);
    	messageTypes.add(SERVICE_CONFIG_DATE_BATT.Acknowledge.class);
    	messageTypes.add(SERVICE_CONFIG_DATE_BATT.ErrorResponse.class);
    	// Supported pack types has both read and write variants.
    	messageTypes.add(FCONFIG_SUPPORTED_PACK_TYPES.Change.class);
    	messageTypes.add(FCONFIG_SUPPORTED_PACK_TYPES.Request.class);
    	messageTypes.add(FCONFIG_SUPPORTED_PACK_TYPES.Response.class);
    	messageTypes.add(FCONFIG_SUPPORTED_PACK_TYPES.Acknowledge.class);
    	messageTypes.add(FCONFIG_SUPPORTED_PACK_TYPES.ErrorResponse.class);
    	// Write-only debug command; it is the last entry, so new families appended after it keep
    	// the existing order intact.
    	messageTypes.add(DEBUG_VIRTUAL_LOAD.Change.class);
    	messageTypes.add(DEBUG_VIRTUAL_LOAD.Acknowledge.class);
    	messageTypes.add(DEBUG_VIRTUAL_LOAD.ErrorResponse.class);
        // A new list is built on every call, so a caller that changes the returned list does not
        // affect later calls.
        return messageTypes;
    }

    /**
     * Always reports a successful connection. No channel is opened and no condition is checked
     * here, so connecting through this mock never fails.
     */
    @Override
    protected boolean onConnect() {
        return true;
    }

	/**
	 * Routes each Request or Change to its on_<FAMILY>_Request or on_<FAMILY>_Change handler, in the
	 * order of getAllMessagesTypes, and returns the handler's answer. A handler that throws
	 * ErrorResponseException is answered with the error reply the exception carries.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected <X extends IResponse> X onMessageWithResponse(IMessageWithResponse<X> message) {
		try {
			if (message instanceof CONFIG_SAVE.Change) {
				return (X) on_CONFIG_SAVE_Change((CONFIG_SAVE.Change) message);
			} else if (message instanceof CONFIG_INSTALL_COMPLETE.Request) {
				return (X) on_CONFIG_INSTALL_COMPLETE_Request((CONFIG_INSTALL_COMPLETE.Request) message);
			} else if (message instanceof CONFIG_INSTALL_COMPLETE.Change) {
				return (X) on_CONFIG_INSTALL_COMPLETE_Change((CONFIG_INSTALL_COMPLETE.Change) message);
			} else if (message instanceof CONFIG_VERSION.Request) {
				return (X) on_CONFIG_VERSION_Request((CONFIG_VERSION.Request) message);
			} else if (message instanceof CONFIG_SCENARIO.Request) {
				return (X) on_CONFIG_SCENARIO_Request((CONFIG_SCENARIO.Request) message);
			} else if (message instanceof CONFIG_SCENARIO.Change) {
				return (X) on_CONFIG_SCENARIO_Change((CONFIG_SCENARIO.Change) message);
			} else if (message instanceof CONFIG_DATE_TIME.Request) {
				return (X) on_CONFIG_DATE_TIME_Request((CONFIG_DATE_TIME.Request) message);
			} else if (message instanceof CONFIG_DATE_TIME.Change) {
				return (X) on_CONFIG_DATE_TIME_Change((CONFIG_DATE_TIME.Change) message);
			} else if (message instanceof CONFIG_ALARM.Change) {
				return (X) on_CONFIG_ALARM_Change((CONFIG_ALARM.Change) message);
			} else if (message instanceof CONFIG_ALARM.Request) {
				return (X) on_CONFIG_ALARM_Request((CONFIG_ALARM.Request) message);
			} else if (message instanceof CONFIG_RELAY.Change) {
				return (X) on_CONFIG_RELAY_Change((CONFIG_RELAY.Change) message);
			} else if (message instanceof CONFIG_RELAY.Request) {
				return (X) on_CONFIG_RELAY_Request((CONFIG_RELAY.Request) message);
			} else if (message instanceof CONFIG_STANDBY_TIMER.Change) {
				return (X) on_CONFIG_STANDBY_TIMER_Change((CONFIG_STANDBY_TIMER.Change) message);
			} else if (message instanceof CONFIG_STANDBY_TIMER.Request) {
				return (X) on_CONFIG_STANDBY_TIMER_Request((CONFIG_STANDBY_TIMER.Request) message);
			} else if (message instanceof CONFIG_STANDBY_ALLOWED.Change) {
				return (X) on_CONFIG_STANDBY_ALLOWED_Change((CONFIG_STANDBY_ALLOWED.Change) message);
			} else if (message instanceof CONFIG_STANDBY_ALLOWED.Request) {
				return (X) on_CONFIG_STANDBY_ALLOWED_Request((CONFIG_STANDBY_ALLOWED.Request) message);
			} else if (message instanceof CONFIG_SENSOR_DETECTION.Change) {
				return (X) on_CONFIG_SENSOR_DETECTION_Change((CONFIG_SENSOR_DETECTION.Change) message);
			} else if (message instanceof CONFIG_SENSOR_DETECTION.Request) {
				return (X) on_CONFIG_SENSOR_DETECTION_Request((CONFIG_SENSOR_DETECTION.Request) message);
			} else if (message instanceof CONFIG_DISPLAY_ITEMS.Request) {
				return (X) on_CONFIG_DISPLAY_ITEMS_Request((CONFIG_DISPLAY_ITEMS.Request) message);
			} else if (message instanceof CONFIG_DISPLAY_ITEMS.Change) {
				return (X) on_CONFIG_DISPLAY_ITEMS_Change((CONFIG_DISPLAY_ITEMS.Change) message);
			} else if (message instanceof CONFIG_BACKLIGHT.Change) {
				return (X) on_CONFIG_BACKLIGHT_Change((CONFIG_BACKLIGHT.Change) message);
			} else if (message instanceof CONFIG_BACKLIGHT.Request) {
				return (X) on_CONFIG_BACKLIGHT_Request((CONFIG_BACKLIGHT.Request) message);
			} else if (message instanceof CONFIG_LANGUAGE.Change) {
				return (X) on_CONFIG_LANGUAGE_Change((CONFIG_LANGUAGE.Change) message);
			} else if (message instanceof CONFIG_LANGUAGE.Request) {
				return (X) on_CONFIG_LANGUAGE_Request((CONFIG_LANGUAGE.Request) message);
			} else if (message instanceof CONFIG_SOLAR_RLEAK_MONITORING.Request) {
				return (X) on_CONFIG_SOLAR_RLEAK_MONITORING_Request((CONFIG_SOLAR_RLEAK_MONITORING.Request) message);
			} else if (message instanceof CONFIG_SOLAR_RLEAK_MONITORING.Change) {
				return (X) on_CONFIG_SOLAR_RLEAK_MONITORING_Change((CONFIG_SOLAR_RLEAK_MONITORING.Change) message);
			} else if (message instanceof CONFIG_BATTERY_PACK.Change) {
				return (X) on_CONFIG_BATTERY_PACK_Change((CONFIG_BATTERY_PACK.Change) message);
			} else if (message instanceof CONFIG_BATTERY_PACK.Request) {
				return (X) on_CONFIG_BATTERY_PACK_Request((CONFIG_BATTERY_PACK.Request) message);
			} else if (message instanceof CONFIG_BATTERY_CHARGER.Change) {
				return (X) on_CONFIG_BATTERY_CHARGER_Change((CONFIG_BATTERY_CHARGER.Change) message);
			} else if (message instanceof CONFIG_BATTERY_CHARGER.Request) {
				return (X) on_CONFIG_BATTERY_CHARGER_Request((CONFIG_BATTERY_CHARGER.Request) message);
			} else if (message instanceof CONFIG_BATTERY_MAINTENANCE_CHARGE.Change) {
				return (X) on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Change((CONFIG_BATTERY_MAINTENANCE_CHARGE.Change) message);
			} else if (message instanceof CONFIG_BATTERY_MAINTENANCE_CHARGE.Request) {
				return (X) on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Request((CONFIG_BATTERY_MAINTENANCE_CHARGE.Request) message);
			} else if (message instanceof CONFIG_SELFUSE.Change) {
				return (X) on_CONFIG_SELFUSE_Change((CONFIG_SELFUSE.Change) message);
			} else if (message instanceof CONFIG_SELFUSE.Request) {
				return (X) on_CONFIG_SELFUSE_Request((CONFIG_SELFUSE.Request) message);
			} else if (message instanceof CONFIG_WINTERMODE.Change) {
				return (X) on_CONFIG_WINTERMODE_Change((CONFIG_WINTERMODE.Change) message);
			} else if (message instanceof CONFIG_WINTERMODE.Request) {
				return (X) on_CONFIG_WINTERMODE_Request((CONFIG_WINTERMODE.Request) message);
			} else if (message instanceof CONFIG_SELFUSE_BACKUP.Change) {
				return (X) on_CONFIG_SELFUSE_BACKUP_Change((CONFIG_SELFUSE_BACKUP.Change) message);
			} else if (message instanceof CONFIG_SELFUSE_BACKUP.Request) {
				return (X) on_CONFIG_SELFUSE_BACKUP_Request((CONFIG_SELFUSE_BACKUP.Request) message);
			} else if (message instanceof CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Change) {
				return (X) on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Change((CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Change) message);
			} else if (message instanceof CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Request) {
				return (X) on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Request((CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Request) message);
			} else if (message instanceof CONFIG_LOCAL_OUT.Change) {
				return (X) on_CONFIG_LOCAL_OUT_Change((CONFIG_LOCAL_OUT.Change) message);
			} else if (message instanceof CONFIG_LOCAL_OUT.Request) {
				return (X) on_CONFIG_LOCAL_OUT_Request((CONFIG_LOCAL_OUT.Request) message);
			} else if (message instanceof CONFIG_AI_COUNTRY.Request) {
				return (X) on_CONFIG_AI_COUNTRY_Request((CONFIG_AI_COUNTRY.Request) message);
			} else if (message instanceof CONFIG_AI_COUNTRY.Change) {
				return (X) on_CONFIG_AI_COUNTRY_Change((CONFIG_AI_COUNTRY.Change) message);
			} else if (message instanceof CONFIG_AI_VERIFY_COUNTRY.Request) {
				return (X) on_CONFIG_AI_VERIFY_COUNTRY_Request((CONFIG_AI_VERIFY_COUNTRY.Request) message);
			} else if (message instanceof CONFIG_AI_COUNTRY_SAVE.Change) {
				return (X) on_CONFIG_AI_COUNTRY_SAVE_Change((CONFIG_AI_COUNTRY_SAVE.Change) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_FREQUENCY.Request) {
				return (X) on_CONFIG_AI_CUSTOM_FREQUENCY_Request((CONFIG_AI_CUSTOM_FREQUENCY.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_FREQUENCY.Change) {
				return (X) on_CONFIG_AI_CUSTOM_FREQUENCY_Change((CONFIG_AI_CUSTOM_FREQUENCY.Change) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_VOLTAGE.Request) {
				return (X) on_CONFIG_AI_CUSTOM_VOLTAGE_Request((CONFIG_AI_CUSTOM_VOLTAGE.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_VOLTAGE.Change) {
				return (X) on_CONFIG_AI_CUSTOM_VOLTAGE_Change((CONFIG_AI_CUSTOM_VOLTAGE.Change) message);
			} else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES.Request) {
				return (X) on_CONFIG_AI_COUNTRY_REFVALUES_Request((CONFIG_AI_COUNTRY_REFVALUES.Request) message);
			} else if (message instanceof CONFIG_EEG2012.Change) {
				return (X) on_CONFIG_EEG2012_Change((CONFIG_EEG2012.Change) message);
			} else if (message instanceof CONFIG_EEG2012.Request) {
				return (X) on_CONFIG_EEG2012_Request((CONFIG_EEG2012.Request) message);
			} else if (message instanceof CONFIG_GRID_POWER_LIMITER.Change) {
				return (X) on_CONFIG_GRID_POWER_LIMITER_Change((CONFIG_GRID_POWER_LIMITER.Change) message);
			} else if (message instanceof CONFIG_GRID_POWER_LIMITER.Request) {
				return (X) on_CONFIG_GRID_POWER_LIMITER_Request((CONFIG_GRID_POWER_LIMITER.Request) message);
			} else if (message instanceof CONFIG_VDE4105_REACTIVE_POWER.Change) {
				return (X) on_CONFIG_VDE4105_REACTIVE_POWER_Change((CONFIG_VDE4105_REACTIVE_POWER.Change) message);
			} else if (message instanceof CONFIG_VDE4105_REACTIVE_POWER.Request) {
				return (X) on_CONFIG_VDE4105_REACTIVE_POWER_Request((CONFIG_VDE4105_REACTIVE_POWER.Request) message);
			} else if (message instanceof CONFIG_GRID_CURRENT_LIMITER.Change) {
				return (X) on_CONFIG_GRID_CURRENT_LIMITER_Change((CONFIG_GRID_CURRENT_LIMITER.Change) message);
			} else if (message instanceof CONFIG_GRID_CURRENT_LIMITER.Request) {
				return (X) on_CONFIG_GRID_CURRENT_LIMITER_Request((CONFIG_GRID_CURRENT_LIMITER.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_COUNTRY.Request) {
				return (X) on_CONFIG_AI_CUSTOM_COUNTRY_Request((CONFIG_AI_CUSTOM_COUNTRY.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_COUNTRY.Change) {
				return (X) on_CONFIG_AI_CUSTOM_COUNTRY_Change((CONFIG_AI_CUSTOM_COUNTRY.Change) message);
			} else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_CONN.Request) {
				return (X) on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Request((CONFIG_AI_COUNTRY_REFVALUES_CONN.Request) message);
			} else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP.Request) {
				return (X) on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Request((CONFIG_AI_COUNTRY_REFVALUES_TRIP.Request) message);
			} else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR.Request) {
				return (X) on_CONFIG_AI_COUNTRY_REFVALUES_APR_Request((CONFIG_AI_COUNTRY_REFVALUES_APR.Request) message);
			} else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Request) {
				return (X) on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_Request((CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_CONN.Request) {
				return (X) on_CONFIG_AI_CUSTOM_CONN_Request((CONFIG_AI_CUSTOM_CONN.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_CONN.Change) {
				return (X) on_CONFIG_AI_CUSTOM_CONN_Change((CONFIG_AI_CUSTOM_CONN.Change) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_TRIP.Request) {
				return (X) on_CONFIG_AI_CUSTOM_TRIP_Request((CONFIG_AI_CUSTOM_TRIP.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_TRIP.Change) {
				return (X) on_CONFIG_AI_CUSTOM_TRIP_Change((CONFIG_AI_CUSTOM_TRIP.Change) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_APR.Request) {
				return (X) on_CONFIG_AI_CUSTOM_APR_Request((CONFIG_AI_CUSTOM_APR.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_APR.Change) {
				return (X) on_CONFIG_AI_CUSTOM_APR_Change((CONFIG_AI_CUSTOM_APR.Change) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_LOCAL_OUT.Change) {
				return (X) on_CONFIG_AI_CUSTOM_LOCAL_OUT_Change((CONFIG_AI_CUSTOM_LOCAL_OUT.Change) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_LOCAL_OUT.Request) {
				return (X) on_CONFIG_AI_CUSTOM_LOCAL_OUT_Request((CONFIG_AI_CUSTOM_LOCAL_OUT.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_SETTINGS.Request) {
				return (X) on_CONFIG_AI_CUSTOM_SETTINGS_Request((CONFIG_AI_CUSTOM_SETTINGS.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_SETTINGS.Change) {
				return (X) on_CONFIG_AI_CUSTOM_SETTINGS_Change((CONFIG_AI_CUSTOM_SETTINGS.Change) message);
			} else if (message instanceof CONFIG_CHARGE_FROM_GRID.Change) {
				return (X) on_CONFIG_CHARGE_FROM_GRID_Change((CONFIG_CHARGE_FROM_GRID.Change) message);
			} else if (message instanceof CONFIG_CHARGE_FROM_GRID.Request) {
				return (X) on_CONFIG_CHARGE_FROM_GRID_Request((CONFIG_CHARGE_FROM_GRID.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_TRIP_LIMIT.Request) {
				return (X) on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Request((CONFIG_AI_CUSTOM_TRIP_LIMIT.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_TRIP_LIMIT.Change) {
				return (X) on_CONFIG_AI_CUSTOM_TRIP_LIMIT_Change((CONFIG_AI_CUSTOM_TRIP_LIMIT.Change) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request) {
				return (X) on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Request((CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change) {
				return (X) on_CONFIG_AI_CUSTOM_TRIP_DCCURRENT_Change((CONFIG_AI_CUSTOM_TRIP_DCCURRENT.Change) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Request) {
				return (X) on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Request((CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Change) {
				return (X) on_CONFIG_AI_CUSTOM_TRIP_REMOTETRIP_Change((CONFIG_AI_CUSTOM_TRIP_REMOTETRIP.Change) message);
			} else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Request) {
				return (X) on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT_Request((CONFIG_AI_COUNTRY_REFVALUES_TRIP_LIMIT.Request) message);
			} else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Request) {
				return (X) on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT_Request((CONFIG_AI_COUNTRY_REFVALUES_TRIP_DCCURRENT.Request) message);
			} else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Request) {
				return (X) on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP_Request((CONFIG_AI_COUNTRY_REFVALUES_TRIP_REMOTETRIP.Request) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_APR_EXT.Change) {
				return (X) on_CONFIG_AI_CUSTOM_APR_EXT_Change((CONFIG_AI_CUSTOM_APR_EXT.Change) message);
			} else if (message instanceof CONFIG_AI_CUSTOM_APR_EXT.Request) {
				return (X) on_CONFIG_AI_CUSTOM_APR_EXT_Request((CONFIG_AI_CUSTOM_APR_EXT.Request) message);
			} else if (message instanceof CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Request) {
				return (X) on_CONFIG_AI_COUNTRY_REFVALUES_APR_EXT_Request((CONFIG_AI_COUNTRY_REFVALUES_APR_EXT.Request) message);
			} else if (message instanceof CONFIG_BATTERYPACK.Change) {
				return (X) on_CONFIG_BATTERYPACK_Change((CONFIG_BATTERYPACK.Change) message);
			} else if (message instanceof CONFIG_BATTERYPACK.Request) {
				return (X) on_CONFIG_BATTERYPACK_Request((CONFIG_BATTERYPACK.Request) message);
			} else if (message instanceof CONFIG_BATTERYPACK_CUSTOM.Change) {
				return (X) on_CONFIG_BATTERYPACK_CUSTOM_Change((CONFIG_BATTERYPACK_CUSTOM.Change) message);
			} else if (message instanceof CONFIG_BATTERYPACK_CUSTOM.Request) {
				return (X) on_CONFIG_BATTERYPACK_CUSTOM_Request((CONFIG_BATTERYPACK_CUSTOM.Request) message);
			} else if (message instanceof CONFIG_BATTERYPACK_CHARGER.Change) {
				return (X) on_CONFIG_BATTERYPACK_CHARGER_Change((CONFIG_BATTERYPACK_CHARGER.Change) message);
			} else if (message instanceof CONFIG_BATTERYPACK_CHARGER.Request) {
				return (X) on_CONFIG_BATTERYPACK_CHARGER_Request((CONFIG_BATTERYPACK_CHARGER.Request) message);
			} else if (message instanceof CONFIG_BATTERYPACK_DISCHARGE.Change) {
				return (X) on_CONFIG_BATTERYPACK_DISCHARGE_Change((CONFIG_BATTERYPACK_DISCHARGE.Change) message);
			} else if (message instanceof CONFIG_BATTERYPACK_DISCHARGE.Request) {
				return (X) on_CONFIG_BATTERYPACK_DISCHARGE_Request((CONFIG_BATTERYPACK_DISCHARGE.Request) message);
			} else if (message instanceof CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Change) {
				return (X) on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Change((CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Change) message);
			} else if (message instanceof CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Request) {
				return (X) on_CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS_Request((CONFIG_BATTERYPACK_SOC_CURRENT_LIMITS.Request) message);
			} else if (message instanceof CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change) {
				return (X) on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Change((CONFIG_BATTERYPACK_TEMP_COMPENSATION.Change) message);
			} else if (message instanceof CONFIG_BATTERYPACK_TEMP_COMPENSATION.Request) {
				return (X) on_CONFIG_BATTERYPACK_TEMP_COMPENSATION_Request((CONFIG_BATTERYPACK_TEMP_COMPENSATION.Request) message);
			} else if (message instanceof CONFIG_BATTERYPACK_UVP.Change) {
				return (X) on_CONFIG_BATTERYPACK_UVP_Change((CONFIG_BATTERYPACK_UVP.Change) message);
			} else if (message instanceof CONFIG_BATTERYPACK_UVP.Request) {
				return (X) on_CONFIG_BATTERYPACK_UVP_Request((CONFIG_BATTERYPACK_UVP.Request) message);
			} else if (message instanceof CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Change) {
				return (X) on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Change((CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Change) message);
			} else if (message instanceof CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Request) {
				return (X) on_CONFIG_BATTERYPACK_MAINTENANCE_CHARGE_Request((CONFIG_BATTERYPACK_MAINTENANCE_CHARGE.Request) message);
			} else if (message instanceof CONFIG_BATTERYPACK_PEUKERT.Change) {
				return (X) on_CONFIG_BATTERYPACK_PEUKERT_Change((CONFIG_BATTERYPACK_PEUKERT.Change) message);
			} else if (message instanceof CONFIG_BATTERYPACK_PEUKERT.Request) {
				return (X) on_CONFIG_BATTERYPACK_PEUKERT_Request((CONFIG_BATTERYPACK_PEUKERT.Request) message);
			} else if (message instanceof CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Change) {
				return (X) on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Change((CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Change) message);
			} else if (message instanceof CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Request) {
				return (X) on_CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION_Request((CONFIG_BATTERYPACK_TEMPERATURE_PROTECTION.Request) message);
			} else if (message instanceof CONFIG_BATTERYPACK_SOC_LEVELS.Change) {
				return (X) on_CONFIG_BATTERYPACK_SOC_LEVELS_Change((CONFIG_BATTERYPACK_SOC_LEVELS.Change) message);
			} else if (message instanceof CONFIG_BATTERYPACK_SOC_LEVELS.Request) {
				return (X) on_CONFIG_BATTERYPACK_SOC_LEVELS_Request((CONFIG_BATTERYPACK_SOC_LEVELS.Request) message);
			} else if (message instanceof SERVICE_GET_ERROR.Request) {
				return (X) on_SERVICE_GET_ERROR_Request((SERVICE_GET_ERROR.Request) message);
			} else if (message instanceof SERVICE_RESET_ERROR_HISTORY.Change) {
				return (X) on_SERVICE_RESET_ERROR_HISTORY_Change((SERVICE_RESET_ERROR_HISTORY.Change) message);
			} else if (message instanceof SERVICE_GET_TRIPEVENT.Request) {
				return (X) on_SERVICE_GET_TRIPEVENT_Request((SERVICE_GET_TRIPEVENT.Request) message);
			} else if (message instanceof SERVICE_RESET_TRIPEVENT_HISTORY.Request) {
				return (X) on_SERVICE_RESET_TRIPEVENT_HISTORY_Request((SERVICE_RESET_TRIPEVENT_HISTORY.Request) message);
			} else if (message instanceof PLATFORM_START_OFFSET_CALIBRATION.Change) {
				return (X) on_PLATFORM_START_OFFSET_CALIBRATION_Change((PLATFORM_START_OFFSET_CALIBRATION.Change) message);
			} else if (message instanceof PLATFORM_START_OFFSET_CALIBRATION.Request) {
				return (X) on_PLATFORM_START_OFFSET_CALIBRATION_Request((PLATFORM_START_OFFSET_CALIBRATION.Request) message);
			} else if (message instanceof PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Change) {
				return (X) on_PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE_Change((PLATFORM_CALIBRATE_LINE_NEUTRAL_VOLTAGE.Change) message);
			} else if (message instanceof PLATFORM_SAVE_CALIBRATION.Change) {
				return (X) on_PLATFORM_SAVE_CALIBRATION_Change((PLATFORM_SAVE_CALIBRATION.Change) message);
			} else if (message instanceof DATASET_PARAMETER.Change) {
				return (X) on_DATASET_PARAMETER_Change((DATASET_PARAMETER.Change) message);
			} else if (message instanceof DATASET_PARAMETER.Request) {
				return (X) on_DATASET_PARAMETER_Request((DATASET_PARAMETER.Request) message);
			} else if (message instanceof DATASET_LOAD.Change) {
				return (X) on_DATASET_LOAD_Change((DATASET_LOAD.Change) message);
			} else if (message instanceof DATASET_SAVE.Change) {
				return (X) on_DATASET_SAVE_Change((DATASET_SAVE.Change) message);
			} else if (message instanceof DATASET_RESET.Change) {
				return (X) on_DATASET_RESET_Change((DATASET_RESET.Change) message);
			} else if (message instanceof DATASET_REINIT.Change) {
				return (X) on_DATASET_REINIT_Change((DATASET_REINIT.Change) message);
			} else if (message instanceof SERVICE_INTERNET_STATUS.Request) {
				return (X) on_SERVICE_INTERNET_STATUS_Request((SERVICE_INTERNET_STATUS.Request) message);
			} else if (message instanceof SERVICE_LIFETIMECOUNTER_DCAC.Request) {
				return (X) on_SERVICE_LIFETIMECOUNTER_DCAC_Request((SERVICE_LIFETIMECOUNTER_DCAC.Request) message);
			} else if (message instanceof SERVICE_LIFETIMECOUNTER_BATT.Request) {
				return (X) on_SERVICE_LIFETIMECOUNTER_BATT_Request((SERVICE_LIFETIMECOUNTER_BATT.Request) message);
			} else if (message instanceof SERVICE_LIFETIMECOUNTER_SOLR.Request) {
				return (X) on_SERVICE_LIFETIMECOUNTER_SOLR_Request((SERVICE_LIFETIMECOUNTER_SOLR.Request) message);
			} else if (message instanceof SERVICE_SERVICEFIELD_DCAC.Request) {
				return (X) on_SERVICE_SERVICEFIELD_DCAC_Request((SERVICE_SERVICEFIELD_DCAC.Request) message);
			} else if (message instanceof SERVICE_SERVICEFIELD_DCAC.Change) {
				return (X) on_SERVICE_SERVICEFIELD_DCAC_Change((SERVICE_SERVICEFIELD_DCAC.Change) message);
			} else if (message instanceof SERVICE_SERVICEFIELD_BATT.Request) {
				return (X) on_SERVICE_SERVICEFIELD_BATT_Request((SERVICE_SERVICEFIELD_BATT.Request) message);
			} else if (message instanceof SERVICE_SERVICEFIELD_BATT.Change) {
				return (X) on_SERVICE_SERVICEFIELD_BATT_Change((SERVICE_SERVICEFIELD_BATT.Change) message);
			} else if (message instanceof SERVICE_SERVICEFIELD_SOLR.Request) {
				return (X) on_SERVICE_SERVICEFIELD_SOLR_Request((SERVICE_SERVICEFIELD_SOLR.Request) message);
			} else if (message instanceof SERVICE_SERVICEFIELD_SOLR.Change) {
				return (X) on_SERVICE_SERVICEFIELD_SOLR_Change((SERVICE_SERVICEFIELD_SOLR.Change) message);
			} else if (message instanceof SERVICE_SERVICEFIELD_PLTF.Request) {
				return (X) on_SERVICE_SERVICEFIELD_PLTF_Request((SERVICE_SERVICEFIELD_PLTF.Request) message);
			} else if (message instanceof SERVICE_SERVICEFIELD_PLTF.Change) {
				return (X) on_SERVICE_SERVICEFIELD_PLTF_Change((SERVICE_SERVICEFIELD_PLTF.Change) message);
			} else if (message instanceof SERVICE_USERCOUNTER_DCAC_CLEAR.Change) {
				return (X) on_SERVICE_USERCOUNTER_DCAC_CLEAR_Change((SERVICE_USERCOUNTER_DCAC_CLEAR.Change) message);
			} else if (message instanceof SERVICE_USERCOUNTER_BATT_CLEAR.Change) {
				return (X) on_SERVICE_USERCOUNTER_BATT_CLEAR_Change((SERVICE_USERCOUNTER_BATT_CLEAR.Change) message);
			} else if (message instanceof SERVICE_USERCOUNTER_SOLR_CLEAR.Change) {
				return (X) on_SERVICE_USERCOUNTER_SOLR_CLEAR_Change((SERVICE_USERCOUNTER_SOLR_CLEAR.Change) message);
			} else if (message instanceof SERVICE_HISTORY_DATA_CLEAR.Change) {
				return (X) on_SERVICE_HISTORY_DATA_CLEAR_Change((SERVICE_HISTORY_DATA_CLEAR.Change) message);
			} else if (message instanceof SERVICE_SELFTEST_STEP_RESULT.Request) {
				return (X) on_SERVICE_SELFTEST_STEP_RESULT_Request((SERVICE_SELFTEST_STEP_RESULT.Request) message);
			} else if (message instanceof SERVICE_SELFTEST_INFO_MAIN.Request) {
				return (X) on_SERVICE_SELFTEST_INFO_MAIN_Request((SERVICE_SELFTEST_INFO_MAIN.Request) message);
			} else if (message instanceof FCONFIG_SAVE.Change) {
				return (X) on_FCONFIG_SAVE_Change((FCONFIG_SAVE.Change) message);
			} else if (message instanceof FCONFIG_SYSTEM.Request) {
				return (X) on_FCONFIG_SYSTEM_Request((FCONFIG_SYSTEM.Request) message);
			} else if (message instanceof FCONFIG_SYSTEM.Change) {
				return (X) on_FCONFIG_SYSTEM_Change((FCONFIG_SYSTEM.Change) message);
			} else if (message instanceof FCONFIG_POWERROUTER_ID.Change) {
				return (X) on_FCONFIG_POWERROUTER_ID_Change((FCONFIG_POWERROUTER_ID.Change) message);
			} else if (message instanceof FCONFIG_POWERROUTER_ID.Request) {
				return (X) on_FCONFIG_POWERROUTER_ID_Request((FCONFIG_POWERROUTER_ID.Request) message);
			} else if (message instanceof FCONFIG_MAC_ADDRESS.Change) {
				return (X) on_FCONFIG_MAC_ADDRESS_Change((FCONFIG_MAC_ADDRESS.Change) message);
			} else if (message instanceof FCONFIG_MAC_ADDRESS.Request) {
				return (X) on_FCONFIG_MAC_ADDRESS_Request((FCONFIG_MAC_ADDRESS.Request) message);
			} else if (message instanceof FCONFIG_LOG_SERVER.Change) {
				return (X) on_FCONFIG_LOG_SERVER_Change((FCONFIG_LOG_SERVER.Change) message);
			} else if (message instanceof FCONFIG_LOG_SERVER.Request) {
				return (X) on_FCONFIG_LOG_SERVER_Request((FCONFIG_LOG_SERVER.Request) message);
			} else if (message instanceof FCONFIG_PLATFORM_POWER.Request) {
				return (X) on_FCONFIG_PLATFORM_POWER_Request((FCONFIG_PLATFORM_POWER.Request) message);
			} else if (message instanceof FCONFIG_PLATFORM_POWER.Change) {
				return (X) on_FCONFIG_PLATFORM_POWER_Change((FCONFIG_PLATFORM_POWER.Change) message);
			} else if (message instanceof FCONFIG_DCAC_POWER.Request) {
				return (X) on_FCONFIG_DCAC_POWER_Request((FCONFIG_DCAC_POWER.Request) message);
			} else if (message instanceof FCONFIG_DCAC_POWER.Change) {
				return (X) on_FCONFIG_DCAC_POWER_Change((FCONFIG_DCAC_POWER.Change) message);
			} else if (message instanceof FCONFIG_SOLAR_POWER.Request) {
				return (X) on_FCONFIG_SOLAR_POWER_Request((FCONFIG_SOLAR_POWER.Request) message);
			} else if (message instanceof FCONFIG_SOLAR_POWER.Change) {
				return (X) on_FCONFIG_SOLAR_POWER_Change((FCONFIG_SOLAR_POWER.Change) message);
			} else if (message instanceof FCONFIG_BATTERY_POWER.Request) {
				return (X) on_FCONFIG_BATTERY_POWER_Request((FCONFIG_BATTERY_POWER.Request) message);
			} else if (message instanceof FCONFIG_BATTERY_POWER.Change) {
				return (X) on_FCONFIG_BATTERY_POWER_Change((FCONFIG_BATTERY_POWER.Change) message);
			} else if (message instanceof FCONFIG_BATTERY_FULLCYCLE_CHARGE.Change) {
				return (X) on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Change((FCONFIG_BATTERY_FULLCYCLE_CHARGE.Change) message);
			} else if (message instanceof FCONFIG_BATTERY_FULLCYCLE_CHARGE.Request) {
				return (X) on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Request((FCONFIG_BATTERY_FULLCYCLE_CHARGE.Request) message);
			} else if (message instanceof FIRMWAREUPDATE_STARTUPLOAD.Change) {
				return (X) on_FIRMWAREUPDATE_STARTUPLOAD_Change((FIRMWAREUPDATE_STARTUPLOAD.Change) message);
			} else if (message instanceof FIRMWAREUPDATE_UPLOAD.Change) {
				return (X) on_FIRMWAREUPDATE_UPLOAD_Change((FIRMWAREUPDATE_UPLOAD.Change) message);
			} else if (message instanceof FIRMWAREUPDATE_STATUS.Request) {
				return (X) on_FIRMWAREUPDATE_STATUS_Request((FIRMWAREUPDATE_STATUS.Request) message);
			} else if (message instanceof FIRMWAREUPDATE_FORCEDISTRIBUTE.Request) {
				return (X) on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Request((FIRMWAREUPDATE_FORCEDISTRIBUTE.Request) message);
			} else if (message instanceof FIRMWAREUPDATE_FORCEDISTRIBUTE.Change) {
				return (X) on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Change((FIRMWAREUPDATE_FORCEDISTRIBUTE.Change) message);
			} else if (message instanceof SYSTEM_HEARTBEAT.Request) {
				return (X) on_SYSTEM_HEARTBEAT_Request((SYSTEM_HEARTBEAT.Request) message);
			} else if (message instanceof POWERROUTER_ID.Request) {
				return (X) on_POWERROUTER_ID_Request((POWERROUTER_ID.Request) message);
			} else if (message instanceof DATASET_PARAMETER_OBS.Change) {
				return (X) on_DATASET_PARAMETER_OBS_Change((DATASET_PARAMETER_OBS.Change) message);
			} else if (message instanceof DATASET_PARAMETER_OBS.Request) {
				return (X) on_DATASET_PARAMETER_OBS_Request((DATASET_PARAMETER_OBS.Request) message);
			} else if (message instanceof DATASET_LOAD_OBS.Change) {
				return (X) on_DATASET_LOAD_OBS_Change((DATASET_LOAD_OBS.Change) message);
			} else if (message instanceof DATASET_SAVE_OBS.Change) {
				return (X) on_DATASET_SAVE_OBS_Change((DATASET_SAVE_OBS.Change) message);
			} else if (message instanceof DATASET_RESET_OBS.Change) {
				return (X) on_DATASET_RESET_OBS_Change((DATASET_RESET_OBS.Change) message);
			} else if (message instanceof DATASET_REINIT_OBS.Change) {
				return (X) on_DATASET_REINIT_OBS_Change((DATASET_REINIT_OBS.Change) message);
			} else if (message instanceof VERSION_INFO_MAIN.Request) {
				return (X) on_VERSION_INFO_MAIN_Request((VERSION_INFO_MAIN.Request) message);
			} else if (message instanceof VERSION_INFO_BL.Request) {
				return (X) on_VERSION_INFO_BL_Request((VERSION_INFO_BL.Request) message);
			} else if (message instanceof VERSION_INFO_HWREV.Request) {
				return (X) on_VERSION_INFO_HWREV_Request((VERSION_INFO_HWREV.Request) message);
			} else if (message instanceof VERSION_INFO_MODULETYPE.Request) {
				return (X) on_VERSION_INFO_MODULETYPE_Request((VERSION_INFO_MODULETYPE.Request) message);
			} else if (message instanceof SYSTEM_RESET.Change) {
				return (X) on_SYSTEM_RESET_Change((SYSTEM_RESET.Change) message);
			} else if (message instanceof SYSTEM_WAKEUP.Change) {
				return (X) on_SYSTEM_WAKEUP_Change((SYSTEM_WAKEUP.Change) message);
			} else if (message instanceof REMOTE_CONTROL_EP_SELECT.Request) {
				return (X) on_REMOTE_CONTROL_EP_SELECT_Request((REMOTE_CONTROL_EP_SELECT.Request) message);
			} else if (message instanceof REMOTE_CONTROL_EP_SELECT.Change) {
				return (X) on_REMOTE_CONTROL_EP_SELECT_Change((REMOTE_CONTROL_EP_SELECT.Change) message);
			} else if (message instanceof REMOTE_CONTROL_EP_APPLY.Change) {
				return (X) on_REMOTE_CONTROL_EP_APPLY_Change((REMOTE_CONTROL_EP_APPLY.Change) message);
			} else if (message instanceof REMOTE_CONTROL_EL_TO_GRID.Request) {
				return (X) on_REMOTE_CONTROL_EL_TO_GRID_Request((REMOTE_CONTROL_EL_TO_GRID.Request) message);
			} else if (message instanceof REMOTE_CONTROL_EL_TO_GRID.Change) {
				return (X) on_REMOTE_CONTROL_EL_TO_GRID_Change((REMOTE_CONTROL_EL_TO_GRID.Change) message);
			} else if (message instanceof REMOTE_CONTROL_EL_TO_BUS.Request) {
				return (X) on_REMOTE_CONTROL_EL_TO_BUS_Request((REMOTE_CONTROL_EL_TO_BUS.Request) message);
			} else if (message instanceof REMOTE_CONTROL_EL_TO_BUS.Change) {
				return (X) on_REMOTE_CONTROL_EL_TO_BUS_Change((REMOTE_CONTROL_EL_TO_BUS.Change) message);
			} else if (message instanceof REMOTE_CONTROL_EL_MAX_DOD.Request) {
				return (X) on_REMOTE_CONTROL_EL_MAX_DOD_Request((REMOTE_CONTROL_EL_MAX_DOD.Request) message);
			} else if (message instanceof REMOTE_CONTROL_EL_MAX_DOD.Change) {
				return (X) on_REMOTE_CONTROL_EL_MAX_DOD_Change((REMOTE_CONTROL_EL_MAX_DOD.Change) message);
			} else if (message instanceof REMOTE_CONTROL_EL_FROM_GRID.Request) {
				return (X) on_REMOTE_CONTROL_EL_FROM_GRID_Request((REMOTE_CONTROL_EL_FROM_GRID.Request) message);
			} else if (message instanceof REMOTE_CONTROL_EL_FROM_GRID.Change) {
				return (X) on_REMOTE_CONTROL_EL_FROM_GRID_Change((REMOTE_CONTROL_EL_FROM_GRID.Change) message);
			} else if (message instanceof REMOTE_CONTROL_EL_FROM_BUS.Request) {
				return (X) on_REMOTE_CONTROL_EL_FROM_BUS_Request((REMOTE_CONTROL_EL_FROM_BUS.Request) message);
			} else if (message instanceof REMOTE_CONTROL_EL_FROM_BUS.Change) {
				return (X) on_REMOTE_CONTROL_EL_FROM_BUS_Change((REMOTE_CONTROL_EL_FROM_BUS.Change) message);
			} else if (message instanceof RT_DCAC_DATA.Request) {
				return (X) on_RT_DCAC_DATA_Request((RT_DCAC_DATA.Request) message);
			} else if (message instanceof RT_BATTERY_DATA.Request) {
				return (X) on_RT_BATTERY_DATA_Request((RT_BATTERY_DATA.Request) message);
			} else if (message instanceof RT_SOLAR_DATA.Request) {
				return (X) on_RT_SOLAR_DATA_Request((RT_SOLAR_DATA.Request) message);
			} else if (message instanceof RT_PLATFORM_DATA.Request) {
				return (X) on_RT_PLATFORM_DATA_Request((RT_PLATFORM_DATA.Request) message);
			} else if (message instanceof RT_GRIDSENSOR_DATA.Request) {
				return (X) on_RT_GRIDSENSOR_DATA_Request((RT_GRIDSENSOR_DATA.Request) message);
			} else if (message instanceof RT_GENSENSOR_DATA.Request) {
				return (X) on_RT_GENSENSOR_DATA_Request((RT_GENSENSOR_DATA.Request) message);
			} else if (message instanceof RT_DCAC_ENERGIES.Request) {
				return (X) on_RT_DCAC_ENERGIES_Request((RT_DCAC_ENERGIES.Request) message);
			} else if (message instanceof RT_BATTERY_ENERGIES.Request) {
				return (X) on_RT_BATTERY_ENERGIES_Request((RT_BATTERY_ENERGIES.Request) message);
			} else if (message instanceof RT_SOLAR_ENERGIES.Request) {
				return (X) on_RT_SOLAR_ENERGIES_Request((RT_SOLAR_ENERGIES.Request) message);
			} else if (message instanceof RT_PLATFORM_ENERGIES.Request) {
				return (X) on_RT_PLATFORM_ENERGIES_Request((RT_PLATFORM_ENERGIES.Request) message);
			} else if (message instanceof RT_GRIDSENSOR_ENERGIES.Request) {
				return (X) on_RT_GRIDSENSOR_ENERGIES_Request((RT_GRIDSENSOR_ENERGIES.Request) message);
			} else if (message instanceof RT_GENSENSOR_ENERGIES.Request) {
				return (X) on_RT_GENSENSOR_ENERGIES_Request((RT_GENSENSOR_ENERGIES.Request) message);
			} else if (message instanceof DEBUG_FILL_TEST_ERROR.Change) {
				return (X) on_DEBUG_FILL_TEST_ERROR_Change((DEBUG_FILL_TEST_ERROR.Change) message);
			} else if (message instanceof DEBUG_ON_COMMAND_ENABLED.Change) {
				return (X) on_DEBUG_ON_COMMAND_ENABLED_Change((DEBUG_ON_COMMAND_ENABLED.Change) message);
			} else if (message instanceof DEBUG_ON_COMMAND_ENABLED.Request) {
				return (X) on_DEBUG_ON_COMMAND_ENABLED_Request((DEBUG_ON_COMMAND_ENABLED.Request) message);
			} else if (message instanceof DEBUG_FORCE_MODULE_OFF.Change) {
				return (X) on_DEBUG_FORCE_MODULE_OFF_Change((DEBUG_FORCE_MODULE_OFF.Change) message);
			} else if (message instanceof DEBUG_FORCE_MODULE_OFF.Request) {
				return (X) on_DEBUG_FORCE_MODULE_OFF_Request((DEBUG_FORCE_MODULE_OFF.Request) message);
			} else if (message instanceof DEBUG_CAN_DL.Request) {
				return (X) on_DEBUG_CAN_DL_Request((DEBUG_CAN_DL.Request) message);
			} else if (message instanceof DEBUG_OSDATA.Request) {
				return (X) on_DEBUG_OSDATA_Request((DEBUG_OSDATA.Request) message);
			} else if (message instanceof DEBUG_CLEAR_EEPROM.Change) {
				return (X) on_DEBUG_CLEAR_EEPROM_Change((DEBUG_CLEAR_EEPROM.Change) message);
			} else if (message instanceof DEBUG_STAND_ALONE_RETRY_TIME.Change) {
				return (X) on_DEBUG_STAND_ALONE_RETRY_TIME_Change((DEBUG_STAND_ALONE_RETRY_TIME.Change) message);
			} else if (message instanceof DEBUG_HARD_ERROR.Change) {
				return (X) on_DEBUG_HARD_ERROR_Change((DEBUG_HARD_ERROR.Change) message);
			} else if (message instanceof DEBUG_GRID_STATE.Request) {
				return (X) on_DEBUG_GRID_STATE_Request((DEBUG_GRID_STATE.Request) message);
			} else if (message instanceof DEBUG_SCENARIO_STATE.Request) {
				return (X) on_DEBUG_SCENARIO_STATE_Request((DEBUG_SCENARIO_STATE.Request) message);
			} else if (message instanceof DEBUG_VALUES.Request) {
				return (X) on_DEBUG_VALUES_Request((DEBUG_VALUES.Request) message);
			} else if (message instanceof DEBUG_UART2.Request) {
				return (X) on_DEBUG_UART2_Request((DEBUG_UART2.Request) message);
			} else if (message instanceof DEBUG_GRID_TRIP_ENABLE.Change) {
				return (X) on_DEBUG_GRID_TRIP_ENABLE_Change((DEBUG_GRID_TRIP_ENABLE.Change) message);
			} else if (message instanceof SYSTEM_MODULES.Request) {
				return (X) on_SYSTEM_MODULES_Request((SYSTEM_MODULES.Request) message);
			} else if (message instanceof FCONFIG_BATTERY_MODULE_ID.Change) {
				return (X) on_FCONFIG_BATTERY_MODULE_ID_Change((FCONFIG_BATTERY_MODULE_ID.Change) message);
			} else if (message instanceof FCONFIG_BATTERY_MODULE_ID.Request) {
				return (X) on_FCONFIG_BATTERY_MODULE_ID_Request((FCONFIG_BATTERY_MODULE_ID.Request) message);
			} else if (message instanceof SERVICE_CONFIG_DATE_BATT.Request) {
				return (X) on_SERVICE_CONFIG_DATE_BATT_Request((SERVICE_CONFIG_DATE_BATT.Request) message);
			} else if (message instanceof FCONFIG_SUPPORTED_PACK_TYPES.Change) {
				return (X) on_FCONFIG_SUPPORTED_PACK_TYPES_Change((FCONFIG_SUPPORTED_PACK_TYPES.Change) message);
			} else if (message instanceof FCONFIG_SUPPORTED_PACK_TYPES.Request) {
				return (X) on_FCONFIG_SUPPORTED_PACK_TYPES_Request((FCONFIG_SUPPORTED_PACK_TYPES.Request) message);
			} else if (message instanceof DEBUG_VIRTUAL_LOAD.Change) {
				return (X) on_DEBUG_VIRTUAL_LOAD_Change((DEBUG_VIRTUAL_LOAD.Change) message);
			} else {
				throw new IllegalStateException("Unsupported message type" + message.getClass());
			}
		} catch (ErrorResponseException e) {
			return (X) e.getErrorMessage();
		}
	}

	@Override
	protected void onNotRecognizableMessage(byte[] messageBytes) {
	}

	public CONFIG_SAVE.Acknowledge on_CONFIG_SAVE_Change(CONFIG_SAVE.Change message) throws ErrorResponseException {
		return new CONFIG_SAVE.Acknowledge();
	}

	public CONFIG_INSTALL_COMPLETE.Response on_CONFIG_INSTALL_COMPLETE_Request(CONFIG_INSTALL_COMPLETE.Request message) throws ErrorResponseException {
		CONFIG_INSTALL_COMPLETE.Response response = new CONFIG_INSTALL_COMPLETE.Response();
		response.setCompleted(true);
		return response;
	}

	public CONFIG_INSTALL_COMPLETE.Acknowledge on_CONFIG_INSTALL_COMPLETE_Change(CONFIG_INSTALL_COMPLETE.Change message) throws ErrorResponseException {
		return new CONFIG_INSTALL_COMPLETE.Acknowledge();
	}

	public CONFIG_VERSION.Response on_CONFIG_VERSION_Request(CONFIG_VERSION.Request message) throws ErrorResponseException {
		CONFIG_VERSION.Response response = new CONFIG_VERSION.Response();
		response.setConfigversion(1L);
		return response;
	}

	public CONFIG_SCENARIO.Response on_CONFIG_SCENARIO_Request(CONFIG_SCENARIO.Request message) throws ErrorResponseException {
		CONFIG_SCENARIO.Response response = new CONFIG_SCENARIO.Response();
		response.setScenario(1L);
		return response;
	}

	public CONFIG_SCENARIO.Acknowledge on_CONFIG_SCENARIO_Change(CONFIG_SCENARIO.Change message) throws ErrorResponseException {
		return new CONFIG_SCENARIO.Acknowledge();
	}

	public CONFIG_DATE_TIME.Response on_CONFIG_DATE_TIME_Request(CONFIG_DATE_TIME.Request message) throws ErrorResponseException {
		CONFIG_DATE_TIME.Response response = new CONFIG_DATE_TIME.Response();
		response.setYear(1L);
		response.setMonth(1L);
		response.setDay(1L);
		response.setHour(1L);
		response.setMinute(1L);
		response.setSecond(1L);
		return response;
	}

	public CONFIG_DATE_TIME.Acknowledge on_CONFIG_DATE_TIME_Change(CONFIG_DATE_TIME.Change message) throws ErrorResponseException {
		return new CONFIG_DATE_TIME.Acknowledge();
	}

	public CONFIG_ALARM.Acknowledge on_CONFIG_ALARM_Change(CONFIG_ALARM.Change message) throws ErrorResponseException {
		return new CONFIG_ALARM.Acknowledge();
	}

	public CONFIG_ALARM.Response on_CONFIG_ALARM_Request(CONFIG_ALARM.Request message) throws ErrorResponseException {
		CONFIG_ALARM.Response response = new CONFIG_ALARM.Response();
		return response;
	}

	public CONFIG_RELAY.Acknowledge on_CONFIG_RELAY_Change(CONFIG_RELAY.Change message) throws ErrorResponseException {
		return new CONFIG_RELAY.Acknowledge();
	}

	public CONFIG_RELAY.Response on_CONFIG_RELAY_Request(CONFIG_RELAY.Request message) throws ErrorResponseException {
		CONFIG_RELAY.Response response = new CONFIG_RELAY.Response();
		response.setRelayNumber(1L);
		response.setType(1L);
		response.setPulseDuration(1L);
		response.setAlarmNumber(1L);
		return response;
	}

	public CONFIG_STANDBY_TIMER.Acknowledge on_CONFIG_STANDBY_TIMER_Change(CONFIG_STANDBY_TIMER.Change message) throws ErrorResponseException {
		return new CONFIG_STANDBY_TIMER.Acknowledge();
	}

	public CONFIG_STANDBY_TIMER.Response on_CONFIG_STANDBY_TIMER_Request(CONFIG_STANDBY_TIMER.Request message) throws ErrorResponseException {
		CONFIG_STANDBY_TIMER.Response response = new CONFIG_STANDBY_TIMER.Response();
		response.setEnable(true);
		response.setStartTime(1L);
		response.setEndTime(1L);
		return response;
	}

	public CONFIG_STANDBY_ALLOWED.Acknowledge on_CONFIG_STANDBY_ALLOWED_Change(CONFIG_STANDBY_ALLOWED.Change message) throws ErrorResponseException {
		return new CONFIG_STANDBY_ALLOWED.Acknowledge();
	}

	public CONFIG_STANDBY_ALLOWED.Response on_CONFIG_STANDBY_ALLOWED_Request(CONFIG_STANDBY_ALLOWED.Request message) throws ErrorResponseException {
		CONFIG_STANDBY_ALLOWED.Response response = new CONFIG_STANDBY_ALLOWED.Response();
		response.setStandbyAllowed(1L);
		return response;
	}

	public CONFIG_SENSOR_DETECTION.Acknowledge on_CONFIG_SENSOR_DETECTION_Change(CONFIG_SENSOR_DETECTION.Change message) throws ErrorResponseException {
		return new CONFIG_SENSOR_DETECTION.Acknowledge();
	}

	public CONFIG_SENSOR_DETECTION.Response on_CONFIG_SENSOR_DETECTION_Request(CONFIG_SENSOR_DETECTION.Request message) throws ErrorResponseException {
		CONFIG_SENSOR_DETECTION.Response response = new CONFIG_SENSOR_DETECTION.Response();
		response.setEnable(true);
		response.setDetection(true);
		response.setSensorType(1L);
		response.setPhase(1L);
		response.setDirection(1L);
		return response;
	}

	public CONFIG_DISPLAY_ITEMS.Response on_CONFIG_DISPLAY_ITEMS_Request(CONFIG_DISPLAY_ITEMS.Request message) throws ErrorResponseException {
		CONFIG_DISPLAY_ITEMS.Response response = new CONFIG_DISPLAY_ITEMS.Response();
		response.setSettingLine1(1L);
		response.setSettingLine2(1L);
		response.setSettingLine3(1L);
		response.setSettingLine4(1L);
		return response;
	}

	public CONFIG_DISPLAY_ITEMS.Acknowledge on_CONFIG_DISPLAY_ITEMS_Change(CONFIG_DISPLAY_ITEMS.Change message) throws ErrorResponseException {
		return new CONFIG_DISPLAY_ITEMS.Acknowledge();
	}

	public CONFIG_BACKLIGHT.Acknowledge on_CONFIG_BACKLIGHT_Change(CONFIG_BACKLIGHT.Change message) throws ErrorResponseException {
		return new CONFIG_BACKLIGHT.Acknowledge();
	}

	public CONFIG_BACKLIGHT.Response on_CONFIG_BACKLIGHT_Request(CONFIG_BACKLIGHT.Request message) throws ErrorResponseException {
		CONFIG_BACKLIGHT.Response response = new CONFIG_BACKLIGHT.Response();
		response.setBacklightMode(1L);
		return response;
	}

	public CONFIG_LANGUAGE.Acknowledge on_CONFIG_LANGUAGE_Change(CONFIG_LANGUAGE.Change message) throws ErrorResponseException {
		return new CONFIG_LANGUAGE.Acknowledge();
	}

	public CONFIG_LANGUAGE.Response on_CONFIG_LANGUAGE_Request(CONFIG_LANGUAGE.Request message) throws ErrorResponseException {
		CONFIG_LANGUAGE.Response response = new CONFIG_LANGUAGE.Response();
		response.setLanguage(1L);
		return response;
	}

	public CONFIG_SOLAR_RLEAK_MONITORING.Response on_CONFIG_SOLAR_RLEAK_MONITORING_Request(CONFIG_SOLAR_RLEAK_MONITORING.Request message) throws ErrorResponseException {
		CONFIG_SOLAR_RLEAK_MONITORING.Response response = new CONFIG_SOLAR_RLEAK_MONITORING.Response();
		response.setRleakErrorEnabled(true);
		return response;
	}

	public CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge on_CONFIG_SOLAR_RLEAK_MONITORING_Change(CONFIG_SOLAR_RLEAK_MONITORING.Change message) throws ErrorResponseException {
		return new CONFIG_SOLAR_RLEAK_MONITORING.Acknowledge();
	}

	public CONFIG_BATTERY_PACK.Acknowledge on_CONFIG_BATTERY_PACK_Change(CONFIG_BATTERY_PACK.Change message) throws ErrorResponseException {
		return new CONFIG_BATTERY_PACK.Acknowledge();
	}

	public CONFIG_BATTERY_PACK.Response on_CONFIG_BATTERY_PACK_Request(CONFIG_BATTERY_PACK.Request message) throws ErrorResponseException {
		CONFIG_BATTERY_PACK.Response response = new CONFIG_BATTERY_PACK.Response();
		response.setType(1L);
		response.setCapacity(1L);
		response.setDodmax(1L);
		return response;
	}

	public CONFIG_BATTERY_CHARGER.Acknowledge on_CONFIG_BATTERY_CHARGER_Change(CONFIG_BATTERY_CHARGER.Change message) throws ErrorResponseException {
		return new CONFIG_BATTERY_CHARGER.Acknowledge();
	}

	public CONFIG_BATTERY_CHARGER.Response on_CONFIG_BATTERY_CHARGER_Request(CONFIG_BATTERY_CHARGER.Request message) throws ErrorResponseException {
		CONFIG_BATTERY_CHARGER.Response response = new CONFIG_BATTERY_CHARGER.Response();
		response.setMethod(1L);
		response.setCustomEnabled(true);
		response.setAbsorptionVoltage(1L);
		response.setFloatVoltage(1L);
		response.setMaxChargeCurrent(1L);
		response.setIdCustomPreset(1L);
		return response;
	}

	public CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Change(CONFIG_BATTERY_MAINTENANCE_CHARGE.Change message) throws ErrorResponseException {
		return new CONFIG_BATTERY_MAINTENANCE_CHARGE.Acknowledge();
	}

	public CONFIG_BATTERY_MAINTENANCE_CHARGE.Response on_CONFIG_BATTERY_MAINTENANCE_CHARGE_Request(CONFIG_BATTERY_MAINTENANCE_CHARGE.Request message) throws ErrorResponseException {
		CONFIG_BATTERY_MAINTENANCE_CHARGE.Response response = new CONFIG_BATTERY_MAINTENANCE_CHARGE.Response();
		response.setEnable(1L);
		response.setPeriod(1L);
		response.setChargeFromGrid(1L);
		response.setAfterHours(1L);
		return response;
	}

	public CONFIG_SELFUSE.Acknowledge on_CONFIG_SELFUSE_Change(CONFIG_SELFUSE.Change message) throws ErrorResponseException {
		return new CONFIG_SELFUSE.Acknowledge();
	}

	public CONFIG_SELFUSE.Response on_CONFIG_SELFUSE_Request(CONFIG_SELFUSE.Request message) throws ErrorResponseException {
		CONFIG_SELFUSE.Response response = new CONFIG_SELFUSE.Response();
		response.setMaxPowerFromBattery(1L);
		response.setMaxDodSelfuse(1L);
		return response;
	}

	public CONFIG_WINTERMODE.Acknowledge on_CONFIG_WINTERMODE_Change(CONFIG_WINTERMODE.Change message) throws ErrorResponseException {
		return new CONFIG_WINTERMODE.Acknowledge();
	}

	public CONFIG_WINTERMODE.Response on_CONFIG_WINTERMODE_Request(CONFIG_WINTERMODE.Request message) throws ErrorResponseException {
		CONFIG_WINTERMODE.Response response = new CONFIG_WINTERMODE.Response();
		response.setEnable(true);
		response.setStartDay(1L);
		response.setStartMonth(1L);
		response.setEndDay(1L);
		response.setEndMonth(1L);
		return response;
	}

	public CONFIG_SELFUSE_BACKUP.Acknowledge on_CONFIG_SELFUSE_BACKUP_Change(CONFIG_SELFUSE_BACKUP.Change message) throws ErrorResponseException {
		return new CONFIG_SELFUSE_BACKUP.Acknowledge();
	}

	public CONFIG_SELFUSE_BACKUP.Response on_CONFIG_SELFUSE_BACKUP_Request(CONFIG_SELFUSE_BACKUP.Request message) throws ErrorResponseException {
		CONFIG_SELFUSE_BACKUP.Response response = new CONFIG_SELFUSE_BACKUP.Response();
		response.setSelfuseBackupAllowed(1L);
		return response;
	}

	public CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Acknowledge on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Change(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Change message) throws ErrorResponseException {
		return new CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Acknowledge();
	}

	public CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response on_CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE_Request(CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Request message) throws ErrorResponseException {
		CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response response = new CONFIG_ADAPTIVE_DEPTH_OF_DISCHARGE.Response();
		response.setEnable(true);
		response.setSocMinimumValue(1L);
		response.setSocMaximumValue(1L);
		response.setSocLowerThreshold1(1L);
		response.setSocIncStep1(1L);
		response.setSocLowerThreshold2(1L);
		response.setSocIncStep2(1L);
		response.setSocUpperThreshold(1L);
		response.setSocDecStep(1L);
		return response;
	}

	public CONFIG_LOCAL_OUT.Acknowledge on_CONFIG_LOCAL_OUT_Change(CONFIG_LOCAL_OUT.Change message) throws ErrorResponseException {
		return new CONFIG_LOCAL_OUT.Acknowledge();
	}

	public CONFIG_LOCAL_OUT.Response on_CONFIG_LOCAL_OUT_Request(CONFIG_LOCAL_OUT.Request message) throws ErrorResponseException {
		CONFIG_LOCAL_OUT.Response response = new CONFIG_LOCAL_OUT.Response();
		response.setFrequency(1L);
		response.setVoltage(1L);
		return response;
	}

	public CONFIG_AI_COUNTRY.Response on_CONFIG_AI_COUNTRY_Request(CONFIG_AI_COUNTRY.Request message) throws ErrorResponseException {
		CONFIG_AI_COUNTRY.Response response = new CONFIG_AI_COUNTRY.Response();
		response.setCountryCode(1L);
		return response;
	}

	public CONFIG_AI_COUNTRY.Acknowledge on_CONFIG_AI_COUNTRY_Change(CONFIG_AI_COUNTRY.Change message) throws ErrorResponseException {
		return new CONFIG_AI_COUNTRY.Acknowledge();
	}

	public CONFIG_AI_VERIFY_COUNTRY.Response on_CONFIG_AI_VERIFY_COUNTRY_Request(CONFIG_AI_VERIFY_COUNTRY.Request message) throws ErrorResponseException {
		CONFIG_AI_VERIFY_COUNTRY.Response response = new CONFIG_AI_VERIFY_COUNTRY.Response();
		response.setResult(1L);
		return response;
	}

	public CONFIG_AI_COUNTRY_SAVE.Acknowledge on_CONFIG_AI_COUNTRY_SAVE_Change(CONFIG_AI_COUNTRY_SAVE.Change message) throws ErrorResponseException {
		return new CONFIG_AI_COUNTRY_SAVE.Acknowledge();
	}

	public CONFIG_AI_CUSTOM_FREQUENCY.Response on_CONFIG_AI_CUSTOM_FREQUENCY_Request(CONFIG_AI_CUSTOM_FREQUENCY.Request message) throws ErrorResponseException {
		CONFIG_AI_CUSTOM_FREQUENCY.Response response = new CONFIG_AI_CUSTOM_FREQUENCY.Response();
		return response;
	}

	public CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge on_CONFIG_AI_CUSTOM_FREQUENCY_Change(CONFIG_AI_CUSTOM_FREQUENCY.Change message) throws ErrorResponseException {
		return new CONFIG_AI_CUSTOM_FREQUENCY.Acknowledge();
	}

	public CONFIG_AI_CUSTOM_VOLTAGE.Response on_CONFIG_AI_CUSTOM_VOLTAGE_Request(CONFIG_AI_CUSTOM_VOLTAGE.Request message) throws ErrorResponseException {
		CONFIG_AI_CUSTOM_VOLTAGE.Response response = new CONFIG_AI_CUSTOM_VOLTAGE.Response();
		response.setValidMin(1L);
		response.setValidMax(1L);
		response.setInvalidMin(1L);
		response.setInvalidMax(1L);
		response.setA10MinAvg(1L);
		return response;
	}

	public CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge on_CONFIG_AI_CUSTOM_VOLTAGE_Change(CONFIG_AI_CUSTOM_VOLTAGE.Change message) throws ErrorResponseException {
		return new CONFIG_AI_CUSTOM_VOLTAGE.Acknowledge();
	}

	public CONFIG_AI_COUNTRY_REFVALUES.Response on_CONFIG_AI_COUNTRY_REFVALUES_Request(CONFIG_AI_COUNTRY_REFVALUES.Request message) throws ErrorResponseException {
		CONFIG_AI_COUNTRY_REFVALUES.Response response = new CONFIG_AI_COUNTRY_REFVALUES.Response();
		response.setCountryCode(1L);
		response.setGridValidDelay(1L);
		response.setGridValidDelayShortInterrupt(1L);
		response.setFrequencyValidMin(1L);
		response.setFrequencyValidMax(1L);
		response.setVoltageValidMin(1L);
		response.setVoltageValidMax(1L);
		response.setFrequencyInvalidMin(1L);
		response.setFrequencyInvalidMax(1L);
		response.setVoltageInvalidMin(1L);
		response.setVoltageInvalidMax(1L);
		response.setVoltageInvalid10MinuteAverage(1L);
		response.setFrequencyInvalidMaxTime(1L);
		response.setVoltageInvalidMaxTime(1L);
		response.setVoltageTolerance(1L);
		response.setFrequencyTolerance(1L);
		response.setShortInterruptLimit(1L);
		response.setMaxDcCurrentCoarse(1L);
		response.setMaxDcCurrentFine(1L);
		response.setDcCurrentSwitchOffTimeCoarse(1L);
		response.setDcCurrentSwitchOffTimeFine(1L);
		response.setOutputFrequencyIslandMode(1L);
		response.setOutputVoltageIslandMode(1L);
		response.setReactivePowerEnable(1L);
		response.setPowerLimit(1L);
		response.setVdeSettingsEnable(1L);
		return response;
	}

	public CONFIG_EEG2012.Acknowledge on_CONFIG_EEG2012_Change(CONFIG_EEG2012.Change message) throws ErrorResponseException {
		return new CONFIG_EEG2012.Acknowledge();
	}

	public CONFIG_EEG2012.Response on_CONFIG_EEG2012_Request(CONFIG_EEG2012.Request message) throws ErrorResponseException {
		CONFIG_EEG2012.Response response = new CONFIG_EEG2012.Response();
		response.setEnable(true);
		response.setPercentage(1L);
		response.setInstalledSolarPower(1L);
		return response;
	}

	public CONFIG_GRID_POWER_LIMITER.Acknowledge on_CONFIG_GRID_POWER_LIMITER_Change(CONFIG_GRID_POWER_LIMITER.Change message) throws ErrorResponseException {
		return new CONFIG_GRID_POWER_LIMITER.Acknowledge();
	}

	public CONFIG_GRID_POWER_LIMITER.Response on_CONFIG_GRID_POWER_LIMITER_Request(CONFIG_GRID_POWER_LIMITER.Request message) throws ErrorResponseException {
		CONFIG_GRID_POWER_LIMITER.Response response = new CONFIG_GRID_POWER_LIMITER.Response();
		response.setEnable(true);
		response.setMaxFeedinPower(1L);
		return response;
	}

	public CONFIG_VDE4105_REACTIVE_POWER.Acknowledge on_CONFIG_VDE4105_REACTIVE_POWER_Change(CONFIG_VDE4105_REACTIVE_POWER.Change message) throws ErrorResponseException {
		return new CONFIG_VDE4105_REACTIVE_POWER.Acknowledge();
	}

	public CONFIG_VDE4105_REACTIVE_POWER.Response on_CONFIG_VDE4105_REACTIVE_POWER_Request(CONFIG_VDE4105_REACTIVE_POWER.Request message) throws ErrorResponseException {
		CONFIG_VDE4105_REACTIVE_POWER.Response response = new CONFIG_VDE4105_REACTIVE_POWER.Response();
		response.setEnable(true);
		response.setPoint0Factor(1L);
		response.setPoint0CosPhi(1L);
		response.setPoint1Factor(1L);
		response.setPoint1CosPhi(1L);
		response.setPoint2Factor(1L);
		response.setPoint2CosPhi(1L);
		response.setPoint3Factor(1L);
		response.setPoint3CosPhi(1L);
		return response;
	}

	public CONFIG_GRID_CURRENT_LIMITER.Acknowledge on_CONFIG_GRID_CURRENT_LIMITER_Change(CONFIG_GRID_CURRENT_LIMITER.Change message) throws ErrorResponseException {
		return new CONFIG_GRID_CURRENT_LIMITER.Acknowledge();
	}

	public CONFIG_GRID_CURRENT_LIMITER.Response on_CONFIG_GRID_CURRENT_LIMITER_Request(CONFIG_GRID_CURRENT_LIMITER.Request message) throws ErrorResponseException {
		CONFIG_GRID_CURRENT_LIMITER.Response response = new CONFIG_GRID_CURRENT_LIMITER.Response();
		response.setMaxToGridCurrent(1L);
		response.setMaxFromGridCurrent(1L);
		return response;
	}

	public CONFIG_AI_CUSTOM_COUNTRY.Response on_CONFIG_AI_CUSTOM_COUNTRY_Request(CONFIG_AI_CUSTOM_COUNTRY.Request message) throws ErrorResponseException {
		CONFIG_AI_CUSTOM_COUNTRY.Response response = new CONFIG_AI_CUSTOM_COUNTRY.Response();
		response.setCustomEnabled(true);
		response.setCustomCountryCode(1L);
		return response;
	}

	public CONFIG_AI_CUSTOM_COUNTRY.Acknowledge on_CONFIG_AI_CUSTOM_COUNTRY_Change(CONFIG_AI_CUSTOM_COUNTRY.Change message) throws ErrorResponseException {
		return new CONFIG_AI_CUSTOM_COUNTRY.Acknowledge();
	}

	public CONFIG_AI_COUNTRY_REFVALUES_CONN.Response on_CONFIG_AI_COUNTRY_REFVALUES_CONN_Request(CONFIG_AI_COUNTRY_REFVALUES_CONN.Request message) throws ErrorResponseException {
		CONFIG_AI_COUNTRY_REFVALUES_CONN.Response response = new CONFIG_AI_COUNTRY_REFVALUES_CONN.Response();
		response.setMinConnectVoltage(1L);
		response.setMaxConnectVoltage(1L);
		response.setMinConnectFrequency(1L);
		response.setMaxConnectFrequency(1L);
		response.setNormalConnectTime(1L);
		response.setTrippedConnectTime(1L);
		response.setMaxShortTripTime(1L);
		response.setShortTrippedConnectTime(1L);
		return response;
	}

	public CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response on_CONFIG_AI_COUNTRY_REFVALUES_TRIP_Request(CONFIG_AI_COUNTRY_REFVALUES_TRIP.Request message) throws ErrorResponseException {
		CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response response = new CONFIG_AI_COUNTRY_REFVALUES_TRIP.Response();
		response.setMaxDcCurrentLevelFine(1L);
		response.setMaxDcCurrentTimeFine(1L);
		response.setMaxDcCurrentLevelCoarse(1L);
		response.setMaxDcCurrentTimeCoarse(1L);
		response.setMaxTrip10MinuteAverage(1L);
		response.setTrip10MinuteAveragePeriod(1L);
		response.setMaxTripVoltageLevel1(1L);
		response.setMaxTripVoltagePeriod1(1L);
		response.setMinTripVoltageLevel1(1L);
		response.setMinTripVoltagePeriod1(1L);
		response.setMaxTripFrequencyLevel1(1L);
		response.setMaxTripFrequencyPeriod1(1L);
		response.setMinTripFrequencyLevel1(1L);
		response.setMinTripFrequencyPeriod1(1L);
		response.setTripFrequencyMethod1(1L);
		response.setMaxTripFrequencyLevel2(1L);
		response.setMaxTripFrequencyPeriod2(1L);
		response.setMinTripFrequencyLevel2(1L);
		response.setMinTripFrequencyPeriod2(1L);
		response.setTripFrequencyMethod2(1L);
		response.setMaxTripFrequencyLevel3(1L);
		response.setMaxTripFrequencyPeriod3(1L);
		response.setMinTripFrequencyLevel3(1L);
		response.setMinTripFrequencyPeriod3(1L);
		response.setTripFrequencyMethod3(1L);
		response.setRemoteTrippingEnabled(1L);
		response.setLocalControlEnabled(1L);
		response.setTripTimeMethod(1L);
		return response;
	}

	public CONFIG_AI_COUNTRY_REFVALUES_APR.Response on_CONFIG_AI_COUNTRY_REFVALUES_APR_Request(CONFIG_AI_COUNTRY_REFVALUES_APR.Request message) throws ErrorResponseException {
		CONFIG_AI_COUNTRY_REFVALUES_APR.Response response = new CONFIG_AI_COUNTRY_REFVALUES_APR.Response();
		response.setNormalConnectGradient(1L);
		response.setTrippedConnectGradient(1L);
		response.setShortTrippedConnectGradient(1L);
		response.setOverFrequencyActivateLevel(1L);
		response.setOverFrequencyMethod(1L);
		response.setOverFrequencyReductionSlope(1L);
		response.setOverFrequencyMaxValidFrequency(1L);
		response.setOverFrequencyMinValidFrequency(1L);
		response.setOverFrequencyValidPeriod(1L);
		response.setOverFrequencyRecoverPercentageA(1L);
		response.setOverFrequencyRecoverSlopeA(1L);
		response.setOverFrequencyRecoverSlopeB(1L);
		response.setReactivePowerPoint0Factor(1L);
		response.setReactivePowerPoint0CosPhi(1L);
		response.setReactivePowerPoint1Factor(1L);
		response.setReactivePowerPoint1CosPhi(1L);
		response.setReactivePowerPoint2Factor(1L);
		response.setReactivePowerPoint2CosPhi(1L);
		response.setReactivePowerPoint3Factor(1L);
		response.setReactivePowerPoint3CosPhi(1L);
		response.setReactivePowerActivateLevel(1L);
		response.setReactivePowerDeactivateLevel(1L);
		response.setReactivePowerActivateMethod(1L);
		response.setReactivePowerMaxVa(1L);
		return response;
	}

	public CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response on_CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT_Request(CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Request message) throws ErrorResponseException {
		CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response response = new CONFIG_AI_COUNTRY_REFVALUES_LOCAL_OUT.Response();
		response.setOutputFrequencyIslandMode(1L);
		response.setOutputVoltageIslandMode(1L);
		return response;
	}

	public CONFIG_AI_CUSTOM_CONN.Response on_CONFIG_AI_CUSTOM_CONN_Request(CONFIG_AI_CUSTOM_CONN.Request message) throws ErrorResponseException {
		CONFIG_AI_CUSTOM_CONN.Response response = new CONFIG_AI_CUSTOM_CONN.Response();
		response.setMinConnectVoltage(1L);
		response.setMaxConnectVoltage(1L);
		response.setMinConnectFrequency(1L);
		response.setMaxConnectFrequency(1L);
		response.setNormalConnectTime(1L);
		response.setTrippedConnectTime(1L);
		response.setMaxShortTripTime(1L);
		response.setShortTrippedConnectTime(1L);
		return response;
	}

	public CONFIG_AI_CUSTOM_CONN.Acknowledge on_CONFIG_AI_CUSTOM_CONN_Change(CONFIG_AI_CUSTOM_CONN.Change message) throws ErrorResponseException {
		return new CONFIG_AI_CUSTOM_CONN.Acknowledge();
	}

	public CONFIG_AI_CUSTOM_TRIP.Response on_CONFIG_AI_CUSTOM_TRIP_Request(CONFIG_AI_CUSTOM_TRIP.Request message) throws ErrorResponseException {
		CONFIG_AI_CUSTOM_TRIP.Response response = new CONFIG_AI_CUSTOM_TRIP.Response();
		response.setMaxDcCurrentLevelFine(1L);
		response.setMaxDcCurrentTimeFine(1L);
		response.setMaxDcCurrentLevelCoarse(1L);
		response.setMaxDcCurrentTimeCoarse(1L);
		response.setMaxTrip10MinuteAverage(1L);
		response.setTrip10MinuteAveragePeriod(1L);
		response.setMaxTripVoltageLevel1(1L);
		response.setMaxTripVoltagePeriod1(1L);
		response.setMinTripVoltageLevel1(1L);
		response.setMinTripVoltagePeriod1(1L);
		response.setMaxTripFrequencyLevel1(1L);
		response.setMaxTripFrequencyPeriod1(1L);
		response.setMinTripFrequencyLevel1(1L);
		response.setMinTripFrequencyPeriod1(1L);
		response.setTripFrequencyMethod1(1L);
		response.setMaxTripFrequencyLevel2(1L);
		response.setMaxTripFrequencyPeriod2(1L);
		response.setMinTripFrequencyLevel2(1L);
		response.setMinTripFrequencyPeriod2(1L);
		response.setTripFrequencyMethod2(1L);
		response.setMaxTripFrequencyLevel3(1L);
		response.setMaxTripFrequencyPeriod3(1L);
		response.setMinTripFrequencyLevel3(1L);
		response.setMinTripFrequencyPeriod3(1L);
		response.setTripFrequencyMethod3(1L);
		response.setRemoteTrippingEnabled(1L);
		response.setLocalControlEnabled(1L);
		response.setTripTimeMethod(1L);
		return response;
	}

	public CONFIG_AI_CUSTOM_TRIP.Acknowledge on_CONFIG_AI_CUSTOM_TRIP_Change(CONFIG_AI_CUSTOM_TRIP.Change message) throws ErrorResponseException {
		return new CONFIG_AI_CUSTOM_TRIP.Acknowledge();
	}

	public CONFIG_AI_CUSTOM_APR.Response on_CONFIG_AI_CUSTOM_APR_Request(CONFIG_AI_CUSTOM_APR.Request message) throws ErrorResponseException {
		CONFIG_AI_CUSTOM_APR.Response response = new CONFIG_AI_CUSTOM_APR.Response();
		response.setNormalConnectGradient(1L);
		response.setTrippedConnectGradient(1L);
		response.setShortTrippedConnectGradient(1L);
		response.setOverFrequencyActivateLevel(1L);
		response.setOverFrequencyMethod(1L);
		response.setOverFrequencyReductionSlope(1L);
		response.setOverFrequencyMaxValidFrequency(1L);
		response.setOverFrequencyMinValidFrequency(1L);
		response.setOverFrequencyValidPeriod(1L);
		response.setOverFrequencyRecoverPercentageA(1L);
		response.setOverFrequencyRecoverSlopeA(1L);
		response.setOverFrequencyRecoverSlopeB(1L);
		response.setReactivePowerPoint0Factor(1L);
		response.setReactivePowerPoint0CosPhi(1L);
		response.setReactivePowerPoint1Factor(1L);
		response.setReactivePowerPoint1CosPhi(1L);
		response.setReactivePowerPoint2Factor(1L);
		response.setReactivePowerPoint2CosPhi(1L);
		response.setReactivePowerPoint3Factor(1L);
		response.setReactivePowerPoint3CosPhi(1L);
		response.setReactivePowerActivateLevel(1L);
		response.setReactivePowerDeactivateLevel(1L);
		response.setReactivePowerActivateMethod(1L);
		response.setReactivePowerMaxVa(1L);
		return response;
	}

	public CONFIG_AI_CUSTOM_APR.Acknowledge on_CONFIG_AI_CUSTOM_APR_Change(CONFIG_AI_CUSTOM_APR.Change message) throws ErrorResponseException {
		return new CONFIG_AI_CUSTOM_APR.Acknowledge();
	}

	public CONFIG_AI_CUSTOM_LOCAL_OUT.Acknowledge on_CONFIG_AI_CUSTOM_LOCAL_OUT_Change(CONFIG_AI_CUSTOM_LOCAL_OUT.Change message) throws ErrorResponseException {
		return new CONFIG_AI_CUSTOM_LOCAL_OUT.Acknowledge();
	}

	public CONFIG_AI_CUSTOM_LOCAL_OUT.Response on_CONFIG_AI_CUSTOM_LOCAL_OUT_Request(CONFIG_AI_CUSTOM_LOCAL_OUT.Request message) throws ErrorResponseException {
		CONFIG_AI_CUSTOM_LOCAL_OUT.Response response = new CONFIG_AI_CUSTOM_LOCAL_OUT.Response();
		response.setFrequency(1L);
		response.setVoltage(1L);
		return response;
	}

	public CONFIG_AI_CUSTOM_SETTINGS.Response on_CONFIG_AI_CUSTOM_SETTINGS_Request(CONFIG_AI_CUSTOM_SETTINGS.Request message) throws ErrorResponseException {
		CONFIG_AI_CUSTOM_SETTINGS.Response response = new CONFIG_AI_CUSTOM_SETTINGS.Response();
		response.setCustomCountryCode(1L);
		response.setCustomConnectTripEnabled(1L);
		response.setCustomActivePowerRegulationEnabled(1L);
		response.setCustomIslandModeEnabled(1L);
		return response;
	}

	public CONFIG_AI_CUSTOM_SETTINGS.Acknowledge on_CONFIG_AI_CUSTOM_SETTINGS_Change(CONFIG_AI_CUSTOM_SETTINGS.Change message) throws ErrorResponseException {
		return new CONFIG_AI_CUSTOM_SETTINGS.Acknowledge();
	}

	public CONFIG_CHARGE_FROM_GRID.Acknowledge on_CONFIG_CHARGE_FROM_GRID_Change(CONFIG_CHARGE_FROM_GRID.Change message) throws ErrorResponseException {
		return new CONFIG_CHARGE_FROM_GRID.Acknowledge();
	}

	public RT_PLATFORM_DATA.Response on_RT_PLATFORM_DATA_Request(RT_PLATFORM_DATA.Request message) throws ErrorResponseException {
		RT_PLATFORM_DATA.Response response = new RT_PLATFORM_DATA.Response();
		response.setGridFrequency(1L);
		response.setVoltage(1L);
		response.setTemperature(1L);
		response.setModuleStatus(1L);
		response.setGridPower(1L);
		return response;
	}

	public RT_GRIDSENSOR_DATA.Response on_RT_GRIDSENSOR_DATA_Request(RT_GRIDSENSOR_DATA.Request message) throws ErrorResponseException {
		RT_GRIDSENSOR_DATA.Response response = new RT_GRIDSENSOR_DATA.Response();
		response.setStatus(1L);
		response.setCurrentPhase1(1L);
		response.setCurrentPhase2(1L);
		response.setCurrentPhase3(1L);
		response.setVoltagePhase1(1L);
		response.setVoltagePhase2(1L);
		response.setVoltagePhase3(1L);
		response.setPowerPhase1(1L);
		response.setPowerPhase2(1L);
		response.setPowerPhase3(1L);
		response.setPowerVaPhase1(1L);
		response.setPowerVaPhase2(1L);
		response.setPowerVaPhase3(1L);
		return response;
	}

	public RT_GENSENSOR_DATA.Response on_RT_GENSENSOR_DATA_Request(RT_GENSENSOR_DATA.Request message) throws ErrorResponseException {
		RT_GENSENSOR_DATA.Response response = new RT_GENSENSOR_DATA.Response();
		response.setStatus(1L);
		response.setPowerWPhase1(1L);
		response.setPowerWPhase2(1L);
		response.setPowerWPhase3(1L);
		response.setPowerVaPhase1(1L);
		response.setPowerVaPhase2(1L);
		response.setPowerVaPhase3(1L);
		return response;
	}

	public RT_DCAC_ENERGIES.Response on_RT_DCAC_ENERGIES_Request(RT_DCAC_ENERGIES.Request message) throws ErrorResponseException {
		RT_DCAC_ENERGIES.Response response = new RT_DCAC_ENERGIES.Response();
		response.setLocalEnergyConsumed(1L);
		response.setGridEnergyProduced(1L);
		response.setGridEnergyConsumed(1L);
		return response;
	}

	public RT_BATTERY_ENERGIES.Response on_RT_BATTERY_ENERGIES_Request(RT_BATTERY_ENERGIES.Request message) throws ErrorResponseException {
		RT_BATTERY_ENERGIES.Response response = new RT_BATTERY_ENERGIES.Response();
		response.setEnergyConsumed(1L);
		response.setEnergyProduced(1L);
		return response;
	}

	public RT_SOLAR_ENERGIES.Response on_RT_SOLAR_ENERGIES_Request(RT_SOLAR_ENERGIES.Request message) throws ErrorResponseException {
		RT_SOLAR_ENERGIES.Response response = new RT_SOLAR_ENERGIES.Response();
		response.setString1EnergyProduced(1L);
		response.setString2EnergyProduced(1L);
		response.setEnergyProduced(1L);
		return response;
	}

	public RT_PLATFORM_ENERGIES.Response on_RT_PLATFORM_ENERGIES_Request(RT_PLATFORM_ENERGIES.Request message) throws ErrorResponseException {
		RT_PLATFORM_ENERGIES.Response response = new RT_PLATFORM_ENERGIES.Response();
		response.setEnergyConsumed(1L);
		response.setEnergyProduced(1L);
		return response;
	}

	public RT_GRIDSENSOR_ENERGIES.Response on_RT_GRIDSENSOR_ENERGIES_Request(RT_GRIDSENSOR_ENERGIES.Request message) throws ErrorResponseException {
		RT_GRIDSENSOR_ENERGIES.Response response = new RT_GRIDSENSOR_ENERGIES.Response();
		response.setEnergyConsumedPhase1(1L);
		response.setEnergyConsumedPhase2(1L);
		response.setEnergyConsumedPhase3(1L);
		return response;
	}

	public RT_GENSENSOR_ENERGIES.Response on_RT_GENSENSOR_ENERGIES_Request(RT_GENSENSOR_ENERGIES.Request message) throws ErrorResponseException {
		RT_GENSENSOR_ENERGIES.Response response = new RT_GENSENSOR_ENERGIES.Response();
		response.setEnergyProducedPhase1(1L);
		response.setEnergyProducedPhase2(1L);
		response.setEnergyProducedPhase3(1L);
		return response;
	}

	public DEBUG_FILL_TEST_ERROR.Acknowledge on_DEBUG_FILL_TEST_ERROR_Change(DEBUG_FILL_TEST_ERROR.Change message) throws ErrorResponseException {
		return new DEBUG_FILL_TEST_ERROR.Acknowledge();
	}

	public DEBUG_ON_COMMAND_ENABLED.Acknowledge on_DEBUG_ON_COMMAND_ENABLED_Change(DEBUG_ON_COMMAND_ENABLED.Change message) throws ErrorResponseException {
		return new DEBUG_ON_COMMAND_ENABLED.Acknowledge();
	}

	public DEBUG_ON_COMMAND_ENABLED.Response on_DEBUG_ON_COMMAND_ENABLED_Request(DEBUG_ON_COMMAND_ENABLED.Request message) throws ErrorResponseException {
		DEBUG_ON_COMMAND_ENABLED.Response response = new DEBUG_ON_COMMAND_ENABLED.Response();
		response.setDcacOnoffValue(1L);
		response.setBattOnoffValue(1L);
		response.setSolarOnoffValue(1L);
		response.setWindOnoffValue(1L);
		return response;
	}

	public DEBUG_FORCE_MODULE_OFF.Acknowledge on_DEBUG_FORCE_MODULE_OFF_Change(DEBUG_FORCE_MODULE_OFF.Change message) throws ErrorResponseException {
		return new DEBUG_FORCE_MODULE_OFF.Acknowledge();
	}

	public DEBUG_FORCE_MODULE_OFF.Response on_DEBUG_FORCE_MODULE_OFF_Request(DEBUG_FORCE_MODULE_OFF.Request message) throws ErrorResponseException {
		DEBUG_FORCE_MODULE_OFF.Response response = new DEBUG_FORCE_MODULE_OFF.Response();
		response.setDcacOnoffValue(1L);
		response.setBattOnoffValue(1L);
		response.setSolarOnoffValue(1L);
		response.setWindOnoffValue(1L);
		return response;
	}

	public DEBUG_CAN_DL.Response on_DEBUG_CAN_DL_Request(DEBUG_CAN_DL.Request message) throws ErrorResponseException {
		DEBUG_CAN_DL.Response response = new DEBUG_CAN_DL.Response();
		response.setRbovif(1L);
		response.setFifoif(1L);
		response.setErrif(1L);
		response.setWakif(1L);
		response.setIvrif(1L);
		response.setEwarn(1L);
		response.setRxwarn(1L);
		response.setTxwarn(1L);
		response.setRxbp(1L);
		response.setTxbp(1L);
		response.setTxbo(1L);
		response.setRxDumped(1L);
		response.setRxToomany(1L);
		response.setTxabto(1L);
		response.setTxTimeout(1L);
		response.setTxAbortTimeout(1L);
		return response;
	}

	public DEBUG_OSDATA.Response on_DEBUG_OSDATA_Request(DEBUG_OSDATA.Request message) throws ErrorResponseException {
		DEBUG_OSDATA.Response response = new DEBUG_OSDATA.Response();
		response.setTaskId(1L);
		response.setTaskSwitches(1L);
		response.setTotalCpuCycles(1L);
		response.setTaskTotalCycles(1L);
		response.setStackUsed(1L);
		response.setStackSize(1L);
		return response;
	}

	public DEBUG_CLEAR_EEPROM.Acknowledge on_DEBUG_CLEAR_EEPROM_Change(DEBUG_CLEAR_EEPROM.Change message) throws ErrorResponseException {
		return new DEBUG_CLEAR_EEPROM.Acknowledge();
	}

	public DEBUG_STAND_ALONE_RETRY_TIME.Acknowledge on_DEBUG_STAND_ALONE_RETRY_TIME_Change(DEBUG_STAND_ALONE_RETRY_TIME.Change message) throws ErrorResponseException {
		return new DEBUG_STAND_ALONE_RETRY_TIME.Acknowledge();
	}

	public DEBUG_HARD_ERROR.Acknowledge on_DEBUG_HARD_ERROR_Change(DEBUG_HARD_ERROR.Change message) throws ErrorResponseException {
		return new DEBUG_HARD_ERROR.Acknowledge();
	}

	public DEBUG_GRID_STATE.Response on_DEBUG_GRID_STATE_Request(DEBUG_GRID_STATE.Request message) throws ErrorResponseException {
		DEBUG_GRID_STATE.Response response = new DEBUG_GRID_STATE.Response();
		response.setGridState(1L);
		return response;
	}

	public DEBUG_SCENARIO_STATE.Response on_DEBUG_SCENARIO_STATE_Request(DEBUG_SCENARIO_STATE.Request message) throws ErrorResponseException {
		DEBUG_SCENARIO_STATE.Response response = new DEBUG_SCENARIO_STATE.Response();
		response.setScenarioState(1L);
		return response;
	}

	public DEBUG_VALUES.Response on_DEBUG_VALUES_Request(DEBUG_VALUES.Request message) throws ErrorResponseException {
		DEBUG_VALUES.Response response = new DEBUG_VALUES.Response();
		response.setDebugValue1(1L);
		response.setDebugValue2(1L);
		response.setDebugValue3(1L);
		response.setDebugValue4(1L);
		return response;
	}

	public DEBUG_UART2.Response on_DEBUG_UART2_Request(DEBUG_UART2.Request message) throws ErrorResponseException {
		DEBUG_UART2.Response response = new DEBUG_UART2.Response();
		response.setUart2ProtocolError(1L);
		response.setUart2OverrunDetected(1L);
		response.setUart2FrameFailures(1L);
		return response;
	}

	public DEBUG_GRID_TRIP_ENABLE.Acknowledge on_DEBUG_GRID_TRIP_ENABLE_Change(DEBUG_GRID_TRIP_ENABLE.Change message) throws ErrorResponseException {
		return new DEBUG_GRID_TRIP_ENABLE.Acknowledge();
	}

	public SYSTEM_MODULES.Response on_SYSTEM_MODULES_Request(SYSTEM_MODULES.Request message) throws ErrorResponseException {
		SYSTEM_MODULES.Response response = new SYSTEM_MODULES.Response();
		response.setModulesAvailableEol(1L);
		response.setExpansionModulesDetected(1L);
		return response;
	}

	public FCONFIG_BATTERY_MODULE_ID.Acknowledge on_FCONFIG_BATTERY_MODULE_ID_Change(FCONFIG_BATTERY_MODULE_ID.Change message) throws ErrorResponseException {
		return new FCONFIG_BATTERY_MODULE_ID.Acknowledge();
	}

	public FCONFIG_BATTERY_MODULE_ID.Response on_FCONFIG_BATTERY_MODULE_ID_Request(FCONFIG_BATTERY_MODULE_ID.Request message) throws ErrorResponseException {
		FCONFIG_BATTERY_MODULE_ID.Response response = new FCONFIG_BATTERY_MODULE_ID.Response();
		response.setNameOfTheBatteryModule(new byte[] {1});
		return response;
	}

	public SERVICE_CONFIG_DATE_BATT.Response on_SERVICE_CONFIG_DATE_BATT_Request(SERVICE_CONFIG_DATE_BATT.Request message) throws ErrorResponseException {
		SERVICE_CONFIG_DATE_BATT.Response response = new SERVICE_CONFIG_DATE_BATT.Response();
		response.setTimestamp(1L);
		return response;
	}

	public FCONFIG_SUPPORTED_PACK_TYPES.Acknowledge on_FCONFIG_SUPPORTED_PACK_TYPES_Change(FCONFIG_SUPPORTED_PACK_TYPES.Change message) throws ErrorResponseException {
		return new FCONFIG_SUPPORTED_PACK_TYPES.Acknowledge();
	}

	public FCONFIG_SUPPORTED_PACK_TYPES.Response on_FCONFIG_SUPPORTED_PACK_TYPES_Request(FCONFIG_SUPPORTED_PACK_TYPES.Request message) throws ErrorResponseException {
		FCONFIG_SUPPORTED_PACK_TYPES.Response response = new FCONFIG_SUPPORTED_PACK_TYPES.Response();
		response.setSupportedPackTypes(1L);
		return response;
	}

	public DEBUG_VIRTUAL_LOAD.Acknowledge on_DEBUG_VIRTUAL_LOAD_Change(DEBUG_VIRTUAL_LOAD.Change message) throws ErrorResponseException {
		return new DEBUG_VIRTUAL_LOAD.Acknowledge();
	}

	public void on_DATASET_LOAD_Acknowledge(DATASET_LOAD.Acknowledge message) throws ConversionException {
	}

	public void on_DATASET_LOAD_ErrorResponse(DATASET_LOAD.ErrorResponse message) throws ConversionException {
	}

	public void on_DATASET_SAVE_Acknowledge(DATASET_SAVE.Acknowledge message) throws ConversionException {
	}

	public void on_DATASET_SAVE_ErrorResponse(DATASET_SAVE.ErrorResponse message) throws ConversionException {
	}

	public void on_DATASET_RESET_Acknowledge(DATASET_RESET.Acknowledge message) throws ConversionException {
	}

	public void on_DATASET_RESET_ErrorResponse(DATASET_RESET.ErrorResponse message) throws ConversionException {
	}

	public void on_DATASET_REINIT_Error(DATASET_REINIT.Error message) throws ConversionException {
	}

	public void on_DATASET_REINIT_Acknowledge(DATASET_REINIT.Acknowledge message) throws ConversionException {
	}

	public void on_DATASET_REINIT_ErrorResponse(DATASET_REINIT.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_INTERNET_STATUS_Response(SERVICE_INTERNET_STATUS.Response message) throws ConversionException {
	}

	public void on_SERVICE_INTERNET_STATUS_Acknowledge(SERVICE_INTERNET_STATUS.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_INTERNET_STATUS_ErrorResponse(SERVICE_INTERNET_STATUS.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_LIFETIMECOUNTER_DCAC_Response(SERVICE_LIFETIMECOUNTER_DCAC.Response message) throws ConversionException {
	}

	public void on_SERVICE_LIFETIMECOUNTER_DCAC_Acknowledge(SERVICE_LIFETIMECOUNTER_DCAC.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_LIFETIMECOUNTER_DCAC_ErrorResponse(SERVICE_LIFETIMECOUNTER_DCAC.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_LIFETIMECOUNTER_BATT_Response(SERVICE_LIFETIMECOUNTER_BATT.Response message) throws ConversionException {
	}

	public void on_SERVICE_LIFETIMECOUNTER_BATT_Acknowledge(SERVICE_LIFETIMECOUNTER_BATT.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_LIFETIMECOUNTER_BATT_ErrorResponse(SERVICE_LIFETIMECOUNTER_BATT.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_LIFETIMECOUNTER_SOLR_Response(SERVICE_LIFETIMECOUNTER_SOLR.Response message) throws ConversionException {
	}

	public void on_SERVICE_LIFETIMECOUNTER_SOLR_Acknowledge(SERVICE_LIFETIMECOUNTER_SOLR.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_LIFETIMECOUNTER_SOLR_ErrorResponse(SERVICE_LIFETIMECOUNTER_SOLR.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_DCAC_Response(SERVICE_SERVICEFIELD_DCAC.Response message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_DCAC_Acknowledge(SERVICE_SERVICEFIELD_DCAC.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_DCAC_ErrorResponse(SERVICE_SERVICEFIELD_DCAC.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_BATT_Response(SERVICE_SERVICEFIELD_BATT.Response message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_BATT_Acknowledge(SERVICE_SERVICEFIELD_BATT.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_BATT_ErrorResponse(SERVICE_SERVICEFIELD_BATT.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_SOLR_Response(SERVICE_SERVICEFIELD_SOLR.Response message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_SOLR_Acknowledge(SERVICE_SERVICEFIELD_SOLR.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_SOLR_ErrorResponse(SERVICE_SERVICEFIELD_SOLR.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_PLTF_Response(SERVICE_SERVICEFIELD_PLTF.Response message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_PLTF_Acknowledge(SERVICE_SERVICEFIELD_PLTF.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_SERVICEFIELD_PLTF_ErrorResponse(SERVICE_SERVICEFIELD_PLTF.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_USERCOUNTER_DCAC_CLEAR_Acknowledge(SERVICE_USERCOUNTER_DCAC_CLEAR.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_USERCOUNTER_DCAC_CLEAR_ErrorResponse(SERVICE_USERCOUNTER_DCAC_CLEAR.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_USERCOUNTER_BATT_CLEAR_Acknowledge(SERVICE_USERCOUNTER_BATT_CLEAR.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_USERCOUNTER_BATT_CLEAR_ErrorResponse(SERVICE_USERCOUNTER_BATT_CLEAR.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_USERCOUNTER_SOLR_CLEAR_Acknowledge(SERVICE_USERCOUNTER_SOLR_CLEAR.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_USERCOUNTER_SOLR_CLEAR_ErrorResponse(SERVICE_USERCOUNTER_SOLR_CLEAR.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_HISTORY_DATA_CLEAR_Acknowledge(SERVICE_HISTORY_DATA_CLEAR.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_HISTORY_DATA_CLEAR_ErrorResponse(SERVICE_HISTORY_DATA_CLEAR.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_SELFTEST_STEP_RESULT_Response(SERVICE_SELFTEST_STEP_RESULT.Response message) throws ConversionException {
	}

	public void on_SERVICE_SELFTEST_STEP_RESULT_Acknowledge(SERVICE_SELFTEST_STEP_RESULT.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_SELFTEST_STEP_RESULT_ErrorResponse(SERVICE_SELFTEST_STEP_RESULT.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_SELFTEST_INFO_MAIN_Response(SERVICE_SELFTEST_INFO_MAIN.Response message) throws ConversionException {
	}

	public void on_SERVICE_SELFTEST_INFO_MAIN_Acknowledge(SERVICE_SELFTEST_INFO_MAIN.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_SELFTEST_INFO_MAIN_ErrorResponse(SERVICE_SELFTEST_INFO_MAIN.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_SAVE_Acknowledge(FCONFIG_SAVE.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_SAVE_ErrorResponse(FCONFIG_SAVE.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_SYSTEM_Response(FCONFIG_SYSTEM.Response message) throws ConversionException {
	}

	public void on_FCONFIG_SYSTEM_Acknowledge(FCONFIG_SYSTEM.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_SYSTEM_ErrorResponse(FCONFIG_SYSTEM.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_POWERROUTER_ID_Response(FCONFIG_POWERROUTER_ID.Response message) throws ConversionException {
	}

	public void on_FCONFIG_POWERROUTER_ID_Acknowledge(FCONFIG_POWERROUTER_ID.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_POWERROUTER_ID_ErrorResponse(FCONFIG_POWERROUTER_ID.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_MAC_ADDRESS_Response(FCONFIG_MAC_ADDRESS.Response message) throws ConversionException {
	}

	public void on_FCONFIG_MAC_ADDRESS_Acknowledge(FCONFIG_MAC_ADDRESS.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_MAC_ADDRESS_ErrorResponse(FCONFIG_MAC_ADDRESS.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_LOG_SERVER_Response(FCONFIG_LOG_SERVER.Response message) throws ConversionException {
	}

	public void on_FCONFIG_LOG_SERVER_Acknowledge(FCONFIG_LOG_SERVER.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_LOG_SERVER_ErrorResponse(FCONFIG_LOG_SERVER.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_PLATFORM_POWER_Response(FCONFIG_PLATFORM_POWER.Response message) throws ConversionException {
	}

	public void on_FCONFIG_PLATFORM_POWER_Acknowledge(FCONFIG_PLATFORM_POWER.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_PLATFORM_POWER_ErrorResponse(FCONFIG_PLATFORM_POWER.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_DCAC_POWER_Response(FCONFIG_DCAC_POWER.Response message) throws ConversionException {
	}

	public void on_FCONFIG_DCAC_POWER_Acknowledge(FCONFIG_DCAC_POWER.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_DCAC_POWER_ErrorResponse(FCONFIG_DCAC_POWER.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_SOLAR_POWER_Response(FCONFIG_SOLAR_POWER.Response message) throws ConversionException {
	}

	public void on_FCONFIG_SOLAR_POWER_Acknowledge(FCONFIG_SOLAR_POWER.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_SOLAR_POWER_ErrorResponse(FCONFIG_SOLAR_POWER.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_BATTERY_POWER_Response(FCONFIG_BATTERY_POWER.Response message) throws ConversionException {
	}

	public void on_FCONFIG_BATTERY_POWER_Acknowledge(FCONFIG_BATTERY_POWER.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_BATTERY_POWER_ErrorResponse(FCONFIG_BATTERY_POWER.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Response(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Response message) throws ConversionException {
	}

	public void on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_Acknowledge(FCONFIG_BATTERY_FULLCYCLE_CHARGE.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_BATTERY_FULLCYCLE_CHARGE_ErrorResponse(FCONFIG_BATTERY_FULLCYCLE_CHARGE.ErrorResponse message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_STARTUPLOAD_Acknowledge(FIRMWAREUPDATE_STARTUPLOAD.Acknowledge message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_STARTUPLOAD_ErrorResponse(FIRMWAREUPDATE_STARTUPLOAD.ErrorResponse message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_UPLOAD_Acknowledge(FIRMWAREUPDATE_UPLOAD.Acknowledge message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_UPLOAD_ErrorResponse(FIRMWAREUPDATE_UPLOAD.ErrorResponse message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_STARTCHECK_Undefined(FIRMWAREUPDATE_STARTCHECK.Undefined message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_STARTCHECK_Acknowledge(FIRMWAREUPDATE_STARTCHECK.Acknowledge message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_STARTCHECK_ErrorResponse(FIRMWAREUPDATE_STARTCHECK.ErrorResponse message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_STATUS_Response(FIRMWAREUPDATE_STATUS.Response message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_STATUS_Acknowledge(FIRMWAREUPDATE_STATUS.Acknowledge message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_STATUS_ErrorResponse(FIRMWAREUPDATE_STATUS.ErrorResponse message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Response(FIRMWAREUPDATE_FORCEDISTRIBUTE.Response message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_FORCEDISTRIBUTE_Acknowledge(FIRMWAREUPDATE_FORCEDISTRIBUTE.Acknowledge message) throws ConversionException {
	}

	public void on_FIRMWAREUPDATE_FORCEDISTRIBUTE_ErrorResponse(FIRMWAREUPDATE_FORCEDISTRIBUTE.ErrorResponse message) throws ConversionException {
	}

	public void on_SYSTEM_HEARTBEAT_Response(SYSTEM_HEARTBEAT.Response message) throws ConversionException {
	}

	public void on_SYSTEM_HEARTBEAT_Acknowledge(SYSTEM_HEARTBEAT.Acknowledge message) throws ConversionException {
	}

	public void on_SYSTEM_HEARTBEAT_ErrorResponse(SYSTEM_HEARTBEAT.ErrorResponse message) throws ConversionException {
	}

	public void on_POWERROUTER_ID_Response(POWERROUTER_ID.Response message) throws ConversionException {
	}

	public void on_POWERROUTER_ID_Acknowledge(POWERROUTER_ID.Acknowledge message) throws ConversionException {
	}

	public void on_POWERROUTER_ID_ErrorResponse(POWERROUTER_ID.ErrorResponse message) throws ConversionException {
	}

	public void on_DATASET_PARAMETER_OBS_Response(DATASET_PARAMETER_OBS.Response message) throws ConversionException {
	}

	public void on_DATASET_PARAMETER_OBS_Error(DATASET_PARAMETER_OBS.Error message) throws ConversionException {
	}

	public void on_DATASET_PARAMETER_OBS_Acknowledge(DATASET_PARAMETER_OBS.Acknowledge message) throws ConversionException {
	}

	public void on_DATASET_PARAMETER_OBS_ErrorResponse(DATASET_PARAMETER_OBS.ErrorResponse message) throws ConversionException {
	}

	public void on_DATASET_LOAD_OBS_Acknowledge(DATASET_LOAD_OBS.Acknowledge message) throws ConversionException {
	}

	public void on_DATASET_LOAD_OBS_ErrorResponse(DATASET_LOAD_OBS.ErrorResponse message) throws ConversionException {
	}

	public void on_DATASET_SAVE_OBS_Acknowledge(DATASET_SAVE_OBS.Acknowledge message) throws ConversionException {
	}

	public void on_DATASET_SAVE_OBS_ErrorResponse(DATASET_SAVE_OBS.ErrorResponse message) throws ConversionException {
	}

	public void on_DATASET_RESET_OBS_Acknowledge(DATASET_RESET_OBS.Acknowledge message) throws ConversionException {
	}

	public void on_DATASET_RESET_OBS_ErrorResponse(DATASET_RESET_OBS.ErrorResponse message) throws ConversionException {
	}

	public void on_DATASET_REINIT_OBS_Error(DATASET_REINIT_OBS.Error message) throws ConversionException {
	}

	public void on_DATASET_REINIT_OBS_Acknowledge(DATASET_REINIT_OBS.Acknowledge message) throws ConversionException {
	}

	public void on_DATASET_REINIT_OBS_ErrorResponse(DATASET_REINIT_OBS.ErrorResponse message) throws ConversionException {
	}

	public void on_VERSION_INFO_MAIN_Response(VERSION_INFO_MAIN.Response message) throws ConversionException {
	}

	public void on_VERSION_INFO_MAIN_Acknowledge(VERSION_INFO_MAIN.Acknowledge message) throws ConversionException {
	}

	public void on_VERSION_INFO_MAIN_ErrorResponse(VERSION_INFO_MAIN.ErrorResponse message) throws ConversionException {
	}

	public void on_VERSION_INFO_BL_Response(VERSION_INFO_BL.Response message) throws ConversionException {
	}

	public void on_VERSION_INFO_BL_Acknowledge(VERSION_INFO_BL.Acknowledge message) throws ConversionException {
	}

	public void on_VERSION_INFO_BL_ErrorResponse(VERSION_INFO_BL.ErrorResponse message) throws ConversionException {
	}

	public void on_VERSION_INFO_HWREV_Response(VERSION_INFO_HWREV.Response message) throws ConversionException {
	}

	public void on_VERSION_INFO_HWREV_Acknowledge(VERSION_INFO_HWREV.Acknowledge message) throws ConversionException {
	}

	public void on_VERSION_INFO_HWREV_ErrorResponse(VERSION_INFO_HWREV.ErrorResponse message) throws ConversionException {
	}

	public void on_VERSION_INFO_MODULETYPE_Response(VERSION_INFO_MODULETYPE.Response message) throws ConversionException {
	}

	public void on_VERSION_INFO_MODULETYPE_Acknowledge(VERSION_INFO_MODULETYPE.Acknowledge message) throws ConversionException {
	}

	public void on_VERSION_INFO_MODULETYPE_ErrorResponse(VERSION_INFO_MODULETYPE.ErrorResponse message) throws ConversionException {
	}

	public void on_SYSTEM_RESET_Acknowledge(SYSTEM_RESET.Acknowledge message) throws ConversionException {
	}

	public void on_SYSTEM_RESET_ErrorResponse(SYSTEM_RESET.ErrorResponse message) throws ConversionException {
	}

	public void on_SYSTEM_WAKEUP_Acknowledge(SYSTEM_WAKEUP.Acknowledge message) throws ConversionException {
	}

	public void on_SYSTEM_WAKEUP_ErrorResponse(SYSTEM_WAKEUP.ErrorResponse message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EP_SELECT_Response(REMOTE_CONTROL_EP_SELECT.Response message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EP_SELECT_Acknowledge(REMOTE_CONTROL_EP_SELECT.Acknowledge message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EP_SELECT_ErrorResponse(REMOTE_CONTROL_EP_SELECT.ErrorResponse message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EP_APPLY_Acknowledge(REMOTE_CONTROL_EP_APPLY.Acknowledge message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EP_APPLY_ErrorResponse(REMOTE_CONTROL_EP_APPLY.ErrorResponse message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_TO_GRID_Response(REMOTE_CONTROL_EL_TO_GRID.Response message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_TO_GRID_Acknowledge(REMOTE_CONTROL_EL_TO_GRID.Acknowledge message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_TO_GRID_ErrorResponse(REMOTE_CONTROL_EL_TO_GRID.ErrorResponse message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_TO_BUS_Response(REMOTE_CONTROL_EL_TO_BUS.Response message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_TO_BUS_Acknowledge(REMOTE_CONTROL_EL_TO_BUS.Acknowledge message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_TO_BUS_ErrorResponse(REMOTE_CONTROL_EL_TO_BUS.ErrorResponse message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_MAX_DOD_Response(REMOTE_CONTROL_EL_MAX_DOD.Response message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_MAX_DOD_Acknowledge(REMOTE_CONTROL_EL_MAX_DOD.Acknowledge message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_MAX_DOD_ErrorResponse(REMOTE_CONTROL_EL_MAX_DOD.ErrorResponse message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_FROM_GRID_Response(REMOTE_CONTROL_EL_FROM_GRID.Response message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_FROM_GRID_Acknowledge(REMOTE_CONTROL_EL_FROM_GRID.Acknowledge message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_FROM_GRID_ErrorResponse(REMOTE_CONTROL_EL_FROM_GRID.ErrorResponse message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_FROM_BUS_Response(REMOTE_CONTROL_EL_FROM_BUS.Response message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_FROM_BUS_Acknowledge(REMOTE_CONTROL_EL_FROM_BUS.Acknowledge message) throws ConversionException {
	}

	public void on_REMOTE_CONTROL_EL_FROM_BUS_ErrorResponse(REMOTE_CONTROL_EL_FROM_BUS.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_DCAC_DATA_Response(RT_DCAC_DATA.Response message) throws ConversionException {
	}

	public void on_RT_DCAC_DATA_Acknowledge(RT_DCAC_DATA.Acknowledge message) throws ConversionException {
	}

	public void on_RT_DCAC_DATA_ErrorResponse(RT_DCAC_DATA.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_BATTERY_DATA_Response(RT_BATTERY_DATA.Response message) throws ConversionException {
	}

	public void on_RT_BATTERY_DATA_Acknowledge(RT_BATTERY_DATA.Acknowledge message) throws ConversionException {
	}

	public void on_RT_BATTERY_DATA_ErrorResponse(RT_BATTERY_DATA.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_SOLAR_DATA_Response(RT_SOLAR_DATA.Response message) throws ConversionException {
	}

	public void on_RT_SOLAR_DATA_Acknowledge(RT_SOLAR_DATA.Acknowledge message) throws ConversionException {
	}

	public void on_RT_SOLAR_DATA_ErrorResponse(RT_SOLAR_DATA.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_PLATFORM_DATA_Response(RT_PLATFORM_DATA.Response message) throws ConversionException {
	}

	public void on_RT_PLATFORM_DATA_Acknowledge(RT_PLATFORM_DATA.Acknowledge message) throws ConversionException {
	}

	public void on_RT_PLATFORM_DATA_ErrorResponse(RT_PLATFORM_DATA.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_GRIDSENSOR_DATA_Response(RT_GRIDSENSOR_DATA.Response message) throws ConversionException {
	}

	public void on_RT_GRIDSENSOR_DATA_Acknowledge(RT_GRIDSENSOR_DATA.Acknowledge message) throws ConversionException {
	}

	public void on_RT_GRIDSENSOR_DATA_ErrorResponse(RT_GRIDSENSOR_DATA.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_GENSENSOR_DATA_Response(RT_GENSENSOR_DATA.Response message) throws ConversionException {
	}

	public void on_RT_GENSENSOR_DATA_Acknowledge(RT_GENSENSOR_DATA.Acknowledge message) throws ConversionException {
	}

	public void on_RT_GENSENSOR_DATA_ErrorResponse(RT_GENSENSOR_DATA.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_DCAC_ENERGIES_Response(RT_DCAC_ENERGIES.Response message) throws ConversionException {
	}

	public void on_RT_DCAC_ENERGIES_Acknowledge(RT_DCAC_ENERGIES.Acknowledge message) throws ConversionException {
	}

	public void on_RT_DCAC_ENERGIES_ErrorResponse(RT_DCAC_ENERGIES.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_BATTERY_ENERGIES_Response(RT_BATTERY_ENERGIES.Response message) throws ConversionException {
	}

	public void on_RT_BATTERY_ENERGIES_Acknowledge(RT_BATTERY_ENERGIES.Acknowledge message) throws ConversionException {
	}

	public void on_RT_BATTERY_ENERGIES_ErrorResponse(RT_BATTERY_ENERGIES.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_SOLAR_ENERGIES_Response(RT_SOLAR_ENERGIES.Response message) throws ConversionException {
	}

	public void on_RT_SOLAR_ENERGIES_Acknowledge(RT_SOLAR_ENERGIES.Acknowledge message) throws ConversionException {
	}

	public void on_RT_SOLAR_ENERGIES_ErrorResponse(RT_SOLAR_ENERGIES.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_PLATFORM_ENERGIES_Response(RT_PLATFORM_ENERGIES.Response message) throws ConversionException {
	}

	public void on_RT_PLATFORM_ENERGIES_Acknowledge(RT_PLATFORM_ENERGIES.Acknowledge message) throws ConversionException {
	}

	public void on_RT_PLATFORM_ENERGIES_ErrorResponse(RT_PLATFORM_ENERGIES.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_GRIDSENSOR_ENERGIES_Response(RT_GRIDSENSOR_ENERGIES.Response message) throws ConversionException {
	}

	public void on_RT_GRIDSENSOR_ENERGIES_Acknowledge(RT_GRIDSENSOR_ENERGIES.Acknowledge message) throws ConversionException {
	}

	public void on_RT_GRIDSENSOR_ENERGIES_ErrorResponse(RT_GRIDSENSOR_ENERGIES.ErrorResponse message) throws ConversionException {
	}

	public void on_RT_GENSENSOR_ENERGIES_Response(RT_GENSENSOR_ENERGIES.Response message) throws ConversionException {
	}

	public void on_RT_GENSENSOR_ENERGIES_Acknowledge(RT_GENSENSOR_ENERGIES.Acknowledge message) throws ConversionException {
	}

	public void on_RT_GENSENSOR_ENERGIES_ErrorResponse(RT_GENSENSOR_ENERGIES.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_FILL_TEST_ERROR_Acknowledge(DEBUG_FILL_TEST_ERROR.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_FILL_TEST_ERROR_ErrorResponse(DEBUG_FILL_TEST_ERROR.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_ON_COMMAND_ENABLED_Response(DEBUG_ON_COMMAND_ENABLED.Response message) throws ConversionException {
	}

	public void on_DEBUG_ON_COMMAND_ENABLED_Acknowledge(DEBUG_ON_COMMAND_ENABLED.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_ON_COMMAND_ENABLED_ErrorResponse(DEBUG_ON_COMMAND_ENABLED.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_FORCE_MODULE_OFF_Response(DEBUG_FORCE_MODULE_OFF.Response message) throws ConversionException {
	}

	public void on_DEBUG_FORCE_MODULE_OFF_Acknowledge(DEBUG_FORCE_MODULE_OFF.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_FORCE_MODULE_OFF_ErrorResponse(DEBUG_FORCE_MODULE_OFF.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_CAN_DL_Response(DEBUG_CAN_DL.Response message) throws ConversionException {
	}

	public void on_DEBUG_CAN_DL_Acknowledge(DEBUG_CAN_DL.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_CAN_DL_ErrorResponse(DEBUG_CAN_DL.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_OSDATA_Response(DEBUG_OSDATA.Response message) throws ConversionException {
	}

	public void on_DEBUG_OSDATA_Error(DEBUG_OSDATA.Error message) throws ConversionException {
	}

	public void on_DEBUG_OSDATA_Acknowledge(DEBUG_OSDATA.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_OSDATA_ErrorResponse(DEBUG_OSDATA.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_CLEAR_EEPROM_Acknowledge(DEBUG_CLEAR_EEPROM.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_CLEAR_EEPROM_ErrorResponse(DEBUG_CLEAR_EEPROM.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_STAND_ALONE_RETRY_TIME_Acknowledge(DEBUG_STAND_ALONE_RETRY_TIME.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_STAND_ALONE_RETRY_TIME_ErrorResponse(DEBUG_STAND_ALONE_RETRY_TIME.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_HARD_ERROR_Acknowledge(DEBUG_HARD_ERROR.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_HARD_ERROR_ErrorResponse(DEBUG_HARD_ERROR.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_GRID_STATE_Response(DEBUG_GRID_STATE.Response message) throws ConversionException {
	}

	public void on_DEBUG_GRID_STATE_Acknowledge(DEBUG_GRID_STATE.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_GRID_STATE_ErrorResponse(DEBUG_GRID_STATE.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_SCENARIO_STATE_Response(DEBUG_SCENARIO_STATE.Response message) throws ConversionException {
	}

	public void on_DEBUG_SCENARIO_STATE_Acknowledge(DEBUG_SCENARIO_STATE.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_SCENARIO_STATE_ErrorResponse(DEBUG_SCENARIO_STATE.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_VALUES_Response(DEBUG_VALUES.Response message) throws ConversionException {
	}

	public void on_DEBUG_VALUES_Acknowledge(DEBUG_VALUES.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_VALUES_ErrorResponse(DEBUG_VALUES.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_UART2_Response(DEBUG_UART2.Response message) throws ConversionException {
	}

	public void on_DEBUG_UART2_Acknowledge(DEBUG_UART2.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_UART2_ErrorResponse(DEBUG_UART2.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_GRID_TRIP_ENABLE_Acknowledge(DEBUG_GRID_TRIP_ENABLE.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_GRID_TRIP_ENABLE_ErrorResponse(DEBUG_GRID_TRIP_ENABLE.ErrorResponse message) throws ConversionException {
	}

	public void on_SYSTEM_MODULES_Response(SYSTEM_MODULES.Response message) throws ConversionException {
	}

	public void on_SYSTEM_MODULES_Acknowledge(SYSTEM_MODULES.Acknowledge message) throws ConversionException {
	}

	public void on_SYSTEM_MODULES_ErrorResponse(SYSTEM_MODULES.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_BATTERY_MODULE_ID_Response(FCONFIG_BATTERY_MODULE_ID.Response message) throws ConversionException {
	}

	public void on_FCONFIG_BATTERY_MODULE_ID_Acknowledge(FCONFIG_BATTERY_MODULE_ID.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_BATTERY_MODULE_ID_ErrorResponse(FCONFIG_BATTERY_MODULE_ID.ErrorResponse message) throws ConversionException {
	}

	public void on_SERVICE_CONFIG_DATE_BATT_Response(SERVICE_CONFIG_DATE_BATT.Response message) throws ConversionException {
	}

	public void on_SERVICE_CONFIG_DATE_BATT_Acknowledge(SERVICE_CONFIG_DATE_BATT.Acknowledge message) throws ConversionException {
	}

	public void on_SERVICE_CONFIG_DATE_BATT_ErrorResponse(SERVICE_CONFIG_DATE_BATT.ErrorResponse message) throws ConversionException {
	}

	public void on_FCONFIG_SUPPORTED_PACK_TYPES_Response(FCONFIG_SUPPORTED_PACK_TYPES.Response message) throws ConversionException {
	}

	public void on_FCONFIG_SUPPORTED_PACK_TYPES_Acknowledge(FCONFIG_SUPPORTED_PACK_TYPES.Acknowledge message) throws ConversionException {
	}

	public void on_FCONFIG_SUPPORTED_PACK_TYPES_ErrorResponse(FCONFIG_SUPPORTED_PACK_TYPES.ErrorResponse message) throws ConversionException {
	}

	public void on_DEBUG_VIRTUAL_LOAD_Acknowledge(DEBUG_VIRTUAL_LOAD.Acknowledge message) throws ConversionException {
	}

	public void on_DEBUG_VIRTUAL_LOAD_ErrorResponse(DEBUG_VIRTUAL_LOAD.ErrorResponse message) throws ConversionException {
	}

}
