// Stand-in for instacart TrueTime: the clock offset learnt from one SNTP exchange (RFC 4330). The system property
// ntp.host, when set, replaces the server the caller names (so a run can point it at this machine).
package com.instacart.library.truetime;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;

public class TrueTime {
    private static final long NTP_EPOCH_OFFSET_MS = 2208988800000L;
    private static volatile boolean initialized;
    private static volatile long offsetMs;

    public static boolean isInitialized() {
        return initialized;
    }

    /** True time; throws IllegalStateException before the first successful initialisation. */
    public static Date now() {
        if (!initialized) throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        return new Date(System.currentTimeMillis() + offsetMs);
    }

    protected void initialize(String ntpHost) throws IOException {
        String host = System.getProperty("ntp.host", ntpHost);
        byte[] buffer = new byte[48];
        buffer[0] = 0x1B; // LI 0, version 3, mode 3 (client)
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(5000);
            long t1 = System.currentTimeMillis();
            writeTimestamp(buffer, 40, t1);
            socket.send(new DatagramPacket(buffer, buffer.length, InetAddress.getByName(host), 123));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long t4 = System.currentTimeMillis();
            long t2 = readTimestamp(buffer, 32);
            long t3 = readTimestamp(buffer, 40);
            if ((buffer[0] & 0x7) != 4 || t3 == 0) throw new IOException("bad SNTP reply from " + host);
            offsetMs = ((t2 - t1) + (t3 - t4)) / 2;
            initialized = true;
        }
    }

    private static long readTimestamp(byte[] b, int at) {
        long seconds = 0, fraction = 0;
        for (int i = 0; i < 4; i++) {
            seconds = (seconds << 8) | (b[at + i] & 0xFF);
            fraction = (fraction << 8) | (b[at + 4 + i] & 0xFF);
        }
        return seconds * 1000 + fraction * 1000 / 0x100000000L - NTP_EPOCH_OFFSET_MS;
    }

    private static void writeTimestamp(byte[] b, int at, long timeMs) {
        long ms = timeMs + NTP_EPOCH_OFFSET_MS;
        long seconds = ms / 1000;
        long fraction = (ms % 1000) * 0x100000000L / 1000;
        for (int i = 3; i >= 0; i--) {
            b[at + i] = (byte) seconds;
            b[at + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }
}
