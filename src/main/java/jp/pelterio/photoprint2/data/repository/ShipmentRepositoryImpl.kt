/*
 * Fetches a shipping date from ShipmentClient on the given dispatcher and turns it into display
 * text. A successful response's shipDate is parsed as year-month-day and reformatted as month, day
 * and weekday. A failed call or an unparsable date both give "-", so callers receive text rather
 * than an error.
 */
package jp.pelterio.photoprint2.data.repository

import android.annotation.SuppressLint
import com.squareup.moshi.Moshi
import java.text.SimpleDateFormat
import jp.pelterio.photoprint2.data.api.shipment.ShipmentApiResponse
import jp.pelterio.photoprint2.data.api.shipment.ShipmentClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import result.Failure
import result.Success

class ShipmentRepositoryImpl(private val shipmentClient: ShipmentClient, private val dispatcher: CoroutineDispatcher,moshi: Moshi): ShipmentRepository {
    init {
        logd(str(shipmentClient ))
        logd()
    }

    @SuppressLint("SimpleDateFormat")
    override suspend fun getShipment(apsId : Int, deadlineName: String) : String {
        return withContext(dispatcher){
            //API通信実行
            when( val res = shipmentClient.getShipment(apsId, deadlineName)){
                is Success -> {
                    var ser = res.value as ShipmentApiResponse
                    try {
                        // Parse errors and any other Throwable up to the format call are caught
                        // below and become "-", and a null parse result also gives "-". The output
                        // pattern drops leading zeros and takes the weekday name from the default
                        // locale.
                        val inputDate = SimpleDateFormat("yyyy-MM-dd").parse(ser.shipDate)
                        val formatter = SimpleDateFormat("M月d日(EEE)")
                        return@withContext if (inputDate != null) formatter.format(inputDate) else "-"
                    } catch (e: Throwable) {
                        logd(str(e))
                        return@withContext "-"
                    }
                }
                is Failure -> {
                    logd()
                    return@withContext "-"
                }
            }
        }
    }
}
