package com.galneto.powerrouter.tool.installer.client.component.firmwareupdate.firmwareinstalling.event;

import com.google.gwt.event.shared.GwtEvent;
import com.galneto.powerrouter.tool.installer.shared.ModuleFirmwareVersionDto;
import com.galneto.powerrouter.tool.installer.shared.poll.FirmwareUpdateErrorDto;

import java.util.HashMap;

/**
 * Fired when the server reports SUCCESSFUL. Some modules may still have failed, so the map must be
 * checked.
 */
public class FirmwareUpdatedEvent extends GwtEvent<FirmwareUpdatedHandler> {

	/**
	 * One shared type instance is used to register and dispatch all handlers of this event.
	 */
	public static Type<FirmwareUpdatedHandler> TYPE = new Type<FirmwareUpdatedHandler>();
	private final HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap;

	/**
	 * Create a new event indicating firmware is updated or all modules indicate that they don't need a firmware update
	 * 
	 * @param firmwareUpdateErrorMap
	 *            A map with the modules with an error
	 */
	public FirmwareUpdatedEvent(HashMap<ModuleFirmwareVersionDto, FirmwareUpdateErrorDto> firmwareUpdateErrorMap) {
		super();
		// The map is kept by reference, so every handler receives the same instance.
		this.firmwareUpdateErrorMap = firmwareUpdateErrorMap;
	}

	@Override
	public Type<FirmwareUpdatedHandler> getAssociatedType() {
		return TYPE;
	}

	@Override
	protected void dispatch(FirmwareUpdatedHandler handler) {
		handler.onFirmwareUpdated(firmwareUpdateErrorMap);
	}

}
