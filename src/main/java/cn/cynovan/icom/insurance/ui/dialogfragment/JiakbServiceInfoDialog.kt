/*
 * Shows one order's service details in a dialog pinned to the bottom of the screen. newInstance
 * puts the info object into the fragment arguments, onCreate reads it back, and onViewCreated
 * writes its fields into labelled rows and a list adapter. onCreateView has to run before
 * onViewCreated because it creates the binding and the adapter that onViewCreated fills. onStart
 * sizes the window to the full width and three quarters of the screen height. Back and outside
 * touches do not cancel the dialog; tapping the logo image closes it.
 */
package cn.cynovan.icom.insurance.ui.dialogfragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.insurance.adapter.JiakbServiceAdapter
import cn.cynovan.icom.insurance.R
import cn.cynovan.icom.insurance.network.bean.order.JiakbOrderServiceInfo
import app.databinding.JiakbDetailBinding
import app.util.ScreenUtils

class JiakbServiceInfoDialog : DialogFragment() {
    private lateinit var binding: JiakbDetailBinding

    private lateinit var serviceInfo: JiakbOrderServiceInfo

    private lateinit var serviceAdapter: JiakbServiceAdapter

    companion object {
        /**
         * Because the info goes into arguments, it is restored along with the fragment if the
         * system recreates it.
         */
        fun newInstance(info: JiakbOrderServiceInfo): JiakbServiceInfoDialog {
            return JiakbServiceInfoDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("data", info)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The cast to a non-null type throws if the "data" entry is missing. If there are no
            // arguments at all, serviceInfo stays unset and the first read in onViewCreated
            // throws.
            serviceInfo = getSerializable("data") as JiakbOrderServiceInfo
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.jiakb_detail, container, false)
        binding.logoImage.setOnClickListener { view -> onCancelClick(view) }
        // With this set to false, the dialog ignores back presses and touches outside it, so
        // dismissAllowingStateLoss via the logo is its only close path here.
        setCancelable(false)
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        serviceAdapter = JiakbServiceAdapter(requireContext())
        binding.itemList.adapter = serviceAdapter
        return binding.root
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Each row shows the value passed to it on this line, whatever its id suggests; for
        // example, rowVin shows mobileBy and rowPlate shows expiryDate.
        binding.rowOrderId.updateContent(serviceInfo.bazaarOrderId)
        binding.rowVin.updateContent(serviceInfo.mobileBy)
        binding.rowRemark.updateContent(serviceInfo.serviceName)
        binding.rowEngine.updateContent(serviceInfo.status)
        binding.rowPlate.updateContent(serviceInfo.expiryDate)
        binding.rowNote.updateContent(serviceInfo.policyNo)
        binding.rowBrand.updateContent(serviceInfo.stakeholderName)
        binding.rowModel.updateContent(serviceInfo.stakeholderMobile)
        binding.rowSeat.updateContent(serviceInfo.stakeholderCertificateType)
        binding.rowColor.updateContent(serviceInfo.stakeholderCertificateNo)
        serviceAdapter.setData(serviceInfo.list)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // The window is expected to exist once the dialog has started; the !! throws
            // otherwise.
            val window: Window = window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
            val windowParams: WindowManager.LayoutParams = window.getAttributes()
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            var height = requireContext().resources.displayMetrics.heightPixels
            // Integer math: a 1920 px tall display gives 1920 * 3 / 4 = 1440 px.
            height = height * 3 / 4
            height =
                if (height < 1) ScreenUtils.scaleToScreenWidth(this@JiakbServiceInfoDialog.context, 400).toInt() else height
            windowParams.height = height
            windowParams.dimAmount = 0.5f
            window.setAttributes(windowParams)
        }
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
