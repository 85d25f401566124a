package com.welvara.cuv.backend

import com.google.gson.JsonObject
import com.welvara.cuv.app.api.bean.main.hmc.VoVehicleTotalInfo
import com.welvara.cuv.app.api.service.HMCApiService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class VehicleChartFromBackendTest {
    @Test
    fun chartVehiclesAreSortedByMileage() {
        val server = BackendServer()
        val hmc = Retrofit.Builder().baseUrl(server.start(0)).addConverterFactory(GsonConverterFactory.create())
            .build().create(HMCApiService::class.java)
        try {
            val request = JsonObject().apply { addProperty("recViewVehi", "KMHCN00000000002") }
            val info = VoVehicleTotalInfo(JSONObject(hmc.getVehicleTotalInfo(request).execute().body().toString()))
            assertEquals("0000", info.code)
            // the data lists the three on-sale CN7 cars at 21000, 9000 and 43000 km
            assertEquals(listOf(9000, 21000, 43000), info.vehicleList.map { it.mileage })
        } finally {
            server.stop()
        }
    }
}
