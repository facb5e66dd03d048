/*
 * Builds a seek table from a VBRI header and answers time-to-byte-position queries from it. parse
 * reads the frame count and derives the duration. It then walks the table of segment sizes to
 * build up byte positions, each paired with an evenly spaced time. getSeekPoints and getPosition
 * binary-search the times array for the floor entry and return the matching stored position.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.Nullable;

public final class VbriSeeker implements SeekMap {
    /**
     * Parallel to positions, and non-decreasing, because entry i holds i times durationUs divided
     * by the entry count.
     */
    public final long[] timesUs;
    public final long[] positions;
    public final long durationUs;
    public final long dataSize;

    public VbriSeeker(long[] timesUs, long[] positions, long durationUs, long dataSize) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.dataSize = dataSize;
    }

    @Nullable
    public static VbriSeeker parse(
            long inputLength, long position, MpegAudioUtil.Header mpegAudioFrame, ParsableByteArray vbriHeader) {
        // Skips the leading header bytes so that the next read is the frame count; the later reads
        // depend on this fixed layout.
        vbriHeader.skipBytes(10);
        int numFrames = vbriHeader.readInt();
        if (numFrames <= 0) {
            // Invalid VBRI header.
            return null;
        }
        int sampleRate = mpegAudioFrame.sampleRate;
        // Each frame holds 1152 samples at 32000 Hz and above, otherwise 576; for example, 1000
        // frames at 44100 Hz give about 26.12 seconds.
        long durationUs =
                Util.scaleLargeTimestamp(
                        numFrames, 1000000L * (sampleRate >= 32000 ? 1152 : 576), sampleRate);
        int numEntries = vbriHeader.readUnsignedShort();
        int scale = vbriHeader.readUnsignedShort();
        int entrySize = vbriHeader.readUnsignedShort();
        // Skip the remaining two header bytes before the seek table.
        vbriHeader.skipBytes(2);

        // Entry positions are clamped to lie past the frame that carries this header, so the first
        // entry points just after that frame.
        long minimumEntryPosition = position + mpegAudioFrame.frameSize;
        long[] timesUs = new long[numEntries];
        long[] positions = new long[numEntries];
        for (int index = 0; index < numEntries; index++) {
            // For example, 100 entries over 26122448 us put entry 1 at 261224 us.
            timesUs[index] = (index * durationUs) / numEntries;
            // Each entry position is at least minimumEntryPosition.
            positions[index] = Math.max(position, minimumEntryPosition);
            int segmentSize;
            // The stored entry width selects a 1 to 4 byte read, and any other width rejects the
            // whole header.
            switch (entrySize) {
                case 1:
                    segmentSize = vbriHeader.readUnsignedByte();
                    break;
                case 2:
                    segmentSize = vbriHeader.readUnsignedShort();
                    break;
                case 3:
                    segmentSize = vbriHeader.readUnsignedInt24();
                    break;
                case 4:
                    segmentSize = vbriHeader.readUnsignedIntToInt();
                    break;
                default:
                    // Invalid or unsupported VBRI header.
                    return null;
            }
            // Advance by the segment size multiplied by the table scale.
            position += segmentSize * scale;
        }

        // -1 marks an unknown input length.
        if (inputLength != -1L && inputLength != position) {
            Log.w("VbriSeeker", "VBRI data size mismatch: " + inputLength + ", " + position);
        }
        // The final accumulated position becomes the data size, even when it disagrees with
        // inputLength.
        return new VbriSeeker(timesUs, positions, durationUs, position);
    }

    @Override
    public long getDataSize() {
        return dataSize;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        int tableIndex = Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[tableIndex], positions[tableIndex]);
        // A second point is added only when the floor entry lies strictly before timeUs and a
        // later entry exists; for example, times 0, 1000, 2000 with timeUs 1500 give entries 1 and
        // 2.
        if (seekPoint.timeUs >= timeUs || tableIndex == timesUs.length - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        } else {
            SeekPoint nextSeekPoint = new SeekPoint(timesUs[tableIndex + 1], positions[tableIndex + 1]);
            return new SeekMap.SeekPoints(seekPoint, nextSeekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public long getPosition(long timeUs) {
        // Returns only the floor entry's position, without the following point that getSeekPoints
        // may add.
        return positions[Util.binarySearchFloor(timesUs, timeUs, true, true)];
    }
}
