/*
 * Starts the app on the seeded device and checks that the quoted titles Notes, Weather and Chess
 * appear in the screen dump.
 */
package app;

import static org.junit.Assert.assertTrue;

import device.Device;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void mainScreenListsSeededApps() {
        String screen = Device.screen(Device.start());
        for (String app : new String[] {"Notes", "Weather", "Chess"}) {
            assertTrue(screen, screen.contains("\"" + app + "\""));
        }
    }
}
