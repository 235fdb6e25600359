/*
 * Declares one suspend call that returns a String for an apsId and deadline name.
 */
package jp.pelterio.photoprint2.data.repository

interface ShipmentRepository {
    suspend fun getShipment(apsId : Int, deadlineName: String) : String
}
