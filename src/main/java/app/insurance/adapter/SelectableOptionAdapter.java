/*
 * Feeds an AdapterView with choice rows, each showing a label and a check icon that is on when the
 * item's code equals selectedCode. The data list may hold any of five product bean types, and
 * getView picks the name and code getters by runtime type. Nothing here changes the list or the
 * selected code after construction.
 */
package app.insurance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.cynovan.icom.insurance.R;
import app.databinding.IconTextBinding;

import cn.cynovan.icom.insurance.network.bean.product.BusinessUserType;
import cn.cynovan.icom.insurance.network.bean.product.IndustryMaxInfo;
import cn.cynovan.icom.insurance.network.bean.product.IndustryMinInfo;
import cn.cynovan.icom.insurance.network.bean.product.ProdDictEleInfo;
import cn.cynovan.icom.insurance.network.bean.product.ProductAreaInfo;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableOptionAdapter extends BaseAdapter {

    private Context context;
    private ArrayList data;
    /**
     * May be null; it is compared with Intrinsics.areEqual, so a null code matches only an item
     * whose code is also null.
     */
    private String selectedCode;

    public SelectableOptionAdapter(Context context, ArrayList data, String selectedCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.context = context;
        this.data = data;
        this.selectedCode = selectedCode;
    }

    public int getCount() {
        return this.data.size();
    }

    /**
     * Returns the element uncast, as whichever bean type the list holds.
     */
    public Object getItem(int position) {
        Object obj = this.data.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        return obj;
    }

    /**
     * Ids are just positions, so they are not stable across data changes.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        IconTextBinding binding;
        // A fresh row is inflated with no parent; a recycled row already carries its binding,
        // which DataBindingUtil.getBinding looks up so no second inflate is needed.
        if (view == null) {
            ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.icon_text, (ViewGroup) null, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "{\n            DataBindin…         false)\n        }");
            binding = (IconTextBinding) inflate;
        } else {
            ViewDataBinding binding2 = DataBindingUtil.getBinding(view);
            Intrinsics.checkNotNull(binding2);
            binding = (IconTextBinding) binding2;
        }
        Object obj = this.data.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "data[position]");
        // Each branch sets the same two views from a different pair of getters: business type name
        // and code, area name and code, industry max or min name and code, or dictionary code name
        // and value.
        if (obj instanceof BusinessUserType) {
            binding.labelText.setText(((BusinessUserType) obj).getBizTypeName());
            // The icon is set in both outcomes so a recycled row never keeps the previous row's
            // check state.
            if (Intrinsics.areEqual(this.selectedCode, ((BusinessUserType) obj).getBizTypeCode())) {
                binding.icon.setImageResource(R.drawable.icon_check_on);
            } else {
                binding.icon.setImageResource(R.drawable.icon_check_off);
            }
        } else if (obj instanceof ProductAreaInfo) {
            binding.labelText.setText(((ProductAreaInfo) obj).getAreaName());
            if (Intrinsics.areEqual(this.selectedCode, ((ProductAreaInfo) obj).getAreaCode())) {
                binding.icon.setImageResource(R.drawable.icon_check_on);
            } else {
                binding.icon.setImageResource(R.drawable.icon_check_off);
            }
        } else if (obj instanceof IndustryMaxInfo) {
            binding.labelText.setText(((IndustryMaxInfo) obj).getIndustryMaxName());
            if (Intrinsics.areEqual(this.selectedCode, ((IndustryMaxInfo) obj).getIndustryMaxCode())) {
                binding.icon.setImageResource(R.drawable.icon_check_on);
            } else {
                binding.icon.setImageResource(R.drawable.icon_check_off);
            }
        } else if (obj instanceof IndustryMinInfo) {
            binding.labelText.setText(((IndustryMinInfo) obj).getIndustryMinName());
            if (Intrinsics.areEqual(this.selectedCode, ((IndustryMinInfo) obj).getIndustryMinCode())) {
                binding.icon.setImageResource(R.drawable.icon_check_on);
            } else {
                binding.icon.setImageResource(R.drawable.icon_check_off);
            }
        } else if (obj instanceof ProdDictEleInfo) {
            binding.labelText.setText(((ProdDictEleInfo) obj).getCodeName());
            if (Intrinsics.areEqual(this.selectedCode, ((ProdDictEleInfo) obj).getCodeValue())) {
                binding.icon.setImageResource(R.drawable.icon_check_on);
            } else {
                binding.icon.setImageResource(R.drawable.icon_check_off);
            }
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
