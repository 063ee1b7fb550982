package cn.cynovan.icom.insurance.ui.order

import android.text.TextUtils
import android.view.View
import app.base.BindingFragment
import cn.cynovan.icom.insurance.network.bean.OrderBean
import cn.cynovan.icom.insurance.network.bean.ProductDetailBean
import cn.cynovan.icom.insurance.network.bean.ProductListBean
import cn.cynovan.icom.insurance.network.bean.account.AgentCityInfo
import cn.cynovan.icom.insurance.network.bean.map.MapObj
import cn.cynovan.icom.insurance.network.bean.product.BusinessUserType
import cn.cynovan.icom.insurance.network.bean.product.IndustryMaxInfo
import cn.cynovan.icom.insurance.network.bean.product.InsureMouldInfo
import cn.cynovan.icom.insurance.network.bean.product.MouldFactors
import cn.cynovan.icom.insurance.network.bean.product.ProdDictEleInfo
import cn.cynovan.icom.insurance.network.bean.product.ProductAreaInfo
import cn.cynovan.icom.insurance.utils.AppUtils
import cn.cynovan.icom.insurance.widget.order.OrderInputView
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateRadioView
import cn.cynovan.icom.insurance.widget.order.OrderInsuranceTemplateView
import com.blankj.utilcode.util.GsonUtils
import app.databinding.OrderDetailBinding4

class CreateOrderFragment : BindingFragment<OrderDetailBinding4>() {

    private var mouldInfos: ArrayList<InsureMouldInfo>?=null

    private var order: OrderBean?=null
    private var product: ProductDetailBean.ProductBean?=null

    private var productList: ProductListBean?=null

    private var hasBasicPolicy = false

    private var cityInfo: AgentCityInfo?=null

    private var buyDate: String? = null

    private var orderNo: String? = null

    private var areaLoaded = false

    private var idCardTypeCode = "01"

    private var contactMap = HashMap<String, String>()

    /**险种模板
     * "A" -> "投保人信息"
     * "B" -> "被保人信息"
     * "C" -> "保险标的信息"
     * "D" -> "发票信息"
     * "S" -> "受益人信息"*/
    private var viewMap = HashMap<String, View>()

    //字典数据：按字段编码存放下拉选项列表
    private var dictMap = HashMap<String, Any>()

    //添加的B被保人模板key标识
    private var templateKeys = ArrayList<String>()


    /**
     * 用订单、产品和字典数据回显表单字段
     * mode：1 全部，2 经营用户类型，3 行业，4 地区
     */
    private fun refreshFields(mode: Int) {
        // Nothing is filled in unless the form can be submitted and the mould templates exist.
        if (!canSubmit()) return
        if(mouldInfos.isNullOrEmpty()) return
        if(mode==1){

            /********************************************************* A 部分 ****************************************************************/
            var mouldFactor: ArrayList<MouldFactors>?=null              //被保人模板的 mouldFactors
            showIndustry(null)
            if (hasInsuranceCom()){                     //保险公司
                // If order is null, toString() here gives the text "null", not an empty value.
                saveFieldValue("A", "maxInsuredPersons", order?.maxInsuredPersons.toString())
                if(!TextUtils.isEmpty(order?.policyHolder?.buyDate)){
                    buyDate=order?.policyHolder?.buyDate ?: null
                }
                //普通套组
                for (currentInfo in mouldInfos!!) {
                    //判断是否有模板字段
                    val mouldFactors = currentInfo.mouldFactors
                    if (mouldFactors.isNullOrEmpty()) continue
                    if (currentInfo.mouldType == "B"){//保存一下被保人模版数据
                        mouldFactor = currentInfo.mouldFactors
                        // product and order must not be null for a B template; the !! throws
                        // otherwise.
                        if (product!!.isProductMoreInsureds) {
                            if (!order!!.policyInsureds.isNullOrEmpty()){
                                // size is one less than the number of insureds, so the extra
                                // templates are only added when the order holds two or more
                                // insureds; with a single insured, size is 0 and no B template is
                                // added here.
                                val size = order?.policyInsureds!!.size - 1
                                if (size > 0) {
                                    for (i in 1..size + 1) {
                                        // The first insured uses the bare mould type "B" as its
                                        // key; the later ones use "B" followed by a number,
                                        // matching the key rule in the B template naming.
                                        if (i == 1) {
                                            //规则第一个默认没有下标
                                            val key: String = currentInfo.mouldType
                                            addInsureTemplate(key,mouldFactors)
                                        } else {
                                            //其余模板key带下标
                                            val posIndex = size
                                            val key: String = "${currentInfo.mouldType}${posIndex}"
                                            addInsureTemplate(key,mouldFactors)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    //遍历字段 初始化默认显示
                    for (mould in mouldFactors) {
                        val inputCode = mould.inputCode
                        // Fields without a code, or marked not to be shown, are skipped.
                        if (inputCode.isNullOrEmpty() || mould.isDisplay() == "N") continue
                        //初始化默认显示
                        if (currentInfo.mouldType == "A"){
                            // Without a policy holder, none of the A fields are filled in.
                            if(order?.policyHolder==null) continue
                            when (mould.inputCode) {
                                "address" -> {
                                    //地址
                                    if (TextUtils.isEmpty(order?.policyHolder?.address)) continue
                                    saveFieldValue("A", "address", order?.policyHolder?.address)
                                    (viewMap["Aaddress"] as? OrderInputView)?.setInputEnabled(false)
                                }

                                "testingResult" -> {
                                    checkExpiry(order?.policyHolder?.expireDate)
                                }

                                "IndustryMax" -> {
                                    // View keys are the mould type followed by the inputCode, for
                                    // example "AIndustryMax".
                                    val Key =   currentInfo.mouldType + mould.inputCode
                                    applySelectDefault(Key, order?.orderindustry?.industryBigCode)
                                    saveFieldValue(
                                        currentInfo.mouldType, mould.inputCode,order?.orderindustry?.industryBigName
                                    )
                                }
                                "IndustryMin" -> {
                                    val Key =   currentInfo.mouldType + mould.inputCode
                                    applySelectDefault(Key, order?.orderindustry?.industryLittleCode)
                                    saveFieldValue(
                                        currentInfo.mouldType, mould.inputCode,order?.orderindustry?.industryLittleName
                                    )
                                }
                                "Riskfactor" -> {
                                    saveFieldValue(
                                        currentInfo.mouldType, mould.inputCode,order?.orderindustry?.factor
                                    )
                                }
                                "Locationproperty" -> {
                                    saveFieldValue(
                                        currentInfo.mouldType, mould.inputCode,order?.orderindustry?.locationproperty
                                    )
                                }

                                else -> {
                                    if (mould.inputType == "radio" && mould.inputCode == "bizMailType") {//回显邮箱邮寄方式
                                        (viewMap["AbizMailType"] as? OrderInsuranceTemplateRadioView)?.let {
                                            val bizMailType = order?.policyHolder?.bizMailType ?: ""
                                            it.setEmailMode(bizMailType)
                                        }
                                    }else{
                                        if (mould.inputCode == "mail"){
                                            val bizMailType = order?.policyHolder?.bizMailType ?: ""
                                            var mail = order?.policyHolder?.mail ?: ""
                                            if(!TextUtils.isEmpty(bizMailType)){
                                                if(TextUtils.equals(bizMailType,"PH")){
                                                    // The holder's mailbox is kept in contactMap under
                                                    // "PH" so it can be shown again when that mail type
                                                    // is chosen.
                                                    contactMap["PH"] = mail//投保人邮箱
                                                }
                                                // The saved mail is only used when the mail type is
                                                // "PH". For any other type, or no type, the current
                                                // user's email is shown instead, or "" if the user
                                                // has none.
                                                mail = if(bizMailType == "PH") mail else AppUtils.getCurrentUser().email ?: ""
                                            }else{
                                                mail = AppUtils.getCurrentUser().email ?: ""
                                            }
                                            saveFieldValue(
                                                currentInfo.mouldType, mould.inputCode, mail
                                            )
                                        }else if (mould.inputCode != "maxInsuredPersons"){
                                            // The policy holder is read through a JSON map so each
                                            // inputCode can be used as a field name. The "as
                                            // String?" cast needs the value to be a string or
                                            // null; any other type throws.
                                            val obj = GsonUtils.fromJson(
                                                GsonUtils.toJson(order?.policyHolder), MapObj::class.java
                                            )
                                            if (mould.inputType == "select"){//如果是select类型 往Keys后面+mould.inputCode
                                                val Key =   currentInfo.mouldType + mould.inputCode
                                                applySelectDefault(Key, obj[mould.inputCode] as String?)
                                            }else{
                                                saveFieldValue(
                                                    "A", mould.inputCode, obj[mould.inputCode] as String?
                                                )
                                            }

                                        }

                                    }
                                }

                            }
                        }

                        /********************************************************* C 部分 ****************************************************************/
                        if (currentInfo.mouldType == "C"){
                            if (!order?.properties.isNullOrEmpty()){
                                when (mould.inputCode) {
                                    "gasUserId" -> {
                                        // Only the first property of the order fills in the C
                                        // template.
                                        val gasUserId=order?.properties?.get(0)?.gasUserId
                                        saveFieldValue(
                                            "C", "gasUserId",gasUserId
                                        )
                                        (viewMap["AgasUserId"] as? OrderInputView)?.setInputEnabled(false)
                                    }

                                    "gasPartnerCode" -> {
                                        val gasPartnerCode=order?.properties?.get(0)?.gasPartnerCode
                                        saveFieldValue(
                                            "C", "gasPartnerCode",gasPartnerCode
                                        )
                                        (viewMap["AgasPartnerCode"] as? OrderInputView)?.setInputEnabled(false)
                                    }
                                    else -> {
                                        val obj1 = GsonUtils.fromJson(
                                            GsonUtils.toJson(order?.properties?.get(0)), MapObj::class.java
                                        )
                                        if (mould.inputType == "select"){//如果是select类型 往Keys后面+mould.inputCode
                                            val Key =   currentInfo.mouldType + mould.inputCode
                                            applySelectDefault(Key,obj1[mould.inputCode] as String?)
                                        }else{
                                            saveFieldValue(
                                                "C", mould.inputCode, obj1[mould.inputCode] as String?
                                            )
                                        }

                                    }
                                }
                            }
                        }

                        /********************************************************* D 部分 ****************************************************************/
                        if (currentInfo.mouldType == "D"){
                            // The invoice info is read as a map, the same way as the policy
                            // holder.
                            if (order?.invoiceinfo!=null){
                                val obj1 = GsonUtils.fromJson(
                                    GsonUtils.toJson(order?.invoiceinfo), MapObj::class.java
                                )
                                if (mould.inputType == "select"){//如果是select类型 往Keys后面+mould.inputCode
                                    val Key =   currentInfo.mouldType + mould.inputCode
                                    applySelectDefault(Key, obj1[mould.inputCode] as String?)
                                }else{
                                    saveFieldValue(
                                        "D", mould.inputCode, obj1[mould.inputCode] as String?
                                    )
                                }
                            }
                        }

                        /********************************************************* R 部分 ****************************************************************/
                        if (currentInfo.mouldType == "R"){
                        }

                        /********************************************************* S 部分 ****************************************************************/
                        if (currentInfo.mouldType == "S"){
                            if(!order?.beneficiaries.isNullOrEmpty()){
                                val obj1 = GsonUtils.fromJson(
                                    GsonUtils.toJson(order?.beneficiaries!![0]), MapObj::class.java
                                )
                                if (mould.inputType == "select"){//如果是select类型 往Keys后面+mould.inputCode
                                    val Key =   currentInfo.mouldType + mould.inputCode
                                    applySelectDefault(Key, obj1[mould.inputCode] as String?)
                                }else{
                                    saveFieldValue(
                                        "S", mould.inputCode, obj1[mould.inputCode] as String?
                                    )
                                }
                            }
                        }
                    }
                }

                //处理多被保人
                if (templateKeys.isNotEmpty() && !mouldFactor.isNullOrEmpty()) {
                    // The position in templateKeys is used as the position in
                    // order.policyInsureds, so the keys must be added in the same order as the
                    // insureds. Reading past the end of policyInsureds throws.
                    templateKeys.forEachIndexed { index,key->
                        //用原始JSON读取对应的被保人
                        val policyInsureds = order?.policyInsureds?.get(index)
                        // The insured is turned into JSON and read back as a map so that any field
                        // can be looked up by its inputCode string, without a separate branch for
                        // each field.
                        val mapObj =  GsonUtils.fromJson(GsonUtils.toJson(policyInsureds), MapObj::class.java)

                        if(mapObj!=null){
                            mouldFactor.forEachIndexed { j, _ ->
                                val mould = mouldFactor[j]
                                val inputCode = mould.inputCode
                                if (inputCode.isNullOrEmpty() || mould.isDisplay() == "N") return@forEachIndexed
                                if (mould.inputType == "select"){//如果是select类型 往Keys后面+mould.inputCode
                                    // For a select field the view key is the template key plus the
                                    // inputCode, for example "B2" plus a code. The stored option
                                    // code is passed in, and the display name is filled in later
                                    // from dictMap.
                                    applySelectDefault(key+mould.inputCode, mapObj[mould.inputCode] as String?)
                                }else{
                                    saveFieldValue(
                                        key, mould.inputCode, mapObj[mould.inputCode] as String?
                                    )
                                }
                            }

                        }
                    }
                }


                /***************************** C行业、地址处理 ******************************************/
                val BBIZUE= buildCertificateKey("CbizUserType")
                // The business user type list is loaded using the saved C code. The false flag is
                // passed on to the loader unchanged.
                if (!TextUtils.isEmpty(BBIZUE)) {
                    loadBusinessUserTypeConfig(
                        "2",
                        BBIZUE,
                        false
                    )
                }

                // Provinces are loaded at level "2" and cities at level "3", each using the
                // currently saved code.
                val BL0 = buildCertificateKey("CareaProvinceCode")
                if (!TextUtils.isEmpty(BL0)) {
                    loadProductAreas("2", BL0,false)
                }
                val BL1 = buildCertificateKey("CareaCityCode")
                if (!TextUtils.isEmpty(BL1)) {
                    loadProductAreas("3", BL1,false)
                }

            }

            //回显字典字段的显示名称
            for (currentInfo in mouldInfos!!) {
                //判断是否有模板字段
                val mouldFactors = currentInfo.mouldFactors
                if (mouldFactors.isNullOrEmpty()) continue
                // 自动调整：有多被保人 B 投被保人显示新增按钮
                if(currentInfo.mouldType == "B"&&product!!.isProductMoreInsureds){
                    // The cast has no null check, so a B template with more insureds needs a view
                    // stored under "B".
                    val vie1 = viewMap["B"] as OrderInsuranceTemplateView
                    vie1.setShowAddBtn(true)
                    vie1.setOnAddClickListener {
                        // Tapping add passes this B template to onMouldItemClick, which adds
                        // another insured.
                        onMouldItemClick(currentInfo, it)
                    }
                }
                //遍历字段 初始化默认显示
                for (mould in mouldFactors) {
                    val inputCode = mould.inputCode
                    if (inputCode.isNullOrEmpty() || mould.isDisplay() == "N") continue
                    //初始化默认显示
                    if (isNonRequiredField(mould.inputType,mould.inputCode)==true){
                        if(mould.inputCode == "certificateTypeCode"){
                            val Key =   currentInfo.mouldType + mould.inputCode
                            // When the certificate type is the ID card code ("01" by default), the
                            // insured info is filled from the certificate number already saved for
                            // this template.
                            if(buildCertificateKey(Key)==idCardTypeCode){
                                fillInsuredInfo(currentInfo.mouldType, getFieldValue(currentInfo.mouldType + "certificateNumber"))
                            }
                        }
                        val dictList = dictMap[mould.inputCode] ?: continue
                        // Dictionary entries are looked up by inputCode alone. The saved option
                        // code is replaced by its display name, and the first match wins.
                        for (dictInfo in dictList as ArrayList<ProdDictEleInfo>) {
                            val key = buildCertificateKey(currentInfo.mouldType + mould.inputCode)
                            if(dictInfo.codeValue==key){
                                saveFieldValue(currentInfo.mouldType, mould.inputCode, dictInfo.codeName)
                                break
                            }
                        }
                    }
                }
            }
            //如果投保人信息是否是本人
            if(isInsuredSelf()){
                (viewMap["B"] as? OrderInsuranceTemplateView)?.setTitleSuffix("（本人）")
            }
            //初始化模板
            setupMouldFactors()
            //如果是有主险 进来限制
            if (hasBasicPolicy) {
                (viewMap["AtableNo"] as? OrderInputView)?.setInputEnabled(false)
                binding.inputField.isEnabled=false
                (viewMap["A"] as OrderInsuranceTemplateView?)?.setScanIdcardEnabled(false)
            }else{
                binding.inputField.isEnabled=true
            }
        }
        // Mode 1 also runs the business user type, industry and area steps below, so a full
        // refresh fills in every display name. Modes 2 to 4 run only their own step.
        if (mode == 1 || mode == 2) {//经营用户类型回显

            for (currentInfo in mouldInfos!!) {
                //判断是否有模板字段
                val mouldFactors = currentInfo.mouldFactors
                if (mouldFactors.isNullOrEmpty()) continue

                //遍历字段 初始化默认显示
                for (mould in mouldFactors) {
                    val inputCode = mould.inputCode
                    if (inputCode.isNullOrEmpty() || mould.isDisplay() == "N") continue
                    // Spinner 类型字段
                    if (mould.inputType == "select" &&(mould.inputCode == "bizUserType"||mould.inputCode == "bizUserTypeSpec")) {
                        // bizUserType options are stored under the code plus "0", for example
                        // "bizUserType0". bizUserTypeSpec options are stored under the code plus
                        // the chosen bizUserType code, so the sub-type list depends on the parent
                        // value already being saved.
                        val key =  if(mould.inputCode == "bizUserTypeSpec") buildCertificateKey(currentInfo.mouldType+"bizUserType") else "0"
                        TextUtils.isEmpty(key)

                        if (dictMap[mould.inputCode+key] != null) {
                            for (bizType in dictMap[mould.inputCode+key] as ArrayList<BusinessUserType>) {
                                val key = buildCertificateKey(currentInfo.mouldType + mould.inputCode)
                                if(bizType.bizTypeCode==key){
                                    saveFieldValue(currentInfo.mouldType, mould.inputCode, bizType.bizTypeName)
                                    break
                                }
                            }
                        }
                    }
                }
            }
        }

        if ((mode == 1 || mode == 3)) {//多行业、普通行业回显
            if(dictMap["IndustryMax"] != null){
                val bigIndustryList = dictMap["IndustryMax"] as ArrayList<IndustryMaxInfo>
                // The big industry is matched first. The small industry is only looked up inside
                // the chosen big industry's list, and the small entry also supplies the risk
                // factor.
                val MaxKey= buildCertificateKey("AIndustryMax")
                if (!TextUtils.isEmpty(MaxKey)) {
                    // A saved code that matches no entry leaves the field showing the raw code.
                    val matchedBig = bigIndustryList.find { it.industryMaxCode == MaxKey }
                    matchedBig?.let { big ->
                        saveFieldValue("A", "IndustryMax", big.industryMaxName)

                        // 回显二级行业选中项
                        val minKey = buildCertificateKey("AIndustryMin")
                        // Without a saved small-industry code, only the big industry name is
                        // shown.
                        if (TextUtils.isEmpty(minKey)) {
                            return@let
                        }
                        val smallList = big.industryminlist
                        if (smallList.isNullOrEmpty()) {
                            return@let
                        }
                        val matchedSmall = smallList.find { it.industryMinCode == minKey }
                        matchedSmall?.let { small ->
                            saveFieldValue("A", "IndustryMin", small.industryMinName)
                            saveFieldValue("A", "Riskfactor", small.riskfactor)
                        }
                    }
                }
            }

        }

        if (mode == 1||mode == 4) {
            if(dictMap["CareaProvinceCode"] != null){
               //省
                val list = dictMap["CareaProvinceCode"] as ArrayList<ProductAreaInfo>
                val key1 = buildCertificateKey("CareaProvinceCode")
                if (!TextUtils.isEmpty(key1)) {
                    val matchedBig = list.find { it.areaCode == key1 }
                    matchedBig?.let { big ->
                        saveFieldValue("C", "areaProvinceCode", big.areaName)
                    }?:run {
                        //未找到，清除选中状态
                        if(areaLoaded){
                            // Province, city and district are cleared together, because the lower
                            // levels depend on the province.
                            applySelectDefault("CareaProvinceCode", "")
                            applySelectDefault("CareaCityCode", "")
                            applySelectDefault("CareaDistrictCode", "")
                        }
                    }
                }
            }
            //市
            val keyP = buildCertificateKey("CareaProvinceCode")
            if (!TextUtils.isEmpty(keyP)) {
                // City lists are cached for each province as "CareaCityCode_<provinceCode>", so
                // the city name can only be shown after the list for the selected province has
                // loaded.
                if(dictMap["CareaCityCode_$keyP"] != null){
                    val list = dictMap["CareaCityCode_$keyP"] as ArrayList<ProductAreaInfo>
                    val key1 = buildCertificateKey("CareaCityCode")
                    if (TextUtils.isEmpty(key1)) {

                    }else{
                        val matchedBig = list.find { it.areaCode == key1 }
                        matchedBig?.let { big ->
                            saveFieldValue("C", "areaCityCode", big.areaName)
                        }
                    }
                }
            }

            //区
            val keyC = buildCertificateKey("CareaCityCode")
            if (!TextUtils.isEmpty(keyC)) {
                // District lists are cached for each city as "CareaDistrictCode_<cityCode>", in
                // the same way as the cities.
                if(dictMap["CareaDistrictCode_$keyC"] != null){
                    val list = dictMap["CareaDistrictCode_$keyC"] as ArrayList<ProductAreaInfo>
                    val key2 = buildCertificateKey("CareaDistrictCode")
                    if (TextUtils.isEmpty(key2)) {

                    }else{
                        val matchedBig = list.find { it.areaCode == key2 }
                        matchedBig?.let { big ->
                            saveFieldValue("C", "areaDistrictCode", big.areaName)
                        }
                    }
                }
            }
        }
    }

}
