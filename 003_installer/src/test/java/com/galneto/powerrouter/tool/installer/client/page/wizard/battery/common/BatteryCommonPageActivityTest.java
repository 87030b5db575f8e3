/*
 * Checks that clearing the max DOD or count field of the battery page keeps the stored 80 and 4
 * while still revalidating the page. The activity runs against dynamic proxies that log every
 * method called on them into calls.
 */
package com.galneto.powerrouter.tool.installer.client.page.wizard.battery.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galneto.powerrouter.tool.installer.client.ClientFactory;
import com.galneto.powerrouter.tool.installer.client.InstallerSession;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.SettingsDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.ValueDto;
import com.galneto.powerrouter.tool.installer.shared.model.configuration.battery.batterypack.BatteryPackGroupDto;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;

public class BatteryCommonPageActivityTest {

    private final List<String> calls = new ArrayList<String>();
    /**
     * Starts with max DOD 80; setUp adds count 4 and puts the pack into the session settings,
     * which the activity reaches through the factory stub.
     */
    private final BatteryPackGroupDto pack = new BatteryPackGroupDto().setMaxDOD(new ValueDto<Long>(80L));
    private BatteryCommonPageActivity activity;

    @Before
    public void setUp() {
        pack.setCount(new ValueDto<Long>(4L));
        final SettingsDto settings = new SettingsDto();
        settings.addGroup(pack);
        final InstallerSession session = new InstallerSession();
        session.setSettings(settings);
        final BatteryCommonPage page = stub(BatteryCommonPage.class, null);
        // The instance initializer sets view after the constructor has run, so view calls go to
        // the logging page proxy.
        activity = new BatteryCommonPageActivity(stub(ClientFactory.class, session)) {
            {
                view = page;
            }
        };
    }

    @Test
    public void clearedMaxDODKeepsStoredValueAndRevalidates() {
        activity.onMaxDODValueChange("");
        assertEquals(Long.valueOf(80L), pack.getMaxDOD().getValue());
        // A logged setNextEnabled call is taken as proof that validation ran after the empty
        // input.
        assertTrue(calls.contains("setNextEnabled"));
    }

    @Test
    public void clearedCountKeepsStoredValueAndRevalidates() {
        activity.onCountValueChange("");
        assertEquals(Long.valueOf(4L), pack.getCount().getValue());
        assertTrue(calls.contains("setNextEnabled"));
    }

    private <T> T stub(final Class<T> type, final InstallerSession session) {
        // Every call is logged by name; boolean methods get FALSE and all others return the given
        // session, so the factory stub hands out the session and the page stub, given null,
        // returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            calls.add(method.getName());
            return method.getReturnType() == boolean.class ? Boolean.FALSE : session;
        }));
    }
}
