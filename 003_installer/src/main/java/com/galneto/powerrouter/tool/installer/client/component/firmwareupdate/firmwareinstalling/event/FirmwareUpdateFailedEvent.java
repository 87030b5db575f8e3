package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event;

import com.google.gwt.event.shared.GwtEvent;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.poll.FirmwareUpdateErrorDto;

import java.util.HashMap;

/**
 * Fired when the install status poll returns an unsuccessful result. Polling does not continue
 * after it.
 */
public class FirmwareUpdateFailedEvent extends GwtEvent<FirmwareUpdateFailedHandler> {

	/**
	 * One shared type instance is used to register and dispatch all handlers of this event.
	 */
	public static Type<FirmwareUpdateFailedHandler> TYPE = new Type<FirmwareUpdateFailedHandler>();
	private final HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap;

	/**
	 * Creates a new event to indicate that the firmware update has failed
	 * 
	 * @param firmwareUpdateErrorMap
	 *            A map with the modules with an error
	 */
	public FirmwareUpdateFailedEvent(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
		super();
		// The map is kept by reference, so every handler receives the same instance.
		this.firmwareUpdateErrorMap = firmwareUpdateErrorMap;
	}

	@Override
	public Type<FirmwareUpdateFailedHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(FirmwareUpdateFailedHandler handler) {
		handler.onFirmwareUpdateFailed(firmwareUpdateErrorMap);
	}

}
