/*
 * Converts VersionsMapping to and from JSON with Gson. Writing is a single reflective toJson with
 * pretty printing. Reading walks the JSON tree by hand, so the device-type-to-latest-release map
 * ends up pointing at the same ProductRelease and PowerRouterType instances held in the mapping's
 * lists. Calendars travel as epoch milliseconds through CalendarSerializer.
 */
package com.galneto.powerrouter.firmware_manager.configuration;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.galneto.powerrouter.firmware_manager.exception.InvalidFileFormat;
import com.galneto.powerrouter.firmware_manager.mapping.PowerRouterType;
import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.VersionsMapping;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class GsonJsonWriterImpl implements JsonWriter {

	private final Gson gson;
	
	public GsonJsonWriterImpl() {
		
		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.setPrettyPrinting();
		gsonBuilder.registerTypeAdapter(Calendar.class, new CalendarSerializer());
        // Registered for both types because registerTypeAdapter matches the exact class only, and
        // a Calendar value is usually a GregorianCalendar at run time.
        gsonBuilder.registerTypeAdapter(GregorianCalendar.class, new CalendarSerializer());
		
		gson = gsonBuilder.create();
	}

	@Override
	public VersionsMapping readVersionsMappingFromString(String json) throws InvalidFileFormat {
		
		try {
			JsonParser parser = new JsonParser();
			JsonObject asJsonObject = parser.parse(json).getAsJsonObject();
			
			JsonElement createdJson =  asJsonObject.get("created");
			JsonElement hashJson =  asJsonObject.get("hash");
			
			
			// "created" is a long of epoch milliseconds, read back through CalendarSerializer.
			Calendar created = gson.fromJson(createdJson, Calendar.class);
			VersionsMapping versionsMapping = new VersionsMapping(created);
			versionsMapping.setHash(gson.fromJson(hashJson, String.class));
			
			JsonArray availableFirmwareVersionsJson = asJsonObject.getAsJsonArray("availableProductReleases");
			Map<Integer, ProductRelease> firmwareVersions = new HashMap<>();
			for (JsonElement productReleaseJson : availableFirmwareVersionsJson) {
				ProductRelease productRelease = gson.fromJson(productReleaseJson, ProductRelease.class);
				versionsMapping.getAvailableProductReleases().add(productRelease);
				// Indexed by hashCode so the mapping section below can find the already read
				// instance with the same content.
				firmwareVersions.put(productRelease.hashCode(), productRelease);
			}
			
			JsonArray availableDeviceTypesJson = asJsonObject.getAsJsonArray("availablePowerRouterTypes");
			Map<Long, PowerRouterType> deviceTypes = new HashMap<>();
			for (JsonElement deviceTypeJson : availableDeviceTypesJson) {
				PowerRouterType powerRouterType = gson.fromJson(deviceTypeJson, PowerRouterType.class);
				versionsMapping.getAvailablePowerRouterTypes().add(powerRouterType);
				// Indexed by part number, the key format used in the mapping object.
				deviceTypes.put(powerRouterType.getPartNumber(), powerRouterType);
			}
			
			JsonObject devTypeToFwVersionMappingJson = asJsonObject.get("devTypeToLatestFwVersionMapping").getAsJsonObject();
			for (Map.Entry<String, JsonElement> entry : devTypeToFwVersionMappingJson.entrySet()) {
				// JSON object keys are strings, so each one is parsed as a long part number; an
				// unknown number gives a null key.
				PowerRouterType powerRouterType = deviceTypes.get(Long.valueOf(entry.getKey()));
				ProductRelease latestProductRelease = gson.fromJson(entry.getValue(), ProductRelease.class);
				// Swaps the freshly parsed release for the list instance with the same hashCode;
				// if none matches, null is stored as the value.
				ProductRelease productRelease = firmwareVersions.get(latestProductRelease.hashCode());
				
				versionsMapping.getDevTypeToLatestFwVersionMapping().put(powerRouterType, productRelease);
			}
			
			return versionsMapping;	
		} catch (NullPointerException e) {
			throw new InvalidFileFormat(e);
		} catch (JsonSyntaxException e) {
			throw new InvalidFileFormat(e);
		} catch (IllegalStateException e) {
			throw new InvalidFileFormat(e);
		} catch (NumberFormatException e) {
			throw new InvalidFileFormat(e);
		}
	}

	@Override
	public String writeVersionsMappingToString(VersionsMapping versionMapping) {
		return gson.toJson(versionMapping);
	}
	

	/**
	 * Stores a Calendar as one JSON number, its getTimeInMillis value.
	 */
	public class CalendarSerializer implements JsonSerializer<Calendar>, JsonDeserializer<Calendar> {
        
		@Override
        public Calendar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            Calendar cal = Calendar.getInstance();
            // Uses the default time zone and locale and restores only the instant; e.g. 0 gives
            // the start of the epoch.
            cal.setTimeInMillis(json.getAsJsonPrimitive().getAsLong());
            return cal;
        }

		@Override
        public JsonElement serialize(Calendar src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getTimeInMillis());
        }

    }
}
