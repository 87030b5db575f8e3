/*
 * Pairs a module type with a firmware version string and gives value equality over both, so
 * instances can serve as map keys. equals and hashCode read the same two fields through the
 * GWT-compatible builders, which keeps equal objects at equal hashes; either field may be null.
 */
package com.galneto.powerrouter.tool.installer.shared;

import com.flipthebird.gwthashcodeequals.EqualsBuilder;
import com.flipthebird.gwthashcodeequals.HashCodeBuilder;
import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

/**
 * Firmware version of one module. Used as a HashMap key, so equals and hashCode use both fields.
 */
public class ModuleFirmwareVersionDto extends AbstractDto
{
    private static final long serialVersionUID = -6045203744216745153L;

    private ModuleTypeClient moduleType;
    private String version;

    /**
     * GWT serialization needs a public no-argument constructor.
     */
    public ModuleFirmwareVersionDto()
    {
        super();
    }

    public ModuleTypeClient getModuleType()
    {
        return moduleType;
    }

    /**
     * Both setters change key fields; changing them while the object sits in a HashMap makes that
     * entry unreachable by lookup.
     */
    public void setModuleType(ModuleTypeClient moduleType)
    {
        this.moduleType = moduleType;
    }

    public String getVersion()
    {
        return version;
    }

    public void setVersion(String version)
    {
        this.version = version;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (obj == this)
        {
            return true;
        }
        // getClass rather than instanceof, so a subclass instance never equals a plain one, which
        // keeps equals symmetric.
        if (obj.getClass() != this.getClass())
        {
            return false;
        }
        ModuleFirmwareVersionDto other = (ModuleFirmwareVersionDto) obj;
        return new EqualsBuilder().append(moduleType, other.moduleType).append(version, other.version).isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(moduleType).append(version).toHashCode();
    }

    @Override
    public String toString()
    {
        return moduleType + " " + version;
    }
}
