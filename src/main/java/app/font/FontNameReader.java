/*
 * Extracts a name string from a font file by reading its header and table directory, locating the
 * 'name' table and returning the first record with name ID 4 on platform 1. An IOException, a
 * version value other than the two accepted, or no matching record gives null, and the file is
 * closed in finally. All reads go through the shared file field, so one reader handles one file at
 * a time; a directory path fails to open and also yields null.
 */
package app.font;

import java.io.IOException;
import java.io.RandomAccessFile;

public class FontNameReader {
    public RandomAccessFile file = null;
    
    public FontNameReader() { }
    
    public String readFontName(String path) {
        try {
            this.file = new RandomAccessFile(path, "r");
            int version = this.readInt();
            if(version != 1953658213 && version != 65536) {
                return null;
            }
            
            // After the table count, three shorts are read and discarded, leaving the stream at
            // the first 16-byte directory record: tag, an unused int, offset and length.
            int numTables = this.readUnsignedShort();
            this.readUnsignedShort();
            this.readUnsignedShort();
            this.readUnsignedShort();

            for(int i = 0; i < numTables; ++i) {
                int tag = this.readInt();
                this.readInt();
                int offset = this.readInt();
                int length = this.readInt();
                // 'name' table
                if(tag == 1851878757) {
                    byte[] table = new byte[length];
                    this.file.seek((long)offset);
                    this.readFully(table);
                    // The table's 6-byte header holds the record count at 2 and the string area
                    // start at 4; records are 12 bytes from byte 6, so record 1's name ID is at 12
                    // + 12 = 24.
                    int numRecords = this.readUnsignedShortAt(table, 2);
                    int stringTableOffset = this.readUnsignedShortAt(table, 4);

                    for(int recordIndex = 0; recordIndex < numRecords; ++recordIndex) {
                        int platform = this.readUnsignedShortAt(table, 6 + recordIndex * 12);
                        int nameId = this.readUnsignedShortAt(table, 12 + recordIndex * 12);
                        if(nameId == 4 && platform == 1) {
                            int namelength = this.readUnsignedShortAt(table, 14 + recordIndex * 12);
                            int nameOffset = this.readUnsignedShortAt(table, 16 + recordIndex * 12);
                            // Example: string area at 100 and name offset 20 put the string at
                            // table index 120; with length 10 it is read only if table.length
                            // exceeds 130.
                            int offs = stringTableOffset + nameOffset;
                            if(offs >= 0 && offs + namelength < table.length) {
                                String name = new String(table, offs, namelength);
                                return name;
                            }
                        }
                    }
                }
            }
        } catch (IOException e) { } finally {
            if(this.file != null) {
                try { this.file.close(); } catch (IOException ignored) { }
            }
        }
        
        return null;
    }
    
    public final int readUnsignedShortAt(byte[] table, int i) {
        int b1 = table[i] & 255;
        int b2 = table[i + 1] & 255;
        return b1 << 8 | b2;
    }

    public final void readFully(byte[] table) throws IOException {
        int len = this.file.read(table);
        if(len != table.length) {
            throw new IOException();
        }
    }

    public final int readUnsignedByte() throws IOException {
        // At end of file read() returns -1, which masks to 255, so truncated input yields 255
        // bytes instead of an IOException.
        return this.file.read() & 255;
    }

    public final int readInt() throws IOException {
        return this.readUnsignedByte() << 24 | this.readUnsignedByte() << 16 | this.readUnsignedByte() << 8 | this.readUnsignedByte();
    }

    public final int readUnsignedShort() throws IOException {
        return this.readUnsignedByte() << 8 | this.readUnsignedByte();
    }
}
