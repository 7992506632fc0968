package app.misc;

public final class NtpTimeSync {

    public long timeOffset;
    public boolean synced;

    /**
     * Reads four bytes big-endian as an unsigned 32-bit value, mapping each signed byte to 0..255
     * first. offset+3 must lie inside buffer.
     */
    public static long readUnsignedInt(int offset, byte[] buffer) {

        int b0 = buffer[offset];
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
}
