/*
 * Finds the 'Emji' data map inside an OpenType font's 'meta' table and returns a slice covering
 * just that data. It throws IOException when either the table or the map is absent.
 */
package metadata;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class MetadataReader {
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        // The table count is the unsigned 16-bit value at offset 4, masked so that counts above
        // 32767 stay positive.
        for (int i = 0; i < (font.getShort(4) & 0xFFFF); i++) {
            // 16-byte table records from 12 (tag 'meta', offset at +8); 12-byte data maps (tag 'Emji').
            if (font.getInt(12 + 16 * i) != 0x6D657461) {
                continue;
            }
            // The table record's offset is absolute within the buffer, while the map offsets below
            // are relative to the meta table.
            int meta = font.getInt(12 + 16 * i + 8);
            for (int j = 0; j < font.getInt(meta + 12); j++) {
                // Maps start 16 bytes into the table and are 12 bytes each, so with meta at 28 the
                // first map sits at 44.
                int map = meta + 16 + 12 * j;
                if (font.getInt(map) == 0x456D6A69) {
                    // duplicate leaves the caller's position and limit untouched; slice then
                    // indexes from 0.
                    ByteBuffer data = font.duplicate();
                    // With meta at 28, a map offset of 28 and a length of 4, the window runs from
                    // position 56 to 60.
                    data.position(meta + font.getInt(map + 4)).limit(data.position() + font.getInt(map + 8));
                    return data.slice();
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
