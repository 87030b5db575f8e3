/*
 * Abstract base for optional extra data in an update-check result; subtypes such as VersionDateDto
 * supply the content.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.checkupdate;

import com.galneto.powerrouter.tool.installer.shared.model.AbstractDto;

public abstract class AdditionalInformationDto extends AbstractDto {

    private static final long serialVersionUID = -5353141552028995191L;
}
