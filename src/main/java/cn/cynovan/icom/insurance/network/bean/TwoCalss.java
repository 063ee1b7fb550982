/*
 * A text-and-value pair that implements Observable directly, without BaseObservable, so its
 * synchronized registry is the only place callbacks are kept. Each setter stores its argument and
 * then notifies.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import cn.cynovan.icom.insurance.BR;

public class TwoCalss implements Observable {

    private String text;
    private String value;
    //添加序列化对象时加上用于处理Observable序列化问题
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    //notifyChange更新
    synchronized private void notifyChange(int i) {
        // Recreates the registry if the field is null. The field initializer normally sets it.
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        // Callbacks run under this object's lock, so another thread's add or remove waits until
        // they finish.
        propertyChangeRegistry.notifyChange(this, i);
    }

    @Override
    synchronized public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Override
    synchronized public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        // With no registry there is nothing to remove, so the call is skipped.
        if (propertyChangeRegistry != null) {
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }
    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
        // setText passes its own property id; setValue notifies all properties.
        notifyChange(131);
    }

    public void setValue(String value) {
        this.value = value;
        notifyChange(BR._all);
    }
}
