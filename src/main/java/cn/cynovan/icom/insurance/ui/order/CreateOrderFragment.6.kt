package cn.cynovan.icom.insurance.ui.order

import app.insurance.adapter.AgentPaperNoAdapter
import app.analytics.DataPointTracker
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import base.BasicVbFragment
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.account.AgentPaperNoBeanList
import cn.cynovan.icom.insurance.network.bean.order.RenewalReinsuranceDataBean
import cn.cynovan.icom.insurance.network.bean.product.ProdDictEleInfo
import cn.cynovan.icom.insurance.network.bean.product.ProductDictionaryConfigList
import cn.cynovan.icom.insurance.utils.AppUtils
import cn.cynovan.icom.insurance.utils.DateUtils2
import cn.cynovan.icom.insurance.utils.ToastHelper
import com.lzy.okgo.callback.Callback
import app.databinding.OrderDetailBinding4
import regex.RegexUtils

class CreateOrderFragment : BasicVbFragment<OrderDetailBinding4>() {

    companion object {
        /** Hands renewal data over to the given fragment. */
        @JvmStatic
        fun forwardRenewalData(fragment: CreateOrderFragment, detailBean: RenewalReinsuranceDataBean?) {
            fragment.handleRenewalReinsurance(detailBean)
        }
    }

    private lateinit var productId: String
    private var product: ProductDetailBean.ProductBean? = null
    private var dictMap = hashMapOf<String, Any?>()
    private var paperNoList: AgentPaperNoBeanList? = null

    private var relationCode: String? = null
    private var orderId: String? = null

    private var autoSelectCustomer = "0"

    private var orderSubmitted = false
    private var gasFlagEnabled = false
    private var hasProduct = false
    private var agentSelected = false

    private var pageIndex = 0

    private var viewMap = hashMapOf<String, Any?>()
    private var areaParams = hashMapOf<String, Any?>()
    private var insuredList = arrayListOf<HashMap<String, Any?>>()
    private var buildingParams = hashMapOf<String, Any?>()
    private var orderParams2 = hashMapOf<String, Any?>()

    private var gasCode: String? = null

    private var requestCallback: Callback<*>? = null

    private fun bindProduct(record: ProductDetailBean.ProductBean?) {
        this.product = record
        if (record != null) {
            DataPointTracker.reportBuyProductInfo(
                getPageName(), productId,
                record.commCalcKind, record.isProductMoreInsureds, this.orderId
            )
        }

        binding.text5.text = record?.productName ?: ""

        // The "¥ " prefix is added only when a premium is present. Otherwise the text is left
        // empty.
        binding.text6.text = if (record?.initPrem.isNullOrEmpty()) "" else "¥ " + record?.initPrem

        val builder = StringBuilder("")
        record?.additionalElements?.let { els ->
            if (!els.isNullOrEmpty()) {
                for (i in els.indices) {
                    val p = els[i]
                    // Every additional element with code "productShortDesc" is appended, each one
                    // followed by four spaces, ahead of the insurer code and name.
                    if (p?.eleCode.equals("productShortDesc")) {
                        builder.append(p.textValue).append("    ")
                    }
                }
            }
        }
        binding.text4.text = builder.append(record?.insCompanyCode ?: "")
            .append("    ")
            .append(record?.insCompanyName ?: "")

        val canSubmit = record != null

        if (canSubmit) {
            updateRadioOptions()
        }
        // hasProduct records whether a product was bound, and the radio options are updated only
        // in that case. Fields and premium are refreshed either way.
        this.hasProduct = canSubmit

        refreshFields(1)

        calculatePremium()
    }


    private fun loadDictionaries(config: ProductDictionaryConfigList?) {
        // With no config the dictionaries stay empty, but agentSelected is still set so loading
        // can carry on.
        if (config == null) {
            this.agentSelected = true
            return
        }

        for (data in config) {
            val codeType = data.codetype
            // All four relationship code types fill both the holder and the insured relation
            // entries, so the last matching config wins. relationCode takes the value whose name
            // is "本人".
            if (codeType == "Relationship" || codeType == "AntiRelationship" || codeType == "insuredRelationCode" || codeType == "holderRelationCode") {
                dictMap["holderRelationCode"] = data.dicares
                dictMap["insuredRelationCode"] = data.dicares
                if (data.dicares == null) {
                    continue
                }

                for (info in data.dicares!!) {
                    if (info.codeName == "本人") {
                        relationCode = info.codeValue
                        break
                    }
                }
            } else if (data.codetype == "sex") {
                dictMap["sexCode"] = data.dicares
            } else if (data.codetype == "testingResult") {
                if (data.dicares == null) {
                    continue
                }

                val list = ArrayList<ProdDictEleInfo>()
                // Entries with an empty codeValue are dropped from the testing-result options.
                for (info in data.dicares!!) {
                    if (!TextUtils.isEmpty(info.codeValue))
                        list.add(info)
                }
                dictMap["testingResult"] = list
            } else if (data.codetype == "certificate" || data.codetype == "Certificate") {
                dictMap["certificateTypeCode"] = data.dicares
            } else if (data.codetype == "housingType") {
                dictMap["housingType"] = data.dicares
            } else if (data.codetype == "securityEq") {
                dictMap["securityEq"] = data.dicares
            }
        }
        this.agentSelected = true
        refreshFields(1)
    }

    private fun refreshPaperList() {
        val params: ViewGroup.LayoutParams = binding.listView2.layoutParams
        // The list is sized to show every row at 50dp each, for example 3 entries give 150dp.
        // paperNoList must be non-null before this runs.
        params.height = paperNoList!!.size * resources.getDimensionPixelSize(R.dimen.dp_50)
        (binding.listView2.adapter as AgentPaperNoAdapter).setData(paperNoList)
        binding.listView2.visibility = View.VISIBLE
    }

    private fun showPaperSection() {

        // An empty or absent paper list leads to queryUserGrey, and a filled one leads to
        // queryRiskCheck.
        if (paperNoList == null || paperNoList!!.isEmpty()) {
            queryUserGrey()
        } else {
            queryRiskCheck()
        }
    }

    /** Validates the entered order data and starts the submission. */
    private fun doSubmit() {
        DataPointTracker.reportCreateOrderClick(getPageName(), productId, this.orderId)
        if (!this.collectOrderParams()) {
            return
        }
        if (TextUtils.isEmpty(areaParams["certificateTypeCode"] as CharSequence?)) {
            ToastHelper.show("证件类型为空")
            return
        }
        if (TextUtils.isEmpty(areaParams["certificateNumber"] as CharSequence?)) {
            ToastHelper.show("请输入证件号码")
            return
        }
        if (isLoaded()) {
            if (TextUtils.isEmpty(areaParams["testingResult"] as CharSequence?)) {
                ToastHelper.show("投保人工程师检测结果填写错误")
                return
            }
            // Order creation is blocked when the testing result is "02". When isLoaded() is false,
            // the result is cleared so that no stale value goes with the order.
            if (areaParams["testingResult"] == "02") {
                ToastHelper.show("检测结果不通过不可投保该产品")
                return
            }
        } else {
            areaParams["testingResult"] = ""
        }

        if (viewMap["AmaxInsuredPersons"] != null) {
            val str = getFieldValue("AmaxInsuredPersons")
            if (TextUtils.isEmpty(str)) {
                ToastHelper.show("请录入最大投保人数")
                return
            }

            // Matches only digit strings that contain at least one non-zero digit, so "0" and ""
            // are rejected while "007" passes.
            val pattern = "^[0-9]*[1-9][0-9]*$"
            // These two products skip the pattern check and use a fixed cap of 10 or 15 in place
            // of pageIndex. parseIntSafe is used for them instead of toInt().
            if (product?.productId != "100103564" && product?.productId != "100103565") {
                if (!RegexUtils.isMatch(pattern, str)) {
                    ToastHelper.show("请输入整数数字，最大值不超过$pageIndex")
                    return
                }
                // The toInt() call runs only after the pattern check, so the text is all digits
                // here. A value too long for Int still throws.
                if (str!!.toInt() > pageIndex) {
                    ToastHelper.show("请输入整数数字，最大值不超过$pageIndex")
                    return
                }
            } else {
                val size = if (product?.productId == "100103564") {
                    10
                } else {
                    15
                }
                if (AppUtils.parseIntSafe(str) > size) {
                    ToastHelper.show("最大雇员人数不能超过$size")
                    return
                }
            }
        }


        if (viewMap["ChousingAge"] != null) {
            val housingAge = buildingParams["housingAge"]
            try {
                // The value is parsed only to check it. A null housingAge becomes the text "null",
                // fails, and shows the digits-only message.
                housingAge.toString().toInt()
            } catch (_: Exception) {
                ToastHelper.show("房龄输入格式只能为数字！")
                return
            }
        }

        // Set before any later check can return, so it is written even when the submit is rejected
        // further down.
        orderParams2["renewalSource"] = if (this.hasInsuranceCom()) "1AXB" else ""

        if (autoSelectCustomer == "1") {
            val gasUserId = buildingParams["gasUserId"]
            // When autoSelectCustomer is "1", the gas number must be exactly 11 characters and
            // must parse as a Long. A number with a leading sign would pass the parse.
            if (gasUserId == null || gasUserId.toString().length != 11) {
                ToastHelper.show("青禾机构只允许11位燃气编号")
                return
            }
            try {
                gasUserId.toString().toLong()
            } catch (_: Exception) {
                ToastHelper.show("青禾机构只允许燃气编号为数字")
                return
            }
        }

        if (product?.productId == "100103564" || product?.productId == "100103565") {
            val size = if (product?.productId == "100103564") {
                2
            } else {
                3
            }
            if (viewMap["AprobeNum"] != null) {
                if (AppUtils.parseIntSafe(getFieldValue("AprobeNum")) > size) {
                    ToastHelper.show("最大探头数量不能超过$size")
                    return
                }
            }
        }

        // Name rules depend on the insurer code. "1007" allows only Chinese characters, and "1001"
        // also allows an inner "·". Both the holder and every insured person are checked.
        if (product!!.insCompanyCode == "1007") {
            if (!isChineseOnly(areaParams["name"] as String?)) {
                ToastHelper.show("投保人姓名只允许输入汉字")
                return
            }

            for (obj in insuredList) {
                if (!isChineseOnly(obj["name"] as String?)) {
                    ToastHelper.show("被保人姓名只允许输入汉字")
                    return
                }
            }
        }

        if (product!!.insCompanyCode == "1004") {
            for (obj in insuredList) {
                val code = obj["birthday"] as String?
                if (TextUtils.isEmpty(code)) {
                    ToastHelper.show("被保人年龄不满足投保条件，应为16-99岁")
                    return
                }

                val now = DateUtils2.formatMillisWithPattern(System.currentTimeMillis(), "yyyyMMdd")
                // The birthday's year is read from its first four characters, so this expects the
                // birthday to start with a four-digit year. A value shorter than that throws here.
                var age = now.substring(0, 4).toInt() - code!!.substring(0, 4).toInt()
                // Compares the month-day part of today ("MMdd") with the birthday's after removing
                // dashes, so a "yyyy-MM-dd" birthday becomes "MMdd" too. If the birthday has not
                // yet come this year, one is taken off the year difference: today 20240315 with
                // birthday 2008-06-01 gives 2024-2008=16, then 0315 < 0601, so the age is 15.
                if (now.substring(4).toInt() < code.replace("-", "").substring(4).toInt()) {
                    age--
                }

                // The age must be from 16 through 99 inclusive. The same message is shown when a
                // birthday is empty.
                if (!(age in 16..99)) {
                    ToastHelper.show("被保人年龄不满足投保条件，应为16-99岁")
                    return
                }
            }

            val idNo = areaParams["certificateNumber"] as String?
            if (idNo == null || idNo.length < 6 || idNo.length > 18) {
                ToastHelper.show("证件号码长度最少为6位，最多18位")
                return
            }
            val address = areaParams["address"] as String?
            if (address == null || address.length < 10 || address.length > 30) {
                ToastHelper.show("请输入10到30位的投保地址")
                return
            }
        }

        if (product!!.insCompanyCode == "1001") {
            if (!isChineseName(areaParams["name"] as String?)) {
                ToastHelper.show("投保人姓名格式有误，不允许包含中文和·外的其他字符，且·不能在开头或结尾")
                return
            }
            for (obj in insuredList) {
                if (!isChineseName(obj["name"] as String?)) {
                    ToastHelper
                        .show("被保人姓名格式有误，不允许包含中文和·外的其他字符，且·不能在开头或结尾")
                    return
                }
            }
        }

        // Products whose commCalcKind is one of these values need neither a gas number nor an
        // address. The gas number is required only when gasFlagEnabled is set.
        val filters = arrayOf("4", "7", "8", "9")
        if (buildingParams["gasUserId"] == null &&
            !filters.contains(product!!.commCalcKind) && this.gasFlagEnabled
        ) {
            ToastHelper.show("燃气编号不能为空")
            return
        }
        if (TextUtils.isEmpty(areaParams["address"] as CharSequence?) &&
            !filters.contains(product!!.commCalcKind)
        ) {
            ToastHelper.show("请输入投保地址")
            return
        }

        this.fillAreaCodes()

        this.showLoading()

        // Set only after every check has passed, just before the loading indicator and the next
        // request.
        orderSubmitted = true

        // Template value "01" reloads the insure moulds. Any other value goes on to the
        // paper-number or risk-check step.
        if (binding.templateRadioView.getRadioCheckedValue() == "01") {
            reloadInsureMoulds()
        } else {
            showPaperSection()
        }
    }
}
