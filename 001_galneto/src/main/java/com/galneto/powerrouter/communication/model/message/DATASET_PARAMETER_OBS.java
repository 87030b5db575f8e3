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
import com.galneto.powerrouter.communication.converter.ByteConverter;
import com.galneto.powerrouter.communication.converter.NumericConverter;
import com.galneto.powerrouter.communication.exceptions.ConversionException;
import com.galneto.powerrouter.communication.utils.ValueType;
import com.galneto.powerrouter.communication.validator.MinMaxValidator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DATASET_PARAMETER_OBS {

	/**
	 * One CommandDef is shared by all message classes in this file. Each class attaches its own
	 * MessageDef to it from its static initializer.
	 */
	public static CommandDef command = new CommandDef(21248, "USB_DATASET_PARAMETER_OBS");
	private static final Logger logger = LoggerFactory.getLogger(DATASET_PARAMETER_OBS.class);

	/**
	 * This contains the constructors and getters/setters for message
	 * USB_SEND_REQ_DATA_CHANGE (Dataset Parameter Obs)
	 * 
	 * Target enables transmission of parameter
	 */
	public static class Change extends PowerRouterMessageWithResponse<DATASET_PARAMETER_OBS.Acknowledge> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_SEND_REQ_DATA_CHANGE);
		/**
		 * No validator is attached (null), so the ranges in the Javadoc are not checked by this
		 * definition. A value is limited only by what NumericConverter accepts for UINT8_T.
		 */
		public static AttributeDef<Long> ModuleId = new AttributeDef<Long>("ModuleId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			// Each addAttribute block follows its field because Java runs static initializers in
			// source order, and a static block may not read a field declared below it. The
			// attributes are therefore added to messageDef in declaration order, and moving a
			// field moves its attribute in that order.
			messageDef.addAttribute(ModuleId);
		}
		public static AttributeDef<Long> DatasetId = new AttributeDef<Long>("DatasetId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(DatasetId);
		}
		public static AttributeDef<Long> ParameterId = new AttributeDef<Long>("ParameterId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(ParameterId);
		}
		public static AttributeDef<Long> ParameterType = new AttributeDef<Long>("ParameterType", ValueType.UINT8_T,
				null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(ParameterType);
		}
		/**
		 * Data uses ByteConverter instead of NumericConverter, and its getter and setter work with
		 * byte[] rather than Long.
		 */
		public static AttributeDef<byte[]> Data = new AttributeDef<byte[]>("Data", ValueType.UINT8_T, null,
				new ByteConverter(), null, "", "");
		static {
			messageDef.addAttribute(Data);
		}
		static {
			// This block runs only when Change is first initialized, because nested classes load
			// on first use. Until then command holds no USB_SEND_REQ_DATA_CHANGE definition. It
			// comes after every attribute block, so messageDef is complete when it is handed over.
			command.setUsbSendReqDataChange(messageDef);
		}

		/**
		 * Creates a Change Message
		 * 
		 * Target enables transmission of parameter
		 * 
		 * @param interfaceVersion
		 *            If null, it will use the default interfaceversion
		 */
		public Change(InterfaceVersionNumber interfaceVersion) {
			super(interfaceVersion, messageDef);
		}

		/**
		 * Creates a Change Message with the default interfaceVersion
		 * 
		 * Target enables transmission of parameter
		 * 
		 */
		public Change() {
			super(messageDef);
		}

		/**
		 * Creates a Change with the default interfacversion and the given
		 * attributes set.
		 * 
		 * Target enables transmission of parameter
		 * 
		 * @param ModuleId
		 *            Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2
		 *            and PD2 Battery Module: 16-17 on MFB1 Filter Board: 64-65
		 *            on PD2 MPPT Module: 128, 129, 130 on MPPTx Cabinet EDP:
		 *            254 on MFB1 CAN: 126 on MFB1, internal modules of PRx
		 *            panel: 16-28, (remote) CAN modules: 32+RemoteNodeId (on
		 *            PDx network) PD24/UPS: 2 on PR24/PR2 Note: No positive.
		 *            The normal message from the PR2 will come through the eMMC
		 *            DatasetId even if the module id is set to be 1.
		 * @param DatasetId
		 *            Dataset index number (Range: 0-254) Index.DatasetId==254
		 *            (DatasetId.MAX) means no index selected.
		 * @param ParameterId
		 *            Parameter for dataset
		 * @param ParameterType
		 *            Parameter type: DatasetParameterObs.Type
		 * @param Data
		 *            For writing parameters. Requires right Length for that
		 *            parameter
		 */
		public Change(Long ModuleId, Long DatasetId, Long ParameterId, Long ParameterType, byte[] Data) {
			// this() must come first and gives the default interface version. Null arguments are
			// skipped by the setters, so those fields stay empty.
			this();
			setModuleId(ModuleId);
			setDatasetId(DatasetId);
			setParameterId(ParameterId);
			setParameterType(ParameterType);
			setData(Data);
		}

		/**
		 * Creates a Change with the given interfacversion and given attributes
		 * set.
		 * 
		 * Target enables transmission of parameter
		 * 
		 * @param interfaceVersion
		 *            If null, it will use the default interfaceversion
		 * @param ModuleId
		 *            Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2
		 *            and PD2 Battery Module: 16-17 on MFB1 Filter Board: 64-65
		 *            on PD2 MPPT Module: 128, 129, 130 on MPPTx Cabinet EDP:
		 *            254 on MFB1 CAN: 126 on MFB1, internal modules of PRx
		 *            panel: 16-28, (remote) CAN modules: 32+RemoteNodeId (on
		 *            PDx network) PD24/UPS: 2 on PR24/PR2 Note: No positive.
		 *            The normal message from the PR2 will come through the eMMC
		 *            DatasetId even if the module id is set to be 1.
		 * @param DatasetId
		 *            Dataset index number (Range: 0-254) Index.DatasetId==254
		 *            (DatasetId.MAX) means no index selected.
		 * @param ParameterId
		 *            Parameter for dataset
		 * @param ParameterType
		 *            Parameter type: DatasetParameterObs.Type
		 * @param Data
		 *            For writing parameters. Requires right Length for that
		 *            parameter
		 */
		public Change(InterfaceVersionNumber interfaceVersion, Long ModuleId, Long DatasetId, Long ParameterId,
				Long ParameterType, byte[] Data) {
			// interfaceVersion is passed on unchanged, including null. The setters then fill
			// fields in the same order as the other constructor.
			super(interfaceVersion, messageDef);
			setModuleId(ModuleId);
			setDatasetId(DatasetId);
			setParameterId(ParameterId);
			setParameterType(ParameterType);
			setData(Data);
		}

		/**
		 * Parses a byte array response and returns the parsed message, an
		 * Acknowledge
		 */
		@Override
		public DATASET_PARAMETER_OBS.Acknowledge parseResponse(byte[] bytes) throws ParsingException {
			try {
				// Replies are tried as Acknowledge first, then ErrorResponse, then Error, and the
				// first parse that does not throw wins. ErrorResponse and Error both use the
				// USB_ERROR message type and each hold one UINT8_T field, so swapping the two
				// inner attempts changes which class an error reply is read as.
				return Acknowledge.parse(this.getVersion(), bytes);
			} catch (ParsingException t) {
				// An error reply still comes back as an Acknowledge, with the parsed error
				// attached through setErrorMessage. Callers must check for that error and cannot
				// rely on an exception. This wrapper is built with the default interface version,
				// not with getVersion().
				Acknowledge message;
				try {
					ErrorResponse errorMessage = ErrorResponse.parse(this.getVersion(), bytes);
					message = new Acknowledge();
					message.setErrorMessage(errorMessage);
					return message;
				} catch (ParsingException t2) {
					// If this last parse also fails, its ParsingException leaves the method. The
					// exceptions from the Acknowledge and ErrorResponse attempts are dropped, so
					// only the Error failure is seen.
					Error error = Error.parse(this.getVersion(), bytes);
					message = new Acknowledge();
					message.setErrorMessage(error);
					return message;
				}
			}
		}

		/**
		 * Parses a byte array to create a Change
		 * 
		 * Target enables transmission of parameter
		 * 
		 * @param interfaceVersion
		 *            If null, it will use valid version for deciding the right
		 *            values, which may be older than the most recent defined
		 * @param bytes
		 *            to parse
		 * @return A new message with filled in fields set from byte array
		 * @throws ParsingException
		 *             If the parsing goes into an exception.
		 */
		public static DATASET_PARAMETER_OBS.Change parse(InterfaceVersionNumber interfaceVersion, byte[] bytes)
				throws ParsingException {

			// The message is created with the given version before fromBytes, so decoding uses
			// that version, or the fallback when it is null.
			DATASET_PARAMETER_OBS.Change message = new DATASET_PARAMETER_OBS.Change(interfaceVersion);
			// Any ParsingException from fromBytes propagates, and no partly filled message is
			// returned.
			message.fromBytes(bytes);
			return message;
		}

		/**
		 * ModuleId
		 * 
		 * Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2 and PD2
		 * Battery Module: 16-17 on MFB1 Filter Board: 64-65 on PD2 MPPT Module:
		 * 128, 129, 130 on MPPTx Cabinet EDP: 254 on MFB1 CAN: 126 on MFB1,
		 * internal modules of PRx panel: 16-28, (remote) CAN modules:
		 * 32+RemoteNodeId (on PDx network) PD24/UPS: 2 on PR24/PR2 Note: No
		 * positive. The normal message from the PR2 will come through the eMMC
		 * DatasetId even if the module id is set to be 1.
		 *
		 * @return Range: [0 - 126] and Stepsize: 1 and unit: (empty)
		 */
		public Long getModuleId() {
			// Returns null both when the message has no such attribute and when it holds no value.
			// Null therefore does not tell the two cases apart.
			Attribute att = this.getAttribute("ModuleId");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				// The cast to Long relies on NumericConverter returning a Long for UINT8_T.
				return (Long) ModuleId.getConverter().toJavaValue(att.getValue(), ModuleId.getType());
			} catch (ConversionException exception) {
				// A ConversionException is wrapped in an unchecked IllegalStateException, so
				// getters declare no checked exception.
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * ModuleId
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2 and PD2
		 * Battery Module: 16-17 on MFB1 Filter Board: 64-65 on PD2 MPPT Module:
		 * 128, 129, 130 on MPPTx Cabinet EDP: 254 on MFB1 CAN: 126 on MFB1,
		 * internal modules of PRx panel: 16-28, (remote) CAN modules:
		 * 32+RemoteNodeId (on PDx network) PD24/UPS: 2 on PR24/PR2 Note: No
		 * positive. The normal message from the PR2 will come through the eMMC
		 * DatasetId even if the module id is set to be 1.
		 * 
		 * @param ModuleId
		 *            Range: [0 - 126] and Stepsize: 1 and unit: (empty)
		 */
		public void setModuleId(Long ModuleId) {
			// A null argument is ignored and leaves any earlier value in place, so a field cannot
			// be cleared through this setter. If the message has no such attribute, nothing
			// happens either.
			if (null != ModuleId && null != this.getAttribute("ModuleId")) {
				try {
					// The qualifier Change.ModuleId is required because the parameter ModuleId
					// shadows the static AttributeDef. The bare name would be the Long argument,
					// which has no getConverter.
					this.getAttribute("ModuleId")
							.setValue(Change.ModuleId.getConverter()
									.fromJavaValue(ModuleId, Change.ModuleId.getType()));
				} catch (ConversionException exception) {
					// Conversion failures surface as IllegalStateException, including from the
					// constructors that call this setter.
					throw new IllegalStateException("Error occurred during conversion of " + ModuleId, exception);
				}
			}
		}

		/**
		 * DatasetId
		 * 
		 * Dataset index number (Range: 0-254) Index.DatasetId==254
		 * (DatasetId.MAX) means no index selected.
		 *
		 * @return Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public Long getDatasetId() {
			Attribute att = this.getAttribute("DatasetId");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) DatasetId.getConverter().toJavaValue(att.getValue(), DatasetId.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * DatasetId
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Dataset index number (Range: 0-254) Index.DatasetId==254
		 * (DatasetId.MAX) means no index selected.
		 * 
		 * @param DatasetId
		 *            Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public void setDatasetId(Long DatasetId) {
			if (null != DatasetId && null != this.getAttribute("DatasetId")) {
				try {
					this.getAttribute("DatasetId")
							.setValue(Change.DatasetId.getConverter()
									.fromJavaValue(DatasetId, Change.DatasetId.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + DatasetId, exception);
				}
			}
		}

		/**
		 * ParameterId
		 * 
		 * Parameter for dataset
		 *
		 * @return Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public Long getParameterId() {
			Attribute att = this.getAttribute("ParameterId");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) ParameterId.getConverter().toJavaValue(att.getValue(), ParameterId.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * ParameterId
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Parameter for dataset
		 * 
		 * @param ParameterId
		 *            Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public void setParameterId(Long ParameterId) {
			if (null != ParameterId && null != this.getAttribute("ParameterId")) {
				try {
					this.getAttribute("ParameterId")
							.setValue(Change.ParameterId.getConverter().fromJavaValue(
									ParameterId, Change.ParameterId.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + ParameterId, exception);
				}
			}
		}

		/**
		 * ParameterType
		 * 
		 * Parameter type: DatasetParameterObs.Type
		 *
		 * @return Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public Long getParameterType() {
			Attribute att = this.getAttribute("ParameterType");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) ParameterType.getConverter().toJavaValue(att.getValue(), ParameterType.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * ParameterType
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Parameter type: DatasetParameterObs.Type
		 * 
		 * @param ParameterType
		 *            Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public void setParameterType(Long ParameterType) {
			if (null != ParameterType && null != this.getAttribute("ParameterType")) {
				try {
					this.getAttribute("ParameterType")
							.setValue(Change.ParameterType.getConverter().fromJavaValue(
									ParameterType, Change.ParameterType.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + ParameterType, exception);
				}
			}
		}

		/**
		 * Data
		 * 
		 * For writing parameters. Requires right Length for that parameter
		 *
		 * @return (empty) and Stepsize: 1 and unit: (empty)
		 */
		public byte[] getData() {
			Attribute att = this.getAttribute("Data");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				// The cast to byte[] relies on ByteConverter returning a byte array.
				return (byte[]) Data.getConverter().toJavaValue(att.getValue(), Data.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * Data
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * For writing parameters. Requires right Length for that parameter
		 * 
		 * @param Data
		 *            (empty) and Stepsize: 1 and unit: (empty)
		 */
		public void setData(byte[] Data) {
			// A null array is skipped, so the Data attribute stays empty and getData keeps
			// returning null.
			if (null != Data && null != this.getAttribute("Data")) {
				try {
					this.getAttribute("Data").setValue(
							Change.Data.getConverter().fromJavaValue(Data, Change.Data.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + Data, exception);
				}
			}
		}

	}

	/**
	 * This contains the constructors and getters/setters for message
	 * USB_REQUEST_DATA (Dataset Parameter Obs)
	 * 
	 * Request parameter data
	 */
	public static class Request extends PowerRouterMessageWithResponse<DATASET_PARAMETER_OBS.Response> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_REQUEST_DATA);
		public static AttributeDef<Long> ModuleId = new AttributeDef<Long>("ModuleId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			// Request adds ModuleId, DatasetId, ParameterId, ParameterType and then Length in
			// source order. Keep each field and its block together when reordering.
			messageDef.addAttribute(ModuleId);
		}
		public static AttributeDef<Long> DatasetId = new AttributeDef<Long>("DatasetId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(DatasetId);
		}
		public static AttributeDef<Long> ParameterId = new AttributeDef<Long>("ParameterId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(ParameterId);
		}
		public static AttributeDef<Long> ParameterType = new AttributeDef<Long>("ParameterType", ValueType.UINT8_T,
				null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(ParameterType);
		}
		/**
		 * Request carries Length where Change and Response carry Data. Only the size of the wanted
		 * parameter is sent, and the bytes come back in Response.Data.
		 */
		public static AttributeDef<Long> Length = new AttributeDef<Long>("Length", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(Length);
		}
		static {
			// Registers the USB_REQUEST_DATA definition on the shared command only once Request is
			// initialized, after all five attributes have been added.
			command.setUsbRequestData(messageDef);
		}

		/**
		 * Creates a Request Message
		 * 
		 * Request parameter data
		 * 
		 * @param interfaceVersion
		 *            If null, it will use the default interfaceversion
		 */
		public Request(InterfaceVersionNumber interfaceVersion) {
			super(interfaceVersion, messageDef);
		}

		/**
		 * Creates a Request Message with the default interfaceVersion
		 * 
		 * Request parameter data
		 * 
		 */
		public Request() {
			super(messageDef);
		}

		/**
		 * Creates a Request with the default interfacversion and the given
		 * attributes set.
		 * 
		 * Request parameter data
		 * 
		 * @param ModuleId
		 *            Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2
		 *            and PD2 Battery Module: 16-17 on MFB1 Filter Board: 64-65
		 *            on PD2 MPPT Module: 128, 129, 130 on MPPTx Cabinet EDP:
		 *            254 on MFB1 CAN: 126 on MFB1, internal modules of PRx
		 *            panel: 16-28, (remote) CAN modules: 32+RemoteNodeId (on
		 *            PDx network) PD24/UPS: 2 on PR24/PR2 Note: No positive.
		 *            The normal message from the PR2 will come through the eMMC
		 *            DatasetId even if the module id is set to be 1.
		 * @param DatasetId
		 *            Dataset index number (Range: 0-254) Index.DatasetId==254
		 *            (DatasetId.MAX) means no index selected.
		 * @param ParameterId
		 *            Parameter for dataset
		 * @param ParameterType
		 *            Parameter type: DatasetParameterObs.Type
		 * @param Length
		 *            Length of parameter data [byte]
		 */
		public Request(Long ModuleId, Long DatasetId, Long ParameterId, Long ParameterType, Long Length) {
			// Delegates to the no-argument constructor for the default version, then sets each
			// non-null field.
			this();
			setModuleId(ModuleId);
			setDatasetId(DatasetId);
			setParameterId(ParameterId);
			setParameterType(ParameterType);
			setLength(Length);
		}

		/**
		 * Creates a Request with the given interfacversion and given attributes
		 * set.
		 * 
		 * Request parameter data
		 * 
		 * @param interfaceVersion
		 *            If null, it will use the default interfaceversion
		 * @param ModuleId
		 *            Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2
		 *            and PD2 Battery Module: 16-17 on MFB1 Filter Board: 64-65
		 *            on PD2 MPPT Module: 128, 129, 130 on MPPTx Cabinet EDP:
		 *            254 on MFB1 CAN: 126 on MFB1, internal modules of PRx
		 *            panel: 16-28, (remote) CAN modules: 32+RemoteNodeId (on
		 *            PDx network) PD24/UPS: 2 on PR24/PR2 Note: No positive.
		 *            The normal message from the PR2 will come through the eMMC
		 *            DatasetId even if the module id is set to be 1.
		 * @param DatasetId
		 *            Dataset index number (Range: 0-254) Index.DatasetId==254
		 *            (DatasetId.MAX) means no index selected.
		 * @param ParameterId
		 *            Parameter for dataset
		 * @param ParameterType
		 *            Parameter type: DatasetParameterObs.Type
		 * @param Length
		 *            Length of parameter data [byte]
		 */
		public Request(InterfaceVersionNumber interfaceVersion, Long ModuleId, Long DatasetId, Long ParameterId,
				Long ParameterType, Long Length) {
			super(interfaceVersion, messageDef);
			setModuleId(ModuleId);
			setDatasetId(DatasetId);
			setParameterId(ParameterId);
			setParameterType(ParameterType);
			setLength(Length);
		}

		/**
		 * Parses a byte array response and returns the parsed message, an
		 * Response
		 */
		@Override
		public DATASET_PARAMETER_OBS.Response parseResponse(byte[] bytes) throws ParsingException {
			try {
				// Same fallback chain as Change.parseResponse, but a successful reply here is a
				// Response carrying data. ErrorResponse is tried before Error, and the two share
				// the USB_ERROR type.
				return Response.parse(this.getVersion(), bytes);
			} catch (ParsingException t) {
				Response message;
				try {
					ErrorResponse errorMessage = ErrorResponse.parse(this.getVersion(), bytes);
					// An error reply is returned as an empty Response with the error attached,
					// built with the default interface version rather than getVersion(). Its data
					// getters then return null.
					message = new Response();
					message.setErrorMessage(errorMessage);
					return message;
				} catch (ParsingException t2) {
					// A ParsingException from this last attempt propagates; the earlier ones are
					// discarded.
					Error error = Error.parse(this.getVersion(), bytes);
					message = new Response();
					message.setErrorMessage(error);
					return message;
				}
			}
		}

		/**
		 * Parses a byte array to create a Request
		 * 
		 * Request parameter data
		 * 
		 * @param interfaceVersion
		 *            If null, it will use valid version for deciding the right
		 *            values, which may be older than the most recent defined
		 * @param bytes
		 *            to parse
		 * @return A new message with filled in fields set from byte array
		 * @throws ParsingException
		 *             If the parsing goes into an exception.
		 */
		public static DATASET_PARAMETER_OBS.Request parse(InterfaceVersionNumber interfaceVersion, byte[] bytes)
				throws ParsingException {

			// The version is bound before decoding; a null version is passed through to the
			// constructor.
			DATASET_PARAMETER_OBS.Request message = new DATASET_PARAMETER_OBS.Request(interfaceVersion);
			message.fromBytes(bytes);
			return message;
		}

		/**
		 * ModuleId
		 * 
		 * Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2 and PD2
		 * Battery Module: 16-17 on MFB1 Filter Board: 64-65 on PD2 MPPT Module:
		 * 128, 129, 130 on MPPTx Cabinet EDP: 254 on MFB1 CAN: 126 on MFB1,
		 * internal modules of PRx panel: 16-28, (remote) CAN modules:
		 * 32+RemoteNodeId (on PDx network) PD24/UPS: 2 on PR24/PR2 Note: No
		 * positive. The normal message from the PR2 will come through the eMMC
		 * DatasetId even if the module id is set to be 1.
		 *
		 * @return Range: [0 - 126] and Stepsize: 1 and unit: (empty)
		 */
		public Long getModuleId() {
			Attribute att = this.getAttribute("ModuleId");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) ModuleId.getConverter().toJavaValue(att.getValue(), ModuleId.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * ModuleId
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2 and PD2
		 * Battery Module: 16-17 on MFB1 Filter Board: 64-65 on PD2 MPPT Module:
		 * 128, 129, 130 on MPPTx Cabinet EDP: 254 on MFB1 CAN: 126 on MFB1,
		 * internal modules of PRx panel: 16-28, (remote) CAN modules:
		 * 32+RemoteNodeId (on PDx network) PD24/UPS: 2 on PR24/PR2 Note: No
		 * positive. The normal message from the PR2 will come through the eMMC
		 * DatasetId even if the module id is set to be 1.
		 * 
		 * @param ModuleId
		 *            Range: [0 - 126] and Stepsize: 1 and unit: (empty)
		 */
		public void setModuleId(Long ModuleId) {
			if (null != ModuleId && null != this.getAttribute("ModuleId")) {
				try {
					// Request.ModuleId is qualified for the same reason: the parameter shadows the
					// static field of the same name.
					this.getAttribute("ModuleId")
							.setValue(Request.ModuleId.getConverter()
									.fromJavaValue(ModuleId, Request.ModuleId.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + ModuleId, exception);
				}
			}
		}

		/**
		 * DatasetId
		 * 
		 * Dataset index number (Range: 0-254) Index.DatasetId==254
		 * (DatasetId.MAX) means no index selected.
		 *
		 * @return Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public Long getDatasetId() {
			Attribute att = this.getAttribute("DatasetId");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) DatasetId.getConverter().toJavaValue(att.getValue(), DatasetId.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * DatasetId
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Dataset index number (Range: 0-254) Index.DatasetId==254
		 * (DatasetId.MAX) means no index selected.
		 * 
		 * @param DatasetId
		 *            Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public void setDatasetId(Long DatasetId) {
			if (null != DatasetId && null != this.getAttribute("DatasetId")) {
				try {
					this.getAttribute("DatasetId")
							.setValue(Request.DatasetId.getConverter()
									.fromJavaValue(DatasetId, Request.DatasetId.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + DatasetId, exception);
				}
			}
		}

		/**
		 * ParameterId
		 * 
		 * Parameter for dataset
		 *
		 * @return Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public Long getParameterId() {
			Attribute att = this.getAttribute("ParameterId");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) ParameterId.getConverter().toJavaValue(att.getValue(), ParameterId.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * ParameterId
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Parameter for dataset
		 * 
		 * @param ParameterId
		 *            Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public void setParameterId(Long ParameterId) {
			if (null != ParameterId && null != this.getAttribute("ParameterId")) {
				try {
					this.getAttribute("ParameterId")
							.setValue(Request.ParameterId.getConverter().fromJavaValue(
									ParameterId, Request.ParameterId.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + ParameterId, exception);
				}
			}
		}

		/**
		 * ParameterType
		 * 
		 * Parameter type: DatasetParameterObs.Type
		 *
		 * @return Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public Long getParameterType() {
			Attribute att = this.getAttribute("ParameterType");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) ParameterType.getConverter().toJavaValue(att.getValue(), ParameterType.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * ParameterType
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Parameter type: DatasetParameterObs.Type
		 * 
		 * @param ParameterType
		 *            Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public void setParameterType(Long ParameterType) {
			if (null != ParameterType && null != this.getAttribute("ParameterType")) {
				try {
					this.getAttribute("ParameterType")
							.setValue(Request.ParameterType.getConverter().fromJavaValue(
									ParameterType, Request.ParameterType.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + ParameterType, exception);
				}
			}
		}

		/**
		 * Length
		 * 
		 * Length of parameter data [byte]
		 *
		 * @return Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public Long getLength() {
			Attribute att = this.getAttribute("Length");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) Length.getConverter().toJavaValue(att.getValue(), Length.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * Length
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Length of parameter data [byte]
		 * 
		 * @param Length
		 *            Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public void setLength(Long Length) {
			if (null != Length && null != this.getAttribute("Length")) {
				try {
					this.getAttribute("Length")
							.setValue(Request.Length.getConverter()
									.fromJavaValue(Length, Request.Length.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + Length, exception);
				}
			}
		}

	}

	/**
	 * This contains the constructors and getters/setters for message
	 * USB_DATA_RESPONSE (Dataset Parameter Obs)
	 * 
	 * Requested parameter data
	 */
	public static class Response extends PowerRouterMessageWithError<PowerRouterMessage> {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_DATA_RESPONSE);
		public static AttributeDef<Long> ModuleId = new AttributeDef<Long>("ModuleId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			// Response adds the same five attributes as Change, in the same order.
			messageDef.addAttribute(ModuleId);
		}
		public static AttributeDef<Long> DatasetId = new AttributeDef<Long>("DatasetId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(DatasetId);
		}
		public static AttributeDef<Long> ParameterId = new AttributeDef<Long>("ParameterId", ValueType.UINT8_T, null,
				new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(ParameterId);
		}
		public static AttributeDef<Long> ParameterType = new AttributeDef<Long>("ParameterType", ValueType.UINT8_T,
				null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(ParameterType);
		}
		/**
		 * Response.Data holds the requested parameter bytes. It reads through ByteConverter as
		 * byte[].
		 */
		public static AttributeDef<byte[]> Data = new AttributeDef<byte[]>("Data", ValueType.UINT8_T, null,
				new ByteConverter(), null, "", "");
		static {
			messageDef.addAttribute(Data);
		}
		static {
			// Response registers itself as the USB_DATA_RESPONSE definition when it is first
			// initialized. Until then command has nothing for that type.
			command.setUsbDataResponse(messageDef);
		}

		/**
		 * Creates a Response Message
		 * 
		 * Requested parameter data
		 * 
		 * @param interfaceVersion
		 *            If null, it will use the default interfaceversion
		 */
		public Response(InterfaceVersionNumber interfaceVersion) {
			super(interfaceVersion, messageDef);
		}

		/**
		 * Creates a Response Message with the default interfaceVersion
		 * 
		 * Requested parameter data
		 * 
		 */
		public Response() {
			super(messageDef);
		}

		/**
		 * Creates a Response with the default interfacversion and the given
		 * attributes set.
		 * 
		 * Requested parameter data
		 * 
		 * @param ModuleId
		 *            Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2
		 *            and PD2 Battery Module: 16-17 on MFB1 Filter Board: 64-65
		 *            on PD2 MPPT Module: 128, 129, 130 on MPPTx Cabinet EDP:
		 *            254 on MFB1 CAN: 126 on MFB1, internal modules of PRx
		 *            panel: 16-28, (remote) CAN modules: 32+RemoteNodeId (on
		 *            PDx network) PD24/UPS: 2 on PR24/PR2 Note: No positive.
		 *            The normal message from the PR2 will come through the eMMC
		 *            DatasetId even if the module id is set to be 1.
		 * @param DatasetId
		 *            Dataset index number (Range: 0-254) Index.DatasetId==254
		 *            (DatasetId.MAX) means no index selected.
		 * @param ParameterId
		 *            Parameter for dataset
		 * @param ParameterType
		 *            Parameter type: DatasetParameterObs.Type
		 * @param Data
		 *            For writing parameters. Requires right Length for that
		 *            parameter
		 */
		public Response(Long ModuleId, Long DatasetId, Long ParameterId, Long ParameterType, byte[] Data) {
			this();
			setModuleId(ModuleId);
			setDatasetId(DatasetId);
			setParameterId(ParameterId);
			setParameterType(ParameterType);
			setData(Data);
		}

		/**
		 * Creates a Response with the given interfacversion and given
		 * attributes set.
		 * 
		 * Requested parameter data
		 * 
		 * @param interfaceVersion
		 *            If null, it will use the default interfaceversion
		 * @param ModuleId
		 *            Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2
		 *            and PD2 Battery Module: 16-17 on MFB1 Filter Board: 64-65
		 *            on PD2 MPPT Module: 128, 129, 130 on MPPTx Cabinet EDP:
		 *            254 on MFB1 CAN: 126 on MFB1, internal modules of PRx
		 *            panel: 16-28, (remote) CAN modules: 32+RemoteNodeId (on
		 *            PDx network) PD24/UPS: 2 on PR24/PR2 Note: No positive.
		 *            The normal message from the PR2 will come through the eMMC
		 *            DatasetId even if the module id is set to be 1.
		 * @param DatasetId
		 *            Dataset index number (Range: 0-254) Index.DatasetId==254
		 *            (DatasetId.MAX) means no index selected.
		 * @param ParameterId
		 *            Parameter for dataset
		 * @param ParameterType
		 *            Parameter type: DatasetParameterObs.Type
		 * @param Data
		 *            For writing parameters. Requires right Length for that
		 *            parameter
		 */
		public Response(InterfaceVersionNumber interfaceVersion, Long ModuleId, Long DatasetId, Long ParameterId,
				Long ParameterType, byte[] Data) {
			super(interfaceVersion, messageDef);
			setModuleId(ModuleId);
			setDatasetId(DatasetId);
			setParameterId(ParameterId);
			setParameterType(ParameterType);
			setData(Data);
		}

		/**
		 * Parses a byte array to create a Response
		 * 
		 * Requested parameter data
		 * 
		 * @param interfaceVersion
		 *            If null, it will use valid version for deciding the right
		 *            values, which may be older than the most recent defined
		 * @param bytes
		 *            to parse
		 * @return A new message with filled in fields set from byte array
		 * @throws ParsingException
		 *             If the parsing goes into an exception.
		 */
		public static DATASET_PARAMETER_OBS.Response parse(InterfaceVersionNumber interfaceVersion, byte[] bytes)
				throws ParsingException {

			// Used first by Request.parseResponse. A ParsingException here makes that method fall
			// back to the error types.
			DATASET_PARAMETER_OBS.Response message = new DATASET_PARAMETER_OBS.Response(interfaceVersion);
			message.fromBytes(bytes);
			return message;
		}

		/**
		 * ModuleId
		 * 
		 * Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2 and PD2
		 * Battery Module: 16-17 on MFB1 Filter Board: 64-65 on PD2 MPPT Module:
		 * 128, 129, 130 on MPPTx Cabinet EDP: 254 on MFB1 CAN: 126 on MFB1,
		 * internal modules of PRx panel: 16-28, (remote) CAN modules:
		 * 32+RemoteNodeId (on PDx network) PD24/UPS: 2 on PR24/PR2 Note: No
		 * positive. The normal message from the PR2 will come through the eMMC
		 * DatasetId even if the module id is set to be 1.
		 *
		 * @return Range: [0 - 126] and Stepsize: 1 and unit: (empty)
		 */
		public Long getModuleId() {
			Attribute att = this.getAttribute("ModuleId");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) ModuleId.getConverter().toJavaValue(att.getValue(), ModuleId.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * ModuleId
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Module index number (Range: 0-126) eMMC: 0-1 on PD24/PR2 and PD2
		 * Battery Module: 16-17 on MFB1 Filter Board: 64-65 on PD2 MPPT Module:
		 * 128, 129, 130 on MPPTx Cabinet EDP: 254 on MFB1 CAN: 126 on MFB1,
		 * internal modules of PRx panel: 16-28, (remote) CAN modules:
		 * 32+RemoteNodeId (on PDx network) PD24/UPS: 2 on PR24/PR2 Note: No
		 * positive. The normal message from the PR2 will come through the eMMC
		 * DatasetId even if the module id is set to be 1.
		 * 
		 * @param ModuleId
		 *            Range: [0 - 126] and Stepsize: 1 and unit: (empty)
		 */
		public void setModuleId(Long ModuleId) {
			if (null != ModuleId && null != this.getAttribute("ModuleId")) {
				try {
					// Response.ModuleId must stay qualified, since the parameter of the same name
					// hides the static AttributeDef inside this method.
					this.getAttribute("ModuleId")
							.setValue(Response.ModuleId.getConverter()
									.fromJavaValue(ModuleId, Response.ModuleId.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + ModuleId, exception);
				}
			}
		}

		/**
		 * DatasetId
		 * 
		 * Dataset index number (Range: 0-254) Index.DatasetId==254
		 * (DatasetId.MAX) means no index selected.
		 *
		 * @return Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public Long getDatasetId() {
			Attribute att = this.getAttribute("DatasetId");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) DatasetId.getConverter().toJavaValue(att.getValue(), DatasetId.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * DatasetId
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Dataset index number (Range: 0-254) Index.DatasetId==254
		 * (DatasetId.MAX) means no index selected.
		 * 
		 * @param DatasetId
		 *            Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public void setDatasetId(Long DatasetId) {
			if (null != DatasetId && null != this.getAttribute("DatasetId")) {
				try {
					this.getAttribute("DatasetId")
							.setValue(Response.DatasetId.getConverter()
									.fromJavaValue(DatasetId, Response.DatasetId.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + DatasetId, exception);
				}
			}
		}

		/**
		 * ParameterId
		 * 
		 * Parameter for dataset
		 *
		 * @return Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public Long getParameterId() {
			Attribute att = this.getAttribute("ParameterId");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) ParameterId.getConverter().toJavaValue(att.getValue(), ParameterId.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * ParameterId
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Parameter for dataset
		 * 
		 * @param ParameterId
		 *            Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public void setParameterId(Long ParameterId) {
			if (null != ParameterId && null != this.getAttribute("ParameterId")) {
				try {
					this.getAttribute("ParameterId")
							.setValue(Response.ParameterId.getConverter().fromJavaValue(
									ParameterId, Response.ParameterId.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + ParameterId, exception);
				}
			}
		}

		/**
		 * ParameterType
		 * 
		 * Parameter type: DatasetParameterObs.Type
		 *
		 * @return Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public Long getParameterType() {
			Attribute att = this.getAttribute("ParameterType");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) ParameterType.getConverter().toJavaValue(att.getValue(), ParameterType.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * ParameterType
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Parameter type: DatasetParameterObs.Type
		 * 
		 * @param ParameterType
		 *            Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public void setParameterType(Long ParameterType) {
			if (null != ParameterType && null != this.getAttribute("ParameterType")) {
				try {
					this.getAttribute("ParameterType")
							.setValue(Response.ParameterType.getConverter().fromJavaValue(
									ParameterType, Response.ParameterType.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + ParameterType, exception);
				}
			}
		}

		/**
		 * Data
		 * 
		 * For writing parameters. Requires right Length for that parameter
		 *
		 * @return (empty) and Stepsize: 1 and unit: (empty)
		 */
		public byte[] getData() {
			Attribute att = this.getAttribute("Data");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (byte[]) Data.getConverter().toJavaValue(att.getValue(), Data.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * Data
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * For writing parameters. Requires right Length for that parameter
		 * 
		 * @param Data
		 *            (empty) and Stepsize: 1 and unit: (empty)
		 */
		public void setData(byte[] Data) {
			if (null != Data && null != this.getAttribute("Data")) {
				try {
					this.getAttribute("Data").setValue(
							Response.Data.getConverter().fromJavaValue(Data, Response.Data.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + Data, exception);
				}
			}
		}

	}

	/**
	 * This contains the constructors and getters/setters for message USB_ERROR
	 * (Dataset Parameter Obs)
	 * 
	 * This message is sent if the target has problem to process the messages
	 * sent by the master. The meaning of received data is twisted or misleading
	 * or data cannot be decoded/used in any other (structured?) way. The USB
	 * interface may be broken, so all hopes for decent communication is lost.
	 */
	public static class Error extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * Error holds a single UINT8_T code and no validator, so any value the converter accepts
		 * is stored.
		 */
		public static AttributeDef<Long> UsbErrDataRequestFailed = new AttributeDef<Long>("UsbErrDataRequestFailed",
				ValueType.UINT8_T, null, new NumericConverter(), 1, "", "");
		static {
			messageDef.addAttribute(UsbErrDataRequestFailed);
		}
		static {
			// Error is the only class here that fills command's USB_ERROR slot. ErrorResponse uses
			// the same message type but never registers.
			command.setUsbError(messageDef);
		}

		/**
		 * Creates a Error Message
		 * 
		 * This message is sent if the target has problem to process the
		 * messages sent by the master. The meaning of received data is twisted
		 * or misleading or data cannot be decoded/used in any other
		 * (structured?) way. The USB interface may be broken, so all hopes for
		 * decent communication is lost.
		 * 
		 * @param interfaceVersion
		 *            If null, it will use the default interfaceversion
		 */
		public Error(InterfaceVersionNumber interfaceVersion) {
			super(interfaceVersion, messageDef);
		}

		/**
		 * Creates a Error Message with the default interfaceVersion
		 * 
		 * This message is sent if the target has problem to process the
		 * messages sent by the master. The meaning of received data is twisted
		 * or misleading or data cannot be decoded/used in any other
		 * (structured?) way. The USB interface may be broken, so all hopes for
		 * decent communication is lost.
		 * 
		 */
		public Error() {
			super(messageDef);
		}

		/**
		 * Creates a Error with the default interfacversion and the given
		 * attributes set.
		 * 
		 * This message is sent if the target has problem to process the
		 * messages sent by the master. The meaning of received data is twisted
		 * or misleading or data cannot be decoded/used in any other
		 * (structured?) way. The USB interface may be broken, so all hopes for
		 * decent communication is lost.
		 * 
		 * @param UsbErrDataRequestFailed
		 *            Can not process data request message (11, 12, 14, 15) Can
		 *            not process tunneled ControlLoop message (16, 17)
		 */
		public Error(Long UsbErrDataRequestFailed) {
			// Default version first; a null code leaves UsbErrDataRequestFailed empty.
			this();
			setUsbErrDataRequestFailed(UsbErrDataRequestFailed);
		}

		/**
		 * Creates a Error with the given interfacversion and given attributes
		 * set.
		 * 
		 * This message is sent if the target has problem to process the
		 * messages sent by the master. The meaning of received data is twisted
		 * or misleading or data cannot be decoded/used in any other
		 * (structured?) way. The USB interface may be broken, so all hopes for
		 * decent communication is lost.
		 * 
		 * @param interfaceVersion
		 *            If null, it will use the default interfaceversion
		 * @param UsbErrDataRequestFailed
		 *            Can not process data request message (11, 12, 14, 15) Can
		 *            not process tunneled ControlLoop message (16, 17)
		 */
		public Error(InterfaceVersionNumber interfaceVersion, Long UsbErrDataRequestFailed) {
			super(interfaceVersion, messageDef);
			setUsbErrDataRequestFailed(UsbErrDataRequestFailed);
		}

		/**
		 * Parses a byte array to create a Error
		 * 
		 * This message is sent if the target has problem to process the
		 * messages sent by the master. The meaning of received data is twisted
		 * or misleading or data cannot be decoded/used in any other
		 * (structured?) way. The USB interface may be broken, so all hopes for
		 * decent communication is lost.
		 * 
		 * @param interfaceVersion
		 *            If null, it will use valid version for deciding the right
		 *            values, which may be older than the most recent defined
		 * @param bytes
		 *            to parse
		 * @return A new message with filled in fields set from byte array
		 * @throws ParsingException
		 *             If the parsing goes into an exception.
		 */
		public static DATASET_PARAMETER_OBS.Error parse(InterfaceVersionNumber interfaceVersion, byte[] bytes)
				throws ParsingException {

			// The last fallback in both parseResponse methods; an exception from here is the one
			// callers see.
			DATASET_PARAMETER_OBS.Error message = new DATASET_PARAMETER_OBS.Error(interfaceVersion);
			message.fromBytes(bytes);
			return message;
		}

		/**
		 * UsbErrDataRequestFailed
		 * 
		 * Can not process data request message (11, 12, 14, 15) Can not process
		 * tunneled ControlLoop message (16, 17)
		 *
		 * @return Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public Long getUsbErrDataRequestFailed() {
			Attribute att = this.getAttribute("UsbErrDataRequestFailed");
			try {
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) UsbErrDataRequestFailed.getConverter().toJavaValue(att.getValue(),
						UsbErrDataRequestFailed.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * UsbErrDataRequestFailed
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * Can not process data request message (11, 12, 14, 15) Can not process
		 * tunneled ControlLoop message (16, 17)
		 * 
		 * @param UsbErrDataRequestFailed
		 *            Range: [0 - 254] and Stepsize: 1 and unit: (empty)
		 */
		public void setUsbErrDataRequestFailed(Long UsbErrDataRequestFailed) {
			if (null != UsbErrDataRequestFailed && null != this.getAttribute("UsbErrDataRequestFailed")) {
				try {
					// Error.UsbErrDataRequestFailed is qualified because the parameter shadows the
					// static field.
					this.getAttribute("UsbErrDataRequestFailed")
							.setValue(Error.UsbErrDataRequestFailed.getConverter().fromJavaValue(
									UsbErrDataRequestFailed,
									Error.UsbErrDataRequestFailed.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + UsbErrDataRequestFailed,
							exception);
				}
			}
		}

	}

	/**
	 * This contains the constructors and getters/setters for message
	 * USB_ACKNOWLEDGE (Dataset Parameter Obs)
	 * 
	 * This message is is used if no response data is to be sent and no error
	 * occurred (replaces data-response message). The data package is processed
	 * without any error.
	 */
	public static class Acknowledge extends PowerRouterMessageWithError<PowerRouterMessage> {

		/**
		 * Acknowledge defines no attributes; it only signals success, and errors are attached
		 * through setErrorMessage.
		 */
		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ACKNOWLEDGE);
		static {
			// Acknowledge registers a definition with no attributes, so an acknowledge carries
			// only what MessageDef and the command supply.
			command.setAcknowledge(messageDef);
		}

		/**
		 * Creates a Acknowledge Message
		 * 
		 * This message is is used if no response data is to be sent and no
		 * error occurred (replaces data-response message). The data package is
		 * processed without any error.
		 * 
		 * @param interfaceVersion
		 *            If null, it will use the default interfaceversion
		 */
		public Acknowledge(InterfaceVersionNumber interfaceVersion) {
			super(interfaceVersion, messageDef);
		}

		/**
		 * Creates a Acknowledge Message with the default interfaceVersion
		 * 
		 * This message is is used if no response data is to be sent and no
		 * error occurred (replaces data-response message). The data package is
		 * processed without any error.
		 * 
		 */
		public Acknowledge() {
			super(messageDef);
		}

		/**
		 * Parses a byte array to create a Acknowledge
		 * 
		 * This message is is used if no response data is to be sent and no
		 * error occurred (replaces data-response message). The data package is
		 * processed without any error.
		 * 
		 * @param interfaceVersion
		 *            If null, it will use valid version for deciding the right
		 *            values, which may be older than the most recent defined
		 * @param bytes
		 *            to parse
		 * @return A new message with filled in fields set from byte array
		 * @throws ParsingException
		 *             If the parsing goes into an exception.
		 */
		public static DATASET_PARAMETER_OBS.Acknowledge parse(InterfaceVersionNumber interfaceVersion, byte[] bytes)
				throws ParsingException {

			// Used first by Change.parseResponse. When this throws, the reply is tried as
			// ErrorResponse and then as Error.
			DATASET_PARAMETER_OBS.Acknowledge message = new DATASET_PARAMETER_OBS.Acknowledge(interfaceVersion);
			message.fromBytes(bytes);
			return message;
		}

	}

	/**
	 * ErrorResponse shares MessageType.USB_ERROR with Error but is not registered on command. It
	 * is reached only by calling its parse directly, as the parseResponse fallbacks do. Its single
	 * ErrorCode field has the same UINT8_T shape as Error's field.
	 */
	public static class ErrorResponse extends PowerRouterMessage {

		public static MessageDef messageDef = new MessageDef(command, MessageType.USB_ERROR);
		/**
		 * This is the only attribute in the file with a validator; MinMaxValidator bounds
		 * ErrorCode to 1 through 6. All other AttributeDefs pass null there.
		 */
		public static AttributeDef<Long> ErrorCode = new AttributeDef<Long>("ErrorCode", ValueType.UINT8_T,
				new MinMaxValidator(1.0, 6.0), new NumericConverter(), 1, "4.0.0", "");
		static {
			messageDef.addAttribute(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber interfaceVersion) {
			super(interfaceVersion, messageDef);
		}

		public ErrorResponse() {
			super(messageDef);
		}

		public ErrorResponse(Long ErrorCode) {
			// Default version first; a null ErrorCode is skipped and the field stays empty.
			this();
			setErrorCode(ErrorCode);
		}

		public ErrorResponse(InterfaceVersionNumber interfaceVersion, Long ErrorCode) {
			super(interfaceVersion, messageDef);
			setErrorCode(ErrorCode);
		}

		public static DATASET_PARAMETER_OBS.ErrorResponse parse(InterfaceVersionNumber interfaceVersion, byte[] bytes)
				throws ParsingException {

			// Called by both parseResponse fallbacks before Error.parse, so a USB_ERROR reply is
			// first decoded with ErrorCode.
			DATASET_PARAMETER_OBS.ErrorResponse message = new DATASET_PARAMETER_OBS.ErrorResponse(interfaceVersion);
			message.fromBytes(bytes);
			return message;
		}

		/**
		 * ErrorCode
		 * 
		 *
		 * @return Range: [1 - 6] and Stepsize: 1 and unit: (empty)
		 */
		public Long getErrorCode() {
			Attribute att = this.getAttribute("ErrorCode");
			try {
				// Null is returned for a missing or empty ErrorCode; a present value is not
				// rechecked against 1 through 6 here.
				if (att == null || !att.isNotEmpty()) {
					return null;
				}
				return (Long) ErrorCode.getConverter().toJavaValue(att.getValue(), ErrorCode.getType());
			} catch (ConversionException exception) {
				throw new IllegalStateException("Error occurred during conversion of " + att.getValue(), exception);
			}
		}

		/**
		 * ErrorCode
		 * 
		 * Note: If the property is null or there is no AttributeDef defined for
		 * this property or the property is not writeable, setting a value wont
		 * do any thing
		 * 
		 * 
		 * @param ErrorCode
		 *            Range: [1 - 6] and Stepsize: 1 and unit: (empty)
		 */
		public void setErrorCode(Long ErrorCode) {
			// A null argument is ignored, so an ErrorCode once set cannot be cleared through this
			// setter.
			if (null != ErrorCode && null != this.getAttribute("ErrorCode")) {
				try {
					// ErrorResponse.ErrorCode is qualified because the parameter ErrorCode hides
					// the static AttributeDef.
					this.getAttribute("ErrorCode")
							.setValue(ErrorResponse.ErrorCode.getConverter()
									.fromJavaValue(ErrorCode, ErrorResponse.ErrorCode.getType()));
				} catch (ConversionException exception) {
					throw new IllegalStateException("Error occurred during conversion of " + ErrorCode, exception);
				}
			}
		}

	}

}
