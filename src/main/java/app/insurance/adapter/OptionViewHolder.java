/*
 * Shows one option string in tvTitle and reports a tap on that text to an optional
 * OptionClickListener, along with the adapter position given to bind.
 */
package app.insurance.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OptionViewHolder extends RecyclerView.ViewHolder {
    public TitleBaseBinding binding;

    public OptionViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * The position passed on is the adapter position, so 0 is the prompt row and the option at
     * list index i arrives as i + 1.
     */
    private static final void onOptionClick(OptionClickListener optionClickListener, String str, int position, View view) {
        Intrinsics.checkNotNullParameter(str, "$content");
        if (optionClickListener != null) {
            optionClickListener.onSelect(str, position);
        }
    }

    public final TitleBaseBinding getBinding() {
        TitleBaseBinding titleBaseBinding = this.binding;
        if (titleBaseBinding != null) {
            return titleBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        return null;
    }

    public final void setBinding(TitleBaseBinding titleBaseBinding) {
        Intrinsics.checkNotNullParameter(titleBaseBinding, "<set-?>");
        this.binding = titleBaseBinding;
    }

    /**
     * The listener sits on tvTitle only, so taps elsewhere in the row do nothing. It is replaced
     * on each bind.
     */
    public final void bind(String str, int position, OptionClickListener optionClickListener) {
        Intrinsics.checkNotNullParameter(str, "content");
        getBinding().tvTitle.setText(str);
        getBinding().tvTitle.setOnClickListener(view -> onOptionClick(optionClickListener, str, position, view));
    }
}
