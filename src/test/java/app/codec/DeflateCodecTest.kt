package app.codec

import org.junit.Assert.assertArrayEquals
import org.junit.Test
import java.util.Random

class DeflateCodecTest {
    @Test
    fun dataWhoseCompressedFormOutgrowsTheBufferComesBackWhole() {
        val plain = ByteArray(40000).also { Random(1).nextBytes(it) }
        val codec = DeflateCodec()
        assertArrayEquals(plain, codec.decompress(codec.deflate(plain)))
    }
}
