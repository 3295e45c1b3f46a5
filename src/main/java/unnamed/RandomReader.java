package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads from a file at any position. */
public interface RandomReader {
    /** Reads an int at {@code position}, in the byte order of {@code buffer}, which is its room. */
    int readInt(ByteBuffer buffer, long position) throws IOException;
}
