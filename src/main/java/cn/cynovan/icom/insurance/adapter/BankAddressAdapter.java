/*
 * Lists bank address entries as single text rows and returns the tapped one to the calling
 * activity. bindItem writes each entry's value into the row label and stores the entry itself as
 * the label's tag. The click listener is created once per holder and reads that tag and text back
 * when tapped. A tap sets result code 1111 with the label text under "address" and the entry code
 * under "bankCnaps", then finishes the activity, so the list acts as a pick-one screen.
 */
package cn.cynovan.icom.insurance.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.cynovan.icom.insurance.R;
import cn.cynovan.icom.insurance.bankcard.SelectBankActivity;
import cn.cynovan.icom.insurance.network.bean.BankBindBankAddressResp;

import java.util.List;

import app.databinding.SingleTextBinding;

public class BankAddressAdapter extends RecyclerView.Adapter {

    /**
     * Elements must be BankBindBankAddressResp.ListBean, because both bindItem and the click
     * handler cast them to it.
     */
    private final List banks;
    private final Activity activity;

    public BankAddressAdapter(List banks,SelectBankActivity activity){
        this.banks = banks;
        this.activity = activity;
    }

    public class BankAddressViewHolder extends RecyclerView.ViewHolder {

        private SingleTextBinding binding;

        public BankAddressViewHolder(View itemView) {
            super(itemView);
        }


        public void setBinding(SingleTextBinding binding) {
            this.binding = binding;
        }
    }

    public void bindItem(BankAddressViewHolder viewHolder, int position) {
        // The tag carries the whole entry, so the click handler can read the code of whichever
        // item the row currently shows.
        viewHolder.binding.label.setTag(banks.get(position));
        viewHolder.binding.label.setText(((BankBindBankAddressResp.ListBean) banks.get(position)).getValue());
    }

    @Override
    public BankAddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bind_select_item, parent,
                false);
        BankAddressViewHolder viewHolder = new BankAddressViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        // This listener is set once per holder. Because it reads the tag and text at click time, a
        // recycled row reports its current item, not the one it was created for.
        binding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("address", binding.label.getText().toString());
                intent.putExtra("bankCnaps", ((BankBindBankAddressResp.ListBean) binding.label.getTag()).getCode());
                // The caller must recognise result code 1111 to read the two extras set above.
                activity.setResult(1111, intent);
                activity.finish();
            }
        });
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return banks == null ? 0 : banks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem(((BankAddressViewHolder) holder), position);
    }

}
