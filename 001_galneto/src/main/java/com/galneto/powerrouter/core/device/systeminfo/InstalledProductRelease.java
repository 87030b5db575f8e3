/*
 * An immutable pair of a product release and the version given to it, with equality over both
 * fields. InstalledProductReleaseFinder returns it. When nothing fits, the finder returns the
 * no-argument form, with both fields null.
 */
package com.galneto.powerrouter.core.device.systeminfo;

import com.galneto.powerrouter.firmware_manager.mapping.ProductRelease;
import com.galneto.powerrouter.firmware_manager.mapping.VersionNumber;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class InstalledProductRelease {

    private final ProductRelease productRelease;
    private final VersionNumber version;

    /**
     * Both fields are null here. Equals, hashCode and toString still work in this state, and
     * toString prints null inside the brackets.
     */
    public InstalledProductRelease() {
        this(null, null);
    }

    public InstalledProductRelease(ProductRelease productRelease, VersionNumber version) {
        this.productRelease = productRelease;
        this.version = version;
    }

    public ProductRelease getProductRelease() {
        return productRelease;
    }

    public VersionNumber getVersion() {
        return version;
    }

    /**
     * Hashes the same two fields that equals compares, so equal instances get equal hash codes.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.append(productRelease)
                      .append(version)
                      .hashCode();
    }

    @Override
    public boolean equals(Object obj) {

        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof, so an instance of a
        // subclass never equals an instance of this class.
        if (obj.getClass() != getClass()) {
            return false;
        }

        InstalledProductRelease rhs = (InstalledProductRelease) obj;

        return new EqualsBuilder().append(productRelease, rhs.productRelease)
                                  .append(version, rhs.version)
                                  .isEquals();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("product release = ")
          .append("[ ")
          .append(productRelease)
          .append(" ], ");
        sb.append("product release version = ")
          .append("[ ")
          .append(version)
          .append(" ]");
        return sb.toString();
    }
}
