package launcher;

import backend.BackendServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: the backend stand-in first, then the app under Robolectric (see {@link AppLauncher}). */
public final class Main {
    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("backend.port", 18080);
        BackendServer.start(port);
        System.setProperty("backend.url", "http://127.0.0.1:" + port + "/");
        Result result = new JUnitCore().run(AppLauncher.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTestHeader() + ": " + f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
