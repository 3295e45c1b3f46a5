package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodecsTest {

    @Test
    public void bundleCodecsRoundTripTheirOwnTypeOnly() {
        Bundle bundle = new Bundle();
        BundleValueCodec strings = new BundleStringValueCodec();
        BundleValueCodec longs = new LongBundleCodec();
        assertFalse(strings.writeToBundle(bundle, 5L));
        assertTrue(strings.writeToBundle(bundle, "hi"));
        assertEquals("hi", strings.readFromBundle(new Bundle(bundle)));
        assertFalse(longs.writeToBundle(bundle, "5"));
        assertTrue(longs.writeToBundle(bundle, 5L));
        assertEquals(5L, longs.readFromBundle(bundle));
    }

    @Test
    public void indexEntryReadsOffsetAndLengthInTheHeadersByteOrder() throws Exception {
        ByteBuffer file = ByteBuffer.allocate(24);
        file.putInt(16, 0x01020304).putInt(20, 7);
        RandomReader reader = (buf, pos) -> {
            buf.clear();
            for (int i = 0; i < 4; i++) {
                buf.put(file.get((int) pos + i));
            }
            return buf.getInt(0);
        };
        SectionTable.Header header = new SectionTable.Header() {
            @Override
            public SectionTable.Section readHeader(long trackIndex, int format) {
                return null;
            }

            @Override
            public SectionTable.PositionRecord readPosition(int i) {
                return null;
            }

            @Override
            public SectionTable.ChunkEntry readEntry(long i) {
                return null;
            }
        };
        header.bigEndian = true;
        IndexEntry entry = new IndexEntry(reader, header, 8, 1);
        assertEquals(0x01020304, entry.offset);
        assertEquals(7, entry.length);
        header.bigEndian = false;
        assertEquals(Integer.reverseBytes(0x01020304), new IndexEntry(reader, header, 8, 1).offset);
    }
}
