/*
 * Runs an ordered list of image header parsers over one input until a parser recognises it, and
 * returns the first result that is not the unknown value (-1 for orientation, ImageType.UNKNOWN
 * for type). The two stream-based methods first make the input rewindable and mark it. They then
 * reset it after every parser, so each parser starts reading at the same position. The ByteBuffer
 * method rewinds the buffer instead. A null input returns the unknown value at once, and so does
 * an empty parser list, because the loop never runs.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserHelper {
    /**
     * The list is raw, so each element is cast to ImageHeaderParser. For parsers [A returning -1,
     * B returning 6], A runs, the stream is reset, B runs and 6 is returned. The finally block
     * still resets the stream before the return completes.
     */
    public static int getOrientation(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // A stream without mark support is wrapped in a buffered stream that borrows its buffer
        // from the pool, so mark and reset below work. A stream that already supports marking is
        // used as is.
        InputStream stream = !inputStream.markSupported() ? new RecyclableBufferedInputStream(inputStream, arrayPool) : inputStream;
        // The mark limit is 5242880 bytes (5 * 1024 * 1024). Under the InputStream contract, a
        // parser that reads past this many bytes may invalidate the mark before the reset.
        stream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser)list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(stream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            }
            finally {
                // The reset runs whether the parser returns or throws. The next parser, and the
                // caller on return, therefore sees the stream at the marked position. An
                // IOException from a parser still propagates after the reset and ends the loop.
                stream.reset();
            }
        }
        return -1;
    }

    /**
     * No wrapping or marking is needed here. The buffer is handed to each parser directly and
     * rewound afterwards.
     */
    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        int n = 0;
        while (n < size) {
            ImageHeaderParser imageHeaderParser = list.get(n);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            finally {
                // The rewind also happens on the returning path, so the caller gets the buffer
                // back rewound and not left wherever the parser stopped.
                ByteBufferUtil.rewind(byteBuffer);
            }
            ++n;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Uses the same mark, try and reset sequence as getOrientation. Here the parsers'
     * getType(InputStream) is called, and the pool is used only for the wrapping stream.
     */
    public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream stream = !inputStream.markSupported() ? new RecyclableBufferedInputStream(inputStream, arrayPool) : inputStream;
        stream.mark(5242880);
        int size = list.size();
        int n = 0;
        while (n < size) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser)list.get(n);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(stream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            finally {
                stream.reset();
            }
            ++n;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
