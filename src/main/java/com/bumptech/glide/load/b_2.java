/*
 * Asks a list of ImageHeaderParser instances, in list order, for an image's orientation or its
 * ImageType, reading from a file descriptor, an InputStream or a ByteBuffer. Each public entry
 * point wraps its source in a one-method callback (g_2 for orientation, h_2 for type) and hands it
 * to d or h. Those two methods stop at the first known answer. After every parser call the
 * callback returns the source to its start, so the next parser reads the same header bytes.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class b_2 {

  /**
   * Orientation from a file descriptor; each parser gets its own stream opened over the descriptor
   * from rewinder.rewindAndGet().
   */
  public static int a(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
      throws IOException {
    // A fresh buffered stream is opened over the rewound descriptor for each parser, so no mark or
    // reset is needed here.
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream is = null;
        try {
          is = new RecyclableBufferedInputStream(new FileInputStream(
              rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getOrientation(is, byteArrayPool);
        } finally {
          if (is != null) {
            is.release();
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  /**
   * Orientation from a stream that every parser shares; a null stream yields UNKNOWN_ORIENTATION
   * without calling any parser.
   */
  public static int b(List<ImageHeaderParser> parsers,
      InputStream is, final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    // Parsers are rewound with mark and reset, so a stream lacking them is wrapped in a pooled
    // buffered stream.
    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Every parser reads from the same marked position, up to 5 MB.
    is.mark(5242880);
    final InputStream finalIs = is;
    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(finalIs, byteArrayPool);
        } finally {
          // Returns the shared stream to the mark set above, even if the parser threw, so the next
          // parser starts at the same byte.
          finalIs.reset();
        }
      }
    });
  }

  /**
   * Orientation from a ByteBuffer; a null buffer yields UNKNOWN_ORIENTATION.
   */
  public static int c(List<ImageHeaderParser> parsers,
      final ByteBuffer byteBuffer, final ArrayPool byteArrayPool) throws IOException {
    if (byteBuffer == null) {
      return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }

    return d(parsers, new g_2() {
      @Override
      public int a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getOrientation(byteBuffer, byteArrayPool);
        } finally {
          // A parser advances the buffer's position while reading, so rewinding after each attempt
          // lets the next parser start from the beginning.
          ByteBufferUtil.rewind(byteBuffer);
        }
      }
    });
  }

  /**
   * Returns the first result other than UNKNOWN_ORIENTATION, and later parsers are not called.
   * Example: answers UNKNOWN, 6, 3 give 6 after two calls. An empty list or all-unknown answers
   * give UNKNOWN_ORIENTATION, and an IOException from any parser ends the loop.
   */
  public static int d(List<ImageHeaderParser> parsers,
      g_2 orientationOperation) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int result = orientationOperation.a(parser);
      if (result != ImageHeaderParser.UNKNOWN_ORIENTATION) {
        return result;
      }
    }

    return ImageHeaderParser.UNKNOWN_ORIENTATION;
  }

  /**
   * Image type from a file descriptor, with the same open-per-parser and rewind-in-finally steps
   * as a.
   */
  public static ImageType e(List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool)
      throws IOException {
    return h(parsers, new h_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        RecyclableBufferedInputStream bufferedStream = null;
        try {
          bufferedStream = new RecyclableBufferedInputStream(new FileInputStream(
              rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
          return parser.getType(bufferedStream);
        } finally {
          if (bufferedStream != null) {
            bufferedStream.release();
          }
          rewinder.rewindAndGet();
        }
      }
    });
  }

  /**
   * Same mark and reset sharing as b, but calling getType; a null stream gives ImageType.UNKNOWN.
   */
  public static ImageType f(List<ImageHeaderParser> parsers,
      InputStream is, final ArrayPool byteArrayPool) throws IOException {
    if (is == null) {
      return ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Every parser reads from the same marked position, up to 5 MB.
    is.mark(5242880);
    final InputStream finalIs = is;
    return h(parsers, new h_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(finalIs);
        } finally {
          finalIs.reset();
        }
      }
    });
  }

  /**
   * Same as c but calling getType, which takes only the buffer, so no pool is passed in.
   */
  public static ImageType g(List<ImageHeaderParser> parsers,
      final ByteBuffer byteBuffer) throws IOException {
    if (byteBuffer == null) {
      return ImageType.UNKNOWN;
    }
    return h(parsers, new h_2() {
      @Override
      public ImageType a(ImageHeaderParser parser) throws IOException {
        try {
          return parser.getType(byteBuffer);
        } finally {
          ByteBufferUtil.rewind(byteBuffer);
        }
      }
    });
  }

  /**
   * Counterpart of d for types: the first result other than ImageType.UNKNOWN wins, and an empty
   * list gives UNKNOWN.
   */
  public static ImageType h(List<ImageHeaderParser> parsers,
      h_2 typeOperation) throws IOException {
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageType result = typeOperation.a(parser);
      if (result != ImageType.UNKNOWN) {
        return result;
      }
    }

    return ImageType.UNKNOWN;
  }

  /**
   * Asks one parser for an orientation from a source the implementation captures.
   */
  public interface g_2 {

    int a(ImageHeaderParser parser) throws IOException;
  }

  /**
   * Asks one parser for an ImageType from a source the implementation captures.
   */
  public interface h_2 {

    ImageType a(ImageHeaderParser parser) throws IOException;
  }
}
