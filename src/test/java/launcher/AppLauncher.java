package launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command's body, run by {@link Main} under Robolectric (its name does not end in Test, so the test run
 * skips it). It launches the app from its launcher, prints the screen, then carries out one touch a line from standard
 * input until its end:
 * <pre>
 *   tap ID|TEXT          a finger's tap on the view with that id name or text (it clicks as a finger does)
 *   hold ID|TEXT         a long press on that view
 *   turn ID|TEXT N       turn the wheel that shows that value by N values (taps below its centre; above, for N < 0)
 *   type ID|TEXT WORDS   put WORDS into that text field
 *   enter ID|TEXT        the keyboard's action key (search, send, done) on that text field
 *   scroll ID|TEXT       swipe that view into sight in its scrolling parent
 *   back                 press back
 *   gallery FILE         put a picture file into the phone's gallery, as a camera does
 *   allow, deny          answer the app's permission request, as the system's dialog does
 *   show                 print the screen again
 *   picture FILE.png     save a picture of the screen
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        AppDriver driver = new AppDriver();
        driver.launch();
        System.out.print(driver.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] words = line.split("\\s+", 2);
            String rest = words.length > 1 ? words[1] : "";
            System.out.println("> " + line);
            try {
                switch (words[0]) {
                    case "tap": driver.tap(rest); break;
                    case "hold": driver.hold(rest); break;
                    case "swipe": driver.swipe(rest); break;
                    case "turn": {
                        int space = rest.lastIndexOf(' ');
                        driver.turn(rest.substring(0, Math.max(space, 0)), Integer.parseInt(rest.substring(space + 1)));
                        break;
                    }
                    case "enter": driver.enter(rest); break;
                    case "scroll": driver.scroll(rest); break;
                    case "type": {
                        String[] parts = rest.split("\\s+", 2);
                        driver.type(parts[0], parts.length > 1 ? parts[1] : "");
                        break;
                    }
                    case "back": driver.back(); break;
                    case "gallery": driver.gallery(new File(rest)); break;
                    case "allow": driver.permissions(true); break;
                    case "deny": driver.permissions(false); break;
                    case "show": driver.settle(); System.out.print(driver.screen()); continue; // what arrived meanwhile shows
                    case "picture": driver.settle(); driver.picture(new File(rest)); System.out.println("saved " + rest); continue;
                    default: System.out.println("unknown command: " + words[0]); continue;
                }
                String toast = driver.newToast();
                if (toast != null) System.out.println("toast: " + toast);
                System.out.println("screen: " + (driver.current() == null ? "(none: the app has ended)"
                        : driver.current().getClass().getName()));
                if (driver.permissionRequest() != null) System.out.println("permission request (allow | deny): "
                        + String.join(", ", driver.permissionRequest().requestedPermissions));
            } catch (IllegalArgumentException e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
