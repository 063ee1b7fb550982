/*
 * Observable title bar model read by the base activity and fragment: title, side texts and side
 * icons are set at construction, and its package-private fields are read directly to decide which
 * title buttons show. It keeps its own callback registry for bindings, and only setTitle and
 * setRightIcon notify observers of a change.
 */
package app.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.CallbackRegistry;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public class TitleBarModel extends BaseObservable {
    CharSequence title;
    CharSequence leftText;
    CharSequence rightText;
    /**
     * Icon resource ids; 0 means no icon, which together with empty text hides a title button.
     */
    int leftIcon;
    int rightIcon;
    /**
     * Transient, so it can be null after deserialization; each use below recreates it when null,
     * except removal, which then does nothing.
     */
    private transient PropertyChangeRegistry callbackRegistry = new PropertyChangeRegistry();

    public TitleBarModel(CharSequence title, CharSequence leftText, CharSequence rightText, int leftIcon, int rightIcon) {
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    private void notifyChange(int fieldId) {
        if (this.callbackRegistry == null) {
            this.callbackRegistry = new PropertyChangeRegistry();
        }
        // The field id tells bound views which property to refresh.
        this.callbackRegistry.notifyChange(this, fieldId);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback listener) {
        if (this.callbackRegistry == null) {
            this.callbackRegistry = new PropertyChangeRegistry();
        }
        this.callbackRegistry.add(listener);
    }

    public int getLeftIcon() {
        return this.leftIcon;
    }

    public CharSequence getLeftText() {
        return this.leftText;
    }

    public int getRightIcon() {
        return this.rightIcon;
    }

    public CharSequence getRightText() {
        return this.rightText;
    }

    public CharSequence getTitle() {
        return this.title;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
        notifyChange(324);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        notifyChange(360);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        CallbackRegistry registry = this.callbackRegistry;
        if (registry != null) {
            registry.remove(callback);
        }
    }
}
