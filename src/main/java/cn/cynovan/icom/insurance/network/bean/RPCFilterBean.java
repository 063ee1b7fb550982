/*
 * Holds a three-level filter selection (zhanqu, shengfen and qiye), each as a display name plus a
 * code, and reports every change to data-binding observers. Names start as placeholder labels and
 * codes start empty. Each of the six setters stores its value and then notifies callbacks through
 * a lazily built, instance-synchronized PropertyChangeRegistry.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class RPCFilterBean implements Observable {
    /**
     * zhanqu : 战区
     * shengfen : 省份
     * qiye : 企业
     * zhanquCode : 战区code
     * shengfenCode : 省份code
     * qiyeCode : 企业code
     */
    private String zhanqu = "战区";
    private String shengfen = "省份";
    private String qiye = "企业";
    /**
     * Codes are kept apart from the names, so a caller that picks an entry must set both the name
     * and its code, and each call fires its own notice.
     */
    private String zhanquCode = "";
    private String shengfenCode = "";
    private String qiyeCode = "";
    private transient PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    // fieldId is the generated data-binding id of the changed property
    private synchronized void notifyChange(int fieldId) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, fieldId);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (propertyChangeRegistry == null) {
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // No registry means no callbacks, so removal does nothing instead of creating one.
        PropertyChangeRegistry registry = this.propertyChangeRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }

    /**
     * Stores first, then notifies, so observers that read getZhanqu() get the new value.
     */
    public void setZhanqu(String zhanqu) {
        this.zhanqu = zhanqu;
        notifyChange(399);
    }

    public void setShengfen(String shengfen) {
        this.shengfen = shengfen;
        notifyChange(334);
    }

    public void setQiye(String qiye) {
        this.qiye = qiye;
        notifyChange(294);
    }

    public void setZhanquCode(String zhanquCode) {
        this.zhanquCode = zhanquCode;
        notifyChange(400);
    }

    public void setShengfenCode(String shengfenCode) {
        this.shengfenCode = shengfenCode;
        notifyChange(335);
    }

    public void setQiyeCode(String qiyeCode) {
        this.qiyeCode = qiyeCode;
        notifyChange(295);
    }

    public String getZhanqu() {
        return zhanqu;
    }

    public String getShengfen() {
        return shengfen;
    }

    public String getQiye() {
        return qiye;
    }

    public String getZhanquCode() {
        return zhanquCode;
    }

    public String getShengfenCode() {
        return shengfenCode;
    }

    public String getQiyeCode() {
        return qiyeCode;
    }


}
