/*
 * Tests TsDurationReader and VbriSeeker on hand-built bytes. packet builds 188-byte MPEG transport
 * stream packets, with a PCR when asked. duration feeds them to the reader through a MediaInput
 * that tracks a read and a peek position, and it moves the read position whenever the reader asks
 * for a seek. vbri builds a VBRI header for VbriSeeker.parse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaSeekTest {
    /**
     * Long.MIN_VALUE + 1, the value getDurationUs is expected to give when no duration is found.
     */
    static final long UNSET = -9223372036854775807L;

    /** A 188-byte TS packet of pid; with a PCR (90 kHz) in its adaptation field when pcr >= 0. */
    static byte[] packet(int pid, long pcr) {
        byte[] p = new byte[188];
        // 0x47 is the TS sync byte. Bytes 1 and 2 take the pid, and 0x10 in byte 3 marks a payload
        // with no adaptation field.
        p[0] = 0x47;
        p[1] = (byte) (pid >> 8);
        p[2] = (byte) pid;
        p[3] = 0x10;
        if (pcr >= 0) {
            // Overwrites byte 3 with 0x30 (adaptation field and payload), then writes field length
            // 7 and the PCR flag 0x10. The 33-bit PCR base follows in 4 bytes plus the top bit of
            // a fifth, leaving the extension zero. For example, 90000 ticks is 1 s at 90 kHz.
            byte[] field = {0x30, 7, 0x10, (byte) (pcr >> 25), (byte) (pcr >> 17), (byte) (pcr >> 9),
                    (byte) (pcr >> 1), (byte) (pcr << 7)};
            System.arraycopy(field, 0, p, 3, field.length);
        }
        return p;
    }

    /** Runs the reader as a caller does: read until finished, seeking when it returns 1. */
    static long duration(int pcrPid, int searchBytes, byte[]... packets) throws Exception {
        byte[] stream = new byte[packets.length * 188];
        for (int i = 0; i < packets.length; i++) {
            System.arraycopy(packets[i], 0, stream, i * 188, 188);
        }
        // Only a seek request moves at[0]; resetPeekPosition restarts peeking there, and peekFully
        // advances only at[1].
        long[] at = new long[2]; // read position, peek position
        MediaInput input = new MediaInput() {
            public long getLength() { return stream.length; }
            public long getPosition() { return at[0]; }
            public void resetPeekPosition() { at[1] = at[0]; }
            public void peekFully(byte[] target, int offset, int length) {
                System.arraycopy(stream, (int) at[1], target, offset, length);
                at[1] += length;
            }
        };
        TsDurationReader reader = new TsDurationReader(searchBytes);
        SeekPosition seek = new SeekPosition();
        while (!reader.isFinished()) {
            // A return of 1 asks the caller to go to seek.position; the loop moves the read
            // position there and reads again until the reader is finished.
            if (reader.read(input, seek, pcrPid) == 1) {
                at[0] = seek.position;
            }
        }
        return reader.getDurationUs();
    }

    @Test
    public void tsDurationIsLastPcrOfPidMinusFirst() throws Exception {
        // PCRs of pid 0x100 at 90000 and 270000 ticks are 1 s and 3 s, so the expected duration is
        // 2,000,000 us. The pcr -1 packet carries no PCR, and the 10 s PCR of pid 0x200 is
        // ignored. The 11 bytes copied at offset 100 carry a sync byte, pid 0x100 and a 100 s PCR
        // inside a payload. The reader must not take them, so it may trust sync bytes only at
        // packet boundaries. A window of 376 bytes is two packets.
        byte[] third = packet(0x100, 270000);
        // A stray sync byte in a payload, followed by what looks like a later PCR of the pid.
        System.arraycopy(packet(0x100, 9000000), 0, third, 100, 11);
        byte[][] stream = {packet(0x100, 90000), packet(0x100, -1), third, packet(0x200, 900000)};
        assertEquals(2000000L, duration(0x100, 376, stream));
        // A window larger than the input searches the whole input.
        assertEquals(2000000L, duration(0x100, 100000, stream));
    }

    @Test
    public void tsDurationUnset() throws Exception {
        byte[] first = packet(0x100, 90000);
        byte[] last = packet(0x100, 270000);
        // No duration in three cases: pid 0 has no PCRs, pid 0x300 has no packets, and with the 3
        // s PCR first and the 1 s one last the difference would be negative.
        assertEquals(UNSET, duration(0, 376, first, last));
        assertEquals(UNSET, duration(0x300, 376, first, last));
        assertEquals(UNSET, duration(0x100, 188, last, first));
    }

    static ParsableByteArray vbri(int numFrames, int entrySize) {
        // 26 header bytes plus four 2-byte entries. After the 10 skipped bytes come the frame
        // count, an entry count of 4, a factor of 2, the entry size and 2 more skipped bytes. Then
        // come the entries 100, 150, 200 and 250, which the factor doubles to the 200 to 500 byte
        // segments the test expects.
        ByteBuffer frame = ByteBuffer.allocate(26 + 4 * 2);
        frame.position(10); // the bytes the parser skips
        frame.putInt(numFrames).putShort((short) 4).putShort((short) 2).putShort((short) entrySize);
        frame.position(frame.position() + 2);
        frame.putShort((short) 100).putShort((short) 150).putShort((short) 200).putShort((short) 250);
        ParsableByteArray data = new ParsableByteArray();
        data.setData(frame.array());
        return data;
    }

    @Test
    public void vbriSeeker() {
        MpegAudioUtil.Header header = new MpegAudioUtil.Header();
        header.sampleRate = 48000;
        header.frameSize = 100;
        // 1000 frames of 1152 samples at 48 kHz: 24 s in four entries of 6 s.
        VbriSeeker seeker = VbriSeeker.parse(-1, 0, header, vbri(1000, 2));
        assertEquals(24000000L, seeker.getDurationUs());
        // Segments of 200, 300, 400 and 500 bytes; the first entry is moved past the VBRI frame.
        assertEquals(1400L, seeker.getDataSize());
        SeekMap.SeekPoints points = seeker.getSeekPoints(7000000);
        assertEquals(6000000L, points.first.timeUs);
        assertEquals(200L, points.first.position);
        assertEquals(12000000L, points.second.timeUs);
        assertEquals(500L, points.second.position);
        assertEquals(100L, seeker.getSeekPoints(0).second.position);
        assertEquals(500L, seeker.getPosition(12000000));
        assertEquals(900L, seeker.getPosition(30000000));

        // An entry size of 5 bytes and a frame count of zero are both expected to make parse give
        // null.
        assertNull(VbriSeeker.parse(-1, 0, header, vbri(1000, 5)));
        assertNull(VbriSeeker.parse(-1, 0, header, vbri(0, 2)));
    }
}
