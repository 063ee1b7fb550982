/*
 * Base class for filter options passed through Parcels, carrying only a code and a name.
 * Subclasses supply storage through the four abstract accessors and get their CREATOR from
 * creator(). writeToParcel and createFromParcel must keep the same order: code first, then name.
 */
package cn.cynovan.icom.insurance.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.function.IntFunction;
import java.util.function.Supplier;

/**
 * 统计报表筛选项（战区、省份、企业、性质）的 Parcelable 实现：只传编码与名称，用于把选项列表经
 * Intent 交给选择页。
 */
public abstract class SelectItemBean implements Parcelable {

    public abstract String getCode();

    public abstract String getName();

    public abstract void setCode(String code);

    public abstract void setName(String name);

    /**
     * Writes code before name; createFromParcel reads them back in that exact order, so changing
     * either side alone would swap the two values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getCode());
        dest.writeString(getName());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Builds a Creator from a no-arg factory and an array constructor. createFromParcel makes an
     * empty item from factory, then fills it through the abstract setters, so each subclass needs
     * a constructor that leaves both fields settable.
     */
    protected static <T extends SelectItemBean> Creator<T> creator(Supplier<T> factory, IntFunction<T[]> arrays) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                T item = factory.get();
                item.setCode(in.readString());
                item.setName(in.readString());
                return item;
            }

            @Override
            public T[] newArray(int size) {
                return arrays.apply(size);
            }
        };
    }
}
