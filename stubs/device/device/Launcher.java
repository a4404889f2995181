// Stand-in for a device's launcher: starts the app under Robolectric and drives it from standard input.
package device;

import android.app.Activity;
import java.util.Scanner;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class Launcher {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Launcher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    // Prints the screen and the toasts shown, then again after each command read, until the input ends.
    @Test
    public void run() {
        Activity a = Device.start();
        System.out.print(Device.screen(a) + Device.toasts());
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] w = in.nextLine().split(" ", 2);
            try {
                switch (w[0]) {
                    case "back" -> Device.back(a);
                    case "type" -> Device.type(a, w[1]);
                    case "tap" -> Device.tap(a, w[1]);
                    default -> throw new IllegalArgumentException("use tap TEXT, type TEXT or back");
                }
                System.out.print("\n" + Device.screen(a) + Device.toasts());
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
