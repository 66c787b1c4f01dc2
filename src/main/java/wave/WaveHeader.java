/*
 * Holds the format fields of a WAV file and writes the 44-byte RIFF header that goes in front of
 * numBytes of sample data. The static helpers write strings, ints and shorts byte by byte in
 * little-endian order. @SneakyThrows lets IOExceptions from the stream propagate without being
 * declared.
 */
package wave;

import java.io.OutputStream;

import lombok.SneakyThrows;

public class WaveHeader {
    public short format; // 1 - PCM
    public short numChannels;
    public int sampleRate;
    public short bitsPerSample;
    public int numBytes;

    public WaveHeader(short format, short numChannels, int sampleRate,
                      short bitsPerSample, int numBytes) {
        this.format = format;
        this.sampleRate = sampleRate;
        this.numChannels = numChannels;
        this.bitsPerSample = bitsPerSample;
        this.numBytes = numBytes;
    }

    /**
     * Writes only the low byte of each char.
     */
    @SneakyThrows
    public static void writeString(OutputStream stream, String value) {
        for (int i = 0; i < value.length(); i++) {
            stream.write(value.charAt(i));
        }
    }

    /**
     * OutputStream.write keeps the low 8 bits, so the shifts emit the least significant byte
     * first: 44100 (0xAC44) becomes 44 AC 00 00.
     */
    @SneakyThrows
    public static void writeInt(OutputStream stream, int value) {
        stream.write(value >> 0);
        stream.write(value >> 8);
        stream.write(value >> 16);
        stream.write(value >> 24);
    }

    @SneakyThrows
    public static void writeShort(OutputStream stream, short value) {
        stream.write(value >> 0);
        stream.write(value >> 8);
    }

    /**
     * Returns the number of bytes written (always the same).
     */
    public int writeTo(final OutputStream output) {
        writeString(output, "RIFF"); // chunk id
        // Counts everything after this field: the 44 header bytes minus the 8 for the id and this
        // size, plus the data.
        writeInt(output, 36 + this.numBytes); // chunk size
        writeString(output, "WAVE"); // format
        writeString(output, "fmt "); // subchunk 1 id
        writeInt(output, 16); // subchunk 1 size
        writeShort(output, this.format); // audio format (1 = PCM)
        writeShort(output, this.numChannels); // number of channels
        writeInt(output, this.sampleRate); // sample rate
        // Example: 2 channels at 44100 Hz and 16 bits give 176400 bytes per second and a block
        // align of 4.
        writeInt(output, this.numChannels * this.sampleRate *
                this.bitsPerSample / 8); // byte rate
        writeShort(output, (short) (this.numChannels *
                this.bitsPerSample / 8)); // block align
        writeShort(output, this.bitsPerSample); // bits per sample
        writeString(output, "data"); // subchunk 2 id
        writeInt(output, this.numBytes); // subchunk 2 size

        // 4+4+4+4+4+2+2+4+4+2+2+4+4 bytes, whatever the field values.
        return 44;
    }

    @Override
    public String toString() {
        return String.format("WaveHeader format=%d numChannels=%d sampleRate=%d " + "bitsPerSample=%d numBytes=%d", this.format, this.numChannels, this.sampleRate, this.bitsPerSample, this.numBytes);
    }
}
