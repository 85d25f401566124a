/*
 * Holds one reusable ByteBuffer obtained from Rc45Interface. It grows the buffer on demand in
 * multiples of 1024 bytes and hands it out with its window reset, and release drops the reference.
 */
package com.raltetix.net.rc45.channel;

import com.raltetix.net.rc45.protocol.Rc45Interface;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * 
 * Container의 ByteBuffer를 할당 및 관리한다.
 */
class ChannelBufferContainer {

    private static final int DEFAULT_BUFFER_SIZE = 1024;
    private ByteBuffer buffer;

    private void ensureCapacity(int capacity) {
        if (capacity <= 0 || (buffer != null && buffer.capacity() >= capacity))
            return;
        // Rounds up to the next multiple above capacity, so a request of 1024 gets 2048; old
        // contents are not carried over to the new buffer.
        int newCapacity = ((capacity / DEFAULT_BUFFER_SIZE) + 1) *
                DEFAULT_BUFFER_SIZE;
        buffer = Rc45Interface.getInstance().allocateRcBuffer(newCapacity);
    }

    void allocateDefault() {
        ensureCapacity(DEFAULT_BUFFER_SIZE);
    }

    ByteBuffer prepareBuffer(int capacity) {
        ensureCapacity(capacity);
        ((Buffer) buffer).position(0);
        ((Buffer) buffer).limit(capacity);
        return buffer;
    }

    boolean isReleased() {
        return buffer == null;
    }

    void release() {
        buffer = null;
    }

}
