/*
 * Pairs the progress value, which is passed to the parent status constructor, with a date used as
 * the update's version; the no-argument constructor leaves the version null.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.update;

import com.galneto.powerrouter.tool.installer.shared.poll.ActiveProcessStatusDto;

import java.util.Date;

public class ActiveUpdateProcessStatusDto extends ActiveProcessStatusDto {

    private static final long serialVersionUID = -1858294346843296672L;

    /**
     * Stored as given: the getter and setter read and write this same Date reference without
     * copying it.
     */
    private Date version;

    public ActiveUpdateProcessStatusDto() {
        super();
    }

    public ActiveUpdateProcessStatusDto(int progress, Date version) {
        super(progress);
        this.version = version;
    }

    public Date getVersion() {
        return version;
    }

    public void setVersion(Date version) {
        this.version = version;
    }
}
