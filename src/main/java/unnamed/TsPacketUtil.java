/*
 * Reads fixed-layout fields straight from raw MPEG-TS bytes without copying them. readPcr walks a
 * packet's header and adaptation field to the PCR base. isStartOfPacket checks sync bytes at
 * 188-byte spacing to tell a real packet boundary from a stray 0x47.
 */
package unnamed;

/** Reads MPEG-TS packets: 188 bytes, each starting with the sync byte 0x47. */
public final class TsPacketUtil {

    /**
     * Returns the PCR base (90 kHz) of the packet at position when its PID is pcrPid and its
     * adaptation field carries a PCR; unset (-9223372036854775807) otherwise.
     */
    public static long readPcr(ParsableByteArray packetBuffer, int position, int pcrPid) {
        byte[] data = packetBuffer.getData();
        // 4 header bytes, adaptation field length, flags, then the 5 bytes holding the PCR base.
        if (packetBuffer.limit() - position < 11) {
            return -9223372036854775807L;
        }
        // The PID is the low 5 bits of byte 1 followed by byte 2, 13 bits in all; bytes 0x41 0x00
        // give PID 0x100.
        int pid = (data[position + 1] & 0x1F) << 8 | (data[position + 2] & 0xFF);
        // Bit 0x20 of byte 3 is the adaptation_field_control bit that says an adaptation field
        // follows the header.
        boolean hasAdaptationField = (data[position + 3] & 0x20) != 0;
        if (pid != pcrPid || !hasAdaptationField) {
            return -9223372036854775807L;
        }
        int adaptationFieldLength = data[position + 4] & 0xFF;
        boolean hasPcr = (data[position + 5] & 0x10) != 0;
        // A PCR needs at least 7 bytes after the length byte: the flags byte plus 6 PCR bytes. Bit
        // 0x10 of the flags is PCR_flag.
        if (adaptationFieldLength < 7 || !hasPcr) {
            return -9223372036854775807L;
        }
        // The 33-bit base; the 6 reserved bits and the 9-bit extension after it are not read.
        return (data[position + 6] & 0xFFL) << 25
                | (data[position + 7] & 0xFFL) << 17
                | (data[position + 8] & 0xFFL) << 9
                | (data[position + 9] & 0xFFL) << 1
                | (data[position + 10] & 0xFFL) >> 7;
    }

    /**
     * Whether a packet starts at position: it holds the sync byte, and so do the packet starts 188
     * bytes before and after it that lie within [start, limit).
     */
    public static boolean isStartOfPacket(byte[] data, int start, int limit, int position) {
        // Visits position - 188, position and position + 188. With start 0, limit 200 and position
        // 0, it skips -188 and checks bytes 0 and 188.
        for (int i = position - 188; i <= position + 188; i += 188) {
            if (i >= start && i < limit && data[i] != 0x47) {
                return false;
            }
        }
        // Neighbours outside [start, limit) are skipped instead of failing. The position itself
        // must lie inside that range, because the loop never reads it when it lies outside.
        return position >= start && position < limit;
    }
}
