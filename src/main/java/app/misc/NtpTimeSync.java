/*
 * Fetches the current time from the public NTP pool over UDP and stores it in timeOffset as
 * milliseconds since the Unix epoch. sync sends one 48-byte client request and waits at most one
 * second for the reply. It then decodes the reply's seconds and fraction with readUnsignedInt, and
 * synced reports whether that worked.
 */
package app.misc;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public final class NtpTimeSync {

    public long timeOffset;
    public boolean synced;

    /**
     * Reads four bytes at offset as a big-endian unsigned 32-bit value; for example, bytes FF 00
     * 00 01 give 255<<24 + 1 = 4278190081.
     */
    public static long readUnsignedInt(int offset, byte[] buffer) {

        int b0 = buffer[offset];
        // A negative byte is mapped back into 128..255, the same result as b0 & 0xFF, so the value
        // never goes negative.
        if((b0&0x80)==0x80) b0 = (b0&0x7f)+0x80;
        int b1 = buffer[offset+1];
        if((b1&0x80)==0x80) b1 = (b1&0x7f)+0x80;
        int b2 = buffer[offset+2];
        if((b2&0x80)==0x80) b2 = (b2&0x7f)+0x80;
        int b3 = buffer[offset+3];
        if((b3&0x80)==0x80) b3 = (b3&0x7f)+0x80;
        long v = (((long)b0)<<24)+(((long)b1)<<16)+(((long)b2)<<8)+b3;
        return v;

    }

    /** Asks pool.ntp.org for the time; sets timeOffset (ms since the epoch) and synced, or leaves synced false. */
    public void sync() {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            // Without this timeout, receive would block forever when no reply comes; with it, a
            // missing reply throws and leaves synced false.
            socket.setSoTimeout(1000);
            InetAddress ntpAddress = InetAddress.getByName("pool.ntp.org");
            byte[] buffer = new byte[48];
            DatagramPacket packet = new DatagramPacket(buffer, 48, ntpAddress, 123);
            // 27 is 0x1B: leap indicator 0, version 3 and mode 3 (client) packed into the first
            // NTP header byte.
            buffer[0] = 27;
            for (int i = 40; i < 48; i++) buffer[i] = 0;
            socket.send(packet);
            // The reply overwrites the same buffer; the seconds are read from byte 32 and the
            // 32-bit fraction from byte 36.
            socket.receive(new DatagramPacket(buffer, 48));
            socket.close();
            long transmitSeconds = NtpTimeSync.readUnsignedInt(32, buffer);
            // NTP seconds count from 1900, so shift to the Unix epoch and add the fraction in ms
            long referenceTime = this.timeOffset = NtpTimeSync.readUnsignedInt(36, buffer) * 1000L / 4294967296L
                    + (transmitSeconds - 2208988800L) * 1000L;
            this.synced = true;
            if (referenceTime != 0L)
                this.synced = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            this.synced = false;
        } finally {
            // Releases the socket on the exception paths, where the close above was skipped.
            if (socket != null) socket.close();
        }
    }
}
