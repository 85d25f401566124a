package app.codec

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.Deflater
import java.util.zip.Inflater

class DeflateCodec {
    val headerSize: Int = 8
    val bufferSize: Int = 12296
    val buffer = ByteArray(bufferSize)
    fun inflate(input: ByteArray, offsetInput: Int, lengthInput: Int, output: ByteArray, offsetOutput: Int, lengthOutput: Int): Int =
        Inflater().run {
            setInput(input, offsetInput, lengthInput)
            inflate(output, offsetOutput, lengthOutput).also { end() }
        }
    // Header: source size followed by compressed size, each as a little-endian 4-byte int
    fun buildHeader(sourceSize: Int, compressedSize: Int) = listOf(sourceSize, compressedSize)
        .map { ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(it) }
        .flatMap { buffer -> listOf(buffer[0], buffer[1], buffer[2], buffer[3]) }
        .toByteArray()
    fun deflate(plainData: ByteArray) = Deflater().run {
        setInput(plainData)
        finish()
        // The buffer takes one piece at a time until the deflater has written all of its output
        val compressed = ByteArrayOutputStream().apply { while (!finished()) write(buffer, 0, deflate(buffer)) }
        compressed.size().let {
            end()
            ByteArray(headerSize + it).apply {
                System.arraycopy(buildHeader(plainData.size, it), 0, this, 0, headerSize)
                System.arraycopy(compressed.toByteArray(), 0, this, headerSize, it)
            }
        }
    }
    fun readLittleEndianInt(compressed: ByteArray) = ByteBuffer
        .allocate(4)
        .order(ByteOrder.LITTLE_ENDIAN)
        .put(compressed.take(4).toByteArray())
        .getInt(0)
    // The first header int holds the uncompressed size; data starts after the 8-byte header
    fun decompress(input: ByteArray) = readLittleEndianInt(input).run {
        ByteArray(this).apply {
            inflate(input, headerSize, input.size - headerSize, this, 0, this.size)
        }
    }
}
