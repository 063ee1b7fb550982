/*
 * Wraps a mutable list of banner entries as one payload.
 */
package cn.cynovan.icom.insurance.network.bean

import java.util.ArrayList

data class BannerListData(
    var advertisingList: ArrayList<BannerInfoBean>
)
