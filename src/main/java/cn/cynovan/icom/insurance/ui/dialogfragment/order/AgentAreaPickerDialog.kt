/*
 * Runs a two-column picker: the cities of one province in secondListView and the counties of the
 * chosen city in listView. setData, called through newInstance before the view exists, supplies
 * the province and turns the preselected ids into starting positions. onViewCreated loads the
 * adapters and scrolls both lists to those positions. When a list stops scrolling it snaps so that
 * one item sits at its top, and that item becomes the selection. Changing the city reloads the
 * county list and resets the county to the first entry. Confirm passes the selected city and
 * optional county to the listener, then closes the dialog.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment.order

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.insurance.adapter.AreaAdapter
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.network.bean.account.AgentCountryInfo
import cn.cynovan.icom.insurance.network.bean.account.AgentProvinceInfo
import app.databinding.GuidelineListBinding

class AgentAreaPickerDialog : DialogFragment() {

    private lateinit var binding: GuidelineListBinding
    private lateinit var cityAdapter: AreaAdapter
    private lateinit var areaAdapter: AreaAdapter
    private lateinit var provinceInfo: AgentProvinceInfo
    /**
     * Indices into provinceInfo.cities and into the selected city's counties. Each matches the
     * item snapped to the top of its list.
     */
    private var selectCityPosition = 0
    private var selectCountyPosition = 0
    /**
     * These ids are only used while setData matches them to positions.
     */
    private var cityId: String? = null
    private var countyId: String? = null
    private var listener: AreaSelectListener? = null

    companion object {

        /**
         * State is passed by setData rather than arguments, so it is lost if the system recreates
         * the fragment; the recreated dialog then closes itself.
         */
        fun newInstance(
            provinceInfo: AgentProvinceInfo,
            cityId: String?,
            countyId: String?,
            listener: AreaSelectListener?
        ): AgentAreaPickerDialog {
            return AgentAreaPickerDialog().apply {
                setData(provinceInfo, cityId, countyId, listener)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.guideline_list, container, false)
        binding.titleText.setOnClickListener { v -> onCloseClick(v) }
        binding.subtitleText.setOnClickListener { v -> onConfirmClick(v) }
        cityAdapter = AreaAdapter(requireContext(), true)
        areaAdapter = AreaAdapter(requireContext(), false)
        binding.secondListView.layoutManager = LinearLayoutManager(requireContext())
        binding.secondListView.adapter = cityAdapter
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = areaAdapter
        binding.secondListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    var firstItem = lm.findFirstVisibleItemPosition()
                    val firstCompleteItem = lm.findFirstCompletelyVisibleItemPosition()
                    // Snapping is needed only when the top item is partly scrolled out of view.
                    if (firstItem != firstCompleteItem) {
                        val item = lm.findViewByPosition(lm.findFirstVisibleItemPosition()) ?: return
                        // The test passes when more than half of the top item is visible. For a
                        // 100 px item, bottom 60 gives 120 > 100, so the list scrolls back to show
                        // it fully. Bottom 40 gives 80 ≤ 100, so the next, fully visible item
                        // moves to the top.
                        if (item.bottom * 2 > item.height) {
                            lm.scrollToPositionWithOffset(lm.findFirstVisibleItemPosition(), 0)
                        } else {
                            lm.scrollToPositionWithOffset(lm.findFirstCompletelyVisibleItemPosition(), 0)
                            firstItem = firstCompleteItem
                        }
                    }
                    // Reloading runs only on an actual city change, so an idle event that lands on
                    // the same city keeps the county selection.
                    if (firstItem != selectCityPosition) {
                        selectCityPosition = firstItem
                        val cityInfo = provinceInfo.cities!![selectCityPosition]
                        areaAdapter.setCity(cityInfo)
                        val counties = cityInfo.counties
                        // When the new city has no counties, selectCountyPosition keeps its old
                        // value; onConfirmClick ignores it in that case.
                        if (!counties.isNullOrEmpty()) {
                            selectCountyPosition = 0
                            (binding.listView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                        }
                    }
                }
            }
        })
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    var firstItem = lm.findFirstVisibleItemPosition()
                    val firstCompleteItem = lm.findFirstCompletelyVisibleItemPosition()
                    if (firstItem != firstCompleteItem) {
                        val item = lm.findViewByPosition(lm.findFirstVisibleItemPosition()) ?: return
                        if (item.bottom * 2 > item.height) {
                            lm.scrollToPositionWithOffset(lm.findFirstVisibleItemPosition(), 0)
                        } else {
                            lm.scrollToPositionWithOffset(lm.findFirstCompletelyVisibleItemPosition(), 0)
                            firstItem = firstCompleteItem
                        }
                    }
                    // Unlike the city list, the county list only records the index; nothing else
                    // is reloaded.
                    selectCountyPosition = firstItem
                }
            }
        })
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            val window: Window = window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
            val windowParams: WindowManager.LayoutParams = window.getAttributes()
            // The flags are assigned rather than added, leaving FLAG_NOT_FOCUSABLE as the only
            // flag on the window.
            windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            windowParams.dimAmount = 0.6f
            window.setAttributes(windowParams)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        if (!::provinceInfo.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        cityAdapter.setProvince(provinceInfo)
        // Throws if cities is null or selectCityPosition is out of range, so the province needs at
        // least one city.
        val cityInfo = provinceInfo.cities!![selectCityPosition]
        areaAdapter.setCity(cityInfo)
        (binding.secondListView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectCityPosition, 0)
        (binding.listView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(selectCountyPosition, 0)
    }

    fun setData(data: AgentProvinceInfo, cityId: String?, countyId: String?, listener: AreaSelectListener?) {
        provinceInfo = data
        this.cityId = cityId
        this.countyId = countyId
        this.listener = listener
        // Example: a cityId that matches the second city sets selectCityPosition to 1. If cityId
        // matches no city, both positions keep their current values, which are 0 for a new
        // instance.
        if (!TextUtils.isEmpty(cityId)) {
            for (city in data.cities!!) {
                if (city.city_id == cityId) {
                    selectCityPosition = data.cities!!.indexOf(city)
                    val counties = city.counties
                    if (!counties.isNullOrEmpty()) {
                        // The loop does not break, so the last county with a matching id wins. A
                        // countyId with no match leaves selectCountyPosition unchanged.
                        for (county in city.counties!!) {
                            if (county.county_id == countyId) {
                                selectCountyPosition = city.counties!!.indexOf(county)
                            }
                        }
                    } else {
                        selectCountyPosition = 0
                    }
                    // Only the first city whose id matches is used.
                    break
                }
            }
        } else {
            selectCityPosition = 0
            selectCountyPosition = 0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    /**
     * The listener is optional; without one, confirm just closes the dialog.
     */
    private fun onConfirmClick(v: View) {
        if (listener != null) {
            val city = provinceInfo.cities!![selectCityPosition]
            var area: AgentCountryInfo? = null
            if (!city.counties.isNullOrEmpty()) {
                // A county is passed only when the city has counties; otherwise the listener
                // receives null for the area.
                area = city.counties!![selectCountyPosition]
            }
            listener!!.onAreaSelected(city, area)
        }
        dismissAllowingStateLoss()
    }

}
