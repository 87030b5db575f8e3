/*
 * Builds a catalogue of product releases and the device types each one supports, and keeps, for
 * each device type, the highest release registered so far. Callers fill it through
 * addNewFirmwareVersion, which updates the type set, the sorted release set and the per-type
 * latest map together. The getters return the live collections rather than copies, so changes made
 * through them alter this mapping. Equality and the hash code cover the creation time and the
 * three collections but not the hash string.
 */
package com.galneto.powerrouter.firmware_manager.mapping;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class VersionsMapping implements IVersionsMapping {
	
	private Calendar created;
	private final Set<PowerRouterType> availablePowerRouterTypes = new HashSet<>();
	/**
	 * A TreeSet with no comparator orders releases by their natural ordering. A release that
	 * compares equal to one already present is not added again.
	 */
	private final SortedSet<ProductRelease> availableProductReleases = new TreeSet<>();
	/**
	 * maps dev type to it's latest versions 
	 */
	private final Map<PowerRouterType, ProductRelease> devTypeToLatestFwVersionMapping = new HashMap<>();
	
	/**
	 * Set and read only through its accessors and left out of equals and hashCode, so two mappings
	 * that differ only in hash compare equal.
	 */
	private String hash;
	
	public VersionsMapping(){
		
	}
	
	public VersionsMapping(Calendar created) {
		this();
		this.created = created;
	}

	public Calendar getCreated() {
		return created;
	}

	public void setCreated(Calendar created) {
		this.created = created;
	}
	
	@Override
	public void addNewFirmwareVersion(ProductRelease productRelease, Set<PowerRouterType> supportedPowerRouterTypes){
		availablePowerRouterTypes.addAll(supportedPowerRouterTypes);
		availableProductReleases.add(productRelease);
		for (PowerRouterType devType : supportedPowerRouterTypes) {
			ProductRelease curLatestVersion = devTypeToLatestFwVersionMapping.get(devType);
			// The first release seen for a type is always stored, and greaterOrEqual lets a later
			// release that ties the current latest replace it. Example: add r1 for {A}, then r2 ≥
			// r1 for {A, B}; both A and B now map to r2.
			if(curLatestVersion == null || productRelease.greaterOrEqual(curLatestVersion)) {
				devTypeToLatestFwVersionMapping.put(devType, productRelease);
			}
		}
	}
	
	@Override
	public Set<PowerRouterType> getAvailablePowerRouterTypes(){
		return availablePowerRouterTypes;
	}

	public SortedSet<ProductRelease> getAvailableProductReleases(){
		return availableProductReleases;
	}
	
	@Override
	public ProductRelease getLatestFirmwareVersion(PowerRouterType powerRouterType) {
	    return devTypeToLatestFwVersionMapping.get(powerRouterType);
	}
	
	
    public Map<PowerRouterType, ProductRelease> getDevTypeToLatestFwVersionMapping() {
		return devTypeToLatestFwVersionMapping;
	}


	public String getHash() {
		return hash;
	}

	public void setHash(String hash) {
		this.hash = hash;
	}
	
	
	

	@Override
	public int hashCode() {
	    return new HashCodeBuilder().append(created)
	    		.append(availablePowerRouterTypes)
	    		.append(availableProductReleases)
	    		.append(devTypeToLatestFwVersionMapping)
	    		.toHashCode();
	}
	
	@Override
	public boolean equals(Object obj) {
	    if (null == obj) {
	        return false;
	    } 
	    if (this == obj) {
	        return true;
	    }
	    // Comparing exact classes rather than using instanceof means an instance of a subclass
	    // never equals a plain VersionsMapping.
	    if (obj.getClass() != getClass()) {
	        return false;
	    }
	    final VersionsMapping vm = (VersionsMapping) obj;
	    return new EqualsBuilder()
			    .append(created, vm.created)
			    .append(availablePowerRouterTypes, vm.availablePowerRouterTypes)
			    .append(availableProductReleases, vm.availableProductReleases)
			    .append(devTypeToLatestFwVersionMapping, vm.devTypeToLatestFwVersionMapping)
			    .isEquals();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Only the creation time is printed, not the collections.
		sb.append("versions mapping = ").append(created);
		return sb.toString();
	}
	
}
