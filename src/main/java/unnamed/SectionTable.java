package unnamed;

import java.io.IOException;

public interface SectionTable {
    abstract class Header {

        public static final int MODE_READ = 1;

        public static final int MODE_WRITE = 2;

        public static final int MODE_SEEK = 2;

        public int trackIndex;

        public int bufferSize;

        public boolean eof;

        public int chunkCount;

        public int chunkIndex;

        public int sampleCount;

        public int trackCount;

        public long sampleOffset;

        public long sampleTime;
        public boolean bigEndian;

        public abstract Section readHeader(long trackIndex, int format) throws IOException;

        public abstract PositionRecord readPosition(int i) throws IOException;

        public abstract ChunkEntry readEntry(long i) throws IOException;
    }

    abstract class ChunkEntry {
        public static final int FLAG_KEY = 1;

        public static final int FLAG_SYNC = 2;

        public long duration;

        public long timestamp;

        public long offset;

        public long size;
    }

    abstract class PositionRecord {
        public long offset;
    }

    abstract class Section {

        public static final int TYPE_NONE = 0;

        public static final int TYPE_SMALL = 1;

        public static final int TYPE_LARGE = 5;

        public long startOffset;

        public long endOffset;
        public long offset;
        public long length;
    }
}
