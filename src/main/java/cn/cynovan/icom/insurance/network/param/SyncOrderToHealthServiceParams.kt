/*
 * Parameters for syncing an order; only orderId may be null.
 */
package cn.cynovan.icom.insurance.network.param

data class SyncOrderToHealthServiceParams(
        var orderId: String?,
        var productId: String,
        var agentCode: String,
        var productName: String
)
