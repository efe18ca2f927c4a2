/*
 * Declares the contract for a sample-entry box: a box that is also a container of child boxes and
 * carries a data reference index. Most of its methods restate inherited Box or Container members
 * with @Override. The methods it adds are the index getter and setter, setBoxes and getOffset.
 */
package com.coremedia.iso.boxes.sampleentry;

import com.coremedia.iso.boxes.Box;
import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.DataSource;

import com.coremedia.iso.BoxParser;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.List;

public interface SampleEntry extends Box, Container {
    int getDataReferenceIndex();

    void setDataReferenceIndex(int dataReferenceIndex);

    @Override
    String getType();

    void setBoxes(List boxes);

    @Override
    void parse(DataSource dataSource, ByteBuffer header, long contentSize, BoxParser boxParser) throws IOException;

    @Override
    void getBox(WritableByteChannel writableByteChannel) throws IOException;

    @Override
    Container getParent();

    @Override
    void setParent(Container parent);

    @Override
    void writeContainer(WritableByteChannel byteChannel) throws IOException;

    long getOffset();

    @Override
    List getBoxes();

    @Override
    List getBoxes(Class clazz);

    @Override
    List getBoxes(Class clazz, boolean recursive);

    @Override
    long getSize();

    @Override
    ByteBuffer getByteBuffer(long offset, long size) throws IOException;
}
