/*
 * Delivers one received data packet to the data channel. It then removes the packet from the
 * channel's per-sequence table, records its sequence as completed and starts the next queued
 * packet.
 */
package app.channel2;

import com.raltetix.library.rs.net.channel.DataChannel;
import com.raltetix.library.rs.net.ipc.aidl.ServiceBind;

public class DataPacketTask implements Runnable {
    public byte[] data;
    public int length;
    public long sequence;
    public boolean started = false;

    public DataPacketTask(byte[] data, long packetSeq, int size) {
        assign(data, packetSeq, size);
    }

    public final void assign(byte[] data, long packetSeq, int size) {
        this.data = data;
        this.sequence = packetSeq;
        this.length = size;
    }

    @Override
    public void run() {
        // The started flag makes a second run of the same task a no-op; assign leaves that flag
        // unchanged.
        if (this.started) {
            return;
        }
        this.started = true;
        ServiceBind.getInstance(null).dataChannel.receiveData(this.data, this.length);
        completeTask();
    }

    public final void completeTask() {
        if (ServiceBind.getInstance(null) == null) {
            return;
        }
        // When the service is not connected, the whole thread table is cleared and no next packet
        // is started.
        if (!ServiceBind.isConnected) {
            ServiceBind.getInstance(null).dataChannel.deleteThreadMap();
            return;
        }
        ServiceBind.getInstance(null).dataChannel.deleteDataThreadMap(this.sequence);
        DataChannel.completedPacketSeq = this.sequence;
        ServiceBind.getInstance(null).dataChannel.startDataThreadNextToMap();
        this.data = null;
    }
}
