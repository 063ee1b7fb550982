package listener;

import watcher.FieldTextWatcher;

/**
 * 房屋信息搜索各级输入框的 TextWatcher，getType() 为所属层级，同 FieldTextWatcher。
 */
public abstract class InputTextWatcher extends FieldTextWatcher {

    public InputTextWatcher(String type) {
        super(type);
    }
}
