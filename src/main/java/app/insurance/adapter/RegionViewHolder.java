/*
 * Shows one region name in a single TextView. bindCity looks up a city of a province, bindCounty
 * looks up a county of a city, and clear blanks the row. Both lookups subtract 2 from the
 * position, so the calling adapter must place two rows before the first region entry: position 2
 * shows element 0.
 */
package app.insurance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SingleTextBinding4;

import kotlin.jvm.internal.Intrinsics;

import cn.cynovan.icom.insurance.network.bean.account.AgentCityInfo;
import cn.cynovan.icom.insurance.network.bean.account.AgentCountryInfo;
import cn.cynovan.icom.insurance.network.bean.account.AgentProvinceInfo;

import java.util.ArrayList;

public final class RegionViewHolder extends RecyclerView.ViewHolder {
    public SingleTextBinding4 binding;

    public RegionViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    public final SingleTextBinding4 getBinding() {
        SingleTextBinding4 singleTextBinding = this.binding;
        if (singleTextBinding != null) {
            return singleTextBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setBinding(SingleTextBinding4 singleTextBinding) {
        Intrinsics.checkNotNullParameter(singleTextBinding, "<set-?>");
        this.binding = singleTextBinding;
    }

    /**
     * Empties the text so a reused row shows no earlier name.
     */
    public final void clear() {
        getBinding().textView.setText("");
    }

    /**
     * Example: position 4 reads counties[2].
     */
    public final void bindCounty(AgentCityInfo agentCityInfo, int position, boolean selected) {
        TextView textView = getBinding().textView;
        // checkNotNull throws if the city or its county list is null. A position below 2 or past
        // the end of the list throws IndexOutOfBoundsException from get.
        Intrinsics.checkNotNull(agentCityInfo);
        ArrayList<AgentCountryInfo> counties = agentCityInfo.getCounties();
        Intrinsics.checkNotNull(counties);
        textView.setText(counties.get(position - 2).getCounty_name());
    }

    /**
     * Same rules as bindCounty, applied to the province's cities.
     */
    public final void bindCity(AgentProvinceInfo agentProvinceInfo, int position, boolean selected) {
        TextView textView = getBinding().textView;
        Intrinsics.checkNotNull(agentProvinceInfo);
        ArrayList<AgentCityInfo> cities = agentProvinceInfo.getCities();
        Intrinsics.checkNotNull(cities);
        textView.setText(cities.get(position - 2).getCity_name());
    }
}
