/*
 * Converts a VersionsMapping to a JSON string and back; reading reports unusable content as
 * InvalidFileFormat.
 */
package com.galneto.powerrouter.firmware_manager.configuration;

import com.galneto.powerrouter.firmware_manager.exception.InvalidFileFormat;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

public interface JsonWriter {
	
	public String writeVersionsMappingToString(VersionsMapping versionMapping);

	public VersionsMapping readVersionsMappingFromString(String json) throws InvalidFileFormat;
}
