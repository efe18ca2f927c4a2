/*
 * One type serves unrelated roles picked by constructor, so what offset, bitPosition and buffer
 * mean depends on how the object was made. Built from a ByteBuffer it is a
 * most-significant-bit-first reader through readBits. Built from a LeafBox it is a
 * SampleSizeSource giving a fixed size, or -1 with sizes read one by one from the box data, plus a
 * sample count. The XML constructor reads two resource ids from styled attributes and inflates a
 * layout id into a ConstraintLayout copied into a ConstraintSetHelper. The ShareActivity and View
 * constructors only store a context or view, the first also setting both ints to 10.
 */
package app.ads2;

import boxes.LeafBox;
import boxes.SampleSizeSource;

import bytes.ParsableBytes;

import constraint.ConstraintSetHelper;
import constraint.StyleableAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solderio.video.maker.activity.ShareActivity;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import media.TrackFormat;

import shared.AudioMath;

public final class MediaTrackReader implements SampleSizeSource {
  public int offset, bitPosition;
  public static MediaTrackReader instance;
  public final Object buffer;

  public MediaTrackReader(int offset, int bitPosition, Object buffer) {
    this.offset = offset;
    this.bitPosition = bitPosition;
    this.buffer = buffer;
  }

  public int readBits(int n) {
    ByteBuffer buf = (ByteBuffer) this.buffer;

    // Reads use absolute get, so the buffer's own position does not steer the read; offset is the
    // byte where bit 0 lies.
    int bytePosition = (bitPosition / 8) + offset;
    int b = buf.get(bytePosition);
    if (b < 0) {
      b += 256;
    }

    int val = 0;
    int bitsLeft = 8 - (bitPosition % 8);
    int currentBit = bitPosition % 8;

    if (n <= bitsLeft) {
      // all bits that we need are in the current byte

      val = (b << currentBit) & 0xFF;
      // The left shift and mask drop the bits already read, and the right shift drops those after
      // the n wanted: byte 0xB4 with bitPosition 2 and n 3 gives 0xD0 shifted right 5, which is 6.
      val >>= (bitsLeft - n) + (currentBit);
      bitPosition += n;

    } else {
      // bits are in two bytes
      int rem = n - bitsLeft;
      // The rest of the current byte supplies the high bits and a recursive read the low ones.
      val = (readBits(bitsLeft) << rem) + readBits(rem);
    }
    // A partly read byte counts as used: with bitPosition 5 the buffer's position becomes offset +
    // 1.
    buf.position(offset + (int) Math.ceil(((double) bitPosition) / 8.0));
    return val;
  }

  @Override
  public int fixedSampleSize() {
    return offset;
  }

  @Override
  public int sampleCount() {
    return bitPosition;
  }

  @Override
  public int readNextSampleSize() {
    // -1 marks per-sample sizes stored one after another in the box data.
    return offset == -1 ? ((ParsableBytes) buffer).readUnsignedIntToInt() : offset;
  }

  public MediaTrackReader(Context context, XmlResourceParser xmlResourceParser) {
    buffer = new ArrayList();
    bitPosition = -1;
    TypedArray obtainStyledAttributes =
        context.obtainStyledAttributes(
            Xml.asAttributeSet(xmlResourceParser), StyleableAttrs.stateAttrs);
    int indexCount = obtainStyledAttributes.getIndexCount();
    for (int i = 0; i < indexCount; i++) {
      int index = obtainStyledAttributes.getIndex(i);
      if (index == 0) {
        offset = obtainStyledAttributes.getResourceId(index, this.offset);
      } else if (index == 1) {
        bitPosition = obtainStyledAttributes.getResourceId(index, this.bitPosition);
        final String resourceTypeName =
            context.getResources().getResourceTypeName(this.bitPosition);
        context.getResources().getResourceName(this.bitPosition);
        if ("layout".equals(resourceTypeName)) {
          final ConstraintLayout constraintLayout =
              (ConstraintLayout) LayoutInflater.from(context).inflate(this.bitPosition, null);
          new ConstraintSetHelper().copyFrom(constraintLayout);
        }
      }
    }
    obtainStyledAttributes.recycle();
  }

  public MediaTrackReader(ByteBuffer byteBuffer) {
    buffer = byteBuffer;
    offset = byteBuffer.position();
  }

  public MediaTrackReader(ShareActivity context) {
    offset = 10;
    bitPosition = 10;
    buffer = context.getApplicationContext();
  }

  public MediaTrackReader(View context) {
    buffer = context;
  }

  public MediaTrackReader(LeafBox audioFormat, TrackFormat format) {
    buffer = audioFormat.data;
    ((ParsableBytes) buffer).setPosition(12);
    int r = ((ParsableBytes) this.buffer).readUnsignedIntToInt();
    if ("audio/raw".equals(format.mimeType)) {
      // For raw audio, fall back to the PCM frame size when the stored size does not fit it.
      int l = AudioMath.pcmFrameSize(format.pcmEncoding, format.channelCount);
      // With a frame size of 4, a stored size of 6 or 0 becomes 4.
      if (r == 0 || r % l != 0) {
        r = l;
      }
    }
    this.offset = r == 0 ? -1 : r;
    bitPosition = ((ParsableBytes) buffer).readUnsignedIntToInt();
  }
}
