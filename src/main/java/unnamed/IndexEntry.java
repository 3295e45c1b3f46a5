package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexEntry extends SectionTable.Section {
    public IndexEntry(RandomReader reader, SectionTable.Header header, long indexPos, int idx) throws IOException {
        ByteBuffer bbuf = ByteBuffer.allocate(4);
        bbuf.order(header.bigEndian ?
                ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

        long entryStart = indexPos + idx * 8;
        offset = reader.readInt(bbuf, entryStart);
        length = reader.readInt(bbuf, entryStart + 4);
    }
}
