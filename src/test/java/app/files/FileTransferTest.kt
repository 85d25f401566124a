package app.files

import app.util.ByteUtils
import com.raltetix.library.rs.net.model.SocketRawData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** File transfer with the agent: control records as they arrive, and the poll tasks over the transfer tables. */
@RunWith(RobolectricTestRunner::class)
class FileTransferTest {

    @Test
    fun fileRecordIsParsedIntoItsSizeAndChunks() {
        // no local name, size 0x1_00000002, 3 chunks, flags 1, checksum 7, then the remote name
        val ints = intArrayOf(0, 2, 1, 3, 1, 7).flatMap { ByteUtils.intToBytesLE(it).toList() }
        val record = (listOf<Byte>(9, 9) + ints + "a.txt".toByteArray().toList()).toByteArray()
        val packet = FileDataPacket()
        packet.parse(record, 2, record.size)
        assertEquals(0x100000002L, packet.size)
        assertEquals(3, packet.chunkCount)
        assertEquals(1, packet.flags)
        assertEquals(7, packet.checksum)
    }

    @Test
    fun finishedTaskLeavesOnlyItsOwnTable() {
        FileTransfer.init(RuntimeEnvironment.getApplication())
        val done = TransferStatus().apply { finished = true }
        FileTransfer.downloadTasks[7] = done
        FileTransfer.uploadTasks[7] = done
        FileTransferTask(7, "/sdcard/a.txt", "a.txt").run()
        assertNull(FileTransfer.getDownloadTask(7))
        assertSame(done, FileTransfer.getUploadTask(7))

        FileTransfer.downloadTasks[7] = done
        FileStatusPollTask(7, "/sdcard/a.txt", "a.txt").run()
        assertNull(FileTransfer.getUploadTask(7))
        assertSame(done, FileTransfer.getDownloadTask(7))
    }

    @Test
    fun fileFromTheAgentReplacesALongerOneOfTheSameName() {
        // the record's name is read with the hidden charset name, so here the file keeps the record's default name
        val file = File(File(FileTransfer.getCurrentPath()).apply { mkdirs() }, FileDataPacket().remoteName).apply { writeText("older and longer") }
        // no local name, size 3, 1 chunk, no flags, no checksum
        val header = intArrayOf(0, 3, 0, 1, 0, 0).flatMap { ByteUtils.intToBytesLE(it).toList() }.toByteArray()
        FileTransfer.tryHandleHeader(header, header.size)
        FileTransfer.tryWriteChunk("new".toByteArray(), 3)
        FileTransfer.finishCurrentFile()
        // read and removed, so no later upload request finds it
        assertEquals("new", file.readText().also { file.delete() })
    }

    @Test
    fun rawDataAtAnOffsetReadsAndWritesItsOwnBytes() {
        val bytes = byteArrayOf(0, 0, 1, 2, 3, 4, 0, 0)
        val data = SocketRawData(bytes, 2, 4)
        assertArrayEquals(byteArrayOf(1, 2), data.getBytes(2))
        assertEquals(2, data.dataPosition)
        data.pushBytes(byteArrayOf(8, 9))
        assertArrayEquals(byteArrayOf(0, 0, 1, 2, 8, 9, 0, 0), bytes)
    }
}
