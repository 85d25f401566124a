/*
 * Walks a raw data region as a sequence of points, each made of two shorts, with x first and then
 * y. A cursor advances with each read, and seekTo and rewind move it.
 */
package packet;

import android.graphics.Point;

import com.raltetix.library.rs.net.model.SocketRawData;

/**
 * short 좌표 쌍을 순서대로 읽습니다.
 */

public class PointPacket extends SocketRawData {
    public PointPacket(byte[] i_array) {
        this(i_array, 0, i_array.length);
    }

    public PointPacket(byte[] i_array, int i_offset, int i_len) {
        super(i_array, i_offset, i_len);
    }

    public void seekTo(int i_position) {
        setDataPosition(i_position);
    }

    public boolean hasPoint() {
        // A point needs 4 bytes left. For example, position 8 with data size 10 gives false.
        return getDataPosition() + 4 <= getDataSize();
    }

    public Point readPoint() {
        if (!hasPoint()) {
            // null marks the end of the points, and the cursor does not move.
            return null;
        }

        // Java evaluates the arguments left to right, so the first short becomes x.
        return new Point(getShort(), getShort());
    }

    public void rewind() {
        setDataPosition(0);
    }
}
