package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class a_2 {
    public static int a(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        InputStream semaphoreReleasingTransformer = !inputStream.markSupported() ? new RecyclableBufferedInputStream(inputStream, arrayPool) : inputStream;
        semaphoreReleasingTransformer.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; ++i) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser)list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(semaphoreReleasingTransformer, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            }
            finally {
                semaphoreReleasingTransformer.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType b(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        int n = 0;
        while (n < size) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser)list.get(n);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            finally {
                ByteBufferUtil.rewind(byteBuffer);
            }
            ++n;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream semaphoreReleasingTransformer = !inputStream.markSupported() ? new RecyclableBufferedInputStream(inputStream, arrayPool) : inputStream;
        semaphoreReleasingTransformer.mark(5242880);
        int size = list.size();
        int n = 0;
        while (n < size) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser)list.get(n);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(semaphoreReleasingTransformer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }
            finally {
                semaphoreReleasingTransformer.reset();
            }
            ++n;
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
