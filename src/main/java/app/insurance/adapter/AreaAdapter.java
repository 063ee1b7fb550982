/*
 * Lists the regions one level below a chosen area: with provinceLevel set it shows the cities of a
 * province, otherwise the counties of a city. Rows come from setProvince or setCity, whichever
 * matches the mode fixed at construction. The row count adds two blank rows before and two after
 * the real entries, and bindItem hands only the middle rows to RegionViewHolder, clearing the
 * rest.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import app.databinding.SingleTextBinding4;

import cn.cynovan.icom.insurance.network.bean.account.AgentCityInfo;
import cn.cynovan.icom.insurance.network.bean.account.AgentProvinceInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AreaAdapter extends RecyclerView.Adapter {
    private AgentCityInfo city;
    private Context context;
    /**
     * Fixed for the adapter's lifetime; it picks both the data source (province or city) and which
     * bind method of the holder is called.
     */
    private boolean provinceLevel;
    private AgentProvinceInfo province;

    public AreaAdapter(Context context, boolean provinceLevel) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.provinceLevel = provinceLevel;
    }

    // The first two and last two rows are blank padding
    public void bindItem(RegionViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Example: a province with 3 cities gives 7 rows; positions 2, 3 and 4 go to the bind call
        // with their raw position, while 0, 1, 5 and 6 go to clear.
        if (position >= 2 && position <= getItemCount() - 3) {
            if (this.provinceLevel) {
                holder.bindCity(this.province, position, this.provinceLevel);
            } else {
                holder.bindCounty(this.city, position, this.provinceLevel);
            }
        } else {
            holder.clear();
        }
    }

    public RegionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates single_text_4 unattached and gives the holder its binding before returning it.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.single_text_4, viewGroup, false);
        SingleTextBinding4 singleTextBinding4 = (SingleTextBinding4) inflate;
        View root = singleTextBinding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        RegionViewHolder regionViewHolder = new RegionViewHolder(root);
        Intrinsics.checkNotNullExpressionValue(singleTextBinding4, "viewBinding");
        regionViewHolder.setBinding(singleTextBinding4);
        return regionViewHolder;
    }

    /**
     * Only changes what is shown when provinceLevel is false; in province mode the count and
     * binding ignore city.
     */
    public final void setCity(AgentCityInfo city) {
        this.city = city;
        notifyDataSetChanged();
    }

    public final void setProvince(AgentProvinceInfo agentProvinceInfo) {
        this.province = agentProvinceInfo;
        notifyDataSetChanged();
    }

    /**
     * Zero when the current source is null, has a null list or has an empty list, so no padding
     * rows appear without data; otherwise the list size plus the four padding rows.
     */
    public int getItemCount() {
        if (this.provinceLevel) {
            AgentProvinceInfo agentProvinceInfo = this.province;
            if (agentProvinceInfo == null || agentProvinceInfo.getCities() == null || ((ArrayList) agentProvinceInfo.getCities()).isEmpty()) {
                return 0;
            }
            Object obj = this.province;
            Intrinsics.checkNotNull(obj);
            Object obj2 = ((AgentProvinceInfo) obj).getCities();
            Intrinsics.checkNotNull(obj2);
            return ((ArrayList) obj2).size() + 4;
        }
        AgentCityInfo agentCityInfo = this.city;
        if (agentCityInfo == null || agentCityInfo.getCounties() == null || ((ArrayList) agentCityInfo.getCounties()).isEmpty()) {
            return 0;
        }
        Object obj3 = this.city;
        Intrinsics.checkNotNull(obj3);
        Object obj4 = ((AgentCityInfo) obj3).getCounties();
        Intrinsics.checkNotNull(obj4);
        return ((ArrayList) obj4).size() + 4;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((RegionViewHolder) holder, position);
    }

}
