/*
 * Inflates raw deflate data, with no zlib header or checksum, into a byte range the caller
 * supplies. The caller sets the input and output regions with the two setters and then calls
 * inflate, which returns the number of bytes written or -1 when the data is malformed. The close
 * method ends the underlying Inflater, and it cannot be used after that.
 */
package app.codec

import com.goggles.Native

import java.io.Closeable
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class StreamInflater: Closeable {
    val nowrap = true
    val inflater = Inflater(true)
    var input: ByteArray? = null
    var inputOffset = 0
    var inputLength = 0
    var output: ByteArray? = null
    var outputOffset = 0
    var outputLength = 0

    /**
     * If either buffer is missing, an IllegalArgumentException is raised and not caught here. Only
     * a DataFormatException becomes -1.
     */
    fun inflate(): Int {
        return try {
            val message = Native.a("000061a0f846fb9f223c8a4447af7b72ee1baca60d9ca569611d990e6e5e3d525c01be25")
            val input = this.input ?: throw IllegalArgumentException(message)
            val output = this.output ?: throw IllegalArgumentException(message)
            inflater.setInput(input, inputOffset, inputLength)
            inflater.inflate(output, outputOffset, outputLength)
        } catch (e: DataFormatException) {
            System.err.println(Native.a("000061a19e91712b5baa9b9721e5853b31cf256f22376b9b03f15cff45f67e75ebdbbcfd094019dbb84fe85498a165b5fd0e5923") + e.message)
            -1
        }
    }

    fun setInput(buf: ByteArray, offset: Int, len: Int) {
        input = buf
        inputOffset = offset
        inputLength = len
    }

    fun setOutput(buf: ByteArray, offset: Int, len: Int) {
        output = buf
        outputOffset = offset
        outputLength = len
    }

    override fun close() {
        inflater.end()
    }
}
