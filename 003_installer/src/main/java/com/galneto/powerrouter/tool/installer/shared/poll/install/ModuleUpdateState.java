/*
 * Stages a single module passes through in a firmware update, as reported in
 * ActiveModuleProcessStatusDto.
 */
package com.galneto.powerrouter.tool.installer.shared.poll.install;

import java.io.Serializable;

public enum ModuleUpdateState implements Serializable {

    NONE,
    UPLOADING_FIRMWARE,
    PERFORMING_CRC_CHECK,
    DISTRIBUTING,

}
