/*
 * Holds two image paths, front and back, and implements Observable directly, so its own registry
 * is the only store for callbacks. Both paths start as empty strings, and each setter stores the
 * path and then fires a fixed id.
 */
package cn.cynovan.icom.insurance.network.bean;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

/**
 * description :上传身份图
 */

public class UpdateIdCardBean implements Observable{
    private String idCardPositivePath = "";
    private String idCardBackPath = "";
    private transient  PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();

    //notifyChange更新
    private void notifyChange(int i) {
        // Creates the registry lazily if the field is null.
        if(propertyChangeRegistry==null){
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.notifyChange(this, i);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        if(propertyChangeRegistry==null){
            propertyChangeRegistry = new PropertyChangeRegistry();
        }
        propertyChangeRegistry.add(onPropertyChangedCallback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback onPropertyChangedCallback) {
        // With no registry there is nothing to remove, so the call is skipped.
        if(propertyChangeRegistry!=null){
            propertyChangeRegistry.remove(onPropertyChangedCallback);
        }
    }

    public String getIdCardBackPath() {
        return idCardBackPath;
    }

    public String getIdCardPositivePath() {
        return idCardPositivePath;
    }

    public void setIdCardBackPath(String idCardBackPath) {
        this.idCardBackPath = idCardBackPath;
        // Setters do not check the path. Null or empty values are stored and announced exactly as
        // given.
        notifyChange(166);
    }

    public void setIdCardPositivePath(String idCardPositivePath) {
        this.idCardPositivePath = idCardPositivePath;
        notifyChange(167);
    }
}
