/*
 * Measures a time server's clock over UDP and ties it to the device's elapsed realtime.
 * synchronize sends one client packet stamped with the local send time and reads the reply into
 * the same buffer. It then checks the reply and derives the offset between server and local clock
 * from its timestamps. readTimeStamp and writeTimeStamp convert between UNIX milliseconds and
 * NTP's seconds-plus-fraction form, and the two fields change only after a reply passes the
 * checks.
 */
package com.bitmovin.player.core.live;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * An SNTP client (RFC 4330): synchronize asks a time server and keeps the server's time together
 * with the elapsed realtime it belongs to. Both stay 0 until a request has succeeded.
 */
public class ClockReference {
    private static final int NTP_PORT = 123;
    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_MODE_SERVER = 4;
    private static final int NTP_VERSION = 3;
    private static final int ORIGINATE_TIME_OFFSET = 24;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int TRANSMIT_TIME_OFFSET = 40;
    // Seconds from 1900-01-01 (NTP's epoch) to 1970-01-01.
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    /**
     * Server time in UNIX milliseconds at the instant referenceElapsedRealtime records; volatile
     * so other threads read the last written value.
     */
    private volatile long referenceTime;
    private volatile long referenceElapsedRealtime;

    public long getReferenceTime() {
        return referenceTime;
    }

    public long getReferenceElapsedRealtime() {
        return referenceElapsedRealtime;
    }

    /** Asks the host for its time; returns false (keeping the last reference) on any failure. */
    public boolean synchronize(String host, int timeoutMs) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeoutMs);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            buffer[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);

            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            // The send time goes in the transmit field, and the server echoes it back as the
            // originate time.
            writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, NTP_PORT));

            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            // The reply's local wall time is the send time plus the elapsed ticks, so a wall-clock
            // change mid-request cannot skew it.
            long responseTime = requestTime + (responseTicks - requestTicks);

            int mode = buffer[0] & 0x7;
            int stratum = buffer[1] & 0xff;
            long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);
            // Refuses replies that are not in server mode, have stratum 0 or above 15, or carry no
            // transmit time.
            if (mode != NTP_MODE_SERVER || stratum == 0 || stratum > 15 || transmitTime == 0) {
                return false;
            }
            long originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET);
            long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);
            // For example, originate 1000, receive 1600, transmit 1610 and response 1210 give (600
            // + 400) / 2 = 500, so the server is 500 ms ahead and referenceTime becomes 1710.
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;

            referenceTime = responseTime + clockOffset;
            referenceElapsedRealtime = responseTicks;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Big-endian unsigned 32-bit read; casting the first byte to long keeps a set high bit from
     * making the result negative.
     */
    private static long read32(byte[] buffer, int offset) {
        return ((long) (buffer[offset] & 0xff) << 24) | ((buffer[offset + 1] & 0xff) << 16)
                | ((buffer[offset + 2] & 0xff) << 8) | (buffer[offset + 3] & 0xff);
    }

    private static long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        if (seconds == 0 && fraction == 0) {
            return 0;
        }
        // The fraction counts 2^-32 seconds, so 0x80000000 adds 500 ms; an all-zero stamp stays 0
        // instead of mapping to 1900.
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    private static void writeTimeStamp(byte[] buffer, int offset, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) (seconds);
        // 250 ms becomes 0x40000000, and only its upper three bytes are written below.
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        buffer[offset] = (byte) (Math.random() * 255.0);
    }
}
