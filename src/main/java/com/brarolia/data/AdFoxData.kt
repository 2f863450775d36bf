/*
 * Fixed ad block identifier and the request parameter map sent with ad requests.
 */
package com.brarolia.data

object AdFoxData {
    val blockId: String
        get() = "YOUR_ADFOX_BLOCK_ID"

    val params = mapOf("adf_ownerid" to "YOUR_ADFOX_OWNER_ID", "adf_p1" to "YOUR_ADFOX_P1", "adf_p2" to "YOUR_ADFOX_P2", "adf_pt" to "b")
}
