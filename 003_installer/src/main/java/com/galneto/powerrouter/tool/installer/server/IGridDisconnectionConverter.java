package com.galneto.powerrouter.tool.installer.server;

import com.galneto.powerrouter.core.device.error.GridDisconnectEvent;
import com.galneto.powerrouter.tool.installer.shared.model.dashboard.grid.GridDisconnectionDto;

/**
 * Converter for grid disconnections
 */
public interface IGridDisconnectionConverter {

    /**
     * Converts the GridDisconnectEvent entity into a GridDisconnectionDto.
     * @param gridDisconnectionEvent the entity to be converted.
     * @return the dto, or null if the entity is null.
     */
    GridDisconnectionDto toClient(GridDisconnectEvent gridDisconnectionEvent);

}
