/*
 * Checks that getById turns each plant type's code back into that same constant, catching shared
 * or unmapped codes.
 */
package com.galneto.powerrouter.tool.installer.shared.model.type;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GenerationPlantTypeTest {

    @Test
    public void everyPlantTypeIsFoundByItsCode() {
        for (GenerationPlantType type : GenerationPlantType.values()) {
            assertSame(type, GenerationPlantType.getById(type.getCode()));
        }
    }
}
