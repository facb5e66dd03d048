/*
 * Estimates a seekable transport stream's duration from the PCR values carried on one PID. read is
 * called repeatedly. It first searches a window at the end of the input for the last PCR, then a
 * window at the start for the first PCR, and then subtracts their converted values. Each call
 * either fills seekPositionHolder and returns 1 so the caller seeks, or peeks into packetBuffer
 * and returns 0. A missing PCR or a PID of zero or less ends the search with durationUs unset.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

/** Reads the duration of seekable TS streams. */
public final class TsDurationReader {
    public final TimestampConverter timestampAdjuster;
    public final int timestampSearchBytes;
    public final ParsableByteArray packetBuffer;

    /**
     * The Found flags mean a search ran, not that it succeeded; a failed search leaves its
     * timestamp unset, and read then finishes.
     */
    public long firstTimestamp;
    public long lastTimestamp;
    public long durationUs;
    public boolean lastTimestampFound;
    public boolean firstTimestampFound;
    public boolean finished;

    public TsDurationReader(int timestampSearchBytes) {
        this.timestampSearchBytes = timestampSearchBytes;
        timestampAdjuster = new TimestampConverter(0L);
        // -9223372036854775807L marks an unset time.
        firstTimestamp = -9223372036854775807L;
        lastTimestamp = -9223372036854775807L;
        durationUs = -9223372036854775807L;
        packetBuffer = new ParsableByteArray();
    }

    public boolean isFinished() {
        return finished;
    }

    public int read(MediaInput input, SeekPosition seekPositionHolder, int pcrPid)
            throws IOException {
        if (pcrPid <= 0) {
            return finishReadDuration(input);
        }

        if (!lastTimestampFound) {
            return readLastTimestamp(input, seekPositionHolder, pcrPid);
        }

        if (lastTimestamp == -9223372036854775807L) {
            return finishReadDuration(input);
        }

        if (!firstTimestampFound) {
            return readFirstTimestamp(input, seekPositionHolder, pcrPid);
        }
        if (firstTimestamp == -9223372036854775807L) {
            return finishReadDuration(input);
        }

        // Example: if the converted values were 1,000,000 and 61,000,000 µs, durationUs becomes
        // 60,000,000.
        long minPcrPositionUs = timestampAdjuster.adjustTimestamp(firstTimestamp);
        long maxPcrPositionUs = timestampAdjuster.adjustTimestamp(lastTimestamp);
        durationUs = maxPcrPositionUs - minPcrPositionUs;
        // A negative difference, e.g. a last PCR that converts below the first, is logged and
        // stored as unset.
        if (durationUs < 0) {
            Log.w(
                    "TsDurationReader",
                    "Invalid duration: "
                            + durationUs
                            + ". Using TIME_UNSET instead.");
            durationUs = -9223372036854775807L;
        }
        return finishReadDuration(input);
    }

    public TimestampConverter getTimestampAdjuster() {
        return timestampAdjuster;
    }

    public long getDurationUs() {
        return durationUs;
    }

    // Returns 0 to continue reading, 1 when the input has to seek first.
    public final int finishReadDuration(MediaInput input) {
        // Drops the search buffer and rewinds the peek position so that the peeks made here leave
        // no offset for later reads; it always returns 0.
        packetBuffer.setData(CommonUtil.EMPTY_BYTE_ARRAY);
        finished = true;
        input.resetPeekPosition();
        return 0;
    }

    public final int readFirstTimestamp(MediaInput input, SeekPosition seekPositionHolder, int pcrPid)
            throws IOException {
        int bytesToSearch = (int) Math.min(timestampSearchBytes, input.getLength());
        int searchStartPosition = 0;
        // The first window starts at byte 0; if the input is elsewhere, the caller must seek there
        // and call read again.
        if (input.getPosition() != searchStartPosition) {
            seekPositionHolder.position = searchStartPosition;
            return 1;
        }

        packetBuffer.resize(bytesToSearch);
        input.resetPeekPosition();
        input.peekFully(packetBuffer.getData(), 0, bytesToSearch);
        firstTimestamp = findFirstTimestamp(packetBuffer, pcrPid);
        // This is set even when no PCR was found, so the next read ends instead of retrying.
        firstTimestampFound = true;

        return 0;
    }

    public final int readLastTimestamp(MediaInput input, SeekPosition seekPositionHolder, int pcrPid)
            throws IOException {
        long inputLength = input.getLength();
        int bytesToSearch = (int) Math.min(timestampSearchBytes, inputLength);
        // Example: with 100,000 search bytes and a 1,000,000-byte input the window starts at
        // 900,000, while a 40,000-byte input is searched whole from 0.
        long searchStartPosition = inputLength - bytesToSearch;
        if (input.getPosition() != searchStartPosition) {
            seekPositionHolder.position = searchStartPosition;
            return 1;
        }

        packetBuffer.resize(bytesToSearch);
        input.resetPeekPosition();
        input.peekFully(packetBuffer.getData(), 0, bytesToSearch);
        lastTimestamp = findLastTimestamp(packetBuffer, pcrPid);
        lastTimestampFound = true;

        return 0;
    }

    public final long findFirstTimestamp(ParsableByteArray packetBuffer, int pcrPid) {
        int startOfPacket = packetBuffer.getPosition();
        int endOfPacket = packetBuffer.limit();
        // Every byte equal to the sync value is tried, not only 188-byte steps, so the first PCR
        // found in the window wins.
        for (int position = startOfPacket; position < endOfPacket; position++) {
            // 71 (0x47) is the TS sync byte.
            if (packetBuffer.getData()[position] == 71) {
                long pcrValue = TsPacketUtil.readPcr(packetBuffer, position, pcrPid);
                if (pcrValue != -9223372036854775807L) {
                    return pcrValue;
                }
            }
        }
        return -9223372036854775807L;
    }

    public final long findLastTimestamp(ParsableByteArray packetBuffer, int pcrPid) {
        int startOfPacket = packetBuffer.getPosition();
        int endOfPacket = packetBuffer.limit();
        // 188 is the TS packet size.
        for (int position = endOfPacket - 188; position >= startOfPacket; position--) {
            // Walking backward, the first packet with a PCR on pcrPid is the latest one in the
            // window.
            if (TsPacketUtil.isStartOfPacket(packetBuffer.getData(), startOfPacket, endOfPacket, position)) {
                long pcrValue = TsPacketUtil.readPcr(packetBuffer, position, pcrPid);
                if (pcrValue != -9223372036854775807L) {
                    return pcrValue;
                }
            }
        }
        return -9223372036854775807L;
    }
}
