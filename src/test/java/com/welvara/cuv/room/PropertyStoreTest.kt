package com.welvara.cuv.room

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.welvara.cuv.room.accessor.PropretyAc
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PropertyStoreTest {
    private val ac = PropretyAc(
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
    )

    @Test
    fun storedValueIsReadBackAndReplacedPerKey() {
        ac.setProperty("BARND", "1")
        ac.setProperty("BARND", "2")
        ac.setProperty("IS_AUTO_LOGIN", true)
        assertEquals("2", ac.getProperty("BARND"))
        assertEquals(2, ac.getProperty("BARND", 0))
        assertEquals("Y", ac.getProperty("IS_AUTO_LOGIN", "N"))
    }

    @Test
    fun absentKeyFallsBackAndResetClearsAll() {
        ac.setProperty("START_PAGE", "1")
        ac.reSetAll()
        assertEquals("", ac.getProperty("START_PAGE"))
        assertEquals(-1, ac.getProperty("START_PAGE", -1))
        assertEquals("none", ac.getProperty("START_PAGE", "none"))
    }
}
