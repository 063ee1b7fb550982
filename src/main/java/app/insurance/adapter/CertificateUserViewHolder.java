/*
 * Renders one certificate user as five labelled lines (address, gas code, partner, phone, name)
 * and calls onCertificateSelected with that user when the row is tapped. The callback is
 * mandatory: bind and the click handler both reject null. setBinding must run before bind, because
 * every view is reached through getBinding.
 */
package app.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryTextsBinding;

import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.network.bean.order.QueryCertificateUserInfo;

import callback.CertificateCallback;

public final class CertificateUserViewHolder extends RecyclerView.ViewHolder {
    public SummaryTextsBinding binding;

    public CertificateUserViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * Both captured values are checked again at click time. They come from bind, which already
     * required them to be non-null.
     */
    private static final void onRowClick(CertificateCallback certificateCallback, QueryCertificateUserInfo queryCertificateUserInfo, View view) {
        Intrinsics.checkNotNullParameter(certificateCallback, "$callback");
        Intrinsics.checkNotNullParameter(queryCertificateUserInfo, "$userInfo");
        certificateCallback.onCertificateSelected(queryCertificateUserInfo);
    }

    /**
     * Throws when setBinding has not run, so the final return is unreachable.
     */
    public final SummaryTextsBinding getBinding() {
        SummaryTextsBinding summaryTextsBinding = this.binding;
        if (summaryTextsBinding != null) {
            return summaryTextsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setBinding(SummaryTextsBinding summaryTextsBinding) {
        Intrinsics.checkNotNullParameter(summaryTextsBinding, "<set-?>");
        this.binding = summaryTextsBinding;
    }

    /**
     * Every field falls back to an empty string when its getter returns null, so a missing gas
     * code shows just the label, not the text null.
     */
    public final void bind(QueryCertificateUserInfo queryCertificateUserInfo, int position, CertificateCallback certificateCallback) {
        Intrinsics.checkNotNullParameter(queryCertificateUserInfo, "userInfo");
        Intrinsics.checkNotNullParameter(certificateCallback, "callback");
        // The views do not follow the order of assignment: firstView gets the address, secondView
        // the gas code, thirdView the partner, fourthView the phone and fifthView the name.
        StringBuilder gasCodeText = new StringBuilder("燃气号：");
        String gasCode = queryCertificateUserInfo.getGasCode();
        // Shared fallback for the first four fields. The address branch overwrites it with the
        // real address, so that branch must come last.
        String str = "";
        if (gasCode == null) {
            gasCode = str;
        }
        gasCodeText.append(gasCode);
        getBinding().secondView.setText(gasCodeText.toString());
        StringBuilder partnerText = new StringBuilder("合作伙伴号：");
        String partner = queryCertificateUserInfo.getPartner();
        if (partner == null) {
            partner = str;
        }
        partnerText.append(partner);
        getBinding().thirdView.setText(partnerText.toString());
        StringBuilder userNameText = new StringBuilder("投保人姓名：");
        String userName = queryCertificateUserInfo.getUserName();
        if (userName == null) {
            userName = str;
        }
        userNameText.append(userName);
        getBinding().fifthView.setText(userNameText.toString());
        StringBuilder phoneText = new StringBuilder("手机号：");
        String phone = queryCertificateUserInfo.getPhone();
        if (phone == null) {
            phone = str;
        }
        phoneText.append(phone);
        getBinding().fourthView.setText(phoneText.toString());
        TextView textView = getBinding().firstView;
        StringBuilder addressText = new StringBuilder("地址：");
        String address = queryCertificateUserInfo.getAddress();
        if (address != null) {
            str = address;
        }
        addressText.append(str);
        textView.setText(addressText.toString());
        // Replaced on every bind, so a recycled row reports the user it currently shows.
        getBinding().getRoot().setOnClickListener(view -> onRowClick(certificateCallback, queryCertificateUserInfo, view));
    }
}
