/*
 * Holds one scenario value for the simulator, starting at BACKUP. getOperationModes answers with
 * its code, and setOperationModes replaces it with whatever ScenarioType.get returns for the
 * requested scenario.
 */
package com.galneto.powerrouter.core.simulator;

import com.galneto.powerrouter.communication.model.message.CONFIG_SCENARIO;
import com.galneto.powerrouter.firmware_manager.mapping.ScenarioType;

/**
 * This class provides the mocking for the scenario configuration.
 */
public class ScenarioMock {
    
    ScenarioType scenario = ScenarioType.BACKUP;
    
    public ScenarioMock() {}
    
    public CONFIG_SCENARIO.Response getOperationModes(final CONFIG_SCENARIO.Request req) {
        final CONFIG_SCENARIO.Response res = new CONFIG_SCENARIO.Response(scenario.getCode());
        return res;
    }
    
    public void setOperationModes(final CONFIG_SCENARIO.Change req) {
        scenario = ScenarioType.get(req.getScenario());
        
    }
    
}
